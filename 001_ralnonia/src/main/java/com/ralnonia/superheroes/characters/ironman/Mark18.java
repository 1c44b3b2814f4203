/*
 * Defines the suit whose index is 18: its stats, textures, weapon wheel, HUD drawing, ability
 * triggers and rank progression. Trigger methods such as suitAbility1 never run an effect
 * themselves. They only re-arm counters in the tag compound of the stack in armor slot 2.
 * onArmorTick later reads those counters, advances cooldowns, fires the matching PowersHandler
 * call once and writes the counters back. renderAbilityStatus and renderHelmetOverlay read the
 * same tag keys to draw cooldown bars, energy and warning overlays, so the tag layout that setTags
 * creates is shared by every part of the class. Rank and skill points live in LegendsProperties,
 * with a shared or suit-specific pair chosen by LegacyHelper.isStarkLegacy.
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
 * Keeps no per-player state in its own fields: the int fields are fixed limits and the four items
 * are static, so all changing state sits in item NBT or LegendsProperties and one instance can
 * serve every player.
 */
public class Mark18 extends IronMan implements IJarvis, IWeaponWheel, IHeatVision
{
    /**
     * Static, so every instance reads and writes the same four items; the set*Item methods below
     * assign them and the get* methods return them, so the last assignment wins.
     */
    public static Item ironManHelmet;
    public static Item ironManChest;
    public static Item ironManLegs;
    public static Item ironManBoots;

    @Override
    public int getIndex()
    {
        // Feeds the texture paths built in getArmorIconName, so changing this number changes which
        // folder and file names are loaded.
        return 18;
    }

    /**
     * Each ability has a pair of limits. MaxTime is how many ticks onArmorTick runs its effect
     * after a trigger; with 1, the effect fires on exactly one tick. CooldownMaxTime is the value
     * the cooldown counter must reach, one step per tick, before the trigger method accepts
     * another trigger; for ability1 that is 50 ticks. renderAbilityStatus divides by every
     * CooldownMaxTime, so none may be zero.
     */
    private int ability1MaxTime = 1;
    private int ability1CooldownMaxTime = 50;

    private int ability2MaxTime = 1;
    private int ability2CooldownMaxTime = 100;

    private int ability3MaxTime = 1;
    /**
     * At 500 ticks the ability3 bar steps slowly: after 250 ticks the ratio is 0.5, giving level 2
     * and a one-pixel bar.
     */
    private int ability3CooldownMaxTime = 500;

    private int ability4MaxTime = 1;
    private int ability4CooldownMaxTime = 200;

    private int ability5MaxTime = 1;
    private int ability5CooldownMaxTime = 30;

    private int equipAbilityMaxTime = 1;
    private int equipAbilityCooldownMaxTime = 50;

    private int utilityAbilityMaxTime = 1;
    private int utilityAbilityCooldownMaxTime = 400;

    private int specialAbilityMaxTime = 1;
    /**
     * The special cooldown is the longest, and its bar uses an 8-step scale instead of 5, so it
     * turns green only when this full 1000 is reached.
     */
    private int specialAbilityCooldownMaxTime = 1000;

    private int energyMax = 1000;
    private int rechargeMax = 1000;

    @Override
    public int getTier(EntityPlayer player, String alt)
    {
        return 5;
    }

    @Override
    public double getDefense()
    {
        return SuitDefenseTypes.extreme;
    }

