package com.ralnonia.legends.superheroes.client.events;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.renders.layers.BaseGrabLayer;
import com.ralnonia.legends.superheroes.client.renders.layers.EnergyHudLayer;
import com.ralnonia.legends.superheroes.client.renders.layers.SpeedDemonAfterimageLayer;
import com.ralnonia.legends.superheroes.client.renders.layers.SuperspeedAfterimageLayer;
import com.ralnonia.legends.superheroes.client.shaders.SuperHeroesShaderManager;
import com.ralnonia.legends.superheroes.client.systems.misc.ScorpionToxinClientHandler;
import com.ralnonia.legends.superheroes.utils.client.SuperHeroesClientUtil;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.MixinHooks;
import com.ralnonia.legends.utils.compatibility.OptifineHandler;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.annotation.Nullable;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.OutlineBufferSource;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ComputeFovModifierEvent;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Client-only handlers on the Forge event bus. All state is static, so it is shared by every world
 * the client joins.
 */
@Mod.EventBusSubscriber(modid = "legends_superheroes", value = Dist.CLIENT)
public class SuperHeroesClientEvents {

	/**
	 * Launch origin per player, taken the first frame that player's CONQUERER ability is seen
	 * active. Entries are dropped once the ability is no longer active, so the next activation
	 * takes a fresh origin.
	 */
	private static final Map<UUID, Vec3> CONQUERER_LAUNCH_ORIGINS = new HashMap<>();

	/**
	 * Launch direction per player, pruned together with the origins.
	 */
	private static final Map<UUID, Vec3> CONQUERER_LAUNCH_DIRECTIONS = new HashMap<>();

	@Nullable
	private static OutlineBufferSource bufferDetectiveMode;

	@Nullable
	private static OutlineBufferSource bufferEnhancedRecon;

	@Nullable
	private static OutlineBufferSource bufferRadarSense;

