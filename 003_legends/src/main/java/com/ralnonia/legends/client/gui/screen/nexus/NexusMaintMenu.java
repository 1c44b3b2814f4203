/*
 * Builds the maintenance container for a nexus block entity: 27 player inventory slots, 9 hotbar
 * slots, then one core socket and six rune sockets backed by the entity's item-handler capability.
 * The index constants assume exactly that registration order, and m_7648_ relies on them to route
 * shift-moved stacks: core items go to the core socket, rune items to the rune sockets, and
 * anything in a nexus socket back to the player slots. Whether a socket accepts an item is decided
 * by the block entity's canInsertCore and canInsertRune checks. Closing the menu while the
 * player's level has f_46443_ false despawns the entity's forcefield.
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
    /**
     * Public so NexusMaintScreen can ask isRuneSlotActive for each socket while drawing.
     */
    public final NexusBlockEntity blockEntity;
    private final Level level;

    private static final int HOTBAR_SLOT_COUNT = 9;
    private static final int PLAYER_INVENTORY_ROW_COUNT = 3;
    private static final int PLAYER_INVENTORY_COLUMN_COUNT = 9;
    private static final int PLAYER_INVENTORY_SLOT_COUNT = PLAYER_INVENTORY_COLUMN_COUNT * PLAYER_INVENTORY_ROW_COUNT;
    private static final int VANILLA_SLOT_COUNT = HOTBAR_SLOT_COUNT + PLAYER_INVENTORY_SLOT_COUNT;
    private static final int VANILLA_FIRST_SLOT_INDEX = 0;
    /**
     * Menu index 36: the nexus sockets come right after the 36 player slots.
     */
    private static final int TE_INVENTORY_FIRST_SLOT_INDEX = VANILLA_FIRST_SLOT_INDEX + VANILLA_SLOT_COUNT;
    private static final int TE_INVENTORY_SLOT_COUNT = 7;
    /**
     * The core socket is menu index 36, and the six rune sockets follow at 37 through 42.
     */
    private static final int CORE_SLOT_INDEX = TE_INVENTORY_FIRST_SLOT_INDEX;
    private static final int FIRST_RUNE_SLOT_INDEX = TE_INVENTORY_FIRST_SLOT_INDEX + 1;
    /**
     * Socket positions for rune indices 0-5, laid out as two columns (x 18 and 220) over three
     * rows (y 54, 97, 140). NexusMaintScreen keeps an identical copy to draw the socket frames, so
     * edit both together.
     */
    private static final int[] RUNE_SLOT_X = {18, 220, 18, 220, 18, 220};
    private static final int[] RUNE_SLOT_Y = {54, 54, 97, 97, 140, 140};

    public NexusMaintMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
        // The level looks up the block entity from a value read out of extraData, so whoever opens
        // this menu must write that value into the buffer.
        this(id, inv, inv.f_35978_.m_9236_().m_7702_(extraData.m_130135_()));
    }

    public NexusMaintMenu(int id, Inventory inv, BlockEntity entity) {
        super(LegendsMenuTypes.NEXUS_MAINT_MENU.get(), id);
        // A block entity of another type fails this cast with ClassCastException. A null one
        // passes the cast, but getCapability below then throws.
        blockEntity = (NexusBlockEntity) entity;
        this.level = inv.f_35978_.m_9236_();
        // Order matters here. Adding the inventory first and then the hotbar gives menu indices
        // 0-26 and 27-35, which the VANILLA_ and TE_ constants assume.
        addPlayerInventory(inv);
        addPlayerHotbar(inv);

        // If the capability is absent, no nexus sockets are added and only the 36 player slots
        // exist.
        blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER)
                .ifPresent(handler -> {
                    this.m_38897_(new NexusCoreSlot(handler, 0, 120, 122));
                    for (int i = 0; i < 6; i++) {
                        // Rune i maps to handler slot 1 + i, which leaves handler slot 0 for the
                        // core. For example, i = 3 uses handler slot 4 at (220, 97).
                        this.m_38897_(new NexusRuneSlot(handler, 1 + i, RUNE_SLOT_X[i], RUNE_SLOT_Y[i], i));
                    }
                });
    }

    @Override
    public ItemStack m_7648_(Player player, int index) {
        // index is a menu slot index: 0-35 are player slots, 36 is the core socket and 37-42 are
        // the rune sockets.
        Slot sourceSlot = f_38839_.get(index);
        if (sourceSlot == null || !sourceSlot.m_6657_()) return ItemStack.f_41583_;

        ItemStack sourceStack = sourceSlot.m_7993_();
        // The copy keeps the stack as it was before moving, because the moves below shrink
        // sourceStack itself.
        ItemStack copy = sourceStack.m_41777_();

        // For a player slot, the range CORE_SLOT_INDEX to FIRST_RUNE_SLOT_INDEX covers only slot
        // 36, and the rune range runs from 37 up to 43. Items that are neither core nor rune are
        // not moved.
        if (index < VANILLA_FIRST_SLOT_INDEX + VANILLA_SLOT_COUNT) {
            if (blockEntity.isCoreItem(sourceStack)) {
                if (!this.m_38903_(sourceStack, CORE_SLOT_INDEX, FIRST_RUNE_SLOT_INDEX, false)) {
                    return ItemStack.f_41583_;
                }
            } else if (blockEntity.isRuneItem(sourceStack)) {
                if (!this.m_38903_(sourceStack, FIRST_RUNE_SLOT_INDEX, TE_INVENTORY_FIRST_SLOT_INDEX + TE_INVENTORY_SLOT_COUNT, false)) {
                    return ItemStack.f_41583_;
                }
            } else {
                return ItemStack.f_41583_;
            }
        } else if (index < TE_INVENTORY_FIRST_SLOT_INDEX + TE_INVENTORY_SLOT_COUNT) {
            if (!this.m_38903_(sourceStack, VANILLA_FIRST_SLOT_INDEX, VANILLA_FIRST_SLOT_INDEX + VANILLA_SLOT_COUNT, false)) {
                return ItemStack.f_41583_;
            }
        }

        // A fully moved stack leaves the slot emptied. A partial move keeps the remainder in
        // place, and m_6654_ reports the change.
        if (sourceStack.m_41619_()) {
            sourceSlot.m_5852_(ItemStack.f_41583_);
        } else {
            sourceSlot.m_6654_();
        }

        sourceSlot.m_142406_(player, sourceStack);

        return copy;
    }

    private void addPlayerInventory(Inventory inventory) {
        int startX = 47; // left padding
        // Rows start at y 164 with an 18-pixel pitch, and the inventory index skips 0-8. For
        // example, row 1, col 2 gives inventory index 20 at (83, 182).
        int startY = 92 + 72; // top padding

        for (int row = 0; row < PLAYER_INVENTORY_ROW_COUNT; row++) {
            for (int col = 0; col < PLAYER_INVENTORY_COLUMN_COUNT; col++) {
                int index = col + row * PLAYER_INVENTORY_COLUMN_COUNT + 9;
                int x = startX + col * 18;
                int y = startY + row * 18;
                this.m_38897_(new Slot(inventory, index, x, y));
            }
        }
    }

    private void addPlayerHotbar(Inventory inventory) {
        int startX = 47; // left padding
        // The hotbar row sits at y 220, below the last inventory row at y 200.
        int y = 92 + 128; // top padding
        for (int i = 0; i < HOTBAR_SLOT_COUNT; i++) {
            this.m_38897_(new Slot(inventory, i, startX + i * 18, y));
        }
    }

    @Override
    public void m_6877_(Player player) {
        super.m_6877_(player);

        if (!player.m_9236_().f_46443_) {
            blockEntity.despawnForcefieldEntity(player.m_9236_());
        }
    }

    @Override
    public boolean m_6875_(Player player) {
        // Validity is checked against the NEXUS block at the entity's own position in this menu's
        // level.
        ContainerLevelAccess access = ContainerLevelAccess.m_39289_(level, blockEntity.m_58899_());
        return m_38889_(access, player, LegendsBlocks.NEXUS.get());
    }

    /**
     * Core socket on handler slot 0. It accepts whatever canInsertCore allows, and m_6641_ returns
     * 1 for it.
     */
    private final class NexusCoreSlot extends SlotItemHandler {
        private NexusCoreSlot(IItemHandler itemHandler, int index, int xPosition, int yPosition) {
            super(itemHandler, index, xPosition, yPosition);
        }

        @Override
        public boolean m_5857_(ItemStack stack) {
            return NexusMaintMenu.this.blockEntity.canInsertCore(stack);
        }

        @Override
        public int m_6641_() {
            return 1;
        }
    }

    private final class NexusRuneSlot extends SlotItemHandler {
        /**
         * Position 0-5 among the rune sockets, one less than the handler slot. It is passed to
         * canInsertRune so that the block entity decides acceptance per socket.
         */
        private final int runeIndex;

        private NexusRuneSlot(IItemHandler itemHandler, int index, int xPosition, int yPosition, int runeIndex) {
            super(itemHandler, index, xPosition, yPosition);
            this.runeIndex = runeIndex;
        }

        @Override
        public boolean m_5857_(ItemStack stack) {
            return NexusMaintMenu.this.blockEntity.canInsertRune(runeIndex, stack);
        }

        @Override
        public int m_6641_() {
            return 1;
        }
    }
}
