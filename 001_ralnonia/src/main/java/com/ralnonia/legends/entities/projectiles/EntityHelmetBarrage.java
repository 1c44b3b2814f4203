/*
 * A throwable projectile that deals sonic damage and knockback to enemies around where it lands
 * and can break nearby blocks. It carries a fixed damage of 1 and an optional shooter, passed
 * between sides as an entity id with -1 for none. All effects sit in func_70184_a and run only
 * when field_72995_K is false. First it damages and knocks back hostile living entities near the
 * impact. Then, if destruction is allowed and the hit is a block, it clears matching blocks around
 * that block and removes the projectile. func_70071_h_ separately removes the projectile once
 * field_70173_aa reaches 100.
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

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

public class EntityHelmetBarrage extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile {

	public EntityLivingBase shootingEntity;
	/**
	 * No constructor sets this, so every hit uses 1 as the base passed to
	 * DamageHelper.getProperDamage.
	 */
	private float damage = 1.0F;

	public EntityHelmetBarrage(World world) {
		super(world);
	}

	public EntityHelmetBarrage(World world, EntityLivingBase entity){
		super(world, entity);
		this.shootingEntity = entity;
	}
	
	public EntityHelmetBarrage(World world, double x, double y, double z) {
		super(world, x, y, z);
	}
	
	public float getDamageAmount() {
    	return damage;
    }

	@Override
	public int getPiercing() {
		return 1;
	}

	@Override
	public Entity getShooter() { 
		return shootingEntity; 
	}

	protected float func_70182_d()
	{
		return 3.0F;
	}

	protected float func_70185_h()
	{
		return 0.0F;
	}

	protected void func_70184_a(MovingObjectPosition hitPos) {
		// Fetched up front because nonDestructiveMode is read from it further down.
		GameRules gameRules = this.field_70170_p.func_82736_K();
		if (!this.field_70170_p.field_72995_K) {

			// Needs both func_85052_h() from the superclass and this class's own shootingEntity;
			// if either is null, no entity takes damage.
			if(this.func_85052_h() != null && shootingEntity != null) {
				// The search box is the projectile's bounding box grown by 10 on every axis,
				// passing func_85052_h() to func_72839_b.
				List entityList1 = field_70170_p.func_72839_b(this.func_85052_h(), this.field_70121_D.func_72314_b(10f, 10f, 10f));
				for (int n = 0; n < entityList1.size(); ++n) {
					Entity nearby = (Entity)entityList1.get(n);
					// The shooter must be a player; this is re-checked for each entity even though
					// it cannot change inside the loop.
					if(nearby instanceof EntityLivingBase && shootingEntity instanceof EntityPlayer) {
						if(nearby instanceof EntityPlayer) {
							if(!GuildHelper.isInSameGuild((EntityPlayer)shootingEntity, (EntityPlayer)nearby) && !GuildHelper.isAllied((EntityPlayer)shootingEntity, (EntityPlayer)nearby)) {
				            		// Distance is measured from the shooter, not from the impact
				            		// point, so a victim near the impact but more than 10 from the
				            		// shooter takes the far path.
				            		if (((EntityPlayer)shootingEntity).func_70032_d(nearby) <= 10)
				            		{            		
				                		DamageHelper.attack((EntityPlayer)nearby, shootingEntity, LegendsDamageSource.causeSonicDamage(nearby, shootingEntity, 5, true), DamageHelper.getProperDamage((EntityLivingBase) nearby, shootingEntity, damage, true, false));
				            		}
				            		else
				            		{
				            			// The far path sets damage to 1, the same value it already
				            			// holds, so both paths pass the same base; the far path
				            			// calls func_70097_a on the entity instead of
				            			// DamageHelper.attack.
				            			damage = (float) 1;
				            			nearby.func_70097_a(LegendsDamageSource.causeSonicDamage(nearby, shootingEntity, 5, true), DamageHelper.getProperDamage((EntityLivingBase) nearby, shootingEntity, damage, true, false));
				            		}
									// Knockback of 0.2 away from the shooter follows either damage
									// path.
									DamageHelper.knockback(nearby, shootingEntity, 0.2d);
							}
						}
						else if(!(nearby instanceof EntityPlayer) && !LegendsHelper.hasSameAlignment(shootingEntity, nearby)) {
			            		// Non-players must differ in alignment from the shooter; like
			            		// players, they face the same 10-block split measured from the
			            		// shooter.
			            		if (((EntityPlayer)shootingEntity).func_70032_d(nearby) <= 10)
			            		{            		
			                		DamageHelper.attack(nearby, shootingEntity, LegendsDamageSource.causeSonicDamage(nearby, shootingEntity, 5, true), DamageHelper.getProperDamage((EntityLivingBase) nearby, shootingEntity, damage, false, false));
			            		}
			            		else
			            		{
			            			damage = (float) 1;
			            			DamageHelper.attack(nearby, shootingEntity, LegendsDamageSource.causeSonicDamage(nearby, shootingEntity, 5, true), DamageHelper.getProperDamage((EntityLivingBase) nearby, shootingEntity, damage, false, false));
			            		}
						// Applied to every non-player that passed the alignment check, whichever
						// damage path it took.
						DamageHelper.knockback(nearby, shootingEntity, 0.2d);
						}
					}
				}
			}
			// Block breaking is skipped entirely while the nonDestructiveMode game rule is on.
			if (!field_70170_p.field_72995_K && !gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode))
			{
				MovingObjectPosition.MovingObjectType hitType = hitPos.field_72313_a;
				MovingObjectPosition.MovingObjectType hitTypeOther = hitPos.field_72313_a;

				// Only block hits outside a Legends zone break terrain; entity hits and hits
				// inside a zone leave blocks alone.
				if(hitType.equals(MovingObjectPosition.MovingObjectType.BLOCK) && !LegendsZones.isInLegendsZone((Entity)this))
				{
					// Coordinates of the block that was struck, used as the centre of the area to
					// clear.
					int i = hitPos.field_72311_b;
					int j = hitPos.field_72312_c;
					int k = hitPos.field_72309_d;
					// x and z run 0 to 1 and are mirrored in four sign combinations, so the
					// cleared area is 3 by 3 and two blocks high. For a hit at (10, 64, 10) that
					// means x 9 to 11, z 9 to 11 and y 64 to 65.
					for (int x = 0; x < 2; x++)
					{
						for (int z = 0; z < 2; z++)
						{
							for (int y = 0; y < 2; y++)
							{
								// A block is affected only if its material is one of the eight
								// Material constants listed; anything else in the area stays.
								if (field_70170_p.func_147439_a(i + x, j + y, k + z).func_149688_o() == Material.field_151589_v || field_70170_p.func_147439_a(i + x, j + y, k + z).func_149688_o() == Material.field_151581_o || 
										field_70170_p.func_147439_a(i + x, j + y, k + z).func_149688_o() == Material.field_151592_s || field_70170_p.func_147439_a(i + x, j + y, k + z).func_149688_o() == Material.field_151584_j ||
										field_70170_p.func_147439_a(i + x, j + y, k + z).func_149688_o() == Material.field_151585_k || field_70170_p.func_147439_a(i + x, j + y, k + z).func_149688_o() == Material.field_151597_y ||
										field_70170_p.func_147439_a(i + x, j + y, k + z).func_149688_o() == Material.field_151582_l || field_70170_p.func_147439_a(i + x, j + y, k + z).func_149688_o() == Material.field_151569_G)
								{
									// Block and metadata are read before func_147449_b replaces
									// the position with Blocks.field_150350_a, because afterwards
									// the old block can no longer be read.
									final Block block = field_70170_p.func_147439_a(i + x, j + y, k + z);
									final int l = field_70170_p.func_72805_g(i + x, j + y, k + z);
									block.func_149697_b(field_70170_p, i + x, j + y, k + z, l, 0);
									field_70170_p.func_147449_b(i + x, j + y, k + z, Blocks.field_150350_a);
								}
								
								// Same test and replacement for the negative-x mirror; when x is 0
								// it revisits a column already handled above.
								if (field_70170_p.func_147439_a(i - x, j + y, k + z).func_149688_o() == Material.field_151589_v || field_70170_p.func_147439_a(i - x, j + y, k + z).func_149688_o() == Material.field_151581_o || 
										field_70170_p.func_147439_a(i - x, j + y, k + z).func_149688_o() == Material.field_151592_s || field_70170_p.func_147439_a(i - x, j + y, k + z).func_149688_o() == Material.field_151584_j ||
										field_70170_p.func_147439_a(i - x, j + y, k + z).func_149688_o() == Material.field_151585_k || field_70170_p.func_147439_a(i - x, j + y, k + z).func_149688_o() == Material.field_151597_y ||
										field_70170_p.func_147439_a(i - x, j + y, k + z).func_149688_o() == Material.field_151582_l || field_70170_p.func_147439_a(i - x, j + y, k + z).func_149688_o() == Material.field_151569_G)
								{
									final Block block = field_70170_p.func_147439_a(i - x, j + y, k + z);
									final int l = field_70170_p.func_72805_g(i - x, j + y, k + z);
									block.func_149697_b(field_70170_p, i - x, j + y, k + z, l, 0);
									field_70170_p.func_147449_b(i - x, j + y, k + z, Blocks.field_150350_a);
								}
								
								// Same step for the negative-z mirror.
								if (field_70170_p.func_147439_a(i + x, j + y, k - z).func_149688_o() == Material.field_151589_v || field_70170_p.func_147439_a(i + x, j + y, k - z).func_149688_o() == Material.field_151581_o || 
										field_70170_p.func_147439_a(i + x, j + y, k - z).func_149688_o() == Material.field_151592_s || field_70170_p.func_147439_a(i + x, j + y, k - z).func_149688_o() == Material.field_151584_j ||
										field_70170_p.func_147439_a(i + x, j + y, k - z).func_149688_o() == Material.field_151585_k || field_70170_p.func_147439_a(i + x, j + y, k - z).func_149688_o() == Material.field_151597_y ||
										field_70170_p.func_147439_a(i + x, j + y, k - z).func_149688_o() == Material.field_151582_l || field_70170_p.func_147439_a(i + x, j + y, k - z).func_149688_o() == Material.field_151569_G)
								{
									final Block block = field_70170_p.func_147439_a(i + x, j + y, k - z);
									final int l = field_70170_p.func_72805_g(i + x, j + y, k - z);
									block.func_149697_b(field_70170_p, i + x, j + y, k - z, l, 0);
									field_70170_p.func_147449_b(i + x, j + y, k - z, Blocks.field_150350_a);
								}
								
								// Same step for the corner where both x and z are negated.
								if (field_70170_p.func_147439_a(i - x, j + y, k - z).func_149688_o() == Material.field_151589_v || field_70170_p.func_147439_a(i - x, j + y, k - z).func_149688_o() == Material.field_151581_o || 
										field_70170_p.func_147439_a(i - x, j + y, k - z).func_149688_o() == Material.field_151592_s || field_70170_p.func_147439_a(i - x, j + y, k - z).func_149688_o() == Material.field_151584_j ||
										field_70170_p.func_147439_a(i - x, j + y, k - z).func_149688_o() == Material.field_151585_k || field_70170_p.func_147439_a(i - x, j + y, k - z).func_149688_o() == Material.field_151597_y ||
										field_70170_p.func_147439_a(i - x, j + y, k - z).func_149688_o() == Material.field_151582_l || field_70170_p.func_147439_a(i - x, j + y, k - z).func_149688_o() == Material.field_151569_G)
								{
									final Block block = field_70170_p.func_147439_a(i - x, j + y, k - z);
									final int l = field_70170_p.func_72805_g(i - x, j + y, k - z);
									block.func_149697_b(field_70170_p, i - x, j + y, k - z, l, 0);
									field_70170_p.func_147449_b(i - x, j + y, k - z, Blocks.field_150350_a);
								}
								
							}
						}
					}
				}
			}
			// This method removes the projectile only on a block hit, so hitting an entity alone
			// does not end it here.
			if(hitPos.field_72313_a.equals(MovingObjectPosition.MovingObjectType.BLOCK)) { 
				func_70106_y(); 
			}
		}
	}

	public void func_70071_h_() {
		super.func_70071_h_();

		// Removes the projectile once field_70173_aa reaches 100, so a projectile that hits no
		// block still disappears.
		if (field_70173_aa >= 100) {
			func_70106_y();
		}
	}

	@Override
	public void writeSpawnData(ByteBuf buffer) {
		// Sends the shooter's entity id, or -1 when there is none.
		buffer.writeInt(shootingEntity != null ? shootingEntity.func_145782_y() : -1);
	}

	@Override
	public void readSpawnData(ByteBuf buffer) {
		// If the id resolves to nothing or to a non-living entity, shootingEntity stays unset.
		Entity shooter = field_70170_p.func_73045_a(buffer.readInt());
		if (shooter instanceof EntityLivingBase)
			shootingEntity = (EntityLivingBase) shooter;
	}
}
