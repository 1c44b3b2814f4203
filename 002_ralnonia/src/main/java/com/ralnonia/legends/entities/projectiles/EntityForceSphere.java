/*
 * A short-lived throwable whose real work happens in func_70071_h_: while it has a shooter, it
 * reapplies effects to a player shooter and strikes living entities near the shooter with 5 force
 * damage and a 0.2 knockback. Its own flight and impact add nothing: func_70185_h and func_70182_d
 * return zero, func_70184_a is empty and func_70114_g returns null. The shooter travels to a newly
 * spawned copy as an entity id through writeSpawnData and readSpawnData, so that copy can also
 * find the shooter to centre the area on.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.interfaces.IForceProjectiles;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * The damage reported through getDamageAmount is 0 and piercing is 3, while actual damage is dealt
 * directly in func_70071_h_ rather than through these values.
 */
public class EntityForceSphere extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile, IForceProjectiles {

    /**
     * Assigned only by the shooter constructor and readSpawnData; the other two constructors leave
     * it null, which switches off everything after the age check in func_70071_h_.
     */
    public EntityLivingBase shootingEntity;
    public float arrowShake;

    public EntityForceSphere(final World world) {
        super(world);

        func_70105_a(1.5F, 1.0F);

        field_70155_l = 10.0D;

        field_70158_ak = true;
    }

    public EntityForceSphere(final World world,
                            final EntityLivingBase shooter) {
        super(world, shooter);

        func_70105_a(1.5F, 1.0F);

        shootingEntity = shooter;

        field_70155_l = 10.0D;

        field_70158_ak = true;
    }

    public EntityForceSphere(final World world, final double x, final double y,
                            final double z, final float damage) {
        super(world, x, y, z);

        func_70105_a(1.5F, 1.0F);

        field_70155_l = 10.0D;

        field_70158_ak = true;
    }

    @Override
    public float getDamageAmount() {
        return 0f;
    }

    @Override
    public int getPiercing() {
        return 3;
    }

    @Override
    public Entity getShooter() {
        return shootingEntity;
    }

    @Override
    protected float func_70185_h() {
        return 0.0F;
    }

    @Override
    protected float func_70182_d() {
        return 0;
    }

    @Override
    public AxisAlignedBB func_70114_g(final Entity entity) {
        return null;
    }

    @Override
    protected void func_70088_a() {
        field_70180_af.func_75682_a(10, Integer.valueOf(0));
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();

        // Once field_70173_aa exceeds 20 and field_72995_K is false, func_70106_y is called, yet
        // the rest of this same tick still runs.
        if (!field_70170_p.field_72995_K && field_70173_aa > 20) {
            func_70106_y();
        }

        if (shootingEntity != null) {
            if (shootingEntity instanceof EntityPlayer) {
                final EntityPlayer player = (EntityPlayer) shootingEntity;

                // These three calls are made again on every tick the sphere lives, not once at
                // spawn.
                PlayerHelper.setInvincible(player, 1);
                PowersHandler.aimingBothArms(player, 1, 0);
                LegendsEffects.addSlowness(player, 10, 20);
            }

            // Damage and push back everything close around the shooter
            float distance = 2f;
            // The search box is the shooter's field_70121_D grown by 2 on each axis, so the
            // damaged area follows the shooter rather than the sphere's own position.
            List nearby = field_70170_p.func_72839_b(shootingEntity, shootingEntity.field_70121_D.func_72314_b(distance,distance,distance));
            for(int i = 0; i < nearby.size(); ++i)
            {
                Entity entity = (Entity)nearby.get(i);

                if(entity instanceof EntityLivingBase)
                {
                    // Player against player is hit only when GuildHelper reports different guilds;
                    // a player near a non-player shooter drops to the else branch, whose !(entity
                    // instanceof EntityPlayer) test excludes it, so such players are never hit.
                    if(entity instanceof EntityPlayer && shootingEntity instanceof EntityPlayer){
                        if (!GuildHelper.isInSameGuild((EntityPlayer) shootingEntity, (EntityPlayer) entity)) {
                            if (entity instanceof EntityPlayer) {
                                final LegendsDamageSource s = LegendsDamageSource.causeForceDamage(entity, shootingEntity, 5, false);
                                entity.func_70097_a(s, 5.0f);
                                DamageHelper.knockback(entity, shootingEntity, 0.2D);
                            }

                        }
                    }
                    else if(!(entity instanceof EntityPlayer) && !LegendsHelper.hasSameAlignment(shootingEntity, entity)) {
                        // A non-player living entity is hit only when
                        // LegendsHelper.hasSameAlignment says it differs from the shooter; both
                        // branches use the same 5 damage and 0.2 knockback.
                        final LegendsDamageSource s = LegendsDamageSource.causeForceDamage(entity, shootingEntity, 5, false);
                        entity.func_70097_a(s, 5.0f);

                        DamageHelper.knockback(entity, shootingEntity, 0.2D);
                    }
                }
            }
        }
    }

    @Override
    protected void func_70184_a(MovingObjectPosition hitPos) {

    }

    @Override
    public void writeSpawnData(ByteBuf buffer) {
        // -1 stands for no shooter; on read, shootingEntity is set only if the id resolves to an
        // EntityLivingBase, otherwise it stays null.
        buffer.writeInt(shootingEntity != null ? shootingEntity.func_145782_y() : -1);
    }

    @Override
    public void readSpawnData(ByteBuf additionalData) {
        Entity e = field_70170_p.func_73045_a(additionalData.readInt());

        if(e instanceof EntityLivingBase) shootingEntity = (EntityLivingBase) e;
    }

}
