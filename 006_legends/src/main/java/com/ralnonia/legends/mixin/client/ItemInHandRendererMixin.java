/*
 * Adds two injections to renderArmWithItem for first-person hand rendering. Just before each held
 * item is drawn, RenderItemInHandEvent.Pre is posted on the Forge event bus, and then Post is
 * posted. A cancelled Pre cancels the rest of the vanilla method. At the head of the method, an
 * extra arm can be drawn for an empty stack. Its swing progress comes from an active off-hand
 * ability, an active off-hand animation or the player's own value.
 */
package com.ralnonia.legends.mixin.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsAbility;
import com.ralnonia.legends.abilities.assignable.IOffhandAbility;
import com.ralnonia.legends.client.animation.LegendsAnimation;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.events.RenderItemInHandEvent;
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
     * Shadowed item stack of the renderer, tested in the off-hand check against Items.f_42573_.
     */
    @Shadow private ItemStack f_109300_;

    @Shadow protected abstract void m_109346_(PoseStack pPoseStack, MultiBufferSource pBuffer, int pCombinedLight, float equippedProgress, float swingProgress, HumanoidArm pEquippedSide);


    /**
     * Runs right before the renderItem call in renderArmWithItem; cancelling here stops the rest
     * of that method, including the item draw.
     */
    @Inject(method = "renderArmWithItem", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/renderer/ItemInHandRenderer;renderItem(Lnet/minecraft/world/entity/LivingEntity;Lnet/minecraft/world/item/ItemStack;Lnet/minecraft/world/item/ItemDisplayContext;ZLcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;I)V"), cancellable = true)
    private void renderArmWithItem(AbstractClientPlayer pPlayer, float pPartialTicks, float pPitch, InteractionHand pHand, float pSwingProgress, ItemStack pStack, float pEquippedProgress, PoseStack pMatrixStack, MultiBufferSource pBuffer, int pCombinedLight, CallbackInfo ci) {
        if (!pPlayer.m_150108_()) {
            boolean mainHand = pHand == InteractionHand.MAIN_HAND;
            // The arm is the player's m_5737_ arm for the main hand, and its m_20828_ counterpart
            // otherwise.
            HumanoidArm humanoidarm = mainHand ? pPlayer.m_5737_() : pPlayer.m_5737_().m_20828_();
            if (!pPlayer.m_20145_()) {
                ItemInHandRenderer renderer = (ItemInHandRenderer) (Object) this;
                // post returns true when a listener cancelled Pre, which cancels the vanilla item
                // render; Post is still posted below in both cases.
                if (MinecraftForge.EVENT_BUS.post(new RenderItemInHandEvent.Pre(pPlayer, renderer, pMatrixStack, pBuffer, pCombinedLight, humanoidarm, pStack))) {
                    ci.cancel();
                }
                MinecraftForge.EVENT_BUS.post(new RenderItemInHandEvent.Post(pPlayer, renderer, pMatrixStack, pBuffer, pCombinedLight, humanoidarm, pStack));
            }
        }
    }

    /**
     * Injected at HEAD, so the extra arm is drawn before any vanilla rendering of this hand and
     * apart from the Pre/Post injection.
     */
    @Inject(method = "renderArmWithItem", at = @At("HEAD"))
    private void renderArmWithOffhandItem(AbstractClientPlayer pPlayer, float pPartialTicks, float pPitch, InteractionHand pHand, float pSwingProgress, ItemStack pStack, float pEquippedProgress, PoseStack pMatrixStack, MultiBufferSource pBuffer, int pCombinedLight, CallbackInfo ci) {
        if (!pPlayer.m_150108_()) {
            boolean mainHand = pHand == InteractionHand.MAIN_HAND;
            HumanoidArm humanoidarm = mainHand ? pPlayer.m_5737_() : pPlayer.m_5737_().m_20828_();
            if (!pPlayer.m_20145_()) {
                // All four must hold: the stack is empty, the shadowed stack is not
                // Items.f_42573_, this hand's arm equals m_20828_ of the player's m_5737_ arm, and
                // RenderHelper.shouldRenderOffhand agrees.
                if (pStack.m_41619_() && !this.f_109300_.m_150930_(Items.f_42573_) && humanoidarm == pPlayer.m_5737_().m_20828_() && RenderHelper.shouldRenderOffhand(pPlayer)) {
                    pMatrixStack.m_85836_();
                    // The swing progress comes from getOffhandSwingProgress, not pSwingProgress,
                    // so off-hand abilities can animate this arm on their own; the equip progress
                    // is passed through.
                    this.m_109346_(pMatrixStack, pBuffer, pCombinedLight, pEquippedProgress, getOffhandSwingProgress(pPlayer, pPartialTicks), humanoidarm);
                    pMatrixStack.m_85849_();
                }
            }
        }
    }

    /**
     * Takes the first source that claims the off hand. Active abilities are checked before
     * registered animations, so an active IOffhandAbility whose isOffhandActive is true supplies
     * the value even when an animation is also active. With no match, the player's m_21324_ at
     * partialTicks is returned.
     */
    private float getOffhandSwingProgress(AbstractClientPlayer player, float partialTicks) {
        for (LegendsAbility ability : LegendsAbilities.getActiveAbilities(player)) {
            if (ability instanceof IOffhandAbility offhandAbility && offhandAbility.isOffhandActive(player)) {
                return offhandAbility.getOffhandSwingProgress(player, partialTicks);
            }
        }
        // Only animations that also implement IOffhandAbility count, and the test is the
        // animation's own isActive, not isOffhandActive.
        for (LegendsAnimation animation : LegendsAnimations.ANIMATIONS.values()) {
            if (animation instanceof IOffhandAbility offhand && animation.isActive(player)) {
                return offhand.getOffhandSwingProgress(player, partialTicks);
            }
        }
        return player.m_21324_(partialTicks);
    }
}
