/*
 * Shared message shown when a task needs claws out.
 */
package com.ralnonia.legends.superheroes.utils;

public class SuperheroesErrorMessages {
    public static final String CLAWS_OUT = "Must have claws out to perform task.";
}
