// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;

/**
 * Steers a mob to the position it wants: each tick it heads straight there at its movement speed
 * times the speed modifier, and stops on arrival. A walking mob keeps its vertical motion.
 */
public class MoveControl {
    protected final Mob mob;
    protected double f_24975_;
    protected double f_24976_;
    protected double f_24977_;
    protected double f_24978_;
    protected Operation f_24981_ = Operation.WAIT;

    /** What the control is doing. */
    public enum Operation {
        WAIT,
        MOVE_TO
    }

    public MoveControl(Mob mob) {
        this.mob = mob;
    }

    /** setWantedPosition */
    public void m_6849_(double x, double y, double z, double speedModifier) {
        this.f_24975_ = x;
        this.f_24976_ = y;
        this.f_24977_ = z;
        this.f_24978_ = speedModifier;
        this.f_24981_ = Operation.MOVE_TO;
    }

    /** tick */
    public void m_8126_() {
        if (this.f_24981_ != Operation.MOVE_TO) {
            return;
        }
        Vec3 to = new Vec3(this.f_24975_ - this.mob.m_20185_(), this.f_24976_ - this.mob.m_20186_(), this.f_24977_ - this.mob.m_20189_());
        double speed = this.f_24978_ * speed();
        Vec3 horizontal = new Vec3(to.f_82479_, 0.0D, to.f_82481_);
        if (horizontal.m_82553_() < 0.05D || horizontal.m_82553_() <= speed) {
            this.f_24981_ = Operation.WAIT;
            this.mob.m_20256_(new Vec3(0.0D, this.mob.m_20184_().f_82480_, 0.0D));
            return;
        }
        Vec3 step = horizontal.m_82541_().m_82490_(speed);
        this.mob.m_146922_((float) (Math.toDegrees(Math.atan2(to.f_82481_, to.f_82479_)) - 90.0D));
        this.mob.m_20256_(new Vec3(step.f_82479_, this.mob.m_20184_().f_82480_, step.f_82481_));
    }

    /** rotlerp: from one angle toward another, by at most the step */
    protected float m_24991_(float from, float to, float maxStep) {
        float diff = net.minecraft.util.Mth.m_14177_(to - from);
        return from + Math.max(-maxStep, Math.min(maxStep, diff));
    }

    /** The mob's own speed per tick. */
    protected double speed() {
        return this.mob.m_21133_(Attributes.f_22279_);
    }
}
