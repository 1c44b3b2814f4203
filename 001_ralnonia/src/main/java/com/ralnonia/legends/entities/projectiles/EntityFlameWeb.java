/*
 * Defines a short-lived burning web projectile fired by a player, either along the shooter's
 * facing or aimed at a living target. Each update it shows web particles while free, keeps itself
 * on fire, and is removed once its age passes 10 or as soon as its shooter sneaks. In flight it
 * traces a ray along its motion, picks the nearest collidable entity crossed, and either sticks
 * into the struck block or attaches to an eligible living target and deals burn damage, cut to 1
 * beyond 10 blocks from the shooter. Stuck-block state and damage persist through NBT, and the
 * shooter's entity id travels in spawn data.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.guilds.GuildHelper;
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

public class EntityFlameWeb extends Entity implements IEntityAdditionalSpawnData, IWebProjectile, ILegendsProjectile {

    /**
     * Coordinates of the block the projectile is stuck in; they stay -1 until a block hit sets
     * them, and the update reads the block at these coordinates every tick.
     */
    private int xTile = -1;
    private int yTile = -1;
    private int zTile = -1;
    /**
     * Block captured at impact; together with inData it is compared each update while stuck, and a
     * change of either frees the projectile.
     */
    private Block block;
    private int inData;
    private boolean inGround;
    /**
     * Set to 7 on a block hit and decremented once per update until it reaches 0.
     */
    public int arrowShake;
    /**
     * Owner of the shot, used for the self-hit grace period, guild, alliance and alignment checks,
     * the 10-block damage falloff and the sneak cancel; sent to clients as its entity id.
     */
    public EntityPlayer shootingEntity;
    /**
     * Counts updates spent stuck in a block and is saved under "life".
     */
    private int ticksInGround;
    /**
     * Counts updates in flight; the shooter cannot be hit until it reaches 5.
     */
    private int ticksInAir;
    /**
     * Base damage for hits within 10 blocks of the shooter; loading NBT only overwrites it when a
     * numeric "damage" tag exists.
     */
    private double damage = 10.0D;
    private int knockbackStrength;
    /**
     * Records the non-player living entity most recently struck.
     */
    public Entity entity;

    protected boolean func_70041_e_() {
        return false;
    }

    @SideOnly(Side.CLIENT)
    public float func_70053_R() {
        return -1.0F;
    }

    /**
     * Sets only the 0.5 by 0.5 size, leaving position, motion and shooter unset.
     */
    public EntityFlameWeb(World world) {
        super(world);
        field_70155_l = 10.0D;
        field_70158_ak = true;
        func_70105_a(0.5F, 0.5F);
    }

    public EntityFlameWeb(World world, double x, double y, double z) {
        super(world);
        field_70155_l = 10.0D;
        field_70158_ak = true;
        func_70105_a(0.5F, 0.5F);
        func_70107_b(x, y, z);
        field_70129_M = 0.0F;
    }

    /**
     * Aimed shot: it starts 0.1 below the shooter's eye height, one block horizontally toward the
     * target, and heads for a point a third of the way up the target's box. If the target is
     * within 1e-7 horizontally, only the height is set and the projectile keeps no motion or
     * rotation.
     */
    public EntityFlameWeb(World world, EntityPlayer shooter_, EntityLivingBase target, float velocity, float unaccuracy) {
        super(world);
        field_70155_l = 10.0D;
        field_70158_ak = true;
        shootingEntity = shooter_;
        field_70163_u = (shooter_.field_70163_u + shooter_.func_70047_e()) - 0.10000000149011612D;
        double targetPosX = target.field_70165_t - shooter_.field_70165_t;
        // Aim height is the bottom of the target's box plus a third of its height, measured from
        // the launch height.
        double targetPosY = (target.field_70121_D.field_72338_b + target.field_70131_O / 3.0F) - field_70163_u;
        double targetPosZ = target.field_70161_v - shooter_.field_70161_v;
        double horizontal = MathHelper.func_76133_a(targetPosX * targetPosX + targetPosZ * targetPosZ);
        if (horizontal >= 1e-07D) {
            float yaw = (float) ((Math.atan2(targetPosZ, targetPosX) * 180D) / 3.141592653589793D) - 90F;
            float pitch = (float) (-((Math.atan2(targetPosY, horizontal) * 180D) / 3.141592653589793D));
            // Dividing by the horizontal distance gives a unit step, so the spawn point sits
            // exactly one block from the shooter toward the target.
            double targetPosX_ = targetPosX / horizontal;
            double targetPosZ_ = targetPosZ / horizontal;
            func_70012_b(shooter_.field_70165_t + targetPosX_, field_70163_u, shooter_.field_70161_v + targetPosZ_, yaw, pitch);
            field_70129_M = 0.0F;
            // Raises the aim by 0.2 per block of horizontal distance to offset the drop; a target
            // 10 blocks away gets 2 extra blocks of rise.
            float offset = (float) horizontal * 0.2F;
            setThrowableHeading(targetPosX, targetPosY + offset, targetPosZ, velocity, unaccuracy);
        }
    }

    /**
     * Free shot along the shooter's yaw and pitch, launched at 1.5 times the given speed with
     * inaccuracy 1.
     */
    public EntityFlameWeb(World world, EntityPlayer shooter, float speed) {
        super(world);
        field_70155_l = 10.0D;
        field_70158_ak = true;
        shootingEntity = shooter;
        func_70105_a(0.5F, 0.5F);
        func_70012_b(shooter.field_70165_t, shooter.field_70163_u + shooter.func_70047_e(), shooter.field_70161_v,
                shooter.field_70177_z, shooter.field_70125_A);
        // Shifts the start 0.16 sideways from the eye using the yaw's cosine and sine, and 0.1
        // down.
        field_70165_t -= (double) (MathHelper.func_76134_b(field_70177_z / 180.0F * 3.1415927F) * 0.16F);
        field_70163_u -= 0.10000000149011612D;
        field_70161_v -= (double) (MathHelper.func_76126_a(field_70177_z / 180.0F * 3.1415927F) * 0.16F);
        func_70107_b(field_70165_t, field_70163_u, field_70161_v);
        field_70129_M = 0.0F;
        // Converts yaw and pitch to a unit direction: x = -sin(yaw)cos(pitch), z =
        // cos(yaw)cos(pitch), y = -sin(pitch); yaw 0 and pitch 0 give (0, 0, 1).
        field_70159_w = -MathHelper.func_76126_a(field_70177_z / 180.0F * 3.1415927F)
                * MathHelper.func_76134_b(field_70125_A / 180.0F * 3.1415927F);
        field_70179_y = MathHelper.func_76134_b(field_70177_z / 180.0F * 3.1415927F)
                * MathHelper.func_76134_b(field_70125_A / 180.0F * 3.1415927F);
        field_70181_x = -MathHelper.func_76126_a(field_70125_A / 180.0F * 3.1415927F);
        setThrowableHeading(field_70159_w, field_70181_x, field_70179_y, speed * 1.5F, 1.0F);
    }

    /**
     * Narrows the double damage field to float.
     */
    public float getDamageAmount() {
        return (float) damage;
    }

    /**
     * Fixed piercing value of 2, independent of damage or state.
     */
    public int getPiercing() {
        return 2;
    }

    public Entity getShooter() {
        return shootingEntity;
    }

    /**
     * Registers watched byte slot 16 with value 0; bit 0 holds the critical flag, so this slot
     * must exist before setIsCritical or getIsCritical run.
     */
    protected void func_70088_a() {
        field_70180_af.func_75682_a(16, Byte.valueOf((byte) 0));
    }

    /**
     * Normalises the direction, adds Gaussian jitter of 0.0075 times unaccuracy per axis, then
     * scales by velocity, so the final speed only approximates velocity. A zero-length direction
     * divides by zero and yields NaN motion.
     */
    public void setThrowableHeading(double motionX, double motionY, double motionZ, float velocity, float unaccuracy) {
        float length = MathHelper.func_76133_a(motionX * motionX + motionY * motionY + motionZ * motionZ);
        motionX /= length;
        motionY /= length;
        motionZ /= length;
        motionX += field_70146_Z.nextGaussian() * (field_70146_Z.nextBoolean() ? -1 : 1) * 0.007499999832361937D * unaccuracy;
        motionY += field_70146_Z.nextGaussian() * (field_70146_Z.nextBoolean() ? -1 : 1) * 0.007499999832361937D * unaccuracy;
        motionZ += field_70146_Z.nextGaussian() * (field_70146_Z.nextBoolean() ? -1 : 1) * 0.007499999832361937D * unaccuracy;
        motionX *= velocity;
        motionY *= velocity;
        motionZ *= velocity;
        field_70159_w = motionX;
        field_70181_x = motionY;
        field_70179_y = motionZ;
        float lookY = MathHelper.func_76133_a(motionX * motionX + motionZ * motionZ);
        // atan2(x, z) makes yaw 0 face +z; motion (1, 0, 0) gives yaw 90. Current and previous
        // angles are set together so no rotation is interpolated.
        field_70126_B = field_70177_z = (float) ((Math.atan2(motionX, motionZ) * 180D) / 3.141592653589793D);
        field_70127_C = field_70125_A = (float) ((Math.atan2(motionY, lookY) * 180D) / 3.141592653589793D);
        ticksInGround = 0;
    }

    @SideOnly(Side.CLIENT)
    public void func_70056_a(double x, double y, double z, float yaw, float pitch, int increment) {
        func_70107_b(x, y, z);
        func_70101_b(yaw, pitch);
    }

    @SideOnly(Side.CLIENT)
    public void func_70016_h(double motionX, double motionY, double motionZ) {
        field_70159_w = motionX;
        field_70181_x = motionY;
        field_70179_y = motionZ;

        if (field_70127_C == 0.0F && field_70126_B == 0.0F) {
            float lookY = MathHelper.func_76133_a(motionX * motionX + motionZ * motionZ);
            field_70126_B = field_70177_z = (float) ((Math.atan2(motionX, motionZ) * 180D) / 3.141592653589793D);
            field_70127_C = field_70125_A = (float) ((Math.atan2(motionY, lookY) * 180D) / 3.141592653589793D);
            field_70127_C = field_70125_A;
            field_70126_B = field_70177_z;
            func_70012_b(field_70165_t, field_70163_u, field_70161_v, field_70177_z, field_70125_A);
            ticksInGround = 0;
        }
    }

    public double func_70042_X() {
        return field_70131_O / 2.0F;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        field_70170_p.func_82736_K();
        // Particles appear only while the projectile is neither attached to another entity nor
        // stuck.
        if (field_70154_o == null && !inGround) {
            LegendsHelper.doWebParticles(field_70170_p, field_70165_t, field_70163_u, field_70161_v);
        }

        // Age above 10 removes the projectile, yet the rest of this update still runs.
        if (field_70173_aa > 10) {
            func_70106_y();
        }

        // Re-applies fire of 2 every update, so being wet only puts it out briefly.
        int fire_time = 2;
        this.func_70015_d(fire_time);
        if (shootingEntity != null) {
            if (shootingEntity.func_70093_af()) {
                func_70106_y();
            }
        }

        // Fills in rotation from motion when both previous angles are still 0.
        if (field_70127_C == 0.0F && field_70126_B == 0.0F) {
            float lookY = MathHelper.func_76133_a(field_70159_w * field_70159_w + field_70179_y * field_70179_y);
            field_70126_B = field_70177_z = (float) ((Math.atan2(field_70159_w, field_70179_y) * 180D) / 3.141592653589793D);
            field_70127_C = field_70125_A = (float) ((Math.atan2(field_70181_x, lookY) * 180D) / 3.141592653589793D);
        }

        // Lands when the current position lies inside the stuck block's collision box
        Block block = field_70170_p.func_147439_a(xTile, yTile, zTile);
        if (block.func_149688_o() != Material.field_151579_a) {
            block.func_149719_a(field_70170_p, xTile, yTile, zTile);
            AxisAlignedBB axisalignedbb = block.func_149668_a(field_70170_p, xTile, yTile, zTile);
            if (axisalignedbb != null
                    && axisalignedbb.func_72318_a(Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v))) {
                inGround = true;
            }
        }

        if (arrowShake > 0) {
            arrowShake--;
        }

        // While stuck, pitch is pinned at -10 and ground time counts up; if the block or its
        // metadata changes, the projectile is freed with each motion axis scaled by a random 0 to
        // 0.2 and both counters reset.
        if (inGround) {
            field_70125_A = -10.0F;

            int j = field_70170_p.func_72805_g(xTile, yTile, zTile);
            if (block == this.block && j == inData) {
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

            Vec3 vec31 = Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v);
            Vec3 vec32 = Vec3.func_72443_a(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
            // Traces blocks from the current position to the next one; when a block is hit, vec32
            // is shortened to the hit point so entity tests ignore anything behind the wall.
            MovingObjectPosition movingobjectposition = field_70170_p.func_147447_a(vec31, vec32, false, true, false);
            // Fresh vectors are built because the block trace may alter the ones it is given.
            vec31 = Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v);
            vec32 = Vec3.func_72443_a(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);

            if (movingobjectposition != null) {
                vec32 = Vec3.func_72443_a(movingobjectposition.field_72307_f.field_72450_a, movingobjectposition.field_72307_f.field_72448_b, movingobjectposition.field_72307_f.field_72449_c);
            }

            Entity entity = null;
            // Candidates come from the box swept by this update's motion, grown by 1 on every
            // side.
            List list = field_70170_p.func_72839_b(this, field_70121_D.func_72321_a(field_70159_w, field_70181_x, field_70179_y).func_72314_b(1.0D, 1.0D, 1.0D));
            double nearestDistance = 0.0D;

            double d;
            for (int k = 0; k < list.size(); k++) {
                Entity entity1 = (Entity) list.get(k);

                // Skips entities that cannot be collided with, and the shooter during the first 5
                // updates of flight so the shot does not hit its own launcher.
                if (!entity1.func_70067_L() || entity1 == shootingEntity && ticksInAir < 5) {
                    continue;
                }

                float margin = 0.3F;
                // Each candidate's box is grown by 0.3, making targets easier to hit than their
                // true size.
                AxisAlignedBB axisalignedbb1 = entity1.field_70121_D.func_72314_b(margin, margin, margin);
                MovingObjectPosition movingobjectposition1 = axisalignedbb1.func_72327_a(vec31, vec32);

                if (movingobjectposition1 == null) {
                    continue;
                }

                d = vec31.func_72438_d(movingobjectposition1.field_72307_f);
                // nearestDistance of 0 means no candidate yet, and the nearest intersected entity wins.
                if (d < nearestDistance || nearestDistance == 0.0D) {
                    entity = entity1;
                    nearestDistance = d;
                }
            }

            // An entity hit replaces any block hit, since vec32 already stopped at the block.
            if (entity != null) {
                movingobjectposition = new MovingObjectPosition(entity);
            }

            if (movingobjectposition != null && movingobjectposition.field_72308_g != null && (movingobjectposition.field_72308_g instanceof EntityPlayer)) {
                EntityPlayer entityplayer = (EntityPlayer) movingobjectposition.field_72308_g;

                // Player hits are dropped when field_75102_a is set on the target's capabilities
                // or the shooting player may not attack that player, so the projectile flies on.
                if (entityplayer.field_71075_bZ.field_75102_a || ((shootingEntity instanceof EntityPlayer)
                        && !shootingEntity.func_96122_a(entityplayer))) {
                    movingobjectposition = null;
                }
            }

            // A block hit, or a hit on the shooter itself, makes the projectile stick; every other
            // hit goes to the entity branch.
            if (shootingEntity != null && movingobjectposition != null) {
                if (movingobjectposition.field_72308_g == null || movingobjectposition.field_72308_g == shootingEntity
                        || shootingEntity == null) {

                    xTile = movingobjectposition.field_72311_b;
                    yTile = movingobjectposition.field_72312_c;
                    zTile = movingobjectposition.field_72309_d;
                    this.block = field_70170_p.func_147439_a(xTile, yTile, zTile);
                    inData = field_70170_p.func_72805_g(xTile, yTile, zTile);
                    // Motion becomes the vector to the hit point, and the position then backs off
                    // 0.05 along it; a hit 2 blocks ahead on x gives motion (2, 0, 0) and a 0.05
                    // step back along -x.
                    field_70159_w = (float) (movingobjectposition.field_72307_f.field_72450_a - field_70165_t);
                    field_70181_x = (float) (movingobjectposition.field_72307_f.field_72448_b - field_70163_u);
                    field_70179_y = (float) (movingobjectposition.field_72307_f.field_72449_c - field_70161_v);
                    float speed = MathHelper.func_76133_a(field_70159_w * field_70159_w + field_70181_x * field_70181_x + field_70179_y * field_70179_y);
                    field_70165_t -= (field_70159_w / speed) * 0.05000000074505806D;
                    field_70163_u -= (field_70181_x / speed) * 0.05000000074505806D;
                    field_70161_v -= (field_70179_y / speed) * 0.05000000074505806D;
                    inGround = true;
                    arrowShake = 7;
                    // Clears the critical bit, ending crit particles for a stuck shot.
                    setIsCritical(false);

                    // Lets any non-air block react to the projectile touching it.
                    if (this.block.func_149688_o() != Material.field_151579_a) {
                        this.block.func_149670_a(field_70170_p, xTile, yTile, zTile, this);
                    }

                } else {
                    // Only living entities take damage; a player hit by a guildmate or ally, or a
                    // non-player with the shooter's alignment, is passed through untouched.
                    if (movingobjectposition.field_72308_g instanceof EntityLivingBase) {
                        if ((shootingEntity instanceof EntityPlayer) && movingobjectposition.field_72308_g instanceof EntityPlayer) {
                            EntityPlayer that_player = (EntityPlayer) movingobjectposition.field_72308_g;
                            // On a hostile player hit the projectile attaches, deals damage, sets
                            // the target on fire and is removed.
                            if ((!GuildHelper.isInSameGuild(shootingEntity, that_player)) && (!GuildHelper.isAllied(shootingEntity, that_player))) {
                                func_70078_a(movingobjectposition.field_72308_g);
                                // Beyond 10 blocks the hit only deals 1 damage
                                if (shootingEntity.func_70032_d(that_player) <= 10.0F)
                                {
                                    // Distance is measured from shooter to target at the moment of
                                    // impact, not along the flight path.
                                    DamageHelper.attack(that_player,
                                            shootingEntity, LegendsDamageSource.causeBurnDamage(that_player, shootingEntity, 5, true),
                                            DamageHelper.getProperDamage(that_player, shootingEntity, (float) damage, true, false));
                                }
                                else
                                {
                                    // Only this hit uses 1; the field keeps its value.
                                    double reducedDamage = 1.0D;
                                    DamageHelper.attack(that_player,
                                            shootingEntity, LegendsDamageSource.causeBurnDamage(that_player, shootingEntity, 5, true),
                                            DamageHelper.getProperDamage(that_player, shootingEntity, (float) reducedDamage, true, false));
                                }
                                that_player.func_70015_d(2);
                                func_70106_y();
                            }
                        } else if (!(movingobjectposition.field_72308_g instanceof EntityPlayer)) {
                            // Unlike the player branch, the projectile is not removed here, so it
                            // stays attached until the age limit or the sneak cancel.
                            if (!LegendsHelper.hasSameAlignment(shootingEntity, movingobjectposition.field_72308_g)) {
                                func_70078_a(movingobjectposition.field_72308_g);
                                this.entity = movingobjectposition.field_72308_g;
                                if (shootingEntity.func_70032_d(movingobjectposition.field_72308_g) <= 10.0F) {
                                    DamageHelper.attack(movingobjectposition.field_72308_g, shootingEntity,
                                            LegendsDamageSource.causeBurnDamage(movingobjectposition.field_72308_g, shootingEntity, 5, true),
                                            DamageHelper.getProperDamage((EntityLivingBase) movingobjectposition.field_72308_g, shootingEntity, (float) damage, false, false));
                                } else {
                                    // As in the player branch, only this hit uses 1.
                                    double reducedDamage = 1.0D;
                                    DamageHelper.attack(movingobjectposition.field_72308_g, shootingEntity,
                                            LegendsDamageSource.causeBurnDamage(movingobjectposition.field_72308_g, shootingEntity, 5, true),
                                            DamageHelper.getProperDamage((EntityLivingBase) movingobjectposition.field_72308_g, shootingEntity, (float) reducedDamage, false, false));
                                }

                                ((EntityLivingBase) movingobjectposition.field_72308_g).func_70015_d(2);
                            }

                        }
                    }
                }
            }

            // With the critical bit set, four particles are spaced at quarter steps along this
            // update's motion.
            if (getIsCritical()) {
                for (int i = 0; i < 4; i++) {
                    field_70170_p.func_72869_a("crit", field_70165_t + (field_70159_w * i) / 4D, field_70163_u + (field_70181_x * i) / 4D, field_70161_v + (field_70179_y * i) / 4D, -field_70159_w, -field_70181_x + 0.2D, -field_70179_y);
                }
            }

            // Moves by the full motion and updates yaw from it; pitch is left as it was.
            field_70165_t += field_70159_w;
            field_70163_u += field_70181_x;
            field_70161_v += field_70179_y;
            MathHelper.func_76133_a(field_70159_w * field_70159_w + field_70179_y * field_70179_y);
            field_70177_z = (float) ((Math.atan2(field_70159_w, field_70179_y) * 180D) / 3.141592653589793D);
            // Each update motion is multiplied by drag and y loses gravity / 2; from rest, y
            // motion becomes -0.025 after one update.
            float drag = 0.99F;
            float gravity = 0.05F;

            // In water, bubbles trail behind and drag tightens to 0.8, slowing the shot much
            // faster.
            if (func_70090_H()) {
                for (int l = 0; l < 4; l++) {
                    float bubbleOffset = 0.25F;
                    field_70170_p.func_72869_a("bubble", field_70165_t - field_70159_w * bubbleOffset, field_70163_u - field_70181_x * bubbleOffset, field_70161_v - field_70179_y * bubbleOffset, field_70159_w, field_70181_x, field_70179_y);
                }

                drag = 0.8F;
            }

            // Being wet puts the fire out, though the next update relights it.
            if (func_70026_G()) {
                this.func_70066_B();
            }

            field_70159_w *= drag;
            field_70181_x *= drag;
            field_70179_y *= drag;
            field_70181_x -= gravity / 2.0D;
            // Re-setting the position rebuilds the bounding box before func_145775_I runs for the
            // new spot.
            func_70107_b(field_70165_t, field_70163_u, field_70161_v);
            func_145775_I();

        }
    }

    /**
     * The short and byte casts limit what is saved: tile coordinates keep 16 bits, and block id,
     * metadata and shake keep 8.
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
     * Bytes are masked with 0xff so values up to 255 read back unsigned instead of negative.
     */
    public void func_70037_a(NBTTagCompound tag) {
        xTile = tag.func_74765_d("xTile");
        yTile = tag.func_74765_d("yTile");
        zTile = tag.func_74765_d("zTile");
        ticksInGround = tag.func_74765_d("life");
        block = Block.func_149729_e(tag.func_74771_c("inTile") & 0xff);
        inData = tag.func_74771_c("inData") & 0xff;
        arrowShake = tag.func_74771_c("shake") & 0xff;
        inGround = tag.func_74771_c("inGround") == 1;

        // 99 matches any numeric tag type
        if (tag.func_150297_b("damage", 99)) {
            damage = tag.func_74769_h("damage");
        }
    }
    /**
     * Empty, so this call has no effect on the projectile.
     */
    public void func_70100_b_(EntityPlayer entityplayer) {
    }
    public void setDamage(double d) {
        damage = d;
    }

    public double getDamage() {
        return damage;
    }

    public void setKnockbackStrength(int i) {
        knockbackStrength = i;
    }

    public boolean func_70075_an() {
        return false;
    }

    /**
     * Sets bit 0 with | 1 or clears it with & -2, leaving the other seven bits of slot 16
     * unchanged.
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
        // An id of -1 or one not found in the client world leaves shootingEntity unset.
        Entity shooter = field_70170_p.func_73045_a(data.readInt());
        if (shooter instanceof EntityLivingBase)
            this.shootingEntity = (EntityPlayer) shooter;
    }
}
