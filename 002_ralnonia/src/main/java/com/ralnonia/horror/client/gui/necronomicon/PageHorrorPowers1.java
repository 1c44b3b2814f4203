/*
 * Supplies a power page with three filled sections, on sinistry, terror and the dream world. Each
 * section pairs a header method with the matching text method, which returns fixed lines, and the
 * fourth section stays empty. Every text method builds a new list on each call.
 */
package com.ralnonia.horror.client.gui.necronomicon;

import com.ralnonia.legends.management.LegendsChatFormat;

import java.util.ArrayList;

public class PageHorrorPowers1 extends PageHorrorPowers
{


    /**
     * The empty constructor still runs PageHorrorPowers() implicitly, which tags the page with
     * PageType.POWERS.
     */
    public PageHorrorPowers1()
    {
    }

    @Override
    public String generateHeader()
    {
        return LegendsChatFormat.bold + LegendsChatFormat.underline + "SINISTRY";
    }

    @Override
    public ArrayList generateText()
    {
        // Each add is one line of the paragraph, split by hand at these points.
        ArrayList<String> text = new ArrayList<>();

        text.add("Sinistry is a trait possessed by those who are pure evil.");
        text.add("They seem to gain power from attacking, wounding, and or");
        text.add("killing. The more bloodshed, the more they replenish");
        text.add("themselves. Don't let yourself become their next victim.");

        return text;
    }

    @Override
    public String generateHeader2()
    {
        return LegendsChatFormat.bold + LegendsChatFormat.underline + "TERROR";
    }

    @Override
    public ArrayList generateText2()
    {
        ArrayList<String> text = new ArrayList<>();
        text.add("Many of these documented beings possess some inate ability");
        text.add("to instill terror in their victums. The strength of this effect");
        text.add("seems to vary, but nevertheless can be crippling. When under");
        text.add("the influence, all opponents nearby are seemingly grounded.");
        // An empty entry separates the two paragraphs of the terror section.
        text.add("");
        text.add("There seems to be very little to combat this effect. Staying");
        text.add("outside of these being's terror radius is the only for sure");
        text.add("way to remain safe.");
        return text;
    }

    @Override
    public String generateHeader3()
    {
        return LegendsChatFormat.bold + LegendsChatFormat.underline + "DREAM WORLD";
    }

    @Override
    public ArrayList generateText3()
    {
        ArrayList<String> text = new ArrayList<>();
        text.add("The Dream World is the domain over which Freddy Krueger");
        text.add("controls. When in the Dream World, victims are subject to");
        text.add("intense torture by Krueger, and are subject to death. Any");
        text.add("injury in the Dream World can be carried over to the real");
        text.add("world, thus resulting in Krueger's ability to kill his subjects.");
        // An empty entry again separates the section's two paragraphs.
        text.add("");
        text.add("When in the Dream World, Krueger is practically a god. The only");
        text.add("sufficient way in defeating him is to bring him into the real");
        text.add("world, which can be done by attacking him enough and pulling");
        text.add("him out. Once in the real world, Krueger loses most of his");
        text.add("abilities, though is still a formidable foe. When in the Dream");
        text.add("World however, Krueger is immune to most attacks. That being");
        text.add("said, melee is almost always the best option when dealing with");
        text.add("him.");
        return text;
    }

    @Override
    public String generateHeader4()
    {
        // An empty string rather than null marks the unused fourth section, matching the inherited
        // default.
        return "";
    }

    @Override
    public ArrayList generateText4()
    {
        ArrayList<String> text = new ArrayList<>();
        return text;
    }
}
