/*
 * Chooses and keeps a hunt target for an aquatic predator. It uses only the TARGET flag and always
 * runs, so it can share ticks with a movement goal. Each tick it drops a current target that no
 * longer passes isValidHuntTarget. A search then runs whenever the refresh cooldown expires or no
 * target is held. A player owner's fights take precedence over the predator's own scored search of
 * the nearby area.
 */
package com.ralnonia.legends.entities.ai;

import com.ralnonia.legends.entities.living.AbstractAquaticPredatorEntity;

import java.util.Comparator;
import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;

public class AquaticPredatorTargetGoal extends Goal {
    private final AbstractAquaticPredatorEntity predator;
    private final double searchRange;
    private final int refreshTicks;
    /**
     * Ticks until the next search. It is reset to refreshTicks after every search, even one that
     * finds nothing.
     */
    private int cooldown;

    public AquaticPredatorTargetGoal(AbstractAquaticPredatorEntity predator, double searchRange, int refreshTicks) {
        this.predator = predator;
        this.searchRange = searchRange;
        this.refreshTicks = refreshTicks;
        this.m_7021_(EnumSet.of(Goal.Flag.TARGET));
    }

    @Override
    public boolean m_8036_() {
        return true;
    }

    @Override
    public boolean m_8045_() {
        return true;
    }

    @Override
    public boolean m_183429_() {
        return true;
    }

    @Override
    public void m_8037_() {
        if (this.cooldown > 0) {
            this.cooldown--;
        }

        LivingEntity current = this.predator.m_5448_();
        if (current != null && !this.predator.isValidHuntTarget(current)) {
            this.predator.m_6710_(null);
            current = null;
        }

        // With no current target this searches every tick. With a valid one it rescans only every
        // refreshTicks, which lets a better candidate replace it.
        if (this.cooldown <= 0 || current == null) {
            LivingEntity ownerPriority = this.getOwnerPriorityTarget();
            LivingEntity best = ownerPriority != null ? ownerPriority : this.findBestTarget();
            // If nothing is found, the target is left as it is. Skipping a matching target avoids
            // resetting the same target.
            if (best != null && best != current) {
                this.predator.m_6710_(best);
            }
            this.cooldown = this.refreshTicks;
        }
    }

    private LivingEntity getOwnerPriorityTarget() {
        // Only a Player owner counts. The mob the owner last hurt is checked before the mob that
        // last hurt the owner.
        if (this.predator.m_269323_() instanceof Player player) {
            LivingEntity hurtMob = player.m_21214_();
            if (this.predator.isValidHuntTarget(hurtMob)) {
                return hurtMob;
            }
            LivingEntity attacker = player.m_21188_();
            if (this.predator.isValidHuntTarget(attacker)) {
                return attacker;
            }
        }
        return null;
    }

    private LivingEntity findBestTarget() {
        // The search box reaches 0.65 of the range vertically and the full range horizontally.
        AABB box = this.predator.m_20191_().m_82377_(this.searchRange, this.searchRange * 0.65D, this.searchRange);
        return this.predator.m_9236_().m_6443_(LivingEntity.class, box, this.predator::canSelectNaturalHuntTarget).stream()
                .max(Comparator.comparingDouble(this::score))
                .orElse(null);
    }

    private double score(LivingEntity target) {
        double distance = this.predator.m_20280_(target);
        // Squared distance costs 0.075 per unit. Priority 10 at 6 blocks scores 10 − 2.7 = 7.3,
        // while priority 8 at 2 blocks scores 8 − 0.3 = 7.7, so the closer, weaker-priority target
        // wins.
        return this.predator.getTargetPriority(target) - distance * 0.075D;
    }
}
