/*
 * Defines one Iron Man suit for the Legends ability framework: its fixed stats, textures,
 * weapon-wheel layout, HUD drawing, rank progression, crafting materials and the logic of eight
 * keyed abilities. Each ability is a pair of integer timers kept in the NBT of the slot-2 armor
 * stack. setTags seeds the timers, a key handler such as suitAbility1 re-arms them, and
 * onArmorTick advances cooldowns on the server and fires the effect on the next armor tick. Energy
 * lives in the same tag under "Energy" and gates the first three abilities twice: at the key press
 * and again when the effect fires. The client render methods read these same tags to draw cooldown
 * bars, the energy gauge and helmet overlays, so tag names and maximum values must stay in step
 * across setTags, onArmorTick and renderAbilityStatus.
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
 * Extends IronMan for shared suit behaviour and adds the Jarvis, weapon-wheel and heat-vision
 * hooks. Per-player values come from LegendsProperties or the armor stack's NBT rather than from
 * instance fields, which only hold fixed timing values.
 */
public class Mark16 extends IronMan implements IJarvis, IWeaponWheel, IHeatVision
{
    /**
     * These fields are static, so the four armor items are shared by every Mark16 instance. The
     * setXItem methods fill them in and the matching getters return them; each stays null until
     * set.
     */
    public static Item ironManHelmet;
    public static Item ironManChest;
    public static Item ironManLegs;
    public static Item ironManBoots;

    /**
     * Each ability has a MaxTime and a CooldownMaxTime. MaxTime is the number of armor ticks its
     * effect runs once re-armed, and CooldownMaxTime is the number of ticks before it can be
     * re-armed. With MaxTime 1 the effect fires on a single tick: the trigger sets the counter to
     * 0, and the next tick sees 0 < 1, runs the effect and raises the counter to 1.
     */
    private int ability1MaxTime = 1;
    /**
     * The cooldown counter rises by one per server armor tick, so 50 ticks at the usual 20 ticks
     * per second is 2.5 seconds.
     */
    private int ability1CooldownMaxTime = 50;

    private int ability2MaxTime = 1;
    private int ability2CooldownMaxTime = 100;
    
    private int ability3MaxTime = 1;
    /**
     * At 500 ticks this is the longest of the five numbered cooldowns. It belongs to the Unibeam,
     * which also needs 250 energy.
     */
    private int ability3CooldownMaxTime = 500;
    
    private int ability4MaxTime = 1;
    private int ability4CooldownMaxTime = 200;
    
    private int ability5MaxTime = 1;
    /**
     * Ability 5's tick step only advances its counter. This cooldown still scales the bar drawn
     * for it in renderAbilityStatus.
     */
    private int ability5CooldownMaxTime = 30;
    
    private int equipAbilityMaxTime = 1;
    private int equipAbilityCooldownMaxTime = 50;
    
    private int utilityAbilityMaxTime = 1;
    private int utilityAbilityCooldownMaxTime = 400;
    
    private int specialAbilityMaxTime = 1;
    /**
     * The special cooldown is the longest at 1000 ticks. renderAbilityStatus scales its bar by 8
     * instead of 5, so it is the only bar that can reach 7 units and turn green.
     */
    private int specialAbilityCooldownMaxTime = 1000;

    private int energyMax = 1000;
    private int rechargeMax = 1000;

    /**
     * 16 is spliced into every texture path built in getArmorIconName; for example, the undamaged
     * body layer is mark16/mark16_1_0.png.
     */
    public int getIndex()
    {
        return 16;
    }

    public int getTier(EntityPlayer player, String alt)
    {
        return 5;
    }

    public double getDefense()
    {
        return SuitDefenseTypes.high;
    }

