package com.ralnonia.legends.superheroes.utils.server.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;

import java.util.Collection;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

/**
 * /divinity &lt;targets&gt; &lt;amount&gt; (operators only): sets the Divinity of the given players,
 * 0 to 100, and syncs it to their clients.
 */
public class DivinityCommand {

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.m_82127_("divinity")
                .requires(source -> source.m_6761_(2))
                .then(Commands.m_82129_("targets", EntityArgument.m_91470_())
                        .then(Commands.m_82129_("amount", IntegerArgumentType.integer(0, 100))
                                .executes(ctx -> set(ctx.getSource(), EntityArgument.m_91477_(ctx, "targets"), IntegerArgumentType.getInteger(ctx, "amount"))))));
    }

    private static int set(CommandSourceStack source, Collection<ServerPlayer> targets, int amount) {
        for (ServerPlayer player : targets) {
            player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> {
                cap.setGodBlastEnergy(amount);
                cap.sync();
            });
        }
        source.m_288197_(() -> Component.m_237113_("Set the Divinity of " + targets.size() + " player(s) to " + amount), true);
        return targets.size();
    }
}
