/*
 * Block entity with a four-slot armor rack that holds pieces of one Iron Man suit at a time. It is
 * exposed as a menu, as the item handler capability and to quickTransfer. quickTransfer stores the
 * worn suit when the rack is empty; otherwise it equips the stored pieces and returns whatever was
 * worn. Each content change goes through syncContents, which marks the entity changed, keeps
 * OCCUPIED in step and notifies the level. Contents are saved under "Armor" and sent to clients
 * through the update tag and packet.
 */
package com.ralnonia.legends.superheroes.blocks.entity;

import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.superheroes.armors.suits.ironman.IronMan;
import com.ralnonia.legends.superheroes.blocks.StarkArmorDisplayBlock;
import com.ralnonia.legends.superheroes.client.gui.screen.StarkArmorDisplayMenu;

import javax.annotation.Nonnull;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class StarkArmorDisplayBlockEntity extends BlockEntity implements MenuProvider {
    /**
     * Slot indices follow the order head, chest, legs, feet; slotFor and equipmentSlotFor convert
     * both ways.
     */
    public static final int HEAD = 0;
    public static final int CHEST = 1;
    public static final int LEGS = 2;
    public static final int FEET = 3;
    public static final int SLOT_COUNT = 4;

    /**
     * Holds one item per slot. A stack is accepted only if it is a LegendsArmorItem of an IronMan
     * suit, placed in the slot matching its equipment slot, and of the same suit as anything
     * already stored. For example, a chest piece offered to slot 0 is refused because slotFor
     * gives 1.
     */
    private final ItemStackHandler armor = new ItemStackHandler(SLOT_COUNT) {
        @Override
        public int getSlotLimit(int slot) {
            return 1;
        }

        @Override
        public boolean isItemValid(int slot, @NotNull ItemStack stack) {
            if (!(stack.m_41720_() instanceof LegendsArmorItem armorItem) || !(armorItem.getSuit() instanceof IronMan)) {
                return false;
            }

            if (slotFor(armorItem.m_40402_()) != slot) {
                return false;
            }

            // An empty rack accepts any Iron Man suit; after that only that suit fits.
            LegendsSuit storedSuit = getStoredSuit();
            return storedSuit == null || storedSuit == armorItem.getSuit();
        }

        @Override
        protected void onContentsChanged(int slot) {
            syncContents();
        }
    };
    /**
     * Empty until onLoad, so capability requests made before then get an empty optional.
     */
    private LazyOptional<IItemHandler> armorCapability = LazyOptional.empty();

    public StarkArmorDisplayBlockEntity(BlockPos pos, BlockState state) {
        super(SuperHeroesBlockEntities.STARK_ARMOR_DISPLAY_BLOCK_ENTITY.get(), pos, state);
    }

    /**
     * Returns PASS with no level. The direction depends only on isEmpty, so a partly filled rack
     * always equips rather than stores.
     */
    public InteractionResult quickTransfer(Player player) {
        if (f_58857_ == null) {
            return InteractionResult.PASS;
        }

        // The move runs only where f_46443_ is false; the result is still built from f_46443_ on
        // both sides.
        if (!f_58857_.f_46443_) {
            boolean storing = isEmpty();
            if (storing) {
                storeWornSuit(player);
            } else {
                equipStoredSuit(player);
            }
        }

        return InteractionResult.m_19078_(f_58857_.f_46443_);
    }

    private boolean equipStoredSuit(Player player) {
        boolean equipped = false;
        for (int slot = 0; slot < SLOT_COUNT; slot++) {
            // Each extraction fires onContentsChanged, so the rack syncs once per piece moved.
            ItemStack displayed = armor.extractItem(slot, 1, false);
            if (displayed.m_41619_()) {
                continue;
            }

            EquipmentSlot equipmentSlot = equipmentSlotFor(slot);
            // A copy is taken before the slot is overwritten, so the old item can still be
            // returned through giveOrDrop.
            ItemStack previouslyWorn = player.m_6844_(equipmentSlot).m_41777_();
            player.m_8061_(equipmentSlot, displayed);
            giveOrDrop(player, previouslyWorn);
            equipped = true;
        }

        return equipped;
    }

    /**
     * Works in two passes. The first checks that all worn Iron Man pieces belong to one suit and
     * stops with a message before anything moves. The second moves only pieces of that suit.
     * Non-Iron-Man items are ignored throughout.
     */
    private boolean storeWornSuit(Player player) {
        LegendsSuit suit = null;
        boolean foundPiece = false;

        for (int slot = 0; slot < SLOT_COUNT; slot++) {
            ItemStack worn = player.m_6844_(equipmentSlotFor(slot));
            if (!(worn.m_41720_() instanceof LegendsArmorItem armorItem) || !(armorItem.getSuit() instanceof IronMan)) {
                continue;
            }

            if (suit != null && suit != armorItem.getSuit()) {
                player.m_5661_(Component.m_237115_("message.legends_superheroes.stark_armor_display.mixed_suits"), true);
                return false;
            }

            suit = armorItem.getSuit();
            foundPiece = true;
        }

        if (!foundPiece) {
            player.m_5661_(Component.m_237115_("message.legends_superheroes.stark_armor_display.no_suit"), true);
            return false;
        }

        for (int slot = 0; slot < SLOT_COUNT; slot++) {
            EquipmentSlot equipmentSlot = equipmentSlotFor(slot);
            ItemStack worn = player.m_6844_(equipmentSlot);
            if (!(worn.m_41720_() instanceof LegendsArmorItem armorItem) || armorItem.getSuit() != suit) {
                continue;
            }

            // The rack index and the equipment slot come from the same loop index, so each piece
            // lands in its matching slot.
            armor.setStackInSlot(slot, worn.m_41777_());
            player.m_8061_(equipmentSlot, ItemStack.f_41583_);
        }

        return true;
    }

    private void giveOrDrop(Player player, ItemStack stack) {
        // Empty stacks are skipped; a stack the inventory can't take is dropped at the player's
        // position.
        if (!stack.m_41619_() && !player.m_36356_(stack)) {
            Containers.m_18992_(f_58857_, player.m_20185_(), player.m_20186_(), player.m_20189_(), stack);
        }
    }

    private void syncContents() {
        // Always marks the entity changed; the block state and notifications happen only where
        // f_46443_ is false and a level exists.
        m_6596_();
        if (f_58857_ != null && !f_58857_.f_46443_) {
            BlockState state = m_58900_();
            boolean occupied = !isEmpty();
            // Updated only if the state has OCCUPIED and the value differs, so the flag-2 update
            // is not repeated needlessly.
            if (state.m_61138_(StarkArmorDisplayBlock.OCCUPIED) && state.m_61143_(StarkArmorDisplayBlock.OCCUPIED) != occupied) {
                f_58857_.m_7731_(f_58858_, state.m_61124_(StarkArmorDisplayBlock.OCCUPIED, occupied), 2);
            }

            // m_58900_ is read again here so that any OCCUPIED change just made is included.
            f_58857_.m_7260_(f_58858_, m_58900_(), m_58900_(), 2);
            f_58857_.m_46717_(f_58858_, m_58900_().m_60734_());
        }
    }

    public void dropContents() {
        if (f_58857_ == null) {
            return;
        }

        // Copies the stacks into a SimpleContainer for Containers; the handler itself is not
        // cleared here.
        SimpleContainer container = new SimpleContainer(SLOT_COUNT);
        for (int slot = 0; slot < SLOT_COUNT; slot++) {
            container.m_6836_(slot, armor.getStackInSlot(slot));
        }

        Containers.m_19002_(f_58857_, f_58858_, container);
    }

    public boolean isEmpty() {
        for (int slot = 0; slot < SLOT_COUNT; slot++) {
            if (!armor.getStackInSlot(slot).m_41619_()) {
                return false;
            }
        }

        return true;
    }

    public int getPieceCount() {
        int count = 0;
        for (int slot = 0; slot < SLOT_COUNT; slot++) {
            if (!armor.getStackInSlot(slot).m_41619_()) {
                count++;
            }
        }
        return count;
    }

    public int getComparatorOutput() {
        // Three per piece, plus a bonus of 3 for a full set: 0, 3, 6, 9, then 15.
        return getPieceCount() * 3 + (getPieceCount() == SLOT_COUNT ? 3 : 0);
    }

    @Nullable
    public LegendsSuit getStoredSuit() {
        // Returns the suit of the first stored piece; isItemValid keeps all pieces to one suit, so
        // any stored piece would give the same answer.
        for (int slot = 0; slot < SLOT_COUNT; slot++) {
            ItemStack stack = armor.getStackInSlot(slot);
            if (stack.m_41720_() instanceof LegendsArmorItem armorItem) {
                return armorItem.getSuit();
            }
        }

        return null;
    }

    public String getDisplayedSuitName() {
        LegendsSuit suit = getStoredSuit();
        return suit == null ? "Vacant" : suit.getDisplayName();
    }

    public ItemStack getArmorPiece(int slot) {
        // Out-of-range indices give the empty stack instead of throwing.
        return slot >= 0 && slot < SLOT_COUNT ? armor.getStackInSlot(slot) : ItemStack.f_41583_;
    }

    public IItemHandler getArmorHandler() {
        // Returns the handler directly, unaffected by invalidateCaps.
        return armor;
    }

    private static int slotFor(EquipmentSlot slot) {
        return switch (slot) {
            case HEAD -> HEAD;
            case CHEST -> CHEST;
            case LEGS -> LEGS;
            case FEET -> FEET;
            // Gives -1 for non-armor slots, which matches no rack index, so isItemValid rejects
            // such items.
            default -> -1;
        };
    }

    private static EquipmentSlot equipmentSlotFor(int slot) {
        return switch (slot) {
            case HEAD -> EquipmentSlot.HEAD;
            case CHEST -> EquipmentSlot.CHEST;
            case LEGS -> EquipmentSlot.LEGS;
            case FEET -> EquipmentSlot.FEET;
            // Only 0..3 are valid; any other index throws.
            default -> throw new IllegalArgumentException("Invalid Stark Display slot: " + slot);
        };
    }

    public Component m_5446_() {
        return Component.m_237115_("container.legends_superheroes.stark_armor_display");
    }

    @Nullable
    public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
        return new StarkArmorDisplayMenu(id, inventory, this);
    }

    @Override
    protected void m_183515_(@NotNull CompoundTag tag) {
        // Contents are written under "Armor", the same key that m_142466_ and the update tag use.
        tag.m_128365_("Armor", armor.serializeNBT());
        super.m_183515_(tag);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        armor.deserializeNBT(tag.m_128469_("Armor"));
    }

    @Override
    public CompoundTag m_5995_() {
        // Contents are included so clients can render the stored pieces.
        CompoundTag tag = super.m_5995_();
        tag.m_128365_("Armor", armor.serializeNBT());
        return tag;
    }

    @Nullable
    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    public void onDataPacket(Connection connection, ClientboundBlockEntityDataPacket packet) {
        CompoundTag tag = packet.m_131708_();
        // A null tag is ignored; otherwise it is read through the same path used for saved data.
        if (tag != null) {
            m_142466_(tag);
        }
    }

    @Override
    public void onLoad() {
        super.onLoad();
        // Created here and invalidated in invalidateCaps, so the capability lives only between
        // those two calls.
        armorCapability = LazyOptional.of(() -> armor);
    }

    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        armorCapability.invalidate();
    }

    @Override
    @Nonnull
    public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> capability, @Nullable Direction side) {
        // Offered for any side, including a null one.
        if (capability == ForgeCapabilities.ITEM_HANDLER) {
            return armorCapability.cast();
        }

        return super.getCapability(capability, side);
    }

    @Nullable
    public Packet m_58483_() {
        return getUpdatePacket();
    }
}
