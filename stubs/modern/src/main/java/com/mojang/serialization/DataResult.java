// Stand-in for DataFixerUpper's class: only the members this project and the stand-ins call.
package com.mojang.serialization;

import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

/** The result of reading or writing a value: the value, or an error message. */
public final class DataResult<R> {
    private final R result;
    private final Supplier<String> error;

    private DataResult(R result, Supplier<String> error) {
        this.result = result;
        this.error = error;
    }

    public static <R> DataResult<R> success(R result) {
        return new DataResult<>(result, null);
    }

    public static <R> DataResult<R> error(Supplier<String> message) {
        return new DataResult<>(null, message);
    }

    public Optional<R> result() {
        return this.error == null ? Optional.ofNullable(this.result) : Optional.empty();
    }

    public Optional<PartialResult<R>> error() {
        return this.error == null ? Optional.empty() : Optional.of(new PartialResult<>(this.error.get()));
    }

    public <T> DataResult<T> map(Function<? super R, ? extends T> function) {
        return this.error == null ? success(function.apply(this.result)) : error(this.error);
    }

    public <R2> DataResult<R2> flatMap(Function<? super R, ? extends DataResult<R2>> function) {
        return this.error == null ? function.apply(this.result) : error(this.error);
    }

    /** The value; on an error, tells onError the message and throws. */
    public R getOrThrow(boolean allowPartial, Consumer<String> onError) {
        if (this.error != null) {
            String message = this.error.get();
            onError.accept(message);
            throw new RuntimeException(message);
        }
        return this.result;
    }

    /** The message of a failed result. */
    public record PartialResult<R>(String message) {
    }
}
