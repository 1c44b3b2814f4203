/*
 * Implements a web projectile fired by a player that either hurts what it strikes or anchors in a
 * block and hauls its shooter toward it. Each flight tick it ray-traces the segment from its
 * position to position plus motion against blocks, then against nearby entities along that segment
 * clipped at the block hit. It applies guild and alignment checks before damaging a living target.
 * On a block hit it records the tile, block and metadata and switches to the grounded state. While
 * grounded it pulls the shooter every tick until the recorded block or metadata changes, which
 * frees it to fly again. The shooter reference drives pulling and removal, is sent to clients in
 * the spawn data, and is not written to the saved tag.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;
import com.ralnonia.legends.management.interfaces.IWebProjectile;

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
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class EntitySymbioteWebShoot extends Entity implements IEntityAdditionalSpawnData, IWebProjectile, ILegendsProjectile
{
	/**
	 * Coordinates of the block the web anchored in; -1 until a block hit fills them, and saved to
	 * the tag as shorts.
	 */
	private int xTile;
	private int yTile;
	private int zTile;

	/**
	 * Block and metadata captured at impact; each grounded tick compares the live block and
	 * metadata at the tile against them, and any mismatch frees the web.
	 */
	private Block block;
	private int inData;
	/** Whether the web is stuck in a block. */
	private boolean inGround;
	/**
	 * Set to 7 on a block impact and counted down by one per tick; otherwise it is only saved and
	 * loaded.
	 */
	public int arrowShake;
	/**
	 * Null when the entity is rebuilt from a saved tag, because it is not saved; the tick skips
	 * pulling, glass breaking and the removal checks while it is null.
	 */
	public EntityPlayer shootingEntity;
	/**
	 * ticksInGround counts grounded ticks and is reset by every heading change; ticksInAir counts
	 * flight ticks and keeps the shooter from being hit during the first five.
	 */
	private int ticksInGround;
	private int ticksInAir;
	/**
	 * Starts at 5 and is replaced by setDamage or by a saved value; it is the base amount applied
	 * to struck entities.
	 */
	private double damage = 5;
	private int knockbackStrength;

	public EntitySymbioteWebShoot(World world)
	{
		super(world);
		// A tile of -1 marks that no block has been hit yet; every constructor starts this way.
		this.xTile = -1;
		this.yTile = -1;
		this.zTile = -1;

		this.func_70105_a(0.5F, 0.5F);
		field_70155_l = 10.0D;
		field_70158_ak = true;

	}

	public EntitySymbioteWebShoot(World world, double x, double y, double z)
	{
		super(world);
		xTile = -1;
		yTile = -1;
		zTile = -1;

		func_70105_a(0.5F, 0.5F);
		func_70107_b(x, y, z);
		field_70129_M = 0.0F;
		field_70155_l = 10.0D;
		field_70158_ak = true;

	}

	/**
	 * Aims at a target: the web starts one block from the shooter horizontally toward the target,
	 * 0.1 below the shooter's func_70047_e height, and heads for a point a third of the target's
	 * height above the bottom of its box.
	 */
	public EntitySymbioteWebShoot(World world, EntityPlayer shootingEntity, EntityLivingBase target, float velocity, float inaccuracy)
	{
		super(world);
		xTile = -1;
		yTile = -1;
		zTile = -1;

		this.field_70155_l = 10.0D;
		this.field_70158_ak = true;

		this.shootingEntity = shootingEntity;
		this.field_70163_u = shootingEntity.field_70163_u + shootingEntity.func_70047_e() - 0.10000000149011612D;
		double dx = target.field_70165_t - shootingEntity.field_70165_t;
		// For a target whose box bottom is at 64 with height 1.8, the aim point is 64.6, and dy is
		// that minus the web's starting height.
		double dy = target.field_70121_D.field_72338_b + (double) (target.field_70131_O / 3.0F) - field_70163_u;
		double dz = target.field_70161_v - shootingEntity.field_70161_v;
		double horizontalDistance = MathHelper.func_76133_a(dx * dx + dz * dz);

		// If the target is almost straight above or below, no heading is set, because dx/horizontalDistance and
		// dz/horizontalDistance would divide by nearly zero. The entity then keeps its default motion.
		if (horizontalDistance >= 1.0E-7D)
		{
			// Yaw in degrees is atan2(dz, dx) minus 90: a target straight along +z (dx 0, dz 10)
			// gives 90 - 90 = 0.
			float yaw = (float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
			float pitch = (float) (-(Math.atan2(dy, horizontalDistance) * 180.0D / Math.PI));
			// dirX and dirZ form a horizontal unit vector, so the web spawns one block from the
			// shooter toward the target.
			double dirX = dx / horizontalDistance;
			double dirZ = dz / horizontalDistance;
			func_70012_b(shootingEntity.field_70165_t + dirX, field_70163_u, shootingEntity.field_70161_v + dirZ, yaw, pitch);
			field_70129_M = 0.0F;
			// Adds a fifth of the horizontal distance to the vertical aim, so the shot starts
			// upward against the downward pull the tick applies; a target 10 blocks away is aimed
			// 2 blocks above its aim point.
			float arcLift = (float) horizontalDistance * 0.2F;
			setThrowableHeading(dx, dy + arcLift, dz, velocity, inaccuracy);
		}
	}

	/**
	 * Fires along the shooter's facing from eye level, shifted 0.16 blocks sideways and 0.1 down,
	 * at one and a half times the given speed with inaccuracy 1.
	 */
	public EntitySymbioteWebShoot(World world, EntityPlayer shootingEntity, float speed)
	{
		super(world);
		xTile = -1;
		yTile = -1;
		zTile = -1;

		this.field_70155_l = 10.0D;
		this.field_70158_ak = true;
		this.shootingEntity = shootingEntity;
		this.func_70105_a(0.5F, 0.5F);

		func_70012_b(shootingEntity.field_70165_t, shootingEntity.field_70163_u + shootingEntity.func_70047_e(), shootingEntity.field_70161_v,
				shootingEntity.field_70177_z, shootingEntity.field_70125_A);
		// The shift runs opposite to (cos yaw, sin yaw), which is perpendicular to the facing
		// direction (-sin yaw, cos yaw).
		field_70165_t -= MathHelper.func_76134_b(field_70177_z / 180.0F * 3.1415927F) * 0.16F;
		field_70163_u -= 0.10000000149011612D;
		field_70161_v -= MathHelper.func_76126_a(field_70177_z / 180.0F * 3.1415927F) * 0.16F;

		func_70107_b(field_70165_t, field_70163_u, field_70161_v);
		field_70129_M = 0.0F;

		// Unit direction from yaw and pitch is (-sin yaw cos pitch, -sin pitch, cos yaw cos
		// pitch); yaw 0 and pitch 0 give (0, 0, 1), straight along +z. setThrowableHeading
		// rescales it, so a speed of 2 becomes 3 blocks per tick before drag.
		field_70159_w = (-MathHelper.func_76126_a(field_70177_z / 180.0F * 3.1415927F) * MathHelper
				.func_76134_b(field_70125_A / 180.0F * 3.1415927F));
		field_70179_y = (MathHelper.func_76134_b(field_70177_z / 180.0F * 3.1415927F) * MathHelper.func_76134_b(field_70125_A / 180.0F * 3.1415927F));
		field_70181_x = (-MathHelper.func_76126_a(field_70125_A / 180.0F * 3.1415927F));
		setThrowableHeading(field_70159_w, field_70181_x, field_70179_y, speed * 1.5F, 1.0F);

	}


	@Override
	public float getDamageAmount() {
		return (float) damage;
	}

	@Override
	public int getPiercing() {
		return 2;
	}

	@Override
	public Entity getShooter() {
		return shootingEntity;
	}

	/**
	 * Registers watcher slot 16 as a byte of flags starting at 0; bit 0 is the critical flag read
	 * and written by setIsCritical and getIsCritical.
	 */
	protected void func_70088_a() {
		this.field_70180_af.func_75682_a(16, (byte) 0);
	}

	/**
	 * Similar to setArrowHeading, it's point the throwable entity to a x, y, z
	 * direction.
	 */
	public void setThrowableHeading(double x, double y, double z, float velocity, float inaccuracy) {
		float length = MathHelper.func_76133_a(x * x + y * y + z * z);
		x /= length;
		y /= length;
		z /= length;
		x += field_70146_Z.nextGaussian()
				* (field_70146_Z.nextBoolean() ? -1 : 1)
				* 0.007499999832361937D * inaccuracy;
		y += field_70146_Z.nextGaussian()
				* (field_70146_Z.nextBoolean() ? -1 : 1)
				* 0.007499999832361937D * inaccuracy;
		z += field_70146_Z.nextGaussian()
				* (field_70146_Z.nextBoolean() ? -1 : 1)
				* 0.007499999832361937D * inaccuracy;
		x *= velocity;
		y *= velocity;
		z *= velocity;
		field_70159_w = x;
		field_70181_x = y;
		field_70179_y = z;
		float horizontal = MathHelper.func_76133_a(x * x + z * z);
		field_70126_B = field_70177_z = (float) (Math.atan2(x, z) * 180.0D / 3.141592653589793D);
		field_70127_C = field_70125_A = (float) (Math.atan2(y,
				horizontal) * 180.0D / 3.141592653589793D);
		ticksInGround = 0;
	}

	/**
	 * Sets the position and rotation. Only difference from the other one is no
	 * bounding on the rotation. Args: posX, posY, posZ, yaw, pitch
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void func_70056_a(double x, double y, double z, float yaw, float pitch, int increments) {
		func_70107_b(x, y, z);
		func_70101_b(yaw, pitch);
	}

	/**
	 * Sets the velocity to the args. Args: x, y, z
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void func_70016_h(double x, double y, double z)
	{
		field_70159_w = x;
		field_70181_x = y;
		field_70179_y = z;

		if ((field_70127_C == 0.0F) && (field_70126_B == 0.0F)) {
			float horizontal = MathHelper.func_76133_a(x * x + z * z);
			field_70126_B = field_70177_z = (float) (Math.atan2(x, z) * 180.0D / 3.141592653589793D);
			field_70127_C = field_70125_A = (float) (Math.atan2(y,
					horizontal) * 180.0D / 3.141592653589793D);

			field_70127_C = field_70125_A;
			field_70126_B = field_70177_z;
			func_70012_b(field_70165_t, field_70163_u, field_70161_v, field_70177_z, field_70125_A);
			ticksInGround = 0;
		}
	}

	/**
	 * Called to update the entity's position/logic.
	 */
	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		
		field_70170_p.func_82736_K();
		
		if (this.field_70173_aa > 250) this.func_70106_y();
		
		if (shootingEntity != null)
		{
			LegendsHelper.pullItems(shootingEntity, this, 2);
			
			breakGlass();
			
			if (shootingEntity.func_70093_af() || AbilityHelper.isAbilityActive(shootingEntity, Ability.firedWeb)) func_70106_y();
		}

		// If no rotation has been set yet, yaw and pitch are derived from the current motion.
		if ((field_70127_C == 0.0F) && (field_70126_B == 0.0F)) {
			final float horizontal = MathHelper.func_76133_a(field_70159_w * field_70159_w + field_70179_y * field_70179_y);
			field_70126_B = field_70177_z = (float) (Math.atan2(field_70159_w,
					field_70179_y) * 180.0D / 3.141592653589793D);
			field_70127_C = field_70125_A = (float) (Math.atan2(field_70181_x,
					horizontal) * 180.0D / 3.141592653589793D);
		}

		// Marks the web grounded when the block at the recorded tile is not air and its collision
		// box contains the web's position.
		Block blockAtTile = field_70170_p.func_147439_a(xTile, yTile, zTile);

		if (blockAtTile.func_149688_o() != Material.field_151579_a) {
			blockAtTile.func_149719_a(this.field_70170_p, xTile, yTile, zTile);
			final AxisAlignedBB blockBounds = blockAtTile.func_149668_a(this.field_70170_p, xTile, yTile, zTile);

			if ((blockBounds != null) && (blockBounds.func_72318_a(Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v)))) inGround = true;
		}

		if (arrowShake > 0) {
			arrowShake -= 1;
		}

		if (inGround) {

			// The shooter gets swinging only while both its field_70132_H and field_70122_E are
			// false.
			if ((shootingEntity != null) && !shootingEntity.field_70132_H && !shootingEntity.field_70122_E)
			{
				PowersHandler.swinging(shootingEntity, 2, 0);
			}

			if (shootingEntity != null && !shootingEntity.func_70093_af())
			{
				PowersHandler.webShooting(shootingEntity, 2);

				// Pull the shooter toward the anchored web
				if ((field_70169_q == field_70165_t) && (field_70167_r == field_70163_u) && (field_70166_s == field_70161_v) && (shootingEntity.func_70032_d(this) < 500.0F))
				{
					shootingEntity.field_70143_R = 0;
					shootingEntity.field_70181_x += MathHelper.func_76126_a((float) (field_70163_u - shootingEntity.field_70163_u) / 100.0F);
					if (shootingEntity.func_70032_d(this) < 70.0F)
					{
						float rotYaw = shootingEntity.field_70177_z * 0.017453292F;
						shootingEntity.field_70159_w -= MathHelper.func_76126_a(rotYaw) * 0.15D;
						shootingEntity.field_70179_y += MathHelper.func_76134_b(rotYaw) * 0.15D;
					}
					else
					{
						shootingEntity.field_70159_w += (field_70165_t - shootingEntity.field_70165_t) / 100;
						shootingEntity.field_70179_y += (field_70161_v - shootingEntity.field_70161_v) / 100;
					}
				}
			}


			field_70125_A = -10F;


			final int metadata = field_70170_p.func_72805_g(xTile, yTile, zTile);

			// The web stays anchored while the tile holds the block and metadata recorded at
			// impact; otherwise it is freed, each motion axis is scaled by a random 0 to 0.2, and
			// both counters are reset, so it resumes flight on the next tick.
			if ((blockAtTile == block) && (metadata == inData))
				ticksInGround += 1;
			else {
				inGround = false;
				field_70159_w *= field_70146_Z.nextFloat() * 0.2F;
				field_70181_x *= field_70146_Z.nextFloat() * 0.2F;
				field_70179_y *= field_70146_Z.nextFloat() * 0.2F;
				ticksInGround = 0;
				ticksInAir = 0;
			}
		} else {

			if (shootingEntity != null)
			{
				AbilityHelper.removeEffect(shootingEntity, Ability.swinging);
			}

			ticksInAir += 1;
			// Traces blocks along this tick's motion; a block hit shortens the segment used for
			// entity checks, so entities behind the block are not struck.
			Vec3 start = Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v);
			Vec3 end = Vec3.func_72443_a(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
			MovingObjectPosition hit = field_70170_p.func_147447_a(start, end, false, true, false);
			start = Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v);
			end = Vec3.func_72443_a(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);

			if (hit != null)
				end = Vec3.func_72443_a(hit.field_72307_f.field_72450_a, hit.field_72307_f.field_72448_b, hit.field_72307_f.field_72449_c);

			Entity hitEntity = null;

			// Candidates are entities inside the web's box stretched by this tick's motion and
			// grown by 1 on every side.
			@SuppressWarnings("unchecked")
			List<Entity> candidates = field_70170_p.func_72839_b(this, field_70121_D.func_72321_a(field_70159_w, field_70181_x, field_70179_y).func_72314_b(1.0D, 1.0D, 1.0D));
			double closestDistance = 0.0D;


			for (int i = 0; i < candidates.size(); ++i)
			{
				Entity candidate = candidates.get(i);

				// Each collidable candidate, except the shooter during the first five flight
				// ticks, is tested against the segment with its box grown by 0.3; the nearest
				// intercept wins, and a closestDistance of 0 stands for no hit yet.
				if (candidate.func_70067_L()
						&& ((candidate != shootingEntity) || (ticksInAir >= 5))) {
					final float expand = 0.3F;
					final AxisAlignedBB candidateBounds = candidate.field_70121_D.func_72314_b(expand, expand, expand);
					final MovingObjectPosition intercept = candidateBounds.func_72327_a(start, end);

					if (intercept != null) {
						final double distance = start.func_72438_d(intercept.field_72307_f);

						if ((distance < closestDistance) || (closestDistance == 0.0D)) {
							hitEntity = candidate;
							closestDistance = distance;
						}
					}
				}
			}


			// An entity hit replaces the block hit; it lies on the clipped segment, so it is never
			// farther than the block.
			if (hitEntity != null)
			{
				hit = new MovingObjectPosition(hitEntity);
			}


			// A player target is dropped, letting the web fly on, when its field_75102_a
			// capability is set or the shooter's func_96122_a rejects it.
			if ((hit != null) && (hit.field_72308_g != null) && (hit.field_72308_g instanceof EntityPlayer))
			{
				final EntityPlayer targetPlayer = (EntityPlayer) hit.field_72308_g;

				if (targetPlayer.field_71075_bZ.field_75102_a || ((shootingEntity instanceof EntityPlayer) && !shootingEntity.func_96122_a(targetPlayer))) {
					hit = null;
				}
			}

			if (hit != null) {
				if (hit.field_72308_g != null) {

					if (hit.field_72308_g instanceof EntityLivingBase)
					{
						// Players are hit only when outside the shooter's guild, with damage
						// passed through DamageHelper; other living entities are hit only when
						// LegendsHelper reports a different alignment, and they take the raw
						// damage. Non-living entities take nothing, and no entity hit stops or
						// removes the web.
						if (hit.field_72308_g instanceof EntityPlayer && shootingEntity instanceof EntityPlayer)
						{
							EntityPlayer hitPlayer = (EntityPlayer) hit.field_72308_g;
							if (!GuildHelper.isInSameGuild(shootingEntity, hitPlayer)) {
								hitPlayer.func_70097_a(LegendsDamageSource.causeWebDamage(hitPlayer,
												shootingEntity, 2, 1),
										DamageHelper.getProperDamage(hitPlayer, shootingEntity, (float) damage, true, false));
								// Multiplying by -4.2 reverses the target's motion and makes it
								// 4.2 times larger: 0.1 along x becomes -0.42.
								hitPlayer.field_70159_w *= -4.2F;
								hitPlayer.field_70179_y *= -4.2F;
								hitPlayer.field_70181_x *= -4.2F;
							}
						}
						else if (!(hit.field_72308_g instanceof EntityPlayer) && !LegendsHelper.hasSameAlignment(shootingEntity, hit.field_72308_g))
						{
							hit.field_72308_g.func_70097_a(LegendsDamageSource.causeWebDamage(hit.field_72308_g, shootingEntity, 2), (float) damage);
							hit.field_72308_g.field_70159_w *= -4.2F;
							hit.field_72308_g.field_70179_y *= -4.2F;
							hit.field_72308_g.field_70181_x *= -4.2F;
						}
					}
				} else {
					// On a block hit the motion becomes the exact vector to the impact point and
					// the position steps back 0.05 along it, so the move later this tick leaves
					// the web 0.05 short of the impact. With the point 2 blocks ahead, the
					// position moves back 0.05, then forward 2, ending 1.95 ahead.
					xTile = hit.field_72311_b;
					yTile = hit.field_72312_c;
					zTile = hit.field_72309_d;
					block = field_70170_p.func_147439_a(xTile, yTile, zTile);
					inData = field_70170_p.func_72805_g(xTile, yTile, zTile);
					field_70159_w = (float) (hit.field_72307_f.field_72450_a - field_70165_t);
					field_70181_x = (float) (hit.field_72307_f.field_72448_b - field_70163_u);
					field_70179_y = (float) (hit.field_72307_f.field_72449_c - field_70161_v);
					final float length = MathHelper.func_76133_a(field_70159_w * field_70159_w
							+ field_70181_x * field_70181_x + field_70179_y * field_70179_y);
					field_70165_t -= field_70159_w / length * 0.05000000074505806D;
					field_70163_u -= field_70181_x / length * 0.05000000074505806D;
					field_70161_v -= field_70179_y / length * 0.05000000074505806D;
					inGround = true;
					arrowShake = 7;
					setIsCritical(false);

					if (block.func_149688_o() != Material.field_151579_a) {
						block.func_149670_a(this.field_70170_p, xTile, yTile, zTile, this);
					}
				}
			}

			// With the critical flag set, four crit particles spawn at quarter steps along this
			// tick's motion.
			if (getIsCritical()) {
				for (int i = 0; i < 4; ++i) {
					field_70170_p.func_72869_a("crit", field_70165_t + field_70159_w
									* i / 4.0D, field_70163_u + field_70181_x * i
									/ 4.0D, field_70161_v + field_70179_y * i / 4.0D, -field_70159_w,
							-field_70181_x + 0.2D, -field_70179_y);
				}
			}

			field_70165_t += field_70159_w;
			field_70163_u += field_70181_x;
			field_70161_v += field_70179_y;
			MathHelper.func_76133_a(field_70159_w * field_70159_w + field_70179_y * field_70179_y);
			field_70177_z = (float) (Math.atan2(field_70159_w, field_70179_y) * 180.0D / 3.141592653589793D);
			// Motion keeps 99% per tick, or 80% when func_70090_H holds, and then loses 0.025
			// vertically, so a web with no vertical motion falls 0.025 on its first tick.
			float drag = 0.99F;
			final float gravity = 0.05F;

			if (func_70090_H()) {
				for (int j = 0; j < 4; ++j) {
					final float offset = 0.25F;
					field_70170_p.func_72869_a("bubble", field_70165_t - field_70159_w
							* offset, field_70163_u - field_70181_x * offset, field_70161_v - field_70179_y
							* offset, field_70159_w, field_70181_x, field_70179_y);
				}

				drag = 0.8F;
			}

			if (this.func_70026_G()) {
				this.func_70066_B();
			}

			field_70159_w *= drag;
			field_70181_x *= drag;
			field_70179_y *= drag;
			field_70181_x -= gravity / 2.0D;
			func_70107_b(field_70165_t, field_70163_u, field_70161_v);
			func_145775_I();
		}
	}

	/**
	 * Runs only on the server and only while the shooter sneaks; the tick calls it before the
	 * sneak check that removes the web, so it acts on the same tick.
	 */
	private void breakGlass()
	{
		if (!this.field_70170_p.field_72995_K && this.shootingEntity.func_70093_af())
		{
			PowersHandler.breakGlass(this.shootingEntity);
		}
	}

	/**
	 * Writes the anchor state: tile coordinates as shorts, ticksInGround as life, block id,
	 * metadata and shake as bytes, the grounded flag as 0 or 1, and damage as a double. The
	 * shooter, ticksInAir and knockbackStrength are not saved.
	 */
	public void func_70014_b(NBTTagCompound tag) {
		tag.func_74777_a("xTile", (short) xTile);
		tag.func_74777_a("yTile", (short) yTile);
		tag.func_74777_a("zTile", (short) zTile);
		tag.func_74777_a("life", (short) ticksInGround);
		tag.func_74774_a("inTile", (byte) Block.func_149682_b(block));
		tag.func_74774_a("inData", (byte) inData);
		tag.func_74774_a("shake", (byte) arrowShake);
		tag.func_74774_a("inGround", (byte) (inGround ? 1 : 0));
		tag.func_74780_a("damage", damage);
	}

	/**
	 * (abstract) Protected helper method to read subclass entity data from NBT.
	 */
	public void func_70037_a(NBTTagCompound tag) {
		xTile = tag.func_74765_d("xTile");
		yTile = tag.func_74765_d("yTile");
		zTile = tag.func_74765_d("zTile");
		ticksInGround = tag.func_74765_d("life");
		block = Block.func_149729_e(tag.func_74771_c("inTile") & 255);
		inData = tag.func_74771_c("inData") & 255;
		arrowShake = tag.func_74771_c("shake") & 255;
		inGround = tag.func_74771_c("inGround") == 1;

		if (tag.func_150297_b("damage", 99))
		{
			damage = tag.func_74769_h("damage");
		}
	}

	/**
	 * Called by a player entity when they collide with an entity
	 */

	public void func_70100_b_(EntityPlayer player) {
		return;
	}

	protected boolean func_70041_e_() {
		return false;
	}

	@SideOnly(Side.CLIENT)
	public float func_70053_R() {
		return -1;
	}

	public void setDamage(double dmg)
	{
		this.damage = dmg;
	}

	public double getDamage()
	{
		return this.damage;
	}

	/**
	 * Stores the knockback strength.
	 */
	public void setKnockbackStrength(int strength)
	{
		this.knockbackStrength = strength;
	}

	/**
	 * If returns false, the item will not inflict any damage against entities.
	 */
	public boolean func_70075_an() {
		return false;
	}

	/**
	 * Whether the projectile has a stream of critical hit particles flying behind it.
	 */
	public void setIsCritical(boolean critical)
	{
		// Bit 0 of watcher slot 16 holds the flag; -2 has every bit set except bit 0, so clearing
		// the flag keeps the other bits.
		byte flags = field_70180_af.func_75683_a(16);

		if (critical) {
			field_70180_af.func_75692_b(16, (byte) (flags | 1));
		} else {
			field_70180_af.func_75692_b(16, (byte) (flags & -2));
		}
	}

	/**
	 * Whether the projectile has a stream of critical hit particles flying behind it.
	 */
	public boolean getIsCritical()
	{
		byte flags = field_70180_af.func_75683_a(16);
		return (flags & 1) != 0;
	}

	@Override
	public void writeSpawnData(ByteBuf buffer) {
		// Sends the shooter's entity id, or -1 when there is none; readSpawnData looks the id up
		// in the receiving world and leaves the shooter null unless a living entity is found.
		buffer.writeInt(shootingEntity != null ? shootingEntity.func_145782_y() : -1);
	}

	@Override
	public void readSpawnData(ByteBuf additionalData) {
		Entity entity = this.field_70170_p.func_73045_a(additionalData.readInt());
		if (entity instanceof EntityLivingBase) {
			this.shootingEntity = (EntityPlayer) entity;
		}
	}
}
