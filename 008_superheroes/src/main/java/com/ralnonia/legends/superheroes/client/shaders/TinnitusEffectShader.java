/*
 * Runs two blur passes with directions (1, 0) and (0, 1) and a shared radius that pulses over
 * time. remakeShader fixes those directions and stores both pass handles. adjustShader recomputes
 * the radius on each call and returns early if either handle is null, as it is after a failed
 * build.
 */
package com.ralnonia.legends.superheroes.client.shaders;

import com.mojang.blaze3d.pipeline.RenderTarget;
import com.ralnonia.legends.LegendsMod;
import com.ralnonia.legends.client.shaders.LegendsShader;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.PostChain;
import net.minecraft.client.renderer.PostPass;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

public class TinnitusEffectShader extends LegendsShader {

	public String getName() {
		return "tinnitus_effect";
	}

	@Nullable
	private PostPass blur1;
	@Nullable
	private PostPass blur2;

	@Override
	public void adjustShader(float fade) {
		if (blur1 == null || blur2 == null) return;
		// fade here is [0,1] where 1 = full strength; the blur radius pulses on a sine wave over time.
		Minecraft mc = Minecraft.m_91087_();
		// With f_91074_ null the time input stays 0, so the pulse stops.
		float partialTick = mc.f_91074_ != null ? mc.f_91074_.f_19797_ + mc.m_91296_() : 0.0F;
		float wave = Mth.m_14031_(partialTick * 0.32F) * 0.5F + 0.5F;
		// For wave between 0 and 1, fade 1 gives a radius between 2 and 10; a wave of 0.5 gives 2
		// + 4 = 6.
		float blur = Mth.m_14036_(fade, 0.0F, 1.0F) * (2.0F + wave * 8.0F);
		blur1.m_110074_().m_108960_("Radius").m_5985_(Math.round(blur));
		// Both passes get the same rounded radius, unlike the concussed shader, whose second pass
		// uses 70%.
		blur2.m_110074_().m_108960_("Radius").m_5985_(Math.round(blur));
	}

	@Override
	public void remakeShader(Minecraft mc) {
		if (this.postChain != null) this.postChain.close();
		this.postChain = null;
		ResourceLocation blit = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "shaders/blank.json");
		try {
			this.postChain = new PostChain(mc.m_91097_(), mc.m_91098_(), mc.m_91385_(), blit);
			RenderTarget swapRenderTarget = this.postChain.m_110036_("swap");
			this.blur1 = this.postChain.m_110042_("blur", mc.m_91385_(), swapRenderTarget);
			this.blur1.m_110074_().m_108960_("BlurDir").m_7971_(1.0F, 0.0F);
			this.blur2 = this.postChain.m_110042_("blur", swapRenderTarget, mc.m_91385_());
			this.blur2.m_110074_().m_108960_("BlurDir").m_7971_(0.0F, 1.0F);
			this.postChain.m_110025_(mc.m_91268_().m_85441_(), mc.m_91268_().m_85442_());
		} catch (Exception exception) {
			LegendsMod.LOGGER.warn("Failed to load " + getName() + " shader", exception);
			if (this.postChain != null) this.postChain.close();
			this.postChain = null;
			this.blur1 = null;
			this.blur2 = null;
		}
	}

	public int maxTicks() {
		return 18;
	}
}
