/*
 * Arrow-style projectile that, on striking an eligible living target, rides that target, damages
 * it and then pulls it toward the player who fired it on every tick until the shooter cancels it.
 * Each tick first checks the cancel conditions and damages whatever the string rides. Then it
 * either counts down while stuck in a block or ray traces its next step against blocks and
 * entities. Last, it sets the ridden entity's velocity toward the shooter. The hit tile, the
 * shooter reference and a critical flag held in data-watcher slot 16 are shared between the tick,
 * the NBT methods and the spawn-data methods. The spawn data sends the shooter's entity id so
 * clients can resolve the same shooter.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsMathHelper;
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
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

/**
 * Cancelled strings are removed through func_70106_y. Strings stuck in a block are removed after a
 * short stay in ground. The hit-test step treats blocks and living targets differently: a block
 * stops the string, while a target gets ridden and damaged.
 */
public class EntityPuppetString extends Entity implements IEntityAdditionalSpawnData, ILegendsProjectile {
    /**
     * X tile location the ability hit
     */
    private int xTile = -1;
    /**
     * Y tile location the ability hit
     */
    private int yTile = -1;
    /**
     * Z tile location the ability hit
     */
    private int zTile = -1;
    /**
     * Block that the string hit
     */
    private Block block;
    /**
     * Metadata of the block that the string hit
     */
    private int inData;
    /**
     * Whether the string is in ground or not
     */
    private boolean inGround;
    /**
     * Shake of the string when it hits a block
     */
    public int arrowShake = 0;
    /**
     * Damage dealt to entity hit by the string
     */
    private double damage = 1;
    /**
     * Knockback strength set for the string
     */
    private int knockbackStrength;
    /**
     * Entity that created the string
     */
    public EntityPlayer shootingEntity;
    /**
     * The ticks the string has spent within a block
     */
    private int ticksInGround;
    /**
     * Ticks of flight since the string last left the ground; while below 5 the shooter cannot be
     * hit by its own string.
     */
    private int ticksInAir;

    /**
     * The target the string mounted on its last successful entity hit, set alongside func_70078_a.
     */
    public Entity entity;

    /**
     * Builds a string with no shooter and no heading; the tick guards every shooter-dependent step
     * with a null check.
     */
    public EntityPuppetString(World world) {
        super(world);
        func_70105_a(5F, 5F);
        field_70155_l = 10.0D;
        field_70158_ak = true;
    }

    public EntityPuppetString(World world, double x, double y, double z) {
        super(world);
        func_70105_a(5F, 5F);
        func_70107_b(x, y, z);
        field_70129_M = 0.0F;
        field_70155_l = 10.0D;
        field_70158_ak = true;
    }

