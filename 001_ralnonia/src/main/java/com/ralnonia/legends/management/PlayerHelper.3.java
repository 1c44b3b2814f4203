package com.ralnonia.legends.management;

import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.management.interfaces.ILightning;
import com.ralnonia.legends.management.properties.LegendsProperties;
import net.minecraft.entity.player.EntityPlayer;

/**
 * Static helpers that derive per-arm aiming state from the ability counters and flags
 * LegendsProperties keeps on each player. The class holds no state of its own, so every call reads
 * the player's current values afresh.
 */
public class PlayerHelper {

	/**
	 * True when any ability that raises the right arm is active. Most counters count as active at
	 * any value above zero. A few are boolean properties read directly, and a few count only
	 * inside a fixed range.
	 */
	public static boolean isAimingRightArm(EntityPlayer player)
	{
                //Aiming booleans
                boolean aiming_right = LegendsProperties.AIMING_RIGHT.get(player) > 0;
                // AIMING_BOTH raises both arms, so isAimingLeftArm reads it too.
                boolean aiming_both = LegendsProperties.AIMING_BOTH.get(player) > 0;
                // LIGHTNING_GAUNTLET raises this arm only from 1 to 59. At 60 or above this flag
                // is false. The left arm counts any positive value through its shock flag.
                boolean aiming_lightning_gauntlet = LegendsProperties.LIGHTNING_GAUNTLET.get(player) > 0 && LegendsProperties.LIGHTNING_GAUNTLET.get(player) < 60;
                boolean aiming_electroblast = LegendsProperties.ELECTRO_BLAST.get(player) > 0;
                boolean aiming_joybuzzer = LegendsProperties.JOY_BUZZER.get(player) > 0;
                boolean aiming_thunderwave = LegendsProperties.THUNDER_WAVE.get(player) > 0;
                boolean aiming_electroball = LegendsProperties.ELECTRO_BALL.get(player) > 0;
                boolean aiming_shock = LegendsProperties.SHOCK.get(player) > 0;
                boolean aiming_dual_shock = LegendsProperties.DUAL_SHOCK.get(player) > 0;
                boolean aiming_flamethrower = LegendsProperties.DUAL_FLAMETHROWERS.get(player) > 0;
                boolean aiming_repulsor = LegendsProperties.REPULSOR.get(player) > 0;
                boolean aiming_repulsor_beam = LegendsProperties.REPULSOR_BEAM.get(player) > 0;
                // UNIBEAM alone does not count here. IRONMAN_OVERCHARGE must also be positive, so
                // UNIBEAM 5 with overcharge 0 gives false.
                boolean aiming_unibeam = (LegendsProperties.UNIBEAM.get(player) > 0 && (LegendsProperties.IRONMAN_OVERCHARGE.get(player) > 0));
                boolean aiming_handcannon = LegendsProperties.HAND_CANNON.get(player) > 0;
                boolean aiming_antitank_missile = LegendsProperties.ANTITANK_MISSILE.get(player) > 0;
                boolean aiming_antitank_missile_double = LegendsProperties.ANTITANK_MISSILE_BOTH.get(player) > 0;
                boolean aiming_striker_missile = LegendsProperties.STRIKER_MISSILE.get(player) > 0;
                boolean aiming_laser = LegendsProperties.LASER.get(player) > 0;
                boolean aiming_ironman_laser = LegendsProperties.IRONMAN_LASER.get(player) > 0;
                boolean aiming_arsenal_laser = LegendsProperties.ARSENAL_BARRAGE.get(player) > 0;
                // Web aiming comes from ability state, not from a counter. While swinging is
                // active this is false even with webShooting on.
                boolean aiming_web = !StatHelper.isAbilityActive(player, Stat.swinging) && StatHelper.isAbilityActive(player, Stat.webShooting);
                boolean aiming_web_barrage = LegendsProperties.WEB_BARRAGE.get(player) > 0;
                boolean aiming_nightmare_push = LegendsProperties.NIGHTMARE_PUSH.get(player) > 0;
                boolean aiming_puppeteer = LegendsProperties.PUPPETEER.get(player) > 0;
                boolean aiming_force_deflection = LegendsProperties.FORCE_DEFLECTION.get(player) > 0;
                boolean aiming_force_deflection_2 = LegendsProperties.FORCE_ORB.get(player) > 0;
                boolean aiming_force_absorb = LegendsProperties.FORCE_DESTRUCTION.get(player) > 0;
                // FORCE_SPHERE, FORCE_BARRIER, REVITALIZE, FORCE_ABSORB, FORCE_LIFT, FORCE_CRUSH,
                // FORCE_CHOKE, LIGHTNING_LIFT, BLOODBENDING, BLOOD_STRANGLE and HAMMER_THROW are
                // boolean properties. They are read as is, with no threshold.
                boolean aiming_force_sphere = LegendsProperties.FORCE_SPHERE.get(player);
                boolean aiming_force_barrier = LegendsProperties.FORCE_BARRIER.get(player);
                boolean aiming_force_wave = LegendsProperties.FORCE_WAVE.get(player) > 0;
                boolean aiming_force_burst = LegendsProperties.FORCE_BURST.get(player) > 0;
                boolean aiming_iceman_throw = LegendsProperties.LIGHTNING_THROW.get(player) > 0;
                boolean aiming_iceman_bomb = LegendsProperties.LIGHTNING_BOMB.get(player) > 0;
                boolean aiming_iceman_channeling = LegendsProperties.REVITALIZE.get(player);
                boolean aiming_maelstrom = (LegendsProperties.FORCE_MAELSTROM.get(player) > 0 || LegendsProperties.VADER_MAELSTROM.get(player) > 0);
                boolean aiming_thor_maelstrom = LegendsProperties.FORCE_STORM.get(player) > 0;
                boolean aiming_absorb = LegendsProperties.FORCE_ABSORB.get(player);
                boolean aiming_chain_lightning = LegendsProperties.CHAIN_LIGHTNING.get(player) > 0;
                boolean aiming_gunslinger = LegendsProperties.GUNSLINGER.get(player) > 0;
                boolean aiming_forcefield = LegendsProperties.FORCEFIELD.get(player) > 0;
                boolean aiming_shazam = LegendsProperties.SHAZAM.get(player) > 0;
                boolean aiming_explosives = LegendsProperties.ARACHNID_EXPLOSIVE.get(player) > 0;
                boolean aiming_stingers = LegendsProperties.STINGERS.get(player) > 0;
                boolean aiming_stingray = LegendsProperties.STING_RAY.get(player) > 0;
                boolean aiming_hypnosis = LegendsProperties.HYPNOSIS.get(player) > 0;
                boolean aiming_retribution = LegendsProperties.RETRIBUTION.get(player) > 0;
                boolean aiming_electric_judgement = LegendsProperties.ELECTRIC_JUDGEMENT.get(player) > 0;
                boolean aiming_force_repulse = LegendsProperties.FORCE_REPULSE.get(player) > 0;
                boolean aiming_force_horror = LegendsProperties.FORCE_HORROR.get(player) > 0;
                boolean aiming_force_insanity = LegendsProperties.FORCE_INSANITY.get(player) > 0;
                boolean aiming_fatality = LegendsProperties.FATALITY.get(player) > 0;
                boolean aiming_armageddon = LegendsProperties.ARMAGEDDON.get(player) > 0;
                boolean aiming_single_flamethrower = LegendsProperties.FLAMETHROWER.get(player) > 0;
                boolean aiming_force_lift = LegendsProperties.FORCE_LIFT.get(player);
                boolean aiming_force_push = LegendsProperties.FORCE_PUSH.get(player) > 0;
                boolean aiming_force_push_aoe = LegendsProperties.FORCE_PUSH_2.get(player) > 0;
                boolean aiming_mind_trick = LegendsProperties.MIND_TRICK.get(player) > 0;
                boolean aiming_force_crush = LegendsProperties.FORCE_CRUSH.get(player);
                boolean aiming_force_choke = LegendsProperties.FORCE_CHOKE.get(player);
                boolean aiming_aoe_force_choke = LegendsProperties.FORCE_CHOKE_AOE.get(player) > 0;
                boolean aiming_aspiration = LegendsProperties.ASPIRATION.get(player) > 0;
                boolean aiming_force_pull = LegendsProperties.FORCE_PULL.get(player) > 0;
                boolean aiming_force_confusion = LegendsProperties.FORCE_CONFUSION.get(player) > 0;
                boolean aiming_force_stun = LegendsProperties.FORCE_STUN.get(player) > 0;
                boolean aiming_force_stasis = LegendsProperties.FORCE_STASIS.get(player) > 0;
                // SHATTERPOINT counts only at 90 or above, unlike the other counters. A value of
                // 89 does not raise the arm.
                boolean aiming_shatterpoint = LegendsProperties.SHATTERPOINT.get(player) >= 90;
                boolean aiming_force_flash = LegendsProperties.FORCE_FLASH.get(player) > 0;
                boolean aiming_malacia = LegendsProperties.MALACIA.get(player) > 0;
                boolean aiming_crucitorn = LegendsProperties.CRUCITORN.get(player) > 0;
                boolean aiming_force_fear = LegendsProperties.FORCE_FEAR.get(player) > 0;
                boolean aiming_force_wound = LegendsProperties.FORCE_WOUND.get(player) > 0;
                boolean aiming_force_slow = LegendsProperties.FORCE_SLOW.get(player) > 0;
                boolean aiming_force_affliction = LegendsProperties.FORCE_AFFLICTION.get(player) > 0;
                boolean aiming_force_drain = LegendsProperties.FORCE_DRAIN.get(player) > 0;
                boolean aiming_force_floating = LegendsProperties.LIGHTNING_LIFT.get(player);
                boolean aiming_fireball = LegendsProperties.FIREBALL.get(player) > 0;
                boolean aiming_cfb = LegendsProperties.CONCUSSIVE_FIRE_BLAST.get(player) > 0;
                boolean aiming_blood_blast = LegendsProperties.BLOOD_BLAST.get(player) > 0;
                boolean aiming_cryokinetic_blast = LegendsProperties.PARALYSIS.get(player) > 0;
                boolean aiming_blood_fountain = LegendsProperties.BLOOD_FOUNTAIN.get(player) > 0;
                boolean aiming_bloodbending = LegendsProperties.BLOODBENDING.get(player);
                boolean aiming_blood_strangle = LegendsProperties.BLOOD_STRANGLE.get(player);
                boolean aiming_bloodhawk = LegendsProperties.TELEKINETIC_LIFT.get(player) > 0;
                boolean aiming_faint = LegendsProperties.FAINT.get(player) > 0;
                boolean aiming_blooddrills = LegendsProperties.BLOOD_RAZE.get(player) > 0;
                boolean aiming_bat_attack = LegendsProperties.BAT_ATTACK.get(player) > 0;
                boolean aiming_blinding_bat = LegendsProperties.BLINDING_BAT.get(player) > 0;
                boolean aiming_force_lightning = LegendsProperties.FORCE_LIGHTNING.get(player) > 0;
                boolean aiming_gauntlet_rifles = LegendsProperties.GAUNTLET_RIFLES.get(player) > 0;
                boolean aiming_thor_summon = LegendsProperties.SUMMON_MJOLNIR.get(player) > 0;
                boolean aiming_thor_summon_stormbreaker = LegendsProperties.SUMMON_STORMBREAKER.get(player) > 0;
                // HAMMER_THROW raises the arm only when SuitCheckerHelper reports neither the Thor
                // Endgame nor the Captain America Endgame suit.
                boolean aiming_cap = (LegendsProperties.HAMMER_THROW.get(player) && !SuitCheckerHelper.isWearingThorEndgame(player) && !SuitCheckerHelper.isWearingCaptainAmericaEndgame(player));
                boolean aiming_fandral_summon = LegendsProperties.SUMMON_ASGARDWEAPONS.get(player) > 0;
                boolean aiming_spider_stingers = LegendsProperties.SPIDER_STINGERS.get(player) > 0;
                boolean aiming_deathblow = LegendsProperties.MARK_OF_KAINE.get(player) > 0;
                boolean aiming_fire_bomb = LegendsProperties.FIRE_BOMB.get(player) > 0;
                boolean aiming_burst = LegendsProperties.HEAT_WAVE.get(player) > 0;
                boolean aiming_pyro_king = LegendsProperties.PYRO_KING.get(player) > 0;
                boolean aiming_fire_shot = LegendsProperties.FIRE_TORNADO.get(player) > 0;
                boolean aiming_spearing = LegendsProperties.ARM_RECOIL.get(player) > 0;
                boolean aiming_arm_grab = LegendsProperties.ARM_GRAB.get(player) > 0;
                boolean aiming_symbiote_tentacle = LegendsProperties.TENTACLE_CHOKE.get(player) > 0;
                boolean aiming_symbiote_wave = LegendsProperties.SYMBIOTE_WAVE.get(player) > 0;
                boolean aiming_blood_drain = LegendsProperties.BLOOD_DRAIN.get(player) > 0;
                boolean aiming_rails = LegendsProperties.RAILGUNS.get(player) > 0;
                boolean aiming_blood_wave = LegendsProperties.BLOOD_WAVE.get(player) > 0;
                boolean aiming_blood_spikes = LegendsProperties.BLOOD_SPIKES.get(player) > 0;
                boolean aiming_blood_vortex = LegendsProperties.BLOOD_VORTEX.get(player) > 0;
                // FATALITY also feeds aiming_fatality inside the group tied to
                // player.func_71045_bC(). This copy sits outside that group, so FATALITY above
                // zero raises the arm whatever that call returns. ARMAGEDDON is read the same way
                // twice.
                boolean aiming_blood_fatality = LegendsProperties.FATALITY.get(player) > 0;
                boolean aiming_blood_flames = LegendsProperties.BLOOD_FLAMES.get(player) > 0;
                boolean aiming_blood_ice_blast = LegendsProperties.ICE_BLAST.get(player) > 0;
                boolean aiming_armageddon_blood = LegendsProperties.ARMAGEDDON.get(player) > 0;
                // GOD_OF_THUNDER counts only from 1 to 20 inclusive. At 21 it no longer raises the
                // arm.
                boolean aiming_thor_storm = LegendsProperties.GOD_OF_THUNDER.get(player) > 0 && LegendsProperties.GOD_OF_THUNDER.get(player) <= 20;
                
                // Only the inner parenthesised group, from aiming_single_flamethrower to
                // aiming_force_lightning, requires player.func_71045_bC() to return null. Because
                // && binds tighter than ||, every flag outside that group counts on its own.
                // Moving a flag into or out of the group changes when it raises the arm.
                return (aiming_right || aiming_both || aiming_lightning_gauntlet || aiming_electroblast
                        || aiming_joybuzzer || aiming_thunderwave || aiming_electroball || aiming_shock
                        || aiming_dual_shock || aiming_flamethrower || aiming_repulsor || aiming_repulsor_beam
                        || aiming_unibeam || aiming_handcannon || aiming_antitank_missile || aiming_antitank_missile_double
                        || aiming_striker_missile || aiming_laser || aiming_ironman_laser
                        || aiming_arsenal_laser || aiming_web || aiming_web_barrage || aiming_nightmare_push
                        || aiming_puppeteer || aiming_force_deflection || aiming_force_deflection_2
                        || aiming_force_absorb || aiming_force_barrier || aiming_force_sphere
                        || aiming_force_barrier || aiming_force_wave || aiming_force_burst
                        || aiming_iceman_throw || aiming_iceman_bomb || aiming_iceman_channeling
                        || aiming_maelstrom || aiming_thor_maelstrom|| aiming_absorb
                        || aiming_chain_lightning || aiming_gunslinger || aiming_forcefield || aiming_shazam
                        || aiming_explosives || aiming_stingers || aiming_stingray || aiming_hypnosis
                        || aiming_retribution|| aiming_electric_judgement || aiming_force_repulse
                        || aiming_force_horror || aiming_force_insanity|| aiming_fatality || aiming_armageddon
                        || (aiming_single_flamethrower || aiming_force_lift || aiming_force_push|| aiming_force_push_aoe || aiming_mind_trick
                        || aiming_force_crush || aiming_force_choke || aiming_aoe_force_choke 
                        || aiming_aspiration|| aiming_force_pull || aiming_force_confusion
                        || aiming_force_stun|| aiming_force_stasis || aiming_shatterpoint || aiming_force_flash
                        || aiming_malacia|| aiming_crucitorn || aiming_force_fear || aiming_force_wound
                        || aiming_force_slow|| aiming_force_affliction || aiming_force_drain || aiming_force_floating
                        || aiming_fireball|| aiming_cfb || aiming_blood_blast || aiming_cryokinetic_blast
                        || aiming_blood_fountain|| aiming_bloodbending|| aiming_blood_strangle
                        || aiming_bloodhawk|| aiming_faint|| aiming_blooddrills
                        || aiming_bat_attack|| aiming_blinding_bat|| aiming_force_lightning)
                        && player.func_71045_bC() == null) 
                        || aiming_gauntlet_rifles || aiming_thor_summon
                        || aiming_thor_summon_stormbreaker|| aiming_cap || aiming_fandral_summon
                        || aiming_spider_stingers|| aiming_deathblow || aiming_fire_bomb
                        || aiming_burst|| aiming_pyro_king|| aiming_fire_shot
                        || aiming_spearing|| aiming_arm_grab|| aiming_symbiote_tentacle
                        || aiming_symbiote_wave|| aiming_blood_drain|| aiming_rails
                        || aiming_blood_wave|| aiming_blood_spikes|| aiming_blood_vortex
                        || aiming_blood_fatality|| aiming_blood_flames|| aiming_blood_ice_blast
                        || aiming_armageddon_blood || aiming_thor_storm;
	}
	
