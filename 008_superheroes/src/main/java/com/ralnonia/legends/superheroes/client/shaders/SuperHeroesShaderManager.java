/*
 * Owns one instance of each of the six shader effects in this package and, as a
 * ResourceManagerReloadListener, rebuilds all of them on reload. The shader objects are created
 * once in the constructor, and each reload rebuilds their chains in place. getInstance returns the
 * most recently constructed manager, or null before one exists.
 */
package com.ralnonia.legends.superheroes.client.shaders;

import com.ralnonia.legends.client.shaders.LegendsShader;

import net.minecraft.client.Minecraft;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.server.packs.resources.ResourceManagerReloadListener;

import org.jetbrains.annotations.NotNull;

public class SuperHeroesShaderManager implements ResourceManagerReloadListener {
	private static SuperHeroesShaderManager INSTANCE;
	private final Minecraft mc;

	public LegendsShader detectiveModeShader;
	public LegendsShader enhancedReconShader;
	public LegendsShader psychedelicEffectShader;
	public LegendsShader radarSenseEffectShader;
	public LegendsShader tinnitusEffectShader;
	public LegendsShader concussedEffectShader;

	public SuperHeroesShaderManager(@NotNull Minecraft mc) {
		INSTANCE = this;
		this.mc = mc;

		this.detectiveModeShader = new DetectiveModeShader();
		this.enhancedReconShader = new EnhancedReconShader();
		this.psychedelicEffectShader = new PsychedelicEffectShader();
		this.radarSenseEffectShader = new RadarSenseShader();
		this.tinnitusEffectShader = new TinnitusEffectShader();
		this.concussedEffectShader = new ConcussedEffectShader();
	}

	public void m_6213_(@NotNull ResourceManager resourceManager) {
		// Stencil is switched on for this target before the six rebuilds, on every reload.
		if (!this.mc.m_91385_().isStencilEnabled()) {
			this.mc.m_91385_().enableStencil();
		}

		// Each remakeShader logs a load failure inside its own try block and nulls its chain, so
		// one broken shader does not stop the later calls. The ResourceManager argument is not
		// used.
		this.detectiveModeShader.remakeShader(this.mc);
		this.enhancedReconShader.remakeShader(this.mc);
		this.psychedelicEffectShader.remakeShader(this.mc);
		this.radarSenseEffectShader.remakeShader(this.mc);
		this.tinnitusEffectShader.remakeShader(this.mc);
		this.concussedEffectShader.remakeShader(this.mc);
	}

	public static SuperHeroesShaderManager getInstance() {
		return INSTANCE;
	}
}
