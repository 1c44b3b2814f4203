/*
 * Builds the client-side set of superhero player animations and registers them once the client
 * finishes setting up. Each public static final field constructs one animation object. Most use
 * the library form, which takes the mod id, a clip string, a length and a LegendsPlayerAnimator
 * category; a few use a name-first LegendsAnimation form that takes an AnimationType and three
 * integers. Java runs the field initializers in declaration order when the class is initialized.
 * Forge then calls onClientSetup on the mod event bus, which runs initAll; initAll passes each
 * animation to init, which stores it in the shared LegendsAnimations.ANIMATIONS under the key
 * returned by getName(). The aerial web clips are generated from an enum instead of declared one
 * per field, and webAerialAnimation maps an index onto them.
 */
package com.ralnonia.legends.superheroes.client.animation;

import com.ralnonia.legends.client.animation.AnimationType;
import com.ralnonia.legends.client.animation.LegendsAnimation;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.animation.LegendsLibraryAnimation;
import com.ralnonia.legends.client.animation.LegendsLibraryOffHandAnimation;
import com.ralnonia.legends.client.animation.util.LegendsPlayerAnimator;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.CosmicJudgementAbility;
import com.ralnonia.legends.superheroes.client.animation.animations.AnimationAcidFlower;
import com.ralnonia.legends.superheroes.client.animation.animations.AnimationAim;
import com.ralnonia.legends.superheroes.client.animation.animations.AnimationAimBothWidowArms;
import com.ralnonia.legends.superheroes.client.animation.animations.AnimationAimWebSlingLeftArm;
import com.ralnonia.legends.superheroes.client.animation.animations.AnimationAimWebSlingRightArm;
import com.ralnonia.legends.superheroes.client.animation.animations.AnimationArmVortex;
import com.ralnonia.legends.superheroes.client.animation.animations.AnimationAxeKick;
import com.ralnonia.legends.superheroes.client.animation.animations.AnimationBalloonatic;
import com.ralnonia.legends.superheroes.client.animation.animations.AnimationBifrost;
import com.ralnonia.legends.superheroes.client.animation.animations.AnimationBlowDart;
import com.ralnonia.legends.superheroes.client.animation.animations.AnimationCapeCounter;
import com.ralnonia.legends.superheroes.client.animation.animations.AnimationChestBurst;
import com.ralnonia.legends.superheroes.client.animation.animations.AnimationCrescentKick;
import com.ralnonia.legends.superheroes.client.animation.animations.AnimationCrowbarSlam;
import com.ralnonia.legends.superheroes.client.animation.animations.AnimationDualCombo;
import com.ralnonia.legends.superheroes.client.animation.animations.AnimationDualWield;
import com.ralnonia.legends.superheroes.client.animation.animations.AnimationEvade;
import com.ralnonia.legends.superheroes.client.animation.animations.AnimationGatlingGun;
import com.ralnonia.legends.superheroes.client.animation.animations.AnimationGliderIdle;
import com.ralnonia.legends.superheroes.client.animation.animations.AnimationGodBlast;
import com.ralnonia.legends.superheroes.client.animation.animations.AnimationGodOfThunder;
import com.ralnonia.legends.superheroes.client.animation.animations.AnimationHammerBlock;
import com.ralnonia.legends.superheroes.client.animation.animations.AnimationHammerSlam;
import com.ralnonia.legends.superheroes.client.animation.animations.AnimationHammerSpin;
import com.ralnonia.legends.superheroes.client.animation.animations.AnimationJokerVenom;
import com.ralnonia.legends.superheroes.client.animation.animations.AnimationJoyBuzzer;
import com.ralnonia.legends.superheroes.client.animation.animations.AnimationLunarStrike;
import com.ralnonia.legends.superheroes.client.animation.animations.AnimationLunarWhirlwind;
import com.ralnonia.legends.superheroes.client.animation.animations.AnimationNunchuckSpecial;
import com.ralnonia.legends.superheroes.client.animation.animations.AnimationNunchuckSwing;
import com.ralnonia.legends.superheroes.client.animation.animations.AnimationPowerSlam;
import com.ralnonia.legends.superheroes.client.animation.animations.AnimationPresentWillpowerRing;
import com.ralnonia.legends.superheroes.client.animation.animations.AnimationRandomBSGo;
import com.ralnonia.legends.superheroes.client.animation.animations.AnimationRazorBats;
import com.ralnonia.legends.superheroes.client.animation.animations.AnimationReload;
import com.ralnonia.legends.superheroes.client.animation.animations.AnimationRush;
import com.ralnonia.legends.superheroes.client.animation.animations.AnimationScatterBombs;
import com.ralnonia.legends.superheroes.client.animation.animations.AnimationSlidingKick;
import com.ralnonia.legends.superheroes.client.animation.animations.AnimationSpatialDisintegration;
import com.ralnonia.legends.superheroes.client.animation.animations.AnimationSpeedsterRun;
import com.ralnonia.legends.superheroes.client.animation.animations.AnimationSpiderKickAir;
import com.ralnonia.legends.superheroes.client.animation.animations.AnimationSpiderKickAirTwo;
import com.ralnonia.legends.superheroes.client.animation.animations.AnimationSpiderKickOne;
import com.ralnonia.legends.superheroes.client.animation.animations.AnimationSpiderKickSweep;
import com.ralnonia.legends.superheroes.client.animation.animations.AnimationSpiderKickTwo;
import com.ralnonia.legends.superheroes.client.animation.animations.AnimationSpiderUppercut;
import com.ralnonia.legends.superheroes.client.animation.animations.AnimationSpiral;
import com.ralnonia.legends.superheroes.client.animation.animations.AnimationStaffSweep;
import com.ralnonia.legends.superheroes.client.animation.animations.AnimationStaffSwing;
import com.ralnonia.legends.superheroes.client.animation.animations.AnimationStormbreakerSlam;
import com.ralnonia.legends.superheroes.client.animation.animations.AnimationSwing;
import com.ralnonia.legends.superheroes.client.animation.animations.AnimationSymbioteLeft;
import com.ralnonia.legends.superheroes.client.animation.animations.AnimationSymbioticDash;
import com.ralnonia.legends.superheroes.client.animation.animations.AnimationSymbioticPunch;
import com.ralnonia.legends.superheroes.client.animation.animations.AnimationTaserShockwave;
import com.ralnonia.legends.superheroes.client.animation.animations.AnimationThorLightningStrike;
import com.ralnonia.legends.superheroes.client.animation.animations.AnimationThrowingCards;
import com.ralnonia.legends.superheroes.client.animation.animations.AnimationVengeanceBurst;
import com.ralnonia.legends.superheroes.client.animation.animations.AnimationWeaponOfAKing;
import com.ralnonia.legends.superheroes.client.animation.animations.AnimationWebBlossom;
import com.ralnonia.legends.superheroes.client.animation.animations.AnimationWebbedFist;
import com.ralnonia.legends.superheroes.client.animation.animations.AnimationWebbedShield;
import com.ralnonia.legends.superheroes.utils.client.SwingAnimationNames;

import java.util.Arrays;

import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Subscribing on the MOD bus is what lets Forge deliver FMLClientSetupEvent to the static handler
 * below, because that lifecycle event is posted on the mod bus rather than the game bus. The modid
 * attribute must be a compile-time constant. MODID qualifies because it is a static final String
 * initialized from a literal.
 */
