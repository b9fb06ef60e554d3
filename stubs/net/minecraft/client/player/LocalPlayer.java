// Stand-in for Minecraft's LocalPlayer.
package net.minecraft.client.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.Vec3;

/**
 * Only a fixed position is kept; Minecraft's player is a full entity whose position changes each
 * tick.
 */
public record LocalPlayer(Vec3 m_20182_) {
    public BlockPos m_20183_() {
        return new BlockPos((int) Math.floor(m_20182_.x()), (int) Math.floor(m_20182_.y()), (int) Math.floor(m_20182_.z()));
    }
}
