package com.ralnonia.legends.superheroes.utils.interfaces;

/**
 * Marks a film-style Iron Man armour mark.
 */
public interface IMCUMark {
}
