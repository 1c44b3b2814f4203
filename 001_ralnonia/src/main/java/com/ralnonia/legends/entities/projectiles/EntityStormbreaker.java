/*
 * A thrown hammer projectile flies where its thrower is looking, then homes back to the thrower
 * and can be caught. A returning flag switches the tick handler from steering along the thrower's
 * look vector to steering toward the thrower. The flag is kept in a synchronized data slot and
 * saved to NBT. The shooter reference reaches clients as an entity id in the spawn data, so both
 * sides can steer. On impact the hammer damages and knocks back hostile targets, turns around
 * after hitting terrain and, on the server, may break nearby blocks of certain materials.
 */
package com.ralnonia.legends.entities.projectiles;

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

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

/**
 * The update method writes a velocity each tick, and the base class moves the entity by it at the
 * start of the next tick.
 */
public class EntityStormbreaker extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile {

	int targetID = 0;
    EntityLivingBase shootingEntity;
	/**
	 * Data slot index registered in the init method; 0 means outbound and 1 means returning, and
	 * all reads and writes go through the slot.
	 */
	public final int RETURNING_ID = 16;
    /**
     * Only the starting value registered for the slot; later changes go to the slot, not to this
     * field.
     */
    public int returning_flag = 0;
	Item dropItem;
	boolean charged;
	/**
	 * Base damage; a normal hit asks DamageHelper for this plus 9 times strength.
	 */
	private float damage = 2.0F;
	/**
	 * Set only by the thrower constructor; with strength 0.5 a normal hit asks for 2 + 4.5 = 6.5.
	 */
	private float strength = 0F;
	/**
	 * Selects the heavy hit: a fixed 100 base damage plus slowness, with no knockback.
	 */
	boolean isSpecial = false;

	/**
	 * Leaves shootingEntity null until readSpawnData resolves it.
	 */
	public EntityStormbreaker(World world) {
		super(world);
		this.func_70105_a(1.0F, 1.0F);
	}
	public EntityStormbreaker(World world, EntityLivingBase shootingEntity, Item item, boolean charged, float strength, boolean isSpecial) {
		super(world, shootingEntity);
        this.shootingEntity = shootingEntity;
		this.dropItem = item;
		this.charged = charged;
		this.strength = strength;
		this.isSpecial = isSpecial;
		this.func_70105_a(1.0F, 1.0F);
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
		return shootingEntity;
	}

	/**
	 * Zero gravity: the projectile never drops on its own.
	 */
	@Override
    protected float func_70185_h()
    {
        return 0;
    }
	
