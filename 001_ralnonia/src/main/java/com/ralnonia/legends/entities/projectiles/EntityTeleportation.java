/*
 * Throwable that, on impact on the side where field_72995_K is false, moves its thrower (from
 * func_85052_h) to the projectile's position raised by one. This happens only if the thrower is an
 * EntityPlayerMP in the same world whose connection check passes. A Forge EnderTeleportEvent is
 * posted first, and the thrower is dismounted and has field_70143_R cleared. The projectile is
 * removed only on block hits.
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

    public EntityTeleportation(World world) {
        super(world);
        this.field_70145_X = true;
    }

    public EntityTeleportation(World world, EntityLivingBase entity) {
        super(world, entity);
        this.field_70145_X = true;
    }

    /**
     * Client-only constructor; the SideOnly annotation leaves it out of server builds.
     */
    @SideOnly(Side.CLIENT)
    public EntityTeleportation(World world, double x, double y, double z) {
        super(world, x, y, z);
        this.field_70145_X = true;
    }

    protected float func_70182_d() {
        return 10f;
    }

    protected float func_70185_h() {
        return 0f;
    }


    protected void func_70184_a(MovingObjectPosition hitPos) {
        if (!this.field_70170_p.field_72995_K) {
            if (this.func_85052_h() != null && this.func_85052_h() instanceof EntityPlayerMP) {
                EntityPlayerMP playerMP = (EntityPlayerMP) this.func_85052_h();
                // The teleport needs the connection check on the player to pass and the player to
                // be in this projectile's world.
                if (playerMP.field_71135_a.func_147362_b().func_150724_d() && playerMP.field_70170_p == this.field_70170_p) {

                    EnderTeleportEvent event = new EnderTeleportEvent(playerMP, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0);

                    // post returns true when a listener cancels, which skips the move; listeners
                    // may also change the target fields read below.
                    if (!MinecraftForge.EVENT_BUS.post(event)) {
                        if (this.func_85052_h().func_70115_ae()) {
                            this.func_85052_h().func_70078_a((Entity) null);
                        }

                        // Lands one block above the event target; for example, an unchanged hit at
                        // Y 64.0 moves the player to 65.0.
                        this.func_85052_h().func_70634_a(event.targetX, event.targetY + 1, event.targetZ);
                        this.func_85052_h().field_70143_R = 0.0F;
                    }
                }
            }
            // This sits outside the thrower checks, so a block hit removes the projectile even
            // when no teleport happened; entity hits leave it flying.
            if (hitPos.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK) {
                this.func_70106_y();

            }
        }
    }


}
