/*
 * Sets a burst animation on a player's animation layer, based on the hyper charge in the player's
 * persistent data. tick runs once per player. When the charge ends, it clears a burst it placed.
 * It gives way to active animations ranked above movement. Otherwise it picks a dash or flight
 * variant, each in a start or loop form. It replaces the layer's animation only when the chosen
 * keyframe data differs from what is playing.
 */
package com.ralnonia.legends.client.movement;

import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.animation.LegendsLibraryAnimation;
import com.ralnonia.legends.client.animation.util.LegendsPlayerAnimator;

import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.core.data.KeyframeAnimation;
import dev.kosmx.playerAnim.impl.IAnimatedPlayer;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

/** Drives the hyper dash/flight burst animation from the player's hyper charge. */
public final class HyperMovementAnimations {
    private static final ResourceLocation LAYER = ResourceLocation.fromNamespaceAndPath("legendsmod", "layer_loc");

    private HyperMovementAnimations() {
    }

    public static boolean ownsPose(LegendsPlayerAnimator animator) {
        // True only for the private burst type, so callers can tell whether this class placed the
        // current animation.
        return animator instanceof BurstAnimation;
    }

    public static void tick(Player player) {
        if (!(player instanceof IAnimatedPlayer animated)) return;
        ModifierLayer<LegendsPlayerAnimator> layer = (ModifierLayer<LegendsPlayerAnimator>)
                animated.playerAnimator_getAnimation(LAYER);
        if (layer == null) return;

        LegendsPlayerAnimator current = layer.getAnimation();
        int charge = player.getPersistentData().m_128451_("legends.hyper.charge");
        if (charge <= 0 || !player.m_6084_() || player.m_20159_()) {
            // Only a burst owned by this class is cleared, so other animations on the layer stay
            // untouched.
            if (ownsPose(current)) layer.setAnimation(null);
            return;
        }
        // Active animations in categories ranked above movement keep priority over the burst.
        if (current != null && current.isActive()
                && current.getCategory().ordinal() < LegendsPlayerAnimator.AnimationCategory.MOVEMENT.ordinal()) {
            return;
        }

        boolean flying = player.getPersistentData().m_128471_("legends.flight.hyper");
        // The loop form is chosen once charge reaches 10, or once the current burst has run 8
        // ticks or is already a loop. For example, charge 3 on tick 9 of a start burst switches to
        // the loop.
        boolean looping = charge >= 10 || current instanceof BurstAnimation burst && burst.readyToLoop();
        LegendsLibraryAnimation selected = flying
                ? looping ? LegendsAnimations.HYPERFLIGHT_LOOP : LegendsAnimations.HYPERFLIGHT_START
                : looping ? LegendsAnimations.HYPERDASH_LOOP : LegendsAnimations.HYPERDASH_START;
        KeyframeAnimation data = LegendsAnimations.LIBRARY_ANIMATION_MAP.get(
                ResourceLocation.fromNamespaceAndPath(selected.getModID(), selected.getName()));
        // Returning when the same data is already playing keeps the animation from restarting
        // every tick.
        if (data == null || current instanceof BurstAnimation && current.getData() == data) return;
        layer.setAnimation(new BurstAnimation(data, player, looping));
    }

    private static final class BurstAnimation extends LegendsPlayerAnimator {
        private final boolean loop;

        BurstAnimation(KeyframeAnimation data, Player player, boolean loop) {
            super(data, player, AnimationCategory.MOVEMENT);
            this.loop = loop;
        }

        boolean readyToLoop() {
            // A burst created as a loop always reports true. While charge stays positive, a loop
            // therefore never falls back to a start animation, even if charge drops below 10.
            return loop || this.getCurrentTick() >= 8;
        }
    }
}
