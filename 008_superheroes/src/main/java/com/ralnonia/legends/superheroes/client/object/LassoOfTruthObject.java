/*
 * Animation state for the held lasso, whose files come from LassoOfTruthModel. One controller,
 * lasso, offers two triggers, lasso_throw and lasso_bind, each playing the clip of the same name
 * once. LassoOfTruthVisualObject registers an identical controller for the separate visual model.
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

public class LassoOfTruthObject implements GeoItem {
    /**
     * getAnimatableInstanceCache returns this cache unchanged, so all animation state for this
     * object lives in this one cache.
     */
    private final AnimatableInstanceCache cache = AzureLibUtil.createInstanceCache(this);

    public final AnimationController<LassoOfTruthObject> controller = new AnimationController<>(this, "lasso", (event) -> PlayState.CONTINUE)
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

    @Override
    public double getTick(Object itemStack) {
        return RenderUtils.getCurrentTick();
    }
}
