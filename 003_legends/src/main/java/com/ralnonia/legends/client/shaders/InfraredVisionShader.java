/*
 * Builds an infrared-style post-processing effect as a four-pass chain. It copies the main
 * framebuffer to a temporary swap target, blurs horizontally back into main, blurs vertically into
 * swap, then blits to main through a color modulation. remakeShader creates the chain and keeps
 * the passes. adjustShader then tints the final blit by the effect's progress, and does nothing
 * while any pass is missing.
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

public class InfraredVisionShader extends LegendsShader {

    /**
     * Pass handles are kept so adjustShader can set uniforms. All four are null until remakeShader
     * succeeds, and again after it fails.
     */
    @Nullable
    private PostPass blitToSwap;
    @Nullable
    private PostPass blurH;
    @Nullable
    private PostPass blurV;
    @Nullable
    private PostPass blitToMain;


    @Override
    public String getName() {
        return "infrared_vision";
    }

    @Override
    public void adjustShader(float progress) {
        if (blitToSwap == null || blurH == null || blurV == null || blitToMain == null) {
            return;
        }

        // Clamping keeps the tint in range even when the base class's progress falls outside 0..1.
        progress = Mth.m_14036_(progress, 0.0F, 1.0F);

        // At progress 1 the multipliers are r 0.05, g 0.2 and b 0.98, leaving mostly blue. At 0.5
        // they are 0.525, 0.6 and 0.99. Only the final blit is changed here; the blur passes are
        // set up once in remakeShader.
        float r = 1.0f - 0.95f * progress;
        float g = 1.0f - 0.8f * progress;
        float b = 1.0f - 0.02f * progress;

        blitToMain.m_110074_().m_108960_("ColorModulate").m_5805_(r, g, b, 1.0f);
    }

    @Override
    public void remakeShader(Minecraft minecraft) {
        // Closing the old chain before building a new one releases its targets when resources
        // reload.
        if (this.postChain != null) {
            this.postChain.close();
            this.postChain = null;
        }

        ResourceLocation blankShaderLocation = ResourceLocation.fromNamespaceAndPath("legendsmod", "shaders/post/blank.json");

        try {
            this.postChain = new PostChain(minecraft.m_91097_(), minecraft.m_91098_(), minecraft.m_91385_(), blankShaderLocation);
            // Looks up the chain's target named swap. It serves as the intermediate buffer, so
            // each pass reads one target and writes the other.
            RenderTarget swap = postChain.m_110036_("swap");

            this.blitToSwap = this.postChain.m_110042_("blit", minecraft.m_91385_(), swap);

            this.blurH = this.postChain.m_110042_("blur", swap, minecraft.m_91385_());
            blurH.m_110074_().m_108960_("BlurDir").m_7971_(1.0F, 0.0F);

            this.blurV = this.postChain.m_110042_("blur", minecraft.m_91385_(), swap);
            blurV.m_110074_().m_108960_("BlurDir").m_7971_(0.0F, 1.0F);

            this.blitToMain = this.postChain.m_110042_("blit", swap, minecraft.m_91385_());
            // Sizes the chain's targets to the window's current size.
            this.postChain.m_110025_(minecraft.m_91268_().m_85441_(), minecraft.m_91268_().m_85442_());
        } catch (Exception exception) {
            LegendsMod.LOGGER.warn("Failed to load " + getName() + " shader", exception);
            // On any failure the chain and every pass handle are cleared, so adjustShader's null
            // check makes it a no-op.
            if (this.postChain != null) {
                this.postChain.close();
            }
            this.postChain = null;
            this.blitToSwap = this.blurH = this.blurV = this.blitToMain = null;
        }
    }

    @Override
    public int maxTicks() {
        return 20;
    }
}
