// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;

/** Hands out a vertex buffer per render type; nothing is drawn here. */
public interface MultiBufferSource {
    VertexConsumer m_6299_(RenderType renderType);

    /** getBuffer, under its readable name */
    default VertexConsumer getBuffer(RenderType renderType) { return m_6299_(renderType); }

    /** The shared buffers of a frame; drawing does nothing here, so each type gets a buffer that keeps nothing. */
    class BufferSource implements MultiBufferSource {
        private static final VertexConsumer DISCARD = new VertexConsumer() {
            public VertexConsumer m_5483_(double x, double y, double z) { return this; }
            public VertexConsumer m_6122_(int red, int green, int blue, int alpha) { return this; }
            public VertexConsumer m_7421_(float u, float v) { return this; }
            public VertexConsumer m_7122_(int u, int v) { return this; }
            public VertexConsumer m_7120_(int u, int v) { return this; }
            public VertexConsumer m_5601_(float x, float y, float z) { return this; }
            public void m_5752_() { }
            public void m_7404_(int red, int green, int blue, int alpha) { }
            public void m_141991_() { }
        };

        @Override
        public VertexConsumer m_6299_(RenderType renderType) {
            return DISCARD;
        }

        /** endBatch (the name some callers use) */
        public void endBatch() { m_109911_(); }

        /** endBatch (the name some callers use) */
        public void endBatch(RenderType renderType) { m_109912_(renderType); }

        /** getBuffer (the name some callers use) */
        public VertexConsumer getBuffer(RenderType renderType) { return m_6299_(renderType); }

        /** endBatch */
        public void m_109911_() {
        }

        /** endBatch of one type */
        public void m_109912_(RenderType renderType) {
        }
    }
}
