/*
 * A heavier thrown projectile, leaving a smoke trail each tick, that damages living targets it
 * hits and then explodes or is removed. Players are damaged only by a player thrower outside their
 * guild, and non-players only when their alignment differs from the thrower's. The durability
 * value travels into the damage source on every damaging hit.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;
import com.ralnonia.legends.maps.LegendsZones;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

public class EntityMissile extends EntityThrowable implements ILegendsProjectile {
    /**
     * Defaults to 30; the base amount passed to DamageHelper.getProperDamage.
     */
    public int damage=30;
    /**
     * Final argument of causeBluntForceDamage on each damaging hit; stays 0 unless the
     * four-argument constructor sets it.
     */
    public int durability=0;

    @Override
    public float getDamageAmount() {
        return damage;
    }

    @Override
    public int getPiercing() {
        return 3;
    }

    public EntityMissile(World world) {
        super(world);
    }

    public EntityMissile(World world, EntityLivingBase entity) {
        super(world, entity);
    }

    public EntityMissile(World world, double x, double y, double z) {
        super(world, x, y, z);
    }

    public EntityMissile(World world, EntityLivingBase entity, int damage, int durability) {
        super(world,entity);
        this.damage=damage;
        this.durability=durability;

    }

    @Override
    public Entity getShooter() {
        // Returns whatever func_85052_h gives, which is null when there is no thrower.
        return func_85052_h()!=null?func_85052_h():null;
    }

    protected float func_70182_d() {
        return 3.5F;
    }

    /**
     * Gets the amount of gravity to apply to the thrown entity with each tick.
     */
    protected float func_70185_h() {
        // Returns 0.05, where EntityMicroProjectile returns 0.
        return 0.05F;
    }

	
    protected void func_70184_a(MovingObjectPosition hitPos) {
		GameRules gameRules=this.field_70170_p.func_82736_K();
        // Block hits and non-living entities skip damage but still reach the explosion and removal
        // code below.
        if (hitPos.field_72308_g != null && hitPos.field_72308_g instanceof EntityLivingBase)
        {
            if(hitPos.field_72308_g instanceof EntityPlayer){
                // A null or non-player thrower never damages players.
                if(func_85052_h()!=null && func_85052_h() instanceof EntityPlayer && !GuildHelper.isInSameGuild((EntityPlayer) func_85052_h(),  (EntityPlayer) hitPos.field_72308_g))
                hitPos.field_72308_g.func_70097_a(LegendsDamageSource.causeBluntForceDamage(hitPos.field_72308_g, func_85052_h(),10,true,durability), DamageHelper.getProperDamage((EntityLivingBase) (hitPos.field_72308_g), func_85052_h(), (float)damage,true,false));
            }else if(!(hitPos.field_72308_g instanceof EntityPlayer)){
                // There is no thrower-type check here; the damage source gets 1 instead of the 10
                // used for players.
                if(!LegendsHelper.hasSameAlignment(func_85052_h(), hitPos.field_72308_g))
                    hitPos.field_72308_g.func_70097_a(LegendsDamageSource.causeBluntForceDamage(hitPos.field_72308_g, func_85052_h(),1,true,durability), DamageHelper.getProperDamage((EntityLivingBase) (hitPos.field_72308_g), func_85052_h(), (float)damage,false,false));
            }
        }
		// The explosion happens only inside this branch. The projectile is not removed here on
		// the client; in nonDestructiveMode or inside a Legends zone it is removed without exploding.
		if (!this.field_70170_p.field_72995_K && !gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode) && !LegendsZones.isInLegendsZone(this))
        {
            float explosionSize = 5.0F;
			this.field_70170_p.func_72876_a(this, field_70165_t, field_70163_u, field_70161_v, explosionSize, true);
			func_70106_y();
        }
        else if (!this.field_70170_p.field_72995_K)
        {
            func_70106_y();
        }
        // The sound plays at the thrower on both sides, after any removal, whenever a thrower is
        // known.
        if(func_85052_h()!=null)
            this.field_70170_p.func_72956_a(func_85052_h(), "random.explode", 1.0F, 1.6F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
	}

    public void func_70071_h_()
	{
		super.func_70071_h_();
        // Unlike EntityMicroProjectile, this method adds no age limit.
        LegendsHelper.doSmokeTrail(field_70170_p, field_70165_t, field_70163_u, field_70161_v);

	}
}
