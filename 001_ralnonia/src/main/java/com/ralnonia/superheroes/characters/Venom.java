/*
 * Defines a playable suit character: four static armor items, a rank track up to 6, eight
 * counter-driven moves (five numbered abilities plus equip, utility and special), and an armor and
 * a specialization move timed by MASK_TIMER, with variant behavior for three alternate suits. Key
 * handlers such as suitAbility1 only edit the compound on the stack from player.func_82169_q(2):
 * they set a move's run counter to 0 and restart its cooldown. onArmorTick takes one worn stack at
 * a time. It creates those tags through setTags, advances the cooldowns, fires each move whose run
 * counter is below its maximum, writes every value back, and then applies the passive powers,
 * weaknesses and nearby-threat alert. renderAbilityStatus reads the same cooldown tags to draw one
 * bar per move, and the tooltip, progression and name methods describe the same variant choices in
 * text.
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
import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.handlers.AbilityBarEventDisplay;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.management.ArmorType;
import com.ralnonia.legends.management.BlueprintRarity;
import com.ralnonia.legends.management.ClassColors;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsDurability;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.LegendsStringFormatter;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.SuitDefenseTypes;
import com.ralnonia.legends.management.SuitInfo;
import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.legends.management.interfaces.IAcidicBlood;
import com.ralnonia.legends.management.interfaces.IAntiHero;
import com.ralnonia.legends.management.interfaces.IDarksider;
import com.ralnonia.legends.management.interfaces.IHostile;
import com.ralnonia.legends.management.interfaces.ILightsider;
import com.ralnonia.legends.management.interfaces.IMorph;
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.management.interfaces.ISpiderSenseImmune;
import com.ralnonia.legends.management.interfaces.ISymbiote;
import com.ralnonia.legends.management.interfaces.ITerror;
import com.ralnonia.legends.management.interfaces.IToss;
import com.ralnonia.legends.management.interfaces.IWallClimber;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.morph.MorphHelper;
import com.ralnonia.legends.morph.MorphRegistry;
import com.ralnonia.legends.proxies.ClientProxy;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;
import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import org.apache.commons.lang3.text.WordUtils;
import org.lwjgl.opengl.GL11;

/**
 * Settings are split between instance fields, which the methods read directly, and static item
 * fields and lists, which all instances share and which are filled only through the set methods
 * further down.
 */
public class Venom extends LegendsCharacter implements IAntiHero, IRoleType, IMorph, IWallClimber, IToss, ISymbiote, ISpiderSenseImmune, IAcidicBlood, ITerror {
    /**
     * Set only through setHelmetItem and the other set methods and returned unchanged by the
     * matching get methods; as static fields they stay null until those setters run.
     */
    public static Item venomHelmet;
    public static Item venomChest;
    public static Item venomLegs;
    public static Item venomBoots;
    /**
     * Both lists are static and only grow: setAltSuitsItem and setBlueprintItem append without
     * checking for duplicates, so registering one item twice stores it twice.
     */
    public static ArrayList altSuitItems = new ArrayList();
    public static ArrayList altBlueprintItems = new ArrayList();
    /**
     * setTags stores versionNum under versionTag as a double at the moment it first fills a stack.
     */
    private String versionTag = "Version";
    private double versionNum = 8.61;
    /**
     * Each move keeps a run counter capped by its MaxTime field and a cooldown counter capped by
     * its CooldownMaxTime field. With every MaxTime at 1, a handler that writes 0 makes
     * onArmorTick see 0 < 1, fire the move once and store 1, so one trigger fires on one call
     * only.
     */
    private int ability1MaxTime = 1;
    /**
     * Cooldown caps count onArmorTick calls that pass the field_72995_K check; ability1 is ready
     * again 20 such calls after use. ability5 and the utility move have no cap field: their caps
     * are the literals 400 or 100, and 1400, 500 or 400, chosen by variant wherever they are used.
     */
    private int ability1CooldownMaxTime = 20;
    private int ability2MaxTime = 1;
    private int ability2CooldownMaxTime = 300;
    private int ability3MaxTime = 1;
    private int ability3CooldownMaxTime = 500;
    private int ability4MaxTime = 1;
    private int ability4CooldownMaxTime = 200;
    private int ability5MaxTime = 1;
    private int equipAbilityMaxTime = 1;
    private int equipAbilityCooldownMaxTime = 200;
    private int utilityAbilityMaxTime = 1;
    private int specialAbilityMaxTime = 1;
    /**
     * renderAbilityStatus also divides by this 1000, and the special bar turns green only once the
     * stored value reaches it.
     */
    private int specialAbilityCooldownMaxTime = 1000;
    private int rageMax = 1000;
    /**
     * The tag strings are the keys in the stack's compound. setTags, onArmorTick,
     * renderAbilityStatus and every handler must use the same key for a move, and a move's
     * cooldown key is also the value a handler stores under CurrentAbility.
     */
    private String ability1Tag = "ability1";
    private String ability1CooldownTag = "ability1Cooldown";
    private String ability2Tag = "ability2";
    private String ability2CooldownTag = "ability2Cooldown";
    private String ability3Tag = "ability3";
    private String ability3CooldownTag = "ability3Cooldown";
    private String ability4Tag = "ability4";
    private String ability4CooldownTag = "ability4Cooldown";
    private String ability5Tag = "ability5";
    private String ability5CooldownTag = "ability5Cooldown";
    private String equipAbilityTag = "equipAbility";
    private String equipAbilityCooldownTag = "equipAbilityCooldown";
    private String utilityAbilityTag = "utilityAbility";
    private String utilityAbilityCooldownTag = "utilityAbilityCooldown";
    private String specialAbilityTag = "specialAbility";
    private String specialAbilityCooldownTag = "specialAbilityCooldown";

    /**
     * Also forms the item-name prefix that getArmorModel compares against, as item.sum.venom
     * followed by the armor type name.
     */
    @Override
    public String getName() {
        return "venom";
    }

    @Override
    public String getDisplayName() {
        return "Venom";
    }

    /**
     * Returns 5 for every player and alt.
     */
    @Override
    public int getTier(EntityPlayer player, String alt) {
        return 5;
    }

    @Override
    public double getDefense() {
        return SuitDefenseTypes.extreme;
    }

