/*
 * Plays a playerAnimator keyframe animation on a living entity, tagged with a category. The
 * animation stops early at an optional suspend tick, or one tick before its stop tick.
 */
package com.ralnonia.legends.client.animation.util;

import dev.kosmx.playerAnim.api.firstPerson.FirstPersonConfiguration;
import dev.kosmx.playerAnim.api.firstPerson.FirstPersonMode;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.core.data.KeyframeAnimation;
import dev.kosmx.playerAnim.impl.IAnimatedPlayer;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

import org.jetbrains.annotations.NotNull;

public class LegendsPlayerAnimator extends KeyframeAnimationPlayer {
    ModifierLayer<LegendsPlayerAnimator> layer;
    boolean reset = false;

    AnimationCategory category;
    public LegendsPlayerAnimator(@NotNull KeyframeAnimation animation, LivingEntity player, AnimationCategory category) {
        super(animation, 0, false);
        this.category = category;
        // Fetched from the entity under legendsmod:layer_loc; both casts assume the entity
        // implements IAnimatedPlayer and that the stored animation is a ModifierLayer.
        layer = (ModifierLayer<LegendsPlayerAnimator>) ((IAnimatedPlayer)player).playerAnimator_getAnimation(ResourceLocation.fromNamespaceAndPath("legendsmod","layer_loc"));
        setFirstPersonMode(FirstPersonMode.VANILLA);
        setFirstPersonConfiguration(new FirstPersonConfiguration());
    }

    /**
     * A value of -1 means no suspend point. Any value above -1 stops the animation once getTick
     * reaches it; for example, 12 stops it at tick 12.
     */
    float suspendTick = -1F;

    @Override
    public void tick() {
        super.tick();
        if (getTick() >= suspendTick && suspendTick > -1F) {
            this.stop();
        }
        // Stops one tick early, for example at tick 39 when the stop tick is 40.
        if (getTick() >=getStopTick()-1) {
            this.stop();
        }
    }

    @Override
    public void setupAnim(float tickDelta) {
        super.setupAnim(tickDelta);
        reset = false;
    }

    public AnimationCategory getCategory() {
        return category;
    }

    /**
     * The caller supplies the category and getCategory returns it; nothing here ranks one category
     * above another.
     */
    public enum AnimationCategory {
        ULTIMATE,
        ABILITY,
        MOVEMENT,
        IDLE
    }
}
