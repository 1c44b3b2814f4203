/*
 * Defines a legacy outfit made of chest, legs and boots pieces, with no helmet. The setters store
 * the given items in static fields that the getters return, so all instances share one set of
 * pieces and the getters give null until the setters run. Textures follow a damage tier taken from
 * the stack. The client model comes from ClientProxy under ID 21, with part visibility and pose
 * flags set from the wearer on each call. Only players and EntityStand get a texture or model.
 */
package com.ralnonia.starwars.legacy.outfits;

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

public class LegacyForceApparelV1 extends LegacySuit implements IBothSlots, ILegacySuit {

    /**
     * Static, so there is one value per class rather than per instance; it stays null until
     * setChestItem runs.
     */
    public static Item chest;
    public static Item legs;
    public static Item boots;

    @Override
    public String getName() {
        return "force_apparel_v1";
    }

    @Override
    public String getDisplayName() {
        return "Force Apparel (V1)";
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
        int layer = onArmorType != ArmorType.LEGGINGS ? 1 : 2;
        int damageAmount;

        // Sets the damage tier by comparing func_77960_j against func_77958_k. With func_77958_k()
        // at 100 the bounds are 50 + 25 = 75 and 50, so 80 gives tier 2, 60 gives tier 1 and 50
        // gives tier 0. Both comparisons are strict, and each division rounds down.
        if (stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4)
            damageAmount = 2;
        else if (stack.func_77960_j() > stack.func_77958_k() / 2)
            damageAmount = 1;
        else
            damageAmount = 0;

        // Leggings at tier 1 give
        // starwars:textures/models/armors/legacy/force_apparel_v1/force_apparel_v1_2_1.png; two
        // layers and three tiers allow six paths in all.
        String defaultTexture = "starwars:textures/models/armors/legacy/" + getName() + "/" + getName() + "_"
                + layer + "_" + damageAmount + ".png";

        // Other entities, including null, get no texture.
        if (entity instanceof EntityPlayer || entity instanceof EntityStand)
            return defaultTexture;
        return null;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType
            onArmorType) {
        ModelBiped armorModel = new ModelBiped();
        int type = ((ItemArmor)itemStack.func_77973_b()).field_77881_a;
        int defaultArmorModelID = 21;

        if (itemStack != null) {
            armorModel = ClientProxy.getArmorModel(defaultArmorModelID);

            if (armorModel != null) {
                // Each part's field_78806_j is true only for its listed slots. Slot 0 shows
                // field_78116_c and field_78114_d. Slot 1 shows field_78115_e, field_78112_f and
                // field_78113_g. Slot 2 shows field_78115_e, field_78123_h and field_78124_i. Slot
                // 3 shows field_78123_h and field_78124_i.
                armorModel.field_78116_c.field_78806_j = armorSlot == 0;
                armorModel.field_78114_d.field_78806_j = armorSlot == 0;
                armorModel.field_78115_e.field_78806_j = armorSlot == 1 || armorSlot == 2;
                armorModel.field_78112_f.field_78806_j = armorSlot == 1;
                armorModel.field_78113_g.field_78806_j = armorSlot == 1;
                armorModel.field_78123_h.field_78806_j = armorSlot == 2 || armorSlot == 3;
                armorModel.field_78124_i.field_78806_j = armorSlot == 2 || armorSlot == 3;
                // Pose flags are copied from the wearer on every call. field_78118_o is cleared
                // first so that only the bow branch below can turn it on.
                armorModel.field_78117_n = entityLiving.func_70093_af();
                armorModel.field_78093_q = entityLiving.func_70115_ae();
                armorModel.field_78091_s = entityLiving.func_70631_g_();
                armorModel.field_78118_o = false;

                if (armorModel instanceof ModelPlayer) {
                    ModelPlayer model = (ModelPlayer) armorModel;
                    model.armorSlot = armorSlot;
                }

                if (entityLiving instanceof EntityPlayer) {
                    armorModel.field_78120_m = ((EntityPlayer) entityLiving).func_82169_q(0) != null ? 1 : 0;
                    armorModel.field_78120_m = ((EntityPlayer) entityLiving).func_71045_bC() != null ? 1 : 0;

                    // While func_71057_bx() is positive, the held stack's func_77975_n result
                    // picks the pose. Block sets field_78120_m to 3, bow sets field_78118_o, and
                    // any other action leaves both as set above.
                    if (((EntityPlayer) entityLiving).func_71057_bx() > 0) {
                        EnumAction enumaction = ((EntityPlayer) entityLiving).func_71045_bC().func_77975_n();

                        if (enumaction == EnumAction.block) {
                            armorModel.field_78120_m = 3;
                        }
                        else if (enumaction == EnumAction.bow) {
                            armorModel.field_78118_o = true;
                        }
                    }
                }

                // Other wearers get null, even though the model was already changed above.
                if (entityLiving instanceof EntityPlayer || entityLiving instanceof EntityStand)
                    return armorModel;
            }
        }
        return null;
    }

    @Override
    public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack
            itemStack) {
    }

    @Override
    public String getChestExtensionName() {
        return "Tunic";
    }

    @Override
    public Item getHelmet() {
        // No helmet piece: this is always null, and setHelmetItem stores nothing.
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
        // Overwrites the static field, so the latest call on any instance wins.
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
