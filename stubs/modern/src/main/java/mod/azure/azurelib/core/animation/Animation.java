// Stand-in for AzureLib's class: only the members this project calls.
package mod.azure.azurelib.core.animation;

/** One named animation stage and how it repeats. */
public record Animation(String animationName, Animation.LoopType loopType) {

    /** How a stage behaves once it reaches its end. */
    public enum LoopType {
        DEFAULT,
        PLAY_ONCE,
        HOLD_ON_LAST_FRAME,
        LOOP
    }
}
