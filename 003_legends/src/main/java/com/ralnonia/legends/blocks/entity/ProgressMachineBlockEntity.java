package com.ralnonia.legends.blocks.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.Containers;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A machine with an item inventory, offered as the item handler capability, that works a recipe
 * over a number of ticks. Its one output slot takes nothing put in through the handler. The menu
 * reads the progress through the container data (0 the progress, 1 the progress needed). The
 * inventory and the progress are saved with the block; breaking the block drops the inventory.
 */
public abstract class ProgressMachineBlockEntity extends BlockEntity implements MenuProvider {
    protected final ItemStackHandler itemHandler;
    private final int outputSlot;
    private final String progressKey;

    /**
     * Stays empty until onLoad, so capability lookups made before then get nothing.
     */
    private LazyOptional<IItemHandler> lazyItemHandler = LazyOptional.empty();

    protected int progress;
    protected int maxProgress;

    protected final ContainerData data = new ContainerData() {
        @Override
        public int m_6413_(int index) {
            return switch (index) {
                case 0 -> ProgressMachineBlockEntity.this.progress;
                case 1 -> ProgressMachineBlockEntity.this.maxProgress;
                default -> 0;
            };
        }

        @Override
        public void m_8050_(int index, int value) {
            switch (index) {
                case 0 -> ProgressMachineBlockEntity.this.progress = value;
                case 1 -> ProgressMachineBlockEntity.this.maxProgress = value;
                default -> {
                }
            }
        }

        @Override
        public int m_6499_() {
            return 2;
        }
    };

    /**
     * @param progressKey the tag key the progress is saved under
     */
    protected ProgressMachineBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state, int slotCount, int outputSlot,
            int maxProgress, String progressKey) {
        super(type, pos, state);
        this.outputSlot = outputSlot;
        this.maxProgress = maxProgress;
        this.progressKey = progressKey;
        this.itemHandler = new ItemStackHandler(slotCount) {
            @Override
            protected void onContentsChanged(int slot) {
                ProgressMachineBlockEntity.this.m_6596_();
            }

            @Override
            public boolean isItemValid(int slot, @NotNull ItemStack stack) {
                return slot != outputSlot;
            }
        };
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

    @Override
    protected void m_183515_(@NotNull CompoundTag tag) {
        tag.m_128365_("inventory", this.itemHandler.serializeNBT());
        tag.m_128405_(this.progressKey, this.progress);
        super.m_183515_(tag);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        this.itemHandler.deserializeNBT(tag.m_128469_("inventory"));
        this.progress = tag.m_128451_(this.progressKey);
    }

    public void drops() {
        if (this.f_58857_ != null) {
            Containers.m_19002_(this.f_58857_, this.f_58858_, this.container(this.itemHandler.getSlots()));
        }
    }

    /**
     * A container holding the first {@code count} slots, as recipes and drops read them.
     */
    protected SimpleContainer container(int count) {
        SimpleContainer container = new SimpleContainer(count);
        for (int i = 0; i < count; i++) {
            container.m_6836_(i, this.itemHandler.getStackInSlot(i));
        }
        return container;
    }

    /**
     * True when the output is empty, or holds a stack the result joins with room for it.
     */
    protected boolean outputHasRoom(ItemStack result) {
        ItemStack output = this.itemHandler.getStackInSlot(this.outputSlot);
        return output.m_41619_() || (this.joins(output, result)
                && output.m_41613_() + result.m_41613_() <= output.m_41741_());
    }

    /**
     * Whether the result may be added to the output stack: by default the same item with the same tags.
     */
    protected boolean joins(ItemStack output, ItemStack result) {
        return ItemStack.m_150942_(output, result);
    }

    /**
     * Puts a copy of the result in the empty output, or adds its count to the output stack.
     */
    protected void addToOutput(ItemStack result) {
        ItemStack output = this.itemHandler.getStackInSlot(this.outputSlot);
        if (output.m_41619_()) {
            this.itemHandler.setStackInSlot(this.outputSlot, result.m_41777_());
        } else {
            output.m_41769_(result.m_41613_());
            this.itemHandler.setStackInSlot(this.outputSlot, output);
        }
    }
}
