/*
 * Drives a looping sound that follows a local player while PlayerHelper.isGliding holds. Volume
 * comes from the speed value plus a pullout term from GlidingAbility, and pitch is then derived
 * from volume and pullout. The sound lasts while gliding holds and the tick is within DELAY or
 * m_20096_ is false. Any positive pullout skips the fade-in, so the sound can be audible from the
 * first tick.
 */
package com.ralnonia.legends.sounds;

import com.ralnonia.legends.abilities.passives.GlidingAbility;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.utils.PlayerHelper;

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

    public GlidingPlayerSoundInstance(LocalPlayer pPlayer) {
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
            time++;
            // Gliding must hold on every tick, even within the first DELAY ticks; if any condition
            // fails, the sound is stopped through m_119609_.
            if (!player.m_213877_() && PlayerHelper.isGliding(player) && (time <= DELAY || !player.m_20096_())) {
                this.f_119575_ = (float) this.player.m_20185_();
                this.f_119576_ = (float) this.player.m_20186_();
                this.f_119577_ = (float) this.player.m_20189_();

                double horizontalSpeed = player.m_20184_().m_82553_();
                // Below 1.2 this gives 0. Above it the value is (speedSqr - 1.44) / 18, capped at 0.42.
                // 1.44 is 1.2 squared, so the value starts from 0 at the threshold. A speed of 3
                // gives (9 - 1.44) / 18 = 0.42.
                float speedSqr = (float)(horizontalSpeed * horizontalSpeed);
                if (horizontalSpeed >= 1.2D) {
                    this.f_119573_ = Mth.m_14036_((speedSqr - 1.44F) / 18.0F, 0.0F, 0.42F);
                } else {
                    this.f_119573_ = 0.0F;
                }
                float pullout = GlidingAbility.pullout(player);
                // Pullout adds its value times 0.2, and the sum is capped at 0.55. For example, a
                // speed volume of 0.42 plus pullout 1 gives 0.62, which is capped to 0.55.
                this.f_119573_ = Math.min(0.55F, this.f_119573_ + pullout * 0.2F);
                // With no pullout, ticks 1 to 19 are silent and ticks 20 to 39 are scaled by (time
                // - 20) / 20. Any positive pullout skips both and keeps the full volume.
                if (time < DELAY && pullout <= 0.0F) {
                    this.f_119573_ = 0.0F;
                } else if (time < DELAY + 20 && pullout <= 0.0F) {
                    this.f_119573_ *= (time - DELAY) / (float) 20;
                }
                // Pitch is 0.84 up to volume 0.3, jumps to 0.88 just above it, and then grows by
                // 0.35 per unit of extra volume. At the 0.55 cap that gives 0.88 + 0.25 * 0.35 =
                // 0.9675.
                if (f_119573_ > 0.3F) {
                    f_119574_ = 0.88F + (f_119573_ - 0.3F) * 0.35F;
                } else {
                    f_119574_ = 0.84F;
                }
                // Pullout then adds 0.12 per unit on top of either branch, so pullout 1 at volume
                // 0.55 gives 0.9675 + 0.12 = 1.0875.
                f_119574_ += pullout * 0.12F;
            } else {
                this.m_119609_();
            }
        });
    }
}
