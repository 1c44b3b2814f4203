/*
 * Defines an IronMan suit whose ability state lives entirely in NBT integers on the stack in armor
 * slot 2. Each ability has a run counter and a cooldown counter. setTags seeds them as idle and
 * ready, and a trigger method resets them once the cooldown is full. onArmorTick then advances
 * them every tick, fires the ability's effects while the run counter is below its limit, and
 * writes everything back at the end. The client methods read the same tags to draw a cooldown bar
 * and a helmet HUD, and a Mark 5 stage value drives the suit-up textures, the helmet toggle and
 * the slowness applied during transformation.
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
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;
import com.ralnonia.superheroes.management.interfaces.IJarvis;
import com.ralnonia.superheroes.management.ironman.IronMan;
import com.ralnonia.superheroes.management.jarvis.Jarvis;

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
 * Relies on IronMan for its tag names and for the static energy, power and malfunction helpers
 * used below. The four static Item fields are filled through the set*Item methods and shared by
 * every instance of this class.
 */
public class Mark5 extends IronMan implements IJarvis
{
    //~ Items ---------------------------------------------------------------------------------------------------------
    public static Item ironManHelmet, ironManChest, ironManLegs, ironManBoots;

    //~ Max Times -----------------------------------------------------------------------------------------------------
    private int ability1MaxTime = 10, ability1CooldownMaxTime = 50;
    /**
     * Each pair is an active length and a cooldown length, both counted in calls of onArmorTick.
     * setTags starts every counter at these limits, so a fresh stack has nothing running and every
     * ability ready. For ability 1, a trigger runs for 10 ticks, and the next trigger is accepted
     * once its cooldown has climbed back to 50.
     */
    private int ability2MaxTime = 10, ability2CooldownMaxTime = 100;
    /**
     * Ability 3's cooldown climbs one step per tick from 0 up to 500 after a trigger. The
     * power-down sound in onArmorTick is tied to that climb passing 40.
     */
    private int ability3MaxTime = 10, ability3CooldownMaxTime = 500;
    /**
     * An active length of 1 means the ability's block in onArmorTick runs for a single tick per
     * accepted trigger, then the counter sits at its limit.
     */
    private int ability4MaxTime = 1, ability4CooldownMaxTime = 100;
    private int ability5MaxTime = 1, ability5CooldownMaxTime = 30;
    private int equipAbilityMaxTime = 1, equipAbilityCooldownMaxTime = 10;
    private int utilityAbilityMaxTime = 1, utilityAbilityCooldownMaxTime = 10;
    /**
     * With a 1000-tick cooldown, the special slot's bar in renderAbilityStatus takes 1000 ticks to
     * refill after a use.
     */
    private int specialAbilityMaxTime = 1, specialAbilityCooldownMaxTime = 1000;

    //~ Energy --------------------------------------------------------------------------------------------------------
    private int energyMax = 1000, rechargeMax = 1000;

    //~ Suit Info -----------------------------------------------------------------------------------------------------
    @Override public int getIndex() { return 5; }
    @Override public int getTier() { return 3; }
    @Override public double getDefense() { return SuitDefenseTypes.medium; }
    @Override public SuitInfo getSuitInfo() { return new SuitInfo(LegendsDurability.mediumDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant); }
    @Override public String getRoleType(EntityPlayer player) { return LegendsRoleType.class_Controller; }
    @Override public int getModelID(EntityLivingBase entity) { return 124; }
    @Override public Vec3 getRepulsorColor(EntityPlayer player) { return LegendsRenderHelper.getColorFromHex("FFA500"); }

