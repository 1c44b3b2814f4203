/*
 * Defines a sonic-cry projectile whose damage does not come from its own collision. Each tick,
 * func_70071_h_ asks LegendsHelper.getTarget for the shooter's target within 25D. It applies
 * slowness to that target while it is visible and hostile, and deals damage only on tick 2. The
 * hit handler ends the cry on a block hit and, outside Legends zones, breaks listed materials in a
 * 3×2×3 area around the hit block. The shooter, sent through spawn data, drives every effect.
 * Cries without a player shooter only fly and expire after 50.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.effects.LegendsEffects;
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

public class EntityCanaryCry extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile
{
    public EntityLivingBase shootingEntity;
    /**
     * Base amount before DamageHelper.getProperDamage. The special flag doubles it, so the default
     * 10 becomes 20.
     */
    private float damage = 10;
    /**
     * Declared but not read or written in this class.
     */
    private int breakingTime;
    private int prevBreakingTime;
    private int lastBreakProgress = -1;
    /**
     * When true, doubles damage, raises the slowness amplifier from 2 to 5, and drops knockback
     * against players.
     */
    public boolean special = false;


    public EntityCanaryCry(World world)
    {
        super(world);
        // Every constructor sets field_70155_l and field_70158_ak to the same values, so cries
        // built on either side behave alike.
        this.field_70155_l = 10D;
        this.field_70158_ak = true;

    }

    public EntityCanaryCry(World world, EntityLivingBase shooter)
    {
        super(world, shooter);
        this.shootingEntity = shooter;
        this.field_70155_l = 10D;
        this.field_70158_ak = true;

    }

    /**
     * The only constructor that sets damage and special. The others keep 10 and false.
     */
    public EntityCanaryCry(World world, EntityLivingBase shooter, float damage, boolean isSpecial)
    {
        super(world, shooter);
        this.shootingEntity = shooter;
        this.damage = damage;
        this.field_70155_l = 10D;
        this.field_70158_ak = true;
        this.special = isSpecial;
    }

    public EntityCanaryCry(World world, double x, double y, double z)
    {
        super(world, x, y, z);
        this.field_70155_l = 10D;
        this.field_70158_ak = true;

    }

    @Override
    public float getDamageAmount()
    {
        return damage;
    }

    @Override
    public int getPiercing()
    {
        // Reports a piercing value of 3, against 1 for EntityBullet.
        return 3;
    }

    @Override
    public Entity getShooter()
    {
        return shootingEntity;
    }

    @Override
    protected float func_70182_d() {
        return 4.0F;
    }

    @Override
    protected float func_70185_h()
    {
        return 0.0F;
    }

    /**
     * Handles block hits only. Entity hits are not damaged here, since damage is applied in
     * func_70071_h_ to the shooter's target.
     */
    protected void func_70184_a(MovingObjectPosition hitPos)
    {
        GameRules gameRules = this.field_70170_p.func_82736_K();
        // The cry ends on any block hit
        if (!field_70170_p.field_72995_K && hitPos != null && hitPos.field_72313_a.equals(MovingObjectPosition.MovingObjectType.BLOCK))
        {
            this.func_70106_y();
        }

        // Needs field_72995_K false and nonDestructiveMode off. Breaking is also skipped inside
        // any Legends zone.
        if (!field_70170_p.field_72995_K && !gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode)) {
            MovingObjectPosition.MovingObjectType blockHit = hitPos.field_72313_a;
            MovingObjectPosition.MovingObjectType block = MovingObjectPosition.MovingObjectType.BLOCK;
            if (blockHit.equals(block) && !LegendsZones.isInLegendsZone(this))
            {
                int x = hitPos.field_72311_b;
                int y = hitPos.field_72312_c;
                int z = hitPos.field_72309_d;

                // a, b and c each take 0 or 1. The four mirrored checks below cover x-1..x+1 and
                // z-1..z+1 at heights y and y+1, which is 18 distinct positions. Where a or b is
                // 0, the same position is checked more than once, and later checks see the block
                // written by the first.
                for (int a = 0; a < 2; a++) {
                    for (int b = 0; b < 2; b++) {
                        for (int c = 0; c < 2; c++) {
                            if (field_70170_p.func_147439_a(x + a, y + c, z + b).func_149688_o() == Material.field_151589_v ||
                                    field_70170_p.func_147439_a(x + a, y + c, z + b).func_149688_o() == Material.field_151581_o ||
                                    field_70170_p.func_147439_a(x + a, y + c, z + b).func_149688_o() == Material.field_151592_s ||
                                    field_70170_p.func_147439_a(x + a, y + c, z + b).func_149688_o() == Material.field_151584_j ||
                                    field_70170_p.func_147439_a(x + a, y + c, z + b).func_149688_o() == Material.field_151585_k ||
                                    field_70170_p.func_147439_a(x + a, y + c, z + b).func_149688_o() == Material.field_151597_y ||
                                    field_70170_p.func_147439_a(x + a, y + c, z + b).func_149688_o() == Material.field_151582_l ||
                                    field_70170_p.func_147439_a(x + a, y + c, z + b).func_149688_o() == Material.field_151569_G) {
                                // func_149697_b is called with the value from func_72805_g before
                                // the block is replaced. It must run first, while the original
                                // block is still in place.
                                field_70170_p.func_147439_a(x + a, y + c, z + b).func_149697_b(field_70170_p, x + a, y + c, z + b, field_70170_p.func_72805_g(x + a, y + c, z + b), 0);
                                field_70170_p.func_147449_b(x + a, y + c, z + b, Blocks.field_150350_a);
                            }

                            // Same material list and actions as above, mirrored to x - a.
                            if (field_70170_p.func_147439_a(x - a, y + c, z + b).func_149688_o() == Material.field_151589_v ||
                                    field_70170_p.func_147439_a(x - a, y + c, z + b).func_149688_o() == Material.field_151581_o ||
                                    field_70170_p.func_147439_a(x - a, y + c, z + b).func_149688_o() == Material.field_151592_s ||
                                    field_70170_p.func_147439_a(x - a, y + c, z + b).func_149688_o() == Material.field_151584_j ||
                                    field_70170_p.func_147439_a(x - a, y + c, z + b).func_149688_o() == Material.field_151585_k ||
                                    field_70170_p.func_147439_a(x - a, y + c, z + b).func_149688_o() == Material.field_151597_y ||
                                    field_70170_p.func_147439_a(x - a, y + c, z + b).func_149688_o() == Material.field_151582_l ||
                                    field_70170_p.func_147439_a(x - a, y + c, z + b).func_149688_o() == Material.field_151569_G) {
                                field_70170_p.func_147439_a(x - a, y + c, z + b).func_149697_b(field_70170_p, x - a, y + c, z + b, field_70170_p.func_72805_g(x - a, y + c, z + b), 0);
                                field_70170_p.func_147449_b(x - a, y + c, z + b, Blocks.field_150350_a);
                            }

                            // Mirrored to z - b.
                            if (field_70170_p.func_147439_a(x + a, y + c, z - b).func_149688_o() == Material.field_151589_v ||
                                    field_70170_p.func_147439_a(x + a, y + c, z - b).func_149688_o() == Material.field_151581_o ||
                                    field_70170_p.func_147439_a(x + a, y + c, z - b).func_149688_o() == Material.field_151592_s ||
                                    field_70170_p.func_147439_a(x + a, y + c, z - b).func_149688_o() == Material.field_151584_j ||
                                    field_70170_p.func_147439_a(x + a, y + c, z - b).func_149688_o() == Material.field_151585_k ||
                                    field_70170_p.func_147439_a(x + a, y + c, z - b).func_149688_o() == Material.field_151597_y ||
                                    field_70170_p.func_147439_a(x + a, y + c, z - b).func_149688_o() == Material.field_151582_l ||
                                    field_70170_p.func_147439_a(x + a, y + c, z - b).func_149688_o() == Material.field_151569_G) {
                                field_70170_p.func_147439_a(x + a, y + c, z - b).func_149697_b(field_70170_p, x + a, y + c, z - b, field_70170_p.func_72805_g(x + a, y + c, z - b), 0);
                                field_70170_p.func_147449_b(x + a, y + c, z - b, Blocks.field_150350_a);
                            }

                            // Mirrored on both x and z.
                            if (field_70170_p.func_147439_a(x - a, y + c, z - b).func_149688_o() == Material.field_151589_v ||
                                    field_70170_p.func_147439_a(x - a, y + c, z - b).func_149688_o() == Material.field_151581_o ||
                                    field_70170_p.func_147439_a(x - a, y + c, z - b).func_149688_o() == Material.field_151592_s ||
                                    field_70170_p.func_147439_a(x - a, y + c, z - b).func_149688_o() == Material.field_151584_j ||
                                    field_70170_p.func_147439_a(x - a, y + c, z - b).func_149688_o() == Material.field_151585_k ||
                                    field_70170_p.func_147439_a(x - a, y + c, z - b).func_149688_o() == Material.field_151597_y ||
                                    field_70170_p.func_147439_a(x - a, y + c, z - b).func_149688_o() == Material.field_151582_l ||
                                    field_70170_p.func_147439_a(x - a, y + c, z - b).func_149688_o() == Material.field_151569_G) {
                                field_70170_p.func_147439_a(x - a, y + c, z - b).func_149697_b(field_70170_p, x - a, y + c, z - b, field_70170_p.func_72805_g(x - a, y + c, z - b), 0);
                                field_70170_p.func_147449_b(x - a, y + c, z - b, Blocks.field_150350_a);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();
        // Life ends once field_70173_aa reaches 50. The code below still runs on that tick.
        if (this.field_70173_aa >= 50)
        {
            this.func_70106_y();
        }
        // Targeting depends on a player shooter. Cries from mobs never affect anything through
        // this method.
        if (shootingEntity != null && shootingEntity instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer)shootingEntity;
            // The target is chosen again every tick within 25D, so it can change while the cry
            // flies. It must also pass func_70685_l for the player.
            EntityLivingBase target = LegendsHelper.getTarget(player, 25D);
            if (target instanceof EntityLivingBase && player.func_70685_l(target))
            {
                if (target instanceof EntityPlayer)
                {
                    if (!GuildHelper.isInSameGuild(player, (EntityPlayer)target))
                    {
                        // Damage is dealt only when field_70173_aa equals 2, so each cry hits a
                        // given target at most once. Slowness below is applied on every tick the
                        // target stays valid.
                        if (this.field_70173_aa == 2) {
                            if (this.special) {
                                // For players, getProperDamage receives true as its fourth
                                // argument. Non-players receive false. With damage 10 and special
                                // set, the amount passed in is 20.
                                target.func_70097_a(LegendsDamageSource.causeSonicDamage(target, shootingEntity, 5, false), DamageHelper.getProperDamage(target, shootingEntity, special ? this.damage * 2 : this.damage, true, false));
                            } else {
                                target.func_70097_a(LegendsDamageSource.causeSonicDamage(target, shootingEntity, 5, false), DamageHelper.getProperDamage(target, shootingEntity, special ? this.damage * 2 : this.damage, true, false));
                            }
                            // Armor damage depends on the shooter's tick count from
                            // LegendsHelper.getTicks. A count of 9 triggers it, while 10 does not.
                            if (LegendsHelper.getTicks(player) % 3 == 0) {
                                DamageHelper.damageArmor((EntityPlayer) target, 2, player, LegendsDamageSource.causeSonicDamage(target, shootingEntity, 5, false));
                            }
                            // Knockback of 0.1 applies only where field_72995_K is false and the
                            // cry is not special.
                            if (!shootingEntity.field_70170_p.field_72995_K && !special) {
                                DamageHelper.knockback(target, shootingEntity, 0.1);
                            }
                        }
                        // Reapplied each tick with duration 40 and amplifier 5 when special,
                        // otherwise 2.
                        LegendsEffects.addSlowness(target, 40, special ? 5 : 2);
                    }
                }
                else if (!(target instanceof EntityPlayer))
                {
                    // Non-player targets are spared when LegendsHelper.hasSameAlignment matches
                    // them to the shooter, which takes the place of the guild check.
                    if (!LegendsHelper.hasSameAlignment(this.shootingEntity, target))
                    {
                        if (this.field_70173_aa == 2) {
                            target.func_70097_a(LegendsDamageSource.causeSonicDamage(target, shootingEntity, 5, false), DamageHelper.getProperDamage(target, shootingEntity, special ? this.damage * 2 : this.damage, false, false));
                            // Unlike the player branch, knockback here applies even when special.
                            if (!shootingEntity.field_70170_p.field_72995_K)
                            {
                                DamageHelper.knockback(target, shootingEntity, 0.1);
                            }
                        }
                        LegendsEffects.addSlowness(target,  40, special ? 5 : 2);
                    }
                }
            }
        }
    }

    @Override
    public void writeSpawnData(ByteBuf buffer)
    {
        // Writes -1 without a shooter. readSpawnData then leaves shootingEntity null, which
        // disables all targeting in func_70071_h_.
        buffer.writeInt(shootingEntity != null ? shootingEntity.func_145782_y() : -1);
    }

    @Override
    public void readSpawnData(ByteBuf buffer)
    {
        Entity e = this.field_70170_p.func_73045_a(buffer.readInt());
        if (e instanceof EntityLivingBase)
        {
            this.shootingEntity = (EntityLivingBase) e;
        }
    }
}
