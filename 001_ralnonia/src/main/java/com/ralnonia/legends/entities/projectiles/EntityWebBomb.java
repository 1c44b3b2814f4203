/*
 * Flies a web bomb that sweeps its own path each tick, damages a chosen living target along it,
 * and sticks in the first block it strikes. The constructors aim it and hand a direction to
 * func_70186_c, which jitters and scales that direction into motion. Each tick, func_70071_h_
 * either counts time stuck in the recorded block or moves the bomb. A moving tick ray-traces
 * blocks, picks the nearest collidable entity on the segment, filters player targets, and then
 * either applies damage through DamageHelper or records the block hit. NBT save and load persist
 * the stuck state and damage. Spawn data sends the shooter's entity id so field_70250_c is also
 * set on the client.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.handlers.PowersHandler;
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

/**
 * Arrow-like web bomb that trails web particles and damages living targets it passes, subject to
 * guild and alignment checks. It calls webNet (player shooters only) and is removed after more than 20 ticks stuck in a
 * block, and despawns once older than 250 ticks.
 */
public class EntityWebBomb extends EntityArrow implements IEntityAdditionalSpawnData, ILegendsProjectile {
  /**
   * Together with field_145792_e and field_145789_f, holds the block coordinates recorded on a
   * block hit, saved as xTile, yTile and zTile. Every constructor starts them at -1.
   */
  private int field_145791_d;

  private int field_145792_e;

  private int field_145789_f;

  /**
   * Block found at the recorded coordinates when the hit happened. The tick compares the current
   * block there with this and inData to decide whether the bomb is still stuck.
   */
  private Block field_145790_g;

  /**
   * Metadata of the struck block at hit time, saved as a byte and read back masked to the range 0
   * to 255.
   */
  private int inData;

  private boolean inGround;

  /**
   * Set to 7 on a block hit, lowered by one each tick while positive, and saved as "shake".
   */
  public int field_70249_b;

  /**
   * Shooter, which may be null. Damage needs it non-null, webNet needs it to be a player, and
   * spawn data sends its entity id.
   */
  public EntityLivingBase field_70250_c;

  /**
   * Consecutive ticks stuck in the same block and metadata. It resets when the bomb is released or
   * re-aimed, and is saved as "life".
   */
  private int ticksInGround;

  /**
   * Ticks flown since launch or last release. The shooter cannot be struck by its own bomb until
   * this reaches 5.
   */
  private int ticksInAir;

  /**
   * Base damage, 10 unless changed by setDamage or NBT. Targets farther than 10 from the shooter
   * get 1 instead.
   */
  private float damage;

  private int knockbackStrength;

  /**
   * Every constructor repeats the same defaults (tile coordinates -1, damage 10, field_70155_l
   * 10.0 and a 1 by 1 size), because none of them delegates to another.
   */
  public EntityWebBomb(final World world) {
    super(world);
    field_145791_d = -1;
    field_145792_e = -1;
    field_145789_f = -1;
    damage = 10;
    field_70155_l = 10.0D;
    func_70105_a(1.0F, 1.0F);
  }

  /**
   * Same defaults as the plain constructor, then places the bomb at the given point through
   * func_70107_b.
   */
  public EntityWebBomb(final World world, final double x, final double y, final double z) {
    super(world);
    field_145791_d = -1;
    field_145792_e = -1;
    field_145789_f = -1;
    damage = 10;
    field_70155_l = 10.0D;
    func_70105_a(1.0F, 1.0F);
    func_70107_b(x, y, z);
    field_70129_M = 0.0F;
  }

