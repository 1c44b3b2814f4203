/*
 * Builds a post-processing chain with one blit pass and two blur passes. On each adjustShader call
 * it tints the image and sets both blur radii from a single fade value. The blur directions are
 * written once in remakeShader as (1, 0) and (0, 1), so afterwards only Radius and ColorModulate
 * change. If the build fails, all three pass handles are nulled and adjustShader does nothing.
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

public class DetectiveModeShader extends LegendsShader {

	public String getName() {
		return "detective_mode";
	}

	@Nullable
	private PostPass blit0;
	@Nullable
	private PostPass blur1;
	@Nullable
	private PostPass blur2;

	@Override
	public void adjustShader(float fade) {
		if (blit0 != null && blur1 != null && blur2 != null) {
			fade = Mth.m_14036_(fade, 0.0F, 1.0F);
			// With fade at 1 here the modulation is (0.3, 0.5, 0.8, 1.0), which cuts red most and
			// blue least. With fade at 0 it is (1, 1, 1, 1).
			blit0.m_110074_().m_108960_("ColorModulate").m_5805_(1.0F - 0.7F * fade, 1.0F - 0.5F * fade, 1.0F - 0.2F * fade, 1.0F);
			// Both blur passes share one radius: fade 0.5 gives 5 and fade 1 gives 10.
			blur1.m_110074_().m_108960_("Radius").m_5985_(Math.round(10.0F * fade));
			blur2.m_110074_().m_108960_("Radius").m_5985_(Math.round(10.0F * fade));
		}
	}

	@Override
	public void remakeShader(Minecraft mc) {
		if (this.postChain != null) this.postChain.close();
		this.postChain = null;
		ResourceLocation blit = ResourceLocation.fromNamespaceAndPath("legendsmod", "shaders/post/blank.json");
		try {
			this.postChain = new PostChain(mc.m_91097_(), mc.m_91098_(), mc.m_91385_(), blit);
			RenderTarget swapRenderTarget = this.postChain.m_110036_("swap");

			this.blit0 = this.postChain.m_110042_("blit", swapRenderTarget, mc.m_91385_());

			// blur1 and blur2 take the same two targets, but in opposite order.
			this.blur1 = this.postChain.m_110042_("blur", mc.m_91385_(), swapRenderTarget);
			this.blur1.m_110074_().m_108960_("BlurDir").m_7971_(1.0F, 0.0F);

			this.blur2 = this.postChain.m_110042_("blur", swapRenderTarget, mc.m_91385_());
			this.blur2.m_110074_().m_108960_("BlurDir").m_7971_(0.0F, 1.0F);

			this.postChain.m_110025_(mc.m_91268_().m_85441_(), mc.m_91268_().m_85442_());
		} catch (Exception e) {
			LegendsMod.LOGGER.warn("Failed to load " + getName() + " shader", e);
			if (this.postChain != null) this.postChain.close();
			this.postChain = null;
			this.blit0 = null;
			this.blur1 = null;
			this.blur2 = null;
		}
	}

	public int maxTicks() {
		return 20;
	}
}
