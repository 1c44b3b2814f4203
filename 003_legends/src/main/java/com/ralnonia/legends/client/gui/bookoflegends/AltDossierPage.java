/*
 * Dossier page whose header is the character's getAltName() value; everything else is inherited
 * from DossierPage.
 */
package com.ralnonia.legends.client.gui.bookoflegends;

import com.ralnonia.legends.armors.LegendsSuit;

public class AltDossierPage extends DossierPage {
    public AltDossierPage(LegendsSuit character, int subPage) {
        super(character, subPage);
    }

    @Override
    public String generateHeader() {
        return super.getCharacter().getAltName();
    }
}
