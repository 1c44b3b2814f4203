// Stand-in for the game's class: only the members this project calls.
package com.mojang.blaze3d.shaders;

/** A shader input that may be set; this base keeps nothing, the named Uniform keeps its values. */
public class AbstractUniform {
    /** set one integer value */
    public void m_142617_(int x) {
    }

    /** set three values */
    public void m_5889_(float x, float y, float z) {
    }
}
