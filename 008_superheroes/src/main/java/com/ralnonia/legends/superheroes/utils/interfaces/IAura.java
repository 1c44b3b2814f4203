package com.ralnonia.legends.superheroes.utils.interfaces;

import java.awt.Color;

/**
 * A suit that shows an aura, in its own colour.
 */
public interface IAura {
    Color getColor();
}
