/*
 * Sends nexus animation commands to one block entity on "base_controller", the controller
 * NexusBlockEntityAnimator registers. update turns a per-tick boolean into a single "active"
 * command each time it rises.
 */
package com.ralnonia.legends.client.animation.animations.blocks;

import mod.azure.azurelib.animation.dispatch.command.AzCommand;
import mod.azure.azurelib.animation.play_behavior.AzPlayBehaviors;

import net.minecraft.world.level.block.entity.BlockEntity;

public class NexusBlockEntityDispatcher {

    private final BlockEntity blockEntity;

    /**
     * Static, so every dispatcher reuses one command object.
     */
    private static final AzCommand ACTIVE = AzCommand.create("base_controller", "active", AzPlayBehaviors.PLAY_ONCE);

    public NexusBlockEntityDispatcher(BlockEntity blockEntity) {
        this.blockEntity = blockEntity;
    }

    public void active() {
        ACTIVE.sendForBlockEntity(blockEntity);
    }

    private boolean wasActive;

    /** Called each client tick with the nexus's state: "active" plays once whenever the nexus turns active. */
    public void update(boolean active) {
        // wasActive starts false, so the inputs true, true, false, true play the clip on the first
        // and fourth calls only.
        if (active && !this.wasActive) {
            active();
        }
        this.wasActive = active;
    }
}