	/**
	 * Runs every frame. It keeps each active post shader sized and fed with its progress, and it
	 * adds camera roll. The tinnitus, concussion and toxin rolls each add to the current roll, so
	 * when several are active they stack.
	 */
	@SubscribeEvent
	public static void onCameraSetup(ViewportEvent.ComputeCameraAngles event) {
		Minecraft mc = Minecraft.m_91087_();

		if (shouldRenderDetectiveModeShader()) {
			// Reduced mode is decided again every frame. In reduced mode the post chain is skipped
			// and only the enforced glow flag is raised. That flag is cleared at the
			// AFTER_PARTICLES stage, so it has to be raised again every frame to stay on.
			SuperHeroesShaderManager.getInstance().detectiveModeShader.isReduced = OptifineHandler.isShaders();
			if (!SuperHeroesShaderManager.getInstance().detectiveModeShader.isReduced) {
				// Framebuffers are rebuilt only when the stored size differs from the current one,
				// not on every frame.
				if (SuperHeroesShaderManager.getInstance().detectiveModeShader.displayWidth != Minecraft.m_91087_().m_91268_().m_85441_() ||
						SuperHeroesShaderManager.getInstance().detectiveModeShader.displayHeight != Minecraft.m_91087_().m_91268_().m_85442_()) {
					SuperHeroesShaderManager.getInstance().detectiveModeShader.displayHeight = Minecraft.m_91087_().m_91268_().m_85442_();
					SuperHeroesShaderManager.getInstance().detectiveModeShader.displayWidth = Minecraft.m_91087_().m_91268_().m_85441_();
					SuperHeroesShaderManager.getInstance().detectiveModeShader.updateFramebufferSize(SuperHeroesShaderManager.getInstance().detectiveModeShader.displayWidth, SuperHeroesShaderManager.getInstance().detectiveModeShader.displayHeight);
				}
				SuperHeroesShaderManager.getInstance().detectiveModeShader.adjustShader(SuperHeroesShaderManager.getInstance().detectiveModeShader.getProgress((float) event.getPartialTick()));
			} else {
				MixinHooks.enforcingGlowing = true;
			}
		}

		if (shouldRenderEnhancedReconShader()) {
			SuperHeroesShaderManager.getInstance().enhancedReconShader.isReduced = OptifineHandler.isShaders();
			if (!SuperHeroesShaderManager.getInstance().enhancedReconShader.isReduced) {
				if (SuperHeroesShaderManager.getInstance().enhancedReconShader.displayWidth != Minecraft.m_91087_().m_91268_().m_85441_() ||
						SuperHeroesShaderManager.getInstance().enhancedReconShader.displayHeight != Minecraft.m_91087_().m_91268_().m_85442_()) {
					SuperHeroesShaderManager.getInstance().enhancedReconShader.displayHeight = Minecraft.m_91087_().m_91268_().m_85442_();
					SuperHeroesShaderManager.getInstance().enhancedReconShader.displayWidth = Minecraft.m_91087_().m_91268_().m_85441_();
					SuperHeroesShaderManager.getInstance().enhancedReconShader.updateFramebufferSize(SuperHeroesShaderManager.getInstance().enhancedReconShader.displayWidth, SuperHeroesShaderManager.getInstance().enhancedReconShader.displayHeight);
				}
				SuperHeroesShaderManager.getInstance().enhancedReconShader.adjustShader(SuperHeroesShaderManager.getInstance().enhancedReconShader.getProgress((float) event.getPartialTick()));
			} else {
				MixinHooks.enforcingGlowing = true;
			}
		}

		if (shouldRenderRadarSenseShader()) {
			SuperHeroesShaderManager.getInstance().radarSenseEffectShader.isReduced = OptifineHandler.isShaders();
			if (!SuperHeroesShaderManager.getInstance().radarSenseEffectShader.isReduced) {
				if (SuperHeroesShaderManager.getInstance().radarSenseEffectShader.displayWidth != Minecraft.m_91087_().m_91268_().m_85441_() ||
						SuperHeroesShaderManager.getInstance().radarSenseEffectShader.displayHeight != Minecraft.m_91087_().m_91268_().m_85442_()) {
					SuperHeroesShaderManager.getInstance().radarSenseEffectShader.displayHeight = Minecraft.m_91087_().m_91268_().m_85442_();
					SuperHeroesShaderManager.getInstance().radarSenseEffectShader.displayWidth = Minecraft.m_91087_().m_91268_().m_85441_();
					SuperHeroesShaderManager.getInstance().radarSenseEffectShader.updateFramebufferSize(SuperHeroesShaderManager.getInstance().radarSenseEffectShader.displayWidth, SuperHeroesShaderManager.getInstance().radarSenseEffectShader.displayHeight);
				}
				SuperHeroesShaderManager.getInstance().radarSenseEffectShader.adjustShader(SuperHeroesShaderManager.getInstance().radarSenseEffectShader.getProgress((float) event.getPartialTick()));
			} else {
				MixinHooks.enforcingGlowing = true;
			}
		}

		if (shouldRenderTinnitusEffect()) {
			SuperHeroesShaderManager.getInstance().tinnitusEffectShader.isReduced = OptifineHandler.isShaders();
			// Computed before the shader check because the roll below uses it even when the shader
			// is reduced or not drawn.
			float intensity = getTinnitusVisualIntensity((float) event.getPartialTick());

			if (shouldRenderTinnitusShader() && !SuperHeroesShaderManager.getInstance().tinnitusEffectShader.isReduced) {
				if (SuperHeroesShaderManager.getInstance().tinnitusEffectShader.displayWidth != Minecraft.m_91087_().m_91268_().m_85441_() ||
						SuperHeroesShaderManager.getInstance().tinnitusEffectShader.displayHeight != Minecraft.m_91087_().m_91268_().m_85442_()) {
					SuperHeroesShaderManager.getInstance().tinnitusEffectShader.displayHeight = Minecraft.m_91087_().m_91268_().m_85442_();
					SuperHeroesShaderManager.getInstance().tinnitusEffectShader.displayWidth = Minecraft.m_91087_().m_91268_().m_85441_();
					SuperHeroesShaderManager.getInstance().tinnitusEffectShader.updateFramebufferSize(SuperHeroesShaderManager.getInstance().tinnitusEffectShader.displayWidth, SuperHeroesShaderManager.getInstance().tinnitusEffectShader.displayHeight);
				}
				SuperHeroesShaderManager.getInstance().tinnitusEffectShader.adjustShader(intensity);
			}

			// With no player the time is 0. Roll at 0 intensity is always unchanged, because the
			// added term is multiplied by intensity.
			float time = mc.f_91074_ != null ? mc.f_91074_.f_19797_ + (float) event.getPartialTick() : 0.0F;
			// Roll offset is scaled by 3 and by the intensity. The 0.25 factor slows the wobble
			// relative to the tick count.
			event.setRoll(event.getRoll() + Mth.m_14031_(time * 0.25F) * 3.0F * intensity);
		}

		if (shouldRenderConcussedEffect()) {
			SuperHeroesShaderManager.getInstance().concussedEffectShader.isReduced = OptifineHandler.isShaders();
			float intensity = SuperHeroesShaderManager.getInstance().concussedEffectShader.getProgress((float) event.getPartialTick());

			if (shouldRenderConcussedShader() && !SuperHeroesShaderManager.getInstance().concussedEffectShader.isReduced) {
				if (SuperHeroesShaderManager.getInstance().concussedEffectShader.displayWidth != mc.m_91268_().m_85441_() ||
						SuperHeroesShaderManager.getInstance().concussedEffectShader.displayHeight != mc.m_91268_().m_85442_()) {
					SuperHeroesShaderManager.getInstance().concussedEffectShader.displayWidth = mc.m_91268_().m_85441_();
					SuperHeroesShaderManager.getInstance().concussedEffectShader.displayHeight = mc.m_91268_().m_85442_();
					SuperHeroesShaderManager.getInstance().concussedEffectShader.updateFramebufferSize(SuperHeroesShaderManager.getInstance().concussedEffectShader.displayWidth, SuperHeroesShaderManager.getInstance().concussedEffectShader.displayHeight);
				}
				SuperHeroesShaderManager.getInstance().concussedEffectShader.adjustShader(intensity);
			}

			float time = mc.f_91074_ != null ? mc.f_91074_.f_19797_ + (float) event.getPartialTick() : 0.0F;
			// Roll changes in steps of three ticks rather than smoothly
			float heldFrame = Mth.m_14143_(time / 3.0F);
			// Scaled by 2.25 and by intensity. The 1.73 step per held frame makes each three-tick
			// step land at a different point of the curve.
			event.setRoll(event.getRoll() + Mth.m_14031_(heldFrame * 1.73F) * 2.25F * intensity);
		}

		if (mc.f_91074_ != null && EntityHelper.hasAbility(mc.f_91074_, (MobEffect) SuperHeroesAbilities.SCORPION_TOXIN.get())) {
			int phase = ScorpionToxinClientHandler.getPhase(mc.f_91074_.m_19879_());
			// Toxin roll only starts at phase 2, and only once the vignette alpha is above 0.01.
			if (phase >= 2) {
				float v = ScorpionToxinClientHandler.getVignetteAlpha();
				if (v > 0.01F) {
					float time = (float) ((mc.f_91074_.f_19797_ + event.getPartialTick()) * 0.15F);
					// The factor starts from 2.5 × v before the 0 and 3 limits are applied. For
					// example, v = 0.4 gives 1.0.
					float intensity = Mth.m_14036_(2.5F * v, 0.0F, 3.0F);
					event.setRoll(event.getRoll() + Mth.m_14031_(time) * intensity);
				}
			}
		}
	}

