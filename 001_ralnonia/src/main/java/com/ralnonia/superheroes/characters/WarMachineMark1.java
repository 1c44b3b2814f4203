/*
 * Defines a wearable suit character: its rank and skill-point rules, armor textures and model,
 * per-stack ability timers and energy, HUD drawing, per-tick effects and the text for its info
 * screens. The key handlers such as suitAbility1 only arm a move, by zeroing its counter in the
 * slot-2 stack's compound once the matching cooldown is full. onArmorTick then fires the move,
 * raises the counter back to its maximum and lets the cooldown climb again by one step per tick on
 * the side where field_72995_K is false. renderAbilityStatus and renderHelmetOverlay only read
 * those keys and the "Energy" value that energyManagement maintains.
 */
package com.ralnonia.superheroes.characters;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsImmunities;
import com.ralnonia.legends.abilities.LegendsWeaknesses;
import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.abilities.classpowers.ClassAbility;
import com.ralnonia.legends.abilities.status.StatusAbility;
import com.ralnonia.legends.abilities.timed.TimedAbility;
import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.handlers.AbilityBarEventDisplay;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.management.ArmorType;
import com.ralnonia.legends.management.ClassColors;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsDurability;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsMathHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.LegendsStringFormatter;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.SuitDefenseTypes;
import com.ralnonia.legends.management.SuitInfo;
import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.legends.management.interfaces.IHero;
import com.ralnonia.legends.management.interfaces.IMoving;
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.management.interfaces.ITech;
import com.ralnonia.legends.management.interfaces.ITelescopicVision;
import com.ralnonia.legends.management.interfaces.IWeaponWheel;
import com.ralnonia.legends.management.interfaces.WarMachineMarkID;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.proxies.ClientProxy;
import com.ralnonia.superheroes.characters.ironman.Mark2;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;
import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;
import com.ralnonia.superheroes.management.interfaces.IRepulsor;
import com.ralnonia.superheroes.management.ironman.IronMan;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.client.GuiIngameForge;

import org.apache.commons.lang3.text.WordUtils;
import org.lwjgl.opengl.GL11;

/**
 * One instance holds the ability timing constants and tag names, and the armor Item references are
 * static, so all instances share them. Per-player state lives in LegendsProperties or in the
 * compound of the stack in armor slot 2, never in instance fields. Instance fields are set only in
 * the constructor, so one object can serve several wearers.
 */
public class WarMachineMark1 extends LegendsCharacter implements IHero, IRoleType, IRepulsor, WarMachineMarkID, ITelescopicVision, IWeaponWheel, ITech, IMoving {
    // HUD Overlays
    public static final ResourceLocation defaultHud = new ResourceLocation("sum", "textures/gui/warmachine/hud/default.png");
    public static final ResourceLocation infoHud = new ResourceLocation("sum", "textures/gui/warmachine/elements/info.png");
    /**
     * energyBar is the frame and energyTexture the fill that renderAbilityStatus draws inside it.
     * A local int named energyBar in that method shadows this field, which is why the method
     * refers to it as WarMachineMark1.energyBar.
     */
    public static final ResourceLocation energyBar = new ResourceLocation("sum", "textures/gui/warmachine/elements/energy/energy_bar.png");
    public static final ResourceLocation energyTexture = new ResourceLocation("sum", "textures/gui/warmachine/elements/energy/energy.png");
    /**
     * Drawn over the full screen by renderHelmetOverlay when isInUnsuitableEnvironment is true and
     * the health warning does not take precedence.
     */
    public static final ResourceLocation errorEnvironmentHud = new ResourceLocation("sum", "textures/gui/warmachine/elements/notifications/error_enviro.png");
    public static final ResourceLocation errorTemperatureHud = new ResourceLocation("sum", "textures/gui/warmachine/elements/notifications/error_temp.png");
    /**
     * Full-screen warning for health below 4. It takes priority over the environment warning, so
     * the two are never drawn in the same frame.
     */
    public static final ResourceLocation vitalsHud = new ResourceLocation("sum", "textures/gui/warmachine/elements/notifications/vitals.png");
    /**
     * Stretched over the whole screen and shifted by two bounded offsets whenever a target passes
     * the same-world check.
     */
    public static final ResourceLocation targeting = new ResourceLocation("sum", "textures/gui/warmachine/elements/targeting.png");

    // Iron Man Armor Pieces
    public static Item ironManHelmet;
    /**
     * Static, so every WarMachineMark1 instance shares one set of piece Items. The set*Item
     * methods assign them, the get* methods return them, and they stay null until assigned.
     */
    public static Item ironManChest;
    public static Item ironManLegs;
    public static Item ironManBoots;

    // Timing Stuff
    private int ability1MaxTime, ability1CooldownMaxTime,
            ability2MaxTime, ability2CooldownMaxTime,
            ability3MaxTime, ability3CooldownMaxTime,
            ability4MaxTime, ability4CooldownMaxTime,
            ability5MaxTime, ability5CooldownMaxTime,
            equipAbilityMaxTime, equipAbilityCooldownMaxTime,
            utilityAbilityMaxTime, utilityAbilityCooldownMaxTime,
            specialAbilityMaxTime, specialAbilityCooldownMaxTime;
    private int energyMax = 1000, rechargeMax = 1000;
    /**
     * Each pair names two integer keys in the slot-2 stack's compound. The plain tag counts up to
     * its MaxTime while a move is pending, and the Cooldown tag counts up to its CooldownMaxTime,
     * after which the move can be armed again. The Cooldown tag string is also what the arming
     * methods write into "CurrentAbility".
     */
    private String ability1Tag, ability1CooldownTag,
            ability2Tag, ability2CooldownTag,
            ability3Tag, ability3CooldownTag,
            ability4Tag, ability4CooldownTag,
            ability5Tag, ability5CooldownTag,
            equipAbilityTag, equipAbilityCooldownTag,
            utilityAbilityTag, utilityAbilityCooldownTag,
            specialAbilityTag, specialAbilityCooldownTag;

    /**
     * Every MaxTime is 1, so arming a move lets onArmorTick fire it exactly once before the
     * counter is back at its limit. Cooldown maxima count server-side increments: ability1 is
     * ready again 50 increments after arming, and the special move after 1000. renderAbilityStatus
     * divides by these maxima, so they must stay above zero.
     */
    public WarMachineMark1() {
        this.ability1MaxTime = 1;
        this.ability1CooldownMaxTime = 50;
        this.ability1Tag = "ability1";
        this.ability1CooldownTag = "ability1Cooldown";

        this.ability2MaxTime = 1;
        this.ability2CooldownMaxTime = 100;
        this.ability2Tag = "ability2";
        this.ability2CooldownTag = "ability2Cooldown";

        this.ability3MaxTime = 1;
        this.ability3CooldownMaxTime = 500;
        this.ability3Tag = "ability3";
        this.ability3CooldownTag = "ability3Cooldown";

        this.ability4MaxTime = 1;
        this.ability4CooldownMaxTime = 200;
        this.ability4Tag = "ability4";
        this.ability4CooldownTag = "ability4Cooldown";

        this.ability5MaxTime = 1;
        this.ability5CooldownMaxTime = 30;
        this.ability5Tag = "ability5";
        this.ability5CooldownTag = "ability5Cooldown";

        this.equipAbilityMaxTime = 1;
        this.equipAbilityCooldownMaxTime = 50;
        this.equipAbilityTag = "equipAbility";
        this.equipAbilityCooldownTag = "equipAbilityCooldown";

        this.utilityAbilityMaxTime = 1;
        this.utilityAbilityCooldownMaxTime = 300;
        this.utilityAbilityTag = "utilityAbility";
        this.utilityAbilityCooldownTag = "utilityAbilityCooldown";

        this.specialAbilityMaxTime = 1;
        this.specialAbilityCooldownMaxTime = 1000;
        this.specialAbilityTag = "specialAbility";
        this.specialAbilityCooldownTag = "specialAbilityCooldown";
    }

    @Override
    public String getName() {
        // Built from getIndex, so index 1 yields "warmachine_mark1". The same index also chooses
        // the texture folder and file names in getArmorIconName.
        return "warmachine_mark" + getIndex();
    }

    @Override
    public String getDisplayName() {
        return "War Machine's (Mark " + getIndex() + ")";
    }

    @Override
    public int getIndex() {
        return 1;
    }

    @Override
    public int getTier(EntityPlayer player, String alt) {
        return 5;
    }

    @Override
    public double getDefense() {
        return (SuitDefenseTypes.high);
    }

