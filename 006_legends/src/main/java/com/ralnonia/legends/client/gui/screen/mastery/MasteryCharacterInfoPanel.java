/*
 * Shows a scrollable, word-wrapped text sheet for the current character. It lists name, level,
 * prestige, mastery unlocks, the chosen team synergy and the suit's dossier pages. Every height
 * query, draw and tooltip lookup first regenerates the line list from the two suppliers, so the
 * text always matches their current values. Each stored line keeps its pixel width and an optional
 * tooltip, and getTooltip maps a mouse position back to a line by dividing by the fixed line
 * height.
 */
package com.ralnonia.legends.client.gui.screen.mastery;

import com.ralnonia.legends.abilities.LegendsAbility;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.client.gui.bookoflegends.DossierEntry;
import com.ralnonia.legends.mastery.MasteryData;
import com.ralnonia.legends.mastery.Perk;
import com.ralnonia.legends.mastery.TeamSynergy;
import com.ralnonia.legends.mastery.Trait;
import com.ralnonia.legends.mastery.Upgrade;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractScrollWidget;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.util.Mth;

public class MasteryCharacterInfoPanel extends AbstractScrollWidget {

    /**
     * Dossier pages past the suit's declared count are still probed, up to this many extra,
     * stopping at the first empty one.
     */
    private static final int MAX_EXTRA_PAGES = 8;
    /**
     * Every stored line takes this many pixels; drawing places line i at i * 9 and tooltip lookup
     * divides by 9.
     */
    private static final int LINE_HEIGHT = 9;

    private final Font font = Minecraft.m_91087_().f_91062_;
    private final Supplier<LegendsSuit> suitSupplier;
    private final Supplier<MasteryData> masterySupplier;
    /**
     * Cleared and refilled by each rebuild; list index equals row index.
     */
    private final List<RenderedLine> lines = new ArrayList<>();
    /**
     * Content height from the last rebuild, floored at the widget's height.
     */
    private int cachedInnerHeight;
    /**
     * Set while rebuild runs, so a nested call into the height method or rebuild returns the
     * cached height instead of recursing.
     */
    private boolean rebuilding;

    public MasteryCharacterInfoPanel(int pX, int pY, int pWidth, int pHeight,
                                     Supplier<LegendsSuit> suitSupplier,
                                     Supplier<MasteryData> masterySupplier) {
        super(pX, pY, pWidth, pHeight, Component.m_237113_("Character Info"));
        this.suitSupplier = suitSupplier;
        this.masterySupplier = masterySupplier;
    }

    @Override
    protected int m_239019_() {
        if (this.rebuilding) {
            // Reached when setting the scroll amount inside rebuild asks for the content height
            // again; the previous value is used.
            return this.cachedInnerHeight;
        }
        rebuild();
        return this.cachedInnerHeight;
    }

    @Override
    protected double m_239725_() {
        // Scroll step of 14 pixels, one line plus 5.
        return LINE_HEIGHT + 5;
    }

    @Override
    protected void m_239197_(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        // Regenerating here keeps the drawn text in step with the suppliers even when nothing
        // asked for the height first.
        rebuild();
        pGuiGraphics.m_280168_().m_85836_();
        // Content is drawn from the widget's top-left plus the padding from m_239244_; the scroll
        // offset is applied outside this method.
        pGuiGraphics.m_280168_().m_252880_(this.m_252754_() + this.m_239244_(), this.m_252907_() + this.m_239244_(), 0.0F);
        for (int i = 0; i < this.lines.size(); i++) {
            RenderedLine line = this.lines.get(i);
            pGuiGraphics.m_280649_(this.font, line.text, 0, i * LINE_HEIGHT, 0xE6E6E6, false);
        }
        pGuiGraphics.m_280168_().m_85849_();
    }

    /**
     * Returns the hovered line's tooltip, or an empty list when the panel is hidden, not under the
     * mouse, or the point lies outside the text.
     */
    public List<Component> getTooltip(double pMouseX, double pMouseY) {
        if (!this.f_93624_ || !this.m_5953_(pMouseX, pMouseY)) {
            return List.of();
        }
        rebuild();
        // Mouse X relative to the content's left edge; the range check uses the same width that
        // wrapping used.
        int localX = Mth.m_14107_(pMouseX - this.m_252754_() - this.m_239244_());
        if (localX < 0 || localX > this.getContentWidth()) {
            return List.of();
        }

        int localY = Mth.m_14107_(pMouseY - this.m_252907_() - this.m_239244_() + this.m_239030_());
        if (localY < 0) {
            return List.of();
        }
        int lineIndex = localY / LINE_HEIGHT;
        if (lineIndex < 0 || lineIndex >= this.lines.size()) {
            return List.of();
        }
        RenderedLine line = this.lines.get(lineIndex);
        // The width check limits tooltips to the drawn text, not the empty space to its right.
        if (line.tooltip.isEmpty() || localX > line.width) {
            return List.of();
        }
        return line.tooltip;
    }

