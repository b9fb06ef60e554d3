// Stand-in for Minecraft's PoseStack.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix4f;
import org.joml.Matrix4fStack;

public class PoseStack {
    /**
     * Pushes are limited to the 16 slots of this JOML stack, which throws past that, unlike
     * Minecraft's PoseStack, whose stack grows as needed.
     */
    private final Matrix4fStack matrices = new Matrix4fStack(16);

    public void m_85836_() { matrices.pushMatrix(); }

    public void m_252880_(float x, float y, float z) { matrices.translate(x, y, z); }

    public void m_85849_() { matrices.popMatrix(); }

    public Pose m_85850_() { return new Pose(matrices); }

    public record Pose(Matrix4f m_252922_) {}
}