	@SubscribeEvent
	public static void onRenderStageEvent(final RenderLevelStageEvent event) {
		if (event.getStage() == RenderLevelStageEvent.Stage.AFTER_ENTITIES) {
			SuperHeroesClientUtil.clearSkullbreakerHeadRenderState();
		}
		EnergyHudLayer.renderUnsupportedRendererHolograms(event);
		BaseGrabLayer.renderFirstPersonAttachedVictim(event);
		if (event.getStage() == RenderLevelStageEvent.Stage.AFTER_ENTITIES) {
			SuperHeroesClientUtil.clearSkullbreakerHeadRenderState();
		}

		SpeedDemonAfterimageLayer.renderWorld(event);
		SuperspeedAfterimageLayer.renderWorld(event);

		if (event.getStage() == RenderLevelStageEvent.Stage.AFTER_PARTICLES) {
			// Reset once per frame before the level check, so the flags are cleared even when no
			// level is loaded.
			MixinHooks.enforcingGlowing = false;
			MixinHooks.glowingRange = 0;

			if (Minecraft.m_91087_().f_91073_ == null) {
				return;
			}

			renderConquererLaunchFunnel(event);
			renderWillpowerBuildPreview(event);
			renderWillpowerExplosiveContainment(event);
			renderWillpowerRescueProjection(event);

			// The passes run in this fixed order: detective, recon, radar, psychedelic, tinnitus,
			// concussed. postChain must be set whenever a shader is active and not reduced. The
			// assert checks this only when assertions are enabled.
			if (shouldRenderDetectiveModeShader() && !SuperHeroesShaderManager.getInstance().detectiveModeShader.isReduced) {
				assert SuperHeroesShaderManager.getInstance().detectiveModeShader.postChain != null;
				SuperHeroesShaderManager.getInstance().detectiveModeShader.postChain.m_110023_(Minecraft.m_91087_().m_91296_());
				Minecraft.m_91087_().m_91385_().m_83947_(false);
				// The outline buffer is nullable and is only flushed when present.
				if (bufferDetectiveMode != null) {
					bufferDetectiveMode.m_109928_();
				}
			}

			if (shouldRenderEnhancedReconShader() && !SuperHeroesShaderManager.getInstance().enhancedReconShader.isReduced) {
				assert SuperHeroesShaderManager.getInstance().enhancedReconShader.postChain != null;
				SuperHeroesShaderManager.getInstance().enhancedReconShader.postChain.m_110023_(Minecraft.m_91087_().m_91296_());
				Minecraft.m_91087_().m_91385_().m_83947_(false);
				if (bufferEnhancedRecon != null) {
					bufferEnhancedRecon.m_109928_();
				}
			}

			if (shouldRenderRadarSenseShader() && !SuperHeroesShaderManager.getInstance().radarSenseEffectShader.isReduced) {
				assert SuperHeroesShaderManager.getInstance().radarSenseEffectShader.postChain != null;
				SuperHeroesShaderManager.getInstance().radarSenseEffectShader.postChain.m_110023_(Minecraft.m_91087_().m_91296_());
				Minecraft.m_91087_().m_91385_().m_83947_(false);
				if (bufferRadarSense != null) {
					bufferRadarSense.m_109928_();
				}
			}

			if (shouldRenderPsychedelicShader() && !SuperHeroesShaderManager.getInstance().psychedelicEffectShader.isReduced) {
				assert SuperHeroesShaderManager.getInstance().psychedelicEffectShader.postChain != null;
				SuperHeroesShaderManager.getInstance().psychedelicEffectShader.postChain.m_110023_(Minecraft.m_91087_().m_91296_());
				Minecraft.m_91087_().m_91385_().m_83947_(false);
			}

			if (shouldRenderTinnitusShader() && !SuperHeroesShaderManager.getInstance().tinnitusEffectShader.isReduced) {
				assert SuperHeroesShaderManager.getInstance().tinnitusEffectShader.postChain != null;
				SuperHeroesShaderManager.getInstance().tinnitusEffectShader.postChain.m_110023_(Minecraft.m_91087_().m_91296_());
				Minecraft.m_91087_().m_91385_().m_83947_(false);
			}

			if (shouldRenderConcussedShader() && !SuperHeroesShaderManager.getInstance().concussedEffectShader.isReduced) {
				assert SuperHeroesShaderManager.getInstance().concussedEffectShader.postChain != null;
				SuperHeroesShaderManager.getInstance().concussedEffectShader.postChain.m_110023_(Minecraft.m_91087_().m_91296_());
				Minecraft.m_91087_().m_91385_().m_83947_(false);
			}
		}
	}

