/*
 * Holds both arms of the player model in a mirrored pose and tilts the first-person hands while
 * the animation is active. Every angle comes from one input, v: it is 31 when the tick is above 5
 * and up to 32, otherwise the smooth tick count. v is halved and passed through Mth.m_14089_.
 * setupAnimation assigns the model parts, and renderPlayerHandPost turns the pose stack after the
 * inherited handling. The offhand hooks report the offhand as active, with a fixed swing progress.
 */
package com.ralnonia.legends.client.animation.animations;

import com.mojang.math.Axis;
import com.ralnonia.legends.abilities.assignable.IOffhandAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.AnimationType;
import com.ralnonia.legends.client.animation.LegendsAnimation;
import com.ralnonia.legends.client.events.LegendsClientBusEvents;
import com.ralnonia.legends.client.events.RenderPlayerHandEvent;
import com.ralnonia.legends.client.events.SetupAnimationEvent;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class AnimationBlock extends LegendsAnimation implements IOffhandAbility {

    public AnimationBlock(String name, AnimationType type, int minFrame, int maxFrame, int interval) {
        super(name, type, minFrame, maxFrame, interval);
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void setupAnimation(SetupAnimationEvent event) {
        Player player = event.getPlayer();

        if (isActive(player)) {
            PlayerModel<?> model = event.getPlayerModel();

            // The input is recomputed on each line. Between ticks 6 and 32 it is fixed at 31, so
            // m_14089_ sees 15.5 and the pose stays still. Both parts share one f_104203_, and it
            // is assigned, not added.
            model.f_102811_.f_104203_ = model.f_102812_.f_104203_ = Mth.m_14089_((AnimationHelper.getAnimationTick(player) > 5 && AnimationHelper.getAnimationTick(player) <= 32 ? 31 : AnimationHelper.getAnimationTicks(player, event.getPartialTicks())) * 0.5F) - 0.6F;
            // f_102812_ takes the negated forms: f_104204_ is -m_14089_(v*0.5), and f_104205_ is
            // -(m_14089_(v*0.5) - 0.4). This mirrors f_102811_.
            model.f_102812_.f_104204_ = -Mth.m_14089_((AnimationHelper.getAnimationTick(player) > 5 && AnimationHelper.getAnimationTick(player) <= 32 ? 31 : AnimationHelper.getAnimationTicks(player, event.getPartialTicks())) * 0.5F);
            model.f_102812_.f_104205_ = -(Mth.m_14089_((AnimationHelper.getAnimationTick(player) > 5 && AnimationHelper.getAnimationTick(player) <= 32 ? 31 : AnimationHelper.getAnimationTicks(player, event.getPartialTicks())) * 0.5F) - 0.4F);

            // f_102811_ uses the positive forms of the same two expressions, so the pair stays
            // symmetric.
            model.f_102811_.f_104204_ = Mth.m_14089_((AnimationHelper.getAnimationTick(player) > 5 && AnimationHelper.getAnimationTick(player) <= 32 ? 31 : AnimationHelper.getAnimationTicks(player, event.getPartialTicks())) * 0.5F);
            model.f_102811_.f_104205_ = Mth.m_14089_((AnimationHelper.getAnimationTick(player) > 5 && AnimationHelper.getAnimationTick(player) <= 32 ? 31 : AnimationHelper.getAnimationTicks(player, event.getPartialTicks())) * 0.5F) - 0.4F;
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderPlayerHandPost(RenderPlayerHandEvent.Post event) {
        super.renderPlayerHandPost(event);
        if (isActive(event.getPlayer())) {
            AbstractClientPlayer player = event.getPlayer();
            float x;

            // Each side gets an Axis.f_252403_ turn of half of m_14089_(v*0.5) - 0.6. The sign is
            // negated for the right hand.
            if (event.getSide().equals(HumanoidArm.LEFT)) {
                x = Mth.m_14089_((AnimationHelper.getAnimationTick(player) > 5 && AnimationHelper.getAnimationTick(player) <= 32 ? 31 : AnimationHelper.getAnimationTicks(player, LegendsClientBusEvents.renderTick)) * 0.5F) - 0.6F;
                x /= 2;
                event.getPoseStack().m_252781_(Axis.f_252403_.m_252961_(x));
            } else {
                x = -(Mth.m_14089_((AnimationHelper.getAnimationTick(player) > 5 && AnimationHelper.getAnimationTick(player) <= 32 ? 31 : AnimationHelper.getAnimationTicks(player, LegendsClientBusEvents.renderTick)) * 0.5F) - 0.6F);
                x /= 2;
                event.getPoseStack().m_252781_(Axis.f_252403_.m_252961_(x));
            }

            // Both sides then get half of m_14089_(v*0.5) about Axis.f_252529_ and a 0.5 shift on
            // y, applied after the side-specific turn.
            x = Mth.m_14089_((AnimationHelper.getAnimationTick(player) > 5 && AnimationHelper.getAnimationTick(player) <= 32 ? 31 : AnimationHelper.getAnimationTicks(player, LegendsClientBusEvents.renderTick)) * 0.5F);
            x /= 2;
            event.getPoseStack().m_252781_(Axis.f_252529_.m_252961_(x));
            event.getPoseStack().m_252880_(0f, 0.5f, 0f);
        }
    }

    @Override
    public boolean isOffhandActive(LivingEntity entity) {
        if (entity instanceof Player) return isActive((Player) entity);
        return false;
    }

    @Override
    public float getOffhandSwingProgress(AbstractClientPlayer player, float partialTicks) {
        // Always 0, unlike the aim animations, which pass on the player's m_21324_.
        return 0;
    }
}
