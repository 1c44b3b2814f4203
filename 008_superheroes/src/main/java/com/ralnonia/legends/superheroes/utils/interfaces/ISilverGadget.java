package com.ralnonia.legends.superheroes.utils.interfaces;

/**
 * Marks a silver gadget: the silver cestus.
 */
public interface ISilverGadget {
}
