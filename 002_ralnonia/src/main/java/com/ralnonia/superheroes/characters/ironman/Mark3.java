/*
 * Defines the third Iron Man suit: its fixed stats, eight timed abilities, the HUD it draws and
 * the work it does on each armor tick while worn. Each ability keeps two integers in the
 * chestplate's NBT tag. One is an active timer that counts up to its MaxTime while the effect
 * runs; the other is a cooldown counter that counts up to its CooldownMaxTime and marks the
 * ability as ready. The trigger methods mostly rewind these counters, while onArmorTick advances
 * them, fires the effects and writes them back. renderAbilityStatus and renderHelmetOverlay read
 * the same tag to draw bars and overlays, and onArmorTick calls setTags before it touches any
 * counter so the keys exist.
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
 * The four armor Item fields are static, so every Mark3 instance shares them and the setters below
 * overwrite them for all instances. The int fields are active-window lengths and cooldown lengths
 * counted in onArmorTick calls, and setTags uses the same values to seed the NBT tag.
 */
public class Mark3 extends IronMan implements IJarvis
{
    public static Item ironManHelmet;
    public static Item ironManChest;
    public static Item ironManLegs;
    public static Item ironManBoots;

    /**
     * Ability 1 runs while its active timer is below 10 and can be re-armed once its cooldown
     * counter reaches 50. In onArmorTick the shot fires only on counter values 6 to 10, so the
     * 10-step window covers the whole shot.
     */
    private int ability1MaxTime = 10; // Repulsor (V2)
    private int ability1CooldownMaxTime = 50;

    /**
     * Uses the same 10-step window as ability 1 but a 100-count cooldown, so it can be re-armed
     * half as often.
     */
    private int ability2MaxTime = 10; // Secondary Repulsor
    private int ability2CooldownMaxTime = 100;

    /**
     * The 500-count cooldown also drives the power-down sound, which plays when the counter
     * reaches 40, well after the 10-step active window has ended.
     */
    private int ability3MaxTime = 10; // Unibeam
    private int ability3CooldownMaxTime = 500;

    /**
     * Only 4 active steps: ironManArsenal receives the step index, 0 to 3, as its last argument.
     */
    private int ability4MaxTime = 4; // Use Weapon
    private int ability4CooldownMaxTime = 100;

    /**
     * Weapon selection happens directly in suitAbility5. These values only seed and bound a timer
     * that onArmorTick advances without attaching any effect to it.
     */
    private int ability5MaxTime = 1; // Select Weapon
    private int ability5CooldownMaxTime = 30;

    /**
     * Equip and utility each act for a single active step per trigger and can be re-armed after 10
     * counts.
     */
    private int equipAbilityMaxTime = 1;
    private int equipAbilityCooldownMaxTime = 10;

    private int utilityAbilityMaxTime = 1;
    private int utilityAbilityCooldownMaxTime = 10;

    /**
     * The special beam stays active for 50 steps but fires only on every fifth game tick. Its
     * 1000-count cooldown also feeds the second bar in renderAbilityStatus.
     */
    private int specialAbilityMaxTime = 50;
    private int specialAbilityCooldownMaxTime = 1000;

    private int energyMax = 1000;
    private int rechargeMax = 1000;

