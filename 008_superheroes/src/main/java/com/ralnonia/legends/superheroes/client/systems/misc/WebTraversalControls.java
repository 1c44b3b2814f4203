/*
 * Client-side tick, input and render handlers for web traversal. They feed key state into
 * WebShootersAbility as swing input, report the current swing line to the server, turn a held key
 * into a web-wing exit, send perch requests, and show a ring marker at the predicted zip or
 * perch-takedown destination. updateZipMarker writes the shared static fields zipMarker,
 * markerAlpha and takedownMarker on each tick, and renderZipMarker reads them on each frame
 * through renderMarker. The input handlers cancel vanilla interaction events and send numbered
 * ServerPacketSyncRightClick codes or dedicated packets in their place.
 */
package com.ralnonia.legends.superheroes.client.systems.misc;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferUploader;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;
import com.ralnonia.legends.abilities.passives.GlidingAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.events.GlideClient;
import com.ralnonia.legends.client.events.LegendsClientBusEvents;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.WebShootersAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.WebZipAbility;
import com.ralnonia.legends.superheroes.abilities.passives.SpiderWallCrawlingPassive;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.config.SuperHeroesConfig;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.entities.projectiles.SpiderWebEntity;
import com.ralnonia.legends.superheroes.entities.projectiles.TetherLine;
import com.ralnonia.legends.superheroes.entities.projectiles.WebLine;
import com.ralnonia.legends.superheroes.network.SuperHeroesNetworkManager;
import com.ralnonia.legends.superheroes.network.server.ServerPacketSwingKick;
import com.ralnonia.legends.superheroes.network.server.ServerPacketSwingState;
import com.ralnonia.legends.superheroes.network.server.ServerPacketSyncRightClick;
import com.ralnonia.legends.superheroes.network.server.ServerPacketWebWingTransition;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.superheroes.utils.movement.WebCeilingPerch;
import com.ralnonia.legends.superheroes.utils.movement.WebWingGlide;
import com.ralnonia.legends.utils.EntityHelper;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.core.Direction;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.MovementInputUpdateEvent;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.lwjgl.glfw.GLFW;

@Mod.EventBusSubscriber(modid = "legends_superheroes", value = Dist.CLIENT)
public final class WebTraversalControls
{
	/**
	 * zipMarker is the position actually drawn, while markerTarget is the last computed
	 * destination. zipMarker is nulled when the view has drifted too far from where markerTarget
	 * was sampled.
	 */
	private static Vec3 zipMarker;
	private static Vec3 markerTarget;
	/**
	 * The level the marker state belongs to. When it differs from the current level, all marker
	 * fields are reset so a destination from another world is never shown.
	 */
	private static ClientLevel markerLevel;
	private static float markerAlpha;
	private static int markerTick;
	/**
	 * The player instance the swing state was last reported for. A different instance forces a
	 * resend and resets the wing-jump counters.
	 */
	private static LocalPlayer swingStateOwner;
	private static boolean lastSwingAssist;
	/**
	 * Entity id of the swing line last reported, or -1 for none. A non -1 value lets one final
	 * report with -1 go out after the swing ends.
	 */
	private static int lastSwingLineId = -1;
	/**
	 * Ticks the wing-exit key has been held. wingJumpConsumed blocks a second exit until the key
	 * is released.
	 */
	private static int wingJumpTicks;
	private static boolean wingJumpConsumed;
	/**
	 * Eye position and look vector at the last destination sample. They decide both the refresh
	 * rate and staleness.
	 */
	private static Vec3 markerEye, markerLook;
	private static final int MARKER_SEGMENTS = 24;
	/**
	 * Holds MARKER_SEGMENTS + 1 points so index i + 1 is valid for the last segment. Entry 24
	 * equals entry 0 (angle 2π), which closes the ring without wrap-around.
	 */
	private static final float[] CIRCLE_X = new float[MARKER_SEGMENTS + 1];
	private static final float[] CIRCLE_Y = new float[MARKER_SEGMENTS + 1];
	static
	{
		for(int i = 0; i <= MARKER_SEGMENTS; i++)
		{
			CIRCLE_X[i] = (float) Math.cos(i * Math.PI * 2D / MARKER_SEGMENTS);
			CIRCLE_Y[i] = (float) Math.sin(i * Math.PI * 2D / MARKER_SEGMENTS);
		}
	}

