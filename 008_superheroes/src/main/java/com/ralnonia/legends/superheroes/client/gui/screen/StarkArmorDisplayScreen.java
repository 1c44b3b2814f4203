/*
 * Draws the armor display container as a 176×166 panel with four framed armor slots, a status
 * line, slot letters and a grid of inventory slots. The background pass draws the panel, gives
 * each armor slot a bright or muted frame depending on whether that piece is present, and moves a
 * small scan mark across the panel. The label pass draws all text at positions relative to the
 * panel. Armor slot positions come from the menu's constants, so the frames line up with the real
 * slots.
 */
package com.ralnonia.legends.superheroes.client.gui.screen;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

/**
 * Client-side screen for StarkArmorDisplayScreen. The GUI matches the
 * 176×166 vanilla chest layout so the player inventory grid lands at its
 * standard position: 36 normal slots + 4 display slots.
 */
public class StarkArmorDisplayScreen extends AbstractContainerScreen<StarkArmorDisplayMenu> {

    private static final int WIDTH = 176;
    private static final int HEIGHT = 166;
    private static final int PANEL = -234221288;
    private static final int PANEL_INNER = -401465303;
    private static final int SLOT = -16314347;
    private static final int CYAN = -11478547;
    private static final int CYAN_MUTED = -14390664;
    private static final int TEXT = -2557958;
    private static final int TEXT_MUTED = -9004382;
    private static final String[] SLOT_LABELS = {"H", "C", "L", "B"};

    public StarkArmorDisplayScreen(StarkArmorDisplayMenu menu, Inventory inv, Component title) {
        super(menu, inv, title);
        this.f_97726_ = WIDTH;
        this.f_97727_ = HEIGHT;
        // Move vanilla's title and inventory label positions off-screen.
        this.f_97728_ = -1000;
        this.f_97730_ = -1000;
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        // The order matters: the screen is dimmed first, then the base class draws the panel,
        // slots and items, and the tooltip comes last so it sits above everything.
        this.m_280273_(graphics);
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
        this.m_280072_(graphics, mouseX, mouseY);
    }

    @Override
    protected void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        int x = this.f_97735_;
        int y = this.f_97736_;

        graphics.m_280509_(x, y, x + WIDTH, y + HEIGHT, PANEL);
        graphics.m_280509_(x + 3, y + 3, x + WIDTH - 3, y + HEIGHT - 3, PANEL_INNER);
        drawFrame(graphics, x, y, WIDTH, HEIGHT, CYAN_MUTED);

        graphics.m_280509_(x + 7, y + 31, x + WIDTH - 7, y + 63, -1475930851);
        graphics.m_280656_(x + 8, x + WIDTH - 9, y + 30, CYAN_MUTED);
        graphics.m_280656_(x + 8, x + WIDTH - 9, y + 64, CYAN_MUTED);

        for (int i = 0; i < 4; i++) {
            // The item in a slot starts at the slot's position, so the 18-pixel box starts one
            // pixel earlier to leave a one-pixel border around the 16-pixel item.
            int armorScreenX = x + StarkArmorDisplayMenu.DISPLAY_SLOT_X[i] - 1;
            int armorScreenY = y + StarkArmorDisplayMenu.DISPLAY_SLOT_Y - 1;
            graphics.m_280509_(armorScreenX, armorScreenY, armorScreenX + 18, armorScreenY + 18, SLOT);
            boolean empty = this.f_97732_.blockEntity.getArmorPiece(i).m_41619_();
            drawFrame(graphics, armorScreenX, armorScreenY, 18, 18, empty ? CYAN_MUTED : CYAN);
        }

        graphics.m_280509_(x + 6, y + 78, x + WIDTH - 6, y + HEIGHT - 6, -1979248619);
        // The inventory frame starts 6 pixels in and 78 down, and is 164 by 82, so it ends 6
        // pixels from the right and bottom edges.
        drawFrame(graphics, x + 6, y + 78, WIDTH - 12, HEIGHT - 84, -15188664);
        drawInventorySlots(graphics, x, y);

