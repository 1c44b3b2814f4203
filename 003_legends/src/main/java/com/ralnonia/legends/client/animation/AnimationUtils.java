/*
 * Static posing helpers for a HumanoidModel and a Player: choosing an arm part by side, posing an
 * offhand strike from the model's f_102608_ value, and computing a cape rotation from movement and
 * yaw. The methods keep no state of their own. The cape method reads the shared render tick in
 * LegendsClientBusEvents. The offhand pose assigns some part values and adds to others, so its +=
 * steps stack if it runs twice on the same pose.
 */
package com.ralnonia.legends.client.animation;

import com.ralnonia.legends.client.events.LegendsClientBusEvents;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.player.Player;

public class AnimationUtils {

    /**
     * Any side other than LEFT, null included, yields f_102811_.
     */
    public static ModelPart getArm(HumanoidModel model, HumanoidArm side) {
        return side == HumanoidArm.LEFT ? model.f_102812_ : model.f_102811_;
    }
    /**
     * Does nothing while f_102608_ is zero or below. Otherwise it derives a body f_104204_ value,
     * mirrors it into both arms' f_104202_ and f_104200_ with opposite signs scaled by 5, then
     * adds it onto arm rotations.
     */
    public static void setupOffhandAttackAnimation(HumanoidModel model) {
        if (!(model.f_102608_ <= 0.0F)) {
            HumanoidArm arm = HumanoidArm.LEFT;
            // Because arm is fixed to LEFT, armPart is the very f_102812_ part, so the armPart
            // edits below stack on the f_102812_ edits.
            ModelPart armPart = getArm(model, arm);
            float progress = model.f_102608_;
            model.f_102810_.f_104204_ = Mth.m_14031_(Mth.m_14116_(progress) * ((float)Math.PI * 2F)) * 0.2F;
            // The arm offsets and additions below all read this negated value.
            model.f_102810_.f_104204_ *= -1.0F;
            model.f_102811_.f_104202_ = Mth.m_14031_(model.f_102810_.f_104204_) * 5.0F;
            model.f_102811_.f_104200_ = -Mth.m_14089_(model.f_102810_.f_104204_) * 5.0F;
            model.f_102812_.f_104202_ = -Mth.m_14031_(model.f_102810_.f_104204_) * 5.0F;
            model.f_102812_.f_104200_ = Mth.m_14089_(model.f_102810_.f_104204_) * 5.0F;
            model.f_102811_.f_104204_ += model.f_102810_.f_104204_;
            model.f_102812_.f_104204_ += model.f_102810_.f_104204_;
            model.f_102812_.f_104203_ += model.f_102810_.f_104204_;
            progress = 1.0F - model.f_102608_;
            progress *= progress;
            progress *= progress;
            progress = 1.0F - progress;
            // Together with the f_102812_.f_104204_ += above, the left arm's f_104204_ gains three
            // times the body value in total.
            armPart.f_104204_ += model.f_102810_.f_104204_*2.0F;
            // For example, an f_102608_ of 0.5 passes π/2 to m_14031_, and that result is scaled
            // by -0.4.
            armPart.f_104205_ += Mth.m_14031_(model.f_102608_ * (float)Math.PI) * -0.4F;
        }
    }

    public static float getCapeSwingRotation(Player player) {
        float tick = LegendsClientBusEvents.renderTick;

        // Each axis subtracts the m_14139_ blend of the f_19854_ family from the m_14139_ blend of
        // the f_36102_ family at the same tick.
        double posX = Mth.m_14139_(tick, player.f_36102_, player.f_36105_) - Mth.m_14139_(tick, player.f_19854_, player.m_20185_());
        double posY = Mth.m_14139_(tick, player.f_36103_, player.f_36106_) - Mth.m_14139_(tick, player.f_19855_, player.m_20186_());
        double posZ = Mth.m_14139_(tick, player.f_36104_, player.f_36075_) - Mth.m_14139_(tick, player.f_19856_, player.m_20189_());
        // This is a linear blend: a tick of 0 gives f_20884_ and a tick of 1 gives f_20883_.
        float yaw = player.f_20884_ + (player.f_20883_ - player.f_20884_) * tick;
        // Yaw is in degrees and is turned into radians by π/180. The m_14089_ term below is
        // negated.
        double yawSin = Mth.m_14031_(yaw * (float)Math.PI / 180F);
        double yawCos = -Mth.m_14089_(yaw * (float)Math.PI / 180F);
        float height = (float)posY * 10.0F;
        float swing = (float)(posX * yawSin + posZ * yawCos) * 100.0F;
        swing = Mth.m_14036_(swing, 0.0F, 150.0F);
        float bob = Mth.m_14179_(tick, player.f_36099_, player.f_36100_) * height;
        height += Mth.m_14031_(Mth.m_14179_(tick, player.f_19867_, player.f_19787_) * 6.0F) * 32.0F * bob;
        // A swing of 90 adds 30 here, the same as a height of 30.
        float flapBounds = Mth.m_14036_(swing/3.0F + height, 0.0F, 30.0F);
        // This works out to 0.095 * flapBounds + 0.17, so 0 gives 0.17 and 30 gives 3.02.
        float rotate = ((6.0F + flapBounds) * (1 - 0.05F) + 6.0F) * 0.1F - 1.0F;
        return rotate;
    }
}
