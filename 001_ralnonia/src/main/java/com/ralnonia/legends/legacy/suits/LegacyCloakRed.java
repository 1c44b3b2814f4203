/*
 * Defines a helmet-only legacy suit whose worn stack stores a hood flag and a cape flag in NBT,
 * and an ability press flips one of them. armorAbility arms a toggle by zeroing the ability
 * counter and, if accepted, restarting the cooldown. The next onArmorTick on the worn stack
 * performs one flip, the hood while sneaking and the cape otherwise, then sets the counter back to
 * its maximum while server ticks refill the cooldown. onArmorTick calls setTags first, so the keys
 * exist before any read. Texture and model lookups return null when
 * LegendsRenderHelper.canRenderArmor rejects the entity.
 */
package com.ralnonia.legends.legacy.suits;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.legacy.ILegacySuit;
import com.ralnonia.legends.legacy.LegacySuit;
import com.ralnonia.legends.management.ArmorType;
import com.ralnonia.legends.management.LegendsCreativeTabs;
import com.ralnonia.legends.management.LegendsDurability;
import com.ralnonia.legends.management.LegendsHelper;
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
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class LegacyCloakRed extends LegacySuit implements IBothSlots, ILegacySuit
{
	/**
	 * Shared by every instance: setHelmetItem writes it and getHelmet returns it. The other piece
	 * getters and setters return null, so this suit has only a helmet.
	 */
	public static Item helmet;
	
	/**
	 * The ability counter is 0 while a toggle is pending and this maximum once the toggle has run.
	 * With a maximum of 1, each accepted press yields exactly one flip.
	 */
	private int armorAbilityMaxTime = 1;
	/**
	 * The cooldown rises by one per server-side onArmorTick until it reaches 50. armorAbility
	 * accepts a press only at 50 or more, so a press that restarts it from 0 blocks the next one
	 * for 50 such ticks.
	 */
	private int armorAbilityCooldownMaxTime = 50;
	/**
	 * The counter and cooldown keys are written together in setTags, and both the tick and the
	 * ability read them back from the worn stack.
	 */
	private String armorAbilityTag = "armorAbility";
	private String armorAbilityCooldownTag = "armorAbilityCooldown";
	private String hoodTag = "hood";
	private String capeTag = "cape";
	
	
	@Override
	public String getName() 
	{
		return "cloak_red";
	}
	
	@Override
	public String getDisplayName()
	{
		return "Cloak (Red)";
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
	        // Leggings use layer 2 and every other armor type layer 1, which gives the _1 or _2
	        // part of the texture name.
	        int layer = onArmorType != ArmorType.LEGGINGS ? 1 : 2;
	        // Damage tier compared with integer halves and quarters of the maximum. With a maximum
	        // of 100: a damage of 80 exceeds 50+25 and gives 2, 60 exceeds 50 and gives 1, and 50
	        // gives 0 because the comparisons are strict.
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
        // This ID is passed to ClientProxy.getArmorModel, and a null result from that lookup makes
        // the method return null.
        int defaultArmorModelID = 251;

        if (itemStack != null)
        {
            armorModel = ClientProxy.getArmorModel(defaultArmorModelID);

            if (armorModel != null)
            {
                // Each slot number switches on its own set of model parts. Slot 2 shares one part
                // with slot 1 and two parts with slot 3, and every part not listed for the slot is
                // hidden.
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
                
                // The bow flag is cleared first, so it is true only when the use-action check
                // below sets it for this wearer.
                armorModel.field_78118_o = false;

                if(armorModel instanceof ModelPlayer)
                {
                	ModelPlayer model = (ModelPlayer)armorModel;
                	// Tells a ModelPlayer which slot it is drawing, for use beyond the part
                	// visibility set above.
                	model.armorSlot = armorSlot;
                }
                
                if (entityLiving instanceof EntityPlayer)
                {
                    armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_82169_q(0) != null ? 1 : 0;
                    armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_71045_bC() != null ? 1 : 0;

                    // Only while the player is using an item does its use action override the held
                    // value: block sets it to 3, and bow sets the flag that was cleared above.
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
                	// Non-player mobs take their held value from the stack returned by
                	// func_71124_b(0): 1 if that stack is present, 0 if not.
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
	
	public void setTags(ItemStack itemstack, EntityPlayer player, World world) 
	{
        // Defaults are written only when the ability key is absent, so values already on the stack
        // survive later ticks. Both counters start at their maximum, so a new cloak is ready and
        // does not toggle on its first tick. The hood starts true and the cape false.
        if (!itemstack.func_77942_o() || !itemstack.func_77978_p().func_74764_b(armorAbilityTag)) 
        {
            // Reuses the existing compound so other NBT on the stack survives. Only a stack with
            // no tag gets a new compound.
            final NBTTagCompound nbtTag = itemstack.func_77942_o() ? itemstack.func_77978_p() : new NBTTagCompound();
            itemstack.func_77982_d(nbtTag);
            itemstack.func_77978_p().func_74768_a(armorAbilityTag, armorAbilityMaxTime);
            itemstack.func_77978_p().func_74768_a(armorAbilityCooldownTag, armorAbilityCooldownMaxTime);
            // Starts empty. armorAbility later stores the cooldown key's name here.
            itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
            itemstack.func_77978_p().func_74757_a(hoodTag, true);
            itemstack.func_77978_p().func_74757_a(capeTag, false);
        }
	}
	
	@Override
	public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int armorSlot, ItemStack itemStack)
	{
		this.setTags(itemStack, player, world);
		
		// This is a reference comparison, so only the exact stack in armor slot 3 runs the ability
		// logic. The same item in any other slot gets only its default tags.
		if(itemStack == player.func_82169_q(3))
		{
			int armorAbility = itemStack.func_77978_p().func_74762_e(armorAbilityTag);
			int armorAbilityCooldown = itemStack.func_77978_p().func_74762_e(armorAbilityCooldownTag);
			
			// Only the server refills the cooldown. The toggle below has no side check and runs on
			// whichever side ticks.
			if (!world.field_72995_K)
			{
				if (armorAbilityCooldown < this.armorAbilityCooldownMaxTime) 
				{
					armorAbilityCooldown++;
				}
			}
			
			// Sneaking toggles the hood, otherwise the cape is toggled
			if(armorAbility < this.armorAbilityMaxTime)
			{
				if(player.func_70093_af())
				{
					this.toggleHood(player);
				} else {
					this.toggleCape(player);
				}
				
				// Raising the counter back to its maximum closes the pending toggle, so the next
				// tick does not flip again.
				armorAbility++;
			}
			
			// Both values are written back on every matching tick, even when unchanged, and the
			// cooldown never passes its maximum.
			itemStack.func_77978_p().func_74768_a(armorAbilityTag, armorAbility);
			itemStack.func_77978_p().func_74768_a(armorAbilityCooldownTag, armorAbilityCooldown);
		}
	}
	
	private void toggleHood(EntityPlayer player)
	{
       if(player.func_82169_q(3) != null)
       {
           // Flips the stored hood flag on the slot 3 stack and then plays the horse leather sound
           // at the player through the player's world.
           player.func_82169_q(3).func_77978_p().func_74757_a(hoodTag, !player.func_82169_q(3).func_77978_p().func_74767_n(hoodTag));
           
            player.field_70170_p.func_72956_a(player, "mob.horse.leather", 1.0F, 1.0F);
       }
	}
	
	private void toggleCape(EntityPlayer player)
	{
	       if(player.func_82169_q(3) != null)
	       {
		        player.func_82169_q(3).func_77978_p().func_74757_a(capeTag, !player.func_82169_q(3).func_77978_p().func_74767_n(capeTag));
		       
		        // The sound is picked from the flag after the flip: false plays the open sound and
		        // true plays the close sound.
		        if(!player.func_82169_q(3).func_77978_p().func_74767_n(capeTag))
		        {
		            LegendsHelper.playCapeOpenSound(player, 1.0F, 1.0F);
		        } else {
		            LegendsHelper.playCapeCloseSound(player, 1.0F, 1.0F);
		        }
	        }
	}
	
	@Override
	public void armorAbility(EntityPlayer player) 
	{
		if(player.func_82169_q(3) != null)
        {
			// Records the cooldown key's name as the current ability whenever slot 3 is filled,
			// even if the press is then rejected.
			player.func_82169_q(3).func_77978_p().func_74778_a("CurrentAbility", armorAbilityCooldownTag);
			
			int armorAbility = player.func_82169_q(3).func_77978_p().func_74762_e(armorAbilityTag);
	        int armorAbilityCooldown = player.func_82169_q(3).func_77978_p().func_74762_e(armorAbilityCooldownTag);
	        
	        // For example, a cooldown of 50 accepts the press and zeroes the counter, while a
	        // cooldown of 49 changes nothing.
	        if (armorAbilityCooldown >= this.armorAbilityCooldownMaxTime) 
	        {
	            player.func_82169_q(3).func_77978_p().func_74768_a(armorAbilityTag, 0);

	            // The cooldown restarts only when no toggle was already pending. A press accepted
	            // while the counter is still 0 leaves the cooldown full.
	            if (armorAbility == this.armorAbilityMaxTime) 
	            {
	                player.func_82169_q(3).func_77978_p().func_74768_a(armorAbilityCooldownTag, 0);
	            }
	        }
        }
	}
	
	@Override 
	public String getMaskExtensionName()
	{
		return "";
	}

	@Override
	public Item getHelmet()
	{
		return helmet;
	}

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
