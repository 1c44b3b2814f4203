// Stand-in for the game's class: only the members this project calls. Drawing does nothing here.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

/** A widget whose contents, taller than the widget, scroll with the mouse wheel or by dragging. */
public abstract class AbstractScrollWidget extends AbstractWidget {
    private static final int INNER_PADDING = 4;

    private double scrollAmount;
    private boolean scrolling;

    public AbstractScrollWidget(int x, int y, int width, int height, Component message) {
        super(x, y, width, height, message);
    }

    /** getInnerHeight */
    protected abstract int m_239019_();

    /** scrollRate */
    protected abstract double m_239725_();

    /** renderContents */
    protected abstract void m_239197_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick);

    @Override
    protected void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        if (this.f_93624_) {
            // This stub only calls renderContents. It does not shift the contents by the scroll
            // amount or clip them to the widget, both of which the game's class does.
            m_239197_(graphics, mouseX, mouseY, partialTick);
        }
    }

    /** scrollAmount */
    protected double m_239030_() {
        return this.scrollAmount;
    }

    /** setScrollAmount: kept between 0 and the most it can scroll */
    protected void m_240206_(double amount) {
        this.scrollAmount = Math.max(0.0D, Math.min(amount, m_239509_()));
    }

    /** getMaxScrollAmount */
    protected int m_239509_() {
        return Math.max(0, m_239019_() - (this.f_93619_ - INNER_PADDING));
    }

    /** innerPadding */
    protected int m_239244_() {
        return INNER_PADDING;
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        this.scrolling = this.f_93624_ && button == 0 && m_5953_(mouseX, mouseY) && m_239509_() > 0;
        return this.scrolling || super.m_6375_(mouseX, mouseY, button);
    }

    @Override
    public boolean m_6348_(double mouseX, double mouseY, int button) {
        if (button == 0) {
            this.scrolling = false;
        }
        return super.m_6348_(mouseX, mouseY, button);
    }

    @Override
    public boolean m_7979_(double mouseX, double mouseY, int button, double dragX, double dragY) {
        if (!this.f_93624_ || !this.scrolling) {
            return false;
        }
        m_240206_(this.scrollAmount + dragY * Math.max(1, m_239509_()) / Math.max(1, this.f_93619_));
        return true;
    }

    @Override
    public boolean m_6050_(double mouseX, double mouseY, double delta) {
        if (!this.f_93624_) {
            return false;
        }
        m_240206_(this.scrollAmount - delta * m_239725_());
        return true;
    }
}
