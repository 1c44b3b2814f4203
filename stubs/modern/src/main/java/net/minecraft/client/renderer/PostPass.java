// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.pipeline.RenderTarget;

/** One shader pass of a post chain, from one framebuffer into another. */
public class PostPass {
    private final EffectInstance effect;

    public PostPass(String name, RenderTarget inTarget, RenderTarget outTarget) {
        this.effect = new EffectInstance(name);
    }

    private final java.util.Map<String, java.util.function.IntSupplier> auxAssets = new java.util.LinkedHashMap<>();
    private final java.util.List<Integer> auxWidths = new java.util.ArrayList<>();
    private final java.util.List<Integer> auxHeights = new java.util.ArrayList<>();

    /** addAuxAsset: one more texture the pass samples, by sampler name, with its size */
    public void m_110069_(String name, java.util.function.IntSupplier textureId, int width, int height) {
        this.auxAssets.put(name, textureId);
        this.auxWidths.add(width);
        this.auxHeights.add(height);
    }

    /** getEffect */
    public EffectInstance m_110074_() {
        return this.effect;
    }
}
