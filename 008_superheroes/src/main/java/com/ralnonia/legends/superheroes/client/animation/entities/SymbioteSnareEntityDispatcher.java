/*
 * Sends one of three animations for one symbiote snare to base_controller: a looping shot, and
 * land and idle that each play once. The names match those TentacleShotEntityDispatcher uses,
 * which fits the animation file both entities share.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.SymbioteSnareEntity;

import mod.azure.azurelib.animation.dispatch.command.AzCommand;
import mod.azure.azurelib.animation.play_behavior.AzPlayBehaviors;

public class SymbioteSnareEntityDispatcher {

    /**
     * Loops; land() and idle() each send a play-once command instead.
     */
    private static final AzCommand SHOT_COMMAND = AzCommand.create("base_controller", "animation.model.shot", AzPlayBehaviors.LOOP);
    private static final AzCommand SHOT_LAND_COMMAND = AzCommand.create("base_controller", "animation.model.shot_land", AzPlayBehaviors.PLAY_ONCE);

    private static final AzCommand IDLE_COMMAND = AzCommand.create("base_controller", "animation.model.idle", AzPlayBehaviors.PLAY_ONCE);

    /**
     * Entity every command is sent for, fixed at construction.
     */
    private final SymbioteSnareEntity example_entity;

    public SymbioteSnareEntityDispatcher(SymbioteSnareEntity animatable) {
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
