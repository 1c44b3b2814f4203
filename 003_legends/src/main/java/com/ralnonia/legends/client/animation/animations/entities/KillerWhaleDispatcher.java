/*
 * Maps method calls to AzureLib animation commands for one killer whale. All three commands drive
 * the same base_controller, so a bite or tail slam takes the place of the swim loop.
 */
package com.ralnonia.legends.client.animation.animations.entities;

import com.ralnonia.legends.entities.living.KillerWhaleEntity;

import mod.azure.azurelib.animation.dispatch.command.AzCommand;
import mod.azure.azurelib.animation.play_behavior.AzPlayBehaviors;

public class KillerWhaleDispatcher {
    private static final String CONTROLLER = "base_controller";
    /**
     * Swim loops indefinitely. After a one-shot command, swim() has to be called again because
     * nothing here restores it.
     */
    private static final AzCommand SWIM = AzCommand.create(CONTROLLER, "swim", AzPlayBehaviors.LOOP);
    private static final AzCommand BITE = AzCommand.create(CONTROLLER, "bite", AzPlayBehaviors.PLAY_ONCE);
    private static final AzCommand TAIL_SLAM = AzCommand.create(CONTROLLER, "tail_slam", AzPlayBehaviors.PLAY_ONCE);

    private final KillerWhaleEntity whale;

    public KillerWhaleDispatcher(KillerWhaleEntity whale) {
        this.whale = whale;
    }

    public void swim() { SWIM.sendForEntity(whale); }
    public void bite() { BITE.sendForEntity(whale); }
    public void tailSlam() { TAIL_SLAM.sendForEntity(whale); }
}