    /**
     * Builds a new SuitInfo on each call from the shared durability and defense constants.
     */
    public SuitInfo getSuitInfo()
    {
        return new SuitInfo(LegendsDurability.highDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
    }

    /**
     * Legacy players share one Iron Man rank across all marks, while other players keep a separate
     * rank for this mark. getSkillPoints and rankUp branch on the same legacy test, so rank and
     * skill points come from the same pool.
     */
    public int getRank(EntityPlayer player)
    {
        if (LegacyHelper.isStarkLegacy(player)) return LegendsProperties.RANK_IRONMAN.get(player);
        return LegendsProperties.RANK_IRONMAN_MARK16.get(player);
    }

    @Override
    public LegendsProperties getSkillPoints(EntityPlayer player)
    {
        if (LegacyHelper.isStarkLegacy(player)) return LegendsProperties.SKILLPTS_IRONMAN;
        return LegendsProperties.SKILLPTS_IRONMAN_MARK16;
    }

    /**
     * Raises the rank by one while it is below the cap of 6, spending the next rank's cost from
     * the matching skill-point pool. For example, at rank 3 the cost of rank 4 is looked up and
     * subtracted when the pool holds at least that much.
     */
    public void rankUp(EntityPlayer player)
    {
        if (getRank(player) + 1 <= 6)
        {
            if (LegacyHelper.isStarkLegacy(player))
            {
                // The cost is read before the rank changes, so it is the price of rank
                // getRank(player) + 1 and not of the rank after it.
                if ((Integer) getSkillPoints(player).get(player) >= PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1))
                {
                    LegendsProperties.SKILLPTS_IRONMAN.incr(player, -PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1));
                }
                LegendsProperties.RANK_IRONMAN.set(player, getRank(player) + 1);
            }
            else
            {
                if ((Integer) getSkillPoints(player).get(player) >= PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1))
                {
                    LegendsProperties.SKILLPTS_IRONMAN_MARK16.incr(player, -PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1));
                }
                LegendsProperties.RANK_IRONMAN_MARK16.set(player, getRank(player) + 1);
            }
        }
    }

    /**
     * This class value is the one whose name and description generatePowersTag shows.
     */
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

    /**
     * Builds texture paths from the mark index, a layer number (2 for leggings, 1 for every other
     * piece) and a damage stage, then picks one by wearer. Players get the alt or default set
     * according to their MARK_ALT flag. An EntityStand gets a solid helmet texture and default
     * textures elsewhere. Any other entity gets null.
     */
    @Override
    public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity)
    {
        int layer = (onArmorType != ArmorType.LEGGINGS) ? 1 : 2;
        // The damage stage compares the stack's damage with its maximum using integer halves and
        // quarters. For a maximum of 400, damage above 300 gives 2, damage above 200 gives 1, and
        // 200 or less gives 0.
        int damageAmount = stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4 ? 2 : stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0;
        String defaultTexture = "sum:textures/models/armors/ironman/mark"+getIndex()+"/mark" + getIndex() + "_" + layer + "_" + damageAmount + ".png";
        String solidTexture = "sum:textures/models/armors/ironman/mark" + getIndex() + "/mark" +getIndex() + "_" + layer + "_solid.png";
        String color2Texture = "sum:textures/models/armors/ironman/mark" +getIndex() + "/mark" +getIndex() + "_alt_" + layer + "_" + damageAmount + ".png";

        if (entity instanceof EntityPlayer)
        {
            if (LegendsProperties.MARK_ALT.get((EntityPlayer) entity)) return color2Texture;
            else return defaultTexture;
        }
        else if (entity instanceof EntityStand)
        {
            // Armor stands show the solid helmet texture instead of a damage-staged one; the other
            // stand pieces still follow damage.
            if (onArmorType == ArmorType.HELMET) return solidTexture;
            else return defaultTexture;
        }
        else return null;
    }

    @Override
    public int getModelID(EntityLivingBase entity)
    {
        return 136;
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

    /**
     * Two slots, matching the two gadget entries below and keys 1 and 2 accepted by
     * openWeaponWheel.
     */
    @Override
    public int wheelSize(EntityPlayer player)
    {
        return 2;
    }

    /**
     * The gadget 1 icon is the 18 by 14 region at (74, 0) of gadgetsicon.png. renderAbilityStatus
     * repeats these numbers when it draws the selected icon, so a change here needs the same
     * change there.
     */
    @Override
    public int gadget1TextureX(EntityPlayer player)
    {
        return 74;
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
        return 3;
    }

    /**
     * Gadget 2 sits at (111, 0) with the same 18 by 14 size. renderAbilityStatus uses the same
     * literals for it.
     */
    @Override
    public int gadget2TextureX(EntityPlayer player)
    {
        return 111;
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

    /**
     * Only gadget 2 overrides its height offset, moving it by -3.
     */
    @Override
    public int gadget2HeightOffset(EntityPlayer player)
    {
        return -3;
    }

    /**
     * Selects gadget 1 or 2 for key 1 or 2 while something is in armor slot 2, and writes only
     * when the choice changes. Other keys and an empty slot leave the selection untouched.
     */
    @Override
    public void openWeaponWheel(EntityPlayer player, int key)
    {
        if (player.func_82169_q(2) != null)
        {
            if (key == 1 && PlayerHelper.getCurrentWeaponWheelIndex(player) != 1) PlayerHelper.setWeaponWheelGadget(player, 1);
            else if (key == 2 && PlayerHelper.getCurrentWeaponWheelIndex(player) != 2) PlayerHelper.setWeaponWheelGadget(player, 2);
        }
    }

    @Override
    public void setTags(ItemStack itemstack, EntityPlayer player, World world)
    {
        // Tags are written only when the stack has no NBT or no ability1Tag. This is called every armor tick,
        // so existing timers are never reset. Other NBT on the stack, such as a name, is kept.
        if (!itemstack.func_77942_o() || !itemstack.func_77978_p().func_74764_b(ability1Tag))
        {
            // The parent's tag setup runs first. Values written below go on afterwards, so for any
            // key set in both places the value here wins.
            super.setTags(itemstack, player, world);
            // The existing compound is reused when there is one, so putting it back on the stack
            // keeps unrelated keys. A fresh compound is made only for a stack with no tag.
            NBTTagCompound tag = itemstack.func_77942_o() ? itemstack.func_77978_p() : new NBTTagCompound();
            itemstack.func_77982_d(tag);
            // Active counters start at MaxTime, meaning idle, and cooldowns start at their
            // maximum, meaning ready. A fresh suit can therefore use any ability at once without
            // firing anything on its first tick.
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
            // Each trigger method overwrites CurrentAbility with a cooldown tag name; the empty
            // string means none has been chosen yet.
            itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
            itemstack.func_77978_p().func_74768_a("Powered", 0);
            // Energy is counted out of 1000. The HUD shows it divided by 10 as a percentage, and
            // the gates of 50, 100 and 250 are the 5, 10 and 25 percent named in the refusal
            // messages.
            itemstack.func_77978_p().func_74768_a("Energy", 1000);
            itemstack.func_77978_p().func_74768_a("Recharge", 0);
            itemstack.func_77978_p().func_74757_a("canOvercharge", false);
        }
    }

    /**
     * Client-only. Draws eight vertical cooldown bars beside the ability bar. At helmet stage 0 it
     * also draws the selected gadget icon and, under a further view check, an energy gauge with a
     * percentage. Every value comes from the slot-2 armor tag, so a bar shows empty right after
     * its cooldown is reset to 0.
     */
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

        // The suit check and the tag check must both pass before slot 2's compound is read;
        // without a tag the method draws nothing.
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

            // Scales each cooldown to a step from 0 to 5, truncating. For example, ability 1 at 25
            // of 50 ticks gives 2.5, which truncates to 2; only a full cooldown reaches 5.
            int ability1 = (int) ((float) ability1Cooldown / ability1CooldownMaxTime * 5);
            int ability2 = (int) ((float) ability2Cooldown / ability2CooldownMaxTime * 5);
            int ability3 = (int) ((float) ability3Cooldown / ability3CooldownMaxTime * 5);
            int ability4 = (int) ((float) ability4Cooldown / ability4CooldownMaxTime * 5);
            int ability5 = (int) ((float) ability5Cooldown / ability5CooldownMaxTime * 5);
            int equipAbility = (int) ((float) equipAbilityCooldown / equipAbilityCooldownMaxTime * 5);
            int utilityAbility = (int) ((float) utilityAbilityCooldown / utilityAbilityCooldownMaxTime * 5);
            // The special bar uses a scale of 8, giving steps from 0 to 8. At 999 of 1000 ticks it
            // is still 7.992, which truncates to 7.
            int specialAbility = (int) ((float) specialAbilityCooldown / specialAbilityCooldownMaxTime * 8);

            // Converts each step to a drawn height with /100*90, so the regular bars are 0 to 4
            // units tall. A full cooldown gives 5/100*90 = 4.5, which truncates to 4.
            length1 = (int) ((float) ability1 / 100 * 90);
            length2 = (int) ((float) ability2 / 100 * 90);
            length3 = (int) ((float) ability3 / 100 * 90);
            length4 = (int) ((float) ability4 / 100 * 90);
            length5 = (int) ((float) ability5 / 100 * 90);
            length6 = (int) ((float) equipAbility / 100 * 90);
            length7 = (int) ((float) utilityAbility / 100 * 90);
            length8 = (int) ((float) specialAbility / 100 * 90);

            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            // Each bar is anchored at its bottom edge and grows upward. The base y steps by 8,
            // from posY - 54 for ability 1 to posY - 6 for the utility bar, and subtracting the
            // length moves the top edge up. The ClassColors value is passed as the texture x
            // coordinate, so it chooses which column of charge_bar.png is drawn, 6 wide from
            // texture y 3.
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
            // length8 is 7 only when the special cooldown is full: step 8 gives 8/100*90 = 7.2,
            // truncated to 7, while step 7 gives 6.3, truncated to 6. The bar therefore turns from
            // red to green exactly when specialAbility can be re-armed.
            if (length8 == 7) gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.green, 6, 3, length8);
            else gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.red, 6, 3, length8);
            GL11.glPopMatrix();

            // The gadget icon and energy gauge are drawn only at helmet stage 0; the cooldown bars
            // above are drawn at any stage.
            if (PlayerHelper.getHelmetStage(player) == 0)
            {
                // Draws the selected gadget's 18 by 14 icon at (posX - 18, posY - 18), using the
                // same texture regions as gadget1TextureX and gadget2TextureX. Any other index
                // draws no icon.
                if (PlayerHelper.getCurrentWeaponWheelIndex(player) == 1)
                {
                    gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
                    gui.func_73729_b(posX - 18, posY - 18, 74, 0, 18, 14);
                }
                else if (PlayerHelper.getCurrentWeaponWheelIndex(player) == 2)
                {
                    gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
                    gui.func_73729_b(posX - 18, posY - 18, 111, 0, 18, 14);
                }

                // The gauge also needs the game's view setting at 0 and an Energy key on the tag;
                // the helmet-stage test here repeats the outer one.
                if (PlayerHelper.getHelmetStage(player) == 0 && gui.minecraft.field_71474_y.field_74320_O == 0 && SuitCheckerHelper.isWearingIronMan(player) && player.func_82169_q(2).func_77942_o() &&
                        player.func_82169_q(2).func_77978_p().func_74764_b("Energy"))
                {
                    // Maps energy out of 1000 onto 0 to 90, treating any positive
                    // IRONMAN_OVERCHARGE as full. For example, 500 stored gives 45, and overcharge
                    // gives 90 whatever is stored.
                    int energy = (int)((LegendsProperties.IRONMAN_OVERCHARGE.get(player) > 0 ? 1000.0 : player.func_82169_q(2).func_77978_p().func_74769_h("Energy")) / 1000.0 * 90.0);
                    // Applies the same /100*90 scaling as the cooldown bars, so the fill tops out
                    // at 81 (90/100*90), and 45 becomes 40.
                    int energyBar = (int) ((float) energy / 100 * 90);

                    // The text is placed at posX divided by 13, and at half of posY minus
                    // GuiIngameForge.left_height.
                    int left = posX / 13;
                    int top = (posY - GuiIngameForge.left_height) / 2;
                    // The cast applies before the division, so 537.8 stored energy becomes 537,
                    // then 53 by integer division, shown as 53%. This number reads the stored
                    // value even while overcharged, when the bar beside it shows full.
                    gui.func_73731_b(gui.minecraft.field_71466_p, String.valueOf((int) player.func_82169_q(2).func_77978_p().func_74769_h("Energy") / 10) + "%", left + 2, top - 11, Color.CYAN.getRGB());

                    GL11.glPushMatrix();
                    gui.minecraft.func_110434_K().func_110577_a(IronMan.energyBar);
                    // Draws the 8 by 85 gauge frame; the fill drawn next sits 2 units to its right
                    // and is 4 wide.
                    gui.func_73729_b(posX / 13 - 10, posY / 2 + 40 - 83, 0, 0, 8, 85);
                    GL11.glPopMatrix();
                    
                    GL11.glPushMatrix();
                    gui.minecraft.func_110434_K().func_110577_a(IronMan.energyTexture);
                    // The fill's top is posY / 2 + 40 - energyBar, so its bottom edge stays at
                    // posY / 2 + 40 and it grows upward with energy.
                    gui.func_73729_b(posX / 13 - 8, posY / 2 + 40 - energyBar, 0, 0, 4, energyBar);
                    GL11.glPopMatrix();
                }
            }
        }
    }

    /**
     * Client-only. At helmet stage 0, with something in armor slot 3, it stretches the default HUD
     * texture over the whole scaled screen and calls renderHUDInfo. It then adds at most one
     * warning overlay: vitals when health is under 4, otherwise the environment error while
     * isInUnsuitableEnvironment holds.
     */
    @SideOnly(Side.CLIENT)
    public void renderHelmetOverlay(ItemStack itemstack, EntityPlayer player, ScaledResolution resolution, float partialTicks, boolean hasScreen, int mouseX, int mouseY)
    {
        if (player.func_82169_q(3) != null)
        {
            Minecraft.func_71410_x();
            resolution.func_78326_a();
            resolution.func_78328_b();

            if (PlayerHelper.getHelmetStage(player) == 0)
            {
                // Turns blending on with standard alpha and turns depth test, alpha test and depth
                // writes off, so the translucent texture draws over everything without being
                // clipped. Afterwards these are set back to depth and alpha testing on, depth
                // writes on and blending off.
                GL11.glPushMatrix();
                GL11.glEnable(GL11.GL_BLEND);
                GL11.glClearDepth(1.0D);
                GL11.glDisable(GL11.GL_DEPTH_TEST);
                GL11.glDisable(GL11.GL_ALPHA_TEST);
                GL11.glDepthMask(false);
                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                Minecraft.func_71410_x().field_71446_o.func_110577_a(defaultHud);
                Tessellator tessellator = Tessellator.field_78398_a;
                tessellator.func_78382_b();
                // Four vertices at z -90 span (0, 0) to the scaled width and height with texture
                // coordinates 0 to 1, so the whole image stretches over the screen whatever its
                // pixel size.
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
                // Called after the HUD frame is drawn and before either warning overlay, so its
                // drawing falls between them in order.
                renderHUDInfo(itemstack, player, resolution, partialTicks, hasScreen, mouseX, mouseY);

                if (SuitCheckerHelper.isWearingIronMan(player) && player.func_82169_q(2).func_77942_o() && player.func_82169_q(2).func_77978_p().func_74764_b("Energy"))
                {
                    // Low health takes precedence: under 4 health the vitals overlay is drawn and
                    // the environment check is skipped for that frame.
                    if (player.func_110143_aJ() < 4F)
                    {
                        GL11.glPushMatrix();
                        GL11.glEnable(GL11.GL_BLEND);
                        GL11.glClearDepth(1.0D);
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
                        // Performs the same full-screen draw as the vitals overlay, using the
                        // environment error texture. It is reached when health is not low and
                        // isInUnsuitableEnvironment holds.
                        GL11.glPushMatrix();
                        GL11.glEnable(GL11.GL_BLEND);
                        GL11.glClearDepth(1.0D);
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
    }

    /**
     * Called with the ticking armor piece while the parent tick has run. For the slot-2 stack it
     * advances the eight ability state machines. Cooldowns climb on the server, an ability whose
     * counter a trigger reset to 0 fires once, and all counters are written back. It then applies
     * the suit's passive stats, flight, immunities and weakness handling.
     */
    public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int i, ItemStack itemStack)
    {
        // The parent's tick runs first, even when the suit checks below fail.
        super.onArmorTick(onArmorType, player, world, logical, i, itemStack);

        if (SuitCheckerHelper.isWearingIronMan(player) && LegendsHelper.canUseArmor(player))
        {
            // Seeds missing timer tags before they are read. A stack with no timers would read 0
            // for each, which the steps below would take as a freshly triggered ability.
            setTags(itemStack, player, world);

            // This is a reference comparison. The timers advance only through the stack that is
            // itself the one in armor slot 2, even when other pieces tick.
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
                
                // Cooldowns advance only where the world is not remote. Each stops at its maximum,
                // which is the value the trigger methods test with >=.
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

                    // While Stat.abilityCooldown is active, every cooldown is forced to 0 each
                    // tick. None can reach its maximum, so no trigger can re-arm until the stat
                    // ends.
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

                    // Energy bookkeeping is left to IronMan.energyManagement, which receives the
                    // powered, environment and overcharge flags computed for this tick.
                    IronMan.energyManagement(player, itemStack, 2, 10, isPowered(player), isInUnsuitableEnvironment(player), overcharged(player));

                    // While cloaked, energy is consumed on every 10th tick of
                    // LegendsHelper.getTicks. This is the constant drain the utility description
                    // promises.
                    if (PlayerHelper.isCloaking(player) && LegendsHelper.getTicks(player) % 10 == 0) IronMan.consumeEnergy(player, itemStack, 2);
                }

                // A counter below its MaxTime marks a freshly re-armed ability. This block is
                // outside the remote check, so it runs on whichever side calls the tick. Each
                // effect is further gated by PlayerHelper.hasCurrentAbility.
                if (ability1 < ability1MaxTime)
                {
                    LegendsHelper.getTarget(player, 50);

                    if (PlayerHelper.hasCurrentAbility(player))
                    {
                        // Energy is checked again here because it may have dropped since the key
                        // press. When it is short, the blast is skipped, but the counter still
                        // advances and the cooldown restarted by the trigger stays spent.
                        if (IronMan.getEnergy(player, itemStack) >= 50) PowersHandler.repulsor(player, 2);
                    }

                    // The counter advances whether or not the effect ran, reaching MaxTime so the
                    // effect fires only once per re-arm.
                    ability1++;
                }

                if (ability2 < ability2MaxTime)
                {
                    LegendsHelper.getTarget(player, 50);

                    if (PlayerHelper.hasCurrentAbility(player))
                    {
                        if (IronMan.getEnergy(player, itemStack) >= 100) PowersHandler.repulsorBeam(player, 2);
                    }

                    ability2++;
                }

                if (ability3 < ability3MaxTime)
                {
                    LegendsHelper.getTarget(player, 50);

                    if (PlayerHelper.hasCurrentAbility(player))
                    {
                        if (IronMan.getEnergy(player, itemStack) >= 250) PowersHandler.unibeam(player, 5);
                    }

                    ability3++;
                }
                
                // Ability 4 has no energy check. It fires the weapon-wheel gadget currently
                // selected, passing LegendsHelper.isWearingShiny as a flag.
                if (ability4 < ability4MaxTime)
                {
                    if (PlayerHelper.hasCurrentAbility(player))
                    {
                        PowersHandler.ironManArsenal(player, PlayerHelper.getCurrentWeaponWheelIndex(player), LegendsHelper.isWearingShiny(player));
                    }

                    ability4++;
                }
                
                // Ability 5 does nothing on the tick except move its counter back to MaxTime.
                if (ability5 < ability5MaxTime)
                {
                    ability5++;
                }
                
                if (equipAbility < equipAbilityMaxTime)
                {
                    if (PlayerHelper.hasCurrentAbility(player))
                    {
                        // Starts the dodge timed ability for 10 ticks. The dodge sound on the
                        // following step plays only where the world is not remote.
                        TimedAbility.dodge.start(player, 10);
                        if (!player.field_70170_p.field_72995_K) player.field_70170_p.func_72956_a(player, "sum:ironman_dodge", 0.5F, 1F);
                    }

                    equipAbility++;
                }
                
                if (utilityAbility < utilityAbilityMaxTime)
                {
                    if (PlayerHelper.hasCurrentAbility(player))
                    {
                        PowersHandler.cloak(player, 20);
                    }

                    utilityAbility++;
                }
                
                if (specialAbility < specialAbilityMaxTime)
                {
                    if (PlayerHelper.hasCurrentAbility(player))
                    {
                        PowersHandler.handCannon(player, 5);
                    }

                    specialAbility++;
                }

                // All sixteen values are written back every tick, including unchanged ones. On the
                // remote side the cooldowns are written back exactly as they were read.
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

            // Passive bonuses are applied every tick while the suit is usable. The numbers 14, 1
            // and 4 are the ones generatePowersTag shows, so change both places together.
            StatusAbility.strength.run(player, 14);
            StatusAbility.speed.run(player, 1, -1);
            StatusAbility.jumpBoost.run(player, 4);
            LegendsAbilities.fortitude(player, 4);
            LegendsAbilities.fireResistance(player, 1);

            // Flight level 5, also shown in the powers list, with the slot-2 stack passed in.
            flight1(player, 5, isPowered(player), player.func_82169_q(2));
            LegendsAbilities.bulletProof(player);
            
            // Enhanced vision applies only at helmet stage 0, the same stage the HUD overlays
            // require.
            if (PlayerHelper.getHelmetStage(player) == 0)
            {
            	LegendsAbilities.enhancedVision(player);
            }
            
            LegendsImmunities.bleeding(player);
            LegendsImmunities.poison(player);
            LegendsImmunities.fearToxin(player);
            LegendsWeaknesses.emp(player);

            // Triggers a level 2 malfunction while powered and either under EMP or in an
            // unsuitable environment.
            if (IronMan.isPowered(player) && getWeaknesses(player)) IronMan.malfunction(player, 2);
            // Under lightningAura, the first tick without an active poweredCooldown starts one for
            // 10. While it is active, a level 3 malfunction fires on ticks that are multiples of
            // 1000.
            if (StatHelper.isAbilityActive(player, Stat.lightningAura))
            {
                if (!StatHelper.isAbilityActive(player, Stat.poweredCooldown)) PowersHandler.poweredCooldown(player, 10);
                else if (LegendsHelper.getTicks(player) % 1000 == 0) IronMan.malfunction(player, 3);
            }
        }
    }

    /**
     * Returns true under the EMP potion effect or in an unsuitable environment; onArmorTick uses
     * it to decide on a malfunction.
     */
    public boolean getWeaknesses(EntityPlayer player)
    {
        return player.func_70644_a(LegendsEffects.emp) || isInUnsuitableEnvironment(player);
    }

    /**
     * True in deep water or when LegendsMathHelper.altitudeCap holds at 500. This one test drives
     * the error overlay, the malfunction weakness and the flag passed to energyManagement.
     */
    private boolean isInUnsuitableEnvironment(EntityPlayer player)
    {
    	return LegendsMathHelper.isInDeepWater(player) || LegendsMathHelper.altitudeCap(player, 500);
    }
    
    /**
     * Key handler for ability 1. It refuses when another listed move is running or energy is below
     * 50. Otherwise it marks ability 1 as current and re-arms it if its cooldown has finished; the
     * effect itself fires in onArmorTick. Each refusal sends a red chat message, only where the
     * world is not remote.
     */
    public void suitAbility1(EntityPlayer player)
    {
        if (SuitCheckerHelper.isWearingIronMan(player))
        {
        	// A move counts as running while its LegendsProperties value is above 0. Here the
        	// twirl, power-dive, hand-cannon, striker-missile and arsenal-barrage values are
        	// checked.
        	if (LegendsProperties.TWIRL.get(player) <= 0 && LegendsProperties.POWER_DIVE.get(player) <= 0 &&
            		LegendsProperties.HAND_CANNON.get(player) <= 0 && LegendsProperties.STRIKER_MISSILE.get(player) <= 0 &&
            		LegendsProperties.ARSENAL_BARRAGE.get(player) <= 0)
            {
                // 50 out of 1000 energy, the 5% in the refusal message.
                if (player.func_82169_q(2).func_77978_p().func_74762_e("Energy") >= 50)
                {
                    // CurrentAbility is written before the cooldown test, so a press during
                    // cooldown still changes the current ability without re-arming it.
                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);

                    int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
                    int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);

                    // Re-arms only at a full cooldown: the counter goes to 0, and the cooldown
                    // restarts from 0 when the counter was idle at MaxTime. For example, cooldown
                    // 50 of 50 and counter 1 become counter 0 and cooldown 0. The next armor tick
                    // fires the blast and sets the counter back to 1, and the cooldown climbs back
                    // to 50 over 50 server ticks.
                    if (ability1Cooldown >= ability1CooldownMaxTime)
                    {
                        player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);

                        if (ability1 == ability1MaxTime)
                        {
                            player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
                        }
                    }
                }
            
                else if (!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Power must be at least 5%."));
            }
        
            else if (!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
        } 
    }

    /**
     * Ability 2 follows ability 1's steps with a gate of 100 energy (10%) and its own 100-tick
     * cooldown.
     */
    public void suitAbility2(EntityPlayer player)
    {
        if (SuitCheckerHelper.isWearingIronMan(player))
        {
            if (LegendsProperties.TWIRL.get(player) <= 0 && LegendsProperties.POWER_DIVE.get(player) <= 0 &&
            		LegendsProperties.HAND_CANNON.get(player) <= 0 && LegendsProperties.STRIKER_MISSILE.get(player) <= 0 &&
            		LegendsProperties.ARSENAL_BARRAGE.get(player) <= 0)
            {
                if (player.func_82169_q(2).func_77978_p().func_74762_e("Energy") >= 100)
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
            
                else if (!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Power must be at least 10%."));
            }
        
            else if (!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
        }
    }

    /**
     * Ability 3 is locked below character rank 2 unless rank checks are bypassed. Past that, it
     * follows ability 1's steps with a gate of 250 energy and a 500-tick cooldown.
     */
    public void suitAbility3(EntityPlayer player)
    {
        if (SuitCheckerHelper.isWearingIronMan(player))
        {
        	if (PlayerHelper.getCharacterRank(player) < 2 && !PlayerHelper.areCharacterRanksBypassed(player)) PlayerHelper.sendUnlearnedAbilityMessage(player);
        	else if (LegendsProperties.TWIRL.get(player) <= 0 && LegendsProperties.POWER_DIVE.get(player) <= 0 &&
                		LegendsProperties.HAND_CANNON.get(player) <= 0 && LegendsProperties.STRIKER_MISSILE.get(player) <= 0 &&
                		LegendsProperties.ARSENAL_BARRAGE.get(player) <= 0)
                {
                    if (player.func_82169_q(2).func_77978_p().func_74762_e("Energy") >= 250)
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
                
                    else if (!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Power must be at least 25%."));
                }
            
                else if (!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
        } 
    }

    /**
     * Ability 4 is locked below rank 3 and has no energy gate. It records the press and re-arms on
     * a full 200-tick cooldown; the tick step then deploys the selected gadget.
     */
    public void suitAbility4(EntityPlayer player)
    {
        if (SuitCheckerHelper.isWearingIronMan(player))
        {
        	if (PlayerHelper.getCharacterRank(player) < 3 && !PlayerHelper.areCharacterRanksBypassed(player)) PlayerHelper.sendUnlearnedAbilityMessage(player);
            else if (LegendsProperties.TWIRL.get(player) <= 0 && LegendsProperties.POWER_DIVE.get(player) <= 0 &&
                    LegendsProperties.HAND_CANNON.get(player) <= 0 && LegendsProperties.STRIKER_MISSILE.get(player) <= 0 &&
                    LegendsProperties.ARSENAL_BARRAGE.get(player) <= 0)
            {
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
        
            else if (!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
        }
    }

    /**
     * The equip ability has no rank lock but is blocked by more moves than the numbered abilities.
     * Repulsor, repulsor beam and unibeam join the list, so it cannot start while any of those is
     * running.
     */
    public void equipAbility(EntityPlayer player)
    {
        if (SuitCheckerHelper.isWearingIronMan(player))
        {
        	if (LegendsProperties.REPULSOR.get(player) <= 0 && LegendsProperties.REPULSOR_BEAM.get(player) <= 0 &&
            		LegendsProperties.UNIBEAM.get(player) <= 0 && LegendsProperties.TWIRL.get(player) <= 0 &&
                    LegendsProperties.POWER_DIVE.get(player) <= 0 && LegendsProperties.HAND_CANNON.get(player) <= 0 &&
                    LegendsProperties.STRIKER_MISSILE.get(player) <= 0 && LegendsProperties.ARSENAL_BARRAGE.get(player) <= 0)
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
        
            else if (!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
        }
    }
    
    /**
     * The utility ability needs rank 5. Its blocking list matches the equip ability's minus
     * POWER_DIVE, so it can be started during a power dive.
     */
    public void utilityAbility(EntityPlayer player)
    {
    	if (SuitCheckerHelper.isWearingIronMan(player))
        {
    		if (PlayerHelper.getCharacterRank(player) < 5 && !PlayerHelper.areCharacterRanksBypassed(player)) PlayerHelper.sendUnlearnedAbilityMessage(player);
        	else if (LegendsProperties.REPULSOR.get(player) <= 0 && LegendsProperties.REPULSOR_BEAM.get(player) <= 0 &&
            		LegendsProperties.UNIBEAM.get(player) <= 0 && LegendsProperties.TWIRL.get(player) <= 0 &&
                    LegendsProperties.HAND_CANNON.get(player) <= 0 && LegendsProperties.STRIKER_MISSILE.get(player) <= 0 &&
                    LegendsProperties.ARSENAL_BARRAGE.get(player) <= 0)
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
        
            else if (!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
        }
    }
    
    /**
     * The special ability needs rank 6. Its blocking list leaves out HAND_CANNON, STRIKER_MISSILE
     * and ARSENAL_BARRAGE, so a press while those run still records the press and re-arms once the
     * 1000-tick cooldown is full.
     */
    public void specialAbility(EntityPlayer player)
    {
    	if (SuitCheckerHelper.isWearingIronMan(player))
        {
    		if (PlayerHelper.getCharacterRank(player) < 6 && !PlayerHelper.areCharacterRanksBypassed(player)) PlayerHelper.sendUnlearnedAbilityMessage(player);
        	else if (LegendsProperties.REPULSOR.get(player) <= 0 && LegendsProperties.REPULSOR_BEAM.get(player) <= 0 &&
            		LegendsProperties.UNIBEAM.get(player) <= 0 && LegendsProperties.TWIRL.get(player) <= 0 &&
                    LegendsProperties.POWER_DIVE.get(player) <= 0)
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
        
            else if (!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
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
     * Each setter writes the shared static field and returns the same item, so a caller can assign
     * and use it in one expression.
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

    /**
     * A fixed value that does not depend on the player.
     */
    public int getCost()
    {
        return 8665;
    }

    /**
     * Builds a fresh list on each call. Only non-legacy players need the red gem, so the list has
     * 10 entries for legacy players and 11 otherwise.
     */
    public List<ItemStack> getMaterials(EntityPlayer player, String alt)
    {
        List<ItemStack> materials = Lists.newArrayList();
        if (!LegacyHelper.isStarkLegacy(player)) materials.add(new ItemStack(RegisterItems.redGem, 1));
        materials.add(new ItemStack(UnderArmor.ironManChest, 1));
        materials.add(new ItemStack(UnderArmor.ironManLegs, 1));
        materials.add(new ItemStack(UnderArmor.ironManBoots, 1));
        materials.add(new ItemStack(RegisterItemsSuperHeroes.arcReactor, 1));
        // The third ItemStack argument is the metadata, so these two entries are the same alloy
        // item in variants 1 and 2, needing 35 and 20 respectively.
        materials.add(new ItemStack(RegisterItemsSuperHeroes.goldTitaniumAlloy, 35, 1));
        materials.add(new ItemStack(RegisterItemsSuperHeroes.goldTitaniumAlloy, 20, 2));
        materials.add(new ItemStack(RegisterItems.ironPlate, 25));
        materials.add(new ItemStack(Blocks.field_150397_co, 2, 0));
        materials.add(new ItemStack(RegisterItemsSuperHeroes.starkTech, 25));
        materials.add(new ItemStack(RegisterItems.silicon, 25));
        return materials;
    }

    /**
     * Client-only because it reads the local player through Minecraft. The numbers passed to
     * formatAmplifier and the hard-coded levels repeat what onArmorTick applies, and the energy
     * percentages repeat the trigger gates, so edit them together.
     */
    @SideOnly(Side.CLIENT)
    public ArrayList generatePowersTag()
    {
        ArrayList<String> powers = new ArrayList();
        powers.add(LegendsChatFormat.bold  + "Alter-Ego: "  +  LegendsChatFormat.reset  + getAlias());
        powers.add(LegendsStringFormatter.formatStatusTitle("Class", getClassAbility(Minecraft.func_71410_x().field_71439_g).getDisplayName()));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(getClassAbility(Minecraft.func_71410_x().field_71439_g).getDescription(), 40), powers);
        powers.add(LegendsChatFormat.bold  + "Armor Class: "  + LegendsChatFormat.reset + "Special");
        powers.add(LegendsChatFormat.bold  + "Type: "  + LegendsChatFormat.reset + "Black Stealth");
        powers.add(LegendsChatFormat.bold  + "Code Name: "  + LegendsChatFormat.reset + "Nightclub");
        powers.add(LegendsChatFormat.bold  + "Predecessor: "  + LegendsChatFormat.reset + "Mark 15");
        powers.add(LegendsChatFormat.bold  + "Successor: "  + LegendsChatFormat.reset + "Mark 18");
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
        // The ability names come from the getter methods, so renaming one there updates both this
        // list and generateProgressionList.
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
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Armor Weapons:");
        powers.add("- Donning");
        powers.add("- Color Switch");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "System Diagnostics:");
        powers.add("- Energy Efficiency: Medium");
        powers.add("- Flight Drainage: Medium");
        // 5-10% matches the 50 and 100 energy gates of abilities 1 and 2, and 25% matches ability
        // 3's gate of 250.
        powers.add("- Repulsor Drain: 5-10%");
        powers.add("- Unibeam Drain: 25%");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Changelog:");
        powers.add("Mark 16 perfects the stealth technology");
        powers.add("allowing for full cloaking, but at the");
        powers.add("expense of the versatility of weaponry.");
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

    public String getAbility1(EntityPlayer player)
    {
        return "Repulsor Blast";
    }

    public String getAbility2(EntityPlayer player)
    {
        return "Repulsor Beam";
    }
    
    public String getAbility3(EntityPlayer player)
    {
        return "Unibeam";
    }
    
    public String getAbility4(EntityPlayer player)
    {
        return "Use Weapon";
    }

    public String getAbility5(EntityPlayer player)
    {
        return "Select Weapon";
    }

    public String getEquipAbility(EntityPlayer player)
    {
        return "Thrusters";
    }

    public String getUtilityAbility(EntityPlayer player)
    {
    	return "Cloak (Type 2)";
    }
    
    public String getSpecialAbility(EntityPlayer player)
    {
    	return "Hand Cannon";
    }
    
    public String getArmorAbility(EntityPlayer player)
    {
    	return "Helmet";
    }

    /**
     * Client-only list of what each rank unlocks, matching the locks in the trigger methods.
     * Ability 3 comes at rank 2, ability 4 at rank 3, utility at rank 5 and special at rank 6; the
     * rest are available from rank 1.
     */
    @SideOnly(Side.CLIENT)
    public List generateProgressionList()
    {
        ArrayList<String> list = new ArrayList();
        list.add(LegendsChatFormat.bold + "Rank 1" + LegendsChatFormat.reset);
        list.add("- " + getAbility1(Minecraft.func_71410_x().field_71439_g));
        list.add("- " + getAbility2(Minecraft.func_71410_x().field_71439_g));
        list.add("- " + getEquipAbility(Minecraft.func_71410_x().field_71439_g));
        list.add("- " + getAbility5(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 2" + LegendsChatFormat.reset);
        // Each cost is green when the local player's skill points cover it and red otherwise. Once
        // the player holds that rank, a LegendsChatFormat.reset follows the colour before the
        // number. For example, a cost of 500 with 300 points at rank 1 shows a red 500.
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 2 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2));
        list.add("- " + getAbility3(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 3" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 3 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3));
        list.add("- " + getAbility4(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 4" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 4 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4));
        // Rank 4 adds no ability, and no trigger method here checks for rank 4.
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
