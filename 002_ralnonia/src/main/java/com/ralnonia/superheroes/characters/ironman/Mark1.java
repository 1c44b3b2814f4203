/*
 * Defines one Iron Man suit as a set of fixed stats, five numbered abilities plus an equip and a
 * utility ability, and a crafting recipe. All ability state is kept as integer counters in the NBT
 * of the armor stack in slot 2. The key handlers arm a counter and record which ability was
 * pressed. onArmorTick advances the run and cooldown counters and fires the effects, and
 * renderAbilityStatus draws the cooldown of the recorded ability. setTags must run before any
 * counter is read; onArmorTick calls it on every tick, and the same method also applies passive
 * buffs, immunities and the EMP weakness.
 */
package com.ralnonia.superheroes.characters.ironman;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsImmunities;
import com.ralnonia.legends.abilities.LegendsWeaknesses;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.entities.projectiles.EntityFireBlast;
import com.ralnonia.legends.handlers.AbilityBarEventDisplay;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.management.ArmorType;
import com.ralnonia.legends.management.ClassColors;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsDurability;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.LegendsRoleType;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.SuitDefenseTypes;
import com.ralnonia.legends.management.SuitInfo;
import com.ralnonia.legends.management.interfaces.IAsymmetrical;
import com.ralnonia.legends.management.interfaces.ISize;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;
import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;
import com.ralnonia.superheroes.management.ironman.IronMan;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

/**
 * Raw types are suppressed because generatePowersTag returns a raw ArrayList.
 */
@SuppressWarnings("rawtypes")
public class Mark1 extends IronMan implements ISize, IAsymmetrical
{
	/**
	 * These fields are static, so every Mark1 instance shares them. The setXItem methods fill them
	 * and the getters return them, so each stays null until its setter has run.
	 */
	public static Item ironManHelmet, ironManChest, ironManLegs, ironManBoots;
	
	/**
	 * Each ability has a run length and a cooldown length, both counted in onArmorTick calls. The
	 * run length is how many calls its effect keeps firing after activation. The cooldown length
	 * is how many calls must pass after activation before it can be armed again. Both counters
	 * count up and rest at these maxima when the ability is idle and ready; ability 1, for
	 * example, fires for 25 calls and can be re-armed 100 server calls after it was pressed.
	 */
	private int ability1MaxTime = 25, ability1CooldownMaxTime = 100;
	private int ability2MaxTime = 10, ability2CooldownMaxTime = 150;
	private int ability3MaxTime = 5, ability3CooldownMaxTime = 100;
	private int ability4MaxTime = 1, ability4CooldownMaxTime = 100;
	private int ability5MaxTime = 1, ability5CooldownMaxTime = 30;
	private int equipAbilityMaxTime = 25, equipAbilityCooldownMaxTime = 200;
	private int utilityAbilityMaxTime = 50, utilityAbilityCooldownMaxTime = 500;
	
	@Override
	public int getIndex()
	{
		return 1;
	}
	
	@Override
	public int getTier()
	{
		return 3;
	}
	
	@Override
	public double getDefense() {

		return SuitDefenseTypes.high;
	}
	
