// Stand-in for the mod loader's class: only the members this project calls.
package net.minecraftforge.server.permission.nodes;

/** The kind of value a permission node answers with. */
public final class PermissionType<T> {
    private final Class<T> typeToken;
    private final String typeName;

    PermissionType(Class<T> typeToken, String typeName) {
        this.typeToken = typeToken;
        this.typeName = typeName;
    }

    public Class<T> typeToken() {
        return this.typeToken;
    }

    public String typeName() {
        return this.typeName;
    }
}
