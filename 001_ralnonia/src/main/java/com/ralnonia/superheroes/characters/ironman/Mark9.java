/*
 * Defines the ninth Iron Man armor on top of IronMan: its textures, its rank and skill-point
 * bookkeeping, its five-slot weapon wheel, its HUD drawing and eight abilities gated by timers and
 * cooldowns. The abilities share state through integer tags on the stack from
 * player.func_82169_q(2). A key handler such as suitAbility1 zeroes an ability timer once its
 * cooldown is full. On a later pass, onArmorTick sees that timer below its max, fires the power
 * once and counts the timer back up. onArmorTick also calls setTags first, refills every cooldown
 * by one step where field_72995_K is false, and applies the suit's passive stats.
 * renderAbilityStatus and renderHelmetOverlay read the same tags to draw the bars, gauges and
 * overlays, and generatePowersTag and generateProgressionList build the client-side description
 * text.
 */
package com.ralnonia.superheroes.characters.ironman;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsImmunities;
import com.ralnonia.legends.abilities.LegendsWeaknesses;
import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.abilities.classpowers.ClassAbility;
import com.ralnonia.legends.abilities.status.StatusAbility;
import com.ralnonia.legends.abilities.timed.TimedAbility;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.handlers.AbilityBarEventDisplay;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.management.ArmorType;
import com.ralnonia.legends.management.ClassColors;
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
import com.ralnonia.legends.management.interfaces.IHeatVision;
import com.ralnonia.legends.management.interfaces.IWeaponWheel;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;
import com.ralnonia.superheroes.management.interfaces.IJarvis;
import com.ralnonia.superheroes.management.ironman.IronMan;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.client.GuiIngameForge;

import org.apache.commons.lang3.text.WordUtils;
import org.lwjgl.opengl.GL11;

/**
 * Besides the IronMan behaviour it implements IJarvis, IWeaponWheel and IHeatVision. The wheel
 * contract is met by the wheelSize and gadgetN methods, and the heat-vision contract by
 * getHeatVisionColor.
 */
public class Mark9 extends IronMan implements IJarvis, IWeaponWheel, IHeatVision {

    /**
     * These fields are static, so every Mark9 instance shares the same four armor items. They are
     * filled in through setHelmetItem, setChestItem, setLegsItem and setBootsItem and returned by
     * the matching getters.
     */
    public static Item ironManHelmet, ironManChest, ironManLegs, ironManBoots;
    /**
     * Each pair holds an ability's active-timer length and its cooldown length, both counted in
     * onArmorTick passes. A max time of 1 means a triggered ability runs its effect on exactly one
     * pass, because the timer goes from 0 to 1 and then stops. A cooldown climbs from 0 up to its
     * max, so ability1 needs 50 passes before it can fire again.
     */
    private int ability1MaxTime = 1, ability1CooldownMaxTime = 50;
    private int ability2MaxTime = 1, ability2CooldownMaxTime = 100;
    private int ability3MaxTime = 1, ability3CooldownMaxTime = 500;
    private int ability4MaxTime = 1, ability4CooldownMaxTime = 200;
    private int ability5MaxTime = 1, ability5CooldownMaxTime = 30;
    /**
     * The equip, utility and special slots use the same timer-and-cooldown scheme. The special
     * cooldown of 1000 is the longest, so its bar in renderAbilityStatus fills the slowest.
     */
    private int equipAbilityMaxTime = 1, equipAbilityCooldownMaxTime = 50;
    private int utilityAbilityMaxTime = 1, utilityAbilityCooldownMaxTime = 400;
    private int specialAbilityMaxTime = 1, specialAbilityCooldownMaxTime = 1000;
    /**
     * energyMax seeds the Energy tag of a new suit in setTags. The ability energy gates of 50, 100
     * and 250 are 5%, 10% and 25% of it, which is where the percentages in the chat messages come
     * from.
     */
    private int energyMax = 1000, rechargeMax = 1000;

    /**
     * The index 9 is spliced twice into each texture path built by getArmorIconName. Changing it
     * changes both the folder and the file name looked up, for example mark9/mark9_1_0.png.
     */
    public int getIndex() {
        return 9;
    }

    public int getTier(EntityPlayer player, String alt) {
        return 5;
    }

    public double getDefense() {
        return SuitDefenseTypes.high;
    }

