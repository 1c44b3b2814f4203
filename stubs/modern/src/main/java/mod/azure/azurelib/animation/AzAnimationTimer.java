// Stand-in for AzureLib's class: only the members this project calls.
package mod.azure.azurelib.animation;

/** The animation clock, in ticks, advanced by the animator. */
public class AzAnimationTimer {
    private double animTime;

    public double getAnimTime() {
        return this.animTime;
    }

    public void tick(double ticks) {
        this.animTime += ticks;
    }
}
