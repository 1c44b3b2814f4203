// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

/** Now and then a mob looks at the nearest entity of a kind within range, for a second or two. */
public class LookAtPlayerGoal extends Goal {
    private final Mob mob;
    private final Class<? extends LivingEntity> lookAtType;
    private final float lookDistance;
    private LivingEntity lookAt;
    private int lookTime;

    public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float lookDistance) {
        this.mob = mob;
        this.lookAtType = lookAtType;
        this.lookDistance = lookDistance;
        m_7021_(EnumSet.of(Goal.Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        if (this.mob.m_217043_().m_188501_() >= 0.02F) {
            return false;
        }
        // The attack target is not preferred here; the game's goal looks at the mob's target
        // whenever it has one.
        List<? extends LivingEntity> near = this.mob.m_9236_().m_45976_(this.lookAtType, this.mob.m_20191_().m_82377_(this.lookDistance, 3.0D, this.lookDistance));
        this.lookAt = null;
        for (LivingEntity entity : near) {
            if (entity != this.mob && (this.lookAt == null || this.mob.m_20280_(entity) < this.mob.m_20280_(this.lookAt))) {
                this.lookAt = entity;
            }
        }
        return this.lookAt != null;
    }

    @Override
    public boolean m_8045_() {
        return this.lookAt.m_6084_() && this.mob.m_20280_(this.lookAt) <= (double) (this.lookDistance * this.lookDistance) && this.lookTime > 0;
    }

    @Override
    public void m_8056_() {
        this.lookTime = 40 + this.mob.m_217043_().m_188503_(40);
    }

    @Override
    public void m_8041_() {
        this.lookAt = null;
    }

    @Override
    public void m_8037_() {
        this.mob.m_21563_().setLookAt(this.lookAt.m_20185_(), this.lookAt.m_20188_(), this.lookAt.m_20189_());
        this.lookTime--;
    }
}
