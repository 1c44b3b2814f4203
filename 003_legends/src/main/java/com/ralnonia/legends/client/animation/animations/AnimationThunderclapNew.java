/*
 * Ties the Thunderclap ability to a LegendsLibraryAnimation built from a name, file path, end tick
 * and category. While the animation is active it rotates the first-person hand's pose stack during
 * one phase window and reports the ability as an active offhand action. The phase and window math
 * match AnimationThunderclap.
 */
package com.ralnonia.legends.client.animation.animations;

import com.mojang.math.Axis;
import com.ralnonia.legends.abilities.assignable.IOffhandAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsLibraryAnimation;
import com.ralnonia.legends.client.animation.util.LegendsPlayerAnimator;
import com.ralnonia.legends.client.events.LegendsClientBusEvents;
import com.ralnonia.legends.client.events.RenderPlayerHandEvent;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class AnimationThunderclapNew extends LegendsLibraryAnimation implements IOffhandAbility {

	/**
	 * Passes all four arguments to LegendsLibraryAnimation unchanged.
	 */
	public AnimationThunderclapNew(String name, String path, int endTick, LegendsPlayerAnimator.AnimationCategory category) {
		super(name, path, endTick, category);
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void renderPlayerHandPost(RenderPlayerHandEvent.Post event) {
		super.renderPlayerHandPost(event);
		if (this.isActive(event.getPlayer())) {
			AbstractClientPlayer player = event.getPlayer();
			// The phase is 38 minus getAnimationTick; the rotation applies only from 15 up to but
			// not including 24.
			float tick = 38 - AnimationHelper.getAnimationTick(player);
			if (tick >= 15 && tick < 24) {
				// LegendsClientBusEvents.renderTick is passed as the partial tick for the angle.
				event.getPoseStack().m_252781_(Axis.f_252529_.m_252961_(Mth.m_14089_(AnimationHelper.getAnimationTicks(player, LegendsClientBusEvents.renderTick) * 0.5f - 0.6f)));
			}
		}
	}

	@Override
	public boolean isOffhandActive(LivingEntity player) {
		// Anything that is not a Player counts as inactive.
		if (player instanceof Player) {
			return this.isActive((Player) player);
		}
		return false;
	}

	@Override
	public float getOffhandSwingProgress(AbstractClientPlayer player, float partialTicks) {
		// Swing progress comes straight from the player's m_21324_ at the given partial tick.
		return player.m_21324_(partialTicks);
	}
}
