// Stand-in for the mod loader's class: only the members this project calls.
package net.minecraftforge.common.data;

import com.google.gson.JsonObject;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;

/**
 * Writes the entries a registry set bootstraps, those of the given namespaces, one file each under
 * data/namespace/registry/path.json, in the form the game reads them. Only damage types have that form here; the
 * entries of other registries (world generation, biome modifiers) are reported and not written.
 */
public class DatapackBuiltinEntriesProvider implements DataProvider {
    private final PackOutput output;
    private final RegistrySetBuilder builder;
    private final Set<String> modIds;

    public DatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries,
            RegistrySetBuilder builder, Set<String> modIds) {
        this.output = output;
        this.builder = builder;
        this.modIds = modIds;
    }

    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        Map<ResourceKey<?>, Map<ResourceKey<?>, Object>> entries = this.builder.entriesBuilt(RegistryAccess.f_243945_);
        java.util.Set<String> notWritten = new java.util.TreeSet<>();
        CompletableFuture<?>[] writes = entries.values().stream().flatMap(values -> values.entrySet().stream())
                .filter(entry -> this.modIds.contains(entry.getKey().m_135782_().m_135827_()))
                .filter(entry -> {
                    if (entry.getValue() instanceof net.minecraft.world.damagesource.DamageType) {
                        return true;
                    }
                    notWritten.add(entry.getKey().registry().m_135815_());
                    return false;
                })
                .map(entry -> {
                    // a damage type: its message id, scaling and exhaustion, and its effects unless the default
                    net.minecraft.world.damagesource.DamageType type = (net.minecraft.world.damagesource.DamageType) entry.getValue();
                    JsonObject json = new JsonObject();
                    json.addProperty("message_id", type.msgId());
                    json.addProperty("scaling", type.scaling().name().toLowerCase(java.util.Locale.ROOT));
                    json.addProperty("exhaustion", type.exhaustion());
                    if (type.effects() != net.minecraft.world.damagesource.DamageEffects.HURT) {
                        json.addProperty("effects", type.effects().name().toLowerCase(java.util.Locale.ROOT));
                    }
                    ResourceKey<?> key = entry.getKey();
                    return DataProvider.saveStable(cache, json, this.output.createPathProvider(PackOutput.Target.DATA_PACK, key.registry().m_135815_())
                            .json(key.m_135782_()));
                }).toArray(CompletableFuture[]::new);
        if (!notWritten.isEmpty()) {
            System.err.println("[datagen] Entries of " + notWritten + " not written: the stand-in has no data form of theirs");
        }
        return CompletableFuture.allOf(writes);
    }
}
