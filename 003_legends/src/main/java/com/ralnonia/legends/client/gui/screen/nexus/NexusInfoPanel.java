/*
 * A scrollable, read-only text panel for one suit. rebuildIfNeeded turns the required-core string
 * and the suit's dossier pages into wrapped lines. It is cached on the suit, that string and the
 * wrap width, and drawing, content height and tooltip lookup each call it first. Each line keeps
 * the description of the ability behind it and its own pixel width. That lets getTooltip map the
 * mouse back to a line and answer only over the text itself.
 */
package com.ralnonia.legends.client.gui.screen.nexus;

import com.ralnonia.legends.abilities.LegendsAbility;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.client.gui.bookoflegends.DossierEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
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

public class NexusInfoPanel extends AbstractScrollWidget {
    /**
     * Pages past the suit's declared count that may still be read. Reading stops early at the
     * first empty one.
     */
    private static final int MAX_EXTRA_PAGES = 8;
    /**
     * Row pitch in pixels for both drawing and tooltip hit tests. The 14 from m_239725_ is
     * separate from this.
     */
    private static final int LINE_HEIGHT = 9;

    private final Font font = Minecraft.m_91087_().f_91062_;
    private final Supplier<LegendsSuit> suitSupplier;
    private final Supplier<String> requiredCoreSupplier;
    /**
     * Index times LINE_HEIGHT is each line's y in content space.
     */
    private final List<RenderedLine> lines = new ArrayList<>();

    /**
     * The suit is compared by reference and the requirement by Objects.equals. cachedWrapWidth
     * starts at -1, while getContentWidth is at least 1, so the first call always rebuilds.
     */
    private LegendsSuit cachedSuit;
    private String cachedCoreRequirement = "";
    private int cachedWrapWidth = -1;

    public NexusInfoPanel(int x, int y, int width, int height, Supplier<LegendsSuit> suitSupplier, Supplier<String> requiredCoreSupplier) {
        super(x, y, width, height, Component.m_237113_("Nexus Info"));
        this.suitSupplier = suitSupplier;
        this.requiredCoreSupplier = requiredCoreSupplier;
    }

    @Override
    protected int m_239019_() {
        rebuildIfNeeded();
        // Never less than the widget height. For example, 12 lines with m_239244_ of 4 give 12 x 9
        // + 8 = 116.
        return Math.max(f_93619_, lines.size() * LINE_HEIGHT + m_239244_() * 2);
    }

    @Override
    protected double m_239725_() {
        return 14;
    }

