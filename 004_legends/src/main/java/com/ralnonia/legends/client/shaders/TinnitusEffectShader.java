/*
 * Pulsing blur post-effect. remakeShader loads a chain from a blank definition and adds two blur
 * passes in code: a horizontal one from the main target into a temporary swap target, then a
 * vertical one back into the main target. adjustShader changes nothing while either pass is null,
 * so the chain must be built successfully first.
 */
package com.ralnonia.legends.client.shaders;

import com.mojang.blaze3d.pipeline.RenderTarget;
import com.ralnonia.legends.LegendsMod;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.PostChain;
import net.minecraft.client.renderer.PostPass;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

public class TinnitusEffectShader extends LegendsShader {
    @Nullable
    private PostPass blur1;
    @Nullable
    private PostPass blur2;

    @Override
    public String getName() {
        return "tinnitus_effect";
    }

    @Override
    public void adjustShader(float progress) {
        if (blur1 == null || blur2 == null) return;
        Minecraft mc = Minecraft.m_91087_();
        float time = mc.f_91074_ != null ? mc.f_91074_.f_19797_ + mc.m_91296_() : 0.0F;
        // The pulse swings between 0 and 1 about every 19.6 ticks (2π / 0.32), so the radius
        // ranges from 2 to 10 scaled by the clamped progress; for example, progress 1 and pulse
        // 0.5 give 6.
        float pulse = Mth.m_14031_(time * 0.32F) * 0.5F + 0.5F;
        float radius = Mth.m_14036_(progress, 0.0F, 1.0F) * (2.0F + pulse * 8.0F);

        blur1.m_110074_().m_108960_("Radius").m_5985_(Math.round(radius));
        blur2.m_110074_().m_108960_("Radius").m_5985_(Math.round(radius));
    }

    @Override
    public void remakeShader(Minecraft mc) {
        // Close the previous chain before building a new one so its render targets are released.
        if (postChain != null) {
            postChain.close();
            postChain = null;
        }

        ResourceLocation shaderLocation = ResourceLocation.fromNamespaceAndPath("legendsmod", "shaders/post/blank.json");
        try {
            postChain = new PostChain(mc.m_91097_(), mc.m_91098_(), mc.m_91385_(), shaderLocation);

            RenderTarget swap = postChain.m_110036_("swap");

            blur1 = postChain.m_110042_("blur", mc.m_91385_(), swap);
            blur1.m_110074_().m_108960_("BlurDir").m_7971_(1.0F, 0.0F);
            blur2 = postChain.m_110042_("blur", swap, mc.m_91385_());
            blur2.m_110074_().m_108960_("BlurDir").m_7971_(0.0F, 1.0F);

            postChain.m_110025_(mc.m_91268_().m_85441_(), mc.m_91268_().m_85442_());
        } catch (Exception e) {
            LegendsMod.LOGGER.warn("Failed to load " + getName() + " shader", e);
            // On failure the pass fields are cleared too, which keeps adjustShader inert until a
            // later reload succeeds.
            if (postChain != null) {
                postChain.close();
            }
            postChain = null;
            blur1 = null;
            blur2 = null;
        }
    }

    @Override
    public int maxTicks() {
        return 18;
    }
}
