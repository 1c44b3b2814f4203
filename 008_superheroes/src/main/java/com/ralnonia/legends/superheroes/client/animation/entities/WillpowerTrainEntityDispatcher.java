/*
 * Drives one WillpowerExpressThrown through two animations on base_controller. spawn plays a
 * single time, and loop repeats until replaced. Both are sent through the same controller, so a
 * call to loop cuts off spawn if it is still running.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.WillpowerExpressThrown;

import mod.azure.azurelib.animation.dispatch.command.AzCommand;
import mod.azure.azurelib.animation.play_behavior.AzPlayBehaviors;

public class WillpowerTrainEntityDispatcher {

    /**
     * PLAY_ONCE, so spawn does not repeat after it ends.
     */
    private static final AzCommand SPAWN_COMMAND = AzCommand.create("base_controller", "spawn", AzPlayBehaviors.PLAY_ONCE);
    private static final AzCommand LOOP_COMMAND = AzCommand.create("base_controller", "loop", AzPlayBehaviors.LOOP);

    private final WillpowerExpressThrown example_entity;

    public WillpowerTrainEntityDispatcher(WillpowerExpressThrown animatable) {
        this.example_entity = animatable;
    }

    public void spawn() {
        SPAWN_COMMAND.sendForEntity(this.example_entity);
    }

    public void loop() {
        LOOP_COMMAND.sendForEntity(this.example_entity);
    }

}
