// Stand-in for the mod loader's class: only the members this project calls.
package net.minecraftforge.registries;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.ModLoadingContext;

/** Holds the entries of one registry, each with a numeric id given in registration order. */
public class ForgeRegistry<V> implements IForgeRegistryInternal<V> {
    private final ResourceKey<Registry<V>> key;
    private final int maxId;
    private final List<AddCallback<V>> addCallbacks;
    private final Map<ResourceLocation, V> byName = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> byValue = new IdentityHashMap<>();
    private final Map<ResourceLocation, Integer> ids = new LinkedHashMap<>();

    ForgeRegistry(ResourceKey<Registry<V>> key, int maxId, List<AddCallback<V>> addCallbacks) {
        this.key = key;
        this.maxId = maxId;
        this.addCallbacks = addCallbacks;
    }

    @Override
    public ResourceKey<Registry<V>> getRegistryKey() {
        return this.key;
    }

    @Override
    public ResourceLocation getRegistryName() {
        return this.key.m_135782_();
    }

    /** A plain name goes into the namespace of the mod being loaded. */
    @Override
    public void register(String name, V value) {
        register(name.contains(":") ? new ResourceLocation(name)
                : new ResourceLocation(ModLoadingContext.get().getActiveNamespace(), name), value);
    }

    @Override
    public synchronized void register(ResourceLocation name, V value) {
        if (value == null) {
            throw new IllegalArgumentException("Can't register a null value as " + name + " in " + getRegistryName());
        }
        if (this.byName.containsKey(name)) {
            throw new IllegalStateException(getRegistryName() + " already holds " + name);
        }
        if (this.byValue.containsKey(value)) {
            throw new IllegalStateException(getRegistryName() + " already holds " + value + " as " + this.byValue.get(value));
        }
        // Ids count only this registry's mod entries, starting from zero. In the loader's
        // registries, the game's own entries hold ids too.
        int id = this.byName.size();
        if (id > this.maxId) {
            throw new IllegalStateException(getRegistryName() + " is full (max id " + this.maxId + ")");
        }
        this.byName.put(name, value);
        this.byValue.put(value, name);
        this.ids.put(name, id);
        ResourceKey<V> entryKey = ResourceKey.m_135785_(this.key, name);
        for (AddCallback<V> callback : this.addCallbacks) {
            callback.onAdd(this, RegistryManager.ACTIVE, id, entryKey, value, null);
        }
    }

    @Override
    public boolean containsKey(ResourceLocation name) {
        return this.byName.containsKey(name);
    }

    @Override
    public boolean containsValue(V value) {
        return this.byValue.containsKey(value);
    }

    @Override
    public V getValue(ResourceLocation name) {
        V value = this.byName.get(name);
        // An unknown name gives null in this stub. The loader's registry gives its default entry
        // when it has one, such as air for blocks and items.
        return value != null ? value : gameEntries().get(name);
    }

    @Override
    public ResourceLocation getKey(V value) {
        ResourceLocation name = this.byValue.get(value);
        if (name == null) {
            for (Map.Entry<ResourceLocation, V> entry : gameEntries().entrySet()) {
                if (entry.getValue() == value) {
                    return entry.getKey();
                }
            }
        }
        // An unknown value gives null here, where the loader's registry gives its default key when
        // it has one.
        return name;
    }

    /** The game's own holder classes of its items, blocks, entity types, block entity types, enchantments and potions, and the class of their entries. */
    private static final Map<String, List<String>> GAME_HOLDERS = Map.of(
            "minecraft:item", List.of("net.minecraft.world.item.Items", "net.minecraft.world.item.Item"),
            "minecraft:potion", List.of("net.minecraft.world.item.alchemy.Potions", "net.minecraft.world.item.alchemy.Potion"),
            "minecraft:block", List.of("net.minecraft.world.level.block.Blocks", "net.minecraft.world.level.block.Block"),
            "minecraft:entity_type", List.of("net.minecraft.world.entity.EntityType", "net.minecraft.world.entity.EntityType"),
            "minecraft:block_entity_type", List.of("net.minecraft.world.level.block.entity.BlockEntityType", "net.minecraft.world.level.block.entity.BlockEntityType"),
            "minecraft:enchantment", List.of("net.minecraft.world.item.enchantment.Enchantments", "net.minecraft.world.item.enchantment.Enchantment"));
    private Map<ResourceLocation, V> gameEntries;

    /**
     * The game's own entries, which no mod registers: the static fields of the registry's holder class, each in the
     * "minecraft" namespace under its field's name (a readable name, such as REDSTONE_BLOCK, in lower case: the game's id).
     */
    @SuppressWarnings("unchecked")
    private synchronized Map<ResourceLocation, V> gameEntries() {
        if (this.gameEntries == null) {
            this.gameEntries = new LinkedHashMap<>();
            List<String> holder = GAME_HOLDERS.get(getRegistryName().toString());
            try {
                Class<?> type = holder == null ? null : Class.forName(holder.get(0));
                Class<?> entry = holder == null ? null : Class.forName(holder.get(1));
                for (java.lang.reflect.Field field : type == null ? new java.lang.reflect.Field[0] : type.getFields()) {
                    if (java.lang.reflect.Modifier.isStatic(field.getModifiers()) && entry.isInstance(field.get(null))) {
                        this.gameEntries.put(new ResourceLocation("minecraft", field.getName().toLowerCase(java.util.Locale.ROOT)), (V) field.get(null));
                    }
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot read the game's own entries of " + getRegistryName(), e);
            }
        }
        return this.gameEntries;
    }

    @Override
    public Set<ResourceLocation> getKeys() {
        // Keys, values, entries, emptiness and iteration cover only registered mod entries, not
        // the game's own entries that getValue and getKey fall back to.
        return Collections.unmodifiableSet(new LinkedHashSet<>(this.byName.keySet()));
    }

    @Override
    public Collection<V> getValues() {
        return Collections.unmodifiableList(new ArrayList<>(this.byName.values()));
    }

    @Override
    public Set<Map.Entry<ResourceKey<V>, V>> getEntries() {
        Set<Map.Entry<ResourceKey<V>, V>> entries = new LinkedHashSet<>();
        this.byName.forEach((name, value) -> entries.add(new AbstractMap.SimpleImmutableEntry<>(ResourceKey.m_135785_(this.key, name), value)));
        return Collections.unmodifiableSet(entries);
    }

    @Override
    public boolean isEmpty() {
        return this.byName.isEmpty();
    }

    @Override
    public Iterator<V> iterator() {
        return getValues().iterator();
    }
}
