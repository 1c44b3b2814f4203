// Stand-in for AzureLib's class: only the members this project calls.
package mod.azure.azurelib.core.animatable;

import mod.azure.azurelib.core.animatable.instance.AnimatableInstanceCache;
import mod.azure.azurelib.core.animation.AnimatableManager;

/** Anything that owns animation controllers. */
public interface GeoAnimatable {
    void registerControllers(AnimatableManager.ControllerRegistrar controllers);

    AnimatableInstanceCache getAnimatableInstanceCache();

    default double getTick(Object object) {
        return 0;
    }
}
