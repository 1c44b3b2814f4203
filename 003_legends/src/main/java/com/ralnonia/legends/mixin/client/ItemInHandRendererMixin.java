/*
 * Hooks first-person hand rendering in two places. Just before each item is drawn, a Pre event
 * goes onto the Forge bus and may cancel the rest of the vanilla method; a Post event follows
 * either way. At the start of the method, an extra empty arm can be drawn on the side opposite
 * m_5737_. Its swing progress comes from an active ability, then an active animation, then the
 * player. Both hooks repeat the same player and arm checks before doing anything.
 */
package com.ralnonia.legends.mixin.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.IOffhandAbility;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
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

	@Shadow
	private ItemStack f_109300_;

	@Shadow
	protected abstract void m_109346_(PoseStack poseStack, MultiBufferSource buffer, int packedLight, float equippedProgress, float swingProgress, HumanoidArm arm);

	/**
	 * Post returns true when a listener cancels Pre. ci.cancel then skips the rest of
	 * renderArmWithItem from this point, including the renderItem call. Post is still posted after
	 * a cancel, so its listeners see both outcomes.
	 */
	@Inject(method = "renderArmWithItem", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/renderer/ItemInHandRenderer;renderItem(Lnet/minecraft/world/entity/LivingEntity;Lnet/minecraft/world/item/ItemStack;Lnet/minecraft/world/item/ItemDisplayContext;ZLcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;I)V"), cancellable = true)
	private void renderArmWithItem(AbstractClientPlayer pPlayer, float pPartialTicks, float pPitch, InteractionHand pHand, float pSwingProgress, ItemStack pItemStack, float pEquippedProgress, PoseStack pMatrixStack, MultiBufferSource pBuffer, int pCombinedLight, CallbackInfo ci) {
		if (!pPlayer.m_150108_()) {
			boolean mainHand = pHand == InteractionHand.MAIN_HAND;
			HumanoidArm humanoidarm = mainHand ? pPlayer.m_5737_() : pPlayer.m_5737_().m_20828_();
			if (!pPlayer.m_20145_()) {
				ItemInHandRenderer renderer = (ItemInHandRenderer) (Object) this;
				if (MinecraftForge.EVENT_BUS.post(new RenderItemInHandEvent.Pre(pPlayer, renderer, pMatrixStack, pBuffer, pCombinedLight, humanoidarm, pItemStack))) {
					ci.cancel();
				}
				MinecraftForge.EVENT_BUS.post(new RenderItemInHandEvent.Post(pPlayer, renderer, pMatrixStack, pBuffer, pCombinedLight, humanoidarm, pItemStack));
			}
		}
	}

	/**
	 * Runs at HEAD, before any vanilla drawing, so the extra arm is drawn whether or not the Pre
	 * event in the other hook later cancels.
	 */
	@Inject(method = "renderArmWithItem", at = @At("HEAD"))
	private void renderArmWithOffhandItem(AbstractClientPlayer pPlayer, float pPartialTicks, float pPitch, InteractionHand pHand, float pSwingProgress, ItemStack pItemStack, float pEquippedProgress, PoseStack pMatrixStack, MultiBufferSource pBuffer, int pCombinedLight, CallbackInfo ci) {
		if (!pPlayer.m_150108_()) {
			boolean mainHand = pHand == InteractionHand.MAIN_HAND;
			HumanoidArm humanoidarm = mainHand ? pPlayer.m_5737_() : pPlayer.m_5737_().m_20828_();
			if (!pPlayer.m_20145_()) {
				// All four checks must pass: this hand's stack is empty, the shadowed f_109300_
				// stack is not Items.f_42573_, the arm being drawn is the opposite of m_5737_, and
				// RenderHelper.shouldRenderOffhand returns true.
				if (pItemStack.m_41619_() && !this.f_109300_.m_150930_(Items.f_42573_) && humanoidarm == pPlayer.m_5737_().m_20828_() && RenderHelper.shouldRenderOffhand(pPlayer)) {
					pMatrixStack.m_85836_();
					// The swing progress comes from getOffhandSwingProgress instead of
					// pSwingProgress, so abilities and animations can move this arm on their own.
					this.m_109346_(pMatrixStack, pBuffer, pCombinedLight, pEquippedProgress, getOffhandSwingProgress(pPlayer, pPartialTicks), humanoidarm);
					pMatrixStack.m_85849_();
				}
			}
		}
	}

	/**
	 * Chooses by priority. The first assignable ability that implements IOffhandAbility and is
	 * active wins. Next comes the first such active animation. Otherwise the player's own m_21324_
	 * value for this partial tick is used. When several are active at once, the iteration order of
	 * the two maps decides which one wins.
	 */
	private float getOffhandSwingProgress(AbstractClientPlayer player, float partialTicks){
		for (LegendsAssignableAbility ability : LegendsAbilities.getActiveAssignableAbilities(player).values()) {
			if (ability instanceof IOffhandAbility && ability.isActive(player)) {
				return ((IOffhandAbility) ability).getOffhandSwingProgress(player, partialTicks);
			}
		}

		for (LegendsAnimation animation : LegendsAnimations.ANIMATIONS.values()) {
			if (animation instanceof IOffhandAbility && animation.isActive(player)) {
				return ((IOffhandAbility) animation).getOffhandSwingProgress(player, partialTicks);
			}
		}

		return player.m_21324_(partialTicks);
	}
}
