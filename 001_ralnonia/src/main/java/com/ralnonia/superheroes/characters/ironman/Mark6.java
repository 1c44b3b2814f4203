/*
 * Defines an Iron Man armor suit with index 6: its stats, textures, weapon wheel layout,
 * abilities, HUD drawing, crafting materials and info text. Using an ability takes two steps. A
 * trigger method (suitAbility1 to 4, equipAbility, utilityAbility or specialAbility) checks its
 * gates and resets counters stored in the NBT compound of the func_82169_q(2) stack. onArmorTick
 * later finds those counters below their maximum, fires the effect once and counts the cooldowns
 * back up. setTags seeds the counters, and the render methods read them along with "Energy" to
 * draw cooldown bars, the selected gadget and warning overlays.
 */
package com.ralnonia.superheroes.characters.ironman;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsImmunities;
import com.ralnonia.legends.abilities.LegendsWeaknesses;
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
 * Joins the IronMan base with the IJarvis, IWeaponWheel and IHeatVision interfaces. Most overrides
 * return constants. The ability logic depends on tag name fields such as ability1Tag, which come
 * from a supertype, and on the timer fields declared further down.
 */
public class Mark6 extends IronMan implements IJarvis, IWeaponWheel, IHeatVision {

    /**
     * The four armor pieces live in static fields, so every Mark6 instance shares them. The set
     * methods near the end write them and the matching get methods read them.
     */
    public static Item ironManHelmet;
    public static Item ironManChest;
    public static Item ironManLegs;
    public static Item ironManBoots;

    @Override
    public int getIndex() {
        // The index is spliced into the texture paths built in getArmorIconName, so changing it
        // changes both the folder and the file names loaded, e.g. 6 gives "mark6/mark6_1_0.png".
        return 6;
    }

    @Override
    public int getTier(EntityPlayer player, String alt) {
        // Constant tier; neither the player nor the alt argument affects it.
        return 5;
    }

    @Override
    public double getDefense() {
        return SuitDefenseTypes.high;
    }

    @Override
    public SuitInfo getSuitInfo() {
        // A new SuitInfo is built on every call from the shared durability and defense constants.
        return new SuitInfo(LegendsDurability.highDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
    }

    @Override
    public int getRank(EntityPlayer player) {
        // Stark-legacy players share the general Iron Man rank property, while other players have
        // a rank tracked for this suit alone. getSkillPoints and rankUp make the same legacy
        // split, so the three methods must stay in agreement.
        return LegacyHelper.isStarkLegacy(player) ? LegendsProperties.RANK_IRONMAN.get(player) : LegendsProperties.RANK_IRONMAN_MARK6.get(player);
    }

    @Override
    public LegendsProperties getSkillPoints(EntityPlayer player) {
        // Returns the property object itself rather than its value; rankUp reads it through
        // get(player) and casts the result to Integer.
        return LegacyHelper.isStarkLegacy(player) ? LegendsProperties.SKILLPTS_IRONMAN : LegendsProperties.SKILLPTS_IRONMAN_MARK6;
    }

    @Override
    public void rankUp(EntityPlayer player) {
        // Rank 6 is the ceiling, and a call at rank 6 or higher changes nothing. Below it, the
        // cost compared and deducted is the one for the rank being reached, e.g. a rank 2 player
        // is checked against getCharacterRankUpCost(player, 3).
        if (getRank(player) + 1 <= 6) {
            if (LegacyHelper.isStarkLegacy(player)) {
                // The points are read through getSkillPoints, which takes the same legacy branch
                // as the property decremented on the next line; incr with a negated cost subtracts
                // it.
                if ((Integer) getSkillPoints(player).get(player) >= PlayerHelper.getCharacterRankUpCost(player, getRank(player) +1)) {
                    LegendsProperties.SKILLPTS_IRONMAN.incr(player, -PlayerHelper.getCharacterRankUpCost(player, getRank(player) +1));
                }
                LegendsProperties.RANK_IRONMAN.set(player, getRank(player) + 1);
            } else {
                // Same steps as the legacy branch, but against the suit-specific skill point and
                // rank properties.
                if ((Integer) getSkillPoints(player).get(player) >= PlayerHelper.getCharacterRankUpCost(player, getRank(player) +1)) {
                    LegendsProperties.SKILLPTS_IRONMAN_MARK6.incr(player, -PlayerHelper.getCharacterRankUpCost(player, getRank(player) +1));
                }
                LegendsProperties.RANK_IRONMAN_MARK6.set(player, getRank(player) + 1);
            }
        }
    }

    @Override
    public ClassAbility getClassAbility(EntityPlayer player) {
        return ClassAbility.healer;
    }

    @Override
    public Color getHeatVisionColor(EntityLivingBase player) {
        // Fixed colour; the player argument does not change it.
        return Color.RED;
    }

    @Override
    public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity) {
        // Leggings use texture layer 2 and every other armor type uses layer 1; the layer becomes
        // the first number after "mark6_" in the file name.
        final int layer = onArmorType == ArmorType.LEGGINGS ? 2 : 1;
        final int damageAmount;
        // Picks one of three wear stages by comparing func_77960_j() against fractions of
        // func_77958_k(), using integer division. With func_77958_k() at 400 the thresholds are
        // 200 + 100 = 300 and 200: a value of 301 gives stage 2, 250 gives stage 1, and 200 or
        // less gives stage 0. The stage becomes the last number in the texture file name.
        if (stack.func_77960_j() > (stack.func_77958_k() / 2) + (stack.func_77958_k() / 4)) {
            damageAmount = 2;
        } else if (stack.func_77960_j() > stack.func_77958_k() / 2) {
            damageAmount = 1;
        } else {
            damageAmount = 0;
        }
        final String str = "sum:textures/models/armors/ironman/mark" + getIndex() + "/mark" + getIndex() + "_" + layer + "_" + damageAmount + ".png";
        final String wepStr = "sum:textures/models/armors/ironman/mark" + getIndex() + "/mark" + getIndex() + "_weapons_" + layer + "_" + damageAmount + ".png";
        // A player's chestplate uses the "_weapons_" texture while ARSENAL_BARRAGE is positive, in
        // step with the model switch in getModelID. Other pieces and EntityStand get the plain
        // texture, and any other entity gets null.
        if (entity instanceof EntityPlayer) {
            if (onArmorType == ArmorType.CHESTPLATE) {
                if (LegendsProperties.ARSENAL_BARRAGE.get((EntityPlayer) entity) > 0) {
                    return wepStr;
                } else {
                    return str;
                }
            } else {
                return str;
            }
        } else if (entity instanceof EntityStand) {
            return str;
        }
        return null;
    }

