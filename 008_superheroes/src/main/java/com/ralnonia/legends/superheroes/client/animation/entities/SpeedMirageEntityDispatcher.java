/*
 * Sends animation commands for one speed mirage: idle and run loop on base_controller, while hit()
 * picks one of five attack animations from a value the entity supplies.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.mobs.SpeedMirageEntity;

import mod.azure.azurelib.animation.dispatch.command.AzCommand;
import mod.azure.azurelib.animation.play_behavior.AzPlayBehaviors;

public class SpeedMirageEntityDispatcher {

    private static final AzCommand RUN = AzCommand.create("base_controller", "run_loop", AzPlayBehaviors.LOOP);
    private static final AzCommand IDLE = AzCommand.create("base_controller", "idle", AzPlayBehaviors.LOOP);

    /**
     * These hit commands are created without a play behaviour, unlike RUN and IDLE, so they use
     * whatever default AzCommand.create applies.
     */
    private static final AzCommand HIT_1 = AzCommand.create("base_controller", "hit_1");
    private static final AzCommand HIT_2 = AzCommand.create("base_controller", "hit_2");
    private static final AzCommand HIT_3 = AzCommand.create("base_controller", "hit_3");
    private static final AzCommand HIT_4 = AzCommand.create("base_controller", "hit_4");
    private static final AzCommand STRIKES = AzCommand.create("base_controller", "strikes");
    private final SpeedMirageEntity example_entity;

    public SpeedMirageEntityDispatcher(SpeedMirageEntity animatable) {
        this.example_entity = animatable;
    }

    public void idle() {
        IDLE.sendForEntity(this.example_entity);
    }

    public void run() {
        RUN.sendForEntity(this.example_entity);
    }

    public void hit() {
        // Values 0 to 3 pick HIT_1 through HIT_4 in order; any other value reaches the default
        // branch and plays STRIKES.
        switch (this.example_entity.m_217043_().m_188503_(5)) {
            case 0 -> HIT_1.sendForEntity(this.example_entity);
            case 1 -> HIT_2.sendForEntity(this.example_entity);
            case 2 -> HIT_3.sendForEntity(this.example_entity);
            case 3 -> HIT_4.sendForEntity(this.example_entity);
            // The default also covers any value outside 0 to 3, so a further hit animation needs
            // its own case above this line.
            default -> STRIKES.sendForEntity(this.example_entity);
        }
    }
}
