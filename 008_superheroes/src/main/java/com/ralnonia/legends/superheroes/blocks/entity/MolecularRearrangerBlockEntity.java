package com.ralnonia.legends.superheroes.blocks.entity;

import com.ralnonia.legends.superheroes.client.gui.screen.MolecularRearrangerMenu;
import com.ralnonia.legends.superheroes.recipe.MolecularRearrangerRecipe;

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
 * The molecular rearranger: three input slots matched in order against a molecular rearranging
 * recipe and one output slot. While a recipe matches and the output has room, progress counts up
 * each tick; when it reaches its end, one of each input is used and the result is added to the
 * output. The menu reads the progress through the container data (0 progress, 1 its end).
 */
public class MolecularRearrangerBlockEntity extends BlockEntity implements MenuProvider {
    public static final int SLOT_COUNT = 4;
    public static final int SLOT_OUTPUT = 3;
    private static final int MAX_PROGRESS = 100;

    private final ItemStackHandler itemHandler = new ItemStackHandler(SLOT_COUNT) {
        @Override
        protected void onContentsChanged(int slot) {
            m_6596_();
        }

        @Override
        public boolean isItemValid(int slot, @NotNull ItemStack stack) {
            return slot != SLOT_OUTPUT;
        }
    };

    private LazyOptional<IItemHandler> lazyItemHandler = LazyOptional.empty();
    private int progress;
    private int maxProgress = MAX_PROGRESS;

    protected final ContainerData data = new ContainerData() {
        @Override
        public int m_6413_(int index) {
            return switch (index) {
                case 0 -> MolecularRearrangerBlockEntity.this.progress;
                case 1 -> MolecularRearrangerBlockEntity.this.maxProgress;
                default -> 0;
            };
        }

        @Override
        public void m_8050_(int index, int value) {
            switch (index) {
                case 0 -> MolecularRearrangerBlockEntity.this.progress = value;
                case 1 -> MolecularRearrangerBlockEntity.this.maxProgress = value;
            }
        }

        @Override
        public int m_6499_() {
            return 2;
        }
    };

    public MolecularRearrangerBlockEntity(BlockPos pos, BlockState state) {
        super(SuperHeroesBlockEntities.MOLECULAR_REARRANGER_BLOCK_ENTITY.get(), pos, state);
    }

    @Override
    public Component m_5446_() {
        return Component.m_237113_("Molecular Rearranger");
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
        return new MolecularRearrangerMenu(id, inventory, this, this.data);
    }

    @Override
    @Nonnull
    public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side) {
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
        lazyItemHandler.invalidate();
    }

    @Override
    protected void m_183515_(@NotNull CompoundTag tag) {
        tag.m_128365_("inventory", itemHandler.serializeNBT());
        tag.m_128405_("molecular_rearranger.progress", this.progress);
        super.m_183515_(tag);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        itemHandler.deserializeNBT(tag.m_128469_("inventory"));
        this.progress = tag.m_128451_("molecular_rearranger.progress");
    }

    public void drops() {
        SimpleContainer inv = new SimpleContainer(itemHandler.getSlots());
        for (int i = 0; i < itemHandler.getSlots(); i++) {
            inv.m_6836_(i, itemHandler.getStackInSlot(i));
        }
        if (this.f_58857_ != null) {
            Containers.m_19002_(this.f_58857_, this.f_58858_, inv);
        }
    }

    public static void tick(Level level, BlockPos pos, BlockState state, MolecularRearrangerBlockEntity be) {
        if (level.m_5776_()) return;
        Optional<MolecularRearrangerRecipe> recipe = findRecipe(be);
        if (recipe.isEmpty() || !outputHasRoom(be, recipe.get().m_8043_(level.m_9598_()))) {
            if (be.progress != 0) {
                be.progress = 0;
                m_155232_(level, pos, state);
            }
            return;
        }
        be.progress++;
        if (be.progress >= be.maxProgress) {
            be.progress = 0;
            craft(be, recipe.get().m_8043_(level.m_9598_()));
        }
        m_155232_(level, pos, state);
    }

    private static Optional<MolecularRearrangerRecipe> findRecipe(MolecularRearrangerBlockEntity be) {
        Level level = be.f_58857_;
        if (level == null) return Optional.empty();
        SimpleContainer inputs = new SimpleContainer(3);
        for (int i = 0; i < 3; i++) {
            inputs.m_6836_(i, be.itemHandler.getStackInSlot(i));
        }
        return level.m_7465_().m_44015_(MolecularRearrangerRecipe.Type.INSTANCE, inputs, level);
    }

    /** The output slot is empty, or holds the same item with room for the result. */
    private static boolean outputHasRoom(MolecularRearrangerBlockEntity be, ItemStack result) {
        ItemStack output = be.itemHandler.getStackInSlot(SLOT_OUTPUT);
        return output.m_41619_() || (output.m_150930_(result.m_41720_())
                && output.m_41613_() + result.m_41613_() <= output.m_41741_());
    }

    private static void craft(MolecularRearrangerBlockEntity be, ItemStack result) {
        for (int i = 0; i < 3; i++) {
            be.itemHandler.extractItem(i, 1, false);
        }
        ItemStack output = be.itemHandler.getStackInSlot(SLOT_OUTPUT);
        if (output.m_41619_()) {
            be.itemHandler.setStackInSlot(SLOT_OUTPUT, result.m_41777_());
        } else {
            output.m_41769_(result.m_41613_());
            be.itemHandler.setStackInSlot(SLOT_OUTPUT, output);
        }
    }
}
