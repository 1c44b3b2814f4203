package com.ralnonia.legends.superheroes.utils.interfaces;

import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;

import net.minecraft.world.entity.player.Player;

/**
 * A Kryptonian suit. Its solar energy, 0 to 100, is kept with the player's superhero data and
 * synced to the client.
 */
public interface IKryptonian {
    default int getSolarEnergy(Player player) {
        return player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).map(ISuperHeroesPlayer::getSolarEnergy).orElse(0);
    }

    default void setSolarEnergy(Player player, int energy) {
        player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> {
            cap.setSolarEnergy(energy);
            cap.sync();
        });
    }
}
