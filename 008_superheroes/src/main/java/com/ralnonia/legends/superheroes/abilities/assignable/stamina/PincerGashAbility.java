/*
 * A melee ability that runs one phase per tick while active, chosen by getCurrentTick. Before tick
 * 20 it slashes every filtered entity in a box around the caster, and at tick 17 it triggers a
 * slam for each worn Scorpion armor piece. After tick 20 it lifts the caster and pushes it
 * backwards, and it strikes entities along a segment in front of its eyes with tail damage and
 * knockback. In both phases, targets carrying any of three listed effects take 3 extra damage.
 * getRestrictiveState and isOffhandActive both return isActive.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.IOffhandAbility;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.armors.suits.scorpion.Scorpion;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.items.armor.ScorpionArmorDispatcher;
import com.ralnonia.legends.utils.DamageHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class PincerGashAbility extends LegendsAssignableAbility
		implements IRestictiveAbility, IOffhandAbility {

	private int duration = 30;
	private int damage = 10;
	/**
	 * 30 + 60 = 90 ticks in total. The tooltip subtracts duration, so it shows 60 ticks converted.
	 */
	private int cooldown = duration + 60;
	/**
	 * The close-range box reads this field directly, while the tail reach starts from getRange.
	 */
	private float range = 3;

	
	public PincerGashAbility(String name,
	        MobEffectCategory iconColor, AbilityCategory categoryType, AbilityType type, int defaultCost) {
		super(name, iconColor, categoryType, type, defaultCost);
	}

	/**
	 * Starts the PINCER_GASH animation before recording the active state, and returns true
	 * unconditionally.
	 */
	@Override
	public boolean onActivateEntity(LivingEntity entity){
		AnimationHelper.playAnimation(entity, SuperHeroesAnimations.PINCER_GASH);
		LegendsAbilities.setAbility(entity, this, duration, getDefaultCost(), damage, cooldown, range);
		return true;
	}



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
	        list.add(Component.m_237113_(ChatFormatting.GRAY+ "Using your pincers, you gash the enemy in front of you twice, before performing a kick backflip, with your tail enabling extra range."));
	        return list;
	    }

	/**
	 * Does the same as onActivateEntity for a player. The activeskills map is not read.
	 */
	public void onActivate(Player player, Map<Integer, Boolean> activeskills) {
		AnimationHelper.playAnimation(player, SuperHeroesAnimations.PINCER_GASH);
		LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, range);
	}

	public SoundEvent getCastSound(LivingEntity player) {
		return LegendsSounds.SWING;
	}

	/**
	 * The entity is restricted for exactly as long as the ability is active.
	 */
	@Override
	public boolean getRestrictiveState(LivingEntity livingEntity) {
		return isActive(livingEntity);
	}
	@SubscribeEvent
	@Override
	public void update(LivingEvent.LivingTickEvent event) {
		super.update(event);
		LivingEntity player = event.getEntity(); 
		if(isActive(player)) {
		// At tick 17, every equipment stack whose item is a LegendsArmorItem of a Scorpion suit
		// calls ScorpionArmorDispatcher.slam. Several matching pieces mean several slams.
		if(getCurrentTick(player) == 17) {
			player.m_6168_().forEach(stack -> {
	            if (stack != null) {
	                Item item = stack.m_41720_();
	                if (item instanceof LegendsArmorItem && ((LegendsArmorItem) item).getSuit() instanceof Scorpion) {
	                    		ScorpionArmorDispatcher.slam(player, stack);
	                }
	            }
	        });
		}
		// Close phase: every tick below 20 hits again, using the raw range field rather than
		// getRange.
		if(getCurrentTick(player) < 20 ) {
			for(LivingEntity entity : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(range))) {
	            if (!player.m_142582_(entity))
	                continue;
	            if (entity == player || player.m_7307_(entity))
	                continue;
	            if (entity instanceof ArmorStand && ((ArmorStand) entity).m_31677_())
	                continue;
	            
		            // Base damage from getDamage, plus 3 if the entity has any of the three
		            // effects. For example, a damage of 10 becomes 13.
		            float knifeDamage = getDamage(player);
		            if (entity.m_21023_(MobEffects.f_19614_) ||
		                entity.m_21023_(LegendsAbilities.CORRODED.get()) ||
		                entity.m_21023_(SuperHeroesAbilities.SCORPION_TOXIN.get())) {
		                knifeDamage += 3.0f;
		            }
		            // On a successful slashing hit, the sound plays. Then, when f_46443_ is false,
		            // a 40-tick, amplifier-2 effect is added, and entities with blood get 40 ticks
		            // of bleeding.
		            if(entity.m_6469_(LegendsDamageSource.slashing(entity.m_9236_(), entity, player, 40, false, true), knifeDamage))
			{
				LegendsSounds.playSoundAtEntity(entity, LegendsSounds.SLASHED, 1, 1);
				if(!entity.m_9236_().f_46443_) {
					LegendsAbilities.addEffect(entity, MobEffects.f_19597_, 40, 2);
				if(EntityHelper.hasBlood(entity))
				EntityHelper.setBleeding(entity, 40);
				}
			}
		}
		}
		else if(getCurrentTick(player) > 20 ) {
			Vec3 vec = player.m_20154_();
			double dash = 1.5;
			// Impaired mobility skips only the movement; the tail strike below still runs.
			if(!EntityHelper.isMobilityImpaired(player)) {
				if( getCurrentTick(player) <= 24) {
				double gravity = 0.08;
				double jumpHeight = 2.5; 

				// The upward speed needed to rise jumpHeight against this gravity is sqrt(2 × 0.08
				// × 2.5) = sqrt(0.4) ≈ 0.632.
				double requiredVelocity = Math.sqrt(2*gravity*jumpHeight);

				// On ticks 21 to 24, vertical velocity is only raised up to that value. A faster
				// upward motion is left unchanged.
				if(player.m_20184_().f_82480_ < requiredVelocity)
					player.m_20256_(player.m_20184_().m_82520_(0, requiredVelocity-player.m_20184_().f_82480_, 0));
				}

				// On ticks 21 to 25, 1.5 times the horizontal look components is subtracted from
				// the velocity. For example, looking along +x with zero x velocity gives -1.5,
				// pushing the caster backwards.
				if ( getCurrentTick(player) <= 25)
					PlayerUtil.setVelocity(player, player.m_20184_().f_82479_ - vec.f_82479_ * dash, player.m_20184_().f_82480_, player.m_20184_().f_82481_ - vec.f_82481_ * dash, true);
				}
			
			    Vec3 start = player.m_20299_(1.0F);
			    Vec3 lookDir = player.m_20252_(1.0F).m_82541_();
			    // With a range of 3, this gives a segment 9 blocks long.
			    double length = getRange(player) + 6; // total reach
			    double hitWidth = 0.3;

			    // This is an axis-aligned box around the segment, widened by 0.3. A diagonal look
			    // therefore covers far more than a thin line, so targets are then tested against it.
			    AABB rayTrace = new AABB(start, start.m_82549_(lookDir.m_82490_(length))).m_82400_(hitWidth);

			    // Applies the same filters as the close phase, and also drops entities that fail
			    // m_6084_.
			    for (LivingEntity entity : player.m_9236_().m_45976_(LivingEntity.class, rayTrace)) {
			        if (!player.m_142582_(entity) || entity == player || !entity.m_6084_() || player.m_7307_(entity))
			            continue;
			        if (entity instanceof ArmorStand && ((ArmorStand) entity).m_31677_())
			            continue;
			        // Keeps only entities whose box, grown by hitWidth, is crossed by the segment
			        // from start to its far end.
			        if (entity.m_20191_().m_82400_(hitWidth).m_82371_(start, start.m_82549_(lookDir.m_82490_(length))).isEmpty())
			            continue;
			        if (!player.m_142582_(entity))
			            continue;

			        float knifeDamage = getDamage(player);
			        if (entity.m_21023_(MobEffects.f_19614_) ||
			            entity.m_21023_(LegendsAbilities.CORRODED.get()) ||
			            entity.m_21023_(SuperHeroesAbilities.SCORPION_TOXIN.get())) {
			            knifeDamage += 3.0f;
			        }

			        // A successful tail hit applies knockback of strength 3 from the caster and a
			        // 40-tick, amplifier-2 effect, with no bleeding. This runs on every active
			        // tick after 20, so the same target can be hit repeatedly.
			        if (entity.m_6469_(SuperHeroesDamageSource.scorpionTail(entity.m_9236_(), entity, player, 40, false, false), knifeDamage)) {
			            DamageHelper.knockback(entity, player, 3);
			            if (!entity.m_9236_().f_46443_) {
			                LegendsAbilities.addEffect(entity, MobEffects.f_19597_, 40, 2);
			            }
			        }
			    }
			}
		}
		    }

	/**
	 * The offhand counts as active for the ability's whole active time.
	 */
	public boolean isOffhandActive(LivingEntity livingEntity) {
		return isActive(livingEntity);
	}

	/**
	 * Always returns 0, whatever the arguments.
	 */
	public float getOffhandSwingProgress(AbstractClientPlayer abstractClientPlayer, float v) {
		return 0;
	}
}
