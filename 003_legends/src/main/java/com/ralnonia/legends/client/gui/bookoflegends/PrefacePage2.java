/*
 * Supplies the second preface page as a one-entry list built anew per call; its text starts
 * mid-sentence, finishing the passage PrefacePage leaves open.
 */
package com.ralnonia.legends.client.gui.bookoflegends;

import java.util.ArrayList;

public class PrefacePage2 extends BOLPage {

    public PrefacePage2() {
        super(PageType.PREFACE2);
    }

    @Override
    public ArrayList<String> generateText() {
        ArrayList<String> list = new ArrayList<>();

        list.add("travels, each from a world other than our own. They appear to be a byproduct of the break, able to channel energies from multiple realities at once. While it holds great power, if wielded irresponsibly, it could lead to catastrophe.");

        return list;
    }
}
