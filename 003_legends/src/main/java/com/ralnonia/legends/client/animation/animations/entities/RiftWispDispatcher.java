/*
 * Binds three AzureLib animation commands to one rift wisp. Idle loops, while dash and pulse play
 * once on the same base_controller and interrupt the loop. Nothing here resumes idle afterwards,
 * so callers must call idle() again.
 */
package com.ralnonia.legends.client.animation.animations.entities;

import com.ralnonia.legends.entities.living.RiftWispEntity;

import mod.azure.azurelib.animation.dispatch.command.AzCommand;
import mod.azure.azurelib.animation.play_behavior.AzPlayBehaviors;

public class RiftWispDispatcher {
    private static final String CONTROLLER = "base_controller";

    private static final AzCommand IDLE = AzCommand.create(CONTROLLER, "idle", AzPlayBehaviors.LOOP);
    private static final AzCommand DASH = AzCommand.create(CONTROLLER, "dash", AzPlayBehaviors.PLAY_ONCE);
    private static final AzCommand PULSE = AzCommand.create(CONTROLLER, "pulse", AzPlayBehaviors.PLAY_ONCE);

    private final RiftWispEntity entity;

    public RiftWispDispatcher(RiftWispEntity entity) {
        this.entity = entity;
    }

    public void idle() { IDLE.sendForEntity(entity); }
    public void dash() { DASH.sendForEntity(entity); }
    public void pulse() { PULSE.sendForEntity(entity); }
}
