/*
 * Defines the Child suit, which supplies only boots. getArmorIconName picks a texture by wear
 * stage. getArmorModel fetches a model by id 232, then sets which parts show for the slot and
 * copies the wearer's pose flags. Both return null when LegendsRenderHelper.canRenderArmor refuses
 * the entity. The boots item is held in a static field written by setBootsItem, while the other
 * slot getters and setters return null and store nothing.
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

public class LegacyChildSneakers extends LegacySuit implements IBothSlots, ILegacySuit {

    /**
     * Static, so the boots set through any instance are shared by all of them; the field stays
     * null until setBootsItem runs.
     */
    public static Item boots;

    public LegacyChildSneakers() {
    }

    @Override
    public String getName() {
        return "child_sneakers";
    }

    @Override
    public String getDisplayName() {
        return "Child";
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
        int layer = ((onArmorType == ArmorType.LEGGINGS) ? 2 : 1);
        // Wear stage from item damage against max damage, using integer division. With a max of
        // 200, damage above 150 gives 2, damage from 101 to 150 gives 1, and 100 or less gives 0.
        int damageAmount = ((stack.func_77960_j()) > (stack.func_77958_k()/2 + stack.func_77958_k()/4)) ? 2 : ((stack.func_77960_j()) > (stack.func_77958_k()/2)) ? 1: 0;
        // Boots are not LEGGINGS, so the layer is 1 and the file is child_sneakers_1_0.png,
        // _1_1.png or _1_2.png inside the child_sneakers folder.
        String defaultTexture = "horror:textures/models/armors/legacy/" + getName() + "/" + getName() + "_" + layer +
            "_" + damageAmount + ".png";
        if (LegendsRenderHelper.canRenderArmor(entity))
            return defaultTexture;
        return null;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType) {
        ModelBiped armorModel = new ModelBiped();
        int type = (((ItemArmor)itemStack.func_77973_b()).field_77881_a);
        int defaultArmorModelID = 232;
        if (itemStack != null) {
            // The ModelBiped created above is discarded in favour of the model ClientProxy returns
            // for id 232; a null result makes the method return null.
            armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
            if (armorModel != null) {
                // Visibility is set for every part on each call: the first two only for slot 0,
                // the third for slots 1 and 2, the next two for slot 1, and the last two for slots
                // 2 and 3.
                armorModel.field_78116_c.field_78806_j = armorSlot == 0;
                armorModel.field_78114_d.field_78806_j = armorSlot == 0;
                armorModel.field_78115_e.field_78806_j = armorSlot == 1 || armorSlot == 2;
                armorModel.field_78112_f.field_78806_j = armorSlot == 1;
                armorModel.field_78113_g.field_78806_j = armorSlot == 1;
                armorModel.field_78123_h.field_78806_j = armorSlot == 2 || armorSlot == 3;
                armorModel.field_78124_i.field_78806_j = armorSlot == 2 || armorSlot == 3;
                // Mirrors the wearer's sneaking, riding and child states so the boots match the
                // body pose.
                armorModel.field_78117_n = entityLiving.func_70093_af();
                armorModel.field_78093_q = entityLiving.func_70115_ae();
                armorModel.field_78091_s = entityLiving.func_70631_g_();
                //Pseudo-disable aiming
                armorModel.field_78118_o = false;
                // Tell the player model which slot it renders
                if (armorModel instanceof ModelPlayer) {
                    ModelPlayer model = (ModelPlayer)armorModel;
                    model.armorSlot = armorSlot;
                }
                if (entityLiving instanceof EntityPlayer) {
                    armorModel.field_78120_m = (((EntityPlayer)entityLiving).func_82169_q(0) != null ? 1 : 0);
                    armorModel.field_78120_m = (((EntityPlayer)entityLiving).func_71045_bC() != null ? 1 : 0);
                    // During item use, a block action sets the held pose value to 3, and a bow
                    // action sets the aiming flag back to true after the reset above.
                    if (((EntityPlayer)entityLiving).func_71057_bx() > 0) {
                        EnumAction enumaction = ((EntityPlayer)entityLiving).func_71045_bC().func_77975_n();
                        if (enumaction == EnumAction.block) {
                            armorModel.field_78120_m = 3;
                        }
                        else if (enumaction == EnumAction.bow) {
                            armorModel.field_78118_o = true;
                        }
                    }
                }
                else if (entityLiving instanceof EntityLivingBase) {
                    armorModel.field_78120_m = (entityLiving.func_71124_b(0) != null ? 1 : 0);
                }
                else {
                    armorModel.field_78120_m = 0;
                }
                // The model is returned only when the entity may render armor; otherwise the
                // caller gets null.
                if (LegendsRenderHelper.canRenderArmor(entityLiving))
                    return armorModel;
                return null;
            }
        }
        return null;
    }

    /**
     * The boots add no per-tick effect.
     */
    @Override
    public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack) {
    }

    /**
     * Fixed extension name for the boots piece of this suit.
     */
    @Override
    public String getBootsExtensionName() {
        return "Sneakers";
    }

    @Override
    public Item getHelmet() {
        return null;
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
        return boots;
    }

    /**
     * Only boots are supported: the other slot setters store nothing and return null.
     */
    @Override
    public Item setHelmetItem(Item item) {
        return null;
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
        // Stores into the static field, so the new boots replace the previous ones for every
        // instance.
        boots = item;
        return boots;
    }
}
