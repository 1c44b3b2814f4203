/*
 * Defines a legacy armour suit that has chest, leggings and boots pieces but no helmet.
 * Registration code passes in the item objects through the set*Item methods, which store them in
 * static fields that the getters read back. getArmorIconName builds a texture path from the slot's
 * layer and a three-step wear tier. getArmorModel fetches a client model, turns on only the body
 * parts for the given slot, and copies the wearer's pose into it. Both methods return null when
 * LegendsRenderHelper.canRenderArmor rejects the entity, so nothing is drawn.
 */
package com.ralnonia.battlebourn.legacy.suits;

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

public class LegacyVrykirArmorV1 extends LegacySuit implements IBothSlots, ILegacySuit {
    /**
     * Static, so every instance of the suit shares these items; they stay null until the matching
     * setter runs.
     */
    public static Item chest;
    public static Item legs;
    public static Item boots;

    @Override
    public String getName() {
        return "vrykir_armor_v1";
    }

    @Override
    public String getDisplayName() {
        return "Vrykir Armor (V1)";
    }

    @Override
    public SuitInfo getSuitInfo() {
        return new SuitInfo(LegendsDurability.legacyDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
    }

    @Override
    public CreativeTabs getCreativeTab() {
        return LegendsCreativeTabs.legacyTab;
    }

    @Override
    public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity) {
        // Leggings use texture layer 2; every other slot uses layer 1.
        int layer = onArmorType != ArmorType.LEGGINGS ? 1 : 2;
        // Wear tier from the two stack values: above half plus a quarter of func_77958_k gives 2,
        // above half gives 1, else 0. With func_77958_k of 10, integer division gives thresholds 7
        // and 5, so 8 gives 2, 6 gives 1 and 5 gives 0.
        int damageAmount = stack.func_77960_j() > (stack.func_77958_k()/2) + (stack.func_77958_k()/4) ? 2 : (stack.func_77960_j() > (stack.func_77958_k()/2) ? 1 : 0);

        // For leggings at tier 1 this gives
        // battlebourn:textures/models/armors/legacy/vrykir_armor_v1/vrykir_armor_v1_2_1.png.
        String defaultTexture = "battlebourn:textures/models/armors/legacy/" + getName() + "/" + getName() + "_" + layer + "_" + damageAmount + ".png";

        if (LegendsRenderHelper.canRenderArmor(entity)) {
            return defaultTexture;
        } else {
            return null;
        }
    }

    @SideOnly(Side.CLIENT)
    @Override
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType) {
        ModelBiped armorModel = new ModelBiped();
        int type = ((ItemArmor)itemStack.func_77973_b()).field_77881_a;

        // Key passed to ClientProxy.getArmorModel to fetch the model this suit draws with.
        int defaultArmorModelID = 238;

        if (itemStack != null) {

            armorModel = ClientProxy.getArmorModel(defaultArmorModelID);

            if (armorModel != null) {

                // All seven visibility flags are assigned on each call, so none carries over from
                // an earlier slot if the same model object comes back. Slot 0 shows the first two
                // parts, slot 1 shows field_78115_e, field_78112_f and field_78113_g, slot 2 shows
                // field_78115_e, field_78123_h and field_78124_i, and slot 3 shows only the last
                // two.
                armorModel.field_78116_c.field_78806_j = armorSlot==0;
                armorModel.field_78114_d.field_78806_j = armorSlot==0;
                armorModel.field_78115_e.field_78806_j = armorSlot==1 || armorSlot==2;
                armorModel.field_78112_f.field_78806_j = armorSlot==1;
                armorModel.field_78113_g.field_78806_j = armorSlot==1;
                armorModel.field_78123_h.field_78806_j = armorSlot==2 || armorSlot==3;
                armorModel.field_78124_i.field_78806_j = armorSlot==2 || armorSlot==3;

                // Copies the wearer's current state into the model flags before drawing.
                armorModel.field_78117_n = entityLiving.func_70093_af();
                armorModel.field_78093_q = entityLiving.func_70115_ae();
                armorModel.field_78091_s = entityLiving.func_70631_g_();
                // Cleared first, so only the bow branch below can turn it back on.
                armorModel.field_78118_o = false;

                if (armorModel instanceof ModelPlayer) {
                    ModelPlayer model = (ModelPlayer)armorModel;
                    // ModelPlayer models also receive the slot number.
                    model.armorSlot = armorSlot;
                }

                if (entityLiving instanceof EntityPlayer) {
                    armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_82169_q(0) != null ? 1 : 0;
                    armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_71045_bC() != null ? 1 : 0;

                    // Only while func_71057_bx is above zero: a block action sets the arm pose to
                    // 3 and a bow action sets field_78118_o.
                    if (((EntityPlayer)entityLiving).func_71057_bx() > 0) {
                        EnumAction enumaction = ((EntityPlayer)entityLiving).func_71045_bC().func_77975_n();

                        if (enumaction == EnumAction.block) {
                            armorModel.field_78120_m = 3;
                        } else if (enumaction == EnumAction.bow) {
                            armorModel.field_78118_o = true;
                        }
                    }
                } else if (entityLiving instanceof EntityLivingBase) {
                    // Non-player entities take the pose from whether func_71124_b(0) returns a
                    // stack.
                    armorModel.field_78120_m = entityLiving.func_71124_b(0) != null ? 1 : 0;
                } else {
                    armorModel.field_78120_m = 0;
                }

                if (LegendsRenderHelper.canRenderArmor(entityLiving)) {
                    return armorModel;
                } else {
                    return null;
                }
            }
        }
        return null;
    }

    @Override
    public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack) {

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
        // Ignores the item and stores nothing, matching getHelmet returning null.
        return null;
    }

    @Override
    public Item setChestItem(Item item) {
        // Writes the shared static field and returns the same item.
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
