/*
 * Wraps one WebBlastEntity; shot starts the looping animation.model.shot animation from the shared
 * web_shot file on base_controller.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.projectiles.WebBlastEntity;

import mod.azure.azurelib.animation.dispatch.command.AzCommand;
import mod.azure.azurelib.animation.play_behavior.AzPlayBehaviors;

public class WebBlastEntityDispatcher {
    /**
     * This is the command used to play the looping shot animation.
     */
    private static final AzCommand SHOT_COMMAND = AzCommand.create("base_controller", "animation.model.shot", AzPlayBehaviors.LOOP);
    private final WebBlastEntity entity;

    public WebBlastEntityDispatcher(WebBlastEntity animatable) {
        this.entity = animatable;
    }

    /**
     * There is no landing command here, unlike the bullet and cocoon dispatchers, which also send
     * animation.model.shot_land.
     */
    public void shot() {
        SHOT_COMMAND.sendForEntity(this.entity);
    }
}
