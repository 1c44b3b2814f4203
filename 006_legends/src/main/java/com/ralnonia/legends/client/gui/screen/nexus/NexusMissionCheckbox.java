/*
 * Draws a clickable checkbox that reads its ticked state from a supplier on every frame. Pressing
 * it only runs the given toggle action, so the caller keeps the real state.
 */
package com.ralnonia.legends.client.gui.screen.nexus;

import java.util.function.BooleanSupplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractButton;
import net.minecraft.client.gui.narration.NarratedElementType;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.network.chat.Component;

final class NexusMissionCheckbox extends AbstractButton {
    private final BooleanSupplier checked;
    private final Runnable toggle;

    NexusMissionCheckbox(int x, int y, int width, int height, Component label,
                         BooleanSupplier checked, Runnable toggle) {
        super(x, y, width, height, label);
        this.checked = checked;
        this.toggle = toggle;
    }

    @Override
    public void m_5691_() {
        // Nothing is flipped here; the box redraws from the supplier on the next frame.
        toggle.run();
    }

    @Override
    protected void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        // Border and label colour: grey when inactive, pale yellow when m_198029_ is true, light
        // grey otherwise.
        int border = !f_93623_ ? 0x888899 : m_198029_() ? 0xFFFFAA : 0xE6E6E6;
        graphics.m_280509_(m_252754_(), m_252907_() + 2, m_252754_() + 14, m_252907_() + 16, 0xFF000000 | border);
        // Dark 12x12 interior inside the 14x14 border; the tick mark is two green bars drawn over
        // it.
        graphics.m_280509_(m_252754_() + 1, m_252907_() + 3, m_252754_() + 13, m_252907_() + 15, 0xFF161622);
        if (checked.getAsBoolean()) {
            graphics.m_280509_(m_252754_() + 3, m_252907_() + 8, m_252754_() + 6, m_252907_() + 12, 0xFF66EE99);
            graphics.m_280509_(m_252754_() + 6, m_252907_() + 5, m_252754_() + 10, m_252907_() + 12, 0xFF66EE99);
        }
        graphics.m_280614_(Minecraft.m_91087_().f_91062_, m_6035_(), m_252754_() + 19,
            m_252907_() + 5, border, false);
    }

    @Override
    protected void m_168797_(NarrationElementOutput output) {
        // Narrates the label with the radio button's selected or unselected wording, and adds a
        // usage hint only while the box is active.
        output.m_169146_(NarratedElementType.TITLE, Component.m_237110_(checked.getAsBoolean()
            ? "narrator.controls.radio.selected" : "narrator.controls.radio.unselected",
            m_6035_()));
        if (f_93623_) {
            output.m_169146_(NarratedElementType.USAGE, Component.m_237115_("narration.button.usage.focused"));
        }
    }
}
