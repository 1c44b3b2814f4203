/*
 * A timed ultimate that puts the player into a decoy state for 8 seconds. onActivate stores
 * duration, cost, damage, cooldown and range through LegendsAbilities and grants freeze immunity
 * on the server. With the ACCELERATED_SPIDER perk, cost and cooldown drop to 85%. While the state
 * is active, update runs on the server each tick. It removes one effect and shows a crouch prompt.
 * When the f_20911_ flag is set, it deals area slashing damage. On crouch it calls
 * onAttackAttempt, which dodges sideways, spawns an AcceleratedPulsarEntity and adds two 2-second
 * effects. One of those effects blocks the next crouch trigger until it expires.
 */
package com.ralnonia.legends.superheroes.abilities.ultimate;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IDontProne;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.entities.projectiles.AcceleratedPulsarEntity;
import com.ralnonia.legends.superheroes.mastery.RegisterSuperheroesPerks;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.MasteryUtil;
import com.ralnonia.legends.utils.PlayerHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class AcceleratedPulsarAbility extends LegendsAssignableAbility implements IDontProne {
	/**
	 * 8 * 20 = 160 ticks, which is 8 seconds at 20 ticks per second.
	 */
	private final int duration = 8*20;
	private final int damage = 30;
	/**
	 * The cooldown includes the duration: 160 + 1200 = 1360 ticks. getDescription subtracts the
	 * duration again so it shows 60 seconds.
	 */
	private final int cooldown = duration + 20*60;
	private final float range = 3.0f;

	public AcceleratedPulsarAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType) {
		super(name, category,type,executionType,0);
	}

	public List<Component> getDescription() {
		List<Component> list = new ArrayList<>();
		list.add(Component.m_237113_(ChatFormatting.GRAY+m_19482_().getString()));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: "+ChatFormatting.BLUE+getCategoryType().toString()));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: "+ChatFormatting.BLUE+getType().toString()));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: "+ChatFormatting.BLUE+ getDefaultCost()));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: "+ChatFormatting.BLUE+damage + " Per Decoy"));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: "+ChatFormatting.BLUE+ BookOfLegends.getTimeConverstion(duration)));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: "+ChatFormatting.BLUE+BookOfLegends.getTimeConverstion(cooldown - duration)));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: "+ChatFormatting.BLUE+range));
		list.add(Component.m_237113_(" "));
		list.add(Component.m_237113_(ChatFormatting.GRAY+"Activate Accelerated Decoy State. Shift to place a decoy that explodes after 0.5 seconds, then dodge left or right when your not invisible or in an animation. During this state you are faster and have AOE Attacks, unleashing your Talons true might."));
		return list;
	}

	public void onActivate(Player player, Map<Integer,Boolean> cacheMap) {
		if (MasteryUtil.getPlayerCharacterPerks(player).contains(RegisterSuperheroesPerks.ACCELERATED_SPIDER.get())) {
			// The 0.85 scaling is truncated by the int cast. For example, the cooldown becomes
			// (int) (1360 * 0.85) = 1156 ticks.
			LegendsAbilities.setAbility(player, this, duration, (int) (getDefaultCost() * 0.85f), damage, (int) (cooldown * 0.85f), range);
		} else {
			LegendsAbilities.setAbility(player,this,duration,getDefaultCost(),damage,cooldown,range);
		}
		if(!player.m_9236_().f_46443_){
			LegendsAbilities.addEffect(player,LegendsAbilities.FREEZE_IMMUNITY.get(),duration,10);
		}
	}

	@Override
	public void update(LivingEvent.LivingTickEvent event) {
		super.update(event);
		LivingEntity entity = event.getEntity();
		if (entity instanceof Player player && !player.m_9236_().f_46443_) {
			if(isActive(player)){
				player.m_21195_(MobEffects.f_19597_);
				// The prompt shows only while the effect that onAttackAttempt adds is absent,
				// which is exactly when crouching can trigger.
				if(!player.m_21023_(MobEffects.f_19609_))player.m_5661_(Component.m_237113_("Press CROUCH to Deploy Decoy"),true);
			}
			if(isActive(player) && player.f_20911_) {
				// The radius comes from getRange(player), the value stored at activation, not
				// straight from the range field.
				AABB bb = player.m_20191_().m_82400_(getRange(player));
				for(LivingEntity living : entity.m_9236_().m_45976_(LivingEntity.class, bb)) {
					// A target is hit only if it is in line of sight and is not the player, an
					// ally, an armor stand for which m_31677_ is true, or a tamed animal owned by
					// this player.
					if(entity.m_142582_(living) && !(living == entity || entity.m_7307_(living) || (living instanceof ArmorStand stand && stand.m_31677_()) || (living instanceof TamableAnimal animal && animal.m_21824_() && animal.m_269323_() == player))) {
						DamageSource source = LegendsDamageSource.slashing(living.m_9236_(), living, entity, 20*2, false, false);
						// The amount is the player's melee damage minus 6. For example, melee 10
						// gives 4. The two debuffs follow only a hit that landed.
						if(living.m_6469_(source, (float) EntityHelper.getMeleeDamage(player)-6) && !living.m_9236_().f_46443_) {
							LegendsAbilities.addEffect(living, MobEffects.f_19614_, 20*2, 5);
							LegendsAbilities.addEffect(living, MobEffects.f_19597_, 20*2, 5);
						}
					}
				}
			}
			// A crouch needs no running animation and no copy of the 2-second effect from
			// onAttackAttempt. That effect acts as a 40-tick lockout between decoys.
			if(isActive(player) && player.m_6047_() && !AnimationHelper.isInAnimation(player) && !player.m_21023_(MobEffects.f_19609_)) onAttackAttempt(player);
		}
	}

	public void onAttackAttempt(Player player) {
		// performDodge and summonDecoy both do nothing while gliding, but the sounds and effects
		// below still apply.
		performDodge(player);
		summonDecoy(player);
		LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.ACCELERATED_DECOY,1.5f,1);
		LegendsSounds.playSoundAtEntity(player, SoundEvents.f_12287_,0.4f,1);
		// Effects are added only when the level is not client-side.
		if(!player.m_9236_().f_46443_) {
			LegendsAbilities.addEffect(player,MobEffects.f_19609_,2*20,2);
			LegendsAbilities.addEffect(player, SuperHeroesAbilities.MELEE_PROJECTILE.get(),2*20, 1);
		}
	}
	
	private void summonDecoy(Player player) {
		if (!PlayerHelper.isGliding(player) && !player.m_9236_().f_46443_) {
			// The decoy's damage is getDamage(player), the value stored by setAbility (30 per
			// decoy).
			AcceleratedPulsarEntity decoy = new AcceleratedPulsarEntity(player.m_9236_(),player, getDamage(player));
			player.m_9236_().m_7967_(decoy);
		}
	}


	private void performDodge(Player player)
	{
		if (!PlayerHelper.isGliding(player))
		{
			if (!AnimationHelper.isInAnimation(player))
			{
				Vec3 vec = player.m_20154_();
				// The first branch gives a boost of 2 and the other 1.4; the boost scales only the
				// sideways part of the push.
				double boost = player.m_20096_() ? 2 : 1.4f;
				player.m_6210_();
				// m_188503_(2) gives 0 or 1: a 1 flips right, a 0 flips left.
				int rand = player.m_9236_().f_46441_.m_188503_(2);
				if (rand == 1)
				{
					AnimationHelper.playAnimation(player, LegendsAnimations.FLIP_RIGHT);
					Vec3 rightVec = vec.m_82537_(new Vec3(0,1,0)).m_82541_();
					// The sideways push is added to the current velocity, along with a fixed 0.4
					// upward.
					PlayerUtil.setVelocity(player, player.m_20184_().f_82479_ + rightVec.f_82479_  * boost, player.m_20184_().f_82480_ + 0.4, player.m_20184_().f_82481_ + rightVec.f_82481_  * boost, true);
				}
				else
				{
					AnimationHelper.playAnimation(player, LegendsAnimations.FLIP_LEFT);
					Vec3 leftVec = vec.m_82537_(new Vec3(0,-1,0)).m_82541_();
					PlayerUtil.setVelocity(player, player.m_20184_().f_82479_ + leftVec.f_82479_  * boost, player.m_20184_().f_82480_ + 0.4, player.m_20184_().f_82481_ + leftVec.f_82481_  * boost, true);
				}
			}
		}
	}

}
