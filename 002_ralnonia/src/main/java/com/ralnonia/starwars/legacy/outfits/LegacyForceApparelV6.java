/*
 * Defines the V6 legacy outfit, which is built like V5: chest, legs and boots only, with static
 * item fields set once through the set...Item methods and read by the getters. It differs in three
 * ways: it draws with the ClientProxy model under ID 26, names its chest extension "Chestplate",
 * and calls LegendsAbilities.fireResistance on each armor tick. Textures and models are returned
 * only for EntityPlayer and EntityStand wearers; any other entity gets null. The texture file is
 * picked from the piece's layer and a wear stage of 0, 1 or 2 taken from the stack's damage
 * values.
 */
package com.ralnonia.starwars.legacy.outfits;

import com.ralnonia.legends.abilities.LegendsAbilities;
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

public class LegacyForceApparelV6 extends LegacySuit implements IBothSlots, ILegacySuit {

    /**
     * Static, so it is shared by all instances. It is null until setChestItem assigns it, and a
     * later call replaces it.
     */
    public static Item chest;
    public static Item legs;
    public static Item boots;

    @Override
    public String getName() {
        return "force_apparel_v6";
    }
    @Override
    public String getDisplayName() {
        return "Force Apparel (V6)";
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
        // Leggings take layer 2. Chest and boots take layer 1.
        int layer = onArmorType!=ArmorType.LEGGINGS ? 1 : 2;
        // Stage 2 when func_77960_j() exceeds half plus a quarter of func_77958_k(), and stage 1
        // when it exceeds half. For func_77958_k() = 7 the cut-offs are 3 + 1 = 4 and 3, so a
        // value of 5 gives 2 and 4 gives 1.
        int damageAmount = stack.func_77960_j() > stack.func_77958_k()/2+stack.func_77958_k()/4 ? 2 : stack.func_77960_j() > stack.func_77958_k()/2 ? 1 : 0;
        // Legs at stage 2 resolve to .../force_apparel_v6/force_apparel_v6_2_2.png.
        String defaultTexture = "starwars:textures/models/armors/legacy/"+getName()+"/"+getName()+"_"+layer+"_"+damageAmount+".png";
        // Any wearer other than a player or EntityStand gets null instead of a path.
        if(entity instanceof EntityPlayer || entity instanceof EntityStand)return defaultTexture;
        else return null;
    }

    @Override
    @SuppressWarnings({ "static-access", "deprecation" })
    @SideOnly(Side.CLIENT)
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType)
    {
        ModelBiped armorModel = new ModelBiped();

        int type = ((ItemArmor)itemStack.func_77973_b()).field_77881_a;
        // The ClientProxy model ID for this suit. Changing it changes which model is drawn.
        int defaultArmorModelID = 26;
        if (itemStack != null)
        {
            armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
            // A null from ClientProxy leads to the final return null.
            if(armorModel != null){
                // The visibility of each part is rewritten on every call from armorSlot alone.
                // That way a model used earlier for another slot does not keep that slot's parts
                // shown.
                armorModel.field_78116_c.field_78806_j = (armorSlot == 0);
                armorModel.field_78114_d.field_78806_j = (armorSlot == 0);
                armorModel.field_78115_e.field_78806_j = (armorSlot == 1 || armorSlot == 2);
                armorModel.field_78112_f.field_78806_j = (armorSlot == 1);
                armorModel.field_78113_g.field_78806_j = (armorSlot == 1);
                armorModel.field_78123_h.field_78806_j = (armorSlot == 2 || armorSlot == 3);
                armorModel.field_78124_i.field_78806_j = (armorSlot == 2 || armorSlot == 3);
                // These three flags copy the wearer's func_70093_af(), func_70115_ae() and
                // func_70631_g_() at the moment of the call.
                armorModel.field_78117_n = entityLiving.func_70093_af();
                armorModel.field_78093_q = entityLiving.func_70115_ae();
                armorModel.field_78091_s = entityLiving.func_70631_g_();
                // Must be cleared here because only the bow branch below turns it on.
                armorModel.field_78118_o=false;
                if(armorModel instanceof ModelPlayer){
                    ModelPlayer model = (ModelPlayer)armorModel;
                    model.armorSlot = armorSlot;
                }
                if (entityLiving instanceof EntityPlayer)
                {
                    armorModel.field_78120_m = ((EntityPlayer) entityLiving).func_82169_q(0) != null ? 1 : 0;
                    // This second assignment decides the value: 1 when func_71045_bC() is
                    // non-null, else 0.
                    armorModel.field_78120_m = ((EntityPlayer) entityLiving).func_71045_bC() != null ? 1 : 0;

                    // The action of the func_71045_bC() stack is consulted only while
                    // func_71057_bx() is above zero. The block action gives 3 and the bow action
                    // sets field_78118_o.
                    if (((EntityPlayer) entityLiving).func_71057_bx() > 0)
                    {
                        EnumAction enumaction = ((EntityPlayer) entityLiving).func_71045_bC().func_77975_n();

                        if (enumaction == EnumAction.block)
                        {
                            armorModel.field_78120_m = 3;
                        }
                        else if (enumaction == EnumAction.bow)
                        {
                            armorModel.field_78118_o = true;
                        }
                    }
                }
                // Same wearer rule as getArmorIconName.
                if(entityLiving instanceof EntityPlayer || entityLiving instanceof EntityStand)return armorModel;
                else return null;
            }
        }
        return null;
    }

    @Override
    public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int index, ItemStack itemStack)
    {
        // Runs for every onArmorTick call, with no check of side, slot or armor type, so each worn
        // piece triggers it.
        LegendsAbilities.fireResistance(player, 1);
    }

    @Override
    public String getChestExtensionName()
    {
        return "Chestplate";
    }

    @Override
    public Item getHelmet() {
        // No helmet belongs to this suit. setHelmetItem also ignores its item and returns null.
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
        // Stores into the shared static field and returns the stored item. The legs and boots
        // setters follow the same pattern.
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
