/*
 * Static helpers that keep a player's legacy class, rank, learned powers and eight ability slots
 * in numbered string and int properties, read through LegendsProperties and written through
 * LegendsPropertyModifier. Rank-up and power purchases run their checks locally, send RankupPacket
 * or PurchasePowerPacket through PacketsHandler.NETWORK to the server, and then update the local
 * properties. Failed checks end in a red chat line from sendErrorMessage. Suit helpers read worn
 * armour pieces, map each ItemLegacySuitArmor to its LegacySuit, and derive wear-based protection
 * from the least durable piece. The remaining helpers gate powers on the legacy game rule and on
 * PlayerHelper state.
 */
package com.ralnonia.legends.legacy;

import com.google.common.collect.Lists;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.interfaces.I3SlotSuit;
import com.ralnonia.legends.management.interfaces.IBothSlots;
import com.ralnonia.legends.management.interfaces.IForceLegacy;
import com.ralnonia.legends.management.properties.LegendsPlayerProperties;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.management.properties.LegendsPropertyModifier;
import com.ralnonia.legends.management.properties.PropertyManager;
import com.ralnonia.legends.packets.PacketsHandler;
import com.ralnonia.legends.packets.PurchasePowerPacket;
import com.ralnonia.legends.packets.RankupPacket;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.GameRules;

/**
 * Property layout used throughout: property 0 holds "legacyName:rank", and property 33 holds the
 * current ability tag. Ability slot k (1 to 8) owns four properties starting at 4k-3: the power
 * name, the duration, the cooldown counter and the cooldown maximum. For example, slot 3 uses 9,
 * 10, 11 and 12, and slot 8 uses 29 through 32. Any change to one slot accessor must keep this
 * mapping in step with the others.
 */
public class LegacyHelper
{
	/**
	 * setRank must follow at once, because "name:" alone has no digits after the colon and getRank
	 * would then fail to parse an empty rank.
	 */
	public static void setClass(LegendsLegacy legacy, EntityPlayer player)
	{
		LegendsPropertyModifier.set(player, 0, legacy.getName() + ":");
		setRank(player, 1);
	}
	
	public static LegendsLegacy getLegacyClass(EntityPlayer player)
	{
		// Property 0 is expected to look like "name:rank". Only the text before the first colon is
		// looked up, and a string without a colon yields null.
		String current = LegendsProperties.getString(player, 0);
		
		if(current.contains(":"))
		{
			return LegacyManager.getLegacyFromName(current.substring(0, current.indexOf(':')));
		}
		
		return null;
	}
	
	public static boolean hasLegacy(EntityPlayer player)
	{
		return getLegacyClass(player) != null;
	}
	
	public static boolean isLegacyClassCategory(EntityPlayer player, List<LegendsLegacy> type)
	{
		// The class is looked up twice, so a null check comes first and contains never gets a null
		// that could match a null entry in the list.
		return getLegacyClass(player) != null && type.contains(getLegacyClass(player)); 
	}
	
	public static void resetClass(EntityPlayer player)
	{
		// Writes a bare colon, leaving no class name, so setRank and getRank keep finding a colon
		// to split on.
		LegendsPropertyModifier.set(player, 0, ":");
		clearAbilities(player);
		PlayerHelper.resetCosmetics(player);
		PowersHandler.vampireInfection(player, false);
	}
	
	public static void resetProgression(EntityPlayer player)
	{
		// Abilities are cleared before the rank drops to 1, so no slot keeps a power from a higher
		// rank.
		clearAbilities(player);
		setRank(player, 1);
		sendMessage(player, "Legacy progression reset.");
	}
	
	public static void setRank(EntityPlayer player, int rank)
	{
		// The prefix up to and including the colon is kept and the new number appended. "Mage:2"
		// with rank 3 becomes "Mage:3". Without a colon, indexOf gives -1, the prefix is empty,
		// and only the number is stored.
		String current = LegendsProperties.getString(player, 0);
		LegendsPropertyModifier.set(player, 0, current.substring(0, current.indexOf(':') + 1) + rank);
	}
	
