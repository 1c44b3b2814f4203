/*
 * Implements one playable suit character: it picks armor textures and models for the default suit
 * and its alternate variants, applies passive powers every armor tick, and runs timed abilities
 * whose state lives in the NBT compound of the armor stack in slot 2. A key-bound method such as
 * suitAbility1 only arms a timer by writing zero into that compound. onArmorTick then advances
 * that timer and fires the power each tick until the timer reaches its max, while cooldowns refill
 * on the server side only. setTags must run before any of those values are read, and onArmorTick
 * calls it first on every tick. The HUD draws charge bars from the same cooldown values, and a
 * kryptonite or solar-drainage check swaps the powers for slowness and grounding.
 */
package com.ralnonia.superheroes.characters;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsImmunities;
import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.effects.LegendsEffects;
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
import com.ralnonia.legends.management.interfaces.I3SlotSuit;
import com.ralnonia.legends.management.interfaces.IHeatVision;
import com.ralnonia.legends.management.interfaces.IHero;
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.proxies.ClientProxy;
import com.ralnonia.superheroes.blocks.RegisterBlocksSuperHeroes;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;
import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;
import com.ralnonia.superheroes.management.SuperHeroesHelper;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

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
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

/**
 * Each ability is a pair of NBT integers: a run timer that counts up to its MaxTime while the
 * ability is active, and a cooldown that counts up to its CooldownMaxTime until the ability may be
 * triggered again. The field values are the defaults written by setTags and the limits checked by
 * onArmorTick and the trigger methods.
 */
public class Superman extends LegendsCharacter implements IHero, IRoleType, I3SlotSuit, IHeatVision {

    /**
     * Stored in the compound next to the ability values when the tags are first written; nothing
     * in this class reads it back.
     */
    private String versionTag = "Version";
    private double versionNum = 5.4D;

    /**
     * Heat vision runs for 4 armor ticks once triggered and then needs 30 ticks of server-side
     * cooldown before it can be triggered again.
     */
    private int ability1MaxTime = 4;
    private int ability1CooldownMaxTime = 30;
    private String ability1Tag = "ability1";
    private String ability1CooldownTag = "ability1Cooldown";

    /**
     * Freeze breath runs 7 ticks with a 100-tick cooldown.
     */
    private int ability2MaxTime = 7;
    private int ability2CooldownMaxTime = 100;
    private String ability2Tag = "ability2";
    private String ability2CooldownTag = "ability2Cooldown";

    /**
     * A max time of 1 means super breath fires on a single tick per trigger.
     */
    private int ability3MaxTime = 1;
    private int ability3CooldownMaxTime = 150;
    private String ability3Tag = "ability3";
    private String ability3CooldownTag = "ability3Cooldown";

    /**
     * There is no ability4 pair, because suitAbility4 toggles telescopic vision without any timer
     * or cooldown.
     */
    private int ability5MaxTime = 1;
    private int ability5CooldownMaxTime = 30;
    private String ability5Tag = "ability5";
    private String ability5CooldownTag = "ability5Cooldown";

    /**
     * The equip ability's one-tick timer only gates when heightened perception may fire again; its
     * power is applied directly in equipAbility, not in onArmorTick.
     */
    private int equipAbilityMaxTime = 1;
    private int equipAbilityCooldownMaxTime = 500;
    private String equipAbilityTag = "equipAbility";
    private String equipAbilityCooldownTag = "equipAbilityCooldown";

    /**
     * The utility timer runs 300 ticks, but onArmorTick only counts it; x-ray is started in
     * utilityAbility itself.
     */
    private int utilityAbilityMaxTime = 300;
    private int utilityAbilityCooldownMaxTime = 500;
    private String utilityAbilityTag = "utilityAbility";
    private String utilityAbilityCooldownTag = "utilityAbilityCooldown";

    /**
     * The special cooldown of 1000 ticks is the one drawn as the short second HUD bar, and it
     * stops refilling while slow motion is active.
     */
    private int specialAbilityMaxTime = 4;
    private int specialAbilityCooldownMaxTime = 1000;
    private String specialAbilityTag = "specialAbility";
    private String specialAbilityCooldownTag = "specialAbilityCooldown";

    /**
     * Static, so every instance shares the items stored by the set*Item methods below.
     */
    public static Item supermanChest;
    public static Item supermanLegs;
    public static Item supermanBoots;
    /**
     * Grows by one entry on each setAltSuitsItem call; nothing here removes entries or rejects
     * duplicates.
     */
    public static ArrayList altSuitItems = new ArrayList();

    @Override
    public String getName() {
        return "superman";
    }

    @Override
    public String getDisplayName() {
        return "Superman";
    }

    @Override
    public int getTier() {
        return 5;
    }

    @Override
    public double getDefense() {
        return SuitDefenseTypes.extreme;
    }

    @Override
    public SuitInfo getSuitInfo() {
        return new SuitInfo(LegendsDurability.extremeDur, SuitDefenseTypes.ratioNoHelmet, SuitDefenseTypes.noEnchant);
    }

