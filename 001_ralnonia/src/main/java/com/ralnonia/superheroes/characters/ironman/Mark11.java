/*
 * Defines one Iron Man suit on top of IronMan: rank and skill-point bookkeeping, weapon-wheel
 * layout, armor textures, HUD drawing, crafting materials and info text. Ability state lives as
 * integer pairs in the compound of the player.func_82169_q(2) stack, a run counter and a cooldown
 * counter per ability, seeded once by setTags. A key handler such as suitAbility1 checks rank,
 * energy and the LegendsProperties move values, then zeroes the run counter and, when the last run
 * had ended, the cooldown. onArmorTick then fires that effect once, moves the counters back toward
 * their maximums and writes them back. renderAbilityStatus reads the cooldowns to draw its bars.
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
 * The gadget getters and openWeaponWheel serve IWeaponWheel, and getHeatVisionColor serves
 * IHeatVision. The four armor Item fields further down are static, so every Mark11 instance reads
 * and writes the same items.
 */
public class Mark11 extends IronMan implements IJarvis, IWeaponWheel, IHeatVision
{

    /**
     * Each ability has a run length and a cooldown length, both counted in onArmorTick calls on
     * the func_82169_q(2) stack. A run length of 1 means one trigger fires its effect on exactly
     * one call: the key handler sets the run counter to 0, the tick sees 0 < 1, fires, and raises
     * the counter back to 1. The cooldown for ability1 must then count from 0 back up to 50 before
     * suitAbility1 accepts the key again.
     */
    private int ability1MaxTime = 1, ability1CooldownMaxTime = 50;

    private int ability2MaxTime = 1, ability2CooldownMaxTime = 100;

    /**
     * Ability 3 waits 500 calls, ten times as long as ability1. renderAbilityStatus divides by
     * these same fields, so changing a cooldown length also rescales its bar.
     */
    private int ability3MaxTime = 1, ability3CooldownMaxTime = 500;

    private int ability4MaxTime = 1, ability4CooldownMaxTime = 200;

    private int ability5MaxTime = 1, ability5CooldownMaxTime = 30;

    private int equipAbilityMaxTime = 1, equipAbilityCooldownMaxTime = 50;

    private int utilityAbilityMaxTime = 1, utilityAbilityCooldownMaxTime = 400;

    /**
     * The special ability has the longest cooldown at 1000, and its bar in renderAbilityStatus
     * uses eight steps instead of the five used by the other bars.
     */
    private int specialAbilityMaxTime = 1, specialAbilityCooldownMaxTime = 1000;

    /**
     * energyMax seeds the Energy value in setTags. The energy gates of 50, 100 and 250 in the key
     * handlers and in onArmorTick are 5%, 10% and 25% of it, which are the figures their chat
     * messages report.
     */
    private int energyMax = 1000, rechargeMax = 1000;

    @Override
    public int getIndex()
    {
        // getIndex supplies the mark number used in both the folder name and the file name that
        // getArmorIconName builds.
        return 11;
    }

    @Override
    public int getTier(EntityPlayer player, String alt)
    {
        return 5;
    }

    @Override
    public double getDefense()
    {
        return SuitDefenseTypes.high;
    }

    @Override
    public SuitInfo getSuitInfo()
    {
        return new SuitInfo(LegendsDurability.highDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
    }

    @Override
    public int getRank(EntityPlayer player)
    {
        // Players with the Stark legacy share the general Iron Man rank with other suits, while
        // everyone else keeps a rank of its own for this mark. getSkillPoints makes the same
        // split, and rankUp depends on the two agreeing.
        if (LegacyHelper.isStarkLegacy(player))
        {
            return LegendsProperties.RANK_IRONMAN.get(player);
        }
        return LegendsProperties.RANK_IRONMAN_MARK11.get(player);
    }

    @Override
    public LegendsProperties getSkillPoints(EntityPlayer player)
    {
        if (LegacyHelper.isStarkLegacy(player))
        {
            return LegendsProperties.SKILLPTS_IRONMAN;
        }
        return LegendsProperties.SKILLPTS_IRONMAN_MARK11;
    }

    @Override
    public void rankUp(EntityPlayer player)
    {
        // Ranks stop at 6, the highest rank listed in generateProgressionList. The cost is taken
        // from whichever skill pool getSkillPoints picks, and only when the pool covers it. For
        // example, with 40 points and a cost of 30, 30 are subtracted.
        if (getRank(player) + 1 <= 6)
        {
            if (LegacyHelper.isStarkLegacy(player))
            {
                // The cost that is compared and the cost that is subtracted are both for the next
                // rank, getRank + 1. A rank-1 player therefore pays getCharacterRankUpCost(player,
                // 2).
                if ((Integer) getSkillPoints(player).get(player) >= PlayerHelper.getCharacterRankUpCost(player, getRank(
                        player) + 1))
                {
                    LegendsProperties.SKILLPTS_IRONMAN.incr(player, -PlayerHelper.getCharacterRankUpCost(player,
                                getRank(
                                    player) + 1));
                }
                LegendsProperties.RANK_IRONMAN.set(player, getRank(player) + 1);
            }
            else
            {
                if ((Integer) getSkillPoints(player).get(player) >= PlayerHelper.getCharacterRankUpCost(player, getRank(
                        player) + 1))
                {
                    LegendsProperties.SKILLPTS_IRONMAN_MARK11.incr(player, -PlayerHelper.getCharacterRankUpCost(
                            player,
                            getRank(player) + 1));
                }
                LegendsProperties.RANK_IRONMAN_MARK11.set(player, getRank(player) + 1);
            }
        }
    }

    @Override
    public ClassAbility getClassAbility(EntityPlayer player)
    {
        return ClassAbility.healer;
    }

    public Mark11()
    {}

    @Override
    public Color getHeatVisionColor(EntityLivingBase player)
    {
        return Color.RED;
    }

    @Override
    public ResourceLocation getWheelTexture(EntityPlayer player)
    {
        // The wheel and renderAbilityStatus both draw from this sheet. wheelSize of 4 matches the
        // four sets of gadget getters and the four keys that openWeaponWheel accepts.
        return new ResourceLocation("sum", "textures/gui/ironman/gadgetsicon.png");
    }

    @Override
    public int wheelSize(EntityPlayer player)
    {
        return 4;
    }

    /**
     * Each gadget is an 18 by 14 cell on the top row of the sheet, at x 0, 18, 38 and 74.
     * renderAbilityStatus repeats these coordinates as literals, so moving a cell means changing
     * both places.
     */
    @Override
    public int gadget1TextureX(EntityPlayer player)
    {
        return 0;
    }

    @Override
    public int gadget1TextureY(EntityPlayer player)
    {
        return 0;
    }

    @Override
    public int gadget1Width(EntityPlayer player)
    {
        return 18;
    }

    @Override
    public int gadget1Height(EntityPlayer player)
    {
        return 14;
    }

    @Override
    public int gadget1WidthOffset(EntityPlayer player)
    {
        // The WidthOffset and HeightOffset values shift each icon from its default spot on the
        // wheel. For example, gadget3 is shifted by -6 and 1.
        return 2;
    }

    @Override
    public int gadget2TextureX(EntityPlayer player)
    {
        return 18;
    }

    @Override
    public int gadget2TextureY(EntityPlayer player)
    {
        return 0;
    }

    @Override
    public int gadget2Width(EntityPlayer player)
    {
        return 18;
    }

    @Override
    public int gadget2Height(EntityPlayer player)
    {
        return 14;
    }

    @Override
    public int gadget2WidthOffset(EntityPlayer player)
    {
        return 3;
    }

    @Override
    public int gadget2HeightOffset(EntityPlayer player)
    {
        return -3;
    }

    @Override
    public int gadget3TextureX(EntityPlayer player)
    {
        return 38;
    }

    @Override
    public int gadget3TextureY(EntityPlayer player)
    {
        return 0;
    }

    @Override
    public int gadget3Width(EntityPlayer player)
    {
        return 18;
    }

    @Override
    public int gadget3Height(EntityPlayer player)
    {
        return 14;
    }

    @Override
    public int gadget3WidthOffset(EntityPlayer player)
    {
        return -6;
    }

    @Override
    public int gadget3HeightOffset(EntityPlayer player)
    {
        return 1;
    }

    @Override
    public int gadget4TextureX(EntityPlayer player)
    {
        return 74;
    }

    @Override
    public int gadget4TextureY(EntityPlayer player)
    {
        return 0;
    }

    @Override
    public int gadget4Width(EntityPlayer player)
    {
        return 18;
    }

    @Override
    public int gadget4Height(EntityPlayer player)
    {
        return 14;
    }

    @Override
    public int gadget4WidthOffset(EntityPlayer player)
    {
        return -3;
    }

    @Override
    public int gadget4HeightOffset(EntityPlayer player)
    {
        return 0;
    }

    @Override
    public void openWeaponWheel(EntityPlayer player, int key)
    {
        // Selection works only while func_82169_q(2) holds a stack. Keys 1 to 4 pick the matching
        // gadget. A key equal to the current index is skipped, so the gadget is not set again, and
        // any other key does nothing.
        if (player.func_82169_q(2) != null)
        {
            if (key == 1 && PlayerHelper.getCurrentWeaponWheelIndex(player) != 1)
            {
                PlayerHelper.setWeaponWheelGadget(player, 1);
            }
            else if (key == 2 && PlayerHelper.getCurrentWeaponWheelIndex(player) != 2)
            {
                PlayerHelper.setWeaponWheelGadget(player, 2);
            }
            else if (key == 3 && PlayerHelper.getCurrentWeaponWheelIndex(player) != 3)
            {
                PlayerHelper.setWeaponWheelGadget(player, 3);
            }
            else if (key == 4 && PlayerHelper.getCurrentWeaponWheelIndex(player) != 4)
            {
                PlayerHelper.setWeaponWheelGadget(player, 4);
            }
        }
    }

    @Override
    public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity)
    {
        int layer;

        // Leggings use texture layer 2, and every other piece uses layer 1.
        if (onArmorType != ArmorType.LEGGINGS)
        {
            layer = 1;
        }
        else
        {
            layer = 2;
        }

        int damageAmount;

        // Picks a wear stage by comparing func_77960_j() against func_77958_k(), using integer
        // division. With func_77958_k() of 100 the thresholds are 75 and 50, and both tests are
        // strict: 80 gives stage 2, 60 gives stage 1, and 50 gives stage 0.
        if (stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4)
        {
            damageAmount = 2;
        }
        else if (stack.func_77960_j() > stack.func_77958_k() / 2)
        {
            damageAmount = 1;
        }
        else
        {
            damageAmount = 0;
        }

        // For a helmet at stage 2 this builds
        // sum:textures/models/armors/ironman/mark11/mark11_1_2.png. The solid variant replaces the
        // stage number with _solid.
        String defaultTexture = "sum:textures/models/armors/ironman/mark" + getIndex() + "/mark" +
                                getIndex() + "_" + layer + "_" + damageAmount + ".png";
        String solidTexture = "sum:textures/models/armors/ironman/mark" + getIndex() + "/mark" + getIndex() + "_" +
                              layer + "_solid.png";

        // A player always gets the staged texture. On an EntityStand, only the helmet uses the
        // solid texture and the other pieces use the staged one. Any other entity gets null.
        if (entity instanceof EntityPlayer)
        {
            return defaultTexture;
        }
        else if (entity instanceof EntityStand)
        {
            if (onArmorType == ArmorType.HELMET)
            {
                return solidTexture;
            }
            else
            {
                return defaultTexture;
            }
        }
        return null;
    }

