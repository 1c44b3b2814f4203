/*
 * Implements a thrown shield that strikes whatever it meets, flies back to its thrower and returns
 * to the thrower's inventory. func_70184_a handles each hit. Touching the thrower gives back one
 * capShield item and clears the shieldThrow ability. Other living targets take blunt damage,
 * knockback and optional slowness. Any hit zeroes the motion and sets returning, and when
 * field_72995_K is false it may also break nearby blocks. Each func_70071_h_ tick pulls a
 * returning shield toward the shooter and removes it after 100 ticks or without a live shooter. It
 * also gives the item back once the shield has pressed against blocks for more than 30 straight
 * ticks. The shooter reaches client copies as an entity id through the spawn data methods.
 */
package com.ralnonia.legends.entities.projectiles;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.guilds.GuildHelper;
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
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

public class EntityCapShield extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile {
	int targetID = 0;
	EntityLivingBase shootingEntity;
	/**
	 * Set by the first hit of any kind; from then on each tick adds velocity toward the shooter.
	 */
	public boolean returning;
	Item dropItem;
	/**
	 * Counts consecutive ticks whose check along the motion path meets a block; any other result
	 * resets it to 0.
	 */
	private int inBlockTicks;
	/**
	 * Defaults kept only by the world-only constructor; the thrower constructor overwrites damage,
	 * durability and stun.
	 */
	private float damage = 18f;
	int durability = 1;
	boolean stun = false;

	/**
	 * Keeps the default damage, durability and stun, with a 0.5 by 0.2 size instead of the 0.5 by
	 * 0.5 set by the thrower constructor.
	 */
	public EntityCapShield(World world) {
		super(world);
		this.func_70105_a(0.5F, 0.2F);
	}

