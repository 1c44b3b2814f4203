// Stand-in for AzureLib's class: only the members this project calls.
package mod.azure.azurelib.animation.play_behavior;

/** How an animation plays: named, so it can be sent over the network by name. */
public class AzPlayBehavior {
    private final String name;

    public AzPlayBehavior(String name) {
        this.name = name;
    }

    public String name() {
        return this.name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
