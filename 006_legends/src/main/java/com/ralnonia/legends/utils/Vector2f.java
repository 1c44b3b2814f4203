package com.ralnonia.legends.utils;

/**
 * A mutable 2D vector. The arithmetic methods change this vector and return it, so calls chain;
 * clone() gives a separate copy to chain on.
 */
public class Vector2f implements Cloneable {
    public float x;
    public float y;

    public Vector2f(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** Sets this vector to the other's values. */
    public Vector2f copy(Vector2f other) {
        this.x = other.x;
        this.y = other.y;
        return this;
    }

    public Vector2f add(Vector2f other) {
        this.x += other.x;
        this.y += other.y;
        return this;
    }

    public Vector2f subtract(Vector2f other) {
        this.x -= other.x;
        this.y -= other.y;
        return this;
    }

    public Vector2f mul(float factor) {
        this.x *= factor;
        this.y *= factor;
        return this;
    }

    public Vector2f div(float divisor) {
        this.x /= divisor;
        this.y /= divisor;
        return this;
    }

    /** Scales to length 1; a zero vector stays zero. */
    public Vector2f normalize() {
        float length = (float) Math.sqrt(this.x * this.x + this.y * this.y);
        return length == 0.0F ? this : div(length);
    }

    @Override
    public Vector2f clone() {
        return new Vector2f(this.x, this.y);
    }

    @Override
    public String toString() {
        return "(" + this.x + ", " + this.y + ")";
    }
}