	/**
	 * Launch speed used when the base class first aims the hammer; the first tick with a thrower
	 * replaces that velocity.
	 */
	@Override
	protected float func_70182_d()
    {
        return 3F;
    }

	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		// The slot must exist before any read or write; its value is shared from server to clients
		// so both sides run the same steering branch.
		this.field_70180_af.func_75682_a(RETURNING_ID, Integer.valueOf(returning_flag));
	}

	@Override
	public void func_70014_b(NBTTagCompound nbt) {
		super.func_70014_b(nbt);
		// Only the flag is stored; the thrower is not, so a reloaded hammer has no shooter.
		nbt.func_74768_a("returning", isReturning());
	}
	
	@Override
	public void func_70037_a(NBTTagCompound nbt) {
		super.func_70037_a(nbt);
		setReturning(nbt.func_74762_e("returning"));
	}

	/**
	 * Writes only on change, so calling it every tick after the switch is harmless.
	 */
	public void setReturning(int value) {
		if(isReturning() != value) {
			this.field_70180_af.func_75692_b(RETURNING_ID, value);
		}
	}

	/**
	 * Returns 0 while outbound and 1 once returning, read from the synchronized slot.
	 */
	public int isReturning() {
		return this.field_70180_af.func_75679_c(RETURNING_ID);
	}

	/**
	 * Runs base movement first, then decides lifetime and next-tick velocity, then aims the model
	 * along that velocity.
	 */
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();

		// Removal happens on the server only, once the hammer has lived more than 300 ticks or its
		// thrower is missing or dead.
		if ((field_70173_aa > 300 || shootingEntity == null || this.shootingEntity.field_70128_L) && !field_70170_p.field_72995_K) {
			this.func_70106_y();
		}
		// After 35 ticks the hammer turns back even if it hit nothing; a terrain hit can turn it
		// sooner.
		if(field_70173_aa > 35) setReturning(1);

		// A client whose spawn data did not resolve the thrower keeps its current velocity and
		// plays no spin sound.
		if(shootingEntity != null) {
			// Spin sound every fourth tick, with pitch between about 0.83 and 1.25.
			if(field_70173_aa%4 == 0) {
				this.field_70170_p.func_72956_a(this, "sum:mjolnir_spin", 2.0F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
			}
			if(isReturning() == 0) {
				// Outbound, the hammer follows the thrower's current look direction at a fixed
				// 0.95 per tick, so turning the view steers it.
				Vec3 look = shootingEntity.func_70040_Z().func_72432_b();
				double velCap = 0.95D;

				this.field_70159_w = look.field_72450_a * velCap;
				this.field_70181_x = look.field_72448_b * velCap;
				this.field_70179_y = look.field_72449_c * velCap;
			}
			else {
				// head back towards the thrower
				double d = this.func_70068_e(shootingEntity);
				// Aims at 60% of the thrower's height above the bottom of its bounding box rather
				// than at its feet.
				double dx = shootingEntity.field_70165_t - this.field_70165_t;
				double dy = shootingEntity.field_70121_D.field_72338_b + shootingEntity.field_70131_O * 0.6D - this.field_70163_u;
				double dz = shootingEntity.field_70161_v - this.field_70161_v;
				double velCap = 10.95D;

				// Each offset is divided by d / 2, so speed shrinks as d grows. With an x offset
				// of 4 and d of 25, dx becomes 4 / 12.5 = 0.32 and the x speed 0.32 * 10.95 ≈ 3.5.
				dx /= d / 2D;
				dy = dy / (d / 2D);
				dz = dz / (d / 2D);

				this.field_70159_w = dx * velCap;
				this.field_70181_x = dy * velCap;
				this.field_70179_y = dz * velCap;
			}
		}
				 
		// Yaw and pitch come from the velocity, so the model faces its direction of travel; with
		// equal x and z speed the yaw is 45 degrees.
		this.field_70177_z = (float)(Math.atan2(this.field_70159_w, this.field_70179_y) * 180.0D / Math.PI);
        float horizontalSpeed = MathHelper.func_76133_a(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);
        this.field_70125_A = (float)(Math.atan2(this.field_70181_x, (double)horizontalSpeed) * 180.0D / Math.PI);
        
        // These loops shift the previous angles by whole turns so the difference to the new angle
        // lies in [-180, 180), keeping the easing below from spinning the long way round; a
        // previous yaw of 350 and a new yaw of 10 move the previous value to -10.
        while (this.field_70125_A - this.field_70127_C < -180.0F) {
            this.field_70127_C -= 360.0F;
        }

        while (this.field_70125_A - this.field_70127_C >= 180.0F) {
            this.field_70127_C += 360.0F;
        }

        while (this.field_70177_z - this.field_70126_B < -180.0F) {
            this.field_70126_B -= 360.0F;
        }

        while (this.field_70177_z - this.field_70126_B >= 180.0F) {
            this.field_70126_B += 360.0F;
        }

        // Each angle moves 20% of the way from its previous value toward the target, which smooths
        // the rendered rotation.
        this.field_70125_A = this.field_70127_C + (this.field_70125_A - this.field_70127_C) * 0.2F;
        this.field_70125_A *= 5F;
        this.field_70177_z = this.field_70126_B + (this.field_70177_z - this.field_70126_B) * 0.2F;
	}
	@Override
	public boolean func_70067_L() {
		return true;
	}

	/**
	 * Sends the thrower's entity id, or -1 when there is none, so the client copy can steer as
	 * well.
	 */
	@Override
	public void writeSpawnData(ByteBuf buffer) {
		int id = -1;
		if (this.shootingEntity != null) {
			id = this.shootingEntity.func_145782_y();
		}
		buffer.writeInt(id);
	}

	@Override
	public void readSpawnData(ByteBuf additionalData) {
		// An id of -1 leaves the shooter null; a lookup that returns a non-living entity fails the
		// cast, the exception is swallowed, and the shooter also stays null.
		int id = additionalData.readInt();
		try {
			if (id >= 0) {
				this.shootingEntity = (EntityLivingBase) this.field_70170_p.func_73045_a(id);
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Every effect below needs a thrower, so a hammer without one does nothing on impact.
	 */
	@Override
	protected void func_70184_a(MovingObjectPosition hitPos) {
		GameRules rules = field_70170_p.func_82736_K();
		if (shootingEntity != null) {
			EntityPlayer player = (EntityPlayer)shootingEntity;
			if(hitPos.field_72308_g != null && player != null) {
				// caught the hammer
				if(hitPos.field_72308_g == player) {
					ItemStack caughtHammer = new ItemStack(RegisterItemsSuperHeroes.stormbreaker, 1);
					// When the inventory has no room, the stack is dropped into the world on the
					// server only.
					if (!player.field_71071_by.func_70441_a(caughtHammer) && !field_70170_p.field_72995_K) {
						player.func_71019_a(caughtHammer, false);
					}
					PowersHandler.hammerThrow(player, false);
					field_70170_p.func_72956_a(player, "sum:hammercatch", 2.0F, 1.0F);
					this.func_70106_y();
				}
				// Hammer hit and bounced off of another entity
				else if(hitPos.field_72308_g instanceof EntityLivingBase) {
					EntityLivingBase hitEntity = (EntityLivingBase)hitPos.field_72308_g;
					if (hitEntity instanceof EntityPlayer) {
						// Players in the same guild as the thrower, or allied with it, take no
						// damage.
						if (!GuildHelper.isInSameGuild(player, (EntityPlayer) hitEntity) && !GuildHelper.isAllied(player, (EntityPlayer) hitEntity)) {
							// A special hit asks for 100 base damage, staggers for 5 and applies
							// slowness with 40 and 100.
							if(isSpecial) {
								DamageHelper.attack(hitEntity, shootingEntity, LegendsDamageSource.causeStormbreakerDamage(hitEntity, player, 10, true), DamageHelper.getProperDamage(hitEntity, player, 100F, true, false));
								PowersHandler.staggeredSync(hitEntity, 5);
								LegendsEffects.addSlowness(hitEntity, 40, 100);
							}
							else {
								// A normal hit asks for 2 + 9 * strength; strength 1 asks for 11.
								DamageHelper.attack(hitEntity, shootingEntity, LegendsDamageSource.causeStormbreakerDamage(hitEntity, player, 10, true), DamageHelper.getProperDamage(hitEntity, player, (damage + 9F * strength), true, false));
							}
							// Only normal hits knock back, with strength 0.5.
							if(!isSpecial) DamageHelper.knockback(hitEntity, shootingEntity, 0.5);
		            	}
					}
					else {
						// Non-player targets are spared when LegendsHelper reports the same
						// alignment as the thrower.
						if(!LegendsHelper.hasSameAlignment(shootingEntity, hitEntity)) {
							if(isSpecial) {
								// Unlike the player branch, special hits on non-players apply no
								// stagger.
								DamageHelper.attack(hitEntity, shootingEntity, LegendsDamageSource.causeStormbreakerDamage(hitEntity, player, 0, true), DamageHelper.getProperDamage(hitEntity, player, 100F, false, false));
								LegendsEffects.addSlowness(hitEntity, 40, 100);
							}
							else {
								DamageHelper.attack(hitEntity, shootingEntity, LegendsDamageSource.causeStormbreakerDamage(hitEntity, player, 0, true), DamageHelper.getProperDamage(hitEntity, player, (damage + 9F * strength), false, false));
							}
							if(!isSpecial) DamageHelper.knockback(hitEntity, shootingEntity, 0.5);
						}
					}
					// The hit sound plays for any living target, even one spared by the guild or
					// alignment checks, and the hammer is not removed here.
					field_70170_p.func_72956_a(player, "sum:hammerhit", 2.0F, 1.1F / (field_70146_Z.nextFloat() * 0.4F + 0.8F));
		        }
			}
			else{
				// Hammer hit and bounced off of the world
				if(isReturning() == 0) {
					// This branch runs when no entity was hit. Outbound, a terrain hit stops the
					// hammer; the next tick sets the homing velocity because the flag is now 1.
					field_70159_w = field_70181_x = field_70179_y = 0.0D;
				}
				setReturning(1);
				if (player != null)
					field_70170_p.func_72956_a(player, "sum:hammerhit", 2.0F, 1.1F / (field_70146_Z.nextFloat() * 0.4F + 0.8F));
			}
			
			// Block breaking happens only on the server and only while the nonDestructiveMode rule
			// is off; it also needs a block hit outside the zones LegendsZones reports.
			if (!this.field_70170_p.field_72995_K && !rules.func_82766_b(LegendsGameRules.nonDestructiveMode))
	        {
				MovingObjectPosition.MovingObjectType movingObjectType = hitPos.field_72313_a;
				if(movingObjectType.equals(MovingObjectPosition.MovingObjectType.BLOCK) && !(LegendsZones.isInLegendsZone(this))) {		        		        
					 int i = hitPos.field_72311_b;
			         int j = hitPos.field_72312_c;
			         int k = hitPos.field_72309_d;
			         // With x and z taken as 0 or 1 and applied with both signs, the checks cover
			         // offsets -1 to 1 in x and z and 0 to 1 in y. That is a 3 by 2 by 3 box from
			         // the hit block one layer up, and zero offsets are visited more than once.
			         for	(int x = 0; x < 2; x++) {
			        	for (int z = 0; z < 2; z++) {
			         		for (int y = 0; y < 2; y++) {
			         			 // A block of one of the listed materials is dropped as items and
			         			 // then set to air; blocks of other materials are left alone.
			         			 if (this.field_70170_p.func_147439_a(i + x, j + y, k + z).func_149688_o() == Material.field_151589_v
			        					 || this.field_70170_p.func_147439_a(i + x, j + y, k + z).func_149688_o() == Material.field_151592_s
			        					 || this.field_70170_p.func_147439_a(i + x, j + y, k + z).func_149688_o() == Material.field_151592_s
			        					 || this.field_70170_p.func_147439_a(i + x, j + y, k + z).func_149688_o() == Material.field_151584_j
			        					 || this.field_70170_p.func_147439_a(i + x, j + y, k + z).func_149688_o() == Material.field_151585_k
			        					 || this.field_70170_p.func_147439_a(i + x, j + y, k + z).func_149688_o() == Material.field_151597_y
			        					 || this.field_70170_p.func_147439_a(i + x, j + y, k + z).func_149688_o() == Material.field_151582_l
			        					 || this.field_70170_p.func_147439_a(i + x, j + y, k + z).func_149688_o() == Material.field_151569_G )
			        	         {
			        	        	// Drops are made from the block's current metadata before the
			        	        	// block is replaced, while that metadata still exists.
			        	        	this.field_70170_p.func_147439_a(i + x, j + y, k + z).func_149697_b(this.field_70170_p, i + x, j + y, k + z, this.field_70170_p.func_72805_g(i + x, j + y, k + z), 0);
			     					this.field_70170_p.func_147449_b(i + x, j + y, k + z, Blocks.field_150350_a);
			     				 }
			        			 if (this.field_70170_p.func_147439_a(i - x, j + y, k + z).func_149688_o() == Material.field_151589_v
			        					 || this.field_70170_p.func_147439_a(i - x, j + y, k + z).func_149688_o() == Material.field_151592_s
			        					 || this.field_70170_p.func_147439_a(i - x, j + y, k + z).func_149688_o() == Material.field_151592_s
			        					 || this.field_70170_p.func_147439_a(i - x, j + y, k + z).func_149688_o() == Material.field_151584_j
			        					 || this.field_70170_p.func_147439_a(i - x, j + y, k + z).func_149688_o() == Material.field_151585_k
			        					 || this.field_70170_p.func_147439_a(i - x, j + y, k + z).func_149688_o() == Material.field_151597_y
			        					 || this.field_70170_p.func_147439_a(i - x, j + y, k + z).func_149688_o() == Material.field_151582_l
			        					 || this.field_70170_p.func_147439_a(i - x, j + y, k + z).func_149688_o() == Material.field_151569_G)
			        	         {
			        	        	this.field_70170_p.func_147439_a(i - x, j + y, k + z).func_149697_b(this.field_70170_p, i - x, j + y, k + z, this.field_70170_p.func_72805_g(i - x, j + y, k + z), 0);
			     					this.field_70170_p.func_147449_b(i - x, j + y, k + z, Blocks.field_150350_a);
			     				 }
			        			 if (this.field_70170_p.func_147439_a(i + x, j + y, k - z).func_149688_o() == Material.field_151589_v
			      					 || this.field_70170_p.func_147439_a(i + x, j + y, k - z).func_149688_o() == Material.field_151592_s
			      					 || this.field_70170_p.func_147439_a(i + x, j + y, k - z).func_149688_o() == Material.field_151592_s
			      					 || this.field_70170_p.func_147439_a(i + x, j + y, k - z).func_149688_o() == Material.field_151584_j
			      					 || this.field_70170_p.func_147439_a(i + x, j + y, k - z).func_149688_o() == Material.field_151585_k
			      					 || this.field_70170_p.func_147439_a(i + x, j + y, k - z).func_149688_o() == Material.field_151597_y
			      					 || this.field_70170_p.func_147439_a(i + x, j + y, k - z).func_149688_o() == Material.field_151582_l
			      					 || this.field_70170_p.func_147439_a(i + x, j + y, k - z).func_149688_o() == Material.field_151569_G)
			      	         {
			      	        	this.field_70170_p.func_147439_a(i + x, j + y, k - z).func_149697_b(this.field_70170_p, i + x, j + y, k - z, this.field_70170_p.func_72805_g(i + x, j + y, k - z), 0);
			   					this.field_70170_p.func_147449_b(i + x, j + y, k - z, Blocks.field_150350_a);
			   				 }
			        			 if (this.field_70170_p.func_147439_a(i - x, j + y, k - z).func_149688_o() == Material.field_151589_v
			        					 || this.field_70170_p.func_147439_a(i - x, j + y, k - z).func_149688_o() == Material.field_151592_s
			        					 || this.field_70170_p.func_147439_a(i - x, j + y, k - z).func_149688_o() == Material.field_151592_s
			        					 || this.field_70170_p.func_147439_a(i - x, j + y, k - z).func_149688_o() == Material.field_151584_j
			        					 || this.field_70170_p.func_147439_a(i - x, j + y, k - z).func_149688_o() == Material.field_151585_k
			        					 || this.field_70170_p.func_147439_a(i - x, j + y, k - z).func_149688_o() == Material.field_151597_y
			        					 || this.field_70170_p.func_147439_a(i - x, j + y, k - z).func_149688_o() == Material.field_151582_l
			        					 || this.field_70170_p.func_147439_a(i - x, j + y, k - z).func_149688_o() == Material.field_151569_G)
			        	         {
			        	        	this.field_70170_p.func_147439_a(i - x, j + y, k - z).func_149697_b(this.field_70170_p, i - x, j + y, k - z, this.field_70170_p.func_72805_g(i - x, j + y, k - z), 0);
			     					this.field_70170_p.func_147449_b(i - x, j + y, k - z, Blocks.field_150350_a);
			     				 }	
			         		}
			        	}
			         }
				}
 			}
		}
	}

}
