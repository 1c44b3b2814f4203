// Stand-in for the loader's class: only the members this project calls.
package net.minecraftforge.common;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Tier;

/** Holds the tool materials mods add, by name, with the materials each sits after and before. */
public final class TierSortingRegistry {
    private static final Map<ResourceLocation, Tier> TIERS = new LinkedHashMap<>();
    private static final Map<Tier, List<?>> AFTER = new LinkedHashMap<>();
    private static final Map<Tier, List<?>> BEFORE = new LinkedHashMap<>();

    private TierSortingRegistry() {
    }

    public static Tier registerTier(Tier tier, ResourceLocation name, List<?> after, List<?> before) {
        if (TIERS.containsKey(name)) {
            throw new IllegalStateException("Duplicate tier name " + name);
        }
        TIERS.put(name, tier);
        AFTER.put(tier, after);
        BEFORE.put(tier, before);
        return tier;
    }
}
