/*
 * Registers a /mastery command tree through which a command source edits a player's per-character
 * mastery progression and the shiny flag on worn gear. Brigadier literals and arguments in
 * register parse the target player, a character id and a value, and each branch calls one private
 * static handler. Each character-based handler resolves the LegendsSuit and fetches the player's
 * MasteryData through MasteryUtil. It then changes that record, sends a text reply to the source,
 * and returns 1 on success or 0 on failure. Only unlock and max create the record when it is
 * absent, and level and prestige share the rule that level 20 at prestige 3 unlocks the Master
 * Trait claim.
 */
package com.ralnonia.legends.utils.server.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.mastery.IObjective;
import com.ralnonia.legends.mastery.MasteryData;
import com.ralnonia.legends.mastery.ObjectiveRegistry;
import com.ralnonia.legends.mastery.Perk;
import com.ralnonia.legends.mastery.Trait;
import com.ralnonia.legends.mastery.Upgrade;
import com.ralnonia.legends.utils.MasteryUtil;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.ResourceLocationArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

/**
 * Holds no state: every member is static, and every handler reads or writes the player's
 * MasteryData through MasteryUtil, so nothing is cached between command runs.
 */
public class MasteryCommand {

    /**
     * Builds the whole /mastery tree in one register call, which must be invoked with the server's
     * dispatcher for any subcommand to exist. Integer arguments are declared with
     * IntegerArgumentType.integer() and so have no bounds at parse time. The 0–20 level and 0–3
     * prestige limits are enforced later inside level and prestige, while xp and add_tokens accept
     * any int, negatives included.
     */
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        // The requires predicate on the root literal gates every subcommand at once. Only unlock
        // and max offer a short form without a player argument, where the target is the source's
        // own player from m_81375_. Every other branch needs an explicit player, and set_shiny
        // alone takes no character id because it works on the suit already worn. Each executes
        // lambda reads arguments by name, so renaming an argument means changing both its
        // declaration and its getter.
        dispatcher.register(
                Commands.m_82127_("mastery")
                        .requires(p -> p.m_6761_(2))

                        .then(Commands.m_82127_("unlock")
                                .then(Commands.m_82129_("character_id", ResourceLocationArgument.m_106984_())
                                        .executes(ctx -> unlock(ctx.getSource(), ctx.getSource().m_81375_(), ResourceLocationArgument.m_107011_(ctx, "character_id")))
                                )
                                .then(Commands.m_82129_("player", EntityArgument.m_91466_())
                                        .then(Commands.m_82129_("character_id", ResourceLocationArgument.m_106984_())
                                                .executes(ctx -> unlock(ctx.getSource(), EntityArgument.m_91474_(ctx, "player"), ResourceLocationArgument.m_107011_(ctx, "character_id")))
                                        )
                                )
                        )

                        .then(Commands.m_82127_("max")
                                .then(Commands.m_82129_("character_id", ResourceLocationArgument.m_106984_())
                                        .executes(ctx -> max(ctx.getSource(), ctx.getSource().m_81375_(), ResourceLocationArgument.m_107011_(ctx, "character_id")))
                                )
                                .then(Commands.m_82129_("player", EntityArgument.m_91466_())
                                        .then(Commands.m_82129_("character_id", ResourceLocationArgument.m_106984_())
                                                .executes(ctx -> max(ctx.getSource(), EntityArgument.m_91474_(ctx, "player"), ResourceLocationArgument.m_107011_(ctx, "character_id")))
                                        )
                                )
                        )

                        .then(Commands.m_82127_("prestige")
                                .then(Commands.m_82129_("player", EntityArgument.m_91466_())
                                        .then(Commands.m_82129_("character_id", ResourceLocationArgument.m_106984_())
                                                .then(Commands.m_82129_("level", IntegerArgumentType.integer())
                                                        .executes(ctx -> prestige(ctx.getSource(), EntityArgument.m_91474_(ctx, "player"), ResourceLocationArgument.m_107011_(ctx, "character_id"), IntegerArgumentType.getInteger(ctx, "level")))
                                                )
                                        )
                                )
                        )

                        .then(Commands.m_82127_("level")
                                .then(Commands.m_82129_("player", EntityArgument.m_91466_())
                                        .then(Commands.m_82129_("character_id", ResourceLocationArgument.m_106984_())
                                                .then(Commands.m_82129_("level", IntegerArgumentType.integer())
                                                        .executes(ctx -> level(ctx.getSource(), EntityArgument.m_91474_(ctx, "player"), ResourceLocationArgument.m_107011_(ctx, "character_id"), IntegerArgumentType.getInteger(ctx, "level")))
                                                )
                                        )
                                )
                        )

                        .then(Commands.m_82127_("reset")
                                .then(Commands.m_82129_("player", EntityArgument.m_91466_())
                                        .then(Commands.m_82129_("character_id", ResourceLocationArgument.m_106984_())
                                                .executes(ctx -> reset(ctx.getSource(), EntityArgument.m_91474_(ctx, "player"), ResourceLocationArgument.m_107011_(ctx, "character_id")))
                                        )
                                )
                        )

                        .then(Commands.m_82127_("trait")
                                .then(Commands.m_82129_("player", EntityArgument.m_91466_())
                                        .then(Commands.m_82129_("character_id", ResourceLocationArgument.m_106984_())
                                                .then(Commands.m_82129_("trait", ResourceLocationArgument.m_106984_())
                                                        .executes(ctx -> setTrait(ctx.getSource(), EntityArgument.m_91474_(ctx, "player"), ResourceLocationArgument.m_107011_(ctx, "character_id"), ResourceLocationArgument.m_107011_(ctx, "trait")))
                                                )
                                        )
                                )
                        )

                        .then(Commands.m_82127_("add_perk")
                                .then(Commands.m_82129_("player", EntityArgument.m_91466_())
                                        .then(Commands.m_82129_("character_id", ResourceLocationArgument.m_106984_())
                                                .then(Commands.m_82129_("perk", ResourceLocationArgument.m_106984_())
                                                        .executes(ctx -> addPerk(ctx.getSource(), EntityArgument.m_91474_(ctx, "player"), ResourceLocationArgument.m_107011_(ctx, "character_id"), ResourceLocationArgument.m_107011_(ctx, "perk")))
                                                )
                                        )
                                )
                        )

                        .then(Commands.m_82127_("upgrade")
                                .then(Commands.m_82129_("player", EntityArgument.m_91466_())
                                        .then(Commands.m_82129_("character_id", ResourceLocationArgument.m_106984_())
                                                .then(Commands.m_82129_("upgrade", ResourceLocationArgument.m_106984_())
                                                        .executes(ctx -> upgrade(ctx.getSource(), EntityArgument.m_91474_(ctx, "player"), ResourceLocationArgument.m_107011_(ctx, "character_id"), ResourceLocationArgument.m_107011_(ctx, "upgrade")))
                                                )
                                        )
                                )
                        )

                        .then(Commands.m_82127_("add_objective")
                                .then(Commands.m_82129_("player", EntityArgument.m_91466_())
                                        .then(Commands.m_82129_("character_id", ResourceLocationArgument.m_106984_())
                                                .then(Commands.m_82129_("objective", ResourceLocationArgument.m_106984_())
                                                        .executes(ctx -> addObjective(ctx.getSource(), EntityArgument.m_91474_(ctx, "player"), ResourceLocationArgument.m_107011_(ctx, "character_id"), ResourceLocationArgument.m_107011_(ctx, "objective")))
                                                )
                                        )
                                )
                        )

                        .then(Commands.m_82127_("xp")
                                .then(Commands.m_82129_("player", EntityArgument.m_91466_())
                                        .then(Commands.m_82129_("character_id", ResourceLocationArgument.m_106984_())
                                                .then(Commands.m_82129_("xp", IntegerArgumentType.integer())
                                                        .executes(ctx -> xp(ctx.getSource(), EntityArgument.m_91474_(ctx, "player"), ResourceLocationArgument.m_107011_(ctx, "character_id"), IntegerArgumentType.getInteger(ctx, "xp")))
                                                )
                                        )
                                )
                        )

                        .then(Commands.m_82127_("add_tokens")
                                .then(Commands.m_82129_("player", EntityArgument.m_91466_())
                                        .then(Commands.m_82129_("character_id", ResourceLocationArgument.m_106984_())
                                                .then(Commands.m_82129_("tokens", IntegerArgumentType.integer())
                                                        .executes(ctx -> tokens(ctx.getSource(), EntityArgument.m_91474_(ctx, "player"), ResourceLocationArgument.m_107011_(ctx, "character_id"), IntegerArgumentType.getInteger(ctx, "tokens")))
                                                )
                                        )
                                )
                        )

                        .then(Commands.m_82127_("set_shiny")
                                .then(Commands.m_82129_("player", EntityArgument.m_91466_())
                                        .then(Commands.m_82129_("flag", BoolArgumentType.bool())
                                                .executes(ctx -> shiny(ctx.getSource(), EntityArgument.m_91474_(ctx, "player"), BoolArgumentType.getBool(ctx, "flag")))
                                        )
                                )
                        )
        );
    }

    /**
     * Finds the suit from what the target is wearing rather than from an id, so a target with no
     * suit gets the failure text and a 0 result with nothing changed.
     */
    private static int shiny(CommandSourceStack source, ServerPlayer target, boolean shiny) {
        LegendsSuit suit = LegendsSuit.getSuit(target);
        if (suit == null) {
            source.m_81352_(Component.m_237113_("The target player must be wearing a suit."));
            // Every failure path in this class returns 0 as the command result and every success
            // path returns 1.
            return 0;
        }

        // Each ItemStack yielded by the target's m_6168_() is passed to LegendsArmorItem.setShiny
        // with the same flag; which stacks get touched is decided by that iteration, not by the
        // suit found above.
        for (ItemStack itemStack : target.m_6168_()) {
            LegendsArmorItem.setShiny(itemStack, shiny);
        }

        // Alt suits are reported by their alt name and others by display name, the same choice
        // every handler makes. The String is computed outside the feedback supplier so the lambda
        // captures only a final local.
        final String suitName = suit.isAlt() ? suit.getAltName() : suit.getDisplayName();
        source.m_288197_(() -> Component.m_237113_(suitName + " particular item stack shiny status has been set for " + target.m_7755_().getString()), true);
        return 1;
    }

    /**
     * Grants mastery for one character. An unknown id fails before any player data is touched;
     * otherwise an existing MasteryData is reused and a missing one is created and registered
     * through addMasteryCharacter.
     */
    private static int unlock(CommandSourceStack source, ServerPlayer serverPlayer, ResourceLocation characterId) {
        LegendsSuit legendsSuit = LegendsSuit.getSuitFromID(characterId);
        if (legendsSuit == null) {
            source.m_81352_(Component.m_237113_("No character exists with Id " + characterId));
            return 0;
        }

        MasteryData data = MasteryUtil.getPlayerMasteryDataForSuit(serverPlayer, legendsSuit);

        // Only unlock and max create data at this point; every other character handler fails when
        // its lookup returns null.
        if (data == null) {
            data = new MasteryData(serverPlayer, legendsSuit);
            MasteryUtil.addMasteryCharacter(serverPlayer, data);
        }

        // pollData runs on both the new and the reused record, so the success message is sent even
        // when the character was already unlocked.
        data.pollData();
        // data is reassigned above and so cannot be captured by a lambda; suitName, derived
        // through this final copy, is what the supplier captures.
        final MasteryData finalData = data;
        final String suitName = finalData.getSuit().isAlt() ? finalData.getSuit().getAltName() : finalData.getSuit().getDisplayName();
        // The reply names the target player even in the short form, where that player is the
        // source itself.
        source.m_288197_(() -> Component.m_237113_(suitName + " mastery has been unlocked for " + serverPlayer.m_7755_().getString()), true);
        return 1;
    }

    /**
     * Puts a character at the top of progression, first creating and registering the record
     * exactly as unlock does when the player has none.
     */
    private static int max(CommandSourceStack source, ServerPlayer serverPlayer, ResourceLocation characterId) {
        LegendsSuit legendsSuit = LegendsSuit.getSuitFromID(characterId);
        if (legendsSuit == null) {
            source.m_81352_(Component.m_237113_("No character exists with Id " + characterId));
            return 0;
        }

        MasteryData data = MasteryUtil.getPlayerMasteryDataForSuit(serverPlayer, legendsSuit);

        if (data == null) {
            data = new MasteryData(serverPlayer, legendsSuit);
            MasteryUtil.addMasteryCharacter(serverPlayer, data);
        }

        // The admin reset comes before every setter and adder below, so the fixed values written
        // after it are what the call leaves behind. Prestige 3 and level 20 are the same maximums
        // the prestige and level subcommands accept.
        data.resetProgressionForAdmin(true);
        data.setPrestige(3);
        data.setLevel(20);
        data.setXp(0);
        // These calls grant 2 hero tokens, 4 pending stat choices, a 10 percent objective reward
        // multiplier, 3 rerolls and a 2 percent shiny chance bonus; the reply text mentions only
        // the tokens, stat choices and Master Trait claim.
        data.addHeroTokens(2);
        data.addPendingStatChoice(4);
        data.addObjectiveRewardMultiplierPercent(10f);
        data.addObjectiveRerolls(3);
        data.addShinyChanceBonusPercent(2f);
        // Both unlocks are made directly here instead of through the level 20 and prestige 3 check
        // that the level and prestige handlers perform.
        data.unlockCharacterEnhancement();
        data.unlockMasterTraitClaim();

        // pollData runs last, after every change to the record, as in unlock and reset.
        data.pollData();
        final MasteryData finalData = data;
        final String suitName = finalData.getSuit().isAlt() ? finalData.getSuit().getAltName() : finalData.getSuit().getDisplayName();
        source.m_288197_(() -> Component.m_237113_(suitName + " mastery has been unlocked and maxed for "
                + serverPlayer.m_7755_().getString()
                + " (2 Hero Tokens, 4 pending stat choices, Master Trait claim)."), true);
        return 1;
    }

    /**
     * Sets XP to the raw argument with no range check. The suit lookup goes straight into
     * getPlayerMasteryDataForSuit, so any null data, whether from an unknown id or from a
     * character the player has not unlocked, ends at the same no-character message.
     */
    private static int xp(CommandSourceStack source, ServerPlayer serverPlayer, ResourceLocation characterId, int xp) {
        MasteryData data = MasteryUtil.getPlayerMasteryDataForSuit(serverPlayer, LegendsSuit.getSuitFromID(characterId));

        if (data != null) {
            data.setXp(xp);
            final MasteryData finalData = data;
            final String suitName = finalData.getSuit().isAlt() ? finalData.getSuit().getAltName() : finalData.getSuit().getDisplayName();
            source.m_288197_(() -> Component.m_237113_(suitName + " XP has been set to " + xp), true);
            return 1;
        }

        source.m_81352_(Component.m_237113_("No character exists with Id " + characterId));
        return 0;
    }

    /**
     * The amount is handed to addHeroTokens, and the reply echoes only the argument, not any
     * resulting total. Negative amounts reach it unchanged because the argument is unbounded.
     */
    private static int tokens(CommandSourceStack source, ServerPlayer serverPlayer, ResourceLocation characterId, int amount) {
        MasteryData data = MasteryUtil.getPlayerMasteryDataForSuit(serverPlayer, LegendsSuit.getSuitFromID(characterId));

        if (data != null) {
            data.addHeroTokens(amount);
            final MasteryData finalData = data;
            final String suitName = finalData.getSuit().isAlt() ? finalData.getSuit().getAltName() : finalData.getSuit().getDisplayName();
            source.m_288197_(() -> Component.m_237113_(suitName + " tokens has been set to " + amount), true);
            return 1;
        }

        source.m_81352_(Component.m_237113_("No character exists with Id " + characterId));
        return 0;
    }

    /**
     * Adds one registered objective. The id is resolved before the count check, so an unknown id
     * is reported even when the list is already full.
     */
    private static int addObjective(CommandSourceStack source, ServerPlayer serverPlayer, ResourceLocation characterId, ResourceLocation objectiveId) {
        MasteryData data = MasteryUtil.getPlayerMasteryDataForSuit(serverPlayer, LegendsSuit.getSuitFromID(characterId));

        if (data != null) {
            final IObjective objective = ObjectiveRegistry.getObjectiveFromId(objectiveId);
            if (objective == null) {
                source.m_81352_(Component.m_237113_(objectiveId + " does not exist"));
                return 0;
            }

            // Caps current objectives at three: with 2 present the add goes through and leaves 3,
            // and with 3 present it is refused with nothing changed. This handler does not check
            // whether the same objective is already held.
            if (data.getCurrentObjectives().size() >= 3) {
                source.m_81352_(Component.m_237113_("Suits are only allowed a max of 3 objectives at a time."));
                return 0;
            }

            data.addObjective(objective);

            MasteryData finalData = data;

            final String suitName = finalData.getSuit().isAlt() ? finalData.getSuit().getAltName() : finalData.getSuit().getDisplayName();
            source.m_288197_(() -> Component.m_237113_(suitName + " additional objective has been added"), true);
            return 1;
        }

        source.m_81352_(Component.m_237113_("No character exists with Id " + characterId));
        return 0;
    }

    /**
     * Resolves the perk through Perk.getPerkFromId and hands it to forceAddPerk. Unlike
     * add_objective, this handler applies no count limit, and an unknown id fails with 0 before
     * the record changes.
     */
    private static int addPerk(CommandSourceStack source, ServerPlayer serverPlayer, ResourceLocation characterId, ResourceLocation perkId) {
        MasteryData data = MasteryUtil.getPlayerMasteryDataForSuit(serverPlayer, LegendsSuit.getSuitFromID(characterId));

        if (data != null) {
            final Perk newPerk = Perk.getPerkFromId(perkId);
            if (newPerk == null) {
                source.m_81352_(Component.m_237113_(perkId + " does not exist"));
                return 0;
            }

            data.forceAddPerk(newPerk);

            MasteryData finalData = data;

            final String suitName = finalData.getSuit().isAlt() ? finalData.getSuit().getAltName() : finalData.getSuit().getDisplayName();
            source.m_288197_(() -> Component.m_237113_(suitName + " additional perk has been added: " + newPerk.getName()), true);
            return 1;
        }

        source.m_81352_(Component.m_237113_("No character exists with Id " + characterId));
        return 0;
    }

    /**
     * Replaces the character's trait with the one found by Trait.getTraitFromID. The reply uses
     * the trait's getName, so it shows the resolved trait rather than the raw id.
     */
    private static int setTrait(CommandSourceStack source, ServerPlayer serverPlayer, ResourceLocation characterId, ResourceLocation traitId) {
        MasteryData data = MasteryUtil.getPlayerMasteryDataForSuit(serverPlayer, LegendsSuit.getSuitFromID(characterId));

        if (data != null) {

            final Trait newTrait = Trait.getTraitFromID(traitId);
            if (newTrait == null) {
                source.m_81352_(Component.m_237113_(traitId + " does not exist"));
                return 0;
            }

            data.setTrait(newTrait);

            MasteryData finalData = data;

            final String suitName = finalData.getSuit().isAlt() ? finalData.getSuit().getAltName() : finalData.getSuit().getDisplayName();
            source.m_288197_(() -> Component.m_237113_(suitName + " trait has been set to " + newTrait.getName()), true);
            return 1;
        }

        source.m_81352_(Component.m_237113_("No character exists with Id " + characterId));
        return 0;
    }

    /**
     * Follows the same steps as setTrait, but for Upgrade: find the record, resolve the id, fail
     * with 0 on null, otherwise pass the upgrade to setUpgrade and report its name.
     */
    private static int upgrade(CommandSourceStack source, ServerPlayer serverPlayer, ResourceLocation characterId, ResourceLocation upgradeId) {
        MasteryData data = MasteryUtil.getPlayerMasteryDataForSuit(serverPlayer, LegendsSuit.getSuitFromID(characterId));

        if (data != null) {

            final Upgrade newUpgrade = Upgrade.getUpgradeFromId(upgradeId);
            if (newUpgrade == null) {
                source.m_81352_(Component.m_237113_(upgradeId + " does not exist"));
                return 0;
            }

            data.setUpgrade(newUpgrade);

            MasteryData finalData = data;

            final String suitName = finalData.getSuit().isAlt() ? finalData.getSuit().getAltName() : finalData.getSuit().getDisplayName();
            source.m_288197_(() -> Component.m_237113_(suitName + " upgrade has been set to " + newUpgrade.getName()), true);
            return 1;
        }

        source.m_81352_(Component.m_237113_("No character exists with Id " + characterId));
        return 0;
    }

    /**
     * The range check runs only after the record is found, so a missing record takes precedence
     * over a bad level in the error shown.
     */
    private static int level(CommandSourceStack source, ServerPlayer serverPlayer, ResourceLocation characterId, int level) {
        MasteryData data = MasteryUtil.getPlayerMasteryDataForSuit(serverPlayer, LegendsSuit.getSuitFromID(characterId));

        if (data != null) {
            // Bounds are inclusive: 0 and 20 are accepted, while -1 and 21 are refused with
            // nothing changed.
            if (level > 20 || level < 0) {
                source.m_81352_(Component.m_237113_("Level is between 0 and 20, not " + level));
                return 0;
            }
            data.setLevel(level);
            // Reaching level 20 while already at prestige 3 unlocks the Master Trait claim; at
            // prestige 2, setting level 20 does not. The prestige handler checks the same pair
            // from its side, so either order of the two commands ends with the claim unlocked.
            // Setting a lower value later never revokes the claim here.
            if (level == 20 && data.getPrestige() == 3) {
                data.unlockMasterTraitClaim();
            }

            MasteryData finalData = data;

            final String suitName = finalData.getSuit().isAlt() ? finalData.getSuit().getAltName() : finalData.getSuit().getDisplayName();
            source.m_288197_(() -> Component.m_237113_(suitName + " Level has been set to " + level), true);
            return 1;
        }

        source.m_81352_(Component.m_237113_("No character exists with Id " + characterId));
        return 0;
    }

    /**
     * Clears the character's progression through resetAllProgression and then calls pollData; this
     * handler does not itself remove the record from the player.
     */
    private static int reset(CommandSourceStack source, ServerPlayer serverPlayer, ResourceLocation characterId) {
        MasteryData data = MasteryUtil.getPlayerMasteryDataForSuit(serverPlayer, LegendsSuit.getSuitFromID(characterId));

        if (data != null) {
            data.resetAllProgression();
            data.pollData();

            MasteryData finalData = data;

            final String suitName = finalData.getSuit().isAlt() ? finalData.getSuit().getAltName() : finalData.getSuit().getDisplayName();
            source.m_288197_(() -> Component.m_237113_(suitName + " has been reset for " + serverPlayer.m_7755_().getString()), true);
            return 1;
        }

        source.m_81352_(Component.m_237113_("No character exists with Id " + characterId));
        return 0;
    }

    /**
     * Mirrors level with the range 0–3: the value is validated only once the record exists and is
     * written with setPrestige. When it becomes 3 while the level is already 20, the Master Trait
     * claim unlocks. The parameter is named level but carries the prestige value.
     */
    private static int prestige(CommandSourceStack source, ServerPlayer serverPlayer, ResourceLocation characterId, int level) {
        MasteryData data = MasteryUtil.getPlayerMasteryDataForSuit(serverPlayer, LegendsSuit.getSuitFromID(characterId));

        if (data != null) {
            if (level > 3 || level < 0) {
                source.m_81352_(Component.m_237113_("Prestige is between 0 and 3, not " + level));
                return 0;
            }
            data.setPrestige(level);
            if (level == 3 && data.getLevel() == 20) {
                data.unlockMasterTraitClaim();
            }

            MasteryData finalData = data;

            final String suitName = finalData.getSuit().isAlt() ? finalData.getSuit().getAltName() : finalData.getSuit().getDisplayName();
            source.m_288197_(() -> Component.m_237113_(suitName + " Prestige has been set to " + level), true);
            return 1;
        }

        source.m_81352_(Component.m_237113_("No character exists with Id " + characterId));
        return 0;
    }
}