    @Override
    public SuitInfo getSuitInfo() {
        return new SuitInfo(LegendsDurability.highDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
    }

    @Override
    public int getRank(EntityPlayer player) {
        // Rank is read from a LegendsProperties entry rather than from the armor stack, and rankUp
        // writes the same entry.
        return LegendsProperties.RANK_WARMACHINE_MARK1.get(player);
    }

    @Override
    public LegendsProperties getSkillPoints(EntityPlayer player) {
        return LegendsProperties.SKILLPTS_WARMACHINE_MARK1;
    }

    /**
     * Ranks stop at 6: a player at rank 5 may buy rank 6, and at rank 6 nothing happens. For
     * example, a player at rank 3 needs at least getCharacterRankUpCost for rank 4, which is
     * deducted from SKILLPTS_WARMACHINE_MARK1 before RANK_WARMACHINE_MARK1 is raised. With too few
     * points the call changes nothing and sends no message.
     */
    @Override
    public void rankUp(EntityPlayer player) {
        if (getRank(player) + 1 <= 6) {
            // The property value is cast to Integer for the comparison, so the skill-point
            // property must hold an Integer or this cast throws ClassCastException.
            if ((Integer) getSkillPoints(player).get(player) >= PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1)) {
                LegendsProperties.SKILLPTS_WARMACHINE_MARK1.incr(player, -PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1));
                LegendsProperties.RANK_WARMACHINE_MARK1.set(player, getRank(player) + 1);
            }
        }
    }

    @Override
    public ClassAbility getClassAbility(EntityPlayer player) {
        return ClassAbility.tank;
    }

    public int getModelID(EntityLivingBase entity) {
        // getArmorModel passes this id to ClientProxy.getArmorModel. The entity argument is not
        // consulted, so every wearer gets the same id.
        return 189;
    }

    @Override
    public Vec3 getRepulsorColor(EntityPlayer player) {
        return LegendsRenderHelper.getColorFromHex("FFA500");
    }

    @Override
    public CreativeTabs getCreativeTab() {
        return SuperHeroesCreativeTabs.suitsMarvelTab;
    }

    @Override
    public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity) {
        // Leggings use texture layer 2; every other piece uses layer 1.
        int layer = onArmorType != ArmorType.LEGGINGS ? 1 : 2;
        // Chooses one of three wear textures by comparing func_77960_j with func_77958_k. Above
        // three quarters of the limit gives 2, above half gives 1, and anything else gives 0. With
        // a limit of 400, a value of 301 selects 2, 250 selects 1 and 200 selects 0. Integer
        // division rounds each threshold down for odd limits.
        int damageAmount = stack.func_77960_j() > (stack.func_77958_k() / 2) + (stack.func_77958_k() / 4) ? 2 : stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0;
        // For example, leggings at wear stage 1 resolve to
        // sum:textures/models/armors/warmachine/mark1/mark1_2_1.png, so every layer and stage
        // combination needs its own file.
        String defaultTexture = "sum:textures/models/armors/warmachine/mark" + getIndex() + "/mark" + getIndex() + "_" + layer + "_" + damageAmount + ".png";

        // Returning null when canRenderArmor refuses gives the caller no texture for this piece.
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
        int defaultArmorModelID = getModelID(entityLiving);

        if (itemStack != null) {
            // The model is looked up in ClientProxy by id. A null result falls through to the
            // final null return.
            armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
            if (armorModel != null) {
                // Only the fields for armorSlot are made visible. Slot 0 turns on field_78116_c
                // and field_78114_d, and slot 1 turns on field_78115_e, field_78113_g and
                // field_78112_f. Slot 2 shares field_78115_e with slot 1 and shares field_78124_i
                // and field_78123_h with slot 3. Every flag is rewritten on each call, so whatever
                // the model held from an earlier call is replaced.
                armorModel.field_78116_c.field_78806_j = armorSlot == 0;
                armorModel.field_78114_d.field_78806_j = armorSlot == 0;
                armorModel.field_78115_e.field_78806_j = armorSlot == 1 || armorSlot == 2;
                armorModel.field_78113_g.field_78806_j = armorSlot == 1;
                armorModel.field_78112_f.field_78806_j = armorSlot == 1;
                armorModel.field_78124_i.field_78806_j = armorSlot == 2 || armorSlot == 3;
                armorModel.field_78123_h.field_78806_j = armorSlot == 2 || armorSlot == 3;

                // These state flags are copied from the entity on each call. field_78118_o starts
                // false and is set again below only in the bow case.
                armorModel.field_78117_n = entityLiving.func_70093_af();
                armorModel.field_78093_q = entityLiving.func_70115_ae();
                armorModel.field_78091_s = entityLiving.func_70631_g_();
                armorModel.field_78118_o = false;

                // ModelPlayer instances also receive armorSlot in their own field.
                if(armorModel instanceof ModelPlayer) {
                    ModelPlayer model = (ModelPlayer)armorModel;
                    model.armorSlot = armorSlot;
                }

                if (entityLiving instanceof EntityPlayer) {
                    armorModel.field_78120_m = ((EntityPlayer) entityLiving).func_82169_q(0) != null ? 1 : 0;
                    armorModel.field_78120_m = ((EntityPlayer) entityLiving).func_71045_bC() != null ? 1 : 0;

                    // While func_71057_bx is above zero, the action of the held stack decides the
                    // pose. A block action sets field_78120_m to 3, a bow action sets
                    // field_78118_o, and any other action keeps the value chosen just above.
                    if (((EntityPlayer) entityLiving).func_71057_bx() > 0) {
                        EnumAction enumaction = ((EntityPlayer) entityLiving).func_71045_bC().func_77975_n();

                        if (enumaction == EnumAction.block) {
                            armorModel.field_78120_m = 3;
                        } else if (enumaction == EnumAction.bow) {
                            armorModel.field_78118_o = true;
                        }
                    }
                } else {
                    if (entityLiving instanceof EntityLivingBase) {
                        armorModel.field_78120_m = entityLiving.func_71124_b(0) != null ? 1 : 0;
                    } else {
                        armorModel.field_78120_m = 0;
                    }

                    // For wearers that are not players, the field_78807_k flag of field_78116_c is
                    // cleared.
                    armorModel.field_78116_c.field_78807_k = false;
                }

                // The render check comes last, so a refused entity still gets its model flags
                // updated above but receives null.
                if (LegendsRenderHelper.canRenderArmor(entityLiving)) {
                    return armorModel;
                } else {
                    return null;
                }
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    @Override
    public ResourceLocation getWheelTexture(EntityPlayer player) {
        // Must be the same sheet that renderAbilityStatus binds as gadgetsTexture, because the
        // gadget coordinates below index into it.
        return new ResourceLocation("sum", "textures/gui/warmachine/gadgetsicon.png");
    }

    @Override
    public int wheelSize(EntityPlayer player) {
        // Two gadgets, matching the two key values that openWeaponWheel accepts.
        return 2;
    }

    // Gadget 1 (Left)
    @Override
    public int gadget1TextureX(EntityPlayer player) {
        // Gadget 1 is the 18 by 14 region at (18, 0) of the sheet. renderAbilityStatus repeats
        // these numbers literally, so changing them here also means changing that draw call.
        return 18;
    }

    @Override
    public int gadget1TextureY(EntityPlayer player) {
        return 0;
    }

    @Override
    public int gadget1Width(EntityPlayer player) {
        final int gadget = 18;
        return gadget;
    }

    @Override
    public int gadget1Height(EntityPlayer player) {
        final int gadget = 14;
        return gadget;
    }

    @Override
    public int gadget1WidthOffset(EntityPlayer player) {
        return 4;
    }

    // Gadget 2 (Right)
    @Override
    public int gadget2TextureX(EntityPlayer player) {
        // Gadget 2 is the 18 by 14 region at (0, 0), directly left of gadget 1 on the sheet.
        return 0;
    }

    @Override
    public int gadget2TextureY(EntityPlayer player) {
        return 0;
    }

    @Override
    public int gadget2Width(EntityPlayer player) {
        final int gadget = 18;
        return gadget;
    }

    @Override
    public int gadget2Height(EntityPlayer player) {
        final int gadget = 14;
        return gadget;
    }

    @Override
    public int gadget2WidthOffset(EntityPlayer player) {
        return 0;
    }

    @Override
    public int gadget2HeightOffset(EntityPlayer player) {
        return -1;
    }

    @Override
    public void openWeaponWheel(EntityPlayer player, int key) {
        // Key 1 selects gadget 1 and key 2 selects gadget 2, but only when that gadget is not
        // already current, so repeating a key makes no further setWeaponWheelGadget call. Any
        // other key value is ignored.
        if (key == 1 && PlayerHelper.getCurrentWeaponWheelIndex(player) != 1) { // Left Gadget
            PlayerHelper.setWeaponWheelGadget(player, 1);
        } else if (key == 2 && PlayerHelper.getCurrentWeaponWheelIndex(player) != 2) { // Right Gadget
            PlayerHelper.setWeaponWheelGadget(player, 2);
        }
    }

    public void setTags(ItemStack itemstack, EntityPlayer player, World world) {
        // Initialises only when the stack has no compound or the compound lacks ability1Tag, so
        // later calls never reset values already stored. Counters start at their MaxTime and
        // cooldowns at their maximum, so nothing fires on the first tick and every move can be
        // armed at once. An existing compound is reused, which keeps its other keys.
        if (!itemstack.func_77942_o() || !itemstack.func_77978_p().func_74764_b(ability1Tag)) {
            NBTTagCompound tagCompound = itemstack.func_77942_o() ? itemstack.func_77978_p() : new NBTTagCompound();
            itemstack.func_77982_d(tagCompound);

            itemstack.func_77978_p().func_74768_a(ability1Tag, ability1MaxTime);
            itemstack.func_77978_p().func_74768_a(ability1CooldownTag, ability1CooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(ability2Tag, ability2MaxTime);
            itemstack.func_77978_p().func_74768_a(ability2CooldownTag, ability2CooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(ability3Tag, ability3MaxTime);
            itemstack.func_77978_p().func_74768_a(ability3CooldownTag, ability3CooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(ability4Tag, ability4MaxTime);
            itemstack.func_77978_p().func_74768_a(ability4CooldownTag, ability4CooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(ability5Tag, ability5MaxTime);
            itemstack.func_77978_p().func_74768_a(ability5CooldownTag, ability5CooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(equipAbilityTag, equipAbilityMaxTime);
            itemstack.func_77978_p().func_74768_a(equipAbilityCooldownTag, equipAbilityCooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(utilityAbilityTag, utilityAbilityMaxTime);
            itemstack.func_77978_p().func_74768_a(utilityAbilityCooldownTag, utilityAbilityCooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(specialAbilityTag, specialAbilityMaxTime);
            itemstack.func_77978_p().func_74768_a(specialAbilityCooldownTag, specialAbilityCooldownMaxTime);
            itemstack.func_77978_p().func_74778_a("CurrentAbility", "");

            // Extra
            itemstack.func_77978_p().func_74768_a("Powered", 0);
            // The suit starts at 1000 energy with Powered 0, which isPowered reads as working, and
            // with Recharge 0, meaning no recharge cycle is running.
            itemstack.func_77978_p().func_74768_a("Energy", 1000);
            itemstack.func_77978_p().func_74768_a("Recharge", 0);
        }
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY) {
        // Cooldown bars use the shared charge_bar texture, and gadget icons come from the same
        // sheet that getWheelTexture returns.
        ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");
        ResourceLocation gadgetsTexture = new ResourceLocation("sum", "textures/gui/warmachine/gadgetsicon.png");
        int length1 = 0, length2 = 0, length3 = 0, length4 = 0, length5 = 0, length6 = 0, length7 = 0, length8 = 0;

        // Nothing is drawn unless the wearer passes isWearingWarMachine and the slot-2 stack has a
        // compound.
        if (SuitCheckerHelper.isWearingWarMachine(player)) {
            if (player.func_82169_q(2).func_77942_o()) {
                int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
                int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
                int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
                int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
                int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
                int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
                int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
                int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);

                // Each cooldown is first scaled to whole steps from 0 to 5. For example, ability1
                // at 30 of 50 gives (int)(0.6 * 5) = 3. The special move is scaled to 8 steps
                // instead.
                int ability1 = (int) (((float) ability1Cooldown / (float) ability1CooldownMaxTime) * 5F);
                int ability2 = (int) (((float) ability2Cooldown / (float) ability2CooldownMaxTime) * 5F);
                int ability3 = (int) (((float) ability3Cooldown / (float) ability3CooldownMaxTime) * 5F);
                int ability4 = (int) (((float) ability4Cooldown / (float) ability4CooldownMaxTime) * 5F);
                int ability5 = (int) (((float) ability5Cooldown / (float) ability5CooldownMaxTime) * 5F);
                int equipAbility = (int) (((float) equipAbilityCooldown / (float) equipAbilityCooldownMaxTime) * 5F);
                int utilityAbility = (int) (((float) utilityAbilityCooldown / (float) utilityAbilityCooldownMaxTime) * 5F);
                int specialAbility = (int) (((float) specialAbilityCooldown / (float) specialAbilityCooldownMaxTime) * 8F);

                // Steps become pixel lengths through (int)(steps / 100 * 90): 5 steps give 4, 4
                // give 3, 3 give 2, 2 give 1 and 1 gives 0. A full special bar of 8 steps gives
                // (int)7.2 = 7, and no smaller step count reaches 7.
                length1 = (int) ((ability1 / 100F) * 90);
                length2 = (int) ((ability2 / 100F) * 90);
                length3 = (int) ((ability3 / 100F) * 90);
                length4 = (int) ((ability4 / 100F) * 90);
                length5 = (int) ((ability5 / 100F) * 90);
                length6 = (int) ((equipAbility / 100F) * 90);
                length7 = (int) ((utilityAbility / 100F) * 90);
                length8 = (int) ((specialAbility / 100F) * 90);

                GL11.glPushMatrix();
                    gui.minecraft.func_110434_K().func_110577_a(statusTexture);
                    // Each bar grows upward from its own baseline (posY - 54, - 46 and so on down
                    // to - 6, then - 61 for the special), 8 pixels apart, because its length is
                    // subtracted from the y position.
                    gui.func_73729_b(posX+13, posY-54-length1, ClassColors.green, 6, 3, length1);
                GL11.glPopMatrix();
                GL11.glPushMatrix();
                    gui.minecraft.func_110434_K().func_110577_a(statusTexture);
                    gui.func_73729_b(posX+13, posY-46-length2, ClassColors.green, 6, 3, length2);
                GL11.glPopMatrix();
                GL11.glPushMatrix();
                    gui.minecraft.func_110434_K().func_110577_a(statusTexture);
                    gui.func_73729_b(posX+13, posY-38-length3, ClassColors.green, 6, 3, length3);
                GL11.glPopMatrix();
                GL11.glPushMatrix();
                    gui.minecraft.func_110434_K().func_110577_a(statusTexture);
                    gui.func_73729_b(posX+13, posY-30-length4, ClassColors.green, 6, 3, length4);
                GL11.glPopMatrix();
                GL11.glPushMatrix();
                    gui.minecraft.func_110434_K().func_110577_a(statusTexture);
                    gui.func_73729_b(posX+13, posY-22-length5, ClassColors.green, 6, 3, length5);
                GL11.glPopMatrix();
                GL11.glPushMatrix();
                    gui.minecraft.func_110434_K().func_110577_a(statusTexture);
                    gui.func_73729_b(posX+13, posY-14-length6, ClassColors.green, 6, 3, length6);
                GL11.glPopMatrix();
                GL11.glPushMatrix();
                    gui.minecraft.func_110434_K().func_110577_a(statusTexture);
                    gui.func_73729_b(posX+13, posY-6-length7, ClassColors.green, 6, 3, length7);
                GL11.glPopMatrix();
                GL11.glPushMatrix();
                    gui.minecraft.func_110434_K().func_110577_a(statusTexture);
                    // The special bar uses ClassColors.green only at length 7, which needs the
                    // cooldown at its full 1000. Any partial charge is drawn with ClassColors.red.
                    if (length8 == 7) {
                        gui.func_73729_b(posX+13, posY-61-length8, ClassColors.green, 6, 3, length8);
                    } else {
                        gui.func_73729_b(posX+13, posY-61-length8, ClassColors.red, 6, 3, length8);
                    }

                GL11.glPopMatrix();

                // Gadget icons and the energy gauge appear only at helmet stage 0. armorAbility
                // moves the stage to 1 or 4 through PowersHandler.helmetStage.
                if (PlayerHelper.getHelmetStage(player) == 0) {
                    // Weapon Wheel
                    if (PlayerHelper.getCurrentWeaponWheelIndex(player) == 1) {
                        // Draws the selected gadget's icon from the same sheet regions that
                        // gadget1TextureX and gadget2TextureX describe. No icon is drawn for a
                        // wheel index other than 1 or 2.
                        gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
                        gui.func_73729_b(posX - 17, posY - 18, 18, 0, 18, 14); // Left Gadget
                    } else if (PlayerHelper.getCurrentWeaponWheelIndex(player) == 2) {
                        gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
                        gui.func_73729_b(posX - 20, posY - 18, 0, 0, 18, 14); // Right Gadget
                    }

                    // Power Level + Bar
                    if (PlayerHelper.getHelmetStage(player) == 0 && gui.minecraft.field_71474_y.field_74320_O == 0 && SuitCheckerHelper.isWearingWarMachine(player) && player.func_82169_q(2).func_77942_o()) {
                        // The gauge also needs field_74320_O of the game settings to equal 0 and
                        // an "Energy" key on the slot-2 compound. The repeated stage and wearing
                        // checks above are already true at this point.
                        if (player.func_82169_q(2).func_77978_p().func_74764_b("Energy")) {
                            // The fill height is scaled twice: stored energy over 1000 times 90,
                            // then that result over 100 times 90. With energy 500 this gives 45
                            // and then (int)40.5 = 40 pixels, and a full 1000 gives 81. While
                            // IRONMAN_OVERCHARGE is above zero, the fill is drawn from 1000
                            // whatever is stored.
                            int energy = (int) (((LegendsProperties.IRONMAN_OVERCHARGE.get(player) > 0 ? 1000.0 : player.func_82169_q(2).func_77978_p().func_74769_h("Energy")) / 1000.0) * 90.0);
                            int energyBar = (int) ((energy / 100F) * 90);
                            int left = posX / 13;
                            // The text row depends on GuiIngameForge.left_height, so it moves
                            // whenever that value changes.
                            int top = (posY - GuiIngameForge.left_height) / 2;

                            // The cast applies before the division, so a stored 1000 shows 100%
                            // and 995 shows 99%. Unlike the fill, this text does not substitute
                            // 1000 during overcharge, so it reflects the raw stored value.
                            gui.func_73731_b(gui.minecraft.field_71466_p, String.valueOf((int) player.func_82169_q(2).func_77978_p().func_74769_h("Energy") / 10) + "%", left + 2, top - 11, Color.CYAN.getRGB());

                            GL11.glPushMatrix();
                            gui.minecraft.func_110434_K().func_110577_a(WarMachineMark1.energyBar);
                            // The frame is 85 pixels tall with its top 83 pixels above posY / 2 +
                            // 40. The fill's bottom edge at posY / 2 + 40 therefore lies inside
                            // the frame.
                            gui.func_73729_b(posX / 13 - 10, (posY / 2) + 40 - 83, 0, 0, 8, 85);
                            GL11.glPopMatrix();

                            GL11.glPushMatrix();
                            gui.minecraft.func_110434_K().func_110577_a(energyTexture);
                            gui.func_73729_b(posX / 13 - 8, (posY / 2) + 40 - energyBar, 0, 0, 4, energyBar);
                            GL11.glPopMatrix();
                        }
                    }
                }
            }
        }
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void renderHelmetOverlay(ItemStack itemstack, EntityPlayer player, ScaledResolution resolution, float partialTicks, boolean hasScreen, int mouseX, int mouseY) {

        // Nothing is drawn without a stack in armor slot 3.
        if (player.func_82169_q(3) != null) {
            Minecraft mc = Minecraft.func_71410_x();
            int width = resolution.func_78326_a();
            int height = resolution.func_78328_b();

            // All overlay drawing, including target info and warnings, sits inside this stage-0
            // block. Any helmet stage other than 0 therefore hides all of it together.
            if (PlayerHelper.getHelmetStage(player) == 0) {

                // Render HUD Overlay
                GL11.glPushMatrix();
                // Blending is switched on, and depth testing, alpha testing and depth writes are
                // switched off, so the textured quad covers the screen without depth clipping.
                // Every change is reversed after the draw, so later rendering starts from the
                // state restored here.
                GL11.glEnable(GL11.GL_BLEND);
                GL11.glClearDepth(1.0);
                GL11.glDisable(GL11.GL_DEPTH_TEST);
                GL11.glDisable(GL11.GL_ALPHA_TEST);
                GL11.glDepthMask(false);
                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
                Minecraft.func_71410_x().field_71446_o.func_110577_a(defaultHud);
                // The tessellator fetched here is reused by the targeting and warning quads below,
                // which is one reason those quads sit inside this block.
                Tessellator tessellator = Tessellator.field_78398_a;
                tessellator.func_78382_b();
                // The four vertices span the scaled resolution at z -90 with texture coordinates 0
                // to 1, stretching the whole texture over the screen.
                tessellator.func_78374_a(0.0, resolution.func_78328_b(), -90.0, 0.0, 1.0);
                tessellator.func_78374_a(resolution.func_78326_a(), resolution.func_78328_b(), -90.0, 1.0, 1.0);
                tessellator.func_78374_a(resolution.func_78326_a(), 0.0, -90.0, 1.0, 0.0);
                tessellator.func_78374_a(0.0, 0.0, -90.0, 0.0, 0.0);
                tessellator.func_78381_a();
                GL11.glDepthMask(true);
                GL11.glEnable(GL11.GL_DEPTH_TEST);
                GL11.glEnable(GL11.GL_ALPHA_TEST);
                GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
                GL11.glDisable(GL11.GL_BLEND);
                GL11.glPopMatrix();

            // Renders target info
            if (!LegendsProperties.TRACKING_OFF.get(player)) {
                // Target info appears for a War Machine wearer or for an active legacy of class
                // LegacyRegistry.stark. It is suppressed while TRACKING_OFF is set.
                if (SuitCheckerHelper.isWearingWarMachine(player) || (LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) == LegacyRegistry.stark)) {
                    int x = width / 2 + 50;
                    int y = height / 2;
                    int color = Color.GREEN.getRGB();
                    // The text block starts 50 pixels right of the screen centre. The crosshair
                    // search uses a range of 70.0 while TELESCOPIC_VISION is above zero and 30.0
                    // otherwise.
                    Entity target = LegendsHelper.getTargetFromCrosshairs(player, 1.0f, LegendsProperties.TELESCOPIC_VISION.get(player) > 0 ? 70.0D : 30.0D);

                    // All target text and the targeting quad are drawn only after isInSameWorld
                    // passes for the wearer and the found entity.
                    if(LegendsHelper.isInSameWorld(player, target)) {
                        if (target instanceof EntityPlayer) {
                            // Invisible players get no text, but the targeting quad below is still
                            // drawn for them.
                            if (!PlayerHelper.isInvisible((EntityPlayer) target)) {
                                EntityPlayer subject = (EntityPlayer) target;
                                // These defaults cover targets that reveal nothing. Tier, analysis
                                // and durability keep their placeholder text unless one of the
                                // cases below fills them.
                                String identity = "Identified: N/A", legacy = "Analysis: Unknown", tier = "Tier: Unknown", health = "Health: " + LegendsHelper.getTargetHealth(player, subject), distance = "Distance: " + String.format("%.02f", LegendsHelper.getTargetDistance(player, subject)), durability = "Durability: N/A";

                                // There are three cases. A character with a readable identity
                                // shows its name, tier and durability, computed as suit max damage
                                // minus suit damage. An active legacy shows its name and
                                // durability, plus its class unless hidden. Anything else shows
                                // only getTargetName.
                                if (LegendsHelper.getCharacter(subject) != null && LegendsHelper.canReadIdentity(subject)) {
                                    identity = "Identified: " + LegendsHelper.getCharacterDisplayName(subject);
                                    tier = "Tier: " + LegendsHelper.getCharacter(subject).getTier(subject, SuitCheckerHelper.getProperAltName(subject));
                                    durability = "Durability: " + (DamageHelper.getSuitMaxDamage(subject) - DamageHelper.getSuitDamage(subject));
                                } else if (LegacyHelper.isActive(subject)) {
                                    identity = "Identified: " + LegacyHelper.getProperLegacyPlayerDisplayName(subject);
                                    if(!LegacyHelper.isHiddenLegacy(subject)){
                                        legacy = "Analysis: " + LegacyHelper.getLegacyClass(subject).getDisplayName();
                                    }
                                    durability = "Durability: " + (DamageHelper.getSuitMaxDamage(subject) - DamageHelper.getSuitDamage(subject));
                                } else {
                                    identity = "Identified: " + LegendsHelper.getTargetName(player, target);
                                }

                                mc.field_71466_p.func_78276_b(identity, x, y + 5, color);

                                // The layout is chosen by what the target is, not by which
                                // identity case ran. A character whose identity cannot be read
                                // still gets the tier row, which then reads "Tier: Unknown".
                                if (LegendsHelper.getCharacter(subject) != null) {
                                    // Rows step down by 10 pixels. The vitals heading is indented
                                    // by a quarter of the identity text's width, and the value
                                    // rows by that amount minus 10.
                                    mc.field_71466_p.func_78276_b(tier, x, y + 15, color);
                                    if (LegendsHelper.getTargetDistance(player, target) > 0.0F) {
                                        mc.field_71466_p.func_78276_b(distance, x, y + 25, color);
                                    }
                                    mc.field_71466_p.func_78276_b("", x, y + 35, color);
                                    mc.field_71466_p.func_78276_b("--Vitals--", x + mc.field_71466_p.func_78256_a(identity) / 4, y + 45, color);
                                    if (LegendsHelper.getTargetHealth(player, target) > 0.0F) {
                                        mc.field_71466_p.func_78276_b(health, x + mc.field_71466_p.func_78256_a(identity) / 4 - 10, y + 55, color);
                                    }
                                    mc.field_71466_p.func_78276_b(durability, x + mc.field_71466_p.func_78256_a(identity) / 4 - 10, y + 65, color);
                                } else if (LegacyHelper.isActive(subject)) {
                                    // Legacy targets get two rows above the distance row, analysis
                                    // and tier, so each later row sits 10 pixels lower than in the
                                    // character layout.
                                    mc.field_71466_p.func_78276_b(legacy, x, y + 15, color);
                                    mc.field_71466_p.func_78276_b(tier, x, y + 25, color);
                                    if (LegendsHelper.getTargetDistance(player, target) > 0.0F) {
                                        mc.field_71466_p.func_78276_b(distance, x, y + 35, color);
                                    }
                                    mc.field_71466_p.func_78276_b("", x, y + 45, color);
                                    mc.field_71466_p.func_78276_b("--Vitals--", x + mc.field_71466_p.func_78256_a(identity) / 4, y + 55, color);
                                    if (LegendsHelper.getTargetHealth(player, target) > 0.0F) {
                                        mc.field_71466_p.func_78276_b(health, x + mc.field_71466_p.func_78256_a(identity) / 4 - 10, y + 65, color);
                                    }
                                    mc.field_71466_p.func_78276_b(durability, x + mc.field_71466_p.func_78256_a(identity) / 4 - 10, y + 75, color);
                                } else {
                                    // Without a character or legacy, the distance row moves up to
                                    // y + 15, and the oxygen value from func_70086_ai replaces
                                    // durability.
                                    if (LegendsHelper.getTargetDistance(player, target) > 0.0F) {
                                        mc.field_71466_p.func_78276_b(distance, x, y + 15, color);
                                    }
                                    mc.field_71466_p.func_78276_b("", x, y + 25, color);
                                    mc.field_71466_p.func_78276_b("--Vitals--", x + mc.field_71466_p.func_78256_a(identity) / 4, y + 35, color);
                                    if (LegendsHelper.getTargetHealth(player, target) > 0.0F) {
                                        mc.field_71466_p.func_78276_b(health, x + mc.field_71466_p.func_78256_a(identity) / 4 - 10, y + 45, color);
                                    }
                                    mc.field_71466_p.func_78276_b("Oxygen: " + target.func_70086_ai(), x + mc.field_71466_p.func_78256_a(identity) / 4 - 10, y + 55, color);
                                }
                            }
                            GL11.glPushMatrix();
                            // Before the targeting quad is drawn, it is shifted by two offsets,
                            // each passed through MathHelper.func_76131_a with bounds -4 and 4.
                            // One offset comes from the field_70165_t difference and the other
                            // from the field_70161_v difference, each plus half of the wearer's
                            // field_70125_A.
                            GL11.glTranslatef(MathHelper.func_76131_a((float) (target.field_70165_t - player.field_70165_t) + player.field_70125_A / 2f, -4.0F, 4.0F), MathHelper.func_76131_a((float) (target.field_70161_v - player.field_70161_v) + player.field_70125_A / 2f, -4.0F, 4.0F), 0.0F);
                            Minecraft.func_71410_x().field_71446_o.func_110577_a(targeting);
                            tessellator.func_78382_b();
                            tessellator.func_78374_a(0.0, resolution.func_78328_b(), -90.0, 0.0, 1.0);
                            tessellator.func_78374_a(resolution.func_78326_a(), resolution.func_78328_b(), -90.0, 1.0, 1.0);
                            tessellator.func_78374_a(resolution.func_78326_a(), 0.0, -90.0, 1.0, 0.0);
                            tessellator.func_78374_a(0.0, 0.0, -90.0, 0.0, 0.0);
                            tessellator.func_78381_a();
                            GL11.glPopMatrix();
                        } else {
                            // Non-player targets build their strings here. The text is skipped
                            // when getTargetName returns an empty string, but the targeting quad
                            // below is drawn either way.
                            String identity = "Identified: " + LegendsHelper.getTargetName(player, target);
                            String distance = "Distance: " + String.format("%.02f", LegendsHelper.getTargetDistance(player, target));
                            String health = "Health: " + LegendsHelper.getTargetHealth(player, target);
                            if (!"".equals(LegendsHelper.getTargetName(player, target))) {
                                mc.field_71466_p.func_78276_b(identity, x, y + 5, color);

                                if (LegendsHelper.getTargetDistance(player, target) > 0.0F) {
                                    mc.field_71466_p.func_78276_b(distance, x, y + 15, color);
                                }
                                mc.field_71466_p.func_78276_b("", x, y + 25, color);
                                mc.field_71466_p.func_78276_b("--Vitals--", x + mc.field_71466_p.func_78256_a(identity) / 4, y + 35, color);
                                if (LegendsHelper.getTargetHealth(player, target) > 0.0F) {
                                    mc.field_71466_p.func_78276_b(health, x + mc.field_71466_p.func_78256_a(identity) / 4 - 10, y + 45, color);
                                }
                                mc.field_71466_p.func_78276_b("Oxygen: " + target.func_70086_ai(), x + mc.field_71466_p.func_78256_a(identity) / 4 - 10, y + 55, color);
                            }
                            GL11.glPushMatrix();
                            GL11.glTranslatef(MathHelper.func_76131_a((float) (target.field_70165_t - player.field_70165_t) + player.field_70125_A / 2f, -4.0F, 4.0F), MathHelper.func_76131_a((float) (target.field_70161_v - player.field_70161_v) + player.field_70125_A / 2f, -4.0F, 4.0F), 0.0F);
                            Minecraft.func_71410_x().field_71446_o.func_110577_a(targeting);
                            tessellator.func_78382_b();
                            tessellator.func_78374_a(0.0, resolution.func_78328_b(), -90.0, 0.0, 1.0);
                            tessellator.func_78374_a(resolution.func_78326_a(), resolution.func_78328_b(), -90.0, 1.0, 1.0);
                            tessellator.func_78374_a(resolution.func_78326_a(), 0.0, -90.0, 1.0, 0.0);
                            tessellator.func_78374_a(0.0, 0.0, -90.0, 0.0, 0.0);
                            tessellator.func_78381_a();
                            GL11.glPopMatrix();
                        }
                    }
                }
            }

            // Warnings need the slot-2 compound to carry an "Energy" key. At most one of the two
            // warnings is drawn per frame.
            if (SuitCheckerHelper.isWearingWarMachine(player) && player.func_82169_q(2).func_77942_o()) {
                // Health
                if (player.func_82169_q(2).func_77978_p().func_74764_b("Energy")) {
                    // When func_110143_aJ is below 4.0, the vitals warning is drawn and the
                    // environment warning is skipped, even if the wearer is also in deep water or
                    // above the altitude cap.
                    if (player.func_110143_aJ() < 4.0F) {
                        GL11.glPushMatrix();
                        GL11.glEnable(GL11.GL_BLEND);
                        GL11.glClearDepth(1.0);
                        GL11.glDisable(GL11.GL_DEPTH_TEST);
                        GL11.glDisable(GL11.GL_ALPHA_TEST);
                        GL11.glDepthMask(false);
                        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                        GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
                        Minecraft.func_71410_x().field_71446_o.func_110577_a(vitalsHud);
                        tessellator.func_78382_b();
                        tessellator.func_78374_a(0.0, resolution.func_78328_b(), -90.0, 0.0, 1.0);
                        tessellator.func_78374_a(resolution.func_78326_a(), resolution.func_78328_b(), -90.0, 1.0, 1.0);
                        tessellator.func_78374_a(resolution.func_78326_a(), 0.0, -90.0, 1.0, 0.0);
                        tessellator.func_78374_a(0.0, 0.0, -90.0, 0.0, 0.0);
                        tessellator.func_78381_a();
                        GL11.glDepthMask(true);
                        GL11.glEnable(GL11.GL_DEPTH_TEST);
                        GL11.glEnable(GL11.GL_ALPHA_TEST);
                        GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
                        GL11.glDisable(GL11.GL_BLEND);
                        GL11.glPopMatrix();
                    } else if (isInUnsuitableEnvironment(player)) {
                        GL11.glPushMatrix();
                        GL11.glEnable(GL11.GL_BLEND);
                        GL11.glClearDepth(1.0);
                        GL11.glDisable(GL11.GL_DEPTH_TEST);
                        GL11.glDisable(GL11.GL_ALPHA_TEST);
                        GL11.glDepthMask(false);
                        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                        GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
                        Minecraft.func_71410_x().field_71446_o.func_110577_a(errorEnvironmentHud);
                        tessellator.func_78382_b();
                        tessellator.func_78374_a(0.0, resolution.func_78328_b(), -90.0, 0.0, 1.0);
                        tessellator.func_78374_a(resolution.func_78326_a(), resolution.func_78328_b(), -90.0, 1.0, 1.0);
                        tessellator.func_78374_a(resolution.func_78326_a(), 0.0, -90.0, 1.0, 0.0);
                        tessellator.func_78374_a(0.0, 0.0, -90.0, 0.0, 0.0);
                        tessellator.func_78381_a();
                        GL11.glDepthMask(true);
                        GL11.glEnable(GL11.GL_DEPTH_TEST);
                        GL11.glEnable(GL11.GL_ALPHA_TEST);
                        GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
                        GL11.glDisable(GL11.GL_BLEND);
                        GL11.glPopMatrix();
                    }
                }
            }
            }
        }
    }

    @Override
    public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack) {
        // Nothing happens unless both the full-suit check and LegendsHelper.canUseArmor pass.
        // setTags runs on whichever piece is ticking.
        if (SuitCheckerHelper.isWearingWarMachine(player) && LegendsHelper.canUseArmor(player)) {
            setTags(itemStack, player, world);

            // Timers live only on the slot-2 stack, so this block runs only when the ticking stack
            // is that same object, compared by reference. The other pieces go straight to the
            // effects below.
            if (itemStack == player.func_82169_q(2)) {
                // All sixteen values are read once here and written back together after the firing
                // checks. The increments and firings in between work only on these local copies.
                int ability1 = itemStack.func_77978_p().func_74762_e(ability1Tag), ability1Cooldown = itemStack.func_77978_p().func_74762_e(ability1CooldownTag),
                        ability2 = itemStack.func_77978_p().func_74762_e(ability2Tag), ability2Cooldown = itemStack.func_77978_p().func_74762_e(ability2CooldownTag),
                        ability3 = itemStack.func_77978_p().func_74762_e(ability3Tag), ability3Cooldown = itemStack.func_77978_p().func_74762_e(ability3CooldownTag),
                        ability4 = itemStack.func_77978_p().func_74762_e(ability4Tag), ability4Cooldown = itemStack.func_77978_p().func_74762_e(ability4CooldownTag),
                        ability5 = itemStack.func_77978_p().func_74762_e(ability5Tag), ability5Cooldown = itemStack.func_77978_p().func_74762_e(ability5CooldownTag),
                        equipAbility = itemStack.func_77978_p().func_74762_e(equipAbilityTag), equipAbilityCooldown = itemStack.func_77978_p().func_74762_e(equipAbilityCooldownTag),
                        utilityAbility = itemStack.func_77978_p().func_74762_e(utilityAbilityTag), utilityAbilityCooldown = itemStack.func_77978_p().func_74762_e(utilityAbilityCooldownTag),
                        specialAbility = itemStack.func_77978_p().func_74762_e(specialAbilityTag), specialAbilityCooldown = itemStack.func_77978_p().func_74762_e(specialAbilityCooldownTag);

                // Cooldowns
                if (!world.field_72995_K) {
                    // Cooldowns rise by one per call only where field_72995_K is false, and they
                    // stop at their maximum. The other side writes back what it read. Energy is
                    // updated in the same branch.
                    if (ability1Cooldown < ability1CooldownMaxTime)
                        ability1Cooldown++;
                    if (ability2Cooldown < ability2CooldownMaxTime)
                        ability2Cooldown++;
                    if (ability3Cooldown < ability3CooldownMaxTime)
                        ability3Cooldown++;
                    if (ability4Cooldown < ability4CooldownMaxTime)
                        ability4Cooldown++;
                    if (ability5Cooldown < ability5CooldownMaxTime)
                        ability5Cooldown++;
                    if (equipAbilityCooldown < equipAbilityCooldownMaxTime)
                        equipAbilityCooldown++;
                    if (utilityAbilityCooldown < utilityAbilityCooldownMaxTime)
                        utilityAbilityCooldown++;
                    if (specialAbilityCooldown < specialAbilityCooldownMaxTime)
                        specialAbilityCooldown++;

                    // Energy uses recharge speed 2 and flight drainage 8. isPowered is evaluated
                    // before the call, so on the pass that brings Powered from 1 to 0 the stored
                    // energy is still written as 0.
                    energyManagement(player, itemStack, 2, 8, isPowered(player), isInUnsuitableEnvironment(player), overcharged(player));
                }

                // Abilities
                if (ability1 < ability1MaxTime) {
                    // A counter below MaxTime means suitAbility1 armed the move. The blast fires
                    // only if hasCurrentAbility holds and at least 50 energy remains now. The
                    // counter is raised either way, so a failed check does not retry on the next
                    // tick.
                    LegendsHelper.getTarget(player, 50.0);
                    if (PlayerHelper.hasCurrentAbility(player) && IronMan.getEnergy(player, itemStack) >= 50) {
                        PowersHandler.repulsor(player, 2);
                    }
                    ability1++;
                }
                // Same pattern, with 100 energy for the beam, matching the 10% message in
                // suitAbility2.
                if (ability2 < ability2MaxTime) {
                    LegendsHelper.getTarget(player, 50.0);
                    if (PlayerHelper.hasCurrentAbility(player) && IronMan.getEnergy(player, itemStack) >= 100) {
                        PowersHandler.repulsorBeam(player, 2);
                    }
                    ability2++;
                }
                // The unibeam needs 250 of 1000 energy, the 25% stated in suitAbility3's message.
                if (ability3 < ability3MaxTime) {
                    LegendsHelper.getTarget(player, 50.0);
                    if (PlayerHelper.hasCurrentAbility(player) && IronMan.getEnergy(player, itemStack) >= 250) {
                        PowersHandler.unibeam(player, 5);
                    }
                    ability3++;
                }
                if (ability4 < ability4MaxTime) {
                    // Shoot current weapon
                    if (PlayerHelper.hasCurrentAbility(player)) {
                        // The weapon fired is chosen by the current weapon wheel index, which
                        // openWeaponWheel sets to 1 or 2, and the isWearingShiny result is passed
                        // along.
                        PowersHandler.ironManArsenal(player, PlayerHelper.getCurrentWeaponWheelIndex(player), LegendsHelper.isWearingShiny(player));
                    }
                    ability4++;
                }
                // Arming ability 5 has no effect in this method beyond running its counter back up
                // to the maximum.
                if (ability5 < ability5MaxTime) {
                    ability5++;
                }
                if (equipAbility < equipAbilityMaxTime) {
                    if (PlayerHelper.hasCurrentAbility(player)) {
                        // The dodge is started with the value 10. The sound is played only where
                        // field_72995_K is false.
                        TimedAbility.dodge.start(player, 10);

                        if (!player.field_70170_p.field_72995_K) {
                            player.field_70170_p.func_72956_a(player, "sum:ironman_dodge", 0.5F, 1.0F);
                        }
                    }
                    equipAbility++;
                }
                if (utilityAbility < utilityAbilityMaxTime) {
                    if (PlayerHelper.hasCurrentAbility(player))
                        PowersHandler.minigun(player, 5);
                    utilityAbility++;
                }
                if (specialAbility < specialAbilityMaxTime) {
                    // The special move calls PowersHandler.exWife with no energy check, unlike the
                    // three beam moves.
                    LegendsHelper.getTarget(player, 50.0);
                    if (PlayerHelper.hasCurrentAbility(player)) {
                        PowersHandler.exWife(player, 2);
                    }
                    specialAbility++;
                }

                // Writing the locals back is what commits both the firing and the cooldown
                // progress. Without it, an armed counter would stay below MaxTime and the move
                // would fire on every tick.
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
                itemStack.func_77978_p().func_74768_a(equipAbilityTag, equipAbility);
                itemStack.func_77978_p().func_74768_a(equipAbilityCooldownTag, equipAbilityCooldown);
                itemStack.func_77978_p().func_74768_a(utilityAbilityTag, utilityAbility);
                itemStack.func_77978_p().func_74768_a(utilityAbilityCooldownTag, utilityAbilityCooldown);
                itemStack.func_77978_p().func_74768_a(specialAbilityTag, specialAbility);
                itemStack.func_77978_p().func_74768_a(specialAbilityCooldownTag, specialAbilityCooldown);
            }

            // Armor Abilities
            StatusAbility.strength.run(player, 14);
            // These effects sit outside the slot-2 block, so they run for every ticking piece that
            // passes the outer check. Flight uses isPowered and the energy on the slot-2 stack.
            StatusAbility.jumpBoost.run(player, 1);
            LegendsAbilities.fortitude(player, 4);
            LegendsAbilities.fireResistance(player, 1);
            flight1(player, 2, isPowered(player), player.func_82169_q(2));
            LegendsAbilities.bulletProof(player);

            if (PlayerHelper.getHelmetStage(player) == 0) {
                // Enhanced vision is tied to helmet stage 0, the same stage that shows the HUD.
                LegendsAbilities.enhancedVision(player);
            }

            // Immunities
            LegendsImmunities.poison(player);
            LegendsImmunities.bleeding(player);
            LegendsImmunities.fearToxin(player);

            // Weaknesses
            LegendsWeaknesses.emp(player);

            // While the suit is powered and either under the EMP effect or in an unsuitable
            // environment, Powered is set to 5. isPowered then stays false until energyManagement
            // has counted Powered down to 0, one step per multiple of 20 in getTicks. If the
            // condition still holds then, Powered is set to 5 again.
            if(isPowered(player) && getWeaknesses(player)) {
                malfunction(player, 5);
            }

            if (StatHelper.isAbilityActive(player, Stat.lightningAura)) {
                // Under lightningAura, a tick without an active poweredCooldown starts one with
                // value 10. While that cooldown is active, each tick where getTicks is a multiple
                // of 800 causes a malfunction of 5.
                if (!StatHelper.isAbilityActive(player, Stat.poweredCooldown)) {
                    PowersHandler.poweredCooldown(player, 10);
                } else if (LegendsHelper.getTicks(player) % 800 == 0) {
                    malfunction(player, 5);
                }
            }

            // Footstep sounds need field_70122_E true, moving, not flying, not in water and not
            // invisible. When func_70051_ag is true, a sound plays every 8 ticks with a random
            // first argument up to 0.3. Otherwise it plays every 15 ticks with a random first
            // argument up to 0.5.
            if (!PlayerHelper.isFlying(player) && PlayerHelper.isMoving(player) && player.field_70122_E && !player.func_70090_H() && !PlayerHelper.isInvisible(player)) {
                if (player.func_70051_ag()) {
                    if (LegendsHelper.getTicks(player) % 8 == 0) {
                        LegendsHelper.playIronManWalkSoundEffect(player, (float) (0.0F + (Math.random() * 0.3F)), 1F);
                    }
                } else {
                    if (LegendsHelper.getTicks(player) % 15 == 0) {
                        LegendsHelper.playIronManWalkSoundEffect(player, (float) (0.0F + (Math.random() * 0.5F)), 1F);
                    }
                }
            }
        }
    }

    // Energy Management
    public static void energyManagement(EntityPlayer player, ItemStack armor, int rechargeSpeed, int flightDrainage, boolean powered,
                                        boolean environmentError, boolean overcharged) {
        // Updates "Energy", "Recharge" and "Powered" on the given stack, and does nothing if the
        // wearer has no character. The local limits are both 1000. For example, on a recharge pass
        // with energy 990, recharge 0, no environment error and no cloaking, only the trickle
        // applies, giving 995.
        if (LegendsHelper.getCharacter(player) != null) {
            int energyMax = 1000, rechargeMax = 1000;
            int energy = armor.func_77978_p().func_74762_e("Energy");
            int recharge = armor.func_77978_p().func_74762_e("Recharge");
            int power = armor.func_77978_p().func_74762_e("Powered");

            // Recharge logic runs only while field_70122_E is true, on ticks where getTicks is a
            // multiple of rechargeSpeed, and while none of REPULSOR, REPULSOR_BEAM or UNIBEAM is
            // above zero.
            if (player.field_70122_E) {
                if (LegendsHelper.getTicks(player) % rechargeSpeed == 0) {
                    if (LegendsProperties.REPULSOR.get(player) <= 0 && LegendsProperties.REPULSOR_BEAM.get(player) <= 0 && LegendsProperties.UNIBEAM.get(player) <= 0) {
                        // A negative value on a recharge pass is reset to 0 and starts a recharge
                        // cycle at 1.
                        if (energy < 0) {
                            energy = 0;
                            recharge = 1;
                        }
                        // A cycle starting at 1 runs 51, 101 and so on up to 951, then 1001. The
                        // 20th pass reaches 1001, which resets to 0 before the +10 check, so 19
                        // passes add 10 each.
                        if (recharge < rechargeMax && recharge >= 1) {
                            recharge = (int) (recharge + 50F);
                        }
                        // The cap applies only when not overcharged, and only on recharge passes.
                        // Outside those passes, addEnergy or overcharge can leave energy above
                        // 1000.
                        if (energy >= energyMax && !overcharged) {
                            energy = energyMax;
                        }
                        if (recharge >= rechargeMax) {
                            recharge = 0;
                        }
                        if (recharge >= 1 && energy < energyMax) {
                            energy += 10;
                        }
                        // The trickle of 5 needs no recharge cycle. It stops at the cap, during
                        // environment errors and while cloaking.
                        if (player.field_70122_E && energy < energyMax && !environmentError && !PlayerHelper.isCloaking(player)) {
                            energy = (int) (energy + 5F);
                        }
                        // An environment error drains 25 per recharge pass. With no cycle running
                        // the net change is -25, and with a cycle running it is +10 - 25 = -15.
                        if (environmentError) {
                            energy -= 25;
                        }
                    }
                }
            }

            // This clamp runs on every pass, so a negative value left by consumeEnergy becomes 0
            // even when the recharge branch is skipped. In that case no recharge cycle is started.
            if (energy < 0) {
                energy = 0;
            }

            // Cloaking is switched off through PowersHandler.cloak(player, 0) once energy is
            // empty.
            if (energy <= 0 && PlayerHelper.isCloaking(player)) {
                PowersHandler.cloak(player, 0);
            }

            // Whenever field_70122_E is false, one point is lost on each tick where getTicks is a
            // multiple of flightDrainage. This happens after the clamp, so a stored value of -1 is
            // possible until the next pass.
            if (!player.field_70122_E) {
                if (LegendsHelper.getTicks(player) % flightDrainage == 0) {
                    energy--;
                }
            }

            // Powered is a malfunction countdown: any non-zero value means unpowered, and it falls
            // by one whenever getTicks is a multiple of 20.
            if (LegendsHelper.getTicks(player) % 20 == 0) {
                if (power > 0) {
                    power--;
                }
                if (power < 0) {
                    power = 0;
                }
            }

            // An unpowered suit stores 0 energy and discards the computed value, so a malfunction
            // empties the suit. Recharge and Powered are written either way.
            if (!powered) {
                armor.func_77978_p().func_74768_a("Energy", 0);
            } else {
                armor.func_77978_p().func_74768_a("Energy", energy);
            }

            armor.func_77978_p().func_74768_a("Recharge", recharge);
            armor.func_77978_p().func_74768_a("Powered", power);

        }
    }

    public static int getEnergy(EntityPlayer player, ItemStack armor) {
        // Reads the stored value directly, with no overcharge substitution; the player argument is
        // not used.
        return armor.func_77978_p().func_74762_e("Energy");
    }

    public static void consumeEnergy(EntityPlayer player, ItemStack armor, int amount) {
        // No lower bound: taking 30 from 20 stores -10 until an energyManagement pass clamps it.
        int energy = armor.func_77978_p().func_74762_e("Energy");
        armor.func_77978_p().func_74768_a("Energy", energy - amount);
    }

    public static void addEnergy(EntityPlayer player, ItemStack armor, int amount) {
        // No upper bound either. energyManagement applies the 1000 cap only on recharge passes
        // that are not overcharged.
        int energy = armor.func_77978_p().func_74762_e("Energy");
        armor.func_77978_p().func_74768_a("Energy", energy + amount);
    }

    // Ironman Flight Base
    public static void flight1(EntityPlayer player, int amplifier, boolean powered, ItemStack armor) {
        // Flight needs a character, isPowered true and more than zero energy from
        // IronMan.getEnergy. Otherwise PlayerHelper.setGroundedClient is called with 1 and the
        // flight1 effect is removed.
        if (LegendsHelper.getCharacter(player) != null) {
            if (powered && IronMan.getEnergy(player, armor) > 0) {
                LegendsAbilities.flight1(player, amplifier);
            } else {
                PlayerHelper.setGroundedClient(player, 1);
                StatHelper.removeEffect(player, Stat.flight1);
            }
        }
    }

    public static boolean isPowered(EntityPlayer player) {
        // Powered means the key exists and holds 0. A missing key counts as unpowered.
        return player.func_82169_q(2) != null && player.func_82169_q(2).func_77942_o() && player.func_82169_q(2).func_77978_p().func_74764_b("Powered") && player.func_82169_q(2).func_77978_p().func_74762_e("Powered") == 0;
    }

    public static boolean overcharged(EntityPlayer player) {
        // Overcharge needs a true canOvercharge flag on the slot-2 stack and IRONMAN_OVERCHARGE
        // above zero. setTags does not write canOvercharge.
        return player.func_82169_q(2) != null && player.func_82169_q(2).func_77942_o() && player.func_82169_q(2).func_77978_p().func_74764_b("canOvercharge") && player.func_82169_q(2).func_77978_p().func_74767_n("canOvercharge") && LegendsProperties.IRONMAN_OVERCHARGE.get(player) > 0;
    }

    public static void malfunction(EntityPlayer player, int duration) {
        // Only a stack that carries a "Powered" key is changed. The duration is the number of
        // 20-tick steps that energyManagement counts down.
        if (SuitCheckerHelper.isWearingWarMachine(player) && player.func_82169_q(2).func_77942_o() && player.func_82169_q(2).func_77978_p().func_74764_b("Powered")) {
            player.func_82169_q(2).func_77978_p().func_74768_a("Powered", duration);
        }
    }

    // Weaknesses
    @Override
    public boolean getWeaknesses(EntityPlayer player) {
        // Either the EMP effect or an unsuitable environment counts. onArmorTick turns a true
        // result into a malfunction while the suit is powered.
        return player.func_70644_a(LegendsEffects.emp) || isInUnsuitableEnvironment(player);
    }

    private boolean isInUnsuitableEnvironment(EntityPlayer player) {
        // Deep water, or the altitude cap of 300 checked by LegendsMathHelper. This test drives
        // energy drain, the warning overlay and malfunctions.
        return LegendsMathHelper.isInDeepWater(player) || LegendsMathHelper.altitudeCap(player, 300);
    }

    // Abilities
    @Override
    public void suitAbility1(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingWarMachine(player)) {
            // Arming needs no active twirl, power dive, hand cannon or gauntlet rifle move, and at
            // least 50 stored energy, which is 5% of 1000.
            if (LegendsProperties.TWIRL.get(player) <= 0 && LegendsProperties.POWER_DIVE.get(player) <= 0 && LegendsProperties.HAND_CANNON.get(player) <= 0 && LegendsProperties.GAUNTLET_RIFLES.get(player) <= 0) {
                if (player.func_82169_q(2).func_77978_p().func_74762_e("Energy") >= 50) {
                    // CurrentAbility is written before the cooldown check, so it changes even when
                    // the move is not ready.
                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);
                    int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
                    int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);

                    // Zeroing the counter arms the move for onArmorTick, and resetting the
                    // cooldown to 0 starts the wait. With a cooldown maximum of 50, the next press
                    // succeeds only after 50 server-side increments.
                    if (ability1Cooldown >= ability1CooldownMaxTime) {
                        player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);
                        if (ability1 == ability1MaxTime) {
                            player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
                        }
                    }
                } else {
                    if (!player.field_70170_p.field_72995_K) {
                        // Chat feedback is sent only where field_72995_K is false.
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Power must be at least 5%."));
                    }
                }
            } else {
                if (!player.field_70170_p.field_72995_K) {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                }
            }
        }
    }

    @Override
    public void suitAbility2(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingWarMachine(player)) {
            if (LegendsProperties.TWIRL.get(player) <= 0 && LegendsProperties.POWER_DIVE.get(player) <= 0 && LegendsProperties.HAND_CANNON.get(player) <= 0 && LegendsProperties.GAUNTLET_RIFLES.get(player) <= 0) {
                // Same arming rule as suitAbility1, with a floor of 100 energy and a cooldown of
                // 100.
                if (player.func_82169_q(2).func_77978_p().func_74762_e("Energy") >= 100) {
                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability2CooldownTag);

                    int ability2 = player.func_82169_q(2).func_77978_p().func_74762_e(ability2Tag);
                    int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);

                    if (ability2Cooldown >= ability2CooldownMaxTime) {
                        player.func_82169_q(2).func_77978_p().func_74768_a(ability2Tag, 0);
                        if (ability2 == ability2MaxTime) {
                            player.func_82169_q(2).func_77978_p().func_74768_a(ability2CooldownTag, 0);
                        }
                    }

                } else {
                    if (!player.field_70170_p.field_72995_K) {
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Power must be at least 10%."));
                    }
                }
            } else {
                if (!player.field_70170_p.field_72995_K) {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                }
            }
        }
    }

    @Override
    public void suitAbility3(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingWarMachine(player)) {
            // The unibeam also needs rank 4 unless ranks are bypassed. Its exclusion list omits
            // GAUNTLET_RIFLES, so it can be armed while that property is active.
            if (PlayerHelper.getCharacterRank(player) >= 4 || PlayerHelper.areCharacterRanksBypassed(player)) {
                if (LegendsProperties.TWIRL.get(player) <= 0 && LegendsProperties.POWER_DIVE.get(player) <= 0 && LegendsProperties.HAND_CANNON.get(player) <= 0) {
                    if (player.func_82169_q(2).func_77978_p().func_74762_e("Energy") >= 250) {
                        player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability3CooldownTag);

                        int ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(ability3Tag);
                        int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);

                        if (ability3Cooldown >= ability3CooldownMaxTime) {
                            player.func_82169_q(2).func_77978_p().func_74768_a(ability3Tag, 0);
                            if (ability3 == ability3MaxTime) {
                                player.func_82169_q(2).func_77978_p().func_74768_a(ability3CooldownTag, 0);
                            }
                        }

                    } else {
                        if (!player.field_70170_p.field_72995_K) {
                            player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Power must be at least 25%."));
                        }
                    }
                } else {
                    if (!player.field_70170_p.field_72995_K) {
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                    }
                }
            } else {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
            }
        }
    }

    @Override
    public void suitAbility4(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingWarMachine(player)) {
            // Rank 2 unlocks weapon use. There is no energy floor here, and onArmorTick fires
            // ironManArsenal without one either.
            if (PlayerHelper.getCharacterRank(player) >= 2 || PlayerHelper.areCharacterRanksBypassed(player)) {
                if (LegendsProperties.TWIRL.get(player) <= 0 && LegendsProperties.POWER_DIVE.get(player) <= 0 && LegendsProperties.HAND_CANNON.get(player) <= 0) {
                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability4CooldownTag);

                    int ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(ability4Tag);
                    int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);

                    if (ability4Cooldown >= ability4CooldownMaxTime) {
                        player.func_82169_q(2).func_77978_p().func_74768_a(ability4Tag, 0);
                        if (ability4 == ability4MaxTime) {
                            player.func_82169_q(2).func_77978_p().func_74768_a(ability4CooldownTag, 0);
                        }
                    }
                } else {
                    if (!player.field_70170_p.field_72995_K) {
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                    }
                }
            } else {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
            }
        }
    }

    @Override
    public void equipAbility(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingWarMachine(player)) {
            // Rank 5 unlocks the thrusters. Arming is also blocked while REPULSOR, REPULSOR_BEAM
            // or UNIBEAM is active, but GAUNTLET_RIFLES is not checked.
            if (PlayerHelper.getCharacterRank(player) >= 5 || PlayerHelper.areCharacterRanksBypassed(player)) {
                if (LegendsProperties.REPULSOR.get(player) <= 0 && LegendsProperties.REPULSOR_BEAM.get(player) <= 0 && LegendsProperties.UNIBEAM.get(player) <= 0 && LegendsProperties.TWIRL.get(player) <= 0 && LegendsProperties.POWER_DIVE.get(player) <= 0 && LegendsProperties.HAND_CANNON.get(player) <= 0) {
                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", equipAbilityCooldownTag);

                    int equipAbility = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityTag);
                    int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);

                    if (equipAbilityCooldown >= equipAbilityCooldownMaxTime) {
                        player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityTag, 0);
                        if (equipAbility == equipAbilityMaxTime) {
                            player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityCooldownTag, 0);
                        }
                    }
                } else {
                    if (!player.field_70170_p.field_72995_K) {
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                    }
                }
            } else {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
            }
        }
    }

    @Override
    public void utilityAbility(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingWarMachine(player)) {
            // The minigun has no rank gate and no energy floor; only an active EXWIFE property
            // blocks it.
            if (LegendsProperties.EXWIFE.get(player) <= 0) {
                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", utilityAbilityCooldownTag);

                int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityTag);
                int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);

                if (utilityAbilityCooldown >= utilityAbilityCooldownMaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityTag, 0);
                    if (utilityAbility == utilityAbilityMaxTime) {
                        player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 0);
                    }
                }
            } else {
                if (!player.field_70170_p.field_72995_K) {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                }
            }
        }
    }

    @Override
    public void specialAbility(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingWarMachine(player)) {
            // Rank 6 unlocks the special move, matching generateProgressionList. Its exclusion
            // list lacks HAND_CANNON and GAUNTLET_RIFLES, and a full cooldown takes 1000
            // increments.
            if (PlayerHelper.getCharacterRank(player) >= 6 || PlayerHelper.areCharacterRanksBypassed(player)) {
                if (LegendsProperties.REPULSOR.get(player) <= 0 && LegendsProperties.REPULSOR_BEAM.get(player) <= 0 && LegendsProperties.UNIBEAM.get(player) <= 0 && LegendsProperties.TWIRL.get(player) <= 0 && LegendsProperties.POWER_DIVE.get(player) <= 0) {
                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", specialAbilityCooldownTag);

                    int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityTag);
                    int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);

                    if (specialAbilityCooldown >= specialAbilityCooldownMaxTime) {
                        player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityTag, 0);
                        if (specialAbility == specialAbilityMaxTime) {
                            player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityCooldownTag, 0);
                        }
                    }
                } else {
                    if (!player.field_70170_p.field_72995_K) {
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                    }
                }
            } else {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
            }
        }
    }

    @Override
    public void armorAbility(EntityPlayer player) {
        // Acts only when the current character is a WarMachineMark1, the EMP check is false and
        // field_72995_K is false. MASK_TIMER is set to 40 after each toggle, and further presses
        // do nothing until it is back at or below 0.
        if (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof WarMachineMark1) {
            if (!LegendsWeaknesses.wasHitWithEMP(player)) {
                if(!player.field_70170_p.field_72995_K) {
                    if (LegendsProperties.MASK_TIMER.get(player) <= 0) {
                        // Stage 0 opens the helmet and moves to stage 1. Any other stage closes
                        // the helmet and sets stage 4.
                        if (PlayerHelper.getHelmetStage(player) == 0) {
                            PowersHandler.toggleHelmet(player, true);
                            PowersHandler.helmetStage(player, 1);
                            player.field_70170_p.func_72956_a(player, "sum:ironman_helmet_open", 2.0F, 1.0F);
                        } else {
                            PowersHandler.toggleHelmet(player, false);
                            PowersHandler.helmetStage(player, 4);
                            player.field_70170_p.func_72956_a(player, "sum:ironman_helmet_close", 2.0F, 1.0F);
                        }
                        LegendsProperties.MASK_TIMER.set(player, 40);
                    }
                }
            }
        }
    }

    @Override
    public Item getHelmet() {
        return ironManHelmet;
    }

    @Override
    public Item getChestplate() {
        return ironManChest;
    }

    @Override
    public Item getLeggings() {
        return ironManLegs;
    }

    @Override
    public Item getBoots() {
        return ironManBoots;
    }

    @Override
    public Item setHelmetItem(Item item) {
        return ironManHelmet = item;
    }

    @Override
    public Item setChestItem(Item item) {
        return ironManChest = item;
    }

    @Override
    public Item setLegsItem(Item item) {
        return ironManLegs = item;
    }

    @Override
    public Item setBootsItem(Item item) {
        return ironManBoots = item;
    }

    @Override
    public int getCost() {
        return 8500;
    }

    @Override
    public List<ItemStack> getMaterials(EntityPlayer player, String alt) {
        List<ItemStack> materials = Lists.newArrayList();
        // The build list combines the four Mark2 pieces with crafting items. The two
        // goldTitaniumAlloy entries differ only in the third ItemStack argument, 6 and 3, and are
        // listed as separate stacks of 22 and 9.
        materials.add(new ItemStack(RegisterItems.redGem, 1));
        materials.add(new ItemStack(Mark2.ironManHelmet, 1));
        materials.add(new ItemStack(Mark2.ironManChest, 1));
        materials.add(new ItemStack(Mark2.ironManLegs, 1));
        materials.add(new ItemStack(Mark2.ironManBoots, 1));
        materials.add(new ItemStack(RegisterItemsSuperHeroes.goldTitaniumAlloy, 22, 6));
        materials.add(new ItemStack(RegisterItemsSuperHeroes.goldTitaniumAlloy, 9, 3));
        materials.add(new ItemStack(RegisterItems.ironPlate, 10));
        materials.add(new ItemStack(RegisterItems.techHigh, 20));
        materials.add(new ItemStack(RegisterItems.silicon, 25));
        materials.add(new ItemStack(RegisterItems.rocket, 1));
        materials.add(new ItemStack(RegisterItems.bullet, 64));
        return materials;
    }

    /**
     * Built for the local client player, whose class and amplifier values fill the status lines.
     * The amplifiers and every number in the text are written by hand. Strength 14, jump boost 1,
     * fortitude 4, fire resistance 1 and flight 2 match the values used in onArmorTick, so the two
     * places must change together.
     */
    @Override
    @SideOnly(Side.CLIENT)
    public ArrayList generatePowersTag() {
        ArrayList<String> powers = new ArrayList();

        powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + getAlias());
        powers.add(LegendsStringFormatter.formatStatusTitle("Class", getClassAbility(Minecraft.func_71410_x().field_71439_g).getDisplayName()));
        // Descriptions are wrapped at 40 columns, the same width that the hand-split lines below
        // follow.
        LegendsStringFormatter.addStringToList(WordUtils.wrap(getClassAbility(Minecraft.func_71410_x().field_71439_g).getDescription(), 40), powers);
        powers.add(LegendsChatFormat.bold + "Armor Class: " + LegendsChatFormat.reset + "Basic");
        powers.add(LegendsChatFormat.bold + "Type: " + LegendsChatFormat.reset + "None");
        powers.add(LegendsChatFormat.bold + "Predecessor: " + LegendsChatFormat.reset + "Iron Man Mark 2");
        powers.add(LegendsChatFormat.bold + "Successor: " + LegendsChatFormat.reset + "War Machine Mark 2");
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.health.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.health, 20)));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.health.getDescription(), 40), powers);
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.strength.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.strength, 14)));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.strength.getDescription(), 40), powers);
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.jumpBoost.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.jumpBoost, 1)));
        powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "4");
        powers.add("Gives slight knockback resistance, fall");
        powers.add("damage mitigation, and reduction to");
        powers.add("certain damage types.");
        powers.add(LegendsChatFormat.bold + "Fire Resistance: " + LegendsChatFormat.reset + "1");
        powers.add("Resistant to fire but not lava.");
        powers.add(LegendsChatFormat.bold + "Bulletproof");
        powers.add("Able to withstand bullets and basic");
        powers.add("arrows.");
        powers.add(LegendsChatFormat.bold + "Enhanced Vision");
        powers.add("Able to see more clearly in the dark.");
        powers.add(LegendsChatFormat.bold + "Flight: " + LegendsChatFormat.reset + "2");
        // The energy percentages quoted in these lines correspond to the thresholds of 50, 100 and
        // 250 out of 1000 in onArmorTick and the arming methods.
        powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility1(Minecraft.func_71410_x().field_71439_g));
        powers.add("Shoot a repulsor blast at your opponent,");
        powers.add("knocking them back. Deals 10 damage.");
        powers.add("Damage decreases to 2 when at a distance.");
        powers.add("Requires at least 5% energy. Can be used");
        powers.add("to break glass and vegetation.");
        powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility2(Minecraft.func_71410_x().field_71439_g));
        powers.add("Shoot a repulsor beam out of both hands,");
        powers.add("dealing 12 damage in total (but spreads).");
        powers.add("Damage decreases to 4 when at a");
        powers.add("distance. Requires at least 10% energy.");
        powers.add("Can be used to break glass and");
        powers.add("vegetation.");
        powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility3(Minecraft.func_71410_x().field_71439_g));
        powers.add("Divert power to the central arc reactor");
        powers.add("unit, delivering a powerful blast of");
        powers.add("focused energy. Deals 15 damage, sending");
        powers.add("opponents flying backwards. Requires at");
        powers.add("least 25% energy. Can be used to break");
        powers.add("glass and vegetation.");
        powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility4(Minecraft.func_71410_x().field_71439_g));
        powers.add("Deploy currently selected weapon.");
        powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility5(Minecraft.func_71410_x().field_71439_g));
        powers.add("Cycles through the armor's weapons.");
        powers.add("Alternatively, you can use the number pad");
        powers.add("to automatically select a specific weapon.");
        powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getEquipAbility(Minecraft.func_71410_x().field_71439_g));
        powers.add("Use repulsor thrusters to quickly evade");
        powers.add("attacks.");
        powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
        powers.add("Fire the armor's large shoulder minigun,");
        powers.add("capable of staggering opponents. Deals 24");
        powers.add("damage.");
        powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
        powers.add("A high-power bunker type micro-missile");
        powers.add("capable of great destructive power, if not");
        powers.add("shorted by water... Deals 90 damage on");
        powers.add("impact.");
        powers.add(LegendsChatFormat.bold + "Armor: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getArmorAbility(Minecraft.func_71410_x().field_71439_g));
        powers.add("Can lift faceplate up.");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "System Diagnostics:");
        powers.add("- Energy Efficiency: Medium");
        powers.add("- Flight Drainage: Medium");
        powers.add("- Repulsor Drain: 5-10%");
        powers.add("- Unibeam Drain: 25%");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Armor Weapons:");
        powers.add("- FN F2000 Tacticals (Deals 12 damage");
        powers.add("  over time)");
        powers.add("- Micro-Missiles (Deals 10 on impact)");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Changelog:");
        powers.add("An upgraded version of the stolen Mark 2,");
        powers.add("the War Machine Mark 1 features a high");
        powers.add("calibur mini-gun with assault rifles");
        powers.add("strapped to its gauntlets.");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Immunities:");
        powers.add("- Bleeding");
        powers.add("- Poison");
        powers.add("- Fear Toxin");
        powers.add("");
        // The water and altitude entries correspond to the two tests in isInUnsuitableEnvironment.
        powers.add(LegendsChatFormat.bold + "Weaknesses:");
        powers.add("- EMP");
        powers.add("- Water");
        powers.add("- Electrical Malfunctions");
        powers.add("- Altitudes higher than 300");

        return powers;
    }

    @Override
    public String getAbility1(EntityPlayer player) {
        // These names feed both the powers text and generateProgressionList, so renaming a move
        // here updates both lists.
        return "Repulsor Blast";
    }

    @Override
    public String getAbility2(EntityPlayer player) {
        return "Repulsor Beam";
    }

    @Override
    public String getAbility3(EntityPlayer player) {
        return "Unibeam";
    }

    @Override
    public String getAbility4(EntityPlayer player) {
        return "Use Weapon";
    }

    @Override
    public String getAbility5(EntityPlayer player) {
        return "Select Weapon";
    }

    @Override
    public String getEquipAbility(EntityPlayer player) {
        return "Thrusters";
    }

    @Override
    public String getUtilityAbility(EntityPlayer player) {
        return "Minigun";
    }

    @Override
    public String getSpecialAbility(EntityPlayer player) {
        return "Ex-Wife";
    }

    @Override
    public String getArmorAbility(EntityPlayer player) {
        return "Helmet";
    }

    @Override
    public String getAlias() {
        return "James Rupert Rhodes";
    }

    /**
     * Each rank's cost is shown in green when getCharacterRankUpCost is at most the current skill
     * points, and in red otherwise. Once the player already holds that rank, a reset code follows
     * the colour code, cancelling it before the number.
     */
    @Override
    @SideOnly(Side.CLIENT)
    public List generateProgressionList() {
        ArrayList<String> list = new ArrayList();

        // The ranks listed here match the arming gates. Abilities 1, 2, 5 and the utility need no
        // rank; the weapon needs 2, rank 3 adds nothing, the unibeam needs 4, the thrusters 5 and
        // the special 6.
        list.add(LegendsChatFormat.bold + "Rank 1" + LegendsChatFormat.reset);
        list.add("- " + getAbility1(Minecraft.func_71410_x().field_71439_g));
        list.add("- " + getAbility2(Minecraft.func_71410_x().field_71439_g));
        list.add("- " + getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
        list.add("- " + getAbility5(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 2" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 2 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2));
        list.add("- " + getAbility4(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 3" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 3 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3));
        list.add("- " + "None");
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 4" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 4 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4));
        list.add("- " + getAbility3(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 5" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 5 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5));
        list.add("- " + getEquipAbility(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 6" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 6 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6));
        list.add("- " + getSpecialAbility(Minecraft.func_71410_x().field_71439_g));

        return list;
    }

    @Override
    public ArrayList getBio() {
        ArrayList<String> bio = new ArrayList();
        bio.add("Based on the stolen Mark 2 design, War");
        bio.add("Machine is an upgraded military battle");
        bio.add("armor equipped with the standard repulsor");
        bio.add("technology and guns, lots of guns.");
        return bio;
    }
}
