/*
 * Describes and hands out one mastery reward. A static factory picks one of the Type values and
 * fixes which of amount, percent and durationTicks matter. getDescription turns the reward into
 * display text, and grant applies it. Both take the same player, suit, mastery and level, and
 * several cases call the suit, so item rewards are built by the suit at call time rather than
 * stored here. Item rewards go through grantItem; the other rewards update MasteryData and then
 * send a coloured chat line.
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
     * Selects the branch taken in both getDescription and grant.
     */
    private final Type type;
    /**
     * Count read only by EXPERIENCE_LEVELS, STAT_CHOICE, HERO_TOKEN and OBJECTIVE_REROLL; for the
     * other types the factories put 1 or 0 here and nothing reads it.
     */
    private final int amount;
    /**
     * Read only by XP_BOOST, OBJECTIVE_REWARD_MULTIPLIER and SHINY_CHANCE, in percent units, so 25
     * is shown as +25%.
     */
    private final float percent;
    /**
     * Only XP_BOOST reads this; it is kept in ticks and shown in minutes through formatMinutes.
     */
    private final int durationTicks;

    /**
     * Private, so the factories below are the only way to build a reward, and each sets the fields
     * its type does not read to 0 or 1.
     */
    private MasteryReward(Type type, int amount, float percent, int durationTicks) {
        this.type = type;
        this.amount = amount;
        this.percent = percent;
        this.durationTicks = durationTicks;
    }

    public static MasteryReward characterScroll() {
        return new MasteryReward(Type.CHARACTER_SCROLL, 1, 0.0f, 0);
    }

    public static MasteryReward goodieBag() {
        return new MasteryReward(Type.GOODIE_BAG, 1, 0.0f, 0);
    }

    /**
     * Example: xpBoost(25f, 36000) is described as +25% XP and SP gain for this character for 30
     * min.
     */
    public static MasteryReward xpBoost(float percent, int durationTicks) {
        return new MasteryReward(Type.XP_BOOST, 0, percent, durationTicks);
    }

    /**
     * The amount is the number of experience levels given straight to the player on grant, not
     * stored in mastery.
     */
    public static MasteryReward experienceLevels(int amount) {
        return new MasteryReward(Type.EXPERIENCE_LEVELS, amount, 0.0f, 0);
    }

    /**
     * Fixed at one pending choice; the +5 values exist only in the text, not in this class's data.
     */
    public static MasteryReward statChoice() {
        return new MasteryReward(Type.STAT_CHOICE, 1, 0.0f, 0);
    }

    public static MasteryReward heroToken() {
        return new MasteryReward(Type.HERO_TOKEN, 1, 0.0f, 0);
    }

    public static MasteryReward heroItem() {
        return new MasteryReward(Type.HERO_ITEM, 1, 0.0f, 0);
    }

    public static MasteryReward mythicalScroll() {
        return new MasteryReward(Type.MYTHICAL_SCROLL, 1, 0.0f, 0);
    }

    public static MasteryReward masteryEmote() {
        return new MasteryReward(Type.MASTERY_EMOTE, 1, 0.0f, 0);
    }

    public static MasteryReward objectiveRewardMultiplier(float percent) {
        return new MasteryReward(Type.OBJECTIVE_REWARD_MULTIPLIER, 0, percent, 0);
    }

    public static MasteryReward objectiveReroll() {
        return new MasteryReward(Type.OBJECTIVE_REROLL, 1, 0.0f, 0);
    }

    public static MasteryReward shinyChance(float percent) {
        return new MasteryReward(Type.SHINY_CHANCE, 0, percent, 0);
    }

    public static MasteryReward masterTraitClaim() {
        return new MasteryReward(Type.MASTER_TRAIT_CLAIM, 1, 0.0f, 0);
    }

    public static MasteryReward finalPrestigeBonus() {
        return new MasteryReward(Type.FINAL_PRESTIGE_BONUS, 1, 0.0f, 0);
    }

    /**
     * Builds display text without changing any state, and level is used only by HERO_ITEM. Because
     * this is a switch expression over the enum, a new Type without a case here stops compilation.
     */
    public Component getDescription(Player player, LegendsSuit suit, MasteryData mastery, int level) {
        return switch (type) {
            // Plain and mythical scrolls share one suit method and differ only by the boolean
            // passed.
            case CHARACTER_SCROLL -> suit.getMasteryCharacterScrollRewardDescription(player, mastery, false);
            case GOODIE_BAG -> Component.m_237113_("Legends Goodie Bag");
            case XP_BOOST -> Component.m_237113_("+" + formatPercent(percent)
                    + "% XP and SP gain for this character for "
                    + formatMinutes(durationTicks) + " min");
            case EXPERIENCE_LEVELS -> Component.m_237113_(amount + " EXP Levels");
            case STAT_CHOICE -> Component.m_237113_("Choose +5 Mana or +5 Stamina");
            case HERO_TOKEN -> Component.m_237113_(amount + " Hero Token");
            // Calls the same suit method with the same arguments as grant; when the stack is empty
            // the fallback text is shown instead.
            case HERO_ITEM -> describeItem(suit.getMasteryHeroRewardItem(player, mastery, level), "Hero Related Item");
            case MYTHICAL_SCROLL -> suit.getMasteryCharacterScrollRewardDescription(player, mastery, true);
            case MASTERY_EMOTE -> Component.m_237113_("Unlock Mastery Emote");
            case OBJECTIVE_REWARD_MULTIPLIER -> Component.m_237113_("+" + formatPercent(percent)
                    + "% Objective SP rewards");
            case OBJECTIVE_REROLL -> Component.m_237113_(amount + " Objective Reroll");
            case SHINY_CHANCE -> Component.m_237113_("+" + formatPercent(percent) + "% Shiny Chance");
            case MASTER_TRAIT_CLAIM -> Component.m_237113_("Unlock Master Trait");
            // Final prestige text comes wholly from the suit, and grant hands this case to the
            // suit as well.
            case FINAL_PRESTIGE_BONUS -> suit.getFinalPrestigeLevel10BonusDescription(player, mastery);
        };
    }

    /**
     * Applies the reward. Unlike getDescription this is a switch statement, so a Type with no case
     * here would be skipped without error. Each branch either passes an item to grantItem, calls
     * into the suit, or updates mastery and then messages the player.
     */
    public void grant(Player player, LegendsSuit suit, MasteryData mastery, int level) {
        switch (type) {
            // Scroll items are built by the suit on each call; an empty result is reported as not
            // configured instead of being given.
            case CHARACTER_SCROLL -> grantItem(player, suit.getMasteryCharacterScrollReward(player, mastery, false), "Mastery reward");
            case GOODIE_BAG -> grantItem(player, LegendsGoodieBagItem.create(), "Mastery reward");
            case XP_BOOST -> {
                // The boost is stored on mastery before the message, so the chat line only
                // confirms what was recorded; the duration is shown in whole minutes.
                mastery.addXpBoost(percent, durationTicks);
                player.m_213846_(Component.m_237113_(
                        "Mastery Reward: +" + formatPercent(percent) + "% XP and SP gain for "
                                + formatMinutes(durationTicks) + " minutes."
                ).m_130940_(ChatFormatting.AQUA));
            }
            case EXPERIENCE_LEVELS -> {
                player.m_6749_(amount);
                player.m_213846_(Component.m_237113_("Mastery Reward: +" + amount + " EXP levels.")
                        .m_130940_(ChatFormatting.GREEN));
            }
            case STAT_CHOICE -> {
                // statChoice() fixes amount at 1, so each grant adds one pending choice.
                mastery.addPendingStatChoice(amount);
                player.m_213846_(Component.m_237113_("Mastery Reward: +5 Mana / +5 Stamina choice available.")
                        .m_130940_(ChatFormatting.GOLD));
            }
            case HERO_TOKEN -> {
                // heroToken() fixes amount at 1, which is why the message reads +1 Hero Token.
                mastery.addHeroTokens(amount);
                player.m_213846_(Component.m_237113_("Mastery Reward: +" + amount + " Hero Token.")
                        .m_130940_(ChatFormatting.GOLD));
            }
            case HERO_ITEM -> grantItem(player, suit.getMasteryHeroRewardItem(player, mastery, level), "Hero reward");
            case MYTHICAL_SCROLL -> grantItem(player, suit.getMasteryCharacterScrollReward(player, mastery, true), "Mythical mastery reward");
            case MASTERY_EMOTE -> {
                mastery.unlockMasteryEmote();
                player.m_213846_(Component.m_237113_("Mastery Reward: Mastery Emote unlocked.")
                        .m_130940_(ChatFormatting.LIGHT_PURPLE));
            }
            case OBJECTIVE_REWARD_MULTIPLIER -> {
                mastery.addObjectiveRewardMultiplierPercent(percent);
                player.m_213846_(Component.m_237113_("Mastery Reward: +" + formatPercent(percent)
                                + "% objective SP rewards.")
                        .m_130940_(ChatFormatting.AQUA));
            }
            case OBJECTIVE_REROLL -> {
                mastery.addObjectiveRerolls(amount);
                player.m_213846_(Component.m_237113_("Mastery Reward: +" + amount + " objective reroll.")
                        .m_130940_(ChatFormatting.AQUA));
            }
            case SHINY_CHANCE -> {
                mastery.addShinyChanceBonusPercent(percent);
                player.m_213846_(Component.m_237113_("Mastery Reward: +" + formatPercent(percent)
                                + "% shiny chance.")
                        .m_130940_(ChatFormatting.AQUA));
            }
            case MASTER_TRAIT_CLAIM -> {
                mastery.unlockMasterTraitClaim();
                player.m_213846_(Component.m_237113_("Mastery Reward: Master Trait selection unlocked.")
                        .m_130940_(ChatFormatting.LIGHT_PURPLE));
            }
            // The suit handles both the effect and any message for this case; nothing is sent from
            // here.
            case FINAL_PRESTIGE_BONUS -> suit.grantFinalPrestigeLevel10Bonus(player, mastery);
        }
    }

    /**
     * Example: a stack of 3 items named X gives 3x X, while a count of 1 gives just the name with
     * no prefix.
     */
    private static Component describeItem(ItemStack stack, String fallback) {
        if (stack.m_41619_()) {
            return Component.m_237113_(fallback);
        }
        String countPrefix = stack.m_41613_() > 1 ? stack.m_41613_() + "x " : "";
        return Component.m_237113_(countPrefix + stack.m_41786_().getString());
    }

    /**
     * An empty stack sends a red not-configured line and gives nothing. Otherwise the item goes
     * through PlayerHelper.giveItem, and a green line names it without its count.
     */
    private static void grantItem(Player player, ItemStack stack, String sourceName) {
        if (stack.m_41619_()) {
            player.m_213846_(Component.m_237113_(sourceName + " is not configured.")
                    .m_130940_(ChatFormatting.RED));
            return;
        }
        PlayerHelper.giveItem(player, stack.m_41777_());
        player.m_213846_(Component.m_237113_(sourceName + ": " + stack.m_41786_().getString())
                .m_130940_(ChatFormatting.GREEN));
    }

    // 1200 ticks per minute; never shows less than one minute
    private static int formatMinutes(int durationTicks) {
        // Integer division truncates: 36000 ticks gives 30, 1799 gives 1, and 600 gives 0, which
        // is raised to 1.
        return Math.max(1, durationTicks / 1200);
    }

    /**
     * Whole values print without a decimal, so 25.0f shows as 25, while 2.5f keeps its fraction
     * and shows as 2.5.
     */
    private static String formatPercent(float value) {
        if (value == (int) value) {
            return Integer.toString((int) value);
        }
        return Float.toString(value);
    }

    /**
     * Each constant has exactly one case in getDescription and one in grant.
     */
    public enum Type {
        CHARACTER_SCROLL,
        GOODIE_BAG,
        XP_BOOST,
        EXPERIENCE_LEVELS,
        STAT_CHOICE,
        HERO_TOKEN,
        HERO_ITEM,
        MYTHICAL_SCROLL,
        MASTERY_EMOTE,
        OBJECTIVE_REWARD_MULTIPLIER,
        OBJECTIVE_REROLL,
        SHINY_CHANCE,
        MASTER_TRAIT_CLAIM,
        FINAL_PRESTIGE_BONUS
    }
}
