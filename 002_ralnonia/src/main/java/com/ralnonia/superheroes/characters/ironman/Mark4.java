/*
 * Defines one Iron Man suit variant as a subclass of IronMan: its shared armor items, fixed stats,
 * ability timings, HUD drawing and per-tick behaviour. All live suit state is kept in the tag
 * compound of the stack in armor slot 2. Each ability has a run counter and a cooldown counter
 * there, alongside CurrentAbility, CurrentGadget and Energy. The key handlers (suitAbility1 to 5,
 * equipAbility, utilityAbility, specialAbility) mostly just reset those counters. onArmorTick then
 * advances them and performs each effect while its run counter is below its maximum. The client
 * render methods read the same tags to draw cooldown bars, the gadget icon, the energy gauge and
 * warnings, so tag names and maxima must stay consistent across all three groups.
 */
package com.ralnonia.superheroes.characters.ironman;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsImmunities;
import com.ralnonia.legends.abilities.LegendsWeaknesses;
import com.ralnonia.legends.effects.LegendsEffects;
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
 * The equip ability's one-tick run calls jarvisAssist, and the class relies on the ability and
 * cooldown tag names it inherits from IronMan for every counter it reads or writes.
 */
public class Mark4 extends IronMan implements IJarvis {

    /**
     * These item references are static, so every Mark4 instance shares the same four armor pieces;
     * the set*Item methods assign them and the get* methods return them.
     */
    public static Item ironManHelmet;
    public static Item ironManChest;
    public static Item ironManLegs;
    public static Item ironManBoots;

    //Abilities
    private int ability1MaxTime = 10;
    /**
     * Each ability has a pair of limits. MaxTime is how many armor ticks its run counter counts up
     * before the effect stops. CooldownMaxTime is how far its cooldown counter must climb before
     * the trigger method will restart it. setTags seeds both counters at these maxima, and
     * renderAbilityStatus divides by the cooldown maxima, so a change here moves both the timing
     * and the bar scale.
     */
    private int ability1CooldownMaxTime = 50;
    private int ability2MaxTime = 10;
    private int ability2CooldownMaxTime = 100;
    private int ability3MaxTime = 10;
    private int ability3CooldownMaxTime = 500;
    private int ability4MaxTime = 4;
    private int ability4CooldownMaxTime = 100;
    private int ability5MaxTime = 1;
    private int ability5CooldownMaxTime = 30;
    private int equipAbilityMaxTime = 1;
    private int equipAbilityCooldownMaxTime = 10;
    private int utilityAbilityMaxTime = 1;
    private int utilityAbilityCooldownMaxTime = 10;
    private int specialAbilityMaxTime = 1;
    private int specialAbilityCooldownMaxTime = 1000;

    private int energyMax = 1000;
    private int rechargeMax = 1000;


    //Tags
    private String gadget1Tag = "ShoulderGun", gadget2Tag = "Rocket", gadget3Tag = "Flare";


    /**
     * The index is fixed at 4 and, like the tier below, does not depend on any state.
     */
    @Override
    public int getIndex()
    {
        return 4;
    }