    @Override
    public int getModelID(EntityLivingBase entity)
    {
        return 131;
    }

    @Override
    public Vec3 getRepulsorColor(EntityPlayer player)
    {
        return LegendsRenderHelper.getColorFromHex("FFA500");
    }

    @Override
    public void setTags(ItemStack itemstack, EntityPlayer player, World world)
    {
        // Seeds the counters only while the stack has no compound or no ability1Tag.
        if (!itemstack.func_77942_o() || !itemstack.func_77978_p().func_74764_b(ability1Tag))
        {
            // The ternary keeps the stack's existing compound when there is one, so whatever
            // super.setTags may have stored survives. A fresh compound is attached only when the
            // stack has none.
            super.setTags(itemstack, player, world);

            NBTTagCompound tag = itemstack.func_77942_o() ? itemstack.func_77978_p() : new NBTTagCompound();
            itemstack.func_77982_d(tag);

            // Run counters start at their maximum, and so do cooldowns. A fresh suit is therefore
            // idle, but every ability is ready: onArmorTick sees no run below its maximum, and the
            // cooldown test in each key handler passes at once.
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

            // The key handlers later overwrite CurrentAbility with the cooldown tag name of the
            // ability that was triggered.
            itemstack.func_77978_p().func_74778_a("CurrentAbility", "");

            itemstack.func_77978_p().func_74768_a("Powered", 0);
            // Energy starts full at energyMax, while Powered and Recharge start at 0 and
            // canOvercharge starts false.
            itemstack.func_77978_p().func_74768_a("Energy", energyMax);
            itemstack.func_77978_p().func_74768_a("Recharge", 0);
            itemstack.func_77978_p().func_74757_a("canOvercharge", false);
        }
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY)
    {
        ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");
        ResourceLocation gadgetsTexture = new ResourceLocation("sum", "textures/gui/ironman/gadgetsicon.png");

        // The lengths keep their 0 start only as a default, because every draw call below sits
        // inside the suit check.
        int length1 = 0, length2 = 0, length3 = 0, length4 = 0, length5 = 0, length6 = 0, length7 = 0, length8 = 0;

        // Reads the cooldown counters that onArmorTick writes to the func_82169_q(2) stack. The
        // func_77942_o() test skips a stack without a compound before any key is read.
        if (SuitCheckerHelper.isWearingIronMan(player) && player.func_82169_q(2).func_77942_o())
        {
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
            int equipAbilityCooldown = player.func_82169_q(2).func_77978_p()
                    .func_74762_e(equipAbilityCooldownTag);
            int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p()
                    .func_74762_e(utilityAbilityCooldownTag);
            int specialAbilityCooldown = player.func_82169_q(2).func_77978_p()
                    .func_74762_e(specialAbilityCooldownTag);

            // Each cooldown becomes a step from 0 to 5 by truncation. ability1 with a cooldown of
            // 30 out of 50 gives 0.6 × 5 = 3, and only a full cooldown reaches 5. The special
            // ability uses 8 steps instead.
            int ability1 = (int) (((float) ability1Cooldown / (float) ability1CooldownMaxTime) * 5);
            int ability2 = (int) (((float) ability2Cooldown / (float) ability2CooldownMaxTime) * 5);
            int ability3 = (int) (((float) ability3Cooldown / (float) ability3CooldownMaxTime) * 5);
            int ability4 = (int) (((float) ability4Cooldown / (float) ability4CooldownMaxTime) * 5);
            int ability5 = (int) (((float) ability5Cooldown / (float) ability5CooldownMaxTime) * 5);
            int equipAbility = (int) (((float) equipAbilityCooldown / (float) equipAbilityCooldownMaxTime) * 5);
            int utilityAbility = (int) (((float) utilityAbilityCooldown / (float) utilityAbilityCooldownMaxTime) * 5);
            int specialAbility = (int) (((float) specialAbilityCooldown / (float) specialAbilityCooldownMaxTime) * 8);

            // Steps become pixels through steps / 100 × 90, truncated. So 5 becomes 4.5 and then
            // 4, 4 becomes 3, 3 becomes 2, 2 becomes 1, and 1 becomes 0. A ready ability shows a
            // 4-pixel bar, and the lowest step shows nothing.
            length1 = (int) ((ability1 / 100F) * 90);
            length2 = (int) ((ability2 / 100F) * 90);
            length3 = (int) ((ability3 / 100F) * 90);
            length4 = (int) ((ability4 / 100F) * 90);
            length5 = (int) ((ability5 / 100F) * 90);
            length6 = (int) ((equipAbility / 100F) * 90);
            length7 = (int) ((utilityAbility / 100F) * 90);
            length8 = (int) ((specialAbility / 100F) * 90);

            GL11.glPushMatrix();
            {
                gui.minecraft.func_110434_K().func_110577_a(statusTexture);
                // The seven regular bars share one column at posX + 13, with bases 8 pixels apart,
                // from posY - 54 for ability1 to posY - 6 for the utility ability. Subtracting the
                // length from the base makes a longer bar start higher.
                gui.func_73729_b(posX + 13, posY - 54 - length1, ClassColors.blue, 6, 3, length1);
            }
            GL11.glPopMatrix();

            GL11.glPushMatrix();
            {
                gui.minecraft.func_110434_K().func_110577_a(statusTexture);
                gui.func_73729_b(posX + 13, posY - 46 - length2, ClassColors.blue, 6, 3, length2);
            }
            GL11.glPopMatrix();

            GL11.glPushMatrix();
            {
                gui.minecraft.func_110434_K().func_110577_a(statusTexture);
                gui.func_73729_b(posX + 13, posY - 38 - length3, ClassColors.blue, 6, 3, length3);
            }
            GL11.glPopMatrix();

            GL11.glPushMatrix();
            {
                gui.minecraft.func_110434_K().func_110577_a(statusTexture);
                gui.func_73729_b(posX + 13, posY - 30 - length4, ClassColors.blue, 6, 3, length4);
            }
            GL11.glPopMatrix();

            GL11.glPushMatrix();
            {
                gui.minecraft.func_110434_K().func_110577_a(statusTexture);
                gui.func_73729_b(posX + 13, posY - 22 - length5, ClassColors.blue, 6, 3, length5);
            }
            GL11.glPopMatrix();

            GL11.glPushMatrix();
            {
                gui.minecraft.func_110434_K().func_110577_a(statusTexture);
                gui.func_73729_b(posX + 13, posY - 14 - length6, ClassColors.blue, 6, 3, length6);
            }
            GL11.glPopMatrix();

            GL11.glPushMatrix();
            {
                gui.minecraft.func_110434_K().func_110577_a(statusTexture);
                gui.func_73729_b(posX + 13, posY - 6 - length7, ClassColors.blue, 6, 3, length7);
            }
            GL11.glPopMatrix();

            GL11.glPushMatrix();
            {
                gui.minecraft.func_110434_K().func_110577_a(statusTexture);

                // The special bar sits above the others at posY - 61. It turns green only at
                // length 7, which needs all 8 steps (8 / 100 × 90 = 7.2, truncated to 7), meaning
                // a cooldown of at least 1000. Any lower step gives 6 or less and draws red.
                if (length8 == 7)
                {
                    gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.green, 6, 3, length8);
                }
                else
                {
                    gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.red, 6, 3, length8);
                }
            }
            GL11.glPopMatrix();

