/*
 * Each use toggles the SHOCK_GLOVES extra equipment for the player through ExtraEquipmentManager.
 * The toggle happens only where f_46443_ is false, while a side-dependent result is returned on
 * both sides.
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

public class ShockGlovesItem extends Item {
	
	public ShockGlovesItem(Properties properties) {
		super(properties);
	}
	
	public static boolean hasItem(Player player){
		// Compares against the registered SHOCK_GLOVES item by identity and checks only the main
		// hand, so gloves held in the off hand don't count.
		return player.m_21205_().m_41720_() == SuperHeroesItems.SHOCK_GLOVES.get();
	}
	
	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand usedHand) {
		ItemStack stack = player.m_21120_(usedHand);
		if(!level.f_46443_){
			ExtraEquipmentManager.toggle(player, SuperHeroesExtraEquipment.SHOCK_GLOVES);
		}
		return InteractionResultHolder.m_19092_(stack, level.f_46443_);
	}
}
