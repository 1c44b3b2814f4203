// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.animal.Animal;

/** An animal in love goes to a mate within eight blocks; after three seconds together they have young. */
public class BreedGoal extends Goal {
    protected final Animal animal;
    private final double speedModifier;
    protected Animal partner;
    private int loveTime;

    public BreedGoal(Animal animal, double speedModifier) {
        this.animal = animal;
        this.speedModifier = speedModifier;
        m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        if (!this.animal.isInLove()) {
            return false;
        }
        this.partner = null;
        for (Animal other : this.animal.m_9236_().m_45976_(Animal.class, this.animal.m_20191_().m_82400_(8.0D))) {
            if (this.animal.m_7848_(other) && (this.partner == null || this.animal.m_20280_(other) < this.animal.m_20280_(this.partner))) {
                this.partner = other;
            }
        }
        return this.partner != null;
    }

    @Override
    public boolean m_8045_() {
        return this.partner.m_6084_() && this.partner.isInLove() && this.loveTime < 60;
    }

    @Override
    public void m_8041_() {
        this.partner = null;
        this.loveTime = 0;
    }

    @Override
    public void m_8037_() {
        this.animal.m_21563_().m_24960_(this.partner, 10.0F, 40.0F);
        this.animal.m_21573_().m_5624_(this.partner, this.speedModifier);
        this.loveTime++;
        if (this.loveTime >= 60 && this.animal.m_20280_(this.partner) < 9.0D
                && this.animal.m_9236_() instanceof ServerLevel level) {
            // Only the child is made, placed and added; the game's breeding also marks it a baby,
            // gives both parents a breeding wait and drops experience.
            AgeableMob young = this.animal.m_142606_(level, this.partner);
            this.animal.resetLove();
            this.partner.resetLove();
            if (young != null) {
                young.m_7678_(this.animal.m_20185_(), this.animal.m_20186_(), this.animal.m_20189_(), 0.0F, 0.0F);
                level.m_7967_(young);
            }
        }
    }
}
