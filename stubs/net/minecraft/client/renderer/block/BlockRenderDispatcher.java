// Stand-in for Minecraft's BlockRenderDispatcher, with no models: one white vertex a block.
package net.minecraft.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.Random;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class BlockRenderDispatcher {
    public void m_234355_(BlockState state, BlockPos pos, Level level, PoseStack poseStack,
            VertexConsumer vertexConsumer, boolean checkSides, Random random) {
        // Every argument but the pose and consumer is ignored, so the block's type, position and
        // sides never matter; where the vertex lands depends only on how the caller translated the
        // PoseStack.
        vertexConsumer.m_252986_(poseStack.m_85850_().m_252922_(), 0, 0, 0).m_85950_(1, 1, 1, 1).m_5752_();
    }
}
