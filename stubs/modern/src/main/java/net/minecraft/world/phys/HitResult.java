// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.phys;

/** Where a ray or a shot stopped, and what it hit there. */
public abstract class HitResult {
    public enum Type {
        MISS,
        BLOCK,
        ENTITY
    }

    protected final Vec3 f_82445_;

    protected HitResult(Vec3 location) {
        this.f_82445_ = location;
    }

    /** getLocation (the name some callers use) */
    public Vec3 getLocation() { return m_82450_(); }

    /** getLocation */
    public Vec3 m_82450_() {
        return this.f_82445_;
    }

    /** getType */
    public abstract Type m_6662_();
}
