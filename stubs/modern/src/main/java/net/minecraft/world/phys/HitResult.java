// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.phys;

/** Where a ray or a shot stopped, and what it hit there. */
public abstract class HitResult {
    public enum Type {
        MISS,
        BLOCK,
        ENTITY
    }

    protected final Vec3 location;

    protected HitResult(Vec3 location) {
        this.location = location;
    }

    /** getLocation (the name some callers use) */
    public Vec3 getLocation() { return m_82450_(); }

    /** getLocation */
    public Vec3 m_82450_() {
        return this.location;
    }

    /** distanceTo: the squared distance from the entity to the point hit */
    public double m_82448_(net.minecraft.world.entity.Entity entity) {
        double dx = this.location.f_82479_ - entity.m_20185_();
        double dy = this.location.f_82480_ - entity.m_20186_();
        double dz = this.location.f_82481_ - entity.m_20189_();
        return dx * dx + dy * dy + dz * dz;
    }

    /** getType (the name some callers use) */
    public Type getType() { return m_6662_(); }

    /** getType */
    public abstract Type m_6662_();
}