  /**
   * Aims from the shooter toward a target, adding upward lift so the arc compensates for gravity.
   */
  public EntityWebBomb(final World world, final EntityLivingBase shooter, final EntityLivingBase target,
      final float velocity, final float inaccuracy) {
    super(world);
    field_145791_d = -1;
    field_145792_e = -1;
    field_145789_f = -1;
    damage = 10;
    field_70155_l = 10.0D;
    field_70250_c = shooter;
    func_70105_a(1.0F, 1.0F);
    // Starts 0.1 below the shooter's func_70047_e height above its position.
    field_70163_u = shooter.field_70163_u + shooter.func_70047_e() - 0.10000000149011612D;
    final double dx = target.field_70165_t - shooter.field_70165_t;
    // Aims at one third of the target's height above the bottom of its bounding box, measured from
    // the bomb's starting height.
    final double dy = target.field_70121_D.field_72338_b + target.field_70131_O / 3.0F - field_70163_u;
    final double dz = target.field_70161_v - shooter.field_70161_v;
    final double dist = MathHelper.func_76133_a(dx * dx + dz * dz);
    // When the target is horizontally within 1e-7 (straight above or below), the bomb is left
    // unplaced and with no motion.
    if (dist >= 1.0E-7D) {
      final float yaw = (float) (Math.atan2(dz, dx) * 180.0D / 3.141592653589793D) - 90.0F;
      final float pitch = (float) -(Math.atan2(dy, dist) * 180.0D / 3.141592653589793D);
      final double nx = dx / dist;
      final double nz = dz / dist;
      // Starts one block out from the shooter along the horizontal unit direction to the target.
      func_70012_b(shooter.field_70165_t + nx, field_70163_u, shooter.field_70161_v + nz, yaw, pitch);
      field_70129_M = 0.0F;
      // Adds 0.2 of the horizontal distance to the vertical aim: a target 15 blocks away raises dy
      // by 3 before normalizing.
      final float lift = (float) dist * 0.2F;
      func_70186_c(dx, dy + lift, dz, velocity, inaccuracy);
    }
  }

  /**
   * Launches along the shooter's own yaw and pitch from eye height.
   */
  public EntityWebBomb(final World world, final EntityLivingBase shooter, final float velocity) {
    super(world);
    field_145791_d = -1;
    field_145792_e = -1;
    field_145789_f = -1;
    damage = 10;
    field_70155_l = 10.0D;
    field_70250_c = shooter;
    func_70105_a(1.0F, 1.0F);
    func_70012_b(shooter.field_70165_t,
        shooter.field_70163_u + shooter.func_70047_e(), shooter.field_70161_v, shooter.field_70177_z,
        shooter.field_70125_A);
    // Shifts the start 0.16 sideways along the yaw and 0.1 down.
    field_70165_t -= MathHelper.func_76134_b(field_70177_z / 180.0F * 3.1415927F) * 0.16F;
    field_70163_u -= 0.10000000149011612D;
    field_70161_v -= MathHelper.func_76126_a(field_70177_z / 180.0F * 3.1415927F) * 0.16F;
    func_70107_b(field_70165_t, field_70163_u, field_70161_v);
    field_70129_M = 0.0F;
    // Unit direction from yaw and pitch: yaw 0 and pitch 0 give (0, 0, 1), and pitch 90 gives (0,
    // -1, 0).
    field_70159_w =
        -MathHelper.func_76126_a(field_70177_z / 180.0F * 3.1415927F)
            * MathHelper.func_76134_b(field_70125_A / 180.0F * 3.1415927F);
    field_70179_y =
        MathHelper.func_76134_b(field_70177_z / 180.0F * 3.1415927F)
            * MathHelper.func_76134_b(field_70125_A / 180.0F * 3.1415927F);
    field_70181_x = -MathHelper.func_76126_a(field_70125_A / 180.0F * 3.1415927F);
    // This path always uses 1.5 times the given velocity and an inaccuracy of 1.
    func_70186_c(field_70159_w, field_70181_x, field_70179_y, velocity * 1.5F, 1.0F);
  }

