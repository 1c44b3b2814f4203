// Stand-in for the game's class: only the members this project calls.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.Entity;

/**
 * The values of an entity that the server keeps in step with its clients. Ids are handed out per
 * entity class, after those of its superclasses.
 */
public class SynchedEntityData {
    private static final Map<Class<?>, Integer> NEXT_ID = new HashMap<>();

    private final Entity entity;
    private final Map<Integer, Object> values = new HashMap<>();
    private boolean dirty;

    public SynchedEntityData(Entity entity) {
        this.entity = entity;
    }

    /** defineId: the next free id of the class, counting those its superclasses defined */
    public static <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> type, EntityDataSerializer<T> serializer) {
        synchronized (NEXT_ID) {
            int id;
            if (NEXT_ID.containsKey(type)) {
                id = NEXT_ID.get(type) + 1;
            } else {
                id = 0;
                for (Class<?> parent = type.getSuperclass(); parent != null; parent = parent.getSuperclass()) {
                    if (NEXT_ID.containsKey(parent)) {
                        id = NEXT_ID.get(parent) + 1;
                        break;
                    }
                }
            }
            NEXT_ID.put(type, id);
            return serializer.createAccessor(id);
        }
    }

    /** define: gives the value its start; an id may be defined once */
    public <T> void m_135372_(EntityDataAccessor<T> accessor, T value) {
        if (this.values.containsKey(accessor.getId())) {
            throw new IllegalArgumentException("Duplicate id value for " + accessor.getId() + " of " + this.entity.getClass());
        }
        this.values.put(accessor.getId(), value);
    }

    /** get */
    @SuppressWarnings("unchecked")
    public <T> T m_135370_(EntityDataAccessor<T> accessor) {
        if (!this.values.containsKey(accessor.getId())) {
            throw new IllegalStateException("Unknown data id " + accessor.getId() + " of " + this.entity.getClass());
        }
        return (T) this.values.get(accessor.getId());
    }

    /** assignValues: takes every value another entity's data holds, as the game's entity data packet brings the server's */
    public void assignValues(SynchedEntityData from) {
        this.values.putAll(from.values);
    }

    /** set */
    public <T> void m_135381_(EntityDataAccessor<T> accessor, T value) {
        Object old = m_135370_(accessor);
        if (!java.util.Objects.equals(old, value)) {
            this.values.put(accessor.getId(), value);
            this.dirty = true;
        }
    }
}
