package com.ralnonia.legends.superheroes.client.events;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.WebShootersAbility;
import com.ralnonia.legends.superheroes.data.player.webswing.WebSwingProvider;
import com.ralnonia.legends.superheroes.utils.client.SuperHeroesAnimationHelper;
import com.ralnonia.legends.superheroes.utils.client.SwingPoseDynamics;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.common.Mod;
import org.joml.Quaternionf;
import org.joml.Vector3f;

@Mod.EventBusSubscriber(modid = "legends_superheroes", value = Dist.CLIENT)
public class SuperHeroesClientEvents {

	public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/lasso_of_truth_visual.geo.json");

	/**
	 * Poses the model for an active web swing, scaled by level: 0 leaves the incoming pose and 1
	 * applies the full swing pose. side is +1 when the web hand is the right arm and -1 otherwise,
	 * and it mirrors every lateral term below.
	 */
	private static void applyWebSwingPose(Player player, PlayerModel<?> model, float level, float partialTick) {
		float swingSpeed = WebShootersAbility.getSwingSpeed(player, partialTick);
		float bodyYaw = WebShootersAbility.getSwingRenderYaw(player, partialTick);
		float pitch = WebShootersAbility.getSwingVisualPitch(player, partialTick) * level;
		float roll = WebShootersAbility.getSwingVisualRoll(player, partialTick) * level;

		HumanoidArm mainArm = SuperHeroesAnimationHelper.getWebSwingAttachedHand(player);
		ModelPart webArm = mainArm == HumanoidArm.RIGHT ? model.f_102811_ : model.f_102812_;
		ModelPart freeArm = mainArm == HumanoidArm.RIGHT ? model.f_102812_ : model.f_102811_;
		float side = mainArm == HumanoidArm.RIGHT ? 1f : -1f;

		// When grounded, only the two arms get fixed targets and the procedural body work is
		// skipped. The paired parts still have to be synced before returning.
		if (WebShootersAbility.isSwingGrounded(player)) {
			blendArmRotation(webArm, new Vector3f(-2.78f, side * 0.24f, side * 0.22f), level);
			blendRotation(freeArm, -0.18f, -side * 0.38f, -side * 0.34f, level);
			model.f_102809_.m_104315_(model.f_102808_);
			model.f_103378_.m_104315_(model.f_102810_);
			model.f_103375_.m_104315_(model.f_102811_);
			model.f_103374_.m_104315_(model.f_102812_);
			model.f_103377_.m_104315_(model.f_102813_);
			model.f_103376_.m_104315_(model.f_102814_);
			return;
		}

		// Must run before any blend below, because each blend interpolates from whatever the parts
		// hold at this point.
		resetProceduralSwingBase(player, model, partialTick);

		Vec3 anchor = WebShootersAbility.getSwingAnchorDirection(player);
		// With no anchor direction, the web is treated as pulling straight up.
		if (anchor == null) {
			anchor = new Vec3(0f, 1f, 0f);
		}
		var limbPose = WebShootersAbility.getSwingLimbPose(player, partialTick);
		float spinPose = WebShootersAbility.getSwingSpinPose(player, partialTick);
		float trackingBank = limbPose.bank();
		// This is measured from the shoulder before the torso moves. It only feeds the inward
		// lean, and the aim is measured again after the shoulders are re-placed.
		Vec3 webDirection = getWebArmModelDirection(player, webArm, anchor, bodyYaw, pitch, roll, partialTick);
		float swingingOutward = Math.max(0f, (float) webDirection.f_82479_ * side);
		// The outward reach is capped and fades out while spinning. For example, outward 1.0 gives
		// 0.30, which is clamped to 0.22; at spinPose 0.5 that becomes 0.11, times side.
		float inwardReach = side * Mth.m_14036_(swingingOutward * 0.30f, 0f, 0.22f) * (1f - spinPose);
		float armPitch = limbPose.freeArmPitch();
		armPitch = Mth.m_14179_(limbPose.climb(), armPitch, -2.0f + 0.6f * (1f - limbPose.twoHandGrip()));
		model.f_102810_.f_104200_ = Mth.m_14179_(level, model.f_102810_.f_104200_, model.f_102810_.m_233566_().f_171405_);
		model.f_102810_.f_104201_ = Mth.m_14179_(level, model.f_102810_.f_104201_, model.f_102810_.m_233566_().f_171406_);
		model.f_102810_.f_104202_ = Mth.m_14179_(level, model.f_102810_.f_104202_, model.f_102810_.m_233566_().f_171407_);

		// The turn is clamped to [-1, 1] before scaling, so this yaw never exceeds 0.30 and drops
		// to 0 at full spin.
		float swingTorsoYaw = Mth.m_14036_(
			WebShootersAbility.getSwingTurn(player, partialTick),
			-1f,
			1f
		) * 0.30f * (1f - spinPose);
		blendRotation(
			model.f_102810_,
			limbPose.torsoPitch(),
			swingTorsoYaw + trackingBank * 0.35f + limbPose.torsoTwist(),
			trackingBank + inwardReach + limbPose.torsoSideLean(),
			level
		);
		// The shoulders follow the rotated torso, so this must come after the torso blend and
		// before the web aim is read.
		poseSwingShoulder(model.f_102810_, webArm);
		poseSwingShoulder(model.f_102810_, freeArm);
		Vec3 aimDirection = getWebArmModelDirection(player, webArm, anchor, bodyYaw, pitch, roll, partialTick);
		Quaternionf torsoRotation = new Quaternionf().rotationZYX(
			model.f_102810_.f_104205_,
			model.f_102810_.f_104204_,
			model.f_102810_.f_104203_
		);
		// Copy first, because conjugate changes the quaternion in place and torsoRotation is still
		// needed in torso space below.
		Vector3f webAim = new Quaternionf(torsoRotation).conjugate().transform(aimDirection.m_252839_());
		float twoHand = limbPose.twoHandGrip();
		Vector3f sharedGripLocal = SwingPoseDynamics.sharedGrip(webAim, webArm.m_233566_().f_171406_);
		sharedGripLocal = SwingPoseDynamics.lowSharedGrip(
			sharedGripLocal,
			webArm.m_233566_().f_171406_,
			limbPose.lowGrip()
		);
		// transform and add work in place, so from here on sharedGripLocal holds a model-space
		// point offset by the torso pivot, not a torso-local one.
		torsoRotation.transform(sharedGripLocal).add(
			model.f_102810_.f_104200_,
			model.f_102810_.f_104201_,
			model.f_102810_.f_104202_
		);
		Vector3f handReach = SwingPoseDynamics.clearTorsoReach(webArm.m_233566_().f_171405_, webAim);
		Vector3f spinReach = SwingPoseDynamics.spinReach(webAim, webArm.m_233566_().f_171405_);
		// lerp and normalize modify handReach itself, so each blend builds on the one before it.
		handReach.lerp(spinReach, spinPose).normalize();
		Vector3f loweredReach = new Vector3f(webArm.m_233566_().f_171405_ * 0.12f, 10.0f, -5.0f).normalize();
		handReach.lerp(loweredReach, limbPose.lowGrip() * (1f - spinPose)).normalize();
		torsoRotation.transform(handReach);
		// 10.5 is the same hand length used for the grip point during spin. At twoHand 1 the arm
		// aims fully at the shared grip point instead.
		Vector3f targetReach = handReach.mul(10.5f).lerp(
			new Vector3f(sharedGripLocal).sub(webArm.f_104200_, webArm.f_104201_, webArm.f_104202_),
			twoHand
		);
		Vector3f mainArmRotation = SwingPoseDynamics.armRotation(targetReach);
		blendArmRotation(webArm, mainArmRotation, level);

		Vector3f freeArmRotation = SwingPoseDynamics.limbRotation(
			model.f_102810_.f_104203_,
			model.f_102810_.f_104204_,
			model.f_102810_.f_104205_,
			armPitch * level,
			(-side * 0.28f + trackingBank * 0.34f) * level,
			(-side * (0.4f + swingSpeed * 0.22f + limbPose.freeArmSpread()) + trackingBank * 0.22f) * level
		);
		freeArm.f_104203_ = freeArmRotation.x;
		freeArm.f_104204_ = freeArmRotation.y;
		freeArm.f_104205_ = freeArmRotation.z;
		Vector3f freeArmAim = new Vector3f(sharedGripLocal).sub(
			freeArm.f_104200_,
			freeArm.f_104201_,
			freeArm.f_104202_
		);
		Vector3f supportingArmRotation = SwingPoseDynamics.armRotation(freeArmAim);
		// With twoHand at 0 the weight is 0, so the free arm keeps the limb rotation set just
		// above.
		blendArmRotation(freeArm, supportingArmRotation, level * twoHand);
		// Climbing is skipped below a small threshold, so near-zero weights do no extra work.
		if (limbPose.climb() > 0.001f) {
			poseClimbingArm(model.f_102810_, webArm, sharedGripLocal, true, limbPose, level);
			poseClimbingArm(model.f_102810_, freeArm, sharedGripLocal, false, limbPose, level);
		}
		poseSwingLeg(model.f_102810_, model.f_102813_, -1.9f, limbPose.legPitch(true, side), limbPose.legYaw(true), limbPose.legSpread(true), level);
		poseSwingLeg(model.f_102810_, model.f_102814_, 1.9f, limbPose.legPitch(false, side), limbPose.legYaw(false), limbPose.legSpread(false), level);
		// The hips move toward the tuck positions by the amount tuck, which is level-scaled,
		// measured from where poseSwingLeg placed the legs.
		if (limbPose.invertedTuck() > 0.001f) {
			float tuck = limbPose.invertedTuck() * level;
			Vector3f rightHip = SwingPoseDynamics.invertedTuckHipPosition(
				true,
				model.f_102810_.f_104203_,
				model.f_102810_.f_104204_,
				model.f_102810_.f_104205_
			).add(model.f_102810_.f_104200_, model.f_102810_.f_104201_, model.f_102810_.f_104202_);
			Vector3f leftHip = SwingPoseDynamics.invertedTuckHipPosition(
				false,
				model.f_102810_.f_104203_,
				model.f_102810_.f_104204_,
				model.f_102810_.f_104205_
			).add(model.f_102810_.f_104200_, model.f_102810_.f_104201_, model.f_102810_.f_104202_);
			model.f_102813_.m_104227_(
				Mth.m_14179_(tuck, model.f_102813_.f_104200_, rightHip.x),
				Mth.m_14179_(tuck, model.f_102813_.f_104201_, rightHip.y),
				Mth.m_14179_(tuck, model.f_102813_.f_104202_, rightHip.z)
			);
			model.f_102814_.m_104227_(
				Mth.m_14179_(tuck, model.f_102814_.f_104200_, leftHip.x),
				Mth.m_14179_(tuck, model.f_102814_.f_104201_, leftHip.y),
				Mth.m_14179_(tuck, model.f_102814_.f_104202_, leftHip.z)
			);
		}

		float renderedBodyYaw = Mth.m_14189_(partialTick, player.f_20884_, player.f_20883_);
		float lookYaw = Mth.m_14189_(partialTick, player.f_19859_, player.m_146908_());
		float lookPitch = Mth.m_14179_(partialTick, player.f_19860_, player.m_146909_());
		Quaternionf rootRotation = WebShootersAbility.withSpinTilt(
			player,
			partialTick,
			SwingPoseDynamics.rootRotation(renderedBodyYaw, bodyYaw, pitch, roll)
		);
		Vector3f ordinaryHeadRotation = SwingPoseDynamics.headRotation(rootRotation, renderedBodyYaw, lookYaw, lookPitch);
		// Limits keep the head within ±1.40, ±1.50 and ±1.20 on x, y and z.
		ordinaryHeadRotation = new Vector3f(
			Mth.m_14036_(ordinaryHeadRotation.x, -1.40f, 1.40f),
			Mth.m_14036_(ordinaryHeadRotation.y, -1.50f, 1.50f),
			Mth.m_14036_(ordinaryHeadRotation.z, -1.20f, 1.20f)
		);
		// While spinning, the head follows the torso instead of the world-space look direction.
		Vector3f distortedHeadRotation = SwingPoseDynamics.limbRotation(
			model.f_102810_.f_104203_,
			model.f_102810_.f_104204_,
			model.f_102810_.f_104205_,
			Mth.m_14036_(lookPitch * 0.017453292f * 0.8f, -0.85f, 0.85f),
			Mth.m_14036_(Mth.m_14177_(lookYaw - renderedBodyYaw) * 0.017453292f, -0.45f, 0.45f),
			0f
		);
		Vector3f headRotation = SwingPoseDynamics.blendRotation(ordinaryHeadRotation, distortedHeadRotation, spinPose);
		blendRotation(model.f_102808_, headRotation.x, headRotation.y, headRotation.z, level);
		// Every posed part gets the same offset, which keeps their relative layout while the whole
		// body moves around the grip.
		if (spinPose > 0.001f) {
			// Keep the gripping hand in place and shift the whole body around it.
			Quaternionf currentBody = new Quaternionf().rotationZYX(
				webArm.f_104205_,
				webArm.f_104204_,
				webArm.f_104203_
			);
			// The grip is the point 10.5 units along the web arm from its pivot, after the arm
			// rotation set above.
			Vector3f grip = currentBody.transform(new Vector3f(0f, 10.5f, 0f))
				.add(webArm.f_104200_, webArm.f_104201_, webArm.f_104202_);
			Quaternionf lockedBody = WebShootersAbility.withSpinTilt(
				player,
				partialTick,
				SwingPoseDynamics.rootRotation(renderedBodyYaw, bodyYaw, pitch, roll)
			);
			Vector3f gripOffset = SwingPoseDynamics.centeredSpinOffset(
				grip,
				lockedBody,
				renderedBodyYaw,
				spinPose * level
			);
			offsetSwingPart(model.f_102810_, gripOffset);
			offsetSwingPart(model.f_102808_, gripOffset);
			offsetSwingPart(model.f_102811_, gripOffset);
			offsetSwingPart(model.f_102812_, gripOffset);
			offsetSwingPart(model.f_102813_, gripOffset);
			offsetSwingPart(model.f_102814_, gripOffset);
		}

		// These run last so the paired parts see the final pose, including the spin offset.
		model.f_102809_.m_104315_(model.f_102808_);
		model.f_103378_.m_104315_(model.f_102810_);
		model.f_103375_.m_104315_(model.f_102811_);
		model.f_103374_.m_104315_(model.f_102812_);
		model.f_103377_.m_104315_(model.f_102813_);
		model.f_103376_.m_104315_(model.f_102814_);
	}

