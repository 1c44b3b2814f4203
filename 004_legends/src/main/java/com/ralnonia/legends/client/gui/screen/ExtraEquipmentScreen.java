/*
 * Draws the extra equipment menu as a 242 by 244 panel. The panel holds nine labelled equipment
 * slots above the player inventory and hotbar, with bevelled slot frames and dividers drawn as
 * filled rectangles. An empty equipment slot whose region the menu reports as blocked by another
 * item is shaded and marked with an X. Hovering such an empty slot shows the region name alone, or
 * with a red blocked message naming the item. Every other slot falls back to the default tooltip.
 */
package com.ralnonia.legends.client.gui.screen;

import com.ralnonia.legends.equipment.ExtraEquipmentRegion;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * Inventory panel for the nine additional equipment slots.
 */
public class ExtraEquipmentScreen extends AbstractContainerScreen<ExtraEquipmentMenu> {
    private static final ResourceLocation PANEL_TEXTURE = ResourceLocation.fromNamespaceAndPath(
            "minecraft", "textures/gui/demo_background.png");
    private static final int GUI_SHADOW = 0xFF373737, GUI_MID = 0xFF8B8B8B, GUI_HIGHLIGHT = 0xFFFFFFFF, LABEL = 0xFF404040,
            BLOCKED = 0xAA4A4A4A;

    public ExtraEquipmentScreen(ExtraEquipmentMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
        // Sets the panel to 242 by 244 and places the inventory label at 40, 144 and the title at
        // 8, 7.
        this.f_97726_ = 242; this.f_97727_ = 244; this.f_97730_ = 40;
        this.f_97731_ = 144; this.f_97728_ = 8; this.f_97729_ = 7;
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        m_280273_(graphics);
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
        m_280072_(graphics, mouseX, mouseY);
    }

    @Override
    protected void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        int x = f_97735_, y = f_97736_;
        // Nine-sliced panel stretched over the whole screen area
        graphics.m_280260_(PANEL_TEXTURE, x, y, f_97726_, f_97727_, 4, 248, 166, 0, 0);

        // Divider under the title and a vertical rule beside the equipment slots
        drawDivider(graphics, x + 7, y + 18, f_97726_ - 14);
        // One-pixel dark and light columns from y+23 to y+131 form a raised rule at x+172.
        graphics.m_280509_(x + 172, y + 23, x + 173, y + 131, GUI_SHADOW);
        graphics.m_280509_(x + 173, y + 23, x + 174, y + 131, GUI_HIGHLIGHT);
        // Only the first nine menu slots are extra equipment; the rest belong to the player.
        for (int i = 0; i < 9; i++) {
            Slot slot = f_97732_.f_38839_.get(i);
            int sx = x + slot.f_40220_, sy = y + slot.f_40221_;
            drawInventorySlot(graphics, sx - 1, sy - 1);
            drawSlotLabel(graphics, x, y, i, slot);
            // The block overlay appears only while the slot is empty. An equipped item hides it.
            if (slot.m_7993_().m_41619_() && !f_97732_.getBlockingItem(i).m_41619_()) {
                graphics.m_280509_(sx, sy, sx + 16, sy + 16, BLOCKED);
                graphics.m_280137_(f_96547_, "X", sx + 8, sy + 4, 0xFFE0A0A0);
            }
        }
        // Divider above the player inventory and hotbar
        drawDivider(graphics, x + 7, y + 136, f_97726_ - 14);
        // These frames line up with player slots at x 39 and y 157, 175 and 193, and the hotbar at
        // y 215, with a one-pixel border around each.
        for (int row = 0; row < 3; row++)
            for (int col = 0; col < 9; col++) drawInventorySlot(graphics, x + 39 + col * 18, y + 157 + row * 18);
        for (int col = 0; col < 9; col++) drawInventorySlot(graphics, x + 39 + col * 18, y + 215);
    }

    private void drawSlotLabel(GuiGraphics graphics, int x, int y, int index, Slot slot) {
        // Labels are centered horizontally on each slot
        int labelY = switch (index) { case 0, 1 -> 43; case 2, 3, 4 -> 80; case 5, 6 -> 117;
            case 7 -> 56; case 8 -> 104; default -> slot.f_40221_ + 19; };
        Component label = f_97732_.getRegion(index).getDisplayName();
        int labelWidth = f_96547_.m_92852_(label);
        // Centred on the 16 pixel slot: a 30 pixel wide label over a slot at x 20 starts at x + 20
        // + 8 - 15 = x + 13.
        drawCaption(graphics, label, x + slot.f_40220_ + 8 - labelWidth / 2, y + labelY, labelWidth);
    }

    @Override
    protected void m_280072_(GuiGraphics graphics, int mouseX, int mouseY) {
        // The hovered slot's position in the menu list decides whether this custom tooltip
        // applies.
        int slotIndex = f_97734_ == null ? -1 : f_97732_.f_38839_.indexOf(f_97734_);
        // Player slots and occupied equipment slots keep the default item tooltip.
        if (slotIndex < 0 || slotIndex >= 9 || !f_97734_.m_7993_().m_41619_()) {
            super.m_280072_(graphics, mouseX, mouseY);
            return;
        }
        ExtraEquipmentRegion region = f_97732_.getRegion(slotIndex);
        ItemStack blocking = f_97732_.getBlockingItem(slotIndex);
        if (blocking.m_41619_()) {
            graphics.m_280557_(f_96547_, region.getDisplayName(), mouseX, mouseY);
            return;
        }
        // The region name is copied before being coloured gold, and the blocking item's name fills
        // the translated message.
        graphics.m_280666_(f_96547_, List.of(region.getDisplayName().m_6881_().m_130940_(ChatFormatting.GOLD),
                Component.m_237110_("gui.legendsmod.extra_equipment.slot_blocked", blocking.m_41786_())
                        .m_130940_(ChatFormatting.RED)), mouseX, mouseY);
    }

    /**
     * A dark outer square, light lower-right edges and a mid-grey 16 by 16 middle give an inset
     * frame.
     */
    private static void drawInventorySlot(GuiGraphics graphics, int x, int y) {
        graphics.m_280509_(x, y, x + 18, y + 18, GUI_SHADOW);
        graphics.m_280509_(x + 1, y + 1, x + 18, y + 18, GUI_HIGHLIGHT);
        graphics.m_280509_(x + 1, y + 1, x + 17, y + 17, GUI_MID);
    }

    private void drawCaption(GuiGraphics graphics, Component text, int x, int y, int textWidth) {
        // A dark border 3 pixels beyond the text, a light grey fill, and white top and left edges
        // make a raised caption box.
        graphics.m_280509_(x - 3, y - 2, x + textWidth + 3, y + f_96547_.f_92710_ + 2, GUI_SHADOW);
        graphics.m_280509_(x - 2, y - 1, x + textWidth + 2, y + f_96547_.f_92710_ + 1, 0xFFB8B8B8);
        graphics.m_280509_(x - 2, y - 1, x + textWidth + 2, y, GUI_HIGHLIGHT);
        graphics.m_280509_(x - 2, y - 1, x - 1, y + f_96547_.f_92710_ + 1, GUI_HIGHLIGHT);
        graphics.m_280614_(f_96547_, text, x, y, LABEL, false);
    }

    private static void drawDivider(GuiGraphics graphics, int x, int y, int width) {
        // A dark line over a light line gives a one-pixel groove.
        graphics.m_280509_(x, y, x + width, y + 1, GUI_SHADOW);
        graphics.m_280509_(x, y + 1, x + width, y + 2, GUI_HIGHLIGHT);
    }
}
