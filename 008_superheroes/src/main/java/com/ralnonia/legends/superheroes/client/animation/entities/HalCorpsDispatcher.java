/*
 * Plays HalCorps animations through a single base_controller. float and flight are looping
 * movement states, while attack, summon and summon2 play once. Each comes from a command created
 * once and shared by every instance.
 */
package com.ralnonia.legends.superheroes.client.animation.entities;

import com.ralnonia.legends.superheroes.entities.mobs.HalCorpsEntity;

import mod.azure.azurelib.animation.dispatch.command.AzCommand;
import mod.azure.azurelib.animation.play_behavior.AzPlayBehaviors;

public class HalCorpsDispatcher {
    /**
     * All five commands name base_controller, the only controller HalCorpsAnimator registers, so
     * they share one controller.
     */
    private static final AzCommand FLOAT_COMMAND = AzCommand.create("base_controller", "float", AzPlayBehaviors.LOOP);
    private static final AzCommand FLIGHT_COMMAND = AzCommand.create("base_controller", "flight", AzPlayBehaviors.LOOP);
    private static final AzCommand ATTACK_COMMAND = AzCommand.create("base_controller", "attack", AzPlayBehaviors.PLAY_ONCE);
	private static final AzCommand SUMMON_COMMAND = AzCommand.create("base_controller", "summon", AzPlayBehaviors.PLAY_ONCE);
	private static final AzCommand SUMMON2_COMMAND = AzCommand.create("base_controller", "summon2", AzPlayBehaviors.PLAY_ONCE);
    private final HalCorpsEntity halCorps;

    public HalCorpsDispatcher(HalCorpsEntity entity) {
        this.halCorps = entity;
    }

    /**
     * Named floatAnim because float is a reserved word in Java.
     */
    public void floatAnim() {
        FLOAT_COMMAND.sendForEntity(halCorps);
    }
    public void flight() {
        FLIGHT_COMMAND.sendForEntity(halCorps);
    }
    public void attack() {
        ATTACK_COMMAND.sendForEntity(halCorps);
    }
	public void summon() {
		SUMMON_COMMAND.sendForEntity(halCorps);
	}
	public void summon2() {
		SUMMON2_COMMAND.sendForEntity(halCorps);
	}
}
