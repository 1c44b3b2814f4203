/*
 * Base book page holding a page number, sub-page index, type, optional suit and a text list.
 * Subclasses override generateHeader, getHeaderOffset and generateText. The defaults are an empty
 * header, an offset of 0 and this page's text list.
 */
package com.ralnonia.legends.client.gui.bookoflegends;

import com.ralnonia.legends.armors.LegendsSuit;

import java.util.ArrayList;

import javax.annotation.Nullable;

public abstract class BOLPage {
    public int pageNumber = 0;
    public int subPage = 0;
    public PageType type;

    /**
     * generateText returns this list itself, so a caller that changes it changes the page.
     */
    protected ArrayList<String> text = new ArrayList<>();
    private LegendsSuit character;

    public BOLPage(PageType type) {
        this.type = type;
        character = null;
    }

    public BOLPage(PageType type, LegendsSuit character) {
        this(type);
        this.character = character;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int number) {
        pageNumber = number;
    }

    public int getSubPageAddon() {
        return subPage;
    }

    public void setSubPageAddon(int value) {
        subPage = value;
    }

    public PageType getType() {
        return type;
    }

    public String generateHeader() {
        return "";
    }

    public int getHeaderOffset() {
        return 0;
    }

    public ArrayList<String> generateText() {
        return text;
    }

    @Nullable
    public LegendsSuit getCharacter() {
        return character;
    }
}
