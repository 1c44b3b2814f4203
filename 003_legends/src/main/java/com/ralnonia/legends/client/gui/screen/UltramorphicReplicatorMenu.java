/*
 * Menu for the ultramorphic replicator, built from a block entity and four integers in data. It
 * adds 27 player inventory slots, then 9 hotbar slots, then the block's four item-handler slots.
 * The index constants encode that order, so shift-clicking in m_7648_ depends on it. The
 * replicator screen reads isCrafting, getScaledProgress, getLoadedCoreText and getStatusText to
 * draw its bar and labels.
 */
package com.ralnonia.legends.client.gui.screen;

import com.ralnonia.legends.blocks.LegendsBlocks;
import com.ralnonia.legends.blocks.entity.UltramorphicReplicatorBlockEntity;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.SlotItemHandler;

public class UltramorphicReplicatorMenu extends AbstractContainerMenu {
    public final UltramorphicReplicatorBlockEntity blockEntity;
    private final Level level;
    /**
     * Index 0 and 1 feed getScaledProgress and isCrafting, 2 feeds getActiveTier and 3 feeds
     * getDisplayTier and both text getters.
     */
    private final ContainerData data;

    private static final int HOTBAR_SLOT_COUNT = 9;
    private static final int PLAYER_INVENTORY_ROW_COUNT = 3;
    private static final int PLAYER_INVENTORY_COLUMN_COUNT = 9;
    private static final int PLAYER_INVENTORY_SLOT_COUNT = PLAYER_INVENTORY_COLUMN_COUNT * PLAYER_INVENTORY_ROW_COUNT;
    private static final int VANILLA_SLOT_COUNT = HOTBAR_SLOT_COUNT + PLAYER_INVENTORY_SLOT_COUNT;

    private static final int VANILLA_FIRST_SLOT_INDEX = 0;
    /**
     * Block slots start at 36 because all 27 inventory and 9 hotbar slots are added before them.
     */
    private static final int TE_INVENTORY_FIRST_SLOT_INDEX = VANILLA_FIRST_SLOT_INDEX + VANILLA_SLOT_COUNT;
    private static final int TE_INVENTORY_SLOT_COUNT = 4;

    public UltramorphicReplicatorMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
        // Buffer path: reads a block position from extraData, looks up the block entity in the
        // player's level and starts with a blank four-value holder.
        this(id, inv, inv.f_35978_.m_9236_().m_7702_(extraData.m_130135_()), new SimpleContainerData(4));
    }

    public UltramorphicReplicatorMenu(int id, Inventory inv, BlockEntity entity, ContainerData data) {
        super(LegendsMenuTypes.ULTRAMORPHIC_REPLICATOR_MENU.get(), id);

        // The cast throws if entity is any other kind of block entity, so callers must pass the
        // replicator's own entity.
        this.blockEntity = ((UltramorphicReplicatorBlockEntity) entity);
        this.level = inv.f_35978_.m_9236_();
        this.data = data;

        addPlayerInventory(inv);
        addPlayerHotbar(inv);

        // If the block entity offers no item handler, no block slots are added and the menu holds
        // only the 36 player slots.
        blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER).ifPresent(handler -> {
            m_38897_(new SlotItemHandler(handler, 0, 61, 66));
            m_38897_(new SlotItemHandler(handler, 1, 120, 66));
            m_38897_(new SlotItemHandler(handler, 2, 179, 66));
            // Slot 3 answers false for every stack offered to it, so items can only be taken out
            // of it.
            m_38897_(new SlotItemHandler(handler, 3, 120, 125) {
                @Override
                public boolean m_5857_(ItemStack stack) {
                    return false;
                }
            });
        });

        // Adds data to the menu so the four getters below read its values.
        m_38884_(data);
    }

    private void addPlayerInventory(Inventory inventory) {
        int startX = 47;
        int startY = 164;
        for (int row = 0; row < PLAYER_INVENTORY_ROW_COUNT; ++row) {
            for (int col = 0; col < PLAYER_INVENTORY_COLUMN_COUNT; ++col) {
                // Container index col + row * 9 + 9 skips the hotbar's 0 to 8; row 1, column 2
                // maps to index 20 at 83, 182.
                m_38897_(new Slot(inventory, col + row * 9 + 9, startX + col * 18, startY + row * 18));
            }
        }
    }

    private void addPlayerHotbar(Inventory inventory) {
        int startX = 47;
        int y = 224;
        for (int i = 0; i < HOTBAR_SLOT_COUNT; ++i) {
            // Hotbar container indices 0 to 8 sit in one row at y 224, 18 pixels apart.
            m_38897_(new Slot(inventory, i, startX + i * 18, y));
        }
    }

    public boolean isCrafting() {
        return data.m_6413_(0) > 0;
    }

    public int getScaledProgress() {
        int progress = data.m_6413_(0);
        int maxProgress = data.m_6413_(1);
        int width = 148;
        // Scales progress onto a 148-pixel bar, multiplying before dividing so integer division
        // keeps precision: progress 50 of 100 gives 50 * 148 / 100 = 74. A maximum of zero returns
        // 0 before any division.
        return maxProgress > 0 && progress > 0 ? progress * width / maxProgress : 0;
    }

    public int getActiveTier() {
        return data.m_6413_(2);
    }

    public int getDisplayTier() {
        return data.m_6413_(3);
    }

    @Override
    public ItemStack m_7648_(Player player, int index) {
        Slot sourceSlot = f_38839_.get(index);
        if (sourceSlot == null || !sourceSlot.m_6657_()) {
            return ItemStack.f_41583_;
        }

        ItemStack sourceStack = sourceSlot.m_7993_();
        ItemStack copy = sourceStack.m_41777_();

        // Player slots 0 to 35 send their stack into block slots 36 to 38.
        if (index < VANILLA_FIRST_SLOT_INDEX + VANILLA_SLOT_COUNT) {
            // The last block slot is the output and is left out as a target
            if (!m_38903_(sourceStack, TE_INVENTORY_FIRST_SLOT_INDEX, TE_INVENTORY_FIRST_SLOT_INDEX + TE_INVENTORY_SLOT_COUNT - 1, false)) {
                return ItemStack.f_41583_;
            }
        } else if (index < TE_INVENTORY_FIRST_SLOT_INDEX + TE_INVENTORY_SLOT_COUNT) {
            if (!m_38903_(sourceStack, VANILLA_FIRST_SLOT_INDEX, VANILLA_FIRST_SLOT_INDEX + VANILLA_SLOT_COUNT, false)) {
                return ItemStack.f_41583_;
            }
        }

        // The move shrinks sourceStack in place, so an emptied slot is cleared and a partly moved
        // one is marked changed.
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
        // Valid only while the block at the block entity's position is still the replicator and
        // the player passes the m_38889_ check.
        return m_38889_(ContainerLevelAccess.m_39289_(level, blockEntity.m_58899_()),
                player, LegendsBlocks.ULTRAMORPHIC_REPLICATOR.get());
    }

    public String getLoadedCoreText() {
        return switch (getDisplayTier()) {
            case 1 -> "Basic";
            case 2 -> "Advanced";
            case 3 -> "Ultimate";
            default -> "None";
        };
    }

    public String getStatusText() {
        // Crafting takes priority over the tier, so a loaded core reads Formulating while progress
        // is above zero.
        if (isCrafting()) {
            return "Formulating";
        }
        return switch (getDisplayTier()) {
            case 1, 2, 3 -> "Core Loaded";
            default -> "Idle";
        };
    }
}
