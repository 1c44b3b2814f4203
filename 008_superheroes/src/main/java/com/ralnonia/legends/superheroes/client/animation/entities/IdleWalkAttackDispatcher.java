/*
 * Serves as the base for mob dispatchers. A subclass hands its entity to the protected
 * constructor, and idle, walk and attack each send a shared static command for it. Subclasses such
 * as the spider bot's add their own commands through the protected entity field.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import mod.azure.azurelib.animation.dispatch.command.AzCommand;
import mod.azure.azurelib.animation.play_behavior.AzPlayBehaviors;

import net.minecraft.world.entity.Entity;

/**
 * Sends a mob's looping idle, walk and attack animations to its "base_controller".
 */
public abstract class IdleWalkAttackDispatcher {
    protected final Entity entity;
    private static final AzCommand IDLE_COMMAND = AzCommand.create("base_controller", "idle", AzPlayBehaviors.LOOP);
    private static final AzCommand WALK_COMMAND = AzCommand.create("base_controller", "walk", AzPlayBehaviors.LOOP);
    /**
     * Attack uses LOOP like idle and walk, unlike a one-shot command such as the scorpion's sting.
     */
    private static final AzCommand ATTACK_COMMAND = AzCommand.create("base_controller", "attack", AzPlayBehaviors.LOOP);

    protected IdleWalkAttackDispatcher(Entity animatable) {
        this.entity = animatable;
    }

    public void idle() {
        IDLE_COMMAND.sendForEntity(this.entity);
    }

    public void walk() {
        WALK_COMMAND.sendForEntity(this.entity);
    }

    public void attack() {
        ATTACK_COMMAND.sendForEntity(this.entity);
    }
}
