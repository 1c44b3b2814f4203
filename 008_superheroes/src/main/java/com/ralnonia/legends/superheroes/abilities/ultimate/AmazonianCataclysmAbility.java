/*
 * An ultimate that clashes the player's bracers and sends out an expanding shockwave. onActivate
 * stores a 30-tick duration with cost, damage, cooldown and range. It grants DEMETERS_SPIRIT for 8
 * seconds on the server and plays the bracelet-bash animation. On the server, update plays the
 * cataclysm sound at tick 10. On ticks 11 through 18 it damages entities in a box that grows with
 * the tick. On the client, two render hooks draw the matching white cylinder from tick 9 to 29:
 * renderPlayerPost in the player render and renderPlayerHand in the hand view. getRestrictiveState
 * reports true for exactly as long as the ability is active.
 */
package com.ralnonia.legends.superheroes.abilities.ultimate;

import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.client.SuperHeroesClientUtil;
import com.ralnonia.legends.utils.ScreenShakeUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class AmazonianCataclysmAbility extends LegendsAssignableAbility implements IRestictiveAbility {

	private float damage = 100.0F;
	private int duration = 30;
	/**
	 * 30 + 1200 = 1230 ticks. getDescription shows the cooldown minus the duration, which is 60
	 * seconds.
	 */
	private int cooldown = duration + 20*60;
	private float range = 20.0f;

	public AmazonianCataclysmAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType,int cost) {
		super(name, category,type,executionType,cost);
		// renderPlayerHand is registered only on the client distribution, because it uses
		// client-only classes. renderPlayerPost is an override and needs no listener.
		if(FMLEnvironment.dist == Dist.CLIENT)MinecraftForge.EVENT_BUS.addListener(this::renderPlayerHand);
	}

	public String getAbbreviatedName() {
		return "A. Cataclysm";
	}
	
	public List<Component> getDescription() {
		List<Component> list = new ArrayList<>();
		list.add(Component.m_237113_(ChatFormatting.GRAY+m_19482_().getString()));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: "+ChatFormatting.BLUE+getCategoryType().toString()));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: "+ChatFormatting.BLUE+getType().toString()));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: "+ChatFormatting.BLUE+ getDefaultCost()));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: "+ChatFormatting.BLUE+damage));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: "+ChatFormatting.BLUE+ BookOfLegends.getTimeConverstion(duration)));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: "+ChatFormatting.BLUE+BookOfLegends.getTimeConverstion(cooldown - duration)));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: "+ChatFormatting.BLUE+range));
		list.add(Component.m_237113_(" "));
		list.add(Component.m_237113_(ChatFormatting.GRAY+"Clash your bracers to unleash an expanding shockwave that deals heavy damage, slows enemies, and has a 50% chance to interrupt their ongoing moves. Activation also grants Demeter's Spirit for 8 seconds, reducing incoming damage by 60% and increasing ability damage by 15%."));
		return list;
	}

	@Override
	public boolean getRestrictiveState(LivingEntity livingEntity) {
		return isActive(livingEntity);
	}

	public void onActivate(Player player, Map<Integer,Boolean> cacheMap) {
		LegendsAbilities.setAbility(player,this,duration,getDefaultCost(),damage,cooldown,range);
		if(!player.m_9236_().f_46443_)
			LegendsAbilities.addEffect(player, SuperHeroesAbilities.DEMETERS_SPIRIT.get(), 20*8, 0);
		AnimationHelper.playAnimation(player, SuperHeroesAnimations.BRACELET_BASH);
	}

	public SoundEvent getCastSound(LivingEntity entity) {
		return LegendsSounds.WOOSH;
	}

	@Override
	public void update(LivingEvent.LivingTickEvent event) {
		super.update(event);

		LivingEntity entity = event.getEntity();
		if(!entity.m_9236_().f_46443_ && entity instanceof Player player) {
			// The sound fires once, on the single tick where the counter equals 10, just before
			// the damage window opens.
			if (isActive(player) && getCurrentTick(player) == 10) LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.AMAZONIAN_CATACLYSM,5F,1F);

			// Expanding shockwave damage
			if (isActive(player) && getCurrentTick(entity) > 10 && getCurrentTick(entity) < 19) {
				final int START_TICK = 9;
				final int END_TICK   = 21;

				int cur = getCurrentTick(player);

				// progress for damage window (0..1 between start/end ticks)
				float progress = Mth.m_14036_((cur - START_TICK) / (float)(END_TICK - START_TICK), 0f, 1f);
				float currentRadius = range * progress;



				// The radius inflates the bounding box on every side, so the area is a box and its
				// corners reach farther than the radius.
				AABB bb = player.m_20191_().m_82400_(currentRadius);
				for (LivingEntity living : entity.m_9236_().m_45976_(LivingEntity.class, bb)) {
					// Skips targets not in line of sight, the player, allies, and armor stands for
					// which m_31677_ is true.
					if (!entity.m_142582_(living)
							|| living == entity
							|| entity.m_7307_(living)
							|| (living instanceof ArmorStand stand && stand.m_31677_())) continue;

					DamageSource source = SuperHeroesDamageSource.amazonianBracelets(living.m_9236_(), living, player, 20*2, false, true);
					// Shake and debuffs apply only if the hurt call returned true.
					if (!living.m_6469_(source, getDamage(player))) continue;

					ScreenShakeUtil.triggerShake(living, 20*2, 10F);

					if (!living.m_9236_().f_46443_) {
						// slow always
						LegendsAbilities.addEffect(living, MobEffects.f_19597_, 20*2, 4);
					}

					// m_188499_ gives a coin flip from the player's level random, so each landed
					// hit has an even chance of the interrupt.
					float chance = player.m_9236_().f_46441_.m_188499_() ? 1 : 0;
					if (!living.m_9236_().m_5776_() && chance == 1) {
						int fatigueDuration = 20*2;
						// On success the target's abilities are reset, and the same effect is
						// applied again at amplifier 8.
						LegendsAbilities.resetAbilities(living);
						LegendsAbilities.addEffect(living, MobEffects.f_19597_, fatigueDuration, 8);
					}
				}
			}

		}
	}


	@Override
	@OnlyIn(Dist.CLIENT)
	public void renderPlayerPost(RenderPlayerEvent.Post event) {
		super.renderPlayerPost(event);

		Player player = event.getEntity();
		if (!isActive(player)) return;
		// The ring is drawn from tick 9 to 29, a wider span than the damage window of ticks 11 to
		// 18.
		if(getCurrentTick(player) > 8 && getCurrentTick(player) < 30) {

			// The radius grows by one block per tick: tick 9 gives 4 and tick 29 gives 24.
			float maxRadius = getCurrentTick(player) - 5f;
			float bandWidth = 0.35f;
			int segments = 48;

			// Keep it simple: white shockwave
			float colorR = 1.0f;
			float colorG = 1.0f;
			float colorB = 1.0f;
			float alpha = 0.55f;

			// Progress based on the ability's current tick
			int current = getCurrentTick(player);
			int lifetime = 16;

			// The wave progress comes from the current tick and a lifetime of 16 ticks, and is
			// passed to the cylinder drawer.
			float p = SuperHeroesClientUtil.waveProgress(current, lifetime);

			PoseStack ps = event.getPoseStack();
			// The push is matched by the pop after drawing, so the pose changes stay local to this
			// ring.
			ps.m_85836_();

			// player is event.getEntity(), so the x and z offsets are zero. Only the 0.001 lift
			// remains, which keeps the ring just above the player's feet.
			Vec3 offset = new Vec3(
					player.m_20185_() - event.getEntity().m_20185_(),
					0.001,
					player.m_20189_() - event.getEntity().m_20189_()
			);

			// The cylinder is one block taller than the player's height.
			float height = player.m_20206_() + 1.0f;


			SuperHeroesClientUtil.drawExpandingCylinder(
					ps,
					event.getMultiBufferSource(),
					event.getPackedLight(),
					offset,
					height,
					maxRadius,
					bandWidth,
					segments,
					p,
					colorR,
					colorG,
					colorB,
					alpha
			);

			ps.m_85849_();
		}

	}

	@OnlyIn(Dist.CLIENT)
	public void renderPlayerHand(RenderHandEvent event) {
		// The hand event has no entity of its own, so the local client player is used; it is null
		// when no world is loaded.
		Player player = Minecraft.m_91087_().f_91074_;
		if (player == null) return;
		if (!isActive(player)) return;
		if(getCurrentTick(player) > 8 && getCurrentTick(player) < 30) {
			float maxRadius = getCurrentTick(player) - 5f;
			float bandWidth = 0.35f;
			int segments = 48;

			// Keep it simple: white shockwave
			float colorR = 1.0f;
			float colorG = 1.0f;
			float colorB = 1.0f;
			float alpha = 0.55f;

			// Progress based on the ability's current tick
			int current = getCurrentTick(player);
			int lifetime = 16;

			float p = SuperHeroesClientUtil.waveProgress(current, lifetime);

			PoseStack ps = event.getPoseStack();
			ps.m_85836_();


			// Moves the drawing origin down 1.62 blocks from the hand-view origin, so the ring is
			// placed near the player's feet in first person.
			ps.m_85837_(0, -1.62, 0);


			SuperHeroesClientUtil.drawExpandingCylinder(
					ps,
					event.getMultiBufferSource(),
					event.getPackedLight(),
					new Vec3(0,0.001,0),
					player.m_20206_() + 1.0f,
					maxRadius,
					bandWidth,
					segments,
					p,
					colorR,
					colorG,
					colorB,
					alpha
			);

			ps.m_85849_();
		}

	}

}
