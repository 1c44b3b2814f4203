/*
 * Runs the altar's soul-essence economy for a player: reading and changing the stored essence
 * count, crafting a character's armour set, morphing a worn set into another variant, selling the
 * set as inventory items, and supplying a per-entity value table. craftSuit and convertSuit share
 * one pattern: they check preconditions in order and either refuse with a chat message through
 * sendMessage, or spend essence via removeSouls and write armour pieces into equipment indices 4
 * down to 1. Every write to the count goes through LegendsProperties.SOUL_COUNT and happens only
 * while field_72995_K of the player's world is false. Refusals in craftSuit and convertSuit follow
 * the same guard.
 */
package com.ralnonia.horror.client.gui.altar;

import com.google.common.collect.Maps;
import com.ralnonia.horror.entities.mobs.EntityVampire;
import com.ralnonia.horror.management.HorrorCharacterManager;
import com.ralnonia.kaiju.entities.mobs.EntityGodzilla;
import com.ralnonia.legends.entities.mobs.EntityHerobrine;
import com.ralnonia.legends.entities.mobs.EntityPigmanBrute;
import com.ralnonia.legends.entities.mobs.EntityPigmanKeeper;
import com.ralnonia.legends.entities.mobs.EntityPigmanWarrior;
import com.ralnonia.legends.entities.mobs.EntityZombieGiant;
import com.ralnonia.legends.legacy.LegacyManager;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.management.CraftingHelper;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PatreonHelper;
import com.ralnonia.legends.management.interfaces.IPatreonExclusive;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.achievements.LegendsAchievements;
import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.legends.management.interfaces.I3SlotSuit;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.starwars.entities.mobs.EntityHurikanean;
import com.ralnonia.starwars.entities.mobs.EntityJedi;
import com.ralnonia.starwars.entities.mobs.EntitySith;
import com.ralnonia.superheroes.entities.mobs.EntityKingpin;
import com.ralnonia.superheroes.entities.mobs.EntityKingpinThug1;
import com.ralnonia.superheroes.entities.mobs.EntityKingpinThug2;
import com.ralnonia.superheroes.entities.mobs.EntityPrisoner;
import com.ralnonia.superheroes.entities.mobs.EntityShocker;
import com.ralnonia.superheroes.entities.mobs.EntitySymbioteBlob;
import com.ralnonia.superheroes.entities.mobs.EntityWakandanSoldier;

import java.util.Map;

import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.entity.boss.EntityWither;
import net.minecraft.entity.monster.EntityBlaze;
import net.minecraft.entity.monster.EntityCaveSpider;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.monster.EntityGhast;
import net.minecraft.entity.monster.EntityMagmaCube;
import net.minecraft.entity.monster.EntityPigZombie;
import net.minecraft.entity.monster.EntitySilverfish;
import net.minecraft.entity.monster.EntitySlime;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.entity.monster.EntityWitch;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;

public class AltarHelper
{
	/**
	 * Formatting prefix put before every line sendMessage sends, built from LegendsChatFormat's
	 * red, bold and italic codes.
	 */
	public static String tag = LegendsChatFormat.red + LegendsChatFormat.bold + LegendsChatFormat.italic;

	/**
	 * Base cost only; alternate-suit surcharges from getAltCost are added separately inside
	 * craftSuit and convertSuit, never here.
	 */
	public static int getCost(LegendsCharacter character) 
	{
		return character.getCost();
	}
	
	/**
	 * Inclusive comparison: a player holding exactly 200 essence for a 200 cost has funds, which
	 * matches craftSuit refusing only when the cost exceeds the count.
	 */
	public static boolean hasFunds(EntityPlayer player, LegendsCharacter character) 
	{
		return getSoulAmount(player) >= getCost(character);
	}
	
	/**
	 * Unlike the writers below, reading has no field_72995_K guard.
	 */
	public static int getSoulAmount(EntityPlayer player)
	{
		return LegendsProperties.SOUL_COUNT.get(player);
	}
	
	/**
	 * Adds i to the stored count; a negative i lowers it, which is how removeSouls spends essence.
	 */
	public static void addSoulEssence(EntityPlayer player, int i)
	{
		if (!player.field_70170_p.field_72995_K)
			LegendsProperties.SOUL_COUNT.incr(player, i);
	}
	
