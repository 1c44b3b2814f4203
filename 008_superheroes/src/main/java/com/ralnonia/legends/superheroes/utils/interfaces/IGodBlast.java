package com.ralnonia.legends.superheroes.utils.interfaces;

/**
 * Marks a suit that can use the god blast.
 */
public interface IGodBlast {
}
