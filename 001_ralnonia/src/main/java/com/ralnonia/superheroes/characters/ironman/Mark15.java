/*
 * Defines the Mark 15 suit as an IronMan subclass: fixed stats and textures, rank and skill-point
 * bookkeeping that switches between shared and suit-specific properties through
 * LegacyHelper.isStarkLegacy, a six-slot weapon wheel, HUD drawing and per-tick ability logic.
 * Each ability is driven by two integers in the NBT compound of the armor-slot-2 stack, a run
 * counter and a cooldown counter. The trigger methods mainly rewrite those integers and the
 * CurrentAbility string, and onArmorTick later advances cooldowns, fires the actual power and
 * writes the counters back. setTags must seed the tags first, which onArmorTick handles by calling
 * it on each pass.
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
 * Builds on IronMan and adds IJarvis, IWeaponWheel and IHeatVision; the gadget methods below
 * describe the six wheel icons, and the heat-vision colour is fixed at red.
 */
public class Mark15 extends IronMan implements IJarvis, IWeaponWheel, IHeatVision
{
    /**
     * Static, so every Mark15 instance shares one set of armor items; the setXItem methods assign
     * them and getHelmet and the other getters return them.
     */
    public static Item ironManHelmet;
    public static Item ironManChest;
    public static Item ironManLegs;
    public static Item ironManBoots;
    /**
     * Each ability has a pair of limits. The run counter sits at MaxTime when idle; a trigger sets
     * it to 0, and onArmorTick fires the power and counts it back up, so a MaxTime of 1 means one
     * firing per trigger. The cooldown counter climbs by one per onArmorTick pass, up to
     * CooldownMaxTime, and a trigger is accepted only at that ceiling. Repulsor Blast therefore
     * needs 50 passes between uses, and Hand Cannon needs 1000.
     */
    private int ability1MaxTime = 1; //Repulsor Blast
    private int ability1CooldownMaxTime = 50;
    private int ability2MaxTime = 1; //Repulsor Beam
    private int ability2CooldownMaxTime = 100;
    private int ability3MaxTime = 1; //Unibeam
    private int ability3CooldownMaxTime = 500;
    private int ability4MaxTime = 1; //Use Weapon
    private int ability4CooldownMaxTime = 200;
    private int ability5MaxTime = 1; //Select Weapon
    private int ability5CooldownMaxTime = 30;
    private int equipAbilityMaxTime = 1; //Thrusters
    private int equipAbilityCooldownMaxTime = 50;
    private int utilityAbilityMaxTime = 1; //Cloak
    private int utilityAbilityCooldownMaxTime = 400;
    private int specialAbilityMaxTime = 1; //Hand Cannon
    private int specialAbilityCooldownMaxTime = 1000;
    /**
     * energyMax is the starting Energy value and the full scale of the HUD gauge. The trigger
     * thresholds 50, 100 and 250 are 5%, 10% and 25% of it, which is what the refusal messages and
     * the HUD percentage text report.
     */
    private int energyMax = 1000;
    private int rechargeMax = 1000;

