/*
 * Menu bound to a NexusBlockEntity that registers no slots of its own. Like NexusMaintMenu, it
 * resolves the entity from extraData and despawns the entity's forcefield on close when the
 * level's f_46443_ flag is false. It stays valid only while the check against the NEXUS block at
 * the entity's position passes for the player.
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

public class NexusMenu extends AbstractContainerMenu {
    public final NexusBlockEntity blockEntity;
    private final Level level;

    private static final int HOTBAR_SLOT_COUNT = 9;
    private static final int PLAYER_INVENTORY_ROW_COUNT = 3;
    private static final int PLAYER_INVENTORY_COLUMN_COUNT = 9;
    private static final int PLAYER_INVENTORY_SLOT_COUNT = PLAYER_INVENTORY_COLUMN_COUNT * PLAYER_INVENTORY_ROW_COUNT;
    private static final int VANILLA_SLOT_COUNT = HOTBAR_SLOT_COUNT + PLAYER_INVENTORY_SLOT_COUNT;
    private static final int VANILLA_FIRST_SLOT_INDEX = 0;

    public NexusMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
        // The value read from extraData is resolved through the player's level, so the opener must
        // write it before opening.
        this(id, inv, inv.f_35978_.m_9236_().m_7702_(extraData.m_130135_()));
    }

    public NexusMenu(int id, Inventory inv, BlockEntity entity) {
        super(LegendsMenuTypes.NEXUS_MENU.get(), id);
        // The cast fails with ClassCastException for any other block entity type.
        blockEntity = (NexusBlockEntity) entity;
        this.level = inv.f_35978_.m_9236_();
    }

    @Override
    public ItemStack m_7648_(Player player, int index) {
        Slot sourceSlot = f_38839_.get(index);
        if (sourceSlot == null || !sourceSlot.m_6657_()) return ItemStack.f_41583_;

        // Both paths return the empty stack, so shift-moves never transfer anything in this menu.
        return ItemStack.f_41583_;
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
        // Checked against the NEXUS block at the entity's position, in the level captured at
        // construction.
        ContainerLevelAccess access = ContainerLevelAccess.m_39289_(level, blockEntity.m_58899_());
        return m_38889_(access, player, LegendsBlocks.NEXUS.get());
    }
}
