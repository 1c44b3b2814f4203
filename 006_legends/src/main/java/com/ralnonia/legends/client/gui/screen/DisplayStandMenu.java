/*
 * Builds the container menu for a display stand: six stand slots come first, then the 27 player
 * inventory slots and the 9 hotbar slots, with a ContainerData block holding the stand's numeric
 * state. The buffer constructor finds the block entity through the player's level using a value
 * read from the buffer. It pairs that entity with a fresh 29-entry SimpleContainerData; the other
 * constructor receives both from its caller. Getters read flags and per-part offsets from fixed
 * data indexes. Button clicks and slot moves are checked against the stand before they act on it.
 */
package com.ralnonia.legends.client.gui.screen;

import com.ralnonia.legends.blocks.display.DisplayStandType;
import com.ralnonia.legends.blocks.entity.DisplayStandBlockEntity;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.items.SlotItemHandler;

public class DisplayStandMenu extends AbstractContainerMenu {
    /**
     * Menu indexes 0 to 5 are stand slots and every index from 6 up is a player slot; m_7648_
     * relies on that split.
     */
    private static final int STAND_SLOTS = 6;
    public static final int[] DISPLAY_SLOT_X = {8, 31, 54, 77, 8, 77};
    public static final int[] DISPLAY_SLOT_Y = {133, 133, 133, 133, 110, 110};
    /**
     * Each inventory row is 18 pixels below the last, so the three rows sit at y 169, 187 and 205,
     * and the hotbar row follows at 227.
     */
    public static final int INVENTORY_X = 57;
    public static final int INVENTORY_Y = 169;
    public static final int HOTBAR_Y = 227;

    private final DisplayStandBlockEntity stand;
    private final ContainerData data;

    public DisplayStandMenu(int id, Inventory inventory, FriendlyByteBuf buffer) {
        // Data indexes reach up to 11 + part * 3 + axis, so 29 entries cover parts 0 to 5 with
        // axes 0 to 2 (part 5, axis 2 gives index 28).
        this(id, inventory, inventory.f_35978_.m_9236_().m_7702_(buffer.m_130135_()), new SimpleContainerData(29));
    }

    public DisplayStandMenu(int id, Inventory inventory, BlockEntity entity, ContainerData data) {
        super(LegendsMenuTypes.DISPLAY_STAND_MENU.get(), id);
        // A null or non-stand entity also fails the pattern match, so the menu can never exist
        // without a stand.
        if (!(entity instanceof DisplayStandBlockEntity displayStand)) {
            throw new IllegalStateException("Display stand menu opened without a display stand block entity");
        }
        this.stand = displayStand;
        this.data = data;

        // The two weapon slots are moved off-screen when the stand type does not allow weapons.
        for (int slot = 0; slot < STAND_SLOTS; ++slot) {
            // The stand type is read only here at construction, so a later change of type does not
            // move slots that are already placed.
            int x = slot < 4 || stand.getStandType().allowsWeapons() ? DISPLAY_SLOT_X[slot] : -1000;
            m_38897_(new SlotItemHandler(stand.getItems(), slot, x, DISPLAY_SLOT_Y[slot]));
        }
        // The inventory is added before the hotbar, so menu indexes 6 to 32 map to inventory slots
        // 9 to 35 and indexes 33 to 41 map to hotbar slots 0 to 8.
        addPlayerInventory(inventory);
        addPlayerHotbar(inventory);
        m_38884_(data);
    }

    public DisplayStandType getStandType() {
        return stand.getStandType();
    }

    public DisplayStandBlockEntity getStand() {
        return stand;
    }

    public String getSkinName() {
        // Falls back to an empty string when there is no profile or no name, so callers never get
        // null.
        return stand.getSkinProfile() != null && stand.getSkinProfile().getName() != null ? stand.getSkinProfile().getName() : "";
    }

    public int getData(int index) {
        return data.m_6413_(index);
    }

    public float[] getPose(int part) {
        return stand.getPose(part);
    }

    public int getPartOffset(int part, int axis) {
        // Example: part 2, axis 1 reads index 11 + 6 + 1 = 18.
        return data.m_6413_(11 + part * 3 + axis);
    }

    public boolean isPowered() {
        return data.m_6413_(0) != 0;
    }

    public boolean isSkinMode() {
        return data.m_6413_(1) != 0;
    }

    public boolean isActionFigure() {
        return data.m_6413_(2) != 0;
    }

    public boolean isLocked() {
        return data.m_6413_(3) != 0;
    }

    public boolean isSpinning() {
        return data.m_6413_(10) != 0;
    }

    public boolean m_6366_(Player player, int id) {
        // Invalid ids and players without access are refused before the stand changes, and true is
        // returned only when the button was handled.
        if (!DisplayStandBlockEntity.isValidButtonId(id) || !stand.canAccess(player)) {
            return false;
        }
        stand.handleButton(id);
        return true;
    }

    public ItemStack m_7648_(Player player, int index) {
        Slot source = (Slot)f_38839_.get(index);
        if (!source.m_6657_()) {
            return ItemStack.f_41583_;
        }
        ItemStack stack = source.m_7993_();
        ItemStack copy = stack.m_41777_();
        // Items from player slots try each stand slot in order, skipping any the stand rejects;
        // the range slot to slot + 1 targets exactly one slot, and the first success ends the
        // loop.
        if (index >= STAND_SLOTS) {
            boolean moved = false;
            for (int slot = 0; slot < STAND_SLOTS; ++slot) {
                if (!stand.isItemValid(slot, stack) || !m_38903_(stack, slot, slot + 1, false)) continue;
                moved = true;
                break;
            }
            if (!moved) {
                return ItemStack.f_41583_;
            }
        } else if (!m_38903_(stack, STAND_SLOTS, f_38839_.size(), true)) {
            // Stand items go to the player range, from index 6 to the end of the slot list.
            return ItemStack.f_41583_;
        }
        // The merge works on the slot's own stack, so an emptied stack clears the slot; otherwise
        // the slot is told about the change.
        if (stack.m_41619_()) {
            source.m_5852_(ItemStack.f_41583_);
        } else {
            source.m_6654_();
        }
        source.m_142406_(player, stack);
        // The copy returned holds the stack as it was before the move.
        return copy;
    }

    public boolean m_6875_(Player player) {
        // Distance is measured to the block's centre (+0.5 on each axis) and compared with 64.0,
        // and the stand must also pass its access check.
        return stand.canAccess(player) && !stand.m_58901_() && player.m_20275_((double)stand.m_58899_().m_123341_() + 0.5, (double)stand.m_58899_().m_123342_() + 0.5, (double)stand.m_58899_().m_123343_() + 0.5) <= 64.0;
    }

    private void addPlayerInventory(Inventory inventory) {
        for (int row = 0; row < 3; ++row) {
            for (int column = 0; column < 9; ++column) {
                // The index skips the nine hotbar slots: row 0, column 0 is slot 9 and row 2,
                // column 8 is slot 35, at x 57 + 8 * 18 = 201.
                m_38897_(new Slot(inventory, column + row * 9 + 9, INVENTORY_X + column * 18, INVENTORY_Y + row * 18));
            }
        }
    }

    private void addPlayerHotbar(Inventory inventory) {
        for (int column = 0; column < 9; ++column) {
            // Hotbar slots 0 to 8 share one row at HOTBAR_Y.
            m_38897_(new Slot(inventory, column, INVENTORY_X + column * 18, HOTBAR_Y));
        }
    }
}