	public static void rankUpMetahuman(EntityPlayer player)
	{
		// Collects every power of the class whose required rank is at or below the current rank.
		// These must all be learned before moving up.
		List<LegacyPower> storedPowers = Lists.newArrayList();
		
		if(getLegacyClass(player) != null)
		{
			if(isLegacyClassCategory(player, LegacyManager.getAllMetahumanLegacies()))
			{
				for(LegacyPower power : getLegacyClass(player).getPowers())
				{
					if(power.getRank() <= getRank(player))
					{
						storedPowers.add(power);
					}
				}
				
				// containsAll is true for an empty collection, so a class with no powers at or
				// below the current rank passes this check.
				if(getLearnedPowers(player).containsAll(storedPowers))
				{
					// getRanks is the highest rank. At rank 5 of 5 the player is refused here.
					if(getRank(player) < getLegacyClass(player).getRanks())
					{
						// Cost is that of the next rank, compared with player.field_71068_ca. With
						// cost 30 and a value of 25 the player is refused unless the
						// player.field_71075_bZ.field_75098_d flag is set, which skips this check.
						if(getLegacyClass(player).getRankupCost(getRank(player) + 1) > player.field_71068_ca && !player.field_71075_bZ.field_75098_d)
						{
							sendErrorMessage(player, "Not enough experience to level up.");
						}
						else
						{
							// The cost goes to the server in the packet, and the rank is raised
							// locally only after the packet is sent. Both use the rank before it
							// increments.
							PacketsHandler.NETWORK.sendToServer(new RankupPacket(player, getLegacyClass(player).getRankupCost(getRank(player) + 1)));
							setRank(player, getRank(player) + 1);
						}
					}
					else
					{
						sendErrorMessage(player, "You've already reached the highest class rank.");
					}
				}
				else
				{
					sendErrorMessage(player, "You haven't learned all preceding powers.");
				}
			}
			else
			{
				// Reached when the player has a class, but it is not in the metahuman list this
				// method serves.
				sendErrorMessage(player, "You can't rank up this legacy class here.");
			}
		}
		else
		{
			sendErrorMessage(player, "Must choose legacy class first!");
		}
	}
	
	public static void rankUpSymbiote(EntityPlayer player)
	{
		// Same flow as rankUpMetahuman, gated on the symbiote legacy list instead.
		List<LegacyPower> storedPowers = Lists.newArrayList();
		
		if(getLegacyClass(player) != null)
		{
			// Only classes in LegacyManager's symbiote list pass. Any other class gets the "can't
			// rank up here" error.
			if(isLegacyClassCategory(player, LegacyManager.getAllSymbioteLegacies()))
			{
				for(LegacyPower power : getLegacyClass(player).getPowers())
				{
					if(power.getRank() <= getRank(player))
					{
						storedPowers.add(power);
					}
				}
				
				if(getLearnedPowers(player).containsAll(storedPowers))
				{
					if(getRank(player) < getLegacyClass(player).getRanks())
					{
						if(getLegacyClass(player).getRankupCost(getRank(player) + 1) > player.field_71068_ca && !player.field_71075_bZ.field_75098_d)
						{
							sendErrorMessage(player, "Not enough experience to level up.");
						}
						else
						{
							PacketsHandler.NETWORK.sendToServer(new RankupPacket(player, getLegacyClass(player).getRankupCost(getRank(player) + 1)));
							setRank(player, getRank(player) + 1);
						}
					}
					else
					{
						sendErrorMessage(player, "You've already reached the highest class rank.");
					}
				}
				else
				{
					sendErrorMessage(player, "You haven't learned all preceding powers.");
				}
			}
			else
			{
				sendErrorMessage(player, "You can't rank up this legacy class here.");
			}
		}
		else
		{
			sendErrorMessage(player, "Must choose legacy class first!");
		}
	}
	
	public static void rankUpJedi(EntityPlayer player)
	{
		// Same flow as rankUpMetahuman, gated on the Jedi legacy list.
		List<LegacyPower> storedPowers = Lists.newArrayList();
		
		if(getLegacyClass(player) != null)
		{
			if(isLegacyClassCategory(player, LegacyManager.getAllJediLegacies()))
			{
				for(LegacyPower power : getLegacyClass(player).getPowers())
				{
					if(power.getRank() <= getRank(player))
					{
						storedPowers.add(power);
					}
				}
				
				if(getLearnedPowers(player).containsAll(storedPowers))
				{
					if(getRank(player) < getLegacyClass(player).getRanks())
					{
						// The next rank's cost is read before setRank, so the packet charges for
						// rank+1 and not rank+2.
						if(getLegacyClass(player).getRankupCost(getRank(player) + 1) > player.field_71068_ca && !player.field_71075_bZ.field_75098_d)
						{
							sendErrorMessage(player, "Not enough experience to level up.");
						}
						else
						{
							PacketsHandler.NETWORK.sendToServer(new RankupPacket(player, getLegacyClass(player).getRankupCost(getRank(player) + 1)));
							setRank(player, getRank(player) + 1);
						}
					}
					else
					{
						sendErrorMessage(player, "You've already reached the highest class rank.");
					}
				}
				else
				{
					sendErrorMessage(player, "You haven't learned all preceding powers.");
				}
			}
			else
			{
				sendErrorMessage(player, "You can't rank up this legacy class here.");
			}
		}
		else
		{
			sendErrorMessage(player, "Must choose legacy class first!");
		}
	}
	
