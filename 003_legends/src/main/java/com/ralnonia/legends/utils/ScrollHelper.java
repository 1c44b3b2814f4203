/*
 * Provides two weighting tables keyed by mob class and picks a random scroll item for a suit type
 * from the active suit registry. Each table is built as a new map on every call, so callers can
 * change the result without affecting later calls.
 */
package com.ralnonia.legends.utils;

import com.google.common.collect.Maps;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.armors.SuitType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import net.minecraft.world.entity.monster.Evoker;
import net.minecraft.world.entity.monster.Illusioner;
import net.minecraft.world.entity.monster.Pillager;
import net.minecraft.world.entity.monster.Vindicator;
import net.minecraft.world.entity.monster.Witch;
import net.minecraft.world.entity.monster.piglin.Piglin;
import net.minecraft.world.entity.monster.piglin.PiglinBrute;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.RegistryManager;

public class ScrollHelper {

    public static Map<Class<?>, Integer> getMythicalCandidateDictionary() {
        Map<Class<?>, Integer> dictionary = Maps.newHashMap();
        dictionary.put(Evoker.class, 5);
        dictionary.put(Illusioner.class, 5);
        dictionary.put(Pillager.class, 2);
        dictionary.put(Vindicator.class, 2);
        dictionary.put(Witch.class, 2);
        dictionary.put(Piglin.class, 1);
        dictionary.put(PiglinBrute.class, 1);
        return dictionary;
    }

    public static Map<Class<?>, Integer> getCandidateDictionary() {
        Map<Class<?>, Integer> dictionary = Maps.newHashMap();
        dictionary.put(Evoker.class, 80);
        dictionary.put(Illusioner.class, 80);
        dictionary.put(Pillager.class, 90);
        dictionary.put(Vindicator.class, 90);
        dictionary.put(Witch.class, 90);
        dictionary.put(Piglin.class, 98);
        dictionary.put(PiglinBrute.class, 98);
        return dictionary;
    }

    /**
     * Keeps only alt suits of the given type that have a scroll, then picks one uniformly. An
     * empty registry or an empty filtered set returns ItemStack.f_41583_.
     */
    public static ItemStack getScrollToDrop(SuitType type) {
        Collection<LegendsSuit> alts = RegistryManager.ACTIVE.getRegistry(LegendsSuit.LEGENDS_SUITS).getValues();
        if (alts.isEmpty()) return ItemStack.f_41583_;

        alts = alts.stream()
                .filter(LegendsSuit::alt)
                .filter(s -> s.getType() == type)
                .filter(s -> s.getScroll() != null)
                .toList();

        if (alts.isEmpty()) return ItemStack.f_41583_;

        List<LegendsSuit> list = new ArrayList<>(alts);
        // Math.random() lies in [0, 1), so the index stays between 0 and size - 1. Example: with 3
        // suits, 0.7 gives 2.1, which truncates to index 2.
        int randomIndex = (int) (0 + Math.random() * (alts.size()));

        LegendsSuit suit = list.get(randomIndex);
        return new ItemStack(suit.getScroll(), 1);
    }
}
