/*
 * Base for guide pages that either draw directly or, inside renderSection, record each drawing
 * step as a positioned block so that a section can be split across book leaves. Subclasses
 * implement renderPage by calling the protected draw helpers. Each helper hands a Consumer to
 * drawBlock, which draws at once when no recording list is set and otherwise stores the step with
 * its top and height. renderSection sets the shared list and the page width on every page, runs
 * each page's layout, paginates the blocks by height and draws only those that fall on the
 * requested leaf.
 */
package com.ralnonia.legends.client.gui.bookoflegends;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import org.joml.Vector3f;

public abstract class GuidePage extends BOLPage {
    private final String header;
    /**
     * Non-null only while renderSection runs this page's renderPage; it decides whether drawBlock
     * records a step or draws it.
     */
    private List<BookPagination.Block<Consumer<GuiGraphics>>> drawing;
    /**
     * Set by renderSection and kept afterwards; drawLine, drawItemLabel and drawRecipeRow read it
     * instead of taking a width argument.
     */
    private int pageWidth;

    protected GuidePage(String header) {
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
     * Treats this page as a section of one page, so a single long page can still be split across
     * leaves.
     */
    public final int renderPaginatedPage(GuiGraphics graphics, int x, int y, int width, int height, int leaf) {
        return renderSection(graphics, List.of(this), x, y, width, height, leaf);
    }

    public static int renderSection(GuiGraphics graphics, List<GuidePage> pages, int x, int y,
                                    int width, int height, int leaf) {
        List<BookPagination.Block<Consumer<GuiGraphics>>> commands = new ArrayList<>();
        // Pages are laid out starting from 0, not from y; y is applied only when the placed blocks
        // are drawn.
        int nextY = 0;
        for (GuidePage page : pages) {
            page.drawing = commands;
            page.pageWidth = width;
            // The finally clears the list even if renderPage throws, so later direct calls draw
            // instead of appending to a list that is no longer used.
            try {
                page.renderPage(graphics, x, nextY, width);
            } finally {
                page.drawing = null;
            }
            // The next page starts 6 pixels below the lowest block recorded so far: if the blocks
            // end at 120, the next page begins at 126. With no blocks yet, the start just moves
            // down 6.
            nextY = commands.stream().mapToInt(block -> block.top() + block.height()).max().orElse(nextY) + 6;
        }
        List<BookPagination.Placement<Consumer<GuiGraphics>>> layout = BookPagination.paginate(commands, height);
        for (BookPagination.Placement<Consumer<GuiGraphics>> placement : layout) {
            // The blocks of every leaf are recorded and paginated on each call, but only the
            // placements on the requested leaf are drawn.
            if (placement.page() != leaf) continue;
            graphics.m_280168_().m_85836_();
            // Each block was recorded at its own top. The offset to x and y + placement.top, the
            // placement's scale, and the offset back by -x and -block.top together move the block
            // into the slot the layout gave it on this leaf.
            graphics.m_280168_().m_252880_(x, y + placement.top(), 0);
            graphics.m_280168_().m_85841_(placement.scale(), placement.scale(), 1);
            graphics.m_280168_().m_252880_(-x, -placement.block().top(), 0);
            placement.block().value().accept(graphics);
            graphics.m_280168_().m_85849_();
        }
        // Returns the last placement's leaf index plus one; an empty layout still reports 1.
        return layout.isEmpty() ? 1 : layout.get(layout.size() - 1).page() + 1;
    }

    protected void drawBlock(GuiGraphics graphics, int y, int height, Consumer<GuiGraphics> draw) {
        if (drawing == null) draw.accept(graphics);
        else drawing.add(new BookPagination.Block<>(y, height, draw));
    }

    protected int drawWrappedText(GuiGraphics graphics, int x, int y, int width, int color, String... lines) {
        Font font = Minecraft.m_91087_().f_91062_;
        for (String line : lines) {
            List<FormattedCharSequence> wrapped = font.m_92923_(Component.m_237113_(line), width);
            for (FormattedCharSequence sequence : wrapped) {
                // lineY copies y because y changes in the loop and the lambda needs a fixed value.
                // Each wrapped line is its own 9-pixel block, so the layout can break between
                // lines. Two strings that each wrap to two lines from y = 10 give blocks at 10,
                // 19, 28 and 37 and return 46.
                int lineY = y;
                drawBlock(graphics, y, 9, g -> g.m_280649_(font, sequence, x, lineY, color, false));
                y += 9;
            }
        }
        return y;
    }

    protected int drawParagraphText(GuiGraphics graphics, int x, int y, int width, int color, String... paragraphs) {
        for (String paragraph : paragraphs) {
            // Adds 3 pixels after each paragraph, on top of the 9 taken by its last line.
            y = drawWrappedText(graphics, x, y, width, color, paragraph) + 3;
        }
        return y;
    }

    protected void drawSectionLabel(GuiGraphics graphics, String label, int x, int y) {
        drawLine(graphics, label, x, y);
    }

    protected void drawLine(GuiGraphics graphics, String text, int x, int y) {
        drawFittedLine(graphics, text, x, y, pageWidth);
    }

    protected void drawFittedLine(GuiGraphics graphics, String text, int x, int y, int width) {
        Font font = Minecraft.m_91087_().f_91062_;
        // Shrinks text to fit but never enlarges it: a width of 100 and a text 125 wide give 0.8.
        // Math.max(1, ...) keeps an empty string from causing a division by zero. The block height
        // stays 9 whatever the scale.
        float scale = Math.min(1.0F, (float) width / Math.max(1, font.m_92895_(text)));
        drawBlock(graphics, y, 9, g -> {
            g.m_280168_().m_85836_();
            g.m_280168_().m_252880_(x, y, 0);
            g.m_280168_().m_85841_(scale, scale, 1);
            g.m_280056_(font, text, 0, 0, 0, false);
            g.m_280168_().m_85849_();
        });
    }

    protected int drawBulletedText(GuiGraphics graphics, int x, int y, int width, int color, String... lines) {
        for (String line : lines) {
            // Each line gets a "- " prefix before wrapping, so its continuation lines are not
            // indented; 2 pixels separate the items.
            y = drawWrappedText(graphics, x, y, width, color, "- " + line) + 2;
        }
        return y;
    }

    protected void drawItemLabel(GuiGraphics graphics, ItemStack stack, String label, int x, int y) {
        drawBlock(graphics, y, 16, g -> g.m_280480_(stack, x, y));
        // The label sits 20 pixels right of the 16-pixel item and 5 pixels down, fitted to the
        // rest of pageWidth.
        drawFittedLine(graphics, label, x + 20, y + 5, pageWidth - 20);
    }

    protected void drawRecipeRow(GuiGraphics graphics, int x, int y, ItemStack first, ItemStack second, ItemStack third, ItemStack result) {
        drawBlock(graphics, y, 16, g -> {
            // The row spans 116 units, the result item at 100 plus its 16, so a pageWidth of 87
            // scales it by 0.75. pageWidth is read when the block is drawn, not when it is
            // recorded.
            float scale = Math.min(1.0F, pageWidth / 116.0F);
            g.m_280168_().m_85836_();
            g.m_280168_().m_252880_(x, y, 0);
            g.m_280168_().m_85841_(scale, scale, 1);
            Font font = Minecraft.m_91087_().f_91062_;
            g.m_280480_(first, 0, 0);
            g.m_280056_(font, "+", 20, 5, 0, false);
            g.m_280480_(second, 30, 0);
            g.m_280056_(font, "+", 50, 5, 0, false);
            g.m_280480_(third, 60, 0);
            g.m_280056_(font, "->", 82, 5, 0, false);
            g.m_280480_(result, 100, 0);
            g.m_280168_().m_85849_();
        });
    }

    protected void drawRecipeGrid(GuiGraphics graphics, int x, int y, ItemStack[][] grid, ItemStack result) {
        // The height is 18 per row but at least 36, so a three-row grid takes 54. Every cell must
        // be a non-null stack, because each one is checked before it is drawn.
        drawBlock(graphics, y, Math.max(36, grid.length * 18), g -> {
            for (int row = 0; row < grid.length; row++) {
                for (int col = 0; col < grid[row].length; col++) {
                    if (!grid[row][col].m_41619_()) {
                        g.m_280480_(grid[row][col], x + col * 18, y + row * 18);
                    }
                }
            }
            // The arrow and the result sit at fixed offsets to the right of a three-column grid,
            // with the result one row down.
            g.m_280056_(Minecraft.m_91087_().f_91062_, "->", x + 58, y + 23, 0, false);
            g.m_280480_(result, x + 78, y + 18);
        });
    }

    protected int drawEffectEntry(GuiGraphics graphics, ResourceLocation icon, String name, int x, int y, int width, String... descriptions) {
        if (icon != null) {
            drawBlock(graphics, y, 16, g -> g.m_280163_(icon, x, y, 0, 0, 16, 16, 16, 16));
        }
        // With an icon, the name and the text move 20 pixels right and lose 20 of their width; the
        // name sits 1 pixel below the top and the description starts 12 pixels below it.
        int indent = icon == null ? 0 : 20;
        drawFittedLine(graphics, name, x + indent, y + 1, width - indent);
        // All description pieces become one space-joined string that wraps as a single paragraph;
        // the return value is the y below its last line.
        return drawWrappedText(graphics, x + indent, y + 12, width - indent, 0, String.join(" ", descriptions));
    }

    protected void drawEntityPreview(GuiGraphics graphics, LivingEntity entity, int x, int bottom, int scale, int height) {
        // The block covers the entity's height above bottom plus 2 pixels.
        drawBlock(graphics, bottom - height, height + 2, g -> {
            // The local point and the scale go through the current pose matrix, so the entity
            // lands where its block was moved and scaled to. The scale uses the matrix's m00 term
            // and is never below 1.
            Vector3f position = g.m_280168_().m_85850_().m_252922_().transformPosition(new Vector3f(x, bottom, 0.0F));
            g.m_280262_();
            BOLScreen.renderEntityInInventory(Math.round(position.x()), Math.round(position.y()), Math.max(1, Math.round(scale * g.m_280168_().m_85850_().m_252922_().m00())), 0.0F, 0.0F, entity);
        });
    }
}
