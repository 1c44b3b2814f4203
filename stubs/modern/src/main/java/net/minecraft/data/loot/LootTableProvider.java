// Stand-in for the game's class: only the members this project calls.
package net.minecraft.data.loot;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

/** Runs loot table sub-providers and writes each table to data/namespace/loot_tables/path.json. */
public class LootTableProvider implements DataProvider {
    private final PackOutput.PathProvider pathProvider;
    private final Set<ResourceLocation> requiredTables;
    private final List<SubProviderEntry> subProviders;

    public LootTableProvider(PackOutput output, Set<ResourceLocation> requiredTables, List<SubProviderEntry> subProviders) {
        this.pathProvider = output.createPathProvider(PackOutput.Target.DATA_PACK, "loot_tables");
        this.requiredTables = requiredTables;
        this.subProviders = subProviders;
    }

    @Override
    public CompletableFuture<?> run(CachedOutput output) {
        Set<ResourceLocation> written = new HashSet<>();
        List<CompletableFuture<?>> writes = new ArrayList<>();
        for (SubProviderEntry entry : this.subProviders) {
            entry.provider().get().generate((id, table) -> {
                if (!written.add(id)) {
                    throw new IllegalStateException("Duplicate loot table " + id);
                }
                writes.add(DataProvider.saveStable(output, table.setType(entry.paramSet().getName()).toJson(), this.pathProvider.json(id)));
            });
        }
        // Only the required ids are checked here; the game's provider also validates every table's
        // contents and references and fails the run on any problem.
        for (ResourceLocation required : this.requiredTables) {
            if (!written.contains(required)) {
                throw new IllegalStateException("Missing built-in table: " + required);
            }
        }
        return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
    }

    /** A sub-provider and the kind of tables it gives. */
    public record SubProviderEntry(Supplier<LootTableSubProvider> provider, LootContextParamSet paramSet) {
    }
}
