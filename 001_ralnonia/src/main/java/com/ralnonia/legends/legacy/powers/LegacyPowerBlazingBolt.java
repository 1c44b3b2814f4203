/*
 * Defines Blazing Bolt, a stagger-type power with cost 30 for the fireWielder legacy. A press
 * needs the cooldown at its maximum, the class check returning false, and every listed fire-move
 * counter at zero or below. Only when field_72995_K is false does it play two sounds, spawn an
 * EntityBlazingBolt and swing the player's fist. The cooldown is set to 150 in both cases, so the
 * same key state results either way.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.entities.projectiles.EntityBlazingBolt;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class LegacyPowerBlazingBolt extends LegacyPower 
{
	/**
	 * Shared static list; addToLegacy passes it with LegacyRegistry.fireWielder to LegacyHelper,
	 * and getLegacies returns it.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName() {
		
		return "blazingBolt";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		
		return "Blazing Bolt";
	}

	@Override
	public PowerType getType(EntityPlayer player) {
		
		return PowerType.stagger;
	}

	@Override
	public int getCost(EntityPlayer player) {
		
		return 30;
	}

	@Override
	public int getAssignedKey(EntityPlayer player) {
		
		return LegacyHelper.findAbility(player, this.getName());
	}

	@Override
	public void keyPressed(EntityPlayer player) 
	{
		// A cooldown not at its maximum, or a class check returning true, ends the press silently.
		if(LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player))
		{
			// Each fire move listed blocks the bolt while its counter is above zero, and the
			// player is then told another move is in use.
			if(
					LegendsProperties.FIREBALL.get(player) <= 0 && 
					LegendsProperties.FIRE_BARRAGE.get(player) <= 0 && 
					LegendsProperties.DUAL_FLAMETHROWERS.get(player) <= 0 &&
					LegendsProperties.FIRE_BOMB.get(player) <= 0 &&
					LegendsProperties.ASH_BREATH.get(player) <= 0 &&
					LegendsProperties.FIRE_BREATH.get(player) <= 0 &&
					LegendsProperties.FIRE_VORTEX.get(player) <= 0 &&
					LegendsProperties.HEAT_WAVE.get(player) <= 0 &&
					LegendsProperties.PYRO_KING.get(player) <= 0
					)
			{
				// The sounds, the spawn and the swing are all grouped under field_72995_K being
				// false, so none of them happens when it is true.
				if(!player.field_70170_p.field_72995_K)
				{	
					// The last argument is 1.6F divided by a value in [0.8, 1.2), because
					// nextFloat is in [0, 1). The result therefore lies in (1.33, 2.0]; for
					// example, a draw of 0.5 gives 1.6 / 1.0 = 1.6.
					player.field_70170_p.func_72956_a(player, "sum:heatgun", 1.0F, 1.6F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
					
					// The bolt is built from the player's field_70170_p and the player, with the
					// 5.0F passed as given, and is then handed to func_72838_d.
					EntityBlazingBolt entity = new EntityBlazingBolt(player.field_70170_p, player, 5.0F);
					player.field_70170_p.func_72838_d(entity);
					
					// This call makes its own nextFloat draw, so its pitch can differ from that of
					// the first sound.
					player.field_70170_p.func_72956_a(player, "mob.ghast.fireball", 2.0F, 1.6F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
					
					PlayerHelper.swingFist(player);
				}
				
				// Sits outside the field_72995_K test, so the cooldown for this key is written
				// with 150 whichever value that flag has.
				LegacyHelper.setCooldown(player, this.getAssignedKey(player), 150);
			}
			else {

				if(!player.field_70170_p.field_72995_K)
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red+"Another move already in use."));
			}
		}
	}

	@Override
	public void execute(EntityPlayer player) {}

	@Override
	public void addToLegacy() {
		
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.fireWielder);
		
	}

	@Override
	public List<LegendsLegacy> getLegacies() {
		
		return legacies;
	}

	@Override
	public LegacyPower getParent(EntityPlayer player) {
		return LegacyRegistry.flameThrower;
	}

	@Override
	public String getDescription(EntityPlayer player) {
		
		return "Throw an explosive bolt of fire from your hand. Does 10 damage, grounding and staggering the opponent for 5 seconds while setting them on fire.";
	}

	@Override
	public int getXOffset(EntityPlayer player) {
		
		return -2;
	}

	@Override
	public int getYOffset(EntityPlayer player) {
		
		return 6;
	}
}
