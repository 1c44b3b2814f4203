/*
 * Supplies the text of the soul essence page: a header and a paragraph for the first section, an
 * underlined list of hosts for the second, and empty headers and lists for the third and fourth.
 * Each generate method builds a new list on every call, so a caller can change the list it gets
 * without affecting later calls.
 */
package com.ralnonia.horror.client.gui.necronomicon;

import com.ralnonia.legends.management.LegendsChatFormat;

import java.util.ArrayList;

public class PageHorrorEssence extends PageHorrorPowers
{


    /**
     * The empty body still runs the PageHorrorPowers constructor implicitly, so this page is
     * passed PageType.POWERS like the other power pages.
     */
    public PageHorrorEssence()
    {
    }

    @Override
    public String generateHeader()
    {
        return LegendsChatFormat.bold + LegendsChatFormat.underline + "SOUL ESSENCE";
    }

    @Override
    public ArrayList generateText()
    {
        // Each add holds one line of the paragraph exactly as split here, so the split points live
        // in this data rather than in any wrapping step shown.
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

        return text;
    }

    @Override
    public String generateHeader2()
    {
        // The second section has no separate header; its title is the first, underlined entry of
        // the list from generateText2 instead.
        return "";
    }

    @Override
    public ArrayList generateText2()
    {
        ArrayList<String> text = new ArrayList<>();
        // The underlined title comes first, followed by eight entries that each begin with "- ".
        text.add(LegendsChatFormat.underline + "LIST OF KNOWN WORTHY SOUL ESSENCE HOSTS");
        text.add("- Players");
        text.add("- Villagers");
        text.add("- Creepers");
        text.add("- Spiders");
        text.add("- Endermen");
        text.add("- Wither");
        text.add("- The Ender Dragon");
        text.add("- Vampires");
        return text;
    }

    @Override
    public String generateHeader3()
    {
        return "";
    }

    @Override
    public ArrayList generateText3()
    {
        // Returns an empty list rather than null, the same result the inherited version gives.
        ArrayList<String> text = new ArrayList<>();
        return text;
    }

    @Override
    public String generateHeader4()
    {
        return "";
    }

    @Override
    public ArrayList generateText4()
    {
        ArrayList<String> text = new ArrayList<>();
        return text;
    }
}
