package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.mobs.Symbiote;

import mod.azure.azurelib.animation.dispatch.command.AzCommand;
import mod.azure.azurelib.animation.play_behavior.AzPlayBehaviors;

/**
 * Sends the animation commands of the Symbiote to its "base_controller".
 */
public class SymbioteEntityDispatcher {
    private final Symbiote entity;

    public SymbioteEntityDispatcher(Symbiote animatable) {
        this.entity = animatable;
    }
}
