// Stand-in for the game's class: only the members this project calls.
package net.minecraft.network.syncher;

/** How one kind of synced entity value is handled. */
public interface EntityDataSerializer<T> {
    /** createAccessor */
    default EntityDataAccessor<T> m_135021_(int id) {
        return new EntityDataAccessor<>(id, this);
    }
}