            // Gadget icons and the energy readout appear only at helmet stage 0. The icon copies
            // the 18 by 14 cell of the selected gadget from the same coordinates the gadget
            // getters return, with a small x shift per gadget. Indexes other than 1 to 4 draw no
            // icon.
            if (PlayerHelper.getHelmetStage(player) == 0)
            {
                if (PlayerHelper.getCurrentWeaponWheelIndex(player) == 1)
                {
                    gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
                    gui.func_73729_b(posX - 20, posY - 18, 0, 0, 18, 14);
                }
                else if (PlayerHelper.getCurrentWeaponWheelIndex(player) == 2)
                {
                    gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
                    gui.func_73729_b(posX - 17, posY - 18, 18, 0, 18, 14);
                }
                else if (PlayerHelper.getCurrentWeaponWheelIndex(player) == 3)
                {
                    gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
                    gui.func_73729_b(posX - 18, posY - 18, 38, 0, 18, 14);
                }
                else if (PlayerHelper.getCurrentWeaponWheelIndex(player) == 4)
                {
                    gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
                    gui.func_73729_b(posX - 18, posY - 18, 74, 0, 18, 14);
                }

                // The energy text and bar also need field_71474_y.field_74320_O to be 0 and an
                // Energy key in the compound.
                if (PlayerHelper.getHelmetStage(player) == 0 && gui.minecraft.field_71474_y.field_74320_O == 0
                    && SuitCheckerHelper.isWearingIronMan(player) && player.func_82169_q(2).func_77942_o()
                    && player.func_82169_q(2).func_77978_p().func_74764_b("Energy"))
                {
                    // A positive IRONMAN_OVERCHARGE shows the bar as full regardless of the stored
                    // energy. The value is scaled twice, first to 90 and then by 90 / 100. Stored
                    // energy of 500 gives 45 and then a 40-pixel bar, and 1000 gives 90 and then
                    // 81.
                    int energy = (int) (((LegendsProperties.IRONMAN_OVERCHARGE
                            .get(player) > 0 ? 1000
                                             : player.func_82169_q(2).func_77978_p().func_74769_h("Energy"))
                            / 1000D) * 90);
                    int energyBar = (int) ((energy / 100F) * 90);
                    int left = (posX / 13);
                    int top = (posY - GuiIngameForge.left_height) / 2;
                    // The percentage text always reads the stored Energy integer-divided by 10, so
                    // 500 shows 50% and 1000 shows 100%. It keeps showing the stored value even
                    // while overcharge draws the bar as full.
                    gui.func_73731_b(
                            gui.minecraft.field_71466_p,
                            String.valueOf(
                                (int) player.func_82169_q(2).func_77978_p().func_74769_h("Energy")
                                / 10) + "%",
                            left + 2, top - 11, Color.CYAN.getRGB());

                    GL11.glPushMatrix();
                    {
                        gui.minecraft.func_110434_K().func_110577_a(IronMan.energyBar);
                        // The frame is drawn first and the fill second, so the fill lands on top
                        // of it.
                        gui.func_73729_b(posX / 13 - 10, posY / 2 + 40 - 83, 0, 0, 8, 85);
                    }
                    GL11.glPopMatrix();

                    GL11.glPushMatrix();
                    {
                        gui.minecraft.func_110434_K().func_110577_a(energyTexture);
                        // The fill's y subtracts its own length from posY / 2 + 40, so a fuller
                        // bar starts higher above the same base.
                        gui.func_73729_b(posX / 13 - 8, posY / 2 + 40 - energyBar, 0, 0, 4, energyBar);
                    }
                    GL11.glPopMatrix();
                }
            }
        }
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void renderHelmetOverlay(ItemStack itemstack, EntityPlayer player, ScaledResolution resolution,
            float partialTicks, boolean hasScreen, int mouseX, int mouseY)
    {
        // The overlay runs only while func_82169_q(3) holds a stack, and only at helmet stage 0.
        if (player.func_82169_q(3) != null)
        {
            Minecraft mc = Minecraft.func_71410_x();

            int width = resolution.func_78326_a();
            int height = resolution.func_78328_b();

            if (PlayerHelper.getHelmetStage(player) == 0)
            {
                GL11.glPushMatrix();
                // Blending uses source alpha, and depth testing and depth writes are off while the
                // quad is drawn. Afterwards they are switched back on and blending is turned off,
                // so later rendering gets the state it expects.
                GL11.glEnable(GL11.GL_BLEND);
                GL11.glClearDepth(1);
                GL11.glDisable(GL11.GL_DEPTH_TEST);
                GL11.glDisable(GL11.GL_ALPHA_TEST);
                GL11.glDepthMask(false);
                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                Minecraft.func_71410_x().field_71446_o.func_110577_a(defaultHud);
                final Tessellator tessellator = Tessellator.field_78398_a;
                // One quad spans the whole scaled screen at depth -90, with texture corners 0 to 1
                // mapped to the screen corners. The HUD image therefore stretches to any
                // resolution.
                tessellator.func_78382_b();
                tessellator.func_78374_a(0, resolution.func_78328_b(), -90.0D, 0, 1);
                tessellator.func_78374_a(resolution.func_78326_a(), resolution.func_78328_b(), -90.0D, 1, 1);
                tessellator.func_78374_a(resolution.func_78326_a(), 0, -90.0D, 1, 0);
                tessellator.func_78374_a(0, 0, -90.0D, 0, 0);
                tessellator.func_78381_a();
                GL11.glDepthMask(true);
                GL11.glEnable(GL11.GL_DEPTH_TEST);
                GL11.glEnable(GL11.GL_ALPHA_TEST);
                GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                GL11.glDisable(GL11.GL_BLEND);
                GL11.glPopMatrix();

                // The shared HUD info from IronMan is drawn after the base frame and before any
                // warning layer.
                IronMan.renderHUDInfo(itemstack, player, resolution, partialTicks, hasScreen, mouseX, mouseY);

                if (SuitCheckerHelper.isWearingIronMan(player) && player.func_82169_q(2).func_77942_o()
                    && player.func_82169_q(2).func_77978_p().func_74764_b("Energy"))
                {
                    // At most one warning layer is drawn. The vitals image is used when
                    // func_110143_aJ() is below 4, and otherwise the environment image when
                    // isInUnsuitableEnvironment holds. Both repeat the tessellator and GL sequence
                    // of the base frame.
                    if (player.func_110143_aJ() < 4F)
                    {
                        GL11.glPushMatrix();
                        GL11.glEnable(GL11.GL_BLEND);
                        GL11.glClearDepth(1);
                        GL11.glDisable(GL11.GL_DEPTH_TEST);
                        GL11.glDisable(GL11.GL_ALPHA_TEST);
                        GL11.glDepthMask(false);
                        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                        Minecraft.func_71410_x().field_71446_o.func_110577_a(vitalsHud);
                        tessellator.func_78382_b();
                        tessellator.func_78374_a(0, resolution.func_78328_b(), -90.0D, 0, 1);
                        tessellator.func_78374_a(resolution.func_78326_a(), resolution.func_78328_b(), -90.0D, 1, 1);
                        tessellator.func_78374_a(resolution.func_78326_a(), 0, -90.0D, 1, 0);
                        tessellator.func_78374_a(0, 0, -90.0D, 0, 0);
                        tessellator.func_78381_a();
                        GL11.glDepthMask(true);
                        GL11.glEnable(GL11.GL_DEPTH_TEST);
                        GL11.glEnable(GL11.GL_ALPHA_TEST);
                        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                        GL11.glDisable(GL11.GL_BLEND);
                        GL11.glPopMatrix();
                    }
                    else if (isInUnsuitableEnvironment(player))
                    {
                        GL11.glPushMatrix();
                        GL11.glEnable(GL11.GL_BLEND);
                        GL11.glClearDepth(1);
                        GL11.glDisable(GL11.GL_DEPTH_TEST);
                        GL11.glDisable(GL11.GL_ALPHA_TEST);
                        GL11.glDepthMask(false);
                        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                        Minecraft.func_71410_x().field_71446_o.func_110577_a(errorEnvironmentHud);
                        tessellator.func_78382_b();
                        tessellator.func_78374_a(0, resolution.func_78328_b(), -90.0D, 0, 1);
                        tessellator.func_78374_a(resolution.func_78326_a(), resolution.func_78328_b(), -90.0D, 1, 1);
                        tessellator.func_78374_a(resolution.func_78326_a(), 0, -90.0D, 1, 0);
                        tessellator.func_78374_a(0, 0, -90.0D, 0, 0);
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

    @Override
    public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side esd, int slot,
            ItemStack itemStack)
    {
        // super.onArmorTick runs on every call, before any of the checks below.
        super.onArmorTick(onArmorType, player, world, esd, slot, itemStack);

        if (SuitCheckerHelper.isWearingIronMan(player) && LegendsHelper.canUseArmor(player))
        {
            // setTags runs on every call that passes the check but seeds only when ability1Tag is
            // absent. A stack that has no counters yet is therefore seeded before they are read
            // below.
            setTags(itemStack, player, world);

            // The reference comparison limits the ability logic to the stack held in
            // func_82169_q(2). Calls for other armor stacks skip it, so the counters move only on
            // calls for that one stack.
            if (itemStack == player.func_82169_q(2))
            {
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

                // Cooldowns move only when world.field_72995_K is false. Each climbs by one per
                // call and stops at its maximum, so ability1 is ready again 50 calls after being
                // triggered.
                if (!world.field_72995_K)
                {
                    if (ability1Cooldown < ability1CooldownMaxTime)
                    {
                        ability1Cooldown++;
                    }
                    if (ability2Cooldown < ability2CooldownMaxTime)
                    {
                        ability2Cooldown++;
                    }
                    if (ability3Cooldown < ability3CooldownMaxTime)
                    {
                        ability3Cooldown++;
                    }
                    if (ability4Cooldown < ability4CooldownMaxTime)
                    {
                        ability4Cooldown++;
                    }
                    if (ability5Cooldown < ability5CooldownMaxTime)
                    {
                        ability5Cooldown++;
                    }
                    if (equipAbilityCooldown < equipAbilityCooldownMaxTime)
                    {
                        equipAbilityCooldown++;
                    }
                    if (utilityAbilityCooldown < utilityAbilityCooldownMaxTime)
                    {
                        utilityAbilityCooldown++;
                    }
                    if (specialAbilityCooldown < specialAbilityCooldownMaxTime)
                    {
                        specialAbilityCooldown++;
                    }

                    // While Stat.abilityCooldown is active, every cooldown is pinned to 0 on each
                    // call. No key handler's readiness test can pass until the stat ends and the
                    // counters climb back.
                    if (StatHelper.isAbilityActive(player, Stat.abilityCooldown))
                    {
                        ability1Cooldown = 0;
                        ability2Cooldown = 0;
                        ability3Cooldown = 0;
                        ability4Cooldown = 0;
                        ability5Cooldown = 0;
                        equipAbilityCooldown = 0;
                        utilityAbilityCooldown = 0;
                        specialAbilityCooldown = 0;
                    }

                    // Energy management runs after the cooldown updates. It is told whether the
                    // suit is powered, whether the player is in an unsuitable environment, and
                    // whether the suit is overcharged.
                    IronMan.energyManagement(player, itemStack, 2, 10, this.isPowered(player),
                            this.isInUnsuitableEnvironment(player), this.overcharged(player));

                    // Cloaking costs energy in steps of 2, on calls where LegendsHelper.getTicks
                    // is a multiple of 5.
                    if (PlayerHelper.isCloaking(player))
                    {
                        if (LegendsHelper.getTicks(player) % 5 == 0)
                        {
                            consumeEnergy(player, itemStack, 2);
                        }
                    }
                }

                // Run counters advance on every call, outside the field_72995_K branch. A counter
                // below its maximum of 1 means a key handler has just armed the ability, so the
                // effect runs at most once and the counter returns to 1. Each effect also needs
                // PlayerHelper.hasCurrentAbility, and the three beams need the same energy as
                // their key handlers: 50, 100 and 250.
                if (ability1 < ability1MaxTime)
                {
                    LegendsHelper.getTarget(player, 50D);
                    if (PlayerHelper.hasCurrentAbility(player)
                        && IronMan.getEnergy(player, itemStack) >= 50)
                    {
                        PowersHandler.repulsor(player, 2);
                    }

                    ability1++;
                }
                if (ability2 < ability2MaxTime)
                {
                    LegendsHelper.getTarget(player, 50D);
                    if (PlayerHelper.hasCurrentAbility(player)
                        && IronMan.getEnergy(player, itemStack) >= 100)
                    {
                        PowersHandler.repulsorBeam(player, 2);
                    }

                    ability2++;
                }
                if (ability3 < ability3MaxTime)
                {
                    LegendsHelper.getTarget(player, 50D);
                    if (PlayerHelper.hasCurrentAbility(player)
                        && IronMan.getEnergy(player, itemStack) >= 250)
                    {
                        PowersHandler.unibeam(player, 5);
                    }

                    ability3++;
                }
                if (ability4 < ability4MaxTime)
                {
                    // Ability 4 fires the gadget chosen on the weapon wheel, passing the current
                    // wheel index and the result of LegendsHelper.isWearingShiny.
                    if (PlayerHelper.hasCurrentAbility(player))
                    {
                        PowersHandler.ironManArsenal(player, PlayerHelper.getCurrentWeaponWheelIndex(player),
                                LegendsHelper.isWearingShiny(player));
                    }

                    ability4++;
                }
                if (ability5 < ability5MaxTime)
                {

                    ability5++;
                }
                if (equipAbility < equipAbilityMaxTime)
                {
                    if (PlayerHelper.hasCurrentAbility(player))
                    {
                        // The dodge is started with 10 as its argument. The sound plays only when
                        // the world's field_72995_K is false.
                        TimedAbility.dodge.start(player, 10);
                        if (!player.field_70170_p.field_72995_K)
                        {
                            player.field_70170_p.func_72956_a(player, "sum:ironman_dodge", 0.5f, 1.0f);
                        }
                    }

                    equipAbility++;
                }
                if (utilityAbility < utilityAbilityMaxTime)
                {
                    if (PlayerHelper.hasCurrentAbility(player))
                    {
                        // The cloak needs the suit to be less than half damaged. With a maximum of
                        // 400, damage of 199 allows it and damage of 200 does not.
                        if (DamageHelper.getSuitDamage(player) < (DamageHelper.getSuitMaxDamage(player) / 2))
                        {
                            PowersHandler.limitedCloak(player, 20);
                        }
                    }

                    utilityAbility++;
                }
                if (specialAbility < specialAbilityMaxTime)
                {
                    if (PlayerHelper.hasCurrentAbility(player))
                    {
                        // Neither specialAbility nor this branch checks energy before the micro
                        // projectiles are fired.
                        PowersHandler.microProjectiles(player, 5);
                    }

                    specialAbility++;
                }

                // All sixteen counters are written back on every call, changed or not. The next
                // key press and renderAbilityStatus read these values.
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

            // Passive effects run on every call that passes the wearing check, for any armor
            // stack, not only the func_82169_q(2) stack. The strength amplifier 14, jump boost 4,
            // and fortitude and flight value 5 match the numbers printed by generatePowersTag, and
            // the two must be kept in step by hand.
            StatusAbility.strength.run(player, 14);
            StatusAbility.jumpBoost.run(player, 4);
            LegendsAbilities.fortitude(player, 5);
            LegendsAbilities.fireResistance(player, 1);
            IronMan.flight1(player, 5, this.isPowered(player), player.func_82169_q(2));
            LegendsAbilities.bulletProof(player);
            if (PlayerHelper.getHelmetStage(player) == 0)
            {
                // Enhanced vision needs helmet stage 0, the same stage at which the HUD overlays
                // are drawn.
                LegendsAbilities.enhancedVision(player);
            }
            LegendsImmunities.bleeding(player);
            LegendsImmunities.poison(player);
            LegendsImmunities.fearToxin(player);

            LegendsWeaknesses.emp(player);
            // A malfunction from getWeaknesses, meaning an EMP effect or an unsuitable
            // environment, happens only while the suit is powered.
            if (IronMan.isPowered(player) && getWeaknesses(player))
            {
                IronMan.malfunction(player, 2);
            }

            // With lightningAura active, a call that finds poweredCooldown inactive starts it with
            // 10. While that cooldown stays active, a malfunction hits on calls where getTicks is
            // a multiple of 1000.
            if (StatHelper.isAbilityActive(player, Stat.lightningAura))
            {
                if (StatHelper.isAbilityActive(player, Stat.poweredCooldown) == false)
                {
                    PowersHandler.poweredCooldown(player, 10);
                }
                else if (LegendsHelper.getTicks(player) % 1000 == 0)
                {
                    IronMan.malfunction(player, 2);
                }
            }
        }
    }

    @Override
    public boolean getWeaknesses(EntityPlayer player)
    {
        return player.func_70644_a(LegendsEffects.emp) || isInUnsuitableEnvironment(player);
    }

    private boolean isInUnsuitableEnvironment(EntityPlayer player)
    {
        // Deep water or the altitude cap of 500 each count on their own. The result feeds
        // getWeaknesses, energy management in onArmorTick, and the environment warning layer of
        // renderHelmetOverlay.
        return LegendsMathHelper.isInDeepWater(player) ||

        LegendsMathHelper.altitudeCap(player, 500);
    }

    @Override
    public void suitAbility1(EntityPlayer player)
    {
        if (!SuitCheckerHelper.isWearingIronMan(player)) {return;}

        // A move is refused while any of TWIRL, POWER_DIVE, HAND_CANNON, STRIKER_MISSILE or
        // ARSENAL_BARRAGE is above 0. Refusal messages are sent only when the world's
        // field_72995_K is false.
        if (LegendsProperties.TWIRL.get(player) <= 0 && LegendsProperties.POWER_DIVE.get(player) <= 0 &&
            LegendsProperties.HAND_CANNON.get(player) <= 0 &&
                LegendsProperties.STRIKER_MISSILE.get(player) <= 0 &&
                LegendsProperties.ARSENAL_BARRAGE.get(player) <= 0)
        {
            if ((int) player.func_82169_q(2).func_77978_p().func_74762_e("Energy") >= 50)
            {
                // CurrentAbility is recorded as soon as the energy gate passes, even if the
                // cooldown test below then fails.
                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);

                int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
                int ability1Cooldown = player.func_82169_q(2).func_77978_p()
                        .func_74762_e(ability1CooldownTag);

                // Arming needs a full cooldown. The run counter goes to 0 so that the next
                // onArmorTick call fires the repulsor. The cooldown restarts only when the counter
                // read before the reset equalled its maximum, that is, when no earlier run was
                // still pending.
                if (ability1Cooldown >= ability1CooldownMaxTime)
                {
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);
                    if (ability1 == ability1MaxTime)
                    {
                        player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
                    }
                }
            }
            else if (!player.field_70170_p.field_72995_K)
            {
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red
                                                           + "Power must be at least 5%."));
            }
        }
        else if (!player.field_70170_p.field_72995_K)
        {
            player.func_145747_a(new ChatComponentText(LegendsChatFormat.red
                                                       + "Another move already in use."));
        }
    }

    @Override
    public void suitAbility2(EntityPlayer player)
    {
        if (!SuitCheckerHelper.isWearingIronMan(player)) {return;}

        if (LegendsProperties.TWIRL.get(player) <= 0 && LegendsProperties.POWER_DIVE.get(player) <= 0 &&
            LegendsProperties.HAND_CANNON.get(player) <= 0 &&
                LegendsProperties.STRIKER_MISSILE.get(player) <= 0 &&
                LegendsProperties.ARSENAL_BARRAGE.get(player) <= 0)
        {
            // Same flow as suitAbility1, but with a 100-energy gate (10% of energyMax) and
            // ability2's cooldown of 100 calls.
            if ((int) player.func_82169_q(2).func_77978_p().func_74762_e("Energy") >= 100)
            {
                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability2CooldownTag);

                int ability2 = player.func_82169_q(2).func_77978_p().func_74762_e(ability2Tag);
                int ability2Cooldown = player.func_82169_q(2).func_77978_p()
                        .func_74762_e(ability2CooldownTag);

                if (ability2Cooldown >= ability2CooldownMaxTime)
                {
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability2Tag, 0);
                    if (ability2 == ability2MaxTime)
                    {
                        player.func_82169_q(2).func_77978_p().func_74768_a(ability2CooldownTag, 0);
                    }
                }
            }
            else if (!player.field_70170_p.field_72995_K)
            {
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red
                                                           + "Power must be at least 10%."));
            }
        }
        else if (!player.field_70170_p.field_72995_K)
        {
            player.func_145747_a(new ChatComponentText(LegendsChatFormat.red
                                                       + "Another move already in use."));
        }
    }

    @Override
    public void suitAbility3(EntityPlayer player)
    {
        if (!SuitCheckerHelper.isWearingIronMan(player)) {return;}

        // Unibeam needs rank 2 unless rank requirements are bypassed. A player below that rank
        // gets the unlearned message and nothing else changes, not even CurrentAbility.
        if (PlayerHelper.getCharacterRank(player) < 2
                && !PlayerHelper.areCharacterRanksBypassed(player))
        {
            PlayerHelper.sendUnlearnedAbilityMessage(player);
            return;
        }

        if (LegendsProperties.TWIRL.get(player) <= 0 && LegendsProperties.POWER_DIVE.get(player) <= 0 &&
            LegendsProperties.HAND_CANNON.get(player) <= 0 &&
                LegendsProperties.STRIKER_MISSILE.get(player) <= 0 &&
                LegendsProperties.ARSENAL_BARRAGE.get(player) <= 0)
        {
            // 250 energy, a quarter of energyMax, matches the 25% message and the matching check
            // in onArmorTick.
            if ((int) player.func_82169_q(2).func_77978_p().func_74762_e("Energy") >= 250)
            {
                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability3CooldownTag);

                int ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(ability3Tag);
                int ability3Cooldown = player.func_82169_q(2).func_77978_p()
                        .func_74762_e(ability3CooldownTag);

                if (ability3Cooldown >= ability3CooldownMaxTime)
                {
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability3Tag, 0);
                    if (ability3 == ability3MaxTime)
                    {
                        player.func_82169_q(2).func_77978_p().func_74768_a(ability3CooldownTag, 0);
                    }
                }
            }
            else if (!player.field_70170_p.field_72995_K)
            {
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red
                                                           + "Power must be at least 25%."));
            }
        }
        else if (!player.field_70170_p.field_72995_K)
        {
            player.func_145747_a(new ChatComponentText(LegendsChatFormat.red
                                                       + "Another move already in use."));
        }
    }

    @Override
    public void suitAbility4(EntityPlayer player)
    {
        if (!SuitCheckerHelper.isWearingIronMan(player)) {return;}

        // Needs rank 3. Unlike the first three handlers, there is no energy gate before arming.
        if (PlayerHelper.getCharacterRank(player) < 3
                && !PlayerHelper.areCharacterRanksBypassed(player))
        {
            PlayerHelper.sendUnlearnedAbilityMessage(player);
            return;
        }

        if (LegendsProperties.TWIRL.get(player) <= 0 && LegendsProperties.POWER_DIVE.get(player) <= 0 &&
            LegendsProperties.HAND_CANNON.get(player) <= 0 &&
                LegendsProperties.STRIKER_MISSILE.get(player) <= 0 &&
                LegendsProperties.ARSENAL_BARRAGE.get(player) <= 0)
        {
            // CurrentAbility is set before the cooldown test, so a press during cooldown still
            // records ability 4.
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability4CooldownTag);

            int ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(ability4Tag);
            int ability4Cooldown = player.func_82169_q(2).func_77978_p()
                    .func_74762_e(ability4CooldownTag);

            if (ability4Cooldown >= ability4CooldownMaxTime)
            {
                player.func_82169_q(2).func_77978_p().func_74768_a(ability4Tag, 0);
                if (ability4 == ability4MaxTime)
                {
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability4CooldownTag, 0);
                }
            }
        }
        else if (!player.field_70170_p.field_72995_K)
        {
            player.func_145747_a(new ChatComponentText(LegendsChatFormat.red
                                                       + "Another move already in use."));
        }
    }

    @Override
    public void equipAbility(EntityPlayer player)
    {
        if (!SuitCheckerHelper.isWearingIronMan(player)) {return;}

        // The equip move also waits on REPULSOR, REPULSOR_BEAM and UNIBEAM, so it cannot be armed
        // while a beam move is above 0. It has no rank or energy gate.
        if (LegendsProperties.REPULSOR.get(player) <= 0 && LegendsProperties.REPULSOR_BEAM.get(player) <= 0 &&
            LegendsProperties.UNIBEAM.get(player) <= 0 &&
                LegendsProperties.TWIRL.get(player) <= 0 && LegendsProperties.POWER_DIVE.get(player) <= 0 &&
                LegendsProperties.HAND_CANNON.get(player) <= 0 &&
                LegendsProperties.STRIKER_MISSILE.get(player) <= 0 &&
                LegendsProperties.ARSENAL_BARRAGE.get(player) <= 0)
        {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", equipAbilityCooldownTag);

            int equipAbility = player.func_82169_q(2).func_77978_p()
                    .func_74762_e(equipAbilityTag);
            int equipAbilityCooldown = player.func_82169_q(2).func_77978_p()
                    .func_74762_e(equipAbilityCooldownTag);

            if (equipAbilityCooldown >= equipAbilityCooldownMaxTime)
            {
                player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityTag, 0);
                if (equipAbility == equipAbilityMaxTime)
                {
                    player.func_82169_q(2).func_77978_p()
                            .func_74768_a(equipAbilityCooldownTag, 0);
                }
            }
        }
        else if (!player.field_70170_p.field_72995_K)
        {
            player.func_145747_a(new ChatComponentText(LegendsChatFormat.red
                                                       + "Another move already in use."));
        }
    }

    @Override
    public void utilityAbility(EntityPlayer player)
    {
        if (!SuitCheckerHelper.isWearingIronMan(player)) {return;}

        // Needs rank 5. The blocking moves are the same as in equipAbility, except that POWER_DIVE
        // is not checked here.
        if (PlayerHelper.getCharacterRank(player) < 5
                && !PlayerHelper.areCharacterRanksBypassed(player))
        {
            PlayerHelper.sendUnlearnedAbilityMessage(player);
            return;
        }

        if (LegendsProperties.REPULSOR.get(player) <= 0 && LegendsProperties.REPULSOR_BEAM.get(player) <= 0 &&
            LegendsProperties.UNIBEAM.get(player) <= 0 &&
                LegendsProperties.TWIRL.get(player) <= 0 &&
                LegendsProperties.HAND_CANNON.get(player) <= 0 &&
                LegendsProperties.STRIKER_MISSILE.get(player) <= 0 &&
                LegendsProperties.ARSENAL_BARRAGE.get(player) <= 0)
        {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", utilityAbilityCooldownTag);

            int utilityAbility = player.func_82169_q(2).func_77978_p()
                    .func_74762_e(utilityAbilityTag);
            int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p()
                    .func_74762_e(utilityAbilityCooldownTag);

            if (utilityAbilityCooldown >= utilityAbilityCooldownMaxTime)
            {
                player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityTag, 0);
                if (utilityAbility == utilityAbilityMaxTime)
                {
                    player.func_82169_q(2).func_77978_p()
                            .func_74768_a(utilityAbilityCooldownTag, 0);
                }
            }
        }
        else if (!player.field_70170_p.field_72995_K)
        {
            player.func_145747_a(new ChatComponentText(LegendsChatFormat.red
                                                       + "Another move already in use."));
        }
    }

    @Override
    public void specialAbility(EntityPlayer player)
    {
        if (!SuitCheckerHelper.isWearingIronMan(player)) {return;}

        // Needs rank 6. Only REPULSOR, REPULSOR_BEAM, UNIBEAM, TWIRL and POWER_DIVE block it;
        // HAND_CANNON, STRIKER_MISSILE and ARSENAL_BARRAGE do not.
        if (PlayerHelper.getCharacterRank(player) < 6
                && !PlayerHelper.areCharacterRanksBypassed(player))
        {
            PlayerHelper.sendUnlearnedAbilityMessage(player);
            return;
        }

        if (LegendsProperties.REPULSOR.get(player) <= 0 && LegendsProperties.REPULSOR_BEAM.get(player) <= 0 &&
            LegendsProperties.UNIBEAM.get(player) <= 0 &&
                LegendsProperties.TWIRL.get(player) <= 0 && LegendsProperties.POWER_DIVE.get(player) <= 0)
        {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", specialAbilityCooldownTag);

            int specialAbility = player.func_82169_q(2).func_77978_p()
                    .func_74762_e(specialAbilityTag);
            int specialAbilityCooldown = player.func_82169_q(2).func_77978_p()
                    .func_74762_e(specialAbilityCooldownTag);

            // With a cooldown of 1000 calls, the special can be armed at most once per 1000
            // onArmorTick calls on the func_82169_q(2) stack. Stat.abilityCooldown can hold it at
            // 0 for longer.
            if (specialAbilityCooldown >= specialAbilityCooldownMaxTime)
            {
                player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityTag, 0);
                if (specialAbility == specialAbilityMaxTime)
                {
                    player.func_82169_q(2).func_77978_p()
                            .func_74768_a(specialAbilityCooldownTag, 0);
                }
            }
        }
        else if (!player.field_70170_p.field_72995_K)
        {
            player.func_145747_a(new ChatComponentText(LegendsChatFormat.red
                                                       + "Another move already in use."));
        }
    }

