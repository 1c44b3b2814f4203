package com.ralnonia.legends.superheroes.utils.server.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;

import net.minecraft.commands.CommandSourceStack;

/**
 * /willpower &lt;targets&gt; &lt;amount&gt; (operators only): sets the willpower of the given players,
 * 0 to 1000, and syncs it to their clients.
 */
public class WillpowerCommand {

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        PlayerMeterCommand.register(dispatcher, "willpower", 1000, "willpower", ISuperHeroesPlayer::setWillpower);
    }
}
