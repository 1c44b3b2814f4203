package com.ralnonia.superheroes.management.interfaces;

/**
 * Marks the characters of the Bat family (Batman and the Robins); declares no members.
 */
public interface IBatfamily {
}
