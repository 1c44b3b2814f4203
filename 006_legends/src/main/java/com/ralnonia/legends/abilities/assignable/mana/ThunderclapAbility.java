/*
 * Runs a mana ability that picks one of four animations, registers itself through
 * LegendsAbilities.setAbility, and then drives its effects from the per-tick update. The animation
 * depends on m_20096_ and on which character expressions are active. While the ability is active,
 * tick 5 plays the sound and a screen shake sized by the 25-block range. At tick 7 it applies air
 * recoil. Then, depending on the level's f_46443_ flag, it either spawns a ShockwaveProjectile
 * along the look vector or draws the sonic-boom and particle effects. getRestrictiveState reports
 * the ability as restrictive for as long as it is active.
 */
package com.ralnonia.legends.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IAnimatedAbility;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.entities.projectiles.ShockwaveProjectile;
import com.ralnonia.legends.mastery.CharacterExpression;
import com.ralnonia.legends.mastery.RegisterLegendsExpressions;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.MasteryUtil;
import com.ralnonia.legends.utils.ScreenShakeUtil;
import com.ralnonia.legends.utils.client.PhotonEffectHelper;
import com.ralnonia.legends.utils.client.RenderHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

import org.joml.Vector3f;

public class ThunderclapAbility extends LegendsAssignableAbility implements IAnimatedAbility, IRestictiveAbility
{

	/**
	 * Effect id passed to PhotonEffectHelper in spawnSonicBoomEffect.
	 */
	private static final ResourceLocation PARTICLE = ResourceLocation.fromNamespaceAndPath("legendsmod", "sonicboom");

	/**
	 * Places the sonic-boom effect 1.35 blocks ahead along the normalized look vector.
	 */
	private static final double SONIC_BOOM_FORWARD_OFFSET = 1.35;

	/**
	 * Scales m_20192_ to set the effect's base height, before the vertical part of the look offset
	 * is added.
	 */
	private static final double SONIC_BOOM_HEIGHT_MULTIPLIER = 0.7;

	private int duration = 40;

	private int damage = 5;

	/**
	 * Counts from activation and includes the active time: 40 + 100 = 140 ticks.
	 */
	private int cooldown = duration + 100;

	public ThunderclapAbility(String name, MobEffectCategory category, AbilityCategory type,
			AbilityType abilityType, int cost)
	{
		super(name, category, type, abilityType, cost);
	}