	@SubscribeEvent
	public static void sampleSwingControls(TickEvent.ClientTickEvent event)
	{
		// Runs at tick START so swing input is sampled before the player's own tick uses it.
		if (event.phase != TickEvent.Phase.START) return;
		var mc = Minecraft.m_91087_();
		if (mc.f_91074_ == null)
		{
			// With no local player, every piece of per-player state is cleared, so the next player
			// triggers a full resend.
			swingStateOwner = null;
			lastSwingLineId = -1;
			wingJumpTicks = 0;
			wingJumpConsumed = false;
			return;
		}
		// While WebWingGlide owns the pose, regular gliding is ended and the held key is marked
		// consumed, so holding it cannot trigger another exit.
		if (WebWingGlide.traversalOwnsPose(mc.f_91074_))
		{
			GlideClient.consumeTraversalJump();
			GlidingAbility.end(mc.f_91074_);
			wingJumpConsumed = true;
		}
		if (mc.f_91074_ != swingStateOwner)
		{
			wingJumpTicks = 0;
			wingJumpConsumed = false;
		}
		boolean assisted = SuperHeroesConfig.groundAssistEnabled();
		boolean changed = mc.f_91074_ != swingStateOwner || assisted != lastSwingAssist;
		// State is re-sent right away on a change of player or of the assist setting, and
		// otherwise only when f_19797_ is a multiple of 5.
		if (changed || mc.f_91074_.f_19797_ % 5 == 0)
		{
			swingStateOwner = mc.f_91074_;
			lastSwingAssist = assisted;
			WebLine swing = WebLine.findSwingLine(mc.f_91074_);
			// Nothing is sent while idle. A swing in progress is reported every check, and one
			// extra report goes out after it ends because lastSwingLineId is still set.
			if (changed || swing != null || lastSwingLineId != -1)
			{
				SuperHeroesNetworkManager.sendToServer(new ServerPacketSwingState(assisted,
						swing == null ? -1 : swing.m_19879_(),
						swing == null ? 0 : swing.getRopeLength(),
						swing == null ? 0 : swing.getRopeAdjustment()));
			}
			lastSwingLineId = swing == null ? -1 : swing.m_19879_();
		}
		// One gate used by every key read below, so no input counts while its conditions fail.
		boolean input = mc.f_91080_ == null && !mc.m_91104_() && mc.m_91302_();
		if (input && mc.f_91066_.f_92089_.m_90857_())
		{
			if (!wingJumpConsumed && WebWingGlide.canLeaveSwing(mc.f_91074_))
			{
				// Four consecutive held ticks are needed. With wingJumpTicks at 0, the 4th tick
				// gives 4 >= 4 and the exit fires.
				if (++wingJumpTicks >= 4)
				{
					// The line id is read before leaveSwing, since leaving may detach the player
					// from that line.
					int line = WebLine.findSwingLine(mc.f_91074_).m_19879_();
					if (WebWingGlide.leaveSwing(mc.f_91074_))
					{
						SuperHeroesNetworkManager.sendToServer(
								new ServerPacketWebWingTransition(line));
						GlideClient.consumeTraversalJump();
					}
					// Marked consumed even when leaveSwing fails, so holding the key never retries
					// until it is released.
					wingJumpConsumed = true;
				}
			}
			else
				wingJumpTicks = 0;
		}
		else
		{
			wingJumpTicks = 0;
			wingJumpConsumed = false;
		}
		// Clearing tetherUseHeld on release makes tetherUse send at most one request per press.
		if (!input || !mc.f_91066_.f_92095_.m_90857_())
			tetherUseHeld = false;
		WebShootersAbility.sampleLocalSwingInput(mc.f_91074_,
				input && mc.f_91066_.f_92085_.m_90857_(),
				input && mc.f_91066_.f_92087_.m_90857_(),
				input && mc.f_91066_.f_92086_.m_90857_(),
				input && mc.f_91066_.f_92088_.m_90857_(),
				input && Boolean.TRUE.equals(LegendsClientBusEvents.KEY_MAP.get(10)));
	}

