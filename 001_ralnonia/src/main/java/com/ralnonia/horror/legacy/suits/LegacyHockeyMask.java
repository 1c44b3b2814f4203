/*
 * Defines a helmet-only legacy suit. Its single static helmet field is written by setHelmetItem
 * and read by getHelmet, and every other piece's getter and setter returns null. getArmorIconName
 * picks a texture by layer and by how far the stack's func_77960_j() has climbed toward
 * func_77958_k(). getArmorModel loads a model by ID through ClientProxy and shows only the parts
 * belonging to the given slot. When LegendsRenderHelper.canRenderArmor fails for the entity, both
 * methods return null.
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

public class LegacyHockeyMask extends LegacySuit implements IBothSlots, ILegacySuit {

    /**
     * Static, so the value is shared by every instance, and it stays null until setHelmetItem
     * assigns it.
     */
    public static Item helmet;

    /**
     * Used as both the folder and the file prefix in getArmorIconName's path.
     */
    @Override
    public String getName() {
        return "hockey_mask";
    }

    @Override
    public String getDisplayName() {
        return "Hockey";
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
     * Only ArmorType.LEGGINGS maps to layer 2; the helmet and the other types map to layer 1.
     */
    @Override
    public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity) {
        // Integer division sets the thresholds: a func_77958_k() of 10 gives 5 and 7, so
        // func_77960_j() of 8 means stage 2, 6 means 1 and 5 means 0.
        int layer = onArmorType != ArmorType.LEGGINGS ? 1 : 2;
        // texture stage: 0 up to half damage, 1 past half, 2 past three quarters
        int damageAmount = stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4 ? 2 : (stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0);
        // A helmet at stage 1 gives
        // horror:textures/models/armors/legacy/hockey_mask/hockey_mask_1_1.png.
        String defaultTexture = "horror:textures/models/armors/legacy/" + getName() + "/" + getName() + "_" + layer + "_" + damageAmount + ".png";
        if (LegendsRenderHelper.canRenderArmor(entity))
            return defaultTexture;
        return null;
    }

    /**
     * Fetches the model stored in ClientProxy under ID 208 and sets it up for the slot and the
     * wearer. It returns null if there is no such model or if canRenderArmor turns the entity
     * down.
     */
    @Override
    @SideOnly(Side.CLIENT)
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType) {
        ModelBiped armorModel = new ModelBiped();
        int type = ((ItemArmor) itemStack.func_77973_b()).field_77881_a;
        int defaultArmorModelID = 208;

        if (itemStack != null) {
            armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
            if (armorModel != null) {
                // Each part's visibility is recomputed from armorSlot on every call: slot 0 shows
                // field_78116_c and field_78114_d, slot 1 shows field_78115_e, field_78112_f and
                // field_78113_g, and slots 2 and 3 show other parts.
                armorModel.field_78116_c.field_78806_j = armorSlot == 0;
                armorModel.field_78114_d.field_78806_j = armorSlot == 0;
                armorModel.field_78115_e.field_78806_j = armorSlot == 1 || armorSlot == 2;
                armorModel.field_78112_f.field_78806_j = armorSlot == 1;
                armorModel.field_78113_g.field_78806_j = armorSlot == 1;
                armorModel.field_78123_h.field_78806_j = armorSlot == 2 || armorSlot == 3;
                armorModel.field_78124_i.field_78806_j = armorSlot == 2 || armorSlot == 3;

                // The three flags mirror the entity's current state each call; field_78118_o is
                // reset so it is true only in the bow case.
                armorModel.field_78117_n = entityLiving.func_70093_af();
                armorModel.field_78093_q = entityLiving.func_70115_ae();
                armorModel.field_78091_s = entityLiving.func_70631_g_();
                armorModel.field_78118_o = false;

                // Setting armorSlot applies only when the proxy returned a ModelPlayer.
                if (armorModel instanceof ModelPlayer) {
                    ModelPlayer model = (ModelPlayer) armorModel;
                    model.armorSlot = armorSlot;
                }

                if (entityLiving instanceof EntityPlayer) {
                    armorModel.field_78120_m = ((EntityPlayer) entityLiving).func_82169_q(0) != null ? 1 : 0;
                    armorModel.field_78120_m = ((EntityPlayer) entityLiving).func_71045_bC() != null ? 1 : 0;

                    // While func_71057_bx() is positive, a block action sets field_78120_m to 3
                    // and a bow action sets field_78118_o; other actions change nothing.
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
     * Left empty, so nothing happens on each armor tick.
     */
    @Override
    public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack) {

    }

    @Override
    public Item getHelmet() {
        return helmet;
    }

    @Override
    public Item getChestplate() {
        return null;
    }

    @Override
    public Item getLeggings() {
        return null;
    }

    @Override
    public Item getBoots() {
        return null;
    }

    /**
     * Replaces the stored helmet and returns it; the remaining setters discard their item and
     * return null.
     */
    @Override
    public Item setHelmetItem(Item item) {
        helmet = item;
        return helmet;
    }

    @Override
    public Item setChestItem(Item item) {
        return null;
    }

    @Override
    public Item setLegsItem(Item item) {
        return null;
    }

    @Override
    public Item setBootsItem(Item item) {
        return null;
    }
}
