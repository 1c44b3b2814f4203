// Stand-in for AzureLib's class: only the members this project calls.
package mod.azure.azurelib.core.animation;

import java.util.HashMap;
import java.util.Map;

import mod.azure.azurelib.core.animatable.GeoAnimatable;
import mod.azure.azurelib.core.object.PlayState;

/** A named animation channel of one animatable, with animations that can be triggered by key. */
public class AnimationController<T extends GeoAnimatable> {

    /** Decides, each time it is asked, whether the controller keeps playing. */
    @FunctionalInterface
    public interface AnimationStateHandler<A extends GeoAnimatable> {
        PlayState handle(AnimationState<A> state);
    }

    private final T animatable;
    private final String name;
    private final AnimationStateHandler<T> stateHandler;
    private final Map<String, RawAnimation> triggerableAnimations = new HashMap<>();
    private RawAnimation currentAnimation;
    private String triggeredAnimation;

    public AnimationController(T animatable, String name, AnimationStateHandler<T> stateHandler) {
        this(animatable, name, 0, stateHandler);
    }

    public AnimationController(T animatable, String name, int transitionTicks, AnimationStateHandler<T> stateHandler) {
        this.animatable = animatable;
        this.name = name;
        this.stateHandler = stateHandler;
    }

    public AnimationController<T> triggerableAnim(String key, RawAnimation animation) {
        this.triggerableAnimations.put(key, animation);
        return this;
    }

    /** Starts the animation registered under the key; an unknown key does nothing. */
    public void tryTriggerAnimation(String key) {
        RawAnimation animation = this.triggerableAnimations.get(key);
        if (animation != null) {
            this.triggeredAnimation = key;
            this.currentAnimation = animation;
        }
    }

    public void setAnimation(RawAnimation animation) {
        this.currentAnimation = animation;
    }

    /** Asks the state handler whether to go on; a stop drops what was playing. */
    public PlayState update() {
        PlayState state = this.stateHandler.handle(new AnimationState<>(this.animatable, this));
        if (state == PlayState.STOP) {
            this.currentAnimation = null;
            this.triggeredAnimation = null;
        }
        return state;
    }

    public String getName() {
        return this.name;
    }

    /** A triggered animation is what plays now. */
    public boolean isPlayingTriggeredAnimation() {
        return this.triggeredAnimation != null && this.currentAnimation != null;
    }
}
