/*
 * A fire projectile with no gravity that hurts nearby living entities and writes fire blocks
 * around itself on each tick it lives, and that rewrites the block it hits. Nearly every effect
 * depends on shootingEntity, which the thrower constructor sets on the server and readSpawnData
 * restores on a client copy from the one int that writeSpawnData sends, so those two methods must
 * stay symmetric. The damage sweep and the block writes run only when the world is not a client
 * copy, while particles are spawned only on the client copy. Block edits in both func_70184_a and
 * func_70071_h_ are also blocked by LegendsGameRules.nonDestructiveMode and by
 * LegendsZones.isInLegendsZone, and func_70106_y is called after a block hit or once
 * field_70173_aa reaches 50.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.client.particles.LegendsParticles;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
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

/**
 * Combines an EntityThrowable subclass, which overrides the hooks labelled throw velocity,
 * gravity, onImpact and onUpdate, with an ILegendsProjectile whose getters report fixed values and
 * the shooter; IEntityAdditionalSpawnData carries the shooter's id to client copies.
 */
public class EntityScorchedEarth extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile {

  /**
   * Within this class it is set only by the thrower constructor and by readSpawnData, and
   * otherwise stays null. While it is null, func_70071_h_ spawns no particles, damages nothing and
   * writes no blocks, and func_70184_a writes no blocks, so a projectile built by either of the
   * other constructors does little beyond the base class work, the func_85030_a call and the age
   * check.
   */
  public EntityLivingBase shootingEntity;

  /**
   * Leaves shootingEntity null, so a copy built this way depends on readSpawnData to get a
   * shooter. All three constructors repeat the same 1.0/0.5, 10.0 and true settings, so any change
   * to one should be made in all three.
   */
  public EntityScorchedEarth(World world) {
    super(world);
    func_70105_a(1.0F, 0.5F);
    this.field_70155_l = 10.0D;
    this.field_70158_ak = true;
  }

  /**
   * This is the only constructor that records a shooter; the same thrower is passed to super and
   * stored in shootingEntity.
   */
  public EntityScorchedEarth(World world, EntityLivingBase thrower) {
    super(world, thrower);
    func_70105_a(1.0F, 0.5F);
    this.shootingEntity = thrower;
    this.field_70155_l = 10.0D;
    this.field_70158_ak = true;
  }

  /**
   * Like the one-argument form, it leaves shootingEntity null, so a projectile placed by
   * coordinates stays inert until readSpawnData finds a living shooter.
   */
  public EntityScorchedEarth(World world, double x, double y, double z) {
    super(world, x, y, z);
    func_70105_a(1.0F, 0.5F);
    this.field_70155_l = 10.0D;
    this.field_70158_ak = true;
  }

  /**
   * Returns a fixed 20 through ILegendsProjectile. The burn damage dealt in func_70071_h_ does not
   * read this value; it passes its own literals 5 and 20.
   */
  @Override
  public float getDamageAmount()
  {
    return 20;
  }

  /**
   * Returns a fixed piercing value of 3 for ILegendsProjectile callers; nothing in this class
   * reads it.
   */
  @Override
  public int getPiercing() { return 3; }

  /**
   * Returns shootingEntity as it is, so callers get null for a projectile made without a thrower
   * or one whose spawn data named no living entity.
   */
  @Override
  public Entity getShooter() {
    return this.shootingEntity;
  }

  /**
   * Fixed at 4 for every thrower; nothing here scales it by the shooter.
   */
  protected float func_70182_d() // throw velocity
  {
    return 4F;
  }

  /**
   * Returns zero, so no downward pull is added and the projectile keeps the line it was thrown on
   * until a block hit or the age check in func_70071_h_ ends it.
   */
  protected float func_70185_h() // getGravityVelocity
  {
    return 0.0F;
  }

  /**
   * Only block hits do anything in this method. An entity hit neither edits the world nor triggers
   * func_70106_y here, and damage to entities in this class comes from the area sweep in
   * func_70071_h_.
   */
  protected void func_70184_a(MovingObjectPosition hitPos) // onImpact
  {
    // When hit impact...

    GameRules gameRules = field_70170_p.func_82736_K();

    // Blocks change only on the server, only for a block hit with a known shooter, only when
    // LegendsGameRules.nonDestructiveMode is off, and only outside a Legends zone. A client-side
    // copy never edits the world here.
    if (!this.field_70170_p.field_72995_K
        && hitPos.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK
        && this.shootingEntity != null
        && !gameRules.func_82766_b(
        LegendsGameRules.nonDestructiveMode)
        && !LegendsZones.isInLegendsZone(this)) {
      // pos names the same cell as hitPos. The reads below use hitPos and the writes use pos, so
      // both must keep naming one cell.
      Vec3 pos = Vec3.func_72443_a(hitPos.field_72311_b, hitPos.field_72312_c, hitPos.field_72309_d);
      // A hit block that passes func_149721_r and is not Blocks.field_150357_h is replaced by the
      // fire block from LegendsHelper.getProperFireBlock, so the hit block itself is overwritten
      // rather than a neighbouring cell.
      if (this.field_70170_p.func_147439_a((int) hitPos.field_72311_b, (int) hitPos.field_72312_c, (int) hitPos.field_72309_d).func_149721_r()
          && this.field_70170_p.func_147439_a((int) hitPos.field_72311_b, (int) hitPos.field_72312_c, (int) hitPos.field_72309_d) != Blocks.field_150357_h) {
        this.field_70170_p.func_147449_b((int) pos.field_72450_a, (int) pos.field_72448_b, (int) pos.field_72449_c, LegendsHelper.getProperFireBlock(this.shootingEntity));

      } else if (this.field_70170_p.func_147439_a((int) hitPos.field_72311_b, (int) hitPos.field_72312_c, (int) hitPos.field_72309_d) == Blocks.field_150355_j) {
        // This branch is reached when the hit block failed func_149721_r or is
        // Blocks.field_150357_h. Only a Blocks.field_150355_j block is turned into
        // Blocks.field_150343_Z; any other block is left as it is.
        this.field_70170_p.func_147449_b((int) pos.field_72450_a, (int) pos.field_72448_b, (int) pos.field_72449_c, Blocks.field_150343_Z);
      }
    }

    // Runs on both sides and ignores the game rule, the zone and the shooter, so a block hit calls
    // func_70106_y even when the block edit above was skipped.
    if (hitPos != null && hitPos.field_72313_a.equals(MovingObjectPosition.MovingObjectType.BLOCK))  {
      this.func_70106_y();
    }
  }

