package com.ralnonia.legends.superheroes.utils.interfaces;

/**
 * Marks a throwing-iron gadget item.
 */
public interface IIronGadget {
}
