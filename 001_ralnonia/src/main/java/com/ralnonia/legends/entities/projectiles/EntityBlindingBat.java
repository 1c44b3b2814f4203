/*
 * A throwable projectile that, while it has a shooter, damages and blinds living entities inside
 * its bounding box grown by 2 on every axis, checking once per tick. The shooter comes from the
 * thrower constructors, or on the receiving side from the entity id that writeSpawnData sends and
 * readSpawnData resolves. Players are struck only when the shooter is a player outside their guild
 * and alliance. Other living entities are struck only when their alignment differs from the
 * shooter's.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityBlindingBat extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile {
    /**
     * Null after the world-only or coordinate constructors, and then the whole per-tick area hit
     * is skipped.
     */
    public EntityLivingBase shootingEntity;
    /**
     * Base value passed to DamageHelper.getProperDamage for each target. It is 4 unless the
     * three-argument thrower constructor sets it, and getDamageAmount returns it widened to float.
     */
    public int damage = 4;

    public EntityBlindingBat(World world) {
        super(world);
    }

    public EntityBlindingBat(World world, EntityLivingBase entity) {
        super(world, entity);
        this.shootingEntity = entity;
    }

    public EntityBlindingBat(World world, double x, double y, double z) {
        super(world, x, y, z);
    }

    public EntityBlindingBat(World world, EntityLivingBase thrower, int damage) {
        super(world, thrower);
        this.shootingEntity = thrower;
        this.damage = damage;
    }

    public float getDamageAmount() {
        return this.damage;
    }

    public int getPiercing() {
        return 2;
    }

    public Entity getShooter() {
        return this.shootingEntity;
    }

    protected float func_70182_d() {
        return 2.0F;
    }

    protected float func_70185_h() {
        return 0.0F;
    }

    protected void func_70184_a(MovingObjectPosition hitPos) {
        this.field_70170_p.func_82736_K();
    }

    public void func_70071_h_() {
        super.func_70071_h_();

        // The test is strictly greater than 100, so the first tick with field_70173_aa at 101
        // calls func_70106_y. The area check below still runs in that same tick.
        if (this.field_70173_aa > 100) {
            this.func_70106_y();
        }

        if (this.shootingEntity != null) {
            // Damage and blind every hostile living entity near the bat each tick
            List list = this.field_70170_p.func_72839_b(this.shootingEntity, this.field_70121_D.func_72314_b(2.0D, 2.0D, 2.0D));

            // Nothing here remembers earlier targets, so an entity that stays in range is
            // processed again on every tick.
            for (int i = 0; i < list.size(); ++i) {
                Entity entity1 = (Entity) list.get(i);
                if (entity1 instanceof EntityLivingBase && LegendsHelper.canAOEHit(shootingEntity, entity1)) {
                    if (entity1 instanceof EntityPlayer) {
                        EntityPlayer playerHit = (EntityPlayer) entity1;
                        if (shootingEntity instanceof EntityPlayer && !GuildHelper.isInSameGuild((EntityPlayer) shootingEntity, playerHit) && !GuildHelper.isAllied((EntityPlayer) shootingEntity, playerHit)) {
                            // The player branch passes true as the fourth getProperDamage argument
                            // and the other branch passes false. The blunt-force source always
                            // gets a fixed 5, not damage.
                            DamageHelper.attack(playerHit, shootingEntity, LegendsDamageSource.causeBluntForceDamage(playerHit, shootingEntity, 5, false), DamageHelper.getProperDamage(playerHit, shootingEntity, damage, true, false));
                            LegendsEffects.addBlindness(playerHit, 100, 10);
                        }
                    } else {
                        if (!LegendsHelper.hasSameAlignment(shootingEntity, entity1)) {
                            DamageHelper.attack(entity1, shootingEntity, LegendsDamageSource.causeBluntForceDamage(entity1, shootingEntity, 5, false), DamageHelper.getProperDamage((EntityLivingBase) entity1, shootingEntity, damage, false, false));
                            LegendsEffects.addBlindness((EntityLivingBase) entity1, 100, 10);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void writeSpawnData(ByteBuf buffer) {
        // Sends the shooter's id, or -1 when there is none, so readSpawnData can look it up in the
        // receiving world.
        buffer.writeInt(shootingEntity != null ? this.shootingEntity.func_145782_y() : -1);
    }

    @Override
    public void readSpawnData(ByteBuf additionalData) {
        // This must read exactly the one int written above. An id that does not resolve to a
        // living entity leaves shootingEntity null, so that side skips the area hits.
        Entity shooter = this.field_70170_p.func_73045_a(additionalData.readInt());
        if (shooter instanceof EntityLivingBase) {
            this.shootingEntity = (EntityLivingBase) shooter;
        }
    }
}
