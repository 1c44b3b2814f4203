package com.ralnonia.legends.superheroes.utils.interfaces;

import com.ralnonia.legends.armors.LegendsSuit;

/**
 * A suit with a symbiote variant.
 */
public interface ISymbioteVariant {
    /** The suit a symbiote vial turns this suit into. */
    LegendsSuit getSymbioteVariant();
}
