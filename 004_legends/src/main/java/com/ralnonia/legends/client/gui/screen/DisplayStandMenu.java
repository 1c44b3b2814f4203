/*
 * Container menu for a display stand block entity. It has six stand slots followed by 27 player
 * inventory slots and 9 hotbar slots, and a synced data array that the screen reads through the
 * getters. On the client, the buffer constructor looks up the block entity at the position read
 * from the packet and uses a blank 29-entry data array, which the added data slots fill. Button
 * clicks are checked and then passed to the stand, and shift-clicks move stacks between the stand
 * and the player. The menu stays open only while the player may access the stand, the stand is not
 * removed, and the player is within 8 blocks of it.
 */
package com.ralnonia.legends.client.gui.screen;

import com.ralnonia.legends.blocks.display.DisplayStandType;
import com.ralnonia.legends.blocks.entity.DisplayStandBlockEntity;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.items.SlotItemHandler;

public class DisplayStandMenu extends AbstractContainerMenu {
    /**
     * Menu slot indices 0..5 are the stand, 6..32 the player's main inventory, and 33..41 the
     * hotbar.
     */
    private static final int STAND_SLOTS = 6;

    /**
     * Entries 4 and 5 are the weapon slots, placed above the first and fourth of the lower row.
     */
    public static final int[] DISPLAY_SLOT_X = {24, 50, 76, 102, 24, 102};
    public static final int[] DISPLAY_SLOT_Y = {181, 181, 181, 181, 153, 153};

    public static final int INVENTORY_X = 99;
    public static final int INVENTORY_Y = 222;
    public static final int HOTBAR_Y = 280;

    private final DisplayStandBlockEntity stand;
    private final ContainerData data;

    /**
     * Reads a block position from the buffer and fetches that block entity from the player's
     * level. The 29 values start blank and are filled by syncing.
     */
    public DisplayStandMenu(int id, Inventory inv, FriendlyByteBuf buf) {
        this(id, inv, inv.f_35978_.m_9236_().m_7702_(buf.m_130135_()),
                new SimpleContainerData(29));
    }

    public DisplayStandMenu(int id, Inventory inv, BlockEntity entity, ContainerData data) {
        // The registry object must already be registered when this runs, or get fails.
        super((MenuType<?>) LegendsMenuTypes.DISPLAY_STAND_MENU.get(), id);

        if (entity instanceof DisplayStandBlockEntity displayStand) {
            this.stand = displayStand;
            this.data = data;
        } else {
            // Any other block entity, null included, aborts opening the menu.
            throw new IllegalStateException("Display stand menu opened without a display stand block entity");
        }

        for (int i = 0; i < STAND_SLOTS; i++) {
            // Weapon slots are moved off-screen for stand types that do not hold weapons
            int slotX = i < 4 || stand.getStandType().allowsWeapons() ? DISPLAY_SLOT_X[i] : -1000;
            Slot displaySlot = new SlotItemHandler(stand.getItems(), i, slotX, DISPLAY_SLOT_Y[i]);
            switch (i) {
                // Slot 4 has no background icon, while every other stand slot gets its own.
                case 0 -> displaySlot.setBackground(InventoryMenu.f_39692_, InventoryMenu.f_39693_);
                case 1 -> displaySlot.setBackground(InventoryMenu.f_39692_, InventoryMenu.f_39694_);
                case 2 -> displaySlot.setBackground(InventoryMenu.f_39692_, InventoryMenu.f_39695_);
                case 3 -> displaySlot.setBackground(InventoryMenu.f_39692_, InventoryMenu.f_39696_);
                case 5 -> displaySlot.setBackground(InventoryMenu.f_39692_, InventoryMenu.f_39697_);
            }
            this.m_38897_(displaySlot);
        }

        this.addPlayerInventory(inv);
        this.addPlayerHotbar(inv);

        // Registering the data array here is what keeps the screen's getters in sync.
        this.m_38884_(data);
    }

    public DisplayStandType getStandType() {
        return stand.getStandType();
    }

    public DisplayStandBlockEntity getStand() {
        return stand;
    }

    public String getSkinName() {
        // An empty string stands for no skin profile or a profile without a name.
        if (stand.getSkinProfile() == null || stand.getSkinProfile().getName() == null) {
            return "";
        }
        return stand.getSkinProfile().getName();
    }

    public int getData(int index) {
        return data.m_6413_(index);
    }

    public float[] getPose(int part) {
        return stand.getPose(part);
    }

    public int getPartOffset(int part, int axis) {
        // Offsets start at index 11, three axes per part. Part 2, axis 1 reads index 11 + 6 + 1 =
        // 18, and the last index 28 is part 5, axis 2.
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

    @Override
    public boolean m_6366_(Player player, int id) {
        // Unknown ids and players who fail canAccess are refused before the stand is changed.
        if (!DisplayStandBlockEntity.isValidButtonId(id) || !stand.canAccess(player)) {
            return false;
        }

        stand.handleButton(id);
        return true;
    }

    @Override
    public ItemStack m_7648_(Player player, int index) {
        Slot slot = this.f_38839_.get(index);
        if (!slot.m_6657_()) {
            return ItemStack.f_41583_;
        }

        ItemStack stack = slot.m_7993_();
        ItemStack copy = stack.m_41777_();

        if (index >= STAND_SLOTS) {
            boolean moved = false;
            for (int target = 0; target < STAND_SLOTS; target++) {
                // Tries stand slots in order and stops at the first one that accepts the item and
                // takes part of it. When none do, the shift-click is dropped.
                if (stand.isItemValid(target, stack) && this.m_38903_(stack, target, target + 1, false)) {
                    moved = true;
                    break;
                }
            }
            if (!moved) {
                return ItemStack.f_41583_;
            }
        } else if (!this.m_38903_(stack, STAND_SLOTS, this.f_38839_.size(), true)) {
            return ItemStack.f_41583_;
        }

        if (stack.m_41619_()) {
            slot.m_5852_(ItemStack.f_41583_);
        } else {
            slot.m_6654_();
        }

        slot.m_142406_(player, stack);
        return copy;
    }

    @Override
    public boolean m_6875_(Player player) {
        // Compares squared distance to the block centre, so 64 means 8 blocks.
        return stand.canAccess(player)
                && !stand.m_58901_()
                && player.m_20275_(stand.m_58899_().m_123341_() + 0.5,
                stand.m_58899_().m_123342_() + 0.5,
                stand.m_58899_().m_123343_() + 0.5) <= 64.0;
    }

    private void addPlayerInventory(Inventory inventory) {
        for (int y = 0; y < 3; y++) {
            for (int x = 0; x < 9; x++) {
                // Player indices 9..35 are the main rows. Row 1, column 2 maps to index 20 at x
                // 135, y 240.
                this.m_38897_(new Slot(inventory, x + y * 9 + 9,
                        INVENTORY_X + x * 18, INVENTORY_Y + y * 18));
            }
        }
    }

    private void addPlayerHotbar(Inventory inventory) {
        for (int x = 0; x < 9; x++) {
            // Hotbar indices 0..8 sit in one row at HOTBAR_Y.
            this.m_38897_(new Slot(inventory, x, INVENTORY_X + x * 18, HOTBAR_Y));
        }
    }
}
