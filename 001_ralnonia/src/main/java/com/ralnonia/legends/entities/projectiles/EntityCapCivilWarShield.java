/*
 * Runs a thrown shield through three states held in field_70180_af under RETURNING_ID: 0 while it
 * copies the thrower's func_70040_Z direction, 1 while it homes on a target or heads back, and 2
 * once it has struck something late in its flight. func_70184_a handles contact: touching the
 * thrower returns a shield item and calls func_70106_y, while other living entities outside the
 * thrower's guild, allies or alignment take blunt damage and knockback. That method also replaces
 * some nearby blocks with Blocks.field_150350_a. func_70071_h_ moves the state forward on
 * field_70173_aa thresholds, hits entities close to a returning shield that has stun off, and then
 * resets the motion fields. Spawn data and NBT carry the shooter id and both flags across.
 */
package com.ralnonia.legends.entities.projectiles;

import com.google.common.collect.Lists;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;
import com.ralnonia.legends.maps.LegendsZones;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

/**
 * Implements ILegendsProjectile for the damage, piercing and shooter lookups, and
 * IEntityAdditionalSpawnData so that the shooter's id travels with the spawn data.
 */
public class EntityCapCivilWarShield
		extends EntityThrowable
		implements IEntityAdditionalSpawnData, ILegendsProjectile
{
	
	int targetID = 0;
	/**
	 * Set by the second constructor or by readSpawnData, and null otherwise; a null value sends
	 * func_70071_h_ to func_70106_y and skips all steering.
	 */
	EntityLivingBase shootingEntity;
	
	/* Returning state of the shield: 0 = thrown, 1 = returning, 2 = hit something while returning */
	public final int RETURNING_ID = 16;
	/**
	 * Serves only as the initial value registered in func_70088_a; the live state is read and
	 * written through field_70180_af by isReturning and setReturning.
	 */
	public int returning_flag = 0;
	
	/* If the shield will stun targets */
	public final int STUN_ID = 17;
	/**
	 * Like returning_flag, this is read once at registration; getStun and setStun use the STUN_ID
	 * slot instead.
	 */
	public int stun_flag = 0;
	
	Item dropItem;
	/**
	 * Passed to DamageHelper on every hit; it stays 5 for instances built with the world-only
	 * constructor, since neither NBT nor spawn data carries it.
	 */
	private float damage = 5;
	
	public EntityCapCivilWarShield(World world)
	{
		super(world);
		func_70105_a(0.5F, 0.2F);
	}
	
	/**
	 * Turns the boolean into the 1/0 stun flag that every later branch tests with getStun() == 1
	 * or == 0.
	 */
	public EntityCapCivilWarShield(World world, EntityLivingBase player, Item item, float damage, boolean stun)
	{
		super(world, player);
		shootingEntity = player;
		this.dropItem = item;
		this.damage = damage;
		setStun(stun ? 1 : 0);
		func_70105_a(0.5F, 0.5F);
	}
	
	@Override
	public float getDamageAmount()
	{
		return this.damage;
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
	
	@Override
	protected float func_70185_h()
	{
		return 0.0F;
	}
	
	@Override
	protected float func_70182_d()
	{
		return 4F;
	}
	
	@Override
	protected void func_70088_a()
	{
		super.func_70088_a();
		// Both accessor pairs below read and write only these two ids, so they depend on this
		// registration.
		field_70180_af.func_75682_a(RETURNING_ID, returning_flag);
		field_70180_af.func_75682_a(STUN_ID, stun_flag);
	}
	
	@Override
	public void writeSpawnData(ByteBuf buffer)
	{
		// -1 marks a missing shooter, and readSpawnData skips the lookup for any negative id.
		int id = -1;
		if (shootingEntity != null)
			id = shootingEntity.func_145782_y();
		buffer.writeInt(id);
	}
	
	@Override
	public void readSpawnData(ByteBuf additionalData)
	{
		int id = additionalData.readInt();
		// A failed cast or lookup leaves shootingEntity null, and the next func_70071_h_ call then
		// reaches func_70106_y at its first check.
		try
		{
			if (id >= 0)
				shootingEntity = (EntityLivingBase) field_70170_p.func_73045_a(id);
		}
		catch (Exception ignored)
		{}
	}
	
	@Override
	public void func_70014_b(NBTTagCompound nbt)
	{
		super.func_70014_b(nbt);
		// Only the two flags are stored beyond the superclass data; shooter, damage and dropItem
		// are not written.
		nbt.func_74768_a("returning", isReturning());
		nbt.func_74768_a("stun", getStun());
	}
	
	@Override
	public void func_70037_a(NBTTagCompound nbt)
	{
		super.func_70037_a(nbt);
		setReturning(nbt.func_74762_e("returning"));
		setStun(nbt.func_74762_e("stun"));
	}
	
	public void setReturning(int flag)
	{
		// Writes only when the value changes, so repeated calls with the same state leave
		// field_70180_af untouched.
		if (isReturning() != flag)
			field_70180_af.func_75692_b(RETURNING_ID, flag);
	}
	
	public int isReturning()
	{
		return field_70180_af.func_75679_c(RETURNING_ID);
	}
	
	public void setStun(int flag)
	{
		if (getStun() != flag)
			field_70180_af.func_75692_b(STUN_ID, flag);
	}
	
	public int getStun()
	{
		return field_70180_af.func_75679_c(STUN_ID);
	}
	
	/**
	 * Builds a new list of seven Material constants on each call, and the block loop in
	 * func_70184_a calls it for each position it tests.
	 */
	public static List breakableMaterials()
	{
		List<Material> materials = Lists.newArrayList();
		materials.add(Material.field_151589_v);
		materials.add(Material.field_151592_s);
		materials.add(Material.field_151572_C);
		materials.add(Material.field_151585_k);
		materials.add(Material.field_151597_y);
		materials.add(Material.field_151582_l);
		materials.add(Material.field_151569_G);
		return materials;
	}
	
	@Override
	protected void func_70184_a(MovingObjectPosition hitPos)
	{
		GameRules gameRules = this.field_70170_p.func_82736_K();
		EntityPlayer player = (EntityPlayer) shootingEntity;
		
		/* Stun enabled */
		if (getStun() == 1)
		{
			// Covers entity hits while a shooter is known; every other hit, block hits included,
			// goes to the else branch further down.
			if (hitPos.field_72308_g != null && player != null)
			{
				// The returned item comes from RegisterItemsSuperHeroes.capCivilWarShield, not
				// dropItem; func_71019_a runs only where field_72995_K is false and func_70441_a
				// returned false.
				if (hitPos.field_72308_g == player)
				{
					ItemStack caughtShield = new ItemStack(RegisterItemsSuperHeroes.capCivilWarShield, 1);
					if (!player.field_71071_by.func_70441_a(caughtShield) && !field_70170_p.field_72995_K)
						player.func_71019_a(caughtShield, false);
					PowersHandler.shieldThrow(player, false);
					field_70170_p.func_72956_a(player, "sum:shieldhit0", 1F, 5.5F);
					func_70106_y();
					
				}
				else if (isReturning() == 0) // Shield attacks targets
				{
					// With stun on, damage and state changes happen only in state 0, so a shield
					// in state 1 or 2 passes over non-thrower entities silently.
					if (hitPos.field_72308_g instanceof EntityLivingBase)
					{
						EntityLivingBase entity = (EntityLivingBase) hitPos.field_72308_g;
						
						if (entity instanceof EntityPlayer)
						{
							// Players are hit only when neither GuildHelper check links them to
							// the thrower; they get true in getProperDamage and knockback 0.25,
							// against false and 0.5 for non-players.
							if (!GuildHelper.isInSameGuild(player, (EntityPlayer) entity) && !GuildHelper.isAllied(player, (EntityPlayer) entity))
							{
								DamageHelper.attack(
										entity,
										shootingEntity,
										LegendsDamageSource.causeBluntForceDamage(entity, player, 5, true),
										DamageHelper.getProperDamage(entity, shootingEntity, damage, true, false));
								DamageHelper.knockback(entity, shootingEntity, 0.25);
								PowersHandler.staggeredSync(entity, 5);
								if (getStun() == 1)
								{
									PowersHandler.staggeredSync(entity, 5);
									LegendsEffects.addSlowness(entity, 100, 10);
								}
							}
						}
						else if (!(entity instanceof EntityPlayer) && !LegendsHelper.hasSameAlignment(shootingEntity, entity))
						{
							DamageHelper.attack(
									entity,
									shootingEntity,
									LegendsDamageSource.causeBluntForceDamage(entity, player, 5, true),
									DamageHelper.getProperDamage(entity, shootingEntity, damage, false, false));
							DamageHelper.knockback(entity, shootingEntity, 0.5);
							if (getStun() == 1)
							{
								LegendsEffects.addSlowness(entity, 100, 10);
							}
						}
					}
					// The state is always 0 on this path, so the shield stops and switches to 1.
					if (isReturning() == 0)
					{
						field_70159_w = 0.0D;
						field_70181_x = 0.0D;
						field_70179_y = 0.0D;
					}
					if (isReturning() == 0)
					{
						setReturning(1);
					}
					else if (isReturning() == 1 && field_70173_aa > 10)
					{
						setReturning(2);
					}
					// The sound suffix is nextInt(2), so 0 or 1; the pitch of 1.1 divided by a
					// value in [0.8, 1.2) falls between about 0.92 and 1.375.
					field_70170_p.func_72956_a(this, "sum:shieldhit" + field_70146_Z.nextInt(2), 0.5F, 1.1F / (field_70146_Z.nextFloat() * 0.4F + 0.8F));
				}
			}
			else
			{
				// No entity, or no shooter: the motion is zeroed only in state 0, but the state is
				// set to 1 in every case, so a state-2 shield drops back to 1.
				if (isReturning() == 0)
				{
					field_70159_w = 0.0D;
					field_70181_x = 0.0D;
					field_70179_y = 0.0D;
				}
				setReturning(1);
				if (player != null)
					field_70170_p.func_72956_a(this, "sum:shieldhit" + field_70146_Z.nextInt(2), 0.5F, 1.1F / (field_70146_Z.nextFloat() * 0.4F + 0.8F));
			}
		}
		
		/* Stun disabled */
		else
		{
			if (hitPos.field_72308_g != null && player != null)
			{
				if (hitPos.field_72308_g == player)
				{
					/* Catching the shield while swinging Mjolnir */
					if (player.field_82175_bq && field_70173_aa % 2 == 0 && player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() == RegisterItemsSuperHeroes.mjolnir)
					{
						PowersHandler.shieldThrow(player, false);
						field_70170_p.func_72956_a(this, "sum:shieldhit0", 1F, 5.5F);
						PowersHandler.shieldThrow(player, 10F, false);
						func_70106_y();
					}
					else
					{
						ItemStack caughtShield = new ItemStack(RegisterItemsSuperHeroes.capCivilWarShield, 1);
						if (!player.field_71071_by.func_70441_a(caughtShield) && !field_70170_p.field_72995_K)
							player.func_71019_a(caughtShield, false);
						PowersHandler.shieldThrow(player, false);
						field_70170_p.func_72956_a(this, "sum:shieldhit0", 1F, 5.5F);
						func_70106_y();
					}
				}
				else
				{
					// Unlike the stun branch, this one damages entities in every state, not just
					// state 0.
					if (hitPos.field_72308_g instanceof EntityLivingBase)
					{
						EntityLivingBase entity = (EntityLivingBase) hitPos.field_72308_g;
						
						if (entity instanceof EntityPlayer)
						{
							if (!GuildHelper.isInSameGuild(player, (EntityPlayer) entity) && !GuildHelper.isAllied(player, (EntityPlayer) entity))
							{
								DamageHelper.attack(
										entity,
										shootingEntity,
										LegendsDamageSource.causeBluntForceDamage(entity, player, 5, true),
										DamageHelper.getProperDamage(entity, shootingEntity, damage, true, false));
								DamageHelper.knockback(entity, shootingEntity, 0.25);
								if (getStun() == 1)
								{
									PowersHandler.staggeredSync(entity, 5);
									LegendsEffects.addSlowness(entity, 100, 10);
								}
							}
						}
						else if (!(entity instanceof EntityPlayer) && !LegendsHelper.hasSameAlignment(shootingEntity, entity))
						{
							DamageHelper.attack(
									entity,
									shootingEntity,
									LegendsDamageSource.causeBluntForceDamage(entity, player, 5, true),
									DamageHelper.getProperDamage(entity, shootingEntity, damage, false, false));
							DamageHelper.knockback(entity, shootingEntity, 0.5);
							if (getStun() == 1)
							{
								LegendsEffects.addSlowness(entity, 100, 10);
							}
						}
					}
					// State 0 stops and becomes 1; state 1 with field_70173_aa above 10 becomes 2.
					// Example: a state-1 shield hitting a mob at field_70173_aa 15 becomes 2, so
					// the steering in func_70071_h_ takes its final branch back to the thrower.
					if (isReturning() == 0)
					{
						field_70159_w = 0.0D;
						field_70181_x = 0.0D;
						field_70179_y = 0.0D;
					}
					if (isReturning() == 0)
					{
						setReturning(1);
					}
					else if (isReturning() == 1 && field_70173_aa > 10)
					{
						setReturning(2);
					}
					
					field_70170_p.func_72956_a(this, "sum:shieldhit" + field_70146_Z.nextInt(2), 0.5F, 1.1F / (field_70146_Z.nextFloat() * 0.4F + 0.8F));
				}
			}
			else
			{
				if (isReturning() == 0)
				{
					field_70159_w = 0.0D;
					field_70181_x = 0.0D;
					field_70179_y = 0.0D;
				}
				setReturning(1);
				if (player != null)
					field_70170_p.func_72956_a(this, "sum:shieldhit" + field_70146_Z.nextInt(2), 0.5F, 1.1F / (field_70146_Z.nextFloat() * 0.4F + 0.8F));
			}
		}
		
		// Block removal needs field_72995_K false, the nonDestructiveMode rule off, a BLOCK hit,
		// and a position outside any legends zone.
		if (!field_70170_p.field_72995_K)
		{
			if (!field_70170_p.field_72995_K && !gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode))
			{
				
				MovingObjectPosition.MovingObjectType field_72313_a = hitPos.field_72313_a;
				MovingObjectPosition.MovingObjectType field_72313_a1 = hitPos.field_72313_a;
				if (field_72313_a.equals(MovingObjectPosition.MovingObjectType.BLOCK) && !LegendsZones.isInLegendsZone(this))
				{
					// x and z each take 0 and 1 and are applied with both signs, so the positions
					// span i-1..i+1 and k-1..k+1 over rows j and j+1, 18 in all. Example: x = 1, z
					// = 0 tests (i+1, j, k) and (i-1, j, k) twice each.
					int i = hitPos.field_72311_b;
					int j = hitPos.field_72312_c;
					int k = hitPos.field_72309_d;
					for (int x = 0; x < 2; x++)
						for (int z = 0; z < 2; z++)
							for (int y = 0; y < 2; y++)
							{
								// A block qualifies by material or by being Blocks.field_150329_H;
								// func_72805_g reads its metadata for func_149697_b before
								// func_147449_b overwrites the position.
								if (breakableMaterials().contains(field_70170_p.func_147439_a(i + x, j + y, k + z).func_149688_o()) || field_70170_p.func_147439_a(i + x, j + y, k + z) == Blocks.field_150329_H)
								{
									field_70170_p.func_147439_a(i + x, j + y, k + z).func_149697_b(field_70170_p, i + x, j + y, k + z, field_70170_p.func_72805_g(i + x, j + y, k + z), 0);
									field_70170_p.func_147449_b(i + x, j + y, k + z, Blocks.field_150350_a);
								}
								
								if (breakableMaterials().contains(field_70170_p.func_147439_a(i - x, j + y, k + z).func_149688_o()) || field_70170_p.func_147439_a(i - x, j + y, k + z) == Blocks.field_150329_H)
								{
									field_70170_p.func_147439_a(i - x, j + y, k + z).func_149697_b(field_70170_p, i - x, j + y, k + z, field_70170_p.func_72805_g(i - x, j + y, k + z), 0);
									field_70170_p.func_147449_b(i - x, j + y, k + z, Blocks.field_150350_a);
								}
								if (breakableMaterials().contains(field_70170_p.func_147439_a(i + x, j + y, k - z).func_149688_o()) || field_70170_p.func_147439_a(i + x, j + y, k - z) == Blocks.field_150329_H)
								{
									field_70170_p.func_147439_a(i + x, j + y, k - z).func_149697_b(field_70170_p, i + x, j + y, k - z, field_70170_p.func_72805_g(i + x, j + y, k - z), 0);
									field_70170_p.func_147449_b(i + x, j + y, k - z, Blocks.field_150350_a);
								}
								if (breakableMaterials().contains(field_70170_p.func_147439_a(i - x, j + y, k - z).func_149688_o()) || field_70170_p.func_147439_a(i - x, j + y, k - z) == Blocks.field_150329_H)
								{
									field_70170_p.func_147439_a(i - x, j + y, k - z).func_149697_b(field_70170_p, i - x, j + y, k - z, field_70170_p.func_72805_g(i - x, j + y, k - z), 0);
									field_70170_p.func_147449_b(i - x, j + y, k - z, Blocks.field_150350_a);
								}
							}
				}
				
			}
		}
		
	}
	
	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		
		// Any of these conditions calls func_70106_y, yet the rest of the method still runs during
		// this call.
		if (field_70173_aa > 110 || shootingEntity == null || shootingEntity.field_70128_L)
			func_70106_y();
		
		// Past 95, shieldThrow(..., false) is called on every update until the 110 cutoff.
		if (field_70173_aa > 95 && shootingEntity != null)
			PowersHandler.shieldThrow((EntityPlayer) shootingEntity, false);
		
		// Proximity hits run only in state 1 with stun off; func_72839_b takes the shooter as the
		// excluded entity and field_70121_D is grown by 1.0 on each axis.
		if (isReturning() == 1 && getStun() == 0)
		{
			@SuppressWarnings("rawtypes")
			List list = this.field_70170_p.func_72839_b(shootingEntity, this.field_70121_D.func_72314_b(1.0D, 1.0D, 1.0D));
			
			for (int index = 0; index < list.size(); ++index)
			{
				Entity nearby = (Entity) list.get(index);
				if (nearby instanceof EntityLivingBase && nearby != shootingEntity)
				{
					EntityLivingBase entity = (EntityLivingBase) nearby;
					
					// Player hit by a player's shield
					if (entity instanceof EntityPlayer && shootingEntity instanceof EntityPlayer)
					{
						// Uses the same guild and ally checks as func_70184_a, but the raw damage
						// field is passed without getProperDamage and no knockback is applied.
						if (!GuildHelper.isInSameGuild((EntityPlayer) shootingEntity, (EntityPlayer) entity) && !GuildHelper.isAllied((EntityPlayer) shootingEntity, (EntityPlayer) entity))
						{
							field_70170_p.func_72956_a(entity, "sum:shieldhit0", 1F, 5.5F);
							
							DamageHelper.attack((EntityPlayer) entity, shootingEntity, LegendsDamageSource.causeBluntForceDamage(entity, shootingEntity, 5, false), damage);
							if (getStun() == 1)
							{
								PowersHandler.staggeredSync(entity, 5);
								LegendsEffects.addSlowness(entity, 100, 10);
							}
							
							if (isReturning() == 1 && field_70173_aa > 20)
								setReturning(2);
						}
						
					}
					else
					// Non-player targets
					{
						// Non-players are hit here with no alignment check, unlike func_70184_a.
						if (!(entity instanceof EntityPlayer))
						{
							field_70170_p.func_72956_a(entity, "sum:shieldhit0", 1F, 5.5F);
							
							DamageHelper.attack(entity, shootingEntity, LegendsDamageSource.causeBluntForceDamage(entity, shootingEntity, 5, false), damage);
							// A hit after field_70173_aa 20 sets state 2, which sends the steering
							// below into its thrower branch.
							if (isReturning() == 1 && field_70173_aa > 20)
								setReturning(2);
						}
					}
				}
			}
		}
		// After 20, a 0 turns into state 1, homing or return. A 2 set above is kept.
		if (field_70173_aa > 20 && isReturning() == 0)
			setReturning(1);
		
		/* Steer the shield every tick */
		if (shootingEntity != null)
		{
			/* Follows the thrower's look direction */
			if (isReturning() == 0)
			{
				// The motion fields are replaced, not added to, so state 0 follows the thrower's
				// current direction at a scale of 0.95 on each call.
				Vec3 looking = shootingEntity.func_70040_Z().func_72432_b();
				double speed = 0.95D;
				this.field_70159_w = (looking.field_72450_a * speed);
				this.field_70181_x = (looking.field_72448_b * speed);
				this.field_70179_y = (looking.field_72449_c * speed);
			}
			/* Homing towards the thrower's target */
			else if (shootingEntity instanceof EntityPlayer && isReturning() == 1 && LegendsHelper.getTarget((EntityPlayer) shootingEntity, 10.0D) != null && getStun() == 0)
			{
				// Each offset is divided by half of d, then scaled by 3. Example: d = 16 and dx =
				// 4 give halfDistanceSq 8, dx 0.5 and field_70159_w 1.5.
				EntityLivingBase target = LegendsHelper.getTarget((EntityPlayer) shootingEntity, 10.0D);
				double d = this.func_70068_e(target);
				double dx = target.field_70165_t - this.field_70165_t;
				double dy = target.field_70121_D.field_72338_b + target.field_70131_O * 0.5D - this.field_70163_u;
				double dz = target.field_70161_v - this.field_70161_v;
				double speed = 3.0D;
				double halfDistanceSq = d / 2.0D;
				dx /= halfDistanceSq;
				dy /= halfDistanceSq;
				dz /= halfDistanceSq;
				this.field_70159_w = dx * speed;
				this.field_70181_x = dy * speed;
				this.field_70179_y = dz * speed;
			}
			/* Returning to the thrower */
			else
			{
				// Covers state 2, plus state 1 when stun is on, the shooter is not an
				// EntityPlayer, or getTarget finds nothing within 10; it aims at 0.6 of
				// field_70131_O with speed 4.
				double d = this.func_70068_e(shootingEntity);
				double dx = shootingEntity.field_70165_t - this.field_70165_t;
				double dy = shootingEntity.field_70121_D.field_72338_b + shootingEntity.field_70131_O * 0.6D - this.field_70163_u;
				double dz = shootingEntity.field_70161_v - this.field_70161_v;
				double speed = 4.0D;
				double halfDistanceSq = d / 2.0D;
				// When d is zero the offsets stay undivided, which avoids dividing by zero.
				if (halfDistanceSq > 0.0D)
				{
					dx /= halfDistanceSq;
					dy /= halfDistanceSq;
					dz /= halfDistanceSq;
				}
				this.field_70159_w = dx * speed;
				this.field_70181_x = dy * speed;
				this.field_70179_y = dz * speed;
			}
		}
	}
	
	@Override
	public boolean func_70067_L()
	{
		return true;
	}
}