    /**
     * Returns 15, which getArmorIconName splices twice into each texture path.
     */
    @Override
    public int getIndex() 
    {
        return 15;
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

    /**
     * A Stark-legacy player reads the rank shared under RANK_IRONMAN, while everyone else has a
     * rank kept for this mark alone in RANK_IRONMAN_MARK15. getSkillPoints splits the same way,
     * and rankUp relies on both choosing the same side.
     */
    @Override
    public int getRank(EntityPlayer player) 
    {
        if (LegacyHelper.isStarkLegacy(player)) return LegendsProperties.RANK_IRONMAN.get(player);
        else return LegendsProperties.RANK_IRONMAN_MARK15.get(player);
    }
    
    @Override
    public LegendsProperties getSkillPoints(EntityPlayer player) 
    {
        if (LegacyHelper.isStarkLegacy(player)) return LegendsProperties.SKILLPTS_IRONMAN;
        else return LegendsProperties.SKILLPTS_IRONMAN_MARK15;
    }
    
    /**
     * Raises the rank by one, to at most 6, if the pool from getSkillPoints holds at least the
     * cost of the next rank. Example: rank 2 with 500 points and a rank-3 cost of 300 leaves 200
     * points at rank 3. Points are deducted before the rank is set because both lines call
     * getRank(player) + 1; setting the rank first would make the deduction price the rank after
     * the one being bought. A refusal is silent.
     */
    @Override
    public void rankUp(EntityPlayer player) 
    {
        if (getRank(player) + 1 <= 6)
            if (LegacyHelper.isStarkLegacy(player))
            {
                if ((Integer) getSkillPoints(player).get(player) >= PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1))
                {
                    LegendsProperties.SKILLPTS_IRONMAN.incr(player, -PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1));
                    LegendsProperties.RANK_IRONMAN.set(player, getRank(player) + 1);
                }
            }
            else
            {
                if ((Integer) getSkillPoints(player).get(player) >= PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1))
                {
                    LegendsProperties.SKILLPTS_IRONMAN_MARK15.incr(player, -PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1));
                    LegendsProperties.RANK_IRONMAN_MARK15.set(player, getRank(player) + 1);
                }
            }
    }
    
    @Override
    public ClassAbility getClassAbility(EntityPlayer player) 
    {
        return ClassAbility.healer;
    }

    @Override
    public Color getHeatVisionColor(EntityLivingBase player) 
    {
        return Color.RED;
    }
    
    @Override
    public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity) 
    {
        // Leggings use the layer 2 textures, and every other slot uses layer 1.
        int layer = onArmorType != ArmorType.LEGGINGS ? 1 : 2;
        
        // Picks one of three texture frames from the stack's func_77960_j value compared with
        // func_77958_k, using integer division. A value above half plus a quarter gives frame 2,
        // above half gives frame 1, and anything else gives frame 0. With func_77958_k at 400 the
        // cut-offs are 300 and 200, so 250 yields frame 1 and 350 yields frame 2.
        int altFrame = stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4 ? 2 : stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0;
        // With layer 1 and frame 0 this builds
        // sum:textures/models/armors/ironman/mark15/mark15_1_0.png. The solid path replaces the
        // frame with _solid, and the alt path inserts _alt_ after the mark name.
        String defaultTexture = "sum:textures/models/armors/ironman/mark" + getIndex() + "/mark" + getIndex() + "_" + layer + "_" + altFrame + ".png";
        String solidTexture = "sum:textures/models/armors/ironman/mark" + getIndex() + "/mark" + getIndex() + "_" + layer + "_solid.png";
        String color2Texture = "sum:textures/models/armors/ironman/mark" + getIndex() + "/mark" + getIndex() + "_alt_" + layer + "_" + altFrame + ".png";
        // Players choose between the alt and default sets through their MARK_ALT property. An
        // EntityStand shows the solid texture on its helmet and the framed default on every other
        // piece, and any other entity gets null.
        if (entity instanceof EntityPlayer)
        {
            if (LegendsProperties.MARK_ALT.get((EntityPlayer) entity)) return color2Texture;
            else return defaultTexture;
        }
        
        else if (entity instanceof EntityStand)
        {
            if (onArmorType == ArmorType.HELMET) return solidTexture;
            else return defaultTexture;
        }
        
        else return null;
    }
    
    @Override
    public int getModelID(EntityLivingBase entity) 
    {
        return 135;
    }
    
    @Override
    public Vec3 getRepulsorColor(EntityPlayer player) 
    {
        // Converts the hex colour FFA500 into a Vec3 through LegendsRenderHelper.
        return LegendsRenderHelper.getColorFromHex("FFA500");
    }
    
    @Override
    public ResourceLocation getWheelTexture(EntityPlayer player) 
    {
        // This is the same sheet that renderAbilityStatus binds when it draws the selected-gadget
        // icon.
        return new ResourceLocation("sum", "textures/gui/ironman/gadgetsicon.png");
    }
    
    @Override
    public int wheelSize(EntityPlayer player) 
    {
        // Six slots, matching the six keys openWeaponWheel accepts and the six gadgetN method
        // groups below.
        return 6;
    }
    
    /**
     * Each gadgetN group gives that icon's source rectangle on the gadgetsicon sheet. Every icon
     * is 18 by 14, and the x positions run 0, 18, 38, 56, 74 and 111. renderAbilityStatus repeats
     * these numbers literally when it draws the selected icon, so a change to the sheet has to be
     * made in both places.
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
        return 56;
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
    public int gadget5TextureX(EntityPlayer player) 
    {
        return 74;
    }
    
    @Override
    public int gadget5TextureY(EntityPlayer player) 
    {
        return 0;
    }
    
    @Override
    public int gadget5Width(EntityPlayer player) 
    {
        return 18;
    }
    
    @Override
    public int gadget5Height(EntityPlayer player) 
    {
        return 14;
    }
    
    @Override
    public int gadget5WidthOffset(EntityPlayer player) 
    {
        return 0;
    }
    
    @Override
    public int gadget5HeightOffset(EntityPlayer player) 
    {
        return 0;
    }
    
    @Override
    public int gadget6TextureX(EntityPlayer player) 
    {
        return 111;
    }
    
    @Override
    public int gadget6TextureY(EntityPlayer player) 
    {
        return 0;
    }
    
    @Override
    public int gadget6Width(EntityPlayer player) 
    {
        return 18;
    }
    
    @Override
    public int gadget6Height(EntityPlayer player) 
    {
        return 14;
    }
    
    @Override
    public int gadget6WidthOffset(EntityPlayer player) 
    {
        return 0;
    }
    
    @Override
    public int gadget6HeightOffset(EntityPlayer player) 
    {
        return 0;
    }
    
    @Override
    public void openWeaponWheel(EntityPlayer player, int key) 
    {
        // Does nothing unless armor slot 2 holds a stack. A key from 1 to 6 selects the gadget
        // with that number, but only when it differs from the current selection, so pressing the
        // key of the gadget already chosen leaves the wheel unchanged. Any other key is ignored.
        if (player.func_82169_q(2) != null)
        {
            if (key == 1 && PlayerHelper.getCurrentWeaponWheelIndex(player) != 1)
                PlayerHelper.setWeaponWheelGadget(player, 1);
            else if (key == 2 && PlayerHelper.getCurrentWeaponWheelIndex(player) != 2)
                PlayerHelper.setWeaponWheelGadget(player, 2);
            else if (key == 3 && PlayerHelper.getCurrentWeaponWheelIndex(player) != 3)
                PlayerHelper.setWeaponWheelGadget(player, 3);
            else if (key == 4 && PlayerHelper.getCurrentWeaponWheelIndex(player) != 4)
                PlayerHelper.setWeaponWheelGadget(player, 4);
            else if (key == 5 && PlayerHelper.getCurrentWeaponWheelIndex(player) != 5)
                PlayerHelper.setWeaponWheelGadget(player, 5);
            else if (key == 6 && PlayerHelper.getCurrentWeaponWheelIndex(player) != 6)
                PlayerHelper.setWeaponWheelGadget(player, 6);
        }
    }
    
    @Override
    public void setTags(ItemStack itemstack, EntityPlayer player, World world) 
    {
        // This runs only while the stack has no tag compound or no ability1Tag. After the first call it does
        // nothing, which is why onArmorTick can call it every tick.
        if (!itemstack.func_77942_o() || !itemstack.func_77978_p().func_74764_b(ability1Tag))
        {
            // The parent's tags are written first, so any key that both the parent and the lines
            // below write ends up with this suit's value.
            super.setTags(itemstack, player, world);
            // Reuses the stack's compound when one exists, which keeps the tags the parent just
            // wrote; otherwise a new compound is attached.
            NBTTagCompound tag = itemstack.func_77942_o() ? itemstack.func_77978_p() : new NBTTagCompound();
            itemstack.func_77982_d(tag);
            // Run counters start at their MaxTime, which onArmorTick treats as idle, so nothing
            // fires on the first pass. Cooldowns start at their ceiling, so every ability can be
            // triggered straight away.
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
            itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
            itemstack.func_77978_p().func_74768_a("Powered", 0);
            // Energy starts full at energyMax (1000), while Powered and Recharge start at 0 and
            // canOvercharge starts at false.
            itemstack.func_77978_p().func_74768_a("Energy", energyMax);
            itemstack.func_77978_p().func_74768_a("Recharge", 0);
            itemstack.func_77978_p().func_74757_a("canOvercharge", false);
        }
    }
    
    @SideOnly(Side.CLIENT)
    @Override
    public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY) 
    {
        // Draws eight cooldown bars beside the ability bar. When the helmet stage is 0 it also
        // draws the selected gadget icon and an energy gauge.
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
        // Nothing is drawn unless the player wears the suit and the slot-2 stack has a tag
        // compound; the reads below depend on that compound being present.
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
            // Each cooldown becomes a step from 0 to 5 by truncation, so ability1 at 30 of 50
            // gives 0.6 × 5 = 3. The special ability uses 8 steps instead.
            int ability1 = (int) ((float) ability1Cooldown/ability1CooldownMaxTime*5);
            int ability2 = (int) ((float) ability2Cooldown/ability2CooldownMaxTime*5);
            int ability3 = (int) ((float) ability3Cooldown/ability3CooldownMaxTime*5);
            int ability4 = (int) ((float) ability4Cooldown/ability4CooldownMaxTime*5);
            int ability5 = (int) ((float) ability5Cooldown/ability5CooldownMaxTime*5);
            int equipAbility = (int) ((float) equipAbilityCooldown/equipAbilityCooldownMaxTime*5);
            int utilityAbility = (int) ((float) utilityAbilityCooldown/utilityAbilityCooldownMaxTime*5);
            int specialAbility = (int) ((float) specialAbilityCooldown/specialAbilityCooldownMaxTime*8);
            // Steps become pixel heights through step / 100 × 90, truncated. A step of 5 gives
            // 4.5, so 4 pixels, and a step of 3 gives 2.7, so 2 pixels. The special's 8 gives 7.2,
            // so 7 pixels. A full ordinary bar is therefore 4 pixels tall and a full special bar
            // is 7.
            length1 = (int) (ability1 / 100F * 90);
            length2 = (int) (ability2 / 100F * 90);
            length3 = (int) (ability3 / 100F * 90);
            length4 = (int) (ability4 / 100F * 90);
            length5 = (int) (ability5 / 100F * 90);
            length6 = (int) (equipAbility / 100F * 90);
            length7 = (int) (utilityAbility / 100F * 90);
            length8 = (int) (specialAbility / 100F * 90);

            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            // The seven ordinary bars sit at x posX + 13, with bottoms 8 pixels apart, from posY -
            // 54 for ability 1 down to posY - 6 for the utility ability. Subtracting the length
            // from that base keeps each bottom fixed, so the bar grows upward as its cooldown
            // refills.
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
            // A length of 7 occurs only when the special cooldown is at its ceiling. At 1000 the
            // step is 8 and the length 7, while at 999 the step is 7 (7.992 truncated) and the
            // length 6. So the bar switches from ClassColors.red to ClassColors.green exactly when
            // Hand Cannon can be triggered.
            if (length8 == 7)
                gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.green, 6, 3, length8);
            else
                gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.red, 6, 3, length8);
            GL11.glPopMatrix();
            
            // Helmet stage 0 is the same condition under which renderHelmetOverlay draws the HUD
            // and onArmorTick grants enhanced vision.
            if (PlayerHelper.getHelmetStage(player) == 0)
            {
                // Shows the selected gadget's 18 by 14 icon to the left of posX. The source x
                // values repeat the gadget1TextureX to gadget6TextureX results, and the leftward
                // shift varies between 17 and 20 pixels per icon.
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
                    gui.func_73729_b(posX - 17, posY - 18, 56, 0, 18, 14);
                }
                else if (PlayerHelper.getCurrentWeaponWheelIndex(player) == 5)
                {
                    gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
                    gui.func_73729_b(posX - 18, posY - 18, 74, 0, 18, 14);
                }
                else if (PlayerHelper.getCurrentWeaponWheelIndex(player) == 6)
                {
                    gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
                    gui.func_73729_b(posX - 18, posY - 18, 111, 0, 18, 14);
                }

                if (PlayerHelper.getHelmetStage(player) == 0)
                {
                    // The gauge also needs gui.minecraft.field_71474_y.field_74320_O to be 0 and
                    // an Energy tag on the slot-2 stack.
                    if (gui.minecraft.field_71474_y.field_74320_O == 0 && SuitCheckerHelper.isWearingIronMan(player) && player.func_82169_q(2).func_77942_o() && player.func_82169_q(2).func_77978_p().func_74764_b("Energy"))
                    {
                        // While IRONMAN_OVERCHARGE is positive, the gauge is drawn full regardless
                        // of the tag. Otherwise Energy is scaled to the range 0 to 90, so 500 of
                        // 1000 gives 45.
                        int energy = (int) (((LegendsProperties.IRONMAN_OVERCHARGE.get(player) > 0) ? energyMax : player.func_82169_q(2).func_77978_p().func_74769_h("Energy")) / energyMax * 90);
                        // Scaled a second time by 90/100 and truncated, so 45 becomes 40 pixels
                        // and a full 90 becomes 81.
                        int energyBar = (int) (energy / 100F * 90);
                        int left = posX / 13;
                        int top = (posY - GuiIngameForge.left_height) / 2;
                        // The percentage comes straight from the Energy tag divided by 10, which
                        // works because energyMax is 1000. The cast applies before the integer
                        // division, so 995 shows as 99%. Unlike the bar, the text ignores
                        // overcharge.
                        gui.func_73731_b(gui.minecraft.field_71466_p, (String.valueOf((int) player.func_82169_q(2).func_77978_p().func_74769_h("Energy") / 10) + "%"), left + 2, top - 11, Color.CYAN.getRGB());
                        GL11.glPushMatrix();
                        gui.minecraft.func_110434_K().func_110577_a(IronMan.energyBar);
                        // The 8 by 85 frame is drawn at x posX / 13 - 10 and y posY / 2 - 43.
                        gui.func_73729_b((posX / 13) - 10, (posY / 2 + 40) - 83, 0, 0, 8, 85);
                        GL11.glPopMatrix();
                        GL11.glPushMatrix();
                        gui.minecraft.func_110434_K().func_110577_a(energyTexture);
                        // The 4-pixel-wide fill shares the bottom line posY / 2 + 40 and rises by
                        // energyBar, so it shrinks toward that line as energy drops.
                        gui.func_73729_b((posX / 13) - 8, (posY / 2 + 40 - energyBar), 0, 0, 4, energyBar);           
                        GL11.glPopMatrix();   
                    }
                }
            }
        }
    }
    
    @SideOnly(Side.CLIENT)
    @Override
    public void renderHelmetOverlay(ItemStack itemstack, EntityPlayer player, ScaledResolution resolution, float partialTicks, boolean hasScreen, int mouseX, int mouseY) 
    {
        // Stretches defaultHud over the whole scaled screen when armor slot 3 holds a stack and
        // the helmet stage is 0. It then calls renderHUDInfo and adds at most one warning overlay.
        if (player.func_82169_q(3) != null)
        {
            Minecraft.func_71410_x();
            resolution.func_78326_a();
            resolution.func_78328_b();
            
            if (PlayerHelper.getHelmetStage(player) == 0)
            {
                GL11.glPushMatrix();

                // The full-screen quad should blend over the world rather than be depth-tested or
                // write depth. Blending is therefore enabled, and depth testing, alpha testing and
                // depth writes are switched off before drawing.
                GL11.glEnable(GL11.GL_BLEND);
                GL11.glClearDepth(1.0);
                GL11.glDisable(GL11.GL_DEPTH_TEST);
                GL11.glDisable(GL11.GL_ALPHA_TEST);
                GL11.glDepthMask(false);
                // Ordinary alpha blending.
                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                Minecraft.func_71410_x().field_71446_o.func_110577_a(defaultHud);

                // The same Tessellator is reused below for the two warning overlays.
                Tessellator tessellator = Tessellator.field_78398_a;

                // Four vertices at z -90 span the full width and height of the ScaledResolution
                // with texture coordinates 0 to 1, so the whole texture is stretched over the
                // screen at any size.
                tessellator.func_78382_b();
                tessellator.func_78374_a(0.0D, resolution.func_78328_b(), -90.0D, 0.0D, 1.0D);
                tessellator.func_78374_a(resolution.func_78326_a(), resolution.func_78328_b(), -90.0D, 1.0D, 1.0D);
                tessellator.func_78374_a(resolution.func_78326_a(), 0.0D, -90.0D, 1.0D, 0.0D);
                tessellator.func_78374_a(0.0D, 0.0D, -90.0D, 0.0D, 0.0D);
                tessellator.func_78381_a();

                // Restores depth writes, depth and alpha testing, the colour and blending so that
                // later drawing is not affected by the overlay state.
                GL11.glDepthMask(true);
                GL11.glEnable(GL11.GL_DEPTH_TEST);
                GL11.glEnable(GL11.GL_ALPHA_TEST);
                GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                GL11.glDisable (GL11.GL_BLEND);

                GL11.glPopMatrix();
                
                // Called after the base HUD so its information is drawn on top.
                renderHUDInfo(itemstack, player, resolution, partialTicks, hasScreen, mouseX, mouseY);
                if (SuitCheckerHelper.isWearingIronMan(player) && player.func_82169_q(2).func_77942_o() && player.func_82169_q(2).func_77978_p().func_74764_b("Energy"))
                {
                    // Only one warning is drawn. vitalsHud wins when player.func_110143_aJ() is
                    // below 4; otherwise errorEnvironmentHud is drawn while
                    // isInUnsuitableEnvironment holds. Both use the same state setup and
                    // full-screen quad as the base HUD.
                    if (player.func_110143_aJ() < 4)
                    {
                        GL11.glPushMatrix();

                        GL11.glEnable(GL11.GL_BLEND);
                        GL11.glClearDepth(1.0);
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
                        GL11.glDisable (GL11.GL_BLEND);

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
                        GL11.glDisable (GL11.GL_BLEND);

                        GL11.glPopMatrix();
                    }
                }
            }
        }
    }

    @Override
    public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack) 
    {
        // The parent logic runs first. Everything after it requires the player to wear the suit
        // and LegendsHelper.canUseArmor to pass.
        super.onArmorTick(onArmorType, player, world, logical, slot, itemStack);
        if (SuitCheckerHelper.isWearingIronMan(player) && LegendsHelper.canUseArmor(player))
        {
            setTags(itemStack, player, world);
            // The stack is compared by reference with armor slot 2, so only that piece runs the
            // counters below. Any other piece that reaches this method goes straight to the
            // passive effects and does not advance the cooldowns a second time.
            if (itemStack == player.func_82169_q(2))
            {
                // The counters are copied into locals, changed, and written back together at the
                // end. New logic that changes a counter must change the local, or the write-back
                // will overwrite the change.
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

                // Cooldowns advance and energy is managed only when world.field_72995_K is false.
                // Each cooldown gains one per pass and stops at its CooldownMaxTime.
                if (!world.field_72995_K)
                {
                    if (ability1Cooldown < ability1CooldownMaxTime) ability1Cooldown = ability1Cooldown + 1;
                    if (ability2Cooldown < ability2CooldownMaxTime) ability2Cooldown = ability2Cooldown + 1;
                    if (ability3Cooldown < ability3CooldownMaxTime) ability3Cooldown = ability3Cooldown + 1;
                    if (ability4Cooldown < ability4CooldownMaxTime) ability4Cooldown = ability4Cooldown + 1;
                    if (ability5Cooldown < ability5CooldownMaxTime) ability5Cooldown = ability5Cooldown + 1;
                    if (equipAbilityCooldown < equipAbilityCooldownMaxTime) equipAbilityCooldown = equipAbilityCooldown + 1;
                    if (utilityAbilityCooldown < utilityAbilityCooldownMaxTime) utilityAbilityCooldown = utilityAbilityCooldown + 1;
                    if (specialAbilityCooldown < specialAbilityCooldownMaxTime) specialAbilityCooldown = specialAbilityCooldown + 1;
                    
                    // While the abilityCooldown stat is active, every cooldown is forced back to 0
                    // on each pass. No trigger can reach its ceiling until the stat ends and the
                    // counters climb again from zero.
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

                    // Hands the constants 2 and 10, together with the powered, environment and
                    // overcharge states, to the shared energyManagement routine.
                    energyManagement(player, itemStack, 2, 10, isPowered(player), isInUnsuitableEnvironment(player), overcharged(player));
                    // Cloaking costs 2 energy whenever LegendsHelper.getTicks is divisible by 5.
                    // If that count rises by one per pass, this is 40 energy per 100 passes, which
                    // the HUD text shows as 4%.
                    if (PlayerHelper.isCloaking(player) && LegendsHelper.getTicks(player) % 5 == 0)
                        consumeEnergy(player, itemStack, 2);
                }

                // A run counter below its MaxTime means the ability was just triggered. The blast
                // fires only if PlayerHelper.hasCurrentAbility holds and energy is still at least
                // 50. The counter is bumped either way, and the trigger already restarted the
                // cooldown, so a press that finds too little energy here is spent without firing.
                if (ability1 < ability1MaxTime)
                {
                    LegendsHelper.getTarget(player, 50);
                    if (PlayerHelper.hasCurrentAbility(player) && getEnergy(player, itemStack) >= 50) PowersHandler.repulsor(player, 2);
                    ability1 = ability1 + 1;
                }

                if (ability2 < ability2MaxTime)
                {
                    // Same pattern for Repulsor Beam, with a 100-energy check.
                    LegendsHelper.getTarget(player, 50);
                    if (PlayerHelper.hasCurrentAbility(player) && getEnergy(player, itemStack) >= 100)
                        PowersHandler.repulsorBeam(player, 2);
                    ability2 = ability2 + 1;
                }

                if (ability3 < ability3MaxTime)
                {
                    LegendsHelper.getTarget(player, 50);
                    // Same pattern for Unibeam, with a 250-energy check and a level of 5 passed to
                    // PowersHandler.unibeam.
                    if (PlayerHelper.hasCurrentAbility(player) && getEnergy(player, itemStack) >= 250)
                        PowersHandler.unibeam(player, 5);
                    ability3 = ability3 + 1;
                }

                if (ability4 < ability4MaxTime)
                {
                    // Fires whichever gadget PlayerHelper.getCurrentWeaponWheelIndex reports and
                    // passes along LegendsHelper.isWearingShiny. There is no energy check on this
                    // path.
                    if (PlayerHelper.hasCurrentAbility(player)) PowersHandler.ironManArsenal(player, PlayerHelper.getCurrentWeaponWheelIndex(player), LegendsHelper.isWearingShiny(player));
                    ability4 = ability4 + 1;
                }

                // Select Weapon has no power in this method; only its counter is advanced back to
                // idle.
                if (ability5 < ability5MaxTime) ability5 = ability5 + 1;

                if (equipAbility < equipAbilityMaxTime)
                {
                    if (PlayerHelper.hasCurrentAbility(player))
                    {
                        // Starts the dodge timed ability for 10, and plays the sum:ironman_dodge
                        // sound when the player's world has field_72995_K false.
                        TimedAbility.dodge.start(player, 10);
                        if (!player.field_70170_p.field_72995_K)
                            player.field_70170_p.func_72956_a(player, "sum:ironman_dodge", 0.5F, 1.0F);
                    }
                    equipAbility = equipAbility + 1;
                }

                if (utilityAbility < utilityAbilityMaxTime)
                {
                    if (PlayerHelper.hasCurrentAbility(player)) PowersHandler.limitedCloak(player, 20);
                    utilityAbility = utilityAbility + 1;
                }
                
                if (specialAbility < specialAbilityMaxTime)
                {
                    if (PlayerHelper.hasCurrentAbility(player)) PowersHandler.handCannon(player, 5);
                    specialAbility = specialAbility + 1;
                }

                // Writes every counter back, including counters this pass left unchanged.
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
            // These passive effects run on every pass from any worn piece while the suit check
            // holds. The strength 14, speed 1, jump boost 4 and flight level 5 are repeated as
            // plain text in generatePowersTag.
            StatusAbility.strength.run(player, 14);
            StatusAbility.speed.run(player, 1, -1);
            StatusAbility.jumpBoost.run(player, 4);
            LegendsAbilities.fortitude(player, 4);
            LegendsAbilities.fireResistance(player, 1);
            flight1(player, 5, isPowered(player), player.func_82169_q(2));
            LegendsAbilities.bulletProof(player);
            // Enhanced vision requires helmet stage 0, the same state that shows the HUD overlay.
            if (PlayerHelper.getHelmetStage(player) == 0)
                LegendsAbilities.enhancedVision(player);
            LegendsImmunities.bleeding(player);
            LegendsImmunities.poison(player);
            LegendsImmunities.fearToxin(player);
            LegendsWeaknesses.emp(player);
            // A powered suit that getWeaknesses flags suffers a level-2 malfunction on each such
            // pass.
            if (isPowered(player) && getWeaknesses(player))
                malfunction(player, 2);
            // Under lightningAura, poweredCooldown is started for 10 if it is not already active.
            // While it is active, a level-3 malfunction is added whenever LegendsHelper.getTicks
            // is divisible by 1000.
            if (StatHelper.isAbilityActive(player, Stat.lightningAura))
            {
                if (!StatHelper.isAbilityActive(player, Stat.poweredCooldown))
                    PowersHandler.poweredCooldown(player, 10);
                else if (LegendsHelper.getTicks(player) % 1000 == 0) malfunction(player, 3);
            }
        }
    }

    @Override
    public boolean getWeaknesses(EntityPlayer player) 
    {
        // True under the emp effect or in an unsuitable environment; the latter also selects the
        // environment warning overlay.
        return (player.func_70644_a(LegendsEffects.emp) || isInUnsuitableEnvironment(player));
    }

    private boolean isInUnsuitableEnvironment(EntityPlayer player) 
    {
        // Deep water, or LegendsMathHelper.altitudeCap with a limit of 500. generatePowersTag
        // lists both of these as weaknesses.
        return LegendsMathHelper.isInDeepWater(player) || LegendsMathHelper.altitudeCap(player, 500);
    }

    @Override
    public void suitAbility1(EntityPlayer player) 
    {
        // Arms a Repulsor Blast for onArmorTick to fire. The request is refused while any of
        // TWIRL, POWER_DIVE, HAND_CANNON, STRIKER_MISSILE or ARSENAL_BARRAGE is above 0, and it
        // also needs 50 Energy, which is 5% of energyMax. Refusal messages are sent only where
        // world.field_72995_K is false.
        if (SuitCheckerHelper.isWearingIronMan(player))
        {
            if (LegendsProperties.TWIRL.get(player) <= 0 && LegendsProperties.POWER_DIVE.get(player) <= 0 && LegendsProperties.HAND_CANNON.get(player) <= 0 && LegendsProperties.STRIKER_MISSILE.get(player) <= 0 && LegendsProperties.ARSENAL_BARRAGE.get(player) <= 0)
            {
                if (player.func_82169_q(2).func_77978_p().func_74762_e("Energy") >= 50)
                {
                    // CurrentAbility is set as soon as the energy check passes, even if the
                    // cooldown below is not yet ready.
                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);
                    int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
                    int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
                    // With a full cooldown, the run counter drops to 0 so that the next
                    // onArmorTick pass fires. The cooldown restarts only if the counter was idle
                    // at MaxTime. With two presses before one pass, the first zeroes both counters
                    // and the second fails the cooldown check.
                    if (ability1Cooldown >= ability1CooldownMaxTime)
                    {
                        player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);
                        if (ability1 == ability1MaxTime) player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
                    }
                }
                else if (!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Power must be at least 5%."));
            }
            else if (!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
        }
    }

    @Override
    public void suitAbility2(EntityPlayer player) 
    {
        // Same sequence as suitAbility1 for Repulsor Beam, with a 100-energy threshold (10%).
        if (SuitCheckerHelper.isWearingIronMan(player))
        {
            if (LegendsProperties.TWIRL.get(player) <= 0 && LegendsProperties.POWER_DIVE.get(player) <= 0 && LegendsProperties.HAND_CANNON.get(player) <= 0 && LegendsProperties.STRIKER_MISSILE.get(player) <= 0 && LegendsProperties.ARSENAL_BARRAGE.get(player) <= 0)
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
                else if (!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Power must be at least 10%."));
            }
            else if (!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
        }
    }

    @Override
    public void suitAbility3(EntityPlayer player) 
    {
        if (SuitCheckerHelper.isWearingIronMan(player))
        {
            // Unibeam needs character rank 2 unless ranks are bypassed. The rank check comes
            // before the conflict and 250-energy checks, so a player below rank 2 only gets the
            // unlearned-ability message.
            if (PlayerHelper.getCharacterRank(player) >= 2 || PlayerHelper.areCharacterRanksBypassed(player))
            {
                if (LegendsProperties.TWIRL.get(player) <= 0 && LegendsProperties.POWER_DIVE.get(player) <= 0 && LegendsProperties.HAND_CANNON.get(player) <= 0 && LegendsProperties.STRIKER_MISSILE.get(player) <= 0 && LegendsProperties.ARSENAL_BARRAGE.get(player) <= 0)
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
                    else if (!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Power must be at least 25%."));
                }
                else if (!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
            }
            else PlayerHelper.sendUnlearnedAbilityMessage(player);
        }
    }

    @Override
    public void suitAbility4(EntityPlayer player) 
    {
        if (SuitCheckerHelper.isWearingIronMan(player))
        {
            // Use Weapon needs rank 3. Unlike the three triggers before it, this one has no energy
            // check.
            if (PlayerHelper.getCharacterRank(player) >= 3 || PlayerHelper.areCharacterRanksBypassed(player))
            {
                if (LegendsProperties.TWIRL.get(player) <= 0 && LegendsProperties.POWER_DIVE.get(player) <= 0 && LegendsProperties.HAND_CANNON.get(player) <= 0 && LegendsProperties.STRIKER_MISSILE.get(player) <= 0 && LegendsProperties.ARSENAL_BARRAGE.get(player) <= 0)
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
                else if (!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
            }
            else PlayerHelper.sendUnlearnedAbilityMessage(player);
        }
    }

    @Override
    public void equipAbility(EntityPlayer player) 
    {
        if (SuitCheckerHelper.isWearingIronMan(player))
        {
            // Thrusters have no rank requirement. Their conflict list also covers REPULSOR,
            // REPULSOR_BEAM and UNIBEAM, so the dodge cannot be armed while a repulsor move is
            // running.
            if (LegendsProperties.REPULSOR.get(player) <= 0 && LegendsProperties.REPULSOR_BEAM.get(player) <= 0 && LegendsProperties.UNIBEAM.get(player) <= 0 && LegendsProperties.TWIRL.get(player) <= 0 && LegendsProperties.POWER_DIVE.get(player) <= 0 && LegendsProperties.HAND_CANNON.get(player) <= 0 && LegendsProperties.STRIKER_MISSILE.get(player) <= 0 && LegendsProperties.ARSENAL_BARRAGE.get(player) <= 0)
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
            else if (!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
        }
    }

    @Override
    public void utilityAbility(EntityPlayer player) 
    {
        if (SuitCheckerHelper.isWearingIronMan(player))
        {
            // The cloak needs rank 5, and its conflict list does not include POWER_DIVE.
            if (PlayerHelper.getCharacterRank(player) >= 5 || PlayerHelper.areCharacterRanksBypassed(player))
            {
                if (LegendsProperties.REPULSOR.get(player) <= 0 && LegendsProperties.REPULSOR_BEAM.get(player) <= 0 && LegendsProperties.UNIBEAM.get(player) <= 0 && LegendsProperties.TWIRL.get(player) <= 0 && LegendsProperties.HAND_CANNON.get(player) <= 0 && LegendsProperties.STRIKER_MISSILE.get(player) <= 0 && LegendsProperties.ARSENAL_BARRAGE.get(player) <= 0)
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
                else if (!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
            }
            else PlayerHelper.sendUnlearnedAbilityMessage(player);
        }
    }

    @Override
    public void specialAbility(EntityPlayer player) 
    {
        if (SuitCheckerHelper.isWearingIronMan(player))
        {
            // Hand Cannon needs rank 6. Its conflict list checks the repulsor moves, TWIRL and
            // POWER_DIVE, but not HAND_CANNON, STRIKER_MISSILE or ARSENAL_BARRAGE. The rank
            // requirements 2, 3, 5 and 6 used by these triggers match the ranks printed in
            // generateProgressionList.
            if (PlayerHelper.getCharacterRank(player) >= 6 || PlayerHelper.areCharacterRanksBypassed(player))
            {
                if (LegendsProperties.REPULSOR.get(player) <= 0 && LegendsProperties.REPULSOR_BEAM.get(player) <= 0 && LegendsProperties.UNIBEAM.get(player) <= 0 && LegendsProperties.TWIRL.get(player) <= 0 && LegendsProperties.POWER_DIVE.get(player) <= 0)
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
                else if (!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
            }
            else PlayerHelper.sendUnlearnedAbilityMessage(player);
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
        // Stores the item in the static field shared by all instances and returns that same item.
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
        return 8663;
    }
    
    @Override
    public List<ItemStack> getMaterials(EntityPlayer player, String alt) 
    {
        // Legacy players skip the red gem. Every player needs the UnderArmor chest, legs and boots
        // plus the parts listed below.
        List<ItemStack> materials = Lists.newArrayList();
        if (!LegacyHelper.isStarkLegacy(player)) materials.add(new ItemStack(RegisterItems.redGem, 1));
        materials.add(new ItemStack(UnderArmor.ironManChest, 1));
        materials.add(new ItemStack(UnderArmor.ironManLegs, 1));
        materials.add(new ItemStack(UnderArmor.ironManBoots, 1));
        materials.add(new ItemStack(RegisterItemsSuperHeroes.arcReactor, 1));
        // The two goldTitaniumAlloy stacks differ by metadata: 32 of variant 6 and 28 of variant
        // 3.
        materials.add(new ItemStack(RegisterItemsSuperHeroes.goldTitaniumAlloy, 32, 6));
        materials.add(new ItemStack(RegisterItemsSuperHeroes.goldTitaniumAlloy, 28, 3));
        materials.add(new ItemStack(RegisterItems.ironPlate, 25));
        materials.add(new ItemStack(Blocks.field_150397_co, 2, 0));
        materials.add(new ItemStack(RegisterItemsSuperHeroes.starkTech, 25));
        materials.add(new ItemStack(RegisterItems.silicon, 25));
        materials.add(new ItemStack(RegisterItems.rocket, 2));
        materials.add(new ItemStack(RegisterItems.bullet, 64));
        return materials;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public ArrayList generatePowersTag() 
    {
        // Builds the text lines of the suit's info page from top to bottom. Figures such as
        // strength 14, jump boost 4, flight 5 and the 5/10/25% energy needs are typed in by hand
        // rather than read from onArmorTick or the triggers, so they must be updated alongside
        // them. Descriptions from other classes are wrapped at 40 columns with WordUtils.wrap and
        // added through LegendsStringFormatter.addStringToList.
        ArrayList<String> powers = new ArrayList<String>();
        powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + getAlias());
        // Uses the client player Minecraft.func_71410_x().field_71439_g; getClassAbility returns
        // healer here without using its argument.
        powers.add(LegendsStringFormatter.formatStatusTitle("Class", getClassAbility(Minecraft.func_71410_x().field_71439_g).getDisplayName()));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(getClassAbility(Minecraft.func_71410_x().field_71439_g).getDescription(), 40), powers);
        powers.add(LegendsChatFormat.bold + "Armor Class: " + LegendsChatFormat.reset + "Special");
        powers.add(LegendsChatFormat.bold + "Type: " + LegendsChatFormat.reset + "Stealth Prototype Upgrade");
        powers.add(LegendsChatFormat.bold + "Code Name: " + LegendsChatFormat.reset + "Sneaky");
        powers.add(LegendsChatFormat.bold + "Predecessor: " + LegendsChatFormat.reset + "Mark 11");
        powers.add(LegendsChatFormat.bold + "Successor: " + LegendsChatFormat.reset + "Mark 16");
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.health.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.health, 20)));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.health.getDescription(), 40), powers);
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.strength.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.strength, 14)));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.strength.getDescription(), 40), powers);
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.speed.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.speed, 1)) + " (When Sprinting)");
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.speed.getDescription(), 40), powers);
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.jumpBoost.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.jumpBoost, 4)));
        powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "4");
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
        // Ability headings take their names from getAbility1 and the other name methods, so
        // renaming an ability there updates both this page and the progression list.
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
        powers.add("Deals 24 damage, sending opponents flying");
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
        powers.add("Fire a barrage of charged repulsor");
        powers.add("blasts in rapid succession, with the last");
        powers.add("knocking the target back, staggering them");
        powers.add("for 5 seconds. Deals 90 damage in total.");
        powers.add(LegendsChatFormat.bold + "Armor: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getArmorAbility(Minecraft.func_71410_x().field_71439_g));
        powers.add("Can lift faceplate up.");
        // Empty strings add blank separator lines between the sections of the page.
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Armor Weapons:");
        powers.add("- Shoulder-Guns (Deals 12 damage in total)");
        powers.add("- Missiles (Explodes on impact, dealing 12");
        powers.add("damage)"); 
        powers.add("- Flares (Projectile immunity + blinds and");
        powers.add("burns for an additional 5 seconds)");
        powers.add("- Tri-Lasers (Deals 12 damage in total)");
        powers.add("- Donning");
        powers.add("- Color Switch");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "System Diagnostics:");
        powers.add("- Energy Efficiency: Medium");
        powers.add("- Flight Drainage: Medium");
        powers.add("- Repulsor Drain: 5-10%");
        powers.add("- Unibeam Drain: 25%");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Changelog:");
        powers.add("Mark 15 is an upgrade of the Mark 11,");
        powers.add("attempting to better combine the cloaking");
        powers.add("technology with a more versatile array of");
        powers.add("abilities.");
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

    /**
     * These display names feed both generatePowersTag and generateProgressionList.
     */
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
        return "Cloak (Type 1)";
    }
    
    @Override
    public String getSpecialAbility(EntityPlayer player) 
    {
        return "Hand Cannon";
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
        // Lists what unlocks at each rank. Rank 1 includes Repulsor Blast, Repulsor Beam and
        // Thrusters, which the triggers here do not gate by rank. Ranks 2 to 6 each show a cost,
        // in green when PlayerHelper.getCharacterSkillPoints covers it and in red otherwise.
        ArrayList<String> list = new ArrayList<String>();
        list.add(LegendsChatFormat.bold + "Rank 1" + LegendsChatFormat.reset);
        list.add("- " + getAbility1(Minecraft.func_71410_x().field_71439_g));
        list.add("- " + getAbility2(Minecraft.func_71410_x().field_71439_g));
        list.add("- " + getEquipAbility(Minecraft.func_71410_x().field_71439_g));
        list.add("- " + getAbility5(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 2" + LegendsChatFormat.reset);
        // After the colour, a reset code is added when the player already holds that rank, so the
        // costs of reached ranks appear unformatted. For example, a rank-3 player sees the rank 2
        // and 3 costs plain, and the rank 4 cost in green or red.
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 2 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2));
        list.add("- " + getAbility3(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 3" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 3 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3));
        list.add("- " + getAbility4(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 4" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 4 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4));
        // Rank 4 unlocks nothing in this suit's list; it only costs points toward ranks 5 and 6.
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
