/*
 * Defines the Mark 1 suit as an IronMan subclass: its rank and skill-point bookkeeping, crafting
 * materials, HUD cooldown bars, per-tick armor behavior and tooltip text. The eight abilities
 * share one scheme, in which each has a run counter and a cooldown counter stored as integers in
 * the chestplate's compound tag, seeded full by setTags. A key-bound method such as suitAbility1
 * checks rank and conflicting moves and, when the cooldown is full, zeroes the counter and
 * restarts the cooldown. onArmorTick then sees the zeroed counter, fires the matching
 * PowersHandler power once, restores the counter and, on the server, refills each cooldown by one
 * per call. renderAbilityStatus reads the same cooldown tags on the client to draw charge bars.
 */
package com.ralnonia.superheroes.characters.ironman;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsImmunities;
import com.ralnonia.legends.abilities.LegendsWeaknesses;
import com.ralnonia.legends.abilities.classpowers.ClassAbility;
import com.ralnonia.legends.abilities.status.StatusAbility;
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
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.LegendsStringFormatter;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.SuitDefenseTypes;
import com.ralnonia.legends.management.SuitInfo;
import com.ralnonia.legends.management.interfaces.IMoving;
import com.ralnonia.legends.management.interfaces.IToss;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;
import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;
import com.ralnonia.superheroes.management.ironman.IronMan;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

import org.apache.commons.lang3.text.WordUtils;
import org.lwjgl.opengl.GL11;

/**
 * Suit definition whose ability state lives on the worn chestplate stack (armor slot 2), not in
 * instance fields, so one instance can serve every player wearing the suit.
 */
public class Mark1 extends IronMan implements IToss, IMoving {

    /**
     * Static item slots for the four armor pieces, filled through the setXItem methods and shared
     * by all instances; the getters return null until those setters have run.
     */
    public static Item ironManHelmet;
    public static Item ironManChest;
    public static Item ironManLegs;
    public static Item ironManBoots;

    public int getIndex() {
        return 1;
    }

    public int getTier(EntityPlayer player, String item) {
        return 3;
    }

    public double getDefense() {
        return SuitDefenseTypes.high;
    }