////////////////////////////////////////////////////////////////////////////////////////////////////

    // Items

////////////////////////////////////////////////////////////////////////////////////////////////////

    public static Item ironManHelmet, ironManChest, ironManLegs, ironManBoots;

    /**
     * The getters return the static fields that the setters fill. Because the fields are static,
     * they hold whatever any instance set last, and they are null until a setter runs.
     */
    @Override
    public Item getHelmet()
    {
        return ironManHelmet;
    }

    @Override
    public Item getChestplate()
    {
        return ironManChest;
    }

    @Override
    public Item getLeggings()
    {
        return ironManLegs;
    }

    @Override
    public Item getBoots()
    {
        return ironManBoots;
    }

    @Override
    public Item setHelmetItem(Item item)
    {
        // Each setter stores the item in the shared static field and returns that same item.
        ironManHelmet = item;
        return ironManHelmet;
    }

    @Override
    public Item setChestItem(Item item)
    {
        ironManChest = item;
        return ironManChest;
    }

    @Override
    public Item setLegsItem(Item item)
    {
        ironManLegs = item;
        return ironManLegs;
    }

    @Override
    public Item setBootsItem(Item item)
    {
        ironManBoots = item;
        return ironManBoots;
    }

////////////////////////////////////////////////////////////////////////////////////////////////////

    // Crafting