  /**
   * Per tick, super runs first, then the client particles, the func_85030_a call, the age check,
   * the server-only damage sweep and the server-only fire layers. The age check does not return,
   * so on the tick where field_70173_aa reaches 50 the sweep and the block writes still run once.
   */
  public void func_70071_h_() // onUpdate
  {
    // Runs before every effect below, so all of them read the fields as the base class leaves them
    // on this tick.
    super.func_70071_h_();

    // Read on both sides, but only the block-writing guard at the end consults it.
    GameRules gameRules = field_70170_p.func_82736_K();

    // Rendering of the projectile
    if (this.shootingEntity != null) {
      // The loop runs 30 times on both sides, but only a client copy spawns anything, and only if
      // readSpawnData restored shootingEntity there; on the server each pass does nothing.
      for (int i = 0; i < 30; ++i) {
        // Scales the start offset: (nextFloat() - 0.5) * 2.0 lies in [-1.0, 1.0), so each particle
        // starts within one unit of the entity on each axis.
        float spread = 2.0F;
        // Scales the start motion: (nextFloat() - 0.5) * 3.2 lies in [-1.6, 1.6) per axis; for
        // example, nextFloat() = 0.75 gives 0.8.
        float spread1 = 3.2F;


        if (field_70170_p.field_72995_K) {
          // The colour comes from the same shooter that LegendsHelper.getProperFireBlock uses for
          // the blocks. Each particle takes six nextFloat draws, three for its offset and three
          // for its motion.
          LegendsParticles.spawnParticle(
              LegendsRenderHelper.getProperFireColor(this.shootingEntity),
              this.field_70165_t
                  + (this.field_70146_Z.nextFloat() - 0.5F) * spread,
              this.field_70163_u
                  + (this.field_70146_Z.nextFloat() - 0.5F) * spread,
              this.field_70161_v
                  + (this.field_70146_Z.nextFloat() - 0.5F) * spread,
              (this.field_70146_Z.nextFloat() - 0.5F) * spread1,
              (this.field_70146_Z.nextFloat() - 0.5F) * spread1,
              (this.field_70146_Z.nextFloat() - 0.5F) * spread1);
        }
      }
    }

    // Called on every tick on both sides with "fire.fire", 1.5 and 0.9, whether or not there is a
    // shooter.
    this.func_85030_a("fire.fire", 1.5F, 0.9F);

    // A value of 50 or more triggers func_70106_y. Execution continues past this point, so this
    // tick's sweep and block writes still happen.
    if (this.field_70173_aa >= 50) {
      this.func_70106_y();
    }

    // Damage is dealt only on the server and only with a known shooter. The sweep repeats on every
    // tick, so a target that stays in range is passed to DamageHelper.attack and
    // PowersHandler.burning once per tick.
    if (!this.field_70170_p.field_72995_K && this.shootingEntity != null) {
      // func_72839_b receives the shooter and the projectile's field_70121_D after
      // func_72314_b(4.0, 4.0, 4.0). The list is walked by index and is not modified.
      @SuppressWarnings("unchecked")
      List<Entity> list2 = this.field_70170_p.func_72839_b(this.shootingEntity,
          this.field_70121_D.func_72314_b(4.0D, 4.0D, 4.0D));

      for (int i = 0; i < list2.size(); ++i) {
        Entity entity1 = list2.get(i);

        // Only EntityLivingBase instances other than EntityStand are considered, which is also
        // what makes the (EntityLivingBase) casts below valid.
        if (entity1 instanceof EntityLivingBase
            && !(entity1 instanceof EntityStand)) {
          // The target must pass func_70685_l called on the shooter, so this test is made from the
          // shooter and not from the projectile.
          if (this.shootingEntity instanceof EntityLivingBase
              && this.shootingEntity.func_70685_l(entity1)) {
            // Players and non-players follow separate friendly-fire rules.
            if (entity1 instanceof EntityPlayer) {
              // A player is hit only when the shooter is a player who, according to GuildHelper,
              // is neither in the same guild nor allied. A player in range of a non-player
              // shooter's projectile is never damaged here.
              if (this.shootingEntity instanceof EntityPlayer
                  && !GuildHelper.isInSameGuild((EntityPlayer) this.shootingEntity,
                  (EntityPlayer) entity1)
                  && !GuildHelper.isAllied((EntityPlayer) this.shootingEntity,
                  (EntityPlayer) entity1)) {
                // Uses burn source 5 with true, attack value 20, then burning level 2. The
                // non-player branch uses the same three values, so change both branches together.
                DamageHelper.attack(entity1, this.shootingEntity,
                    LegendsDamageSource.causeBurnDamage(entity1,
                        this.shootingEntity, 5, true), 20);
                PowersHandler.burning((EntityLivingBase) entity1,
                    this.shootingEntity, 2);
              }

            } else if (!(entity1 instanceof EntityPlayer)
                && !LegendsHelper.hasSameAlignment(
                this.shootingEntity, entity1)) {
              // A non-player target is hit unless LegendsHelper.hasSameAlignment reports that the
              // shooter and target are aligned.
              DamageHelper.attack(entity1, this.shootingEntity,
                  LegendsDamageSource.causeBurnDamage(entity1,
                      this.shootingEntity, 5, true), 20);
              PowersHandler.burning((EntityLivingBase) entity1,
                  this.shootingEntity, 2);
            }
          }
        }
      }
    }

    // This is the same guard as in func_70184_a, plus a check that the cell at the entity's own
    // truncated coordinates is not Blocks.field_150357_h. Because it runs on every tick, fire is
    // laid along the whole flight path.
    if (!this.field_70170_p.field_72995_K
        && !gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode)
        && this.shootingEntity != null && !LegendsZones.isInLegendsZone(this)
        && this.field_70170_p.func_147439_a((int) this.field_70165_t, (int) this.field_70163_u, (int) this.field_70161_v) != Blocks.field_150357_h) {
      // pos copies the entity's coordinates. The writes below use pos while the
      // Blocks.field_150357_h checks read the fields directly; both name the same cells, so any
      // offset change must be made in both halves of a check.
      Vec3 pos = Vec3.func_72443_a(this.field_70165_t, this.field_70163_u, this.field_70161_v);

      // Every check below has the same shape: skip the cell if it already holds the shooter's fire
      // block or is Blocks.field_150357_h, and otherwise overwrite it whatever it holds. Layer y+1
      // comes first; for coordinates (10.7, 64.2, 5.5) the casts give column (10, 5), so this
      // write targets (10, 65, 5).
      if (this.field_70170_p.func_147439_a((int) pos.field_72450_a, (int) pos.field_72448_b + 1, (int) pos.field_72449_c) != LegendsHelper.getProperFireBlock(this.shootingEntity)
          && this.field_70170_p.func_147439_a((int) this.field_70165_t, (int) this.field_70163_u + 1, (int) this.field_70161_v) != Blocks.field_150357_h) {
        this.field_70170_p.func_147449_b((int) pos.field_72450_a, (int) pos.field_72448_b + 1, (int) pos.field_72449_c, LegendsHelper.getProperFireBlock(this.shootingEntity));
      }

      // set more blocks on fire
      if (this.field_70170_p.func_147439_a((int) pos.field_72450_a + 1, (int) pos.field_72448_b + 1, (int) pos.field_72449_c) != LegendsHelper.getProperFireBlock(this.shootingEntity)
          && this.field_70170_p.func_147439_a((int) this.field_70165_t + 1, (int) this.field_70163_u + 1, (int) this.field_70161_v) != Blocks.field_150357_h) {
        // Within each layer the checks cover the centre, the four plus-shaped arms at distances 1
        // and 2, and the diagonal cells (1,1), (2,2), (-1,-1) and (-2,-2), which makes 13 cells
        // per layer.
        this.field_70170_p.func_147449_b((int) pos.field_72450_a + 1, (int) pos.field_72448_b + 1, (int) pos.field_72449_c, LegendsHelper.getProperFireBlock(this.shootingEntity));
      }
      if (this.field_70170_p.func_147439_a((int) pos.field_72450_a, (int) pos.field_72448_b + 1, (int) pos.field_72449_c + 1) != LegendsHelper.getProperFireBlock(this.shootingEntity)
          && this.field_70170_p.func_147439_a((int) this.field_70165_t, (int) this.field_70163_u + 1, (int) this.field_70161_v + 1) != Blocks.field_150357_h) {
        this.field_70170_p.func_147449_b((int) pos.field_72450_a, (int) pos.field_72448_b + 1, (int) pos.field_72449_c + 1, LegendsHelper.getProperFireBlock(this.shootingEntity));
      }

      if (this.field_70170_p.func_147439_a((int) pos.field_72450_a + 1, (int) pos.field_72448_b + 1, (int) pos.field_72449_c + 1) != LegendsHelper.getProperFireBlock(this.shootingEntity)
          && this.field_70170_p.func_147439_a((int) this.field_70165_t + 1, (int) this.field_70163_u + 1, (int) this.field_70161_v + 1) != Blocks.field_150357_h) {
        // Diagonal cells are written only where dx equals dz; (1,-1) and (-1,1) are not written.
        this.field_70170_p.func_147449_b((int) pos.field_72450_a + 1, (int) pos.field_72448_b + 1, (int) pos.field_72449_c + 1, LegendsHelper.getProperFireBlock(this.shootingEntity));
      }
      if (this.field_70170_p.func_147439_a((int) pos.field_72450_a - 1, (int) pos.field_72448_b + 1, (int) pos.field_72449_c) != LegendsHelper.getProperFireBlock(this.shootingEntity)
          && this.field_70170_p.func_147439_a((int) this.field_70165_t - 1, (int) this.field_70163_u + 1, (int) this.field_70161_v) != Blocks.field_150357_h) {
        this.field_70170_p.func_147449_b((int) pos.field_72450_a - 1, (int) pos.field_72448_b + 1, (int) pos.field_72449_c, LegendsHelper.getProperFireBlock(this.shootingEntity));
      }
      if (this.field_70170_p.func_147439_a((int) pos.field_72450_a, (int) pos.field_72448_b + 1, (int) pos.field_72449_c - 1) != LegendsHelper.getProperFireBlock(this.shootingEntity)
          && this.field_70170_p.func_147439_a((int) this.field_70165_t, (int) this.field_70163_u + 1, (int) this.field_70161_v - 1) != Blocks.field_150357_h) {
        this.field_70170_p.func_147449_b((int) pos.field_72450_a, (int) pos.field_72448_b + 1, (int) pos.field_72449_c - 1, LegendsHelper.getProperFireBlock(this.shootingEntity));
      }

      if (this.field_70170_p.func_147439_a((int) pos.field_72450_a - 1, (int) pos.field_72448_b + 1, (int) pos.field_72449_c - 1) != LegendsHelper.getProperFireBlock(this.shootingEntity)
          && this.field_70170_p.func_147439_a((int) this.field_70165_t - 1, (int) this.field_70163_u + 1, (int) this.field_70161_v - 1) != Blocks.field_150357_h) {
        this.field_70170_p.func_147449_b((int) pos.field_72450_a - 1, (int) pos.field_72448_b + 1, (int) pos.field_72449_c - 1, LegendsHelper.getProperFireBlock(this.shootingEntity));
      }

      if (this.field_70170_p.func_147439_a((int) pos.field_72450_a, (int) pos.field_72448_b + 1, (int) pos.field_72449_c) != LegendsHelper.getProperFireBlock(this.shootingEntity)
          && this.field_70170_p.func_147439_a((int) this.field_70165_t, (int) this.field_70163_u + 1, (int) this.field_70161_v) != Blocks.field_150357_h) {
        this.field_70170_p.func_147449_b((int) pos.field_72450_a, (int) pos.field_72448_b + 1, (int) pos.field_72449_c, LegendsHelper.getProperFireBlock(this.shootingEntity));
      }

      // The distance-2 ring in layer y+1 gives, for the sample coordinates, (12, 65, 5) and (10,
      // 65, 7) among others.
      if (this.field_70170_p.func_147439_a((int) pos.field_72450_a + 2, (int) pos.field_72448_b + 1, (int) pos.field_72449_c) != LegendsHelper.getProperFireBlock(this.shootingEntity)
          && this.field_70170_p.func_147439_a((int) this.field_70165_t + 2, (int) this.field_70163_u + 1, (int) this.field_70161_v) != Blocks.field_150357_h) {
        this.field_70170_p.func_147449_b((int) pos.field_72450_a + 2, (int) pos.field_72448_b + 1, (int) pos.field_72449_c, LegendsHelper.getProperFireBlock(this.shootingEntity));
      }
      if (this.field_70170_p.func_147439_a((int) pos.field_72450_a, (int) pos.field_72448_b + 1, (int) pos.field_72449_c + 2) != LegendsHelper.getProperFireBlock(this.shootingEntity)
          && this.field_70170_p.func_147439_a((int) this.field_70165_t, (int) this.field_70163_u + 1, (int) this.field_70161_v + 2) != Blocks.field_150357_h) {
        this.field_70170_p.func_147449_b((int) pos.field_72450_a, (int) pos.field_72448_b + 1, (int) pos.field_72449_c + 2, LegendsHelper.getProperFireBlock(this.shootingEntity));
      }

      if (this.field_70170_p.func_147439_a((int) pos.field_72450_a + 2, (int) pos.field_72448_b + 1, (int) pos.field_72449_c + 2) != LegendsHelper.getProperFireBlock(this.shootingEntity)
          && this.field_70170_p.func_147439_a((int) this.field_70165_t + 2, (int) this.field_70163_u + 1, (int) this.field_70161_v + 2) != Blocks.field_150357_h) {
        this.field_70170_p.func_147449_b((int) pos.field_72450_a + 2, (int) pos.field_72448_b + 1, (int) pos.field_72449_c + 2, LegendsHelper.getProperFireBlock(this.shootingEntity));
      }
      if (this.field_70170_p.func_147439_a((int) pos.field_72450_a - 2, (int) pos.field_72448_b + 1, (int) pos.field_72449_c) != LegendsHelper.getProperFireBlock(this.shootingEntity)
          && this.field_70170_p.func_147439_a((int) this.field_70165_t - 2, (int) this.field_70163_u + 1, (int) this.field_70161_v) != Blocks.field_150357_h) {
        this.field_70170_p.func_147449_b((int) pos.field_72450_a - 2, (int) pos.field_72448_b + 1, (int) pos.field_72449_c, LegendsHelper.getProperFireBlock(this.shootingEntity));
      }
      if (this.field_70170_p.func_147439_a((int) pos.field_72450_a, (int) pos.field_72448_b + 1, (int) pos.field_72449_c - 2) != LegendsHelper.getProperFireBlock(this.shootingEntity)
          && this.field_70170_p.func_147439_a((int) this.field_70165_t, (int) this.field_70163_u + 1, (int) this.field_70161_v - 2) != Blocks.field_150357_h) {
        this.field_70170_p.func_147449_b((int) pos.field_72450_a, (int) pos.field_72448_b + 1, (int) pos.field_72449_c - 2, LegendsHelper.getProperFireBlock(this.shootingEntity));
      }

      if (this.field_70170_p.func_147439_a((int) pos.field_72450_a - 2, (int) pos.field_72448_b + 1, (int) pos.field_72449_c - 2) != LegendsHelper.getProperFireBlock(this.shootingEntity)
          && this.field_70170_p.func_147439_a((int) this.field_70165_t - 2, (int) this.field_70163_u + 1, (int) this.field_70161_v - 2) != Blocks.field_150357_h) {
        this.field_70170_p.func_147449_b((int) pos.field_72450_a - 2, (int) pos.field_72448_b + 1, (int) pos.field_72449_c - 2, LegendsHelper.getProperFireBlock(this.shootingEntity));
      }

      // set more blocks on fire
      if (this.field_70170_p.func_147439_a((int) pos.field_72450_a, (int) pos.field_72448_b - 1, (int) pos.field_72449_c) != LegendsHelper.getProperFireBlock(this.shootingEntity)
          && this.field_70170_p.func_147439_a((int) this.field_70165_t, (int) this.field_70163_u - 1, (int) this.field_70161_v) != Blocks.field_150357_h) {
        // Layer y-1 repeats the same offsets one block below the entity's cell, starting at (10,
        // 63, 5) for the sample coordinates. The entity's own layer y is never written by this
        // method.
        this.field_70170_p.func_147449_b((int) pos.field_72450_a, (int) pos.field_72448_b - 1, (int) pos.field_72449_c, LegendsHelper.getProperFireBlock(this.shootingEntity));
      }

      if (this.field_70170_p.func_147439_a((int) pos.field_72450_a + 1, (int) pos.field_72448_b - 1, (int) pos.field_72449_c) != LegendsHelper.getProperFireBlock(this.shootingEntity)
          && this.field_70170_p.func_147439_a((int) this.field_70165_t + 1, (int) this.field_70163_u - 1, (int) this.field_70161_v) != Blocks.field_150357_h) {
        this.field_70170_p.func_147449_b((int) pos.field_72450_a + 1, (int) pos.field_72448_b - 1, (int) pos.field_72449_c, LegendsHelper.getProperFireBlock(this.shootingEntity));
      }
      if (this.field_70170_p.func_147439_a((int) pos.field_72450_a, (int) pos.field_72448_b - 1, (int) pos.field_72449_c + 1) != LegendsHelper.getProperFireBlock(this.shootingEntity)
          && this.field_70170_p.func_147439_a((int) this.field_70165_t, (int) this.field_70163_u - 1, (int) this.field_70161_v + 1) != Blocks.field_150357_h) {
        this.field_70170_p.func_147449_b((int) pos.field_72450_a, (int) pos.field_72448_b - 1, (int) pos.field_72449_c + 1, LegendsHelper.getProperFireBlock(this.shootingEntity));
      }

      if (this.field_70170_p.func_147439_a((int) pos.field_72450_a + 1, (int) pos.field_72448_b - 1, (int) pos.field_72449_c + 1) != LegendsHelper.getProperFireBlock(this.shootingEntity)
          && this.field_70170_p.func_147439_a((int) this.field_70165_t + 1, (int) this.field_70163_u - 1, (int) this.field_70161_v + 1) != Blocks.field_150357_h) {
        this.field_70170_p.func_147449_b((int) pos.field_72450_a + 1, (int) pos.field_72448_b - 1, (int) pos.field_72449_c + 1, LegendsHelper.getProperFireBlock(this.shootingEntity));
      }
      if (this.field_70170_p.func_147439_a((int) pos.field_72450_a - 1, (int) pos.field_72448_b - 1, (int) pos.field_72449_c) != LegendsHelper.getProperFireBlock(this.shootingEntity)
          && this.field_70170_p.func_147439_a((int) this.field_70165_t - 1, (int) this.field_70163_u - 1, (int) this.field_70161_v) != Blocks.field_150357_h) {
        this.field_70170_p.func_147449_b((int) pos.field_72450_a - 1, (int) pos.field_72448_b - 1, (int) pos.field_72449_c, LegendsHelper.getProperFireBlock(this.shootingEntity));
      }
      if (this.field_70170_p.func_147439_a((int) pos.field_72450_a, (int) pos.field_72448_b - 1, (int) pos.field_72449_c - 1) != LegendsHelper.getProperFireBlock(this.shootingEntity)
          && this.field_70170_p.func_147439_a((int) this.field_70165_t, (int) this.field_70163_u - 1, (int) this.field_70161_v - 1) != Blocks.field_150357_h) {
        this.field_70170_p.func_147449_b((int) pos.field_72450_a, (int) pos.field_72448_b - 1, (int) pos.field_72449_c - 1, LegendsHelper.getProperFireBlock(this.shootingEntity));
      }

      if (this.field_70170_p.func_147439_a((int) pos.field_72450_a - 1, (int) pos.field_72448_b - 1, (int) pos.field_72449_c - 1) != LegendsHelper.getProperFireBlock(this.shootingEntity)
          && this.field_70170_p.func_147439_a((int) this.field_70165_t - 1, (int) this.field_70163_u - 1, (int) this.field_70161_v - 1) != Blocks.field_150357_h) {
        this.field_70170_p.func_147449_b((int) pos.field_72450_a - 1, (int) pos.field_72448_b - 1, (int) pos.field_72449_c - 1, LegendsHelper.getProperFireBlock(this.shootingEntity));
      }

      if (this.field_70170_p.func_147439_a((int) pos.field_72450_a, (int) pos.field_72448_b - 1, (int) pos.field_72449_c) != LegendsHelper.getProperFireBlock(this.shootingEntity)
          && this.field_70170_p.func_147439_a((int) this.field_70165_t, (int) this.field_70163_u - 1, (int) this.field_70161_v) != Blocks.field_150357_h) {
        this.field_70170_p.func_147449_b((int) pos.field_72450_a, (int) pos.field_72448_b - 1, (int) pos.field_72449_c, LegendsHelper.getProperFireBlock(this.shootingEntity));
      }

      // The distance-2 ring of layer y-1 runs from (12, 63, 5) to (8, 63, 3) for the sample
      // coordinates.
      if (this.field_70170_p.func_147439_a((int) pos.field_72450_a + 2, (int) pos.field_72448_b - 1, (int) pos.field_72449_c) != LegendsHelper.getProperFireBlock(this.shootingEntity)
          && this.field_70170_p.func_147439_a((int) this.field_70165_t + 2, (int) this.field_70163_u - 1, (int) this.field_70161_v) != Blocks.field_150357_h) {
        this.field_70170_p.func_147449_b((int) pos.field_72450_a + 2, (int) pos.field_72448_b - 1, (int) pos.field_72449_c, LegendsHelper.getProperFireBlock(this.shootingEntity));
      }
      if (this.field_70170_p.func_147439_a((int) pos.field_72450_a, (int) pos.field_72448_b - 1, (int) pos.field_72449_c + 2) != LegendsHelper.getProperFireBlock(this.shootingEntity)
          && this.field_70170_p.func_147439_a((int) this.field_70165_t, (int) this.field_70163_u - 1, (int) this.field_70161_v + 2) != Blocks.field_150357_h) {
        this.field_70170_p.func_147449_b((int) pos.field_72450_a, (int) pos.field_72448_b - 1, (int) pos.field_72449_c + 2, LegendsHelper.getProperFireBlock(this.shootingEntity));
      }

      if (this.field_70170_p.func_147439_a((int) pos.field_72450_a + 2, (int) pos.field_72448_b - 1, (int) pos.field_72449_c + 2) != LegendsHelper.getProperFireBlock(this.shootingEntity)
          && this.field_70170_p.func_147439_a((int) this.field_70165_t + 2, (int) this.field_70163_u - 1, (int) this.field_70161_v + 2) != Blocks.field_150357_h) {
        this.field_70170_p.func_147449_b((int) pos.field_72450_a + 2, (int) pos.field_72448_b - 1, (int) pos.field_72449_c + 2, LegendsHelper.getProperFireBlock(this.shootingEntity));
      }
      if (this.field_70170_p.func_147439_a((int) pos.field_72450_a - 2, (int) pos.field_72448_b - 1, (int) pos.field_72449_c) != LegendsHelper.getProperFireBlock(this.shootingEntity)
          && this.field_70170_p.func_147439_a((int) this.field_70165_t - 2, (int) this.field_70163_u - 1, (int) this.field_70161_v) != Blocks.field_150357_h) {
        this.field_70170_p.func_147449_b((int) pos.field_72450_a - 2, (int) pos.field_72448_b - 1, (int) pos.field_72449_c, LegendsHelper.getProperFireBlock(this.shootingEntity));
      }
      if (this.field_70170_p.func_147439_a((int) pos.field_72450_a, (int) pos.field_72448_b - 1, (int) pos.field_72449_c - 2) != LegendsHelper.getProperFireBlock(this.shootingEntity)
          && this.field_70170_p.func_147439_a((int) this.field_70165_t, (int) this.field_70163_u - 1, (int) this.field_70161_v - 2) != Blocks.field_150357_h) {
        this.field_70170_p.func_147449_b((int) pos.field_72450_a, (int) pos.field_72448_b - 1, (int) pos.field_72449_c - 2, LegendsHelper.getProperFireBlock(this.shootingEntity));
      }

      if (this.field_70170_p.func_147439_a((int) pos.field_72450_a - 2, (int) pos.field_72448_b - 1, (int) pos.field_72449_c - 2) != LegendsHelper.getProperFireBlock(this.shootingEntity)
          && this.field_70170_p.func_147439_a((int) this.field_70165_t - 2, (int) this.field_70163_u - 1, (int) this.field_70161_v - 2) != Blocks.field_150357_h) {
        this.field_70170_p.func_147449_b((int) pos.field_72450_a - 2, (int) pos.field_72448_b - 1, (int) pos.field_72449_c - 2, LegendsHelper.getProperFireBlock(this.shootingEntity));
      }

      // set more blocks on fire
      if (this.field_70170_p.func_147439_a((int) pos.field_72450_a, (int) pos.field_72448_b - 2, (int) pos.field_72449_c) != LegendsHelper.getProperFireBlock(this.shootingEntity)
          && this.field_70170_p.func_147439_a((int) this.field_70165_t, (int) this.field_70163_u - 2, (int) this.field_70161_v) != Blocks.field_150357_h) {
        // Layer y-2 covers the same 13 cells again, centred at (10, 62, 5) for the sample
        // coordinates. Across the three layers, up to 39 cells can change per tick.
        this.field_70170_p.func_147449_b((int) pos.field_72450_a, (int) pos.field_72448_b - 2, (int) pos.field_72449_c, LegendsHelper.getProperFireBlock(this.shootingEntity));
      }

      if (this.field_70170_p.func_147439_a((int) pos.field_72450_a + 1, (int) pos.field_72448_b - 2, (int) pos.field_72449_c) != LegendsHelper.getProperFireBlock(this.shootingEntity)
          && this.field_70170_p.func_147439_a((int) this.field_70165_t + 1, (int) this.field_70163_u - 2, (int) this.field_70161_v) != Blocks.field_150357_h) {
        this.field_70170_p.func_147449_b((int) pos.field_72450_a + 1, (int) pos.field_72448_b - 2, (int) pos.field_72449_c, LegendsHelper.getProperFireBlock(this.shootingEntity));
      }
      if (this.field_70170_p.func_147439_a((int) pos.field_72450_a, (int) pos.field_72448_b - 2, (int) pos.field_72449_c + 1) != LegendsHelper.getProperFireBlock(this.shootingEntity)
          && this.field_70170_p.func_147439_a((int) this.field_70165_t, (int) this.field_70163_u - 2, (int) this.field_70161_v + 1) != Blocks.field_150357_h) {
        this.field_70170_p.func_147449_b((int) pos.field_72450_a, (int) pos.field_72448_b - 2, (int) pos.field_72449_c + 1, LegendsHelper.getProperFireBlock(this.shootingEntity));
      }

      if (this.field_70170_p.func_147439_a((int) pos.field_72450_a + 1, (int) pos.field_72448_b - 2, (int) pos.field_72449_c + 1) != LegendsHelper.getProperFireBlock(this.shootingEntity)
          && this.field_70170_p.func_147439_a((int) this.field_70165_t + 1, (int) this.field_70163_u - 2, (int) this.field_70161_v + 1) != Blocks.field_150357_h) {
        this.field_70170_p.func_147449_b((int) pos.field_72450_a + 1, (int) pos.field_72448_b - 2, (int) pos.field_72449_c + 1, LegendsHelper.getProperFireBlock(this.shootingEntity));
      }
      if (this.field_70170_p.func_147439_a((int) pos.field_72450_a - 1, (int) pos.field_72448_b - 2, (int) pos.field_72449_c) != LegendsHelper.getProperFireBlock(this.shootingEntity)
          && this.field_70170_p.func_147439_a((int) this.field_70165_t - 1, (int) this.field_70163_u - 2, (int) this.field_70161_v) != Blocks.field_150357_h) {
        this.field_70170_p.func_147449_b((int) pos.field_72450_a - 1, (int) pos.field_72448_b - 2, (int) pos.field_72449_c, LegendsHelper.getProperFireBlock(this.shootingEntity));
      }
      if (this.field_70170_p.func_147439_a((int) pos.field_72450_a, (int) pos.field_72448_b - 2, (int) pos.field_72449_c - 1) != LegendsHelper.getProperFireBlock(this.shootingEntity)
          && this.field_70170_p.func_147439_a((int) this.field_70165_t, (int) this.field_70163_u - 2, (int) this.field_70161_v - 1) != Blocks.field_150357_h) {
        this.field_70170_p.func_147449_b((int) pos.field_72450_a, (int) pos.field_72448_b - 2, (int) pos.field_72449_c - 1, LegendsHelper.getProperFireBlock(this.shootingEntity));
      }

      if (this.field_70170_p.func_147439_a((int) pos.field_72450_a - 1, (int) pos.field_72448_b - 2, (int) pos.field_72449_c - 1) != LegendsHelper.getProperFireBlock(this.shootingEntity)
          && this.field_70170_p.func_147439_a((int) this.field_70165_t - 1, (int) this.field_70163_u - 2, (int) this.field_70161_v - 1) != Blocks.field_150357_h) {
        this.field_70170_p.func_147449_b((int) pos.field_72450_a - 1, (int) pos.field_72448_b - 2, (int) pos.field_72449_c - 1, LegendsHelper.getProperFireBlock(this.shootingEntity));
      }

      if (this.field_70170_p.func_147439_a((int) pos.field_72450_a, (int) pos.field_72448_b - 2, (int) pos.field_72449_c) != LegendsHelper.getProperFireBlock(this.shootingEntity)
          && this.field_70170_p.func_147439_a((int) this.field_70165_t, (int) this.field_70163_u - 2, (int) this.field_70161_v) != Blocks.field_150357_h) {
        this.field_70170_p.func_147449_b((int) pos.field_72450_a, (int) pos.field_72448_b - 2, (int) pos.field_72449_c, LegendsHelper.getProperFireBlock(this.shootingEntity));
      }

      // This is the last ring, at distance 2 in layer y-2; for the sample coordinates the final
      // check writes (8, 62, 3).
      if (this.field_70170_p.func_147439_a((int) pos.field_72450_a + 2, (int) pos.field_72448_b - 2, (int) pos.field_72449_c) != LegendsHelper.getProperFireBlock(this.shootingEntity)
          && this.field_70170_p.func_147439_a((int) this.field_70165_t + 2, (int) this.field_70163_u - 2, (int) this.field_70161_v) != Blocks.field_150357_h) {
        this.field_70170_p.func_147449_b((int) pos.field_72450_a + 2, (int) pos.field_72448_b - 2, (int) pos.field_72449_c, LegendsHelper.getProperFireBlock(this.shootingEntity));
      }
      if (this.field_70170_p.func_147439_a((int) pos.field_72450_a, (int) pos.field_72448_b - 2, (int) pos.field_72449_c + 2) != LegendsHelper.getProperFireBlock(this.shootingEntity)
          && this.field_70170_p.func_147439_a((int) this.field_70165_t, (int) this.field_70163_u - 2, (int) this.field_70161_v + 2) != Blocks.field_150357_h) {
        this.field_70170_p.func_147449_b((int) pos.field_72450_a, (int) pos.field_72448_b - 2, (int) pos.field_72449_c + 2, LegendsHelper.getProperFireBlock(this.shootingEntity));
      }

      if (this.field_70170_p.func_147439_a((int) pos.field_72450_a + 2, (int) pos.field_72448_b - 2, (int) pos.field_72449_c + 2) != LegendsHelper.getProperFireBlock(this.shootingEntity)
          && this.field_70170_p.func_147439_a((int) this.field_70165_t + 2, (int) this.field_70163_u - 2, (int) this.field_70161_v + 2) != Blocks.field_150357_h) {
        this.field_70170_p.func_147449_b((int) pos.field_72450_a + 2, (int) pos.field_72448_b - 2, (int) pos.field_72449_c + 2, LegendsHelper.getProperFireBlock(this.shootingEntity));
      }
      if (this.field_70170_p.func_147439_a((int) pos.field_72450_a - 2, (int) pos.field_72448_b - 2, (int) pos.field_72449_c) != LegendsHelper.getProperFireBlock(this.shootingEntity)
          && this.field_70170_p.func_147439_a((int) this.field_70165_t - 2, (int) this.field_70163_u - 2, (int) this.field_70161_v) != Blocks.field_150357_h) {
        this.field_70170_p.func_147449_b((int) pos.field_72450_a - 2, (int) pos.field_72448_b - 2, (int) pos.field_72449_c, LegendsHelper.getProperFireBlock(this.shootingEntity));
      }
      if (this.field_70170_p.func_147439_a((int) pos.field_72450_a, (int) pos.field_72448_b - 2, (int) pos.field_72449_c - 2) != LegendsHelper.getProperFireBlock(this.shootingEntity)
          && this.field_70170_p.func_147439_a((int) this.field_70165_t, (int) this.field_70163_u - 2, (int) this.field_70161_v - 2) != Blocks.field_150357_h) {
        this.field_70170_p.func_147449_b((int) pos.field_72450_a, (int) pos.field_72448_b - 2, (int) pos.field_72449_c - 2, LegendsHelper.getProperFireBlock(this.shootingEntity));
      }

      if (this.field_70170_p.func_147439_a((int) pos.field_72450_a - 2, (int) pos.field_72448_b - 2, (int) pos.field_72449_c - 2) != LegendsHelper.getProperFireBlock(this.shootingEntity)
          && this.field_70170_p.func_147439_a((int) this.field_70165_t - 2, (int) this.field_70163_u - 2, (int) this.field_70161_v - 2) != Blocks.field_150357_h) {
        this.field_70170_p.func_147449_b((int) pos.field_72450_a - 2, (int) pos.field_72448_b - 2, (int) pos.field_72449_c - 2, LegendsHelper.getProperFireBlock(this.shootingEntity));
      }
    }
  }

  /**
   * Sends a single int: the shooter's func_145782_y() value, or -1 when there is no shooter.
   * readSpawnData reads exactly one int, so any field added here must be read there in the same
   * order.
   */
  @Override
  public void writeSpawnData(ByteBuf buffer)
  {
    buffer.writeInt(this.shootingEntity != null ? this.shootingEntity.func_145782_y() : -1);
  }

  @Override
  public void readSpawnData(ByteBuf buffer)
  {
    // Resolves the id against this world through func_73045_a. A -1, or any id that does not map
    // to a living entity, leaves shootingEntity as it was, and the client copy then spawns no
    // particles.
    Entity shooter = this.field_70170_p.func_73045_a(buffer.readInt());

    // instanceof is also false for null, so a failed lookup never overwrites shootingEntity.
    if (shooter instanceof EntityLivingBase)
    {
      this.shootingEntity = (EntityLivingBase) shooter;
    }
  }
}
