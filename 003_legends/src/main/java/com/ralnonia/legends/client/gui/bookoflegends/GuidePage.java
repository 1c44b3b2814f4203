/*
 * Base for guide-type pages that fixes the type to GUIDE, stores a header and sub-page, and leaves
 * renderPage to subclasses. Its protected helpers draw text, item icons, recipe rows, recipe grids
 * and effect entries onto a GuiGraphics. The text helpers return the y just below what they drew,
 * so callers can stack blocks down a page.
 */
package com.ralnonia.legends.client.gui.bookoflegends;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.item.ItemStack;

public abstract class GuidePage extends BOLPage {
    private final String header;

    protected GuidePage(String header) {
        // The sub-page defaults to 1 when none is given.
        this(header, 1);
    }

    protected GuidePage(String header, int subPage) {
        super(PageType.GUIDE);
        this.header = header;
        this.subPage = subPage;
    }

    @Override
    public String generateHeader() {
        return header;
    }

    public abstract void renderPage(GuiGraphics graphics, int x, int y, int width);

    /**
     * Each input string may yield several rows, and each row moves y down 9 pixels. Two strings of
     * one and three rows drawn from y 10 return 46.
     */
    protected int drawWrappedText(GuiGraphics g, int x, int y, int width, int color, String... lines) {
        Font font = Minecraft.m_91087_().f_91062_;
        for (String line : lines) {
            List<FormattedCharSequence> wrapped = font.m_92923_(Component.m_237113_(line), width);
            for (FormattedCharSequence seq : wrapped) {
                g.m_280649_(font, seq, x, y, color, false);
                y += 9;
            }
        }
        return y;
    }

    protected int drawParagraphText(GuiGraphics g, int x, int y, int width, int color, String... lines) {
        Font font = Minecraft.m_91087_().f_91062_;
        for (String line : lines) {
            List<FormattedCharSequence> wrapped = font.m_92923_(Component.m_237113_(line), width);
            for (FormattedCharSequence seq : wrapped) {
                g.m_280649_(font, seq, x, y, color, false);
                y += 9;
            }
            // Unlike drawWrappedText, this adds a 2-pixel gap after each string, so the same two
            // strings from y 10 return 50.
            y += 2;
        }
        return y;
    }

    /**
     * drawSectionLabel and drawLine make the identical call with colour 0x000000 and return
     * nothing, so callers choose the next y themselves.
     */
    protected void drawSectionLabel(GuiGraphics g, String text, int x, int y) {
        g.m_280056_(Minecraft.m_91087_().f_91062_, text, x, y, 0x000000, false);
    }

    protected void drawLine(GuiGraphics g, String text, int x, int y) {
        g.m_280056_(Minecraft.m_91087_().f_91062_, text, x, y, 0x000000, false);
    }

    protected int drawBulletedText(GuiGraphics g, int x, int y, int width, int color, String... lines) {
        Font font = Minecraft.m_91087_().f_91062_;
        for (String line : lines) {
            // Rows are sized to width - 8 because the text starts 8 pixels right of the dash.
            List<FormattedCharSequence> wrapped = font.m_92923_(Component.m_237113_(line), width - 8);
            for (int i = 0; i < wrapped.size(); i++) {
                // Only the first row of each string gets the dash; continuation rows stay indented
                // under the text.
                if (i == 0) {
                    g.m_280056_(font, "-", x, y, color, false);
                }
                g.m_280649_(font, wrapped.get(i), x + 8, y, color, false);
                y += 9;
            }
            // A 1-pixel gap separates one bulleted string from the next.
            y++;
        }
        return y;
    }

    protected void drawItemLabel(GuiGraphics g, ItemStack item, String label, int x, int y) {
        g.m_280480_(item, x, y);
        g.m_280056_(Minecraft.m_91087_().f_91062_, label, x + 20, y + 5, 0x000000, false);
    }

    /**
     * Fixed layout: items at x, x + 30 and x + 60, the result at x + 100, and separators at x +
     * 20, x + 50 and x + 82, each 5 pixels lower than the icons.
     */
    protected void drawRecipeRow(GuiGraphics g, int x, int y, ItemStack first, ItemStack second, ItemStack third, ItemStack result) {
        Font font = Minecraft.m_91087_().f_91062_;
        g.m_280480_(first, x, y);
        g.m_280056_(font, "+", x + 20, y + 5, 0x000000, false);
        g.m_280480_(second, x + 30, y);
        g.m_280056_(font, "+", x + 50, y + 5, 0x000000, false);
        g.m_280480_(third, x + 60, y);
        g.m_280056_(font, "->", x + 82, y + 5, 0x000000, false);
        g.m_280480_(result, x + 100, y);
    }

    protected void drawRecipeGrid(GuiGraphics g, int x, int y, ItemStack[][] grid, ItemStack result) {
        Font font = Minecraft.m_91087_().f_91062_;
        // Each cell is 18 pixels square and rows may differ in length. Cells for which m_41619_
        // returns true are skipped, and a three-wide grid spans 54 pixels before the arrow at x +
        // 58.
        for (int row = 0; row < grid.length; row++) {
            for (int col = 0; col < grid[row].length; col++) {
                ItemStack item = grid[row][col];
                if (!item.m_41619_()) {
                    g.m_280480_(item, x + col * 18, y + row * 18);
                }
            }
        }

        g.m_280056_(font, "->", x + 58, y + 23, 0x000000, false);
        // The result sits one row down at y + 18 with the arrow 5 pixels below that, lining both
        // up with the middle row of a three-row grid.
        g.m_280480_(result, x + 78, y + 18);
    }

    protected int drawEffectEntry(GuiGraphics g, ResourceLocation icon, String name, int x, int y, int width, String... description) {
        // A null icon skips the texture, but the name and text still start 20 pixels right,
        // leaving that space blank.
        if (icon != null) {
            g.m_280163_(icon, x, y, 0, 0, 16, 16, 16, 16);
        }
        g.m_280056_(Minecraft.m_91087_().f_91062_, name, x + 20, y + 1, 0x000000, false);
        // Returns drawWrappedText's end y, which is y + 10 plus 9 per wrapped row.
        return drawWrappedText(g, x + 20, y + 10, width - 20, 0x000000, description);
    }
}
