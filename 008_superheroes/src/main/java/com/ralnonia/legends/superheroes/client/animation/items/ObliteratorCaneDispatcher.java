package com.ralnonia.legends.superheroes.client.animation.items;

import mod.azure.azurelib.animation.dispatch.command.AzCommand;
import mod.azure.azurelib.animation.play_behavior.AzPlayBehaviors;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

/**
 * A class designed for easy instantiation and handling of {@link AzCommand}s for the obliteratorCane animations.<br>
 * Utilises {@link AzCommand} for simpler, deferred work when executing animations.<br>
 */
public class ObliteratorCaneDispatcher {

	/**
	 * Both aims play once on the same controller. Sending one while the other runs replaces it.
	 */
	private static final AzCommand AIM = AzCommand.create("base_controller", "aim", AzPlayBehaviors.PLAY_ONCE);
	private static final AzCommand AIM_LONG = AzCommand.create("base_controller", "aim_long", AzPlayBehaviors.PLAY_ONCE);

	public void setAiming(Entity entity, ItemStack itemStack) {
		AIM.sendForItem(entity, itemStack);
	}
	public void setAimLong(Entity entity, ItemStack itemStack) {
		AIM_LONG.sendForItem(entity, itemStack);
	}



}
