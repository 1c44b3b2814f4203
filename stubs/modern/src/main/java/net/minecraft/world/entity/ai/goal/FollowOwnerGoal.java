// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;

/**
 * A tamed animal not told to sit walks after its owner once farther than the start distance, until
 * within the stop distance; at 12 blocks or more it jumps to the owner's side.
 */
public class FollowOwnerGoal extends Goal {
    private final TamableAnimal tamable;
    private final double speedModifier;
    private final float startDistance;
    private final float stopDistance;
    private final boolean canFly;
    private LivingEntity owner;
    private int timeToRecalcPath;

    public FollowOwnerGoal(TamableAnimal tamable, double speedModifier, float startDistance, float stopDistance, boolean canFly) {
        this.tamable = tamable;
        this.speedModifier = speedModifier;
        this.startDistance = startDistance;
        this.stopDistance = stopDistance;
        this.canFly = canFly;
        m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        LivingEntity owner = this.tamable.m_269323_();
        if (owner == null || owner.m_5833_() || this.tamable.m_21827_()
                || this.tamable.m_20280_(owner) < this.startDistance * this.startDistance) {
            return false;
        }
        this.owner = owner;
        return true;
    }

    @Override
    public boolean m_8045_() {
        return !this.tamable.m_21573_().m_26571_() && !this.tamable.m_21827_()
                && this.tamable.m_20280_(this.owner) > this.stopDistance * this.stopDistance;
    }

    @Override
    public void m_8056_() {
        this.timeToRecalcPath = 0;
    }

    @Override
    public void m_8041_() {
        this.owner = null;
        this.tamable.m_21573_().m_26573_();
    }

    @Override
    public void m_8037_() {
        this.tamable.m_21563_().m_24960_(this.owner, 10.0F, this.tamable.m_8132_());
        if (--this.timeToRecalcPath > 0) {
            return;
        }
        this.timeToRecalcPath = 10;
        if (this.tamable.m_20280_(this.owner) >= 144.0D) {
            teleportToOwner();
        } else {
            this.tamable.m_21573_().m_5624_(this.owner, this.speedModifier);
        }
    }

    /** Beside the owner, on a free spot (one in the air too, for a flier). */
    private void teleportToOwner() {
        for (int attempt = 0; attempt < 10; attempt++) {
            int dx = this.tamable.m_217043_().m_188503_(7) - 3;
            int dz = this.tamable.m_217043_().m_188503_(7) - 3;
            if (Math.abs(dx) < 2 && Math.abs(dz) < 2) {
                continue;
            }
            // Same height as the owner only; the game's version also tries one block above and
            // below.
            net.minecraft.core.BlockPos pos = this.owner.m_20183_().m_7918_(dx, 0, dz);
            boolean standable = this.canFly || !this.tamable.m_9236_().m_8055_(pos.m_7495_()).m_60795_();
            // Only air at the spot and a non-air block under it are checked; the game's version
            // checks the path node type and the mob's collision box there.
            if (standable && this.tamable.m_9236_().m_8055_(pos).m_60795_()) {
                this.tamable.m_7678_(pos.m_123341_() + 0.5D, pos.m_123342_(), pos.m_123343_() + 0.5D, this.tamable.m_146908_(), this.tamable.m_146909_());
                this.tamable.m_21573_().m_26573_();
                return;
            }
        }
    }
}
