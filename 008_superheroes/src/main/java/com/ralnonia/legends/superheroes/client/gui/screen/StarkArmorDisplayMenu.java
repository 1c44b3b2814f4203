/*
 * Builds the container for an armor display block: first the 36 player inventory slots, then four
 * slots backed by the block entity's armor handler. On the client, the constructor reads the
 * display's position and, if present, a second position for a monitor from the buffer. Other
 * callers pass the block entity directly. Shift-click moves stacks between the two slot groups.
 * The still-valid check takes one of two paths: when a monitor position is set it checks the
 * monitor, and otherwise it runs the normal check on the display block.
 */
package com.ralnonia.legends.superheroes.client.gui.screen;

import com.ralnonia.legends.superheroes.blocks.StarkMonitorsBlock;
import com.ralnonia.legends.superheroes.blocks.SuperHeroesBlocks;
import com.ralnonia.legends.superheroes.blocks.entity.StarkArmorDisplayBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.items.SlotItemHandler;

import org.jetbrains.annotations.Nullable;

/**
 * Menu/container implementation for StarkArmorDisplayMenu.
 * Backed by four SlotItemHandlers (helmet → boots display order).
 */
public class StarkArmorDisplayMenu extends AbstractContainerMenu {

    /** Slot indices within this menu. Display slots are 36-39; player inventory is 0-35. */
    public static final int DISPLAY_SLOT_START = 36;
    public static final int DISPLAY_SLOT_END   = 40; // exclusive

    /** GUI-space x positions of the four display slots, in helmet→boots order. */
    public static final int[] DISPLAY_SLOT_X = {43, 67, 91, 115};
    public static final int DISPLAY_SLOT_Y   = 34;

    /** Player inventory layout (matches vanilla's standard 176×166 container). */
    public static final int INVENTORY_X = 8;
    public static final int INVENTORY_Y = 83;
    public static final int HOTBAR_Y    = 141;

    public final StarkArmorDisplayBlockEntity blockEntity;
    private final Level level;
    @Nullable
    private final BlockPos accessMonitorPos;

    /** Entry from the client registry. Reads the BE position + optional remote monitor anchor. */
    public StarkArmorDisplayMenu(int windowId, Inventory inv, FriendlyByteBuf extraData) {
        // Java evaluates arguments left to right, so the display position is read from the buffer
        // before the optional monitor position; the sender must write them in that order.
        this(windowId, inv, readDisplayEntity(inv, extraData), readOptionalMonitor(extraData));
    }

    /** Convenience used where the BE is already known. */
    public StarkArmorDisplayMenu(int windowId, Inventory playerInv, BlockEntity be) {
        this(windowId, playerInv, be, null);
    }

    public StarkArmorDisplayMenu(int windowId, Inventory inv, BlockEntity be, @Nullable BlockPos accessMonitorPos) {
        super(SuperheroesMenuTypes.STARK_ARMOR_DISPLAY_MENU.get(), windowId);
        // The block entity must be a display block entity; the cast fails for any other type.
        this.blockEntity = (StarkArmorDisplayBlockEntity) be;
        this.level = inv.f_35978_.m_9236_();
        // Stores a fixed copy of the position, so a mutable position passed in cannot later move
        // the anchor.
        this.accessMonitorPos = accessMonitorPos == null ? null : accessMonitorPos.m_7949_();

        // Player inventory (slots 0-35 in the menu's indexing)
        addPlayerInventory(inv);
        // Adding the 27 inventory slots first and then the 9 hotbar slots puts the display slots
        // at menu indices 36 to 39, as the constants require.
        addPlayerHotbar(inv);

        // Display slots (menu indices 36-39), backed by the block entity's armor handler.
        for (int i = 0; i < 4; i++) {
            final int slotIdx = i;
            this.m_38897_(new SlotItemHandler(
                    blockEntity.getArmorHandler(),
                    slotIdx,
                    DISPLAY_SLOT_X[i],
                    DISPLAY_SLOT_Y));
        }
    }

