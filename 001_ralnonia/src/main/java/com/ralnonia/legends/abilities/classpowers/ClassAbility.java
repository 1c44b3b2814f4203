/*
 * Provides the shared base for class moves and creates one static instance of each class ability.
 * Subclasses supply a description and usually a per-player cooldown property, which getCooldown
 * and setCooldown read and write. A subclass's run typically checks that getCooldown(player) is 0
 * or below, starts a TimedAbility, then resets the cooldown. With the default null property, the
 * inherited getCooldown reports 0 and setCooldown does nothing.
 */
package com.ralnonia.legends.abilities.classpowers;

import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.management.ClassColors;
import com.ralnonia.legends.management.properties.LegendsProperties;

import net.minecraft.entity.player.EntityPlayer;

public abstract class ClassAbility extends Ability {

	/**
	 * Each constant is built once when the class loads; the second argument goes to Ability as
	 * display text and the third is stored as the move name.
	 */
	public static final ClassTank tank = new ClassTank("tank","Tank","Block");
	public static final ClassController controller = new ClassController("controller","Controller","Roll");
	public static final ClassHealer healer = new ClassHealer("healer","Healer","Assist");
	public static final ClassJuggernaut juggernaut = new ClassJuggernaut("juggernaut","Juggernaut","Ramming");
	public static final ClassMarauder marauder = new ClassMarauder("marauder","Marauder","Lunge");
	public static final ClassAerial aerial = new ClassAerial("aerial","Aerial","Dive");
	public static final ClassHunter hunter = new ClassHunter("hunter","hunter","Pounce");
	public static final ClassWarrior warrior = new ClassWarrior("warrior","Warrior","Sliding Sweep");
	public static final ClassAssassin assassin = new ClassAssassin("assassin","Assassin","Evanesce");
	public static final ClassSpeedster speedster = new ClassSpeedster("speedster","Speedster","Phase");
	public static final ClassShrinker shrinker = new ClassShrinker("shrinker","Shrinker","Shrink");
	public static final ClassShifter shifter = new ClassShifter("shifter","Shifter","Shifter Dodge");
	public static final ClassIntangible intangible = new ClassIntangible("intangible","Intangible","Submerge");
	public static final ClassForce force = new ClassForce("force","Force","Dash");
	public static final ClassVampire vampire = new ClassVampire("vampire","Vampire","Bat Swarming");
	public static final ClassSymbiote symbiote = new ClassSymbiote("symbiote","Symbiote","Symbiote Fang");
	public static final ClassKiryu kiryu = new ClassKiryu("kiryu","Mech","Roar");
	
	String abilityName;
	public ClassAbility(String name, String abilityName) {
		super(name, abilityName);
		this.abilityName = abilityName;
	}
	public ClassAbility(String name, String dis, String abilityName) {
		super(name, dis);
		this.abilityName = abilityName;
	}
	@Override
	public abstract String getDescription();
	public String getAbilityName(){ return abilityName; }
	
	/**
	 * Default full cooldown for subclasses that don't override it; for example, ClassAerial sets
	 * its cooldown to this same 50.
	 */
	public int getCooldownMax(){ return 50; }
	public LegendsProperties<Integer> cooldown(EntityPlayer player){ return null; }

	public int getCooldown(EntityPlayer player){ return (cooldown(player)!=null? cooldown(player).get(player):0); }
	
	public void setCooldown(EntityPlayer player, int i){
		// Writes only when player.field_70170_p.field_72995_K is false, the property exists and it
		// already holds a value for this player; otherwise nothing happens.
		if(!player.field_70170_p.field_72995_K&&cooldown(player)!=null&&cooldown(player).get(player)!=null){
			cooldown(player).set(player, i);
		}
	}
	/**
	 * Grey unless a subclass overrides it, and none of the shown subclasses does.
	 */
	public int getClassColor(){ return ClassColors.grey;}
	
	/**
	 * Null by default; ClassHealer returns a fixed label instead.
	 */
	public String getSpecifiedKey(EntityPlayer player){ return null; }

}
