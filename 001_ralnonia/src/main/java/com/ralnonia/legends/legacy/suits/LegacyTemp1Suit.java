/*
 * Describes one legacy armour suit: its names, defence settings, a wear-dependent texture path and
 * a client-side biped model. The texture and model methods both return null when
 * LegendsRenderHelper.canRenderArmor rejects the entity. The four piece items sit in static fields
 * that the set methods write and the get methods read. All instances therefore share them, and
 * each getter returns null until its setter has run.
 */
package com.ralnonia.legends.legacy.suits;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.legacy.ILegacySuit;
import com.ralnonia.legends.legacy.LegacySuit;
import com.ralnonia.legends.management.ArmorType;
import com.ralnonia.legends.management.LegendsDurability;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.SuitDefenseTypes;
import com.ralnonia.legends.management.SuitInfo;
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
import net.minecraft.world.World;

public class LegacyTemp1Suit
  extends LegacySuit implements ILegacySuit 
{
	
	public static Item helmet;
	public static Item chest;
	public static Item legs;
	public static Item boots;
	
	public LegacyTemp1Suit(){}
	
	
	@Override
	public String getName() {
		return "legacy_drakyula";
	}

	@Override
	public String getDisplayName() {
		return "Temp 1";
	}

	@Override
	public SuitInfo getSuitInfo() 
	{
		// A new SuitInfo is built on each call from the shared legacy durability and the ratio and
		// no-enchant defence types.
		return new SuitInfo(LegendsDurability.legacyDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
	}

	@Override
	public CreativeTabs getCreativeTab() {
		// Null means this suit supplies no creative tab.
		return null;
	}
	
	@Override
	public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity)
	{
		// Leggings use texture layer 2; every other armour type uses layer 1.
		int layer = 1;
		if(onArmorType == ArmorType.LEGGINGS) 
			layer = 2;

		int damageAmount = 0;
		// Integer division sets the wear limits: with func_77958_k at 100 they are 75 and 50, so a
		// func_77960_j of 80 gives 2, 60 gives 1 and 50 gives 0, since both tests are strict.
		if(stack.func_77960_j() > (stack.func_77958_k() / 2 + stack.func_77958_k() / 4))
			damageAmount = 2;
		else if(stack.func_77960_j() > (stack.func_77958_k() / 2))
			damageAmount = 1;
		
		String defaultTexture = "legends:textures/models/armors/legacy/default/default_"+layer+"_"+damageAmount+".png";
		
		return LegendsRenderHelper.canRenderArmor(entity) ? defaultTexture : null;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType) 
	{
		ModelBiped armorModel = new ModelBiped();
		int type = ((ItemArmor)itemStack.func_77973_b()).field_77881_a;
		// ClientProxy's model 2 replaces the ModelBiped built above.
		int defaultArmorModelID = 2;
		
    	if (itemStack != null)
        {
        	armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
        	if (armorModel != null)
        	{
        		// Every part's visibility is reset on each call. Slot 0 shows field_78116_c and
        		// field_78114_d, and slot 1 shows field_78115_e, field_78112_f and field_78113_g.
        		// Slot 2 shows field_78115_e, field_78123_h and field_78124_i, slot 3 only the
        		// last two, and any other slot hides all.
        		armorModel.field_78116_c.field_78806_j = (armorSlot == 0);
        		armorModel.field_78114_d.field_78806_j = (armorSlot == 0);
        		armorModel.field_78115_e.field_78806_j = (armorSlot == 1) || (armorSlot == 2);
        		armorModel.field_78112_f.field_78806_j = (armorSlot == 1);
        		armorModel.field_78113_g.field_78806_j = (armorSlot == 1);
        		armorModel.field_78123_h.field_78806_j = (armorSlot == 2) || (armorSlot == 3);
        		armorModel.field_78124_i.field_78806_j = (armorSlot == 2) || (armorSlot == 3);
        		armorModel.field_78117_n = entityLiving.func_70093_af();
        		armorModel.field_78093_q = entityLiving.func_70115_ae();
        		armorModel.field_78091_s = entityLiving.func_70631_g_();
        		// Cleared here so that only a bow in use below turns it on.
        		armorModel.field_78118_o=false;
        		if (armorModel instanceof ModelPlayer)
        		{
        			ModelPlayer model = (ModelPlayer) armorModel;
        			model.armorSlot = armorSlot;
        		}

        		if (entityLiving instanceof EntityPlayer)
        		{
        			armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_82169_q(0) != null ? 1 : 0;
        			armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_71045_bC() != null ? 1 : 0;

        			// While func_71057_bx is positive, a block action sets field_78120_m to 3 and
        			// a bow action sets field_78118_o; other actions keep the values set above.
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
        	}
        	else
        	{
        		return null;
        	}
        	
        	return LegendsRenderHelper.canRenderArmor(entityLiving) ? armorModel : null;
        }	
    	else
    	{
    		return null;
    	}
	}

	/**
	 * Wearing this suit has no per-tick effect.
	 */
	@Override
	public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack) 
	{
		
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
	
	/**
	 * Each setter stores into the shared static field and returns the same item it was given.
	 */
	@Override
	public Item setHelmetItem(Item item)
	{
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
