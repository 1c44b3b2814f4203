// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.effect;

/** An effect on one entity: which effect, for how many ticks, at what amplifier. */
public class MobEffectInstance implements Comparable<MobEffectInstance> {
    private final MobEffect effect;
    private int duration;
    private final int amplifier;
    private final boolean ambient;
    private final boolean visible;
    private final boolean showIcon;

    public MobEffectInstance(MobEffect effect) {
        this(effect, 0, 0);
    }

    public MobEffectInstance(MobEffect effect, int duration) {
        this(effect, duration, 0);
    }

    public MobEffectInstance(MobEffect effect, int duration, int amplifier) {
        this(effect, duration, amplifier, false, true);
    }

    public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) {
        this(effect, duration, amplifier, ambient, visible, visible);
    }

    public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
        this.ambient = ambient;
        this.visible = visible;
        this.showIcon = showIcon;
    }

    /** A copy, as an effect packet brings it to a client. */
    public MobEffectInstance(MobEffectInstance other) {
        this(other.effect, other.duration, other.amplifier, other.ambient, other.visible, other.showIcon);
    }

    /** getEffect */
    public MobEffect m_19544_() {
        return this.effect;
    }

    /** getDuration */
    public int m_19557_() {
        return this.duration;
    }

    /** tick: a limited effect counts down; false once it has run out (an endless one, -1, never does) */
    public boolean tick(net.minecraft.world.entity.LivingEntity entity, Runnable onExpire) {
        if (this.duration > 0) {
            this.duration--;
        }
        return this.duration != 0;
    }

    /** getAmplifier */
    public int m_19564_() {
        return this.amplifier;
    }

    /** showIcon */
    public boolean m_19575_() {
        return this.showIcon;
    }

    /** isInfiniteDuration: a duration of -1 never runs out */
    public boolean m_267577_() {
        return m_19557_() == -1;
    }

    /** Ordered by time left, an endless effect (-1) last. */
    @Override
    public int compareTo(MobEffectInstance other) {
        return Long.compare(this.duration == -1 ? Long.MAX_VALUE : this.duration, other.duration == -1 ? Long.MAX_VALUE : other.duration);
    }
}
