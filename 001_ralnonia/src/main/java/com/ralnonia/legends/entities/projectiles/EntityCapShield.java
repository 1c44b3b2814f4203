/*
 * A thrown shield projectile that flies along its shooter's view, stops on its first impact, then
 * either homes on a target or flies back, and gives the shooter a shield item on contact. Two
 * integer slots in field_70180_af drive func_70184_a and func_70071_h_: RETURNING_ID, which goes 0
 * while outgoing, 1 after the first impact or tick 20, and 2 for the flight home, and STUN_ID.
 * Hits on living entities go through DamageHelper, which skips guild mates, allies and
 * same-alignment non-players. Block impacts can also clear nearby blocks of listed materials. The
 * shooter's entity id travels in spawn data so the receiving copy can resolve shootingEntity.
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

public class EntityCapShield extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile {

	int targetID = 0;
	/**
	 * Thrower, set by the five-argument constructor or by readSpawnData; it stays null for an
	 * instance built from the world alone until spawn data names a living entity.
	 */
	EntityLivingBase shootingEntity;

	/**
	 * RETURNING_ID and STUN_ID are slot keys in field_70180_af; returning_flag and stun_flag are
	 * only the starting values registered in func_70088_a, and the setters do not update them.
	 */
	public final int RETURNING_ID = 16;
	public int returning_flag = 0;
	public final int STUN_ID = 17;
	public int stun_flag = 0;
	Item dropItem;
	/**
	 * Keeps 5 for instances made by the one-argument constructor; otherwise it is the caller's
	 * value, passed to DamageHelper on each hit.
	 */
	private float damage = 5F;

	public EntityCapShield(World world) {
		super(world);
		func_70105_a(0.5F, 0.2F);
	}

	public EntityCapShield(World world, EntityLivingBase player, Item item, float damage, boolean stun) {
		super(world, player);
		shootingEntity = player;
		dropItem = item;
		this.damage = damage;
		// setStun compares with the STUN_ID slot before writing, so that slot must already be
		// registered when this runs.
		setStun(stun ? 1 : 0);
		func_70105_a(0.5F, 0.5F);
	}
	
	@Override
	public float getDamageAmount(){
		return damage;
	}
	
	@Override
	public int getPiercing(){
		return 3;
	}

	@Override
	public Entity getShooter() {
		return shootingEntity;
	}

	// No gravity while in flight.
	protected float func_70185_h() {
		return 0.0F;
	}

	// Throw velocity.
	protected float func_70182_d() {
		return 4.0F;
	}

	protected void func_70088_a() {
		super.func_70088_a();
		// Both slots are registered with the current field values, which are 0 unless changed
		// before this call.
		this.field_70180_af.func_75682_a(RETURNING_ID, returning_flag);
		this.field_70180_af.func_75682_a(STUN_ID, stun_flag);
	}

	@Override
	public void writeSpawnData(ByteBuf buffer) {
		// -1 marks "no shooter"; readSpawnData skips the lookup for any negative id.
		int id = -1;
		if (shootingEntity != null) {
			id = shootingEntity.func_145782_y();

		}
		buffer.writeInt(id);
	}

	@Override
	public void readSpawnData(ByteBuf additionalData) {
		int id = additionalData.readInt();
		// A failed lookup or a cast of a non-living entity throws inside the try, leaving
		// shootingEntity as it was, normally null.
		try {
			if (id >= 0) {

				shootingEntity = (EntityLivingBase) field_70170_p.func_73045_a(id);
			}
		} catch (Exception ignored) {
		}
	}

	@Override
	public void func_70014_b(NBTTagCompound nbt) {
		super.func_70014_b(nbt);
		// The two flags are saved as ints under "returning" and "stun", and func_70037_a restores
		// them through the setters.
		nbt.func_74768_a("returning", this.isReturning());
		nbt.func_74768_a("stun", this.getStun());
	}

	@Override
	public void func_70037_a(NBTTagCompound nbt) {
		super.func_70037_a(nbt);
		this.setReturning(nbt.func_74762_e("returning"));
		this.setStun(nbt.func_74762_e("stun"));
	}

	public void setReturning(int flag) {
		// The slot is written only when the value changes; the values used in this class are 0, 1
		// and 2.
		if (this.isReturning() != flag) {
			this.field_70180_af.func_75692_b(RETURNING_ID, flag);
		}
	}

	public int isReturning() {
		return this.field_70180_af.func_75679_c(RETURNING_ID);
	}

	public void setStun(int flag) {
		if (this.getStun() != flag) {
			this.field_70180_af.func_75692_b(STUN_ID, flag);
		}
	}

	public int getStun() {
		return this.field_70180_af.func_75679_c(STUN_ID);
	}

	/**
	 * Builds a new list on every call, and func_70184_a calls it up to four times per cell it
	 * checks.
	 */
	public static List breakableMaterials() {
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

	@SuppressWarnings({ "unchecked" })
	protected void func_70184_a(MovingObjectPosition hitPos) {
		GameRules gameRules = this.field_70170_p.func_82736_K();

		// player is null when there is no shooter, which sends every impact to the
		// block/no-shooter branches below.
		EntityPlayer player = (EntityPlayer) shootingEntity;
		// With stun set, a non-shooter entity is hit only while the shield is still outgoing
		// (state 0); after that it passes through. The plain shield below has no such guard and
		// can hit again on the way back.
		if (getStun() == 1) {
			if (hitPos.field_72308_g != null && player != null) {
				if (hitPos.field_72308_g == player) {
					player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsSuperHeroes.capShield, 1));
					PowersHandler.shieldThrow(player, false);
					this.field_70170_p.func_72956_a(player, "sum:shieldhit" + 0, 1.0F, 5.5F);
					func_70106_y();
				} else if (isReturning() == 0) {

					if (hitPos.field_72308_g instanceof EntityLivingBase) {
						EntityLivingBase entity = (EntityLivingBase) hitPos.field_72308_g;
						if (entity instanceof EntityPlayer) {
							// Players are skipped when they share a guild or alliance with the
							// thrower; non-players are skipped when they share alignment with it.
							if (!GuildHelper.isInSameGuild(player, (EntityPlayer) entity) && !GuildHelper.isAllied(player, (EntityPlayer) entity)) {

								DamageHelper.attack(entity ,shootingEntity, LegendsDamageSource.causeBluntForceDamage(entity, player, 5, true),
										DamageHelper.getProperDamage(entity, shootingEntity, damage, true, false));
								DamageHelper.knockback(entity, shootingEntity, 0.25D);
								PowersHandler.staggeredSync(entity, 5);

								if (getStun() == 1) {
									PowersHandler.staggeredSync(entity, 5);
									LegendsEffects.addSlowness(entity, 100, 10);
								}
							}
						}else if(!(entity instanceof EntityPlayer)){
							if(!LegendsHelper.hasSameAlignment(shootingEntity, entity)){
								
								DamageHelper.attack(entity ,shootingEntity, LegendsDamageSource.causeBluntForceDamage(entity, player, 5, true),
										DamageHelper.getProperDamage(entity, shootingEntity,damage, false, false));
								DamageHelper.knockback(entity, shootingEntity, 0.5D);
								if (getStun() == 1) {
									LegendsEffects.addSlowness(entity, 100, 10);
								}
							}
						}
					}if (isReturning() == 0) {
						// Velocity is cleared only on the first impact, so the next tick's
						// steering in func_70071_h_ starts from rest.
						this.field_70159_w = 0;
						this.field_70181_x = 0;
						this.field_70179_y = 0;
					}
					if (isReturning() == 0) {
						setReturning(1);
					} else if (isReturning() == 1) {
						if (this.field_70173_aa > 10) {
							setReturning(2);
						}
					}
					// Plays "sum:shieldhit0" or "sum:shieldhit1"; the divisor lies between 0.8 and
					// 1.2, so the pitch falls between about 0.92 and 1.375.
					this.field_70170_p.func_72956_a(this, "sum:" + "shieldhit" + this.field_70146_Z.nextInt(2), 0.5F, 1.1F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
				}
			} else {
				// A block hit, or any hit with no known shooter, stops an outgoing shield and
				// switches it to state 1; the sound plays only when a shooter is known.
				if (isReturning() == 0) {
					this.field_70159_w = 0;
					this.field_70181_x = 0;
					this.field_70179_y = 0;
				}
				setReturning(1);

				if (player != null) {
					this.field_70170_p.func_72956_a(this, "sum:" + "shieldhit" + this.field_70146_Z.nextInt(2), 0.5F, 1.1F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
				}
			}
		} else {

			if (hitPos.field_72308_g != null && player != null) {

				if (hitPos.field_72308_g == player) {
					// The extra path needs field_82175_bq set on the shooter, an even tick count
					// and a stack from func_71045_bC whose item is mjolnir. It calls shieldThrow
					// twice, the second time with 10F, and removes the shield without handing back
					// an item.
					if (player.field_82175_bq && field_70173_aa % 2 == 0 && player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() == RegisterItemsSuperHeroes.mjolnir) {
						PowersHandler.shieldThrow(player, false);
						this.field_70170_p.func_72956_a(this, "sum:" + "shieldhit" + 0, 1.0F, 5.5F);
						PowersHandler.shieldThrow(player, 10F, false);
						func_70106_y();
					} else {
						// A plain catch hands a capShield stack to field_71071_by.func_70441_a
						// before the shield is removed.
						player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsSuperHeroes.capShield, 1));
						PowersHandler.shieldThrow(player, false);
						this.field_70170_p.func_72956_a(this, "sum:" + "shieldhit" + 0, 1.0F, 5.5F);
						func_70106_y();
					}
				} else {

					if (hitPos.field_72308_g instanceof EntityLivingBase) {
						EntityLivingBase entity = (EntityLivingBase) hitPos.field_72308_g;
						if (entity instanceof EntityPlayer) {
							if (!GuildHelper.isInSameGuild(player, (EntityPlayer) entity) && !GuildHelper.isAllied(player, (EntityPlayer) entity)) {
								DamageHelper.attack(entity ,shootingEntity, LegendsDamageSource.causeBluntForceDamage(entity, player, 5, true),
										DamageHelper.getProperDamage(entity, shootingEntity, damage, true, false));
								DamageHelper.knockback(entity, shootingEntity, 0.25D);
								if (getStun() == 1) {
									PowersHandler.staggeredSync(entity, 5);
									LegendsEffects.addSlowness(entity, 100, 10);
								}
							}
						} else if(!(entity instanceof EntityPlayer)){
							if(!LegendsHelper.hasSameAlignment(shootingEntity, entity)){
								DamageHelper.attack(entity ,shootingEntity, LegendsDamageSource.causeBluntForceDamage(entity, player, 5, true),
										DamageHelper.getProperDamage(entity, shootingEntity, damage, false, false));
								DamageHelper.knockback(entity, shootingEntity, 0.5D);
								if (getStun() == 1) {
									LegendsEffects.addSlowness(entity, 100, 10);
							}
							}
						}
					}
					if (isReturning() == 0) {
						this.field_70159_w = 0;
						this.field_70181_x = 0;
						this.field_70179_y = 0;
					}

					// A hit while in state 1 after tick 10 moves the shield to state 2, so
					// func_70071_h_ stops homing on a target and flies it to the shooter.
					if (isReturning() == 0) {
						setReturning(1);
					} else if (isReturning() == 1) {
						if (this.field_70173_aa > 10) {
							setReturning(2);
						}
					}
					this.field_70170_p.func_72956_a(this, "sum:" + "shieldhit" + this.field_70146_Z.nextInt(2), 0.5F, 1.1F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
				}
			} else {
				if (isReturning() == 0) {
					this.field_70159_w = 0;
					this.field_70181_x = 0;
					this.field_70179_y = 0;
				}
				setReturning(1);

				if (player != null) {
					this.field_70170_p.func_72956_a(this, "sum:" + "shieldhit" + this.field_70146_Z.nextInt(2), 0.5F, 1.1F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
				}
			}
		}
		if (!this.field_70170_p.field_72995_K) {
			if (!this.field_70170_p.field_72995_K) {
				// Block breaking needs field_72995_K false, the nonDestructiveMode rule off, a
				// BLOCK hit and a position outside any Legends zone.
				if (!gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode)) {
					if (hitPos.field_72313_a.equals(MovingObjectPosition.MovingObjectType.BLOCK)) {
						if (!LegendsZones.isInLegendsZone(this)) {
							int i = hitPos.field_72311_b;
							int j = hitPos.field_72312_c;
							int k = hitPos.field_72309_d;
							
							// xx, yy and zz each run 0..1, and the four sign pairs on x and z
							// cover x i-1..i+1, y j..j+1 and z k-1..k+1, which is 18 cells. A hit
							// at (10, 64, 10), for example, covers x 9..11, y 64..65 and z 9..11.
							// Cells with xx or zz equal to 0 are checked by more than one of the
							// four tests.
							for (int xx = 0; xx < 2; xx++) {
								for (int zz = 0; zz < 2; zz++) {
									for (int yy = 0; yy < 2; yy++) {
										// A cell qualifies when its material is in
										// breakableMaterials or its block is
										// Blocks.field_150329_H; func_149697_b runs with the
										// cell's metadata and 0, and the cell is then set to
										// Blocks.field_150350_a.
										if (breakableMaterials().contains(this.field_70170_p.func_147439_a(i + xx, j + yy, k + zz).func_149688_o()) || this.field_70170_p.func_147439_a(i + xx, j + yy, k + zz) == Blocks.field_150329_H) {
											this.field_70170_p.func_147439_a(i + xx, j + yy, k + zz).func_149697_b(this.field_70170_p, i + xx, j + yy, k + zz, field_70170_p.func_72805_g(i + xx, j + yy, k + zz), 0);
											this.field_70170_p.func_147449_b(i + xx, j + yy, k + zz, Blocks.field_150350_a);
										}
										if (breakableMaterials().contains(this.field_70170_p.func_147439_a(i - xx, j + yy, k + zz).func_149688_o()) || this.field_70170_p.func_147439_a(i - xx, j + yy, k + zz) == Blocks.field_150329_H) {
											this.field_70170_p.func_147439_a(i - xx, j + yy, k + zz).func_149697_b(this.field_70170_p, i - xx, j + yy, k + zz, field_70170_p.func_72805_g(i - xx, j + yy, k + zz), 0);
											this.field_70170_p.func_147449_b(i - xx, j + yy, k + zz, Blocks.field_150350_a);
										}
										if (breakableMaterials().contains(this.field_70170_p.func_147439_a(i + xx, j + yy, k - zz).func_149688_o()) || this.field_70170_p.func_147439_a(i + xx, j + yy, k - zz) == Blocks.field_150329_H) {
											this.field_70170_p.func_147439_a(i + xx, j + yy, k - zz).func_149697_b(this.field_70170_p, i + xx, j + yy, k - zz, field_70170_p.func_72805_g(i + xx, j + yy, k - zz), 0);
											this.field_70170_p.func_147449_b(i + xx, j + yy, k - zz, Blocks.field_150350_a);
										}
										if (breakableMaterials().contains(this.field_70170_p.func_147439_a(i - xx, j + yy, k - zz).func_149688_o()) || this.field_70170_p.func_147439_a(i - xx, j + yy, k - zz) == Blocks.field_150329_H) {
											this.field_70170_p.func_147439_a(i - xx, j + yy, k - zz).func_149697_b(this.field_70170_p, i - xx, j + yy, k - zz, field_70170_p.func_72805_g(i - xx, j + yy, k - zz), 0);
											this.field_70170_p.func_147449_b(i - xx, j + yy, k - zz, Blocks.field_150350_a);
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}

	@SuppressWarnings("unchecked")
	public void func_70071_h_() {
		super.func_70071_h_();

		// After 110 ticks, or when the shooter is null or has field_70128_L set, the shield is
		// flagged for removal, but the rest of this tick still runs.
		if (this.field_70173_aa > 110 || shootingEntity == null || shootingEntity.field_70128_L) {
			func_70106_y();
		}
		// Every tick past 95 with a known shooter calls shieldThrow(false), up to the tick at
		// which the shield is removed.
		if (this.field_70173_aa > 95) {
			if (shootingEntity != null) {
				PowersHandler.shieldThrow((EntityPlayer) shootingEntity, false);
			}
		}
		// Only a non-stun shield in state 1 sweeps for contact here, using its box grown by 1 on
		// each axis. Entities inside are hit on every tick they stay there, with the raw damage
		// value and no getProperDamage. Non-players are hit whatever their alignment, and a hit
		// after tick 20 moves the shield to state 2.
		if (isReturning() == 1) {
			if (getStun() == 0) {
				java.util.List list = this.field_70170_p.func_72839_b(shootingEntity, this.field_70121_D.func_72314_b(1.0D, 1.0D, 1.0D));

				for (int i = 0; i < list.size(); i++) {
					Entity entity1 = (Entity) list.get(i);

					if ((entity1 instanceof EntityLivingBase) && (entity1 != shootingEntity)) {
						EntityLivingBase entity = (EntityLivingBase) entity1;
						
						if (entity instanceof EntityPlayer && shootingEntity instanceof EntityPlayer) {
							if (!GuildHelper.isInSameGuild((EntityPlayer) shootingEntity, (EntityPlayer) entity) && !GuildHelper.isAllied((EntityPlayer) shootingEntity, (EntityPlayer) entity)) {

								this.field_70170_p.func_72956_a(entity, "sum:" + "shieldhit" + 0, 1.0F, 5.5F);
								DamageHelper.attack((EntityPlayer) entity , shootingEntity, LegendsDamageSource.causeBluntForceDamage(entity, shootingEntity, 5, false), damage);
								if (getStun() == 1) {
									PowersHandler.staggeredSync(entity, 5);
									LegendsEffects.addSlowness(entity, 100, 10);
								}
								if (isReturning() == 1) {
									if (this.field_70173_aa > 20) {
										setReturning(2);
									}
								}
							}
						} else if (!(entity instanceof EntityPlayer)) {
								this.field_70170_p.func_72956_a(entity, "sum:" + "shieldhit" + 0, 1.0F, 5.5F);
								DamageHelper.attack(entity ,shootingEntity, LegendsDamageSource.causeBluntForceDamage(entity, shootingEntity, 5, false), damage);
								if (isReturning() == 1) {
									if (this.field_70173_aa > 20) {
										setReturning(2);
									}
								}
							}
					}
				}
			}
		}

		// From field_70173_aa 21 on, a state 0 turns into 1. A state 2 set above is kept.
		if (this.field_70173_aa > 20 && isReturning() == 0) {
			setReturning(1);
		}

		if (shootingEntity != null) {
			// While outgoing, velocity is reset every tick to the shooter's normalized look vector
			// times 0.95, so the shield follows where the shooter faces.
			if (isReturning() == 0) {
				Vec3 looking = shootingEntity.func_70040_Z();
				looking = looking.func_72432_b();
				double speed = 0.95;
				this.field_70159_w = looking.field_72450_a * speed;
				this.field_70181_x = looking.field_72448_b * speed;
				this.field_70179_y = looking.field_72449_c * speed;
			} else if (shootingEntity instanceof EntityPlayer && isReturning() == 1
					&& LegendsHelper.getTarget((EntityPlayer) shootingEntity, 10D) != null && getStun() == 0) {
				// Home in on the thrower's target
				EntityLivingBase target = LegendsHelper.getTarget((EntityPlayer) shootingEntity, 10D);
				double d = this.func_70068_e(target);
				double dx = target.field_70165_t - this.field_70165_t;
				// Aims at the target's mid-height, half of field_70131_O above field_72338_b; the
				// return branch below aims at 0.6 of the shooter's height instead, and at speed 4
				// rather than 3.
				double dy = target.field_70121_D.field_72338_b + target.field_70131_O * 0.5 - this.field_70163_u;
				double dz = target.field_70161_v - this.field_70161_v;
				double speed = 3;
				// The offset is divided by d / 2 and then scaled by speed. For example, with dx = 4
				// and d = 8, dx becomes 1, and the velocity becomes 3. If d is 0, these double
				// divisions give Infinity or NaN.
				dx /= d / 2.0D;
				dy /= d / 2.0D;
				dz /= d / 2.0D;
				this.field_70159_w = dx * speed;
				this.field_70181_x = dy * speed;
				this.field_70179_y = dz * speed;
			} else {
				// Fly back to the thrower
				double d = this.func_70068_e(shootingEntity);
				double dx = shootingEntity.field_70165_t - this.field_70165_t;
				double dy = shootingEntity.field_70121_D.field_72338_b + shootingEntity.field_70131_O * 0.6 - this.field_70163_u;
				double dz = shootingEntity.field_70161_v - this.field_70161_v;
				double speed = 4;
				dx /= d / 2.0D;
				dy /= d / 2.0D;
				dz /= d / 2.0D;
				this.field_70159_w = dx * speed;
				this.field_70181_x = dy * speed;
				this.field_70179_y = dz * speed;
			}
		}
	}

	/**
	 * Returns true if other Entities should be prevented from moving through
	 * this Entity.
	 */
	public boolean func_70067_L() {
		return true;
	}

}
