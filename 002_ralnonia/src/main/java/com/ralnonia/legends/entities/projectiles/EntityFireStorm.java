/*
 * A fire storm that stays with its shooter and burns everything around it for up to 300 ticks. On
 * the server it is removed when it grows too old, its shooter is missing or has field_70128_L set,
 * or a player shooter fails PlayerHelper.isFireWielder. On each tick it steers by the shooter's
 * look direction or toward the shooter, snaps to the shooter's height and scans a large box for
 * living entities. Every tenth tick it burns and damages the valid targets in that box. On the
 * server it also places fire across a 5×5 square at its level. Direct collisions through
 * func_70184_a deal extra damage.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.client.particles.LegendsParticleType;
import com.ralnonia.legends.client.particles.LegendsParticles;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;
import com.ralnonia.legends.maps.LegendsZones;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

public class EntityFireStorm extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile {
  int targetID = 0;
  EntityLivingBase shootingEntity;

  private int inBlockTicks;

  /**
   * No code changes this value. It feeds getDamageAmount and the getProperDamage calls, while the
   * mob branch of the tenth-tick pulse uses a flat 10.0F instead.
   */
  private float damage = 10.0F;

  public EntityFireStorm(World world) {
    super(world);

    func_70105_a(0.5F, 0.5F);
  }

  public EntityFireStorm(World world, EntityLivingBase shooter) {
    super(world, shooter);
    this.shootingEntity = shooter;
    this.inBlockTicks = 0;
    func_70105_a(0.5F, 0.5F);
  }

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
    return shootingEntity;
  }

  @Override
  protected float func_70185_h() {
    return 0.0F;
  }

  @Override
  protected float func_70182_d() {
    return 1.0F;
  }

  @Override
  public void writeSpawnData(ByteBuf buffer) {
    // Sending -1 makes readSpawnData skip the lookup and leave shootingEntity null.
    int id = -1;
    if (this.shootingEntity != null)
      id = this.shootingEntity.func_145782_y();
    buffer.writeInt(id);
  }

  @Override
  public void readSpawnData(ByteBuf additionalData) {
    int id = additionalData.readInt();

    try {
      // A lookup that finds no entity stores null. The catch discards the ClassCastException
      // thrown when the id belongs to a non-living entity, again leaving the shooter unset and so
      // disabling steering on that side.
      if (id >= 0)
        this.shootingEntity = ((EntityLivingBase)this.field_70170_p.func_73045_a(id));
    } catch (Exception localException) {
    }
  }

  @Override
  protected void func_70184_a(MovingObjectPosition hit) {
    GameRules gameRules = this.field_70170_p.func_82736_K();
    EntityLivingBase player = this.shootingEntity;
    // Players are hurt here only when the shooter is itself a player. Trace a hit on the shooter:
    // the first branch rejects it, and the else branch requires a non-player, so nothing happens.
    // Unlike the pulse in func_70071_h_, mobs here must also fail hasSameAlignment.
    if ((hit.field_72308_g != null) &&
        ((hit.field_72308_g instanceof EntityLivingBase))) {
      EntityLivingBase entity = (EntityLivingBase)hit.field_72308_g;
      if (((entity instanceof EntityPlayer)) && (entity != this.shootingEntity)) {
        if (LegendsHelper.canAOEHit(player, entity)) {
          if ((player instanceof EntityPlayer) && !GuildHelper.isInSameGuild((EntityPlayer)player, (EntityPlayer)entity)) {
            entity.func_70097_a(LegendsDamageSource.causeBurnDamage(entity, player, 5, false),
                DamageHelper.getProperDamage(entity, player, this.damage, true, false));
          }
        }
      } else if ((!(entity instanceof EntityPlayer)) && (!LegendsHelper.hasSameAlignment(this.shootingEntity, entity)) &&
          (LegendsHelper.canAOEHit(player, entity))) {
        entity.func_70097_a(LegendsDamageSource.causeBurnDamage(entity, player, 5, false),
            DamageHelper.getProperDamage(entity, player, this.damage, false, false));
      }
    }
  }

  @Override
  public void func_70071_h_() {
    super.func_70071_h_();
    GameRules gameRules = this.field_70170_p.func_82736_K();
    // Only the server removes the storm, and the rest of this tick still runs after func_70106_y.
    // A null shooter ends the storm straight away.
    if (((this.field_70173_aa > 300) || (this.shootingEntity == null) || (this.shootingEntity.field_70128_L) ||
      ((this.shootingEntity != null) && ((this.shootingEntity instanceof EntityPlayer)) &&
        (!PlayerHelper.isFireWielder((EntityPlayer)this.shootingEntity)))) &&
      (!this.field_70170_p.field_72995_K)) {
      func_70106_y();
    }
    // The step is 2π/128, so about 129 particles form a ring. With speed fixed at 2.0, each
    // particle's x and z velocity is cos and sin of the angle (radius 1). The y velocity is the
    // same for all: exp(-0.2) × sin(2) × 2 ≈ 1.49.
    for (double angle = 0.0D; angle <= 6.283185307179586D; angle += 0.04908738521234052D) {
      double speed = 2.0D;
      double x = speed * (Math.cos(angle) / 2.0D);
      double y = Math.exp(-0.1D * speed) * Math.sin(speed) * 2.0D;
      double z = speed * (Math.sin(angle) / 2.0D);

      Side side = FMLCommonHandler.instance().getSide();
      if (this.field_70170_p.field_72995_K) {
        LegendsParticles.spawnParticle(LegendsParticleType.FLAME, field_70165_t, field_70163_u, field_70161_v, x, y, z);
      }
    }
    if (this.shootingEntity != null) {
      // Within 10.0 of the shooter, motion is replaced each tick by the shooter's normalised look
      // vector × 0.95. The storm therefore moves wherever the shooter faces.
      if (func_70032_d(this.shootingEntity) < 10.0F) {
        Vec3 looking = this.shootingEntity.func_70040_Z().func_72432_b();
        double motionScale = 0.95D;
        this.field_70159_w = (looking.field_72450_a * motionScale);
        this.field_70181_x = (looking.field_72448_b * motionScale);
        this.field_70179_y = (looking.field_72449_c * motionScale);
      } else {
        // Farther away, the offset to a point 0.6 of field_70131_O above the shooter's box bottom
        // is divided by half of func_70068_e. The result is added to the motion rather than
        // replacing it. For example, an x offset of 12 with func_70068_e of 144 gives 12 / 72 ≈
        // 0.167, and × 0.95 adds about 0.158.
        double distance = func_70068_e(this.shootingEntity);
        double x2 = this.shootingEntity.field_70165_t - this.field_70165_t;
        double y2 = this.shootingEntity.field_70121_D.field_72338_b + this.shootingEntity.field_70131_O * 0.6D - this.field_70163_u;
        double z2 = this.shootingEntity.field_70161_v - this.field_70161_v;
        double motionScale = 0.95D;
        x2 /= distance / 2.0D;
        y2 /= distance / 2.0D;
        z2 /= distance / 2.0D;
        this.field_70159_w += x2 * motionScale;
        this.field_70181_x += y2 * motionScale;
        this.field_70179_y += z2 * motionScale;
      }
      // The height is forced to the shooter's field_70163_u every tick, whatever y motion was set
      // above.
      func_70107_b(this.field_70165_t, this.shootingEntity.field_70163_u, this.field_70161_v);
    }
    // The box reaches 20 blocks sideways and 50 vertically, and the shooter can be among the
    // entities found.
    List list = this.field_70170_p.func_72839_b(this, this.field_70121_D.func_72314_b(20.0D, 50.0D, 20.0D));
    for (int index = 0; index < list.size(); index++) {
      Entity entity = (Entity)list.get(index);
      if ((entity instanceof EntityLivingBase)) {
        EntityLivingBase living = (EntityLivingBase)entity;
        // The sounds play once for each living entity found, so a crowded box repeats them on
        // every tenth tick.
        if (this.field_70173_aa % 10 == 0)
        {
          func_85030_a("fire.fire", 1.5F, 0.9F);
          this.field_70170_p.func_72956_a(living, "sum:superbreath", 3.0F, 1.0F);
        }

        if ((this.field_70173_aa % 10 == 0) && (this.shootingEntity != null)) {
          // Players need a player shooter, must not be the shooter, must pass canAOEHit and must
          // not share the shooter's guild. Non-players need only canAOEHit, with no alignment
          // check, and take a flat 10.0F instead of getProperDamage.
          if (((living instanceof EntityPlayer)) && ((this.shootingEntity instanceof EntityPlayer)) &&
            (living != this.shootingEntity) && (LegendsHelper.canAOEHit(this.shootingEntity, living))) {
            EntityPlayer target = (EntityPlayer)living;
            if (!GuildHelper.isInSameGuild((EntityPlayer)this.shootingEntity, target)) {
              living.func_70015_d(10);
              living.func_70097_a(LegendsDamageSource.causeBurnDamage(living, this.shootingEntity, 5, false, 4),
                  DamageHelper.getProperDamage(living, this.shootingEntity, this.damage, true, false));
            }
          } else if ((!(living instanceof EntityPlayer)) && (LegendsHelper.canAOEHit(this.shootingEntity, living))) {
            living.func_70015_d(10);
            living.func_70097_a(LegendsDamageSource.causeBurnDamage(living, this.shootingEntity, 5, false), 10.0F);
          }
        }
      }
    }
    // Block edits run on every server tick unless nonDestructiveMode is on or the storm is in a
    // Legends zone. Coordinates are cut with (int), which truncates toward zero, so x = -0.5
    // selects block 0, not -1.
    if ((!this.field_70170_p.field_72995_K) && (!gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode)) && (!LegendsZones.isInLegendsZone(this))) {
      Vec3 pos = Vec3.func_72443_a((int)this.field_70165_t, (int)this.field_70163_u, (int)this.field_70161_v);
      // The centre block turns to field_150480_ab when it passes func_149721_r and is not
      // field_150357_h. Otherwise it turns to field_150343_Z if it is field_150355_j.
      if ((this.field_70170_p.func_147439_a((int)this.field_70165_t, (int)this.field_70163_u, (int)this.field_70161_v).func_149721_r()) &&
        (this.field_70170_p.func_147439_a((int)this.field_70165_t, (int)this.field_70163_u, (int)this.field_70161_v) != Blocks.field_150357_h)) {
        this.field_70170_p.func_147449_b((int)pos.field_72450_a, (int)pos.field_72448_b, (int)pos.field_72449_c, Blocks.field_150480_ab);
      } else if (this.field_70170_p.func_147439_a((int)this.field_70165_t, (int)this.field_70163_u, (int)this.field_70161_v) == Blocks.field_150355_j) {
        this.field_70170_p.func_147449_b((int)pos.field_72450_a, (int)pos.field_72448_b, (int)pos.field_72449_c, Blocks.field_150343_Z);
      }
      // i and c each run from 0 to 2 across the four sign combinations, which covers offsets -2..2
      // on x and z: 25 blocks at the storm's height. Blocks on the axes are visited more than
      // once. This loop can overwrite the centre block set just above with field_150480_ab,
      // because its only exception is field_150357_h.
      for (int i = 0; i <= 2; i++) {
        for (int c = 0; c <= 2; c++)
        {
          if (this.field_70170_p.func_147439_a((int)pos.field_72450_a + i, (int)pos.field_72448_b, (int)pos.field_72449_c + c) != Blocks.field_150357_h) {
            this.field_70170_p.func_147449_b((int)pos.field_72450_a + i, (int)pos.field_72448_b, (int)pos.field_72449_c + c, Blocks.field_150480_ab);
          }
          if (this.field_70170_p.func_147439_a((int)pos.field_72450_a - i, (int)pos.field_72448_b, (int)pos.field_72449_c - c) != Blocks.field_150357_h) {
            this.field_70170_p.func_147449_b((int)pos.field_72450_a - i, (int)pos.field_72448_b, (int)pos.field_72449_c - c, Blocks.field_150480_ab);
          }
          if (this.field_70170_p.func_147439_a((int)pos.field_72450_a - i, (int)pos.field_72448_b, (int)pos.field_72449_c + c) != Blocks.field_150357_h) {
            this.field_70170_p.func_147449_b((int)pos.field_72450_a - i, (int)pos.field_72448_b, (int)pos.field_72449_c + c, Blocks.field_150480_ab);
          }
          if (this.field_70170_p.func_147439_a((int)pos.field_72450_a + i, (int)pos.field_72448_b, (int)pos.field_72449_c - c) != Blocks.field_150357_h) {
            this.field_70170_p.func_147449_b((int)pos.field_72450_a + i, (int)pos.field_72448_b, (int)pos.field_72449_c - c, Blocks.field_150480_ab);
          }
        }
      }
    }
    Vec3 vec3 = Vec3.func_72443_a(this.field_70165_t, this.field_70163_u, this.field_70161_v);
    Vec3 vec31 = Vec3.func_72443_a(this.field_70165_t + this.field_70159_w, this.field_70163_u + this.field_70181_x, this.field_70161_v + this.field_70179_y);
    MovingObjectPosition movingobjectposition = this.field_70170_p.func_72933_a(vec3, vec31);
    vec3 = Vec3.func_72443_a(this.field_70165_t, this.field_70163_u, this.field_70161_v);
    vec31 = Vec3.func_72443_a(this.field_70165_t + this.field_70159_w, this.field_70163_u + this.field_70181_x, this.field_70161_v + this.field_70179_y);
    if (movingobjectposition != null) {
      vec31 = Vec3.func_72443_a(movingobjectposition.field_72307_f.field_72450_a, movingobjectposition.field_72307_f.field_72448_b, movingobjectposition.field_72307_f.field_72449_c);
    }
  }
}
