/*
 * Drives a full-screen post-processing chain of two blur passes whose radii and directions are
 * recomputed on every adjustShader call. remakeShader builds the chain and stores both PostPass
 * handles in fields. adjustShader writes Radius and BlurDir through those handles and returns at
 * once while either is null. A failed build nulls the chain and both handles, so adjustments stay
 * off until a later rebuild succeeds.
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

/**
 * A short full-screen shader for the concussed effect.
 * Renders a 2-pass directional blur whose strength and direction change every few ticks.
 */
public class ConcussedEffectShader extends LegendsShader {

	public String getName() {
		return "concussed_effect";
	}

	@Nullable
	private PostPass blur1;
	@Nullable
	private PostPass blur2;

	@Override
	public void adjustShader(float fade) {
		if (blur1 == null || blur2 == null) return;
		Minecraft mc = Minecraft.m_91087_();
		// When f_91074_ is null the time value is 0, so jitterFrame stays 0, which means full
		// jitter strength and a direction angle of 0.
		float partialTick = mc.f_91074_ != null ? mc.f_91074_.f_19797_ + mc.m_91296_() : 0.0F;
		// Every 3 ticks the blur strength alternates and the blur direction rotates.
		int jitterFrame = Mth.m_14143_(partialTick / 3.0F);
		// Even frames use 1 and odd frames 0.38, so with fade 1 the radius base is 3 + 8 = 11 on
		// even frames and 3 + 3.04 = 6.04 on odd ones.
		float jitterMix = (jitterFrame & 1) == 0 ? 1.0F : 0.38F;
		float blur = Mth.m_14036_(fade, 0.0F, 1.0F) * (3.0F + jitterMix * 8.0F);
		float directionAngle = jitterFrame * 1.31F;
		float dirX = Mth.m_14089_(directionAngle);
		float dirY = Mth.m_14031_(directionAngle);
		blur1.m_110074_().m_108960_("Radius").m_5985_(Math.round(blur));
		blur1.m_110074_().m_108960_("BlurDir").m_7971_(dirX, dirY);
		// The second pass gets 70% of the first radius: 11 becomes 7.7 and rounds to 8, and 6.04
		// becomes 4.228 and rounds to 4. Its direction (-dirY, dirX) is the first direction turned
		// a quarter turn.
		blur2.m_110074_().m_108960_("Radius").m_5985_(Math.round(blur * 0.7F));
		blur2.m_110074_().m_108960_("BlurDir").m_7971_(-dirY, dirX);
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
			this.blur2 = this.postChain.m_110042_("blur", swapRenderTarget, mc.m_91385_());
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
		return 8;
	}
}
