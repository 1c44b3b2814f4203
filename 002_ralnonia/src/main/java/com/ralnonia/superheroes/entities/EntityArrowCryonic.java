/*
 * Defines a projectile that flies with almost no gravity, freezes whatever it strikes, and ends
 * itself once it has lodged in a block. Two constructors aim it: one toward a target entity and
 * one along the shooter's yaw and pitch. Both launch it through func_70186_c, which normalizes,
 * jitters and scales the motion. Each call to func_70071_h_ ray-traces one step, picks the nearest
 * collidable entity, and either applies freeze damage and slowness under guild and alignment rules
 * or records the block it struck, so the next call can emit smoke and call func_70106_y. Tile,
 * block, shake and damage survive through the NBT methods, and the shooter's entity id travels in
 * the spawn data.
 */
package com.ralnonia.superheroes.entities;

import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;
import com.ralnonia.legends.maps.LegendsZones;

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

/**
 * Damage, fixed piercing and shooter are exposed through ILegendsProjectile, and the shooter id is
 * sent to clients through IEntityAdditionalSpawnData.
 */
public class EntityArrowCryonic extends EntityArrow implements IEntityAdditionalSpawnData, ILegendsProjectile {

    /**
     * Tile coordinates start at -1 and are overwritten only when the ray trace hits a block.
     */
    private int xTile;
    private int yTile;
    private int zTile;
    /**
     * Block and metadata at the struck tile, compared on later calls to tell whether the arrow is
     * still lodged in the same block.
     */
    private Block block;
    private int inData;
    private boolean inGround;
    /**
     * Set to 7 on a block impact, counted down once per update call, and saved under "shake".
     */
    public int field_70249_b;
    /**
     * Shooter entity: it is excluded from hits during the first flight calls, used as the damage
     * source, and checked for guild, zone and alignment.
     */
    public EntityLivingBase field_70250_c;
    private int ticksInGround;
    private int ticksInAir;
    /**
     * Base damage of 10, doubled at hit time when the shooter has DOUBLE_ARROWS or the arrow is
     * special.
     */
    private double damage;
    private int knockbackStrength;
    /**
     * A special arrow doubles damage and raises slowness from 40 duration, level 3, to 200
     * duration, level 10.
     */
    public boolean special;

    public EntityArrowCryonic(final World world) {
        super(world);
        this.xTile = -1;
        this.yTile = -1;
        this.zTile = -1;
        this.damage = 10.0;
        this.special = false;
        this.field_70155_l = 10.0;
        this.field_70158_ak = true;
        this.func_70105_a(0.5f, 0.5f);
    }

    /**
     * Same defaults as the world-only constructor, then placed at the given point with
     * field_70129_M zeroed and no motion set.
     */
    public EntityArrowCryonic(final World world, final double x, final double y, final double z) {
        super(world);
        this.xTile = -1;
        this.yTile = -1;
        this.zTile = -1;
        this.damage = 10.0;
        this.special = false;
        this.field_70155_l = 10.0;
        this.field_70158_ak = true;
        this.func_70105_a(0.5f, 0.5f);
        this.func_70107_b(x, y, z);
        this.field_70129_M = 0.0f;
    }

