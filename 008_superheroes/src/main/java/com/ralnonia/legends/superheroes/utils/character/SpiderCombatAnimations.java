/*
 * Names the animations used by spider combat moves: two methods return the evade or counter
 * animation for a caller to use, and the rest play a fixed animation on a player right away
 * through AnimationHelper.
 */
package com.ralnonia.legends.superheroes.utils.character;

import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsLibraryAnimation;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;

import net.minecraft.world.entity.player.Player;

public final class SpiderCombatAnimations {
    private SpiderCombatAnimations() {
    }

    /**
     * True selects the first evade variant; false selects the second.
     */
    public static LegendsLibraryAnimation senseEvade(boolean left) {
        return left ? SuperHeroesAnimations.SENSE_EVADE_1 : SuperHeroesAnimations.SENSE_EVADE_2;
    }

    public static LegendsLibraryAnimation senseCounter() {
        return SuperHeroesAnimations.FLYING_KNEE_KICK;
    }

    public static void playRide(Player player) {
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.SURFER_FLIGHT);
    }

    public static void playAirYank(Player player) {
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.WEB_YANK);
    }

    /**
     * The takedown cast reuses the web yank animation used by the air yank, and the impact that
     * follows uses a kick.
     */
    public static void playTakedownCast(Player player) {
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.WEB_YANK);
    }

    public static void playTakedownImpact(Player player) {
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.SPIDER_KICK_TWO);
    }
}
