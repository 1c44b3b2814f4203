/*
 * Defines a wearable character suit: its name, tier and defense, the texture and model chosen for
 * each armor piece, fourteen NBT counters on the chest stack, the HUD bars and overlay, and the
 * ability triggers. onArmorTick first calls setTags so the stack gets its compound, then, for the
 * stack in slot 2 only, advances each cooldown and runs any ability whose timer is below its
 * maximum before writing every counter back. suitAbility1 to suitAbility5, utilityAbility and
 * specialAbility arm a power by zeroing its timer once its cooldown is full. They also store their
 * cooldown tag under "CurrentAbility", which renderAbilityStatus reads to pick the bar it draws.
 * The static item fields are filled through the set*Item methods and returned by the matching
 * getters.
 */
package com.ralnonia.superheroes.characters;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.handlers.AbilityBarEventDisplay;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.management.ArmorType;
import com.ralnonia.legends.management.ClassColors;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsDurability;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRoleType;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.SuitDefenseTypes;
import com.ralnonia.legends.management.SuitInfo;
import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.legends.management.interfaces.IGroundCharacter;
import com.ralnonia.legends.management.interfaces.IRemovableMask;
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.management.interfaces.IVillain;
import com.ralnonia.legends.proxies.ClientProxy;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;
import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import org.apache.commons.lang3.StringUtils;
import org.lwjgl.opengl.GL11;

/**
 * The instance fields serve as fixed settings: a run length and a cooldown length in ticks for
 * each ability, plus the NBT key each one is stored under. Only the static fields are reassigned
 * after construction, through the set*Item methods.
 */
