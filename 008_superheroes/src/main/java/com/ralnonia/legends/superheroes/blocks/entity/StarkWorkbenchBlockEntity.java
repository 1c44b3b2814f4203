/*
 * Stores an 11-slot item inventory that serves as a 3x3 crafting bench and a blueprint shop. tick
 * looks for a StarkWorkbenchRecipe that matches a grid built from slots 1 to 9. When slot 10 has
 * room for the result, craftItem takes one item from each grid slot and adds the result to slot
 * 10. tryBuyBlueprint takes a blank blueprint and some STARK_TECH from the player's inventory and
 * puts one of six blueprint items into slot 0. Other code reaches the inventory through the
 * item-handler capability once onLoad has run, and the inventory is saved and loaded under the
 * "inventory" key.
 */
package com.ralnonia.legends.superheroes.blocks.entity;

import com.ralnonia.legends.superheroes.client.gui.screen.StarkWorkbenchMenu;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.recipe.StarkWorkbenchRecipe;

import java.util.Optional;

import javax.annotation.Nonnull;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Containers;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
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

public class StarkWorkbenchBlockEntity extends BlockEntity implements MenuProvider {
    /**
     * Slot layout: slot 0 holds a bought blueprint, slots 1 to 9 inclusive form the grid, and slot
     * 10 holds crafted output. SLOT_CRAFT_GRID_END is the last grid index, not one past it, so
     * SLOT_COUNT must stay at least 11.
     */
    public static final int SLOT_COUNT = 11;
    public static final int SLOT_BLUEPRINT_OUTPUT = 0;
    public static final int SLOT_CRAFT_GRID_START = 1;
    public static final int SLOT_CRAFT_GRID_END = 9;
    public static final int SLOT_CRAFT_CENTER = 5;
    public static final int SLOT_CRAFT_OUTPUT = 10;

    /**
     * Every change to a slot calls m_6596_ on this block entity, whichever path made the change.
     */
    private final ItemStackHandler itemHandler = new ItemStackHandler(SLOT_COUNT) {
        @Override
        protected void onContentsChanged(int slot) {
            m_6596_();
        }

        @Override
        public boolean isItemValid(int slot, @NotNull ItemStack stack) {
            // This refuses insertion into slots 0 and 10 through the handler, but taking items out
            // stays open. Writes made with setStackInSlot, as in craftItem and tryBuyBlueprint,
            // are not checked against it.
            return slot != SLOT_CRAFT_OUTPUT && slot != SLOT_BLUEPRINT_OUTPUT;
        }
    };

    /**
     * Stays empty until onLoad runs, so a capability request made before then gets an empty
     * optional.
     */
    private LazyOptional<IItemHandler> lazyItemHandler = LazyOptional.empty();

    /**
     * Matches the six cases in getBlueprintStack and the length of BLUEPRINT_COSTS, but
     * tryBuyBlueprint checks its bounds against BLUEPRINT_COSTS.length.
     */
    public static final int BLUEPRINT_COUNT = 6;

    public StarkWorkbenchBlockEntity(BlockPos pos, BlockState state) {
        super(SuperHeroesBlockEntities.STARK_WORKBENCH_BLOCK_ENTITY.get(), pos, state);
    }

    @Override
    public Component m_5446_() {
        return Component.m_237113_("Stark Workbench");
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
        return new StarkWorkbenchMenu(id, inventory, this);
    }

