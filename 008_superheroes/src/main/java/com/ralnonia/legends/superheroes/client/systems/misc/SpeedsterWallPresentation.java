/*
 * Keeps the speedster wall-run animation on the shared legendsmod animation layer each tick. While
 * SpeedsterWallRunningPassive reports the player attached, it plays the spider wall slide when
 * sliding and the speedster run otherwise. Once the player is no longer attached, it fades out the
 * clip it had started. OWNED records the animator this code last put on the layer for each player.
 * It returns true while attached, and false when detached or when the player has no animation
 * layer.
 */
package com.ralnonia.legends.superheroes.client.systems.misc;

import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.animation.LegendsLibraryAnimation;
import com.ralnonia.legends.client.animation.util.LegendsPlayerAnimator;
import com.ralnonia.legends.superheroes.abilities.passives.SpeedsterWallRunningPassive;
import com.ralnonia.legends.superheroes.abilities.passives.SpiderWallCrawlingPassive;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;

import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.api.layered.modifier.AbstractFadeModifier;
import dev.kosmx.playerAnim.core.data.KeyframeAnimation;
import dev.kosmx.playerAnim.core.util.Ease;
import dev.kosmx.playerAnim.impl.IAnimatedPlayer;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

public final class SpeedsterWallPresentation {
    /**
     * Weak keys let entries go once a player object is no longer referenced elsewhere.
     */
    private static final Map<Player, LegendsPlayerAnimator> OWNED = new WeakHashMap<>();

    public static boolean tick(Player player) {
        if (!(player instanceof IAnimatedPlayer animated)) return false;
        @SuppressWarnings("unchecked")
        ModifierLayer<LegendsPlayerAnimator> layer = (ModifierLayer<LegendsPlayerAnimator>)animated.playerAnimator_getAnimation(ResourceLocation.fromNamespaceAndPath("legendsmod", "layer_loc"));
        if (layer == null) return false;

        boolean enabled = SpeedsterWallRunningPassive.attached(player);
        LegendsPlayerAnimator current = layer.getAnimation();
        KeyframeAnimation slideData = LegendsAnimations.LIBRARY_ANIMATION_MAP.get(ResourceLocation.fromNamespaceAndPath(SuperHeroesAnimations.SPIDER_WALL_SLIDE.getModID(), SuperHeroesAnimations.SPIDER_WALL_SLIDE.getName()));

        if (!enabled) {
            LegendsPlayerAnimator owned = OWNED.remove(player);
            // A slide clip still playing is faded too, unless spider wall crawling is attached and
            // may own it.
            boolean ownedSlide = current != null && current.getData() == slideData && !SpiderWallCrawlingPassive.attached(player);
            if (current != null && (current == owned || ownedSlide)) {
                layer.replaceAnimationWithFade(AbstractFadeModifier.standardFadeIn(3, Ease.INOUTSINE), null);
            }
            return false;
        }
        // Every attached tick clears the player data's speedster-running flag.
        player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(data -> data.setWasSpeedsterRunning(false));

        // Clips whose category orders before MOVEMENT are left playing, and the method still
        // reports true.
        if (current != null && current.isActive() && current.getCategory().ordinal() < LegendsPlayerAnimator.AnimationCategory.MOVEMENT.ordinal()) {
            return true;
        }

        LegendsLibraryAnimation desired = SpeedsterWallRunningPassive.sliding(player) ? SuperHeroesAnimations.SPIDER_WALL_SLIDE : LegendsAnimations.SPEEDSTER_RUN;
        KeyframeAnimation desiredData = LegendsAnimations.LIBRARY_ANIMATION_MAP.get(ResourceLocation.fromNamespaceAndPath(desired.getModID(), desired.getName()));
        if (desiredData == null) return true;
        // The current clip is kept when it is the wanted one and either loops forever or has more
        // than 2 ticks left. For example, stop tick 40 at tick 38 leaves 2 ticks, so it is
        // replaced.
        if (current != null && current.getData() == desiredData && current.isActive() && (current.isInfinite() || current.getStopTick() - current.getCurrentTick() > 2)) {
            OWNED.put(player, current);
            return true;
        }

        LegendsPlayerAnimator next = new LegendsPlayerAnimator(desiredData, player, desired.getCategory());
        // The same clip near its end is swapped in without a fade, while a different clip
        // crossfades over 3 ticks.
        if (current != null && current.getData() == desiredData) {
            layer.setAnimation(next);
        } else {
            layer.replaceAnimationWithFade(AbstractFadeModifier.standardFadeIn(3, Ease.INOUTSINE), next, true);
        }
        OWNED.put(player, next);
        return true;
    }
}
