/*
 * Defines a legacy suit whose only piece is a chestplate. The static chest item is filled in
 * through setChestItem and handed back by getChestplate, while the helmet, leggings and boots
 * getters and setters return null. getArmorIconName builds a texture path from getName, a layer
 * number and a damage stage. getArmorModel fetches a model from ClientProxy by a fixed ID and sets
 * which of its parts show for the requested slot. Both rendering methods return null whenever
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

public class LegacyFreddysGlove extends LegacySuit implements IBothSlots, ILegacySuit {

    /**
     * Static, so every instance of this class reads the same item; it stays null until
     * setChestItem runs.
     */
    public static Item chest;

    /**
     * The name appears twice in each texture path, once as the folder and once as the file prefix.
     */
    @Override
    public String getName() {
        return "freddys_glove";
    }

    @Override
    public String getDisplayName() {
        return "Bladed";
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
     * Layer is 2 only for ArmorType.LEGGINGS and 1 for every other type, so this chest piece
     * always uses layer 1.
     */
    @Override
    public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity) {
        // The thresholds use integer division: with func_77958_k() at 100 they are 50 and 75, so
        // func_77960_j() of 80 gives 2, 60 gives 1 and 50 gives 0; with 7 they are 3 and 4.
        int layer = onArmorType != ArmorType.LEGGINGS ? 1 : 2;
        // texture stage: 0 up to half damage, 1 past half, 2 past three quarters
        int damageAmount = stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4 ? 2 : (stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0);
        // For layer 1 at stage 0 this yields
        // horror:textures/models/armors/legacy/freddys_glove/freddys_glove_1_0.png.
        String defaultTexture = "horror:textures/models/armors/legacy/" + getName() + "/" + getName() + "_" + layer + "_" + damageAmount + ".png";
        if (LegendsRenderHelper.canRenderArmor(entity))
            return defaultTexture;
        return null;
    }

    /**
     * Returns the model that ClientProxy.getArmorModel gives for ID 206, configured for this slot
     * and entity, or null if the proxy returns none or canRenderArmor rejects the entity.
     */
    @Override
    @SideOnly(Side.CLIENT)
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType) {
        ModelBiped armorModel = new ModelBiped();
        int type = ((ItemArmor) itemStack.func_77973_b()).field_77881_a;
        int defaultArmorModelID = 206;

        if (itemStack != null) {
            armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
            if (armorModel != null) {
                // Slot 0 shows field_78116_c and field_78114_d; slot 1 shows field_78115_e,
                // field_78112_f and field_78113_g; slot 2 shows field_78115_e, field_78123_h and
                // field_78124_i; slot 3 shows only the last two; any other slot hides all seven.
                armorModel.field_78116_c.field_78806_j = armorSlot == 0;
                armorModel.field_78114_d.field_78806_j = armorSlot == 0;
                armorModel.field_78115_e.field_78806_j = armorSlot == 1 || armorSlot == 2;
                armorModel.field_78112_f.field_78806_j = armorSlot == 1;
                armorModel.field_78113_g.field_78806_j = armorSlot == 1;
                armorModel.field_78123_h.field_78806_j = armorSlot == 2 || armorSlot == 3;
                armorModel.field_78124_i.field_78806_j = armorSlot == 2 || armorSlot == 3;

                // The three entity flags are copied on every call, and field_78118_o starts false
                // so only the bow branch below can turn it on.
                armorModel.field_78117_n = entityLiving.func_70093_af();
                armorModel.field_78093_q = entityLiving.func_70115_ae();
                armorModel.field_78091_s = entityLiving.func_70631_g_();
                armorModel.field_78118_o = false;

                // Only a ModelPlayer carries armorSlot; any other ModelBiped from the proxy skips
                // this step.
                if (armorModel instanceof ModelPlayer) {
                    ModelPlayer model = (ModelPlayer) armorModel;
                    model.armorSlot = armorSlot;
                }

                if (entityLiving instanceof EntityPlayer) {
                    armorModel.field_78120_m = ((EntityPlayer) entityLiving).func_82169_q(0) != null ? 1 : 0;
                    armorModel.field_78120_m = ((EntityPlayer) entityLiving).func_71045_bC() != null ? 1 : 0;

                    // While func_71057_bx() is above zero, the held stack's action decides the
                    // pose: block sets field_78120_m to 3, bow sets field_78118_o, and any other
                    // action keeps the value set just above.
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
     * Empty, so wearing this piece has no per-tick effect.
     */
    @Override
    public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack) {

    }

    @Override
    public String getChestExtensionName() {
        return "Work Glove";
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
        return null;
    }

    @Override
    public Item getBoots() {
        return null;
    }

    @Override
    public Item setHelmetItem(Item item) {
        return null;
    }

    /**
     * Replaces any item stored earlier and returns the new one; the other three setters ignore
     * their argument and return null.
     */
    @Override
    public Item setChestItem(Item item) {
        chest = item;
        return chest;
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
