/*
 * Spider-sense as an assignable ability with its own animated model. Activation records the
 * ability with a fixed duration, cooldown and range, and plays a sound on the client's
 * LocalPlayer. While it is active, each living tick runs a throttled stealth scan on the server
 * side and calls noTimeDistortion on both sides. Attack attempts are answered by a randomly chosen
 * dodge that adds to the player's velocity, and the armor-layer render event draws the sense model
 * at the local player's head. The render listener is registered in the constructor only on the
 * client distribution, and the renderer is built from createRendererConfig.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.azurelib.AzAbilityRenderer;
import com.ralnonia.legends.abilities.azurelib.AzAbilityRendererConfig;
import com.ralnonia.legends.abilities.azurelib.IAzAnimatedAbility;
import com.ralnonia.legends.abilities.passives.StealthAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.events.RenderLayerEvent;
import com.ralnonia.legends.data.living.ILegendsLiving;
import com.ralnonia.legends.data.living.LegendsLivingEntityProvider;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.sounds.ClientSoundInstance;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.client.animation.abilities.SpiderSenseAnimator;
import com.ralnonia.legends.superheroes.client.animation.abilities.SpiderSenseDispatcher;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.utils.PlayerHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import mod.azure.azurelib.animation.AzAnimator;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class SpiderSenseAbility extends LegendsAssignableAbility implements IAzAnimatedAbility {


	public static final ResourceLocation model = new ResourceLocation("legends_superheroes",
			"geo/spider_sense.geo.json");
	public static final ResourceLocation texture = new ResourceLocation("legends_superheroes",
			"textures/suits/spider_man/spider_sense.png");

	/**
	 * Length passed to LegendsAbilities.setAbility on activation, in the same units as cooldown.
	 */
	private int duration = 100;
	/**
	 * Evaluated after duration, so with duration at 100 it comes to 100 + 20 * 30 = 700; changing
	 * duration shifts the cooldown by the same amount.
	 */
	private int cooldown = duration + (20 * 30);

	/**
	 * Built during instance field initialization, before the constructor body runs; the static
	 * model and texture used by createRendererConfig are already set by then.
	 */
	private final AzAbilityRenderer azRenderer = createAbilityRenderer();

	public SpiderSenseAbility(String name, MobEffectCategory icon, AbilityCategory categoryType, AbilityType type,
			int defaultCost) {
		super(name, icon, categoryType, type, defaultCost);

		// Only the client distribution registers renderPlayerLayers, which is itself client-only;
		// each constructed instance adds its own listener.
		if (FMLEnvironment.dist == Dist.CLIENT) {
			MinecraftForge.EVENT_BUS.addListener(this::renderPlayerLayers);
		}

	}

	/**
	 * Builds the tooltip lines: the name from m_19482_, the category in blue, a blank spacer line,
	 * then a fixed gray description.
	 */
	public List<Component> getDescription() {
		List<Component> list = new ArrayList<>();

		list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
		list.add(
				Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));

		list.add(Component.m_237113_(" "));
		list.add(Component.m_237113_(ChatFormatting.GRAY
				+ "Heightens awareness, briefly revealing nearby enemies, including those in stealth, and highlighting potential environmental hazards. During this time, the user is immune to distortion and dodges any projectile and melee attacks, with incoming threats subtly highlighted for tactical advantage."));

		return list;
	}

	@Override
	public double getRange(LivingEntity entity) {
		// Fixed at 40 whatever the entity; onActivate casts it to float when passing it on.
		return 40;
	}

	public void onActivate(Player player, Map<Integer, Boolean> keys) {
		// Passes duration 100, zeros for the two middle values, cooldown 700 and range 40 for this
		// player.
		LegendsAbilities.setAbility(player, this, duration, 0, 0, cooldown, (float) getRange(player));

		// The sound plays only where f_46443_ is true and the player is a LocalPlayer, which keeps
		// the client-only playClientSound call to that case.
		if (player.m_9236_().f_46443_ && player instanceof LocalPlayer clientPlayer) {
			playClientSound(clientPlayer, 1.0F, false);
		}

	}

	@Override
	public void update(LivingEvent.LivingTickEvent event) {
		// The superclass update runs first, then the per-player effects below apply only while
		// isActive holds.
		super.update(event);

		if (event.getEntity() instanceof Player player) {
			if (this.isActive(player)) {

				// scan server side
				if (!player.m_9236_().f_46443_) {
					// Throttles the scan to ticks where f_19797_ is a multiple of 5, such as 0, 5
					// and 10, instead of every tick.
					if (player.f_19797_ % 5 == 0) {
						StealthAbility.scanForStealth(player, 16.0, 40, true, false);
					}
				}

				// Unlike the scan, this runs on both sides and on every active tick.
				player.getCapability(LegendsLivingEntityProvider.CAPABILITY)
						.ifPresent(living -> ((ILegendsLiving) living).noTimeDistortion());
			}
		}
	}

	/**
	 * Every attack attempt goes straight to performDodge; isActive is not checked here.
	 */
	public void onAttackAttempt(Player player) {
		this.performDodge(player);
	}

	@OnlyIn(Dist.CLIENT)
		public void playClientSound(LocalPlayer player, float v, boolean loop) {
			// Plays SPIDER_SENSE_LONG tied to the given player, with 0.8F and the caller's v.
			Minecraft.m_91087_().m_91106_().m_120367_(
					new ClientSoundInstance(SuperHeroesSounds.SPIDER_SENSE_LONG,
							player, 0.8F, v, 120));
		}

	private void performDodge(Player player) {
		// Returns without moving the player when gliding or already in an animation, so a dodge
		// never starts on top of another animation.
		if (PlayerHelper.isGliding(player) || AnimationHelper.isInAnimation(player)) {
			return;
		}

		Vec3 look = player.m_20154_();
		// Each speed takes its larger value when m_20096_ is true; the float literals widen to
		// double, so 1.4F becomes roughly 1.4.
		double speed = player.m_20096_() ? 2.0 : 1.4F;

		double handSpeed = player.m_20096_() ? 3.0 : 1.7F;
		double senseSpeed = player.m_20096_() ? 1.9F : 1.2F;

		player.m_6210_();

		// set velocity.
		int chance = player.m_9236_().f_46441_.m_188503_(6);

		if (chance == 1 && player.m_20096_()) {
			AnimationHelper.playAnimation(player, LegendsAnimations.EVADE_ONE);

			// Each branch keeps the current velocity and adds to it; for example, looking along +X
			// with m_20096_ true, this branch adds 3.0 to X and 0.2 to Y.
			PlayerUtil.setVelocity(player, player.m_20184_().f_82479_ + look.f_82479_ * handSpeed,
					player.m_20184_().f_82480_ + 0.2,
					player.m_20184_().f_82481_ + look.f_82481_ * handSpeed,
					true);
		} else if (chance == 2 && player.m_20096_()) {
			AnimationHelper.playAnimation(player, LegendsAnimations.FLIP_RIGHT);

			// Built from look and (0,1,0), while the next branch uses (0,-1,0), so the two side
			// flips push in mirrored directions.
			Vec3 right = look.m_82537_(new Vec3(0, 1, 0)).m_82541_();
			PlayerUtil.setVelocity(player, player.m_20184_().f_82479_ + right.f_82479_ * speed,
					player.m_20184_().f_82480_ + 0.4,
					player.m_20184_().f_82481_ + right.f_82481_ * speed,
					true);
		} else if (chance == 3 && player.m_20096_()) {
			AnimationHelper.playAnimation(player, LegendsAnimations.FLIP_LEFT);

			Vec3 left = look.m_82537_(new Vec3(0, -1, 0)).m_82541_();
			PlayerUtil.setVelocity(player, player.m_20184_().f_82479_ + left.f_82479_ * speed,
					player.m_20184_().f_82480_ + 0.4,
					player.m_20184_().f_82481_ + left.f_82481_ * speed,
					true);
		} else if (chance == 4 && player.m_20096_()) {
			AnimationHelper.playAnimation(player, SuperHeroesAnimations.SENSE_EVADE_1);

			PlayerUtil.setVelocity(player, player.m_20184_().f_82479_ + look.f_82479_ * senseSpeed,
					player.m_20184_().f_82480_ + 0.6,
					player.m_20184_().f_82481_ + look.f_82481_ * senseSpeed,
					true);
		} else if (chance == 5 && player.m_20096_()) {
			AnimationHelper.playAnimation(player, SuperHeroesAnimations.SENSE_EVADE_2);

			// Subtracts the look components, so this evade pushes opposite to the facing
			// direction, by about 1.9 horizontally and 0.5 upward.
			PlayerUtil.setVelocity(player, player.m_20184_().f_82479_ - look.f_82479_ * senseSpeed,
					player.m_20184_().f_82480_ + 0.5,
					player.m_20184_().f_82481_ - look.f_82481_ * senseSpeed,
					true);
		} else {
			// The only branch reachable while m_20096_ is false, in which case it uses speed 1.4
			// with a 0.1 upward boost.
			AnimationHelper.playAnimation(player, LegendsAnimations.ROLL);

			PlayerUtil.setVelocity(player, player.m_20184_().f_82479_ + look.f_82479_ * speed,
					player.m_20184_().f_82480_ + 0.1,
					player.m_20184_().f_82481_ + look.f_82481_ * speed,
					true);
		}
	}

	@OnlyIn(Dist.CLIENT)
	public void renderPlayerLayers(RenderLayerEvent.Armor.Post event) {
		// Draws only when the ability is active for the rendered entity, that entity is a Player
		// drawn by a PlayerRenderer, and it is the f_91074_ player of Minecraft.m_91087_(), so
		// other players never show the model.
		if (!this.isActive(event.getLivingEntity())) {
			return;
		}

		if (!(event.getLivingEntity() instanceof Player clientPlayer)
				|| !(event.getRenderer() instanceof PlayerRenderer playerRenderer)) {
			return;
		}

		if (clientPlayer != Minecraft.m_91087_().f_91074_) {
			return;
		}

		PoseStack matrix = event.getPoseStack();
		// The transforms between m_85836_ here and m_85849_ at the end are paired: the model
		// follows the head part f_102808_, then a 180 rotation, a 1.5 scale and a fixed offset.
		matrix.m_85836_();
		playerRenderer.m_7200_().f_102808_.m_104299_(matrix);
		matrix.m_252781_(Axis.f_252529_.m_252977_(180));

		matrix.m_85841_(1.5f, 1.5f, 1.5f);
		matrix.m_85837_(-0.52, -0.7, -0.5);

		this.azRenderer.render(this, matrix, event.getMultiBufferSource(), event.getPackedLight());

		// Called on every render pass that reaches this point, after the model is drawn.
		SpiderSenseDispatcher.senseLong(event.getLivingEntity(), this);

		matrix.m_85849_();
	}

	// animation stuff

	public void setAnimator(AzAnimator<String, IAzAnimatedAbility> azAnimator) {

	}

	public String getAnimationTag() {
		return "spider_sense";
	}

	public AzAbilityRendererConfig createRendererConfig() {
		// Pairs the static model and texture with a SpiderSenseAnimator created through its
		// constructor reference.
		return AzAbilityRendererConfig.builder(model, texture)
				.setAnimatorProvider(SpiderSenseAnimator::new)
				.build();
	}
}
