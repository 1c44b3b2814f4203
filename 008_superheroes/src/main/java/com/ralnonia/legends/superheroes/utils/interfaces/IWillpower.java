package com.ralnonia.legends.superheroes.utils.interfaces;

/**
 * Marks a suit that draws on willpower.
 */
public interface IWillpower {
}
