/*
 * Animation state for a chains model: a controller named chains with one trigger, start, which
 * plays the start clip once. Like LassoOfTruthVisualObject, it implements GeoAnimatable rather
 * than GeoItem.
 */
package com.ralnonia.legends.superheroes.client.object;

import mod.azure.azurelib.core.animatable.GeoAnimatable;
import mod.azure.azurelib.core.animatable.instance.AnimatableInstanceCache;
import mod.azure.azurelib.core.animation.AnimatableManager;
import mod.azure.azurelib.core.animation.Animation;
import mod.azure.azurelib.core.animation.AnimationController;
import mod.azure.azurelib.core.animation.RawAnimation;
import mod.azure.azurelib.core.object.PlayState;
import mod.azure.azurelib.util.AzureLibUtil;
import mod.azure.azurelib.util.RenderUtils;

public class WillPowerChainsObject implements GeoAnimatable {

    private final AnimatableInstanceCache cache = AzureLibUtil.createInstanceCache(this);

    /**
     * The predicate returns CONTINUE on every call, so it keeps the controller running and never
     * stops a triggered start itself.
     */
    public final AnimationController<WillPowerChainsObject> controller = new AnimationController<>(this, "chains", (event) -> PlayState.CONTINUE)
            .triggerableAnim("start", RawAnimation.begin().then("start", Animation.LoopType.PLAY_ONCE));

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {
        controllerRegistrar.add(controller);
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    @Override
    public double getTick(Object o) {
        return RenderUtils.getCurrentTick();
    }
}
