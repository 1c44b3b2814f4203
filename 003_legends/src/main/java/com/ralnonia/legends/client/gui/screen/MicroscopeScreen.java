/*
 * Draws the microscope container screen from one texture sheet. The panel is centred, and while
 * the menu reports crafting a progress strip copied from the same sheet is laid over it.
 */
package com.ralnonia.legends.client.gui.screen;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class MicroscopeScreen extends AbstractContainerScreen<MicroscopeMenu> {

    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("legendsmod", "textures/gui/microscope_ui.png");

    public MicroscopeScreen(MicroscopeMenu menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
    }


    @Override
    public void m_280273_(GuiGraphics guiGraphics) {
        super.m_280273_(guiGraphics);
    }

    @Override
    protected void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        // Centres the panel: with f_96543_ of 320 and f_97726_ of 176, x is (320 - 176) / 2 = 72.
        int x = (this.f_96543_ - this.f_97726_) / 2;
        int y = (this.f_96544_ - this.f_97727_) / 2;

        graphics.m_280218_(TEXTURE, x, y, 0, 0, this.f_97726_, this.f_97727_);

        if (this.f_97732_.isCrafting()) {
            // The strip is taken from the sheet at 176, 15, is 17 pixels tall, sits at 75, 34
            // inside the panel and is as wide as getScaledProgress says.
            graphics.m_280218_(TEXTURE, x + 75, y + 34, 176, 15, this.f_97732_.getScaledProgress(), 17);
        }
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // m_280273_ runs before super and m_280072_ after it; the same order is kept in the
        // replicator screen.
        m_280273_(guiGraphics);
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
        m_280072_(guiGraphics, mouseX, mouseY);
    }
}
