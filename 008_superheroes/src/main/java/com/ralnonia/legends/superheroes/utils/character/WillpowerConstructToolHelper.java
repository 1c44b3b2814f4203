/*
 * Recognises the lantern construct tools listed in CYCLE and removes them from a player's
 * inventory. isConstructTool compares an item by identity against each registered entry in CYCLE,
 * and treats empty stacks, null items and absent registry entries as no match. clearFromInventory
 * applies that test slot by slot.
 */
package com.ralnonia.legends.superheroes.utils.character;

import com.ralnonia.legends.superheroes.items.SuperHeroesItems;

import java.util.List;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.RegistryObject;

public final class WillpowerConstructToolHelper {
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
        return !stack.m_41619_() && isConstructTool(stack.m_41720_());
    }

    public static boolean isConstructTool(Item item) {
        if (item == null) {
            return false;
        }
        for (RegistryObject<Item> tool : CYCLE) {
            // Entries that are null or not present are skipped rather than calling get on them.
            if (tool != null && tool.isPresent() && tool.get() == item) {
                return true;
            }
        }
        return false;
    }

    /**
     * Empties every matching slot, then calls m_38946_ on both player menu fields, but only when
     * at least one slot was cleared.
     */
    public static void clearFromInventory(Player player) {
        boolean changed = false;
        for (int slot = 0; slot < player.m_150109_().m_6643_(); slot++) {
            ItemStack stack = player.m_150109_().m_8020_(slot);
            if (isConstructTool(stack)) {
                player.m_150109_().m_6836_(slot, ItemStack.f_41583_);
                changed = true;
            }
        }
        if (changed) {
            player.f_36095_.m_38946_();
            player.f_36096_.m_38946_();
        }
    }
}
