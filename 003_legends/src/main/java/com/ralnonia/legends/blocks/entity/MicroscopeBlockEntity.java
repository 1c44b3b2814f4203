/*
 * Sets up the shared progress machine with two slots, slot 1 as the output and 78 steps per craft.
 * It supplies the recipe lookup and craft that the tick drives, and leaves saving, drops and the
 * menu data to the parent.
 */
package com.ralnonia.legends.blocks.entity;

import com.ralnonia.legends.client.gui.screen.MicroscopeMenu;
import com.ralnonia.legends.recipe.MicroscopeRecipes;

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
 * Holds the microscope's input and output slots and runs the MicroscopeRecipes that matches the
 * input, one progress step per server tick.
 */
public class MicroscopeBlockEntity extends ProgressMachineBlockEntity {
    public static final int INPUT_SLOT = 0;
    public static final int OUTPUT_SLOT = 1;

    /**
     * A craft needs 78 matching ticks in a row: progress reaches 78 on the 78th tick, and the
     * craft happens that same tick.
     */
    private static final int MAX_PROGRESS = 78;

    public MicroscopeBlockEntity(BlockPos pos, BlockState blockState) {
        super(LegendsBlockEntities.MICROSCOPE_BLOCK_ENTITY.get(), pos, blockState, 2, OUTPUT_SLOT, MAX_PROGRESS, "microscope.progress");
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

    /**
     * Each server tick, this advances a matching recipe by one step and crafts when it is done,
     * or resets the progress when nothing matches.
     */
    public void tick(Level level, BlockPos pos, BlockState state) {
        if (level.m_5776_()) {
            return;
        }
        Optional<MicroscopeRecipes> recipe = getCurrentRecipe(level);
        // Losing the match or running out of output room resets progress to 0, so a partly done
        // craft starts over; the change is marked only when progress was not already 0.
        if (recipe.isEmpty() || !outputHasRoom(recipe.get().m_8043_(level.m_9598_()))) {
            if (this.progress != 0) {
                this.progress = 0;
                this.m_6596_();
            }
            return;
        }
        this.progress++;
        this.m_6596_();
        if (this.progress >= this.maxProgress) {
            // Room was checked at the top of this tick, so the result is added without a second
            // check; one input item is used up.
            craftItem(recipe.get().m_8043_(level.m_9598_()));
            this.progress = 0;
        }
    }

    private Optional<MicroscopeRecipes> getCurrentRecipe(Level level) {
        // Both slots, the output included, are copied into the container the recipe is matched
        // against.
        return level.m_7465_().m_44015_(MicroscopeRecipes.Type.INSTANCE, this.container(this.itemHandler.getSlots()), level);
    }

    private void craftItem(ItemStack result) {
        this.itemHandler.extractItem(INPUT_SLOT, 1, false);
        this.addToOutput(result);
    }
}
