/*
 * Plays a repeating sound for a player while any of three conditions holds: PlayerHelper reports
 * vibrating, VIBRATING_HAND is set, or FATAL_TOUCH is set. LegendsHelper picks the sound from the
 * player and the key "vibrating". Each tick the sound moves with the player, and it ends as soon
 * as all three conditions are off.
 */
package com.ralnonia.legends.client.audio;

import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.audio.MovingSound;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

@SideOnly(Side.CLIENT)
public class MovingSoundVibrating extends MovingSound {

    private final EntityPlayer entity;
    /**
     * Grows by 0.0025 per tick while the player moves horizontally and is clamped to 1, so 400
     * moving ticks reach the cap; it drops back to 0 when the player stands still.
     */
    private float               delay          = 0.0F;

    public MovingSoundVibrating(EntityPlayer entityLiving) {
        super(new ResourceLocation(LegendsHelper.getAppropriateSpeedsterSound(entityLiving, "vibrating")));
        this.entity = entityLiving;
        this.field_147659_g = true;
        this.field_147665_h = 0;
    }

    @Override
    public void func_73660_a() {
        // A single true condition keeps the sound alive, and it is marked done only when none
        // holds.
        if(!PlayerHelper.isVibrating(entity) && !LegendsProperties.VIBRATING_HAND.get(entity) && !LegendsProperties.FATAL_TOUCH.get(entity)){
            this.field_147668_j = true;
        }else {
            this.field_147660_d = (float) this.entity.field_70165_t;
            this.field_147661_e = (float) this.entity.field_70163_u;
            this.field_147658_f = (float) this.entity.field_70161_v;

            // Horizontal speed is taken from x and z motion only, so falling or jumping does not
            // count; motions of 0.006 and 0.008 give exactly 0.01, which meets the threshold.
            float speed = MathHelper.func_76133_a(this.entity.field_70159_w * this.entity.field_70159_w + this.entity.field_70179_y * this.entity.field_70179_y);

            if (speed >= 0.01D) {
                this.delay = MathHelper.func_76131_a(this.delay + 0.0025F, 0.0F, 1.0F);
                this.field_147662_b = 0.5F;
            } else {
                this.delay = 0.0F;
                this.field_147662_b = 0.5F;
            }
        }
    }
}
