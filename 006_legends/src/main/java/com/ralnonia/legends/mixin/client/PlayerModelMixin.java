/*
 * Adds stealth fading, full hiding and stored animation inputs to the player model. At the head of
 * setupAnim it records the entity and the five animation values for the IPlayerModel getters,
 * resets each body part listed by PlayerPart, and gives arms, sleeves and legs fixed coordinates.
 * At the tail it reads from IPlayerAnim whether the model should be hidden. Rendering draws
 * nothing when hidden or at zero opacity. Otherwise it scales alpha by the opacity while
 * StealthVisualState temporarily hides covered skin.
 */
package com.ralnonia.legends.mixin.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.ralnonia.legends.client.IPlayerAnim;
import com.ralnonia.legends.client.gui.StealthVisualState;
import com.ralnonia.legends.client.renders.IPlayerModel;
import com.ralnonia.legends.utils.PlayerPart;
import com.ralnonia.legends.utils.client.LegendsClientUtil;

import java.util.Map;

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
     * Animation inputs saved by setRotationAngles for the getters below; they keep the last
     * player's values, since non-player entities return before any are written.
     */
    private float limbSwing;
    private float limbSwingAmount;
    private float ageInTicks;
    private float netHeadYaw;
    private float headPitch;
    private LivingEntity livingEntity;
    /**
     * Shadowed flag that picks 2.5 instead of 2.0 as the y coordinate for arms and sleeves.
     */
    @Shadow @Final private boolean f_103380_;

    public PlayerModelMixin(ModelPart root) {
        super(root);
    }

    /**
     * Set at the tail of setupAnim from IPlayerAnim.hideModel, and only for players; while true
     * the render override draws nothing.
     */
    @Unique
    private boolean legends$hide;

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        if (!legends$hide) {
            // Without a recorded entity, opacity is treated as full. Example: opacity 0.4 with
            // alpha 1.0 renders at alpha 0.4 and asks StealthVisualState to hide covered skin;
            // opacity 0 returns before anything is drawn.
            float opacity = livingEntity == null ? 1.0F : StealthVisualState.getOpacity(livingEntity.m_19879_());
            if (opacity <= 0.0F) {
                return;
            }

            // The map pairs each part that was changed with its earlier visibility; at full
            // opacity an empty map is used, so nothing is restored afterwards.
            var visibility = opacity < 1.0F && livingEntity != null
                    ? StealthVisualState.hideCoveredSkin(livingEntity, (PlayerModel<?>) (Object) this)
                    : Map.<ModelPart, Boolean>of();
            // The finally block restores each part's visibility even if rendering throws, so the
            // changed parts are not left hidden for later renders.
            try {
                super.m_7695_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha * opacity);
            } finally {
                visibility.forEach((part, wasVisible) -> part.f_104207_ = wasVisible);
            }
        }
    }

    @Inject(method = "setupAnim(Lnet/minecraft/world/entity/LivingEntity;FFFFF)V",at = @At("TAIL"))
    public void setupAnim(T entity,float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, CallbackInfo ci) {
        // Other entities leave the previous hide flag in place.
        if(entity instanceof Player) {
            var player = (Player)entity;
            legends$hide = ((IPlayerAnim)player).hideModel();
        }
    }

    /**
     * Injected at HEAD, so the stored values and part resets are in place before the rest of
     * setupAnim and the tail hook run.
     */
    @Inject(method = "setupAnim", at = @At("HEAD"))
    private void setRotationAngles(LivingEntity entityIn,float limbSwing, float limbSwingAmount, float ageInTicks,
                                   float netHeadYaw,float headPitch,CallbackInfo ci) {
        if(!(entityIn instanceof Player))return;
        var model = ((PlayerModel)(Object)this);
        livingEntity = entityIn;
        this.limbSwing = limbSwing;
        this.limbSwingAmount = limbSwingAmount;
        this.ageInTicks = ageInTicks;
        this.netHeadYaw = netHeadYaw;
        this.headPitch = headPitch;
        for (var bodyPart : PlayerPart.bodyParts()) {
            LegendsClientUtil.resetModelRenderer(bodyPart.initialModelPart(model));
        }

        // Arms and their sleeves get identical coordinates; the y value depends on f_103380_.
        model.f_102811_.m_104227_(-5F, f_103380_ ? 2.5F : 2.0F, 0.0F); // rightArm
        model.f_103375_.m_104227_(-5F, f_103380_ ? 2.5F : 2.0F, 0.0F); // rightSleeve
        model.f_102812_.m_104227_(5F, f_103380_ ? 2.5F : 2.0F, 0.0F); // leftArm
        model.f_103374_.m_104227_(5F, f_103380_ ? 2.5F : 2.0F, 0.0F); // leftSleeve
        // Each pants part receives its leg only after that leg's coordinates are set, so the pants
        // take the leg's new values.
        model.f_102814_.m_104227_(1.9F, 12F, 0F); // leftLeg
        model.f_103376_.m_104315_(model.f_102814_); //leftPants
        model.f_102813_.m_104227_(-1.9F, 12F, 0F); // rightLeg
        model.f_103377_.m_104315_(model.f_102813_); // rightPants
    }

    /**
     * Returns the entity from the last player setupAnim call, or null before any such call.
     */
    @Override
    public LivingEntity livingEntity(){
        return livingEntity;
    }

    @Override
    public float limbSwing(){
        return limbSwing;
    }

    @Override
    public float limbSwingAmount(){
        return limbSwingAmount;
    }

    @Override
    public float ageInTicks(){
        return ageInTicks;
    }

    @Override
    public float netHeadYaw(){
        return netHeadYaw;
    }

    @Override
    public float headPitch(){
        return headPitch;
    }
}
