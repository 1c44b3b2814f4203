/*
 * Animation state for a hammer model: one controller named idle with a single trigger. Its
 * predicate always continues without picking a clip, so only the trigger drives what plays.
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

public class WillpowerHammerObject implements GeoItem {


    private final AnimatableInstanceCache cache = AzureLibUtil.createInstanceCache(this);

    /**
     * The trigger key idle does not play an idle clip. It maps to the slam animation, played once,
     * so triggering idle on this controller plays slam.
     */
    public final AnimationController<WillpowerHammerObject> controller = new AnimationController<>(this, "idle", (event) -> PlayState.CONTINUE)
            .triggerableAnim("idle", RawAnimation.begin().then("slam", Animation.LoopType.PLAY_ONCE));

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {
        controllerRegistrar.add(controller);
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    /**
     * Returns the shared render tick, whatever object is passed in.
     */
    @Override
    public double getTick(Object itemStack) {
        return RenderUtils.getCurrentTick();
    }
}
