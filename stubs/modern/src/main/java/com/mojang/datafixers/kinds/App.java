// Stand-in for DataFixerUpper's interface: only the members this project and the stand-ins call.
package com.mojang.datafixers.kinds;

/** A value of type constructor F applied to A. */
public interface App<F extends K1, A> {
}
