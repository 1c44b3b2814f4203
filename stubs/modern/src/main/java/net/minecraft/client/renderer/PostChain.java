// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.renderer;

/** A chain of post-processing shader passes; nothing is drawn here. */
public class PostChain {
    private final com.mojang.blaze3d.pipeline.RenderTarget screenTarget;
    private final net.minecraft.resources.ResourceLocation location;
    private final java.util.Map<String, com.mojang.blaze3d.pipeline.RenderTarget> customRenderTargets = new java.util.HashMap<>();
    private final java.util.List<PostPass> passes = new java.util.ArrayList<>();

    public PostChain(net.minecraft.client.renderer.texture.TextureManager textureManager,
            net.minecraft.server.packs.resources.ResourceManager resourceManager,
            com.mojang.blaze3d.pipeline.RenderTarget screenTarget, net.minecraft.resources.ResourceLocation location)
            throws java.io.IOException {
        this.screenTarget = screenTarget;
        this.location = location;
    }

    /** getTempTarget: the chain's framebuffer of that name, made the screen's size on first use */
    public com.mojang.blaze3d.pipeline.RenderTarget m_110036_(String name) {
        return this.customRenderTargets.computeIfAbsent(name, key -> new com.mojang.blaze3d.pipeline.TextureTarget(
                this.screenTarget.f_83915_, this.screenTarget.f_83916_, true, false));
    }

    /** addPass */
    public PostPass m_110042_(String name, com.mojang.blaze3d.pipeline.RenderTarget inTarget, com.mojang.blaze3d.pipeline.RenderTarget outTarget) {
        PostPass pass = new PostPass(name, inTarget, outTarget);
        this.passes.add(pass);
        return pass;
    }

    /** process: runs the passes; nothing is drawn here */
    public void m_110023_(float partialTick) {
    }

    /** close: lets go of the chain's framebuffers and passes */
    public void close() {
        for (com.mojang.blaze3d.pipeline.RenderTarget target : this.customRenderTargets.values()) {
            target.m_83930_();
        }
        this.customRenderTargets.clear();
        this.passes.clear();
    }

    /** resize */
    public void m_110025_(int width, int height) {
        for (com.mojang.blaze3d.pipeline.RenderTarget target : this.customRenderTargets.values()) {
            target.resizeBuffers(width, height, false);
        }
    }
}
