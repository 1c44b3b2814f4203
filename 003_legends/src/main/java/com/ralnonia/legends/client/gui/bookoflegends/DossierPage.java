/*
 * Dossier-type page for one suit that stores a sub-page index and uses the suit's display name as
 * its header.
 */
package com.ralnonia.legends.client.gui.bookoflegends;

import com.ralnonia.legends.armors.LegendsSuit;

public class DossierPage extends CharacterPage {

    public DossierPage(LegendsSuit character, int subPage) {
        super(PageType.DOSSIER, character);
        this.subPage = subPage;
    }

    @Override
    public String generateHeader() {
        return super.getCharacter().getDisplayName();
    }
}