	/**
	 * Draws the launch funnel for every player whose CONQUERER ability is active, then forgets
	 * players whose ability is not active.
	 */
	private static void renderConquererLaunchFunnel(RenderLevelStageEvent event) {
		Minecraft minecraft = Minecraft.m_91087_();
		if (minecraft.f_91073_ == null) {
			return;
		}

		Set<UUID> activePlayers = new HashSet<>();
		MultiBufferSource.BufferSource buffers = minecraft.m_91269_().m_110104_();
		PoseStack poseStack = event.getPoseStack();
		Vec3 cameraPosition = minecraft.f_91063_.m_109153_().m_90583_();
		float partialTick = event.getPartialTick();
		boolean rendered = false;

		for (Entity entity : minecraft.f_91073_.m_104735_()) {
			if (!(entity instanceof Player player) || !((LegendsAssignableAbility) SuperHeroesAbilities.CONQUERER.get()).isActive(player)) {
				continue;
			}

			UUID playerId = player.m_20148_();
			activePlayers.add(playerId);
			int tick = ((LegendsAssignableAbility) SuperHeroesAbilities.CONQUERER.get()).getCurrentTick(player);
			// The origin is fixed when first seen, so later frames draw at the launch point rather
			// than at the player.
			Vec3 origin = CONQUERER_LAUNCH_ORIGINS.computeIfAbsent(playerId, ignored -> player.m_20182_());
			updateConquererLaunchDirection(player, playerId, origin);

			// The funnel is only drawn during ticks 4 to 7 of the ability
			if (tick >= 4 && tick <= 7) {
				// Falls back to straight up if no direction was stored.
				Vec3 direction = CONQUERER_LAUNCH_DIRECTIONS.getOrDefault(playerId, new Vec3(0.0D, 1.0D, 0.0D));
				// Age runs from 0 to just under 4 across ticks 4–7. For example, tick 6 with
				// partial 0.5 gives 2.5.
				float age = tick - 4 + partialTick;
				float lifetime = 4.0F;
				poseStack.m_85836_();
				// Translated relative to the camera and lifted 0.04 above the stored origin.
				poseStack.m_85837_(origin.f_82479_ - cameraPosition.f_82479_, origin.f_82480_ - cameraPosition.f_82480_ + 0.04D, origin.f_82481_ - cameraPosition.f_82481_);
				SuperHeroesClientUtil.renderConquererLaunchFunnel(poseStack, buffers, direction, age, lifetime, 15728880);
				poseStack.m_85849_();
				rendered = true;
			}
		}

		// Removes players that were not seen active this frame, including players who left the
		// level.
		CONQUERER_LAUNCH_ORIGINS.keySet().retainAll(activePlayers);
		CONQUERER_LAUNCH_DIRECTIONS.keySet().retainAll(activePlayers);
		// Buffers are flushed only if at least one funnel was drawn.
		if (rendered) {
			buffers.m_109911_();
		}
	}

