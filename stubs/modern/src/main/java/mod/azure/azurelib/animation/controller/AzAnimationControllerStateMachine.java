// Stand-in for AzureLib's class: only the members this project calls.
package mod.azure.azurelib.animation.controller;

import mod.azure.azurelib.animation.AzAnimationContext;

/** Plays a controller's animations, state by state; here it only holds its context. */
public class AzAnimationControllerStateMachine<T> {
    private final Context<T> context;

    public AzAnimationControllerStateMachine(AzAnimationController<T> controller) {
        this.context = new Context<>(controller);
    }

    public Context<T> getContext() {
        return this.context;
    }

    /** What the states work with: the controller and its animator's context. */
    public static class Context<T> {
        private final AzAnimationController<T> controller;

        public Context(AzAnimationController<T> controller) {
            this.controller = controller;
        }

        public AzAnimationController<T> animationController() {
            return this.controller;
        }

        public AzAnimationContext<T> animationContext() {
            return this.controller.animator().context();
        }
    }
}
