package com.ralnonia.legends.superheroes.events;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.core.LegendsDamageTags;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.CapeCounterAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.MeteorKickAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.QuickDrawAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.AcceleratedVisionAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.SpiderSenseAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.ViltrumiteStanceAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.WebShieldAbility;
import com.ralnonia.legends.superheroes.abilities.clazz.LanternForcefieldAbility;
import com.ralnonia.legends.superheroes.abilities.passives.ArachnobaticsPassiveAbility;
import com.ralnonia.legends.superheroes.abilities.passives.ScorpionSenseEffect;
import com.ralnonia.legends.superheroes.armors.suits.joker.Joker;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;
import com.ralnonia.legends.superheroes.utils.EntityCollisionRecovery;
import com.ralnonia.legends.utils.ArmorHelper;
import com.ralnonia.legends.utils.EntityHelper;
import java.util.Objects;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registers the static handlers of this class on the Forge event bus for the "legends_superheroes"
 * mod id, so no instance is ever created.
 */
@Mod.EventBusSubscriber(modid = "legends_superheroes")
public class SuperHeroesEvents {

	/**
	 * Runs before the hit is applied; cancelling the event stops the hurt entirely. The checks
	 * form a priority chain: the first one that cancels returns early, so nothing after it runs
	 * for that hit. That includes the per-ability callbacks and the rage meter update at the end.
	 */
	@SubscribeEvent
	public static void onAttacked(LivingAttackEvent event) {
		// The batarang self-damage check comes first, so it wins over every other rule, including
		// the collision recovery below.
		if (isExplosiveBatarangSelfDamage(event)) {
			event.setCanceled(true);
			return;
		}
		// Mission combat entities never take DamageTypes.f_268612_ damage; recovery is tried and
		// the hit dropped. When this matches, the intangibility flag further down never sees the
		// hit.
		if (event.getSource().m_276093_(DamageTypes.f_268612_)
				&& EntityCollisionRecovery.isMissionCombatEntity(event.getEntity())) {
			EntityCollisionRecovery.tryRecoverMissionCombatEntity(event.getEntity(), true);
			event.setCanceled(true);
			return;
		}
		// A perfect dodge cancels the hit before any ability callback below runs. Cape counter,
		// quick draw, web shield and the rest are never told about a dodged attack.
		if (event.getEntity() instanceof Player player
				&& ArachnobaticsPassiveAbility.tryHandlePerfectDodgeAttack(player, event.getSource())) {
			event.setCanceled(true);
			return;
		}
		// Non-player entities with active abilities are handled by the separate helper here. The
		// large block below only acts on players.
		if (!(event.getEntity() instanceof Player) && shouldCancelEntityActiveAbilityAttack(event)) {
			event.setCanceled(true);
			return;
		}
		// Everything in this block is gated on at least one active ability. Flags built from
		// hasAbility (passives such as meleeProjectile, vibrateEffect, counterEffect,
		// scorpionSense, lanternAllyForcefield, symbioteRetaliation) and the jokerVenom check take
		// effect only while some ability is active.
		if (!LegendsAbilities.getActiveAbilities(event.getEntity()).isEmpty()) {
			// Non-player entities that get past the checks above reach nothing in this block.
			if (event.getEntity() instanceof Player player) {
				// Every flag is evaluated eagerly, whether or not an earlier one is already true.
				// Most flags follow one pattern: the ability is active and the source is physical,
				// projectile, or both. Some also accept LegendsDamageTags.AOE; keep that split
				// when adding new abilities.
				boolean hammerSpin = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.HAMMER_SPIN.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
				boolean thor_block = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.THOR_BLOCK.get()) && LegendsDamageSource.isPhysical(event.getSource()) && LegendsDamageSource.isBlocked(event.getEntity(), event.getSource());
				// The enhanced cocoon needs no isBlocked check and also covers AOE damage.
				boolean webCocoon = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.WEB_SHIELD.get()) && WebShieldAbility.isEnhancedCocoon(player) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()) || event.getSource().m_269533_(LegendsDamageTags.AOE));
				// Forced false when the cocoon applies, so at most one of the two web shield
				// handlers runs for a hit.
				boolean web_shield = !webCocoon && EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.WEB_SHIELD.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource())) && LegendsDamageSource.isBlocked(event.getEntity(), event.getSource());
				// Only cancels once the bifrost has run for more than 20 ticks (one second at the
				// standard 20 ticks per second); earlier hits go through. requireNonNull throws if
				// the ability reports active but no assignable instance is found.
				boolean bifrost = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.BIFROST.get()) && Objects.requireNonNull(EntityHelper.getAssignableAbility(event.getEntity(), SuperHeroesAbilities.BIFROST.get())).getCurrentTick(event.getEntity()) > 20;
				// The physical and projectile variants are kept apart because each has its own
				// callback below. A source that counts as both triggers both callbacks.
				boolean capeCounter = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.CAPE_COUNTER.get()) && LegendsDamageSource.isPhysical(event.getSource());
				boolean capeCounterProjectile = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.CAPE_COUNTER.get()) && LegendsDamageSource.isProjectile(event.getSource());
				boolean webZip = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.WEB_ZIP_ABILITY.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
				boolean webBlossom = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.WEB_BLOSSOM.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
				boolean flyingGrayson = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.FLYING_GRAYSON.get()) && !event.getSource().m_269533_(LegendsDamageTags.AOE);
				boolean turnedBasedMode = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.TURN_BASED_MODE.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource())) && !event.getSource().m_269533_(LegendsDamageTags.AOE);
				// A player in the Joker suit ignores only sources whose m_19385_() id is exactly
				// "joker_venom". This does not depend on any ability being active, only on this
				// block being reached.
				boolean jokerVenom = event.getEntity() instanceof Player player2 && (ArmorHelper.isPlayerACharacter(player2)
						&& ArmorHelper.getCharacter(player2).getSuit() instanceof Joker
						&& event.getSource().m_19385_().equals("joker_venom"));
				boolean spiderSense = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.SPIDER_SENSE.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
				boolean symbioteStrike = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.SYMBIOTE_STRIKE.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
				boolean areaOfEngagement = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.AREA_OF_ENGAGEMENT.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
				boolean capeCyclone = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.CAPE_CYCLONE.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
				boolean slideKick = (EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.SLIDING_KICK.get()) || EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.SWORD_OF_ATHENA.get())) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
				boolean goblinSlam = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.GOBLIN_SLAM.get()) && LegendsDamageSource.isPhysical(event.getSource());
				// Keyed on the active animation rather than an ability. Unlike most flags, this
				// one accepts a physical or blocked source, not a projectile.
				boolean stormbreakerAttack4 = "animation.player.stormbreaker_4".equals(AnimationHelper.getActiveAnimation(player)) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isBlocked(event.getEntity(), event.getSource()));
				boolean scatterBombs = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.SCATTER_BOMBS.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
				boolean attachEXP = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.ATTACH_EXPLOSIVE.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
				boolean acceleratedVision = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.ACCELERATED_VISION.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
				boolean decoyStrike = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.DECOY_STRIKE.get()) && LegendsDamageSource.isPhysical(event.getSource());
				boolean meleeProjectile = EntityHelper.hasAbility(event.getEntity(), SuperHeroesAbilities.MELEE_PROJECTILE.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
				boolean speedBlitz = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.SPEED_BLITZ.get()) && LegendsDamageSource.isPhysical(event.getSource());
				// Shock, freezing and psychic damage is never cancelled by this flag, even when it
				// is also physical, projectile or AOE. The same exclusion applies to
				// vibrateEffect, speedMirage and remnantArmy.
				boolean vibeStep = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.VIBE_STEP.get()) && (!LegendsDamageSource.isShock(event.getSource()) && !LegendsDamageSource.isFreezing(event.getSource()) && !LegendsDamageSource.isPsychic(event.getSource())) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()) || event.getSource().m_269533_(LegendsDamageTags.AOE));
				boolean vibrateEffect = EntityHelper.hasAbility(event.getEntity(), SuperHeroesAbilities.VIBRATE_EFFECT.get()) && (!LegendsDamageSource.isShock(event.getSource()) && !LegendsDamageSource.isFreezing(event.getSource()) && !LegendsDamageSource.isPsychic(event.getSource())) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()) || event.getSource().m_269533_(LegendsDamageTags.AOE));
				boolean speedMirage = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.SPEED_MIRAGE.get()) && (!LegendsDamageSource.isShock(event.getSource()) && !LegendsDamageSource.isFreezing(event.getSource()) && !LegendsDamageSource.isPsychic(event.getSource())) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
				boolean remnantArmy = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.REMNANT_ARMY.get()) && (!LegendsDamageSource.isShock(event.getSource()) && !LegendsDamageSource.isFreezing(event.getSource()) && !LegendsDamageSource.isPsychic(event.getSource())) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()) || event.getSource().m_269533_(LegendsDamageTags.AOE));
				boolean lightningThrow = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.LIGHTNING_THROW.get()) && LegendsDamageSource.isPhysical(event.getSource());
				// The forcefield counts as up while the ability is active or while it is being
				// held.
				boolean lanternShieldUp = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.LANTERN_FORCEFIELD.get()) || SuperHeroesAbilities.LANTERN_FORCEFIELD.get().isHolding(event.getEntity());
				boolean lanternForcefield = lanternShieldUp && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
				// This covers every case lanternForcefield covers, plus AOE. The handler below
				// tests both, so one absorbHit call is made per hit.
				boolean lanternForcefieldAOE = lanternShieldUp && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()) || event.getSource().m_269533_(LegendsDamageTags.AOE));
				boolean waterShield = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.WATER_SHIELD.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
				boolean shieldBash = (EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.SHIELD_BASH.get()) || EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.AMAZONIAN_BASH.get())) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
				boolean swordOfAres = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.SWORD_OF_ARES.get()) && LegendsDamageSource.isPhysical(event.getSource());
				boolean lanternAllyForcefield = EntityHelper.hasAbility(event.getEntity(), SuperHeroesAbilities.LANTERN_ALLY_FORCEFIELD.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()) || event.getSource().m_269533_(LegendsDamageTags.AOE));
				// Intangibility ignores only DamageTypes.f_268612_ damage; every other source
				// still lands.
				boolean intangibility = (EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.PHASE.get())
						|| EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.LANTERN_INTANGIBILITY.get())
						|| EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.COSMIC_INTANGIBILITY.get()))
						&& event.getSource().m_276093_(DamageTypes.f_268612_);
				boolean thrusters = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.THRUSTERS.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
				boolean repulsorShield = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.REPULSOR_SHIELD.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()) || event.getSource().m_269533_(LegendsDamageTags.AOE));
				boolean quickDraw = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.QUICKDRAW.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
				boolean splinterKick = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.SPLINTER_KICK.get()) && LegendsDamageSource.isPhysical(event.getSource());
				boolean covertTakedown = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.COVERT_TAKEDOWN.get()) && LegendsDamageSource.isPhysical(event.getSource());
				boolean escapeArtist = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.ESCAPE_ARTIST.get()) && LegendsDamageSource.isPhysical(event.getSource());
				boolean chargingStar = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.CHARGING_STAR.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
				boolean vortexSpin = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.VORTEX_SPIN.get()) && LegendsDamageSource.isPhysical(event.getSource());
				boolean counterEffect = EntityHelper.hasAbility(event.getEntity(), SuperHeroesAbilities.COUNTER_EFFECT.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
				boolean mightyTornado = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.MIGHTY_TORNADO.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
				boolean symbioteRetaliation = EntityHelper.hasAbility(event.getEntity(), SuperHeroesAbilities.SYMBIOTE_RETALIATION.get()) && LegendsDamageSource.isPhysical(event.getSource());
				boolean evasionShot = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.EVASION_SHOT.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
				boolean vibrationalShield = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.VIBRATIONAL_SHIELD.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
				boolean subsonicBlast = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.SUBSONIC_BLAST.get()) && LegendsDamageSource.isPhysical(event.getSource());
				boolean resonance = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.RESONANCE_LOCK.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
				boolean gauntletChoke = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.GAUNTLET_CHOKE.get()) && LegendsDamageSource.isPhysical(event.getSource());
				boolean jetDash = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.JET_DASH.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
				boolean devilsLatch = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.DEVILS_LATCH.get()) && LegendsDamageSource.isPhysical(event.getSource());
				boolean righteousCross = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.RIGHTEOUS_CROSS.get()) && LegendsDamageSource.isPhysical(event.getSource());
				boolean scorpionSense = EntityHelper.hasAbility(event.getEntity(), SuperHeroesAbilities.SCORPION_SENSE.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
				boolean metasomaStrangle = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.METAS0MA_STRANGLE.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
				boolean bearLunge = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.BEAR_LUNGE.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
				boolean bearHug = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.BEAR_HUG.get()) && LegendsDamageSource.isPhysical(event.getSource());
				boolean objection = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.OBJECTION.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()) || event.getSource().m_269533_(LegendsDamageTags.AOE));
				boolean vigilanteJustice = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.VIGILANTE_JUSTICE.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
				boolean devilsRoundhouse = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.DEVIL_ROUNDHOUSE.get()) && LegendsDamageSource.isPhysical(event.getSource());
				boolean sweepPummel = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.SWEEP_PUMMEL.get()) && LegendsDamageSource.isPhysical(event.getSource());
				boolean tectonicFury = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.TECTONIC_FURY.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
				boolean superSpeed = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.SUPERSPEED.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
				boolean superUppercut = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.SUPER_UPPERCUT.get()) && LegendsDamageSource.isPhysical(event.getSource());
				boolean speedingBullet = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.SPEEDING_BULLET.get()) && LegendsDamageSource.isPhysical(event.getSource());
				boolean clawStrike = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.CLAW_STRIKE.get()) && LegendsDamageSource.isPhysical(event.getSource());
				boolean pounce = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.POUNCE.get()) && LegendsDamageSource.isPhysical(event.getSource());
				boolean berserkerRage = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.BERSERKER_RAGE.get()) && LegendsDamageSource.isPhysical(event.getSource());
				boolean elbowStrike = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.ELBOW_STRIKE.get()) && LegendsDamageSource.isPhysical(event.getSource());
				boolean flightDash = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.FLIGHT_DASH.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
				boolean buzzardsCyclone = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.BUZZARDS_CYCLONE.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
				boolean wingedRepulse = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.WINGED_REPULSE.get()) && LegendsDamageSource.isPhysical(event.getSource());
				boolean wingspanLaceration = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.WINGSPAN_LACERATION.get()) && LegendsDamageSource.isPhysical(event.getSource());
				boolean noEscape = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.NO_ESCAPE.get()) && LegendsDamageSource.isPhysical(event.getSource());
				boolean viltrumiteStancePhysical = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.VILTRUMITE_STANCE.get()) && LegendsDamageSource.isPhysical(event.getSource());
				// A projectile hit counts either by source classification or when the source's
				// m_7640_() is a Projectile entity. The second case catches projectiles the damage
				// helper does not classify.
				boolean viltrumiteStanceProjectile = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.VILTRUMITE_STANCE.get()) && (LegendsDamageSource.isProjectile(event.getSource()) || event.getSource().m_7640_() instanceof Projectile);
				boolean trainOmni = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.LAST_STOP.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()) || event.getSource().m_269533_(LegendsDamageTags.AOE));
				boolean conquerer = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.CONQUERER.get()) && LegendsDamageSource.isPhysical(event.getSource());
				boolean cranialImpact = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.CRANIAL_IMPACT.get()) && LegendsDamageSource.isPhysical(event.getSource());
				boolean skullBreaker = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.SKULLBREAKER.get()) && LegendsDamageSource.isPhysical(event.getSource());
				boolean novaSlam = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.NOVA_SLAM.get()) && LegendsDamageSource.isPhysical(event.getSource());
				boolean centurionBlitz = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.CENTURION_BLITZ.get()) && LegendsDamageSource.isPhysical(event.getSource());
				boolean centurionRush = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.CENTURION_RUSH.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
				boolean humanRocket = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.HUMAN_ROCKET.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
				boolean novaForceBlast = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.NOVA_FORCE_BLAST.get()) && LegendsDamageSource.isPhysical(event.getSource());
				boolean meteorKick = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.METEOR_KICK.get()) && LegendsDamageSource.isPhysical(event.getSource());
				boolean meetingOfTheMinds = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.MEETING_OF_THE_MINDS.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
				boolean invinciblePunch = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.INVINCIBLE_PUNCH.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
				boolean viltrumissile = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.VILTRUMISSILE.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
				boolean scarabShield = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.SCARAB_SHIELD.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource())) && LegendsDamageSource.isBlocked(event.getEntity(), event.getSource());
				boolean cosmicBlock = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.COSMIC_BLOCK.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource())) && LegendsDamageSource.isBlocked(event.getEntity(), event.getSource());
				// onSuccessfulBlock runs only for a positive amount. It runs before the callbacks
				// below, any of which may cancel the event themselves.
				if (cosmicBlock && !event.isCanceled() && event.getAmount() > 0.0F && event.getEntity() instanceof Player surfer) {
					SuperHeroesAbilities.COSMIC_BLOCK.get().onSuccessfulBlock(surfer);
				}
				boolean cosmicJudgement = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.COSMIC_JUDGEMENT.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
				boolean scarabDrill = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.KHAI_DRILL.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
				boolean warpDash = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.WARPDASH.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
				boolean cosmicWhirlpool = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.COSMIC_WHIRLPOOL.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
				boolean cosmicBurst = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.COSMIC_BURST.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
				boolean maximumSpider = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.MAXIMUM_SPIDER.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
				boolean rush = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.RUSH.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
				boolean diabolicalDash = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.DIABOLICAL_DASH.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
				boolean dirtyTrick = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.DIRTY_TRICK.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
				boolean cunningCondor = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.CUNNIN_CONDOR.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
				boolean risingWeb = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.RISING_WEB.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
				boolean arachnidAssault = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.ARACHNID_ASSAULT.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
				boolean aerialPredator = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.AERIAL_PREDATOR.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
				boolean goblinKick = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.GOBLIN_KICK.get()) && LegendsDamageSource.isPhysical(event.getSource());
				boolean goblinnAwe = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.GOBLIN_N_AWE.get()) && LegendsDamageSource.isPhysical(event.getSource());
				boolean fistOfKhonshu = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.FIST_OF_KHONSHU.get()) && LegendsDamageSource.isPhysical(event.getSource());
				boolean locomotiveCharge = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.LOCOMOTIVE_CHARGE.get()) && LegendsDamageSource.isPhysical(event.getSource());
				boolean beetlePincer = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.BEETLE_PINCHER.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));
				boolean beetleMace = EntityHelper.checkAbilityActive(event.getEntity(), SuperHeroesAbilities.SCARAB_MACES.get()) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()));

				// The callbacks below fire for each matching flag, independently of one another
				// and before the final cancel. One hit can trigger several abilities. The casts
				// assume the registered assignable is of that concrete class; a null lookup skips
				// the callback.
				if (meteorKick && event.getEntity() instanceof Player player3) {
					MeteorKickAbility meteorKickAbility = (MeteorKickAbility) EntityHelper.getAssignableAbility(player3, SuperHeroesAbilities.METEOR_KICK.get());
					if (meteorKickAbility != null) {
						meteorKickAbility.onPhysicalAttackAttempt(player3);
					}
				}
				// Physical hits notify the counter with the player only. Projectile hits below
				// pass the whole event, so that handler can read or change it.
				if (capeCounter && event.getEntity() instanceof Player player4) {
					CapeCounterAbility capeCounterAbility = (CapeCounterAbility) EntityHelper.getAssignableAbility(player4, SuperHeroesAbilities.CAPE_COUNTER.get());
					if (capeCounterAbility != null) {
						capeCounterAbility.onAttackAttempt(player4);
					}
				}
				if (capeCounterProjectile && event.getEntity() instanceof Player player5) {
					CapeCounterAbility capeCounterAbility = (CapeCounterAbility) EntityHelper.getAssignableAbility(player5, SuperHeroesAbilities.CAPE_COUNTER.get());
					if (capeCounterAbility != null) {
						capeCounterAbility.onAttackAttemptProjectiles(event);
					}
				}
				if (quickDraw && event.getEntity() instanceof Player player6) {
					QuickDrawAbility quickDrawAbility = (QuickDrawAbility) EntityHelper.getAssignableAbility(player6, SuperHeroesAbilities.QUICKDRAW.get());
					if (quickDrawAbility != null) {
						quickDrawAbility.onAttackAttempt(event);
					}
				}
				if (viltrumiteStanceProjectile && event.getEntity() instanceof Player player7) {
					ViltrumiteStanceAbility viltrumiteStanceAbility = (ViltrumiteStanceAbility) EntityHelper.getAssignableAbility(player7, SuperHeroesAbilities.VILTRUMITE_STANCE.get());
					if (viltrumiteStanceAbility != null) {
						viltrumiteStanceAbility.onProjectileAttempt(event);
					}
				}
				if (viltrumiteStancePhysical && event.getEntity() instanceof Player player8) {
					ViltrumiteStanceAbility viltrumiteStanceAbility = (ViltrumiteStanceAbility) EntityHelper.getAssignableAbility(player8, SuperHeroesAbilities.VILTRUMITE_STANCE.get());
					if (viltrumiteStanceAbility != null) {
						viltrumiteStanceAbility.onPhysicalAttempt(player8);
					}
				}
				// Uses the player bound at the top of the block. The cocoon absorbs the raw event
				// amount before any reduction.
				if (webCocoon) {
					WebShieldAbility webShieldAbility = (WebShieldAbility) EntityHelper.getAssignableAbility(player, SuperHeroesAbilities.WEB_SHIELD.get());
					if (webShieldAbility != null) {
						webShieldAbility.absorbCocoonDamage(player, event.getAmount());
					}
				}
				// The event is passed through, so the shield handler can act on the hit itself,
				// not only record it.
				if (web_shield) {
					WebShieldAbility webShieldAbility = (WebShieldAbility) EntityHelper.getAssignableAbility(player, SuperHeroesAbilities.WEB_SHIELD.get());
					if (webShieldAbility != null) {
						webShieldAbility.onAttackAttempt(event, player);
					}
				}
				// Absorption only runs for a ServerPlayer; on any other Player the flag still
				// cancels the hit but absorbs nothing.
				if ((lanternForcefield || lanternForcefieldAOE) && event.getEntity() instanceof Player player9 && player9 instanceof ServerPlayer serverPlayer) {
					LanternForcefieldAbility forcefield = (LanternForcefieldAbility) EntityHelper.getAssignableAbility(player9, SuperHeroesAbilities.LANTERN_FORCEFIELD.get());
					if (forcefield != null) {
						forcefield.absorbHit(serverPlayer, event);
					}
				}
				if (spiderSense && event.getEntity() instanceof Player player10) {
					SpiderSenseAbility spiderSenseAbility = (SpiderSenseAbility) EntityHelper.getAssignableAbility(player10, SuperHeroesAbilities.SPIDER_SENSE.get());
					if (spiderSenseAbility != null) {
						spiderSenseAbility.onAttackAttempt(player10);
					}
				}
				if (acceleratedVision && event.getEntity() instanceof Player player11) {
					AcceleratedVisionAbility acceleratedVisionAbility = (AcceleratedVisionAbility) EntityHelper.getAssignableAbility(player11, SuperHeroesAbilities.ACCELERATED_VISION.get());
					if (acceleratedVisionAbility != null) {
						acceleratedVisionAbility.onAttackAttempt(player11);
					}
				}
				if (scorpionSense && event.getEntity() instanceof Player player12) {
					// The effect instance is passed to m_21195_ before onAttackAttempt is called;
					// keep this order when changing either call.
					ScorpionSenseEffect scorpionSenseEffect = (ScorpionSenseEffect) EntityHelper.getAbility(player12, SuperHeroesAbilities.SCORPION_SENSE.get());
					if (scorpionSenseEffect != null) {
						player12.m_21195_(scorpionSenseEffect);
						scorpionSenseEffect.onAttackAttempt(player12);
					}
				}

				// Each capability handler gets its own instanceof check and runs only if the
				// capability is present. A player without it gets none of these updates, but the
				// cancel flags still apply.
				if (event.getEntity() instanceof Player player13) {
					player13.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> _lambda$onAttacked$11(event, player13, cap));
				}
				if (event.getEntity() instanceof Player player14) {
					player14.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> _lambda$onAttacked$12(player14, event, cap));
				}
				if (event.getEntity() instanceof Player player15) {
					player15.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> _lambda$onAttacked$13(player15, event, cap));
				}
				if (event.getEntity() instanceof Player player16) {
					player16.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> _lambda$onAttacked$14(event, cap));
				}
				if (event.getEntity() instanceof Player player17) {
					player17.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> _lambda$onAttacked$15(event, cap));
				}
				// Only runs when player18.m_9236_().f_46443_ is false. symbioteRetaliation is
				// captured here, so that handler sees the flag computed above.
				if (event.getEntity() instanceof Player player18 && !player18.m_9236_().f_46443_) {
					player18.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> _lambda$onAttacked$16(player18, symbioteRetaliation, event, cap));
				}
				// Any matching active defensive ability cancels the incoming attack
				event.setCanceled(event.isCanceled() || thor_block || hammerSpin || web_shield || webCocoon || bifrost || capeCounter || flyingGrayson || turnedBasedMode || jokerVenom || webBlossom || spiderSense || symbioteStrike || meteorKick || meetingOfTheMinds || invinciblePunch || viltrumissile || goblinKick || goblinnAwe || warpDash || cosmicWhirlpool || cosmicBurst || maximumSpider || rush || diabolicalDash || areaOfEngagement || webZip || capeCyclone || slideKick || goblinSlam || capeCounterProjectile || stormbreakerAttack4 || scatterBombs || attachEXP || acceleratedVision || decoyStrike || meleeProjectile || speedBlitz || vibeStep || vibrateEffect || speedMirage || remnantArmy || lightningThrow || lanternForcefield || lanternForcefieldAOE || waterShield || shieldBash || swordOfAres || lanternAllyForcefield || intangibility || thrusters || repulsorShield || quickDraw || splinterKick || covertTakedown || escapeArtist || chargingStar || vortexSpin || counterEffect || mightyTornado || evasionShot || vibrationalShield || subsonicBlast || resonance || gauntletChoke || jetDash || devilsLatch || righteousCross || scorpionSense || metasomaStrangle || bearLunge || bearHug || objection || vigilanteJustice || devilsRoundhouse || sweepPummel || tectonicFury || superSpeed || speedingBullet || wingspanLaceration || novaSlam || novaForceBlast || centurionRush || centurionBlitz || humanRocket || fistOfKhonshu || locomotiveCharge || beetlePincer || beetleMace || cosmicJudgement || scarabShield || cosmicBlock || scarabDrill || dirtyTrick || cunningCondor || arachnidAssault || risingWeb || aerialPredator || trainOmni || noEscape || conquerer || viltrumiteStancePhysical || viltrumiteStanceProjectile || skullBreaker || cranialImpact || superUppercut || clawStrike || pounce || berserkerRage || elbowStrike || flightDash || buzzardsCyclone || wingedRepulse);
			}
		}

		// Reached for every hit that passed the early returns, including hits the ability block
		// just cancelled. The rage meter of an attacking player with SYMBIOTE_RAGE_METER updates
		// even when the target avoided the damage. It is skipped for dodges, batarang self-damage
		// and mission collision recovery.
		if (event.getSource().m_7639_() instanceof Player player) {
			if (EntityHelper.hasAbility(player, SuperHeroesAbilities.SYMBIOTE_RAGE_METER.get())) {
				player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> _lambda$onAttacked$17(cap));
			}
		}

	}
}
