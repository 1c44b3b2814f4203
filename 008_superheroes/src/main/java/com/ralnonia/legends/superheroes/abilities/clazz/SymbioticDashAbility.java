/*
 * Runs a short symbiote dash: activation plays the SYMBIOTIC_DASH animation and registers a
 * 20-tick ability with damage 10 and range 2. On each tick while it is active, update first calls
 * m_6135_ on a grounded player during ticks up to 2. It then pushes the player along their look
 * direction during ticks 3 to 15 and damages nearby entities during ticks 3 to 20. onHurt cuts
 * incoming damage by 25% meanwhile. On the client, the constructor subscribes
 * renderArmorLayerPost, which draws the tentacle body model from model and texture on the player
 * while the ability is active.
 */
package com.ralnonia.legends.superheroes.abilities.clazz;

import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.azurelib.AzAbilityRenderer;
import com.ralnonia.legends.abilities.azurelib.AzAbilityRendererConfig;
import com.ralnonia.legends.abilities.azurelib.IAzAnimatedAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.events.RenderLayerEvent;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageTags;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.client.animation.abilities.TentacleBodyAnimator;
import com.ralnonia.legends.superheroes.client.animation.abilities.TentacleBodyDispatcher;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import mod.azure.azurelib.animation.AzAnimator;

