// Stand-in for the game's class: only the members this project calls. Drawing does nothing here.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.network.chat.Component;

/** A slider holding a value from 0 to 1, set by clicking or dragging along it. */
public abstract class AbstractSliderButton extends AbstractWidget {
    /** value */
    protected double f_93577_;

    public AbstractSliderButton(int x, int y, int width, int height, Component message, double value) {
        super(x, y, width, height, message);
        this.f_93577_ = value;
    }

    /** updateMessage */
    protected abstract void m_5695_();

    /** applyValue */
    protected abstract void m_5697_();

    /** onClick: the value under the mouse */
    @Override
    public void onClick(double mouseX, double mouseY) {
        setValueFromMouse(mouseX);
    }

    /** mouseDragged: the value follows the mouse */
    @Override
    public boolean m_7979_(double mouseX, double mouseY, int button, double dragX, double dragY) {
        setValueFromMouse(mouseX);
        return true;
    }

    private void setValueFromMouse(double mouseX) {
        double value = Math.max(0.0D, Math.min(1.0D, (mouseX - (m_252754_() + 4)) / (this.f_93618_ - 8)));
        if (value != this.f_93577_) {
            this.f_93577_ = value;
            m_5697_();
        }
        m_5695_();
    }

    @Override
    protected void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
    }

    @Override
    protected void m_168797_(NarrationElementOutput output) {
    }
}
