/*
 * A flame projectile that burns what its shooter is looking at rather than what it touches. On
 * every tick the client side (field_72995_K true) spawns ten flame particles and the entity plays
 * a sound. On the server, when the shooter is a player, the entity picks a target near the player
 * and sets it on fire, and it places field_150480_ab at its own block every second tick. The
 * entity ends on any block hit or once it is 20 ticks old. The shooter travels to the client as an
 * entity id in the spawn data.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.client.particles.LegendsParticleType;
import com.ralnonia.legends.client.particles.LegendsParticles;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;
import com.ralnonia.legends.maps.LegendsZones;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

public class EntityFireBreath extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile {
  /**
   * This is set only by the two-argument constructor or by readSpawnData. While it is null, the
   * targeting block in func_70071_h_ is skipped and the spawn data carries -1.
   */
  public EntityLivingBase shootingEntity;

  public EntityFireBreath(World world) {
    super(world);
    this.field_70155_l = 10.0D;
    this.field_70158_ak = true;
  }

  public EntityFireBreath(World world, EntityLivingBase player) {
    super(world, player);
    this.shootingEntity = player;
    this.field_70155_l = 10.0D;

    this.field_70158_ak = true;
  }

  public EntityFireBreath(World world, double x, double y, double z) {
    super(world, x, y, z);
    this.field_70155_l = 10.0D;

    this.field_70158_ak = true;
  }

  @Override
  public float getDamageAmount() {
    return 10.0F;
  }

  @Override
  public int getPiercing() {
    return 3;
  }

  @Override
  public Entity getShooter() {
    return this.shootingEntity;
  }

  protected float func_70182_d() {
    return 4.0F;
  }

  @Override
  protected float func_70185_h() {
    return 0.0F;
  }

  @Override
  protected void func_70184_a(MovingObjectPosition hitPos) {
    GameRules gameRules = this.field_70170_p.func_82736_K();

    // Only block hits end the entity, and entity hits do nothing here. Damage comes from the
    // shooter-based targeting in func_70071_h_ instead.
    if ((hitPos != null) && (hitPos.field_72313_a.equals(net.minecraft.util.MovingObjectPosition.MovingObjectType.BLOCK)))
      func_70106_y();
  }

  @Override
  public void func_70071_h_() {
    super.func_70071_h_();
    GameRules gameRules = this.field_70170_p.func_82736_K();

    // Each offset is (nextFloat() - 0.1) * 0.2, which falls in [-0.02, 0.18). The particles
    // therefore lean toward the positive axes rather than centring on the entity.
    for (int i = 0; i < 10; i++) {
      float spread = 0.2F;

      float speed = 0.2F;

      Side side = FMLCommonHandler.instance().getSide();
      if (this.field_70170_p.field_72995_K) {
        LegendsParticles.spawnParticle(LegendsParticleType.FLAME, field_70165_t +
            (field_70146_Z.nextFloat() - 0.1F) * spread,
            field_70163_u + (field_70146_Z.nextFloat() - 0.1F) * spread,
            field_70161_v + (field_70146_Z.nextFloat() - 0.1F) * spread,
            (field_70146_Z.nextFloat() - 0.1F) * speed,
            (field_70146_Z.nextFloat() - 0.1F) * speed,
            (field_70146_Z.nextFloat() - 0.1F) * speed);
      }
    }
    func_85030_a("fire.fire", 1.5F, 0.9F);
    // The rest of the tick still runs after func_70106_y, so the target and block steps below also
    // run on the tick the age reaches 20.
    if (this.field_70173_aa >= 20) {
      func_70106_y();
    }
    if ((!this.field_70170_p.field_72995_K) && ((this.shootingEntity instanceof EntityPlayer))) {
      EntityPlayer player = (EntityPlayer)this.shootingEntity;

      // The target comes from the player's own aim within 25.0 blocks, not from where the flame
      // is. It is chosen again on every server tick, and func_70685_l must also pass.
      EntityLivingBase target = LegendsHelper.getTarget(player, 25.0D);
      if (((target instanceof EntityLivingBase)) && (!(target instanceof EntityStand))) {
        if (player.func_70685_l(target)) {
          if ((target instanceof EntityPlayer)) {
            if (!GuildHelper.isInSameGuild(player, (EntityPlayer)target)) {
              // Fire is reapplied on every qualifying tick. Damage is dealt only when
              // field_70173_aa equals 2, so one breath damages at most one target once.
              target.func_70015_d(5);
              if (this.field_70173_aa == 2) {
                // Players in the shooter's guild are skipped. Player targets get the five-argument
                // burn source with 1 and pass true to getProperDamage. Other targets are skipped
                // if they share the shooter's alignment, and they get the four-argument source
                // with false.
                target.func_70097_a(LegendsDamageSource.causeBurnDamage(target, this.shootingEntity, 5, false, 1),
                    DamageHelper.getProperDamage(target, this.shootingEntity, 5.0F, true, false));
              }
            }
          } else if ((!(target instanceof EntityPlayer)) && (!LegendsHelper.hasSameAlignment(this.shootingEntity, target))) {
            target.func_70015_d(5);
            if (this.field_70173_aa == 2) {
              target.func_70097_a(LegendsDamageSource.causeBurnDamage(target, this.shootingEntity, 5, false),
                  DamageHelper.getProperDamage(target, this.shootingEntity, 5.0F, false, false));
            }
          }
        }
      }
    }

    // Fire is placed only every second tick. The rule nonDestructiveMode or being inside a Legends
    // zone disables it, and field_150357_h is never replaced.
    if ((!this.field_70170_p.field_72995_K) && (this.field_70173_aa % 2 == 0) &&
        (!gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode)) && (!LegendsZones.isInLegendsZone(this))) {
      Vec3 pos = Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v);
      // The coordinates are floored, so a coordinate of -0.5 selects block -1.
      if (this.field_70170_p.func_147439_a((int)Math.floor(pos.field_72450_a), (int)Math.floor(pos.field_72448_b), (int)Math.floor(pos.field_72449_c)) != Blocks.field_150357_h) {
        this.field_70170_p.func_147449_b((int)Math.floor(pos.field_72450_a), (int)Math.floor(pos.field_72448_b), (int)Math.floor(pos.field_72449_c), Blocks.field_150480_ab);
      }
    }
  }

  @Override
  public void writeSpawnData(ByteBuf buffer) {
    // The -1 written when there is no shooter finds no entity in readSpawnData, so shootingEntity
    // stays null there. A found entity that is not an EntityLivingBase is ignored the same way.
    buffer.writeInt(this.shootingEntity != null ? this.shootingEntity.func_145782_y() : -1);
  }

  @Override
  public void readSpawnData(ByteBuf buffer) {
    Entity e = this.field_70170_p.func_73045_a(buffer.readInt());
    if ((e instanceof EntityLivingBase))
      this.shootingEntity = ((EntityLivingBase)e);
  }
}
