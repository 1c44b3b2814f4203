/*
 * A CharacterPage for one suit, tagged PageType.RECIPE and adding no behaviour of its own.
 */
package com.ralnonia.legends.client.gui.bookoflegends;

import com.ralnonia.legends.armors.LegendsSuit;

public class RecipePage extends CharacterPage {

    public RecipePage(LegendsSuit character) {
        super(PageType.RECIPE, character);
    }

}