    @Override
    public int getModelID(EntityLivingBase entity) {
        if (entity instanceof EntityPlayer) {
            // Players with a positive ARSENAL_BARRAGE value get model 130. Everyone else gets 125,
            // including non-player entities. Keep this in step with the "_weapons_" texture choice
            // in getArmorIconName.
            if (LegendsProperties.ARSENAL_BARRAGE.get(entity) > 0) {
                return 130;
            } else {
                return 125;
            }
        } else {
            return 125;
        }
    }

    @Override
    public Vec3 getRepulsorColor(EntityPlayer player) {
        return LegendsRenderHelper.getColorFromHex("FFA500");
    }

    @Override
    public ResourceLocation getWheelTexture(EntityPlayer player) {
        // renderAbilityStatus binds the same texture to draw the icon of the selected gadget.
        return new ResourceLocation("sum", "textures/gui/ironman/gadgetsicon.png");
    }

    @Override
    public int wheelSize(EntityPlayer player) {
        // Five slots, matching the gadget1 to gadget5 methods below and the keys 1 to 5 that
        // openWeaponWheel accepts.
        return 5;
    }

    @Override
    public int gadget1TextureX(EntityPlayer player) {
        // Each gadget names an 18x14 region of the wheel texture by its X and Y, and the regions
        // start at X 0, 18, 38, 56 and 151. renderAbilityStatus hard-codes the same UVs when it
        // draws the selected gadget, so a change here has to be repeated there.
        return 0;
    }

    @Override
    public int gadget1TextureY(EntityPlayer player) {
        return 0;
    }

    @Override
    public int gadget1Width(EntityPlayer player) {
        return 18;
    }

    @Override
    public int gadget1Height(EntityPlayer player) {
        return 14;
    }

    @Override
    public int gadget1WidthOffset(EntityPlayer player) {
        // Width and height offsets shift each icon's position on the wheel. gadget1 overrides only
        // the width offset here, while gadgets 2 to 5 override both.
        return 2;
    }

    @Override
    public int gadget2TextureX(EntityPlayer player) {
        return 18;
    }

    @Override
    public int gadget2TextureY(EntityPlayer player) {
        return 0;
    }

    @Override
    public int gadget2Width(EntityPlayer player) {
        return 18;
    }

    @Override
    public int gadget2Height(EntityPlayer player) {
        return 14;
    }

    @Override
    public int gadget2WidthOffset(EntityPlayer player) {
        return 3;
    }

    @Override
    public int gadget2HeightOffset(EntityPlayer player) {
        return -3;
    }

    @Override
    public int gadget3TextureX(EntityPlayer player) {
        return 38;
    }

    @Override
    public int gadget3TextureY(EntityPlayer player) {
        return 0;
    }

    @Override
    public int gadget3Width(EntityPlayer player) {
        return 18;
    }

    @Override
    public int gadget3Height(EntityPlayer player) {
        return 14;
    }

    @Override
    public int gadget3WidthOffset(EntityPlayer player) {
        return -6;
    }

    @Override
    public int gadget3HeightOffset(EntityPlayer player) {
        return 1;
    }

    @Override
    public int gadget4TextureX(EntityPlayer player) {
        return 56;
    }

    @Override
    public int gadget4TextureY(EntityPlayer player) {
        return 0;
    }

    @Override
    public int gadget4Width(EntityPlayer player) {
        return 18;
    }

    @Override
    public int gadget4Height(EntityPlayer player) {
        return 14;
    }

    @Override
    public int gadget4WidthOffset(EntityPlayer player) {
        return -3;
    }

    @Override
    public int gadget4HeightOffset(EntityPlayer player) {
        return -1;
    }

    @Override
    public int gadget5TextureX(EntityPlayer player) {
        return 151;
    }

    @Override
    public int gadget5TextureY(EntityPlayer player) {
        return 0;
    }

    @Override
    public int gadget5Width(EntityPlayer player) {
        return 18;
    }

    @Override
    public int gadget5Height(EntityPlayer player) {
        return 14;
    }

    @Override
    public int gadget5WidthOffset(EntityPlayer player) {
        return 2;
    }

    @Override
    public int gadget5HeightOffset(EntityPlayer player) {
        return -3;
    }

    @Override
    public void openWeaponWheel(EntityPlayer player, int key) {
        // Nothing happens unless func_82169_q(2) returns a stack. Key n selects gadget n for n
        // from 1 to 5, and the setter is skipped when that gadget is already current. Any other
        // key is ignored.
        if (player.func_82169_q(2) != null) {
            if (key == 1) {
                if (PlayerHelper.getCurrentWeaponWheelIndex(player) != 1) {
                    PlayerHelper.setWeaponWheelGadget(player, 1);
                }
            } else if (key == 2) {
                if (PlayerHelper.getCurrentWeaponWheelIndex(player) != 2) {
                    PlayerHelper.setWeaponWheelGadget(player, 2);
                }
            } else if (key == 3) {
                if (PlayerHelper.getCurrentWeaponWheelIndex(player) != 3) {
                    PlayerHelper.setWeaponWheelGadget(player, 3);
                }
            } else if (key == 4) {
                if (PlayerHelper.getCurrentWeaponWheelIndex(player) != 4) {
                    PlayerHelper.setWeaponWheelGadget(player, 4);
                }
            } else if (key == 5) {
                if (PlayerHelper.getCurrentWeaponWheelIndex(player) != 5) {
                    PlayerHelper.setWeaponWheelGadget(player, 5);
                }
            }
        }
    }

    /**
     * Each ability keeps a run counter (the abilityN tag) and a cooldown counter (the abilityN
     * cooldown tag) in the stack's NBT. The MaxTime values cap the run counter: with a cap of 1, a
     * trigger sets the counter to 0, and the next onArmorTick fires the effect once and raises it
     * back to 1. The CooldownMaxTime values count the onArmorTick calls, with world.field_72995_K
     * false, that must pass before a new trigger, e.g. 50 for ability 1 and 1000 for the special.
     */
    private int ability1MaxTime = 1;
    private int ability1CooldownMaxTime = 50;
    private int ability2MaxTime = 1;
    private int ability2CooldownMaxTime = 100;
    private int ability3MaxTime = 1;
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
     * renderAbilityStatus divides by these cooldown maxima to size its bars, so each value here
     * also sets how fast its bar fills.
     */
    private int specialAbilityCooldownMaxTime = 1000;
    private int energyMax = 1000;
    private int rechargeMax = 1000;

