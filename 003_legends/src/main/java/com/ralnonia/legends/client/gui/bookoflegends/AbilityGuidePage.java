/*
 * Builds the fixed guide pages of the "Abilities" section, each pairing a section title with a few
 * lines of text. Each static factory makes one page with its own sub-page number, 22 to 27 in
 * turn. renderPage draws the title in dark aqua italics and wraps the lines beneath it.
 */
package com.ralnonia.legends.client.gui.bookoflegends;

import com.ralnonia.legends.client.events.LegendsClientBusEvents;
import com.ralnonia.legends.utils.LegendsTextFormat;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.GuiGraphics;

public class AbilityGuidePage extends GuidePage {
    private final String sectionTitle;
    private final String[] lines;

    /**
     * The constructor is private, so pages only come from the factories. The lines array is stored
     * as passed.
     */
    private AbilityGuidePage(int subPage, String sectionTitle, String... lines) {
        super("Abilities", subPage);
        this.sectionTitle = sectionTitle;
        this.lines = lines;
    }

    public static AbilityGuidePage resources() {
        return new AbilityGuidePage(
                22,
                "Mana and Stamina",
                "Abilities draw from two resources: Mana and Stamina.",
                "Mana fuels energy, elemental, and other supernatural powers.",
                "Stamina fuels physical techniques and combat moves."
        );
    }

    public static AbilityGuidePage resourcesContinued() {
        return new AbilityGuidePage(
                23,
                "Casting Costs",
                "If the needed bar is too low, the move will not cast.",
                "Some powers spend once. Others keep draining while active.",
                "Your suit sets how much of each bar you can hold. Mastery can raise both."
        );
    }

    /**
     * The name of key 10 is read from LegendsTextFormat when the page object is built. A later
     * rebind shows only on pages built after it.
     */
    public static AbilityGuidePage swappables() {
        return new AbilityGuidePage(
                24,
                "Swappables and Casting",
                "Some ability slots can switch between two linked moves.",
                "A small white arrow appears beside any slot that can be swapped.",
                "Hold " + LegendsTextFormat.getKeyName(10)
                        + " and press that slot's key to swap."
        );
    }

    public static AbilityGuidePage swappablesContinued() {
        return new AbilityGuidePage(
                25,
                "Swappables and Casting",
                "The new move replaces the old one, but keeps the same keybind.",
                "A move can still fail if you are Staggered, Prone, unconscious, or fully frozen."
        );
    }

    /**
     * The display name of MASTERY_KEY is read once, at construction, so this text shows the
     * binding as it was when the page was made.
     */
    public static AbilityGuidePage keyrings() {
        return new AbilityGuidePage(
                26,
                "Swappables and Casting",
                "Moves are bound to slots such as Ability, Ultimate, and Class.",
                "Other slots include Utility, Armor, Social, and Modular.",
                "On masterable suits, "
                        + LegendsClientBusEvents.MASTERY_KEY.getKey().m_84875_().getString()
                        + " opens the mastery atlas."
        );
    }

    public static AbilityGuidePage keyringsContinued() {
        return new AbilityGuidePage(
                27,
                "Swappables and Casting",
                "Most casts need the right key, enough Mana or Stamina, and no cooldown.",
                "You can also hold Switch Mode key to cycle your Weapon Wheel."
        );
    }

    @Override
    public void renderPage(GuiGraphics graphics, int x, int y, int width) {
        // The title is drawn 1 pixel below y, and the wrapped body starts 14 pixels below y to
        // leave a line's room under the title.
        drawLine(graphics, ChatFormatting.DARK_AQUA.toString() + ChatFormatting.ITALIC + sectionTitle, x, y + 1);
        drawWrappedText(graphics, x, y + 14, width, 0, lines);
    }
}
