/*
 * A scrollable list of suit buttons. The constructor builds one NexusCharacterButton per suit.
 * Before each draw and each click inside the box, refreshRenderCharacters filters them into
 * renderCharacters: a row is kept if its suit is a child of the current suit and its name contains
 * the search term. Only rows in the visible window are given a y from their index, then drawn or
 * offered the click, with mouse coordinates moved into list space. While f_93624_ is false,
 * drawing is skipped and scroll, drag and release return false.
 */
package com.ralnonia.legends.client.gui.screen.nexus;

import com.ralnonia.legends.armors.LegendsSuit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractScrollWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;

public class NexusCharacterSelect extends AbstractScrollWidget {
    /**
     * Every button, in the iteration order of the suits collection. Filled once in the constructor
     * and never changed afterwards.
     */
    private final List<NexusCharacterButton> characters = new ArrayList<>();
    /**
     * The filtered rows. A row's index times 14 is its y, so the list is refreshed before every
     * draw and click.
     */
    private final List<NexusCharacterButton> renderCharacters = new ArrayList<>();
    private final Supplier<LegendsSuit> currentSuitGetter;
    private final Supplier<LegendsSuit> selectedSuitGetter;
    private String searchTerm = "";

    public NexusCharacterSelect(Collection<LegendsSuit> suits, int pX, int pY, int pWidth, int pHeight, Component pMessage,
                                Button.OnPress onPress, Supplier<LegendsSuit> currentSuit, Supplier<LegendsSuit> selectedSuit) {
        super(pX, pY, pWidth, pHeight, pMessage);
        this.currentSuitGetter = currentSuit;
        this.selectedSuitGetter = selectedSuit;

        int y = 0;

        for (LegendsSuit legendsSuit : suits) {
            // The selection lambda compares by reference, so a row counts as selected only when
            // the supplier returns this same suit instance. A null supplier means no row is ever
            // selected.
            characters.add(new NexusCharacterButton(-3, y, pWidth - 4, 9, Component.m_237113_(legendsSuit.isAlt() ? legendsSuit.getAltName() : legendsSuit.getDisplayName()), legendsSuit, onPress, () -> this.selectedSuitGetter != null && this.selectedSuitGetter.get() == legendsSuit));
            y += m_239725_();
        }
        renderCharacters.addAll(characters);
    }

    public void setSearchTerm(String searchTerm) {
        // null becomes the empty term, which matches every name. Otherwise the term is trimmed and
        // lowercased once here, so the filter only has to lowercase the names.
        this.searchTerm = searchTerm == null ? "" : searchTerm.trim().toLowerCase();
        m_240206_(0);
        refreshRenderCharacters();
    }

    /**
     * How many listed suits pass the parent filter (children of the current suit), whatever the
     * search term.
     */
    public int getCharacterAltCount() {
        LegendsSuit currentSuit = currentSuitGetter != null ? currentSuitGetter.get() : null;
        int count = 0;
        for (NexusCharacterButton character : characters) {
            // A null getter, or a null current suit, counts every suit.
            if (currentSuit == null || character.getSuit().isChildOf(currentSuit)) {
                count++;
            }
        }
        return count;
    }

    private void refreshRenderCharacters() {
        renderCharacters.clear();
        for (NexusCharacterButton character : characters) {
            LegendsSuit currentSuit = currentSuitGetter != null ? currentSuitGetter.get() : null;
            if (currentSuit != null && !character.getSuit().isChildOf(currentSuit)) {
                continue;
            }

            String suitName = character.getSuit().isAlt() ? character.getSuit().getAltName() : character.getSuit().getDisplayName();
            // This is a substring test on the same name the button shows. The term "iron" keeps
            // "Iron Suit" and "Cast iron" but drops "Steel".
            if (!searchTerm.isEmpty() && !suitName.toLowerCase().contains(searchTerm)) {
                continue;
            }

            renderCharacters.add(character);
        }
    }

    @Override
    protected int m_239019_() {
        // Rows times 14, so 5 matching suits give 70 px. It reflects renderCharacters as last
        // refreshed.
        return (int) (renderCharacters.size()*m_239725_());
    }

