// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraftforge.common;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.WorldProvider;
import net.minecraft.world.WorldServer;

/** The dimensions: each id's provider type, and the worlds the server has loaded. */
public class DimensionManager {
    private static final Map<Integer, Class<? extends WorldProvider>> providers = new HashMap<>();
    private static final Map<Integer, Integer> dimensions = new HashMap<>();
    private static final Map<Integer, WorldServer> worlds = new HashMap<>();
    private static File saveRoot = new File("saves/World");

    /** Adds a provider type; false when the id is taken. */
    public static boolean registerProviderType(int id, Class<? extends WorldProvider> provider, boolean keepLoaded) {
        if (providers.containsKey(id)) {
            return false;
        }
        providers.put(id, provider);
        return true;
    }

    public static void registerDimension(int id, int providerType) {
        if (!providers.containsKey(providerType)) {
            throw new IllegalArgumentException("Dimension " + id + " names the unregistered provider type " + providerType);
        }
        if (dimensions.containsKey(id)) {
            throw new IllegalArgumentException("Dimension " + id + " is already registered");
        }
        dimensions.put(id, providerType);
    }

    /** A new provider of the dimension's type, set to the dimension. */
    public static WorldProvider createProviderFor(int dim) {
        Integer type = dimensions.get(dim);
        if (type == null) {
            throw new IllegalArgumentException("No dimension " + dim + " is registered");
        }
        try {
            WorldProvider provider = providers.get(type).getDeclaredConstructor().newInstance();
            provider.field_76574_g = dim;
            return provider;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot make the provider of dimension " + dim, e);
        }
    }

    /** The loaded world of the dimension, or null. */
    public static WorldServer getWorld(int dim) {
        return worlds.get(dim);
    }

    /** Stand-in loader: the server loaded (or, with null, unloaded) a dimension's world. */
    public static void setWorld(int dim, WorldServer world) {
        if (world == null) {
            worlds.remove(dim);
        } else {
            worlds.put(dim, world);
        }
    }

    /** Loads the dimension's world, made with its registered provider; the world's load event is posted. */
    public static void initDimension(int dim) {
        WorldServer world = new WorldServer();
        world.field_73011_w = createProviderFor(dim);
        world.field_73011_w.registerWorld(world);
        setWorld(dim, world);
        MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.world.WorldEvent.Load(world));
    }

    /** The ids of the registered dimensions, whose worlds the server loads at start. */
    public static Integer[] getStaticDimensionIDs() {
        return dimensions.keySet().toArray(new Integer[0]);
    }

    /** The ids of the loaded worlds. */
    public static Integer[] getIDs() {
        return worlds.keySet().toArray(new Integer[0]);
    }

    /** The folder the world is saved in, under the run folder. */
    public static File getCurrentSaveRootDirectory() {
        return saveRoot;
    }

    /** Stand-in: the registered dimension ids with their provider types. */
    public static Map<Integer, Integer> getDimensions() {
        return dimensions;
    }
}
