/*
 * Builds a scrollable, read-only text panel about the equipped character: name, level and
 * prestige, the chosen trait, upgrade and perks, then each dossier page the suit yields. rebuild
 * regenerates the whole row list from the two suppliers on every render, height query and tooltip
 * lookup, so the panel reflects current data. Each stored row keeps its wrapped text, pixel width
 * and tooltip, which lets getTooltip map a mouse position back to a row. The rebuilding flag stops
 * a height query made during a rebuild from starting another one.
 */
package com.ralnonia.legends.client.gui.screen.mastery;

import com.ralnonia.legends.abilities.LegendsAbility;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.client.gui.bookoflegends.DossierEntry;
import com.ralnonia.legends.mastery.MasteryData;
import com.ralnonia.legends.mastery.Perk;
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
     * Dossier pages past the suit's declared count that may still be probed; probing stops at the
     * first empty one among them.
     */
    private static final int MAX_EXTRA_PAGES = 8;
    /**
     * Fixed pixel step between rows; tooltip lookup divides by the same value, so drawing and
     * hit-testing stay aligned.
     */
    private static final int LINE_HEIGHT = 9;

    private final Font font = Minecraft.m_91087_().f_91062_;
    private final Supplier<LegendsSuit> suitSupplier;
    private final Supplier<MasteryData> masterySupplier;
    /**
     * One entry per visual row after wrapping, so a long entry spans several rows that share its
     * tooltip.
     */
    private final List<RenderedLine> lines = new ArrayList<>();

    private int cachedInnerHeight;
    private boolean rebuilding;

    public MasteryCharacterInfoPanel(int x, int y, int width, int height, Supplier<LegendsSuit> suitSupplier, Supplier<MasteryData> masterySupplier) {
        super(x, y, width, height, Component.m_237113_("Character Info"));
        this.suitSupplier = suitSupplier;
        this.masterySupplier = masterySupplier;
    }

    /**
     * Content height comes from a fresh rebuild, except while a rebuild is running, when the last
     * cached value is returned instead.
     */
    @Override
    protected int m_239019_() {
        if (rebuilding) {
            return cachedInnerHeight;
        }

        rebuild();
        return cachedInnerHeight;
    }

    @Override
    protected double m_239725_() {
        return 14.0D;
    }

    @Override
    protected void m_239197_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        rebuild();

        graphics.m_280168_().m_85836_();
        graphics.m_280168_().m_252880_(this.m_252754_() + this.m_239244_(), this.m_252907_() + this.m_239244_(), 0.0F);

        for (int i = 0; i < lines.size(); i++) {
            RenderedLine line = lines.get(i);
            graphics.m_280649_(font, line.text(), 0, i * LINE_HEIGHT, 0xE6E6E6, false);
        }

        graphics.m_280168_().m_85849_();
    }

    /**
     * Returns the tooltip of the row under the mouse, or an empty list when hidden, outside the
     * panel, in the padding, below the last row or past the end of that row's text.
     */
    public List<Component> getTooltip(double mouseX, double mouseY) {
        if (!this.f_93624_ || !this.m_5953_(mouseX, mouseY)) {
            return List.of();
        }

        rebuild();

        int localX = Mth.m_14107_(mouseX - this.m_252754_() - this.m_239244_());
        if (localX < 0 || localX > this.getContentWidth()) {
            return List.of();
        }

        // Scroll amount is added so the position is in content space: padding 4, mouse 40 px below
        // the top and scroll 14 give localY 50, which is row 50 / 9 = 5.
        int localY = Mth.m_14107_(mouseY - this.m_252907_() - this.m_239244_() + this.m_239030_());
        if (localY < 0) {
            return List.of();
        }

        int lineIndex = localY / LINE_HEIGHT;
        if (lineIndex < 0 || lineIndex >= lines.size()) {
            return List.of();
        }

        RenderedLine line = lines.get(lineIndex);
        // Blank rows have width 0 and no tooltip, so they never match; the width check limits
        // hover to the drawn text.
        if (line.tooltip().isEmpty() || localX > line.width()) {
            return List.of();
        }

        return line.tooltip();
    }

    /**
     * Scrolls only when visible and under the mouse, so the wheel leaves a hidden or unhovered
     * panel alone.
     */
    @Override
    public boolean m_6050_(double mouseX, double mouseY, double delta) {
        if (!this.f_93624_ || !this.m_5953_(mouseX, mouseY)) {
            return false;
        }

        return super.m_6050_(mouseX, mouseY, delta);
    }

    @Override
    protected void m_168797_(NarrationElementOutput narrationElementOutput) {
    }

    /**
     * Clears and refills lines, sets cachedInnerHeight, then clamps the scroll amount to the new
     * content; the flag is reset in finally so an exception cannot leave every later height query
     * returning a stale value.
     */
    private void rebuild() {
        if (rebuilding) {
            return;
        }

        rebuilding = true;
        try {
            lines.clear();

            LegendsSuit suit = this.suitSupplier.get();
            MasteryData mastery = this.masterySupplier.get();
            // With no suit only one message is shown, and this early return skips the scroll clamp
            // at the end.
            if (suit == null) {
                addWrappedLine(Component.m_237113_("Equip a character to view its info."), List.of());
                cachedInnerHeight = Math.max(this.f_93619_, lines.size() * LINE_HEIGHT + this.m_239244_() * 2);
                return;
            }

            addWrappedLine(Component.m_237113_("Character: " + suit.getDisplayName()), List.of());
            // A null mastery reads as level 0, prestige 0 and no trait, upgrade or perks rather
            // than failing.
            addWrappedLine(Component.m_237113_("Level: " + (mastery == null ? 0 : mastery.getLevel())), List.of());
            addWrappedLine(Component.m_237113_("Prestige: " + (mastery == null ? 0 : mastery.getPrestige()) + "/3"), List.of());

            addBlankLine();
            addWrappedLine(Component.m_237113_("Mastery Unlocks"), List.of());
            Trait trait = mastery == null ? null : mastery.getTrait().orElse(null);
            Upgrade upgrade = mastery == null ? null : mastery.getUpgrade().orElse(null);
            List<Perk> perks = mastery == null ? List.of() : mastery.getPerks();
            addWrappedLine(Component.m_237113_("Trait: " + (trait == null ? "None" : trait.getDisplayName())),
                    descriptionTooltip(trait == null ? null : trait.getDescription()));
            addWrappedLine(Component.m_237113_("Upgrade: " + (upgrade == null ? "None" : upgrade.getDisplayName())),
                    descriptionTooltip(upgrade == null ? null : upgrade.getDescription()));
            if (perks.isEmpty()) {
                addWrappedLine(Component.m_237113_("Perks: None"), List.of());
            } else {
                for (int i = 0; i < perks.size(); i++) {
                    Perk perk = perks.get(i);
                    addWrappedLine(Component.m_237113_("Perk " + (i + 1) + ": " + perk.getDisplayName()),
                            descriptionTooltip(perk.getDescription()));
                }
            }

            addBlankLine();
            addWrappedLine(Component.m_237113_("Stats & Abilities"), List.of());

            boolean hasDossierEntries = false;
            // A suit reporting zero or fewer pages still has page 1 probed; with a size of 2,
            // pages 1 and 2 are always read, then pages 3 to 10 until one comes back empty.
            int declaredPages = Math.max(1, suit.getDossierSize());
            for (int page = 1; page <= declaredPages + MAX_EXTRA_PAGES; page++) {
                List<DossierEntry> entries = suit.getDossierContents(page, mastery);
                if (page > declaredPages && entries.isEmpty()) {
                    break;
                }

                // An empty page inside the declared range is skipped without ending the loop.
                if (entries.isEmpty()) {
                    continue;
                }

                // A blank row separates pages, but none comes before the first page that has
                // entries.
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

            // Height is at least the widget height: 10 rows with padding 4 give 98, so a panel 60
            // high can scroll 38 pixels.
            cachedInnerHeight = Math.max(this.f_93619_, lines.size() * LINE_HEIGHT + this.m_239244_() * 2);
            double maxScrollAmount = Math.max(0.0D, this.cachedInnerHeight - this.f_93619_);
            this.m_240206_(Mth.m_14008_(this.m_239030_(), 0.0D, maxScrollAmount));
        } finally {
            rebuilding = false;
        }
    }

    /**
     * Wrap width leaves padding on both sides plus 8 more pixels, and never drops below 1.
     */
    private int getContentWidth() {
        return Math.max(1, this.f_93618_ - this.m_239244_() * 2 - 8);
    }

    private void addBlankLine() {
        lines.add(new RenderedLine(FormattedCharSequence.m_13714_("", Style.f_131099_), List.of(), 0));
    }

    private void addWrappedLine(Component component, List<Component> tooltip) {
        List<FormattedCharSequence> wrapped = font.m_92923_(component, this.getContentWidth());
        // An empty wrap result still adds one blank row, so the entry keeps its place.
        if (wrapped.isEmpty()) {
            addBlankLine();
            return;
        }

        for (FormattedCharSequence sequence : wrapped) {
            lines.add(new RenderedLine(sequence, tooltip, font.m_92724_(sequence)));
        }
    }

    /**
     * Ability keys give the ability name plus an optional value; String keys give "key: value", an
     * indented " - value" bullet when the key is "-", or "key: N/A" when the value is null;
     * Component keys give their text, and any other key gives an empty string.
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
     * The key's ability description wins over the value's; an empty description falls through to
     * the next check and finally to no tooltip.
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

    /**
     * Null or blank descriptions give an empty list, so that row shows nothing on hover.
     */
    private List<Component> descriptionTooltip(Component description) {
        if (description == null || description.getString().isBlank()) {
            return List.of();
        }
        return List.of(description);
    }

    /**
     * width is the text's pixel width, used to stop tooltips past the drawn end of the row.
     */
    private record RenderedLine(FormattedCharSequence text, List<Component> tooltip, int width) {
    }
}
