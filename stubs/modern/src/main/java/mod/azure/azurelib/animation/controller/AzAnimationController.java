// Stand-in for AzureLib's class: only the members this project calls.
package mod.azure.azurelib.animation.controller;

import mod.azure.azurelib.animation.AzAnimator;

/** A named animation channel of an animator. */
public class AzAnimationController<T> {
    private final String name;
    private final AzAnimator<?, T> animator;

    protected AzAnimationController(String name, AzAnimator<?, T> animator) {
        this.name = name;
        this.animator = animator;
    }

    public static <T> Builder<T> builder(AzAnimator<?, T> animator, String name) {
        return new Builder<>(animator, name);
    }

    public String name() {
        return this.name;
    }

    public AzAnimator<?, T> animator() {
        return this.animator;
    }

    /** Builds a controller. */
    public static class Builder<T> {
        private final AzAnimator<?, T> animator;
        private final String name;

        protected Builder(AzAnimator<?, T> animator, String name) {
            this.animator = animator;
            this.name = name;
        }

        public AzAnimationController<T> build() {
            return new AzAnimationController<>(this.name, this.animator);
        }
    }

    private final AzAnimationControllerStateMachine<T> stateMachine = new AzAnimationControllerStateMachine<>(this);

    /** The state machine that plays this controller's animations. */
    public AzAnimationControllerStateMachine<T> stateMachine() {
        return this.stateMachine;
    }
}
