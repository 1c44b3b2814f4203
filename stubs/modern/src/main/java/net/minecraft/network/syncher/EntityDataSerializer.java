// Stand-in for the game's class: only the members this project calls.
package net.minecraft.network.syncher;

/** How one kind of synced entity value is handled. */
public interface EntityDataSerializer<T> {
    default EntityDataAccessor<T> createAccessor(int id) {
        return new EntityDataAccessor<>(id, this);
    }
}
