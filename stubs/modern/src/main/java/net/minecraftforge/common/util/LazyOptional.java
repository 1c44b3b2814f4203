// Stand-in for the mod loader's class: only the members this project calls.
package net.minecraftforge.common.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

/** A value made on first use, which its owner may invalidate (after which it reads as empty). */
public class LazyOptional<T> {
    private static final LazyOptional<Void> EMPTY = new LazyOptional<>(null);

    private Supplier<? extends T> supplier;
    private T value;
    private boolean resolved;
    private boolean valid = true;
    private final List<Consumer<LazyOptional<T>>> listeners = new ArrayList<>();

    private LazyOptional(Supplier<? extends T> supplier) {
        this.supplier = supplier;
    }

    public static <T> LazyOptional<T> of(Supplier<T> supplier) {
        return supplier == null ? empty() : new LazyOptional<>(supplier);
    }

    @SuppressWarnings("unchecked")
    public static <T> LazyOptional<T> empty() {
        return (LazyOptional<T>) EMPTY;
    }

    @SuppressWarnings("unchecked")
    public <X> LazyOptional<X> cast() {
        return (LazyOptional<X>) this;
    }

    private synchronized T getValue() {
        if (!valid || supplier == null) {
            return null;
        }
        if (!resolved) {
            // In this stub a supplier that returns null just leaves the optional reading as empty,
            // and since resolved is still set the supplier is not asked again; the loader's
            // LazyOptional throws IllegalStateException on a null from the supplier.
            value = supplier.get();
            resolved = true;
        }
        return value;
    }

    public boolean isPresent() {
        return getValue() != null;
    }

    public void ifPresent(Consumer<? super T> consumer) {
        T val = getValue();
        if (val != null) {
            consumer.accept(val);
        }
    }

    public <U> LazyOptional<U> map(Function<? super T, ? extends U> mapper) {
        T val = getValue();
        if (val == null) {
            return empty();
        }
        U mapped = mapper.apply(val);
        return mapped == null ? empty() : new LazyOptional<>(() -> mapped);
    }

    public Optional<T> resolve() {
        return Optional.ofNullable(getValue());
    }

    public T orElse(T other) {
        T val = getValue();
        return val != null ? val : other;
    }

    public T orElseGet(Supplier<? extends T> other) {
        T val = getValue();
        return val != null ? val : other.get();
    }

    /** The value; throws NoSuchElementException when there is none. */
    public T orElseThrow() {
        T val = getValue();
        if (val == null) {
            throw new java.util.NoSuchElementException("No value present");
        }
        return val;
    }

    public <X extends Throwable> T orElseThrow(Supplier<? extends X> exceptionSupplier) throws X {
        T val = getValue();
        if (val == null) {
            throw exceptionSupplier.get();
        }
        return val;
    }

    public void addListener(Consumer<LazyOptional<T>> listener) {
        if (valid && this != EMPTY) {
            listeners.add(listener);
        } else {
            listener.accept(this);
        }
    }

    public void invalidate() {
        if (valid && this != EMPTY) {
            valid = false;
            listeners.forEach(listener -> listener.accept(this));
        }
    }
}
