/*
 * Tinted blur post-effect driven by a progress value. remakeShader builds a chain from a blank
 * definition and adds three passes in order: a blit from the swap target into the main target,
 * then a horizontal blur and a vertical blur between the main and swap targets. adjustShader
 * updates the blit's colour modulation and the blur radius on each call, and it does nothing until
 * all three passes exist.
 */
package com.ralnonia.legends.client.shaders;

import com.mojang.blaze3d.pipeline.RenderTarget;
import com.ralnonia.legends.LegendsMod;
import com.ralnonia.legends.config.LegendsClientConfig;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.PostChain;
import net.minecraft.client.renderer.PostPass;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

public class XRayVisionShader extends LegendsShader {
    @Nullable
    private PostPass blit0;
    @Nullable
    private PostPass blur1;
    @Nullable
    private PostPass blur2;

    @Override
    public String getName() {
        return "xray_vision";
    }

    @Override
    public void adjustShader(float progress) {
        if (blit0 == null || blur1 == null || blur2 == null) return;
        // At full progress, red is scaled to 0.8 and green to 0.9 while blue and alpha stay at 1,
        // which shifts the image toward blue.
        progress = Mth.m_14036_(progress, 0f, 1f);
        blit0.m_110074_().m_108960_("ColorModulate").m_5805_(
                1 - 0.2f * progress,
                1 - 0.1f * progress,
                1f, 1f
        );

        // The radius grows linearly with progress and the configured blur factor; for example,
        // progress 0.5 with a factor of 1.0 gives 5.
        float blur = (float) ((10f * progress) * LegendsClientConfig.XRAY_BLUR.get());
        blur1.m_110074_().m_108960_("Radius").m_5985_(blur);
        blur2.m_110074_().m_108960_("Radius").m_5985_(blur);
    }

    @Override
    public void remakeShader(Minecraft mc) {
        if (postChain != null) {
            postChain.close();
            postChain = null;
        }

        ResourceLocation shaderLocation = ResourceLocation.fromNamespaceAndPath("legendsmod", "shaders/post/blank.json");
        try {
            postChain = new PostChain(mc.m_91097_(), mc.m_91098_(), mc.m_91385_(), shaderLocation);

            RenderTarget swap = postChain.m_110036_("swap");

            blit0 = postChain.m_110042_("blit", swap, mc.m_91385_());
            blur1 = postChain.m_110042_("blur", mc.m_91385_(), swap);
            blur1.m_110074_().m_108960_("BlurDir").m_7971_(1.0F, 0.0F);
            blur2 = postChain.m_110042_("blur", swap, mc.m_91385_());
            blur2.m_110074_().m_108960_("BlurDir").m_7971_(0.0F, 1.0F);

            // Sizes the chain's targets to the current window framebuffer.
            postChain.m_110025_(mc.m_91268_().m_85441_(), mc.m_91268_().m_85442_());
        } catch (Exception e) {
            LegendsMod.LOGGER.warn("Failed to load " + getName() + " shader", e);
            if (postChain != null) {
                postChain.close();
            }
            postChain = null;
            blit0 = blur1 = blur2 = null;
        }
    }

    @Override
    public int maxTicks() {
        return 20;
    }
}
