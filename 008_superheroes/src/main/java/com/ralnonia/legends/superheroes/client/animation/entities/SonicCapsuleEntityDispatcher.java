/*
 * Wraps one sonic capsule entity and turns three method calls into animation commands sent to its
 * base_controller, the controller registered by SonicCapsuleEntityAnimator.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.SonicCapsuleThrown;

import mod.azure.azurelib.animation.dispatch.command.AzCommand;
import mod.azure.azurelib.animation.play_behavior.AzPlayBehaviors;

public class SonicCapsuleEntityDispatcher {

    /**
     * Looped, so the animation repeats rather than stopping at its end; idle() sends this command,
     * while idle_ground() sends IDLE_COMMAND.
     */
    private static final AzCommand SHOT_COMMAND = AzCommand.create("base_controller", "idle", AzPlayBehaviors.LOOP);
    /**
     * Played a single time, unlike the looping command above.
     */
    private static final AzCommand SHOT_LAND_COMMAND = AzCommand.create("base_controller", "land", AzPlayBehaviors.PLAY_ONCE);

    private static final AzCommand IDLE_COMMAND = AzCommand.create("base_controller", "idle_ground", AzPlayBehaviors.PLAY_ONCE);

    /**
     * Entity every command is sent for; fixed at construction.
     */
    private final SonicCapsuleThrown example_entity;

    public SonicCapsuleEntityDispatcher(SonicCapsuleThrown animatable) {
        this.example_entity = animatable;
    }

    public void idle() {
        SHOT_COMMAND.sendForEntity(this.example_entity);
    }

    public void land() {
        SHOT_LAND_COMMAND.sendForEntity(this.example_entity);
    }

    public void idle_ground() {
        IDLE_COMMAND.sendForEntity(this.example_entity);
    }
}
