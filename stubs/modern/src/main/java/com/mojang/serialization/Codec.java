// Stand-in for DataFixerUpper's class: only the members this project calls.
package com.mojang.serialization;

import java.util.function.Function;

/**
 * Turns values into a plain serialized form (strings, numbers, booleans, lists and maps) and
 * back.
 */
public interface Codec<A> {
    Codec<String> STRING = new Codec<>() {
        @Override
        public Object encode(String value) {
            return value;
        }

        @Override
        public String decode(Object serialized) {
            return String.valueOf(serialized);
        }
    };

    Object encode(A value);

    A decode(Object serialized);

    /** A codec of another type, converted to and from this one. */
    default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        Codec<A> base = this;
        return new Codec<>() {
            @Override
            public Object encode(S value) {
                return base.encode(from.apply(value));
            }

            @Override
            public S decode(Object serialized) {
                return to.apply(base.decode(serialized));
            }
        };
    }
}
