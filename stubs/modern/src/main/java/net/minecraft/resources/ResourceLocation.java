// Stand-in for the game's class: only the members this project calls.
package net.minecraft.resources;

import java.util.Objects;

/** A namespaced id, written "namespace:path"; the namespace defaults to "minecraft". */
public class ResourceLocation implements Comparable<ResourceLocation> {
    public static final String DEFAULT_NAMESPACE = "minecraft";

    private final String namespace;
    private final String path;

    public ResourceLocation(String namespace, String path) {
        if (!isValidNamespace(namespace) || !isValidPath(path)) {
            // The game throws its own ResourceLocationException here, not
            // IllegalArgumentException, so a catch written for the game's exception type will not
            // catch this one.
            throw new IllegalArgumentException("Non [a-z0-9_.-] character in id: " + namespace + ":" + path);
        }
        this.namespace = namespace;
        this.path = path;
    }

    public ResourceLocation(String id) {
        this(namespaceOf(id), pathOf(id));
    }

    private static String namespaceOf(String id) {
        int colon = id.indexOf(':');
        return colon > 0 ? id.substring(0, colon) : DEFAULT_NAMESPACE;
    }

    private static String pathOf(String id) {
        int colon = id.indexOf(':');
        return colon >= 0 ? id.substring(colon + 1) : id;
    }

    public static ResourceLocation fromNamespaceAndPath(String namespace, String path) {
        return new ResourceLocation(namespace, path);
    }

    public static ResourceLocation parse(String id) {
        return new ResourceLocation(id);
    }

    public static ResourceLocation withDefaultNamespace(String path) {
        return new ResourceLocation(DEFAULT_NAMESPACE, path);
    }

    /** Returns null for an id that is not valid. */
    public static ResourceLocation tryParse(String id) {
        if (id == null || !isValidNamespace(namespaceOf(id)) || !isValidPath(pathOf(id))) {
            return null;
        }
        return new ResourceLocation(id);
    }

    public static ResourceLocation m_135820_(String id) {
        return tryParse(id);
    }

    /** Returns null when the namespace or path is not valid. */
    public static ResourceLocation tryBuild(String namespace, String path) {
        return isValidNamespace(namespace) && isValidPath(path) ? new ResourceLocation(namespace, path) : null;
    }

    public static ResourceLocation m_214293_(String namespace, String path) {
        return tryBuild(namespace, path);
    }

    public static boolean isValidNamespace(String namespace) {
        if (namespace == null || namespace.isEmpty()) {
            return false;
        }
        for (char c : namespace.toCharArray()) {
            if (!(c == '_' || c == '-' || c == '.' || (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9'))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isValidPath(String path) {
        if (path == null) {
            return false;
        }
        for (char c : path.toCharArray()) {
            if (!(c == '_' || c == '-' || c == '.' || c == '/' || (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9'))) {
                return false;
            }
        }
        return true;
    }

    public String getNamespace() {
        return this.namespace;
    }

    public String m_135827_() {
        return getNamespace();
    }

    public String getPath() {
        return this.path;
    }

    public String m_135815_() {
        return getPath();
    }

    /** withPrefix: the same id with text put before its path */
    public ResourceLocation m_246208_(String prefix) {
        return new ResourceLocation(this.namespace, prefix + this.path);
    }

    /** withSuffix: the same id with text put after its path */
    public ResourceLocation m_266382_(String suffix) {
        return new ResourceLocation(this.namespace, this.path + suffix);
    }

    @Override
    public String toString() {
        return this.namespace + ":" + this.path;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof ResourceLocation location
                && this.namespace.equals(location.namespace) && this.path.equals(location.path);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.namespace, this.path);
    }

    @Override
    public int compareTo(ResourceLocation other) {
        int byPath = this.path.compareTo(other.path);
        return byPath != 0 ? byPath : this.namespace.compareTo(other.namespace);
    }
}
