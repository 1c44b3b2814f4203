// Stand-in for AzureLib's class: only the members this project calls.
package mod.azure.azurelib.render.item;

import java.util.EnumSet;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

import mod.azure.azurelib.animation.impl.AzItemAnimator;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

/** What an item renderer draws: the model and texture of a stack, and its animator. */
public class AzItemRendererConfig {
    private final Function<ItemStack, ResourceLocation> modelLocation;
    private final Function<ItemStack, ResourceLocation> textureLocation;
    private final Supplier<AzItemAnimator> animatorProvider;
    private final boolean useNewOffset;
    private final Set<ItemDisplayContext> animatedContexts;

    private AzItemRendererConfig(Builder builder) {
        this.modelLocation = builder.modelLocation;
        this.textureLocation = builder.textureLocation;
        this.animatorProvider = builder.animatorProvider;
        this.useNewOffset = builder.useNewOffset;
        this.animatedContexts = builder.animatedContexts;
        this.renderLayers = java.util.List.copyOf(builder.renderLayers);
    }

    public static Builder builder(ResourceLocation modelLocation, ResourceLocation textureLocation) {
        return new Builder(stack -> modelLocation, stack -> textureLocation);
    }

    public static Builder builder(Function<ItemStack, ResourceLocation> modelLocation, Function<ItemStack, ResourceLocation> textureLocation) {
        return new Builder(modelLocation, textureLocation);
    }

    private final java.util.List<mod.azure.azurelib.render.layer.AzRenderLayer<java.util.UUID, ItemStack>> renderLayers;

    /** The layers drawn over the item's model, in the order added. */
    public java.util.List<mod.azure.azurelib.render.layer.AzRenderLayer<java.util.UUID, ItemStack>> renderLayers() {
        return this.renderLayers;
    }

    public ResourceLocation modelLocation(ItemStack stack) {
        return this.modelLocation.apply(stack);
    }

    public ResourceLocation textureLocation(ItemStack stack) {
        return this.textureLocation.apply(stack);
    }

    /** A new animator, or null when the item is not animated. */
    public AzItemAnimator createAnimator() {
        return this.animatorProvider == null ? null : this.animatorProvider.get();
    }

    public boolean useNewOffset() {
        return this.useNewOffset;
    }

    /** Whether the item animates when drawn in this context. */
    public boolean isAnimatedIn(ItemDisplayContext context) {
        return this.animatedContexts.contains(context);
    }

    /** Builds a config. */
    public static class Builder {
        private final Function<ItemStack, ResourceLocation> modelLocation;
        private final Function<ItemStack, ResourceLocation> textureLocation;
        private Supplier<AzItemAnimator> animatorProvider;
        private boolean useNewOffset;
        private Set<ItemDisplayContext> animatedContexts = EnumSet.allOf(ItemDisplayContext.class);

        protected Builder(Function<ItemStack, ResourceLocation> modelLocation, Function<ItemStack, ResourceLocation> textureLocation) {
            this.modelLocation = modelLocation;
            this.textureLocation = textureLocation;
        }

        public Builder setAnimatorProvider(Supplier<AzItemAnimator> animatorProvider) {
            this.animatorProvider = animatorProvider;
            return this;
        }

        private java.util.function.BiFunction<mod.azure.azurelib.render.AzRendererPipeline<java.util.UUID, ItemStack>,
                mod.azure.azurelib.render.AzLayerRenderer<java.util.UUID, ItemStack>,
                mod.azure.azurelib.render.AzModelRenderer<java.util.UUID, ItemStack>> modelRendererProvider;

        /** The model renderer the item's draws walk the bones with. */
        public Builder setModelRenderer(java.util.function.BiFunction<mod.azure.azurelib.render.AzRendererPipeline<java.util.UUID, ItemStack>,
                mod.azure.azurelib.render.AzLayerRenderer<java.util.UUID, ItemStack>,
                mod.azure.azurelib.render.AzModelRenderer<java.util.UUID, ItemStack>> modelRendererProvider) {
            // This stub keeps the provider only in the builder: build() does not pass it on and
            // the config has no getter for it, so a model renderer set here changes nothing,
            // unlike AzureLib, where the item renderer walks the model with the renderer this
            // sets.
            this.modelRendererProvider = modelRendererProvider;
            return this;
        }

        private final java.util.List<mod.azure.azurelib.render.layer.AzRenderLayer<java.util.UUID, ItemStack>> renderLayers = new java.util.ArrayList<>();

        public Builder addRenderLayer(mod.azure.azurelib.render.layer.AzRenderLayer<java.util.UUID, ItemStack> renderLayer) {
            this.renderLayers.add(renderLayer);
            return this;
        }

        public Builder useNewOffset(boolean useNewOffset) {
            this.useNewOffset = useNewOffset;
            return this;
        }

        public Builder enableAnimationOnlyInContexts(ItemDisplayContext... contexts) {
            this.animatedContexts = EnumSet.noneOf(ItemDisplayContext.class);
            this.animatedContexts.addAll(Set.of(contexts));
            return this;
        }

        public AzItemRendererConfig build() {
            return new AzItemRendererConfig(this);
        }
    }
}
