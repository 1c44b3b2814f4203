/*
 * Deals area damage from a thrown entity that carries a damage value (10 unless a constructor sets
 * it) and a shooter. Each time func_70071_h_ runs where field_72995_K is false and the shooter is
 * a player, it scans the living entities near its own box. Players outside the shooter's guild and
 * alliances take burn damage plus stagger and knockback or slowness. Non-players whose alignment
 * differs from the shooter's take burn damage plus knockback or slowness. Either kind of hit can
 * also set off an explosion. The shooter's entity id is sent in spawn data and looked up again on
 * read.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.abilities.timed.TimedAbility;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;
import com.ralnonia.legends.maps.LegendsZones;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

public class EntityDarkInferno extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile
{
    /**
     * Base magic damage, and also the switch for the hit effect: values above 10 choose stagger 5
     * with knockback, while the default 10 takes the stagger 3 with slowness branch.
     */
    private float damage = 10;
    /**
     * Set only by the shooter constructors and readSpawnData; when it is null or not a player, the
     * whole area scan in func_70071_h_ is skipped.
     */
    public EntityLivingBase shootingEntity;
    private int breakingTime;
    private int prevBreakingTime;
    private int field_75358_j;

    /**
     * Every constructor repeats the same field_75358_j, field_70155_l, field_70158_ak and
     * func_70105_a(1, 1) setup, so any new constructor needs the same lines.
     */
    public EntityDarkInferno(World world)
    {
        super(world);
        field_75358_j = -1;
        field_70155_l = 10;
        field_70158_ak = true;
        func_70105_a(1, 1);
    }

    public EntityDarkInferno(World world, EntityLivingBase shooter)
    {
        super(world, shooter);
        shootingEntity = shooter;
        field_75358_j = -1;
        field_70155_l = 10;
        field_70158_ak = true;
        func_70105_a(1, 1);
    }

    /**
     * This is the only constructor that overrides damage; for example, passing 15 makes the tick
     * logic knock players back and stagger them for 5 instead of slowing them.
     */
    public EntityDarkInferno(World world, EntityLivingBase p, float damage)
    {
        super(world, p);
        shootingEntity = p;
        this.damage = damage;
        field_75358_j = -1;
        field_70155_l = 10;
        field_70158_ak = true;
        func_70105_a(1, 1);
    }

    public EntityDarkInferno(World world, double x, double y, double z)
    {
        super(world, x, y, z);
        field_75358_j = -1;
        field_70155_l = 10;
        field_70158_ak = true;
        func_70105_a(1, 1);
    }

    @Override
    public float getDamageAmount()
    {
        return damage;
    }

    @Override
    public int getPiercing()
    {
        return 3;
    }

    @Override
    public Entity getShooter()
    {
        return shootingEntity;
    }

    protected float func_70182_d()
    {
        return 1.2F;
    }

    protected float func_70185_h()
    {
        return 0.1F;
    }

    /**
     * The body is empty, so nothing happens here; every effect comes from the scan in
     * func_70071_h_.
     */
    @Override
    protected void func_70184_a(MovingObjectPosition hit)
    {
    }

    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();
        GameRules rules = field_70170_p.func_82736_K();
        // Once field_70173_aa reaches 100, func_70106_y is called, but the rest of this method
        // still runs, so that last call can still deal damage and explode.
        if (field_70173_aa >= 100)
            func_70106_y();
        // Traces from the current position to the current position plus motion.
        Vec3 vec31 = Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v);
        Vec3 vec3 = Vec3.func_72443_a(field_70165_t + field_70159_w, field_70163_u + field_70181_x,
                        field_70161_v
                                + field_70179_y);
        MovingObjectPosition movingobjectposition = field_70170_p.func_147447_a(vec31, vec3, false, true, false);
        // On a hit, field_70181_x is set to the gap between the hit point's y and the current y;
        // for example, y 64.0 and a hit at 63.5 give -0.5.
        if (movingobjectposition != null)
        {
            field_70181_x = (float) (movingobjectposition.field_72307_f.field_72448_b - field_70163_u);
        }
        if (!field_70170_p.field_72995_K && shootingEntity != null && shootingEntity instanceof EntityPlayer)
        {
            EntityPlayer shooter = (EntityPlayer) shootingEntity;
            // Lists the entities in this entity's box grown by 4 on every axis, passing the
            // shooter as the excluded entity, so the shooter is not hit by its own projectile.
            List list = field_70170_p.func_72839_b(shootingEntity, field_70121_D.func_72314_b(4, 4, 4));
            for (int i = 0; i < list.size(); i++)
            {
                Entity entity = (Entity) list.get(i);
                if (entity instanceof EntityLivingBase)
                {
                    int grounding = 5;
                    if (entity instanceof EntityPlayer)
                    {
                        EntityPlayer player = (EntityPlayer) entity;
                        // Guild and alliance gate the damage, the effects and the explosion
                        // further down.
                        if (!GuildHelper.isInSameGuild(shooter, player) && !GuildHelper.isAllied(shooter, player))
                        {
                            // In the first 20 ticks the stored damage is used, and after that each
                            // hit passes 1; for example, damage 10 at tick 5 passes 10, and at
                            // tick 30 passes 1.
                            if (field_70173_aa < 20)
                                DamageHelper.attack(player, shooter, LegendsDamageSource.causeBurnDamage(player,
                                        shootingEntity, 5, true), DamageHelper.getProperMagicDamage(player,
                                        shootingEntity, damage, true));
                            else
                                DamageHelper.attack(player, shooter, LegendsDamageSource.causeBurnDamage(player,
                                        shootingEntity, 5, true), DamageHelper.getProperMagicDamage(player,
                                        shootingEntity, 1, true));
                            // The stagger length and the secondary effect depend only on the
                            // stored damage, not on the tick, so a late hit that passes 1 damage
                            // still staggers and slows.
                            if (damage > 10)
                            {
                                TimedAbility.stagger.start(player, 5);
                                DamageHelper.knockback(player, shooter, 0.5D);
                            }
                            else
                            {
                                TimedAbility.stagger.start(player, 3);
                                LegendsEffects.addSlowness(player, 60, 100);
                            }
                        }
                        // Power 1 explosion at the projectile. It is skipped for same-guild or
                        // allied players, in non-destructive mode or inside a legends zone, and
                        // otherwise fires once per hostile living target per tick.
                        if (!field_70170_p.field_72995_K && !rules.func_82766_b(LegendsGameRules.nonDestructiveMode)
                                && !LegendsZones.isInLegendsZone(this)
                                && !GuildHelper.isInSameGuild(shooter, player) && !GuildHelper.isAllied(shooter, player))
                        {
                            float explosionPower = 1;
                            field_70170_p.func_72876_a(this, field_70165_t, field_70163_u, field_70161_v,
                                    explosionPower, true);
                        }
                    }
                    else if (!(entity instanceof EntityPlayer)
                            && !LegendsHelper.hasSameAlignment(shooter, entity))
                    {
                        if (field_70173_aa < 20)
                            DamageHelper.attack(
                                    entity,
                                    shooter,
                                    LegendsDamageSource.causeBurnDamage(entity, shootingEntity, 5, true),
                                    DamageHelper.getProperMagicDamage((EntityLivingBase) entity, shootingEntity,
                                            damage, false));
                        else
                            DamageHelper.attack(
                                    entity,
                                    shooter,
                                    LegendsDamageSource.causeBurnDamage(entity, shootingEntity, 5, true),
                                    DamageHelper.getProperMagicDamage((EntityLivingBase) entity, shootingEntity, 1,
                                            false));
                        if (damage > 10)
                        {
                            DamageHelper.knockback(entity, shooter, 0.5D);
                        }
                        else
                        {
                            LegendsEffects.addSlowness((EntityLivingBase) entity, 60, 100);
                        }
                        // This is the player gate without the guild checks, so each hostile
                        // non-player in range also causes its own power 1 explosion on this tick.
                        if (!field_70170_p.field_72995_K && !rules.func_82766_b(LegendsGameRules.nonDestructiveMode)
                                && !LegendsZones.isInLegendsZone(this))
                        {
                            float explosionPower = 1;
                            field_70170_p.func_72876_a(this, field_70165_t, field_70163_u, field_70161_v,
                                    explosionPower, true);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void writeSpawnData(ByteBuf buffer)
    {
        // Writes -1 when there is no shooter.
        buffer.writeInt(shootingEntity != null ? shootingEntity.func_145782_y() : -1);
    }

    @Override
    public void readSpawnData(ByteBuf buffer)
    {
        // shootingEntity changes only when the id resolves to a living entity; otherwise it keeps
        // its current value.
        Entity shooter = field_70170_p.func_73045_a(buffer.readInt());
        if (shooter instanceof EntityLivingBase)
            shootingEntity = (EntityLivingBase) shooter;
    }
}