	private static void offsetSwingPart(ModelPart part, Vector3f delta) {
		part.m_104227_(part.f_104200_ + delta.x, part.f_104201_ + delta.y, part.f_104202_ + delta.z);
	}

	private static void poseClimbingArm(
		ModelPart torso,
		ModelPart arm,
		Vector3f gripCenter,
		boolean chestPrimary,
		SwingPoseDynamics.Pose pose,
		float level
	) {
		// The arm side comes from the sign of its default x offset, not from which hand holds the
		// web.
		float side = arm.m_233566_().f_171405_ < 0f ? -1f : 1f;
		Vector3f localTravel = SwingPoseDynamics.climbingHandTravel(
			chestPrimary,
			pose.climbPhase(),
			side
		);
		Vector3f worldTravel = new Quaternionf().rotationZYX(
			torso.f_104205_,
			torso.f_104204_,
			torso.f_104203_
		).transform(localTravel);
		Vector3f target = new Vector3f(gripCenter).add(worldTravel).sub(
			arm.f_104200_,
			arm.f_104201_,
			arm.f_104202_
		);
		Vector3f targetRotation = SwingPoseDynamics.armRotation(target);
		blendArmRotation(arm, targetRotation, pose.climb() * level);
	}

	/**
	 * A variant with zero yaw.
	 */
	private static void poseSwingLeg(ModelPart torso, ModelPart leg, float localX, float pitch, float spread, float level) {
		poseSwingLeg(torso, leg, localX, pitch, 0f, spread, level);
	}

