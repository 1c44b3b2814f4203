/*
 * Page tied to one suit; passes its type and suit to the base page.
 */
package com.ralnonia.legends.client.gui.bookoflegends;

import com.ralnonia.legends.armors.LegendsSuit;

public class CharacterPage extends BOLPage {

    public CharacterPage(PageType type, LegendsSuit character) {
        super(type, character);
    }
}
