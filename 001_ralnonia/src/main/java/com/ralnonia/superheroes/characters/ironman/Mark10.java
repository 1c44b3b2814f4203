/*
 * Defines a tier-5 Iron Man armor whose eight abilities are driven by timers stored in the NBT of
 * the chestplate stack returned by func_82169_q(2). Each activation method checks rank, other
 * running moves and energy, then zeroes that ability's tag and its cooldown. onArmorTick, for that
 * chest stack, raises cooldowns on the side where field_72995_K is false. It then fires each
 * ability whose tag is below its one-call window and writes every timer back. Client-side methods
 * draw cooldown bars, the selected gadget icon, an energy gauge and full-screen helmet overlays,
 * and build the description and rank-progression text. Rank and skill points come from shared Iron
 * Man properties or Mark10-only ones, chosen by LegacyHelper.isStarkLegacy.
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
 * Adds weapon-wheel layout (IWeaponWheel) and a heat-vision colour (IHeatVision) to the IronMan
 * suit contract. Every per-player value lives either in LegendsProperties or in the chest stack's
 * NBT, never in instance fields, so one Mark10 instance can serve all players.
 */
public class Mark10 extends IronMan implements IJarvis, IWeaponWheel, IHeatVision {
    /**
     * The four armor items are static, so all Mark10 instances share one set. The setXItem methods
     * near the end of the class fill them, and the getters and getArmorIconName callers rely on
     * them being set first.
     */
    public static Item ironManHelmet;
    public static Item ironManChest;
    public static Item ironManLegs;
    public static Item ironManBoots;

    /**
     * Each ability has a pair of limits, both counted in onArmorTick calls on the chest stack.
     * MaxTime is the length of the firing window, so with 1 the ability acts on exactly one call.
     * CooldownMaxTime is how far the cooldown counter must climb before the ability can be
     * triggered again. These values are also divisors in renderAbilityStatus, so they must stay
     * above zero. Example: ability 1 triggered at cooldown 50 drops to 0 and can fire again after
     * 50 more server-side calls.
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
    private int specialAbilityCooldownMaxTime = 1000;

    /**
     * Starting Energy written by setTags. The activation thresholds of 50, 100 and 250 are 5%, 10%
     * and 25% of it, which is what the chat messages and the percentage text (Energy / 10) show.
     */
    private int energyMax = 1000;
    private int rechargeMax = 1000;

    @Override
    public int getIndex() {
        return 10;
    }

    @Override
    public int getTier(EntityPlayer player, String alt) {
        return 5;
    }

    @Override
    public double getDefense() {
        return SuitDefenseTypes.high;
    }

    @Override
    public SuitInfo getSuitInfo() {
        return new SuitInfo(LegendsDurability.highDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
    }

    /**
     * Players flagged by LegacyHelper.isStarkLegacy share one Iron Man rank across suits. Everyone
     * else has a rank kept for this mark alone.
     */
    @Override
    public int getRank(EntityPlayer player) {
        if (LegacyHelper.isStarkLegacy(player)) {
            return LegendsProperties.RANK_IRONMAN.get(player);
        } else {
            return LegendsProperties.RANK_IRONMAN_MARK10.get(player);
        }
    }

    @Override
    public LegendsProperties getSkillPoints(EntityPlayer player) {
        if (LegacyHelper.isStarkLegacy(player)) {
            return LegendsProperties.SKILLPTS_IRONMAN;
        } else {
            return LegendsProperties.SKILLPTS_IRONMAN_MARK10;
        }
    }

    @Override
    public void rankUp(EntityPlayer player) {
        if (this.getRank(player) + 1 <= 6) {
            if (LegacyHelper.isStarkLegacy(player)) {
                if ((Integer) this.getSkillPoints(player).get(player) >= PlayerHelper.getCharacterRankUpCost(player, (this.getRank(player) + 1))) {
                    LegendsProperties.SKILLPTS_IRONMAN.incr(player, -PlayerHelper.getCharacterRankUpCost(player, (this.getRank(player) + 1)));
                }

                LegendsProperties.RANK_IRONMAN.set(player, this.getRank(player) + 1);
            } else {
                if ((Integer) this.getSkillPoints(player).get(player) >= PlayerHelper.getCharacterRankUpCost(player, (this.getRank(player) + 1))) {
                    LegendsProperties.SKILLPTS_IRONMAN_MARK10.incr(player, -PlayerHelper.getCharacterRankUpCost(player, (this.getRank(player) + 1)));
                }

                LegendsProperties.RANK_IRONMAN_MARK10.set(player, this.getRank(player) + 1);
            }
        }
    }

    @Override
    public ClassAbility getClassAbility(EntityPlayer player) {
        return ClassAbility.healer;
    }

    @Override
    public Color getHeatVisionColor(EntityLivingBase player) {
        return Color.RED;
    }

    @Override
    public ResourceLocation getWheelTexture(EntityPlayer player) {
        return new ResourceLocation("sum", "textures/gui/ironman/gadgetsicon.png");
    }

    @Override
    public int wheelSize(EntityPlayer player) {
        return 4;
    }

    @Override
    public int gadget1TextureX(EntityPlayer player) {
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
        return 74;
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
        return 0;
    }

    @Override
    public void openWeaponWheel(EntityPlayer player, int key) {
        if (player.func_82169_q(2) != null) {
            if (key == 1 && PlayerHelper.getCurrentWeaponWheelIndex(player) != 1) {
                PlayerHelper.setWeaponWheelGadget(player, 1);
            } else if (key == 2 && PlayerHelper.getCurrentWeaponWheelIndex(player) != 2) {
                PlayerHelper.setWeaponWheelGadget(player, 2);
            } else if (key == 3 && PlayerHelper.getCurrentWeaponWheelIndex(player) != 3) {
                PlayerHelper.setWeaponWheelGadget(player, 3);
            } else if (key == 4 && PlayerHelper.getCurrentWeaponWheelIndex(player) != 4) {
                PlayerHelper.setWeaponWheelGadget(player, 4);
            }
        }
    }

    @Override
    public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity) {
        int layer = onArmorType != ArmorType.LEGGINGS ? 1 : 2;
        int damageAmount = stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4 ? 2
                : stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0;
        String defaultTexture = "sum:textures/models/armors/ironman/mark" + getIndex() + "/mark" + getIndex() + "_" + layer + "_" + damageAmount
                + ".png";
        String defaultTextureFix = "sum:textures/models/armors/ironman/mark" + getIndex() + "/mark" + getIndex() + "_" + layer + "_fix.png";

        if (entity instanceof EntityPlayer) {
            return defaultTexture;
        } else if (entity instanceof EntityStand) {
            if (onArmorType == ArmorType.BOOTS) {
                return defaultTextureFix;
            }
            return defaultTexture;
        } else {
            return null;
        }
    }

