// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

/**
 * Leads a mob to a destination. No paths are searched here: the mob is steered in a straight line
 * through its move control, and the navigation is done once the mob is within a block of the end.
 */
public class PathNavigation {
    protected final Mob mob;
    protected final Level level;
    private boolean canFloat;
    private double targetX;
    private double targetY;
    private double targetZ;
    private double speedModifier;
    private boolean moving;

    public PathNavigation(Mob mob, Level level) {
        this.mob = mob;
        this.level = level;
    }

    /** moveTo */
    public boolean m_26519_(double x, double y, double z, double speedModifier) {
        this.targetX = x;
        this.targetY = y;
        this.targetZ = z;
        this.speedModifier = speedModifier;
        this.moving = true;
        this.closestDistanceSqr = Double.MAX_VALUE;
        this.ticksWithoutProgress = 0;
        this.mob.m_21566_().m_6849_(x, y, z, speedModifier);
        return true;
    }

    /** moveTo an entity */
    public boolean m_5624_(Entity entity, double speedModifier) {
        return m_26519_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), speedModifier);
    }

    /** stop (the name some callers use) */
    public void stop() { m_26573_(); }

    /** stop */
    public void m_26573_() {
        this.moving = false;
    }

    /** isDone */
    public boolean m_26571_() {
        return !this.moving;
    }

    /** setCanFloat */
    public void m_7008_(boolean canFloat) {
        this.canFloat = canFloat;
    }

    /** tick: keeps the move control heading for the end until the mob is there */
    public void tick() {
        if (!this.moving) {
            return;
        }
        double dx = this.targetX - this.mob.m_20185_();
        double dy = this.targetY - this.mob.m_20186_();
        double dz = this.targetZ - this.mob.m_20189_();
        if (dx * dx + dy * dy + dz * dz < 1.0D) {
            this.moving = false;
            return;
        }
        // A mob that gets no nearer in 100 ticks is stuck.
        double distanceSqr = dx * dx + dy * dy + dz * dz;
        if (distanceSqr < this.closestDistanceSqr - 0.01D) {
            this.closestDistanceSqr = distanceSqr;
            this.ticksWithoutProgress = 0;
        } else {
            this.ticksWithoutProgress++;
        }
        this.mob.m_21566_().m_6849_(this.targetX, this.targetY, this.targetZ, this.speedModifier);
    }

    private double closestDistanceSqr = Double.MAX_VALUE;
    private int ticksWithoutProgress;

    /** isStuck */
    public boolean m_26577_() {
        return this.moving && this.ticksWithoutProgress >= 100;
    }
}
