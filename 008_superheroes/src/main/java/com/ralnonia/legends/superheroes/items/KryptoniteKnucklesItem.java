/*
 * Item whose use toggles the KRYPTONITE_KNUCKLES extra equipment for the player through
 * ExtraEquipmentManager, on the server only; hasItem checks whether the player's m_21205_ stack is
 * this item.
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

public class KryptoniteKnucklesItem extends Item {

    public KryptoniteKnucklesItem(Properties properties) {
        super(properties);
    }

    public static boolean hasItem(Player player)
    {
        return player.m_21205_().m_41720_() == SuperHeroesItems.KRYPTONITE_KNUCKLES.get();
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player player, InteractionHand pUsedHand) {
        ItemStack itemStack = player.m_21120_(pUsedHand);
        if (!pLevel.f_46443_)
        {
            // Each use flips the state once, so two uses in a row restore the original; the client
            // skips the call and only builds the result holder.
            ExtraEquipmentManager.toggle(player, SuperHeroesExtraEquipment.KRYPTONITE_KNUCKLES);
        }
        return InteractionResultHolder.m_19092_(itemStack, pLevel.f_46443_);
    }

}