    @Override
    @Nonnull
    public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side) {
        // The side is ignored, so every face exposes the same handler, including the output slots.
        if (cap == ForgeCapabilities.ITEM_HANDLER) {
            return lazyItemHandler.cast();
        }
        return super.getCapability(cap, side);
    }

    @Override
    public void onLoad() {
        super.onLoad();
        lazyItemHandler = LazyOptional.of(() -> itemHandler);
    }

    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        // Invalidating tells code holding the optional to stop using the handler; onLoad creates a
        // fresh optional the next time it runs.
        lazyItemHandler.invalidate();
    }

    @Override
    protected void m_183515_(@NotNull CompoundTag tag) {
        // The key written here must match the one read back in m_142466_.
        tag.m_128365_("inventory", itemHandler.serializeNBT());
        super.m_183515_(tag);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        itemHandler.deserializeNBT(tag.m_128469_("inventory"));
    }

    public void drops() {
        // Copies every slot, outputs included, into a temporary container so it can be passed to
        // Containers.m_19002_. The handler itself is not emptied here.
        SimpleContainer inv = new SimpleContainer(itemHandler.getSlots());
        for (int i = 0; i < itemHandler.getSlots(); i++) {
            inv.m_6836_(i, itemHandler.getStackInSlot(i));
        }
        if (this.f_58857_ != null) {
            Containers.m_19002_(this.f_58857_, this.f_58858_, inv);
        }
    }

    public static void tick(net.minecraft.world.level.Level level, BlockPos pos, BlockState state, StarkWorkbenchBlockEntity be) {
        if (level.m_5776_()) return;
        // craftItem never checks slot 10, so it depends on this hasRecipe call to keep the output
        // from going over its limit.
        if (hasRecipe(be)) {
            craftItem(be);
            m_155232_(level, pos, state);
        }
    }

    private static SimpleContainer gridContainer(StarkWorkbenchBlockEntity be) {
        // Grid index i reads handler slot i + 1, so grid 0 is slot 1 and grid 8 is slot 9.
        SimpleContainer grid = new SimpleContainer(9);
        for (int i = 0; i < 9; i++) {
            grid.m_6836_(i, be.itemHandler.getStackInSlot(SLOT_CRAFT_GRID_START + i));
        }
        return grid;
    }

    /**
     * Crafting is allowed only if slot 10 is empty, or holds the same item as the result with
     * room for the whole result within its limit.
     */
    private static boolean hasRecipe(StarkWorkbenchBlockEntity be) {
        net.minecraft.world.level.Level level = be.f_58857_;
        if (level == null) return false;
        SimpleContainer grid = gridContainer(be);
        Optional<StarkWorkbenchRecipe> match = level.m_7465_().m_44015_(StarkWorkbenchRecipe.Type.INSTANCE, grid, level);
        if (match.isEmpty()) return false;
        ItemStack result = match.get().m_8043_(level.m_9598_());
        ItemStack output = be.itemHandler.getStackInSlot(SLOT_CRAFT_OUTPUT);
        // The item comparison looks at item type only. With a result count of 4 and a limit of 64,
        // an output of 60 passes (60 + 4 = 64), but 61 fails (65).
        return output.m_41619_() || (output.m_150930_(result.m_41720_()) && output.m_41613_() + result.m_41613_() <= output.m_41741_());
    }

    private static void craftItem(StarkWorkbenchBlockEntity be) {
        net.minecraft.world.level.Level level = be.f_58857_;
        if (level == null) return;
        SimpleContainer grid = gridContainer(be);
        // The recipe is looked up again on a fresh grid rather than reusing the result from
        // hasRecipe.
        Optional<StarkWorkbenchRecipe> match = level.m_7465_().m_44015_(StarkWorkbenchRecipe.Type.INSTANCE, grid, level);
        if (match.isEmpty()) return;

        // Takes one item from each of the nine slots whatever the recipe uses; an empty slot gives
        // nothing.
        for (int i = 0; i < 9; i++) {
            be.itemHandler.extractItem(SLOT_CRAFT_GRID_START + i, 1, false);
        }

        ItemStack result = match.get().m_8043_(level.m_9598_()).m_41777_();
        ItemStack output = be.itemHandler.getStackInSlot(SLOT_CRAFT_OUTPUT);
        if (output.m_41619_()) {
            be.itemHandler.setStackInSlot(SLOT_CRAFT_OUTPUT, result);
        } else {
            // The existing stack is changed in place and then set back, so setStackInSlot still
            // fires onContentsChanged.
            output.m_41769_(result.m_41613_());
            be.itemHandler.setStackInSlot(SLOT_CRAFT_OUTPUT, output);
        }
    }

    public ItemStackHandler getItemHandler() {
        return itemHandler;
    }

    /** Returns true if the purchase succeeded. */
    public boolean tryBuyBlueprint(Player player, int blueprintIndex) {
        if (blueprintIndex < 0 || blueprintIndex >= BLUEPRINT_COSTS.length) return false;
        int cost = BLUEPRINT_COSTS[blueprintIndex];
        // The total STARK_TECH is checked before any change is made; for example, index 3 needs at
        // least 20.
        if (player.m_150109_().m_18947_(SuperHeroesItems.STARK_TECH.get()) < cost) return false;

        // Check there is a blueprint to consume — any blueprint item will do
        int blueprintInvSlot = -1;
        // Finds the first inventory slot, in slot order, that holds a blank BLUEPRINT.
        for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
            ItemStack s = player.m_150109_().m_8020_(i);
            if (!s.m_41619_() && s.m_150930_(SuperHeroesItems.BLUEPRINT.get())) {
                blueprintInvSlot = i;
                break;
            }
        }
        if (blueprintInvSlot == -1) return false;

        // The item slot itself must be clear before we pull from the player
        ItemStack blueprintItem = getBlueprintStack(blueprintIndex);
        if (blueprintItem.m_41619_()) return false;
        ItemStack current = itemHandler.getStackInSlot(SLOT_BLUEPRINT_OUTPUT);
        // The purchase is refused while slot 0 still holds an earlier blueprint, so that blueprint
        // is never overwritten.
        if (!current.m_41619_()) return false;

        // All guards passed — consume the blank blueprint, then the Stark tech
        player.m_150109_().m_7407_(blueprintInvSlot, 1);
        consumeInventoryItem(player, SuperHeroesItems.STARK_TECH.get(), cost);
        itemHandler.setStackInSlot(SLOT_BLUEPRINT_OUTPUT, blueprintItem);
        m_6596_();
        return true;
    }

    // Index 0–5: the six blueprints
    public static ItemStack getBlueprintStack(int index) {
        return switch (index) {
            case 0 -> new ItemStack(SuperHeroesItems.BLUEPRINT_STARK_CAPACITOR.get());
            case 1 -> new ItemStack(SuperHeroesItems.BLUEPRINT_STARK_BRACELETS.get());
            case 2 -> new ItemStack(SuperHeroesItems.BLUEPRINT_STARK_MONITORS.get());
            case 3 -> new ItemStack(SuperHeroesItems.BLUEPRINT_STARK_POD.get());
            case 4 -> new ItemStack(SuperHeroesItems.BLUEPRINT_STARK_LINK.get());
            case 5 -> new ItemStack(SuperHeroesItems.BLUEPRINT_STARK_DISPLAY.get());
            default -> ItemStack.f_41583_;
        };
    }

    // STARK_TECH costs per blueprint index
    public static final int[] BLUEPRINT_COSTS = {5, 10, 5, 20, 15, 8};

    /**
     * Walks the inventory slots in order and takes min(remaining, count) from each matching stack.
     * For example, an amount of 10 over stacks of 4 and 64 takes 4, then 6. Any amount left over
     * stays unspent once the slots run out, but tryBuyBlueprint checks the total first.
     */
    private static void consumeInventoryItem(Player player, Item item, int amount) {
        int remaining = amount;
        for (int slot = 0; slot < player.m_150109_().m_6643_() && remaining > 0; slot++) {
            ItemStack stack = player.m_150109_().m_8020_(slot);
            if (stack.m_150930_(item)) {
                int consumed = Math.min(remaining, stack.m_41613_());
                stack.m_41774_(consumed);
                remaining -= consumed;
            }
        }
        player.m_150109_().m_6596_();
    }
}
