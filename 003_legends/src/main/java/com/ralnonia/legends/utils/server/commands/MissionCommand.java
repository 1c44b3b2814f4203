/*
 * Registers a /mission command tree whose five subcommands look a mission up in the shared
 * LegendsMod.missionManager and then act on it: moving a player in, forcing a player out,
 * starting, ending and changing difficulty. Each executes lambda only pulls typed arguments from
 * the context and hands them to a private helper. Every helper returns 1 after success and 0 after
 * sending a failure message to the command source. Lookups go by exact mission name, except leave,
 * which goes by the dimension the player is in at that moment. Start uses whatever difficulty the
 * mission holds when it runs, so a difficulty change has to come before start to affect it.
 */
package com.ralnonia.legends.utils.server.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.ralnonia.legends.LegendsMod;
import com.ralnonia.legends.missions.Difficulty;
import com.ralnonia.legends.missions.LegendsMissionManager;
import com.ralnonia.legends.missions.MissionBase;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

public class MissionCommand {
    /**
     * Builds the whole tree in one register call; the requires predicate sits on the root literal,
     * so a source that fails it cannot reach any subcommand below it.
     */
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(
                Commands.m_82127_("mission")
                        .requires(source -> source.m_6761_(2))

                        // /mission enter <player> <missionName>
                        .then(Commands.m_82127_("enter")
                                .then(Commands.m_82129_("player", EntityArgument.m_91466_())
                                        .then(Commands.m_82129_("missionName", StringArgumentType.word())
                                                .executes(ctx -> {
                                                    CommandSourceStack source = ctx.getSource();
                                                    // The target is whoever the player argument names,
                                                    // which need not be the sender running the command.
                                                    ServerPlayer player = EntityArgument.m_91474_(ctx, "player");
                                                    // StringArgumentType.word() reads a single unquoted
                                                    // token, so a mission name with spaces or other
                                                    // characters outside that token form cannot be typed
                                                    // here.
                                                    String name = StringArgumentType.getString(ctx, "missionName");
                                                    return join(source, player, name);
                                                })
                                        )
                                )
                        )

                        // /mission leave <player>
                        .then(Commands.m_82127_("leave")
                                .then(Commands.m_82129_("player", EntityArgument.m_91466_())
                                        .executes(ctx -> {
                                            CommandSourceStack source = ctx.getSource();
                                            ServerPlayer player = EntityArgument.m_91474_(ctx, "player");
                                            return leave(source, player);
                                        })
                                )
                        )

                        // /mission end <missionName>
                        .then(Commands.m_82127_("end")
                                .then(Commands.m_82129_("missionName", StringArgumentType.word())
                                        .executes(ctx -> {
                                            CommandSourceStack source = ctx.getSource();
                                            String name = StringArgumentType.getString(ctx, "missionName");
                                            return end(source, name);
                                        })
                                )
                        )

                        // /mission start <missionName>
                        .then(Commands.m_82127_("start")
                                .then(Commands.m_82129_("missionName", StringArgumentType.word())
                                        .executes(ctx -> {
                                            CommandSourceStack source = ctx.getSource();
                                            String name = StringArgumentType.getString(ctx, "missionName");
                                            return MissionCommand.start(source, name);
                                        })
                                )
                        )

                        // /mission difficulty <missionName> <difficulty>
                        .then(Commands.m_82127_("difficulty")
                                .then(Commands.m_82129_("missionName", StringArgumentType.word())
                                        .then(Commands.m_82129_("difficulty", StringArgumentType.word())
                                                .executes(ctx -> {
                                                    CommandSourceStack source = ctx.getSource();
                                                    String name = StringArgumentType.getString(ctx, "missionName");
                                                    // Difficulty arrives as raw text and is only checked
                                                    // inside setDifficulty.
                                                    String difficulty = StringArgumentType.getString(ctx, "difficulty");
                                                    return setDifficulty(source, name, difficulty);
                                                })
                                        )
                                )
                        )
        );
    }

    /**
     * The mission is resolved first, so an unknown name is reported before the difficulty text is
     * checked at all, and nothing is changed.
     */
    private static int setDifficulty(CommandSourceStack source, String missionName, String difficulty) {
        LegendsMissionManager missionManager = LegendsMod.missionManager;
        MissionBase mission = getMissionFromName(missionName, missionManager);
        if (mission == null) {
            source.m_81352_(Component.m_237113_("Mission not found: " + missionName));
            return 0;
        }
        try {
            // Difficulty.valueOf needs the exact, case-sensitive enum constant name; any other
            // spelling or case throws IllegalArgumentException, lands in the catch and leaves the
            // mission's difficulty as it was.
            mission.setDifficulty(Difficulty.valueOf(difficulty));
        } catch (IllegalArgumentException e) {
            source.m_81352_(Component.m_237113_("The given difficulty: " + difficulty + ", is invalid."));
            return 0;
        }
        // The success message is sent only after the setter returned without throwing, so it never
        // reports a change that failed.
        source.m_288197_(() -> Component.m_237113_("Set " + missionName + " difficulty to " + difficulty), true);
        return 1;
    }

    /**
     * The mission's level is prepared before the player is moved; if prepareLevel gives null, the
     * player stays where they are and 0 is returned.
     */
    private static int join(CommandSourceStack source, ServerPlayer player, String missionName) {
        LegendsMissionManager missionManager = LegendsMod.missionManager;
        MissionBase mission = getMissionFromName(missionName, missionManager);
        if (mission == null) {
            source.m_81352_(Component.m_237113_("Mission not found: " + missionName));
            return 0;
        }
        if (mission.prepareLevel(source.m_81377_()) == null){
            source.m_81352_(Component.m_237113_("Mission dimension is unavailable: " + missionName));
            return 0;
        }
        // Reached only once prepareLevel returned a level, so join never runs against a level that
        // could not be prepared.
        mission.join(player);
        source.m_288197_(() -> Component.m_237113_("Teleporting " + player.m_7755_().getString() + " to " + missionName), true);
        return 1;
    }

    /**
     * The mission is found from the dimension key of the player's current level, so this only
     * succeeds while the target is inside a mission's level; on failure the message prints that
     * key's location so the operator sees where the player really is.
     */
    private static int leave(CommandSourceStack source, ServerPlayer player) {
        LegendsMissionManager missionManager = LegendsMod.missionManager;
        MissionBase mission = getMissionFromLevel(player.m_9236_().m_46472_(), missionManager);
        if (mission == null) {
            source.m_81352_(Component.m_237113_("Player world is not a mission, is: " + player.m_9236_().m_46472_().m_135782_()));
            return 0;
        }
        mission.leave(player);
        source.m_288197_(() -> Component.m_237113_("Forcing " + player.m_7755_().getString() + " to leave " + mission.getName()), true);
        return 1;
    }

    /**
     * Passes the difficulty currently stored on the mission, which a prior difficulty subcommand
     * may have set; a false result from start is reported as a likely repeat start and returns 0.
     */
    private static int start(CommandSourceStack source, String missionName) {
        LegendsMissionManager missionManager = LegendsMod.missionManager;
        MissionBase mission = getMissionFromName(missionName, missionManager);
        if (mission == null) {
            source.m_81352_(Component.m_237113_("Mission not found: " + missionName));
            return 0;
        }
        if (!mission.start(source.m_81377_(), mission.getDifficulty())) {
            source.m_81352_(Component.m_237113_("Couldn't start mission, was it already started?"));
            return 0;
        }
        source.m_288197_(() -> Component.m_237113_("Starting mission " + missionName), true);
        return 1;
    }

    private static int end(CommandSourceStack source, String missionName) {
        LegendsMissionManager missionManager = LegendsMod.missionManager;
        MissionBase mission = getMissionFromName(missionName, missionManager);
        if (mission == null) {
            source.m_81352_(Component.m_237113_("Mission not found: " + missionName));
            return 0;
        }
        // The mission's own level key is resolved to a server level before end is called; a false
        // result is reported as the mission probably not having been started.
        if (!mission.end(source.m_81377_().m_129880_(mission.getLevel()))) {
            source.m_81352_(Component.m_237113_("Couldn't end mission, was it started?"));
            return 0;
        }
        source.m_288197_(() -> Component.m_237113_("Ending mission " + missionName), true);
        return 1;
    }

    /**
     * Linear scan over the manager's missions using case-sensitive String.equals; if several share
     * a name, the first in the collection's iteration order wins, and no match gives null, which
     * every caller here checks before use.
     */
    public static MissionBase getMissionFromName(String missionName, LegendsMissionManager manager) {
        return manager.getMissions().stream()
                .filter(m -> m.getName().equals(missionName))
                .findFirst()
                .orElse(null);
    }
    /**
     * Same scan keyed on the level: the first mission whose level key equals the given key is
     * returned, or null when the player is in a world that no mission owns.
     */
    public static MissionBase getMissionFromLevel(ResourceKey<Level> missionLevel, LegendsMissionManager manager) {
        return manager.getMissions().stream()
                .filter(m -> m.getLevel().equals(missionLevel))
                .findFirst()
                .orElse(null);
    }
}
