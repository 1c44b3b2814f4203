/*
 * Builds the operator-only mastery command tree and carries out each edit on a player's
 * per-character MasteryData. register wires every subcommand to a private handler. Forms that omit
 * a character id go through withWornSuit, which takes the character from the suit the executing
 * player has on and fails if none is worn. Each mastery handler looks up the suit by id, fetches
 * the player's MasteryData for it, changes that record and reports back to the command source,
 * returning 1 on success and 0 on failure. Only unlock and max create MasteryData when none
 * exists, so the other mastery handlers fail until the character has been unlocked. unlock, max
 * and reset each finish by calling pollData.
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

import java.util.function.Function;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.ResourceLocationArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

/**
 * Holds no state: every member is static, and the handlers share only the MasteryData records
 * reached through MasteryUtil.
 */
public class MasteryCommand {
    /**
     * Most subcommands under the mastery literal have a short form and a long form. The short form
     * acts on the executing player and their worn suit. The long form takes an explicit player and
     * character_id before the value. unlock and max also accept a bare character_id for the
     * executing player. set_shiny never takes a character id, because shiny finds the worn suit
     * itself. Integer arguments are declared with no bounds, so the ranges for level and prestige
     * are enforced in the handlers, and xp and add_tokens pass any int through.
     */
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        // The permission check sits on the root literal, so every branch below inherits the same
        // gate. In the worn-suit lambdas the integer or id argument is read inside the callback,
        // so it is only fetched once withWornSuit has found a suit. For example, "mastery level
        // 15" runs level() on the worn suit's character, while the long form names the player and
        // character_id first and calls level() directly.
        dispatcher.register(Commands.m_82127_("mastery")
                .requires(commandSource -> commandSource.m_6761_(2)) // op level 2
                .then(Commands.m_82127_("unlock")
                        .executes(context -> withWornSuit(context.getSource(),
                                context.getSource().m_81375_(), characterId -> unlock(context.getSource(),
                                        context.getSource().m_230896_(),
                                        characterId)))
                        .then(Commands.m_82129_("character_id", ResourceLocationArgument.m_106984_())
                                .executes(context -> unlock(context.getSource(), context.getSource().m_81375_(),
                                        ResourceLocationArgument.m_107011_(context, "character_id")))
                        )
                        .then(Commands.m_82129_("player", EntityArgument.m_91466_())
                                .then(Commands.m_82129_("character_id", ResourceLocationArgument.m_106984_())
                                        .executes(context -> unlock(context.getSource(), EntityArgument.m_91474_(context, "player"),
                                                ResourceLocationArgument.m_107011_(context, "character_id")))
                                )
                        )
                )
                .then(Commands.m_82127_("max")
                        .executes(context -> withWornSuit(context.getSource(),
                                context.getSource().m_81375_(), characterId -> max(context.getSource(),
                                        context.getSource().m_230896_(),
                                        characterId)))
                        .then(Commands.m_82129_("character_id", ResourceLocationArgument.m_106984_())
                                .executes(context -> max(context.getSource(), context.getSource().m_81375_(),
                                        ResourceLocationArgument.m_107011_(context, "character_id")))
                        )
                        .then(Commands.m_82129_("player", EntityArgument.m_91466_())
                                .then(Commands.m_82129_("character_id", ResourceLocationArgument.m_106984_())
                                        .executes(context -> max(context.getSource(), EntityArgument.m_91474_(context, "player"),
                                                ResourceLocationArgument.m_107011_(context, "character_id")))
                                )
                        )
                )
                .then(Commands.m_82127_("prestige")
                        .then(Commands.m_82129_("level", IntegerArgumentType.integer())
                                .executes(context -> withWornSuit(context.getSource(),
                                        context.getSource().m_81375_(), characterId -> prestige(context.getSource(),
                                                context.getSource().m_230896_(), characterId, IntegerArgumentType.getInteger(context, "level"))))
                        )
                        .then(Commands.m_82129_("player", EntityArgument.m_91466_())
                                .then(Commands.m_82129_("character_id", ResourceLocationArgument.m_106984_())
                                        .then(Commands.m_82129_("level", IntegerArgumentType.integer())
                                                .executes(context -> prestige(context.getSource(), EntityArgument.m_91474_(context, "player"),
                                                        ResourceLocationArgument.m_107011_(context, "character_id"), IntegerArgumentType.getInteger(context, "level")))
                                        )
                                )
                        )
                )
                .then(Commands.m_82127_("level")
                        .then(Commands.m_82129_("level", IntegerArgumentType.integer())
                                .executes(context -> withWornSuit(context.getSource(),
                                        context.getSource().m_81375_(), characterId -> level(context.getSource(),
                                                context.getSource().m_230896_(), characterId, IntegerArgumentType.getInteger(context, "level"))))
                        )
                        .then(Commands.m_82129_("player", EntityArgument.m_91466_())
                                .then(Commands.m_82129_("character_id", ResourceLocationArgument.m_106984_())
                                        .then(Commands.m_82129_("level", IntegerArgumentType.integer())
                                                .executes(context -> level(context.getSource(), EntityArgument.m_91474_(context, "player"),
                                                        ResourceLocationArgument.m_107011_(context, "character_id"), IntegerArgumentType.getInteger(context, "level")))
                                        )
                                )
                        )
                )
                .then(Commands.m_82127_("reset")
                        .executes(context -> withWornSuit(context.getSource(),
                                context.getSource().m_81375_(), characterId -> reset(context.getSource(),
                                        context.getSource().m_230896_(), characterId)))
                        .then(Commands.m_82129_("player", EntityArgument.m_91466_())
                                .then(Commands.m_82129_("character_id", ResourceLocationArgument.m_106984_())
                                        .executes(context -> reset(context.getSource(), EntityArgument.m_91474_(context, "player"),
                                                ResourceLocationArgument.m_107011_(context, "character_id")))
                                )
                        )
                )
                .then(Commands.m_82127_("trait")
                        .then(Commands.m_82129_("trait", ResourceLocationArgument.m_106984_())
                                .executes(context -> withWornSuit(context.getSource(),
                                        context.getSource().m_81375_(), characterId -> setTrait(context.getSource(),
                                                context.getSource().m_230896_(), characterId, ResourceLocationArgument.m_107011_(context, "trait"))))
                        )
                        .then(Commands.m_82129_("player", EntityArgument.m_91466_())
                                .then(Commands.m_82129_("character_id", ResourceLocationArgument.m_106984_())
                                        .then(Commands.m_82129_("trait", ResourceLocationArgument.m_106984_())
                                                .executes(context -> setTrait(context.getSource(), EntityArgument.m_91474_(context, "player"),
                                                        ResourceLocationArgument.m_107011_(context, "character_id"), ResourceLocationArgument.m_107011_(context, "trait")))
                                        )
                                )
                        )
                )
                .then(Commands.m_82127_("add_perk")
                        .then(Commands.m_82129_("perk", ResourceLocationArgument.m_106984_())
                                .executes(context -> withWornSuit(context.getSource(),
                                        context.getSource().m_81375_(), characterId -> addPerk(context.getSource(),
                                                context.getSource().m_230896_(), characterId, ResourceLocationArgument.m_107011_(context, "perk"))))
                        )
                        .then(Commands.m_82129_("player", EntityArgument.m_91466_())
                                .then(Commands.m_82129_("character_id", ResourceLocationArgument.m_106984_())
                                        .then(Commands.m_82129_("perk", ResourceLocationArgument.m_106984_())
                                                .executes(context -> addPerk(context.getSource(), EntityArgument.m_91474_(context, "player"),
                                                        ResourceLocationArgument.m_107011_(context, "character_id"), ResourceLocationArgument.m_107011_(context, "perk")))
                                        )
                                )
                        )
                )
                .then(Commands.m_82127_("upgrade")
                        .then(Commands.m_82129_("upgrade", ResourceLocationArgument.m_106984_())
                                .executes(context -> withWornSuit(context.getSource(),
                                        context.getSource().m_81375_(), characterId -> upgrade(context.getSource(),
                                                context.getSource().m_230896_(), characterId, ResourceLocationArgument.m_107011_(context, "upgrade"))))
                        )
                        .then(Commands.m_82129_("player", EntityArgument.m_91466_())
                                .then(Commands.m_82129_("character_id", ResourceLocationArgument.m_106984_())
                                        .then(Commands.m_82129_("upgrade", ResourceLocationArgument.m_106984_())
                                                .executes(context -> upgrade(context.getSource(), EntityArgument.m_91474_(context, "player"),
                                                        ResourceLocationArgument.m_107011_(context, "character_id"), ResourceLocationArgument.m_107011_(context, "upgrade")))
                                        )
                                )
                        )
                )
                .then(Commands.m_82127_("add_objective")
                        .then(Commands.m_82129_("objective", ResourceLocationArgument.m_106984_())
                                .executes(context -> withWornSuit(context.getSource(),
                                        context.getSource().m_81375_(), characterId -> addObjective(context.getSource(),
                                                context.getSource().m_230896_(), characterId, ResourceLocationArgument.m_107011_(context, "objective"))))
                        )
                        .then(Commands.m_82129_("player", EntityArgument.m_91466_())
                                .then(Commands.m_82129_("character_id", ResourceLocationArgument.m_106984_())
                                        .then(Commands.m_82129_("objective", ResourceLocationArgument.m_106984_())
                                                .executes(context -> addObjective(context.getSource(), EntityArgument.m_91474_(context, "player"),
                                                        ResourceLocationArgument.m_107011_(context, "character_id"), ResourceLocationArgument.m_107011_(context, "objective")))
                                        )
                                )
                        )
                )
                .then(Commands.m_82127_("xp")
                        .then(Commands.m_82129_("xp", IntegerArgumentType.integer())
                                .executes(context -> withWornSuit(context.getSource(),
                                        context.getSource().m_81375_(), characterId -> xp(context.getSource(),
                                                context.getSource().m_230896_(), characterId, IntegerArgumentType.getInteger(context, "xp"))))
                        )
                        .then(Commands.m_82129_("player", EntityArgument.m_91466_())
                                .then(Commands.m_82129_("character_id", ResourceLocationArgument.m_106984_())
                                        .then(Commands.m_82129_("xp", IntegerArgumentType.integer())
                                                .executes(context -> xp(context.getSource(), EntityArgument.m_91474_(context, "player"),
                                                        ResourceLocationArgument.m_107011_(context, "character_id"), IntegerArgumentType.getInteger(context, "xp")))
                                        )
                                )
                        )
                )
                .then(Commands.m_82127_("add_tokens")
                        .then(Commands.m_82129_("tokens", IntegerArgumentType.integer())
                                .executes(context -> withWornSuit(context.getSource(),
                                        context.getSource().m_81375_(), characterId -> tokens(context.getSource(),
                                                context.getSource().m_230896_(), characterId, IntegerArgumentType.getInteger(context, "tokens"))))
                        )
                        .then(Commands.m_82129_("player", EntityArgument.m_91466_())
                                .then(Commands.m_82129_("character_id", ResourceLocationArgument.m_106984_())
                                        .then(Commands.m_82129_("tokens", IntegerArgumentType.integer())
                                                .executes(context -> tokens(context.getSource(), EntityArgument.m_91474_(context, "player"),
                                                        ResourceLocationArgument.m_107011_(context, "character_id"), IntegerArgumentType.getInteger(context, "tokens")))
                                        )
                                )
                        )
                )
                .then(Commands.m_82127_("set_shiny")
                        .then(Commands.m_82129_("flag", BoolArgumentType.bool())
                                .executes(context -> shiny(context.getSource(), context.getSource().m_81375_(),
                                        BoolArgumentType.getBool(context, "flag")))
                        )
                        .then(Commands.m_82129_("player", EntityArgument.m_91466_())
                                .then(Commands.m_82129_("flag", BoolArgumentType.bool())
                                        .executes(context -> shiny(context.getSource(), EntityArgument.m_91474_(context, "player"),
                                                BoolArgumentType.getBool(context, "flag")))
                                )
                        )
                )
        );
    }

    // Runs the command for the character of the suit the player is currently wearing
    private static int withWornSuit(CommandSourceStack source, ServerPlayer player, Function<ResourceLocation, Integer> command) {
        // A null suit is treated as the player wearing nothing this mod recognises, as the message
        // below tells them.
        LegendsSuit suit = LegendsSuit.getSuit(player);
        if (suit == null) {
            source.m_81352_(Component.m_237113_(
                    "Wear the suit whose mastery you want to edit."));
            // Returning 0 here means the callback never runs, so no mastery data is read or
            // changed.
            return 0;
        }

        // The suit's registry name is passed in place of a typed character_id. The callback's own
        // 0 or 1 is returned unchanged, so a failure inside the handler still ends the command as
        // failed.
        return command.apply(suit.getRegistryName());
    }

    /**
     * Sets the shiny flag on each stack that m_6168_ yields for the player rather than on a chosen
     * character's record. The worn-suit check only gates the call and supplies the name used in
     * the message.
     */
    private static int shiny(CommandSourceStack source, ServerPlayer player, boolean isShiny) {
        LegendsSuit suit = LegendsSuit.getSuit(player);
        // No MasteryData is read here, so a suit whose mastery was never unlocked can still be
        // toggled.
        if (suit == null) {
            source.m_81352_(Component.m_237113_(
                    "The target player must be wearing a suit."));
            return 0;
        }
        Iterable<ItemStack> iterableEntity = player.m_6168_();
        // Every yielded stack receives the same flag. Running the command with false therefore
        // clears it from all of them in one pass.
        for (ItemStack itemStack : iterableEntity) {
            LegendsArmorItem.setShiny(itemStack, isShiny);
        }
        // isAlt picks the alternate name over the display name, the same rule every handler uses
        // to name the suit in its feedback.
        String suitName = suit.isAlt()? suit.getAltName() : suit.getDisplayName();
        source.m_288197_(() ->
                Component.m_237113_(suitName + " particular item stack shiny status has been set for "
                        + player.m_7755_().getString()), true);

        return 1;
    }

    /**
     * Unlocks the character for the player by creating and registering MasteryData when none
     * exists. When a record already exists nothing is reset: pollData still runs and the same
     * success message is sent.
     */
    private static int unlock(CommandSourceStack source, ServerPlayer player, ResourceLocation resourceLocation) {
        LegendsSuit suit = LegendsSuit.getSuitFromID(resourceLocation);
        // An unknown id fails before anything is created, so no MasteryData is ever built for a
        // null suit.
        if (suit == null) {
            source.m_81352_(Component.m_237113_("No character exists with Id " + resourceLocation));
            return 0;
        }
        MasteryData masteryData = MasteryUtil.getPlayerMasteryDataForSuit(player, suit);
        if (masteryData == null) {
            // The new record is registered with the player through addMasteryCharacter before
            // pollData runs on it.
            masteryData = new MasteryData(player, suit);
            MasteryUtil.addMasteryCharacter(player, masteryData);
        }
        // pollData runs on both paths, whether the record was just made or already existed.
        masteryData.pollData();

        // masteryData is reassigned above, so it is not effectively final and the feedback lambda
        // cannot capture it. The name is copied into suitName first.
        String suitName = masteryData.getSuit().isAlt()? masteryData.getSuit().getAltName() : masteryData.getSuit().getDisplayName();
        source.m_288197_(() ->
                Component.m_237113_(suitName + " mastery has been unlocked for "
                        + player.m_7755_().getString()), true);

        return 1;
    }

    /**
     * Creates the record when it is missing, just as unlock does. It then sets prestige and level
     * to their upper bounds and adds a fixed set of bonuses on top.
     */
    private static int max(CommandSourceStack source, ServerPlayer player, ResourceLocation resourceLocation) {
        LegendsSuit suit = LegendsSuit.getSuitFromID(resourceLocation);
        // As in unlock, the suit is checked before any record is made, so an unknown id leaves the
        // player's data untouched.
        if (suit == null) {
            source.m_81352_(Component.m_237113_("No character exists with Id " + resourceLocation));
            return 0;
        }
        MasteryData masteryData = MasteryUtil.getPlayerMasteryDataForSuit(player, suit);
        if (masteryData == null) {
            masteryData = new MasteryData(player, suit);
            MasteryUtil.addMasteryCharacter(player, masteryData);
        }
        // The reset comes first so the values set and added below land on top of it rather than
        // being undone by it. Level 20 and prestige 3 are the upper bounds that level() and
        // prestige() accept. That pair is also the condition those methods use to grant the Master
        // Trait claim, so it is unlocked directly by the unlockMasterTraitClaim call below instead
        // of relying on those checks.
        masteryData.resetProgressionForAdmin(true);
        masteryData.setPrestige(3);
        masteryData.setLevel(20);
        // XP is zeroed explicitly rather than relying on whatever resetProgressionForAdmin(true)
        // leaves behind.
        masteryData.setXp(0);
        // These calls add rather than set, so they stack on the post-reset values. The feedback
        // below quotes 2 Hero Tokens and 4 pending stat choices, so it must be kept in step with
        // these arguments.
        masteryData.addHeroTokens(2);
        masteryData.addPendingStatChoice(4);
        masteryData.addObjectiveRewardMultiplierPercent(10.0F);
        masteryData.addObjectiveRerolls(3);
        masteryData.addShinyChanceBonusPercent(2.0F);
        masteryData.unlockCharacterEnhancement();
        masteryData.unlockMasterTraitClaim();
        // pollData runs after every change above so that it sees the final state.
        masteryData.pollData();

        String suitName = masteryData.getSuit().isAlt() ? masteryData.getSuit().getAltName() : masteryData.getSuit().getDisplayName();
        source.m_288197_(() ->
                Component.m_237113_(suitName + " mastery has been unlocked and maxed for "
                        + player.m_7755_().getString() + " (2 Hero Tokens, 4 pending stat choices, Master Trait claim)."), true);

        return 1;
    }

    /**
     * Sets XP to the given value with no range check, so a negative number is passed straight to
     * setXp. No record is created here, so the character must already be unlocked.
     */
    private static int xp(CommandSourceStack source, ServerPlayer player, ResourceLocation resourceLocation, int xp) {
        LegendsSuit suit = LegendsSuit.getSuitFromID(resourceLocation);
        MasteryData masteryData = MasteryUtil.getPlayerMasteryDataForSuit(player, suit);
        // The masteryData null check is the only guard and suit is not checked on its own. The "No
        // character exists" text therefore covers both an unknown id and a known character this
        // player has not unlocked.
        if (masteryData != null) {
            masteryData.setXp(xp);
            String suitName = masteryData.getSuit().isAlt()? masteryData.getSuit().getAltName() : masteryData.getSuit().getDisplayName();
            source.m_288197_(() ->
                    Component.m_237113_(suitName + " XP has been set to " + xp), true);
        } else {
            source.m_81352_(Component.m_237113_("No character exists with Id " + resourceLocation));
            return 0;
        }
        return 1;
    }

    /**
     * Passes the amount to addHeroTokens, so it adds to the current count instead of replacing it.
     * Any int, negative included, is passed through, and the feedback shows the amount given
     * rather than a resulting total.
     */
    private static int tokens(CommandSourceStack source, ServerPlayer player, ResourceLocation resourceLocation, int tokens) {
        LegendsSuit suit = LegendsSuit.getSuitFromID(resourceLocation);
        MasteryData masteryData = MasteryUtil.getPlayerMasteryDataForSuit(player, suit);
        if (masteryData != null) {
            masteryData.addHeroTokens(tokens);
            String suitName = masteryData.getSuit().isAlt()? masteryData.getSuit().getAltName() : masteryData.getSuit().getDisplayName();
            source.m_288197_(() ->
                    Component.m_237113_(suitName + " tokens has been set to " + tokens), true);
        } else {
            source.m_81352_(Component.m_237113_("No character exists with Id " + resourceLocation));
            return 0;
        }

        return 1;
    }

    /**
     * Checks run in this order: character record, then objective id, then the cap on current
     * objectives. An unknown objective is therefore reported even when the list is already full.
     */
    private static int addObjective(CommandSourceStack source, ServerPlayer player, ResourceLocation characterId, ResourceLocation objectiveId) {
        LegendsSuit suit = LegendsSuit.getSuitFromID(characterId);
        MasteryData masteryData = MasteryUtil.getPlayerMasteryDataForSuit(player, suit);
        if (masteryData != null) {
            IObjective objective = ObjectiveRegistry.getObjectiveFromId(objectiveId);
            // The registry lookup returns null for an id it does not know, and the command fails
            // before the cap is even checked.
            if (objective == null) {
                source.m_81352_(Component.m_237113_(objectiveId + " does not exist"));
                return 0;
            }
            // Example: with 3 current objectives, 3 >= 3 holds, so the command fails and
            // addObjective is never called. With 2 current objectives the new one is added.
            if (masteryData.getCurrentObjectives().size() >= 3) {
                source.m_81352_(Component.m_237113_("Suits are only allowed a max of 3 objectives at a time."));
                return 0;
            }
            masteryData.addObjective(objective);
            String suitName = masteryData.getSuit().isAlt() ? masteryData.getSuit().getAltName() : masteryData.getSuit().getDisplayName();
            source.m_288197_(() ->
                    Component.m_237113_(suitName + " additional objective has been added"), true);
        } else {
            source.m_81352_(Component.m_237113_("No character exists with Id " + characterId));
            return 0;
        }

        return 1;
    }

    /**
     * Adds the perk through forceAddPerk. Unlike addObjective, this handler applies no count limit
     * of its own.
     */
    private static int addPerk(CommandSourceStack source, ServerPlayer player, ResourceLocation characterId, ResourceLocation perkId) {
        LegendsSuit suit = LegendsSuit.getSuitFromID(characterId);
        MasteryData masteryData = MasteryUtil.getPlayerMasteryDataForSuit(player, suit);
        if (masteryData != null) {
            Perk perk = Perk.getPerkFromId(perkId);
            // The perk id is resolved only after the character record is found, so an unknown
            // character is reported before an unknown perk.
            if (perk == null) {
                source.m_81352_(Component.m_237113_(perkId + " does not exist"));
                return 0;
            }
            masteryData.forceAddPerk(perk);
            String suitName = masteryData.getSuit().isAlt() ? masteryData.getSuit().getAltName() : masteryData.getSuit().getDisplayName();
            source.m_288197_(() ->
                    Component.m_237113_(suitName + " additional perk has been added: " + perk.getName()), true);
        } else {
            source.m_81352_(Component.m_237113_("No character exists with Id " + characterId));
            return 0;
        }

        return 1;
    }

    /**
     * Replaces the trait through setTrait once both the character record and the trait id resolve.
     * The feedback names the trait via getName.
     */
    private static int setTrait(CommandSourceStack source, ServerPlayer player, ResourceLocation characterId, ResourceLocation traitId) {
        LegendsSuit suit = LegendsSuit.getSuitFromID(characterId);
        MasteryData masteryData = MasteryUtil.getPlayerMasteryDataForSuit(player, suit);
        if (masteryData != null) {
            Trait trait = Trait.getTraitFromID(traitId);
            // A bad trait id fails the command without touching the record's current trait.
            if (trait == null) {
                source.m_81352_(Component.m_237113_(traitId + " does not exist"));
                return 0;
            }
            masteryData.setTrait(trait);
            String suitName = masteryData.getSuit().isAlt() ? masteryData.getSuit().getAltName() : masteryData.getSuit().getDisplayName();
            source.m_288197_(() ->
                    Component.m_237113_(suitName + " trait has been set to " + trait.getName()), true);
        } else {
            source.m_81352_(Component.m_237113_("No character exists with Id " + characterId));
            return 0;
        }

        return 1;
    }

    /**
     * Applies a single resolved Upgrade through setUpgrade, using the same lookup-then-apply order
     * as setTrait.
     */
    private static int upgrade(CommandSourceStack source, ServerPlayer player, ResourceLocation characterId, ResourceLocation upgradeId) {
        LegendsSuit suit = LegendsSuit.getSuitFromID(characterId);
        MasteryData masteryData = MasteryUtil.getPlayerMasteryDataForSuit(player, suit);
        if (masteryData != null) {
            Upgrade upgrade = Upgrade.getUpgradeFromId(upgradeId);
            // An unknown upgrade id fails before setUpgrade is called, so the record's current
            // upgrade is left unchanged.
            if (upgrade == null) {
                source.m_81352_(Component.m_237113_(upgradeId + " does not exist"));
                return 0;
            }
            masteryData.setUpgrade(upgrade);
            String suitName = masteryData.getSuit().isAlt() ? masteryData.getSuit().getAltName() : masteryData.getSuit().getDisplayName();
            source.m_288197_(() ->
                    Component.m_237113_(suitName + " upgrade has been set to " + upgrade.getName()), true);
        } else {
            source.m_81352_(Component.m_237113_("No character exists with Id " + characterId));
            return 0;
        }

        return 1;
    }

    /**
     * Accepts levels 0 to 20 inclusive. For example, 20 is stored, while 21 or -1 is rejected with
     * nothing changed. The bound lives here because the argument parser allows any int.
     */
    private static int level(CommandSourceStack source, ServerPlayer player, ResourceLocation resourceLocation, int level) {
        LegendsSuit suit = LegendsSuit.getSuitFromID(resourceLocation);
        MasteryData masteryData = MasteryUtil.getPlayerMasteryDataForSuit(player, suit);
        if (masteryData != null) {
            if (level <= 20 && level >= 0) {
                masteryData.setLevel(level);
                // This mirrors the check in prestige(), so the claim is granted whichever of the
                // two values reaches its maximum last. If prestige is set to 3 and then level to
                // 20, the claim is unlocked here. If level is set to 20 and then prestige to 3, it
                // is unlocked in prestige(). Lowering either value later does not take the claim
                // back.
                if (level == 20 && masteryData.getPrestige() == 3) {
                    masteryData.unlockMasterTraitClaim();
                }
                String suitName = masteryData.getSuit().isAlt() ? masteryData.getSuit().getAltName() : masteryData.getSuit().getDisplayName();
                source.m_288197_(() ->
                        Component.m_237113_(suitName + " Level has been set to " + level), true);
            } else {
                // The rejection returns 0 without calling setLevel, so an out-of-range value never
                // reaches the record.
                source.m_81352_(Component.m_237113_("Level is between 0 and 20, not " + level));
                return 0;
            }
        } else {
            source.m_81352_(Component.m_237113_("No character exists with Id " + resourceLocation));
            return 0;
        }

        return 1;
    }

    /**
     * Calls resetAllProgression, not the resetProgressionForAdmin(true) that max uses, and then
     * pollData. The record itself is not removed by this method.
     */
    private static int reset(CommandSourceStack source, ServerPlayer player, ResourceLocation resourceLocation) {
        LegendsSuit suit = LegendsSuit.getSuitFromID(resourceLocation);
        MasteryData masteryData = MasteryUtil.getPlayerMasteryDataForSuit(player, suit);
        if (masteryData != null) {
            masteryData.resetAllProgression();
            masteryData.pollData();
            // masteryData is never reassigned in this method, so the lambda reads it directly and
            // works out the name only when the message is built.
            source.m_288197_(() ->
                    Component.m_237113_((masteryData.getSuit().isAlt() ? masteryData.getSuit().getAltName() : masteryData.getSuit().getDisplayName()) + " has been reset for " + player.m_7755_().getString()), true);
        } else {
            source.m_81352_(Component.m_237113_("No character exists with Id " + resourceLocation));
            return 0;
        }

        return 1;
    }

    /**
     * The int parameter named level carries the prestige value and is checked against 0 to 3
     * inclusive.
     */
    private static int prestige(CommandSourceStack source, ServerPlayer player, ResourceLocation resourceLocation, int level) {
        LegendsSuit suit = LegendsSuit.getSuitFromID(resourceLocation);
        MasteryData masteryData = MasteryUtil.getPlayerMasteryDataForSuit(player, suit);
        if (masteryData != null) {
            if (level <= 3 && level >= 0) {
                masteryData.setPrestige(level);
                // Counterpart of the check in level(). With level already at 20, setting prestige
                // 3 unlocks the Master Trait claim. At level 19 it does not, until level() later
                // sets 20.
                if (level == 3 && masteryData.getLevel() == 20) {
                    masteryData.unlockMasterTraitClaim();
                }
                String suitName = masteryData.getSuit().isAlt() ? masteryData.getSuit().getAltName() : masteryData.getSuit().getDisplayName();
                source.m_288197_(() ->
                        Component.m_237113_(suitName + " Prestige has been set to " + level), true);
            } else {
                // Out-of-range values such as 4 or -1 return 0 before setPrestige is called, so
                // the stored prestige is left unchanged.
                source.m_81352_(Component.m_237113_("Prestige is between 0 and 3, not " + level));
                return 0;
            }
        } else {
            source.m_81352_(Component.m_237113_("No character exists with Id " + resourceLocation));
            return 0;
        }

        return 1;
    }

}