    /**
     * Aims from the shooter toward a point one third up the target's box, starting one block out
     * horizontally toward the target. Example: shooter at x=0,z=0, target at x=3,z=4 gives
     * horizontalDistance 5, offsets 0.6 and 0.8, and arc 1.0 added to dy. If the target is within
     * 1e-7 horizontally, no position or motion is set at all.
     */
    public EntityArrowCryonic(final World world, final EntityLivingBase shooter, final EntityLivingBase target, final float velocity, final float inaccuracy) {
        super(world);
        this.xTile = -1;
        this.yTile = -1;
        this.zTile = -1;
        this.damage = 10.0;
        this.special = false;
        this.field_70155_l = 10.0;
        this.field_70158_ak = true;
        this.field_70250_c = shooter;
        this.field_70163_u = shooter.field_70163_u + shooter.func_70047_e() - 0.10000000149011612;
        final double dx = target.field_70165_t - shooter.field_70165_t;
        final double dy = target.field_70121_D.field_72338_b + target.field_70131_O / 3.0f - this.field_70163_u;
        final double dz = target.field_70161_v - shooter.field_70161_v;
        final double horizontalDistance = MathHelper.func_76133_a(dx * dx + dz * dz);
        if (horizontalDistance >= 1.0E-7) {
            // The atan2 result is converted to degrees, and 90 is subtracted so the yaw matches
            // the entity's facing convention used in func_70186_c.
            final float yaw = (float)(Math.atan2(dz, dx) * 180.0 / 3.141592653589793) - 90.0f;
            final float pitch = (float)(-(Math.atan2(dy, horizontalDistance) * 180.0 / 3.141592653589793));
            final double offsetX = dx / horizontalDistance;
            final double offsetZ = dz / horizontalDistance;
            this.func_70012_b(shooter.field_70165_t + offsetX, this.field_70163_u, shooter.field_70161_v + offsetZ, yaw, pitch);
            this.field_70129_M = 0.0f;
            final float arc = (float)horizontalDistance * 0.2f;
            this.func_70186_c(dx, dy + arc, dz, velocity, inaccuracy);
        }
    }

    /**
     * Starts at the shooter's eye height, shifted 0.16 sideways by the yaw and 0.1 down, then
     * launched along the look direction at fixed velocity 4 and inaccuracy 1. Example: yaw 0 and
     * pitch 0 give a direction of (0, 0, 1).
     */
    public EntityArrowCryonic(final World world, final EntityLivingBase shooter, final float speed, final boolean special) {
        super(world);
        this.xTile = -1;
        this.yTile = -1;
        this.zTile = -1;
        this.damage = 10.0;
        this.special = false;
        this.field_70155_l = 10.0;
        this.field_70250_c = shooter;
        this.special = special;
        this.func_70105_a(0.5f, 0.5f);
        this.func_70012_b(shooter.field_70165_t, shooter.field_70163_u + shooter.func_70047_e(), shooter.field_70161_v, shooter.field_70177_z, shooter.field_70125_A);
        this.field_70165_t -= MathHelper.func_76134_b(this.field_70177_z / 180.0f * 3.1415927f) * 0.16f;
        this.field_70163_u -= 0.10000000149011612;
        this.field_70161_v -= MathHelper.func_76126_a(this.field_70177_z / 180.0f * 3.1415927f) * 0.16f;
        this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
        this.field_70129_M = 0.0f;
        this.field_70159_w = -MathHelper.func_76126_a(this.field_70177_z / 180.0f * 3.1415927f) * MathHelper.func_76134_b(this.field_70125_A / 180.0f * 3.1415927f);
        this.field_70179_y = MathHelper.func_76134_b(this.field_70177_z / 180.0f * 3.1415927f) * MathHelper.func_76134_b(this.field_70125_A / 180.0f * 3.1415927f);
        this.field_70181_x = -MathHelper.func_76126_a(this.field_70125_A / 180.0f * 3.1415927f);
        this.func_70186_c(this.field_70159_w, this.field_70181_x, this.field_70179_y, 4.0f, 1.0f);
    }

    /**
     * Returns the base damage without the hit-time doubling.
     */
    @Override
    public float getDamageAmount() {
        return (float)this.damage;
    }

    @Override
    public int getPiercing() {
        return 3;
    }

    @Override
    public Entity getShooter() {
        return this.field_70250_c;
    }

    /**
     * func_70243_d and func_70241_g read and write only bit 0 of this byte.
     */
    protected void func_70088_a() {
        // Watcher slot 16 holds the critical flag
        this.field_70180_af.func_75682_a(16, (byte)0);
    }

