// Stand-in for the Photon mod's class: only the members this project calls.
package com.lowdragmc.photon;

import net.minecraft.client.Minecraft;

/**
 * Photon's entry point: where its particles draw. No shader mod is present here, so Photon draws
 * into the game's main target and its textures are that target's.
 */
public class Photon {

    public static boolean isUsingShaderPack() {
        return false;
    }

    public static int getSolidTextureID() {
        return Minecraft.m_91087_().m_91385_().m_83975_();
    }

    public static int getTranslucentTextureID(boolean writeBuffer) {
        return getSolidTextureID();
    }

    public static int getDepthTextureID() {
        return Minecraft.m_91087_().m_91385_().m_83980_();
    }
}