	/**
	 * Spends i by incrementing with -i. The count write is guarded but the chat line is sent
	 * regardless of field_72995_K. Nothing here stops the count going below zero; the callers in
	 * this class check funds first, except where field_75098_d waives that check.
	 */
	public static void removeSouls(EntityPlayer player, int i)
	{
		if (!player.field_70170_p.field_72995_K)
			LegendsProperties.SOUL_COUNT.incr(player, -i);
		
		sendMessage(player, i + " essence has been sacrificed.");
	}
	
	/**
	 * Overwrites rather than adds; resetSouls is the same write with 0.
	 */
	public static void setSouls(EntityPlayer player, int i)
	{
		if (!player.field_70170_p.field_72995_K)
			LegendsProperties.SOUL_COUNT.set(player, i);
	}
	
	public static void resetSouls(EntityPlayer player)
	{
		if (!player.field_70170_p.field_72995_K)
			LegendsProperties.SOUL_COUNT.set(player, 0);
	}
	
	/**
	 * Gives the player a new armour set for character, with name choosing an alternate variant
	 * when the character has alternates. Checks run in order: non-null character and no armour
	 * worn, then membership in HorrorCharacterManager's craftable list, then enough essence, then
	 * materials from CraftingHelper. When field_75098_d of field_71075_bZ is set, the essence and
	 * material checks are skipped. A refusal changes no essence, materials or equipment.
	 */
	public static void craftSuit(EntityPlayer player, LegendsCharacter character, String name)
	{
		// Called before any check, so it runs even when the craft is refused.
		player.func_71053_j();
		
		if (character != null && !SuitCheckerHelper.hasArmorOn(player))
		{

			if (HorrorCharacterManager.getAllCraftableCharacters().contains(character))
			{
				
				if (character.hasAlts())
				{
					// A null name or "Default" skips the alternate loop and takes the base-suit
					// branch below. Any other name that matches no alternate leaves the loop with
					// no effect and no message.
					if (name != null && !name.equals("Default"))
						for(int i = 0; i < character.getAltSuits().size(); i++)
						{
							// Every index whose alternate name equals name is handled, so several
							// alternates sharing a name would each be charged and equipped in
							// turn.
							if (name.equals(character.getAltNames(i)))
							{
								// Alternates charge base plus surcharge: a base cost of 100 with
								// getAltCost(i) of 50 needs at least 150 essence.
								if (character.getCost() + character.getAltCost(i) > getSoulAmount(player) && !player.field_71075_bZ.field_75098_d)
								{
									if (!player.field_70170_p.field_72995_K)
									{
										sendMessage(player, "You don't have enough soul essence to complete");
										sendMessage(player, "the ritual.");
									}
								}
								else if (!CraftingHelper.hasMaterials(player, character, name) && !player.field_71075_bZ.field_75098_d)
								{
									if (!player.field_70170_p.field_72995_K)
										sendMessage(player, "You don't have the proper sacrificial materials.");
								}
								else
								{
									// Success order: achievement, materials consumed, essence
									// spent, armour equipped, and setRandomShinyArmor last, once
									// all new pieces are in place.
									PlayerHelper.triggerCharacterAchievement(player, character, name);
									
									// Materials are looked up by name, the same key hasMaterials
									// was checked with.
									CraftingHelper.consumeMaterials(player, character.getMaterials(player, name));
									
									removeSouls(player, character.getCost() + character.getAltCost(i));
									
									// getAltSuitsItem is a flat list, three entries per alternate
									// for I3SlotSuit and four otherwise. For i = 2 a three-slot
									// character reads entries 6, 7 and 8 into indices 3, 2 and 1,
									// and index 4 is not written.
									if (character instanceof I3SlotSuit)
									{
										player.func_70062_b(3, new ItemStack((Item) character.getAltSuitsItem().get(i*3)));
										player.func_70062_b(2, new ItemStack((Item) character.getAltSuitsItem().get(i*3+1)));
										player.func_70062_b(1, new ItemStack((Item) character.getAltSuitsItem().get(i*3+2)));
									}
									else
									{
										// Four-slot layout: alternate i starts at i*4, so i = 2
										// reads entries 8 to 11 into indices 4 down to 1.
										player.func_70062_b(4, new ItemStack((Item) character.getAltSuitsItem().get(i*4)));
										player.func_70062_b(3, new ItemStack((Item) character.getAltSuitsItem().get(i*4+1)));
										player.func_70062_b( 2, new ItemStack((Item) character.getAltSuitsItem().get(i*4+2)));
										player.func_70062_b(1, new ItemStack((Item) character.getAltSuitsItem().get(i*4+3)));
									}
									
									LegendsHelper.setRandomShinyArmor(player);
								}
							}
						}
					else if (character.getCost() > getSoulAmount(player) && !player.field_71075_bZ.field_75098_d)
					{
						if (!player.field_70170_p.field_72995_K)
						{
							sendMessage(player, "You don't have enough soul essence to complete");
							sendMessage(player, "the ritual.");
						}
					}
					else if (!CraftingHelper.hasMaterials(player, character, name) && !player.field_71075_bZ.field_75098_d)
					{
						if (!player.field_70170_p.field_72995_K)
							sendMessage(player, "You don't have the proper sacrificial materials.");
					}
					else
					{
						// Base-suit path for a character that has alternates. It charges only
						// getCost() and takes pieces from the character's own getters, with the
						// same step order as the alternate path.
						PlayerHelper.triggerCharacterAchievement(player, character, name);
						
						CraftingHelper.consumeMaterials(player, character.getMaterials(player, name));
						
						removeSouls(player, character.getCost());
						
						// Three-slot characters get no piece at index 4.
						if (character instanceof I3SlotSuit)
						{
							player.func_70062_b(3, new ItemStack(character.getChestplate()));
							player.func_70062_b(2, new ItemStack(character.getLeggings()));
							player.func_70062_b(1, new ItemStack(character.getBoots()));
						}
						else
						{
							player.func_70062_b(4, new ItemStack(character.getHelmet()));
							player.func_70062_b(3, new ItemStack(character.getChestplate()));
							player.func_70062_b( 2, new ItemStack(character.getLeggings()));
							player.func_70062_b(1, new ItemStack(character.getBoots()));
						}
						
						LegendsHelper.setRandomShinyArmor(player);
					}
				}
				else 
				{	
					// Characters without alternates always get the base pieces at base cost. Name
					// is still passed to the achievement and material calls.
					if (character.getCost() > getSoulAmount(player) && !player.field_71075_bZ.field_75098_d)
					{
						if (!player.field_70170_p.field_72995_K)
						{
							sendMessage(player, "You don't have enough soul essence to complete");
							sendMessage(player, "the ritual.");
						}
					}
					else if (!CraftingHelper.hasMaterials(player, character, name) && !player.field_71075_bZ.field_75098_d)
					{
						if (!player.field_70170_p.field_72995_K)
							sendMessage(player, "You don't have the proper sacrificial materials.");
					}
					else
					{
						PlayerHelper.triggerCharacterAchievement(player, character, name);
						
						CraftingHelper.consumeMaterials(player, character.getMaterials(player, name));
						
						removeSouls(player, character.getCost());
						
						if (character instanceof I3SlotSuit)
						{
							player.func_70062_b(3, new ItemStack(character.getChestplate()));
							player.func_70062_b(2, new ItemStack(character.getLeggings()));
							player.func_70062_b(1, new ItemStack(character.getBoots()));
						}
						else
						{
							player.func_70062_b(4, new ItemStack(character.getHelmet()));
							player.func_70062_b(3, new ItemStack(character.getChestplate()));
							player.func_70062_b( 2, new ItemStack(character.getLeggings()));
							player.func_70062_b(1, new ItemStack(character.getBoots()));
						}
						
						LegendsHelper.setRandomShinyArmor(player);
					}
				}	
			}
			else if (!player.field_70170_p.field_72995_K)
				sendMessage(player, "That character is not obtainable through these means.");
		}
		else if (!player.field_70170_p.field_72995_K)
			sendMessage(player, "You must not be wearing any armor.");
	}
	