    @Override
    public int getModelID(EntityLivingBase entity) {
        return 129;
    }

    @Override
    public Vec3 getRepulsorColor(EntityPlayer player) {
        return LegendsRenderHelper.getColorFromHex("FFA500");
    }

    @Override
    public void setTags(ItemStack itemstack, EntityPlayer player, World world) {
        if (!itemstack.func_77942_o() || !itemstack.func_77978_p().func_74764_b(ability1Tag)) {
            super.setTags(itemstack, player, world);
            // super.setTags may already have attached a compound, so an existing one is reused
            // instead of being replaced with a new one.
            NBTTagCompound tag = itemstack.func_77942_o() ? itemstack.func_77978_p() : new NBTTagCompound();
            itemstack.func_77982_d(tag);
            // Ability tags start at MaxTime so nothing fires on the first tick, and cooldowns
            // start at their max so every ability is ready at once.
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
            // A fresh suit starts unpowered, with full Energy (energyMax), no Recharge, and
            // overcharge allowed.
            itemstack.func_77978_p().func_74768_a("Powered", 0);
            itemstack.func_77978_p().func_74768_a("Energy", energyMax);
            itemstack.func_77978_p().func_74768_a("Recharge", 0);
            itemstack.func_77978_p().func_74757_a("canOvercharge", true);
        }
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY) {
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
        if (SuitCheckerHelper.isWearingIronMan(player) && player.func_82169_q(2).func_77942_o()) {
            int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
            int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
            int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
            int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
            int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
            int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
            int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
            int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);

            // Cooldown progress is scaled to 0..5 (0..8 for the special) and then to a bar length
            // of value / 100 * 90, truncating at each step. Example: ability 1 at 25 of 50 gives
            // (int)(0.5 * 5) = 2, then (int)(2 * 0.9) = 1 pixel; a full cooldown gives 5, then 4
            // pixels. A full special gives 8, then (int)7.2 = 7.
            int ability1 = (int) (((float) ability1Cooldown / ability1CooldownMaxTime) * 5);
            int ability2 = (int) (((float) ability2Cooldown / ability2CooldownMaxTime) * 5);
            int ability3 = (int) (((float) ability3Cooldown / ability3CooldownMaxTime) * 5);
            int ability4 = (int) (((float) ability4Cooldown / ability4CooldownMaxTime) * 5);
            int ability5 = (int) (((float) ability5Cooldown / ability5CooldownMaxTime) * 5);
            int equipAbility = (int) (((float) equipAbilityCooldown / equipAbilityCooldownMaxTime) * 5);
            int utilityAbility = (int) (((float) utilityAbilityCooldown / utilityAbilityCooldownMaxTime) * 5);
            int specialAbility = (int) (((float) specialAbilityCooldown / specialAbilityCooldownMaxTime) * 8);


            length1 = (int) ((ability1 / 100.0f) * 90);
            length2 = (int) ((ability2 / 100.0f) * 90);
            length3 = (int) ((ability3 / 100.0f) * 90);
            length4 = (int) ((ability4 / 100.0f) * 90);
            length5 = (int) ((ability5 / 100.0f) * 90);
            length6 = (int) ((equipAbility / 100.0f) * 90);
            length7 = (int) ((utilityAbility / 100.0f) * 90);
            length8 = (int) ((specialAbility / 100.0f) * 90);

            GL11.glPushMatrix();
            gui.minecraft.func_110434_K().func_110577_a(statusTexture);
            // The seven regular bars are stacked 8 pixels apart, with bases from posY-54 down to
            // posY-6. Each one grows upward, because its top is its base minus its length.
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
            // length8 reaches 7 only when the special scales to 8, which happens only at its full
            // cooldown; 7 gives (int)6.3 = 6. So the bar is green exactly when the special ability
            // is ready, and red while it recharges.
            if (length8 == 7) {
                gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.green, 6, 3, length8);
            } else {
                gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.red, 6, 3, length8);
            }
            GL11.glPopMatrix();

            // The gadget icon and energy gauge appear only at helmet stage 0. The icon for the
            // selected wheel slot uses the same texture coordinates as the gadgetNTexture methods,
            // and indexes outside 1 to 4 draw no icon.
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
                    gui.func_73729_b(posX - 18, posY - 18, 74, 0, 18, 14);
                }

                // The gauge also needs field_74320_O to be 0 and an Energy key on the chest stack.
                // That key is present once setTags has run.
                if (PlayerHelper.getHelmetStage(player) == 0 && gui.minecraft.field_71474_y.field_74320_O == 0 && SuitCheckerHelper.isWearingIronMan(player) && player.func_82169_q(2).func_77942_o() && player.func_82169_q(2).func_77978_p().func_74764_b("Energy")) {
                    // Energy is read as a double and scaled twice: 1000 gives 90, then a gauge 81
                    // pixels tall; 500 gives 45, then 40. While IRONMAN_OVERCHARGE is positive,
                    // the gauge is drawn full no matter how much energy is stored. The percentage
                    // text still shows stored Energy / 10, so 730 reads "73%".
                    int energy = (int) ((LegendsProperties.IRONMAN_OVERCHARGE.get(player) > 0 ? 1000 : player.func_82169_q(2).func_77978_p().func_74769_h("Energy")) / 1000.0 * 90);
                    int energyBar = (int) ((energy / 100.0f) * 90);
                    // Text anchor: posX divided by 13, and half of posY minus
                    // GuiIngameForge.left_height. The label is drawn 2 pixels right of and 11
                    // pixels above that point, in cyan.
                    int left = (posX / 13);
                    int top = (posY - GuiIngameForge.left_height) / 2;

                    gui.func_73731_b(gui.minecraft.field_71466_p, String.valueOf((int) (player.func_82169_q(2).func_77978_p().func_74769_h("Energy") / 10)) + "%", left + 2,
                            top - 11, Color.CYAN.getRGB());

                    GL11.glPushMatrix();
                    gui.minecraft.func_110434_K().func_110577_a(IronMan.energyBar);
                    // The frame is 8 by 85 pixels and its top sits 83 pixels above posY/2 + 40.
                    // The fill is 4 wide and 2 pixels in from the frame's left edge. It is
                    // bottom-anchored at posY/2 + 40 and rises by energyBar, so a full gauge of 81
                    // stays inside the frame.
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

    @SideOnly(Side.CLIENT)
    @Override
    public void renderHelmetOverlay(ItemStack itemstack, EntityPlayer player, ScaledResolution resolution, float partialTicks, boolean hasScreen, int mouseX, int mouseY) {
        if (player.func_82169_q(3) != null) {
            Minecraft.func_71410_x();
            int width = resolution.func_78326_a();
            int height = resolution.func_78328_b();

            if (PlayerHelper.getHelmetStage(player) == 0) {
                // Draws a screen-sized textured quad at z -90. Depth test and depth writes are off
                // so it covers the scene. With alpha blending, the texture's alpha sets how much
                // shows through.
                GL11.glPushMatrix();
                GL11.glEnable(GL11.GL_BLEND);
                GL11.glClearDepth(1);
                GL11.glDisable(GL11.GL_DEPTH_TEST);
                GL11.glDisable(GL11.GL_ALPHA_TEST);
                GL11.glDepthMask(false);
                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                GL11.glColor4f(1f, 1f, 1f, 1f);
                Minecraft.func_71410_x().field_71446_o.func_110577_a(defaultHud);
                Tessellator tessellator = Tessellator.field_78398_a;
                tessellator.func_78382_b();
                tessellator.func_78374_a(0, height, -90, 0, 1);
                tessellator.func_78374_a(width, height, -90, 1, 1);
                tessellator.func_78374_a(width, 0, -90, 1, 0);
                tessellator.func_78374_a(0, 0, -90, 0, 0);
                tessellator.func_78381_a();
                // Depth writes, depth test, alpha test and colour are restored, and blending is
                // turned off, so later rendering in the frame is drawn with depth again. Each
                // warning overlay below repeats this same set-up and restore around its quad.
                GL11.glDepthMask(true);
                GL11.glEnable(GL11.GL_DEPTH_TEST);
                GL11.glEnable(GL11.GL_ALPHA_TEST);
                GL11.glColor4f(1f, 1f, 1f, 1f);
                GL11.glDisable(GL11.GL_BLEND);
                GL11.glPopMatrix();

                // Drawn after the base HUD quad so its information sits on top of it.
                IronMan.renderHUDInfo(itemstack, player, resolution, partialTicks, hasScreen, mouseX, mouseY);

                // Only one warning overlay is drawn. A func_110143_aJ value below 4.0 takes
                // priority, so a player in deep water who also meets that condition sees only
                // vitalsHud. The Energy-key check keeps the warnings off until setTags has
                // prepared the chest stack.
                if (SuitCheckerHelper.isWearingIronMan(player) && player.func_82169_q(2).func_77942_o() && player.func_82169_q(2).func_77978_p().func_74764_b("Energy")) {
                    if (player.func_110143_aJ() < 4.0f) {
                        GL11.glPushMatrix();
                        GL11.glEnable(GL11.GL_BLEND);
                        GL11.glClearDepth(1);
                        GL11.glDisable(GL11.GL_DEPTH_TEST);
                        GL11.glDisable(GL11.GL_ALPHA_TEST);
                        GL11.glDepthMask(false);
                        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                        GL11.glColor4f(1f, 1f, 1f, 1f);
                        Minecraft.func_71410_x().field_71446_o.func_110577_a(vitalsHud);
                        tessellator.func_78382_b();
                        tessellator.func_78374_a(0, height, -90, 0, 1);
                        tessellator.func_78374_a(width, height, -90, 1, 1);
                        tessellator.func_78374_a(width, 0, -90, 1, 0);
                        tessellator.func_78374_a(0, 0, -90, 0, 0);
                        tessellator.func_78381_a();
                        GL11.glDepthMask(true);
                        GL11.glEnable(GL11.GL_DEPTH_TEST);
                        GL11.glEnable(GL11.GL_ALPHA_TEST);
                        GL11.glColor4f(1f, 1f, 1f, 1f);
                        GL11.glDisable(GL11.GL_BLEND);
                        GL11.glPopMatrix();
                    } else if (isInUnsuitableEnvironment(player)) {
                        GL11.glPushMatrix();
                        GL11.glEnable(GL11.GL_BLEND);
                        GL11.glClearDepth(1);
                        GL11.glDisable(GL11.GL_DEPTH_TEST);
                        GL11.glDisable(GL11.GL_ALPHA_TEST);
                        GL11.glDepthMask(false);
                        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                        GL11.glColor4f(1f, 1f, 1f, 1f);
                        Minecraft.func_71410_x().field_71446_o.func_110577_a(errorEnvironmentHud);
                        tessellator.func_78382_b();
                        tessellator.func_78374_a(0, height, -90, 0, 1);
                        tessellator.func_78374_a(width, height, -90, 1, 1);
                        tessellator.func_78374_a(width, 0, -90, 1, 0);
                        tessellator.func_78374_a(0, 0, -90, 0, 0);
                        tessellator.func_78381_a();
                        GL11.glDepthMask(true);
                        GL11.glEnable(GL11.GL_DEPTH_TEST);
                        GL11.glEnable(GL11.GL_ALPHA_TEST);
                        GL11.glColor4f(1f, 1f, 1f, 1f);
                        GL11.glDisable(GL11.GL_BLEND);
                        GL11.glPopMatrix();
                    }
                }
            }
        }
    }

    @Override
    public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int index, ItemStack itemStack) {
        super.onArmorTick(onArmorType, player, world, logical, index, itemStack);
        if (SuitCheckerHelper.isWearingIronMan(player) && LegendsHelper.canUseArmor(player)) {
            // Makes sure the NBT exists before the reads below, so on a fresh stack they find the
            // values setTags wrote.
            setTags(itemStack, player, world);

            // Timers are handled only for the stack that func_82169_q(2) returns, compared by
            // reference. Calls for the other pieces skip this block, so one call advances each
            // cooldown once.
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

                // Cooldowns rise only where field_72995_K is false. Each one climbs by one per
                // call up to its max and then holds, so it never goes above max. On the other side
                // the cooldown locals are written back exactly as they were read.
                if (!world.field_72995_K) {
                    if (ability1Cooldown < ability1CooldownMaxTime) {
                        ability1Cooldown += 1;
                    }

                    if (ability2Cooldown < ability2CooldownMaxTime) {
                        ability2Cooldown += 1;
                    }

                    if (ability3Cooldown < ability3CooldownMaxTime) {
                        ability3Cooldown += 1;
                    }

                    if (ability4Cooldown < ability4CooldownMaxTime) {
                        ability4Cooldown += 1;
                    }

                    if (ability5Cooldown < ability5CooldownMaxTime) {
                        ability5Cooldown += 1;
                    }

                    if (equipAbilityCooldown < equipAbilityCooldownMaxTime) {
                        equipAbilityCooldown += 1;
                    }

                    if (utilityAbilityCooldown < utilityAbilityCooldownMaxTime) {
                        utilityAbilityCooldown += 1;
                    }

                    if (specialAbilityCooldown < specialAbilityCooldownMaxTime) {
                        specialAbilityCooldown += 1;
                    }

                    // While Stat.abilityCooldown is active, every cooldown is forced back to 0 on
                    // each call. None can reach its max, so no activation method in this class can
                    // trigger an ability until the stat ends.
                    if (StatHelper.isAbilityActive(player, Stat.abilityCooldown)) {
                        ability1Cooldown = 0;
                        ability2Cooldown = 0;
                        ability3Cooldown = 0;
                        ability4Cooldown = 0;
                        ability5Cooldown = 0;
                        equipAbilityCooldown = 0;
                        utilityAbilityCooldown = 0;
                        specialAbilityCooldown = 0;
                    }

                    // Energy drain, recharge and overcharge are delegated to
                    // IronMan.energyManagement. It receives the current powered, environment and
                    // overcharge states, and is called only from this server-side block.
                    energyManagement(player, itemStack, 2, 10, isPowered(player), isInUnsuitableEnvironment(player), overcharged(player));
                }

                // A triggered ability has its tag set to 0 by its activation method. Here it runs
                // once and the tag steps back to MaxTime, which closes the window. Energy is
                // checked again at fire time, through getEnergy. If it fell below 50 between
                // trigger and tick, the blast is skipped, but the window is still closed and the
                // cooldown already reset is not restored.
                if (ability1 < ability1MaxTime) {
                    LegendsHelper.getTarget(player, 50);

                    if (PlayerHelper.hasCurrentAbility(player) && getEnergy(player, itemStack) >= 50) {
                        PowersHandler.repulsor(player, 2);
                    }

                    ability1 += 1;
                }

                if (ability2 < ability2MaxTime) {
                    LegendsHelper.getTarget(player, 50);

                    if (PlayerHelper.hasCurrentAbility(player) && getEnergy(player, itemStack) >= 100) {
                        PowersHandler.repulsorBeam(player, 2);
                    }

                    ability2 += 1;
                }

                // The unibeam needs 250 energy at fire time, matching the 25% check in
                // suitAbility3.
                if (ability3 < ability3MaxTime) {
                    LegendsHelper.getTarget(player, 50);

                    if (PlayerHelper.hasCurrentAbility(player) && getEnergy(player, itemStack) >= 250) {
                        PowersHandler.unibeam(player, 5);
                    }

                    ability3 += 1;
                }

                if (ability4 < ability4MaxTime) {
                    // No energy check: the arsenal fires whichever gadget openWeaponWheel last
                    // selected, plus a flag from isWearingShiny.
                    if (PlayerHelper.hasCurrentAbility(player)) {
                        PowersHandler.ironManArsenal(player, PlayerHelper.getCurrentWeaponWheelIndex(player), LegendsHelper.isWearingShiny(player));
                    }

                    ability4 += 1;
                }

                // Ability 5 has no action in this tick; its tag only steps back to MaxTime.
                if (ability5 < ability5MaxTime) {
                    ability5 += 1;
                }

                if (equipAbility < equipAbilityMaxTime) {
                    // Starts a timed dodge with value 10. The sound is played only when
                    // player.field_70170_p.field_72995_K is false, while the dodge start runs
                    // wherever this tick runs.
                    if (PlayerHelper.hasCurrentAbility(player)) {
                        TimedAbility.dodge.start(player, 10);

                        if (!player.field_70170_p.field_72995_K) {
                            player.field_70170_p.func_72956_a(player, "sum:ironman_dodge", 0.5f, 1.0f);
                        }
                    }

                    equipAbility += 1;
                }

                if (utilityAbility < utilityAbilityMaxTime) {
                    // Power dive with strength 3. Its activation method refuses to start while
                    // other moves run, but does not check POWER_DIVE itself.
                    if (PlayerHelper.hasCurrentAbility(player)) {
                        PowersHandler.powerDive(player, 3);
                    }

                    utilityAbility += 1;
                }

                if (specialAbility < specialAbilityMaxTime) {
                    // Micro projectiles with value 5; no energy requirement is checked here or in
                    // specialAbility.
                    if (PlayerHelper.hasCurrentAbility(player)) {
                        PowersHandler.microProjectiles(player, 5);
                    }

                    specialAbility += 1;
                }

                // All sixteen values are written back together, on both sides. On the side where
                // field_72995_K is true, only the ability tags can differ from what was read. Any
                // change another method makes to these keys between the reads above and this write
                // is overwritten.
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

            // Passive effects run on every call that passes the outer check, whichever piece the
            // call is for. The numbers (strength 14, jump boost 4, fortitude 5, fire resistance 1,
            // flight 5) are repeated as text in generatePowersTag, so change both together.
            StatusAbility.strength.run(player, 14);
            StatusAbility.jumpBoost.run(player, 4);

            LegendsAbilities.fortitude(player, 5);
            LegendsAbilities.fireResistance(player, 1);
            IronMan.flight1(player, 5, isPowered(player), player.func_82169_q(2));

            LegendsAbilities.bulletProof(player);

            // Enhanced vision follows the same helmet-stage-0 condition that enables the HUD
            // overlay.
            if (PlayerHelper.getHelmetStage(player) == 0) {
                LegendsAbilities.enhancedVision(player);
            }

            LegendsImmunities.bleeding(player);
            LegendsImmunities.poison(player);
            LegendsImmunities.fearToxin(player);

            LegendsWeaknesses.emp(player);
            // EMP status, deep water or altitude above the cap makes a powered suit malfunction
            // with value 2 on each call while the condition holds.
            if (IronMan.isPowered(player) && getWeaknesses(player)) {
                IronMan.malfunction(player, 2);
            }
        }
    }

    @Override
    public boolean getWeaknesses(EntityPlayer player) {
        return player.func_70644_a(LegendsEffects.emp) || isInUnsuitableEnvironment(player);
    }

    /**
     * True in deep water, or when LegendsMathHelper.altitudeCap reports the player past 500. The
     * result feeds the malfunction check, energyManagement and the warning overlay, so changing it
     * affects all three.
     */
    private boolean isInUnsuitableEnvironment(EntityPlayer player) {
        return LegendsMathHelper.isInDeepWater(player) || LegendsMathHelper.altitudeCap(player, 500);
    }

    @Override
    public void suitAbility1(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingIronMan(player)) {
            if (LegendsProperties.TWIRL.get(player) <= 0 && LegendsProperties.POWER_DIVE.get(player) <= 0 && LegendsProperties.HAND_CANNON.get(player) <= 0
                    && LegendsProperties.STRIKER_MISSILE.get(player) <= 0 && LegendsProperties.ARSENAL_BARRAGE.get(player) <= 0) {
                if (player.func_82169_q(2).func_77978_p().func_74762_e("Energy") >= 50) {
                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);

                    int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
                    int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);

                    if (ability1Cooldown >= ability1CooldownMaxTime) {
                        player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);
                        if (ability1 == ability1MaxTime) {
                            player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
                        }
                    }
                } else {
                    // Refusal messages are sent only when player.field_70170_p.field_72995_K is
                    // false.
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
            if (LegendsProperties.TWIRL.get(player) <= 0 && LegendsProperties.POWER_DIVE.get(player) <= 0 && LegendsProperties.HAND_CANNON.get(player) <= 0
                    && LegendsProperties.STRIKER_MISSILE.get(player) <= 0 && LegendsProperties.ARSENAL_BARRAGE.get(player) <= 0) {
                if (player.func_82169_q(2).func_77978_p().func_74762_e("Energy") >= 100) {
                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability2CooldownTag);

                    int ability2 = player.func_82169_q(2).func_77978_p().func_74762_e(ability2Tag);
                    int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);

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
            if (PlayerHelper.getCharacterRank(player) < 2 && !PlayerHelper.areCharacterRanksBypassed(player)) {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
            } else {
                if (LegendsProperties.TWIRL.get(player) <= 0 && LegendsProperties.POWER_DIVE.get(player) <= 0 && LegendsProperties.HAND_CANNON.get(player) <= 0
                        && LegendsProperties.STRIKER_MISSILE.get(player) <= 0 && LegendsProperties.ARSENAL_BARRAGE.get(player) <= 0) {
                    if (player.func_82169_q(2).func_77978_p().func_74762_e("Energy") >= 250) {
                        player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability3CooldownTag);

                        int ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(ability3Tag);
                        int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);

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
            }
        }
    }

    @Override
    public void suitAbility4(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingIronMan(player)) {
            if (PlayerHelper.getCharacterRank(player) < 3 && !PlayerHelper.areCharacterRanksBypassed(player)) {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
            } else {
                if (LegendsProperties.TWIRL.get(player) <= 0 && LegendsProperties.POWER_DIVE.get(player) <= 0 && LegendsProperties.HAND_CANNON.get(player) <= 0
                        && LegendsProperties.STRIKER_MISSILE.get(player) <= 0 && LegendsProperties.ARSENAL_BARRAGE.get(player) <= 0) {
                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability4CooldownTag);

                    int ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(ability4Tag);
                    int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);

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
            }
        }
    }

    @Override
    public void equipAbility(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingIronMan(player)) {
            if (LegendsProperties.REPULSOR.get(player) <= 0 && LegendsProperties.REPULSOR_BEAM.get(player) <= 0 && LegendsProperties.UNIBEAM.get(player) <= 0
                    && LegendsProperties.TWIRL.get(player) <= 0 && LegendsProperties.POWER_DIVE.get(player) <= 0 && LegendsProperties.HAND_CANNON.get(player) <= 0
                    && LegendsProperties.STRIKER_MISSILE.get(player) <= 0 && LegendsProperties.ARSENAL_BARRAGE.get(player) <= 0) {
                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", equipAbilityCooldownTag);

                int equipAbility = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityTag);
                int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);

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
            if (PlayerHelper.getCharacterRank(player) < 5 && !PlayerHelper.areCharacterRanksBypassed(player)) {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
            } else {
                if (LegendsProperties.REPULSOR.get(player) <= 0 && LegendsProperties.REPULSOR_BEAM.get(player) <= 0 && LegendsProperties.UNIBEAM.get(player) <= 0
                        && LegendsProperties.TWIRL.get(player) <= 0 && LegendsProperties.HAND_CANNON.get(player) <= 0
                        && LegendsProperties.STRIKER_MISSILE.get(player) <= 0 && LegendsProperties.ARSENAL_BARRAGE.get(player) <= 0) {
                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", utilityAbilityCooldownTag);

                    int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityTag);
                    int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);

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
            }
        }
    }

    @Override
    public void specialAbility(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingIronMan(player)) {
            if (PlayerHelper.getCharacterRank(player) < 6 && !PlayerHelper.areCharacterRanksBypassed(player)) {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
            } else {
                if (LegendsProperties.REPULSOR.get(player) <= 0 && LegendsProperties.REPULSOR_BEAM.get(player) <= 0 && LegendsProperties.UNIBEAM.get(player) <= 0
                        && LegendsProperties.TWIRL.get(player) <= 0 && LegendsProperties.POWER_DIVE.get(player) <= 0) {
                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", specialAbilityCooldownTag);

                    int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityTag);
                    int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);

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
        return 8650;
    }

    @Override
    public List<ItemStack> getMaterials(EntityPlayer player, String alt) {
        List<ItemStack> materials = Lists.newArrayList();
        if (!LegacyHelper.isStarkLegacy(player)) {
            materials.add(new ItemStack(RegisterItems.redGem, 1));
        }
        materials.add(new ItemStack(UnderArmor.ironManChest, 1));
        materials.add(new ItemStack(UnderArmor.ironManLegs, 1));
        materials.add(new ItemStack(UnderArmor.ironManBoots, 1));
        materials.add(new ItemStack(RegisterItemsSuperHeroes.arcReactor, 1));
        materials.add(new ItemStack(RegisterItemsSuperHeroes.goldTitaniumAlloy, 25, 1));
        materials.add(new ItemStack(RegisterItemsSuperHeroes.goldTitaniumAlloy, 30, 2));
        materials.add(new ItemStack(RegisterItems.ironPlate, 25));
        materials.add(new ItemStack(Blocks.field_150397_co, 2, 0));
        materials.add(new ItemStack(RegisterItemsSuperHeroes.starkTech, 24));
        materials.add(new ItemStack(RegisterItems.silicon, 25));
        materials.add(new ItemStack(RegisterItems.titaniumIngot, 8));
        materials.add(new ItemStack(RegisterItems.rocket, 2));
        materials.add(new ItemStack(RegisterItems.bullet, 64));
        return materials;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public ArrayList generatePowersTag() {
        ArrayList<String> powers = new ArrayList<String>();

        powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + getAlias());
        powers.add(LegendsStringFormatter.formatStatusTitle("Class", getClassAbility(Minecraft.func_71410_x().field_71439_g).getDisplayName()));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(getClassAbility(Minecraft.func_71410_x().field_71439_g).getDescription(), 40), powers);
        powers.add(LegendsChatFormat.bold + "Armor Class: " + LegendsChatFormat.reset + "Advanced");
        powers.add(LegendsChatFormat.bold + "Type: " + LegendsChatFormat.reset + "None");
        powers.add(LegendsChatFormat.bold + "Predecessor: " + LegendsChatFormat.reset + "None (Base)");
        powers.add(LegendsChatFormat.bold + "Successor: " + LegendsChatFormat.reset + "Mark 13");
        // The amplifier arguments (health 20, strength 14, jump boost 4) are display inputs only.
        // The 14 and 4 mirror the values passed to StatusAbility runs in onArmorTick.
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.health.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.health, 20)));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.health.getDescription(), 40), powers);
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.strength.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.strength, 14)));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.strength.getDescription(), 40), powers);
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.jumpBoost.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.jumpBoost, 4)));
        powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "5");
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
        // Ability names come from the getAbilityN methods, so renaming an ability there updates
        // this list and the progression list together. The energy percentages in the text match
        // the 50, 100 and 250 thresholds.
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
        powers.add("Rocket yourself in the air before diving");
        powers.add("into the ground, knocking all nearby");
        powers.add("opponents back. Deals 10 damage. If too");
        powers.add("far away from the ground, you won't");
        powers.add("perform the slam, but move can still be");
        powers.add("used to quickly dive bomb.");
        powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
        powers.add("Active the stored explosive micro");
        powers.add("projectiles, locking on to nearby enemies.");
        powers.add("Deals 90 damage in total, staggering for 5");
        powers.add("seconds.");
        // The armor ability label is hard-coded here rather than taken from getArmorAbility,
        // although both say "Helmet".
        powers.add(LegendsChatFormat.bold + "Armor: " + LegendsChatFormat.reset + LegendsChatFormat.underline + "Helmet");
        powers.add("Can lift faceplate up.");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Armor Weapons:");
        powers.add("- Shoulder-Guns (Deals 12 damage in total)");
        powers.add("- Missiles (Explodes on impact, dealing 12");
        powers.add("damage)");
        powers.add("- Flares (Projectile immunity + blinds and");
        powers.add("burns for an additional 5 seconds)");
        powers.add("- Donning");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "System Diagnostics:");
        // The drain figures are text only; they restate the activation thresholds rather than
        // being read from energyManagement.
        powers.add("- Energy Efficiency: Medium");
        powers.add("- Flight Drainage: Medium");
        powers.add("- Repulsor Drain: 5-10%");
        powers.add("- Unibeam Drain: 25%");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Changelog:");
        powers.add("Mark 10 marks the first of its kind, the");
        powers.add("next generation of armors. It is able to");
        powers.add("reach higher altitudes than all previous");
        powers.add("armors and has a faster flight speed. Its");
        powers.add("strength and durability surpases all");
        powers.add("before as well. It does lack any form of");
        powers.add("laser weapon though.");
        powers.add("");
        // The listed immunities and weaknesses mirror the calls in onArmorTick (bleeding, poison,
        // fear toxin; EMP, deep water, altitude cap 500).
        powers.add(LegendsChatFormat.bold + "Immunities:");
        powers.add("- Bleeding");
        powers.add("- Poison");
        powers.add("- Fear Toxin");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Weaknesses:");
        powers.add("- EMP");
        powers.add("- Water");
        powers.add("- Altitudes higher than 500");

        return powers;
    }

    @Override
    public String getAbility1(EntityPlayer player) {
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
        return "Micro Projectiles";
    }

    @Override
    public String getArmorAbility(EntityPlayer player) {
        return "Helmet";
    }

    @SideOnly(Side.CLIENT)
    @Override
    public List generateProgressionList() {
        ArrayList<String> list = new ArrayList<String>();

        list.add(LegendsChatFormat.bold + "Rank 1" + LegendsChatFormat.reset);
        list.add("- " + getAbility1(Minecraft.func_71410_x().field_71439_g));
        list.add("- " + getAbility2(Minecraft.func_71410_x().field_71439_g));
        list.add("- " + getEquipAbility(Minecraft.func_71410_x().field_71439_g));
        list.add("- " + getAbility5(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 2" + LegendsChatFormat.reset);
        // The cost turns green when the local player's skill points cover it and red otherwise. A
        // reset code is then appended when the player already holds that rank, which cancels the
        // colour. Example: cost 40 with 50 points at rank 1 shows green; at rank 2 or above, the
        // reset follows and the number loses that colour.
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2) <= PlayerHelper
                .getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 2 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2));
        list.add("- " + getAbility3(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 3" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3) <= PlayerHelper
                .getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 3 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3));
        list.add("- " + getAbility4(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 4" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4) <= PlayerHelper
                .getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 4 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4));
        // No activation method in this class checks rank 4, so this rank unlocks nothing.
        list.add("- None");
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 5" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5) <= PlayerHelper
                .getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 5 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5));
        list.add("- " + getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 6" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6) <= PlayerHelper
                .getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 6 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6));
        // Rank 6 is the cap enforced by rankUp, so the special ability is the last entry.
        list.add("- " + getSpecialAbility(Minecraft.func_71410_x().field_71439_g));

        return list;
    }
}