	public static void rankUpSith(EntityPlayer player)
	{
		// Same flow as rankUpMetahuman, gated on the Sith legacy list.
		List<LegacyPower> storedPowers = Lists.newArrayList();
		
		if(getLegacyClass(player) != null)
		{
			if(isLegacyClassCategory(player, LegacyManager.getAllSithLegacies()))
			{
				for(LegacyPower power : getLegacyClass(player).getPowers())
				{
					if(power.getRank() <= getRank(player))
					{
						storedPowers.add(power);
					}
				}
				
				if(getLearnedPowers(player).containsAll(storedPowers))
				{
					// Checked after the learned-powers test, so a player at top rank with
					// unlearned powers sees the powers error first.
					if(getRank(player) < getLegacyClass(player).getRanks())
					{
						if(getLegacyClass(player).getRankupCost(getRank(player) + 1) > player.field_71068_ca && !player.field_71075_bZ.field_75098_d)
						{
							sendErrorMessage(player, "Not enough experience to level up.");
						}
						else
						{
							PacketsHandler.NETWORK.sendToServer(new RankupPacket(player, getLegacyClass(player).getRankupCost(getRank(player) + 1)));
							setRank(player, getRank(player) + 1);
						}
					}
					else
					{
						sendErrorMessage(player, "You've already reached the highest class rank.");
					}
				}
				else
				{
					sendErrorMessage(player, "You haven't learned all preceding powers.");
				}
			}
			else
			{
				sendErrorMessage(player, "You can't rank up this legacy class here.");
			}
		}
		else
		{
			sendErrorMessage(player, "Must choose legacy class first!");
		}
	}
	
	public static void rankUpHorror(EntityPlayer player)
	{
		// Same flow as rankUpMetahuman, gated on the horror legacy list.
		List<LegacyPower> storedPowers = Lists.newArrayList();
		
		if(getLegacyClass(player) != null)
		{
			if(isLegacyClassCategory(player, LegacyManager.getAllHorrorLegacies()))
			{
				for(LegacyPower power : getLegacyClass(player).getPowers())
				{
					if(power.getRank() <= getRank(player))
					{
						storedPowers.add(power);
					}
				}
				
				if(getLearnedPowers(player).containsAll(storedPowers))
				{
					if(getRank(player) < getLegacyClass(player).getRanks())
					{
						if(getLegacyClass(player).getRankupCost(getRank(player) + 1) > player.field_71068_ca && !player.field_71075_bZ.field_75098_d)
						{
							sendErrorMessage(player, "Not enough experience to level up.");
						}
						else
						{
							PacketsHandler.NETWORK.sendToServer(new RankupPacket(player, getLegacyClass(player).getRankupCost(getRank(player) + 1)));
							// getRank is read again here, so the stored value becomes the old rank
							// plus one.
							setRank(player, getRank(player) + 1);
						}
					}
					else
					{
						sendErrorMessage(player, "You've already reached the highest class rank.");
					}
				}
				else
				{
					sendErrorMessage(player, "You haven't learned all preceding powers.");
				}
			}
			else
			{
				sendErrorMessage(player, "You can't rank up this legacy class here.");
			}
		}
		else
		{
			sendErrorMessage(player, "Must choose legacy class first!");
		}
	}
	
	public static int getRank(EntityPlayer player)
	{
		String current = LegendsProperties.getString(player, 0);
		
		// Parses the digits after the first colon. It returns 0 when no class resolves, so an
		// unset player never reaches parseInt.
		if(getLegacyClass(player) != null) return Integer.parseInt(current.substring(current.indexOf(':') + 1, current.length()));
		else return 0;
	}
	
	public static String getRankTitle(EntityPlayer player)
	{
		return "";
	}
	
	public static void setAbility(EntityPlayer player, int index, LegacyPower power)
	{
		// Clears the power from whatever slot holds it now. findAbility returns 0 when none does,
		// and removeAbility ignores 0. The clear happens before the key checks below, so even a
		// move that is refused has already emptied the old slot.
		removeAbility(player, findAbility(player, power.getName()));
		
		// A slot is written only if the class does not list that key among its taken keys.
		// Otherwise, and for an index outside 1 to 8, nothing is written and no message is sent.
		if(index == 1 && isKeyFree(player, 1))
		{
			if(power.getType() == PowerType.assignable || power.getType() == PowerType.customizable) LegendsPropertyModifier.set(player, 1, power.getName());
			else sendErrorMessage(player, "Power type is not assignable.");
		}
		else if(index == 2 && isKeyFree(player, 2))
		{
			if(power.getType() == PowerType.assignable || power.getType() == PowerType.customizable) LegendsPropertyModifier.set(player, 5, power.getName());
			else sendErrorMessage(player, "Power type is not assignable.");
		}
		else if(index == 3 && isKeyFree(player, 3))
		{
			if(power.getType() == PowerType.assignable || power.getType() == PowerType.customizable) LegendsPropertyModifier.set(player, 9, power.getName());
			else sendErrorMessage(player, "Power type is not assignable.");
		}
		else if(index == 4 && isKeyFree(player, 4))
		{
			if(power.getType() == PowerType.assignable || power.getType() == PowerType.customizable) LegendsPropertyModifier.set(player, 13, power.getName());
			else sendErrorMessage(player, "Power type is not assignable.");
		}
		else if(index == 5 && isKeyFree(player, 5))
		{
			if(power.getType() == PowerType.assignable || power.getType() == PowerType.customizable) LegendsPropertyModifier.set(player, 17, power.getName());
			else sendErrorMessage(player, "Power type is not assignable.");
		}
		else if(index == 6 && isKeyFree(player, 6))
		{
			if(power.getType() == PowerType.assignable || power.getType() == PowerType.customizable) LegendsPropertyModifier.set(player, 21, power.getName());
			else sendErrorMessage(player, "Power type is not assignable.");
		}
		else if(index == 7 && isKeyFree(player, 7))
		{
			if(power.getType() == PowerType.assignable || power.getType() == PowerType.customizable) LegendsPropertyModifier.set(player, 25, power.getName());
			else sendErrorMessage(player, "Power type is not assignable.");
		}
		else if(index == 8 && isKeyFree(player, 8))
		{
			// Slot 8 is the only slot for special powers, and slots 1 to 7 accept only assignable
			// or customizable ones.
			if(power.getType() == PowerType.special) LegendsPropertyModifier.set(player, 29, power.getName());
			else sendErrorMessage(player, "Power type is not a special.");
		}
	}
	
