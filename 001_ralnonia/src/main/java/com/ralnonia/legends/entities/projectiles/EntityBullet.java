/*
 * Flies straight without gravity and, on impact, damages a living target or, on the server, may
 * break the block it struck before removing itself. The constructors fix the shooter, the damage
 * and the bypassDurability flag. The impact handler reads these together with guild ties and the
 * shooter's MINIGUN property to choose damage and stagger. The per-tick update caps the lifetime.
 * The spawn-data pair sends only the shooter's entity id to the client, so the client copy keeps
 * the default damage and flag.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.maps.LegendsZones;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

public class EntityBullet extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile {

    /**
     * Set by the shooter-taking constructors and, on the client, restored from spawn data. It
     * stays null when the id in spawn data does not resolve to a living entity, and while it is
     * null, entity hits do no damage.
     */
    public EntityLivingBase shootingEntity;
    public float arrowShake;
    /**
     * Used as given only against non-player targets; every damaging hit on a player first
     * overwrites it with 10 or 2.
     */
    public int damage = 2;
    /**
     * Selects the 10-damage, stagger-5 outcome on player hits; it is not carried in spawn data.
     */
    public boolean bypassDurability = false;

    public EntityBullet(World world) {
        super(world);
    }

    public EntityBullet(World world, EntityLivingBase entity, int damage, boolean bypassDurability) {
        super(world, entity);
        this.shootingEntity = entity;
        this.damage = damage;
        this.bypassDurability = bypassDurability;
    }

    /**
     * Positions the bullet at the given coordinates; damage stays at 2 and bypassDurability at
     * false.
     */
    public EntityBullet(World world, EntityLivingBase shooter, double fx, double fy, double fz) {
        super(world, fx, fy, fz);
        this.shootingEntity = shooter;
    }

    @Override
    public float getDamageAmount() {
        return this.damage;
    }

    @Override
    public int getPiercing() {
        return 1;
    }

    @Override
    public Entity getShooter() {
        return this.shootingEntity;
    }

    /**
     * Zero gravity keeps the bullet on a straight line; the next method gives the launch speed
     * multiplier.
     */
    @Override
    protected float func_70185_h() {
        return 0.0F;
    }

    @Override
    protected float func_70182_d() {
        return 4.0F;
    }

    /**
     * Entity damage needs a living target and a known shooter. A non-living entity or a null
     * shooter gets no damage, but the impact still ends the flight below.
     */
    @Override
    protected void func_70184_a(MovingObjectPosition hitPos) {
        GameRules gameRules = this.field_70170_p.func_82736_K();

        if (hitPos.field_72308_g != null) {
            if (hitPos.field_72308_g instanceof EntityLivingBase && this.shootingEntity != null) {
                if ((hitPos.field_72308_g instanceof EntityPlayer) && (this.shootingEntity instanceof EntityPlayer)) {
                    // Players sharing a guild or an alliance take no damage and no stagger, but
                    // the bullet is still spent.
                    if (!GuildHelper.isInSameGuild((EntityPlayer) this.shootingEntity, ((EntityPlayer) hitPos.field_72308_g))
                            && !GuildHelper.isAllied((EntityPlayer) this.shootingEntity, ((EntityPlayer) hitPos.field_72308_g))) {

                        // Example: a bypassDurability bullet built with damage 4 hits an enemy
                        // player, so damage becomes 10 and the target gets stagger 5. Without the
                        // flag the damage becomes 2.
                        if (this.bypassDurability) {
                            this.damage = 10;
                            PowersHandler.staggeredSync((EntityPlayer) hitPos.field_72308_g, 5);
                        } else {
                            this.damage = 2;
                        }

                        // A shooter with a positive MINIGUN value staggers the target too, so a
                        // bypassDurability minigun hit calls staggeredSync twice.
                        if (LegendsProperties.MINIGUN.get(shootingEntity) > 0) {
                            PowersHandler.staggeredSync((EntityPlayer) hitPos.field_72308_g, 5);
                        }

                        DamageHelper.attack(hitPos.field_72308_g, this.shootingEntity, LegendsDamageSource.causeBulletDamage(hitPos.field_72308_g, this.shootingEntity, 0),
                                this.damage);
                    }
                } else if ((hitPos.field_72308_g instanceof EntityPlayer) && !(this.shootingEntity instanceof EntityPlayer)) {
                    // A non-player shooter skips the guild checks entirely but gets the same
                    // 10-or-2 choice.
                    if (this.bypassDurability) {
                        this.damage = 10;
                        PowersHandler.staggeredSync((EntityPlayer) hitPos.field_72308_g, 5);
                    } else {
                        this.damage = 2;
                    }
                    DamageHelper.attack(hitPos.field_72308_g, this.shootingEntity, LegendsDamageSource.causeBulletDamage(hitPos.field_72308_g, this.shootingEntity, 0), this.damage);
                } else if (!(hitPos.field_72308_g instanceof EntityPlayer)) {
                    // Non-player targets go through the entity's own damage method with the
                    // unmodified damage field instead of DamageHelper.
                    DamageSource damagesource = LegendsDamageSource.causeBulletDamage(hitPos.field_72308_g, this.shootingEntity, 0);

                    hitPos.field_72308_g.func_70097_a(damagesource, this.damage);
                }

            }
        }

        // Particles are spawned on both sides at the bullet's current position, whatever was hit.
        for (int particle = 0; particle < 8; ++particle) {
            this.field_70170_p.func_72869_a("crit", this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0D, 0.0D, 0.0D);
        }

        if (!this.field_70170_p.field_72995_K) {

            // Block breaking needs the non-destructive rule off, a position outside Legends zones
            // and a block hit; entity hits never break blocks.
            if (!gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode) && !LegendsZones.isInLegendsZone(this) && hitPos.field_72308_g == null) {
                int i = hitPos.field_72311_b;
                int j = hitPos.field_72312_c;
                int k = hitPos.field_72309_d;

                // The struck block turns to air only if its material is one of the ten listed;
                // anything else stays and nothing drops.
                if (this.field_70170_p.func_147439_a(i, j, k).func_149688_o() == Material.field_151592_s || this.field_70170_p.func_147439_a(i, j, k).func_149688_o() == Material.field_151588_w
                        || this.field_70170_p.func_147439_a(i, j, k).func_149688_o() == Material.field_151598_x || this.field_70170_p.func_147439_a(i, j, k).func_149688_o() == Material.field_151570_A
                        || this.field_70170_p.func_147439_a(i, j, k).func_149688_o() == Material.field_151594_q || this.field_70170_p.func_147439_a(i, j, k).func_149688_o() == Material.field_151589_v
                        || this.field_70170_p.func_147439_a(i, j, k).func_149688_o() == Material.field_151569_G || this.field_70170_p.func_147439_a(i, j, k).func_149688_o() == Material.field_151582_l
                        || this.field_70170_p.func_147439_a(i, j, k).func_149688_o() == Material.field_151585_k || this.field_70170_p.func_147439_a(i, j, k).func_149688_o() == Material.field_151591_t) {

                    this.field_70170_p.func_147449_b(i, j, k, Blocks.field_150350_a);
                }
                this.func_70106_y();

            }
            // On the server every impact removes the bullet, whether or not the block branch ran.
            if (!this.field_70170_p.field_72995_K) {
                this.func_70106_y();
            }

        }

    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();

        // Because the check is strictly greater than 150, removal happens once the tick count
        // reaches 151.
        if (this.field_70173_aa > 150) {
            this.func_70106_y();
        }

    }

    @Override
    public void writeSpawnData(ByteBuf buffer) {

        // Only the shooter's entity id is sent, or -1 when there is no shooter.
        buffer.writeInt(this.shootingEntity != null ? this.shootingEntity.func_145782_y() : -1);
    }

    @Override
    public void readSpawnData(ByteBuf buffer) {

        // An id that is unknown on the client, or that names a non-living entity, leaves
        // shootingEntity null.
        Entity shooter = this.field_70170_p.func_73045_a(buffer.readInt());
        if (shooter instanceof EntityLivingBase) {
            this.shootingEntity = (EntityLivingBase) shooter;
        }
    }
}
