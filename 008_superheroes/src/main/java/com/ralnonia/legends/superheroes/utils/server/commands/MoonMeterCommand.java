package com.ralnonia.legends.superheroes.utils.server.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;

/**
 * /moonmeter &lt;phase&gt; (operators only): the moon powers read the moon phase, so this moves the
 * level's time to the midnight of the given phase, 0 (full moon, strongest) to 7; 4 is the new moon.
 */
public class MoonMeterCommand {

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.m_82127_("moonmeter")
                .requires(source -> source.m_6761_(2))
                .then(Commands.m_82129_("phase", IntegerArgumentType.integer(0, 7))
                        .executes(ctx -> set(ctx.getSource(), IntegerArgumentType.getInteger(ctx, "phase")))));
    }

    private static int set(CommandSourceStack source, int phase) {
        ServerLevel level = source.m_81372_();
        // A phase lasts one day of 24000 ticks and the phases repeat every eight days.
        long day = level.m_46468_() / 24000L;
        long phaseDay = day - day % 8 + phase;
        level.m_8615_(phaseDay * 24000L + 18000L);
        source.m_288197_(() -> Component.m_237113_("Set the moon phase to " + phase), true);
        return phase;
    }
}
