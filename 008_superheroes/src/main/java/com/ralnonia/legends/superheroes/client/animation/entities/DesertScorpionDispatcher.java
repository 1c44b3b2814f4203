/*
 * Wraps one scorpion entity and turns calls to sting, walk or idle into AzureLib commands sent for
 * that entity. The three commands are static, so they are built once when the class loads and
 * shared by every dispatcher instance.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.mobs.DesertScorpionEntity;

import mod.azure.azurelib.animation.dispatch.command.AzCommand;
import mod.azure.azurelib.animation.play_behavior.AzPlayBehaviors;

/**
 * Sends the animation commands of the DesertScorpionEntity to its "base_controller".
 */
public class DesertScorpionDispatcher {
    private final DesertScorpionEntity entity;
    /**
     * All three commands name the same controller and differ only in play behavior: sting plays
     * once, while walk and idle loop.
     */
    private static final AzCommand STING_COMMAND = AzCommand.create("base_controller", "sting", AzPlayBehaviors.PLAY_ONCE);
    private static final AzCommand WALK_COMMAND = AzCommand.create("base_controller", "walk", AzPlayBehaviors.LOOP);
    private static final AzCommand IDLE_COMMAND = AzCommand.create("base_controller", "idle", AzPlayBehaviors.LOOP);

    public DesertScorpionDispatcher(DesertScorpionEntity animatable) {
        this.entity = animatable;
    }

    public void sting() {
        STING_COMMAND.sendForEntity(this.entity);
    }

    public void walk() {
        WALK_COMMAND.sendForEntity(this.entity);
    }

    public void idle() {
        IDLE_COMMAND.sendForEntity(this.entity);
    }
}