    /**
     * A new SuitInfo is built on every call from the shared durability and defense constants;
     * nothing is cached here.
     */
    @Override
    public SuitInfo getSuitInfo() {
        return new SuitInfo(LegendsDurability.highDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
    }

    /**
     * Stark-legacy players read RANK_IRONMAN and all others read RANK_IRONMAN_MARK9.
     * getSkillPoints and rankUp make the same split, so the three methods must stay in agreement
     * or points would be taken from one property while the rank is set on another.
     */
    public int getRank(EntityPlayer player) {
        if (LegacyHelper.isStarkLegacy(player)) {
            return LegendsProperties.RANK_IRONMAN.get(player);
        }
        return LegendsProperties.RANK_IRONMAN_MARK9.get(player);
    }

    /**
     * This returns the property object, not a count, so callers read the number with get(player),
     * as rankUp does.
     */
    public LegendsProperties getSkillPoints(EntityPlayer player) {
        if (LegacyHelper.isStarkLegacy(player)) {
            return LegendsProperties.SKILLPTS_IRONMAN;
        }
        return LegendsProperties.SKILLPTS_IRONMAN_MARK9;
    }

    public void rankUp(EntityPlayer player) {
        // Ranks stop at 6, the highest rank that generateProgressionList lists and that
        // specialAbility requires.
        if (getRank(player) + 1 <= 6) {
            if (LegacyHelper.isStarkLegacy(player)) {
                // The cost checked and deducted is for the next rank, getRank(player) + 1, so a
                // rank-2 player is charged getCharacterRankUpCost(player, 3). The same expression
                // is evaluated again for the deduction before the rank changes, so both calls use
                // the old rank.
                if ((Integer) getSkillPoints(player).get(player) >= PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1)) {
                    LegendsProperties.SKILLPTS_IRONMAN.incr(player, -PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1));
                }
                // This runs after the deduction. Once it is set, getRank already returns the new
                // value, so nothing after this line may recompute the cost from getRank.
                LegendsProperties.RANK_IRONMAN.set(player, getRank(player) + 1);
            } else {
                if ((Integer) getSkillPoints(player).get(player) >= PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1)) {
                    LegendsProperties.SKILLPTS_IRONMAN_MARK9.incr(player, -PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1));
                }
                LegendsProperties.RANK_IRONMAN_MARK9.set(player, getRank(player) + 1);
            }
        }
    }

    /**
     * generatePowersTag shows this class by its display name and its description.
     */
    public ClassAbility getClassAbility(EntityPlayer player) {
        return ClassAbility.healer;
    }

    /**
     * This is the beam colour the IHeatVision contract asks for. It is fixed red whatever the
     * entity.
     */
    public Color getHeatVisionColor(EntityLivingBase player) {
        return Color.RED;
    }

    /**
     * Picks the armor texture from the armor slot, the wear level and the wearer. Leggings use
     * layer 2 and every other piece uses layer 1. The wear level compares func_77960_j with
     * fractions of func_77958_k, using integer division: above three quarters gives 2, above one
     * half gives 1, otherwise 0. With func_77958_k() at 400 the limits are 300 and 200, so 301
     * gives 2, 250 gives 1 and 200 gives 0. A chestplate at level 1 resolves to
     * sum:textures/models/armors/ironman/mark9/mark9_1_1.png.
     */
    public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity) {
        int layer = (onArmorType != ArmorType.LEGGINGS) ? 1 : 2;
        int damageAmount = stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4 ? 2 : stack
            .func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0;
        String defaultTexture = "sum:textures/models/armors/ironman/mark" + this.getIndex() + "/mark" + this.getIndex()
            + "_" + layer + "_" + damageAmount + ".png";
        // The second path has no wear level in its name, so it never changes as the piece wears.
        // Only boots on an EntityStand use it.
        String defaultTextureFix = "sum:textures/models/armors/ironman/mark" + this.getIndex() + "/mark"
            + this.getIndex() + "_" + layer + "_fix.png";

        // Players get the wear-dependent texture, and stands get it for every piece except boots.
        // Any other entity gets null, so callers must cope with having no texture path.
        if (entity instanceof EntityPlayer) {
            return defaultTexture;
        } else if (entity instanceof EntityStand) {
            if (onArmorType == ArmorType.BOOTS) {
                return defaultTextureFix;
            } else {
                return defaultTexture;
            }
        } else {
            return null;
        }
    }

    public int getModelID(EntityLivingBase entity) {
        return 128;
    }

    /**
     * The hex string is turned into a Vec3 colour by LegendsRenderHelper on each call.
     */
    public Vec3 getRepulsorColor(EntityPlayer player) {
        return LegendsRenderHelper.getColorFromHex("FFA500");
    }

    /**
     * This is the same sheet that renderAbilityStatus binds for the selected-gadget icon, so the
     * wheel and the HUD sample one image.
     */
    public ResourceLocation getWheelTexture(EntityPlayer player) {
        return new ResourceLocation("sum", "textures/gui/ironman/gadgetsicon.png");
    }

    /**
     * The wheel has five slots, matching the five gadget entries below and the keys 1 to 5 that
     * openWeaponWheel accepts.
     */
    public int wheelSize(EntityPlayer player) {
        return 5;
    }

    /**
     * Every gadget icon is 18 by 14 at texture Y 0. Their X offsets are 0, 18, 38, 56 and 74, the
     * same sub-rectangles that renderAbilityStatus draws for wheel indexes 1 to 5. If one is moved
     * on the sheet, both places must change.
     */
    public int gadget1TextureX(EntityPlayer player) {
        return 0;
    }

    public int gadget1TextureY(EntityPlayer player) {
        return 0;
    }

    public int gadget1Width(EntityPlayer player) {
        return 18;
    }

    public int gadget1Height(EntityPlayer player) {
        return 14;
    }

    public int gadget1WidthOffset(EntityPlayer player) {
        return 2;
    }

    /**
     * Gadget 2 starts where gadget 1 ends: X 18 is 0 plus gadget 1's width of 18.
     */
    public int gadget2TextureX(EntityPlayer player) {
        return 18;
    }

    public int gadget2TextureY(EntityPlayer player) {
        return 0;
    }

    public int gadget2Width(EntityPlayer player) {
        return 18;
    }

    public int gadget2Height(EntityPlayer player) {
        return 14;
    }

    public int gadget2WidthOffset(EntityPlayer player) {
        return 3;
    }

    public int gadget2HeightOffset(EntityPlayer player) {
        return -3;
    }

    /**
     * Gadget 3 starts at X 38, two pixels past gadget 2's end at 36. renderAbilityStatus uses the
     * same 38 for wheel index 3.
     */
    public int gadget3TextureX(EntityPlayer player) {
        return 38;
    }

    public int gadget3TextureY(EntityPlayer player) {
        return 0;
    }

    public int gadget3Width(EntityPlayer player) {
        return 18;
    }

    public int gadget3Height(EntityPlayer player) {
        return 14;
    }

    public int gadget3WidthOffset(EntityPlayer player) {
        return -6;
    }

    public int gadget3HeightOffset(EntityPlayer player) {
        return 1;
    }

    /**
     * Gadget 4 at X 56 sits directly after gadget 3's 38 + 18.
     */
    public int gadget4TextureX(EntityPlayer player) {
        return 56;
    }

    public int gadget4TextureY(EntityPlayer player) {
        return 0;
    }

    public int gadget4Width(EntityPlayer player) {
        return 18;
    }

    public int gadget4Height(EntityPlayer player) {
        return 14;
    }

    public int gadget4WidthOffset(EntityPlayer player) {
        return -3;
    }

    public int gadget4HeightOffset(EntityPlayer player) {
        return -1;
    }

    /**
     * Gadget 5 at X 74 sits directly after gadget 4's 56 + 18. Both of its offsets are 0.
     */
    public int gadget5TextureX(EntityPlayer player) {
        return 74;
    }

    public int gadget5TextureY(EntityPlayer player) {
        return 0;
    }

    public int gadget5Width(EntityPlayer player) {
        return 18;
    }

    public int gadget5Height(EntityPlayer player) {
        return 14;
    }

    public int gadget5WidthOffset(EntityPlayer player) {
        return 0;
    }

    public int gadget5HeightOffset(EntityPlayer player) {
        return 0;
    }

    /**
     * Selects the gadget whose number equals key. Nothing happens if func_82169_q(2) is null, if
     * key is outside 1 to 5, or if that gadget is already current, so pressing the same key twice
     * does not call setWeaponWheelGadget again.
     */
    public void openWeaponWheel(EntityPlayer player, int key) {
        if (player.func_82169_q(2) != null) {
            if (key == 1 && PlayerHelper.getCurrentWeaponWheelIndex(player) != 1) {
                PlayerHelper.setWeaponWheelGadget(player, 1);
            } else if (key == 2 && PlayerHelper.getCurrentWeaponWheelIndex(player) != 2) {
                PlayerHelper.setWeaponWheelGadget(player, 2);
            } else if (key == 3 && PlayerHelper.getCurrentWeaponWheelIndex(player) != 3) {
                PlayerHelper.setWeaponWheelGadget(player, 3);
            } else if (key == 4 && PlayerHelper.getCurrentWeaponWheelIndex(player) != 4) {
                PlayerHelper.setWeaponWheelGadget(player, 4);
            } else if (key == 5 && PlayerHelper.getCurrentWeaponWheelIndex(player) != 5) {
                PlayerHelper.setWeaponWheelGadget(player, 5);
            }
        }
    }

    /**
     * This runs only for a stack without a tag or without ability1Tag. Every ability timer starts at its max (idle) and
     * every cooldown at its max (ready), so a new suit can use every ability at once. Energy
     * starts at energyMax, and Recharge starts at 0.
     */
    public void setTags(ItemStack itemstack, EntityPlayer player, World world) {
        // ability1Tag serves as the marker that all the other tags were written. onArmorTick calls
        // setTags on every pass, and without this check each pass would reset every timer and
        // cooldown and refill Energy.
        if (!itemstack.func_77942_o() || !itemstack.func_77978_p().func_74764_b(ability1Tag)) {
            // The parent writes its tags first. The existing compound is then reused when there is
            // one, so the parent's entries survive, and a new compound is attached only when the
            // stack had none.
            super.setTags(itemstack, player, world);
            NBTTagCompound nbt = itemstack.func_77942_o() ? itemstack.func_77978_p() : new NBTTagCompound();
            itemstack.func_77982_d(nbt);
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
            // Each suitAbility method later overwrites CurrentAbility with the cooldown tag name
            // of the ability pressed.
            itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
            // Of these tags, only Energy is read back in this class: by the energy gates in the
            // suitAbility methods and by the HUD code.
            itemstack.func_77978_p().func_74768_a("Powered", 0);
            itemstack.func_77978_p().func_74768_a("Energy", energyMax);
            itemstack.func_77978_p().func_74768_a("Recharge", 0);
            itemstack.func_77978_p().func_74757_a("canOvercharge", true);
        }
    }

    /**
     * Draws, from the tags of the stack from func_82169_q(2), one cooldown bar per ability, the
     * icon of the selected gadget and an energy gauge. Nothing is drawn unless the player wears
     * the suit, can use armor and the stack has a tag. The icon and the gauge also need helmet
     * stage 0. Every bar is drawn at posX + 13 and grows upward from its own baseline. The
     * baselines run eight pixels apart from posY - 54 to posY - 6, and the special bar's baseline
     * is at posY - 61.
     */
    @SideOnly(Side.CLIENT)
    public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY) {
        ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");
        ResourceLocation gadgetsTexture = new ResourceLocation("sum", "textures/gui/ironman/gadgetsicon.png");
        int length1 = 0, length2 = 0, length3 = 0, length4 = 0, length5 = 0, length6 = 0, length7 = 0, length8 = 0;

        if (SuitCheckerHelper.isWearingIronMan(player) && LegendsHelper.canUseArmor(player)) {
            if (player.func_82169_q(2).func_77942_o()) {
                int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
                int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
                int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
                int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
                int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
                int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
                int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p()
                    .func_74762_e(utilityAbilityCooldownTag);
                int specialAbilityCooldown = player.func_82169_q(2).func_77978_p()
                    .func_74762_e(specialAbilityCooldownTag);
                // Each cooldown is scaled to a step count of 0 to 5, or 0 to 8 for the special,
                // and truncated. For ability1 at 25 of 50 this gives (int) 2.5 = 2.
                int ability1 = (int) ((float) ability1Cooldown / (float) ability1CooldownMaxTime * 5);
                int ability2 = (int) ((float) ability2Cooldown / (float) ability2CooldownMaxTime * 5);
                int ability3 = (int) ((float) ability3Cooldown / (float) ability3CooldownMaxTime * 5);
                int ability4 = (int) ((float) ability4Cooldown / (float) ability4CooldownMaxTime * 5);
                int ability5 = (int) ((float) ability5Cooldown / (float) ability5CooldownMaxTime * 5);
                int equipAbility = (int) ((float) equipAbilityCooldown / (float) equipAbilityCooldownMaxTime * 5);
                int utilityAbility = (int) ((float) utilityAbilityCooldown / (float) utilityAbilityCooldownMaxTime * 5);
                int specialAbility = (int) ((float) specialAbilityCooldown / (float) specialAbilityCooldownMaxTime * 8);

                // The step count is scaled again by 90 / 100 and truncated. A full ordinary
                // cooldown of 5 steps gives a bar (int) 4.5 = 4 pixels tall, and 2 steps give
                // (int) 1.8 = 1.
                length1 = (int) (ability1 / 100F * 90);
                length2 = (int) (ability2 / 100F * 90);
                length3 = (int) (ability3 / 100F * 90);
                length4 = (int) (ability4 / 100F * 90);
                length5 = (int) (ability5 / 100F * 90);
                length6 = (int) (equipAbility / 100F * 90);
                length7 = (int) (utilityAbility / 100F * 90);
                length8 = (int) (specialAbility / 100F * 90);

                // Each bar has its own push and pop and rebinds the status texture.
                // ClassColors.blue is passed as the colour value for the seven ordinary bars.
                GL11.glPushMatrix();
                gui.minecraft.func_110434_K().func_110577_a(statusTexture);
                gui.func_73729_b(posX + 13, posY - 54 - length1, ClassColors.blue, 6, 3, length1);
                GL11.glPopMatrix();

                GL11.glPushMatrix();
                gui.minecraft.func_110434_K().func_110577_a(statusTexture);
                gui.func_73729_b(posX + 13, posY - 46 - length2, ClassColors.blue, 6, 3, length2);
                GL11.glPopMatrix();

                GL11.glPushMatrix();
                gui.minecraft.func_110434_K().func_110577_a(statusTexture);
                gui.func_73729_b(posX + 13, posY - 38 - length3, ClassColors.blue, 6, 3, length3);
                GL11.glPopMatrix();

                GL11.glPushMatrix();
                gui.minecraft.func_110434_K().func_110577_a(statusTexture);
                gui.func_73729_b(posX + 13, posY - 30 - length4, ClassColors.blue, 6, 3, length4);
                GL11.glPopMatrix();

                GL11.glPushMatrix();
                gui.minecraft.func_110434_K().func_110577_a(statusTexture);
                gui.func_73729_b(posX + 13, posY - 22 - length5, ClassColors.blue, 6, 3, length5);
                GL11.glPopMatrix();

                GL11.glPushMatrix();
                gui.minecraft.func_110434_K().func_110577_a(statusTexture);
                gui.func_73729_b(posX + 13, posY - 14 - length6, ClassColors.blue, 6, 3, length6);
                GL11.glPopMatrix();

                GL11.glPushMatrix();
                gui.minecraft.func_110434_K().func_110577_a(statusTexture);
                gui.func_73729_b(posX + 13, posY - 6 - length7, ClassColors.blue, 6, 3, length7);
                GL11.glPopMatrix();

                GL11.glPushMatrix();
                gui.minecraft.func_110434_K().func_110577_a(statusTexture);
                // A full special cooldown gives 8 steps and (int) (8 / 100 * 90) = (int) 7.2 = 7,
                // while 7 steps give only 6. So length8 is 7 only when the special cooldown has
                // reached its max, and the bar is green exactly when specialAbility would accept a
                // press, red otherwise.
                if (length8 == 7) {
                    gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.green, 6, 3, length8);
                } else {
                    gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.red, 6, 3, length8);
                }
                GL11.glPopMatrix();

                // The icons reuse the sub-rectangles from the gadgetN texture methods. The X shift
                // per wheel index (-20, -17, -18, -17, -18) exists only here.
                if (PlayerHelper.getHelmetStage(player) == 0) {
                    if (PlayerHelper.getCurrentWeaponWheelIndex(player) == 1) {
                        gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
                        gui.func_73729_b(posX - 20, posY - 18, 0, 0, 18, 14);
                    } else if (PlayerHelper.getCurrentWeaponWheelIndex(player) == 2) {
                        gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
                        gui.func_73729_b(posX - 17, posY - 18, 18, 0, 18, 14);
                    } else if (PlayerHelper.getCurrentWeaponWheelIndex(player) == 3) {
                        gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
                        gui.func_73729_b(posX - 18, posY - 18, 38, 0, 18, 14);
                    } else if (PlayerHelper.getCurrentWeaponWheelIndex(player) == 4) {
                        gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
                        gui.func_73729_b(posX - 17, posY - 18, 56, 0, 18, 14);
                    } else if (PlayerHelper.getCurrentWeaponWheelIndex(player) == 5) {
                        gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
                        gui.func_73729_b(posX - 18, posY - 18, 74, 0, 18, 14);
                    }

                    // The gauge also requires gui.minecraft.field_71474_y.field_74320_O to be 0
                    // and an Energy tag on the stack. Without that tag, the percentage text and
                    // both bars are skipped.
                    if (PlayerHelper.getHelmetStage(player) == 0) {
                        if (gui.minecraft.field_71474_y.field_74320_O == 0) {
                            if (SuitCheckerHelper.isWearingIronMan(player)) {
                                if (player.func_82169_q(2).func_77942_o()) {
                                    if (player.func_82169_q(2).func_77978_p().func_74764_b("Energy")) {
                                        // The stored Energy is scaled from 0..1000 to 0..90. While
                                        // IRONMAN_OVERCHARGE is above 0 the full 1000 is used
                                        // instead. The ternary mixes an int and a double, so the
                                        // division is floating point: a stored 500 gives 45.
                                        int energy = (int) (((LegendsProperties.IRONMAN_OVERCHARGE
                                            .get(player) > 0) ? 1000
                                                : player.func_82169_q(2).func_77978_p()
                                                    .func_74769_h("Energy")) / 1000 * 90);
                                        // A second 90 / 100 scaling gives the bar height. 1000
                                        // energy gives 90 and then (int) 81.0 = 81 pixels, and 500
                                        // gives 45 and then (int) 40.5 = 40.
                                        int energyBar = (int) (energy / 100F * 90);

                                        // The cast applies to the stored value before the division
                                        // by 10, so the text uses integer division: 995 shows 99%
                                        // and 1000 shows 100%. Unlike the bar, the text shows the
                                        // stored value even while overcharged.
                                        gui.func_73731_b(
                                            gui.minecraft.field_71466_p,
                                            (int) player.func_82169_q(2).func_77978_p().func_74769_h("Energy") / 10
                                                + "%",
                                            posX / 13 + 2,
                                            (posY - GuiIngameForge.left_height) / 2 - 9 - 2,
                                            Color.CYAN.getRGB());

                                        // The frame IronMan.energyBar is 85 pixels tall from posY
                                        // / 2 - 43. The fill below it grows upward from posY / 2 +
                                        // 40, so its base sits near the lower end of the frame.
                                        GL11.glPushMatrix();
                                        gui.minecraft.func_110434_K().func_110577_a(IronMan.energyBar);
                                        gui.func_73729_b(posX / 13 - 10, posY / 2 + 40 - 83, 0, 0, 8, 85);
                                        GL11.glPopMatrix();

                                        GL11.glPushMatrix();
                                        gui.minecraft.func_110434_K().func_110577_a(energyTexture);
                                        gui.func_73729_b(posX / 13 - 8, posY / 2 + 40 - energyBar, 0, 0, 4, energyBar);
                                        GL11.glPopMatrix();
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
     * Paints full-screen helmet overlays when func_82169_q(3) is not null and helmet stage is 0.
     * The order is defaultHud, then renderHUDInfo, then at most one warning layer. Both warning
     * layers need the suit to be worn and an Energy tag on the stack from func_82169_q(2).
     */
    @SideOnly(Side.CLIENT)
    public void renderHelmetOverlay(ItemStack itemstack, EntityPlayer player, ScaledResolution resolution,
        float partialTicks, boolean hasScreen, int mouseX, int mouseY) {
        if (player.func_82169_q(3) != null) {
            Minecraft minecraft = Minecraft.func_71410_x();
            double width = resolution.func_78326_a();
            double height = resolution.func_78328_b();

            if (PlayerHelper.getHelmetStage(player) == 0) {
                // Blending is turned on and depth test, alpha test and depth writes are turned
                // off, so the translucent image covers the screen without being hidden by the
                // world or writing into it. Each setting is restored right after the draw so later
                // rendering starts from the usual state.
                GL11.glPushMatrix();
                GL11.glEnable(GL11.GL_BLEND);
                GL11.glClearDepth(1.0);
                GL11.glDisable(GL11.GL_DEPTH_TEST);
                GL11.glDisable(GL11.GL_ALPHA_TEST);
                GL11.glDepthMask(false);
                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

                minecraft.field_71446_o.func_110577_a(defaultHud);
                Tessellator tessellator = Tessellator.field_78398_a;
                tessellator.func_78382_b();
                // Four vertices span the scaled screen from corner to corner at z -90 with texture
                // coordinates from 0 to 1. The whole image is therefore stretched to fit any
                // resolution.
                tessellator.func_78374_a(0.0D, height, -90.0D, 0.0D, 1.0D);
                tessellator.func_78374_a(width, height, -90.0D, 1.0D, 1.0D);
                tessellator.func_78374_a(width, 0.0D, -90.0D, 1.0D, 0.0D);
                tessellator.func_78374_a(0.0D, 0.0D, -90.0D, 0.0D, 0.0D);
                tessellator.func_78381_a();

                GL11.glDepthMask(true);
                GL11.glEnable(GL11.GL_DEPTH_TEST);
                GL11.glEnable(GL11.GL_ALPHA_TEST);
                GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                GL11.glDisable(GL11.GL_BLEND);
                GL11.glPopMatrix();

                // The HUD text is drawn after the base overlay and before the warnings, so a
                // warning layer ends up on top of it.
                renderHUDInfo(itemstack, player, resolution, partialTicks, hasScreen, mouseX, mouseY);
                if (SuitCheckerHelper.isWearingIronMan(player)) {
                    if (player.func_82169_q(2).func_77942_o()) {
                        if (player.func_82169_q(2).func_77978_p().func_74764_b("Energy")) {
                            // The vitals layer is tested first. Because of the else-if, the
                            // environment warning never shows while func_110143_aJ() is below 4.0,
                            // even when isInUnsuitableEnvironment also holds.
                            if (player.func_110143_aJ() < 4.0F) {
                                GL11.glPushMatrix();
                                GL11.glEnable(GL11.GL_BLEND);
                                GL11.glClearDepth(1.0);
                                GL11.glDisable(GL11.GL_DEPTH_TEST);
                                GL11.glDisable(GL11.GL_ALPHA_TEST);
                                GL11.glDepthMask(false);
                                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                                GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

                                minecraft.field_71446_o.func_110577_a(vitalsHud);
                                tessellator.func_78382_b();
                                tessellator.func_78374_a(0.0D, height, -90.0D, 0.0D, 1.0D);
                                tessellator.func_78374_a(width, height, -90.0D, 1.0D, 1.0D);
                                tessellator.func_78374_a(width, 0.0D, -90.0D, 1.0D, 0.0D);
                                tessellator.func_78374_a(0.0D, 0.0D, -90.0D, 0.0D, 0.0D);
                                tessellator.func_78381_a();

                                GL11.glDepthMask(true);
                                GL11.glEnable(GL11.GL_DEPTH_TEST);
                                GL11.glEnable(GL11.GL_ALPHA_TEST);
                                GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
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
                                GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

                                minecraft.field_71446_o.func_110577_a(errorEnvironmentHud);
                                tessellator.func_78382_b();
                                tessellator.func_78374_a(0.0D, height, -90.0D, 0.0D, 1.0D);
                                tessellator.func_78374_a(width, height, -90.0D, 1.0D, 1.0D);
                                tessellator.func_78374_a(width, 0.0D, -90.0D, 1.0D, 0.0D);
                                tessellator.func_78374_a(0.0D, 0.0D, -90.0D, 0.0D, 0.0D);
                                tessellator.func_78381_a();

                                GL11.glDepthMask(true);
                                GL11.glEnable(GL11.GL_DEPTH_TEST);
                                GL11.glEnable(GL11.GL_ALPHA_TEST);
                                GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                                GL11.glDisable(GL11.GL_BLEND);
                                GL11.glPopMatrix();
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs on each pass for a worn piece. setTags comes first so that every timer tag exists
     * before it is read. Only the stack that is the same object as func_82169_q(2) runs the timer
     * block, so the other pieces skip it. All sixteen values are read into locals, updated, and
     * written back together at the end; an early return in between would lose this pass's changes.
     */
    public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot,
        ItemStack itemStack) {
        // The parent tick runs before the suit check, so it runs for every piece whether or not
        // the suit is complete.
        super.onArmorTick(onArmorType, player, world, logical, slot, itemStack);
        if (SuitCheckerHelper.isWearingIronMan(player)) {
            setTags(itemStack, player, world);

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

                // Cooldowns refill only where field_72995_K is false, one step per pass, and stop
                // at their max. ability1 is therefore ready again 50 passes after a press reset
                // its cooldown.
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

                    if (equipAbilityCooldown < equipAbilityCooldownMaxTime) {
                        equipAbilityCooldown++;
                    }

                    if (utilityAbilityCooldown < utilityAbilityCooldownMaxTime) {
                        utilityAbilityCooldown++;
                    }

                    if (specialAbilityCooldown < specialAbilityCooldownMaxTime) {
                        specialAbilityCooldown++;
                    }

                    // While this stat is active, every cooldown is forced back to 0 after the
                    // increments. No suitAbility method then finds a full cooldown, so nothing can
                    // be triggered.
                    if (StatHelper.isAbilityActive(player, Stat.abilityCooldown)) {
                        ability1Cooldown = 0;
                        ability2Cooldown = 0;
                        ability3Cooldown = 0;
                        ability4Cooldown = 0;
                        ability5Cooldown = 0;
                        equipAbilityCooldown = 0;
                        utilityAbilityCooldown = 0;
                        specialAbilityCooldown = 0;
                    }

                    // Energy bookkeeping goes to the shared IronMan helper. It receives whether
                    // the suit is powered, whether the environment is unsuitable and whether it is
                    // overcharged, and it runs only in this branch.
                    IronMan.energyManagement(
                        player,
                        itemStack,
                        2,
                        20,
                        IronMan.isPowered(player),
                        isInUnsuitableEnvironment(player),
                        overcharged(player));
                }

                // A timer below its max means a suitAbility method reset it. With a max of 1, the
                // effect runs on this single pass and the increment stops it. This block lies
                // outside the field_72995_K check, so it runs on whichever side calls onArmorTick.
                if (ability1 < ability1MaxTime) {
                    LegendsHelper.getTarget(player, 50.0D);

                    // The selection and the energy level are tested again when the blast fires. If
                    // energy fell below 50 after the key press, the timer still completes but no
                    // repulsor is shot.
                    if (PlayerHelper.hasCurrentAbility(player)) {
                        if (IronMan.getEnergy(player, itemStack) >= 50) {
                            PowersHandler.repulsor(player, 2);
                        }
                    }

                    ability1++;
                }

                // The repulsor beam needs 100 energy and the unibeam below needs 250, the same
                // gates that suitAbility2 and suitAbility3 check before arming them.
                if (ability2 < ability2MaxTime) {
                    LegendsHelper.getTarget(player, 50.0D);

                    if (PlayerHelper.hasCurrentAbility(player)) {
                        if (IronMan.getEnergy(player, itemStack) >= 100) {
                            PowersHandler.repulsorBeam(player, 2);
                        }
                    }

                    ability2++;
                }

                if (ability3 < ability3MaxTime) {
                    LegendsHelper.getTarget(player, 50.0D);

                    if (PlayerHelper.hasCurrentAbility(player)) {
                        if (IronMan.getEnergy(player, itemStack) >= 250) {
                            PowersHandler.unibeam(player, 5);
                        }
                    }

                    ability3++;
                }

                // The arsenal has no energy gate. It fires whichever gadget index the wheel holds
                // at this pass, so openWeaponWheel's last choice decides what comes out.
                if (ability4 < ability4MaxTime) {
                    if (PlayerHelper.hasCurrentAbility(player)) {
                        PowersHandler.ironManArsenal(
                            player,
                            PlayerHelper.getCurrentWeaponWheelIndex(player),
                            LegendsHelper.isWearingShiny(player));
                    }

                    ability4++;
                }

                // Ability 5 fires no effect in this block; only its timer is advanced.
                if (ability5 < ability5MaxTime) {
                    ability5++;
                }

                // The dodge starts with 10 as its argument. The sound plays only where
                // field_72995_K of the player's world is false.
                if (equipAbility < equipAbilityMaxTime) {
                    if (PlayerHelper.hasCurrentAbility(player)) {
                        TimedAbility.dodge.start(player, 10);
                        if (!player.field_70170_p.field_72995_K) {
                            player.field_70170_p.func_72956_a(player, "sum:ironman_dodge", 0.5F, 1F);
                        }
                    }

                    equipAbility++;
                }

                // The power dive starts with argument 3 on the pass after utilityAbility was
                // pressed. Its 400-pass cooldown was already reset by that press.
                if (utilityAbility < utilityAbilityMaxTime) {
                    if (PlayerHelper.hasCurrentAbility(player)) {
                        PowersHandler.powerDive(player, 3);
                    }

                    utilityAbility++;
                }

                // The micro projectiles start with argument 5. The special's 1000-pass cooldown is
                // what keeps renderAbilityStatus's special bar red for so long afterwards.
                if (specialAbility < specialAbilityMaxTime) {
                    if (PlayerHelper.hasCurrentAbility(player)) {
                        PowersHandler.microProjectiles(player, 5);
                    }

                    specialAbility++;
                }

                // All sixteen locals are written back in one place. This is what makes both the
                // cooldown increments and the timer advances above persist on the stack.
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

            // Passive stats are applied on every pass while the suit is worn, apart from the timer
            // block. Strength 13, jump boost 4, fortitude 5, fire resistance 1 and flight 5 are
            // the same numbers that generatePowersTag shows.
            StatusAbility.strength.run(player, 13);
            StatusAbility.jumpBoost.run(player, 4);
            LegendsAbilities.fortitude(player, 5);
            LegendsAbilities.fireResistance(player, 1);
            IronMan.flight1(player, 5, IronMan.isPowered(player), player.func_82169_q(2));
            LegendsAbilities.bulletProof(player);
            // Enhanced vision needs helmet stage 0, the same stage that gates the HUD overlays.
            if (PlayerHelper.getHelmetStage(player) == 0) {
                LegendsAbilities.enhancedVision(player);
            }
            LegendsImmunities.bleeding(player);
            LegendsImmunities.poison(player);
            LegendsImmunities.fearToxin(player);
            LegendsWeaknesses.emp(player);

            // A malfunction needs both a powered suit and a weakness reported by getWeaknesses.
            if (IronMan.isPowered(player) && this.getWeaknesses(player)) {
                IronMan.malfunction(player, 3);
            }
        }
    }

    /**
     * True under the emp effect or in any environment that isInUnsuitableEnvironment rejects.
     * onArmorTick uses it to decide on a malfunction.
     */
    public boolean getWeaknesses(EntityPlayer player) {
        return (player.func_70644_a(LegendsEffects.emp)) || isInUnsuitableEnvironment(player);
    }

    /**
     * The check is deep water or altitudeCap with 400. The same result drives the error overlay in
     * renderHelmetOverlay and is passed to energyManagement.
     */
    private boolean isInUnsuitableEnvironment(EntityPlayer player) {
        return (LegendsMathHelper.isInDeepWater(player) || LegendsMathHelper.altitudeCap(player, 400));
    }

    /**
     * Key handler for the repulsor blast. It refuses while any of TWIRL, POWER_DIVE, HAND_CANNON,
     * STRIKER_MISSILE or ARSENAL_BARRAGE is above 0. Below 50 energy it only sends a chat message.
     * Otherwise it stores ability1CooldownTag as CurrentAbility and, once the cooldown is full,
     * zeroes the timer so that onArmorTick fires on its next pass.
     */
    public void suitAbility1(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingIronMan(player)) {
            if (LegendsProperties.TWIRL.get(player) <= 0 && LegendsProperties.POWER_DIVE.get(player) <= 0
                && LegendsProperties.HAND_CANNON.get(player) <= 0
                && LegendsProperties.STRIKER_MISSILE.get(player) <= 0
                && LegendsProperties.ARSENAL_BARRAGE.get(player) <= 0) {
                if (player.func_82169_q(2).func_77978_p().func_74762_e("Energy") >= 50) {
                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);
                    int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
                    int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);

                    // The cooldown restarts only while the timer sits at its max, meaning no
                    // activation is running. For example, cooldown 50 with timer 1 becomes timer 0
                    // and cooldown 0, and any press in the next 50 passes leaves both alone.
                    if (ability1Cooldown >= ability1CooldownMaxTime) {
                        player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);
                        if (ability1 == ability1MaxTime) {
                            player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
                        }
                    }
                } else {
                    // Chat messages are sent only where field_72995_K is false, so they come from
                    // one side only.
                    if (!player.field_70170_p.field_72995_K) {
                        player.func_145747_a(
                            new ChatComponentText(LegendsChatFormat.red + "Power must be at least 5%."));
                    }
                }
            } else {
                if (!player.field_70170_p.field_72995_K) {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                }
            }
        }
    }

    /**
     * Same flow as suitAbility1, for the repulsor beam, with a 100-energy gate and a 100-pass
     * cooldown.
     */
    public void suitAbility2(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingIronMan(player)) {
            if (LegendsProperties.TWIRL.get(player) <= 0 && LegendsProperties.POWER_DIVE.get(player) <= 0
                && LegendsProperties.HAND_CANNON.get(player) <= 0
                && LegendsProperties.STRIKER_MISSILE.get(player) <= 0
                && LegendsProperties.ARSENAL_BARRAGE.get(player) <= 0) {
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
                        player.func_145747_a(
                            new ChatComponentText(LegendsChatFormat.red + "Power must be at least 10%."));
                    }
                }
            } else {
                if (!player.field_70170_p.field_72995_K) {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                }
            }
        }
    }

    /**
     * Locked until character rank 2 unless ranks are bypassed. Otherwise it works like
     * suitAbility1, with a 250-energy gate and a 500-pass cooldown for the unibeam.
     */
    public void suitAbility3(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingIronMan(player)) {
            if (PlayerHelper.getCharacterRank(player) >= 2 || PlayerHelper.areCharacterRanksBypassed(player)) {
                if (LegendsProperties.TWIRL.get(player) <= 0 && LegendsProperties.POWER_DIVE.get(player) <= 0
                    && LegendsProperties.HAND_CANNON.get(player) <= 0
                    && LegendsProperties.STRIKER_MISSILE.get(player) <= 0
                    && LegendsProperties.ARSENAL_BARRAGE.get(player) <= 0) {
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
                            player.func_145747_a(
                                new ChatComponentText(LegendsChatFormat.red + "Power must be at least 25%."));
                        }
                    }
                } else {
                    if (!player.field_70170_p.field_72995_K) {
                        player
                            .func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                    }
                }
            } else {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
            }
        }
    }

    /**
     * Needs rank 3. Unlike the first three abilities it has no energy gate, and onArmorTick fires
     * whichever gadget the wheel holds.
     */
    public void suitAbility4(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingIronMan(player)) {
            if (PlayerHelper.getCharacterRank(player) >= 3 || PlayerHelper.areCharacterRanksBypassed(player)) {
                if (LegendsProperties.TWIRL.get(player) <= 0 && LegendsProperties.POWER_DIVE.get(player) <= 0
                    && LegendsProperties.HAND_CANNON.get(player) <= 0
                    && LegendsProperties.STRIKER_MISSILE.get(player) <= 0
                    && LegendsProperties.ARSENAL_BARRAGE.get(player) <= 0) {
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
                        player
                            .func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                    }
                }
            } else {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
            }
        }
    }

    /**
     * The thrusters need no rank and no energy. They are also blocked while REPULSOR,
     * REPULSOR_BEAM or UNIBEAM is above 0, on top of the five moves that the numbered abilities
     * check.
     */
    public void equipAbility(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingIronMan(player)) {
            if (LegendsProperties.REPULSOR.get(player) <= 0 && LegendsProperties.REPULSOR_BEAM.get(player) <= 0
                && LegendsProperties.UNIBEAM.get(player) <= 0
                && LegendsProperties.TWIRL.get(player) <= 0
                && LegendsProperties.POWER_DIVE.get(player) <= 0
                && LegendsProperties.HAND_CANNON.get(player) <= 0
                && LegendsProperties.STRIKER_MISSILE.get(player) <= 0
                && LegendsProperties.ARSENAL_BARRAGE.get(player) <= 0) {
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
        }
    }

    /**
     * Needs rank 5. Its exclusion list covers the repulsor moves, TWIRL and the three weapon
     * moves, but does not include POWER_DIVE.
     */
    public void utilityAbility(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingIronMan(player)) {
            if (PlayerHelper.getCharacterRank(player) >= 5 || PlayerHelper.areCharacterRanksBypassed(player)) {
                if (LegendsProperties.REPULSOR.get(player) <= 0 && LegendsProperties.REPULSOR_BEAM.get(player) <= 0
                    && LegendsProperties.UNIBEAM.get(player) <= 0
                    && LegendsProperties.TWIRL.get(player) <= 0
                    && LegendsProperties.HAND_CANNON.get(player) <= 0
                    && LegendsProperties.STRIKER_MISSILE.get(player) <= 0
                    && LegendsProperties.ARSENAL_BARRAGE.get(player) <= 0) {
                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", utilityAbilityCooldownTag);
                    int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityTag);
                    int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p()
                        .func_74762_e(utilityAbilityCooldownTag);

                    if (utilityAbilityCooldown >= utilityAbilityCooldownMaxTime) {
                        player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityTag, 0);
                        if (utilityAbility == utilityAbilityMaxTime) {
                            player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 0);
                        }
                    }
                } else {
                    if (!player.field_70170_p.field_72995_K) {
                        player
                            .func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                    }
                }
            } else {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
            }
        }
    }

    /**
     * Needs rank 6. It checks only the three repulsor moves, TWIRL and POWER_DIVE. Its 1000-pass
     * cooldown is the longest in the suit.
     */
    public void specialAbility(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingIronMan(player)) {
            if (PlayerHelper.getCharacterRank(player) >= 6 || PlayerHelper.areCharacterRanksBypassed(player)) {
                if (LegendsProperties.REPULSOR.get(player) <= 0 && LegendsProperties.REPULSOR_BEAM.get(player) <= 0
                    && LegendsProperties.UNIBEAM.get(player) <= 0
                    && LegendsProperties.TWIRL.get(player) <= 0
                    && LegendsProperties.POWER_DIVE.get(player) <= 0) {
                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", specialAbilityCooldownTag);
                    int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityTag);
                    int specialAbilityCooldown = player.func_82169_q(2).func_77978_p()
                        .func_74762_e(specialAbilityCooldownTag);

                    if (specialAbilityCooldown >= specialAbilityCooldownMaxTime) {
                        player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityTag, 0);
                        if (specialAbility == specialAbilityMaxTime) {
                            player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityCooldownTag, 0);
                        }
                    }
                } else {
                    if (!player.field_70170_p.field_72995_K) {
                        player
                            .func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                    }
                }
            } else {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
            }
        }
    }

    public Item getHelmet() {
        return ironManHelmet;
    }

    public Item getChestplate() {
        return ironManChest;
    }

    public Item getLeggings() {
        return ironManLegs;
    }

    public Item getBoots() {
        return ironManBoots;
    }

    /**
     * Each setter stores into the shared static field and returns the same item, so a caller can
     * assign and use it in one expression.
     */
    public Item setHelmetItem(Item item) {
        return ironManHelmet = item;
    }

    public Item setChestItem(Item item) {
        return ironManChest = item;
    }

    public Item setLegsItem(Item item) {
        return ironManLegs = item;
    }

    public Item setBootsItem(Item item) {
        return ironManBoots = item;
    }

    public int getCost() {
        return 8630;
    }

    /**
     * Stark-legacy players skip the red gem, so the list has 12 entries for them and 13 for
     * everyone else. The third ItemStack argument is the metadata value, so the thirty
     * goldTitaniumAlloy of variant 1 and the twenty-five of variant 2 are separate entries.
     */
    public List<ItemStack> getMaterials(EntityPlayer player, String alt) {
        List<ItemStack> materials = Lists.newArrayList();

        if (!LegacyHelper.isStarkLegacy(player)) {
            materials.add(new ItemStack(RegisterItems.redGem, 1));
        }
        // The under-armor items are read from UnderArmor's static fields at call time.
        materials.add(new ItemStack(UnderArmor.ironManChest, 1));
        materials.add(new ItemStack(UnderArmor.ironManLegs, 1));
        materials.add(new ItemStack(UnderArmor.ironManBoots, 1));
        materials.add(new ItemStack(RegisterItemsSuperHeroes.arcReactor, 1));
        materials.add(new ItemStack(RegisterItemsSuperHeroes.goldTitaniumAlloy, 30, 1));
        materials.add(new ItemStack(RegisterItemsSuperHeroes.goldTitaniumAlloy, 25, 2));
        materials.add(new ItemStack(RegisterItems.ironPlate, 25));
        materials.add(new ItemStack(Blocks.field_150397_co, 2, 0));
        materials.add(new ItemStack(RegisterItemsSuperHeroes.starkTech, 23));
        materials.add(new ItemStack(RegisterItems.silicon, 25));
        materials.add(new ItemStack(RegisterItems.rocket, 2));
        materials.add(new ItemStack(RegisterItems.bullet, 64));

        return materials;
    }

    /**
     * Client-only description lines, built top to bottom in display order for the player from
     * Minecraft.func_71410_x().field_71439_g. Long library descriptions are wrapped at 40 columns
     * by WordUtils.wrap before addStringToList adds them. The fixed lines below are written
     * already split.
     */
    @SideOnly(Side.CLIENT)
    public ArrayList generatePowersTag() {
        ArrayList<String> powers = new ArrayList();

        powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + this.getAlias());
        powers.add(
            LegendsStringFormatter.formatStatusTitle(
                "Class",
                getClassAbility(Minecraft.func_71410_x().field_71439_g).getDisplayName()));
        LegendsStringFormatter.addStringToList(
            WordUtils.wrap(
                getClassAbility(Minecraft.func_71410_x().field_71439_g).getDescription(),
                40),
            powers);
        powers.add(LegendsChatFormat.bold + "Armor Class: " + LegendsChatFormat.reset + "Basic");
        powers.add(LegendsChatFormat.bold + "Type: " + LegendsChatFormat.reset + "Fully-Loaded Flight Prototype");
        powers.add(LegendsChatFormat.bold + "Predecessor: " + LegendsChatFormat.reset + "Mark 8");
        powers.add(LegendsChatFormat.bold + "Successor: " + LegendsChatFormat.reset + "Mark 20");
        // The amplifiers 20, 13 and 4 passed to formatAmplifier are display values. Strength 13
        // and jump boost 4 match what onArmorTick applies.
        powers.add(
            LegendsStringFormatter.formatStatusTitle(
                StatusAbility.health.getDisplayName(),
                LegendsStringFormatter.formatAmplifier(
                    this,
                    Minecraft.func_71410_x().field_71439_g,
                    StatusAbility.health,
                    20)));
        LegendsStringFormatter.addStringToList(
            WordUtils.wrap(StatusAbility.health.getDescription(), 40),
            powers);
        powers.add(
            LegendsStringFormatter.formatStatusTitle(
                StatusAbility.strength.getDisplayName(),
                LegendsStringFormatter.formatAmplifier(
                    this,
                    Minecraft.func_71410_x().field_71439_g,
                    StatusAbility.strength,
                    13)));
        LegendsStringFormatter.addStringToList(
            WordUtils.wrap(StatusAbility.strength.getDescription(), 40),
            powers);
        powers.add(
            LegendsStringFormatter.formatStatusTitle(
                StatusAbility.jumpBoost.getDisplayName(),
                LegendsStringFormatter.formatAmplifier(
                    this,
                    Minecraft.func_71410_x().field_71439_g,
                    StatusAbility.jumpBoost,
                    4)));
        powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "5");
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
        powers.add(LegendsChatFormat.bold + "Flight: " + LegendsChatFormat.reset + "5");
        powers.add(
            LegendsChatFormat.bold + "Ability 1: "
                + LegendsChatFormat.reset
                + LegendsChatFormat.underline
                + getAbility1(Minecraft.func_71410_x().field_71439_g));
        powers.add("Shoot a repulsor blast at your opponent,");
        powers.add("knocking them back. Deals 10 damage.");
        powers.add("Damage decreases to 2 when at a distance.");
        // The 5%, 10% and 25% in these texts match the 50, 100 and 250 energy gates out of the
        // 1000 set by energyMax.
        powers.add("Requires at least 5% energy. Can be used");
        powers.add("to break glass and vegetation.");
        powers.add(
            LegendsChatFormat.bold + "Ability 2: "
                + LegendsChatFormat.reset
                + LegendsChatFormat.underline
                + getAbility2(Minecraft.func_71410_x().field_71439_g));
        powers.add("Shoot a repulsor beam out of both hands,");
        powers.add("dealing 12 damage in total (but spreads).");
        powers.add("Damage decreases to 4 when at a");
        powers.add("distance. Requires at least 10% energy.");
        powers.add("Can be used to break glass and");
        powers.add("vegetation.");
        powers.add(
            LegendsChatFormat.bold + "Ability 3: "
                + LegendsChatFormat.reset
                + LegendsChatFormat.underline
                + getAbility3(Minecraft.func_71410_x().field_71439_g));
        powers.add("Divert power to the central arc reactor");
        powers.add("unit, delivering a powerful blast capable");
        powers.add("of staggering opponents for 5 seconds.");
        powers.add("Deals 24 damage, sending opponents flying");
        powers.add("backwards. Requires at least 25% energy.");
        powers.add("Can be used to break glass and");
        powers.add("vegetation.");
        powers.add(
            LegendsChatFormat.bold + "Ability 4: "
                + LegendsChatFormat.reset
                + LegendsChatFormat.underline
                + getAbility4(Minecraft.func_71410_x().field_71439_g));
        powers.add("Deploy currently selected weapon.");
        powers.add(
            LegendsChatFormat.bold + "Ability 5: "
                + LegendsChatFormat.reset
                + LegendsChatFormat.underline
                + getAbility5(Minecraft.func_71410_x().field_71439_g));
        powers.add("Cycles through the armor's weapons.");
        powers.add("Alternatively, you can use the number pad");
        powers.add("to automatically select a specific weapon.");
        powers.add(
            LegendsChatFormat.bold + "Equip: "
                + LegendsChatFormat.reset
                + LegendsChatFormat.underline
                + getEquipAbility(Minecraft.func_71410_x().field_71439_g));
        powers.add("Use repulsor thrusters to quickly evade");
        powers.add("attacks.");
        powers.add(
            LegendsChatFormat.bold + "Utility: "
                + LegendsChatFormat.reset
                + LegendsChatFormat.underline
                + getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
        powers.add("Rocket yourself in the air before diving");
        powers.add("into the ground, knocking all nearby");
        powers.add("opponents back. Deals 10 damage. If too");
        powers.add("far away from the ground, you won't");
        powers.add("perform the slam, but move can still be");
        powers.add("used to quickly dive bomb.");
        powers.add(
            LegendsChatFormat.bold + "Special: "
                + LegendsChatFormat.reset
                + LegendsChatFormat.underline
                + getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
        powers.add("Active the stored explosive micro");
        powers.add("projectiles, locking on to nearby enemies.");
        powers.add("Deals 90 damage in total, staggering for 5");
        powers.add("seconds.");
        powers.add(
            LegendsChatFormat.bold + "Armor: "
                + LegendsChatFormat.reset
                + LegendsChatFormat.underline
                + getArmorAbility(Minecraft.func_71410_x().field_71439_g));
        powers.add("Can lift faceplate up.");
        powers.add("");
        // There are five weapon entries here, as many as wheelSize returns.
        powers.add(LegendsChatFormat.bold + "Armor Weapons:");
        powers.add("- Shoulder-Guns (Deals 12 damage in total)");
        powers.add("- Missiles (Explodes on impact, dealing 12");
        powers.add("damage)");
        powers.add("- Flares (Projectile immunity + blinds and");
        powers.add("burns for an additional 5 seconds)");
        powers.add("- Tri-Lasers (Deals 12 damage in total)");
        powers.add("- Donning");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "System Diagnostics:");
        powers.add("- Energy Efficiency: Medium");
        powers.add("- Flight Drainage: Low");
        powers.add("- Repulsor Drain: 5-10%");
        powers.add("- Unibeam Drain: 25%");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Changelog:");
        powers.add("Decreased consumption of energy when");
        powers.add("flying, allowing for an increased flying");
        powers.add("speed.");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Immunities:");
        powers.add("- Bleeding");
        powers.add("- Poison");
        powers.add("- Fear Toxin");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Weaknesses:");
        powers.add("- EMP");
        powers.add("- Water");
        // The water and 400-altitude weaknesses correspond to isInUnsuitableEnvironment, and EMP
        // to the effect checked in getWeaknesses.
        powers.add("- Altitudes higher than 400");

        return powers;
    }

    /**
     * These names feed both generatePowersTag and generateProgressionList, so changing one string
     * updates both lists.
     */
    public String getAbility1(EntityPlayer player) {
        return "Repulsor Blast";
    }

    public String getAbility2(EntityPlayer player) {
        return "Repulsor Beam";
    }

    public String getAbility3(EntityPlayer player) {
        return "Unibeam";
    }

    public String getAbility4(EntityPlayer player) {
        return "Use Weapon";
    }

    public String getAbility5(EntityPlayer player) {
        return "Select Weapon";
    }

    public String getEquipAbility(EntityPlayer player) {
        return "Thrusters";
    }

    public String getUtilityAbility(EntityPlayer player) {
        return "Power Dive";
    }

    public String getSpecialAbility(EntityPlayer player) {
        return "Micro Projectiles";
    }

    public String getArmorAbility(EntityPlayer player) {
        return "Helmet";
    }

    /**
     * Client-only rank list for the local player. The abilities listed under each rank match the
     * gates in the handlers: ability3 at rank 2, ability4 at 3, utility at 5 and special at 6,
     * with nothing new at rank 4.
     */
    @SideOnly(Side.CLIENT)
    public List generateProgressionList() {
        ArrayList list = new ArrayList();

        list.add(LegendsChatFormat.bold + "Rank 1" + LegendsChatFormat.reset);
        list.add("- " + getAbility1(Minecraft.func_71410_x().field_71439_g));
        list.add("- " + getAbility2(Minecraft.func_71410_x().field_71439_g));
        list.add("- " + getEquipAbility(Minecraft.func_71410_x().field_71439_g));
        list.add("- " + getAbility5(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 2" + LegendsChatFormat.reset);
        // The cost turns green when the cost of that rank is at most the player's skill points,
        // and red otherwise. If the player already holds the rank, a reset code follows the
        // colour, so the number shows uncoloured. For example, 300 points against a cost of 250
        // show green, unless the rank is already 2 or higher.
        list.add(
            LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset
                + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2) <= PlayerHelper
                    .getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green
                        : LegendsChatFormat.red)
                + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 2
                    ? LegendsChatFormat.reset
                    : "")
                + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2));
        list.add("- " + getAbility3(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 3" + LegendsChatFormat.reset);
        list.add(
            LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset
                + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3) <= PlayerHelper
                    .getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green
                        : LegendsChatFormat.red)
                + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 3
                    ? LegendsChatFormat.reset
                    : "")
                + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3));
        list.add("- " + getAbility4(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 4" + LegendsChatFormat.reset);
        list.add(
            LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset
                + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4) <= PlayerHelper
                    .getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green
                        : LegendsChatFormat.red)
                + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 4
                    ? LegendsChatFormat.reset
                    : "")
                + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4));
        list.add("- None");
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 5" + LegendsChatFormat.reset);
        list.add(
            LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset
                + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5) <= PlayerHelper
                    .getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green
                        : LegendsChatFormat.red)
                + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 5
                    ? LegendsChatFormat.reset
                    : "")
                + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5));
        list.add("- " + getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 6" + LegendsChatFormat.reset);
        list.add(
            LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset
                + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6) <= PlayerHelper
                    .getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green
                        : LegendsChatFormat.red)
                + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 6
                    ? LegendsChatFormat.reset
                    : "")
                + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6));
        list.add("- " + getSpecialAbility(Minecraft.func_71410_x().field_71439_g));

        return list;
    }
}
