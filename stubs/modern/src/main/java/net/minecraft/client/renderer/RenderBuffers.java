// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.renderer;

/** The client's shared vertex buffers. */
public class RenderBuffers {
    private final MultiBufferSource.BufferSource bufferSource = new MultiBufferSource.BufferSource();

    /** bufferSource */
    public MultiBufferSource.BufferSource m_110104_() {
        return this.bufferSource;
    }
}
