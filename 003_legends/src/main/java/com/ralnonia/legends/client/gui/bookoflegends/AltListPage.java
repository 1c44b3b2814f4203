/*
 * Character page of type ALT_LIST with the fixed header "Alts". The sub-page index is set directly
 * after super runs.
 */
package com.ralnonia.legends.client.gui.bookoflegends;

import com.ralnonia.legends.armors.LegendsSuit;

public class AltListPage extends CharacterPage {
    public AltListPage(LegendsSuit character, int subPage) {
        super(PageType.ALT_LIST, character);
        this.subPage = subPage;
    }

    @Override
    public String generateHeader() {
        return "Alts";
    }
}
