package com.ralnonia.legends.superheroes.utils.interfaces;

/**
 * Marks a Batman gadget item.
 */
public interface IBatGadget {
}
