/*
 * Describes one reward that a mastery level can grant: a Type plus an amount, a percent and a
 * duration. The static factories set only the fields each Type uses and leave the rest at 0.
 * getDescription turns a reward into display text and grant applies it, and both switch on type
 * with the same player, suit, mastery and level. Most cases either hand an item from the suit to
 * the player or update counters on MasteryData and send a colored chat message. The minute and
 * percent formatters keep the description text and the chat text consistent.
 */
package com.ralnonia.legends.mastery;

import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.items.LegendsGoodieBagItem;
import com.ralnonia.legends.utils.PlayerHelper;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class MasteryReward {
    /**
     * Selects the branch in both getDescription and grant.
     */
    private final Type type;
    /**
     * Count shown and granted: 1 for the single-unit factories, caller-supplied for
     * experienceLevels, and 0 where percent is used instead.
     */
    private final int amount;
    /**
     * Used only by XP_BOOST, OBJECTIVE_REWARD_MULTIPLIER and SHINY_CHANCE; 0 for the others.
     */
    private final float percent;
    /**
     * Set only by xpBoost and shown in minutes by formatMinutes.
     */
    private final int durationTicks;

    /**
     * Private, so rewards come only from the factories below, which pair each Type with the fields
     * it reads.
     */
    private MasteryReward(Type type, int amount, float percent, int durationTicks) {
        this.type = type;
        this.amount = amount;
        this.percent = percent;
        this.durationTicks = durationTicks;
    }

    public static MasteryReward characterScroll() {
        return new MasteryReward(Type.CHARACTER_SCROLL, 1, 0F, 0);
    }

    public static MasteryReward goodieBag() {
        return new MasteryReward(Type.GOODIE_BAG, 1, 0F, 0);
    }

    /**
     * No range check: percent and duration are stored as given and passed to
     * MasteryData.addXpBoost on grant.
     */
    public static MasteryReward xpBoost(float percent, int durationTicks) {
        return new MasteryReward(Type.XP_BOOST, 0, percent, durationTicks);
    }

    public static MasteryReward experienceLevels(int amount) {
        return new MasteryReward(Type.EXPERIENCE_LEVELS, amount, 0F, 0);
    }

    public static MasteryReward statChoice() {
        return new MasteryReward(Type.STAT_CHOICE, 1, 0F, 0);
    }

    public static MasteryReward heroToken() {
        return new MasteryReward(Type.HERO_TOKEN, 1, 0F, 0);
    }

    public static MasteryReward heroItem() {
        return new MasteryReward(Type.HERO_ITEM, 1, 0F, 0);
    }

    public static MasteryReward legendsToken() {
        return new MasteryReward(Type.LEGENDS_TOKEN, 1, 0F, 0);
    }

    public static MasteryReward mythicalScroll() {
        return new MasteryReward(Type.MYTHICAL_SCROLL, 1, 0F, 0);
    }

    public static MasteryReward masteryEmote() {
        return new MasteryReward(Type.MASTERY_EMOTE, 1, 0F, 0);
    }

    public static MasteryReward objectiveRewardMultiplier(float percent) {
        return new MasteryReward(Type.OBJECTIVE_REWARD_MULTIPLIER, 0, percent, 0);
    }

    public static MasteryReward objectiveReroll() {
        return new MasteryReward(Type.OBJECTIVE_REROLL, 1, 0F, 0);
    }

    public static MasteryReward shinyChance(float percent) {
        return new MasteryReward(Type.SHINY_CHANCE, 0, percent, 0);
    }

    public static MasteryReward masterTraitClaim() {
        return new MasteryReward(Type.MASTER_TRAIT_CLAIM, 1, 0F, 0);
    }

    public static MasteryReward finalPrestigeBonus() {
        return new MasteryReward(Type.FINAL_PRESTIGE_BONUS, 1, 0F, 0);
    }

    /**
     * Builds text from the same suit queries that grant uses, so item-based rewards show the item
     * the suit would give for these arguments.
     */
    public Component getDescription(Player player, LegendsSuit suit, MasteryData mastery, int level) {
        Component text;

        switch (type) {
            // Passes false here and true for MYTHICAL_SCROLL, matching the flags grant passes.
            case CHARACTER_SCROLL -> text = suit.getMasteryCharacterScrollRewardDescription(player, mastery, false);
            case GOODIE_BAG -> text = Component.m_237113_("Legends Goodie Bag");
            // Example: percent 10 with 36000 ticks reads "+10% XP and SP gain for this character
            // for 30 min".
            case XP_BOOST -> text = Component.m_237113_("+" + formatPercent(percent)
                    + "% XP and SP gain for this character for "
                    + formatMinutes(durationTicks) + " min");
            case EXPERIENCE_LEVELS -> text = Component.m_237113_(amount + " EXP Levels");
            case STAT_CHOICE -> text = Component.m_237113_("Choose +5 Mana or +5 Stamina");
            case HERO_TOKEN -> text = Component.m_237113_(amount + " Hero Token");
            // The level is forwarded to the suit, and the fallback label shows when the suit's
            // stack fails describeItem's check.
            case HERO_ITEM -> text = describeItem(suit.getMasteryHeroRewardItem(player, mastery, level), "Hero Related Item");
            case LEGENDS_TOKEN -> text = Component.m_237113_(amount + " Legends Token");
            case MYTHICAL_SCROLL -> text = suit.getMasteryCharacterScrollRewardDescription(player, mastery, true);
            case MASTERY_EMOTE -> text = Component.m_237113_("Unlock Mastery Emote");
            case OBJECTIVE_REWARD_MULTIPLIER -> text = Component.m_237113_("+" + formatPercent(percent)
                    + "% Objective SP rewards");
            case OBJECTIVE_REROLL -> text = Component.m_237113_(amount + " Objective Reroll");
            case SHINY_CHANCE -> text = Component.m_237113_("+" + formatPercent(percent) + " Shiny Chance");
            case MASTER_TRAIT_CLAIM -> text = Component.m_237113_("Unlock Master Trait");
            case FINAL_PRESTIGE_BONUS -> text = suit.getFinalPrestigeLevel10BonusDescription(player, mastery);
            // All fifteen constants have branches, so this is reached only if Type gains a
            // constant this switch lacks.
            default -> throw new IncompatibleClassChangeError();
        }

        return text;
    }

    /**
     * Keeps no record of being granted, so each call applies the reward again.
     */
    public void grant(Player player, LegendsSuit suit, MasteryData mastery, int level) {
        switch (type) {
            case CHARACTER_SCROLL -> grantItem(player, suit.getMasteryCharacterScrollReward(player, mastery, false), "Mastery reward");
            case GOODIE_BAG -> grantItem(player, LegendsGoodieBagItem.create(), "Mastery reward");
            case XP_BOOST -> {
                // The boost is stored on the mastery data, and the chat text rounds the duration
                // the same way the description does.
                mastery.addXpBoost(percent, durationTicks);
                player.m_213846_(Component.m_237113_("Mastery Reward: +" + formatPercent(percent)
                        + "% XP and SP gain for " + formatMinutes(durationTicks) + " minutes.")
                        .m_130940_(ChatFormatting.AQUA));
            }
            case EXPERIENCE_LEVELS -> {
                player.m_6749_(amount);
                player.m_213846_(Component.m_237113_("Mastery Reward: +" + amount + " EXP levels.")
                        .m_130940_(ChatFormatting.GREEN));
            }
            case STAT_CHOICE -> {
                // Only records amount pending choices on the mastery (1 from statChoice); no stat
                // changes here.
                mastery.addPendingStatChoice(amount);
                player.m_213846_(Component.m_237113_("Mastery Reward: +5 Mana / +5 Stamina choice available.")
                        .m_130940_(ChatFormatting.GOLD));
            }
            case HERO_TOKEN -> {
                mastery.addHeroTokens(amount);
                player.m_213846_(Component.m_237113_("Mastery Reward: +" + amount + " Hero Token.")
                        .m_130940_(ChatFormatting.GOLD));
            }
            case HERO_ITEM -> grantItem(player, suit.getMasteryHeroRewardItem(player, mastery, level), "Hero reward");
            case LEGENDS_TOKEN -> {
                mastery.addLegendsTokens(amount);
                player.m_213846_(Component.m_237113_("Mastery Reward: +" + amount + " Legends Token.")
                        .m_130940_(ChatFormatting.GREEN));
            }
            case MYTHICAL_SCROLL -> grantItem(player, suit.getMasteryCharacterScrollReward(player, mastery, true), "Mythical mastery reward");
            case MASTERY_EMOTE -> {
                mastery.unlockMasteryEmote();
                player.m_213846_(Component.m_237113_("Mastery Reward: Mastery Emote unlocked.")
                        .m_130940_(ChatFormatting.LIGHT_PURPLE));
            }
            case OBJECTIVE_REWARD_MULTIPLIER -> {
                mastery.addObjectiveRewardMultiplierPercent(percent);
                player.m_213846_(Component.m_237113_("Mastery Reward: +" + formatPercent(percent)
                        + "% objective SP rewards.").m_130940_(ChatFormatting.AQUA));
            }
            case OBJECTIVE_REROLL -> {
                mastery.addObjectiveRerolls(amount);
                player.m_213846_(Component.m_237113_("Mastery Reward: +" + amount + " objective reroll.")
                        .m_130940_(ChatFormatting.AQUA));
            }
            case SHINY_CHANCE -> {
                mastery.addShinyChanceBonusPercent(percent);
                player.m_213846_(Component.m_237113_("Mastery Reward: +" + formatPercent(percent) + " shiny chance.")
                        .m_130940_(ChatFormatting.AQUA));
            }
            case MASTER_TRAIT_CLAIM -> {
                mastery.unlockMasterTraitClaim();
                player.m_213846_(Component.m_237113_("Mastery Reward: Master Trait selection unlocked.")
                        .m_130940_(ChatFormatting.LIGHT_PURPLE));
            }
            // The suit applies this bonus itself; no chat message is sent here.
            case FINAL_PRESTIGE_BONUS -> suit.grantFinalPrestigeLevel10Bonus(player, mastery);
        }
    }

    /**
     * Example: a stack whose m_41613_() is 3 reads "3x " followed by its name, while a count of 1
     * shows just the name.
     */
    private static Component describeItem(ItemStack stack, String fallback) {
        if (stack.m_41619_()) {
            return Component.m_237113_(fallback);
        }
        String countPrefix = stack.m_41613_() > 1 ? stack.m_41613_() + "x " : "";
        return Component.m_237113_(countPrefix + stack.m_41786_().getString());
    }

    /**
     * Shared by every item reward; sourceName prefixes both the red failure message and the green
     * success message.
     */
    private static void grantItem(Player player, ItemStack stack, String sourceName) {
        // When this check holds, the player only gets the "is not configured" message and nothing
        // is given.
        if (stack.m_41619_()) {
            player.m_213846_(Component.m_237113_(sourceName + " is not configured.").m_130940_(ChatFormatting.RED));
            return;
        }

        // Gives the player stack.m_41777_() rather than the stack itself, then names the stack in
        // chat.
        PlayerHelper.giveItem(player, stack.m_41777_());
        player.m_213846_(Component.m_237113_(sourceName + ": " + stack.m_41786_().getString())
                .m_130940_(ChatFormatting.GREEN));
    }

    /**
     * Integer division truncates and the floor is 1: 36000 ticks gives 30, 1800 gives 1, and 0
     * gives 1.
     */
    private static int formatMinutes(int durationTicks) {
        // 1200 ticks = one minute
        return Math.max(1, durationTicks / 1200);
    }

    private static String formatPercent(float value) {
        // Whole values drop the decimal, so 10.0F prints "10", while 2.5F falls through and prints
        // "2.5".
        if (value == (int) value) {
            return Integer.toString((int) value);
        }
        return Float.toString(value);
    }

    /**
     * A constant added here without a grant branch does nothing on grant and makes getDescription
     * throw.
     */
    public enum Type {
        CHARACTER_SCROLL,
        GOODIE_BAG,
        XP_BOOST,
        EXPERIENCE_LEVELS,
        STAT_CHOICE,
        HERO_TOKEN,
        HERO_ITEM,
        LEGENDS_TOKEN,
        MYTHICAL_SCROLL,
        MASTERY_EMOTE,
        OBJECTIVE_REWARD_MULTIPLIER,
        OBJECTIVE_REROLL,
        SHINY_CHANCE,
        MASTER_TRAIT_CLAIM,
        FINAL_PRESTIGE_BONUS
    }
}
