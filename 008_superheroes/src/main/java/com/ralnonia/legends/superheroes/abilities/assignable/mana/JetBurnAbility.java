/*
 * Runs a two-phase dash attack driven by the ability's tick counter. Activation through onActivate
 * or onActivateEntity stores the ability state with LegendsAbilities and starts the thrusters
 * sound and the JET_BURN animation. Every later living tick, update reads that state: ticks 4 to
 * 12 push the user along m_20154_ and hurt nearby targets, and ticks from 13 on hurt them harder
 * and stagger them. From tick 15 the user is also pushed back. The client render hook checks the
 * same active flag to emit two flame particles at the feet.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.client.particle.SuperHeroesParticles;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.event.entity.living.LivingEvent;

public class JetBurnAbility extends LegendsAssignableAbility {
	/**
	 * Ability length in ticks; cooldown is computed from it, so changing it also moves the stored
	 * cooldown.
	 */
	private int duration = 20;
	private int damage = 15;
	private int range = 3;
	/**
	 * Stored cooldown includes the active time, 20 + 180 = 200 ticks, while getDescription
	 * subtracts duration again and shows 180 ticks.
	 */
	private int cooldown = duration + 180;
	
	public JetBurnAbility(String registryName, MobEffectCategory effectType, AbilityCategory categoryType, AbilityType type, int defaultCost) {
		super(registryName, effectType, categoryType, type, defaultCost);
	}
	
	
	@Override
	public boolean onActivateEntity(LivingEntity entity) {
		// Uses the same duration, cost, damage, cooldown and range as onActivate, and always
		// returns true.
		LegendsAbilities.setAbility(entity, this, duration, getDefaultCost(), damage, cooldown, range);
		LegendsSounds.playSoundAtEntity(entity, SuperHeroesSounds.THRUSTERS, 1, 1.5f);
		AnimationHelper.playAnimation(entity, SuperHeroesAnimations.JET_BURN);
		
		return true;
	}
	
	public List<Component> getDescription() {
		List<Component> list = new ArrayList<>();
		
		list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
		list.add(Component.m_237113_(" "));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Short-range dash forward using your Jet Boots, burns anyone hit. Will then propel you off them after the damage is dealt, staggering them for a second."));
		
		return list;
	}
	
	public void onActivate(Player player, Map<Integer, Boolean> keyPressed) {
		LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, range);
		LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.THRUSTERS, 1, 1.5f);
		AnimationHelper.playAnimation(player, SuperHeroesAnimations.JET_BURN);
	}

	public SoundEvent getCastSound(LivingEntity entity) {
		return LegendsSounds.SWING;
	}
	
	@Override
	public void update(LivingEvent.LivingTickEvent event) {
		super.update(event);
		LivingEntity player = event.getEntity();
		if (this.isActive(player)) {
			// Dash phase: push forward and burn anything nearby
			if (this.getCurrentTick(player) > 3 && this.getCurrentTick(player) < 13) {
				// Only the push is skipped when movement is impaired; targets are still gathered
				// and hurt during the window.
				if (!EntityHelper.isMovementImpaired(player)) {
					Vec3 velocity = player.m_20154_();
					player.m_20256_(velocity.m_82490_(2.5));
					player.f_19864_ = true;
				}
				
				// Candidates are gathered on every tick of the window, so the same target can be
				// processed on several consecutive ticks.
				List<LivingEntity> list = player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(range));
				for(LivingEntity entities : list) {
					// Requires m_142582_ and skips the user itself, anything for which m_7307_ is
					// true, and armor stands whose m_31677_ is true.
					if(player.m_142582_(entities) && !(entities == player || player.m_7307_((entities)) || (entities instanceof ArmorStand && ((ArmorStand)entities).m_31677_()))) {
						// Both target and user get m_20334_(0, 0, 0) before the damage attempt,
						// and this runs after the push above, so any qualifying target affects
						// that tick's push whether or not damage lands.
						entities.m_20334_(0, 0, 0);
						player.m_20334_(0, 0, 0);
						if (entities.m_6469_(
							LegendsDamageSource.fire(player.m_9236_(), entities, player, 40, false, false),
							this.getDamage(player))) {
							// Only a successful m_6469_ leads to m_20254_(5), which runs without
							// the f_46443_ check used for the effects below.
							entities.m_20254_(5);
							if(!entities.m_9236_().f_46443_) {
								// Dash-phase effects last 40 ticks at amplifier 2, half the
								// amplifier the recoil phase uses.
								LegendsAbilities.addEffect(entities, MobEffects.f_19597_, 40, 2);
								LegendsAbilities.addEffect(entities, MobEffects.f_19613_, 40, 2);
							}
						}
					}
				}
			}
			// Recoil phase: propel backwards off the targets and stagger them
			if (this.getCurrentTick(player) > 12) {
				// Ticks 13 and 14 already use the recoil damage and effects but add no push; the
				// push begins at tick 15.
				if (this.getCurrentTick(player) > 14) {
					Vec3 vec = player.m_20154_();
					double knockback = 1.5;
					if (!EntityHelper.isMovementImpaired(player)) {
						// Subtracts 1.5 times the x and z of m_20154_ from the current m_20184_ x
						// and z and keeps y; for example, direction (0, 0, 1) with motion (0, 0.1,
						// 0.4) gives (0, 0.1, -1.1).
						PlayerUtil.setVelocity(player, player.m_20184_().f_82479_ - (vec.f_82479_ * knockback), player.m_20184_().f_82480_, player.m_20184_().f_82481_ - (vec.f_82481_ * knockback), true);
					}
				}
				List<LivingEntity> list = player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(range));
				for(LivingEntity entities : list) {
					// Uses the same filter as the dash phase, but the damage call is part of the
					// condition, so sound, fire and effects follow only a hit, and no velocities
					// are reset here.
					if(player.m_142582_(entities) && !(entities == player || player.m_7307_((entities)) || (entities instanceof ArmorStand && ((ArmorStand)entities).m_31677_())) && entities.m_6469_(
							LegendsDamageSource.fire(player.m_9236_(), entities, player, 40, false, false),
							this.getDamage(player))) {
						LegendsSounds.playSoundAtEntity(player, SoundEvents.f_11892_, 1, 1);
						
						entities.m_20254_(5);
						if(!entities.m_9236_().f_46443_) {
							// Follow-up hit adds STAGGERED for 20 ticks and the two 40-tick
							// effects at amplifier 4.
							LegendsAbilities.addEffect(entities, LegendsAbilities.STAGGERED.get(), 20, 1);
							LegendsAbilities.addEffect(entities, MobEffects.f_19597_, 40, 4);
							LegendsAbilities.addEffect(entities, MobEffects.f_19613_, 40, 4);
						}
					}
				}
			}
		}
	}
	
	@SuppressWarnings("removal")
	@OnlyIn(Dist.CLIENT)
	@Override
	public void renderPlayerPre(RenderPlayerEvent.Pre event) {
		if (this.isActive(event.getEntity())) {
			int j = 2;
			
			// One flame per boot, offset sideways relative to the body rotation
			for (int i = 0; i < j; i++) {
				Vec3 playerPosition = event.getEntity().m_20182_();
		        float playerYaw = event.getEntity().f_20883_;
		        // i = 0 gives +0.125 and i = 1 gives -0.125, so the two flames sit symmetrically
		        // on either side.
		        double offsetX = 0.125 - ((double) i / 4);
		        double offsetY = -0.20;
		        double offsetZ = 0;
		        double radians = Math.toRadians(playerYaw);
	            // Rotates the (offsetX, offsetZ) pair by f_20883_ in degrees; with offsetZ 0 only
	            // offsetX matters, so yaw 0 places flames at x ±0.125 and yaw 90 places them at z
	            // ±0.125.
	            double x = playerPosition.f_82479_ + (offsetX * Math.cos(radians)) - (offsetZ * Math.sin(radians));
	            double z = playerPosition.f_82481_ + (offsetX * Math.sin(radians)) + (offsetZ * Math.cos(radians));
	            // Each particle starts 0.20 below the position's y with motion (0, -0.01, 0), and
	            // two are emitted on every render call while active.
	            Minecraft.m_91087_().f_91073_.m_7106_((ParticleOptions) SuperHeroesParticles.PROWLER_FLAME.get(), x, playerPosition.f_82480_ + offsetY, z, 0, -0.01D, 0);
			}
			
		}
	}
}
