package com.ralnonia.legends.superheroes.utils.server.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;

import net.minecraft.commands.CommandSourceStack;

/**
 * /divinity &lt;targets&gt; &lt;amount&gt; (operators only): sets the Divinity of the given players,
 * 0 to 100, and syncs it to their clients.
 */
public class DivinityCommand {

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        PlayerMeterCommand.register(dispatcher, "divinity", 100, "Divinity", ISuperHeroesPlayer::setGodBlastEnergy);
    }
}