        // The mark moves one pixel every 35 ms and wraps every 158 pixels. At 35000 ms the value
        // is 1000 % 158 = 52, so the mark is drawn at x + 61.
        int scan = (int)((System.currentTimeMillis() / 35L) % (WIDTH - 18));
        graphics.m_280509_(x + 9 + scan, y + 29, x + 10 + scan, y + 31, -2142184979);
    }

    private void drawInventorySlots(GuiGraphics graphics, int x, int y) {
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                // The 8, 83 and 141 here repeat the menu's inventory constants as literal numbers,
                // so a layout change must update both places.
                drawSlot(graphics, x + 8 + col * 18 - 1, y + 83 + row * 18 - 1);
            }
        }
        for (int col = 0; col < 9; col++) {
            drawSlot(graphics, x + 8 + col * 18 - 1, y + 141 - 1);
        }
    }

    private static void drawSlot(GuiGraphics graphics, int screenX, int screenY) {
        graphics.m_280509_(screenX, screenY, screenX + 18, screenY + 18, SLOT);
        drawFrame(graphics, screenX, screenY, 18, 18, -15057336);
    }

    private static void drawFrame(GuiGraphics graphics, int x, int y, int width, int height, int color) {
        // End points are inclusive, hence the minus one: an 18-pixel frame at x covers x to x +
        // 17.
        graphics.m_280656_(x, x + width - 1, y, color);
        graphics.m_280656_(x, x + width - 1, y + height - 1, color);
        graphics.m_280315_(x, y, y + height - 1, color);
        graphics.m_280315_(x + width - 1, y, y + height - 1, color);
    }

    @Override
    protected void m_280003_(GuiGraphics graphics, int mouseX, int mouseY) {
        // Positions in this pass are relative to the panel's top-left corner, not the screen.
        graphics.m_280614_(this.f_96547_, this.f_96539_, 9, 7, TEXT, false);

        int armorCount = this.f_97732_.blockEntity.getPieceCount();
        // An empty display shows a translated message. Otherwise the suit name is followed by the
        // piece count, as in "name  3/4".
        Component status = armorCount == 0
                ? Component.m_237115_("gui.legends_superheroes.stark_armor_display.empty")
                : Component.m_237113_(this.f_97732_.blockEntity.getDisplayedSuitName() + "  " + armorCount + "/4");
        String statusText = fit(status.getString(), WIDTH - 18);
        int statusWidth = this.f_96547_.m_92895_(statusText);
        // The text is trimmed to 158 pixels, then centered by taking half of the space left over
        // within the 176-pixel panel.
        graphics.m_280056_(this.f_96547_, statusText,
                (WIDTH - statusWidth) / 2, 19, armorCount == 0 ? TEXT_MUTED : CYAN, false);
        for (int i = 0; i < SLOT_LABELS.length; i++) {
            String text = SLOT_LABELS[i];
            // Each letter is centered on the middle of its 16-pixel slot and drawn 20 pixels below
            // the slot top, just under its frame.
            int centerX = StarkArmorDisplayMenu.DISPLAY_SLOT_X[i] + 8;
            graphics.m_280056_(this.f_96547_, text, centerX - this.f_96547_.m_92895_(text) / 2,
                    StarkArmorDisplayMenu.DISPLAY_SLOT_Y + 20, TEXT_MUTED, false);
        }

        graphics.m_280614_(this.f_96547_, Component.m_237115_("container.inventory"),
                8, 69, TEXT_MUTED, false);
    }

    /**
     * Uses the same trimming as the sentry screen: the width of the ellipsis is taken out of the
     * limit before the ellipsis is appended.
     */
    private String fit(String text, int maxWidth) {
        if (this.f_96547_.m_92895_(text) <= maxWidth) return text;
        return this.f_96547_.m_92834_(text, Math.max(0, maxWidth - this.f_96547_.m_92895_("..."))) + "...";
    }
}