	public static LegacyPower getAbility(EntityPlayer player, int index)
	{
		// Each slot's name property is turned back into a power by name. An index outside 1 to 8
		// returns null.
		if(index == 1) return LegacyManager.getPowerFromName(LegendsProperties.getString(player, 1));
		else if(index == 2) return LegacyManager.getPowerFromName(LegendsProperties.getString(player, 5));
		else if(index == 3) return LegacyManager.getPowerFromName(LegendsProperties.getString(player, 9));
		else if(index == 4) return LegacyManager.getPowerFromName(LegendsProperties.getString(player, 13));
		else if(index == 5) return LegacyManager.getPowerFromName(LegendsProperties.getString(player, 17));
		else if(index == 6) return LegacyManager.getPowerFromName(LegendsProperties.getString(player, 21));
		else if(index == 7) return LegacyManager.getPowerFromName(LegendsProperties.getString(player, 25));
		else if(index == 8) return LegacyManager.getPowerFromName(LegendsProperties.getString(player, 29));
		
		return null;
	}
	
	public static void setDefaultAbilities(EntityPlayer player, LegacyPower power, int index)
	{
		// Writes the name directly, with none of setAbility's key-free, type or duplicate-slot
		// checks.
		if(index == 1) LegendsPropertyModifier.set(player, 1, power.getName());
		else if(index == 2) LegendsPropertyModifier.set(player, 5, power.getName());
		else if(index == 3) LegendsPropertyModifier.set(player, 9, power.getName());
		else if(index == 4) LegendsPropertyModifier.set(player, 13, power.getName());
		else if(index == 5) LegendsPropertyModifier.set(player, 17, power.getName());
		else if(index == 6) LegendsPropertyModifier.set(player, 21, power.getName());
		else if(index == 7) LegendsPropertyModifier.set(player, 25, power.getName());
		else if(index == 8) LegendsPropertyModifier.set(player, 29, power.getName());
	}
	
	public static void clearAbilities(EntityPlayer player)
	{
		// Only the name properties are emptied. Durations and cooldowns in the other three
		// properties of each slot are left as they are.
		LegendsPropertyModifier.set(player, 1, "");
		LegendsPropertyModifier.set(player, 5, "");
		LegendsPropertyModifier.set(player, 9, "");
		LegendsPropertyModifier.set(player, 13, "");
		LegendsPropertyModifier.set(player, 17, "");
		LegendsPropertyModifier.set(player, 21, "");
		LegendsPropertyModifier.set(player, 25, "");
		LegendsPropertyModifier.set(player, 29, "");
	}
	
	public static String currentAbility(EntityPlayer player)
	{
		return LegendsProperties.getString(player, 33);
	}
	
	public static void setCurrentAbility(EntityPlayer player, int index)
	{
		// Maps the index to a tag in a fixed order: 3 is the equip tag and 6 the utility tag,
		// while 4 and 5 are the fourth and fifth tags. Any other index leaves property 33
		// unchanged.
		if(index == 0) LegendsPropertyModifier.set(player, 33, AbilityTags.ability1);
		else if(index == 1) LegendsPropertyModifier.set(player, 33, AbilityTags.ability2);
		else if(index == 2) LegendsPropertyModifier.set(player, 33, AbilityTags.ability3);
		else if(index == 3) LegendsPropertyModifier.set(player, 33, AbilityTags.abilityEquip);
		else if(index == 4) LegendsPropertyModifier.set(player, 33, AbilityTags.ability4);
		else if(index == 5) LegendsPropertyModifier.set(player, 33, AbilityTags.ability5);
		else if(index == 6) LegendsPropertyModifier.set(player, 33, AbilityTags.abilityUtility);
	}
	
	public static void setDuration(EntityPlayer player, int key, int duration)
	{
		// These are separate ifs, not else-ifs, but keys are distinct, so at most one write
		// happens. A key outside 1 to 8 writes nothing.
		if(key == 1) LegendsPropertyModifier.set(player, 2, duration);
		if(key == 2) LegendsPropertyModifier.set(player, 6, duration);
		if(key == 3) LegendsPropertyModifier.set(player, 10, duration);
		if(key == 4) LegendsPropertyModifier.set(player, 14, duration);
		if(key == 5) LegendsPropertyModifier.set(player, 18, duration);
		if(key == 6) LegendsPropertyModifier.set(player, 22, duration);
		if(key == 7) LegendsPropertyModifier.set(player, 26, duration);
		if(key == 8) LegendsPropertyModifier.set(player, 30, duration);
	}
	
