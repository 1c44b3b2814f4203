/*
 * Describes the "default" legacy suit: its names, defense info and creative tab, an armor texture
 * path chosen from the piece type and how far the stack's func_77960_j value has climbed toward
 * func_77958_k, and a client-side biped model that shows only the parts for the worn slot.
 * Textures and models are handed out only for players and stands, and any other wearer gets null.
 * The four piece items sit in static fields, so all instances share them, and each getter returns
 * null until the matching setter has run.
 */
package com.ralnonia.legends.legacy.suits;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.legacy.ILegacySuit;
import com.ralnonia.legends.legacy.LegacySuit;
import com.ralnonia.legends.management.ArmorType;
import com.ralnonia.legends.management.LegendsCreativeTabs;
import com.ralnonia.legends.management.LegendsDurability;
import com.ralnonia.legends.management.SuitDefenseTypes;
import com.ralnonia.legends.management.SuitInfo;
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

public class LegacyDefaultSuit extends LegacySuit implements ILegacySuit{

    /**
     * Static, so these are held once for the suit type rather than per instance.
     */
    public static Item helmet, chest, legs, boots;

    @Override
    public String getName() {
        return "default";
    }

    @Override
    public String getDisplayName() {
        return "Default Legacy";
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
        // Leggings use texture set 2, and every other piece uses set 1.
        int i = onArmorType == ArmorType.LEGGINGS ? 2 : 1;
        // Three wear stages come from integer division of func_77958_k. With 100 the cut-offs are
        // 75 and 50, so a func_77960_j of 80 gives 2, 60 gives 1, and 50 or below gives 0. A
        // func_77958_k of 0 puts any positive value in stage 2.
        int k = (stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4) ? 2 : (stack.func_77960_j() > stack.func_77958_k() / 2) ? 1 : 0;
        // Example: leggings at stage 1 resolve to
        // legends:textures/models/armors/legacy/default/default_2_1.png.
        String s = "legends:textures/models/armors/legacy/" + getName() + "/" + getName() + "_" + i + "_" + k + ".png";
        if(entity instanceof EntityPlayer || entity instanceof EntityStand){
            return s;
        }
        return null;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType) {
        ModelBiped armorModel = new ModelBiped();
        int type = ((ItemArmor) itemStack.func_77973_b()).field_77881_a;
        int j = 2;
        if(itemStack != null){
            // The model always comes from ClientProxy.getArmorModel with index 2, and a null
            // result makes the method return null.
            armorModel = ClientProxy.getArmorModel(j);
            if(armorModel != null) {
                // Slot 0 shows the two head parts, slot 1 the body and both arms, slot 2 the body
                // and both legs, and slot 3 the legs only. Every part is assigned on each call, so
                // nothing shown for an earlier slot on the same model object stays visible.
                armorModel.field_78116_c.field_78806_j = (armorSlot == 0);
                armorModel.field_78114_d.field_78806_j = (armorSlot == 0);
                armorModel.field_78115_e.field_78806_j = (armorSlot == 1 || armorSlot == 2);
                armorModel.field_78112_f.field_78806_j = (armorSlot == 1);
                armorModel.field_78113_g.field_78806_j = (armorSlot == 1);
                armorModel.field_78123_h.field_78806_j = (armorSlot == 2 || armorSlot == 3);
                armorModel.field_78124_i.field_78806_j = (armorSlot == 2 || armorSlot == 3);
                // Copies the wearer's func_70093_af, func_70115_ae and func_70631_g_ flags onto
                // the model on every call. field_78118_o starts false and is set again below only
                // for the bow action.
                armorModel.field_78117_n = entityLiving.func_70093_af();
                armorModel.field_78093_q = entityLiving.func_70115_ae();
                armorModel.field_78091_s = entityLiving.func_70631_g_();
                armorModel.field_78118_o = false;
                // ModelPlayer instances also receive the slot number.
                if (armorModel instanceof ModelPlayer) {
                    ModelPlayer model = (ModelPlayer) armorModel;
                    model.armorSlot = armorSlot;
                }
                if(entityLiving instanceof EntityPlayer){
                    armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_82169_q(0) != null ? 1 : 0;
                    armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_71045_bC() != null ? 1 : 0;
                    // While func_71057_bx is positive, the held item's action from func_77975_n
                    // takes over: block sets field_78120_m to 3 and bow sets field_78118_o. Other
                    // actions keep the value set just above.
                    if (((EntityPlayer)entityLiving).func_71057_bx() > 0){
                        EnumAction action = ((EntityPlayer)entityLiving).func_71045_bC().func_77975_n();
                        if (action == EnumAction.block){
                            armorModel.field_78120_m = 3;
                        }else if (action == EnumAction.bow){
                            armorModel.field_78118_o = true;
                        }
                    }
                }
                if(entityLiving instanceof EntityPlayer || entityLiving instanceof EntityStand){
                    return armorModel;
                }

                return null;
            }
        }
        return null;
    }

    @Override
    public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack) {
        // Unused
    }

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
