package com.ralnonia.legends.superheroes.utils.interfaces;

/**
 * Marks a Black Widow gadget item.
 */
public interface IBlackWidowGadget {
}
