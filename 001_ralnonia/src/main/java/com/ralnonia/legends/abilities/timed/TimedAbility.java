/*
 * Base type for abilities that run for a set time. It holds a single shared instance of every
 * timed ability as a static constant and stores the duration passed to start. Subclasses override
 * start(EntityPlayer, int), call super.start first so the duration is recorded, then apply their
 * own guards and set their per-player properties.
 */
package com.ralnonia.legends.abilities.timed;

import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.management.properties.LegendsProperties;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

public abstract class TimedAbility extends Ability {

    /**
     * These 34 constants are built in TimedAbility's static initializer, so the first use of this
     * class creates every listed ability. Each ability exists as exactly one instance, which all
     * players share.
     */
    public static final AbilityBlock block = new AbilityBlock("block", "Block");
    public static final AbilityRoll roll = new AbilityRoll("roll", "Roll");
    public static final AbilityAssist assist = new AbilityAssist("assist", "Assist");
    public static final AbilityRamming ramming = new AbilityRamming("ramming", "Ramming");
    public static final AbilityLunge lunge = new AbilityLunge("lunge", "Lunge");
    public static final AbilityDive dive = new AbilityDive("dive", "Dive");
    public static final AbilityPounce pounce = new AbilityPounce("pounce", "Pounce");
    public static final AbilitySlidingSweep slidingSweep = new AbilitySlidingSweep("slidingSweep", "Sliding Sweep");
    public static final AbilityEvanesce evanesce = new AbilityEvanesce("evanesce", "Evanesce");
    public static final AbilityBatSwarming batSwarming = new AbilityBatSwarming("batSwarming", "Bat Swarming");
    /**
     * The internal name and the display text need not match: forceDash shows as "Dash", roarAttack
     * as "Roar", and forceChokeAOE as "Force Choke".
     */
    public static final AbilityForceDash forceDash = new AbilityForceDash("forceDash", "Dash");
    public static final AbilitySymbioteFang symbioteFang = new AbilitySymbioteFang("symbioteFang", "Symbiote Fang");
    public static final AbilityShifterDodge shifterDodge = new AbilityShifterDodge("shifterDodge", "Shifter Dodge");
    public static final AbilityShrink shrink = new AbilityShrink("shrink", "Shrink");
    public static final AbilitySubmerge submerge = new AbilitySubmerge("submerge", "Submerge");
    public static final AbilityRoarAttack roarAttack = new AbilityRoarAttack("roarAttack", "Roar");
    public static final AbilityDodge dodge = new AbilityDodge("dodge", "Dodge");
    public static final AbilityStagger stagger = new AbilityStagger("stagger", "Stagger");
    public static final AbilityOverclock overclock = new AbilityOverclock("overclock", "Overclock");
    public static final AbilityArmVortex armVortex = new AbilityArmVortex("armVortex", "Arm Vortex");
    public static final AbilityWhirlwind whirlwind = new AbilityWhirlwind("whirlwind", "Whirlwind");
    public static final AbilitySpeedMirage speedMirage = new AbilitySpeedMirage("speedMirage", "Speed Mirage");
    public static final AbilityRemnantArmy remnantArmy = new AbilityRemnantArmy("remnantArmy", "Remnant Army");
    public static final AbilityExtendedDeath extendedDeath = new AbilityExtendedDeath("extendedDeath", "Extended Death");
    public static final AbilityChoke choke = new AbilityChoke("choke", "Choke");
    public static final AbilityMultiStrike multiStrike = new AbilityMultiStrike("multiStrike", "Multi Strike");
    public static final AbilityStaggeringStrikes staggeringStrikes = new AbilityStaggeringStrikes("staggeringStrikes", "Staggering Strikes");
    public static final AbilityStormSlam stormSlam = new AbilityStormSlam("stormSlam", "Storm Slam");
    public static final AbilityForceChokeAOE forceChokeAOE = new AbilityForceChokeAOE("forceChokeAOE", "Force Choke");
    public static final AbilityAspiration aspiration = new AbilityAspiration("aspiration", "Aspiration");
    public static final AbilityFlyingKneeKick flyingKneeKick = new AbilityFlyingKneeKick("flyingKneeKick", "Flying Knee Kick");
    public static final AbilityLightningStorm lightningStorm = new AbilityLightningStorm("lightningStorm", "Lightning Storm");
    public static final AbilityDarkInferno darkInferno = new AbilityDarkInferno("darkInferno", "Dark Inferno");
    public static final AbilityElectricBird electricBird = new AbilityElectricBird("electricBird", "Electric Bird");
    /**
     * This field lives on the shared instance, not per player. After a start call it holds the
     * duration from the most recent call by any player; before that it holds the constructor value
     * or 0.
     */
    int duration = 0;

    /**
     * This constructor leaves duration at 0 until start is called.
     */
    public TimedAbility(String name, String display_name) {
        super(name, display_name);
    }

    public TimedAbility(String name, String display_name, int duration) {
        super(name, display_name);
        this.duration = duration;
    }

    /**
     * Returns the value last written by a constructor or by start, not a remaining time;
     * per-player countdowns are kept in LegendsProperties.
     */
    public int getDuration() {
        return duration;
    }

    /**
     * The default returns null, so code using this result must handle the case where no property
     * is linked.
     */
    public LegendsProperties<?> ability() {
        return null;
    }

    /**
     * A call with an EntityPlayer argument resolves to this overload over the EntityLivingBase
     * one, because it is the more specific match. The subclasses here override only this version.
     */
    public void start(EntityPlayer player, int duration) {
        this.duration = duration;
    }

    /**
     * Used for non-player entities. It only records the duration and sets no property.
     */
    public void start(EntityLivingBase entity, int duration) {
        this.duration = duration;
    }
}
