/*
 * Wraps one entity and sends it the "start" animation, played once on the "base_controller" that
 * JokerInTheBoxEntityAnimator registers. Nothing here records whether it has already played, so
 * every start() call sends the command again.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.JokerInTheBoxEntity;

import mod.azure.azurelib.animation.dispatch.command.AzCommand;
import mod.azure.azurelib.animation.play_behavior.AzPlayBehaviors;

public class JokerInTheBoxEntityDispatcher {
    private final JokerInTheBoxEntity entity;
    private static final AzCommand START = AzCommand.create("base_controller", "start", AzPlayBehaviors.PLAY_ONCE);

    public JokerInTheBoxEntityDispatcher(JokerInTheBoxEntity entity) {
        this.entity = entity;
    }

    public void start() {
        START.sendForEntity(this.entity);
    }
}
