/*
 * Defines a projectile launched with func_70182_d of 2.0 that, on each func_70071_h_ call while
 * its shooter is a player, triggers PowersHandler.shockWaveDestruction. On the same call it
 * attacks living entities in its box grown by 5 with sonic damage and knockback, until
 * field_70173_aa reaches 10. When it strikes a block it removes itself, and unless the
 * nonDestructiveMode game rule is on or it is inside a Legends zone, it also clears blocks of
 * eight materials in a 3 by 2 by 3 region at the hit. Damage defaults to 80, can be overridden by
 * the three-argument constructor, and the shooter travels through spawn data as an entity id.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.handlers.PowersHandler;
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

public class EntityBraceletBash extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile {
    /**
     * Returned by getDamageAmount and used as the base for getProperDamage on every hit.
     */
    private float damage = 80f;
    private int breakingTime;
    private int prevBreakingTime;
    private int field_75358_j = -1;
    /**
     * The entity that shot this projectile.
     */
    public EntityLivingBase shootingEntity;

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

    /**
     * Without a shooter, func_70071_h_ only runs the age check, so this instance neither attacks
     * nor triggers shockWaveDestruction until readSpawnData sets one.
     */
    public EntityBraceletBash(World world) {
        super(world);
        this.field_70155_l = 10.0D;
        this.field_70158_ak = true;
    }

    public EntityBraceletBash(World world, EntityLivingBase shooter) {
        super(world, shooter);
        this.shootingEntity = shooter;
        this.field_70155_l = 10.0D;
        this.field_70158_ak = true;
    }

    /**
     * The only constructor that replaces the 80f default; the value is stored unchecked.
     */
    public EntityBraceletBash(World world, EntityLivingBase shooter, float damage) {
        super(world, shooter);
        this.shootingEntity = shooter;
        this.damage = damage;
        this.field_70155_l = 10.0D;
        this.field_70158_ak = true;
    }

    public EntityBraceletBash(World world, double x, double y, double z) {
        super(world, x, y, z);
        this.field_70155_l = 10.0D;
        this.field_70158_ak = true;
    }

    /**
     * Launch velocity of the projectile.
     */
    protected float func_70182_d() {
        return 2.0F;
    }

    @Override
    protected float func_70185_h() {
        return 0f;
    }

    @Override
    protected void func_70184_a(MovingObjectPosition hitPos) {
        // Fetched once here and read below for the nonDestructiveMode rule.
        GameRules gameRules = this.field_70170_p.func_82736_K();
        // Block hits end the projectile when field_72995_K is false. The block clearing below
        // still runs in the same call because nothing returns here.
        if (!this.field_70170_p.field_72995_K && hitPos != null && hitPos.field_72313_a.equals(MovingObjectPosition.MovingObjectType.BLOCK)) {
            this.func_70106_y();
        }
        // With nonDestructiveMode on, no blocks are cleared, but the removal above has already
        // happened.
        if (!this.field_70170_p.field_72995_K && !gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode)) {
            MovingObjectPosition.MovingObjectType field_72313_a = hitPos.field_72313_a;
            MovingObjectPosition.MovingObjectType blockType = hitPos.field_72313_a;
            // Non-block hits and hits inside a Legends zone go no further.
            if (field_72313_a.equals(MovingObjectPosition.MovingObjectType.BLOCK) && !LegendsZones.isInLegendsZone(this)) {
                // i, j and k are the struck block's coordinates and anchor the cleared region.
                int i = hitPos.field_72311_b;
                int j = hitPos.field_72312_c;
                int k = hitPos.field_72309_d;
                // Each of x, y and z takes 0 and 1, and the four checks mirror x and z but not y.
                // The area therefore spans i-1..i+1, j..j+1 and k-1..k+1, which is 18 positions,
                // reached by 32 checks over the 8 passes. Because -0 equals 0, positions with x or
                // z at 0 are visited more than once: for x = 1, z = 0, y = 1, the checks reach
                // (i+1, j+1, k) and (i-1, j+1, k) twice each.
                for (int x = 0; x < 2; x++) {
                    for (int z = 0; z < 2; z++) {
                        for (int y = 0; y < 2; y++) {
                            // A block is cleared only if its material equals one of the eight
                            // listed Material constants. The || chain stops at the first match,
                            // and each test reads the block at that position again.
                            if (this.field_70170_p.func_147439_a(i + x, j + y, k + z).func_149688_o() == Material.field_151589_v || this.field_70170_p.func_147439_a(i + x, j + y, k + z).func_149688_o() == Material.field_151581_o || this.field_70170_p.func_147439_a(i + x, j + y, k + z).func_149688_o() == Material.field_151592_s || this.field_70170_p.func_147439_a(i + x, j + y, k + z).func_149688_o() == Material.field_151584_j || this.field_70170_p.func_147439_a(i + x, j + y, k + z).func_149688_o() == Material.field_151585_k || this.field_70170_p.func_147439_a(i + x, j + y, k + z).func_149688_o() == Material.field_151597_y || this.field_70170_p.func_147439_a(i + x, j + y, k + z).func_149688_o() == Material.field_151582_l || this.field_70170_p.func_147439_a(i + x, j + y, k + z).func_149688_o() == Material.field_151569_G) {
                                // func_149697_b must run first because it is given the block and
                                // the func_72805_g value read from this position. After
                                // func_147449_b puts Blocks.field_150350_a there, those reads
                                // would return the replacement instead.
                                this.field_70170_p.func_147439_a(i + x, j + y, k + z).func_149697_b(this.field_70170_p, i + x, j + y, k + z, this.field_70170_p.func_72805_g(i + x, j + y, k + z), 0);
                                this.field_70170_p.func_147449_b(i + x, j + y, k + z, Blocks.field_150350_a);
                            }
                            // Same test for the position mirrored in x; when x is 0 this is the
                            // block just handled, re-read after any replacement.
                            if (this.field_70170_p.func_147439_a(i - x, j + y, k + z).func_149688_o() == Material.field_151589_v || this.field_70170_p.func_147439_a(i - x, j + y, k + z).func_149688_o() == Material.field_151581_o || this.field_70170_p.func_147439_a(i - x, j + y, k + z).func_149688_o() == Material.field_151592_s || this.field_70170_p.func_147439_a(i - x, j + y, k + z).func_149688_o() == Material.field_151584_j || this.field_70170_p.func_147439_a(i - x, j + y, k + z).func_149688_o() == Material.field_151585_k || this.field_70170_p.func_147439_a(i - x, j + y, k + z).func_149688_o() == Material.field_151597_y || this.field_70170_p.func_147439_a(i - x, j + y, k + z).func_149688_o() == Material.field_151582_l || this.field_70170_p.func_147439_a(i - x, j + y, k + z).func_149688_o() == Material.field_151569_G) {
                                this.field_70170_p.func_147439_a(i - x, j + y, k + z).func_149697_b(this.field_70170_p, i - x, j + y, k + z, this.field_70170_p.func_72805_g(i - x, j + y, k + z), 0);
                                this.field_70170_p.func_147449_b(i - x, j + y, k + z, Blocks.field_150350_a);
                            }
                            // Mirror in z; when z is 0 it repeats the first check's position.
                            if (this.field_70170_p.func_147439_a(i + x, j + y, k - z).func_149688_o() == Material.field_151589_v || this.field_70170_p.func_147439_a(i + x, j + y, k - z).func_149688_o() == Material.field_151581_o || this.field_70170_p.func_147439_a(i + x, j + y, k - z).func_149688_o() == Material.field_151592_s || this.field_70170_p.func_147439_a(i + x, j + y, k - z).func_149688_o() == Material.field_151584_j || this.field_70170_p.func_147439_a(i + x, j + y, k - z).func_149688_o() == Material.field_151585_k || this.field_70170_p.func_147439_a(i + x, j + y, k - z).func_149688_o() == Material.field_151597_y || this.field_70170_p.func_147439_a(i + x, j + y, k - z).func_149688_o() == Material.field_151582_l || this.field_70170_p.func_147439_a(i + x, j + y, k - z).func_149688_o() == Material.field_151569_G) {
                                this.field_70170_p.func_147439_a(i + x, j + y, k - z).func_149697_b(this.field_70170_p, i + x, j + y, k - z, this.field_70170_p.func_72805_g(i + x, j + y, k - z), 0);
                                this.field_70170_p.func_147449_b(i + x, j + y, k - z, Blocks.field_150350_a);
                            }
                            // Mirror in both x and z; this gives a position distinct from the
                            // other three only when x and z are both 1, at the corners.
                            if (this.field_70170_p.func_147439_a(i - x, j + y, k - z).func_149688_o() == Material.field_151589_v || this.field_70170_p.func_147439_a(i - x, j + y, k - z).func_149688_o() == Material.field_151581_o || this.field_70170_p.func_147439_a(i - x, j + y, k - z).func_149688_o() == Material.field_151592_s || this.field_70170_p.func_147439_a(i - x, j + y, k - z).func_149688_o() == Material.field_151584_j || this.field_70170_p.func_147439_a(i - x, j + y, k - z).func_149688_o() == Material.field_151585_k || this.field_70170_p.func_147439_a(i - x, j + y, k - z).func_149688_o() == Material.field_151597_y || this.field_70170_p.func_147439_a(i - x, j + y, k - z).func_149688_o() == Material.field_151582_l || this.field_70170_p.func_147439_a(i - x, j + y, k - z).func_149688_o() == Material.field_151569_G) {
                                this.field_70170_p.func_147439_a(i - x, j + y, k - z).func_149697_b(this.field_70170_p, i - x, j + y, k - z, this.field_70170_p.func_72805_g(i - x, j + y, k - z), 0);
                                this.field_70170_p.func_147449_b(i - x, j + y, k - z, Blocks.field_150350_a);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // Removal does not end this call, so the shockwave and hits below still run on the call
        // where the counter reaches 10.
        if (this.field_70173_aa >= 10) {
            this.func_70106_y();
        }

        // Only player shooters do anything; the nearby query, the shockwave and the hits all need
        // one.
        if(this.shootingEntity != null && shootingEntity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) shootingEntity;

            // The query box is this projectile's field_70121_D grown by 5.0 on every axis, with
            // the player passed as the first argument to func_72839_b.
            List nearby = this.field_70170_p.func_72839_b(player, this.field_70121_D.func_72314_b(5D, 5D, 5D));
            // Called with fixed arguments on every call, before the entity loop and whether or not
            // anything is nearby.
            PowersHandler.shockWaveDestruction(player, -5, 0, -5, 5, 5, 10);
            // No record of earlier hits is kept, so an entity that stays in range is attacked and
            // knocked back again on each call until removal.
            for(int index = 0; index < nearby.size(); ++index) {
                Entity object = (Entity) nearby.get(index);
                if (object instanceof EntityLivingBase) {
                    if (object instanceof EntityPlayer) {
                        EntityPlayer target = (EntityPlayer) object;
                        // Player targets must be outside the shooter's guild and alliance and pass
                        // canAOEHit; no alignment check or EntityStand exclusion applies in this
                        // class.
                        if(!GuildHelper.isInSameGuild(player, target) && !GuildHelper.isAllied(player, (target)) && LegendsHelper.canAOEHit(player, target)) {
                            // Player hits pass 10 to causeSonicDamage and true as the first flag
                            // to getProperDamage; the non-player branch uses 5 and false.
                            DamageHelper.attack(target, player, LegendsDamageSource.causeSonicDamage(target, player, 10, false), DamageHelper.getProperDamage(target, player, damage, true, false));
                            // A knockback of 2.0 follows the attack in both branches.
                            DamageHelper.knockback(object, player, 2.0d);
                        }
                    }
                    else if(!(object instanceof EntityPlayer) && LegendsHelper.canAOEHit(player, object)) {
                        // Any non-player living entity that passes canAOEHit is hit, with no
                        // alignment or guild filter.
                        DamageHelper.attack(object, player, LegendsDamageSource.causeSonicDamage(((EntityLivingBase) object), player, 5, false), DamageHelper.getProperDamage(((EntityLivingBase) object), player, damage, false, false));
                        DamageHelper.knockback(object, player, 2.0d);
                    }
                }
            }
        }
    }

    @Override
    public void writeSpawnData(ByteBuf buffer) {
        // Writes one int, -1 when there is no shooter, matching the single readInt in
        // readSpawnData.
        buffer.writeInt(this.shootingEntity != null ? this.shootingEntity.func_145782_y() : -1);
    }

    @Override
    public void readSpawnData(ByteBuf buffer) {
        // Ids that do not resolve to an EntityLivingBase leave shootingEntity as it was.
        Entity entity = this.field_70170_p.func_73045_a(buffer.readInt());
        if (entity instanceof EntityLivingBase)
            this.shootingEntity = (EntityLivingBase) entity;
    }
}
