// Stand-in for DataFixerUpper's interface: only the members this project and the stand-ins call.
package com.mojang.serialization;

import com.mojang.datafixers.util.Pair;

/** A codec of a value held in one serialized primitive (a string, a number). */
public interface PrimitiveCodec<A> extends Codec<A> {
    <T> DataResult<A> read(DynamicOps<T> ops, T input);

    <T> T write(DynamicOps<T> ops, A value);

    @Override
    default <T> DataResult<Pair<A, T>> decode(DynamicOps<T> ops, T input) {
        return read(ops, input).map(value -> Pair.of(value, ops.empty()));
    }

    @Override
    default <T> DataResult<T> encode(A input, DynamicOps<T> ops, T prefix) {
        return prefix == null || prefix.equals(ops.empty()) ? DataResult.success(write(ops, input))
                : DataResult.error(() -> "Cannot write a primitive into " + prefix);
    }
}
