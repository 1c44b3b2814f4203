// Stand-in for the game's class: only the members this project calls. There is no GL context: the
// ids are numbers handed out here and nothing is drawn.
package com.mojang.blaze3d.pipeline;

/** A framebuffer with a colour texture and, if asked for, a depth texture, sized in pixels. */
public abstract class RenderTarget {
    private static int nextId = 1;

    /** width, height */
    public int f_83915_;
    public int f_83916_;
    /** frameBufferId */
    public int f_83920_ = -1;
    public final boolean useDepth;
    protected int colorTextureId = -1;
    protected int depthBufferId = -1;

    public RenderTarget(boolean useDepth) {
        this.useDepth = useDepth;
    }

    /** resize: makes new buffers of the new size */
    public void resizeBuffers(int width, int height, boolean clearError) {
        m_83930_();
        this.f_83915_ = width;
        this.f_83916_ = height;
        this.f_83920_ = nextId++;
        this.colorTextureId = nextId++;
        this.depthBufferId = this.useDepth ? nextId++ : -1;
    }

    /** destroyBuffers */
    public void m_83930_() {
        this.f_83920_ = -1;
        this.colorTextureId = -1;
        this.depthBufferId = -1;
    }

    /** getColorTextureId */
    public int m_83975_() {
        return this.colorTextureId;
    }

    /** getDepthTextureId */
    public int m_83980_() {
        return this.depthBufferId;
    }

    /** bindWrite (the name some callers use) */
    public void bindWrite(boolean setViewport) { m_83947_(setViewport); }

    /** bindWrite: there is no GL context to bind to */
    public void m_83947_(boolean setViewport) {
    }

    /** whether the target keeps a stencil buffer (the loader's addition) */
    private boolean stencilEnabled;

    public boolean isStencilEnabled() {
        return this.stencilEnabled;
    }

    public void enableStencil() {
        this.stencilEnabled = true;
    }
}
