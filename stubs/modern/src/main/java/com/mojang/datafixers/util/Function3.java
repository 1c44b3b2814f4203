// Stand-in for DataFixerUpper's interface: only the members this project and the stand-ins call.
package com.mojang.datafixers.util;

/** A function of three values. */
@FunctionalInterface
public interface Function3<T1, T2, T3, R> {
    R apply(T1 t1, T2 t2, T3 t3);
}
