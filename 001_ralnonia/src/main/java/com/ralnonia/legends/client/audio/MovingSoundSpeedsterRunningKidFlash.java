/*
 * Plays a running sound on one EntityPlayer, with the resource chosen at construction through
 * isSpeedCapped. Unlike the other running sounds, it also accepts a player who is not a speedster
 * but has a TEMPORARY_SPEED_FORCE value above 0, both in the stop check and in the choice of
 * field_147662_b. Each func_73660_a call either sets field_147668_j or updates position and
 * field_147662_b.
 */
package com.ralnonia.legends.client.audio;

import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.audio.MovingSound;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

@SideOnly(Side.CLIENT)
public class MovingSoundSpeedsterRunningKidFlash extends MovingSound {
    private final EntityPlayer entity;
    private float delay = 0.0f;

    public MovingSoundSpeedsterRunningKidFlash(EntityPlayer entity) {
        // isSpeedCapped is checked once here, and the resource stays the same afterwards.
        super(new ResourceLocation((PlayerHelper.isSpeedCapped(entity) ? "sum:kidflash_running_optimized" : "sum:kidflash_running")));
        this.entity = entity;
        this.field_147659_g = true;
        this.field_147665_h = 0;
    }

    @Override
    public void func_73660_a() {
        // The suit group stops the sound only when there is no KidFlash suit and the trail type is
        // neither 0 nor 4. A separate check stops it when the player is not a speedster and
        // TEMPORARY_SPEED_FORCE is 0 or less. Any single shared check also stops it, such as
        // phasing or a tick count like 400.
        if (((!SuitCheckerHelper.isWearingKidFlash(entity) && PlayerHelper.getSpeedsterTrailType(entity) != 0 && PlayerHelper.getSpeedsterTrailType(entity) != 4) || (PlayerHelper.getSpeedLevel(entity) <= 1) || (PlayerHelper.getMaxSpeedLevel(entity) < PlayerHelper.getSpeedLevel(entity)) || (!((PlayerHelper.isSpeedster(entity)) || (LegendsProperties.TEMPORARY_SPEED_FORCE.get(entity) > 0))) || PlayerHelper.isPhasing(entity) || LegendsEffects.hasSlowness(entity) || PlayerHelper.cantMove(entity) || LegendsHelper.getTicks(entity) % 400 == 0)) {
            this.field_147668_j = true;
        } else {
            this.field_147660_d = (float) this.entity.field_70165_t;
            this.field_147661_e = (float) this.entity.field_70163_u;
            this.field_147658_f = (float) this.entity.field_70161_v;
            float horizontalSpeed = MathHelper.func_76133_a((this.entity.field_70159_w * this.entity.field_70159_w) + (this.entity.field_70179_y * this.entity.field_70179_y));
            // The ternary picks which test decides field_147662_b. A speedster moving at 0.01 or
            // more needs a speed level above 1. Any other case, including a speedster at 0.005,
            // depends only on TEMPORARY_SPEED_FORCE being above 0. So a player with that force
            // gets a nonzero field_147662_b even when standing still, which here gives 0.005 *
            // 0.7.
            if (!((((double) horizontalSpeed >= 0.01) && PlayerHelper.isSpeedster(entity)) ? PlayerHelper.getSpeedLevel(entity) > 1 : LegendsProperties.TEMPORARY_SPEED_FORCE.get(entity) > 0)) {
                this.delay = 0.0f;
                this.field_147662_b = 0.0f;
            } else {
                this.delay = MathHelper.func_76131_a(this.delay + 0.0025f, 0.0f, 1.0f);
                // When the ternary lets a player through, a horizontal speed of 0.4 gives 0.28.
                this.field_147662_b = 0.0f + (MathHelper.func_76131_a(horizontalSpeed, 0.0f, 0.5f) * 0.7f);
            }
        }
    }
}
