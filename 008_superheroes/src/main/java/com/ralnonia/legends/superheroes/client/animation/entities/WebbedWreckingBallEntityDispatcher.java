/*
 * Plays the wrecking ball's flight and landing animations for one bound entity. shot starts a loop
 * that keeps running until another command reaches base_controller. land is that other command and
 * plays its animation a single time. Both animation names are looked up in the file given by
 * WebbedWreckingBallEntityAnimator.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.WebbedWreckingBallEntity;

import mod.azure.azurelib.animation.dispatch.command.AzCommand;
import mod.azure.azurelib.animation.play_behavior.AzPlayBehaviors;

public class WebbedWreckingBallEntityDispatcher {

    private static final AzCommand SHOT_COMMAND = AzCommand.create("base_controller", "animation.model.shot", AzPlayBehaviors.LOOP);
    /**
     * PLAY_ONCE, unlike the shot loop, so the landing animation is not restarted after it
     * finishes.
     */
    private static final AzCommand SHOT_LAND_COMMAND = AzCommand.create("base_controller", "animation.model.land", AzPlayBehaviors.PLAY_ONCE);

    private final WebbedWreckingBallEntity example_entity;

    public WebbedWreckingBallEntityDispatcher(WebbedWreckingBallEntity animatable) {
        this.example_entity = animatable;
    }

    public void shot() {
        SHOT_COMMAND.sendForEntity(this.example_entity);
    }

    public void land() {
        SHOT_LAND_COMMAND.sendForEntity(this.example_entity);
    }

}
