/*
 * Defines the V3 Weapon X suit for the legacy suit system, giving its name, display name,
 * durability info, creative tab and client rendering hooks. The texture path from getArmorIconName
 * combines getName(), a layer chosen by piece type and a wear tier of 0 to 2. getArmorModel takes
 * model 226 from ClientProxy, shows the parts that belong to the given slot and copies pose and
 * held-item state from the wearer. LegendsRenderHelper.canRenderArmor gates both hooks, which
 * return null when it fails. Chest, legs and boots items are kept in static fields shared by every
 * instance; there is no helmet.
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

public class LegacyWeaponXV3 extends LegacySuit implements IBothSlots, ILegacySuit{
	/**
	 * Class-wide fields, filled by the set*Item methods and read by the matching getters.
	 */
	public static Item chest, legs, boots;

	
	@Override
	public String getName()
	{
		// Used twice in the texture path, as folder and as file prefix.
		return "weaponx_v3";
	}
	
	@Override
	public String getDisplayName()
	{
		return "Weapon X Apparel (V3)";
	}
	
	@Override
	public SuitInfo getSuitInfo()
	{
		// Built fresh on each call from the shared legacy durability and defense constants.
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
		// Layer 2 is used only for leggings; everything else uses layer 1.
		int layer = (onArmorType == ArmorType.LEGGINGS ? 2 : 1);
		// Compares func_77960_j() with rounded-down fractions of func_77958_k(): above three
		// quarters gives 2, above half gives 1, else 0; with 200 the cutoffs are 150 and 100, so
		// 151 gives 2 and 100 gives 0.
		int damageAmount = stack.func_77960_j() > stack.func_77958_k()/2 + stack.func_77958_k()/4 ? 2 
				:  stack.func_77960_j() > stack.func_77958_k()/2 ? 1 
				:  0;
		// Example: a chestpiece at tier 0 gives
		// "sum:textures/models/armors/legacy/weaponx_v3/weaponx_v3_1_0.png".
		String defaultTexture = "sum:textures/models/armors/legacy/"+getName()+"/"+getName()+"_"+layer+"_"+damageAmount+".png";
		if(LegendsRenderHelper.canRenderArmor(entity)) return defaultTexture;
		else return null;
	}
	
    @Override
    @SideOnly(Side.CLIENT)
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType)
    {
        // Overwritten by the ClientProxy result before it could be returned.
        ModelBiped armorModel = new ModelBiped();
        final int type = ((ItemArmor) itemStack.func_77973_b()).field_77881_a;
        // Id passed to ClientProxy.getArmorModel; a null result makes the method return null.
        final int defaultArmorModelID = 226;
        if (itemStack != null)
        {
            armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
            if (armorModel != null)
            {
                // armorSlot decides visibility: 0 shows field_78116_c and field_78114_d, 1 shows
                // field_78115_e, field_78112_f and field_78113_g, 2 shows field_78115_e,
                // field_78123_h and field_78124_i, 3 shows just field_78123_h and field_78124_i.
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
                // Cleared here so that only the bow branch below turns it on.
                armorModel.field_78118_o = false;
                
                if(armorModel instanceof ModelPlayer)
                {
                	ModelPlayer model = (ModelPlayer)armorModel;
                	// ModelPlayer models also receive the slot; other models skip this.
                	model.armorSlot = armorSlot;
                }
                
                if (entityLiving instanceof EntityPlayer)
                {
                    armorModel.field_78120_m 		= ((EntityPlayer) entityLiving).func_82169_q(0) != null ? 1 : 0;
                    // field_78120_m ends as 1 when func_71045_bC() is non-null, else 0, unless the
                    // block case below sets 3.
                    armorModel.field_78120_m 		= ((EntityPlayer) entityLiving).func_71045_bC() != null ? 1 : 0;

                    // While func_71057_bx() is above zero, a block action sets field_78120_m to 3
                    // and a bow action sets field_78118_o.
                    if (((EntityPlayer) entityLiving).func_71057_bx() > 0)
                    {
                        EnumAction enumaction = ((EntityPlayer) entityLiving).func_71045_bC().func_77975_n();
                        if (enumaction == EnumAction.block) armorModel.field_78120_m = 3;
                        else if (enumaction == EnumAction.bow) armorModel.field_78118_o = true;
                    }
                }
                else if(entityLiving instanceof EntityLivingBase)
                {
                	// Non-player entities get 1 or 0 from whether func_71124_b(0) is non-null.
                	armorModel.field_78120_m 		= entityLiving.func_71124_b(0) != null ? 1 : 0;
                }
                else
                {
                	armorModel.field_78120_m = 0;
                }
                
                // Rejected entities get null, matching the texture hook.
                if(LegendsRenderHelper.canRenderArmor(entityLiving))
                {
                	return armorModel;
                }
                else
                {
                	return null;
                }
            }
        }
        return null;
    }
	
    /**
     * Nothing happens per tick for this suit.
     */
    @Override
	public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack)
	{
	}

	@Override
	public Item getHelmet() {
		return null;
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
		// Nothing is stored; null is returned, as getHelmet also returns.
		return null;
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
