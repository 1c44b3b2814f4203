/*
 * Builds eight fixed pages of status-effect entries for the guide book's Effects section, drawing
 * each entry as an optional icon, a fitted name and a wrapped description. Each static factory
 * passes a sub-page number from 28 to 35 and a list of entries built by entry(), which turns an
 * icon key into a texture location or keeps null for entries without art. renderPage walks the
 * entries from top to bottom, and GuidePage.drawEffectEntry reports where each entry ends so the
 * next one can start below it.
 */
package com.ralnonia.legends.client.gui.bookoflegends;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;

public class EffectsGuidePage extends GuidePage {
    /**
     * Drawn in array order; this is the varargs array the factory built, stored as it is.
     */
    private final Entry[] entries;

    private EffectsGuidePage(int subPage, Entry... entries) {
        super("Effects", subPage);
        this.entries = entries;
    }

    /**
     * Description pieces split over several strings are joined with spaces by drawEffectEntry and
     * then wrapped to the page width, so how a description is split here does not set the visible
     * line breaks.
     */
    public static EffectsGuidePage pageOne() {
        return new EffectsGuidePage(28,
            entry("unstoppable", "Unstoppable",
                "It strips away", "Slowness, Grounded,", "Staggered, and Prone."),
            entry("momentum", "Momentum",
                    "Sprint forward to build a stack every 0.25 seconds, reaching 5 in 1.25 seconds. "
                    + "Each grants 3% speed. Your next melee hit spends them for damage, knockback and 2 "
                    + "stamina per stack (up to your maximum). At full charge, Breakthrough drives enemies "
                    + "aside and carries you forward. Stopping drains charge; reversing loses 2 stacks."),
            entry("grounded",  "Grounded",  "Pins the victim low", "and severs most", "flight-born movement."));
    }

    /**
     * A null icon key, as Prone has, yields no texture; drawEffectEntry then draws no icon and
     * starts the name and text at the left edge instead of 20 pixels in.
     */
    public static EffectsGuidePage pageTwo() {
        return new EffectsGuidePage(29,
            entry("staggered", "Staggered",
                "Stops assignable", "abilities from", "being cast cleanly."),
            entry(null,            "Prone",    "Throws the victim", "to the ground and", "cripples movement."));
    }

    public static EffectsGuidePage pageThree() {
        return new EffectsGuidePage(30,
            entry("bleeding",  "Bleeding",  "Draws blood every", "ten ticks, with", "sharper higher ranks."),
            entry("frostbite", "Frostbite", "Cold harm with a", "slow to movement", "and attack speed."));
    }

    public static EffectsGuidePage pageFour() {
        return new EffectsGuidePage(31,
            entry("corroded",  "Corroded",  "Acid gnaws for", "steady harm unless", "warding resists it."),
            entry("necrosis",  "Necrosis",  "Deals rot damage,", "refreshes weakness,", "and halves healing."));
    }

    public static EffectsGuidePage pageFive() {
        return new EffectsGuidePage(32,
            entry(null, "EMP", "Temporarily disables susceptible technology, including supported thrusters, weapons and suit systems."),
            entry("anti_heal", "Anti-Heal", "Blocks normal healing, including regeneration, food, healing potions and the Nexus, for its duration."));
    }

    public static EffectsGuidePage pageSix() {
        return new EffectsGuidePage(33,
            entry("flashed",    "Flashed",    "A white burst veil that obscures the screen briefly."),
            entry("exhausted", "Exhausted",
                    "Drains stamina while moving or flying, adds Slowness and Weakness, and increases damage "
                    + "taken by 15%. Hits can also Stagger the victim."),
            entry(null,            "Cripple",    "Prevents sprinting, reduces movement and attack damage, and weakens outgoing attacks. Nearby pursuing mobs may briefly stop."));
    }

    public static EffectsGuidePage pageSeven() {
        return new EffectsGuidePage(34,
            entry("dazed",      "Dazed",      "Clouds the sight", "and drags the gaze", "sharply downward."),
            entry("vulnerable", "Vulnerable",
                    "Increases damage taken by the stored percentage. A strength of 25 means 25% more damage."));
    }

    public static EffectsGuidePage pageEight() {
        // Holds five entries, the most of any page here, so it produces the tallest stack of
        // drawEffectEntry calls.
        return new EffectsGuidePage(35,
            entry("intimidated", "Intimidated",
                    "The victim suffers", "10% more harm and", "deals 25% less."),
            entry(null, "Freeze Immunity", "Protects against the Legends freeze mechanic. Unstoppable also refreshes this protection."),
            entry(null, "Speed Boost", "Adds 1-100 levels to the character's Speed passive and flight speed for its duration."),
            entry(null, "Parry Ready", "Prepares a counterattack. An incoming attack consumes the effect and triggers a counter against nearby enemies."),
            entry(null, "Deadly Focus", "Allows supported thrown knives to acquire a target in flight."));
    }

    @Override
    public void renderPage(GuiGraphics graphics, int x, int y, int width) {
        // currentY starts at the given top and moves to each entry's bottom plus a 6-pixel gap.
        // For an entry with no icon at y = 0 whose text wraps to two lines, drawEffectEntry
        // returns 12 + 18 = 30, so the next entry starts at 36.
        int currentY = y;
        for (Entry entry : entries) {
            currentY = drawEffectEntry(graphics, entry.icon(), entry.name(), x, currentY, width, entry.description()) + 6;
        }
    }

    /**
     * A non-null key such as "bleeding" becomes legendsmod:textures/mob_effect/bleeding.png; the
     * key is inserted unchanged, so it must match the texture's file name.
     */
    private static Entry entry(String iconPath, String name, String... descriptionLines) {
        return new Entry(iconPath == null
                ? null
                : ResourceLocation.fromNamespaceAndPath("legendsmod", "textures/mob_effect/" + iconPath + ".png"), name, descriptionLines);
    }

    /**
     * icon may be null; description stays as separate pieces until drawEffectEntry joins them.
     */
    private record Entry(ResourceLocation icon, String name, String[] description) {
    }
}
