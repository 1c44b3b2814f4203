// Stand-in for the player animation library's class: only the members this project calls.
package dev.kosmx.playerAnim.core.util;

import java.util.function.Supplier;

/** A supplier whose value is set from outside. */
public class SetableSupplier<T> implements Supplier<T> {
    private T object;

    public void set(T object) {
        this.object = object;
    }

    @Override
    public T get() {
        return this.object;
    }
}
