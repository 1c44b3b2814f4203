/*
 * A breath projectile with damage 1.0F that hurts the shooting player's target, as returned by
 * LegendsHelper.getTarget within 25.0, rather than whatever it hits. Both func_70184_a and
 * func_70171_h_ apply burn damage to that target when it is living, is not an EntityStand and does
 * not share the shooter's alignment. The hit handler also applies smokeScreen and sends a velocity
 * packet, while the update adds distance and line-of-sight conditions. The update also spawns
 * smoke particles in the client world and calls doSmokeTrail. The shooter id travels in the spawn
 * data.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.client.particles.LegendsParticleType;
import com.ralnonia.legends.client.particles.LegendsParticles;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.network.play.server.S12PacketEntityVelocity;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityAshBreath extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile {
    /**
     * Typed as Entity, but the shooter constructor takes an EntityLivingBase and readSpawnData
     * stores only living shooters.
     */
    public Entity shootingEntity;
    private float damage;

    public EntityAshBreath(World world) {
        super(world);
        this.damage = 1.0F;
        this.field_70155_l = 10.0;
        this.field_70158_ak = true;
    }

    public EntityAshBreath(World world, EntityLivingBase shooter) {
        super(world, shooter);
        this.damage = 1.0F;
        this.shootingEntity = shooter;
        this.field_70155_l = 10.0;
        this.field_70158_ak = true;
    }


    public EntityAshBreath(World world, double x, double y, double z)
    {
        super(world, x, y, z);
        this.damage = 1.0F;
        this.field_70155_l = 10.0;
        this.field_70158_ak = true;
    }

    public float getDamageAmount() { return this.damage; }


    public int getPiercing() { return 1; }

    public Entity getShooter() { return this.shootingEntity; }

    protected float func_70182_d() { return 1.0F; }

    protected float func_70185_h()
    {
        return 0.0F;
    }

    /**
     * The damage does not depend on what hit names: the target comes from getTarget on the
     * shooting player, so func_70071_h_ can strike the same entity as well. Nothing is damaged
     * unless shootingEntity is a player.
     */
    protected void func_70184_a(MovingObjectPosition hit)
    {
        this.field_70170_p.func_82736_K();
        if (!this.field_70170_p.field_72995_K) {
            if ((this.shootingEntity instanceof EntityPlayer)) {
                EntityPlayer player = (EntityPlayer)this.shootingEntity;
                EntityLivingBase target = LegendsHelper.getTarget(player, 25.0D);

                // The instanceof test also rejects a null result from getTarget, so no separate
                // null check is needed.
                if (((target instanceof EntityLivingBase)) && (!(target instanceof EntityStand)) && (!LegendsHelper.hasSameAlignment(this.shootingEntity, target))) {
                    target
                            .func_70097_a(LegendsDamageSource.causeBurnDamage(target, player, 2, false), DamageHelper.getProperDamage(target, player, this.damage, true, false));

                    // The PotionEffect carries the smokeScreen id, a duration of 100 ticks and
                    // amplifier 10.
                    target.func_70690_d(new PotionEffect(LegendsEffects.smokeScreen.func_76396_c(), 100, 10));

                    // Only an EntityPlayerMP has the connection field_71135_a. The packet carries
                    // the target's field_70159_w, field_70181_x and field_70179_y as they stand
                    // after the damage call.
                    if ((target instanceof EntityPlayerMP)) {
                        EntityPlayerMP mp = (EntityPlayerMP)target;
                        mp.field_71135_a.func_147359_a(new S12PacketEntityVelocity(
                                mp.func_145782_y(),
                                mp.field_70159_w,
                                mp.field_70181_x,
                                mp.field_70179_y));
                    }
                }
            }

            // hit is null-checked before its type is read, and only block hits reach func_70106_y.
            if ((hit != null) && (hit.field_72313_a.equals(MovingObjectPosition.MovingObjectType.BLOCK)))
                func_70106_y();
        }
    }

    public void func_70071_h_()
    {
        super.func_70071_h_();
        this.field_70170_p.func_82736_K();

        // Reaching 100 on field_70173_aa calls func_70106_y, but the rest of this method still
        // runs on that call.
        if (this.field_70173_aa >= 100) {
            func_70106_y();
        }
        // 20 particles per tick, spawned only in the client's world.
        for (int k = 0; k < 20; k++) {
            Side side = FMLCommonHandler.instance().getSide();
            if (side.isClient() && this.field_70170_p.field_72995_K) {
                // Each particle starts within half of field_70130_N either side of the x and z
                // position, and between -0.25 and field_70131_O - 0.25 above field_70163_u. Its x
                // and z speeds lie in [-0.5, 0.5) and its y speed in (-1, 0].
                LegendsParticles.spawnParticle(LegendsParticleType.SMOKE_AURA, this.field_70165_t + (this.field_70170_p.field_73012_v.nextDouble() - 0.5D) * this.field_70130_N,

                        this.field_70163_u + this.field_70170_p.field_73012_v.nextDouble() * this.field_70131_O - 0.25D,

                        this.field_70161_v + (this.field_70170_p.field_73012_v.nextDouble() - 0.5D) * this.field_70130_N,

                        (this.field_70170_p.field_73012_v.nextDouble() - 0.5D) * 1.0D, -this.field_70170_p.field_73012_v.nextDouble(),

                        (this.field_70170_p.field_73012_v.nextDouble() - 0.5D) * 1.0D);
            }
        }


        // Unlike the particle loop above, this call has no side check.
        LegendsHelper.doSmokeTrail(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v);

        if ((this.shootingEntity instanceof EntityPlayer)) {
            EntityPlayer player = (EntityPlayer)this.shootingEntity;
            EntityLivingBase target = LegendsHelper.getTarget(player, 25.0D);

            // This path adds two conditions to those in the hit handler: func_70032_d to the
            // player must be at least 5.0F, and func_70685_l must hold. It sends no smokeScreen
            // effect and no packet, and since it has no side check it runs wherever func_70071_h_
            // runs.
            if (((target instanceof EntityLivingBase)) && (!(target instanceof EntityStand)) && (target.func_70032_d(player) >= 5.0F) && (player.func_70685_l(target)) && (!LegendsHelper.hasSameAlignment(this.shootingEntity, target))) {
                target
                        .func_70097_a(LegendsDamageSource.causeBurnDamage(target, player, 2, false), DamageHelper.getProperDamage(target, player, this.damage, true, false));
            }
        }
    }

    public void writeSpawnData(ByteBuf data)
    {
        // -1 stands for "no shooter" in the spawn data.
        data.writeInt(this.shootingEntity != null ? this.shootingEntity.func_145782_y() : -1);
    }

    public void readSpawnData(ByteBuf data)
    {
        // An unknown id or a non-living entity leaves shootingEntity unchanged.
        Entity shooter = this.field_70170_p.func_73045_a(data.readInt());

        if ((shooter != null) && ((shooter instanceof EntityLivingBase)))
        {
            this.shootingEntity = shooter;
        }
    }
}
