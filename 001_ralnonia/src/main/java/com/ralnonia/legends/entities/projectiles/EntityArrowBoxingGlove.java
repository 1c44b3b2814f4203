package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.abilities.timed.TimedAbility;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;
import com.ralnonia.legends.management.properties.LegendsProperties;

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
	// The x position of the block the arrow is stuck in
	private int xTile = -1;

	// The y position of the block the arrow is stuck in
	private int yTile = -1;

	// The z position of the block the arrow is stuck in
	private int zTile = -1;

	// The block that the arrow is currently inside
	private Block block;
	private int inData;
	private boolean inGround;

	// Shake ticks after hitting a block
	public int field_70249_b;

	// The entity that fired the arrow. Can be null.
	public EntityLivingBase field_70250_c;

	// The time the arrow has been on the ground
	private int ticksInGround;

	// The time the arrow has been in flight
	private int ticksInAir;
	private double damage = 5.0D;
	private int knockbackStrength;

	public EntityArrowBoxingGlove(World world) {
		super(world);
		this.field_70155_l = 10.0D;
		this.field_70158_ak = true;
		this.func_70105_a(0.5F, 0.5F);
	}

	public EntityArrowBoxingGlove(World world, double x, double y, double z) {
		super(world);
		this.field_70155_l = 10.0D;
		this.field_70158_ak = true;
		this.func_70105_a(0.5F, 0.5F);
		this.func_70107_b(x, y, z);
		this.field_70129_M = 0.0F;
	}

	// Fires the arrow from the shooter towards a target
	public EntityArrowBoxingGlove(World world, EntityLivingBase entity,
			EntityLivingBase target, float velocity, float inaccuracy) {
		super(world);
		this.field_70155_l = 10.0D;
		this.field_70158_ak = true;

		this.field_70250_c = entity;
		this.field_70163_u = (entity.field_70163_u + entity.func_70047_e())
				- 0.10000000149011612D;
		double dx = target.field_70165_t - entity.field_70165_t;
		// Aims at one third of the target's height above the bottom of its box, measured from the
		// arrow's own spawn height.
		double dy = (target.field_70121_D.field_72338_b
				+ target.field_70131_O / 3.0F - this.field_70163_u);
		double dz = target.field_70161_v - entity.field_70161_v;
		double distance = MathHelper.func_76133_a(dx * dx + dz * dz);

		// Prevent NaN if the distance is 0 (avoid dividing by 0)
		if (distance >= 1.0E-7D) {
			// Yaw in degrees
			float yaw = (float) (Math.atan2(dz, dx) * 180.0D / 3.141592653589793D) - 90.0F;

			// Pitch in degrees. 0 degrees is looking directly forward. 90 degrees is looking directly down.
			float pitch = (float) -(Math.atan2(dy, distance) * 180.0D / 3.141592653589793D);

			// Unit vector for x and z
			double xUnit = dx / distance;
			double zUnit = dz / distance;
			this.func_70012_b(entity.field_70165_t + xUnit, this.field_70163_u,
					entity.field_70161_v + zUnit, yaw, pitch);
			this.field_70129_M = 0.0F;

			// Aims slightly higher for distant targets
			float lift = (float) distance * 0.2F;
			this.func_70186_c(dx, dy + lift, dz, velocity, inaccuracy);
		}
	}

	// Fires the arrow in the direction the shooter is looking
	public EntityArrowBoxingGlove(World world, EntityLivingBase entity, float speed) {
		super(world);
		this.field_70155_l = 10.0D;

		this.field_70250_c = entity;
		this.func_70105_a(0.5F, 0.5F);
		this.func_70012_b(entity.field_70165_t, entity.field_70163_u + entity.func_70047_e(), entity.field_70161_v, entity.field_70177_z,
				entity.field_70125_A);

		// Offsets the spawn position slightly to the side
		this.field_70165_t -= MathHelper.func_76134_b(field_70177_z / 180.0F * 3.1415927F) * 0.16F;
		this.field_70163_u -= 0.10000000149011612D;
		this.field_70161_v -= MathHelper.func_76126_a(field_70177_z / 180.0F * 3.1415927F) * 0.16F;
		this.func_70107_b(field_70165_t, field_70163_u, field_70161_v);
		this.field_70129_M = 0.0F;
		// Unit direction from yaw and pitch. For example, yaw 0 and pitch 0 give motion (0, 0, 1).
		this.field_70159_w = -MathHelper.func_76126_a(field_70177_z / 180.0F * 3.1415927F)
				* MathHelper.func_76134_b(field_70125_A / 180.0F * 3.1415927F);
		this.field_70179_y = MathHelper.func_76134_b(field_70177_z / 180.0F * 3.1415927F)
				* MathHelper.func_76134_b(field_70125_A / 180.0F * 3.1415927F);
		this.field_70181_x = -MathHelper.func_76126_a(field_70125_A / 180.0F * 3.1415927F);

		// Throws the arrow with a speed of 4
		this.func_70186_c(field_70159_w, field_70181_x, field_70179_y, 4, 1);
	}

	@Override
	public float getDamageAmount() {
		// Returns the current damage field.
		return (float) damage;
	}

	@Override
	public int getPiercing() {
		return 3;
	}

	@Override
	public Entity getShooter() {
		return this.field_70250_c;
	}

	// Defines a watcher id and sets it to 0
	@Override
	protected void func_70088_a() {
		// Slot 16 holds the crit flag in bit 0, set by func_70243_d and read by func_70241_g.
		field_70180_af.func_75682_a(16, Byte.valueOf((byte) 0));
	}

	// Sets the heading from a direction, speed and random spread
	public void func_70186_c(double vx, double vy, double vz, float velocity,
			float inaccuracy) {
		// The direction must be non-zero. A zero vector divides by zero and yields NaN components.
		float scalar = MathHelper.func_76133_a(vx * vx + vy * vy + vz * vz);
		vx /= scalar;
		vy /= scalar;
		vz /= scalar;
		// Spread is added after normalising and before scaling, so the same inaccuracy widens in
		// proportion to velocity. Each component moves by a Gaussian times 0.0075 times
		// inaccuracy.
		vx += field_70146_Z.nextGaussian() * (field_70146_Z.nextBoolean() ? -1 : 1) * 0.007499999832361937D * inaccuracy;
		vy += field_70146_Z.nextGaussian() * (field_70146_Z.nextBoolean() ? -1 : 1) * 0.007499999832361937D * inaccuracy;
		vz += field_70146_Z.nextGaussian() * (field_70146_Z.nextBoolean() ? -1 : 1) * 0.007499999832361937D * inaccuracy;
		vx *= velocity;
		vy *= velocity;
		vz *= velocity;

		this.field_70159_w = vx;
		this.field_70181_x = vy;
		this.field_70179_y = vz;
		float hypotenuse = MathHelper.func_76133_a(vx * vx + vz * vz);
		// Current and previous yaw and pitch are set together, so rendering shows no turn on the
		// first tick.
		this.field_70126_B = (this.field_70177_z = (float) (Math.atan2(vx, vz) * 180.0D / 3.141592653589793D));
		this.field_70127_C = (this.field_70125_A = (float) (Math.atan2(vy, hypotenuse) * 180.0D / 3.141592653589793D));
		this.ticksInGround = 0;
	}

	// Sets the position and rotation received from the server
	@SideOnly(Side.CLIENT)
	public void func_70056_a(double x, double y, double z, float yaw, float pitch, int posRotationIncrements) {
		// Position and rotation are applied at once; posRotationIncrements is ignored, so there is
		// no interpolation.
		func_70107_b(x, y, z);
		func_70101_b(yaw, pitch);
	}

	// Sets the velocity received from the server
	@SideOnly(Side.CLIENT)
	public void func_70016_h(double vx, double vy, double vz) {
		this.field_70159_w = vx;
		this.field_70181_x = vy;
		this.field_70179_y = vz;

		// If no rotation has been set yet
		if ((this.field_70127_C == 0.0F) && (this.field_70126_B == 0.0F)) {
			float hypotenuse = MathHelper.func_76133_a(vx * vx + vz * vz);
			this.field_70126_B = (this.field_70177_z = (float) (Math.atan2(vx, vz) * 180.0D / 3.141592653589793D));
			this.field_70127_C = (this.field_70125_A = (float) (Math.atan2(vy, hypotenuse) * 180.0D / 3.141592653589793D));
			this.field_70127_C = this.field_70125_A;
			this.field_70126_B = this.field_70177_z;
			func_70012_b(this.field_70165_t, this.field_70163_u,
					this.field_70161_v, this.field_70177_z, this.field_70125_A);
			this.ticksInGround = 0;
		}
	}

	@Override
	public void func_70071_h_() {
		this.field_70170_p.func_82736_K();
		// Despawns after 600 ticks (30 seconds)
		if (this.field_70173_aa > 600) {
			func_70106_y();
		}

		if ((this.field_70127_C == 0.0F) && (this.field_70126_B == 0.0F)) {
			float hypotenuse = MathHelper
					.func_76133_a(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);
			this.field_70126_B = (this.field_70177_z = (float) (Math
					.atan2(this.field_70159_w, this.field_70179_y) * 180.0D / 3.141592653589793D));
			this.field_70127_C = (this.field_70125_A = (float) (Math.atan2(this.field_70181_x, hypotenuse)
					* 180.0D / 3.141592653589793D));
		}
		Block blockAt = this.field_70170_p.func_147439_a(this.xTile,
				this.yTile, this.zTile);
		// Marks the arrow as in the ground if it is inside the block's collision box
		if (blockAt.func_149688_o() != Material.field_151579_a) {
			blockAt.func_149719_a(this.field_70170_p, this.xTile,
					this.yTile, this.zTile);
			AxisAlignedBB axisalignedbb = blockAt.func_149668_a(
					this.field_70170_p, this.xTile, this.yTile, this.zTile);
			if ((axisalignedbb != null) && (axisalignedbb.func_72318_a(Vec3.func_72443_a(this.field_70165_t,
					this.field_70163_u, this.field_70161_v)))) {
				this.inGround = true;
			}
		}

		if (this.field_70249_b > 0) {
			this.field_70249_b -= 1;
		}

		// Increment ticksInGround
		if (this.inGround) {
			int metadata = this.field_70170_p.func_72805_g(this.xTile,
					this.yTile, this.zTile);
			// The arrow only stays stuck while the block and its metadata are unchanged. After
			// more than 80 ticks stuck it is removed. If the block changes, each motion component
			// is scaled by a random 0 to 0.2 and both counters reset, so the arrow drops free.
			if ((blockAt == this.block) && (metadata == this.inData)) {
				this.ticksInGround += 1;
				if (this.ticksInGround > 80) {
					func_70106_y();
				}
			} else {
				this.inGround = false;
				this.field_70159_w *= field_70146_Z.nextFloat() * 0.2F;
				this.field_70181_x *= field_70146_Z.nextFloat() * 0.2F;
				this.field_70179_y *= field_70146_Z.nextFloat() * 0.2F;
				this.ticksInGround = 0;
				this.ticksInAir = 0;
			}
		} else {
			this.ticksInAir += 1;
			Vec3 vec3 = Vec3.func_72443_a(this.field_70165_t,
					this.field_70163_u, this.field_70161_v);
			Vec3 vec31 = Vec3.func_72443_a(this.field_70165_t
					+ this.field_70159_w, this.field_70163_u
					+ this.field_70181_x, this.field_70161_v
					+ this.field_70179_y);
			// Returns the position of the block that it hits
			MovingObjectPosition movingobjectposition = this.field_70170_p.func_147447_a(vec3, vec31,
					false, true, false);
			// Both vectors are rebuilt after the block trace, so the entity test below starts from
			// fresh vectors rather than the ones handed to the trace.
			vec3 = Vec3.func_72443_a(this.field_70165_t,
					this.field_70163_u, this.field_70161_v);
			vec31 = Vec3.func_72443_a(this.field_70165_t
					+ this.field_70159_w, this.field_70163_u
					+ this.field_70181_x, this.field_70161_v
					+ this.field_70179_y);
			// Shortens the trace to the hit point if a block was hit
			if (movingobjectposition != null) {
				vec31 = Vec3.func_72443_a(movingobjectposition.field_72307_f.field_72450_a, movingobjectposition.field_72307_f.field_72448_b,
						movingobjectposition.field_72307_f.field_72449_c);
			}
			Entity entity = null;
			// Candidates come from the arrow's box stretched by one tick of motion and grown by 1
			// on each side.
			List list = this.field_70170_p.func_72839_b(this, this.field_70121_D.func_72321_a(this.field_70159_w, this.field_70181_x,
					this.field_70179_y).func_72314_b(1.0D, 1.0D, 1.0D));
			double distance = 0.0D;
			for (int l = 0; l < list.size(); l++) {
				Entity entity1 = (Entity) list.get(l);
				// The shooter is skipped for the first 5 ticks in the air, so a freshly fired
				// arrow does not hit the entity that fired it.
				if ((entity1.func_70067_L()) && ((entity1 != this.field_70250_c) || (this.ticksInAir >= 5))) {
					float margin = 0.3F;
					// Each candidate's box is grown by 0.3, so near misses still count as hits.
					AxisAlignedBB axisalignedbb1 = entity1.field_70121_D.func_72314_b(margin, margin, margin);
					MovingObjectPosition movingobjectposition1 = axisalignedbb1.func_72327_a(vec3, vec31);
					if (movingobjectposition1 != null) {
						double hitDistance = vec3.func_72438_d(movingobjectposition1.field_72307_f);
						// A distance of 0 marks that no candidate has been found yet, so the loop
						// keeps whichever hit is closest to the start point.
						if ((hitDistance < distance) || (distance == 0.0D)) {
							entity = entity1;
							distance = hitDistance;
						}
					}
				}
			}
			if (entity != null) {
				// Targets the closest entity that was hit
				movingobjectposition = new MovingObjectPosition(entity);
			}
			// Ignores the hit if the player is in creative or can't be attacked by the shooter
			if ((movingobjectposition != null) && (movingobjectposition.field_72308_g != null) && ((movingobjectposition.field_72308_g instanceof EntityPlayer))) {
				EntityPlayer entityplayer = (EntityPlayer) movingobjectposition.field_72308_g;
				if ((entityplayer.field_71075_bZ.field_75102_a)
						|| ((this.field_70250_c instanceof EntityPlayer)
								&& (!((EntityPlayer) this.field_70250_c)
										.func_96122_a(entityplayer)))) {
					movingobjectposition = null;
				}
			}
			// If something has been hit
			if (movingobjectposition != null) {
				// Entity damage needs a known shooter. After an entity hit, nothing here removes
				// the arrow, so it keeps flying.
				if (movingobjectposition.field_72308_g != null) {
					if ((movingobjectposition.field_72308_g instanceof EntityLivingBase) && (this.field_70250_c != null)) {
						// If a player hit another player
						if ((movingobjectposition.field_72308_g instanceof EntityPlayer) && (field_70250_c instanceof EntityPlayer)) {
							EntityPlayer player = (EntityPlayer) movingobjectposition.field_72308_g;
							// Players in the same guild or in allied guilds take no damage and no
							// knockback.
							if (!GuildHelper.isInSameGuild(((EntityPlayer) this.field_70250_c), player)) {
								if (!GuildHelper.isAllied(((EntityPlayer) this.field_70250_c), player)) {

									// Full damage within 10 blocks
									if (this.field_70250_c.func_70032_d(player) <= 10.0f) {

										// The amount passed in is the damage field, doubled while
										// DOUBLE_ARROWS for the shooter is above 0. For example, 5
										// becomes 10, and 1 beyond 10 blocks becomes 2, before
										// getProperDamage adjusts it.
										player.func_70097_a(LegendsDamageSource.causeBluntForceDamage(
												(EntityLivingBase) player, this.field_70250_c, 5, true),
												DamageHelper
														.getProperDamage(
																(EntityLivingBase) player,
																this.field_70250_c,
																(float) this.damage
																		* (LegendsProperties.DOUBLE_ARROWS
																				.get(this.field_70250_c).intValue() > 0 ? 2
																				: 1),
																true, false));
									}
									// Reduced damage beyond 10 blocks
									else {
										// The reduced amount is kept local, so later hits by this
										// arrow and any save written afterwards keep the original
										// value.
										float reducedDamage = 1f;
										player.func_70097_a(LegendsDamageSource.causeBluntForceDamage(
												(EntityLivingBase) player, this.field_70250_c, 5, true),
												DamageHelper
														.getProperDamage(
																(EntityLivingBase) player,
																this.field_70250_c,
																reducedDamage
																		* (LegendsProperties.DOUBLE_ARROWS
																				.get(this.field_70250_c).intValue() > 0 ? 2
																				: 1),
																true, false));
									}
									// Knockback and stagger only run on the server. nextInt(100)
									// < 10 accepts 10 of 100 values, which is a 10% stagger
									// chance.
									if (!this.field_70250_c.field_70170_p.field_72995_K) {
										DamageHelper.knockback(
												(EntityLivingBase) player,
												field_70250_c, 0.8);
										// Stagger
										if (this.field_70250_c.field_70170_p.field_73012_v
												.nextInt(100) < 10) {
											TimedAbility.stagger.start(player,
													3);
										}
									}
								}
							}
						}
						// If the hit entity is not a player and not of the shooter's alignment
						else if (!(movingobjectposition.field_72308_g instanceof EntityPlayer)
								&& (!LegendsHelper.hasSameAlignment(
										this.field_70250_c,
										movingobjectposition.field_72308_g))) {
							// Full damage within 10 blocks
							if (this.field_70250_c.func_70032_d(movingobjectposition.field_72308_g) <= 10.0f) {
								movingobjectposition.field_72308_g
										.func_70097_a(LegendsDamageSource.causeBluntForceDamage(
												movingobjectposition.field_72308_g, this.field_70250_c, 5, true),
												DamageHelper.getProperDamage((EntityLivingBase) movingobjectposition.field_72308_g, this.field_70250_c,
														(float) this.damage
																* (LegendsProperties.DOUBLE_ARROWS
																		.get(this.field_70250_c).intValue() > 0 ? 2
																		: 1),
														false, false));
							}
							// Reduced damage beyond 10 blocks
							else {
								float reducedDamage = 1f;
								movingobjectposition.field_72308_g
										.func_70097_a(LegendsDamageSource.causeBluntForceDamage(
												movingobjectposition.field_72308_g, this.field_70250_c, 5, true),
												DamageHelper.getProperDamage((EntityLivingBase) movingobjectposition.field_72308_g, this.field_70250_c,
														reducedDamage
																* (LegendsProperties.DOUBLE_ARROWS
																		.get(this.field_70250_c).intValue() > 0 ? 2
																		: 1),
														false, false));
							}
							if (!this.field_70250_c.field_70170_p.field_72995_K) {
								DamageHelper.knockback((EntityLivingBase) movingobjectposition.field_72308_g, this.field_70250_c, 0.8);
							}
						}
					}
				} else {
					this.xTile = movingobjectposition.field_72311_b;
					this.yTile = movingobjectposition.field_72312_c;
					this.zTile = movingobjectposition.field_72309_d;
					this.block = this.field_70170_p
							.func_147439_a(this.xTile, this.yTile, this.zTile);
					this.inData = this.field_70170_p.func_72805_g(this.xTile,
							this.yTile, this.zTile);

					// Motion becomes the vector from the arrow to the hit point, cast through
					// float.
					this.field_70159_w = ((float) (movingobjectposition.field_72307_f.field_72450_a - this.field_70165_t));
					this.field_70181_x = ((float) (movingobjectposition.field_72307_f.field_72448_b - this.field_70163_u));
					this.field_70179_y = ((float) (movingobjectposition.field_72307_f.field_72449_c - this.field_70161_v));
					distance = MathHelper
							.func_76133_a(this.field_70159_w * this.field_70159_w + this.field_70181_x * this.field_70181_x
									+ this.field_70179_y * this.field_70179_y);

					// Pulls the arrow slightly back out of the block
					this.field_70165_t -= this.field_70159_w / distance * 0.05000000074505806D;
					this.field_70163_u -= this.field_70181_x / distance * 0.05000000074505806D;
					this.field_70161_v -= this.field_70179_y / distance * 0.05000000074505806D;
					this.func_85030_a("sum:thump", 0.2F, 1.0F / (field_70146_Z.nextFloat() * 0.2F + 0.9F));
					this.inGround = true;
					// Setting in-ground and shake here is what makes later ticks take the stuck
					// branch. The crit flag is cleared on impact.
					this.field_70249_b = 7;
					func_70243_d(false);
					if (this.block.func_149688_o() != Material.field_151579_a) {
						this.block.func_149670_a(this.field_70170_p, this.xTile, this.yTile, this.zTile, this);
					}
				}
			}
			// Spawns crit particles if the arrow is critical
			if (func_70241_g()) {
				// Four crit particles are spread evenly along this tick's motion.
				for (int particle = 0; particle < 4; particle++) {
					this.field_70170_p
							.func_72869_a("crit", this.field_70165_t
									+ this.field_70159_w * particle / 4.0D,
									this.field_70163_u + this.field_70181_x
											* particle / 4.0D, this.field_70161_v
											+ this.field_70179_y * particle
											/ 4.0D, -this.field_70159_w,
									-this.field_70181_x + 0.2D,
									-this.field_70179_y);
				}
			}

			// Increment position
			this.field_70165_t += this.field_70159_w;
			this.field_70163_u += this.field_70181_x;
			this.field_70161_v += this.field_70179_y;
			float hypotenuse = MathHelper.func_76133_a(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);
			
			
			// The arrow loses 1% speed per tick in air and 20% in water, and gravity is almost
			// nil, so it flies nearly straight. For example, speed 4 falls to about 3.62 after 10
			// ticks in air.
			float xzVelocityMultiplier = 0.99f;
			float gravity = 1.0E-10f;

			// If in water, draws bubble particles
			if (func_70090_H()) {
				for (int i = 0; i < 4; i++) {
					float trailFactor = 0.25F;
					this.field_70170_p
							.func_72869_a(
									"bubble",
									this.field_70165_t
											- this.field_70159_w * trailFactor,
									this.field_70163_u
											- this.field_70181_x * trailFactor,
									this.field_70161_v
											- this.field_70179_y * trailFactor,
									this.field_70159_w, this.field_70181_x,
									this.field_70179_y);
				}
				xzVelocityMultiplier = 0.8F;
			}

			if (func_70026_G()) {
				func_70066_B();
			}

			this.field_70159_w *= xzVelocityMultiplier;
			this.field_70181_x *= xzVelocityMultiplier;
			this.field_70179_y *= xzVelocityMultiplier;
			this.field_70181_x -= gravity;
			this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
			func_145775_I();
		}
	}

	// Saves the projectile
	public void func_70014_b(NBTTagCompound tag) {
		// Tile coordinates are saved as shorts, so values outside -32768 to 32767 do not
		// round-trip.
		tag.func_74777_a("xTile", (short) this.xTile);
		tag.func_74777_a("yTile", (short) this.yTile);
		tag.func_74777_a("zTile", (short) this.zTile);
		tag.func_74777_a("life", (short) this.ticksInGround);
		// Block id and metadata are saved as single bytes. Only ids 0 to 255 survive loading.
		tag.func_74774_a("inTile", (byte) Block.func_149682_b(this.block));
		tag.func_74774_a("inData", (byte) this.inData);
		tag.func_74774_a("shake", (byte) this.field_70249_b);
		tag.func_74774_a("inGround", (byte) (this.inGround ? 1 : 0));

		tag.func_74780_a("damage", this.damage);
	}

	// Loads the projectile
	public void func_70037_a(NBTTagCompound tag) {
		this.xTile = tag.func_74765_d("xTile");
		this.yTile = tag.func_74765_d("yTile");
		this.zTile = tag.func_74765_d("zTile");
		this.ticksInGround = tag.func_74765_d("life");
		// The & 0xFF undoes byte sign extension, so 200 saved as a byte loads as 200 rather than
		// -56.
		this.block = Block.func_149729_e(tag.func_74771_c("inTile") & 0xFF);
		this.inData = (tag.func_74771_c("inData") & 0xFF);
		this.field_70249_b = (tag.func_74771_c("shake") & 0xFF);
		this.inGround = (tag.func_74771_c("inGround") == 1);

		// Type 99 accepts any numeric tag. Without it, damage keeps its current value.
		if (tag.func_150297_b("damage", 99)) {
			this.damage = tag.func_74769_h("damage");
		}
	}

	// Called when a player collides with the projectile; the arrow can't be picked up
	public void func_70100_b_(EntityPlayer player) {
	}

	protected boolean func_70041_e_() {
		return false;
	}

	@SideOnly(Side.CLIENT)
	public float func_70053_R() {
		return -1.0F;
	}

	public void func_70239_b(double damage) {
		this.damage = damage;
	}

	public double func_70242_d() {
		return this.damage;
	}

	public void func_70240_a(int val) {
		this.knockbackStrength = val;
	}

	public boolean func_70075_an() {
		return false;
	}

	public void func_70243_d(boolean prop) {
		// Gets the byte state of the watcher
		byte watcher = this.field_70180_af.func_75683_a(16);

		// If value is true, set the lowest bit, else clear it
		if (prop) {
			this.field_70180_af.func_75692_b(16, Byte.valueOf((byte) (watcher | 0x1)));
		} else {
			// 0xFFFFFFFE clears only bit 0, and the byte cast keeps the other seven bits.
			this.field_70180_af.func_75692_b(16, Byte.valueOf((byte) (watcher & 0xFFFFFFFE)));
		}
	}

	public boolean func_70241_g() {
		// Gets the byte state of the watcher
		byte watcher = this.field_70180_af.func_75683_a(16);

		// True if the lowest bit is set
		return (watcher & 0x1) != 0;
	}

	@Override
	public void writeSpawnData(ByteBuf buffer) {
		// -1 represents null
		buffer.writeInt(field_70250_c != null ? field_70250_c.func_145782_y() : -1);
	}

	@Override
	public void readSpawnData(ByteBuf buffer) {
		// Looks up the shooter by its entity id
		Entity shooter = field_70170_p.func_73045_a(buffer.readInt());
		if (shooter instanceof EntityLivingBase) {
			this.field_70250_c = ((EntityLivingBase) shooter);
		}
	}
}
