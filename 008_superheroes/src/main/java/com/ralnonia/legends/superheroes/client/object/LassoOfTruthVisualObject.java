/*
 * Animation state for the visual lasso model, resolved through LassoOfTruthVisualModel. Unlike the
 * item objects it implements plain GeoAnimatable, yet its controller matches LassoOfTruthObject's:
 * it is named lasso and has triggers lasso_throw and lasso_bind, each played once. The same
 * trigger key therefore works on both objects.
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

public class LassoOfTruthVisualObject implements GeoAnimatable {
    private final AnimatableInstanceCache cache = AzureLibUtil.createInstanceCache(this);

    public final AnimationController<LassoOfTruthVisualObject> controller = new AnimationController<>(this, "lasso", (event) -> PlayState.CONTINUE)
            .triggerableAnim("lasso_throw", RawAnimation.begin().then("lasso_throw", Animation.LoopType.PLAY_ONCE))
            .triggerableAnim("lasso_bind", RawAnimation.begin().then("lasso_bind", Animation.LoopType.PLAY_ONCE));

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {
        controllerRegistrar.add(controller);
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    /**
     * The argument can be any object and is ignored, because every instance reads the same global
     * render tick.
     */
    @Override
    public double getTick(Object itemStack) {
        return RenderUtils.getCurrentTick();
    }
}
