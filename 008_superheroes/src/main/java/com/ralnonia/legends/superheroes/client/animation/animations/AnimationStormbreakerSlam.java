/*
 * While this library animation is active for the player, it moves the held item in the post stage
 * of the item-in-hand render event. Whether the animation is active, and its tick count, come from
 * LegendsLibraryAnimation and AnimationHelper.
 */
package com.ralnonia.legends.superheroes.client.animation.animations;

import com.mojang.math.Axis;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsLibraryAnimation;
import com.ralnonia.legends.client.animation.util.LegendsPlayerAnimator;
import com.ralnonia.legends.client.events.RenderItemInHandEvent;

import net.minecraft.world.entity.HumanoidArm;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class AnimationStormbreakerSlam extends LegendsLibraryAnimation {
    public AnimationStormbreakerSlam(final String modID, final String name, final int duration, final LegendsPlayerAnimator.AnimationCategory category) {
        super(modID, name, duration, category);
    }

    @OnlyIn(Dist.CLIENT)
    public void renderItemInHand(final RenderItemInHandEvent.Post event) {
        if (this.isActive(event.getPlayer())) {
            // Only stacks for which m_41619_ is false get any pose change.
            if (!event.getItemStack().m_41619_()) {
                // The x offset is 0.2 on the left side and -0.2 on the other side, which mirrors
                // the two hands; z is 0.2 either way.
                event.getPoseStack().m_252880_((event.getSide() == HumanoidArm.LEFT) ? 0.2f : -0.2f, 0.0f, 0.2f);
                // Tick 40 splits two phases. At 40 or later only an extra 0.5 y shift follows.
                // Before it, for example at tick 10, -60 goes through m_252977_ on Axis.f_252529_,
                // followed by a 0.2 y shift.
                if (AnimationHelper.getAnimationTick(event.getPlayer()) >= 40.0f) {
                    event.getPoseStack().m_252880_(0.0f, 0.5f, 0.0f);
                }
                else {
                    event.getPoseStack().m_252781_(Axis.f_252529_.m_252977_(-60.0f));
                    event.getPoseStack().m_252880_(0.0f, 0.2f, 0.0f);
                }
            }
        }
    }
}