    //~ Armor Icon -----------------------------------------------------------------
    @Override
    public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity)
    {
        // Leggings use texture layer 2 and every other slot uses layer 1; this becomes the first
        // number in the file name built below.
        int layer = onArmorType != ArmorType.LEGGINGS ? 1 : 2;
        // Picks a wear level by comparing func_77960_j against fractions of func_77958_k: above
        // three quarters gives 2, above half gives 1, otherwise 0. With func_77958_k at 100 the
        // cutoffs are 75 and 50, so 80 gives 2, 60 gives 1 and 50 gives 0. Integer division rounds
        // each part down, so a value of 10 gives cutoffs of 7 and 5.
        int damageAmount = stack.func_77960_j() > stack.func_77958_k()/2 + stack.func_77958_k()/4 ? 2 : stack.func_77960_j() > stack.func_77958_k()/2 ? 1 : 0;

        // Returned on every path that shows the finished suit: for stands, for players outside the
        // stage ranges, and for players whose item key does not match.
        String defaultTexture = "sum:textures/models/armors/ironman/mark5/mark5_" + layer +"_" + damageAmount + ".png";

        if(entity instanceof EntityPlayer)
        {
            // The stage textures apply only when the string from func_77973_b().func_77658_a()
            // equals this suit's own name and slot. A player wearing any other item skips both
            // stage branches and still gets the default texture from the final return.
            if(stack != null && stack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + onArmorType.name))
            {
                // Stages 1 to 33 map straight to lvl1 to lvl33. Stage 0, stage 34 and anything
                // from 68 up fall through to the default texture. Stage 34 is also the stage
                // utilityAbility requires and the stage at which onArmorTick stops slowing the
                // player.
                if(PlayerHelper.getMark5Stage((EntityPlayer) entity) > 0 && PlayerHelper.getMark5Stage((EntityPlayer) entity) < 34 )
                {
                    return "sum:textures/models/armors/ironman/mark5/suitup/lvl" + PlayerHelper.getMark5Stage((EntityPlayer) entity) + ".png";
                }
                else if(PlayerHelper.getMark5Stage((EntityPlayer) entity) >= 35 && PlayerHelper.getMark5Stage((EntityPlayer) entity) < 68)
                {
                    // Stages 35 to 67 reuse the same frames shifted down by 35: stage 35 gives
                    // lvl0, stage 40 gives lvl5 and stage 67 gives lvl32.
                    return "sum:textures/models/armors/ironman/mark5/suitup/lvl" + (PlayerHelper.getMark5Stage((EntityPlayer) entity) - 35) + ".png";
                }
                else
                    return defaultTexture;
            }
        }
        else if(entity instanceof EntityStand)
        {
            // Stands get the default texture whenever a stack is present, without any stage
            // animation.
            if(stack != null)
                return defaultTexture;
        }

        // Entities that are neither players nor stands get null here.
        return entity instanceof EntityPlayer || entity instanceof EntityStand ? defaultTexture : null;
    }

    //~ Tags ----------------------------------------------------------------------------------------------------------
    @Override
    public void setTags(ItemStack itemstack, EntityPlayer player, World world)
    {
        //Set Default Tags
        if(!itemstack.func_77942_o())
        {
            // Everything in this block runs only while func_77942_o reports false, so seeding
            // happens once and later ticks keep the running counters. The parent's setTags runs
            // first, then a fresh compound is attached and every value below is written into it.
            super.setTags(itemstack, player, world);

            // The compound must be attached before the writes, because each following line reaches
            // it through func_77978_p.
            NBTTagCompound tag = new NBTTagCompound();
            itemstack.func_77982_d(tag);

            // Every run counter starts at its limit and every cooldown at its maximum. onArmorTick
            // reads that as idle, and the ability methods read it as ready to trigger.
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
            // CurrentAbility keeps this value until an ability method stores its own cooldown tag
            // name here for renderAbilityStatus to match.
            itemstack.func_77978_p().func_74778_a("CurrentAbility", "");


            itemstack.func_77978_p().func_74768_a("Powered", 0);
            // Energy starts at energyMax, which is 1000.
            itemstack.func_77978_p().func_74768_a("Energy", energyMax);
            // Recharge starts at rechargeMax minus energyMax, which is 1000 - 1000 = 0.
            itemstack.func_77978_p().func_74768_a("Recharge", rechargeMax-energyMax);
        }
    }

    //~ Gui -----------------------------------------------------------------------------------------------------------
    @Override
    @SideOnly(Side.CLIENT)
    public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY)
    {
        // This client-side draw builds a new ResourceLocation on every call.
        ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");

        // length stays 0, and nothing is drawn, unless the player wears the suit and the slot-2
        // stack has a tag. If CurrentAbility names none of the eight cooldown tags, the bar is
        // drawn with length 0.
        int length = 0;

        // Only the slot-2 stack is read, the same stack onArmorTick advances and the ability
        // methods reset.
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

            // Each cooldown is scaled into 0..55 and truncated. For example, ability 1 at 25 of 50
            // gives 0.5 × 55 = 27.5, which becomes 27.
            int ability1 = (int) (((float) ability1Cooldown / (float) ability1CooldownMaxTime) * 55f);
            int ability2 = (int) (((float) ability2Cooldown / (float) ability2CooldownMaxTime) * 55f);
            int ability3 = (int) (((float) ability3Cooldown / (float) ability3CooldownMaxTime) * 55f);
            int ability4 = (int) (((float) ability4Cooldown / (float) ability4CooldownMaxTime) * 55f);
            int ability5 = (int) (((float) ability5Cooldown / (float) ability5CooldownMaxTime) * 55f);
            int equipAbility = (int) (((float) equipAbilityCooldown / (float) equipAbilityCooldownMaxTime) * 55f);
            int utilityAbility = (int) (((float) utilityAbilityCooldown / (float) utilityAbilityCooldownMaxTime) * 55f);
            int specialAbility = (int) (((float) specialAbilityCooldown / (float) specialAbilityCooldownMaxTime) * 55f);

            // The bar follows whichever ability was triggered last, because each ability method
            // stores its cooldown tag name in CurrentAbility. The 0..55 value is then scaled by
            // 90/100: the 27 above gives 24.3, so 24 pixels, and a full 55 gives 49.
            if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability1CooldownTag))
                length = (int) (((float) ability1 / 100f) * 90f);

            else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability2CooldownTag))
                length = (int) (((float) ability2 / 100f) * 90f);

            else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability3CooldownTag))
                length = (int) (((float) ability3 / 100f) * 90f);

            else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability4CooldownTag))
                length = (int) (((float) ability4 / 100f) * 90f);

            else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability5CooldownTag))
                length = (int) (((float) ability5 / 100f) * 90f);

            else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(equipAbilityCooldownTag))
                length = (int) (((float) equipAbility / 100f) * 90f);

            else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(utilityAbilityCooldownTag))
                length = (int) (((float) utilityAbility / 100f) * 90f);

            else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
                length = (int) (((float) specialAbility / 100f) * 90f);

            // Binds the charge bar texture for the draw on the next line.
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            // The y position is moved up by length, and length is also the last argument. A
            // 49-pixel bar therefore starts 49 pixels above posY-8, and a 0-length bar starts at
            // posY-8.
            gui.func_73729_b(posX+13, posY-8 - length, ClassColors.blue, 6, 3, length);
        }
    }

    /**
     * Client-side helmet HUD, drawn in layers: the base frame, then target text and an info frame
     * unless tracking is active, then the energy gauge and at most one warning frame. Each frame
     * is a full-screen textured quad inside its own push and pop, with blending on and depth
     * writes off.
     */
    @Override
    @SideOnly(Side.CLIENT)
    public void renderHelmetOverlay(ItemStack itemstack, EntityPlayer player, ScaledResolution resolution, float partialTicks, boolean hasScreen, int mouseX, int mouseY)
    {
        // Nothing is drawn when slot 3 is empty or the helmet stage is not 0. onArmorTick uses the
        // same stage-0 condition for enhancedVision.
        if(player.func_82169_q(3) != null && PlayerHelper.getHelmetStage(player) == 0)
        {
            //Set up variables
            Tessellator tessellator = Tessellator.field_78398_a;
            // energy is assigned only inside the later branch that first confirms the Energy tag
            // exists.
            double energy;
            //Hud Display
            GL11.glPushMatrix();
            {
                // Source-alpha blending lets transparent parts of the HUD texture show the world
                // behind. Turning off depth testing and depth writes makes the quad draw over
                // everything without changing the depth buffer.
                GL11.glEnable(GL11.GL_BLEND);
                GL11.glClearDepth(1.0);
                GL11.glDisable(GL11.GL_DEPTH_TEST);
                GL11.glDisable(GL11.GL_ALPHA_TEST);
                GL11.glDepthMask(false);
                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);

                // defaultHud comes from the parent type and is bound before the quad so the quad
                // samples it.
                Minecraft.func_71410_x().field_71446_o.func_110577_a(defaultHud);

                // Four corners of the whole scaled screen at z -90, with texture coordinates 0 to
                // 1, so the bound texture stretches to fill the view.
                tessellator.func_78382_b();
                tessellator.func_78374_a(0.0, resolution.func_78328_b(), -90.0, 0.0, 1.0);
                tessellator.func_78374_a(resolution.func_78326_a(), resolution.func_78328_b(), -90.0, 1.0, 1.0);
                tessellator.func_78374_a(resolution.func_78326_a(), 0.0, -90.0, 1.0, 0.0);
                tessellator.func_78374_a(0.0, 0.0, -90.0, 0.0, 0.0);
                tessellator.func_78381_a();

                // Puts the changed states back, leaving depth test, alpha test and depth writes on
                // and blending off for whatever draws next.
                GL11.glDepthMask(true);
                GL11.glEnable(GL11.GL_DEPTH_TEST);
                GL11.glEnable(GL11.GL_ALPHA_TEST);
                GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
                GL11.glDisable(GL11.GL_BLEND);
            }
            GL11.glPopMatrix();

            // Target readouts and the info frame are skipped while Ability.tracking is active.
            if(!AbilityHelper.isAbilityActive(player, Ability.tracking))
            {
                Minecraft mc = Minecraft.func_71410_x();
                int width = resolution.func_78326_a();
                int height = resolution.func_78328_b();
                // The text column scales with the screen. At 480 by 270 scaled pixels, x is 480/45
                // + 10 = 20 and y is 270/16 = 16.
                int x = width / 45 + 10;
                int y = height / 16;
                int color = Color.CYAN.getRGB();

                // An active telescopic vision widens the target search range from 30 to 70.
                Entity target = LegendsHelper.getTarget(player, AbilityHelper.isAbilityActive(player, Ability.telescopicVision) ? 70 : 30);
                String identity = "Identified: " + LegendsHelper.getTargetName(player, target);
                // Each readout line is drawn only when its value passes its own check. The lines
                // sit 10 pixels apart, at y+5, y+15 and y+25.
                if(LegendsHelper.getTargetName(player, target) != "")
                    mc.field_71466_p.func_78276_b(identity, x, y + 5, color);

                String health = "Health: " + LegendsHelper.getTargetHealth(player, target);
                if(LegendsHelper.getTargetHealth(player, target) > 0)
                    mc.field_71466_p.func_78276_b(health, x, y + 15, color);

                String distance = "Distance: " + LegendsHelper.getTargetDistance(player, target);
                if(LegendsHelper.getTargetDistance(player, target) > 0)
                    mc.field_71466_p.func_78276_b(distance, x, y + 25, color);

                mc.field_71424_I.func_76319_b();

                // The info frame is layered on only when a target was found, using the same
                // full-screen quad and state changes as the base frame.
                if(target != null)
                {
                    GL11.glPushMatrix();
                    {
                        GL11.glEnable(GL11.GL_BLEND);
                        GL11.glClearDepth(1.0);
                        GL11.glDisable(GL11.GL_DEPTH_TEST);
                        GL11.glDisable(GL11.GL_ALPHA_TEST);
                        GL11.glDepthMask(false);
                        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                        GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);

                        // infoHud, like the other HUD textures bound here, comes from the parent
                        // type.
                        Minecraft.func_71410_x().field_71446_o.func_110577_a(infoHud);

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
                    }
                    GL11.glPopMatrix();
                }
            }

            // The gauge and both warnings need an Energy tag on the slot-2 stack, so none of them
            // appear before setTags has seeded that stack.
            if(SuitCheckerHelper.isWearingIronMan(player) && player.func_82169_q(2).func_77942_o() && player.func_82169_q(2).func_77978_p().func_74764_b("Energy"))
            {
                energy = player.func_82169_q(2).func_77978_p().func_74769_h("Energy");

                GL11.glPushMatrix();
                {
                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glClearDepth(1.0);
                    GL11.glDisable(GL11.GL_DEPTH_TEST);
                    GL11.glDisable(GL11.GL_ALPHA_TEST);
                    GL11.glDepthMask(false);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);

                    // Picks one of eleven gauge textures in 100-unit bands of the 1000 maximum,
                    // each band including its upper bound. For example, 1000 or 901 gives
                    // energyBar10, 900 and 850 both give energyBar9, 100 gives energyBar1, and 0
                    // or below gives energyBar0.
                    if (energy > 900)
                        Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar10);
                    else if (energy <= 900 && energy > 800)
                        Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar9);
                    else if (energy <= 800 && energy > 700)
                        Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar8);
                    else if (energy <= 700 && energy > 600)
                        Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar7);
                    else if (energy <= 600 && energy > 500)
                        Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar6);
                    else if (energy <= 500 && energy > 400)
                        Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar5);
                    else if (energy <= 400 && energy > 300)
                        Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar4);
                    else if (energy <= 300 && energy > 200)
                        Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar3);
                    else if (energy <= 200 && energy > 100)
                        Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar2);
                    else if (energy <= 100 && energy > 0)
                        Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar1);
                    else
                        Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar0);

                    //draw
                    Tessellator tessellator1 = Tessellator.field_78398_a;

                    tessellator1.func_78382_b();
                    // This quad uses z 90, while the other HUD layers use -90.
                    tessellator1.func_78374_a(0.0, resolution.func_78328_b(), 90.0, 0.0, 1.0);
                    tessellator1.func_78374_a(resolution.func_78326_a(), resolution.func_78328_b(), 90.0, 1.0, 1.0);
                    tessellator1.func_78374_a(resolution.func_78326_a(), 0.0, 90.0, 1.0, 0.0);
                    tessellator1.func_78374_a(0.0, 0.0, 90.0, 0.0, 0.0);
                    tessellator1.func_78381_a();

                    GL11.glDepthMask(true);
                    GL11.glEnable(GL11.GL_DEPTH_TEST);
                    GL11.glEnable(GL11.GL_ALPHA_TEST);
                    GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
                    GL11.glDisable(GL11.GL_BLEND);
                }
                GL11.glPopMatrix();

                // A func_110143_aJ value below 4 shows the vitals frame. Only otherwise is the
                // unsuitable-environment frame considered, so at most one warning frame is drawn
                // per call.
                if (player.func_110143_aJ() < 4)
                {
                    GL11.glPushMatrix();
                    {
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
                    }
                    GL11.glPopMatrix();
                }

                else if (isInUnsuitableEnvironment(player))
                {
                    GL11.glPushMatrix();
                    {
                        GL11.glEnable(GL11.GL_BLEND);
                        GL11.glClearDepth(1.0);
                        GL11.glDisable(GL11.GL_DEPTH_TEST);
                        GL11.glDisable(GL11.GL_ALPHA_TEST);
                        GL11.glDepthMask(false);
                        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                        GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);

                        // Shown for the same deep-water or altitude condition that getWeaknesses
                        // treats as a suit weakness.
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
                    }
                    GL11.glPopMatrix();
                }
            }
        }
    }

    //~ OnWear --------------------------------------------------------------------------------------------------------
    @Override
    public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack)
    {
        // The parent tick runs even when the suit check below fails.
        super.onArmorTick(onArmorType, player, world, logical, slot, itemStack);

        //SuitCheck
        if (!SuitCheckerHelper.isWearingIronMan(player))
            return;

        // Tag seeding, ability handling and every passive power below are gated on
        // LegendsHelper.canUseArmor.
        if(LegendsHelper.canUseArmor(player))
        {
            // Seeds this piece's tags if it has none, so the slot-2 stack has a compound before
            // the reads below.
            setTags(itemStack, player, world);

            //Abilities Catcher
            //Initialize Variables
            if(itemStack == player.func_82169_q(2))
            {
                // Ability state is driven only from the stack that is identical to the slot-2
                // stack; other pieces get seeded but skip this block. All sixteen counters are
                // read into locals, changed, and written back together at the end of the block.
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

                // Cooldowns and energyManagement advance only when world.field_72995_K is false.
                // Each cooldown climbs by one per tick and stops at its maximum; for example,
                // ability 1 goes from 0 to 50 over 50 ticks.
                if (!world.field_72995_K)
                {
                    if(ability1Cooldown < ability1CooldownMaxTime)
                        ability1Cooldown++;

                    if(ability2Cooldown < ability2CooldownMaxTime)
                        ability2Cooldown++;

                    if(ability3Cooldown < ability3CooldownMaxTime)
                        ability3Cooldown++;

                    if(ability4Cooldown < ability4CooldownMaxTime)
                        ability4Cooldown++;

                    if(ability5Cooldown < ability5CooldownMaxTime)
                        ability5Cooldown++;

                    if(equipAbilityCooldown < equipAbilityCooldownMaxTime)
                        equipAbilityCooldown++;

                    if(utilityAbilityCooldown < utilityAbilityCooldownMaxTime)
                        utilityAbilityCooldown++;

                    if(specialAbilityCooldown < specialAbilityCooldownMaxTime)
                        specialAbilityCooldown++;

                    // The tick's energy bookkeeping is handed to IronMan.energyManagement, along
                    // with the current powered and environment states.
                    IronMan.energyManagement(player, itemStack, 4, 1, isPowered(player), isInUnsuitableEnvironment(player));
                }

                //Ability 1
                if(ability1 < ability1MaxTime)
                {
                    // The run counter is below 10 for the ten ticks after suitAbility1 resets it
                    // to 0. The cooldown was also reset to 0 and is incremented earlier in the
                    // same tick, so where cooldowns advance, run tick k sees cooldown k.
                    LegendsHelper.getTarget(player, 50);

                    // Needs hasCurrentAbility and energy above 90 on each run tick. A tick that
                    // fails either check does nothing, but the run counter still advances.
                    if(PlayerHelper.hasCurrentAbility(player) && IronMan.getEnergy(player, itemStack) > 90)
                    {
                        // The sound plays on the first run tick, when the cooldown is at most 1.
                        if (ability1Cooldown <= 1)
                            player.field_70170_p.func_72956_a(player, "sum:repulsor", 1f, 1f);

                        // Following the trace above, the repulsor fires on run ticks 6 to 10 with
                        // the cooldown value passed along. Energy is taken only at cooldown 10, so
                        // one use costs 5 of the 1000.
                        if(ability1Cooldown> 5)
                        {
                            PowersHandler.repulsor(player, 5, 0, true, ability1Cooldown, false);

                            if(ability1Cooldown > 9)
                                IronMan.consumeEnergy(player, itemStack, 5);
                        }
                    }

                    // Incremented outside the energy check, so the run ends after 10 ticks whether
                    // or not it fired.
                    ability1++;
                }

                //Ability 2
                if(ability2 < ability2MaxTime)
                {
                    LegendsHelper.getTarget(player, 50);

                    // Same timeline as ability 1, but it needs at least 100 energy. It fires
                    // secondaryRepulsor on run ticks 6 to 10 and takes 10 energy at cooldown 10.
                    if(PlayerHelper.hasCurrentAbility(player) && IronMan.getEnergy(player, itemStack) >= 100)
                    {
                        if (ability2Cooldown <= 1)
                            player.field_70170_p.func_72956_a(player, "sum:repulsor", 2f, 1f);

                        if (ability2Cooldown > 5)
                        {
                            PowersHandler.secondaryRepulsor(player, 10, 1, true, ability2Cooldown, false);

                            if(ability2Cooldown > 9)
                                consumeEnergy(player, itemStack, 10);
                        }
                    }

                    ability2++;
                }

                //Ability 3
                if(ability3 < ability3MaxTime)
                {
                    // Needs at least 500 energy, the same figure suitAbility3 checks before it
                    // resets anything. The unibeam fires on run ticks 6 to 10, and 500 energy,
                    // half of the 1000 maximum, is taken at cooldown 10.
                    if(PlayerHelper.hasCurrentAbility(player) && IronMan.getEnergy(player, itemStack) >= 500)
                    {
                        LegendsHelper.getTarget(player, 50);


                        if (ability3Cooldown <= 1)
                            player.field_70170_p.func_72956_a(player, "sum:repulsor", 2f, 1f);

                        if (ability3Cooldown > 5)
                        {
                            PowersHandler.unibeam(player, 15, 4, true, ability3Cooldown);

                            if(ability3Cooldown > 9)
                                consumeEnergy(player, itemStack, 500);
                        }
                    }

                    ability3++;
                }
                // This sits outside the run block, so the power-down sound comes 30 ticks after
                // the run ends, when the cooldown reaches 40 on its way to 500.
                if (ability3Cooldown == 40)
                    player.field_70170_p.func_72956_a(player, "sum:unibeampowerdown",1f, 1f);

                //Ability 4
                if(ability4 < ability4MaxTime)
                {
                    // For one tick after a trigger, ability 4 plays the weapons-offline sound and
                    // sends Jarvis.errorNoWeapons, exactly as the special slot does below.
                    if(PlayerHelper.hasCurrentAbility(player))
                    {
                        world.func_72956_a(player, "sum:jarvisweaponsoffline", 14F, 1F);
                        Jarvis.sendErrorMessage(player, Jarvis.errorNoWeapons);
                    }

                    ability4++;
                }

                //Ability 5
                if(ability5 < ability5MaxTime)
                {
                    // For one tick after a trigger, mark5Case is called with false.
                    if(PlayerHelper.hasCurrentAbility(player))
                        PowersHandler.mark5Case(player, false);

                    ability5++;
                }

                //Equip
                if(equipAbility < equipAbilityMaxTime)
                {
                    // For one tick after a trigger, jarvisAssist runs.
                    if(PlayerHelper.hasCurrentAbility(player))
                        jarvisAssist(player);

                    equipAbility++;
                }

                // The utility counter only runs out here; the helmet toggle itself happens inside
                // utilityAbility when the trigger is accepted.
                if(utilityAbility < utilityAbilityMaxTime)
                    utilityAbility++;

                //Special
                if(specialAbility < specialAbilityMaxTime)
                {
                    if(PlayerHelper.hasCurrentAbility(player))
                    {
                        world.func_72956_a(player, "sum:jarvisweaponsoffline", 14F, 1F);
                        Jarvis.sendErrorMessage(player, Jarvis.errorNoWeapons);
                    }

                    specialAbility++;
                }

                //Set to NBT tag
                itemStack.func_77978_p().func_74768_a(ability1Tag, ability1);
                // The write-back comes after every branch. Resets that the ability methods make
                // directly on the tag are therefore picked up by the next tick's reads.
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

            //Powers
            LegendsAbilities.strength(player, 14);
            // These strengths match the Strength, Jump Boost, Fortitude, Fire Resistance and
            // Flight lines in generatePowersTag, so a change here needs the same change there.
            LegendsAbilities.jumpBoost(player, 1);
            LegendsAbilities.fortitude(player, 3);
            LegendsAbilities.fireResistance(player, 1);
            // Flight is given the powered state and the slot-2 stack, which is the stack carrying
            // this suit's Energy tag.
            flight1(player, 1, isPowered(player), player.func_82169_q(2));
            LegendsAbilities.bulletProof(player);

            // Enhanced vision applies only at helmet stage 0, the same condition the HUD overlay
            // requires.
            if(PlayerHelper.getHelmetStage(player) == 0)
                LegendsAbilities.enhancedVision(player);

            //Immunities
            LegendsImmunities.bleeding(player);
            // These immunities and the EMP weakness below correspond to the Immunities and
            // Weaknesses lines in generatePowersTag.
            LegendsImmunities.fearToxin(player);

            //Weakness
            LegendsWeaknesses.emp(player);

            // Checked on every tick. While the suit is powered, an EMP effect or an unsuitable
            // environment leads to IronMan.malfunction with 5.
            if(IronMan.isPowered(player))
            {
                if (getWeaknesses(player))
                    IronMan.malfunction(player, 5);
            }

            //Lightning Aura Check
            if (AbilityHelper.isAbilityActive(player, Ability.lightningAura))
            {
                // When lightning aura is active, the first tick starts a powered cooldown of 10.
                // While that cooldown stays active, a malfunction happens on ticks where getTicks
                // is a multiple of 800; for example, 1600 % 800 is 0.
                if (!AbilityHelper.isAbilityActive(player, Ability.poweredCooldown))
                    PowersHandler.poweredCooldown(player, 10);

                else if (LegendsHelper.getTicks(player) % 800 == 0)
                    IronMan.malfunction(player, 5);
            }

            // While Ability.mark5Stage is active, any stage other than 34 slows the player. At
            // stage 33, the last frame of the first texture range, the recharge sound plays on
            // each tick the stage lasts.
            if(PlayerHelper.getMark5Stage(player) != 34 && AbilityHelper.isAbilityActive(player, Ability.mark5Stage))
            {
                LegendsEffects.addSlowness(player, 10, 10);

                if(PlayerHelper.getMark5Stage(player) == 33)
                    player.field_70170_p.func_72956_a(player, "sum:ironmanrecharge", 0.5f, 1f);
            }

        }
    }

    //~ Weaknesses ----------------------------------------------------------------------------------------------------
    @Override
    public boolean getWeaknesses(EntityPlayer player)
    {
        // A weakness is either the EMP effect or the deep-water and altitude test. onArmorTick
        // turns a true result into a malfunction while the suit is powered.
        return player.func_70644_a(LegendsEffects.emp) || isInUnsuitableEnvironment(player);
    }

    private boolean isInUnsuitableEnvironment(EntityPlayer player)
    {
        // Deep water, or altitude past 256 as judged by LegendsMathHelper.altitudeCap; this
        // matches the altitude line in generatePowersTag.
        return LegendsMathHelper.isInDeepWater(player) || LegendsMathHelper.altitudeCap(player, 256);
    }

    //~ Abilities -----------------------------------------------------------------------------------------------------
    //Ability 1
    @Override
    public void suitAbility1(EntityPlayer player)
    {
        // A trigger marks ability 1 as current for the HUD bar even when the cooldown is not full.
        // A reset happens only with the cooldown at 50 or more. The run counter goes to 0, and the
        // cooldown goes to 0 only if the run counter was at its limit of 10, which starts the
        // ten-tick run that onArmorTick drives.
        if(SuitCheckerHelper.isWearingIronMan(player))
        {
            //Set current ability
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);

            //Check ability
            int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);

            //Check cooldown
            int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);

            // A press before the cooldown is full changes only CurrentAbility.
            if(ability1Cooldown >= ability1CooldownMaxTime)
            {
                //Reset value of ability
                player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);

                //Reset value of cooldown
                if(ability1 == ability1MaxTime)
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
            }
        }
    }

    /**
     * Same trigger rule as ability 1, with a run limit of 10 and a cooldown of 100.
     */
    @Override
    public void suitAbility2(EntityPlayer player)
    {
        if(SuitCheckerHelper.isWearingIronMan(player))
        {
            //Set current ability
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability2CooldownTag);

            //Check ability
            int ability2 = player.func_82169_q(2).func_77978_p().func_74762_e(ability2Tag);

            //Check cooldown
            int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);

            if(ability2Cooldown >= ability2CooldownMaxTime)
            {
                //Reset value of ability
                player.func_82169_q(2).func_77978_p().func_74768_a(ability2Tag, 0);

                //Reset value of cooldown
                if(ability2 == ability2MaxTime)
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability2CooldownTag, 0);
            }
        }
    }

    /**
     * Same trigger rule with limits 10 and 500. The whole method, including setting
     * CurrentAbility, is skipped when the stored Energy is below 500.
     */
    @Override
    public void suitAbility3(EntityPlayer player)
    {
        if(SuitCheckerHelper.isWearingIronMan(player) && player.func_82169_q(2).func_77978_p().func_74762_e("Energy") >= 500)
        {
            //Set current ability
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability3CooldownTag);

            //Check ability
            int ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(ability3Tag);

            //Check cooldown
            int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);

            if(ability3Cooldown >= ability3CooldownMaxTime)
            {
                //Reset value of ability
                player.func_82169_q(2).func_77978_p().func_74768_a(ability3Tag, 0);

                //Reset value of cooldown
                if(ability3 == ability3MaxTime)
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability3CooldownTag, 0);
            }
        }
    }

    /**
     * Same trigger rule with limits 1 and 100.
     */
    @Override
    public void suitAbility4(EntityPlayer player)
    {
        if(SuitCheckerHelper.isWearingIronMan(player))
        {
            //Set current ability
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability4CooldownTag);

            //Check ability
            int ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(ability4Tag);

            //Check cooldown
            int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);

            if(ability4Cooldown >= ability4CooldownMaxTime)
            {
                //Reset value of ability
                player.func_82169_q(2).func_77978_p().func_74768_a(ability4Tag, 0);

                //Reset value of cooldown
                if(ability4 == ability4MaxTime)
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability4CooldownTag, 0);
            }
        }
    }

    /**
     * Same trigger rule with limits 1 and 30.
     */
    @Override
    public void suitAbility5(EntityPlayer player)
    {
        if(SuitCheckerHelper.isWearingIronMan(player))
        {
            //Set current ability
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability5CooldownTag);

            //Check ability
            int ability5 = player.func_82169_q(2).func_77978_p().func_74762_e(ability5Tag);

            //Check cooldown
            int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);

            if(ability5Cooldown >= ability5CooldownMaxTime)
            {
                //Reset value of ability
                player.func_82169_q(2).func_77978_p().func_74768_a(ability5Tag, 0);

                //Reset value of cooldown
                if(ability5 == ability5MaxTime)
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability5CooldownTag, 0);
            }
        }
    }

    /**
     * Same trigger rule with limits 1 and 10.
     */
    @Override
    public void equipAbility(EntityPlayer player)
    {
        if(SuitCheckerHelper.isWearingIronMan(player))
        {
            //Set current ability
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", equipAbilityCooldownTag);

            //Check ability
            int equipAbility = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityTag);

            //Check cooldown
            int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);

            if(equipAbilityCooldown >= equipAbilityCooldownMaxTime)
            {
                //Reset value of ability
                player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityTag, 0);

                //Reset value of cooldown
                if(equipAbility == equipAbilityMaxTime)
                    player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityCooldownTag, 0);
            }
        }
    }

    /**
     * Same trigger rule with limits 1 and 10, but it applies only at Mark 5 stage 34. An accepted
     * trigger also toggles the helmet right away.
     */
    @Override
    public void utilityAbility(EntityPlayer player)
    {
        if(SuitCheckerHelper.isWearingIronMan(player) && PlayerHelper.getMark5Stage(player) == 34)
        {
            //Set current ability
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", utilityAbilityCooldownTag);

            //Check ability
            int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityTag);

            //Check cooldown
            int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);

            if(utilityAbilityCooldown >= utilityAbilityCooldownMaxTime)
            {
                //Reset value of ability
                player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityTag, 0);

                //Reset value of cooldown
                if(utilityAbility == utilityAbilityMaxTime)
                    player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 0);

		        //Helmet
                if(PlayerHelper.getHelmetStage(player) == 0)
                {
                    // At helmet stage 0, this calls toggleHelmet with true, sets helmet stage 1
                    // and plays the open sound. Any other stage takes the else branch, which calls
                    // toggleHelmet with false, sets stage 4 and plays the close sound.
                    PowersHandler.toggleHelmet(player, true);
                    PowersHandler.helmetStage(player, 1);
                    player.field_70170_p.func_72956_a(player, "sum:ironmanhelmetopen",2.0F, 1f);
                } else
                {
                    PowersHandler.toggleHelmet(player, false);
                    PowersHandler.helmetStage(player, 4);
                    player.field_70170_p.func_72956_a(player, "sum:ironmanhelmetclose", 2.0F, 1f);
                }
            }
        }
    }

    /**
     * Same trigger rule with limits 1 and 1000.
     */
    @Override
    public void specialAbility(EntityPlayer player)
    {
        if(SuitCheckerHelper.isWearingIronMan(player))
        {
            //Set current ability
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", specialAbilityCooldownTag);

            //Check ability
            int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityTag);

            //Check cooldown
            int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);

            if(specialAbilityCooldown >= specialAbilityCooldownMaxTime)
            {
                //Reset value of ability
                player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityTag, 0);

                //Reset value of cooldown
                if(specialAbility == specialAbilityMaxTime)
                    player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityCooldownTag, 0);
            }
        }
    }

    //~ Setter --------------------------------------------------------------------------------------------------------
    @Override
    public Item getHelmet() { return ironManHelmet; }
    @Override
    public Item getChestplate() { return ironManChest; }
    @Override
    public Item getLeggings() { return ironManLegs; }
    @Override
    public Item getBoots() { return ironManBoots; }
    /**
     * The item fields are static, so these setters change the items for every Mark5 instance. Each
     * setter returns the item it stored.
     */
    @Override
    public Item setHelmetItem(Item item) { return ironManHelmet = item; }
    @Override
    public Item setChestItem(Item item) { return ironManChest = item; }
    @Override
    public Item setLegsItem(Item item) { return ironManLegs = item; }
    @Override
    public Item setBootsItem(Item item) { return ironManBoots = item; }

    //~ Other ---------------------------------------------------------------------------------------------------------
    @Override
    public int getCost() { return 9000; }

    //~ Material
    @Override
    public List<ItemStack> getMaterials() {

        // Builds a new list of twelve stacks on each call; Blocks.field_150397_co is added with
        // count 2 and metadata 0.
        List<ItemStack> materials = Lists.newArrayList();

        materials.add(new ItemStack(UnderArmor.ironManChest, 1));
        materials.add(new ItemStack(UnderArmor.ironManLegs, 1));
        materials.add(new ItemStack(UnderArmor.ironManBoots, 1));
        materials.add(new ItemStack(RegisterItemsSuperHeroes.palladiumArcReactor, 1));
        materials.add(new ItemStack(RegisterItems.redIronPlate, 18));
        materials.add(new ItemStack(RegisterItems.aluminiumPlate, 10));
        materials.add(new ItemStack(RegisterItems.ironPlate, 10));
        materials.add(new ItemStack(Blocks.field_150397_co, 2, 0));
        materials.add(new ItemStack(RegisterItemsSuperHeroes.starkTech, 125));
        materials.add(new ItemStack(RegisterItems.silicon, 25));
        materials.add(new ItemStack(RegisterItems.rocket, 1));
        materials.add(new ItemStack(RegisterItems.bullet, 64));

        return materials;
    }

    //~ Powers -----------------------------------------------------------------------------------------------------------------
	@Override
	public ArrayList generatePowersTag() {
		// Builds the display lines on each call. The stat and drain figures are literal text, not
		// read from the fields or calls above, so they must be updated by hand when those change.
		ArrayList<String> powers = new ArrayList<>();

		// Powers List
		powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + getAlias());
		powers.add(LegendsChatFormat.bold + "Class: " + LegendsChatFormat.reset + "Controller");
	    powers.add(LegendsChatFormat.bold + "Armor Class: " + LegendsChatFormat.reset + "Basic");
		powers.add(LegendsChatFormat.bold + "Type: " + LegendsChatFormat.reset + "Emergency");
		powers.add(LegendsChatFormat.bold + "Code Name: " + LegendsChatFormat.reset + "Football");
		powers.add(LegendsChatFormat.bold + "Successor: " + LegendsChatFormat.reset + "Mark 7");
		powers.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + "20");
		powers.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + "14");
	    powers.add(LegendsChatFormat.bold + "Jump Boost: " + LegendsChatFormat.reset + "1");
	    powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "3");
	    powers.add(LegendsChatFormat.bold + "Fire Resistance: " + LegendsChatFormat.reset + "1");
		powers.add(LegendsChatFormat.bold + "Flight: " + LegendsChatFormat.reset + "1");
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
		powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + getEquipAbility());
		powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + getUtilityAbility());
		powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + getSpecialAbility());

		//System Info
		powers.add("");
		powers.add(LegendsChatFormat.bold + "System Diagnostics:");
		powers.add("- Energy Efficiency: Low");
		powers.add("- Flight Drainage: High");
		// 0.5% and 50% correspond to the 5 and 500 energy taken per repulsor and unibeam use, out
		// of energyMax 1000.
		powers.add("- Repulsor Drain: 0.5%");
		powers.add("- Unibeam Drain: 50%");

		// Change Log
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Changelog:");
		powers.add("Due to the portability of the armor, its");
		powers.add("defenses are low and many abilities have");
		powers.add("been stripped away from it. Its primary");
		powers.add("purpose is for emergencies only and is");
		powers.add("not suited for heavy combat. That being");
		powers.add("said, the energy systems are only slightly");
		powers.add("better than the Mark 2, with flight");
		powers.add("consuming an immense amount of the");
		powers.add("armor's energy. Its resustabce against");
		powers.add("electrical attacks is also better than the");
		powers.add("Mark 2 and is just slightly less than the");
		powers.add("Mark 3.");

		// Immunities
	    powers.add("");
		powers.add(LegendsChatFormat.bold + "Immunities:");
		powers.add("- Bleeding");
		powers.add("- Fear Toxin");

		// Weaknesses
		powers.add("");
		// The water and altitude lines describe isInUnsuitableEnvironment, and EMP describes the
		// effect checked in getWeaknesses.
		powers.add(LegendsChatFormat.bold + "Weaknesses:");
	    powers.add("- EMP");
	    powers.add("- Water");
	    powers.add("- Electrical Malfunctions");
	    powers.add("- Altitudes higher than 256");

		return powers;
	}

	/**
	 * These names fill the Ability, Equip, Utility and Special lines of generatePowersTag.
	 */
	@Override public String getAbility1() { return "Repulsor (V2)"; }
	@Override public String getAbility2() { return "Secondary Repulsor"; }
	@Override public String getAbility3() { return "Unibeam (V2)"; }
	@Override public String getAbility4() { return "None"; }
	@Override public String getAbility5() { return "Transform"; }
	@Override public String getEquipAbility() { return "J.A.R.V.I.S"; }
	@Override public String getUtilityAbility() { return "Helmet"; }
	@Override public String getSpecialAbility() { return "None"; }
}
