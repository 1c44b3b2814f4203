// Stand-in for the game's class: only the members this project calls.
package net.minecraft.data.tags;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraftforge.common.data.ExistingFileHelper;

/**
 * Collects the tags a mod declares for one registry and, when run, writes each to
 * data/namespace/tags/registry/path.json.
 */
public abstract class TagsProvider<T> implements DataProvider {
    protected final PackOutput.PathProvider pathProvider;
    protected final String modId;
    protected final ExistingFileHelper existingFileHelper;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final Map<net.minecraft.resources.ResourceLocation, List<String>> builders = new LinkedHashMap<>();
    private final CompletableFuture<TagLookup<T>> contents = new CompletableFuture<>();
    /** The tag files written in this run, with their values. */
    private static final Map<java.nio.file.Path, List<String>> WRITTEN = new java.util.concurrent.ConcurrentHashMap<>();

    protected TagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registryKey, CompletableFuture<HolderLookup.Provider> lookupProvider,
            String modId, ExistingFileHelper existingFileHelper) {
        this.pathProvider = output.createPathProvider(PackOutput.Target.DATA_PACK, "tags/" + registryKey.m_135782_().m_135815_() + "s");
        this.lookupProvider = lookupProvider;
        this.modId = modId;
        this.existingFileHelper = existingFileHelper;
    }

    /** addTags */
    protected abstract void m_6577_(HolderLookup.Provider provider);

    /** tag: the appender of the tag's entries */
    protected TagAppender<T> m_206424_(TagKey<T> tag) {
        return new TagAppender<>(this.builders.computeIfAbsent(tag.location(), k -> new ArrayList<>()));
    }

    /** contentsGetter: the tags declared, once the provider has run */
    public CompletableFuture<TagLookup<T>> m_274426_() {
        return this.contents;
    }

    @Override
    public CompletableFuture<?> run(CachedOutput output) {
        HolderLookup.Provider provider = this.lookupProvider.join();
        this.builders.clear();
        m_6577_(provider);
        this.contents.complete(tag -> Optional.ofNullable(this.builders.get(tag.location())));
        List<CompletableFuture<?>> writes = new ArrayList<>();
        this.builders.forEach((id, values) -> {
            JsonObject json = new JsonObject();
            json.addProperty("replace", false);
            JsonArray array = new JsonArray();
            // the mods of one run write into one pack: a tag another mod wrote keeps its values, as the game joins a tag of several packs
            java.nio.file.Path path = this.pathProvider.json(id);
            List<String> joined = WRITTEN.computeIfAbsent(path, p -> new ArrayList<>());
            values.stream().filter(value -> !joined.contains(value)).forEach(joined::add);
            joined.forEach(array::add);
            json.add("values", array);
            writes.add(DataProvider.saveStable(output, json, path));
        });
        return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
    }

    /** The entries declared for each tag: ids, and "#tag" for nested tags. */
    public interface TagLookup<T> extends Function<TagKey<T>, Optional<List<String>>> {
        default boolean contains(TagKey<T> tag) {
            return apply(tag).isPresent();
        }
    }

    /** Adds entries to one tag. */
    public static class TagAppender<T> {
        protected final List<String> entries;

        protected TagAppender(List<String> entries) {
            this.entries = entries;
        }

        /** add, by key */
        public TagAppender<T> m_255204_(ResourceKey<T> key) {
            this.entries.add(key.m_135782_().toString());
            return this;
        }

        /** addTag */
        public TagAppender<T> m_206428_(TagKey<T> tag) {
            this.entries.add("#" + tag.location());
            return this;
        }
    }
}
