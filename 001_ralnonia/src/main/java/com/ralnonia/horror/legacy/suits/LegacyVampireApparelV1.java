/*
 * Defines a legacy suit with three pieces, a chest, leggings and boots, each held in its own
 * static field. Those fields are filled by the matching setters and read by the matching getters,
 * while the helmet accessors return null. getArmorIconName builds paths in which the leggings use
 * layer 2 and the chest and boots use layer 1. getArmorModel fetches a model from ClientProxy by
 * ID and shows only the parts for the given slot. Both methods return null when
 * LegendsRenderHelper.canRenderArmor rejects the entity.
 */
package com.ralnonia.horror.legacy.suits;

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

public class LegacyVampireApparelV1 extends LegacySuit implements IBothSlots, ILegacySuit {

    /**
     * All three fields are static and shared by every instance; each stays null until its setter
     * runs.
     */
    public static Item chest, legs, boots;

    /**
     * This name supplies both the folder and the file prefix of every texture path below.
     */
    @Override
    public String getName() {
        return "vampire_apparel_v1";
    }

    @Override
    public String getDisplayName() {
        return "Vampire Apparel (V1)";
    }

    @Override
    public SuitInfo getSuitInfo() {
        return new SuitInfo(LegendsDurability.legacyDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
    }

    @Override
    public CreativeTabs getCreativeTab() {
        return LegendsCreativeTabs.legacyTab;
    }

    /**
     * Leggings take layer 2 and the chest and boots take layer 1, so two texture layers serve the
     * three pieces.
     */
    @Override
    public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity) {
        // Thresholds come from integer division: with func_77958_k() at 200 they are 100 and 150,
        // so func_77960_j() of 151 gives stage 2, 101 gives 1 and 100 gives 0.
        int layer = onArmorType != ArmorType.LEGGINGS ? 1 : 2;
        // texture stage: 0 up to half damage, 1 past half, 2 past three quarters
        int damageAmount = stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4 ? 2 : (stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0);
        // Leggings at stage 0 resolve to
        // horror:textures/models/armors/legacy/vampire_apparel_v1/vampire_apparel_v1_2_0.png,
        // while the chest and boots at stage 0 share vampire_apparel_v1_1_0.png.
        String defaultTexture = "horror:textures/models/armors/legacy/" + getName() + "/" + getName() + "_" + layer + "_" + damageAmount + ".png";
        // If the entity fails this check, null is returned in place of a path.
        if (LegendsRenderHelper.canRenderArmor(entity))
            return defaultTexture;
        return null;
    }

    /**
     * Returns the ClientProxy model stored under ID 141, set up for the slot and the wearer, or
     * null when no model exists or canRenderArmor rejects the entity. The same ID serves all three
     * pieces; only the visible parts differ by slot.
     */
    @Override
    @SideOnly(Side.CLIENT)
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType) {
        ModelBiped armorModel = new ModelBiped();
        int type = ((ItemArmor) itemStack.func_77973_b()).field_77881_a;
        int defaultArmorModelID = 141;

        if (itemStack != null) {
            armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
            if (armorModel != null) {
                // Slot 1 shows field_78115_e, field_78112_f and field_78113_g; slot 2 shows
                // field_78115_e, field_78123_h and field_78124_i; slot 3 shows field_78123_h and
                // field_78124_i; slot 0 shows the remaining two parts.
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
                // Reset on every call so that only the bow branch below leaves it true.
                armorModel.field_78118_o = false;

                // Only a ModelPlayer receives armorSlot; other ModelBiped results are used without
                // it.
                if (armorModel instanceof ModelPlayer) {
                    ModelPlayer model = (ModelPlayer) armorModel;
                    model.armorSlot = armorSlot;
                }

                if (entityLiving instanceof EntityPlayer) {
                    armorModel.field_78120_m = ((EntityPlayer) entityLiving).func_82169_q(0) != null ? 1 : 0;
                    armorModel.field_78120_m = ((EntityPlayer) entityLiving).func_71045_bC() != null ? 1 : 0;

                    // With func_71057_bx() above zero, a block action sets field_78120_m to 3 and
                    // a bow action sets field_78118_o; any other action leaves the earlier values.
                    if (((EntityPlayer) entityLiving).func_71057_bx() > 0) {
                        EnumAction enumaction = ((EntityPlayer) entityLiving).func_71045_bC().func_77975_n();

                        if (enumaction == EnumAction.block)
                            armorModel.field_78120_m = 3;

                        else if (enumaction == EnumAction.bow)
                            armorModel.field_78118_o = true;
                    }
                } else if (entityLiving instanceof EntityLivingBase) {
                    armorModel.field_78120_m = entityLiving.func_71124_b(0) != null ? 1 : 0;
                }

                else armorModel.field_78120_m = 0;

                if (LegendsRenderHelper.canRenderArmor(entityLiving))
                    return armorModel;

                return null;
            }
        }
        return null;
    }

    /**
     * Empty, so wearing any of the three pieces has no per-tick effect.
     */
    @Override
    public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack) {

    }

    /**
     * Each of the three pieces gets its own extension name: Suit, Pants and Shoes.
     */
    @Override
    public String getChestExtensionName() {
        return "Suit";
    }

    @Override
    public String getLegsExtensionName() {
        return "Pants";
    }

    @Override
    public String getBootsExtensionName() {
        return "Shoes";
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
        return null;
    }

    /**
     * Each of the three setters replaces its static field and returns the stored item;
     * setHelmetItem stores nothing and returns null.
     */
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
