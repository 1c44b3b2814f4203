/*
 * Makes a particle that follows a fixed curve from a stored anchor, grows as it ages and glows
 * towards full light near its end, the same as the force particle beside it but with a different
 * tint. The constructor stores the anchor and a fixed offset vector. func_70071_h_ rebuilds the
 * position from these and the age fraction each tick, func_70539_a sizes it each frame, and
 * func_70070_b and func_70013_c raise light with f⁴.
 */
package com.ralnonia.legends.client.particles;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.world.World;

@SideOnly(Side.CLIENT)
public class EntityLegendsForceRedFX extends EntityLegendsFX {
    /**
     * The size grown towards; each frame's size is a fraction of it.
     */
    private float portalParticleScale;
    /**
     * The anchor for every computed position; it is fixed at construction.
     */
    private double portalPosX;
    private double portalPosY;
    private double portalPosZ;

    public EntityLegendsForceRedFX(World world, double x, double y, double z, double motionX, double motionY, double motionZ) {
        super(world, x, y, z, motionX, motionY, motionZ);
        this.field_70159_w = motionX;
        this.field_70181_x = motionY;
        this.field_70179_y = motionZ;

        this.field_70165_t = this.portalPosX = x;
        this.field_70163_u = this.portalPosY = y;
        this.field_70161_v = this.portalPosZ = z;

        float brightness = this.field_70146_Z.nextFloat() * 0.6F + 0.4F;
        this.field_70544_f = this.portalParticleScale = this.field_70146_Z.nextFloat() * 0.2F + 0.5F;

        this.field_70551_j = 1.0F * brightness;
        this.field_70553_i = 1.0F * brightness;
        this.field_70552_h = 1.0F * brightness;
        // With brightness in 0.4..1.0, the three fields end up as brightness × 0.1, brightness × 0.1 and brightness.
        this.field_70553_i *= 0.1F;
        this.field_70552_h *= 1.0F;
        this.field_70551_j *= 0.1F;
        // The lifetime is 40 to 49 ticks.
        this.field_70547_e = ((int) (Math.random() * 10.0D) + 40);
        this.field_70145_X = true;

        // A random index from 0 to 7.
        func_70536_a((int) (Math.random() * 8.0D));
    }

    @Override
    public void func_70539_a(Tessellator tess, float x, float y, float z, float motionX, float motionY, float motionZ) {
        // x is the amount added to age, so f = (age + x) / lifetime and size = portalParticleScale
        // × (1 - (1 - f)²), e.g. f = 0.5 gives 0.75 of it.
        float sizeFactor = (this.field_70546_d + x) / this.field_70547_e;
        sizeFactor = 1.0F - sizeFactor;
        sizeFactor *= sizeFactor;
        sizeFactor = 1.0F - sizeFactor;
        this.field_70544_f = (this.portalParticleScale * sizeFactor);
        super.func_70539_a(tess, x, y, z, motionX, motionY, motionZ);
    }

    @Override
    public int func_70070_b(float partialTicks) {
        int i = super.func_70070_b(partialTicks);

        float boost = (float) this.field_70546_d / this.field_70547_e;
        boost *= boost;
        boost *= boost;
        // The low byte and the byte at bit 16 are kept, and other bits are dropped. The upper one
        // gains f⁴ × 240 and is capped at 240, e.g. f = 0.5 adds 15.
        int j = i & 0xFF;
        int k = i >> 16 & 0xFF;
        k += (int) (boost * 15.0F * 16.0F);
        if (k > 240) {
            k = 240;
        }
        return j | k << 16;
    }

    @Override
    public float func_70013_c(float partialTicks) {
        float baseBrightness = super.func_70013_c(partialTicks);
        // Moves the base value towards 1 by f⁴, e.g. f = 0.5 gives 0.9375 × base + 0.0625.
        float blend = (float) this.field_70546_d / this.field_70547_e;
        blend = blend * blend * blend * blend;
        return baseBrightness * (1.0F - blend) + blend;
    }

    public void func_70071_h_() {
        this.field_70169_q = this.field_70165_t;
        this.field_70167_r = this.field_70163_u;
        this.field_70166_s = this.field_70161_v;

        // The factor becomes 1 + f - 2f², which is 1 at the start, 1.125 at f = 0.25 and 0 at the
        // end, so the particle swings out and comes back to the anchor. The extra 1 - f on y
        // lowers it by one unit over its life.
        float offsetFactor = (float) this.field_70546_d / this.field_70547_e;
        float lifeFraction = offsetFactor;
        offsetFactor = -offsetFactor + offsetFactor * offsetFactor * 2.0F;
        offsetFactor = 1.0F - offsetFactor;
        this.field_70165_t = this.portalPosX + this.field_70159_w * offsetFactor;
        this.field_70163_u = (this.portalPosY + this.field_70181_x * offsetFactor + (1.0F - lifeFraction));
        this.field_70161_v = this.portalPosZ + this.field_70179_y * offsetFactor;
        // The age used above is the value before this increment, and removal follows once it
        // reaches the lifetime.
        if (this.field_70546_d++ >= this.field_70547_e) {
            func_70106_y();
        }
    }
}
