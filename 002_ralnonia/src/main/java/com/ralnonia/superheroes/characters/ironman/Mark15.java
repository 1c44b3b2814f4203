/*
 * Describes one Iron Man suit: its fixed stats and textures, its client HUD drawing, and a
 * per-tick timer machine for eight abilities whose counters live in the NBT compound of the item
 * in armor slot 2. Every ability has a run counter that climbs to its run length and a cooldown
 * counter that climbs to its cooldown length. The trigger methods reset these counters,
 * onArmorTick advances them and fires the effects, and renderAbilityStatus turns the cooldowns
 * into bar heights. setTags seeds every counter once, and the trigger methods other than
 * suitAbility5 read that compound without checking that it exists. The Energy and CurrentGadget
 * tags in the same compound drive the HUD layers, gadget icons and ability gating.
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
 * Overrides the parent suit's hooks: stat getters, texture and HUD callbacks, the per-tick
 * handler, and one trigger method for each ability key.
 */
public class Mark15 extends IronMan implements IJarvis, IHeatVision
{
    /**
     * Static, so every Mark15 instance shares the same four armor items; the setXItem methods
     * store them and the getX methods hand them back.
     */
    public static Item ironManHelmet;
    public static Item ironManChest;
    public static Item ironManLegs;
    public static Item ironManBoots;
    /**
     * Run length of each ability in ticks (MaxTime) and its cooldown length (CooldownMaxTime). A
     * run counter below MaxTime means the ability acts on that tick; a cooldown counter at or
     * above CooldownMaxTime means the trigger may start a new run. renderAbilityStatus divides by
     * the cooldown lengths, so changing one also rescales its bar.
     */
    private int ability1MaxTime = 10;
    private int ability1CooldownMaxTime = 50;
    private int ability2MaxTime = 10;
    private int ability2CooldownMaxTime = 100;
    private int ability3MaxTime = 10;
    private int ability3CooldownMaxTime = 500;
    private int ability4MaxTime = 4;
    private int ability4CooldownMaxTime = 200;
    private int ability5MaxTime = 1;
    private int ability5CooldownMaxTime = 30;
    private int equipAbilityMaxTime = 1;
    private int equipAbilityCooldownMaxTime = 10;
    private int utilityAbilityMaxTime = 1;
    private int utilityAbilityCooldownMaxTime = 500;
    /**
     * The special runs 50 ticks, long enough for its beam to fire several times at its five-tick
     * spacing, and then needs 1000 ticks of cooldown before another start.
     */
    private int specialAbilityMaxTime = 50;
    private int specialAbilityCooldownMaxTime = 1000;
    private int energyMax = 1000;
    private int rechargeMax = 1000;
    /**
     * Values written to the CurrentGadget tag. suitAbility5 steps through them from 1 to 6 and
     * back to 1, renderAbilityStatus picks an icon by them, and ability 4 hands the selected one
     * to the arsenal handler.
     */
    private String gadget1Tag = "ShoulderGun";
    private String gadget2Tag = "Missile2";
    private String gadget3Tag = "Flare";
    private String gadget4Tag = "Laser3";
    private String gadget5Tag = "Donning";
    private String gadget6Tag = "ColorSwitch";

    /**
     * Suit number used to build the texture paths in getArmorIconName, giving for example
     * mark15/mark15_1_0.png for an undamaged piece other than leggings.
     */
    @Override
    public int getIndex()
    {
        return 15;
    }

    @Override
    public int getTier() {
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
        // Returns the healer role, the same class the tooltip in generatePowersTag shows as
        // literal text.
        return LegendsRoleType.class_Healer;
    }

    @Override
    public Color getHeatVisionColor(EntityPlayer player) {
        return Color.RED;
    }