	/**
	 * Places the hip at the torso-relative position for this pitch, then gives the leg a rotation
	 * relative to the torso. The pitch is cleared first so that position and rotation use the same
	 * value.
	 */
	private static void poseSwingLeg(
		ModelPart torso,
		ModelPart leg,
		float localX,
		float pitch,
		float yaw,
		float spread,
		float level
	) {
		pitch = SwingPoseDynamics.clearLegPitch(pitch);
		Vector3f offset = SwingPoseDynamics.articulatedHipPosition(
			localX,
			torso.f_104203_,
			torso.f_104204_,
			torso.f_104205_,
			pitch * level
		);
		leg.m_104227_(
			torso.f_104200_ + offset.x(),
			torso.f_104201_ + offset.y(),
			torso.f_104202_ + offset.z()
		);
		Vector3f localRotation = SwingPoseDynamics.limbRotation(
			torso.f_104203_,
			torso.f_104204_,
			torso.f_104205_,
			pitch * level,
			yaw * level,
			spread * level
		);
		leg.f_104203_ = localRotation.x;
		leg.f_104204_ = localRotation.y;
		leg.f_104205_ = localRotation.z;
	}

	/**
	 * Keeps the arm attached by putting its pivot at the torso pivot plus its default offset,
	 * rotated with the torso. The ZYX order matches the other torso rotations here.
	 */
	private static void poseSwingShoulder(ModelPart torso, ModelPart arm) {
		Vector3f offset = new Quaternionf().rotationZYX(
			torso.f_104205_,
			torso.f_104204_,
			torso.f_104203_
		).transform(new Vector3f(
			arm.m_233566_().f_171405_,
			arm.m_233566_().f_171406_,
			arm.m_233566_().f_171407_
		));
		arm.m_104227_(
			torso.f_104200_ + offset.x,
			torso.f_104201_ + offset.y,
			torso.f_104202_ + offset.z
		);
	}

