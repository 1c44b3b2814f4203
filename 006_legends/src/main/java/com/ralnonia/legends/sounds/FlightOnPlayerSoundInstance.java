/*
 * Drives a looping sound that follows a local player, setting volume from the squared value read
 * through m_20184_ and m_82556_ and raising pitch when volume is high. It starts silent, fades in
 * over the 20 ticks after DELAY, and keeps running after DELAY only while airStall holds. Each
 * tick's work runs only when the legends capability is present, so without it the counter does not
 * advance.
 */
package com.ralnonia.legends.sounds;

import com.ralnonia.legends.data.player.LegendsPlayerProvider;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class FlightOnPlayerSoundInstance extends AbstractTickableSoundInstance {
    /**
     * Number of ticks the sound stays silent and stays alive whatever the player does; the fade-in
     * takes the 20 ticks after this.
     */
    public static final int DELAY = 20;

    private final LocalPlayer player;
    private int time;

    public FlightOnPlayerSoundInstance(LocalPlayer pPlayer) {
        super(
                SoundEvents.f_11886_,
                SoundSource.PLAYERS,
                pPlayer.m_217043_()
        );
        this.player = pPlayer;
        this.f_119578_ = true;
        this.f_119579_ = 0;
        this.f_119573_ = 0.1F;
    }

    @Override
    public void m_7788_() {
        player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> {
            // airStall requires m_20142_ to hold, an attack time of exactly 0 and m_20096_ to be
            // false. After DELAY ticks, it is the only thing that keeps the sound alive.
            final boolean airStall =
                    player.m_20142_() && cap.getAttackTime() == 0.0F && !player.m_20096_();
            time++;
            if (!player.m_213877_() && (time <= DELAY || airStall)) {
                this.f_119575_ = (float) this.player.m_20185_();
                this.f_119576_ = (float) this.player.m_20186_();
                this.f_119577_ = (float) this.player.m_20189_();

                float speedSqr = (float) player.m_20184_().m_82556_();
                // Values of speedSqr below 1.0E-7 are treated as zero. Otherwise speedSqr / 14 is clamped to [0,
                // 1], so speedSqr = 7 gives 0.5 and anything from 14 up gives 1.
                if (speedSqr >= 1.0E-7D) {
                    this.f_119573_ = Mth.m_14036_(speedSqr / 14.0F, 0.0F, 1.0F);
                } else {
                    this.f_119573_ = 0.0F;
                }
                // Ticks 1 to 19 force volume to 0, and ticks 20 to 39 scale it by (time - 20) /
                // 20, so at time 30 a computed 0.8 becomes 0.4. From tick 40 on, the full value
                // applies.
                if (time < DELAY) {
                    this.f_119573_ = 0.0F;
                } else if (time < DELAY + 20) {
                    this.f_119573_ *= (time - DELAY) / (float) 20;
                }

                // Above volume 0.8, pitch rises by the excess, so volume 1.0 gives pitch 1.2;
                // otherwise pitch stays at 1.0.
                final float boost = 0.8F;
                if (f_119573_ > boost) {
                    f_119574_ = 1.0F + (f_119573_ - boost);
                } else {
                    f_119574_ = 1.0F;
                }
            } else {
                this.m_119609_();
            }
        });
    }
}