    /**
     * Chooses the armor texture from the piece type, the item's wear and the kind of wearer; it
     * returns null for any wearer that is neither a player nor an EntityStand.
     */
    @Override
    public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity)
    {
        // Leggings use the second texture layer and every other piece the first.
        int layer = onArmorType != ArmorType.LEGGINGS ? 1 : 2;
        // Wear stage from damage against max damage, using integer division: for a max of 1000 the
        // thresholds are 750 and 500, so damage 800 gives 2, 600 gives 1 and 400 gives 0. Damage
        // exactly on a threshold falls into the lower stage.
        int durabilityStat = stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4 ? 2 : stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0;
        // The three paths differ only in the file name: default and alt carry the wear stage,
        // while the solid texture has none.
        String defaultTexture = "sum:textures/models/armors/ironman/mark" + getIndex() + "/mark" + getIndex() + "_" + layer + "_" + durabilityStat + ".png";
        String solidTexture = "sum:textures/models/armors/ironman/mark" + getIndex() + "/mark" + getIndex() + "_" + layer + "_solid.png";
        String color2Texture = "sum:textures/models/armors/ironman/mark" + getIndex() + "/mark" + getIndex() + "_alt_" + layer + "_" + durabilityStat + ".png";


        // Players get the alternate color set while the markAlt ability is active, at the same
        // wear stage as the default.
        if (entity instanceof EntityPlayer)
        {
            if (AbilityHelper.isAbilityActive((EntityPlayer)entity, Ability.markAlt))
            {
                return color2Texture;
            }
            else {
                return defaultTexture;
            }
        }
        else if (entity instanceof EntityStand)
        {
            // On a stand only the helmet uses the solid texture; the other pieces show the default
            // texture at their wear stage.
            if (onArmorType == ArmorType.HELMET)
            {
                return solidTexture;
            }
            else
            {
                return defaultTexture;
            }
        }
        else
        {
        return null;
        }
    }
    
    
    @Override
    public int getModelID(EntityLivingBase entity)
    {
        return 135;
    }

    @Override
    public Vec3 getRepulsorColor(EntityPlayer player)
    {
    	return LegendsRenderHelper.getColorFromHex("FFA500");
    }

    /**
     * Seeds the NBT counters only when the stack has no compound at all, so repeated calls on
     * every tick leave existing counters untouched.
     */
    @Override
    public void setTags(ItemStack itemstack, EntityPlayer player, World world)
    {
        if (!itemstack.func_77942_o())
        {
            //set tags
        	super.setTags(itemstack, player, world);
            // The parent's setTags runs first, then a new empty compound is attached to the stack
            // and filled with this suit's values.
            NBTTagCompound nbt = new NBTTagCompound();
            itemstack.func_77982_d(nbt);
            // Run counters start at MaxTime and cooldowns at CooldownMaxTime, so a fresh suit is
            // idle with every ability ready to trigger.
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
            // No ability is selected yet, so the HUD's blue bar has zero height until a trigger
            // writes CurrentAbility.
            itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
            itemstack.func_77978_p().func_74768_a("Powered", 0);
	        // Energy starts full at 1000; the ability gates in onArmorTick and the HUD energy
	        // bands read it on the same 0 to 1000 scale.
	        itemstack.func_77978_p().func_74768_a("Energy", 1000);
	        itemstack.func_77978_p().func_74768_a("Recharge", 0);
        }
    }

    /**
     * Client-side drawing of the ability bars. Each cooldown is scaled so a full cooldown maps to
     * 55 (the special to 8), and that value becomes a pixel height of value/100*90. A blue bar
     * shows the cooldown of the ability named in CurrentAbility, and a second bar above it shows
     * the special's cooldown, green only when that cooldown is full.
     */
    @Override
    @SideOnly(Side.CLIENT)
    public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY)
    {
        // Bar color is picked by the u offset from ClassColors; the gadget icons sit side by side
        // in one row of the gadgets texture.
        ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");
        ResourceLocation gadgetsTexture = new ResourceLocation("sum", "textures/gui/ironman/gadgetsicon.png");
        int length = 0;
        int length2 = 0;
        // Nothing is drawn unless the suit is worn and slot 2 carries a compound, so every tag
        // read below finds one.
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
            // Example: an ability 1 cooldown of 25 out of 50 gives (int)(0.5*55) = 27, which
            // becomes a 24-pixel bar; a full cooldown gives 55, which becomes 49 pixels.
            int ability1 = (int)(((float)ability1Cooldown / ability1CooldownMaxTime) * 55);
            int ability2 = (int)(((float)ability2Cooldown / ability2CooldownMaxTime) * 55);
            int ability3 = (int)(((float)ability3Cooldown / ability3CooldownMaxTime) * 55);
            int ability4 = (int)(((float)ability4Cooldown / ability4CooldownMaxTime) * 55);
            int ability5 = (int)(((float)ability5Cooldown / ability5CooldownMaxTime) * 55);
            int equipAbility = (int)(((float)equipAbilityCooldown / equipAbilityCooldownMaxTime) * 55);
            int utilityAbility = (int)(((float)utilityAbilityCooldown / utilityAbilityCooldownMaxTime) * 55);
            // The special uses a scale of 8 instead of 55: a cooldown of 500 out of 1000 gives 4,
            // which becomes a bar of 3 pixels.
            int specialAbility = (int)(((float)specialAbilityCooldown / specialAbilityCooldownMaxTime) * 8);
            // The branch is picked by the cooldown tag that the last trigger stored. Every branch
            // also matches the special's tag, so after a special trigger the first branch wins and
            // the blue bar follows ability 1's cooldown. If nothing matches, for example after
            // ability 5, length stays 0.
            if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability1CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
            {
                length = (int)(((float)ability1 / 100) * 90);
            } else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability2CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
            {
                length = (int)(((float)ability2 / 100) * 90);
            }else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability3CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
            {
                length = (int)(((float)ability3 / 100) * 90);
            }else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability4CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
            {
                length = (int)(((float)ability4 / 100) * 90);
            }else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability5CooldownTag) || player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
            {
                length = (int)(((float)ability5 / 100) * 90);
            }else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(equipAbilityCooldownTag)|| player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
            {
                length = (int)(((float)equipAbility / 100) * 90);
            }else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(utilityAbilityCooldownTag)|| player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
            {
                length = (int)(((float)utilityAbility / 100) * 90);
            }
            // The special value is at most 8, and 8/100*90 truncates to 7; a value of 7 gives only
            // 6, so a length of 7 is reached only when the special cooldown has reached 1000.
            length2 = (int)(((float)specialAbility / 100) * 90);

            // The selected gadget's 18 by 14 icon is drawn to the left of the bars, and only at
            // helmet stage 0; an empty or unknown CurrentGadget draws no icon.
            if (PlayerHelper.getHelmetStage(player) == 0)
            {
                if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget1Tag))
                {
                    gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
                    gui.func_73729_b(posX - 20, posY - 18, 0, 0, 18, 14);
                } else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget2Tag))
                {
                    gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
                    gui.func_73729_b(posX - 17, posY - 18, 18, 0, 18, 14);
                } else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget3Tag))
                {
                    gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
                    gui.func_73729_b(posX - 18, posY - 18, 38, 0, 18, 14);
                } else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget4Tag))
                {
                    gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
                    gui.func_73729_b(posX - 17, posY - 18, 56, 0, 18, 14);
                } else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget5Tag))
                {
                    gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
                    gui.func_73729_b(posX - 18, posY - 18, 74, 0, 18, 14);
                } else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget6Tag))
                {
                    gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
                    gui.func_73729_b(posX - 18, posY - 18, 111, 0, 18, 14);
                }
            }
            
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            // The bar grows upward from posY - 8, so a longer cooldown fill raises its top edge.
            gui.func_73729_b(posX + 13, posY - 8 - length, ClassColors.blue, 6, 3, length);
            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            // Green marks a fully recharged special and red any other state, with the bar drawn 53
            // pixels above the blue one's base.
            if (length2 == 7)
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

    
    /**
     * Draws full-screen HUD layers while a helmet is worn at helmet stage 0: the base HUD, the
     * target scanner when tracking is off, an energy-band texture, and a warning layer for low
     * health or a hostile environment. Each layer is a single textured quad covering the scaled
     * screen.
     */
    @Override
    @SideOnly(Side.CLIENT)
    public void renderHelmetOverlay(ItemStack itemstack, EntityPlayer player, ScaledResolution resolution, float partialTicks, boolean hasScreen, int mouseX, int mouseY)
    {
        // Slot 3 must hold an item and the helmet stage must be 0; otherwise no layer, text or
        // energy band is drawn.
        if (player.func_82169_q(3) != null && PlayerHelper.getHelmetStage(player) == 0)
        {
            // Blending on, depth test, alpha test and depth writes off, so the quad lies over the
            // scene using its alpha. The same state is restored right after drawing, and the same
            // setup and restore wrap every later layer.
            GL11.glPushMatrix();
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glClearDepth(1.0f);
            GL11.glDisable(GL11.GL_DEPTH_TEST);
            GL11.glDisable(GL11.GL_ALPHA_TEST);
            GL11.glDepthMask(false);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            Minecraft.func_71410_x().field_71446_o.func_110577_a(defaultHud);
            // This tessellator is reused by the info, vitals and environment layers further down.
            Tessellator tessellator = Tessellator.field_78398_a;
            tessellator.func_78382_b();
            // Four corners of the scaled screen with texture coordinates 0 to 1, so the texture
            // stretches over the whole view at depth -90.
            tessellator.func_78374_a(0.0D, resolution.func_78328_b(), -90.0D, 0.0D, 1.0D);
            tessellator.func_78374_a(resolution.func_78326_a(), resolution.func_78328_b(), -90.0D, 1.0D, 1.0D);
            tessellator.func_78374_a(resolution.func_78326_a(), 0.0D, -90.0D, 1.0D, 0.0D);
            tessellator.func_78374_a(0.0D, 0.0D, -90.0D, 0.0D, 0.0D);
            tessellator.func_78381_a();
            GL11.glDepthMask(true);
            GL11.glEnable(GL11.GL_DEPTH_TEST);
            GL11.glEnable(GL11.GL_ALPHA_TEST);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            GL11.glDisable(GL11.GL_BLEND);
            GL11.glPopMatrix();

            //Scanner Mode
            if (!AbilityHelper.isAbilityActive(player, Ability.tracking))
            {
                // The text scanner runs only while the tracking ability is inactive, inside a
                // profiler section named scanner that is closed before the info layer is drawn.
                Minecraft mc = Minecraft.func_71410_x();
                mc.field_71424_I.func_76320_a("scanner");
                int width = resolution.func_78326_a();
                int height = resolution.func_78328_b();
                // The text anchor scales with screen size: at 427 by 240 scaled pixels, x = 9 + 10
                // = 19 and y = 15, and the three lines sit 10 pixels apart from y + 5.
                int x = width / 45 + 10;
                int y = height / 16;
                int color = Color.CYAN.getRGB();
                // The target search reaches 70 with telescopic vision active and 30 otherwise.
                // Each text line is drawn only when its own check passes, so health and distance
                // lines drop out when their values are not positive.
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

                // A second full-screen layer, the info HUD, is drawn only when the search returned
                // a target.
                if (target != null)
                {
                    GL11.glPushMatrix();
                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glClearDepth(1.0f);
                    GL11.glDisable(GL11.GL_DEPTH_TEST);
                    GL11.glDisable(GL11.GL_ALPHA_TEST);
                    GL11.glDepthMask(false);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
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
                    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                    GL11.glDisable(GL11.GL_BLEND);
                    GL11.glPopMatrix();
                }
            }

            //energy bar, shown while wearing the suit
            if (SuitCheckerHelper.isWearingIronMan(player) && player.func_82169_q(2).func_77942_o() && player.func_82169_q(2).func_77978_p().func_74764_b("Energy"))
            {
                // Requires the Energy key itself and not only a compound; without it, the energy
                // band and both warning layers are skipped.
                double energy = player.func_82169_q(2).func_77978_p().func_74769_h("Energy");
                GL11.glPushMatrix();
                GL11.glEnable(GL11.GL_BLEND);
                GL11.glClearDepth(1.0f);
                GL11.glDisable(GL11.GL_DEPTH_TEST);
                GL11.glDisable(GL11.GL_ALPHA_TEST);
                GL11.glDepthMask(false);
                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                // Picks one of eleven textures by 100-unit bands of the 1000 scale: 450 lies in
                // the 400 to 500 band and shows energyBar5, anything above 900 shows energyBar10,
                // and zero or less shows energyBar0.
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
                Tessellator tessellator1 = Tessellator.field_78398_a;
                tessellator1.func_78382_b();
                // Unlike the other layers, this quad is drawn at depth 90 instead of -90.
                tessellator1.func_78374_a(0.0D, resolution.func_78328_b(), 90.0D, 0.0D, 1.0D);
                tessellator1.func_78374_a(resolution.func_78326_a(), resolution.func_78328_b(), 90.0D, 1.0D, 1.0D);
                tessellator1.func_78374_a(resolution.func_78326_a(), 0.0D, 90.0D, 1.0D, 0.0D);
                tessellator1.func_78374_a(0.0D, 0.0D, 90.0D, 0.0D, 0.0D);
                tessellator1.func_78381_a();
                GL11.glDepthMask(true);
                GL11.glEnable(GL11.GL_DEPTH_TEST);
                GL11.glEnable(GL11.GL_ALPHA_TEST);
                GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                GL11.glDisable(GL11.GL_BLEND);
                GL11.glPopMatrix();

                //if health below 4
                if (player.func_110143_aJ() < 4.0F)
                {
                    // Below 4 health the vitals layer is drawn; the environment warning is reached
                    // only at 4 health or more, so at most one of the two appears.
                    GL11.glPushMatrix();
                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glClearDepth(1.0f);
                    GL11.glDisable(GL11.GL_DEPTH_TEST);
                    GL11.glDisable(GL11.GL_ALPHA_TEST);
                    GL11.glDepthMask(false);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                    Minecraft.func_71410_x().field_71446_o.func_110577_a(vitalsHud);
                    tessellator.func_78382_b();
                    tessellator.func_78374_a(0.0D, resolution.func_78328_b(), -90.0D, 0.0D, 1.0D);
                    tessellator.func_78374_a(resolution.func_78326_a(), resolution.func_78328_b(), -90.0D, 1.0D, 1.0D);
                    tessellator.func_78374_a(resolution.func_78326_a(), 0.0D, -90.0D, 1.0D, 0.0D);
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
                    // Warning layer for deep water or high altitude, the same test that makes
                    // getWeaknesses true.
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
                    tessellator.func_78374_a(0.0D, resolution.func_78328_b(), -90.0D, 0.0D, 1.0D);
                    tessellator.func_78374_a(resolution.func_78326_a(), resolution.func_78328_b(), -90.0D, 1.0D, 1.0D);
                    tessellator.func_78374_a(resolution.func_78326_a(), 0.0D, -90.0D, 1.0D, 0.0D);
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

    /**
     * Per-tick suit logic: it seeds the tags, advances ability timers on the server, runs each
     * active ability, writes the timers back, then applies passive powers, immunities and
     * weaknesses. Everything after the parent call is skipped unless the suit is worn and
     * LegendsHelper.canUseArmor agrees.
     */
    @Override
    public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int tick, ItemStack itemStack)
    {
        super.onArmorTick(onArmorType, player, world, logical, tick, itemStack);
        if (SuitCheckerHelper.isWearingIronMan(player) && LegendsHelper.canUseArmor(player))
        {
            //set tags
        	setTags(itemStack, player, world);

            // Reference comparison: the timer block runs only for the stack that sits in slot 2
            // and holds the ability tags, so ticks of the other worn pieces do not advance the
            // timers a second time.
            if (itemStack == player.func_82169_q(2))
            {
                //read ability and cooldown ticks (for suit)
                int ability1 = itemStack.func_77978_p().func_74762_e(ability1Tag);
                // Counters are copied to locals, changed during this tick and all written back at
                // the end, so any write to these tags made between the reads and the write-back is
                // overwritten.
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

                // Cooldowns advance only on the server, one step per tick up to their caps, and
                // they advance before the ability blocks below read them. Energy drain and
                // efficiency handling are also server-only.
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
                    //efficiency check

                    energyManagement(player, itemStack, 2, 10, isPowered(player), isInUnsuitableEnvironment(player));
                    // Cloaking costs 2 energy per tick on top of whatever energyManagement above
                    // has done.
                    if (PlayerHelper.isCloaking(player))
                    {
                        consumeEnergy(player, itemStack,2);
                    }
                }

                //Ability 1
                if (ability1 < ability1MaxTime)//ability ticks
                {
                    // Trace of one ability 1 run on the server: on run tick k the cooldown has
                    // just become k, so the sound plays on tick 1, the repulsor fires on ticks 6
                    // to 10, and energy is charged only on tick 10, when the run counter reaches
                    // 10 and the run ends. Firing needs energy above 90 and a current ability.
                    LegendsHelper.getTarget(player, 50);
                    if (PlayerHelper.hasCurrentAbility(player) && getEnergy(player, itemStack) > 90)
                    {
                        //sound effect
                        if (ability1Cooldown <= 1)
                        {
                            player.field_70170_p.func_72956_a(player, "sum:repulsor", 1.0F, 1.0F);
                        }
                        if (ability1Cooldown > 5)
                        {
                            //ability
                            PowersHandler.repulsor(player, 10, 0, true, ability1Cooldown, false);
                            if (ability1Cooldown > 9)
                            {
                                consumeEnergy(player, itemStack,2);
                            }
                        }
                        // Any tick that passes the energy check removes the cloak effect, even
                        // before the repulsor starts firing.
                        AbilityHelper.removeEffect(player, Ability.cloak);

                    }
                    ability1++;
                }

                //Ability 2
                if (ability2 < ability2MaxTime)//ability ticks
                {
                    // Same timing as ability 1, with the secondary repulsor: it needs at least 100
                    // energy and charges 5 on the run's last tick.
                    LegendsHelper.getTarget(player, 50);
                    if (PlayerHelper.hasCurrentAbility(player) && getEnergy(player, itemStack) >= 100)
                    {
                        //sound effect
                        if (ability2Cooldown <= 1)
                        {
                            player.field_70170_p.func_72956_a(player, "sum:repulsor", 2.0F, 1.0F);
                        }
                        if (ability2Cooldown > 5)
                        {
                            //ability
                            PowersHandler.secondaryRepulsor(player, 20, 1, true, ability2Cooldown, false);
                            if (ability2Cooldown > 9)
                            {
                                consumeEnergy(player, itemStack,5);
                            }
                        }
                        AbilityHelper.removeEffect(player, Ability.cloak);

                    }
                    ability2++;
                }

                //Ability 3
                if (ability3 < ability3MaxTime)//ability ticks
                {
                    LegendsHelper.getTarget(player, 50);
                    // The unibeam needs at least 500 energy here as well as in suitAbility3, and
                    // charges 500 on the run's last tick, when the cooldown has reached 10.
                    if (PlayerHelper.hasCurrentAbility(player) && getEnergy(player, itemStack) >= 500)
                    {
                        //sound effect
                        if (ability3Cooldown <= 1)
                        {
                            player.field_70170_p.func_72956_a(player, "sum:repulsor", 2.0F, 1.0F);
                        }
                        if (ability3Cooldown > 5)
                        {
                            //ability
                            PowersHandler.unibeam(player, 30, 8, true, ability3Cooldown);
                            if (ability3Cooldown > 9)
                            {
                                consumeEnergy(player, itemStack,500);
                            }
                        }
                        AbilityHelper.removeEffect(player, Ability.cloak);
                    }
                    ability3++;
                }
                // Thirty ticks after the beam's last tick the cooldown reaches 40 and the
                // power-down sound plays once; this test runs whether or not ability 3 is active.
                if (ability3Cooldown == 40)
                {
                    player.field_70170_p.func_72956_a(player, "sum:unibeampowerdown", 1.0F, 1.0F);
                }

                //Ability 4
                if (ability4 < ability4MaxTime)//ability ticks
                {
                    // The weapon runs four ticks and passes the selected gadget together with the
                    // run counter, which is 0 to 3 on successive ticks.
                    if (PlayerHelper.hasCurrentAbility(player))
                    {
                        PowersHandler.ironManArsenal(player, player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget"), ability4);
                    }
                    ability4++;
                }
                //Ability 5
                if (ability5 < ability5MaxTime)//ability ticks
                {
                    // Only the counter advances for ability 5; its visible effect is the gadget
                    // change made in suitAbility5.
                    ability5++;
                }

                //Equip Ability
                if (equipAbility < equipAbilityMaxTime)//ability ticks
                {
                    // The equip and utility abilities each run for a single tick, so their effect
                    // happens once per trigger; utility applies a limited cloak with argument 10.
                    if (PlayerHelper.hasCurrentAbility(player))
                    {
                        //ability
                        jarvisAssist(player);
                    }
                    equipAbility++;
                }

                //Utility
                if (utilityAbility < utilityAbilityMaxTime)//ability ticks
                {
                    if (PlayerHelper.hasCurrentAbility(player))
                    {
                        //ability
                        PowersHandler.limitedCloak(player, 10);
                    }
                    utilityAbility++;
                }

                //Special
                if (specialAbility < specialAbilityMaxTime)//ability ticks
                {
                    // The special runs 50 ticks with its cooldown equal to the tick number, so the
                    // beam may fire from tick 9 to 50, only on ticks where the player's tick count
                    // is a multiple of 5, giving 8 or 9 shots. No energy threshold applies here,
                    // unlike abilities 1 to 3.
                    LegendsHelper.getTarget(player, 50);
                    if (PlayerHelper.hasCurrentAbility(player))
                    {
                        //sound effect
                        if (specialAbilityCooldown <= 1)
                        {
                            player.field_70170_p.func_72956_a(player, "sum:repulsor", 1.0F, 1.0F);
                        }
                        if (specialAbilityCooldown > 8 && LegendsHelper.getTicks(player) % 5 == 0)
                        {
                            //ability
                            PowersHandler.repulsorBeam(player, 20, 14, false, specialAbilityCooldown);
                            // Each beam shot charges 5 energy, so a full run costs 40 or 45.
                            consumeEnergy(player, itemStack,5);
                        }
                        AbilityHelper.removeEffect(player, Ability.cloak);
                    }
                    specialAbility++;
                }

                //set suit ability cooldown ticks
                itemStack.func_77978_p().func_74768_a(ability1Tag, ability1);
                // The write-back also happens on the client, where only the run counters have
                // changed this tick.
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
            LegendsAbilities.strength(player, 20);
            // Passive bonuses are reapplied on every tick the suit is worn; the levels match the
            // numbers that generatePowersTag lists as literal text.
            LegendsAbilities.speed(player, 3, -1);
            LegendsAbilities.jumpBoost(player, 2);
            LegendsAbilities.fortitude(player, 4);
            LegendsAbilities.fireResistance(player, 1);
            flight1(player, 5, isPowered(player), player.func_82169_q(2));
            LegendsAbilities.bulletProof(player);

            // Enhanced vision needs helmet stage 0, the same stage that the HUD overlay and the
            // gadget icon require.
            if (PlayerHelper.getHelmetStage(player) == 0)
            {
                LegendsAbilities.enhancedVision(player);
            }
            //Immunities
            LegendsImmunities.bleeding(player);
            LegendsImmunities.fearToxin(player);

            //Weaknesses
            LegendsWeaknesses.emp(player);

            // While powered, an EMP effect, deep water or high altitude triggers a level 2
            // malfunction on every tick the condition holds.
            if (isPowered(player) && getWeaknesses(player))
            {
                malfunction(player,2);
            }

            //lightning aura
            if (AbilityHelper.isAbilityActive(player,Ability.lightningAura))
            {
                // With the lightning aura active, a powered cooldown of 10 is applied whenever
                // none is running; while one is running, a level 3 malfunction happens on every
                // 800th player tick.
                if (!AbilityHelper.isAbilityActive(player, Ability.poweredCooldown))
                {
                    PowersHandler.poweredCooldown(player, 10);
                }
                else
                {
                    if (LegendsHelper.getTicks(player) % 800 == 0)
                    {
                        malfunction(player, 3);
                    }
                }
            }

            //helmet toggle is cleared every tick
            if (AbilityHelper.isAbilityActive(player,Ability.toggleHelmet))
            {
                // The helmet toggle effect is removed on every tick it is found, so it never lasts
                // past one pass of this handler.
                AbilityHelper.removeEffect(player, Ability.toggleHelmet);
            }
        }
    }

    /**
     * True under the EMP potion effect, in deep water or above the altitude cap; onArmorTick uses
     * it to trigger malfunctions while powered.
     */
    @Override
    public boolean getWeaknesses(EntityPlayer player)
    {
        return player.func_70644_a(LegendsEffects.emp) || isInUnsuitableEnvironment(player);
    }

    /**
     * Deep water or an altitude past 500 as judged by LegendsMathHelper; the same test feeds
     * energyManagement, the HUD warning layer and getWeaknesses.
     */
    private boolean isInUnsuitableEnvironment(EntityPlayer player)
    {
        return LegendsMathHelper.isInDeepWater(player) || LegendsMathHelper.altitudeCap(player, 500);//deep water and altitude
    }
    

    /**
     * Trigger for ability 1, using the scheme shared by all timed triggers. If the cooldown is
     * full, the run counter goes to 0 and starts a run, and if the previous run had finished the
     * cooldown also restarts at 0. Example: cooldown 50 and run 10 become run 0 and cooldown 0,
     * while a press at cooldown 30 changes only CurrentAbility.
     */
    @Override
    public void suitAbility1(EntityPlayer player)
    {
        //start ability and showing its current in use
        if (SuitCheckerHelper.isWearingIronMan(player))
        {
            // CurrentAbility is written before the cooldown check, so the HUD switches its blue
            // bar to this ability even when the press starts nothing.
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
     * Same trigger scheme as ability 1, for ability 2 with its 100-tick cooldown.
     */
    @Override
    public void suitAbility2(EntityPlayer player)
    {
        //start ability and showing its current in use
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
     * Like the ability 1 trigger, but the whole trigger, including the CurrentAbility update, is
     * skipped when the energy read here as an integer is below 500.
     */
    @Override
    public void suitAbility3(EntityPlayer player)
    {
        //start ability and showing its current in use
        if (SuitCheckerHelper.isWearingIronMan(player) && player.func_82169_q(2).func_77978_p().func_74762_e("Energy") >= 500)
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
     * Weapon trigger with the shared reset scheme and a 200-tick cooldown.
     */
    @Override
    public void suitAbility4(EntityPlayer player)
    {
        //start ability and showing its current in use
        if (SuitCheckerHelper.isWearingIronMan(player))
        {
            // An empty CurrentGadget is set to the second gadget first, so the weapon has a
            // selection even before suitAbility5 has been used.
            if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(""))
            {
                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget2Tag);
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
     * Selects the next gadget without any cooldown or CurrentAbility change: empty goes to gadget
     * 1, gadget 1 to 2 and so on, and gadget 6 back to 1. A value that matches none of the six
     * tags is left unchanged.
     */
    @Override
    public void suitAbility5(EntityPlayer player)
    {
        //cycle to the next gadget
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
                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget4Tag);
            }
            else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget4Tag))
            {
                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget5Tag);
            }
            else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget5Tag))
            {
                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget6Tag);
            }
            else if (player.func_82169_q(2).func_77978_p().func_74779_i("CurrentGadget").equals(gadget6Tag))
            {
                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentGadget", gadget1Tag);
            }
        }
    }

    /**
     * Equip trigger with the shared reset scheme and a 10-tick cooldown; its one-tick run calls
     * jarvisAssist.
     */
    @Override
    public void equipAbility(EntityPlayer player)
    {
        //start ability and showing its current in use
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
     * Utility trigger with a 500-tick cooldown; its one-tick run applies the limited cloak.
     */
    @Override
    public void utilityAbility(EntityPlayer player)
    {
        //start ability and showing its current in use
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
            }
        }
    }

    /**
     * Special trigger with a 1000-tick cooldown; the HUD's special bar turns green again only once
     * this cooldown is full.
     */
    @Override
    public void specialAbility(EntityPlayer player)
    {
        //start ability and showing its current in use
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
     * Each getter returns a shared static item, which is null until the matching setter has been
     * called.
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
     * Each setter stores the item in its static field and returns it, so the caller can assign and
     * keep the result in one step.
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
        return 34500;
    }


    /**
     * Upgrade inputs: one of each Mark11 armor piece plus 50 starkTech items, in that order. The
     * Mark11 static items have to be set before this runs, or the stacks are built around null
     * items.
     */
    @Override
    public List<ItemStack> getMaterials()
    {
        List<ItemStack> materials = Lists.newArrayList();
        materials.add(new ItemStack(Mark11.ironManHelmet, 1));
        materials.add(new ItemStack(Mark11.ironManChest, 1));
        materials.add(new ItemStack(Mark11.ironManLegs, 1));
        materials.add(new ItemStack(Mark11.ironManBoots, 1));
        materials.add(new ItemStack(RegisterItemsSuperHeroes.starkTech, 50));
        return materials;
    }

    /**
     * Tooltip lines with bold labels. Every value is literal text, so changing the fields or the
     * power levels in onArmorTick does not update them.
     */
    @Override
    public ArrayList generatePowersTag()
    {
        ArrayList<String> powers = new ArrayList<String>();
        powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + getAlias());
        powers.add(LegendsChatFormat.bold + "Class: " + LegendsChatFormat.reset + "Healer");
        powers.add(LegendsChatFormat.bold + "Armor Class: " + LegendsChatFormat.reset + "Special");
        powers.add(LegendsChatFormat.bold + "Type: " + LegendsChatFormat.reset + "Stealth Prototype Upgrade");
        powers.add(LegendsChatFormat.bold + "Code Name: " + LegendsChatFormat.reset + "Sneaky");
        powers.add(LegendsChatFormat.bold + "Predecessor: " + LegendsChatFormat.reset + "Mark 11");
        powers.add(LegendsChatFormat.bold + "Successor: " + LegendsChatFormat.reset + "Mark 16");
        powers.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + "20");
        powers.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + "20");
        powers.add(LegendsChatFormat.bold + "Speed: " + LegendsChatFormat.reset + "3");
        powers.add(LegendsChatFormat.bold + "Jump Boost: " + LegendsChatFormat.reset + "2");
        powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "4");
        powers.add(LegendsChatFormat.bold + "Fire Resistance: " + LegendsChatFormat.reset + "1");
        powers.add(LegendsChatFormat.bold + "Flight: " + LegendsChatFormat.reset + "5");
        powers.add(LegendsChatFormat.bold + "Bulletproof");
        powers.add(LegendsChatFormat.bold + "Enhanced Vision");
        powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + getAbility1());
        // The energy requirement lines are fixed text and are not computed from the thresholds
        // checked in onArmorTick.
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
        powers.add("- Advanced Tri-Laser");
        powers.add("- Donning");
        powers.add("- Color Switch");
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
        powers.add("- Energy Efficiency: Medium");
        powers.add("- Flight Drainage: Medium");
        powers.add("- Repulsor Drain: 0.25%");
        powers.add("- Unibeam Drain: 50%");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Changelog:");
        powers.add("Mark 15 is an upgrade of the Mark 11,");
        powers.add("attempting to better combine the cloaking");
        powers.add("technology with a more versatile array of");
        powers.add("abilities.");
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

    /**
     * Display names that generatePowersTag inserts for each ability slot.
     */
    @Override
    public String getAbility1()
    {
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
        return "Cloak (Limited)";
    }

    @Override
    public String getSpecialAbility()
    {
        return "Repulsor Beam";
    }
}
