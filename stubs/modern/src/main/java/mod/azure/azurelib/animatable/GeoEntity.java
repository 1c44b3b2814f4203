// Stand-in for AzureLib's class: only the members this project calls.
package mod.azure.azurelib.animatable;

import mod.azure.azurelib.core.animatable.GeoAnimatable;
import mod.azure.azurelib.core.animation.AnimationController;

/** An animatable entity. */
public interface GeoEntity extends GeoAnimatable {
    /** Starts the animation registered under the key on this entity's controller of that name. */
    default void triggerAnim(String controllerName, String animName) {
        AnimationController<?> controller = getAnimatableInstanceCache()
                .getManagerForId(((net.minecraft.world.entity.Entity) this).m_19879_()).getAnimationControllers().get(controllerName);
        if (controller != null) {
            controller.tryTriggerAnimation(animName);
        }
    }
}
