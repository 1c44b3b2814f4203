/*
 * Describes one suit built on IronMan: fixed stats and textures, client HUD drawing, passive
 * effects, and eight timed abilities whose state lives in integer NBT tags on the stack in armor
 * slot 2. Seven trigger methods record the pressed ability as CurrentAbility and, once its
 * cooldown counter is full, restart its run counter at zero; suitAbility5 instead cycles
 * CurrentGadget. onArmorTick advances the counters, runs each effect while its run counter is
 * below its maximum, and writes them back. setTags seeds the tag before onArmorTick reads it, and
 * the two render methods only read these tags.
 */
package com.ralnonia.superheroes.characters.ironman;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsImmunities;
import com.ralnonia.legends.abilities.LegendsWeaknesses;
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
import com.ralnonia.legends.management.LegendsMathHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.LegendsRoleType;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.SuitDefenseTypes;
import com.ralnonia.legends.management.SuitInfo;
import com.ralnonia.legends.management.interfaces.IHeatVision;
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
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

/**
 * The tag-name fields used below (ability1Tag, ability1CooldownTag and so on) and the HUD texture
 * fields are inherited. Each ability pairs a run counter with a cooldown counter, both stored on
 * the stack in armor slot 2.
 */
public class Mark10 extends IronMan implements IJarvis, IHeatVision
{
    /**
     * These are static, so every Mark10 instance shares the same four items. The set*Item methods
     * assign them and the get* methods return them, and nothing in this class gives them a value
     * before a setter runs.
     */
    public static Item ironManHelmet;
    public static Item ironManChest;
    public static Item ironManLegs;
    public static Item ironManBoots;

    /**
     * Each ability has a run length and a cooldown length, both counted in armor ticks. For
     * ability 1, after an accepted trigger the run counter counts from 0 up to 10, so the effect
     * block runs for 10 ticks. The cooldown climbs from 0 back to 50, so the next trigger is
     * accepted 50 ticks later.
     */
    private int ability1MaxTime = 10;
    private int ability1CooldownMaxTime = 50;

    private int ability2MaxTime = 10;
    private int ability2CooldownMaxTime = 100;

    /**
     * Ability 3 has the longest cooldown of the five numbered abilities, 500 ticks. onArmorTick
     * also plays a power-down sound when this counter reaches 40.
     */
    private int ability3MaxTime = 10;
    private int ability3CooldownMaxTime = 500;

    /**
     * The 4-tick run hands the run counter, 0 through 3, to ironManArsenal on each tick, together
     * with the selected gadget name.
     */
    private int ability4MaxTime = 4;
    private int ability4CooldownMaxTime = 100;

    /**
     * Ability 5 does its work directly in suitAbility5 by cycling the gadget. Its counters are
     * seeded here and its run counter is advanced in onArmorTick, but no trigger in this class
     * resets them.
     */
    private int ability5MaxTime = 1;
    private int ability5CooldownMaxTime = 30;

    private int equipAbilityMaxTime = 1;
    private int equipAbilityCooldownMaxTime = 10;

    /**
     * The helmet toggle only happens when the utility cooldown counter has reached 10. A press
     * made after the previous run finished resets that counter to 0, so the next toggle waits
     * another 10 ticks.
     */
    private int utilityAbilityMaxTime = 1;
    private int utilityAbilityCooldownMaxTime = 10;

    /**
     * renderAbilityStatus scales this 1000-tick cooldown to an 8-step bar, where the other
     * abilities use a scale of 55.
     */
    private int specialAbilityMaxTime = 1;
    private int specialAbilityCooldownMaxTime = 1000;

    /**
     * setTags writes this value into Energy, so a new suit starts full. The helmet overlay picks
     * one of eleven energy-bar textures, one for each 100-unit band.
     */
    private int energyMax = 1000;
    private int rechargeMax = 1000;

    /**
     * suitAbility5 cycles CurrentGadget through these four tags in declaration order, wrapping
     * from Donning back to ShoulderGun. renderAbilityStatus draws a different icon for each of
     * them.
     */
    private String gadget1Tag = "ShoulderGun";
    private String gadget2Tag = "Missile2";
    private String gadget3Tag = "Flare";
    private String gadget5Tag = "Donning";

    /**
     * Feeds the texture paths in getArmorIconName, producing folder and file names such as
     * mark10/mark10_1_0.png.
     */
    public int getIndex()
    {
        return 10;
    }

    public int getTier()
    {
        return 5;
    }

    public double getDefense()
    {
        return SuitDefenseTypes.high;
    }

    public SuitInfo getSuitInfo()
    {
        // Builds a new SuitInfo on every call from shared durability and defense constants.
        return new SuitInfo(LegendsDurability.highDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
    }

    /**
     * Matches the "Class: Healer" line in generatePowersTag.
     */
    public String getRoleType(EntityPlayer player)
    {
        return LegendsRoleType.class_Healer;
    }

    public Color getHeatVisionColor(EntityPlayer player)
    {
        return Color.RED;
    }

    /**
     * Chooses the armor texture from the layer and how worn the stack is, and only leggings use
     * layer 2. The wear level uses integer halves and quarters of the maximum damage. With a
     * maximum of 400, the thresholds are 300 and 200, so damage 320 gives level 2, damage 250
     * gives level 1 and damage 150 gives level 0. A non-leggings piece at damage 320 therefore
     * maps to mark10_1_2.png.
     */
    public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity)
    {
        int layer = onArmorType != ArmorType.LEGGINGS ? 1 : 2;
        int damageAmount = stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4 ? 2 : stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0;
        String defaultTexture = "sum:textures/models/armors/ironman/mark" + getIndex() + "/mark" + getIndex() + "_" + layer + "_" + damageAmount + ".png";
        String defaultTextureFix = "sum:textures/models/armors/ironman/mark" + getIndex() + "/mark" + getIndex() + "_" + layer + "_fix.png";
        // Players always get the wear-based texture. An EntityStand gets it too, except for boots,
        // which use the _fix texture that has no wear suffix. Any other entity gets null.
        if (entity instanceof EntityPlayer) return defaultTexture;
        else if (entity instanceof EntityStand)
        {
            if (onArmorType == ArmorType.BOOTS) return defaultTextureFix;
            else return defaultTexture;
        }
        else return null;
    }

