/*
 * Container for the rune forge. It adds 36 player slots, then five forge slots from the block
 * entity's item handler, relays the strike button to the block entity and exposes ten integers
 * through getters. Slot indices 0 to 35 belong to the player and 36 to 40 to the forge, in handler
 * order, and the shift-move logic depends on that order. RuneForgeScreen reads the getters every
 * frame and sends STRIKE_BUTTON_ID, which the button handler turns into attemptStrike.
 */
package com.ralnonia.legends.client.gui.screen;

import com.ralnonia.legends.blocks.LegendsBlocks;
import com.ralnonia.legends.blocks.entity.RuneForgeBlockEntity;
import com.ralnonia.legends.items.LegendsItems;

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

public class RuneForgeMenu extends AbstractContainerMenu {
    /**
     * Id sent by RuneForgeScreen's strike button. The button handler rejects any other id.
     */
    public static final int STRIKE_BUTTON_ID = 0;

    /**
     * Player slots are added before the forge slots, 27 inventory plus 9 hotbar, so the forge
     * slots occupy indices 36 to 40.
     */
    private static final int PLAYER_SLOTS = 36;
    private static final int FORGE_SLOTS = 5;

    public final RuneForgeBlockEntity blockEntity;
    private final Level level;
    private final ContainerData data;

    public RuneForgeMenu(int id, Inventory inventory, FriendlyByteBuf buffer) {
        // A value read from the buffer is looked up as a block entity in the player's level, and a
        // fresh ten-value data object backs the getters.
        this(id, inventory, inventory.f_35978_.m_9236_().m_7702_(buffer.m_130135_()), new SimpleContainerData(10));
    }

    public RuneForgeMenu(int id, Inventory inventory, BlockEntity entity, ContainerData data) {
        super(LegendsMenuTypes.RUNE_FORGE_MENU.get(), id);
        // The cast throws ClassCastException if the entity found is not a RuneForgeBlockEntity.
        this.blockEntity = (RuneForgeBlockEntity) entity;
        this.level = inventory.f_35978_.m_9236_();
        this.data = data;

        addPlayerInventory(inventory);
        addPlayerHotbar(inventory);

        // If the block entity exposes no item handler, no forge slots are added and only the 36
        // player slots exist.
        this.blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER).ifPresent(handler -> {
            // Handler slot 0 is the hammer slot. Its override accepts only stacks that pass the
            // rune hammer item check.
            m_38897_(new SlotItemHandler(handler, 0, 76, 58) {
                @Override
                public boolean m_5857_(ItemStack stack) {
                    return stack.m_150930_(LegendsItems.RUNE_HAMMER.get());
                }
            });
            m_38897_(new SlotItemHandler(handler, 1, 116, 37));
            m_38897_(new SlotItemHandler(handler, 2, 140, 58));
            m_38897_(new SlotItemHandler(handler, 3, 116, 79));
            // Handler slot 4 is the output slot. Its override returns false for every stack.
            m_38897_(new SlotItemHandler(handler, 4, 193, 58) {
                @Override
                public boolean m_5857_(ItemStack stack) {
                    return false;
                }
            });
        });

        m_38884_(data);
    }

    @Override
    public boolean m_6366_(Player player, int id) {
        if (id != STRIKE_BUTTON_ID) {
            return false;
        }
        blockEntity.attemptStrike(player);
        return true;
    }

    /**
     * The getters read data by index: 0 heat, 1 max heat, 2 strikes done, 3 strikes required, 4
     * recipe flag, 5 last strike result, 7 and 8 the strike window's low and high heat, and 9 the
     * success chance in percent.
     */
    public int getHeat() {
        return data.m_6413_(0);
    }

    public int getMaxHeat() {
        return data.m_6413_(1);
    }

    public int getStrikes() {
        return data.m_6413_(2);
    }

    public int getRequiredStrikes() {
        // Clamped to at least 1, so a zero or negative value still gives one pip in the screen's
        // strike row.
        return Math.max(1, data.m_6413_(3));
    }

    public boolean hasRecipe() {
        return data.m_6413_(4) != 0;
    }

    public int getLastStrikeResult() {
        return data.m_6413_(5);
    }

    public int getSuccessChancePercent() {
        return data.m_6413_(9);
    }

    public boolean isInStrikeWindow() {
        // Both bounds are inclusive. With a window of 600 to 800, heats of 600 and 800 count as
        // inside and 801 does not.
        return getHeat() >= getStrikeMinHeat() && getHeat() <= getStrikeMaxHeat();
    }

    public int getStrikeMinHeat() {
        return data.m_6413_(7);
    }

    public int getStrikeMaxHeat() {
        return data.m_6413_(8);
    }

    @Override
    public ItemStack m_7648_(Player player, int index) {
        Slot source = (Slot) this.f_38839_.get(index);
        if (!source.m_6657_()) {
            return ItemStack.f_41583_;
        }

        ItemStack stack = source.m_7993_();
        ItemStack copy = stack.m_41777_();
        if (index < PLAYER_SLOTS) {
            // Player stacks go into the hammer and ingredient slots, never into the output slot
            if (!m_38903_(stack, PLAYER_SLOTS, PLAYER_SLOTS + FORGE_SLOTS - 1, false)) {
                return ItemStack.f_41583_;
            }
        } else if (!m_38903_(stack, 0, PLAYER_SLOTS, false)) {
            return ItemStack.f_41583_;
        }

        // Clears the slot if the move used up the whole stack; otherwise the slot keeps the
        // remainder.
        if (stack.m_41619_()) {
            source.m_5852_(ItemStack.f_41583_);
        } else {
            source.m_6654_();
        }
        source.m_142406_(player, stack);
        return copy;
    }

    @Override
    public boolean m_6875_(Player player) {
        // Checks against the rune forge block at the block entity's position in this menu's level.
        return m_38889_(ContainerLevelAccess.m_39289_(level, blockEntity.m_58899_()), player, LegendsBlocks.RUNE_FORGE.get());
    }

    private void addPlayerInventory(Inventory inventory) {
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 9; column++) {
                // Covers inventory indices 9 to 35 in three rows of nine, 18 px apart. For
                // example, row 1, column 2 is index 20 at (83, 155). The screen draws its frames
                // one pixel up and left of these positions.
                m_38897_(new Slot(inventory, column + row * 9 + 9, 47 + column * 18, 137 + row * 18));
            }
        }
    }

    private void addPlayerHotbar(Inventory inventory) {
        for (int slot = 0; slot < 9; slot++) {
            // Covers inventory indices 0 to 8 in one row at y 195, below the main grid, which
            // spans y 137 to 173.
            m_38897_(new Slot(inventory, slot, 47 + slot * 18, 195));
        }
    }
}
