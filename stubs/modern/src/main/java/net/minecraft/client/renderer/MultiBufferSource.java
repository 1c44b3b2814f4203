// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;

/** Hands out a vertex buffer per render type; nothing is drawn here. */
public interface MultiBufferSource {
    VertexConsumer m_6299_(RenderType renderType);

    /** The shared buffers of a frame; drawing does nothing here, so each type gets a buffer that keeps nothing. */
    class BufferSource implements MultiBufferSource {
        private static final VertexConsumer DISCARD = new VertexConsumer() {
        };

        @Override
        public VertexConsumer m_6299_(RenderType renderType) {
            return DISCARD;
        }

        /** endBatch */
        public void m_109911_() {
        }
    }
}
