/*
 * Backs a container view of a Nexus block entity. The player's 27 main inventory slots and 9
 * hotbar slots come first, followed by one core slot and six rune slots taken from the block
 * entity's item handler. The constructor's add order fixes the slot indices that the constants and
 * the item-moving method rely on, so the slots must keep that order. Stacks moved out of the
 * player area are routed by item type. The menu stays usable only near the Nexus block and, on the
 * server, only for a player the block entity accepts.
 */
package com.ralnonia.legends.client.gui.screen.nexus;

import com.ralnonia.legends.blocks.LegendsBlocks;
import com.ralnonia.legends.blocks.entity.NexusBlockEntity;
import com.ralnonia.legends.client.gui.screen.LegendsMenuTypes;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

public class NexusMaintMenu extends AbstractContainerMenu {
    public NexusMaintMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
        // Reads a block position from the buffer and fetches the block entity at that position
        // from the player's level; the other constructor casts it, so it must be a
        // NexusBlockEntity.
        this(id, inv, inv.f_35978_.m_9236_().m_7702_(extraData.m_130135_()));
    }

    public NexusMaintMenu(int containerId, Inventory inv, BlockEntity entity) {
        super(LegendsMenuTypes.NEXUS_MAINT_MENU.get(), containerId);
        blockEntity = (NexusBlockEntity) entity;
        level = inv.f_35978_.m_9236_();
        addPlayerInventory(inv);
        addPlayerHotbar(inv);
        // If the block entity exposes no item handler, no core or rune slots are added, which
        // leaves only the 36 player slots.
        blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER).ifPresent(cap -> {
            IItemHandler handler = cap;
            m_38897_(new NexusCoreSlot(handler, 0, 120, 122));
            for (int i = 0; i < 6; i++) {
                // Handler slot 0 is the core; rune i uses handler slot 1 + i and takes its
                // position from the two arrays, so i = 3 sits at (220, 97).
                m_38897_(new NexusRuneSlot(handler, 1 + i, RUNE_SLOT_X[i], RUNE_SLOT_Y[i], i));
            }
        });
    }

    private static final int HOTBAR_SLOT_COUNT = 9;
    private static final int PLAYER_INVENTORY_ROW_COUNT = 3;
    private static final int PLAYER_INVENTORY_COLUMN_COUNT = 9;
    private static final int PLAYER_INVENTORY_SLOT_COUNT = PLAYER_INVENTORY_COLUMN_COUNT * PLAYER_INVENTORY_ROW_COUNT;
    private static final int VANILLA_SLOT_COUNT = HOTBAR_SLOT_COUNT + PLAYER_INVENTORY_SLOT_COUNT;
    private static final int VANILLA_FIRST_SLOT_INDEX = 0;
    /**
     * Indices follow add order: 0..35 are player slots, 36 is the core and 37..42 are the six
     * runes.
     */
    private static final int TE_INVENTORY_FIRST_SLOT_INDEX = VANILLA_FIRST_SLOT_INDEX + VANILLA_SLOT_COUNT;
    private static final int TE_INVENTORY_SLOT_COUNT = 7;
    private static final int CORE_SLOT_INDEX = TE_INVENTORY_FIRST_SLOT_INDEX;
    private static final int FIRST_RUNE_SLOT_INDEX = CORE_SLOT_INDEX + 1;
    private static final int[] RUNE_SLOT_X = {18, 220, 18, 220, 18, 220};
    private static final int[] RUNE_SLOT_Y = {54, 54, 97, 97, 140, 140};

    public final NexusBlockEntity blockEntity;
    private final Level level;

    @Override
    public ItemStack m_7648_(Player playerIn, int pIndex) {
        // Returns a copy of the original stack when something moved, and the empty stack when
        // nothing did.
        Slot sourceSlot = f_38839_.get(pIndex);
        if (sourceSlot == null || !sourceSlot.m_6657_()) {
            return ItemStack.f_41583_;
        }
        ItemStack sourceStack = sourceSlot.m_7993_();
        ItemStack copyOfSourceStack = sourceStack.m_41777_();

        // From a player slot, core items go only to slot 36 and rune items to 37..42; any other
        // item is refused and nothing moves.
        if (pIndex < VANILLA_FIRST_SLOT_INDEX + VANILLA_SLOT_COUNT) {
            if (blockEntity.isCoreItem(sourceStack)) {
                if (!m_38903_(sourceStack, CORE_SLOT_INDEX, CORE_SLOT_INDEX + 1, false)) {
                    return ItemStack.f_41583_;
                }
            } else if (blockEntity.isRuneItem(sourceStack)) {
                if (!m_38903_(sourceStack, FIRST_RUNE_SLOT_INDEX, FIRST_RUNE_SLOT_INDEX + 6, false)) {
                    return ItemStack.f_41583_;
                }
            } else {
                return ItemStack.f_41583_;
            }
        } else if (pIndex < TE_INVENTORY_FIRST_SLOT_INDEX + TE_INVENTORY_SLOT_COUNT) {
            if (!m_38903_(sourceStack, VANILLA_FIRST_SLOT_INDEX, VANILLA_FIRST_SLOT_INDEX + VANILLA_SLOT_COUNT, false)) {
                return ItemStack.f_41583_;
            }
        }

        // A source slot left empty is set to the empty stack; a partly moved one is only marked
        // changed.
        if (sourceStack.m_41619_()) {
            sourceSlot.m_5852_(ItemStack.f_41583_);
        } else {
            sourceSlot.m_6654_();
        }

        sourceSlot.m_142406_(playerIn, sourceStack);
        return copyOfSourceStack;
    }

    @Override
    public boolean m_6875_(Player pPlayer) {
        // Requires the player to be near this Nexus position while the block there is still a
        // Nexus; on the client side the use check is skipped and left to the server.
        return m_38889_(ContainerLevelAccess.m_39289_(level, blockEntity.m_58899_()),
                pPlayer, LegendsBlocks.NEXUS.get()) && (level.f_46443_ ||
                blockEntity.canUse(pPlayer));
    }

    private void addPlayerInventory(Inventory playerInventory) {
        int startX = 8 + 39;
        int startY = 84 + 80;
        // Fills main inventory indices 9..35 in a grid 9 slots wide with 18-pixel steps; row 1,
        // column 2 gives index 20 at (83, 182).
        for (int i = 0; i < 3; ++i) {
            for (int l = 0; l < 9; ++l) {
                m_38897_(new Slot(playerInventory, l + i * 9 + 9, startX + l * 18, startY + i * 18));
            }
        }
    }

    private void addPlayerHotbar(Inventory playerInventory) {
        int startX = 8 + 39;
        int startY = 140 + 80;
        // Hotbar indices 0..8 form one row at y = 220, below the main grid.
        for (int i = 0; i < 9; ++i) {
            m_38897_(new Slot(playerInventory, i, startX + i * 18, startY));
        }
    }

    private final class NexusCoreSlot extends SlotItemHandler {
        private NexusCoreSlot(IItemHandler itemHandler, int index, int xPosition, int yPosition) {
            super(itemHandler, index, xPosition, yPosition);
        }

        @Override
        public boolean m_5857_(ItemStack stack) {
            return blockEntity.canInsertCore(stack);
        }

        @Override
        public int m_6641_() {
            // Each core and rune slot holds at most one item.
            return 1;
        }
    }

    private final class NexusRuneSlot extends SlotItemHandler {
        private final int runeIndex;

        private NexusRuneSlot(IItemHandler itemHandler, int index, int xPosition, int yPosition, int runeIndex) {
            super(itemHandler, index, xPosition, yPosition);
            this.runeIndex = runeIndex;
        }

        @Override
        public boolean m_5857_(ItemStack stack) {
            return blockEntity.canInsertRune(runeIndex, stack);
        }

        @Override
        public int m_6641_() {
            return 1;
        }
    }

    @Override
    public void m_6877_(Player player) {
        super.m_6877_(player);
    }
}