	public static int getDuration(EntityPlayer player, int key)
	{
		// Returns 0 for a key outside 1 to 8, which useAbility treats as inactive.
		if(key == 1) return LegendsProperties.getInt(player, 2);
		else if(key == 2) return LegendsProperties.getInt(player, 6);
		else if(key == 3) return LegendsProperties.getInt(player, 10);
		else if(key == 4) return LegendsProperties.getInt(player, 14);
		else if(key == 5) return LegendsProperties.getInt(player, 18);
		else if(key == 6) return LegendsProperties.getInt(player, 22);
		else if(key == 7) return LegendsProperties.getInt(player, 26);
		else if(key == 8) return LegendsProperties.getInt(player, 30);
		
		return 0;
	}
	
	public static void setCooldown(EntityPlayer player, int key, int cooldown)
	{
		// Each call restarts the slot's counter at 0 and stores the new maximum in the next
		// property. Key 1 uses 3 and 4.
		if(key == 1) { LegendsPropertyModifier.set(player, 3, 0);			LegendsPropertyModifier.set(player, 4, cooldown); }
		if(key == 2) { LegendsPropertyModifier.set(player, 7, 0);			LegendsPropertyModifier.set(player, 8, cooldown); }
		if(key == 3) { LegendsPropertyModifier.set(player, 11, 0);			LegendsPropertyModifier.set(player, 12, cooldown); }
		if(key == 4) { LegendsPropertyModifier.set(player, 15, 0);			LegendsPropertyModifier.set(player, 16, cooldown); }
		if(key == 5) { LegendsPropertyModifier.set(player, 19, 0);			LegendsPropertyModifier.set(player, 20, cooldown); }
		if(key == 6) { LegendsPropertyModifier.set(player, 23, 0);			LegendsPropertyModifier.set(player, 24, cooldown); }
		if(key == 7) { LegendsPropertyModifier.set(player, 27, 0);			LegendsPropertyModifier.set(player, 28, cooldown); }
		if(key == 8) { LegendsPropertyModifier.set(player, 31, 0);			LegendsPropertyModifier.set(player, 32, cooldown); }
	}
	
	public static int getCooldown(EntityPlayer player, int key)
	{
		// Returns the live counter that setCooldown resets. The limit it runs toward comes from
		// getCooldownMax.
		if(key == 1) return LegendsProperties.getInt(player, 3);
		else if(key == 2) return LegendsProperties.getInt(player, 7);
		else if(key == 3) return LegendsProperties.getInt(player, 11);
		else if(key == 4) return LegendsProperties.getInt(player, 15);
		else if(key == 5) return LegendsProperties.getInt(player, 19);
		else if(key == 6) return LegendsProperties.getInt(player, 23);
		else if(key == 7) return LegendsProperties.getInt(player, 27);
		else if(key == 8) return LegendsProperties.getInt(player, 31);
		
		return 0;
	}
	
	public static int getCooldownMax(EntityPlayer player, int key)
	{
		if(key == 1) return LegendsProperties.getInt(player, 4);
		else if(key == 2) return LegendsProperties.getInt(player, 8);
		else if(key == 3) return LegendsProperties.getInt(player, 12);
		else if(key == 4) return LegendsProperties.getInt(player, 16);
		else if(key == 5) return LegendsProperties.getInt(player, 20);
		else if(key == 6) return LegendsProperties.getInt(player, 24);
		else if(key == 7) return LegendsProperties.getInt(player, 28);
		else if(key == 8) return LegendsProperties.getInt(player, 32);
		
		return 0;
	}
	
	public static int findAbility(EntityPlayer player, String name)
	{
		// The first slot, in order 1 to 8, whose power name matches wins. With the same power in
		// slots 2 and 5, the result is 2.
		if(getAbility(player, 1) != null && getAbility(player, 1).getName().equals(name)) return 1;
		else if(getAbility(player, 2) != null && getAbility(player, 2).getName().equals(name)) return 2;
		else if(getAbility(player, 3) != null && getAbility(player, 3).getName().equals(name)) return 3;
		else if(getAbility(player, 4) != null && getAbility(player, 4).getName().equals(name)) return 4;
		else if(getAbility(player, 5) != null && getAbility(player, 5).getName().equals(name)) return 5;
		else if(getAbility(player, 6) != null && getAbility(player, 6).getName().equals(name)) return 6;
		else if(getAbility(player, 7) != null && getAbility(player, 7).getName().equals(name)) return 7;
		else if(getAbility(player, 8) != null && getAbility(player, 8).getName().equals(name)) return 8;
		
		return 0;
	}
	
