package com.ralnonia.legends.client.gui.screen;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;

/**
 * The menu of a machine that works a recipe over time. Slot indices: 0-26 player inventory, 27-35
 * hotbar, then the machine's slots, added by the subclass, its output last. The container data
 * holds the progress (0) and the progress needed (1), which the screen draws as an arrow.
 */
public abstract class ProgressMachineMenu extends AbstractContainerMenu {
    private static final int HOTBAR_SLOT_COUNT = 9;
    private static final int PLAYER_INVENTORY_ROW_COUNT = 3;
    private static final int PLAYER_INVENTORY_COLUMN_COUNT = 9;
    private static final int VANILLA_SLOT_COUNT = HOTBAR_SLOT_COUNT + PLAYER_INVENTORY_COLUMN_COUNT * PLAYER_INVENTORY_ROW_COUNT;
    private static final int TE_INVENTORY_FIRST_SLOT_INDEX = VANILLA_SLOT_COUNT;

    private final BlockEntity machine;
    private final Level level;
    private final ContainerData data;
    private final int machineSlotCount;
    /** Width in pixels of the progress arrow at full progress. */
    private final int arrowWidth;

    protected ProgressMachineMenu(MenuType<?> type, int id, Inventory inv, BlockEntity entity, ContainerData data, int machineSlotCount,
            int arrowWidth) {
        super(type, id);
        this.machine = entity;
        this.level = inv.f_35978_.m_9236_();
        this.data = data;
        this.machineSlotCount = machineSlotCount;
        this.arrowWidth = arrowWidth;

        addPlayerInventory(inv);
        addPlayerHotbar(inv);
        m_38884_(data);
    }

    /**
     * The machine's block: the menu stays open while the player is near it.
     */
    protected abstract Block machineBlock();

    private void addPlayerInventory(Inventory inventory) {
        for (int row = 0; row < PLAYER_INVENTORY_ROW_COUNT; ++row) {
            for (int col = 0; col < PLAYER_INVENTORY_COLUMN_COUNT; ++col) {
                m_38897_(new Slot(inventory, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
            }
        }
    }

    private void addPlayerHotbar(Inventory inventory) {
        for (int i = 0; i < HOTBAR_SLOT_COUNT; ++i) {
            m_38897_(new Slot(inventory, i, 8 + i * 18, 142));
        }
    }

    public boolean isCrafting() {
        return data.m_6413_(0) > 0;
    }

    /**
     * The progress scaled to the arrow width: with an arrow of 26, progress 39 of 78 gives 13. A max
     * of zero gives 0.
     */
    public int getScaledProgress() {
        int progress = data.m_6413_(0);
        int maxProgress = data.m_6413_(1);
        return maxProgress > 0 && progress > 0 ? progress * this.arrowWidth / maxProgress : 0;
    }

    @Override
    public ItemStack m_7648_(Player player, int index) {
        Slot sourceSlot = f_38839_.get(index);
        if (sourceSlot == null || !sourceSlot.m_6657_()) {
            return ItemStack.f_41583_;
        }

        ItemStack sourceStack = sourceSlot.m_7993_();
        ItemStack copy = sourceStack.m_41777_();

        if (index < VANILLA_SLOT_COUNT) {
            // Player stacks go to the machine's inputs only, never the output.
            if (!m_38903_(sourceStack, TE_INVENTORY_FIRST_SLOT_INDEX, TE_INVENTORY_FIRST_SLOT_INDEX + this.machineSlotCount - 1, false)) {
                return ItemStack.f_41583_;
            }
        } else if (index < TE_INVENTORY_FIRST_SLOT_INDEX + this.machineSlotCount) {
            if (!m_38903_(sourceStack, 0, VANILLA_SLOT_COUNT, false)) {
                return ItemStack.f_41583_;
            }
        }

        if (sourceStack.m_41619_()) {
            sourceSlot.m_5852_(ItemStack.f_41583_);
        } else {
            sourceSlot.m_6654_();
        }

        sourceSlot.m_142406_(player, sourceStack);
        return copy;
    }

    @Override
    public boolean m_6875_(Player player) {
        return m_38889_(ContainerLevelAccess.m_39289_(level, this.machine.m_58899_()), player, this.machineBlock());
    }
}
