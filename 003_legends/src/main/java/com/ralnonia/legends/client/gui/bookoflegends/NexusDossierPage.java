/*
 * Builds the six guide pages of the Nexus Foundations section and draws them. Each page comes from
 * one of the static factories, since both constructors are private, and each passes the shared
 * section title and its sub-page number to GuidePage. A page is either text-only, when the shorter
 * constructor leaves recipe null, or a recipe page holding a grid of item stacks, a result stack
 * and caption lines. renderPage picks its layout from that null check alone, so a page's kind is
 * fixed when the factory builds it.
 */
package com.ralnonia.legends.client.gui.bookoflegends;

import com.ralnonia.legends.blocks.LegendsBlocks;
import com.ralnonia.legends.items.LegendsItems;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;

public class NexusDossierPage extends GuidePage {
    private final String pageTitle;
    /**
     * Rows of the crafting pattern, each inner array holding three stacks; null marks a text-only
     * page and is exactly what renderPage tests.
     */
    private final ItemStack[][] recipe;
    private final ItemStack result;
    /**
     * Body text; on recipe pages the first entry is the item's name and the rest are the caption,
     * each drawn as its own line.
     */
    private final String[] lines;

    /**
     * Used by the recipe factories; every string after the result stack lands in lines through the
     * varargs.
     */
    private NexusDossierPage(int subPage, String pageTitle, ItemStack[][] recipe, ItemStack result, String... lines) {
        super("Nexus Foundations", subPage);
        this.pageTitle = pageTitle;
        this.recipe = recipe;
        this.result = result;
        this.lines = lines;
    }

    private NexusDossierPage(int subPage, String pageTitle, String... lines) {
        // Text-only pages pass a null recipe and ItemStack.f_41583_ as the result, so
        // drawRecipeGrid is never reached for them.
        this(subPage, pageTitle, null, ItemStack.f_41583_, lines);
    }

    /**
     * Sub-page numbers run 42 to 47 across these factories, and the two lore pages are text-only.
     * Here the first string binds to pageTitle and the three after it become lines.
     */
    public static NexusDossierPage lore() {
        return new NexusDossierPage(42,
                "Nexus Foundations",
                "The Nexus is an ancient rift frame built to bind unstable matter into a form a bearer can truly wield.",
                "It is not only a machine. It is a focus where broken energies are forced into order.",
                "Dimensional Alloy forms the lattice, Stability Pillars keep that frame from tearing apart, and the Conduit wakes the whole structure."
        );
    }

    /**
     * Sub-page 43 carries on directly from lore(), with the same title and three more paragraphs
     * drawn by the text-only path.
     */
    public static NexusDossierPage loreContinued() {
        return new NexusDossierPage(43,
                "Nexus Foundations",
                "Once assembled, Nexus Cores feed its power and let the frame shape the higher path toward Legend suits.",
                "Runes are the markings and fitted pieces that tune the flow, steady the charge, and decide how that stored power moves through the Nexus.",
                "Without a sound frame and proper runic order, the whole structure risks wasting its strength or breaking under it."
        );
    }

    /**
     * The result count is 4, matching the caption's last line; the pattern is symmetric, with
     * plates in the corners, Items.f_151049_ on the four edges and Items.f_42584_ in the centre.
     */
    public static NexusDossierPage dimensionalAlloy() {
        return new NexusDossierPage(44,
                "Nexus Foundations I",
                new ItemStack[][]{
                        {
                                new ItemStack((ItemLike) LegendsItems.BLACK_STEEL_PLATE.get()),
                                new ItemStack(Items.f_151049_),
                                new ItemStack((ItemLike) LegendsItems.BLACK_STEEL_PLATE.get())
                        },
                        {
                                new ItemStack(Items.f_151049_),
                                new ItemStack(Items.f_42584_),
                                new ItemStack(Items.f_151049_)
                        },
                        {
                                new ItemStack((ItemLike) LegendsItems.BLACK_STEEL_PLATE.get()),
                                new ItemStack(Items.f_151049_),
                                new ItemStack((ItemLike) LegendsItems.BLACK_STEEL_PLATE.get())
                        }
                },
                new ItemStack((ItemLike) LegendsItems.DIMENSIONAL_ALLOY.get(), 4),
                "Dimensional Alloy",
                "Forge black steel plates,",
                "amethyst, and an",
                "ender pearl into",
                "4 Dimensional Alloy."
        );
    }