////////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public int getCost()
    {
        return 8655;
    }

    @Override
    public List<ItemStack> getMaterials(EntityPlayer player, String alt)
    {
        List<ItemStack> materials = Lists.newArrayList();

        // Players with the Stark legacy skip the red gem, and every other entry applies to all
        // players.
        if (!LegacyHelper.isStarkLegacy(player))
        {
            materials.add(new ItemStack(RegisterItems.redGem, 1));
        }

        // The chest, legs and boots pieces are taken from UnderArmor's static fields, so this
        // recipe uses whatever items those fields hold when it is built.
        materials.add(new ItemStack(UnderArmor.ironManChest, 1));
        materials.add(new ItemStack(UnderArmor.ironManLegs, 1));
        materials.add(new ItemStack(UnderArmor.ironManBoots, 1));
        materials.add(new ItemStack(RegisterItemsSuperHeroes.arcReactor, 1));
        // The three goldTitaniumAlloy stacks differ in the third ItemStack argument, the item
        // damage value 1, 2 or 3. They ask for 32, 23 and 4 items of those variants.
        materials.add(new ItemStack(RegisterItemsSuperHeroes.goldTitaniumAlloy, 32, 1));
        materials.add(new ItemStack(RegisterItemsSuperHeroes.goldTitaniumAlloy, 23, 2));
        materials.add(new ItemStack(RegisterItemsSuperHeroes.goldTitaniumAlloy, 4, 3));
        materials.add(new ItemStack(RegisterItems.ironPlate, 25));
        materials.add(new ItemStack(Blocks.field_150397_co, 2, 0));
        materials.add(new ItemStack(RegisterItemsSuperHeroes.starkTech, 24));
        materials.add(new ItemStack(RegisterItems.silicon, 25));
        materials.add(new ItemStack(RegisterItems.rocket, 2));
        materials.add(new ItemStack(RegisterItems.bullet, 64));

        return materials;
    }

