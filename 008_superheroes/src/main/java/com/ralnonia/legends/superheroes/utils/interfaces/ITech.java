package com.ralnonia.legends.superheroes.utils.interfaces;

/**
 * Marks a suit whose powers come from technology.
 */
public interface ITech {
}
