// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.renderer;

/** The client's shared vertex buffers. */
public class RenderBuffers {
    private final MultiBufferSource.BufferSource bufferSource = new MultiBufferSource.BufferSource();

    /** bufferSource (the name some callers use) */
    public MultiBufferSource.BufferSource bufferSource() { return m_110104_(); }

    /** bufferSource */
    public MultiBufferSource.BufferSource m_110104_() {
        return this.bufferSource;
    }
}
