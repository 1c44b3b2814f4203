// Stand-in for the game's class: only the members this project calls.
package com.mojang.blaze3d.shaders;

/** A shader program's blend setting; the one applied last is remembered. */
public class BlendMode {
    private static BlendMode lastApplied;
}
