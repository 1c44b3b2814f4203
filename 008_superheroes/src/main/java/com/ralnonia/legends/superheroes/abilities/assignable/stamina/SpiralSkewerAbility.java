/*
 * Runs a stamina ability with two variants chosen at activation: a mounted glider dash that
 * carries the caster forward inside rings of flame particles, and an on-foot stab that needs the
 * Goblin Trident in the main hand. Activation plays one of two animations, registers the ability
 * and, if a stun-bomb-marked entity is found, stores it as a combo target. Each living tick then
 * reads the active animation name to pick the variant, steers toward the combo target or boosts
 * forward, and damages nearby entities at most once per cast. Per-player state lives in UUID-keyed
 * maps and is cleared whenever the ability is not active.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.client.particle.LegendsParticles;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.core.LegendsDamageTags;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;
import com.ralnonia.legends.superheroes.entities.projectiles.GoblinStunBombEntity;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.utils.character.GliderAbilities;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class SpiralSkewerAbility extends LegendsAssignableAbility
{
	private int duration = 20;
	private int damage = 20;
	private int cooldown;
	private float range = 3;
	/**
	 * Combo targets are split by side so client and server entries for the same player never share
	 * a map; comboTargets picks which one to use.
	 */
	private Map<UUID, SkewerTarget> clientComboTargets = new HashMap<>();
	private Map<UUID, SkewerTarget> serverComboTargets = new HashMap<>();
	/**
	 * Server-side record of the entity UUIDs each caster has already damaged this cast, so the hit
	 * scan can run every tick without hitting a target twice.
	 */
	private Map<UUID, Set<UUID>> hitTargets = new HashMap<>();

	public SpiralSkewerAbility(String abilityName, MobEffectCategory effect, AbilityCategory categoryType, AbilityType type, int cost)
	{
		super(abilityName, effect, categoryType, type, cost);
		// The cooldown handed to setAbility includes the active window, 20 + 160 = 180, and
		// getDescription subtracts duration again to show 160.
		this.cooldown = this.duration + 160;

		if (FMLEnvironment.dist == Dist.CLIENT)
		{
			MinecraftForge.EVENT_BUS.addListener(this::renderArmorLayerPost);
		}
	}

	@Override
	public List<Component> getDescription()
	{
		List<Component> lore = new ArrayList<>();
		lore.add(Component.m_237113_(  ChatFormatting.GRAY + this.m_19482_().getString()));
		lore.add(Component.m_237113_(  ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
		lore.add(Component.m_237113_(  ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
		lore.add(Component.m_237113_(  ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
		lore.add(Component.m_237113_(  ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + this.damage));
		lore.add(Component.m_237113_(  ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
		lore.add(Component.m_237113_(  ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
		lore.add(Component.m_237113_(  ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.range));
		lore.add(Component.m_237113_(  " "));
		lore.add(Component.m_237113_(  ChatFormatting.GRAY + "Dash forward in a spiral on your Glider, skewering enemies in your path. With the Goblin Trident, stab and slow enemies."));
		lore.add(Component.m_237113_(  ChatFormatting.GRAY + "The Trident variant locks onto enemies marked by Goblin n' Awe's Stun Bomb for a combo follow-up."));
		return lore;
	}

    @Override
    public SoundEvent getCastSound(LivingEntity entity)
    {
        return LegendsSounds.SWING;
    }

	@Override
    public void onActivate(Player caster, Map<Integer, Boolean> keysDown)
    {
		// Clears any combo target left over from an earlier cast before a new one may be chosen;
		// the hit set is reset only on the server, the only side that reads it.
		this.comboTargets(caster).remove(caster.m_20148_());
		if (!caster.m_9236_().f_46443_)
		{
			this.hitTargets.put(caster.m_20148_(), new HashSet<>());
		}

		// The capability lambda cannot assign a local, so the AtomicBoolean carries the mounted
		// result out; being mounted also switches the glider state to SKEWER.
		AtomicBoolean isMounted = new AtomicBoolean(false);
		caster.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> {
			if (cap.getMounted()) {
				isMounted.set(true);
				cap.setGliderState(GliderAbilities.SKEWER);
			}
		});
		// Looked up before branching so either variant can lock onto a marked entity, using a
		// search argument of 32.
		LivingEntity marked = GoblinStunBombEntity.findMarkedTarget(caster, 32);
		if (isMounted.get())
		{
			if (marked != null)
			{
				this.comboTargets(caster).put(caster.m_20148_(), new SkewerTarget(caster, marked));
			}
			LegendsAbilities.setAbility(caster, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, this.range);
			AnimationHelper.playAnimation(caster, SuperHeroesAnimations.SPIRAL_SKEWER);
			if (!caster.m_9236_().f_46443_) { LegendsAbilities.addEffect(caster, LegendsAbilities.SPEED_BOOST.get(), 40, 15); }
		}

		else
		{
		    // The on-foot variant needs a non-empty main-hand stack that is the Goblin Trident.
		    if (!caster.m_21205_().m_41619_() && caster.m_21205_().m_41720_() == SuperHeroesItems.GOBLIN_TRIDENT.get())
			{
				if (marked != null)
				{
					this.comboTargets(caster).put(caster.m_20148_(), new SkewerTarget(caster, marked));
				}
		        AnimationHelper.playAnimation(caster, SuperHeroesAnimations.TRIDENT_SKEWER);
				LegendsAbilities.setAbility(caster, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, this.range);
		    }

			else
		    {
		    	// With neither glider nor trident, setAbility is never called, so the ability
		    	// stays inactive and only the server-side hit set and the message remain.
		    	if (!caster.m_9236_().f_46443_)
				{
					this.hitTargets.remove(caster.m_20148_());
				}
		    	if (caster instanceof ServerPlayer) { ((ServerPlayer) caster).m_213846_(Component.m_237113_("Must have weapon or glider equipped to perform task.").m_130944_(new ChatFormatting[] {ChatFormatting.RED, ChatFormatting.ITALIC})); }
		    }
		}
    }

	@Override
    public void onHurt(LivingHurtEvent e)
    {
    	super.onHurt(e);
		// While active, incoming damage drops by 10% unless its source carries the bypass tag,
		// e.g. 10 becomes 9.
		if (this.isActive(e.getEntity()) && !e.getSource().m_269533_(LegendsDamageTags.BYPASSES_DAMAGE_REDUCTION))
		{
			e.setAmount(e.getAmount() * 0.9f);
		}
    }

    @Override
    public void update(LivingEvent.LivingTickEvent e)
    {
    	super.update(e);
        LivingEntity holder = e.getEntity();

        if (holder instanceof Player)
        {
        	Player player = (Player) holder;
			// Once the ability ends, per-player combo and hit state is dropped every tick so the
			// next cast starts clean.
			if (!this.isActive(player))
			{
				this.comboTargets(player).remove(player.m_20148_());
				if (!player.m_9236_().f_46443_)
				{
					this.hitTargets.remove(player.m_20148_());
				}
				return;
			}

			// The variant is chosen by the animation name string, which must match what onActivate
			// played.
			if (this.isActive(player) && AnimationHelper.getActiveAnimation(player).equals("animation.player.trident_skewer"))
			{
				int tick = this.getCurrentTick(player);
				SkewerTarget combo = this.comboTargets(player).get(player.m_20148_());
				LivingEntity comboTarget = combo == null ? null : combo.resolve(player);
				// Steering toward a marked target only runs before tick 15, matching the 15-tick
				// budget moveToComboTarget divides the distance by.
				if (comboTarget != null && tick < 15)
				{
					this.moveToComboTarget(player, comboTarget, combo, tick, false);
				}
				if (!player.m_9236_().f_46443_)
				{
					// The stab deals damage only on server ticks 6 through 14.
					if (tick > 5 && tick < 15)
					{
						Set<UUID> hitThisCast = this.hitTargets.computeIfAbsent(player.m_20148_(), ignored -> new HashSet<>());
						for (LivingEntity target3 : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(this.range)))
						{
							// Skips entities the player cannot see, the player, allies and armor
							// stands for which m_31677_ is true; tamed animals owned by the player
							// are skipped next.
							if (!player.m_142582_(target3) || target3 == player || player.m_7307_(target3) || (target3 instanceof ArmorStand && ((ArmorStand) target3).m_31677_()))
							{
								continue;
							}
							if (target3 instanceof TamableAnimal && ((TamableAnimal) target3).m_269323_() == player)
							{
								continue;
							}
							if (hitThisCast.contains(target3.m_20148_()))
							{
								continue;
							}
							// A target is recorded only when the damage call returns true, so one
							// it rejects can still be hit on a later tick of the window.
							if (target3.m_6469_(LegendsDamageSource.piercing(target3.m_9236_(), target3, player, 40, false, false), this.getDamage(player)))
							{
								hitThisCast.add(target3.m_20148_());
								if (EntityHelper.hasBlood(target3))
								{
									EntityHelper.setBleeding(target3, 40);
								}
								LegendsAbilities.addEffect(target3, MobEffects.f_19597_, 40, 4);
							}
						}
					}
				}
			}

			else if (this.isActive(player) && AnimationHelper.getActiveAnimation(player).equals("animation.player.spiral_skewer"))
			{
				// The flag is set when the capability reports the player is not mounted, and then
				// the tick count is reset through resetTicks.
				AtomicBoolean isMounted = new AtomicBoolean(false);
				player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> {
					if (!cap.getMounted()) {
						isMounted.set(true);
					}
				});
				if (isMounted.get())
				{
					this.resetTicks(player, false);
				}
				// The dash acts on ticks 3 through 20; the effects below use narrower windows
				// inside it.
				if (this.getCurrentTick(player) <= 20 && this.getCurrentTick(player) > 2)
				{
					int tick = this.getCurrentTick(player);
					SkewerTarget combo = this.comboTargets(player).get(player.m_20148_());
					LivingEntity comboTarget = combo == null ? null : combo.resolve(player);

					// Flame Vortex Effect
					if (player.m_9236_().f_46443_)
					{

						double radius = 0.5; // Base radius of the vortex
						int numParticles = 20; // Number of particles per circle

						// Calculate player's forward direction
						float playerYaw = (float) Math.toRadians(player.m_146908_());
						// After the -1 at spawn, the three rings sit at -0.5, 0 and 0.5 relative
						// to the player's y; each ring turns 0.3 rad per tick and rings are offset
						// by 5 ticks, e.g. tick 4, ring 1 starts at (4 + 5) * 0.3 = 2.7 rad.
						for (int circle = 0; circle < 3; circle++)
						{
							double yOffset = 0.5 + circle * 0.5; // Vertical offset for each circle
							double angleOffset = (tick + circle * 5) * 0.3; // Adjust for layering effect

							for (int i = 0; i < numParticles; i++)
							{
								// Circular motion calculation
								double angle = (2 * Math.PI * i / numParticles) + angleOffset;
								double localX = radius * Math.cos(angle);
								double localZ = radius * Math.sin(angle);

								// Rotate particle offsets based on player's yaw
								double rotatedX = localX * Math.cos(playerYaw) - localZ * Math.sin(playerYaw);
								double rotatedZ = localX * Math.sin(playerYaw) + localZ * Math.cos(playerYaw);

								// Compute world coordinates
								double x = player.m_20185_() + rotatedX;
								double z = player.m_20189_() + rotatedZ;
								double y = player.m_20186_() + yOffset;

								// Spawn flame particles
								player.m_9236_().m_7106_(ParticleTypes.f_123744_, x, y - 1, z, 0.0, 0.01, 0.0);
								player.m_9236_().m_7106_(LegendsParticles.FIRE.get(), x, y - 1, z, 0.0, 0.01, 0.0);
							}
						}
					}
					// Flame Vortex Effect

					if (this.getCurrentTick(player) <= 16 && this.getCurrentTick(player) > 2 && !EntityHelper.isMobilityImpaired(player) && !EntityHelper.isMovementImpaired(player))
					{
						// Movement runs on ticks 3 through 16 and only if the player is neither
						// mobility- nor movement-impaired; a combo target replaces the straight
						// boost.
						if (comboTarget != null)
						{
							this.moveToComboTarget(player, comboTarget, combo, tick, true);
						}
						else
						{
							Vec3 vec = player.m_20154_();
							// The boost is 0.8 when both m_20142_ and m_20096_ are false,
							// otherwise 0.7; vertical velocity is set to 0, which keeps the dash
							// level.
							double boost = !player.m_20142_() && !player.m_20096_() ? 0.8 : 0.7;
							PlayerUtil.setVelocity(player, player.m_20184_().f_82479_ + (vec.f_82479_ * boost), 0, player.m_20184_().f_82481_ + (vec.f_82481_ * boost), true);
						}
					}
					// Visibility is filtered in the query; the remaining exclusions and the
					// server-only check are done per target.
					for (LivingEntity target : player.m_9236_().m_6443_(LivingEntity.class, player.m_20191_().m_82400_(this.range), candidate -> player.m_142582_(candidate)))
					{
						if (target != player && !player.m_7307_(target) && !(target instanceof ArmorStand && ((ArmorStand) target).m_31677_()) && !(target instanceof TamableAnimal && ((TamableAnimal) target).m_269323_() == player) && !player.m_9236_().f_46443_)
						{
							Set<UUID> hitThisCast = this.hitTargets.computeIfAbsent(player.m_20148_(), ignored -> new HashSet<>());
							// Each target is damaged at most once per cast, then gets slowness,
							// GROUNDED for 100 ticks and bleeding if it has blood.
							if (!hitThisCast.contains(target.m_20148_()) && target.m_6469_(LegendsDamageSource.piercing(target.m_9236_(), target, player, 40, false, false), this.getDamage(player)))
							{
								hitThisCast.add(target.m_20148_());
								LegendsAbilities.addEffect(target, MobEffects.f_19597_, 40, 2);
								LegendsAbilities.addEffect(target, LegendsAbilities.GROUNDED.get(), 100, 1);
								if (EntityHelper.hasBlood(target))
								{
									EntityHelper.setBleeding(target, 40);
								}
							}
						}
					}
				}
			}
        }
    }

    /**
     * Steers the player to a point 1.35 blocks short of the target along the approach direction
     * stored at activation, so the player stops on the side they came from. Aerial use aims at 45%
     * of the target's height; otherwise the player's own y is kept. Speed is distance over
     * remaining ticks, clamped to 0.8 to 5: 6 blocks away at tick 9 gives 6 / 6 = 1.0 per tick,
     * and from tick 14 on the divisor stays 1.
     */
    private void moveToComboTarget(Player player, LivingEntity target, SkewerTarget combo, int tick, boolean aerial)
    {
    	Vec3 destination = target.m_20182_().m_82546_(combo.approachDirection.m_82490_(1.35));
    	destination = new Vec3(destination.f_82479_, aerial ? target.m_20186_() + (target.m_20206_() * 0.45) : player.m_20186_(), destination.f_82481_);
    	double distance = player.m_20182_().m_82554_(destination);
    	double remainingTicks = Math.max(1, 15 - tick);
    	double speed = Math.min(5.0, Math.max(0.8, distance / remainingTicks));
    	Vec3 delta = destination.m_82546_(player.m_20182_());
    	// The step is capped at the remaining distance so it never overshoots, and under 0.05 the
    	// player is held still.
    	Vec3 movement = delta.m_82553_() < 0.05 ? Vec3.f_82478_ : delta.m_82490_(Math.min(speed, delta.m_82553_()) / delta.m_82553_());
    	if (!EntityHelper.isMobilityImpaired(player))
		{
			player.m_20256_(movement);
			player.f_19812_ = true;
			player.f_19864_ = true;
			player.f_19789_ = 0.0f;
		}
	}

	private Map<UUID, SkewerTarget> comboTargets(Player player)
	{
		return player.m_9236_().f_46443_ ? this.clientComboTargets : this.serverComboTargets;
	}

	/**
	 * Remembers a combo target by both entity id and UUID, plus the flattened direction from
	 * player to target at activation.
	 */
	private static class SkewerTarget
	{
		private UUID uuid;
		private int entityId;
		private Vec3 approachDirection;

		private SkewerTarget(Player player, LivingEntity target)
		{
			this.uuid = target.m_20148_();
			this.entityId = target.m_19879_();
			this.approachDirection = horizontalDirection(target.m_20182_().m_82546_(player.m_20182_()));
		}

		private static Vec3 horizontalDirection(Vec3 direction)
		{
			Vec3 flat = new Vec3(direction.f_82479_, 0.0, direction.f_82481_);
			// When the player is almost straight above or below the target the flat vector is near
			// zero, so +Z is used instead of normalizing it.
			return flat.m_82556_() < 0.001 ? new Vec3(0.0, 0.0, 1.0) : flat.m_82541_();
		}

		/**
		 * Tries the cheap id lookup on either side first; on a server level it falls back to the
		 * UUID and refreshes the cached id, returning null when neither finds an entity passing
		 * m_6084_.
		 */
		private LivingEntity resolve(Player player)
		{
			Entity byId = player.m_9236_().m_6815_(this.entityId);
			if (byId instanceof LivingEntity living && living.m_6084_())
			{
				return living;
			}
			if (player.m_9236_() instanceof ServerLevel level)
			{
				Entity byUuid = level.m_8791_(this.uuid);
				if (byUuid instanceof LivingEntity uuidLiving && uuidLiving.m_6084_())
				{
					this.entityId = uuidLiving.m_19879_();
					return uuidLiving;
				}
			}
			return null;
		}
	}

}
