// Stand-in for the game's class: only the members this project calls.
package com.mojang.blaze3d.shaders;

/** A named shader input: holds the values last set; no GL program takes them here. */
public class Uniform extends AbstractUniform {
    private final String name;
    private final float[] values = new float[4];

    public Uniform(String name) {
        this.name = name;
    }

    /** set one value */
    public void m_5985_(float x) {
        this.values[0] = x;
    }

    /** set two values */
    public void m_7971_(float x, float y) {
        this.values[0] = x;
        this.values[1] = y;
    }

    /** set four values */
    public void m_5805_(float x, float y, float z, float w) {
        this.values[0] = x;
        this.values[1] = y;
        this.values[2] = z;
        this.values[3] = w;
    }

    @Override
    public void m_142617_(int x) {
        this.values[0] = x;
    }

    @Override
    public void m_5889_(float x, float y, float z) {
        this.values[0] = x;
        this.values[1] = y;
        this.values[2] = z;
    }
}
