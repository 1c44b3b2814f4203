/*
 * Draws the container screen for the molecular rearranger: a fixed 176 by 166 background centred
 * on screen, plus a progress arrow while the menu reports crafting. The arrow width comes from the
 * menu's scaled progress, so it grows as crafting advances.
 */
package com.ralnonia.legends.superheroes.client.gui.screen;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class MolecularRearrangerScreen extends AbstractContainerScreen<MolecularRearrangerMenu> {
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("legends_superheroes",
            "textures/gui/molecular_rearranger_gui.png");

    public MolecularRearrangerScreen(MolecularRearrangerMenu menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
        // Panel width and height, used below to centre the background.
        this.f_97726_ = 176;
        this.f_97727_ = 166;
        this.f_97730_ = 8; // Inventory label X
        this.f_97731_ = 74; // Inventory label Y
        this.f_97728_ = 50; // Title X
        this.f_97729_ = 6; // Title Y
    }

    @Override
    protected void m_7286_(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        // Centres the panel; on a 320x240 screen the top-left is (72, 37).
        int x = (this.f_96543_ - this.f_97726_) / 2;
        int y = (this.f_96544_ - this.f_97727_) / 2;

        guiGraphics.m_280218_(TEXTURE, x, y, 0, 0, this.f_97726_, this.f_97727_);

        if (this.f_97732_.isCrafting()) {
            // Render arrow progress
            int progressWidth = this.f_97732_.getScaledProgress();
            // The arrow is copied from the texture area starting at u 176, v 15, drawn 75 right
            // and 34 down from the panel corner, and only as wide as the current progress.
            guiGraphics.m_280218_(TEXTURE, x + 75, y + 34, 176, 15, progressWidth, 17);
        }
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // Background first, then the superclass contents, then the tooltip for the hovered slot on
        // top.
        this.m_280273_(guiGraphics);
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
        this.m_280072_(guiGraphics, mouseX, mouseY);
    }
}
