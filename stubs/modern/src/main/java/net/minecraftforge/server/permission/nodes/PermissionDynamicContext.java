// Stand-in for the mod loader's class: only the members this project calls.
package net.minecraftforge.server.permission.nodes;

/** Extra facts a permission question may carry. */
public final class PermissionDynamicContext<T> {
    private final T value;

    public PermissionDynamicContext(T value) {
        this.value = value;
    }

    public T getValue() {
        return this.value;
    }
}