    @Override
    public boolean m_6050_(double pMouseX, double pMouseY, double pDelta) {
        // Wheel events only scroll this panel when it is visible and under the mouse; otherwise
        // they are left for other widgets.
        if (!this.f_93624_ || !this.m_5953_(pMouseX, pMouseY)) {
            return false;
        }
        return super.m_6050_(pMouseX, pMouseY, pDelta);
    }

    @Override
    protected void m_168797_(NarrationElementOutput pNarrationElementOutput) {
    }

    private void rebuild() {
        if (this.rebuilding) {
            return;
        }

        this.rebuilding = true;
        try {
            this.lines.clear();

            LegendsSuit suit = suitSupplier.get();
            MasteryData mastery = masterySupplier.get();
            // With no character there is only a hint line. The early return still runs the finally
            // block, which clears the flag.
            if (suit == null) {
                addWrappedLine(Component.m_237113_("Equip a character to view its info."), List.of());
                this.cachedInnerHeight = Math.max(this.f_93619_, this.lines.size() * LINE_HEIGHT + this.m_239244_() * 2);
                return;
            }

            addWrappedLine(Component.m_237113_("Character: " + suit.getDisplayName()), List.of());
            // Missing mastery data shows level and prestige as 0 and, below, every unlock as None.
            addWrappedLine(Component.m_237113_("Level: " + (mastery == null ? 0 : mastery.getLevel())), List.of());
            addWrappedLine(Component.m_237113_("Prestige: " + (mastery == null ? 0 : mastery.getPrestige()) + "/3"), List.of());

            addBlankLine();
            addWrappedLine(Component.m_237113_("Mastery Unlocks"), List.of());
            Trait trait = mastery == null ? null : mastery.getTrait().orElse(null);
            Upgrade upgrade = mastery == null ? null : mastery.getUpgrade().orElse(null);
            List<Perk> perks = mastery == null ? List.of() : mastery.getPerks();
            // Trait and upgrade lines get their description as a tooltip only when it is present
            // and not blank.
            addWrappedLine(Component.m_237113_("Trait: " + (trait == null ? "None" : trait.getDisplayName())), descriptionTooltip(trait == null ? null : trait.getDescription()));
            addWrappedLine(Component.m_237113_("Upgrade: " + (upgrade == null ? "None" : upgrade.getDisplayName())), descriptionTooltip(upgrade == null ? null : upgrade.getDescription()));
            if (perks.isEmpty()) {
                addWrappedLine(Component.m_237113_("Perks: None"), List.of());
            } else {
                // Perks are numbered from 1 in list order.
                for (int i = 0; i < perks.size(); i++) {
                    Perk perk = perks.get(i);
                    addWrappedLine(Component.m_237113_("Perk " + (i + 1) + ": " + perk.getDisplayName()), descriptionTooltip(perk.getDescription()));
                }
            }

            // Picks the first configured synergy for the local player whose id equals the selected
            // id. If no id is selected, the Optional maps to false and every synergy is rejected.
            TeamSynergy selectedSynergy = mastery == null ? null : suit.getConfiguredTeamSynergies(Minecraft.m_91087_().f_91074_, mastery).stream()
                    .filter(synergy -> mastery.getSelectedTeamSynergyId().map(synergy.id()::equals).orElse(false))
                    .findFirst()
                    .orElse(null);
            if (selectedSynergy == null) {
                addWrappedLine(Component.m_237113_("Team Synergy: None"), List.of());
            } else {
                addWrappedLine(Component.m_237113_("Team Synergy: " + selectedSynergy.ability().m_19482_().getString()), selectedSynergy.ability().getDescription());
            }

            addBlankLine();
            addWrappedLine(Component.m_237113_("Stats & Abilities"), List.of());
            boolean hasDossierEntries = false;
            // At least one page is treated as declared even if the suit reports 0.
            int declaredPages = Math.max(1, suit.getDossierSize());
            // With 2 declared pages the loop may reach page 10. Empty pages 1–2 are skipped, while
            // the first empty page from 3 on ends the loop.
            for (int page = 1; page <= declaredPages + MAX_EXTRA_PAGES; page++) {
                List<DossierEntry> entries = suit.getDossierContents(page, mastery);
                if (page > declaredPages && entries.isEmpty()) {
                    break;
                }
                if (entries.isEmpty()) {
                    continue;
                }
                // Page groups are separated by a blank line; there is none before the first group.
                if (hasDossierEntries) {
                    addBlankLine();
                }
                for (DossierEntry entry : entries) {
                    addWrappedLine(Component.m_237113_(formatEntry(entry)), tooltipFor(entry));
                }
                hasDossierEntries = true;
            }

            if (!hasDossierEntries) {
                addWrappedLine(Component.m_237113_("No dossier info available."), List.of());
            }

            // Height is all lines plus padding top and bottom, never less than the widget. E.g. 30
            // lines and padding 4 give 278.
            this.cachedInnerHeight = Math.max(this.f_93619_, this.lines.size() * LINE_HEIGHT + this.m_239244_() * 2);
            double maxScrollAmount = Math.max(0.0D, this.cachedInnerHeight - this.f_93619_);
            // Clamps the current scroll into [0, height − widget height], so content that shrank
            // does not leave the view past its end.
            this.m_240206_(Mth.m_14008_(this.m_239030_(), 0.0D, maxScrollAmount));
        } finally {
            this.rebuilding = false;
        }
    }