    /**
     * Scales the vector to unit length, adds Gaussian noise of 0.0075 times inaccuracy per axis,
     * then multiplies by velocity. Previous yaw and pitch are set equal to the new ones so
     * rendering starts at the launch angle. Example: (3,0,4) with velocity 2 and inaccuracy 0
     * gives motion (1.2,0,1.6) and yaw atan2(1.2,1.6), about 36.9 degrees.
     */
    public void func_70186_c(double x, double y, double z, final float velocity, final float inaccuracy) {
        final float length = MathHelper.func_76133_a(x * x + y * y + z * z);
        x /= length;
        y /= length;
        z /= length;
        x += this.field_70146_Z.nextGaussian() * ((this.field_70146_Z.nextBoolean()) ? -1 : 1) * 0.007499999832361937 * inaccuracy;
        y += this.field_70146_Z.nextGaussian() * ((this.field_70146_Z.nextBoolean()) ? -1 : 1) * 0.007499999832361937 * inaccuracy;
        z += this.field_70146_Z.nextGaussian() * ((this.field_70146_Z.nextBoolean()) ? -1 : 1) * 0.007499999832361937 * inaccuracy;
        x *= velocity;
        y *= velocity;
        z *= velocity;
        this.field_70159_w = x;
        this.field_70181_x = y;
        this.field_70179_y = z;
        final float horizontalLength = MathHelper.func_76133_a(x * x + z * z);
        this.field_70126_B = (this.field_70177_z = (float)(Math.atan2(x, z) * 180.0 / 3.141592653589793));
        this.field_70127_C = (this.field_70125_A = (float)(Math.atan2(y, horizontalLength) * 180.0 / 3.141592653589793));
        this.ticksInGround = 0;
    }

    /**
     * Applies the position and angles immediately rather than spreading them over increments.
     */
    @SideOnly(Side.CLIENT)
    public void func_70056_a(final double x, final double y, final double z, final float yaw, final float pitch, final int increments) {
        this.func_70107_b(x, y, z);
        this.func_70101_b(yaw, pitch);
    }

    /**
     * Sets motion, and only while both previous angles are still zero, derives yaw and pitch from
     * that motion and re-places the entity with them.
     */
    @SideOnly(Side.CLIENT)
    public void func_70016_h(final double x, final double y, final double z) {
        this.field_70159_w = x;
        this.field_70181_x = y;
        this.field_70179_y = z;
        if (this.field_70127_C == 0.0f && this.field_70126_B == 0.0f) {
            final float horizontalLength = MathHelper.func_76133_a(x * x + z * z);
            this.field_70126_B = (this.field_70177_z = (float)(Math.atan2(x, z) * 180.0 / 3.141592653589793));
            this.field_70127_C = (this.field_70125_A = (float)(Math.atan2(y, horizontalLength) * 180.0 / 3.141592653589793));
            this.field_70127_C = this.field_70125_A;
            this.field_70126_B = this.field_70177_z;
            this.func_70012_b(this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70177_z, this.field_70125_A);
            this.ticksInGround = 0;
        }
    }

