/*
 * Exposes swim and attack as calls that dispatch AzureLib commands for one piranha. The controller
 * name is written literally in both commands instead of a constant, so a rename must touch both
 * lines and PiranhaAnimator. Attack plays once, and swim must be re-sent afterwards.
 */
package com.ralnonia.legends.client.animation.animations.entities;

import com.ralnonia.legends.entities.living.PiranhaEntity;

import mod.azure.azurelib.animation.dispatch.command.AzCommand;
import mod.azure.azurelib.animation.play_behavior.AzPlayBehaviors;

public class PiranhaDispatcher {
    private static final AzCommand SWIM_COMMAND = AzCommand.create("base_controller", "swim", AzPlayBehaviors.LOOP);
    private static final AzCommand ATTACK_COMMAND = AzCommand.create("base_controller", "attack", AzPlayBehaviors.PLAY_ONCE);

    private final PiranhaEntity piranha;

    public PiranhaDispatcher(PiranhaEntity piranha) {
        this.piranha = piranha;
    }

    public void swim() {
        SWIM_COMMAND.sendForEntity(piranha);
    }

    public void attack() {
        ATTACK_COMMAND.sendForEntity(piranha);
    }
}
