/*
 * Turns a syringe used on a Creeper into LegendsItems.SYRINGE_RADIOACTIVE through
 * InventoryHelper.replaceItem with sound f_11911_, and sets bleeding 40 on that creeper. Any other
 * target gets InteractionResult.PASS, and success is built with m_19078_ from the player's level
 * flag f_46443_.
 */
package com.ralnonia.legends.items;

import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.InventoryHelper;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class SyringeItem extends Item {

    public SyringeItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public InteractionResult m_6880_(ItemStack pStack, Player pPlayer, LivingEntity pInteractionTarget, InteractionHand pUsedHand) {
        if (pInteractionTarget instanceof Creeper) {
            InventoryHelper.replaceItem(pPlayer, pStack, new ItemStack((ItemLike) LegendsItems.SYRINGE_RADIOACTIVE.get()), SoundEvents.f_11911_);
            // There is no side check, so the swap and the bleeding both run on each side that
            // handles the interaction.
            EntityHelper.setBleeding(pInteractionTarget, 40);

            return InteractionResult.m_19078_(pPlayer.m_9236_().f_46443_);
        }
        return InteractionResult.PASS;
    }
}
