/*
 * Sends the "formulating" clip, played once, to the wrapped block entity's "base_controller".
 */
package com.ralnonia.legends.client.animation.animations.blocks;

import mod.azure.azurelib.animation.dispatch.command.AzCommand;
import mod.azure.azurelib.animation.play_behavior.AzPlayBehaviors;

import net.minecraft.world.level.block.entity.BlockEntity;

public class UltramorphicReplicatorBEDispatcher {

    private final BlockEntity blockEntity;

    private static final AzCommand FORMULATING = AzCommand.create("base_controller", "formulating", AzPlayBehaviors.PLAY_ONCE);

    public UltramorphicReplicatorBEDispatcher(BlockEntity blockEntity) {
        this.blockEntity = blockEntity;
    }

    /**
     * Each call sends the command again; nothing here stops repeats.
     */
    public void formulate() {
        FORMULATING.sendForBlockEntity(blockEntity);
    }
}
