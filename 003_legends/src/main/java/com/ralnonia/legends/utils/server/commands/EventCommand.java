/*
 * Registers an "event" command tree whose start, stop, list, active and clear subcommands resolve
 * events by name through LegendsEventManager and track which are active per level through
 * LegendsEventHelper. start checks and starts the event in the target player's level, while stop,
 * clear and active use the command source's level, so the two can differ. Event names are greedy
 * strings, so they may contain spaces and must be the last argument.
 */
package com.ralnonia.legends.utils.server.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.ralnonia.legends.utils.LegendsEventHelper;
import com.ralnonia.legends.worldgen.events.LegendsEvent;
import com.ralnonia.legends.worldgen.events.LegendsEventManager;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class EventCommand {
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.m_82127_("event")
                .requires(cs -> cs.m_6761_(2))
                        .then(Commands.m_82127_("start")
                                .then(Commands.m_82129_("player", EntityArgument.m_91466_())
                                        .then(Commands.m_82129_("name", StringArgumentType.greedyString())
                                                 .executes(context -> start(context.getSource(), EntityArgument.m_91474_(context, "player"), StringArgumentType.getString(context, "name"))))))
                         .then(Commands.m_82127_("stop")
                                .then(Commands.m_82129_("name", StringArgumentType.greedyString())
                                        .executes(context -> stop(context.getSource(), StringArgumentType.getString(context, "name")))))
                         .then(Commands.m_82127_("list")
                                .executes(context -> list(context.getSource())))
                         .then(Commands.m_82127_("active")
                                 .executes(context -> listActive(context.getSource())))
                        .then(Commands.m_82127_("clear")
                                .executes(context -> clear(context.getSource())))
        );
    }

    /**
     * Success requires that the event was inactive before event.start and is reported active
     * afterwards; otherwise the failure message is sent. An unknown name returns 0 without any
     * message.
     */
    private static int start(CommandSourceStack source, ServerPlayer target, String name) {
        LegendsEvent event = LegendsEventManager.getEventFromName(name);
        if (event != null) {
            // The pre-check uses the typed name, while the post-check at the next step uses
            // event.getName(), which may be spelled differently.
            if (!LegendsEventHelper.isEventActive(name, target.m_9236_())) {
                event.start(target.m_9236_(), target);
                if (LegendsEventHelper.isEventActive(event.getName(), target.m_9236_())) {
                    source.m_288197_(() -> Component.m_237110_("commands.event.start.success", event.getName()), true);
                    return 1;
                }
            }
            source.m_81352_(Component.m_237115_("commands.event.start.failed"));
        }
        return 0;
    }

    /**
     * A known, active event is first told to stop and then ended through LegendsEventHelper, in
     * that order. An unknown name returns 0 silently.
     */
    private static int stop(CommandSourceStack source, String name) {
        LegendsEvent event = LegendsEventManager.getEventFromName(name);
        if (event != null) {
            if (LegendsEventHelper.isEventActive(event.getName(), source.m_81372_())) {
                event.stop(source.m_81372_());
                LegendsEventHelper.endEvent(source.m_81372_(), event.getName());
                source.m_288197_(() -> Component.m_237110_("commands.event.stop.success", event.getName()), true);
                return 1;
            }
            // Reached only for a known event that is not active in the source's level; the message
            // includes the event's name.
            source.m_81352_(Component.m_237110_("commands.event.stop.failed", event.getName()));
        }
        return 0;
    }

    private static int clear(CommandSourceStack source) {
        // Clears the active events of the source's level only and always reports success, even
        // when nothing was active.
        LegendsEventHelper.clearEvents(source.m_81372_());
        source.m_288197_(() -> Component.m_237115_("commands.event.clear.success"), true);
        return 1;
    }

    /**
     * source.m_81375_ can throw CommandSyntaxException, as the throws clause allows; all output
     * comes from the helper and the result is always 1.
     */
    private static int list(CommandSourceStack source) throws CommandSyntaxException {
        LegendsEventHelper.listAllEvents(source.m_81375_(), LegendsEventManager.getEventList());
        return 1;
    }

    private static int listActive(CommandSourceStack source) throws CommandSyntaxException {
        LegendsEventHelper.listAllActiveEvents(source.m_81375_(), source.m_81372_(), LegendsEventManager.getEventList());
        return 1;
    }
}