    @Override
    protected double m_239725_() {
        return 14;
    }

    @Override
    protected void m_239197_(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        if (!this.f_93624_) {
            return;
        }

        // Filtering again on each frame picks up changes in the current-suit supplier or the
        // search term without any separate notification.
        refreshRenderCharacters();
        pGuiGraphics.m_280168_().m_85836_();
        pGuiGraphics.m_280168_().m_252880_(this.m_252754_() + this.m_239244_(), this.m_252907_() + this.m_239244_(), 0);

        // start is the first row at the scroll offset, and end adds the rows that fit plus one for
        // a partly shown row. With m_239030_() at 30 and f_93619_ at 60: start = floor(30/14) = 2,
        // and end = min(size, 2 + ceil(60/14) + 1) = min(size, 8).
        int start = Mth.m_14107_(this.m_239030_() / m_239725_());
        int end = Math.min(renderCharacters.size(), start + Mth.m_14165_(this.f_93619_ / m_239725_()) + 1);

        for (int character = start; character < end; character++) {
            NexusCharacterButton characterButton = renderCharacters.get(character);
            characterButton.m_253211_((int) (character * m_239725_()));
            // The mouse is shifted into the translated list space: left edge and 3 px off x, and
            // on y the top edge and m_239244_ off with the scroll offset added. This lets each
            // row's own checks use its list-local y.
            characterButton.m_88315_(pGuiGraphics, pMouseX - this.m_252754_() - 3, (int)(pMouseY - this.m_252907_() + this.m_239030_() - this.m_239244_()), pPartialTick);
        }

        pGuiGraphics.m_280168_().m_85849_();
    }


    @Override
    public boolean m_6375_(double pMouseX, double pMouseY, int pButton) {
        // Clicks while f_93624_ is false, or outside the half-open widget box, go straight to the
        // parent handler.
        if (!this.f_93624_ || !isWithinViewport(pMouseX, pMouseY)) {
            return super.m_6375_(pMouseX, pMouseY, pButton);
        }

        // Rows are filtered and repositioned the same way as in drawing, so the click is tested
        // against the rows the frame shows.
        refreshRenderCharacters();
        int start = Mth.m_14107_(this.m_239030_() / m_239725_());
        int end = Math.min(renderCharacters.size(), start + Mth.m_14165_(this.f_93619_ / m_239725_()) + 1);

        for (int character = start; character < end; character++) {
            NexusCharacterButton characterButton = renderCharacters.get(character);
            characterButton.m_253211_((int) (character * m_239725_()));
            // The first row that accepts the click ends the loop with true. If none does, the
            // parent handles it.
            if (characterButton.m_6375_(pMouseX - this.m_252754_() - 3, pMouseY - this.m_252907_() + this.m_239030_() - this.m_239244_(), pButton)) {
                return true;
            }

        }
        return super.m_6375_(pMouseX, pMouseY, pButton);
    }

    @Override
    public boolean m_6050_(double mouseX, double mouseY, double delta) {
        if (!this.f_93624_ || !m_5953_(mouseX, mouseY)) {
            return false;
        }

        return super.m_6050_(mouseX, mouseY, delta);
    }

    @Override
    public boolean m_7979_(double mouseX, double mouseY, int button, double dragX, double dragY) {
        if (!this.f_93624_) {
            return false;
        }

        return super.m_7979_(mouseX, mouseY, button, dragX, dragY);
    }

    @Override
    public boolean m_6348_(double mouseX, double mouseY, int button) {
        if (!this.f_93624_) {
            return false;
        }

        return super.m_6348_(mouseX, mouseY, button);
    }

    private boolean isWithinViewport(double mouseX, double mouseY) {
        // The bounds are half-open: a point on the right or bottom edge is outside.
        return mouseX >= this.m_252754_() && mouseX < this.m_252754_() + this.f_93618_ && mouseY >= this.m_252907_() && mouseY < this.m_252907_() + this.f_93619_;
    }

    @Override
    protected void m_168797_(NarrationElementOutput pNarrationElementOutput) {

    }
}