import net.minecraft.ChatFormatting;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class SymbioticDashAbility extends LegendsAssignableAbility implements IAzAnimatedAbility {
	/**
	 * Model and texture that createRendererConfig hands to the AzureLib renderer builder.
	 */
	public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/tentacle_body.geo.json");
	public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/suits/symbiote_spiderman/tentacle_body.png");
	private int duration  = 20;
	private int damage  = 10;
	/**
	 * The value passed to setAbility includes the duration; the description shows 80 - 20 = 60.
	 */
	private int cooldown = this.duration + 60;
	private float range = 2.0F;
	/**
	 * Field initializers run before the constructor body, so the renderer exists before the render
	 * listener is registered.
	 */
	private final AzAbilityRenderer azRenderer = this.createAbilityRenderer();

	public SymbioticDashAbility(String name, MobEffectCategory category, AbilityCategory categoryType, AbilityType type, int cost) {
		super(name, category, categoryType, type, cost);
		// The render listener is only added on a client dist, matching the @OnlyIn(Dist.CLIENT) on
		// renderArmorLayerPost.
		if (FMLEnvironment.dist == Dist.CLIENT) {
			MinecraftForge.EVENT_BUS.addListener(this::renderArmorLayerPost);
		}
	}

	@Override
	public List<Component> getDescription() {
		List<Component> list = new ArrayList<>();
		list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + this.m_19482_().getString()));
		list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Category: " + String.valueOf(ChatFormatting.BLUE)+ this.getCategoryType().toString()));
		list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Type: " + String.valueOf(ChatFormatting.BLUE) + this.getType().toString()));
		list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Cost: " + String.valueOf(ChatFormatting.BLUE) + this.getDefaultCost()));
		list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Damage: " + String.valueOf(ChatFormatting.BLUE) + this.damage));
		list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Duration: " + String.valueOf(ChatFormatting.BLUE) + BookOfLegends.getTimeConverstion(this.duration)));
		list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Cooldown: " + String.valueOf(ChatFormatting.BLUE) + BookOfLegends.getTimeConverstion(cooldown-duration)));
		list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Range: " + String.valueOf(ChatFormatting.BLUE) + this.range));
		list.add(Component.m_237113_(" "));
		list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Blitz forward with your Symbiote, dealing damage to enemies in your path and increasing your durability by 25%."));
		return list;
	}

	public SoundEvent getCastSound(LivingEntity entity) {
		return LegendsSounds.SWING;
	}

	@Override
	public void onActivate(Player player, Map<Integer, Boolean> keys) {
		AnimationHelper.playAnimation(player, SuperHeroesAnimations.SYMBIOTIC_DASH);
		// Range is passed along with damage and cooldown, and update reuses it as the hit box
		// inflation.
		LegendsAbilities.setAbility(player,this, duration, this.getDefaultCost(), this.damage, this.cooldown, this.range);
	}

	@Override
	public void onHurt(LivingHurtEvent event) {
		super.onHurt(event);
		if (this.isActive(event.getEntity())) {
			if (event.getSource().m_269533_(LegendsDamageTags.BYPASSES_DAMAGE_REDUCTION)) {
				return;
			}
			// Example: a 10 damage hit becomes 7.5 unless its source carries
			// BYPASSES_DAMAGE_REDUCTION.
			event.setAmount(event.getAmount()*0.75f);
		}
	}


	@Override
	public void update(LivingEvent.LivingTickEvent event) {
		super.update(event);
		LivingEntity entity = event.getEntity();
		if (entity instanceof Player player && isActive(player)) {
			Vec3 vec = player.m_20154_();
			// The boost is 0.7 only when both m_20142_ and m_20096_ are false; otherwise it is
			// 0.6.
			double boost = !player.m_20142_() && !player.m_20096_() ? 0.7 : 0.6;
			if (this.getCurrentTick(player) <= 2 && player.m_20096_()) {
				player.m_6135_();
			}

			// The hit window runs from tick 3 to 20, and the nested check limits pushing to ticks
			// 3 to 15, so hits continue for five ticks after the push stops.
			if (this.getCurrentTick(player) <= 20 && this.getCurrentTick(player) > 2) {
				double offsetX = vec.f_82479_ * boost;
				// The push adds to the current horizontal velocity: for a look X of 1.0, a boost
				// of 0.6 and a current X of 0.2, velX becomes 0.8.
				double velX = entity.m_20184_().f_82479_ + offsetX;
				double offsetZ = vec.f_82481_ * boost;
				// Vertical velocity is set to 0.0, and the push is skipped entirely when
				// EntityHelper reports mobility or movement impairment.
				if (this.getCurrentTick(player) <= 15 && this.getCurrentTick(player) > 2 && !EntityHelper.isMobilityImpaired(player) && !EntityHelper.isMovementImpaired(player)) {
					PlayerUtil.setVelocity(player, velX, 0.0, entity.m_20184_().f_82481_ + offsetZ, true);
				}

				// Targets are taken from the player's bounding box grown by range on every side,
				// and this runs on every tick of the window.
				for(LivingEntity target : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_((double)this.range))) {
					// The conditions short-circuit, so damage is only attempted on targets that
					// pass the m_142582_ and m_7307_ checks, are not the player, are not
					// ArmorStands passing m_31677_, and are not tamables whose m_269323_ is the
					// player. The hit sound plays only when m_6469_ returns true.
					if (player.m_142582_(target) && target != player && !player.m_7307_(target) && (!(target instanceof ArmorStand) || !((ArmorStand)target).m_31677_()) && (!(target instanceof TamableAnimal) || ((TamableAnimal)target).m_269323_() != player) && target.m_6469_(SuperHeroesDamageSource.symbiote(target.m_9236_(), target, player, 40, false, false), this.getDamage(player))) {
						LegendsSounds.playSoundAtEntity(event.getEntity(), LegendsSounds.HIT, 1.0F, 1.0F);
					}
				}
			}
		}
	}

	@OnlyIn(Dist.CLIENT)
	public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
		super.renderArmorLayerPost(event);
		if (this.isActive(event.getLivingEntity()) && event.getLivingEntity() instanceof Player && event.getRenderer() instanceof PlayerRenderer renderer) {
			PoseStack stack = event.getPoseStack();
			// Pushes a pose, and the matching m_85849_ at the end pops it, so the transforms below
			// do not leak into later rendering.
			stack.m_85836_();
			((PlayerModel)renderer.m_7200_()).f_102810_.m_104299_(stack);
			// Fixed offset that places the tentacle model relative to that part.
			stack.m_85837_(-0.4, -1.0, -0.5);
			this.azRenderer.render(this, stack, event.getMultiBufferSource(), event.getPackedLight());
			// Called after the model is rendered, still inside the pushed pose.
			TentacleBodyDispatcher.symbioticDash(event.getLivingEntity(), this);
			stack.m_85849_();
		}
	}

	public AzAbilityRendererConfig createRendererConfig() {
		// Ties the model and texture to a TentacleBodyAnimator created through the provider.
		return AzAbilityRendererConfig.builder(model, texture).setAnimatorProvider(TentacleBodyAnimator::new).build();
	}

	/**
	 * Tag read by the animated-ability code; it matches the dispatcher call in
	 * renderArmorLayerPost.
	 */
	public String getAnimationTag() {
		return "symbiotic_dash";
	}

	/**
	 * Left empty, so any animator passed in is ignored.
	 */
	public void setAnimator(AzAnimator<String, IAzAnimatedAbility> animator) {
	}
}
