package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.SpiderBotEntity;

import mod.azure.azurelib.animation.dispatch.command.AzCommand;
import mod.azure.azurelib.animation.play_behavior.AzPlayBehaviors;

/**
 * Sends the animation commands of the SpiderBotEntity to its "base_controller".
 */
public class SpiderBotEntityDispatcher {
    private final SpiderBotEntity entity;

    public SpiderBotEntityDispatcher(SpiderBotEntity animatable) {
        this.entity = animatable;
    }
}
