// Stand-in for the mod loader's class: only the members this project calls.
package net.minecraftforge.common.capabilities;

/** Names one kind of data or behaviour that entities and other objects may carry. */
public final class Capability<T> {
    private final String name;

    Capability(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** The holder when this capability is the one asked for, else an empty one. */
    public <R> net.minecraftforge.common.util.LazyOptional<R> orEmpty(Capability<R> toCheck, net.minecraftforge.common.util.LazyOptional<T> inst) {
        return this == toCheck ? inst.cast() : net.minecraftforge.common.util.LazyOptional.empty();
    }

    @Override
    public String toString() {
        return "Capability[" + name + "]";
    }
}
