package com.ralnonia.legends.superheroes.utils.interfaces;

/**
 * Marks a symbiote variant of a suit.
 */
public interface ISymbioteVariant {
}