    public SuitInfo getSuitInfo() {
        return new SuitInfo(LegendsDurability.highDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
    }

    /**
     * Players flagged by LegacyHelper.isStarkLegacy read the shared Iron Man rank; all others read
     * the rank kept for this mark alone, so the two progressions do not mix.
     */
    public int getRank(EntityPlayer player) {
        if(LegacyHelper.isStarkLegacy(player)) {
            return LegendsProperties.RANK_IRONMAN.get(player);
        }
        return LegendsProperties.RANK_IRONMAN_MARK1.get(player);
    }

    /**
     * Returns the property handle, not the point count; callers read the count with get(player),
     * as rankUp does.
     */
    public LegendsProperties getSkillPoints(EntityPlayer player) {
        if(LegacyHelper.isStarkLegacy(player)) {
            return LegendsProperties.SKILLPTS_IRONMAN;
        }
        return LegendsProperties.SKILLPTS_IRONMAN_MARK1;
    }

    /**
     * Rank is capped at 6. The cost looked up is for the next rank, so a player at rank 2 pays
     * getCharacterRankUpCost(player, 3), taken from the same legacy or mark-specific pool that
     * getSkillPoints selects.
     */
    public void rankUp(EntityPlayer player) {
        if(getRank(player) + 1 <= 6) {
            if(LegacyHelper.isStarkLegacy(player)) {
                if((Integer) getSkillPoints(player).get(player) >= PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1)) {
                    LegendsProperties.SKILLPTS_IRONMAN.incr(player, -PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1));
                }
                LegendsProperties.RANK_IRONMAN.set(player, getRank(player) + 1);
            }
            else {
                if((Integer) getSkillPoints(player).get(player) >= PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1)) {
                    LegendsProperties.SKILLPTS_IRONMAN_MARK1.incr(player, -PlayerHelper.getCharacterRankUpCost(player, getRank(player) + 1));
                }
                LegendsProperties.RANK_IRONMAN_MARK1.set(player, getRank(player) + 1);
            }
        }
    }

    public ClassAbility getClassAbility(EntityPlayer player) {
        return ClassAbility.tank;
    }

    public int getModelID(EntityLivingBase entity) {
        return 119;
    }

    public Vec3 getRepulsorColor(EntityPlayer player) {
        return LegendsRenderHelper.getColorFromHex("FFA500");
    }

    /**
     * Each ability has a run length (MaxTime, always 1 here, so a power fires on a single
     * onArmorTick call) and a cooldown length counted in onArmorTick calls; ability1 must wait 200
     * calls before it can be used again, and the special 1000.
     */
    private int ability1MaxTime = 1;
    private int ability1CooldownMaxTime = 200;

    private int ability2MaxTime = 1;
    private int ability2CooldownMaxTime = 400;

    private int ability3MaxTime = 1;
    private int ability3CooldownMaxTime = 300;

    private int ability4MaxTime = 1;
    private int ability4CooldownMaxTime = 200;

    private int ability5MaxTime = 1;
    private int ability5CooldownMaxTime = 200;

    private int equipAbilityMaxTime = 1;
    private int equipAbilityCooldownMaxTime = 500;

    private int utilityAbilityMaxTime = 1;
    private int utilityAbilityCooldownMaxTime = 200;

    private int specialAbilityMaxTime = 1;
    private int specialAbilityCooldownMaxTime = 1000;

    /**
     * Always true, so the toss utility is never refused by this suit.
     */
    public boolean canToss(EntityPlayer player) {
        return true;
    }

    public CreativeTabs getCreativeTab() {
        return SuperHeroesCreativeTabs.suitsMarvelTab;
    }

    /**
     * Seeds every counter at its maximum, which means a freshly tagged chestplate starts with no
     * pending run and every ability already charged.
     */
    public void setTags(ItemStack itemstack, EntityPlayer player, World world) {
        // Tags are written only when the stack has no compound or no ability1Tag yet, so counters already on a stack
        // are never reset by the per-tick call.
        if(!itemstack.func_77942_o() || !itemstack.func_77978_p().func_74764_b(ability1Tag)) {
            super.setTags(itemstack, player, world);

            // Reuses an existing compound so tags written by super.setTags, or any other tags on
            // the stack, are kept rather than replaced.
            NBTTagCompound tag = itemstack.func_77942_o() ? itemstack.func_77978_p() : new NBTTagCompound();
            itemstack.func_77982_d(tag);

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

            // CurrentAbility is later overwritten by each suit ability method with the name of
            // that ability's cooldown tag.
            itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
        }
    }

    /**
     * Client-only HUD drawing of eight vertical charge bars, one per ability, stacked upward from
     * posX/posY and fed by the cooldown tags on the chestplate.
     */
    @SideOnly(Side.CLIENT)
    public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY) {
        ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");

        int length1 = 0;
        int length2 = 0;
        int length3 = 0;
        int length4 = 0;
        int length5 = 0;
        int length6 = 0;
        int length7 = 0;
        int length8 = 0;

        ScaledResolution resolution = new ScaledResolution(gui.minecraft, gui.minecraft.field_71443_c, gui.minecraft.field_71440_d);

        int width = resolution.func_78326_a();
        int height = resolution.func_78328_b();

        int x = width - 23;
        int y = height - 23;

        if(SuitCheckerHelper.isWearingIronMan(player)) {
            // The compound is read only after checking that the chestplate stack has one, so a
            // chestplate that has not yet been tagged draws nothing.
            if(player.func_82169_q(2).func_77942_o()) {
                int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
                int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
                int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);

                int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
                int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
                int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
                int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
                int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);

                // Cooldown progress is scaled to a step count of 0 to 5 and truncated; ability1 at
                // 100 of 200 gives 0.5 * 5 = 2.5, which becomes 2.
                int ability1 = (int) (((float) ability1Cooldown / ability1CooldownMaxTime) * 5);
                int ability2 = (int) (((float) ability2Cooldown / ability2CooldownMaxTime) * 5);
                int ability3 = (int) (((float) ability3Cooldown / ability3CooldownMaxTime) * 5);
                int ability4 = (int) (((float) ability4Cooldown / ability4CooldownMaxTime) * 5);
                int ability5 = (int) (((float) ability5Cooldown / ability5CooldownMaxTime) * 5);
                int equipAbility = (int) (((float) equipAbilityCooldown / equipAbilityCooldownMaxTime) * 5);
                int utilityAbility = (int) (((float) utilityAbilityCooldown / utilityAbilityCooldownMaxTime) * 5);
                // The special bar uses 8 steps instead of 5, which lets a full charge be detected
                // further down as exactly length 7.
                int specialAbility = (int) (((float) specialAbilityCooldown / specialAbilityCooldownMaxTime) * 8);

                // Steps become pixels via step / 100 * 90, truncated: 5 steps give 4.5, so 4
                // pixels, and 2 steps give 1.8, so 1 pixel.
                length1 = (int) ((ability1 / (float) 100) * 90);
                length2 = (int) ((ability2 / (float) 100) * 90);
                length3 = (int) ((ability3 / (float) 100) * 90);
                length4 = (int) ((ability4 / (float) 100) * 90);
                length5 = (int) ((ability5 / (float) 100) * 90);
                length6 = (int) ((equipAbility / (float) 100) * 90);
                length7 = (int) ((utilityAbility / (float) 100) * 90);
                length8 = (int) ((specialAbility / (float) 100) * 90);

                GL11.glPushMatrix();
                gui.minecraft.func_110434_K().func_110577_a(statusTexture);
                // The bar's top is placed length pixels above a fixed baseline, so bars grow
                // upward. Baselines sit 8 pixels apart (54, 46, … 6). The ClassColors value is
                // passed as the texture u coordinate, with v 6 and width 3.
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
                // Only a full special cooldown reaches 7: 1000 of 1000 gives 8 steps, and 8 / 100
                // * 90 = 7.2 truncates to 7. Anything less, such as 999 (7 steps, 6.3, so 6),
                // draws red instead of green.
                if(length8 == 7) {
                    gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.green, 6, 3, length8);
                }
                else {
                    gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.red, 6, 3, length8);
                }
                GL11.glPopMatrix();
            }
        }
    }

    /**
     * Runs while a suit piece is worn and armor is usable. The ability and cooldown logic only
     * runs for the chestplate stack, while the passive effects and walking sounds run for whatever
     * stack the call was made with.
     */
    public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack) {

        if(SuitCheckerHelper.isWearingIronMan(player) && LegendsHelper.canUseArmor(player)) {
            // Tags must exist before the reads below, because setTags only seeds a stack that
            // lacks them and otherwise leaves it untouched.
            setTags(itemStack, player, world);

            // Reference comparison: only the stack that is the chestplate itself holds the
            // counters, so calls for the helmet, leggings or boots skip straight to the passives.
            if(itemStack == player.func_82169_q(2)) {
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

                // Cooldowns refill only on the server side; the client sees the values through
                // whatever stack synchronization the game performs, and renderAbilityStatus draws
                // from them.
                if(!world.field_72995_K) {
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
                }

                //ability 1
                if(ability1 < ability1MaxTime) {
                    // A counter below its max means a suit ability method has just zeroed it. The
                    // power runs at most once, and only if PlayerHelper.hasCurrentAbility agrees;
                    // the counter then rises back to 1, ending the run whether or not the power
                    // fired.
                    if (PlayerHelper.hasCurrentAbility(player)) {
                        PowersHandler.flamethrower(player, 3);
                    }

                    ability1++;
                }

                //ability 2
                if(ability2 < ability2MaxTime) {
                    if (PlayerHelper.hasCurrentAbility(player)) {
                        PowersHandler.dualFlamethrowers(player, 4);
                    }

                    ability2++;
                }

                //ability 3
                if(ability3 < ability3MaxTime) {
                    if (PlayerHelper.hasCurrentAbility(player)) {
                        PowersHandler.scatterShot(player, 10);
                    }

                    ability3++;
                }

                //ability 4
                if(ability4 < ability4MaxTime) {
                    if (PlayerHelper.hasCurrentAbility(player)) {
                        // The right-arm aiming pose is applied in the same call, just before the
                        // rocket is launched.
                        PowersHandler.aimingRightArm(player, 1, 0);
                        PowersHandler.rocket(player, 10);
                    }

                    ability4++;
                }

                //ability 5
                if(ability5 < ability5MaxTime) {
                    if (PlayerHelper.hasCurrentAbility(player)) {
                        PowersHandler.groundPound(player, 2);
                    }

                    ability5++;
                }

                //equip ability
                if(equipAbility < equipAbilityMaxTime) {
                    if (PlayerHelper.hasCurrentAbility(player)) {
                        PowersHandler.rocketFlight(player, 10);
                    }

                    equipAbility++;
                }

                //utility ability
                if(utilityAbility < utilityAbilityMaxTime) {
                    if (PlayerHelper.hasCurrentAbility(player)) {
                        PowersHandler.toss(player, true);
                    }

                    utilityAbility++;
                }

                //special ability
                if(specialAbility < specialAbilityMaxTime) {
                    // Looks up a target within 50 blocks before the unibeam is fired; the return
                    // value is not kept.
                    LegendsHelper.getTarget(player, 50.0);
                    if(PlayerHelper.hasCurrentAbility(player)) {
                        PowersHandler.unibeamWeakSpecial(player, 5);
                    }
                    specialAbility++;
                }

                // Locals are written back only after every branch has run, so the cooldown
                // increments and run-counter changes above take effect together, and all 16 tags
                // are rewritten on each call.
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

            // Passive buffs reapplied on every call. The strength 10 and jump boost 1 amounts
            // match the amplifiers shown in generatePowersTag, as do fortitude 3 and fire
            // resistance 1.
            StatusAbility.strength.run(player, 10);
            StatusAbility.jumpBoost.run(player, 1);

            LegendsAbilities.fortitude(player, 3);
            LegendsAbilities.fireResistance(player, 1);
            LegendsAbilities.bulletProof(player);

            PlayerHelper.setGroundedClient(player, 1);

            LegendsImmunities.bleeding(player);
            LegendsImmunities.fallDamage(player);
            LegendsWeaknesses.emp(player);

            // Footstep sounds play only when the player is moving on the ground, not flying, not
            // in water and not invisible. The tick modulus spaces them every 8 ticks when
            // sprinting and every 15 when walking.
            if(!PlayerHelper.isFlying(player) && PlayerHelper.isMoving(player)) {
                if(player.field_70122_E && !player.func_70090_H() && !PlayerHelper.isInvisible(player)) {
                    if(player.func_70051_ag()) {
                        if (LegendsHelper.getTicks(player) % 8 == 0) {
                            // The first float is random in [0, 0.3) for sprinting and [0, 0.5) for
                            // walking; 0.9F is passed unchanged in both cases.
                            LegendsHelper.playIronManWalkSoundEffect(player, (float) (0.0 + (Math.random() * 0.3f)), 0.9F);
                        }
                    }
                    else {
                        if (LegendsHelper.getTicks(player) % 15 == 0) {
                            LegendsHelper.playIronManWalkSoundEffect(player, (float) (0.0 + (Math.random() * 0.5)), 0.9F);
                        }
                    }
                }
            }
        }
    }

    /**
     * True while the EMP potion effect is active; specialAbility refuses to fire in that state.
     */
    public boolean getWeaknesses(EntityPlayer player) {
        return player.func_70644_a(LegendsEffects.emp);
    }

    /**
     * Has no rank gate, so it is available from rank 1, matching the progression list. It is
     * blocked while twirl or rocket flight is active.
     */
    public void suitAbility1(EntityPlayer player) {
        if(SuitCheckerHelper.isWearingIronMan(player)) {
            if (LegendsProperties.TWIRL.get(player) <= 0 && LegendsProperties.ROCKET_FLIGHT.get(player) <= 0) {

                // Records which cooldown tag belongs to the move just requested, even if the
                // cooldown below turns out not to be full.
                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);

                int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
                int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);

                // When cooldown is full (200 of 200), the counter drops to 0 so the next
                // onArmorTick fires the flamethrower. The cooldown is reset only if the counter
                // was still at its max, so a second press before that tick re-arms the move
                // without restarting the cooldown a second time.
                if (ability1Cooldown >= ability1CooldownMaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);
                    if (ability1 == ability1MaxTime) {
                        player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
                    }
                }
            }
            else {
                // The refusal message is sent only from the server-side world.
                if(!player.field_70170_p.field_72995_K) {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                }
            }
        }
    }

    /**
     * Needs character rank 3 unless rank checks are bypassed, matching the Rank 3 entry of
     * generateProgressionList.
     */
    public void suitAbility2(EntityPlayer player) {
        if(SuitCheckerHelper.isWearingIronMan(player)) {
            if(PlayerHelper.getCharacterRank(player) < 3 && !PlayerHelper.areCharacterRanksBypassed(player)) {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
            }
            else {
                if (LegendsProperties.TWIRL.get(player) <= 0 && LegendsProperties.ROCKET_FLIGHT.get(player) <= 0) {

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
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                    }
                }
            }
        }
    }

    public void suitAbility3(EntityPlayer player) {
        if(SuitCheckerHelper.isWearingIronMan(player)) {
            if (LegendsProperties.TWIRL.get(player) <= 0 && LegendsProperties.ROCKET_FLIGHT.get(player) <= 0) {

                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability3CooldownTag);

                int ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(ability3Tag);
                int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);

                if (ability3Cooldown >= ability3CooldownMaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability3Tag, 0);
                    if (ability3 == ability3MaxTime) {
                        player.func_82169_q(2).func_77978_p().func_74768_a(ability3CooldownTag, 0);
                    }
                }
            }
            else {
                if(!player.field_70170_p.field_72995_K) {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                }
            }
        }
    }

    public void suitAbility4(EntityPlayer player) {
        if(SuitCheckerHelper.isWearingIronMan(player)) {
            if(PlayerHelper.getCharacterRank(player) < 4 && !PlayerHelper.areCharacterRanksBypassed(player)) {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
            }
            else {
                // Besides twirl and rocket flight, the rocket also waits while either flamethrower
                // property is above 0. Ability5 uses the same four-way check.
                if (LegendsProperties.TWIRL.get(player) <= 0 && LegendsProperties.ROCKET_FLIGHT.get(player) <= 0 && LegendsProperties.FLAMETHROWER.get(player) <= 0 && LegendsProperties.DUAL_FLAMETHROWERS.get(player) <= 0) {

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

    public void suitAbility5(EntityPlayer player) {
        if(SuitCheckerHelper.isWearingIronMan(player)) {
            // Ground pound is the first move unlocked by ranking up, requiring rank 2.
            if(PlayerHelper.getCharacterRank(player) < 2 && !PlayerHelper.areCharacterRanksBypassed(player)) {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
            }
            else {
                if (LegendsProperties.TWIRL.get(player) <= 0 && LegendsProperties.ROCKET_FLIGHT.get(player) <= 0 && LegendsProperties.FLAMETHROWER.get(player) <= 0 && LegendsProperties.DUAL_FLAMETHROWERS.get(player) <= 0) {

                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability5CooldownTag);

                    int ability5 = player.func_82169_q(2).func_77978_p().func_74762_e(ability5Tag);
                    int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);

                    if (ability5Cooldown >= ability5CooldownMaxTime) {
                        player.func_82169_q(2).func_77978_p().func_74768_a(ability5Tag, 0);
                        if (ability5 == ability5MaxTime) {
                            player.func_82169_q(2).func_77978_p().func_74768_a(ability5CooldownTag, 0);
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

    public void equipAbility(EntityPlayer player) {
        if(SuitCheckerHelper.isWearingIronMan(player)) {
            // Jet boosters require rank 5 and are blocked by an active twirl or rocket flight,
            // including the rocket flight they start themselves.
            if(PlayerHelper.getCharacterRank(player) < 5 && !PlayerHelper.areCharacterRanksBypassed(player)) {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
            }
            else {
                if (LegendsProperties.TWIRL.get(player) <= 0 && LegendsProperties.ROCKET_FLIGHT.get(player) <= 0) {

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
    }

    /**
     * Unlike the other moves, toss has no rank gate and ignores twirl, so only an active rocket
     * flight blocks it.
     */
    public void utilityAbility(EntityPlayer player) {
        if(SuitCheckerHelper.isWearingIronMan(player)) {
            if (LegendsProperties.ROCKET_FLIGHT.get(player) <= 0) {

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

    /**
     * The special needs rank 6 and two more checks: an active EMP effect gives "Insufficient
     * power", and twirl or rocket flight gives the usual conflict message. Its 1000-call cooldown
     * is the one drawn in green when full.
     */
    public void specialAbility(EntityPlayer player) {
        if(SuitCheckerHelper.isWearingIronMan(player)) {
            if(PlayerHelper.getCharacterRank(player) < 6 && !PlayerHelper.areCharacterRanksBypassed(player)) {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
            }
            else {
                if(!getWeaknesses(player)) {
                    if (LegendsProperties.TWIRL.get(player) <= 0 && LegendsProperties.ROCKET_FLIGHT.get(player) <= 0) {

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
                else {
                    if (!player.field_70170_p.field_72995_K) {
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Insufficient power."));
                    }
                }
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
     * Each setter stores the item in the shared static field and returns it, so a registration
     * call can assign and use the result in one expression.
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

    public int getCost() {
        return 5000;
    }

    /**
     * Builds a fresh list on each call. For a player at rank 1 without the legacy flag the list
     * starts with one yellow gem. It then lists four vanilla items, one each, before the mod parts
     * and their stack counts.
     */
    public List<ItemStack> getMaterials(EntityPlayer player, String item) {
        List<ItemStack> materials = Lists.newArrayList();

        // Stark legacy players skip the yellow gem, so their list has one entry fewer.
        if(!LegacyHelper.isStarkLegacy(player)) {
            materials.add(new ItemStack(RegisterItems.yellowGem, 1));
        }

        materials.add(new ItemStack(Items.field_151024_Q, 1));
        materials.add(new ItemStack(Items.field_151027_R, 1));
        materials.add(new ItemStack(Items.field_151026_S, 1));
        materials.add(new ItemStack(Items.field_151021_T, 1));

        materials.add(new ItemStack(RegisterItemsSuperHeroes.miniArcReactor, 1));
        materials.add(new ItemStack(RegisterItems.titaniumPlate, 26));
        materials.add(new ItemStack(RegisterItems.ironPlate, 10));
        materials.add(new ItemStack(RegisterItems.copperIngot, 10));
        materials.add(new ItemStack(RegisterItems.magnesiumIngot, 10));
        materials.add(new ItemStack(Blocks.field_150397_co, 2, 0));

        materials.add(new ItemStack(RegisterItems.tech, 30));
        materials.add(new ItemStack(RegisterItems.rocket, 1));

        return materials;
    }

    /**
     * Client-only tooltip text built for the local player; it reads Minecraft's current player
     * rather than taking one as a parameter, so it cannot run on a dedicated server.
     */
    @SideOnly(Side.CLIENT)
    public ArrayList generatePowersTag() {
        ArrayList<String> powers = new ArrayList<String>();
        powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + getAlias());
        powers.add(LegendsStringFormatter.formatStatusTitle("Class", getClassAbility(Minecraft.func_71410_x().field_71439_g).getDisplayName()));
        // Long descriptions are wrapped at 40 columns before being added, which matches the
        // hand-broken lines further down.
        LegendsStringFormatter.addStringToList(WordUtils.wrap(getClassAbility(Minecraft.func_71410_x().field_71439_g).getDescription(), 40), powers);
        powers.add(LegendsChatFormat.bold + "Armor Class: " + LegendsChatFormat.reset + "Basic");
        powers.add(LegendsChatFormat.bold + "Type: " + LegendsChatFormat.reset + "None");
        powers.add(LegendsChatFormat.bold + "Successor: " + LegendsChatFormat.reset + "Mark 2");

        // The number after each status, such as 20 for health, is passed to formatAmplifier
        // together with this suit and the local player.
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.health.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.health, 20)));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.health.getDescription(), 40), powers);

        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.strength.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.strength, 10)));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.strength.getDescription(), 40), powers);

        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.jumpBoost.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.jumpBoost, 1)));

        powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + 3);
        powers.add("Gives slight knockback resistance, fall");
        powers.add("damage mitigation, and reduction to");
        powers.add("certain damage types.");
        powers.add(LegendsChatFormat.bold + "Fire Resistance: " + LegendsChatFormat.reset + 1);
        powers.add("Resistant to fire but not lava.");
        powers.add(LegendsChatFormat.bold + "Bulletproof");
        powers.add("Able to withstand bullets and basic");
        powers.add("arrows.");

        powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility1(Minecraft.func_71410_x().field_71439_g));

        powers.add("Spew your flamethrower at your opponents,");
        powers.add("catching them on fire for 2 seconds.");
        powers.add("Deals 12 damage in total. Damage");
        powers.add("decreases to 6 when at a distance.");

        powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility2(Minecraft.func_71410_x().field_71439_g));
        powers.add("Spew both flamethrowers at your");
        powers.add("opponents, catching them on fire for 2");
        powers.add("seconds. Deals 16 damage in total. Damage");
        powers.add("decreases to 8 when at a distance.");

        powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility3(Minecraft.func_71410_x().field_71439_g));
        powers.add("Release a super powered punch sending");
        powers.add("your opponent flying. Deals 20 damage");
        powers.add("while staggering and grounding them for");
        powers.add("5 seconds. Upon activation, you have 10");
        powers.add("seconds to tag your target. If you miss");
        powers.add("your target the move is canceled.");

        powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility4(Minecraft.func_71410_x().field_71439_g));
        powers.add("Deploy a rocket strapped to your arm,");
        powers.add("exploding on impact. Deals 10 damage.");

        powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getAbility5(Minecraft.func_71410_x().field_71439_g));
        powers.add("Use your strength to smash a hole in the");
        powers.add("ground, grounding all opponents in a 5");
        powers.add("block radius for 5 seconds. Deals 10");
        powers.add("damage.");

        powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getEquipAbility(Minecraft.func_71410_x().field_71439_g));
        powers.add("Activate your thrusters, rocketing");
        powers.add("yourself in the air temporarily.");

        powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
        powers.add("Toss your opponent into the air, dealing");
        powers.add("10 damage. Grounds for 5 seconds while");
        powers.add("temporarily voiding melee damage.");

        powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
        powers.add("Divert power to the central arc reactor");
        powers.add("unit, delivering a powerful blast capable");
        powers.add("of staggering opponents for 5 seconds.");
        powers.add("Deals 84 damage, sending opponents flying");
        powers.add("backwards. Can be used to break glass");
        powers.add("and vegetation.");

        powers.add(LegendsChatFormat.bold + "Armor: " + LegendsChatFormat.reset + LegendsChatFormat.underline + getArmorAbility(Minecraft.func_71410_x().field_71439_g));
        powers.add("Can lift faceplate up.");

        powers.add("");
        powers.add(LegendsChatFormat.bold + "Immunities:");
        powers.add("- Bleeding");
        powers.add("- Fall Damage");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Weaknesses:");
        powers.add("- EMP");

        return powers;
    }

    public String getAbility1(EntityPlayer player) {
        return "Flamethrower";
    }

    public String getAbility2(EntityPlayer player) {
        return "Dual Flamethrowers";
    }

    public String getAbility3(EntityPlayer player) {
        return "Scattershot";
    }

    public String getAbility4(EntityPlayer player) {
        return "Rocket Launcher";
    }

    public String getAbility5(EntityPlayer player) {
        return "Ground Pound";
    }

    public String getEquipAbility(EntityPlayer player) {
        return "Jet Boosters";
    }

    public String getUtilityAbility(EntityPlayer player) {
        return "Toss";
    }

    public String getSpecialAbility(EntityPlayer player) {
        return "Unibeam";
    }

    public String getArmorAbility(EntityPlayer player) {
        return "Helmet";
    }

    /**
     * Client-only rank ladder for the local player. Rank 1 lists the three moves with no rank
     * gate, and each later rank lists the move its gate unlocks.
     */
    @SideOnly(Side.CLIENT)
    public List generateProgressionList() {
        ArrayList<String> list = new ArrayList<>();

        list.add(LegendsChatFormat.bold + "Rank 1" + LegendsChatFormat.reset);
        list.add("- " + getAbility1(Minecraft.func_71410_x().field_71439_g));
        list.add("- " + getAbility3(Minecraft.func_71410_x().field_71439_g));
        list.add("- " + getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
        list.add("");

        list.add(LegendsChatFormat.bold + "Rank 2" + LegendsChatFormat.reset);
        // The cost is colored green when the player's skill points cover it and red when they do
        // not. For a rank already reached, a reset code follows that color and cancels it. For
        // example, at rank 4 with 0 points, the Rank 3 cost shows red then reset, so it appears
        // uncolored.
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset +
                (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) +
                (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 2 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2));
        list.add("- " + getAbility5(Minecraft.func_71410_x().field_71439_g));
        list.add("");

        list.add(LegendsChatFormat.bold + "Rank 3" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset +
                (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) +
                (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 3 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3));
        list.add("- " + getAbility2(Minecraft.func_71410_x().field_71439_g));
        list.add("");

        list.add(LegendsChatFormat.bold + "Rank 4" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset +
                (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) +
                (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 4 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4));
        list.add("- " + getAbility4(Minecraft.func_71410_x().field_71439_g));
        list.add("");

        list.add(LegendsChatFormat.bold + "Rank 5" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset +
                (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) +
                (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 5 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5));
        list.add("- " + getEquipAbility(Minecraft.func_71410_x().field_71439_g));
        list.add("");

        list.add(LegendsChatFormat.bold + "Rank 6" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset +
                (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) +
                (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 6 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6));
        list.add("- " + getSpecialAbility(Minecraft.func_71410_x().field_71439_g));

        return list;
    }
}
