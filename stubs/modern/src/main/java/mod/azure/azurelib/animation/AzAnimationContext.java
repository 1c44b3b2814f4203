// Stand-in for AzureLib's class: only the members this project calls.
package mod.azure.azurelib.animation;

import mod.azure.azurelib.animation.cache.AzBoneCache;

/** What an animator works with while animating: its bone cache and its settings. */
public class AzAnimationContext<T> {
    private final AzBoneCache boneCache = new AzBoneCache();
    private final AzAnimatorConfig config;
    private T animatable;

    public AzAnimationContext(AzAnimatorConfig config) {
        this.config = config;
    }

    public AzBoneCache boneCache() {
        return this.boneCache;
    }

    public AzAnimatorConfig config() {
        return this.config;
    }

    public T animatable() {
        return this.animatable;
    }

    public void setCurrentAnimatable(T animatable) {
        this.animatable = animatable;
    }
}
