/*
 * Provides a slotless menu for a Nexus whose main job is to carry one synced value: whether the
 * viewing player may use the block. The server side computes that value from the block entity on
 * every read, the client side holds a one-entry copy, and screens read it through hasAccess.
 */
package com.ralnonia.legends.client.gui.screen.nexus;

import com.ralnonia.legends.blocks.LegendsBlocks;
import com.ralnonia.legends.blocks.entity.NexusBlockEntity;
import com.ralnonia.legends.client.gui.screen.LegendsMenuTypes;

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

public class NexusMenu extends AbstractContainerMenu {
    public NexusMenu(int pContainerId, Inventory inv, FriendlyByteBuf extraData) {
        // Looks up the block entity at the position read from the buffer; the other constructor
        // casts it, so it must be a NexusBlockEntity.
        this(pContainerId, inv, inv.f_35978_.m_9236_().m_7702_(extraData.m_130135_()));
    }

    public NexusMenu(int containerId, Inventory inv, BlockEntity tileEntity) {
        super(LegendsMenuTypes.NEXUS_MENU.get(), containerId);
        blockEntity = (NexusBlockEntity) tileEntity;
        level = inv.f_35978_.m_9236_();
        // The server reports whether the player may use this Nexus; the client receives it.
        accessData = level.f_46443_ ? new SimpleContainerData(1)
                : new ContainerData() {
                    @Override
                    public int m_6413_(int index) {
                        // Recomputed on every read, so a change in the player's rights is picked
                        // up the next time the value is read.
                        return blockEntity.canUse(inv.f_35978_) ? 1 : 0;
                    }

                    @Override
                    public void m_8050_(int index, int value) {
                    }

                    @Override
                    public int m_6499_() {
                        return 1;
                    }
                };

        // Registers the data with the menu so the client copy can receive the server's value.
        m_38884_(accessData);
    }

    private static final int HOTBAR_SLOT_COUNT = 9;
    private static final int PLAYER_INVENTORY_ROW_COUNT = 3;
    private static final int PLAYER_INVENTORY_COLUMN_COUNT = 9;
    private static final int PLAYER_INVENTORY_SLOT_COUNT = PLAYER_INVENTORY_COLUMN_COUNT * PLAYER_INVENTORY_ROW_COUNT;
    private static final int VANILLA_SLOT_COUNT = HOTBAR_SLOT_COUNT + PLAYER_INVENTORY_SLOT_COUNT;
    private static final int VANILLA_FIRST_SLOT_INDEX = 0;

    public final NexusBlockEntity blockEntity;
    private final Level level;
    private final ContainerData accessData;

    public boolean hasAccess() {
        // Any nonzero value counts as access; the client copy reads 0 until a value arrives.
        return accessData.m_6413_(0) != 0;
    }

    @Override
    public ItemStack m_7648_(Player playerIn, int pIndex) {
        // No slots are ever added, so nothing is moved and the empty stack is returned in every
        // case.
        Slot sourceSlot = f_38839_.get(pIndex);
        if (sourceSlot == null || !sourceSlot.m_6657_()) {
            return ItemStack.f_41583_;
        }
        return ItemStack.f_41583_;
    }

    @Override
    public boolean m_6875_(Player pPlayer) {
        // A code-locked Nexus stays open even for a player without use rights, which lets the
        // code-entry screen keep running on this menu.
        return m_38889_(ContainerLevelAccess.m_39289_(level, blockEntity.m_58899_()),
            pPlayer, LegendsBlocks.NEXUS.get()) &&
            (level.f_46443_ || blockEntity.canUse(pPlayer) || blockEntity.isCodeLocked());
    }

    @Override
    public void m_6877_(Player player) {
        super.m_6877_(player);
    }
}
