/*
 * The microscope's container menu. It reuses ProgressMachineMenu for the player's 36 slots, the
 * progress data and the still-valid check, and adds the block entity's two item-handler slots,
 * input then output. The constructor that takes a FriendlyByteBuf finds the block entity in the
 * player's level from a value read out of extraData, makes a fresh two-value data holder and hands
 * both to the main constructor.
 */
package com.ralnonia.legends.client.gui.screen;

import com.ralnonia.legends.blocks.LegendsBlocks;
import com.ralnonia.legends.blocks.entity.MicroscopeBlockEntity;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.SlotItemHandler;

/**
 * The microscope's menu. Slot indices: 0-26 player inventory, 27-35 hotbar, 36 the input and 37
 * the output.
 */
public class MicroscopeMenu extends ProgressMachineMenu {
    public final MicroscopeBlockEntity blockEntity;

    /**
     * Must match the number of slots added below; ProgressMachineMenu moves player stacks into
     * slots 36 up to 36 + 2 - 1, end exclusive, which is slot 36 only, so the output gets none.
     */
    private static final int TE_INVENTORY_SLOT_COUNT = 2;
    /** Width in pixels of the progress arrow the screen draws. */
    private static final int ARROW_WIDTH = 26;

    public MicroscopeMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
        // SimpleContainerData(2) gives room for the two values ProgressMachineMenu reads, index 0
        // and index 1.
        this(id, inv, inv.f_35978_.m_9236_().m_7702_(extraData.m_130135_()), new SimpleContainerData(2));
    }

    public MicroscopeMenu(int id, Inventory inv, BlockEntity entity, ContainerData data) {
        super(LegendsMenuTypes.MICROSCOPE_MENU.get(), id, inv, entity, data, TE_INVENTORY_SLOT_COUNT, ARROW_WIDTH);
        // The cast throws ClassCastException if the entity found is not a MicroscopeBlockEntity.
        this.blockEntity = (MicroscopeBlockEntity) entity;

        // If the capability is absent, no machine slots are added and indices 36 and 37 do not
        // exist.
        blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER).ifPresent(handler -> {
            // Added in this order so the input becomes slot 36 and the output 37, the order the
            // shift-click ranges count on.
            m_38897_(new SlotItemHandler(handler, MicroscopeBlockEntity.INPUT_SLOT, 49, 34));
            m_38897_(new SlotItemHandler(handler, MicroscopeBlockEntity.OUTPUT_SLOT, 111, 35) {
                @Override
                public boolean m_5857_(ItemStack stack) {
                    return false;
                }
            });
        });
    }

    @Override
    protected Block machineBlock() {
        return LegendsBlocks.MICROSCOPE_BLOCK.get();
    }
}
