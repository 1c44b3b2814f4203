/*
 * Defines an arrow-like projectile that flies almost straight, damages living entities its path
 * crosses, and lodges in blocks. The constructors either aim at a target or fire along the
 * shooter's facing, and both feed func_70186_c, which sets the per-tick step and the angles. Each
 * call to func_70071_h_ then either keeps the projectile resting in its recorded block or traces
 * the step against blocks and nearby entities, applies damage gated by guild and alignment checks,
 * and advances the position. Damage, the lodged-block state and the shooter survive through NBT
 * and the spawn buffer.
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

public class EntityArrowGreen extends EntityArrow implements IEntityAdditionalSpawnData, ILegendsProjectile {
	/**
	 * Coordinates of the block the projectile is lodged in. They stay -1 until a block hit records
	 * them.
	 */
	private int xTile;
	private int yTile;
	private int zTile;
	/**
	 * Block and metadata captured at the block hit. If either differs on a later tick, the
	 * projectile is freed.
	 */
	private Block block;
	private int inData;
	private boolean inGround;
	/**
	 * Countdown that a block hit sets to 7. It is decremented once per tick until it reaches 0,
	 * and it is saved as "shake".
	 */
	public int field_70249_b;
	/**
	 * Shooter. It cannot be hit during its first 5 ticks in the air, and it supplies the damage
	 * source, the guild and alignment checks and the DOUBLE_ARROWS lookup. It stays null when none
	 * is given.
	 */
	public EntityLivingBase field_70250_c;
	/**
	 * Counts ticks resting in an unchanged block. Above 80, func_70106_y is called.
	 */
	private int ticksInGround;
	/**
	 * Ticks spent moving since launch or since the last release from a block. It gates hits on the
	 * shooter.
	 */
	private int ticksInAir;
	/**
	 * Base hit damage, 10.0 by default. It is doubled for shooters whose DOUBLE_ARROWS value is
	 * above 0.
	 */
	private double damage;
	private int knockbackStrength;

	public EntityArrowGreen(final World world) {
		super(world);
		xTile = -1;
		yTile = -1;
		zTile = -1;
		damage = 10.0;
		field_70155_l = 10.0;
		field_70158_ak = true;
		func_70105_a(0.5f, 0.5f);
	}

	public EntityArrowGreen(final World world, final double x, final double y, final double z) {
		super(world);
		xTile = -1;
		yTile = -1;
		zTile = -1;
		damage = 10.0;
		field_70155_l = 10.0;
		field_70158_ak = true;
		func_70105_a(0.5f, 0.5f);
		func_70107_b(x, y, z);
		field_70129_M = 0.0f;
	}

	/**
	 * Aims from the shooter toward a point a third of the way up the target's field_70131_O,
	 * starting one horizontal unit toward the target. If the horizontal gap is under 1e-7, no
	 * position or motion is set.
	 */
	public EntityArrowGreen(final World world, final EntityLivingBase shooter, final EntityLivingBase target, final float velocity, final float inaccuracy) {
		super(world);
		xTile = -1;
		yTile = -1;
		zTile = -1;
		damage = 10.0;
		field_70155_l = 10.0;
		field_70158_ak = true;
		field_70250_c = shooter;
		field_70163_u = shooter.field_70163_u + shooter.func_70047_e() - 0.10000000149011612;
		final double deltaX = target.field_70165_t - shooter.field_70165_t;
		final double deltaY = target.field_70121_D.field_72338_b + target.field_70131_O / 3.0f - field_70163_u;
		final double deltaZ = target.field_70161_v - shooter.field_70161_v;
		final double horizontalDistance = MathHelper.func_76133_a(deltaX * deltaX + deltaZ * deltaZ);
		if (horizontalDistance >= 1.0E-7) {
			final float yaw = (float)(Math.atan2(deltaZ, deltaX) * 180.0 / 3.141592653589793) - 90.0f;
			final float pitch = (float)(-(Math.atan2(deltaY, horizontalDistance) * 180.0 / 3.141592653589793));
			final double dirX = deltaX / horizontalDistance;
			final double dirZ = deltaZ / horizontalDistance;
			func_70012_b(shooter.field_70165_t + dirX, field_70163_u, shooter.field_70161_v + dirZ, yaw, pitch);
			field_70129_M = 0.0f;
			// Lift added to aim upward, which is 0.2 times the horizontal distance. A target 10
			// units away is aimed 2 units higher.
			final float arc = (float)horizontalDistance * 0.2f;
			func_70186_c(deltaX, deltaY + arc, deltaZ, velocity, inaccuracy);
		}
	}

	/**
	 * Fires along the shooter's field_70177_z and field_70125_A at speed 4 and inaccuracy 1. The
	 * start is shifted 0.16 sideways and 0.1 down from the shooter's field_70163_u plus
	 * func_70047_e().
	 */
	public EntityArrowGreen(final World world, final EntityLivingBase shooter, final float speed) {
		super(world);
		xTile = -1;
		yTile = -1;
		zTile = -1;
		damage = 10.0;
		field_70155_l = 10.0;
		field_70250_c = shooter;
		func_70105_a(0.5f, 0.5f);
		func_70012_b(shooter.field_70165_t, shooter.field_70163_u + shooter.func_70047_e(), shooter.field_70161_v, shooter.field_70177_z, shooter.field_70125_A);
		field_70165_t -= MathHelper.func_76134_b(field_70177_z / 180.0f * 3.1415927f) * 0.16f;
		field_70163_u -= 0.10000000149011612;
		field_70161_v -= MathHelper.func_76126_a(field_70177_z / 180.0f * 3.1415927f) * 0.16f;
		func_70107_b(field_70165_t, field_70163_u, field_70161_v);
		field_70129_M = 0.0f;
		// Unit direction built from the angles. With both angles at 0, the step is (0, 0, 1),
		// which func_70186_c scales to about 4 along z.
		field_70159_w = -MathHelper.func_76126_a(field_70177_z / 180.0f * 3.1415927f) * MathHelper.func_76134_b(field_70125_A / 180.0f * 3.1415927f);
		field_70179_y = MathHelper.func_76134_b(field_70177_z / 180.0f * 3.1415927f) * MathHelper.func_76134_b(field_70125_A / 180.0f * 3.1415927f);
		field_70181_x = -MathHelper.func_76126_a(field_70125_A / 180.0f * 3.1415927f);
		func_70186_c(field_70159_w, field_70181_x, field_70179_y, 4.0f, 1.0f);
	}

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

	@Override
	protected void func_70088_a() {
		field_70180_af.func_75682_a(16, (byte)0);
	}

	@Override
	public void func_70186_c(double x, double y, double z, final float velocity, final float inaccuracy) {
		final float length = MathHelper.func_76133_a(x * x + y * y + z * z);
		x /= length;
		y /= length;
		z /= length;
		x += field_70146_Z.nextGaussian() * ((field_70146_Z.nextBoolean()) ? -1 : 1) * 0.007499999832361937 * inaccuracy;
		y += field_70146_Z.nextGaussian() * ((field_70146_Z.nextBoolean()) ? -1 : 1) * 0.007499999832361937 * inaccuracy;
		z += field_70146_Z.nextGaussian() * ((field_70146_Z.nextBoolean()) ? -1 : 1) * 0.007499999832361937 * inaccuracy;
		x *= velocity;
		y *= velocity;
		z *= velocity;
		field_70159_w = x;
		field_70181_x = y;
		field_70179_y = z;
		final float horizontal = MathHelper.func_76133_a(x * x + z * z);
		field_70126_B = (field_70177_z = (float)(Math.atan2(x, z) * 180.0 / 3.141592653589793));
		field_70127_C = (field_70125_A = (float)(Math.atan2(y, horizontal) * 180.0 / 3.141592653589793));
		ticksInGround = 0;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_70056_a(final double x, final double y, final double z, final float yaw, final float pitch, final int increments) {
		func_70107_b(x, y, z);
		func_70101_b(yaw, pitch);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_70016_h(final double motionX, final double motionY, final double motionZ) {
		field_70159_w = motionX;
		field_70181_x = motionY;
		field_70179_y = motionZ;
		if (field_70127_C == 0.0f && field_70126_B == 0.0f) {
			final float horizontal = MathHelper.func_76133_a(motionX * motionX + motionZ * motionZ);
			field_70126_B = (field_70177_z = (float)(Math.atan2(motionX, motionZ) * 180.0 / 3.141592653589793));
			field_70127_C = (field_70125_A = (float)(Math.atan2(motionY, horizontal) * 180.0 / 3.141592653589793));
			field_70127_C = field_70125_A;
			field_70126_B = field_70177_z;
			func_70012_b(field_70165_t, field_70163_u, field_70161_v, field_70177_z, field_70125_A);
			ticksInGround = 0;
		}
	}

	@Override
	public void func_70071_h_() {
		field_70170_p.func_82736_K();
		if (field_70173_aa > 600) {
			func_70106_y();
		}
		// Angles are derived from the step only while both field_70127_C and field_70126_B are
		// still 0.
		if (field_70127_C == 0.0f && field_70126_B == 0.0f) {
			final float horizontal = MathHelper.func_76133_a(field_70159_w * field_70159_w + field_70179_y * field_70179_y);
			field_70126_B = (field_70177_z = (float)(Math.atan2(field_70159_w, field_70179_y) * 180.0 / 3.141592653589793));
			field_70127_C = (field_70125_A = (float)(Math.atan2(field_70181_x, horizontal) * 180.0 / 3.141592653589793));
		}
		final Block blockAt = field_70170_p.func_147439_a(xTile, yTile, zTile);
		// A non-air block at the recorded tile whose box (from func_149668_a) passes func_72318_a
		// at the current position marks the projectile as lodged.
		if (blockAt.func_149688_o() != Material.field_151579_a) {
			blockAt.func_149719_a(field_70170_p, xTile, yTile, zTile);
			final AxisAlignedBB bounds = blockAt.func_149668_a(field_70170_p, xTile, yTile, zTile);
			if (bounds != null && bounds.func_72318_a(Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v))) {
				inGround = true;
			}
		}
		if (field_70249_b > 0) {
			--field_70249_b;
		}
		if (inGround) {
			final int meta = field_70170_p.func_72805_g(xTile, yTile, zTile);
			// When the block or its metadata has changed, the projectile falls free. Each step
			// component is cut to a random 0–20% and both counters restart.
			if (blockAt != this.block || meta != inData) {
				inGround = false;
				field_70159_w *= field_70146_Z.nextFloat() * 0.2f;
				field_70181_x *= field_70146_Z.nextFloat() * 0.2f;
				field_70179_y *= field_70146_Z.nextFloat() * 0.2f;
				ticksInGround = 0;
				ticksInAir = 0;
			}
			else {
				++ticksInGround;
				if (ticksInGround > 80) {
					func_70106_y();
				}
			}
		}
		else {
			++ticksInAir;
			Vec3 start = Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v);
			Vec3 end = Vec3.func_72443_a(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
			// Traces the step against blocks. A block hit shortens the segment used for entities,
			// so entities behind that block are not checked.
			MovingObjectPosition hit = field_70170_p.func_147447_a(start, end, false, true, false);
			start = Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v);
			end = Vec3.func_72443_a(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
			if (hit != null) {
				end = Vec3.func_72443_a(hit.field_72307_f.field_72450_a, hit.field_72307_f.field_72448_b, hit.field_72307_f.field_72449_c);
			}
			Entity hitEntity = null;
			// Candidates come from the box swept by the step and grown by 1 on every side. Each
			// one is then tested with its own box grown by 0.3.
			final List candidates = field_70170_p.func_72839_b(this, field_70121_D.func_72321_a(field_70159_w, field_70181_x, field_70179_y).func_72314_b(1.0, 1.0, 1.0));
			double closest = 0.0;
			for (int index = 0; index < candidates.size(); ++index) {
				final Entity candidate = (Entity)candidates.get(index);
				// the shooter can only be hit once the arrow has been airborne for a few ticks
				if (candidate.func_70067_L() && (candidate != field_70250_c || ticksInAir >= 5)) {
					final float border = 0.3f;
					final AxisAlignedBB box = candidate.field_70121_D.func_72314_b(border, border, border);
					final MovingObjectPosition intercept = box.func_72327_a(start, end);
					if (intercept != null) {
						final double distance = start.func_72438_d(intercept.field_72307_f);
						// A closest value of 0.0 also means that no candidate has been chosen yet.
						if (distance < closest || closest == 0.0) {
							hitEntity = candidate;
							closest = distance;
						}
					}
				}
			}
			if (hitEntity != null) {
				hit = new MovingObjectPosition(hitEntity);
			}
			if (hit != null && hit.field_72308_g != null && hit.field_72308_g instanceof EntityPlayer) {
				final EntityPlayer player = (EntityPlayer)hit.field_72308_g;
				// A player hit is discarded when that player's field_71075_bZ.field_75102_a is
				// set, or when a player shooter's func_96122_a returns false for them.
				if (player.field_71075_bZ.field_75102_a || (field_70250_c instanceof EntityPlayer && !((EntityPlayer)field_70250_c).func_96122_a(player))) {
					hit = null;
				}
			}
			if (hit != null) {
				if (hit.field_72308_g != null) {
					if (field_70250_c != null && hit.field_72308_g instanceof EntityLivingBase) {
						// Player targets take damage only from player shooters outside their
						// guild. Non-player targets take damage only when hasSameAlignment is
						// false. A non-player shooter therefore never hurts a player. Entity hits
						// do not stop the projectile, so it keeps moving and can strike again on
						// later ticks.
						if (hit.field_72308_g instanceof EntityPlayer && field_70250_c instanceof EntityPlayer) {
							EntityPlayer player = (EntityPlayer)hit.field_72308_g;
							if(!GuildHelper.isInSameGuild((EntityPlayer)field_70250_c, player))
							player.func_70097_a(LegendsDamageSource.causePiercingDamage(player, field_70250_c, 5, true, 1), DamageHelper.getProperDamage(player, field_70250_c, (float)damage * ((LegendsProperties.DOUBLE_ARROWS.get(field_70250_c) > 0) ? 2 : 1), true, false));
						}
						else if (!(hit.field_72308_g instanceof EntityPlayer) && !LegendsHelper.hasSameAlignment(field_70250_c, hit.field_72308_g))
							((EntityLivingBase)hit.field_72308_g).func_70097_a(LegendsDamageSource.causePiercingDamage((EntityLivingBase)hit.field_72308_g, field_70250_c, 5, true), DamageHelper.getProperDamage((EntityLivingBase)hit.field_72308_g, field_70250_c, (float)damage * ((LegendsProperties.DOUBLE_ARROWS.get(field_70250_c) > 0) ? 2 : 1), false, false));
					}
				}
				else {
					xTile = hit.field_72311_b;
					yTile = hit.field_72312_c;
					zTile = hit.field_72309_d;
					block = field_70170_p.func_147439_a(xTile, yTile, zTile);
					inData = field_70170_p.func_72805_g(xTile, yTile, zTile);
					// On a block hit, the step becomes the vector to the hit point, and the
					// position backs off 0.05 along it. The move below then stops 0.05 short. For
					// example, a hit 2 units ahead in x ends 1.95 ahead.
					field_70159_w = (float)(hit.field_72307_f.field_72450_a - field_70165_t);
					field_70181_x = (float)(hit.field_72307_f.field_72448_b - field_70163_u);
					field_70179_y = (float)(hit.field_72307_f.field_72449_c - field_70161_v);
					final float length = MathHelper.func_76133_a(field_70159_w * field_70159_w + field_70181_x * field_70181_x + field_70179_y * field_70179_y);
					field_70165_t -= field_70159_w / length * 0.05000000074505806;
					field_70163_u -= field_70181_x / length * 0.05000000074505806;
					field_70161_v -= field_70179_y / length * 0.05000000074505806;
					inGround = true;
					field_70249_b = 7;
					func_70243_d(false);
					func_85030_a("sum:thump", 0.2f, 1.0f / (field_70146_Z.nextFloat() * 0.2f + 0.9f));
					// func_149670_a runs on the struck block only when its material is not air.
					if (block.func_149688_o() != Material.field_151579_a) {
						block.func_149670_a(field_70170_p, xTile, yTile, zTile, this);
					}
				}
			}
			// While bit 0 of watcher slot 16 is set, four "crit" particles are spaced along the
			// step.
			if (func_70241_g()) {
				for (int index = 0; index < 4; ++index) {
					field_70170_p.func_72869_a("crit", field_70165_t + field_70159_w * index / 4.0, field_70163_u + field_70181_x * index / 4.0, field_70161_v + field_70179_y * index / 4.0, -field_70159_w, -field_70181_x + 0.2, -field_70179_y);
				}
			}
			// The position advances before drag. Drag and gravity therefore shape only the next
			// tick's step.
			field_70165_t += field_70159_w;
			field_70163_u += field_70181_x;
			field_70161_v += field_70179_y;
			MathHelper.func_76133_a(field_70159_w * field_70159_w + field_70179_y * field_70179_y);
			// Drag is 0.99 in air and 0.8 when func_70090_H is true. The 1e-10 gravity keeps the
			// path almost straight.
			float drag = 0.99f;
			final float gravity = 1.0E-10f;
			if (this.func_70090_H()) {
				for (int bubble = 0; bubble < 4; ++bubble) {
					final float offset = 0.25f;
					field_70170_p.func_72869_a("bubble", field_70165_t - field_70159_w * offset, field_70163_u - field_70181_x * offset, field_70161_v - field_70179_y * offset, field_70159_w, field_70181_x, field_70179_y);
				}
				drag = 0.8f;
			}
			if (this.func_70026_G()) {
				func_70066_B();
			}
			field_70159_w *= drag;
			field_70181_x *= drag;
			field_70179_y *= drag;
			field_70181_x -= gravity;
			func_70107_b(field_70165_t, field_70163_u, field_70161_v);
			this.func_145775_I();
		}
	}

	@Override
	public void func_70014_b(final NBTTagCompound compound) {
		compound.func_74777_a("xTile", (short)xTile);
		compound.func_74777_a("yTile", (short)yTile);
		compound.func_74777_a("zTile", (short)zTile);
		compound.func_74777_a("life", (short)ticksInGround);
		compound.func_74774_a("inTile", (byte)Block.func_149682_b(block));
		compound.func_74774_a("inData", (byte)inData);
		compound.func_74774_a("shake", (byte)field_70249_b);
		compound.func_74774_a("inGround", (byte)(inGround ? 1 : 0));
		compound.func_74780_a("damage", damage);
	}

	@Override
	public void func_70037_a(final NBTTagCompound compound) {
		// Byte fields are read with & 0xFF, so the block id, metadata and shake come back in the
		// range 0–255.
		xTile = compound.func_74765_d("xTile");
		yTile = compound.func_74765_d("yTile");
		zTile = compound.func_74765_d("zTile");
		ticksInGround = compound.func_74765_d("life");
		block = Block.func_149729_e(compound.func_74771_c("inTile") & 0xFF);
		inData = (compound.func_74771_c("inData") & 0xFF);
		field_70249_b = (compound.func_74771_c("shake") & 0xFF);
		inGround = (compound.func_74771_c("inGround") == 1);
		// Damage is read only when func_150297_b reports a "damage" entry of type 99. Otherwise
		// the current value, 10.0 by default, is kept.
		if (compound.func_150297_b("damage", 99)) {
			damage = compound.func_74769_h("damage");
		}
	}

	@Override
	public void func_70100_b_(final EntityPlayer player) {
	}

	@Override
	protected boolean func_70041_e_() {
		return false;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public float func_70053_R() {
		return -1.0f;
	}

	@Override
	public void func_70239_b(final double dmg) {
		damage = dmg;
	}

	@Override
	public double func_70242_d() {
		return damage;
	}

	@Override
	public void func_70240_a(final int strength) {
		knockbackStrength = strength;
	}

	@Override
	public boolean func_70075_an() {
		return false;
	}

	/**
	 * Sets or clears bit 0 of watcher slot 16, which func_70088_a registers as 0, and leaves the
	 * other bits as they are.
	 */
	public void func_70243_d(final boolean critical) {
		final byte flags = field_70180_af.func_75683_a(16);
		if (critical) {
			field_70180_af.func_75692_b(16, (byte)(flags | 0x1));
		}
		else {
			field_70180_af.func_75692_b(16, (byte)(flags & 0xFFFFFFFE));
		}
	}

	public boolean func_70241_g() {
		final byte flags = field_70180_af.func_75683_a(16);
		return (flags & 0x1) != 0x0;
	}

	@Override
	public void writeSpawnData(final ByteBuf data) {
		// Sends the shooter's func_145782_y, or -1 when there is no shooter.
		data.writeInt((field_70250_c != null) ? field_70250_c.func_145782_y() : -1);
	}

	@Override
	public void readSpawnData(final ByteBuf data) {
		// The shooter is assigned only when the looked-up entity is an EntityLivingBase. With -1
		// or an unknown id, field_70250_c keeps its current value.
		final Entity shootingEntity = field_70170_p.func_73045_a(data.readInt());
		if (shootingEntity instanceof EntityLivingBase) {
			field_70250_c = (EntityLivingBase)shootingEntity;
		}
	}
}