    @Override
    public int getIndex()
    {
        return 3;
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

    @Override
    public String getRoleType(EntityPlayer player)
    {
        // Returns the healer role for any player; the tooltip in generatePowersTag repeats it as a
        // separate literal.
        return LegendsRoleType.class_Healer;
    }

    @Override
    public int getModelID(EntityLivingBase entity)
    {
        return 122;
    }

    @Override
    public Vec3 getRepulsorColor(EntityPlayer player)
    {
        return LegendsRenderHelper.getColorFromHex("FFA500");
    }

    /**
     * Seeds the stack's tag only when func_77942_o reports false, so a stack that already has a
     * tag, along with any counters in it, is left untouched on later calls.
     */
    @Override
    public void setTags(ItemStack itemstack, EntityPlayer player, World world)
    {
        if (!itemstack.func_77942_o())
        {
            super.setTags(itemstack, player, world);

            NBTTagCompound tag = new NBTTagCompound();
            itemstack.func_77982_d(tag);
            // Every active timer starts at its maximum (idle) and every cooldown at its maximum
            // (ready). Because of this, the first trigger both starts the effect and restarts the
            // cooldown, as the re-arm rule in suitAbility1 shows.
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
            // An empty CurrentAbility matches no branch in renderAbilityStatus, so the cooldown
            // bar is drawn with length 0 until some ability is triggered.
            itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
            itemstack.func_77978_p().func_74768_a("Powered", 0);
            // Energy starts at 1000, the top band of the gauge in renderHelmetOverlay and the
            // scale against which the 500-energy unibeam check is measured.
            itemstack.func_77978_p().func_74768_a("Energy", 1000);
            itemstack.func_77978_p().func_74768_a("Recharge", 0);
        }
    }

    /**
     * Gadget identifiers stored under CurrentGadget. suitAbility5 cycles through them in this
     * order, and ironManArsenal receives whichever string is stored.
     */
    private String gadget1Tag = "ShoulderGun";
    private String gadget2Tag = "Rocket";
    private String gadget3Tag = "Flare";

    /**
     * Draws, on the client only, the selected gadget icon and two vertical bars: one for the
     * cooldown of the ability named in CurrentAbility and one for the special ability's cooldown.
     */
    @Override
    @SideOnly(Side.CLIENT)
    public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY)
    {

        ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");
        ResourceLocation gadgetsTexture = new ResourceLocation("sum", "textures/gui/ironman/gadgetsicon.png");

        int length = 0;
        int specialLength = 0;

        // The second test is the same one setTags uses to decide whether to seed, so the reads
        // below only run on a chestplate that already carries a tag.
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

            // Each cooldown is scaled to 0..55 by its own maximum, so a ready ability reads 55
            // however long its cooldown is. For example, ability 1 at 25 of 50 gives (int)(0.5 ×
            // 55) = 27.
            int ability1 = (int) ((float) ability1Cooldown / (float) ability1CooldownMaxTime * 55.0F);
            int ability2 = (int) ((float) ability2Cooldown / (float) ability2CooldownMaxTime * 55.0F);
            int ability3 = (int) ((float) ability3Cooldown / (float) ability3CooldownMaxTime * 55.0F);
            int ability4 = (int) ((float) ability4Cooldown / (float) ability4CooldownMaxTime * 55.0F);
            int ability5 = (int) ((float) ability5Cooldown / (float) ability5CooldownMaxTime * 55.0F);
            int equipAbility = (int) ((float) equipAbilityCooldown / (float) equipAbilityCooldownMaxTime * 55.0F);
            int utilityAbility = (int) ((float) utilityAbilityCooldown / (float) utilityAbilityCooldownMaxTime * 55.0F);
            // The special cooldown is scaled to 0..8 instead. It reaches 8 only at the full 1000,
            // because 999 / 1000 × 8 = 7.992 truncates to 7.
            int specialAbility = (int) ((float) specialAbilityCooldown / (float) specialAbilityCooldownMaxTime * 8.0F);

            // The first branch whose tag equals CurrentAbility decides the bar; if none matches,
            // length stays 0. Continuing the example, 27 / 100 × 90 = 24.3 truncates to 24, and a
            // ready ability at 55 gives 49.5, which truncates to 49.
            if ((player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability1CooldownTag)) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
            {
                length = ((int) ((float) ability1 / 100.0F * 90.0F));
            }
            else if ((player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability2CooldownTag)) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
            {
                length = ((int) ((float) ability2 / 100.0F * 90.0F));
            }
            else if ((player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability3CooldownTag)) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
            {
                length = ((int) ((float) ability3 / 100.0F * 90.0F));
            }
            else if ((player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability4CooldownTag)) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
            {
                length = ((int) ((float) ability4 / 100.0F * 90.0F));
            }
            else if ((player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability5CooldownTag)) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
            {
                length = ((int) ((float) ability5 / 100.0F * 90.0F));
            }
            else if ((player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(equipAbilityCooldownTag)) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
            {
                length = ((int) ((float) equipAbility / 100.0F * 90.0F));
            }
            else if ((player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(utilityAbilityCooldownTag)) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
            {
                length = ((int) ((float) utilityAbility / 100.0F * 90.0F));
            }
            // The special bar uses the same 90/100 factor, so 8 gives 7 and 7 gives 6.
            // specialLength is therefore 7 only when the special cooldown is completely full.
            specialLength = ((int) ((float) specialAbility / 100.0F * 90.0F));

            // The gadget icon appears only at helmet stage 0, the same stage under which
            // renderHelmetOverlay draws its HUD and onArmorTick grants enhanced vision.
            if (PlayerHelper.getHelmetStage(player) == 0)
            {
                // Each gadget binds the same sheet but passes its own source offset (0, 18, 38)
                // and a slightly different x. An empty or unrecognised CurrentGadget draws no
                // icon.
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

            // The y coordinate is posY - 8 - length and length is also the last argument, so a
            // longer bar starts higher while ending at the same point, making the bar grow upward
            // as the cooldown refills.
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            gui.func_73729_b(posX + 13, posY - 8 - length, ClassColors.blue, 6, 3, length);

            // The push/pop pair around the special bar restores the matrix stack after drawing.
            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            // Green marks a fully recharged special (specialLength 7 from the scaling above); any
            // partial value draws red. The -61 offset places this bar 53 units above the ability
            // bar.
            if (specialLength == 7)
            {
                gui.func_73729_b(posX + 13, posY - 61 - specialLength, ClassColors.green, 6, 3, specialLength);
            }
            else
            {
                gui.func_73729_b(posX + 13, posY - 61 - specialLength, ClassColors.red, 6, 3, specialLength);
            }
            GL11.glPopMatrix();
        }
    }

    /**
     * Draws the helmet HUD as a stack of full-screen textured quads: the base HUD, an info frame
     * when a target is found, the energy gauge and at most one warning layer, with target text
     * drawn in between.
     */
    @Override
    @SideOnly(Side.CLIENT)
    public void renderHelmetOverlay(ItemStack itemstack, EntityPlayer player, ScaledResolution resolution, float partialTicks, boolean hasScreen, int mouseX, int mouseY)
    {
        // Nothing is drawn unless slot 3 holds an item and the helmet stage is 0. utilityAbility
        // moves the stage away from 0 when it plays the helmet-open sound.
        if (player.func_82169_q(3) != null && PlayerHelper.getHelmetStage(player) == 0)
        {
            // Every quad in this method uses the same state recipe: blending on with source alpha,
            // and depth test, depth writes and alpha test off while drawing. All of these are
            // restored afterwards so later rendering does not inherit disabled depth writes.
            GL11.glPushMatrix();
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glClearDepth(1);
            GL11.glDisable(GL11.GL_DEPTH_TEST);
            GL11.glDisable(GL11.GL_ALPHA_TEST);
            GL11.glDepthMask(false);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
            Minecraft.func_71410_x().field_71446_o.func_110577_a(defaultHud);
            Tessellator tessellator = Tessellator.field_78398_a;
            tessellator.func_78382_b();
            // The four corners are (0,h), (w,h), (w,0) and (0,0) of the scaled screen, each paired
            // with matching 0/1 texture coordinates. This stretches the whole texture over the
            // screen at depth -90.
            tessellator.func_78374_a(0.0D, resolution.func_78328_b(), -90.0D, 0.0D, 1.0D);
            tessellator.func_78374_a(resolution.func_78326_a(), resolution.func_78328_b(), -90.0D, 1.0D, 1.0D);
            tessellator.func_78374_a(resolution.func_78326_a(), 0.0D, -90.0D, 1.0D, 0.0D);
            tessellator.func_78374_a(0.0D, 0.0D, -90.0D, 0.0D, 0.0D);
            tessellator.func_78381_a();
            GL11.glDepthMask(true);
            GL11.glEnable(GL11.GL_DEPTH_TEST);
            GL11.glEnable(GL11.GL_ALPHA_TEST);
            GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
            GL11.glDisable(GL11.GL_BLEND);
            GL11.glPopMatrix();

            // The target readouts and info frame are skipped entirely while the tracking ability
            // is active.
            if (!AbilityHelper.isAbilityActive(player, Ability.tracking))
            {
                Minecraft mc = Minecraft.func_71410_x();
                int width = resolution.func_78326_a();
                int height = resolution.func_78328_b();

                // The text column scales with the screen. On a scaled 480 × 270 screen, x = 480 /
                // 45 + 10 = 20 and y = 270 / 16 = 16 under integer division, with text lines at y
                // + 5, y + 15 and y + 25.
                int x = width / 45 + 10;
                int y = height / 16;
                int color = Color.CYAN.getRGB();

                // Telescopic vision raises the range passed to getTarget from 30 to 70.
                float seekerDistance = 30;

                if (AbilityHelper.isAbilityActive(player, Ability.telescopicVision))
                {
                    seekerDistance = 70;
                }

                Entity target = LegendsHelper.getTarget(player, seekerDistance);

                String identity = "Identified: " + LegendsHelper.getTargetName(player, target);

                if (LegendsHelper.getTargetName(player, target) != "")
                {
                    mc.field_71466_p.func_78276_b(identity, x, y + 5, color);
                }

                // Each readout string is built first, but the health and distance lines are drawn
                // only when the helper returns a value above 0.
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

                // The info frame is drawn only when getTarget found an entity, reusing the
                // tessellator from the base quad; the text above has already been drawn by then.
                if (target != null)
                {
                    GL11.glPushMatrix();
                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glClearDepth(1);
                    GL11.glDisable(GL11.GL_DEPTH_TEST);
                    GL11.glDisable(GL11.GL_ALPHA_TEST);
                    GL11.glDepthMask(false);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
                    Minecraft.func_71410_x().field_71446_o.func_110577_a(infoHud);
                    tessellator.func_78382_b();
                    tessellator.func_78374_a(0.0D, resolution.func_78328_b(), -90.0D, 0.0D, 1.0D);
                    tessellator.func_78374_a(resolution.func_78326_a(), resolution.func_78328_b(), -90.0D, 1.0D, 1.0D);
                    tessellator.func_78374_a(resolution.func_78326_a(), 0.0D, -90.0D, 1.0D, 0.0D);
                    tessellator.func_78374_a(0.0D, 0.0D, -90.0D, 0.0D, 0.0D);
                    tessellator.func_78381_a();
                    GL11.glDepthMask(true);
                    GL11.glEnable(GL11.GL_DEPTH_TEST);
                    GL11.glEnable(GL11.GL_ALPHA_TEST);
                    GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
                    GL11.glDisable(GL11.GL_BLEND);
                    GL11.glPopMatrix();
                }
            }

            // The gauge and warnings also require the "Energy" key, so they depend on setTags
            // having written it to the chestplate tag.
            if (SuitCheckerHelper.isWearingIronMan(player) && player.func_82169_q(2).func_77942_o() && player.func_82169_q(2).func_77978_p().func_74764_b("Energy"))
            {
                double energy = player.func_82169_q(2).func_77978_p().func_74769_h("Energy");

                GL11.glPushMatrix();
                GL11.glEnable(GL11.GL_BLEND);
                GL11.glClearDepth(1);
                GL11.glDisable(GL11.GL_DEPTH_TEST);
                GL11.glDisable(GL11.GL_ALPHA_TEST);
                GL11.glDepthMask(false);
                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
                // Energy selects one of eleven textures in bands of 100. For example, 950 gives
                // energyBar10, exactly 900 gives energyBar9, 100 gives energyBar1, and 0 or less
                // gives energyBar0.
                if (energy > 900)
                {
                    Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar10);
                }
                else if (energy <= 900 && energy > 800)
                {
                    Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar9);
                }
                else if (energy <= 800 && energy > 700)
                {
                    Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar8);
                }
                else if (energy <= 700 && energy > 600)
                {
                    Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar7);
                }
                else if (energy <= 600 && energy > 500)
                {
                    Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar6);
                }
                else if (energy <= 500 && energy > 400)
                {
                    Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar5);
                }
                else if (energy <= 400 && energy > 300)
                {
                    Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar4);
                }
                else if (energy <= 300 && energy > 200)
                {
                    Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar3);
                }
                else if (energy <= 200 && energy > 100)
                {
                    Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar2);
                }
                else if (energy <= 100 && energy > 0)
                {
                    Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar1);
                }
                else
                {
                    Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar0);
                }
                Tessellator energyTessellator = Tessellator.field_78398_a;
                energyTessellator.func_78382_b();
                // Unlike the other quads, the energy gauge is placed at depth 90 rather than -90.
                energyTessellator.func_78374_a(0.0D, resolution.func_78328_b(), 90.0D, 0.0D, 1.0D);
                energyTessellator.func_78374_a(resolution.func_78326_a(), resolution.func_78328_b(), 90.0D, 1.0D, 1.0D);
                energyTessellator.func_78374_a(resolution.func_78326_a(), 0.0D, 90.0D, 1.0D, 0.0D);
                energyTessellator.func_78374_a(0.0D, 0.0D, 90.0D, 0.0D, 0.0D);
                energyTessellator.func_78381_a();
                GL11.glDepthMask(true);
                GL11.glEnable(GL11.GL_DEPTH_TEST);
                GL11.glEnable(GL11.GL_ALPHA_TEST);
                GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
                GL11.glDisable(GL11.GL_BLEND);
                GL11.glPopMatrix();

                // At most one warning layer is drawn: vitalsHud when player.func_110143_aJ() is
                // below 4, otherwise errorEnvironmentHud when the player is in deep water or above
                // the altitude cap.
                if (player.func_110143_aJ() < 4)
                {
                    GL11.glPushMatrix();
                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glClearDepth(1);
                    GL11.glDisable(GL11.GL_DEPTH_TEST);
                    GL11.glDisable(GL11.GL_ALPHA_TEST);
                    GL11.glDepthMask(false);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
                    Minecraft.func_71410_x().field_71446_o.func_110577_a(vitalsHud);
                    Tessellator energyTessellator2 = Tessellator.field_78398_a;
                    energyTessellator2.func_78382_b();
                    energyTessellator2.func_78374_a(0.0D, resolution.func_78328_b(), -90.0D, 0.0D, 1.0D);
                    energyTessellator2.func_78374_a(resolution.func_78326_a(), resolution.func_78328_b(), -90.0D, 1.0D, 1.0D);
                    energyTessellator2.func_78374_a(resolution.func_78326_a(), 0.0D, -90.0D, 1.0D, 0.0D);
                    energyTessellator2.func_78374_a(0.0D, 0.0D, -90.0D, 0.0D, 0.0D);
                    energyTessellator2.func_78381_a();
                    GL11.glDepthMask(true);
                    GL11.glEnable(GL11.GL_DEPTH_TEST);
                    GL11.glEnable(GL11.GL_ALPHA_TEST);
                    GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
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
                    GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
                    Minecraft.func_71410_x().field_71446_o.func_110577_a(errorEnvironmentHud);
                    Tessellator energyTessellator3 = Tessellator.field_78398_a;
                    energyTessellator3.func_78382_b();
                    energyTessellator3.func_78374_a(0.0D, resolution.func_78328_b(), -90.0D, 0.0D, 1.0D);
                    energyTessellator3.func_78374_a(resolution.func_78326_a(), resolution.func_78328_b(), -90.0D, 1.0D, 1.0D);
                    energyTessellator3.func_78374_a(resolution.func_78326_a(), 0.0D, -90.0D, 1.0D, 0.0D);
                    energyTessellator3.func_78374_a(0.0D, 0.0D, -90.0D, 0.0D, 0.0D);
                    energyTessellator3.func_78381_a();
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

    /**
     * Timers are advanced only when the ticking stack is the chestplate. The passive effects at
     * the end run on every call that passes the wear and canUseArmor check, whichever stack is
     * ticking.
     */
    @Override
    public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack)
    {
        // super runs first and unconditionally, before the wear and canUseArmor checks.
        super.onArmorTick(onArmorType, player, world, logical, slot, itemStack);

        if (SuitCheckerHelper.isWearingIronMan(player) && LegendsHelper.canUseArmor(player))
        {
            // setTags does nothing once the stack has a tag, so calling it on every call only
            // costs the check and guarantees the reads below find their keys.
            setTags(itemStack, player, world);

            // Ability timers are kept on the chestplate
            if (itemStack == player.func_82169_q(2))
            {
                // All sixteen counters are read into locals, changed, then written back together
                // at the end. Within one call, every check therefore sees the starting values plus
                // this call's cooldown step.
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

                // Cooldown counters advance and energy upkeep runs only under
                // !world.field_72995_K. The effect blocks below are not guarded by it and use
                // whatever counters this side holds.
                if (!world.field_72995_K)
                {
                    // Each counter climbs by 1 per call and stops at its maximum, which is the
                    // value the trigger methods require (>=) before they re-arm.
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

                    // Energy upkeep receives whether the suit is powered and whether the
                    // environment is unsuitable, and it runs even when no ability is active.
                    IronMan.energyManagement(player, itemStack, 2, 5, isPowered(player), isInUnsuitableEnvironment(player));
                }

                // Server-side trace for ability 1: suitAbility1 sets both counters to 0, and the
                // next call raises the cooldown to 1 before this check, so the sound plays.
                // Cooldown values 6 to 10 fire the repulsor (five shots), and only value 10 drains
                // 5 energy; after that the active timer reaches 10 and stops.
                if (ability1 < ability1MaxTime)
                {
                    int seekerDistance = 50;

                    LegendsHelper.getTarget(player, seekerDistance);

                    // Firing needs PlayerHelper.hasCurrentAbility to hold and more than 90 energy.
                    // If either check fails, the active timer still advances, so the shot is lost
                    // rather than delayed.
                    if (PlayerHelper.hasCurrentAbility(player))
                    {
                        if (IronMan.getEnergy(player, itemStack) > 90)
                        {
                            if (ability1Cooldown <= 1)
                            {
                                player.field_70170_p.func_72956_a(player, "sum:repulsor", 1.0F, 1.0F);
                            }
                            if (ability1Cooldown > 5)
                            {
                                PowersHandler.repulsor(player, 5, 0, true, ability1Cooldown, false);
                                if (ability1Cooldown > 9)
                                {
                                    IronMan.consumeEnergy(player, itemStack, 5);
                                }
                            }
                        }
                    }
                    ability1++;
                }

                // Follows the same staging as ability 1, but needs at least 100 energy and drains
                // 10 at cooldown 10.
                if (ability2 < ability2MaxTime)
                {
                    int seekerDistance = 50;

                    LegendsHelper.getTarget(player, seekerDistance);

                    if (PlayerHelper.hasCurrentAbility(player))
                    {
                        if (IronMan.getEnergy(player, itemStack) >= 100)
                        {
                            if (ability2Cooldown <= 1)
                            {
                                player.field_70170_p.func_72956_a(player, "sum:repulsor", 2.0F, 1.0F);
                            }
                            if (ability2Cooldown > 5)
                            {
                                PowersHandler.secondaryRepulsor(player, 10, 1, true, ability2Cooldown, false);
                                if (ability2Cooldown > 9)
                                {
                                    IronMan.consumeEnergy(player, itemStack, 10);
                                }
                            }
                        }
                    }
                    ability2++;
                }

                // The unibeam needs 500 energy both here and in suitAbility3, and drains 500 once
                // at cooldown 10, half of the 1000 that setTags starts with.
                if (ability3 < ability3MaxTime)
                {
                    int seekerDistance = 50;

                    LegendsHelper.getTarget(player, seekerDistance);

                    if (PlayerHelper.hasCurrentAbility(player))
                    {
                        if (IronMan.getEnergy(player, itemStack) >= 500)
                        {
                            if (ability3Cooldown <= 1)
                            {
                                player.field_70170_p.func_72956_a(player, "sum:repulsor", 2.0F, 1.0F);
                            }
                            if (ability3Cooldown > 5)
                            {
                                PowersHandler.unibeam(player, 20, 4, true, ability3Cooldown);
                                if (ability3Cooldown > 9)
                                {
                                    IronMan.consumeEnergy(player, itemStack, 500);
                                }
                            }
                        }
                    }
                    ability3++;
                }

                // This check sits outside the active window: the power-down sound plays on the
                // call where the cooldown equals 40, which is 40 counts after a trigger. A counter
                // parked at 500 never matches.
                if (ability3Cooldown == 40)
                {
                    player.field_70170_p.func_72956_a(player, "sum:unibeampowerdown", 1.0F, 1.0F);
                }

                // Each of the four steps passes the stored gadget string and the step index 0..3
                // to ironManArsenal.
                if (ability4 < ability4MaxTime)
                {
                    if (PlayerHelper.hasCurrentAbility(player))
                    {
                        PowersHandler.ironManArsenal(player, player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget"), ability4);
                    }
                    ability4++;
                }

                // No effect is attached here; the timer only climbs back to its maximum if
                // something else lowered it.
                if (ability5 < ability5MaxTime)
                {
                    ability5++;
                }

                // The assist runs once per trigger because the active window is a single step.
                if (equipAbility < equipAbilityMaxTime)
                {
                    if (PlayerHelper.hasCurrentAbility(player))
                    {
                        IronMan.jarvisAssist(player);
                    }
                    equipAbility++;
                }

                // Utility has no per-tick effect; the helmet toggle happens immediately inside
                // utilityAbility.
                if (utilityAbility < utilityAbilityMaxTime)
                {
                    utilityAbility++;
                }

                // The beam stays active for 50 steps. After the start-up sound, from cooldown 6
                // onward it fires only when LegendsHelper.getTicks is a multiple of 5, and each
                // firing from cooldown 10 on drains 5 energy. Unlike abilities 1 to 3, there is no
                // energy threshold before it fires.
                if (specialAbility < specialAbilityMaxTime)
                {
                    int seekerDistance = 50;

                    LegendsHelper.getTarget(player, seekerDistance);

                    if (PlayerHelper.hasCurrentAbility(player))
                    {
                        if (specialAbilityCooldown <= 1)
                        {
                            player.field_70170_p.func_72956_a(player, "sum:repulsor", 2.0F, 1.0F);
                        }
                        if (specialAbilityCooldown > 5)
                        {
                            if (LegendsHelper.getTicks(player) % 5 == 0)
                            {
                                PowersHandler.repulsorBeam(player, 10, 10, false, specialAbilityCooldown);
                                if (specialAbilityCooldown > 9)
                                {
                                    IronMan.consumeEnergy(player, itemStack, 5);
                                }
                            }
                        }
                    }
                    specialAbility++;
                }

                // Every counter is written back, including those this call left unchanged, so the
                // tag always holds this call's values.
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

            // These passives apply on every call that passes the wear check, for any ticking
            // stack, not just the chestplate.
            LegendsAbilities.strength(player, 15);
            LegendsAbilities.jumpBoost(player, 1);
            LegendsAbilities.fortitude(player, 3);
            LegendsAbilities.fireResistance(player, 1);
            IronMan.flight1(player, 2, IronMan.isPowered(player), player.func_82169_q(2));
            LegendsAbilities.bulletProof(player);
            // Enhanced vision is granted only at helmet stage 0, the stage utilityAbility leaves
            // when it plays the open sound.
            if (PlayerHelper.getHelmetStage(player) == 0)
            {
                LegendsAbilities.enhancedVision(player);
            }
            LegendsImmunities.bleeding(player);
            LegendsImmunities.fearToxin(player);
            LegendsWeaknesses.emp(player);

            // While the suit is powered, any weakness (EMP effect, deep water or the altitude cap)
            // calls malfunction(player, 5) on every call for as long as it holds.
            if (IronMan.isPowered(player) && getWeaknesses(player))
            {
                IronMan.malfunction(player, 5);
            }

            // Under lightningAura, the first call starts a poweredCooldown of 10. While that is
            // active, a malfunction fires only on ticks that are multiples of 800.
            if (AbilityHelper.isAbilityActive(player, Ability.lightningAura))
            {
                if (!AbilityHelper.isAbilityActive(player, Ability.poweredCooldown))
                {
                    PowersHandler.poweredCooldown(player, 10);
                }
                else
                {
                    if (LegendsHelper.getTicks(player) % 800 == 0)
                    {
                        IronMan.malfunction(player, 5);
                    }
                }
            }
        }
    }

    /**
     * Returns true when the player has the EMP effect or isInUnsuitableEnvironment holds;
     * onArmorTick uses the result to decide malfunctions.
     */
    @Override
    public boolean getWeaknesses(EntityPlayer player)
    {
        if (player.func_70644_a(LegendsEffects.emp) || isInUnsuitableEnvironment(player))
        {
            return true;
        }
        return false;
    }

    /**
     * Combines deep water with altitudeCap(player, 300). The energy upkeep, the malfunction check
     * and the HUD warning all use this one method, so they always agree.
     */
    private boolean isInUnsuitableEnvironment(EntityPlayer player)
    {
        return LegendsMathHelper.isInDeepWater(player) || LegendsMathHelper.altitudeCap(player, 300);
    }

    /**
     * Records ability 1 as current, then re-arms only when the cooldown is full. The active timer
     * restarts at 0, and the cooldown restarts only if the previous run had finished (active timer
     * at 10). A press during cooldown still changes CurrentAbility, and with it the bar that
     * renderAbilityStatus shows.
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
                if (ability1 == ability1MaxTime)
                {
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
                }
            }
        }
    }

    /**
     * Applies the same re-arm rule as suitAbility1, with ability 2's 100-count cooldown and
     * 10-step window.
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
     * Checks energy first: below 500 the press does nothing, not even updating CurrentAbility.
     * Otherwise the same re-arm rule as suitAbility1 applies.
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
                    {
                        player.func_82169_q(2).func_77978_p().func_74768_a(ability3CooldownTag, 0);
                    }
                }
            }
        }
    }

    /**
     * Fills an empty CurrentGadget with the shoulder gun, so a first use without a selection still
     * passes a known gadget to ironManArsenal, then applies the usual re-arm rule.
     */
    @Override
    public void suitAbility4(EntityPlayer player)
    {
        if (SuitCheckerHelper.isWearingIronMan(player))
        {
            if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals("")) {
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
     * Cycles CurrentGadget from shoulder gun to rocket to flare and back to shoulder gun. An empty
     * value starts at the shoulder gun, and any other string is left unchanged. It touches neither
     * CurrentAbility nor the ability 5 timers, so switching has no cooldown.
     */
    @Override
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
                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget1Tag);
            }
        }
    }

    /**
     * Applies the same re-arm rule as suitAbility1 to the one-step equip window with its 10-count
     * cooldown.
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
     * Re-arms like the others and, only when the cooldown was full, toggles the helmet. Stage 0
     * gives toggle true, stage 1 and the open sound; any other stage gives toggle false, stage 4
     * and the close sound.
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

                if (PlayerHelper.getHelmetStage(player) == 0)
                {
                    PowersHandler.toggleHelmet(player, true);
                    PowersHandler.helmetStage(player, 1);
                    player.field_70170_p.func_72956_a(player, "sum:ironmanhelmetopen", 2.0F, 1.0F);
                }
                else
                {
                    PowersHandler.toggleHelmet(player, false);
                    PowersHandler.helmetStage(player, 4);
                    player.field_70170_p.func_72956_a(player, "sum:ironmanhelmetclose", 2.0F, 1.0F);
                }
            }
        }
    }

    /**
     * Applies the same re-arm rule with the 50-step window and 1000-count cooldown. Since the
     * cooldown climbs one count per server call, the special can restart no sooner than 1000 calls
     * after its previous start.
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

    /**
     * The getters return the static fields, which stay null until the matching setter has run.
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

    /**
     * Each setter stores into the shared static field, affecting every Mark3, and returns the same
     * item.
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

    @Override
    public int getCost()
    {
        return 16000;
    }

    /**
     * Builds a new mutable list on each call. The three UnderArmor pieces are listed as
     * ingredients, and goldTitaniumAlloy appears twice as separate entries with damage values 1
     * and 2.
     */
    @Override
    public List<ItemStack> getMaterials()
    {
        List<ItemStack> materials = Lists.newArrayList();

        materials.add(new ItemStack(UnderArmor.ironManChest, 1));
        materials.add(new ItemStack(UnderArmor.ironManLegs, 1));
        materials.add(new ItemStack(UnderArmor.ironManBoots, 1));

        materials.add(new ItemStack(RegisterItemsSuperHeroes.palladiumArcReactor, 1));
        materials.add(new ItemStack(RegisterItemsSuperHeroes.goldTitaniumAlloy, 22, 1));
        materials.add(new ItemStack(RegisterItemsSuperHeroes.goldTitaniumAlloy, 9, 2));
        materials.add(new ItemStack(RegisterItems.ironPlate, 10));

        materials.add(new ItemStack(Blocks.field_150397_co, 2, 0));
        materials.add(new ItemStack(RegisterItemsSuperHeroes.starkTech, 100));

        materials.add(new ItemStack(RegisterItems.silicon, 25));
        materials.add(new ItemStack(RegisterItems.rocket, 1));
        materials.add(new ItemStack(RegisterItems.bullet, 64));

        return materials;
    }

    /**
     * Builds the tooltip text fresh on each call. Its figures are literals, not read from the
     * fields or from the passives applied in onArmorTick, so they must be edited by hand when
     * those change.
     */
    @Override
    public ArrayList generatePowersTag()
    {
        ArrayList<String> powers = new ArrayList<String>();

        powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + getAlias());
        powers.add(LegendsChatFormat.bold + "Class: " + LegendsChatFormat.reset + "Healer");
        powers.add(LegendsChatFormat.bold + "Armor Class: " + LegendsChatFormat.reset + "Basic");
        powers.add(LegendsChatFormat.bold + "Type: " + LegendsChatFormat.reset + "None");
        powers.add(LegendsChatFormat.bold + "Predecessor: " + LegendsChatFormat.reset + "Mark 2");
        powers.add(LegendsChatFormat.bold + "Successor: " + LegendsChatFormat.reset + "Mark 4");
        powers.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + "20");
        powers.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + "16");
        powers.add(LegendsChatFormat.bold + "Jump Boost: " + LegendsChatFormat.reset + "1");
        powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "3");
        powers.add(LegendsChatFormat.bold + "Fire Resistance: " + LegendsChatFormat.reset + "1");
        powers.add(LegendsChatFormat.bold + "Bulletproof");
        powers.add(LegendsChatFormat.bold + "Enhanced Vision");
        powers.add(LegendsChatFormat.bold + "Flight: " + LegendsChatFormat.reset + "2");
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
        powers.add("Energy is allocated to the armor's");
        powers.add("repulsor systems, creating a more");
        powers.add("powerful beam.");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "System Diagnostics:");
        powers.add("- Energy Efficiency: Low");
        powers.add("- Flight Drainage: Medium");
        powers.add("- Repulsor Drain: 0.5%");
        powers.add("- Unibeam Drain: 50%");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Changelog:");
        powers.add("Improved flight energy consumption and");
        powers.add("speed. Cold temperature icing issue");
        powers.add("patched with altitude height limit now");
        powers.add("pushing 300. Suit now comes equipped with");
        powers.add("a variety of weapons in addition to");
        powers.add("upgraded repulsors. Armor is still");
        powers.add("susceptible to malfunctions from electric-");
        powers.add("based attacks, but the stability has");
        powers.add("improved.");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Immunities:");
        powers.add("- Bleeding");
        powers.add("- Fear Toxin");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Weaknesses:");
        powers.add("- EMP");
        powers.add("- Water");
        powers.add("- Electrical Malfunctions");
        powers.add("- Altitudes higher than 300");

        return powers;
    }

    /**
     * Display names that generatePowersTag reads through these getters.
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
        return "Repulsor Beam";
    }
}
