/*
 * Supplies the first preface page as a one-entry list built fresh on each call; its passage breaks
 * off mid-sentence and carries on in PrefacePage2's text.
 */
package com.ralnonia.legends.client.gui.bookoflegends;

import java.util.ArrayList;

public class PrefacePage extends BOLPage {

    public PrefacePage() {
        super(PageType.PREFACE);
    }

    @Override
    public ArrayList<String> generateText() {
        ArrayList<String> list = new ArrayList<>();

        list.add("If you are reading this, then reality has shattered. As the realms continue to fracture, other worlds will bleed into your own. This tome's existence is proof of my warning. I don't know where it originated from, but I've come across several copies throughout my");

        return list;
    }
}
