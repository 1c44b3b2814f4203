/*
 * Defines the V7 legacy outfit, the only one here with a helmet, and adds a hood toggle driven by
 * per-stack tag data. armorAbility() arms a toggle when the cooldown is full. The tick handler
 * consumes it by flipping the hood flag and playing a sound, while the cooldown counts back up.
 * Both counters and the hood flag live in the tag compound of the stack from
 * player.func_82169_q(2), and setTags must seed them before they are read. Rendering and texture
 * naming match V5 and V6, using model ID 27. Fire resistance is applied each tick, but only for
 * that stack.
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
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class LegacyForceApparelV7 extends LegacySuit implements IBothSlots, ILegacySuit {

    /**
     * Static and shared by all instances, like the other three item fields. It is null until
     * setHelmetItem runs.
     */
    public static Item helmet;
    public static Item chest;
    public static Item legs;
    public static Item boots;

    /**
     * The ability counter runs from 0 to this value. A value below it means one hood toggle is
     * still pending.
     */
    private int armorAbilityMaxTime = 1;
    /**
     * The cooldown counter rises by one per qualifying tick up to this value, and the ability can
     * fire only once the counter reaches it.
     */
    private int armorAbilityCooldownMaxTime = 50;

    /**
     * Tag keys for the two counters and the hood flag. setTags, onArmorTick, toggleHood and
     * armorAbility must all use the same keys.
     */
    private String armorAbilityTag = "armorAbility";
    private String armorAbilityCooldownTag = "armorAbilityCooldown";
    private String hoodTag = "hood";

    @Override
    public String getName() {
        return "force_apparel_v7";
    }
    @Override
    public String getDisplayName() {
        return "Force Apparel (V7)";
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
        // Layer 2 applies to leggings only. Helmet, chest and boots use layer 1.
        int layer = onArmorType!=ArmorType.LEGGINGS ? 1 : 2;
        // Wear stage from damage: with func_77958_k() at 200, func_77960_j() above 150 gives 2,
        // 101 to 150 gives 1, and anything else gives 0.
        int damageAmount = stack.func_77960_j() > stack.func_77958_k()/2+stack.func_77958_k()/4 ? 2 : stack.func_77960_j() > stack.func_77958_k()/2 ? 1 : 0;
        // A helmet at stage 1 resolves to .../force_apparel_v7/force_apparel_v7_1_1.png.
        String defaultTexture = "starwars:textures/models/armors/legacy/"+getName()+"/"+getName()+"_"+layer+"_"+damageAmount+".png";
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
        // Picks the ClientProxy model for this suit. If nothing is registered under it, the method
        // returns null.
        int defaultArmorModelID = 27;
        if (itemStack != null)
        {
            armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
            if(armorModel != null){
                // The flags are set from armorSlot on every call, so only this slot's parts are
                // visible: slot 0 the first two parts, slot 1 the next three, slot 2 the third and
                // last two, and slot 3 the last two.
                armorModel.field_78116_c.field_78806_j = (armorSlot == 0);
                armorModel.field_78114_d.field_78806_j = (armorSlot == 0);
                armorModel.field_78115_e.field_78806_j = (armorSlot == 1 || armorSlot == 2);
                armorModel.field_78112_f.field_78806_j = (armorSlot == 1);
                armorModel.field_78113_g.field_78806_j = (armorSlot == 1);
                armorModel.field_78123_h.field_78806_j = (armorSlot == 2 || armorSlot == 3);
                armorModel.field_78124_i.field_78806_j = (armorSlot == 2 || armorSlot == 3);
                // These three flags mirror the wearer's func_70093_af(), func_70115_ae() and
                // func_70631_g_() on each call.
                armorModel.field_78117_n = entityLiving.func_70093_af();
                armorModel.field_78093_q = entityLiving.func_70115_ae();
                armorModel.field_78091_s = entityLiving.func_70631_g_();
                // Cleared first because only the bow branch below can set it.
                armorModel.field_78118_o=false;
                if(armorModel instanceof ModelPlayer){
                    ModelPlayer model = (ModelPlayer)armorModel;
                    model.armorSlot = armorSlot;
                }
                if (entityLiving instanceof EntityPlayer)
                {
                    armorModel.field_78120_m = ((EntityPlayer) entityLiving).func_82169_q(0) != null ? 1 : 0;
                    // The value kept is 1 or 0, depending on whether func_71045_bC() is null.
                    armorModel.field_78120_m = ((EntityPlayer) entityLiving).func_71045_bC() != null ? 1 : 0;

                    // While func_71057_bx() is positive, a block action on the func_71045_bC()
                    // stack gives 3 and a bow action sets field_78118_o.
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
                // Non-player, non-EntityStand wearers get null, as in getArmorIconName.
                if(entityLiving instanceof EntityPlayer || entityLiving instanceof EntityStand)return armorModel;
                else return null;
            }
        }
        return null;
    }

    public void setTags(ItemStack itemstack, EntityPlayer player, World world) {
        // Seeds values only when the stack lacks the ability key; an existing compound is kept
        // and the keys are added to it. Ability starts at max so nothing toggles on the first
        // tick, and cooldown starts at max so the ability is usable at once.
        if(!itemstack.func_77942_o() || !itemstack.func_77978_p().func_74764_b(armorAbilityTag)) {
            NBTTagCompound tagCompound = itemstack.func_77942_o() ? itemstack.func_77978_p() : new NBTTagCompound();
            itemstack.func_77982_d(tagCompound);
            itemstack.func_77978_p().func_74768_a(armorAbilityTag, armorAbilityMaxTime);
            itemstack.func_77978_p().func_74768_a(armorAbilityCooldownTag, armorAbilityCooldownMaxTime);
            itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
            itemstack.func_77978_p().func_74757_a(hoodTag, true);
        }
    }

    @Override
    public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int index, ItemStack itemStack)
    {
        // Runs before anything reads the tags, so the lookups below find the keys present.
        setTags(itemStack, player, world);
        // An identity check, so only the stack object in slot 2 runs the counters and the effect,
        // and other pieces just get their tags seeded.
        if(itemStack == player.func_82169_q(2)) {
            int armorAbility = itemStack.func_77978_p().func_74762_e(armorAbilityTag);
            int armorAbilityCooldown = itemStack.func_77978_p().func_74762_e(armorAbilityCooldownTag);
            // The cooldown advances only when world.field_72995_K is false, and it stops at 50.
            if(!world.field_72995_K)
                if(armorAbilityCooldown < armorAbilityCooldownMaxTime)
                    armorAbilityCooldown++;
            // The hood toggle is not side-checked. After armorAbility resets the counter to 0, the
            // next tick sees 0 < 1, flips the hood once and stores 1, so each activation gives one
            // toggle.
            if(armorAbility < armorAbilityMaxTime) {
                toggleHood(player);
                armorAbility++;
            }

            // Writes the updated counters back so the next tick and armorAbility see them.
            itemStack.func_77978_p().func_74768_a(armorAbilityTag, armorAbility);
            itemStack.func_77978_p().func_74768_a(armorAbilityCooldownTag, armorAbilityCooldown);

            LegendsAbilities.fireResistance(player, 1);
        }

    }

    private void toggleHood(EntityPlayer player) {
        // Reads the stack from slot 2 again rather than taking it as a parameter, so the flag
        // changes on whatever stack sits there now.
        if(player.func_82169_q(2) != null) {
            // Toggles Hood
            player.func_82169_q(2).func_77978_p().func_74757_a(hoodTag, !player.func_82169_q(2).func_77978_p().func_74767_n(hoodTag));

            // Plays the sound effect
            player.field_70170_p.func_72956_a(player, "mob.horse.leather", 1.0F, 1.0F);
        }
    }

    @Override
    public void armorAbility(EntityPlayer player) {
        if(player.func_82169_q(2) != null) {
            // Stores the value of armorAbilityCooldownTag, the text "armorAbilityCooldown", under
            // "CurrentAbility", and does so before the cooldown check.
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", armorAbilityCooldownTag);
            int armorAbility = player.func_82169_q(2).func_77978_p().func_74762_e(armorAbilityTag);
            int armorAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(armorAbilityCooldownTag);
            // For example, with cooldown at 50 and ability at 1, the call sets ability to 0 and
            // cooldown to 0. The next tick then toggles the hood, and the cooldown needs 50
            // server-side ticks to refill.
            if(armorAbilityCooldown >= armorAbilityCooldownMaxTime) {
                player.func_82169_q(2).func_77978_p().func_74768_a(armorAbilityTag, 0);
                // The cooldown restarts only if no toggle was already pending. A second call
                // before the tick consumes the first finds ability at 0 and leaves the cooldown
                // untouched.
                if(armorAbility == armorAbilityMaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(armorAbilityCooldownTag, 0);
                }
            }
        }
    }

    @Override
    public String getChestExtensionName()
    {
        return "Chestplate";
    }

    @Override
    public Item getHelmet() {
        // Unlike V5 and V6, this suit has a helmet, supplied by setHelmetItem.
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
        // Each setter stores into its shared static field and returns what it stored.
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