    @Override
    public void func_70071_h_() {
        this.field_70170_p.func_82736_K();
        // Once field_70173_aa passes 600, func_70106_y is called, but the rest of this call still
        // runs.
        if (this.field_70173_aa > 600) {
            this.func_70106_y();
        }
        // Both previous angles at zero means none has been set yet, so they are derived from the
        // current motion.
        if (this.field_70127_C == 0.0f && this.field_70126_B == 0.0f) {
            final float horizontalSpeed = MathHelper.func_76133_a(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);
            this.field_70126_B = (this.field_70177_z = (float)(Math.atan2(this.field_70159_w, this.field_70179_y) * 180.0 / 3.141592653589793));
            this.field_70127_C = (this.field_70125_A = (float)(Math.atan2(this.field_70181_x, horizontalSpeed) * 180.0 / 3.141592653589793));
        }
        // Before any block hit the tile is (-1,-1,-1), so whatever block is there gets checked.
        // Lying inside a non-air block's collision box at the current position marks the arrow as
        // lodged.
        final Block block0 = this.field_70170_p.func_147439_a(this.xTile, this.yTile, this.zTile);
        if (block0.func_149688_o() != Material.field_151579_a) {
            block0.func_149719_a(this.field_70170_p, this.xTile, this.yTile, this.zTile);
            final AxisAlignedBB blockBox = block0.func_149668_a(this.field_70170_p, this.xTile, this.yTile, this.zTile);
            if (blockBox != null && blockBox.func_72318_a(Vec3.func_72443_a(this.field_70165_t, this.field_70163_u, this.field_70161_v))) {
                this.inGround = true;
            }
        }
        if (this.field_70249_b > 0) {
            --this.field_70249_b;
        }
        if (this.inGround) {
            final int meta = this.field_70170_p.func_72805_g(this.xTile, this.yTile, this.zTile);
            // The same block and metadata mean it is still lodged: emit smoke and end via
            // func_70106_y. A changed block frees the arrow with each motion axis scaled by a
            // random factor in [0, 0.2).
            if (block0 == this.block && meta == this.inData) {
                LegendsHelper.doBlueSmoke(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v);
                ++this.ticksInGround;
                this.func_70106_y();
            }
            else {
                this.inGround = false;
                this.field_70159_w *= this.field_70146_Z.nextFloat() * 0.2f;
                this.field_70181_x *= this.field_70146_Z.nextFloat() * 0.2f;
                this.field_70179_y *= this.field_70146_Z.nextFloat() * 0.2f;
                this.ticksInGround = 0;
                this.ticksInAir = 0;
            }
        }
        else {
            ++this.ticksInAir;
            Vec3 start = Vec3.func_72443_a(this.field_70165_t, this.field_70163_u, this.field_70161_v);
            Vec3 end = Vec3.func_72443_a(this.field_70165_t + this.field_70159_w, this.field_70163_u + this.field_70181_x, this.field_70161_v + this.field_70179_y);
            // Ray-traces blocks over one step of motion. When a block is hit, the end point is
            // clipped to the impact point so entities behind the block are not considered.
            MovingObjectPosition hit = this.field_70170_p.func_147447_a(start, end, false, true, false);
            start = Vec3.func_72443_a(this.field_70165_t, this.field_70163_u, this.field_70161_v);
            end = Vec3.func_72443_a(this.field_70165_t + this.field_70159_w, this.field_70163_u + this.field_70181_x, this.field_70161_v + this.field_70179_y);
            if (hit != null) {
                end = Vec3.func_72443_a(hit.field_72307_f.field_72450_a, hit.field_72307_f.field_72448_b, hit.field_72307_f.field_72449_c);
            }
            Entity hitEntity = null;
            // Candidates come from the box swept by the motion, grown by 1 on every side.
            final List candidates = this.field_70170_p.func_72839_b(this, this.field_70121_D.func_72321_a(this.field_70159_w, this.field_70181_x, this.field_70179_y).func_72314_b(1.0, 1.0, 1.0));
            double closestDistance = 0.0;
            for (int i = 0; i < candidates.size(); ++i) {
                final Entity candidate = (Entity)candidates.get(i);
                // ticksInAir is incremented before this check, so the shooter can be hit from the
                // fifth flight call on.
                if (candidate.func_70067_L() && (candidate != this.field_70250_c || this.ticksInAir >= 5)) {
                    final float margin = 0.3f;
                    final AxisAlignedBB expandedBox = candidate.field_70121_D.func_72314_b(margin, margin, margin);
                    final MovingObjectPosition intercept = expandedBox.func_72327_a(start, end);
                    if (intercept != null) {
                        final double distance = start.func_72438_d(intercept.field_72307_f);
                        // A closestDistance of 0 means nothing has been found yet, and the nearest
                        // intercept of any box grown by 0.3 wins. That entity replaces the block
                        // hit, and it is never farther than the block because the end point was
                        // clipped.
                        if (distance < closestDistance || closestDistance == 0.0) {
                            hitEntity = candidate;
                            closestDistance = distance;
                        }
                    }
                }
            }
            if (hitEntity != null) {
                hit = new MovingObjectPosition(hitEntity);
            }
            if (hit != null && hit.field_72308_g != null && hit.field_72308_g instanceof EntityPlayer) {
                final EntityPlayer targetPlayer = (EntityPlayer)hit.field_72308_g;
                // For these players the whole hit is dropped, block included, so this call neither
                // damages nor lodges.
                if (targetPlayer.field_71075_bZ.field_75102_a || (this.field_70250_c instanceof EntityPlayer && !((EntityPlayer)this.field_70250_c).func_96122_a(targetPlayer))) {
                    hit = null;
                }
            }
            if (hit != null) {
                // The ice effect at the hit happens for block and entity hits alike, but only with
                // a known shooter outside a Legends zone.
                if (this.field_70250_c != null && !LegendsZones.isInLegendsZone(this.field_70250_c)) {
                    PowersHandler.ice(hit, this.field_70170_p, 10);
                }
                if (hit.field_72308_g != null) {
                    // A missing shooter or a non-living target takes no damage. An entity hit
                    // never stops the arrow, so it keeps moving and may hit again on later calls.
                    if (this.field_70250_c != null && hit.field_72308_g instanceof EntityLivingBase) {
                        if (hit.field_72308_g instanceof EntityPlayer && this.field_70250_c instanceof EntityPlayer) {
                            final EntityPlayer player = (EntityPlayer)hit.field_72308_g;
                            // Same-guild players are skipped entirely. Otherwise the amount passed
                            // to DamageHelper is damage times 2 with DOUBLE_ARROWS or special, for
                            // example 10 becomes 20. The freeze source's last argument is 5 for
                            // special, 1 for double arrows, and 0 otherwise.
                            if (!GuildHelper.isInSameGuild((EntityPlayer)this.field_70250_c, player)) {
                                player.func_70097_a(LegendsDamageSource.causeFreezeDamage(player, this.field_70250_c, 5, true, this.special ? 5 : ((LegendsProperties.DOUBLE_ARROWS.get(this.field_70250_c) > 0) ? 1 : 0)), DamageHelper.getProperDamage(player, this.field_70250_c, (float)this.damage * (((LegendsProperties.DOUBLE_ARROWS.get(this.field_70250_c) > 0) || this.special) ? 2 : 1), true, false));
                                LegendsHelper.doBlueSmoke(this.field_70170_p, player.field_70165_t, player.field_70163_u, player.field_70161_v);
                                LegendsEffects.addSlowness(player, this.special ? 200 : 40, this.special ? 10 : 3);
                                PlayerHelper.setGrounded(player, 2);
                            }
                        }
                        else if (!(hit.field_72308_g instanceof EntityPlayer) && !LegendsHelper.hasSameAlignment(this.field_70250_c, hit.field_72308_g)) {
                            ((EntityLivingBase)hit.field_72308_g).func_70097_a(LegendsDamageSource.causeFreezeDamage(hit.field_72308_g, this.field_70250_c, 5, true), DamageHelper.getProperDamage((EntityLivingBase)hit.field_72308_g, this.field_70250_c, (float)this.damage * (((LegendsProperties.DOUBLE_ARROWS.get(this.field_70250_c) > 0) || this.special) ? 2 : 1), false, false));
                            LegendsHelper.doBlueSmoke(this.field_70170_p, hit.field_72308_g.field_70165_t, hit.field_72308_g.field_70163_u, hit.field_72308_g.field_70161_v);
                            // Non-players are hit only when alignment differs from the shooter's.
                            // A player target with a non-player shooter falls past both branches
                            // and takes nothing.
                            LegendsEffects.addSlowness((EntityLivingBase)hit.field_72308_g, this.special ? 200 : 40, this.special ? 10 : 3);
                        }
                    }
                }
                else {
                    // Motion becomes the vector to the impact point, and the position is pulled
                    // back 0.05 along it. The move below then leaves the arrow just short of the
                    // surface, lodged, so the next call finds the same block and ends it.
                    this.xTile = hit.field_72311_b;
                    this.yTile = hit.field_72312_c;
                    this.zTile = hit.field_72309_d;
                    this.block = this.field_70170_p.func_147439_a(this.xTile, this.yTile, this.zTile);
                    this.inData = this.field_70170_p.func_72805_g(this.xTile, this.yTile, this.zTile);
                    this.field_70159_w = (float)(hit.field_72307_f.field_72450_a - this.field_70165_t);
                    this.field_70181_x = (float)(hit.field_72307_f.field_72448_b - this.field_70163_u);
                    this.field_70179_y = (float)(hit.field_72307_f.field_72449_c - this.field_70161_v);
                    final float motionLength = MathHelper.func_76133_a(this.field_70159_w * this.field_70159_w + this.field_70181_x * this.field_70181_x + this.field_70179_y * this.field_70179_y);
                    this.field_70165_t -= this.field_70159_w / motionLength * 0.05000000074505806;
                    this.field_70163_u -= this.field_70181_x / motionLength * 0.05000000074505806;
                    this.field_70161_v -= this.field_70179_y / motionLength * 0.05000000074505806;
                    this.inGround = true;
                    // Shake restarts at 7 and the critical flag is cleared, which stops the crit
                    // particles.
                    this.field_70249_b = 7;
                    this.func_70243_d(false);
                    this.func_85030_a("sum:thump", 0.2f, 1.0f / (this.field_70146_Z.nextFloat() * 0.2f + 0.9f));
                    if (this.block.func_149688_o() != Material.field_151579_a) {
                        this.block.func_149670_a(this.field_70170_p, this.xTile, this.yTile, this.zTile, this);
                    }
                }
            }
            if (this.func_70241_g()) {
                for (int i = 0; i < 4; ++i) {
                    // Four crit particles are spread along the current step, moving opposite to
                    // the motion.
                    this.field_70170_p.func_72869_a("crit", this.field_70165_t + this.field_70159_w * i / 4.0, this.field_70163_u + this.field_70181_x * i / 4.0, this.field_70161_v + this.field_70179_y * i / 4.0, -this.field_70159_w, -this.field_70181_x + 0.2, -this.field_70179_y);
                }
            }
            this.field_70165_t += this.field_70159_w;
            this.field_70163_u += this.field_70181_x;
            this.field_70161_v += this.field_70179_y;
            MathHelper.func_76133_a(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);
            // Friction is 0.99 per call in air, so a speed of 4 drops to about 3.62 after ten
            // calls. When func_70090_H is true, bubbles spawn and friction drops to 0.8. The
            // subtracted gravity of 1e-10 makes the path practically straight.
            float friction = 0.99f;
            final float gravity = 1.0E-10f;
            if (this.func_70090_H()) {
                for (int l = 0; l < 4; ++l) {
                    final float bubbleOffset = 0.25f;
                    this.field_70170_p.func_72869_a("bubble", this.field_70165_t - this.field_70159_w * bubbleOffset, this.field_70163_u - this.field_70181_x * bubbleOffset, this.field_70161_v - this.field_70179_y * bubbleOffset, this.field_70159_w, this.field_70181_x, this.field_70179_y);
                }
                friction = 0.8f;
            }
            if (this.func_70026_G()) {
                this.func_70066_B();
            }
            this.field_70159_w *= friction;
            this.field_70181_x *= friction;
            this.field_70179_y *= friction;
            this.field_70181_x -= gravity;
            // Re-places the entity at the advanced coordinates before func_145775_I runs.
            this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
            this.func_145775_I();
        }
    }

