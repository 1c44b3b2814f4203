/*
 * Static registry of the book's pages: mainRegistry appends them in a fixed order and createPage
 * gives each the next value of the shared pageNumber counter. That order sets the list indices the
 * book screen jumps to: 0 contents, 1 essence, then each character's pages in turn, Chucky at 2,
 * Dracula at 4, Castlevania Dracula at 7, Freddy at 10, Gill Man at 14, Jason at 16, Leatherface
 * at 18, Myers at 20, The Creeper at 22 and Wolf Man at 24, 26 pages in all.
 */
package com.ralnonia.horror.client.gui.necronomicon;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.ralnonia.horror.characters.Chucky;
import com.ralnonia.horror.characters.Dracula;
import com.ralnonia.horror.characters.DraculaCastlevania;
import com.ralnonia.horror.characters.FreddyKrueger;
import com.ralnonia.horror.characters.GillMan;
import com.ralnonia.horror.characters.JasonVoorhees;
import com.ralnonia.horror.characters.Leatherface;
import com.ralnonia.horror.characters.MichaelMyers;
import com.ralnonia.horror.characters.TheCreeper;
import com.ralnonia.horror.characters.WolfMan;

import java.util.List;

public class Necronomicon {
	
	private static List<PageHorror> allPages = Lists.newArrayList();
	
	/**
	 * Read by createPage; while it is true, any registration throws.
	 */
	private static boolean initialized;
	
	/**
	 * Next number to hand out; it is public, so a change made elsewhere shifts every later page
	 * number.
	 */
	public static int pageNumber = 0;
	
	public static void mainRegistry() {
		
		Necronomicon.createPage(new PageHorror(PageType.TOC));
		Necronomicon.createPage(new PageHorrorEssence());
		// Each character gets two to four consecutive pages, so the order of these calls must
		// match the jump indices in the book screen.
		Necronomicon.createPage(new PageHorrorCharacter(new Chucky()));
		Necronomicon.createPage(new PageHorrorCharacter(new Chucky(), 1));
		Necronomicon.createPage(new PageHorrorCharacter(new Dracula()));
		Necronomicon.createPage(new PageHorrorCharacter(new Dracula(), 1));
		Necronomicon.createPage(new PageHorrorCharacter(new Dracula(), 2));
		Necronomicon.createPage(new PageHorrorCharacter(new DraculaCastlevania()));
		Necronomicon.createPage(new PageHorrorCharacter(new DraculaCastlevania(), 1));
		Necronomicon.createPage(new PageHorrorCharacter(new DraculaCastlevania(), 2));
		Necronomicon.createPage(new PageHorrorCharacter(new FreddyKrueger()));
		Necronomicon.createPage(new PageHorrorCharacter(new FreddyKrueger(), 1));
		Necronomicon.createPage(new PageHorrorCharacter(new FreddyKrueger(), 2));
		Necronomicon.createPage(new PageHorrorCharacter(new FreddyKrueger(), 3));
		Necronomicon.createPage(new PageHorrorCharacter(new GillMan()));
		Necronomicon.createPage(new PageHorrorCharacter(new GillMan(), 1));
		Necronomicon.createPage(new PageHorrorCharacter(new JasonVoorhees()));
		Necronomicon.createPage(new PageHorrorCharacter(new JasonVoorhees(), 1));
		Necronomicon.createPage(new PageHorrorCharacter(new Leatherface()));
		Necronomicon.createPage(new PageHorrorCharacter(new Leatherface(), 1));
		Necronomicon.createPage(new PageHorrorCharacter(new MichaelMyers()));
		Necronomicon.createPage(new PageHorrorCharacter(new MichaelMyers(), 1));
		Necronomicon.createPage(new PageHorrorCharacter(new TheCreeper()));
		Necronomicon.createPage(new PageHorrorCharacter(new TheCreeper(), 1));
		Necronomicon.createPage(new PageHorrorCharacter(new WolfMan()));
		Necronomicon.createPage(new PageHorrorCharacter(new WolfMan(), 1));
		
	}
	
	public static void createPage(PageHorror page) {
		
		Preconditions.checkState(!initialized, "Attempted to register Necronomicon: Page " + page.getPageNumber() + " after startup!");
		Preconditions.checkNotNull(page, "page");
		
		Necronomicon.allPages.add(page);
		// With the counter starting at 0 and untouched elsewhere, each page's number equals its
		// list index.
		page.setPageNumber(pageNumber++);
	}
	
	public static List<PageHorror> getAllPages() {
		// Returns the live list itself, so callers see later registrations and any change they
		// make affects the registry.
		return allPages;
	}
	
	public static PageHorror getPageReference(PageHorror page) {
		return page;
	}
	
	/**
	 * Linear search returning the first page with that number, or null if none matches.
	 */
	public static PageHorror getPageFromNumber(int pageNumber) {
		for (PageHorror page : allPages) {
			if (page.getPageNumber() == pageNumber) {
				return page;
			}
		}
		return null;
	}
	
}
