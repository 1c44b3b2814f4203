/*
 * Defines a helmet-only legacy suit, a hat, with one texture family, one armor model and no
 * per-tick behaviour. getArmorIconName builds a texture path from the armor layer and a three-step
 * damage tier. getArmorModel fetches model 230 from ClientProxy, shows the parts for the given
 * slot and copies the wearer's pose and held-item state into it. Both return null when
 * LegendsRenderHelper.canRenderArmor rejects the entity.
 */
package com.ralnonia.legends.legacy.suits;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.legacy.ILegacySuit;
import com.ralnonia.legends.legacy.LegacySuit;
import com.ralnonia.legends.management.ArmorType;
import com.ralnonia.legends.management.LegendsCreativeTabs;
import com.ralnonia.legends.management.LegendsDurability;
import com.ralnonia.legends.management.LegendsRenderHelper;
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
import net.minecraft.world.World;

public class LegacyHuntersHat extends LegacySuit implements IBothSlots, ILegacySuit
{
	/**
	 * Shared by every instance: setHelmetItem writes it and getHelmet returns it.
	 */
	public static Item helmet;

	@Override
	public String getName() 
	{
		return "hunters_hat";
	}

	@Override
	public String getDisplayName()
	{
		return "Hunter's";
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
	        // Leggings use layer 2 and all other armor types layer 1.
	        int layer = onArmorType != ArmorType.LEGGINGS ? 1 : 2;
	        // Damage tier with strict comparisons against integer divisions of the maximum. With a
	        // maximum of 7, the thresholds are 3+1=4 and 3: a damage of 5 gives 2, 4 gives 1 and 3
	        // gives 0.
	        int damageAmount = (stack.func_77960_j() > (stack.func_77958_k() / 2) + stack.func_77958_k() / 4) ? 2 : (stack.func_77960_j() > (stack.func_77958_k() / 2) ? 1 : 0);

	        String defaultTexture = "legends:textures/models/armors/legacy/" + getName() + "/" + getName() + "_" + layer + "_" + damageAmount + ".png";
	        
	        if(LegendsRenderHelper.canRenderArmor(entity))
	        {
	        	return defaultTexture;
	        } else {
	        	return null;
	        }	
	}

    @Override
    @SideOnly(Side.CLIENT)
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType)
    {
        ModelBiped armorModel = new ModelBiped();
        int type = ((ItemArmor)itemStack.func_77973_b()).field_77881_a;
        // This ID is passed to ClientProxy.getArmorModel, and if the lookup returns null the
        // method returns null.
        int defaultArmorModelID = 230;
  
        if (itemStack != null)
        {
            armorModel = ClientProxy.getArmorModel(defaultArmorModelID);

            if (armorModel != null)
            {
                // Parts are shown per slot number. Slot 2 shares one part with slot 1 and two with
                // slot 3, and all other parts are hidden.
                armorModel.field_78116_c.field_78806_j = armorSlot == 0;
                armorModel.field_78114_d.field_78806_j = armorSlot == 0;
                armorModel.field_78115_e.field_78806_j = armorSlot == 1 || armorSlot == 2;
                armorModel.field_78112_f.field_78806_j = armorSlot == 1;
                armorModel.field_78113_g.field_78806_j = armorSlot == 1;
                armorModel.field_78123_h.field_78806_j = armorSlot == 2 || armorSlot == 3;
                armorModel.field_78124_i.field_78806_j = armorSlot == 2 || armorSlot == 3;
                armorModel.field_78117_n = entityLiving.func_70093_af();
                armorModel.field_78093_q = entityLiving.func_70115_ae();
                armorModel.field_78091_s = entityLiving.func_70631_g_();
                // Cleared so that only the bow use action below can set it for the current wearer.
                armorModel.field_78118_o = false;

                if(armorModel instanceof ModelPlayer)
                {
                	ModelPlayer model = (ModelPlayer)armorModel;
                	model.armorSlot = armorSlot;
                }
                
                if (entityLiving instanceof EntityPlayer)
                {
                    armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_82169_q(0) != null ? 1 : 0;
                    armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_71045_bC() != null ? 1 : 0;

                    // Only while the player is using an item does its action override the held
                    // value: block sets 3, and bow sets the flag that was cleared above.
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
                else if(entityLiving instanceof EntityLivingBase)
                {
                	// Non-player mobs take their held value from func_71124_b(0): 1 if a stack is
                	// there, 0 if not.
                	armorModel.field_78120_m = entityLiving.func_71124_b(0) != null ? 1 : 0;
                }
                else
                {
                    armorModel.field_78120_m = 0;
                }
                
                if(LegendsRenderHelper.canRenderArmor(entityLiving))
                {
               	 return armorModel;
                } else {
               	 return null;
                }
            }
        }

        return null;
    }
    
	/**
	 * Empty, so wearing the hat has no per-tick effect.
	 */
	@Override
	public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int armorSlot, ItemStack itemStack)
	{
	}
	
	@Override
	public String getMaskExtensionName()
	{
		// Suffix reported for this suit's mask extension. The cloak reports an empty string
		// instead.
		return "Hat";
	}

	@Override
	public Item getHelmet() 
	{
		return helmet;
	}

	/**
	 * Only a helmet exists for this suit. The other getters and setters return null and store
	 * nothing.
	 */
	@Override
	public Item getChestplate()
	{
		return null;
	}

	@Override
	public Item getLeggings()
	{
		return null;
	}

	@Override
	public Item getBoots() 
	{
		return null;
	}

	@Override
	public Item setHelmetItem(Item item)
	{
		helmet = item;
		return helmet;
	}

	@Override
	public Item setChestItem(Item item) 
	{
		return null;
	}

	@Override
	public Item setLegsItem(Item item) 
	{
		return null;
	}

	@Override
	public Item setBootsItem(Item item) 
	{
		return null;
	}
}
