/*
 * Table of Contents guide page that draws optional text lines and carries labelled links to target
 * pages, plus a button start offset, for other code to read through its getters.
 */
package com.ralnonia.legends.client.gui.bookoflegends;

import net.minecraft.client.gui.GuiGraphics;

public class GuideIndexPage extends GuidePage {
    private final String[] lines;
    private final Entry[] entries;
    private final int buttonStartOffset;

    public GuideIndexPage(int subPage, int buttonStartOffset, Entry... entries) {
        // With an empty lines array renderPage draws nothing, since there are no strings to wrap.
        this(subPage, buttonStartOffset, new String[0], entries);
    }

    public GuideIndexPage(int subPage, int buttonStartOffset, String[] lines, Entry... entries) {
        super("Table of Contents", subPage);
        this.lines = lines;
        this.entries = entries;
        this.buttonStartOffset = buttonStartOffset;
    }

    @Override
    public void renderPage(GuiGraphics graphics, int x, int y, int width) {
        drawWrappedText(graphics, x, y + 8, width, 0, lines);
    }

    public Entry[] getEntries() {
        return entries;
    }

    public int getButtonStartOffset() {
        return buttonStartOffset;
    }

    public record Entry(String label, BOLPage target) {
    }
}
