/*
 * Builds a chain with a radar_sense pass from this mod, which is also given a DiffuseDepthSampler
 * input, and a blit pass that takes the two targets in reverse order. On each adjustShader call it
 * sets that pass's InWater uniform from the local player. The uniform handle is looked up once at
 * build time and reused on every call.
 */
package com.ralnonia.legends.superheroes.client.shaders;

import com.mojang.blaze3d.pipeline.RenderTarget;
import com.mojang.blaze3d.shaders.AbstractUniform;
import com.ralnonia.legends.LegendsMod;
import com.ralnonia.legends.client.shaders.LegendsShader;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.PostChain;
import net.minecraft.client.renderer.PostPass;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

public class RadarSenseShader extends LegendsShader {

	public String getName() {
		return "radar_sense";
	}
	PostPass radarSense0;
	PostPass blit0;
	AbstractUniform inWater;

	@Override
	public void adjustShader(float fade) {
		Player player = Minecraft.m_91087_().f_91074_;
		// InWater becomes 1 only when a player exists and m_5842_() returns true; with no player
		// it is 0.
		if (inWater != null) {
			if (player != null && player.m_5842_()) {
				inWater.m_142617_(1);
			} else {
				inWater.m_142617_(0);
			}
		}
	}

	@Override
	public void remakeShader(Minecraft mc) {
		if (this.postChain != null) this.postChain.close();
		this.postChain = null;
		ResourceLocation shader = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "shaders/blank.json");
		try {
			this.postChain = new PostChain(mc.m_91097_(), mc.m_91098_(), mc.m_91385_(), shader);
			RenderTarget target = this.postChain.m_110036_("swap");
			radarSense0 = this.postChain.m_110042_("legends_superheroes:radar_sense", Minecraft.m_91087_().m_91385_(), target);
			// The lambda looks up its texture each time it is called instead of capturing it now,
			// while displayWidth and displayHeight are read once, here.
			radarSense0.m_110069_("DiffuseDepthSampler", () -> Minecraft.m_91087_().m_91385_().m_83980_(), this.displayWidth, this.displayHeight);
			inWater = radarSense0.m_110074_().m_108960_("InWater");
			blit0 = postChain.m_110042_("blit", target, mc.m_91385_());
			this.postChain.m_110025_(mc.m_91268_().m_85441_(), mc.m_91268_().m_85442_());
		} catch (Exception e) {
			LegendsMod.LOGGER.warn("Failed to load " + getName() + " shader", e);
			if (this.postChain != null) this.postChain.close();
			this.postChain = null;
		}
	}

	public int maxTicks() {
		return 1;
	}
}
