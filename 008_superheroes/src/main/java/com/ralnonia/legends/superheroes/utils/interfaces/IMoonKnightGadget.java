package com.ralnonia.legends.superheroes.utils.interfaces;

/**
 * Marks a Moon Knight gadget item.
 */
public interface IMoonKnightGadget {
}
