/*
 * A 0.5 by 0.5 projectile built on EntityThrowable with two separate jobs. func_70071_h_ deals one
 * hit to the shooter's current target, found through LegendsHelper.getTarget within 50, with
 * optional knockback. func_70184_a digs out a block region around the point of a block collision
 * and then removes the projectile. Entities are affected only through the tick path, never in the
 * collision handler. The constructor takes damage, durability and knockback; the shooter also
 * travels in spawn data.
 */
package com.ralnonia.legends.entities.projectiles;

import com.google.common.collect.Lists;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;
import com.ralnonia.legends.maps.LegendsZones;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

public class EntityUnibeam extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile {
    /**
     * Null unless the shooter constructor set it or readSpawnData resolved an id; with no player
     * shooter the tick deals no damage, though block clearing still happens.
     */
    public EntityLivingBase shootingEntity;
    /**
     * The world-only and position constructors leave damage at 0; only the five-argument
     * constructor sets a real value.
     */
    private float damage = 0;
    /**
     * Passed as the last argument of LegendsDamageSource.causeRepulsorDamage when the target is
     * hit.
     */
    public int durability = 0;
    /**
     * Gates the 1.5 knockback after a hit; it is true by default in the constructors that take no
     * argument for it.
     */
    private boolean knockback;

    public EntityUnibeam(World world) {
        super(world);
        field_70155_l = 10.0D;
        field_70158_ak = true;
        this.field_70145_X = true;
        this.damage = 0;
        this.durability = 0;
        // field_70145_X is set to true and the size to 0.5 by 0.5 in every constructor, so all
        // three forms agree on these settings.
        this.knockback = true;
        this.func_70105_a(0.5F, 0.5F);
    }

    public EntityUnibeam(World world, EntityLivingBase xEntityLivingBase, float damage, int durability, boolean knock) {
        super(world, xEntityLivingBase);
        this.shootingEntity = xEntityLivingBase;
        field_70155_l = 10.0D;
        field_70158_ak = true;
        this.field_70145_X = true;
        this.damage = damage;
        this.durability = durability;
        this.knockback = knock;
        this.func_70105_a(0.5F, 0.5F);
    }

    public EntityUnibeam(World world, double x, double y, double z) {
        super(world, x, y, z);
        field_70155_l = 10.0D;
        field_70158_ak = true;
        this.field_70145_X = true;
        this.damage = 0;
        this.durability = 0;
        this.knockback = true;
        this.func_70105_a(0.5F, 0.5F);
    }

    @Override
    public float getDamageAmount() {
        return damage;
    }

    @Override
    public int getPiercing() {
        return 2;
    }

    @Override
    public Entity getShooter() {
        return shootingEntity;
    }

    protected float func_70182_d() {
        return 4.0F;
    }

    protected float func_70185_h() {
        return 0.0F;
    }

    /**
     * Returns a new list on each call, holding eight Material values; the digging loop tests each
     * block's func_149688_o against it.
     */
    public static List breakableMaterials() {
        List<Material> materials = Lists.<Material>newArrayList();
        materials.add(Material.field_151589_v);
        materials.add(Material.field_151592_s);
        materials.add(Material.field_151572_C);
        materials.add(Material.field_151584_j);
        materials.add(Material.field_151585_k);
        materials.add(Material.field_151597_y);
        materials.add(Material.field_151582_l);
        materials.add(Material.field_151569_G);
        return materials;
    }

