/*
 * Defines Hypnosis Mastery, a held vampire power with no key-press action. While the key is held
 * and the player is unmorphed, onHold refreshes the duration to 4 on each call if hypnotic
 * strength is above zero and no weakness applies. execute, when useAbility allows, no weakness
 * applies and strength is above 5, calls PowersHandler.hypnosisControl and drains strength. No
 * cooldown is set anywhere in this class.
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
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.morph.MorphHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class LegacyPowerHypnosisMastery extends LegacyPower
{
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName()
	{
		return "hypnosisMastery";
	}

	@Override
	public String getDisplayName()
	{
		return "Hypnosis Mastery";
	}

	@Override
	public PowerType getType()
	{
		return PowerType.assignable;
	}

	@Override
	public int getRank()
	{
		return 4;
	}

	@Override
	public String getCost()
	{
		return "50";
	}

	@Override
	public int getAssignedKey(EntityPlayer player)
	{
		return LegacyHelper.findAbility(player, getName());
	}

	/**
	 * Left empty; activation comes only through onHold.
	 */
	@Override
	public void keyPressed(EntityPlayer player)
	{
		
	}

	@Override
	public void onHold(EntityPlayer player)
	{
		if (!MorphHelper.isMorphed(player))
		{
			if(PlayerHelper.getHypnoticStrength(player) > 0 && !LegacyHelper.getLegacyClass(player).getWeaknesses(player))
			{
				// Only the duration is set, so each onHold call while held rearms it at 4.
				LegacyHelper.setDuration(player, getAssignedKey(player), 4);
			}
		}
		else
		{
			// Without this modulo a morphed player holding the key would get the message on every
			// call; it limits the message to tick counts divisible by 10.
			if(LegendsHelper.getTicks(player) % 10 == 0)
			{
				player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "Must return to human form to hypnotize."));
			}
		}		
	}

	@Override
	public void execute(EntityPlayer player)
	{
		// Needs strength above 5 here, stricter than the above-zero check in onHold, so strength 1
		// to 5 refreshes the duration but produces no effect.
		if(LegacyHelper.useAbility(player, getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player) && PlayerHelper.getHypnoticStrength(player) > 5)
		{			
			PowersHandler.hypnosisControl(player, 2);

			// Drains one point of strength on each tick count divisible by 10.
			if(LegendsHelper.getTicks(player) % 10 == 0)
			{
				PlayerHelper.setHypnosisStrength(player, PlayerHelper.getHypnoticStrength(player) - 1);
			}

			if(!player.field_82175_bq)
			{
				PowersHandler.aimingRightArm(player, 1, 0);	
			}

			// When field_82175_bq is true, strength drops by 10 in that call and the arm is not
			// posed; strength 12 falls to 2 (or 1 on a tick divisible by 10), below the threshold
			// of 5, so later calls stop acting.
			if(player.field_82175_bq)
			{
				PlayerHelper.setHypnosisStrength(player, PlayerHelper.getHypnoticStrength(player) - 10);				
			}			
		}
	}

	@Override
	public void addToLegacy()
	{
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.vampire);		
	}

	@Override
	public List<LegendsLegacy> getLegacies()
	{
		return legacies;
	}

	@Override
	public String getDescription()
	{
		return "You have mastered the art of hypnosis, now able to fully control your subject. Hold to use on subject and control their movements. When controlling, you can't be hurt. When you punch, you will give the subject the effects of the standard hypnosis, causing them to lose control. Drains hypnosis bar (purple bar next to special). The effectiveness of this depends on their Mental Defense.";
	}
}