	@Override
	public List<Component> getDescription()
	{
		List<Component> list = new ArrayList<>();

		list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + this.damage));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
		// Subtracts the duration so the tooltip shows only the 100 ticks after the effect ends.
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
		// Hard-coded text that matches getRange's 25.0, so both must change together.
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + "25.0"));
		list.add(Component.m_237113_(" "));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Slam your hands together to generate a massive shock wave. "
			+ "Grounds targets for 2 seconds. If targets are 7.5 blocks away from you, they will be slowed and take more damage. " +
				"Looking down while airborne launches you upward."));

		return list;
	}


	@Override
	public String getAnimationTag(Player player)
	{
		return this.getAbilityID();
	}

	@Override
	public double getRange(LivingEntity livingEntity)
	{
		return 25.0;
	}



	@Override
	public boolean getRestrictiveState(LivingEntity livingEntity) 
	{
		return this.isActive(livingEntity);
	}

	@Override
	public void onActivate(Player player, Map<Integer, Boolean> keysPressed)
	{
		// The m_20096_ check comes first, so its animation wins over any expression. If both
		// expressions are active, REMASTERED wins over GOOFY.
		if (!player.m_20096_()) {
			AnimationHelper.playAnimation(player, LegendsAnimations.THUNDERCLAP_FLYING);
		} else if (MasteryUtil.isCharacterExpressionActive(player, RegisterLegendsExpressions.STEVE_THUNDERCLAP_REMASTERED.get())) {
			AnimationHelper.playAnimation(player, LegendsAnimations.THUNDERCLAP_REMASTERED);
		} else if (MasteryUtil.isCharacterExpressionActive(player, RegisterLegendsExpressions.STEVE_THUNDERCLAP_GOOFY.get())) {
			AnimationHelper.playAnimation(player, LegendsAnimations.THUNDERCLAP_GOOFY);
		} else {
			AnimationHelper.playAnimation(player, LegendsAnimations.THUNDERCLAP);
		}

		// Passes the full 140-tick cooldown, and the range cast to float.
		LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), damage, cooldown, (float) this.getRange(player));

	}


	@Override
	public void update(LivingEvent.LivingTickEvent event) 
	{
		super.update(event);
		// super.update runs for every entity; only an active Player continues past this line.
		if (!(event.getEntity() instanceof Player player) || !this.isActive(player)) return;

		// Fires only on the tick where getCurrentTick equals 5, so the sound and shake happen once
		// per activation.
		if (this.getCurrentTick(player) == 5) {
			LegendsSounds.playSoundAtEntity(player, LegendsSounds.THUNDERCLAP, 0.5F, 1f);
			ScreenShakeUtil.triggerShake(player, 15, 15f, (float) this.getRange(player));
		}
		if (this.getCurrentTick(player) == 7) {
			this.applyAirRecoil(player);
			// The visual boom and the particles run only where f_46443_ is true. The projectile is
			// spawned only where it is false, so each effect happens once.
			if (player.m_9236_().f_46443_) this.spawnSonicBoomEffect(player);
			if (!player.m_9236_().f_46443_) {
				Vec3 look = player.m_20252_(1.0F);
				// The projectile starts 1 block above m_20186_ and takes the raw look components
				// as its direction.
				player.m_9236_().m_7967_(new ShockwaveProjectile(player.m_9236_(), player, player.m_20185_(), player.m_20186_() + 1.0, player.m_20189_(), look.f_82479_, look.f_82480_, look.f_82481_));
			} else RenderHelper.spawnParticleAtEntity(player, ParticleTypes.f_123759_, 5, 0.5, 0.2f, 0.2f, 0.2f, 2, false);
		}
	}

	private void spawnSonicBoomEffect(Player player) {
			// Normalized so that the 1.35 offset is a true distance in blocks.
			Vec3 look = player.m_20252_(1.0F).m_82541_();
			PhotonEffectHelper.playEntityEffect(player, PARTICLE, 2, new Vector3f((float) (look.f_82479_ * SONIC_BOOM_FORWARD_OFFSET), (float) (player.m_20192_() * SONIC_BOOM_HEIGHT_MULTIPLIER + look.f_82480_ * SONIC_BOOM_FORWARD_OFFSET), (float) (look.f_82481_ * SONIC_BOOM_FORWARD_OFFSET)));
	}

	// Launches an airborne player upward and back when looking down
	private void applyAirRecoil(Player player) {
		// No recoil when m_20096_ is true or movement is impaired.
		if (player.m_20096_() || EntityHelper.isMovementImpaired(player)) return;

		Vec3 look = player.m_20252_(1.0F).m_82541_();
		// Negated look y, clamped to 0..1: straight down gives 1 and level or upward gives 0.
		// Anything below 0.2 gets no recoil.
		double downwardForce = Mth.m_14008_(-look.f_82480_, 0.0, 1.0);
		if (downwardForce < 0.2) return;

		Vec3 motion = player.m_20184_();
		// Only upward motion adds to the recoil. Falling at y = -0.5 while looking straight down
		// gives 0 + 0.35 + 0.8 = 1.15. With downwardForce 0.2 the sum is 0.51. The clamp keeps the
		// result in 0.5..2.5.
		double recoilY = Mth.m_14008_((Math.max(motion.f_82480_ * 0.25, 0.0)) + 0.35 + downwardForce * 0.8, 0.5, 2.5);
		// Ranges from 0.18 to 0.40. Subtracting the look x and z pushes the player away from where
		// they face. Looking straight down leaves little horizontal look, so the push back is
		// small.
		double horizontalRecoil = 0.18 + downwardForce * 0.22;
		player.m_20334_(motion.f_82479_ - look.f_82479_ * horizontalRecoil, recoilY, motion.f_82481_ - look.f_82481_ * horizontalRecoil);
		// f_19789_ is zeroed here, whereas perceptionStep saves and restores it.
		player.f_19864_ = true;
		player.f_19789_ = 0.0f;
	}

}
