/*
 * Gives players a passive flight ability. A double tap of key 21 toggles flight mode, and each
 * living tick steers velocity while airborne. Timed manoeuvres (side flip, forward vault, upward
 * barrel loop and charged hyper flight) take over motion while they run. Per-player state lives as
 * tagged values in persistent data: key handlers write timers, motions and roll there, and the
 * tick, camera and render hooks read them back. The local client derives roll from mouse input and
 * throttles it to the server, while startSyncedSideFlip and startSyncedAirTrick set only timers.
 * Rendering rotates the body in renderPlayerPre and poses limbs and head in setupAnimation.
 */
package com.ralnonia.legends.abilities.passives;

import com.mojang.math.Axis;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.IOffhandAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.FlightPoseSmoothing;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.events.LegendsClientBusEvents;
import com.ralnonia.legends.client.events.RenderPlayerHandEvent;
import com.ralnonia.legends.client.events.SetupAnimationEvent;
import com.ralnonia.legends.client.renders.InventoryEntityRenderContext;
import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.data.player.ILegendsPlayer;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.mixin.entity.LivingEntityAccessor;
import com.ralnonia.legends.movement.HyperMovement;
import com.ralnonia.legends.movement.PowerCarry;
import com.ralnonia.legends.movement.PowerImpact;
import com.ralnonia.legends.network.LegendsNetworkManager;
import com.ralnonia.legends.network.client.ClientPacketFlightRoll;
import com.ralnonia.legends.network.client.ClientPacketFlightSonicBoom;
import com.ralnonia.legends.network.client.ClientPacketFlightSideFlip;
import com.ralnonia.legends.network.client.ClientPacketFlightTrick;
import com.ralnonia.legends.network.server.ServerPacketFlightRoll;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.sounds.FlightBoostSoundInstance;
import com.ralnonia.legends.sounds.FlightOnPlayerSoundInstance;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.LegendsTags;
import com.ralnonia.legends.utils.PlayerHelper;
import com.ralnonia.legends.utils.ScreenShakeUtil;
import com.ralnonia.legends.utils.interfaces.FlightType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundRemoveMobEffectPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.network.PacketDistributor;

import org.joml.Quaternionf;

/**
 * Instance fields hold tuning values for one ability instance, while the static tag names key
 * per-player state that static methods such as the hyper-flight and roll helpers read and write
 * without an instance.
 */
public class FlightAbility extends LegendsPassiveAbility implements IOffhandAbility {
	/**
	 * Per-player smoothing of forward and lateral render motion; the weak keys let an entry go
	 * once its Player is no longer referenced elsewhere.
	 */
	private static final Map<Player, FlightPoseSmoothing> flightPoses = new WeakHashMap<>();
	/**
	 * Persistent-data keys: bank and previous_bank hold this tick's and last tick's eased A/D bank
	 * so getFlightBank can blend between them within a frame, and roll and previous_roll do the
	 * same for mouse roll.
	 */
	private static final String bankTag = "legends.flight.bank";
	private static final String previousBankTag = "legends.flight.previous_bank";
	private static final String rollTag = "legends.flight.roll";
	private static final String previousRollTag = "legends.flight.previous_roll";
	/**
	 * Tick time, with the partial tick added, of the last horizontal mouse input beyond the dead
	 * zone; tickFlightOrientation starts levelling roll rollReturnDelayTicks after it.
	 */
	private static final String lastHorizontalRollInputTimeTag = "legends.flight.last_horizontal_roll_input_time";
	/**
	 * Client roll-sync bookkeeping: the last roll sent to the server and a tick countdown that
	 * throttles sends.
	 */
	private static final String lastSentRollTag = "legends.flight.last_sent_roll";
	private static final String rollSyncCooldownTag = "legends.flight.roll_sync_cooldown";
	/**
	 * Side-flip state: cooldown and animation countdowns, the direction stored as -1 or 1, and the
	 * flip motion split into three doubles so it fits in tag values.
	 */
	private static final String sideFlipCooldownTag = "legends.flight.side_flip_cooldown";
	private static final String sideFlipTicksTag = "legends.flight.side_flip_ticks";
	private static final String sideFlipDirectionTag = "legends.flight.side_flip_direction";
	private static final String sideFlipMotionXTag = "legends.flight.side_flip_motion_x";
	private static final String sideFlipMotionYTag = "legends.flight.side_flip_motion_y";
	private static final String sideFlipMotionZTag = "legends.flight.side_flip_motion_z";
	/**
	 * Double-tap windows for the left and right keys; a second tap while the window is above zero
	 * triggers the flip.
	 */
	private static final String leftTapWindowTag = "legends.flight.left_tap_window";
	private static final String rightTapWindowTag = "legends.flight.right_tap_window";
	/**
	 * Air-trick state laid out like the side-flip tags, plus the trick type id.
	 */
	private static final String airTrickCooldownTag = "legends.flight.air_trick_cooldown";
	private static final String airTrickTicksTag = "legends.flight.air_trick_ticks";
	private static final String airTrickTypeTag = "legends.flight.air_trick_type";
	private static final String airTrickDirectionTag = "legends.flight.air_trick_direction";
	private static final String airTrickMotionXTag = "legends.flight.air_trick_motion_x";
	private static final String airTrickMotionYTag = "legends.flight.air_trick_motion_y";
	private static final String airTrickMotionZTag = "legends.flight.air_trick_motion_z";
	/**
	 * Ticks left in which tricks stay allowed after three-axis flight control stops.
	 */
	private static final String fastFlightTrickGraceTag = "legends.flight.fast_trick_grace";
	/**
	 * Trick type ids stored under airTrickTypeTag; setAirTrickType stores any value other than 2
	 * as 1.
	 */
	public static final int forwardVaultTrick = 1;
	public static final int upwardBarrelRollTrick = 2;
	private static final float mouseYawSensitivity = 0.15f;
	/**
	 * Roll degrees added per unit of horizontal mouse input, capped at plus or minus maxMouseRoll;
	 * an input of 100 adds 5.5 degrees.
	 */
	private static final float mouseRollSensitivity = 0.055f;
	private static final float maxMouseRoll = 55.0f;
	/**
	 * Horizontal input whose magnitude is at or below this leaves roll and the last-input time
	 * unchanged.
	 */
	private static final double mouseRollDeadZone = 0.02;
	/**
	 * Ticks after the last roll input before an actively steering player's roll starts stepping
	 * back to zero.
	 */
	private static final float rollReturnDelayTicks = 0.7f;
	/**
	 * Per-tick weight that pulls roll toward zero when not steering; the two speeds below clamp
	 * the per-tick step while steering.
	 */
	private float inactiveRollReturnResponse = 0.45f;
	private float minRollReturnSpeed = 3.0f;
	private float maxRollReturnSpeed = 9.0f;
	/**
	 * Ticks a first left or right tap stays open for a second tap.
	 */
	private int directionTapWindowTicks = 7;
	private int sideFlipCooldownTicks = 30;
	private static final int sideFlipAnimationTicks = 26;
	private int airTrickCooldownTicks = 20;
	/**
	 * Durations written to airTrickTicksTag by performAirTrick; progress is measured against
	 * getAirTrickDuration, which returns 12 and 18 itself.
	 */
	private int forwardVaultTicks = 12;
	private int upwardBarrelRollTicks = 18;
	/**
	 * The upward barrel loop needs m_146909_ at or below this value.
	 */
	private float upwardBarrelRollPitch = -70.0f;
	/**
	 * Speed at or above which tricks are allowed without steering, and the lowest speed a side
	 * flip carries.
	 */
	private double minimumFastTrickSpeed = 1.25;
	private int fastFlightTrickGraceTicks = 4;
	/**
	 * Scales that turn stored roll and bank into model lean, and the clamp on the combined lean in
	 * degrees.
	 */
	private float playerRenderRollScale = 0.25f;
	private float playerRenderBankScale = 0.5f;
	private float maxPlayerRenderBank = 25.0f;

	public FlightAbility(String name, MobEffectCategory type) {
		super(name, type);
	}