    @Override
    public SuitInfo getSuitInfo() {
        return new SuitInfo(LegendsDurability.extremeDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
    }

    /**
     * Reads the rank stored for this character in RANK_VENOM, which rankUp raises; the move
     * handlers gate on PlayerHelper.getCharacterRank instead.
     */
    @Override
    public int getRank(EntityPlayer player) {
        return LegendsProperties.RANK_VENOM.get(player);
    }

    @Override
    public LegendsProperties getSkillPoints(EntityPlayer player) {
        return LegendsProperties.SKILLPTS_VENOM;
    }

    /**
     * Raises the rank by one only below 6 and only if the stored skill points cover
     * PlayerHelper.getCharacterRankUpCost for the next rank. Example: at rank 2 with 500 points
     * and a cost of 300 for rank 3, 300 points are removed and the rank becomes 3; with 200 points
     * nothing changes and no message is sent.
     */
    @Override
    public void rankUp(EntityPlayer player) {
        if (getRank(player) + 1 <= 6) {
            if ((Integer) getSkillPoints(player).get(player) >= PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1)) {
                // The deduction runs before the rank is set, so both cost calls still see the old
                // rank and ask for the same next rank.
                LegendsProperties.SKILLPTS_VENOM.incr(player, -PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1));
                LegendsProperties.RANK_VENOM.set(player, getRank(player) + 1);
            }
        }
    }

    @Override
    public CreativeTabs getCreativeTab() {
        return SuperHeroesCreativeTabs.suitsMarvelTab;
    }

    /**
     * Switches class with the morph state: symbiote while MorphHelper.isSymbiote holds and tank
     * otherwise, so the tooltip's Class line follows the current form.
     */
    @Override
    public ClassAbility getClassAbility(EntityPlayer player) {
        if(MorphHelper.isSymbiote(player))
            return ClassAbility.symbiote;
        return ClassAbility.tank;
    }

    /**
     * Builds a fresh one-element list on each call holding only the name of MorphRegistry.venom,
     * the same morph that every fired move switches into.
     */
    @Override
    public List<String> morphs(EntityPlayer player) {
        List<String> morphs = Lists.newArrayList();
        morphs.add(MorphRegistry.venom.getName());
        return morphs;
    }

    @Override
    public boolean isPassive(EntityPlayer player) {
        return true;
    }

    /**
     * isClimbing stays false while the amplifier is 2; the tooltip's Wall Climbing line repeats
     * that 2.
     */
    @Override
    public boolean isClimbing(EntityPlayer player) {
        return false;
    }

    @Override
    public int getClimbingAmplifier(EntityPlayer player) {
        return 2;
    }

    @Override
    public boolean isInstant(EntityLivingBase entity) {
        return false;
    }

    @Override
    public float getIncrSpeed(EntityLivingBase entity) {
        return 0.01F;
    }

    /**
     * canToss and isPassive return true for every player, with no variant check.
     */
    @Override
    public boolean canToss(EntityPlayer player) {
        return true;
    }

    /**
     * Only the 2099 variant has acidic blood, matching the Acidic Blood section that
     * generatePowersTag adds under the same check.
     */
    @Override
    public boolean hasAcidicBlood(EntityPlayer player) {
        return SuitCheckerHelper.isWearingVenom2099(player);
    }

    @Override
    public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity) {
        // layer is 2 for leggings and 1 for every other armor type.
        int layer = onArmorType != ArmorType.LEGGINGS ? 1 : 2;
        // damageAmount compares func_77960_j with three quarters and half of func_77958_k: with
        // 100 as the latter, 80 is above 50 + 25 and gives 2, 60 is above 50 and gives 1, and 50
        // gives 0.
        int damageAmount = stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4 ? 2 : (stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0);
        String defaultTexture = "legends:textures/models/blank.png";
        // The same blank texture path comes back for every piece and variant, and null comes back
        // whenever LegendsRenderHelper.canRenderArmor refuses the entity.
        if (LegendsRenderHelper.canRenderArmor(entity))
            return defaultTexture;
        return null;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType) {
        // Starts from a plain ModelBiped, which stays in place if no item name below matches.
        ModelBiped armorModel = new ModelBiped();
        int type = ((ItemArmor) itemStack.func_77973_b()).field_77881_a;
        int defaultArmorModelID = 0;
        if (itemStack != null) {
            // Because hasAlts returns true, the name test decides the model. The base item name is
            // item.sum.venom.<type>, and an alt adds its key, as in item.sum.venom.2099.<type>.
            // Because getAltSuitModelID returns 0 for every position, each match still asks
            // ClientProxy for model 0.
            if (hasAlts()) {
                if (itemStack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + onArmorType.name))
                    armorModel = (ModelPlayer) ClientProxy.getArmorModel(defaultArmorModelID);
                // getAltSuits builds a new list on every call, including each loop test; a later
                // matching key would replace an earlier choice.
                for (int i = 0; i < getAltSuits().size(); i++) {
                    if (itemStack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name))
                        armorModel = (ModelPlayer) ClientProxy.getArmorModel(getAltSuitModelID(i));
                }
            } else
                armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
            // Part visibility follows armorSlot: slot 0 shows field_78116_c and field_78114_d,
            // slot 1 shows field_78115_e, field_78112_f and field_78113_g, slot 2 shows
            // field_78115_e, field_78123_h and field_78124_i, and slot 3 shows only field_78123_h
            // and field_78124_i.
            if (armorModel != null) {
                armorModel.field_78116_c.field_78806_j = armorSlot == 0;
                armorModel.field_78114_d.field_78806_j = armorSlot == 0;
                armorModel.field_78115_e.field_78806_j = (armorSlot == 1 || armorSlot == 2);
                armorModel.field_78112_f.field_78806_j = (armorSlot == 1);
                armorModel.field_78113_g.field_78806_j = (armorSlot == 1);
                armorModel.field_78123_h.field_78806_j = (armorSlot == 2 || armorSlot == 3);
                armorModel.field_78124_i.field_78806_j = (armorSlot == 2 || armorSlot == 3);
                // These fields are reassigned on every call from the entity being drawn, so values
                // from an earlier call do not stay on the model.
                armorModel.field_78117_n = entityLiving.func_70093_af();
                armorModel.field_78093_q = entityLiving.func_70115_ae();
                armorModel.field_78091_s = entityLiving.func_70631_g_();
                armorModel.field_78118_o = false;
                // Only a ModelPlayer carries armorSlot, so the plain ModelBiped fallback skips
                // this step.
                if (armorModel instanceof ModelPlayer) {
                    ModelPlayer model = (ModelPlayer) armorModel;
                    model.armorSlot = armorSlot;
                }
                if (entityLiving instanceof EntityPlayer) {
                    armorModel.field_78120_m = ((EntityPlayer) entityLiving).func_82169_q(0) != null ? 1 : 0;
                    armorModel.field_78120_m = ((EntityPlayer) entityLiving).func_71045_bC() != null ? 1 : 0;
                    // When func_71057_bx is above 0, the EnumAction of the stack from
                    // func_71045_bC decides: block sets field_78120_m to 3, and bow sets
                    // field_78118_o, cleared above, to true.
                    if (((EntityPlayer) entityLiving).func_71057_bx() > 0) {
                        EnumAction enumaction = ((EntityPlayer) entityLiving).func_71045_bC().func_77975_n();
                        if (enumaction == EnumAction.block)
                            armorModel.field_78120_m = 3;
                        else if (enumaction == EnumAction.bow)
                            armorModel.field_78118_o = true;
                    }
                } else {
                    // Non-player entities take field_78120_m from their own func_71124_b(0) and
                    // always get field_78116_c.field_78807_k cleared.
                    if (entityLiving instanceof EntityLivingBase)
                        armorModel.field_78120_m = entityLiving.func_71124_b(0) != null ? 1 : 0;
                    else
                        armorModel.field_78120_m = 0;
                    armorModel.field_78116_c.field_78807_k = false;
                }
                // The same canRenderArmor test as getArmorIconName ends the method, so a refused
                // entity gets null even after the model has been set up.
                if (LegendsRenderHelper.canRenderArmor(entityLiving))
                    return armorModel;
                else
                    return null;
            }
        }
        return null;
    }

    public void setTags(ItemStack itemstack, EntityPlayer player, World world) {
        // Tags are written only on a stack with no compound or no ability1Tag. A stack that already carries
        // ability1Tag never receives these keys again, and a renamed key is never refilled. Run
        // counters start at their maximum, so nothing fires, and cooldowns start at their cap, so
        // every move is ready at once.
        if (!itemstack.func_77942_o() || !itemstack.func_77978_p().func_74764_b(ability1Tag)) {
            // An existing compound is reused, so keys other than the move tags survive; only a
            // stack with no compound gets a new one.
            NBTTagCompound tag = itemstack.func_77942_o() ? itemstack.func_77978_p() : new NBTTagCompound();
            itemstack.func_77982_d(tag);
            itemstack.func_77978_p().func_74768_a(ability1Tag, ability1MaxTime);
            itemstack.func_77978_p().func_74768_a(ability1CooldownTag, ability1CooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(ability2Tag, ability2MaxTime);
            itemstack.func_77978_p().func_74768_a(ability2CooldownTag, ability2CooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(ability3Tag, ability3MaxTime);
            itemstack.func_77978_p().func_74768_a(ability3CooldownTag, ability3CooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(ability4Tag, ability4MaxTime);
            itemstack.func_77978_p().func_74768_a(ability4CooldownTag, ability4CooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(ability5Tag, ability5MaxTime);
            // ability5's cooldown starts at 400 for every variant; for the Ultimate variant, whose
            // cap is 100, renderAbilityStatus later lowers it to 100.
            itemstack.func_77978_p().func_74768_a(ability5CooldownTag, 400);
            itemstack.func_77978_p().func_74768_a(equipAbilityTag, equipAbilityMaxTime);
            itemstack.func_77978_p().func_74768_a(equipAbilityCooldownTag, equipAbilityCooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(utilityAbilityTag, utilityAbilityMaxTime);
            // The utility cooldown starts at 1400, the base-suit cap. onArmorTick only counts up,
            // so for LeePrice, 2099 or Ultimate a value above their cap is brought down only by
            // the clamp in renderAbilityStatus; the >= tests in utilityAbility already accept such
            // a value as ready.
            itemstack.func_77978_p().func_74768_a(utilityAbilityCooldownTag, 1400);
            itemstack.func_77978_p().func_74768_a(specialAbilityTag, specialAbilityMaxTime);
            itemstack.func_77978_p().func_74768_a(specialAbilityCooldownTag, specialAbilityCooldownMaxTime);
            itemstack.func_77978_p().func_74780_a(versionTag, versionNum);
            // Each handler overwrites CurrentAbility with the cooldown key of the move chosen
            // last.
            itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
        }
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY) {
        // Draws eight thin bars, one per counter-driven move, each as long as the share of that
        // move's cooldown that has been recovered.
        ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");
        int length1 = 0;
        int length2 = 0;
        int length3 = 0;
        int length4 = 0;
        int length5 = 0;
        int length6 = 0;
        int length7 = 0;
        int length8 = 0;
        LegendsHelper.getCharacter(player);
        ScaledResolution resolution = new ScaledResolution(gui.minecraft, gui.minecraft.field_71443_c, gui.minecraft.field_71440_d);
        int width = resolution.func_78326_a();
        int height = resolution.func_78328_b();
        int x = width - 23;
        int y = height - 23;
        // Nothing is drawn unless the suit check passes and the stack from func_82169_q(2) reports
        // a compound, since every later read goes through func_77978_p on that stack.
        if (SuitCheckerHelper.isWearingVenom(player)) {
            if (player.func_82169_q(2).func_77942_o()) {
                // clamp stored cooldowns to the current variant's maximum
                if (SuitCheckerHelper.isWearingVenomLeePrice(player)) {
                    // Clamping matters when the variant changes while the counters persist. A
                    // base-suit utility value of 1400 read under the 2099 variant becomes 400, so
                    // its bar tops out at full. These writes happen inside a render call.
                    if (player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag) > 400)
                        player.func_82169_q(2).func_77978_p().func_74768_a(ability5CooldownTag, 400);
                    if (player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag) > 500)
                        player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 500);
                } else if (SuitCheckerHelper.isWearingVenom2099(player)) {
                    if (player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag) > 400)
                        player.func_82169_q(2).func_77978_p().func_74768_a(ability5CooldownTag, 400);
                    if (player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag) > 400)
                        player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 400);
                } else if (SuitCheckerHelper.isWearingVenomUltimate(player)) {
                    if (player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag) > 100)
                        player.func_82169_q(2).func_77978_p().func_74768_a(ability5CooldownTag, 100);
                    if (player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag) > 500)
                        player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 500);
                } else {
                    if (player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag) > 400)
                        player.func_82169_q(2).func_77978_p().func_74768_a(ability5CooldownTag, 400);
                    if (player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag) > 1400)
                        player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 1400);
                }
                int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
                int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
                int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
                int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
                int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
                int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
                int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
                int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
                // Each stored cooldown becomes a step from 0 to 5, and the length assignments
                // below turn it into a length from 0 to 4. Example: ability2 at 150 of 300 gives
                // 0.5*5 = 2.5, truncated to 2, then 2/100*90 = 1.8, truncated to 1 pixel. A full
                // 300 gives 5, then 4.5, so 4 pixels.
                int ability1 = (int) (((float) ability1Cooldown / (float) ability1CooldownMaxTime) * 5);
                int ability2 = (int) (((float) ability2Cooldown / (float) ability2CooldownMaxTime) * 5);
                int ability3 = (int) (((float) ability3Cooldown / (float) ability3CooldownMaxTime) * 5);
                int ability4 = (int) (((float) ability4Cooldown / (float) ability4CooldownMaxTime) * 5);
                // ability5 is scaled against 100 for the Ultimate variant and 400 otherwise, the
                // same caps onArmorTick counts to; for example 50 of 100 gives 2.5, truncated to
                // 2.
                int ability5 = (int) ((ability5Cooldown / (float) 400) * 5);
                if (SuitCheckerHelper.isWearingVenomUltimate(player))
                    ability5 = (int) ((ability5Cooldown / (float) 100) * 5);
                else
                    ability5 = (int) ((ability5Cooldown / (float) 400) * 5);
                int equipAbility = (int) (((float) equipAbilityCooldown / (float) equipAbilityCooldownMaxTime) * 5);
                // utility is scaled against the variant's own cap: 500 for LeePrice and Ultimate,
                // 400 for 2099 and 1400 for the base suit. Example: 700 under the base suit gives
                // 2.5, stored as 2.
                int utilityAbility = (int) (utilityAbilityCooldown / (float) 1400 * 5);
                if (SuitCheckerHelper.isWearingVenomLeePrice(player))
                    utilityAbility = (int) ((utilityAbilityCooldown / (float) 500) * 5);
                else if (SuitCheckerHelper.isWearingVenom2099(player))
                    utilityAbility = (int) ((utilityAbilityCooldown / (float) 400) * 5);
                else if (SuitCheckerHelper.isWearingVenomUltimate(player))
                    utilityAbility = (int) ((utilityAbilityCooldown / (float) 500) * 5);
                else
                    utilityAbility = (int) (utilityAbilityCooldown / (float) 1400 * 5);
                // The special move uses 8 steps instead of 5, so its length can reach 7. Example:
                // a full 1000 gives 8, then 8 / 100 * 90 = 7.2, so 7; 999 gives 7.99, truncated to
                // 7, then 6.3, so 6. length8 is therefore 7 only at a full cooldown, which the
                // colour test below relies on.
                int specialAbility = (int) (((float) specialAbilityCooldown / (float) specialAbilityCooldownMaxTime) * 8);
                length1 = (int) (((float) ability1 / (float) 100) * 90);
                length2 = (int) (((float) ability2 / (float) 100) * 90);
                length3 = (int) (((float) ability3 / (float) 100) * 90);
                length4 = (int) (((float) ability4 / (float) 100) * 90);
                length5 = (int) (ability5 / (float) 100 * 90);
                length6 = (int) (((float) equipAbility / (float) 100) * 90);
                length7 = (int) (((float) utilityAbility / (float) 100) * 90);
                length8 = (int) (((float) specialAbility / (float) 100) * 90);
                // Each bar binds the texture inside its own push and pop pair. The bars share the
                // x value posX + 13 and sit 8 apart, from posY - 54 for ability1 down to posY - 6
                // for utility; subtracting the length from the y argument makes a longer bar start
                // higher.
                GL11.glPushMatrix();
                gui.minecraft.func_110434_K().func_110577_a(statusTexture);
                gui.func_73729_b((posX + 13), (posY - 54) - length1, ClassColors.black, 6, 3, length1);
                GL11.glPopMatrix();
                GL11.glPushMatrix();
                gui.minecraft.func_110434_K().func_110577_a(statusTexture);
                gui.func_73729_b((posX + 13), (posY - 46) - length2, ClassColors.black, 6, 3, length2);
                GL11.glPopMatrix();
                GL11.glPushMatrix();
                gui.minecraft.func_110434_K().func_110577_a(statusTexture);
                gui.func_73729_b((posX + 13), (posY - 38) - length3, ClassColors.black, 6, 3, length3);
                GL11.glPopMatrix();
                GL11.glPushMatrix();
                gui.minecraft.func_110434_K().func_110577_a(statusTexture);
                gui.func_73729_b((posX + 13), (posY - 30) - length4, ClassColors.black, 6, 3, length4);
                GL11.glPopMatrix();
                GL11.glPushMatrix();
                gui.minecraft.func_110434_K().func_110577_a(statusTexture);
                gui.func_73729_b((posX + 13), (posY - 22) - length5, ClassColors.black, 6, 3, length5);
                GL11.glPopMatrix();
                GL11.glPushMatrix();
                gui.minecraft.func_110434_K().func_110577_a(statusTexture);
                gui.func_73729_b((posX + 13), (posY - 14) - length6, ClassColors.black, 6, 3, length6);
                GL11.glPopMatrix();
                GL11.glPushMatrix();
                gui.minecraft.func_110434_K().func_110577_a(statusTexture);
                gui.func_73729_b((posX + 13), (posY - 6) - length7, ClassColors.black, 6, 3, length7);
                GL11.glPopMatrix();
                GL11.glPushMatrix();
                gui.minecraft.func_110434_K().func_110577_a(statusTexture);
                // The special bar sits above the others at posY - 61. It is drawn with
                // ClassColors.green only when length8 is 7, which needs a full special cooldown,
                // and with ClassColors.red at any other length.
                if (length8 == 7)
                    gui.func_73729_b((posX + 13), (posY - 61) - length8, ClassColors.green, 6, 3, length8);
                else
                    gui.func_73729_b((posX + 13), (posY - 61) - length8, ClassColors.red, 6, 3, length8);
                GL11.glPopMatrix();
            }
        }
    }

    @Override
    public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack) {
        LegendsHelper.getCharacter(player);
        if (SuitCheckerHelper.isWearingVenom(player)) {
            // setTags runs before any read, so the counters below find their keys even on a stack
            // that lacked them on this call.
            setTags(itemStack, player, world);
            // Counters advance only on the stack from func_82169_q(2), the same stack every move
            // handler writes to; other worn pieces skip straight to the passive powers.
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
                int equipAbility = itemStack.func_77978_p().func_74762_e(equipAbilityTag);
                int equipAbilityCooldown = itemStack.func_77978_p().func_74762_e(equipAbilityCooldownTag);
                int utilityAbility = itemStack.func_77978_p().func_74762_e(utilityAbilityTag);
                int utilityAbilityCooldown = itemStack.func_77978_p().func_74762_e(utilityAbilityCooldownTag);
                int specialAbility = itemStack.func_77978_p().func_74762_e(specialAbilityTag);
                int specialAbilityCooldown = itemStack.func_77978_p().func_74762_e(specialAbilityCooldownTag);
                // Cooldowns count up by one per call, only when world.field_72995_K is false, and
                // stop at their caps. Example: after ability2 is used its cooldown is 0, and the
                // move is ready again after 300 such calls.
                if (!world.field_72995_K) {
                    if (ability1Cooldown < ability1CooldownMaxTime)
                        ability1Cooldown++;
                    if (ability2Cooldown < ability2CooldownMaxTime)
                        ability2Cooldown++;
                    if (ability3Cooldown < ability3CooldownMaxTime)
                        ability3Cooldown++;
                    if (ability4Cooldown < ability4CooldownMaxTime)
                        ability4Cooldown++;
                    // ability5 counts to 100 for the Ultimate variant and to 400 otherwise, the
                    // same thresholds suitAbility5 tests.
                    if(SuitCheckerHelper.isWearingVenomUltimate(player)) {
                        if (ability5Cooldown < 100)
                            ability5Cooldown++;
                    }else {
                        if (ability5Cooldown < 400)
                            ability5Cooldown++;
                    }
                    if (equipAbilityCooldown < equipAbilityCooldownMaxTime)
                        equipAbilityCooldown++;
                    // Caps by variant: LeePrice 500, 2099 400, Ultimate 500, and the base suit
                    // climbs to 1400. These values equal the thresholds in utilityAbility.
                    if (SuitCheckerHelper.isWearingVenomLeePrice(player)) {
                        if (utilityAbilityCooldown < 500)
                            utilityAbilityCooldown++;
                    } else if(SuitCheckerHelper.isWearingVenom2099(player)) {
                        if (utilityAbilityCooldown < 400)
                            utilityAbilityCooldown++;
                    } else if(SuitCheckerHelper.isWearingVenomUltimate(player)) {
                        if (utilityAbilityCooldown < 500)
                            utilityAbilityCooldown++;
                    } else {
                        if (utilityAbilityCooldown < 1400)
                            utilityAbilityCooldown++;
                    }
                    if (specialAbilityCooldown < specialAbilityCooldownMaxTime)
                        specialAbilityCooldown++;
                }
                // A run counter below its max means a handler wrote 0 since the last call. The
                // power fires only if PlayerHelper.hasCurrentAbility holds, but the counter is
                // raised to 1 either way, so a trigger is consumed once even when nothing fires.
                // Unlike the cooldowns, this block is not gated on field_72995_K.
                if (ability1 < ability1MaxTime) {
                    if (PlayerHelper.hasCurrentAbility(player)) {
                        MorphHelper.morphInto(player, MorphRegistry.venom);
                        PowersHandler.symbioteWebSling(player);
                    }
                    ability1++;
                }
                // Each fired move first morphs the player into MorphRegistry.venom, so using any
                // move also forces the transformation.
                if (ability2 < ability2MaxTime) {
                    if (PlayerHelper.hasCurrentAbility(player)) {
                        MorphHelper.morphInto(player, MorphRegistry.venom);
                        PowersHandler.tentacleChoke(player, 5);
                    }
                    ability2++;
                }
                if (ability3 < ability3MaxTime) {
                    if (PlayerHelper.hasCurrentAbility(player)) {
                        MorphHelper.morphInto(player, MorphRegistry.venom);
                        // armBlades is called for every variant, including 2099, whose display
                        // name getAbility3 changes to Claws.
                        PowersHandler.armBlades(player, 10);
                    }
                    ability3++;
                }
                if (ability4 < ability4MaxTime) {
                    if (PlayerHelper.hasCurrentAbility(player)) {
                        MorphHelper.morphInto(player, MorphRegistry.venom);
                        PowersHandler.armGrab(player, 1);
                    }
                    ability4++;
                }

                // ability5 picks its power by variant in the same order as getAbility5: LeePrice
                // or 2099 get symbioteWave, Ultimate gets symbioteShard and the base suit gets
                // bioOrganicEnergyBlast.
                if (ability5 < ability5MaxTime) {
                    if (PlayerHelper.hasCurrentAbility(player)) {
                        MorphHelper.morphInto(player, MorphRegistry.venom);
                        if(SuitCheckerHelper.isWearingVenomLeePrice(player) || SuitCheckerHelper.isWearingVenom2099(player)) {
                            PowersHandler.symbioteWave(player, 1);
                        }else {
                            if(!SuitCheckerHelper.isWearingVenomUltimate(player)){
                                PowersHandler.bioOrganicEnergyBlast(player, 3);
                            } else {
                                PowersHandler.symbioteShard(player);
                            }
                        }
                    }
                    ability5++;
                }
                // Here the morph and the bite also need player.field_70170_p.field_72995_K to be
                // false; the counter is raised either way.
                if (equipAbility < equipAbilityMaxTime) {
                    if (PlayerHelper.hasCurrentAbility(player)) {
                        if(!player.field_70170_p.field_72995_K) {
                            MorphHelper.morphInto(player, MorphRegistry.venom);
                            PowersHandler.symbioteBite(player, 20);
                        }
                    }
                    equipAbility++;
                }
                // The utility power follows getUtilityAbility's order. cloak for LeePrice and
                // liquidForm for 2099 run whatever field_72995_K holds, while symbiotesRage for
                // Ultimate and symbioteFlight for the base suit need it false.
                if (utilityAbility < utilityAbilityMaxTime) {
                    if (PlayerHelper.hasCurrentAbility(player)) {
                        MorphHelper.morphInto(player, MorphRegistry.venom);
                        if(SuitCheckerHelper.isWearingVenomLeePrice(player)){
                            PowersHandler.cloak(player, 10);
                        }else if(SuitCheckerHelper.isWearingVenom2099(player)){
                            PowersHandler.liquidForm(player, 5);
                        }else if(SuitCheckerHelper.isWearingVenomUltimate(player)) {
                            if(!player.field_70170_p.field_72995_K)
                                PowersHandler.symbiotesRage(player, 10);
                        }else {
                            if(!player.field_70170_p.field_72995_K)
                                PowersHandler.symbioteFlight(player, 60);
                        }
                    }
                    utilityAbility++;
                }
                // The special move needs a current ability and field_72995_K false together; 2099
                // gets acidicSnack and every other variant gets entanglement.
                if (specialAbility < specialAbilityMaxTime) {
                    if (PlayerHelper.hasCurrentAbility(player) && !player.field_70170_p.field_72995_K) {
                        MorphHelper.morphInto(player, MorphRegistry.venom);
                        if(SuitCheckerHelper.isWearingVenom2099(player))
                            PowersHandler.acidicSnack(player, 1);
                        else
                            PowersHandler.entanglement(player, 5);
                    }
                    specialAbility++;
                }

                // All sixteen values are written back in one pass after the updates. Without this
                // the cooldown increments would be lost, and a counter left at 0 would fire its
                // move again on the next call.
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
            if (isTransformed(player))
                LegendsAbilities.bulletProof(player);
            // This passive block runs on every call while the suit check holds, for each worn
            // piece and not only the func_82169_q(2) stack. Strength 17, acrobatics 9, fortitude 6
            // and regeneration 4 are the figures generatePowersTag prints, so change both
            // together.
            StatusAbility.strength.run(player, 17);
            // Speed gets 8 and -1 normally, but 2 and 2 while LIQUID_FORM is above 0.
            StatusAbility.speed.run(player, LegendsProperties.LIQUID_FORM.get(player) > 0 ? 2 : 8, LegendsProperties.LIQUID_FORM.get(player) > 0 ? 2 : -1);
            StatusAbility.acrobatics.run(player, 9);
            LegendsAbilities.fortitude(player, 6);
            // LeePrice gets mental defense 3 and every other variant gets 2, matching the tooltip
            // branch.
            LegendsAbilities.mentalDefense(player, SuitCheckerHelper.isWearingVenomLeePrice(player) ? 3 : 2);
            LegendsAbilities.regeneration(player, 4);
            LegendsAbilities.waterBreathing(player);
            LegendsAbilities.vacuumAdaptation(player);
            StatusAbility.nighInvulnerability.run(player);
            LegendsAbilities.bulletProof(player);
            // Terror is 10 while MorphHelper.isSymbiote holds and -1 otherwise, so it follows the
            // morph started by the armor ability or by any fired move.
            if(MorphHelper.isSymbiote(player))
                LegendsAbilities.terror(player, 10);
            else
                LegendsAbilities.terror(player, -1);
            LegendsImmunities.poison(player);
            LegendsImmunities.radiation(player);
            LegendsImmunities.fearToxin(player);
            LegendsImmunities.hunger(player);
            LegendsImmunities.wither(player);
            LegendsImmunities.fallDamage(player);
            PowersHandler.symbioticAwareness(player, 2, 20);
            if (SuitCheckerHelper.isWearingVenomLeePrice(player)) {
                // Only LeePrice gets extra sight. It gets nightVision with 220 and 2 when
                // field_72995_K is false and LegendsHelper.isNight holds, and enhancedVision
                // otherwise, which is also the branch taken whenever field_72995_K is true.
                if(!player.field_70170_p.field_72995_K && LegendsHelper.isNight(player.field_70170_p))
                    PowersHandler.nightVision(player, 220, 2);
                else
                    LegendsAbilities.enhancedVision(player);
            }

            // Weaknesses split the same way as in getWeaknesses and the tooltip: Ultimate is weak
            // to electric, and every other variant to sound and heat.
            if(SuitCheckerHelper.isWearingVenomUltimate(player))
                LegendsWeaknesses.electric(player);
            else {
                LegendsWeaknesses.sound(player);
                LegendsWeaknesses.heat(player);
            }
            // The threat scan runs only when field_72995_K is false, and is skipped after a sound
            // hit or while IGNORE_SYMBIOTE is set.
            if (!player.field_70170_p.field_72995_K) {
                if(!LegendsWeaknesses.wasHitWithSound(player) && !LegendsProperties.IGNORE_SYMBIOTE.get(player)) {
                    // func_72314_b gets the awareness range, twice the range, then the range
                    // again, and the func_70032_d test below keeps only entities within the range
                    // itself. Example: range 8 passes 8, 16 and 8, and an entity whose
                    // func_70032_d is 9 is skipped.
                    List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(
                            LegendsHelper.getSymbioticAwarenessRange(player),
                            LegendsHelper.getSymbioticAwarenessRange(player) * 2,
                            LegendsHelper.getSymbioticAwarenessRange(player)));

                    for(int index = 0; index < list.size(); ++index) {
                        Entity nearby = (Entity)list.get(index);
                        if (nearby != null && nearby instanceof EntityLivingBase) {
                            EntityLivingBase entity = (EntityLivingBase)nearby;
                            if(player.func_70032_d(entity) <= LegendsHelper.getSymbioticAwarenessRange(player)) {
                                // Mobs and IHostile, IDarksider or ILightsider entities always
                                // count as threats; a player counts only when outside the player's
                                // guild and without HAS_ACTIVATED_ULT set.
                                if (entity instanceof EntityMob || entity instanceof IHostile
                                        || entity instanceof IDarksider || entity instanceof ILightsider
                                        || (entity instanceof EntityPlayer && !GuildHelper.isInSameGuild(player, (EntityPlayer) entity)
                                        && !LegendsProperties.HAS_ACTIVATED_ULT.get((EntityPlayer) entity))) {
                                    // The alert is raised only while PlayerHelper.getESPAlert is
                                    // 0; any perception effect is removed first, then espAlert is
                                    // called with 100.
                                    if(PlayerHelper.getESPAlert(player) == 0) {
                                        if (player.func_70644_a(LegendsEffects.perception))
                                            player.func_82170_o(LegendsEffects.perception.field_76415_H);
                                        PowersHandler.espAlert(player, 100);
                                    }
                                }
                            }
                        }
                    }
                }

            }
        }
    }

    /**
     * Ultimate counts as weakened only when hit with electric on an even field_70173_aa. Otherwise
     * a sound or heat hit counts on any tick, while burning through func_70027_ad or the burning
     * stat counts only on even ticks, since && binds tighter than ||. Example: burning without a
     * hit gives false at tick 7 and true at tick 8. armorAbility refuses to transform while this
     * returns true.
     */
    @Override
    public boolean getWeaknesses(EntityPlayer player) {
        if(SuitCheckerHelper.isWearingVenomUltimate(player))
            return LegendsWeaknesses.wasHitWithElectric(player) && player.field_70173_aa % 2 == 0;
        else
            return LegendsWeaknesses.wasHitWithSound(player) || LegendsWeaknesses.wasHitWithHeat(player)
                    || (player.func_70027_ad() || StatHelper.isAbilityActive(player, Stat.burning)) && player.field_70173_aa % 2 == 0;
    }

    /**
     * Ability1 has no rank gate, matching its Rank 1 entry in generateProgressionList. It is
     * blocked while any listed move property is above 0, and unlike most handlers it does not
     * check webShooting.
     */
    @Override
    public void suitAbility1(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingVenom(player))
            if(LegendsProperties.SYMBIOTE_BITE.get(player) <= 0 && LegendsProperties.ARM_RECOIL.get(player) <= 0
                    && LegendsProperties.ARM_GRAB.get(player) <= 0 && LegendsProperties.TENTACLE_CHOKE.get(player) <= 0
                    && LegendsProperties.ARM_BLADES.get(player) <= 0 && LegendsProperties.SYMBIOTE_FANG.get(player) <= 0
                    && LegendsProperties.SLICE.get(player) <= 0 && LegendsProperties.PUNT.get(player) <= 0
                    && LegendsProperties.LIVING_WEAPON.get(player) <= 0
                    && LegendsProperties.SYMBIOTE_WAVE.get(player) <= 0 && LegendsProperties.ENTANGLEMENT.get(player) <= 0
                    && LegendsProperties.ENGAGEMENT.get(player) <= 0
                    && LegendsProperties.ACIDIC_SNACK.get(player) <= 0 && LegendsProperties.BIO_ORGANIC_ENERGY_BLAST.get(player) <= 0) {
                // CurrentAbility is written before the cooldown test, so it names this move even
                // when the press does nothing. Like the other handlers, this reads func_82169_q(2)
                // directly and needs that stack to carry the tags onArmorTick gives it.
                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);
                int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
                int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
                // Only a full cooldown starts the move. The run counter goes to 0 for onArmorTick
                // to fire, and the cooldown restarts only if the run counter was at its max,
                // meaning the last use already fired. Example: a press at cooldown 20 writes 0 to
                // both; a second press then finds 0 < 20 and changes nothing.
                if (ability1Cooldown >= ability1CooldownMaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);
                    if (ability1 == ability1MaxTime)
                        player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
                }
            }else {
                if(!player.field_70170_p.field_72995_K)
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
            }
    }

    @Override
    public void suitAbility2(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingVenom(player)) {
            // Rank 3 is required unless ranks are bypassed, matching ability2's Rank 3 entry; the
            // rank comes from PlayerHelper.getCharacterRank, not this class's getRank. The
            // blocking list leaves out TENTACLE_CHOKE and SYMBIOTE_FANG but adds webShooting.
            if (PlayerHelper.getCharacterRank(player) < 3 && !PlayerHelper.areCharacterRanksBypassed(player)) {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
            } else if(!StatHelper.isAbilityActive(player, Stat.webShooting) && LegendsProperties.SYMBIOTE_BITE.get(player) <= 0
                    && LegendsProperties.ARM_RECOIL.get(player) <= 0 && LegendsProperties.ARM_GRAB.get(player) <= 0
                    && LegendsProperties.ARM_BLADES.get(player) <= 0 && LegendsProperties.SLICE.get(player) <= 0
                    && LegendsProperties.PUNT.get(player) <= 0
                    && LegendsProperties.LIVING_WEAPON.get(player) <= 0
                    && LegendsProperties.SYMBIOTE_WAVE.get(player) <= 0 && LegendsProperties.ENTANGLEMENT.get(player) <= 0
                    && LegendsProperties.ENGAGEMENT.get(player) <= 0
                    && LegendsProperties.ACIDIC_SNACK.get(player) <= 0 && LegendsProperties.BIO_ORGANIC_ENERGY_BLAST.get(player) <= 0) {
                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability2CooldownTag);
                int ability2 = player.func_82169_q(2).func_77978_p().func_74762_e(ability2Tag);
                int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
                // Same reset rule as suitAbility1, against the 300 cap.
                if (ability2Cooldown >= ability2CooldownMaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability2Tag, 0);
                    if (ability2 == ability2MaxTime)
                        player.func_82169_q(2).func_77978_p().func_74768_a(ability2CooldownTag, 0);
                }
            }else {
                if(!player.field_70170_p.field_72995_K)
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
            }
        }
    }

    @Override
    public void suitAbility3(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingVenom(player)) {
            // Rank 2 unlocks this move. Its blocking list is the shortest: it ignores webShooting
            // and the arm, slice, punt and living weapon properties, so it can start while those
            // moves run.
            if (PlayerHelper.getCharacterRank(player) < 2 && !PlayerHelper.areCharacterRanksBypassed(player)) {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
            } else if(LegendsProperties.SYMBIOTE_BITE.get(player) <= 0 && LegendsProperties.TENTACLE_CHOKE.get(player) <= 0
                    && LegendsProperties.SYMBIOTE_FANG.get(player) <= 0 && LegendsProperties.SYMBIOTE_WAVE.get(player) <= 0
                    && LegendsProperties.ENTANGLEMENT.get(player) <= 0 && LegendsProperties.ENGAGEMENT.get(player) <= 0
                    && LegendsProperties.ACIDIC_SNACK.get(player) <= 0 && LegendsProperties.BIO_ORGANIC_ENERGY_BLAST.get(player) <= 0) {
                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability3CooldownTag);
                int ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(ability3Tag);
                int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
                if (ability3Cooldown >= ability3CooldownMaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability3Tag, 0);
                    if (ability3 == ability3MaxTime)
                        player.func_82169_q(2).func_77978_p().func_74768_a(ability3CooldownTag, 0);
                }
            }else {
                if(!player.field_70170_p.field_72995_K)
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
            }
        }
    }

    @Override
    public void suitAbility4(EntityPlayer player) {
        // No rank gate, as ability4 is listed at Rank 1. ARM_GRAB is not among the properties it
        // waits on, unlike in suitAbility1.
        if (SuitCheckerHelper.isWearingVenom(player))
            if(!StatHelper.isAbilityActive(player, Stat.webShooting) && LegendsProperties.SYMBIOTE_BITE.get(player) <= 0
                    && LegendsProperties.ARM_RECOIL.get(player) <= 0
                    && LegendsProperties.TENTACLE_CHOKE.get(player) <= 0 && LegendsProperties.ARM_BLADES.get(player) <= 0
                    && LegendsProperties.SYMBIOTE_FANG.get(player) <= 0 && LegendsProperties.SLICE.get(player) <= 0
                    && LegendsProperties.PUNT.get(player) <= 0
                    && LegendsProperties.LIVING_WEAPON.get(player) <= 0
                    && LegendsProperties.SYMBIOTE_WAVE.get(player) <= 0 && LegendsProperties.ENTANGLEMENT.get(player) <= 0
                    && LegendsProperties.ENGAGEMENT.get(player) <= 0
                    && LegendsProperties.ACIDIC_SNACK.get(player) <= 0 && LegendsProperties.BIO_ORGANIC_ENERGY_BLAST.get(player) <= 0) {
                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability4CooldownTag);
                int ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(ability4Tag);
                int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
                if (ability4Cooldown >= ability4CooldownMaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability4Tag, 0);
                    if (ability4 == ability4MaxTime)
                        player.func_82169_q(2).func_77978_p().func_74768_a(ability4CooldownTag, 0);
                }
            }else {
                if(!player.field_70170_p.field_72995_K)
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
            }
    }

    @Override
    public void suitAbility5(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingVenom(player)) {
            // Rank 5 unlocks this move. The base suit also needs PlayerHelper.getBioEnergyStored
            // of at least 10, while the Ultimate, LeePrice and 2099 variants skip that check;
            // BIO_ORGANIC_ENERGY_BLAST is not among the properties this move waits on.
            if (PlayerHelper.getCharacterRank(player) < 5 && !PlayerHelper.areCharacterRanksBypassed(player)) {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
            } else if(SuitCheckerHelper.isWearingVenomUltimate(player) || SuitCheckerHelper.isWearingVenomLeePrice(player) || SuitCheckerHelper.isWearingVenom2099(player)
                    || PlayerHelper.getBioEnergyStored(player) >= 10) {
                if(!StatHelper.isAbilityActive(player, Stat.webShooting) && LegendsProperties.SYMBIOTE_BITE.get(player) <= 0
                        && LegendsProperties.ARM_RECOIL.get(player) <= 0 && LegendsProperties.TENTACLE_CHOKE.get(player) <= 0
                        && LegendsProperties.ARM_BLADES.get(player) <= 0 && LegendsProperties.SYMBIOTE_FANG.get(player) <= 0
                        && LegendsProperties.SLICE.get(player) <= 0 && LegendsProperties.PUNT.get(player) <= 0
                        && LegendsProperties.LIVING_WEAPON.get(player) <= 0
                        && LegendsProperties.SYMBIOTE_WAVE.get(player) <= 0 && LegendsProperties.ENTANGLEMENT.get(player) <= 0
                        && LegendsProperties.ENGAGEMENT.get(player) <= 0
                        && LegendsProperties.ACIDIC_SNACK.get(player) <= 0 && LegendsProperties.ARM_GRAB.get(player) <= 0) {
                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability5CooldownTag);
                    int ability5 = player.func_82169_q(2).func_77978_p().func_74762_e(ability5Tag);
                    int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
                    // The readiness threshold is 100 for Ultimate and 400 otherwise, the caps
                    // onArmorTick counts to; a value left above 100 by another variant still
                    // passes.
                    if (SuitCheckerHelper.isWearingVenomUltimate(player)) {
                        if (ability5Cooldown >= 100) {
                            player.func_82169_q(2).func_77978_p().func_74768_a(ability5Tag, 0);
                            if (ability5 == ability5MaxTime)
                                player.func_82169_q(2).func_77978_p().func_74768_a(ability5CooldownTag, 0);
                        }
                    } else {
                        if (ability5Cooldown >= 400) {
                            player.func_82169_q(2).func_77978_p().func_74768_a(ability5Tag, 0);
                            if (ability5 == ability5MaxTime)
                                player.func_82169_q(2).func_77978_p().func_74768_a(ability5CooldownTag, 0);
                        }
                    }
                }else {
                    if(!player.field_70170_p.field_72995_K)
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                }
            } else {
                // Reached only for the base suit when the stored energy is below 10.
                if(!player.field_70170_p.field_72995_K)
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Not enough energy stored."));
            }
        }
    }

    @Override
    public void equipAbility(EntityPlayer player) {
        // Checks the active character with instanceof Venom rather than
        // SuitCheckerHelper.isWearingVenom, and has no rank gate, as the equip move is listed at
        // Rank 1. It does not wait on SYMBIOTE_BITE or SYMBIOTE_WAVE.
        LegendsCharacter character = LegendsHelper.getCharacter(player);
        if (character instanceof Venom) {
            if (!StatHelper.isAbilityActive(player, Stat.webShooting)
                    && LegendsProperties.ARM_RECOIL.get(player) <= 0
                    && LegendsProperties.ARM_GRAB.get(player) <= 0 && LegendsProperties.TENTACLE_CHOKE.get(player) <= 0
                    && LegendsProperties.ARM_BLADES.get(player) <= 0
                    && LegendsProperties.SYMBIOTE_FANG.get(player) <= 0 && LegendsProperties.SLICE.get(player) <= 0
                    && LegendsProperties.PUNT.get(player) <= 0
                    && LegendsProperties.LIVING_WEAPON.get(player) <= 0
                    && LegendsProperties.ENTANGLEMENT.get(player) <= 0
                    && LegendsProperties.ENGAGEMENT.get(player) <= 0
                    && LegendsProperties.ACIDIC_SNACK.get(player) <= 0
                    && LegendsProperties.BIO_ORGANIC_ENERGY_BLAST.get(player) <= 0) {
                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", equipAbilityCooldownTag);
                int equipAbility = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityTag);
                int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
                if (equipAbilityCooldown >= equipAbilityCooldownMaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityTag, 0);
                    if (equipAbility == equipAbilityMaxTime)
                        player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityCooldownTag, 0);
                }
            }else {
                if(!player.field_70170_p.field_72995_K)
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
            }
        }
    }

    @Override
    public void utilityAbility(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingVenom(player)) {
            // Rank 4 unlocks the utility move, which does not wait on SYMBIOTE_BITE, ARM_BLADES or
            // SYMBIOTE_WAVE.
            if (PlayerHelper.getCharacterRank(player) < 4 && !PlayerHelper.areCharacterRanksBypassed(player)) {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
            } else if(!StatHelper.isAbilityActive(player, Stat.webShooting)
                    && LegendsProperties.ARM_RECOIL.get(player) <= 0
                    && LegendsProperties.ARM_GRAB.get(player) <= 0 && LegendsProperties.TENTACLE_CHOKE.get(player) <= 0
                    && LegendsProperties.SYMBIOTE_FANG.get(player) <= 0 && LegendsProperties.SLICE.get(player) <= 0
                    && LegendsProperties.PUNT.get(player) <= 0
                    && LegendsProperties.LIVING_WEAPON.get(player) <= 0 && LegendsProperties.ENTANGLEMENT.get(player) <= 0
                    && LegendsProperties.ENGAGEMENT.get(player) <= 0
                    && LegendsProperties.ACIDIC_SNACK.get(player) <= 0 && LegendsProperties.BIO_ORGANIC_ENERGY_BLAST.get(player) <= 0) {
                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", utilityAbilityCooldownTag);
                int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityTag);
                int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
                // Thresholds per variant match the caps in onArmorTick: 500 for LeePrice and
                // Ultimate, 400 for 2099 and 1400 for the base suit. Example: a stack at 600 after
                // a switch from the base suit to LeePrice passes the 500 test at once.
                if (SuitCheckerHelper.isWearingVenomLeePrice(player)) {
                    if (utilityAbilityCooldown >= 500) {
                        player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityTag, 0);
                        if (utilityAbility == utilityAbilityMaxTime)
                            player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 0);
                    }
                }else if (SuitCheckerHelper.isWearingVenom2099(player)) {
                    if (utilityAbilityCooldown >= 400) {
                        player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityTag, 0);
                        if (utilityAbility == utilityAbilityMaxTime)
                            player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 0);
                    }
                } else if(SuitCheckerHelper.isWearingVenomUltimate(player)) {
                    if (utilityAbilityCooldown >= 500) {
                        player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityTag, 0);
                        if (utilityAbility == utilityAbilityMaxTime)
                            player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 0);
                    }
                } else {
                    if (utilityAbilityCooldown >= 1400) {
                        player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityTag, 0);
                        if (utilityAbility == utilityAbilityMaxTime)
                            player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 0);
                    }
                }
            }else {
                if(!player.field_70170_p.field_72995_K)
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
            }
        }
    }

    @Override
    public void specialAbility(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingVenom(player)) {
            // Rank 6, the highest rank rankUp allows, unlocks the special move. It also needs
            // PlayerHelper.isInAnimation to be false, and it does not wait on ENTANGLEMENT or
            // ARM_BLADES.
            if (PlayerHelper.getCharacterRank(player) < 6 && !PlayerHelper.areCharacterRanksBypassed(player)) {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
            } else if(!PlayerHelper.isInAnimation(player) && LegendsProperties.SYMBIOTE_BITE.get(player) <= 0
                    && LegendsProperties.ARM_RECOIL.get(player) <= 0 && LegendsProperties.ARM_GRAB.get(player) <= 0
                    && LegendsProperties.TENTACLE_CHOKE.get(player) <= 0
                    && LegendsProperties.SYMBIOTE_FANG.get(player) <= 0 && LegendsProperties.SLICE.get(player) <= 0
                    && LegendsProperties.PUNT.get(player) <= 0
                    && LegendsProperties.LIVING_WEAPON.get(player) <= 0 && LegendsProperties.SYMBIOTE_WAVE.get(player) <= 0
                    && LegendsProperties.ENGAGEMENT.get(player) <= 0
                    && LegendsProperties.ACIDIC_SNACK.get(player) <= 0 && LegendsProperties.BIO_ORGANIC_ENERGY_BLAST.get(player) <= 0) {
                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", specialAbilityCooldownTag);
                int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityTag);
                int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
                // The readiness test is the 1000 cap, exactly the condition under which
                // renderAbilityStatus colours the special bar green.
                if (specialAbilityCooldown >= specialAbilityCooldownMaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityTag, 0);
                    if (specialAbility == specialAbilityMaxTime)
                        player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityCooldownTag, 0);
                }
            }else {
                if(!player.field_70170_p.field_72995_K)
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
            }
        }
    }

    @Override
    public void armorAbility(EntityPlayer player) {
        // Transformation runs only when field_72995_K is false, MASK_TIMER is at or below 0 and
        // getWeaknesses is false. Setting MASK_TIMER to 100 then blocks both this move and
        // specializationAbility until the timer is back at or below 0.
        if (SuitCheckerHelper.isWearingVenom(player) && !player.field_70170_p.field_72995_K)
            if (LegendsProperties.MASK_TIMER.get(player) <= 0 && !player.field_70170_p.field_72995_K && !getWeaknesses(player)) {
                MorphHelper.morph(player, MorphRegistry.venom);
                LegendsProperties.MASK_TIMER.set(player, 100);
            }
    }

    @Override
    public void specializationAbility(EntityPlayer player) {
        // Toggles the tongue by passing the inverse of the current TONGUE value. It shares
        // MASK_TIMER with armorAbility, so either move holds off both, and unlike armorAbility it
        // ignores getWeaknesses.
        if (SuitCheckerHelper.isWearingVenom(player) && !player.field_70170_p.field_72995_K && (LegendsProperties.MASK_TIMER.get(player)) <= 0) {
            PowersHandler.tongue(player, !LegendsProperties.TONGUE.get(player));
            LegendsProperties.MASK_TIMER.set(player, 100);
        }
    }

    /**
     * Only a player can count as transformed; any other entity returns false.
     */
    private boolean isTransformed(EntityLivingBase entity) {
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            return MorphHelper.isSymbiote(player);
        }
        return false;
    }

    @Override
    public Item getHelmet() {
        return venomHelmet;
    }

    @Override
    public Item getChestplate() {
        return venomChest;
    }

    @Override
    public Item getLeggings() {
        return venomLegs;
    }

    @Override
    public Item getBoots() {
        return venomBoots;
    }

    /**
     * Each setter stores into a static field shared by all instances and returns the same item, so
     * the last call wins.
     */
    @Override
    public Item setHelmetItem(Item item) {
        venomHelmet = item;
        return venomHelmet;
    }

    @Override
    public Item setChestItem(Item item) {
        venomChest = item;
        return venomChest;
    }

    @Override
    public Item setLegsItem(Item item) {
        venomLegs = item;
        return venomLegs;
    }

    @Override
    public Item setBootsItem(Item item) {
        venomBoots = item;
        return venomBoots;
    }

    /**
     * The four extension names pair with the helmet, chest, legs and boots pieces in that order.
     */
    @Override
    public String getMaskExtensionName() {
        return "Head";
    }

    @Override
    public String getChestExtensionName() {
        return "Body";
    }

    @Override
    public String getLegsExtensionName() {
        return "Legs";
    }

    @Override
    public String getBootsExtensionName() {
        return "Feet";
    }

    /**
     * Returns true, so every hasAlts branch in this class is taken.
     */
    @Override
    public boolean hasAlts() {
        return true;
    }

    /**
     * Builds a new list on every call, and its order fixes each variant's position: 0 ultimate, 1
     * leeprice, 2 2099. getAltNames, getBlueprintRarity and getAltCost are keyed to the same
     * positions, and getArmorModel uses the keys inside item names.
     */
    @Override
    public ArrayList getAltSuits() {
        ArrayList altSuit = new ArrayList();
        if(hasAlts()) {
            altSuit.add("ultimate");
            altSuit.add("leeprice");
            altSuit.add("2099");
        }
        return altSuit;
    }

    /**
     * Returns the display name for a position; any position other than 0, 1 or 2 yields an empty
     * name. isAltUnlocked maps these display names back to positions.
     */
    @Override
    public String getAltNames(int pos) {
        String altName = "";
        if(pos == 0)
            altName = "Ultimate";
        else if(pos == 1)
            altName = "Lee Price";
        else if(pos == 2)
            altName = "2099";
        return altName;
    }

    @Override
    public ArrayList setAltSuitsItem(Item item) {
        if (hasAlts()) {
            altSuitItems.add(item);
        }
        return altSuitItems;
    }

    @Override
    public ArrayList getAltSuitsItem() {
        return altSuitItems;
    }

    /**
     * Every position maps to model 0, the same model the base suit uses.
     */
    @Override
    public int getAltSuitModelID(int altPos) {
        int modelID = 0;
        if(hasAlts()) {
            modelID = 0;
        }
        return modelID;
    }

    @Override
    public ArrayList setBlueprintItem(Item item) {
        if(hasAlts())
            altBlueprintItems.add(item);
        return altBlueprintItems;
    }

    @Override
    public ArrayList getBlueprintItems() {
        return altBlueprintItems;
    }

    /**
     * Positions 0, 1 and 2 give uncommon, rare and legendary; any other position gives common.
     */
    @Override
    public BlueprintRarity getBlueprintRarity(int altPos) {
        if(hasAlts()) {
            if (altPos == 0)
                return BlueprintRarity.uncommon;
            else if (altPos == 1)
                return BlueprintRarity.rare;
            else if(altPos == 2)
                return BlueprintRarity.legendary;
        }
        return BlueprintRarity.common;
    }

    /**
     * Finds the position whose display name equals name, then checks that position's key in the
     * list LegendsHelper.getAltList builds from ALTS_VENOM. Example: the name 2099 maps to
     * position 2 and is looked up as key 2099. A name with no match returns false.
     */
    @Override
    public boolean isAltUnlocked(EntityPlayer player, String name) {
        if (hasAlts() && getAltSuits() != null) {
            for (int index = 0; index < getAltSuits().size(); index++) {
                if (name.equals(this.getAltNames(index))) {
                    return LegendsHelper.getAltList(player, this.getUnlockedAltsReference(player)).contains(getAltSuits().get(index));
                }
            }
        }
        return false;
    }

    @Override
    public String getUnlockedAltsReference(EntityPlayer player) {
        return LegendsProperties.ALTS_VENOM.get(player);
    }

    /**
     * The unlocked alts live in one string property, and this replaces it whole.
     */
    @Override
    public void updateAltsReference(EntityPlayer player, String list) {
        LegendsProperties.ALTS_VENOM.set(player, list);
    }

    /**
     * A fixed 9485 for every player.
     */
    @Override
    public int getCost() {
        return 9485;
    }

    /**
     * Position 2 costs 100 and every other position costs 0.
     */
    @Override
    public int getAltCost(int pos) {
        int cost = 0;
        if(pos == 2)
            cost = 100;
        else
            cost = 0;
        return cost;
    }

    /**
     * The same seven stacks come back for every player and alt, built new on each call.
     */
    @Override
    public List<ItemStack> getMaterials(EntityPlayer player, String alt) {
        List<ItemStack> materials = Lists.newArrayList();
        materials.add(new ItemStack(RegisterItems.redGem, 1));
        materials.add(new ItemStack(RegisterItemsSuperHeroes.symbiote, 1));
        materials.add(new ItemStack(RegisterItems.cosmicChunk, 5));
        materials.add(new ItemStack(Items.field_151024_Q, 1));
        materials.add(new ItemStack(Items.field_151027_R, 1));
        materials.add(new ItemStack(Items.field_151026_S, 1));
        materials.add(new ItemStack(Items.field_151021_T, 1));
        return materials;
    }

    /**
     * Reads the local player through Minecraft.func_71410_x().field_71439_g. LeePrice and 2099 get
     * their own alias, and every other variant, Ultimate included, gets the last one.
     */
    @Override
    @SideOnly(Side.CLIENT)
    public String getAlias() {
        if(SuitCheckerHelper.isWearingVenomLeePrice(Minecraft.func_71410_x().field_71439_g))
            return "Lee Price";
        else if(SuitCheckerHelper.isWearingVenom2099(Minecraft.func_71410_x().field_71439_g))
            return "Kron Stone";
        else
            return "Eddie Brock";
    }

    @Override
    @SideOnly(Side.CLIENT)
    public ArrayList generatePowersTag() {
        // Builds the tooltip in display order; descriptions are wrapped at 40 columns by
        // WordUtils.wrap before addStringToList adds them.
        ArrayList<String> powers = new ArrayList<String>();
        powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + getAlias());
        powers.add(LegendsStringFormatter.formatStatusTitle("Class", getClassAbility(Minecraft.func_71410_x().field_71439_g).getDisplayName()));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(getClassAbility(Minecraft.func_71410_x().field_71439_g).getDescription(), 40), powers);
        // The amplifiers passed here are only formatted for display: health 20, strength 17, speed
        // 8 and acrobatics 9. The last three match the values onArmorTick applies, so change them
        // together.
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.health.getDisplayName(),
                LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g,
                        StatusAbility.health, 20)));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.health.getDescription(), 40), powers);
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.strength.getDisplayName(),
                LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g,
                        StatusAbility.strength, 17)));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.strength.getDescription(), 40), powers);
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.speed.getDisplayName(),
                LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g,
                        StatusAbility.speed, 8)) + " (When Sprinting)");
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.speed.getDescription(), 40), powers);
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.acrobatics.getDisplayName(),
                LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g,
                        StatusAbility.acrobatics, 9)));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.acrobatics.getDescription(), 40), powers);
        // Fortitude, mental defense, regeneration, climbing and terror figures are typed into the
        // text rather than read from the code that applies them; the mental defense branch mirrors
        // the LeePrice check in onArmorTick.
        powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "6");
        powers.add("Gives slight knockback resistance, fall");
        powers.add("damage mitigation, and reduction to");
        powers.add("certain damage types.");
        if(SuitCheckerHelper.isWearingVenomLeePrice(Minecraft.func_71410_x().field_71439_g))
            powers.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + "3");
        else
            powers.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + "2");
        powers.add("Able to decrease the effects of mental");
        powers.add("attacks. Nausea effects are reduced if");
        powers.add("less than defence's magnitude.");
        powers.add(LegendsChatFormat.bold + "Regeneration: " + LegendsChatFormat.reset + "4");
        powers.add("Regenerates health and durability by a");
        powers.add("factor of the magnitude.");
        powers.add(LegendsChatFormat.bold + "Water Breathing");
        powers.add("Able to breathe underwater.");
        powers.add(LegendsChatFormat.bold + "Vacuum Adaptation");
        powers.add("Able to survive in outer space without");
        powers.add("need of external aid.");
        powers.add(LegendsChatFormat.bold + "Nigh-Invulnerability");
        powers.add("You are nearly resistant to most physical");
        powers.add("damage. Damage from physical attacks is");
        powers.add("reduced by 8%.");
        powers.add(LegendsChatFormat.bold + "Bulletproof");
        powers.add("Able to withstand bullets and basic");
        powers.add("arrows.");
        powers.add(LegendsChatFormat.bold + "Symbiotic Awareness");
        powers.add("Your symbiote is able to detect all");
        powers.add("approaching danger, allowing you to dodge");
        powers.add("attacks when alerted, right-clicking if no");
        powers.add("item is in your hand. Hostiles appear in");
        powers.add("red with other symbiotes appearing");
        powers.add("purple. The alert voids Distortion.");
        powers.add(LegendsChatFormat.bold + "Klyntar Bond");
        powers.add("Damage inflicted by other symbiotes is");
        powers.add("reduced by 15%.");
        powers.add(LegendsChatFormat.bold + "Wall Climbing: " + LegendsChatFormat.reset + "2");
        powers.add("Able to vertically scale walls and");
        powers.add("ceilings.");
        powers.add(LegendsChatFormat.bold + "Terror: " + LegendsChatFormat.reset + "10");
        powers.add("Instills fear in enemies, causing them to");
        powers.add("tremble. All players within the radius are");
        powers.add("grounded and given the Scared debuff.");
        // Variant sections follow the passive checks: night vision only for LeePrice, and acidic
        // blood only for 2099, as in hasAcidicBlood.
        if(SuitCheckerHelper.isWearingVenomLeePrice(Minecraft.func_71410_x().field_71439_g)) {
            powers.add(LegendsChatFormat.bold + "Night Vision");
            powers.add("Able to see more clearly in the dark. At");
            powers.add("night you gain night vision.");
        }
        if(SuitCheckerHelper.isWearingVenom2099(Minecraft.func_71410_x().field_71439_g)) {
            powers.add(LegendsChatFormat.bold + "Acidic Blood");
            powers.add("Due to your acidic blood, when below 25%");
            powers.add("health/durability opponents take acid");
            powers.add("recoil damage.");
        }
        powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility1(Minecraft.func_71410_x().field_71439_g));
        powers.add("Shoot a strong webbing that mimicks");
        powers.add("Spider-Man's, allowing you to swing across");
        powers.add("large distances and pull targets towards");
        powers.add("you. Deals 5 damage. Hold right-click to");
        powers.add("pull yourself towards your web. Press");
        powers.add("shift to release. Has 10% chance to disarm");
        powers.add("opponents.");
        powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility2(Minecraft.func_71410_x().field_71439_g));
        powers.add("Extend your arm out and choke your");
        powers.add("opponent with your tentacle, staggering");
        powers.add("them in the process. Deals 10 damage over");
        powers.add("5 seconds.");
        powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility3(Minecraft.func_71410_x().field_71439_g));
        // Only the ability3 text differs for 2099; onArmorTick calls armBlades in both cases.
        if(SuitCheckerHelper.isWearingVenom2099(Minecraft.func_71410_x().field_71439_g)) {
            powers.add("Turn your hands into long claws, allowing");
            powers.add("you to quickly slice your opponent into");
            powers.add("pieces. Increases damage by 2 every few");
            powers.add("hits with the potential to void basic");
            powers.add("melee attacks. Opponent's knockback is");
            powers.add("also decreased after being winded,");
            powers.add("allowing more blows to land. Lasts 10");
            powers.add("seconds.");
        }else {
            powers.add("Turn your hands into giant blades,");
            powers.add("allowing you to quickly slice your");
            powers.add("opponent into pieces. Increases damage by");
            powers.add("2 every few hits with the potential to");
            powers.add("void basic melee attacks. Opponent's");
            powers.add("knockback is also decreased after being");
            powers.add("winded, allowing more blows to land. Lasts");
            powers.add("10 seconds.");
        }
        powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility4(Minecraft.func_71410_x().field_71439_g));
        powers.add("Extend your arm out and grab your target,");
        powers.add("pulling them towards you. Does 10 damage,");
        powers.add("grounding the target for 5 seconds.");
        powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility5(Minecraft.func_71410_x().field_71439_g));
        // These branches repeat the ability5 dispatch in onArmorTick: LeePrice or 2099, then
        // Ultimate, then the base suit.
        if(SuitCheckerHelper.isWearingVenomLeePrice(Minecraft.func_71410_x().field_71439_g)
                || SuitCheckerHelper.isWearingVenom2099(Minecraft.func_71410_x().field_71439_g)) {
            powers.add("Shoot a wave of goo at your opponent,");
            powers.add("dealing 10 damage to all affected.");
        }else if(SuitCheckerHelper.isWearingVenomUltimate(Minecraft.func_71410_x().field_71439_g)){
            powers.add("Shoot out a sharp symbiotic shard,");
            powers.add("grounding opponents on contact. Deals 10");
            powers.add("damage.");
        } else {
            powers.add("Release a blast of absorbed energy from");
            powers.add("your hand, dealing 20 damage to all within");
            powers.add("the radius. Must have at least half your");
            powers.add("bio-organic energy bar filled to perform.");
        }
        powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getEquipAbility(Minecraft.func_71410_x().field_71439_g));
        // The equip text changes for LeePrice and 2099, while onArmorTick calls symbioteBite with
        // 20 for every variant.
        if(SuitCheckerHelper.isWearingVenomLeePrice(Minecraft.func_71410_x().field_71439_g)
                || SuitCheckerHelper.isWearingVenom2099(Minecraft.func_71410_x().field_71439_g)) {
            powers.add("Viciously bite your opponent, stunning");
            powers.add("them as they bleed out. Deals 10 damage +");
            powers.add("an additional 2 seconds of poison.");
            powers.add("Satiates hunger.");
        } else {
            powers.add("Viciously bite your opponent, stunning");
            powers.add("them as they bleed out. Deals 10 damage.");
            powers.add("Satiates hunger.");
        }
        powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
        // The utility text follows the same variant order as getUtilityAbility and the dispatch in
        // onArmorTick.
        if(SuitCheckerHelper.isWearingVenomLeePrice(Minecraft.func_71410_x().field_71439_g)){
            powers.add("Your symbiote morphs forms, blending into");
            powers.add("its natural surroundings.");
        }else if(SuitCheckerHelper.isWearingVenom2099(Minecraft.func_71410_x().field_71439_g)){
            powers.add("Your symbiote can turn your body into");
            powers.add("liquid, allowing you to move more fluidly");
            powers.add("and avoid melee attacks. Nearby targets");
            powers.add("are temporarily slowed. Prevents you from");
            powers.add("being staggered. Lasts 5 seconds.");
        }else if(SuitCheckerHelper.isWearingVenomUltimate(Minecraft.func_71410_x().field_71439_g)) {
            powers.add("Feeding on your darker emotions, your");
            powers.add("symbiote corrupts your mind and causes");
            powers.add("you to become more aggressive. Damage");
            powers.add("is reduced by 20% for 10 seconds.");
        } else {
            powers.add("Use your symbiote to form wings, allowing");
            powers.add("you to fly for 60 seconds.");
        }
        powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
        // Special text splits on 2099, like the choice between acidicSnack and entanglement in
        // onArmorTick.
        if(SuitCheckerHelper.isWearingVenom2099(Minecraft.func_71410_x().field_71439_g)) {
            powers.add("Use your acidic saliva to devour an");
            powers.add("opponent, corroding them to the bone.");
            powers.add("Deals 90 damage plus poison damage,");
            powers.add("staggering the opponent for 5 seconds.");
        } else {
            powers.add("Use your tentacles to rapidly attack");
            powers.add("anything in front of you, staggering them");
            powers.add("in the process. Your tentacles increase");
            powers.add("your attack range by 5 blocks, auto");
            powers.add("attacking for you. Deals 90 damage in");
            powers.add("total.");
        }
        powers.add(LegendsChatFormat.bold + "Armor: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getArmorAbility(Minecraft.func_71410_x().field_71439_g));
        powers.add("Let your symbiote take over, transforming");
        powers.add("and activating your powers.");
        powers.add(LegendsChatFormat.bold + "Specialization: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getSpecializationAbility(Minecraft.func_71410_x().field_71439_g));
        powers.add("Your symbiote sticks its tongue out.");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Immunities:");
        powers.add("- Poison");
        powers.add("- Radiation");
        powers.add("- Fear Toxin");
        powers.add("- Hunger");
        powers.add("- Wither");
        powers.add("- Fall Damage");
        powers.add("- Spider-Sense");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Weaknesses:");
        powers.add("When hit with a move of a typing you are");
        powers.add("weak to, some of your abilities won't fire");
        powers.add("properly.");
        // The weakness list mirrors getWeaknesses: electric for Ultimate, and sound and heat
        // otherwise.
        if(SuitCheckerHelper.isWearingVenomUltimate(Minecraft.func_71410_x().field_71439_g))
            powers.add("- Electric");
        else {
            powers.add("- Sound");
            powers.add("- Heat");
        }
        return powers;
    }

    @Override
    public String getAbility1(EntityPlayer player) {
        return "Web Sling";
    }

    @Override
    public String getAbility2(EntityPlayer player) {
        return "Tentacle Choke";
    }

    /**
     * 2099 renames ability3, matching the tooltip branch.
     */
    @Override
    public String getAbility3(EntityPlayer player) {
        if(SuitCheckerHelper.isWearingVenom2099(player))
            return "Claws";
        else
            return "Arm Blades";
    }

    @Override
    public String getAbility4(EntityPlayer player) {
        return "Arm Grab";
    }

    /**
     * The name order matches the power dispatch in onArmorTick.
     */
    @Override
    public String getAbility5(EntityPlayer player) {
        if(SuitCheckerHelper.isWearingVenomLeePrice(player)
                || SuitCheckerHelper.isWearingVenom2099(player))
            return "Symbiote Wave";
        else if(SuitCheckerHelper.isWearingVenomUltimate(player))
            return "Symbiote Shard";
        else
            return "Bio-Organic Energy Blast";
    }

    /**
     * Renamed for LeePrice and 2099, matching the equip tooltip branch.
     */
    @Override
    public String getEquipAbility(EntityPlayer player) {
        if(SuitCheckerHelper.isWearingVenomLeePrice(player)
                || SuitCheckerHelper.isWearingVenom2099(player))
            return "Poisonous Bite";
        else
            return "Bite";
    }

    @Override
    public String getUtilityAbility(EntityPlayer player) {
        if(SuitCheckerHelper.isWearingVenomLeePrice(player))
            return "Camouflage";
        else if(SuitCheckerHelper.isWearingVenom2099(player))
            return "Liquid Form";
        else if(SuitCheckerHelper.isWearingVenomUltimate(player))
            return "Symbiote's Rage";
        else
            return "Flight Creation";
    }

    @Override
    public String getSpecialAbility(EntityPlayer player) {
        if(SuitCheckerHelper.isWearingVenom2099(player))
            return "Acidic Snack";
        else
            return "Entanglement";
    }

    @Override
    public String getArmorAbility(EntityPlayer player) {
        return "Transformation";
    }

    @Override
    public String getSpecializationAbility(EntityPlayer player) {
        return "Tongue";
    }

    /**
     * Lists moves by the rank that unlocks them, the same ranks the handlers enforce: rank 1 moves
     * need no check, and ranks 2, 3, 4, 5 and 6 gate ability3, ability2, utility, ability5 and
     * special.
     */
    @Override
    @SideOnly(Side.CLIENT)
    public List generateProgressionList() {
        ArrayList<String> list = new ArrayList<String>();
        list.add(LegendsChatFormat.bold + "Rank 1" + LegendsChatFormat.reset);
        list.add("- " + getArmorAbility(Minecraft.func_71410_x().field_71439_g));
        list.add("- " + getSpecializationAbility(Minecraft.func_71410_x().field_71439_g));
        list.add("- " + getEquipAbility(Minecraft.func_71410_x().field_71439_g));
        list.add("- " + getAbility1(Minecraft.func_71410_x().field_71439_g));
        list.add("- " + getAbility4(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 2" + LegendsChatFormat.reset);
        // The cost colour is green when PlayerHelper.getCharacterSkillPoints covers the cost and
        // red otherwise. A reset code follows it once the player already holds that rank, so owned
        // ranks show the cost uncoloured. Example: at rank 3 with few points, the Rank 2 cost line
        // gets red and then reset.
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset
                + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g)
                ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 2 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2));
        list.add("- " + getAbility3(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 3" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset
                + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g)
                ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 3 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3));
        list.add("- " + getAbility2(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 4" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset
                + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g)
                ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 4 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4));
        list.add("- " + getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 5" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset
                + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g)
                ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 5 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5));
        list.add("- " + getAbility5(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 6" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset
                + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g)
                ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 6 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6));
        list.add("- " + getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
        return list;
    }

    /**
     * Fixed lore lines, already broken to short widths for display.
     */
    @Override
    public ArrayList getBio() {
        ArrayList<String> bio = new ArrayList<String>();
        bio.add("Created by the dark elder god Knull, the");
        bio.add("Venom symbiote has had many hosts");
        bio.add("throughout its long life, amassing a vast");
        bio.add("reliquary of knowledge and abilities. It even");
        bio.add("bonded to Spider-Man at one point, making it");
        bio.add("and its successors immune to his Spider-");
        bio.add("Sense.");
        return bio;
    }

    /**
     * Sets the current GL colour to pure red with the caller's alpha; the entity is not consulted.
     */
    @Override
    public void getShinyColor(EntityLivingBase entity, float colorAlpha) {
        GL11.glColor4f(1.0F, 0.0F, 0.0F, colorAlpha);
    }
}
