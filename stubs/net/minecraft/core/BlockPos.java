// Stand-in for Minecraft's BlockPos.
package net.minecraft.core;

import java.util.stream.IntStream;
import java.util.stream.Stream;

public record BlockPos(int m_123341_, int m_123342_, int m_123343_) {
    public BlockPos m_7918_(int dx, int dy, int dz) {
        return new BlockPos(m_123341_ + dx, m_123342_ + dy, m_123343_ + dz);
    }

    /**
     * Corners must be given low to high or the stream is empty, z varies fastest, and each
     * position is new; Minecraft sorts the corners, varies x fastest and reuses one mutable
     * position.
     */
    public static Stream<BlockPos> m_121990_(BlockPos from, BlockPos to) {
        return IntStream.rangeClosed(from.m_123341_, to.m_123341_).boxed().flatMap(x ->
            IntStream.rangeClosed(from.m_123342_, to.m_123342_).boxed().flatMap(y ->
                IntStream.rangeClosed(from.m_123343_, to.m_123343_).mapToObj(z -> new BlockPos(x, y, z))));
    }
}