	public EntityCapShield(World world, EntityLivingBase player, Item item,
                           float damage, int durability, boolean stun) {
		super(world, player);
		shootingEntity = player;
		this.dropItem = item;
		this.damage = damage;
		this.durability = durability;
		this.stun = stun;
		inBlockTicks = 0;
		this.func_70105_a(0.5F, 0.5F);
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

	protected float func_70185_h() {
		return 0.0F;
	}

	protected float func_70182_d() {
		return 3F;
	}

	@Override
	public void writeSpawnData(ByteBuf buffer) {
		// -1 marks a missing shooter, and readSpawnData skips negative ids.
		int id = -1;
		if (shootingEntity != null) {
			id = shootingEntity.func_145782_y();
		}

		buffer.writeInt(id);
	}

	@Override
	public void readSpawnData(ByteBuf additionalData) {
		int id = additionalData.readInt();
		// An id that resolves to a non-living entity makes the cast throw; the catch leaves
		// shootingEntity as it was, so a client copy can end up with no shooter.
		try {
			if (id >= 0)
				shootingEntity = (EntityLivingBase) field_70170_p
						.func_73045_a(id);
		} catch (Exception e) {
		}

	}
	
	/**
	 * Builds a new list of seven materials on each call; the block-breaking loop in func_70184_a
	 * tests each nearby block's material against it.
	 */
	public static List breakableMaterials(){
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
	protected void func_70184_a(MovingObjectPosition hitPos) {
		GameRules gameRules = this.field_70170_p.func_82736_K();
		// The shooter is treated as a player throughout: the item goes back to its inventory and
		// guild checks use it.
		EntityPlayer player = (EntityPlayer) shootingEntity;
		if (hitPos.field_72308_g != null) {
			// Catching the shield gives back one capShield, clears the ability effect and removes
			// the entity, so the thrower never takes damage from its own shield.
			if (hitPos.field_72308_g == player) {
				player.field_71071_by
						.func_70441_a(new ItemStack(
								RegisterItemsSuperHeroes.capShield, 1));
				AbilityHelper.removeEffectAndSync(player,
						Ability.shieldThrow);
				field_70170_p.func_72956_a(player, "sum:shieldhit0", 2.0F,
						5.5F);
				func_70106_y();
			} else {
				if (hitPos.field_72308_g instanceof EntityLivingBase) {
					EntityLivingBase entity = (EntityLivingBase) hitPos.field_72308_g;
					if (entity instanceof EntityPlayer) {
						if (!GuildHelper.isInSameGuild(player,
								(EntityPlayer) entity)) {
							// Players outside the shooter's guild take damage from getProperDamage
							// with its fourth argument true, plus a 0.5 knockback.
							entity.func_70097_a(
									LegendsDamageSource
											.causeBluntForceDamage(entity,
													player, 5, true),
									DamageHelper.getProperDamage(entity,
											shootingEntity, damage, true, false));
							DamageHelper.knockback(entity, shootingEntity, 0.5D);
							// Armor wear applies only while field_70173_aa is below 10, so an
							// early hit costs durability and a later one does not.
							if (field_70173_aa < 10) {
								DamageHelper.damageArmor((EntityPlayer) entity,
										durability, player,
										LegendsDamageSource
												.causeBluntForceDamage(
														entity, player, 5,
														true));
							}
							if (stun) {
								LegendsEffects.addSlowness(entity, 100, 10);

							}
						}
					} else {
						// Non-players are hit only when LegendsHelper reports a different
						// alignment from the shooter, and they get a 2.0 knockback, four times the
						// players' 0.5.
						if (!((entity instanceof EntityPlayer) || LegendsHelper
								.hasSameAlignment(shootingEntity, entity))) {
							entity.func_70097_a(
									LegendsDamageSource
											.causeBluntForceDamage(entity,
													player, 5, true),
									DamageHelper.getProperDamage(entity,
											shootingEntity, damage, false, false));
							DamageHelper.knockback(entity, shootingEntity, 2D);
							if (stun) {
								LegendsEffects.addSlowness(entity, 100, 10);

							}
						}
					}
				}
				Random rand = new Random();
				if (player != null) {
					// Picks shieldhit0 or shieldhit1; the pitch is 1.1 divided by a value from 0.8
					// to 1.2, so it spans about 0.92 to 1.375.
					field_70170_p.func_72956_a(player,
							"sum:shieldhit" + rand.nextInt(2), 2.0F,
							1.1F / ((rand.nextFloat() * 0.4F) + 0.8F));
				}
			}
			// Every entity hit, friend or foe, stops the shield and starts its return.
			field_70159_w = 0.0D;
			field_70181_x = 0.0D;
			field_70179_y = 0.0D;
			returning = true;
		} else {
			// A hit that names no entity stops the shield and starts its return in the same way.
			field_70159_w = 0.0D;
			field_70181_x = 0.0D;
			field_70179_y = 0.0D;
			returning = true;
			Random rand = new Random();
			if (player != null) {
				field_70170_p.func_72956_a(player,
						"sum:shieldhit" + rand.nextInt(2), 2.0F,
						1.1F / ((rand.nextFloat() * 0.4F) + 0.8F));
			}
		}

		// Blocks break only while field_72995_K is false, the nonDestructiveMode game rule is off
		// and the shield is outside a LegendsZones zone.
		if (!this.field_70170_p.field_72995_K
				&& !this.field_70170_p.field_72995_K
				&& !gameRules
						.func_82766_b(LegendsGameRules.nonDestructiveMode)) {
			MovingObjectPosition.MovingObjectType hitType = hitPos.field_72313_a;
			MovingObjectPosition.MovingObjectType hitTypeCopy = hitPos.field_72313_a;

			if (hitType
					.equals(MovingObjectPosition.MovingObjectType.BLOCK)
					&& !LegendsZones.isInLegendsZone(this)) {

				int i = hitPos.field_72311_b;
				int j = hitPos.field_72312_c;
				int k = hitPos.field_72309_d;

				// x, y and z each take the values 0 and 1, and the four checks mirror x and z. The
				// area therefore covers i-1 to i+1, j to j+1 and k-1 to k+1, a 3 by 2 by 3 box,
				// and its centre cells are checked more than once.
				for (int x = 0; x < 2; x++) {
					for (int z = 0; z < 2; z++) {
						for (int y = 0; y < 2; y++) {
							// A block qualifies by a material from breakableMaterials or by being
							// Blocks.field_150329_H. func_149697_b runs with the cell's own
							// metadata before the cell is set to Blocks.field_150350_a.
							if (breakableMaterials().contains(field_70170_p
									.func_147439_a(i + x, j + y, k + z)
									.func_149688_o())
									|| field_70170_p.func_147439_a(i + x,
											j + y, k + z) == Blocks.field_150329_H) {
								field_70170_p
										.func_147439_a(i + x, j + y, k + z)
										.func_149697_b(
												field_70170_p,
												i + x,
												j + y,
												k + z,
												field_70170_p
														.func_72805_g(i + x, j
																+ y, k + z),
												0);
								field_70170_p.func_147449_b(i + x, j + y, k + z,
										Blocks.field_150350_a);

							}
							if (breakableMaterials().contains(field_70170_p
									.func_147439_a(i - x, j + y, k + z)
									.func_149688_o())
									|| field_70170_p.func_147439_a(i - x,
											j + y, k + z) == Blocks.field_150329_H) {
								field_70170_p
										.func_147439_a(i - x, j + y, k + z)
										.func_149697_b(
												field_70170_p,
												i - x,
												j + y,
												k + z,
												field_70170_p
														.func_72805_g(i - x, j
																+ y, k + z),
												0);
								field_70170_p.func_147449_b(i - x, j + y, k + z,
										Blocks.field_150350_a);

							}
							if (breakableMaterials().contains(field_70170_p
									.func_147439_a(i + x, j + y, k - z)
									.func_149688_o())
									|| field_70170_p.func_147439_a(i + x,
											j + y, k - z) == Blocks.field_150329_H) {
								field_70170_p
										.func_147439_a(i + x, j + y, k - z)
										.func_149697_b(
												field_70170_p,
												i + x,
												j + y,
												k - z,
												field_70170_p
														.func_72805_g(i + x, j
																+ y, k - z),
												0);
								field_70170_p.func_147449_b(i + x, j + y, k - z,
										Blocks.field_150350_a);

							}
							if (breakableMaterials().contains(field_70170_p
									.func_147439_a(i - x, j + y, k - z)
									.func_149688_o())
									|| field_70170_p.func_147439_a(i - x,
											j + y, k - z) == Blocks.field_150329_H) {
								field_70170_p
										.func_147439_a(i - x, j + y, k - z)
										.func_149697_b(
												field_70170_p,
												i - x,
												j + y,
												k - z,
												field_70170_p
														.func_72805_g(i - x, j
																+ y, k - z),
												0);
								field_70170_p.func_147449_b(i - x, j + y, k - z,
										Blocks.field_150350_a);

							}
						}
					}
				}
			}
			
		}

	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		// After more than 100 ticks, or once the shooter is null or its field_70128_L flag is set,
		// the entity is removed without giving any item back.
		if ((field_70173_aa > 100 || shootingEntity == null || shootingEntity.field_70128_L)
				&& !this.field_70170_p.field_72995_K) {

			func_70106_y();

		}
		// From tick 96 on, the shieldThrow effect is cleared every tick, a few ticks before the
		// 100-tick removal.
		if (field_70173_aa > 95 && shootingEntity != null) {
			AbilityHelper.removeEffectAndSync(
					(EntityPlayer) shootingEntity,
					Ability.shieldThrow);
		}
		if (shootingEntity != null) {
			// The aim point sits at 0.6 of the shooter's height above its box bottom. Each offset
			// is divided by half of d, so d = 8 and dx = 4 give 1, and a returning shield gains
			// 0.95 in x this tick.
			double d = func_70068_e(shootingEntity);
			double dx = this.shootingEntity.field_70165_t - field_70165_t;
			double dy = this.shootingEntity.field_70121_D.field_72338_b + this.shootingEntity.field_70131_O * 0.6D - field_70163_u;
			double dz = this.shootingEntity.field_70161_v - field_70161_v;
			double pullStrength = 0.95D;
			dx /= (double) (d / 2F);
			dy /= (double) (d / 2F);
			dz /= (double) (d / 2F);

			// Pull the shield back towards the thrower
			if (returning) {
				field_70159_w += dx * pullStrength;
				field_70181_x += dy * pullStrength;
				field_70179_y += dz * pullStrength;
			}

		}

		// Checks between the current position and the position one motion step ahead; only the
		// result's type and block decide inBlockTicks below.
		Vec3 vec3 = Vec3.func_72443_a(this.field_70165_t, this.field_70163_u,
				this.field_70161_v);
		Vec3 vec31 = Vec3.func_72443_a(this.field_70165_t + this.field_70159_w,
				this.field_70163_u + this.field_70181_x, this.field_70161_v
						+ this.field_70179_y);
		MovingObjectPosition movingobjectposition = this.field_70170_p
				.func_72933_a(vec3, vec31);

		vec3 = Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v);
		vec31 = Vec3.func_72443_a(field_70165_t + field_70159_w, field_70163_u
				+ field_70181_x, field_70161_v + field_70179_y);
		if (movingobjectposition != null) {
			vec31 = Vec3.func_72443_a(
					movingobjectposition.field_72307_f.field_72450_a,
					movingobjectposition.field_72307_f.field_72448_b,
					movingobjectposition.field_72307_f.field_72449_c);
		}

		// A block hit counts toward inBlockTicks. A non-block hit or no hit resets the count.
		// Hitting field_150427_aO removes the shield at once.
		if (movingobjectposition != null) {
			if (movingobjectposition.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK) {
				if (this.field_70170_p.func_147439_a(
						movingobjectposition.field_72311_b,
						movingobjectposition.field_72312_c,
						movingobjectposition.field_72309_d) == Blocks.field_150427_aO) {
					this.func_70106_y();
				}

				inBlockTicks++;
			} else {
				inBlockTicks = 0;
			}
		} else {
			inBlockTicks = 0;
		}
		// The 31st straight block contact ends the throw. With a live shooter, its effect is
		// cleared and, when field_72995_K is false, it gets a capShield back. Without a live
		// shooter, the entity is removed only when field_72995_K is false.
		if (inBlockTicks > 30) {

			if (shootingEntity != null
					&& !this.shootingEntity.field_70128_L) {
				AbilityHelper.removeEffectAndSync(
						(EntityPlayer) shootingEntity,
						Ability.shieldThrow);
				if (!field_70170_p.field_72995_K) {
					((EntityPlayer) shootingEntity).field_71071_by
							.func_70441_a(new ItemStack(
									RegisterItemsSuperHeroes.capShield, 1));
				}
				func_70106_y();
			} else if (!field_70170_p.field_72995_K) {
				func_70106_y();
			}
		}

	}
}
