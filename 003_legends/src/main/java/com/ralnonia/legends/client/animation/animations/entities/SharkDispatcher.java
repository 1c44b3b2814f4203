/*
 * Sends fixed AzureLib animation commands for one shark on the shared base_controller. The command
 * objects are static, so every SharkDispatcher reuses them.
 */
package com.ralnonia.legends.client.animation.animations.entities;

import com.ralnonia.legends.entities.living.SharkEntity;

import mod.azure.azurelib.animation.dispatch.command.AzCommand;
import mod.azure.azurelib.animation.play_behavior.AzPlayBehaviors;

public class SharkDispatcher {
    private static final String CONTROLLER = "base_controller";
    /**
     * Swim loops. Bite and thrash play once and take over the controller, and swim() must be
     * called again afterwards.
     */
    private static final AzCommand SWIM = AzCommand.create(CONTROLLER, "swim", AzPlayBehaviors.LOOP);
    private static final AzCommand BITE = AzCommand.create(CONTROLLER, "bite", AzPlayBehaviors.PLAY_ONCE);
    private static final AzCommand THRASH = AzCommand.create(CONTROLLER, "thrash", AzPlayBehaviors.PLAY_ONCE);

    private final SharkEntity shark;

    public SharkDispatcher(SharkEntity shark) {
        this.shark = shark;
    }

    public void swim() { SWIM.sendForEntity(shark); }
    public void bite() { BITE.sendForEntity(shark); }
    public void thrash() { THRASH.sendForEntity(shark); }
}
