// Stand-in for the game's class: only the members this project calls.
package net.minecraft.server.packs.resources;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.Predicate;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;

/**
 * The resources of one kind (client resources under assets/, data under data/) that the packs hold; the packs here are
 * the program's class path: NAMESPACE:PATH is the file TYPE/NAMESPACE/PATH found first on it.
 */
public class MultiPackResourceManager implements ResourceManager {
    private final PackType type;
    private final ClassLoader classLoader;

    public MultiPackResourceManager(PackType type, ClassLoader classLoader) {
        this.type = type;
        this.classLoader = classLoader;
    }

    /** getResource */
    @Override
    public Optional<Resource> m_213713_(ResourceLocation location) {
        URL url = this.classLoader.getResource(this.type.getDirectory() + "/" + location.m_135827_() + "/" + location.m_135815_());
        return url == null ? Optional.empty() : Optional.of(new Resource(url::openStream));
    }

    /** listResources: the files under the folder of each namespace, in the class path's folders */
    @Override
    public Map<ResourceLocation, Resource> m_214159_(String folder, Predicate<ResourceLocation> filter) {
        Map<ResourceLocation, Resource> found = new LinkedHashMap<>();
        try {
            for (URL root : Collections.list(this.classLoader.getResources(this.type.getDirectory()))) {
                if (!"file".equals(root.getProtocol())) {
                    continue;
                }
                Path base = Path.of(root.toURI());
                try (Stream<Path> namespaces = Files.list(base)) {
                    for (Path namespace : namespaces.filter(Files::isDirectory).sorted().toList()) {
                        Path start = namespace.resolve(folder);
                        if (!Files.isDirectory(start)) {
                            continue;
                        }
                        try (Stream<Path> files = Files.walk(start)) {
                            for (Path file : files.filter(Files::isRegularFile).sorted().toList()) {
                                ResourceLocation id = new ResourceLocation(namespace.getFileName().toString(),
                                        namespace.relativize(file).toString().replace('\\', '/'));
                                if (filter.test(id)) {
                                    found.putIfAbsent(id, new Resource(() -> Files.newInputStream(file)));
                                }
                            }
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return found;
    }
}
