/*
 * Defines a legacy suit made of chest, leggings and boots pieces, with no helmet, and drives a
 * hood flag stored in the chest stack's tag compound. setTags seeds the counter, cooldown and hood
 * keys. When the cooldown is full, armorAbility resets the counter to zero; the next onArmorTick
 * sees it below its maximum, calls toggleHood and raises it back. The cooldown then climbs by one
 * per call while world.field_72995_K is false, so another request only takes effect after 50 such
 * calls. While its stack is the slot-2 stack, the chest also applies fireResistance on every tick.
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

public class LegacyJediArmorV3 extends LegacySuit implements IBothSlots, ILegacySuit
{

	/**
	 * Static, so shared by every instance: filled by the set*Item methods and read back by the
	 * matching getters.
	 */
	public static Item chest;
	public static Item legs;
	public static Item boots;
	/**
	 * Resting value of the ability counter; a counter below it on a tick means one hood toggle is
	 * pending.
	 */
	private int armorAbilityMaxTime = 0x1;
	/**
	 * 0x32 = 50: the value the cooldown must reach before armorAbility accepts a new request.
	 */
	private int armorAbilityCooldownMaxTime = 0x32;
	private String armorAbilityTag = "armorAbility";
	private String armorAbilityCooldownTag = "armorAbilityCooldown";
	/**
	 * Key of the boolean that toggleHood flips.
	 */
	private String hoodTag = "hood";
	
	public LegacyJediArmorV3()
	{
		
	}

	@Override
	public String getName() {
		return "jedi_armor_v3";
	}


	@Override
	public String getDisplayName() {
		return "Jedi Armor (V3)";
	}

	@Override
	public SuitInfo getSuitInfo() 
	{
		return (new SuitInfo(LegendsDurability.legacyDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant));
	}
	
	@Override
	public CreativeTabs getCreativeTab() 
	{
		return LegendsCreativeTabs.legacyTab;
	}
	
	@Override	
	public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity)
	{
		// Leggings draw texture layer 2; every other piece draws layer 1.
		int layer = onArmorType != ArmorType.LEGGINGS ? 0x1 : 0x2;
		// Wear stage: 2 past three quarters damaged, 1 past half, otherwise 0
		int damageAmount = ((stack.func_77960_j() > (stack.func_77958_k() / 0x2 + stack.func_77958_k() / 0x4)) ? 0x2 : (stack.func_77960_j() > stack.func_77958_k() / 0x2) ? 0x1 : 0x0);
		// Example: with func_77958_k of 100 the thresholds are 50 + 25 = 75 and 50, so leggings at
		// 60 resolve to jedi_armor_v3_2_1.png inside the jedi_armor_v3 folder.
		String defaultTexture = "starwars:textures/models/armors/legacy/" + getName() + "/" + getName() + "_" + layer + "_" + damageAmount + ".png";
		// Wearers other than players and stands get null rather than a path.
		if (entity instanceof EntityPlayer || entity instanceof EntityStand)
				return defaultTexture;
		else
			return null;
	}  
	
	@SuppressWarnings("unused")
	@SideOnly(Side.CLIENT)
	@Override
	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType) 
	{
		ModelBiped armorModel = new ModelBiped();
		int type = ((ItemArmor)itemStack.func_77973_b()).field_77881_a;
		int defaultArmorModelID = 32;
		if (itemStack != null)
		{
			// Model 32 is fetched from ClientProxy, and its parts are then shown per slot: slot 0
			// shows field_78116_c and field_78114_d, slot 1 field_78115_e with f and g, slot 2
			// field_78115_e with h and i, and slot 3 only h and i.
			armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
			if (armorModel != null)
			{
				armorModel.field_78116_c.field_78806_j = armorSlot == 0x0;
				armorModel.field_78114_d.field_78806_j = armorSlot == 0x0;
				armorModel.field_78115_e.field_78806_j = (armorSlot == 0x1 || armorSlot == 0x2);
				armorModel.field_78112_f.field_78806_j = (armorSlot == 0x1);
				armorModel.field_78113_g.field_78806_j = (armorSlot == 0x1);
				armorModel.field_78123_h.field_78806_j = (armorSlot == 0x2 || armorSlot == 0x3);
				armorModel.field_78124_i.field_78806_j = (armorSlot == 0x2 || armorSlot == 0x3);
				
				// The wearer's pose flags are copied on every call, and field_78118_o is cleared
				// first so it is only true while a bow action is in use below.
				armorModel.field_78117_n = entityLiving.func_70093_af();
				armorModel.field_78093_q = entityLiving.func_70115_ae();
				armorModel.field_78091_s = entityLiving.func_70631_g_();
				armorModel.field_78118_o = false;
				
				if (armorModel instanceof ModelPlayer)
				{
					ModelPlayer model = (ModelPlayer)armorModel;
					model.armorSlot = armorSlot;
				}
				
				// For players, a held item sets field_78120_m to 1; while an item is in use, a
				// block action raises it to 3 and a bow action sets field_78118_o.
				if (entityLiving instanceof EntityPlayer)
				{
					armorModel.field_78120_m = (((EntityPlayer)entityLiving).func_82169_q(0x0)) != null ? 0x1 : 0x0;
					armorModel.field_78120_m = (((EntityPlayer)entityLiving).func_71045_bC() != null) ? 0x1 : 0x0;
					if (((EntityPlayer)entityLiving).func_71057_bx() > 0x0)
					{
						EnumAction enumaction = ((EntityPlayer)entityLiving).func_71045_bC().func_77975_n();
						if (enumaction == EnumAction.block)
						{
							armorModel.field_78120_m = 0x3;
						}
						else if (enumaction == EnumAction.bow)
						{
							armorModel.field_78118_o = true;
						}
					}
				}

				// A model is returned only for players and stands; any other wearer, or a null
				// from ClientProxy, yields null.
				if (entityLiving instanceof EntityPlayer || entityLiving instanceof EntityStand)
					return armorModel;
			}
		}
		return null;	
	}
	
	public void setTags(ItemStack itemstack, EntityPlayer player, World world)
	{
		// Defaults are written when the stack has no tag compound or lacks the ability key. The
		// ability counter starts at max and the cooldown starts full, so the first wear neither
		// toggles the hood nor waits. The hood flag starts true. A stack that already carries some
		// other tag gets the same defaults.
		if (!itemstack.func_77942_o())
		{
			NBTTagCompound compound = new NBTTagCompound();
			itemstack.func_77982_d(compound);
		}
		if (!itemstack.func_77978_p().func_74764_b(armorAbilityTag))
		{
			itemstack.func_77978_p().func_74768_a(armorAbilityTag, armorAbilityMaxTime);
			itemstack.func_77978_p().func_74768_a(armorAbilityCooldownTag, armorAbilityCooldownMaxTime);
			// CurrentAbility starts empty and is overwritten by armorAbility.
			itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
			itemstack.func_77978_p().func_74757_a(hoodTag, true);
		}
	}
	
	@SuppressWarnings("unused")
	@Override
	public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int armorSlot, ItemStack itemStack) 
	{
		// Runs for every worn piece, so legs and boots also receive the default keys even though
		// only the chest stack runs the logic below.
		setTags(itemStack, player, world);
		
		// Reference comparison: the block runs only when this exact stack is the slot-2 stack.
		if (itemStack == player.func_82169_q(0x2))
		{
			int armorAbility = itemStack.func_77978_p().func_74762_e(armorAbilityTag);
			int armorAbilityCooldown = itemStack.func_77978_p().func_74762_e(armorAbilityCooldownTag);
			if (!world.field_72995_K)
			{
				// Capped at 50, so a full cooldown stays full until armorAbility clears it.
				if (armorAbilityCooldown < armorAbilityCooldownMaxTime)
				{
					armorAbilityCooldown++;
				}
			}
			// A reset ability counter means the hood toggle was requested
			if (armorAbility < armorAbilityMaxTime)
			{
				toggleHood(player);
				armorAbility++;
			}
			// Writing the counter back consumes the request: after a reset to 0 it is stored as 1,
			// so the hood flips once per request.
			itemStack.func_77978_p().func_74768_a(armorAbilityTag, armorAbility);
			itemStack.func_77978_p().func_74768_a(armorAbilityCooldownTag, armorAbilityCooldown);
			// Applied with argument 1 on every tick that the chest is in slot 2.
			LegendsAbilities.fireResistance(player, 0x1);
		}
	}
	
	private void toggleHood(EntityPlayer player)
	{
		if (player.func_82169_q(0x2) != null)
		{
			// Reads the slot-2 stack fresh from the player, inverts its hood flag, then plays the
			// sound through field_70170_p at volume and pitch 1.
			player.func_82169_q(0x2).func_77978_p().func_74757_a(hoodTag, !player.func_82169_q(0x2).func_77978_p().func_74767_n(hoodTag));
	        player.field_70170_p.func_72956_a(player, "mob.horse.leather", 1.0F, 1.0F);
		}
	}
	
	@Override
	public void armorAbility(EntityPlayer player) {
		// Example: with the cooldown at 50 and the counter at 1, both drop to 0; the next tick
		// toggles the hood, and 50 counting ticks must pass before another request works. Below
		// 50, only CurrentAbility changes.
		if (player.func_82169_q(0x2) != null)
		{
			player.func_82169_q(0x2).func_77978_p().func_74778_a("CurrentAbility", armorAbilityCooldownTag);
			int armorAbility = player.func_82169_q(0x2).func_77978_p().func_74762_e(armorAbilityTag);
			int armorAbilityCooldown = player.func_82169_q(0x2).func_77978_p().func_74762_e(armorAbilityCooldownTag);
			if (armorAbilityCooldown >= armorAbilityCooldownMaxTime)
			{
				player.func_82169_q(0x2).func_77978_p().func_74768_a(armorAbilityTag, 0x0);
				// The cooldown restarts only if no toggle is already pending, so a second request
				// before the next tick leaves it at 50.
				if (armorAbility == armorAbilityMaxTime)
				{
					player.func_82169_q(0x2).func_77978_p().func_74768_a(armorAbilityCooldownTag, 0x0);
				}
			}
		}
	}

	@Override
	public String getChestExtensionName() {
		return "Chestplate";
	}

	/**
	 * The suit has no helmet piece: this returns null, and setHelmetItem stores nothing.
	 */
	@Override
	public Item getHelmet() {
		return null;
	}

	@Override
	public Item getChestplate() {
		return LegacyJediArmorV3.chest;
	}

	@Override
	public Item getLeggings() {
		return LegacyJediArmorV3.legs;
	}

	@Override
	public Item getBoots() {
		return LegacyJediArmorV3.boots;
	}

	@Override
	public Item setHelmetItem(Item item) {
		return null;
	}

	@Override
	public Item setChestItem(Item item) {
		// Assigns the shared static field, so the most recent call sets the item for every
		// instance.
		chest = item;
		return chest;
	}

	@Override
	public Item setLegsItem(Item item) {
		legs = item;
		return legs;
	}

	@Override
	public Item setBootsItem(Item item) {
		boots = item;
		return boots;
	}
}