	@Override
	public SuitInfo getSuitInfo() {
		
		return new SuitInfo(LegendsDurability.highDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
	}
	
	/**
	 * The role is reported as the tank class constant, which matches the Class line written by
	 * generatePowersTag.
	 */
	@Override
	public String getRoleType(EntityPlayer paramEntityPlayer)
	{
		return LegendsRoleType.class_Tank;
	}
	
	@Override
	public int getModelID(EntityLivingBase entity)
	{
		return 119;
	}
	
	/**
	 * The minimum and maximum sizes are equal, so the ISize range for this suit is fixed at 1.0.
	 */
	@Override
	public float getMinSize(EntityLivingBase paramEntity)
	{
		return 1.0F;
	}
	
	@Override
	public float getMaxSize(EntityLivingBase paramEntity)
	{
		return 1.0F;
	}
	
	@Override
	public float getStandTranslation(EntityLivingBase paramEntity)
	{
		return -0.1F;
	}
	
	@Override
	public Vec3 getIconSize()
	{
		// Only the x component is set; y and z stay zero.
		Vec3 size = Vec3.func_72443_a(2.0D, 0.0D, 0.0D);
		
		return size;
	}
	
	@Override
	public boolean isInstant(EntityLivingBase entity)
	{
		return true;
	}
	
	@Override
	public float getWidthOffset(EntityLivingBase entity)
	{
		return 0.1F;
	}
	
	@Override
	public float getHeightOffset(EntityLivingBase entity)
	{
		return 0.0F;
	}
	
	@Override
	public Vec3 getRepulsorColor(EntityPlayer player)
	{
		// LegendsRenderHelper turns the hex string into a Vec3 color.
		return LegendsRenderHelper.getColorFromHex("FFA500");
	}
	
	@Override
	public CreativeTabs getCreativeTab()
	{
		return SuperHeroesCreativeTabs.suitsMarvelTab;
	}
	
	@Override
	public void setTags(ItemStack itemstack, EntityPlayer player, World world)
	{
		// This branch runs only for a stack with no NBT, so the per-tick call from onArmorTick
		// never resets counters that are already on the stack.
		if (!itemstack.func_77942_o())
		{
			super.setTags(itemstack, player, world);
			
			// A new compound is attached and every counter is written at its maximum, so each
			// ability starts as finished and off cooldown. The special-ability tags are not
			// written here, so reading them later yields the NBT default of 0.
			NBTTagCompound tagCompound = new NBTTagCompound();
			itemstack.func_77982_d(tagCompound);
			itemstack.func_77978_p().func_74768_a(ability1Tag, ability1MaxTime);
			itemstack.func_77978_p().func_74768_a(ability1CooldownTag, ability1CooldownMaxTime);
			itemstack.func_77978_p().func_74768_a(ability2Tag, ability2MaxTime);
			itemstack.func_77978_p().func_74768_a(ability2CooldownTag, ability2CooldownMaxTime);
			itemstack.func_77978_p().func_74768_a(ability3Tag, ability3MaxTime);
			itemstack.func_77978_p().func_74768_a(ability3CooldownTag, ability3CooldownMaxTime);
			itemstack.func_77978_p().func_74768_a(ability4Tag, ability4MaxTime);
			itemstack.func_77978_p().func_74768_a(ability4CooldownTag, ability4CooldownMaxTime);
			itemstack.func_77978_p().func_74768_a(ability5Tag, ability5MaxTime);
			itemstack.func_77978_p().func_74768_a(ability5CooldownTag, ability5CooldownMaxTime);
			itemstack.func_77978_p().func_74768_a(equipAbilityTag, equipAbilityMaxTime);
			itemstack.func_77978_p().func_74768_a(equipAbilityCooldownTag, equipAbilityCooldownMaxTime);
			itemstack.func_77978_p().func_74768_a(utilityAbilityTag, utilityAbilityMaxTime);
			itemstack.func_77978_p().func_74768_a(utilityAbilityCooldownTag, utilityAbilityCooldownMaxTime);
			// CurrentAbility is created here so that the string comparisons in renderAbilityStatus
			// have a value to read before any ability key is pressed.
			itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
		}
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY)
	{
		ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");
		int length = 0;
		
		ScaledResolution resolution = new ScaledResolution(gui.minecraft, gui.minecraft.field_71443_c, gui.minecraft.field_71440_d);
		int width = resolution.func_78326_a();
		int height = resolution.func_78328_b();
		int x = width - 23;
		int y = height - 23;
		
		// Nothing is drawn unless an Iron Man suit is worn and the slot 2 stack carries NBT, which
		// setTags adds on the first armor tick.
		if (SuitCheckerHelper.isWearingIronMan(player))
		{
			if (player.func_82169_q(2).func_77942_o())
			{
				int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
				int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
				int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
				int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
				int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
				int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
				int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
				player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
				
				// Each cooldown is first scaled to the range 0 to 55. For example, 50 of 100 gives
				// (50/100)*55 = 27.5, which is truncated to 27; a full cooldown gives 55.
				int ability1 = (int)((float)ability1Cooldown / ability1CooldownMaxTime * 55);
				int ability2 = (int)((float)ability2Cooldown / ability2CooldownMaxTime * 55);
				int ability3 = (int)((float)ability3Cooldown / ability3CooldownMaxTime * 55);
				int ability4 = (int)((float)ability4Cooldown / ability4CooldownMaxTime * 55);
				int ability5 = (int)((float)ability5Cooldown / ability5CooldownMaxTime * 55);
				int equipAbility = (int)((float)equipAbilityCooldown / equipAbilityCooldownMaxTime * 55);
				int utilityAbility = (int)((float)utilityAbilityCooldown / utilityAbilityCooldownMaxTime * 55);
				
				// CurrentAbility holds the cooldown tag name of the last ability key pressed, so
				// only that ability's bar is shown. If it matches none of the tags, length stays 0
				// and an empty bar is drawn.
				if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability1CooldownTag))
				{
					// A second scaling maps 0 to 55 onto at most 49 pixels. The value 27 gives
					// 27/100*90 = 24.3, which is drawn as 24, and a full 55 gives 49.5, which
					// truncates to 49.
					length = (int)((float)ability1 / 100 * 90);
				}
				else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability2CooldownTag))
				{
					length = (int)((float)ability2 / 100 * 90);
				}
				else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability3CooldownTag))
				{
					length = (int)((float)ability3 / 100 * 90);
				}
				else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability4CooldownTag))
				{
					length = (int)((float)ability4 / 100 * 90);
				}
				else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability5CooldownTag))
				{
					length = (int)((float)ability5 / 100 * 90);
				}
				else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(equipAbilityCooldownTag))
				{
					length = (int)((float)equipAbility / 100 * 90);
				}
				else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(utilityAbilityCooldownTag))
				{
					length = (int)((float)utilityAbility / 100 * 90);
				}
				
				gui.minecraft.func_110434_K().func_110577_a(statusTexture);
				// The top edge is raised by length, so the bar grows upward from posY - 8 as the
				// cooldown recovers. The strip is 3 wide, with its texture source taken from
				// ClassColors.blue and 6.
				gui.func_73729_b(posX + 13, posY - 8 - length, ClassColors.blue, 6, 3, length);
			}
		}
	}
	
	@Override
	public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack)
	{
		// All work, including the passive stats at the end, is skipped unless an Iron Man suit is
		// worn and LegendsHelper.canUseArmor allows it.
		if (SuitCheckerHelper.isWearingIronMan(player) && LegendsHelper.canUseArmor(player))
		{
			// This initialises the counters on first use and does nothing once the stack has NBT.
			setTags(itemStack, player, world);
			
			// This is a reference comparison, so counters advance only on the stack in armor slot
			// 2. The key handlers and the bar read that same stack, and calls for any other piece
			// leave the counters alone.
			if (itemStack == player.func_82169_q(2))
			{
				int ability1 = itemStack.func_77978_p().func_74762_e(ability1Tag);
				int ability1Cooldown = itemStack.func_77978_p().func_74762_e(ability1CooldownTag);
				int ability2 = itemStack.func_77978_p().func_74762_e(ability2Tag);
				int ability2Cooldown = itemStack.func_77978_p().func_74762_e(ability2CooldownTag);
				int ability3 = itemStack.func_77978_p().func_74762_e(ability3Tag);
				int ability3Cooldown = itemStack.func_77978_p().func_74762_e(ability3CooldownTag);
				int ability4 = itemStack.func_77978_p().func_74762_e(ability4Tag);
				int ability4Cooldown = itemStack.func_77978_p().func_74762_e(ability4CooldownTag);
				int ability5 = itemStack.func_77978_p().func_74762_e(ability5Tag);
				int ability5Cooldown = itemStack.func_77978_p().func_74762_e(ability5CooldownTag);
				int equipAbility = itemStack.func_77978_p().func_74762_e(equipAbilityTag);
				int equipAbilityCooldown = itemStack.func_77978_p().func_74762_e(equipAbilityCooldownTag);
				int utilityAbility = itemStack.func_77978_p().func_74762_e(utilityAbilityTag);
				int utilityAbilityCooldown = itemStack.func_77978_p().func_74762_e(utilityAbilityCooldownTag);
				// The special counters are read only so they can be written back unchanged below.
				int specialAbility = itemStack.func_77978_p().func_74762_e(specialAbilityTag);
				int specialAbilityCooldown = itemStack.func_77978_p().func_74762_e(specialAbilityCooldownTag);
				
				// Cooldowns recover only while world.field_72995_K is false, by one step per call,
				// and stop at their maximum. The run counters below advance whatever that flag is.
				if (!world.field_72995_K)
				{
					if (ability1Cooldown < ability1CooldownMaxTime)
					{
						ability1Cooldown++;
					}
					if (ability2Cooldown < ability2CooldownMaxTime)
					{
						ability2Cooldown++;
					}
					if (ability3Cooldown < ability3CooldownMaxTime)
					{
						ability3Cooldown++;
					}
					if (ability4Cooldown < ability4CooldownMaxTime)
					{
						ability4Cooldown++;
					}
					if (ability5Cooldown < ability5CooldownMaxTime)
					{
						ability5Cooldown++;
					}
					if (equipAbilityCooldown < equipAbilityCooldownMaxTime)
					{
						equipAbilityCooldown++;
					}
					if (utilityAbilityCooldown < utilityAbilityCooldownMaxTime)
					{
						utilityAbilityCooldown++;
					}
				}
				
				// This is the run phase. After a key handler sets a counter to 0, its block runs
				// on each call until the counter reaches its maximum. The effect fires only while
				// PlayerHelper.hasCurrentAbility is true, but the counter still advances when it
				// is false, so the run time is spent either way.
				if (ability1 < ability1MaxTime)
				{
					LegendsHelper.getTarget(player, 50.0D);
					
					// Flamethrower shots also need func_71045_bC to return null, meaning nothing
					// is held.
					if (PlayerHelper.hasCurrentAbility(player) && player.func_71045_bC() == null)
					{
						// The pitch is 1.6 divided by a random value in [0.8, 1.2), so it falls
						// between about 1.33 and 2.0.
						player.field_70170_p.func_72956_a(player, "sum:heatgun", 1.0F, 1.6F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
						// One EntityFireBlast is spawned per call, so a full run can spawn up to
						// 25.
						player.field_70170_p.func_72838_d(new EntityFireBlast(player.field_70170_p, player));
						PowersHandler.aimingRightArm(player, 1, 0);
					}
					
					ability1++;
				}
				if (ability2 < ability2MaxTime)
				{
					if (PlayerHelper.hasCurrentAbility(player))
					{
						PowersHandler.scatterShot(player);
					}
					
					ability2++;
				}
				if (ability3 < ability3MaxTime)
				{
					if (PlayerHelper.hasCurrentAbility(player))
					{
						PowersHandler.toss(player);
					}
					
					ability3++;
				}
				// A run length of 1 makes the rocket and the ground pound one-shot: a single call
				// fires the effect and puts the counter back at its maximum.
				if (ability4 < ability4MaxTime)
				{
					if (PlayerHelper.hasCurrentAbility(player))
					{
						PowersHandler.aimingRightArm(player, 1, 0);
						PowersHandler.rocket(player, 10);
					}
					
					ability4++;
				}
				if (ability5 < ability5MaxTime)
				{
					if (PlayerHelper.hasCurrentAbility(player))
					{
						PowersHandler.groundPound(player, 2.0F);
					}
					
					ability5++;
				}
				if (equipAbility < equipAbilityMaxTime)
				{
					LegendsHelper.getTarget(player, 50.0D);
					
					if (PlayerHelper.hasCurrentAbility(player))
					{
						player.field_70170_p.func_72956_a(player, "sum:heatgun", 1.0F, 1.6F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
						// Both blasts are built on every call, but they are spawned only when
						// LegendsHelper.getTicks(player) is even. That gives about 12 or 13 paired
						// volleys over the 25-call run, while the sound plays on every call.
						EntityFireBlast firstBlast = new EntityFireBlast(player.field_70170_p, player);
						EntityFireBlast secondBlast = new EntityFireBlast(player.field_70170_p, player);
						
						if (LegendsHelper.getTicks(player) % 2 == 0)
						{
							// The first blast is placed one unit up and one along x from the
							// player, and the second one unit up and one along z. Both take the
							// player's rotation fields.
							firstBlast.func_70080_a(player.field_70165_t + 1.0D, player.field_70163_u + 1.0D, player.field_70161_v, player.field_70177_z, player.field_70125_A);
							player.field_70170_p.func_72838_d(firstBlast);
						}
						if (LegendsHelper.getTicks(player) % 2 == 0)
						{
							secondBlast.func_70080_a(player.field_70165_t, player.field_70163_u + 1.0D, player.field_70161_v + 1.0D, player.field_70177_z, player.field_70125_A);
							player.field_70170_p.func_72838_d(secondBlast);
						}
						
						PowersHandler.aimingBothArms(player, 1, 0);
					}
					
					equipAbility++;
				}
				// The utility effect, rocketFlight, repeats for 50 calls once the counter is
				// armed.
				if (utilityAbility < utilityAbilityMaxTime)
				{
					if (PlayerHelper.hasCurrentAbility(player))
					{
						PowersHandler.rocketFlight(player, 1);
					}
					
					utilityAbility++;
				}
				
				// Every counter is written back, including the untouched special ones, because the
				// locals above are copies of the NBT ints and changes to them are lost otherwise.
				itemStack.func_77978_p().func_74768_a(ability1Tag, ability1);
				itemStack.func_77978_p().func_74768_a(ability1CooldownTag, ability1Cooldown);
				itemStack.func_77978_p().func_74768_a(ability2Tag, ability2);
				itemStack.func_77978_p().func_74768_a(ability2CooldownTag, ability2Cooldown);
				itemStack.func_77978_p().func_74768_a(ability3Tag, ability3);
				itemStack.func_77978_p().func_74768_a(ability3CooldownTag, ability3Cooldown);
				itemStack.func_77978_p().func_74768_a(ability4Tag, ability4);
				itemStack.func_77978_p().func_74768_a(ability4CooldownTag, ability4Cooldown);
				itemStack.func_77978_p().func_74768_a(ability5Tag, ability5);
				itemStack.func_77978_p().func_74768_a(ability5CooldownTag, ability5Cooldown);
				itemStack.func_77978_p().func_74768_a(equipAbilityTag, equipAbility);
				itemStack.func_77978_p().func_74768_a(equipAbilityCooldownTag, equipAbilityCooldown);
				itemStack.func_77978_p().func_74768_a(utilityAbilityTag, utilityAbility);
				itemStack.func_77978_p().func_74768_a(utilityAbilityCooldownTag, utilityAbilityCooldown);
				itemStack.func_77978_p().func_74768_a(specialAbilityTag, specialAbility);
				itemStack.func_77978_p().func_74768_a(specialAbilityCooldownTag, specialAbilityCooldown);
			}
			
			// Passive stats are applied on every qualifying call, whether or not this stack is in
			// slot 2. generatePowersTag repeats these numbers as plain text, so change both
			// together.
			LegendsAbilities.strength(player, 12);
			LegendsAbilities.jumpBoost(player, 1);
			LegendsAbilities.fortitude(player, 3);
			LegendsAbilities.fireResistance(player, 1);
			LegendsAbilities.bulletProof(player);

			PlayerHelper.setGrounded(player, 1);
			
			LegendsImmunities.bleeding(player);
			LegendsImmunities.fallDamage(player);
			
			LegendsWeaknesses.emp(player);
		}
	}
	
	@Override
	public boolean getWeaknesses(EntityPlayer player)
	{
		// Returns true while the player has the LegendsEffects.emp effect, which matches the
		// weakness applied in onArmorTick.
		return player.func_70644_a(LegendsEffects.emp);
	}
	
	@Override
	public void suitAbility1(EntityPlayer player)
	{
		// Key handler for ability 1; it is ignored while Ability.rocketFlight is active.
		if (SuitCheckerHelper.isWearingIronMan(player) && !AbilityHelper.isAbilityActive(player, Ability.rocketFlight))
		{
			// The pressed ability is recorded even if it is still cooling down, so pressing a key
			// always switches the bar to that ability.
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);
			
			int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
			int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
			
			// Activation needs a full cooldown. Resetting the run counter to 0 lets onArmorTick
			// fire the effect for ability1MaxTime calls. The cooldown restarts at 0 only if the
			// previous run had finished: with a cooldown of 100 and a run of 25, both become 0 and
			// the ability is ready again after 100 server calls.
			if (ability1Cooldown >= ability1CooldownMaxTime)
			{
				player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);
				
				if (ability1 == ability1MaxTime)
				{
					player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
				}
			}
		}
	}
	
	@Override
	public void suitAbility2(EntityPlayer player)
	{
		// Follows the same pattern as suitAbility1, using ability 2's tags and limits.
		if (SuitCheckerHelper.isWearingIronMan(player) && !AbilityHelper.isAbilityActive(player, Ability.rocketFlight))
		{
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability2CooldownTag);
			
			int ability2 = player.func_82169_q(2).func_77978_p().func_74762_e(ability2Tag);
			int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
			
			if (ability2Cooldown >= ability2CooldownMaxTime)
			{
				player.func_82169_q(2).func_77978_p().func_74768_a(ability2Tag, 0);
				
				if (ability2 == ability2MaxTime)
				{
					player.func_82169_q(2).func_77978_p().func_74768_a(ability2CooldownTag, 0);
				}
			}
		}
	}
	
	@Override
	public void suitAbility3(EntityPlayer player)
	{
		// Follows the same pattern as suitAbility1, using ability 3's tags and limits.
		if (SuitCheckerHelper.isWearingIronMan(player) && !AbilityHelper.isAbilityActive(player, Ability.rocketFlight))
		{
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability3CooldownTag);
			
			int ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(ability3Tag);
			int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
			
			if (ability3Cooldown >= ability3CooldownMaxTime)
			{
				player.func_82169_q(2).func_77978_p().func_74768_a(ability3Tag, 0);
				
				if (ability3 == ability3MaxTime)
				{
					player.func_82169_q(2).func_77978_p().func_74768_a(ability3CooldownTag, 0);
				}
			}
		}
	}
	
	@Override
	public void suitAbility4(EntityPlayer player)
	{
		// Follows the same pattern as suitAbility1, using ability 4's tags and limits; its
		// one-call run means each press fires the effect once.
		if (SuitCheckerHelper.isWearingIronMan(player) && !AbilityHelper.isAbilityActive(player, Ability.rocketFlight))
		{
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability4CooldownTag);
			
			int ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(ability4Tag);
			int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
			
			if (ability4Cooldown >= ability4CooldownMaxTime)
			{
				player.func_82169_q(2).func_77978_p().func_74768_a(ability4Tag, 0);
				
				if (ability4 == ability4MaxTime)
				{
					player.func_82169_q(2).func_77978_p().func_74768_a(ability4CooldownTag, 0);
				}
			}
		}
	}
	
	@Override
	public void suitAbility5(EntityPlayer player)
	{
		// Follows the same pattern as suitAbility1, using ability 5's tags and limits.
		if (SuitCheckerHelper.isWearingIronMan(player) && !AbilityHelper.isAbilityActive(player, Ability.rocketFlight))
		{
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability5CooldownTag);
			
			int ability5 = player.func_82169_q(2).func_77978_p().func_74762_e(ability5Tag);
			int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
			
			if (ability5Cooldown >= ability5CooldownMaxTime)
			{
				player.func_82169_q(2).func_77978_p().func_74768_a(ability5Tag, 0);
				
				if (ability5 == ability5MaxTime)
				{
					player.func_82169_q(2).func_77978_p().func_74768_a(ability5CooldownTag, 0);
				}
			}
		}
	}
	
	@Override
	public void equipAbility(EntityPlayer player)
	{
		// Follows the same pattern as suitAbility1, using the equip counters: a 25-call run and a
		// 200-call cooldown.
		if (SuitCheckerHelper.isWearingIronMan(player) && !AbilityHelper.isAbilityActive(player, Ability.rocketFlight))
		{
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", equipAbilityCooldownTag);
			
			int equipAbility = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityTag);
			int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
			
			if (equipAbilityCooldown >= equipAbilityCooldownMaxTime)
			{
				player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityTag, 0);
				
				if (equipAbility == equipAbilityMaxTime)
				{
					player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityCooldownTag, 0);
				}
			}
		}
	}
	
	@Override
	public void utilityAbility(EntityPlayer player)
	{
		// Unlike the other handlers, this one has no rocket-flight check, so it can be pressed
		// while rocket flight is active.
		if (SuitCheckerHelper.isWearingIronMan(player))
		{
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", utilityAbilityCooldownTag);
			
			int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityTag);
			int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
			
			if (utilityAbilityCooldown >= utilityAbilityCooldownMaxTime)
			{
				player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityTag, 0);
				
				if (utilityAbility == utilityAbilityMaxTime)
				{
					player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 0);
				}
			}
		}
	}
	
	@Override
	public Item getHelmet()
	{
		return ironManHelmet;
	}
	
	@Override
	public Item getChestplate()
	{
		return ironManChest;
	}
	
	@Override
	public Item getLeggings()
	{
		return ironManLegs;
	}
	
	@Override
	public Item getBoots()
	{
		return ironManBoots;
	}
	
	@Override
	public Item setHelmetItem(Item item)
	{
		// Stores the item in the static field shared by all instances and returns it; the other
		// three setters behave the same way.
		ironManHelmet = item;
		return ironManHelmet;
	}
	
	@Override
	public Item setChestItem(Item item)
	{
		ironManChest = item;
		return ironManChest;
	}
	
	@Override
	public Item setLegsItem(Item item)
	{
		ironManLegs = item;
		return ironManLegs;
	}
	
	@Override
	public Item setBootsItem(Item item)
	{
		ironManBoots = item;
		return ironManBoots;
	}
	
	@Override
	public int getCost()
	{
		return 6000;
	}
	
	@Override
	public List<ItemStack> getMaterials()
	{
		// Builds a new list of twelve stacks on every call; the count on each stack is the
		// quantity of that ingredient.
		List<ItemStack> materials = Lists.newArrayList();
		
		materials.add(new ItemStack(Items.field_151024_Q, 1));
		materials.add(new ItemStack(Items.field_151027_R, 1));
		materials.add(new ItemStack(Items.field_151026_S, 1));
		materials.add(new ItemStack(Items.field_151021_T, 1));
		materials.add(new ItemStack(RegisterItemsSuperHeroes.miniArcReactor, 1));
		materials.add(new ItemStack(RegisterItems.titaniumPlate, 26));
		materials.add(new ItemStack(RegisterItems.ironPlate, 10));
		materials.add(new ItemStack(RegisterItems.copperIngot, 10));
		materials.add(new ItemStack(RegisterItems.magnesiumIngot, 10));
		// This block ingredient is built with a count of 2 and a damage value of 0.
		materials.add(new ItemStack(Blocks.field_150397_co, 2, 0));
		materials.add(new ItemStack(RegisterItems.tech, 100));
		materials.add(new ItemStack(RegisterItems.rocket, 1));
		
		return materials;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public ArrayList generatePowersTag()
	{
		// Builds the tooltip lines from top to bottom, wrapping each label in bold and reset codes
		// from LegendsChatFormat.
		ArrayList<String> powers = new ArrayList<String>();
	    
	    powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + this.getAlias());
	    powers.add(LegendsChatFormat.bold + "Class: " + LegendsChatFormat.reset + "Tank");
	    powers.add(LegendsChatFormat.bold + "Armor Class: " + LegendsChatFormat.reset + "Basic");
	    powers.add(LegendsChatFormat.bold + "Type: " + LegendsChatFormat.reset + "None");
	    powers.add(LegendsChatFormat.bold + "Successor: " + LegendsChatFormat.reset + "Mark 2");
	    powers.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + "20");
	    // These stat numbers are fixed text and are not read from onArmorTick, so they must be
	    // kept in step with the LegendsAbilities calls by hand.
	    powers.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + "12");
	    powers.add(LegendsChatFormat.bold + "Jump Boost: " + LegendsChatFormat.reset + "1");
	    powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "3");
	    powers.add(LegendsChatFormat.bold + "Fire Resistance: " + LegendsChatFormat.reset + "1");
	    powers.add(LegendsChatFormat.bold + "Bulletproof");
	    // The ability lines take their names from the getAbility getters below.
	    powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + this.getAbility1());
	    powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + this.getAbility2());
	    powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + this.getAbility3());
	    powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + this.getAbility4());
	    powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + this.getAbility5());
	    powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + this.getEquipAbility());
	    powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + this.getUtilityAbility());
	    powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + this.getSpecialAbility());
	    
	    powers.add("");
	    powers.add(LegendsChatFormat.bold + "Immunities:");
	    // The immunity and weakness lines mirror the LegendsImmunities and LegendsWeaknesses calls
	    // in onArmorTick.
	    powers.add("- Bleeding");
	    powers.add("- Fall Damage");
	    
	    powers.add("");
	    powers.add(LegendsChatFormat.bold + "Weaknesses:");
	    powers.add("- EMP");
	    
	    return powers;
	}
	
	@Override
	public String getAbility1()
	{
		// These are display names for the slots, used by generatePowersTag; the effect each slot
		// runs is chosen in onArmorTick, not here.
		return "Flamethrower";
	}
	
	@Override
	public String getAbility2()
	{
		return "Super Punch";
	}
	
	@Override
	public String getAbility3()
	{
		return "Toss";
	}
	
	@Override
	public String getAbility4()
	{
		return "Rocket Launcher";
	}
	
	@Override
	public String getAbility5()
	{
		return "Ground Pound";
	}
	
	@Override
	public String getEquipAbility()
	{
		return "Dual Flamethrowers";
	}
	
	@Override
	public String getUtilityAbility()
	{
		return "Jet Boost";
	}
	
	@Override
	public String getSpecialAbility()
	{
		// No effect is handled for the special slot in this class; its counters are only carried
		// through onArmorTick.
		return "None";
	}
}