	public static void removeAbility(EntityPlayer player, int index)
	{
		// Index 0, which findAbility returns when nothing matches, falls through every test and
		// changes nothing.
		if(index == 1) LegendsPropertyModifier.set(player, 1, "");
		if(index == 2) LegendsPropertyModifier.set(player, 5, "");
		if(index == 3) LegendsPropertyModifier.set(player, 9, "");
		if(index == 4) LegendsPropertyModifier.set(player, 13, "");
		if(index == 5) LegendsPropertyModifier.set(player, 17, "");
		if(index == 6) LegendsPropertyModifier.set(player, 21, "");
		if(index == 7) LegendsPropertyModifier.set(player, 25, "");
		if(index == 8) LegendsPropertyModifier.set(player, 29, "");
	}
	
	public static void learnPower(EntityPlayer player, LegacyPower power)
	{
		// getLearnedPowers returns the player data's own list, so this add changes it in place.
		// The whole list is then handed to PropertyManager.
		getLearnedPowers(player).add(power);
		PropertyManager.setUnlockedPowers(player, getLearnedPowers(player));
		
		// getCost is a string and must hold an integer, or parseInt throws after the power has
		// already been added.
		PacketsHandler.NETWORK.sendToServer(new PurchasePowerPacket(player, Integer.parseInt(power.getCost())));
	}
	
	public static List<LegacyPower> getLearnedPowers(EntityPlayer player)
	{
		return LegendsPlayerProperties.getData(player).powersUnlocked;
	}
	
	public static boolean hasLearnedPower(EntityPlayer player, LegacyPower power)
	{
		List<LegacyPower> getPowers = LegendsPlayerProperties.getData(player).powersUnlocked;
		
		// A null power counts as not learned. Otherwise list equality decides.
		if(power != null) return getPowers.contains(power);
		else return false;
	}
	
	public static boolean isApartOfLegacy(EntityPlayer player, LegacyPower power)
	{
		// The null check comes first, so getLegacies is never called on null. It is true when the
		// player's current class is among the power's legacies.
		return power != null && power.getLegacies().contains(getLegacyClass(player));
	}
	
	public static boolean isApartOfLegacy(String legacy, LegacyPower power)
	{
		// The name is resolved through LegacyManager. The power must not be null here, because
		// this overload has no null check.
		return power.getLegacies().contains(LegacyManager.getLegacyFromName(legacy));
	}
	
	public static boolean canBeLearned(EntityPlayer player, LegacyPower power)
	{
		// All five must hold: the power is in the class, its parent is learned, it is not yet
		// learned, its cost is affordable (or the player.field_71075_bZ.field_75098_d flag is
		// set), and its rank is at or below the player's. For example, cost "20" with a value of
		// 15 and the flag off returns false.
		return isApartOfLegacy(player, power) && hasLearnedParentPower(player, power) && !hasLearnedPower(player, power) && (Integer.parseInt(power.getCost()) <= player.field_71068_ca || player.field_71075_bZ.field_75098_d) && power.getRank() <= getRank(player);
	}
	
	public static boolean hasLearnedParentPower(EntityPlayer player, LegacyPower power)
	{
		// A power with no parent counts as having its parent learned. A null power is rejected.
		return power != null && (power.getParent() == null || hasLearnedPower(player, power.getParent()));
	}
	
	public static void sendAppropriateError(EntityPlayer player, LegacyPower power)
	{
		// Tests run in a fixed order and only the first failing one is reported. When nothing
		// fails, or the power is null and a class is set, no message is sent.
		if(!hasLegacy(player))				   	sendErrorMessage(player, "Must choose legacy class first!");
		else if(power != null && !isApartOfLegacy(player, power)) sendErrorMessage(player, "That power is not apart of your legacy.");
		else if(power != null && !hasLearnedParentPower(player, power)) sendErrorMessage(player, "Must learn predecessor first.");
		else if(power != null && Integer.parseInt(power.getCost()) > player.field_71068_ca) sendErrorMessage(player, "You aren't skilled enough to learn this ability.");
		else if(power != null && power.getRank() > getRank(player))		sendErrorMessage(player, "You aren't a high enough rank to learn this ability.");
		else if(power != null && hasLearnedPower(player, power)) sendErrorMessage(player, "You've already learned this ability.");
	}
	