	/**
	 * Morphs the set the player already has into the base or an alternate variant of the same
	 * character, for a flat 500 essence plus the alternate's surcharge, with no material check or
	 * consumption. The requested character must be the very object LegendsHelper.getCharacter
	 * returns for the player, must be craftable and must have alternates; otherwise the matching
	 * refusal is sent. field_75098_d waives only the essence check here.
	 */
	public static void convertSuit(EntityPlayer player, LegendsCharacter character, String name)
	{
		player.func_71053_j();
		
		if (character != null && (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) == character))
		{
			if (HorrorCharacterManager.getAllCraftableCharacters().contains(character))
			{
				if (character.hasAlts())
				{
					if (name != null && !name.equals("Default"))
						for(int i = 0; i < character.getAltSuits().size(); i++)
						{
							if (name.equals(character.getAltNames(i)))
							{
								// Morph price: a getAltCost(i) of 50 gives 550, and the refusal
								// message quotes the same sum.
								if ((character.getAltCost(i) + 500) > getSoulAmount(player) && !player.field_71075_bZ.field_75098_d)
								{
									if (!player.field_70170_p.field_72995_K)
									{
										sendMessage(player, "You don't have enough soul essence to morph.");
										sendMessage(player, "Most expend at least " + (character.getAltCost(i) + 500) + " essence.");
									}
								}
								else
								{									
									// The achievement is always paintJob here, not the
									// per-character one craftSuit triggers.
									player.func_71029_a(LegendsAchievements.paintJob);
									
									removeSouls(player, character.getAltCost(i) + 500);
									
									if (character instanceof I3SlotSuit)
									{
										// Index 4 is cleared, since the three-slot layout writes
										// only indices 3 to 1.
										player.func_70062_b(4, null);
										player.func_70062_b(3, new ItemStack((Item) character.getAltSuitsItem().get(i*3)));
										player.func_70062_b(2, new ItemStack((Item) character.getAltSuitsItem().get(i*3+1)));
										player.func_70062_b(1, new ItemStack((Item) character.getAltSuitsItem().get(i*3+2)));
									}
									else
									{
										player.func_70062_b(4, new ItemStack((Item) character.getAltSuitsItem().get(i*4)));
										player.func_70062_b(3, new ItemStack((Item) character.getAltSuitsItem().get(i*4+1)));
										player.func_70062_b( 2, new ItemStack((Item) character.getAltSuitsItem().get(i*4+2)));
										player.func_70062_b(1, new ItemStack((Item) character.getAltSuitsItem().get(i*4+3)));
									}
								}
							}
						}
					else if (500 > getSoulAmount(player) && !player.field_71075_bZ.field_75098_d)
					{
						if (!player.field_70170_p.field_72995_K)
						{
							sendMessage(player, "You don't have enough soul essence to morph.");
							sendMessage(player, "Most expend at least 500 essence.");
						}
					}
					else
					{						
						// Default morph costs a flat 500. On this path an I3SlotSuit's index 4 is
						// not cleared.
						player.func_71029_a(LegendsAchievements.paintJob);
						
						removeSouls(player, 500);
						
						if (character instanceof I3SlotSuit)
						{
							player.func_70062_b(3, new ItemStack(character.getChestplate()));
							player.func_70062_b(2, new ItemStack(character.getLeggings()));
							player.func_70062_b(1, new ItemStack(character.getBoots()));
						}
						else
						{
							player.func_70062_b(4, new ItemStack(character.getHelmet()));
							player.func_70062_b(3, new ItemStack(character.getChestplate()));
							player.func_70062_b( 2, new ItemStack(character.getLeggings()));
							player.func_70062_b(1, new ItemStack(character.getBoots()));
						}
					}
				}
				else if (!player.field_70170_p.field_72995_K)
					sendMessage(player, "That character is not morphable.");
			}
			else if (!player.field_70170_p.field_72995_K)
				sendMessage(player, "That character is not morphable.");
		}
		else if (!player.field_70170_p.field_72995_K)
			sendMessage(player, "Can't morph your suit to desired.");
	}
	
	/**
	 * Sells the character's four armour pieces for the given soul essence (PurchaseCharacterPacketHorror):
	 * the player needs four free inventory slots, and a patron-exclusive character goes to patrons only.
	 */
	public static void buyCharacter(EntityPlayer player, LegendsCharacter character, int cost)
	{
		// Counts null entries in the main inventory array. Four are needed because each of the
		// four pieces is added separately below.
		int free = 0;
		for (ItemStack stack : player.field_71071_by.field_70462_a)
		{
			if (stack == null) free++;
		}
		if (free < 4)
		{
			// Refusal messages here have no field_72995_K guard, unlike those in craftSuit.
			sendMessage(player, "Not enough inventory space for sacrifice.");
		}
		else if (character instanceof IPatreonExclusive && !PatreonHelper.isPatron(player))
		{
			sendMessage(player, "Character is Patreon Exclusive.");
		}
		else if (getSoulAmount(player) < cost)
		{
			sendMessage(player, "You don't have enough soul essence to complete the ritual.");
		}
		else
		{
			// The price is the cost argument, not character.getCost(), and it is spent before the
			// pieces are added.
			removeSouls(player, cost);
			player.field_71071_by.func_70441_a(new ItemStack(character.getHelmet()));
			player.field_71071_by.func_70441_a(new ItemStack(character.getChestplate()));
			player.field_71071_by.func_70441_a(new ItemStack(character.getLeggings()));
			player.field_71071_by.func_70441_a(new ItemStack(character.getBoots()));
		}
	}

	/**
	 * Every message gets tag prepended, so all altar chat lines share its formatting.
	 */
	public static void sendMessage(EntityPlayer player, String msg)
	{
		player.func_145747_a(new ChatComponentText(tag + msg));
	}
	
	/**
	 * Builds a fresh map on each call, keyed by entity class with one integer per class.
	 * EntityVampire's value is rolled per call: 1 + Math.random()*3 lies in [1, 4) and is
	 * truncated to 1, 2 or 3; for example, 0.7 gives 3.1 and so 3.
	 */
	public static Map<Class, Integer> getDictionary()
	{
		Map<Class, Integer> dictionary = Maps.newHashMap();
		
		dictionary.put(EntityVillager.class, 1);
		dictionary.put(EntitySilverfish.class, 1);
		dictionary.put(EntitySlime.class, 1);
		dictionary.put(EntityMagmaCube.class, 1);
		dictionary.put(EntityGhast.class, 1);
		dictionary.put(EntitySpider.class, 1);
		dictionary.put(EntityCaveSpider.class, 1);
		dictionary.put(EntityCreeper.class, 1);
		dictionary.put(EntitySymbioteBlob.class, 1);
		dictionary.put(EntityBlaze.class, 1);
		dictionary.put(EntityWakandanSoldier.class, 1);
		dictionary.put(EntityWitch.class, 1);
		
		dictionary.put(EntityPigZombie.class, 2);
		dictionary.put(EntityEnderman.class, 2);
		dictionary.put(EntitySymbioteBlob.class, 1);
		dictionary.put(EntityPrisoner.class, 1);
		dictionary.put(EntityKingpinThug1.class, 1);
		dictionary.put(EntityKingpinThug2.class, 1);
		dictionary.put(EntityHurikanean.class, 1);
		dictionary.put(EntityPigmanWarrior.class, 2);
		dictionary.put(EntityVampire.class, (int) (1 + (Math.random() * 3)));
		dictionary.put(EntityJedi.class, 1);
		dictionary.put(EntitySith.class, 1);
		
		dictionary.put(EntityWither.class, 3);
		dictionary.put(EntityPigmanBrute.class, 2);
		dictionary.put(EntityPigmanKeeper.class, 2);
		dictionary.put(EntityZombieGiant.class, 5);
		
		dictionary.put(EntityShocker.class, 20);
		dictionary.put(EntityKingpin.class, 30);
		dictionary.put(EntityDragon.class, 50);
		
		dictionary.put(EntityHerobrine.class, 66);
		dictionary.put(EntityGodzilla.class, 100);
		
		return dictionary;
	}

	/**
	 * Only membership of legacy in LegacyManager.getAllAltarLegacies() decides the result.
	 */
	public static boolean isLearnable(EntityPlayer player, LegendsLegacy legacy)
	{
		LegacyManager manager = LegacyRegistry.manager;
		return LegacyManager.getAllAltarLegacies().contains(legacy);
	}

}
