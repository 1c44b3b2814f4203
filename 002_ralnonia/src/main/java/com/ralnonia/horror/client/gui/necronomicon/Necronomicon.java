/*
 * Static page registry. mainRegistry adds the table of contents, an essence page, a powers page
 * and nine character dossiers in that order, and createPage numbers each page from a shared
 * counter as it is appended, so when all registration goes through createPage a page's number
 * equals its list index. The GUI reads this list directly and looks pages up by position.
 */
package com.ralnonia.horror.client.gui.necronomicon;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.ralnonia.horror.characters.BlackLagoon;
import com.ralnonia.horror.characters.Chucky;
import com.ralnonia.horror.characters.Dracula;
import com.ralnonia.horror.characters.FreddyKrueger;
import com.ralnonia.horror.characters.JasonVoorhees;
import com.ralnonia.horror.characters.Leatherface;
import com.ralnonia.horror.characters.MichaelMyers;
import com.ralnonia.horror.characters.TheCreeper;
import com.ralnonia.horror.characters.WolfMan;

import java.util.List;

public class Necronomicon {
    private static List<PageHorror> allPages = Lists.<PageHorror>newArrayList();
    private static boolean initialized;

    public static int pageNumber = 0;

    public static void mainRegistry() {

        createPage(new PageHorror(PageType.TOC));
        createPage(new PageHorrorEssence());
        createPage(new PageHorrorPowers1());
        createPage(new PageHorrorCharacter(new Chucky()));
        createPage(new PageHorrorCharacter(new TheCreeper()));
        createPage(new PageHorrorCharacter(new Dracula()));
        createPage(new PageHorrorCharacter(new FreddyKrueger()));
        createPage(new PageHorrorCharacter(new BlackLagoon()));
        createPage(new PageHorrorCharacter(new JasonVoorhees()));
        createPage(new PageHorrorCharacter(new Leatherface()));
        createPage(new PageHorrorCharacter(new MichaelMyers()));
        createPage(new PageHorrorCharacter(new WolfMan()));

    }


    public static void createPage(PageHorror page) {
        // The message string is built before checkState runs, so a null page throws
        // NullPointerException from getPageNumber() instead of reaching checkNotNull.
        Preconditions.checkState(!initialized, "Attempted to register Necronomicon: Page " + page.getPageNumber() +" after startup!");
        Preconditions.<PageHorror>checkNotNull(page, "page");
        allPages.add(page);
        // Post-increment: the first page gets 0, and mainRegistry's twelve pages get 0 to 11.
        page.setPageNumber(pageNumber++);
    }

    /**
     * Returns the registry's own list rather than a copy, so GuiNecronomicon sees every later
     * addition.
     */
    public static List<PageHorror> getAllPages() {
        return allPages;
    }

    public static PageHorror getPageReference(PageHorror page) {
        return page;
    }

    /**
     * Linear scan that returns the first page with that number, or null when none matches.
     */
    public static PageHorror getPageFromNumber(int pageNumber)
    {
        for (PageHorror page : allPages)
        {
            if (page.getPageNumber() == pageNumber)
            {
                return page;
            }
        }
        return null;
    }


}
