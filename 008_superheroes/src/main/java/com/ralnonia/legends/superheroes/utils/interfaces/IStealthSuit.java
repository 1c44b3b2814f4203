package com.ralnonia.legends.superheroes.utils.interfaces;

/**
 * Marks a stealth variant of a suit.
 */
public interface IStealthSuit {
}
