/*
 * Draws the maintenance screen for NexusMaintMenu on a 256 by 256 panel. The layers are a
 * background texture, a scaled region of an atlas, a core socket from a widget sheet centred on
 * the panel, and a framed box around each rune socket whose colours follow the block entity's rune
 * activity. Fixed labels are drawn in m_280003_, while m_7856_ moves four label position fields to
 * 10000.
 */
package com.ralnonia.legends.client.gui.screen.nexus;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class NexusMaintScreen extends AbstractContainerScreen<NexusMaintMenu> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("legendsmod", "textures/gui/nexus/background.png");
    private static final ResourceLocation ATLAS = new ResourceLocation("legendsmod", "textures/gui/nexus/atlas.png");
    private static final ResourceLocation WIDGETS = new ResourceLocation("legendsmod", "textures/gui/nexus/atlas_widgets.png");
    private static final int CORE_SOCKET_U = 241;
    private static final int CORE_SOCKET_V = 130;
    private static final int CORE_SOCKET_WIDTH = 40;
    private static final int CORE_SOCKET_HEIGHT = 39;
    /**
     * These match NexusMaintMenu's rune slot positions. Each frame starts one pixel up and left of
     * its slot and spans 18 pixels, so both arrays must stay identical.
     */
    private static final int[] RUNE_SLOT_X = {18, 220, 18, 220, 18, 220};
    private static final int[] RUNE_SLOT_Y = {54, 54, 97, 97, 140, 140};

    public NexusMaintScreen(NexusMaintMenu menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);

        this.f_97726_ = 256;
        this.f_97727_ = 256;
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        this.f_97728_ = 10000; // Move it off screen
        this.f_97729_ = 10000;
        this.f_97730_ = 10000;
        this.f_97731_ = 10000;
    }

    /**
     * Offsets for the atlas drawing, which is placed at x + 41 and at y + 128 + 30 = y + 158
     * before scaling.
     */
    int u = 41;
    int v = 30;



    @Override
    protected void m_7286_(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        int x = this.f_97735_;
        int y = this.f_97736_;

        guiGraphics.m_280163_(TEXTURE, x, y, 0, 0, f_97726_, f_97727_, f_97726_, f_97727_);

        guiGraphics.m_280168_().m_85836_();
        guiGraphics.m_280168_().m_252880_(x + u, this.f_97727_ / 2f + y + v, 0f);
        // The x and y scale factors differ slightly. The pop after the draw restores the pose, so
        // later drawing is unscaled.
        guiGraphics.m_280168_().m_85841_(0.534f, 0.54f, 1f);
        guiGraphics.m_280398_(ATLAS, 0, 0, 0, 4f, 289, 322, 153, 655, 599);
        guiGraphics.m_280168_().m_85849_();

        // With width 40 and height 39, the socket lands at (x + 108, y + 110): 39 / 2 truncates to
        // 19, and the +1 shifts it down one pixel. The menu's core slot at (120, 122) falls inside
        // it.
        int socketX = x + f_97726_ / 2 - CORE_SOCKET_WIDTH / 2;
        int socketY = y + f_97727_ / 2 - (CORE_SOCKET_HEIGHT / 2) + 1;
        guiGraphics.m_280398_(WIDGETS, socketX, socketY, 0, CORE_SOCKET_U, CORE_SOCKET_V, CORE_SOCKET_WIDTH, CORE_SOCKET_HEIGHT, 384, 256);

        renderRuneSockets(guiGraphics, x, y);
        guiGraphics.m_280656_(this.f_97735_ + 10, x + f_97726_ - 8, y + 35, 0xFEFEFEFF);
    }

    @Override
    protected void m_280003_(GuiGraphics guiGraphics, int pMouseX, int pMouseY) {
        // Coordinates here are relative to the panel origin. 128 centres the text horizontally,
        // and 256 / 2 - 27 = 101 puts Core Insert above the socket at 110.
        guiGraphics.m_280137_(this.f_96547_, "THE NEXUS: Maintenance Mode", this.f_97726_ / 2, 20, 0xE6E6E6);
        guiGraphics.m_280137_(this.f_96547_, "Core Insert", this.f_97726_ / 2, this.f_97727_ / 2 - 27, 0xE6E6E6);
        guiGraphics.m_280137_(this.f_96547_, "Runes", this.f_97726_ / 2, 44, 0xE6E6E6);
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // This is drawn before super so it sits beneath the panel, while m_280072_ runs after
        // super and draws over everything.
        this.m_280273_(guiGraphics);
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
        this.m_280072_(guiGraphics, mouseX, mouseY);
    }

    private void renderRuneSockets(GuiGraphics guiGraphics, int x, int y) {
        for (int i = 0; i < RUNE_SLOT_X.length; i++) {
            int slotX = x + RUNE_SLOT_X[i];
            int slotY = y + RUNE_SLOT_Y[i];
            // i is the rune index, matching NexusRuneSlot's runeIndex, not the handler slot.
            boolean active = this.f_97732_.blockEntity.isRuneSlotActive(i);
            int fillColor = active ? 0x3320FF90 : 0x22000000;
            int outlineColor = active ? 0x55AAFFAA : 0x55333333;
            guiGraphics.m_280509_(slotX - 1, slotY - 1, slotX + 17, slotY + 17, fillColor);
            guiGraphics.m_280637_(slotX - 1, slotY - 1, 18, 18, outlineColor);
        }
    }
}
