// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.Ingredient;

/** A mob follows the nearest player within ten blocks who holds one of the tempting items. */
public class TemptGoal extends Goal {
    protected final PathfinderMob mob;
    private final double speedModifier;
    private final Ingredient items;
    /**
     * Never read in this stub; in the game it lets a player's sudden movement end the goal.
     */
    private final boolean canScare;
    protected Player player;

    public TemptGoal(PathfinderMob mob, double speedModifier, Ingredient items, boolean canScare) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        this.items = items;
        this.canScare = canScare;
        m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        this.player = null;
        for (Player candidate : this.mob.m_9236_().m_45976_(Player.class, this.mob.m_20191_().m_82400_(10.0D))) {
            if ((this.items.test(candidate.m_21205_()) || this.items.test(candidate.m_21206_()))
                    && (this.player == null || this.mob.m_20280_(candidate) < this.mob.m_20280_(this.player))) {
                this.player = candidate;
            }
        }
        return this.player != null;
    }

    @Override
    public void m_8041_() {
        // No cooldown here; the game waits before tempting again.
        this.player = null;
        this.mob.m_21573_().m_26573_();
    }

    @Override
    public void m_8037_() {
        this.mob.m_21563_().m_24960_(this.player, 30.0F, 40.0F);
        if (this.mob.m_20280_(this.player) < 6.25D) {
            this.mob.m_21573_().m_26573_();
        } else {
            this.mob.m_21573_().m_5624_(this.player, this.speedModifier);
        }
    }
}
