/*
 * Defines a legacy suit whose four piece items live in static fields filled by the set*Item
 * methods and returned by the getters. On the client it picks a texture by layer and damage level
 * and a shared model under key 30, posed from the wearer's state, and hands either out only for
 * players and stands. Each tick, onArmorTick gives the stack default NBT tags. For the worn chest
 * stack it also applies fire resistance, advances a server-side cooldown and runs a one-shot hood
 * toggle. armorAbility arms that toggle by zeroing the counter, so nothing visible happens until
 * the next tick.
 */
package com.ralnonia.starwars.legacy.outfits;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.legacy.ILegacySuit;
import com.ralnonia.legends.legacy.LegacySuit;
import com.ralnonia.legends.management.ArmorType;
import com.ralnonia.legends.management.LegendsCreativeTabs;
import com.ralnonia.legends.management.LegendsDurability;
import com.ralnonia.legends.management.SuitDefenseTypes;
import com.ralnonia.legends.management.SuitInfo;
import com.ralnonia.legends.management.interfaces.IBothSlots;
import com.ralnonia.legends.proxies.ClientProxy;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class LegacyJediArmorV1 extends LegacySuit implements IBothSlots, ILegacySuit
{
	/**
	 * Static, so every instance of this class shares one set of piece items; each is null until
	 * its setter runs.
	 */
	public static Item helmet;
	public static Item chest;
	public static Item legs;
	public static Item boots;
	
	/**
	 * Limit for the per-stack ability counter; with 1, a counter reset to 0 gives exactly one hood
	 * toggle.
	 */
	private int armorAbilityMaxTime = 1;
	/**
	 * The server raises the stored cooldown by one per tick up to this value, and armorAbility
	 * acts only once it is reached.
	 */
	private int armorAbilityCooldownMaxTime = 50;
	private String armorAbilityTag = "armorAbility";
	private String armorAbilityCooldownTag = "armorAbilityCooldown";
	private String hoodTag = "hood";
	
	@Override
	public String getName()
	{
		return "jedi_armor_v1";
	}

	@Override
	public String getDisplayName()
	{
		return "Jedi Armor (V1)";
	}

	@Override
	public SuitInfo getSuitInfo()
	{
		return new SuitInfo(LegendsDurability.legacyDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
	}

	@Override
	public CreativeTabs getCreativeTab()
	{
		return LegendsCreativeTabs.legacyTab;
	}

	@Override
	public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity)
	{
		// Only leggings use layer 2; helmet, chest and boots use layer 1.
		int layer = (onArmorType != ArmorType.LEGGINGS) ? 1:2;
		
		// Texture variant: 0 = light damage, 1 = over half, 2 = over three quarters
		int damageAmount = (stack.func_77960_j() > (stack.func_77958_k()/2 + stack.func_77958_k()/4)) ? 2:(stack.func_77960_j() > (stack.func_77958_k()/2)) ? 1:0;
		
		// Example: with max damage 100 and damage 80, 80 > 50+25 gives damageAmount 2, so a
		// chestplate uses the _1_2 texture; damage 60 gives 1 and damage 50 gives 0.
		String defaultTexture = "starwars:textures/models/armors/legacy/" + getName() + "/" + getName() + "_" + layer + "_" + damageAmount + ".png";
		
		// Any other wearer gets null instead of the suit texture.
		if(entity instanceof EntityPlayer || entity instanceof EntityStand)
		{
			return defaultTexture;
		}
		return null;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType)
	{
		ModelBiped armorModel = new ModelBiped();
		int type = 0;
		type = ((ItemArmor)itemStack.func_77973_b()).field_77881_a;

		// Key passed to ClientProxy.getArmorModel for this suit's shared model.
		int defaultArmorModelID = 30;
		
		if (itemStack != null)
		{
			armorModel = ClientProxy.getArmorModel(defaultArmorModelID);

			if (armorModel != null)
			{
				// Shows only the parts for the requested slot: slot 0 head and headwear, slot 1
				// body and both arms, slot 2 body and both legs, slot 3 legs only.
				armorModel.field_78116_c.field_78806_j = armorSlot == 0;
				armorModel.field_78114_d.field_78806_j = armorSlot == 0;		
				armorModel.field_78115_e.field_78806_j = armorSlot == 1 || armorSlot == 2;
				armorModel.field_78112_f.field_78806_j = armorSlot == 1;
				armorModel.field_78113_g.field_78806_j = armorSlot == 1;
				armorModel.field_78123_h.field_78806_j = armorSlot == 2 || armorSlot == 3;			
				armorModel.field_78124_i.field_78806_j = armorSlot == 2 || armorSlot == 3;

				// Copies the wearer's sneaking, riding and child state onto the shared model and
				// clears the bow-aim pose before it may be set again below.
				armorModel.field_78117_n = entityLiving.func_70093_af();
				armorModel.field_78093_q = entityLiving.func_70115_ae();
				armorModel.field_78091_s = entityLiving.func_70631_g_();
				armorModel.field_78118_o = false;
				if(armorModel instanceof ModelPlayer)
				{
					ModelPlayer model = (ModelPlayer) armorModel;
					model.armorSlot = armorSlot;
				}
				if (entityLiving instanceof EntityPlayer)
				{
					armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_82169_q(0) != null ? 1 : 0;
					armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_71045_bC() != null ? 1 : 0;

					// While the player is using the held item, a block action sets the right-arm
					// pose to 3 and a bow action turns on bow aiming.
					if (((EntityPlayer)entityLiving).func_71057_bx() > 0)
					{
						EnumAction enumaction = ((EntityPlayer)entityLiving).func_71045_bC().func_77975_n();

						if (enumaction == EnumAction.block)
						{
							armorModel.field_78120_m = 3;
						}
						else if (enumaction == EnumAction.bow)
						{
							armorModel.field_78118_o = true;
						}
					}
				}
				// Other wearers get null even though the model was posed above.
				if(entityLiving instanceof EntityPlayer || entityLiving instanceof EntityStand)
				{
					return armorModel;
				}
				return null;
			}
		}
		return null;
	}

	public void setTags(ItemStack itemstack, EntityPlayer player, World world)
	{
		// Tags are written only when the stack lacks the ability key. The counter starts at its
		// limit so no toggle fires, the cooldown starts full so the ability is ready at once, and
		// the hood starts as true.
		if(!itemstack.func_77942_o() || !itemstack.func_77978_p().func_74764_b(armorAbilityTag))
		{
			// An existing compound is reused so its other keys survive; a stack with no tag gets a
			// new one.
			NBTTagCompound tag = itemstack.func_77942_o() ? itemstack.func_77978_p() : new NBTTagCompound();
			itemstack.func_77982_d(tag);
			itemstack.func_77978_p().func_74768_a(armorAbilityTag, armorAbilityMaxTime);
			itemstack.func_77978_p().func_74768_a(armorAbilityCooldownTag, armorAbilityCooldownMaxTime);
			itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
			itemstack.func_77978_p().func_74757_a(hoodTag, true);
		}
	}

	@Override
	public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int armorSlot, ItemStack itemStack)
	{
		// Runs first so the reads below always find the ability and cooldown keys.
		setTags(itemStack, player, world);
		// Identity check on armor index 2, the chest slot: only that exact stack gets the counters
		// and fire resistance; any other stack just gets its tags.
		if(itemStack == player.func_82169_q(2))
		{
			int armorAbility = itemStack.func_77978_p().func_74762_e(armorAbilityTag);
			int armorAbilityCooldown = itemStack.func_77978_p().func_74762_e(armorAbilityCooldownTag);

			// The cooldown advances only on the server and stops at its ceiling, so from 0 it is
			// full again after 50 server ticks.
			if(!world.field_72995_K)
			{
				if(armorAbilityCooldown < armorAbilityCooldownMaxTime)
				{
					armorAbilityCooldown++;
				}
			}

			// A reset ability counter toggles the hood once
			if(armorAbility < armorAbilityMaxTime)
			{
				// Raising the counter right after the toggle means a limit of 1 gives one toggle
				// per reset.
				toggleHood(player);
				armorAbility++;
			}
			// Written back every tick, so armorAbility reads the latest values.
			itemStack.func_77978_p().func_74768_a(armorAbilityTag, armorAbility);
			itemStack.func_77978_p().func_74768_a(armorAbilityCooldownTag, armorAbilityCooldown);

			LegendsAbilities.fireResistance(player, 1);
		}
	}
	
	private void toggleHood(EntityPlayer player)
	{
		if(player.func_82169_q(2) != null)
		{
			// Flips the stored hood flag on the chest stack, then plays the leather sound at
			// volume and pitch 1.
			player.func_82169_q(2).func_77978_p().func_74757_a(hoodTag, !player.func_82169_q(2).func_77978_p().func_74767_n(hoodTag));
			player.field_70170_p.func_72956_a(player, "mob.horse.leather", 1.0F, 1.0F);
		}
	}
	
	@Override
	public void armorAbility(EntityPlayer player)
	{
		if(player.func_82169_q(2) != null)
		{
			// CurrentAbility gets the cooldown tag's name even when the cooldown then blocks the
			// press.
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", armorAbilityCooldownTag);
			int armorAbility = player.func_82169_q(2).func_77978_p().func_74762_e(armorAbilityTag);
			int armorAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(armorAbilityCooldownTag);

			if(armorAbilityCooldown >= armorAbilityCooldownMaxTime)
			{
				// Zeroing the counter makes the next onArmorTick toggle the hood.
				player.func_82169_q(2).func_77978_p().func_74768_a(armorAbilityTag, 0);
				// The cooldown restarts only if the counter was at its limit: cooldown 50 and
				// counter 1 become 0 and 0, the next tick flips the hood and sets both to 1, and
				// another press works after 49 more server ticks.
				if(armorAbility == armorAbilityMaxTime)
				{
					player.func_82169_q(2).func_77978_p().func_74768_a(armorAbilityCooldownTag, 0);
				}
			}
		}
	}

	@Override
	public String getChestExtensionName()
	{
		return "Chestplate";
	}
	
	@Override
	public Item getHelmet()
	{
		return helmet;
	}

	@Override
	public Item getChestplate()
	{
		return chest;
	}

	@Override
	public Item getLeggings()
	{
		return legs;
	}

	@Override
	public Item getBoots()
	{
		return boots;
	}

	@Override
	public Item setHelmetItem(Item item)
	{
		// Stores into the shared static field and returns the same item.
		helmet = item;
		return helmet;
	}

	@Override
	public Item setChestItem(Item item)
	{
		chest = item;
		return chest;
	}

	@Override
	public Item setLegsItem(Item item)
	{
		legs = item;
		return legs;
	}

	@Override
	public Item setBootsItem(Item item)
	{
		boots = item;
		return boots;
	}
}
