package com.ralnonia.legends.superheroes.utils.interfaces;

/**
 * Marks what may open the Stark systems.
 */
public interface IStarkSystemsAccess {
}
