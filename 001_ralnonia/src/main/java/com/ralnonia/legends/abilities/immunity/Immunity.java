/*
 * Abstract base for immunity abilities. It holds the shared distortion and kinetic instances and
 * gives an empty description to any subclass that does not override it.
 */
package com.ralnonia.legends.abilities.immunity;

import com.ralnonia.legends.abilities.Ability;

public abstract class Immunity extends Ability {
    public static final ImmunityDistortion distortion = new ImmunityDistortion("distortion", "Distortion");
    public static final ImmunityKinetic kinetic = new ImmunityKinetic("kinetic", "kinetic");

    public Immunity(String name, String tag) {
        super(name, tag);
    }

    public String getDescription() {
        return "";
    }
}