    /**
     * Coordinates and the stuck counter are stored as shorts, and block id, metadata and shake as
     * single bytes.
     */
    public void func_70014_b(final NBTTagCompound tag) {
        tag.func_74777_a("xTile", (short)this.xTile);
        tag.func_74777_a("yTile", (short)this.yTile);
        tag.func_74777_a("zTile", (short)this.zTile);
        tag.func_74777_a("life", (short)this.ticksInGround);
        tag.func_74774_a("inTile", (byte)Block.func_149682_b(this.block));
        tag.func_74774_a("inData", (byte)this.inData);
        tag.func_74774_a("shake", (byte)this.field_70249_b);
        tag.func_74774_a("inGround", (byte)(this.inGround ? 1 : 0));
        tag.func_74780_a("damage", this.damage);
    }

    public void func_70037_a(final NBTTagCompound tag) {
        this.xTile = tag.func_74765_d("xTile");
        this.yTile = tag.func_74765_d("yTile");
        this.zTile = tag.func_74765_d("zTile");
        this.ticksInGround = tag.func_74765_d("life");
        // Masking with 0xFF turns each stored byte back into the range 0 to 255.
        this.block = Block.func_149729_e(tag.func_74771_c("inTile") & 0xFF);
        this.inData = (tag.func_74771_c("inData") & 0xFF);
        this.field_70249_b = (tag.func_74771_c("shake") & 0xFF);
        this.inGround = (tag.func_74771_c("inGround") == 1);
        // Type 99 matches any numeric NBT tag; without a damage entry, the default of 10 from the
        // constructor stays.
        if (tag.func_150297_b("damage", 99)) {
            this.damage = tag.func_74769_h("damage");
        }
    }

