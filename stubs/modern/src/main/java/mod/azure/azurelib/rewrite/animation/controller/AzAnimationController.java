// Stand-in for AzureLib's class (its rewrite form): only the members this project calls.
package mod.azure.azurelib.rewrite.animation.controller;

import mod.azure.azurelib.rewrite.animation.impl.AzEntityAnimator;

/** A named animation channel of an animator. */
public class AzAnimationController<T> {
    private final String name;
    private final AzEntityAnimator<?> animator;

    protected AzAnimationController(String name, AzEntityAnimator<?> animator) {
        this.name = name;
        this.animator = animator;
    }

    public static <T extends net.minecraft.world.entity.Entity> Builder<T> builder(AzEntityAnimator<T> animator, String name) {
        return new Builder<>(animator, name);
    }

    public String name() {
        return this.name;
    }

    /** Builds a controller. */
    public static class Builder<T> {
        private final AzEntityAnimator<?> animator;
        private final String name;

        protected Builder(AzEntityAnimator<?> animator, String name) {
            this.animator = animator;
            this.name = name;
        }

        public AzAnimationController<T> build() {
            return new AzAnimationController<>(this.name, this.animator);
        }
    }
}