@Mod.EventBusSubscriber(modid = SuperHeroesAnimations.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class SuperHeroesAnimations {

	/**
	 * Serves two purposes: it is the annotation's modid, and it is the first argument of every
	 * library-animation constructor call in this class. Changing it therefore moves every library
	 * clip into another namespace, and it also changes which mod the event subscriber is bound to.
	 */
	public static final String MODID = "legends_superheroes";

	/**
	 * Uses the name-first LegendsAnimation constructor: a name, AnimationType.DEFAULT and three
	 * integers whose meaning is defined by the subclass, with no mod id. Only a few fields use
	 * this form: the willpower ring, hammer block and spin, lightning strike, god of thunder, god
	 * blast, arm vortex, the widow arms and the two web-sling aims. Apart from COSMIC_JUDGEMENT,
	 * the remaining fields use the library constructor.
	 */
	public static final LegendsAnimation PRESENT_WILLPOWER_RING = new AnimationPresentWillpowerRing("present_willpower_ring", AnimationType.DEFAULT, 0, 2400, 2);

	/**
	 * HAMMER_BLOCK and HAMMER_SPIN share the name-first form, and their arguments differ only in
	 * the name and the fourth value (38 versus 60). Any difference in behaviour beyond that has to
	 * come from their separate subclasses.
	 */
	public static final LegendsAnimation HAMMER_BLOCK = new AnimationHammerBlock("hammer_block", AnimationType.DEFAULT, 0, 38, 1);

	public static final LegendsAnimation HAMMER_SPIN = new AnimationHammerSpin("hammer_spin", AnimationType.DEFAULT, 0, 60, 1);

	/**
	 * The only field built with a no-argument constructor, taken from a class nested inside
	 * CosmicJudgementAbility. Its name and numbers are therefore fixed inside that ability class,
	 * not here. init still keys it by whatever its getName() returns.
	 */
	public static final LegendsAnimation COSMIC_JUDGEMENT = new CosmicJudgementAbility.JudgementAnimation();

	/**
	 * The plain library form: mod id, clip string, length and category. The length sits in the
	 * same position that the aerial clips below fill from clip.ticks, so it reads as a tick count.
	 * At the game's 20 ticks per second, 25 is one and a quarter seconds.
	 */
	public static final LegendsLibraryAnimation HAMMER_SPARK = new LegendsLibraryAnimation(MODID, "hammer_spark", 25, LegendsPlayerAnimator.AnimationCategory.ABILITY);

	/**
	 * Built with the name-first form despite appearing among library entries. Its 58 equals the
	 * length later given to the hammer and stormbreaker slams, but those slams go through the
	 * library constructor, so the two values are not tied together by any code.
	 */
	public static final LegendsAnimation THOR_LIGHTNING_STRIKE = new AnimationThorLightningStrike("thor_lightning_strike", AnimationType.DEFAULT, 0, 58, 1);

	/**
	 * GOD_OF_THUNDER and GOD_BLAST pass identical numbers (0, 78, 1) and differ only in name and
	 * subclass. Any difference in how they play therefore lives in AnimationGodOfThunder and
	 * AnimationGodBlast.
	 */
	public static final LegendsAnimation GOD_OF_THUNDER = new AnimationGodOfThunder("god_of_thunder", AnimationType.DEFAULT, 0, 78, 1);
	public static final LegendsAnimation GOD_BLAST = new AnimationGodBlast("god_blast", AnimationType.DEFAULT, 0, 78, 1);

	/**
	 * The four stormbreaker clips differ only in the trailing digit of their clip string and are
	 * each 5 long. As plain LegendsLibraryAnimation instances they add no custom behaviour, so the
	 * choice between them is made by whatever code plays them.
	 */
	public static final LegendsLibraryAnimation STORMBREAKER_1 = new LegendsLibraryAnimation(MODID, "stormbreaker_1", 5, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation STORMBREAKER_2 = new LegendsLibraryAnimation(MODID, "stormbreaker_2", 5, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation STORMBREAKER_3 = new LegendsLibraryAnimation(MODID, "stormbreaker_3", 5, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation STORMBREAKER_4 = new LegendsLibraryAnimation(MODID, "stormbreaker_4", 5, LegendsPlayerAnimator.AnimationCategory.ABILITY);

	/**
	 * ARM_VORTEX passes 400 where its name-first neighbours pass between 38 and 78. How
	 * AnimationArmVortex uses that value is not decided in this class.
	 */
	public static final LegendsAnimation ARM_VORTEX = new AnimationArmVortex("arm_vortex", AnimationType.DEFAULT, 0, 400, 1);

	/**
	 * AIM_BOTH_WIDOW_ARMS shares the numbers 0, 38 and 1 with HAMMER_BLOCK, but it is a separate
	 * subclass. Editing one therefore does not change the other.
	 */
	public static final LegendsAnimation AIM_BOTH_WIDOW_ARMS = new AnimationAimBothWidowArms("aim_both_widow_arms", AnimationType.DEFAULT, 0, 38, 1);

	/**
	 * IRONMAN_TRANSFORMATION and POWER_THRUST are plain library instances, while POWER_DIVE is an
	 * AnimationPowerSlam. Since all three are declared as LegendsLibraryAnimation, callers treat
	 * them alike and only the runtime subclass differs.
	 */
	public static final LegendsLibraryAnimation IRONMAN_TRANSFORMATION = new LegendsLibraryAnimation(MODID, "ironman_transformation", 26, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	/**
	 * The field POWER_DIVE maps to the clip string "powerdive". POWERDIVE_IRONMAN, declared
	 * further down, uses "powerdive_im" with the plain class, so the two are distinct entries with
	 * separate keys.
	 */
	public static final LegendsLibraryAnimation POWER_DIVE = new AnimationPowerSlam(MODID, "powerdive", 30, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation POWER_THRUST = new LegendsLibraryAnimation(MODID, "power_thrust", 23, LegendsPlayerAnimator.AnimationCategory.ABILITY);

	/**
	 * Each slam has a left-handed twin with the same subclass and the same length (58); the pair
	 * differs only in the "left" suffix of the clip string. Nothing in the class keeps a pair in
	 * step, so retiming one side means editing both declarations.
	 */
	public static final LegendsLibraryAnimation HAMMER_SLAM = new AnimationHammerSlam(MODID, "hammerslam", 58, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation HAMMER_SLAM_LEFT = new AnimationHammerSlam(MODID, "hammerslamleft", 58, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	/**
	 * The stormbreaker slams use the abbreviated clip strings "sbslam" and "sbslamleft", which do
	 * not repeat the field names. Search by the string when matching assets.
	 */
	public static final LegendsLibraryAnimation STORMBREAKER_SLAM = new AnimationStormbreakerSlam(MODID, "sbslam", 58, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation STORMBREAKER_SLAM_LEFT = new AnimationStormbreakerSlam(MODID, "sbslamleft", 58, LegendsPlayerAnimator.AnimationCategory.ABILITY);

	/**
	 * All six bifrost entries construct AnimationBifrost with a length of 40. The launch, landing
	 * and flight variants are told apart only by their clip strings.
	 */
	public static final LegendsLibraryAnimation BIFROST = new AnimationBifrost(MODID, "bifrost", 40, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation BIFROST_LEFT = new AnimationBifrost(MODID, "bifrostleft", 40, LegendsPlayerAnimator.AnimationCategory.ABILITY);

	/**
	 * The landing clips are abbreviated to "bland" and "blandleft", while the flight clips spell
	 * out "bifrostflight". Any code or asset keyed on these strings must use them as written here.
	 */
	public static final LegendsLibraryAnimation BIFROST_LAND = new AnimationBifrost(MODID, "bland", 40, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation BIFROST_LAND_LEFT = new AnimationBifrost(MODID, "blandleft", 40, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation BIFROST_FLIGHT = new AnimationBifrost(MODID, "bifrostflight", 40, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation BIFROST_FLIGHT_LEFT = new AnimationBifrost(MODID, "bifrostflightleft", 40, LegendsPlayerAnimator.AnimationCategory.ABILITY);


	/**
	 * Both king's-weapon entries use the ULTIMATE category, while the slams of the same length
	 * (58) around them are ABILITY. The category is chosen per field and is independent of the
	 * subclass.
	 */
	public static final LegendsLibraryAnimation WEAPON_OF_A_KING = new AnimationWeaponOfAKing(MODID, "weaponofaking", 58, LegendsPlayerAnimator.AnimationCategory.ULTIMATE);
	public static final LegendsLibraryAnimation WEAPON_OF_A_KING_LEFT = new AnimationWeaponOfAKing(MODID, "weaponofakingleft", 58, LegendsPlayerAnimator.AnimationCategory.ULTIMATE);

	/**
	 * THOR_TRANSFORM is a plain library instance of 40 and shares that length with the bifrost
	 * set, though it has no subclass of its own.
	 */
	public static final LegendsLibraryAnimation THOR_TRANSFORM = new LegendsLibraryAnimation(MODID, "thortransform", 40, LegendsPlayerAnimator.AnimationCategory.ABILITY);

	/**
	 * RUSH constructs AnimationRush. SONIC_SCREAM further down constructs the same subclass, so a
	 * change to AnimationRush alters both. The subclass is chosen per field, not derived from the
	 * clip string.
	 */
	public static final LegendsLibraryAnimation RUSH = new AnimationRush(MODID, "rush", 20, LegendsPlayerAnimator.AnimationCategory.ABILITY);

	/**
	 * The diabolical dash group is a base clip of 10 followed by three follow-ups (uppercut, slam,
	 * punt) of 15 each. All four are plain instances in the ABILITY category.
	 */
	public static final LegendsLibraryAnimation DIABOLICAL_DASH = new LegendsLibraryAnimation(MODID, "diabolical_dash", 10, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation DIABOLICAL_DASH_UPPERCUT = new LegendsLibraryAnimation(MODID, "diabolical_dash_uppercut", 15, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation DIABOLICAL_DASH_SLAM = new LegendsLibraryAnimation(MODID, "diabolical_dash_slam", 15, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation DIABOLICAL_DASH_PUNT = new LegendsLibraryAnimation(MODID, "diabolical_dash_punt", 15, LegendsPlayerAnimator.AnimationCategory.ABILITY);

	/**
	 * The dirty-trick group is a base clip of 10 and four variants with lengths 5, 5, 15 and 10.
	 * None has a subclass, so any behaviour beyond playback is decided elsewhere.
	 */
	public static final LegendsLibraryAnimation DIRTY_TRICK = new LegendsLibraryAnimation(MODID, "dirty_trick", 10, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation DIRTY_TRICK_RUSH = new LegendsLibraryAnimation(MODID, "dirty_trick_rush", 5, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation DIRTY_TRICK_CHOKE = new LegendsLibraryAnimation(MODID, "dirty_trick_choke", 5, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation DIRTY_TRICK_LASER = new LegendsLibraryAnimation(MODID, "dirty_trick_laser", 15, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation DIRTY_TRICK_SONIC = new LegendsLibraryAnimation(MODID, "dirty_trick_sonic", 10, LegendsPlayerAnimator.AnimationCategory.ABILITY);

	/**
	 * The field name and the clip string differ here ("homelander_takeoff"). References to the
	 * field in Java and references to the string in assets or keys must therefore be kept in step
	 * separately.
	 */
	public static final LegendsLibraryAnimation HOMELANDER_LAUNCH = new LegendsLibraryAnimation(MODID, "homelander_takeoff", 30, LegendsPlayerAnimator.AnimationCategory.ABILITY);

	public static final LegendsLibraryAnimation LOW_LASER_EYES = new LegendsLibraryAnimation(MODID, "low_laser_eyes", 20, LegendsPlayerAnimator.AnimationCategory.ABILITY);

	/**
	 * Constructs AnimationRush rather than the plain class, so it shares RUSH's subclass and
	 * length (20) even though the clip string is unrelated.
	 */
	public static final LegendsLibraryAnimation SONIC_SCREAM = new AnimationRush(MODID, "sonic_scream", 20, LegendsPlayerAnimator.AnimationCategory.ABILITY);

	/**
	 * SLIDING_KICK runs 35 with its own subclass, AnimationSlidingKick.
	 */
	public static final LegendsLibraryAnimation SLIDING_KICK = new AnimationSlidingKick(MODID, "sliding_kick", 35, LegendsPlayerAnimator.AnimationCategory.ABILITY);

	/**
	 * The clip string carries a "_v1" suffix that the field name drops. A renamed asset would need
	 * the string here changed, not the field.
	 */
	public static final LegendsLibraryAnimation SCATTER_BOMBS = new AnimationScatterBombs(MODID, "scatter_bombs_v1", 20, LegendsPlayerAnimator.AnimationCategory.ABILITY);

	/**
	 * CHEST_BURST maps to the clip "cheststab". RF_CHESTBURST further down is a separate entry
	 * with its own string, so the two never share a key.
	 */
	public static final LegendsLibraryAnimation CHEST_BURST = new AnimationChestBurst(MODID, "cheststab", 20, LegendsPlayerAnimator.AnimationCategory.ABILITY);

	/**
	 * The second axe kick spells its suffix out ("axe_kick_two") while the field uses a digit.
	 * Both share AnimationAxeKick and a length of 20.
	 */
	public static final LegendsLibraryAnimation AXE_KICK = new AnimationAxeKick(MODID, "axe_kick", 20, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation AXE_KICK_2 = new AnimationAxeKick(MODID, "axe_kick_two", 20, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	/**
	 * CAPE_COUNTER and CAPE_COUNTER_ATTACK share AnimationCapeCounter but differ in length (40 and
	 * 20) and clip string. HAWKEYE_COUNTER_POSE and HAWKEYE_COUNTER later reuse the same subclass
	 * with 40 and 13, so edits to that class reach all four.
	 */
	public static final LegendsLibraryAnimation CAPE_COUNTER = new AnimationCapeCounter(MODID, "cape_counter", 40, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation CAPE_COUNTER_ATTACK = new AnimationCapeCounter(MODID, "counter_attack", 20, LegendsPlayerAnimator.AnimationCategory.ABILITY);

	/**
	 * BAT_SWARM is in the ULTIMATE category while using the plain class, which shows that category
	 * and subclass are chosen independently.
	 */
	public static final LegendsLibraryAnimation BAT_SWARM = new LegendsLibraryAnimation(MODID, "bat_swarm", 20, LegendsPlayerAnimator.AnimationCategory.ULTIMATE);

	public static final LegendsLibraryAnimation ATTACH_EXPLOSIVE = new LegendsLibraryAnimation(MODID, "attach_explosive", 30, LegendsPlayerAnimator.AnimationCategory.ABILITY);

	/**
	 * CLEAN_SWEEP, at 40, is twice as long as most of the plain single-move clips nearby.
	 */
	public static final LegendsLibraryAnimation CLEAN_SWEEP = new LegendsLibraryAnimation(MODID, "clean_sweep", 40, LegendsPlayerAnimator.AnimationCategory.ABILITY);

	public static final LegendsLibraryAnimation FLYING_GRAYSON = new LegendsLibraryAnimation(MODID, "flying_grayson", 20, LegendsPlayerAnimator.AnimationCategory.ABILITY);

	/**
	 * ROBINS_RECKONING is constructed with the clip string "acrobatic_onslaught". Lookups in the
	 * animation map go by getName(), never by the Java field name.
	 */
	public static final LegendsLibraryAnimation ROBINS_RECKONING = new LegendsLibraryAnimation(MODID, "acrobatic_onslaught", 50, LegendsPlayerAnimator.AnimationCategory.ULTIMATE);

	/**
	 * The standing and crouching double-batarang entries have the same length (13) but different
	 * categories: ULTIMATE for the standing clip and ABILITY for the crouch.
	 */
	public static final LegendsLibraryAnimation DOUBLE_BATARANG = new LegendsLibraryAnimation(MODID, "double_batarang", 13, LegendsPlayerAnimator.AnimationCategory.ULTIMATE);
	public static final LegendsLibraryAnimation DOUBLE_BATARANG_CROUCH = new LegendsLibraryAnimation(MODID, "double_batarang_crouch", 13, LegendsPlayerAnimator.AnimationCategory.ABILITY);

	/**
	 * DOUBLE_THROW repeats the batarang length of 13 as a separate plain entry.
	 */
	public static final LegendsLibraryAnimation DOUBLE_THROW = new LegendsLibraryAnimation(MODID, "double_throw", 13, LegendsPlayerAnimator.AnimationCategory.ABILITY);

	public static final LegendsLibraryAnimation BATARANG_AOE = new LegendsLibraryAnimation(MODID, "batarang_aoe", 15, LegendsPlayerAnimator.AnimationCategory.ABILITY);

	public static final LegendsLibraryAnimation CAPE_CYCLONE = new LegendsLibraryAnimation(MODID, "cape_cyclone", 15, LegendsPlayerAnimator.AnimationCategory.ABILITY);

	/**
	 * BALLOONATIC's 75 is the longest in this run of villain clips. Most of its neighbours sit
	 * between 10 and 25.
	 */
	public static final LegendsLibraryAnimation BALLOONATIC = new AnimationBalloonatic(MODID, "balloonatic", 75, LegendsPlayerAnimator.AnimationCategory.ABILITY);

	/**
	 * ACID_FLOWER, JOY_BUZZER, CROWBAR_SLAM and THROWING_CARDS each get their own subclass, while
	 * SHANK_SHANK below is plain.
	 */
	public static final LegendsLibraryAnimation ACID_FLOWER = new AnimationAcidFlower(MODID, "acid_flower", 20, LegendsPlayerAnimator.AnimationCategory.ABILITY);

	public static final LegendsLibraryAnimation JOY_BUZZER = new AnimationJoyBuzzer(MODID, "joy_buzzer", 25, LegendsPlayerAnimator.AnimationCategory.ABILITY);

	public static final LegendsLibraryAnimation CROWBAR_SLAM = new AnimationCrowbarSlam(MODID, "crowbar_slam", 20, LegendsPlayerAnimator.AnimationCategory.ABILITY);

	public static final LegendsLibraryAnimation THROWING_CARDS = new AnimationThrowingCards(MODID, "throwing_cards", 25, LegendsPlayerAnimator.AnimationCategory.ABILITY);

	public static final LegendsLibraryAnimation SHANK_SHANK = new LegendsLibraryAnimation(MODID, "shank_shank", 25, LegendsPlayerAnimator.AnimationCategory.ABILITY);

	/**
	 * JOKER_VENOM is ULTIMATE with a length of only 10, so category and length are not linked.
	 */
	public static final LegendsLibraryAnimation JOKER_VENOM = new AnimationJokerVenom(MODID, "joker_venom", 10, LegendsPlayerAnimator.AnimationCategory.ULTIMATE);

	/**
	 * AIM and AIM_LEFT share AnimationAim and a length of 8; the side is carried only by the clip
	 * string.
	 */
	public static final LegendsLibraryAnimation AIM = new AnimationAim(MODID, "aim", 8, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation AIM_LEFT = new AnimationAim(MODID, "aim_left", 8, LegendsPlayerAnimator.AnimationCategory.ABILITY);

	/**
	 * RELOAD runs 38 with AnimationReload.
	 */
	public static final LegendsLibraryAnimation RELOAD = new AnimationReload(MODID, "reload", 38, LegendsPlayerAnimator.AnimationCategory.ABILITY);

	/**
	 * Four AnimationDualWield entries: two base stances of 5 and two attacks of 8 and 11. The
	 * "base2" clip has no separator before its digit, unlike dual_wield_1 and dual_wield_2.
	 */
	public static final LegendsLibraryAnimation DUAL_WIELD_BASE = new AnimationDualWield(MODID, "dual_wield_base", 5, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation DUAL_WIELD_BASE2 = new AnimationDualWield(MODID, "dual_wield_base2", 5, LegendsPlayerAnimator.AnimationCategory.ABILITY);

	public static final LegendsLibraryAnimation DUAL_WIELD_1 = new AnimationDualWield(MODID, "dual_wield_1", 8, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation DUAL_WIELD_2 = new AnimationDualWield(MODID, "dual_wield_2", 11, LegendsPlayerAnimator.AnimationCategory.ABILITY);

	/**
	 * The staff swings run 6, 6 and 7 with AnimationStaffSwing. The nunchuck swings below differ
	 * far more, at 5 and 17.
	 */
	public static final LegendsLibraryAnimation STAFF_SWING_1 = new AnimationStaffSwing(MODID, "staff_swing_1", 6, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation STAFF_SWING_2 = new AnimationStaffSwing(MODID, "staff_swing_2", 6, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation STAFF_SWING_3 = new AnimationStaffSwing(MODID, "staff_swing_3", 7, LegendsPlayerAnimator.AnimationCategory.ABILITY);

	public static final LegendsLibraryAnimation NUNCHUCK_SWING_1 = new AnimationNunchuckSwing(MODID, "nunchuck_swing_1", 5, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation NUNCHUCK_SWING_2 = new AnimationNunchuckSwing(MODID, "nunchuck_swing_2", 17, LegendsPlayerAnimator.AnimationCategory.ABILITY);

	/**
	 * LUNAR_WHIRLWIND, VENGEANCE_BURST, LUNAR_STRIKE and CRESCENT_KICK each construct a distinct
	 * subclass, with lengths 40, 25, 20 and 17.
	 */
	public static final LegendsLibraryAnimation LUNAR_WHIRLWIND = new AnimationLunarWhirlwind(MODID, "lunar_whirlwind", 40, LegendsPlayerAnimator.AnimationCategory.ABILITY);

	public static final LegendsLibraryAnimation VENGEANCE_BURST = new AnimationVengeanceBurst(MODID, "vengeance_burst", 25, LegendsPlayerAnimator.AnimationCategory.ABILITY);

	public static final LegendsLibraryAnimation LUNAR_STRIKE = new AnimationLunarStrike(MODID, "lunar_strike", 20, LegendsPlayerAnimator.AnimationCategory.ABILITY);

	public static final LegendsLibraryAnimation CRESCENT_KICK = new AnimationCrescentKick(MODID, "crescent_kick", 17, LegendsPlayerAnimator.AnimationCategory.ABILITY);

	/**
	 * RANDOM_BS_GO is used exactly as written; its clip string matches the lower-cased field name.
	 */
	public static final LegendsLibraryAnimation RANDOM_BS_GO = new AnimationRandomBSGo(MODID, "random_bs_go", 30, LegendsPlayerAnimator.AnimationCategory.ABILITY);

	/**
	 * SPATIAL_DISINTEGRATION is ULTIMATE at 100, the longest attack in this part of the list.
	 */
	public static final LegendsLibraryAnimation SPATIAL_DISINTEGRATION = new AnimationSpatialDisintegration(MODID, "spatial_disintegration", 100, LegendsPlayerAnimator.AnimationCategory.ULTIMATE);

	/**
	 * STAFF_SWEEP has its own subclass rather than reusing AnimationStaffSwing, so the two share
	 * no behaviour through this class.
	 */
	public static final LegendsLibraryAnimation STAFF_SWEEP = new AnimationStaffSweep(MODID, "staff_sweep", 10, LegendsPlayerAnimator.AnimationCategory.ABILITY);

	public static final LegendsLibraryAnimation NUNCHUCK_SPECIAL = new AnimationNunchuckSpecial(MODID, "nunchuck_special", 20, LegendsPlayerAnimator.AnimationCategory.ABILITY);

	public static final LegendsLibraryAnimation TASER_SHOCKWAVE = new AnimationTaserShockwave(MODID, "taser_shockwave", 15, LegendsPlayerAnimator.AnimationCategory.ABILITY);

	public static final LegendsLibraryAnimation DUAL_COMBO = new AnimationDualCombo(MODID, "dual_combo", 25, LegendsPlayerAnimator.AnimationCategory.ABILITY);

	/**
	 * BLOW_DART, at 5, is among the shortest entries.
	 */
	public static final LegendsLibraryAnimation BLOW_DART = new AnimationBlowDart(MODID, "blow_dart", 5, LegendsPlayerAnimator.AnimationCategory.ABILITY);

	/**
	 * Four throw variants cover both hands, standing and crouching, all at 13. The plain class
	 * means the side and stance are carried only by the clip string.
	 */
	public static final LegendsLibraryAnimation MK_THROW_RIGHT = new LegendsLibraryAnimation(MODID, "mk_throw_right", 13, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation MK_THROW_LEFT = new LegendsLibraryAnimation(MODID, "mk_throw_left", 13, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation MK_THROW_RIGHT_CROUCH = new LegendsLibraryAnimation(MODID, "mk_throw_right_crouch", 13, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation MK_THROW_LEFT_CROUCH = new LegendsLibraryAnimation(MODID, "mk_throw_left_crouch", 13, LegendsPlayerAnimator.AnimationCategory.ABILITY);

	/**
	 * AnimationRazorBats backs more than the two razor-bat clips. It also backs the goblin slam
	 * pair, the glider throw, trident skewer, the reign-of-terror pair, the double bomb and both
	 * sleeping-gas clips. Edits to that subclass therefore touch every one of those fields.
	 */
	public static final LegendsLibraryAnimation RAZOR_BATS = new AnimationRazorBats(MODID, "razor_bats", 20, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation RAZOR_BATS_GLIDER = new AnimationRazorBats(MODID, "razor_bats_glider", 20, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	/**
	 * AnimationSpiral backs SPIRAL_SKEWER and also GLIDER_START and GLIDER_STOP (12 and 5), so the
	 * glider's start and stop share the skewer's subclass.
	 */
	public static final LegendsLibraryAnimation SPIRAL_SKEWER = new AnimationSpiral(MODID, "spiral_skewer", 20, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation GOBLIN_SLAM = new AnimationRazorBats(MODID, "goblin_slam", 20, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation GOBLIN_SLAM_GLIDER = new AnimationRazorBats(MODID, "goblin_slam_glider", 20, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	/**
	 * GOBLIN_GLIDER_THROW uses the clip string "goblin_slam_throw", not a "glider_throw" string.
	 * Its 7 is much shorter than the 20 of its razor-bat siblings.
	 */
	public static final LegendsLibraryAnimation GOBLIN_GLIDER_THROW = new AnimationRazorBats(MODID, "goblin_slam_throw", 7, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation GLIDER_START = new AnimationSpiral(MODID, "glider_start", 12, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation GLIDER_STOP = new AnimationSpiral(MODID, "glider_stop", 5, LegendsPlayerAnimator.AnimationCategory.ABILITY);

	public static final LegendsLibraryAnimation TRIDENT_SKEWER = new AnimationRazorBats(MODID, "trident_skewer", 20, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation REIGN_OF_TERROR = new AnimationRazorBats(MODID, "reign_of_terror", 40, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	/**
	 * REIGN_OF_TERROR_GLIDER puts "glider" first in its clip string ("glider_reign_of_terror"),
	 * reversing the word order of its field name.
	 */
	public static final LegendsLibraryAnimation REIGN_OF_TERROR_GLIDER = new AnimationRazorBats(MODID, "glider_reign_of_terror", 40, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation DOUBLE_BOMB_GLIDER = new AnimationRazorBats(MODID, "double_bomb_glider", 12, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation GLIDER_SLEEPING_GAS = new AnimationRazorBats(MODID, "glider_sleeping_gas", 20, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation SLEEPING_GAS = new AnimationRazorBats(MODID, "sleeping_gas", 20, LegendsPlayerAnimator.AnimationCategory.ABILITY);

	/**
	 * UNLEASH_BLAST is constructed with the clip string "blast_gloves_passive", which does not
	 * follow its field name.
	 */
	public static final LegendsLibraryAnimation UNLEASH_BLAST = new LegendsLibraryAnimation(MODID, "blast_gloves_passive", 5, LegendsPlayerAnimator.AnimationCategory.ABILITY);

	/**
	 * SWING is the first AnimationSwing entry. That subclass also backs the websling clips, the
	 * generated aerial clips, web zip, web strike, web slam, the dives, the slingshot set, super
	 * uppercut, charged heat blast and speeding bullet.
	 */
	public static final LegendsLibraryAnimation SWING = new AnimationSwing(MODID, "swing", 5, LegendsPlayerAnimator.AnimationCategory.ABILITY);

	/**
	 * The two web-sling aims use the name-first form with identical numbers (0, 38, 2). The arm is
	 * set only by subclass and name.
	 */
	public static final LegendsAnimation AIM_WEB_SLING_RIGHT_ARM = new AnimationAimWebSlingRightArm("aim_web_sling_right_arm", AnimationType.DEFAULT, 0, 38, 2);

	public static final LegendsAnimation AIM_WEB_SLING_LEFT_ARM = new AnimationAimWebSlingLeftArm("aim_web_sling_left_arm", AnimationType.DEFAULT, 0, 38, 2);

	/**
	 * Each spider uppercut and kick has its own subclass. Their lengths run from 16 to 23, so
	 * combo timing depends on each value separately.
	 */
	public static final LegendsLibraryAnimation SPIDER_UPPERCUT = new AnimationSpiderUppercut(MODID, "spider_uppercut", 20, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation SPIDER_KICK_ONE = new AnimationSpiderKickOne(MODID, "spider_kick_one", 23, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation SPIDER_KICK_TWO = new AnimationSpiderKickTwo(MODID, "spider_kick_two", 18, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation SPIDER_KICK_SWEEP = new AnimationSpiderKickSweep(MODID, "spider_kick_sweep", 18, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation SPIDER_KICK_AIR = new AnimationSpiderKickAir(MODID, "spider_kick_air", 16, LegendsPlayerAnimator.AnimationCategory.ABILITY);

	/**
	 * Arachnid assault comes as a loop (21), a dash (45) and a finish (27). Each has a sweep
	 * variant of the same length, all as plain instances.
	 */
	public static final LegendsLibraryAnimation ARACHNID_ASSAULT_LOOP = new LegendsLibraryAnimation(MODID, "arachnid_assault_loop", 21, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation ARACHNID_ASSAULT_SWEEP_LOOP = new LegendsLibraryAnimation(MODID, "arachnid_assault_sweep_loop", 21, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation ARACHNID_ASSAULT_DASH = new LegendsLibraryAnimation(MODID, "arachnid_assault_dash", 45, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation ARACHNID_ASSAULT = new LegendsLibraryAnimation(MODID, "arachnid_assault", 27, LegendsPlayerAnimator.AnimationCategory.ABILITY);

	public static final LegendsLibraryAnimation ARACHNID_ASSAULT_DASH_SWEEP = new LegendsLibraryAnimation(MODID, "arachnid_assault_dash_sweep", 45, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation ARACHNID_ASSAULT_SWEEP = new LegendsLibraryAnimation(MODID, "arachnid_assault_sweep", 27, LegendsPlayerAnimator.AnimationCategory.ABILITY);

	/**
	 * SPIDER_KICK_AIR_THREE is plain while SPIDER_KICK_AIR_TWO has its own subclass, so the third
	 * air kick gets no custom behaviour from this class.
	 */
	public static final LegendsLibraryAnimation SPIDER_KICK_AIR_THREE = new LegendsLibraryAnimation(MODID, "spider_kick_air_three", 20, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation SPIDER_KICK_AIR_TWO = new AnimationSpiderKickAirTwo(MODID, "spider_kick_air_two", 18, LegendsPlayerAnimator.AnimationCategory.ABILITY);

	/**
	 * WRECKING_BALL reuses AnimationWebbedFist with a length of 65 against the fist's 20. The two
	 * share code but not timing.
	 */
	public static final LegendsLibraryAnimation WEBBED_FIST = new AnimationWebbedFist(MODID, "webbed_fist", 20, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation WRECKING_BALL = new AnimationWebbedFist(MODID, "wrecking_ball", 65, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	/**
	 * WEB_BLOSSOM (57) and WEB_SHIELD (20) each construct their own web subclass.
	 */
	public static final LegendsLibraryAnimation WEB_BLOSSOM = new AnimationWebBlossom(MODID, "web_blossom", 57, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation WEB_SHIELD = new AnimationWebbedShield(MODID, "web_shield", 20, LegendsPlayerAnimator.AnimationCategory.ABILITY);

	/**
	 * The four websling clips share AnimationSwing but have very different lengths: 36, 32, 60 and
	 * 5.
	 */
	public static final LegendsLibraryAnimation WEBSLING_SLING_1 = new AnimationSwing(MODID, "websling_sling_1", 36, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation WEBSLING_SLING_2 = new AnimationSwing(MODID, "websling_sling_2", 32, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation WEBSLING_SLING_3 = new AnimationSwing(MODID, "websling_sling_3", 60, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation WEBSLING_SLING_4 = new AnimationSwing(MODID, "websling_sling_4", 5, LegendsPlayerAnimator.AnimationCategory.ABILITY);

	/**
	 * SWING_KICK is the plain class, not AnimationSwing, despite its name.
	 */
	public static final LegendsLibraryAnimation SWING_KICK = new LegendsLibraryAnimation(MODID, "swing_kick", 25, LegendsPlayerAnimator.AnimationCategory.ABILITY);

	// One AnimationSwing per SwingAnimationNames.Clip, indexed by the clip's ordinal.
	private static final LegendsLibraryAnimation[] WEB_AERIAL_ANIMATIONS =
			Arrays.stream(SwingAnimationNames.Clip.values())
					.map(clip -> new AnimationSwing(MODID, clip.name, clip.ticks, LegendsPlayerAnimator.AnimationCategory.ABILITY))
					.toArray(LegendsLibraryAnimation[]::new);

	/** The web aerial clip for the given index, as resolved by {@link SwingAnimationNames#clip(int)}. */
	public static LegendsLibraryAnimation webAerialAnimation(int index) {
		// Resolves the index through SwingAnimationNames.clip and uses the returned constant's
		// ordinal as the array position. The array was filled from Clip.values() in the same
		// order, so ordinal n selects the animation built from that exact constant, and any
		// non-null Clip is in range. What happens for an index with no matching clip is decided by
		// clip(int). Repeated calls return the same instance, which was created once during class
		// initialization.
		return WEB_AERIAL_ANIMATIONS[SwingAnimationNames.clip(index).ordinal()];
	}

	/**
	 * Declared after the method, but still initialized during class initialization, in textual
	 * order with the other fields.
	 */
	public static final LegendsLibraryAnimation WEB_ZIP_SPIN_LOOP = new AnimationSwing(MODID, "web_zip_spin_loop", 8, LegendsPlayerAnimator.AnimationCategory.ABILITY);

	/**
	 * WALLRUN_EDGE_LEAP (30) and ROOF_DIVE (20) are AnimationSwing entries in the ABILITY
	 * category.
	 */
	public static final LegendsLibraryAnimation WALLRUN_EDGE_LEAP = new AnimationSwing(MODID, "wallrun_edge_leap", 30, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	/**
	 * SPIDER_DIVE is an AnimationSwing in the MOVEMENT category, while its neighbours of the same
	 * subclass are ABILITY.
	 */
	public static final LegendsLibraryAnimation SPIDER_DIVE = new AnimationSwing(MODID, "spider_dive", 13, LegendsPlayerAnimator.AnimationCategory.MOVEMENT);
	public static final LegendsLibraryAnimation ROOF_DIVE = new AnimationSwing(MODID, "roof_dive", 20, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	/**
	 * WEB_ZIP and WEB_ZIP_SPIN use the strings "web_zip_air" and "web_zip_air_spin", adding an
	 * "air" that the field names leave out.
	 */
	public static final LegendsLibraryAnimation WEB_ZIP = new AnimationSwing(MODID, "web_zip_air", 18, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation WEB_ZIP_SPIN = new AnimationSwing(MODID, "web_zip_air_spin", 19, LegendsPlayerAnimator.AnimationCategory.ABILITY);

	/**
	 * Web strike is split into a start of 7, a loop of 5, and two hits of 13 and 12; the 12
	 * belongs to the "hit_alternative" clip.
	 */
	public static final LegendsLibraryAnimation WEB_STRIKE_START = new AnimationSwing(MODID, "web_strike_start", 7, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation WEB_STRIKE_HIT_2 = new AnimationSwing(MODID, "web_strike_hit_alternative", 12, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation WEB_STRIKE_LOOP = new AnimationSwing(MODID, "web_strike_loop", 5, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation WEB_STRIKE_HIT = new AnimationSwing(MODID, "web_strike_hit", 13, LegendsPlayerAnimator.AnimationCategory.ABILITY);

	/**
	 * Web slam follows the same three-part shape: start 8, loop 5, end 6.
	 */
	public static final LegendsLibraryAnimation WEB_SLAM = new AnimationSwing(MODID, "web_slam", 8, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation WEB_SLAM_LOOP = new AnimationSwing(MODID, "web_slam_loop", 5, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation WEB_SLAM_END = new AnimationSwing(MODID, "web_slam_end", 6, LegendsPlayerAnimator.AnimationCategory.ABILITY);

	/**
	 * Both sense-evade clips use AnimationEvade, at 20 and 25.
	 */
	public static final LegendsLibraryAnimation SENSE_EVADE_1 = new AnimationEvade(MODID, "sense_evade_1", 20, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation SENSE_EVADE_2 = new AnimationEvade(MODID, "sense_evade_2", 25, LegendsPlayerAnimator.AnimationCategory.ABILITY);

	/**
	 * CEILING_HANG and SPIDER_WALL_SLIDE pass 72000, far beyond any other entry. Read as ticks at
	 * 20 per second, that is 3600 seconds, or one hour. The wall slide is MOVEMENT and the ceiling
	 * hang is ABILITY.
	 */
	public static final LegendsLibraryAnimation CEILING_HANG = new LegendsLibraryAnimation(MODID, "ceiling_hang", 72000, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation SPIDER_WALL_SLIDE = new LegendsLibraryAnimation(MODID, "spider_wall_slide", 72000, LegendsPlayerAnimator.AnimationCategory.MOVEMENT);

	/**
	 * PERCH reuses AnimationEvade with 60, while PERCH_LAND and PERCH_ZIP_LAUNCH use the plain
	 * class.
	 */
	public static final LegendsLibraryAnimation PERCH = new AnimationEvade(MODID, "perch", 60, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation PERCH_LAND = new LegendsLibraryAnimation(MODID, "perch_land", 20, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation PERCH_ZIP_LAUNCH = new LegendsLibraryAnimation(MODID, "perch_zip_launch", 23, LegendsPlayerAnimator.AnimationCategory.ABILITY);

	/**
	 * The only constructor call here that omits the length argument, so any length it has is set
	 * inside AnimationGliderIdle.
	 */
	public static final LegendsLibraryAnimation GLIDER_IDLE = new AnimationGliderIdle(MODID, "glider_idle", LegendsPlayerAnimator.AnimationCategory.MOVEMENT);

	/**
	 * Both surfer-flight entries are MOVEMENT, with a slow clip of 60 and a fast clip of 10.
	 */
	public static final LegendsLibraryAnimation SURFER_FLIGHT = new LegendsLibraryAnimation(MODID, "surfer_flight", 60, LegendsPlayerAnimator.AnimationCategory.MOVEMENT);
	public static final LegendsLibraryAnimation SURFER_FLIGHT_FAST = new LegendsLibraryAnimation(MODID, "surfer_flight_fast", 10, LegendsPlayerAnimator.AnimationCategory.MOVEMENT);

	/**
	 * The symbiote block mixes AnimationSymbioticPunch and AnimationSymbioteLeft. Apart from name
	 * and length, the subclass is the only thing separating entries: SYMBIOTE_YANK, the tentacle
	 * arms, tendril blast, darts, both surge attacks and BULLY_MAGUIRE use the Left class.
	 */
	public static final LegendsLibraryAnimation SYMBIOTIC_DASH = new AnimationSymbioticDash(MODID, "symbiotic_dash", 20, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation SYMBIOTE_PUNCH = new AnimationSymbioticPunch(MODID, "symbiote_punch", 20, LegendsPlayerAnimator.AnimationCategory
			.ABILITY);
	public static final LegendsLibraryAnimation SYMBIOTE_STRIKE = new AnimationSymbioticPunch(MODID, "symbiote_strike", 20, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation TENDRIL_SPIKES = new AnimationSymbioticPunch(MODID, "tendril_spikes", 20, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation SYMBIOTE_GRAB = new AnimationSymbioticPunch(MODID, "symbiote_grab", 20, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation SYMBIOTE_BLAST = new AnimationSymbioticPunch(MODID, "symbiote_blast", 20, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	/**
	 * GROUND_STRIKES (15) and SYMBIOTE_RAGE (13) are shorter than the 20 most symbiote punches
	 * use.
	 */
	public static final LegendsLibraryAnimation GROUND_STRIKES = new AnimationSymbioticPunch(MODID, "ground_strikes", 15, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation SYMBIOTE_RAGE = new AnimationSymbioticPunch(MODID, "symbiote_rage", 13, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation SYMBIOTE_BOMB = new AnimationSymbioticPunch(MODID, "symbiote_bomb", 20, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation SYMBIOTE_YANK = new AnimationSymbioteLeft(MODID, "symbiote_yank", 16, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	/**
	 * AREA_OF_ENGAGEMENT doubles the usual symbiote length to 40.
	 */
	public static final LegendsLibraryAnimation AREA_OF_ENGAGEMENT = new AnimationSymbioticPunch(MODID, "area_of_engagement", 40, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation TENTACLE_ARMS_1 = new AnimationSymbioteLeft(MODID, "tentacle_arms_1", 19, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation TENTACLE_ARMS_2 = new AnimationSymbioteLeft(MODID, "tentacle_arms_2", 19, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	/**
	 * The third tentacle-arm clip runs 22 against 19 for the first two.
	 */
	public static final LegendsLibraryAnimation TENTACLE_ARMS_3 = new AnimationSymbioteLeft(MODID, "tentacle_arms_3", 22, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation TENDRIL_BLAST = new AnimationSymbioteLeft(MODID, "tendril_blast", 20, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation SYMBIOTE_TEMPEST = new AnimationSymbioticPunch(MODID, "symbiote_tempest", 20, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation SYMBIOTE_DARTS = new AnimationSymbioteLeft(MODID, "symbiote_darts", 20, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation SYMBIOTE_SURGE_ATTACK_1 = new AnimationSymbioteLeft(MODID, "symbiote_surge_attack_1", 40, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation SYMBIOTE_SURGE_ATTACK_2 = new AnimationSymbioteLeft(MODID, "symbiote_surge_attack_2", 40, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	/**
	 * BULLY_MAGUIRE's 200 is ten times the 20 of most symbiote clips.
	 */
	public static final LegendsLibraryAnimation BULLY_MAGUIRE = new AnimationSymbioteLeft(MODID, "bully_maguire", 200, LegendsPlayerAnimator.AnimationCategory.ABILITY);

	/**
	 * The right-hand web shot uses the bare string "web_shot", and the other three add "_left"
	 * and/or "_crouch". All four are 7.
	 */
	public static final LegendsLibraryAnimation WEB_SHOT_RIGHT = new LegendsLibraryAnimation(MODID, "web_shot", 7, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation WEB_SHOT_LEFT = new LegendsLibraryAnimation(MODID, "web_shot_left", 7, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation WEB_SHOT_RIGHT_CROUCH = new LegendsLibraryAnimation(MODID, "web_shot_crouch", 7, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation WEB_SHOT_LEFT_CROUCH = new LegendsLibraryAnimation(MODID, "web_shot_left_crouch", 7, LegendsPlayerAnimator.AnimationCategory.ABILITY);

	public static final LegendsLibraryAnimation GL_HAMMER = new LegendsLibraryAnimation(MODID, "gl_hammer", 20, LegendsPlayerAnimator.AnimationCategory.ABILITY);

	public static final LegendsLibraryAnimation ACCELERATED_ATTACK = new LegendsLibraryAnimation(MODID, "accelerated_attack", 20, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation TALON_STRIKES = new LegendsLibraryAnimation(MODID, "talon_strikes", 40, LegendsPlayerAnimator.AnimationCategory.ABILITY);

	/**
	 * TRIDENT_THROW at 2 shares the shortest length in the class with the speed-blitz poses, the
	 * red chest-burst pair and WILLPOWER_OATH.
	 */
	public static final LegendsLibraryAnimation TRIDENT_THROW = new LegendsLibraryAnimation(MODID, "trident_throw", 2, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation TRIDENT_SLAM = new LegendsLibraryAnimation(MODID, "trident_slam", 20, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation TRIDENT_FURY = new LegendsLibraryAnimation(MODID, "trident_fury", 20, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation TRIDENT_STAB = new LegendsLibraryAnimation(MODID, "trident_stab", 18, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation TELEPATHY_AQUAMAN = new LegendsLibraryAnimation(MODID, "telepathy_aquaman", 20, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	/**
	 * TRIDENT_ULTIMATE is a plain library instance of 22 in the ABILITY category.
	 */
	public static final LegendsLibraryAnimation TRIDENT_ULTIMATE = new LegendsLibraryAnimation(MODID, "trident_ultimate", 22, LegendsPlayerAnimator.AnimationCategory.ABILITY);

	/**
	 * SPEEDSTER_STRIKES is a plain entry of 40.
	 */
	public static final LegendsLibraryAnimation SPEEDSTER_STRIKES = new LegendsLibraryAnimation(MODID, "speedster_strikes", 40, LegendsPlayerAnimator.AnimationCategory.ABILITY);

	public static final LegendsLibraryAnimation LIGHTNING_THROW = new LegendsLibraryAnimation(MODID, "lightning_throw", 10, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	/**
	 * The chargeup (10) is followed by six poses of 2 each. The poses together span 12, just over
	 * the chargeup.
	 */
	public static final LegendsLibraryAnimation SPEED_BLITZ_CHARGEUP = new LegendsLibraryAnimation(MODID, "speed_blitz_chargeup", 10, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation SPEED_BLITZ_POSE_1 = new LegendsLibraryAnimation(MODID, "speed_blitz_pose_1", 2, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation SPEED_BLITZ_POSE_2 = new LegendsLibraryAnimation(MODID, "speed_blitz_pose_2", 2, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation SPEED_BLITZ_POSE_3 = new LegendsLibraryAnimation(MODID, "speed_blitz_pose_3", 2, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation SPEED_BLITZ_POSE_4 = new LegendsLibraryAnimation(MODID, "speed_blitz_pose_4", 2, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation SPEED_BLITZ_POSE_5 = new LegendsLibraryAnimation(MODID, "speed_blitz_pose_5", 2, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation SPEED_BLITZ_POSE_6 = new LegendsLibraryAnimation(MODID, "speed_blitz_pose_6", 2, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	/**
	 * VIBE_STEP, TEMP_VIBRATE and CATCH_ARROW are plain entries of 20, 5 and 5.
	 */
	public static final LegendsLibraryAnimation VIBE_STEP = new LegendsLibraryAnimation(MODID, "vibe_step", 20, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation TEMP_VIBRATE = new LegendsLibraryAnimation(MODID, "temp_vibrate", 5, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation CATCH_ARROW = new LegendsLibraryAnimation(MODID, "catch_arrow", 5, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	/**
	 * SPEEDSTER_RUN_END and SPEEDSTER_RUN_JUMP use AnimationSpeedsterRun under MOVEMENT, while
	 * AURA_TEAR reuses the same subclass under ABILITY.
	 */
	public static final LegendsLibraryAnimation SPEEDSTER_RUN_END = new AnimationSpeedsterRun(MODID, "speedster_run_end", 6, LegendsPlayerAnimator.AnimationCategory.MOVEMENT);

	public static final LegendsLibraryAnimation SPEED_TAP = new LegendsLibraryAnimation(MODID, "speed_tap", 7, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation SPEEDSTER_RUN_JUMP = new AnimationSpeedsterRun(MODID, "speedster_run_jump", 14, LegendsPlayerAnimator.AnimationCategory
			.MOVEMENT);

	/**
	 * The chest-burst pair is 2 long, standing and crouching, and is separate from CHEST_BURST's
	 * "cheststab".
	 */
	public static final LegendsLibraryAnimation RF_CHESTBURST = new LegendsLibraryAnimation(MODID, "rf_chestburst", 2, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation RF_CHESTBURST_CROUCH = new LegendsLibraryAnimation(MODID, "rf_chestburst_crouch", 2, LegendsPlayerAnimator.AnimationCategory
			.ABILITY);
	public static final LegendsLibraryAnimation AURA_TEAR = new AnimationSpeedsterRun(MODID, "aura_tear", 10, LegendsPlayerAnimator.AnimationCategory.ABILITY);

	/**
	 * GATLING_GUN uses its own subclass with 200.
	 */
	public static final LegendsLibraryAnimation GATLING_GUN = new AnimationGatlingGun(MODID, "gatling_gun", 200, LegendsPlayerAnimator.AnimationCategory.ABILITY);

	public static final LegendsLibraryAnimation HAL_CORPS = new LegendsLibraryAnimation(MODID, "hal_corps", 15, LegendsPlayerAnimator.AnimationCategory.ABILITY);

	/**
	 * Lantern blast has a one-shot clip of 15 and a three-part form: start 5, loop 2400, shoot 10.
	 * At 20 ticks per second the loop value is two minutes.
	 */
	public static final LegendsLibraryAnimation LANTERN_BLAST = new LegendsLibraryAnimation(MODID, "lantern_blast", 15, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation LANTERN_BLAST_START = new LegendsLibraryAnimation(MODID, "lantern_blast_start", 5, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation LANTERN_BLAST_LOOP = new LegendsLibraryAnimation(MODID, "lantern_blast_loop", 2400, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation LANTERN_BLAST_SHOOT = new LegendsLibraryAnimation(MODID, "lantern_blast_shoot", 10, LegendsPlayerAnimator.AnimationCategory.ABILITY);


	public static final LegendsLibraryAnimation TURBINE_SMASH = new LegendsLibraryAnimation(MODID, "turbine_smash", 20, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	/**
	 * JET_RIDE, at 200, is ten times TURBINE_SMASH's 20.
	 */
	public static final LegendsLibraryAnimation JET_RIDE = new LegendsLibraryAnimation(MODID, "jet_ride", 200, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation FLYING_KNEE_KICK = new LegendsLibraryAnimation(MODID, "flying_knee_kick", 20, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation SHIELD_BASH = new LegendsLibraryAnimation(MODID, "shield_bash", 20, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation SHIELD_BASH_RIGHT = new LegendsLibraryAnimation(MODID, "shield_bash_right", 20, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation SWORD_CHARGE = new LegendsLibraryAnimation(MODID, "sword_charge", 20, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation SWORD_UPPERCUT = new LegendsLibraryAnimation(MODID, "sword_uppercut", 16, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation BRACELET_SMASH = new LegendsLibraryAnimation(MODID, "bracelet_smash", 15, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation BRACELET_BASH = new LegendsLibraryAnimation(MODID, "bracelet_bash", 24, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	/**
	 * LASSO_PULL is constructed with the clip string "lasso_throw".
	 */
	public static final LegendsLibraryAnimation LASSO_PULL = new LegendsLibraryAnimation(MODID, "lasso_throw", 20, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation LASSO_BIND = new LegendsLibraryAnimation(MODID, "lasso_bind", 22, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	/**
	 * BRACELET_BLOCK is MOVEMENT, while the matching BRACELET_PARRY is ABILITY with 7.
	 */
	public static final LegendsLibraryAnimation BRACELET_BLOCK = new LegendsLibraryAnimation(MODID, "bracelet_block", 20, LegendsPlayerAnimator.AnimationCategory.MOVEMENT);
	public static final LegendsLibraryAnimation BRACELET_PARRY = new LegendsLibraryAnimation(MODID, "bracelet_parry", 7, LegendsPlayerAnimator.AnimationCategory.ABILITY);

	public static final LegendsLibraryAnimation ASTRAL_KICK = new LegendsLibraryAnimation(MODID, "astral_kick", 20, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation WEB_YANK = new LegendsLibraryAnimation(MODID, "web_yank", 16, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation WILLPOWER_BATTERY_BURST = new LegendsLibraryAnimation(MODID, "willpower_battery_burst", 8, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	/**
	 * WILLPOWER_OATH (2) pairs with WILLPOWER_OATH_LOOP (258).
	 */
	public static final LegendsLibraryAnimation WILLPOWER_OATH = new LegendsLibraryAnimation(MODID, "willpower_oath", 2, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation WILLPOWER_OATH_LOOP = new LegendsLibraryAnimation(MODID, "willpower_oath_loop", 258, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	/**
	 * Distinct from POWER_DIVE because the string is "powerdive_im". It keeps the same length of
	 * 30 but uses the plain class instead of AnimationPowerSlam.
	 */
	public static final LegendsLibraryAnimation POWERDIVE_IRONMAN = new LegendsLibraryAnimation(MODID, "powerdive_im", 30, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation THRUSTERS = new LegendsLibraryAnimation(MODID, "thrusters", 12, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation THRUSTERS_BACK = new LegendsLibraryAnimation(MODID, "thrusters_back", 12, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation LASER_AOE = new LegendsLibraryAnimation(MODID, "laser_aoe", 27, LegendsPlayerAnimator.AnimationCategory.ABILITY);

	/**
	 * From here through the super-soldier slams, most moves come as right and left pairs of equal
	 * length. The charging-star pair, at 100, is the longest.
	 */
	public static final LegendsLibraryAnimation RISING_FLAG_RIGHT = new LegendsLibraryAnimation(MODID, "rising_flag_right", 16, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation RISING_FLAG_LEFT = new LegendsLibraryAnimation(MODID, "rising_flag_left", 16, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation CHARGING_STAR_RIGHT = new LegendsLibraryAnimation(MODID, "charging_star_right", 100, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation CHARGING_STAR_LEFT = new LegendsLibraryAnimation(MODID, "charging_star_left", 100, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation SHIELD_SLICE_RIGHT = new LegendsLibraryAnimation(MODID, "shield_slice_right", 17, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation SHIELD_SLICE_LEFT = new LegendsLibraryAnimation(MODID, "shield_slice_left", 17, LegendsPlayerAnimator.AnimationCategory.ABILITY);

	public static final LegendsLibraryAnimation SHIELD_STRIKE_RIGHT = new LegendsLibraryAnimation(MODID, "shield_strike_right", 17, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation SHIELD_STRIKE_LEFT = new LegendsLibraryAnimation(MODID, "shield_strike_left", 17, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation SHIELD_THROW_RIGHT = new LegendsLibraryAnimation(MODID, "shield_throw_right", 15, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation SHIELD_THROW_LEFT = new LegendsLibraryAnimation(MODID, "shield_throw_left", 15, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	/**
	 * CAP_DROP_KICK is a single clip of 10 with no left or right variant.
	 */
	public static final LegendsLibraryAnimation CAP_DROP_KICK = new LegendsLibraryAnimation(MODID, "cap_drop_kick", 10, LegendsPlayerAnimator.AnimationCategory.ABILITY);

	/**
	 * RALLY (16) and the two super-soldier slams (18) close the paired group.
	 */
	public static final LegendsLibraryAnimation RALLY = new LegendsLibraryAnimation(MODID, "rally", 16, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation SUPER_SOLDIER_SLAM_RIGHT = new LegendsLibraryAnimation(MODID, "super_soldier_slam_right", 18, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation SUPER_SOLDIER_SLAM_LEFT = new LegendsLibraryAnimation(MODID, "super_soldier_slam_left", 18, LegendsPlayerAnimator.AnimationCategory.ABILITY);


	/**
	 * The three widow baton swings are 7 each, and the club parry stance and parry are 5 and 6.
	 */
	public static final LegendsLibraryAnimation WIDOW_BATON_SWING_1 = new LegendsLibraryAnimation(MODID, "widow_baton_swing_1", 7, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation WIDOW_BATON_SWING_2 = new LegendsLibraryAnimation(MODID, "widow_baton_swing_2", 7, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation WIDOW_BATON_SWING_3 = new LegendsLibraryAnimation(MODID, "widow_baton_swing_3", 7, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation CLUB_PARRY_STANCE = new LegendsLibraryAnimation(MODID, "club_parry_stance", 5, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation CLUB_PARRY = new LegendsLibraryAnimation(MODID, "club_parry", 6, LegendsPlayerAnimator.AnimationCategory.ABILITY);

	/**
	 * The five light katana strikes lengthen from 5 to 10 (5, 6, 8, 8, 10). Only the parry stance
	 * among the katana entries is MOVEMENT.
	 */
	public static final LegendsLibraryAnimation HAWKEYE_KATANA_LIGHT_1 = new LegendsLibraryAnimation(MODID, "hawkeye_katana_light_1", 5, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation HAWKEYE_KATANA_LIGHT_2 = new LegendsLibraryAnimation(MODID, "hawkeye_katana_light_2", 6, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation HAWKEYE_KATANA_LIGHT_3 = new LegendsLibraryAnimation(MODID, "hawkeye_katana_light_3", 8, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation HAWKEYE_KATANA_LIGHT_4 = new LegendsLibraryAnimation(MODID, "hawkeye_katana_light_4", 8, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation HAWKEYE_KATANA_LIGHT_5 = new LegendsLibraryAnimation(MODID, "hawkeye_katana_light_5", 10, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation HAWKEYE_KATANA_PARRY_STANCE = new LegendsLibraryAnimation(MODID, "hawkeye_katana_parry_stance", 5, LegendsPlayerAnimator.AnimationCategory.MOVEMENT);
	public static final LegendsLibraryAnimation HAWKEYE_KATANA_PARRY_COUNTER = new LegendsLibraryAnimation(MODID, "hawkeye_katana_parry_counter", 6, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation HAWKEYE_KATANA_DOWNSTRIKE = new LegendsLibraryAnimation(MODID, "hawkeye_katana_downstrike", 10, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation HAWKEYE_KATANA_CHARGE_STANCE = new LegendsLibraryAnimation(MODID, "hawkeye_katana_charge_stance", 5, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation HAWKEYE_KATANA_CHARGE_SLASH = new LegendsLibraryAnimation(MODID, "hawkeye_katana_charge_slash", 10, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation CRESCENT_SLASH = new LegendsLibraryAnimation(MODID, "crescent_slash", 15, LegendsPlayerAnimator.AnimationCategory.ABILITY);

	/**
	 * RELENTLESS_CHARGE is MOVEMENT at 10, while RELENTLESS_ASSAULT is ABILITY at 44.
	 */
	public static final LegendsLibraryAnimation RELENTLESS_CHARGE = new LegendsLibraryAnimation(MODID, "relentless_charge", 10, LegendsPlayerAnimator.AnimationCategory.MOVEMENT);
	public static final LegendsLibraryAnimation RELENTLESS_ASSAULT = new LegendsLibraryAnimation(MODID, "relentless_assault", 44, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation SWEEPING_BLADE = new LegendsLibraryAnimation(MODID, "sweeping_blade", 20, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation HEAT_TWIRL = new LegendsLibraryAnimation(MODID, "heat_twirl", 40, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation JET_BLITZ = new LegendsLibraryAnimation(MODID, "jet_blitz", 40, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation BEYOND_DEMAND = new LegendsLibraryAnimation(MODID, "beyond_demand", 31, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	/**
	 * Unibeam has a ground set and a flight set, each a start of 20, a loop of 10 and an end of 3.
	 */
	public static final LegendsLibraryAnimation UNIBEAM_START = new LegendsLibraryAnimation(MODID, "unibeam_start", 20, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation UNIBEAM_LOOP = new LegendsLibraryAnimation(MODID, "unibeam_loop", 10, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation UNIBEAM_END = new LegendsLibraryAnimation(MODID, "unibeam_end", 3, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation UNIBEAM_FLIGHT_START = new LegendsLibraryAnimation(MODID, "unibeam_flight_start", 20, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation UNIBEAM_FLIGHT_LOOP = new LegendsLibraryAnimation(MODID, "unibeam_flight_loop", 10, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation UNIBEAM_FLIGHT_END = new LegendsLibraryAnimation(MODID, "unibeam_flight_end", 3, LegendsPlayerAnimator.AnimationCategory.ABILITY);

	/**
	 * The four billy clips run 7, 8, 15 and 15.
	 */
	public static final LegendsLibraryAnimation BILLY_1 = new LegendsLibraryAnimation(MODID, "billy_1", 7, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation BILLY_2 = new LegendsLibraryAnimation(MODID, "billy_2", 8, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation BILLY_3 = new LegendsLibraryAnimation(MODID, "billy_3", 15, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation BILLY_4 = new LegendsLibraryAnimation(MODID, "billy_4", 15, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation DEVILS_ROUNDHOUSE = new LegendsLibraryAnimation(MODID, "devils_roundhouse", 10, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation FLYING_ARMBAR = new LegendsLibraryAnimation(MODID, "flying_armbar", 20, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation RIGHTEOUS_CROSS = new LegendsLibraryAnimation(MODID, "righteous_cross", 11, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	/**
	 * SWEEP_PUMMEL (55) and OBJECTION (41) are well above the 10 to 20 of their neighbours.
	 */
	public static final LegendsLibraryAnimation SWEEP_PUMMEL = new LegendsLibraryAnimation(MODID, "sweep_pummel", 55, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation OBJECTION = new LegendsLibraryAnimation(MODID, "objection", 41, LegendsPlayerAnimator.AnimationCategory.ABILITY);

	public static final LegendsLibraryAnimation TORNADO_KICK = new LegendsLibraryAnimation(MODID, "tornado_kick", 19, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation KICK_BACKFLIP = new LegendsLibraryAnimation(MODID, "kick_backflip", 14, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation RISING_DROP_KICK = new LegendsLibraryAnimation(MODID, "rising_drop_kick", 10, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation RISING_WEB = new LegendsLibraryAnimation(MODID, "rising_web", 20, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	/**
	 * HULK_LEAP is 9.
	 */
	public static final LegendsLibraryAnimation HULK_LEAP = new LegendsLibraryAnimation(MODID, "hulk_leap", 9, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation DEVILS_CHAIN = new LegendsLibraryAnimation(MODID, "devils_chain", 17, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation DEVILS_CHAIN_AOE = new LegendsLibraryAnimation(MODID, "devils_chain_aoe", 30, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	/**
	 * DEVILS_LATCH is MOVEMENT, while the two chain entries before it are ABILITY.
	 */
	public static final LegendsLibraryAnimation DEVILS_LATCH = new LegendsLibraryAnimation(MODID, "devils_latch", 10, LegendsPlayerAnimator.AnimationCategory.MOVEMENT);
	public static final LegendsLibraryAnimation TRIPLE_DECK = new LegendsLibraryAnimation(MODID, "triple_deck", 45, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation SPIKED_SLASHES = new LegendsLibraryAnimation(MODID, "spiked_slashes", 25, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation EVASION_SHOT = new LegendsLibraryAnimation(MODID, "evasion_shot", 25, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation ELBOW_STRIKE = new LegendsLibraryAnimation(MODID, "elbow_strike", 20, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation PRECISION_STRIKE = new LegendsLibraryAnimation(MODID, "precision_strike", 20, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation PIN_DOWN = new LegendsLibraryAnimation(MODID, "pin_down", 17, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	/**
	 * Wrapped across two lines but otherwise the same shape as the entries around it.
	 */
	public static final LegendsLibraryAnimation DEALERS_EXECUTION = new LegendsLibraryAnimation(MODID, "dealers_execution", 15, LegendsPlayerAnimator.AnimationCategory
			.ABILITY);
	public static final LegendsLibraryAnimation KILLSHOT_PROTOCOL = new LegendsLibraryAnimation(MODID, "killshot_protocol", 27, LegendsPlayerAnimator.AnimationCategory
			.ABILITY);

	/**
	 * HAWKEYE_SHOT is a plain clip of 20.
	 */
	public static final LegendsLibraryAnimation HAWKEYE_SHOT = new LegendsLibraryAnimation(MODID, "hawkeye_shot", 20, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	/**
	 * HAWKEYE_COUNTER_POSE and HAWKEYE_COUNTER reuse AnimationCapeCounter, the class first used
	 * for the cape counter, so the two counter mechanics share subclass code.
	 */
	public static final LegendsLibraryAnimation HAWKEYE_COUNTER_POSE = new AnimationCapeCounter(MODID, "hawkeye_counter_pose", 40, LegendsPlayerAnimator.AnimationCategory
			.ABILITY);
	public static final LegendsLibraryAnimation HAWKEYE_COUNTER = new AnimationCapeCounter(MODID, "hawkeye_counter", 13, LegendsPlayerAnimator.AnimationCategory.ABILITY);

	public static final LegendsLibraryAnimation SHURIKENS = new LegendsLibraryAnimation(MODID, "shurikens", 6, LegendsPlayerAnimator.AnimationCategory.ABILITY);

	/**
	 * This run of blaster and vibration entries is all plain, with lengths from 10 up to
	 * SUBSONIC_BLAST's 80 and VORTEX_SPIN's 100.
	 */
	public static final LegendsLibraryAnimation PULSE_CANNON = new LegendsLibraryAnimation(MODID, "pulse_cannon", 33, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation INATTENTIVE_SCATTERSHOT = new LegendsLibraryAnimation(MODID, "inattentive_scattershot", 10, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation JET_BURN = new LegendsLibraryAnimation(MODID, "jet_burn", 20, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation SHOCKER_LEAP = new LegendsLibraryAnimation(MODID, "shocker_leap", 20, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation VIBRO_SMASHERS = new LegendsLibraryAnimation(MODID, "vibro_smashers", 15, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation SHOCKWAVE_SALVO = new LegendsLibraryAnimation(MODID, "shockwave_salvo", 40, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation SUBSONIC_BLAST = new LegendsLibraryAnimation(MODID, "subsonic_blast", 80, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation RESONANCE_LOCK = new LegendsLibraryAnimation(MODID, "resonance_lock", 60, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation VIBRATIONAL_SHOCKWAVE = new LegendsLibraryAnimation(MODID, "vibrational_shockwave", 24, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation VORTEX_SPIN = new LegendsLibraryAnimation(MODID, "vortex_spin", 100, LegendsPlayerAnimator.AnimationCategory.ABILITY);

	/**
	 * The widow-themed plain clips run 15 to 35, with PNEUMATIC_STRIKE the longest.
	 */
	public static final LegendsLibraryAnimation WIDOW_PUNCH = new LegendsLibraryAnimation(MODID, "widow_punch", 15, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation SPLINTER_KICK = new LegendsLibraryAnimation(MODID, "splinter_kick", 20, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation VEIL_OF_SHADOWS = new LegendsLibraryAnimation(MODID, "veil_of_shadows", 15, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation COVERT_TAKEDOWN = new LegendsLibraryAnimation(MODID, "covert_takedown", 20, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation PNEUMATIC_STRIKE = new LegendsLibraryAnimation(MODID, "pneumatic_strike", 35, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation WIDOW_SHOCKWAVE = new LegendsLibraryAnimation(MODID, "widow_shockwave", 20, LegendsPlayerAnimator.AnimationCategory.ABILITY);

	/**
	 * The slingshot set mirrors ground and air: each has a charge of 20, a charge loop of 7 and a
	 * release of 22, all on AnimationSwing.
	 */
	public static final LegendsLibraryAnimation SPIDER_SLINGSHOT_CHARGE = new AnimationSwing(MODID, "spider_slingshot_charge", 20, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation SPIDER_SLINGSHOT = new AnimationSwing(MODID, "spider_slingshot", 22, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation SPIDER_SLINGSHOT_CHARGE_AIR = new AnimationSwing(MODID, "spider_slingshot_charge_air", 20, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation SPIDER_SLINGSHOT_CHARGE_LOOP = new AnimationSwing(MODID, "spider_slingshot_charge_loop", 7, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation SPIDER_SLINGSHOT_CHARGE_AIR_LOOP = new AnimationSwing(MODID, "spider_slingshot_charge_air_loop", 7, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation SPIDER_SLINGSHOT_AIR = new AnimationSwing(MODID, "spider_slingshot_air", 22, LegendsPlayerAnimator.AnimationCategory.ABILITY);

	/**
	 * SUPER_UPPERCUT (10), its grab (12), CHARGED_HEAT_BLAST (35) and both speeding-bullet clips
	 * (15) also use AnimationSwing.
	 */
	public static final LegendsLibraryAnimation SUPER_UPPERCUT = new AnimationSwing(MODID, "super_uppercut", 10, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation SUPER_UPPERCUT_GRAB = new AnimationSwing(MODID, "super_uppercut_grab", 12, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation CHARGED_HEAT_BLAST = new AnimationSwing(MODID, "charged_heat_blast", 35, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation SPEEDING_BULLET = new AnimationSwing(MODID, "speeding_bullet", 15, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation SPEEDING_BULLET_ATTACK = new AnimationSwing(MODID, "speeding_bullet_attack", 15, LegendsPlayerAnimator.AnimationCategory.ABILITY);

	/**
	 * The claw group is plain apart from the two off-hand entries below.
	 */
	public static final LegendsLibraryAnimation CLAW_STRIKE = new LegendsLibraryAnimation(MODID, "claw_strike", 15, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation CLAW_STRIKE_EMPOWERED = new LegendsLibraryAnimation(MODID, "claw_strike_empowered", 15, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation FURY_SWIPES = new LegendsLibraryAnimation(MODID, "fury_swipes", 41, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation VICIOUS_RAMPAGE = new LegendsLibraryAnimation(MODID, "vicious_rampage", 20, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation POUNCE = new LegendsLibraryAnimation(MODID, "pounce", 15, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation FERAL_LEAP = new LegendsLibraryAnimation(MODID, "feral_leap", 21, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation WEAPON_X = new LegendsLibraryAnimation(MODID, "weapon_x", 72, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation BERSERKER_BARRAGE = new LegendsLibraryAnimation(MODID, "berserker_barrage", 20, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation PRIMAL_RAGE = new LegendsLibraryAnimation(MODID, "primal_rage", 11, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	/**
	 * BERSERKER_RAGE at 160, and STRUGGLE and LAST_STOP_HOLD at 135 each, are far longer than
	 * their neighbours, which run 11 to 41 apart from WEAPON_X at 72.
	 */
	public static final LegendsLibraryAnimation BERSERKER_RAGE = new LegendsLibraryAnimation(MODID, "berserker_rage", 160, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation STRUGGLE = new LegendsLibraryAnimation(MODID, "struggle", 135, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation LAST_STOP_HOLD = new LegendsLibraryAnimation(MODID, "last_stop_hold", 135, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation LAST_STOP_GRAB = new LegendsLibraryAnimation(MODID, "last_stop_grab", 15, LegendsPlayerAnimator.AnimationCategory.ABILITY);

	/**
	 * Declared as LegendsLibraryAnimation but constructed as LegendsLibraryOffHandAnimation. These
	 * two claw entries are the only off-hand ones, and the field type hides that from callers.
	 */
	public static final LegendsLibraryAnimation CLAWS_BLOCK = new LegendsLibraryOffHandAnimation(MODID, "claws_block", 20, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation CLAWS_PARRY = new LegendsLibraryOffHandAnimation(MODID, "claws_parry", 15, LegendsPlayerAnimator.AnimationCategory.ABILITY);

	/**
	 * The scorpion and vulture entries are all plain, from 18 up to ACID_BATH and BUZZARD_CYCLONE
	 * at 40.
	 */
	public static final LegendsLibraryAnimation PINCER_GASH = new LegendsLibraryAnimation(MODID, "pincer_gash", 30, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation METASOMA_SLAM = new LegendsLibraryAnimation(MODID, "metasoma_slam", 20, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation SCORPIONS_PREY = new LegendsLibraryAnimation(MODID, "scorpions_prey", 35, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation PREY_PIERCER = new LegendsLibraryAnimation(MODID, "prey_piercer", 30, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation VENOMOUS_LASER = new LegendsLibraryAnimation(MODID, "venomous_laser", 20, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation ACID_BATH = new LegendsLibraryAnimation(MODID, "acid_bath", 40, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation VULTURE_SLASH = new LegendsLibraryAnimation(MODID, "vulture_slash", 18, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation UPWARDS_SCAVENGER = new LegendsLibraryAnimation(MODID, "upwards_scavenger", 20, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation BUZZARD_CYCLONE = new LegendsLibraryAnimation(MODID, "buzzard_cyclone", 40, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation SPIDER_KICK_CANNON = new LegendsLibraryAnimation(MODID, "spider_kick_cannon", 20, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation KNIFEHAND_SLICE = new LegendsLibraryAnimation(MODID, "knifehand_slice", 30, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation NO_ESCAPE = new LegendsLibraryAnimation(MODID, "no_escape", 25, LegendsPlayerAnimator.AnimationCategory.ABILITY);

	/**
	 * VILTRUMITE_STANCE and VILTRUMITE_STANCE_CHAIR both use 100.
	 */
	public static final LegendsLibraryAnimation VILTRUMITE_STANCE = new LegendsLibraryAnimation(MODID, "viltrumite_stance", 100, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation UP_AND_AWAY = new LegendsLibraryAnimation(MODID, "up_and_away", 20, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation METEOR_KICK = new LegendsLibraryAnimation(MODID, "meteor_kick", 15, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation INVINCIBLE_PUNCH = new LegendsLibraryAnimation(MODID, "invincible_punch", 15, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation GEYSER = new LegendsLibraryAnimation(MODID, "geyser", 28, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation VILTRUMITE_STANCE_CHAIR = new LegendsLibraryAnimation(MODID, "viltrumite_stance_chair", 100, LegendsPlayerAnimator.AnimationCategory.ABILITY);

	public static final LegendsLibraryAnimation JOKER_BOX_GLOVE = new LegendsLibraryAnimation(MODID, "joker_box_glove", 25, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation BOOTSTAIN = new LegendsLibraryAnimation(MODID, "bootstain", 20, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation CRANIAL_IMPACT = new LegendsLibraryAnimation(MODID, "cranial_impact", 18, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	/**
	 * CONQUERER (13) has a loop of 3 and a grabbed clip of 125.
	 */
	public static final LegendsLibraryAnimation CONQUERER = new LegendsLibraryAnimation(MODID, "conquerer", 13, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation CONQUERER_LOOP = new LegendsLibraryAnimation(MODID, "conquerer_loop", 3, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation CONQUERER_GRABBED = new LegendsLibraryAnimation(MODID, "conquerer_grabbed", 125, LegendsPlayerAnimator.AnimationCategory.ABILITY);

	/**
	 * Declared late, but VILTRUMITE_PINBALL (60) and SKULLBREAKER (70) are registered near the top
	 * of initAll. The two orders are independent.
	 */
	public static final LegendsLibraryAnimation VILTRUMITE_PINBALL = new LegendsLibraryAnimation(MODID, "viltrumite_pinball", 60, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation SKULLBREAKER = new LegendsLibraryAnimation(MODID, "skullbreaker", 70, LegendsPlayerAnimator.AnimationCategory.ABILITY);

	/**
	 * The sentry entries use generic clip strings ("hover", "start_aim", "hold_aim", "stop_aim")
	 * instead of strings that follow their field names. Since init keys by getName(), any other
	 * entry built with the same string would target the same key.
	 */
	public static final LegendsLibraryAnimation SENTRY_HOVER = new LegendsLibraryAnimation(MODID, "hover", 25, LegendsPlayerAnimator.AnimationCategory.MOVEMENT);
	public static final LegendsLibraryAnimation SENTRY_FAST_FLIGHT = new LegendsLibraryAnimation(MODID, "sentry_fast_flight", 32, LegendsPlayerAnimator.AnimationCategory
			.MOVEMENT);
	public static final LegendsLibraryAnimation SENTRY_START_AIM = new LegendsLibraryAnimation(MODID, "start_aim", 10, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation SENTRY_AIM = new LegendsLibraryAnimation(MODID, "hold_aim", 10, LegendsPlayerAnimator.AnimationCategory.ABILITY);
	public static final LegendsLibraryAnimation SENTRY_STOP_AIM = new LegendsLibraryAnimation(MODID, "stop_aim", 40, LegendsPlayerAnimator.AnimationCategory.ABILITY);


	/**
	 * Forge calls this static handler when client setup fires on the mod bus. It must be static
	 * because the annotation registers the class itself, not an instance. The event object carries
	 * nothing the registration needs.
	 */
	@SubscribeEvent
	public static void onClientSetup(FMLClientSetupEvent event) {
		// Invoking this static method means the class has already been initialized. Every field
		// and the aerial array therefore already hold constructed objects, and initAll only
		// registers them.
		initAll();
	}

	/**
	 * Registers the animations in a fixed order grouped by character, which does not follow
	 * declaration order. Because init stores by name, the order matters only when two entries
	 * report the same name; then, under normal map put semantics, the later call decides what the
	 * key holds. A field declared above but not passed to init here is constructed but not
	 * registered by this method.
	 */
	private static void initAll() {
		// The name-first willpower ring goes in first. init accepts any LegendsAnimation, so both
		// constructor families pass through the same call.
		init(PRESENT_WILLPOWER_RING);

		init(HAMMER_BLOCK);
		init(HAMMER_SPIN);
		// COSMIC_JUDGEMENT is registered alongside the hammer entries, and its key comes from its
		// nested class's getName().
		init(COSMIC_JUDGEMENT);
		init(HAMMER_SPARK);

		init(THOR_LIGHTNING_STRIKE);
		init(GOD_OF_THUNDER);
		init(GOD_BLAST);

		init(STORMBREAKER_1);
		init(STORMBREAKER_2);
		init(STORMBREAKER_3);
		init(STORMBREAKER_4);

		init(ARM_VORTEX);
		
		init(AIM_BOTH_WIDOW_ARMS);

		// SKULLBREAKER and VILTRUMITE_PINBALL are registered here, far from the other viltrumite
		// entries near the end, even though they are declared last among the attacks.
		init(SKULLBREAKER);
		init(VILTRUMITE_PINBALL);

		init(IRONMAN_TRANSFORMATION);
		init(POWER_DIVE);
		init(POWER_THRUST);

		init(HAMMER_SLAM);
		init(HAMMER_SLAM_LEFT);
		init(STORMBREAKER_SLAM);
		init(STORMBREAKER_SLAM_LEFT);

		// Left and right variants are registered one after another, and each pair occupies two
		// keys.
		init(BIFROST);
		init(BIFROST_LEFT);

		init(BIFROST_LAND);
		init(BIFROST_LAND_LEFT);
		init(BIFROST_FLIGHT);
		init(BIFROST_FLIGHT_LEFT);

		init(WEAPON_OF_A_KING);
		init(WEAPON_OF_A_KING_LEFT);

		init(THOR_TRANSFORM);
		init(RUSH);
		init(DIABOLICAL_DASH);
		init(DIABOLICAL_DASH_UPPERCUT);
		init(DIABOLICAL_DASH_SLAM);
		init(DIABOLICAL_DASH_PUNT);

		init(DIRTY_TRICK);
		init(DIRTY_TRICK_RUSH);
		init(DIRTY_TRICK_CHOKE);
		init(DIRTY_TRICK_LASER);
		init(DIRTY_TRICK_SONIC);

		init(HOMELANDER_LAUNCH);

		init(LOW_LASER_EYES);

		// SONIC_SCREAM is registered on its own even though it shares AnimationRush with RUSH,
		// because each instance needs its own key.
		init(SONIC_SCREAM);

		init(SLIDING_KICK);
		init(SCATTER_BOMBS);

		init(CHEST_BURST);

		init(AXE_KICK);
		init(AXE_KICK_2);
		init(CAPE_COUNTER);
		init(CAPE_COUNTER_ATTACK);

		init(BAT_SWARM);

		init(ATTACH_EXPLOSIVE);

		init(CLEAN_SWEEP);

		init(FLYING_GRAYSON);

		init(ROBINS_RECKONING);

		init(DOUBLE_BATARANG);
		init(DOUBLE_BATARANG_CROUCH);
		init(DOUBLE_THROW);

		init(BATARANG_AOE);

		init(CAPE_CYCLONE);

		init(BALLOONATIC);

		init(ACID_FLOWER);

		init(JOY_BUZZER);
		init(CROWBAR_SLAM);

		init(THROWING_CARDS);

		init(SHANK_SHANK);

		init(JOKER_VENOM);

		init(AIM);
		init(AIM_LEFT);

		init(RELOAD);

		init(DUAL_WIELD_BASE);
		init(DUAL_WIELD_BASE2);

		init(DUAL_WIELD_1);
		init(DUAL_WIELD_2);

		init(STAFF_SWING_1);
		init(STAFF_SWING_2);
		init(STAFF_SWING_3);

		init(NUNCHUCK_SWING_1);
		init(NUNCHUCK_SWING_2);

		init(LUNAR_WHIRLWIND);

		init(VENGEANCE_BURST);

		init(LUNAR_STRIKE);

		init(CRESCENT_KICK);

		init(RANDOM_BS_GO);

		init(SPATIAL_DISINTEGRATION);

		init(STAFF_SWEEP);

		init(NUNCHUCK_SPECIAL);

		init(TASER_SHOCKWAVE);

		init(DUAL_COMBO);

		init(BLOW_DART);

		init(MK_THROW_RIGHT);
		init(MK_THROW_LEFT);
		init(MK_THROW_RIGHT_CROUCH);
		init(MK_THROW_LEFT_CROUCH);

		// The razor-bat and glider entries are registered together regardless of which subclass
		// each one uses.
		init(RAZOR_BATS);
		init(RAZOR_BATS_GLIDER);
		init(SPIRAL_SKEWER);
		init(GOBLIN_SLAM);
		init(GOBLIN_SLAM_GLIDER);
		init(GOBLIN_GLIDER_THROW);
		init(GLIDER_START);
		init(GLIDER_STOP);

		init(TRIDENT_SKEWER);
		init(REIGN_OF_TERROR);
		init(REIGN_OF_TERROR_GLIDER);
		init(DOUBLE_BOMB_GLIDER);
		init(GLIDER_SLEEPING_GAS);
		init(SLEEPING_GAS);

		init(UNLEASH_BLAST);

		init(SWING);

		// The two name-first web-sling aims are registered among library entries, since init
		// treats both kinds the same.
		init(AIM_WEB_SLING_RIGHT_ARM);
		init(AIM_WEB_SLING_LEFT_ARM);
		
		init(SPIDER_UPPERCUT);
		init(SPIDER_KICK_ONE);
		init(SPIDER_KICK_TWO);
		init(SPIDER_KICK_SWEEP);
		init(SPIDER_KICK_AIR);
		init(SPIDER_KICK_AIR_TWO);
		init(SPIDER_KICK_AIR_THREE);

		init(ARACHNID_ASSAULT_LOOP);
		init(ARACHNID_ASSAULT_SWEEP_LOOP);
		init(ARACHNID_ASSAULT_DASH);
		init(ARACHNID_ASSAULT);
		init(ARACHNID_ASSAULT_DASH_SWEEP);
		init(ARACHNID_ASSAULT_SWEEP);

		init(WEBBED_FIST);
		init(WRECKING_BALL);
		init(WEB_BLOSSOM);
		init(WEB_SHIELD);

		init(WEBSLING_SLING_1);
		init(WEBSLING_SLING_2);
		init(WEBSLING_SLING_3);
		init(WEBSLING_SLING_4);
		init(SWING_KICK);

		// Registers each aerial clip generated from SwingAnimationNames.Clip in one pass. Adding a
		// Clip constant therefore both creates and registers its animation with no edit here. Each
		// is keyed by its getName(), and its constructor was given clip.name.
		for (LegendsLibraryAnimation clip : WEB_AERIAL_ANIMATIONS) init(clip);
		// WEB_ZIP_SPIN_LOOP is registered right after the generated clips, as a normal field.
		init(WEB_ZIP_SPIN_LOOP);

		init(SPIDER_SLINGSHOT_CHARGE);
		init(SPIDER_SLINGSHOT);
		init(SPIDER_SLINGSHOT_CHARGE_AIR);
		init(SPIDER_SLINGSHOT_CHARGE_LOOP);
		init(SPIDER_SLINGSHOT_CHARGE_AIR_LOOP);
		init(SPIDER_SLINGSHOT_AIR);

		init(SUPER_UPPERCUT);
		init(SUPER_UPPERCUT_GRAB);
		init(CHARGED_HEAT_BLAST);
		init(SPEEDING_BULLET);
		init(SPEEDING_BULLET_ATTACK);

		// The dives and the wall-run leap are registered in a different order than declared.
		// Registration is by key, so the order has no effect unless names clash.
		init(SPIDER_DIVE);
		init(ROOF_DIVE);
		init(WALLRUN_EDGE_LEAP);

		init(WEB_ZIP);
		init(WEB_ZIP_SPIN);

		init(WEB_STRIKE_START);
		init(WEB_STRIKE_HIT_2);
		init(WEB_STRIKE_LOOP);
		init(WEB_STRIKE_HIT);

		init(WEB_SLAM);
		init(WEB_SLAM_LOOP);
		init(WEB_SLAM_END);

		init(SENSE_EVADE_1);
		init(SENSE_EVADE_2);

		init(PERCH);
		init(PERCH_LAND);
		init(PERCH_ZIP_LAUNCH);

		// The two 72000-length clips are registered like any other entry; init makes no
		// distinction by length.
		init(CEILING_HANG);
		init(SPIDER_WALL_SLIDE);

		// GLIDER_IDLE, the only library entry built without an explicit length, registers through
		// the same path.
		init(GLIDER_IDLE);

		init(SURFER_FLIGHT);
		init(SURFER_FLIGHT_FAST);

		init(SYMBIOTIC_DASH);
		init(SYMBIOTE_PUNCH);
		init(SYMBIOTE_STRIKE);
		init(TENDRIL_SPIKES);
		init(SYMBIOTE_GRAB);
		init(SYMBIOTE_BLAST);
		init(GROUND_STRIKES);
		init(SYMBIOTE_RAGE);
		init(SYMBIOTE_BOMB);
		// SYMBIOTE_YANK sits among the punch entries in this list even though it uses
		// AnimationSymbioteLeft; the subclass plays no part in registration.
		init(SYMBIOTE_YANK);
		init(AREA_OF_ENGAGEMENT);
		init(TENTACLE_ARMS_1);
		init(TENTACLE_ARMS_2);
		init(TENTACLE_ARMS_3);
		init(TENDRIL_BLAST);
		init(SYMBIOTE_TEMPEST);
		init(SYMBIOTE_DARTS);
		init(SYMBIOTE_SURGE_ATTACK_1);
		init(SYMBIOTE_SURGE_ATTACK_2);
		init(BULLY_MAGUIRE);

		init(WEB_SHOT_RIGHT);
		init(WEB_SHOT_LEFT);
		init(WEB_SHOT_RIGHT_CROUCH);
		init(WEB_SHOT_LEFT_CROUCH);
		
		init(GL_HAMMER);

		init(ACCELERATED_ATTACK);
		init(TALON_STRIKES);

		init(TRIDENT_THROW);
		init(TRIDENT_SLAM);
		init(TRIDENT_FURY);
		init(TRIDENT_STAB);
		init(TELEPATHY_AQUAMAN);
		init(TRIDENT_ULTIMATE);

		init(SPEEDSTER_STRIKES);

		init(LIGHTNING_THROW);
		init(SPEED_BLITZ_CHARGEUP);
		// The six speed-blitz poses are six separate keys, even though they share one length.
		init(SPEED_BLITZ_POSE_1);
		init(SPEED_BLITZ_POSE_2);
		init(SPEED_BLITZ_POSE_3);
		init(SPEED_BLITZ_POSE_4);
		init(SPEED_BLITZ_POSE_5);
		init(SPEED_BLITZ_POSE_6);
		init(VIBE_STEP);
		init(TEMP_VIBRATE);
		init(CATCH_ARROW);

		init(SPEEDSTER_RUN_END);

		init(SPEED_TAP);
		init(SPEEDSTER_RUN_JUMP);

		init(RF_CHESTBURST);
		init(RF_CHESTBURST_CROUCH);
		init(AURA_TEAR);

		init(GATLING_GUN);

		init(HAL_CORPS);

		init(LANTERN_BLAST);
		init(LANTERN_BLAST_START);
		// The 2400-length lantern loop registers exactly like its short start and shoot clips.
		init(LANTERN_BLAST_LOOP);
		init(LANTERN_BLAST_SHOOT);

		init(TURBINE_SMASH);
		init(JET_RIDE);

		init(FLYING_KNEE_KICK);

		init(SHIELD_BASH);
		init(SHIELD_BASH_RIGHT);

		init(SWORD_CHARGE);
		init(SWORD_UPPERCUT);
		init(BRACELET_SMASH);
		init(BRACELET_BASH);
		init(LASSO_PULL);
		init(LASSO_BIND);
		init(BRACELET_BLOCK);
		init(BRACELET_PARRY);

		init(ASTRAL_KICK);
		init(WEB_YANK);
		init(WILLPOWER_BATTERY_BURST);
		init(WILLPOWER_OATH);
		init(WILLPOWER_OATH_LOOP);

		init(POWERDIVE_IRONMAN);
		init(THRUSTERS);
		init(THRUSTERS_BACK);
		init(LASER_AOE);
		init(RISING_FLAG_RIGHT);
		init(RISING_FLAG_LEFT);

		init(CHARGING_STAR_RIGHT);
		init(CHARGING_STAR_LEFT);
		init(SHIELD_SLICE_RIGHT);
		init(SHIELD_SLICE_LEFT);
		init(SHIELD_STRIKE_RIGHT);
		init(SHIELD_STRIKE_LEFT);
		init(SHIELD_THROW_RIGHT);
		init(SHIELD_THROW_LEFT);
		init(CAP_DROP_KICK);

		init(RALLY);
		init(SUPER_SOLDIER_SLAM_RIGHT);
		init(SUPER_SOLDIER_SLAM_LEFT);

		init(WIDOW_BATON_SWING_1);
		init(WIDOW_BATON_SWING_2);
		init(WIDOW_BATON_SWING_3);
		init(CLUB_PARRY_STANCE);
		init(CLUB_PARRY);

		init(HAWKEYE_KATANA_LIGHT_1);
		init(HAWKEYE_KATANA_LIGHT_2);
		init(HAWKEYE_KATANA_LIGHT_3);
		init(HAWKEYE_KATANA_LIGHT_4);
		init(HAWKEYE_KATANA_LIGHT_5);
		init(HAWKEYE_KATANA_PARRY_STANCE);
		init(HAWKEYE_KATANA_PARRY_COUNTER);
		init(HAWKEYE_KATANA_DOWNSTRIKE);
		init(HAWKEYE_KATANA_CHARGE_STANCE);
		init(HAWKEYE_KATANA_CHARGE_SLASH);
		init(CRESCENT_SLASH);

		init(RELENTLESS_CHARGE);
		init(RELENTLESS_ASSAULT);
		init(SWEEPING_BLADE);
		init(HEAT_TWIRL);
		init(JET_BLITZ);
		init(BEYOND_DEMAND);
		init(UNIBEAM_START);
		init(UNIBEAM_LOOP);
		init(UNIBEAM_END);
		init(UNIBEAM_FLIGHT_START);
		init(UNIBEAM_FLIGHT_LOOP);
		init(UNIBEAM_FLIGHT_END);

		init(BILLY_1);
		init(BILLY_2);
		init(BILLY_3);
		init(BILLY_4);
		init(DEVILS_ROUNDHOUSE);
		init(FLYING_ARMBAR);
		init(RIGHTEOUS_CROSS);
		init(SWEEP_PUMMEL);
		init(OBJECTION);

		init(TORNADO_KICK);
		init(KICK_BACKFLIP);
		init(RISING_DROP_KICK);
		init(RISING_WEB);
		init(HULK_LEAP);

		// DEVILS_CHAIN_AOE is registered before DEVILS_CHAIN, the reverse of their declaration,
		// which matters only on a name clash.
		init(DEVILS_CHAIN_AOE);
		init(DEVILS_CHAIN);
		init(DEVILS_LATCH);
		init(TRIPLE_DECK);
		init(SPIKED_SLASHES);
		init(EVASION_SHOT);
		init(ELBOW_STRIKE);
		init(PRECISION_STRIKE);
		init(PIN_DOWN);
		init(DEALERS_EXECUTION);
		init(KILLSHOT_PROTOCOL);

		init(HAWKEYE_SHOT);
		init(HAWKEYE_COUNTER_POSE);
		init(HAWKEYE_COUNTER);

		init(SHURIKENS);

		init(PULSE_CANNON);
		init(INATTENTIVE_SCATTERSHOT);
		init(JET_BURN);
		init(SHOCKER_LEAP);
		init(VIBRO_SMASHERS);
		init(SHOCKWAVE_SALVO);
		init(SUBSONIC_BLAST);
		init(RESONANCE_LOCK);
		init(VIBRATIONAL_SHOCKWAVE);
		init(VORTEX_SPIN);

		init(WIDOW_PUNCH);
		init(SPLINTER_KICK);
		init(VEIL_OF_SHADOWS);
		init(COVERT_TAKEDOWN);
		init(PNEUMATIC_STRIKE);
		init(WIDOW_SHOCKWAVE);

		init(CLAW_STRIKE);
		init(CLAW_STRIKE_EMPOWERED);
		init(FURY_SWIPES);
		init(VICIOUS_RAMPAGE);
		init(POUNCE);
		init(FERAL_LEAP);
		init(WEAPON_X);
		init(BERSERKER_BARRAGE);
		init(PRIMAL_RAGE);
		init(BERSERKER_RAGE);
		init(STRUGGLE);
		init(LAST_STOP_HOLD);
		init(LAST_STOP_GRAB);
		// The off-hand claws go through the same init as the main-hand clips, which their declared
		// type allows.
		init(CLAWS_BLOCK);
		init(CLAWS_PARRY);

		init(PINCER_GASH);
		init(METASOMA_SLAM);
		init(SCORPIONS_PREY);
		init(PREY_PIERCER);
		init(VENOMOUS_LASER);
		init(ACID_BATH);
		init(VULTURE_SLASH);
		init(UPWARDS_SCAVENGER);
		init(BUZZARD_CYCLONE);
		init(SPIDER_KICK_CANNON);
		init(KNIFEHAND_SLICE);
		init(NO_ESCAPE);

		init(VILTRUMITE_STANCE);
		init(UP_AND_AWAY);
		init(METEOR_KICK);
		init(INVINCIBLE_PUNCH);
		init(GEYSER);
		init(VILTRUMITE_STANCE_CHAIR);
		init(JOKER_BOX_GLOVE);
		init(BOOTSTAIN);
		init(CRANIAL_IMPACT);
		init(CONQUERER);
		init(CONQUERER_LOOP);
		init(CONQUERER_GRABBED);

		// The sentry entries are registered last, so under normal map put semantics they would win
		// any clash with their generic strings.
		init(SENTRY_HOVER);
		init(SENTRY_FAST_FLIGHT);
		init(SENTRY_START_AIM);
		init(SENTRY_AIM);
		init(SENTRY_STOP_AIM);
	}

	/**
	 * Public, so it can be called from outside this class as well as from initAll. init performs
	 * no checks: a null argument throws NullPointerException at getName(), and init itself does
	 * not detect a duplicate name.
	 */
	public static void init(LegendsAnimation animation) {
		// The key is whatever getName() returns at registration time, so lookups in
		// LegendsAnimations.ANIMATIONS must use that string. Nothing here ties the key to the Java
		// field name.
		LegendsAnimations.ANIMATIONS.put(animation.getName(), animation);
	}
}
