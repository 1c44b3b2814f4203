/*
 * Carries the animation state for a jet model whose single controller, named idle, can play only
 * the jet clip, once, when the key jet is triggered.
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

public class LanternJetObject implements GeoItem {


    private final AnimatableInstanceCache cache = AzureLibUtil.createInstanceCache(this);

    /**
     * The predicate always returns CONTINUE without choosing an animation, so the controller stays
     * active and shows only triggered clips; idle is the controller's identifier, not an
     * animation.
     */
    public final AnimationController<LanternJetObject> controller = new AnimationController<>(this, "idle", (event) -> PlayState.CONTINUE)
            .triggerableAnim("jet", RawAnimation.begin().then("jet", Animation.LoopType.PLAY_ONCE));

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
