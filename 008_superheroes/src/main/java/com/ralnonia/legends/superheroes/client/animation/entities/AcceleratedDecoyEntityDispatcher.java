/*
 * Wraps one decoy entity and turns plain method calls into AzureLib animation commands on its
 * base_controller. Each method sends one prebuilt static command for the stored entity. Idle, walk
 * and run loop, while swing, swing_alt, talon_strikes and astral_kick each play once. Since the
 * commands are static, every dispatcher shares them and only the target entity differs.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.mobs.AcceleratedDecoyEntity;

import mod.azure.azurelib.animation.dispatch.command.AzCommand;
import mod.azure.azurelib.animation.play_behavior.AzPlayBehaviors;

public class AcceleratedDecoyEntityDispatcher {
    /**
     * Must equal the controller name registered by AcceleratedDecoyEntityAnimator.
     */
    private static final String CONTROLLER = "base_controller";
    /**
     * The three movement commands use LOOP, so each is set to repeat its animation rather than
     * stop after one pass.
     */
    private static final AzCommand IDLE = AzCommand.create(CONTROLLER, "idle", AzPlayBehaviors.LOOP);
    private static final AzCommand WALK = AzCommand.create(CONTROLLER, "walk", AzPlayBehaviors.LOOP);
    private static final AzCommand RUN = AzCommand.create(CONTROLLER, "run", AzPlayBehaviors.LOOP);
    /**
     * The four attack commands use PLAY_ONCE, so each runs its named animation a single time.
     */
    private static final AzCommand SWING = AzCommand.create(CONTROLLER, "swing", AzPlayBehaviors.PLAY_ONCE);
    private static final AzCommand SWING_ALT = AzCommand.create(CONTROLLER, "swing_alt", AzPlayBehaviors.PLAY_ONCE);
    private static final AzCommand TALON_STRIKES = AzCommand.create(CONTROLLER, "talon_strikes", AzPlayBehaviors.PLAY_ONCE);
    private static final AzCommand ASTRAL_KICK = AzCommand.create(CONTROLLER, "astral_kick", AzPlayBehaviors.PLAY_ONCE);
    /**
     * The one entity every command from this dispatcher is sent for, fixed at construction.
     */
    private final AcceleratedDecoyEntity entity;

    public AcceleratedDecoyEntityDispatcher(AcceleratedDecoyEntity entity) {
        this.entity = entity;
    }

    public void idle() {
        IDLE.sendForEntity(entity);
    }

    public void walk() {
        WALK.sendForEntity(entity);
    }

    public void run() {
        RUN.sendForEntity(entity);
    }

    public void swing() {
        SWING.sendForEntity(entity);
    }

    public void swingAlt() {
        SWING_ALT.sendForEntity(entity);
    }

    public void talonStrikes() {
        TALON_STRIKES.sendForEntity(entity);
    }

    public void astralKick() {
        ASTRAL_KICK.sendForEntity(entity);
    }

}
