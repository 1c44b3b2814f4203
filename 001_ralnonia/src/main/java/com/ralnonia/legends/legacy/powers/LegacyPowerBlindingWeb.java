/*
 * Defines Blinding Web, an assignable power with cost 25 for the webcrawler legacy, triggered
 * through keyPressed. After the cooldown and class checks, the web shooters must work. They fail
 * when the player was hit with an EMP or is underwater, unless organicWebs has been learned. Next,
 * the kick and venom move counters must all be zero or below. PowersHandler.blindingWeb then runs
 * and the cooldown is set to 200, with a chat message for each inner refusal when field_72995_K is
 * false.
 */
package com.ralnonia.legends.legacy.powers;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.LegendsWeaknesses;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsMathHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;

public class LegacyPowerBlindingWeb extends LegacyPower
{
	/**
	 * Static and shared by every instance; addToLegacy passes it with LegacyRegistry.webcrawler to
	 * LegacyHelper, and getLegacies returns the same list.
	 */
	private static List<LegendsLegacy> legacies = Lists.newArrayList();
	
	@Override
	public String getName() {
		
		return "blindingWeb";
	}

	@Override
	public String getDisplayName(EntityPlayer player) {
		
		return "Blinding Web";
	}

	@Override
	public PowerType getType(EntityPlayer player) {
		
		return PowerType.assignable;
	}

	@Override
	public int getCost(EntityPlayer player) {
		
		return 25;
	}

	@Override
	public int getAssignedKey(EntityPlayer player) {
		
		return LegacyHelper.findAbility(player, this.getName());
	}

	@Override
	public void keyPressed(EntityPlayer player) {
		
		// As in the other powers, a cooldown not at its maximum or a class check returning true
		// ends the press without a message.
		if(LegacyHelper.getCooldown(player, this.getAssignedKey(player)) == LegacyHelper.getCooldownMax(player, this.getAssignedKey(player)) && !LegacyHelper.getLegacyClass(player).getWeaknesses(player))
		{
			// Learning organicWebs overrides both blockers. An underwater player with organicWebs
			// passes, while an underwater player without it gets the malfunction message.
			if(
					(!LegendsWeaknesses.wasHitWithEMP(player) && !LegendsMathHelper.isUnderwater(player)) || LegacyHelper.hasLearnedPower(player, LegacyRegistry.organicWebs)
					
					)
			{
				// Any listed counter above zero blocks the web and sends "Another move already in
				// use."; all must be zero or below.
				if(
						LegendsProperties.KICK_BACKFLIP.get(player) <= 0 && 
						LegendsProperties.SWEEP_KICK.get(player) <= 0 &&
						LegendsProperties.ROUNDHOUSE_KICK.get(player) <= 0 &&
						LegendsProperties.WEB_BARRAGE.get(player) <= 0 &&
						LegendsProperties.VENOMOUS_BITE.get(player) <= 0 &&
						LegendsProperties.WEB_BULLET.get(player) <= 0 &&
						LegendsProperties.VENOMOUS_BITE.get(player) <= 0 &&
						LegendsProperties.STINGERS.get(player) <= 0 &&
						LegendsProperties.MARK_OF_KAINE.get(player) <= 0 &&
						LegendsProperties.VENOM_PUNCH.get(player) <= 0 &&
						LegendsProperties.MEGA_VENOM_BLAST.get(player) <= 0
						)
				{
					// Neither the effect nor the cooldown write is limited to field_72995_K being
					// false; only the chat replies are.
					PowersHandler.blindingWeb(player);
					LegacyHelper.setCooldown(player, this.getAssignedKey(player), 200);
				}
				else {

					if(!player.field_70170_p.field_72995_K)
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red+"Another move already in use."));
				}	
			}
			else {
				
				// Reached when the EMP or underwater condition holds and organicWebs has not been
				// learned; no move counter is read on this path.
				if(!player.field_70170_p.field_72995_K)
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red+"Web shooters have malfuctioned."));
			}
		}
	}

	@Override
	public void execute(EntityPlayer player) {

	}

	@Override
	public void addToLegacy() {

		LegacyHelper.addPowerToLegacy(this, legacies, LegacyRegistry.webcrawler);
	}

	@Override
	public List<LegendsLegacy> getLegacies() {
		return legacies;
	}

	@Override
	public LegacyPower getParent(EntityPlayer player) {

		// webShooters is the only parent named here; getParent2 is not overridden in this class.
		return LegacyRegistry.webShooters;
	}

	@Override
	public String getDescription(EntityPlayer player) { 

		return "Shoot a web at your opponent's face, obscuring their vision. Stuns target while dealing 10 damage.";
	}

	@Override
	public int getXOffset(EntityPlayer player) {
		return -3;
	}

	@Override
	public int getYOffset(EntityPlayer player) {
		return 0;
	}
}
