// Stand-in for DataFixerUpper's interface: only the members this project and the stand-ins call.
package com.mojang.datafixers.kinds;

import java.util.function.BiFunction;
import java.util.function.Function;

import com.mojang.datafixers.util.Function3;

/** Joins values of F by a function of their contents. */
public interface Applicative<F extends K1, Mu extends Applicative.Mu> {
    <T, R> App<F, R> map(Function<? super T, ? extends R> function, App<F, T> ts);

    <A, B, R> App<F, R> apply2(BiFunction<A, B, R> function, App<F, A> a, App<F, B> b);

    <T1, T2, T3, R> App<F, R> apply3(Function3<T1, T2, T3, R> function, App<F, T1> t1, App<F, T2> t2, App<F, T3> t3);

    /** The witness type of an applicative. */
    interface Mu extends K1 {
    }
}
