/*
 * Runs a punch-then-sweep ability for players and other living entities alike, since both
 * onActivate and onActivateEntity store the same ability state. execute and update then act on
 * different tick windows. During ticks 4–9, execute hits visible, unobstructed targets in a box
 * stretched along the view direction. During ticks 11–19, update removes nearby projectiles owned
 * by others and hits everyone within range minus 3. isValidTarget is the shared filter for both
 * phases, with separate rules depending on whether the user is a player.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;
import com.ralnonia.legends.utils.interfaces.IIndestructibleEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class FiskFuryAbility extends LegendsAssignableAbility {
	private int duration = 20;
	private int damage = 18;
	/**
	 * Total of 60 ticks, shown in the description as 40 once the 20-tick duration is subtracted.
	 */
	private int cooldown = duration + 40;
	private float range = 9.0F;

	public FiskFuryAbility(String name, MobEffectCategory category, AbilityCategory categoryType, AbilityType type, int defaultCost) {
		super(name, category, categoryType, type, defaultCost);
	}

	@Override
	public List<Component> getDescription() {
		List<Component> list = new ArrayList<>();
		list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
		list.add(Component.m_237113_(" "));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Hard Punch forward, then swing your cane 2 times in an AOE with -3 range, knocking anyone back while reflecting projectiles."));
		return list;
	}

	@Override
	public void onActivate(Player player, Map<Integer, Boolean> keys) {
		LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, range);
	}

	@Override
	public boolean onActivateEntity(LivingEntity entity) {
		// Returns true after storing the ability, the same state that onActivate sets for players.
		LegendsAbilities.setAbility(entity, this, duration, getDefaultCost(), damage, cooldown, range);
		return true;
	}

	@Override
	public SoundEvent getCastSound(LivingEntity entity) {
		return LegendsSounds.SWING;
	}



	@Override
	public void update(LivingEvent.LivingTickEvent event) {
		super.update(event);
		LivingEntity player = event.getEntity();
		if (!isActive(player)) {
			return;
		}
		// Sweep window: ticks 11–19; tick 10 falls between the punch and the sweep and does
		// nothing.
		if (getCurrentTick(player) > 10 && getCurrentTick(player) < 20) {
			// The radius is range minus 3, so 9.0 becomes 6.0 around the user's bounds.
			List<Entity> entities = player.m_9236_().m_6249_(player, player.m_20191_().m_82400_(getRange(player) - 3.0), e -> (e instanceof Projectile));
			for (Entity entity : entities) {
				if (entity instanceof Projectile projectile) {
					if (!(projectile instanceof IIndestructibleEntity)) {
						// Only projectiles with a known owner that is neither the user nor an ally
						// of the user are removed; ownerless projectiles and IIndestructibleEntity
						// projectiles stay.
						if (projectile.m_19749_() != null && projectile.m_19749_() != player && !player.m_7307_(projectile.m_19749_())) {
							entity.m_142687_(Entity.RemovalReason.DISCARDED);
						}
					}
				}
			}
			for (LivingEntity livingEntity : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(getRange(player) - 3.0))) {
				if (player.m_142582_(livingEntity) && isValidTarget(player, livingEntity) && livingEntity.m_6469_(SuperHeroesDamageSource.obliteratorCane(player.m_9236_(), livingEntity, player, 40, false, true), getDamage(player))) {
					LegendsSounds.playSoundAtEntity(livingEntity, LegendsSounds.IMPACT, 1, 1);
					if (!livingEntity.m_9236_().f_46443_) {
						// Slowness (amplifier 4) and Grounded (amplifier 10) both last 40 ticks
						// and are applied only on the server after a hit that landed.
						LegendsAbilities.addEffect(livingEntity, MobEffects.f_19597_, 40, 4);
						LegendsAbilities.addEffect(livingEntity, LegendsAbilities.GROUNDED.get(), 40, 10);
					}
				}

			}
		}
	}

	@Override
	public void execute(LivingEntity entity) {
		super.execute(entity);
		// Stores the range as the ability's distance on every execute call, before any tick check.
		setDistance(entity, getRange(entity), false);

		Vec3 viewVector = entity.m_20252_(1.0F);
		// Punch window: server only, ticks 4–9.
		if (!entity.m_9236_().f_46443_ && getCurrentTick(entity) < 10 && getCurrentTick(entity) > 3) {
			// The box is the user's bounds stretched along the view vector times the range, so at
			// range 9 it reaches 9 blocks ahead.
			AABB boundingBox = entity.m_20191_().m_82369_(viewVector.m_82542_(getRange(entity), getRange(entity), getRange(entity)));
			for (LivingEntity livingEntity : entity.m_9236_().m_45976_(LivingEntity.class, boundingBox)) {
				if (entity.m_142582_(livingEntity)) {
					if (isValidTarget(entity, livingEntity)) {
						Vec3 start = entity.m_146892_();
						Vec3 end = livingEntity.m_146892_();
						// Only hit targets not blocked by terrain
						BlockHitResult blockHit = entity.m_9236_().m_45547_(new ClipContext(start, end, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, entity));
						// A hit counts if the eye-to-eye ray meets no block or stops in the
						// target's own block position.
						if (blockHit.m_6662_() == HitResult.Type.MISS || blockHit.m_82425_().equals(livingEntity.m_20183_())) {
							// Players and other entities each get their own damage source, so the
							// punch is credited to the user.
							DamageSource source = entity instanceof Player player ? entity.m_9236_().m_269111_().m_269075_(player) : entity.m_9236_().m_269111_().m_269333_(entity);
							if (livingEntity.m_6469_(source, getDamage(entity))) {
								LegendsSounds.playSoundAtEntity(livingEntity, LegendsSounds.HEAVY_PUNCH, 1, 1);
								if (!livingEntity.m_9236_().f_46443_) {
									LegendsAbilities.addEffect(livingEntity, MobEffects.f_19597_, 20, 10);
									LegendsAbilities.addEffect(livingEntity, LegendsAbilities.GROUNDED.get(), 100, 10);
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Shared by the sweep and the punch phases to exclude the user, dead entities and marker armor
	 * stands.
	 */
	private boolean isValidTarget(LivingEntity user, LivingEntity target) {
		if (target == user || !target.m_6084_()) {
			return false;
		}
		if (target instanceof ArmorStand) {
			ArmorStand stand = (ArmorStand) target;
			if (stand.m_31677_()) {
				return false;
			}
		}
		if (user instanceof Player player) {
			// For players, friendliness and owned-tame checks from SuperHeroesEntityHelper decide
			// instead of the alliance tests used below.
			return !SuperHeroesEntityHelper.isFriendlyToPlayer(player, target) && !SuperHeroesEntityHelper.isOwnedTame(player, target);

		} else {
			// Alliance is checked in both directions, so a one-sided ally relation is enough to
			// exclude the target.
			if (user.m_7307_(target)) {
				return false;
			}
			if (target.m_7307_(user)) {
				return false;
			}
			if (target instanceof TamableAnimal) {
				TamableAnimal tame = (TamableAnimal) target;
				// A tame animal is valid unless it is tamed and owned by this user.
				return !tame.m_21824_() || tame.m_269323_() != user;
			}
		}
		return true;
	}

}
