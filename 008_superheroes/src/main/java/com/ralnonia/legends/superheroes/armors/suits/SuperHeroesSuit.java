/*
 * Base class for this module's suits, which passes legends_superheroes to LegendsSuit as the fixed
 * namespace.
 */
package com.ralnonia.legends.superheroes.armors.suits;

import com.ralnonia.legends.armors.LegendsSuit;

public abstract class SuperHeroesSuit extends LegendsSuit {

    public SuperHeroesSuit(String name) {
        super("legends_superheroes", name);
    }

}
