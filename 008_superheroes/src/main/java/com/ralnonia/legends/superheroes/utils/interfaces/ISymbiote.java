package com.ralnonia.legends.superheroes.utils.interfaces;

/**
 * Marks a symbiote suit.
 */
public interface ISymbiote {
}