    /**
     * Unlike the alloy pattern, this grid is only mirrored left to right: the top row holds alloy
     * and ruby, while the lower two rows pair vanilla items around a repeated centre
     * Items.f_42538_.
     */
    public static NexusDossierPage stabilityPillar() {
        return new NexusDossierPage(45,
                "Nexus Foundations II",
                new ItemStack[][]{
                        {
                                new ItemStack((ItemLike) LegendsItems.GOLD_TITANIUM_ALLOY_BLACK.get()),
                                new ItemStack((ItemLike) LegendsItems.RUBY.get()),
                                new ItemStack((ItemLike) LegendsItems.GOLD_TITANIUM_ALLOY_BLACK.get())
                        },
                        {
                                new ItemStack(Items.f_42451_),
                                new ItemStack(Items.f_42538_),
                                new ItemStack(Items.f_42451_)
                        },
                        {
                                new ItemStack(Items.f_41999_),
                                new ItemStack(Items.f_42538_),
                                new ItemStack(Items.f_41999_)
                        }
                },
                new ItemStack((ItemLike) LegendsItems.STABILITY_PILLAR.get()),
                "Stability Pillar",
                "These pillars brace",
                "the frame and hold",
                "the Nexus steady."
        );
    }

    /**
     * Needs DIMENSIONAL_ALLOY from sub-page 44 in all four corners, so the pages run in the order
     * the parts must be crafted.
     */
    public static NexusDossierPage conduit() {
        return new NexusDossierPage(46,
                "Nexus Foundations III",
                new ItemStack[][]{
                        {
                                new ItemStack((ItemLike) LegendsItems.DIMENSIONAL_ALLOY.get()),
                                new ItemStack((ItemLike) LegendsItems.ETHEREAN.get()),
                                new ItemStack((ItemLike) LegendsItems.DIMENSIONAL_ALLOY.get())
                        },
                        {
                                new ItemStack(Items.f_151049_),
                                new ItemStack(Items.f_42415_),
                                new ItemStack(Items.f_151049_)
                        },
                        {
                                new ItemStack((ItemLike) LegendsItems.DIMENSIONAL_ALLOY.get()),
                                new ItemStack(Items.f_42545_),
                                new ItemStack((ItemLike) LegendsItems.DIMENSIONAL_ALLOY.get())
                        }
                },
                new ItemStack((ItemLike) LegendsItems.NEXUS_CONDUIT.get()),
                "Nexus Conduit",
                "The living heart",
                "that wakes the",
                "greater frame."
        );
    }

    /**
     * Combines the outputs of the three previous pages, with pillars in the corners, alloy on the
     * edges and the conduit in the centre, and yields a block stack from LegendsBlocks rather than
     * an item. Its six lines are the most any page here passes; with rows 9 apart the sixth starts
     * at y+47, and a seventh would start at y+56, past the grid's top at y+54.
     */
    public static NexusDossierPage nexus() {
        return new NexusDossierPage(47,
                "Nexus Foundations IV",
                new ItemStack[][]{
                        {
                                new ItemStack((ItemLike) LegendsItems.STABILITY_PILLAR.get()),
                                new ItemStack((ItemLike) LegendsItems.DIMENSIONAL_ALLOY.get()),
                                new ItemStack((ItemLike) LegendsItems.STABILITY_PILLAR.get())
                        },
                        {
                                new ItemStack((ItemLike) LegendsItems.DIMENSIONAL_ALLOY.get()),
                                new ItemStack((ItemLike) LegendsItems.NEXUS_CONDUIT.get()),
                                new ItemStack((ItemLike) LegendsItems.DIMENSIONAL_ALLOY.get())
                        },
                        {
                                new ItemStack((ItemLike) LegendsItems.STABILITY_PILLAR.get()),
                                new ItemStack((ItemLike) LegendsItems.DIMENSIONAL_ALLOY.get()),
                                new ItemStack((ItemLike) LegendsItems.STABILITY_PILLAR.get())
                        }
                },
                new ItemStack((ItemLike) LegendsBlocks.NEXUS.get()),
                "The Nexus",
                "Set pillars, alloy,",
                "and conduit as shown.",
                "A core grants power.",
                "Crouch-use it bare",
                "to tend the frame."
        );
    }

    @Override
    public void renderPage(GuiGraphics graphics, int x, int y, int width) {
        // Text-only pages hand all lines to drawParagraphText 4 pixels down and skip the grid
        // entirely.
        if (recipe == null) {
            drawParagraphText(graphics, x, y + 4, width, 0, lines);
            return;
        }

        // Recipe pages draw each line unwrapped, 9 pixels apart from y+2; five lines put the last
        // one at y+38.
        int currentY = y + 2;
        for (String line : lines) {
            drawLine(graphics, line, x, currentY);
            currentY += 9;
        }

        // The grid sits at a fixed offset whatever the line count, so longer captions do not push
        // it down.
        drawRecipeGrid(graphics, x + 6, y + 54, recipe, result);
    }
}
