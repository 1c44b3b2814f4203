/*
 * Lays out one MasteryCustomizationButton per item in a scrolling column, 22 pixels apart. Each
 * button's flags are lambdas over its item, so they are re-read on every draw. Drawing and
 * clicking share the same steps: find the rows that can be visible from the scroll amount, move
 * each one to its row position, and shift the mouse into content coordinates before passing it on.
 * Clicks that no row consumes go to the scroll widget's own handling.
 */
package com.ralnonia.legends.client.gui.screen.mastery;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractScrollWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;

public class MasteryCustomizationSelect<T> extends AbstractScrollWidget {

    private final List<MasteryCustomizationButton> buttons = new ArrayList<>();
    /**
     * Button height; each row adds 9 pixels of gap on top of it.
     */
    private static final int BUTTON_HEIGHT = 13;

    public MasteryCustomizationSelect(Collection<T> pData, int pX, int pY, int pWidth, int pHeight, Component pComponent, Function<T, Component> pNameGetter, Button.OnPress pOnPress, Supplier<Object> selectedData, Predicate<T> owned, Predicate<T> active, Component activeLabel) {
        super(pX, pY, pWidth, pHeight, pComponent);
        int yOffset = 0;
        for (T data : pData) {
            // Buttons start at x −3 and are laid out in content coordinates. The inspected test
            // compares by identity (==), so it needs the very object the supplier holds.
            MasteryCustomizationButton button = new MasteryCustomizationButton(-3, yOffset, pWidth - 4, BUTTON_HEIGHT, pNameGetter.apply(data), data, pOnPress, () -> selectedData.get() == data, () -> owned.test(data), () -> active.test(data), activeLabel);
            this.buttons.add(button);
            yOffset += (int) this.m_239725_();
        }
    }

    @Override
    protected int m_239019_() {
        // Content height is the row count times the 22-pixel pitch; with no items it is 0.
        return (int) (this.buttons.size() * this.m_239725_());
    }

    @Override
    protected double m_239725_() {
        return BUTTON_HEIGHT + 9;
    }

    @Override
    protected void m_239197_(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        pGuiGraphics.m_280168_().m_85836_();
        pGuiGraphics.m_280168_().m_252880_(m_252754_() + m_239244_(), m_252907_() + m_239244_(), 0.0F);

        // First row that may be visible, from the scroll amount. E.g. scroll 50 gives row 2, and a
        // 100-tall widget gives an end of min(size, 2 + 5 + 1).
        int i = Mth.m_14107_(this.m_239030_() / this.m_239725_());
        int j = Math.min(this.buttons.size(), i + Mth.m_14165_(this.f_93619_ / this.m_239725_()) + 1);

        for (int k = i; k < j; ++k) {
            MasteryCustomizationButton button = this.buttons.get(k);
            // Y is reset on every frame because a row's position comes only from its index.
            button.m_253211_((int) (k * this.m_239725_()));
            // The mouse is moved into the same content space as the buttons, so hover tests line
            // up with where they are drawn.
            button.m_88315_(pGuiGraphics, pMouseX - this.m_252754_() - 3,
                    (int) (pMouseY - this.m_252907_() + this.m_239030_() - this.m_239244_()), pPartialTick);
        }
        pGuiGraphics.m_280168_().m_85849_();
    }

    @Override
    public boolean m_6375_(double pMouseX, double pMouseY, int pButton) {
        // Rows only get clicks inside the widget's visible box, so hidden, scrolled-out rows
        // cannot be pressed.
        if(isWithinViewport(pMouseX, pMouseY)) {
            int i = Mth.m_14107_(this.m_239030_() / this.m_239725_());
            int j = Math.min(this.buttons.size(), i + Mth.m_14165_(this.f_93619_ / this.m_239725_()) + 1);

            for (int k = i; k < j; ++k) {
                MasteryCustomizationButton button = this.buttons.get(k);
                // Moves the row into place first, because a click can arrive before any draw has
                // placed it.
                button.m_253211_((int) (k * this.m_239725_()));
                if(button.m_6375_(pMouseX - this.m_252754_() - 3.0D, pMouseY - this.m_252907_() + this.m_239030_() - this.m_239244_(), pButton)) {
                    // The first row that consumes the click stops the search.
                    return true;
                }
            }
        }
        // Clicks no row took go to the base scroll handling.
        return super.m_6375_(pMouseX, pMouseY, pButton);
    }

    private boolean isWithinViewport(double mouseX, double mouseY) {
        // Left and top edges count as inside, right and bottom do not; a hidden widget never
        // counts.
        return this.f_93624_ && mouseX >= (double) this.m_252754_() && mouseX < (double) (this.m_252754_() + this.f_93618_)
                && mouseY >= (double) this.m_252907_() && mouseY < (double) (this.m_252907_() + this.f_93619_);
    }

    @Override
    protected void m_168797_(NarrationElementOutput pNarrationElementOutput) {
    }
}
