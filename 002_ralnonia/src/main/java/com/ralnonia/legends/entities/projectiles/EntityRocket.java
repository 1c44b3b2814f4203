/*
 * A rocket projectile: func_70185_h returns 0.05, and each update draws a smoke trail. On impact,
 * a living entity in the hit's field_72308_g is damaged with blunt force damage. A player victim
 * needs a player shooter outside its guild, and any other victim is hit unless it shares the
 * shooter's alignment. On the server the rocket then explodes, or is only removed when the game
 * rule or zone forbids it. shootingEntity reaches clients as an entity id through the spawn data
 * methods.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;
import com.ralnonia.legends.maps.LegendsZones;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

public class EntityRocket extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile {

    /**
     * Set only by the four-argument constructor. The other constructors leave it null, which
     * blocks damage to players and the explosion sound.
     */
    EntityLivingBase shootingEntity;
    public int damage = 10;

    public EntityRocket(World world)
    {
        super(world);
    }

    /**
     * Passes shooter to super only, so shootingEntity stays null.
     */
    public EntityRocket(World world, EntityLivingBase shooter)
    {
        super(world, shooter);

    }

    public EntityRocket(World world, double x, double y, double z)
    {
        super(world, x, y, z);

    }

    /**
     * damage becomes the damage passed to getProperDamage on impact.
     */
    public EntityRocket(World world, EntityLivingBase shooter, int damage)
    {
        super(world, shooter);
        this.damage = damage;
        this.shootingEntity = shooter;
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
        return this.shootingEntity;
    }

    @Override
    protected float func_70182_d()
    {
        return 3.5F;
    }

    @Override
    protected float func_70185_h()
    {
        return 0.05F;
    }

    @Override
    public void writeSpawnData(ByteBuf buffer)
    {
        // -1 marks a missing shooter. readSpawnData skips it.
        int id = -1;
        if (shootingEntity != null)
            id = this.shootingEntity.func_145782_y();
        buffer.writeInt(id);
    }

    @Override
    public void readSpawnData(ByteBuf additionalData)
    {
        int id = additionalData.readInt();
        try
        {
            // Negative ids are skipped. A lookup that returns a non-living entity fails on the
            // cast, and the catch swallows it, so shootingEntity keeps its previous value.
            if (id >= 0)
                shootingEntity = (EntityLivingBase) field_70170_p.func_73045_a(id);
        } catch (Exception ignored) {}
    }

    @Override
    protected void func_70184_a(MovingObjectPosition hit)
    {
        GameRules gameRules = this.field_70170_p.func_82736_K();
        // Damage is not limited to the server. Only living entities in field_72308_g are
        // considered.
        if (hit.field_72308_g != null && (hit.field_72308_g instanceof EntityLivingBase))
            if(hit.field_72308_g instanceof EntityPlayer)
            {
                // A player victim is damaged only by a player shooter from another guild.
                if((shootingEntity != null) && (shootingEntity instanceof EntityPlayer))
                {
                    if(!GuildHelper.isInSameGuild((EntityPlayer)shootingEntity, (EntityPlayer)hit.field_72308_g))
                        hit.field_72308_g.func_70097_a(LegendsDamageSource.causeBluntForceDamage(hit.field_72308_g, shootingEntity,5,true, 9), DamageHelper.getProperDamage((EntityLivingBase) hit.field_72308_g, shootingEntity, damage, true, false));
                }
            } else if(!(hit.field_72308_g instanceof EntityPlayer) && !LegendsHelper.hasSameAlignment(shootingEntity, hit.field_72308_g)) {
                // Non-player victims are hit unless LegendsHelper.hasSameAlignment matches them
                // with the shooter. The fourth getProperDamage argument is false here and true for
                // players.
                hit.field_72308_g.func_70097_a(LegendsDamageSource.causeBluntForceDamage(hit.field_72308_g, shootingEntity,5,true, 9), DamageHelper.getProperDamage((EntityLivingBase)hit.field_72308_g, shootingEntity, damage, false, false));
            }

        // The explosion uses strength 3.0. When the game rule or zone blocks it, the rocket is
        // removed without exploding.
        if(!this.field_70170_p.field_72995_K && !gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode) && !LegendsZones.isInLegendsZone(this))
        {
            float strength = 3.0f;
            this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, strength, true);
            func_70106_y();
        }
        else if(!this.field_70170_p.field_72995_K)
            func_70106_y();

        // The sound uses shootingEntity as its source. The pitch is 1.6 / (r·0.4 + 0.8), with r
        // from field_70146_Z.nextFloat(): r = 0 gives 2.0, and r near 1 gives about 1.33.
        if(this.shootingEntity != null)
            field_70170_p.func_72956_a(this.shootingEntity, "random.explode", 1F, 1.6F/(field_70146_Z.nextFloat() * 0.4F + 0.8F));

    }

    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();
        // Smoke is spawned at the current position on every update, after super has run.
        LegendsHelper.doSmokeTrail(field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v);
    }
}
