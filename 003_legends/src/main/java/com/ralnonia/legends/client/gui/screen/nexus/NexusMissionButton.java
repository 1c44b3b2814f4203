/*
 * Text-only mission button that keeps the MissionBase it represents. It draws its label through
 * NexusCharacterButton.m_280138_, coloured by a selection check that is re-evaluated on every
 * draw.
 */
package com.ralnonia.legends.client.gui.screen.nexus;

import com.ralnonia.legends.missions.MissionBase;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public class NexusMissionButton extends Button {
    private final MissionBase mission;
    private final Supplier<Boolean> selected;

    public NexusMissionButton(int pX, int pY, int pWidth, int pHeight, Component component, MissionBase mission, OnPress pOnPress, Supplier<Boolean> selected) {
        super(pX, pY, pWidth, pHeight, component, pOnPress, f_252438_);
        this.mission = mission;
        this.selected = selected;
    }

    @Override
    protected void m_87963_(GuiGraphics guiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        // Calling the supplier each frame lets the highlight follow selection changes without
        // rebuilding the button.
        int color = selected.get() ? 0x55FF55 : 0xE6E6E6;
        // The label box is inset 2 pixels from the left and right edges of the button's bounds.
        NexusCharacterButton.m_280138_(guiGraphics, Minecraft.m_91087_().f_91062_, m_6035_(), m_252754_() + 2, m_252907_(), m_252754_() + m_5711_() - 2, m_252907_() + m_93694_(), color);
    }

    public MissionBase getMission() {
        return mission;
    }
}
