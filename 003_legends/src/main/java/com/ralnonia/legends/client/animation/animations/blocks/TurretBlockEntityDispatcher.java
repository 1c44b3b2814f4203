/*
 * Wraps one block entity and sends it turret commands on "base_controller", the controller
 * TurretBlockEntityAnimator registers. Callers pick which clip to play; no state is kept here and
 * no call order is enforced.
 */
package com.ralnonia.legends.client.animation.animations.blocks;

import mod.azure.azurelib.animation.dispatch.command.AzCommand;
import mod.azure.azurelib.animation.play_behavior.AzPlayBehaviors;

import net.minecraft.world.level.block.entity.BlockEntity;

public class TurretBlockEntityDispatcher {

    /**
     * "off_loop" repeats until another command replaces it, while "start" and "turn_off" each play
     * once.
     */
    private static final AzCommand OFF_LOOP = AzCommand.create("base_controller", "off_loop", AzPlayBehaviors.LOOP);
    private static final AzCommand START = AzCommand.create("base_controller", "start", AzPlayBehaviors.PLAY_ONCE);
    private static final AzCommand TURN_OFF = AzCommand.create("base_controller", "turn_off", AzPlayBehaviors.PLAY_ONCE);

    private final BlockEntity blockEntity;

    public TurretBlockEntityDispatcher(BlockEntity blockEntity) {
        this.blockEntity = blockEntity;
    }

    public void offLoop() {
        OFF_LOOP.sendForBlockEntity(blockEntity);
    }

    public void start() {
        START.sendForBlockEntity(blockEntity);
    }

    public void turnOff() {
        TURN_OFF.sendForBlockEntity(blockEntity);
    }

}