	public static void sendErrorMessage(EntityPlayer player, String msg)
	{
		// func_71053_j is called before the chat line is added, for every error message.
		player.func_71053_j();
		// The red colour code and the "ERROR: " prefix are put in front of the message text.
		player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "ERROR: " + msg));
	}
	
	public static void sendMessage(EntityPlayer player, String msg)
	{
		player.func_71053_j();
		// Same as sendErrorMessage but grey and without the prefix.
		player.func_145747_a(new ChatComponentText(LegendsChatFormat.gray + msg));
	}
	
	public static boolean useAbility(EntityPlayer player, int key)
	{
		// An ability counts as in use while its slot's duration property is above zero.
		return getDuration(player, key) > 0;
	}
	
	public static void addPowerToLegacy(LegacyPower get, List<LegendsLegacy> legacies, LegendsLegacy set)
	{
		// The legacy is appended on every call, so a legacy given three powers this way appears
		// three times in the list.
		set.addPower(get);
		legacies.add(set);
	}

	public static boolean isKeyFree(EntityPlayer player, int key)
	{
		// With no class every key is free. Otherwise the int key is boxed and looked up in the
		// class's taken keys.
		return getLegacyClass(player) == null || getLegacyClass(player) != null && !getLegacyClass(player).getTakenKeys().contains(key);
	}
	
	public static List<LegacyPower> powersList(List<LegacyPower> list)
	{
		// Returns the same list object it was given, not a copy.
		return list;
	}
	
	public static boolean isPlayerWearingLegacySuit(EntityPlayer player)
	{
		// Slots 2, 1 and 0 are read as chest, legs and boots. The helmet slot is not required, and
		// the three pieces are not compared with each other.
		LegacySuit chestplate = getSuitFromArmor(player, 2);
		LegacySuit leggings = getSuitFromArmor(player, 1);
		LegacySuit boots = getSuitFromArmor(player, 0);
		
		return chestplate != null && chestplate instanceof LegacySuit && leggings != null && leggings instanceof LegacySuit && boots != null && boots instanceof LegacySuit; 
	}
	
	public static boolean isEntityACharacter(EntityLivingBase player)
	{
		LegacySuit helmet = getSuitFromArmor(player, 4);
		LegacySuit chestplate = getSuitFromArmor(player, 3);
		LegacySuit leggings = getSuitFromArmor(player, 2);
		LegacySuit boots = getSuitFromArmor(player, 1);
		
		// For a suit whose chest piece is an I3SlotSuit, the helmet may be missing. If one is
		// worn, it must be the same suit.
		if(chestplate instanceof I3SlotSuit && chestplate != null)
		{
			if(helmet != null)
			{
				return helmet == chestplate && chestplate == leggings && leggings == boots;
			}
			else
			{
				return chestplate == leggings && leggings == boots;
			}
		}
		else
		{
			// Every other suit needs all four pieces, compared by reference, so each must return
			// the same LegacySuit instance.
			return helmet != null && helmet == chestplate && chestplate == leggings && leggings == boots;
		}
	}
	
	public static LegacySuit getSuitFromArmor(EntityPlayer player, int slot)
	{
		// Gives null for an empty slot or for an item that is not ItemLegacySuitArmor.
		ItemStack armor = player.func_82169_q(slot);
		
		if (armor != null)
		{
			Item currentArmor = armor.func_77973_b();

			if (currentArmor instanceof ItemLegacySuitArmor)
			{
				return ((ItemLegacySuitArmor)currentArmor).getSuit();
			}
		}
		
		return null;
	}
	
	public static LegacySuit getSuitFromArmor(EntityLivingBase player, int slot)
	{
		// Uses the living-entity slot accessor, whose numbering isEntityACharacter reads as 4
		// helmet down to 1 boots, one above the player overload's.
		ItemStack armor = player.func_71124_b(slot);
		
		if (armor != null)
		{
			Item currentArmor = armor.func_77973_b();

			if (currentArmor instanceof ItemLegacySuitArmor)
			{
				return ((ItemLegacySuitArmor)currentArmor).getSuit();
			}
		}
		
		return null;
	}
	
	public static LegacySuit getSuitFromArmor(ItemStack armor)
	{
		// A null stack or a non-suit item both give null.
		if (armor != null)
		{
			Item currentArmor = armor.func_77973_b();

			if (currentArmor instanceof ItemLegacySuitArmor)
			{
				return ((ItemLegacySuitArmor)currentArmor).getSuit();
			}
		}
		
		return null;
	}
	
	public static LegacySuit getSuit(EntityPlayer player)
	{
		if(player != null && isPlayerWearingLegacySuit(player))
		{
			// Once all three required pieces carry a suit, the suit of the piece in slot 0 is
			// returned.
			return getSuitFromArmor(player, 0);
		}
		
		return null;
	}
	
	public static LegacySuit getSuit(EntityLivingBase player)
	{
		if(player != null && isEntityACharacter(player))
		{
			// Returns the suit of slot 3, which isEntityACharacter has already matched against the
			// other pieces.
			return getSuitFromArmor(player, 3);
		}
		
		return null;
	}
	
	public static float getArmorProtection(EntityPlayer player)
	{
		if(isPlayerWearingLegacySuit(player))
		{
			// Pieces are read as 3 helmet down to 0 boots. isPlayerWearingLegacySuit has already
			// ensured that slots 2, 1 and 0 hold items.
			LegacySuit suit = getSuit(player);
			ItemStack helmet = player.func_82169_q(3);
			ItemStack chestplate = player.func_82169_q(2);
			ItemStack leggings = player.func_82169_q(1);
			ItemStack boots = player.func_82169_q(0);
			ItemStack[] stack = new ItemStack[] { helmet, chestplate, leggings, boots };
			
			int durability = suit.getSuitInfo().durability;
			
			// The most damaged suit piece decides the result
			if(!(suit instanceof I3SlotSuit) && !(suit instanceof IBothSlots) && helmet != null)
			{
				// Remaining durability is computed in integers before the float multiply, so it
				// drops to whole tenths. Max 100 with damage 35 gives 650/100 = 6, then 0.6.
				float helm = (helmet.func_77958_k() - helmet.func_77960_j()) * 10 / helmet.func_77958_k() * 0.1F;
				float chest = (chestplate.func_77958_k() - chestplate.func_77960_j()) * 10 / chestplate.func_77958_k() * 0.1F;
				float legs = (leggings.func_77958_k() - leggings.func_77960_j()) * 10 / leggings.func_77958_k() * 0.1F;
				float leg = (boots.func_77958_k() - boots.func_77960_j()) * 10 / boots.func_77958_k() * 0.1F;
				float[] hel = new float[] { helm, chest, legs, leg };
				
				float min = chest;
				
				for(int i = 0; i < 4; i++)
				{
					if(min > hel[i]) min = hel[i];
				}
				
				float amount = min;
				
				// One minus the lowest remaining fraction, plus 0.01. With a lowest of 0.6 the
				// result is 0.41, and an undamaged suit gives 0.01.
				return 1 - amount + 0.01F;
				
			}
			else
			{
				// Suits that are I3SlotSuit or IBothSlots, or any suit worn without a helmet, are
				// scored on chest, legs and boots only.
				float chest = (chestplate.func_77958_k() - chestplate.func_77960_j()) * 10 / chestplate.func_77958_k() * 0.1F;
				float legs = (leggings.func_77958_k() - leggings.func_77960_j()) * 10 / leggings.func_77958_k() * 0.1F;
				float leg = (boots.func_77958_k() - boots.func_77960_j()) * 10 / boots.func_77958_k() * 0.1F;
				float[] hel = new float[] {chest, legs, leg };
				
				float min = chest;
				
				for(int i = 0; i < 3; i++)
				{
					if(min > hel[i]) min = hel[i];
				}
				
				float amount = min;
				
				return 1 - amount + 0.01F;
			}
		}
		
		return 0;
	}
	
	public static int getTotalClassXP(LegendsLegacy legacy)
	{
		int rankXP = 0;
		int powerXP = 0;
		
		if(legacy != null)
		{
			// Rank costs are summed from rank 1 through getRanks, then every power's cost string
			// is parsed and added. Three ranks costing 0, 10 and 20 plus powers "5" and "15" give
			// 50, and a null legacy gives 0.
			for(int i = 1; i <= legacy.getRanks(); i++)
			{
				rankXP += legacy.getRankupCost(i);
			}
			
			for(int i = 0; i < legacy.getPowers().size(); i++)
			{
				powerXP += Integer.parseInt(legacy.getPowers().get(i).getCost());
			}
		}
		
		return rankXP + powerXP;
	}
	
	public static boolean isActive(EntityPlayer player)
	{
		// Reads the game rules from player.field_70170_p.
		GameRules rules = player.field_70170_p.func_82736_K();
		
		// Active only when the player has a class, LegendsHelper reports no character, the legacy
		// boolean game rule is on, and PlayerHelper does not mark abilities as void.
		return hasLegacy(player) && LegendsHelper.getCharacter(player) == null && rules.func_82766_b(LegendsGameRules.legacy) && !PlayerHelper.areAbilitiesVoid(player);
	}
	
	public static void displayAllLegacies(EntityPlayer player, List<LegendsLegacy> list)
	{
		// The header is always sent, followed by "- None" for an empty list or one line per
		// legacy's display name.
		sendMessage(player, "LEGACIES");
		
		if(list.isEmpty()) sendMessage(player, "- None");
		else {
			for(int i = 0; i < list.size(); i++)
			{
				sendMessage(player, "- " + list.get(i).getDisplayName());
			}
		}
	}
	
	public static void learnAllPowers(EntityPlayer player)
	{
		// A class must be set, since the loop reads the class's powers directly. Unlike
		// learnPower, this sends no purchase packet, and the list is handed to PropertyManager
		// again after each add.
		for(LegacyPower powers : getLegacyClass(player).getPowers())
		{
			getLearnedPowers(player).add(powers);
			PropertyManager.setUnlockedPowers(player, getLearnedPowers(player));
		}
	}
	
	public static boolean isForceUser(EntityPlayer player)
	{
		// The class itself must implement IForceLegacy, in addition to passing every isActive
		// condition.
		return hasLegacy(player) && isActive(player) && getLegacyClass(player) instanceof IForceLegacy;
	}
	
	public static int getSpeedsterTrailColor(EntityPlayer player)
	{
		// The stored float is truncated to int by the cast.
		return (int)PlayerHelper.getLegacySpeedsterTrailColor(player);
	}
	
	public static void setSpeedsterTrailColor(EntityPlayer player, int value)
	{
		// setFloatVariables replaces all nine values at once, so each current value is read back
		// and passed in its own position. Only the fifth argument, the trail colour, changes. The
		// argument order must match setFloatVariables exactly.
		PlayerHelper.setFloatVariables(player, PlayerHelper.getSymbioteArmLength(player), PlayerHelper.isSpeedCappedFloat(player), PlayerHelper.getEssenceHarvestingFloat(player), PlayerHelper.getAsgardianForging(player), value, PlayerHelper.getTransformTicks(player), PlayerHelper.getBowDrawbackAmount(player), PlayerHelper.getUnusableFloat1(player), PlayerHelper.getUnusableFloat2(player));
	}
}
