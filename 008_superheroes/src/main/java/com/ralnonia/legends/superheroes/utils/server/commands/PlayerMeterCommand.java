/*
 * Builds one Brigadier literal with a targets argument and a bounded amount argument. Its executor
 * applies the caller's setter to each target's SuperHeroesPlayerProvider capability and then syncs
 * it. The meter-specific commands differ only in the name, maximum, feedback label and setter they
 * pass.
 */
package com.ralnonia.legends.superheroes.utils.server.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;

import java.util.Collection;
import java.util.function.ObjIntConsumer;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

/**
 * /&lt;name&gt; &lt;targets&gt; &lt;amount&gt; (operators only): sets one meter of the given players, 0 to
 * its maximum, and syncs it to their clients. Each meter's command registers through here.
 */
public final class PlayerMeterCommand {

    /**
     * Only static registration is offered; no instances are made.
     */
    private PlayerMeterCommand() {
    }

    /**
     * @param meter the meter's name in the feedback ("Set the &lt;meter&gt; of ...")
     */
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher, String name, int max, String meter,
            ObjIntConsumer<ISuperHeroesPlayer> setter) {
        // The amount argument rejects values outside 0 to max before set runs, so a setter never
        // gets an out-of-range value from this command; source.m_6761_(2) gates who may run it.
        dispatcher.register(Commands.m_82127_(name)
                .requires(source -> source.m_6761_(2))
                .then(Commands.m_82129_("targets", EntityArgument.m_91470_())
                        .then(Commands.m_82129_("amount", IntegerArgumentType.integer(0, max))
                                .executes(ctx -> set(ctx.getSource(), EntityArgument.m_91477_(ctx, "targets"), IntegerArgumentType.getInteger(ctx, "amount"), meter, setter)))));
    }

    private static int set(CommandSourceStack source, Collection<ServerPlayer> targets, int amount, String meter,
            ObjIntConsumer<ISuperHeroesPlayer> setter) {
        // A player without the capability is skipped silently but is still counted in the feedback
        // and the return value; for example, three targets where one lacks it still report and
        // return 3.
        for (ServerPlayer player : targets) {
            player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> {
                setter.accept(cap, amount);
                // sync runs after the setter, so it sends the value just written.
                cap.sync();
            });
        }
        source.m_288197_(() -> Component.m_237113_("Set the " + meter + " of " + targets.size() + " player(s) to " + amount), true);
        return targets.size();
    }
}
