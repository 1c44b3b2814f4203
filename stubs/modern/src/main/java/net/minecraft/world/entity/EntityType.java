// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity;

/** A kind of entity, made by its factory. */
public class EntityType<T extends Entity> {
    private final EntityFactory<T> factory;

    public EntityType(EntityFactory<T> factory) {
        this.factory = factory;
    }

    public interface EntityFactory<T extends Entity> {
        /** create */
        T m_20721_(EntityType<T> type, net.minecraft.world.level.Level level);
    }
}
