/*
 * Moves a web grenade projectile. On each tick it calls LegendsHelper.doWebBomb at its position,
 * then advances by its motion with drag and gravity, ray-tracing each step for block and entity
 * hits. A block hit sets inGround. While inGround it calls func_72876_a and damages non-allied
 * living entities near the shooter's search box until func_70106_y is called. An entity hit deals
 * the damage field as web damage. shootingEntity comes from a constructor or readSpawnData, and
 * several steps run only when it is non-null. Block-hit state goes to NBT, and bit 0 of
 * data-watcher slot 16 is a critical flag.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;
import com.ralnonia.legends.management.interfaces.IWebProjectile;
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
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

public class EntityWebGrenade extends Entity implements IEntityAdditionalSpawnData , IWebProjectile , ILegendsProjectile {

   /**
    * Coordinates of the block the grenade last hit. The value -1 means none has been hit yet.
    */
   private int xTile = -1;
    private int yTile = -1;
    private int zTile = -1;

    /**
     * Block and metadata recorded at the hit. Each in-ground tick compares them with the world so
     * it notices when that block changes.
     */
    private Block block;

    private int inData;

    /**
     * Set by a block hit, or by the per-tick check that the stored block's collision box contains
     * the grenade.
     */
    public boolean inGround;
    public int arrowShake;
    public EntityPlayer shootingEntity;
    /**
     * Counts ticks spent on an unchanged block. When it exceeds 2, func_70106_y is called.
     */
    private int ticksInGround;
    private int ticksInAir;
    /**
     * Damage dealt on a direct entity hit. It keeps its default of 18 unless setDamage or a saved
     * "damage" tag replaces it.
     */
    private double damage = 18;
    /**
     * Written by setKnockbackStrength. No method shown here reads it.
     */
    private int knockbackStrength;

    public EntityWebGrenade(World world) {
        super(world);
        field_70155_l = 10.0D;
        field_70158_ak = true;
        func_70105_a(0.5F, 0.5F);
    }

    public EntityWebGrenade(World world, double x, double y, double z) {
        super(world);
        field_70155_l = 10.0D;
        field_70158_ak = true;
        func_70105_a(0.5F, 0.5F);
        func_70107_b(x, y, z);
        field_70129_M = 0.0F;
    }

    /**
     * Aims from the shooter toward a target. If the target is almost straight above or below
     * (horizontal distance under 1e-7), position x/z, rotation and heading are left unset.
     */
    public EntityWebGrenade(World world, EntityPlayer shooter, EntityLivingBase target, float speed, float inaccuracy) {
        super(world);
        field_70155_l = 10.0D;
        field_70158_ak = true;
        shootingEntity = shooter;
        func_70105_a(0.5F, 0.5F);
        // Starts 0.1 below the shooter's eye height, as given by func_70047_e.
        field_70163_u = shooter.field_70163_u + shooter.func_70047_e() - 0.10000000149011612D;
        double dx = target.field_70165_t - shooter.field_70165_t;
        // Aims at a point one third of the target's height above the bottom of its bounding box.
        double dy = target.field_70121_D.field_72338_b + (double) (target.field_70131_O / 3.0F) - field_70163_u;
        double dz = target.field_70161_v - shooter.field_70161_v;
        double horizontalDistance = MathHelper.func_76133_a(dx * dx + dz * dz);
        if (horizontalDistance >= 1.0E-7D) {
            float yaw = (float) (Math.atan2(dz, dx) * 180.0D / 3.141592653589793D) - 90.0F;
            float pitch = (float) -(Math.atan2(dy, horizontalDistance) * 180.0D / 3.141592653589793D);
            double dirX = dx / horizontalDistance;
            double dirZ = dz / horizontalDistance;
            // Starts one block from the shooter toward the target, since (dirX, dirZ) is the unit
            // horizontal direction.
            func_70012_b(shooter.field_70165_t + dirX, field_70163_u, shooter.field_70161_v + dirZ, yaw, pitch);
            field_70129_M = 0.0F;
            // Lifts the aim by 20% of the horizontal distance so the arc reaches the target.
            // Example: a target 10 blocks away gets dy raised by 2.
            float arcLift = (float) horizontalDistance * 0.2F;
            setThrowableHeading(dx, dy + arcLift, dz, speed, inaccuracy);
        }
    }

    /**
     * Launches along the shooter's own yaw and pitch at 1.5 times the given speed, with inaccuracy
     * 1. Unlike the other constructors, it uses a 1x1 size.
     */
    public EntityWebGrenade(World world, EntityPlayer shooter, float speed) {
        super(world);
        field_70155_l = 10.0D;
        field_70158_ak = true;
        shootingEntity = shooter;
        func_70105_a(1F, 1F);
        func_70012_b(shooter.field_70165_t, shooter.field_70163_u + shooter.func_70047_e(), shooter.field_70161_v, shooter.field_70177_z, shooter.field_70125_A);
        // Shifts the start 0.16 blocks to the side of the view direction and 0.1 down from eye
        // height.
        field_70165_t -= (double) (MathHelper.func_76134_b((field_70177_z / 180F) * 3.1415927F) * 0.16F);
        field_70163_u -= 0.10000000149011612D;
        field_70161_v -= (double) (MathHelper.func_76126_a((field_70177_z / 180F) * 3.1415927F) * 0.16F);
        func_70107_b(field_70165_t, field_70163_u, field_70161_v);
        field_70129_M = 0.0F;
        // These three lines build the unit look vector from yaw and pitch. setThrowableHeading
        // then normalizes and scales it.
        field_70159_w = -MathHelper.func_76126_a((field_70177_z / 180F) * 3.1415927F) * MathHelper.func_76134_b((field_70125_A / 180F) * 3.1415927F);
        field_70179_y = MathHelper.func_76134_b((field_70177_z / 180F) * 3.1415927F) * MathHelper.func_76134_b((field_70125_A / 180F) * 3.1415927F);
        field_70181_x = -MathHelper.func_76126_a((field_70125_A / 180F) * 3.1415927F);
        setThrowableHeading(field_70159_w, field_70181_x, field_70179_y, speed * 1.5F, 1.0F);
    }

    @Override
    public float getDamageAmount() {
        // Narrows the double damage field to float for ILegendsProjectile.
        return ((float)damage);
    }

    @Override
    public int getPiercing() {
        return 2;
    }

    @Override
    public Entity getShooter() {
        return shootingEntity;
    }

    protected void func_70088_a() {
        // Registers data-watcher slot 16 as a byte starting at 0. setIsCritical and getIsCritical
        // read that slot, so it must exist before they run.
        field_70180_af.func_75682_a(16, Byte.valueOf((byte) 0));
    }

    /**
     * Normalizes (x, y, z) and adds Gaussian noise of scale 0.0075 times inaccuracy, with a random
     * sign, to each axis. It then scales by velocity, stores the result as motion and derives yaw
     * and pitch from it. Example: (3, 0, 4) with velocity 2 and inaccuracy 0 gives motion (1.2, 0,
     * 1.6) and yaw atan2(1.2, 1.6) ≈ 36.87°.
     */
    public void setThrowableHeading(double x, double y, double z, float velocity, float inaccuracy) {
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
        float horizontal = MathHelper.func_76133_a(x * x + z * z);
        field_70126_B = field_70177_z = (float) (Math.atan2(x, z) * 180.0D / 3.141592653589793D);
        field_70127_C = field_70125_A = (float) (Math.atan2(y, horizontal) * 180.0D / 3.141592653589793D);
        ticksInGround = 0;
    }

    @SideOnly(Side.CLIENT)
    public void func_70056_a(double x, double y, double z, float yaw, float pitch, int increments) {
        func_70107_b(x, y, z);
        func_70101_b(yaw, pitch);
    }

    @SideOnly(Side.CLIENT)
    public void func_70016_h(double x, double y, double z) {
        field_70159_w = x;
        field_70181_x = y;
        field_70179_y = z;

        if (field_70127_C == 0.0F && field_70126_B == 0.0F) {
            float horizontalSpeed = MathHelper.func_76133_a(x * x + z * z);
            field_70126_B = field_70177_z = (float) (Math.atan2(x, z) * 180.0D / 3.141592653589793D);
            field_70127_C = field_70125_A = (float) (Math.atan2(y, horizontalSpeed) * 180.0D / 3.141592653589793D);
            field_70127_C = field_70125_A;
            field_70126_B = field_70177_z;
            func_70012_b(field_70165_t, field_70163_u, field_70161_v, field_70177_z, field_70125_A);
            ticksInGround = 0;
        }
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        GameRules gameRules = field_70170_p.func_82736_K();
        // The web effect is spawned on every tick at the current position, whether the grenade is
        // in flight or in the ground.
        LegendsHelper.doWebBomb(field_70170_p, field_70165_t, field_70163_u, field_70161_v);
        // Caps the life at about 25 ticks by calling func_70106_y. The rest of this tick still
        // runs.
        if (field_70173_aa > 25) { func_70106_y(); }
            if (shootingEntity != null) {
                // Runs every tick while a shooter is known. breakGlass itself acts only on the
                // server side.
                breakGlass();
            }
            if (shootingEntity != null && shootingEntity.func_70093_af()) {
                    func_70106_y();

            }
        // Fills in yaw and pitch from the motion if nothing has set a rotation yet.
        if (field_70127_C == 0.0F && field_70126_B == 0.0F) {
            float horizontalSpeed = MathHelper.func_76133_a(field_70159_w * field_70159_w + field_70179_y * field_70179_y);
            field_70126_B = field_70177_z = (float) (Math.atan2(field_70159_w, field_70179_y) * 180.0D / 3.141592653589793D);
            field_70127_C = field_70125_A = (float) (Math.atan2(field_70181_x, horizontalSpeed) * 180.0D / 3.141592653589793D);
        }

        // Before any block hit, xTile/yTile/zTile are -1, so this reads the block at (-1, -1, -1).
        Block currentBlock = field_70170_p.func_147439_a(xTile, yTile, zTile);

        // When the stored block's material is neither of the two excluded ones and its collision
        // box contains the grenade's position, the grenade counts as in the ground again.
        if (currentBlock.func_149688_o() != Material.field_151579_a && currentBlock.func_149688_o() != Material.field_151569_G) {
            currentBlock.func_149719_a(field_70170_p, xTile, yTile, zTile);
            AxisAlignedBB axisalignedbb = currentBlock.func_149668_a(field_70170_p, xTile, yTile, zTile);
            if(axisalignedbb != null&&axisalignedbb.func_72318_a(Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v))) {
                inGround=true;
            }
        }

        if (arrowShake > 0) {
            arrowShake--;
        }

        if (inGround) {
            // The func_72876_a call (strength 2) runs only on the server, and is skipped when the
            // nonDestructiveMode rule is on or the grenade is in a Legends zone.
            if (!field_70170_p.field_72995_K && !gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode) && !LegendsZones.isInLegendsZone(this)) {
                float strength = 2F;
                field_70170_p.func_72876_a(this, field_70165_t, field_70163_u, field_70161_v, strength, true);
            }
            LegendsHelper.doWebBomb(field_70170_p, field_70165_t, field_70163_u, field_70161_v);
            if (shootingEntity != null) {
                // Searches a box that is the grenade's bounding box grown by 5 on every axis.
                // Entities the shooter aligns with are excluded by hasSameAlignment, and the
                // shooter is passed to func_72839_b as the entity to leave out. Base damage is 10,
                // adjusted by DamageHelper.getProperDamage.
                List list2 = field_70170_p.func_72839_b(shootingEntity, field_70121_D.func_72314_b(5.0D, 5D, 5D));
                for (int i = 0; i < list2.size(); i++) {
                    Entity entity = (Entity) list2.get(i);
                    if (entity instanceof EntityLivingBase && !LegendsHelper.hasSameAlignment(shootingEntity, entity)) {
                        EntityLivingBase entity2 = (EntityLivingBase)entity;
                        entity2.func_70097_a(LegendsDamageSource.causeBluntForceDamage(entity2, shootingEntity, 5, true), DamageHelper.getProperDamage(entity2, shootingEntity, 10F, true, false));
                    }
                }
                field_70170_p.func_72956_a(shootingEntity, "random.explode", 0.5F, 1.0F);
            }

            // The check runs before the increment below, so the area damage repeats each in-ground
            // tick. Example: ticksInGround goes 0→1, 1→2, 2→3 on the first three ticks, and
            // func_70106_y is called on the fourth.
            if (ticksInGround > 2)
            {
                func_70106_y();
            }
            field_70125_A = -10F;
            int meta = field_70170_p.func_72805_g(xTile, yTile, zTile);
            // If the block or its metadata changed, the grenade leaves the ground with its motion
            // scaled by a random factor in [0, 0.2), and both counters restart.
            if (currentBlock == block && meta == inData) {
                ticksInGround++;
            } else {
                inGround = false;
                field_70159_w *= field_70146_Z.nextFloat() * 0.2F;
                field_70181_x *= field_70146_Z.nextFloat() * 0.2F;
                field_70179_y *= field_70146_Z.nextFloat() * 0.2F;
                ticksInGround = 0;
                ticksInAir = 0;
            }

        } else {
            ticksInAir++;

            Vec3 vec3 = Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v);
            Vec3 vec31 = Vec3.func_72443_a(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
            // Traces the segment from the current position to position plus motion for a block
            // hit. When one is found, the end point is clipped to it, so entity checks only
            // consider entities in front of that block.
            MovingObjectPosition movingobjectposition = field_70170_p.func_147447_a(vec3, vec31, false, true, false);

            vec3 = Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v);
            vec31 = Vec3.func_72443_a(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
            if (movingobjectposition != null) {
                vec31 = Vec3.func_72443_a(movingobjectposition.field_72307_f.field_72450_a, movingobjectposition.field_72307_f.field_72448_b, movingobjectposition.field_72307_f.field_72449_c);
            }
            Entity entity = null;
            // Candidate entities lie within the box swept by this tick's motion, grown by 1. Each
            // candidate's own box is grown by 0.3 before it is intersected with the segment.
            List list = field_70170_p.func_72839_b(this, field_70121_D.func_72321_a(field_70159_w, field_70181_x, field_70179_y).func_72314_b(1.0D, 1.0D, 1.0D));
            double nearestDistance = 0.0D;
            for (int j = 0; j < list.size(); j++) {
                Entity entity1 = (Entity) list.get(j);
                // Skips entities for which func_70067_L is false. It also skips the shooter during
                // the first 5 ticks in the air, so the grenade cannot hit its thrower right after
                // launch.
                if (!entity1.func_70067_L() || entity1 == shootingEntity && ticksInAir < 5) {
                    continue;
                }
                float expansion = 0.3F;
                AxisAlignedBB axisalignedbb = entity1.field_70121_D.func_72314_b(expansion, expansion, expansion);
                MovingObjectPosition movingobjectposition1 = axisalignedbb.func_72327_a(vec3, vec31);
                if (movingobjectposition1 == null) {
                    continue;
                }
                double distance = vec3.func_72438_d(movingobjectposition1.field_72307_f);
                // Keeps the nearest intercept; nearestDistance == 0 marks that none has been chosen yet.
                if (distance < nearestDistance || nearestDistance == 0.0D) {
                    entity = entity1;
                    nearestDistance = distance;
                }
            }

            // A hit entity takes priority over a block hit on the same segment.
            if (entity != null) {
                movingobjectposition = new MovingObjectPosition(entity);
            }
            if (movingobjectposition != null && movingobjectposition.field_72308_g != null && movingobjectposition.field_72308_g instanceof EntityPlayer) {
                EntityPlayer entityplayer = (EntityPlayer) movingobjectposition.field_72308_g;

                // A player hit is discarded when field_71075_bZ.field_75102_a is set, or when the
                // shooter's func_96122_a returns false for that player. The grenade then keeps
                // flying.
                if (entityplayer.field_71075_bZ.field_75102_a || shootingEntity instanceof EntityPlayer && !shootingEntity.func_96122_a(entityplayer)) {
                    movingobjectposition = null;
                }
            }

            if (movingobjectposition != null) {

                if (movingobjectposition.field_72308_g != null) {
                    if (movingobjectposition.field_72308_g instanceof EntityLivingBase) {
                        if (movingobjectposition.field_72308_g instanceof EntityPlayer && shootingEntity instanceof EntityPlayer) {
                            EntityPlayer p = (EntityPlayer)movingobjectposition.field_72308_g;
                            // Player targets are spared when they are the shooter or share the
                            // shooter's guild. Non-player targets are spared when they share the
                            // shooter's alignment.
                            if (p != shootingEntity && !GuildHelper.isInSameGuild(shootingEntity, p)) {
                                p.func_70097_a(LegendsDamageSource.causeWebDamage(p, shootingEntity, 5, 9), (float) damage);
                            }
                        } else if (!(movingobjectposition.field_72308_g instanceof EntityPlayer) && !LegendsHelper.hasSameAlignment(shootingEntity, movingobjectposition.field_72308_g)) {
                            movingobjectposition.field_72308_g.func_70097_a(LegendsDamageSource.causeWebDamage(movingobjectposition.field_72308_g, shootingEntity, 5), (float) damage);
                        }
                        // The entity-hit func_72876_a (strength 1) and the func_70106_y call
                        // happen only on the server, outside nonDestructiveMode and outside
                        // Legends zones. Otherwise the grenade keeps its motion. A hit on a
                        // non-living entity does nothing at all.
                        if (!field_70170_p.field_72995_K && !gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode) && !LegendsZones.isInLegendsZone(this)) {
                            float strength = 1F;
                            field_70170_p.func_72876_a(this, field_70165_t, field_70163_u, field_70161_v, strength, true);
                            func_70106_y();
                        }
                        LegendsHelper.doWebBomb(field_70170_p, field_70165_t, field_70163_u, field_70161_v);
                    }

                } else {
                    xTile = movingobjectposition.field_72311_b;
                    yTile = movingobjectposition.field_72312_c;
                    zTile = movingobjectposition.field_72309_d;
                    block = field_70170_p.func_147439_a(xTile, yTile, zTile);
                    inData = field_70170_p.func_72805_g(xTile, yTile, zTile);
                    // Motion becomes the vector to the hit point, and the position backs off 0.05
                    // along it. After the move at the end of this tick, the grenade sits 0.05
                    // short of the hit point.
                    field_70159_w = (float) (movingobjectposition.field_72307_f.field_72450_a - field_70165_t);
                    field_70181_x = (float) (movingobjectposition.field_72307_f.field_72448_b - field_70163_u);
                    field_70179_y = (float) (movingobjectposition.field_72307_f.field_72449_c - field_70161_v);
                    float speed = MathHelper.func_76133_a(field_70159_w * field_70159_w + field_70181_x * field_70181_x + field_70179_y * field_70179_y);
                    field_70165_t -= (field_70159_w / speed) * 0.05000000074505806D;
                    field_70163_u -= (field_70181_x / speed) * 0.05000000074505806D;
                    field_70161_v -= (field_70179_y / speed) * 0.05000000074505806D;
                    inGround = true;
                    // Starts the shake countdown at 7. The in-ground branch then lowers it by one
                    // each tick.
                    arrowShake = 7;
                    setIsCritical(false);
                    // Notifies the hit block through func_149670_a unless its material is the
                    // first excluded one.
                    if (block.func_149688_o() != Material.field_151579_a) {
                        block.func_149670_a(field_70170_p, xTile, yTile, zTile, this);
                    }
                }
            }
            if (getIsCritical()) {
                for (int k = 0; k < 4; k++) {
                    // Spreads 4 crit particles along this tick's motion segment, at 0, 1/4, 2/4
                    // and 3/4 of its length.
                    field_70170_p.func_72869_a("crit", field_70165_t + (field_70159_w * k) / 4D, field_70163_u + (field_70181_x * k) / 4D, field_70161_v + (field_70179_y * k) / 4D, -field_70159_w, -field_70181_x + 0.2D, -field_70179_y);
                }
            }
            field_70165_t += field_70159_w;
            field_70163_u += field_70181_x;
            field_70161_v += field_70179_y;

            MathHelper.func_76133_a(field_70159_w * field_70159_w + field_70179_y * field_70179_y);
            // Only yaw is updated here. Pitch keeps its last value.
            field_70177_z = (float) (Math.atan2(field_70159_w, field_70179_y) * 180D / 3.141592653589793D);
            float drag = 0.99F;
            float gravity = 0.05F;
            // In water, four bubble particles trail the grenade and drag rises from 1% to 20% per
            // tick.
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
            // Drag is applied before gravity. Example: in air with vertical motion 0, the next
            // tick's motion is 0.99·0 − 0.025 = −0.025.
            field_70159_w *= drag;
            field_70181_x *= drag;
            field_70179_y *= drag;
            // Gravity of 0.025 per tick (gravity / 2).
            field_70181_x -= gravity / 2D;
            func_70107_b(field_70165_t, field_70163_u, field_70161_v);
            func_145775_I();
        }
    }

    private void breakGlass() {
        if (!field_70170_p.field_72995_K) {
            // PowersHandler.breakGlass acts for the shooter, not for the grenade's position.
            PowersHandler.breakGlass(shootingEntity);
        }
    }

    /**
     * Coordinates and ticksInGround are stored as shorts. The block id, metadata, shake and
     * inGround flag are stored as bytes. shootingEntity is not written, so a reloaded grenade has
     * a null shooter and skips the steps that need one.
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

    public void func_70037_a(NBTTagCompound tag) {
        xTile = tag.func_74765_d("xTile");
        yTile = tag.func_74765_d("yTile");
        zTile = tag.func_74765_d("zTile");
        ticksInGround = tag.func_74765_d("life");
        // The & 0xff mask reads each byte back as an unsigned value from 0 to 255.
        block = Block.func_149729_e(tag.func_74771_c("inTile") & 0xff);
        inData = tag.func_74771_c("inData") & 0xff;
        arrowShake = tag.func_74771_c("shake") & 0xff;
        inGround = tag.func_74771_c("inGround") == 1;

        // 99 matches any numeric tag type
        if(tag.func_150297_b("damage", 99)) {
            damage = tag.func_74769_h("damage");
        }
    }

    public void func_70100_b_(EntityPlayer player) {}

    protected boolean func_70041_e_() {
        return false;
    }

    @SideOnly(Side.CLIENT)
    public float func_70053_R() {
        return -1F;
    }

    public void setDamage(double dmg) {
        damage = dmg;
    }
    public double getDamage() {
        return damage;
    }

    public void setKnockbackStrength(int strength) {
        knockbackStrength = strength;
    }

    public boolean func_70075_an() {
        return false;
    }

    public void setIsCritical(boolean critical) {
        byte b = field_70180_af.func_75683_a(16);
        if (critical) {
            field_70180_af.func_75692_b(16, Byte.valueOf((byte) (b | 1)));
        } else {
            // Masking with -2 clears only bit 0 and keeps the other bits of slot 16.
            field_70180_af.func_75692_b(16, Byte.valueOf((byte) (b & -2)));
        }
    }

    public boolean getIsCritical() {
        byte b = field_70180_af.func_75683_a(16);
        return (b & 1) != 0;
    }

    @Override
    public void writeSpawnData(ByteBuf data) {
        // Sends the shooter's entity id to the client, or -1 when there is no shooter.
        data.writeInt(shootingEntity != null ? shootingEntity.func_145782_y() : -1);
    }

    @Override
    public void readSpawnData(ByteBuf data) {
        // If the id is -1, or no entity with that id exists in the client world, shootingEntity
        // stays null.
        Entity ent = field_70170_p.func_73045_a(data.readInt());

        if(ent instanceof EntityLivingBase) {
            shootingEntity = (EntityPlayer) ent;
        }
    }
}
