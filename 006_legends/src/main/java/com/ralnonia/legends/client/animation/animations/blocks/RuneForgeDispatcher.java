package com.ralnonia.legends.client.animation.animations.blocks;

import mod.azure.azurelib.animation.dispatch.command.AzCommand;
import mod.azure.azurelib.animation.play_behavior.AzPlayBehaviors;
import net.minecraft.world.level.block.entity.BlockEntity;

/** Sends the Rune Forge's animations to its block entity. */
public class RuneForgeDispatcher {
    /**
     * Plays "strike" once on base_controller, the controller RuneForgeAnimator registers. The name
     * must exist in the rune forge animation file.
     */
    private static final AzCommand STRIKE = AzCommand.create("base_controller", "strike", AzPlayBehaviors.PLAY_ONCE);

    private final BlockEntity blockEntity;

    public RuneForgeDispatcher(BlockEntity blockEntity) {
        this.blockEntity = blockEntity;
    }

    public void strike() {
        STRIKE.sendForBlockEntity(blockEntity);
    }
}
