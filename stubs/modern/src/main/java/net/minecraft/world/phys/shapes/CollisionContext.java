// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.phys.shapes;

/** Who is asking for a block's shape, so the shape may differ by asker. */
public interface CollisionContext {
    /** of: the context of an entity asking */
    static CollisionContext m_82750_(net.minecraft.world.entity.Entity entity) {
        return new EntityCollisionContext(entity);
    }
}