	/**
	 * Returns the unit direction from the rendered shoulder to the anchor, expressed in model
	 * space. It uses fallback as the world direction when there is no anchor position.
	 */
	private static Vec3 getWebArmModelDirection(
		Player player,
		ModelPart arm,
		Vec3 fallback,
		float bodyYaw,
		float pitch,
		float roll,
		float partialTick
	) {
		final float renderedBodyYaw = net.minecraft.util.Mth.m_14189_(
			partialTick,
			player.f_20884_,
			player.f_20883_
		);
		Quaternionf pose = WebShootersAbility.withSpinTilt(
			player,
			partialTick,
			SwingPoseDynamics.rootRotation(renderedBodyYaw, bodyYaw, pitch, roll)
		);
		// Model space is flipped around X relative to world space.
		Quaternionf modelRotation = new Quaternionf(pose)
			.rotateY(-renderedBodyYaw * 0.017453292f)
			.rotateX(3.1415927f);
		// Model units are pixels; 16 per block.
		Vector3f localShoulder = new Vector3f(arm.f_104200_, arm.f_104201_, arm.f_104202_).div(16f);
		Vector3f renderedShoulder = modelRotation.transform(localShoulder);
		Vector3f torsoPivot = pose.transform(new Vector3f(0f, 0.6f, 0f));
		Vec3 shoulder = player.m_20318_(partialTick).m_82520_(0.0, 0.9, 0.0)
			.m_82520_(
				renderedShoulder.x + torsoPivot.x,
				renderedShoulder.y + torsoPivot.y,
				renderedShoulder.z + torsoPivot.z
			);
		Vec3 anchor = WebShootersAbility.getSwingAnchorPosition(player);
		Vec3 direction = anchor == null ? fallback : anchor.m_82546_(shoulder);
		// A zero-length direction would normalize to NaN, so straight up is used instead.
		if (direction.m_82556_() < 1.0e-6) {
			direction = new Vec3(0f, 1f, 0f);
		}
		// conjugate changes modelRotation in place. That is only acceptable because modelRotation
		// is not used after this line.
		Vector3f modelGripDirection = modelRotation.conjugate().transform(direction.m_82541_().m_252839_());
		return new Vec3(modelGripDirection.x, modelGripDirection.y, modelGripDirection.z).m_82541_();
	}

