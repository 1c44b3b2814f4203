/*
 * Builds the Effects section of the guide as fixed pages, each holding one or two effect entries
 * supplied by a static factory. Each factory hands its sub-page number and entries to the private
 * constructor. entry() turns a short icon name into a texture location under the legendsmod
 * namespace. renderPage draws a section label, then stacks the entries downward, each starting 6
 * pixels below where the previous description ended.
 */
package com.ralnonia.legends.client.gui.bookoflegends;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;

public class EffectsGuidePage extends GuidePage {
    /**
     * Drawn top to bottom in the order given to the constructor.
     */
    private final Entry[] entries;

    private EffectsGuidePage(int subPage, Entry... entries) {
        super("Effects", subPage);
        this.entries = entries;
    }

    @SuppressWarnings("null")
    public static EffectsGuidePage pageOne() {
        // Sub-page numbers run from 28 here to 35 in pageEight, one per page.
        return new EffectsGuidePage(28,
                entry("unstoppable", "Unstoppable", "It strips away", "Slowness, Grounded,", "Staggered, and Prone."),
                entry("grounded", "Grounded", "Pins the victim low", "and severs most", "flight-born movement."));
    }

    @SuppressWarnings("null")
    public static EffectsGuidePage pageTwo() {
        // The Prone entry uses the blank icon name, as the EMP entry does on pageFive.
        return new EffectsGuidePage(29,
                entry("staggered", "Staggered", "Stops assignable", "abilities from", "being cast cleanly."),
                entry("blank", "Prone", "Throws the victim", "to the ground and", "cripples movement."));
    }

    @SuppressWarnings("null")
    public static EffectsGuidePage pageThree() {
        return new EffectsGuidePage(30,
                entry("bleeding", "Bleeding", "Draws blood every", "ten ticks, with", "sharper higher ranks."),
                entry("frostbite", "Frostbite", "Cold harm with a", "slow to movement", "and attack speed."));
    }

    @SuppressWarnings("null")
    public static EffectsGuidePage pageFour() {
        return new EffectsGuidePage(31,
                entry("corroded", "Corroded", "Acid gnaws for", "steady harm unless", "warding resists it."),
                entry("necrosis", "Necrosis", "Deals rot damage,", "refreshes weakness,", "and halves healing."));
    }

    @SuppressWarnings("null")
    public static EffectsGuidePage pageFive() {
        return new EffectsGuidePage(32,
                entry("blank", "EMP", "A hidden shutdown", "mark. Registered as", "harmful, sparse in use."),
                entry("anti_heal", "Anti-Heal", "Suppresses regen", "style recovery for", "the marked span."));
    }

    @SuppressWarnings("null")
    public static EffectsGuidePage pageSix() {
        return new EffectsGuidePage(33,
                entry("flashed", "Flashed", "A white burst veil", "that blinds the eye", "for a brief span."),
                entry("flashed", "Flash Flicker", "A cyan-tinted rift", "flash that fades", "almost at once."));
    }

    @SuppressWarnings("null")
    public static EffectsGuidePage pageSeven() {
        return new EffectsGuidePage(34,
                entry("dazed", "Dazed", "Clouds the sight", "and drags the gaze", "sharply downward."),
                entry("vulnerable", "Vulnerable", "Raises damage taken", "by the effect's", "amplifier value."));
    }

    @SuppressWarnings("null")
    public static EffectsGuidePage pageEight() {
        // Only page with a single entry; the loop in renderPage handles any count, including none.
        return new EffectsGuidePage(35,
                entry("intimidated", "Intimidated", "The victim suffers", "10% more harm and", "deals 25% less."));
    }

    @Override
    public void renderPage(GuiGraphics graphics, int x, int y, int width) {
        drawSectionLabel(graphics, "Afflictions and Wards", x, y + 2);
        // Entries start 14 pixels down, leaving room for the label drawn at y + 2.
        int currentY = y + 14;
        for (Entry entry : entries) {
            // drawEffectEntry returns the y below the last description row, so longer text pushes
            // the next entry down. For example, an entry at 14 with three one-row lines ends at 14
            // + 10 + 27 = 51, and the next starts at 57.
            currentY = drawEffectEntry(graphics, entry.icon(), entry.name(), x, currentY, width, entry.description());
            currentY += 6;
        }
    }

    private static Entry entry(String iconPath, String name, String... description) {
        // For example, "frostbite" becomes legendsmod:textures/mob_effect/frostbite.png.
        ResourceLocation icon = ResourceLocation.fromNamespaceAndPath("legendsmod",
                "textures/mob_effect/" + iconPath + ".png");
        return new Entry(icon, name, description);
    }

    /**
     * Icon texture, display name, and the description lines drawn beside the icon under the name.
     */
    private record Entry(ResourceLocation icon, String name, String[] description) {
    }
}
