package com.ralnonia.legends.superheroes.utils.interfaces;

/**
 * Marks a Kryptonian suit.
 */
public interface IKryptonian {
}
