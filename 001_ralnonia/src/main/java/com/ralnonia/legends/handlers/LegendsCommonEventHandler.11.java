package com.ralnonia.legends.handlers;
import com.ralnonia.horror.blocks.RegisterBlocksHorror;
import com.ralnonia.legends.blocks.RegisterBlocks;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.achievements.LegendsAchievements;
import com.ralnonia.starwars.client.gui.sabermodifier.ContainerSaberModifier;
import com.ralnonia.starwars.items.RegisterItemsStarWars;
import com.ralnonia.superheroes.blocks.RegisterBlocksSuperHeroes;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingSetAttackTargetEvent;

public class LegendsCommonEventHandler {

	
	/**
	 * Grants achievements by comparing the crafted stack's item alone, so stack size and damage
	 * value don't matter.
	 */
	@SubscribeEvent
	public void onCrafted(PlayerEvent.ItemCraftedEvent event) {
		EntityPlayer player = event.player;
		ItemStack itemstack = event.crafting;

		// Both the SAU_OFF and SAU blocks count for the same achievement.
		if (itemstack.func_77973_b() == Item.func_150898_a(RegisterBlocks.SAU_OFF)
				|| itemstack.func_77973_b() == Item.func_150898_a(RegisterBlocks.SAU))
			player.func_71029_a(LegendsAchievements.suitAssemblyUnit);
		if (itemstack.func_77973_b() == Item.func_150898_a(RegisterBlocksSuperHeroes.starkBench))
			player.func_71029_a(LegendsAchievements.stark);
		// Any of the four batcomputer block variants unlocks darkKnight.
		if (itemstack.func_77973_b() == Item.func_150898_a(RegisterBlocksSuperHeroes.batcomputer)
				|| itemstack.func_77973_b() == Item.func_150898_a(RegisterBlocksSuperHeroes.batcomputerOn)
				|| itemstack.func_77973_b() == Item.func_150898_a(RegisterBlocksSuperHeroes.batcomputer2)
				|| itemstack.func_77973_b() == Item.func_150898_a(RegisterBlocksSuperHeroes.batcomputerOn2))
			player.func_71029_a(LegendsAchievements.darkKnight);
		if (itemstack.func_77973_b() == Item.func_150898_a(RegisterBlocksHorror.altar))
			player.func_71029_a(LegendsAchievements.altar);

		// Only runs when the player's open container is the saber modifier; its leftover slots are
		// pushed into the player's inventory.
		if (event.player.field_71070_bA != null && event.player.field_71070_bA instanceof ContainerSaberModifier) {

			ContainerSaberModifier container = (ContainerSaberModifier) event.player.field_71070_bA;

			container.craftMatrix.func_70301_a(0);
			if (container.craftResult.func_70301_a(1) != null)
				event.player.field_71071_by.func_70441_a(container.craftResult.func_70301_a(1));
			// Matrix slot 0 is returned only when result slot 0 is also filled.
			if (container.craftMatrix.func_70301_a(0) != null && container.craftResult.func_70301_a(0) != null)
				event.player.field_71071_by.func_70441_a(container.craftMatrix.func_70301_a(0));
			if (container.craftMatrix.func_70301_a(1) != null)
				event.player.field_71071_by.func_70441_a(container.craftMatrix.func_70301_a(1));

		}

	    // crafting concrete hands the bucket back
	    if (event.craftMatrix.func_145825_b().equals("Result") && event.craftMatrix.func_70301_a(0) != null && event.craftMatrix.func_70301_a(0).func_77973_b() == Item.func_150898_a(RegisterBlocks.concrete)) {
	      event.player.field_71071_by.func_70441_a(new ItemStack(Items.field_151133_ar));
	    }

		if (itemstack.func_77973_b() == RegisterItemsStarWars.lightsaber)
			player.func_71029_a(LegendsAchievements.lightsaber);
		
	}

	/**
	 * Stops a living entity from keeping a player as its target while that player is hidden.
	 */
	@SubscribeEvent
	public void onEntitySetTarget(LivingSetAttackTargetEvent event) {
		if (event.target != null && event.target instanceof EntityPlayer) {
			// No target is cleared when the target is what func_94060_bK returns.
			if (event.entityLiving.func_94060_bK() != event.target) {
				EntityPlayer player = (EntityPlayer) event.target;
				// && binds tighter than ||, so the Freddy Krueger suit counts only inside the
				// dream world.
				if (PlayerHelper.isInvisible(player) 
						|| PlayerHelper.isCloaking(player) 
						|| !PlayerHelper.isSolid(player)
						|| SuitCheckerHelper.isWearingFreddyKrueger(player) && LegendsHelper.isInDreamWorld(player)) {
	
					if (event.entity instanceof EntityLiving && event.target instanceof EntityPlayer) {
						EntityLiving entity = (EntityLiving) event.entity;
						// Both calls pass null, leaving the entity without a target.
						entity.func_70604_c(null);
						entity.func_70624_b(null);
					}
				}
			} 

		}
	}

}
