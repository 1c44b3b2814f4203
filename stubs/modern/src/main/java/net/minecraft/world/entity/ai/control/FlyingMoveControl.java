// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;

/**
 * Steers a flying mob straight to the position it wants, up and down too, at its flying speed
 * (when on the ground, its movement speed); with nothing wanted it hovers or falls as told.
 */
public class FlyingMoveControl extends MoveControl {
    private final int maxTurn;
    private final boolean hoversInPlace;

    public FlyingMoveControl(Mob mob, int maxTurn, boolean hoversInPlace) {
        super(mob);
        this.maxTurn = maxTurn;
        this.hoversInPlace = hoversInPlace;
    }

    @Override
    public void m_8126_() {
        if (this.f_24981_ != Operation.MOVE_TO) {
            if (!this.hoversInPlace) {
                this.mob.m_20242_(false);
            }
            this.mob.m_20256_(Vec3.f_82478_);
            return;
        }
        this.mob.m_20242_(true);
        Vec3 to = new Vec3(this.f_24975_ - this.mob.m_20185_(), this.f_24976_ - this.mob.m_20186_(), this.f_24977_ - this.mob.m_20189_());
        double speed = this.f_24978_ * (this.mob.m_20096_() ? this.mob.m_21133_(Attributes.f_22279_) : this.mob.m_21133_(Attributes.f_22280_));
        if (to.m_82553_() < 1.0E-5D || to.m_82553_() <= speed) {
            this.f_24981_ = Operation.WAIT;
            this.mob.m_20256_(Vec3.f_82478_);
            return;
        }
        float yaw = (float) (Math.toDegrees(Math.atan2(to.f_82481_, to.f_82479_)) - 90.0D);
        float turn = Math.max(-this.maxTurn, Math.min(this.maxTurn, net.minecraft.util.Mth.m_14177_(yaw - this.mob.m_146908_())));
        this.mob.m_146922_(this.mob.m_146908_() + turn);
        this.mob.m_20256_(to.m_82541_().m_82490_(speed));
    }
}
