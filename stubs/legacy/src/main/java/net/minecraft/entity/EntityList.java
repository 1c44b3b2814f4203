// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class EntityList {
    public static HashMap field_75627_a = new LinkedHashMap();

    /** Entity classes by name; EntityRegistry adds the mods' ones. */
    private static final HashMap<String, Class<? extends Entity>> classesByName = new HashMap<>();

    /** Stand-in: EntityRegistry names a mod's entity here. */
    public static void registerModName(String name, Class<? extends Entity> entityClass) {
        classesByName.put(name, entityClass);
    }

    /** A new entity of the class known by the name, in the world; null for a name nothing holds. */
    public static Entity func_75620_a(String name, net.minecraft.world.World world) {
        Class<? extends Entity> entityClass = classesByName.get(name);
        if (entityClass == null) {
            return null;
        }
        try {
            return entityClass.getConstructor(net.minecraft.world.World.class).newInstance(world);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /** Colours of an entity's spawn egg; nothing here reads them. */
    public static class EntityEggInfo {
        public EntityEggInfo(int id, int primaryColor, int secondaryColor) {
        }
    }
}
