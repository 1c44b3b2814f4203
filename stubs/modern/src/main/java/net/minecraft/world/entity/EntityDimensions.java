// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity;

/** The width and height of an entity's box; a scalable one grows with the entity's scale. */
public class EntityDimensions {
    /** width */
    public final float f_20377_;
    /** height */
    public final float f_20378_;
    public final boolean fixed;

    public EntityDimensions(float width, float height, boolean fixed) {
        this.f_20377_ = width;
        this.f_20378_ = height;
        this.fixed = fixed;
    }

    /** scalable */
    public static EntityDimensions m_20395_(float width, float height) {
        return new EntityDimensions(width, height, false);
    }

    /** fixed */
    public static EntityDimensions m_20398_(float width, float height) {
        return new EntityDimensions(width, height, true);
    }

    /** scale: a fixed size stays as it is */
    public EntityDimensions m_20388_(float scale) {
        return this.fixed || scale == 1.0F ? this : new EntityDimensions(this.f_20377_ * scale, this.f_20378_ * scale, false);
    }
}
