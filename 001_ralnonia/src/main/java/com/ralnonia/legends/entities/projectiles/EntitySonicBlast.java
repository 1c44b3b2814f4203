/*
 * Defines a thrown sonic projectile. Its two effects are handled in different places. func_70184_a
 * only acts on block hits: it removes the blast, and when the nonDestructiveMode game rule is off
 * and the blast is outside a LegendsZones zone, it breaks nearby blocks of certain materials.
 * func_70071_h_ deals the damage, and it hits whatever LegendsHelper.getTarget reports for a
 * player shooter, not what the blast itself touches. The shooter travels as an entity id through
 * writeSpawnData and readSpawnData, so both sides know who fired it.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;
import com.ralnonia.legends.maps.LegendsZones;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

public class EntitySonicBlast extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile {

    /**
     * Set by the shooter constructors or by readSpawnData. While it is null or not an
     * EntityPlayer, func_70071_h_ makes no attack.
     */
    public EntityLivingBase shootingEntity;
    /**
     * Base amount passed to DamageHelper.getProperDamage. It is 3.0 unless the three-argument
     * constructor replaces it, and func_70071_h_ overwrites it with 1 when the target is more than
     * 10 away.
     */
    private float damage = 3.0f;
    private int breakingTime;
    private int prevBreakingTime;
    private int field_75358_j = -1;

    /**
     * World-only constructor: shootingEntity stays null here until readSpawnData finds a living
     * shooter.
     */
    public EntitySonicBlast(World world) {
        super(world);
        field_70155_l = 10;
        field_70158_ak = true;
    }

    public EntitySonicBlast(World world, EntityLivingBase entity) {
        super(world, entity);
        shootingEntity = entity;
        field_70155_l = 10;
        field_70158_ak = true;
    }

    /**
     * The only constructor that takes a custom damage; the others keep the 3.0 default.
     */
    public EntitySonicBlast(World world, EntityLivingBase entity, float damage) {
        super(world, entity);
        shootingEntity = entity;
        this.damage = damage;
        field_70155_l = 10;
        field_70158_ak = true;
    }

    public EntitySonicBlast(World world, double x, double y, double z) {
        super(world, x, y, z);
        field_70155_l = 10;
        field_70158_ak = true;
    }

    @Override
    public float getDamageAmount() {
        return damage;
    }

    /**
     * Every blast reports the same piercing value of 3, whatever its damage or shooter.
     */
    @Override
    public int getPiercing() {
        return 3;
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
     * Called when this EntityThrowable hits a block or entity.
     */
    @Override
    protected void func_70184_a(MovingObjectPosition hitPos) {
        // Fetched before the checks, but only the nonDestructiveMode test below reads it.
        GameRules gameRules = field_70170_p.func_82736_K();

        // A block hit calls func_70106_y when field_72995_K is false. An entity hit falls through
        // with no removal or damage here, because damage comes only from func_70071_h_.
        if (!field_70170_p.field_72995_K && hitPos != null
                && hitPos.field_72313_a.equals(MovingObjectPosition.MovingObjectType.BLOCK)) {
            func_70106_y();
        }

        // Block breaking needs field_72995_K false and nonDestructiveMode off, and then also
        // requires the blast to be outside every LegendsZones zone.
        if (!field_70170_p.field_72995_K && !gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode)) {
            if (hitPos.field_72313_a.equals(MovingObjectPosition.MovingObjectType.BLOCK)
                    && !LegendsZones.isInLegendsZone(this)) {
                // Coordinates of the block that was hit; the area below is built around them.
                int x = hitPos.field_72311_b;
                int y = hitPos.field_72312_c;
                int z = hitPos.field_72309_d;

                // Break soft blocks in the area around the impact point
                for (int x1 = 0; x1 < 2; x1++) {
                    for (int z1 = 0; z1 < 2; z1++) {
                        for (int y1 = 0; y1 < 2; y1++) {
                            // A cell is broken only when its func_149688_o result equals one of
                            // these eight Material constants; any other material is left in place.
                            if (field_70170_p.func_147439_a(x + x1, y + y1, z + z1).func_149688_o() == Material.field_151589_v
                                    || field_70170_p.func_147439_a(x + x1, y + y1, z + z1)
                                            .func_149688_o() == Material.field_151581_o
                                    || field_70170_p.func_147439_a(x + x1, y + y1, z + z1)
                                            .func_149688_o() == Material.field_151592_s
                                    || field_70170_p.func_147439_a(x + x1, y + y1, z + z1)
                                            .func_149688_o() == Material.field_151584_j
                                    || field_70170_p.func_147439_a(x + x1, y + y1, z + z1)
                                            .func_149688_o() == Material.field_151585_k
                                    || field_70170_p.func_147439_a(x + x1, y + y1, z + z1)
                                            .func_149688_o() == Material.field_151597_y
                                    || field_70170_p.func_147439_a(x + x1, y + y1, z + z1)
                                            .func_149688_o() == Material.field_151582_l
                                    || field_70170_p.func_147439_a(x + x1, y + y1, z + z1)
                                            .func_149688_o() == Material.field_151569_G) {
                                // func_149697_b is called with the cell's current metadata from
                                // func_72805_g, and 0, before the cell is replaced. The
                                // replacement must come after, because once func_147449_b runs,
                                // func_147439_a returns Blocks.field_150350_a instead of the
                                // original block.
                                field_70170_p.func_147439_a(x + x1, y + y1, z + z1)
                                        .func_149697_b(
                                                field_70170_p,
                                                x + x1,
                                                y + y1,
                                                z + z1,
                                                field_70170_p.func_72805_g(x + x1, y + y1, z + z1),
                                                0);
                                field_70170_p.func_147449_b(x + x1, y + y1, z + z1, Blocks.field_150350_a);
                            }
                            // Same test mirrored to -x. When x1 is 0 it looks at the same cell as
                            // the +x test above.
                            if (field_70170_p.func_147439_a(x - x1, y + y1, z + z1).func_149688_o() == Material.field_151589_v
                                    || field_70170_p.func_147439_a(x - x1, y + y1, z + z1)
                                            .func_149688_o() == Material.field_151581_o
                                    || field_70170_p.func_147439_a(x - x1, y + y1, z + z1)
                                            .func_149688_o() == Material.field_151592_s
                                    || field_70170_p.func_147439_a(x - x1, y + y1, z + z1)
                                            .func_149688_o() == Material.field_151584_j
                                    || field_70170_p.func_147439_a(x - x1, y + y1, z + z1)
                                            .func_149688_o() == Material.field_151585_k
                                    || field_70170_p.func_147439_a(x - x1, y + y1, z + z1)
                                            .func_149688_o() == Material.field_151597_y
                                    || field_70170_p.func_147439_a(x - x1, y + y1, z + z1)
                                            .func_149688_o() == Material.field_151582_l
                                    || field_70170_p.func_147439_a(x - x1, y + y1, z + z1)
                                            .func_149688_o() == Material.field_151569_G) {
                                field_70170_p.func_147439_a(x - x1, y + y1, z + z1)
                                        .func_149697_b(
                                                field_70170_p,
                                                x - x1,
                                                y + y1,
                                                z + z1,
                                                field_70170_p.func_72805_g(x - x1, y + y1, z + z1),
                                                0);
                                field_70170_p.func_147449_b(x - x1, y + y1, z + z1, Blocks.field_150350_a);
                            }
                            // Same test mirrored to -z. When z1 is 0 it repeats the +z cell.
                            if (field_70170_p.func_147439_a(x + x1, y + y1, z - z1).func_149688_o() == Material.field_151589_v
                                    || field_70170_p.func_147439_a(x + x1, y + y1, z - z1)
                                            .func_149688_o() == Material.field_151581_o
                                    || field_70170_p.func_147439_a(x + x1, y + y1, z - z1)
                                            .func_149688_o() == Material.field_151592_s
                                    || field_70170_p.func_147439_a(x + x1, y + y1, z - z1)
                                            .func_149688_o() == Material.field_151584_j
                                    || field_70170_p.func_147439_a(x + x1, y + y1, z - z1)
                                            .func_149688_o() == Material.field_151585_k
                                    || field_70170_p.func_147439_a(x + x1, y + y1, z - z1)
                                            .func_149688_o() == Material.field_151597_y
                                    || field_70170_p.func_147439_a(x + x1, y + y1, z - z1)
                                            .func_149688_o() == Material.field_151582_l
                                    || field_70170_p.func_147439_a(x + x1, y + y1, z - z1)
                                            .func_149688_o() == Material.field_151569_G) {
                                field_70170_p.func_147439_a(x + x1, y + y1, z - z1)
                                        .func_149697_b(
                                                field_70170_p,
                                                x + x1,
                                                y + y1,
                                                z - z1,
                                                field_70170_p.func_72805_g(x + x1, y + y1, z - z1),
                                                0);
                                field_70170_p.func_147449_b(x + x1, y + y1, z - z1, Blocks.field_150350_a);
                            }
                            // Mirrored on both -x and -z, which covers the last quarter of the
                            // area.
                            if (field_70170_p.func_147439_a(x - x1, y + y1, z - z1).func_149688_o() == Material.field_151589_v
                                    || field_70170_p.func_147439_a(x - x1, y + y1, z - z1)
                                            .func_149688_o() == Material.field_151581_o
                                    || field_70170_p.func_147439_a(x - x1, y + y1, z - z1)
                                            .func_149688_o() == Material.field_151592_s
                                    || field_70170_p.func_147439_a(x - x1, y + y1, z - z1)
                                            .func_149688_o() == Material.field_151584_j
                                    || field_70170_p.func_147439_a(x - x1, y + y1, z - z1)
                                            .func_149688_o() == Material.field_151585_k
                                    || field_70170_p.func_147439_a(x - x1, y + y1, z - z1)
                                            .func_149688_o() == Material.field_151597_y
                                    || field_70170_p.func_147439_a(x - x1, y + y1, z - z1)
                                            .func_149688_o() == Material.field_151582_l
                                    || field_70170_p.func_147439_a(x - x1, y + y1, z - z1)
                                            .func_149688_o() == Material.field_151569_G) {
                                field_70170_p.func_147439_a(x - x1, y + y1, z - z1)
                                        .func_149697_b(
                                                field_70170_p,
                                                x - x1,
                                                y + y1,
                                                z - z1,
                                                field_70170_p.func_72805_g(x - x1, y + y1, z - z1),
                                                0);
                                field_70170_p.func_147449_b(x - x1, y + y1, z - z1, Blocks.field_150350_a);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs the inherited tick first, then the lifetime check, then at most the one attack allowed
     * by the field_70173_aa == 2 tests.
     */
    @Override
    public void func_70071_h_() {
        super.func_70071_h_();

        // Calls func_70106_y once field_70173_aa reaches 50. The attack code below still runs in
        // that same tick.
        if (field_70173_aa >= 50) {
            func_70106_y();
        }

        // Only a player shooter can deal damage from here. Any other shooter, or none, skips the
        // whole block.
        if (shootingEntity != null && shootingEntity instanceof EntityPlayer) {
            EntityPlayer owner = (EntityPlayer) shootingEntity;
            // The target is looked up from the owner within 25.0, independent of where the blast
            // is or what it collides with.
            EntityLivingBase target = LegendsHelper.getTarget(owner, 25.0);

            // Also works as the null check on getTarget's result.
            if (target instanceof EntityLivingBase) {
                // Nothing happens unless owner.func_70685_l(target) returns true.
                if (owner.func_70685_l(target)) {
                    if (target instanceof EntityPlayer) {
                        // Players in the owner's guild, or allied with it, are never hit. The
                        // field_70173_aa == 2 test limits the attack to the tick where that value
                        // equals 2.
                        if (!GuildHelper.isInSameGuild(owner, (EntityPlayer) target)
                                && !GuildHelper.isAllied(owner, (EntityPlayer) target) && field_70173_aa == 2) {
                            // Within distance 10 the stored damage is used; farther away it drops
                            // to 1. Example: damage 3.0 at distance 12 is replaced by 1 before
                            // getProperDamage. Player targets pass true to causeSonicDamage and to
                            // getProperDamage's first flag.
                            if (owner.func_70032_d(target) <= 10f) {
                                DamageHelper.attack(
                                        target,
                                        owner,
                                        LegendsDamageSource.causeSonicDamage(target, owner, 5, true),
                                        DamageHelper.getProperDamage(target, owner, damage, true, false));
                            } else {
                                // Overwrites the field itself, so getDamageAmount reports 1 from
                                // then on.
                                damage = 1f;
                                DamageHelper.attack(
                                        target,
                                        owner,
                                        LegendsDamageSource.causeSonicDamage(target, owner, 5, true),
                                        DamageHelper.getProperDamage(target, owner, damage, true, false));
                            }
                            // Knockback of 0.2 needs the shooter's field_72995_K to be false,
                            // while the attack call above is made on either side.
                            if (!shootingEntity.field_70170_p.field_72995_K) {
                                DamageHelper.knockback(target, owner, 0.2D);
                            }
                        }
                    } else if (!(target instanceof EntityPlayer)
                            && !LegendsHelper.hasSameAlignment(owner, target)
                            && field_70173_aa == 2) {
                        // Non-player targets are skipped when LegendsHelper.hasSameAlignment
                        // matches them with the owner. Otherwise the same 10-distance rule
                        // applies, with the flags set to false.
                        if (owner.func_70032_d(target) <= 10f) {
                            DamageHelper.attack(
                                    target,
                                    owner,
                                    LegendsDamageSource.causeSonicDamage(target, owner, 5, false),
                                    DamageHelper.getProperDamage(target, owner, damage, false, false));
                        } else {
                            // As in the player branch, this lowers the stored field permanently.
                            damage = 1f;
                            DamageHelper.attack(
                                    target,
                                    owner,
                                    LegendsDamageSource.causeSonicDamage(target, owner, 5, false),
                                    DamageHelper.getProperDamage(target, owner, damage, false, false));
                        }
                        if (!shootingEntity.field_70170_p.field_72995_K) {
                            DamageHelper.knockback(target, owner, 0.2D);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void writeSpawnData(ByteBuf buffer) {
        // Writes one int: the shooter's func_145782_y id, or -1 when there is none. readSpawnData
        // must read exactly this value.
        buffer.writeInt(shootingEntity != null ? shootingEntity.func_145782_y() : -1);
    }

    @Override
    public void readSpawnData(ByteBuf buffer) {
        // Resolves the id through field_70170_p. If the result is not an EntityLivingBase,
        // shootingEntity keeps whatever it held before.
        final Entity shooter = field_70170_p.func_73045_a(buffer.readInt());
        if (shooter instanceof EntityLivingBase) {
            shootingEntity = (EntityLivingBase) shooter;
        }
    }
}
