/*
 * Applies a force effect centred on its shooter rather than on itself. Its speed and gravity
 * values are 0, its impact handler is empty and func_70114_g returns null, so its tick does all
 * the work. Every tick while a shooter is known, a player shooter gets slowness. Non-aligned mobs
 * within 2 blocks of the shooter take 5 force damage, as do players from other guilds when the
 * shooter is a player, and those players also get their velocity resent. The server removes it
 * once it passes 40 ticks.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.interfaces.IForceProjectiles;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.network.play.server.S12PacketEntityVelocity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityForceBubble extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile, IForceProjectiles {

	public float arrowShake;
	public EntityLivingBase shootingEntity;
	
	public EntityForceBubble(World world) 
    {
        super(world);
        this.func_70105_a(1.5F, 1.0F);
        this.field_70155_l = 10.0D;
		this.field_70158_ak = true;
	}

    public EntityForceBubble(World world, EntityLivingBase thrower) 
    {
        super(world, thrower);
        this.func_70105_a(1.5F, 1.0F);
        this.shootingEntity=thrower;
        this.field_70155_l = 10.0D;
		this.field_70158_ak = true;
	}

    public EntityForceBubble(World world, double x, double y, double z, float damage) 
    {
        super(world, x, y, z);
        this.func_70105_a(1.5F, 1.0F);
        this.field_70155_l = 10.0D;
		this.field_70158_ak = true;
	}
    
    @Override
    public float getDamageAmount()
    {
        return 0;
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
	
    /**
     * Called when this EntityThrowable hits a block or entity.
     */
    protected void func_70184_a(MovingObjectPosition hitPos) 
    {  }

    /**
     * Gets the amount of gravity to apply to the thrown entity with each tick.
     */
    protected float func_70185_h()
    {
        return 0.0F;
    }

    @Override
    protected float func_70182_d()
    {
        return 0.0F;
    }

    public AxisAlignedBB func_70114_g(Entity entity)
    {
        return null;
    }

    @Override
    protected void func_70088_a()
    {
        this.field_70180_af.func_75682_a(10, new Integer(0));
    }
	
	@Override
    public void func_70071_h_() 
	{
		super.func_70071_h_();

		// Only the removal is server-only; the slowness and damage below run on both sides every
		// tick.
		if(!field_70170_p.field_72995_K && field_70173_aa>40)
		{
			this.func_70106_y();
		}
		
		if(shootingEntity != null) {

			if(shootingEntity instanceof EntityPlayer)
			{
				EntityPlayer player = (EntityPlayer)shootingEntity;
				LegendsEffects.addSlowness(player, 10, 20);
			}

			// The shooter's box is grown by 2 on each side, and the shooter is excluded from the
			// list.
			List entities=field_70170_p.func_72839_b(this.shootingEntity, this.shootingEntity.field_70121_D.func_72314_b(2, 2, 2));
        
			for(int i = 0; i < entities.size(); i++)
			{
				Entity entity = (Entity)entities.get(i);

				if(entity instanceof EntityLivingBase) {
					// With a non-player shooter, players fall through both branches and are never
					// hit.
					if(entity instanceof EntityPlayer && shootingEntity instanceof EntityPlayer) {

						if(!GuildHelper.isInSameGuild((EntityPlayer)shootingEntity, (EntityPlayer)entity)) {

							// Only EntityPlayerMP instances take the 5 force damage. The
							// S12PacketEntityVelocity sent on that player's own connection carries
							// its current motion, so its client receives the velocity the server
							// now holds.
							if(entity instanceof EntityPlayerMP) {
								entity.func_70097_a(LegendsDamageSource.causeForceDamage(entity, this.shootingEntity, 5, true), 5F);
								EntityPlayerMP mp = (EntityPlayerMP) entity;
								mp.field_71135_a.func_147359_a(new S12PacketEntityVelocity(mp.func_145782_y(), mp.field_70159_w, mp.field_70181_x, mp.field_70179_y));
							}
						}

					}
					else if(!(entity instanceof EntityPlayer))
					{
						// Same-aligned mobs are spared; the rest take 5 force damage on every tick
						// they stay within range, with no velocity packet.
						if(LegendsHelper.hasSameAlignment(shootingEntity, entity))
							continue;

						entity.func_70097_a(LegendsDamageSource.causeForceDamage(entity, this.shootingEntity, 5, true), 5F);
					}
				}
			}
		}
	}

	
	@Override
    public void writeSpawnData(ByteBuf buffer) {
        // -1 stands for no shooter; readSpawnData then keeps shootingEntity unset unless the id
        // resolves to an EntityLivingBase.
        buffer.writeInt(shootingEntity != null ? shootingEntity.func_145782_y() : -1);
    }

    @Override
    public void readSpawnData(ByteBuf additionalData) {
        Entity shooter = field_70170_p.func_73045_a(additionalData.readInt());
        if (shooter instanceof EntityLivingBase) {
            this.shootingEntity = (EntityLivingBase) shooter;
        }
    }
}
