package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.SpiderBotEntity;

import mod.azure.azurelib.animation.dispatch.command.AzCommand;
import mod.azure.azurelib.animation.play_behavior.AzPlayBehaviors;

/**
 * Sends the animation commands of the SpiderBotEntity to its "base_controller"; its death
 * animation holds on the last frame.
 */
public class SpiderBotEntityDispatcher extends IdleWalkAttackDispatcher {
    private static final AzCommand DEATH_COMMAND = AzCommand.create("base_controller", "death", AzPlayBehaviors.HOLD_ON_LAST_FRAME);

    public SpiderBotEntityDispatcher(SpiderBotEntity animatable) {
        super(animatable);
    }

    public void death() {
        DEATH_COMMAND.sendForEntity(this.entity);
    }
}
