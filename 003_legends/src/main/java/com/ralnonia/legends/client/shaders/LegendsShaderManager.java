/*
 * Owns one instance of each vision effect and rebuilds all three on every resource reload, since
 * their post chains load from resource files. The constructor records itself as the static
 * instance returned by getInstance, which is null until one is constructed.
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


    public LegendsShaderManager(@NotNull Minecraft mc) {
        INSTANCE = this;
        this.mc = mc;
        this.xRayVisionShader = new XRayVisionShader();
        this.microscopicVisionShader = new MicroscopicVisionShader();
        this.infraredVisionShader = new InfraredVisionShader();
    }


    @Override
    public void m_6213_(@NotNull ResourceManager resourceManager) {
        this.xRayVisionShader.remakeShader(mc);
        this.microscopicVisionShader.remakeShader(mc);
        this.infraredVisionShader.remakeShader(mc);
    }

    public static LegendsShaderManager getInstance() {
        return INSTANCE;
    }

}