    @Override
    public CreativeTabs getCreativeTab() {
        return SuperHeroesCreativeTabs.suitsDCTab;
    }

    @Override
    public String getRoleType(EntityPlayer player) {
        return LegendsRoleType.class_Tank;
    }

    /**
     * The blue beam applies only to the wearer of the variant checked by isWearingSupermanCW;
     * every other wearer gets red.
     */
    @Override
    public Color getHeatVisionColor(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingSupermanCW(player))
            return Color.BLUE;
        else
            return Color.RED;
    }

    @Override
    public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity) {
        // Leggings use the second texture layer and every other piece uses the first, matching the
        // usual two-layer split of vanilla armor textures.
        int layer = onArmorType != ArmorType.LEGGINGS ? 1 : 2;
        // Picks one of three worn-texture stages from the stack's damage against its maximum,
        // using integer division. With a maximum of 100, the threshold for stage 2 is 50 + 25 =
        // 75, so damage 80 gives 2, damage 60 gives 1, and damage 50 or less gives 0.
        int damageAmount = stack.func_77960_j() > (stack.func_77958_k() / 2 + (stack.func_77958_k() / 4)) ? 2 : stack.func_77960_j() > (stack.func_77958_k() / 2) ? 1 : 0;
        // A path built from getName, the layer and the damage stage, for example ending in
        // superman_1_2.png for a badly worn chest or boots piece.
        String defaultTexture = "sum:textures/models/armors/" + this.getName() + "/default/" + this.getName() + "_" + layer + "_" + damageAmount + ".png";

        // Alternate textures are resolved only for players and stands. The unlocalized name is
        // compared first against the plain suit name and then against each alt tag from
        // getAltSuits, so the position of a tag in that list decides which folder is used.
        if ((entity instanceof EntityPlayer || entity instanceof EntityStand) && this.hasAlts() && stack != null) {
            if (stack.func_77973_b().func_77658_a().equals("item.sum." + this.getName() + "." + onArmorType.name))
                return defaultTexture;
            for (int i = 0; i < this.getAltSuits().size(); i++) {
                // An alt variant's texture sits in a folder named after its tag, and the file name
                // also carries the tag, the layer and the same damage stage.
                if (stack.func_77973_b().func_77658_a().equals("item.sum." + this.getName() + "." + this.getAltSuits().get(i).toString() + "." + onArmorType.name))
                    return "sum:textures/models/armors/" + this.getName() + "/" + this.getAltSuits().get(i).toString() + "/" + this.getName() + "_" + this.getAltSuits().get(i).toString() + "_" + layer + "_" + damageAmount + ".png";
            }
        }

        // Player or stand stacks that match no known name still fall back to the default texture;
        // any other entity gets null.
        if (entity instanceof EntityPlayer || entity instanceof EntityStand)
            return defaultTexture;
        return null;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType) {

        ModelBiped armorModel;
        int type = ((ItemArmor) itemStack.func_77973_b()).field_77881_a;
        armorModel = new ModelBiped();
        // The model used for the plain suit; alternates get theirs from getAltSuitModelID by their
        // index in getAltSuits.
        int defaultArmorModelID = 5;

        if (itemStack != null) {
            // If hasAlts is true and the item name matches neither the plain suit nor any alt,
            // armorModel stays the plain ModelBiped created above rather than a registered model.
            if (this.hasAlts()) {
                if (itemStack.func_77973_b().func_77658_a().equals("item.sum." + this.getName() + "." + onArmorType.name))
                    armorModel = (ModelPlayer) ClientProxy.getArmorModel(defaultArmorModelID);
                // The loop does not stop at the first match, so if two names could match, the
                // later index wins.
                for (int i = 0; i < this.getAltSuits().size(); i++) {
                    if (itemStack.func_77973_b().func_77658_a().equals("item.sum." + this.getName() + "." + this.getAltSuits().get(i).toString() + "." + onArmorType.name))
                        armorModel = (ModelPlayer) ClientProxy.getArmorModel(this.getAltSuitModelID(i));
                }
            } else {
                armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
            }
            // The cast to ModelPlayer in the branch above means the registered models for these
            // IDs must be ModelPlayer instances, or a ClassCastException is thrown.
            if (armorModel != null) {

                // Shows only the parts covered by this slot: slot 0 shows head and headwear, slot
                // 1 shows body and both arms, slot 2 shows body and both legs, and slot 3 shows
                // only the legs.
                armorModel.field_78116_c.field_78806_j = armorSlot == 0;
                armorModel.field_78114_d.field_78806_j = armorSlot == 0;
                armorModel.field_78115_e.field_78806_j = armorSlot == 1 || armorSlot == 2;
                armorModel.field_78112_f.field_78806_j = armorSlot == 1;
                armorModel.field_78113_g.field_78806_j = armorSlot == 1;
                armorModel.field_78123_h.field_78806_j = armorSlot == 2 || armorSlot == 3;
                armorModel.field_78124_i.field_78806_j = armorSlot == 2 || armorSlot == 3;
                // Copies the wearer's sneaking, riding and child states so the armor poses with
                // the body, and clears bow aiming, which is set again below only when a bow is
                // being drawn.
                armorModel.field_78117_n = entityLiving.func_70093_af();
                armorModel.field_78093_q = entityLiving.func_70115_ae();
                armorModel.field_78091_s = entityLiving.func_70631_g_();
                armorModel.field_78118_o = false;

                if (armorModel instanceof ModelPlayer) {
                    ModelPlayer model = (ModelPlayer) armorModel;
                    // ModelPlayer needs the slot as well, which the plain ModelBiped has no field
                    // for.
                    model.armorSlot = armorSlot;
                }

                if (entityLiving instanceof EntityPlayer) {

                    armorModel.field_78120_m = ((EntityPlayer) entityLiving).func_82169_q(0) != null ? 1 : 0;
                    armorModel.field_78120_m = ((EntityPlayer) entityLiving).func_71045_bC() != null ? 1 : 0;

                    // While the player is using the held item, blocking raises the arm to pose 3
                    // and drawing a bow sets the aiming flag; other uses leave the held-item pose
                    // from above.
                    if ((((EntityPlayer) entityLiving).func_71057_bx() > 0)) {
                        EnumAction enumaction = ((EntityPlayer) entityLiving).func_71045_bC().func_77975_n();

                        if (enumaction == EnumAction.block) {
                            armorModel.field_78120_m = 3;
                        } else if (enumaction == EnumAction.bow) {
                            armorModel.field_78118_o = true;
                        }
                    }
                }
                // Any other living entity gets null, which leaves it with the default armor
                // rendering.
                if (entityLiving instanceof EntityPlayer || entityLiving instanceof EntityStand)
                    return armorModel;
            }
        }

        return null;
    }

    public void setTags(ItemStack itemstack, EntityPlayer player, World world) {

        // Tags are written when the stack has no compound or its compound lacks the ability keys.
        // A fresh stack starts with every timer at its max (idle), every cooldown at its max
        // (ready) and an empty CurrentAbility. Other keys in an existing compound are kept.
        if (!itemstack.func_77942_o() || !itemstack.func_77978_p().func_74764_b(ability1Tag)) {

            // An existing compound is reused, so unrelated keys already on the stack are kept and
            // only the ability keys are added.
            NBTTagCompound tag = itemstack.func_77942_o() ? itemstack.func_77978_p() : new NBTTagCompound();
            itemstack.func_77982_d(tag);

            itemstack.func_77978_p().func_74768_a(ability1Tag, ability1MaxTime);
            itemstack.func_77978_p().func_74768_a(ability1CooldownTag, ability1CooldownMaxTime);

            itemstack.func_77978_p().func_74768_a(ability2Tag, ability2MaxTime);
            itemstack.func_77978_p().func_74768_a(ability2CooldownTag, ability2CooldownMaxTime);

            itemstack.func_77978_p().func_74768_a(ability3Tag, ability3MaxTime);
            itemstack.func_77978_p().func_74768_a(ability3CooldownTag, ability3CooldownMaxTime);

            itemstack.func_77978_p().func_74768_a(ability5Tag, ability5MaxTime);
            itemstack.func_77978_p().func_74768_a(ability5CooldownTag, ability5CooldownMaxTime);

            itemstack.func_77978_p().func_74768_a(equipAbilityTag, equipAbilityMaxTime);
            itemstack.func_77978_p().func_74768_a(equipAbilityCooldownTag, equipAbilityCooldownMaxTime);

            itemstack.func_77978_p().func_74768_a(utilityAbilityTag, utilityAbilityMaxTime);
            itemstack.func_77978_p().func_74768_a(utilityAbilityCooldownTag, utilityAbilityCooldownMaxTime);

            itemstack.func_77978_p().func_74768_a(specialAbilityTag, specialAbilityMaxTime);
            itemstack.func_77978_p().func_74768_a(specialAbilityCooldownTag, specialAbilityCooldownMaxTime);

            itemstack.func_77978_p().func_74780_a(versionTag, versionNum);

            // An empty CurrentAbility matches none of the cooldown tags, so the HUD shows no main
            // bar until an ability key is pressed.
            itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
        }
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY) {

        // Both bars are drawn from this one texture, tinted with ClassColors values.
        ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");

        int length = 0;
        int length2 = 0;

        LegendsCharacter character = LegendsHelper.getCharacter(player);

        ScaledResolution resolution = new ScaledResolution(gui.minecraft, gui.minecraft.field_71443_c, gui.minecraft.field_71440_d);
        int width = resolution.func_78326_a();
        int height = resolution.func_78328_b();
        int x = width - 23;
        int y = height - 23;

        // Reads only the slot-2 stack, the same one onArmorTick writes; without a compound there
        // is nothing to draw.
        if ((SuitCheckerHelper.isWearingSuperman(player)) && (player.func_82169_q(2).func_77942_o())) {
            int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
            int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
            int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
            int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
            int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);

            int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
            int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);

            // Each cooldown is scaled to 0 to 55 as a fraction of its maximum. For heat vision, a
            // full 30 gives 55 and a half-filled 15 gives (int)(0.5 × 55) = 27.
            int ability1 = (int) (((float) ability1Cooldown / ability1CooldownMaxTime) * 55);
            int ability2 = (int) (((float) ability2Cooldown / ability2CooldownMaxTime) * 55);
            int ability3 = (int) (((float) ability3Cooldown / ability3CooldownMaxTime) * 55);
            int ability5 = (int) (((float) ability5Cooldown / ability5CooldownMaxTime) * 55);
            int equipAbility = (int) (((float) equipAbilityCooldown / equipAbilityCooldownMaxTime) * 55);

            int utilityAbility = (int) (((float) utilityAbilityCooldown / utilityAbilityCooldownMaxTime) * 55);
            // The special cooldown is scaled to only 0 to 8, for the short second bar.
            int specialAbility = (int) (((float) specialAbilityCooldown / specialAbilityCooldownMaxTime) * 8);

            // The main bar follows whichever ability was pressed last, as recorded in
            // CurrentAbility by the trigger methods. Its length is the scaled value converted from
            // 100 to 90, so a full 55 becomes (int)(55 / 100 × 90) = 49 pixels and 27 becomes 24.
            if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability1CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
                length = (int) ((ability1 / 100.0f) * 90);
            else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability2CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
                length = (int) ((ability2 / 100.0f) * 90);
            else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability3CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
                length = (int) ((ability3 / 100.0f) * 90);
            else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability5CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
                length = (int) ((ability5 / 100.0f) * 90);
            else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(equipAbilityCooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
                length = (int) ((equipAbility / 100.0f) * 90);
            else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(utilityAbilityCooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
                length = (int) ((utilityAbility / 100.0f) * 90);
            // The special bar reaches at most (int)(8 / 100 × 90) = 7 pixels.
            length2 = (int) ((specialAbility / 100.0f) * 90);

            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            // The bar grows upward from its base because its top edge is moved up by its own
            // length.
            gui.func_73729_b(posX+13, posY-8 - length, ClassColors.red, 6, 3, length);

            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            // Green only when the bar is at 7, which needs a scaled value of 8 and so a completely
            // refilled special cooldown; a value of 7 gives (int)6.3 = 6 and stays red.
            if (length2 == 7)
                gui.func_73729_b(posX+13, posY-61 - length2, ClassColors.green, 6, 3, length2);
            else
                gui.func_73729_b(posX+13, posY-61 - length2, ClassColors.red, 6, 3, length2);
            GL11.glPopMatrix();
        }
    }

    @Override
    public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack) {

        LegendsCharacter character = LegendsHelper.getCharacter(player);

        if (SuitCheckerHelper.isWearingSuperman(player)) {
            // Runs for every worn piece of the suit, so each piece gets tags, and it runs before
            // the reads below so they never see a missing compound.
            setTags(itemStack, player, world);

            // Timers and cooldowns advance only on the slot-2 stack. Without this check the state
            // would step once per worn piece on each tick.
            if (itemStack == player.func_82169_q(2)) {
                int ability1 = itemStack.func_77978_p().func_74762_e(ability1Tag);
                int ability1Cooldown = itemStack.func_77978_p().func_74762_e(ability1CooldownTag);

                int ability2 = itemStack.func_77978_p().func_74762_e(ability2Tag);
                int ability2Cooldown = itemStack.func_77978_p().func_74762_e(ability2CooldownTag);

                int ability3 = itemStack.func_77978_p().func_74762_e(ability3Tag);
                int ability3Cooldown = itemStack.func_77978_p().func_74762_e(ability3CooldownTag);

                int ability5 = itemStack.func_77978_p().func_74762_e(ability5Tag);
                int ability5Cooldown = itemStack.func_77978_p().func_74762_e(ability5CooldownTag);

                int equipAbility = itemStack.func_77978_p().func_74762_e(equipAbilityTag);
                int equipAbilityCooldown = itemStack.func_77978_p().func_74762_e(equipAbilityCooldownTag);

                int utilityAbility = itemStack.func_77978_p().func_74762_e(utilityAbilityTag);
                int utilityAbilityCooldown = itemStack.func_77978_p().func_74762_e(utilityAbilityCooldownTag);

                int specialAbility = itemStack.func_77978_p().func_74762_e(specialAbilityTag);
                int specialAbilityCooldown = itemStack.func_77978_p().func_74762_e(specialAbilityCooldownTag);

                //Server Side Only Cooldowns
                if (!world.field_72995_K) {
                    if (ability1Cooldown < ability1CooldownMaxTime)
                        ability1Cooldown++;
                    if (ability2Cooldown < ability2CooldownMaxTime)
                        ability2Cooldown++;
                    if (ability3Cooldown < ability3CooldownMaxTime)
                        ability3Cooldown++;
                    if (ability5Cooldown < ability5CooldownMaxTime)
                        ability5Cooldown++;

                    if (equipAbilityCooldown < equipAbilityCooldownMaxTime)
                        equipAbilityCooldown++;

                    if (utilityAbilityCooldown < utilityAbilityCooldownMaxTime)
                        utilityAbilityCooldown++;
                    // While slow motion is active the special cooldown freezes instead of
                    // refilling.
                    if ((specialAbilityCooldown < specialAbilityCooldownMaxTime) && !AbilityHelper.isAbilityActive(player, Ability.slowMotion))
                        specialAbilityCooldown++;
                }

                //Run each triggered ability until its timer reaches the max time
                if (ability1 < ability1MaxTime) {
                    // The power fires only while hasCurrentAbility is true and no weakness is
                    // active. The timer advances either way, so a weakness during the 4
                    // heat-vision ticks uses up the trigger without any beam.
                    if (PlayerHelper.hasCurrentAbility(player)) {
                        if (!getWeaknesses(player))
                            PowersHandler.heatVision(player);
                    }
                    ability1++;
                }

                if (ability2 < ability2MaxTime) {
                    if (PlayerHelper.hasCurrentAbility(player)) {
                        // Freeze breath follows the same pattern over its 7-tick window.
                        if (!getWeaknesses(player))
                            PowersHandler.freezeBreath(player);
                    }
                    ability2++;
                }

                if (ability3 < ability3MaxTime) {
                    if (PlayerHelper.hasCurrentAbility(player)) {
                        if (!getWeaknesses(player)) {
                            PowersHandler.superBreath(player);
                        }
                    }
                    ability3++;
                }

                if (ability5 < ability5MaxTime) {
                    if (PlayerHelper.hasCurrentAbility(player)) {
                        // The 4.0F strength is passed straight to groundPound on its single tick.
                        if (!getWeaknesses(player))
                            PowersHandler.groundPound(player, 4.0F);
                    }
                    ability5++;
                }

                // Equip and utility timers only count up here; they gate the next trigger in
                // equipAbility and utilityAbility.
                if (equipAbility < equipAbilityMaxTime) {
                    equipAbility++;
                }

                if (utilityAbility < utilityAbilityMaxTime) {
                    utilityAbility++;
                }

                if (specialAbility < specialAbilityMaxTime) {
                    if (PlayerHelper.hasCurrentAbility(player)) {
                        // A wearer of the variant checked by isWearingSupermanKingdomCome gets
                        // solar flare even near kryptonite. Every other wearer is blocked only by
                        // kryptonite, not by solar drainage, unlike the abilities above.
                        if (SuitCheckerHelper.isWearingSupermanKingdomCome(player))
                            PowersHandler.solarFlare(player, world);
                        else if (!kryptoniteContact(player))
                            PowersHandler.solarFlare(player, world);
                    }
                    specialAbility++;
                }

                // The locals are written back on both sides. On the client the cooldowns go back
                // unchanged and only the run timers move.
                itemStack.func_77978_p().func_74768_a(ability1Tag, ability1);
                itemStack.func_77978_p().func_74768_a(ability1CooldownTag, ability1Cooldown);

                itemStack.func_77978_p().func_74768_a(ability2Tag, ability2);
                itemStack.func_77978_p().func_74768_a(ability2CooldownTag, ability2Cooldown);

                itemStack.func_77978_p().func_74768_a(ability3Tag, ability3);
                itemStack.func_77978_p().func_74768_a(ability3CooldownTag, ability3Cooldown);

                itemStack.func_77978_p().func_74768_a(ability5Tag, ability5);
                itemStack.func_77978_p().func_74768_a(ability5CooldownTag, ability5Cooldown);

                itemStack.func_77978_p().func_74768_a(equipAbilityTag, equipAbility);
                itemStack.func_77978_p().func_74768_a(equipAbilityCooldownTag, equipAbilityCooldown);

                itemStack.func_77978_p().func_74768_a(utilityAbilityTag, utilityAbility);
                itemStack.func_77978_p().func_74768_a(utilityAbilityCooldownTag, utilityAbilityCooldown);

                itemStack.func_77978_p().func_74768_a(specialAbilityTag, specialAbility);
                itemStack.func_77978_p().func_74768_a(specialAbilityCooldownTag, specialAbilityCooldown);
            }

            // These five passives apply even while weakened.
            LegendsAbilities.fortitude(player, 10);
            LegendsAbilities.mentalDefense(player, 2);
            LegendsAbilities.enhancedVision(player);
            LegendsAbilities.fireResistance(player, 2);
            LegendsAbilities.heatVision(player, 1);
            // The full power set applies only while getWeaknesses is false.
            if (!this.getWeaknesses(player)) {
                LegendsAbilities.strength(player, 28);
                LegendsAbilities.speed(player, 30, AbilityHelper.isAbilityActive(player, Ability.slowMotion) ? 30 : -1);
                LegendsAbilities.jumpBoost(player, 3);
                // Regeneration rises with height: at y = 100 it is 2, at y = 350 it is 3 and at y
                // = 520 it is 4.
                LegendsAbilities.regeneration(player, player.field_70163_u >= 300 ? (player.field_70163_u >= 500 ? 4 : 3) : 2);
                LegendsAbilities.flight2(player, 10);
                LegendsAbilities.vacuumAdaptation(player);
                LegendsAbilities.bulletProof(player);
                LegendsAbilities.stepAssist(player, 2);
                LegendsImmunities.poison(player);
                LegendsImmunities.radiation(player);
                LegendsImmunities.smokescreen(player);
                LegendsImmunities.fallDamage(player);
            } else {
                // While weakened, the wearer is grounded and slowed on each tick. Direct
                // kryptonite contact also adds a 10-tick potion effect at amplifier 5, which is
                // reapplied each tick while the contact lasts.
                PlayerHelper.setGrounded(player, 1);
                LegendsEffects.addSlowness(player, 10, 5);
                if (kryptoniteContact(player))
                    player.func_70690_d(new PotionEffect(Potion.field_76436_u.field_76415_H, 10, 5));
            }
        }
    }

    @Override
    public void suitAbility1(EntityPlayer player) {
        // Pressing the key only arms the ability; onArmorTick runs it.
        if (SuitCheckerHelper.isWearingSuperman(player)) {

            // CurrentAbility is written before the cooldown check, so the HUD switches to this bar
            // even when the press is too early to trigger anything.
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);

            int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
            int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);

            // With a full cooldown, the timer is set to 0, which starts the run. The cooldown is
            // reset only if the timer had already finished. For example, with cooldown 30 and
            // timer 4, both become 0 and the 4-tick beam and the 30-tick refill start; a press
            // during a run restarts the timer but leaves the full cooldown in place.
            if (ability1Cooldown >= ability1CooldownMaxTime) {
                player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);
                if (ability1 == ability1MaxTime)
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
            }
        }
    }

    @Override
    public void suitAbility2(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingSuperman(player)) {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability2CooldownTag);

            int ability2 = player.func_82169_q(2).func_77978_p().func_74762_e(ability2Tag);
            int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);

            if (ability2Cooldown >= ability2CooldownMaxTime) {
                player.func_82169_q(2).func_77978_p().func_74768_a(ability2Tag, 0);
                if (ability2 == ability2MaxTime)
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability2CooldownTag, 0);
            }
        }
    }

    @Override
    public void suitAbility3(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingSuperman(player)) {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability3CooldownTag);

            int ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(ability3Tag);
            int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);

            if (ability3Cooldown >= ability3CooldownMaxTime) {
                player.func_82169_q(2).func_77978_p().func_74768_a(ability3Tag, 0);
                if (ability3 == ability3MaxTime)
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability3CooldownTag, 0);
            }
        }
    }

    @Override
    public void suitAbility4(EntityPlayer player) {
        // Toggles telescopic vision to the opposite of its current active state. There is no suit
        // check, timer or cooldown; only a weakness blocks it.
        if (!getWeaknesses(player))
            PowersHandler.telescopicVision(player, !AbilityHelper.isAbilityActive(player, Ability.telescopicVision));
    }

    @Override
    public void suitAbility5(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingSuperman(player)) {
            // Ground pound can be armed only while standing on the ground; a press in mid-air does
            // not even change CurrentAbility.
            if (player.field_70122_E) {
                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability5CooldownTag);

                int ability5 = player.func_82169_q(2).func_77978_p().func_74762_e(ability5Tag);
                int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);

                if (ability5Cooldown >= ability5CooldownMaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability5Tag, 0);
                    if (ability5 == ability5MaxTime)
                        player.func_82169_q(2).func_77978_p().func_74768_a(ability5CooldownTag, 0);
                }
            }
        }
    }

    @Override
    public void equipAbility(EntityPlayer player) {
        player.field_70170_p.func_82736_K();
        LegendsCharacter character = LegendsHelper.getCharacter(player);
        // Checks the selected character instead of the worn suit, unlike the other trigger
        // methods.
        if (character instanceof Superman) {

            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", equipAbilityCooldownTag);

            int equipAbility = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityTag);
            int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);

            if (equipAbilityCooldown >= equipAbilityCooldownMaxTime) {
                player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityTag, 0);
                // Heightened perception fires here, on the same press that resets the cooldown, so
                // it fires at most once per 500-tick refill.
                if (equipAbility == equipAbilityMaxTime) {
                    PowersHandler.heightenedPerception(player, 2);
                    player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityCooldownTag, 0);
                }
            }
        }
    }

    @Override
    public void utilityAbility(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingSuperman(player)) {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", utilityAbilityCooldownTag);

            int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityTag);
            int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);

            if (utilityAbilityCooldown >= utilityAbilityCooldownMaxTime) {
                player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityTag, 0);
                if (utilityAbility == utilityAbilityMaxTime)
                    player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 0);

                // X-ray starts on every press made with a full cooldown, even when the timer was
                // still running and the cooldown is therefore not reset.
                PowersHandler.xRay(player, 15);
            }
        }
    }

    @Override
    public void specialAbility(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingSuperman(player)) {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", specialAbilityCooldownTag);

            int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityTag);
            int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);

            // Arms the 4-tick solar flare run that onArmorTick carries out, followed by a
            // 1000-tick refill.
            if (specialAbilityCooldown >= specialAbilityCooldownMaxTime) {
                player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityTag, 0);
                if (specialAbility == specialAbilityMaxTime)
                    player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityCooldownTag, 0);
            }
        }
    }

    @Override
    public boolean getWeaknesses(EntityPlayer player) {
        // Wearers of the variant checked by isWearingSupermanKingdomCome are weakened only by
        // solar drainage. Every other wearer is also weakened by any kryptonite contact.
        if (!SuitCheckerHelper.isWearingSupermanKingdomCome(player))
            return kryptoniteContact(player) || AbilityHelper.isAbilityActive(player, Ability.solarDrainage);
        return AbilityHelper.isAbilityActive(player, Ability.solarDrainage);
    }

    //Kryptonite held by a nearby player, placed nearby, carried, or kryptonite poisoning
    public boolean kryptoniteContact(EntityPlayer player) {
        // Collects the entities other than the wearer inside the wearer's box grown by 5 blocks on
        // each axis. A nearby player holding the kryptonite block item counts as contact.
        List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(5.0D, 5.0D, 5.0D));
        for (int i = 0; i < list.size(); i++) {
            Entity entity = (Entity) list.get(i);
            if (entity instanceof EntityPlayer) {
                EntityPlayer surroundingPlayers = (EntityPlayer) entity;
                if (surroundingPlayers.func_71045_bC() != null && surroundingPlayers.func_71045_bC().func_77973_b() == Item.func_150898_a(RegisterBlocksSuperHeroes.kryptonite))
                    return true;
                else if (player.field_71071_by.func_146028_b(Item.func_150898_a(RegisterBlocksSuperHeroes.kryptonite)))
                    return true;
            }
        }
        // Without a nearby holder, contact is also true for kryptonite blocks found by
        // kryptoniteInArea within the given offsets, for the item in the wearer's own inventory,
        // or for active kryptonite poisoning.
        return SuperHeroesHelper.kryptoniteInArea(player, -4, 0, -4, 4, 4, 4) || player.field_71071_by.func_146028_b(Item.func_150898_a(RegisterBlocksSuperHeroes.kryptonite)) || AbilityHelper.isAbilityActive(player, Ability.kryptonitePoisoning);
    }

    @Override
    public Item getHelmet() {
        // The suit has no helmet, and setHelmetItem stores nothing.
        return null;
    }

    @Override
    public Item getChestplate() {
        return supermanChest;
    }

    @Override
    public Item getLeggings() {
        return supermanLegs;
    }

    @Override
    public Item getBoots() {
        return supermanBoots;
    }

    @Override
    public Item setHelmetItem(Item item) {
        return null;
    }

    @Override
    public Item setChestItem(Item item) {
        // Each setter stores its item in the shared static field and returns it.
        supermanChest = item;
        return supermanChest;
    }

    @Override
    public Item setLegsItem(Item item) {
        supermanLegs = item;
        return supermanLegs;
    }

    @Override
    public Item setBootsItem(Item item) {
        supermanBoots = item;
        return supermanBoots;
    }

    @Override
    public boolean hasAlts() {
        return true;
    }

    @Override
    public ArrayList getAltSuits() {
        // A new list is built on each call. The index of each tag is the position that
        // getAltSuitModelID, getAltNames and getAltCost use, and the tag itself is used in item
        // names and texture paths, so adding or reordering tags changes all of them together.
        ArrayList altSuit = new ArrayList();
        if (this.hasAlts()) {
            altSuit.add("mos");
            altSuit.add("bvs");
            altSuit.add("as");
            altSuit.add("recovery");
            altSuit.add("kingdom");
            altSuit.add("cw");
            altSuit.add("dcmu");
        }
        return altSuit;
    }

    @Override
    public String getAltNames(int pos) {
        // Returns the display label for an alt index; any index outside 0 to 6 gives an empty
        // string.
        String altName = "";
        if (pos == 0)
            altName = "MOS";
        if (pos == 1)
            altName = "BVS";
        else if (pos == 2)
            altName = "DCAU";
        else if (pos == 3)
            altName = "Recovery";
        else if (pos == 4)
            altName = "Kingdom Come";
        else if (pos == 5)
            altName = "CW";
        else if (pos == 6)
            altName = "SMU";
        return altName;
    }

    @Override
    public ArrayList setAltSuitsItem(Item item) {
        if (this.hasAlts())
            altSuitItems.add(item);
        return altSuitItems;
    }

    @Override
    public ArrayList getAltSuitsItem() {
        return altSuitItems;
    }

    @Override
    public int getAltSuitModelID(int altPos) {
        // Maps each alt index to a registered model ID. An index outside 0 to 6 falls back to 8,
        // the same model as index 0.
        int modelID = 0;
        if (hasAlts()) {
            if (altPos == 0)
                modelID = 8;
            else if (altPos == 1)
                modelID = 10;
            else if (altPos == 2)
                modelID = 11;
            else if (altPos == 3)
                modelID = 9;
            else if (altPos == 4)
                modelID = 12;
            else if (altPos == 5)
                modelID = 6;
            else if (altPos == 6)
                modelID = 7;
            else
                modelID = 8;
        }
        return modelID;
    }

    @Override
    public int getCost() {
        return 50000;
    }

    @Override
    public int getAltCost(int pos) {
        // Only alt index 4 has a price, 5000; every other alt is free.
        int cost = 0;
        if (pos == 4)
            cost = 5000;
        else
            cost = 0;
        return cost;
    }

    @Override
    public List<ItemStack> getMaterials() {
        // Crafting materials as item, count and optionally metadata, for example 10 fabric of
        // metadata 1 and 12 fabric of metadata 6.
        final List<ItemStack> materials = Lists.newArrayList();
        materials.add(new ItemStack(RegisterItemsSuperHeroes.supermanLogo, 1));
        materials.add(new ItemStack(RegisterItems.fabric, 10, 1));
        materials.add(new ItemStack(RegisterItems.fabric, 12, 6));
        materials.add(new ItemStack(RegisterItems.stainedLeather, 4, 1));
        materials.add(new ItemStack(Items.field_151043_k, 3));
        return materials;
    }

    @Override
    public String getAlias() {
        return "Clark Kent";
    }

    @Override
    public ArrayList generatePowersTag() {
        // Tooltip lines built as fixed text plus the ability names from the getters below; none of
        // the numbers here are read from the values used in onArmorTick.
        ArrayList<String> powers = new ArrayList<String>();
        powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + this.getAlias());
        powers.add(LegendsChatFormat.bold + "Class: " + LegendsChatFormat.reset + "Tank");
        powers.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + "20");
        powers.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + "28");
        powers.add(LegendsChatFormat.bold + "Speed: " + LegendsChatFormat.reset + "30 (When Sprinting)");
        powers.add(LegendsChatFormat.bold + "Jump Boost: " + LegendsChatFormat.reset + "3");
        powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "9");
        powers.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + "2");
        powers.add(LegendsChatFormat.bold + "Regeneration: " + LegendsChatFormat.reset + "2");
        powers.add("(3 = Altitude 300+, 4 = Altitude 500+)");
        powers.add(LegendsChatFormat.bold + "Fire Resistance: " + LegendsChatFormat.reset + "2");
        powers.add(LegendsChatFormat.bold + "Flight: " + LegendsChatFormat.reset + "10");
        powers.add(LegendsChatFormat.bold + "Enhanced Vision");
        powers.add(LegendsChatFormat.bold + "Vacuum Adaptation");
        powers.add(LegendsChatFormat.bold + "Bulletproof");
        powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + this.getAbility1());
        powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + this.getAbility2());
        powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + this.getAbility3());
        powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + this.getAbility4());
        powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + this.getAbility5());
        powers.add("(Hold Shift + Equip to cancel)");
        powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + this.getUtilityAbility());
        powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + this.getSpecialAbility());
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Special Description:");
        powers.add("Solar Flare is a giant heat wave");
        powers.add("that burns all players and creatures");
        powers.add("in the surrounding area. This intense");
        powers.add("heat blast is a more powerful form of");
        powers.add("Superman's heat vision, but also");
        powers.add("temporarily drains his powers after");
        powers.add("use.");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Immunities:");
        powers.add("- Poison");
        powers.add("- Radiation");
        powers.add("- Smokescreen");
        powers.add("- Kryptonite (Kingdom Come)");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Weaknesses:");
        powers.add("- Kryptonite (Except Kingdom Come)");
        return powers;
    }

    @Override
    public String getAbility1() {
        return "Heat Vision";
    }

    @Override
    public String getAbility2() {
        return "Freeze Breath";
    }

    @Override
    public String getAbility3() {
        return "Super Breath";
    }

    @Override
    public String getAbility4() {
        return "Telescopic Vision";
    }

    @Override
    public String getAbility5() {
        return "Ground Pound";
    }

    @Override
    public String getEquipAbility() {
        return "Heightened Perception";
    }

    @Override
    public String getUtilityAbility() {
        return "X-Ray Vision";
    }

    @Override
    public String getSpecialAbility() {
        return "Solar Flare";
    }

    @Override
    public ArrayList getBio() {
        // Flavor text lines, returned as a new list on each call.
        ArrayList<String> bio = new ArrayList<String>();
        bio.add("I dread the day I'd ever have to face him.");
        bio.add("I've built a special armor to make it easier");
        bio.add("though, accompanied by the use of green");
        bio.add("kryptonite of course. Preparation is a must");
        bio.add("when fighting Superman. Be prepared and");
        bio.add("don't hold back, he can take it.");
        return bio;
    }
}