    /**
     * Player contact is ignored: this body is empty.
     */
    public void func_70100_b_(final EntityPlayer player) {
    }

    protected boolean func_70041_e_() {
        return false;
    }

    @SideOnly(Side.CLIENT)
    public float func_70053_R() {
        return -1.0f;
    }

    /**
     * The value set here is used at hit time and saved under "damage".
     */
    public void func_70239_b(final double dmg) {
        this.damage = dmg;
    }

    public double func_70242_d() {
        return this.damage;
    }

    public void func_70240_a(final int strength) {
        this.knockbackStrength = strength;
    }

    public boolean func_70075_an() {
        return false;
    }

    /**
     * Sets or clears only bit 0. The 0xFFFFFFFE mask keeps bits 1 to 7 of the watcher byte.
     */
    public void func_70243_d(final boolean critical) {
        final byte flags = this.field_70180_af.func_75683_a(16);
        if (critical) {
            this.field_70180_af.func_75692_b(16, (byte)(flags | 0x1));
        }
        else {
            this.field_70180_af.func_75692_b(16, (byte)(flags & 0xFFFFFFFE));
        }
    }

    public boolean func_70241_g() {
        final byte flags = this.field_70180_af.func_75683_a(16);
        return (flags & 0x1) != 0x0;
    }

    /**
     * Sends the shooter's entity id, or -1 when there is no shooter.
     */
    public void writeSpawnData(final ByteBuf buffer) {
        buffer.writeInt((this.field_70250_c != null) ? this.field_70250_c.func_145782_y() : -1);
    }

    /**
     * An id that resolves to nothing, or to a non-living entity, leaves field_70250_c as it was.
     */
    public void readSpawnData(final ByteBuf buffer) {
        final Entity shooter = this.field_70170_p.func_73045_a(buffer.readInt());
        if (shooter instanceof EntityLivingBase) {
            this.field_70250_c = (EntityLivingBase)shooter;
        }
    }
}
