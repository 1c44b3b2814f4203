/*
 * Picks a texture variant for entities flagged LegendsGuildPortrait. The painted file is chosen
 * when LegendsDisplaySkinMode is set, and the "_skinless" file otherwise. A candidate is used only
 * if the resource manager can find it.
 */
package com.ralnonia.legends.client.renders;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.entity.Entity;

public final class PortraitTextures {
    public static ResourceLocation select(Entity entity, ResourceLocation texture) {
        if (entity == null || texture == null || !entity.getPersistentData().m_128471_("LegendsGuildPortrait"))
            return texture;
        String path = texture.m_135815_();
        // The suffix swap cuts off the last four characters, so only ".png" paths are rewritten.
        if (!path.endsWith(".png")) return texture;
        boolean painted = entity.getPersistentData().m_128471_("LegendsDisplaySkinMode");
        // For example, "a.png" unpainted becomes "a_skinless.png", and "a_skinless.png" painted
        // becomes "a.png".
        String selected = painted
                ? path.replace("_skinless.png", ".png")
                : path.endsWith("_skinless.png")
                        ? path
                        : path.substring(0, path.length() - 4) + "_skinless.png";

        ResourceLocation candidate = ResourceLocation.fromNamespaceAndPath(texture.m_135827_(), selected);
        ResourceManager resources = Minecraft.m_91087_().m_91098_();
        if (resources.m_213713_(candidate).isPresent())
            return candidate;

        // A missing "_helmetless" variant falls back to the same name without that marker. For
        // example, "a_helmetless_skinless.png" becomes "a_skinless.png".
        if (selected.contains("_helmetless")) {
            ResourceLocation fallback = ResourceLocation.fromNamespaceAndPath(texture.m_135827_(), selected.replace("_helmetless", ""));
            if (resources.m_213713_(fallback).isPresent())
                return fallback;
        }
        return texture;
    }

    private PortraitTextures() {
    }
}
