/*
 * Client-side particle anchored to its spawn point: each tick its position is rebuilt as that
 * point plus the motion vector scaled by an age curve, not by integrating velocity. The
 * constructor picks a random grey shade, base scale and lifetime; rendering shrinks the size from
 * that base as age rises, and the update removes the particle once age reaches the lifetime.
 */
package com.ralnonia.legends.client.particles;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.world.World;

/**
 * Lifetime (field_70547_e) sits around age 12 to 44, but the comment on its assignment in the
 * constructor carries the detail; see below.
 */
@SideOnly(Side.CLIENT)
public class EntityLegendsSacredFX extends EntityLegendsFX {
    /**
     * Base size from spawn; render scales from it so shrinking does not compound.
     */
    private float portalParticleScale;
    private double portalPosX;
    private double portalPosY;
    private double portalPosZ;

    public EntityLegendsSacredFX(World world, double posX, double posY, double posZ, double motionX, double motionY, double motionZ) {
        super(world, posX, posY, posZ, motionX, motionY, motionZ);
        this.field_70159_w = motionX;
        this.field_70181_x = motionY;
        this.field_70179_y = motionZ;
        this.field_70165_t = posX;
        this.portalPosX = posX;
        this.field_70163_u = posY;
        this.portalPosY = posY;
        this.field_70161_v = posZ;
        this.portalPosZ = posZ;
        float shade = this.field_70146_Z.nextFloat() * 0.6F + 0.4F;
        float color;
        this.field_70544_f = this.portalParticleScale = this.field_70146_Z.nextFloat() * 0.2F + 0.5F;
        this.field_70553_i = this.field_70552_h = this.field_70551_j = color = 1.0F * shade;
        this.field_70553_i *= 1.0F;
        this.field_70552_h *= 1.0F;
        this.field_70551_j *= 1.0F;
        // Math.random() * 0.8 + 0.2 is in [0.2, 1), so 8 over it is in (8, 40]; truncated plus 4,
        // lifetime is 12 to 44.
        this.field_70547_e = (int)(8.0D / (Math.random() * 0.8D + 0.2D)) + 4;
        this.field_70145_X = true;
        this.func_70536_a((int)(Math.random() * 8.0D));
    }


    @Override
    public void func_70539_a(Tessellator tesselator, float partialTicks, float rotationX, float rotationXZ, float rotationZ, float rotationYZ, float rotationXY) {
        float lifeProgress = ((float)this.field_70546_d + partialTicks) / (float)this.field_70547_e;
        // Quadratic shrink: full base size at progress 0, 0.875 of it at 0.5, half at 1.
        this.field_70544_f = this.portalParticleScale * (1.0F - lifeProgress * lifeProgress * 0.5F);
        super.func_70539_a(tesselator, partialTicks, rotationX, rotationXZ, rotationZ, rotationYZ, rotationXY);
    }

    /**
     * Renders at full brightness regardless of the surrounding light.
     */

    @Override
    public int func_70070_b(float partialTicks) {
        return 15728880;
    }

    @Override
    public float func_70013_c(float partialTicks) {
        return 1.0f;
    }

    /**
     * Called to update the entity's position/logic.
     */
    @Override
    public void func_70071_h_() {
        this.field_70169_q = this.field_70165_t;
        this.field_70167_r = this.field_70163_u;
        this.field_70166_s = this.field_70161_v;
        float f = (float)this.field_70546_d / (float)this.field_70547_e;
        float progress = f;
        // Factor is 1 + p - p²: 1 at birth, 1.25 at half life, 1 again at the end, so the particle
        // bulges outward and back.
        f = -f + f * f * 1.0F;
        f = 1.0F - f;
        this.field_70165_t = this.portalPosX + this.field_70159_w * (double)f;
        this.field_70163_u = this.portalPosY + this.field_70181_x * (double)f;
        this.field_70161_v = this.portalPosZ + this.field_70179_y * (double)f;


        // Compared before incrementing, so removal comes on the update where age already equals
        // the lifetime.
        if (this.field_70546_d++ >= this.field_70547_e)
        {
            this.func_70106_y();
        }
    }

}
