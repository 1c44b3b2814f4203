/*
 * Runs a leap-and-slam ability. Activation registers the ability for the caster and starts an
 * animation. The per-tick update then sets the caster's motion by tick number. While m_20096_ is
 * true from tick 7 to 19, it spawns a widening particle ring and shocks nearby living entities.
 * The server ring and both client renderers use one radius formula, (tick - 5) / relativeMax
 * scaled by range, so the ring and sphere grow together. The diveEffects set is the only
 * per-caster state kept here.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.character.LegendsCharacter;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.events.RenderLayerEvent;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.client.particle.LegendsParticles;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.utils.client.SuperHeroesClientUtil;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.client.LegendsColor;
import com.ralnonia.legends.utils.interfaces.ILightningModifier;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.ChatFormatting;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.event.entity.living.LivingEvent;

public class WidowsBiteShockwaveAbility extends LegendsAssignableAbility implements IRestictiveAbility {

	private int duration = 20;
	private int damage = 15;
	/**
	 * The stored cooldown includes the 20-tick duration, so it is 180. The description subtracts
	 * duration to show 160.
	 */
	private int cooldown = duration + 160;
	private float range = 12;
	/**
	 * This is the number of ticks over which the shockwave radius grows from 0 to range. At tick 7
	 * the progress is (7 - 5) / 10 = 0.2, a radius of 2.4 blocks. At tick 15 it is 1.0, the full
	 * 12.
	 */
	private int relativeMax = 10;
	/**
	 * This set holds each caster whose landing sounds have played, so they play only once per cast.
	 * The caster is removed on activation and again after tick 15.
	 */
	private final Set<LivingEntity> diveEffects = Collections.newSetFromMap(Collections.synchronizedMap(new WeakHashMap<>()));
	/**
	 * The ring angle step is 2π / 32, or 11.25 degrees between particles.
	 */
	private static final int RING_POINTS = 32;

	public WidowsBiteShockwaveAbility(String name, MobEffectCategory effectCategory, AbilityCategory abilityCategory, AbilityType abilityType, int baseCost){
		super(name, effectCategory, abilityCategory, abilityType, baseCost);
	}

	public List<Component> getDescription(){
		List<Component> list = new ArrayList<>();
		list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
		list.add(Component.m_237113_(ChatFormatting.GRAY+"Category: "+ChatFormatting.BLUE + this.getCategoryType().toString()));
		list.add(Component.m_237113_(ChatFormatting.GRAY+"Type: "+ChatFormatting.BLUE + this.getType().toString()));
		list.add(Component.m_237113_(ChatFormatting.GRAY+"Cost: "+ChatFormatting.BLUE + this.getDefaultCost()));
		list.add(Component.m_237113_(ChatFormatting.GRAY+"Damage: "+ChatFormatting.BLUE + this.damage));
		list.add(Component.m_237113_(ChatFormatting.GRAY+"Duration: "+ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
		// Duration is taken off the stored cooldown, so the player sees only the wait after the
		// effect ends.
		list.add(Component.m_237113_(ChatFormatting.GRAY+"Cooldown: "+ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown-duration)));
		list.add(Component.m_237113_(ChatFormatting.GRAY+"Range: "+ChatFormatting.BLUE + this.range));
		list.add(Component.m_237113_(" "));
		list.add(Component.m_237113_(ChatFormatting.GRAY+"Plunges your gauntlets into the ground, causing an electrical shockwave."));
		return list;
	}

	@Override
	public double getRange(LivingEntity entity) {
		return this.range;
	}

	@Override
	public boolean getRestrictiveState(LivingEntity entity) {
		// Restriction follows the active state, so it lasts for the whole duration.
		return this.isActive(entity);
	}

	public SoundEvent getCastSound(LivingEntity entity) {
		return LegendsSounds.ELECTROCUTED;
	}

	public void onActivate(Player caster, Map<Integer, Boolean> keyPressMap) {
		// These values are handed over together, and the tick counter and active state used below
		// come from this registration.
		LegendsAbilities.setAbility(caster, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, this.range);
		AnimationHelper.playAnimation(caster, SuperHeroesAnimations.WIDOW_SHOCKWAVE);
		// Clearing the caster here lets the landing sounds play even if an earlier cast ended
		// before its tick-15 cleanup ran.
		this.diveEffects.remove(caster);
	}

	@Override
	public void update(LivingEvent.LivingTickEvent event) {
		super.update(event);
		if(event.getEntity() instanceof Player caster) {
			if(this.isActive(caster)) {
				Vec3 look = caster.m_20154_();
				// Only the horizontal look components are scaled. Looking along +x gives x = 1.85,
				// z = 0.
				double boost = 1.85f;
				double x = look.f_82479_ * boost;
				double z = look.f_82481_ * boost;
				// If m_20096_ is true during ticks 0 to 3, the first branch is skipped and the
				// 3.65 lift applies at once. Tick 6 zeroes all motion. Ticks 7 to 9 keep the
				// horizontal drive and current vertical speed, then the m_82492_ step with 5.0
				// pushes the caster down. An impaired caster gets no motion and no landing sounds,
				// but the damage below still runs.
				if(!EntityHelper.isMovementImpaired(caster)) {
					// Leap up, stop at the peak, then slam down into the ground
					if (this.getCurrentTick(caster) < 4 && !caster.m_20096_())
						PlayerUtil.setVelocity(caster, x, 1.1, z, true);
					else if (this.getCurrentTick(caster) < 6)
						PlayerUtil.setVelocity(caster, x, 3.65, z, true);
					else if (this.getCurrentTick(caster) == 6)
						PlayerUtil.setVelocity(caster, 0, 0, 0, true);
					else if (this.getCurrentTick(caster) > 6 && this.getCurrentTick(caster) < 10) {
						PlayerUtil.setVelocity(caster, x, caster.m_20184_().f_82480_, z, true);
						caster.m_20256_(caster.m_20184_().m_82492_(0, 5.0, 0));
					}
					// Landing sounds may fire on the first tick from 7 to 11 where m_20096_ is
					// true. The set entry then blocks repeats.
					if (this.getCurrentTick(caster) > 6 && this.getCurrentTick(caster) < 12 && caster.m_20096_() && !this.diveEffects.contains(caster)) {
						LegendsSounds.playSoundAtEntity(caster, LegendsSounds.SHOCKWAVE, 1.0F, 1.0F);
						LegendsSounds.playSoundAtEntity(caster, LegendsSounds.THUD, 1.0F, 1.0F);
						this.diveEffects.add(caster);
					}
				}

				// Damage runs on every qualifying tick, 7 through 19, not once per cast. It does
				// not depend on the movement check above.
				if(this.getCurrentTick(caster) > 6 && this.getCurrentTick(caster)< 20 && caster.m_20096_()){
					if (caster.m_9236_() instanceof ServerLevel serverLevel) {
						int tick = getCurrentTick(caster);
						// Tick 9 gives (9 - 5) / 10 = 0.4, a ring radius of 4.8.
						float prog = Mth.m_14036_((tick - 5f) / (float) relativeMax, 0f, 1f);

						float currentRadius = prog * this.range;

						spawnRingParticles(serverLevel, caster, currentRadius);
					}
					// The search area uses the full range from the first tick, not currentRadius.
					// Entities beyond the visible ring can be hit early.
					for(LivingEntity entities : caster.m_9236_().m_45976_(LivingEntity.class, caster.m_20191_().m_82400_(this.range))){
						// This skips the caster, targets failing m_142582_, targets for which
						// m_7307_ is true, and armor stands where m_31677_ is true.
						if(caster.m_142582_(entities) && entities != caster && !caster.m_7307_(entities) && !(entities instanceof ArmorStand armorStand && armorStand.m_31677_())){
							// The sound and the effect follow only a true result. One impact sound
							// plays at the caster per entity that returns true.
							if(entities.m_6469_(LegendsDamageSource.shock(caster.m_9236_(), entities, caster, 40, false, true), getDamage(caster))){
								LegendsSounds.playSoundAtEntity(caster, LegendsSounds.ELECTRIC_IMPACT, 1.0F, 1.0F);
								// The effect is added only when f_46443_ is false on the target's
								// level.
								if (!entities.m_9236_().f_46443_) {
									LegendsAbilities.addEffect(entities, MobEffects.f_19597_, 40, 10);
								}
							}
						}
					}
				}
				// This removes the caster near the end of the window, so a later cast can play the
				// landing sounds again.
				if(this.getCurrentTick(caster) > 15)
					this.diveEffects.remove(caster);
			}
		}
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
		super.renderArmorLayerPost(event);
		// The sphere appears from tick 6, one tick before the server ring and damage. It draws
		// only for client players.
		if(this.isActive(event.getLivingEntity()) && this.getCurrentTick(event.getLivingEntity()) > 5 && this.getCurrentTick(event.getLivingEntity())< 20 && event.getLivingEntity().m_20096_() && event.getLivingEntity() instanceof AbstractClientPlayer player) {
			Color color = this.getEffectColor(event.getLivingEntity());
			float alpha = getAlpha(player, event.getPartialTicks());

			// The pose stack calls are paired so the render's transform stays inside this block.
			event.getPoseStack().m_85836_();

			// Partial ticks smooth the growth between server ticks. At t = 9.5 the progress is
			// 0.45, a radius of 5.4.
			float t = getCurrentTick(player) + event.getPartialTicks();
			float prog01 = Mth.m_14036_((t - 5f) / (float) relativeMax, 0f, 1f);

			float radius = prog01 * this.range;
			SuperHeroesClientUtil.renderShockwaveSphereAOE(event.getPoseStack(), event.getMultiBufferSource(), player, event.getPackedLight(), radius, 0.5f, 75, 20, color, alpha, t);
			event.getPoseStack().m_85849_();
		}
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void renderHand(RenderHandEvent event, Player player) {
		super.renderHand(event, player);
		if(this.isActive(player) && this.getCurrentTick(player) > 5 && this.getCurrentTick(player)< 20 && player.m_20096_()) {
			Color color = this.getEffectColor(player);
			float alpha = getAlpha(player, event.getPartialTick());
			float t = getCurrentTick(player) + event.getPartialTick();
			float prog01 = Mth.m_14036_((t - 5f) / (float) relativeMax, 0f, 1f);

			float radius = prog01 * this.range;
			// This uses the same radius as the third-person sphere, but thinner and lower-detail
			// arguments for the first-person view.
			SuperHeroesClientUtil.renderShockwaveSphereAOE(event.getPoseStack(), event.getMultiBufferSource(), player, event.getPackedLight(), radius, 0.3f, 40, 15, color, alpha, t);
		}
	}

	public Color getEffectColor(LivingEntity entity){
		// A character implementing ILightningModifier supplies its own colour. Any other case
		// falls back to yellow.
		if(EntityHelper.getCharacter(entity, LegendsCharacter.class) instanceof ILightningModifier lightningModifier)
			return lightningModifier.getEffectColor();
		return LegendsColor.YELLOW;
	}

	private void spawnRingParticles(ServerLevel level, Player caster, float radius) {
		// With range 12, the smallest radius reached is 2.4 at tick 7. This return only matters if
		// range or relativeMax change.
		if (radius <= 0.25f) return;

		RandomSource rand = level.f_46441_;

		for (int i = 0; i < RING_POINTS; i++) {
			double angle = (Math.PI * 2.0) * (i / (double) RING_POINTS);

			// Jitter shifts each point by up to ±0.175 blocks, so the ring edge looks rough rather
			// than perfectly round.
			double jitter = (rand.m_188500_() - 0.5) * 0.35;

			double x = caster.m_20185_() + Math.cos(angle) * (radius + jitter);
			double z = caster.m_20189_() + Math.sin(angle) * (radius + jitter);

			int bx = Mth.m_14107_(x);
			int bz = Mth.m_14107_(z);
			// Each particle is placed on the top block of its column, so the ring follows uneven
			// terrain instead of the caster's height.
			int topY = level.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, bx, bz);

			double y = topY + 0.1;

			level.m_8767_(LegendsParticles.LIGHTNING_YELLOW.get(), x, y, z, 1, 0.0, 0.02, 0.0, 0.0);

			// About 18% of points get a second particle 0.6 blocks farther out along the same
			// angle.
			if (rand.m_188501_() < 0.18f) {
				double sx = x + Math.cos(angle) * 0.6;
				double sz = z + Math.sin(angle) * 0.6;
				level.m_8767_(LegendsParticles.LIGHTNING_YELLOW.get(), sx, y, sz, 1, 0.0, 0.02, 0.0, 0.0);
			}
		}
	}

}
