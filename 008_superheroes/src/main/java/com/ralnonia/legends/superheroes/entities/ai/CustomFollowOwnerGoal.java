/*
 * Brings a tamed mob back toward its player owner once it has drifted past minDist. m_8036_ stores
 * the owner in a field that m_8056_, m_8037_ and moveDirectlyToOwner all read, and m_8041_ clears
 * it and stops navigation. m_8056_ gives a one-off push toward the owner, then m_8037_ asks
 * navigation for a path to the owner every ten calls. If that request fails, or the mob has barely
 * moved since the last one, the mob is sent to a random spot close by instead.
 */
package com.ralnonia.legends.superheroes.entities.ai;

import java.util.EnumSet;

import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class CustomFollowOwnerGoal extends Goal {
    private final TamableAnimal tamable;
    private Player owner;
    private final double followSpeed;
    private final float minDist;
    private final float maxDist;
    private int cooldown;
    private int jumpAttempts;
    private Vec3 previousPosition;

    public CustomFollowOwnerGoal(TamableAnimal tamable, double followSpeed, float minDist, float maxDist) {
        this.tamable = tamable;
        this.followSpeed = followSpeed;
        this.minDist = minDist;
        this.maxDist = maxDist;
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
        this.cooldown = 0;
        this.jumpAttempts = 0;
    }

    @Override
    public boolean m_8036_() {
        Player owner = (Player) tamable.m_269323_();
        if (owner == null || owner.m_5833_() || tamable.m_21827_()) {
            return false;
        }

        // Comparing squared values avoids a square root: with minDist 2, an owner nearer than 4
        // squared units keeps the goal from starting.
        if (tamable.m_20280_(owner) < minDist * minDist) {
            return false;
        }

        this.owner = owner;
        return true;
    }

    @Override
    public boolean m_8045_() {
        return !tamable.m_21573_().m_26571_() && tamable.m_20280_(owner) > maxDist * maxDist;
    }

    @Override
    public void m_8056_() {
        this.cooldown = 0;
        this.jumpAttempts = 0;
        moveDirectlyToOwner();
    }

    @Override
    public void m_8041_() {
        owner = null;
        tamable.m_21573_().m_26573_();
    }

    @Override
    public void m_8037_() {
        // Pre-decrement: m_8056_ sets cooldown to 0, so the first call takes it to -1 and requests
        // a path at once.
        if (--cooldown <= 0) {
            cooldown = 10; // Re-path every 10 ticks
            boolean canMove = tamable.m_21573_().m_5624_(owner, followSpeed);

            // Stuck detection: wander to a nearby random spot if pathing failed or the mob barely moved
            if (!canMove || (previousPosition != null &&
                    tamable.m_20182_().m_82509_(previousPosition, 0.1))) {
                // (r - 0.5) * 2 gives an offset within one block on each horizontal axis at the
                // mob's current height; for example, r = 0.9 gives +0.8.
                Vec3 randomPos = tamable.m_20182_()
                        .m_82520_((tamable.m_217043_().m_188500_() - 0.5) * 2, 0,
                                (tamable.m_217043_().m_188500_() - 0.5) * 2);
                tamable.m_21573_().m_26519_(randomPos.m_7096_(), randomPos.m_7098_(), randomPos.m_7094_(), followSpeed);
            }

            // Recorded after the stuck check, so each check compares positions taken ten calls
            // apart. m_8056_ does not clear this value, so it can carry over from an earlier run.
            previousPosition = tamable.m_20182_();
        }
    }

    private void moveDirectlyToOwner() {
        if (owner == null) return;
        // The unit direction is scaled to 0.3 × followSpeed, so followSpeed 1.0 gives a push 0.3
        // long. It is joined to the current m_20184_ value through m_82549_.
        Vec3 dir = owner.m_20182_().m_82546_(tamable.m_20182_()).m_82541_();
        double speed = followSpeed * 0.3;
        tamable.m_20256_(tamable.m_20184_().m_82549_(dir.m_82490_(speed)));
        tamable.m_21563_().m_24960_(owner, 10.0F, tamable.m_8132_());
    }
}
