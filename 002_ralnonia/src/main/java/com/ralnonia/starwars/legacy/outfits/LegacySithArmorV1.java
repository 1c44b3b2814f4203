/*
 * Defines a four-piece legacy suit, "sith_armor_v1", whose items are stored through static setters
 * and whose look and behavior reach the LegacySuit framework through overrides. Texture paths
 * depend on how worn the piece is, and both the texture and the client model are null for wearers
 * that are neither players nor EntityStand. Each tick, onArmorTick first seeds the stack's NBT
 * through setTags and then, only for the stack in armor index 2, advances a cooldown and applies
 * any pending hood toggle. armorAbility arms that toggle by zeroing the ability counter and
 * restarting the cooldown, so the hood flips once on the next tick and can be flipped again after
 * 50 cooldown steps.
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

public class LegacySithArmorV1 extends LegacySuit implements IBothSlots, ILegacySuit
{
    /**
     * Static, so every instance of this class shares these four items; each stays null until its
     * set...Item method is called.
     */
    public static Item helmet;
    public static Item chest;
    public static Item legs;
    public static Item boots;
    /**
     * The ability counter runs from 0 to 1 and the cooldown from 0 to 50. A counter at its maximum
     * means nothing is pending or the ability is ready.
     */
    private int armorAbilityMaxTime = 1;
    private int armorAbilityCooldownMaxTime = 50;
    /**
     * NBT keys on the stack. hoodTag's value matches the literal key that toggleHood writes.
     */
    private String armorAbilityTag = "armorAbility";
    private String armorAbilityCooldownTag = "armorAbilityCooldown";
    private String hoodTag = "hood";

    @Override
    public String getName() {
        return "sith_armor_v1";
    };

    @Override
    public String getDisplayName()
    {
        return "Sith Armor (V1)";
    }

    @Override
    public SuitInfo getSuitInfo() {
        return
                new SuitInfo(
                        LegendsDurability.legacyDur,
                        SuitDefenseTypes.ratio,
                        SuitDefenseTypes.noEnchant
                );
    }

    @Override
    public CreativeTabs getCreativeTab() {
        return LegendsCreativeTabs.legacyTab;
    }


    /*
     * Get image file name by type of armor
     */
    @Override
    public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity)
    {
        int layer ;
        layer = (onArmorType == ArmorType.LEGGINGS)?2:1;

        // Wear level uses integer division of the maximum. With a maximum of 100 the thresholds
        // are 75 and 50, so damage 80 gives 2, damage 60 gives 1, and damage 50 or less gives 0.
        // With a maximum of 10 the thresholds are 7 (5+2) and 5.
        int damageAmount = (stack.func_77960_j() > stack.func_77958_k()/2+ stack.func_77958_k()/4)?
                2 : (stack.func_77960_j() > stack.func_77958_k()/2)?
                1 : 0;

        // For example, an undamaged chestplate resolves to
        // starwars:textures/models/armors/legacy/sith_armor_v1/sith_armor_v1_1_0.png.
        String defaultTexture = "starwars:textures/models/armors/legacy/"
                +getName()+"/"
                +getName()+"_"+layer+"_"+damageAmount+".png";

        // Any other wearer gets null instead of the path.
        if ((entity instanceof EntityPlayer) || (entity instanceof EntityStand))
        {
            return defaultTexture;
        }
        else
        {
            return null;
        }
    }

    @SideOnly(Side.CLIENT)
    @Override
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType) {
        ModelBiped armorModel = new ModelBiped();
        int type = ((ItemArmor) itemStack.func_77973_b()).field_77881_a;
        int defaultArmorModelID = 35;

        if (itemStack != null) {
            // The model from ClientProxy is changed in place, and every flag below is set again on
            // each call rather than carried over from an earlier render.
            armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
            if (armorModel != null) {
                // Part visibility follows armorSlot: 0 shows the first two parts, 1 shows the body
                // part and both arm parts, 2 shows the body part and both leg parts, and 3 shows
                // only the leg parts. Any other value hides all seven.
                armorModel.field_78116_c.field_78806_j = (armorSlot == 0);
                armorModel.field_78114_d.field_78806_j = (armorSlot == 0);
                armorModel.field_78115_e.field_78806_j = (armorSlot == 1 || armorSlot == 2);
                armorModel.field_78112_f.field_78806_j = (armorSlot == 1);
                armorModel.field_78113_g.field_78806_j = (armorSlot == 1);
                armorModel.field_78123_h.field_78806_j = (armorSlot == 2 || armorSlot == 3);
                armorModel.field_78124_i.field_78806_j = (armorSlot == 2 || armorSlot == 3);

                // Three pose flags are copied from the wearer. field_78118_o is cleared here and
                // is set again only for a bow action below.
                armorModel.field_78117_n = entityLiving.func_70093_af();
                armorModel.field_78093_q = entityLiving.func_70115_ae();
                armorModel.field_78091_s = entityLiving.func_70631_g_();
                armorModel.field_78118_o = false;

                // Only ModelPlayer instances receive the slot number.
                if (armorModel instanceof ModelPlayer) {
                    ModelPlayer model = (ModelPlayer) armorModel;
                    model.armorSlot = armorSlot;
                }

                // field_78120_m ends as 1 when func_71045_bC() returns a stack and 0 otherwise.
                // While func_71057_bx() is positive, a block action makes it 3, and a bow action
                // sets field_78118_o instead.
                if (entityLiving instanceof EntityPlayer) {
                    armorModel.field_78120_m = (((EntityPlayer) entityLiving).func_82169_q(0) != null) ? 1 : 0;
                    armorModel.field_78120_m = (((EntityPlayer) entityLiving).func_71045_bC() != null) ? 1 : 0;
                    if (((EntityPlayer) entityLiving).func_71057_bx() > 0) {
                        EnumAction enumaction = ((EntityPlayer) entityLiving).func_71045_bC().func_77975_n();
                        if (enumaction == EnumAction.block) {
                            armorModel.field_78120_m = 3;
                        } else if (enumaction == EnumAction.bow) {
                            armorModel.field_78118_o = true;
                        }
                    }
                }

                // After the model is configured, wearers other than players and EntityStand still
                // receive null.
                if ((entityLiving instanceof EntityPlayer) || (entityLiving instanceof EntityStand))
                {
                    return armorModel;
                } else {
                    return null;
                }
            }
        }
        // Reached when ClientProxy has no model for ID 35.
        return null;
    }

    /**
     * Acts only when the stack lacks the ability key, so stored counters and hood state are never
     * reset. A new stack starts with both counters at their maximum, meaning nothing is pending and
     * the ability is ready, and with hood true.
     */
    public void setTags(ItemStack itemstack, EntityPlayer player, World world) {
        if (!itemstack.func_77942_o() || !itemstack.func_77978_p().func_74764_b(this.armorAbilityTag)) {
            NBTTagCompound tagCompound = new NBTTagCompound();
            // A compound is attached only when the stack has none. If the stack has one that lacks
            // the ability key, it is reused and the four defaults are added to it, so its other
            // keys are kept.
            if (!itemstack.func_77942_o()) itemstack.func_77982_d(tagCompound);
            itemstack.func_77978_p().func_74768_a(this.armorAbilityTag, this.armorAbilityMaxTime);
            itemstack.func_77978_p().func_74768_a(this.armorAbilityCooldownTag, this.armorAbilityCooldownMaxTime);
            itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
            itemstack.func_77978_p().func_74757_a(this.hoodTag, true);
        }
    }

    @Override
    public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack)
    {
        // Seeding first ensures that the reads below find both counters, even on a stack that has
        // never been ticked.
        setTags(itemStack, player, world);

        // This is a reference comparison: only the exact stack in armor index 2 runs the ability
        // logic, and the other pieces only receive default tags.
        if(itemStack == player.func_82169_q(2)) {
            int armorAbility = itemStack.func_77978_p().func_74762_e(this.armorAbilityTag);
            int armorAbilityCooldown = itemStack.func_77978_p().func_74762_e(this.armorAbilityCooldownTag);

            // The cooldown advances one step per tick and stops at 50. It moves only while
            // field_72995_K is false, so the other side leaves it unchanged.
            if (!world.field_72995_K && armorAbilityCooldown < this.armorAbilityCooldownMaxTime) {
                armorAbilityCooldown++;
            }

            // A counter below 1 means armorAbility requested a toggle. The hood flips once and the
            // counter returns to 1, so later ticks do nothing until the next request.
            if(armorAbility < this.armorAbilityMaxTime) {
                toggleHood(player);
                armorAbility++;
            }

            // Both counters are written back every tick, even when they are unchanged.
            itemStack.func_77978_p().func_74768_a(this.armorAbilityTag, armorAbility);
            itemStack.func_77978_p().func_74768_a(this.armorAbilityCooldownTag, armorAbilityCooldown);

            // Runs on every tick that this stack sits in index 2, whatever the hood or cooldown
            // state.
            LegendsAbilities.fireResistance(player, 1);
        }
    }

    /**
     * Flips the hood flag on the piece in armor index 2 and plays mob.horse.leather at volume and
     * pitch 1 through the player's world. Nothing happens if that slot is empty.
     */
    private void toggleHood(EntityPlayer player) {
        if(player.func_82169_q(2) != null) {
            player.func_82169_q(2).func_77978_p().func_74757_a("hood", !player.func_82169_q(2).func_77978_p().func_74767_n(this.hoodTag));
            player.field_70170_p.func_72956_a(player, "mob.horse.leather", 1f, 1f);
        }
    }

    /**
     * Requests a hood toggle. With the ability at 1 and the cooldown at 50, a call sets both to 0.
     * The next tick flips the hood and restores the ability to 1, and 50 ticks on the non-remote
     * side later the request can be made again. A repeated call before then finds a cooldown below
     * 50 and changes nothing but CurrentAbility.
     */
    @Override
    public void armorAbility(EntityPlayer player) {
        if(player.func_82169_q(2) != null) {
            // CurrentAbility receives the cooldown key's name on every call, whether or not the
            // toggle is armed.
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", armorAbilityCooldownTag);
            int armorAbility = player.func_82169_q(2).func_77978_p().func_74762_e(this.armorAbilityTag);
            int armorAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.armorAbilityCooldownTag);
            if(armorAbilityCooldown >= this.armorAbilityCooldownMaxTime) {
                player.func_82169_q(2).func_77978_p().func_74768_a(this.armorAbilityTag, 0);
                if (armorAbility == this.armorAbilityMaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(this.armorAbilityCooldownTag, 0);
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
    public Item getHelmet()
    {
        return helmet;
    }
    @Override
    public Item getChestplate()
    {
        return chest;
    }
    @Override
    public Item getLeggings()
    {
        return legs;
    }
    @Override
    public Item getBoots()
    {
        return boots;
    }

    /**
     * Each setter stores the item into the shared static field and returns that same item.
     */
    @Override
    public Item setHelmetItem(Item item) {
        helmet=item;
        return helmet;
    }
    @Override
    public Item setChestItem(Item item) {
        chest=item;
        return chest;
    }
    @Override
    public Item setLegsItem(Item item) {
        legs=item;
        return legs;
    }
    @Override
    public Item setBootsItem(Item item) {
        boots=item;
        return boots;
    }
}
