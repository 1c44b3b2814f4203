// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraftforge.common;

import java.util.EnumMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.world.biome.BiomeGenBase;

/** Biomes by kind. */
public class BiomeDictionary {
    public enum Type {
        COLD, PLAINS
    }

    private static final Map<Type, Set<BiomeGenBase>> biomes = new EnumMap<>(Type.class);

    public static boolean registerBiomeType(BiomeGenBase biome, Type... types) {
        for (Type type : types) {
            biomes.computeIfAbsent(type, k -> new LinkedHashSet<>()).add(biome);
        }
        return true;
    }
}