	/**
	 * True when any ability that raises the left arm is active. The set and the thresholds differ
	 * from isAimingRightArm, so each arm must be edited on its own.
	 */
	public static boolean isAimingLeftArm(EntityPlayer player)
	{
            //Aiming booleans
                boolean aiming_left = LegendsProperties.AIMING_LEFT.get(player) > 0;
                // Shared with the right arm, so a positive AIMING_BOTH raises both.
                boolean aiming_both = LegendsProperties.AIMING_BOTH.get(player) > 0;
                boolean aiming_gunslinger = LegendsProperties.GUNSLINGER.get(player) > 0;
                boolean aiming_forcefield = LegendsProperties.FORCEFIELD.get(player) > 0;
                boolean aiming_thunderwave = LegendsProperties.THUNDER_WAVE.get(player) > 0;
                boolean aiming_electroball = LegendsProperties.ELECTRO_BALL.get(player) > 0;
                boolean aiming_dual_shock = LegendsProperties.DUAL_SHOCK.get(player) > 0;
                boolean aiming_iceman_throw = LegendsProperties.LIGHTNING_THROW.get(player) > 0;
                boolean aiming_flamethrower = LegendsProperties.DUAL_FLAMETHROWERS.get(player) > 0;
                boolean aiming_repulsor_beam = LegendsProperties.REPULSOR_BEAM.get(player) > 0;
                // Any of REPULSOR, REPULSOR_BEAM or UNIBEAM raises this arm, but only while
                // IRONMAN_OVERCHARGE is positive. REPULSOR 3 with overcharge 0 gives false.
                boolean aiming_unibeam = ((LegendsProperties.REPULSOR.get(player) > 0 || LegendsProperties.REPULSOR_BEAM.get(player) > 0 || LegendsProperties.UNIBEAM.get(player) > 0) && (LegendsProperties.IRONMAN_OVERCHARGE.get(player) > 0));
                // HAND_CANNON raises this arm from 36 to 64. Together with the next flag, which
                // covers 1 to 24, the values 25 to 35 and 65 and above leave this arm down. For
                // example, 30 gives false while 40 and 10 give true.
                boolean aiming_handcannon = LegendsProperties.HAND_CANNON.get(player) < 65 && LegendsProperties.HAND_CANNON.get(player) > 35;
                boolean aiming_handcannon_crit = LegendsProperties.HAND_CANNON.get(player) < 25 && LegendsProperties.HAND_CANNON.get(player) > 0;
                boolean aiming_at_missile_left = LegendsProperties.ANTITANK_MISSILE_LEFT.get(player) > 0;
                boolean aiming_at_missile_both = LegendsProperties.ANTITANK_MISSILE_BOTH.get(player) > 0;
                boolean aiming_laser = LegendsProperties.LASER.get(player) > 0;
                boolean aiming_ironman_laser = LegendsProperties.IRONMAN_LASER.get(player) > 0;
                boolean aiming_microring = LegendsProperties.MICRO_MUNITION_RING.get(player) > 0;
                boolean aiming_arsenal_laser = LegendsProperties.ARSENAL_BARRAGE.get(player) > 0;
                boolean aiming_tri_laser = LegendsProperties.TRI_LASER.get(player) > 0;
                // The && chain stops before getEffect unless webShooting is active, so getEffect
                // is only reached for an active ability. Unlike the right arm, this arm also needs
                // the webShooting amplifier to equal exactly 1.
                boolean aiming_web = (!StatHelper.isAbilityActive(player, Stat.swinging) && StatHelper.isAbilityActive(player, Stat.webShooting) && StatHelper.getEffect(player, Stat.webShooting).amplifier == 1);
                boolean aiming_web_barrage = LegendsProperties.WEB_BARRAGE.get(player) > 0;
                boolean aiming_puppeteer = LegendsProperties.PUPPETEER.get(player) > 0;
                boolean aiming_force_deflection = LegendsProperties.FORCE_DEFLECTION.get(player) > 0;
                boolean aiming_force_lightning = LegendsProperties.FORCE_LIGHTNING.get(player) > 0;
                boolean aiming_force_absorb = LegendsProperties.FORCE_DESTRUCTION.get(player) > 0;
                boolean aiming_force_sphere = LegendsProperties.FORCE_SPHERE.get(player);
                boolean aiming_force_barrier = LegendsProperties.FORCE_BARRIER.get(player);
                boolean aiming_force_wave = LegendsProperties.FORCE_WAVE.get(player) > 0;
                boolean aiming_force_burst = LegendsProperties.FORCE_BURST.get(player) > 0;
                boolean aiming_iceman_bomb = LegendsProperties.LIGHTNING_BOMB.get(player) > 0;
                boolean aiming_iceman_channeling = LegendsProperties.REVITALIZE.get(player);
                boolean aiming_just_for_ability = LegendsProperties.FORCE_ABSORB.get(player);
                boolean aiming_shield = LegendsProperties.FORCE_BARRIER.get(player);
                boolean aiming_nightmare_push = LegendsProperties.FORCE_ORB.get(player) > 0;
                boolean aiming_maelstrom = (LegendsProperties.FORCE_MAELSTROM.get(player) > 0 || LegendsProperties.VADER_MAELSTROM.get(player) > 0);
                boolean aiming_thor_maelstrom = LegendsProperties.FORCE_STORM.get(player) > 0;
                boolean aiming_chain_lightning = LegendsProperties.CHAIN_LIGHTNING.get(player) > 0;
                boolean aiming_stingers = LegendsProperties.STINGERS.get(player) > 0;
                boolean aiming_stingray = LegendsProperties.STING_RAY.get(player) > 0;
                boolean aiming_hellfire = LegendsProperties.HELLFIRE.get(player) > 0;
                boolean aiming_retribution = LegendsProperties.RETRIBUTION.get(player) > 0;
                boolean aiming_force_repulse = LegendsProperties.FORCE_REPULSE.get(player) > 0;
                boolean aiming_force_horror = LegendsProperties.FORCE_HORROR.get(player) > 0;
                boolean aiming_force_insanity = LegendsProperties.FORCE_INSANITY.get(player) > 0;
                boolean aiming_armageddon = LegendsProperties.ARMAGEDDON.get(player) > 0;
                // Any positive LIGHTNING_GAUNTLET counts here, with no upper bound, and it shares
                // the flag with SHOCK.
                boolean aiming_shock = LegendsProperties.SHOCK.get(player) > 0 || LegendsProperties.LIGHTNING_GAUNTLET.get(player) > 0;
                // Each cast to ILightning is guarded by instanceof. A character or legacy class
                // that does not implement ILightning never makes this true.
                boolean aiming_ironman_lightning = (aiming_shock && (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof ILightning && ((ILightning)LegendsHelper.getCharacter(player)).isShootingLightningWithBothHands(player)) || (LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) instanceof ILightning && ((ILightning)LegacyHelper.getLegacyClass(player)).isShootingLightningWithBothHands(player)));
                boolean aiming_shazam = LegendsProperties.SHAZAM.get(player) > 0;
                boolean aiming_force_lift = LegendsProperties.FORCE_LIFT.get(player);
                boolean aiming_force_push = LegendsProperties.FORCE_PUSH.get(player) > 0;
                boolean aiming_force_push_aoe = LegendsProperties.FORCE_PUSH_2.get(player) > 0;
                boolean aiming_mind_trick = LegendsProperties.MIND_TRICK.get(player) > 0;
                boolean aiming_force_confusion = LegendsProperties.FORCE_CONFUSION.get(player) > 0;
                boolean aiming_force_stun = LegendsProperties.FORCE_STUN.get(player) > 0;
                boolean aiming_force_stasis = LegendsProperties.FORCE_STASIS.get(player) > 0;
                boolean aiming_shatterpoint = LegendsProperties.SHATTERPOINT.get(player) >= 90;
                boolean aiming_force_flash = LegendsProperties.FORCE_FLASH.get(player) > 0;
                boolean aiming_malacia = LegendsProperties.MALACIA.get(player) > 0;
                boolean aiming_crucitorn = LegendsProperties.CRUCITORN.get(player) > 0;
                boolean aiming_force_fear = LegendsProperties.FORCE_FEAR.get(player) > 0;
                boolean aiming_force_wound = LegendsProperties.FORCE_WOUND.get(player) > 0;
                boolean aiming_force_slow = LegendsProperties.FORCE_SLOW.get(player) > 0;
                boolean aiming_force_affliction = LegendsProperties.FORCE_AFFLICTION.get(player) > 0;
                boolean aiming_force_crush = LegendsProperties.FORCE_CRUSH.get(player);
                boolean aiming_force_choke = LegendsProperties.FORCE_CHOKE.get(player);
                boolean aiming_aoe_force_choke = LegendsProperties.FORCE_CHOKE_AOE.get(player) > 0;
                boolean aiming_aspiration = LegendsProperties.ASPIRATION.get(player) > 0;
                boolean aiming_force_pull = LegendsProperties.FORCE_PULL.get(player) > 0;
                boolean aiming_force_drain = LegendsProperties.FORCE_DRAIN.get(player) > 0;
                boolean aiming_fireball = LegendsProperties.FIREBALL.get(player) > 0;
                boolean aiming_cfb = LegendsProperties.CONCUSSIVE_FIRE_BLAST.get(player) > 0;
                boolean aiming_blood_blast = LegendsProperties.BLOOD_BLAST.get(player) > 0;
                boolean aiming_cryokinetic_blast = LegendsProperties.PARALYSIS.get(player) > 0;
                boolean aiming_blood_fountain = LegendsProperties.BLOOD_FOUNTAIN.get(player) > 0;
                boolean aiming_bloodbending = LegendsProperties.BLOODBENDING.get(player);
                boolean aiming_blood_strange = LegendsProperties.BLOOD_STRANGLE.get(player);
                boolean aiming_bloodhawk = LegendsProperties.TELEKINETIC_LIFT.get(player) > 0;
                boolean aiming_faint = LegendsProperties.FAINT.get(player) > 0;
                boolean aiming_blooddrills = LegendsProperties.BLOOD_RAZE.get(player) > 0;
                boolean aiming_bat_attack = LegendsProperties.BAT_ATTACK.get(player) > 0;
                boolean aiming_blinding_bat = LegendsProperties.BLINDING_BAT.get(player) > 0;
                boolean aiming_gauntlet_rifles = LegendsProperties.GAUNTLET_RIFLES.get(player) > 0;
                // ELECTRIC_JUDGEMENT is read under this name on the left arm and sits outside the
                // group tied to player.func_71045_bC().
                boolean aiming_thor_summon_old = LegendsProperties.ELECTRIC_JUDGEMENT.get(player) > 0;
                boolean aiming_fandral_summon = LegendsProperties.SUMMON_ASGARDWEAPONS.get(player) > 0;
                boolean aiming_spider_stingers = LegendsProperties.SPIDER_STINGERS.get(player) > 0;
                boolean aiming_fire_bomb = LegendsProperties.FIRE_BOMB.get(player) > 0;
                boolean aiming_burst = LegendsProperties.HEAT_WAVE.get(player) > 0;
                boolean aiming_pyro_king = LegendsProperties.PYRO_KING.get(player) > 0;
                boolean aiming_fire_shot = LegendsProperties.FIRE_TORNADO.get(player) > 0;
                boolean aiming_rails = LegendsProperties.RAILGUNS.get(player) > 0;
                boolean aiming_blood_wave = LegendsProperties.BLOOD_WAVE.get(player) > 0;
                boolean aiming_blood_spikes = LegendsProperties.BLOOD_SPIKES.get(player) > 0;
                boolean aiming_blood_vortex = LegendsProperties.BLOOD_VORTEX.get(player) > 0;
                boolean aiming_blood_fatality = LegendsProperties.FATALITY.get(player) > 0;
                boolean aiming_blood_flames = LegendsProperties.BLOOD_FLAMES.get(player) > 0;
                boolean aiming_blood_ice_blast = LegendsProperties.ICE_BLAST.get(player) > 0;
                boolean aiming_armageddon_blood = LegendsProperties.ARMAGEDDON.get(player) > 0;
                boolean aiming_energy_blast = LegendsProperties.BIO_ORGANIC_ENERGY_BLAST.get(player) > 0;
                
