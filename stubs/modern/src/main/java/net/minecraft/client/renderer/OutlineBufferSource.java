// Stand-in for the game's class: only the members this project calls. Drawing does nothing here.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;

/** Draws outlines of the colour set, through the buffers it wraps. */
public class OutlineBufferSource implements MultiBufferSource {
    private final MultiBufferSource.BufferSource bufferSource;
    private int red = 255;
    private int green = 255;
    private int blue = 255;
    private int alpha = 255;

    public OutlineBufferSource(MultiBufferSource.BufferSource bufferSource) {
        this.bufferSource = bufferSource;
    }

    @Override
    public VertexConsumer m_6299_(RenderType renderType) {
        return this.bufferSource.m_6299_(renderType);
    }

    /** setColor (the name some callers use) */
    public void setColor(int red, int green, int blue, int alpha) { m_109929_(red, green, blue, alpha); }

    /** setColor */
    public void m_109929_(int red, int green, int blue, int alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
    }

    /** endOutlineBatch */
    public void m_109928_() {
        this.bufferSource.m_109911_();
    }
}
