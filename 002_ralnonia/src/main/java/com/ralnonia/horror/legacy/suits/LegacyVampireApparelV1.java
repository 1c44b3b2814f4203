/*
 * Legacy vampire suit with chest, legs and boots but no helmet, supplying its texture path, its
 * armor model and the static item fields that the set*Item methods fill and the get* methods
 * return. Textures switch among three wear stages as the stack's damage rises. The model comes
 * from ClientProxy and is adjusted for the slot and the wearer's pose each time it is fetched.
 * Both the texture and the model lookups return null for any wearer that is neither a player nor
 * an EntityStand, and the armor tick hook does nothing.
 */
package com.ralnonia.horror.legacy.suits;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.legacy.ILegacySuit;
import com.ralnonia.legends.legacy.LegacySuit;
import com.ralnonia.legends.management.ArmorType;
import com.ralnonia.legends.management.LegendsCreativeTabs;
import com.ralnonia.legends.management.LegendsDurability;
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

    public LegacyVampireApparelV1() {
    }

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

    @Override
    public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity) {
        // Leggings use texture layer 2 and every other piece uses layer 1, following the vanilla
        // two-layer armor texture split.
        int layer = onArmorType != ArmorType.LEGGINGS ? 1 : 2;
        // Wear stage comes from damage against max damage: with max 100, damage above 75 gives 2,
        // above 50 gives 1, and anything else gives 0. So damage 80 picks _2, 60 picks _1 and 50
        // picks _0.
        int damageAmount = stack.func_77960_j() > stack.func_77958_k()/2 + stack.func_77958_k()/4 ? 2 : stack.func_77960_j() > stack.func_77958_k()/2 ? 1 : 0;
        // For a chestplate at stage 1 the path ends in
        // vampire_apparel_v1/vampire_apparel_v1_1_1.png.
        String defaultTexture = "horror:textures/models/armors/legacy/" + this.getName() + "/" + this.getName() + "_" + layer + "_" + damageAmount + ".png";
        if (!(entity instanceof EntityPlayer) && !(entity instanceof EntityStand))
            return null;
        return defaultTexture;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType) {
        ModelBiped armorModel = new ModelBiped();
        int   type = ((ItemArmor)itemStack.func_77973_b()).field_77881_a;
        int   defaultArmorModelID = 141;
        if (itemStack != null) {
            armorModel = ClientProxy.getArmorModel(defaultArmorModelID);

            if (armorModel != null) {
                // Parts shown per slot: 0 shows the head and headwear, 1 the body and both arms, 2
                // the body and both legs, 3 the legs only.
                armorModel.field_78116_c.field_78806_j = armorSlot ==0;
                armorModel.field_78114_d.field_78806_j = armorSlot ==0;
                armorModel.field_78115_e.field_78806_j = armorSlot ==1 || armorSlot ==2;
                armorModel.field_78112_f.field_78806_j = armorSlot ==1;
                armorModel.field_78113_g.field_78806_j = armorSlot ==1;
                armorModel.field_78123_h.field_78806_j = armorSlot ==2 || armorSlot ==3;
                armorModel.field_78124_i.field_78806_j = armorSlot ==2 || armorSlot ==3;
                // Copy the wearer's sneaking, riding and child state so the armor bends and scales
                // with the body. The bow-aim flag is reset here and is only set again below.
                armorModel.field_78117_n = entityLiving.func_70093_af();
                armorModel.field_78093_q = entityLiving.func_70115_ae();
                armorModel.field_78091_s = entityLiving.func_70631_g_();
                armorModel.field_78118_o = false;
                if(armorModel instanceof ModelPlayer) {
                    ModelPlayer model = (ModelPlayer)armorModel;
                    model.armorSlot = armorSlot;
                }
                if (entityLiving instanceof EntityPlayer) {
                    armorModel.field_78120_m = ((EntityPlayer) entityLiving).func_82169_q(0) != null ? 1 : 0;
                    armorModel.field_78120_m = ((EntityPlayer) entityLiving).func_71045_bC() != null ? 1 : 0;
                    // While an item is in use, a block action puts the held arm into pose 3 and a
                    // bow action turns on the aiming pose.
                    if (((EntityPlayer) entityLiving).func_71057_bx() > 0) {
                        EnumAction enumaction1 = ((EntityPlayer) entityLiving).func_71045_bC().func_77975_n();
                        if (enumaction1 == EnumAction.block) {
                            armorModel.field_78120_m = 3;
                        } else if (enumaction1 == EnumAction.bow) {
                            armorModel.field_78118_o = true;
                        }
                    }
                }
                // Same wearer rule as getArmorIconName: only players and stands get the model.
                if (!(entityLiving instanceof EntityPlayer) && !(entityLiving instanceof EntityStand))
                    return null;
                return armorModel;
            }
        }
        return null;
    }

    @Override
    public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack) {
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
     * Static, so every instance shares one set; they stay null until the setters below run.
     */
    public static Item chest, legs, boots;

    /**
     * No helmet: the getter returns null and setHelmetItem drops its argument.
     */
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
