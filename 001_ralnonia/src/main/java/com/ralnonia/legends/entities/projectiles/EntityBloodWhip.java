/*
 * Defines a projectile whose damage does not come from its own collisions, because func_70184_a is
 * empty. Instead, func_70071_h_ asks LegendsHelper.getTarget for the player shooter's target
 * within 10, and it damages that target only on the call where field_70173_aa equals 2. The
 * projectile is removed once field_70173_aa reaches 10. Its damage defaults to 1 and can be set
 * only through the three-argument constructor, and its shooter's id is carried through spawn data.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;
import com.ralnonia.legends.management.properties.LegendsProperties;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityBloodWhip extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile   {
    /**
     * Serves both as getDamageAmount's result and as the base value passed to
     * getProperMagicDamage.
     */
    private float damage = 1f;
    private int breakingTime;
    private int prevBreakingTime;
    private int field_75358_j = -1;
    /**
     * The entity that shot this projectile.
     */
    public EntityLivingBase shootingEntity;

    @Override
    public float getDamageAmount() {
        return damage;
    }

    @Override
    public int getPiercing() {return 3;}

    @Override
    public Entity getShooter() {return shootingEntity;}

    /**
     * Without a shooter, func_70071_h_ does nothing past its age check until readSpawnData
     * supplies one.
     */
    public EntityBloodWhip(World world)
    {
        super(world);
        this.field_70155_l = 10.0D;
        this.field_70158_ak = true;
    }

    public EntityBloodWhip(World world, EntityLivingBase shooter)
    {
        super(world, shooter);
        this.shootingEntity = shooter;
        this.field_70155_l = 10.0D;
        this.field_70158_ak = true;
    }

    /**
     * The only constructor that overrides the 1f default; the value is stored as given, so zero or
     * negative amounts pass straight through.
     */
    public EntityBloodWhip(World world, EntityLivingBase shooter, float damage)
    {
        super(world, shooter);
        this.shootingEntity = shooter;
        this.damage = damage;
        this.field_70155_l = 10.0D;
        this.field_70158_ak = true;
    }

    public EntityBloodWhip(World world, double x, double y, double z)
    {
        super(world, x, y, z);
        this.field_70155_l = 10.0D;
        this.field_70158_ak = true;
    }

    /**
     * Launch velocity of the projectile.
     */
    protected float func_70182_d()
    {
        return 4.0F;
    }

    @Override
    protected float func_70185_h() {
        return 0f;
    }

    /**
     * Hits are ignored, so neither blocks nor entities stop the projectile; only the age check in
     * func_70071_h_ removes it.
     */
    @Override
    protected void func_70184_a(MovingObjectPosition hitPos) {

    }

    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();
        if(this.field_70173_aa >= 10) {
            this.func_70106_y();
        }

        // Non-player shooters never deal damage, since the target lookup needs an EntityPlayer.
        if(this.shootingEntity != null && shootingEntity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) shootingEntity;
            // The target comes from the player, not from this projectile's position, so where the
            // projectile has flown does not affect who is hit.
            EntityLivingBase target = LegendsHelper.getTarget(player, 10d);

            // This check also filters out a null result from getTarget, since instanceof is false
            // for null.
            if (target instanceof EntityLivingBase) {
                // The player must have SHADOW_FORM at or below 0 and pass func_70685_l for the
                // target.
                if(LegendsProperties.SHADOW_FORM.get(player) <= 0 && ((EntityPlayer) shootingEntity).func_70685_l(target)){
                    if(target instanceof EntityPlayer) {
                        // Requiring field_70173_aa == 2 limits damage to the call where the
                        // counter equals 2; other calls find the same target but skip it. Guild
                        // mates and allies are never hit.
                        if (!GuildHelper.isInSameGuild((EntityPlayer) shootingEntity, (EntityPlayer) target) && !GuildHelper.isAllied((EntityPlayer)shootingEntity, ((EntityPlayer) target)) && this.field_70173_aa == 2) {
                            DamageHelper.attack(target, (EntityPlayer) shootingEntity, LegendsDamageSource.causeBloodDamage(target, this.shootingEntity, 0, true), DamageHelper.getProperMagicDamage(target, (EntityPlayer) shootingEntity, damage, true));
                        }
                    }
                    else if(!(target instanceof EntityPlayer) && !LegendsHelper.hasSameAlignment(shootingEntity, target) && this.field_70173_aa == 2) {
                        // Non-players sharing the shooter's alignment are spared; only the final
                        // getProperMagicDamage argument differs from the player branch.
                        DamageHelper.attack(target, (EntityPlayer) shootingEntity, LegendsDamageSource.causeBloodDamage(target, this.shootingEntity, 0, true), DamageHelper.getProperMagicDamage(target, (EntityPlayer) shootingEntity, damage, false));
                    }
                }
            }
        }
    }

    @Override
    public void writeSpawnData(ByteBuf buffer) {
        // Writes one int, -1 when shootingEntity is null, matching what readSpawnData reads.
        buffer.writeInt(this.shootingEntity != null ? this.shootingEntity.func_145782_y() : -1);
    }

    @Override
    public void readSpawnData(ByteBuf buffer) {
        Entity entity = this.field_70170_p.func_73045_a(buffer.readInt());
        if(entity instanceof EntityLivingBase)
            this.shootingEntity = (EntityLivingBase) entity;
    }
}
