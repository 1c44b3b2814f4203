// Stand-in for the game's class: only the members this project calls.
package net.minecraft.server.packs.resources;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.profiling.ProfilerFiller;

/**
 * Reads every JSON file under one folder of the resources, keyed by its id without the folder and
 * the ".json" ending; a file that cannot be read or parsed is left out.
 */
public abstract class SimpleJsonResourceReloadListener extends SimplePreparableReloadListener<Map<ResourceLocation, JsonElement>> {
    private final Gson gson;
    private final String directory;

    public SimpleJsonResourceReloadListener(Gson gson, String directory) {
        this.gson = gson;
        this.directory = directory;
    }

    @Override
    protected Map<ResourceLocation, JsonElement> prepare(ResourceManager resourceManager, ProfilerFiller profiler) {
        Map<ResourceLocation, JsonElement> found = new HashMap<>();
        String suffix = ".json";
        resourceManager.m_214159_(this.directory, location -> location.getPath().endsWith(suffix)).forEach((location, resource) -> {
            String path = location.getPath();
            ResourceLocation id = new ResourceLocation(location.getNamespace(),
                    path.substring(this.directory.length() + 1, path.length() - suffix.length()));
            try (Reader reader = new InputStreamReader(resource.m_215507_(), StandardCharsets.UTF_8)) {
                JsonElement json = this.gson.fromJson(reader, JsonElement.class);
                if (json != null) {
                    found.put(id, json);
                }
            } catch (IOException | RuntimeException unreadable) {
                // left out, as the game does with a broken data file
            }
        });
        return found;
    }
}
