/*
 * Abstract base for passive status abilities that also works as a registry of shared singleton
 * instances, one static final field per status. Each instance is built from an internal name and a
 * display tag. The subclasses shown apply their stat effect or property inside run and also call
 * the base run. The two constructors differ only in whether a max is passed through to Ability.
 * Some fields share a display tag with another field, so the first constructor argument, not the
 * tag, tells them apart.
 */
package com.ralnonia.legends.abilities.status;

import com.ralnonia.legends.abilities.Ability;

public abstract class StatusAbility extends Ability {
    public static final StatusHealth health = new StatusHealth("health", "Health");
    public static final StatusStrength strength = new StatusStrength("strength", "Strength");
    /**
     * Declared as StatusStrength but built as StatusStrengthSpeedster, so callers see the base
     * type while any overrides it defines still apply through dynamic dispatch. It shares the
     * Strength tag with strength.
     */
    public static final StatusStrength strengthSpeedster = new StatusStrengthSpeedster("strengthSpeedster", "Strength");
    public static final StatusSpeed speed = new StatusSpeed("speed", "Speed");
    public static final StatusSpeedForce speedForce = new StatusSpeedForce("speedForce", "Speed Force");
    public static final StatusJumpBoost jumpBoost = new StatusJumpBoost("jumpBoost", "Jump Boost");
    /**
     * Typed as StatusDoubleJumpBoost, which extends StatusJumpBoost, and it reuses the Jump Boost
     * tag of jumpBoost.
     */
    public static final StatusDoubleJumpBoost jumpBoostDouble = new StatusDoubleJumpBoost("jumpBoostDouble", "Jump Boost");
    public static final StatusAcrobatics acrobatics = new StatusAcrobatics("acrobatics", "Acrobatics");
    public static final StatusFortitude fortitude = new StatusFortitude("fortitude", "Fortitude");
    public static final StatusMentalDefense mentalDefense = new StatusMentalDefense("mentalDefense", "Mental Defense");
    public static final StatusRegeneration regeneration = new StatusRegeneration("regeneration", "Regeneration");
    public static final StatusFireResistance fireResistance = new StatusFireResistance("fireResistance", "Fire Resistance");
    public static final StatusIceResistance iceResistance = new StatusIceResistance("iceResistance", "Ice Resistance");
    public static final StatusHeatEmission heatEmission = new StatusHeatEmission("heatEmission", "Heat Emission");
    public static final StatusFlight flight = new StatusFlight("flight", "Flight");
    public static final StatusEnhancedVision enhancedVision = new StatusEnhancedVision("enhancedVision", "Enhanced Vision");
    public static final StatusWaterBreathing waterBreathing = new StatusWaterBreathing("waterBreathing", "Water Breathing");
    public static final StatusVacuumAdaptation vacuumAdaptation = new StatusVacuumAdaptation("vacuumAdaptation", "Vacuum Adaptation");
    public static final StatusInvulnerability invulnerability = new StatusInvulnerability("invulnerability", "Invulnerability");
    public static final StatusNighInvulnerability nighInvulnerability = new StatusNighInvulnerability("nighInvulnerability", "Nigh-Invulnerability");
    public static final StatusBulletProof bulletProof = new StatusBulletProof ("bulletProof", "Bullet Proof");
    public static final StatusStealth stealth = new StatusStealth("stealth", "Stealth");
    public static final StatusSinistry sinistry = new StatusSinistry("sinistry", "Sinistry");
    public static final StatusTerror terror = new StatusTerror("terror", "Terror");
    public static final StatusComposure composure = new StatusComposure("composure", "Composure");
    public static final StatusStepAssist stepAssist = new StatusStepAssist("stepAssist", "Step Assist");
    public static final StatusSpeedsterCharge speedsterCharge = new StatusSpeedsterCharge("speedsterCharge", "Charge");
    public static final StatusExtendedDeath extendedDeath = new StatusExtendedDeath("extendedDeath", "Extended Death");

    /**
     * Leaves max to Ability's two-argument constructor.
     */
    public StatusAbility(String name, String tag) {
        super(name, tag);
    }

    /**
     * The max given here is passed unchanged to Ability.
     */
    public StatusAbility(String name, String tag, int max) {
        super(name, tag, max);
    }
}
