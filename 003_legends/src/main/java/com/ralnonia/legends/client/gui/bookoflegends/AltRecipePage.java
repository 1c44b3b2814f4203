/*
 * A separate RecipePage type that adds no behaviour and only passes the suit up.
 */
package com.ralnonia.legends.client.gui.bookoflegends;

import com.ralnonia.legends.armors.LegendsSuit;

public class AltRecipePage extends RecipePage {
    public AltRecipePage(LegendsSuit character) {
        super(character);
    }
}
