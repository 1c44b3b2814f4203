package com.ralnonia.legends.superheroes.client.gui.screen;

import com.ralnonia.legends.client.gui.screen.ProgressMachineMenu;
import com.ralnonia.legends.superheroes.blocks.SuperHeroesBlocks;
import com.ralnonia.legends.superheroes.blocks.entity.MolecularRearrangerBlockEntity;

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
 * The molecular rearranger's menu: the three inputs and the output where the recipe view shows
 * them, the player's inventory below, and the progress the screen draws as an arrow.
 */
public class MolecularRearrangerMenu extends ProgressMachineMenu {
    public final MolecularRearrangerBlockEntity blockEntity;

    /** Slot indices: 0-26 player inventory, 27-35 hotbar, 36-39 the rearranger, 39 its output. */
    private static final int TE_INVENTORY_SLOT_COUNT = 4;
    /** Width in pixels of the progress arrow at full progress. */
    private static final int ARROW_WIDTH = 24;

    public MolecularRearrangerMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
        this(id, inv, inv.f_35978_.m_9236_().m_7702_(extraData.m_130135_()), new SimpleContainerData(2));
    }

    public MolecularRearrangerMenu(int id, Inventory inv, BlockEntity entity, ContainerData data) {
        super(SuperheroesMenuTypes.MOLECULAR_REARRANGER_MENU.get(), id, inv, entity, data, TE_INVENTORY_SLOT_COUNT, ARROW_WIDTH);
        this.blockEntity = (MolecularRearrangerBlockEntity) entity;

        blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER).ifPresent(handler -> {
            m_38897_(new SlotItemHandler(handler, 0, 27, 12));
            m_38897_(new SlotItemHandler(handler, 1, 49, 34));
            m_38897_(new SlotItemHandler(handler, 2, 27, 56));
            m_38897_(new SlotItemHandler(handler, MolecularRearrangerBlockEntity.SLOT_OUTPUT, 111, 35) {
                @Override
                public boolean m_5857_(ItemStack stack) {
                    return false;
                }
            });
        });
    }

    @Override
    protected Block machineBlock() {
        return SuperHeroesBlocks.MOLECULAR_REARRANGER.get();
    }
}
