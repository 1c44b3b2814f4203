/*
 * Defines the "force_apparel_v9" legacy suit: its names, durability and tab data, texture paths
 * that change with wear, client armor model 29, and a hood flag kept in the stack's NBT. Ability
 * use and tick handling communicate only through NBT keys on the slot-2 stack. armorAbility zeroes
 * the counter, and the cooldown too when the counter was full. onArmorTick then calls toggleHood
 * once, refills the counter and raises the cooldown back to 50. Every NBT read relies on setTags
 * having run, which onArmorTick does at the start of each call.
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

public class LegacyForceApparelV9 extends LegacySuit implements IBothSlots, ILegacySuit
{
	/**
	 * Static, so the setters below replace the item for all instances, and the getters return null
	 * until a setter has run.
	 */
	public static Item helmet;
	public static Item chest;
	public static Item legs;
	public static Item boots;

	/**
	 * The hood toggles while the counter is below this value; since it is 1, a counter set to 0
	 * produces exactly one toggle.
	 */
	private int armorAbilityMaxTime = 1;
	/**
	 * armorAbility needs the cooldown at this value; after a reset to 0, it takes 50 qualifying
	 * ticks to get back here.
	 */
	private int armorAbilityCooldownMaxTime = 50;
	/**
	 * Keys used by setTags, onArmorTick, toggleHood and armorAbility; values written under an old
	 * key are no longer read if a key changes.
	 */
	private String armorAbilityTag = "armorAbility";
	private String armorAbilityCooldownTag = "armorAbilityCooldown";
	private String hoodTag = "hood";

	@Override
	public String getName()
	{
		return "force_apparel_v9";
	}


	@Override
	public String getDisplayName()
	{
		return "Force Apparel (V9)";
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
		// Layer 2 is used for leggings and layer 1 for every other type.
		int layer = onArmorType != ArmorType.LEGGINGS ? 1 : 2;
		// For func_77958_k() of 200, the thresholds are 150 and 100. func_77960_j() of 160 gives
		// stage 2, 120 gives 1, and 100 gives 0. Integer division rounds each part down before
		// adding.
		int damageAmount = stack.func_77960_j() > (stack.func_77958_k() / 2) + (stack.func_77958_k() / 4) ? 2 : stack.func_77960_j() > (stack.func_77958_k() / 2) ? 1 : 0;
		// For example, a stage-0 helmet resolves to
		// starwars:textures/models/armors/legacy/force_apparel_v9/force_apparel_v9_1_0.png.
		String defaultTexture = "starwars:textures/models/armors/legacy/" + this.getName() + "/" + this.getName() + "_" + layer + "_" + damageAmount + ".png";

		// Entities other than players and EntityStand receive null instead of the path.
		if (!(entity instanceof EntityPlayer) && !(entity instanceof EntityStand))
		{
			return null;
		}

        return defaultTexture;

	}

	@Override
	@SideOnly(Side.CLIENT)
	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType)
	{
		ModelBiped armorModel = new ModelBiped();
		int type = ((ItemArmor) itemStack.func_77973_b()).field_77881_a;
		int defaultArmorModelID = 29;
		if (itemStack != null)
		{
			// The flags below are set on the object ClientProxy returns for id 29; if that is
			// null, the method ends with null.
			armorModel = ClientProxy.getArmorModel(defaultArmorModelID);

			if (armorModel != null)
			{
				// Visibility depends only on armorSlot. Slot 0 turns on field_78116_c and
				// field_78114_d. Slot 1 turns on field_78115_e, field_78112_f and field_78113_g.
				// Slot 2 turns on field_78115_e, field_78123_h and field_78124_i. Slot 3 turns on
				// only field_78123_h and field_78124_i.
				armorModel.field_78116_c.field_78806_j = armorSlot == 0;
				armorModel.field_78114_d.field_78806_j = armorSlot == 0;
				armorModel.field_78115_e.field_78806_j = (armorSlot == 1 || armorSlot == 2);
				armorModel.field_78112_f.field_78806_j = armorSlot == 1;
				armorModel.field_78113_g.field_78806_j = armorSlot == 1;
				armorModel.field_78123_h.field_78806_j = armorSlot == 2 || armorSlot == 3;
				armorModel.field_78124_i.field_78806_j = armorSlot == 2 || armorSlot == 3;

				// Three wearer states are copied onto the model each time it is requested.
				armorModel.field_78117_n = entityLiving.func_70093_af();
				armorModel.field_78093_q = entityLiving.func_70115_ae();
				armorModel.field_78091_s = entityLiving.func_70631_g_();

				// Reset on each call, so only the bow branch below can leave it true.
				armorModel.field_78118_o = false;

				if (armorModel instanceof ModelPlayer)
				{
					ModelPlayer model = (ModelPlayer) armorModel;
					// A ModelPlayer also stores the slot number.
					model.armorSlot = armorSlot;
				}

				if (entityLiving instanceof EntityPlayer)
				{
					// The following line overwrites this, so field_78120_m finally reflects only
					// whether func_71045_bC() returns an item.
					armorModel.field_78120_m = ((EntityPlayer) entityLiving).func_82169_q(0) != null ? 1 : 0;
					armorModel.field_78120_m = ((EntityPlayer) entityLiving).func_71045_bC() != null ? 1 : 0;

					// While func_71057_bx() is positive, the held item's action decides: block
					// gives field_78120_m the value 3, and bow sets field_78118_o.
					if (((EntityPlayer) entityLiving).func_71057_bx() > 0)
					{
						EnumAction enumaction = ((EntityPlayer) entityLiving).func_71045_bC().func_77975_n();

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

				// The model is configured first, then withheld from any entity that is neither a
				// player nor an EntityStand.
				if (!(entityLiving instanceof EntityPlayer) && !(entityLiving instanceof EntityStand))
				{
					return null;
				}
				return armorModel;
			}
		}

		return null;
	}
	
	
	public void setTags(ItemStack itemstack, EntityPlayer player, World world)
	{
		// Runs only on a stack without the ability key, so existing values are never overwritten. The
		// ability counter starts at its max, so nothing toggles on the first tick. The cooldown
		// starts at its max, so the ability is usable at once. The hood starts on.
		if (!itemstack.func_77942_o() || !itemstack.func_77978_p().func_74764_b(armorAbilityTag))
		{
			// An existing compound is kept, so unrelated keys stay; only a stack with no compound
			// gets a new one.
			NBTTagCompound tag = itemstack.func_77942_o() ? itemstack.func_77978_p() : new NBTTagCompound();

			itemstack.func_77982_d(tag);
			itemstack.func_77978_p().func_74768_a(armorAbilityTag, armorAbilityMaxTime);
			itemstack.func_77978_p().func_74768_a(armorAbilityCooldownTag, armorAbilityCooldownMaxTime);
			itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
			itemstack.func_77978_p().func_74757_a(hoodTag, true);
		}
	}
	
	/**
	 * Called per tick as long the player wears this armor
	 */
	@Override
	public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack)
	{
		// Called before reading the counters, so a new stack has all keys in place.
		this.setTags(itemStack, player, world);
		
		// An identity check: only the very stack object held in slot 2 runs the logic below.
		if (itemStack == player.func_82169_q(2))
		{
			int armorAbility = itemStack.func_77978_p().func_74762_e(armorAbilityTag);
			int armorAbilityCooldown = itemStack.func_77978_p().func_74762_e(armorAbilityCooldownTag);

			// Only while world.field_72995_K is false does the cooldown rise, and it is capped at
			// 50.
			if (!world.field_72995_K && armorAbilityCooldown < armorAbilityCooldownMaxTime)
			{
				armorAbilityCooldown++;
			}
			
			// The counter sits at 1 until armorAbility zeroes it; that triggers one toggle, and
			// the increment restores 1.
			if (armorAbility < armorAbilityMaxTime)
			{
				this.toggleHood(player);
				armorAbility++;
			}
			
			// Both values are stored back every tick, changed or not.
			itemStack.func_77978_p().func_74768_a(armorAbilityTag, armorAbility);
			itemStack.func_77978_p().func_74768_a(armorAbilityCooldownTag, armorAbilityCooldown);
			
			// Granted each tick the stack sits in slot 2, regardless of the counters.
			LegendsAbilities.fireResistance(player, 1);
			
		}
	}
	
	private void toggleHood(EntityPlayer player)
	{
		if (player.func_82169_q(2) != null)
		{
			// Flips the hood boolean on the slot-2 stack, then passes "mob.horse.leather" with 1F,
			// 1F to func_72956_a.
			player.func_82169_q(2).func_77978_p().func_74757_a(hoodTag, !player.func_82169_q(2).func_77978_p().func_74767_n(hoodTag));
			player.field_70170_p.func_72956_a(player, "mob.horse.leather", 1F, 1F);
			
		}
	}
	
	@Override
	public void armorAbility(EntityPlayer player)
	{
		// Relies on the slot-2 stack already holding the setTags keys, which is true once
		// onArmorTick has run for it.
		if (player.func_82169_q(2) != null)
		{
			// CurrentAbility is set to the string "armorAbilityCooldown" on every call, whether or
			// not the use goes through.
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", armorAbilityCooldownTag);
			int armorAbility = player.func_82169_q(2).func_77978_p().func_74762_e(armorAbilityTag);
			int armorAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(armorAbilityCooldownTag);
			

			// Example: with cooldown 50 and counter 1, both become 0. The next tick toggles the
			// hood, and after 50 more qualifying ticks the cooldown allows another use.
			if (armorAbilityCooldown >= armorAbilityCooldownMaxTime)
			{
				player.func_82169_q(2).func_77978_p().func_74768_a(armorAbilityTag, 0);
				// If the counter is already 0 with a toggle pending, the cooldown keeps its value
				// of 50.
				if (armorAbility == armorAbilityMaxTime)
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
		// Assigns the static field, so every instance sees the new item.
		this.helmet = item;
		return helmet;
	}

	@Override
	public Item setChestItem(Item item)
	{
		this.chest = item;
		return chest;
	}

	@Override
	public Item setLegsItem(Item item)
	{
		this.legs = item;
		return legs;
	}

	@Override
	public Item setBootsItem(Item item)
	{
		this.boots = item;
		return boots;
	}
}
