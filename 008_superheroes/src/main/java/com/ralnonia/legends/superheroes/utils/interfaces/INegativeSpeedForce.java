package com.ralnonia.legends.superheroes.utils.interfaces;

/**
 * Marks a suit tied to the Negative Speed Force.
 */
public interface INegativeSpeedForce {
}
