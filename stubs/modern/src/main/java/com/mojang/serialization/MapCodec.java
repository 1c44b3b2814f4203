// Stand-in for DataFixerUpper's class: only the members this project and the stand-ins call.
package com.mojang.serialization;

import java.util.function.Function;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.codecs.RecordCodecBuilder;

/** Writes a value as entries of a map (a field, or the fields of a record) and reads it back from them. */
public abstract class MapCodec<A> {
    /** The map with the value's entries added. */
    public abstract <T> DataResult<T> encode(A input, DynamicOps<T> ops, T map);

    /** The value read from the entries of the map. */
    public abstract <T> DataResult<A> decode(DynamicOps<T> ops, T map);

    /** The builder of a record's field: this, read from the record by the getter. */
    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return RecordCodecBuilder.of(getter, this);
    }

    /** The codec of a whole map. */
    public Codec<A> codec() {
        MapCodec<A> fields = this;
        return new Codec<>() {
            @Override
            public <T> DataResult<T> encode(A input, DynamicOps<T> ops, T prefix) {
                return fields.encode(input, ops, prefix == null || prefix.equals(ops.empty()) ? ops.emptyMap() : prefix);
            }

            @Override
            public <T> DataResult<Pair<A, T>> decode(DynamicOps<T> ops, T input) {
                return fields.decode(ops, input).map(value -> Pair.of(value, input));
            }
        };
    }

    /** One named field whose value the codec writes and reads. */
    static <A> MapCodec<A> field(String name, Codec<A> codec) {
        return new MapCodec<>() {
            @Override
            public <T> DataResult<T> encode(A input, DynamicOps<T> ops, T map) {
                return codec.encodeStart(ops, input).flatMap(value -> ops.mergeToMap(map, ops.createString(name), value));
            }

            @Override
            public <T> DataResult<A> decode(DynamicOps<T> ops, T map) {
                return ops.get(map, name).flatMap(value -> codec.parse(ops, value));
            }
        };
    }
}
