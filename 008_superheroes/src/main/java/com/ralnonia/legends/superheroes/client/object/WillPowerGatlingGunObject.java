/*
 * Animation state for a gatling gun model with a controller named gun and four triggers: summon,
 * fire, idle and end. Each plays the clip of the same name once. No trigger loops, so each repeat
 * of a clip needs another trigger call.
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

public class WillPowerGatlingGunObject implements GeoItem {


    private final AnimatableInstanceCache cache = AzureLibUtil.createInstanceCache(this);

    /**
     * Even idle is PLAY_ONCE here, and the predicate never chooses a clip, so after any of these
     * clips finishes nothing new starts until the next trigger.
     */
    public final AnimationController<WillPowerGatlingGunObject> controller = new AnimationController<>(this, "gun", (event) -> PlayState.CONTINUE)
            .triggerableAnim("summon", RawAnimation.begin().then("summon", Animation.LoopType.PLAY_ONCE))
            .triggerableAnim("fire", RawAnimation.begin().then("fire", Animation.LoopType.PLAY_ONCE))
            .triggerableAnim("idle", RawAnimation.begin().then("idle", Animation.LoopType.PLAY_ONCE))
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