	/**
	 * Resets the six posed parts and then sets the head from look yaw relative to body yaw, plus
	 * look pitch, both in radians.
	 */
	private static void resetProceduralSwingBase(Player player, PlayerModel<?> model, float partialTick) {
		model.f_102810_.m_233569_();
		model.f_102808_.m_233569_();
		model.f_102811_.m_233569_();
		model.f_102812_.m_233569_();
		model.f_102813_.m_233569_();
		model.f_102814_.m_233569_();
		float bodyYaw = net.minecraft.util.Mth.m_14189_(partialTick, player.f_20884_, player.f_20883_);
		float headYaw = net.minecraft.util.Mth.m_14189_(partialTick, player.f_19859_, player.m_146908_());
		model.f_102808_.f_104204_ = net.minecraft.util.Mth.m_14177_(headYaw - bodyYaw) * 0.017453292f;
		model.f_102808_.f_104203_ = net.minecraft.util.Mth.m_14179_(partialTick, player.f_19860_, player.m_146909_()) * 0.017453292f;
	}

	private static void applySwingRecoveryPose(Player player, PlayerModel<?> model, float level, float partialTick) {
		applySwingRecoveryPose(
			player,
			model,
			level,
			partialTick,
			WebShootersAbility.getSwingRecoveryPose(player, partialTick)
		);
	}