	/**
	 * Once the player's offset from the origin exceeds the 0.04 threshold, the direction follows
	 * that offset and is replaced every frame. Before that, a direction is built once from the
	 * look vector and then kept.
	 */
	private static void updateConquererLaunchDirection(Player player, UUID playerId, Vec3 origin) {
		Vec3 travel = player.m_20182_().m_82546_(origin);
		if (travel.m_82556_() > 0.04D) {
			CONQUERER_LAUNCH_DIRECTIONS.put(playerId, travel.m_82541_());
			return;
		}

		CONQUERER_LAUNCH_DIRECTIONS.computeIfAbsent(playerId, ignored -> {
			Vec3 look = player.m_20154_();
			// Horizontal look is scaled by 0.28 with y fixed at 1, so the result points mostly
			// upward. For example, look (1, 0, 0) gives (0.28, 1, 0) before normalising.
			Vec3 risingLook = new Vec3(look.f_82479_ * 0.28D, 1.0D, look.f_82481_ * 0.28D);
			return risingLook.m_82556_() > 1.0E-5D ? risingLook.m_82541_() : new Vec3(0.0D, 1.0D, 0.0D);
		});
	}

	/**
	 * Resets the tick counters of five shaders on each level load.
	 */
	@SubscribeEvent
	public static void onWorldLoad(final LevelEvent.Load event) {
		SuperHeroesShaderManager.getInstance().detectiveModeShader.resetTicks();
		SuperHeroesShaderManager.getInstance().enhancedReconShader.resetTicks();
		SuperHeroesShaderManager.getInstance().psychedelicEffectShader.resetTicks();
		SuperHeroesShaderManager.getInstance().radarSenseEffectShader.resetTicks();
		SuperHeroesShaderManager.getInstance().tinnitusEffectShader.resetTicks();
	}

