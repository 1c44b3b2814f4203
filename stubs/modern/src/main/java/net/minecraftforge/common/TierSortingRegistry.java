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

    /**
     * isCorrectTierForDrops: a tool of the material may harvest the block unless the block is in the tag of a material
     * sorted above it (the game's own: wood, gold, stone, iron, diamond, netherite in that order; a mod's, after the
     * ones it names as lower and before those it names as higher)
     */
    public static boolean isCorrectTierForDrops(Tier tier, net.minecraft.world.level.block.state.BlockState state) {
        java.util.Set<Object> above = new java.util.LinkedHashSet<>();
        java.util.Deque<Object> next = new java.util.ArrayDeque<>(List.of(tier));
        List<net.minecraft.world.item.Tiers> game = List.of(net.minecraft.world.item.Tiers.WOOD, net.minecraft.world.item.Tiers.GOLD,
                net.minecraft.world.item.Tiers.STONE, net.minecraft.world.item.Tiers.IRON, net.minecraft.world.item.Tiers.DIAMOND, net.minecraft.world.item.Tiers.NETHERITE);
        while (!next.isEmpty()) {
            Object lower = next.pop();
            List<Object> higher = new java.util.ArrayList<>(BEFORE.getOrDefault(lower, List.of()));
            if (game.contains(lower) && lower != game.get(game.size() - 1)) {
                higher.add(game.get(game.indexOf(lower) + 1));
            }
            AFTER.forEach((mod, after) -> {
                if (after.contains(lower)) {
                    higher.add(mod);
                }
            });
            for (Object t : higher) {
                if (above.add(t)) {
                    next.push(t);
                }
            }
        }
        for (Object t : above) {
            if (t instanceof Tier higherTier && higherTier.getTag() != null && state.m_204336_(higherTier.getTag())) {
                return false;
            }
        }
        return true;
    }
}
