package com.ralnonia.legends.superheroes.utils.interfaces;

import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;

import net.minecraft.world.entity.player.Player;

/**
 * A Stormbreaker Thor, whose Divinity (0 to 100, the energy Thorforce grants and the god blast
 * draws on) strengthens Stormbreaker abilities: the fuller it is, the more damage they deal and
 * the less they cost and wait. Each cast then spends some of it.
 */
public interface IStormbreakerDivinity {
    /** Up to maxBonus extra damage, in proportion to the Divinity held. */
    default int getDivinityDamageBonus(Player player, int maxBonus) {
        return Math.round(maxBonus * divinity(player));
    }

    /** The cost lowered by up to the given fraction, in proportion to the Divinity held. */
    default int getDivinityCost(Player player, int cost, float maxReduction) {
        return Math.round(cost * (1.0F - maxReduction * divinity(player)));
    }

    /** The cooldown lowered by up to the given fraction, in proportion to the Divinity held. */
    default int getDivinityCooldown(Player player, int cooldown, float maxReduction) {
        return Math.round(cooldown * (1.0F - maxReduction * divinity(player)));
    }

    /** Spends the amount, never going below none. */
    default void consumeDivinity(Player player, int amount) {
        player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> {
            cap.setGodBlastEnergy(Math.max(0, cap.getGodBlastEnergy() - amount));
            cap.sync();
        });
    }

    default void consumeAllDivinity(Player player) {
        player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> {
            cap.setGodBlastEnergy(0);
            cap.sync();
        });
    }

    /** The Divinity held, as a fraction of the most there can be (100). */
    private float divinity(Player player) {
        return player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).map(ISuperHeroesPlayer::getGodBlastEnergy).orElse(0) / 100F;
    }
}
