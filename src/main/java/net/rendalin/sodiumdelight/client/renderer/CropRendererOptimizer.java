/*
 * Draws crop blocks near the player on the client once per frame, at the stage after solid blocks,
 * using a full block model up close and a flat green cube farther out. The constructor registers
 * the instance on the Forge event bus, so creating it is enough to start the handler. The handler
 * rebuilds a shared set of crop positions by scanning a cube around the player, then calls the
 * per-position render method on each entry, which chooses a drawing path by squared distance.
 */
package net.rendalin.sodiumdelight.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class CropRendererOptimizer {
    /**
     * Half-width of the scanned cube, so each rebuild checks 33 × 33 × 33 = 35937 positions.
     */
    private static final int LOD_DISTANCE = 16; 
    private final Minecraft minecraft;
    /**
     * Holds positions only, with no states, and the set keeps any position from being drawn twice;
     * it is filled only by updateCropCache.
     */
    private final Set<BlockPos> cachedCropPositions = new HashSet<>();

    public CropRendererOptimizer() {
        this.minecraft = Minecraft.m_91087_();
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void onRenderLevelStage(RenderLevelStageEvent event) {
        // The event fires once per stage, so this filter keeps the drawing to one pass per frame.
        if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_SOLID_BLOCKS) return;
        
        ClientLevel level = this.minecraft.f_91073_;
        // The player is read later in this handler and in renderWithLOD, so both must be present
        // before going on.
        if (level == null || this.minecraft.f_91074_ == null) return;

        BlockRenderDispatcher blockRenderDispatcher = this.minecraft.m_91289_();
        PoseStack poseStack = event.getPoseStack();
        MultiBufferSource.BufferSource bufferSource = this.minecraft.m_91269_().m_110104_();
        
        BlockPos playerPos = this.minecraft.f_91074_.m_20183_();
        
        // Rebuild the crop cache when empty or once every 20 game ticks
        if (this.cachedCropPositions.isEmpty() || level.m_46467_() % 20 == 0) {
            // updateCropCache only adds, so without this clear, positions from earlier scans would
            // stay in the set.
            this.cachedCropPositions.clear();
            updateCropCache(level, playerPos);
        }

        for (BlockPos pos : this.cachedCropPositions) {
            // The state is looked up again each frame, so the drawn model follows the current
            // block at that position.
            BlockState blockState = level.m_8055_(pos);
            
            renderWithLOD(blockRenderDispatcher, level, pos, blockState, poseStack, bufferSource);
        }
    }

    /**
     * Both corners are offset by range from the player position, and every position in the box
     * between them is tested with isCropBlock.
     */
    private void updateCropCache(Level world, BlockPos playerPos) {
        int range = LOD_DISTANCE;
        BlockPos.m_121990_(
            playerPos.m_7918_(-range, -range, -range),
            playerPos.m_7918_(range, range, range)
        ).filter(pos -> {
            BlockState state = world.m_8055_(pos);
            return isCropBlock(state.m_60734_());
        }).forEach(cachedCropPositions::add);
    }

    private boolean isCropBlock(Block block) {
        // Matches only when the namespace is one of the two listed and the path contains "crop";
        // for example, "rice_crop" under farmersdelight matches, but the same path under another
        // namespace does not.
        ResourceLocation blockKey = block.m_204297_().m_205785_().m_135782_();
        return blockKey != null && 
               ((blockKey.m_135827_().equals("minecraft") && blockKey.m_135815_().contains("crop")) ||
                (blockKey.m_135827_().equals("farmersdelight") && blockKey.m_135815_().contains("crop")));
    }

    private void renderWithLOD(BlockRenderDispatcher renderer, Level world, BlockPos pos, 
                              BlockState state, PoseStack stack, MultiBufferSource bufferSource) {
       
        // The offsets of 0.5 measure to the block centre; a block 10 blocks away on two axes gives
        // about 200, which is under 256, so the full model is drawn.
        double distanceSquared = this.minecraft.f_91074_.m_20182_()
            .m_82531_(pos.m_123341_() + 0.5, 
                      pos.m_123342_() + 0.5, 
                      pos.m_123343_() + 0.5);
        
        // Squared distance; beyond 16 blocks a simplified cube is drawn instead of the full model
        if (distanceSquared > 256) { 
            
            renderSimpleCrop(stack, bufferSource, pos);
        } else {
            
            // The translate is wrapped in a matching pair of calls so that one block's offset does
            // not carry over into the next.
            stack.m_85836_();
            stack.m_252880_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
            renderer.m_234355_(state, pos, world, stack, bufferSource.m_6299_(RenderType.m_110463_()), 
                false, world.f_46441_);
            stack.m_85849_();
        }
    }

    private void renderSimpleCrop(PoseStack stack, MultiBufferSource bufferSource, BlockPos pos) {
        
        VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110451_());
        float x = pos.m_123341_();
        float y = pos.m_123342_();
        float z = pos.m_123343_();
        
        int color = 0x4CAF50;
        // Each channel is shifted out of the packed colour and scaled to 0..1; 0x4C is 76, giving
        // about 0.298 red.
        float red = ((color >> 16) & 0xFF) / 255.0F;
        float green = ((color >> 8) & 0xFF) / 255.0F;
        float blue = (color & 0xFF) / 255.0F;
        
        stack.m_85836_();
        stack.m_252880_(x, y, z);
        
        renderCube(stack, vertexConsumer, red, green, blue);
        stack.m_85849_();
    }

    /**
     * Emits eight corners of a unit cube, four at z = 0 and then four at z = 1, each transformed
     * by the current pose and given full alpha.
     */
    private void renderCube(PoseStack stack, VertexConsumer vertexConsumer, 
                            float red, float green, float blue) {
        PoseStack.Pose pose = stack.m_85850_();
        
        float min = 0.0f;
        float max = 1.0f;

        vertexConsumer.m_252986_(pose.m_252922_(), min, min, min).m_85950_(red, green, blue, 1.0f).m_5752_();
        vertexConsumer.m_252986_(pose.m_252922_(), max, min, min).m_85950_(red, green, blue, 1.0f).m_5752_();
        vertexConsumer.m_252986_(pose.m_252922_(), max, max, min).m_85950_(red, green, blue, 1.0f).m_5752_();
        vertexConsumer.m_252986_(pose.m_252922_(), min, max, min).m_85950_(red, green, blue, 1.0f).m_5752_();

        vertexConsumer.m_252986_(pose.m_252922_(), min, min, max).m_85950_(red, green, blue, 1.0f).m_5752_();
        vertexConsumer.m_252986_(pose.m_252922_(), max, min, max).m_85950_(red, green, blue, 1.0f).m_5752_();
        vertexConsumer.m_252986_(pose.m_252922_(), max, max, max).m_85950_(red, green, blue, 1.0f).m_5752_();
        vertexConsumer.m_252986_(pose.m_252922_(), min, max, max).m_85950_(red, green, blue, 1.0f).m_5752_();
    }
}