    /**
     * Aims from the shooter's eyes, lowered by 0.1, at a point one third of the way up the
     * target's bounding box. When the target is almost straight above or below (horizontal
     * distance under 1e-7), no position offset or velocity is set at all.
     */
    public EntityPuppetString(World world, EntityPlayer shooter, EntityLivingBase target, float velocity, float inaccuracy) {
        super(world);
        func_70105_a(5F, 5F);
        field_70155_l = 10.0D;
        field_70158_ak = true;
        shootingEntity = shooter;
        field_70163_u = shooter.field_70163_u + (double) shooter.func_70047_e() - 0.10000000149011612D;
        double dx = target.field_70165_t - shooter.field_70165_t;
        double dy = (target.field_70121_D.field_72338_b + (double) (target.field_70131_O / 3.0F)) - field_70163_u;
        double dz = target.field_70161_v - shooter.field_70161_v;
        double horizontalDistance = MathHelper.func_76133_a(dx * dx + dz * dz);

        if (horizontalDistance >= 1.0E-7D) {
            // Yaw and pitch are in degrees. The start point is moved one block horizontally toward
            // the target, along the unit vector offsetX/offsetZ.
            float yaw = (float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
            float pitch = (float) (-(Math.atan2(dy, horizontalDistance) * 180.0D / Math.PI));
            double offsetX = dx / horizontalDistance;
            double offsetZ = dz / horizontalDistance;
            func_70012_b(shooter.field_70165_t + offsetX, field_70163_u, shooter.field_70161_v + offsetZ, yaw, pitch);
            field_70129_M = 0.0F;
            // Raises the aim in proportion to the horizontal range to offset the drop from
            // gravity: a target 10 blocks away is aimed 2 blocks higher.
            float aimLift = (float) horizontalDistance * 0.2F;
            setThrowableHeading(dx, dy + aimLift, dz, velocity, inaccuracy);
        }
    }

    /**
     * Fires along the shooter's look direction. The second size call replaces the first, so the
     * bounding size ends up 0.5 by 0.5.
     */
    public EntityPuppetString(World world, EntityPlayer shooter, float speed) {
        super(world);
        func_70105_a(5F, 5F);
        field_70155_l = 10.0D;
        field_70158_ak = true;
        shootingEntity = shooter;
        func_70105_a(0.5F, 0.5F);
        func_70012_b(shooter.field_70165_t, shooter.field_70163_u + (double) shooter.func_70047_e(), shooter.field_70161_v, shooter.field_70177_z, shooter.field_70125_A);
        // Shifts the start 0.16 sideways relative to the facing, using cos and sin of the yaw, and
        // 0.1 down from eye level.
        field_70165_t -= MathHelper.func_76134_b(field_70177_z / 180.0F * (float) Math.PI) * 0.16F;
        field_70163_u -= 0.10000000149011612D;
        field_70161_v -= MathHelper.func_76126_a(field_70177_z / 180.0F * (float) Math.PI) * 0.16F;
        func_70107_b(field_70165_t, field_70163_u, field_70161_v);
        field_70129_M = 0.0F;
        // Unit look vector built from yaw and pitch: yaw 0 and pitch 0 give (0, 0, 1). It is then
        // rescaled to speed × 1.5, so speed 2 flies at 3 per tick.
        field_70159_w = (-MathHelper.func_76126_a(field_70177_z / 180.0F * (float) Math.PI) * MathHelper.func_76134_b(field_70125_A / 180.0F * (float) Math.PI));
        field_70179_y = (MathHelper.func_76134_b(field_70177_z / 180.0F * (float) Math.PI) * MathHelper.func_76134_b(field_70125_A / 180.0F * (float) Math.PI));
        field_70181_x = (-MathHelper.func_76126_a(field_70125_A / 180.0F * (float) Math.PI));
        setThrowableHeading(field_70159_w, field_70181_x, field_70179_y, speed * 1.5F, 1.0F);
    }

    /**
     * Gets the damage the string deals
     */
    @Override
    public float getDamageAmount() {
        // The double damage is narrowed to float for the projectile interface.
        return (float) damage;
    }

    /**
     * Gets the piercing level of the string
     */
    @Override
    public int getPiercing() {
        return 2;
    }

    /**
     * Gets the Entity that created the string
     */
    @Override
    public Entity getShooter() {
        return shootingEntity;
    }

    /**
     * Registers data-watcher slot 16 as a byte starting at 0. Bit 0 of this byte is the critical
     * flag read by getIsCritical.
     */
    @Override
    protected void func_70088_a() {
        field_70180_af.func_75682_a(16, Byte.valueOf((byte) 0));
    }

    /**
     * Normalises the direction, adds Gaussian noise of 0.0075 × inaccuracy per axis with a random
     * sign, then scales by velocity. For example, (3, 0, 4) becomes (0.6, 0, 0.8); with inaccuracy
     * 0 and velocity 2 it becomes (1.2, 0, 1.6), with a yaw of about 36.87°. A zero-length
     * direction divides 0 by 0 and gives NaN components. The method also sets current and previous
     * rotation to match the new motion, and resets ticksInGround.
     */
    public void setThrowableHeading(double x, double y, double z, float velocity, float inaccuracy) {
        float length = MathHelper.func_76133_a(x * x + y * y + z * z);
        x /= length;
        y /= length;
        z /= length;
        x += this.field_70146_Z.nextGaussian() * (this.field_70146_Z.nextBoolean() ? -1 : 1) * 0.007499999832361937D * inaccuracy;
        y += this.field_70146_Z.nextGaussian() * (this.field_70146_Z.nextBoolean() ? -1 : 1) * 0.007499999832361937D * inaccuracy;
        z += this.field_70146_Z.nextGaussian() * (this.field_70146_Z.nextBoolean() ? -1 : 1) * 0.007499999832361937D * inaccuracy;
        x *= velocity;
        y *= velocity;
        z *= velocity;
        field_70159_w = x;
        field_70181_x = y;
        field_70179_y = z;
        float horizontalLength = MathHelper.func_76133_a(x * x + z * z);
        field_70126_B = field_70177_z = (float) (Math.atan2(x, z) * 180.0D / Math.PI);
        field_70127_C = field_70125_A = (float) (Math.atan2(y, horizontalLength) * 180.0D / Math.PI);
        ticksInGround = 0;
    }

    /**
     * The increments argument is ignored, so clients jump straight to the server position with no
     * smoothing.
     */
    @Override
    @SideOnly(Side.CLIENT)
    /**
     * Sets the position and rotation.
     * Args: posX, posY, posZ, yaw, pitch
     */
    public void func_70056_a(double x, double y, double z, float yaw, float pitch, int increments) {
        func_70107_b(x, y, z);
        func_70101_b(yaw, pitch);
    }

    /**
     * Takes velocity updates on the client. Rotation is derived from the velocity only while both
     * previous rotations are still zero, which in practice means only for the first update.
     */
    @Override
    @SideOnly(Side.CLIENT)
    public void func_70016_h(double x, double y, double z) {
        field_70159_w = x;
        field_70181_x = y;
        field_70179_y = z;

        if (field_70127_C == 0.0F && field_70126_B == 0.0F) {
            float horizontalSpeed = MathHelper.func_76133_a(x * x + z * z);
            field_70126_B = field_70177_z = (float) (Math.atan2(x, z) * 180.0D / Math.PI);
            field_70127_C = field_70125_A = (float) (Math.atan2(y, horizontalSpeed) * 180.0D / Math.PI);
            field_70127_C = field_70125_A;
            field_70126_B = field_70177_z;
            func_70012_b(field_70165_t, field_70163_u, field_70161_v, field_70177_z, field_70125_A);
            ticksInGround = 0;
        }
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();

        field_70170_p.func_82736_K();

        //Drops the string when the shooter stops the skill and damages the entity it rides
        if (shootingEntity != null) {
            LegendsHelper.pullItems(shootingEntity, this, 2D);

            // Cancel conditions: the shooter sneaks; the PUPPETEER property is zero or below; a
            // ridden player swings while no block lies within 1 below them; or any listed
            // conflicting ability is active or has a positive property value.
            if (shootingEntity.func_70093_af() || LegendsProperties.PUPPETEER.get(shootingEntity) <= 0
                    || field_70154_o != null && field_70154_o instanceof EntityPlayer && ((EntityPlayer) field_70154_o).field_82175_bq && !LegendsMathHelper.isBlockUnderneath((EntityPlayer) field_70154_o, 1)
                    || StatHelper.isAbilityActive(shootingEntity, Stat.firedWeb)
                    || LegendsProperties.WEB_BARRAGE.get(shootingEntity) > 0
                    || LegendsProperties.WEB_BULLET.get(shootingEntity) > 0
                    || LegendsProperties.VENOMOUS_BITE.get(shootingEntity) > 0
                    || LegendsProperties.KICK_BACKFLIP.get(shootingEntity) > 0
                    || LegendsProperties.ROUNDHOUSE_KICK.get(shootingEntity) > 0
                    || LegendsProperties.SWEEP_KICK.get(shootingEntity) > 0
                    || LegendsProperties.ACCELERATED_DECOY.get(shootingEntity) > 0) {
                func_70106_y();
            }

            // While the string rides something, that entity takes 2.0 damage attributed to the
            // shooter on every tick.
            if (field_70154_o != null)
                DamageHelper.attack(field_70154_o, shootingEntity, LegendsDamageSource.causeNightmareDamage(field_70154_o, shootingEntity, 5, false), 2.0F);
        }

        // Fills in the rotation from the current motion when no rotation has been set yet.
        if (field_70127_C == 0.0F && field_70126_B == 0.0F) {
            float horizontalSpeed = MathHelper.func_76133_a(field_70159_w * field_70159_w + field_70179_y * field_70179_y);
            field_70126_B = field_70177_z = (float) (Math.atan2(field_70159_w, field_70179_y) * 180.0D / Math.PI);
            field_70127_C = field_70125_A = (float) (Math.atan2(field_70181_x, horizontalSpeed) * 180.0D / Math.PI);
        }

        // Before any block hit the tile fields are -1, so this lookup sits below the world until a
        // hit records real coordinates.
        Block currentBlock = field_70170_p.func_147439_a(xTile, yTile, zTile);

        if (currentBlock.func_149688_o() != Material.field_151579_a) {
            currentBlock.func_149719_a(field_70170_p, xTile, yTile, zTile);
            AxisAlignedBB axisalignedbb = currentBlock.func_149668_a(field_70170_p, xTile, yTile, zTile);

            // Marks the string as in ground only when its position lies inside the block's
            // collision box, not merely inside the block cell.
            if (axisalignedbb != null && axisalignedbb.func_72318_a(Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v))) {
                inGround = true;
            }
        }

        if (arrowShake > 0) {
            --arrowShake;
        }

        // If the same block and metadata are still at the stored tile, the string stays put. It is
        // removed when ticksInGround exceeds 2, that is on the third tick in ground. If the block
        // changed, the string falls free again with each velocity component scaled by a random
        // factor below 0.2.
        if (inGround) {
            field_70125_A = -10;
            int metadata = field_70170_p.func_72805_g(xTile, yTile, zTile);

            if (currentBlock == block && metadata == inData) {
                ++ticksInGround;

                if (ticksInGround > 2) {
                    func_70106_y();
                }
            } else {
                inGround = false;
                field_70159_w *= (this.field_70146_Z.nextFloat() * 0.2F);
                field_70181_x *= (this.field_70146_Z.nextFloat() * 0.2F);
                field_70179_y *= (this.field_70146_Z.nextFloat() * 0.2F);
                ticksInGround = 0;
                ticksInAir = 0;
            }
        } else {
            ++ticksInAir;
            // Ray traces from the current position to where this tick's motion would carry it.
            Vec3 vec3 = Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v);
            Vec3 vec31 = Vec3.func_72443_a(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
            MovingObjectPosition movingobjectposition = field_70170_p.func_147447_a(vec3, vec31, false, true, false);
            // Both vectors are rebuilt after the trace because the block ray trace steps its start
            // vector along in place.
            vec3 = Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v);
            vec31 = Vec3.func_72443_a(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);

            if (movingobjectposition != null) {
                // Shortens the segment to the block hit point, so entities behind that block
                // cannot be chosen.
                vec31 = Vec3.func_72443_a(movingobjectposition.field_72307_f.field_72450_a, movingobjectposition.field_72307_f.field_72448_b, movingobjectposition.field_72307_f.field_72449_c);
            }

            Entity entity = null;
            // Candidates come from the bounding box stretched along the motion and grown by 1 on
            // every side.
            List list = field_70170_p.func_72839_b(this, field_70121_D.func_72321_a(field_70159_w, field_70181_x, field_70179_y).func_72314_b(1.0D, 1.0D, 1.0D));
            double nearestDistance = 0.0D;
            int i;
            float margin;

            for (i = 0; i < list.size(); ++i) {
                Entity entity1 = (Entity) list.get(i);

                // Only entities that can be collided with are tested. The shooter is skipped
                // during the first 5 ticks of flight so the string does not hit it at launch.
                if (entity1.func_70067_L() && (entity1 != shootingEntity || ticksInAir >= 5)) {
                    // Each candidate's box is grown by 0.3 on every side before intersecting the
                    // segment, which makes thin targets easier to hit.
                    margin = 0.3F;
                    AxisAlignedBB axisalignedbb1 = entity1.field_70121_D.func_72314_b(margin, margin, margin);
                    MovingObjectPosition movingobjectposition1 = axisalignedbb1.func_72327_a(vec3, vec31);

                    if (movingobjectposition1 != null) {
                        double distance = vec3.func_72438_d(movingobjectposition1.field_72307_f);

                        // nearestDistance of 0 means no candidate yet, so the nearest intersected entity wins.
                        if (distance < nearestDistance || nearestDistance == 0.0D) {
                            entity = entity1;
                            nearestDistance = distance;
                        }
                    }
                }
            }

            // An entity hit replaces a block hit. Because the segment was cut at the block, any
            // entity found lies in front of it.
            if (entity != null) {
                movingobjectposition = new MovingObjectPosition(entity);
            }

            // Hits on players who cannot take damage, or whom the shooter is not allowed to
            // attack, are discarded.
            if (movingobjectposition != null && movingobjectposition.field_72308_g != null && movingobjectposition.field_72308_g instanceof EntityPlayer) {
                EntityPlayer entityplayer = (EntityPlayer) movingobjectposition.field_72308_g;

                if (entityplayer.field_71075_bZ.field_75102_a || shootingEntity instanceof EntityPlayer && !shootingEntity.func_96122_a(entityplayer)) {
                    movingobjectposition = null;
                }
            }

            float speed;
            float gravity;

            if (movingobjectposition != null) {
                if (movingobjectposition.field_72308_g != null) {
                    if (movingobjectposition.field_72308_g instanceof EntityLivingBase && shootingEntity != null) {
                        // Players, other than the shooter, are grabbed only if they are outside
                        // the shooter's guild and allies, are not being ridden, and are in the
                        // same world. Hitting the shooter itself falls through both branches and
                        // does nothing.
                        if (movingobjectposition.field_72308_g instanceof EntityPlayer && shootingEntity instanceof EntityPlayer && movingobjectposition.field_72308_g != shootingEntity) {
                            EntityPlayer player = (EntityPlayer) movingobjectposition.field_72308_g;

                            if (!GuildHelper.isInSameGuild(shootingEntity, player) && !GuildHelper.isAllied(shootingEntity, player) && player.field_70153_n == null && LegendsHelper.isInSameWorld(player, shootingEntity)) {
                                func_70078_a(movingobjectposition.field_72308_g);
                                this.entity = movingobjectposition.field_72308_g;
                                DamageHelper.attack(player, shootingEntity, LegendsDamageSource.causeNightmareDamage(player, shootingEntity, 5, false), DamageHelper.getProperDamage(player, shootingEntity, (float) damage, true, false));
                                // If the target's y + 1.5 is below the shooter's y, the target
                                // gets an upward kick. For example, a player at 60 with the
                                // shooter at 64 gives -2.5, so 0.8 is added to its vertical
                                // motion.
                                double deltaY = (player.field_70163_u + 1.5) - shootingEntity.field_70163_u;
                                double youngerFactor = 0.8f;

                                if (deltaY < 0.0d)
                                    player.field_70181_x += youngerFactor;
                            }
                        } else if (!(movingobjectposition.field_72308_g instanceof EntityPlayer)) {
                            // Non-player targets need a different alignment from the shooter, no
                            // rider, and a clear line of sight from the shooter. They take the raw
                            // damage value, not the adjusted player damage.
                            if (!LegendsHelper.hasSameAlignment(shootingEntity, movingobjectposition.field_72308_g) && movingobjectposition.field_72308_g.field_70153_n == null && shootingEntity.func_70685_l(movingobjectposition.field_72308_g)) {
                                func_70078_a(movingobjectposition.field_72308_g);
                                this.entity = movingobjectposition.field_72308_g;
                                DamageHelper.attack(movingobjectposition.field_72308_g, shootingEntity, LegendsDamageSource.causeNightmareDamage(movingobjectposition.field_72308_g, shootingEntity, 5, false), (float) damage);
                                double deltaY = (movingobjectposition.field_72308_g.field_70163_u + 1.5) - shootingEntity.field_70163_u;
                                // Non-players receive a lift of 1.0 under the same height test as
                                // players.
                                double youngerFactor = 1.0f;

                                if (deltaY < 0.0d)
                                    movingobjectposition.field_72308_g.field_70181_x += youngerFactor;

                            }
                        }
                    }
                } else {
                    // A block hit records the tile and its metadata, so the in-ground check can
                    // tell when that block changes.
                    xTile = movingobjectposition.field_72311_b;
                    yTile = movingobjectposition.field_72312_c;
                    zTile = movingobjectposition.field_72309_d;
                    block = field_70170_p.func_147439_a(xTile, yTile, zTile);
                    inData = field_70170_p.func_72805_g(xTile, yTile, zTile);
                    // Sets the motion to the vector reaching the hit point, then backs the
                    // position off 0.05 along it. After the move below, a hit 0.5 ahead on x
                    // leaves the string 0.45 ahead, which is 0.05 short of the surface.
                    field_70159_w = (float) (movingobjectposition.field_72307_f.field_72450_a - field_70165_t);
                    field_70181_x = (float) (movingobjectposition.field_72307_f.field_72448_b - field_70163_u);
                    field_70179_y = (float) (movingobjectposition.field_72307_f.field_72449_c - field_70161_v);
                    speed = MathHelper.func_76133_a(field_70159_w * field_70159_w + field_70181_x * field_70181_x + field_70179_y * field_70179_y);
                    field_70165_t -= field_70159_w / speed * 0.05000000074505806D;
                    field_70163_u -= field_70181_x / speed * 0.05000000074505806D;
                    field_70161_v -= field_70179_y / speed * 0.05000000074505806D;
                    inGround = true;
                    // Starts a 7-tick shake countdown and clears the critical flag, then lets the
                    // block react to the collision.
                    arrowShake = 7;
                    setIsCritical(false);

                    if (block.func_149688_o() != Material.field_151579_a)
                        block.func_149670_a(field_70170_p, xTile, yTile, zTile, this);
                }
            }

            // Spawns four crit particles at quarter steps along this tick's motion, for i from 0
            // to 3.
            if (getIsCritical()) {
                for (i = 0; i < 4; ++i) {
                    field_70170_p.func_72869_a("crit", field_70165_t + field_70159_w * i / 4.0D, field_70163_u + field_70181_x * i / 4.0D, field_70161_v + field_70179_y * i / 4.0D, -field_70159_w, -field_70181_x + 0.2D, -field_70179_y);
                }
            }

            field_70165_t += field_70159_w;
            field_70163_u += field_70181_x;
            field_70161_v += field_70179_y;
            MathHelper.func_76133_a(field_70159_w * field_70159_w + field_70179_y * field_70179_y);
            // Only the yaw follows the motion here; the pitch keeps its earlier value.
            field_70177_z = (float) (Math.atan2(field_70159_w, field_70179_y) * 180.0D / Math.PI);
            float drag;
            drag = 0.99F;
            gravity = 0.05F;

            // In water the string emits bubbles and its drag rises from 0.99 to 0.8 per tick.
            if (func_70090_H()) {
                for (int j = 0; j < 4; ++j) {
                    float bubbleOffset = 0.25F;
                    field_70170_p.func_72869_a("bubble", field_70165_t - field_70159_w * bubbleOffset, field_70163_u - field_70181_x * bubbleOffset, field_70161_v - field_70179_y * bubbleOffset, field_70159_w, field_70181_x, field_70179_y);
                }

                drag = 0.8F;
            }

            // Being wet puts out any fire on the string.
            if (func_70026_G()) {
                func_70066_B();
            }

            field_70159_w *= drag;
            field_70181_x *= drag;
            field_70179_y *= drag;
            // Half the 0.05 gravity is applied, so a string at rest vertically reaches -0.025
            // after one tick.
            field_70181_x -= gravity / 2.0D;

            // Setting the position refreshes the bounding box before block collisions are checked.
            func_70107_b(field_70165_t, field_70163_u, field_70161_v);
            func_145775_I();
        }