public class Scarecrow extends LegendsCharacter implements IVillain, IRoleType,
        IGroundCharacter, IRemovableMask {

    //Simply placeholders for the suit items to load
    public static Item scarecrowHelmet;
    public static Item scarecrowChest;
    public static Item scarecrowLegs;
    public static Item scarecrowBoots;
    /**
     * A raw list shared by every instance; setAltSuitsItem adds to it only when hasAlts is true,
     * and hasAlts here returns false.
     */
    public static ArrayList altSuitItems = new ArrayList();

    /*///////////////////////////////////////////////////////////
                               Tags
    *////////////////////////////////////////////////////////////

    private String versionTag = "Version";
    /**
     * setTags writes this as a double under versionTag, and only on a stack that has no compound
     * yet, so a stack seeded earlier keeps the value it was given then.
     */
    private double versionNum = 5.4;

    //Way of handling the max amount of time for each ability
    private int ability1MaxTime = 1;
    /**
     * Cooldown counters rise by one per server tick until they reach this cap. With 100, an
     * ability can fire again 100 ticks after use. renderAbilityStatus also divides by the cap to
     * size the bar.
     */
    private int ability1CooldownMaxTime = 100;
    /**
     * A timer of 2 means that, once armed, the power is called on two consecutive ticks instead of
     * one.
     */
    private int ability2MaxTime = 2;
    private int ability2CooldownMaxTime = 100;
    private int ability3MaxTime = 1;
    private int ability3CooldownMaxTime = 500;
    /**
     * Terror runs far longer than the other powers: after arming, LegendsAbilities.terror is
     * called on each of 300 ticks. The 500-tick cooldown starts counting at the trigger, so it
     * covers the run as well.
     */
    private int ability4MaxTime = 300;
    private int ability4CooldownMaxTime = 500;
    private int ability5MaxTime = 1;
    private int ability5CooldownMaxTime = 100;
    private int utilityAbilityMaxTime = 1;
    private int utilityAbilityCooldownMaxTime = 100;
    private int specialAbilityMaxTime = 1;
    /**
     * The special cooldown is scaled to 8 in renderAbilityStatus rather than 55, which sets when
     * its bar turns green.
     */
    private int specialAbilityCooldownMaxTime = 1000;

    //Set up Tags
    private String ability1Tag = "ability1";
    /**
     * The cooldown tag strings are used twice: as NBT keys and as the values stored under
     * "CurrentAbility". Renaming one changes both the saved data and which HUD branch matches.
     */
    private String ability1CooldownTag = "ability1Cooldown";
    private String ability2Tag = "ability2";
    private String ability2CooldownTag = "ability2Cooldown";
    private String ability3Tag = "ability3";
    private String ability3CooldownTag = "ability3Cooldown";
    private String ability4Tag = "ability4";
    private String ability4CooldownTag = "ability4Cooldown";
    private String ability5Tag = "ability5";
    private String ability5CooldownTag = "ability5Cooldown";
    private String utilityAbilityTag = "utilityAbility";
    private String utilityAbilityCooldownTag = "utilityAbilityCooldown";
    private String specialAbilityTag = "specialAbility";
    private String specialAbilityCooldownTag = "specialAbilityCooldown";

    /*///////////////////////////////////////////////////////////
                   General Suit/Other Info
    *////////////////////////////////////////////////////////////

    @Override
    public String getName() {

        // This name is part of every texture path and of the unlocalized item names
        // "item.sum.<name>.<armor>" compared in getArmorIconName and getArmorModel, so changing it
        // changes all of them.
        return "scarecrow";
    }

    @Override
    public String getDisplayName() {

        return "Scarecrow";
    }

    /** Set suit defense, tier, durability, etc */

    @Override
    public int getTier() {

        return 4;
    }

    @Override
    public double getDefense() {

        return SuitDefenseTypes.low;
    }

    @Override
    public SuitInfo getSuitInfo() {

        return new SuitInfo(LegendsDurability.lowDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
    }

    @Override
    public CreativeTabs getCreativeTab() {

        return SuperHeroesCreativeTabs.suitsDCTab;
    }

    @Override
    public String getRoleType(EntityPlayer player) {

        // Returns the same class value whatever player is passed.
        return LegendsRoleType.class_Controller;
    }

    /** Get Armor Texture */

    @Override
    public String getArmorIconName(ArmorType onArmorType, ItemStack stack,
                                   Entity entity) {

        // The texture path is built from a layer (2 for leggings, 1 for every other piece), a wear
        // level from 0 to 2, and the default or alt-suit folder.
        int layer;
        int damageAmount;

        if (onArmorType != ArmorType.LEGGINGS) {

            layer = 1;
        }
        else {

            layer = 2;
        }

        // Wear level compares func_77960_j against three quarters and one half of func_77958_k,
        // using integer division. If func_77958_k is 100, the thresholds are 50 + 25 = 75 and 50.
        // A value of 80 gives 2, 60 gives 1, and 50 gives 0. If func_77958_k is 7, the thresholds
        // become 3 + 1 = 4 and 3.
        if (stack.func_77960_j() > (stack.func_77958_k() / 2) + (stack
                .func_77958_k() / 4)) {

            damageAmount = 2;
        }
        else if (stack.func_77960_j() > (stack.func_77958_k() / 2)) {

            damageAmount = 1;
        }
        else {

            damageAmount = 0;
        }

        // For a leggings stack at wear level 1 this yields
        // "sum:textures/models/armors/scarecrow/default/scarecrow_2_1.png".
        String defaultTexture = "sum:textures/models/armors/" + getName() +
                "/default/" + getName() + "_" + layer + "_" + damageAmount +
                ".png";

        // The alt lookup runs only for players and EntityStand. Because hasAlts returns false in
        // this class, it is skipped and the default path below is used.
        if (entity instanceof EntityPlayer || entity instanceof EntityStand) {

            if (hasAlts() && stack != null) {

                // A stack whose item name matches the base suit exactly returns the default
                // texture before any alt name is tried.
                if (stack.func_77973_b().func_77658_a().equals("item" +
                        "." + "sum" + "." + getName() + "." + onArmorType
                        .name)) {

                    return defaultTexture;
                }

                // For each alt entry the expected name places the alt's toString between the suit
                // name and the armor name. On a match, the path uses a folder and file prefix
                // named after that alt.
                for (int i = 0; i < getAltSuits().size(); i++) {

                    if (stack.func_77973_b().func_77658_a().equals("item" +
                            "." + "sum" + "." + getName() + "." + getAltSuits()
                            .get(i).toString() + "." + onArmorType.name)) {

                        return "sum:textures/models/armors/" + getName() + "/"
                                + getAltSuits().get(i).toString()
                                + "/" + getName() + "_" + getAltSuits().get(i).toString() + "_" + layer + "_"
                                + damageAmount + ".png";
                    }
                }
            }
        }

        // Any other entity receives no texture path.
        if (!(entity instanceof EntityPlayer) && !(entity instanceof EntityStand)) {

            return null;
        }
        else {

            return defaultTexture;
        }
    }

    /** Get Armor Model*/

    @SideOnly(Side.CLIENT)

    @Override
    public ModelBiped getArmorModel(EntityLivingBase entityLiving,
                                    ItemStack itemStack, int armorSlot,
                                    ArmorType onArmorType) {

        // This fresh ModelBiped is replaced by the model that ClientProxy.getArmorModel returns
        // for the id.
        ModelBiped armorModel = new ModelBiped();

        int type = ((ItemArmor) itemStack.func_77973_b()).field_77881_a;

        int defaultArmorModelID = 157;

        if (itemStack != null) {

            // With hasAlts false, the else branch is the one taken: the default-id model is used
            // without the ModelPlayer cast.
            if (hasAlts()) {

                if (itemStack.func_77973_b().func_77658_a().equals
                        ("item" +
                                "." + "sum" + "." + getName() + "." +
                                onArmorType.name)) {

                    // In the alt branch the returned model must be a ModelPlayer, otherwise the
                    // cast throws ClassCastException.
                    armorModel = (ModelPlayer) ClientProxy.getArmorModel
                            (defaultArmorModelID);
                }

                for (int i = 0; i < getAltSuits().size(); i++) {

                    if (itemStack.func_77973_b().func_77658_a().equals
                            ("item" + "." + "sum" + "." + getName() + "." +
                                    getAltSuits().get(i).toString() + "." +
                            onArmorType.name)) {

                        armorModel = (ModelPlayer) ClientProxy.getArmorModel
                                (getAltSuitModelID(i));
                    }
                }
            }
            else {

                armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
            }

            // If ClientProxy returns null, the setup is skipped and the method falls through to
            // return null.
            if (armorModel != null) {

                // Part visibility follows armorSlot. Slot 0 shows field_78116_c and field_78114_d.
                // Slot 1 shows field_78115_e, field_78112_f and field_78113_g. Slot 2 shows
                // field_78115_e, field_78123_h and field_78124_i. Slot 3 shows field_78123_h and
                // field_78124_i.
                armorModel.field_78116_c.field_78806_j = armorSlot == 0;
                armorModel.field_78114_d.field_78806_j = armorSlot == 0;
                armorModel.field_78115_e.field_78806_j =
                        armorSlot == 1 || armorSlot == 2;
                armorModel.field_78112_f.field_78806_j = armorSlot == 1;
                armorModel.field_78113_g.field_78806_j = armorSlot == 1;
                armorModel.field_78123_h.field_78806_j =
                        armorSlot == 2 || armorSlot == 3;
                armorModel.field_78124_i.field_78806_j =
                        armorSlot == 2 || armorSlot == 3;
                // These flags are copied from the entity on every call, so the model always
                // reflects the entity currently being drawn.
                armorModel.field_78117_n = entityLiving.func_70093_af();
                armorModel.field_78093_q = entityLiving.func_70115_ae();
                armorModel.field_78091_s = entityLiving.func_70631_g_();
                // Reset to false here so that only the bow case below can turn it on for this
                // call.
                armorModel.field_78118_o = false;

                // Only ModelPlayer instances are told the slot; a plain ModelBiped has no
                // armorSlot field.
                if (armorModel instanceof ModelPlayer) {

                    ModelPlayer model = (ModelPlayer) armorModel;

                    model.armorSlot = armorSlot;
                }

                if (entityLiving instanceof EntityPlayer) {

                    armorModel.field_78120_m =
                            ((EntityPlayer) entityLiving).func_82169_q(0) !=
                                    null ? 1 : 0;
                    armorModel.field_78120_m =
                            ((EntityPlayer) entityLiving).func_71045_bC() !=
                                    null ? 1 : 0;

                    // While func_71057_bx is positive, the held stack's func_77975_n decides the
                    // pose. EnumAction.block sets field_78120_m to 3, EnumAction.bow sets
                    // field_78118_o, and any other action leaves the values set above.
                    if (((EntityPlayer) entityLiving).func_71057_bx() > 0) {

                        EnumAction enumaction =
                                ((EntityPlayer) entityLiving).func_71045_bC
                                        ().func_77975_n();

                        if (enumaction == EnumAction.block) {

                            armorModel.field_78120_m = 3;
                        }
                        else if (enumaction == EnumAction.bow) {

                            armorModel.field_78118_o = true;
                        }
                    }

                    // field_78807_k on field_78116_c is true only when PlayerHelper.isMaskOff
                    // reports the mask off. Every other case, non-players included, writes false,
                    // so a true from an earlier call never carries over.
                    if (PlayerHelper.isMaskOff((EntityPlayer) entityLiving)) {

                        armorModel.field_78116_c.field_78807_k = true;
                    }
                    else {

                        armorModel.field_78116_c.field_78807_k = false;
                    }
                }
                else {

                    armorModel.field_78116_c.field_78807_k = false;
                }

                // As with textures, only players and EntityStand get a model; any other entity
                // gets null even after the setup above.
                if (!(entityLiving instanceof EntityPlayer) && !(entityLiving instanceof EntityStand)) {

                    return null;
                }
                else {

                    return armorModel;
                }
            }
        }

        return null;
    }

    //Set up suit tags with their initial values.
    public void setTags(ItemStack itemstack, EntityPlayer player,
                        World world) {

        // Seeding happens only when the stack has no compound. Each timer starts at its maximum,
        // so onArmorTick's below-max test fails and no power fires on its own. Each cooldown also
        // starts at its maximum, so every ability is ready. For example, ability4 is stored as 300
        // and terror stays off until suitAbility4 writes 0. "CurrentAbility" starts as "", which
        // matches no branch in renderAbilityStatus, so the ability bar has length 0.
        if (!itemstack.func_77942_o()) {

            NBTTagCompound compound = new NBTTagCompound();

            // The new compound must be attached first, because every write below reaches it
            // through func_77978_p.
            itemstack.func_77982_d(compound);
            itemstack.func_77978_p().func_74768_a(ability1Tag,
                    ability1MaxTime);
            itemstack.func_77978_p().func_74768_a(ability1CooldownTag,
                    ability1CooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(ability2Tag,
                    ability2MaxTime);
            itemstack.func_77978_p().func_74768_a(ability2CooldownTag,
                    ability2CooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(ability3Tag,
                    ability3MaxTime);
            itemstack.func_77978_p().func_74768_a(ability3CooldownTag,
                    ability3CooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(ability4Tag,
                    ability4MaxTime);
            itemstack.func_77978_p().func_74768_a(ability4CooldownTag,
                    ability4CooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(ability5Tag,
                    ability5MaxTime);
            itemstack.func_77978_p().func_74768_a(ability5CooldownTag,
                    ability5CooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(utilityAbilityTag,
                    utilityAbilityMaxTime);
            itemstack.func_77978_p().func_74768_a
                    (utilityAbilityCooldownTag, utilityAbilityCooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(specialAbilityTag,
                    specialAbilityMaxTime);
            itemstack.func_77978_p().func_74768_a
                    (specialAbilityCooldownTag, specialAbilityCooldownMaxTime);
            itemstack.func_77978_p().func_74780_a(versionTag,
                    versionNum);

            itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
        }
    }

    //Render cooldowns for ability cooldowns
    @SideOnly(Side.CLIENT)

    @Override
    public void renderAbilityStatus(EntityPlayer player,
                                    AbilityBarEventDisplay gui, int posX,
                                    int posY) {

        ResourceLocation statusTexture = new ResourceLocation("legends",
                "textures/gui/charge_bar.png");

        int length = 0;
        int length2 = 0;

        LegendsCharacter character = LegendsHelper.getCharacter(player);

        ScaledResolution resolution = new ScaledResolution(gui.minecraft,
                gui.minecraft.field_71443_c, gui.minecraft.field_71440_d);

        int width = resolution.func_78326_a();
        int height = resolution.func_78328_b();

        int x = width - 23;
        int y = height - 23;

        // Bars are drawn only when the chest stack in slot 2 already carries a compound; without
        // one, nothing is drawn.
        if (SuitCheckerHelper.isWearingScarecrow(player) && player
                .func_82169_q(2).func_77942_o()) {

            int ability1Cooldown = player.func_82169_q(2).func_77978_p()
                    .func_74762_e(ability1CooldownTag);
            int ability2Cooldown = player.func_82169_q(2).func_77978_p()
                    .func_74762_e(ability2CooldownTag);
            int ability3Cooldown = player.func_82169_q(2).func_77978_p()
                    .func_74762_e(ability3CooldownTag);
            int ability4Cooldown = player.func_82169_q(2).func_77978_p()
                    .func_74762_e(ability4CooldownTag);
            int ability5Cooldown = player.func_82169_q(2).func_77978_p()
                    .func_74762_e(ability5CooldownTag);
            int utilityAbilityCooldown = player.func_82169_q(2)
                    .func_77978_p().func_74762_e(utilityAbilityCooldownTag);
            int specialAbilityCooldown = player.func_82169_q(2)
                    .func_77978_p().func_74762_e(specialAbilityCooldownTag);

            // Each cooldown becomes a fraction of its maximum scaled to 55, truncated. For
            // example, 50 of 100 gives 27 (27.5 truncated), and a full 100 gives 55.
            int ability1 = (int) ((((float) ability1Cooldown) /
                    ((float) ability1CooldownMaxTime)) * 55);
            int ability2 = (int) ((((float) ability2Cooldown) /
                    ((float) ability2CooldownMaxTime)) * 55);
            int ability3 = (int) ((((float) ability3Cooldown) /
                    ((float) ability3CooldownMaxTime)) * 55);
            int ability4 = (int) ((((float) ability4Cooldown) /
                    ((float) ability4CooldownMaxTime)) * 55);
            int ability5 = (int) ((((float) ability5Cooldown) /
                    ((float) ability5CooldownMaxTime)) * 55);
            int utilityAbility = (int) ((((float) utilityAbilityCooldown) /
                    ((float) utilityAbilityCooldownMaxTime)) * 55);
            // The special cooldown is scaled to 8 instead. For example, 500 of 1000 gives 4, and
            // only a full 1000 gives 8.
            int specialAbility = (int) ((((float) specialAbilityCooldown) /
                    ((float) specialAbilityCooldownMaxTime)) * 8);

            // The stored "CurrentAbility" string decides which ability's value sizes the bar, and
            // the first condition that matches wins. If no condition matches, length stays 0.
            if (player.func_82169_q(2).func_77978_p().func_74779_i
                    ("CurrentAbility").equals(ability1CooldownTag) || player
                    .func_82169_q(2).func_77978_p().func_74779_i
                            ("CurrentAbility").equals(specialAbilityCooldownTag)) {

                // The scaled value is turned into pixels: ability1 / 100 × 90. A full cooldown
                // gives 55 → 49.5 → 49 pixels, and 27 gives 24.
                length = (int) ((ability1 / 100f) * 90);
            }
            else if (player.func_82169_q(2).func_77978_p().func_74779_i
                    ("CurrentAbility").equals(ability2CooldownTag) || player
                    .func_82169_q(2).func_77978_p().func_74779_i
                            ("CurrentAbility").equals(specialAbilityCooldownTag)) {

                length = (int) ((ability2 / 100f) * 90);
            }
            else if (player.func_82169_q(2).func_77978_p().func_74779_i
                    ("CurrentAbility").equals(ability3CooldownTag) || player
                    .func_82169_q(2).func_77978_p().func_74779_i
                            ("CurrentAbility").equals(specialAbilityCooldownTag)) {

                length = (int) ((ability3 / 100f) * 90);
            }
            else if (player.func_82169_q(2).func_77978_p().func_74779_i
                    ("CurrentAbility").equals(ability4CooldownTag) || player
                    .func_82169_q(2).func_77978_p().func_74779_i
                            ("CurrentAbility").equals(specialAbilityCooldownTag)) {

                length = (int) ((ability4 / 100f) * 90);
            }
            else if (player.func_82169_q(2).func_77978_p().func_74779_i
                    ("CurrentAbility").equals(ability5CooldownTag) || player
                    .func_82169_q(2).func_77978_p().func_74779_i
                            ("CurrentAbility").equals(specialAbilityCooldownTag)) {

                length = (int) ((ability5 / 100f) * 90);
            }
            else if (player.func_82169_q(2).func_77978_p().func_74779_i
                    ("CurrentAbility").equals(utilityAbilityCooldownTag) || player
                    .func_82169_q(2).func_77978_p().func_74779_i
                            ("CurrentAbility").equals(specialAbilityCooldownTag)) {

                length = (int) ((utilityAbility / 100f) * 90);
            }

            // The special bar uses the same conversion: 8 → 7.2 → 7, while 7 → 6.3 → 6.
            length2 = (int) ((specialAbility / 100f) * 90);

            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            // The top edge is posY - 8 - length, so as length grows the bar extends upward while
            // its bottom stays at posY - 8.
            gui.func_73729_b(posX + 13, posY - 8 - length, ClassColors.orange, 6,
                    3, length);

            // The special bar is drawn inside a push/pop pair, so any matrix change during this
            // draw is undone afterwards.
            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);

            // Length 7 occurs only when specialAbility is 8, which needs the cooldown at its full
            // 1000; 999 scales to 7.992 → 7 → 6 pixels. The bar is therefore green only when the
            // special is ready and red otherwise. Its bottom sits at posY - 61, above the ability
            // bar.
            if (length2 == 7){

                gui.func_73729_b(posX + 13, posY - 61 - length2, ClassColors.green,
                        6, 3, length2);
            }
            else{

                gui.func_73729_b(posX + 13, posY - 61 - length2, ClassColors.red,
                        6, 3, length2);
            }

            GL11.glPopMatrix();
        }
    }
/**================================================================================================================================================================
 =========================================== Ability Package
 ================================================================================================================================================================*/

    /**
     * Ability Functionality
     ***/

    //Render Helmet Overlay
    @SideOnly(Side.CLIENT)

    @Override
    public void renderHelmetOverlay(ItemStack itemstack, EntityPlayer player,
                                    ScaledResolution resolution,
                                    float partialTicks,
                                    boolean hasScreen, int mouseX, int mouseY) {

        // Draws the tracked obsession in red near the top-left corner, at one forty-fifth of the
        // scaled width and height. For example, a width of 450 gives x = 10.
        if (player != null && SuitCheckerHelper.isWearingScarecrow(player)) {

            Minecraft mc = Minecraft.func_71410_x();
            // The "scarecrowOverlay" section opened here is closed by func_76319_b at the end of
            // the same guarded block, so the two calls always run as a pair.
            mc.field_71424_I.func_76320_a("scarecrowOverlay");

            int width = resolution.func_78326_a();
            int height = resolution.func_78328_b();
            int x = width / 45;
            int y = height / 45;
            int color = Color.RED.getRGB();
            double distance = 50;

            // "None" is shown unless PlayerHelper.hasObsession reports a target.
            String name = "None";

            if (PlayerHelper.hasObsession(player)) {

                name = PlayerHelper.getObsessionName(player);
            }

            mc.field_71466_p.func_78276_b(StringUtils.center(
                    LegendsChatFormat.bold + "Obsession", 16), x, y, color);
            // The name is centered to width 9 and shifted left by its length plus an extra amount.
            // The extra is 0 below 10 characters, 1 at 10, 3 at 11 or 12, 7 at 13, 9 at 14, and 10
            // from 15 up. For example, "None" (4 characters) is drawn at x + 16, and a
            // 12-character name at x + 20 - 15 = x + 5.
            mc.field_71466_p.func_78276_b(StringUtils.center(
                    name, 9), x + 20 - (name.length() +
                    (name.length() >= 10 ? (name.length() >= 11 ? (name.length() >= 12 ? (
                            name.length() >= 13 ? (name.length() >= 14 ? (name.length() >= 15 ? 10 : 9)
                                    : 7) : 3) : 3) : 1) : 0)),
                        y + 10, color);
            mc.field_71424_I.func_76319_b();
        }
    }
    /***
     CONTINUOUS ABILITIES
     */
    @Override
    public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World
            world, Side logical, int i, ItemStack itemStack) {

        // Everything, including the passive effects at the end, happens only while the wearing
        // check passes. setTags runs for every stack this method is called with, so each one gets
        // its own compound.
        if (SuitCheckerHelper.isWearingScarecrow(player)) {

            setTags(itemStack, player, world);

            // This is a reference comparison: only the stack object currently in slot 2 drives the
            // counters. A call made with any other stack skips them, so the timers move at most
            // once per call on the chest stack.
            if (itemStack == player.func_82169_q(2)) {

                int ability1 = itemStack.func_77978_p().func_74762_e(ability1Tag);
                int ability1Cooldown = itemStack.func_77978_p().func_74762_e(ability1CooldownTag);
                int ability2 = itemStack.func_77978_p().func_74762_e(ability2Tag);
                int ability2Cooldown = itemStack.func_77978_p().func_74762_e(ability2CooldownTag);
                int ability3 = itemStack.func_77978_p().func_74762_e(ability3Tag);
                int ability3Cooldown = itemStack.func_77978_p().func_74762_e(ability3CooldownTag);
                int ability4 = itemStack.func_77978_p().func_74762_e(ability4Tag);
                int ability4Cooldown = itemStack.func_77978_p().func_74762_e(ability4CooldownTag);
                int ability5 = itemStack.func_77978_p().func_74762_e(ability5Tag);
                int ability5Cooldown = itemStack.func_77978_p().func_74762_e(ability5CooldownTag);
                int utilityAbility = itemStack.func_77978_p().func_74762_e(utilityAbilityTag);
                int utilityAbilityCooldown = itemStack.func_77978_p().func_74762_e(utilityAbilityCooldownTag);
                int specialAbility = itemStack.func_77978_p().func_74762_e(specialAbilityTag);
                int specialAbilityCooldown = itemStack.func_77978_p().func_74762_e(specialAbilityCooldownTag);

                // Cooldowns advance only when world.field_72995_K is false, and each stops at its
                // maximum. The ability timers below have no such guard.
                if (!world.field_72995_K) {

                    if (ability1Cooldown < ability1CooldownMaxTime) {

                        ability1Cooldown++;
                    }

                    if (ability2Cooldown < ability2CooldownMaxTime) {

                        ability2Cooldown++;
                    }

                    if (ability3Cooldown < ability3CooldownMaxTime) {

                        ability3Cooldown++;
                    }

                    if (ability4Cooldown < ability4CooldownMaxTime) {

                        ability4Cooldown++;
                    }

                    if (ability5Cooldown < ability5CooldownMaxTime) {

                        ability5Cooldown++;
                    }

                    if (utilityAbilityCooldown < utilityAbilityCooldownMaxTime) {

                        utilityAbilityCooldown++;
                    }

                    if (specialAbilityCooldown < specialAbilityCooldownMaxTime) {

                        specialAbilityCooldown++;
                    }

                }

                // Each timer below its maximum calls its power once and then increments. With
                // ability1MaxTime at 1, arming gives exactly one fearGas call. The timer
                // increments even when PlayerHelper.hasCurrentAbility is false, so that tick is
                // used up without any effect.
                if (ability1 < ability1MaxTime) {

                    if (PlayerHelper.hasCurrentAbility(player)) {

                        PowersHandler.fearGas(player);
                    }

                    ability1++;
                }

                if (ability2 < ability2MaxTime) {

                    if (PlayerHelper.hasCurrentAbility(player)) {

                        EntityLivingBase entityLivingBase = LegendsHelper.getTarget(player, 50);
                        PowersHandler.obsession(player);
                    }

                    ability2++;
                }

                if (ability3 < ability3MaxTime) {

                    if (PlayerHelper.hasCurrentAbility(player)) {

                        // The third ability calls PowersHandler.combat with 20 once per arming.
                        PowersHandler.combat(player, 20);
                    }

                    ability3++;
                }

                if (ability4 < ability4MaxTime) {

                    if (PlayerHelper.hasCurrentAbility(player)) {

                        // Runs on each of the 300 ticks after suitAbility4 arms it, each time with
                        // a value of 10.
                        LegendsAbilities.terror(player, 10);
                    }

                    ability4++;
                }

                if (ability5 < ability5MaxTime) {

                    if (PlayerHelper.hasCurrentAbility(player)) {

                        PowersHandler.grenade(player);
                    }

                    ability5++;
                }

                if (utilityAbility < utilityAbilityMaxTime) {

                    if (PlayerHelper.hasCurrentAbility(player)) {

                        PowersHandler.pickpocket(player);
                    }

                    utilityAbility++;
                }

                if (specialAbility < specialAbilityMaxTime) {

                    if (PlayerHelper.hasCurrentAbility(player)) {

                        // Fear Unbound runs once per arming. While AbilityHelper reports it
                        // active, the passives below use the raised values.
                        PowersHandler.fearUnbound(player, 10);
                    }

                    specialAbility++;
                }

                // The counters were changed on local copies, so all fourteen are written back
                // here. Without these writes, the increments would be lost and every timer would
                // stay armed.
                itemStack.func_77978_p().func_74768_a(ability1Tag, ability1);
                itemStack.func_77978_p().func_74768_a(ability1CooldownTag, ability1Cooldown);
                itemStack.func_77978_p().func_74768_a(ability2Tag, ability2);
                itemStack.func_77978_p().func_74768_a(ability2CooldownTag, ability2Cooldown);
                itemStack.func_77978_p().func_74768_a(ability3Tag, ability3);
                itemStack.func_77978_p().func_74768_a(ability3CooldownTag, ability3Cooldown);
                itemStack.func_77978_p().func_74768_a(ability4Tag, ability4);
                itemStack.func_77978_p().func_74768_a(ability4CooldownTag, ability4Cooldown);
                itemStack.func_77978_p().func_74768_a(ability5Tag, ability5);
                itemStack.func_77978_p().func_74768_a(ability5CooldownTag, ability5Cooldown);
                itemStack.func_77978_p().func_74768_a(utilityAbilityTag, utilityAbility);
                itemStack.func_77978_p().func_74768_a(utilityAbilityCooldownTag, utilityAbilityCooldown);
                itemStack.func_77978_p().func_74768_a(specialAbilityTag, specialAbility);
                itemStack.func_77978_p().func_74768_a(specialAbilityCooldownTag, specialAbilityCooldown);
            }

            // Strength is 5 and fortitude 1, raised to 10 and 2 while Ability.fearUnbound is
            // active. Speed, stealth and composure are applied the same way on every call that
            // passes the wearing check, whichever piece it came from.
            LegendsAbilities.strength(player, AbilityHelper.isAbilityActive(player, Ability.fearUnbound) ? 10 : 5);
            LegendsAbilities.speed(player, 2, -1);
            LegendsAbilities.fortitude(player, AbilityHelper.isAbilityActive(player, Ability.fearUnbound) ? 2 : 1);
            LegendsAbilities.stealth(player);
            LegendsAbilities.composure(player);
        }
    }

    /**
     * COOLDOWNS
     ***/
    @Override
    public void suitAbility1(EntityPlayer player) {

        // "CurrentAbility" is written before the cooldown test, so the HUD switches to this bar
        // even when the ability is not ready. With a full cooldown the timer is set to 0, and
        // onArmorTick calls fearGas on the next chest tick. The cooldown is zeroed only if the
        // timer had already finished. For example, a freshly seeded stack (timer 1, cooldown 100)
        // becomes timer 0 and cooldown 0, and is ready again 100 server ticks later.
        if (SuitCheckerHelper.isWearingScarecrow(player)) {

            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);

            int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
            int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);

            if (ability1Cooldown >= ability1CooldownMaxTime) {

                player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);

                if (ability1 == ability1MaxTime) {

                    player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
                }
            }
        }
    }

    @Override
    public void suitAbility2(EntityPlayer player) {

        // Works like suitAbility1, but the zeroed timer lets onArmorTick call
        // PowersHandler.obsession on two ticks, because ability2MaxTime is 2.
        if (SuitCheckerHelper.isWearingScarecrow(player)) {

            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability2CooldownTag);

            int ability2 = player.func_82169_q(2).func_77978_p().func_74762_e(ability2Tag);
            int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);

            if (ability2Cooldown >= ability2CooldownMaxTime) {

                player.func_82169_q(2).func_77978_p().func_74768_a(ability2Tag, 0);

                if (ability2 == ability2MaxTime) {

                    player.func_82169_q(2).func_77978_p().func_74768_a(ability2CooldownTag, 0);
                }
            }
        }
    }

    @Override
    public void suitAbility3(EntityPlayer player) {

        // Works like suitAbility1 for the combat power, but the cooldown cap is 500 ticks.
        if (SuitCheckerHelper.isWearingScarecrow(player)) {

            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability3CooldownTag);

            int ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(ability3Tag);
            int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);

            if (ability3Cooldown >= ability3CooldownMaxTime) {

                player.func_82169_q(2).func_77978_p().func_74768_a(ability3Tag, 0);

                if (ability3 == ability3MaxTime) {

                    player.func_82169_q(2).func_77978_p().func_74768_a(ability3CooldownTag, 0);
                }
            }
        }
    }

    @Override
    public void suitAbility4(EntityPlayer player) {

        // Arming sets the terror timer to 0 for a 300-tick run and zeroes the cooldown at the same
        // moment. The next use therefore becomes possible 500 ticks after the trigger, 200 ticks
        // after the run ends.
        if (SuitCheckerHelper.isWearingScarecrow(player)) {

            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability4CooldownTag);

            int ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(ability4Tag);
            int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);

            if (ability4Cooldown >= ability4CooldownMaxTime) {

                player.func_82169_q(2).func_77978_p().func_74768_a(ability4Tag, 0);

                if (ability4 == ability4MaxTime) {

                    player.func_82169_q(2).func_77978_p().func_74768_a(ability4CooldownTag, 0);
                }
            }
        }
    }

    @Override
    public void suitAbility5(EntityPlayer player) {

        // Works like suitAbility1 for the grenade, with a 100-tick cooldown.
        if (SuitCheckerHelper.isWearingScarecrow(player)) {

            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability5CooldownTag);

            int ability5 = player.func_82169_q(2).func_77978_p().func_74762_e(ability5Tag);
            int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);

            if (ability5Cooldown >= ability5CooldownMaxTime) {

                player.func_82169_q(2).func_77978_p().func_74768_a(ability5Tag, 0);

                if (ability5 == ability5MaxTime) {

                    player.func_82169_q(2).func_77978_p().func_74768_a(ability5CooldownTag, 0);
                }
            }
        }
    }

    //Utility Item Ability
    @Override
    public void equipAbility(EntityPlayer player) {

        // Toggles the scythe in the inventory. If func_146028_b reports none, one new scythe is
        // added through func_70441_a; otherwise func_146026_a is called with the scythe item. This
        // path uses no cooldown and does not change "CurrentAbility".
        if (SuitCheckerHelper.isWearingScarecrow(player)) {

            if (!player.field_71071_by.func_146028_b(RegisterItemsSuperHeroes.scythe)) {

                player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsSuperHeroes.scythe));
            } else {

                player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.scythe);
            }
        }
    }

    @Override
    public void utilityAbility(EntityPlayer player) {

        // Works like the numbered abilities, arming one pickpocket call when its 100-tick cooldown
        // is full.
        if (SuitCheckerHelper.isWearingScarecrow(player)) {

            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", utilityAbilityCooldownTag);

            int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityTag);
            int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);

            if (utilityAbilityCooldown >= utilityAbilityCooldownMaxTime) {

                player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityTag, 0);

                if (utilityAbility == utilityAbilityMaxTime) {

                    player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 0);
                }
            }
        }
    }

    @Override
    public void specialAbility(EntityPlayer player) {

        // Arms one fearUnbound call. The 1000-tick cooldown is the one the second HUD bar tracks,
        // and that bar turns green only when the cooldown is full.
        if (SuitCheckerHelper.isWearingScarecrow(player)) {

            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", specialAbilityCooldownTag);

            int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityTag);
            int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);

            if (specialAbilityCooldown >= specialAbilityCooldownMaxTime) {

                player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityTag, 0);

                if (specialAbility == specialAbilityMaxTime) {

                    player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityCooldownTag, 0);
                }
            }
        }
    }

    /*///////////////////////////////////////////////////////////
                   Player Armor Items And Info
    *////////////////////////////////////////////////////////////
    @Override
    public Item getHelmet() {
        return scarecrowHelmet;
    }

    @Override
    public Item getChestplate() {
        return scarecrowChest;
    }

    @Override
    public Item getLeggings() {
        return scarecrowLegs;
    }

    @Override
    public Item getBoots() {
        return scarecrowBoots;
    }

    /**
     * Each setter stores the item in a static field shared by every instance and returns that same
     * item. The getters above then hand it back.
     */
    @Override
    public Item setHelmetItem(Item item) {
        scarecrowHelmet = item;
        return scarecrowHelmet;
    }

    @Override
    public Item setChestItem(Item item) {
        scarecrowChest = item;
        return scarecrowChest;
    }

    @Override
    public Item setLegsItem(Item item) {
        scarecrowLegs = item;
        return scarecrowLegs;
    }

    @Override
    public Item setBootsItem(Item item) {
        scarecrowBoots = item;
        return scarecrowBoots;
    }

    //Alt suit implementation

    @Override
    public boolean hasAlts() {

        // Returning false disables the alt branches in getArmorIconName and getArmorModel, and
        // stops setAltSuitsItem from adding.
        return false;
    }

    @Override
    public ArrayList getAltSuits() {

        // A new empty list is returned on each call, so the alt loops run zero times.
        ArrayList altSuit = new ArrayList();

        return altSuit;
    }

    @Override
    public String getAltNames(int pos) {

        String altName = "";

        return altName;
    }

    @Override
    public ArrayList setAltSuitsItem(Item item) {

        // The shared static list is returned whether or not the item was added.
        if (hasAlts()) {

            altSuitItems.add(item);
        }

        return altSuitItems;
    }

    @Override
    public ArrayList getAltSuitsItem() {

        return altSuitItems;
    }

    @Override
    public int getAltSuitModelID(int altPos) {

        // Returns 157 for every position, the same id getArmorModel uses by default.
        int modelID = 157;

        return modelID;
    }

    /*///////////////////////////////////////////////////////////
                   Construction of Suit
    *////////////////////////////////////////////////////////////

    @Override
    public int getCost() {

        return 23700;
    }

    @Override
    public List<ItemStack> getMaterials() {

        // Each entry gives an item, a count and a damage value. The two fabric entries differ only
        // in count and damage value, so they are separate requirements.
        List<ItemStack> materials = Lists.newArrayList();

        materials.add(new ItemStack(RegisterItems.fabric, 30, 9));
        materials.add(new ItemStack(RegisterItems.fabric, 9, 10));
        materials.add(new ItemStack(RegisterItems.stainedLeather, 4, 9));
        materials.add(new ItemStack(RegisterItems.straw, 20, 0));
        materials.add(new ItemStack(Items.field_151073_bk, 2, 0));
        materials.add(new ItemStack(Items.field_151100_aR, 1, 0));
        materials.add(new ItemStack(Items.field_151075_bm, 10, 0));

        return materials;
    }

    /*///////////////////////////////////////////////////////////
                              Power Info
    *////////////////////////////////////////////////////////////

    @Override
    public String getAlias() {

        return "Jonathan Crane";
    }

    @Override
    public ArrayList generatePowersTag() {

        // The stat lines are fixed text and are not read from the values onArmorTick passes. If
        // strength 5, speed 2 or fortitude 1 change there, these lines must be updated by hand.
        // Ability names come from the getAbility methods, and the empty strings are spacer lines.
        ArrayList<String> powers = new ArrayList<String>();

        powers.add(LegendsChatFormat.bold + "Alter-Ego: " +
                LegendsChatFormat.reset + getAlias());
        powers.add(LegendsChatFormat.bold + "Class: " +
                LegendsChatFormat.reset + "Controller");

        powers.add(LegendsChatFormat.bold + "Health: " +
                LegendsChatFormat.reset + "20");
        powers.add(LegendsChatFormat.bold + "Strength: " +
                LegendsChatFormat.reset + "5");
        powers.add(LegendsChatFormat.bold + "Speed: " +
                LegendsChatFormat.reset + "2 (When Sprinting)");
        powers.add(LegendsChatFormat.bold + "Fortitude: " +
                LegendsChatFormat.reset + "1");
        powers.add(LegendsChatFormat.bold + "Stealth");

        powers.add(LegendsChatFormat.bold + "Ability 1: " +
                LegendsChatFormat.reset + getAbility1());
        powers.add(LegendsChatFormat.bold + "Ability 2: " +
                LegendsChatFormat.reset + getAbility2());
        powers.add(LegendsChatFormat.bold + "Ability 3: " +
                LegendsChatFormat.reset + getAbility3());
        powers.add(LegendsChatFormat.bold + "Ability 4: " +
                LegendsChatFormat.reset + getAbility4());
        powers.add(LegendsChatFormat.bold + "Ability 5: " +
                LegendsChatFormat.reset + getAbility5());
        powers.add(LegendsChatFormat.bold + "Equip: " +
                LegendsChatFormat.reset + getEquipAbility());
        powers.add(LegendsChatFormat.bold + "Utility: " +
                LegendsChatFormat.reset + getUtilityAbility());
        powers.add(LegendsChatFormat.bold + "Special: " +
                LegendsChatFormat.reset + getSpecialAbility());
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Special Description:");
        powers.add("Scarecrow infects all nearby with Fear");
        powers.add("Gas, making himself appear as a large");
        powers.add("monster. Due to this, Scarecrow's abilities");
        powers.add("are increased against all those who are");
        powers.add("affected.");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Immunities:");
        powers.add("- Fear");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Weaknesses:");
        powers.add("- Composure");
        powers.add("- Batman (Immune to tracking)");

        return powers;
    }

    /**
     * Links to triggers: ability1 fires PowersHandler.fearGas, ability2 obsession, ability3
     * combat, ability4 LegendsAbilities.terror and ability5 grenade. The utility ability fires
     * pickpocket and the special fires fearUnbound.
     */
    @Override
    public String getAbility1() {

        return "Fear Gas";
    }

    @Override
    public String getAbility2() {

        return "Obsession";
    }

    @Override
    public String getAbility3() {

        return "Violent Dancing";
    }

    @Override
    public String getAbility4() {

        return "Terror Aura";
    }

    @Override
    public String getAbility5() {

        return "Grenade";
    }

    @Override
    public String getEquipAbility() {
        // Names the item that equipAbility adds to or removes from the inventory.
        return "Scythe";
    }

    @Override
    public String getUtilityAbility() {

        return "Pickpocket";
    }

    @Override
    public String getSpecialAbility() {

        return "Fear Unbound";
    }


     /*///////////////////////////////////////////////////////////
                               Bio Stuff
    *////////////////////////////////////////////////////////////

    @Override
    public ArrayList getBio() {

        // A new list of fixed lines is built on each call, so callers can change it without
        // affecting later calls.
        ArrayList<String> bio = new ArrayList<String>();

        bio.add("Jonathan Crane's Fear Toxin can have");
        bio.add("very powerful effects on the mind,");
        bio.add("manifesting one's fears into reality. When");
        bio.add("under the influnce, the subject will begin");
        bio.add("experiencing vivid hallucinations, which");
        bio.add("Crane uses to his advantage to prey on his");
        bio.add("victims.");

        return bio;
    }
}
