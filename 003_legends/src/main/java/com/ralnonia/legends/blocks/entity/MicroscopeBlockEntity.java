package com.ralnonia.legends.blocks.entity;

import com.ralnonia.legends.client.gui.screen.MicroscopeMenu;
import com.ralnonia.legends.recipe.MicroscopeRecipes;

import java.util.Optional;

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
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds the microscope's input and output slots and runs the MicroscopeRecipes that matches the
 * input, one progress step per server tick.
 */
public class MicroscopeBlockEntity extends BlockEntity implements MenuProvider {
    public static final int INPUT_SLOT = 0;
    public static final int OUTPUT_SLOT = 1;

    private static final int MAX_PROGRESS = 78;

    private final ItemStackHandler itemHandler = new ItemStackHandler(2) {
        @Override
        protected void onContentsChanged(int slot) {
            MicroscopeBlockEntity.this.m_6596_();
        }

        @Override
        public boolean isItemValid(final int slot, @NotNull final ItemStack stack) {
            return slot != OUTPUT_SLOT;
        }
    };

    /**
     * Stays empty until onLoad, so capability lookups made before then get nothing.
     */
    private LazyOptional<IItemHandler> lazyItemHandler = LazyOptional.empty();

    private int progress = 0;
    private int maxProgress = MAX_PROGRESS;

    /**
     * Index 0 is the progress and 1 the progress needed, as MicroscopeMenu reads them.
     */
    protected final ContainerData data = new ContainerData() {
        @Override
        public int m_6413_(int index) {
            return switch (index) {
                case 0 -> MicroscopeBlockEntity.this.progress;
                case 1 -> MicroscopeBlockEntity.this.maxProgress;
                default -> 0;
            };
        }

        @Override
        public void m_8050_(int index, int value) {
            switch (index) {
                case 0 -> MicroscopeBlockEntity.this.progress = value;
                case 1 -> MicroscopeBlockEntity.this.maxProgress = value;
                default -> {
                }
            }
        }

        @Override
        public int m_6499_() {
            return 2;
        }
    };

    public MicroscopeBlockEntity(BlockPos pos, BlockState blockState) {
        super(LegendsBlockEntities.MICROSCOPE_BLOCK_ENTITY.get(), pos, blockState);
    }

    @Override
    @NotNull
    public <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        if (cap == ForgeCapabilities.ITEM_HANDLER) {
            return lazyItemHandler.cast();
        }
        return super.getCapability(cap, side);
    }

    @Override
    public void onLoad() {
        super.onLoad();
        this.lazyItemHandler = LazyOptional.of(() -> this.itemHandler);
    }

    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        this.lazyItemHandler.invalidate();
    }

    public void drops() {
        if (this.f_58857_ == null) {
            return;
        }
        final SimpleContainer inventory = new SimpleContainer(this.itemHandler.getSlots());
        for (int i = 0; i < this.itemHandler.getSlots(); i++) {
            inventory.m_6836_(i, this.itemHandler.getStackInSlot(i));
        }
        Containers.m_19002_(this.f_58857_, this.f_58858_, inventory);
    }

    @Override
    public Component m_5446_() {
        return Component.m_237115_("block.legendsmod.microscope");
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int containerId, Inventory playerInventory, Player player) {
        return new MicroscopeMenu(containerId, playerInventory, this, this.data);
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        tag.m_128365_("inventory", this.itemHandler.serializeNBT());
        tag.m_128405_("microscope.progress", this.progress);
        super.m_183515_(tag);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        this.itemHandler.deserializeNBT(tag.m_128469_("inventory"));
        this.progress = tag.m_128451_("microscope.progress");
    }

    /**
     * Each server tick, this advances a matching recipe by one step and crafts when it is done,
     * or resets the progress when nothing matches.
     */
    public void tick(Level level, BlockPos pos, BlockState state) {
        if (level.m_5776_()) {
            return;
        }
        Optional<MicroscopeRecipes> recipe = getCurrentRecipe(level);
        if (recipe.isEmpty() || !canInsertOutput(recipe.get().m_8043_(level.m_9598_()))) {
            if (this.progress != 0) {
                this.progress = 0;
                this.m_6596_();
            }
            return;
        }
        this.progress++;
        this.m_6596_();
        if (this.progress >= this.maxProgress) {
            craftItem(recipe.get().m_8043_(level.m_9598_()));
            this.progress = 0;
        }
    }

    private Optional<MicroscopeRecipes> getCurrentRecipe(Level level) {
        SimpleContainer inventory = new SimpleContainer(this.itemHandler.getSlots());
        for (int i = 0; i < this.itemHandler.getSlots(); i++) {
            inventory.m_6836_(i, this.itemHandler.getStackInSlot(i));
        }
        return level.m_7465_().m_44015_(MicroscopeRecipes.Type.INSTANCE, inventory, level);
    }

    /**
     * True when the output is empty, or holds the same item with room for the result.
     */
    private boolean canInsertOutput(ItemStack result) {
        ItemStack output = this.itemHandler.getStackInSlot(OUTPUT_SLOT);
        return output.m_41619_() || (ItemStack.m_150942_(output, result)
                && output.m_41613_() + result.m_41613_() <= output.m_41741_());
    }

    private void craftItem(ItemStack result) {
        this.itemHandler.extractItem(INPUT_SLOT, 1, false);
        ItemStack output = this.itemHandler.getStackInSlot(OUTPUT_SLOT);
        if (output.m_41619_()) {
            this.itemHandler.setStackInSlot(OUTPUT_SLOT, result.m_41777_());
        } else {
            output.m_41769_(result.m_41613_());
            this.itemHandler.setStackInSlot(OUTPUT_SLOT, output);
        }
    }
}
