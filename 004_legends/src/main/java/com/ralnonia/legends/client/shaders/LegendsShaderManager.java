/*
 * Owns the mod's four screen shaders and rebuilds each of them whenever client resources reload.
 * The constructor only creates the shader objects and records itself in a static field that
 * getInstance returns. It does not build their post chains, so those exist only after the first
 * reload reaches the reload method.
 */
package com.ralnonia.legends.client.shaders;

import net.minecraft.client.Minecraft;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.server.packs.resources.ResourceManagerReloadListener;

import org.jetbrains.annotations.NotNull;

public class LegendsShaderManager implements ResourceManagerReloadListener {
    private static LegendsShaderManager INSTANCE;
    private final Minecraft mc;
    public LegendsShader xRayVisionShader;
    public LegendsShader microscopicVisionShader;
    public LegendsShader infraredVisionShader;
    public final LegendsShader tinnitusEffectShader;

    public LegendsShaderManager(@NotNull Minecraft mc) {
        INSTANCE = this;
        this.mc = mc;

        xRayVisionShader = new XRayVisionShader();
        microscopicVisionShader = new MicroscopicVisionShader();
        infraredVisionShader = new InfraredVisionShader();
        tinnitusEffectShader = new TinnitusEffectShader();
    }

    @Override
    public void m_6213_(@NotNull ResourceManager resourceManager) {
        xRayVisionShader.remakeShader(mc);
        microscopicVisionShader.remakeShader(mc);
        infraredVisionShader.remakeShader(mc);
        tinnitusEffectShader.remakeShader(mc);
    }

    /**
     * Returns the most recently constructed manager, or null if none has been built yet.
     */
    public static LegendsShaderManager getInstance() {
        return INSTANCE;
    }
}
