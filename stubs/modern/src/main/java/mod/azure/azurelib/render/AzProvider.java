// Stand-in for AzureLib's class: only the members this project calls.
package mod.azure.azurelib.render;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.function.Supplier;

import mod.azure.azurelib.animation.AzAnimator;
import mod.azure.azurelib.model.AzBakedModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/**
 * Hands a renderer the baked model and the animator of an animatable. Geometry files are not read
 * here, so a model location with no model held gives the empty default model; animators are made
 * once per key and kept.
 */
public class AzProvider<K, T> {
    private static final Map<ResourceLocation, AzBakedModel> BAKED_MODELS = new HashMap<>();

    private final Supplier<AzAnimator<K, T>> animatorProvider;
    private final BiFunction<Entity, T, ResourceLocation> modelLocationProvider;
    private final Function<T, K> keyFunction;
    private final Map<K, AzAnimator<K, T>> animators = new HashMap<>();

    public AzProvider(Supplier<AzAnimator<K, T>> animatorProvider, BiFunction<Entity, T, ResourceLocation> modelLocationProvider, Function<T, K> keyFunction) {
        this.animatorProvider = animatorProvider;
        this.modelLocationProvider = modelLocationProvider;
        this.keyFunction = keyFunction;
    }

    public AzBakedModel provideBakedModel(Entity entity, T animatable) {
        ResourceLocation location = this.modelLocationProvider.apply(entity, animatable);
        AzBakedModel model = location == null ? null : BAKED_MODELS.get(location);
        return model == null ? AzBakedModel.getDefault() : model;
    }

    /** The animator kept for this animatable, made on first use; null when nothing animates. */
    public AzAnimator<K, T> provideAnimator(Entity entity, T animatable) {
        K key = this.keyFunction.apply(animatable);
        AzAnimator<K, T> animator = this.animators.get(key);
        if (animator == null) {
            animator = this.animatorProvider.get();
            if (animator != null) {
                this.animators.put(key, animator);
            }
        }
        return animator;
    }
}
