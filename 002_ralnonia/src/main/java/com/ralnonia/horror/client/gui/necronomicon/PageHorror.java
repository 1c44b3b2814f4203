/*
 * Base page holding the PageType that GuiNecronomicon branches on and the number Necronomicon
 * assigns; header and text default to empty, and generateText builds a fresh list on each call.
 */
package com.ralnonia.horror.client.gui.necronomicon;

import java.util.ArrayList;

public class PageHorror {

    public int pageNumber = 0;
    public PageType type;

    public PageHorror(PageType type) {
        this.type = type;

    }

    public int getPageNumber()
    {
        return pageNumber;
    }

    public void setPageNumber(int number)
    {
        pageNumber = number;
    }

    public PageType getType()
    {
        return type;
    }
    public String generateHeader()
    {
        return "";
    }

    public ArrayList generateText()
    {
        ArrayList<String> text = new ArrayList<String>();
        return text;
    }


}
