package com.ralnonia.legends.superheroes.utils.interfaces;

import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;

import net.minecraft.world.entity.player.Player;

/**
 * A suit that can use the god blast. Its energy, 0 to 100, is kept with the player's superhero
 * data and synced to the client, whose HUD shows it.
 */
public interface IGodBlast {
    default int getGodBlastEnergy(Player player) {
        return player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).map(ISuperHeroesPlayer::getGodBlastEnergy).orElse(0);
    }

    default void setGodBlastEnergy(Player player, int energy) {
        player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> {
            cap.setGodBlastEnergy(energy);
            cap.sync();
        });
    }
}
