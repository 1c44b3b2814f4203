/*
 * Base for power pages: every instance passes PageType.POWERS to the PageHorror constructor, and
 * sections two to four default to an empty header and a new empty list, which subclasses override
 * section by section.
 */
package com.ralnonia.horror.client.gui.necronomicon;

import java.util.ArrayList;

public class PageHorrorPowers extends PageHorror
{

    public PageHorrorPowers()
    {
        super(PageType.POWERS);
    }

    public String generateHeader2()
    {
        return "";
    }

    public ArrayList generateText2()
    {
        ArrayList<String> text = new ArrayList<>();
        return text;
    }

    public String generateHeader3()
    {
        return "";
    }

    public ArrayList generateText3()
    {
        ArrayList<String> text = new ArrayList<>();
        return text;
    }

    public String generateHeader4()
    {
        return "";
    }

    public ArrayList generateText4()
    {
        ArrayList<String> text = new ArrayList<>();
        return text;
    }
}
