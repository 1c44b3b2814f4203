/*
 * Registers the /guild and /guildadmin command trees. Each subcommand becomes a GuildAction with
 * three arguments for GuildService: a guild string, a value string and a long number. Two shared
 * executors handle the actions. open can switch on admin mode and then pushes a GuildSnapshots
 * update. run routes ADMIN actions other than ADMIN_MODE to executeAdmin with the command source,
 * sends everything else to execute with the calling player, and then echoes the reply and
 * refreshes the caller's snapshot. checkPvp prints a diagnostic of the guild rules and
 * player-level checks bearing on whether one player may damage another.
 */
package com.ralnonia.legends.utils.server.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.LongArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.ralnonia.legends.guild.Guild;
import com.ralnonia.legends.guild.GuildAction;
import com.ralnonia.legends.guild.GuildAlliances;
import com.ralnonia.legends.guild.GuildConfig;
import com.ralnonia.legends.guild.GuildLevelStorage;
import com.ralnonia.legends.guild.GuildPermissions;
import com.ralnonia.legends.guild.GuildRules;
import com.ralnonia.legends.guild.GuildService;
import com.ralnonia.legends.guild.GuildSnapshots;
import com.ralnonia.legends.movement.PowerCarry;

import java.util.Map;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.SharedSuggestionProvider;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class GuildCommand {
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        // Bare /guild and /guild list open the normal view. /guild admin needs
        // GuildPermissions::canAdmin and opens with admin mode on. "admin off" sends ADMIN_MODE
        // with number 0, which run routes to execute, not executeAdmin. Disband needs the literal
        // confirm. chat and description take a greedy string, so the rest of the line, spaces
        // included, becomes the value.
        var guild = Commands.m_82127_("guild")
                .executes(ctx -> open(ctx, false))
                .then(Commands.m_82127_("admin").requires(GuildPermissions::canAdmin)
                        .executes(ctx -> open(ctx, true))
                        .then(Commands.m_82127_("off").executes(ctx -> run(ctx, GuildAction.ADMIN_MODE, "", "", 0))))
                .then(Commands.m_82127_("leave").executes(ctx -> run(ctx, GuildAction.LEAVE, "", "", 0)))
                .then(Commands.m_82127_("disband").then(Commands.m_82127_("confirm")
                        .executes(ctx -> run(ctx, GuildAction.DISBAND, "", "", 0))))
                .then(Commands.m_82127_("home").executes(ctx -> run(ctx, GuildAction.HOME, "", "", 0)))
                .then(Commands.m_82127_("storage").executes(ctx -> run(ctx, GuildAction.OPEN_VAULT, "", "", 0)))
                .then(Commands.m_82127_("sethome").executes(ctx -> run(ctx, GuildAction.SET_HOME, "", "", 0)))
                .then(Commands.m_82127_("list").executes(ctx -> open(ctx, false)))
                .then(Commands.m_82127_("chat").then(Commands.m_82129_("message", StringArgumentType.greedyString())
                        .executes(ctx -> run(ctx, GuildAction.CHAT, "", text(ctx, "message"), 0))))
                .then(Commands.m_82127_("description").then(Commands.m_82129_("description", StringArgumentType.greedyString())
                        .executes(ctx -> run(ctx, GuildAction.DESCRIPTION, "", text(ctx, "description"), 0))));
        // Each keyword takes one string argument as the value, with an empty guild. The lambda
        // captures its own entry, so every node runs the action it was built with. Map.of
        // iteration order is unspecified, which only affects the order in which siblings are
        // added.
        for (var entry : Map.of("create", GuildAction.CREATE, "invite", GuildAction.INVITE, "kick", GuildAction.KICK,
                "transfer", GuildAction.TRANSFER, "train", GuildAction.CHALLENGE,
                "accept_training", GuildAction.ACCEPT_CHALLENGE, "end_training", GuildAction.END_CHALLENGE).entrySet())
            guild.then(Commands.m_82127_(entry.getKey()).then(Commands.m_82129_("value", StringArgumentType.string())
                    .executes(ctx -> run(ctx, entry.getValue(), "", text(ctx, "value"), 0))));
        // join and apply put their argument in the guild slot rather than the value slot.
        guild.then(Commands.m_82127_("join").then(Commands.m_82129_("guild", StringArgumentType.string())
                .executes(ctx -> run(ctx, GuildAction.JOIN, text(ctx, "guild"), "", 0))));
        guild.then(Commands.m_82127_("apply").then(Commands.m_82129_("guild", StringArgumentType.string())
                .executes(ctx -> run(ctx, GuildAction.APPLY, text(ctx, "guild"), "", 0))));
        // The suggestions are only hints, so executes rechecks the rank without regard to case and
        // returns 0 with an error for anything else. For example, "set_rank Steve Officer" runs
        // RANK with value "Steve" and number 1, and "member" gives 0.
        guild.then(Commands.m_82127_("set_rank").then(Commands.m_82129_("player", StringArgumentType.word())
                .then(Commands.m_82129_("rank", StringArgumentType.word()).suggests((ctx, builder) -> {
                    builder.suggest("member"); builder.suggest("officer"); return builder.buildFuture();
                }).executes(ctx -> {
                    String rank = text(ctx, "rank"); if (!rank.equalsIgnoreCase("member") && !rank.equalsIgnoreCase("officer")) {
                        ctx.getSource().m_81352_(Component.m_237113_("Choose member or officer. Use /guild transfer for leadership.")); return 0;
                    } return run(ctx, GuildAction.RANK, "", text(ctx, "player"), rank.equalsIgnoreCase("officer") ? 1 : 0);
                }))));
        dispatcher.register(guild);
        // /guildadmin is gated by canAdmin and opens the admin view when bare. reset_cooldown
        // without a player uses the caller's own UUID string as the value. reset_season needs
        // confirm and passes "RESET" as the value.
        var admin = Commands.m_82127_("guildadmin").requires(GuildPermissions::canAdmin).executes(ctx -> open(ctx, true))
                .then(Commands.m_82127_("check_pvp").then(Commands.m_82129_("attacker", EntityArgument.m_91466_())
                        .then(Commands.m_82129_("target", EntityArgument.m_91466_())
                                .executes(ctx -> checkPvp(ctx.getSource(), EntityArgument.m_91474_(ctx, "attacker"), EntityArgument.m_91474_(ctx, "target"))))))
                .then(Commands.m_82127_("reset_cooldown").executes(ctx -> run(ctx, GuildAction.ADMIN_RESET_JOIN_COOLDOWN, "", ctx.getSource().m_81375_().m_20148_().toString(), 0))
                        .then(Commands.m_82129_("player", StringArgumentType.word()).suggests((ctx, builder) ->
                                SharedSuggestionProvider.m_82967_(ctx.getSource().m_81377_().m_7641_(), builder))
                                .executes(ctx -> run(ctx, GuildAction.ADMIN_RESET_JOIN_COOLDOWN, "", text(ctx, "player"), 0))))
                .then(Commands.m_82127_("reset_season").then(Commands.m_82127_("confirm")
                        .executes(ctx -> run(ctx, GuildAction.ADMIN_RESET_SEASON, "", "RESET", 0))));
        // Brigadier rejects a radius outside 4 to 64 before run is reached, and the radius travels
        // as the number.
        admin.then(Commands.m_82127_("outpost").then(Commands.m_82127_("add").then(Commands.m_82129_("id", StringArgumentType.word())
                .then(Commands.m_82129_("radius", IntegerArgumentType.integer(4, 64))
                .executes(ctx -> run(ctx, GuildAction.ADMIN_OUTPOST_ADD, "", text(ctx, "id"), IntegerArgumentType.getInteger(ctx, "radius"))))))
                .then(Commands.m_82127_("remove").then(Commands.m_82129_("id", StringArgumentType.word())
                        .executes(ctx -> run(ctx, GuildAction.ADMIN_OUTPOST_REMOVE, "", text(ctx, "id"), 0)))));
        // The amount may be negative and is bounded to plus or minus one billion by the argument
        // type.
        for (var entry : Map.of("points", GuildAction.ADMIN_POINTS, "experience", GuildAction.ADMIN_XP,
                "supplies", GuildAction.ADMIN_SUPPLIES).entrySet())
            admin.then(Commands.m_82127_(entry.getKey()).then(Commands.m_82129_("guild", StringArgumentType.string())
                    .then(Commands.m_82129_("amount", LongArgumentType.longArg(-1_000_000_000L, 1_000_000_000L))
                            .executes(ctx -> run(ctx, entry.getValue(), text(ctx, "guild"), "", LongArgumentType.getLong(ctx, "amount"))))));
        // mute and unmute share ADMIN_MUTE and differ only by number, 1 for mute and 0 for unmute;
        // grant and revoke always pass 0.
        for (var entry : Map.of("grant", GuildAction.ADMIN_GRANT, "revoke", GuildAction.ADMIN_REVOKE,
                "mute", GuildAction.ADMIN_MUTE, "unmute", GuildAction.ADMIN_MUTE).entrySet())
            admin.then(Commands.m_82127_(entry.getKey()).then(Commands.m_82129_("guild", StringArgumentType.string())
                    .then(Commands.m_82129_("value", StringArgumentType.word())
                    .executes(ctx -> run(ctx, entry.getValue(), text(ctx, "guild"), text(ctx, "value"), entry.getKey().equals("mute") ? 1 : 0)))));
        // Loser and match id are joined into the value with "|". For example, winner A, loser B,
        // match m7 and ranked 1 give guild "A", value "B|m7" and number 1.
        admin.then(Commands.m_82127_("result").then(Commands.m_82129_("winner", StringArgumentType.string())
                .then(Commands.m_82129_("loser", StringArgumentType.string()).then(Commands.m_82129_("match_id", StringArgumentType.word())
                        .then(Commands.m_82129_("ranked", IntegerArgumentType.integer(0, 1))
                .executes(ctx -> run(ctx, GuildAction.ADMIN_RESULT, text(ctx, "winner"),
                        text(ctx, "loser") + "|" + text(ctx, "match_id"), IntegerArgumentType.getInteger(ctx, "ranked"))))))));
        // The option range depends on the action: 0 to 2 for profile_clear and 0 to 1 for
        // profile_lock.
        for (var entry : Map.of("profile_clear", GuildAction.ADMIN_PROFILE_CLEAR,
                "profile_lock", GuildAction.ADMIN_PROFILE_LOCK).entrySet())
            admin.then(Commands.m_82127_(entry.getKey()).then(Commands.m_82129_("player", StringArgumentType.word())
                    .then(Commands.m_82129_("option", IntegerArgumentType.integer(0, entry.getValue() == GuildAction.ADMIN_PROFILE_CLEAR ? 2 : 1))
                            .executes(ctx -> run(ctx, entry.getValue(), "", text(ctx, "player"), IntegerArgumentType.getInteger(ctx, "option"))))));
        // Player and style are packed into one value joined by "|", and grant 0 or 1 is the
        // number.
        admin.then(Commands.m_82127_("profile_style").then(Commands.m_82129_("player", StringArgumentType.word())
                .then(Commands.m_82129_("style", StringArgumentType.word()).then(Commands.m_82129_("grant", IntegerArgumentType.integer(0, 1))
                .executes(ctx -> run(ctx, GuildAction.ADMIN_PROFILE_STYLE, "",
                        text(ctx, "player") + "|" + text(ctx, "style"), IntegerArgumentType.getInteger(ctx, "grant")))))));
        // Unlike profile_style, the target here is a guild passed in the guild slot, with the
        // style alone as the value.
        admin.then(Commands.m_82127_("background").then(Commands.m_82129_("guild", StringArgumentType.string())
                .then(Commands.m_82129_("style", StringArgumentType.word()).then(Commands.m_82129_("grant", IntegerArgumentType.integer(0, 1))
                .executes(ctx -> run(ctx, GuildAction.ADMIN_BACKGROUND, text(ctx, "guild"),
                        text(ctx, "style"), IntegerArgumentType.getInteger(ctx, "grant")))))));
        dispatcher.register(admin);
    }

    private static int checkPvp(CommandSourceStack source, ServerPlayer attacker, ServerPlayer target) {
        // Guild membership is looked up per player UUID; forMember may return null, which
        // guildIdentity renders as "none".
        var data = GuildLevelStorage.get(source.m_81377_());
        var attackerGuild = data.forMember(attacker.m_20148_());
        var targetGuild = data.forMember(target.m_20148_());
        String attackerName = attacker.m_36316_().getName();
        String targetName = target.m_36316_().getName();
        // Guild-level results (config, same guild, alliance, war world, training, canDamage) are
        // listed next to player and scoreboard results, so an admin can see which layer disagrees.
        // The last line states what the listing leaves out.
        String[] inspection = {
                "PvP check: " + attackerName + " -> " + targetName,
                attackerName + " guild: " + guildIdentity(attackerGuild),
                targetName + " guild: " + guildIdentity(targetGuild),
                "Guild rules enabled: " + GuildConfig.ENABLED.get()
                        + "; same guild: " + GuildRules.guildMates(attacker, target)
                        + "; guild alliance: " + GuildAlliances.allied(attackerGuild, targetGuild),
                "protectPeacefulDimensions: " + GuildConfig.BLOCK_PEACEFUL_PVP.get()
                        + "; target in war world: " + GuildRules.warWorld(target.m_9236_())
                        + "; training: " + GuildRules.training(attacker, target),
                "Guild rules allow damage: " + GuildRules.canDamage(attacker, target)
                        + "; server pvp: " + source.m_81377_().m_129799_()
                        + "; canHarmPlayer: " + attacker.m_7099_(target),
                "isAlliedTo: " + attacker.m_7307_(target) + "; reverse: "
                        + target.m_7307_(attacker) + "; carry treats target as friendly: "
                        + PowerCarry.friendly(attacker, target),
                attackerName + " scoreboard team: " + (attacker.m_5647_() == null ? "none" : attacker.m_5647_().m_5758_()
                        + " (friendly fire: " + attacker.m_5647_().m_6260_() + ")"),
                targetName + " scoreboard team: " + (target.m_5647_() == null ? "none" : target.m_5647_().m_5758_()
                        + " (friendly fire: " + target.m_5647_().m_6260_() + ")"),
                "Target creative: " + target.m_7500_() + "; spectator: " + target.m_5833_()
                        + "; invulnerable: " + target.m_20147_(),
                "These checks do not include damage cancellation by abilities, claims or other mods."
        };
        // Each array entry becomes its own feedback message, in array order, and the method then
        // always reports success.
        for (String line : inspection)
            source.m_288197_(() -> Component.m_237113_(line), false);
        return 1;
    }

    private static String guildIdentity(Guild guild) {
        return guild == null ? "none" : guild.getName() + " (" + guild.getId() + ")";
    }

    private static String text(CommandContext<CommandSourceStack> ctx, String name) {
        return StringArgumentType.getString(ctx, name);
    }

    private static int open(CommandContext<CommandSourceStack> ctx, boolean admin) throws CommandSyntaxException {
        ServerPlayer player = ctx.getSource().m_81375_();
        // Admin mode is switched on before the snapshot is sent, so the opened view already
        // reflects it; the reply from execute is not shown.
        if (admin) GuildService.execute(player, GuildAction.ADMIN_MODE, "", "", 1);
        // Passes true with an empty message, whereas run passes false together with the action's
        // reply.
        GuildSnapshots.send(player, true, "");
        return 1;
    }

    private static int run(CommandContext<CommandSourceStack> ctx, GuildAction action, String guild, String value,
            long number) throws CommandSyntaxException {
        try {
            // Routing depends on the enum name: any action whose name starts with "ADMIN", except
            // ADMIN_MODE, gets the command source rather than a player, so a new ADMIN_ constant
            // is routed there without changes here.
            String message = action.name().startsWith("ADMIN") && action != GuildAction.ADMIN_MODE
                    ? GuildService.executeAdmin(ctx.getSource(), action, guild, value, number)
                    : GuildService.execute(ctx.getSource().m_81375_(), action, guild, value, number);
            // Blank replies are not echoed; a null reply would fail at isBlank.
            if (!message.isBlank()) ctx.getSource().m_288197_(() -> Component.m_237113_(message), false);
            // Only a ServerPlayer source entity gets a refreshed snapshot; other sources receive
            // just the chat reply.
            if (ctx.getSource().m_81373_() instanceof ServerPlayer player) GuildSnapshots.send(player, false, message);
            return 1;
        } catch (IllegalArgumentException error) {
            ctx.getSource().m_81352_(Component.m_237113_(error.getMessage()));
            return 0;
        }
    }
}
