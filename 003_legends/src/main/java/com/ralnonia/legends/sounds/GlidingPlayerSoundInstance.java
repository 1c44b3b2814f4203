/*
 * A client sound that follows the local player while gliding and uses the same delay, fade-in and
 * pitch steps as FlightOnPlayerSoundInstance. It differs in its stop test and in reaching full
 * volume at a lower squared speed. Attack time comes from the LegendsPlayerProvider capability
 * each tick.
 */
package com.ralnonia.legends.sounds;

import com.ralnonia.legends.data.player.ILegendsPlayer;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class GlidingPlayerSoundInstance extends AbstractTickableSoundInstance {
    public static final int DELAY = 20;
    private final LocalPlayer player;
    private int time;

    public GlidingPlayerSoundInstance(LocalPlayer player){
        super(SoundEvents.f_11886_, SoundSource.PLAYERS);
        this.player = player;
        this.f_119578_ = true;
        this.f_119579_ = 0;
        this.f_119573_ = 0.1f;
    }

    @Override
    public void m_7788_() {
        player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(capability -> {
            ILegendsPlayer cap = (ILegendsPlayer) capability;
            // Counted only when the capability is present, so a tick without it adds nothing to
            // the delay.
            this.time ++;
            if (player.m_146910_() ||
                    (time > DELAY && (player.m_6047_() || cap.getAttackTime() != 0 || player.m_20096_()))) {

                this.m_119609_();
            } else {
                this.f_119575_ = (float) player.m_20185_();
                this.f_119576_ = (float) player.m_20186_();
                this.f_119577_ = (float) player.m_20189_();

                // The divisor is half the flight sound's divisor, so gliding reaches full volume
                // sooner: speedSq of 3.5 gives 0.5, and 7 or more gives 1.0.
                float speedSq = (float) player.m_20184_().m_82556_();
                if ((double) speedSq >= 1.0E-7D) {
                    this.f_119573_ = Mth.m_14036_(speedSq / 7.0f, 0.0f, 1.0f);
                } else {
                    this.f_119573_ = 0.0f;
                }

                //Delays the sound start for a moment
                if (time < DELAY) {
                    this.f_119573_ = 0.0f;
                } else if (time < DELAY * 2) {
                    // At time 25 the factor is (25-20)/20 = 0.25, so a speed volume of 1.0 plays
                    // at 0.25; it reaches the full value at time 40.
                    this.f_119573_ *= (float) (time - DELAY) / (float) DELAY;
                }

                float f1 = 0.8F;
                if (this.f_119573_ > 0.8F) {
                    // Once the volume passes 0.8 the pitch rises with it, so a volume of 1.0 gives
                    // a pitch of 1.2.
                    this.f_119574_ = 1.0F + (this.f_119573_ - 0.8F);
                } else {
                    this.f_119574_ = 1.0F;
                }
            }
        });
    }
}