    @Override
    public void setTags(ItemStack itemstack, EntityPlayer player, World world) {
        // The block runs only while the stack lacks a compound or ability1Tag. Once it has run, later calls leave the
        // stored counters alone.
        if (!itemstack.func_77942_o() || !itemstack.func_77978_p().func_74764_b(ability1Tag)) {
            // super.setTags runs before this class writes its values, so for any key both of them
            // write, the value set here is the one left on the stack.
            super.setTags(itemstack, player, world);
            // An existing compound is kept, so tags already on it survive except those overwritten
            // below. A stack without a compound gets a fresh one, passed to func_77982_d before
            // the func_77978_p() writes that follow.
            NBTTagCompound tag = itemstack.func_77942_o() ? itemstack.func_77978_p() : new NBTTagCompound();
            itemstack.func_77982_d(tag);
            // Each run counter starts at its maximum, so nothing fires on the first tick. Each
            // cooldown also starts at its maximum, so every ability can be triggered at once.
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
            // Energy starts at 1000, which the rest of the class treats as the full scale: the
            // trigger messages call 50 "5%", and the HUD prints Energy divided by ten as a
            // percentage.
            itemstack.func_77978_p().func_74768_a("Energy", 1000);
            itemstack.func_77978_p().func_74768_a("Recharge", 0);
            itemstack.func_77978_p().func_74757_a("canOvercharge", true);
        }
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY) {
        final ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");
        // Both textures are built anew on each call; gadgetsTexture matches the one
        // getWheelTexture returns.
        final ResourceLocation gadgetsTexture = new ResourceLocation("sum", "textures/gui/ironman/gadgetsicon.png");
        int length1, length2, length3, length4, length5, length6, length7, length8;
        length1 = length2 = length3 = length4 = length5 = length6 = length7 = length8 = 0;
        // All lengths stay zero and nothing is drawn unless the player passes isWearingIronMan and
        // the func_82169_q(2) stack has a compound.
        if (SuitCheckerHelper.isWearingIronMan(player) && player.func_82169_q(2).func_77942_o()) {
            final int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
            final int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
            final int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
            final int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
            final int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
            final int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
            final int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
            final int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
            // Each cooldown is scaled to the range 0 to 5 (0 to 8 for the special) and then by
            // 90/100, truncating at both steps. For ability 1, a cooldown of 50 out of 50 gives 5
            // and then 4 pixels, while 25 gives 2 and then 1. For the special, 1000 out of 1000
            // gives 8 and then 7, while 999 gives 7 and then 6.
            final int ability1 = (int) (((float) (ability1Cooldown) / ability1CooldownMaxTime) * 5);
            final int ability2 = (int) (((float) (ability2Cooldown) / ability2CooldownMaxTime) * 5);
            final int ability3 = (int) (((float) (ability3Cooldown) / ability3CooldownMaxTime) * 5);
            final int ability4 = (int) (((float) (ability4Cooldown) / ability4CooldownMaxTime) * 5);
            final int ability5 = (int) (((float) (ability5Cooldown) / ability5CooldownMaxTime) * 5);
            final int equipAbility = (int) (((float) (equipAbilityCooldown) / equipAbilityCooldownMaxTime) * 5);
            final int utilityAbility = (int) (((float) (utilityAbilityCooldown) / utilityAbilityCooldownMaxTime) * 5);
            final int specialAbility = (int) (((float) (specialAbilityCooldown) / specialAbilityCooldownMaxTime) * 8);
            length1 = (int) ((ability1 / 100F) * 90);
            length2 = (int) ((ability2 / 100F) * 90);
            length3 = (int) ((ability3 / 100F) * 90);
            length4 = (int) ((ability4 / 100F) * 90);
            length5 = (int) ((ability5 / 100F) * 90);
            length6 = (int) ((equipAbility / 100F) * 90);
            length7 = (int) ((utilityAbility / 100F) * 90);
            length8 = (int) ((specialAbility / 100F) * 90);
            // Each bar comes from the charge bar texture at posX + 13. The base offsets step down
            // by 8, from 54 above posY for ability 1 to 6 for the utility. Each bar is also moved
            // up by its own length, so it grows upward as the cooldown fills.
            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            //Color, UV coordinates, screen position, image size
            gui.func_73729_b(posX + 13, posY - 54 - length1, ClassColors.blue, 6, 3, length1);
            GL11.glPopMatrix();
            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            //Color, UV coordinates, screen position, image size
            gui.func_73729_b(posX + 13, posY - 46 - length2, ClassColors.blue, 6, 3, length2);
            GL11.glPopMatrix();
            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            //Color, UV coordinates, screen position, image size
            gui.func_73729_b(posX + 13, posY - 38 - length3, ClassColors.blue, 6, 3, length3);
            GL11.glPopMatrix();
            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            //Color, UV coordinates, screen position, image size
            gui.func_73729_b(posX + 13, posY - 30 - length4, ClassColors.blue, 6, 3, length4);
            GL11.glPopMatrix();
            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            //Color, UV coordinates, screen position, image size
            gui.func_73729_b(posX + 13, posY - 22 - length5, ClassColors.blue, 6, 3, length5);
            GL11.glPopMatrix();
            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            //Color, UV coordinates, screen position, image size
            gui.func_73729_b(posX + 13, posY - 14 - length6, ClassColors.blue, 6, 3, length6);
            GL11.glPopMatrix();
            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            //Color, UV coordinates, screen position, image size
            gui.func_73729_b(posX + 13, posY - 6 - length7, ClassColors.blue, 6, 3, length7);
            GL11.glPopMatrix();
            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            //Color, UV coordinates, screen position, image size
            if (length8 == 7) {
                gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.green, 6, 3, length8);
            } else {
                gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.red, 6, 3, length8);
            }
            GL11.glPopMatrix();
            // The gadget icon and energy readout appear only at helmet stage 0. The icon uses the
            // same UVs as the gadgetN texture methods, at a slightly different X for each gadget,
            // and an index outside 1 to 5 draws nothing.
            if (PlayerHelper.getHelmetStage(player) == 0) {
                if (PlayerHelper.getCurrentWeaponWheelIndex(player) == 1) {
                    gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
                    gui.func_73729_b(posX - 20, posY - 18, 0, 0, 18, 14);
                } else if (PlayerHelper.getCurrentWeaponWheelIndex(player) == 2) {
                    gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
                    gui.func_73729_b(posX - 17, posY - 18, 18, 0, 18, 14);
                } else if (PlayerHelper.getCurrentWeaponWheelIndex(player) == 3) {
                    gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
                    gui.func_73729_b(posX - 18, posY - 18, 38, 0, 18, 14);
                } else if (PlayerHelper.getCurrentWeaponWheelIndex(player) == 4) {
                    gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
                    gui.func_73729_b(posX - 17, posY - 18, 56, 0, 18, 14);
                } else if (PlayerHelper.getCurrentWeaponWheelIndex(player) == 5) {
                    gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
                    gui.func_73729_b(posX - 17, posY - 18, 151, 0, 18, 14);
                }
                // Besides repeating the helmet check, the energy readout also needs
                // gui.minecraft.field_71474_y.field_74320_O to be 0 and an "Energy" key on the
                // stack.
                if (PlayerHelper.getHelmetStage(player) == 0 && gui.minecraft.field_71474_y.field_74320_O == 0 && SuitCheckerHelper.isWearingIronMan(player) && player.func_82169_q(2).func_77942_o() && player.func_82169_q(2).func_77978_p().func_74764_b("Energy")) {
                    // The fill is a share of 90: Energy 500 gives 45, and energyBar then becomes
                    // 40. While IRONMAN_OVERCHARGE is positive, 1000 is used instead, giving a
                    // full 90 and a bar of 81. One branch of the conditional is a double, so 1000
                    // / 1000 * 90 is computed in floating point, not integer division.
                    final int energy = (int) ((LegendsProperties.IRONMAN_OVERCHARGE.get(player) > 0 ? 1000 : player.func_82169_q(2).func_77978_p().func_74769_h("Energy")) / 1000 * 90);
                    final int energyBar = (int) ((energy / 100F) * 90);
                    // Text and bars are placed from posX / 13 and posY / 2, not from the raw
                    // positions. top also subtracts GuiIngameForge.left_height before halving.
                    final int left = posX / 13;
                    final int top = (posY - GuiIngameForge.left_height) / 2;
                    // The percentage is the stored Energy truncated to int and divided by ten,
                    // e.g. 555 shows 55%. Unlike the bar, it ignores overcharge.
                    gui.func_73731_b(gui.minecraft.field_71466_p, String.valueOf((int) player.func_82169_q(2).func_77978_p().func_74769_h("Energy") / 10) + "%", left + 2, top - 11, Color.CYAN.getRGB());
                    GL11.glPushMatrix();
                    gui.minecraft.func_110434_K().func_110577_a(IronMan.energyBar);
                    // The frame from IronMan.energyBar is 8 wide and 85 tall. The fill from
                    // energyTexture is 4 wide, inset by 2, and drawn upward from (posY / 2) + 40,
                    // so it rises as energy grows.
                    gui.func_73729_b((posX / 13) - 10, (posY / 2) + 40 - 83, 0, 0, 8, 85);
                    GL11.glPopMatrix();
                    GL11.glPushMatrix();
                    gui.minecraft.func_110434_K().func_110577_a(energyTexture);
                    gui.func_73729_b((posX / 13) - 8, (posY / 2) + 40 - energyBar, 0, 0, 4, energyBar);
                    GL11.glPopMatrix();
                }
            }
        }
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void renderHelmetOverlay(ItemStack itemstack, EntityPlayer player, ScaledResolution resolution, float partialTicks, boolean hasScreen, int mouseX, int mouseY) {
        // Nothing draws unless func_82169_q(3) returns a stack and the helmet stage is 0.
        if (player.func_82169_q(3) != null) {
            Minecraft mc = Minecraft.func_71410_x();
            Tessellator tessellator = Tessellator.field_78398_a;
            int width = resolution.func_78326_a();
            int height = resolution.func_78328_b();
            if (PlayerHelper.getHelmetStage(player) == 0) {
                // The HUD image is stretched over the whole scaled screen as a single quad at
                // depth -90 with UVs from 0 to 1. Depth testing, alpha testing and depth writes
                // are off while it draws and are switched back on afterwards. The overlay
                // therefore ignores depth and writes none, and the drawing that follows gets the
                // usual state back.
                GL11.glPushMatrix();
                GL11.glEnable(GL11.GL_BLEND);
                GL11.glClearDepth(1.0D);
                GL11.glDisable(GL11.GL_DEPTH_TEST);
                GL11.glDisable(GL11.GL_ALPHA_TEST);
                GL11.glDepthMask(false);
                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                Minecraft.func_71410_x().field_71446_o.func_110577_a(IronMan.defaultHud);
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
                // The base HUD info is drawn after the frame, so it appears on top of it.
                IronMan.renderHUDInfo(itemstack, player, resolution, partialTicks, hasScreen, mouseX, mouseY);
                if (SuitCheckerHelper.isWearingIronMan(player) && player.func_82169_q(2).func_77942_o() && player.func_82169_q(2).func_77978_p().func_74764_b("Energy")) {
                    // At most one warning overlay is drawn. The vitals overlay wins when
                    // func_110143_aJ() is below 4; otherwise the environment error overlay appears
                    // when isInUnsuitableEnvironment holds. Both reuse the same quad and GL state
                    // steps as the main frame.
                    if (player.func_110143_aJ() < 4F) {
                        GL11.glPushMatrix();
                        GL11.glEnable(GL11.GL_BLEND);
                        GL11.glClearDepth(1.0D);
                        GL11.glDisable(GL11.GL_DEPTH_TEST);
                        GL11.glDisable(GL11.GL_ALPHA_TEST);
                        GL11.glDepthMask(false);
                        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                        Minecraft.func_71410_x().field_71446_o.func_110577_a(IronMan.vitalsHud);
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
                    } else if (isInUnsuitableEnvironment(player)) {
                        GL11.glPushMatrix();
                        GL11.glEnable(GL11.GL_BLEND);
                        GL11.glClearDepth(1.0D);
                        GL11.glDisable(GL11.GL_DEPTH_TEST);
                        GL11.glDisable(GL11.GL_ALPHA_TEST);
                        GL11.glDepthMask(false);
                        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                        Minecraft.func_71410_x().field_71446_o.func_110577_a(IronMan.errorEnvironmentHud);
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
    public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack) {
        // super.onArmorTick runs on every call; everything after it needs both isWearingIronMan
        // and canUseArmor.
        super.onArmorTick(onArmorType, player, world, logical, slot, itemStack);
        if (SuitCheckerHelper.isWearingIronMan(player) && LegendsHelper.canUseArmor(player)) {
            // setTags runs first so that the counters read below exist; on a stack that already
            // has ability1Tag it writes nothing.
            setTags(itemStack, player, world);
            // Counters are processed only when the given stack is the func_82169_q(2) stack. The
            // trigger methods and renderAbilityStatus read that same stack, so all three agree on
            // one set of counters.
            if (itemStack == player.func_82169_q(2)) {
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
                // Cooldowns rise by one per call only when world.field_72995_K is false, and they
                // stop once they reach their maxima. Energy is handled in the same branch, with
                // the powered state, environment and overcharge passed in.
                if (!world.field_72995_K) {
                    if (ability1Cooldown < ability1CooldownMaxTime) {
                        ability1Cooldown++;
                    }
                    if (ability2Cooldown < ability2CooldownMaxTime) {
                        ability2Cooldown++;
                    }
                    if (ability3Cooldown < ability3CooldownMaxTime) {
                        ability3Cooldown++;
                    }
                    if (ability4Cooldown < ability4CooldownMaxTime) {
                        ability4Cooldown++;
                    }
                    if (ability5Cooldown < ability5CooldownMaxTime) {
                        ability5Cooldown++;
                    }
                    if (equipAbilityCooldown < equipAbilityCooldownMaxTime) {
                        equipAbilityCooldown++;
                    }
                    if (utilityAbilityCooldown < utilityAbilityCooldownMaxTime) {
                        utilityAbilityCooldown++;
                    }
                    if (specialAbilityCooldown < specialAbilityCooldownMaxTime) {
                        specialAbilityCooldown++;
                    }
                    IronMan.energyManagement(player, itemStack, 2, 10, isPowered(player), isInUnsuitableEnvironment(player), overcharged(player));
                }
                // A run counter below its maximum fires its effect once and is raised back.
                // Ability 1 shoots only if hasCurrentAbility holds and energy is at least 50, the
                // same minimum suitAbility1 checks. The counter is raised even when the shot is
                // skipped, so a skipped shot is not retried on the next call.
                if (ability1 < ability1MaxTime) {
                    LegendsHelper.getTarget(player, 50);
                    if (PlayerHelper.hasCurrentAbility(player) && IronMan.getEnergy(player, itemStack) >= 50) {
                        PowersHandler.repulsor(player, 2);
                    }
                    ability1++;
                }
                if (ability2 < ability2MaxTime) {
                    LegendsHelper.getTarget(player, 50);
                    if (PlayerHelper.hasCurrentAbility(player) && IronMan.getEnergy(player, itemStack) >= 100) {
                        PowersHandler.repulsorBeam(player, 2);
                    }
                    ability2++;
                }
                // The unibeam needs 250 energy at this point, as it does in suitAbility3.
                if (ability3 < ability3MaxTime) {
                    LegendsHelper.getTarget(player, 50);
                    if (PlayerHelper.hasCurrentAbility(player) && IronMan.getEnergy(player, itemStack) >= 250) {
                        PowersHandler.unibeam(player, 5);
                    }
                    ability3++;
                }
                // Ability 4 deploys whatever gadget is current on the weapon wheel at this moment,
                // with no energy check.
                if (ability4 < ability4MaxTime) {
                    if (PlayerHelper.hasCurrentAbility(player)) {
                        PowersHandler.ironManArsenal(player, PlayerHelper.getCurrentWeaponWheelIndex(player), LegendsHelper.isWearingShiny(player));
                    }
                    ability4++;
                }
                // Ability 5 only has its counter restored here; this method runs no effect for it.
                if (ability5 < ability5MaxTime) {
                    ability5++;
                }
                if (equipAbility < equipAbilityMaxTime) {
                    if (PlayerHelper.hasCurrentAbility(player)) {
                        // The dodge starts with the value 10. The sound plays only when
                        // field_72995_K is false, while the dodge itself starts on every call that
                        // reaches this point.
                        TimedAbility.dodge.start(player, 10);
                        if (!player.field_70170_p.field_72995_K) {
                            player.field_70170_p.func_72956_a(player, "sum:ironman_dodge", 0.5F, 1.0F);
                        }
                    }
                    equipAbility++;
                }
                if (utilityAbility < utilityAbilityMaxTime) {
                    if (PlayerHelper.hasCurrentAbility(player)) {
                        PowersHandler.powerDive(player, 3);
                    }
                    utilityAbility++;
                }
                // The special looks for a target and runs the barrage only when hasCurrentAbility
                // holds; its counter is raised either way.
                if (specialAbility < specialAbilityMaxTime) {
                    LegendsHelper.getTarget(player, 50);
                    if (PlayerHelper.hasCurrentAbility(player)) {
                        PowersHandler.arsenalBarrage(player, 5);
                    }
                    specialAbility++;
                }
                // All sixteen counters are written back on every call, changed or not, and edits
                // to the locals above take effect only through these writes.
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
            // These passives sit outside the stack check, so they run on every call that passes
            // the wearing check, whatever stack it was given. The strength and jump values 13 and
            // 4, and the fortitude, fire resistance and flight levels 4, 1 and 3, are repeated as
            // text in generatePowersTag.
            StatusAbility.strength.run(player, 13);
            StatusAbility.jumpBoost.run(player, 4);
            LegendsAbilities.fortitude(player, 4);
            LegendsAbilities.fireResistance(player, 1);
            IronMan.flight1(player, 3, isPowered(player), player.func_82169_q(2));
            LegendsAbilities.bulletProof(player);
            // Enhanced vision and water breathing need helmet stage 0, the same stage at which the
            // HUD is drawn.
            if (PlayerHelper.getHelmetStage(player) == 0) {
                LegendsAbilities.enhancedVision(player);
            }
            LegendsImmunities.bleeding(player);
            LegendsImmunities.poison(player);
            LegendsImmunities.fearToxin(player);
            LegendsWeaknesses.emp(player);
            if (PlayerHelper.getHelmetStage(player) == 0) {
                LegendsAbilities.waterBreathing(player);
            }
            // Malfunction happens only while the suit is powered and getWeaknesses reports EMP or
            // an unsuitable environment.
            if (IronMan.isPowered(player) && getWeaknesses(player)) {
                IronMan.malfunction(player, 3);
            }
        }
    }

    @Override
    public boolean getWeaknesses(EntityPlayer player) {
        // True when func_70644_a reports LegendsEffects.emp on the player, or when
        // isInUnsuitableEnvironment holds.
        return player.func_70644_a(LegendsEffects.emp) || isInUnsuitableEnvironment(player);
    }

    private boolean isInUnsuitableEnvironment(EntityPlayer player) {
        // Deep water pressure or the altitude check at 350. These match the weaknesses listed in
        // generatePowersTag, and the same test picks the error overlay in renderHelmetOverlay.
        return LegendsMathHelper.isInDeepWaterPressure(player) || LegendsMathHelper.altitudeCap(player, 350);
    }

    @Override
    public void suitAbility1(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingIronMan(player)) {
            // The trigger is refused, with a chat message, while any of the five listed move
            // properties is positive. Chat messages are sent only when field_72995_K is false.
            if (LegendsProperties.TWIRL.get(player) <= 0 && LegendsProperties.POWER_DIVE.get(player) <= 0 && LegendsProperties.HAND_CANNON.get(player) <= 0 && LegendsProperties.STRIKER_MISSILE.get(player) <= 0 && LegendsProperties.ARSENAL_BARRAGE.get(player) <= 0) {
                // 50 out of the 1000 maximum is the 5% named in the message. The value is read as
                // an int here, while the HUD reads it as a double.
                if (player.func_82169_q(2).func_77978_p().func_74762_e("Energy") >= 50) {
                    // CurrentAbility is set to the cooldown tag name before the cooldown check, so
                    // it changes even while the ability is still recharging.
                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);
                    final int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
                    final int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
                    // A use starts only at a full cooldown: the run counter drops to 0 for
                    // onArmorTick to pick up. The cooldown restarts only if no use was pending,
                    // that is, if the run counter sat at its maximum. Example: cooldown 50 with
                    // counter 1 becomes counter 0 and cooldown 0, and the cooldown is back at 50
                    // after 50 qualifying ticks.
                    if (ability1Cooldown >= ability1CooldownMaxTime) {
                        player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);
                        if (ability1 == ability1MaxTime) {
                            player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
                        }
                    }
                } else {
                    if (!player.field_70170_p.field_72995_K) {
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Power must be at least 5%."));
                    }
                }
            } else {
                if (!player.field_70170_p.field_72995_K) {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                }
            }
        }
    }

    @Override
    public void suitAbility2(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingIronMan(player)) {
            if (LegendsProperties.TWIRL.get(player) <= 0 && LegendsProperties.POWER_DIVE.get(player) <= 0 && LegendsProperties.HAND_CANNON.get(player) <= 0 && LegendsProperties.STRIKER_MISSILE.get(player) <= 0 && LegendsProperties.ARSENAL_BARRAGE.get(player) <= 0) {
                // Same flow as suitAbility1, with a minimum of 100 energy (10%) and the ability 2
                // counters.
                if (player.func_82169_q(2).func_77978_p().func_74762_e("Energy") >= 100) {
                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability2CooldownTag);
                    final int ability2 = player.func_82169_q(2).func_77978_p().func_74762_e(ability2Tag);
                    final int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
                    if (ability2Cooldown >= ability2CooldownMaxTime) {
                        player.func_82169_q(2).func_77978_p().func_74768_a(ability2Tag, 0);
                        if (ability2 == ability2MaxTime) {
                            player.func_82169_q(2).func_77978_p().func_74768_a(ability2CooldownTag, 0);
                        }
                    }
                } else {
                    if (!player.field_70170_p.field_72995_K) {
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Power must be at least 10%."));
                    }
                }
            } else {
                if (!player.field_70170_p.field_72995_K) {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                }
            }
        }
    }

    @Override
    public void suitAbility3(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingIronMan(player)) {
            // Needs character rank 2 unless ranks are bypassed; otherwise the unlearned-ability
            // message is sent. The rank comes from PlayerHelper.getCharacterRank, not from this
            // class's getRank.
            if (PlayerHelper.getCharacterRank(player) >= 2 || PlayerHelper.areCharacterRanksBypassed(player)) {
                if (LegendsProperties.TWIRL.get(player) <= 0 && LegendsProperties.POWER_DIVE.get(player) <= 0 && LegendsProperties.HAND_CANNON.get(player) <= 0 && LegendsProperties.STRIKER_MISSILE.get(player) <= 0 && LegendsProperties.ARSENAL_BARRAGE.get(player) <= 0) {
                    if (player.func_82169_q(2).func_77978_p().func_74762_e("Energy") >= 250) {
                        player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability3CooldownTag);
                        final int ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(ability3Tag);
                        final int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
                        if (ability3Cooldown >= ability3CooldownMaxTime) {
                            player.func_82169_q(2).func_77978_p().func_74768_a(ability3Tag, 0);
                            if (ability3 == ability3MaxTime) {
                                player.func_82169_q(2).func_77978_p().func_74768_a(ability3CooldownTag, 0);
                            }
                        }
                    } else {
                        if (!player.field_70170_p.field_72995_K) {
                            player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Power must be at least 25%."));
                        }
                    }
                } else {
                    if (!player.field_70170_p.field_72995_K) {
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                    }
                }
            } else {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
            }
        }
    }

    @Override
    public void suitAbility4(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingIronMan(player)) {
            if (PlayerHelper.getCharacterRank(player) >= 3 || PlayerHelper.areCharacterRanksBypassed(player)) {
                // Rank 3. Unlike abilities 1 to 3, this trigger has no energy minimum.
                if (LegendsProperties.TWIRL.get(player) <= 0 && LegendsProperties.POWER_DIVE.get(player) <= 0 && LegendsProperties.HAND_CANNON.get(player) <= 0 && LegendsProperties.STRIKER_MISSILE.get(player) <= 0 && LegendsProperties.ARSENAL_BARRAGE.get(player) <= 0) {
                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability4CooldownTag);
                    final int ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(ability4Tag);
                    final int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
                    if (ability4Cooldown >= ability4CooldownMaxTime) {
                        player.func_82169_q(2).func_77978_p().func_74768_a(ability4Tag, 0);
                        if (ability4 == ability4MaxTime) {
                            player.func_82169_q(2).func_77978_p().func_74768_a(ability4CooldownTag, 0);
                        }
                    }
                } else {
                    if (!player.field_70170_p.field_72995_K) {
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                    }
                }
            } else {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
            }
        }
    }

    @Override
    public void equipAbility(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingIronMan(player)) {
            // The thrusters are blocked by a longer list, which also includes the repulsor,
            // repulsor beam and unibeam properties.
            if (LegendsProperties.REPULSOR.get(player) <= 0 && LegendsProperties.REPULSOR_BEAM.get(player) <= 0 && LegendsProperties.UNIBEAM.get(player) <= 0 && LegendsProperties.TWIRL.get(player) <= 0 && LegendsProperties.POWER_DIVE.get(player) <= 0 && LegendsProperties.HAND_CANNON.get(player) <= 0 && LegendsProperties.STRIKER_MISSILE.get(player) <= 0 && LegendsProperties.ARSENAL_BARRAGE.get(player) <= 0) {
                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", equipAbilityCooldownTag);
                final int equipAbility = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityTag);
                final int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
                if (equipAbilityCooldown >= equipAbilityCooldownMaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityTag, 0);
                    if (equipAbility == equipAbilityMaxTime) {
                        player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityCooldownTag, 0);
                    }
                }
            } else {
                if (!player.field_70170_p.field_72995_K) {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                }
            }
        }
    }

    @Override
    public void utilityAbility(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingIronMan(player)) {
            // Rank 5. POWER_DIVE is absent from this list, so an active dive does not block the
            // trigger; whether a new dive starts still depends on the cooldown.
            if (PlayerHelper.getCharacterRank(player) >= 5 || PlayerHelper.areCharacterRanksBypassed(player)) {
                if (LegendsProperties.REPULSOR.get(player) <= 0 && LegendsProperties.REPULSOR_BEAM.get(player) <= 0 && LegendsProperties.UNIBEAM.get(player) <= 0 && LegendsProperties.TWIRL.get(player) <= 0 && LegendsProperties.HAND_CANNON.get(player) <= 0 && LegendsProperties.STRIKER_MISSILE.get(player) <= 0 && LegendsProperties.ARSENAL_BARRAGE.get(player) <= 0) {
                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", utilityAbilityCooldownTag);
                    final int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityTag);
                    final int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
                    if (utilityAbilityCooldown >= utilityAbilityCooldownMaxTime) {
                        player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityTag, 0);
                        if (utilityAbility == utilityAbilityMaxTime) {
                            player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 0);
                        }
                    }
                } else {
                    if (!player.field_70170_p.field_72995_K) {
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                    }
                }
            } else {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
            }
        }
    }

    @Override
    public void specialAbility(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingIronMan(player)) {
            if (PlayerHelper.getCharacterRank(player) >= 6 || PlayerHelper.areCharacterRanksBypassed(player)) {
                // Rank 6. This list drops HAND_CANNON, STRIKER_MISSILE and ARSENAL_BARRAGE and
                // adds MICRO_MUNITION_RING, so it differs from every other trigger's list.
                if (LegendsProperties.REPULSOR.get(player) <= 0 && LegendsProperties.REPULSOR_BEAM.get(player) <= 0 && LegendsProperties.UNIBEAM.get(player) <= 0 && LegendsProperties.TWIRL.get(player) <= 0 && LegendsProperties.POWER_DIVE.get(player) <= 0 && LegendsProperties.MICRO_MUNITION_RING.get(player) <= 0) {
                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", specialAbilityCooldownTag);
                    final int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityTag);
                    final int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
                    if (specialAbilityCooldown >= specialAbilityCooldownMaxTime) {
                        player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityTag, 0);
                        if (specialAbility == specialAbilityMaxTime) {
                            player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityCooldownTag, 0);
                        }
                    }
                } else {
                    if (!player.field_70170_p.field_72995_K) {
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                    }
                }
            } else {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
            }
        }
    }

    @Override
    public Item getHelmet() {
        return ironManHelmet;
    }

    @Override
    public Item getChestplate() {
        return ironManChest;
    }

    @Override
    public Item getLeggings() {
        return ironManLegs;
    }

    @Override
    public Item getBoots() {
        return ironManBoots;
    }

    @Override
    public Item setHelmetItem(Item item) {
        // Stores the item in the shared static field and returns it; the other three setters do
        // the same for their pieces.
        ironManHelmet = item;
        return ironManHelmet;
    }

    @Override
    public Item setChestItem(Item item) {
        ironManChest = item;
        return ironManChest;
    }

    @Override
    public Item setLegsItem(Item item) {
        ironManLegs = item;
        return ironManLegs;
    }

    @Override
    public Item setBootsItem(Item item) {
        ironManBoots = item;
        return ironManBoots;
    }

    @Override
    public int getCost() {
        return 8500;
    }

    @Override
    public List<ItemStack> getMaterials(EntityPlayer player, String alt) {
        // Stark-legacy players do not need RegisterItems.redGem, and the other entries are the
        // same for everyone. A three-argument ItemStack takes a count and a damage value, so
        // goldTitaniumAlloy appears three times, with values 1, 2 and 3 and counts 24, 20 and 6.
        List<ItemStack> materials = Lists.newArrayList();
        if (!LegacyHelper.isStarkLegacy(player)) {
            materials.add(new ItemStack(RegisterItems.redGem, 1));
        }
        materials.add(new ItemStack(UnderArmor.ironManChest, 1));
        materials.add(new ItemStack(UnderArmor.ironManLegs, 1));
        materials.add(new ItemStack(UnderArmor.ironManBoots, 1));
        materials.add(new ItemStack(RegisterItemsSuperHeroes.arcReactor, 1));
        materials.add(new ItemStack(RegisterItemsSuperHeroes.goldTitaniumAlloy, 24, 1));
        materials.add(new ItemStack(RegisterItemsSuperHeroes.goldTitaniumAlloy, 20, 2));
        materials.add(new ItemStack(RegisterItemsSuperHeroes.goldTitaniumAlloy, 6, 3));
        materials.add(new ItemStack(RegisterItems.ironPlate, 25));
        materials.add(new ItemStack(Blocks.field_150397_co, 2, 0));
        materials.add(new ItemStack(RegisterItemsSuperHeroes.starkTech, 20));
        materials.add(new ItemStack(RegisterItems.silicon, 25));
        materials.add(new ItemStack(RegisterItems.rocket, 1));
        materials.add(new ItemStack(RegisterItems.bullet, 64));
        return materials;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public ArrayList generatePowersTag() {
        /** The powers list. **/
        ArrayList<String> powers = new ArrayList<>();
        // Get player info
        EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
        // The player is the client's own player, so the amplifiers and ability names shown depend
        // on whoever opens the text; the method is client-only.
        powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + this.getAlias());
        /** Line width used when wrapping descriptions. */
        final int wrapSize = 40;
        /// CHARACTER AND CLASS  ///////////////////////////////////////////
        powers.add(LegendsStringFormatter.formatStatusTitle("Class", this.getClassAbility(player).getDisplayName()));
        // Class and status ability descriptions are wrapped at wrapSize and added line by line.
        // The hand-written lines below are pre-broken to about the same width.
        LegendsStringFormatter.addStringToList(WordUtils.wrap(this.getClassAbility(player).getDescription(), wrapSize), powers);
        powers.add(LegendsChatFormat.bold + "Armor Class: " + LegendsChatFormat.reset + "Basic");
        powers.add(LegendsChatFormat.bold + "Type: " + LegendsChatFormat.reset + "All-Purpose");
        powers.add(LegendsChatFormat.bold + "Predecessor: " + LegendsChatFormat.reset + "Mark 4");
        powers.add(LegendsChatFormat.bold + "Successor: " + LegendsChatFormat.reset + "Mark 7");
        /// POWERS  ////////////////////////////////////////////////////////
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.health.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, player, StatusAbility.health, 20)));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.health.getDescription(), wrapSize), powers);
        // The amplifiers 13 and 4 match those applied in onArmorTick, and the listed Fortitude 4,
        // Fire Resistance 1 and Flight 3 mirror the calls there, so these texts must be edited
        // together.
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.strength.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, player, StatusAbility.strength, 13)));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.strength.getDescription(), wrapSize), powers);
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.jumpBoost.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, player, StatusAbility.jumpBoost, 4)));
        powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "4");
        powers.add("Gives slight knockback resistance, fall");
        powers.add("damage mitigation, and reduction to");
        powers.add("certain damage types.");
        powers.add(LegendsChatFormat.bold + "Fire Resistance: " + LegendsChatFormat.reset + "1");
        powers.add("Resistant to fire but not lava.");
        powers.add(LegendsChatFormat.bold + "Water Breathing");
        powers.add("Able to breathe underwater.");
        powers.add(LegendsChatFormat.bold + "Bulletproof");
        powers.add("Able to withstand bullets and basic");
        powers.add("arrows.");
        powers.add(LegendsChatFormat.bold + "Enhanced Vision");
        powers.add("Able to see more clearly in the dark.");
        powers.add(LegendsChatFormat.bold + "Flight: " + LegendsChatFormat.reset + "3");
        /// ABILITIES  /////////////////////////////////////////////////////
        powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility1(player));
        // The percentages in these descriptions match the minimum checks in suitAbility1 to
        // suitAbility3: 50, 100 and 250 out of 1000.
        powers.add("Shoot a repulsor blast at your opponent,");
        powers.add("knocking them back. Deals 10 damage.");
        powers.add("Damage decreases to 2 when at a distance.");
        powers.add("Requires at least 5% energy. Can be used");
        powers.add("to break glass and vegetation.");
        powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility2(player));
        powers.add("Shoot a repulsor beam out of both hands,");
        powers.add("dealing 12 damage in total (but spreads).");
        powers.add("Damage decreases to 4 when at a");
        powers.add("distance. Requires at least 10% energy.");
        powers.add("Can be used to break glass and");
        powers.add("vegetation.");
        powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility3(player));
        powers.add("Divert power to the central arc reactor");
        powers.add("unit, delivering a powerful blast capable");
        powers.add("of staggering opponents for 5 seconds.");
        powers.add("Deals 24 damage, sending opponents flying");
        powers.add("backwards. Requires at least 25% energy.");
        powers.add("Can be used to break glass and");
        powers.add("vegetation.");
        powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility4(player));
        powers.add("Deploy currently selected weapon.");
        powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility5(player));
        powers.add("Cycles through the armor's weapons.");
        powers.add("Alternatively, you can use the number pad");
        powers.add("to automatically select a specific weapon.");
        powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getEquipAbility(player));
        powers.add("Use repulsor thrusters to quickly evade");
        powers.add("attacks.");
        powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getUtilityAbility(player));
        powers.add("Rocket yourself in the air before diving");
        powers.add("into the ground, knocking all nearby");
        powers.add("opponents back. Deals 10 damage. If too");
        powers.add("far away from the ground, you won't");
        powers.add("perform the slam, but move can still be");
        powers.add("used to quickly dive bomb.");
        powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getSpecialAbility(player));
        powers.add("Activate the armor's major offensive");
        powers.add("weaponry, firing a barrage of repulsors");
        powers.add("and missiles. Deals 95 damage in total,");
        powers.add("staggering for 5 seconds on first blast.");
        powers.add(LegendsChatFormat.bold + "Armor: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getArmorAbility(player));
        powers.add("Can lift faceplate up.");
        /// NOTES  /////////////////////////////////////////////////////////
        powers.add("");
        powers.add(LegendsChatFormat.bold + "System Diagnostics:");
        powers.add("- Energy Efficiency: Medium");
        powers.add("- Flight Drainage: Medium");
        powers.add("- Repulsor Drain: 5-10%");
        powers.add("- Unibeam Drain: 25%");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Armor Weapons:");
        powers.add("- Shoulder-Guns (Deals 12 damage in total)");
        powers.add("- Missile (Explodes on impact, dealing 10");
        powers.add("damage)");
        powers.add("- Flares (Projectile immunity + blinds and");
        powers.add("burns for an additional 5 seconds)");
        powers.add("- Lasers (Deals 6 damage to all nearby");
        powers.add("targets)");
        powers.add("- Ring of Micro-Munition Missiles (Imbeds");
        powers.add("into surface before detonating, dealing 20");
        powers.add("damage)");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Changelog:");
        powers.add("The armor's energy systems were upgraded");
        powers.add("and are now badassium based, allowing for");
        powers.add("more power and less energy consumption.");
        powers.add("The electrical malfunctions have also");
        powers.add("been virtually eliminated as a result of");
        powers.add("the increased defenses, with reboot time");
        powers.add("cut in half. Flight speed has also been");
        powers.add("increased. A laser has been installed on");
        powers.add("each gauntlet as apart of the armor's");
        powers.add("extended weaponry. The armor has also");
        powers.add("been air sealed and contains a small");
        powers.add("oxygen tank, allowing for underwater");
        powers.add("usage for extended periods of time.");
        powers.add("However, it is still not equipped for the");
        powers.add("immense pressures of the deep waters.");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Immunities:");
        powers.add("- Bleeding");
        powers.add("- Poison");
        powers.add("- Fear Toxin");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Weaknesses:");
        powers.add("- EMP");
        powers.add("- Deep Underwater Pressures");
        powers.add("- Altitudes higher than 350");
        return powers;
    }

    @Override
    public String getAbility1(EntityPlayer player) {
        // These names are shown in both generatePowersTag and generateProgressionList.
        return "Repulsor Blast";
    }

    @Override
    public String getAbility2(EntityPlayer player) {
        return "Repulsor Beam";
    }

    @Override
    public String getAbility3(EntityPlayer player) {
        return "Unibeam";
    }

    @Override
    public String getAbility4(EntityPlayer player) {
        return "Use Weapon";
    }

    @Override
    public String getAbility5(EntityPlayer player) {
        return "Select Weapon";
    }

    @Override
    public String getEquipAbility(EntityPlayer player) {
        return "Thrusters";
    }

    @Override
    public String getUtilityAbility(EntityPlayer player) {
        return "Power Dive";
    }

    @Override
    public String getSpecialAbility(EntityPlayer player) {
        return "Arsenal Barrage";
    }

    @Override
    public String getArmorAbility(EntityPlayer player) {
        return "Helmet";
    }

    @Override
    @SideOnly(Side.CLIENT)
    public List generateProgressionList() {
        // Each rank block lists what unlocks at that rank, matching the rank checks in the trigger
        // methods: ability 3 at rank 2, ability 4 at 3, utility at 5 and special at 6, with
        // nothing at 4.
        ArrayList<String> list = new ArrayList<>();

        list.add(LegendsChatFormat.bold + "Rank 1" + LegendsChatFormat.reset);
        list.add("- " + this.getAbility1(Minecraft.func_71410_x().field_71439_g));
        list.add("- " + this.getAbility2(Minecraft.func_71410_x().field_71439_g));
        list.add("- " + this.getEquipAbility(Minecraft.func_71410_x().field_71439_g));
        list.add("- " + this.getAbility5(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 2" + LegendsChatFormat.reset);
        // The cost is green when the player's skill points cover it and red otherwise. Once the
        // player already holds that rank, a reset code follows the colour and the number shows
        // plain. Example: a rank 3 player sees plain costs for ranks 2 and 3, and coloured ones
        // from rank 4 up.
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset
                + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 2 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2));
        list.add("- " + this.getAbility3(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 3" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset
                + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 3 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3));
        list.add("- " + this.getAbility4(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 4" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset
                + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 4 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4));
        list.add("- None");
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 5" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset
                + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 5 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5));
        list.add("- " + this.getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 6" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset
                + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 6 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6));
        list.add("- " + this.getSpecialAbility(Minecraft.func_71410_x().field_71439_g));

        return list;
    }
}