    @Override
    protected void m_239197_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        rebuildIfNeeded();
        guiGraphics.m_280168_().m_85836_();
        guiGraphics.m_280168_().m_252880_(m_252754_() + m_239244_(), m_252907_() + m_239244_(), 0);
        for (int i = 0; i < lines.size(); i++) {
            int lineY = i * LINE_HEIGHT;
            RenderedLine line = lines.get(i);
            guiGraphics.m_280649_(font, line.text(), 0, lineY, 0xE6E6E6, false);
        }
        guiGraphics.m_280168_().m_85849_();
    }

    public List<Component> getTooltip(double mouseX, double mouseY) {
        if (!this.f_93624_ || !m_5953_(mouseX, mouseY)) {
            return List.of();
        }

        rebuildIfNeeded();
        int contentWidth = getContentWidth();
        // Padding is removed, and for y the scroll offset is added back. With m_239030_() at 18
        // and the mouse 5 px into the text area, localY = 23, so lineIndex = 23 / 9 = 2.
        int localX = Mth.m_14107_(mouseX - m_252754_() - m_239244_());
        if (localX < 0 || localX > contentWidth) {
            return List.of();
        }

        int localY = Mth.m_14107_(mouseY - m_252907_() - m_239244_() + m_239030_());
        if (localY < 0) {
            return List.of();
        }

        int lineIndex = localY / LINE_HEIGHT;
        if (lineIndex < 0 || lineIndex >= lines.size()) {
            return List.of();
        }

        RenderedLine line = lines.get(lineIndex);
        // Blank lines (width 0), points past the line's measured width, and lines without a
        // tooltip all give nothing.
        if (line.tooltip().isEmpty() || localX > line.width()) {
            return List.of();
        }

        return line.tooltip();
    }

    @Override
    public boolean m_6050_(double mouseX, double mouseY, double delta) {
        if (!this.f_93624_ || !m_5953_(mouseX, mouseY)) {
            return false;
        }
        return super.m_6050_(mouseX, mouseY, delta);
    }

    @Override
    protected void m_168797_(NarrationElementOutput narrationElementOutput) {
    }

    private void rebuildIfNeeded() {
        LegendsSuit suit = suitSupplier.get();
        String coreRequirement = requiredCoreSupplier.get();
        int wrapWidth = getContentWidth();
        // While suit, requirement and width are unchanged, the dossier is not read again.
        if (cachedSuit == suit && Objects.equals(cachedCoreRequirement, coreRequirement) && cachedWrapWidth == wrapWidth) {
            return;
        }

        cachedSuit = suit;
        cachedCoreRequirement = coreRequirement;
        cachedWrapWidth = wrapWidth;
        lines.clear();

        if (suit == null) {
            addWrappedLine(Component.m_237113_("Select a suit to view its Nexus info."), List.of());
            // With no suit, m_240206_ gets 0 and the dossier loop is skipped.
            m_240206_(0);
            return;
        }

        addWrappedLine(Component.m_237113_("Nexus Core Required: " + coreRequirement), List.of());
        addBlankLine();

        boolean hasDossierEntries = false;
        // Pages are numbered from 1, and a size of 0 or less still reads page 1. With size 3,
        // pages 1 to 3 are always read, and pages 4 to 11 are read up to the first empty one.
        int declaredPages = Math.max(1, suit.getDossierSize());
        for (int slot = 1; slot <= declaredPages + MAX_EXTRA_PAGES; slot++) {
            List<DossierEntry> entries = suit.getDossierContents(slot);
            // Empty pages inside the declared range are skipped, but past it an empty page ends
            // the loop.
            if (slot > declaredPages && entries.isEmpty()) {
                break;
            }

            if (!entries.isEmpty()) {
                // A blank line separates non-empty pages and never comes before the first.
                if (hasDossierEntries) {
                    addBlankLine();
                }

                for (DossierEntry entry : entries) {
                    List<Component> tooltip = tooltipFor(entry);
                    Component line = Component.m_237113_(formatEntry(entry));
                    addWrappedLine(line, tooltip);
                }
                hasDossierEntries = true;
            }
        }

        if (!hasDossierEntries) {
            addWrappedLine(Component.m_237113_("No dossier info available."), List.of());
        }

        // The current m_239030_() is clamped to between 0 and m_239509_() and passed back, since
        // the rebuilt text may be shorter.
        m_240206_(Mth.m_14008_(m_239030_(), 0, m_239509_()));
    }

    private int getContentWidth() {
        // Padding on both sides and 8 more px are removed. For a 120 px panel with m_239244_ of 4
        // that gives 104, and it never drops below 1.
        return Math.max(1, f_93618_ - m_239244_() * 2 - 8);
    }

    private void addBlankLine() {
        lines.add(new RenderedLine(FormattedCharSequence.m_13714_("", Style.f_131099_), List.of(), 0));
    }

    private void addWrappedLine(Component component, List<Component> tooltip) {
        List<FormattedCharSequence> wrapped = font.m_92923_(component, getContentWidth());
        // Even an empty wrap adds one blank line.
        if (wrapped.isEmpty()) {
            addBlankLine();
            return;
        }

        for (FormattedCharSequence sequence : wrapped) {
            // Every wrapped piece shares the entry's tooltip, so hovering any of its lines shows
            // it.
            lines.add(new RenderedLine(sequence, tooltip, font.m_92724_(sequence)));
        }
    }

    private String formatEntry(DossierEntry entry) {
        // An ability key gives its name, plus ": value" when the value is not null. A String key
        // gives "key: value", "key: N/A" for null, or " - value" when the key is "-". A Component
        // key gives its text, and anything else gives an empty line.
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
        // Any value that is neither an ability nor a Component is printed with String.valueOf.
        return String.valueOf(value);
    }

    private List<Component> tooltipFor(DossierEntry entry) {
        // The key's ability is checked before the value's. An ability with an empty description
        // gives no tooltip.
        if (entry.key() instanceof LegendsAbility ability && !ability.getDescription().isEmpty()) {
            return ability.getDescription();
        }
        if (entry.value() instanceof LegendsAbility valueAbility && !valueAbility.getDescription().isEmpty()) {
            return valueAbility.getDescription();
        }
        return List.of();
    }

    /**
     * width is the measured pixel width of text, 0 for blank lines, and bounds the tooltip hit
     * area.
     */
    private record RenderedLine(FormattedCharSequence text, List<Component> tooltip, int width) {
    }
}