                // Only the inner parenthesised group, from aiming_force_lift to
                // aiming_blinding_bat, requires player.func_71045_bC() to return non-null. &&
                // binds tighter than ||, so every other flag counts on its own.
                return (aiming_left || aiming_both || aiming_gunslinger
                        || aiming_forcefield || aiming_thunderwave || aiming_electroball || aiming_dual_shock
                        || aiming_iceman_throw || aiming_flamethrower || aiming_repulsor_beam
                        || aiming_unibeam || aiming_handcannon || aiming_handcannon_crit
                        || aiming_at_missile_left || aiming_at_missile_both
                        || aiming_laser || aiming_ironman_laser|| aiming_microring || aiming_arsenal_laser || aiming_tri_laser|| aiming_web|| aiming_web_barrage
                        || aiming_puppeteer|| aiming_force_deflection || aiming_force_lightning
                        || aiming_force_absorb|| aiming_force_sphere|| aiming_force_barrier
                        || aiming_force_wave|| aiming_force_burst|| aiming_iceman_bomb
                        || aiming_iceman_channeling|| aiming_just_for_ability|| aiming_shield
                        || aiming_nightmare_push|| aiming_maelstrom|| aiming_thor_maelstrom
                        || aiming_chain_lightning|| aiming_stingers|| aiming_stingray
                        || aiming_hellfire|| aiming_retribution|| aiming_force_repulse
                        || aiming_force_horror|| aiming_force_insanity|| aiming_armageddon|| aiming_ironman_lightning
                        || aiming_shazam|| (aiming_force_lift || aiming_force_push|| aiming_force_push_aoe 
                        || aiming_mind_trick|| aiming_force_confusion|| aiming_force_stun
                        || aiming_force_stasis|| aiming_shatterpoint|| aiming_force_flash
                        || aiming_malacia|| aiming_crucitorn|| aiming_force_fear
                        || aiming_force_wound|| aiming_force_slow|| aiming_force_affliction
                        || aiming_force_crush|| aiming_force_choke|| aiming_aoe_force_choke
                        || aiming_aspiration|| aiming_force_pull|| aiming_force_drain
                        || aiming_fireball|| aiming_cfb|| aiming_blood_blast
                        || aiming_cryokinetic_blast|| aiming_blood_fountain|| aiming_bloodbending
                        || aiming_blood_strange|| aiming_bloodhawk|| aiming_faint
                        || aiming_blooddrills|| aiming_bat_attack|| aiming_blinding_bat
                        ) && player.func_71045_bC() != null)
                    || aiming_gauntlet_rifles || aiming_thor_summon_old
                    || aiming_fandral_summon|| aiming_spider_stingers
                    || aiming_fire_bomb|| aiming_burst|| aiming_pyro_king
                    || aiming_fire_shot|| aiming_rails|| aiming_blood_wave
                    || aiming_blood_spikes|| aiming_blood_vortex|| aiming_blood_fatality
                    || aiming_blood_flames|| aiming_blood_ice_blast|| aiming_armageddon_blood
                    || aiming_energy_blast;
	}

    /**
     * Returns the aiming type for the right arm. Checks run in a fixed order and the first match
     * wins: 2, then 1, then 0, then AIMING_BOTH_TYPE, then AIMING_RIGHT_TYPE. Reordering the
     * checks changes the result whenever several abilities are active at once.
     */
    public static int getRightArmAimingType(EntityPlayer player)
    {
        // Checked first, so ELECTRO_BALL or FORCE_STORM overrides any other flag. ELECTRO_BALL 5
        // with FORCE_WAVE 5 returns 2.
        boolean aiming_score_helmet = LegendsProperties.ELECTRO_BALL.get(player) > 0 || LegendsProperties.FORCE_STORM.get(player) > 0;
        // THUNDER_WAVE gives type 1 only from 1 to 19 and ARMAGEDDON only from 1 to 80. At
        // THUNDER_WAVE 20 or ARMAGEDDON 81 they fall through to the later checks. FORCE_BARRIER is
        // a boolean and counts whenever it is true.
        boolean aiming_furnace = (LegendsProperties.THUNDER_WAVE.get(player) < 20 && LegendsProperties.THUNDER_WAVE.get(player) > 0) || LegendsProperties.IRONMAN_LASER.get(player) > 0 || LegendsProperties.FORCE_BARRIER.get(player) || LegendsProperties.FORCE_MAELSTROM.get(player) > 0 || LegendsProperties.VADER_MAELSTROM.get(player) > 0 || LegendsProperties.RETRIBUTION.get(player) > 0 || LegendsProperties.SUMMON_ASGARDWEAPONS.get(player) > 0 || LegendsProperties.FORCE_WAVE.get(player) > 0 || LegendsProperties.FORCE_REPULSE.get(player) > 0 || LegendsProperties.FORCE_HORROR.get(player) > 0 || LegendsProperties.FORCE_INSANITY.get(player) > 0 || LegendsProperties.BLOOD_SPIKES.get(player) > 0 || LegendsProperties.FATALITY.get(player) > 0 || (LegendsProperties.ARMAGEDDON.get(player) <= 80 && LegendsProperties.ARMAGEDDON.get(player) > 0);
        if(aiming_score_helmet)
            return 2;
        if(aiming_furnace)
            return 1;
        // Reached only when neither earlier check matched. REPULSOR_BEAM together with
        // IRONMAN_LASER therefore returns 1, not 0.
        boolean aiming_non_furnace = LegendsProperties.STINGERS.get(player) > 0 || LegendsProperties.REPULSOR_BEAM.get(player) > 0 || LegendsProperties.ARSENAL_BARRAGE.get(player) > 0;
        if(aiming_non_furnace)
            return 0;

        // A positive AIMING_BOTH takes priority over the right arm's own stored type.
        if(LegendsProperties.AIMING_BOTH.get(player) > 0)
            return LegendsProperties.AIMING_BOTH_TYPE.get(player);

        // Returned even when AIMING_RIGHT is zero. This method does not check whether the arm is
        // raised at all.
        return LegendsProperties.AIMING_RIGHT_TYPE.get(player);
    }
}
