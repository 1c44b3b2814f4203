/*
 * Animation state for a ring model, with two looping triggers, first_person and regular, on a
 * controller named idle. Both loop, so whichever was triggered last keeps playing until the other
 * is triggered.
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

public class WillpowerRingObject implements GeoItem {

    private final AnimatableInstanceCache cache = AzureLibUtil.createInstanceCache(this);

    /**
     * Both triggers share this controller, so triggering one replaces the clip the other started.
     * To switch, the other key must be triggered.
     */
    public final AnimationController<WillpowerRingObject> controller = new AnimationController<>(this, "idle", (event) -> PlayState.CONTINUE)
            .triggerableAnim("first_person", RawAnimation.begin().then("first_person", Animation.LoopType.LOOP))
            .triggerableAnim("regular", RawAnimation.begin().then("regular", Animation.LoopType.LOOP));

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
