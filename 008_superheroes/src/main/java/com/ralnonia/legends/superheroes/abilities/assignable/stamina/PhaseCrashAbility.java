/*
 * A stamina ability that, once active, moves the caster behind a nearby entity and then damages
 * entities around the caster within a short window of ticks. Activation stores duration, cost,
 * damage, cooldown and range through LegendsAbilities.setAbility and adds a 19-tick effect. The
 * per-tick update reads getCurrentTick. At tick 20 it picks the nearest qualifying entity, checks
 * for a clear block ray with hasLineOfSight, and teleportBehindTarget relocates the caster. On
 * ticks 20 and 21 each filtered entity in range takes phasing damage. getDescription turns the
 * same fields into tooltip lines.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class PhaseCrashAbility extends LegendsAssignableAbility {

	/**
	 * Active time in ticks. It is handed to setAbility and shown through
	 * BookOfLegends.getTimeConverstion.
	 */
	private int duration = 25;
	private int damage = 25;
	/**
	 * The cooldown includes the active time: 25 + 300 = 325. The description subtracts duration
	 * again, so the tooltip converts 300 ticks.
	 */
	private int cooldown = duration + 300;
	/**
	 * Radius by which the caster's box is grown when looking for entities to damage. It is also
	 * passed to setAbility and shown in the tooltip.
	 */
	private float range = 3;
	

	
	public PhaseCrashAbility(String name,
	        MobEffectCategory iconColor, AbilityCategory categoryType, AbilityType type, int defaultCost) {
		super(name, iconColor, categoryType, type, defaultCost);
	}



	    /**
	     * Builds the tooltip as gray labels with blue values. The closing sentence is fixed text
	     * and is not built from the fields.
	     */
	    public List<Component> getDescription() {
	        List<Component> list = new ArrayList<>();
	        list.add(Component.m_237113_(ChatFormatting.GRAY+ this.m_19482_().getString()));
	        list.add(Component.m_237113_(ChatFormatting.GRAY+"Category: "+ChatFormatting.BLUE+this.getCategoryType().toString()));
	        list.add(Component.m_237113_(ChatFormatting.GRAY+"Type: "+ChatFormatting.BLUE+this.getType().toString()));
	        list.add(Component.m_237113_(ChatFormatting.GRAY+"Cost: "+ChatFormatting.BLUE+getDefaultCost()));
	        list.add(Component.m_237113_(ChatFormatting.GRAY+"Damage: "+ChatFormatting.BLUE+ damage ));
	        list.add(Component.m_237113_(ChatFormatting.GRAY+"Duration: "+ChatFormatting.BLUE+ BookOfLegends.getTimeConverstion(duration) ));
	        list.add(Component.m_237113_(ChatFormatting.GRAY+"Cooldown: "+ChatFormatting.BLUE+ BookOfLegends.getTimeConverstion(cooldown - duration) ));
	        list.add(Component.m_237113_(ChatFormatting.GRAY+"Range: "+ChatFormatting.BLUE+ range));
	        list.add(Component.m_237113_(" "));
	        list.add(Component.m_237113_(ChatFormatting.GRAY+ "Vanish then reappear inside a target’s hitbox that you are looking at after 1 second. Deals 20 Phasing damage. For 1 second applies Stagger and Slowness with 2 seconds of Bleeding and Grounding. Will stun you for 1 second after use."));
	        return list;
	    }

	
	
	/**
	 * Records the active state with the field values. It then adds a 19-tick, amplifier-1 effect
	 * to the caster, but only when the level flag f_46443_ is false.
	 */
	public void onActivate(Player player, Map<Integer, Boolean> activeskills) {
		LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, range);
		if (!player.m_9236_().f_46443_)
			LegendsAbilities.addEffect(player, MobEffects.f_19609_, 19, 1);
	}
	/**
	 * Does the same work as onActivate for any living entity and returns true unconditionally.
	 */
	@Override
	public boolean onActivateEntity(LivingEntity entity){
		LegendsAbilities.setAbility(entity, this, duration, getDefaultCost(), damage, cooldown, range);
		if (!entity.m_9236_().f_46443_)
			LegendsAbilities.addEffect(entity, MobEffects.f_19609_, 19, 1);
		return true;
	}

	public SoundEvent getCastSound(LivingEntity player) {
		return SuperHeroesSounds.VIBRATING;
	}

	@Override
	public void update(LivingEvent.LivingTickEvent event) {
		super.update(event);
	LivingEntity player = event.getEntity(); 
	// Nothing below runs unless the ability is active for this entity.
	if(isActive(player)) {
	// Impaired movement cancels only the teleport; the damage loop below still runs.
	if(!EntityHelper.isMovementImpaired(player)) {
	// Tick 20 is the only teleport point. The search radius here is a fixed 25 and does not come
	// from the range field.
	if( getCurrentTick(player) == 20)  {
		LivingEntity target = findNearestTarget(player, 25);
		// An empty search yields null and skips the jump. Otherwise the target needs a clear block
		// ray and must pass the m_5833_ and m_142582_ checks.
		if(target != null && hasLineOfSight(player, target) && !target.m_5833_() && player.m_142582_(target)) {
			teleportBehindTarget(player, target);
			LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.VIBRATING_DEEP, 5, 1);
			AnimationHelper.playAnimation(player, SuperHeroesAnimations.CHEST_BURST);
		}
	}
	}
	// This loop runs on every active tick over living entities in the caster's box grown by
	// getRange, but damage is dealt only inside the window below.
	for(LivingEntity entity : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(getRange(player)))) {
        if (!player.m_142582_(entity))
            continue;
        // Skips the caster itself and any entity that m_7307_ reports for it.
        if (entity == player || player.m_7307_(entity))
            continue;
        if (entity instanceof ArmorStand && ((ArmorStand) entity).m_31677_())
            continue;
		// Only ticks 20 and 21 pass (greater than 19 and less than 22), so one entity can be hit
		// up to twice, starting on the teleport tick.
		if(getCurrentTick(player) > 19 && getCurrentTick(player) < 22 ) {
		// The sounds and effects below follow only when the damage call returns true.
		if(entity.m_6469_(SuperHeroesDamageSource.phasing(player.m_9236_(), entity, player, 40, false, false), getDamage(player)))
		{
			LegendsSounds.playSoundAtEntity(entity, LegendsSounds.CHEST_STAB, 1, 1);
			LegendsSounds.playSoundAtEntity(entity, LegendsSounds.BLEED, 1, 1);
			if(!entity.m_9236_().f_46443_) {
				LegendsAbilities.addEffect(entity, MobEffects.f_19597_, 20, 6);
				LegendsAbilities.addEffect(entity, LegendsAbilities.STAGGERED.get(), 20, 1);
				if(EntityHelper.hasBlood(entity))
				EntityHelper.setBleeding(entity, 40);
			}
			// The caster gets a 30-tick, amplifier-10 effect for every successful hit, so hitting
			// several entities applies it again each time.
			if(!player.m_9236_().f_46443_)
				LegendsAbilities.addEffect(player, MobEffects.f_19597_, 30, 10);
		}
	}
		
	}
	}
    }
		

	/**
	 * Returns the entity with the smallest m_20280_ value among those in the grown box that pass
	 * m_142582_, or null when none qualifies. Because the comparison is strict, the first of
	 * several equally distant entities is kept.
	 */
	private LivingEntity findNearestTarget(LivingEntity living, double range) {
		List<LivingEntity> entities = living.m_9236_().m_6443_(LivingEntity.class, 
			    living.m_20191_().m_82400_(range),
			    entity -> living.m_142582_(entity));
			LivingEntity nearest = null;
			double closest = Double.MAX_VALUE;

			for (LivingEntity entity : entities) {
			    if (entity == living || entity.m_7307_(living)) continue;

			    // Players are also skipped when m_20145_, m_7500_ or m_5833_ is true.
			    if (entity instanceof Player player) {
			        if (player.m_20145_() || player.m_7500_() || player.m_5833_()) continue;
			    }

			    double dist = living.m_20280_(entity);
			    if (dist < closest) {
			        closest = dist;
			        nearest = entity;
			    }
			}

			return nearest;
		}

		/**
		 * Traces a ray between the two m_20299_(1.0F) positions against block colliders, ignoring
		 * fluids. It returns true only when no block is hit.
		 */
		private boolean hasLineOfSight(LivingEntity living, LivingEntity target) {
			Vec3 from = living.m_20299_(1.0F);
			Vec3 to = target.m_20299_(1.0F);
			BlockHitResult result = living.m_9236_().m_45547_(
					new net.minecraft.world.level.ClipContext(from, to, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, living));
			return result.m_6662_() == HitResult.Type.MISS;
		}

		private void teleportBehindTarget(LivingEntity living, LivingEntity target) {
			Vec3 targetPos = target.m_20182_();
			Vec3 lookDir = target.m_20154_().m_82541_().m_82490_(1.5);
			// Tries five spots along the target's m_20154_ direction, subtracted at 1.5, 1.25,
			// 1.0, 0.75 and 0.5 blocks, each kept at the target's height. The caster's box is
			// shifted by the gap to each spot and tested with m_45756_. The first spot that passes
			// gets the caster moved there and given the target's m_146908_. If all five spots
			// fail, the caster does not move.
			for (double offset = 1.5; offset >= 0.5; offset -= 0.25) {
				Vec3 pos = targetPos.m_82546_(target.m_20154_().m_82541_().m_82490_(offset));
				Vec3 safePos = new Vec3(pos.f_82479_, target.m_20186_(), pos.f_82481_);
				Vec3 offsetHitbox = safePos.m_82546_(living.m_20182_());
				if (living.m_9236_().m_45756_(living, living.m_20191_().m_82383_(offsetHitbox))) {
					living.m_6021_(safePos.f_82479_, safePos.f_82480_, safePos.f_82481_);
					living.m_146922_(target.m_146908_());
					return;
				}
			}
		}

}
