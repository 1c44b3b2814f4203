/*
 * Holds fixed AzureLib animation commands for one fractured echo entity, so game logic can start
 * an animation with a plain method call. Each command is static and shared by every dispatcher
 * instance; only the target entity differs. All commands target the base_controller registered by
 * FracturedEchoAnimator, so sending any of them takes over that single controller.
 */
package com.ralnonia.legends.client.animation.animations.entities;

import com.ralnonia.legends.entities.living.FracturedEchoEntity;

import mod.azure.azurelib.animation.dispatch.command.AzCommand;
import mod.azure.azurelib.animation.play_behavior.AzPlayBehaviors;

public class FracturedEchoDispatcher {
    private static final String CONTROLLER = "base_controller";

    /**
     * The two looping commands keep repeating until another command is sent. Nothing here tracks
     * movement, so callers decide when to switch between idle and walk.
     */
    private static final AzCommand IDLE = AzCommand.create(CONTROLLER, "idle", AzPlayBehaviors.LOOP);
    private static final AzCommand WALK = AzCommand.create(CONTROLLER, "walk", AzPlayBehaviors.LOOP);

    /**
     * One-shot attack and ability animations. This class queues no return to idle or walk
     * afterwards, so callers must send a looping command again themselves.
     */
    private static final AzCommand MELEE = AzCommand.create(CONTROLLER, "swing", AzPlayBehaviors.PLAY_ONCE);
    private static final AzCommand SLAM = AzCommand.create(CONTROLLER, "slam", AzPlayBehaviors.PLAY_ONCE);
    private static final AzCommand DASH = AzCommand.create(CONTROLLER, "dash", AzPlayBehaviors.PLAY_ONCE);
    private static final AzCommand LUNGE = AzCommand.create(CONTROLLER, "glitch_lunge", AzPlayBehaviors.PLAY_ONCE);
    private static final AzCommand BURST = AzCommand.create(CONTROLLER, "explosion", AzPlayBehaviors.PLAY_ONCE);
    private static final AzCommand SHIELD = AzCommand.create(CONTROLLER, "shield", AzPlayBehaviors.PLAY_ONCE);

    private final FracturedEchoEntity entity;

    public FracturedEchoDispatcher(FracturedEchoEntity entity) {
        this.entity = entity;
    }

    public void idle() { IDLE.sendForEntity(entity); }
    public void walk() { WALK.sendForEntity(entity); }

    public void melee() { MELEE.sendForEntity(entity); }
    public void slam() { SLAM.sendForEntity(entity); }
    public void dash() { DASH.sendForEntity(entity); }
    public void lunge() { LUNGE.sendForEntity(entity); }
    public void burst() { BURST.sendForEntity(entity); }
    public void shield() { SHIELD.sendForEntity(entity); }
}
