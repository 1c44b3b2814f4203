// Stand-in for AzureLib's class (its rewrite form): only the members this project calls.
package mod.azure.azurelib.rewrite.animation.impl;

import mod.azure.azurelib.rewrite.animation.controller.AzAnimationControllerContainer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/** Drives the named animation controllers of an entity. */
public abstract class AzEntityAnimator<T extends Entity> {
    private AzAnimationControllerContainer<T> animationControllerContainer;

    public abstract void registerControllers(AzAnimationControllerContainer<T> animationControllerContainer);

    public abstract ResourceLocation getAnimationLocation(T animatable);

    /** The controllers, registered on first use. */
    public AzAnimationControllerContainer<T> getAnimationControllerContainer() {
        if (this.animationControllerContainer == null) {
            this.animationControllerContainer = new AzAnimationControllerContainer<>();
            registerControllers(this.animationControllerContainer);
        }
        return this.animationControllerContainer;
    }
}
