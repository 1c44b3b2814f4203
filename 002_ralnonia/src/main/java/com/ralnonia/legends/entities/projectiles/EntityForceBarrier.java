/*
 * Holds a barrier whose effects are centred on its shooter rather than on itself. Its speed and
 * gravity values are 0, its impact handler is empty and func_70114_g returns null, so all the work
 * happens in the server-side tick. Until it passes 40 ticks, each tick renews invincibility, the
 * both-arms aiming pose and slowness on a player shooter, and shields the shooter's guild mates
 * within 5 blocks. In the same area it hits other players and non-aligned mobs with 1 point of
 * force damage and a 0.1 knockback.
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

public class EntityForceBarrier extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile, IForceProjectiles {

	public float arrowShake;
	public EntityLivingBase shootingEntity;
	
	public EntityForceBarrier(World world) 
    {
        super(world);
        this.func_70105_a(1.5F, 1.0F);
        this.field_70155_l = 10.0D;
		this.field_70158_ak = true;
	}

    public EntityForceBarrier(World world, EntityLivingBase thrower) 
    {
        super(world, thrower);
        this.func_70105_a(1.5F, 1.0F);
        this.shootingEntity=thrower;
        this.field_70155_l = 10.0D;
		this.field_70158_ak = true;
	}

    public EntityForceBarrier(World world, double x, double y, double z, float damage) 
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
        // Registers index 10 in field_70180_af with an Integer 0, so any code reading that index
        // must treat it as an Integer.
        this.field_70180_af.func_75682_a(10, new Integer(0));
    }
	
	@Override
    public void func_70071_h_() 
	{
		super.func_70071_h_();
		World world = field_70170_p;
		// Everything here runs on the server only. The over-40 removal does not end this tick, so
		// the effects below apply once more.
		if(!world.field_72995_K)
		{
			if(field_70173_aa>40)
			{
				this.func_70106_y();
			}

			if (shootingEntity != null) {

				if (shootingEntity instanceof EntityPlayer) {
					EntityPlayer player = (EntityPlayer) shootingEntity;
					// setInvincible(1) and slowness are renewed on every tick the barrier exists.
					PlayerHelper.setInvincible(player, 1);
					PowersHandler.aimingBothArms(player, 1, 1);

					LegendsEffects.addSlowness(player, 10, 20);
				}

				// The 5-block area is built around the shooter's own box, so the barrier's
				// position does not matter; the shooter is left out of the list.
				List entities = field_70170_p.func_72839_b(this.shootingEntity, this.shootingEntity.field_70121_D.func_72314_b(5, 5, 5));

				for (int i = 0; i < entities.size(); i++) {
					Entity entity = (Entity) entities.get(i);

					if (entity instanceof EntityLivingBase) {
						// Players are handled only when the shooter is a player: other guilds take
						// 1 point of force damage and a 0.1 knockback, while guild mates get
						// setInvincible(1). With a non-player shooter, players fall through both
						// branches untouched.
						if (entity instanceof EntityPlayer && shootingEntity instanceof EntityPlayer) {


							if (!GuildHelper.isInSameGuild((EntityPlayer) shootingEntity, (EntityPlayer) entity)) {

								if (entity instanceof EntityPlayer) {
									entity.func_70097_a(LegendsDamageSource.causeForceDamage(entity, this.shootingEntity, 0, false), 1.0F);
									DamageHelper.knockback(entity, this.shootingEntity, 0.1D);
								}
							} else if (GuildHelper.isInSameGuild((EntityPlayer) shootingEntity, (EntityPlayer) entity)) {
								PlayerHelper.setInvincible((EntityPlayer) entity, 1);
							}

						} else if (!(entity instanceof EntityPlayer)) {
							// Same-aligned mobs are skipped; the rest take the same 1-point hit
							// and knockback as players from other guilds.
							if (LegendsHelper.hasSameAlignment(shootingEntity, entity)) {
								continue;
							}

							entity.func_70097_a(LegendsDamageSource.causeForceDamage(entity, this.shootingEntity, 0, false), 1.0F);
							DamageHelper.knockback(entity, this.shootingEntity, 0.1D);
						}
					}
				}
			}


		}
	}

	
	@Override
    public void writeSpawnData(ByteBuf buffer) {
        // -1 stands for no shooter; the reader keeps shootingEntity unset unless the id resolves
        // to an EntityLivingBase.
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
