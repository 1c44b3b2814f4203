/*
 * Defines one armor suit: its fixed stats and textures, the client HUD it draws, and the per-tick
 * logic behind its eight abilities. Each ability keeps two integers in the NBT compound of the
 * stack returned by player.func_82169_q(2): a run counter that climbs to its MaxTime while the
 * effect plays, and a cooldown counter that climbs to its CooldownMaxTime. The trigger methods
 * (suitAbility1 and the rest) only reset these counters and record the pressed ability under
 * "CurrentAbility". onArmorTick then advances them, fires effects while a run counter is below its
 * maximum, and writes them back. setTags seeds the compound once, renderAbilityStatus turns the
 * same counters into bars, and renderHelmetOverlay reads "Energy" and the helmet stage to pick HUD
 * layers.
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
 * Suit class that adds its own constants, item slots and per-tick ability logic to the shared
 * behaviour of its IronMan parent, plus the IJarvis and IHeatVision hooks.
 */
public class Mark14 extends IronMan implements IJarvis, IHeatVision
{

    /**
     * Static, so every instance shares these four armor items; the set*Item methods below write
     * them and the get* methods read them back, and each holds null until something assigns it.
     */
    public static Item ironManHelmet;
    public static Item ironManChest;
    public static Item ironManLegs;
    public static Item ironManBoots;

    //////ABILITIES & COOLDOWNS/////

    //Ability 1 - Repulsor (V3)
    private int ability1MaxTime = 10;
    /**
     * Each pair gives how many armor-tick calls a run lasts (MaxTime) and how high the cooldown
     * counter must climb before the ability can be triggered again (CooldownMaxTime). setTags
     * stores both at their maximum, so a fresh suit starts idle and ready. The repulsor runs for
     * 10 calls and is ready again 50 counts after its last trigger.
     */
    private int ability1CooldownMaxTime = 50;

    //Ability 2 - Secondary Repulsor
    private int ability2MaxTime = 10;
    /**
     * Secondary repulsor: a 10-call run, ready again once its cooldown counter climbs back to 100.
     */
    private int ability2CooldownMaxTime = 100;

    //Ability 3 - Unibeam (V3)
    private int ability3MaxTime = 10;
    /**
     * Unibeam: the same 10-call run with a 500-count cooldown; suitAbility3 also refuses to
     * trigger below 500 energy.
     */
    private int ability3CooldownMaxTime = 500;

    //Ability 4 - Use Weapon
    private int ability4MaxTime = 4;
    /**
     * Weapon use runs only 4 calls, handing the run counter values 0 to 3 to the arsenal handler.
     */
    private int ability4CooldownMaxTime = 200;

    //Ability 5 - Select Weapon
    private int ability5MaxTime = 1;
    /**
     * Weapon selection has a 1-call run with no effect in onArmorTick; the cycling happens
     * directly in suitAbility5, which ignores this cooldown.
     */
    private int ability5CooldownMaxTime = 30;

    //Equip Ability
    private int equipAbilityMaxTime = 1;
    /**
     * Equip runs for a single call, in which jarvisAssist is invoked once.
     */
    private int equipAbilityCooldownMaxTime = 10;

    //Utility Ability
    private int utilityAbilityMaxTime = 1;
    /**
     * The helmet toggle happens at trigger time in utilityAbility; this 10-count cooldown only
     * limits how often it can flip.
     */
    private int utilityAbilityCooldownMaxTime = 10;

    //Special Ability
    private int specialAbilityMaxTime = 50;
    /**
     * The special beam runs 50 calls but fires only on calls where getTicks is a multiple of 5,
     * and it needs 1000 counts to recharge; renderAbilityStatus scales the special bar by this
     * maximum.
     */
    private int specialAbilityCooldownMaxTime = 1000;

    /////ENERGY & RECHARGE/////
    private int energyMax = 1000;
    /**
     * energyMax is the starting "Energy" written by setTags and the top of the 100-wide bands that
     * pick the energy bar texture in renderHelmetOverlay.
     */
    private int rechargeMax = 1000;

    ///TAGS////
    private String gadget2Tag = "Missile2";
    /**
     * Values stored under "CurrentGadget": suitAbility5 cycles between these two,
     * renderAbilityStatus picks an icon from them, and onArmorTick passes the current one to the
     * arsenal handler for ability 4.
     */
    private String gadget5Tag = "Donning";

    //Data

    @Override
    public int getIndex()
    {
        // Also builds this suit's texture paths in getArmorIconName, giving the folder and file
        // prefix "mark14".
        return 14;
    }

    @Override
    public int getTier()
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
        // Builds a new SuitInfo on every call from the shared durability and defense constants.
        return new SuitInfo(LegendsDurability.highDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
    }

    @Override
    public String getRoleType(EntityPlayer player)
    {
        // generatePowersTag prints a hard-coded "Healer" for the class line, so keep the two in
        // step.
        return LegendsRoleType.class_Healer;
    }

    @Override
    public Color getHeatVisionColor(EntityPlayer player)
    {
        // Heat-vision colour, the same for every player.
        return Color.RED;
    }

