/*
 * Runs a stamina ability that lasts 140 ticks, during which each fresh press of its key can move
 * the player a short burst. onActivate refuses when the player is impaired; otherwise it registers
 * the ability. Where f_46443_ is false, it also stores under NEXT_STEP the earliest game time
 * allowed for a burst. onKeyInput sends new presses to perceptionStep. That method checks the
 * player's state, picks a direction from movement inputs or from a target found by stepTarget, and
 * walks the path in quarter-block steps. It then moves the player, charges stamina and pushes
 * NEXT_STEP forward. Client-only methods play the start and end sounds and narrow the FOV while
 * the ability is active.
 */
package com.ralnonia.legends.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.network.LegendsNetworkManager;
import com.ralnonia.legends.network.client.ClientPacketSpawnAfterImage;
import com.ralnonia.legends.sounds.ClientSoundInstance;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.utils.AttributeHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.perception.PerceptionField;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ComputeFovModifierEvent;
import net.minecraftforge.event.entity.living.LivingEvent;

public class HeightenedPerceptionAbility extends LegendsAssignableAbility {

	private int duration = 140;
	/**
	 * Counts from activation: 140 + 600 = 740 ticks. The tooltip subtracts the duration to show
	 * 600.
	 */
	private int cooldown = duration + 600;
	/**
	 * Persistent-data key holding the game time (m_46467_) before which no burst may start.
	 * onActivate and perceptionStep both write it.
	 */
	private static final String NEXT_STEP = "legends:perception_next_step";
	/**
	 * Serves both as the stamina charged per burst and as the 6-tick delay before the first burst
	 * after activation.
	 */
	private static final int STEP_COST = 6;
	/**
	 * Ticks that must pass after a successful burst before the next one is allowed.
	 */
	private static final int STEP_RECOVERY = 15;

	public HeightenedPerceptionAbility(String name, MobEffectCategory category, AbilityCategory type,
			AbilityType abilityType, int cost) {
		super(name, category, type, abilityType, cost);
	}

	@Override
	public String getAbbreviatedName() {
		return "Height Percep";
	}

	@Override
	public List<Component> getDescription() {
		List<Component> list = new ArrayList<>();

		list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
		list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
		list.add(Component.m_237113_(" "));
		list.add(Component.m_237113_(ChatFormatting.GRAY
				+ "Enter heightened perception for seven seconds. Move at a measured pace while nearby hostile projectiles and enemies slow around you. Release movement to brake; press this ability again to burst in your movement direction, or where you look. Aim at an opponent to approach and finish facing them; sideways and backward inputs still let you dodge. Each burst costs 6 stamina with a short recovery and stops at obstacles. Incoming shots leave reaction cues. Higher perception levels deepen the effect; Overclock is an optional bonus. Faster opponents, Fortitude and Unstoppable resist the field; allies are unaffected."));

		return list;
	}

	@Override
	public double getRange(LivingEntity livingEntity) {
		// Used both for setAbility and as the reach of the target search in stepTarget.
		return 16.0;
	}