////////////////////////////////////////////////////////////////////////////////////////////////////

    // Info

////////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    @SideOnly(Side.CLIENT)
    public ArrayList generatePowersTag()
    {
        ArrayList<String> powers = new ArrayList<String>();

        powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + getAlias());
        // Class lines come from getClassAbility for the player in
        // Minecraft.func_71410_x().field_71439_g. The description is wrapped at 40 characters by
        // WordUtils.wrap and then passed to addStringToList.
        powers.add(LegendsStringFormatter.formatStatusTitle("Class",
                getClassAbility(Minecraft.func_71410_x().field_71439_g).getDisplayName()));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(getClassAbility(
                Minecraft.func_71410_x().field_71439_g).getDescription(), 40), powers);
        powers.add(LegendsChatFormat.bold + "Armor Class: " + LegendsChatFormat.reset + "Advanced");
        powers.add(LegendsChatFormat.bold + "Type: " + LegendsChatFormat.reset + "Stealth Prototype");
        powers.add(LegendsChatFormat.bold + "Predecessor: " + LegendsChatFormat.reset + "None (Base)");
        powers.add(LegendsChatFormat.bold + "Successor: " + LegendsChatFormat.reset + "Mark 15/Mark 17");

        // The amplifiers passed to formatAmplifier are 20, 14 and 4. Strength 14 and jump boost 4
        // are also the values onArmorTick applies, so changing one side needs the other.
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.health.getDisplayName(),
                LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g,
                        StatusAbility.health, 20)));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.health.getDescription(), 40), powers);

        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.strength.getDisplayName(),
                LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g,
                        StatusAbility.strength, 14)));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.strength.getDescription(), 40), powers);

        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.jumpBoost.getDisplayName(),
                LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g,
                        StatusAbility.jumpBoost, 4)));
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
        // Ability headers read their names from the getAbility getters, so they follow a rename.
        // The description lines beneath them are fixed text.
        powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + LegendsChatFormat.underline
                + getAbility1(Minecraft.func_71410_x().field_71439_g));
        powers.add("Shoot a repulsor blast at your opponent,");
        powers.add("knocking them back. Deals 10 damage.");
        powers.add("Damage decreases to 2 when at a distance.");
        // The 5%, 10% and 25% figures in these descriptions restate the energy gates of 50, 100
        // and 250 out of energyMax.
        powers.add("Requires at least 5% energy. Can be used");
        powers.add("to break glass and vegetation.");
        powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + LegendsChatFormat.underline
                + getAbility2(Minecraft.func_71410_x().field_71439_g));
        powers.add("Shoot a repulsor beam out of both hands,");
        powers.add("dealing 12 damage in total (but spreads).");
        powers.add("Damage decreases to 4 when at a");
        powers.add("distance. Requires at least 10% energy.");
        powers.add("Can be used to break glass and");
        powers.add("vegetation.");
        powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + LegendsChatFormat.underline
                + getAbility3(Minecraft.func_71410_x().field_71439_g));
        powers.add("Divert power to the central arc reactor");
        powers.add("unit, delivering a powerful blast capable");
        powers.add("of staggering opponents for 5 seconds.");
        powers.add("Deals 24 damage, sending opponents flying");
        powers.add("backwards. Requires at least 25% energy.");
        powers.add("Can be used to break glass and");
        powers.add("vegetation.");
        powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + LegendsChatFormat.underline
                + getAbility4(Minecraft.func_71410_x().field_71439_g));
        powers.add("Deploy currently selected weapon.");
        powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + LegendsChatFormat.underline
                + getAbility5(Minecraft.func_71410_x().field_71439_g));
        powers.add("Cycles through the armor's weapons.");
        powers.add("Alternatively, you can use the number pad");
        powers.add("to automatically select a specific weapon.");
        powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + LegendsChatFormat.underline
                + getEquipAbility(Minecraft.func_71410_x().field_71439_g));
        powers.add("Use repulsor thrusters to quickly evade");
        powers.add("attacks.");
        powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + LegendsChatFormat.underline
                + getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
        powers.add("Temporarily bend light around yourself,");
        powers.add("fully cloaking into the environment around");
        powers.add("you. Constantly consumes energy while");
        powers.add("cloaked.");
        powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + LegendsChatFormat.underline
                + getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
        powers.add("Active the stored explosive micro");
        powers.add("projectiles, locking on to nearby enemies.");
        powers.add("Deals 90 damage in total, staggering for 5");
        powers.add("seconds.");
        powers.add(LegendsChatFormat.bold + "Armor: " + LegendsChatFormat.reset + LegendsChatFormat.underline
                + getArmorAbility(Minecraft.func_71410_x().field_71439_g));
        powers.add("Can lift faceplate up.");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Armor Weapons:");
        powers.add("- Shoulder-Guns (Deals 12 damage in total)");
        powers.add("- Missiles (Explodes on impact, dealing 12");
        powers.add("damage)");
        powers.add("- Flares (Projectile immunity + blinds and");
        powers.add("burns for an additional 5 seconds)");
        powers.add("- Donning");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "System Diagnostics:");
        powers.add("- Energy Efficiency: Medium");
        powers.add("- Flight Drainage: Medium");
        // The drain percentages repeat the same three energy gates, as fractions of 1000.
        powers.add("- Repulsor Drain: 5-10%");
        powers.add("- Unibeam Drain: 25%");

        powers.add("");
        powers.add(LegendsChatFormat.bold + "Changelog:");
        powers.add("Mark 11 is a stealth prototype, but with");
        powers.add("that comes some consequences. Due to its");
        powers.add("cloaking capabilities, the Mark 11 is more");
        powers.add("susceptible to electrical malfunctions and");
        powers.add("has a weaker defense than the Mark 10.");
        powers.add("Its cloaking still has yet to be");
        powers.add("perfected, but it's getting there.");

        powers.add("");
        powers.add(LegendsChatFormat.bold + "Immunities:");
        powers.add("- Bleeding");
        powers.add("- Poison");
        powers.add("- Fear Toxin");
        powers.add("");
        // The weakness list mirrors LegendsWeaknesses.emp, getWeaknesses and
        // isInUnsuitableEnvironment, including its altitude cap of 500.
        powers.add(LegendsChatFormat.bold + "Weaknesses:");
        powers.add("- EMP");
        powers.add("- Water");
        powers.add("- Electrical Malfunctions");
        powers.add("- Altitudes higher than 500");

        return powers;
    }

    @Override
    public String getAbility1(EntityPlayer player)
    {
        // These names feed both the generatePowersTag headers and the generateProgressionList
        // entries.
        return "Repulsor Blast";
    }

    @Override
    public String getAbility2(EntityPlayer player)
    {
        return "Repulsor Beam";
    }

    @Override
    public String getAbility3(EntityPlayer player)
    {
        return "Unibeam";
    }

    @Override
    public String getAbility4(EntityPlayer player)
    {
        return "Use Weapon";
    }

    @Override
    public String getAbility5(EntityPlayer player)
    {
        return "Select Weapon";
    }

    @Override
    public String getEquipAbility(EntityPlayer player)
    {
        return "Thrusters";
    }

    @Override
    public String getUtilityAbility(EntityPlayer player)
    {
        return "Cloak (Type 1)";
    }

    @Override
    public String getSpecialAbility(EntityPlayer player)
    {
        return "Micro Projectiles";
    }

    @Override
    public String getArmorAbility(EntityPlayer player)
    {
        return "Helmet";
    }

    @Override
    @SideOnly(Side.CLIENT)
    public List generateProgressionList()
    {
        ArrayList<String> list = new ArrayList<String>();

        // Rank 1 lists the moves whose handlers have no rank test: ability1, ability2, the equip
        // move and ability5.
        list.add(LegendsChatFormat.bold + "Rank 1" + LegendsChatFormat.reset);
        list.add("- " + getAbility1(Minecraft.func_71410_x().field_71439_g));
        list.add("- " + getAbility2(Minecraft.func_71410_x().field_71439_g));
        list.add("- " + getEquipAbility(Minecraft.func_71410_x().field_71439_g));
        list.add("- " + getAbility5(Minecraft.func_71410_x().field_71439_g));
        list.add("");

        list.add(LegendsChatFormat.bold + "Rank 2" + LegendsChatFormat.reset);
        // Each cost line picks green when getCharacterRankUpCost for that rank is at most the
        // player's skill points, and red otherwise. Once the player's rank has reached that rank,
        // LegendsChatFormat.reset is appended after the colour. For example, with 30 points and a
        // cost of 40 for rank 3, the colour chosen is red.
        list.add(LegendsChatFormat.bold + "Cost: " +
                 LegendsChatFormat.reset
                 +
                 ((PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g,
                         2) <= PlayerHelper.getCharacterSkillPoints(
                             Minecraft.func_71410_x().field_71439_g)) ? LegendsChatFormat.green
                                                                      : LegendsChatFormat.red)
                 +
                 (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 2 ? LegendsChatFormat.reset
                                                                                            : "")
                 +
                 PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2));
        // Each rank entry names the move whose handler tests for that rank: ability3 at 2,
        // ability4 at 3, the utility move at 5 and the special at 6.
        list.add("- " + getAbility3(Minecraft.func_71410_x().field_71439_g));
        list.add("");

        list.add(LegendsChatFormat.bold + "Rank 3" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " +
                 LegendsChatFormat.reset
                 +
                 ((PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g,
                         3) <= PlayerHelper.getCharacterSkillPoints(
                             Minecraft.func_71410_x().field_71439_g)) ? LegendsChatFormat.green
                                                                      : LegendsChatFormat.red)
                 +
                 (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 3 ? LegendsChatFormat.reset
                                                                                            : "")
                 +
                 PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3));
        list.add("- " + getAbility4(Minecraft.func_71410_x().field_71439_g));
        list.add("");

        list.add(LegendsChatFormat.bold + "Rank 4" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " +
                 LegendsChatFormat.reset
                 +
                 ((PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g,
                         4) <= PlayerHelper.getCharacterSkillPoints(
                             Minecraft.func_71410_x().field_71439_g)) ? LegendsChatFormat.green
                                                                      : LegendsChatFormat.red)
                 +
                 (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 4 ? LegendsChatFormat.reset
                                                                                            : "")
                 +
                 PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4));
        // No handler tests for rank 4, so its entry lists none.
        list.add("- None");
        list.add("");

        list.add(LegendsChatFormat.bold + "Rank 5" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " +
                 LegendsChatFormat.reset
                 +
                 ((PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g,
                         5) <= PlayerHelper.getCharacterSkillPoints(
                             Minecraft.func_71410_x().field_71439_g)) ? LegendsChatFormat.green
                                                                      : LegendsChatFormat.red)
                 +
                 (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 5 ? LegendsChatFormat.reset
                                                                                            : "")
                 +
                 PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5));
        list.add("- " + getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
        list.add("");

        list.add(LegendsChatFormat.bold + "Rank 6" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " +
                 LegendsChatFormat.reset
                 +
                 ((PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g,
                         6) <= PlayerHelper.getCharacterSkillPoints(
                             Minecraft.func_71410_x().field_71439_g)) ? LegendsChatFormat.green
                                                                      : LegendsChatFormat.red)
                 +
                 (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 6 ? LegendsChatFormat.reset
                                                                                            : "")
                 +
                 PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6));
        list.add("- " + getSpecialAbility(Minecraft.func_71410_x().field_71439_g));

        return list;
    }
}
