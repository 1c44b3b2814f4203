package com.ralnonia.legends.superheroes.blocks.entity;

import com.ralnonia.legends.blocks.entity.ProgressMachineBlockEntity;
import com.ralnonia.legends.superheroes.client.gui.screen.MolecularRearrangerMenu;
import com.ralnonia.legends.superheroes.recipe.MolecularRearrangerRecipe;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

/**
 * The molecular rearranger: three input slots matched in order against a molecular rearranging
 * recipe and one output slot. While a recipe matches and the output has room, progress counts up
 * each tick; when it reaches its end, one of each input is used and the result is added to the
 * output. The menu reads the progress through the container data (0 progress, 1 its end).
 */
public class MolecularRearrangerBlockEntity extends ProgressMachineBlockEntity {
    public static final int SLOT_COUNT = 4;
    public static final int SLOT_OUTPUT = 3;
    private static final int MAX_PROGRESS = 100;

    public MolecularRearrangerBlockEntity(BlockPos pos, BlockState state) {
        super(SuperHeroesBlockEntities.MOLECULAR_REARRANGER_BLOCK_ENTITY.get(), pos, state, SLOT_COUNT, SLOT_OUTPUT, MAX_PROGRESS,
                "molecular_rearranger.progress");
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

    public static void tick(Level level, BlockPos pos, BlockState state, MolecularRearrangerBlockEntity be) {
        if (level.m_5776_()) return;
        Optional<MolecularRearrangerRecipe> recipe = findRecipe(be);
        if (recipe.isEmpty() || !be.outputHasRoom(recipe.get().m_8043_(level.m_9598_()))) {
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
        return level.m_7465_().m_44015_(MolecularRearrangerRecipe.Type.INSTANCE, be.container(3), level);
    }

    /** The output holds the same item, whatever its tags. */
    @Override
    protected boolean joins(ItemStack output, ItemStack result) {
        return output.m_150930_(result.m_41720_());
    }

    private static void craft(MolecularRearrangerBlockEntity be, ItemStack result) {
        for (int i = 0; i < 3; i++) {
            be.itemHandler.extractItem(i, 1, false);
        }
        be.addToOutput(result);
    }
}
