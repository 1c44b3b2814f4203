/*
 * Builds the microscopic vision effect as a three-pass chain. It blits the swap target onto the
 * main framebuffer with a color tint, then blurs main horizontally into swap and swap vertically
 * back into main. remakeShader creates the chain and stores the passes. adjustShader scales both
 * the tint and the blur radius with progress, and does nothing while any pass is missing.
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

public class MicroscopicVisionShader extends LegendsShader {

    @Nullable
    private PostPass blit0;
    @Nullable
    private PostPass blur1;
    @Nullable
    private PostPass blur2;


    @Override
    public String getName() {
        return "microscopic_vision";
    }

    @Override
    public void adjustShader(float progress) {
        if (blit0 == null || blur1 == null || blur2 == null) {
            return;
        }

        progress = Mth.m_14036_(progress, 0.0F, 1.0F);

        // At progress 1 the color multipliers are 0.3, 0.5 and 0.8, dimming red the most.
        this.blit0.m_110074_().m_108960_("ColorModulate").m_5805_(1.0f - 0.7f*progress, 1.0f - 0.5f*progress, 1.0F - 0.2f*progress, 1.0f);

        // Both blur passes share one radius, from 0 up to 15. Progress 0.5 gives Math.round(7.5) =
        // 8.
        this.blur1.m_110074_().m_108960_("Radius").m_5985_(Math.round(15 * progress));
        this.blur2.m_110074_().m_108960_("Radius").m_5985_(Math.round(15 * progress));

    }

    @Override
    public void remakeShader(Minecraft minecraft) {
        // Any previous chain is closed and cleared first, so a reload does not keep its targets.
        if (this.postChain != null) {
            this.postChain.close();
            this.postChain = null;
        }

        ResourceLocation blankShaderLocation = ResourceLocation.fromNamespaceAndPath("legendsmod", "shaders/post/blank.json");

        try {
            this.postChain = new PostChain(minecraft.m_91097_(), minecraft.m_91098_(), minecraft.m_91385_(), blankShaderLocation);
            RenderTarget swap = postChain.m_110036_("swap");

            // The first pass reads swap before the blurs write to it, and writes into main.
            this.blit0 = this.postChain.m_110042_("blit", swap, minecraft.m_91385_());

            this.blur1 = this.postChain.m_110042_("blur", minecraft.m_91385_(), swap);
            this.blur1.m_110074_().m_108960_("BlurDir").m_7971_(1.0F, 0.0F);

            this.blur2 = this.postChain.m_110042_("blur", swap, minecraft.m_91385_());
            this.blur2.m_110074_().m_108960_("BlurDir").m_7971_(0.0F, 1.0F);

            this.postChain.m_110025_(minecraft.m_91268_().m_85441_(), minecraft.m_91268_().m_85442_());
        } catch (Exception exception) {
            LegendsMod.LOGGER.warn("Failed to load " + getName() + " shader", exception);
            // Failure clears the chain and all three passes, so adjustShader stays a no-op.
            if (this.postChain != null) {
                this.postChain.close();
            }
            this.postChain = null;
            this.blit0 = this.blur1 = this.blur2 = null;
        }
    }

    @Override
    public int maxTicks() {
        return 20;
    }
}
