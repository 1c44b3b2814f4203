/*
 * Holds the animation state for a glider model: one controller with four animations, each played
 * once and started by trigger key from other code. The controller's predicate always returns
 * CONTINUE and never picks an animation itself, so the controller plays only what has been
 * triggered.
 */
package com.ralnonia.legends.superheroes.client.object;

import mod.azure.azurelib.animatable.GeoItem;
import mod.azure.azurelib.core.animatable.instance.AnimatableInstanceCache;
import mod.azure.azurelib.core.animation.AnimatableManager;
import mod.azure.azurelib.core.animation.Animation;
import mod.azure.azurelib.core.animation.AnimationController;
import mod.azure.azurelib.core.animation.RawAnimation;
import mod.azure.azurelib.core.object.PlayState;
import mod.azure.azurelib.util.AzureLibUtil;
import mod.azure.azurelib.util.RenderUtils;

public class GoblinGliderObject implements GeoItem {

    private final AnimatableInstanceCache cache = AzureLibUtil.createInstanceCache(this);

    /**
     * For turret and gobweb the trigger key differs from the animation name: triggering turret
     * plays glider_turrets, and gobweb plays gobweb_cannon.
     */
    public final AnimationController<GoblinGliderObject> controller = new AnimationController<>(this, "idle", (event) -> PlayState.CONTINUE)
            .triggerableAnim("turret", RawAnimation.begin().then("glider_turrets", Animation.LoopType.PLAY_ONCE))
            .triggerableAnim("gobweb", RawAnimation.begin().then("gobweb_cannon", Animation.LoopType.PLAY_ONCE))
            .triggerableAnim("spiral_skewer", RawAnimation.begin().then("spiral_skewer", Animation.LoopType.PLAY_ONCE))
            .triggerableAnim("spawn", RawAnimation.begin().then("spawn", Animation.LoopType.PLAY_ONCE));

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {
        controllerRegistrar.add(controller);
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    /**
     * The argument is ignored, and animation timing comes from the global render tick.
     */
    @Override
    public double getTick(Object itemStack) {
        return RenderUtils.getCurrentTick();
    }
}
