// Stand-in for AzureLib's class: only the members this project calls.
package mod.azure.azurelib.animation;

import java.util.HashMap;
import java.util.Map;

import mod.azure.azurelib.animation.controller.AzAnimationControllerContainer;
import net.minecraft.resources.ResourceLocation;

/** Drives the named animation controllers of one kind of animatable, keyed by K. */
public abstract class AzAnimator<K, T> {
    private final AzAnimatorConfig config;
    private final AzAnimationContext<T> context;
    private final Map<K, AzAnimationContext<T>> contexts = new HashMap<>();
    private AzAnimationControllerContainer<T> animationControllerContainer;

    protected AzAnimator() {
        this(AzAnimatorConfig.defaultConfig());
    }

    protected AzAnimator(AzAnimatorConfig config) {
        this.config = config;
        this.context = new AzAnimationContext<>(config);
    }

    public abstract void registerControllers(AzAnimationControllerContainer<T> animationControllerContainer);

    public abstract ResourceLocation getAnimationLocation(T animatable);

    /** Called after the controllers ran, for changes made to bones by code. */
    public void setCustomAnimations(T animatable, float partialTicks) {
    }

    /** One animation pass for the animatable. */
    public void animate(T animatable, float partialTicks) {
        this.context.setCurrentAnimatable(animatable);
        getAnimationControllerContainer();
        setCustomAnimations(animatable, partialTicks);
    }

    /** One animation pass for the animatable, run even while the game is paused when forced. */
    public void animate(T animatable, float partialTicks, boolean force) {
        animate(animatable, partialTicks);
    }

    /** The controllers, registered on first use. */
    public AzAnimationControllerContainer<T> getAnimationControllerContainer() {
        if (this.animationControllerContainer == null) {
            this.animationControllerContainer = new AzAnimationControllerContainer<>();
            registerControllers(this.animationControllerContainer);
        }
        return this.animationControllerContainer;
    }

    public AzAnimationContext<T> context() {
        return this.context;
    }

    /** The context kept for one animated instance, made on first use. */
    public AzAnimationContext<T> getOrCreateContext(K key) {
        return this.contexts.computeIfAbsent(key, k -> new AzAnimationContext<>(this.config));
    }

    public AzAnimatorConfig config() {
        return this.config;
    }
}
