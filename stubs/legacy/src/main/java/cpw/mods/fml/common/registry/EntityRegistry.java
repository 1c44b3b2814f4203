// Stand-in for the old game and mod loader API: only the members this project calls.
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.world.biome.BiomeGenBase;

/** The mods' entities by id, and where they spawn. */
public class EntityRegistry {
    /** A registered entity: its class, name and the mod-local id. */
    public static final class EntityRegistration {
        public final Class<? extends Entity> entityClass;
        public final String name;
        public final int id;
        public final Object mod;
        public final int trackingRange;
        public final int updateFrequency;
        public final boolean sendsVelocityUpdates;

        EntityRegistration(Class<? extends Entity> entityClass, String name, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
            this.entityClass = entityClass;
            this.name = name;
            this.id = id;
            this.mod = mod;
            this.trackingRange = trackingRange;
            this.updateFrequency = updateFrequency;
            this.sendsVelocityUpdates = sendsVelocityUpdates;
        }
    }

    /** Where an entity spawns naturally. */
    public static final class SpawnEntry {
        public final Class<? extends Entity> entityClass;
        public final int weight;
        public final int min;
        public final int max;
        public final EnumCreatureType type;
        public final BiomeGenBase[] biomes;

        SpawnEntry(Class<? extends Entity> entityClass, int weight, int min, int max, EnumCreatureType type, BiomeGenBase[] biomes) {
            this.entityClass = entityClass;
            this.weight = weight;
            this.min = min;
            this.max = max;
            this.type = type;
            this.biomes = biomes;
        }
    }

    private static final Map<Class<? extends Entity>, EntityRegistration> entities = new LinkedHashMap<>();
    private static final List<SpawnEntry> spawns = new ArrayList<>();

    public static void registerModEntity(Class<? extends Entity> entityClass, String name, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
        entities.put(entityClass, new EntityRegistration(entityClass, name, id, mod, trackingRange, updateFrequency, sendsVelocityUpdates));
        // The game knows a mod's entity by name as "modid.name".
        cpw.mods.fml.common.Mod annotation = mod == null ? null : mod.getClass().getAnnotation(cpw.mods.fml.common.Mod.class);
        net.minecraft.entity.EntityList.registerModName((annotation != null ? annotation.modid() + "." : "") + name, entityClass);
    }

    public static void addSpawn(Class<? extends Entity> entityClass, int weight, int min, int max, EnumCreatureType type, BiomeGenBase... biomes) {
        spawns.add(new SpawnEntry(entityClass, weight, min, max, type, biomes));
    }

    /** Stand-in: the registered entities, for the loader and its tests. */
    public static Map<Class<? extends Entity>, EntityRegistration> getEntities() {
        return entities;
    }
}
