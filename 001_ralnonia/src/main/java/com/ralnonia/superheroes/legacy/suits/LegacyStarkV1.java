/*
 * Describes one legacy suit of four pieces for the framework behind LegacySuit and ILegacySuit.
 * The four static item fields are written by the set...Item methods and read back by the matching
 * getters, so every instance of the class sees the same items. getArmorIconName builds a texture
 * path and getArmorModel prepares a model for the worn piece, and each returns null when
 * LegendsRenderHelper.canRenderArmor rejects the entity. The model is fetched from ClientProxy
 * under the fixed id 235, then set up for the requested slot and the wearer's pose.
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

public class LegacyStarkV1 extends LegacySuit implements IBothSlots, ILegacySuit {

    /**
     * Static, so the item stored by setHelmetItem is shared by all LegacyStarkV1 instances; it
     * stays null until assigned.
     */
    public static Item helmet;
    public static Item chest;
    public static Item legs;
    public static Item boots;

    @Override
    public String getName() {

        return "stark_v1";
    }

    @Override
    public String getDisplayName() {

        return "Stark Apparel (V1)";
    }

    @Override
    public SuitInfo getSuitInfo() {

        // A new SuitInfo is built on every call from the legacy durability value and the ratio and
        // noEnchant defense settings.
        return new SuitInfo(LegendsDurability.legacyDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
    }

    @Override
    public CreativeTabs getCreativeTab() {

        return LegendsCreativeTabs.legacyTab;
    }

    @Override
    public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity) {
        //This determines the file path to an armor model texture

        int layer = onArmorType != ArmorType.LEGGINGS ? 1 : 2;
        // Picks a texture variant by comparing func_77960_j() with func_77958_k() using integer
        // division: with func_77958_k() at 100 the thresholds are 75 and 50, so 80 gives 2, 60
        // gives 1 and 50 gives 0 because both tests are strict.
        int damageAmount = stack.func_77960_j() > (stack.func_77958_k() / 2 + stack.func_77958_k() / 4) ? 2 : stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0;

        // Only leggings use layer 2, so leggings at variant 1 resolve to
        // sum:textures/models/armors/legacy/stark_v1/stark_v1_2_1.png.
        String defaultTexture = "sum:textures/models/armors/legacy/" + getName() + "/" + getName() + "_" + layer + "_" + damageAmount + ".png";

        // The path is built first but handed back only when the helper allows armor on this
        // entity; otherwise the caller gets null.
        if (LegendsRenderHelper.canRenderArmor(entity)) {
            return defaultTexture;
        }
        return null;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType) {

        ModelBiped armorModel = new ModelBiped();

        int type = ((ItemArmor) itemStack.func_77973_b()).field_77881_a;

        // Fixed key under which ClientProxy supplies this suit's model.
        int defaultArmorModelID = 235;

        if (itemStack != null) {

            ModelBiped copyModel = ClientProxy.getArmorModel(defaultArmorModelID);

            armorModel = copyModel;

            if (armorModel != null) {

                // Only the parts for the requested slot stay visible: slot 0 shows the first two,
                // slot 1 the third to fifth, slot 2 the third, sixth and seventh, and slot 3 the
                // sixth and seventh.
                armorModel.field_78116_c.field_78806_j = armorSlot == 0;
                armorModel.field_78114_d.field_78806_j = armorSlot == 0;
                armorModel.field_78115_e.field_78806_j = armorSlot == 1 || armorSlot == 2;
                armorModel.field_78112_f.field_78806_j = armorSlot == 1;
                armorModel.field_78113_g.field_78806_j = armorSlot == 1;
                armorModel.field_78123_h.field_78806_j = armorSlot == 2 || armorSlot == 3;
                armorModel.field_78124_i.field_78806_j = armorSlot == 2 || armorSlot == 3;

                // Copies the wearer's current state onto the model and clears field_78118_o, which
                // only the bow branch below sets again.
                armorModel.field_78117_n = entityLiving.func_70093_af();
                armorModel.field_78093_q = entityLiving.func_70115_ae();
                armorModel.field_78091_s = entityLiving.func_70631_g_();
                armorModel.field_78118_o = false;

                if (armorModel instanceof ModelPlayer) {

                    ModelPlayer model = (ModelPlayer) armorModel;
                    model.armorSlot = armorSlot;
                }

                if (entityLiving instanceof EntityPlayer) {

                    armorModel.field_78120_m = (((EntityPlayer) entityLiving)).func_82169_q(0) != null ? 1 : 0;
                    armorModel.field_78120_m = (((EntityPlayer) entityLiving)).func_71045_bC() != null ? 1 : 0;

                    // While func_71057_bx() is positive, the action of the item from
                    // func_71045_bC() decides the pose: block sets field_78120_m to 3, bow sets
                    // field_78118_o instead, and any other action keeps the 0 or 1 set above.
                    if ((((EntityPlayer) entityLiving)).func_71057_bx() > 0) {

                        EnumAction enumaction = (((EntityPlayer) entityLiving)).func_71045_bC().func_77975_n();

                        if (enumaction == EnumAction.block) {

                            armorModel.field_78120_m = 3;
                        } else if (enumaction == EnumAction.bow) {

                            armorModel.field_78118_o = true;
                        }
                    }
                } else if (entityLiving instanceof EntityLivingBase) {

                    armorModel.field_78120_m = (entityLiving).func_71124_b(0) != null ? 1 : 0;
                } else {

                    armorModel.field_78120_m = 0;
                }

                // Uses the same canRenderArmor check as getArmorIconName, so a piece either gets
                // both a texture and a model or neither.
                if (LegendsRenderHelper.canRenderArmor(entityLiving)) {
                    return armorModel;
                }

                return null;
            }
        }

        return null;
    }

    @Override
    public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int index, ItemStack itemStack) {

        //With this, you can create effects while the armor is on a player
    }

    public String getHelmetExtensionName() {

        return "Goatee";
    }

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

    /**
     * The getters return whatever the static fields hold, so each yields null until its matching
     * set...Item call has run.
     */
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

        // Each setter stores the item in the shared static field and returns that same item.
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
