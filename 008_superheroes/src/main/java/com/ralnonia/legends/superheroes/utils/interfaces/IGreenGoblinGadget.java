package com.ralnonia.legends.superheroes.utils.interfaces;

/**
 * Marks a Green Goblin gadget item.
 */
public interface IGreenGoblinGadget {
}
