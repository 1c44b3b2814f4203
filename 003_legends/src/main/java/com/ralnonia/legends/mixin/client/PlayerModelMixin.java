/*
 * Resets and records player model state for the animation code, and can suppress drawing. At the
 * start of setupAnim it resets each body part through LegendsClientUtil, gives fixed coordinates
 * to six parts and copies two of them onto two others. It also saves the animation arguments that
 * the IPlayerModel getters return. At the end it reads hideModel from the player, and m_7695_
 * draws nothing while that flag is set.
 */
package com.ralnonia.legends.mixin.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.ralnonia.legends.client.IPlayerAnim;
import com.ralnonia.legends.client.renders.IPlayerModel;
import com.ralnonia.legends.utils.PlayerPart;
import com.ralnonia.legends.utils.client.LegendsClientUtil;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(PlayerModel.class)
public abstract class PlayerModelMixin<T extends LivingEntity> extends HumanoidModel<AbstractClientPlayer> implements IPlayerModel {

	/**
	 * Arguments of the most recent setupAnim call on a Player. They are unset until the first such
	 * call and are not updated for non-player entities.
	 */
	private float limbSwing;
	private float limbSwingAmount;
	private float ageInTicks;
	private float netHeadYaw;
	private float headPitch;
	private LivingEntity livingEntity;

	@Shadow
	@Final
	private boolean f_103380_;

	@Unique
	private boolean legends$hide;

	public PlayerModelMixin(ModelPart root) {
		super(root);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// The flag comes from the last setupAnim call, so that call must come before this one to
		// affect the same frame.
		if (!legends$hide) {
			super.m_7695_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
	}

	@Inject(method = "setupAnim(Lnet/minecraft/world/entity/LivingEntity;FFFFF)V", at = @At("TAIL"))
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, CallbackInfo ci) {
		// Non-player entities leave the flag as it was.
		if (entity instanceof Player player) {
			this.legends$hide = ((IPlayerAnim) player).hideModel();
		}
	}

	/**
	 * HEAD placement runs before vanilla setupAnim, so the vanilla posing and any TAIL hooks start
	 * from the reset state rather than from what the previous call left.
	 */
	@Inject(method = "setupAnim", at = @At(value = "HEAD"))
	private void setRotationAngles(LivingEntity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, CallbackInfo ci) {
		if (!(entityIn instanceof Player)) {
			return;
		}
		PlayerModel model = (PlayerModel) (Object) this;
		livingEntity = entityIn;
		this.limbSwing = limbSwing;
		this.limbSwingAmount = limbSwingAmount;
		this.ageInTicks = ageInTicks;
		this.netHeadYaw = netHeadYaw;
		this.headPitch = headPitch;

		for (PlayerPart bodyPart : PlayerPart.bodyParts()) {
			LegendsClientUtil.resetModelRenderer(bodyPart.initialModelPart(model));
		}

		// f_103380_ selects 2.5F over 2.0F for the middle coordinate of these four parts.
		// f_103376_ and f_103377_ copy f_102814_ and f_102813_, so those two must be set first.
		model.f_102811_.m_104227_(-5.0F, this.f_103380_ ? 2.5F : 2.0F, 0.0F);
		model.f_103375_.m_104227_(-5.0F, this.f_103380_ ? 2.5F : 2.0F, 0.0F);
		model.f_102812_.m_104227_(5.0F, this.f_103380_ ? 2.5F : 2.0F, 0.0F);
		model.f_103374_.m_104227_(5.0F, this.f_103380_ ? 2.5F : 2.0F, 0.0F);
		model.f_102814_.m_104227_(1.9F, 12.0F, 0.0F);
		model.f_103376_.m_104315_(model.f_102814_);
		model.f_102813_.m_104227_(-1.9F, 12.0F, 0.0F);
		model.f_103377_.m_104315_(model.f_102813_);
	}

	@Override
	public LivingEntity livingEntity() {
		return livingEntity;
	}

	@Override
	public float limbSwing() {
		return limbSwing;
	}

	@Override
	public float limbSwingAmount() {
		return limbSwingAmount;
	}

	@Override
	public float ageInTicks() {
		return ageInTicks;
	}

	@Override
	public float netHeadYaw() {
		return netHeadYaw;
	}

	@Override
	public float headPitch() {
		return headPitch;
	}
}
