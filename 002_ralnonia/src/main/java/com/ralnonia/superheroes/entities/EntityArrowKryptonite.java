/*
 * Models a kryptonite arrow that flies with almost no drop, damages and poisons opposing targets
 * it passes through, and, once lodged in a block, keeps gassing nearby players until it expires.
 * The constructors place the arrow and hand a direction to func_70186_c, which sets the motion and
 * facing that the per-tick func_70071_h_ then advances. func_70071_h_ switches between a stuck
 * branch, driven by the recorded tile, block and metadata, and a flight branch that traces blocks
 * and entities along the next step. Bit 0 of data watcher slot 16 carries the crit flag, NBT keeps
 * the stuck state and damage, and spawn data sends the shooter's entity id to clients.
 */
package com.ralnonia.superheroes.entities;

import com.ralnonia.legends.management.properties.LegendsProperties;

import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.entities.mobs.EntityStand;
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

public class EntityArrowKryptonite extends EntityArrow
	implements IEntityAdditionalSpawnData, ILegendsProjectile
{
	/**
	 * Coordinates of the block the arrow struck, starting at -1 until a block hit stores real
	 * ones; they are saved and loaded as shorts.
	 */
	private int xTile = -1;
	private int yTile = -1;
	private int zTile = -1;
	/**
	 * Snapshot of the struck block and its metadata; while stuck, the arrow stays put only as long
	 * as the tile still holds this same block and metadata.
	 */
	private Block block;
	private int inData;
	private boolean inGround;
	/**
	 * Set to 7 on a block hit and counted down by one per tick until it reaches 0; persisted under
	 * the "shake" key.
	 */
	public int field_70249_b;
	/**
	 * Shooter, set by the aimed constructors or by readSpawnData; with it null, entity hits deal
	 * no damage and the stuck arrow poisons nobody.
	 */
	public EntityLivingBase field_70250_c;
	/**
	 * Incremented only while stuck in an unchanged block; above 80 the arrow is removed. Saved as
	 * "life".
	 */
	private int ticksInGround;
	/**
	 * Counts flight ticks so the shooter cannot be hit during the first 5 ticks after launch.
	 */
	private int ticksInAir;
	/**
	 * Base damage of 10, doubled at impact when the shooter's DOUBLE_ARROWS property is above 0.
	 */
	private double damage = 10.0D;
	private int knockbackStrength;
	public EntityArrowKryptonite(World entity)
	{
		super(entity);
		this.field_70155_l = 10.0D;
		this.field_70158_ak = true;
		func_70105_a(0.5F, 0.5F);
	}
	/**
	 * Places the arrow at a fixed point without giving it motion.
	 */
	public EntityArrowKryptonite(World world, double x, double y, double z)
	{
		super(world);
		this.field_70155_l = 10.0D;
		this.field_70158_ak = true;
		func_70105_a(0.5F, 0.5F);
		func_70107_b(x, y, z);

		this.field_70129_M = 0.0F;
	}


	/**
	 * Aims from the shooter's eye height, minus 0.1, toward a point a third of the way up the
	 * target's bounding box. For example, with dx = 6 and dz = 8 the horizontal distance is 10, so
	 * the start is one block toward the target, (0.6, 0.8) from the shooter, and dy gains a lift
	 * of 10 * 0.2 = 2. acc and prec go to func_70186_c as velocity and roughness.
	 */
	public EntityArrowKryptonite(World world, EntityLivingBase shooter, EntityLivingBase target, float acc, float prec)
	{
		super(world);
		this.field_70155_l = 10.0D;
		this.field_70158_ak = true;
		this.field_70250_c = shooter;
		this.field_70163_u = (shooter.field_70163_u + shooter.func_70047_e() - 0.10000000149011612D);
		double dx = target.field_70165_t - shooter.field_70165_t;
		double dy = target.field_70121_D.field_72338_b + target.field_70131_O / 3.0F - this.field_70163_u;
		double dz = target.field_70161_v - shooter.field_70161_v;
		double horizontalDistance = MathHelper.func_76133_a(dx * dx + dz * dz);

		// A target almost straight above or below gives no usable horizontal direction, so
		// position and motion are then left unset.
		if (horizontalDistance >= 1.0E-7D)
		{
			float yaw = (float)(Math.atan2(dz, dx) * 180.0D / 3.141592653589793D) - 90.0F;
			float pitch = (float)-(Math.atan2(dy, horizontalDistance) * 180.0D / 3.141592653589793D);
			double stepX = dx / horizontalDistance;
			double stepZ = dz / horizontalDistance;
			func_70012_b(shooter.field_70165_t + stepX, this.field_70163_u, shooter.field_70161_v + stepZ, yaw, pitch);
			this.field_70129_M = 0.0F;
			float lift = (float)horizontalDistance * 0.2F;
			func_70186_c(dx, dy + lift, dz, acc, prec);
		}
	}
	/**
	 * Launches along the shooter's view, starting from its eye position.
	 */
	public EntityArrowKryptonite(World world, EntityLivingBase shooter, float speed)
	{
		super(world);
		this.field_70155_l = 10.0D;
		this.field_70250_c = shooter;

		func_70105_a(0.5F, 0.5F);
		func_70012_b(shooter.field_70165_t, shooter.field_70163_u + shooter.func_70047_e(), shooter.field_70161_v, shooter.field_70177_z, shooter.field_70125_A);

		// Shifts the start 0.16 sideways from the yaw and 0.1 down; at yaw 0, cos gives 1, so x
		// drops by 0.16 and z is unchanged.
		this.field_70165_t -= MathHelper.func_76134_b(this.field_70177_z / 180.0F * 3.1415927F) * 0.16F;
		this.field_70163_u -= 0.10000000149011612D;
		this.field_70161_v -= MathHelper.func_76126_a(this.field_70177_z / 180.0F * 3.1415927F) * 0.16F;
		func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
		this.field_70129_M = 0.0F;

		// Unit direction from yaw and pitch; yaw 0 and pitch 0 give (0, 0, 1). func_70186_c
		// rescales it with velocity 4 and roughness 1.
		this.field_70159_w = (-MathHelper.func_76126_a(this.field_70177_z / 180.0F * 3.1415927F) * MathHelper.func_76134_b(this.field_70125_A / 180.0F * 3.1415927F));
		this.field_70179_y = (MathHelper.func_76134_b(this.field_70177_z / 180.0F * 3.1415927F) * MathHelper.func_76134_b(this.field_70125_A / 180.0F * 3.1415927F));
		this.field_70181_x = (-MathHelper.func_76126_a(this.field_70125_A / 180.0F * 3.1415927F));
		func_70186_c(this.field_70159_w, this.field_70181_x, this.field_70179_y, 4.0F, 1.0F);
	}

	public float getDamageAmount()
	{
		return (float)this.damage;
	}

	public int getPiercing()
	{
		return 3;
	}

	public Entity getShooter()
	{
		return this.field_70250_c;
	}

	/**
	 * Registers data watcher slot 16 as a byte starting at 0, whose bit 0 is read and written by
	 * the crit methods below.
	 */
	protected void func_70088_a()
	{
		this.field_70180_af.func_75682_a(16, Byte.valueOf((byte)0));
	}

	/**
	 * Normalises the direction, adds Gaussian jitter of up to about 0.0075 * roughness per axis,
	 * then scales by vel. For example, (3, 0, 4) has length 5 and becomes (0.6, 0, 0.8), and with
	 * vel 4 the motion is about (2.4, 0, 3.2). A zero vector divides by zero length.
	 */
	public void func_70186_c(double disX, double disY, double disZ, float vel, float roughness)
	{
		float length = MathHelper.func_76133_a(disX * disX + disY * disY + disZ * disZ);
		disX /= length;
		disY /= length;
		disZ /= length;
		disX += this.field_70146_Z.nextGaussian() * (this.field_70146_Z.nextBoolean() ? -1 : 1) * 0.007499999832361937D * roughness;
		disY += this.field_70146_Z.nextGaussian() * (this.field_70146_Z.nextBoolean() ? -1 : 1) * 0.007499999832361937D * roughness;
		disZ += this.field_70146_Z.nextGaussian() * (this.field_70146_Z.nextBoolean() ? -1 : 1) * 0.007499999832361937D * roughness;
		disX *= vel;
		disY *= vel;
		disZ *= vel;
		this.field_70159_w = disX;
		this.field_70181_x = disY;
		this.field_70179_y = disZ;
		float horizontal = MathHelper.func_76133_a(disX * disX + disZ * disZ);
		// Facing is taken from the final motion, and the previous yaw and pitch are set to the
		// same values.
		this.field_70126_B = (this.field_70177_z = (float)(Math.atan2(disX, disZ) * 180.0D / 3.141592653589793D));
		this.field_70127_C = (this.field_70125_A = (float)(Math.atan2(disY, horizontal) * 180.0D / 3.141592653589793D));
		this.ticksInGround = 0;
	}
	/**
	 * Applies the received position and rotation at once; increments is not used.
	 */
	@SideOnly(Side.CLIENT)
	public void func_70056_a(double x, double y, double z, float yaw, float pitch, int increments)
	{
		func_70107_b(x, y, z);
		func_70101_b(yaw, pitch);
	}
	@SideOnly(Side.CLIENT)
	public void func_70016_h(double motionX, double motionY, double motionZ)
	{
		this.field_70159_w = motionX;
		this.field_70181_x = motionY;
		this.field_70179_y = motionZ;
		// Facing is derived from the new motion only when both previous yaw and pitch are still 0,
		// so a rotation already set is kept.
		if ((this.field_70127_C == 0.0F) && (this.field_70126_B == 0.0F))
		{
			float horizontal = MathHelper.func_76133_a(motionX * motionX + motionZ * motionZ);
			this.field_70126_B = (this.field_70177_z = (float)(Math.atan2(motionX, motionZ) * 180.0D / 3.141592653589793D));
			this.field_70127_C = (this.field_70125_A = (float)(Math.atan2(motionY, horizontal) * 180.0D / 3.141592653589793D));
			this.field_70127_C = this.field_70125_A;
			this.field_70126_B = this.field_70177_z;
			func_70012_b(this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70177_z, this.field_70125_A);
			this.ticksInGround = 0;
		}
	}

	/**
	 * Runs once per tick. It removes the arrow after 600 ticks of age, checks whether the recorded
	 * tile's collision box contains the arrow, and then runs either the stuck branch or the flight
	 * branch.
	 */
	public void func_70071_h_()
	{
		field_70170_p.func_82736_K();
		if (field_70173_aa > 600)
			func_70106_y();
		float ff;
		// An arrow with no facing yet takes yaw and pitch from its current motion.
		if ((this.field_70127_C == 0.0F) && (this.field_70126_B == 0.0F))
		{
			ff = MathHelper.func_76133_a(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);
			this.field_70126_B = (this.field_70177_z = (float)(Math.atan2(this.field_70159_w, this.field_70179_y) * 180.0D / 3.141592653589793D));
			this.field_70127_C = (this.field_70125_A = (float)(Math.atan2(this.field_70181_x, ff) * 180.0D / 3.141592653589793D));
		}
		Block inBlock = this.field_70170_p.func_147439_a(this.xTile, this.yTile, this.zTile);

		// Only a non-air block whose collision box contains the arrow's position marks it as in
		// the ground; other blocks leave inGround as it was.
		if (inBlock.func_149688_o() != Material.field_151579_a)
		{
			inBlock.func_149719_a(this.field_70170_p, this.xTile, this.yTile, this.zTile);
			AxisAlignedBB blockBox = inBlock.func_149668_a(this.field_70170_p, this.xTile, this.yTile, this.zTile);

			if ((blockBox != null) && (blockBox.func_72318_a(Vec3.func_72443_a(this.field_70165_t, this.field_70163_u, this.field_70161_v))))
				this.inGround = true;
		}
		if (this.field_70249_b > 0)
			this.field_70249_b -= 1;
		if (this.inGround)
		{
			int meta = this.field_70170_p.func_72805_g(this.xTile, this.yTile, this.zTile);
			// Staying stuck needs both the same block instance and the same metadata at the tile;
			// breaking or replacing it falls through to the else branch.
			if ((inBlock == this.block) && (meta == this.inData))
			{
				this.ticksInGround += 1;
				// Removal does not return, so this tick still poisons and emits smoke.
				if (this.ticksInGround > 80)
					func_70106_y();
				if (this.field_70250_c != null)
				{
					// Poison non-creative players near the arrow who are not in the shooter's guild
					List list = this.field_70170_p.func_72839_b(this,  this.field_70121_D.func_72314_b(4.0D, 4.0D, 4.0D));

					for (int index = 0; index < list.size(); index++)
					{
						Entity nearby = (Entity)list.get(index);

						if ((nearby != this.field_70250_c) && (nearby instanceof EntityLivingBase) && (!(nearby instanceof EntityStand)) && (((nearby instanceof EntityPlayer)) || ((nearby instanceof EntityPlayer))) && (!((EntityPlayer)nearby).field_71075_bZ.field_75098_d) &&
								(((nearby instanceof EntityPlayer)) || ((nearby instanceof EntityPlayer))) && (((this.field_70250_c instanceof EntityPlayer)) || ((this.field_70250_c instanceof EntityPlayer))) && (!GuildHelper.isInSameGuild((EntityPlayer)this.field_70250_c,(EntityPlayer)nearby)))
							StatHelper.addEffectAndSync((EntityPlayer)nearby, Stat.kryptonitePoisoning, 600, 0);
					}
				}
				// Smoke is spawned on every stuck tick, with or without a shooter.
				LegendsHelper.doGreenGasSmoke2(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v);
			}
			else
			{
				// Frees the arrow to fall with a random 0 to 20 percent of its motion on each axis
				// and restarts both counters.
				this.inGround = false;
				this.field_70159_w *= this.field_70146_Z.nextFloat() * 0.2F;
				this.field_70181_x *= this.field_70146_Z.nextFloat() * 0.2F;
				this.field_70179_y *= this.field_70146_Z.nextFloat() * 0.2F;
				this.ticksInGround = 0;
				this.ticksInAir = 0;
			}
		}
		else
		{
			this.ticksInAir += 1;
			Vec3 start = Vec3.func_72443_a(this.field_70165_t, this.field_70163_u, this.field_70161_v);
			Vec3 end = Vec3.func_72443_a(this.field_70165_t + this.field_70159_w, this.field_70163_u + this.field_70181_x, this.field_70161_v + this.field_70179_y);
			// Traces blocks from the current position to one step ahead; a block hit shortens the
			// segment so entities behind the block are not tested.
			MovingObjectPosition hit = this.field_70170_p.func_147447_a(start, end, false, true, false);

			start = Vec3.func_72443_a(this.field_70165_t, this.field_70163_u, this.field_70161_v);
			end = Vec3.func_72443_a(this.field_70165_t + this.field_70159_w, this.field_70163_u + this.field_70181_x, this.field_70161_v + this.field_70179_y);
			if (hit != null)
				end = Vec3.func_72443_a(hit.field_72307_f.field_72450_a, hit.field_72307_f.field_72448_b, hit.field_72307_f.field_72449_c);
			Entity hitEntity = null;
			// Candidates are taken from the bounding box stretched along the motion and grown by
			// 1. Each is tested against its own box grown by 0.3, and the nearest intercept wins;
			// closest == 0 also stands for no candidate yet.
			List candidates = this.field_70170_p.func_72839_b(this, this.field_70121_D.func_72321_a(this.field_70159_w, this.field_70181_x, this.field_70179_y).func_72314_b(1.0D, 1.0D, 1.0D));
			double closest = 0.0D;
			int i;
			for (i = 0; i < candidates.size(); i++)
			{
				Entity candidate = (Entity)candidates.get(i);

				// The shooter becomes hittable once ticksInAir reaches 5.
				if ((candidate.func_70067_L()) && ((candidate != this.field_70250_c) || (this.ticksInAir >= 5)))
				{
					float border = 0.3F;
					AxisAlignedBB box = candidate.field_70121_D.func_72314_b(border, border, border);
					MovingObjectPosition intercept = box.func_72327_a(start, end);

					if (intercept != null)
					{
						double distance = start.func_72438_d(intercept.field_72307_f);

						if ((distance < closest) || (closest == 0.0D))
						{
							hitEntity = candidate;
							closest = distance;
						}
					}
				}
			}
			if (hitEntity != null)
				hit = new MovingObjectPosition(hitEntity);
			if ((hit != null) && (hit.field_72308_g != null) && ((hit.field_72308_g instanceof EntityPlayer)))
			{
				EntityPlayer target = (EntityPlayer)hit.field_72308_g;
				// A player hit is dropped when the target's field_75102_a flag is set, or when a
				// player shooter's func_96122_a check against the target is false; the arrow then
				// moves on as if nothing was hit.
				if ((target.field_71075_bZ.field_75102_a) || (((this.field_70250_c instanceof EntityPlayer)) && (!((EntityPlayer)this.field_70250_c).func_96122_a(target))))
					hit = null;
			}
			if (hit != null)
			{
				// An entity hit leaves the arrow flying with unchanged motion, so it can strike
				// further entities on later ticks.
				if (hit.field_72308_g != null)
				{if ((hit.field_72308_g instanceof EntityLivingBase) && (this.field_70250_c != null))
					if ((hit.field_72308_g instanceof EntityPlayer) && ((this.field_70250_c instanceof EntityPlayer)))
					{
						EntityPlayer player = (EntityPlayer)hit.field_72308_g;
						if (!GuildHelper.isInSameGuild((EntityPlayer)this.field_70250_c, player))
						{
							// Players in the shooter's guild are skipped. Otherwise the damage is
							// 10, or 20 with DOUBLE_ARROWS, passed through DamageHelper, and then
							// 600 ticks of kryptonite poisoning are applied.
							player.func_70097_a(LegendsDamageSource.causePiercingDamage(player, this.field_70250_c, 5, true,1), DamageHelper.getProperDamage(player, this.field_70250_c, (float)this.damage*((LegendsProperties.DOUBLE_ARROWS.get(this.field_70250_c) > 0)?2:1), true, false));
							StatHelper.addEffectAndSync(player, Stat.kryptonitePoisoning, 600, 0);
							LegendsHelper.doGreenGasSmoke2(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v);
						}
					}
					else if ((!(hit.field_72308_g instanceof EntityPlayer))&& (!LegendsHelper.hasSameAlignment(this.field_70250_c, hit.field_72308_g)))
					{
						((EntityLivingBase)hit.field_72308_g).func_70097_a(LegendsDamageSource.causePiercingDamage(hit.field_72308_g, this.field_70250_c, 5, true), DamageHelper.getProperDamage((EntityLivingBase)hit.field_72308_g, this.field_70250_c, (float)this.damage*((LegendsProperties.DOUBLE_ARROWS.get(this.field_70250_c) > 0)?2:1), false, false));
						LegendsHelper.doGreenGasSmoke2(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v);
					}
				}
				else
				{
					// Block hit: records the tile, block and metadata that the stuck check
					// compares against each tick.
					this.xTile = hit.field_72311_b;
					this.yTile = hit.field_72312_c;
					this.zTile = hit.field_72309_d;
					this.block = this.field_70170_p.func_147439_a(this.xTile, this.yTile, this.zTile);
					this.inData = this.field_70170_p.func_72805_g(this.xTile, this.yTile, this.zTile);
					this.field_70159_w = ((float)(hit.field_72307_f.field_72450_a - this.field_70165_t));
					this.field_70181_x = ((float)(hit.field_72307_f.field_72448_b - this.field_70163_u));
					this.field_70179_y = ((float)(hit.field_72307_f.field_72449_c - this.field_70161_v));
					float length = MathHelper.func_76133_a(this.field_70159_w * this.field_70159_w + this.field_70181_x * this.field_70181_x + this.field_70179_y * this.field_70179_y);
					// Pulls the arrow back 0.05 along the motion from the hit point, so its
					// position sits just short of the block face.
					this.field_70165_t -= this.field_70159_w / length * 0.05000000074505806D;
					this.field_70163_u -= this.field_70181_x / length * 0.05000000074505806D;
					this.field_70161_v -= this.field_70179_y / length * 0.05000000074505806D;
					this.inGround = true;
					// Sets the countdown to 7, clears the crit bit, plays the thump sound, and
					// calls the block's func_149670_a with this arrow.
					this.field_70249_b = 7;
					func_70243_d(false);
					func_85030_a("sum:thump", 0.2F, 1.0F / (this.field_70146_Z.nextFloat() * 0.2F + 0.9F));
					if (this.block.func_149688_o() != Material.field_151579_a)
						this.block.func_149670_a(this.field_70170_p, this.xTile, this.yTile, this.zTile, this);
				}
			}

			// Crit arrows draw four particles at quarter steps along this tick's motion.
			if (func_70241_g())
				for (i = 0; i < 4; i++)
				{
					this.field_70170_p.func_72869_a("crit", this.field_70165_t + this.field_70159_w * i / 4.0D, this.field_70163_u + this.field_70181_x * i / 4.0D, this.field_70161_v + this.field_70179_y * i / 4.0D, -this.field_70159_w, -this.field_70181_x + 0.2D, -this.field_70179_y);
				}
			// Moves by the full motion even after a block hit, because motion was just set to
			// reach the hit point.
			this.field_70165_t += this.field_70159_w;
			this.field_70163_u += this.field_70181_x;
			this.field_70161_v += this.field_70179_y;
			MathHelper.func_76133_a(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);
			// Drag multiplier of 0.99 per tick in the air and 0.8 in water, where bubbles are also
			// spawned.
			ff = 0.99F;
			float gravity = 1.0E-10F;

			if (func_70090_H())
			{
				for (int bubble = 0; bubble < 4; bubble++)
				{
					float bubbleOffset = 0.25F;
					this.field_70170_p.func_72869_a("bubble", this.field_70165_t - this.field_70159_w * bubbleOffset, this.field_70163_u - this.field_70181_x * bubbleOffset, this.field_70161_v - this.field_70179_y * bubbleOffset, this.field_70159_w, this.field_70181_x, this.field_70179_y);
				}
				ff = 0.8F;
			}

			if (func_70026_G())
			{
				func_70066_B();
			}

			// Drag is applied before the tiny downward pull, and func_70107_b then syncs the
			// bounding box with the new position.
			this.field_70159_w *= ff;
			this.field_70181_x *= ff;
			this.field_70179_y *= ff;
			this.field_70181_x -= gravity;
			func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
			func_145775_I();
		}
	}
	/**
	 * Block id, metadata and shake are stored as bytes, coordinates and life as shorts, and damage
	 * as a double.
	 */
	public void func_70014_b(NBTTagCompound nbt)
	{
		nbt.func_74777_a("xTile", (short)this.xTile);
		nbt.func_74777_a("yTile", (short)this.yTile);
		nbt.func_74777_a("zTile", (short)this.zTile);
		nbt.func_74777_a("life", (short)this.ticksInGround);
		nbt.func_74774_a("inTile", (byte)Block.func_149682_b(this.block));
		nbt.func_74774_a("inData", (byte)this.inData);
		nbt.func_74774_a("shake", (byte)this.field_70249_b);
		nbt.func_74774_a("inGround", (byte)(this.inGround ? 1 : 0));
		nbt.func_74780_a("damage", this.damage);
	}
	public void func_70037_a(NBTTagCompound nbt)
	{
		this.xTile = nbt.func_74765_d("xTile");
		this.yTile = nbt.func_74765_d("yTile");
		this.zTile = nbt.func_74765_d("zTile");
		this.ticksInGround = nbt.func_74765_d("life");
		// Masking with 0xFF turns stored signed bytes back into 0 to 255; a stored byte of -1
		// reads as 255.
		this.block = Block.func_149729_e(nbt.func_74771_c("inTile") & 0xFF);
		this.inData = (nbt.func_74771_c("inData") & 0xFF);
		this.field_70249_b = (nbt.func_74771_c("shake") & 0xFF);
		this.inGround = (nbt.func_74771_c("inGround") == 1);

		// Tag type 99 accepts any numeric tag, so damage keeps its 10 default when no damage entry
		// is present.
		if (nbt.func_150297_b("damage", 99))
			this.damage = nbt.func_74769_h("damage");
	}

	public void func_70100_b_(EntityPlayer player) {}

	protected boolean func_70041_e_()
	{
		return false;
	}
	@SideOnly(Side.CLIENT)
	public float func_70053_R()
	{
		return -1.0F;
	}

	/**
	 * Sets the damage used at impact, before any DOUBLE_ARROWS doubling.
	 */
	public void func_70239_b(double dmg)
	{
		this.damage = dmg;
	}

	public double func_70242_d()
	{
		return this.damage;
	}

	public void func_70240_a(int strength)
	{
		this.knockbackStrength = strength;
	}

	public boolean func_70075_an()
	{
		return false;
	}

	/**
	 * Changes only bit 0 and keeps the other bits; clearing flags 0b101 gives 0b100.
	 */
	public void func_70243_d(boolean critical)
	{
		byte flags = this.field_70180_af.func_75683_a(16);

		if (critical)
			this.field_70180_af.func_75692_b(16, Byte.valueOf((byte)(flags | 0x1)));
		else
			this.field_70180_af.func_75692_b(16, Byte.valueOf((byte)(flags & 0xFFFFFFFE)));
	}

	/**
	 * True when bit 0 of slot 16 is set; this drives the crit particles.
	 */
	public boolean func_70241_g()
	{
		byte flags = this.field_70180_af.func_75683_a(16);
		return (flags & 0x1) != 0;
	}

	/**
	 * Writes the shooter's entity id, or -1 when there is none.
	 */
	public void writeSpawnData(ByteBuf data)
	{
		data.writeInt(this.field_70250_c != null ? this.field_70250_c.func_145782_y() : -1);
	}

	/**
	 * Resolves the id in the receiving world and keeps it only when it is a living entity; -1 or
	 * an unknown id leaves the shooter null.
	 */
	public void readSpawnData(ByteBuf data)
	{
		Entity tether = this.field_70170_p.func_73045_a(data.readInt());
		if (tether instanceof EntityLivingBase)
			this.field_70250_c = ((EntityLivingBase)tether);
	}
}
