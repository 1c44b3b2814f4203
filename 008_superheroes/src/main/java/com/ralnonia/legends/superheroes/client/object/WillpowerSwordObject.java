/*
 * Animation state for a sword model: a controller named idle with a single trigger, idle, which
 * plays the idle clip once rather than looping.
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

public class WillpowerSwordObject implements GeoItem {


    private final AnimatableInstanceCache cache = AzureLibUtil.createInstanceCache(this);

    /**
     * As a PLAY_ONCE trigger, idle stops after one pass. The predicate never sets an animation, so
     * keeping it going means triggering it again.
     */
    public final AnimationController<WillpowerSwordObject> controller = new AnimationController<>(this, "idle", (event) -> PlayState.CONTINUE)
            .triggerableAnim("idle", RawAnimation.begin().then("idle", Animation.LoopType.PLAY_ONCE));

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {
        controllerRegistrar.add(controller);
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    /**
     * The parameter is unused, and the value returned is the global render tick.
     */
    @Override
    public double getTick(Object o) {
        return RenderUtils.getCurrentTick();
    }
}
