/*
 * Lists the willpower construct tools in a fixed order, in CYCLE, and tests whether a stack or
 * item is one of them. Only entries that are registered are matched, compared by item identity.
 */
package com.ralnonia.legends.superheroes.utils;

import com.ralnonia.legends.superheroes.items.SuperHeroesItems;

import java.util.List;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.RegistryObject;

public final class WillpowerConstructToolHelper {
    /**
     * The order of this list defines the tool cycle. Callers that step through it depend on this
     * sequence.
     */
    public static final List<RegistryObject<Item>> CYCLE = List.of(
            SuperHeroesItems.LANTERN_PICKAXE,
            SuperHeroesItems.LANTERN_AXE,
            SuperHeroesItems.LANTERN_SHOVEL,
            SuperHeroesItems.LANTERN_HOE,
            SuperHeroesItems.LANTERN_SHEARS,
            SuperHeroesItems.LANTERN_FLINT_AND_STEEL
    );

    private WillpowerConstructToolHelper() {
    }

    public static boolean isConstructTool(ItemStack stack) {
        // Empty stacks never count, whatever item they report.
        return !stack.m_41619_() && isConstructTool(stack.m_41720_());
    }

    public static boolean isConstructTool(Item item) {
        if (item == null) {
            return false;
        }

        for (RegistryObject<Item> construct : CYCLE) {
            // Null or unregistered entries are skipped, so a missing registration makes its tool
            // not match instead of throwing.
            if (construct != null && construct.isPresent() && construct.get() == item) {
                return true;
            }
        }
        return false;
    }
}
