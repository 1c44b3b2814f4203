package com.ralnonia.legends.superheroes.client.gui.screen;

import com.ralnonia.legends.superheroes.blocks.SuperHeroesBlocks;
import com.ralnonia.legends.superheroes.blocks.entity.StarkWorkbenchBlockEntity;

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

/**
 * Menu/container implementation for StarkWorkbenchMenu.
 * Exposes the workbench's 11 slots (9 craft-grid inputs + 2 output-only slots) and the player's inventory.
 */
public class StarkWorkbenchMenu extends AbstractContainerMenu {

    public final StarkWorkbenchBlockEntity blockEntity;
    private final Level level;

    // ── Menu (container) slot layout ──────────────────────────────
    // Indices 0–35 are player inventory (27) + hotbar (9)
    // Index 36 is the blueprint output slot
    // Indices 37–45 are the 3×3 craft-grid input slots
    // Index 46 is craft output
    public static final int MENU_SLOT_GRID_START   = 37;
    public static final int MENU_SLOT_CRAFT_OUT    = 46;

    // ── Layout positions (in GUI pixel space) ─────────────────────
    public static final int POS_BLUEPRINT_OUT_X = 54;   // blueprint output slot
    public static final int POS_BLUEPRINT_OUT_Y = 114;
    public static final int POS_GRID_X    = 213;         // crafting grid top-left
    public static final int POS_GRID_Y    = 60;
    public static final int POS_CRAFT_OUT_X = 301;       // crafted item output slot
    public static final int POS_CRAFT_OUT_Y = 78;
    public static final int POS_INV_X     = 98;
    public static final int POS_INV_Y     = 163;
    public static final int POS_HOT_Y     = 220;

    // ── Client-side constructor (reads the block position from the buffer) ──

    public StarkWorkbenchMenu(int windowId, Inventory inv, FriendlyByteBuf buf) {
        // The block entity is looked up in the client level from the position written by the
        // server.
        this(windowId, inv, inv.f_35978_.m_9236_().m_7702_(buf.m_130135_()));
    }

    // ── Server-side constructor ──

    public StarkWorkbenchMenu(int windowId, Inventory playerInv, BlockEntity be) {
        super(SuperheroesMenuTypes.STARK_WORKBENCH_MENU.get(), windowId);
        this.blockEntity = (StarkWorkbenchBlockEntity) be;
        this.level = playerInv.f_35978_.m_9236_();

        // Player slots must be added first so that they occupy indices 0-35, which the index
        // constants rely on.
        addPlayerInventory(playerInv);
        addPlayerHotbar(playerInv);

        // Register the block entity's slots.
        blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER).ifPresent(handler -> {
            // Blueprint output
            this.m_38897_(new OutputOnlySlot(handler, 0, POS_BLUEPRINT_OUT_X, POS_BLUEPRINT_OUT_Y));

            // Craft grid in row-major order, backed by block entity slots 1–9.
            for (int row = 0; row < 3; row++) {
                for (int col = 0; col < 3; col++) {
                    // Handler slot 0 is the blueprint output and slot 10 is the craft output, so
                    // the grid uses 1-9. For example, row 2, col 1 maps to slot 8. If the item
                    // handler is absent, no block-entity slots are added and only the 36 player
                    // slots exist.
                    int beSlot = 1
                            + row * 3 + col;
                    int x = POS_GRID_X + col * 18;
                    int y = POS_GRID_Y + row * 18;
                    this.m_38897_(new SlotItemHandler(handler, beSlot, x, y));
                }
            }

            // Crafted item output
            this.m_38897_(new OutputOnlySlot(handler,
                    10,
                    POS_CRAFT_OUT_X, POS_CRAFT_OUT_Y));
        });
    }

    // ── Player inventory layout ───────────────────────────────────

    private void addPlayerInventory(Inventory playerInv) {
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                this.m_38897_(new Slot(playerInv,
                        col + row * 9 + 9,
                        POS_INV_X + col * 18,
                        POS_INV_Y + row * 18));
            }
        }
    }

    private void addPlayerHotbar(Inventory playerInv) {
        for (int col = 0; col < 9; col++) {
            this.m_38897_(new Slot(playerInv, col, POS_INV_X + col * 18, POS_HOT_Y));
        }
    }

    // ── Shift-click transfer ──────────────────────────────────────

    /** Slot index boundaries within the menu */
    private static final int PLAYER_SLOTS_END = 36;  // exclusive
    /**
     * Starting at 37 leaves blueprint output slot 36 out of shift-click targets.
     */
    private static final int BE_SLOTS_START   = 37;

    @Override
    public ItemStack m_7648_(Player player, int index) {
        Slot slot = this.f_38839_.get(index);
        if (slot == null || !slot.m_6657_()) return ItemStack.f_41583_;

        ItemStack stackInSlot = slot.m_7993_();
        ItemStack copy = stackInSlot.m_41777_();

        if (index < PLAYER_SLOTS_END) {
            // Player inventory → try craft-grid inputs (indices 37..45)
            if (!this.m_38903_(stackInSlot, BE_SLOTS_START, MENU_SLOT_CRAFT_OUT, false)) {
                return ItemStack.f_41583_;
            }
        } else {
            // BE slots → player inventory
            if (!this.m_38903_(stackInSlot, 0, PLAYER_SLOTS_END, false)) {
                return ItemStack.f_41583_;
            }
        }

        if (stackInSlot.m_41619_()) {
            slot.m_5852_(ItemStack.f_41583_);
        } else {
            slot.m_6654_();
        }
        slot.m_142406_(player, stackInSlot);
        return copy;
    }

    // ── Validity ──────────────────────────────────────────────────

    @Override
    public boolean m_6875_(Player player) {
        // The menu stays open only while the bench block remains at that position and the player
        // is within reach.
        return m_38889_(ContainerLevelAccess.m_39289_(level, blockEntity.m_58899_()),
                player, SuperHeroesBlocks.STARK_BENCH.get());
    }

    // ── Output-only slot (cannot insert items) ────────────────────

    /** A slot that blocks item insertion — only allows taking the output. */
    private static class OutputOnlySlot extends SlotItemHandler {
        public OutputOnlySlot(IItemHandler handler, int index, int x, int y) {
            super(handler, index, x, y);
        }

        @Override
        public boolean m_5857_(ItemStack stack) {
            // Players cannot place items here, by hand or by shift-click. The handler can still
            // fill the slot directly.
            return false;
        }
    }
}
