/*
 * Defines a four-piece legacy suit whose texture and armor model change for two specific player
 * UUIDs, but only when PlayerHelper.hasSecretSkin also accepts the player. The pieces live in
 * static fields that the set*Item methods fill. The suit does nothing per tick. Its ability flips
 * a cape mode for players that PlayerHelper.isDrakyula accepts, rate-limited by the MASK_TIMER
 * property. Texture and model lookups return null when LegendsRenderHelper.canRenderArmor rejects
 * the entity.
 */
package com.ralnonia.legends.legacy.suits;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.ILegacySuit;
import com.ralnonia.legends.legacy.LegacySuit;
import com.ralnonia.legends.management.ArmorType;
import com.ralnonia.legends.management.LegendsCreativeTabs;
import com.ralnonia.legends.management.LegendsDurability;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitDefenseTypes;
import com.ralnonia.legends.management.SuitInfo;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.morph.MorphHelper;
import com.ralnonia.legends.proxies.ClientProxy;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.UUID;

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

public class LegacyDefaultSuit extends LegacySuit implements ILegacySuit
{
	/**
	 * Static piece references shared by all instances. Each set*Item stores its argument and
	 * returns it, and the matching getter returns the stored value.
	 */
	public static Item helmet;
	public static Item chest;
	public static Item legs;
	public static Item boots;
	
	@Override
	public String getName() 
	{
		return "default";
	}
	
	@Override
	public String getDisplayName()
	{
		return "Default Legacy";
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
	        // Leggings draw layer 2 and all other armor types draw layer 1.
	        int layer = onArmorType != ArmorType.LEGGINGS ? 1 : 2;
	        // Same three damage tiers as the default texture name. With a maximum of 40: a damage
	        // of 31 exceeds 20+10 and gives 2, 21 gives 1, and 20 gives 0.
	        int damageAmount = (stack.func_77960_j() > (stack.func_77958_k() / 2) + stack.func_77958_k() / 4) ? 2 : (stack.func_77960_j() > (stack.func_77958_k() / 2) ? 1 : 0);

	        String defaultTexture = "legends:textures/models/armors/legacy/" + getName() + "/" + getName() + "_" + layer + "_" + damageAmount + ".png";
	        // The two alternate textures use the same layer and damage suffixes as the default,
	        // but with a fixed folder and prefix.
	        String executionerTexture = "legends:textures/models/armors/legacy/default/legacy_executioner_" + layer + "_" + damageAmount + ".png";
	        String drakyulaTexture = "legends:textures/models/armors/legacy/default/legacy_drakyula_" + layer + "_" + damageAmount + ".png";
	        
	        
	        if(LegendsRenderHelper.canRenderArmor(entity))
	        {
	        	
	        	// Non-player entities always get the default texture.
	        	if(entity instanceof EntityPlayer)
	        	{
	        		EntityPlayer player = (EntityPlayer)entity;
	        		
	        		// Needs both the secret-skin check and an exact UUID match. A player who
	        		// matches the UUID without the skin gets the default texture.
	        		if(PlayerHelper.hasSecretSkin(player) && player.func_110124_au().equals(UUID.fromString("00000000-0000-0000-0000-000000000001")))
	        		{
	        			return drakyulaTexture;
		        	} else if(PlayerHelper.hasSecretSkin(player) && player.func_110124_au().equals(UUID.fromString("00000000-0000-0000-0000-000000000002")))
		        	{
		        		return executionerTexture;
		        	} else {
		        		return defaultTexture;
		        	}
	        	} else {
	        		return defaultTexture;
	        	}
	        	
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
        // ID 2 is used for every non-player and for players who match neither case. The two
        // matching cases use 187 and 188, in the same order as the texture choice.
        int defaultArmorModelID = 2;

        if(entityLiving instanceof EntityPlayer)
        {
        	if(PlayerHelper.hasSecretSkin((EntityPlayer)entityLiving) && ((EntityPlayer)entityLiving).func_110124_au().equals(UUID.fromString("00000000-0000-0000-0000-000000000001")))
        	{
        		defaultArmorModelID = 187;
        	} else if(PlayerHelper.hasSecretSkin((EntityPlayer)entityLiving) && ((EntityPlayer)entityLiving).func_110124_au().equals(UUID.fromString("00000000-0000-0000-0000-000000000002")))
        	{
        		defaultArmorModelID = 188;
        	} else {
        		defaultArmorModelID = 2;
        	}
        }
        
        if (itemStack != null)
        {
            armorModel = ClientProxy.getArmorModel(defaultArmorModelID);

            if (armorModel != null)
            {
                // Each slot number shows its own set of parts. Slot 2 overlaps slot 1 on one part
                // and slot 3 on two parts.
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
                
                // Cleared first, so only the bow use action below can set it for this wearer.
                armorModel.field_78118_o = false;

                if(armorModel instanceof ModelPlayer)
                {
                	ModelPlayer model = (ModelPlayer)armorModel;
                	model.armorSlot = armorSlot;
                }
                
                // There is no branch for non-players here, so their held value is not set by this
                // method.
                if (entityLiving instanceof EntityPlayer)
                {
                    armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_82169_q(0) != null ? 1 : 0;
                    armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_71045_bC() != null ? 1 : 0;

                    // The use action counts only while the player is using an item: block sets the
                    // held value to 3, and bow sets the flag that was cleared above.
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
                
                // The model is configured before this check, but callers get null whenever
                // LegendsRenderHelper.canRenderArmor rejects the wearer.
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
	 * Empty, so this suit has no per-tick behaviour.
	 */
	@Override
	public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int armorSlot, ItemStack itemStack)
	{
	}

	@Override
	public void armorAbility(EntityPlayer player) 
	{
		// Requires PlayerHelper.isDrakyula to accept the player and MorphHelper.isMorphed to
		// reject them.
		if(PlayerHelper.isDrakyula(player) && !MorphHelper.isMorphed(player))
		{
	        // Only the server changes the cape mode and the timer.
	        if (!player.field_70170_p.field_72995_K)
	        {
	        	  // A timer at 0 or below allows one flip. Setting it to 40 afterwards blocks
	        	  // further flips until something brings it back to 0 or below.
	        	  if(LegendsProperties.MASK_TIMER.get(player) <= 0) 
	        	  {
	                  // Passes the inverse of the player's current CAPE_MODE value to
	                  // PowersHandler.capeMode, so each accepted press switches the mode.
	                  PowersHandler.capeMode(player, !LegendsProperties.CAPE_MODE.get(player));
	                  LegendsProperties.MASK_TIMER.set(player, 40);
	        	  }
	          }
        }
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
