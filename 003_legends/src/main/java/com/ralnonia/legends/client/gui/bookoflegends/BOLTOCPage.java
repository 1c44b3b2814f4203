/*
 * Table-of-contents page with the fixed header "Character Wiki" and a header offset of 12. It
 * stores the section-name list it is given and returns that same list.
 */
package com.ralnonia.legends.client.gui.bookoflegends;

import java.util.List;

public class BOLTOCPage extends BOLPage {
    private List<String> list;
    public BOLTOCPage(int subpage, List<String> list) {
        super(PageType.TOC);
        subPage = subpage;
        this.list = list;
    }

    @Override
    public String generateHeader() {
        return "Character Wiki";
    }

    @Override
    public int getHeaderOffset() {
        return 12;
    }

    public List<String> getSectionNames() {
        return list;
    }
}
