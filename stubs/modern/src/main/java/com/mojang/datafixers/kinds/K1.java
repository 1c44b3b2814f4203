// Stand-in for DataFixerUpper's interface: only the members this project and the stand-ins call.
package com.mojang.datafixers.kinds;

/** Marks the witness type of a type constructor with one parameter. */
public interface K1 {
}
