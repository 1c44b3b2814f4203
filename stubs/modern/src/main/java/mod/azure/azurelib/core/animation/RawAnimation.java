// Stand-in for AzureLib's class: only the members this project calls.
package mod.azure.azurelib.core.animation;

import java.util.ArrayList;
import java.util.List;

/** An ordered list of animation stages, built by chaining calls after begin(). */
public final class RawAnimation {
    private final List<Animation> stages = new ArrayList<>();

    private RawAnimation() {
    }

    public static RawAnimation begin() {
        return new RawAnimation();
    }

    public RawAnimation then(String animationName, Animation.LoopType loopType) {
        this.stages.add(new Animation(animationName, loopType));
        return this;
    }

    public RawAnimation thenPlay(String animationName) {
        return then(animationName, Animation.LoopType.PLAY_ONCE);
    }
}
