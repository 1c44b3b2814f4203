/*
 * Defines Lightning Bomb, a stagger-type power for the Sith inquisitor legacy, with forceLightning
 * as its parent. Unlike the other powers here, it does not call PowersHandler. A successful press
 * drains 50 energy, sets LegendsProperties.LIGHTNING_BOMB on the player to 60, sets animation
 * ticks, and writes 400 into the cooldown slot. These writes happen only when
 * player.field_70170_p.field_72995_K is false.
 */
package com.ralnonia.starwars.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.interfaces.IForcePower;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.starwars.management.StarWarsHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class LegacyPowerLightningBomb extends LegacyPower implements IForcePower
{
	/**
	 * Static list shared by every instance; filled for sith_inquisitor in addToLegacy and returned
	 * by getLegacies.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName()
	{
		return "lightningBomb";
	}

	@Override
	public String getDisplayName(EntityPlayer player)
	{
		return "Lightning Bomb";
	}

	@Override
	public PowerType getType(EntityPlayer player)
	{
		// Returns stagger, while the other powers shown return assignable or special.
		return PowerType.stagger;
	}

	@Override
	public int getCost(EntityPlayer player)
	{
		return 60;
	}

	@Override
	public int getDrainAmount()
	{
		// Both the energy gate and the drain use this 50; getCost's 60 is not read by keyPressed.
		return 50;
	}

	@Override
	public int getAssignedKey(EntityPlayer player)
	{
		return LegacyHelper.findAbility(player, getName());
	}

	@Override
	public void keyPressed(EntityPlayer player)
	{
		if ((LegacyHelper.getCooldown(player, getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player) && !PlayerHelper.isUsingForce(player)) && !PlayerHelper.isUsingLightsaberMove(player))
		{
			// Energy and permission are tested together, so either failure sends the weak message;
			// there is no separate overridden message as in Tempest, Wound or Burst.
			if (PlayerHelper.canUseOtherForceAbilities(player) && PlayerHelper.getForceEnergy(player) >= getDrainAmount())
			{
				// When field_72995_K is true, the press passes every test yet changes nothing and
				// sends no message.
				if (!player.field_70170_p.field_72995_K)
				{
					PlayerHelper.drainForceAmount(player, getDrainAmount());
					// LIGHTNING_BOMB is set to 60 here; nothing in this class reads it back.
					LegendsProperties.LIGHTNING_BOMB.set(player, 60);
					PlayerHelper.setAnimationTicks(player, 0.0F, 9.0F, 5.0F);
					// The cooldown is written last, after the drain, property and animation,
					// inside the same branch.
					LegacyHelper.setCooldown(player, getAssignedKey(player), 400);
				}
			}
			else
				StarWarsHelper.sendForceMessage(player, StarWarsHelper.getWeakMessage());
		}
	}

	@Override
	public void onHold(EntityPlayer player)
	{

	}

	@Override
	public void execute(EntityPlayer player)
	{

	}

	@Override
	public void addToLegacy()
	{
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.sith_inquisitor);
	}

	@Override
	public List<LegendsLegacy> getLegacies()
	{
		return this.legacies;
	}

	@Override
	public LegacyPower getParent(EntityPlayer player)
	{
		return LegacyRegistry.forceLightning;
	}

	@Override
	public String getDescription(EntityPlayer player)
	{
		return "Blast powerful lightning at your opponent, using the Force to amplify it into a deadly explosive. Deals 12 damage in total, staggering the target in the process.";
	}

	@Override
	public int getXOffset(EntityPlayer player)
	{
		return 3;
	}

	@Override
	public int getYOffset(EntityPlayer player)
	{
		return 8;
	}

}
