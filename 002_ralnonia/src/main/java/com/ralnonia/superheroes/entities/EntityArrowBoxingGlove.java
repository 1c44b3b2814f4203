/*
 * Defines a projectile entity that flies, damages living entities along its path and lodges in
 * blocks. A constructor places it and sets its per-tick motion through func_70186_c. Each call to
 * func_70071_h_ then either counts ticks while the projectile sits in its recorded block, or
 * ray-traces the next step and applies a hit before moving. The shared state is the struck tile
 * (xTile, yTile, zTile, block, inData), inGround and the tick counters, damage, the shooter in
 * field_70250_c, and bit 0 of data-watcher slot 16. That state is saved through NBT, and the
 * shooter's id is sent in the spawn data.
 */
package com.ralnonia.superheroes.entities;

import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class EntityArrowBoxingGlove extends EntityArrow implements IEntityAdditionalSpawnData, ILegendsProjectile {
	/**
	 * xTile, yTile and zTile stay at -1 until a block hit in func_70071_h_ stores the struck
	 * tile's coordinates.
	 */
	private int xTile;
	private int yTile;
	private int zTile;
	/**
	 * block and inData hold the block and metadata read at that hit, and each tick compares the
	 * world against them to decide whether the projectile is still lodged.
	 */
	private Block block;
	private int inData;
	private boolean inGround;

	/**
	 * Set to 7 on a block hit, counted down by one per tick to 0, and saved as "shake".
	 */
	public int field_70249_b;
	/**
	 * Shooter, returned by getShooter and used as the damage source. It stays null after the first
	 * two constructors unless readSpawnData sets it.
	 */
	public EntityLivingBase field_70250_c;
	private int ticksInGround;
	private int ticksInAir;
	/**
	 * Base damage, 15 from every constructor. getDamageAmount, NBT and both hit branches read it.
	 */
	private double damage;
	private int knockbackStrength;

	@Override
	public float getDamageAmount() {
		return (float)damage;
	}

	@Override
	public int getPiercing() {
		return 3;
	}

	@Override
	public Entity getShooter() {
		return field_70250_c;
	}

	/**
	 * Bare constructor. It leaves position and motion at the superclass defaults.
	 */
	public EntityArrowBoxingGlove(World world) {
		super(world);
		xTile = -1;
		yTile = -1;
		zTile = -1;
		damage = 15;
		this.field_70155_l = 10.0D;
		this.field_70158_ak = true;
		func_70105_a(0.5F, 0.5F);
	}

	/**
	 * Places the projectile at (x, y, z) with no motion and no shooter.
	 */
	public EntityArrowBoxingGlove(World world, double x, double y, double z) {
		super(world);
		xTile = -1;
		yTile = -1;
		zTile = -1;
		damage = 15;
		this.field_70155_l = 10.0D;
		this.field_70158_ak = true;
		func_70105_a(0.5F, 0.5F);
		func_70107_b(x, y, z);
		field_70129_M = 0.0F;
	}

	/**
	 * Aims from entityliving toward entityliving1, starting at the shooter's field_70163_u plus
	 * func_70047_e, less 0.1.
	 */
	public EntityArrowBoxingGlove(World world, EntityLivingBase entityliving, EntityLivingBase entityliving1, float velocity, float inaccuracy) {
		super(world);
		xTile = -1;
		yTile = -1;
		zTile = -1;
		damage = 15;
		this.field_70155_l = 10.0D;
		this.field_70158_ak = true;
		field_70250_c = entityliving;
		field_70163_u = entityliving.field_70163_u + entityliving.func_70047_e() - 0.10000000149011612D;
		double dx = entityliving1.field_70165_t - entityliving.field_70165_t;
		// Vertical offset aims at one third of the target's field_70131_O above the bottom of its
		// box.
		double dy = entityliving1.field_70121_D.field_72338_b + entityliving1.field_70131_O / 3.0F - field_70163_u;
		double dz = entityliving1.field_70161_v - entityliving.field_70161_v;
		double horizontalDistance = MathHelper.func_76133_a(dx * dx + dz * dz);

		// When the target is within 1e-7 horizontally, for example straight above, no position or
		// motion is set.
		if (horizontalDistance >= 1.0E-07D) {
			// With dx = 0 and dz = 1, atan2 gives 90°, so yaw is 0.
			float yaw = (float)(Math.atan2(dz, dx) * 180.0D / 3.141592653589793D) - 90F;
			float pitch = (float)(-(Math.atan2(dy, horizontalDistance) * 180.0D / 3.141592653589793D));
			double stepX = dx / horizontalDistance;
			double stepZ = dz / horizontalDistance;
			func_70012_b(entityliving.field_70165_t + stepX, field_70163_u, entityliving.field_70161_v + stepZ, yaw, pitch);
			field_70129_M = 0.0F;
			// Adds lift in proportion to the distance, for example 2 extra units of dy at a
			// horizontal distance of 10.
			float lift = (float)horizontalDistance * 0.2F;
			func_70186_c(dx, dy + lift, dz, velocity, inaccuracy);
		}
	}

	/**
	 * Launches along the shooter's own yaw and pitch at a fixed speed of 4 and inaccuracy of 1.
	 * The velocity argument is not read.
	 */
	public EntityArrowBoxingGlove(World world, EntityLivingBase entityliving, float velocity) {
		super(world);
		xTile = -1;
		yTile = -1;
		zTile = -1;
		damage = 15;
		this.field_70155_l = 10.0D;
		field_70250_c = entityliving;
		func_70105_a(0.5F, 0.5F);
		func_70012_b(entityliving.field_70165_t, entityliving.field_70163_u
				+ entityliving.func_70047_e(), entityliving.field_70161_v,
				entityliving.field_70177_z, entityliving.field_70125_A);
		// Shifts the start sideways from the shooter's eye. With yaw 0, field_70165_t drops by
		// 0.16 and field_70161_v is unchanged.
		field_70165_t -= MathHelper.func_76134_b((field_70177_z / 180F) * 3.1415927F) * 0.16F;
		field_70163_u -= 0.10000000149011612D;
		field_70161_v -= MathHelper.func_76126_a((field_70177_z / 180F) * 3.1415927F) * 0.16F;
		func_70107_b(field_70165_t, field_70163_u, field_70161_v);
		field_70129_M = 0.0F;
		// Turns yaw and pitch into a unit direction that func_70186_c then scales.
		field_70159_w = -MathHelper.func_76126_a((field_70177_z / 180F) * 3.1415927F)
				* MathHelper.func_76134_b((field_70125_A / 180F) * 3.1415927F);
		field_70179_y = MathHelper.func_76134_b((field_70177_z / 180F) * 3.1415927F)
				* MathHelper.func_76134_b((field_70125_A / 180F) * 3.1415927F);
		field_70181_x = -MathHelper.func_76126_a((field_70125_A / 180F) * 3.1415927F);
		func_70186_c(field_70159_w, field_70181_x, field_70179_y, 4.0F, 1.0F);
	}

	@Override
	protected void func_70088_a() {
		// Slot 16 starts at 0, so the flag that func_70241_g reads begins cleared.
		this.field_70180_af.func_75682_a(16, Byte.valueOf((byte) 0));
	}

	@Override
	public void func_70186_c(double x, double y, double z, float velocity,
			float inaccuracy) {
		// The direction is normalised, so velocity alone sets the speed. Gaussian noise scaled by 0.0075
		// times inaccuracy is then added per axis. With (x, y, z) = (0, 0, 1), velocity = 4 and inaccuracy = 0, velocity becomes
		// (0, 0, 4) with yaw 0 and pitch 0.
		float length = MathHelper.func_76133_a(x * x + y * y + z * z);
		x /= length;
		y /= length;
		z /= length;
		x += field_70146_Z.nextGaussian() * (field_70146_Z.nextBoolean() ? -1 : 1) * 0.007499999832361937D * inaccuracy;
		y += field_70146_Z.nextGaussian() * (field_70146_Z.nextBoolean() ? -1 : 1) * 0.007499999832361937D * inaccuracy;
		z += field_70146_Z.nextGaussian() * (field_70146_Z.nextBoolean() ? -1 : 1) * 0.007499999832361937D * inaccuracy;
		x *= velocity;
		y *= velocity;
		z *= velocity;
		field_70159_w = x;
		field_70181_x = y;
		field_70179_y = z;
		float horizontalLength = MathHelper.func_76133_a(x * x + z * z);
		field_70126_B = field_70177_z = (float)(Math.atan2(x, z) * 180.0D / 3.141592653589793D);
		field_70127_C = field_70125_A = (float)(Math.atan2(y, horizontalLength) * 180.0D / 3.141592653589793D);
		ticksInGround = 0;
	}

	/**
	 * Takes the position and rotation exactly as given. posRotationIncrements is not used.
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public void func_70056_a(double x, double y, double z, float yaw, float pitch, int posRotationIncrements) {
		this.func_70107_b(x, y, z);
		this.func_70101_b(yaw, pitch);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_70016_h(double x, double y, double z) {
		field_70159_w = x;
		field_70181_x = y;
		field_70179_y = z;
		// Rotation is derived from motion only while both field_70127_C and field_70126_B are 0.
		// Motion (0, 0, 1) gives yaw 0 and pitch 0, so the next call derives it again.
		if (field_70127_C == 0.0F && field_70126_B == 0.0F) {
			float horizontalLength = MathHelper.func_76133_a(x * x + z * z);
			field_70126_B = field_70177_z = (float)(Math.atan2(x, z) * 180.0D / 3.141592653589793D);
			field_70127_C = field_70125_A = (float)(Math.atan2(y, horizontalLength) * 180.0D / 3.141592653589793D);
			field_70127_C = field_70125_A;
			field_70126_B = field_70177_z;
			func_70012_b(field_70165_t, field_70163_u, field_70161_v, field_70177_z, field_70125_A);
			ticksInGround = 0;
		}
	}

	/**
	 * One tick: lifetime check, rotation setup, grounded check, then either ground counting or
	 * trace, hit and move.
	 */
	@Override
	public void func_70071_h_() {
		field_70170_p.func_82736_K();
		// After 600 ticks func_70106_y is called, but the rest of the tick still runs.
		if (field_70173_aa > 600) {
			func_70106_y();
		}

		if (field_70127_C == 0.0F  && field_70126_B == 0.0F) {
			float horizontalSpeed = MathHelper.func_76133_a(field_70159_w * field_70159_w + field_70179_y * field_70179_y);
			field_70126_B = field_70177_z = (float)(Math.atan2(field_70159_w, field_70179_y) * 180.0D / 3.141592653589793D);
			field_70127_C = field_70125_A = (float)(Math.atan2(field_70181_x, horizontalSpeed) * 180.0D / 3.141592653589793D);
		}

		// This local shadows the block field. The comparison further down checks the live world
		// block against the one recorded at impact.
		Block block = field_70170_p.func_147439_a(xTile, yTile, zTile);

		// Marks the projectile grounded only when the recorded tile is not air and its collision
		// box contains the current position.
		if (block.func_149688_o() != Material.field_151579_a) {
			block.func_149719_a(field_70170_p, xTile, yTile, zTile);
			AxisAlignedBB axisalignedbb = block.func_149668_a(field_70170_p, xTile, yTile, zTile);

			if ((axisalignedbb != null ) && axisalignedbb.func_72318_a(Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v))) {
				inGround = true;
			}
		}

		if (field_70249_b > 0) {
			field_70249_b--;
		}

		if (inGround) {
			int i = field_70170_p.func_72805_g(xTile, yTile, zTile);

			// It stays lodged while both block and metadata match, and func_70106_y is called once
			// ticksInGround passes 80.
			if ((block == this.block) && (i == inData)) {
				ticksInGround++;
				if (ticksInGround > 80) {
					func_70106_y();
				}
			} else {
				// The tile changed, so the projectile falls free with each motion axis scaled by a
				// random factor below 0.2. For example, nextFloat 0.5 gives 0.1.
				inGround = false;
				field_70159_w *= field_70146_Z.nextFloat() * 0.2F;
				field_70181_x *= field_70146_Z.nextFloat() * 0.2F;
				field_70179_y *= field_70146_Z.nextFloat() * 0.2F;
				ticksInGround = 0;
				ticksInAir = 0;
			}
		} else {
			ticksInAir++;
			Vec3 vec3d = Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v);
			Vec3 vec3d1 = Vec3.func_72443_a(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
			// Traces the segment from the current position to the next one. If a block is hit, the
			// end point is cut back to the hit point, so entities behind the block are ignored.
			MovingObjectPosition movingobjectposition = field_70170_p.func_147447_a(vec3d, vec3d1, false, true, false);
			vec3d = Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v);
			vec3d1 = Vec3.func_72443_a(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
			if (movingobjectposition != null) {
				vec3d1 = Vec3.func_72443_a(movingobjectposition.field_72307_f.field_72450_a, movingobjectposition.field_72307_f.field_72448_b,
						movingobjectposition.field_72307_f.field_72449_c);
			}

			Entity entity = null;
			// Candidates are the entities in the box swept by this tick's motion, grown by 1 on
			// each side.
			List list = field_70170_p.func_72839_b(this,
					field_70121_D.func_72321_a(field_70159_w, field_70181_x, field_70179_y).func_72314_b(1.0D, 1.0D, 1.0D));
			double closestDistance = 0.0D;

			for (int j = 0; j < list.size(); j++) {
				Entity entity1 = (Entity) list.get(j);

				// Skips entities whose func_70067_L is false, and skips the shooter while
				// ticksInAir is below 5, that is, for its first four ticks in air.
				if (!entity1.func_70067_L()
						|| (entity1 == field_70250_c) && (ticksInAir < 5)) {
					continue;
				}

				float expand = 0.3F;
				// Entity boxes are grown by 0.3 on every side, and the nearest crossing wins. closestDistance of
				// 0 means no candidate yet.
				AxisAlignedBB axisalignedbb1 = entity1.field_70121_D.func_72314_b(expand, expand, expand);
				MovingObjectPosition movingobjectposition1 = axisalignedbb1.func_72327_a(vec3d, vec3d1);
				if (movingobjectposition1 == null) {
					continue;
				}

				double distance = vec3d.func_72438_d(movingobjectposition1.field_72307_f);

				if ((distance < closestDistance) || (closestDistance == 0.0D)) {
					entity = entity1;
					closestDistance = distance;
				}
			}

			// A crossed entity replaces any block hit, so entities take priority over blocks on
			// the same tick.
			if (entity != null) {
				movingobjectposition = new MovingObjectPosition(entity);
			}

			if ((movingobjectposition != null) && (movingobjectposition.field_72308_g != null) && (movingobjectposition.field_72308_g instanceof EntityPlayer)) {
				EntityPlayer entityplayer = (EntityPlayer) movingobjectposition.field_72308_g;

				// A player target is dropped if its field_71075_bZ.field_75102_a is set, or if a
				// player shooter's func_96122_a returns false for it.
				if ((entityplayer.field_71075_bZ.field_75102_a) || (field_70250_c instanceof EntityPlayer) && !((EntityPlayer)field_70250_c).func_96122_a(entityplayer)) {
					movingobjectposition = null;
				}
			}

			// An entity hit does not call func_70106_y, so the projectile keeps flying this tick.
			if (movingobjectposition != null) {
				if (movingobjectposition.field_72308_g != null) {
					// Damage needs a non-null shooter and a living target. Player against player
					// is skipped within the same guild, and non-players are skipped when
					// LegendsHelper reports the same alignment. A player hit by a non-player
					// shooter falls through both branches and takes nothing.
					if (field_70250_c != null && movingobjectposition.field_72308_g instanceof EntityLivingBase) {
						if (movingobjectposition.field_72308_g instanceof EntityPlayer && field_70250_c instanceof EntityPlayer) {
							EntityPlayer player = (EntityPlayer) movingobjectposition.field_72308_g;
							if (!GuildHelper.isInSameGuild((EntityPlayer) field_70250_c, player)) {
								// The multiplier doubles when DOUBLE_ARROWS is above 0 for the
								// shooter, so the default 15 becomes 30.
								player.func_70097_a(LegendsDamageSource.causeBluntForceDamage(player, field_70250_c, 5, true, (LegendsProperties.DOUBLE_ARROWS.get(field_70250_c) > 0) ? 2 : 1),
										DamageHelper.getProperDamage(player, field_70250_c, (float)damage * ((LegendsProperties.DOUBLE_ARROWS.get(field_70250_c) > 0) ? 2 : 1), true, false));
								// Knockback of 0.6 is applied only when the shooter's world has
								// field_72995_K false.
								if (!field_70250_c.field_70170_p.field_72995_K) {
									DamageHelper.knockback(player, field_70250_c, 0.6D);
								}
							}
						} else if (!(movingobjectposition.field_72308_g instanceof EntityPlayer) && !LegendsHelper.hasSameAlignment(field_70250_c, movingobjectposition.field_72308_g)) {
							((EntityLivingBase)movingobjectposition.field_72308_g).func_70097_a(LegendsDamageSource.causeBluntForceDamage(movingobjectposition.field_72308_g, field_70250_c, 5, true),
									DamageHelper.getProperDamage(((EntityLivingBase) movingobjectposition.field_72308_g), field_70250_c, (float)damage * ((LegendsProperties.DOUBLE_ARROWS.get(field_70250_c) > 0) ? 2 : 1), false, false));
							if (!field_70250_c.field_70170_p.field_72995_K) {
								DamageHelper.knockback(((EntityLivingBase) movingobjectposition.field_72308_g), field_70250_c, 0.6D);
							}
						}
					}
				} else {
					// Records the struck tile so later ticks can detect whether it is still there.
					xTile = movingobjectposition.field_72311_b;
					yTile = movingobjectposition.field_72312_c;
					zTile = movingobjectposition.field_72309_d;
					this.block = field_70170_p.func_147439_a(xTile, yTile, zTile);
					inData = field_70170_p.func_72805_g(xTile, yTile, zTile);
					// Motion becomes the vector to the hit point. A hit point 2 ahead on x gives
					// (2, 0, 0) with speed 2.
					field_70159_w = (float)(movingobjectposition.field_72307_f.field_72450_a - field_70165_t);
					field_70181_x = (float)(movingobjectposition.field_72307_f.field_72448_b - field_70163_u);
					field_70179_y = (float)(movingobjectposition.field_72307_f.field_72449_c - field_70161_v);
					float speed = MathHelper.func_76133_a(field_70159_w * field_70159_w + field_70181_x * field_70181_x + field_70179_y * field_70179_y);
					// Backs the position 0.05 out along that direction, so x drops by 0.05 in the
					// example.
					field_70165_t -= (field_70159_w / speed) * 0.05000000074505806D;
					field_70163_u -= (field_70181_x / speed) * 0.05000000074505806D;
					field_70161_v -= (field_70179_y / speed) * 0.05000000074505806D;
					inGround = true;
					field_70249_b = 7;
					// Clears the flag, which stops the crit particles from then on.
					func_70243_d(false);
					func_85030_a("sum:thump", 0.2F, (1.0F / (field_70146_Z.nextFloat() * 0.2F + 0.9F)));

					// Lets a non-air struck block react via func_149670_a.
					if (this.block.func_149688_o() != Material.field_151579_a) {
						this.block.func_149670_a(field_70170_p, xTile, yTile, zTile, this);
					}
				}
			}

			// While flag bit 0 is set, four particles are spawned at quarter steps along this
			// tick's motion, k = 0 to 3.
			if (func_70241_g()) {
				for (int k = 0; k < 4; k++) {
					field_70170_p.func_72869_a("crit", field_70165_t + field_70159_w * k / 4D, field_70163_u + field_70181_x * k / 4D, field_70161_v + field_70179_y * k / 4D, -field_70159_w, -field_70181_x + 0.2D, -field_70179_y);
				}
			}

			// Moves first, then damps: drag 0.99 per tick, or 0.8 when func_70090_H is true, so a
			// speed of 4 becomes 3.96 or 3.2.
			field_70165_t += field_70159_w;
			field_70163_u += field_70181_x;
			field_70161_v += field_70179_y;
			MathHelper.func_76133_a(field_70159_w * field_70159_w + field_70179_y * field_70179_y);
			float drag = 0.99F;
			float gravity = 0.0000000001F;

			if (func_70090_H()) {
				for (int l = 0; l < 4; l++) {
					float bubbleOffset = 0.25F;
					field_70170_p.func_72869_a("bubble", field_70165_t - field_70159_w * bubbleOffset, field_70163_u - field_70181_x * bubbleOffset, field_70161_v - field_70179_y * bubbleOffset, field_70159_w, field_70181_x, field_70179_y);
				}
				drag = 0.8F;
			}

			if (func_70026_G()) {
				func_70066_B();
			}

			field_70159_w *= drag;
			field_70181_x *= drag;
			field_70179_y *= drag;
			// The tiny gravity is subtracted after drag, so the vertical drop barely changes.
			field_70181_x -= gravity;
			func_70107_b(field_70165_t, field_70163_u, field_70161_v);
			func_145775_I();
		}
	}

	/**
	 * Tile coordinates and ticksInGround are stored as shorts, and the block id, metadata and
	 * field_70249_b as single bytes.
	 */
	@Override
	public void func_70014_b(NBTTagCompound nbttagcompound) {
		nbttagcompound.func_74777_a("xTile", (short) xTile);
		nbttagcompound.func_74777_a("yTile", (short) yTile);
		nbttagcompound.func_74777_a("zTile", (short) zTile);
		nbttagcompound.func_74777_a("life", (short) ticksInGround);
		nbttagcompound.func_74774_a("inTile", (byte) Block.func_149682_b(block));
		nbttagcompound.func_74774_a("inData", (byte) inData);
		nbttagcompound.func_74774_a("shake", (byte) field_70249_b);
		nbttagcompound.func_74774_a("inGround", (byte) (inGround ? 1 : 0));
		nbttagcompound.func_74780_a("damage", damage);
	}

	@Override
	public void func_70037_a(NBTTagCompound nbttagcompound) {
		xTile = nbttagcompound.func_74765_d("xTile");
		yTile = nbttagcompound.func_74765_d("yTile");
		zTile = nbttagcompound.func_74765_d("zTile");
		ticksInGround = nbttagcompound.func_74765_d("life");
		// Bytes are masked with 0xff so they read back as 0 to 255 rather than negative.
		block = Block.func_149729_e(nbttagcompound.func_74771_c("inTile") & 0xff);
		inData = nbttagcompound.func_74771_c("inData") & 0xff;
		field_70249_b = nbttagcompound.func_74771_c("shake") & 0xff;
		inGround = nbttagcompound.func_74771_c("inGround") == 1;

		// damage is read only if func_150297_b finds the key; otherwise it keeps the constructor's
		// 15.
		if (nbttagcompound.func_150297_b("damage", 99)) {
			damage = nbttagcompound.func_74769_h("damage");
		}
	}

	/**
	 * Overridden with an empty body, so touching a player does nothing here.
	 */
	@Override
	public void func_70100_b_(EntityPlayer entityplayer) {
	}

	@Override
	protected boolean func_70041_e_() {
		return false;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public float func_70053_R() {
		return -1F;
	}

	/**
	 * func_70239_b and func_70242_d set and read the same damage that hits multiply and NBT saves.
	 */
	public void func_70239_b(double d) {
		damage = d;
	}

	public double func_70242_d() {
		return damage;
	}

	public void func_70240_a(int i) {
		knockbackStrength = i;
	}

	@Override
	public boolean func_70075_an() {
		return false;
	}

	/**
	 * Sets or clears only bit 0 of slot 16, with `| 1` and `& -2`, leaving the other bits as they
	 * were.
	 */
	public void func_70243_d(boolean critical) {
		byte byte0 = field_70180_af.func_75683_a(16);
		if (critical) {
			field_70180_af.func_75692_b(16, Byte.valueOf((byte) (byte0 | 1))); 
		} else {
			field_70180_af.func_75692_b(16, Byte.valueOf((byte) (byte0 & -2)));
		}
	}

	public boolean func_70241_g() {
		byte byte0 = field_70180_af.func_75683_a(16);
		return (byte0 & 1) != 0;
	}

	/**
	 * Writes exactly one int: the shooter's func_145782_y id, or -1 when there is none.
	 * readSpawnData must read the same single int.
	 */
	@Override
	public void writeSpawnData(ByteBuf data) {
		data.writeInt(this.field_70250_c != null ? this.field_70250_c.func_145782_y() : -1);
	}

	/**
	 * The shooter is restored only if the id resolves to an EntityLivingBase; otherwise
	 * field_70250_c keeps its value.
	 */
	@Override
	public void readSpawnData(ByteBuf data) {
		Entity entity = this.field_70170_p.func_73045_a(data.readInt());

		if (entity instanceof EntityLivingBase) {
			this.field_70250_c = (EntityLivingBase)entity;
		}
	}
}
