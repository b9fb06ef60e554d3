// Stand-in for Minecraft's MultiBufferSource; BufferSource keeps each vertex as a line.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.ArrayList;
import java.util.List;
import org.joml.Matrix4f;
import org.joml.Vector3f;

public interface MultiBufferSource {
    VertexConsumer m_6299_(RenderType renderType);

    class BufferSource implements MultiBufferSource {
        /**
         * One list collects vertices of every render type as each ends; Minecraft's BufferSource
         * keeps per-type buffers and draws them only when a batch ends.
         */
        public final List<String> vertices = new ArrayList<>();

        public VertexConsumer m_6299_(RenderType renderType) {
            return new VertexConsumer() {
                private String vertex;

                // Applies the pose matrix, so a pose translated by 15,64,15 turns the local origin
                // into 15.0 64.0 15.0, prefixed with the render type's name; nothing is uploaded
                // for drawing.
                public VertexConsumer m_252986_(Matrix4f pose, float x, float y, float z) {
                    Vector3f position = pose.transformPosition(x, y, z, new Vector3f());
                    vertex = renderType + " " + position.x + " " + position.y + " " + position.z;
                    return this;
                }

                public VertexConsumer m_85950_(float red, float green, float blue, float alpha) {
                    vertex += String.format(" %.2f %.2f %.2f %.2f", red, green, blue, alpha);
                    return this;
                }

                public void m_5752_() { vertices.add(vertex); }
            };
        }
    }
}