    @Override
    public SuitInfo getSuitInfo()
    {
        return new SuitInfo(LegendsDurability.extremeDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
    }

    @Override
    public int getRank(EntityPlayer player)
    {
        // Legacy players share the generic RANK_IRONMAN value; everyone else gets a rank kept only
        // for this suit. getSkillPoints and rankUp make the same split, so the three must agree,
        // or points would be spent from one pool while the rank is raised in another.
        if (LegacyHelper.isStarkLegacy(player)) return LegendsProperties.RANK_IRONMAN.get(player);
        else return LegendsProperties.RANK_IRONMAN_MARK18.get(player);
    }

    @Override
    public LegendsProperties getSkillPoints(EntityPlayer player)
    {
        if (LegacyHelper.isStarkLegacy(player)) return LegendsProperties.SKILLPTS_IRONMAN;
        else return LegendsProperties.SKILLPTS_IRONMAN_MARK18;
    }

    @Override
    public void rankUp(EntityPlayer player)
    {
        // Rank is capped at 6, the highest rank in generateProgressionList; a player at 6 is left
        // unchanged and nothing is spent.
        if (getRank(player) + 1 <= 6)
        {
            if (LegacyHelper.isStarkLegacy(player))
            {
                // The cost is for the next rank, looked up through PlayerHelper. Points are
                // deducted before the rank is set: incr does not change getRank, so the set call
                // still sees the old rank and writes old rank + 1. Swapping the two lines would
                // deduct the cost of the rank after that. Example: at rank 2 with enough points,
                // the cost of rank 3 is removed, then rank becomes 3. With too few points both
                // values stay as they were.
                if ((Integer) getSkillPoints(player).get(player) >= PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1))
                {
                    LegendsProperties.SKILLPTS_IRONMAN.incr(player, -PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1));
                    LegendsProperties.RANK_IRONMAN.set(player, getRank(player) + 1);
                }
            }
            else
            {
                // Same steps as the legacy branch, but against the suit-specific points and rank.
                if ((Integer) getSkillPoints(player).get(player) >= PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1))
                {
                    LegendsProperties.SKILLPTS_IRONMAN_MARK18.incr(player, -PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1));
                    LegendsProperties.RANK_IRONMAN_MARK18.set(player, getRank(player) + 1);
                }
            }
        }
    }

    @Override
    public ClassAbility getClassAbility(EntityPlayer player)
    {
        return ClassAbility.tank;
    }

    @Override
    public Color getHeatVisionColor(EntityLivingBase player)
    {
        return Color.RED;
    }

    @Override
    public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity)
    {
        // Leggings use texture layer 2; every other slot uses layer 1.
        int layer = onArmorType == ArmorType.LEGGINGS ? 2 : 1;
        // Picks a wear stage from the stack's two func_ values, using integer thresholds at one
        // half and three quarters of func_77958_k(). With func_77958_k() = 100, the limits are 50
        // and 75: 80 gives stage 2, 60 gives 1, and 50 or less gives 0, because both tests are
        // strict.
        int damageAmount = stack.func_77960_j() > (stack.func_77958_k() / 2) + (stack.func_77958_k() / 4) ? 2 : (stack.func_77960_j() > (stack.func_77958_k() / 2) ? 1 : 0);

        // Each path embeds getIndex() twice, plus the layer and stage; layer 1 at stage 2 ends in
        // mark18_1_2.png inside the mark18 folder.
        String defaultTexture = "sum:textures/models/armors/ironman/mark" + getIndex() + "/mark" + getIndex() + "_" + layer + "_" + damageAmount + ".png";
        String solidTexture = "sum:textures/models/armors/ironman/mark" + getIndex() + "/mark" + getIndex() + "_" + layer + "_solid.png";
        String color2Texture = "sum:textures/models/armors/ironman/mark" + getIndex() + "/mark" + getIndex() + "_alt_" + layer + "_" + damageAmount + ".png";

        // Players always get the staged texture, so wear shows on them.
        if (entity instanceof EntityPlayer)
        {
            return defaultTexture;
        }

        else if (entity instanceof EntityStand)
        {
            // An EntityStand shows the solid texture only on its helmet; its other pieces use the
            // same staged texture as players. Any other entity type gets null.
            if (onArmorType == ArmorType.HELMET) return solidTexture;
            else return defaultTexture;
        }

        else return null;
    }

    @Override
    public int getModelID(EntityLivingBase entity)
    {
        return 138;
    }

    @Override
    public Vec3 getRepulsorColor(EntityPlayer player)
    {
        return LegendsRenderHelper.getColorFromHex("FFA500");
    }

    @Override
    public ResourceLocation getWheelTexture(EntityPlayer player)
    {
        return new ResourceLocation("sum", "textures/gui/ironman/gadgetsicon.png");
    }

    @Override
    public int wheelSize(EntityPlayer player)
    {
        // Matches the four keys openWeaponWheel accepts and the four gadget getter groups below.
        return 4;
    }

    @Override
    public int gadget1TextureX(EntityPlayer player)
    {
        // The gadgetN texture X/Y values and the 18x14 size locate each icon in gadgetsicon.png.
        // renderAbilityStatus repeats the same coordinates as literals (0, 18, 129, 74), so a
        // change here must be copied there.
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
        return 129;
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
        return -1;
    }

    @Override
    public void openWeaponWheel(EntityPlayer player, int key)
    {
        // Does nothing unless armor slot 2 holds a stack.
        if (player.func_82169_q(2) != null)
        {
            // Each key selects its gadget only when that gadget is not already selected, so
            // pressing the current key again makes no call; keys outside 1 to 4 are ignored.
            if (key == 1 && PlayerHelper.getCurrentWeaponWheelIndex(player) != 1)
            {
                PlayerHelper.setWeaponWheelGadget(player, 1);
            } else if (key == 2 && PlayerHelper.getCurrentWeaponWheelIndex(player) != 2)
            {
                PlayerHelper.setWeaponWheelGadget(player, 2);
            } else if (key == 3 && PlayerHelper.getCurrentWeaponWheelIndex(player) != 3)
            {
                PlayerHelper.setWeaponWheelGadget(player, 3);
            } else if (key == 4 && PlayerHelper.getCurrentWeaponWheelIndex(player) != 4)
            {
                PlayerHelper.setWeaponWheelGadget(player, 4);
            }
        }
    }

    @Override
    public void setTags(ItemStack itemstack, EntityPlayer player, World world)
    {
        // Runs only on a stack with no tag compound or no ability1Tag. onArmorTick calls this every tick, so
        // the guard keeps it from wiping live counters and energy. A stack that already has
        // ability1Tag is left untouched, even if some keys are missing.
        if (!itemstack.func_77942_o() || !itemstack.func_77978_p().func_74764_b(ability1Tag))
        {
            // super.setTags runs first and may create the compound. The next line reuses whatever
            // compound exists, so the keys written by super are kept rather than replaced by a
            // fresh compound.
            super.setTags(itemstack, player, world);
            NBTTagCompound nbt = itemstack.func_77942_o() ? itemstack.func_77978_p() : new NBTTagCompound();
            itemstack.func_77982_d(nbt);

            // Each trigger counter starts at its MaxTime, so onArmorTick fires nothing on the
            // first tick. Each cooldown starts at its CooldownMaxTime, so every ability can be
            // triggered at once.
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

            // Stays empty until a trigger method stores the name of its cooldown tag here.
            itemstack.func_77978_p().func_74778_a("CurrentAbility", "");

            itemstack.func_77978_p().func_74768_a("Powered", 0);
            // Energy starts full on a 0 to 1000 scale. The HUD shows it divided by 10 as a
            // percent, and the 50, 100 and 250 gates in the ability methods match their 5%, 10%
            // and 25% messages.
            itemstack.func_77978_p().func_74768_a("Energy", 1000);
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

        int length1 = 0;
        int length2 = 0;
        int length3 = 0;
        int length4 = 0;
        int length5 = 0;
        int length6 = 0;
        int length7 = 0;
        int length8 = 0;

        // Needs a tagged stack in slot 2; without one, nothing on this bar is drawn.
        if (SuitCheckerHelper.isWearingIronMan(player) && player.func_82169_q(2).func_77942_o())
        {
            int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
            int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
            int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
            int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
            int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
            int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
            int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
            int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);

            // Turns each cooldown into a level from 0 to 5 by its share of the maximum,
            // truncating. Example: ability1 at 25 of 50 gives 0.5 * 5 = 2.5, so level 2; a ready
            // ability at 50 of 50 gives 5.
            int ability1 = (int) (((float) ability1Cooldown / (float) ability1CooldownMaxTime) * 5F);
            int ability2 = (int) (((float) ability2Cooldown / (float) ability2CooldownMaxTime) * 5F);
            int ability3 = (int) (((float) ability3Cooldown / (float) ability3CooldownMaxTime) * 5F);
            int ability4 = (int) (((float) ability4Cooldown / (float) ability4CooldownMaxTime) * 5F);
            int ability5 = (int) (((float) ability5Cooldown / (float) ability5CooldownMaxTime) * 5F);
            int equipAbility = (int) (((float) equipAbilityCooldown / (float) equipAbilityCooldownMaxTime) * 5F);
            int utilityAbility = (int) (((float) utilityAbilityCooldown / (float) utilityAbilityCooldownMaxTime) * 5F);
            // The special uses 8 levels, so its bar can grow longer than the others.
            int specialAbility = (int) (((float) specialAbilityCooldown / (float) specialAbilityCooldownMaxTime) * 8F);

            // Scales the level by 0.9 and truncates. The five-step bars therefore reach at most 4
            // pixels (5 * 0.9 = 4.5), and level 1 draws nothing (0.9 truncates to 0). Level 2
            // gives 1, level 3 gives 2 and level 4 gives 3.
            length1 = (int) (((float) ability1 / 100F) * 90F);
            length2 = (int) (((float) ability2 / 100F) * 90F);
            length3 = (int) (((float) ability3 / 100F) * 90F);
            length4 = (int) (((float) ability4 / 100F) * 90F);
            length5 = (int) (((float) ability5 / 100F) * 90F);
            length6 = (int) (((float) equipAbility / 100F) * 90F);
            length7 = (int) (((float) utilityAbility / 100F) * 90F);
            length8 = (int) (((float) specialAbility / 100F) * 90F);

            // Ability Status
            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            // Bars sit in a column 8 units apart, from posY - 54 for ability1 down to posY - 6 for
            // utility. Subtracting the length from the y position keeps each bar's lower end fixed
            // while it grows upward.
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
            // The special bar sits above the others at posY - 61. Its length is 7 only at level 8
            // (8 * 0.9 = 7.2), which needs the cooldown at its full 1000; level 7 gives 6. So the
            // bar is green only when the special is ready, and red while it recharges.
            if (length8 == 7)
                gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.green, 6, 3, length8);
            else
                gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.red, 6, 3, length8);
            GL11.glPopMatrix();

            // Weapon Wheel Icon Display
            if (PlayerHelper.getHelmetStage(player) == 0)
            {
                // Each branch draws the selected gadget's icon with the same texture coordinates
                // as the matching gadgetN getters; the x positions differ slightly per icon.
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
                    gui.func_73729_b(posX - 18, posY - 18, 129, 0, 18, 14);
                }
                else if (PlayerHelper.getCurrentWeaponWheelIndex(player) == 4)
                {
                    gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
                    gui.func_73729_b(posX - 18, posY - 18, 74, 0, 18, 14);
                }

                // Power Display
                if (PlayerHelper.getHelmetStage(player) == 0 && gui.minecraft.field_71474_y.field_74320_O == 0 && SuitCheckerHelper.isWearingIronMan(player) && player.func_82169_q(2).func_77942_o() && player.func_82169_q(2).func_77978_p().func_74764_b("Energy"))
                {
                    // Maps energy to 0..90, using a full 1000 while IRONMAN_OVERCHARGE is
                    // positive. Example: Energy 500 gives 0.5 * 90 = 45.
                    int energy = (int) (((double) (LegendsProperties.IRONMAN_OVERCHARGE.get(player) > 0 ? 1000D : player.func_82169_q(2).func_77978_p().func_74769_h("Energy")) / 1000D) * 90D);
                    // Scales again by 0.9: 45 becomes 40 (40.5 truncated), and full energy gives
                    // 81, which fits inside the 85-tall frame drawn below.
                    int energyBar = (int) (((float) energy / 100F) * 90F);

                    int left = posX / 13;
                    int top = (posY - GuiIngameForge.left_height) / 2;

                    // Casts the stored double to int before dividing by 10, so the value is
                    // truncated twice: 537.9 shows as 53%. Unlike the bar, this text reads the raw
                    // Energy value and does not switch to 1000 during overcharge.
                    gui.func_73731_b(gui.minecraft.field_71466_p, String.valueOf((int) player.func_82169_q(2).func_77978_p().func_74769_h("Energy") / 10) + "%", left + 2, top - 11, Color.CYAN.getRGB());

                    GL11.glPushMatrix();
                    gui.minecraft.func_110434_K().func_110577_a(IronMan.energyBar);
                    // The frame is drawn before the fill, so the fill lands on top of it.
                    gui.func_73729_b((posX / 13) - 10, (posY / 2) + 40 - 83, 0, 0, 8, 85);
                    GL11.glPopMatrix();

                    GL11.glPushMatrix();
                    gui.minecraft.func_110434_K().func_110577_a(IronMan.energyTexture);
                    // The fill's top is (posY / 2) + 40 - energyBar, so its lower end stays at
                    // (posY / 2) + 40 and it rises as energy grows.
                    gui.func_73729_b((posX / 13) - 8, (posY / 2) + 40 - energyBar, 0, 0, 4, energyBar);
                    GL11.glPopMatrix();
                }
            }
        }
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void renderHelmetOverlay(ItemStack itemstack, EntityPlayer player, ScaledResolution resolution, float partialTicks, boolean hasScreen, int mouseX, int mouseY)
    {
        // Draws only when armor slot 3 holds a stack.
        if (player.func_82169_q(3) != null)
        {
            Minecraft mc = Minecraft.func_71410_x();

            int width = resolution.func_78326_a();
            int height = resolution.func_78328_b();

            // All overlays, including the vitals warnings, appear only at helmet stage 0.
            if (PlayerHelper.getHelmetStage(player) == 0)
            {
                GL11.glPushMatrix();
                // Turns blending on with standard alpha blending, and turns the depth test, alpha
                // test and depth writes off, so the overlay's transparent areas show the world and
                // scene depth never hides it. The block after the quad sets depth test, alpha test
                // and depth writes back on and blending off.
                GL11.glEnable(GL11.GL_BLEND);
                GL11.glClearDepth(1.0f);
                GL11.glDisable(GL11.GL_DEPTH_TEST);
                GL11.glDisable(GL11.GL_ALPHA_TEST);
                GL11.glDepthMask(false);
                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                Minecraft.func_71410_x().field_71446_o.func_110577_a(defaultHud);

                Tessellator tessellator = Tessellator.field_78398_a;
                tessellator.func_78382_b();
                // One quad covers the scaled screen from (0,0) to (width,height), with texture
                // coordinates 0..1 at the corners so the whole HUD texture stretches to fit, at z
                // -90.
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

                // Drawn after the overlay quad, so its information appears on top of it.
                IronMan.renderHUDInfo(itemstack, player, resolution, partialTicks, hasScreen, mouseX, mouseY);

                // Vitals Display
                if (SuitCheckerHelper.isWearingIronMan(player) && player.func_82169_q(2).func_77942_o() && player.func_82169_q(2).func_77978_p().func_74764_b("Energy"))
                {
                    // When func_110143_aJ() is below 4, the vitals overlay is drawn and the
                    // environment branch is skipped, so at most one of the two warning overlays
                    // shows per frame.
                    if (player.func_110143_aJ() < 4)
                    {
                        GL11.glPushMatrix();
                        GL11.glEnable(GL11.GL_BLEND);
                        GL11.glClearDepth(1.0f);
                        GL11.glDisable(GL11.GL_DEPTH_TEST);
                        GL11.glDisable(GL11.GL_ALPHA_TEST);
                        GL11.glDepthMask(false);
                        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                        Minecraft.func_71410_x().field_71446_o.func_110577_a(vitalsHud);

                        // Reuses the tessellator fetched for the main overlay to draw the same
                        // full-screen quad with a different texture.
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

                    else if (isInUnsuitableEnvironment(player))
                    {
                        GL11.glPushMatrix();
                        GL11.glEnable(GL11.GL_BLEND);
                        GL11.glClearDepth(1.0f);
                        GL11.glDisable(GL11.GL_DEPTH_TEST);
                        GL11.glDisable(GL11.GL_ALPHA_TEST);
                        GL11.glDepthMask(false);
                        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                        Minecraft.func_71410_x().field_71446_o.func_110577_a(errorEnvironmentHud);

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

    @Override
    public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int index, ItemStack itemStack)
    {
        // super runs first for every stack, whether or not the checks below pass.
        super.onArmorTick(onArmorType, player, world, logical, index, itemStack);

        if (SuitCheckerHelper.isWearingIronMan(player) && LegendsHelper.canUseArmor(player))
        {
            // Called every tick, but writes only to a stack missing ability1Tag, so it prepares
            // new stacks without resetting live counters.
            setTags(itemStack, player, world);

            // Counters live on the slot-2 stack only; any other stack passed here skips this block
            // and never advances or stores them.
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

                // Cooldown counting, the cooldown lock and energy drain run only where
                // world.field_72995_K is false; the trigger counters below run either way.
                if (!world.field_72995_K)
                {
                    // Each cooldown climbs by one per tick and stops at its maximum, so it never
                    // exceeds the value the trigger methods compare against.
                    if (ability1Cooldown < ability1CooldownMaxTime) ability1Cooldown += 1;
                    if (ability2Cooldown < ability2CooldownMaxTime) ability2Cooldown += 1;
                    if (ability3Cooldown < ability3CooldownMaxTime) ability3Cooldown += 1;
                    if (ability4Cooldown < ability4CooldownMaxTime) ability4Cooldown += 1;
                    if (ability5Cooldown < ability5CooldownMaxTime) ability5Cooldown += 1;
                    if (equipAbilityCooldown < equipAbilityCooldownMaxTime) equipAbilityCooldown += 1;
                    if (utilityAbilityCooldown < utilityAbilityCooldownMaxTime) utilityAbilityCooldown += 1;
                    if (specialAbilityCooldown < specialAbilityCooldownMaxTime) specialAbilityCooldown += 1;

                    // While Stat.abilityCooldown is active, every cooldown is forced back to 0
                    // each tick. Because the trigger methods need a full cooldown, no ability can
                    // be re-armed until the stat ends and the counters climb back.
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

                    // Energy is updated each tick with this suit's arguments and with its powered,
                    // environment and overcharge states.
                    IronMan.energyManagement(player, itemStack, 2, 10, isPowered(player), isInUnsuitableEnvironment(player), overcharged(player));
                    // A positive FORCEFIELD drains 5 energy every tick.
                    if (LegendsProperties.FORCEFIELD.get(player) > 0) IronMan.consumeEnergy(player, itemStack, 5);
                    // Cloaking drains 2 energy only on ticks where getTicks is a multiple of 10,
                    // for example ticks 10, 20 and 30.
                    if (PlayerHelper.isCloaking(player) && LegendsHelper.getTicks(player) % 10 == 0) IronMan.consumeEnergy(player, itemStack, 2);
                }

                // A trigger sets ability1 to 0. This block then runs once, raises it back to its
                // MaxTime of 1, and stays idle until the next trigger. The energy check repeats
                // the trigger method's gate, because energy can drop between the trigger and this
                // tick.
                if (ability1 < ability1MaxTime)
                {
                    LegendsHelper.getTarget(player, 50D);

                    if (PlayerHelper.hasCurrentAbility(player) && IronMan.getEnergy(player, itemStack) >= 50)
                    {
                        PowersHandler.repulsor(player, 2);
                    }

                    ability1 += 1;
                }

                // Same one-shot pattern as ability1, with a 100-energy gate.
                if (ability2 < ability2MaxTime)
                {
                    LegendsHelper.getTarget(player, 50D);

                    if (PlayerHelper.hasCurrentAbility(player) && IronMan.getEnergy(player, itemStack) >= 100)
                    {
                        PowersHandler.repulsorBeam(player, 2);
                    }

                    ability2 += 1;
                }

                // Same one-shot pattern with a 250-energy gate; unibeam is called before
                // cloak(player, 0).
                if (ability3 < ability3MaxTime)
                {
                    LegendsHelper.getTarget(player, 50D);

                    if (PlayerHelper.hasCurrentAbility(player) && IronMan.getEnergy(player, itemStack) >= 250)
                    {
                        PowersHandler.unibeam(player, 5);
                        PowersHandler.cloak(player, 0);
                    }

                    ability3 += 1;
                }

                // No energy gate here. The weapon fired depends on the current weapon wheel index
                // and on isWearingShiny.
                if (ability4 < ability4MaxTime)
                {
                    if (PlayerHelper.hasCurrentAbility(player))
                    {
                        PowersHandler.ironManArsenal(player, PlayerHelper.getCurrentWeaponWheelIndex(player), LegendsHelper.isWearingShiny(player));
                    }

                    ability4 += 1;
                }

                // Only the counter advances; nothing in this method is tied to ability5.
                if (ability5 < ability5MaxTime)
                {
                    ability5 += 1;
                }

                if (equipAbility < equipAbilityMaxTime)
                {
                    // Starts the dodge timed ability with 10. The sound plays only where the
                    // player's world has field_72995_K false.
                    if (PlayerHelper.hasCurrentAbility(player))
                    {
                        TimedAbility.dodge.start(player, 10);
                        if (!player.field_70170_p.field_72995_K)
                            player.field_70170_p.func_72956_a(player, "sum:ironman_dodge", 0.5F, 1F);
                    }

                    equipAbility += 1;
                }

                // Cloaks with 20 when triggered; the cloak energy drain above then applies every
                // tenth tick.
                if (utilityAbility < utilityAbilityMaxTime)
                {
                    if (PlayerHelper.hasCurrentAbility(player))
                    {
                        PowersHandler.cloak(player, 20);
                    }

                    utilityAbility += 1;
                }

                if (specialAbility < specialAbilityMaxTime)
                {
                    if (PlayerHelper.hasCurrentAbility(player))
                    {
                        PowersHandler.centralUnibeam(player, 5);
                    }

                    specialAbility += 1;
                }

                // Writing the counters back is what makes triggers one-shot. Without it, a trigger
                // counter left at 0 would fire its effect again on every tick, and cooldowns would
                // never advance.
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

            // The passive effects below run for whichever stack is passed, not only slot 2. Their
            // amounts (strength 14, jump 4, fortitude 5, fire resistance 1, flight 5) are repeated
            // as text in generatePowersTag, so both places must change together.
            StatusAbility.strength.run(player, 14);
            StatusAbility.jumpBoost.run(player, 4);

            LegendsAbilities.fortitude(player, 5);
            LegendsAbilities.fireResistance(player, 1);
            // Flight reads the slot-2 stack directly, not the stack passed in.
            IronMan.flight1(player, 5, isPowered(player), player.func_82169_q(2));
            LegendsAbilities.bulletProof(player);

            // enhancedVision applies only at helmet stage 0.
            if (PlayerHelper.getHelmetStage(player) == 0) LegendsAbilities.enhancedVision(player);

            LegendsImmunities.bleeding(player);
            LegendsImmunities.poison(player);
            LegendsImmunities.fearToxin(player);

            LegendsWeaknesses.emp(player);

            // While the suit is powered, an EMP effect or an unsuitable environment triggers
            // malfunction on every tick.
            if (IronMan.isPowered(player) && getWeaknesses(player)) IronMan.malfunction(player, 2);
            // Under lightningAura, the first tick without poweredCooldown starts it with 10. While
            // poweredCooldown is active, malfunction fires only when getTicks is a multiple of
            // 1500 (20 * 75), for example at 1500 and 3000.
            if (StatHelper.isAbilityActive(player, Stat.lightningAura))
            {
                if (!StatHelper.isAbilityActive(player, Stat.poweredCooldown))
                    PowersHandler.poweredCooldown(player, 10);

                else if (LegendsHelper.getTicks(player) % (20 * 75) == 0) IronMan.malfunction(player, 2);
            }
        }
    }

    @Override
    public boolean getWeaknesses(EntityPlayer player)
    {
        // True when func_70644_a reports LegendsEffects.emp or the player is in an unsuitable
        // environment; onArmorTick uses it to decide on malfunction.
        return player.func_70644_a(LegendsEffects.emp) || isInUnsuitableEnvironment(player);
    }

    private boolean isInUnsuitableEnvironment(EntityPlayer player)
    {
        // Deep water, or a position past altitudeCap(player, 500). Energy management,
        // getWeaknesses and the HUD warning all share this test.
        return LegendsMathHelper.isInDeepWater(player) || LegendsMathHelper.altitudeCap(player, 500);
    }

    @Override
    public void suitAbility1(EntityPlayer player)
    {
        // Trigger method for ability1. It never fires the effect; it only re-arms the counters for
        // onArmorTick. The order is: exclusivity check, energy check, record CurrentAbility, then
        // re-arm if the cooldown is full.
        if (SuitCheckerHelper.isWearingIronMan(player))
        {
            // Refuses while any listed LegendsProperties move is above 0 or centralUnibeam is
            // active, so these moves cannot overlap.
            if (LegendsProperties.TWIRL.get(player) <= 0 && LegendsProperties.POWER_DIVE.get(player) <= 0 && LegendsProperties.HAND_CANNON.get(player) <= 0 && LegendsProperties.STRIKER_MISSILE.get(player) <= 0 && LegendsProperties.ARSENAL_BARRAGE.get(player) <= 0 && !StatHelper.isAbilityActive(player, Stat.centralUnibeam))
            {
                // Needs 50 of 1000 energy, the 5% named in the message.
                if (player.func_82169_q(2).func_77978_p().func_74762_e("Energy") >= 50)
                {
                    // CurrentAbility is recorded even when the cooldown below is not yet full.
                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);

                    int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
                    int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);

                    // Only a full cooldown re-arms. Setting ability1 to 0 lets onArmorTick fire
                    // once. The cooldown restarts only if the previous trigger had already run
                    // (ability1 == MaxTime, read before the reset). Example: a fresh stack has
                    // ability1 at 1 and cooldown at 50, so a call sets both to 0, and any call in
                    // the next 50 ticks is ignored.
                    if (ability1Cooldown >= ability1CooldownMaxTime)
                    {
                        player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);
                        if (ability1 == ability1MaxTime) player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
                    }
                }

                else if (!player.field_70170_p.field_72995_K)
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Power must be at least 5%."));
            }

            else if (!player.field_70170_p.field_72995_K)
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
        }
    }

    @Override
    public void suitAbility2(EntityPlayer player)
    {
        // Same flow as suitAbility1, with a 100-energy (10%) gate and a 100-tick cooldown.
        if (SuitCheckerHelper.isWearingIronMan(player))
        {
            if (LegendsProperties.TWIRL.get(player) <= 0 && LegendsProperties.POWER_DIVE.get(player) <= 0 && LegendsProperties.HAND_CANNON.get(player) <= 0 && LegendsProperties.STRIKER_MISSILE.get(player) <= 0 && LegendsProperties.ARSENAL_BARRAGE.get(player) <= 0 && !StatHelper.isAbilityActive(player, Stat.centralUnibeam))
            {
                if (player.func_82169_q(2).func_77978_p().func_74762_e("Energy") >= 100)
                {
                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability2CooldownTag);

                    int ability2 = player.func_82169_q(2).func_77978_p().func_74762_e(ability2Tag);
                    int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);

                    if (ability2Cooldown >= ability2CooldownMaxTime)
                    {
                        player.func_82169_q(2).func_77978_p().func_74768_a(ability2Tag, 0);
                        if (ability2 == ability2MaxTime) player.func_82169_q(2).func_77978_p().func_74768_a(ability2CooldownTag, 0);
                    }
                }

                else if (!player.field_70170_p.field_72995_K)
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Power must be at least 10%."));
            }

            else if (!player.field_70170_p.field_72995_K)
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
        }
    }

    @Override
    public void suitAbility3(EntityPlayer player)
    {
        if (SuitCheckerHelper.isWearingIronMan(player))
        {
            // Below rank 2, unless ranks are bypassed, the player gets only the unlearned message
            // and no other check runs. Otherwise it follows suitAbility1's flow with a 250-energy
            // (25%) gate.
            if (PlayerHelper.getCharacterRank(player) < 2 && !PlayerHelper.areCharacterRanksBypassed(player)) PlayerHelper.sendUnlearnedAbilityMessage(player);

            else if (LegendsProperties.TWIRL.get(player) <= 0 && LegendsProperties.POWER_DIVE.get(player) <= 0 && LegendsProperties.HAND_CANNON.get(player) <= 0 && LegendsProperties.STRIKER_MISSILE.get(player) <= 0 && LegendsProperties.ARSENAL_BARRAGE.get(player) <= 0 && !StatHelper.isAbilityActive(player, Stat.centralUnibeam))
            {
                if (player.func_82169_q(2).func_77978_p().func_74762_e("Energy") >= 250)
                {
                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability3CooldownTag);

                    int ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(ability3Tag);
                    int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);

                    if (ability3Cooldown >= ability3CooldownMaxTime)
                    {
                        player.func_82169_q(2).func_77978_p().func_74768_a(ability3Tag, 0);
                        if (ability3 == ability3MaxTime) player.func_82169_q(2).func_77978_p().func_74768_a(ability3CooldownTag, 0);
                    }
                }

                else if (!player.field_70170_p.field_72995_K)
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Power must be at least 25%."));
            }

            else if (!player.field_70170_p.field_72995_K)
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
        }
    }

    @Override
    public void suitAbility4(EntityPlayer player)
    {
        if (SuitCheckerHelper.isWearingIronMan(player))
        {
            // Needs rank 3. Unlike abilities 1 to 3, there is no energy gate, in either this
            // method or onArmorTick.
            if (PlayerHelper.getCharacterRank(player) < 3 && !PlayerHelper.areCharacterRanksBypassed(player)) PlayerHelper.sendUnlearnedAbilityMessage(player);

            else if (LegendsProperties.TWIRL.get(player) <= 0 && LegendsProperties.POWER_DIVE.get(player) <= 0 && LegendsProperties.HAND_CANNON.get(player) <= 0 && LegendsProperties.STRIKER_MISSILE.get(player) <= 0 && LegendsProperties.ARSENAL_BARRAGE.get(player) <= 0 && !StatHelper.isAbilityActive(player, Stat.centralUnibeam))
            {
                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability4CooldownTag);

                int ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(ability4Tag);
                int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);

                if (ability4Cooldown >= ability4CooldownMaxTime)
                {
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability4Tag, 0);
                    if (ability4 == ability4MaxTime) player.func_82169_q(2).func_77978_p().func_74768_a(ability4CooldownTag, 0);
                }
            }

            else if (!player.field_70170_p.field_72995_K)
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
        }
    }

    @Override
    public void equipAbility(EntityPlayer player)
    {
        if (SuitCheckerHelper.isWearingIronMan(player))
        {
            // On top of the list used by the numbered abilities, the equip move also waits for
            // REPULSOR, REPULSOR_BEAM and UNIBEAM to reach 0. It has no rank or energy gate.
            if (LegendsProperties.REPULSOR.get(player) <= 0 && LegendsProperties.REPULSOR_BEAM.get(player) <= 0 && LegendsProperties.UNIBEAM.get(player) <= 0 && LegendsProperties.TWIRL.get(player) <= 0 && LegendsProperties.POWER_DIVE.get(player) <= 0 && LegendsProperties.HAND_CANNON.get(player) <= 0 && LegendsProperties.STRIKER_MISSILE.get(player) <= 0 && LegendsProperties.ARSENAL_BARRAGE.get(player) <= 0 && !StatHelper.isAbilityActive(player, Stat.centralUnibeam))
            {
                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", equipAbilityCooldownTag);

                int equipAbility = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityTag);
                int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);

                if (equipAbilityCooldown >= equipAbilityCooldownMaxTime)
                {
                    player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityTag, 0);
                    if (equipAbility == equipAbilityMaxTime) player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityCooldownTag, 0);
                }
            }

            else if (!player.field_70170_p.field_72995_K)
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
        }
    }

    @Override
    public void utilityAbility(EntityPlayer player)
    {
        if (SuitCheckerHelper.isWearingIronMan(player))
        {
            // Needs rank 5. Its exclusivity list matches equipAbility's, except that POWER_DIVE is
            // not checked.
            if (PlayerHelper.getCharacterRank(player) < 5 && !PlayerHelper.areCharacterRanksBypassed(player)) PlayerHelper.sendUnlearnedAbilityMessage(player);

            else if (LegendsProperties.REPULSOR.get(player) <= 0 && LegendsProperties.REPULSOR_BEAM.get(player) <= 0 && LegendsProperties.UNIBEAM.get(player) <= 0 && LegendsProperties.TWIRL.get(player) <= 0 && LegendsProperties.HAND_CANNON.get(player) <= 0 && LegendsProperties.STRIKER_MISSILE.get(player) <= 0 && LegendsProperties.ARSENAL_BARRAGE.get(player) <= 0 && !StatHelper.isAbilityActive(player, Stat.centralUnibeam))
            {
                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", utilityAbilityCooldownTag);

                int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityTag);
                int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);

                if (utilityAbilityCooldown >= utilityAbilityCooldownMaxTime)
                {
                    player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityTag, 0);
                    if (utilityAbility == utilityAbilityMaxTime) player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 0);
                }
            }

            else if (!player.field_70170_p.field_72995_K)
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
        }
    }

    @Override
    public void specialAbility(EntityPlayer player)
    {
        if (SuitCheckerHelper.isWearingIronMan(player))
        {
            // Needs rank 6. Only REPULSOR, REPULSOR_BEAM, UNIBEAM, TWIRL and POWER_DIVE block it.
            // The weapon moves and centralUnibeam are not checked here, while every other trigger
            // method refuses while centralUnibeam is active.
            if (PlayerHelper.getCharacterRank(player) < 6 && !PlayerHelper.areCharacterRanksBypassed(player)) PlayerHelper.sendUnlearnedAbilityMessage(player);

            else if (LegendsProperties.REPULSOR.get(player) <= 0 && LegendsProperties.REPULSOR_BEAM.get(player) <= 0 && LegendsProperties.UNIBEAM.get(player) <= 0 && LegendsProperties.TWIRL.get(player) <= 0 && LegendsProperties.POWER_DIVE.get(player) <= 0)
            {
                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", specialAbilityCooldownTag);

                int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityTag);
                int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);

                if (specialAbilityCooldown >= specialAbilityCooldownMaxTime)
                {
                    player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityTag, 0);
                    if (specialAbility == specialAbilityMaxTime) player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityCooldownTag, 0);
                }
            }

            else if (!player.field_70170_p.field_72995_K)
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
        }
    }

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
        // Assigns the shared static field and returns it; the other three setters work the same
        // way.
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

    @Override
    public int getCost()
    {
        return 8680;
    }

    @Override
    public List<ItemStack> getMaterials(EntityPlayer player, String alt)
    {
        List<ItemStack> materials = Lists.newArrayList();

        // Only non-legacy players need the redGem; every other entry is the same for everyone.
        if (!LegacyHelper.isStarkLegacy(player)) materials.add(new ItemStack(RegisterItems.redGem, 1));
        // These three entries use UnderArmor's static items rather than this class's.
        materials.add(new ItemStack(UnderArmor.ironManChest, 1));
        materials.add(new ItemStack(UnderArmor.ironManLegs, 1));
        materials.add(new ItemStack(UnderArmor.ironManBoots, 1));
        materials.add(new ItemStack(RegisterItemsSuperHeroes.arcReactor, 1));
        materials.add(new ItemStack(RegisterItemsSuperHeroes.goldTitaniumAlloy, 40, 6));
        materials.add(new ItemStack(RegisterItemsSuperHeroes.goldTitaniumAlloy, 40, 3));
        materials.add(new ItemStack(RegisterItems.ironPlate, 25));
        materials.add(new ItemStack(Blocks.field_150397_co, 2, 0));
        materials.add(new ItemStack(RegisterItemsSuperHeroes.starkTech, 25));
        materials.add(new ItemStack(RegisterItems.silicon, 25));
        materials.add(new ItemStack(RegisterItems.rocket, 2));
        materials.add(new ItemStack(RegisterItems.bullet, 64));
        materials.add(new ItemStack(RegisterItemsSuperHeroes.repulsorType1, 1));

        return materials;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public ArrayList generatePowersTag()
    {
        // Client only; class and amplifier values come from field_71439_g of the Minecraft
        // instance, so the text reflects that local player.
        ArrayList<String> powers = new ArrayList<String>();

        powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + getAlias());
        powers.add(LegendsStringFormatter.formatStatusTitle("Class", getClassAbility(Minecraft.func_71410_x().field_71439_g).getDisplayName()));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(getClassAbility(Minecraft.func_71410_x().field_71439_g).getDescription(), 40), powers);
        powers.add(LegendsChatFormat.bold + "Armor Class: " + LegendsChatFormat.reset + "Special");
        powers.add(LegendsChatFormat.bold + "Type: " + LegendsChatFormat.reset + "Stealth Artillery Level RT");
        powers.add(LegendsChatFormat.bold + "Code Name: " + LegendsChatFormat.reset + "Casanova");
        powers.add(LegendsChatFormat.bold + "Predecessor: " + LegendsChatFormat.reset + "Mark 16/Mark 17");
        powers.add(LegendsChatFormat.bold + "Successor: " + LegendsChatFormat.reset + "Mark 24/Mark 27");
        // The amplifier arguments 20, 14 and 4 are passed separately from what onArmorTick
        // applies; strength 14 and jump 4 match the values used there.
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.health.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.health, 20)));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.health.getDescription(), 40), powers);
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.strength.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.strength, 14)));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.strength.getDescription(), 40), powers);
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.jumpBoost.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.jumpBoost, 4)));
        // From here on the lines are fixed text, not computed. Numbers such as fortitude 5 and the
        // 5%, 10% and 25% energy needs must be edited by hand when the code changes.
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
        powers.add("unit, delivering a powerful blast capable");
        powers.add("of staggering opponents for 5 seconds.");
        powers.add("Deals 30 damage, sending opponents flying");
        powers.add("backwards. Requires at least 25% energy.");
        powers.add("Can be used to break glass and");
        powers.add("vegetation.");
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
        powers.add("Temporarily bend light around yourself,");
        powers.add("fully cloaking into the environment around");
        powers.add("you. Constantly consumes energy while");
        powers.add("cloaked.");
        powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
        powers.add("Allocate energy to the armor's oversized");
        powers.add("unibeam, emitting a devistating blast of");
        powers.add("repulsor energy. Deals 96 damage,");
        powers.add("staggering opponents for 5 seconds.");
        powers.add(LegendsChatFormat.bold + "Armor: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getArmorAbility(Minecraft.func_71410_x().field_71439_g));
        powers.add("Can lift faceplate up.");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Armor Weapons:");
        powers.add("- Shoulder-Guns (Deals 12 damage in total)");
        powers.add("- Missiles (Explodes on impact, dealing 12");
        powers.add("damage)");
        powers.add("- Repulsor Shield (Deflects incoming");
        powers.add("attacks for 4 seconds at the expense of");
        powers.add("energy)");
        powers.add("- Donning");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "System Diagnostics:");
        powers.add("- Energy Efficiency: Medium");
        powers.add("- Flight Drainage: Medium");
        powers.add("- Repulsor Drain: 5-10%");
        powers.add("- Unibeam Drain: 25%");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Changelog:");
        powers.add("Mark 18 is based on the Mark 17 with");
        powers.add("stealth implementation from Mark 16.");
        powers.add("Though the Mark 18 shares the same");
        powers.add("unibeam unit as the Mark 17, it lacks the");
        powers.add("same level of defense, but features");
        powers.add("cloaking technology. Mark 18 is also the");
        powers.add("best armor to deal with electrical");
        powers.add("malfunctions that features cloaking");
        powers.add("capabilities. In order to accommodate");
        powers.add("for the cloaking system, the flares and");
        powers.add("tri-laser were removed.");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Immunities:");
        powers.add("- Bleeding");
        powers.add("- Poison");
        powers.add("- Fear Toxin");
        powers.add("");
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
        return "Cloak (Type 2)";
    }

    @Override
    public String getSpecialAbility(EntityPlayer player)
    {
        return "Central Unibeam Projector";
    }

    @Override
    public String getArmorAbility(EntityPlayer player)
    {
        return "Helmet";
    }

    @SideOnly(Side.CLIENT)
    @Override
    public List generateProgressionList()
    {
        // Lists unlocks by rank, matching the gates in the trigger methods: rank 1 gives abilities
        // 1, 2, 5 and equip; rank 2 gives ability 3; rank 3 gives ability 4; rank 4 gives nothing;
        // rank 5 gives utility; rank 6 gives special.
        ArrayList<String> list = new ArrayList<String>();

        list.add(LegendsChatFormat.bold + "Rank 1" + LegendsChatFormat.reset);
        list.add("- " + getAbility1(Minecraft.func_71410_x().field_71439_g));
        list.add("- " + getAbility2(Minecraft.func_71410_x().field_71439_g));
        list.add("- " + getEquipAbility(Minecraft.func_71410_x().field_71439_g));
        list.add("- " + getAbility5(Minecraft.func_71410_x().field_71439_g));
        list.add("");

        list.add(LegendsChatFormat.bold + "Rank 2" + LegendsChatFormat.reset);
        // The cost shows green when getCharacterSkillPoints covers it and red otherwise. Once the
        // player has reached this rank, a reset code follows the color and cancels it. Example: a
        // cost of 500 with 300 points at rank 1 shows red; at rank 2 or above it shows uncolored.
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 2 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2));
        list.add("- " + getAbility3(Minecraft.func_71410_x().field_71439_g));
        list.add("");

        list.add(LegendsChatFormat.bold + "Rank 3" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 3 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3));
        list.add("- " + getAbility4(Minecraft.func_71410_x().field_71439_g));
        list.add("");

        list.add(LegendsChatFormat.bold + "Rank 4" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 4 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4));
        list.add("- None");
        list.add("");

        list.add(LegendsChatFormat.bold + "Rank 5" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 5 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5));
        list.add("- " + getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
        list.add("");

        list.add(LegendsChatFormat.bold + "Rank 6" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 6 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6));
        list.add("- " + getSpecialAbility(Minecraft.func_71410_x().field_71439_g));

        return list;
    }
}