	/**
	 * While tinnitus is active, widens the FOV by a pulsing amount.
	 */
	@SubscribeEvent
	public static void onFovModifier(ComputeFovModifierEvent event) {
		if (!shouldRenderTinnitusEffect()) {
			return;
		}

		Minecraft minecraft = Minecraft.m_91087_();
		float time = event.getPlayer().f_19797_ + minecraft.m_91296_();
		float intensity = getTinnitusVisualIntensity(minecraft.m_91296_());
		// The shift and halving map an input of -1..1 onto 0..1. The FOV modifier therefore grows
		// by at most 4%, reached at pulse 1 and intensity 1.
		float pulse = Mth.m_14031_(time * 0.32F) * 0.5F + 0.5F;

		event.setNewFovModifier(event.getNewFovModifier() * (1.0F + 0.04F * pulse * intensity));
	}

	/**
	 * Pushes a pose but never pops it, so the caller owns the matching pop. Entities that are not
	 * players get the push with no rotation.
	 */
	private static void modifyPoseStackSwing(PoseStack poseStack, LivingEntity entity, float delta, float stiffness) {
		poseStack.m_85836_();
		if (entity instanceof AbstractClientPlayer abstractClientPlayer) {
			double posX = Mth.m_14139_(delta, abstractClientPlayer.f_36102_, abstractClientPlayer.f_36105_) - Mth.m_14139_(delta, abstractClientPlayer.f_19854_, abstractClientPlayer.m_20185_());
			double posY = Mth.m_14139_(delta, abstractClientPlayer.f_36103_, abstractClientPlayer.f_36106_) - Mth.m_14139_(delta, abstractClientPlayer.f_19855_, abstractClientPlayer.m_20186_());
			double posZ = Mth.m_14139_(delta, abstractClientPlayer.f_36104_, abstractClientPlayer.f_36075_) - Mth.m_14139_(delta, abstractClientPlayer.f_19856_, abstractClientPlayer.m_20189_());
			float yaw = abstractClientPlayer.f_20884_ + (abstractClientPlayer.f_20883_ - abstractClientPlayer.f_20884_);
			// The 3.1415927 / 180 factor converts degrees to radians.
			double yawSin = Mth.m_14031_(yaw * 3.1415927F / 180.0F);
			double yawCos = -Mth.m_14089_(yaw * 3.1415927F / 180.0F);
			float yModifier = (float) posY * 2.0F;
			// Movement along the facing direction is scaled by 100.
			float flap = (float) (posX * yawSin + posZ * yawCos) * 100.0F;
			// Bounded to 0–15 before scaling. For example, a flap of 30 with a y modifier of 0
			// gives 10.
			float flapBounds = Mth.m_14036_(flap / 3.0F + yModifier, 0.0F, 15.0F);
			float offset = 2.5F;
			float rotation = (0.0F + flapBounds) * offset;
			// Rotation is at most 15 × 2.5 = 37.5 and is also capped by stiffness. For example, 25
			// with a stiffness of 20 gives 20.
			poseStack.m_252781_(Axis.f_252529_.m_252977_(Math.min(rotation, stiffness)));
		}
	}
}