    // ── Inventory layout ────────────────────────────────────────

    private void addPlayerInventory(Inventory inv) {
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                // Inventory indices start at 9, which skips the hotbar's 0 to 8. For example, row
                // 1, column 2 maps to inventory slot 20 and is drawn at (44, 101).
                this.m_38897_(new Slot(inv,
                        col + row * 9 + 9,
                        INVENTORY_X + col * 18,
                        INVENTORY_Y + row * 18));
            }
        }
    }

    private void addPlayerHotbar(Inventory inv) {
        for (int col = 0; col < 9; col++) {
            this.m_38897_(new Slot(inv, col, INVENTORY_X + col * 18, HOTBAR_Y));
        }
    }

    // ── Shift-click routing ─────────────────────────────────────

    /**
     * Shift-click a stack between inventory & display slots.
     */
    @Override
    public ItemStack m_7648_(Player player, int index) {
        Slot source = this.f_38839_.get(index);
        if (!source.m_6657_()) return ItemStack.f_41583_;

        ItemStack stackInSource = source.m_7993_();
        ItemStack copy = stackInSource.m_41777_();

        // Stacks from the inventory try display indices 36 to 39 (the end index 40 is exclusive).
        // Stacks from a display slot try indices 0 to 35. If nothing can be moved, an empty stack
        // is returned to end the transfer.
        if (index < DISPLAY_SLOT_START) {
            // From inventory → try to stash in a display slot.
            if (!this.m_38903_(stackInSource, DISPLAY_SLOT_START, DISPLAY_SLOT_END, false)) {
                return ItemStack.f_41583_;
            }
        } else {
            // From display slot → move to player inventory.
            if (!this.m_38903_(stackInSource, 0, DISPLAY_SLOT_START, false)) {
                return ItemStack.f_41583_;
            }
        }

        // The merge takes items out of the source stack in place, so a fully moved stack is
        // replaced with the empty stack. Otherwise the slot is marked changed.
        if (stackInSource.m_41619_()) {
            source.m_5852_(ItemStack.f_41583_);
        } else {
            source.m_6654_();
        }
        source.m_142406_(player, stackInSource);
        return copy;
    }

    @Override
    public boolean m_6875_(Player player) {
        // Opening through a monitor requires all of these: the block entity is still at its
        // position, the monitor block is present and powered, the player is within 8 blocks of the
        // monitor's center (squared distance 64), and the display is within 32 blocks of the
        // monitor (squared distance 1024). A display 20 blocks away gives 400 and passes; one 40
        // blocks away gives 1600 and fails.
        if (accessMonitorPos != null) {
            BlockState monitorState = this.level.m_8055_(accessMonitorPos);
            return this.level.m_7702_(blockEntity.m_58899_()) == blockEntity
                    && monitorState.m_60734_() instanceof StarkMonitorsBlock
                    && StarkMonitorsBlock.isPowered(monitorState)
                    && player.m_20238_(accessMonitorPos.m_252807_()) <= 64.0D
                    && blockEntity.m_58899_().m_123331_(accessMonitorPos) <= 32.0D * 32.0D;
        }
        // Without a monitor, the normal check is run against the display block at the block
        // entity's position.
        return m_38889_(ContainerLevelAccess.m_39289_(level, blockEntity.m_58899_()), player,
                SuperHeroesBlocks.STARK_ARMOR_DISPLAY.get());
    }

    private static BlockEntity readDisplayEntity(Inventory inv, FriendlyByteBuf extraData) {
        return inv.f_35978_.m_9236_().m_7702_(extraData.m_130135_());
    }

    @Nullable private static BlockPos readOptionalMonitor(FriendlyByteBuf extraData) {
        // A monitor position is read only if at least one more long remains in the buffer (8
        // bytes), the size of an encoded position; otherwise the menu is opened directly.
        return extraData.readableBytes() >= Long.BYTES ? extraData.m_130135_() : null;
    }
}