    private int getContentWidth() {
        // Wrap width is the widget width less the padding on both sides and 8 more pixels, never
        // below 1. E.g. 120 wide with padding 4 gives 104.
        return Math.max(1, this.f_93618_ - this.m_239244_() * 2 - 8);
    }

    private void addBlankLine() {
        // Zero width and no tooltip, so hovering a blank row never shows anything.
        this.lines.add(new RenderedLine(FormattedCharSequence.m_13714_("", Style.f_131099_), List.of(), 0));
    }

    private void addWrappedLine(Component pComponent, List<Component> tooltip) {
        // Each wrapped piece becomes its own row and shares the same tooltip, so hovering any row
        // of a wrapped entry shows it.
        List<FormattedCharSequence> wrapped = this.font.m_92923_(pComponent, this.getContentWidth());
        if (wrapped.isEmpty()) {
            // An empty wrap result still takes one row, so the layout keeps its spacing.
            addBlankLine();
            return;
        }
        for (FormattedCharSequence sequence : wrapped) {
            this.lines.add(new RenderedLine(sequence, tooltip, this.font.m_92724_(sequence)));
        }
    }

    /**
     * An ability key gives its name, plus ": value" when a value exists. A string key gives "key:
     * value", or "key: N/A" for a null value, and the key "-" gives an indented " - value" bullet.
     * A component key gives its text, and any other key gives an empty string, which wraps to a
     * blank row.
     */
    private String formatEntry(DossierEntry entry) {
        if (entry.key() instanceof LegendsAbility ability) {
            String display = ability.m_19482_().getString();
            return entry.value() != null ? display + ": " + formatValue(entry.value()) : display;
        }
        if (entry.key() instanceof String key) {
            if (entry.value() instanceof LegendsAbility valueAbility) {
                String display = valueAbility.m_19482_().getString();
                return "-".equals(key) ? " - " + display : key + ": " + display;
            }
            if (entry.value() == null) {
                return key + ": N/A";
            }
            return "-".equals(key) ? " - " + formatValue(entry.value()) : key + ": " + formatValue(entry.value());
        }
        if (entry.key() instanceof Component component) {
            return component.getString();
        }
        return "";
    }

    /**
     * Abilities and components show their display text; anything else uses String.valueOf, which
     * prints "null" for null.
     */
    private String formatValue(Object value) {
        if (value instanceof LegendsAbility ability) {
            return ability.m_19482_().getString();
        }
        if (value instanceof Component component) {
            return component.getString();
        }
        return String.valueOf(value);
    }

    /**
     * The key's ability description wins; the value's ability is used only when the key gives no
     * non-empty description.
     */
    private List<Component> tooltipFor(DossierEntry entry) {
        if (entry.key() instanceof LegendsAbility ability) {
            List<Component> description = ability.getDescription();
            if (!description.isEmpty()) {
                return description;
            }
        }
        if (entry.value() instanceof LegendsAbility valueAbility) {
            List<Component> description = valueAbility.getDescription();
            if (!description.isEmpty()) {
                return description;
            }
        }
        return List.of();
    }

    private List<Component> descriptionTooltip(Component description) {
        if (description == null || description.getString().isBlank()) {
            return List.of();
        }
        return List.of(description);
    }

    /**
     * width is the line's pixel width, used by getTooltip to limit hits to the drawn text.
     */
    private record RenderedLine(FormattedCharSequence text, List<Component> tooltip, int width) {
    }
}
