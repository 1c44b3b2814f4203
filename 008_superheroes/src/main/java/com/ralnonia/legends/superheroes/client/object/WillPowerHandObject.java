/*
 * Animation state for a hand model with seven trigger keys on a controller named gl_hand, each
 * playing the clip of the same name. Five are played once. The other two, idle and grab_idle, loop
 * and keep running until another trigger on gl_hand replaces them.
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

public class WillPowerHandObject implements GeoItem {

    private final AnimatableInstanceCache cache = AzureLibUtil.createInstanceCache(this);

    /**
     * All seven clips share one controller, so only one plays at a time. Leaving the looping idle
     * or grab_idle therefore takes a different trigger on this controller, such as end or
     * grab_release.
     */
    public final AnimationController<WillPowerHandObject> controller = new AnimationController<>(this, "gl_hand", (event) -> PlayState.CONTINUE)
            .triggerableAnim("start", RawAnimation.begin().then("start", Animation.LoopType.PLAY_ONCE))
            .triggerableAnim("idle", RawAnimation.begin().then("idle", Animation.LoopType.LOOP))
            .triggerableAnim("punch", RawAnimation.begin().then("punch", Animation.LoopType.PLAY_ONCE))
            .triggerableAnim("grab", RawAnimation.begin().then("grab", Animation.LoopType.PLAY_ONCE))
            .triggerableAnim("grab_release", RawAnimation.begin().then("grab_release", Animation.LoopType.PLAY_ONCE))
            .triggerableAnim("grab_idle", RawAnimation.begin().then("grab_idle", Animation.LoopType.LOOP))
            .triggerableAnim("end", RawAnimation.begin().then("end", Animation.LoopType.PLAY_ONCE));

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {
        controllerRegistrar.add(controller);
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    @Override
    public double getTick(Object itemStack) {
        return RenderUtils.getCurrentTick();
    }
}
