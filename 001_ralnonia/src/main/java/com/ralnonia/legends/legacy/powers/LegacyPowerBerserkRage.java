/*
 * Defines Berserk Rage, a special power with cost 100 for the weaponX legacy that acts only
 * through keyPressed. A press needs the cooldown at its maximum and the class check returning
 * false. TOGGLE_CLAWS must then be true, and the kick, claw and blade counters must all be zero or
 * below. Only then does PowersHandler.berserkRage run and the cooldown get set to 1000. Each
 * failed inner check sends a chat message when field_72995_K is false.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.properties.LegendsProperties;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class LegacyPowerBerserkRage extends LegacyPower
{
	/**
	 * Static, so all instances share this list; addToLegacy hands it to LegacyHelper and
	 * getLegacies returns the same object.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName() {

		return "berserkRage";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {

		return "Berserk Rage";
	}

	@Override
	public PowerType getType(EntityPlayer player) {

		return PowerType.special;
	}

	@Override
	public int getCost(EntityPlayer player) {

		return 100;
	}

	@Override
	public int getAssignedKey(EntityPlayer player)
	{
		return LegacyHelper.findAbility(player, this.getName());
	}

	@Override
	public void keyPressed(EntityPlayer player)
	{
		// Unlike the werewolf powers, this has no morph requirement; a cooldown not at its maximum
		// or a class check returning true ends the press without any message.
		if(LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player))
		{
			// Read once into a local so that the claws test decides which of the two refusal
			// messages, if any, is sent.
			boolean hasClaws = LegendsProperties.TOGGLE_CLAWS.get(player);

			if(hasClaws)
			{
				// Every listed counter must be zero or below; a single one above zero, for example
				// POUNCE at 3, sends the "Another move already in use." message instead.
				if(
						LegendsProperties.KICK_BACKFLIP.get(player) <= 0 &&
						LegendsProperties.SWEEP_KICK.get(player) <= 0 &&
						LegendsProperties.ROUNDHOUSE_KICK.get(player) <= 0 &&
						LegendsProperties.FURY_SWIPES.get(player) <= 0 &&
						LegendsProperties.STAB.get(player) <= 0 &&
						LegendsProperties.SLICE.get(player) <= 0 &&
						LegendsProperties.POUNCE.get(player) <= 0 &&
						LegendsProperties.TWIRL.get(player) <= 0 &&
						LegendsProperties.TOOTH_AND_NAIL.get(player) <= 0
						)
				{
					// Both the effect and the cooldown write run whatever field_72995_K holds;
					// only the chat replies are limited to the false case.
					PowersHandler.berserkRage(player, 8);
					LegacyHelper.setCooldown(player, this.getAssignedKey(player), 1000);
				}
				else
				{
					if(!player.field_70170_p.field_72995_K)
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red+"Another move already in use."));
				}
			} 
			else
			{
				// Reached when TOGGLE_CLAWS is false, before any move counter is read.
				if(!player.field_70170_p.field_72995_K)
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red+"Must have claws out."));
			}	
		}
	}

	@Override
	public void execute(EntityPlayer player) {}

	@Override
	public void addToLegacy()
	{
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.weaponX);
	}

	@Override
	public List<LegendsLegacy> getLegacies()
	{
		return legacies;
	}

	@Override
	public LegacyPower getParent(EntityPlayer player)
	{
		return LegacyRegistry.slice;
	}

	@Override
	public String getDescription(EntityPlayer player) {

		return "In a fit of rage, slash at everyone nearby, causing them to bleed out while staggering them. Deals around 80 damage. Incoming damage is reduced by 25%.";
	}

	@Override
	public int getXOffset(EntityPlayer player) {

		return -6;
	}

	@Override
	public int getYOffset(EntityPlayer player) {

		return -6;
	}
}
