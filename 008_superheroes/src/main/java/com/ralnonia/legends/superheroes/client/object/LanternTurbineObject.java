/*
 * Animation holder for a turbine model: a controller named turbine offers one trigger, start,
 * which plays the start clip once.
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

public class LanternTurbineObject implements GeoItem {


    private final AnimatableInstanceCache cache = AzureLibUtil.createInstanceCache(this);

    /**
     * The field is public, so code outside this class can reach the controller directly; it is
     * also the instance given to the registrar, so both refer to the same state.
     */
    public final AnimationController<LanternTurbineObject> controller = new AnimationController<>(this, "turbine", (event) -> PlayState.CONTINUE)
            .triggerableAnim("start", RawAnimation.begin().then("start", Animation.LoopType.PLAY_ONCE));

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {
        controllerRegistrar.add(controller);
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    /**
     * Ignores its argument and returns the render tick, which drives animation timing.
     */
    @Override
    public double getTick(Object itemStack) {
        return RenderUtils.getCurrentTick();
    }
}