    public int getModelID(EntityLivingBase entity)
    {
        return 129;
    }

    public Vec3 getRepulsorColor(EntityPlayer player)
    {
        return LegendsRenderHelper.getColorFromHex("FFA500");
    }

    /**
     * Seeds the ability, energy and status tags only when the stack has no tag compound yet, so an
     * existing suit keeps its counters. Run counters start at their maximum and cooldowns at
     * theirs, so no effect runs on the first tick and every ability is ready to trigger.
     */
    public void setTags(ItemStack itemstack, EntityPlayer player, World world)
    {
        if (!itemstack.func_77942_o())
        {
            super.setTags(itemstack, player, world);
            NBTTagCompound compound = new NBTTagCompound();
            itemstack.func_77982_d(compound);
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
            // CurrentAbility starts empty, so renderAbilityStatus draws no ability bar until a
            // trigger stores a cooldown tag name. Energy starts at energyMax, while Powered and
            // Recharge start at 0.
            itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
            itemstack.func_77978_p().func_74768_a("Powered", 0);
            itemstack.func_77978_p().func_74768_a("Energy", energyMax);
            itemstack.func_77978_p().func_74768_a("Recharge", 0);
        }
    }

    /**
     * Client-only. Draws a vertical cooldown bar for the last triggered ability, a separate bar
     * for the special cooldown, and the selected gadget's icon, reading all of them from the tag
     * on the armor slot 2 stack. Nothing is drawn unless the suit is worn and that stack has a tag
     * compound.
     */
    @SideOnly(Side.CLIENT)
    public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY)
    {
        ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");
        ResourceLocation gadgetsTexture = new ResourceLocation("sum", "textures/gui/ironman/gadgetsicon.png");
        int ability1;
        int ability2;
        int ability3;
        int ability4;
        int ability5;
        int equipAbility;
        int utilityAbility;
        int specialAbility;

        int length = 0;
        int length2 = 0;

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

            // Each cooldown is scaled to the range 0 to 55 and truncated to an int. For example,
            // an ability 1 cooldown of 25 out of 50 gives 0.5 × 55 = 27.5, stored as 27.
            ability1 = (int)((float)ability1Cooldown / (float)ability1CooldownMaxTime * 55);
            ability2 = (int)((float)ability2Cooldown / (float)ability2CooldownMaxTime * 55);
            ability3 = (int)((float)ability3Cooldown / (float)ability3CooldownMaxTime * 55);
            ability4 = (int)((float)ability4Cooldown / (float)ability4CooldownMaxTime * 55);
            ability5 = (int)((float)ability5Cooldown / (float)ability5CooldownMaxTime * 55);
            equipAbility = (int)((float)equipAbilityCooldown / (float)equipAbilityCooldownMaxTime * 55);
            utilityAbility = (int)((float)utilityAbilityCooldown / (float)utilityAbilityCooldownMaxTime * 55);
            // The special cooldown uses a scale of 8, so it only reaches 8 when the counter is at
            // its full 1000. At 999 it is 7.992, which truncates to 7.
            specialAbility = (int)((float)specialAbilityCooldown / (float)specialAbilityCooldownMaxTime * 8);

            // CurrentAbility holds the cooldown tag name of the last triggered ability, and this
            // chain picks that ability's scaled value. The bar length is then 90% of that value.
            // Ability 1 at 27 gives 27 / 100 × 90 = 24.3, drawn as 24 pixels, and a full 55 gives
            // 49. If no branch matches, length stays 0 and the bar has no height.
            if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability1CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
            {
                length = (int)(ability1 / 100F * 90);
            }
            else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability2CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
            {
                length = (int)(ability2 / 100F * 90);
            }
            else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability3CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
            {
                length = (int)(ability3 / 100F * 90);
            }
            else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability4CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
            {
                length = (int)(ability4 / 100F * 90);
            }
            else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability5CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
            {
                length = (int)(ability5 / 100F * 90);
            }
            else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(equipAbilityCooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
            {
                length = (int)(equipAbility / 100F * 90);
            }
            else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(utilityAbilityCooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
            {
                length = (int)(utilityAbility / 100F * 90);
            }
            // The special bar uses the same conversion. A scaled value of 8 gives 7.2, truncated
            // to 7, while a value of 7 gives 6.3, truncated to 6. So length2 is 7 only when the
            // special cooldown is full.
            length2 = (int)(specialAbility / 100F * 90);

            // Gadget icons are drawn only at helmet stage 0. Each gadget uses its own 18×14 region
            // of the gadgets texture, at u 0, 18, 38 or 74, with a slightly different x offset.
            if (PlayerHelper.getHelmetStage(player) == 0)
            {
                if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget1Tag))
                {
                    gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
                    gui.func_73729_b(posX - 20, posY - 18, 0, 0, 18, 14);
                }
                else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget2Tag))
                {
                    gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
                    gui.func_73729_b(posX - 17, posY - 18, 18, 0, 18, 14);
                }
                else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget3Tag))
                {
                    gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
                    gui.func_73729_b(posX - 18, posY - 18, 38, 0, 18, 14);
                }
                else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget5Tag))
                {
                    gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
                    gui.func_73729_b(posX - 18, posY - 18, 74, 0, 18, 14);
                }
            }

            // The status texture is bound again here because a gadget icon may have left the
            // gadgets texture bound.
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);

            // ClassColors.blue is passed as the texture u coordinate. The top edge is placed at
            // posY - 8 - length with a height of length, so the bar grows upward from a fixed base
            // at posY - 8.
            gui.func_73729_b(posX + 13, posY - 8 - length, ClassColors.blue, 6, 3, length);

            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            // The special bar's base sits 53 pixels above the ability bar's base. It uses the
            // green u offset only when length2 is exactly 7, which means the special cooldown is
            // full, and the red one otherwise.
            if (length2 == 7) gui.func_73729_b(posX + 13, posY - 61 - length2, ClassColors.green, 6, 3, length2);
            else gui.func_73729_b(posX + 13, posY - 61 - length2, ClassColors.red, 6, 3, length2);
            GL11.glPopMatrix();
        }
    }

    /**
     * Client-only helmet HUD, drawn only while armor slot 3 holds a stack and the helmet stage is
     * 0. The layers, in draw order, are the base HUD, then the target readouts and info HUD unless
     * tracking is active, then the energy bar, then at most one warning overlay.
     */
    @SideOnly(Side.CLIENT)
    public void renderHelmetOverlay(ItemStack itemstack, EntityPlayer player, ScaledResolution resolution, float partialTicks, boolean hasScreen, int mouseX, int mouseY)
    {
        if (player.func_82169_q(3) != null && PlayerHelper.getHelmetStage(player) == 0)
        {
            GL11.glPushMatrix();
            // Every full-screen overlay here uses the same state setup: blending with source
            // alpha, and depth testing, depth writes and alpha testing switched off. This lets the
            // quad draw over everything without touching the depth buffer. The states are restored
            // after each draw so later rendering is not affected.
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glClearDepth(1.0);
            GL11.glDisable(GL11.GL_DEPTH_TEST);
            GL11.glDisable(GL11.GL_ALPHA_TEST);
            GL11.glDepthMask(false);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            GL11.glColor4f(1F, 1F, 1F, 1F);
            Minecraft.func_71410_x().field_71446_o.func_110577_a(defaultHud);
            Tessellator tessellator = Tessellator.field_78398_a;
            tessellator.func_78382_b();
            // One quad covers the whole scaled screen. Its corners run bottom-left, bottom-right,
            // top-right, top-left with UVs from 0 to 1, so the entire texture stretches across the
            // screen at depth -90.
            tessellator.func_78374_a(0.0D, (double) resolution.func_78328_b(), -90.0D, 0.0D, 1.0D);
            tessellator.func_78374_a((double) resolution.func_78326_a(), (double) resolution.func_78328_b(), -90.0D, 1.0D, 1.0D);
            tessellator.func_78374_a((double) resolution.func_78326_a(), 0.0D, -90.0D, 1.0D, 0.0D);
            tessellator.func_78374_a(0.0D, 0.0D, -90.0D, 0.0D, 0.0D);
            tessellator.func_78381_a();
            GL11.glDepthMask(true);
            GL11.glEnable(GL11.GL_DEPTH_TEST);
            GL11.glEnable(GL11.GL_ALPHA_TEST);
            // Reset color
            GL11.glColor4f(1F, 1F, 1F, 1F);
            GL11.glDisable(GL11.GL_BLEND);
            GL11.glPopMatrix();
            // The target readouts and the info HUD are skipped while the tracking ability is
            // active.
            if (!AbilityHelper.isAbilityActive(player, Ability.tracking))
            {
                Minecraft mc = Minecraft.func_71410_x();
                int width = resolution.func_78326_a();
                int height = resolution.func_78328_b();
                // The text anchors scale with the screen, using integer division. A 480×270 scaled
                // resolution gives x = 480/45 + 10 = 20 and y = 270/16 = 16. The three text lines
                // then sit at y+5, y+15 and y+25.
                int x = width / 45 + 10;
                int y = height / 16;
                int color = Color.CYAN.getRGB();
                // Telescopic vision extends the target search range from 30 to 70. The target may
                // be null, and the info HUD below is drawn only when it is not.
                Entity target = LegendsHelper.getTarget(player, AbilityHelper.isAbilityActive(player, Ability.telescopicVision) ? 70 : 30);
                String identity = "Identified: " + LegendsHelper.getTargetName(player, target);
                if (LegendsHelper.getTargetName(player, target) != "")
                {
                    mc.field_71466_p.func_78276_b(identity, x, y + 5, color);
                }
                String health = "Health: " + LegendsHelper.getTargetHealth(player, target);
                if (LegendsHelper.getTargetHealth(player, target) > 0)
                {
                    mc.field_71466_p.func_78276_b(health, x, y + 15, color);
                }
                String distance = "Distance: " + LegendsHelper.getTargetDistance(player, target);
                if (LegendsHelper.getTargetDistance(player, target) > 0)
                {
                    mc.field_71466_p.func_78276_b(distance, x, y + 25, color);
                }
                mc.field_71424_I.func_76319_b();
                if (target != null)
                {
                    GL11.glPushMatrix();
                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glClearDepth(1.0);
                    GL11.glDisable(GL11.GL_DEPTH_TEST);
                    GL11.glDisable(GL11.GL_ALPHA_TEST);
                    GL11.glDepthMask(false);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    GL11.glColor4f(1F, 1F, 1F, 1F);
                    Minecraft.func_71410_x().field_71446_o.func_110577_a(infoHud);
                    tessellator.func_78382_b();
                    tessellator.func_78374_a(0.0D, (double) resolution.func_78328_b(), -90.0D, 0.0D, 1.0D);
                    tessellator.func_78374_a((double) resolution.func_78326_a(), (double) resolution.func_78328_b(), -90.0D, 1.0D, 1.0D);
                    tessellator.func_78374_a((double) resolution.func_78326_a(), 0.0D, -90.0D, 1.0D, 0.0D);
                    tessellator.func_78374_a(0.0D, 0.0D, -90.0D, 0.0D, 0.0D);
                    tessellator.func_78381_a();
                    GL11.glDepthMask(true);
                    GL11.glEnable(GL11.GL_DEPTH_TEST);
                    GL11.glEnable(GL11.GL_ALPHA_TEST);
                    // Reset color
                    GL11.glColor4f(1F, 1F, 1F, 1F);
                    GL11.glDisable(GL11.GL_BLEND);
                    GL11.glPopMatrix();
                }
            }

            // The energy bar and the warnings need the tag on the armor slot 2 stack, and they are
            // skipped entirely if it has no Energy key.
            if (SuitCheckerHelper.isWearingIronMan(player) && player.func_82169_q(2).func_77942_o())
            {
                if (player.func_82169_q(2).func_77978_p().func_74764_b("Energy"))
                {
                    double energy = player.func_82169_q(2).func_77978_p().func_74769_h("Energy");
                    GL11.glPushMatrix();
                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glClearDepth(1.0);
                    GL11.glDisable(GL11.GL_DEPTH_TEST);
                    GL11.glDisable(GL11.GL_ALPHA_TEST);
                    GL11.glDepthMask(false);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    GL11.glColor4f(1F, 1F, 1F, 1F);
                    // Energy above 900 selects energyBar10, and each lower 100-unit band steps
                    // down one texture. For example, 650 selects energyBar7, and 0 or less selects
                    // energyBar0.
                    if (energy > 900) Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar10);
                    else if (energy <= 900 && energy > 800) Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar9);
                    else if (energy <= 800 && energy > 700) Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar8);
                    else if (energy <= 700 && energy > 600) Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar7);
                    else if (energy <= 600 && energy > 500) Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar6);
                    else if (energy <= 500 && energy > 400) Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar5);
                    else if (energy <= 400 && energy > 300) Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar4);
                    else if (energy <= 300 && energy > 200) Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar3);
                    else if (energy <= 200 && energy > 100) Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar2);
                    else if (energy <= 100 && energy > 0) Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar1);
                    else Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar0);
                    Tessellator tessellator1 = Tessellator.field_78398_a;
                    tessellator1.func_78382_b();
                    // Unlike the other overlays, this quad is placed at depth 90 instead of -90.
                    tessellator1.func_78374_a(0.0D, (double) resolution.func_78328_b(), 90.0D, 0.0D, 1.0D);
                    tessellator1.func_78374_a((double) resolution.func_78326_a(), (double) resolution.func_78328_b(), 90.0D, 1.0D, 1.0D);
                    tessellator1.func_78374_a((double) resolution.func_78326_a(), 0.0D, 90.0D, 1.0D, 0.0D);
                    tessellator1.func_78374_a(0.0D, 0.0D, 90.0D, 0.0D, 0.0D);
                    tessellator1.func_78381_a();
                    GL11.glDepthMask(true);
                    GL11.glEnable(GL11.GL_DEPTH_TEST);
                    GL11.glEnable(GL11.GL_ALPHA_TEST);
                    // Reset color
                    GL11.glColor4f(1F, 1F, 1F, 1F);
                    GL11.glDisable(GL11.GL_BLEND);
                    GL11.glPopMatrix();
                    // Health below 4 shows the vitals overlay. The unsuitable-environment overlay
                    // can only appear when health is at least 4, so the two warnings never stack.
                    if (player.func_110143_aJ() < 4)
                    {
                        GL11.glPushMatrix();
                        GL11.glEnable(GL11.GL_BLEND);
                        GL11.glClearDepth(1.0);
                        GL11.glDisable(GL11.GL_DEPTH_TEST);
                        GL11.glDisable(GL11.GL_ALPHA_TEST);
                        GL11.glDepthMask(false);
                        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                        GL11.glColor4f(1F, 1F, 1F, 1F);
                        Minecraft.func_71410_x().field_71446_o.func_110577_a(vitalsHud);
                        tessellator.func_78382_b();
                        tessellator.func_78374_a(0.0D, (double) resolution.func_78328_b(), -90.0D, 0.0D, 1.0D);
                        tessellator.func_78374_a((double) resolution.func_78326_a(), (double) resolution.func_78328_b(), -90.0D, 1.0D, 1.0D);
                        tessellator.func_78374_a((double) resolution.func_78326_a(), 0.0D, -90.0D, 1.0D, 0.0D);
                        tessellator.func_78374_a(0.0D, 0.0D, -90.0D, 0.0D, 0.0D);
                        tessellator.func_78381_a();
                        GL11.glDepthMask(true);
                        GL11.glEnable(GL11.GL_DEPTH_TEST);
                        GL11.glEnable(GL11.GL_ALPHA_TEST);
                        // Reset color
                        GL11.glColor4f(1F, 1F, 1F, 1F);
                        GL11.glDisable(GL11.GL_BLEND);
                        GL11.glPopMatrix();
                    }
                    else if (isInUnsuitableEnvironment(player))
                    {
                        GL11.glPushMatrix();
                        GL11.glEnable(GL11.GL_BLEND);
                        GL11.glClearDepth(1.0);
                        GL11.glDisable(GL11.GL_DEPTH_TEST);
                        GL11.glDisable(GL11.GL_ALPHA_TEST);
                        GL11.glDepthMask(false);
                        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                        GL11.glColor4f(1F, 1F, 1F, 1F);
                        Minecraft.func_71410_x().field_71446_o.func_110577_a(errorEnvironmentHud);
                        tessellator.func_78382_b();
                        tessellator.func_78374_a(0.0D, (double) resolution.func_78328_b(), -90.0D, 0.0D, 1.0D);
                        tessellator.func_78374_a((double) resolution.func_78326_a(), (double) resolution.func_78328_b(), -90.0D, 1.0D, 1.0D);
                        tessellator.func_78374_a((double) resolution.func_78326_a(), 0.0D, -90.0D, 1.0D, 0.0D);
                        tessellator.func_78374_a(0.0D, 0.0D, -90.0D, 0.0D, 0.0D);
                        tessellator.func_78381_a();
                        GL11.glDepthMask(true);
                        GL11.glEnable(GL11.GL_DEPTH_TEST);
                        GL11.glEnable(GL11.GL_ALPHA_TEST);
                        // Reset color
                        GL11.glColor4f(1F, 1F, 1F, 1F);
                        GL11.glDisable(GL11.GL_BLEND);
                        GL11.glPopMatrix();
                    }
                }
            }
        }
    }

    /**
     * Runs for whichever armor stack is ticking. Every such stack seeds its tag and applies the
     * passive effects below. The counter state machine, however, runs only when the ticking stack
     * is the very object in armor slot 2.
     */
    public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack)
    {
        super.onArmorTick(onArmorType, player, world, logical, slot, itemStack);
        if (SuitCheckerHelper.isWearingIronMan(player) && LegendsHelper.canUseArmor(player))
        {
            setTags(itemStack, player, world);
            // This is a reference comparison, so only that exact stack advances the counters, not
            // an equal copy. The abilities therefore advance at most once per tick, however many
            // pieces are worn.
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
                // Cooldowns climb by one per tick up to their maximum, and energy is managed, only
                // when the world is not remote, which means on the server. The run-counter blocks
                // below run on both sides.
                if (!world.field_72995_K)
                {
                    if (ability1Cooldown < ability1CooldownMaxTime) ability1Cooldown++;
                    if (ability2Cooldown < ability2CooldownMaxTime) ability2Cooldown++;
                    if (ability3Cooldown < ability3CooldownMaxTime) ability3Cooldown++;
                    if (ability4Cooldown < ability4CooldownMaxTime) ability4Cooldown++;
                    if (ability5Cooldown < ability5CooldownMaxTime) ability5Cooldown++;
                    if (equipAbilityCooldown < equipAbilityCooldownMaxTime) equipAbilityCooldown++;
                    if (utilityAbilityCooldown < utilityAbilityCooldownMaxTime) utilityAbilityCooldown++;
                    if (specialAbilityCooldown < specialAbilityCooldownMaxTime) specialAbilityCooldown++;
                    // Energy management receives the rates 2 and 10, the powered flag and the same
                    // environment test that drives the warnings and malfunctions.
                    IronMan.energyManagement(player, itemStack, 2, 10, isPowered(player), isInUnsuitableEnvironment(player));
                }
                // Run phase of ability 1, which needs more than 90 energy. The cooldown was reset
                // to 0 at the trigger and is incremented before this check. So on the server the
                // first run tick sees cooldown 1 and plays the sound. The repulsor fires on the
                // ticks where the cooldown is 6 to 10, five ticks in all, costing 2 energy each.
                if (ability1 < ability1MaxTime)
                {
                    LegendsHelper.getTarget(player, 50);
                    if (PlayerHelper.hasCurrentAbility(player) && IronMan.getEnergy(player, itemStack) > 90)
                    {
                        if (ability1Cooldown <= 1) player.field_70170_p.func_72956_a(player, "sum:repulsor", 1F, 1F);
                        if (ability1Cooldown > 5)
                        {
                            PowersHandler.repulsor(player, 10, 0, true, ability1Cooldown, false);
                            if (ability1Cooldown > 5) IronMan.consumeEnergy(player, itemStack, 2);
                        }
                    }
                    ability1++;
                }
                // Ability 2 needs at least 100 energy. It fires on the same cooldown window of 6
                // to 10, but energy is taken only when the cooldown exceeds 9. On the server that
                // is just the last run tick, so it costs 5 energy once.
                if (ability2 < ability2MaxTime)
                {
                    LegendsHelper.getTarget(player, 50);
                    if (PlayerHelper.hasCurrentAbility(player) && IronMan.getEnergy(player, itemStack) >= 100)
                    {
                        if (ability2Cooldown <= 1) player.field_70170_p.func_72956_a(player, "sum:repulsor", 2F, 1F);
                        if (ability2Cooldown > 5)
                        {
                            PowersHandler.secondaryRepulsor(player, 20, 1, true, ability2Cooldown, false);
                            if (ability2Cooldown > 9) IronMan.consumeEnergy(player, itemStack, 5);
                        }
                    }
                    ability2++;
                }
                // Ability 3 needs at least 500 energy, both to trigger in suitAbility3 and to run
                // here. On the server its single charge of 500 falls on the last run tick, when
                // the cooldown reaches 10.
                if (ability3 < ability3MaxTime)
                {
                    LegendsHelper.getTarget(player, 50);
                    if (PlayerHelper.hasCurrentAbility(player) && IronMan.getEnergy(player, itemStack) >= 500)
                    {
                        if (ability3Cooldown <= 1) player.field_70170_p.func_72956_a(player, "sum:repulsor", 2F, 1F);
                        if (ability3Cooldown > 5)
                        {
                            PowersHandler.unibeam(player, 30, 8, true, ability3Cooldown);
                            if (ability3Cooldown > 9) IronMan.consumeEnergy(player, itemStack, 500);
                        }
                    }
                    ability3++;
                }
                // This check sits outside the run block. It fires once as the cooldown climbs back
                // after each reset, 30 ticks after the 10-tick run ends.
                if (ability3Cooldown == 40) player.field_70170_p.func_72956_a(player, "sum:unibeampowerdown", 1F, 1F);
                if (ability4 < ability4MaxTime)
                {
                    if (PlayerHelper.hasCurrentAbility(player))
                    {
                        // Runs the selected gadget for four ticks, passing the run counter 0 to 3
                        // as the step. suitAbility4 ensures that CurrentGadget is not empty when
                        // it arms the run.
                        PowersHandler.ironManArsenal(player, player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget"), ability4);
                    }
                    ability4++;
                }
                if (ability5 < ability5MaxTime)
                {
                    ability5++;
                }
                if (equipAbility < equipAbilityMaxTime)
                {
                    // The equip, utility and special abilities have a run length of 1, so each
                    // effect fires on exactly one tick per accepted trigger.
                    if (PlayerHelper.hasCurrentAbility(player)) {IronMan.jarvisAssist(player);}
                    equipAbility++;
                }
                if (utilityAbility < utilityAbilityMaxTime)
                {
                    utilityAbility++;
                }
                if (specialAbility < specialAbilityMaxTime)
                {
                    if (PlayerHelper.hasCurrentAbility(player))
                    {
                        // This is the only place the special effect runs. Its 1000-tick cooldown
                        // is what the special bar in renderAbilityStatus tracks.
                        PowersHandler.microProjectiles(player, 5);
                    }
                    specialAbility++;
                }
                // All sixteen counters are written back every tick, even if unchanged. The trigger
                // methods and renderAbilityStatus read these stored values.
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
            // Passive effects are applied on each tick the suit is worn and usable, independent of
            // the ability counters. Enhanced vision is applied only at helmet stage 0.
            LegendsAbilities.strength(player, 20);
            LegendsAbilities.jumpBoost(player, 1);
            LegendsAbilities.fortitude(player, 5);
            LegendsAbilities.fireResistance(player, 1);
            IronMan.flight1(player, 5, isPowered(player), player.func_82169_q(2));
            LegendsAbilities.bulletProof(player);
            if (PlayerHelper.getHelmetStage(player) == 0) LegendsAbilities.enhancedVision(player);
            LegendsImmunities.bleeding(player);
            LegendsImmunities.fearToxin(player);
            LegendsWeaknesses.emp(player);
            // A powered suit that is under an EMP effect, in deep water or above the altitude cap
            // malfunctions at level 2 on every tick that the condition holds.
            if (IronMan.isPowered(player) && getWeaknesses(player) == true) IronMan.malfunction(player, 2);
            // While lightningAura is active, the first tick without poweredCooldown starts one
            // lasting 10. While that cooldown is running, a level-3 malfunction hits on ticks
            // whose counter is a multiple of 1000.
            if (AbilityHelper.isAbilityActive(player, Ability.lightningAura))
            {
                if (!AbilityHelper.isAbilityActive(player, Ability.poweredCooldown)) PowersHandler.poweredCooldown(player, 10);
                else if (LegendsHelper.getTicks(player) % 1000 == 0) IronMan.malfunction(player, 3);
            }
        }
    }

    /**
     * True under the EMP potion effect or in an unsuitable environment. onArmorTick uses it to
     * decide when to trigger malfunctions.
     */
    public boolean getWeaknesses(EntityPlayer player)
    {
        return player.func_70644_a(LegendsEffects.emp) || isInUnsuitableEnvironment(player);
    }

    /**
     * Tests for deep water, or for the altitude cap at 500. Energy management, the warning overlay
     * and getWeaknesses all use this same test.
     */
    private boolean isInUnsuitableEnvironment(EntityPlayer player)
    {
        return LegendsMathHelper.isInDeepWater(player) || LegendsMathHelper.altitudeCap(player, 500);
    }

    /**
     * Ability triggers share this pattern. CurrentAbility is set even while the ability is cooling
     * down, so the HUD bar switches at once. Only a full cooldown restarts the run counter at 0.
     * The cooldown is reset only if the previous run had finished, with the counter at 10.
     */
    public void suitAbility1(EntityPlayer player)
    {
        if (SuitCheckerHelper.isWearingIronMan(player))
        {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);
            int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
            int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
            if (ability1Cooldown >= ability1CooldownMaxTime)
            {
                player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);
                if (ability1 == ability1MaxTime) player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
            }
        }
    }

    /**
     * Same trigger pattern as ability 1, with a run of 10 ticks and a cooldown of 100.
     */
    public void suitAbility2(EntityPlayer player)
    {
        if (SuitCheckerHelper.isWearingIronMan(player))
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
    }

    public void suitAbility3(EntityPlayer player)
    {
        // Unlike the other triggers, this one ignores the press entirely below 500 Energy.
        // CurrentAbility does not even switch to ability 3 in that case.
        if (SuitCheckerHelper.isWearingIronMan(player) && player.func_82169_q(2).func_77978_p().func_74762_e("Energy") >= 500)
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
    }

    /**
     * Before arming, an empty CurrentGadget defaults to ShoulderGun, so the run in onArmorTick has
     * a gadget name to pass to ironManArsenal.
     */
    public void suitAbility4(EntityPlayer player)
    {
        if (SuitCheckerHelper.isWearingIronMan(player))
        {
            if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(""))
            {
                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget1Tag);
            }
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability4CooldownTag);
            int ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(ability4Tag);
            int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
            if (ability4Cooldown >= ability4CooldownMaxTime)
            {
                player.func_82169_q(2).func_77978_p().func_74768_a(ability4Tag, 0);
                if (ability4 == ability4MaxTime) player.func_82169_q(2).func_77978_p().func_74768_a(ability4CooldownTag, 0);
            }
        }
    }

    /**
     * Cycles the selected gadget with no cooldown and without touching CurrentAbility. An empty
     * value becomes ShoulderGun, and any value not among the four tags is left unchanged. Unlike
     * most of the triggers, it first checks that the stack has a tag compound.
     */
    public void suitAbility5(EntityPlayer player)
    {
        if (SuitCheckerHelper.isWearingIronMan(player) && player.func_82169_q(2).func_77942_o())
        {
            if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(""))
            {
                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget1Tag);
            }
            else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget1Tag))
            {
                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget2Tag);
            }
            else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget2Tag))
            {
                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget3Tag);
            }
            else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget3Tag))
            {
                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget5Tag);
            }
            else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget5Tag))
            {
                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget1Tag);
            }
        }
    }

    /**
     * Arms the single-tick equip effect, which onArmorTick runs through jarvisAssist, with a
     * 10-tick cooldown.
     */
    public void equipAbility(EntityPlayer player)
    {
        if (SuitCheckerHelper.isWearingIronMan(player))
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
    }

    /**
     * Helmet toggle. The counter restarts and the helmet flips only when the cooldown is full.
     * Stage 0 moves to stage 1 with the open sound, and any other stage moves to stage 4 with the
     * close sound.
     */
    public void utilityAbility(EntityPlayer player)
    {
        if (SuitCheckerHelper.isWearingIronMan(player))
        {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", utilityAbilityCooldownTag);
            int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityTag);
            int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
            if (utilityAbilityCooldown >= utilityAbilityCooldownMaxTime)
            {
                player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityTag, 0);
                if (utilityAbility == utilityAbilityMaxTime) player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 0);
                if (PlayerHelper.getHelmetStage(player) == 0)
                {
                    PowersHandler.toggleHelmet(player, true);
                    PowersHandler.helmetStage(player, 1);
                    player.field_70170_p.func_72956_a(player, "sum:ironmanhelmetopen", 2F, 1F);
                }
                else
                {
                    PowersHandler.toggleHelmet(player, false);
                    PowersHandler.helmetStage(player, 4);
                    player.field_70170_p.func_72956_a(player, "sum:ironmanhelmetclose", 2F, 1F);
                }
            }
        }
    }

    /**
     * Arms the single-tick micro-projectile effect. Because the cooldown is 1000 ticks, the
     * special bar in renderAbilityStatus stays red until the counter is back at 1000.
     */
    public void specialAbility(EntityPlayer player)
    {
        if (SuitCheckerHelper.isWearingIronMan(player))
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
    }

    public Item getHelmet()
    {
        return ironManHelmet;
    }

    public Item getChestplate()
    {
        return ironManChest;
    }

    public Item getLeggings()
    {
        return ironManLegs;
    }

    public Item getBoots()
    {
        return ironManBoots;
    }

    /**
     * Each setter stores the item into the shared static field and returns the same item, so every
     * instance's getter sees the change.
     */
    public Item setHelmetItem(Item item)
    {
        ironManHelmet = item;
        return ironManHelmet;
    }

    public Item setChestItem(Item item)
    {
        ironManChest = item;
        return ironManChest;
    }

    public Item setLegsItem(Item item)
    {
        ironManLegs = item;
        return ironManLegs;
    }

    public Item setBootsItem(Item item)
    {
        ironManBoots = item;
        return ironManBoots;
    }

    public int getCost()
    {
        return 34000;
    }

    /**
     * Builds a fresh list of crafting materials on each call. The first three entries read
     * UnderArmor's static items as they are at that moment. The three-argument ItemStack
     * constructors give a count and a damage value: for example, 36 gold-titanium alloy with
     * damage 1, and 12 with damage 2.
     */
    public List<ItemStack> getMaterials()
    {
        List<ItemStack> materials = Lists.newArrayList();
        materials.add(new ItemStack(UnderArmor.ironManChest, 1));
        materials.add(new ItemStack(UnderArmor.ironManLegs, 1));
        materials.add(new ItemStack(UnderArmor.ironManBoots, 1));
        materials.add(new ItemStack(RegisterItemsSuperHeroes.vibraniumArcReactor, 1));
        materials.add(new ItemStack(RegisterItemsSuperHeroes.goldTitaniumAlloy, 36, 1));
        materials.add(new ItemStack(RegisterItemsSuperHeroes.goldTitaniumAlloy, 12, 2));
        materials.add(new ItemStack(RegisterItems.ironPlate, 25));
        materials.add(new ItemStack(Blocks.field_150397_co, 2, 0));
        materials.add(new ItemStack(RegisterItemsSuperHeroes.starkTech, 200));
        materials.add(new ItemStack(RegisterItems.silicon, 25));
        materials.add(new ItemStack(RegisterItems.titaniumIngot, 8));
        materials.add(new ItemStack(RegisterItems.rocket, 2));
        materials.add(new ItemStack(RegisterItems.bullet, 64));
        return materials;
    }

    /**
     * Builds the tooltip lines in display order. Labels are bold and then reset, empty strings act
     * as spacers, and the ability names come from the getters below so the tooltip stays in step
     * with them.
     */
    public ArrayList generatePowersTag()
    {
        ArrayList<String> powers = new ArrayList<String>();
        powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + getAlias());
        powers.add(LegendsChatFormat.bold + "Class: " + LegendsChatFormat.reset + "Healer");
        powers.add(LegendsChatFormat.bold + "Armor Class: " + LegendsChatFormat.reset + "Advanced");
        powers.add(LegendsChatFormat.bold + "Type: " + LegendsChatFormat.reset + "None");
        powers.add(LegendsChatFormat.bold + "Predecessor: " + LegendsChatFormat.reset + "None (Base)");
        powers.add(LegendsChatFormat.bold + "Successor: " + LegendsChatFormat.reset + "Mark 13");
        powers.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + "20");
        powers.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + "20");
        powers.add(LegendsChatFormat.bold + "Jump Boost: " + LegendsChatFormat.reset + "1");
        powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "5");
        powers.add(LegendsChatFormat.bold + "Fire Resistance: " + LegendsChatFormat.reset + "1");
        powers.add(LegendsChatFormat.bold + "Flight: " + LegendsChatFormat.reset + "5");
        powers.add(LegendsChatFormat.bold + "Bulletproof");
        powers.add(LegendsChatFormat.bold + "Enhanced Vision");
        powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + getAbility1());
        powers.add("- Requires at least 10% energy");
        powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + getAbility2());
        powers.add("- Requires at least 20% energy");
        powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + getAbility3());
        powers.add("- Requires at least 50% energy");
        powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + getAbility4());
        powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + getAbility5());
        powers.add("- Shoulder-Guns");
        powers.add("- Dual-Rockets");
        powers.add("- Flares");
        powers.add("- Donning");
        powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + getEquipAbility());
        powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + getUtilityAbility());
        powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + getSpecialAbility());
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Special Description:");
        powers.add("The armor activates stored explosive");
        powers.add("micro projectiles that lock on to enemies.");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "System Diagnostics:");
        powers.add("- Energy Efficiency: Medium");
        powers.add("- Flight Drainage: Medium");
        powers.add("- Repulsor Drain: 0.25%");
        powers.add("- Unibeam Drain: 50%");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Changelog:");
        powers.add("Mark 10 marks the first of its kind, the");
        powers.add("next generation of armors. It is able to");
        powers.add("reach higher altitudes than all previous");
        powers.add("armors and has a faster flight speed. Its");
        powers.add("strength and durability surpases all");
        powers.add("before as well. Due to this, electrical");
        powers.add("malfunctions have become even less of an");
        powers.add("issue. It does lack any form of laser");
        powers.add("weapon though.");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Immunities:");
        powers.add("- Bleeding");
        powers.add("- Fear Toxin");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Weaknesses:");
        // This weakness list matches getWeaknesses: the EMP effect, plus the deep-water and 500
        // altitude tests inside isInUnsuitableEnvironment.
        powers.add("- EMP");
        powers.add("- Water");
        powers.add("- Electrical Malfunctions");
        powers.add("- Altitudes higher than 500");
        return powers;
    }

    /**
     * generatePowersTag reads these display names for its Ability, Equip, Utility and Special
     * lines.
     */
    public String getAbility1()
    {
        return "Repulsor (V3)";
    }

    public String getAbility2()
    {
        return "Secondary Repulsor";
    }

    public String getAbility3()
    {
        return "Unibeam (V3)";
    }

    public String getAbility4()
    {
        return "Use Weapon";
    }

    public String getAbility5()
    {
        return "Select Weapon";
    }

    public String getEquipAbility()
    {
        return "J.A.R.V.I.S";
    }

    public String getUtilityAbility()
    {
        return "Helmet";
    }

    public String getSpecialAbility()
    {
        return "Micro Projectiles";
    }
}
