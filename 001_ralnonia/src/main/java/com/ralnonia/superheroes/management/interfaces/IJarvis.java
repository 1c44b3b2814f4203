package com.ralnonia.superheroes.management.interfaces;

/**
 * Marks the Iron Man suits run by J.A.R.V.I.S.; declares no members.
 */
public interface IJarvis {
}
