/*
 * Builds a force projectile whose damage is 5 plus the amount passed to a shooter or position
 * constructor, with a fixed piercing of 3. Each call of func_70071_h_ runs the parent update, then
 * calls func_70106_y once field_70173_aa passes 100, on the side where the world's field_72995_K
 * is false. When the shooter is a player, the same update picks a target through
 * LegendsHelper.getTarget and strikes it once, using the shooter's rank, before removing the
 * burst. The shooter is sent as an entity id in the spawn data and looked up again by
 * readSpawnData.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.interfaces.IForceProjectiles;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityForceBurst extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile, IForceProjectiles {

    public float arrowShake;
    public EntityLivingBase shootingEntity;
    /**
     * Base damage. The shooter and position constructors add their dmg to it, so passing 3 gives
     * 8.
     */
    public int damage = 5;

    /**
     * No shooter is set here, so shootingEntity stays null and the targeting in func_70071_h_ does
     * nothing until readSpawnData finds an EntityLivingBase.
     */
    public EntityForceBurst(World world) {
        super(world);
        this.func_70105_a(0.5f, 0.5f);
        this.field_70155_l = 10.0D;
        this.field_70158_ak = true;
    }

    public EntityForceBurst(World world, EntityLivingBase shooter, int dmg) {
        super(world, shooter);
        this.func_70105_a(0.5f, 0.5f);
        this.shootingEntity = shooter;
        this.field_70155_l = 10.0D;
        this.field_70158_ak = true;
        damage += dmg;
    }

    /**
     * shootingEntity is never set by this constructor, so a burst made this way only ages out or
     * ends on a block hit.
     */
    public EntityForceBurst(World world, double x, double y, double z, int dmg) {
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
        // The lifetime cap applies whatever else happens, so a burst that never strikes still ends
        // after 100.
        if (!this.field_70170_p.field_72995_K && this.field_70173_aa > 100)
            this.func_70106_y();

        if (this.shootingEntity != null && this.shootingEntity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) this.shootingEntity;
            // The target comes from the shooting player with range 50, and the burst's own
            // position plays no part in choosing it.
            EntityLivingBase thrower = LegendsHelper.getTarget(player, 50);
            if (thrower instanceof EntityLivingBase) {
                if (player.func_70685_l(thrower)) {
                    if (thrower instanceof EntityPlayer) {
                        if (!GuildHelper.isInSameGuild(player, (EntityPlayer) thrower)) {
                            // Damage is dealt only while field_70173_aa equals 2, so a burst
                            // strikes at most once. Here the amount is the rank times 10, so rank
                            // 3 gives 30, and the source's last argument is 99 plus that, 129.
                            if (this.field_70173_aa == 2) {
                                thrower.func_70097_a(LegendsDamageSource
                                                .causeForceDamage(thrower, this.shootingEntity, 10, true, 99 + LegacyHelper.getRank(player) * 10),
                                        DamageHelper.getProperDamage(thrower, this.shootingEntity, LegacyHelper.getRank(player) * 10, true, false));
                                this.func_70106_y();
                            }
                        }
                    } else if (!(thrower instanceof EntityPlayer) && !LegendsHelper.hasSameAlignment(this.shootingEntity, thrower)) {
                        if (this.field_70173_aa == 2) {
                            thrower.func_70097_a(LegendsDamageSource
                                            .causeForceDamage(thrower, this.shootingEntity, 10, true, 99 + LegacyHelper.getRank(player) * 10),
                                    DamageHelper.getProperDamage(thrower, this.shootingEntity, LegacyHelper.getRank(player) * 10, false, false));
                            this.func_70106_y();
                        }
                    }
                }
            }
        }

    }

    @Override
    public void writeSpawnData(ByteBuf buffer) {
        // Writes -1 when there is no shooter. readSpawnData leaves shootingEntity unchanged
        // whenever the looked-up id does not give an EntityLivingBase.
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
        this.field_70170_p.func_82736_K();

        // The burst is removed only on a BLOCK hit and only where field_72995_K is false. An
        // entity hit does not call func_70106_y.
        if (!this.field_70170_p.field_72995_K) {
            if (hit != null) {
                if (hit.field_72313_a.equals(MovingObjectPosition.MovingObjectType.BLOCK)) {
                    this.func_70106_y();
                }
            }
        }
    }

}
