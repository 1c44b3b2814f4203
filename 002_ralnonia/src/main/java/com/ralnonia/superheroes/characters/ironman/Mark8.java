/*
 * Implements one Iron Man armor suit: its stats and textures, the per-tick logic that runs its
 * timed abilities, its client HUD, its ability triggers and its recipe. All ability state lives in
 * integer pairs on the tag of the armor in slot 2, one timer and one cooldown per ability, and
 * setTags seeds both at their maxima. A trigger records the chosen ability in "CurrentAbility"
 * and, if its cooldown is full, zeroes the timer and cooldown. onArmorTick then refills cooldowns
 * on the server and runs each ability's effect until its timer is back at its maximum. The render
 * methods read those same values to draw bars, icons and the energy gauge.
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
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

/**
 * Each armor slot has one static Item shared by all instances. The timing limits below are
 * per-instance values that the tick, trigger and render methods compare against or divide by, so a
 * change to one of them changes all three at once.
 */
public class Mark8 extends IronMan implements IJarvis, IHeatVision
{
    /**
     * Static, so every Mark8 instance returns and overwrites the same four items through the
     * getters and setters near the end; the matching Mark7 fields feed the recipe in getMaterials.
     */
    public static Item ironManHelmet;
    public static Item ironManChest;
    public static Item ironManLegs;
    public static Item ironManBoots;

    /**
     * Each ability has a run length (MaxTime) and a refill length (CooldownMaxTime), both counted
     * in onArmorTick calls. A timer below its MaxTime means the effect is running, and a cooldown
     * at its CooldownMaxTime means the trigger may fire again. Example: ability1 runs for 10 calls
     * and can fire again once its cooldown has climbed back to 50; that 50 is also the divisor for
     * its HUD bar.
     */
    private int ability1MaxTime = 10;
    private int ability1CooldownMaxTime = 50;
    private int ability2MaxTime = 10;
    private int ability2CooldownMaxTime = 100;
    private int ability3MaxTime = 10;
    /**
     * On the server, onArmorTick plays a power-down sound when this cooldown reaches 40, partway
     * through its 500-call refill.
     */
    private int ability3CooldownMaxTime = 500;
    /**
     * The weapon ability runs for 4 calls, and on each one the current timer value, 0 to 3, is
     * passed to PowersHandler.ironManArsenal.
     */
    private int ability4MaxTime = 4;
    private int ability4CooldownMaxTime = 100;
    private int ability5MaxTime = 1;
    private int ability5CooldownMaxTime = 30;
    private int equipAbilityMaxTime = 1;
    private int equipAbilityCooldownMaxTime = 10;
    private int utilityAbilityMaxTime = 1;
    private int utilityAbilityCooldownMaxTime = 10;
    private int specialAbilityMaxTime = 1;
    /**
     * Besides gating the special trigger, 1000 is the divisor for the second HUD bar, which fills
     * in 8 steps over the whole refill.
     */
    private int specialAbilityCooldownMaxTime = 1000;
    /**
     * energyMax seeds the Energy tag in setTags. The HUD picks its energy textures in steps of 100
     * up to this value.
     */
    private int energyMax = 1000;
    private int rechargeMax = 1000;

    /**
     * Gadget names stored in the "CurrentGadget" tag. suitAbility5 steps through them in this
     * order and wraps from the fifth back to the first. renderAbilityStatus maps each name to an
     * icon, and ability 4 passes the current name to the arsenal handler.
     */
    private String gadget1Tag = "ShoulderGun";
    private String gadget2Tag = "Missile2";
    private String gadget3Tag = "Flare";
    private String gadget4Tag = "Laser3";
    private String gadget5Tag = "Donning";

    @Override
    public int getIndex()
    {
        // Built into the armor texture path, so changing it changes which folder and file names
        // getArmorIconName asks for.
        return 8;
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
        return new SuitInfo(LegendsDurability.highDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
    }

    @Override
    public String getRoleType(EntityPlayer player)
    {
        // Matches the "Class: Tank" line written by generatePowersTag.
        return LegendsRoleType.class_Tank;
    }

    @Override
    public Color getHeatVisionColor(EntityPlayer player)
    {
        return Color.RED;
    }

    @Override
    public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity)
    {
        // Leggings use texture layer 2, and every other slot uses layer 1.
        int layer = onArmorType != ArmorType.LEGGINGS ? 1 : 2;
        // Picks a wear stage from the stack's damage against its maximum: 2 above three quarters,
        // 1 above half, else 0. With a maximum of 400, damage 301 or more gives 2, 201 to 300
        // gives 1, and 200 or less gives 0. The half and the quarter are each integer-divided, so
        // odd maxima round down before the comparison.
        int damageAmount = stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4 ? 2 : stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0;
        // Example for a chestplate at stage 0: the path ends in mark8/mark8_1_0.png under the sum
        // domain.
        String defaultTexture = "sum:textures/models/armors/" + "ironman/mark" + getIndex() + "/mark" + getIndex() + "_" + layer + "_" + damageAmount + ".png";

        // Players and armor stands get the same texture; any other entity gets null.
        if(entity instanceof EntityPlayer)
        {
            return defaultTexture;
        }
        else if(entity instanceof EntityStand)
        {
            return defaultTexture;
        }
        return null;
    }