	@SubscribeEvent
	public static void perchHeightKeys(TickEvent.ClientTickEvent event)
	{
		// Only acts while perched and the input gate is open. Leaving either state resets the
		// repeat counter.
		if (event.phase != TickEvent.Phase.END) return;
		var mc = Minecraft.m_91087_();
		if (mc.f_91074_ == null || mc.f_91073_ == null || mc.f_91080_ != null
				|| mc.m_91104_() || !mc.m_91302_()
				|| WebCeilingPerch.find(mc.f_91074_) == null)
		{
			perchReelTicks = 0;
			return;
		}
		long window = mc.m_91268_().m_85439_();
		boolean up = mc.f_91066_.f_92085_.m_90857_() || GLFW.glfwGetKey(
				window, GLFW.GLFW_KEY_UP) == 1;
		boolean down = mc.f_91066_.f_92087_.m_90857_() || GLFW.glfwGetKey(
				window, GLFW.GLFW_KEY_DOWN) == 1;
		// Both directions or neither held means no request.
		if (up == down)
		{
			perchReelTicks = 0;
			return;
		}
		// Sends on every other held tick. Starting at 0, the first tick sends and sets 1, the next
		// decrements to 0 and returns, and the third sends again.
		if (perchReelTicks-- > 0) return;
		perchReelTicks = 1;
		// Code 10008 is sent for up and 10009 for down.
		SuperHeroesNetworkManager.sendToServer(new ServerPacketSyncRightClick(
				up ? 10008 : 10009));
	}

	private static int perchReelTicks;

	@SubscribeEvent
	public static void updateZipMarker(TickEvent.ClientTickEvent event)
	{
		if (event.phase != TickEvent.Phase.END) return;
		var mc = Minecraft.m_91087_();
		var player = mc.f_91074_;
		if (markerLevel != mc.f_91073_)
		{
			markerLevel = mc.f_91073_;
			markerTarget = zipMarker = null;
			markerAlpha = 0;
			markerTick = 0;
			markerLook = null;
			markerEye = null;
		}
		// These conditions wipe the marker immediately, with no fade. A paused game (m_91104_)
		// instead freezes the current state.
		if (player == null || mc.f_91073_ == null || mc.f_91080_ != null ||
				mc.f_91066_.f_92062_ || player.m_5833_() || !player.m_6084_() ||
				!SuperHeroesConfig.zipIndicatorEnabled())
		{
			markerTarget = zipMarker = null;
			markerAlpha = 0;
			markerLook = null;
			markerEye = null;
			return;
		}
		if (mc.m_91104_()) return;

		WebLine perch = WebCeilingPerch.find(player);
		// takedownMarker selects the gold colour in renderMarker whenever the player is perched.
		takedownMarker = perch != null;
		if (perch != null)
		{
			var support = mc.f_91073_.m_6815_(perch.getPerchTargetId());
			// The takedown marker needs a live support entity, a perch that is not retrieving, and
			// both hands empty. Otherwise the marker is cleared.
			if (support != null && support.m_6084_() && !perch.isPerchRetrieving() &&
					player.m_21205_().m_41619_() && player.m_21206_().m_41619_())
			{
				// Place the marker on the target's side facing the player.
				var supportBounds = support.m_20191_();
				Vec3 center = supportBounds.m_82399_();
				// The marker sits on the support's bounds centre, offset 0.8 times m_20205_ toward
				// the player's eye.
				Vec3 side = player.m_146892_().m_82546_(center).m_82541_()
						.m_82490_(support.m_20205_() * 0.8D);
				markerTarget = center.m_82549_(side);
				zipMarker = markerTarget;
				// Eases toward 0.6 alpha, closing 40% of the gap each tick.
				markerAlpha += (0.6F - markerAlpha) * 0.4F;
				return;
			}
			markerTarget = zipMarker = null;
			markerAlpha = 0;
			markerLook = null;
			markerEye = null;
			return;
		}
		var ability = EntityHelper.getAbility(player, SuperHeroesAbilities.WEB_ZIP_ABILITY.get());
		// Hidden when the zip is unavailable, cooling down, already active, or blocked by m_6047_
		// or the animation check.
		if (!(ability instanceof WebZipAbility zip) ||
				zip.getCooldown(player) > 0 || zip.isActive(player) ||
				player.m_6047_() || !AnimationHelper.canPerformAbility(player, zip))
		{
			markerTarget = zipMarker = null;
			markerAlpha = 0;
			markerLook = null;
			markerEye = null;
			return;
		}

		Vec3 eye = player.m_146892_(), look = player.m_20154_();
		// The thresholds 0.04 on m_82557_ and 0.9975 on m_82526_ detect a view change since the
		// last sample.
		boolean viewMoved = markerEye == null || markerLook == null ||
				eye.m_82557_(markerEye) > 0.04D || look.m_82526_(markerLook) < 0.9975D;
		// The destination is recomputed every 4 ticks while the view moves and every 8 ticks while
		// it is still, which limits calls to previewMovementDestination.
		if (++markerTick >= (viewMoved ? 4 : 8))
		{
			markerTick = 0;
			markerEye = eye;
			markerLook = look;
			markerTarget = zip.previewMovementDestination(player);
			// Alpha snaps to 0 only when nothing was shown before. A shown marker fades out
			// instead.
			if (markerTarget == null && zipMarker == null) markerAlpha = 0;
		}
		// Uses much looser limits, 64.0 and 0.985, than the refresh check. Small motion keeps the
		// old target visible, while large motion between samples hides it until the next refresh.
		boolean stale = markerEye == null || markerLook == null ||
				eye.m_82557_(markerEye) > 64.0D ||
				look.m_82526_(markerLook) < 0.985D;
		zipMarker = stale ? null : markerTarget;
		float target = zipMarker != null ? 0.76f : 0f;
		// Exponential fade. From 0 toward 0.76 the alpha goes 0.304, then 0.486, then 0.595.
		markerAlpha += (target - markerAlpha) * 0.4f;
	}

