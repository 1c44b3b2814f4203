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
 * data/namespace/registry/path.json. Entries have no codecs here: a file names the entry's class.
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
    public CompletableFuture<?> m_213708_(CachedOutput cache) {
        Map<ResourceKey<?>, Map<ResourceKey<?>, Object>> entries = this.builder.entriesBuilt(RegistryAccess.f_243945_);
        CompletableFuture<?>[] writes = entries.values().stream().flatMap(values -> values.entrySet().stream())
                .filter(entry -> this.modIds.contains(entry.getKey().m_135782_().m_135827_()))
                .map(entry -> {
                    JsonObject json = new JsonObject();
                    json.addProperty("type", entry.getValue().getClass().getName());
                    ResourceKey<?> key = entry.getKey();
                    return DataProvider.m_253162_(cache, json, this.output.m_245269_(PackOutput.Target.DATA_PACK, key.m_211136_().m_135815_())
                            .m_245731_(key.m_135782_()));
                }).toArray(CompletableFuture[]::new);
        return CompletableFuture.allOf(writes);
    }
}
