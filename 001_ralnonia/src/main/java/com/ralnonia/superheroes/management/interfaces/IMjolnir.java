package com.ralnonia.superheroes.management.interfaces;

/**
 * Marks the characters worthy of wielding Mjolnir; declares no members.
 */
public interface IMjolnir {
}
