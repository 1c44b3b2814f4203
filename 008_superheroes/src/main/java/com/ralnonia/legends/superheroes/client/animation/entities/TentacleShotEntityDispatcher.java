/*
 * Sends animations for one tentacle shot on base_controller: shot() starts a looping animation,
 * while land() and idle() each play theirs a single time. Its three commands use the same names as
 * SymbioteSnareEntityDispatcher's.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.TentacleShotEntity;

import mod.azure.azurelib.animation.dispatch.command.AzCommand;
import mod.azure.azurelib.animation.play_behavior.AzPlayBehaviors;

public class TentacleShotEntityDispatcher {

    private static final AzCommand SHOT_COMMAND = AzCommand.create("base_controller", "animation.model.shot", AzPlayBehaviors.LOOP);
    /**
     * Play-once, so the landing animation does not repeat.
     */
    private static final AzCommand SHOT_LAND_COMMAND = AzCommand.create("base_controller", "animation.model.shot_land", AzPlayBehaviors.PLAY_ONCE);

    private static final AzCommand IDLE_COMMAND = AzCommand.create("base_controller", "animation.model.idle", AzPlayBehaviors.PLAY_ONCE);

    /**
     * Entity every command is sent for; set only in the constructor.
     */
    private final TentacleShotEntity example_entity;

    public TentacleShotEntityDispatcher(TentacleShotEntity animatable) {
        this.example_entity = animatable;
    }

    public void shot() {
        SHOT_COMMAND.sendForEntity(this.example_entity);
    }

    public void land() {
        SHOT_LAND_COMMAND.sendForEntity(this.example_entity);
    }

    public void idle() {
        IDLE_COMMAND.sendForEntity(this.example_entity);
    }
}
