/*
 * Builds a force projectile whose damage is 10 plus the dmg given to a shooter or position
 * constructor. On every impact it may set off an explosion of strength 5. Each call of
 * func_70071_h_ runs the parent update, then calls func_70106_y once field_70173_aa passes 250, on
 * the side where field_72995_K is false. A shooting player also gets one strike on a target from
 * LegendsHelper.getTarget, using the stored damage total. The shooter's entity id goes through the
 * spawn data so that readSpawnData can restore shootingEntity.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.interfaces.IForceProjectiles;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;
import com.ralnonia.legends.maps.LegendsZones;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

public class EntityForceDestruction extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile, IForceProjectiles {

    public float arrowShake;
    public EntityLivingBase shootingEntity;
    /**
     * Base damage. The shooter constructors add dmg, so dmg 6 gives 16. That total is the amount
     * the strike passes to getProperDamage.
     */
    public int damage = 10;

    /**
     * Leaves shootingEntity null and damage at 10. Only readSpawnData can set a shooter
     * afterwards.
     */
    public EntityForceDestruction(World world) {
        super(world);
        this.func_70105_a(0.5f, 0.5f);
        this.field_70155_l = 10.0D;
        this.field_70158_ak = true;
    }

    public EntityForceDestruction(World world, EntityLivingBase shooter, int dmg) {
        super(world, shooter);
        this.func_70105_a(0.5f, 0.5f);
        this.shootingEntity = shooter;
        this.field_70155_l = 10.0D;
        this.field_70158_ak = true;
        damage += dmg;
    }

    public EntityForceDestruction(World world, double x, double y, double z, int dmg) {
        super(world, x, y, z);
        this.func_70105_a(0.5f, 0.5f);
        this.field_70155_l = 10.0D;
        this.field_70158_ak = true;
        damage += dmg;
    }

    @Override
    public float getDamageAmount() {
        return damage;
    }

    @Override
    public int getPiercing() {
        return 3;
    }

    @Override
    public Entity getShooter() {
        return shootingEntity;
    }

    protected float func_70185_h() {
        return 0.0F;
    }

    protected float func_70182_d() {
        return 4.0F;
    }

    public AxisAlignedBB func_70114_g(Entity entity) {
        return null;
    }

    protected void func_70088_a() {
        this.field_70180_af.func_75682_a(10, new Integer(0));
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // The lifetime cap is 250, much longer than the strike window, so a projectile that finds
        // no target keeps flying until then or until a block hit.
        if (!this.field_70170_p.field_72995_K && this.field_70173_aa > 250)
            this.func_70106_y();

        if (this.shootingEntity != null && this.shootingEntity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) this.shootingEntity;
            // The target is chosen from the shooting player with range 50, not from where the
            // projectile is.
            EntityLivingBase thrower = LegendsHelper.getTarget(player, 50);
            if (thrower instanceof EntityLivingBase) {
                if (player.func_70685_l(thrower)) {
                    if (thrower instanceof EntityPlayer) {
                        if (!GuildHelper.isInSameGuild(player, (EntityPlayer) thrower)) {
                            // Damage is dealt only while field_70173_aa equals 2, so there is at
                            // most one strike. The source's last argument is fixed at 24.
                            if (this.field_70173_aa == 2) {
                                thrower.func_70097_a(LegendsDamageSource
                                                .causeForceDamage(thrower, this.shootingEntity, 10, true, 24), DamageHelper.getProperDamage(thrower, this.shootingEntity, damage, true, false));
                                this.func_70106_y();
                            }
                        }
                    } else if (!(thrower instanceof EntityPlayer) && !LegendsHelper.hasSameAlignment(this.shootingEntity, thrower)) {
                        if (this.field_70173_aa == 2) {
                            thrower.func_70097_a(LegendsDamageSource
                                            .causeForceDamage(thrower, this.shootingEntity, 10, true, 24), DamageHelper.getProperDamage(thrower, this.shootingEntity, damage, false, false));
                            this.func_70106_y();
                        }
                    }
                }
            }
        }

    }

    @Override
    public void writeSpawnData(ByteBuf buffer) {
        // Writes -1 when there is no shooter. readSpawnData keeps shootingEntity unchanged unless
        // the looked-up id gives an EntityLivingBase.
        buffer.writeInt(shootingEntity != null ? shootingEntity.func_145782_y() : -1);
    }

    @Override
    public void readSpawnData(ByteBuf data) {
        Entity entity = field_70170_p.func_73045_a(data.readInt());
        if (entity instanceof EntityLivingBase) {
            this.shootingEntity = (EntityLivingBase) entity;
        }
    }

    protected void func_70184_a(MovingObjectPosition hit) {
        World world = this.field_70170_p;
        GameRules gameRules = world.func_82736_K();

        if (!this.field_70170_p.field_72995_K) {
            // The explosion is skipped when the nonDestructiveMode game rule is on or when the
            // projectile is inside a legends zone. It is checked before the hit type, so entity
            // hits and block hits both explode.
            if (!gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode) && !LegendsZones.isInLegendsZone(this)) {
                float strength = 5.0F;
                this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, strength, true);
            }

            // Only a BLOCK hit calls func_70106_y. After an entity hit the projectile has exploded
            // but is not removed here.
            if (hit != null) {
                if (hit.field_72313_a.equals(MovingObjectPosition.MovingObjectType.BLOCK)) {
                    this.func_70106_y();
                }
            }
        }
    }

}
