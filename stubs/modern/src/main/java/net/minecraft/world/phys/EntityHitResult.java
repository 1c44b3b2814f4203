// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.phys;

import net.minecraft.world.entity.Entity;

/** A ray or a shot that hit an entity. */
public class EntityHitResult extends HitResult {
    private final Entity entity;

    public EntityHitResult(Entity entity) {
        this(entity, entity.m_20182_());
    }

    public EntityHitResult(Entity entity, Vec3 location) {
        super(location);
        this.entity = entity;
    }

    /** getEntity (the name some callers use) */
    public Entity getEntity() { return m_82443_(); }

    /** getEntity */
    public Entity m_82443_() {
        return this.entity;
    }

    @Override
    public Type m_6662_() {
        return Type.ENTITY;
    }
}
