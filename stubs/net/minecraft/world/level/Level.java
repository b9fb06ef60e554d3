// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
    public final Random f_46441_ = new Random();
    /**
     * A plain field that only a caller changes; Minecraft's game time advances each tick.
     */
    public long time;
    private final Map<BlockPos, String> blocks = new HashMap<>();

    /**
     * Positions never set read as minecraft:air; each call builds a new state, equal to others
     * only through record equality, whereas Minecraft hands out shared state objects.
     */
    public BlockState m_8055_(BlockPos pos) {
        String[] id = blocks.getOrDefault(pos, "minecraft:air").split(":");
        return new BlockState(new Block(new Holder.Reference<>(new ResourceKey<>(new ResourceLocation(id[0], id[1])))));
    }

    public long m_46467_() { return time; }

    public void put(String id, int x, int y, int z) { blocks.put(new BlockPos(x, y, z), id); }
}
