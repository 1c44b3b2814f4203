// Stand-in for AzureLib's class (its rewrite form): only the members this project calls.
package mod.azure.azurelib.rewrite.render.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import mod.azure.azurelib.rewrite.animation.impl.AzEntityAnimator;
import mod.azure.azurelib.rewrite.render.layer.AzRenderLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/** What an entity renderer draws: its model and texture, animator and layers. */
public class AzEntityRendererConfig<T extends Entity> {
    private final ResourceLocation modelLocation;
    private final ResourceLocation textureLocation;
    private final Supplier<? extends AzEntityAnimator<T>> animatorProvider;
    private final List<AzRenderLayer<T>> renderLayers;

    private AzEntityRendererConfig(Builder<T> builder) {
        this.modelLocation = builder.modelLocation;
        this.textureLocation = builder.textureLocation;
        this.animatorProvider = builder.animatorProvider;
        this.renderLayers = List.copyOf(builder.renderLayers);
    }

    public static <T extends Entity> Builder<T> builder(ResourceLocation modelLocation, ResourceLocation textureLocation) {
        return new Builder<>(modelLocation, textureLocation);
    }

    public ResourceLocation modelLocation() {
        return this.modelLocation;
    }

    public ResourceLocation textureLocation() {
        return this.textureLocation;
    }

    /** A new animator, or null when the entity is not animated. */
    public AzEntityAnimator<T> createAnimator() {
        return this.animatorProvider == null ? null : this.animatorProvider.get();
    }

    public List<AzRenderLayer<T>> renderLayers() {
        return this.renderLayers;
    }

    /** Collects an entity renderer config. */
    public static class Builder<T extends Entity> {
        private final ResourceLocation modelLocation;
        private final ResourceLocation textureLocation;
        private Supplier<? extends AzEntityAnimator<T>> animatorProvider;
        private final List<AzRenderLayer<T>> renderLayers = new ArrayList<>();

        protected Builder(ResourceLocation modelLocation, ResourceLocation textureLocation) {
            this.modelLocation = modelLocation;
            this.textureLocation = textureLocation;
        }

        public Builder<T> setAnimatorProvider(Supplier<? extends AzEntityAnimator<T>> animatorProvider) {
            this.animatorProvider = animatorProvider;
            return this;
        }

        public Builder<T> addRenderLayer(AzRenderLayer<T> renderLayer) {
            this.renderLayers.add(renderLayer);
            return this;
        }

        public AzEntityRendererConfig<T> build() {
            return new AzEntityRendererConfig<>(this);
        }
    }
}
