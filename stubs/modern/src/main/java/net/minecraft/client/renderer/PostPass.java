// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.pipeline.RenderTarget;

/** One shader pass of a post chain, from one framebuffer into another. */
public class PostPass {
    private final EffectInstance effect;
    public final RenderTarget f_110048_;
    public final RenderTarget f_110049_;

    public PostPass(String name, RenderTarget inTarget, RenderTarget outTarget) {
        this.effect = new EffectInstance(name);
        this.f_110048_ = inTarget;
        this.f_110049_ = outTarget;
    }

    /** getEffect */
    public EffectInstance m_110074_() {
        return this.effect;
    }
}
