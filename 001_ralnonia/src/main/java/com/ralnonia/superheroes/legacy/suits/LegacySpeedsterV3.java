/*
 * Defines the V3 legacy speedster suit. It reports the suit's name, display name, durability and
 * defense settings, and creative tab, and it resolves a texture path and a client model for each
 * armor slot. The helmet, chest, legs and boots items are static fields shared by all instances;
 * the set*Item methods fill them and the getters return them, or null if nothing has been set yet.
 * If LegendsRenderHelper.canRenderArmor refuses the entity, both the texture and model methods
 * return null.
 */
package com.ralnonia.superheroes.legacy.suits;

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

public class LegacySpeedsterV3 extends LegacySuit implements IBothSlots, ILegacySuit
{
	/**
	 * These are static, so the stored items are common to every instance of this class and are
	 * assigned through the set*Item methods.
	 */
	public static Item helmet;
	public static Item chest;
	public static Item legs;
	public static Item boots;
	
	@Override
	public String getName() {
		return "speedster_v3";
	}

	@Override
	public String getDisplayName() {
		return "Speedster Apparel (V3)";
	}
	
	@Override
	public SuitInfo getSuitInfo() {
		// Returns a new SuitInfo each time, using legacy durability with the ratio and noEnchant
		// defense types.
		return new SuitInfo(LegendsDurability.legacyDur, SuitDefenseTypes.ratio,
				SuitDefenseTypes.noEnchant);
	}
	
	@Override
	public CreativeTabs getCreativeTab() {
		return LegendsCreativeTabs.legacyTab;
	}
	
	@Override
	public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity) {
		// Only LEGGINGS uses layer 2; helmet, chest and boots use layer 1. The wear variant on the
		// next line compares func_77960_j() against half and three quarters of func_77958_k(). For
		// example, with 40 the cut-offs are 20 and 30, so 31 gives 2, 25 gives 1, and 20 gives 0.
		int layer = onArmorType != ArmorType.LEGGINGS ? 1 : 2;
		// Texture variant: 0 = light wear, 1 = over half worn, 2 = over three quarters worn
		int damageAmount = stack.func_77960_j() > stack.func_77958_k() / 2 + (stack.func_77958_k() / 2) / 2 ? 2 : stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0;
		// Here getName() supplies both the folder and the prefix. For example, leggings at variant
		// 2 become sum:textures/models/armors/legacy/speedster_v3/speedster_v3_2_2.png.
		String defaultTexture = "sum:textures/models/armors/legacy/" + getName() + "/" + getName() + "_" + layer + "_" + damageAmount + ".png";

		// A rejected entity gets null rather than the texture path.
		if(LegendsRenderHelper.canRenderArmor(entity))
			return defaultTexture;
		else
			return null;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType) {
        ModelBiped armorModel = new ModelBiped();
        int type = ((ItemArmor)itemStack.func_77973_b()).field_77881_a;
        int defaultArmorModelID = 237;

        if (itemStack != null)
        {
            // Requests model 237 from ClientProxy. If no model comes back, the whole method
            // returns null.
            armorModel = ClientProxy.getArmorModel(defaultArmorModelID);

            if (armorModel != null)
            {
                // Only show the parts covered by this armor slot
                armorModel.field_78116_c.field_78806_j = armorSlot == 0;
                armorModel.field_78114_d.field_78806_j = armorSlot == 0;
                // Slot 0 shows only field_78116_c and field_78114_d. Slots 1 and 2 both show
                // field_78115_e, and slots 2 and 3 both show field_78123_h and field_78124_i. Any
                // other slot value leaves every part hidden.
                armorModel.field_78115_e.field_78806_j = armorSlot == 1 || armorSlot == 2;
                armorModel.field_78112_f.field_78806_j = armorSlot == 1;
                armorModel.field_78113_g.field_78806_j = armorSlot == 1;
                armorModel.field_78123_h.field_78806_j = armorSlot == 2 || armorSlot == 3;
                armorModel.field_78124_i.field_78806_j = armorSlot == 2 || armorSlot == 3;

                // Mirrors three flags from the wearing entity. field_78118_o is cleared first so
                // it is only true when the bow action below sets it.
                armorModel.field_78117_n = entityLiving.func_70093_af();
                armorModel.field_78093_q = entityLiving.func_70115_ae();
                armorModel.field_78091_s = entityLiving.func_70631_g_();
                armorModel.field_78118_o = false;
                
                // When the model is a ModelPlayer, it also records which slot it is drawing.
                if(armorModel instanceof ModelPlayer){
                	((ModelPlayer)armorModel).armorSlot = armorSlot;
                }

                if (entityLiving instanceof EntityPlayer)
                {
                    armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_82169_q(0) != null ? 1 : 0;
                    armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_71045_bC() != null ? 1 : 0;

                    // While func_71057_bx() is above zero, the held item's action chooses between
                    // setting field_78120_m to 3 (block) and setting field_78118_o (bow). Other
                    // actions change nothing.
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
                else if (entityLiving instanceof EntityLivingBase)
                {
                    armorModel.field_78120_m = entityLiving.func_71124_b(0) != null ? 1 : 0;
                }
                else
                {
                    armorModel.field_78120_m = 0;
                }

                // The texture lookup uses the same check, so the model and texture are hidden or
                // shown together.
                if(LegendsRenderHelper.canRenderArmor(entityLiving))
                	return armorModel;
                else
                	return null;
            }
        }
        
        return null;
    }

	@Override
	public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world,
			Side logical, int slot, ItemStack itemStack) {}
	
	@Override
	public Item getHelmet() {
		return helmet;
	}

	@Override
	public Item getChestplate() {
		return chest;
	}

	@Override
	public Item getLeggings() {
		return legs;
	}

	@Override
	public Item getBoots() {
		return boots;
	}

	@Override
	public Item setHelmetItem(Item item) {
		// Stores into the static field and returns the same item, so the call can be used as an
		// expression.
		helmet = item;
		return helmet;
	}

	@Override
	public Item setChestItem(Item item) {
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
