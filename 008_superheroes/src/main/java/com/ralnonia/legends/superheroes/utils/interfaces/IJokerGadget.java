package com.ralnonia.legends.superheroes.utils.interfaces;

/**
 * Marks a Joker gadget item.
 */
public interface IJokerGadget {
}