    protected void func_70184_a(MovingObjectPosition hitPos) {
        GameRules gameRules = this.field_70170_p.func_82736_K();
        if (!field_70170_p.field_72995_K) {
            // The same world-side check as the enclosing if, plus the nonDestructiveMode game
            // rule, which must be off for any block to change.
            if (!field_70170_p.field_72995_K && !gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode)) {
                MovingObjectPosition.MovingObjectType hitType = hitPos.field_72313_a;
                MovingObjectPosition.MovingObjectType hitTypeCopy = hitPos.field_72313_a;
                // Digging starts only on a block collision outside a Legends zone; hitTypeCopy is
                // not read afterwards.
                if (hitType.equals(MovingObjectPosition.MovingObjectType.BLOCK) && !LegendsZones.isInLegendsZone(this)) {
                    int i = hitPos.field_72311_b;
                    int j = hitPos.field_72312_c;
                    int k = hitPos.field_72309_d;
                    // x, z and y each run from 0 to 3 and the four sign combinations mirror x and
                    // z, so the region spans offsets -3 to 3 on x and z but only 0 to 3 upward in
                    // y, 7 by 7 by 4 positions. Positions with x or z equal to 0 are tested more
                    // than once, and the repeat sees whatever the earlier pass left.
                    for (int x = 0; x < 4; x++) {
                        for (int z = 0; z < 4; z++) {
                            for (int y = 0; y < 4; y++) {
                                // A block qualifies if its material is in breakableMaterials or it
                                // is exactly field_150329_H.
                                if (breakableMaterials().contains(field_70170_p.func_147439_a(i + x, j + y, k + z).func_149688_o()) || field_70170_p.func_147439_a(i + x, j + y, k + z) == Blocks.field_150329_H) {
                                    // func_149697_b gets the block and its func_72805_g metadata
                                    // while they are still in place, and only after that is the
                                    // position set to field_150350_a; swapping the order would
                                    // hand it the replacement block.
                                    field_70170_p.func_147439_a(i + x, j + y, k + z).func_149697_b(field_70170_p, i + x, j + y, k + z, field_70170_p.func_72805_g(i + x, j + y, k + z), 0);
                                    field_70170_p.func_147449_b(i + x, j + y, k + z, Blocks.field_150350_a);
                                }
                                if (breakableMaterials().contains(field_70170_p.func_147439_a(i - x, j + y, k + z).func_149688_o()) || field_70170_p.func_147439_a(i - x, j + y, k + z) == Blocks.field_150329_H) {
                                    field_70170_p.func_147439_a(i - x, j + y, k + z).func_149697_b(field_70170_p, i - x, j + y, k + z, field_70170_p.func_72805_g(i - x, j + y, k + z), 0);
                                    field_70170_p.func_147449_b(i - x, j + y, k + z, Blocks.field_150350_a);
                                }
                                if (breakableMaterials().contains(field_70170_p.func_147439_a(i + x, j + y, k - z).func_149688_o()) || field_70170_p.func_147439_a(i + x, j + y, k - z) == Blocks.field_150329_H) {
                                    field_70170_p.func_147439_a(i + x, j + y, k - z).func_149697_b(field_70170_p, i + x, j + y, k - z, field_70170_p.func_72805_g(i + x, j + y, k - z), 0);
                                    field_70170_p.func_147449_b(i + x, j + y, k - z, Blocks.field_150350_a);
                                }
                                if (breakableMaterials().contains(field_70170_p.func_147439_a(i - x, j + y, k - z).func_149688_o()) || field_70170_p.func_147439_a(i - x, j + y, k - z) == Blocks.field_150329_H) {
                                    field_70170_p.func_147439_a(i - x, j + y, k - z).func_149697_b(field_70170_p, i - x, j + y, k - z, field_70170_p.func_72805_g(i - x, j + y, k - z), 0);
                                    field_70170_p.func_147449_b(i - x, j + y, k - z, Blocks.field_150350_a);
                                }
                            }
                        }
                    }
                }
            }
            // Only a block collision calls func_70106_y, so the projectile keeps flying through
            // entities.
            if (hitPos != null && hitPos.field_72313_a.equals(MovingObjectPosition.MovingObjectType.BLOCK)) {
                this.func_70106_y();
            }
        }
    }

    @Override
    public void func_70071_h_() {
        GameRules gameRules = this.field_70170_p.func_82736_K();
        super.func_70071_h_();
        // After 100 ticks func_70106_y is called, but execution continues, so the target check
        // below still runs on that tick.
        if (this.field_70173_aa >= 100) {
            func_70106_y();
        }
        if (this.shootingEntity != null) {
            if (shootingEntity instanceof EntityPlayer) {
                EntityPlayer player = (EntityPlayer) shootingEntity;
                // The victim is the shooter's target within 50, not the entity the projectile
                // touches; a null target fails the instanceof test below.
                EntityLivingBase target = LegendsHelper.getTarget(player, 50);
                if (target instanceof EntityLivingBase && player.func_70685_l(target)) {
                    if (target instanceof EntityPlayer) {
                        if (!GuildHelper.isInSameGuild(player, (EntityPlayer) target)) {
                            // Damage applies only when field_70173_aa equals 2, giving one hit per
                            // projectile, with a fixed 5 and the durability value passed to
                            // causeRepulsorDamage.
                            if (this.field_70173_aa == 2) {
                                target.func_70097_a(LegendsDamageSource.causeRepulsorDamage(target, shootingEntity, 5, this.durability), DamageHelper.getProperDamage(target, shootingEntity, damage, true, false));
                                // Knockback needs the knockback flag and field_72995_K false on
                                // the shooter's world, and it follows the damage call in the same
                                // tick.
                                if (!shootingEntity.field_70170_p.field_72995_K && knockback) {
                                    DamageHelper.knockback(target, shootingEntity, 1.5D);
                                }
                            }
                        }
                    } else {
                        if (!(target instanceof EntityPlayer)) {
                            if (!LegendsHelper.hasSameAlignment(shootingEntity, target)) {
                                if (this.field_70173_aa == 2) {
                                    // Non-players get false as the first flag to getProperDamage
                                    // where players get true; they must fail hasSameAlignment to
                                    // be hit.
                                    target.func_70097_a(LegendsDamageSource.causeRepulsorDamage(target, shootingEntity, 5, this.durability), DamageHelper.getProperDamage(target, shootingEntity, damage, false, false));
                                    if (!shootingEntity.field_70170_p.field_72995_K && knockback) {
                                        DamageHelper.knockback(target, shootingEntity, 1.5D);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void writeSpawnData(ByteBuf buffer) {
        // Writes one int, the shooter's entity id or -1; readSpawnData reads exactly that int
        // back.
        buffer.writeInt(this.shootingEntity != null ? this.shootingEntity.func_145782_y() : -1);
    }

    @Override
    public void readSpawnData(ByteBuf buffer) {
        // An id that does not resolve to an EntityLivingBase leaves shootingEntity unchanged.
        Entity shooter = field_70170_p.func_73045_a(buffer.readInt());
        if (shooter instanceof EntityLivingBase) this.shootingEntity = (EntityLivingBase) shooter;
    }
}
