/*
 * Defines Battle Cry, an assignable werewolf power with cost 40 whose behaviour sits entirely in
 * keyPressed. A press passes through ordered checks. Werewolf players must be morphed. The
 * assigned key's cooldown must equal its maximum. The legacy class's own check on the player must
 * return false. No animation or listed move counter may be active. When every check passes,
 * PowersHandler.battleCry runs and LegacyHelper.setCooldown writes 600 for the key.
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
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.morph.MorphHelper;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class LegacyPowerBattleCry extends LegacyPower
{
	/**
	 * Static, so every instance of this class shares one list; addToLegacy hands it to
	 * LegacyHelper, and getLegacies returns that same object.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();

	@Override
	public String getName()
	{
		return "battleCry";
	}

	@Override
	public String getDisplayName(EntityPlayer player)
	{
		return "Battle Cry";
	}

	@Override
	public PowerType getType(EntityPlayer player)
	{
		return PowerType.assignable;
	}

	@Override
	public int getCost(EntityPlayer player)
	{
		return 40;
	}

	@Override
	public int getAssignedKey(EntityPlayer player)
	{
		// The slot is found by looking up the getName string, so changing "battleCry" changes what
		// findAbility searches for.
		return LegacyHelper.findAbility(player, this.getName());
	}

	@Override
	public void keyPressed(EntityPlayer player)
	{
		// Only werewolf players are held to the morph rule; players of any other legacy class go
		// straight on to the cooldown check.
		if(LegacyHelper.getLegacyClass(player) == LegacyRegistry.werewolf && !MorphHelper.isMorphed(player))
		{
			// The refusal is reported only when field_72995_K is false; nothing else happens on
			// this path.
			if(!player.field_70170_p.field_72995_K)
				player.func_145747_a(new ChatComponentText(LegendsChatFormat.red+"Must be in beast form to use ability."));
		}			
		else			
		{
			// This gate fails silently: the press ends with no message if the cooldown is not at
			// its maximum or the class check returns true.
			if(LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player))
			{
				// Each numeric counter must be zero or below and TOSS must be false; one active
				// counter is enough to block the cry.
				if(!PlayerHelper.isInAnimation(player) && LegendsProperties.SCATTERSHOT.get(player) <= 0 && !LegendsProperties.TOSS.get(player) && LegendsProperties.BACKHAND.get(player) <= 0 && LegendsProperties.RUBBLE.get(player) <= 0 && LegendsProperties.RAMMING.get(player) <= 0 && LegendsProperties.MOONLIGHT_MADNESS.get(player) <= 0 && LegendsProperties.AMBUSH.get(player) <= 0)
				{
					// The effect and the cooldown write are not gated on field_72995_K, unlike the
					// messages; 5 is the figure the description text also gives.
					PowersHandler.battleCry(player, 5);
					LegacyHelper.setCooldown(player, this.getAssignedKey(player), 600);
				}
				else {
					if(!player.field_70170_p.field_72995_K)
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red+"Another move already in use."));
				}
			}
		}
	}

	@Override
	public void execute(EntityPlayer player)
	{
	}

	@Override
	public void addToLegacy()
	{
		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.werewolf);

	}

	@Override
	public List<LegendsLegacy> getLegacies()
	{
		return legacies;
	}

	@Override
	public LegacyPower getParent(EntityPlayer player)
	{
		return LegacyRegistry.howlOfTerror;
	}

	@Override
	public LegacyPower getParent2(EntityPlayer player) {
		
		return LegacyRegistry.lunarAffinity;
	}

	@Override
	public String getDescription(EntityPlayer player) 
	{
		return "Howl into the sky, increasing your morale. Damage is reduced by 25% for 5 seconds.";
	}

	@Override
	public int getXOffset(EntityPlayer player)
	{
		return 10;
	}

	@Override
	public int getYOffset(EntityPlayer player)
	{
		return 4;
	}
}