	@Override
	public void onActivate(Player player, Map<Integer, Boolean> keysPressed) {
		// Returns before setAbility, so a refused activation registers nothing.
		if (EntityHelper.isMovementImpaired(player) || EntityHelper.isMobilityImpaired(player)) {
			if (player instanceof ServerPlayer serverPlayer) serverPlayer.m_240418_(Component.m_237113_("Must not be immobilized to perform task.").m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC), false);
			return;
		}
		LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), this.getDamage(player),
				cooldown, (float) this.getRange(player));
		// Lets the first burst happen 6 ticks after activation.
		if (!player.m_9236_().f_46443_) player.getPersistentData().m_128356_(NEXT_STEP, player.m_9236_().m_46467_() + STEP_COST);
		if (player.m_9236_().f_46443_) playPerceptionSound(player, false);

	}

	@Override
	public void update(LivingEvent.LivingTickEvent event) {
		super.update(event);
		if (!(event.getEntity() instanceof Player player)) return;

		// The ending sound plays on the f_46443_ side only when a max tick is set and the current
		// tick reaches it.
		if (player.m_9236_().f_46443_ && getMaxTicks(player) != 0) {
			if (getCurrentTick(player) == getMaxTicks(player)) playPerceptionSound(player, true);
		}
	}

	@Override
	public void onKeyInput(Player player, Map<Integer, Boolean> oldInputs, Map<Integer, Boolean> newInputs, boolean isKeyRepeat) {
		// When the ability is not active, key handling defers to the base class.
		if (!this.isActive(player)) {
			super.onKeyInput(player, oldInputs, newInputs, isKeyRepeat);
			return;
		}
		// Acts only on a rising edge: the key is down now but was not before, and input 10 is not
		// held. Holding the key does not repeat bursts.
		if (Boolean.TRUE.equals(newInputs.get(this.getKey(player))) && !Boolean.TRUE.equals(oldInputs.get(this.getKey(player))) && !Boolean.TRUE.equals(newInputs.get(10))) {
			this.perceptionStep(player, newInputs);
		}
	}

	private void perceptionStep(Player player, Map<Integer, Boolean> inputs) {
		// Every condition must pass: server player, active field, none of the listed states or
		// impairments, NEXT_STEP time reached, and at least 6 stamina. A failed check spends
		// nothing.
		if (!(player instanceof ServerPlayer serverPlayer) || !PerceptionField.active(player) || player.m_20159_()
				|| player.m_5803_() || player.m_21255_() || player.m_20072_() || EntityHelper.isMovementImpaired(player)
				|| EntityHelper.isMovementRestricted(player)
				|| player.m_9236_().m_46467_() < player.getPersistentData().m_128454_(NEXT_STEP)
				|| AttributeHelper.getStamina(player) < STEP_COST) return;

		// Flying counts either EntityHelper's check or the f_35935_ ability flag.
		boolean flying = EntityHelper.isFlying(player) || player.m_150110_().f_35935_;
		// Each axis is -1, 0 or 1. For example, holding inputs 17 and 18 together gives forward 0.
		int forward = (Boolean.TRUE.equals(inputs.get(17)) ? 1 : 0) - (Boolean.TRUE.equals(inputs.get(18)) ? 1 : 0);
		int strafe = (Boolean.TRUE.equals(inputs.get(19)) ? 1 : 0) - (Boolean.TRUE.equals(inputs.get(20)) ? 1 : 0);
		LivingEntity targetForStep = stepTarget(player);
		// Only neutral or forward input engages a target, so backward or sideways input still
		// dodges even when aiming at someone.
		boolean engageTarget = targetForStep != null && forward >= 0 && strafe == 0;
		// degrees to radians
		float yaw = -player.m_146908_() * 0.017453292F;
		// With no input the burst follows the look vector. Flying blends the look, scaled by
		// forward, with strafe rotated by yaw. On foot it uses (strafe, 0, forward) rotated by
		// yaw.
		Vec3 direction = forward == 0 && strafe == 0 ? player.m_20154_()
				: flying ? player.m_20154_().m_82490_(forward).m_82549_(new Vec3(strafe, 0.0, 0.0).m_82524_(yaw))
				: new Vec3(strafe, 0.0, forward).m_82524_(yaw);
		// Engaging replaces the input direction with the offset to the target's position.
		if (engageTarget) direction = targetForStep.m_20182_().m_82546_(player.m_20182_());
		// On foot the vertical part is dropped. Looking straight up with no input therefore leaves
		// almost no length, and the next check aborts.
		if (!flying) direction = new Vec3(direction.f_82479_, 0.0, direction.f_82481_);
		if (direction.m_82556_() < 0.001) return;
		direction = direction.m_82541_();

		Vec3 start = player.m_20182_();
		Vec3 end = start;
		// The base distance grows with the field's charge; a charge of 0.5, for example, gives 6
		// blocks.
		double max = 4.0 + 4.0 * PerceptionField.charge(player);
		if (engageTarget) {
			Vec3 toTarget = targetForStep.m_20182_().m_82546_(start);
			double horizontal = flying ? toTarget.m_82553_() : toTarget.m_165924_();
			// Stops short of the target. At 6 blocks horizontally with both widths 0.6, the cap is
			// 6 - 0.6 - 0.65 = 4.75. The cap is never below 0.
			max = Math.min(max, Math.max(0.0, horizontal - (player.m_20205_() + targetForStep.m_20205_()) * 0.5 - 0.65));
		}
		// advance in quarter-block steps until the path is blocked
		for (double d = 0.25; d <= max; d += 0.25) {
			Vec3 pos = start.m_82549_(direction.m_82490_(d));
			BlockPos block = BlockPos.m_274446_(pos);
			AABB moved = player.m_20191_().m_82383_(pos.m_82546_(start));
			// The first failing check ends the walk. It fails on an unloaded block, the world
			// border, build-height limits, the m_45756_ test, the m_46855_ test, or touching the
			// target's box inflated by 0.15. On foot, a second m_45756_ test is run on the box
			// lowered by 0.65.
			if (!player.m_9236_().m_46805_(block) || !player.m_9236_().m_6857_().m_61935_(moved)
					|| pos.f_82480_ < player.m_9236_().m_141937_() || moved.f_82292_ > player.m_9236_().m_151558_()
					|| !player.m_9236_().m_45756_(player, moved) || player.m_9236_().m_46855_(moved)
					|| (targetForStep != null && moved.m_82381_(targetForStep.m_20191_().m_82400_(0.15)))
					|| (player.m_20096_() && !flying && player.m_9236_().m_45756_(player, moved.m_82386_(0.0, -0.65, 0.0)))) break;
			// end always holds the last position that passed every check.
			end = pos;
		}
		// Squared distance under 0.25 means the player moved less than 0.5 blocks. The step is
		// then dropped without charging stamina or starting recovery.
		if (start.m_82557_(end) < 0.25) return;

		// Stamina and the recovery delay are charged only once a usable path exists.
		AttributeHelper.addStaminaAndSync(player, -STEP_COST);
		player.getPersistentData().m_128356_(NEXT_STEP, player.m_9236_().m_46467_() + STEP_RECOVERY);
		for (int i = 0; i < 3; i++) {
			// Places afterimages at 0, 1/3 and 2/3 of the path. Their alpha drops 0.25, 0.20,
			// 0.15, and the final argument goes 7, 6, 5.
			Vec3 trail = start.m_165921_(end, i / 3.0);
			LegendsNetworkManager.sendToAllPlayerTrackingThisEntityWithSelf(new ClientPacketSpawnAfterImage(
					player.m_19879_(), trail.f_82479_, trail.f_82480_, trail.f_82481_, player.m_146908_(),
					player.f_20883_, 0.55F, 0.85F, 1.0F, 0.25F - i * 0.05F, 7 - i), player);
		}
		Vec3 motion = player.m_20184_();
		// f_19789_ is restored after the move, so the move itself does not change it.
		float savedFall = player.f_19789_;
		float yaw2 = player.m_146908_();
		float pitch = player.m_146909_();
		if (targetForStep != null) {
			Vec3 toTarget = targetForStep.m_20191_().m_82399_().m_82546_(end.m_82520_(0.0, player.m_20192_(), 0.0));
			// Aims from the eye point at end toward the centre of the target's box. The m_14177_
			// result of the angle difference is added to the current yaw. The squared-length guard
			// skips yaw when the target is straight above or below.
			if (toTarget.m_165925_() > 1.0E-6) yaw2 = player.m_146908_() + Mth.m_14177_((float) Math.toDegrees(Math.atan2(-toTarget.f_82479_, toTarget.f_82481_)) - player.m_146908_());
			pitch = (float) -Math.toDegrees(Math.atan2(toTarget.f_82480_, toTarget.m_165924_()));
		}
		// Moves the player through f_8906_ with the new facing. Head and body yaw are then set to
		// match.
		serverPlayer.f_8906_.m_9774_(end.f_82479_, end.f_82480_, end.f_82481_, yaw2, pitch);
		player.m_5616_(yaw2);
		player.m_5618_(yaw2);
		player.f_19789_ = savedFall;
		// Horizontal speed is zeroed so the burst ends braked. Vertical speed is kept on foot and
		// cleared when flying.
		player.m_20334_(0.0, flying ? 0.0 : motion.f_82480_, 0.0);
		player.f_19864_ = true;
		player.m_9236_().m_6263_(null, end.f_82479_, end.f_82480_, end.f_82481_, LegendsSounds.LUNGE,
				SoundSource.PLAYERS, 0.35F, 1.35F);
	}

	private LivingEntity stepTarget(Player player) {
		Vec3 eye = player.m_146892_();
		// Look vector scaled to the 16-block range.
		Vec3 reach = player.m_20154_().m_82490_(this.getRange(player));
		// Casts a ray from the eye over the reach, searching the bounding box stretched along it
		// and inflated by 1. Candidates must pass the listed tests, which exclude armor stands and
		// anyone PerceptionField counts as friendly. The last argument, reach.m_82556_() = 256,
		// limits the squared distance.
		EntityHitResult hit = ProjectileUtil.m_37287_(player, eye, eye.m_82549_(reach),
				player.m_20191_().m_82369_(reach).m_82400_(1.0),
				entity -> entity instanceof LivingEntity target && target.m_6084_() && target.m_6087_()
						&& !target.m_5833_() && !(target instanceof ArmorStand)
						&& !PerceptionField.friendly(player, target)
						&& player.m_142582_(target),
				reach.m_82556_());
		return hit != null && hit.m_82443_() instanceof LivingEntity target ? target : null;
	}

	@OnlyIn(Dist.CLIENT)
	private void playPerceptionSound(Player player, boolean endingSound) {
		// Only a LocalPlayer plays the sound; other player instances are skipped.
		if (!(player instanceof LocalPlayer localPlayer)) return;
		this.playClientSound(localPlayer, 1F, endingSound);
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void fovModifier(ComputeFovModifierEvent event) {
		super.fovModifier(event);
		// Caps the modifier at 1.05, then scales it by 0.94. For example, 1.2 becomes 0.987 and
		// 1.0 becomes 0.94.
		if (this.isActive(event.getPlayer())) event.setNewFovModifier(Math.min(event.getNewFovModifier(), 1.05F) * 0.94F);
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void playClientSound(LocalPlayer localPlayer, float pitch, boolean isEndingSound) {
		// Both sounds use volume 0.5 and the caller's pitch, which is 1 from playPerceptionSound.
		if (isEndingSound)
			Minecraft.m_91087_().m_91106_().m_120367_(new ClientSoundInstance(LegendsSounds.HEIGHTENED_PERCEPTION_END, localPlayer, 0.5F, pitch, 100));
		else Minecraft.m_91087_().m_91106_().m_120367_(new ClientSoundInstance(LegendsSounds.HEIGHTENED_PERCEPTION_START, localPlayer, 0.5F, pitch, 100));
	}

}
