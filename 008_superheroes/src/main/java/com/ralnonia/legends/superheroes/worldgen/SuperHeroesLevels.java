package com.ralnonia.legends.superheroes.worldgen;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

/**
 * The keys of the add-on's own dimensions: the Speed Force and its negative twin (whose sky
 * effects the client registers under the same names) and the Kingpin mission's level.
 */
public class SuperHeroesLevels {
    public static final ResourceKey<Level> SPEEDFORCE = key("speedforce");
    public static final ResourceKey<Level> NEGATIVE_SPEEDFORCE = key("negative_speedforce");
    public static final ResourceKey<Level> KINGPIN = key("kingpin");

    private static ResourceKey<Level> key(String name) {
        return ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("legends_superheroes", name));
    }
}
