/*
 * Defines one armor suit: its stats, rank progression, crafting materials, tooltip text and
 * ability behaviour. All ability state lives in the tag of the stack returned by func_82169_q(2).
 * Each ability has a run counter and a cooldown counter there, and the suit also keeps an Energy
 * value. The key handlers (suitAbility1 to 5, equipAbility, utilityAbility, specialAbility) only
 * arm an ability by zeroing its run counter and restarting its cooldown. On its next processing
 * tick, onArmorTick advances the cooldowns, fires each armed ability once and writes the counters
 * back. The client render methods read the same counters to draw cooldown bars, the energy gauge
 * and HUD warning overlays, so setTags must have written the keys first, which onArmorTick
 * ensures.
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
import com.ralnonia.legends.management.interfaces.IToss;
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
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.client.GuiIngameForge;

import org.apache.commons.lang3.text.WordUtils;
import org.lwjgl.opengl.GL11;

/**
 * The tag-name fields (ability1Tag, ability1CooldownTag and the rest) and the HUD textures
 * (energyBar, defaultHud, vitalsHud and others) are inherited, as are the static helpers called
 * through IronMan. This class supplies only the Mark2 timings, rank gates, energy thresholds and
 * effects.
 */
public class Mark2
extends IronMan
implements IJarvis, IToss {
    /**
     * These four fields are static, so one set of item references is shared by every Mark2
     * instance. The setXItem methods fill them and the getters return them. getMaterials reads
     * UnderArmor's fields of the same names, not these.
     */
    public static Item ironManHelmet;
    public static Item ironManChest;
    public static Item ironManLegs;
    public static Item ironManBoots;
    /**
     * Each ability has a pair of limits. MaxTime is the value where the run counter rests when
     * idle. CooldownMaxTime is how many processed armor ticks must pass before the ability can be
     * armed again. With a run max of 1, an armed ability fires on exactly one tick. For example,
     * ability1's 50 means a press at cooldown 50 resets it to 0, and it is ready again after 50
     * more increments. renderAbilityStatus divides by the cooldown maxima to size its bars.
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
    private int ability5CooldownMaxTime = 200;
    private int equipAbilityMaxTime = 1;
    private int equipAbilityCooldownMaxTime = 50;
    private int utilityAbilityMaxTime = 1;
    private int utilityAbilityCooldownMaxTime = 400;
    private int specialAbilityMaxTime = 1;
    /**
     * The special ability has the longest wait, 1000 increments. Its status bar uses a scale
     * factor of 8 instead of 5, so it is drawn taller than the others.
     */
    private int specialAbilityCooldownMaxTime = 1000;

    public int getIndex() {
        return 2;
    }

    /**
     * Returns 3 whatever the player or data string; neither argument is read.
     */
    public int getTier(EntityPlayer player, String data) {
        return 3;
    }

    public double getDefense() {
        return SuitDefenseTypes.high;
    }

    @Override
    public SuitInfo getSuitInfo() {
        // A new SuitInfo is built on each call from the high-durability constant, the ratio
        // defense type and the no-enchant setting.
        return new SuitInfo(LegendsDurability.highDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
    }

    /**
     * Players for whom LegacyHelper.isStarkLegacy holds share the general RANK_IRONMAN property.
     * Everyone else has a separate rank in RANK_IRONMAN_MARK2. getSkillPoints and rankUp use the
     * same split, so all three must change together or ranks and points would come from different
     * properties.
     */
    public int getRank(EntityPlayer player) {
        if (LegacyHelper.isStarkLegacy(player)) {
            return LegendsProperties.RANK_IRONMAN.get(player);
        }
        return LegendsProperties.RANK_IRONMAN_MARK2.get(player);
    }

    public LegendsProperties getSkillPoints(EntityPlayer player) {
        if (LegacyHelper.isStarkLegacy(player)) {
            return LegendsProperties.SKILLPTS_IRONMAN;
        }
        return LegendsProperties.SKILLPTS_IRONMAN_MARK2;
    }

    /**
     * Ranks are capped at 6. At rank 6 the test 6 + 1 > 6 returns before anything is read or
     * written. Below the cap, the cost for the next rank comes from
     * PlayerHelper.getCharacterRankUpCost with the target rank, and the deduction goes to the
     * skill-point property of the same branch.
     */
    public void rankUp(EntityPlayer player) {
        if (this.getRank(player) + 1 > 6) {
            return;
        }
        if (LegacyHelper.isStarkLegacy(player)) {
            // getRank is called again for the cost and for the new value. All of these calls
            // happen before the rank property is written, so within one branch they see the same
            // rank.
            if ((Integer)this.getSkillPoints(player).get(player) >= PlayerHelper.getCharacterRankUpCost(player, this.getRank(player) + 1)) {
                LegendsProperties.SKILLPTS_IRONMAN.incr(player, -PlayerHelper.getCharacterRankUpCost(player, this.getRank(player) + 1));
            }
            LegendsProperties.RANK_IRONMAN.set(player, this.getRank(player) + 1);
        } else {
            if ((Integer)this.getSkillPoints(player).get(player) >= PlayerHelper.getCharacterRankUpCost(player, this.getRank(player) + 1)) {
                LegendsProperties.SKILLPTS_IRONMAN_MARK2.incr(player, -PlayerHelper.getCharacterRankUpCost(player, this.getRank(player) + 1));
            }
            LegendsProperties.RANK_IRONMAN_MARK2.set(player, this.getRank(player) + 1);
        }
    }

    @Override
    public ClassAbility getClassAbility(EntityPlayer player) {
        // The class returned here is shown in generatePowersTag, through its display name and its
        // wrapped description.
        return ClassAbility.healer;
    }

    public int getModelID(EntityLivingBase player) {
        return 120;
    }

    @Override
    public Vec3 getRepulsorColor(EntityPlayer player) {
        // The color is parsed from a hex string by LegendsRenderHelper.getColorFromHex on every
        // call; it is not cached.
        return LegendsRenderHelper.getColorFromHex("FFA500");
    }

    @Override
    public boolean canToss(EntityPlayer player) {
        // Returns true for every player, without reading any state.
        return true;
    }

    /**
     * Initialization runs only on a stack without a tag or without ability1Tag. Because onArmorTick calls this every
     * tick, the early return keeps the stored counters and energy from being reset. Run counters
     * start at their max, meaning idle. Cooldowns start at their max, meaning ready. Energy starts
     * full at 1000.
     */
    public void setTags(ItemStack i, EntityPlayer player, World world) {
        // The presence check looks only at ability1Tag. A compound that holds that key is treated
        // as fully initialised and left unchanged.
        if (i.func_77942_o() && i.func_77978_p().func_74764_b(this.ability1Tag)) return;
        // The parent's tags are written first. The Mark2 values below are written afterwards, so
        // they win for any key both set.
        super.setTags(i, player, world);
        // Reuses the stack's existing compound when it has one, otherwise creates an empty one. It
        // is attached before the writes, so every func_77978_p() call below reaches the same
        // compound.
        NBTTagCompound tag = i.func_77942_o() ? i.func_77978_p() : new NBTTagCompound();
        i.func_77982_d(tag);
        i.func_77978_p().func_74768_a(this.ability1Tag, this.ability1MaxTime);
        i.func_77978_p().func_74768_a(this.ability1CooldownTag, this.ability1CooldownMaxTime);
        i.func_77978_p().func_74768_a(this.ability2Tag, this.ability2MaxTime);
        i.func_77978_p().func_74768_a(this.ability2CooldownTag, this.ability2CooldownMaxTime);
        i.func_77978_p().func_74768_a(this.ability3Tag, this.ability3MaxTime);
        i.func_77978_p().func_74768_a(this.ability3CooldownTag, this.ability3CooldownMaxTime);
        i.func_77978_p().func_74768_a(this.ability4Tag, this.ability4MaxTime);
        i.func_77978_p().func_74768_a(this.ability4CooldownTag, this.ability4CooldownMaxTime);
        i.func_77978_p().func_74768_a(this.ability5Tag, this.ability5MaxTime);
        i.func_77978_p().func_74768_a(this.ability5CooldownTag, this.ability5CooldownMaxTime);
        i.func_77978_p().func_74768_a(this.equipAbilityTag, this.equipAbilityMaxTime);
        i.func_77978_p().func_74768_a(this.equipAbilityCooldownTag, this.equipAbilityCooldownMaxTime);
        i.func_77978_p().func_74768_a(this.utilityAbilityTag, this.utilityAbilityMaxTime);
        i.func_77978_p().func_74768_a(this.utilityAbilityCooldownTag, this.utilityAbilityCooldownMaxTime);
        i.func_77978_p().func_74768_a(this.specialAbilityTag, this.specialAbilityMaxTime);
        i.func_77978_p().func_74768_a(this.specialAbilityCooldownTag, this.specialAbilityCooldownMaxTime);
        // CurrentAbility starts empty. Each key handler later stores in it the name of the
        // cooldown tag it used.
        i.func_77978_p().func_74778_a("CurrentAbility", "");
        i.func_77978_p().func_74768_a("Powered", 0);
        i.func_77978_p().func_74768_a("Energy", 1000);
        i.func_77978_p().func_74768_a("Recharge", 0);
    }

    @SideOnly(value=Side.CLIENT)
    public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay bar, int width, int paddingY) {
        ResourceLocation chargeBar = new ResourceLocation("legends", "textures/gui/charge_bar.png");
        // Bar heights default to 0 and stay 0 when the suit or tag check fails, though no drawing
        // happens in that case.
        int ability1 = 0;
        int ability2 = 0;
        int ability3 = 0;
        int ability4 = 0;
        int ability5 = 0;
        int ability6 = 0;
        int ability7 = 0;
        int ability8 = 0;
        if (SuitCheckerHelper.isWearingIronMan(player) && player.func_82169_q(2).func_77942_o()) {
            int statusSizeX = 6;
            int statusSizeY = 3;
            int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability1CooldownTag);
            int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability2CooldownTag);
            int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability3CooldownTag);
            int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability4CooldownTag);
            int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability5CooldownTag);
            int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.equipAbilityCooldownTag);
            int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.utilityAbilityCooldownTag);
            int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.specialAbilityCooldownTag);
            // First scaling: the cooldown divided by its max, times 5, truncated to int. For
            // example, ability1 at 25 of 50 gives 2.5, stored as 2; at 50 of 50 it gives 5.
            // Because cooldowns never exceed their max, this step yields 0 to 5 for the first
            // seven bars.
            ability1 = (int)((float)ability1Cooldown / (float)this.ability1CooldownMaxTime * 5.0f);
            ability2 = (int)((float)ability2Cooldown / (float)this.ability2CooldownMaxTime * 5.0f);
            ability3 = (int)((float)ability3Cooldown / (float)this.ability3CooldownMaxTime * 5.0f);
            ability4 = (int)((float)ability4Cooldown / (float)this.ability4CooldownMaxTime * 5.0f);
            ability5 = (int)((float)ability5Cooldown / (float)this.ability5CooldownMaxTime * 5.0f);
            ability6 = (int)((float)equipAbilityCooldown / (float)this.equipAbilityCooldownMaxTime * 5.0f);
            ability7 = (int)((float)utilityAbilityCooldown / (float)this.utilityAbilityCooldownMaxTime * 5.0f);
            // The special bar scales by 8 instead. At 1000 of 1000 it yields 8; at 999 it yields
            // 7.992, stored as 7.
            ability8 = (int)((float)specialAbilityCooldown / (float)this.specialAbilityCooldownMaxTime * 8.0f);
            // Second scaling multiplies by 0.9 and truncates again. A full regular bar of 5
            // becomes 4 (4.5 truncated), and 2 becomes 1 (1.8 truncated), so the regular bars
            // range from 0 to 4 units high.
            ability1 = (int)((float)ability1 / 100.0f * 90.0f);
            ability2 = (int)((float)ability2 / 100.0f * 90.0f);
            ability3 = (int)((float)ability3 / 100.0f * 90.0f);
            ability4 = (int)((float)ability4 / 100.0f * 90.0f);
            ability5 = (int)((float)ability5 / 100.0f * 90.0f);
            ability6 = (int)((float)ability6 / 100.0f * 90.0f);
            ability7 = (int)((float)ability7 / 100.0f * 90.0f);
            // A full special bar of 8 becomes 7 (7.2 truncated), while 7 from the first step
            // becomes 6 (6.3 truncated). Only a fully recharged special therefore reaches height
            // 7.
            ability8 = (int)((float)ability8 / 100.0f * 90.0f);
            GL11.glPushMatrix();
            // The charge bar texture is bound again before each bar, inside its own push/pop pair.
            bar.minecraft.func_110434_K().func_110577_a(chargeBar);
            // Each bar's y is its base offset minus its height, so its bottom edge stays fixed and
            // the bar grows upward. The seven regular bases step by 8, from 54 down to 6, so the
            // bars line up in ability order.
            bar.func_73729_b(width + 13, paddingY - 54 - ability1, ClassColors.blue, statusSizeX, statusSizeY, ability1);
            GL11.glPopMatrix();
            GL11.glPushMatrix();
            bar.minecraft.func_110434_K().func_110577_a(chargeBar);
            bar.func_73729_b(width + 13, paddingY - 46 - ability2, ClassColors.blue, statusSizeX, statusSizeY, ability2);
            GL11.glPopMatrix();
            GL11.glPushMatrix();
            bar.minecraft.func_110434_K().func_110577_a(chargeBar);
            bar.func_73729_b(width + 13, paddingY - 38 - ability3, ClassColors.blue, statusSizeX, statusSizeY, ability3);
            GL11.glPopMatrix();
            GL11.glPushMatrix();
            bar.minecraft.func_110434_K().func_110577_a(chargeBar);
            bar.func_73729_b(width + 13, paddingY - 30 - ability4, ClassColors.blue, statusSizeX, statusSizeY, ability4);
            GL11.glPopMatrix();
            GL11.glPushMatrix();
            bar.minecraft.func_110434_K().func_110577_a(chargeBar);
            bar.func_73729_b(width + 13, paddingY - 22 - ability5, ClassColors.blue, statusSizeX, statusSizeY, ability5);
            GL11.glPopMatrix();
            GL11.glPushMatrix();
            bar.minecraft.func_110434_K().func_110577_a(chargeBar);
            bar.func_73729_b(width + 13, paddingY - 14 - ability6, ClassColors.blue, statusSizeX, statusSizeY, ability6);
            GL11.glPopMatrix();
            GL11.glPushMatrix();
            bar.minecraft.func_110434_K().func_110577_a(chargeBar);
            bar.func_73729_b(width + 13, paddingY - 6 - ability7, ClassColors.blue, statusSizeX, statusSizeY, ability7);
            GL11.glPopMatrix();
            GL11.glPushMatrix();
            bar.minecraft.func_110434_K().func_110577_a(chargeBar);
            // Green is chosen only at height 7, which the scaling above gives only when
            // specialAbilityCooldown has reached its max of 1000. Any lower value draws red. The
            // special bar sits above the others, at base 61.
            if (ability8 == 7) {
                bar.func_73729_b(width + 13, paddingY - 61 - ability8, ClassColors.green, statusSizeX, statusSizeY, ability8);
            } else {
                bar.func_73729_b(width + 13, paddingY - 61 - ability8, ClassColors.red, statusSizeX, statusSizeY, ability8);
            }
            GL11.glPopMatrix();
            // The gauge checks the suit, the tag and that an Energy key exists before reading
            // Energy directly.
            if (PlayerHelper.getHelmetStage(player) == 0 && bar.minecraft.field_71474_y.field_74320_O == 0 && SuitCheckerHelper.isWearingIronMan(player) && player.func_82169_q(2).func_77942_o() && player.func_82169_q(2).func_77978_p().func_74764_b("Energy")) {
                // Energy of 1000 maps to 90 here and to 81 after the second 0.9 scaling. Energy of
                // 500 maps to 45, then to 40 (40.5 truncated).
                int energyBarOne = (int)((double)player.func_82169_q(2).func_77978_p().func_74769_h("Energy") / 1000.0 * 90.0);
                int energyBarTwo = (int)((float)energyBarOne / 100.0f * 90.0f);
                int xPos = width / 13;
                int yPos = (paddingY - GuiIngameForge.left_height) / 2;
                // The label is Energy divided by 10 and truncated, so 1000 shows 100% and 737
                // shows 73%. It is drawn 11 units above the gauge's computed y position.
                bar.func_73731_b(bar.minecraft.field_71466_p, String.valueOf((int)((double)player.func_82169_q(2).func_77978_p().func_74769_h("Energy") / 10.0)) + "%", xPos + 2, yPos - 11, Color.CYAN.getRGB());
                GL11.glPushMatrix();
                bar.minecraft.func_110434_K().func_110577_a(energyBar);
                // The frame is a fixed 8 by 85 region whose top is 83 above paddingY / 2 + 40. The
                // fill below is 4 wide with the scaled energy as its height. Its top is paddingY /
                // 2 + 40 minus that height, so it grows upward from a fixed bottom edge.
                bar.func_73729_b(width / 13 - 10, paddingY / 2 + 40 - 83, 0, 0, 8, 85);
                GL11.glPopMatrix();
                GL11.glPushMatrix();
                bar.minecraft.func_110434_K().func_110577_a(energyTexture);
                bar.func_73729_b(width / 13 - 8, paddingY / 2 + 40 - energyBarTwo, 0, 0, 4, energyBarTwo);
                GL11.glPopMatrix();
            }
        }
    }

    @SideOnly(value=Side.CLIENT)
    public void renderHelmetOverlay(ItemStack i, EntityPlayer player, ScaledResolution resolution, float partialTicks, boolean hasScreen, int mouseX, int mouseY) {
        if (player.func_82169_q(3) == null) {
            return;
        }
        Minecraft mc = Minecraft.func_71410_x();
        int height = resolution.func_78328_b();
        int width = resolution.func_78326_a();
        if (PlayerHelper.getHelmetStage(player) == 0) {
            // Sets GL state for a flat translucent overlay: source-alpha blending on, and depth
            // test, alpha test and depth writes off. Each setting is restored after the draw, so
            // later rendering starts from the usual state.
            GL11.glPushMatrix();
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glClearDepth(1.0);
            GL11.glDisable(GL11.GL_DEPTH_TEST);
            GL11.glDisable(GL11.GL_ALPHA_TEST);
            GL11.glDepthMask(false);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
            Minecraft.func_71410_x().field_71446_o.func_110577_a(defaultHud);
            Tessellator t = Tessellator.field_78398_a;
            t.func_78382_b();
            // Four vertices cover the screen from (0, 0) to (width, height) at z -90. Texture
            // coordinates run 0 to 1, so the whole texture stretches over the scaled resolution.
            t.func_78374_a(0.0, (double)height, -90.0, 0.0, 1.0);
            t.func_78374_a((double)width, (double)height, -90.0, 1.0, 1.0);
            t.func_78374_a((double)width, 0.0, -90.0, 1.0, 0.0);
            t.func_78374_a(0.0, 0.0, -90.0, 0.0, 0.0);
            t.func_78381_a();
            GL11.glDepthMask(true);
            GL11.glEnable(GL11.GL_DEPTH_TEST);
            GL11.glEnable(GL11.GL_ALPHA_TEST);
            GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
            GL11.glDisable(GL11.GL_BLEND);
            GL11.glPopMatrix();
            // Called after the base HUD quad so its output draws on top of it.
            Mark2.renderHUDInfo(i, player, resolution, partialTicks, hasScreen, mouseX, mouseY);
            if (SuitCheckerHelper.isWearingIronMan(player) && player.func_82169_q(2).func_77942_o() && player.func_82169_q(2).func_77978_p().func_74764_b("Energy")) {
                // Health below 4 takes priority: the vitals layer is drawn instead of the
                // environment warning. Only one warning layer draws per frame, and only when the
                // suit, tag and Energy checks pass.
                if (player.func_110143_aJ() < 4.0f) {
                    GL11.glPushMatrix();
                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glClearDepth(1.0);
                    GL11.glDisable(GL11.GL_DEPTH_TEST);
                    GL11.glDisable(GL11.GL_ALPHA_TEST);
                    GL11.glDepthMask(false);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
                    Minecraft.func_71410_x().field_71446_o.func_110577_a(vitalsHud);
                    t.func_78382_b();
                    t.func_78374_a(0.0, (double)height, -90.0, 0.0, 1.0);
                    t.func_78374_a((double)width, (double)height, -90.0, 1.0, 1.0);
                    t.func_78374_a((double)width, 0.0, -90.0, 1.0, 0.0);
                    t.func_78374_a(0.0, 0.0, -90.0, 0.0, 0.0);
                    t.func_78381_a();
                    GL11.glDepthMask(true);
                    GL11.glEnable(GL11.GL_DEPTH_TEST);
                    GL11.glEnable(GL11.GL_ALPHA_TEST);
                    GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
                    GL11.glDisable(GL11.GL_BLEND);
                    GL11.glPopMatrix();
                } else if (this.isInUnsuitableEnvironment(player)) {
                    GL11.glPushMatrix();
                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glClearDepth(1.0);
                    GL11.glDisable(GL11.GL_DEPTH_TEST);
                    GL11.glDisable(GL11.GL_ALPHA_TEST);
                    GL11.glDepthMask(false);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
                    Minecraft.func_71410_x().field_71446_o.func_110577_a(errorEnvironmentHud);
                    t.func_78382_b();
                    t.func_78374_a(0.0, (double)height, -90.0, 0.0, 1.0);
                    t.func_78374_a((double)width, (double)height, -90.0, 1.0, 1.0);
                    t.func_78374_a((double)width, 0.0, -90.0, 1.0, 0.0);
                    t.func_78374_a(0.0, 0.0, -90.0, 0.0, 0.0);
                    t.func_78381_a();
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
     * Runs for each worn piece on every armor tick, after the parent's tick logic. Nothing below
     * happens unless the suit is worn and LegendsHelper.canUseArmor allows it. When both hold,
     * stored counters advance, armed abilities fire, and passive effects and weaknesses are
     * applied.
     */
    public void onArmorTick(ArmorType type, EntityPlayer player, World world, Side logical, int tickCount, ItemStack i) {
        super.onArmorTick(type, player, world, logical, tickCount, i);
        if (SuitCheckerHelper.isWearingIronMan(player) && LegendsHelper.canUseArmor(player)) {
            // setTags runs on whichever piece i is ticking, so every piece receives the counter
            // keys. Its early return keeps existing values intact.
            this.setTags(i, player, world);
            // This is a reference comparison. Counters are processed only on the call for the same
            // stack object that func_82169_q(2) returns, so they change once per tick rather than
            // once per worn piece.
            if (i == player.func_82169_q(2)) {
                // All sixteen counters are copied into locals, changed, and written back together
                // at the end of this block.
                int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability1Tag);
                int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability1CooldownTag);
                int ability2 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability2Tag);
                int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability2CooldownTag);
                int ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability3Tag);
                int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability3CooldownTag);
                int ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability4Tag);
                int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability4CooldownTag);
                int ability5 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability5Tag);
                int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability5CooldownTag);
                int equipAbility = player.func_82169_q(2).func_77978_p().func_74762_e(this.equipAbilityTag);
                int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.equipAbilityCooldownTag);
                int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(this.utilityAbilityTag);
                int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.utilityAbilityCooldownTag);
                int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(this.specialAbilityTag);
                int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.specialAbilityCooldownTag);
                // Cooldowns advance and energy is managed only when world.field_72995_K is false.
                // Each cooldown climbs by one per tick and stops at its max, so a ready ability
                // stays exactly at its max.
                if (!world.field_72995_K) {
                    if (ability1Cooldown < this.ability1CooldownMaxTime) {
                        ++ability1Cooldown;
                    }
                    if (ability2Cooldown < this.ability2CooldownMaxTime) {
                        ++ability2Cooldown;
                    }
                    if (ability3Cooldown < this.ability3CooldownMaxTime) {
                        ++ability3Cooldown;
                    }
                    if (ability4Cooldown < this.ability4CooldownMaxTime) {
                        ++ability4Cooldown;
                    }
                    if (ability5Cooldown < this.ability5CooldownMaxTime) {
                        ++ability5Cooldown;
                    }
                    if (equipAbilityCooldown < this.equipAbilityCooldownMaxTime) {
                        ++equipAbilityCooldown;
                    }
                    if (utilityAbilityCooldown < this.utilityAbilityCooldownMaxTime) {
                        ++utilityAbilityCooldown;
                    }
                    if (specialAbilityCooldown < this.specialAbilityCooldownMaxTime) {
                        ++specialAbilityCooldown;
                    }
                    // Energy changes go through IronMan.energyManagement, which receives the
                    // suit's current powered, environment and overcharge states for this tick.
                    IronMan.energyManagement(player, i, 4, 4, Mark2.isPowered(player), this.isInUnsuitableEnvironment(player), Mark2.overcharged(player));
                }
                // An armed ability has a run counter below its max of 1, which means 0 after a
                // handler zeroed it. It acts once, and the increment returns it to 1, so each
                // accepted press fires exactly once. Unlike the cooldowns, this part runs whatever
                // field_72995_K is.
                if (ability1 < this.ability1MaxTime) {
                    LegendsHelper.getTarget(player, 50.0);
                    // Energy is checked again when the ability fires, with the same 50 threshold
                    // suitAbility1 used, because energyManagement can lower Energy between the
                    // press and this tick. If energy is short, the shot is skipped but the counter
                    // is still reset to idle.
                    if (PlayerHelper.hasCurrentAbility(player) && IronMan.getEnergy(player, i) >= 50) {
                        PowersHandler.repulsor(player, 2);
                    }
                    ++ability1;
                }
                if (ability2 < this.ability2MaxTime) {
                    LegendsHelper.getTarget(player, 50.0);
                    // Same pattern, with the repulsor beam's threshold of 100.
                    if (PlayerHelper.hasCurrentAbility(player) && IronMan.getEnergy(player, i) >= 100) {
                        PowersHandler.repulsorBeam(player, 2);
                    }
                    ++ability2;
                }
                if (ability3 < this.ability3MaxTime) {
                    LegendsHelper.getTarget(player, 50.0);
                    // The unibeam needs 500 energy at fire time, half of the full 1000.
                    if (PlayerHelper.hasCurrentAbility(player) && IronMan.getEnergy(player, i) >= 500) {
                        PowersHandler.unibeam(player, 5);
                    }
                    ++ability3;
                }
                if (ability4 < this.ability4MaxTime) {
                    // Toss, ground pound, thrusters, power dive and hand cannon need no energy at
                    // fire time. They check only PlayerHelper.hasCurrentAbility.
                    if (PlayerHelper.hasCurrentAbility(player)) {
                        PowersHandler.toss(player, true);
                    }
                    ++ability4;
                }
                if (ability5 < this.ability5MaxTime) {
                    if (PlayerHelper.hasCurrentAbility(player)) {
                        PowersHandler.groundPound(player, 2.0f);
                    }
                    ++ability5;
                }
                if (equipAbility < this.equipAbilityMaxTime) {
                    if (PlayerHelper.hasCurrentAbility(player)) {
                        // Thrusters start the timed dodge with 10. The sound plays only when the
                        // player's world has field_72995_K false.
                        TimedAbility.dodge.start(player, 10);
                        if (!player.field_70170_p.field_72995_K) {
                            player.field_70170_p.func_72956_a(player, "sum:ironman_dodge", 0.5f, 1.0f);
                        }
                    }
                    ++equipAbility;
                }
                if (utilityAbility < this.utilityAbilityMaxTime) {
                    if (PlayerHelper.hasCurrentAbility(player)) {
                        PowersHandler.powerDive(player, 3);
                    }
                    ++utilityAbility;
                }
                if (specialAbility < this.specialAbilityMaxTime) {
                    LegendsHelper.getTarget(player, 50.0);
                    if (PlayerHelper.hasCurrentAbility(player)) {
                        PowersHandler.handCannon(player, 5);
                    }
                    ++specialAbility;
                }
                // The locals are written back even when nothing changed, so the tag always matches
                // this tick's values.
                i.func_77978_p().func_74768_a(this.ability1Tag, ability1);
                i.func_77978_p().func_74768_a(this.ability1CooldownTag, ability1Cooldown);
                i.func_77978_p().func_74768_a(this.ability2Tag, ability2);
                i.func_77978_p().func_74768_a(this.ability2CooldownTag, ability2Cooldown);
                i.func_77978_p().func_74768_a(this.ability3Tag, ability3);
                i.func_77978_p().func_74768_a(this.ability3CooldownTag, ability3Cooldown);
                i.func_77978_p().func_74768_a(this.ability4Tag, ability4);
                i.func_77978_p().func_74768_a(this.ability4CooldownTag, ability4Cooldown);
                i.func_77978_p().func_74768_a(this.ability5Tag, ability5);
                i.func_77978_p().func_74768_a(this.ability5CooldownTag, ability5Cooldown);
                i.func_77978_p().func_74768_a(this.equipAbilityTag, equipAbility);
                i.func_77978_p().func_74768_a(this.equipAbilityCooldownTag, equipAbilityCooldown);
                i.func_77978_p().func_74768_a(this.utilityAbilityTag, utilityAbility);
                i.func_77978_p().func_74768_a(this.utilityAbilityCooldownTag, utilityAbilityCooldown);
                i.func_77978_p().func_74768_a(this.specialAbilityTag, specialAbility);
                i.func_77978_p().func_74768_a(this.specialAbilityCooldownTag, specialAbilityCooldown);
            }
            // Passive effects run on every tick while the suit is usable, for whichever piece is
            // ticking, not only for func_82169_q(2). The amplifiers here (strength 10, jump 3,
            // fortitude 3, fire resistance 1, flight 1) are repeated as text in generatePowersTag
            // and must be edited together.
            StatusAbility.strength.run(player, 10);
            StatusAbility.jumpBoost.run(player, 3);
            LegendsAbilities.fortitude(player, 3);
            LegendsAbilities.fireResistance(player, 1);
            IronMan.flight1(player, 1, Mark2.isPowered(player), player.func_82169_q(2));
            LegendsAbilities.bulletProof(player);
            // Enhanced vision applies only with the helmet in stage 0, the same stage the HUD
            // overlays require.
            if (PlayerHelper.getHelmetStage(player) == 0) {
                LegendsAbilities.enhancedVision(player);
            }
            LegendsImmunities.bleeding(player);
            LegendsImmunities.poison(player);
            LegendsImmunities.fearToxin(player);
            LegendsWeaknesses.emp(player);
            // Being powered while either weakness holds triggers malfunction with 5, on every tick
            // both conditions last.
            if (IronMan.isPowered(player) && this.getWeaknesses(player)) {
                IronMan.malfunction(player, 5);
            }
            // While lightning aura is active, the first tick without a powered cooldown starts one
            // of 10. While that cooldown is active, malfunction fires on ticks where
            // LegendsHelper.getTicks is a multiple of 500, for example 500 and 1000.
            if (StatHelper.isAbilityActive(player, Stat.lightningAura)) {
                if (!StatHelper.isAbilityActive(player, Stat.poweredCooldown)) {
                    PowersHandler.poweredCooldown(player, 10);
                } else if (LegendsHelper.getTicks(player) % 500 == 0) {
                    IronMan.malfunction(player, 5);
                }
            }
            // Either weakness grounds the player with 1 on every tick it lasts, whether or not the
            // suit is powered.
            if (this.getWeaknesses(player)) {
                PlayerHelper.setGrounded(player, 1);
            }
        }
    }

    @Override
    public boolean getWeaknesses(EntityPlayer player) {
        // True when func_70644_a reports LegendsEffects.emp, or when isInUnsuitableEnvironment
        // holds. onArmorTick uses this to trigger malfunction and grounding.
        return player.func_70644_a(LegendsEffects.emp) || this.isInUnsuitableEnvironment(player);
    }

    private boolean isInUnsuitableEnvironment(EntityPlayer player) {
        // Java's && binds tighter than ||, so this reads as: deep water, or above the 256 altitude
        // cap, or both func_72937_j at the player's block position and a COLD temperature category
        // for the biome at that x and z. A cold biome alone does not count.
        return LegendsMathHelper.isInDeepWater(player) || LegendsMathHelper.altitudeCap(player, 256) || player.field_70170_p.func_72937_j(MathHelper.func_76128_c((double)player.field_70165_t), MathHelper.func_76128_c((double)player.field_70163_u), MathHelper.func_76128_c((double)player.field_70161_v)) && player.field_70170_p.func_72807_a(MathHelper.func_76128_c((double)player.field_70165_t), MathHelper.func_76128_c((double)player.field_70161_v)).func_150561_m() == BiomeGenBase.TempCategory.COLD;
    }

    /**
     * Key handler for ability 1. It is blocked while TWIRL, POWER_DIVE or HAND_CANNON is above
     * zero. It then requires Energy of at least 50, which is 5% of the 1000 full charge, as the
     * message says. It only changes stored counters; onArmorTick fires the blast on its next
     * processing tick.
     */
    public void suitAbility1(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingIronMan(player)) {
            if (LegendsProperties.TWIRL.get(player) > 0 || LegendsProperties.POWER_DIVE.get(player) > 0 || LegendsProperties.HAND_CANNON.get(player) > 0) {
                if (!player.field_70170_p.field_72995_K) {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                }
            } else {
                int ability1Cooldown;
                int ability1;
                if (player.func_82169_q(2).func_77978_p().func_74762_e("Energy") >= 50) {
                    // CurrentAbility is set to this ability's cooldown tag name before the
                    // cooldown check, so it changes even when the press does nothing because of
                    // the cooldown.
                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability1CooldownTag);
                    ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability1Tag);
                    ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability1CooldownTag);
                    // Arming needs a full cooldown. Zeroing the run counter arms the ability. The
                    // cooldown restarts only if the value read before that write was the idle max
                    // of 1. For example, with ability1 at 1 and cooldown at 50, a press writes 0
                    // to both; a second press then sees cooldown 0 and changes nothing.
                    if (ability1Cooldown >= this.ability1CooldownMaxTime) {
                        player.func_82169_q(2).func_77978_p().func_74768_a(this.ability1Tag, 0);
                        if (ability1 == this.ability1MaxTime) {
                            player.func_82169_q(2).func_77978_p().func_74768_a(this.ability1CooldownTag, 0);
                        }
                    }
                } else if (!player.field_70170_p.field_72995_K) {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Power must be at least 5%."));
                }
            }
        }
    }

    /**
     * Same flow as suitAbility1, with the beam's threshold of 100 Energy (10%) and a 100-increment
     * cooldown. No rank gate applies.
     */
    public void suitAbility2(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingIronMan(player)) {
            if (LegendsProperties.TWIRL.get(player) > 0 || LegendsProperties.POWER_DIVE.get(player) > 0 || LegendsProperties.HAND_CANNON.get(player) > 0) {
                if (!player.field_70170_p.field_72995_K) {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                }
            } else {
                int ability2Cooldown;
                int ability2;
                if (player.func_82169_q(2).func_77978_p().func_74762_e("Energy") >= 100) {
                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability2CooldownTag);
                    ability2 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability2Tag);
                    ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability2CooldownTag);
                    if (ability2Cooldown >= this.ability2CooldownMaxTime) {
                        player.func_82169_q(2).func_77978_p().func_74768_a(this.ability2Tag, 0);
                        if (ability2 == this.ability2MaxTime) {
                            player.func_82169_q(2).func_77978_p().func_74768_a(this.ability2CooldownTag, 0);
                        }
                    }
                } else if (!player.field_70170_p.field_72995_K) {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Power must be at least 10%."));
                }
            }
        }
    }

    /**
     * The unibeam needs a PlayerHelper.getCharacterRank of 4 unless ranks are bypassed, 500 Energy
     * (50%), and a full 500-increment cooldown. Below the rank, the player gets the
     * unlearned-ability message.
     */
    public void suitAbility3(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingIronMan(player)) {
            if (PlayerHelper.getCharacterRank(player) >= 4 || PlayerHelper.areCharacterRanksBypassed(player)) {
                int ability3Cooldown;
                int ability3;
                if (LegendsProperties.TWIRL.get(player) > 0 || LegendsProperties.POWER_DIVE.get(player) > 0 || LegendsProperties.HAND_CANNON.get(player) > 0) {
                    if (!player.field_70170_p.field_72995_K) {
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                    }
                } else if (player.func_82169_q(2).func_77978_p().func_74762_e("Energy") >= 500) {
                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability3CooldownTag);
                    ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability3Tag);
                    ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability3CooldownTag);
                    if (ability3Cooldown >= this.ability3CooldownMaxTime) {
                        player.func_82169_q(2).func_77978_p().func_74768_a(this.ability3Tag, 0);
                        if (ability3 == this.ability3MaxTime) {
                            player.func_82169_q(2).func_77978_p().func_74768_a(this.ability3CooldownTag, 0);
                        }
                    }
                } else if (!player.field_70170_p.field_72995_K) {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Power must be at least 50%."));
                }
            } else {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
            }
        }
    }

    /**
     * Toss, gated at rank 2, is blocked by the repulsor, beam, unibeam, power dive and hand cannon
     * counters but not by TWIRL. It has no energy requirement, and its cooldown is 200.
     */
    public void suitAbility4(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingIronMan(player)) {
            if (PlayerHelper.getCharacterRank(player) >= 2 || PlayerHelper.areCharacterRanksBypassed(player)) {
                int ability4Cooldown;
                int ability4;
                if (LegendsProperties.REPULSOR.get(player) > 0 || LegendsProperties.REPULSOR_BEAM.get(player) > 0 || LegendsProperties.UNIBEAM.get(player) > 0 || LegendsProperties.POWER_DIVE.get(player) > 0 || LegendsProperties.HAND_CANNON.get(player) > 0) {
                    if (!player.field_70170_p.field_72995_K) {
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                    }
                } else {
                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability4CooldownTag);
                    ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability4Tag);
                    ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability4CooldownTag);
                    if (ability4Cooldown >= this.ability4CooldownMaxTime) {
                        player.func_82169_q(2).func_77978_p().func_74768_a(this.ability4Tag, 0);
                        if (ability4 == this.ability4MaxTime) {
                            player.func_82169_q(2).func_77978_p().func_74768_a(this.ability4CooldownTag, 0);
                        }
                    }
                }
            } else {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
            }
        }
    }

    /**
     * Ground pound, gated at rank 3, adds TWIRL to the blocking list and needs no energy. Its
     * cooldown is 200 increments.
     */
    public void suitAbility5(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingIronMan(player)) {
            if (PlayerHelper.getCharacterRank(player) >= 3 || PlayerHelper.areCharacterRanksBypassed(player)) {
                int ability5Cooldown;
                int ability5;
                if (LegendsProperties.TWIRL.get(player) > 0 || LegendsProperties.REPULSOR.get(player) > 0 || LegendsProperties.REPULSOR_BEAM.get(player) > 0 || LegendsProperties.UNIBEAM.get(player) > 0 || LegendsProperties.POWER_DIVE.get(player) > 0 || LegendsProperties.HAND_CANNON.get(player) > 0) {
                    if (!player.field_70170_p.field_72995_K) {
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                    }
                } else {
                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability5CooldownTag);
                    ability5 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability5Tag);
                    ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability5CooldownTag);
                    if (ability5Cooldown >= this.ability5CooldownMaxTime) {
                        player.func_82169_q(2).func_77978_p().func_74768_a(this.ability5Tag, 0);
                        if (ability5 == this.ability5MaxTime) {
                            player.func_82169_q(2).func_77978_p().func_74768_a(this.ability5CooldownTag, 0);
                        }
                    }
                }
            } else {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
            }
        }
    }

    /**
     * Thrusters have no rank gate and no energy check. They are blocked by all six move counters,
     * and their cooldown of 50 is the shortest together with ability 1.
     */
    public void equipAbility(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingIronMan(player)) {
            int equipAbilityCooldown;
            int equipAbility;
            if (LegendsProperties.TWIRL.get(player) > 0 || LegendsProperties.REPULSOR.get(player) > 0 || LegendsProperties.REPULSOR_BEAM.get(player) > 0 || LegendsProperties.UNIBEAM.get(player) > 0 || LegendsProperties.POWER_DIVE.get(player) > 0 || LegendsProperties.HAND_CANNON.get(player) > 0) {
                if (!player.field_70170_p.field_72995_K) {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                }
            } else {
                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.equipAbilityCooldownTag);
                equipAbility = player.func_82169_q(2).func_77978_p().func_74762_e(this.equipAbilityTag);
                equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.equipAbilityCooldownTag);
                if (equipAbilityCooldown >= this.equipAbilityCooldownMaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(this.equipAbilityTag, 0);
                    if (equipAbility == this.equipAbilityMaxTime) {
                        player.func_82169_q(2).func_77978_p().func_74768_a(this.equipAbilityCooldownTag, 0);
                    }
                }
            }
        }
    }

    /**
     * Power dive, gated at rank 5, leaves POWER_DIVE out of its own blocking list. A repeat press
     * is stopped only by its 400-increment cooldown.
     */
    public void utilityAbility(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingIronMan(player)) {
            if (PlayerHelper.getCharacterRank(player) >= 5 || PlayerHelper.areCharacterRanksBypassed(player)) {
                int utilityAbilityCooldown;
                int utilityAbility;
                if (LegendsProperties.TWIRL.get(player) > 0 || LegendsProperties.REPULSOR.get(player) > 0 || LegendsProperties.REPULSOR_BEAM.get(player) > 0 || LegendsProperties.UNIBEAM.get(player) > 0 || LegendsProperties.HAND_CANNON.get(player) > 0) {
                    if (!player.field_70170_p.field_72995_K) {
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                    }
                } else {
                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.utilityAbilityCooldownTag);
                    utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(this.utilityAbilityTag);
                    utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.utilityAbilityCooldownTag);
                    if (utilityAbilityCooldown >= this.utilityAbilityCooldownMaxTime) {
                        player.func_82169_q(2).func_77978_p().func_74768_a(this.utilityAbilityTag, 0);
                        if (utilityAbility == this.utilityAbilityMaxTime) {
                            player.func_82169_q(2).func_77978_p().func_74768_a(this.utilityAbilityCooldownTag, 0);
                        }
                    }
                }
            } else {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
            }
        }
    }

    /**
     * Hand cannon, gated at rank 6, likewise leaves HAND_CANNON out of its blocking list. Its
     * 1000-increment cooldown is the one the green special bar reports.
     */
    public void specialAbility(EntityPlayer player) {
        if (SuitCheckerHelper.isWearingIronMan(player)) {
            if (PlayerHelper.getCharacterRank(player) >= 6 || PlayerHelper.areCharacterRanksBypassed(player)) {
                int specialAbilityCooldown;
                int specialAbility;
                if (LegendsProperties.TWIRL.get(player) > 0 || LegendsProperties.REPULSOR.get(player) > 0 || LegendsProperties.REPULSOR_BEAM.get(player) > 0 || LegendsProperties.UNIBEAM.get(player) > 0 || LegendsProperties.POWER_DIVE.get(player) > 0) {
                    if (!player.field_70170_p.field_72995_K) {
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                    }
                } else {
                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.specialAbilityCooldownTag);
                    specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(this.specialAbilityTag);
                    specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.specialAbilityCooldownTag);
                    if (specialAbilityCooldown >= this.specialAbilityCooldownMaxTime) {
                        player.func_82169_q(2).func_77978_p().func_74768_a(this.specialAbilityTag, 0);
                        if (specialAbility == this.specialAbilityMaxTime) {
                            player.func_82169_q(2).func_77978_p().func_74768_a(this.specialAbilityCooldownTag, 0);
                        }
                    }
                }
            } else {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
            }
        }
    }

    public Item getHelmet() {
        return ironManHelmet;
    }

    public Item getChestplate() {
        return ironManChest;
    }

    public Item getLeggings() {
        return ironManLegs;
    }

    public Item getBoots() {
        return ironManBoots;
    }

    /**
     * Each setter stores the item in the shared static field and returns the value it just stored.
     */
    public Item setHelmetItem(Item item) {
        ironManHelmet = item;
        return ironManHelmet;
    }

    public Item setChestItem(Item item) {
        ironManChest = item;
        return ironManChest;
    }

    public Item setLegsItem(Item item) {
        ironManLegs = item;
        return ironManLegs;
    }

    public Item setBootsItem(Item item) {
        ironManBoots = item;
        return ironManBoots;
    }

    /**
     * Returns the same fixed cost for every player.
     */
    public int getCost() {
        return 5200;
    }

    /**
     * Builds a new list on each call. Non-legacy players also need one RegisterItems.yellowGem, so
     * the list has nine entries for them and eight for legacy players. The chest, legs and boots
     * entries come from UnderArmor's items, not this class's.
     */
    public List<ItemStack> getMaterials(EntityPlayer player, String alternate) {
        ArrayList<ItemStack> materials = Lists.newArrayList();
        if (!LegacyHelper.isStarkLegacy(player)) {
            materials.add(new ItemStack(RegisterItems.yellowGem, 1));
        }
        materials.add(new ItemStack(UnderArmor.ironManChest, 1));
        materials.add(new ItemStack(UnderArmor.ironManLegs, 1));
        materials.add(new ItemStack(UnderArmor.ironManBoots, 1));
        materials.add(new ItemStack(RegisterItemsSuperHeroes.palladiumArcReactor, 1));
        materials.add(new ItemStack(RegisterItems.titaniumPlate, 20));
        materials.add(new ItemStack(RegisterItems.ironPlate, 11));
        materials.add(new ItemStack(Blocks.field_150397_co, 2, 0));
        materials.add(new ItemStack(RegisterItemsSuperHeroes.starkTech, 10));
        return materials;
    }

    @SideOnly(value=Side.CLIENT)
    public ArrayList generatePowersTag() {
        ArrayList<String> powers = new ArrayList<String>();
        powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + this.getAlias());
        powers.add(LegendsStringFormatter.formatStatusTitle("Class", this.getClassAbility(Minecraft.func_71410_x().field_71439_g).getDisplayName()));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(this.getClassAbility(Minecraft.func_71410_x().field_71439_g).getDescription(), 40), powers);
        powers.add(LegendsChatFormat.bold + "Armor Class: " + LegendsChatFormat.reset + "Basic");
        powers.add(LegendsChatFormat.bold + "Type: " + LegendsChatFormat.reset + "Prototype Flight");
        powers.add(LegendsChatFormat.bold + "Predecessor: " + LegendsChatFormat.reset + "Mark 1");
        powers.add(LegendsChatFormat.bold + "Successor: " + LegendsChatFormat.reset + "Mark 3");
        // The amplifier values 20, 10 and 3 are passed to formatAmplifier only for display. The
        // strength 10 and jump 3 must stay in line with the StatusAbility runs in onArmorTick.
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.health.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.health, 20)));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.health.getDescription(), 40), powers);
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.strength.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.strength, 10)));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.strength.getDescription(), 40), powers);
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.jumpBoost.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.jumpBoost, 3)));
        powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "3");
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
        powers.add(LegendsChatFormat.bold + "Flight: " + LegendsChatFormat.reset + "1");
        powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility1(Minecraft.func_71410_x().field_71439_g));
        powers.add("Shoot a repulsor blast at your opponent,");
        powers.add("knocking them back. Deals 5 damage.");
        powers.add("Damage decreases to 2 when at a distance.");
        // The energy percentages in these descriptions correspond to the thresholds 50, 100 and
        // 500 out of 1000 in suitAbility1 to 3 and onArmorTick.
        powers.add("Requires at least 5% energy. Can be used");
        powers.add("to break glass and vegetation.");
        powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility2(Minecraft.func_71410_x().field_71439_g));
        powers.add("Shoot a repulsor beam out of both hands,");
        powers.add("dealing 10 damage in total (but spreads).");
        powers.add("Damage decreases to 4 when at a");
        powers.add("distance. Requires at least 10% energy.");
        powers.add("Can be used to break glass and");
        powers.add("vegetation.");
        powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility3(Minecraft.func_71410_x().field_71439_g));
        powers.add("Divert power to the central arc reactor");
        powers.add("unit, delivering a powerful blast capable");
        powers.add("of staggering opponents for 5 seconds.");
        powers.add("Deals 18 damage, sending opponents flying");
        powers.add("backwards. Requires at least 50% energy.");
        powers.add("Can be used to break glass and");
        powers.add("vegetation.");
        powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility4(Minecraft.func_71410_x().field_71439_g));
        powers.add("Toss your opponent into the air, dealing");
        powers.add("10 damage. Grounds for 5 seconds while");
        powers.add("temporarily voiding melee damage.");
        powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility5(Minecraft.func_71410_x().field_71439_g));
        powers.add("Use your strength to smash a hole in the");
        powers.add("ground, grounding all opponents in a 5");
        powers.add("block radius for 5 seconds. Deals 10");
        powers.add("damage (+explosion if enabled).");
        powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getEquipAbility(Minecraft.func_71410_x().field_71439_g));
        powers.add("Use repulsor thrusters to quickly evade");
        powers.add("attacks.");
        powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
        powers.add("Rocket yourself in the air before diving");
        powers.add("into the ground, knocking all nearby");
        powers.add("opponents back. Deals 10 damage. If too");
        powers.add("far away from the ground, you won't");
        powers.add("perform the slam, but move can still be");
        powers.add("used to quickly dive bomb.");
        powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
        powers.add("Fire a barrage of charged repulsor");
        powers.add("blasts in rapid succession, with the last");
        powers.add("knocking the target back, staggering them");
        powers.add("for 5 seconds. Deals 90 damage in total.");
        powers.add(LegendsChatFormat.bold + "Armor: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getArmorAbility(Minecraft.func_71410_x().field_71439_g));
        powers.add("Can lift faceplate up.");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "System Diagnostics:");
        powers.add("- Energy Efficiency: Low");
        powers.add("- Flight Drainage: High");
        // The 5-10% and 50% drain figures are plain text. Changing the thresholds in the handlers
        // does not update them.
        powers.add("- Repulsor Drain: 5-10%");
        powers.add("- Unibeam Drain: 50%");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Changelog:");
        powers.add("Redesigned armor from scratch with more");
        powers.add("advanced tech. A more stable flight system");
        powers.add("was implemented along with a sleeker");
        powers.add("design. Jarvis has been installed in the");
        powers.add("armor along with a hud containing visual");
        powers.add("readouts.");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Immunities:");
        powers.add("- Bleeding");
        powers.add("- Poison");
        powers.add("- Fear Toxin");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Weaknesses:");
        powers.add("- EMP");
        powers.add("- Water");
        powers.add("- Freezing");
        powers.add("- Cold Temperatures");
        powers.add("- Electrical Malfunctions");
        powers.add("- Altitudes higher than 256");
        return powers;
    }

    /**
     * These display names appear in both generatePowersTag and generateProgressionList. None of
     * the getters reads its player argument.
     */
    public String getAbility1(EntityPlayer player) {
        return "Repulsor Blast";
    }

    public String getAbility2(EntityPlayer player) {
        return "Repulsor Beam";
    }

    @Override
    public String getAbility3(EntityPlayer player) {
        return "Unibeam";
    }

    @Override
    public String getAbility4(EntityPlayer player) {
        return "Toss";
    }

    @Override
    public String getAbility5(EntityPlayer player) {
        return "Ground Pound";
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
        return "Hand Cannon";
    }

    public String getArmorAbility(EntityPlayer player) {
        return "Helmet";
    }

    @SideOnly(value=Side.CLIENT)
    public List generateProgressionList() {
        ArrayList<String> list = new ArrayList<String>();
        list.add(LegendsChatFormat.bold + "Rank 1" + LegendsChatFormat.reset);
        list.add("- " + this.getAbility1(Minecraft.func_71410_x().field_71439_g));
        list.add("- " + this.getAbility2(Minecraft.func_71410_x().field_71439_g));
        list.add("- " + this.getEquipAbility(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 2" + LegendsChatFormat.reset);
        // The cost is colored green when the rank-up cost is at most the player's skill points,
        // and red otherwise. If the player's rank already reaches this level, a reset code is
        // appended after the color. For example, a cost of 300 with 250 points at rank 1 gives red
        // with no reset.
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + ((double)PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2) <= (double)PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 2 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2));
        list.add("- " + this.getAbility4(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 3" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + ((double)PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3) <= (double)PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 3 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3));
        list.add("- " + this.getAbility5(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 4" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + ((double)PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4) <= (double)PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 4 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4));
        list.add("- " + this.getAbility3(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 5" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + ((double)PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5) <= (double)PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 5 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5));
        list.add("- " + this.getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 6" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + ((double)PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6) <= (double)PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 6 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6));
        list.add("- " + this.getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
        return list;
    }
}