	private static void applySwingRecoveryPose(
		Player player,
		PlayerModel<?> model,
		float level,
		float partialTick,
		SwingPoseDynamics.RecoveryPose pose
	) {
		resetProceduralSwingBase(player, model, partialTick);
		HumanoidArm mainArm = SuperHeroesAnimationHelper.getWebSwingAttachedHand(player);
		float side = mainArm == HumanoidArm.RIGHT ? 1f : -1f;
		blendRotation(model.f_102810_, pose.torsoPitch(), side * 0.06f + pose.bank() * 0.40f, pose.bank(), level);
		Vector3f torsoPosition = SwingPoseDynamics.torsoPositionAtHips(
			model.f_102810_.f_104203_,
			model.f_102810_.f_104204_,
			model.f_102810_.f_104205_
		);
		model.f_102810_.m_104227_(torsoPosition.x, torsoPosition.y, torsoPosition.z);
		model.f_102808_.m_104227_(torsoPosition.x, torsoPosition.y, torsoPosition.z);
		// With no web-swing capability the transition counts as fully grounded, at 1.0.
		float groundedTransition = player.getCapability(WebSwingProvider.CAPABILITY)
			.map(cap -> _lambda$applySwingRecoveryPose$3(partialTick, cap))
			.orElse(1.0f);
		// split pushes the legs in opposite directions. For example, split 1 puts the right leg
		// 0.18 below legPitch and the left leg 0.18 above it.
		poseRecoveryLeg(
			model.f_102810_,
			model.f_102813_,
			true,
			pose.legPitch() - pose.split() * 0.18f,
			level,
			groundedTransition
		);
		poseRecoveryLeg(
			model.f_102810_,
			model.f_102814_,
			false,
			pose.legPitch() + pose.split() * 0.18f,
			level,
			groundedTransition
		);
		poseSwingShoulder(model.f_102810_, model.f_102811_);
		poseSwingShoulder(model.f_102810_, model.f_102812_);
		Vector3f rightArmRotation = SwingPoseDynamics.limbRotation(
			model.f_102810_.f_104203_,
			model.f_102810_.f_104204_,
			model.f_102810_.f_104205_,
			pose.armPitch() + pose.bank() * 0.70f + pose.armLag(),
			-pose.armLag() * 0.5f,
			pose.armSpread() + pose.bank() * 0.25f
		);
		Vector3f leftArmRotation = SwingPoseDynamics.limbRotation(
			model.f_102810_.f_104203_,
			model.f_102810_.f_104204_,
			model.f_102810_.f_104205_,
			pose.armPitch() - pose.bank() * 0.70f - pose.armLag() * 0.65f,
			pose.armLag() * 0.5f,
			-pose.armSpread() + pose.bank() * 0.25f
		);
		blendRotation(model.f_102811_, rightArmRotation.x, rightArmRotation.y, rightArmRotation.z, level);
		blendRotation(model.f_102812_, leftArmRotation.x, leftArmRotation.y, leftArmRotation.z, level);

		model.f_102809_.m_104315_(model.f_102808_);
		model.f_103378_.m_104315_(model.f_102810_);
		model.f_103375_.m_104315_(model.f_102811_);
		model.f_103374_.m_104315_(model.f_102812_);
		model.f_103377_.m_104315_(model.f_102813_);
		model.f_103376_.m_104315_(model.f_102814_);
	}

