/*
 * Defines a legacy armor suit whose four piece items live in static fields and whose
 * func_82169_q(2) piece carries a hood toggle with its own cooldown. setTags seeds a stack's NBT
 * on its first tick. onArmorTick then advances the cooldown counter and carries out any toggle
 * that armorAbility has requested by zeroing the ability counter. Both sides of that handshake
 * keep their counters on the stack, not in the suit object. Rendering picks a texture from the
 * stack's wear and takes model number 33 from ClientProxy, showing only the parts that match the
 * slot, and gives null for entities other than players and EntityStand.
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

public class LegacyTempleGuardV1 extends LegacySuit implements IBothSlots, ILegacySuit {

    /**
     * Static, so every instance of this suit class shares the same four items; the set*Item
     * methods write them and the get* methods read them back.
     */
    public static Item helmet;
    public static Item chest;
    public static Item legs;
    public static Item boots;

    /**
     * Limits for the two stack counters: the ability counter rests at 1 when idle and drops to 0
     * to request a toggle, and the cooldown counter must reach 50 before another request is
     * accepted.
     */
    private int armorAbilityMaxTime = 1;
    private int armorAbilityCooldownMaxTime = 50;
    /**
     * NBT keys for those counters; armorAbility also writes the cooldown key's name as the stack's
     * CurrentAbility string.
     */
    private String armorAbilityTag = "armorAbility";
    private String armorAbilityCooldownTag = "armorAbilityCooldown";

    /**
     * NBT key of the boolean flipped by toggleHood; new stacks start with it set to true.
     */
    private String hoodTag = "hood";

    @Override
    public String getName() {
        return "jedi_temple_guard_v1";
    }

    @Override
    public String getDisplayName() {
        return "Jedi Temple Guard (V1)";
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
        int layer = (onArmorType== ArmorType.LEGGINGS)? 2:1;
        // Wear stage from the two stack values: with func_77958_k at 100 the thresholds are
        // 100/2+100/4 = 75 and 50, so func_77960_j of 80 gives 2, 60 gives 1 and 50 gives 0.
        // Integer division rounds each part down, so a func_77958_k of 7 gives thresholds 3+1 = 4
        // and 3.
        int damageAmount = (stack.func_77960_j() > stack.func_77958_k()/2 + stack.func_77958_k()/4)? 2 : (stack.func_77960_j() > stack.func_77958_k()/2)? 1: 0;
        // The file name ends in layer and stage, e.g. leggings at stage 1 use ..._2_1.png, while
        // every other piece uses layer 1.
        String defaultTexture = ("starwars:textures/models/armors/legacy/"+getName()+"/"+ getName() +"_"+layer+"_"+damageAmount+".png");

        // The path is built first, but entities other than players and EntityStand get null
        // instead.
        if(!(entity instanceof EntityPlayer) && !(entity instanceof EntityStand))
            return null;

        return defaultTexture;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType) {

        ModelBiped armorModel = new ModelBiped();
        int type = ((ItemArmor)itemStack.func_77973_b()).field_77881_a;

        // Model number handed to ClientProxy; if it yields null this method returns null.
        int defaultArmorModelID = 33;

        if(itemStack != null)
        {
            armorModel = ClientProxy.getArmorModel(defaultArmorModelID);

            if(armorModel != null)
            {
                // Show only the parts of this slot: slot 0 shows the first two parts, slot 1 shows
                // field_78115_e, field_78112_f and field_78113_g, slot 2 shows field_78115_e,
                // field_78123_h and field_78124_i, and slot 3 shows only the last two.
                armorModel.field_78116_c.field_78806_j        = armorSlot == 0;
                armorModel.field_78114_d.field_78806_j = armorSlot == 0;
                armorModel.field_78115_e.field_78806_j        = armorSlot == 1 || armorSlot == 2;
                armorModel.field_78112_f.field_78806_j    = armorSlot == 1;
                armorModel.field_78113_g.field_78806_j     = armorSlot == 1;
                armorModel.field_78123_h.field_78806_j    = armorSlot == 2 || armorSlot == 3;
                armorModel.field_78124_i.field_78806_j     = armorSlot == 2 || armorSlot == 3;

                // Copy the entity's current state from the three calls onto the model's flags
                // before it is drawn.
                armorModel.field_78117_n                 = entityLiving.func_70093_af();
                armorModel.field_78093_q                = entityLiving.func_70115_ae();
                armorModel.field_78091_s                = entityLiving.func_70631_g_();

                // Cleared first so it ends up true only when the player is using an item whose
                // action is bow.
                armorModel.field_78118_o         = false;

                if(armorModel instanceof ModelPlayer)
                {
                    ModelPlayer model = (ModelPlayer)armorModel;
                    // A ModelPlayer also receives the slot number.
                    model.armorSlot = armorSlot;
                }

                if(entityLiving instanceof EntityPlayer)
                {
                    armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_82169_q(0)!=null? 1:0;
                    armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_71045_bC() != null? 1:0;

                    // While an item is in use, a block action raises field_78120_m to 3 and a bow
                    // action sets field_78118_o; other actions keep the values set above.
                    if (((EntityPlayer)entityLiving).func_71057_bx() > 0)
                    {
                        EnumAction enumaction = ((EntityPlayer)entityLiving).func_71045_bC().func_77975_n();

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

                // Only players and EntityStand get the model back.
                return entityLiving instanceof EntityPlayer || entityLiving instanceof EntityStand? armorModel : null;
            }
        }
        return null;
    }

    /**
     * Seeds both counters at their limits, an empty CurrentAbility and the hood flag true, but
     * only when the stack has no compound yet, so existing values are never overwritten.
     */
    public void setTags(ItemStack itemstack, EntityPlayer player, World world){

        if (!itemstack.func_77942_o())
        {
            NBTTagCompound tag = new NBTTagCompound();
            itemstack.func_77982_d(tag);

            itemstack.func_77978_p().func_74768_a(armorAbilityTag, armorAbilityMaxTime);
            itemstack.func_77978_p().func_74768_a(armorAbilityCooldownTag, armorAbilityCooldownMaxTime );

            itemstack.func_77978_p().func_74778_a("CurrentAbility", "");

            itemstack.func_77978_p().func_74757_a(hoodTag, true);
        }
    }

    @Override
    public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int armorSlot, ItemStack itemStack) {
        // Runs before any read so the NBT lookups below find a compound even on a brand-new stack.
        setTags(itemStack, player, world);

        // Compares by reference, so the counters only advance for the exact stack in
        // func_82169_q(2); the other pieces only get their tags seeded.
        if (itemStack == player.func_82169_q(2)) {

            int armorAbility = itemStack.func_77978_p().func_74762_e(armorAbilityTag);
            int armorAbilityCooldown = itemStack.func_77978_p().func_74762_e(armorAbilityCooldownTag);

            // Cooldown climbs by one per tick only while field_72995_K is false and stops at 50,
            // e.g. after a reset to 0 it takes 50 such ticks before armorAbility accepts a new
            // request.
            if (!world.field_72995_K)
            {
                if(armorAbilityCooldown < armorAbilityCooldownMaxTime)
                    ++armorAbilityCooldown;
            }

            // a reset ability counter means the hood toggle was requested
            if(armorAbility < armorAbilityMaxTime)
            {
                toggleHood(player);
                // Raising the counter back to 1 means each request flips the hood exactly once.
                ++armorAbility;
            }

            // Written back so the next tick and armorAbility see the updated values.
            itemStack.func_77978_p().func_74768_a(armorAbilityTag, armorAbility);
            itemStack.func_77978_p().func_74768_a(armorAbilityCooldownTag, armorAbilityCooldown);

            // Applied on every tick the func_82169_q(2) stack is worn, whatever the hood state.
            LegendsAbilities.fireResistance(player, 1);
        }
    }

    /**
     * Flips the hood flag on the item in func_82169_q(2) and passes the sound name to func_72956_a
     * at volume and pitch 1; does nothing when that slot is empty.
     */
    private void toggleHood(EntityPlayer player)
    {
        if(player.func_82169_q(2)!=null) {
            player.func_82169_q(2).func_77978_p().func_74757_a(hoodTag, !player.func_82169_q(2).func_77978_p().func_74767_n(hoodTag));
            player.field_70170_p.func_72956_a(player, "mob.horse.leather", 1F, 1F);
        }
    }

    /**
     * Requests a hood toggle by writing to the func_82169_q(2) stack; onArmorTick carries it out
     * on its next tick.
     */
    @Override
    public void armorAbility(EntityPlayer player) {

        if(player.func_82169_q(2)!=null)
        {
            // Recorded even when the cooldown check below turns the request down.
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", armorAbilityCooldownTag);

            int armorAbility = player.func_82169_q(2).func_77978_p().func_74762_e(armorAbilityTag);
            int armorAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(armorAbilityCooldownTag);

            // A request is taken only once cooldown has reached 50: the ability counter goes to 0,
            // and cooldown restarts from 0 only if the ability counter was still 1, so a second
            // press before the pending toggle runs does not reset it again.
            if (armorAbilityCooldown >= armorAbilityCooldownMaxTime) {
                player.func_82169_q(2).func_77978_p().func_74768_a(armorAbilityTag, 0);
                if (armorAbility == armorAbilityMaxTime)
                    player.func_82169_q(2).func_77978_p().func_74768_a(armorAbilityCooldownTag, 0);
            }
        }
    }

    @Override
    public String getChestExtensionName() {
        return "Robe";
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
