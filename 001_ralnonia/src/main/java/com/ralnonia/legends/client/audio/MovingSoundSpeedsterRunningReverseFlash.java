/*
 * Tracks one EntityPlayer with a running sound, using the resource that isSpeedCapped selects at
 * construction. Each func_73660_a call checks for stop conditions, and any match sets
 * field_147668_j. Otherwise it copies the player's position and sets field_147662_b from
 * horizontal motion.
 */
package com.ralnonia.legends.client.audio;

import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.audio.MovingSound;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

@SideOnly(Side.CLIENT)
public class MovingSoundSpeedsterRunningReverseFlash extends MovingSound {

    private final EntityPlayer entity;
    private float delay = 0.0f;

    public MovingSoundSpeedsterRunningReverseFlash(EntityPlayer entity) {
        // The resource is picked here from isSpeedCapped and is not reconsidered.
        super(new ResourceLocation((PlayerHelper.isSpeedCapped(entity) ? "sum:reverseflash_running_optimized" : "sum:reverseflash_running")));
        this.entity = entity;
        this.field_147659_g = true;
        this.field_147665_h = 0;
    }

    @Override
    public void func_73660_a() {
        // && binds before ||, so the suit group reads (no ReverseFlash suit and trail type not 2)
        // and no Zoom suit. Wearing a Zoom suit or a ReverseFlash suit, or having trail type 2,
        // therefore keeps this group from stopping the sound. Each later || check still stops it
        // alone.
        if (((!SuitCheckerHelper.isWearingReverseFlash(entity) && PlayerHelper.getSpeedsterTrailType(entity) != 2) && (!SuitCheckerHelper.isWearingZoom(entity)) || (PlayerHelper.getSpeedLevel(entity) <= 1) || (PlayerHelper.getMaxSpeedLevel(entity) < PlayerHelper.getSpeedLevel(entity)) || PlayerHelper.isPhasing(entity) || LegendsEffects.hasSlowness(entity) || PlayerHelper.cantMove(entity) || LegendsHelper.getTicks(entity) % 400 == 0)) {
            this.field_147668_j = true;
        } else {
            this.field_147660_d = (float) this.entity.field_70165_t;
            this.field_147661_e = (float) this.entity.field_70163_u;
            this.field_147658_f = (float) this.entity.field_70161_v;
            // Vertical motion is ignored: X 0.3 and Z 0 gives 0.3.
            float horizontalSpeed = MathHelper.func_76133_a((this.entity.field_70159_w * this.entity.field_70159_w) + (this.entity.field_70179_y * this.entity.field_70179_y));
            // Zeroing field_147662_b here keeps the sound alive, which differs from setting
            // field_147668_j.
            if ((double) horizontalSpeed < 0.01 || (PlayerHelper.getSpeedLevel(entity) <= 1)) {
                this.delay = 0.0f;
                this.field_147662_b = 0.0f;
            } else {
                this.delay = MathHelper.func_76131_a(this.delay + 0.0025f, 0.0f, 1.0f);
                // Continuing the example, 0.3 gives 0.21, and the result is at most 0.35.
                this.field_147662_b = 0.0f + (MathHelper.func_76131_a(horizontalSpeed, 0.0f, 0.5f) * 0.7f);
            }
        }
    }
}
