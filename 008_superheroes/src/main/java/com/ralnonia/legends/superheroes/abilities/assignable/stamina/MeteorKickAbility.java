/*
 * Implements a short kick ability. Activation clears the player's counter flag, suspends their
 * flight, registers the ability's numbers with LegendsAbilities and plays the kick animation. Each
 * living tick while isActive holds, a window of ticks pushes the player forward and strikes every
 * eligible living entity around them. The damage is melee damage plus the ability damage, plus a
 * counter bonus if onPhysicalAttackAttempt flagged the player during this kick. Once the ability
 * stops being active or is reset, the flag is dropped and flight is restored from per-player UUID
 * sets. Those sets are kept apart for the client and the server.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IAnimatedAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.client.PhotonEffectHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class MeteorKickAbility extends LegendsAssignableAbility implements IAnimatedAbility {
	private static final ResourceLocation PARTICLE = ResourceLocation.fromNamespaceAndPath("legendsmod", "impact");
	private int duration = 20;
	private int damage = 5;
	/**
	 * Counted from activation, so it includes the duration: 20 + 20 = 40 ticks. getDescription
	 * subtracts the duration again to show only the 20 ticks after the kick ends.
	 */
	private int cooldown = duration + 20;
	private float range = 3;
	/** Bonus applied after a physical attack attempt while the kick is active (counter). */
	private static final float COUNTER_BONUS_DAMAGE = 10;

	/**
	 * Holds the UUIDs of players who earned the counter bonus. A UUID is removed on activation, on
	 * every inactive tick and on reset, so the bonus never carries into a later kick.
	 */
	private final Set<UUID> empoweredPlayers = new HashSet<>();
	/**
	 * These sets are server-side and handed to SuperHeroesPlayerHelper. The client* pair below
	 * holds the same for the client copy, and flightModes and vanillaFlight pick between them.
	 */
	private final Set<UUID> restoreFlightModes = new HashSet<>();
	private final Set<UUID> restoreVanillaFlight = new HashSet<>();
	private final Set<UUID> clientRestoreFlightModes = new HashSet<>();
	private final Set<UUID> clientRestoreVanillaFlight = new HashSet<>();

	public MeteorKickAbility(String name, MobEffectCategory cat, AbilityCategory abilityType, AbilityType type, int cost) {
		super(name, cat, abilityType, type, cost);
	}

	public List<Component> getDescription() {
		List<Component> list = new ArrayList<>();
		list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "Melee Damage + " + this.damage));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
		list.add(Component.m_237113_(" "));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Overswing kick, hitting all in an aoe. Deals extra damage if someone attempts to hit you with a physical attack during this."));

		return list;
	}

	public String getAnimationTag(Player player) {
		return SuperHeroesAnimations.METEOR_KICK.getName();
	}

	public void onActivate(Player player, Map<Integer, Boolean> keys) {
		// Any flight still held from an earlier use is restored before it is suspended again. This
		// way each use starts from the player's current flight state.
		empoweredPlayers.remove(player.m_20148_());
		SuperHeroesPlayerHelper.restoreFlightAfterAbility(player, flightModes(player), vanillaFlight(player));
		SuperHeroesPlayerHelper.suspendFlightForAbility(player, flightModes(player), vanillaFlight(player));
		LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), damage, cooldown, range);
		AnimationHelper.playAnimation(player, SuperHeroesAnimations.METEOR_KICK);
	}

	public void onPhysicalAttackAttempt(Player player) {
		// A hit attempt made before or after the kick leaves the bonus off, because the UUID is
		// added only while isActive is true.
		if (this.isActive(player))
			empoweredPlayers.add(player.m_20148_());
	}

	@Override
	public void update(LivingEvent.LivingTickEvent event) {
		super.update(event);
		LivingEntity livingEntity = event.getEntity();
		if (livingEntity instanceof Player player) {
			if (isActive(player)) {
				// This fires on tick 5 only, once per use. It adds 0.2 to the middle component of
				// m_20184_ and plays the swing sound.
				if(getCurrentTick(player) == 5) {
					player.m_20334_(player.m_20184_().f_82479_, player.m_20184_().f_82480_ + 0.2, player.m_20184_().f_82481_);
					LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING_ALT, 1.0f, 1.0f);
				}

				// The window covers ticks 4 to 12 inclusive, nine ticks. Each tick adds a push
				// along m_20154_, scaled by 0.3 when m_20096_ is true and 0.2 otherwise, unless
				// movement is impaired. Each tick also runs the hit loop, so a target in range can
				// be struck on several ticks.
				if(getCurrentTick(player) > 3 && getCurrentTick(player) < 13) {
					if(!EntityHelper.isMovementImpaired(player)){
						Vec3 vec = player.m_20154_();
						double boost = player.m_20096_() ? 0.30000001192092896D : 0.20000000298023224D;
						player.m_20334_(player.m_20184_().f_82479_ + vec.f_82479_ * boost, player.m_20184_().f_82480_, player.m_20184_().f_82481_ + vec.f_82481_ * boost);
					}
					// The box is the player's bounding box grown by getRange on every side, so a
					// range of 3 reaches 3 blocks past each face.
					List<LivingEntity> entities = player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(getRange(player)));
					for (LivingEntity living : entities) {
						// The loop skips entities that fail m_142582_, the player itself, entities
						// for which m_7307_ holds, and armor stands whose m_31677_ is true.
						if (!player.m_142582_(living)) {
							continue;
						} else if ((living == player || player.m_7307_(living))) {
							continue;
						} else if (living instanceof ArmorStand stand) {
							if (stand.m_31677_())
								continue;
						}
						// The bonus is chosen per hit. For example, melee damage 7 plus ability
						// damage 5 plus bonus 10 gives 22 once the player is flagged, and 12
						// otherwise.
						float counterBonus = empoweredPlayers.contains(player.m_20148_()) ? COUNTER_BONUS_DAMAGE : 0f;
						if (living.m_6469_(LegendsDamageSource.bludgeoning(living.m_9236_(), living, player, 40, false, true), (float) (EntityHelper.getMeleeDamage(player) + getDamage(player) + counterBonus))) {
							// Particles play only on the client copy, while both sounds play on
							// either side whenever m_6469_ reports the hit landed.
							if (living.m_9236_().f_46443_) {
								PhotonEffectHelper.playEntityEffect(living, PARTICLE, 2);
							}
							LegendsSounds.playSoundAtEntity(living, LegendsSounds.KICK, 1.0f, 1.0f);
							LegendsSounds.playSoundAtEntity(living, LegendsSounds.IMPACT, 1.0f, 1.0f);
						}
					}
				}
			} else {
				// This runs on every tick the ability is inactive, not just once, so the restore
				// call repeats for as long as the player is ticking.
				empoweredPlayers.remove(player.m_20148_());
				SuperHeroesPlayerHelper.restoreFlightAfterAbility(player, flightModes(player), vanillaFlight(player));
			}
		}
	}

	@Override
	public void onResetAbility(LivingEntity livingEntity) {
		super.onResetAbility(livingEntity);
		// The flag is cleared for any living entity, but flight applies only to players.
		empoweredPlayers.remove(livingEntity.m_20148_());
		if (livingEntity instanceof Player player) {
			SuperHeroesPlayerHelper.restoreFlightAfterAbility(player, flightModes(player), vanillaFlight(player));
		}
	}

	// Each side restores only the flight it suspended itself.
	private Set<UUID> flightModes(LivingEntity entity) {
		// The client sets are picked when the entity's level has f_46443_ set, and the server sets
		// otherwise.
		return entity.m_9236_().f_46443_ ? clientRestoreFlightModes : restoreFlightModes;
	}

	private Set<UUID> vanillaFlight(LivingEntity entity) {
		return entity.m_9236_().f_46443_ ? clientRestoreVanillaFlight : restoreVanillaFlight;
	}
}
