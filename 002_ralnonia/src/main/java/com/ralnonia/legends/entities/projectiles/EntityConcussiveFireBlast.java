/*
 * Defines a thrown projectile that trails flame particles and, on the server, hurts the shooting
 * player's current target from its update method rather than from the impact handler. Each update
 * runs the inherited step, spawns 20 randomized FLAME particles on the client, plays a sound and
 * checks a counter against 100. Damage and knockback go to the target found within 50 by
 * LegendsHelper.getTarget, only when the shooter is a player who can see it, the target is not an
 * EntityStand, and the guild or alignment check passes. The shooter reaches clients through spawn
 * data as an entity id.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.client.particles.LegendsParticleType;
import com.ralnonia.legends.client.particles.LegendsParticles;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.guilds.GuildHelper;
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
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityConcussiveFireBlast extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile {
	
	/**
	 * Set only by the shooter constructor and by readSpawnData; the other constructors leave it
	 * null, which skips the targeting block and makes writeSpawnData send -1.
	 */
	public EntityLivingBase shootingEntity;
	
	public EntityConcussiveFireBlast(World world)
    {
        super(world);
        this.field_70155_l = 10.0;
        this.field_70158_ak = true;
    }
	
	public EntityConcussiveFireBlast(World world, EntityLivingBase entity1Base)
    {
        super(world, entity1Base);
        shootingEntity = entity1Base;
        this.field_70155_l = 10.0;
        this.field_70158_ak = true;
    }
	
	public EntityConcussiveFireBlast(World world, double x, double y, double z)
    {
        super(world, x, y, z);
        this.field_70155_l = 10.0;
        this.field_70158_ak = true;
    }

	@Override
	public float getDamageAmount() {
		// The hits in the update method pass their own literal 5, so changing this value alone
		// does not change the damage dealt there.
		return 5;
	}

	@Override
	public int getPiercing() {
		return 1;
	}
	
	@Override
	protected float func_70182_d()
    {
        return 4;
    }

	@Override
	protected float func_70185_h()
    {
        return 0.0F;
    }

	@Override
	protected void func_70184_a(MovingObjectPosition hitPos)
    {
        this.field_70170_p.func_82736_K();
        // Only a BLOCK hit calls func_70106_y; entity hits and a null hitPos fall through, since
        // damage is dealt from the update method instead.
        if (hitPos != null && hitPos.field_72313_a.equals(MovingObjectPosition.MovingObjectType.BLOCK)) { this.func_70106_y(); }
    }
	
	@Override
	public void func_70071_h_()
    {        
		super.func_70071_h_();
		// Positions are offset by (nextFloat()-0.5)*2, so each particle lands within ±1 of the
		// entity on every axis; velocities scale by 0.1, giving at most ±0.05.
		float spread = 2F;
		float spread1 = 0.1F;
		
		for(int i=0;i<20;i++)
		{
			Side side = FMLCommonHandler.instance().getSide();
			// Both must hold: the side reported by FMLCommonHandler and the world's own
			// field_72995_K flag.
			if (side.isClient() && field_70170_p.field_72995_K)
			{
				LegendsParticles.spawnParticle(LegendsParticleType.FLAME,field_70165_t+(field_70146_Z.nextFloat()-0.5F)*spread,field_70163_u+(field_70146_Z.nextFloat()-0.5F)*spread,field_70161_v+(field_70146_Z.nextFloat()-0.5F)*spread, (field_70146_Z.nextFloat()-0.5F)*spread1,(field_70146_Z.nextFloat()-0.5F)*spread1,(field_70146_Z.nextFloat()-0.5F)*spread1);
			}
		}
		this.func_85030_a("fire.fire", 1.5F, 0.9F);

		
		
		// This check comes after the particles and sound, so they still run on the update where
		// the counter reaches 100.
		if (this.field_70173_aa >= 100)
        {
            this.func_70106_y();
        }
		
		// The shooter's current target is hit once, on the second tick after launch
		if(!field_70170_p.field_72995_K && shootingEntity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) shootingEntity;
			EntityLivingBase target = LegendsHelper.getTarget(player, 50);

			if(target instanceof EntityLivingBase && !(target instanceof EntityStand))
			{
				if(player.func_70685_l(target))
				{
					if(target instanceof EntityPlayer)
					{
						if(!GuildHelper.isInSameGuild(player, (EntityPlayer) target))
						{
							// The tick gate is innermost, so the target lookup and visibility
							// check run on every server update even though damage lands only when
							// the counter equals 2.
							if(field_70173_aa == 2)
							{
								// Player targets pass true as the fourth argument to
								// getProperDamage, while non-player targets pass false; both use
								// base 5 and knockback strength 1.2.
								target.func_70097_a(LegendsDamageSource.causeBurnDamage(target, player, 5, true), DamageHelper.getProperDamage(target,shootingEntity,5,true,false));
								DamageHelper.knockback(target,shootingEntity,1.2);
							}
						}
					}
					else {
						if(!(target instanceof EntityPlayer) && !LegendsHelper.hasSameAlignment(shootingEntity, target))
						{
							if(field_70173_aa == 2)
							{
								target.func_70097_a(LegendsDamageSource.causeBurnDamage(target, shootingEntity, 5, true), DamageHelper.getProperDamage(target,shootingEntity,5,false,false));
								DamageHelper.knockback(target,shootingEntity,1.2);
							}
						}
					}
				}
			}
		}
    }

	@Override
	public void writeSpawnData(ByteBuf buffer) {
		// The entity id is used so the client can resolve its own instance of the shooter.
		buffer.writeInt(shootingEntity != null ? shootingEntity.func_145782_y() : -1);
	}

	@Override
	public void readSpawnData(ByteBuf buffer) {
		Entity shooter = field_70170_p.func_73045_a(buffer.readInt());
		// Unless the looked-up entity is an EntityLivingBase, shootingEntity stays null on this
		// side.
		if(shooter instanceof EntityLivingBase)
			shootingEntity = (EntityLivingBase) shooter;
	}
	
	@Override
	public Entity getShooter() {
		return shootingEntity;
	}

}
