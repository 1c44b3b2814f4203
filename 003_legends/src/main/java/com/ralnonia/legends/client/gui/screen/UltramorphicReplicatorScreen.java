/*
 * Draws the replicator screen from a 256 by 256 texture, then a two-layer progress bar and three
 * lines of text whose contents come from the menu's getters. The default labels are pushed off
 * screen in m_7856_ so only the text drawn in m_280003_ shows.
 */
package com.ralnonia.legends.client.gui.screen;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class UltramorphicReplicatorScreen extends AbstractContainerScreen<UltramorphicReplicatorMenu> {
    private static final ResourceLocation TEXTURE =
            new ResourceLocation("legendsmod", "textures/gui/ultramorphic_replicator_gui.png");

    public UltramorphicReplicatorScreen(UltramorphicReplicatorMenu menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
        // 256 by 256 matches the texture in m_7286_, where this pair is passed both as drawn size
        // and as sheet size.
        this.f_97726_ = 256;
        this.f_97727_ = 256;
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        // Move the default title and inventory labels off screen
        this.f_97728_ = 10000;
        this.f_97729_ = 10000;
        this.f_97730_ = 10000;
        this.f_97731_ = 10000;
    }

    @Override
    protected void m_7286_(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        RenderSystem.setShader(GameRenderer::m_172817_);
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.setShaderTexture(0, TEXTURE);

        // f_97735_ and f_97736_ serve as the panel origin for both the image and the bar.
        int x = this.f_97735_;
        int y = this.f_97736_;

        guiGraphics.m_280163_(TEXTURE, x, y, 0.0F, 0.0F, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
        renderProgress(guiGraphics, x, y);
    }

    private void renderProgress(GuiGraphics guiGraphics, int x, int y) {
        // Nothing is drawn while progress is zero.
        if (!this.f_97732_.isCrafting()) {
            return;
        }

        int width = this.f_97732_.getScaledProgress();
        int barX = x + 48;
        int barY = y + 102;

        // Outer fill is 8 pixels tall from 48, 102 in the panel; the second fill covers its rows 2
        // to 6 as a thinner strip on top. At full progress both span 148 pixels.
        guiGraphics.m_280509_(barX, barY, barX + width, barY + 8, 0xCC52F7FF);
        guiGraphics.m_280509_(barX, barY + 2, barX + width, barY + 6, 0xEEB8FFFF);
    }

    @Override
    protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        // Positions are panel-relative; the core and status lines read the menu's current tier and
        // crafting state each time this runs.
        guiGraphics.m_280056_(this.f_96547_, "Ultramorphic Replicator", 14, 10, 0x00E6E6E6, false);
        guiGraphics.m_280056_(this.f_96547_, "Loaded Core: " + this.f_97732_.getLoadedCoreText(), 18, 30, 0x0059F3FF, false);
        guiGraphics.m_280056_(this.f_96547_, "Status: " + this.f_97732_.getStatusText(), 18, 40, 0x0059F3FF, false);
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        m_280273_(guiGraphics);
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
        m_280072_(guiGraphics, mouseX, mouseY);
    }
}