    /**
     * Picks the texture for one piece of this suit from its armor slot, how worn the stack is, and
     * what kind of entity wears it.
     */
    @Override
    public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity)
    {
        // Leggings use texture layer 2; every other piece uses layer 1.
        int layer = onArmorType == ArmorType.LEGGINGS ? 2 : 1;
        // Wear tier by integer division: above half plus a quarter of func_77958_k() gives 2,
        // above half gives 1, and anything else gives 0. With func_77958_k() = 100 the thresholds
        // are 75 and 50, so 80 gives 2, 60 gives 1 and exactly 50 gives 0.
        int damageAmount = stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4 ? 2 : stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0;

        // For a layer-1 piece at tier 2 this resolves to
        // "sum:textures/models/armors/ironman/mark14/mark14_1_2.png".
        String defaultTexture = "sum:textures/models/armors/ironman/mark" + getIndex() + "/mark" + getIndex() + "_" + layer + "_" + damageAmount + ".png";
        // The solid variant ignores wear, so its file name has "solid" where the tier would be.
        String solidTexture = "sum:textures/models/armors/ironman/mark" + getIndex() + "/mark" + getIndex() + "_" + layer + "_solid.png";

        // Players always get the wear-dependent texture.
        if (entity instanceof EntityPlayer)
            return defaultTexture;
        else if (entity instanceof EntityStand)
        {
            // On an armor stand only the helmet switches to the solid texture; the other pieces
            // still show wear.
            if (onArmorType == ArmorType.HELMET)
                return solidTexture;
            else
                return defaultTexture;
        }

        // Any other wearer gets null.
        return null;
    }

    @Override
    public int getModelID(EntityLivingBase entity)
    {
        // Fixed model identifier, the same for every wearer.
        return 134;
    }

    @Override
    public Vec3 getRepulsorColor(EntityPlayer player)
    {
        // The hex helper parses this string into a Vec3 on each call.
        return LegendsRenderHelper.getColorFromHex("FFA500");
    }

    /**
     * Seeds a stack's NBT with every counter at its maximum, so each ability starts idle (run
     * finished) and ready (cooldown full). The whole body is skipped once func_77942_o() is true,
     * which is why onArmorTick can call this on every tick without wiping the live counters.
     */
    @Override
    public void setTags(ItemStack itemstack, EntityPlayer player, World world)
    {
        if (!itemstack.func_77942_o())
        {
            super.setTags(itemstack, player, world);

            NBTTagCompound tagCompound = new NBTTagCompound();

            itemstack.func_77982_d(tagCompound);

            // A run counter at MaxTime means no run is in progress, and a cooldown at
            // CooldownMaxTime means the first press is accepted at once and resets both counters.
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

            // An empty CurrentAbility matches no branch in renderAbilityStatus, so no ability bar
            // appears until a trigger method records one.
            itemstack.func_77978_p().func_74778_a("CurrentAbility", "");

            // Energy starts at the full 1000, which renderHelmetOverlay shows as the top band
            // until it drops to 900 or below.
            itemstack.func_77978_p().func_74768_a("Powered", 0);
            itemstack.func_77978_p().func_74768_a("Energy", energyMax);
            itemstack.func_77978_p().func_74768_a("Recharge", 0);
        }
    }

    /**
     * Draws a bar for the current ability's cooldown, the special bar above it and, at helmet
     * stage 0, the icon of the selected gadget, all from the compound of the func_82169_q(2)
     * stack.
     */
    @Override
    @SideOnly(Side.CLIENT)
    public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY)
    {
        ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");
        ResourceLocation gadgetsTexture = new ResourceLocation("sum", "textures/gui/ironman/gadgetsicon.png");
        // Both lengths stay 0 unless set below, which draws zero-height bars.
        int length = 0;
        int length2 = 0;

        // Nothing is drawn unless the suit check passes and the stack reports a compound through
        // func_77942_o().
        if (SuitCheckerHelper.isWearingIronMan(player) && player.func_82169_q(2).func_77942_o())
        {
            /////////////INTEGERS/////////////
            int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
            int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
            int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
            int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
            int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
            int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
            int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
            int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);

            // Each cooldown is first scaled to the range 0 to 55 as a float fraction and then
            // truncated. For ability 1 with its counter at 25 of 50: 25 / 50 * 55 = 27.5, which
            // truncates to 27.
            int ability1 = (int) ((float) ability1Cooldown / (float) ability1CooldownMaxTime * 55.0F);
            int ability2 = (int) ((float) ability2Cooldown / (float) ability2CooldownMaxTime * 55.0F);
            int ability3 = (int) ((float) ability3Cooldown / (float) ability3CooldownMaxTime * 55.0F);
            int ability4 = (int) ((float) ability4Cooldown / (float) ability4CooldownMaxTime * 55.0F);
            int ability5 = (int) ((float) ability5Cooldown / (float) ability5CooldownMaxTime * 55.0F);
            int equipAbility = (int) ((float) equipAbilityCooldown / (float) equipAbilityCooldownMaxTime * 55.0F);
            int utilityAbility = (int) ((float) utilityAbilityCooldown / (float) utilityAbilityCooldownMaxTime * 55.0F);
            // The special cooldown uses a 0-to-8 scale instead: 500 of 1000 gives 4, and only the
            // full 1000 gives 8, because 999 gives 7.992, which truncates to 7.
            int specialAbility = (int) ((float) specialAbilityCooldown / (float) specialAbilityCooldownMaxTime * 8.0F);

            // The pixel length is the scaled value times 0.9, truncated, so the example 27 becomes
            // 24 and a full 55 becomes 49. The special tag is tested in this first branch, so when
            // the special is current the bar shows ability 1's cooldown; an empty or unlisted
            // CurrentAbility leaves length at 0.
            if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability1CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
                length = (int) (ability1 / 100.0F * 90.0F);
            else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability2CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
                length = (int) (ability2 / 100.0F * 90.0F);
            else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability3CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
                length = (int) (ability3 / 100.0F * 90.0F);
            else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability4CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
                length = (int) (ability4 / 100.0F * 90.0F);
            else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability5CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
                length = (int) (ability5 / 100.0F * 90.0F);
            else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(equipAbilityCooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
                length = (int) (equipAbility / 100.0F * 90.0F);
            else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(utilityAbilityCooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
                length = (int) (utilityAbility / 100.0F * 90.0F);

            // The full special value 8 becomes 7.2, which truncates to 7, so the length is 7 only
            // when the special is completely recharged; a value of 4 gives 3.
            length2 = (int) (specialAbility / 100.0F * 90.0F);

            // The gadget icon shows only at helmet stage 0, and only for the two known gadget
            // tags.
            if (PlayerHelper.getHelmetStage(player) == 0)
            {
                if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget2Tag))
                {
                    gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
                    // Both icons are 18 by 14 texels from the gadgets sheet, the rocket one at u =
                    // 18 and the donning one at u = 74, drawn up and to the left of posX/posY.
                    gui.func_73729_b(posX - 17, posY - 18, 18, 0, 18, 14);
                } else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget5Tag))
                {
                    gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
                    gui.func_73729_b(posX - 18, posY - 18, 74, 0, 18, 14);
                }
            }

            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            // The bar grows upward: its top is posY - 8 - length and its height is length, so the
            // bottom edge stays at posY - 8. The class colour constant is passed as the texture u
            // offset.
            gui.func_73729_b(posX + 13, posY - 8 - length, ClassColors.blue, 6, 3, length);

            GL11.glPushMatrix();

            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            // Green only at the full length of 7 traced above; any partial recharge draws red.
            if (length2 == 7)
            {
                // Based 53 pixels higher than the ability bar, with the same grow-upward layout.
                gui.func_73729_b(posX + 13, posY - 61 - length2, ClassColors.green, 6, 3, length2);
            } else
            {
                gui.func_73729_b(posX + 13, posY - 61 - length2, ClassColors.red, 6, 3, length2);
            }

            GL11.glPopMatrix();
        }
    }

    /**
     * At helmet stage 0, draws full-screen HUD layers over the view: the base frame, target
     * read-outs with their panel, the energy bar, and at most one warning, either low health or
     * environment.
     */
    @Override
    @SideOnly(Side.CLIENT)
    public void renderHelmetOverlay(ItemStack itemstack, EntityPlayer player, ScaledResolution resolution, float partialTicks, boolean hasScreen, int mouseX, int mouseY)
    {
        // Without a stack from func_82169_q(3), nothing is drawn.
        if (player.func_82169_q(3) != null)
        {
            if (PlayerHelper.getHelmetStage(player) == 0)
            {
                // Every layer uses the same set-up: source-alpha blending on, and depth test,
                // alpha test and depth writes off, so the quad covers the scene regardless of
                // depth. The block after each quad switches these back, so the rest of the frame
                // renders with depth testing again.
                GL11.glPushMatrix();
                GL11.glEnable(GL11.GL_BLEND);
                GL11.glClearDepth(1.0D);
                GL11.glDisable(GL11.GL_DEPTH_TEST);
                GL11.glDisable(GL11.GL_ALPHA_TEST);
                GL11.glDepthMask(false);
                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                GL11.glColor4f(1F, 1F, 1F, 1F);
                Minecraft.func_71410_x().field_71446_o.func_110577_a(defaultHud);

                // This one tessellator is reused for every later quad in this method.
                Tessellator tessellator = Tessellator.field_78398_a;
                tessellator.func_78382_b();
                // One screen-sized quad with corners from (0, 0) to (func_78326_a(),
                // func_78328_b()) of the scaled resolution and texture coordinates from 0 to 1, so
                // the whole texture stretches across the screen.
                tessellator.func_78374_a(0.0D, (double) resolution.func_78328_b(), -90.0D, 0.0D, 1.0D);
                tessellator.func_78374_a((double) resolution.func_78326_a(), (double) resolution.func_78328_b(), -90.0D, 1.0D, 1.0D);
                tessellator.func_78374_a((double) resolution.func_78326_a(), 0.0D, -90.0D, 1.0D, 0.0D);
                tessellator.func_78374_a(0.0D, 0.0D, -90.0D, 0.0D, 0.0D);
                tessellator.func_78381_a();

                GL11.glDepthMask(true);
                GL11.glEnable(GL11.GL_DEPTH_TEST);
                GL11.glEnable(GL11.GL_ALPHA_TEST);
                GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                GL11.glDisable(GL11.GL_BLEND);
                GL11.glPopMatrix();

                // The target read-outs and info panel are skipped while the tracking ability is
                // active; the energy and warning layers below still draw.
                if (!AbilityHelper.isAbilityActive(player, Ability.tracking))
                {
                    Minecraft mc = Minecraft.func_71410_x();

                    double width = resolution.func_78326_a();
                    double height = resolution.func_78328_b();

                    //Info

                    int x = (int) (width / 45) + 10;
                    // The text anchor scales with the scaled screen: at 480 by 270 it sits at x =
                    // 10 (480 / 45 = 10.67, truncated) + 10 = 20, and y = 270 / 16 = 16 after
                    // truncation.
                    int y = (int) (height / 16);

                    int color = Color.CYAN.getRGB();

                    // Telescopic vision raises the look-up range from 30 to 70.
                    Entity target = LegendsHelper.getTarget(player, AbilityHelper.isAbilityActive(player, Ability.telescopicVision) ? 70 : 30);

                    // Each read-out line appears only when its value is present, stacked 10 pixels
                    // apart starting 5 below the anchor.
                    String identity = "Identified: " + LegendsHelper.getTargetName(player, target);
                    if (LegendsHelper.getTargetName(player, target) != "")
                        mc.field_71466_p.func_78276_b(identity, x, y + 5, color);

                    String health = "Health: " + LegendsHelper.getTargetHealth(player, target);
                    // A health or distance of zero hides that line.
                    if (LegendsHelper.getTargetHealth(player, target) > 0)
                        mc.field_71466_p.func_78276_b(health, x, y + 15, color);

                    String distance = "Distance: " + LegendsHelper.getTargetDistance(player, target);
                    if (LegendsHelper.getTargetDistance(player, target) > 0)
                        mc.field_71466_p.func_78276_b(distance, x, y + 25, color);

                    mc.field_71424_I.func_76319_b();

                    // The info panel is drawn only when a target was found, after the text.
                    if (target != null)
                    {
                        GL11.glPushMatrix();
                        GL11.glEnable(GL11.GL_BLEND);
                        GL11.glClearDepth(1.0D);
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
                        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                        GL11.glDisable(GL11.GL_BLEND);
                        GL11.glPopMatrix();
                    }
                }

                // The energy and vitals layers need the suit check, a compound on the
                // func_82169_q(2) stack and an "Energy" key.
                if (SuitCheckerHelper.isWearingIronMan(player) && player.func_82169_q(2).func_77942_o() && player.func_82169_q(2).func_77978_p().func_74764_b("Energy"))
                {
                    double energy = player.func_82169_q(2).func_77978_p().func_74769_h("Energy");

                    //Energy

                    GL11.glPushMatrix();
                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glClearDepth(1.0D);
                    GL11.glDisable(GL11.GL_DEPTH_TEST);
                    GL11.glDisable(GL11.GL_ALPHA_TEST);
                    GL11.glDepthMask(false);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    GL11.glColor4f(1F, 1F, 1F, 1F);

                    // Bands are 100 wide and include their upper bound: 1000 down to 901 picks
                    // energyBar10, 850 picks energyBar9, 100 picks energyBar1, and 0 or below
                    // picks energyBar0.
                    if (energy > 900)
                    {
                        Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar10);
                    } else if (energy <= 900 && energy > 800)
                    {
                        Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar9);
                    } else if (energy <= 800 && energy > 700)
                    {
                        Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar8);
                    } else if (energy <= 700 && energy > 600)
                    {
                        Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar7);
                    } else if (energy <= 600 && energy > 500)
                    {
                        Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar6);
                    } else if (energy <= 500 && energy > 400)
                    {
                        Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar5);
                    } else if (energy <= 400 && energy > 300)
                    {
                        Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar4);
                    } else if (energy <= 300 && energy > 200)
                    {
                        Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar3);
                    } else if (energy <= 200 && energy > 100)
                    {
                        Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar2);
                    } else if (energy <= 100 && energy > 0)
                    {
                        Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar1);
                    } else
                    {
                        Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar0);
                    }

                    tessellator.func_78382_b();
                    // The energy quad is placed at z = 90, where the other layers use -90.
                    tessellator.func_78374_a(0.0D, (double) resolution.func_78328_b(), 90.0D, 0.0D, 1.0D);
                    tessellator.func_78374_a((double) resolution.func_78326_a(), (double) resolution.func_78328_b(), 90.0D, 1.0D, 1.0D);
                    tessellator.func_78374_a((double) resolution.func_78326_a(), 0.0D, 90.0D, 1.0D, 0.0D);
                    tessellator.func_78374_a(0.0D, 0.0D, 90.0D, 0.0D, 0.0D);
                    tessellator.func_78381_a();

                    GL11.glDepthMask(true);
                    GL11.glEnable(GL11.GL_DEPTH_TEST);
                    GL11.glEnable(GL11.GL_ALPHA_TEST);
                    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                    GL11.glDisable(GL11.GL_BLEND);
                    GL11.glPopMatrix();

                    //Vitals

                    if (player.func_110143_aJ() < 4.0F)
                    {
                        // Health from func_110143_aJ() below 4 shows the vitals layer; because the
                        // environment warning is in the else branch, low health takes priority.
                        GL11.glPushMatrix();
                        GL11.glEnable(GL11.GL_BLEND);
                        GL11.glClearDepth(1.0D);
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
                        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                        GL11.glDisable(GL11.GL_BLEND);
                        GL11.glPopMatrix();
                    } else if (isInUnsuitableEnvironment(player))
                    {
                        // Environment warning for deep water or above the altitude cap, shown only
                        // when health is not low.
                        GL11.glPushMatrix();
                        GL11.glEnable(GL11.GL_BLEND);
                        GL11.glClearDepth(1.0D);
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
                        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                        GL11.glDisable(GL11.GL_BLEND);
                        GL11.glPopMatrix();
                    }
                }
            }
        }
    }

    /**
     * Per-tick driver. It runs the parent tick and seeds tags, then, for the func_82169_q(2) stack
     * only, advances every ability's counters and fires their effects. The stat, immunity and
     * weakness calls at the end run on every call that passes the outer check.
     */
    @Override
    public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack)
    {
        // The parent tick runs first, even when the suit check below fails.
        super.onArmorTick(onArmorType, player, world, logical, slot, itemStack);

        if (SuitCheckerHelper.isWearingIronMan(player) && LegendsHelper.canUseArmor(player))
        {
            // A no-op after the first seeding, so the reads below always find every key.
            setTags(itemStack, player, world);

            // Identity comparison: only the exact stack instance from func_82169_q(2) advances the
            // timers, so stacks passed in for other slots skip this block.
            if (itemStack == player.func_82169_q(2))
            {
                /////////////INTEGERS/////////////
                int ability1 = itemStack.func_77978_p().func_74762_e(ability1Tag);
                // Every counter is copied into a local, changed in the blocks below and written
                // back together at the end of this block.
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

                // Cooldown counters climb one step per call only when world.field_72995_K is
                // false, and energy upkeep runs on that same branch; the run counters below
                // advance on both branches.
                if (!world.field_72995_K)
                {
                    //////COOLDOWNS//////
                    if (ability1Cooldown < ability1CooldownMaxTime)
                        ++ability1Cooldown;
                    // Capped: a counter at its maximum stays there, and that is the ready state
                    // the trigger methods test with >=.
                    if (ability2Cooldown < ability2CooldownMaxTime)
                        ++ability2Cooldown;
                    if (ability3Cooldown < ability3CooldownMaxTime)
                        ++ability3Cooldown;
                    if (ability4Cooldown < ability4CooldownMaxTime)
                        ++ability4Cooldown;
                    if (ability5Cooldown < ability5CooldownMaxTime)
                        ++ability5Cooldown;
                    if (equipAbilityCooldown < equipAbilityCooldownMaxTime)
                        ++equipAbilityCooldown;
                    if (utilityAbilityCooldown < utilityAbilityCooldownMaxTime)
                        ++utilityAbilityCooldown;
                    if (specialAbilityCooldown < specialAbilityCooldownMaxTime)
                        ++specialAbilityCooldown;

                    // Energy upkeep is told whether the suit is powered and whether the
                    // surroundings are unsuitable.
                    IronMan.energyManagement(player, itemStack, 2, 10, isPowered(player), isInUnsuitableEnvironment(player));
                }

                // Run phase of ability 1. A trigger sets both counters to 0; on the next advancing
                // call the cooldown becomes 1, so the sound plays. Calls with cooldown 6 to 10
                // fire the repulsor, five shots in all. The run ends after 10 calls whether or not
                // anything fired.
                if (ability1 < ability1MaxTime)
                {
                    LegendsHelper.getTarget(player, 50);

                    // Energy is checked on every call, not only at trigger time; at 90 or below
                    // the run still counts down but fires nothing.
                    if (PlayerHelper.hasCurrentAbility(player) && IronMan.getEnergy(player, itemStack) > 90)
                    {
                        if (ability1Cooldown <= 1)
                            player.field_70170_p.func_72956_a(player, "sum:repulsor", 1.0F, 1.0F);
                        if (ability1Cooldown > 5)
                        {
                            PowersHandler.repulsor(player, 10, 0, true, ability1Cooldown, false);

                            // The drain happens only at cooldown 10, the last call of a 10-call
                            // run, so each run costs 2 energy once.
                            if (ability1Cooldown > 9)
                                IronMan.consumeEnergy(player, itemStack, 2);
                        }
                    }

                    ++ability1;
                }

                // The secondary repulsor follows the same timeline, needs at least 100 energy,
                // plays a louder sound and drains 5 energy at cooldown 10.
                if (ability2 < ability2MaxTime)
                {
                    LegendsHelper.getTarget(player, 50);

                    if (PlayerHelper.hasCurrentAbility(player) && IronMan.getEnergy(player, itemStack) >= 100)
                    {
                        if (ability2Cooldown <= 1)
                            player.field_70170_p.func_72956_a(player, "sum:repulsor", 2.0F, 1.0F);
                        if (ability2Cooldown > 5)
                        {
                            PowersHandler.secondaryRepulsor(player, 20, 1, true, ability2Cooldown, false);

                            if (ability2Cooldown > 9)
                                IronMan.consumeEnergy(player, itemStack, 5);
                        }
                    }

                    ++ability2;
                }

                // Unibeam: needs at least 500 energy on each call and drains 500 on the call where
                // the cooldown is 10.
                if (ability3 < ability3MaxTime)
                {
                    LegendsHelper.getTarget(player, 50);

                    if (PlayerHelper.hasCurrentAbility(player) && IronMan.getEnergy(player, itemStack) >= 500)
                    {
                        if (ability3Cooldown <= 1)
                            player.field_70170_p.func_72956_a(player, "sum:repulsor", 2.0F, 1.0F);
                        if (ability3Cooldown > 5)
                        {
                            PowersHandler.unibeam(player, 30, 8, true, ability3Cooldown);

                            if (ability3Cooldown > 9)
                                IronMan.consumeEnergy(player, itemStack, 500);
                        }
                    }

                    ++ability3;
                }

                // The power-down sound plays when the unibeam cooldown equals 40, which on the
                // advancing branch is 30 calls after its 10-call run ends; otherwise the counter
                // sits at 500.
                if (ability3Cooldown == 40)
                {
                    player.field_70170_p.func_72956_a(player, "sum:unibeampowerdown", 1.0F, 1.0F);
                }

                // Each of the 4 calls passes the selected gadget and the run counter (0 to 3) to
                // the arsenal handler; suitAbility4 fills an empty gadget with the rocket tag
                // before it starts a run.
                if (ability4 < ability4MaxTime)
                {
                    if (PlayerHelper.hasCurrentAbility(player))
                        PowersHandler.ironManArsenal(player, player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget"), ability4);

                    ++ability4;
                }

                // Selection has no per-tick work; its counter just returns to the maximum.
                if (ability5 < ability5MaxTime)
                {
                    ++ability5;
                }

                // A single call, so jarvisAssist runs once per trigger.
                if (equipAbility < equipAbilityMaxTime)
                {
                    if (PlayerHelper.hasCurrentAbility(player))
                        jarvisAssist(player);

                    ++equipAbility;
                }

                // The utility toggle already happened in utilityAbility; here the counter only
                // finishes.
                if (utilityAbility < utilityAbilityMaxTime)
                {
                    ++utilityAbility;
                }

                // Special beam: a 50-call run with a sound at the start and no energy check. From
                // cooldown 6 onward a beam fires only on calls where getTicks is a multiple of 5;
                // if getTicks advances by one per call, the 45 eligible calls give 9 beams. From
                // cooldown 10 onward, each beam also drains 5 energy.
                if (specialAbility < specialAbilityMaxTime)
                {
                    LegendsHelper.getTarget(player, 50);

                    if (PlayerHelper.hasCurrentAbility(player))
                    {
                        if (specialAbilityCooldown <= 1)
                            player.field_70170_p.func_72956_a(player, "sum:repulsor", 1.0F, 1.0F);
                        if (specialAbilityCooldown > 5)
                        {
                            if (LegendsHelper.getTicks(player) % 5 == 0)
                            {
                                // The run counter, not the cooldown, is what this beam receives.
                                PowersHandler.repulsorBeam(player, 20, 14, false, specialAbility);

                                if (specialAbilityCooldown > 9)
                                    IronMan.consumeEnergy(player, itemStack, 5);
                            }
                        }

                        // Using the special clears the cloak effect on every call of its run.
                        AbilityHelper.removeEffect(player, Ability.cloak);
                    }

                    ++specialAbility;
                }

                //////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

                ////////SET NEW INTEGERS////////

                itemStack.func_77978_p().func_74768_a(ability1Tag, ability1);
                // The counters live only in these NBT keys, so these writes are what make the
                // changes above persist.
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

                //////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
            }

            //STATS//

            LegendsAbilities.strength(player, 20);
            // Stats are reapplied on every qualifying call; the same figures are typed into
            // generatePowersTag and must be edited there by hand if they change here.
            LegendsAbilities.speed(player, 5, -1);
            LegendsAbilities.jumpBoost(player, 1);

            LegendsAbilities.fortitude(player, 4);

            LegendsAbilities.fireResistance(player, 1);

            // Flight level 7, given the powered state and the func_82169_q(2) stack.
            flight1(player, 7, isPowered(player), player.func_82169_q(2));

            LegendsAbilities.bulletProof(player);

            // Enhanced vision only at helmet stage 0, the same stage at which the HUD is drawn.
            if(PlayerHelper.getHelmetStage(player) == 0)
            LegendsAbilities.enhancedVision(player);

            //////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

            LegendsImmunities.bleeding(player);
            // Immunities and the EMP weakness match the Immunities and Weaknesses lines of the
            // tooltip.
            LegendsImmunities.fearToxin(player);

            LegendsWeaknesses.emp(player);

            // While powered, any weakness (EMP effect, deep water or high altitude) triggers a
            // malfunction on every call.
            if (isPowered(player))
                if (getWeaknesses(player))
                    IronMan.malfunction(player, 2);

            // Lightning aura first starts a powered cooldown of 10; while that cooldown is active,
            // a malfunction fires on calls where getTicks is a multiple of 1500.
            if (AbilityHelper.isAbilityActive(player, Ability.lightningAura))
            {
                if (!AbilityHelper.isAbilityActive(player, Ability.poweredCooldown))
                {
                    PowersHandler.poweredCooldown(player, 10);
                } else
                {
                    if (LegendsHelper.getTicks(player) % 1500 == 0)
                        IronMan.malfunction(player, 2);
                }
            }
        }
    }

    @Override
    public boolean getWeaknesses(EntityPlayer player)
    {
        // True under the EMP effect or in an unsuitable environment; onArmorTick uses it to decide
        // malfunctions.
        return player.func_70644_a(LegendsEffects.emp) || isInUnsuitableEnvironment(player);
    }

    /**
     * Shared by the weakness check, energy upkeep and the HUD warning: deep water, or the altitude
     * cap at 500.
     */
    private boolean isInUnsuitableEnvironment(EntityPlayer player)
    {
        return LegendsMathHelper.isInDeepWater(player) || LegendsMathHelper.altitudeCap(player, 500);
    }

    /**
     * Trigger for ability 1. Every press records the ability in "CurrentAbility" for the status
     * bar, but the counters are reset only when the cooldown is full: the run counter goes to 0 to
     * start a run, and the cooldown restarts only if the previous run had finished at run counter
     * 10.
     */
    @Override
    public void suitAbility1(EntityPlayer player)
    {
        if (SuitCheckerHelper.isWearingIronMan(player))
        {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);

            int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
            int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);

            // Pressing before the cooldown is full only changes which bar is shown.
            if (ability1Cooldown >= ability1CooldownMaxTime)
            {
                player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);
                // If the run had not reached its maximum, the cooldown stays full and the run
                // restarts without paying a new cooldown.
                if (ability1 == ability1MaxTime)
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
            }
        }
    }

    /**
     * Same trigger pattern for ability 2, gated by its 100-count cooldown.
     */
    @Override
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
                if (ability2 == ability2MaxTime)
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability2CooldownTag, 0);
            }
        }
    }

    /**
     * Unibeam trigger, which also needs at least 500 "Energy"; below that even CurrentAbility is
     * left alone, so the bar keeps showing the previous ability.
     */
    @Override
    public void suitAbility3(EntityPlayer player)
    {
        if (SuitCheckerHelper.isWearingIronMan(player))
        {
            if (player.func_82169_q(2).func_77978_p().func_74762_e("Energy") >= 500)
            {
                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability3CooldownTag);

                int ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(ability3Tag);
                int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);

                if (ability3Cooldown >= ability3CooldownMaxTime)
                {
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability3Tag, 0);
                    if (ability3 == ability3MaxTime)
                        player.func_82169_q(2).func_77978_p().func_74768_a(ability3CooldownTag, 0);
                }
            }
        }
    }

    /**
     * Weapon trigger: an empty gadget is filled with the rocket tag before the reset, so
     * onArmorTick has a gadget to pass on.
     */
    @Override
    public void suitAbility4(EntityPlayer player)
    {
        if (SuitCheckerHelper.isWearingIronMan(player))
        {
            if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(""))
                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget2Tag);

            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability4CooldownTag);

            int ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(ability4Tag);
            int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);

            if (ability4Cooldown >= ability4CooldownMaxTime)
            {
                player.func_82169_q(2).func_77978_p().func_74768_a(ability4Tag, 0);
                if (ability4 == ability4MaxTime)
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability4CooldownTag, 0);
            }
        }
    }

    /**
     * Cycles the gadget from empty to the rocket tag, then "Donning", then back to the rocket tag,
     * so later presses flip between the two; any other stored value is left unchanged. There is no
     * cooldown check, CurrentAbility is not touched, and nothing here resets the ability-5
     * counters.
     */
    @Override
    public void suitAbility5(EntityPlayer player)
    {
        if (SuitCheckerHelper.isWearingIronMan(player) && player.func_82169_q(2).func_77942_o())
        {
            if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(""))
            {
                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget2Tag);
            } else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget2Tag))
            {
                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget5Tag);
            } else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget5Tag))
            {
                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget2Tag);
            }
        }
    }

    /**
     * Equip trigger with the same pattern; its one-call run is what invokes jarvisAssist.
     */
    @Override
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
                if (equipAbility == equipAbilityMaxTime)
                    player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityCooldownTag, 0);
            }
        }
    }

    /**
     * Utility trigger. The helmet toggle is done here, not in onArmorTick, and only when the
     * cooldown allows a reset.
     */
    @Override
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
                if (utilityAbility == utilityAbilityMaxTime)
                    player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 0);

                // From stage 0 the helmet moves to stage 1 with the opening sound; from any other
                // stage it moves to stage 4 with the closing sound.
                if (PlayerHelper.getHelmetStage(player) == 0)
                {
                    PowersHandler.toggleHelmet(player, true);
                    PowersHandler.helmetStage(player, 1);
                    player.field_70170_p.func_72956_a(player, "sum:ironmanhelmetopen", 2.0F, 1.0F);
                } else
                {
                    PowersHandler.toggleHelmet(player, false);
                    PowersHandler.helmetStage(player, 4);
                    player.field_70170_p.func_72956_a(player, "sum:ironmanhelmetclose", 2.0F, 1.0F);
                }
            }
        }
    }

    /**
     * Special trigger with the same pattern; a reset needs the cooldown at 1000.
     */
    @Override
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
                if (specialAbility == specialAbilityMaxTime)
                    player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityCooldownTag, 0);
            }
        }
    }

    @Override
    public Item getHelmet()
    {
        // Returns the shared static item, null if none was assigned.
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
        // Stores the item in the shared static field and returns it, so the caller can assign it
        // and keep the result in one expression.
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
        return 34250;
    }

    /**
     * Builds a fresh list on each call; the three-argument stacks set count and metadata.
     */
    @Override
    public List<ItemStack> getMaterials()
    {
        List<ItemStack> materials = Lists.newArrayList();

        // The three under-armor pieces are inputs to this suit.
        materials.add(new ItemStack(UnderArmor.ironManChest, 1));
        materials.add(new ItemStack(UnderArmor.ironManLegs, 1));
        materials.add(new ItemStack(UnderArmor.ironManBoots, 1));

        materials.add(new ItemStack(RegisterItemsSuperHeroes.vibraniumArcReactor, 1));

        // The same alloy item appears twice with different metadata: 44 of variant 6 and 20 of
        // variant 3.
        materials.add(new ItemStack(RegisterItemsSuperHeroes.goldTitaniumAlloy, 44, 6));
        materials.add(new ItemStack(RegisterItemsSuperHeroes.goldTitaniumAlloy, 20, 3));

        materials.add(new ItemStack(RegisterItems.ironPlate, 25));

        // Two of this block, metadata 0.
        materials.add(new ItemStack(Blocks.field_150397_co, 2, 0));

        materials.add(new ItemStack(RegisterItemsSuperHeroes.starkTech, 220));
        materials.add(new ItemStack(RegisterItems.silicon, 25));

        materials.add(new ItemStack(RegisterItems.rocket, 2));

        return materials;
    }

    /**
     * Builds the tooltip lines in display order; the bold and reset codes wrap each label, and
     * empty strings add blank lines.
     */
    @Override
    public ArrayList generatePowersTag()
    {
        ArrayList<String> powers = new ArrayList<String>();

        powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + this.getAlias());
        // Hard-coded to match getRoleType.
        powers.add(LegendsChatFormat.bold + "Class: " + LegendsChatFormat.reset + "Healer");
        powers.add(LegendsChatFormat.bold + "Armor Class: " + LegendsChatFormat.reset + "Advanced");
        powers.add(LegendsChatFormat.bold + "Type: " + LegendsChatFormat.reset + "Lightweight Prototype");
        powers.add(LegendsChatFormat.bold + "Predecessor: " + LegendsChatFormat.reset + "None");
        powers.add(LegendsChatFormat.bold + "Successor: " + LegendsChatFormat.reset + "Mark 41");
        // These figures are text only; the effective values come from the calls in onArmorTick.
        powers.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + "20");
        powers.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + "20");
        powers.add(LegendsChatFormat.bold + "Speed: " + LegendsChatFormat.reset + "5");
        powers.add(LegendsChatFormat.bold + "Jump Boost: " + LegendsChatFormat.reset + "1");
        powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "4");
        powers.add(LegendsChatFormat.bold + "Fire Resistance: " + LegendsChatFormat.reset + "1");
        powers.add(LegendsChatFormat.bold + "Flight: " + LegendsChatFormat.reset + "7");
        powers.add(LegendsChatFormat.bold + "Bulletproof");
        powers.add(LegendsChatFormat.bold + "Enhanced Vision");
        powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + this.getAbility1());
        // The percentages are text; onArmorTick compares raw energy out of 1000 against more than
        // 90, at least 100 and at least 500.
        powers.add("- Requires at least 10% energy");
        powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + this.getAbility2());
        powers.add("- Requires at least 20% energy");
        powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + this.getAbility3());
        powers.add("- Requires at least 50% energy");
        powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + this.getAbility4());
        powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + this.getAbility5());
        // These two lines correspond to the two gadget tags that suitAbility5 cycles.
        powers.add("- Dual-Rockets");
        powers.add("- Donning");
        powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + this.getEquipAbility());
        powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + this.getUtilityAbility());
        powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + this.getSpecialAbility());
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Special Description:");
        powers.add("Energy is allocated to the armor's");
        powers.add("repulsor systems, creating a more");
        powers.add("powerful beam.");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "System Diagnostics:");
        // The diagnostics lines are fixed text and are not computed from the drain values used in
        // onArmorTick.
        powers.add("- Energy Efficiency: Medium");
        powers.add("- Flight Drainage: Medium");
        powers.add("- Repulsor Drain: 0.25%");
        powers.add("- Unibeam Drain: 50%");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Changelog:");
        powers.add("Mark 14 focuses on speed, stripping away");
        powers.add("all nonessentials. It is faster than all");
        powers.add("its predecessors but is not suited for");
        powers.add("heavy combat.");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Immunities:");
        powers.add("- Bleeding");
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
    public String getAbility1()
    {
        // Each name returned by these methods is what generatePowersTag prints after its label.
        return "Repulsor (V3)";
    }

    @Override
    public String getAbility2()
    {
        return "Secondary Repulsor";
    }

    @Override
    public String getAbility3()
    {
        return "Unibeam (V3)";
    }

    @Override
    public String getAbility4()
    {
        return "Use Weapon";
    }

    @Override
    public String getAbility5()
    {
        return "Select Weapon";
    }

    @Override
    public String getEquipAbility()
    {
        return "J.A.R.V.I.S";
    }

    @Override
    public String getUtilityAbility()
    {
        return "Helmet";
    }

    @Override
    public String getSpecialAbility()
    {
        // Shown after the "Special" label, ahead of the special description lines.
        return "Repulsor Beam";
    }
}
