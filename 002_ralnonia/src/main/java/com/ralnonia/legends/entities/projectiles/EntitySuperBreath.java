/*
 * Defines a projectile that breaks nearby blocks of eight listed materials where it hits a block,
 * then calls func_70106_y. While it lives, it also damages and knocks back the living entity that
 * LegendsHelper.getTarget returns for its player shooter. The tick method controls both its
 * lifetime and its combat. It runs the parent tick, calls func_70106_y once field_70173_aa reaches
 * 100, and asks for the target again on each call, so what gets hit is decided from the shooter,
 * not from what the projectile touches. Only the thrower constructor stores the shooter, and the
 * spawn-data pair copies it to the other side.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;
import com.ralnonia.legends.maps.LegendsZones;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

public class EntitySuperBreath extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile
{
	/**
	 * Stays null after the world-only and coordinate constructors unless readSpawnData resolves an
	 * id. While it is null or not a player, the tick's combat block is skipped.
	 */
	public EntityLivingBase shootingEntity;
	/**
	 * Base amount passed to DamageHelper.getProperDamage on the single damaging tick and returned
	 * by getDamageAmount. Nothing in this class changes it.
	 */
	private float damage = 5.0F;
	
	public EntitySuperBreath(World world)
	{
		super(world);
		this.field_70155_l = 10D;
		this.field_70158_ak = true;
	}

	/**
	 * The only constructor that records the thrower, which getShooter, writeSpawnData and the
	 * tick's targeting all read.
	 */
	public EntitySuperBreath(World world, EntityLivingBase thrower)
	{
		super(world, thrower);
		this.shootingEntity = thrower;
		this.field_70155_l = 10D;
		this.field_70158_ak = true;
	}

	public EntitySuperBreath(World world, double x, double y, double z)
	{
		super(world, x, y, z);
		this.field_70155_l = 10D;

		this.field_70158_ak = true;
	}

	@Override
	public float getDamageAmount()
	{
		return this.damage;
	}
	
	@Override
	public int getPiercing()
	{
		return 1;
	}

	@Override
	public Entity getShooter()
	{
		return this.shootingEntity;
	}

	protected float func_70182_d()
	{
		return 3F;
	}

	protected float func_70185_h()
	{
		return 0.0F;
	}

	/**
	 * Blocks are broken only on the server side, when the nonDestructiveMode rule is off, the hit
	 * is a block and the projectile is outside a Legends zone. After any server-side block hit,
	 * func_70106_y is called even if nothing was broken.
	 */
	protected void func_70184_a(MovingObjectPosition hitPos)
	{
		int i, j, k;
		
		// Read once here and used only by the block-breaking branch.
		GameRules gameRules = this.field_70170_p.func_82736_K();
		
		if (!this.field_70170_p.field_72995_K)
		{
			if (!this.field_70170_p.field_72995_K)
			{
				if(!gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode))
				{
					if (hitPos.field_72313_a.equals(MovingObjectPosition.MovingObjectType.BLOCK))
					{
						if(!LegendsZones.isInLegendsZone(this))
						{
							// Coordinates of the hit block; every checked position below is offset
							// from these.
							i = hitPos.field_72311_b;
							j = hitPos.field_72312_c;
							k = hitPos.field_72309_d;
							
							// Break soft blocks in the area around the impact point, mirrored on both horizontal axes
							for (int x = 0; x < (2); x++)
							{
								// x, y and z each take 0 or 1, and there are four sign
								// combinations, so 18 positions are checked: i-1 to i+1, j to j+1
								// and k-1 to k+1. A hit at (10, 64, 10) covers 9 to 11, 64 to 65
								// and 9 to 11. The loop variable y shifts the third coordinate and
								// z shifts the second.
								for(int y = 0; y < (2); y++)
								{
									for (int z = 0; z < (2); z++)
									{
										// A matching block first gets func_149697_b with its
										// metadata and 0, then is set to Blocks.field_150350_a.
										// func_72805_g is read before the replacement so that it
										// reports the original block's metadata rather than the
										// new one's.
										if (this.field_70170_p.func_147439_a(i + x, j + z, k + y).func_149688_o() == Material.field_151589_v 
												|| this.field_70170_p.func_147439_a(i + x, j + z, k + y).func_149688_o() == Material.field_151581_o 
												|| this.field_70170_p.func_147439_a(i + x, j + z, k + y).func_149688_o() == Material.field_151592_s
												|| this.field_70170_p.func_147439_a(i + x, j + z, k + y).func_149688_o() == Material.field_151584_j
												|| this.field_70170_p.func_147439_a(i + x, j + z, k + y).func_149688_o() == Material.field_151585_k
												|| this.field_70170_p.func_147439_a(i + x, j + z, k + y).func_149688_o() == Material.field_151597_y
												|| this.field_70170_p.func_147439_a(i + x, j + z, k + y).func_149688_o() == Material.field_151582_l
												|| this.field_70170_p.func_147439_a(i + x, j + z, k + y).func_149688_o() == Material.field_151569_G)
										{
											this.field_70170_p.func_147439_a(i + x, j + z, k + y).func_149697_b(this.field_70170_p, i + x, j + z, k + y, this.field_70170_p.func_72805_g(i + x, j + z, k + y), 0);
											this.field_70170_p.func_147449_b(i + x, j + z, k + y, Blocks.field_150350_a);
										}
										// Same test and replacement with the first offset mirrored
										// to i - x.
										if (this.field_70170_p.func_147439_a(i - x, j + z, k + y).func_149688_o() == Material.field_151589_v 
												|| this.field_70170_p.func_147439_a(i - x, j + z, k + y).func_149688_o() == Material.field_151581_o 
												|| this.field_70170_p.func_147439_a(i - x, j + z, k + y).func_149688_o() == Material.field_151592_s
												|| this.field_70170_p.func_147439_a(i - x, j + z, k + y).func_149688_o() == Material.field_151584_j
												|| this.field_70170_p.func_147439_a(i - x, j + z, k + y).func_149688_o() == Material.field_151585_k
												|| this.field_70170_p.func_147439_a(i - x, j + z, k + y).func_149688_o() == Material.field_151597_y
												|| this.field_70170_p.func_147439_a(i - x, j + z, k + y).func_149688_o() == Material.field_151582_l
												|| this.field_70170_p.func_147439_a(i - x, j + z, k + y).func_149688_o() == Material.field_151569_G)
										{
											this.field_70170_p.func_147439_a(i - x, j + z, k + y).func_149697_b(this.field_70170_p, i - x, j + z, k + y, this.field_70170_p.func_72805_g(i - x, j + z, k + y), 0);
											this.field_70170_p.func_147449_b(i - x, j + z, k + y, Blocks.field_150350_a);
										}
										// Same test and replacement with the third offset mirrored
										// to k - y.
										if (this.field_70170_p.func_147439_a(i + x, j + z, k - y).func_149688_o() == Material.field_151589_v 
												|| this.field_70170_p.func_147439_a(i + x, j + z, k - y).func_149688_o() == Material.field_151581_o 
												|| this.field_70170_p.func_147439_a(i + x, j + z, k - y).func_149688_o() == Material.field_151592_s
												|| this.field_70170_p.func_147439_a(i + x, j + z, k - y).func_149688_o() == Material.field_151584_j
												|| this.field_70170_p.func_147439_a(i + x, j + z, k - y).func_149688_o() == Material.field_151585_k
												|| this.field_70170_p.func_147439_a(i + x, j + z, k - y).func_149688_o() == Material.field_151597_y
												|| this.field_70170_p.func_147439_a(i + x, j + z, k - y).func_149688_o() == Material.field_151582_l
												|| this.field_70170_p.func_147439_a(i + x, j + z, k - y).func_149688_o() == Material.field_151569_G)
										{
											this.field_70170_p.func_147439_a(i + x, j + z, k - y).func_149697_b(this.field_70170_p, i + x, j + z, k - y, this.field_70170_p.func_72805_g(i + x, j + z, k - y), 0);
											this.field_70170_p.func_147449_b(i + x, j + z, k - y, Blocks.field_150350_a);
										}
										// Both horizontal offsets mirrored, covering the remaining
										// corner of the area.
										if (this.field_70170_p.func_147439_a(i - x, j + z, k - y).func_149688_o() == Material.field_151589_v 
												|| this.field_70170_p.func_147439_a(i - x, j + z, k - y).func_149688_o() == Material.field_151581_o 
												|| this.field_70170_p.func_147439_a(i - x, j + z, k - y).func_149688_o() == Material.field_151592_s
												|| this.field_70170_p.func_147439_a(i - x, j + z, k - y).func_149688_o() == Material.field_151584_j
												|| this.field_70170_p.func_147439_a(i - x, j + z, k - y).func_149688_o() == Material.field_151585_k
												|| this.field_70170_p.func_147439_a(i - x, j + z, k - y).func_149688_o() == Material.field_151597_y
												|| this.field_70170_p.func_147439_a(i - x, j + z, k - y).func_149688_o() == Material.field_151582_l
												|| this.field_70170_p.func_147439_a(i - x, j + z, k - y).func_149688_o() == Material.field_151569_G)
										{
											this.field_70170_p.func_147439_a(i - x, j + z, k - y).func_149697_b(this.field_70170_p, i - x, j + z, k - y, this.field_70170_p.func_72805_g(i - x, j + z, k - y), 0);
											this.field_70170_p.func_147449_b(i - x, j + z, k - y, Blocks.field_150350_a);
										}
									}
								}
							}
						}
					}
				}
				
			}
			
			if (hitPos != null)
			{
				if (hitPos.field_72313_a.equals(MovingObjectPosition.MovingObjectType.BLOCK))
				{
					this.func_70106_y();
				}
			}
		}
	

	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		this.field_70170_p.func_82736_K();
		
		// Lifetime cap: at 100 func_70106_y is called, but the rest of this call still runs.
		if(this.field_70173_aa >= 100)
		{
			this.func_70106_y();
		}
		
		
		if(this.shootingEntity instanceof EntityPlayer)
		{	
			EntityPlayer player = (EntityPlayer) shootingEntity;
	    	// The target is found from the player with range 50, not from the projectile's
	    	// position. It is fetched again on every call and can change between calls.
	    	Entity e = LegendsHelper.getTarget((EntityPlayer) player, 50);
	    	// Stand entities and non-living results are never damaged or pushed.
	    	if(this.shootingEntity != null && (e != null && e instanceof EntityLivingBase && !(e instanceof EntityStand)))
	    	{
	    		EntityLivingBase target = (EntityLivingBase) e;
				if(player.func_70685_l(target)==true) 
				{
					// Targets with the same alignment as the shooter are neither damaged nor
					// knocked back.
					if(!LegendsHelper.hasSameAlignment(this.shootingEntity, target))
					{
						
						if (target instanceof EntityPlayer) 
						{
							// Player targets follow the same steps as other targets, except that
							// members of the shooter's guild are spared.
							if (!GuildHelper.isInSameGuild((EntityPlayer) this.shootingEntity, (EntityPlayer) target)) 
							{
					    		// Damage is dealt on only one call, when field_70173_aa equals 2,
					    		// so a target is hurt at most once per projectile. Knockback with
					    		// argument 1 is repeated on every qualifying call until the entity
					    		// ends.
					    		if(this.field_70173_aa == 2) 	
					    		{
									// causeAirDamage always receives 5, while the amount actually
									// applied comes from getProperDamage using this.damage.
									target.func_70097_a(LegendsDamageSource.causeAirDamage(target, player, 5, true),  DamageHelper.getProperDamage(target, player, this.damage, true, false));
					    		}
							
								DamageHelper.knockback(target, this.shootingEntity, 1);
							}
						}
						else if(!(target instanceof EntityPlayer)) 
						{
					    	if(this.field_70173_aa == 2) 	
					    	{
					    		// Same single-tick damage as the player branch, for living targets
					    		// that are not players.
					    		target.func_70097_a(LegendsDamageSource.causeAirDamage(target, player, 5, true),  DamageHelper.getProperDamage(target, player, this.damage, true, false));
					    	}
			
							DamageHelper.knockback(target, this.shootingEntity, 1);
						}
					}				
				}	
	    	}
		}
	}

	@Override
	public void writeSpawnData(ByteBuf buffer)
	{
		// Writes exactly one int: the shooter's func_145782_y id, or -1 when there is no shooter.
		// readSpawnData must read it back in the same order.
		buffer.writeInt(this.shootingEntity != null ? this.shootingEntity.func_145782_y() : -1);
	}

	@Override
	public void readSpawnData(ByteBuf buffer)
	{
		// An id of -1, or one that resolves to nothing living, leaves shootingEntity unchanged.
		// That copy then skips all targeting in the tick.
		Entity shooter = field_70170_p.func_73045_a(buffer.readInt());
		if (shooter instanceof EntityLivingBase)
		{
			shootingEntity = (EntityLivingBase) shooter;
		}
	}

}
