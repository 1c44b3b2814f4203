// Stand-in for DataFixerUpper's class: only the members this project and the stand-ins call.
package com.mojang.serialization.codecs;

import java.util.function.BiFunction;
import java.util.function.Function;

import com.mojang.datafixers.Products;
import com.mojang.datafixers.kinds.App;
import com.mojang.datafixers.kinds.Applicative;
import com.mojang.datafixers.kinds.K1;
import com.mojang.datafixers.util.Function3;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.MapCodec;

/**
 * Builds the codec of a record (an object of type O) from the codecs of its fields: each field is written from the
 * object by its getter, and the object is made back from the fields read.
 */
public final class RecordCodecBuilder<O, F> implements App<RecordCodecBuilder.Mu<O>, F> {
    private final Function<O, F> getter;
    private final MapCodec<F> fields;
    private final Writer<O> writer;

    /** Writes the entries of the object's fields into a map. */
    private interface Writer<O> {
        <T> DataResult<T> write(O object, DynamicOps<T> ops, T map);
    }

    private RecordCodecBuilder(Function<O, F> getter, MapCodec<F> fields, Writer<O> writer) {
        this.getter = getter;
        this.fields = fields;
        this.writer = writer;
    }

    /** The witness type of the builders of records of type O. */
    public static final class Mu<O> implements K1 {
    }

    public static <O, F> RecordCodecBuilder<O, F> unbox(App<Mu<O>, F> box) {
        return (RecordCodecBuilder<O, F>) box;
    }

    /** One field: the map codec's entries, read from the object by the getter. */
    public static <O, F> RecordCodecBuilder<O, F> of(Function<O, F> getter, MapCodec<F> codec) {
        return new RecordCodecBuilder<>(getter, codec, new Writer<>() {
            @Override
            public <T> DataResult<T> write(O object, DynamicOps<T> ops, T map) {
                return codec.encode(getter.apply(object), ops, map);
            }
        });
    }

    /** The codec of the record the builder function gives: a map of its fields. */
    public static <O> Codec<O> create(Function<Instance<O>, ? extends App<Mu<O>, O>> builder) {
        RecordCodecBuilder<O, O> record = unbox(builder.apply(new Instance<>()));
        return new MapCodec<O>() {
            @Override
            public <T> DataResult<T> encode(O input, DynamicOps<T> ops, T map) {
                return record.writer.write(input, ops, map);
            }

            @Override
            public <T> DataResult<O> decode(DynamicOps<T> ops, T map) {
                return record.fields.decode(ops, map);
            }
        }.codec();
    }

    /** Joins field builders into the builder of a record. */
    public static final class Instance<O> implements Applicative<Mu<O>, Instance.Mu<O>> {
        /** The witness type of this applicative. */
        public static final class Mu<O> implements Applicative.Mu {
        }

        public <T1> Products.P1<RecordCodecBuilder.Mu<O>, T1> group(App<RecordCodecBuilder.Mu<O>, T1> t1) {
            return new Products.P1<>(t1);
        }

        @Override
        public <T, R> App<RecordCodecBuilder.Mu<O>, R> map(Function<? super T, ? extends R> function, App<RecordCodecBuilder.Mu<O>, T> ts) {
            RecordCodecBuilder<O, T> a = unbox(ts);
            return joined(o -> function.apply(a.getter.apply(o)), a.writer, new MapCodec<R>() {
                @Override
                public <X> DataResult<X> encode(R input, DynamicOps<X> ops, X map) {
                    return DataResult.error(() -> "A record is written from its fields");
                }

                @Override
                public <X> DataResult<R> decode(DynamicOps<X> ops, X map) {
                    return a.fields.decode(ops, map).map(function);
                }
            });
        }

        @Override
        public <A, B, R> App<RecordCodecBuilder.Mu<O>, R> apply2(BiFunction<A, B, R> function, App<RecordCodecBuilder.Mu<O>, A> ta,
                App<RecordCodecBuilder.Mu<O>, B> tb) {
            RecordCodecBuilder<O, A> a = unbox(ta);
            RecordCodecBuilder<O, B> b = unbox(tb);
            return joined(o -> function.apply(a.getter.apply(o), b.getter.apply(o)), new Writer<>() {
                @Override
                public <X> DataResult<X> write(O object, DynamicOps<X> ops, X map) {
                    return a.writer.write(object, ops, map).flatMap(next -> b.writer.write(object, ops, next));
                }
            }, new MapCodec<R>() {
                @Override
                public <X> DataResult<X> encode(R input, DynamicOps<X> ops, X map) {
                    return DataResult.error(() -> "A record is written from its fields");
                }

                @Override
                public <X> DataResult<R> decode(DynamicOps<X> ops, X map) {
                    return a.fields.decode(ops, map).flatMap(first -> b.fields.decode(ops, map).map(second -> function.apply(first, second)));
                }
            });
        }

        @Override
        public <T1, T2, T3, R> App<RecordCodecBuilder.Mu<O>, R> apply3(Function3<T1, T2, T3, R> function, App<RecordCodecBuilder.Mu<O>, T1> t1,
                App<RecordCodecBuilder.Mu<O>, T2> t2, App<RecordCodecBuilder.Mu<O>, T3> t3) {
            RecordCodecBuilder<O, T3> c = unbox(t3);
            // the first two fields read as a pair, then the third joins them
            App<RecordCodecBuilder.Mu<O>, com.mojang.datafixers.util.Pair<T1, T2>> firstTwo = apply2(com.mojang.datafixers.util.Pair::of, t1, t2);
            return apply2((com.mojang.datafixers.util.Pair<T1, T2> pair, T3 third) -> function.apply(pair.getFirst(), pair.getSecond(), third), firstTwo, c);
        }

        private static <O, R> RecordCodecBuilder<O, R> joined(Function<O, R> getter, Writer<O> writer, MapCodec<R> fields) {
            return new RecordCodecBuilder<>(getter, fields, writer);
        }
    }
}
