// Stand-in for AzureLib's class: only the members this project calls.
package mod.azure.azurelib.animation.controller;

import mod.azure.azurelib.animation.AzAnimationTimer;

/** A controller's own time: how far into its animation it is, counted from when it was reset. */
public class AzAnimationControllerTimer<T> {
    private final AzAnimationController<T> animationController;
    private final AzAnimationTimer timer;
    private double startTime;
    private double adjustedTick;

    public AzAnimationControllerTimer(AzAnimationController<T> animationController, AzAnimationTimer timer) {
        this.animationController = animationController;
        this.timer = timer;
    }

    public void update() {
        this.adjustedTick = this.timer.getAnimTime() - this.startTime;
    }

    public void reset() {
        this.startTime = this.timer.getAnimTime();
        this.adjustedTick = 0;
    }

    public void seek(double tick) {
        this.startTime = this.timer.getAnimTime() - tick;
        this.adjustedTick = tick;
    }

    public AzAnimationController<T> animationController() {
        return this.animationController;
    }
}
