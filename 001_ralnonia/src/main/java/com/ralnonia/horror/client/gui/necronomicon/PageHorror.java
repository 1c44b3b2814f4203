/*
 * Base book page carrying a type and a number set at registration, with defaults of addon 0, an
 * empty header and a new empty text list on each call.
 */
package com.ralnonia.horror.client.gui.necronomicon;

import java.util.ArrayList;

public class PageHorror {
	
	public int pageNumber = 0;
	
	public PageType type;
	
	public PageHorror(PageType type) {
		this.type = type;
	}
	
	public int getPageNumber() {
		return this.pageNumber;
	}
	
	public void setPageNumber(int number) {
		this.pageNumber = number;
	}
	
	public PageType getType() {
		return this.type;
	}
	
	public int getPageAddon() {
		return 0;
	}
	
	public String generateHeader() {
		return "";
	}
	
	public ArrayList generateText() {
		ArrayList<String> text = new ArrayList<String>();
		return text;
	}

}
