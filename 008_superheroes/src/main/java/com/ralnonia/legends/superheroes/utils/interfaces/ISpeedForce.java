package com.ralnonia.legends.superheroes.utils.interfaces;

/**
 * Marks a suit tied to the Speed Force.
 */
public interface ISpeedForce {
}
