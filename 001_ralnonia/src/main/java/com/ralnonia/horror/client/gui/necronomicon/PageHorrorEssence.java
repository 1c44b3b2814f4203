/*
 * Supplies a fixed lore page about soul essence, reusing the PageHorrorPowers layout. Only the
 * first header and text block carry content: a bold, underlined title, a descriptive paragraph and
 * a list of creature names. The second to fourth headers are empty strings and their text blocks
 * empty lists. Every generate call builds a new list, so callers may modify the result without
 * affecting later calls.
 */
package com.ralnonia.horror.client.gui.necronomicon;

import com.ralnonia.legends.management.LegendsChatFormat;

import java.util.ArrayList;

public class PageHorrorEssence extends PageHorrorPowers {

    @Override
    public String generateHeader() {

        return LegendsChatFormat.bold + LegendsChatFormat.underline + "SOUL ESSENCE";
    }

    @Override

    public ArrayList generateText() {

        // Each entry is one display line, so the paragraph is pre-broken by hand; changing wording
        // means re-balancing these line lengths.
        ArrayList<String> text = new ArrayList<>();

        text.add("Soul Essence is the quintessential nature that defines one at");
        text.add("their core. It is apart of all sentient living beings that have a");
        text.add("soul and captures their spirit. Some however, take this quite");
        text.add("literally. Through dark arts and rituals, one can learn the");
        text.add("technique of Essence Harvesting, which allows the user to");
        text.add("draw from their victims being and transmute it into a collective");
        text.add("pool known as The Soul Well. Here, the Well's energy can be");
        text.add("utilized in various ways. A being known only as, The Deity, is");
        text.add("said to feed off of this well, granting those who offer");
        text.add("sacrifices rewards from beyond.");
        // Empty entry renders as a blank line between the paragraph and the host list.
        text.add("");
        // Only this line is prefixed with the underline code, so the list items below stay
        // unformatted.
        text.add(LegendsChatFormat.underline + "LIST OF SOME KNOWN WORTHY SOUL ESSENCE HOSTS");

        text.add("- Villager");

        text.add("- Silverfish");

        text.add("- Slime");

        text.add("- Magma Cube");

        text.add("- Ghast");

        text.add("- Spider (As well as the cave variant)");

        text.add("- Creeper");

        text.add("- Blaze");

        text.add("- Witch");

        text.add("- Zombie Pigman");

        text.add("- Endermen");

        text.add("- Pigman Warrior");

        text.add("- Vampire");

        text.add("- Pigman Brute");

        text.add("- Pigman Keeper");

        text.add("- Giant");

        text.add("- Wither");

        text.add("- Ender Dragon");



        return text;
    }

    /**
     * Empty header and empty text lists for sections two to four leave those sections with nothing
     * to draw.
     */
    @Override
    public String generateHeader2() {
        return "";
    }

    @Override
    public ArrayList generateText2() {
        ArrayList<String> text = new ArrayList<>();


        return text;
    }

    @Override
    public String generateHeader3() {
        return "";
    }

    @Override
    public ArrayList generateText3() {
        ArrayList<String> text = new ArrayList<>();



        return text;
    }

    @Override
    public String generateHeader4() {
        return "";
    }

    @Override
    public ArrayList generateText4() {
        ArrayList<String> text = new ArrayList<>();


        return text;
    }
}
