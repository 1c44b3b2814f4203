// Stand-in for the player animation library's class: only the members this project calls.
package dev.kosmx.playerAnim.api.layered;

import java.util.ArrayList;
import java.util.List;

import dev.kosmx.playerAnim.api.TransformType;
import dev.kosmx.playerAnim.api.layered.modifier.AbstractFadeModifier;
import dev.kosmx.playerAnim.api.layered.modifier.AbstractModifier;
import dev.kosmx.playerAnim.core.util.Vec3f;

/**
 * Holds one animation, run through its modifiers (the first added outermost). A new animation can
 * fade in over the old one.
 */
public class ModifierLayer<T extends IAnimation> implements IAnimation {
    private final List<AbstractModifier> modifiers = new ArrayList<>();
    private T animation;
    private IAnimation fadingFrom;
    private AbstractFadeModifier fade;
    private int fadeTicks;

    public ModifierLayer() {
    }

    public ModifierLayer(T animation) {
        this.animation = animation;
    }

    public T getAnimation() {
        return this.animation;
    }

    public void setAnimation(T animation) {
        this.animation = animation;
        this.fadingFrom = null;
        this.fade = null;
    }

    /** The new animation takes over along the fade; with fadeFromNothing, it fades in even where none played. */
    public void replaceAnimationWithFade(AbstractFadeModifier fade, T next, boolean fadeFromNothing) {
        IAnimation previous = this.animation;
        setAnimation(next);
        if (fade != null && (previous != null && previous.isActive() || fadeFromNothing)) {
            this.fadingFrom = previous;
            this.fade = fade;
            this.fadeTicks = 0;
        }
    }

    public void replaceAnimationWithFade(AbstractFadeModifier fade, T next) {
        replaceAnimationWithFade(fade, next, false);
    }

    /** Adds a modifier outside those already there. */
    public void addModifierBefore(AbstractModifier modifier) {
        this.modifiers.add(0, modifier);
    }

    private IAnimation chain() {
        IAnimation target = this.animation;
        for (int i = this.modifiers.size() - 1; i >= 0; i--) {
            this.modifiers.get(i).setAnim(target);
            target = this.modifiers.get(i);
        }
        return target;
    }

    @Override
    public boolean isActive() {
        return this.animation != null && chain().isActive();
    }

    @Override
    public void tick() {
        if (this.animation != null) {
            chain().tick();
        }
        if (this.fade != null && ++this.fadeTicks >= this.fade.getLength()) {
            this.fade = null;
            this.fadingFrom = null;
        }
    }

    @Override
    public void setupAnim(float tickDelta) {
        if (this.animation != null) {
            chain().setupAnim(tickDelta);
        }
    }

    @Override
    public Vec3f get3DTransform(String modelName, TransformType type, float tickDelta, Vec3f value0) {
        Vec3f next = this.animation == null ? value0 : chain().get3DTransform(modelName, type, tickDelta, value0);
        if (this.fade == null) {
            return next;
        }
        Vec3f from = this.fadingFrom == null ? value0 : this.fadingFrom.get3DTransform(modelName, type, tickDelta, value0);
        float weight = this.fade.getWeight(this.fadeTicks + tickDelta);
        return new Vec3f(from.getX() + (next.getX() - from.getX()) * weight, from.getY() + (next.getY() - from.getY()) * weight,
                from.getZ() + (next.getZ() - from.getZ()) * weight);
    }
}