	@Override
	public List<Component> getDescription() {
		// Tooltip lines: the effect name from m_19482_, the category, a blank spacer and two gray
		// paragraphs of usage text.
		List<Component> list = new ArrayList<>();
		list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
		list.add(Component
				.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
		list.add(Component.m_237113_(" "));
		list.add(Component.m_237113_(ChatFormatting.GRAY
				+ "How fast you can move through the air. Double jump to enter flight mode. Crouching while double jumping cancels. During sprint flight, the mouse steers and banks while A/D provides additional yaw control. While fast flying, crouch + A/D or double tap A/D performs a side flip, Shift + Attack performs a forward vault, and looking sharply upward while pressing Switch Mode + Jump performs a vertical barrel loop. Can periodically boost by tapping sprint. Though while fast flying you regain health, stamina, and mana at a much slower rate. With normal flight only reducing half as much."));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Hold the " + ChatFormatting.YELLOW + "Adjustable Speed"
				+ ChatFormatting.GRAY
				+ " key while flying and scroll or press Up/Down Arrow to lower or raise sprint-flight speed. This changes flight velocity scaling and resets to max when flight is removed or you change suits."));
		return list;
	}

	@Override
	public int getKey(LivingEntity livingEntity) {
		// Key id 21 drives the double-tap toggle in onKeyInput and is read as jump in the two-map
		// overload.
		return 21;
	}

	/**
	 * Handles the double tap and the flight boost. Each press of getKey resets the jump trigger
	 * counter to 7, and if the counter left from the previous press was between 1 and 5 the press
	 * counts as a double tap. A stored 3 toggles, while 6 or 0 does not. The counter is read
	 * before it is overwritten, so the test always sees the previous press.
	 */
	public void onKeyInput(Player player, Map<Integer, Boolean> keys) {
		player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(iLegendsPlayer -> {
			// Skips everything while the ability is absent, m_20202_ is set, a start-of-flight
			// countdown is running, the animation helper forbids the ability, or the f_35935_ flag
			// is on.
			if (!EntityHelper.hasAbility(player, this) || player.m_20202_() != null
					|| iLegendsPlayer.getStartingFlightTicks() > 0 || !AnimationHelper.canPerformAbility(player, this)
					|| player.m_150110_().f_35935_) {
				return;
			}

			if (Boolean.TRUE.equals(keys.get(this.getKey(player)))) {
				final int maxInterval = 7;
				int jumpTrigger = iLegendsPlayer.getJumpTriggerTime();
				iLegendsPlayer.setJumpTriggerTime(maxInterval);
				if (jumpTrigger > 0 && jumpTrigger < maxInterval - 1) {
					// Already in flight mode, a double tap acts only when m_20142_ is false: with
					// m_6047_ it leaves flight, otherwise it restarts the 40-tick start countdown
					// and stays in flight.
					if (iLegendsPlayer.isInFlightMode()) {
						if (!player.m_20142_()) {
							iLegendsPlayer.setStartingFlightTicks(40.0f);
							if (player.m_6047_()) {
								iLegendsPlayer.setFlightMode(false);
							} else {
								iLegendsPlayer.setFlightMode(true);
							}
						}
					} else {
						// Outside flight mode the negation always yields true, so a double tap
						// here always enters flight.
						iLegendsPlayer.setStartingFlightTicks(40.0f);
						iLegendsPlayer.setFlightMode(!iLegendsPlayer.isInFlightMode());
					}
				}
			} else if (player.m_20142_() && !player.m_20096_() && PlayerHelper.isFlying(player)
					&& Boolean.TRUE.equals(keys.get(15))) {
				// The boost needs no boost left, an ability level (amplifier + 1) of at least 4,
				// no attack in progress and unimpaired movement. It sets the counter to 200, which
				// update reads for extra speed while above 100 and for the sound at 199.
				if (iLegendsPlayer.getFlightBoost() <= 0
						&& (EntityHelper.getAbilityInstance(player, this).m_19564_() + 1) >= 4 // 4 is flight ability speed
						&& iLegendsPlayer.getAttackTime() == 0 && !EntityHelper.isGrounded(player)
						&& !EntityHelper.isMovementImpaired(player)) {
					iLegendsPlayer.setFlyBoost(200);
					ScreenShakeUtil.triggerShake(player, 20, 10.0F, 5.0F);
				}
			}
		});
	}

	/**
	 * Edge-triggered trick handling on top of the plain handler, which always runs first. Checks
	 * run in a fixed order and the first two always return. A key-13 press with m_6144_ only tries
	 * the forward vault, and a combined key 10 and key 21 press only tries the barrel loop, so
	 * neither can also start a side flip in the same tick.
	 */
	public void onKeyInput(Player player, Map<Integer, Boolean> previousKeys, Map<Integer, Boolean> keys) {
		onKeyInput(player, keys);
		if (!EntityHelper.hasAbility(player, this) || !canFly(player) || player.m_20096_() || player.m_6069_()
				|| !AnimationHelper.canPerformAbility(player, this)) {
			return;
		}

		boolean fastFlightTrick = isFastFlightTrickActive(player);
		boolean switchModePressed = Boolean.TRUE.equals(keys.get(10));
		boolean jumpPressed = Boolean.TRUE.equals(keys.get(21));
		// True when one of keys 10 and 21 is held and the other is newly pressed, so either press
		// order works.
		boolean verticalFlipPressed = (switchModePressed && isPressed(previousKeys, keys, 21))
				|| (jumpPressed && isPressed(previousKeys, keys, 10));
		boolean sideFlipPressed = player.m_6144_() && isPressed(previousKeys, keys, 13);

		if (sideFlipPressed) {
			if (fastFlightTrick) {
				performAirTrick(player, forwardVaultTrick);
			}
			return;
		}

		if (verticalFlipPressed) {
			// A combined press with m_146909_ above -70 is swallowed without a trick.
			if (fastFlightTrick && player.m_146909_() <= upwardBarrelRollPitch) {
				performAirTrick(player, upwardBarrelRollTrick);
			}
			return;
		}

		// Side flips from keys 19 and 20 need fast flight; a tap outside it does not open a
		// window.
		if (!fastFlightTrick) {
			return;
		}

		// Key 19 flips to -1 and key 20 to +1. With m_6144_ held the flip is immediate, otherwise
		// the key needs a second tap inside the window. Both keys are checked in the same tick,
		// and performSideFlip's cooldown stops a second flip once the first starts.
		if (isPressed(previousKeys, keys, 19)) {
			if (player.m_6144_()) {
				performSideFlip(player, -1);
			} else {
				handleDirectionalTap(player, leftTapWindowTag, -1);
			}
		}
		if (isPressed(previousKeys, keys, 20)) {
			if (player.m_6144_()) {
				performSideFlip(player, 1);
			} else {
				handleDirectionalTap(player, rightTapWindowTag, 1);
			}
		}
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// After the superclass work, tells trackers to drop this effect and calls m_6210_ on the
		// entity.
		super.m_6386_(entity, attributeMap, amplifier);
		PacketDistributor.TRACKING_ENTITY.with(() -> entity)
				.send(new ClientboundRemoveMobEffectPacket(entity.m_19879_(), this));
		entity.m_6210_();
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// Tells trackers about the effect with a new instance of duration 20 at the given
		// amplifier, all three boolean flags false.
		super.m_6385_(entity, attributeMap, amplifier);
		PacketDistributor.TRACKING_ENTITY.with(() -> entity)
				.send(new ClientboundUpdateMobEffectPacket(entity.m_19879_(),
						new MobEffectInstance(this, 20, amplifier, false, false, false)));
	}

	@Override
	public void startTracking(PlayerEvent.StartTracking event, LivingEntity target) {
		// A new viewer gets the current instance of this effect and, for a tracked player holding
		// the ability, the current roll, so the lean is right before the next roll change is sent.
		super.startTracking(event, target);
		if (target.m_21221_().containsKey(this)) {
			PacketDistributor.TRACKING_ENTITY.with(() -> target).send(new ClientboundUpdateMobEffectPacket(
					target.m_19879_(), target.m_21221_().get(this)));
		}
		if (event.getEntity() instanceof ServerPlayer trackingPlayer && target instanceof Player trackedPlayer
				&& EntityHelper.hasAbility(target, this)) {
			LegendsNetworkManager.sendToPlayer(new ClientPacketFlightRoll(target.m_19879_(),
					getFlightRoll(trackedPlayer)), trackingPlayer);
		}
	}

	public boolean canFly(LivingEntity entity) {
		// False while m_5833_ is true, when flight mode is off or the capability is absent, when
		// grounded, or while wall crawling.
		return !entity.m_5833_() && entity.getCapability(LegendsPlayerProvider.CAPABILITY)
				.map(ILegendsPlayer::isInFlightMode).orElse(false) && !EntityHelper.isGrounded(entity)
				&& !EntityHelper.isWallCrawling(entity);
	}

	@Override
	public void update(LivingEvent.LivingTickEvent event) {
		super.update(event);
		if (event.getEntity() instanceof Player player && EntityHelper.hasAbility(player, this)
				&& !player.m_5833_()) {
			player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(iLegendsPlayer -> {
				iLegendsPlayer.updateFlightTicks();
				if (player instanceof ServerPlayer serverPlayer) {
					tickHyperFlight(serverPlayer);
				}
				tickFlightOrientation(player);
				tickSideFlipTimers(player);
				tickAirTrickTimers(player);
				if (canFly(player)) {
					player.m_6210_();
					if (!player.m_20096_()) { // is flying
						iLegendsPlayer.updateFlyAmount();
						// A hyper flight drives the velocity itself (tickHyperFlight).
						if (hyperFlying(player)) {
							return;
						}
						// Vertical input: 0.5 while the accessor reports jumping, -0.5 with
						// m_6144_, otherwise 0.
						float flySpeed = ((LivingEntityAccessor) player).isJumping() ? 0.5f
								: player.m_6144_() ? -0.5f : 0.00f;
						// Each returns true while its manoeuvre owns the velocity this tick;
						// tickAirTrickMovement also returns true for other players' copies on a
						// client, without moving them.
						boolean sideFlipping = tickSideFlipMovement(player);
						boolean airTricking = tickAirTrickMovement(player);
						Vec3 vec3 = player.m_20154_(); // aim vector
						int currentLevel = EntityHelper.getAbilityInstance(event.getEntity(), this).m_19564_() + 1;
						int flightSpeedLevel = SpeedAbility.getMaximumFlightSpeedLevel(player, currentLevel);
						double flightVelocityScale = SpeedAbility.getFlightSpeedScale(player, currentLevel);
						// Base speed is (level - 1) * 0.025 + 2, times the velocity scale, halved
						// when f_20921_ is positive, grounded or impaired, and 1 when m_20142_ is
						// false. Flight speed level 5 at scale 1 gives 2.1, or 1.05 when halved.
						double flySpeed1 = player.m_20142_() ?
								!(player.f_20921_ > 0.0f) && !EntityHelper.isGrounded(event.getEntity())
										&& !EntityHelper.isMovementImpaired(event.getEntity())
										? (((double) flightSpeedLevel - 1) * 0.025 + 2) * flightVelocityScale
										: (((double) flightSpeedLevel - 1) * 0.025 + 2) * flightVelocityScale / 2
										: 1;
						
						// Sprint-flight steering: forward input aims along the look vector with
						// any boost added, and backward input aims along its reverse at the base
						// speed only.
						if (player.m_20142_() && AnimationHelper.canPerformAbility(player, this)
								&& !EntityHelper.isGrounded(event.getEntity())
								&& !EntityHelper.isMovementImpaired(event.getEntity())) {
							// Boost speed of 1.4 times the scale is added only while the boost
							// counter is above 100 and forward input is positive.
							double flySpeed2 = iLegendsPlayer.getFlightBoost() > 100 && player.f_20902_ > 0
									? 1.4f * flightVelocityScale
									: 0;
							if (!sideFlipping && !airTricking && player.f_20902_ > 0) { // forward
								steerFlightVelocity(player, vec3, flySpeed1 + flySpeed2, flySpeed);
							} else if (!sideFlipping && !airTricking && player.f_20902_ < 0) { // backward
								steerFlightVelocity(player, vec3.m_82490_(-1.0), flySpeed1, flySpeed);
							}
							
							// Client only: the looping on-player sound is started for the local
							// player when its flight amount is below 0.1 and no attack is running.
							if (player.m_9236_().f_46443_) {
								if (player instanceof LocalPlayer localPlayer) {
									if (iLegendsPlayer.getFlightAmount(LegendsClientBusEvents.renderTick) < 0.1f &&
											iLegendsPlayer.getAttackTime() == 0) {
										playLoopingSound(localPlayer);
									}
								}
							}
						} else if (!sideFlipping && !airTricking) {
							player.m_19920_(
									!EntityHelper.isGrounded(player) && !EntityHelper.isMovementImpaired(player)
											? 0.08f
											: 0.01f,
									new Vec3(player.f_20900_, player.f_20901_, player.f_20902_));
							player.m_20256_(
									new Vec3(player.m_20184_().f_82479_, flySpeed + Math.sin(player.f_19797_ / 10.0f) / 100,
											player.m_20184_().f_82481_));
						}
						// The boost sound plays when the counter reads 199, through the local
						// client's own sound instance when on the client and through the level
						// otherwise, with a randomised pitch starting at 0.9.
						if (iLegendsPlayer.getFlightBoost() == 199) {
							float pitch = 0.9f + (player.m_217043_().m_188501_() * 0.2f);
							if (player.m_9236_().f_46443_ && player instanceof LocalPlayer localPlayer) {
								playClientSound(localPlayer, pitch, false);
							} else {
								player.m_20193_().m_5594_(player,
										BlockPos.m_274561_(player.m_20185_(), player.m_20186_(), player.m_20189_()),
										LegendsSounds.FLIGHT_BOOST, SoundSource.PLAYERS, 2.0f, pitch);
							}
						}
					}
				}
			});
		}
	}

	/**
	 * Runs on both sides each tick. The current bank is copied into previousBankTag before it
	 * changes so renders can interpolate. The fast-trick grace is refreshed or counted down. Bank
	 * eases toward -f_20900_ * 24 clamped to plus or minus 24, with weight 0.18 toward a lean and
	 * 0.22 back to level, snapping to 0 below 0.05. Roll is eased and sent only for the client's
	 * LocalPlayer.
	 */
	protected void tickFlightOrientation(Player player) {
		float bank = player.getPersistentData().m_128457_(bankTag);
		player.getPersistentData().m_128350_(previousBankTag, bank);

		boolean activelySteering = isThreeAxisFlightControlActive(player);
		if (activelySteering) {
			// While steering, the grace is held at fastFlightTrickGraceTicks, so tricks stay
			// allowed for that many ticks after steering stops.
			player.getPersistentData().m_128405_(fastFlightTrickGraceTag, fastFlightTrickGraceTicks);
		} else {
			decrementPersistentTimer(player, fastFlightTrickGraceTag);
		}
		float targetBank = activelySteering ? Mth.m_14036_(-player.f_20900_ * 24.0f, -24.0f, 24.0f) : 0.0f;
		float response = targetBank == 0.0f ? 0.22f : 0.18f;
		float nextBank = Mth.m_14179_(response, bank, targetBank);
		if (Math.abs(nextBank) < 0.05f && targetBank == 0.0f) {
			nextBank = 0.0f;
		}
		player.getPersistentData().m_128350_(bankTag, nextBank);

		if (player.m_9236_().f_46443_ && player instanceof LocalPlayer localPlayer) {
			// Previous roll is captured before any change so getFlightRoll with a partial tick
			// blends from last tick's value.
			player.getPersistentData().m_128350_(previousRollTag, getFlightRoll(player));
			float lastHorizontalInputTime = player.getPersistentData()
					.m_128457_(lastHorizontalRollInputTimeTag);
			float timeSinceHorizontalInput = player.f_19797_ - lastHorizontalInputTime;
			float currentRoll = getFlightRoll(player);

			// Without steering, roll decays with weight 0.45 each tick and snaps to 0 below 0.05.
			// While steering, it waits 0.7 ticks after the last mouse roll, then steps toward 0 by
			// |roll| * 0.24 clamped to 3 to 9 degrees. Roll 20 steps by 4.8, roll 10 by 3 and roll
			// 50 by 9.
			if (!activelySteering) {
				currentRoll = Mth.m_14179_(inactiveRollReturnResponse, currentRoll, 0.0f);
				if (Math.abs(currentRoll) < 0.05f) {
					currentRoll = 0.0f;
				}
			} else if (timeSinceHorizontalInput >= rollReturnDelayTicks) {
				float returnSpeed = Mth.m_14036_(Math.abs(currentRoll) * 0.24f, minRollReturnSpeed,
						maxRollReturnSpeed);
				currentRoll = Mth.m_14148_(currentRoll, 0.0f, returnSpeed);
			}
			// Stores the roll, then syncLocalFlightRoll decides whether it is worth sending.
			setSyncedFlightRoll(player, currentRoll);
			syncLocalFlightRoll(localPlayer);
		}
	}

	/**
	 * Hyper-flight keys: the active flag, remaining flight ticks, current speed, the last charge
	 * heartbeat and brake-window end in level time, and the level time before which a new charge
	 * is refused. The charge itself is the shared PowerCarry.CHARGE value: positive while
	 * charging, -1 once launched, 0 after a cancel.
	 */
	private static final String hyperTag = "legends.flight.hyper";
	private static final String hyperTicksTag = "legends.flight.hyper_ticks";
	private static final String hyperSpeedTag = "legends.flight.hyper_speed";
	private static final String hyperHeartbeatTag = "legends.flight.hyper_heartbeat";
	private static final String hyperBrakeTag = "legends.flight.hyper_brake";
	private static final String hyperCooldownTag = "legends.flight.hyper_cooldown";

	/** A launched hyper flight: the flight flag is set and the shared hyper charge is negative. */
	public static boolean hyperFlying(Player player) {
		// Both conditions are needed: a charging flight has the flag but a positive charge.
		return player.getPersistentData().m_128471_(hyperTag)
				&& player.getPersistentData().m_128451_(PowerCarry.CHARGE) < 0;
	}

	public static boolean canChargeHyperFlight(Player player) {
		// Eligibility is HyperMovement.eligible with true as its second argument.
		return HyperMovement.eligible(player, true);
	}

	/**
	 * Starts charging a hyper flight while hovering, or keeps a running charge alive: the client
	 * resends the charge every fifth tick and tickHyperFlight cancels after 15 ticks without one.
	 */
	public static void chargeHyperFlight(ServerPlayer player) {
		CompoundTag data = player.getPersistentData();
		long time = player.m_9236_().m_46467_();
		// Already flagged: a positive charge only refreshes the heartbeat, and a launched flight
		// ignores further charge requests.
		if (data.m_128471_(hyperTag)) {
			if (data.m_128451_(PowerCarry.CHARGE) > 0) {
				data.m_128356_(hyperHeartbeatTag, time);
			}
			return;
		}
		// Refused when not eligible, when HyperMovement reports busy, when m_21205_().m_41619_()
		// is false, or before the cooldown time; PowerCarry.sync still runs so the client is sent
		// the unchanged state.
		if (!canChargeHyperFlight(player) || HyperMovement.busy(player) || !player.m_21205_().m_41619_()
				|| time < data.m_128454_(hyperCooldownTag)) {
			PowerCarry.sync(player);
			return;
		}
		// A new charge starts at 1 with the carried velocity reset to Vec3.f_82478_ and the
		// heartbeat set to now.
		data.m_128379_(hyperTag, true);
		data.m_128405_(PowerCarry.CHARGE, 1);
		data.m_128356_(hyperHeartbeatTag, time);
		PowerCarry.setVelocity(player, Vec3.f_82478_);
		PowerCarry.sync(player);
	}

	/** Launches a charge of at least 10 ticks along the look direction; a shorter one is cancelled. */
	public static void releaseHyperFlight(ServerPlayer player) {
		CompoundTag data = player.getPersistentData();
		int charge = data.m_128451_(PowerCarry.CHARGE);
		// Nothing to release unless a charge is running.
		if (!data.m_128471_(hyperTag) || charge <= 0) {
			return;
		}
		// Charges under 10 ticks, or a player who is no longer eligible, cancel without launching
		// or starting the cooldown.
		if (charge < 10 || !canChargeHyperFlight(player)) {
			cancelHyperFlight(player);
			return;
		}
		// Each charge tick lengthens the flight, as for the hyperdash: full charge (40) gives 80
		// ticks.
		data.m_128405_(PowerCarry.CHARGE, -1);
		data.m_128405_(hyperTicksTag, 40 + charge);
		// Launch speed comes from HyperMovement for this charge. The cooldown runs 200 ticks of
		// level time from launch, so a launch at time 1000 refuses new charges until 1200.
		data.m_128347_(hyperSpeedTag, HyperMovement.launchSpeed(player, charge));
		data.m_128356_(hyperCooldownTag, player.m_9236_().m_46467_() + 200L);
		player.m_6858_(true);
		// The first tick of motion is applied at once along the look vector and authorised through
		// HyperMovement. Trackers and the player then get the sonic boom packet, followed by an
		// impact burst and the boost sound.
		HyperMovement.move(player, player.m_20154_().m_82490_(data.m_128459_(hyperSpeedTag)));
		HyperMovement.authorizeMotion(player, player.m_20184_());
		PowerCarry.sync(player);
		LegendsNetworkManager.sendToAllPlayerTrackingThisEntityWithSelf(
				new ClientPacketFlightSonicBoom(player.m_19879_()), player);
		PowerImpact.burst(player, player.m_20182_(), 1.2F);
		LegendsSounds.playSoundAtEntity(player, LegendsSounds.FLIGHT_BOOST, 2.0F, 0.7F);
	}

	/** Opens a 7-tick brake window on a launched hyper flight. */
	public static void brakeHyperFlight(ServerPlayer player) {
		if (hyperFlying(player)) {
			// The window ends at an absolute level time 7 ticks ahead; tickHyperFlight brakes
			// while the time is below it, and a repeated brake moves the end forward.
			player.getPersistentData().m_128356_(hyperBrakeTag, player.m_9236_().m_46467_() + 7);
		}
	}

	/**
	 * Clears the flag, charge, ticks and speed but not the heartbeat, brake or cooldown times, so
	 * a cancelled flight keeps the cooldown from its launch.
	 */
	public static void cancelHyperFlight(ServerPlayer player) {
		CompoundTag data = player.getPersistentData();
		// Does nothing when no hyper flight is flagged, so repeated calls change nothing.
		if (!data.m_128471_(hyperTag)) {
			return;
		}
		data.m_128379_(hyperTag, false);
		data.m_128405_(PowerCarry.CHARGE, 0);
		data.m_128405_(hyperTicksTag, 0);
		data.m_128347_(hyperSpeedTag, 0.0);
		PowerCarry.sync(player);
	}

	/**
	 * Server side each tick. While charging, the charge grows by one per tick up to 40, and the
	 * carried velocity and f_19789_ are pinned at zero. Every fifth charge it syncs and shows a
	 * percentage, so charge 20 shows 50%. It cancels if more than 15 ticks pass without a
	 * heartbeat. Once launched, it moves the player along the look vector at the stored speed and
	 * counts down hyperTicksTag.
	 */
	private static void tickHyperFlight(ServerPlayer player) {
		CompoundTag data = player.getPersistentData();
		if (!data.m_128471_(hyperTag)) {
			return;
		}
		long time = player.m_9236_().m_46467_();
		int charge = data.m_128451_(PowerCarry.CHARGE);
		if (charge > 0) {
			if (time - data.m_128454_(hyperHeartbeatTag) > 15L) {
				cancelHyperFlight(player);
				return;
			}
			charge = Math.min(40, charge + 1);
			data.m_128405_(PowerCarry.CHARGE, charge);
			PowerCarry.setVelocity(player, Vec3.f_82478_);
			player.f_19789_ = 0.0F;
			if (charge % 5 == 0) {
				PowerCarry.sync(player);
				player.m_5661_(Component.m_237113_("Hyperflight: " + charge * 100 / 40 + "% — release to launch"), true);
			}
			return;
		}
		double speed = data.m_128459_(hyperSpeedTag);
		int remaining = data.m_128451_(hyperTicksTag);
		// Braking scales speed by 0.82 per tick, in the last 12 ticks or inside a brake window.
		if (remaining <= 12 || time < data.m_128454_(hyperBrakeTag)) {
			speed *= 0.82;
		}
		player.m_6858_(true);
		HyperMovement.move(player, player.m_20154_().m_82490_(speed));
		HyperMovement.authorizeMotion(player, player.m_20184_());
		data.m_128347_(hyperSpeedTag, speed);
		data.m_128405_(hyperTicksTag, --remaining);
		// Ends when ticks run out or braking drops speed below 1.0. Braking from 3.0 gives 2.46,
		// 2.02, 1.65, 1.36, 1.11 and 0.91, so the sixth braked tick cancels.
		if (remaining <= 0 || speed < 1.0) {
			cancelHyperFlight(player);
		}
	}

	private static boolean isPressed(Map<Integer, Boolean> previousKeys, Map<Integer, Boolean> keys, int key) {
		// Rising edge: true only when the key is TRUE now and was not TRUE before, so a missing
		// entry counts as not pressed.
		return !Boolean.TRUE.equals(previousKeys.get(key)) && Boolean.TRUE.equals(keys.get(key));
	}

	/**
	 * A first tap opens a window of directionTapWindowTicks. A second tap while it is still above
	 * zero closes the window and flips, so it must come before tickSideFlipTimers has counted the
	 * window back to zero.
	 */
	private void handleDirectionalTap(Player player, String tag, int direction) {
		if (player.getPersistentData().m_128451_(tag) > 0) {
			player.getPersistentData().m_128405_(tag, 0);
			performSideFlip(player, direction);
		} else {
			player.getPersistentData().m_128405_(tag, directionTapWindowTicks);
		}
	}

	/**
	 * Starts a side flip, refused during cooldown or an air trick, outside fast flight, when
	 * movement is impaired or restricted, or while an attack runs. The flip motion is the current
	 * speed, at least 1.25, carried along the flight direction. A lateral burst of 0.65 + speed *
	 * 0.28, clamped to 0.85 to 1.5, is added, and the result is capped at max(2.45, speed + 1.15).
	 * At speed 1.25 the burst is 1.0 and the cap 2.45.
	 */
	private void performSideFlip(Player player, int direction) {
		if (getSideFlipCooldown(player) > 0 || getAirTrickTicks(player) > 0 || !isFastFlightTrickActive(player)
				|| EntityHelper.isMovementImpaired(player)
				|| EntityHelper.isMovementRestricted(player)) {
			return;
		}

		player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(iLegendsPlayer -> {
			if (iLegendsPlayer.getAttackTime() != 0) {
				return;
			}

			Vec3 velocity = player.m_20184_();
			Vec3 lateral = getLateralFlightDirection(player, direction);
			double currentSpeed = velocity.m_82553_();
			double carriedSpeed = Math.max(minimumFastTrickSpeed, currentSpeed);
			// The flight direction keeps horizontal velocity but takes its vertical part from the
			// look vector times current speed; when that vector is near zero the look vector is
			// used instead.
			Vec3 flightVelocity = new Vec3(velocity.f_82479_,
					player.m_20154_().f_82480_ * currentSpeed,
					velocity.f_82481_);
			Vec3 carriedForward = flightVelocity.m_82556_() > 1.0E-8
					? flightVelocity.m_82541_().m_82490_(carriedSpeed)
					: player.m_20154_().m_82490_(carriedSpeed);
			double lateralBurst = Mth.m_14008_(0.65 + currentSpeed * 0.28, 0.85, 1.5);
			Vec3 flipMotion = carriedForward.m_82549_(lateral.m_82490_(lateralBurst));

			// Motion above the cap is scaled down to it, and motion that is not near zero but
			// slower than carriedSpeed is scaled up to carriedSpeed.
			double maximumSpeed = Math.max(2.45, currentSpeed + 1.15);
			if (flipMotion.m_82556_() > maximumSpeed * maximumSpeed) {
				flipMotion = flipMotion.m_82541_().m_82490_(maximumSpeed);
			} else if (flipMotion.m_82556_() > 0.0001 && flipMotion.m_82553_() < carriedSpeed) {
				flipMotion = flipMotion.m_82541_().m_82490_(carriedSpeed);
			}

			// Persisted before velocity changes so tickSideFlipMovement picks the flip up on the
			// following ticks.
			setSideFlipCooldown(player, sideFlipCooldownTicks);
			setSideFlipTicks(player, sideFlipAnimationTicks);
			setSideFlipDirection(player, direction);
			setSideFlipMotion(player, flipMotion);
			// Entry velocity blends 80 percent of the current horizontal motion, paired with the
			// flip's vertical part, and 20 percent of the flip motion. It is then rescaled so it
			// is never slower than the current speed, leaving the rest of the turn to
			// tickSideFlipMovement.
			Vec3 entryMotion = new Vec3(velocity.f_82479_, flipMotion.f_82480_, velocity.f_82481_)
					.m_82490_(0.80)
					.m_82549_(flipMotion.m_82490_(0.20));
			if (entryMotion.m_82556_() > 0.0001) {
				entryMotion = entryMotion.m_82541_().m_82490_(Math.max(currentSpeed, entryMotion.m_82553_()));
			}
			PlayerUtil.setVelocity(player, entryMotion.f_82479_, entryMotion.f_82480_, entryMotion.f_82481_, true);

			LegendsSounds.playSoundAtEntity(player, LegendsSounds.FLIGHT_FLIP, 1.0f, 1.0f);
			// Only the server notifies trackers, and the packet carries just the entity id and
			// direction.
			if (!player.m_9236_().f_46443_) {
				LegendsNetworkManager.sendToAllPlayerTrackingThisEntity(
						new ClientPacketFlightSideFlip(player.m_19879_(), direction), player);
			}
		});
	}

	/**
	 * Starts the forward vault or the upward barrel loop. It is refused during the trick cooldown
	 * or a side flip, outside fast flight, when movement is impaired or restricted, while
	 * attacking, or when the look vector is near zero. Any type other than upwardBarrelRollTrick
	 * becomes the vault. The loop direction is always 1, and the vault takes -1 when current roll
	 * is negative.
	 */
	private void performAirTrick(Player player, int trickType) {
		if (getAirTrickCooldown(player) > 0 || getSideFlipTicks(player) > 0
				|| !isFastFlightTrickActive(player) || EntityHelper.isMovementImpaired(player)
				|| EntityHelper.isMovementRestricted(player)) {
			return;
		}

		final int normalizedTrickType = trickType == upwardBarrelRollTrick ? upwardBarrelRollTrick : forwardVaultTrick;
		player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(iLegendsPlayer -> {
			if (iLegendsPlayer.getAttackTime() != 0) {
				return;
			}

			Vec3 look = player.m_20154_();
			if (look.m_82556_() < 0.0001) {
				return;
			}
			look = look.m_82541_();
			double currentSpeed = player.m_20184_().m_82553_();
			int direction = normalizedTrickType == upwardBarrelRollTrick ? 1
					: getFlightRoll(player) < 0.0f ? -1 : 1;
			Vec3 trickMotion;
			int duration;

			// Barrel loop: look direction at max(1.85, speed * 1.04) plus 0.18 upward, so speed 2
			// gives 2.08. Vault: look direction at max(3.0, speed * 1.35), so speed 2.5 gives
			// 3.375.
			if (normalizedTrickType == upwardBarrelRollTrick) {
				double speed = Math.max(1.85, currentSpeed * 1.04);
				trickMotion = look.m_82490_(speed).m_82520_(0.0, 0.18, 0.0);
				duration = upwardBarrelRollTicks;
				AnimationHelper.playAnimation(player, LegendsAnimations.BACK_FLIP);
				LegendsSounds.playSoundAtEntity(player, LegendsSounds.FLIGHT_FLIP, 1.0f, 1.05f);
			} else {
				double speed = Math.max(3.0, currentSpeed * 1.35);
				trickMotion = look.m_82490_(speed);
				duration = forwardVaultTicks;
				AnimationHelper.playAnimation(player, LegendsAnimations.FRONT_FLIP);
				LegendsSounds.playSoundAtEntity(player, LegendsSounds.FLIGHT_BOOST, 0.85f, 1.12f);
			}

			// State is written before the velocity so every later tick reads the same type,
			// direction and motion.
			setAirTrickCooldown(player, airTrickCooldownTicks);
			setAirTrickType(player, normalizedTrickType);
			setAirTrickDirection(player, direction);
			setAirTrickTicks(player, duration);
			setAirTrickMotion(player, trickMotion);
			// f_19789_ is zeroed here and again on every trick tick.
			player.f_19789_ = 0;
			PlayerUtil.setVelocity(player, trickMotion.f_82479_, trickMotion.f_82480_, trickMotion.f_82481_, true);

			if (!player.m_9236_().f_46443_) {
				LegendsNetworkManager.sendToAllPlayerTrackingThisEntity(
						new ClientPacketFlightTrick(player.m_19879_(), normalizedTrickType, direction), player);
			}
		});
	}

	/**
	 * Replays a trick from its type and direction only. With no stored motion,
	 * tickAirTrickMovement reports the trick as running without moving the player, and
	 * getAirTrickDuration supplies the length.
	 */
	public static void startSyncedAirTrick(Player player, int trickType, int direction) {
		setAirTrickType(player, trickType);
		setAirTrickDirection(player, direction);
		setAirTrickTicks(player, getAirTrickDuration(trickType));
	}

	/**
	 * Replays a flip from its direction only; tickSideFlipMovement returns false without stored
	 * motion, so only the camera and render rotations play.
	 */
	public static void startSyncedSideFlip(Player player, int direction) {
		setSideFlipDirection(player, direction);
		setSideFlipTicks(player, sideFlipAnimationTicks);
	}

	/**
	 * Drives velocity during a side flip and clears the stored motion once the timer reaches zero.
	 * The target turns from the flip motion toward the look direction, up to 62 percent at the end
	 * eased by smoothStep, at the flip's speed. Velocity moves toward it with a weight of 0.18 at
	 * the ends rising to 0.30 mid-flip. The result is rescaled to the larger of the current speed
	 * and the flip speed.
	 */
	private static boolean tickSideFlipMovement(Player player) {
		if (getSideFlipTicks(player) <= 0) {
			setSideFlipMotion(player, Vec3.f_82478_);
			return false;
		}

		Vec3 flipMotion = getSideFlipMotion(player);
		if (flipMotion.m_82556_() < 0.0001) {
			return false;
		}

		float progress = getSideFlipProgress(player, 0.0f);
		float easedProgress = smoothStep(progress);
		Vec3 currentVelocity = player.m_20184_();
		double rollSpeed = flipMotion.m_82553_();
		Vec3 forwardTarget = player.m_20154_().m_82490_(rollSpeed);
		double forwardBlend = easedProgress * 0.62;
		Vec3 desiredVelocity = flipMotion.m_82490_(1.0 - forwardBlend).m_82549_(forwardTarget.m_82490_(forwardBlend));
		if (desiredVelocity.m_82556_() > 0.0001) {
			desiredVelocity = desiredVelocity.m_82541_().m_82490_(rollSpeed);
		}

		double response = 0.18 + Math.sin(progress * Math.PI) * 0.12;
		// Only the vertical component is taken from the target before the blend; horizontal
		// components stay those of the current velocity.
		Vec3 steeringVelocity = new Vec3(currentVelocity.f_82479_, desiredVelocity.f_82480_,
				currentVelocity.f_82481_);
		Vec3 smoothVelocity = steeringVelocity.m_82490_(1.0 - response)
				.m_82549_(desiredVelocity.m_82490_(response));
		double carriedSpeed = Math.max(currentVelocity.m_82553_(), rollSpeed);
		smoothVelocity = smoothVelocity.m_82556_() > 0.0001
				? smoothVelocity.m_82541_().m_82490_(carriedSpeed)
				: flipMotion.m_82541_().m_82490_(carriedSpeed);

		player.m_20256_(smoothVelocity);
		player.f_19864_ = true;
		return true;
	}

	/**
	 * Drives velocity during a trick and clears the stored motion once the timer reaches zero. On
	 * a client, copies of other players return true without moving, so update neither steers nor
	 * hovers them. Speed eases from 100 percent down to 84 for the vault or 92 for the loop.
	 * Velocity takes a 0.62 or 0.48 weight of the target each tick.
	 */
	private static boolean tickAirTrickMovement(Player player) {
		int trickTicks = getAirTrickTicks(player);
		if (trickTicks <= 0) {
			setAirTrickMotion(player, Vec3.f_82478_);
			return false;
		}
		if (player.m_9236_().f_46443_ && !(player instanceof LocalPlayer)) {
			return true;
		}

		Vec3 trickMotion = getAirTrickMotion(player);
		if (trickMotion.m_82556_() < 0.0001) {
			return true;
		}

		int trickType = getAirTrickType(player);
		float progress = getAirTrickProgress(player, 0.0f);
		double retainedSpeed = trickType == forwardVaultTrick ? Mth.m_14139_(progress, 1.0, 0.84)
				: Mth.m_14139_(progress, 1.0, 0.92);
		Vec3 targetVelocity;

		// The loop target sweeps -90 + progress * 360 degrees in the vertical plane of the
		// horizontal facing: progress 0 points straight up, 0.25 forward, 0.5 down and 0.75
		// backward, at the stored trick speed times the retained fraction.
		if (trickType == upwardBarrelRollTrick) {
			double loopAngle = Math.toRadians(-90.0 + progress * 360.0);
			Vec3 horizontalForward = getHorizontalFlightDirection(player);
			Vec3 loopDirection = horizontalForward.m_82490_(Math.cos(loopAngle))
					.m_82520_(0.0, -Math.sin(loopAngle), 0.0);
			targetVelocity = loopDirection.m_82490_(trickMotion.m_82553_() * retainedSpeed);
		} else {
			targetVelocity = trickMotion.m_82490_(retainedSpeed);
		}

		Vec3 currentVelocity = player.m_20184_();
		double response = trickType == forwardVaultTrick ? 0.62 : 0.48;
		Vec3 smoothVelocity = currentVelocity.m_82490_(1.0 - response).m_82549_(targetVelocity.m_82490_(response));
		player.m_20256_(smoothVelocity);
		player.f_19789_ = 0;
		player.f_19864_ = true;
		// Only the server breaks blocks, checked on every vault tick.
		if (trickType == forwardVaultTrick && !player.m_9236_().f_46443_) {
			breakForwardVaultBlocks(player, smoothVelocity);
		}
		return true;
	}

	/**
	 * Breaks blocks tagged FLIGHT_VAULT_BREAKABLE in the player's box grown by 0.18 and extended
	 * by 1.35 along the motion, unless the disableAbilityGrief rule is on or velocity is near
	 * zero. A tagged block is skipped when m_83281_ on its shape is false and its shape bounds,
	 * offset to pos, miss the volume. Each broken block is removed with the false flag and
	 * announced with level event 2001 and its state id.
	 */
	private static void breakForwardVaultBlocks(Player player, Vec3 velocity) {
		if (LegendsGameRules.isEnabled(player.m_9236_(), LegendsGameRules.disableAbilityGrief)
				|| velocity.m_82556_() < 0.0001) {
			return;
		}
		Vec3 direction = velocity.m_82541_();
		AABB breakVolume = player.m_20191_().m_82400_(0.18).m_82369_(direction.m_82490_(1.35));
		BlockPos min = BlockPos.m_274561_(breakVolume.f_82288_, breakVolume.f_82289_, breakVolume.f_82290_);
		BlockPos max = BlockPos.m_274561_(breakVolume.f_82291_, breakVolume.f_82292_, breakVolume.f_82293_);
		for (BlockPos pos : BlockPos.m_121940_(min, max)) {
			BlockState state = player.m_9236_().m_8055_(pos);
			if (!state.m_204336_(LegendsTags.Blocks.FLIGHT_VAULT_BREAKABLE)) {
				continue;
			}
			if (!state.m_60808_(player.m_9236_(), pos).m_83281_()
					&& !state.m_60808_(player.m_9236_(), pos).m_83215_()
							.m_82338_(pos)
							.m_82381_(breakVolume)) {
				continue;
			}
			player.m_9236_().m_7471_(pos, false);
			player.m_9236_().m_46796_(2001, pos, Block.m_49956_(state));
		}
	}

	private static void tickSideFlipTimers(Player player) {
		// Counts down the flip cooldown, flip animation and both tap windows by one per tick.
		decrementPersistentTimer(player, sideFlipCooldownTag);
		decrementPersistentTimer(player, sideFlipTicksTag);
		decrementPersistentTimer(player, leftTapWindowTag);
		decrementPersistentTimer(player, rightTapWindowTag);
	}

	private static void tickAirTrickTimers(Player player) {
		// Counts down the trick cooldown and trick duration by one per tick.
		decrementPersistentTimer(player, airTrickCooldownTag);
		decrementPersistentTimer(player, airTrickTicksTag);
	}

	/**
	 * Never writes below zero, and a timer at zero or below is left as it is.
	 */
	private static void decrementPersistentTimer(Player player, String tag) {
		int ticks = player.getPersistentData().m_128451_(tag);
		if (ticks > 0) {
			player.getPersistentData().m_128405_(tag, ticks - 1);
		}
	}

	private static int getSideFlipCooldown(Player player) {
		return player.getPersistentData().m_128451_(sideFlipCooldownTag);
	}

	private static void setSideFlipCooldown(Player player, int ticks) {
		// Setters store at least 0, so a negative duration reads as already finished.
		player.getPersistentData().m_128405_(sideFlipCooldownTag, Math.max(0, ticks));
	}

	private static int getSideFlipTicks(Player player) {
		return player.getPersistentData().m_128451_(sideFlipTicksTag);
	}

	private static void setSideFlipTicks(Player player, int ticks) {
		player.getPersistentData().m_128405_(sideFlipTicksTag, Math.max(0, ticks));
	}

	private static int getSideFlipDirection(Player player) {
		// Any stored value below zero reads as -1, and everything else, including 0, reads as 1.
		return player.getPersistentData().m_128451_(sideFlipDirectionTag) < 0 ? -1 : 1;
	}

	private static void setSideFlipDirection(Player player, int direction) {
		player.getPersistentData().m_128405_(sideFlipDirectionTag, direction < 0 ? -1 : 1);
	}

	private static Vec3 getSideFlipMotion(Player player) {
		return new Vec3(player.getPersistentData().m_128459_(sideFlipMotionXTag),
				player.getPersistentData().m_128459_(sideFlipMotionYTag),
				player.getPersistentData().m_128459_(sideFlipMotionZTag));
	}

	private static void setSideFlipMotion(Player player, Vec3 motion) {
		player.getPersistentData().m_128347_(sideFlipMotionXTag, motion.f_82479_);
		player.getPersistentData().m_128347_(sideFlipMotionYTag, motion.f_82480_);
		player.getPersistentData().m_128347_(sideFlipMotionZTag, motion.f_82481_);
	}

	private static int getAirTrickCooldown(Player player) {
		return player.getPersistentData().m_128451_(airTrickCooldownTag);
	}

	private static void setAirTrickCooldown(Player player, int ticks) {
		player.getPersistentData().m_128405_(airTrickCooldownTag, Math.max(0, ticks));
	}

	private static int getAirTrickTicks(Player player) {
		return player.getPersistentData().m_128451_(airTrickTicksTag);
	}

	private static void setAirTrickTicks(Player player, int ticks) {
		player.getPersistentData().m_128405_(airTrickTicksTag, Math.max(0, ticks));
	}

	private static int getAirTrickType(Player player) {
		return player.getPersistentData().m_128451_(airTrickTypeTag);
	}

	private static void setAirTrickType(Player player, int trickType) {
		// Any value other than upwardBarrelRollTrick is stored as forwardVaultTrick.
		player.getPersistentData().m_128405_(airTrickTypeTag,
				trickType == upwardBarrelRollTrick ? upwardBarrelRollTrick : forwardVaultTrick);
	}

	private static int getAirTrickDirection(Player player) {
		return player.getPersistentData().m_128451_(airTrickDirectionTag) < 0 ? -1 : 1;
	}

	private static void setAirTrickDirection(Player player, int direction) {
		player.getPersistentData().m_128405_(airTrickDirectionTag, direction < 0 ? -1 : 1);
	}

	private static Vec3 getAirTrickMotion(Player player) {
		return new Vec3(player.getPersistentData().m_128459_(airTrickMotionXTag),
				player.getPersistentData().m_128459_(airTrickMotionYTag),
				player.getPersistentData().m_128459_(airTrickMotionZTag));
	}

	private static void setAirTrickMotion(Player player, Vec3 motion) {
		player.getPersistentData().m_128347_(airTrickMotionXTag, motion.f_82479_);
		player.getPersistentData().m_128347_(airTrickMotionYTag, motion.f_82480_);
		player.getPersistentData().m_128347_(airTrickMotionZTag, motion.f_82481_);
	}

	private static int getAirTrickDuration(int trickType) {
		// Length used for progress of both started and replayed tricks: 18 ticks for the loop, 12
		// otherwise.
		return trickType == upwardBarrelRollTrick ? 18 : 12;
	}

	/**
	 * Tricks need flight, off the ground with m_6069_ false, and one of: three-axis control
	 * active, the grace timer still running, or a velocity length of at least 1.25.
	 */
	private boolean isFastFlightTrickActive(Player player) {
		boolean movingAtFastFlightSpeed = player.m_20184_().m_82553_() >= minimumFastTrickSpeed;
		boolean recentlyFastFlying = player.getPersistentData().m_128451_(fastFlightTrickGraceTag) > 0;
		return canFly(player) && PlayerHelper.isFlying(player) && !player.m_20096_() && !player.m_6069_()
				&& (isThreeAxisFlightControlActive(player) || recentlyFastFlying || movingAtFastFlightSpeed);
	}

	/**
	 * Horizontal part of the look vector. When looking almost straight up or down it is near zero,
	 * so the facing is rebuilt from yaw in degrees times 0.017453292 (pi/180) before it is
	 * normalised.
	 */
	private static Vec3 getHorizontalFlightDirection(Player player) {
		Vec3 look = player.m_20154_();
		Vec3 horizontal = new Vec3(look.f_82479_, 0.0, look.f_82481_);
		if (horizontal.m_82556_() < 0.0001) {
			float yaw = player.m_146908_() * 0.017453292f;
			horizontal = new Vec3(-Mth.m_14031_(yaw), 0.0, Mth.m_14089_(yaw));
		}
		return horizontal.m_82541_();
	}

	/**
	 * Perpendicular to the horizontal forward in the horizontal plane: (x, z) becomes (-z, x),
	 * negated for a negative direction.
	 */
	private static Vec3 getLateralFlightDirection(Player player, int direction) {
		Vec3 forward = getHorizontalFlightDirection(player);
		Vec3 right = new Vec3(-forward.f_82481_, 0.0, forward.f_82479_);
		return direction < 0 ? right.m_82490_(-1.0) : right;
	}

	/**
	 * Moves velocity toward direction at speed with limited turning and acceleration, and adds a
	 * sideways term of f_20900_ (clamped to 1) times 0.35. Turn weight is 0.44 - horizontalSpeed *
	 * 0.065 clamped to 0.18 to 0.38, so speed 2 gives 0.31 and speed 4 gives 0.18. Speed may rise
	 * by max(0.18, target * 0.28) or fall by max(0.14, target * 0.18) per tick, so target 2.1
	 * allows +0.588 or -0.378.
	 */
	private static void steerFlightVelocity(Player player, Vec3 direction, double speed, float verticalInput) {
		float yaw = player.m_146908_() * 0.017453292f;
		Vec3 lateral = new Vec3(Mth.m_14089_(yaw), 0.0, Mth.m_14031_(yaw))
				.m_82490_(Mth.m_14036_(player.f_20900_, -1.0f, 1.0f) * 0.35);
		Vec3 target = direction.m_82541_().m_82549_(lateral).m_82541_().m_82490_(speed);
		Vec3 current = player.m_20184_();

		Vec3 targetHorizontal = new Vec3(target.f_82479_, 0.0, target.f_82481_);
		Vec3 currentHorizontal = new Vec3(current.f_82479_, 0.0, current.f_82481_);
		double targetHorizontalSpeed = targetHorizontal.m_82553_();
		double currentHorizontalSpeed = currentHorizontal.m_82553_();
		Vec3 targetDirection = targetHorizontalSpeed > 1.0E-4 ? targetHorizontal.m_82541_() : Vec3.f_82478_;
		Vec3 currentDirection = currentHorizontalSpeed > 1.0E-4 ? currentHorizontal.m_82541_() : targetDirection;

		double response = Mth.m_14008_(0.44 - currentHorizontalSpeed * 0.065, 0.18, 0.38);
		// With nearly opposite directions (dot below -0.8) a 0.55 weight leaves a vector on the
		// target side instead of one that could cancel, and if the blend still nearly cancels the
		// target direction is used.
		if (currentDirection.m_82526_(targetDirection) < -0.8) {
			response = 0.55;
		}

		Vec3 steeredDirection = currentDirection.m_82490_(1.0 - response).m_82549_(targetDirection.m_82490_(response));
		if (steeredDirection.m_82556_() > 1.0E-4) {
			steeredDirection = steeredDirection.m_82541_();
		} else {
			steeredDirection = targetDirection;
		}

		double acceleration = Math.max(0.18, targetHorizontalSpeed * 0.28);
		double deceleration = Math.max(0.14, targetHorizontalSpeed * 0.18);
		double steeredSpeed = currentHorizontalSpeed < targetHorizontalSpeed
				? Math.min(targetHorizontalSpeed, currentHorizontalSpeed + acceleration)
				: Math.max(targetHorizontalSpeed, currentHorizontalSpeed - deceleration);
		Vec3 steeredHorizontal = steeredDirection.m_82490_(steeredSpeed);

		// Vertical velocity eases toward the target's vertical part plus verticalInput, faster
		// (0.58) whenever update passes a nonzero vertical input.
		double verticalTarget = target.f_82480_ + verticalInput;
		double verticalResponse = verticalInput == 0.0f ? response : 0.58;
		player.m_20334_(steeredHorizontal.f_82479_,
				Mth.m_14139_(verticalResponse, current.f_82480_, verticalTarget),
				steeredHorizontal.f_82481_);
	}

	/**
	 * Three-axis control: m_5833_ false, the registered flight ability held, flying, off the
	 * ground, m_20142_ true and m_6069_ false.
	 */
	public static boolean isThreeAxisFlightControlActive(Player player) {
		return !player.m_5833_() && EntityHelper.hasAbility(player, LegendsAbilities.FLIGHT.get())
				&& PlayerHelper.isFlying(player) && !player.m_20096_()
				&& player.m_20142_() && !player.m_6069_();
	}

	/**
	 * Client mouse hook that returns false without touching anything when three-axis control is
	 * off. Otherwise it applies the input through m_19884_, clamps both rotation values to 89.5,
	 * and turns horizontal input beyond the dead zone into roll. previousRollTag shifts by the
	 * same amount so render interpolation does not replay the jump, and the input time is recorded
	 * to delay levelling.
	 */
	@OnlyIn(Dist.CLIENT)
	public static boolean applyMouseFlightControls(LocalPlayer player, double horizontalMouseInput,
			double verticalMouseInput) {
		if (!isThreeAxisFlightControlActive(player)) {
			return false;
		}

		float roll = getFlightRoll(player);
		player.m_19884_(horizontalMouseInput * 1.0, verticalMouseInput);
		player.m_146926_(Mth.m_14036_(player.m_146909_(), -89.5f, 89.5f));
		player.f_19860_ = Mth.m_14036_(player.f_19860_, -89.5f, 89.5f);
		if (Math.abs(horizontalMouseInput) > mouseRollDeadZone) {
			float previousRoll = roll;
			roll = Mth.m_14036_(roll + (float) horizontalMouseInput * mouseRollSensitivity, -maxMouseRoll,
					maxMouseRoll);
			player.getPersistentData().m_128350_(previousRollTag,
					player.getPersistentData().m_128457_(previousRollTag) + roll - previousRoll);
			player.getPersistentData().m_128350_(lastHorizontalRollInputTimeTag,
					player.f_19797_ + Minecraft.m_91087_().m_91296_());
		}
		setSyncedFlightRoll(player, roll);
		return true;
	}

	public static void setSyncedFlightRoll(Player player, float roll) {
		// Every roll write goes through here, and the stored value is passed through Mth.m_14177_
		// first.
		player.getPersistentData().m_128350_(rollTag, Mth.m_14177_(roll));
	}

	/**
	 * Applies a roll received for another player; the local player is skipped because
	 * tickFlightOrientation produces its roll. The old value becomes previousRollTag so rendering
	 * blends into the new one.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void setNetworkFlightRoll(Player player, float roll) {
		if (player == Minecraft.m_91087_().f_91074_) {
			return;
		}
		player.getPersistentData().m_128350_(previousRollTag, getFlightRoll(player));
		setSyncedFlightRoll(player, roll);
	}

	/**
	 * Sends roll to the server at most once every three ticks, since each send sets a 2-tick
	 * cooldown. A send also needs the m_14177_ of the difference from the last sent roll to be at
	 * least 0.75 degrees.
	 */
	@OnlyIn(Dist.CLIENT)
	private static void syncLocalFlightRoll(LocalPlayer player) {
		int cooldown = player.getPersistentData().m_128451_(rollSyncCooldownTag);
		if (cooldown > 0) {
			player.getPersistentData().m_128405_(rollSyncCooldownTag, cooldown - 1);
			return;
		}

		float roll = getFlightRoll(player);
		float lastSentRoll = player.getPersistentData().m_128457_(lastSentRollTag);
		if (Math.abs(Mth.m_14177_(roll - lastSentRoll)) < 0.75f) {
			return;
		}

		LegendsNetworkManager.sendToServer(new ServerPacketFlightRoll(roll));
		player.getPersistentData().m_128350_(lastSentRollTag, roll);
		player.getPersistentData().m_128405_(rollSyncCooldownTag, 2);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void playClientSound(LocalPlayer localPlayer, float pitch, boolean isEndingSound) {
		Minecraft.m_91087_().m_91106_().m_120367_(new FlightBoostSoundInstance(LegendsSounds.FLIGHT_BOOST, localPlayer, pitch));
	}

	@OnlyIn(Dist.CLIENT)
	public void playLoopingSound(LocalPlayer localPlayer) {
		// A new looping instance is queued on every call; update calls this only under its
		// flight-amount and attack conditions.
		Minecraft.m_91087_().m_91106_().m_120367_(new FlightOnPlayerSoundInstance(localPlayer));
	}

	@Override
	public void onFall(LivingFallEvent event) {
		super.onFall(event);
		// Fall distance is zeroed for any entity holding the ability, whether or not it is flying.
		if (EntityHelper.hasAbility(event.getEntity(), this)) {
			event.setDistance(0.0f);
		}
	}

	/**
	 * Adds roll and pitch to the local camera. It acts only in three-axis flight, while a flip or
	 * trick runs in flight, or while roll or bank is still above 0.01 so the camera can settle.
	 * Camera roll is the interpolated flight roll plus, during a side flip, an eased 360-degree
	 * turn in the flip direction, and the barrel loop adds its eased 360 degrees to pitch. Bank
	 * only gates settling and is never added.
	 */
	@Override
	@OnlyIn(Dist.CLIENT)
	public void setupCamera(ViewportEvent.ComputeCameraAngles event) {
		Player player = Minecraft.m_91087_().f_91074_;
		if (player == null || !EntityHelper.hasAbility(player, this)) {
			return;
		}

		boolean fastFlightCamera = isThreeAxisFlightControlActive(player);
		boolean sideFlipCamera = canFly(player) && !player.m_20096_()
				&& getSideFlipTicks(player) > 0;
		boolean airTrickCamera = canFly(player) && !player.m_20096_()
				&& getAirTrickTicks(player) > 0;
		boolean settlingFlightCamera = canFly(player) && !player.m_20096_()
				&& (Math.abs(getFlightRoll(player)) > 0.01f
						|| Math.abs(player.getPersistentData().m_128457_(previousRollTag)) > 0.01f
						|| Math.abs(player.getPersistentData().m_128457_(bankTag)) > 0.01f
						|| Math.abs(player.getPersistentData().m_128457_(previousBankTag)) > 0.01f);

		if (!fastFlightCamera && !sideFlipCamera && !airTrickCamera && !settlingFlightCamera) {
			return;
		}

		float partialTick = (float) event.getPartialTick();
		float cameraRoll = 0.0f;
		if (fastFlightCamera || settlingFlightCamera) {
			cameraRoll = getFlightRoll(player, partialTick);
		}
		if (sideFlipCamera) {
			cameraRoll += smoothStep(getSideFlipProgress(player, partialTick)) * 360.0f * getSideFlipDirection(player);
		}
		if (airTrickCamera && getAirTrickType(player) == upwardBarrelRollTrick) {
			float loopDegrees = smoothStep(getAirTrickProgress(player, partialTick)) * 360.0f * getAirTrickDirection(player);
			event.setPitch(event.getPitch() + loopDegrees);
		}
		event.setRoll(event.getRoll() + cameraRoll);
	}

	/**
	 * Poses the model while flying. Sprint flight with no attack picks an arm style from the
	 * flight animation type, keeps the legs together, and adds breathing, airflow and side-balance
	 * sway. Other flight uses a hover pose whose lean follows smoothed forward and lateral motion.
	 * Head angles are then recomputed against the body rotation renderPlayerPre applies.
	 */
	@Override
	@OnlyIn(Dist.CLIENT)
	public void setupAnimation(SetupAnimationEvent event) {
		super.setupAnimation(event);
		Player player = event.getEntity();
		if (EntityHelper.hasAbility(player, this) && canFly(player)
				&& AnimationHelper.canPerformAbility(player, this) && !player.m_6069_() && !player.m_20096_()) {
			player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(iLegendsPlayer -> {
				PlayerModel<?> model = event.getPlayerModel();
				float flightAmount = iLegendsPlayer.getFlightAmount(event.getPartialTicks());
				FlightMotion motion = getRenderableFlightMotion(player, event.getPartialTicks());
				// Adding the entity id times 0.73 shifts each player's idle cycle so nearby
				// players do not sway in step.
				float poseTime = event.getAgeInTicks() + player.m_19879_() * 0.73f;
				// Small oscillation from the tick count, reused in the fallback arm spread and the
				// main leg offset.
				float delta = Mth.m_14031_(player.f_19797_ / 10.0f) / 100.0f;
				
				// undo any crouch animation while flying
				if (player.m_6047_()) {
					AnimationHelper.undoCrouchAnimation(model);
				}

				// apply arm and body poses for flying state
				if (player.m_20142_() && iLegendsPlayer.getAttackTime() == 0) { // sprint flying
					// The first branch raises only the main arm from m_5737_ and zeroes the other;
					// BOTH raises both, and RIGHT and LEFT raise one. The next type spreads both
					// arms sideways, and the fallback keeps arms near their pose with a slight
					// outward spread.
					if (iLegendsPlayer.getFlightAnimationType() == FlightType.ALT.getValue()
							|| iLegendsPlayer.getFlightAnimationType() == FlightType.THOR.getValue()) {
						// main flight arm up (alt mode)
						ModelPart mainarm = player.m_5737_() == HumanoidArm.LEFT
								? model.f_102812_
								: model.f_102811_;
						mainarm.f_104203_ = -model.m_102835_(1.0f - flightAmount,
								(float) Math.toRadians(180.0), 0.0f);
						if (mainarm == model.f_102812_) {
							model.f_102811_.f_104203_ = 0.0f;
						} else {
							model.f_102812_.f_104203_ = 0.0f;
						}
						model.f_102812_.f_104205_ = model.m_102835_(flightAmount,
								model.f_102812_.f_104205_, 0.0f);
						model.f_102811_.f_104205_ = model.m_102835_(flightAmount,
								model.f_102811_.f_104205_, 0.0f);
					} else if (iLegendsPlayer.getFlightAnimationType() == FlightType.BOTH.getValue()) {
						// both arms up
						model.f_102812_.f_104203_ = -model.m_102835_(1.0f - flightAmount,
								(float) Math.toRadians(180.0), 0.0f);
						model.f_102811_.f_104203_ = -model.m_102835_(1.0f - flightAmount,
								(float) Math.toRadians(180.0), 0.0f);
						model.f_102812_.f_104205_ = model.m_102835_(flightAmount,
								model.f_102812_.f_104205_, 0.0f);
						model.f_102811_.f_104205_ = model.m_102835_(flightAmount,
								model.f_102811_.f_104205_, 0.0f);
					} else if (iLegendsPlayer.getFlightAnimationType() == FlightType.RIGHT.getValue()) {
						// only right arm up
						model.f_102812_.f_104203_ = 0.0f;
						model.f_102811_.f_104203_ = -model.m_102835_(1.0f - flightAmount,
								(float) Math.toRadians(180.0), 0.0f);
						model.f_102812_.f_104205_ = model.m_102835_(flightAmount,
								model.f_102812_.f_104205_, 0.0f);
						model.f_102811_.f_104205_ = model.m_102835_(flightAmount,
								model.f_102811_.f_104205_, 0.0f);
					} else if (iLegendsPlayer.getFlightAnimationType() == FlightType.LEFT.getValue()) {
						// only left arm up
						model.f_102812_.f_104203_ = -model.m_102835_(1.0f - flightAmount,
								(float) Math.toRadians(180.0), 0.0f);
						model.f_102811_.f_104203_ = 0.0f;
						model.f_102812_.f_104205_ = model.m_102835_(flightAmount,
								model.f_102812_.f_104205_, 0.0f);
						model.f_102811_.f_104205_ = model.m_102835_(flightAmount,
								model.f_102811_.f_104205_, 0.0f);
					} else if (iLegendsPlayer.getFlightAnimationType() == FlightType.MOONKNIGHT_MCU.getValue()) {
						model.f_102812_.f_104203_ = 0.0f;
						model.f_102811_.f_104203_ = 0.0f;
						model.f_102812_.f_104205_ = -model.m_102835_(1.0f - flightAmount,
								(float) Math.toRadians(90.0), 0.0f);
						model.f_102811_.f_104205_ = model.m_102835_(1.0f - flightAmount,
								(float) Math.toRadians(90.0), 0.0f);
					} else {
						model.f_102812_.f_104203_ = model.m_102835_(flightAmount,
								model.f_102812_.f_104203_, 0.0f);
						model.f_102811_.f_104203_ = model.m_102835_(flightAmount,
								model.f_102811_.f_104203_, 0.0f);
						model.f_102812_.f_104205_ = model.m_102835_(flightAmount,
								model.f_102812_.f_104205_, (float) Math.toRadians(-11.25f - delta));
						model.f_102811_.f_104205_ = model.m_102835_(flightAmount,
								model.f_102811_.f_104205_, (float) Math.toRadians(11.25f + delta));
						
					}
					
					// Arm yaw is blended back toward zero for every style.
					model.f_102812_.f_104204_ = model.m_102835_(flightAmount, model.f_102812_.f_104204_, 0.0f);
					model.f_102811_.f_104204_ = model.m_102835_(flightAmount, model.f_102811_.f_104204_, 0.0f);
					
					// keep the legs together and offset the main leg
					model.f_102814_.f_104203_ = model.m_102835_(flightAmount, 0.20f, 0.0f);
					model.f_102813_.f_104203_ = model.m_102835_(flightAmount, 0.20f, 0.0f);
					ModelPart mainLeg = player.m_5737_() == HumanoidArm.LEFT ? model.f_102814_ : model.f_102813_;
					mainLeg.f_104202_ = model.m_102835_(flightAmount, mainLeg.f_104202_, delta - 0.1f);
					
					float breath = Mth.m_14031_(poseTime * 0.11f) * 0.025f * flightAmount;
					float airflow = Mth.m_14031_(poseTime * 0.23f + 0.8f) * 0.018f * flightAmount;
					float balance = Mth.m_14036_(motion.lateral(), -0.4f, 0.4f) * 0.12f * flightAmount;
					// Arm sway is skipped while m_21212_ is nonzero, leaving the style pose
					// untouched.
					if (player.m_21212_() == 0) {
						// breathing and controlled mid-air balance motion.
						model.f_102811_.f_104203_ += breath + airflow;
						model.f_102812_.f_104203_ += breath - airflow;
						model.f_102811_.f_104205_ += balance + airflow * 0.5f;
						model.f_102812_.f_104205_ += balance - airflow * 0.5f;
					}
					// Legs trail by up to 0.10 more with sideways motion (|lateral| * 0.30), so
					// lateral 0.2 adds 0.06.
					float legTrail = Mth.m_14036_(Math.abs(motion.lateral()) * 0.30f, 0.0f, 0.10f);
					model.f_102813_.f_104203_ += 0.035f + breath * 0.8f + legTrail;
					model.f_102814_.f_104203_ += 0.07f - breath * 0.8f + legTrail;
					model.f_102813_.f_104205_ = 0.035f - balance * 0.6f + airflow;
					model.f_102814_.f_104205_ = -0.035f - balance * 0.6f - airflow;
				} else {
					// Hover pose: smoothed motion is scaled by 2.5, clamped to 1 and eased with
					// smoothStep keeping its sign. Forward 0.2 gives 0.5, eased to 0.5, so arms
					// lean 12 degrees and legs 9.
					float directionalMotion = Mth.m_14036_(motion.forward() * 2.5f, -1.0f, 1.0f);
					float lateralMotion = Mth.m_14036_(motion.lateral() * 2.5f, -1.0f, 1.0f);
					float easedMotion = Math.copySign(smoothStep(Math.abs(directionalMotion)), directionalMotion);
					float easedLateralMotion = Math.copySign(smoothStep(Math.abs(lateralMotion)), lateralMotion);
					float limbDrift = Mth.m_14089_(poseTime * 0.10f) * (float) Math.toRadians(2.5);
					float armLean = easedMotion * (float) Math.toRadians(24.0);
					float legLean = easedMotion * (float) Math.toRadians(18.0);
					float armSideTrail = easedLateralMotion * (float) Math.toRadians(7.0);
					float legSideTrail = -easedLateralMotion * (float) Math.toRadians(5.0);
					float torsoPitch = easedMotion * (float) Math.toRadians(4.0);
					// Hip offsets move both legs with the torso pitch computed just above.
					float hipOffsetZ = Mth.m_14031_(torsoPitch) * 12.0f;
					float hipOffsetY = Mth.m_14089_(torsoPitch) * 12.0f - 12.0f;

					// hovering body and leg pose
					model.f_102810_.f_104203_ = torsoPitch;
					model.f_102810_.f_104204_ = 0.0f;
					model.f_102810_.f_104205_ = 0.0f;
					model.f_102813_.f_104203_ = (float) Math.toRadians(9.0) + legLean + limbDrift;
					model.f_102814_.f_104203_ = (float) Math.toRadians(15.0) + legLean - limbDrift;
					model.f_102813_.f_104204_ = (float) Math.toRadians(2.0);
					model.f_102814_.f_104204_ = (float) Math.toRadians(-2.0);
					model.f_102813_.f_104201_ += hipOffsetY;
					model.f_102814_.f_104201_ += hipOffsetY;
					model.f_102813_.f_104202_ += hipOffsetZ;
					model.f_102814_.f_104202_ += hipOffsetZ;
					model.f_102813_.f_104205_ = 0.055f + limbDrift * 0.35f + legSideTrail;
					model.f_102814_.f_104205_ = -0.055f - limbDrift * 0.35f + legSideTrail;

					// Arms keep their existing pose while m_21212_ is nonzero or an attack is
					// running.
					if (player.m_21212_() == 0 && iLegendsPlayer.getAttackTime() == 0) {
						model.f_102811_.f_104203_ = 0.10f + armLean + limbDrift;
						model.f_102812_.f_104203_ = 0.10f + armLean - limbDrift;
						model.f_102811_.f_104204_ = 0.025f;
						model.f_102812_.f_104204_ = -0.025f;
						model.f_102811_.f_104205_ = 0.14f + armSideTrail + limbDrift * 0.4f;
						model.f_102812_.f_104205_ = -0.14f + armSideTrail - limbDrift * 0.4f;
					}
				}
				// Same gate as the body rotation in renderPlayerPre, so the head is corrected only
				// when the body was rotated.
				if (player.m_21256_() <= 4 && !player.m_6067_()) {
					keepHeadLooking(player, model.f_102808_,
							getFlightBodyRotation(player, event.getPartialTicks(), flightAmount, motion),
							event.getPartialTicks());
				}
			});
		}
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void renderPlayerHandPost(RenderPlayerHandEvent.Post event) {
		// Moves the first-person arm held out in sprint flight toward the middle of the view,
		// scaled by flightAmount so it eases in and out with a slight drift. Side is +1 for the
		// left arm and -1 for the right so the two mirror.
		AbstractClientPlayer player = event.getPlayer();
		if (!isFastFlightPoseActive(player) || !isExtendedFastFlightArm(player, event.getSide())) {
			return;
		}

		player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(iLegendsPlayer -> {
			float flightAmount = iLegendsPlayer.getFlightAmount(LegendsClientBusEvents.renderTick);
			float side = event.getSide() == HumanoidArm.LEFT ? 1.0f : -1.0f;
			float drift = Mth.m_14031_((player.f_19797_ + LegendsClientBusEvents.renderTick) * 0.16f) * 0.015f
					* flightAmount;
			// tuck the extended flight arm in toward the centre of the view
			event.getPoseStack().m_252781_(Axis.f_252403_.m_252961_(side * flightAmount * 0.38f));
			event.getPoseStack().m_252880_(side * flightAmount * 0.48f, (-0.58f * flightAmount) + drift,
					-0.38f * flightAmount);
			event.getPoseStack().m_85850_().m_252922_().translateLocal(-side * flightAmount * 0.035f,
					-0.025f * flightAmount, -0.25f * flightAmount);
		});
	}

	@Override
	public boolean isOffhandActive(LivingEntity entity) {
		// Active when the sprint-flight pose is on and the arm from m_5737_().m_20828_() is one
		// the flight type holds out.
		if (!(entity instanceof Player player) || !isFastFlightPoseActive(player)) {
			return false;
		}
		return isExtendedFastFlightArm(player, player.m_5737_().m_20828_());
	}

	@Override
	public float getOffhandSwingProgress(AbstractClientPlayer player, float partialTicks) {
		// This offhand never reports swing progress.
		return 0.0f;
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void renderPlayerPre(RenderPlayerEvent.Pre event) {
		super.renderPlayerPre(event);
		Player player = event.getEntity();
		// The m_85836_ call runs before every early return so the m_85849_ call in
		// renderPlayerPost always has a partner.
		event.getPoseStack().m_85836_();
		player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(iLegendsPlayer -> {
			if (!EntityHelper.hasAbility(player, this) || !canFly(player)
					|| !AnimationHelper.canPerformAbility(player, this) || player.m_20096_()
					|| player.m_6069_()) {
				return;
			}
			// Whole-body flight rotation, plus a small hover bob when m_20142_ is false that fades
			// as flightAmount rises and is left out of inventory rendering.
			if (player.m_21256_() <= 4 && !player.m_6067_()) {
				FlightMotion motion = getRenderableFlightMotion(player, event.getPartialTick());
				float flightAmount = iLegendsPlayer.getFlightAmount(event.getPartialTick());
				event.getPoseStack().m_252781_(
						getFlightBodyRotation(player, event.getPartialTick(), flightAmount, motion));
				if (!player.m_20142_() && !InventoryEntityRenderContext.isRendering()) {
					float hoverBob = Mth.m_14031_((player.f_19797_ + event.getPartialTick()) * 0.09f) * 0.025f;
					event.getPoseStack().m_252880_(0.0f, hoverBob * (1.0f - flightAmount), 0.0f);
				}
			}
			if (getSideFlipTicks(player) > 0) {
				float flipProgress = smoothStep(getSideFlipProgress(player, event.getPartialTick()));
				float flipDegrees = flipProgress * 360.0f * getSideFlipDirection(player);
				// The flip rotation sits between turns by -yaw and +yaw so it happens about the
				// player's facing rather than world axes; the barrel loop below wraps its own axis
				// the same way.
				event.getPoseStack().m_252781_(Axis.f_252436_.m_252977_(-player.m_146908_()));
				event.getPoseStack().m_252781_(Axis.f_252403_.m_252977_(flipDegrees));
				event.getPoseStack().m_252781_(Axis.f_252436_.m_252977_(player.m_146908_()));
			}
			if (getAirTrickTicks(player) > 0 && getAirTrickType(player) == upwardBarrelRollTrick) {
				float trickProgress = smoothStep(getAirTrickProgress(player, event.getPartialTick()));
				float trickDegrees = trickProgress * 360.0f * getAirTrickDirection(player);
				event.getPoseStack().m_252781_(Axis.f_252436_.m_252977_(-player.m_146908_()));
				event.getPoseStack().m_252781_(Axis.f_252529_.m_252977_(trickDegrees));
				event.getPoseStack().m_252781_(Axis.f_252436_.m_252977_(player.m_146908_()));
			}
		});
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void renderPlayerPost(RenderPlayerEvent.Post event) {
		super.renderPlayerPost(event);
		event.getPoseStack().m_85849_();
	}

	/**
	 * Pitch is swing * 2 plus flightAmount * (90 + m_146909_), clamped in sprint flight to 0
	 * through 90 + m_146909_, so m_146909_ -30, flightAmount 1 and swing 0.5 give 61, clamped to
	 * 60. Bank is roll * 0.25, plus bank * 0.75 in sprint flight or eased lateral motion * 8
	 * otherwise, clamped to 25. Roll 40 and bank 24 give 28, clamped to 25.
	 */
	private Quaternionf getFlightBodyRotation(Player player, float partialTick, float flightAmount,
			FlightMotion motion) {
		// Whole-body flight lean from movement and roll; applied in renderPlayerPre and
		// used by keepHeadLooking.
		float swing = Mth.m_14036_(motion.forward(), player.m_20142_() ? 0.0f : -1.0f, 1.0f);
		float flightPitch = flightAmount * getDegreesForSprint(player);
		float renderPitch = swing * getDegreesForWalk(player) + flightPitch;
		if (player.m_20142_()) {
			renderPitch = Mth.m_14036_(renderPitch, 0.0f, getDegreesForSprint(player));
		}
		float renderBank = getFlightRoll(player, partialTick) * playerRenderRollScale;
		float lateral = Mth.m_14036_(motion.lateral() * 2.5f, -1.0f, 1.0f);
		float lateralLean = Math.copySign(smoothStep(Math.abs(lateral)), lateral);
		if (player.m_20142_()) {
			// While fast flying, add part of the A/D input bank to the model's lean.
			float inputBank = getFlightBank(player, partialTick);
			renderBank += inputBank * 0.75f;
		}
		if (!player.m_20142_()) {
			renderBank += lateralLean * 8.0f;
		}

		Quaternionf rotation = Axis.f_252436_.m_252977_(-player.m_146908_())
				.mul(Axis.f_252529_.m_252977_(renderPitch))
				.mul(Axis.f_252403_.m_252977_(Mth.m_14036_(renderBank, -maxPlayerRenderBank, maxPlayerRenderBank)))
				.mul(Axis.f_252436_.m_252977_(player.m_146908_()));

		if (!player.m_20142_()) {
			// Outside sprint flight, turn the body toward its own yaw as the flight pose blends out.
			float bodyYaw = Mth.m_14189_(partialTick, player.f_20884_, player.f_20883_);
			float lookYaw = Mth.m_14189_(partialTick, player.f_19859_, player.m_146908_());
			rotation.mul(Axis.f_252436_.m_252977_(Mth.m_14177_(bodyYaw - lookYaw) * (1.0f - flightAmount)));
		}

		return rotation;
	}

	/**
	 * Sets head angles so the head still follows the look after the body was rotated. The world
	 * look is rebuilt from look yaw and pitch, then the model basis and bodyRotation are undone by
	 * their conjugates. Near the pole (|sinYaw| above 0.999999) the other two angles cannot be
	 * separated, so f_104203_ takes the whole remaining turn and f_104205_ is 0.
	 */
	private static void keepHeadLooking(Player player, ModelPart head, Quaternionf bodyRotation,
			float partialTick) {
		float bodyYaw = Mth.m_14189_(partialTick, player.f_20884_, player.f_20883_);
		// The local player outside inventory rendering uses m_5675_, and every other case
		// interpolates the stored head yaw fields.
		float lookYaw = player == Minecraft.m_91087_().f_91074_ && !InventoryEntityRenderContext.isRendering()
				? player.m_5675_(partialTick)
				: Mth.m_14189_(partialTick, player.f_20886_, player.f_20885_);
		float lookPitch = player.m_5686_(partialTick);

		// Express the look rotation in the rotated body's local space and convert it
		// to head Euler angles.
		Quaternionf modelBasis = Axis.f_252436_.m_252977_(180.0f - bodyYaw)
				.mul(Axis.f_252403_.m_252977_(180.0f));
		Quaternionf look = Axis.f_252436_.m_252977_(180.0f - lookYaw)
				.mul(Axis.f_252403_.m_252977_(180.0f))
				.mul(Axis.f_252529_.m_252977_(lookPitch));
		Quaternionf rotation = new Quaternionf(modelBasis).conjugate()
				.mul(new Quaternionf(bodyRotation).conjugate())
				.mul(look)
				.normalize();

		double x = rotation.x;
		double y = rotation.y;
		double z = rotation.z;
		double w = rotation.w;
		// Clamped to the range -1 to 1 so rounding cannot push asin outside its domain and return
		// NaN.
		double sinYaw = Math.max(-1.0, Math.min(1.0, 2.0 * (w * y - z * x)));
		head.f_104204_ = (float) Math.asin(sinYaw);
		if (Math.abs(sinYaw) > 0.999999) {
			head.f_104203_ = (float) (2.0 * Math.atan2(x, w));
			head.f_104205_ = 0.0f;
		} else {
			head.f_104203_ = (float) Math.atan2(2.0 * (w * x + y * z), 1.0 - 2.0 * (x * x + y * y));
			head.f_104205_ = (float) Math.atan2(2.0 * (w * z + x * y), 1.0 - 2.0 * (y * y + z * z));
		}
	}

	private float getDegreesForWalk(Player player) {
		// Constant 2 degrees of lean per unit of forward swing.
		return 2.0f;
	}

	private float getDegreesForSprint(Player player) {
		// 90 plus m_146909_, so the body pitch follows the view: m_146909_ 0 gives 90 and -30
		// gives 60.
		return 90.0f + player.m_146909_();
	}

	/**
	 * Sprint-flight pose test shared by the first-person arm and the offhand check; false when the
	 * capability is absent.
	 */
	private boolean isFastFlightPoseActive(Player player) {
		return EntityHelper.hasAbility(player, this) && canFly(player)
				&& PlayerHelper.isFlying(player) && !player.m_20096_()
				&& !player.m_6069_() && player.m_20142_()
				&& player.getCapability(LegendsPlayerProvider.CAPABILITY)
				.map(iLegendsPlayer -> iLegendsPlayer.getAttackTime() == 0)
				.orElse(false);
	}

	/**
	 * Which arms the flight type holds out; types not listed extend neither.
	 */
	private static boolean isExtendedFastFlightArm(Player player, HumanoidArm arm) {
		int flightType = PlayerHelper.getFlightType(player);
		if (flightType == FlightType.BOTH.getValue()) {
			return true;
		}
		if (flightType == FlightType.RIGHT.getValue()) {
			return arm == HumanoidArm.RIGHT;
		}
		if (flightType == FlightType.LEFT.getValue()) {
			return arm == HumanoidArm.LEFT;
		}
		if (flightType == FlightType.ALT.getValue() || flightType == FlightType.THOR.getValue()) {
			return arm == player.m_5737_();
		}
		return false;
	}

	/**
	 * Splits velocity into parts along and across the interpolated yaw, each clamped to 1: forward
	 * = -x * sin + z * cos and lateral = -x * cos - z * sin. At yaw 0, a velocity of z = 0.5 gives
	 * forward 0.5 and lateral 0.
	 */
	private static FlightMotion getFlightMotion(Player player, float partialTick) {
		Vec3 velocity = player.m_20184_();
		float yaw = Mth.m_14189_(partialTick, player.f_19859_, player.m_146908_());
		double yawSin = Mth.m_14031_(yaw * 0.017453292f);
		double yawCos = Mth.m_14089_(yaw * 0.017453292f);
		float forward = Mth.m_14036_((float) (-velocity.f_82479_ * yawSin + velocity.f_82481_ * yawCos),
				-1.0f, 1.0f);
		float lateral = Mth.m_14036_((float) (-velocity.f_82479_ * yawCos - velocity.f_82481_ * yawSin),
				-1.0f, 1.0f);
		return new FlightMotion(forward, lateral);
	}

	/**
	 * Inventory previews get no motion and leave the smoothing map untouched. Otherwise the raw
	 * motion feeds this player's FlightPoseSmoothing with a continuous time of tick count plus
	 * partial tick.
	 */
	private static FlightMotion getRenderableFlightMotion(Player player, float partialTick) {
		if (InventoryEntityRenderContext.isRendering()) {
			return FlightMotion.NONE;
		}
		FlightMotion target = getFlightMotion(player, partialTick);
		FlightPoseSmoothing pose = flightPoses.computeIfAbsent(player, ignored -> new FlightPoseSmoothing());
		pose.update((double) player.f_19797_ + partialTick, target.forward(), target.lateral());
		return new FlightMotion(pose.forward(), pose.lateral());
	}

	/**
	 * Progress runs from 0 to 1 as the timer runs out: 1 - remaining / 26. With 13 ticks left,
	 * partial 0 gives 0.5 and partial 0.5 gives about 0.52.
	 */
	private static float getSideFlipProgress(Player player, float partialTick) {
		float ticksRemaining = Math.max(0.0f, getSideFlipTicks(player) - partialTick);
		return Mth.m_14036_(1.0f - ticksRemaining / (float) sideFlipAnimationTicks, 0.0f, 1.0f);
	}

	private static float getAirTrickProgress(Player player, float partialTick) {
		float ticksRemaining = Math.max(0.0f, getAirTrickTicks(player) - partialTick);
		return Mth.m_14036_(1.0f - ticksRemaining / (float) getAirTrickDuration(getAirTrickType(player)), 0.0f,
				1.0f);
	}

	/**
	 * Cubic ease 3t^2 - 2t^3 on the clamped input: 0, 0.5 and 1 stay put, while 0.25 becomes about
	 * 0.16.
	 */
	private static float smoothStep(float value) {
		float clamped = Mth.m_14036_(value, 0.0f, 1.0f);
		return clamped * clamped * (3.0f - 2.0f * clamped);
	}

	/**
	 * Bank blended from the previous tick's value to this tick's by partialTick.
	 */
	private static float getFlightBank(Player player, float partialTick) {
		return Mth.m_14179_(partialTick, player.getPersistentData().m_128457_(previousBankTag),
				player.getPersistentData().m_128457_(bankTag));
	}

	/**
	 * Current stored roll, without interpolation.
	 */
	private static float getFlightRoll(Player player) {
		return player.getPersistentData().m_128457_(rollTag);
	}

	private static float getFlightRoll(Player player, float partialTick) {
		return Mth.m_14189_(partialTick, player.getPersistentData().m_128457_(previousRollTag),
				getFlightRoll(player));
	}

	/**
	 * Smoothed or raw motion along and across the facing; NONE is used for inventory rendering.
	 */
	private record FlightMotion(float forward, float lateral) {
		private static final FlightMotion NONE = new FlightMotion(0.0f, 0.0f);
	}
}
