/*
 * Draws the equipment menu from filled rectangles instead of a texture: a raised panel, two
 * horizontal dividers, a vertical divider, bevelled slot frames and a caption under each equipment
 * slot. An empty equipment slot that getBlockingItem reports as blocked gets a translucent overlay
 * with an "X". Hovering an empty equipment slot shows its region name, plus the blocking item's
 * name in red when blocked. All other hovering falls back to the default tooltip.
 */
package com.ralnonia.legends.client.gui.screen;

import com.ralnonia.legends.equipment.ExtraEquipmentRegion;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class ExtraEquipmentScreen extends AbstractContainerScreen<ExtraEquipmentMenu> {
    /**
     * Colours are ARGB; BLOCKED has alpha 0xAA, so the slot frame partly shows through the
     * overlay.
     */
    private static final int GUI_BACKGROUND = 0xFFC6C6C6;
    private static final int GUI_SHADOW = 0xFF373737;
    private static final int GUI_MID = 0xFF8B8B8B;
    private static final int GUI_HIGHLIGHT = 0xFFFFFFFF;
    private static final int LABEL = 0xFF404040;
    private static final int BLOCKED = 0xAA4A4A4A;

    public ExtraEquipmentScreen(ExtraEquipmentMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
        // The background code uses these two fields as the panel's width and height, so the panel
        // is 242 by 244 pixels.
        f_97726_ = 242;
        f_97727_ = 244;
        f_97730_ = 40;
        f_97731_ = 144;
        f_97728_ = 8;
        f_97729_ = 7;
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        // The tooltip pass runs last, so tooltips are drawn over the slots and items.
        m_280273_(graphics);
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
        m_280072_(graphics, mouseX, mouseY);
    }

    @Override
    protected void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        int x = f_97735_;
        int y = f_97736_;
        graphics.m_280509_(x, y, x + f_97726_, y + f_97727_, GUI_BACKGROUND);
        drawRaisedPanel(graphics, x, y, f_97726_, f_97727_);
        drawDivider(graphics, x + 7, y + 18, f_97726_ - 14);
        // A one-pixel shadow line and a highlight line, from y 23 to 131, separate the seven body
        // slots from the two slots at x 201.
        graphics.m_280509_(x + 172, y + 23, x + 173, y + 131, GUI_SHADOW);
        graphics.m_280509_(x + 173, y + 23, x + 174, y + 131, GUI_HIGHLIGHT);
        for (int i = 0; i < ExtraEquipmentMenu.EQUIPMENT_SLOT_COUNT; i++) {
            Slot slot = ((ExtraEquipmentMenu) f_97732_).f_38839_.get(i);
            // Frames are 18 pixels around a 16-pixel item area, so they start one pixel up and to
            // the left of the slot position.
            drawInventorySlot(graphics, x + slot.f_40220_ - 1, y + slot.f_40221_ - 1);
            drawSlotLabel(graphics, x, y, i, slot);
            // The overlay covers only the 16 by 16 item area, and the "X" is centred at slot x +
            // 8.
            if (slot.m_7993_().m_41619_() && !((ExtraEquipmentMenu) f_97732_).getBlockingItem(i).m_41619_()) {
                graphics.m_280509_(x + slot.f_40220_, y + slot.f_40221_, x + slot.f_40220_ + 16, y + slot.f_40221_ + 16, BLOCKED);
                graphics.m_280137_(f_96547_, "X", x + slot.f_40220_ + 8, y + slot.f_40221_ + 4, 0xFFE0A0A0);
            }
        }
        drawDivider(graphics, x + 7, y + 136, f_97726_ - 14);
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 9; column++) {
                // These offsets are the menu's inventory origin (40, 158) minus one and must
                // change together with it.
                drawInventorySlot(graphics, x + 39 + column * 18, y + 157 + row * 18);
            }
        }
        for (int column = 0; column < 9; column++) {
            drawInventorySlot(graphics, x + 39 + column * 18, y + 215);
        }
    }

    private void drawSlotLabel(GuiGraphics graphics, int x, int y, int index, Slot slot) {
        // Each label row is the group's slot y plus 19: slots at y 24 give 43, at 61 give 80, at
        // 98 give 117, slot 7 at 37 gives 56, slot 8 at 85 gives 104.
        int labelY = switch (index) {
            case 0, 1 -> 43;
            case 2, 3, 4 -> 80;
            case 5, 6 -> 117;
            case 7 -> 56;
            case 8 -> 104;
            default -> slot.f_40221_ + 19;
        };
        Component name = ((ExtraEquipmentMenu) f_97732_).getRegion(index).getDisplayName();
        int width = f_96547_.m_92852_(name);
        // Centres the caption under the slot: a 30-pixel name under a slot at x 72 starts at 72 +
        // 8 - 15 = 65 from the panel's left edge.
        int labelX = x + slot.f_40220_ + 8 - width / 2;
        drawCaption(graphics, name, labelX, y + labelY, width);
    }

    @Override
    protected void m_280072_(GuiGraphics graphics, int mouseX, int mouseY) {
        // The hovered slot is turned into a menu index, or -1 when nothing is hovered, so only
        // empty equipment slots get the custom tooltip.
        int hoveredMenuIndex = f_97734_ == null ? -1 : ((ExtraEquipmentMenu) f_97732_).f_38839_.indexOf(f_97734_);
        if (hoveredMenuIndex >= 0 && hoveredMenuIndex < ExtraEquipmentMenu.EQUIPMENT_SLOT_COUNT && f_97734_.m_7993_().m_41619_()) {
            ExtraEquipmentRegion region = ((ExtraEquipmentMenu) f_97732_).getRegion(hoveredMenuIndex);
            ItemStack blocking = ((ExtraEquipmentMenu) f_97732_).getBlockingItem(hoveredMenuIndex);
            if (!blocking.m_41619_()) {
                graphics.m_280666_(f_96547_, List.of(
                        region.getDisplayName().m_6881_().m_130940_(ChatFormatting.GOLD),
                        Component.m_237110_("gui.legendsmod.extra_equipment.slot_blocked", blocking.m_41786_()).m_130940_(ChatFormatting.RED)
                ), mouseX, mouseY);
                return;
            }
            graphics.m_280557_(f_96547_, region.getDisplayName(), mouseX, mouseY);
            return;
        }
        super.m_280072_(graphics, mouseX, mouseY);
    }

    /**
     * The shadow square fills 18 by 18, the highlight is drawn one pixel in, and the mid fill
     * leaves shadow on the top and left edges and highlight on the bottom and right.
     */
    private static void drawInventorySlot(GuiGraphics graphics, int x, int y) {
        graphics.m_280509_(x, y, x + 18, y + 18, GUI_SHADOW);
        graphics.m_280509_(x + 1, y + 1, x + 18, y + 18, GUI_HIGHLIGHT);
        graphics.m_280509_(x + 1, y + 1, x + 17, y + 17, GUI_MID);
    }

    private void drawCaption(GuiGraphics graphics, Component text, int x, int y, int textWidth) {
        // The shadow border extends 3 pixels beyond the text on each side and 2 above and below.
        // The light fill sits one pixel inside it, with highlight on its top and left edges.
        graphics.m_280509_(x - 3, y - 2, x + textWidth + 3, y + f_96547_.f_92710_ + 2, GUI_SHADOW);
        graphics.m_280509_(x - 2, y - 1, x + textWidth + 2, y + f_96547_.f_92710_ + 1, 0xFFB8B8B8);
        graphics.m_280509_(x - 2, y - 1, x + textWidth + 2, y, GUI_HIGHLIGHT);
        graphics.m_280509_(x - 2, y - 1, x - 1, y + f_96547_.f_92710_ + 1, GUI_HIGHLIGHT);
        graphics.m_280614_(f_96547_, text, x, y, LABEL, false);
    }

    /**
     * Shadow is drawn after highlight, so the top-right and bottom-left corners end up shadowed.
     */
    private static void drawRaisedPanel(GuiGraphics graphics, int x, int y, int width, int height) {
        graphics.m_280509_(x, y, x + width, y + 2, GUI_HIGHLIGHT);
        graphics.m_280509_(x, y, x + 2, y + height, GUI_HIGHLIGHT);
        graphics.m_280509_(x, y + height - 2, x + width, y + height, GUI_SHADOW);
        graphics.m_280509_(x + width - 2, y, x + width, y + height, GUI_SHADOW);
    }

    private static void drawDivider(GuiGraphics graphics, int x, int y, int width) {
        // A one-pixel shadow line sits directly above a one-pixel highlight line.
        graphics.m_280509_(x, y, x + width, y + 1, GUI_SHADOW);
        graphics.m_280509_(x, y + 1, x + width, y + 2, GUI_HIGHLIGHT);
    }
}