        // Pulls the ridden entity toward the shooter by setting its velocity to 0.2 of the offset.
        // A target 10 blocks away along x moves at 2 per tick, and the pull weakens as it closes
        // in.
        if (field_70154_o != null && shootingEntity != null) {

            if (field_70154_o instanceof EntityPlayer) {
                EntityPlayer player = (EntityPlayer) field_70154_o;

                // A ridden player in the shooter's guild or alliance is not pulled, and the tick
                // ends here.
                if (GuildHelper.isInSameGuild(shootingEntity, player) || GuildHelper.isAllied(shootingEntity, player))
                    return;

                double dx = shootingEntity.field_70165_t - field_70154_o.field_70165_t;
                double dy = shootingEntity.field_70163_u - field_70154_o.field_70163_u;
                double dz = shootingEntity.field_70161_v - field_70154_o.field_70161_v;

                double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
                double velocity = 0.2D;
                field_70154_o.field_70159_w = (dx) * velocity;
                field_70154_o.field_70181_x = (dy) * velocity;
                field_70154_o.field_70179_y = (dz) * velocity;
            } else {
                double dx = shootingEntity.field_70165_t - field_70154_o.field_70165_t;
                double dy = shootingEntity.field_70163_u - field_70154_o.field_70163_u;
                double dz = shootingEntity.field_70161_v - field_70154_o.field_70161_v;

                double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
                double velocity = 0.2D;
                field_70154_o.field_70159_w = (dx) * velocity;
                field_70154_o.field_70181_x = (dy) * velocity;
                field_70154_o.field_70179_y = (dz) * velocity;
            }
        }
    }

    /**
     * shootingEntity is dereferenced, so this must run only when a shooter is set.
     */
    private void breakGlass() {
        // Breaks glass on the server while the shooter is swinging
        if (!field_70170_p.field_72995_K && shootingEntity.field_82175_bq)
            PowersHandler.breakGlass(shootingEntity);
    }

    /**
     * Tile coordinates and ticksInGround are stored as shorts, which keeps values only within
     * -32768 to 32767. The block id, metadata, shake and in-ground state are stored as bytes.
     */
    @Override
    public void func_70014_b(NBTTagCompound nbt) {
        nbt.func_74777_a("xTile", (short) xTile);
        nbt.func_74777_a("yTile", (short) yTile);
        nbt.func_74777_a("zTile", (short) zTile);
        nbt.func_74777_a("life", (short) ticksInGround);
        nbt.func_74774_a("inTile", (byte) Block.func_149682_b(block));
        nbt.func_74774_a("inData", (byte) inData);
        nbt.func_74774_a("shake", (byte) arrowShake);
        nbt.func_74774_a("inGround", (byte) (inGround ? 1 : 0));
        nbt.func_74780_a("damage", damage);
    }

    /**
     * (abstract) Protected helper method to read subclass entity data from NBT.
     */
    @Override
    public void func_70037_a(NBTTagCompound nbt) {
        xTile = nbt.func_74765_d("xTile");
        yTile = nbt.func_74765_d("yTile");
        zTile = nbt.func_74765_d("zTile");
        ticksInGround = nbt.func_74765_d("life");
        // The reader masks bytes with 255, so only block ids and metadata in 0 to 255 come back as
        // written.
        block = Block.func_149729_e(nbt.func_74771_c("inTile") & 255);
        inData = nbt.func_74771_c("inData") & 255;
        arrowShake = nbt.func_74771_c("shake") & 255;
        inGround = nbt.func_74771_c("inGround") == 1;

        // Type 99 accepts any numeric tag. Without a damage key, the current damage (1 by default)
        // is kept.
        if (nbt.func_150297_b("damage", 99)) {
            damage = nbt.func_74769_h("damage");
        }
    }

    /**
     * The string does not trigger walking effects on blocks.
     */
    @Override
    protected boolean func_70041_e_() {
        return false;
    }

    @Override
    @SideOnly(Side.CLIENT)
    /**
     * No shadow is rendered for the string
     */
    public float func_70053_R() {
        return -1F;
    }

    /**
     * Sets the damage dealt by the string
     *
     * @param damage The given damage to the string
     */
    public void setDamage(double damage) {
        this.damage = damage;
    }

    public double getDamage() {
        return damage;
    }

    public void setKnockbackStrength(int strength) {
        knockbackStrength = strength;
    }

    @Override
    public boolean func_70075_an() {
        return false;
    }

    /**
     * Sets or clears only bit 0 of the slot-16 byte and leaves the other bits alone. For example,
     * 3 & -2 gives 2.
     */
    public void setIsCritical(boolean critical) {
        byte b0 = field_70180_af.func_75683_a(16);

        if (critical) {
            field_70180_af.func_75692_b(16, Byte.valueOf((byte) (b0 | 1)));
        } else {
            field_70180_af.func_75692_b(16, Byte.valueOf((byte) (b0 & -2)));
        }
    }

    public boolean getIsCritical() {
        byte b0 = field_70180_af.func_75683_a(16);
        return (b0 & 1) != 0;
    }

    @Override
    public void writeSpawnData(ByteBuf data) {
        // Sends the shooter's entity id, or -1 when there is no shooter.
        data.writeInt(shootingEntity != null ? shootingEntity.func_145782_y() : -1);
    }

    @Override
    public void readSpawnData(ByteBuf data) {
        // Looks the id up in the client world. When no living entity matches, shootingEntity stays
        // as it was.
        Entity entity = field_70170_p.func_73045_a(data.readInt());
        if (entity instanceof EntityLivingBase)
            shootingEntity = (EntityPlayer) entity;
    }
}