    @Override
    public int getModelID(EntityLivingBase entity)
    {
        return 127;
    }

    @Override
    public Vec3 getRepulsorColor(EntityPlayer player)
    {
        return LegendsRenderHelper.getColorFromHex("FFA500");
    }

    @Override
    public void setTags(ItemStack itemstack, EntityPlayer player, World world)
    {
        // Seeds the tag only when the stack has none, so onArmorTick can call this on every tick
        // without resetting a running ability or its cooldown.
        if(!itemstack.func_77942_o())
        {
            // The supertype runs first. The compound attached after it is the one that every later
            // read and write in this class uses.
            super.setTags(itemstack, player, world);
            NBTTagCompound nbt = new NBTTagCompound();
            itemstack.func_77982_d(nbt);
            // Every timer starts at its MaxTime and every cooldown at its CooldownMaxTime. No
            // effect runs on the first tick, and every trigger is ready at once.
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
            // CurrentAbility starts empty, so renderAbilityStatus leaves the cooldown bar at zero
            // length until a trigger names an ability.
            itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
            itemstack.func_77978_p().func_74768_a("Powered", 0);
            // Energy starts full at energyMax, which meets the 500 minimum that suitAbility3
            // checks before it allows the unibeam.
            itemstack.func_77978_p().func_74768_a("Energy", energyMax);
            itemstack.func_77978_p().func_74768_a("Recharge", 0);
        }
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY)
    {
        // Both texture locations are rebuilt on every call. The charge-bar texture supplies both
        // vertical bars, and the gadgets texture supplies the icon for the selected weapon.
        ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");
        ResourceLocation gadgetsTexture = new ResourceLocation("sum", "textures/gui/ironman/gadgetsicon.png");
        int length = 0;
        int length2 = 0;

        // Nothing is drawn unless the player wears the suit, may use armor, and the armor in slot
        // 2 carries a tag. setTags creates that tag.
        if(SuitCheckerHelper.isWearingIronMan(player) && LegendsHelper.canUseArmor(player))
        {
            if(player.func_82169_q(2).func_77942_o())
            {
                // All eight cooldowns are read, although only the current ability's bar and the
                // special bar are drawn.
                int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
                int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
                int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
                int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
                int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
                int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
                int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
                int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
                // Each cooldown is scaled to 0..55 against its own maximum, so a full cooldown
                // reads 55. Example: ability1Cooldown 25 of 50 gives 27.5, truncated to 27.
                int ability1 = (int) (((float) ability1Cooldown / ability1CooldownMaxTime) * 55);
                int ability2 = (int) (((float) ability2Cooldown / ability2CooldownMaxTime) * 55);
                int ability3 = (int) (((float) ability3Cooldown / ability3CooldownMaxTime) * 55);
                int ability4 = (int) (((float) ability4Cooldown / ability4CooldownMaxTime) * 55);
                int ability5 = (int) (((float) ability5Cooldown / ability5CooldownMaxTime) * 55);
                int equipAbility = (int) (((float) equipAbilityCooldown / equipAbilityCooldownMaxTime) * 55);
                int utilityAbility = (int) (((float) utilityAbilityCooldown / utilityAbilityCooldownMaxTime) * 55);
                // The special cooldown is scaled to 0..8 instead, for the second bar.
                int specialAbility = (int) (((float) specialAbilityCooldown / specialAbilityCooldownMaxTime) * 8);

                // Only the ability named in CurrentAbility sets the bar height. The chain is
                // checked top to bottom and the first match wins. The chosen 0..55 value becomes
                // pixels as value/100*90: a full 55 gives 49, and the half-charged 27 above gives
                // 24.
                if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability1CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
                {
                    length = (int) (((float) ability1 / 100) * 90);
                }
                else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability2CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
                {
                    length = (int) (((float) ability2 / 100) * 90);
                }
                else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability3CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
                {
                    length = (int) (((float) ability3 / 100) * 90);
                }
                else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability4CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
                {
                    length = (int) (((float) ability4 / 100) * 90);
                }
                else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability5CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
                {
                    length = (int) (((float) ability5 / 100) * 90);
                }
                else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(equipAbilityCooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
                {
                    length = (int) (((float) equipAbility / 100) * 90);
                }
                else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(utilityAbilityCooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
                {
                    length = (int) (((float) utilityAbility / 100) * 90);
                }
                // The special bar height is specialAbility/100*90, so its 0..8 steps become 0..7
                // pixels. At 8, reached only when the cooldown is back at 1000, this gives 7.2,
                // truncated to 7.
                length2 = (int) (((float) specialAbility / 100) * 90);

                // Gadget icons appear only at helmet stage 0. Each branch binds the gadgets
                // texture and copies an 18x14 cell, with its own u offset and a small x shift. An
                // empty or unrecognised CurrentGadget draws no icon.
                if(PlayerHelper.getHelmetStage(player) == 0)
                {
                    if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget1Tag))
                    {
                        gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
                        gui.func_73729_b(posX - 20, posY - 18, 0, 0, 18, 14);
                    }
                    else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget2Tag))
                    {
                        gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
                        gui.func_73729_b(posX - 17, posY - 18, 18, 0, 18, 14);
                    }
                    else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget3Tag))
                    {
                        gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
                        gui.func_73729_b(posX - 18, posY - 18, 38, 0, 18, 14);
                    }
                    else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget4Tag))
                    {
                        gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
                        gui.func_73729_b(posX - 17, posY - 18, 56, 0, 18, 14);
                    }
                    else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget5Tag))
                    {
                        gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
                        gui.func_73729_b(posX - 18, posY - 18, 74, 0, 18, 14);
                    }
                }
                gui.minecraft.func_110434_K().func_110577_a(statusTexture);
                // The cooldown bar grows upward from posY - 8, because its top edge moves up by
                // length. Its texture column comes from ClassColors.blue, at v 6 and 3 pixels
                // wide.
                gui.func_73729_b(posX + 13, posY - 8 - length, ClassColors.blue, 6, 3, length);

                GL11.glPushMatrix();
                gui.minecraft.func_110434_K().func_110577_a(statusTexture);
                // length2 is 7 only when the special cooldown has fully refilled. The bar is green
                // when the special ability can fire and red while it refills.
                if(length2 == 7)
                {
                    gui.func_73729_b(posX + 13, posY - 61 - length2, ClassColors.green, 6, 3, length2);
                }
                else
                {
                    gui.func_73729_b(posX + 13, posY - 61 - length2, ClassColors.red, 6, 3, length2);
                }
                GL11.glPopMatrix();
            }
        }
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void renderHelmetOverlay(ItemStack itemstack, EntityPlayer player, ScaledResolution resolution, float partialTicks, boolean hasScreen, int mouseX, int mouseY)
    {
        // The whole overlay is drawn only when armor slot 3 holds an item and the helmet stage is
        // 0.
        if(player.func_82169_q(3) != null && PlayerHelper.getHelmetStage(player) == 0)
        {
            // Every overlay quad below uses the same state bracket. Blending is on with source
            // alpha, and depth test, alpha test and depth writes are off so the texture covers the
            // world view. Afterwards everything is restored and the matrix is popped, so later GUI
            // drawing sees the default state again.
            GL11.glPushMatrix();
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glClearDepth(1.0F);
            GL11.glDisable(GL11.GL_DEPTH_TEST);
            GL11.glDisable(GL11.GL_ALPHA_TEST);
            GL11.glDepthMask(false);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            // The base HUD texture is stretched over the whole scaled screen. The vertices run
            // bottom-left, bottom-right, top-right, top-left with UVs (0,1), (1,1), (1,0), (0,0),
            // so the full image maps once onto the screen.
            Minecraft.func_71410_x().field_71446_o.func_110577_a(defaultHud);
            Tessellator tessellator = Tessellator.field_78398_a;
            tessellator.func_78382_b();
            tessellator.func_78374_a(0, resolution.func_78328_b(), -90, 0.0F, 1);
            tessellator.func_78374_a(resolution.func_78326_a(), resolution.func_78328_b(), -90, 1, 1.0F);
            tessellator.func_78374_a(resolution.func_78326_a(), 0, -90, 1, 0.0F);
            tessellator.func_78374_a(0, 0, -90, 0.0F, 0.0F);
            tessellator.func_78381_a();

            GL11.glDepthMask(true);
            GL11.glEnable(GL11.GL_DEPTH_TEST);
            GL11.glEnable(GL11.GL_ALPHA_TEST);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            GL11.glDisable(GL11.GL_BLEND);
            GL11.glPopMatrix();

            // Target readouts are drawn only while the tracking ability is not active.
            if(!AbilityHelper.isAbilityActive(player, Ability.tracking))
            {
                // The readout work runs inside a profiler section named targetInfo, which is
                // closed after the distance line.
                Minecraft mc = Minecraft.func_71410_x();
                mc.field_71424_I.func_76320_a("targetInfo");
                int width = resolution.func_78326_a();
                int height = resolution.func_78328_b();
                // Text anchors scale with the screen. At a scaled width of 450 and height of 240,
                // x is 450/45 + 10 = 20 and y is 240/16 = 15, with the three lines at y + 5, y +
                // 15 and y + 25.
                int x = (width / 45) + 10;
                int y = height / 16;
                int color = Color.CYAN.getRGB();
                // Telescopic vision raises the targeting range from 30 to 70.
                Entity target = LegendsHelper.getTarget(player, AbilityHelper.isAbilityActive(player, Ability.telescopicVision) ? 70D : 30D);
                String identity = "Identified: " + LegendsHelper.getTargetName(player, target);

                // The name line is drawn only when a name comes back. The health and distance
                // lines below are drawn only when their values are above zero.
                if(LegendsHelper.getTargetName(player, target) != "")
                {
                    mc.field_71466_p.func_78276_b(identity, x, y + 5, color);
                }
                String health = "Health: " + LegendsHelper.getTargetHealth(player, target);

                if(LegendsHelper.getTargetHealth(player, target) > 0)
                {
                    mc.field_71466_p.func_78276_b(health, x, y + 15, color);
                }
                String distance = "Distance: " + LegendsHelper.getTargetDistance(player, target);

                if(LegendsHelper.getTargetDistance(player, target) > 0)
                {
                    mc.field_71466_p.func_78276_b(distance, x, y + 25, color);
                }
                mc.field_71424_I.func_76319_b();

                // The info frame texture is layered over the base HUD only when getTarget returned
                // an entity.
                if(target != null)
                {
                    GL11.glPushMatrix();
                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glClearDepth(1.0F);
                    GL11.glDisable(GL11.GL_DEPTH_TEST);
                    GL11.glDisable(GL11.GL_ALPHA_TEST);
                    GL11.glDepthMask(false);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                    Minecraft.func_71410_x().field_71446_o.func_110577_a(infoHud);
                    tessellator.func_78382_b();
                    tessellator.func_78374_a(0, resolution.func_78328_b(), -90, 0.0F, 1);
                    tessellator.func_78374_a(resolution.func_78326_a(), resolution.func_78328_b(), -90, 1, 1.0F);
                    tessellator.func_78374_a(resolution.func_78326_a(), 0, -90, 1, 0.0F);
                    tessellator.func_78374_a(0, 0, -90, 0.0F, 0.0F);
                    tessellator.func_78381_a();

                    GL11.glDepthMask(true);
                    GL11.glEnable(GL11.GL_DEPTH_TEST);
                    GL11.glEnable(GL11.GL_ALPHA_TEST);
                    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                    GL11.glDisable(GL11.GL_BLEND);
                    GL11.glPopMatrix();
                }
            }

            // The energy gauge needs the suit, a tag on the armor in slot 2, and an Energy entry
            // in that tag.
            if(SuitCheckerHelper.isWearingIronMan(player) && player.func_82169_q(2).func_77942_o() && player.func_82169_q(2).func_77978_p().func_74764_b("Energy"))
            {
                double energy = player.func_82169_q(2).func_77978_p().func_74769_h("Energy");

                GL11.glPushMatrix();
                GL11.glEnable(GL11.GL_BLEND);
                GL11.glClearDepth(1.0F);
                GL11.glDisable(GL11.GL_DEPTH_TEST);
                GL11.glDisable(GL11.GL_ALPHA_TEST);
                GL11.glDepthMask(false);
                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

                // The gauge texture is chosen in bands of 100, checked from the top. Above 900
                // uses energyBar10, each lower band uses the next lower bar, and 0 or less uses
                // energyBar0. Example: 450 passes the 500/400 test and binds energyBar5; exactly
                // 100 binds energyBar1.
                if(energy > 900)
                    Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar10);
                else if(energy <= 900 && energy > 800)
                    Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar9);
                else if(energy <= 800 && energy > 700)
                    Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar8);
                else if(energy <= 700 && energy > 600)
                    Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar7);
                else if(energy <= 600 && energy > 500)
                    Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar6);
                else if(energy <= 500 && energy > 400)
                    Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar5);
                else if(energy <= 400 && energy > 300)
                    Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar4);
                else if(energy <= 300 && energy > 200)
                    Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar3);
                else if(energy <= 200 && energy > 100)
                    Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar2);
                else if(energy <= 100 && energy > 0)
                    Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar1);
                else
                    Minecraft.func_71410_x().field_71446_o.func_110577_a(energyBar0);

                tessellator = Tessellator.field_78398_a;
                tessellator.func_78382_b();
                // This quad is placed at z 90, while the other overlay quads use -90.
                tessellator.func_78374_a(0, resolution.func_78328_b(), 90, 0.0F, 1);
                tessellator.func_78374_a(resolution.func_78326_a(), resolution.func_78328_b(), 90, 1, 1.0F);
                tessellator.func_78374_a(resolution.func_78326_a(), 0, 90, 1, 0.0F);
                tessellator.func_78374_a(0, 0, 90, 0.0F, 0.0F);
                tessellator.func_78381_a();

                GL11.glDepthMask(true);
                GL11.glEnable(GL11.GL_DEPTH_TEST);
                GL11.glEnable(GL11.GL_ALPHA_TEST);
                GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                GL11.glDisable(GL11.GL_BLEND);
                GL11.glPopMatrix();

                // The two warnings are exclusive. Below 4 health the vitals texture is drawn, and
                // the environment warning is skipped even when it would also apply.
                if(player.func_110143_aJ() < 4)
                {
                    GL11.glPushMatrix();
                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glClearDepth(1.0F);
                    GL11.glDisable(GL11.GL_DEPTH_TEST);
                    GL11.glDisable(GL11.GL_ALPHA_TEST);
                    GL11.glDepthMask(false);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                    // The vitals texture is another full-screen quad. It is drawn after the energy
                    // gauge with depth testing off, so it lies over the gauge.
                    Minecraft.func_71410_x().field_71446_o.func_110577_a(vitalsHud);

                    tessellator = Tessellator.field_78398_a;
                    tessellator.func_78382_b();
                    tessellator.func_78374_a(0, resolution.func_78328_b(), -90, 0.0F, 1);
                    tessellator.func_78374_a(resolution.func_78326_a(), resolution.func_78328_b(), -90, 1, 1.0F);
                    tessellator.func_78374_a(resolution.func_78326_a(), 0, -90, 1, 0.0F);
                    tessellator.func_78374_a(0, 0, -90, 0.0F, 0.0F);
                    tessellator.func_78381_a();

                    GL11.glDepthMask(true);
                    GL11.glEnable(GL11.GL_DEPTH_TEST);
                    GL11.glEnable(GL11.GL_ALPHA_TEST);
                    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                    GL11.glDisable(GL11.GL_BLEND);
                    GL11.glPopMatrix();
                }
                else if(isInUnsuitableEnvironment(player))
                {
                    GL11.glPushMatrix();
                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glClearDepth(1.0F);
                    GL11.glDisable(GL11.GL_DEPTH_TEST);
                    GL11.glDisable(GL11.GL_ALPHA_TEST);
                    GL11.glDepthMask(false);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                    Minecraft.func_71410_x().field_71446_o.func_110577_a(errorEnvironmentHud);
                    tessellator = Tessellator.field_78398_a;
                    tessellator.func_78382_b();
                    tessellator.func_78374_a(0, resolution.func_78328_b(), -90, 0.0F, 1);
                    tessellator.func_78374_a(resolution.func_78326_a(), resolution.func_78328_b(), -90, 1, 1.0F);
                    tessellator.func_78374_a(resolution.func_78326_a(), 0, -90, 1, 0.0F);
                    tessellator.func_78374_a(0, 0, -90, 0.0F, 0.0F);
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

    @Override
    public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack)
    {
        // The supertype tick runs before the tag is seeded below.
        super.onArmorTick(onArmorType, player, world, logical, slot, itemStack);

        // All suit logic requires the full Iron Man set. setTags runs for whichever piece this
        // call is for, but the identity check below lets only the stack in armor slot 2 advance
        // the ability counters.
        if(SuitCheckerHelper.isWearingIronMan(player))
        {
            setTags(itemStack, player, world);

            if(itemStack == player.func_82169_q(2))
            {
                // Every timer and cooldown is copied into locals, changed below, and written back
                // together at the end of this block. Any exit between here and the write-back
                // would drop that call's changes.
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

                // Cooldowns refill only on the server, by one per call and never past their
                // maximum. Energy management also runs only there, and it receives the powered
                // state and the environment check.
                if(!world.field_72995_K)
                {
                    if(ability1Cooldown < ability1CooldownMaxTime)
                    {
                        ability1Cooldown++;
                    }

                    if(ability2Cooldown < ability2CooldownMaxTime)
                    {
                        ability2Cooldown++;
                    }

                    if(ability3Cooldown < ability3CooldownMaxTime)
                    {
                        ability3Cooldown++;
                    }

                    if(ability4Cooldown < ability4CooldownMaxTime)
                    {
                        ability4Cooldown++;
                    }

                    if(ability5Cooldown < ability5CooldownMaxTime)
                    {
                        ability5Cooldown++;
                    }

                    if(equipAbilityCooldown < equipAbilityCooldownMaxTime)
                    {
                        equipAbilityCooldown++;
                    }

                    if(utilityAbilityCooldown < utilityAbilityCooldownMaxTime)
                    {
                        utilityAbilityCooldown++;
                    }

                    if(specialAbilityCooldown < specialAbilityCooldownMaxTime)
                    {
                        specialAbilityCooldown++;
                    }

                    energyManagement(player, itemStack, 2, 10, isPowered(player), isInUnsuitableEnvironment(player));
                }

                // Ability 1 runs while its timer is below 10, and its stages are keyed to the
                // cooldown that the trigger reset to 0. On the server the cooldown is already 1 on
                // the first call, so the sound plays then. The repulsor fires at cooldowns 6 to
                // 10, and energy is taken once, at 10. Example: a full shot costs 2 energy over
                // five repulsor calls.
                if(ability1 < ability1MaxTime)
                {
                    LegendsHelper.getTarget(player, 50);

                    // The effect also needs a current ability and more than 90 energy. The timer
                    // advances even when these checks fail, so a blocked shot still uses up its
                    // run.
                    if(PlayerHelper.hasCurrentAbility(player) && getEnergy(player, itemStack) > 90)
                    {
                        if(ability1Cooldown <= 1)
                        {
                            player.field_70170_p.func_72956_a(player, "sum:repulsor", 1.0F, 1.0F);
                        }

                        if(ability1Cooldown > 5)
                        {
                            PowersHandler.repulsor(player, 10, 0, true, ability1Cooldown, false);

                            if(ability1Cooldown > 9)
                            {
                                consumeEnergy(player, itemStack, 2);
                            }
                        }
                    }
                    ability1++;
                }

                // Ability 2 uses the same staging with the secondary repulsor. It needs at least
                // 100 energy and takes 5 when the cooldown passes 9.
                if(ability2 < ability2MaxTime)
                {
                    LegendsHelper.getTarget(player, 50);

                    if(PlayerHelper.hasCurrentAbility(player) && getEnergy(player, itemStack) >= 100)
                    {
                        if(ability2Cooldown <= 1)
                        {
                            player.field_70170_p.func_72956_a(player, "sum:repulsor", 2.0F, 1.0F);
                        }

                        if(ability2Cooldown > 5)
                        {
                            PowersHandler.secondaryRepulsor(player, 20, 1, true, ability2Cooldown, false);

                            if(ability2Cooldown > 9)
                            {
                                consumeEnergy(player, itemStack, 5);
                            }
                        }
                    }
                    ability2++;
                }

                // Ability 3 uses the same staging for the unibeam. It needs 500 energy on each
                // call and takes 500 at once when the cooldown passes 9, so one beam drains half
                // of a full 1000.
                if(ability3 < ability3MaxTime)
                {
                    LegendsHelper.getTarget(player, 50);

                    if(PlayerHelper.hasCurrentAbility(player) && getEnergy(player, itemStack) >= 500)
                    {
                        if(ability3Cooldown <= 1)
                        {
                            player.field_70170_p.func_72956_a(player, "sum:repulsor", 2.0F, 1.0F);
                        }

                        if(ability3Cooldown > 5)
                        {
                            PowersHandler.unibeam(player, 30, 8, true, ability3Cooldown);

                            if(ability3Cooldown > 9)
                            {
                                consumeEnergy(player, itemStack, 500);
                            }
                        }
                    }
                    ability3++;
                }

                // This check sits outside the timer block. On the server the cooldown equals 40 on
                // a single call per refill, 30 calls after the beam's run ends at 10.
                if(ability3Cooldown == 40)
                {
                    player.field_70170_p.func_72956_a(player, "sum:unibeampowerdown", 1.0F, 1.0F);
                }

                // Ability 4 calls the arsenal handler on each of its four calls, passing the
                // selected gadget name and the current timer value.
                if(ability4 < ability4MaxTime)
                {
                    if(PlayerHelper.hasCurrentAbility(player))
                    {
                        PowersHandler.ironManArsenal(player, player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget"), ability4);
                    }
                    ability4++;
                }

                // Ability 5 only counts up here; the gadget choice itself happens in suitAbility5.
                if(ability5 < ability5MaxTime)
                {
                    ability5++;
                }

                // The equip and special abilities run for a single call: the trigger zeroes the
                // timer, the effect fires once, and the timer returns to 1, its maximum.
                if(equipAbility < equipAbilityMaxTime)
                {
                    if(PlayerHelper.hasCurrentAbility(player))
                    {
                        jarvisAssist(player);
                    }
                    equipAbility++;
                }

                // The helmet toggle happens inside utilityAbility itself, so this timer only
                // counts.
                if(utilityAbility < utilityAbilityMaxTime)
                {
                    utilityAbility++;
                }

                if(specialAbility < specialAbilityMaxTime)
                {
                    if(PlayerHelper.hasCurrentAbility(player))
                    {
                        PowersHandler.microProjectiles(player, 5);
                    }
                    specialAbility++;
                }

                // Writes back every counter, including the cooldowns raised on the server and the
                // timers advanced on either side.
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

            // Passive effects apply on every call while the full suit is worn, whichever piece the
            // call is for. Their numbers match the stat lines in generatePowersTag, which must be
            // edited by hand alongside them.
            LegendsAbilities.strength(player, 18);
            LegendsAbilities.jumpBoost(player, 1);
            LegendsAbilities.fortitude(player, 5);
            LegendsAbilities.fireResistance(player, 1);
            // Flight at level 4 depends on the powered state and receives the armor in slot 2.
            IronMan.flight1(player, 4, isPowered(player), player.func_82169_q(2));
            LegendsAbilities.bulletProof(player);

            // Enhanced vision applies only at helmet stage 0, the same stage at which the HUD
            // overlay is drawn.
            if(PlayerHelper.getHelmetStage(player) == 0)
                LegendsAbilities.enhancedVision(player);

            LegendsImmunities.bleeding(player);
            LegendsImmunities.fearToxin(player);
            LegendsWeaknesses.emp(player);

            // A powered suit that has the EMP effect or is in an unsuitable environment
            // malfunctions on every call while the condition holds.
            if(IronMan.isPowered(player) && getWeaknesses(player))
            {
                IronMan.malfunction(player, 3);
            }

            // While the lightning aura is active, a powered cooldown of 10 starts when none is
            // running. While one is running, a malfunction is triggered whenever the tick count is
            // a multiple of 1000.
            if(AbilityHelper.isAbilityActive(player, Ability.lightningAura))
            {
                if(!AbilityHelper.isAbilityActive(player, Ability.poweredCooldown))
                    PowersHandler.poweredCooldown(player, 10);
                else if(LegendsHelper.getTicks(player) % 1000 == 0)
                    IronMan.malfunction(player, 3);
            }
        }
    }

    @Override
    public boolean getWeaknesses(EntityPlayer player)
    {
        // The weakness holds under the EMP potion effect or in an unsuitable environment;
        // onArmorTick combines it with the powered state to cause malfunctions.
        return player.func_70644_a(LegendsEffects.emp) || isInUnsuitableEnvironment(player);
    }

    private boolean isInUnsuitableEnvironment(EntityPlayer player)
    {
        // Unsuitable means deep water, or the LegendsMathHelper altitude check at 400. The HUD
        // warning, the weakness check and energy management all go through this one method.
        return  LegendsMathHelper.isInDeepWater(player) || LegendsMathHelper.altitudeCap(player, 400);
    }

    @Override
    public void suitAbility1(EntityPlayer player)
    {
        if(SuitCheckerHelper.isWearingIronMan(player))
        {
            // Each trigger follows one pattern. It marks its ability as current for the HUD, then
            // starts it only if the cooldown has fully refilled. The timer goes to 0 so
            // onArmorTick runs the effect, and the cooldown is zeroed only when the timer sat at
            // its maximum, meaning the previous run had ended.
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);
            int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
            int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);

            if(ability1Cooldown >= ability1CooldownMaxTime)
            {
                player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);
                // Example: with cooldown 50 and timer 10, both become 0. The next ten calls run
                // the repulsor while the cooldown climbs back toward 50.
                if(ability1 == ability1MaxTime)
                {
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
                }
            }
        }
    }

    @Override
    public void suitAbility2(EntityPlayer player)
    {
        if(SuitCheckerHelper.isWearingIronMan(player))
        {
            // Same start rule as suitAbility1, with a cooldown of 100.
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability2CooldownTag);
            int ability2 = player.func_82169_q(2).func_77978_p().func_74762_e(ability2Tag);
            int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);

            if(ability2Cooldown >= ability2CooldownMaxTime)
            {
                player.func_82169_q(2).func_77978_p().func_74768_a(ability2Tag, 0);
                if(ability2 == ability2MaxTime)
                {
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability2CooldownTag, 0);
                }
            }
        }
    }

    @Override
    public void suitAbility3(EntityPlayer player)
    {
        // The unibeam trigger also refuses to mark or start anything below 500 Energy, the same
        // amount the tick requires and then consumes.
        if(SuitCheckerHelper.isWearingIronMan(player) && player.func_82169_q(2).func_77978_p().func_74762_e("Energy") >= 500)
        {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability3CooldownTag);
            int ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(ability3Tag);
            int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);

            if(ability3Cooldown >= ability3CooldownMaxTime)
            {
                player.func_82169_q(2).func_77978_p().func_74768_a(ability3Tag, 0);
                if(ability3 == ability3MaxTime)
                {
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability3CooldownTag, 0);
                }
            }
        }
    }

    @Override
    public void suitAbility4(EntityPlayer player)
    {
        if(SuitCheckerHelper.isWearingIronMan(player))
        {
            // An empty selection defaults to the first gadget, so firing before any selection
            // still gives the arsenal handler a gadget name.
            if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(""))
                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget1Tag);

            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability4CooldownTag);
            int ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(ability4Tag);
            int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);

            if(ability4Cooldown >= ability4CooldownMaxTime)
            {
                player.func_82169_q(2).func_77978_p().func_74768_a(ability4Tag, 0);
                if(ability4 == ability4MaxTime)
                {
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability4CooldownTag, 0);
                }
            }
        }
    }

    @Override
    public void suitAbility5(EntityPlayer player)
    {
        // Selecting cycles the gadget tag in the order of the gadget fields and sets no timer,
        // cooldown or CurrentAbility. Example: Laser3 moves to Donning, and Donning wraps to
        // ShoulderGun. A value matching none of the five is left unchanged.
        if(SuitCheckerHelper.isWearingIronMan(player) && player.func_82169_q(2).func_77942_o())
        {
            if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(""))
            {
                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget1Tag);
            }
            else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget1Tag))
            {
                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget2Tag);
            }
            else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget2Tag))
            {
                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget3Tag);
            }
            else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget3Tag))
            {
                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget4Tag);
            }
            else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget4Tag))
            {
                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget5Tag);
            }
            else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget5Tag))
            {
                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget1Tag);
            }
        }
    }

    @Override
    public void equipAbility(EntityPlayer player)
    {
        if(SuitCheckerHelper.isWearingIronMan(player))
        {
            // Same start rule, with a run length of 1 and a cooldown of 10; onArmorTick then calls
            // jarvisAssist once.
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", equipAbilityCooldownTag);
            int equipAbility = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityTag);
            int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);

            if(equipAbilityCooldown >= equipAbilityCooldownMaxTime)
            {
                player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityTag, 0);
                if(equipAbility == equipAbilityMaxTime)
                {
                    player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityCooldownTag, 0);
                }
            }
        }
    }

    @Override
    public void utilityAbility(EntityPlayer player)
    {
        if(SuitCheckerHelper.isWearingIronMan(player))
        {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", utilityAbilityCooldownTag);

            int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityTag);
            int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);

            // The helmet change sits inside the cooldown check, so it happens only when the
            // cooldown was full, at most once per 10 server refill calls.
            if(utilityAbilityCooldown >= utilityAbilityCooldownMaxTime)
            {
                player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityTag, 0);
                if(utilityAbility == utilityAbilityMaxTime)
                {
                    player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 0);
                }

                // At stage 0 the helmet is toggled with true, the stage is set to 1, and the open
                // sound plays. At any other stage it is toggled with false, the stage is set to 4,
                // and the close sound plays.
                if(PlayerHelper.getHelmetStage(player) == 0)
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

    @Override
    public void specialAbility(EntityPlayer player)
    {
        if(SuitCheckerHelper.isWearingIronMan(player))
        {
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", specialAbilityCooldownTag);
            int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityTag);
            int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);

            // Same start rule with the longest cooldown, 1000. The single run call then passes 5
            // to microProjectiles.
            if(specialAbilityCooldown >= specialAbilityCooldownMaxTime)
            {
                player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityTag, 0);
                if(specialAbility == specialAbilityMaxTime)
                {
                    player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityCooldownTag, 0);
                }
            }
        }
    }

    @Override
    public Item getHelmet()
    {
        // The getters return the shared static items, which stay null until assigned.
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
        // Each setter stores into the field shared by all instances and returns the same item, so
        // the call can be used inline.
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
        return 33200;
    }

    @Override
    public List<ItemStack> getMaterials()
    {
        // The recipe is the four Mark7 pieces, 50 starkTech and one rocket. Mark7's static items
        // must be set before this runs.
        List<ItemStack> materials = Lists.newArrayList();

        materials.add(new ItemStack(Mark7.ironManHelmet, 1));
        materials.add(new ItemStack(Mark7.ironManChest, 1));
        materials.add(new ItemStack(Mark7.ironManLegs, 1));
        materials.add(new ItemStack(Mark7.ironManBoots, 1));
        materials.add(new ItemStack(RegisterItemsSuperHeroes.starkTech, 50));
        materials.add(new ItemStack(RegisterItems.rocket, 1));

        return materials;
    }

    @Override
    public ArrayList generatePowersTag()
    {
        // Builds the info text line by line. LegendsChatFormat bolds each label and resets before
        // its value. The stats, energy requirements and drain figures are literal text, so they
        // need matching edits whenever values in the fields or in onArmorTick change.
        ArrayList<String> powers = new ArrayList();
        powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + getAlias());
        powers.add(LegendsChatFormat.bold + "Class: " + LegendsChatFormat.reset + "Tank");
        powers.add(LegendsChatFormat.bold + "Armor Class: " + LegendsChatFormat.reset + "Basic");
        powers.add(LegendsChatFormat.bold + "Type: " + LegendsChatFormat.reset + "Fully-Loaded Upgrade");
        powers.add(LegendsChatFormat.bold + "Predecessor: " + LegendsChatFormat.reset + "Mark 7");
        powers.add(LegendsChatFormat.bold + "Successor: " + LegendsChatFormat.reset + "Mark 9/Mark 12");
        powers.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + "20");
        powers.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + "18");
        powers.add(LegendsChatFormat.bold + "Jump Boost: " + LegendsChatFormat.reset + "1");
        powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "5");
        powers.add(LegendsChatFormat.bold + "Fire Resistance: " + LegendsChatFormat.reset + "1");
        powers.add(LegendsChatFormat.bold + "Flight: " + LegendsChatFormat.reset + "4");
        powers.add(LegendsChatFormat.bold + "Bulletproof");
        powers.add(LegendsChatFormat.bold + "Enhanced Vision");
        // Ability names come from the getter methods below, so renaming one there also updates
        // this text.
        powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + getAbility1());
        powers.add("- Requires at least 10% energy");
        powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + getAbility2());
        powers.add("- Requires at least 20% energy");
        powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + getAbility3());
        powers.add("- Requires at least 50% energy");
        powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + getAbility4());
        powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + getAbility5());
        // The gadget names are listed in the same order that suitAbility5 cycles through.
        powers.add("- Shoulder-Guns");
        powers.add("- Dual-Rockets");
        powers.add("- Flares");
        powers.add("- Advanced Tri-Laser");
        powers.add("- Donning");
        powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + getEquipAbility());
        powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + getUtilityAbility());
        powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + getSpecialAbility());

        // Empty strings separate the sections of the text.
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
        powers.add("Advancing the systems of the Mark 7, the");
        powers.add("Mark 8 introduces the Donning System,");
        powers.add("which allows the armor to be called from");
        powers.add("anywhere and wrap around the user. It is");
        powers.add("also equipped with upgraded tri-lasers");
        powers.add("and rockets. The armor's strength has");
        powers.add("also increased and the suit is now");
        powers.add("capable of reaching altitudes as high as");
        powers.add("400. The repulsors and unibeam were also");
        powers.add("upgraded, now capable of doing more");
        powers.add("damage.");

        powers.add("");
        powers.add(LegendsChatFormat.bold + "Immunities:");
        powers.add("- Bleeding");
        powers.add("- Fear Toxin");

        powers.add("");
        powers.add(LegendsChatFormat.bold + "Weaknesses:");
        powers.add("- EMP");
        powers.add("- Water");
        powers.add("- Electrical Malfunctions");
        powers.add("- Altitudes higher than 400");

        return powers;
    }

    @Override
    public String getAbility1()
    {
        // Display names only; nothing in this class branches on them.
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
        return "Micro Projectiles";
    }
}
