/*
 * Keeps the slider's position as a fraction in sliderValue and maps it onto minValue to maxValue
 * for the label. A press inside the button jumps the value to the mouse and starts dragging, mouse
 * movement while dragging keeps it following, and release stops it.
 */
package com.ralnonia.starwars.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;

/**
 * The turntable slider of the preview screens: sliderValue runs from 0 to 1 and the screens turn
 * the shown model by sliderValue * 360 degrees. Dragging sets it from the mouse position.
 */
public class GuiSliderSWRotation extends GuiButton {
    public float sliderValue;
    public boolean dragging;
    private final String prefix;
    private final float minValue;
    private final float maxValue;
    private final boolean showValue;

    public GuiSliderSWRotation(int id, int x, int y, String prefix, float sliderValue, float minValue, float maxValue, int width, int height, boolean showValue) {
        super(id, x, y, width, height, prefix);
        this.prefix = prefix;
        this.sliderValue = sliderValue;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.showValue = showValue;
        updateText();
    }

    /** The value in the slider's own range, from minValue to maxValue. */
    public float getValue() {
        // With minValue 0, maxValue 360 and sliderValue 0.25, this gives 0 + 360 * 0.25 = 90.
        return this.minValue + (this.maxValue - this.minValue) * this.sliderValue;
    }

    private void updateText() {
        // The cast truncates, so 89.9 shows as 89.
        this.field_146126_j = this.showValue ? this.prefix + ": " + (int) getValue() : this.prefix;
    }

    private void setFromMouse(int mouseX) {
        // With field_146128_h at 100 and field_146120_f at 108, a mouse x of 154 gives (154 - 104)
        // / 100 = 0.5; the next line clamps anything past either end to 0 or 1.
        this.sliderValue = (float) (mouseX - (this.field_146128_h + 4)) / (float) (this.field_146120_f - 8);
        this.sliderValue = Math.max(0.0F, Math.min(1.0F, this.sliderValue));
        updateText();
    }

    @Override
    public int func_146114_a(boolean mouseOver) {
        return 0;
    }

    @Override
    protected void func_146119_b(Minecraft mc, int mouseX, int mouseY) {
        // The value follows the mouse only after a press has set dragging.
        if (this.field_146125_m && this.dragging) {
            setFromMouse(mouseX);
        }
    }

    @Override
    public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY) {
        // The parent decides whether the press hit the button; only then does the value jump to
        // the press point.
        if (super.func_146116_c(mc, mouseX, mouseY)) {
            setFromMouse(mouseX);
            this.dragging = true;
            return true;
        }
        return false;
    }

    @Override
    public void func_146118_a(int mouseX, int mouseY) {
        // Once released, mouse movement no longer changes the value.
        this.dragging = false;
    }
}
