/*
 * Carries its thrower to wherever it lands: the projectile flies without gravity, and on the
 * server any impact posts an EnderTeleportEvent for the thrower, then moves the thrower to the
 * event's target unless a listener cancels it. The projectile is removed on every server-side
 * impact, whether or not a teleport happened.
 */
package com.ralnonia.legends.entities.projectiles;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.EnderTeleportEvent;

public class EntityTeleportation extends EntityThrowable {

    public EntityTeleportation(World worldIn)
    {
        super(worldIn);
    }

    public EntityTeleportation(World worldIn, EntityLivingBase throwerIn)
    {
        super(worldIn, throwerIn);
    }

    @SideOnly(Side.CLIENT)
    public EntityTeleportation(World worldIn, double x, double y, double z) {
        super(worldIn, x, y, z);
    }

    protected float func_70182_d()
    {
        return 10f;
    }

    /**
     * No gravity is applied to this projectile.
     */
    protected float func_70185_h()
    {
        return 0.0F;
    }

    /**
     * Called when this EntityThrowable hits a block or entity.
     */
    protected void func_70184_a(MovingObjectPosition hitPos)
    {
        if (!this.field_70170_p.field_72995_K)
        {
            if (this.func_85052_h() != null && this.func_85052_h() instanceof EntityPlayerMP)
            {
                EntityPlayerMP entityplayermp = (EntityPlayerMP)this.func_85052_h();

                // The teleport is attempted only for a player thrower whose func_147362_b
                // connection reports func_150724_d and who is in the projectile's world.
                if (entityplayermp.field_71135_a.func_147362_b().func_150724_d() && entityplayermp.field_70170_p == this.field_70170_p)
                {
                    EnderTeleportEvent event = new EnderTeleportEvent(entityplayermp, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0);
                    // Listeners may change targetX, targetY and targetZ; a cancelled event makes
                    // post return true, and the thrower stays put.
                    if (!MinecraftForge.EVENT_BUS.post(event))
                    {
                        // Before moving, the thrower is detached from whatever it rides.
                        if (this.func_85052_h().func_70115_ae())
                        {
                            this.func_85052_h().func_70078_a((Entity)null);
                        }

                        this.func_85052_h().func_70634_a(event.targetX, event.targetY, event.targetZ);
                        this.func_85052_h().field_70143_R = 0.0F;
                    }
                }
            }

            this.func_70106_y();
        }

    }
}
