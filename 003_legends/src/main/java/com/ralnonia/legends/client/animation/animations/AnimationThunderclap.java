/*
 * Drives the Thunderclap ability's player pose and first-person hand while isActive holds for the
 * player, and reports that same state as the offhand ability's. Both render hooks derive a phase
 * as 38 minus AnimationHelper.getAnimationTick. setupAnimation uses the phase to choose which
 * fields of two model parts to set and with what input, and renderPlayerHandPost adds a pose-stack
 * rotation in one window of it.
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
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Animation for the Thunderclap ability
 */
public class AnimationThunderclap extends LegendsAnimation implements IOffhandAbility {

    /**
     * Forwards every argument to LegendsAnimation unchanged.
     */
    public AnimationThunderclap(String name, AnimationType type, int endTick, int endTick2, int applicationTickIn) {
        super(name, type, endTick, endTick2, applicationTickIn);
    }


    @OnlyIn(Dist.CLIENT)
    @Override
    public void setupAnimation(SetupAnimationEvent event) {
        Player player = event.getPlayer();
        if (isActive(player)) {
            PlayerModel<?> modelBiped = event.getPlayerModel();
            //First calculate current tick.
            float tick = 38 - AnimationHelper.getAnimationTick(player);
            // Strictly between 7 and 32 the input is held at 31, so the f_104203_ values stay
            // fixed; phase 8 gives 31, while phase 5 uses the partial-tick value from
            // getAnimationTicks.
            float i = tick > 7 && tick < 32 ? 31 : AnimationHelper.getAnimationTicks(player, event.getPartialTicks());

            modelBiped.f_102812_.f_104203_ = modelBiped.f_102811_.f_104203_ = Mth.m_14089_(0.5f * i) - 0.6f;
            // Above 1 and below 15 the input follows getAnimationTicks up to phase 9 and is held
            // at 9 after that; at or below 1 no f_104204_ field is touched.
            if (tick > 1 && tick < 15) {
                i = tick <= 9 ? AnimationHelper.getAnimationTicks(player, event.getPartialTicks()) : 9;
                // The two parts get mirrored values: the same scaled term with opposite signs,
                // shifted to -0.4 and +0.4.
                modelBiped.f_102812_.f_104204_ = Mth.m_14089_(i * 0.5f) / 1.2f - 0.4f;
                modelBiped.f_102811_.f_104204_ = -Mth.m_14089_(i * 0.5f) / 1.2f + 0.4f;
            } else if (tick >= 15 && tick < 24) {
                // From 15 to below 24 the signs flip relative to the branch above, and the input
                // is held at 20 once the phase reaches 20.
                i = tick >= 20 ? 20 : AnimationHelper.getAnimationTicks(player, event.getPartialTicks());
                modelBiped.f_102812_.f_104204_ = -Mth.m_14089_(i * 0.5f) / 1.2f - 0.4f;
                modelBiped.f_102811_.f_104204_ = Mth.m_14089_(i * 0.5f) / 1.2f + 0.4f;
            } else if (tick >= 24) {
                // From 24 on the input runs 4 ahead of getAnimationTicks, with the same signs as
                // the branch above.
                i = AnimationHelper.getAnimationTicks(player, event.getPartialTicks()) + 4;
                modelBiped.f_102812_.f_104204_ = -Mth.m_14089_(i * 0.5f) / 1.2f - 0.4f;
                modelBiped.f_102811_.f_104204_ = Mth.m_14089_(i * 0.5f) / 1.2f + 0.4f;
            }
        }
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void renderPlayerHandPost(RenderPlayerHandEvent.Post event) {
        super.renderPlayerHandPost(event);
        if (this.isActive(event.getPlayer())) {
            AbstractClientPlayer player = event.getPlayer();
            float tick = 38 - AnimationHelper.getAnimationTick(player);
            // This is the same window as the second model branch; outside it the hand pose is left
            // as the parent call set it.
            if (tick >= 15 && tick < 24) {
                // LegendsClientBusEvents.renderTick is passed as the partial tick, because this
                // event supplies none.
                event.getPoseStack().m_252781_(Axis.f_252529_.m_252961_(Mth.m_14089_(AnimationHelper.getAnimationTicks(player, LegendsClientBusEvents.renderTick) * 0.5f - 0.6f)));
            }
        }
    }

    @Override
    public boolean isOffhandActive(LivingEntity player) {
        // Any entity that is not a Player reports the offhand as inactive.
        if (player instanceof Player) {
            return this.isActive((Player) player);
        }
        return false;
    }

    @Override
    public float getOffhandSwingProgress(AbstractClientPlayer player, float partialTicks) {
        return player.m_21324_(partialTicks);
    }
}