	@SubscribeEvent
	public static void renderZipMarker(RenderLevelStageEvent event)
	{
		renderMarker(event, zipMarker, markerAlpha, takedownMarker);
	}

	private static boolean takedownMarker;

	/**
	 * Draws a three-band flat ring at marker, in the translucent colour set by opacity. Gold
	 * selects the colour of the middle band.
	 */
	public static void renderMarker(RenderLevelStageEvent event, Vec3 marker, float opacity, boolean gold)
	{
		var mc = Minecraft.m_91087_();
		// Drawn once per frame at AFTER_PARTICLES. Nearly transparent markers are skipped.
		if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_PARTICLES ||
				marker == null || opacity < 0.01f || mc.f_91074_ == null || mc.f_91080_ != null ||
				mc.f_91066_.f_92062_) return;

		Camera camera = event.getCamera();
		// Lifted 0.06 upward and made relative to the camera, since the pose stack is
		// camera-relative at this stage.
		Vec3 pos = marker.m_82520_(0, 0.06D, 0).m_82546_(camera.m_90583_());
		double depth = pos.m_82553_();
		// Skipped within one unit of the camera, where the ring would fill the view.
		if (depth < 1.0D) return;
		// Scale the ring with distance and field of view so it keeps a steady on-screen size.
		float base = (float) Math.max(0.045D, depth * 2.0D * Math.tan(Math.toRadians(
				mc.f_91066_.m_231837_().m_231551_()) * 0.5D) * 8.0D / Math.max(180,
				mc.m_91268_().m_85446_()));
		var pose = event.getPoseStack();
		pose.m_85836_();
		// Pulls the ring base * 1.25 toward the camera, about 0.13 in the example above, so nearby
		// surfaces are less likely to hide it.
		pos = pos.m_82546_(pos.m_82541_().m_82490_(base * 1.25D));
		pose.m_85837_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
		// The ring is built in the local XY plane, so this camera rotation decides which way it
		// faces.
		pose.m_252781_(camera.m_253121_());
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		RenderSystem.enableDepthTest();
		RenderSystem.disableCull();
		// Depth writing is off so the translucent ring does not block what is drawn after it. The
		// finally block restores this setting even if drawing fails.
		RenderSystem.depthMask(false);
		RenderSystem.setShader(GameRenderer::m_172811_);
		try
		{
			var builder = Tesselator.m_85913_().m_85915_();
			builder.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85815_);
			var matrix = pose.m_85850_().m_252922_();
			// Two dark outline bands around a coloured middle band.
			for(int band = 0; band < 3; band++)
			{
				// The bands span radius factors 1.0–1.13 and 0.64–0.77 for the two dark outlines,
				// and 0.77–1.0 for the coloured middle band.
				float outer = base * (band == 0 ? 1.13F : band == 1 ? 0.77F : 1F);
				float inner = base * (band == 0 ? 1F : band == 1 ? 0.64F : 0.77F);
				float r = band < 2 ? 0.015F : gold ? 1F : 0.3F;
				float g = band < 2 ? 0.1F : 0.86F;
				float b = band < 2 ? 0.16F : gold ? 0.38F : 1F;
				// The outline bands are drawn at 60% of opacity.
				float a = opacity * (band < 2 ? 0.6F : 1F);
				for(int i = 0; i < MARKER_SEGMENTS; i++)
				{
					float x1 = CIRCLE_X[i], y1 = CIRCLE_Y[i];
					float x2 = CIRCLE_X[i + 1], y2 = CIRCLE_Y[i + 1];
					// One quad per segment, from the outer arc at angle i to angle i + 1 and back
					// along the inner arc.
					builder.m_252986_(matrix, x1 * outer, y1 * outer, 0)
							.m_85950_(r, g, b, a).m_5752_();
					builder.m_252986_(matrix, x2 * outer, y2 * outer, 0)
							.m_85950_(r, g, b, a).m_5752_();
					builder.m_252986_(matrix, x2 * inner, y2 * inner, 0)
							.m_85950_(r, g, b, a).m_5752_();
					builder.m_252986_(matrix, x1 * inner, y1 * inner, 0)
							.m_85950_(r, g, b, a).m_5752_();
				}
			}
			BufferUploader.m_231202_(builder.m_231175_());
		}
		finally
		{
			RenderSystem.depthMask(true);
			RenderSystem.enableCull();
			RenderSystem.disableBlend();
			pose.m_85849_();
		}
	}

	/**
	 * LOWEST priority lets this handler override what other handlers wrote into the movement
	 * input.
	 */
	@SubscribeEvent(priority = EventPriority.LOWEST)
	public static void movement(MovementInputUpdateEvent event)
	{
		// During a zip, regular gliding is ended and f_108572_ is cleared each input update.
		if (SuperHeroesPlayerHelper.getWebZipState(event.getEntity()) == ISuperHeroesPlayer.WebZipState.MOVEMENT)
		{
			GlidingAbility.end(event.getEntity());
			event.getInput().f_108572_ = false;
			// From tick 6 of the perch landing animation, horizontal input is given back.
			if (AnimationHelper.getActiveAnimation(event.getEntity())
						.equals(SuperHeroesAnimations.PERCH_LAND.getName()) &&
					AnimationHelper.getAnimationTick(event.getEntity()) >= 6)
				return;
			// Hold horizontal input during the zip, except late in the perch landing.
			event.getInput().f_108567_ = 0;
			event.getInput().f_108566_ = 0;
		}
		else if (SpiderWebEntity.crawlingWeb(event.getEntity()) != null)
		{
			GlidingAbility.end(event.getEntity());
			event.getInput().f_108572_ = false;
		}
		else if (SpiderWallCrawlingPassive.attached(event.getEntity()) ||
				WebCeilingPerch.find(event.getEntity()) != null ||
				event.getEntity().m_21023_(SuperHeroesAbilities.CEILING_WEBBED.get()))
		{
			event.getInput().f_108567_ =
					event.getInput().f_108566_ = 0;
			event.getInput().f_108572_ = false;
		}
	}

	/**
	 * Whether sprinting should be kept while Web Zip moves the player.
	 */
	public static boolean preserveZipSprint(LocalPlayer player)
	{
		// Every one of these conditions cancels sprint preservation. The last one applies when
		// m_38702_ is at or below 6, unless f_35936_ is set.
		if (!player.m_20142_() || !player.m_6084_() || player.m_20159_() ||
				player.m_5833_() || player.m_6144_() ||
				player.f_108618_.f_108573_ || player.m_20072_() || player.m_6117_() ||
				player.m_21023_(MobEffects.f_19610_) ||
				player.m_36324_().m_38702_() <= 6 &&
						!player.m_150110_().f_35936_)
			return false;
		if (SuperHeroesPlayerHelper.getWebZipState(player) ==
				ISuperHeroesPlayer.WebZipState.MOVEMENT)
			return true;
		// Also keep sprint early in the perch zip launch while the forward key is held.
		return Minecraft.m_91087_().f_91066_.f_92085_.m_90857_() &&
				AnimationHelper.getActiveAnimation(player).equals(
						SuperHeroesAnimations.PERCH_ZIP_LAUNCH.getName()) &&
				AnimationHelper.getAnimationTick(player) < 6;
	}

	private static boolean tetherUseHeld;

	/**
	 * HIGHEST priority so cancellation happens before other handlers act on the event.
	 */
	@SubscribeEvent(priority = EventPriority.HIGHEST)
	public static void tetherUse(InputEvent.InteractionKeyMappingTriggered event)
	{
		var mc = Minecraft.m_91087_();
		if (mc.f_91074_ == null || mc.f_91080_ != null || mc.m_91104_() || !mc.m_91302_())
			return;
		if (event.isPickBlock())
		{
			// Pick-block does nothing while tethered, crawling a tether line or perched.
			if (TetherCrawlClientHandler.isAttached() ||
					TetherLine.crawlingLine(mc.f_91074_) != null ||
					WebCeilingPerch.find(mc.f_91074_) != null)
			{
				event.setCanceled(true);
				event.setSwingHand(false);
			}
			return;
		}
		if (!event.isUseItem()) return;
		// When not attached, the press is marked held, so keeping it pressed while becoming
		// attached sends nothing until release.
		if (!TetherCrawlClientHandler.isAttached())
		{
			tetherUseHeld = true;
			return;
		}
		// While attached, use with the ability key held sends one request per press.
		boolean keyHeld = Boolean.TRUE.equals(LegendsClientBusEvents.KEY_MAP.get(10));
		if (!keyHeld) return;
		// With the key held, the vanilla use is cancelled on every trigger, but code 10012 is sent
		// only on the first.
		event.setCanceled(true);
		event.setSwingHand(false);
		if (tetherUseHeld) return;
		tetherUseHeld = true;
		SuperHeroesNetworkManager.sendToServer(new ServerPacketSyncRightClick(10012));
	}

	/**
	 * Pick-block presses from the mouse or keyboard request a tether perch.
	 */
	@SubscribeEvent
	public static void tetherPickMouse(InputEvent.MouseButton.Post event)
	{
		// Runs after the mouse event is processed. Only buttons matching the f_92097_ mapping
		// count.
		if (!Minecraft.m_91087_().f_91066_.f_92097_
				.m_90830_(event.getButton())) return;
		requestTetherPerch(event.getAction());
	}

	@SubscribeEvent
	public static void tetherPickKey(InputEvent.Key event)
	{
		if (!Minecraft.m_91087_().f_91066_.f_92097_
				.m_90832_(event.getKey(), event.getScanCode())) return;
		requestTetherPerch(event.getAction());
	}

	private static void requestTetherPerch(int action)
	{
		var mc = Minecraft.m_91087_();
		var player = mc.f_91074_;
		// Only the initial press counts, not repeat or release actions, and only while the same
		// input gate as the tick handlers is open.
		if (action != GLFW.GLFW_PRESS || player == null ||
				mc.f_91080_ != null || mc.m_91104_() || !mc.m_91302_()) return;
		// Code 10013 is sent while attached or when a perch is available.
		if (TetherCrawlClientHandler.isAttached() ||
				WebCeilingPerch.available(player))
			SuperHeroesNetworkManager.sendToServer(new ServerPacketSyncRightClick(10013));
	}

	/**
	 * HIGH priority runs this after tetherUse but ahead of default handlers. The branches are
	 * checked in order, so the first match wins.
	 */
	@SubscribeEvent(priority = EventPriority.HIGH)
	public static void attack(InputEvent.InteractionKeyMappingTriggered event)
	{
		var mc = Minecraft.m_91087_();
		if (!event.isAttack() || mc.f_91074_ == null || mc.f_91080_ != null) return;
		// Empty-hand controls only.
		if (!mc.f_91074_.m_21205_().m_41619_() ||
				!mc.f_91074_.m_21206_().m_41619_())
			return;
		// Under CEILING_WEBBED, attacks are cancelled without sending anything.
		if (mc.f_91074_.m_21023_(SuperHeroesAbilities.CEILING_WEBBED.get()))
		{
			event.setSwingHand(false);
			event.setCanceled(true);
		}
		else if (WebCeilingPerch.find(mc.f_91074_) != null)
		{
			event.setSwingHand(false);
			event.setCanceled(true);
			// While perched, an attack sends code 10011.
			SuperHeroesNetworkManager.sendToServer(new ServerPacketSyncRightClick(10011));
		}
		else if (SpiderWallCrawlingPassive.attached(mc.f_91074_) &&
				SpiderWallCrawlingPassive.face(mc.f_91074_) == Direction.DOWN &&
				mc.f_91077_ instanceof BlockHitResult hit && hit.m_82434_() == Direction.DOWN)
		{
			event.setSwingHand(false);
			event.setCanceled(true);
			SuperHeroesNetworkManager.sendToServer(new ServerPacketSyncRightClick(10007));
		}
		// Swing kick while web swinging with Arachnobatics.
		else if (SuperHeroesPlayerHelper.isWebSwinging(mc.f_91074_) && EntityHelper.hasAbility(
				mc.f_91074_, SuperHeroesAbilities.ARACHNOBATICS.get()))
		{
			event.setSwingHand(false);
			event.setCanceled(true);
			SuperHeroesNetworkManager.sendToServer(new ServerPacketSwingKick());
		}
	}

}
