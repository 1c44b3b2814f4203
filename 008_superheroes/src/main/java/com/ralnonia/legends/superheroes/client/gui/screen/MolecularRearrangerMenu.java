package com.ralnonia.legends.superheroes.client.gui.screen;

import com.ralnonia.legends.superheroes.blocks.SuperHeroesBlocks;
import com.ralnonia.legends.superheroes.blocks.entity.MolecularRearrangerBlockEntity;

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

/**
 * The molecular rearranger's menu: the three inputs and the output where the recipe view shows
 * them, the player's inventory below, and the progress the screen draws as an arrow.
 */
public class MolecularRearrangerMenu extends AbstractContainerMenu {
    public final MolecularRearrangerBlockEntity blockEntity;
    private final Level level;
    private final ContainerData data;

    /** Slot indices: 0-26 player inventory, 27-35 hotbar, 36-39 the rearranger, 39 its output. */
    private static final int VANILLA_SLOT_COUNT = 36;
    private static final int TE_INVENTORY_FIRST_SLOT_INDEX = VANILLA_SLOT_COUNT;
    private static final int TE_INVENTORY_SLOT_COUNT = 4;
    /** Width in pixels of the progress arrow at full progress. */
    private static final int ARROW_WIDTH = 24;

    public MolecularRearrangerMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
        this(id, inv, inv.f_35978_.m_9236_().m_7702_(extraData.m_130135_()), new SimpleContainerData(2));
    }

    public MolecularRearrangerMenu(int id, Inventory inv, BlockEntity entity, ContainerData data) {
        super(SuperheroesMenuTypes.MOLECULAR_REARRANGER_MENU.get(), id);
        this.blockEntity = (MolecularRearrangerBlockEntity) entity;
        this.level = inv.f_35978_.m_9236_();
        this.data = data;

        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 9; ++col) {
                m_38897_(new Slot(inv, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
            }
        }
        for (int i = 0; i < 9; ++i) {
            m_38897_(new Slot(inv, i, 8 + i * 18, 142));
        }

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

        m_38884_(data);
    }

    public boolean isCrafting() {
        return data.m_6413_(0) > 0;
    }

    public int getScaledProgress() {
        int progress = data.m_6413_(0);
        int maxProgress = data.m_6413_(1);
        return maxProgress > 0 && progress > 0 ? progress * ARROW_WIDTH / maxProgress : 0;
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
            // Into the three inputs only, never the output.
            if (!m_38903_(sourceStack, TE_INVENTORY_FIRST_SLOT_INDEX, TE_INVENTORY_FIRST_SLOT_INDEX + TE_INVENTORY_SLOT_COUNT - 1, false)) {
                return ItemStack.f_41583_;
            }
        } else if (index < TE_INVENTORY_FIRST_SLOT_INDEX + TE_INVENTORY_SLOT_COUNT) {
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
        return m_38889_(ContainerLevelAccess.m_39289_(level, blockEntity.m_58899_()),
                player, SuperHeroesBlocks.MOLECULAR_REARRANGER.get());
    }
}
