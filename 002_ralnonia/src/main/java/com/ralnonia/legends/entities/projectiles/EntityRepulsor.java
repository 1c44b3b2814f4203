/*
 * Throwable projectile whose effects come from two separate paths. When field_72995_K is false and
 * it hits a block, func_70184_a clears blocks of listed materials in a small box around the hit
 * and then calls func_70106_y; clearing is skipped if the nonDestructiveMode rule is on or the
 * projectile is in a Legends zone. Damage comes from func_70071_h_ instead: for a player shooter
 * it hits the entity returned by LegendsHelper.getTarget once, sparing guild mates and non-players
 * of the same alignment. The shooter's id travels through the spawn-data pair.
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

public class EntityRepulsor extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile {


    /**
     * Set by the shooter constructor or by readSpawnData and null otherwise; while it is null or
     * not a player, func_70071_h_ deals no damage.
     */
    public EntityLivingBase shootingEntity;
    private float damage = 0;
    /**
     * Last argument of LegendsDamageSource.causeRepulsorDamage; halved by integer division for
     * distant targets unless special is set, in which case the full value is used at any distance.
     */
    public int durability = 0;
    private boolean knockback;
    private boolean special;

    public EntityRepulsor(World world) {
        super(world);
        this.field_70155_l = 10.0D;
        this.field_70158_ak = true;
        this.field_70145_X = true;
        damage = 0;
        this.durability = 0;
        knockback = true;

        special = false;
    }


    /**
     * The shooter goes to super(world, shooter) and is also kept in shootingEntity, because the
     * tick and spawn-data code read that field.
     */
    public EntityRepulsor(World world, EntityLivingBase shooter, float damageToSet, int durabilityToSet, boolean knock, boolean special) {
        super(world, shooter);
        this.shootingEntity = shooter;
        this.field_70155_l = 10.0D;
        this.field_70158_ak = true;
        this.field_70145_X = true;
        damage = damageToSet;
        durability = durabilityToSet;
        this.knockback = knock;
        this.special = special;
    }


    public EntityRepulsor(World world, double x, double y, double z) {
        super(world, x, y, z);
        this.field_70155_l = 10.0D;
        this.field_70158_ak = true;
        this.field_70145_X = true;
        damage = 0;
        this.durability = 0;
        knockback = true;
        special = false;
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

    @Override
    protected float func_70182_d() {
        return 4f;
    }

    @Override
    protected float func_70185_h() {
        return 0.0F;
    }

    /**
     * Builds a new list of eight Material constants on every call; func_70184_a calls it up to
     * four times per loop offset.
     */
    public static List breakableMaterials(){
        List<Material> materials = Lists.newArrayList();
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

    /**
     * Does nothing while field_72995_K is true; hits that are not on a block cause no action here.
     */
    @Override
    protected void func_70184_a(MovingObjectPosition pos) {
        GameRules gameRules = field_70170_p.func_82736_K();
        if (!this.field_70170_p.field_72995_K) {

            // Terrain is left alone while the nonDestructiveMode game rule reads true.
            if(!this.field_70170_p.field_72995_K && !gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode)){
                MovingObjectPosition.MovingObjectType hit = pos.field_72313_a;
                MovingObjectPosition.MovingObjectType hit2 = pos.field_72313_a;
                // hit2.BLOCK resolves to the static enum constant, so this compares the hit type
                // with BLOCK and is true only for block hits.
                if(hit.equals(hit2.BLOCK)){
                    // Inside a Legends zone no blocks are cleared, but the func_70106_y call below
                    // still runs.
                    if(!LegendsZones.isInLegendsZone(this)) {
                        // x and z are both added and subtracted while y is only added, so the
                        // loops cover hitX-1..hitX+1, hitY..hitY+1 and hitZ-1..hitZ+1, 18
                        // positions in a 3 by 2 by 3 box; at x=0, z=0 all four checks test the
                        // same position.
                        int hitX = pos.field_72311_b;
                        int hitY = pos.field_72312_c;
                        int hitZ = pos.field_72309_d;
                        // Break breakable blocks in the area around the impact point
                        for (int x = 0; x < 2; x++) {
                            for (int z = 0; z < 2; z++) {
                                for (int y = 0; y < 2; y++) {
                                    // A position is cleared when its block's material is in
                                    // breakableMaterials() or the block is Blocks.field_150329_H;
                                    // func_149697_b runs before func_147449_b so that it and
                                    // func_72805_g still act on the original block, not
                                    // Blocks.field_150350_a.
                                    if (breakableMaterials().contains(field_70170_p.func_147439_a(hitX + x, hitY + y, hitZ + z).func_149688_o()) || field_70170_p.func_147439_a(hitX + x, hitY + y, hitZ + z) == Blocks.field_150329_H) {

                                        field_70170_p.func_147439_a(hitX + x, hitY + y, hitZ + z).func_149697_b(field_70170_p, hitX + x, hitY + y, hitZ + z, field_70170_p.func_72805_g(hitX + x, hitY + y, hitZ + z), 0);


                                        this.field_70170_p.func_147449_b(hitX + x, hitY + y, hitZ + z, Blocks.field_150350_a);
                                    }
                                    if (breakableMaterials().contains(field_70170_p.func_147439_a(hitX - x, hitY + y, hitZ + z).func_149688_o()) || field_70170_p.func_147439_a(hitX - x, hitY + y, hitZ + z) == Blocks.field_150329_H) {
                                        field_70170_p.func_147439_a(hitX - x, hitY + y, hitZ + z).func_149697_b(field_70170_p, hitX - x, hitY + y, hitZ + z, field_70170_p.func_72805_g(hitX - x, hitY + y, hitZ + z), 0);


                                        this.field_70170_p.func_147449_b(hitX - x, hitY + y, hitZ + z, Blocks.field_150350_a);
                                    }
                                    if (breakableMaterials().contains(field_70170_p.func_147439_a(hitX + x, hitY + y, hitZ - z).func_149688_o()) || field_70170_p.func_147439_a(hitX + x, hitY + y, hitZ - z) == Blocks.field_150329_H) {

                                        field_70170_p.func_147439_a(hitX + x, hitY + y, hitZ - z).func_149697_b(field_70170_p, hitX + x, hitY + y, hitZ - z, field_70170_p.func_72805_g(hitX + x, hitY + y, hitZ - z), 0);


                                        this.field_70170_p.func_147449_b(hitX + x, hitY + y, hitZ - z, Blocks.field_150350_a);
                                    }
                                    if (breakableMaterials().contains(field_70170_p.func_147439_a(hitX - x, hitY + y, hitZ - z).func_149688_o()) || field_70170_p.func_147439_a(hitX - x, hitY + y, hitZ - z) == Blocks.field_150329_H) {
                                        field_70170_p.func_147439_a(hitX - x, hitY + y, hitZ - z).func_149697_b(field_70170_p, hitX - x, hitY + y, hitZ - z, field_70170_p.func_72805_g(hitX - x, hitY + y, hitZ - z), 0);


                                        this.field_70170_p.func_147449_b(hitX - x, hitY + y, hitZ - z, Blocks.field_150350_a);
                                    }


                                }
                            }
                        }
                    }
                }
            }


            // Every block hit ends with func_70106_y, even when the game rule or the zone check
            // stopped any clearing.
            if (pos != null && pos.field_72313_a.equals(MovingObjectPosition.MovingObjectType.BLOCK)) {
                this.func_70106_y();
            }
        }
    }

    @Override
    public void func_70071_h_() {
        GameRules gameRules = field_70170_p.func_82736_K();

        super.func_70071_h_();
        // No return follows func_70106_y, so the rest of this tick still runs.
        if (field_70173_aa >= 100) {
            this.func_70106_y();
        }
        if (shootingEntity != null && shootingEntity instanceof EntityPlayer) {
            EntityPlayer entityPlayer = (EntityPlayer) shootingEntity;

            // Damage is applied once, on the second tick, to the entity the shooter is looking at
            EntityLivingBase target = LegendsHelper.getTarget(entityPlayer, 50);
            // A null result from getTarget fails the instanceof test; the target must also pass
            // the shooter's func_70685_l check.
            if (target instanceof EntityLivingBase && entityPlayer.func_70685_l(target)) {
                if (target instanceof EntityPlayer) {
                    // For a target player with field_71075_bZ.field_75098_d set, func_70106_y is
                    // called from field_70173_aa 3 on; damage fires only at 2, so that hit is
                    // unaffected.
                    if (((EntityPlayer) target).field_71075_bZ.field_75098_d && field_70173_aa > 2) {
                        this.func_70106_y();

                    }
                    if(!GuildHelper.isInSameGuild(entityPlayer, (EntityPlayer)target)) {
                        if (this.field_70173_aa == 2) {
                            // Worked example with durability 7: special passes 7; otherwise a
                            // target at func_70032_d of 4 or less gets 7 and a farther one gets 7
                            // / 2 = 3. The damage amount is the same in both branches.
                            if(special) {
                                target.func_70097_a(LegendsDamageSource.causeRepulsorDamage(target, shootingEntity, 0, durability), DamageHelper.getProperDamage(target, shootingEntity, damage, true, false));
                            } else {
                                target.func_70097_a(LegendsDamageSource.causeRepulsorDamage(target, shootingEntity, 0, target.func_70032_d(shootingEntity) <= 4f?durability:durability / 2), DamageHelper.getProperDamage(target, shootingEntity, damage, true, false));
                            }
                            // Knockback of strength 0.2 needs the knockback flag and field_72995_K
                            // false on the shooter's world; the damage above is not gated by that
                            // check.
                            if (!shootingEntity.field_70170_p.field_72995_K && knockback) {
                                DamageHelper.knockback(target, shootingEntity, 0.2);
                            }
                        }
                    }
                } else {
                    // Non-player targets use LegendsHelper.hasSameAlignment in place of the guild
                    // test and otherwise get the same once-only damage and knockback.
                    if (!(target instanceof EntityPlayer) && !LegendsHelper.hasSameAlignment(this.shootingEntity, target)) {
                        if (this.field_70173_aa == 2) {
                            if(special) {
                                target.func_70097_a(LegendsDamageSource.causeRepulsorDamage(target, shootingEntity, 0, durability), DamageHelper.getProperDamage(target, shootingEntity, damage, true, false));
                            } else {
                                target.func_70097_a(LegendsDamageSource.causeRepulsorDamage(target, shootingEntity, 0, target.func_70032_d(shootingEntity) <= 4f?durability:durability / 2), DamageHelper.getProperDamage(target, shootingEntity, damage, true, false));
                            }
                            if (!shootingEntity.field_70170_p.field_72995_K && knockback) {
                                DamageHelper.knockback(target, shootingEntity, 0.2);
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Writes exactly one int, the shooter's func_145782_y value or -1 when there is none;
     * readSpawnData must consume the same single int.
     */
    public void writeSpawnData(ByteBuf buffer) {
        buffer.writeInt(shootingEntity != null ? shootingEntity.func_145782_y() : -1);

    }


    /**
     * The id is looked up through func_73045_a; for -1, an unknown id or a non-living entity,
     * shootingEntity keeps its current value.
     */
    public void readSpawnData(ByteBuf additionalData) {
        Entity sh = this.field_70170_p.func_73045_a(additionalData.readInt());
        if (sh instanceof EntityLivingBase) {
            this.shootingEntity = (EntityLivingBase) sh;
        }
    }
}
