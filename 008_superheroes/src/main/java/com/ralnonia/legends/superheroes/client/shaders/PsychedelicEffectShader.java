/*
 * Loads a post-processing chain entirely from the psychedelic.json definition and applies no
 * per-call changes. remakeShader closes any previous chain and builds the new one. On any
 * exception it logs a warning and leaves postChain null.
 */
package com.ralnonia.legends.superheroes.client.shaders;

import com.ralnonia.legends.LegendsMod;
import com.ralnonia.legends.client.shaders.LegendsShader;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.PostChain;
import net.minecraft.resources.ResourceLocation;

public class PsychedelicEffectShader extends LegendsShader {

	public String getName() {
		return "psychedelic_effect";
	}

	@Override
	public void adjustShader(float fade) {
		// Static shader — no dynamic adjustment needed.
	}

	@Override
	public void remakeShader(Minecraft mc) {
		if (this.postChain != null) this.postChain.close();
		this.postChain = null;
		// Unlike the blur shaders, no passes are added in code, so nothing here depends on pass
		// names or uniform names.
		ResourceLocation shader = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "shaders/post/psychedelic.json");
		try {
			this.postChain = new PostChain(mc.m_91097_(), mc.m_91098_(), mc.m_91385_(), shader);
			this.postChain.m_110025_(mc.m_91268_().m_85441_(), mc.m_91268_().m_85442_());
		} catch (Exception e) {
			LegendsMod.LOGGER.warn("Failed to load " + getName() + " shader", e);
			if (this.postChain != null) this.postChain.close();
			this.postChain = null;
		}
	}

	public int maxTicks() {
		return 40;
	}
}