	private static void poseRecoveryLeg(ModelPart torso, ModelPart leg, boolean right, float pitch, float level, float groundedInput) {
		// Here right maps to -1, the opposite of the side convention used for the web arm.
		float side = right ? -1f : 1f;
		Vector3f localRotation = SwingPoseDynamics.recoveryLegAngles(
			right,
			SwingPoseDynamics.clearLegPitch(pitch) * level,
			side * 0.20f * level,
			side * 0.035f * level,
			level * groundedInput
		);
		Vector3f offset = SwingPoseDynamics.recoveryHipPosition(
			right,
			torso.f_104203_,
			torso.f_104204_,
			torso.f_104205_,
			localRotation.x,
			level * groundedInput
		);
		leg.m_104227_(
			torso.f_104200_ + offset.x,
			torso.f_104201_ + offset.y,
			torso.f_104202_ + offset.z
		);
		// The leg rotation is composed onto the torso rotation, and the result is read back as
		// angles rather than added per axis.
		Quaternionf rotation = new Quaternionf().rotationZYX(
			torso.f_104205_,
			torso.f_104204_,
			torso.f_104203_
		).rotateZYX(localRotation.z, localRotation.y, localRotation.x);
		Vector3f angles = SwingPoseDynamics.rotationAngles(rotation);
		leg.f_104203_ = angles.x;
		leg.f_104204_ = angles.y;
		leg.f_104205_ = angles.z;
	}

	private static void blendRotation(ModelPart part, float xRot, float yRot, float zRot, float level) {
		Vector3f rotation = SwingPoseDynamics.blendRotation(
			new Vector3f(part.f_104203_, part.f_104204_, part.f_104205_),
			new Vector3f(xRot, yRot, zRot),
			level
		);
		part.f_104203_ = rotation.x;
		part.f_104204_ = rotation.y;
		part.f_104205_ = rotation.z;
	}

	private static void blendArmRotation(ModelPart part, Vector3f target, float level) {
		// At zero or negative level the arm is left exactly as it is, not blended.
		if (level <= 0f) {
			return;
		}
		Vector3f rotation = SwingPoseDynamics.blendArmRotation(
			new Vector3f(part.f_104203_, part.f_104204_, part.f_104205_),
			target,
			level
		);
		part.m_171327_(rotation.x, rotation.y, rotation.z);
	}
}
