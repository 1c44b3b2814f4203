/*
 * Hooks first-person arm rendering in three ways. A wrapper around the whole renderArmWithItem
 * call passes false to the player's m_6842_ before it and true after it when StealthVisualState
 * asks to reveal. A hook just before the held item is drawn posts Pre and Post item-in-hand
 * events. A HEAD hook draws an extra off-hand arm for an empty off hand, with its swing taken from
 * active Legends abilities or animations.
 */
package com.ralnonia.legends.mixin.client;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsAbility;
import com.ralnonia.legends.abilities.assignable.IOffhandAbility;
import com.ralnonia.legends.client.animation.LegendsAnimation;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.events.RenderItemInHandEvent;
import com.ralnonia.legends.client.gui.StealthVisualState;
import com.ralnonia.legends.utils.client.RenderHelper;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.MinecraftForge;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ItemInHandRenderer.class)
public abstract class ItemInHandRendererMixin {
    /**
     * Read in the off-hand check so the extra arm is skipped when this stack is Items.f_42573_.
     */
    @Shadow
    private ItemStack f_109300_;

    @WrapMethod(method = "renderArmWithItem")
    private void legends$renderStealthPreference(AbstractClientPlayer player, float partialTick, float pitch,
                                                 InteractionHand hand, float swing, ItemStack stack, float equipped,
                                                 PoseStack pose, MultiBufferSource buffers, int light,
                                                 Operation<Void> original) {
        // reveal is computed once, so one decision drives both the false call before and the true
        // call after; when it is false, neither call runs.
        boolean reveal = StealthVisualState.shouldRevealInvisibility(player);
        if (reveal) {
            player.m_6842_(false);
        }
        try {
            original.call(player, partialTick, pitch, hand, swing, stack, equipped, pose, buffers, light);
        } finally {
            if (reveal) {
                player.m_6842_(true);
            }
        }
    }
    
    /**
     * Shadowed so the HEAD hook can call the target's own method for the extra arm, passing the
     * equip progress and a swing from getOffhandSwingProgress.
     */
    @Shadow
    protected abstract void m_109346_(PoseStack poseStack, MultiBufferSource buffer, int light, float equipProgress, float swingProgress, HumanoidArm arm);

    /**
     * Posts {@link RenderItemInHandEvent.Pre} and {@link RenderItemInHandEvent.Post}
     * just before the held item is rendered. Cancelling the Pre event cancels the
     * rest of the vanilla arm render.
     */
    @Inject(
            method = "renderArmWithItem",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/client/renderer/ItemInHandRenderer;renderItem(Lnet/minecraft/world/entity/LivingEntity;Lnet/minecraft/world/item/ItemStack;Lnet/minecraft/world/item/ItemDisplayContext;ZLcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;I)V"),
            cancellable = true
    )
    private void renderArmWithItem(AbstractClientPlayer player, float partialTicks, float pitch, InteractionHand hand, float swingProgress, ItemStack stack, float equippedProgress, PoseStack poseStack, MultiBufferSource buffer, int combinedLight, CallbackInfo info) {
        // Events are posted only when both m_150108_ and m_20145_ return false. Post is sent right
        // after Pre even when Pre is cancelled, so Post listeners cannot assume the item was
        // drawn.
        if (!player.m_150108_()) {
            boolean mainHand = hand == InteractionHand.MAIN_HAND;
            // For MAIN_HAND the arm is m_5737_(); for the other hand it is m_5737_().m_20828_().
            HumanoidArm humanoidarm = mainHand ? player.m_5737_() : player.m_5737_().m_20828_();
            if (!player.m_20145_()){
                if (MinecraftForge.EVENT_BUS.post(new RenderItemInHandEvent.Pre(player, (ItemInHandRenderer) (Object)this, poseStack, buffer, combinedLight, humanoidarm, stack))){
                    info.cancel();
                }
                MinecraftForge.EVENT_BUS.post(new RenderItemInHandEvent.Post(player, (ItemInHandRenderer) (Object)this, poseStack, buffer, combinedLight, humanoidarm, stack));
            }
        }
    }

    @Inject(method = "renderArmWithItem", at = @At("HEAD"))
    private void renderArmWithOffhandItem(AbstractClientPlayer player,
                                          float partialTicks,
                                          float pitch,
                                          InteractionHand hand,
                                          float swingProgress,
                                          ItemStack stack,
                                          float equippedProgress,
                                          PoseStack poseStack,
                                          MultiBufferSource buffer,
                                          int combinedLight, CallbackInfo ci) {


        if (!player.m_150108_()) {
            boolean mainHand = hand == InteractionHand.MAIN_HAND;
            HumanoidArm humanoidarm =
                    mainHand ? player.m_5737_() : player.m_5737_().m_20828_();
            // The arm test holds whenever hand is not MAIN_HAND, since that branch computes this
            // very value. All five checks must pass: m_20145_ false, an empty stack, f_109300_ not
            // Items.f_42573_, that arm, and RenderHelper.shouldRenderOffhand. As a HEAD hook, it
            // draws the arm before the rest of the method runs.
            if (!player.m_20145_() && stack.m_41619_() && !f_109300_.m_150930_(Items.f_42573_) && humanoidarm == player.m_5737_().m_20828_() && RenderHelper.shouldRenderOffhand(player)) {
                poseStack.m_85836_();
                this.m_109346_(poseStack, buffer, combinedLight, equippedProgress, getOffhandSwingProgress(player, partialTicks), humanoidarm);
                poseStack.m_85849_();
            }
        }
    }

    // Swing progress of the first active offhand ability or animation, else the player's normal attack swing.
    private float getOffhandSwingProgress(AbstractClientPlayer player, float partialTick) {

        // Abilities are checked before animations, so an active off-hand ability wins over any
        // animation; within each loop the first active match returns.
        for (LegendsAbility ability : LegendsAbilities.getActiveAbilities(player)) {
            if (ability instanceof IOffhandAbility offhand) {
                if (offhand.isOffhandActive(player)) return offhand.getOffhandSwingProgress(player, partialTick);
            }
        }

        // Only animations that also implement IOffhandAbility count, and the order of
        // ANIMATIONS.values() decides which one wins when several are active.
        for (LegendsAnimation anim : LegendsAnimations.ANIMATIONS.values()) {
            if(anim instanceof IOffhandAbility offhand) {
                if (anim.isActive(player)) {
                    return offhand.getOffhandSwingProgress(player, partialTick);
                }
            }
        }

        return player.m_21324_(partialTick);
    }


}
