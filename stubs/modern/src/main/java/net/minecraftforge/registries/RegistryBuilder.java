// Stand-in for the mod loader's class: only the members this project calls.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;

/** Describes a registry that NewRegistryEvent.create makes. */
public class RegistryBuilder<T> {
    private ResourceLocation name;
    private int maxId = Integer.MAX_VALUE - 1;
    private final List<IForgeRegistry.AddCallback<T>> addCallbacks = new ArrayList<>();

    public static <T> RegistryBuilder<T> of(ResourceLocation name) {
        return new RegistryBuilder<T>().setName(name);
    }

    public RegistryBuilder<T> setName(ResourceLocation name) {
        this.name = name;
        return this;
    }

    /** The highest numeric id an entry may get. */
    public RegistryBuilder<T> setMaxID(int maxId) {
        this.maxId = maxId;
        return this;
    }

    public RegistryBuilder<T> onAdd(IForgeRegistry.AddCallback<T> callback) {
        this.addCallbacks.add(callback);
        return this;
    }

    ResourceLocation getName() {
        return this.name;
    }

    int getMaxId() {
        return this.maxId;
    }

    List<IForgeRegistry.AddCallback<T>> getAddCallbacks() {
        return this.addCallbacks;
    }
}