    @Override
    public int getTier()
    {
        return 4;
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

    /**
     * Every wearer gets the healer role; generatePowersTag writes "Healer" as literal text, so
     * both must be changed together.
     */
    @Override
    public String getRoleType(EntityPlayer player)
    {
        return LegendsRoleType.class_Healer;
    }

    /**
     * The same model ID is returned whatever entity is passed in.
     */
    @Override
    public int getModelID(EntityLivingBase entity)
    {
        return 123;

    }

    @Override
    public Vec3 getRepulsorColor(EntityPlayer player)
    {
        return LegendsRenderHelper.getColorFromHex("FFA500");
    }

    /**
     * Initialises the suit's tags only when the stack has no tag compound yet, so calling it on
     * every armor tick, as onArmorTick does, never resets live counters. Every run counter is
     * stored at its MaxTime and every cooldown at its CooldownMaxTime, which reads as "not
     * running, fully recharged". The next key press therefore passes the cooldown check and,
     * because the run equals its maximum, also restarts the cooldown.
     */
    @Override
    public void setTags(ItemStack itemstack, EntityPlayer player, World world)
    {
        if (!itemstack.func_77942_o())
        {
            super.setTags(itemstack, player, world);
            final NBTTagCompound compound = new NBTTagCompound();
            // The fresh compound has to be attached before the writes below, because each of them
            // goes through the stack's compound rather than the local variable.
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
            // An empty CurrentAbility matches none of the cooldown tags, so renderAbilityStatus
            // leaves the main bar at height 0 until some ability key is pressed.
            itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
            itemstack.func_77978_p().func_74768_a("Powered", 0);
            // Energy starts at 1000, the scale used by the HUD gauge bands and by the 90, 100 and
            // 500 thresholds in onArmorTick.
            itemstack.func_77978_p().func_74768_a("Energy", 1000);
            itemstack.func_77978_p().func_74768_a("Recharge", 0);
        }
    }

    /**
     * Draws the ability bar next to the position given by posX and posY. It shows a gadget icon
     * when the helmet stage is 0, a blue bar for the cooldown of whichever ability CurrentAbility
     * names, and a second bar for the special ability's cooldown. Every value is read fresh from
     * armor slot 2's tags on each call, so the display follows whatever onArmorTick last wrote.
     */
    @SideOnly(Side.CLIENT)
    @Override
    public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY)
    {
        final ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");
        final ResourceLocation gadgetsTexture = new ResourceLocation("sum", "textures/gui/ironman/gadgetsicon.png");
        // height stays 0 when CurrentAbility matches none of the branches below, which draws a bar
        // of zero height.
        int height = 0;
        int height2 = 0;
        // Nothing is drawn unless the suit is worn and armor slot 2 carries tags, since every
        // value below comes from that compound.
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
            // Each cooldown is first scaled to 0..55. For example, ability 2 halfway through its
            // 100-tick cooldown gives (int)(50 / 100f * 55) = 27.
            int ability1 = (int) (ability1Cooldown / ((float) ability1CooldownMaxTime) * 55);
            int ability2 = (int) (ability2Cooldown / ((float) ability2CooldownMaxTime) * 55);
            int ability3 = (int) (ability3Cooldown / ((float) ability3CooldownMaxTime) * 55);
            int ability4 = (int) (ability4Cooldown / ((float) ability4CooldownMaxTime) * 55);
            int ability5 = (int) (ability5Cooldown / ((float) ability5CooldownMaxTime) * 55);
            int equipAbility = (int) (equipAbilityCooldown / ((float) equipAbilityCooldownMaxTime) * 55);
            int utilityAbility = (int) (utilityAbilityCooldown / ((float) utilityAbilityCooldownMaxTime) * 55);
            // The special cooldown is scaled to 0..8 instead. It reaches 8 only when the counter
            // equals its 1000 maximum, since 999 gives (int)7.992 = 7.
            int specialAbility = (int) (specialAbilityCooldown / ((float) specialAbilityCooldownMaxTime) * 8);
            // CurrentAbility holds the cooldown tag name written by the last trigger method, which
            // picks the bar to show. The scaled value is then mapped to pixels: a full cooldown of
            // 55 gives (int)(55 / 100f * 90) = 49, and the earlier 27 gives (int)24.3 = 24.
            if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability1CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
                height = (int) (ability1 / 100f * 90);
            else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability2CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
                height = (int) (ability2 / 100f * 90);
            else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability3CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
                height = (int) (ability3 / 100f * 90);
            else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability4CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
                height = (int) (ability4 / 100f * 90);
            else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability5CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
                height = (int) (ability5 / 100f * 90);
            else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(equipAbilityCooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
                height = (int) (equipAbility / 100f * 90);
            else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(utilityAbilityCooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
                height = (int) (utilityAbility / 100f * 90);

            // A scaled special value of 8 gives (int)7.2 = 7 and a value of 7 gives (int)6.3 = 6,
            // so a height of exactly 7 means fully recharged. That exact value switches the bar
            // colour below.
            height2 = (int) (specialAbility / 100f * 90);
            // The gadget icon appears only at helmet stage 0, the same stage that gates the helmet
            // HUD and enhanced vision.
            if (PlayerHelper.getHelmetStage(player) == 0)
            {
                // Each gadget uses its own 18x14 cell of the gadget texture, at u offsets 0, 18
                // and 38. An empty or unrecognised CurrentGadget draws no icon.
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
            }
            // The cooldown bar grows upward from posY - 8: its top edge moves up by the height so
            // the bottom stays fixed. The texture u coordinate comes from ClassColors.blue, v is 6
            // and the width is 3 pixels.
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            gui.func_73729_b(posX + 13, posY - 8 - height, ClassColors.blue, 6, 3, height);
            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            // The bar is green only at full recharge, as traced above, and red otherwise. It sits
            // 53 pixels above the main bar's base (posY - 61 against posY - 8) and likewise grows
            // upward.
            if (height2 == 7)
                gui.func_73729_b(posX + 13, posY - 61 - height2, ClassColors.green, 6, 3, height2);
            else
                gui.func_73729_b(posX + 13, posY - 61 - height2, ClassColors.red, 6, 3, height2);
            GL11.glPopMatrix();

        }

    }

    /**
     * Draws the helmet HUD as full-screen textured quads, layered in order: the base HUD, then the
     * target readout with its info frame, then the energy gauge, then at most one warning overlay.
     * Nothing is drawn unless armor slot 3 holds a stack and the helmet stage is 0.
     */
    @SideOnly(Side.CLIENT)
    @Override
    public void renderHelmetOverlay(ItemStack itemstack, EntityPlayer player, ScaledResolution resolution, float partialTicks, boolean hasScreen, int mouseX, int mouseY)
    {
        if (player.func_82169_q(3) != null && PlayerHelper.getHelmetStage(player) == 0)
        {
            // Every overlay uses the same GL setup: standard alpha blending on, depth and alpha
            // tests off and depth writes disabled, so the quad covers the screen regardless of
            // depth. The closing calls restore those states; leaving them out would keep depth
            // testing off for whatever renders next.
            GL11.glPushMatrix();
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glClearDepth(1.0);
            GL11.glDisable(GL11.GL_DEPTH_TEST);
            GL11.glDisable(GL11.GL_ALPHA_TEST);
            GL11.glDepthMask(false);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            GL11.glColor4f(1, 1, 1, 1);
            Minecraft.func_71410_x().field_71446_o.func_110577_a(defaultHud);
            Tessellator tessellator = Tessellator.field_78398_a;
            tessellator.func_78382_b();
            // The four vertices run bottom-left, bottom-right, top-right, top-left over the scaled
            // screen with UVs from 0 to 1, so the whole texture stretches to the current scaled
            // resolution.
            tessellator.func_78374_a(0, resolution.func_78328_b(), -90, 0, 1);
            tessellator.func_78374_a(resolution.func_78326_a(), resolution.func_78328_b(), -90, 1, 1);
            tessellator.func_78374_a(resolution.func_78326_a(), 0, -90, 1, 0);
            tessellator.func_78374_a(0, 0, -90, 0, 0);
            tessellator.func_78381_a();
            GL11.glDepthMask(true);
            GL11.glEnable(GL11.GL_DEPTH_TEST);
            GL11.glEnable(GL11.GL_ALPHA_TEST);
            GL11.glColor4f(1, 1, 1, 1);
            GL11.glDisable(GL11.GL_BLEND);
            GL11.glPopMatrix();


            // The identification readout and its frame are hidden while the tracking ability is
            // active.
            if (!AbilityHelper.isAbilityActive(player, Ability.tracking))
            {
                //Identification HUD
                Minecraft mc = Minecraft.func_71410_x();
                int width = resolution.func_78326_a();
                int height = resolution.func_78328_b();
                // Text position uses integer division of the scaled size. At 427x240, x = 427 / 45
                // + 10 = 19 and y = 240 / 16 = 15, which puts the three lines at y 20, 30 and 40.
                int x = (int) (width / 45 + 10);
                int y = (int) (height / 16);
                int color = Color.CYAN.getRGB();
                // The target search range is 70 with telescopic vision active and 30 otherwise.
                // The same target feeds all three lines and the info frame below.
                Entity target = LegendsHelper.getTarget(player, AbilityHelper.isAbilityActive(player, Ability.telescopicVision) ? 70D : 30D);
                String identity = "Identified: " + LegendsHelper.getTargetName(player, target);
                if (LegendsHelper.getTargetName(player, target) != "")
                    mc.field_71466_p.func_78276_b(identity, x, y + 5, color);
                // The health and distance lines each appear only when their value is above 0.
                String health = "Health: " + LegendsHelper.getTargetHealth(player, target);
                if (LegendsHelper.getTargetHealth(player, target) > 0)
                    mc.field_71466_p.func_78276_b(health, x, y + 15, color);
                String distance = "Distance: " + LegendsHelper.getTargetDistance(player, target);
                if (LegendsHelper.getTargetDistance(player, target) > 0)
                    mc.field_71466_p.func_78276_b(distance, x, y + 25, color);
                mc.field_71424_I.func_76319_b();

                // The info frame overlay is added only when a target was found.
                if (target != null)
                {
                    GL11.glPushMatrix();
                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glClearDepth(1.0);
                    GL11.glDisable(GL11.GL_DEPTH_TEST);
                    GL11.glDisable(GL11.GL_ALPHA_TEST);
                    GL11.glDepthMask(false);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    GL11.glColor4f(1, 1, 1, 1);
                    Minecraft.func_71410_x().field_71446_o.func_110577_a(infoHud);
                    tessellator = Tessellator.field_78398_a;
                    tessellator.func_78382_b();
                    tessellator.func_78374_a(0, resolution.func_78328_b(), -90, 0, 1);
                    tessellator.func_78374_a(resolution.func_78326_a(), resolution.func_78328_b(), -90, 1, 1);
                    tessellator.func_78374_a(resolution.func_78326_a(), 0, -90, 1, 0);
                    tessellator.func_78374_a(0, 0, -90, 0, 0);
                    tessellator.func_78381_a();
                    GL11.glDepthMask(true);
                    GL11.glEnable(GL11.GL_DEPTH_TEST);
                    GL11.glEnable(GL11.GL_ALPHA_TEST);
                    GL11.glColor4f(1, 1, 1, 1);
                    GL11.glDisable(GL11.GL_BLEND);
                    GL11.glPopMatrix();
                }
            }


            // The gauge needs the suit check plus an Energy key in armor slot 2's tags, so a stack
            // that setTags has not initialised shows neither the gauge nor the warnings.
            if (SuitCheckerHelper.isWearingIronMan(player)
                    && player.func_82169_q(2).func_77942_o()
                    && player.func_82169_q(2).func_77978_p().func_74764_b("Energy"))
            {
                double energy = player.func_82169_q(2).func_77978_p().func_74769_h("Energy");

                GL11.glPushMatrix();
                GL11.glEnable(GL11.GL_BLEND);
                GL11.glClearDepth(1.0);
                GL11.glDisable(GL11.GL_DEPTH_TEST);
                GL11.glDisable(GL11.GL_ALPHA_TEST);
                GL11.glDepthMask(false);
                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                GL11.glColor4f(1, 1, 1, 1);
                // Energy is shown in ten bands of 100. Above 900 uses bar 10, 850 for example uses
                // bar 9, and 0 or below uses bar 0. Each lower bound in the else-if chain is
                // already implied by the branch before it.
                if (energy > 900D)
                    Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar10);
                else if (energy <= 900D && energy > 800D)
                    Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar9);
                else if (energy <= 800D && energy > 700D)
                    Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar8);
                else if (energy <= 700D && energy > 600D)
                    Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar7);
                else if (energy <= 600D && energy > 500D)
                    Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar6);
                else if (energy <= 500D && energy > 400D)
                    Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar5);
                else if (energy <= 400D && energy > 300D)
                    Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar4);
                else if (energy <= 300D && energy > 200D)
                    Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar3);
                else if (energy <= 200D && energy > 100D)
                    Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar2);
                else if (energy <= 100D && energy > 0)
                    Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar1);
                else
                    Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar0);
                Tessellator tessellator1 = Tessellator.field_78398_a;
                tessellator1.func_78382_b();
                // This quad is drawn at z 90, while the other overlays in this method use -90.
                tessellator1.func_78374_a(0, resolution.func_78328_b(), 90, 0, 1);
                tessellator1.func_78374_a(resolution.func_78326_a(), resolution.func_78328_b(), 90, 1, 1);
                tessellator1.func_78374_a(resolution.func_78326_a(), 0, 90, 1, 0);
                tessellator1.func_78374_a(0, 0, 90, 0, 0);
                tessellator1.func_78381_a();
                GL11.glDepthMask(true);
                GL11.glEnable(GL11.GL_DEPTH_TEST);
                GL11.glEnable(GL11.GL_ALPHA_TEST);
                GL11.glColor4f(1, 1, 1, 1);
                GL11.glDisable(GL11.GL_BLEND);
                GL11.glPopMatrix();

                // Only one warning overlay is shown at a time. The vitals overlay, drawn when the
                // func_110143_aJ() reading is below 4, takes priority over the deep water /
                // altitude warning.
                if (player.func_110143_aJ() < 4f)
                {
                    GL11.glPushMatrix();
                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glClearDepth(1.0);
                    GL11.glDisable(GL11.GL_DEPTH_TEST);
                    GL11.glDisable(GL11.GL_ALPHA_TEST);
                    GL11.glDepthMask(false);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    GL11.glColor4f(1, 1, 1, 1);
                    Minecraft.func_71410_x().field_71446_o.func_110577_a(vitalsHud);
                    tessellator = Tessellator.field_78398_a;
                    tessellator.func_78382_b();
                    tessellator.func_78374_a(0, resolution.func_78328_b(), -90, 0, 1);
                    tessellator.func_78374_a(resolution.func_78326_a(), resolution.func_78328_b(), -90, 1, 1);
                    tessellator.func_78374_a(resolution.func_78326_a(), 0, -90, 1, 0);
                    tessellator.func_78374_a(0, 0, -90, 0, 0);
                    tessellator.func_78381_a();
                    GL11.glDepthMask(true);
                    GL11.glEnable(GL11.GL_DEPTH_TEST);
                    GL11.glEnable(GL11.GL_ALPHA_TEST);
                    GL11.glColor4f(1, 1, 1, 1);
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
                    GL11.glColor4f(1, 1, 1, 1);
                    Minecraft.func_71410_x().field_71446_o.func_110577_a(errorEnvironmentHud);
                    tessellator = Tessellator.field_78398_a;
                    tessellator.func_78382_b();
                    tessellator.func_78374_a(0, resolution.func_78328_b(), -90, 0, 1);
                    tessellator.func_78374_a(resolution.func_78326_a(), resolution.func_78328_b(), -90, 1, 1);
                    tessellator.func_78374_a(resolution.func_78326_a(), 0, -90, 1, 0);
                    tessellator.func_78374_a(0, 0, -90, 0, 0);
                    tessellator.func_78381_a();
                    GL11.glDepthMask(true);
                    GL11.glEnable(GL11.GL_DEPTH_TEST);
                    GL11.glEnable(GL11.GL_ALPHA_TEST);
                    GL11.glColor4f(1, 1, 1, 1);
                    GL11.glDisable(GL11.GL_BLEND);
                    GL11.glPopMatrix();
                }

            }
        }
    }

    /**
     * Per-tick driver. For the stack in armor slot 2 it loads all sixteen counters and advances
     * the cooldowns and energy (only where world.field_72995_K is false). It then performs the
     * effect of each ability whose run counter is still below its maximum, and writes every
     * counter back. The passive effects after that block apply on every call, whichever armor
     * piece is ticking.
     */
    @Override
    public void onArmorTick(ArmorType armorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack)
    {
        super.onArmorTick(armorType, player, world, logical, slot, itemStack);
        if (SuitCheckerHelper.isWearingIronMan(player) && LegendsHelper.canUseArmor(player))
        {
            // setTags does nothing on a stack that already has tags, so this only seeds a fresh
            // stack; it runs for every ticking armor piece, not only slot 2.
            setTags(itemStack, player, world);
            // This is a reference comparison: the counter logic runs only on the call for the very
            // stack in armor slot 2, so other worn pieces do not advance the counters a second
            // time.
            if (itemStack == player.func_82169_q(2))
            {
                // Values are copied to locals, changed below and all written back at the end; a
                // change to a local has no effect until that write-back.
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

                // Cooldowns count up by one per call and stop at their maxima, the state the
                // trigger methods test with >=. Run counters, by contrast, advance below on either
                // side.
                if(!world.field_72995_K){
                    if (ability1Cooldown < ability1CooldownMaxTime)
                        ability1Cooldown += 1;
                    if (ability2Cooldown < ability2CooldownMaxTime)
                        ability2Cooldown += 1;
                    if (ability3Cooldown < ability3CooldownMaxTime)
                        ability3Cooldown += 1;
                    if (ability4Cooldown < ability4CooldownMaxTime)
                        ability4Cooldown += 1;
                    if (ability5Cooldown < ability5CooldownMaxTime)
                        ability5Cooldown += 1;
                    if (equipAbilityCooldown < equipAbilityCooldownMaxTime)
                        equipAbilityCooldown += 1;
                    if (utilityAbilityCooldown < utilityAbilityCooldownMaxTime)
                        utilityAbilityCooldown += 1;
                    if (specialAbilityCooldown < specialAbilityCooldownMaxTime)
                        specialAbilityCooldown += 1;
                    // Energy upkeep runs on the same side and call as the cooldowns, fed the
                    // powered state and the deep water / altitude check.
                    energyManagement(player, itemStack, 2, 5, isPowered(player), isInUnsuitableEnvironment(player));
                }

                // Ability 1 runs while its counter is below 10. The trigger zeroed the cooldown,
                // and the cooldown is advanced before this block, so a fresh activation sees
                // cooldown 1 through 10 over its ten ticks. The sound plays at cooldown 1, the
                // repulsor fires at 6 to 10, and 5 energy is taken once, at 10.
                if (ability1 < ability1MaxTime)
                {
                    LegendsHelper.getTarget(player, 50d);
                    if (PlayerHelper.hasCurrentAbility(player))
                    {
                        // Energy is checked on each tick of the run. Dropping to 90 or less
                        // mid-run skips the remaining shots, while the run counter still advances
                        // to its end.
                        if (getEnergy(player, itemStack) > 90)
                        {
                            if (ability1Cooldown <= 1)
                                player.field_70170_p.func_72956_a(player, "sum:repulsor", 1, 1);
                            if (ability1Cooldown > 5)
                            {
                                PowersHandler.repulsor(player, 5, 0, true, ability1Cooldown, false);
                                // Consumption is tied to cooldown values above 9, and within a
                                // 10-tick run only cooldown 10 reaches that, so one activation
                                // costs a single charge.
                                if (ability1Cooldown > 9)
                                    consumeEnergy(player, itemStack, 5);
                            }
                        }
                    }
                    ++ability1;
                }

                if (ability2 < ability2MaxTime)
                {
                    LegendsHelper.getTarget(player, 50d);
                    if (PlayerHelper.hasCurrentAbility(player))
                    {
                        // Ability 2 uses the same timing as ability 1, with a threshold of at
                        // least 100 energy. The secondary repulsor fires at cooldown 6 to 10 and
                        // takes 10 energy at cooldown 10.
                        if (getEnergy(player, itemStack) >= 100)
                        {
                            if (ability2Cooldown <= 1)
                                player.field_70170_p.func_72956_a(player, "sum:repulsor", 2, 1);
                            if (ability2Cooldown > 5)
                            {
                                PowersHandler.secondaryRepulsor(player, 10, 1, true, ability2Cooldown, false);
                                if (ability2Cooldown > 9)
                                    consumeEnergy(player, itemStack, 10);
                            }
                        }
                    }
                    ++ability2;
                }

                // The unibeam follows the same 10-tick pattern. It needs at least 500 energy here
                // and also in suitAbility3, and takes 500 energy once at cooldown 10, half of the
                // 1000 that setTags starts with.
                if (ability3 < ability3MaxTime)
                {
                    LegendsHelper.getTarget(player, 50d);
                    if (PlayerHelper.hasCurrentAbility(player))
                    {
                        if (getEnergy(player, itemStack) >= 500)
                        {
                            if (ability3Cooldown <= 1)
                                player.field_70170_p.func_72956_a(player, "sum:repulsor", 2, 1);
                            if (ability3Cooldown > 5)
                            {
                                PowersHandler.unibeam(player, 20, 4, true, ability3Cooldown);
                                if (ability3Cooldown > 9)
                                    consumeEnergy(player, itemStack, 500);
                            }
                        }
                    }
                    ++ability3;
                }


                // The power-down sound plays when the unibeam cooldown reaches 40, 30 ticks after
                // the last firing tick at cooldown 10. The check sits outside the run block so
                // that it can trigger after the run has ended.
                if (ability3Cooldown == 40)
                {
                    player.field_70170_p.func_72956_a(player, "sum:unibeampowerdown", 1, 1);
                }

                // Ability 4 runs for 4 ticks and passes the run counter (0 to 3) to
                // ironManArsenal, together with the gadget chosen through suitAbility5, so the
                // gadget's timing is keyed on that index.
                if (ability4 < ability4MaxTime)
                {
                    if (PlayerHelper.hasCurrentAbility(player))
                        PowersHandler.ironManArsenal(player, player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget"), ability4);
                    ++ability4;
                }

                // Ability 5 has no per-tick effect; cycling the gadget happens at once in
                // suitAbility5.
                if (ability5 < ability5MaxTime)
                {
                    ++ability5;
                }

                // The equip ability lasts a single tick, so jarvisAssist is called at most once
                // per activation.
                if(equipAbility<equipAbilityMaxTime){
                    if(PlayerHelper.hasCurrentAbility(player))
                        jarvisAssist(player);
                    equipAbility += 1;
                }

                // The utility ability likewise has no per-tick effect here; the helmet toggle is
                // done in utilityAbility.
                if (utilityAbility < utilityAbilityMaxTime)
                {
                    ++utilityAbility;
                }

                // Fires one striker missile per activation, which then waits out the 1000-tick
                // special cooldown.
                if (specialAbility < specialAbilityMaxTime)
                {
                    if (PlayerHelper.hasCurrentAbility(player))
                    {
                        PowersHandler.strikerMissile(player, 30, 119);
                    }
                    ++specialAbility;
                }

                // Every counter is written back, including those untouched this tick, because the
                // tags are the only place this state survives between calls.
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
            // Passive stats applied on every call. The numbers match the Strength, Jump Boost,
            // Fortitude, Fire Resistance and Flight lines in generatePowersTag, which are plain
            // text and must be edited together with these.
            LegendsAbilities.strength(player, 16);
            LegendsAbilities.jumpBoost(player, 1);
            LegendsAbilities.fortitude(player, 3);
            LegendsAbilities.fireResistance(player, 1);
            flight1(player, 2, isPowered(player), player.func_82169_q(2));
            LegendsAbilities.bulletProof(player);
            // Enhanced vision, like the helmet HUD, applies only at helmet stage 0.
            if (PlayerHelper.getHelmetStage(player) == 0)
                LegendsAbilities.enhancedVision(player);
            LegendsImmunities.bleeding(player);
            LegendsImmunities.fearToxin(player);
            LegendsWeaknesses.emp(player);
            // A powered suit under EMP, in deep water or above the altitude cap calls
            // malfunction(player, 5) on each such call.
            if (isPowered(player) && getWeaknesses(player))
                malfunction(player, 5);
            // While the lightning aura is active, the first call starts poweredCooldown(player,
            // 10). Once that is active, a further malfunction happens on calls where the tick
            // count is a multiple of 800.
            if (AbilityHelper.isAbilityActive(player, Ability.lightningAura))
            {
                if (!AbilityHelper.isAbilityActive(player, Ability.poweredCooldown))
                    PowersHandler.poweredCooldown(player, 10);
                else if (LegendsHelper.getTicks(player) % 800 == 0)
                    IronMan.malfunction(player, 5);
            }
        }
    }

    /**
     * True under the EMP effect or in an unsuitable environment; onArmorTick acts on it only when
     * the suit is powered.
     */
    @Override
    public boolean getWeaknesses(EntityPlayer player)
    {
        return player.func_70644_a(LegendsEffects.emp) || isInUnsuitableEnvironment(player);
    }

    /**
     * True in deep water or past the altitude cap of 350. The weakness check, energy upkeep and
     * the environment warning overlay all share it, so changing the cap here changes all three.
     */
    private boolean isInUnsuitableEnvironment(EntityPlayer player)
    {
        return LegendsMathHelper.isInDeepWater(player) || LegendsMathHelper.altitudeCap(player, 350);
    }

    /**
     * Trigger for ability 1 on armor slot 2's tags. It always records ability 1 as CurrentAbility
     * for the HUD, even while cooling down. With a full cooldown it restarts the run by zeroing
     * the run counter, and it zeroes the cooldown only if the previous run had reached its
     * maximum. For example, cooldown 50 and run 10 become run 0 and cooldown 0, and onArmorTick
     * then drives the ten-tick run.
     */
    @Override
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
                // If the run is still below its maximum while the cooldown is full, only the run
                // restarts and the cooldown stays full.
                if (ability1 == ability1MaxTime)
                {
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
                }
            }
        }

    }

    /**
     * Same trigger pattern as suitAbility1, for the secondary repulsor with its 100-tick cooldown.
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
                {
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability2CooldownTag, 0);
                }
            }
        }
    }

    /**
     * Same trigger pattern, but the whole trigger, including the CurrentAbility update, is skipped
     * unless Energy is at least 500, the amount the unibeam consumes.
     */
    @Override
    public void suitAbility3(EntityPlayer player)
    {
        if (SuitCheckerHelper.isWearingIronMan(player)
                && player.func_82169_q(2).func_77978_p().func_74762_e("Energy") >= 500)
        {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability3CooldownTag);
            int ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(ability3Tag);
            int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
            if (ability3Cooldown >= ability3CooldownMaxTime)
            {
                player.func_82169_q(2).func_77978_p().func_74768_a(ability3Tag, 0);
                if (ability3 == ability3MaxTime)
                {
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability3CooldownTag, 0);
                }
            }
        }
    }

    /**
     * Same trigger pattern for the weapon ability with its 100-tick cooldown. It first defaults an
     * empty CurrentGadget to the shoulder gun tag, so the run that follows has a gadget selected.
     */
    @Override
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
                if (ability4 == ability4MaxTime)
                {
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability4CooldownTag, 0);
                }
            }
        }
    }

    /**
     * Cycles CurrentGadget at once on each call: empty goes to ShoulderGun, then Rocket, then
     * Flare, then back to ShoulderGun. An unrecognised value is left as it is. The ability 5
     * counters and CurrentAbility are neither checked nor changed here.
     */
    @Override
    public void suitAbility5(EntityPlayer player)
    {
        if (SuitCheckerHelper.isWearingIronMan(player) && player.func_82169_q(2).func_77942_o())
        {
            if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(""))
                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget1Tag);
            else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget1Tag))
                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget2Tag);
            else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget2Tag))
                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget3Tag);
            else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget3Tag))
                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget1Tag);
        }
    }


    /**
     * Same trigger pattern with a 10-tick cooldown; the one-tick run in onArmorTick then calls
     * jarvisAssist.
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
                {
                    player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityCooldownTag, 0);
                }
            }
        }
    }


    /**
     * Same trigger pattern, but the helmet toggle happens here at press time rather than in
     * onArmorTick, and only when the 10-tick cooldown is full.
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
                {
                    player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 0);
                }
                // Stage 0 moves to stage 1 with the open sound; any other stage moves to stage 4
                // with the close sound. The HUD, gadget icon and enhanced vision all require stage
                // 0, so this toggle also switches them off and on.
                if (PlayerHelper.getHelmetStage(player) == 0)
                {
                    PowersHandler.toggleHelmet(player, true);
                    PowersHandler.helmetStage(player, 1);
                    player.field_70170_p.func_72956_a(player, "sum:ironmanhelmetopen", 2, 1);
                }
                else
                {
                    PowersHandler.toggleHelmet(player, false);
                    PowersHandler.helmetStage(player, 4);
                    player.field_70170_p.func_72956_a(player, "sum:ironmanhelmetclose", 2, 1);
                }
            }
        }
    }

    /**
     * Same trigger pattern for the striker missile with a 1000-tick cooldown, the same counter
     * that drives the green/red special bar in renderAbilityStatus.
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
                {
                    player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityCooldownTag, 0);
                }
            }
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

    /**
     * Each setter stores into the shared static field and returns the stored item, so setting a
     * piece on any instance changes it for all of them.
     */
    @Override
    public Item setHelmetItem(Item item)
    {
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

    /**
     * A fixed cost that does not depend on any state or on the material list below.
     */
    @Override
    public int getCost()
    {
        return 16200;
    }


    /**
     * Builds a new list on every call. The three-argument ItemStack constructor sets both a count
     * and a damage value, so the two gold-titanium alloy entries, with damage 1 and 2, are
     * separate variants.
     */
    @Override
    public List<ItemStack> getMaterials()
    {
        List<ItemStack> materials = Lists.newArrayList();
        materials.add(new ItemStack(UnderArmor.ironManChest, 1));                       // Under Garment
        materials.add(new ItemStack(UnderArmor.ironManLegs, 1));                       // Under Garment
        materials.add(new ItemStack(UnderArmor.ironManBoots, 1));                       // Under Garment
        materials.add(new ItemStack(RegisterItemsSuperHeroes.palladiumArcReactor, 1));             // Palladium Arc Reactor
        materials.add(new ItemStack(RegisterItemsSuperHeroes.goldTitaniumAlloy, 20, 1));        // Gold-Titanium Alloy
        materials.add(new ItemStack(RegisterItemsSuperHeroes.goldTitaniumAlloy, 12, 2));        // Gold-Titanium Alloy
        materials.add(new ItemStack(RegisterItems.ironPlate, 10));                 // Iron Plate
        materials.add(new ItemStack(Blocks.field_150397_co, 2, 0));
        materials.add(new ItemStack(RegisterItemsSuperHeroes.starkTech, 110));                // Stark Tech
        materials.add(new ItemStack(RegisterItems.silicon, 25));                   // Silicon
        materials.add(new ItemStack(RegisterItems.rocket, 1));                  // Rocket
        materials.add(new ItemStack(RegisterItems.bullet, 64));
        return materials;
    }

    /**
     * Builds the tooltip lines for the suit. Apart from the alias and the ability names, every
     * line is literal text, so the stats, thresholds and drains shown here do not follow the
     * fields or the tick logic on their own.
     */
    @Override
    public ArrayList generatePowersTag()
    {
        ArrayList<String> powers = new ArrayList<String>();
        powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + getAlias());
        powers.add(LegendsChatFormat.bold + "Class: " + LegendsChatFormat.reset + "Healer");
        powers.add(LegendsChatFormat.bold + "Armor Class: " + LegendsChatFormat.reset + "Basic");
        powers.add(LegendsChatFormat.bold + "Type: " + LegendsChatFormat.reset + "None");
        powers.add(LegendsChatFormat.bold + "Predecessor: " + LegendsChatFormat.reset + "Mark 3");
        powers.add(LegendsChatFormat.bold + "Successor: " + LegendsChatFormat.reset + "Mark 6");
        powers.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + "20");
        powers.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + "16");
        powers.add(LegendsChatFormat.bold + "Jump Boost: " + LegendsChatFormat.reset + "1");
        powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "3");
        powers.add(LegendsChatFormat.bold + "Fire Resistance: " + LegendsChatFormat.reset + "1");
        powers.add(LegendsChatFormat.bold + "Flight: " + LegendsChatFormat.reset + "2");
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
        powers.add("- Rocket");
        powers.add("- Flares");
        powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + getEquipAbility());
        powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + getUtilityAbility());
        powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + getSpecialAbility());
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Special Description:");
        powers.add("A powerful missile, capable of great");
        powers.add("destructive power and damage, is ejected");
        powers.add("from the wrist gauntlet.");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "System Diagnostics:");
        powers.add("- Energy Efficiency: Low");
        powers.add("- Flight Drainage: Medium");
        // 0.5% and 50% correspond to the 5 and 500 energy taken per activation against the 1000
        // starting charge.
        powers.add("- Repulsor Drain: 0.5%");
        powers.add("- Unibeam Drain: 50%");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Changelog:");
        powers.add("Improved stability against electrical");
        powers.add("attacks and installed the striker missile.");
        powers.add("The armor's flight capabilities have also");
        powers.add("slightly improved with the altitude cap");
        powers.add("now at 350.");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Immunities:");
        powers.add("- Bleeding");
        powers.add("- Fear Toxin");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Weaknesses:");
        powers.add("- EMP");
        powers.add("- Water");
        powers.add("- Electrical Malfunctions");
        powers.add("- Altitudes higher than 350");
        return powers;
    }

    /**
     * The ability names below are fixed strings, and generatePowersTag inserts them into the
     * tooltip lines.
     */
    @Override
    public String getAbility1()
    {
        return "Repulsor (V2)";
    }

    @Override
    public String getAbility2()
    {
        return "Secondary Repulsor";
    }

    @Override
    public String getAbility3()
    {
        return "Unibeam (V2)";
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
        return "Striker Missile";
    }
}
