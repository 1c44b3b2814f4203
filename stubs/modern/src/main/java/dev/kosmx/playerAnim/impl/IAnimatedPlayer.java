// Stand-in for the player animation library's class: only the members this project calls.
package dev.kosmx.playerAnim.impl;

import dev.kosmx.playerAnim.api.layered.AnimationStack;
import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.impl.animation.AnimationApplier;
import net.minecraft.resources.ResourceLocation;

/** A client player carrying animations: its stack of layers and the layers kept under ids. */
public interface IAnimatedPlayer {
    AnimationStack getAnimationStack();

    AnimationApplier playerAnimator_getAnimation();

    IAnimation playerAnimator_getAnimation(ResourceLocation id);

    IAnimation playerAnimator_setAnimation(ResourceLocation id, IAnimation animation);
}
