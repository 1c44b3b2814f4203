/*
 * Defines the Nexus Foundations pages of the guide book: lore pages of plain text, and crafting
 * pages that add a 3 by 3 recipe grid with its result. Each static factory fixes a sub-page
 * number, a title, an optional grid and result, and the text pieces. renderPage draws a coloured
 * italic title, then the text pieces joined into one wrapped paragraph, then the grid below the
 * text when there is one. All drawing goes through the GuidePage helpers, so the same page either
 * draws directly or is recorded for pagination by renderSection.
 */
package com.ralnonia.legends.client.gui.bookoflegends;

import com.ralnonia.legends.blocks.LegendsBlocks;
import com.ralnonia.legends.items.LegendsItems;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class NexusDossierPage extends GuidePage {
    /**
     * Drawn by drawPageTitle above the body; separate from the section header passed to the
     * superclass.
     */
    private final String pageTitle;
    /**
     * Null marks a text-only page, and renderPage then stops after the text. Rows are indexed
     * [row][column], as drawRecipeGrid reads them.
     */
    private final ItemStack[][] recipe;
    private final ItemStack result;
    /**
     * Text pieces joined with single spaces at render time, so the splits below only group the
     * source and do not set line breaks.
     */
    private final String[] lines;

    private NexusDossierPage(int subPage, String pageTitle, ItemStack[][] recipe, ItemStack result, String... lines) {
        super("Nexus Foundations", subPage);
        this.pageTitle = pageTitle;
        this.recipe = recipe;
        this.result = result;
        this.lines = lines;
    }

    /**
     * Text-only pages pass a null recipe; the result they carry is never read, because renderPage
     * returns before drawing a grid.
     */
    private NexusDossierPage(int subPage, String pageTitle, String... lines) {
        this(subPage, pageTitle, null, ItemStack.f_41583_, lines);
    }

    public static NexusDossierPage lore() {
        // The blank lines between pieces here group sentences in the source only; because the
        // pieces are joined with spaces, they leave no paragraph gaps on the page.
        return new NexusDossierPage(44, "The Nexus",
                "Ancient rift frame",
                "that binds unstable",
                "matter into a form",
                "a bearer can wield.",

                "Not only a machine,",
                "it forces broken",
                "energies into order.",

                "Dormant until built",
                "with a sound frame."
        );
    }

    public static NexusDossierPage loreContinued() {
        return new NexusDossierPage(45, "The Frame",
                "Dimensional Alloy",
                "forms the lattice.",

                "Stability Pillars",
                "keep the frame",
                "from tearing apart.",

                "The Conduit wakes",
                "the whole structure.",

                "Cores feed power",
                "into the higher path."
        );
    }

    public static NexusDossierPage runes() {
        return new NexusDossierPage(46, "Runic Tuning",
                "Runes tune the flow,",
                "steady the charge,",
                "and decide how",
                "power moves through",
                "the Nexus.",

                "Without runic order,",
                "the frame may waste",
                "its strength or break."
        );
    }

    public static NexusDossierPage dimensionalAlloy() {
        // Every grid in this class has three rows, so drawRecipeGrid reserves 54 pixels and puts
        // the result on the middle row.
        return new NexusDossierPage(47, "Nexus Foundations I",
                new ItemStack[][]{
                        {new ItemStack(LegendsItems.BLACK_STEEL_PLATE.get()), new ItemStack(Items.f_151049_), new ItemStack(LegendsItems.BLACK_STEEL_PLATE.get())},
                        {new ItemStack(Items.f_151049_), new ItemStack(Items.f_42584_), new ItemStack(Items.f_151049_)},
                        {new ItemStack(LegendsItems.BLACK_STEEL_PLATE.get()), new ItemStack(Items.f_151049_), new ItemStack(LegendsItems.BLACK_STEEL_PLATE.get())}
                },
                new ItemStack(LegendsItems.DIMENSIONAL_ALLOY.get(), 4),
                "4 Dimensional Alloy:",
                "Black steel plates,",
                "amethyst, ender",
                "pearl."
        );
    }

    /**
     * The count of 2 on the result stack and the "2" in the text are separate values, so both must
     * change together.
     */
    public static NexusDossierPage stabilityPillar() {
        return new NexusDossierPage(48, "Nexus Foundations II",
                new ItemStack[][]{
                        {new ItemStack(LegendsItems.GOLD_TITANIUM_ALLOY_BLACK.get()), new ItemStack(LegendsItems.RUBY.get()), new ItemStack(LegendsItems.GOLD_TITANIUM_ALLOY_BLACK.get())},
                        {new ItemStack(Items.f_42451_), new ItemStack(Items.f_42538_), new ItemStack(Items.f_42451_)},
                        {new ItemStack(Items.f_41999_), new ItemStack(Items.f_42538_), new ItemStack(Items.f_41999_)}
                },
                new ItemStack(LegendsItems.STABILITY_PILLAR.get(), 2),
                "2 Stability Pillars:",
                "These pillars brace",
                "the frame and hold",
                "the Nexus steady."
        );
    }

    public static NexusDossierPage conduit() {
        return new NexusDossierPage(49, "Nexus Foundations III",
                new ItemStack[][]{
                        {new ItemStack(LegendsItems.DIMENSIONAL_ALLOY.get()), new ItemStack(LegendsItems.ETHEREAN.get()), new ItemStack(LegendsItems.DIMENSIONAL_ALLOY.get())},
                        {new ItemStack(Items.f_151049_), new ItemStack(Items.f_42415_), new ItemStack(Items.f_151049_)},
                        {new ItemStack(LegendsItems.DIMENSIONAL_ALLOY.get()), new ItemStack(Items.f_42584_), new ItemStack(LegendsItems.DIMENSIONAL_ALLOY.get())}
                },
                new ItemStack(LegendsItems.NEXUS_CONDUIT.get()),
                "Nexus Conduit",
                "An Ender Pearl anchors the Conduit. Its materials can be gathered in the Overworld."
        );
    }

    /**
     * Combines the results of the stabilityPillar, dimensionalAlloy and conduit recipes.
     */
    public static NexusDossierPage nexus() {
        return new NexusDossierPage(50, "Nexus Foundations IV",
                new ItemStack[][]{
                        {new ItemStack(LegendsItems.STABILITY_PILLAR.get()), new ItemStack(LegendsItems.DIMENSIONAL_ALLOY.get()), new ItemStack(LegendsItems.STABILITY_PILLAR.get())},
                        {new ItemStack(LegendsItems.DIMENSIONAL_ALLOY.get()), new ItemStack(LegendsItems.NEXUS_CONDUIT.get()), new ItemStack(LegendsItems.DIMENSIONAL_ALLOY.get())},
                        {new ItemStack(LegendsItems.STABILITY_PILLAR.get()), new ItemStack(LegendsItems.DIMENSIONAL_ALLOY.get()), new ItemStack(LegendsItems.STABILITY_PILLAR.get())}
                },
                new ItemStack(LegendsBlocks.NEXUS.get()),
                "The Nexus",
                "Set pillars, alloy,",
                "and conduit as shown.",
                "A core grants power."
        );
    }

    public static NexusDossierPage runeForge() {
        return new NexusDossierPage(51, "Rune Forge",
                new ItemStack[][]{
                        {new ItemStack(LegendsItems.DIMENSIONAL_ALLOY.get()), new ItemStack(Items.f_42146_), new ItemStack(LegendsItems.DIMENSIONAL_ALLOY.get())},
                        {new ItemStack(LegendsItems.BLACK_STEEL_INGOT.get()), new ItemStack(Items.f_42770_), new ItemStack(LegendsItems.BLACK_STEEL_INGOT.get())},
                        {new ItemStack(LegendsItems.BLACK_STEEL_INGOT.get()), new ItemStack(Items.f_42258_), new ItemStack(LegendsItems.BLACK_STEEL_INGOT.get())}
                },
                new ItemStack(LegendsBlocks.RUNE_FORGE.get()),
                "Build this workstation to forge the runes used to tune the Nexus."
        );
    }

    /**
     * Sub-page numbers are not in declaration order: this page is 53 and forgingRunes below is 52.
     */
    public static NexusDossierPage firstSpark() {
        return new NexusDossierPage(53, "The First Spark",
                "The first time you obtain a Nexus, you receive a Fading Basic Nexus Core. "
                + "This gift is granted once per player.",
                "Crouch and right-click the Nexus to install it. Its one remaining charge can craft "
                + "one Tier 1 or Tier 2 suit. You still need that suit's materials and knowledge.",
                "Choose your first suit carefully. Breaking or replacing the Nexus does not renew the gift.",
                "Build an Ultramorphic Replicator to produce more cores. Normal Basic cores provide 4 uses; "
                + "Advanced cores unlock Tiers 3-4 and Ultimate cores unlock Tiers 5-6."
        );
    }

    /**
     * Each piece here reads as a paragraph, but renderPage still joins them into one with spaces,
     * so no gap separates them.
     */
    public static NexusDossierPage forgingRunes() {
        return new NexusDossierPage(52, "Forging Runes",
                "Place a Rune Hammer and the ingredients for a rune pattern in the forge. "
                + "Leave room in the output slot.",
                "Watch the heat meter. Press Strike inside the marked band to imprint a glyph layer; "
                + "repeat until the pattern's required imprints are complete.",
                "Every strike wears the hammer and resets the heat. Cold or overheated strikes do not add an imprint.",
                "The final imprint rolls the displayed success chance. Failure consumes the ingredients. "
                + "Runic Precision widens the timing band and raises success from 70% by 10% per enchantment level, up to 100%."
        );
    }

    @Override
    public void renderPage(GuiGraphics graphics, int x, int y, int width) {
        // The title is drawn 1 pixel below y, and drawPageTitle returns 9 below that. With y = 0
        // the title sits at 1 and the body starts at 10 + 6 = 16.
        int bodyY = drawPageTitle(graphics, x, y + 1, width) + 6;
        if (recipe == null) {
            drawWrappedText(graphics, x, bodyY, width, 0, String.join(" ", lines));
            return;
        }
        // The grid starts 8 pixels below the last text line: text that wraps to four lines from 16
        // ends at 52, so the grid begins at 60.
        int recipeY = drawWrappedText(graphics, x, bodyY, width, 0, String.join(" ", lines)) + 8;
        drawRecipeGrid(graphics, x, recipeY, recipe, result);
    }

    private int drawPageTitle(GuiGraphics graphics, int x, int y, int width) {
        // Colour and italic come from codes placed before the title text, because drawFittedLine
        // always passes colour 0.
        drawFittedLine(graphics,
                ChatFormatting.DARK_PURPLE + "" + ChatFormatting.ITALIC + pageTitle, x, y, width);
        // Reports a fixed 9-pixel advance even when drawFittedLine shrinks a long title.
        return y + 9;
    }
}
