/*
 * Toggles a rebreather piece of extra equipment through ExtraEquipmentManager when the item is
 * used; the toggle runs only when level.f_46443_ is false.
 */
package com.ralnonia.legends.superheroes.items;

import com.ralnonia.legends.equipment.ExtraEquipmentManager;
import com.ralnonia.legends.superheroes.equipment.SuperHeroesExtraEquipment;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import org.jetbrains.annotations.NotNull;

public class RebreatherItem extends Item {
    public RebreatherItem(Properties properties) {
        super(properties);
    }

    public static boolean hasItem(Player player) {
        // Compares the item of player.m_21205_() with the registered REBREATHER by identity.
        return player.m_21205_().m_41720_() == SuperHeroesItems.REBREATHER.get();
    }

    @Override
    public @NotNull InteractionResultHolder<ItemStack> m_7203_(@NotNull Level level, @NotNull Player player, @NotNull InteractionHand usedHand) {
        ItemStack stack = player.m_21120_(usedHand);
        if (!level.f_46443_) {
            ExtraEquipmentManager.toggle(player, SuperHeroesExtraEquipment.REBREATHER);
        }
        // The stack is returned unchanged, with level.f_46443_ passed to m_19092_.
        return InteractionResultHolder.m_19092_(stack, level.f_46443_);
    }
}