  /**
   * Returns the base field. The 1.0 used for far hits is never stored here.
   */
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
    return field_70250_c;
  }

  /**
   * Registers byte slot 16 on field_70180_af with value 0. Bit 0x1 of that byte is the flag
   * written by func_70243_d and read by func_70241_g.
   */
  protected void func_70088_a() {
    field_70180_af.func_75682_a(16, (byte) 0);
  }

  /**
   * Normalizes the direction and adds a Gaussian wobble of 0.0075 times inaccuracy to each axis.
   * It then scales by velocity and derives yaw and pitch from the result. With (3, 0, 4),
   * inaccuracy 0 and velocity 2, the unit vector (0.6, 0, 0.8) becomes motion (1.2, 0, 1.6),
   * giving yaw of about 36.9 and pitch 0.
   */
  public void func_70186_c(double x, double y, double z, final float velocity, final float inaccuracy) {
    final float length = MathHelper.func_76133_a(x * x + y * y + z * z);
    x /= length;
    y /= length;
    z /= length;
    x += field_70146_Z.nextGaussian() * (field_70146_Z.nextBoolean() ? -1 : 1) * 0.007499999832361937D
        * inaccuracy;
    y += field_70146_Z.nextGaussian() * (field_70146_Z.nextBoolean() ? -1 : 1) * 0.007499999832361937D
        * inaccuracy;
    z += field_70146_Z.nextGaussian() * (field_70146_Z.nextBoolean() ? -1 : 1) * 0.007499999832361937D
        * inaccuracy;
    x *= velocity;
    y *= velocity;
    z *= velocity;
    field_70159_w = x;
    field_70181_x = y;
    field_70179_y = z;
    // Copies yaw and pitch into field_70126_B and field_70127_C too, so the easing in the tick
    // starts from the launch angles.
    final float horizontal = MathHelper.func_76133_a(x * x + z * z);
    field_70177_z = (float) (Math.atan2(x, z) * 180.0D / 3.141592653589793D);
    field_70126_B = field_70177_z;
    field_70125_A = (float) (Math.atan2(y, horizontal) * 180.0D / 3.141592653589793D);
    field_70127_C = field_70125_A;
    ticksInGround = 0;
  }

  /**
   * Client position updates snap straight to the given position and rotation. The steps count is
   * ignored.
   */
  @SideOnly(Side.CLIENT)
  public void func_70056_a(final double x, final double y, final double z, final float yaw, final float pitch,
      final int steps) {
    func_70107_b(x, y, z);
    func_70101_b(yaw, pitch);
  }

  /**
   * Client motion updates always replace motion. They derive yaw and pitch from it only while
   * field_70126_B and field_70127_C are both still 0.
   */
  @SideOnly(Side.CLIENT)
  public void func_70016_h(final double x, final double y, final double z) {
    field_70159_w = x;
    field_70181_x = y;
    field_70179_y = z;
    if (field_70127_C == 0.0F && field_70126_B == 0.0F) {
      final float horizontal = MathHelper.func_76133_a(x * x + z * z);
      field_70177_z = (float) (Math.atan2(x, z) * 180.0D / 3.141592653589793D);
      field_70126_B = field_70177_z;
      field_70125_A = (float) (Math.atan2(y, horizontal) * 180.0D / 3.141592653589793D);
      field_70127_C = field_70125_A;
      func_70012_b(field_70165_t, field_70163_u, field_70161_v, field_70177_z, field_70125_A);
      ticksInGround = 0;
    }
  }

  /**
   * Calls super.func_70030_z rather than EntityArrow's func_70071_h_, so all movement, collision
   * and sticking for this entity happen in the code below.
   */
  @Override
  public void func_70071_h_() {
    super.func_70030_z();
    if (!inGround) {
      // The web particle trail is drawn only while the bomb is not stuck.
      LegendsHelper.doWebParticles(field_70170_p, field_70165_t, field_70163_u, field_70161_v);
    }
    // Despawn after 250 ticks of life
    if (field_70173_aa > 250) {
      func_70106_y();
    }
    if (field_70127_C == 0.0F && field_70126_B == 0.0F) {
      final float horizontal =
          MathHelper.func_76133_a(field_70159_w * field_70159_w + field_70179_y * field_70179_y);
      field_70177_z = (float) (Math.atan2(field_70159_w, field_70179_y) * 180.0D / 3.141592653589793D);
      field_70126_B = field_70177_z;
      field_70125_A = (float) (Math.atan2(field_70181_x, horizontal) * 180.0D / 3.141592653589793D);
      field_70127_C = field_70125_A;
    }
    // Before any block hit the recorded coordinates are -1, -1, -1, so this reads that position.
    final Block block = field_70170_p.func_147439_a(field_145791_d, field_145792_e, field_145789_f);
    // For a block whose material is not Material.field_151579_a, refreshes its bounds. It marks
    // the bomb stuck when the bomb's position lies inside the collision box; a null box leaves
    // inGround unchanged.
    if (block.func_149688_o() != Material.field_151579_a) {
      block.func_149719_a(field_70170_p, field_145791_d, field_145792_e, field_145789_f);
      final AxisAlignedBB blockBox = block.func_149668_a(field_70170_p, field_145791_d, field_145792_e,
          field_145789_f);
      if (blockBox != null
          && blockBox.func_72318_a(Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v))) {
        inGround = true;
      }
    }
    if (field_70249_b > 0) {
      --field_70249_b;
    }
    // While stuck, pitch is held at -10 and no movement or collision runs.
    if (inGround) {
      field_70125_A = -10.0F;
      final int meta = field_70170_p.func_72805_g(this.field_145791_d, this.field_145792_e, this.field_145789_f);
      if (block == field_145790_g && meta == inData) {
        ++ticksInGround;
        // Once stuck for over 20 ticks, spread the web net for a player shooter and vanish
        if (ticksInGround > 20) {
          // Shooters that are not players, including a null shooter, skip webNet, but the bomb is
          // still removed.
          if (field_70250_c instanceof EntityPlayer) {
            PowersHandler.webNet(this, (EntityPlayer) field_70250_c);
          }
          func_70106_y();
        }
      } else {
        // The block or its metadata changed, so the bomb is released. Each motion axis is scaled
        // by a random factor between 0 and 0.2, and both counters restart.
        inGround = false;
        field_70159_w *= field_70146_Z.nextFloat() * 0.2F;
        field_70181_x *= field_70146_Z.nextFloat() * 0.2F;
        field_70179_y *= field_70146_Z.nextFloat() * 0.2F;
        ticksInGround = 0;
        ticksInAir = 0;
      }
    } else {
      ++ticksInAir;
      Vec3 start = Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v);
      Vec3 end =
          Vec3.func_72443_a(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
      // Block ray trace over this tick's movement segment, from the current position to position
      // plus motion.
      MovingObjectPosition hit = field_70170_p.func_147447_a(start, end, false, true, false);
      // Fresh vectors are built for the entity sweep. When a block was hit, end is clipped to that
      // hit point, so only entities in front of the block can be chosen.
      start = Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v);
      end = Vec3.func_72443_a(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
      if (hit != null) {
        end =
            Vec3.func_72443_a(hit.field_72307_f.field_72450_a, hit.field_72307_f.field_72448_b, hit.field_72307_f.field_72449_c);
      }
      Entity entity = null;
      // Candidates come from the bomb's box stretched by its motion and then grown by 1 on every
      // side.
      final List list =
          field_70170_p.func_72839_b(this, field_70121_D.func_72321_a(field_70159_w, field_70181_x, field_70179_y).func_72314_b(1.0D,
              1.0D, 1.0D));
      double closestDist = 0.0D;
      for (int i = 0; i < list.size(); ++i) {
        final Entity candidate = (Entity) list.get(i);
        // Skips entities for which func_70067_L is false, and skips the shooter while ticksInAir
        // is below 5. Because ticksInAir is raised before this check, the shooter becomes hittable
        // on the fifth airborne tick.
        if (candidate.func_70067_L() && (candidate != field_70250_c || ticksInAir >= 5)) {
          final float margin = 0.3F;
          // Each candidate's box is grown by 0.3, so near misses within that margin still count.
          final AxisAlignedBB candidateBox = candidate.field_70121_D.func_72314_b(margin, margin, margin);
          final MovingObjectPosition candidateHit = candidateBox.func_72327_a(start, end);
          if (candidateHit != null) {
            final double dist = start.func_72438_d(candidateHit.field_72307_f);
            // A closestDist of 0 means nothing has been chosen yet. The nearest intersection along
            // the segment wins.
            if (dist < closestDist || closestDist == 0.0D) {
              entity = candidate;
              closestDist = dist;
            }
          }
        }
      }
      // An entity hit replaces any block hit for this tick.
      if (entity != null) {
        hit = new MovingObjectPosition(entity);
      }
      // Drops a player hit when that player's field_71075_bZ.field_75102_a is set, or when a
      // player shooter's func_96122_a check on them returns false. Because hit becomes null, a
      // block behind that player is not recorded this tick either.
      if (hit != null
          && hit.field_72308_g != null
          && (hit.field_72308_g instanceof EntityPlayer)) {
        final EntityPlayer player = (EntityPlayer) hit.field_72308_g;
        if ((player.field_71075_bZ.field_75102_a)
            || ((field_70250_c instanceof EntityPlayer) && !((EntityPlayer) field_70250_c).func_96122_a(player))) {
          hit = null;
        }
      }
      // An entity hit never stops or removes the bomb. It keeps its motion, and an entity that is
      // not living, or any entity hit with a null shooter, causes nothing.
      if (hit != null) {
        if ((hit.field_72308_g != null)
            && (field_70250_c != null)
            && (hit.field_72308_g instanceof EntityLivingBase)) {
          if ((hit.field_72308_g instanceof EntityPlayer)) {
            final EntityPlayer player = (EntityPlayer) hit.field_72308_g;
            // Player targets are damaged only by a player shooter who shares neither a guild nor
            // an alliance with them.
            if ((field_70250_c != null)
                && ((field_70250_c instanceof EntityPlayer))
                && ((!((GuildHelper.isInSameGuild(player, (EntityPlayer) field_70250_c) || GuildHelper.isAllied(
                    player, (EntityPlayer) field_70250_c))) && !((GuildHelper.isInSameGuild(player,
                    (EntityPlayer) field_70250_c) || GuildHelper.isAllied(player, (EntityPlayer) field_70250_c)))))) {
              // Full damage applies when func_70032_d between shooter and target is at most 10.0.
              // For example, with damage 10 a target 8 away receives 10 into getProperDamage,
              // while one 12 away receives 1.
              if (field_70250_c.func_70032_d(player) <= 10.0F) {
                DamageHelper.attack(hit.field_72308_g, field_70250_c,
                    LegendsDamageSource.causeWebDamage(hit.field_72308_g, field_70250_c, 10),
                    DamageHelper.getProperDamage((EntityLivingBase) hit.field_72308_g, field_70250_c,
                        damage, true, false));
              } else {
                // Only this hit uses 1; the field keeps its value.
                float reducedDamage = 1.0F;
                DamageHelper.attack(hit.field_72308_g, field_70250_c,
                    LegendsDamageSource.causeWebDamage(hit.field_72308_g, field_70250_c, 10),
                    DamageHelper.getProperDamage((EntityLivingBase) hit.field_72308_g, field_70250_c,
                        reducedDamage, true, false));
              }
            }
          } else if (!LegendsHelper.hasSameAlignment(field_70250_c, hit.field_72308_g)) {
            // Non-player targets are damaged only when LegendsHelper.hasSameAlignment is false.
            // They use the same 10.0 distance cut, but pass false as getProperDamage's fourth
            // argument where player targets pass true.
            if (field_70250_c.func_70032_d(hit.field_72308_g) <= 10.0F) {
              DamageHelper.attack(hit.field_72308_g, field_70250_c,
                  LegendsDamageSource.causeWebDamage(hit.field_72308_g, field_70250_c, 10),
                  DamageHelper.getProperDamage((EntityLivingBase) hit.field_72308_g, field_70250_c,
                      damage, false, false));
            } else {
              float reducedDamage = 1.0F;
              DamageHelper.attack(hit.field_72308_g, field_70250_c,
                  LegendsDamageSource.causeWebDamage(hit.field_72308_g, field_70250_c, 10),
                  DamageHelper.getProperDamage((EntityLivingBase) hit.field_72308_g, field_70250_c,
                      reducedDamage, false, false));
            }
          }
        } else if (hit.field_72308_g == null) {
          // Block hit: records the position, block and metadata later compared by the stuck check.
          field_145791_d = hit.field_72311_b;
          field_145792_e = hit.field_72312_c;
          field_145789_f = hit.field_72309_d;
          field_145790_g = field_70170_p.func_147439_a(field_145791_d, field_145792_e, field_145789_f);
          inData = field_70170_p.func_72805_g(field_145791_d, field_145792_e, field_145789_f);
          // Sets motion to the vector from the bomb to the hit point, then backs the position off
          // by 0.05 along it. The move below adds that motion, so a hit 1 block ahead on x leaves
          // the bomb 0.05 short of the hit point.
          field_70159_w = (float) (hit.field_72307_f.field_72450_a - field_70165_t);
          field_70181_x = (float) (hit.field_72307_f.field_72448_b - field_70163_u);
          field_70179_y = (float) (hit.field_72307_f.field_72449_c - field_70161_v);
          final float speed =
              MathHelper.func_76133_a(field_70159_w * field_70159_w + field_70181_x * field_70181_x + field_70179_y
                  * field_70179_y);
          field_70165_t -= field_70159_w / speed * 0.05000000074505806D;
          field_70163_u -= field_70181_x / speed * 0.05000000074505806D;
          field_70161_v -= field_70179_y / speed * 0.05000000074505806D;
          inGround = true;
          // Landing sets field_70249_b to 7 and clears the bit 0x1 flag.
          field_70249_b = 7;
          func_70243_d(false);
          // The struck block is told about this entity through func_149670_a, unless its material
          // is Material.field_151579_a.
          if (field_145790_g.func_149688_o() != Material.field_151579_a) {
            field_145790_g.func_149670_a(field_70170_p, field_145791_d, field_145792_e, field_145789_f,
                this);
          }
        }
      }
      // While the 0x1 flag is set, draws four crit particles spaced a quarter of the motion apart.
      if (func_70241_g()) {
        for (int j = 0; j < 4; ++j) {
          field_70170_p.func_72869_a("crit", field_70165_t + field_70159_w * j / 4.0D,
              field_70163_u + field_70181_x * j / 4.0D, field_70161_v + field_70179_y * j / 4.0D,
              -field_70159_w, -field_70181_x + 0.2D, -field_70179_y);
        }
      }
      field_70165_t += field_70159_w;
      field_70163_u += field_70181_x;
      field_70161_v += field_70179_y;
      final float horizontalSpeed =
          MathHelper.func_76133_a(field_70159_w * field_70159_w + field_70179_y * field_70179_y);
      field_70177_z = (float) (Math.atan2(field_70159_w, field_70179_y) * 180.0D / 3.141592653589793D);
      field_70125_A = (float) (Math.atan2(field_70181_x, horizontalSpeed) * 180.0D / 3.141592653589793D);
      // Shifts the previous pitch and yaw by 360 until each is within 180 of the new angle, then
      // eases 20 percent toward it. For example, a previous yaw of 170 against a new -170 becomes
      // -190, and yaw ends at -190 + 0.2 * 20 = -186.
      while (field_70125_A - field_70127_C < -180.0F) {
        field_70127_C -= 360.0F;
      }
      while (field_70125_A - field_70127_C >= 180.0F) {
        field_70127_C += 360.0F;
      }
      while (field_70177_z - field_70126_B < -180.0F) {
        field_70126_B -= 360.0F;
      }
      while (field_70177_z - field_70126_B >= 180.0F) {
        field_70126_B += 360.0F;
      }
      field_70125_A = field_70127_C + (field_70125_A - field_70127_C) * 0.2F;
      field_70177_z = field_70126_B + (field_70177_z - field_70126_B) * 0.2F;
      // Motion keeps 0.99 per tick in air and 0.8 in water, and gravity of 0.05 is subtracted
      // after drag: a vertical speed of 0.5 becomes 0.495 - 0.05 = 0.445.
      float drag = 0.99F;
      final float gravity = 0.05F;
      if (func_70090_H()) {
        for (int j = 0; j < 4; ++j) {
          final float offset = 0.25F;
          field_70170_p.func_72869_a("bubble", field_70165_t - field_70159_w * offset, field_70163_u - field_70181_x
              * offset, field_70161_v - field_70179_y * offset, field_70159_w, field_70181_x, field_70179_y);
        }
        drag = 0.8F;
      }
      if (func_70026_G()) {
        func_70066_B();
      }
      field_70159_w *= drag;
      field_70181_x *= drag;
      field_70179_y *= drag;
      field_70181_x -= gravity;
      func_70107_b(field_70165_t, field_70163_u, field_70161_v);
      func_145775_I();
    }
  }

  /**
   * Coordinates and ticksInGround are stored as shorts, and the block id, metadata and
   * field_70249_b as single bytes, which the loader masks back to the range 0 to 255.
   */
  public void func_70014_b(final NBTTagCompound tag) {
    tag.func_74777_a("xTile", (short) field_145791_d);
    tag.func_74777_a("yTile", (short) field_145792_e);
    tag.func_74777_a("zTile", (short) field_145789_f);
    tag.func_74777_a("life", (short) ticksInGround);
    tag.func_74774_a("inTile", (byte) Block.func_149682_b(field_145790_g));
    tag.func_74774_a("inData", (byte) inData);
    tag.func_74774_a("shake", (byte) field_70249_b);
    tag.func_74774_a("inGround", (byte) (inGround ? 1 : 0));
    tag.func_74780_a("damage", damage);
  }

  public void func_70037_a(final NBTTagCompound tag) {
    field_145791_d = tag.func_74765_d("xTile");
    field_145792_e = tag.func_74765_d("yTile");
    field_145789_f = tag.func_74765_d("zTile");
    ticksInGround = tag.func_74765_d("life");
    field_145790_g = Block.func_149729_e(tag.func_74771_c("inTile") & 0xFF);
    inData = tag.func_74771_c("inData") & 0xFF;
    field_70249_b = tag.func_74771_c("shake") & 0xFF;
    inGround = tag.func_74771_c("inGround") == 1;
    // Damage is read only when func_150297_b("damage", 99) passes. Otherwise the constructor's 10
    // stays.
    if (tag.func_150297_b("damage", 99)) {
      damage = tag.func_74760_g("damage");
    }
  }

  public void func_70100_b_(final EntityPlayer player) {
    if (!field_70170_p.field_72995_K && inGround && (field_70249_b <= 0)
        && (field_70250_c != null) && (field_70250_c == player)) {
      ;
    }
  }

  @Override
  protected boolean func_70041_e_() {
    return false;
  }

  @SideOnly(Side.CLIENT)
  public float func_70053_R() {
    return -1.0F;
  }

  /**
   * Changes the base damage used for hits within 10 and written to NBT. Hits farther away still
   * use 1.
   */
  public void setDamage(final float damage) {
    this.damage = damage;
  }

  /**
   * Returns the same base damage as getDamageAmount, widened to double.
   */
  @Override
  public double func_70242_d() {
    return damage;
  }

  @Override
  public void func_70240_a(final int strength) {
    knockbackStrength = strength;
  }

  /**
   * Sets or clears only bit 0x1 of slot 16 and keeps the other bits, so flags 0x3 cleared become
   * 0x2.
   */
  @Override
  public void func_70243_d(final boolean critical) {
    final byte flags = field_70180_af.func_75683_a(16);
    if (critical) {
      field_70180_af.func_75692_b(16, (byte) (flags | 0x1));
    } else {
      field_70180_af.func_75692_b(16, (byte) (flags & ~0x1));
    }
  }

  @Override
  public boolean func_70241_g() {
    final byte flags = field_70180_af.func_75683_a(16);
    return (flags & 0x1) != 0;
  }

  /**
   * Writes the shooter's entity id, or -1 when there is none.
   */
  @Override
  public void writeSpawnData(final ByteBuf buffer) {
    buffer.writeInt(field_70250_c != null ? field_70250_c.func_145782_y() : -1);
  }

  @Override
  public void readSpawnData(final ByteBuf buffer) {
    // Looks the id up in the client world. If the shooter is not found or is not living,
    // field_70250_c stays null on the client.
    final Entity shooter = field_70170_p.func_73045_a(buffer.readInt());
    if (shooter instanceof EntityLivingBase) {
      field_70250_c = (EntityLivingBase) shooter;
    }
  }
}
