/*
 * An acid projectile that on impact damages and poisons living targets, then may clear the block
 * at its own position on the server. Player targets are hit only by a player shooter outside their
 * guild and alliances. Non-player targets are hit only by a shooter of a different alignment. Each
 * tick it leaves an orange acid trail. writeSpawnData and readSpawnData must agree on the one-int
 * shooter id, and without a shooter an impact still affects blocks but damages no entity.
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

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

public class EntityAcidSpray extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile {

    /**
     * The default of 10 is overridden by the four-argument constructor. For both player and
     * non-player targets it passes through getProperDamage.
     */
    public int damage = 10;
    /**
     * Null under the world-only and coordinate constructors until readSpawnData sets it.
     */
    EntityLivingBase shootingEntity;

    public EntityAcidSpray(World world) {
        super(world);
    }

    public EntityAcidSpray(World world, EntityLivingBase shooter) {
        super(world, shooter);
        this.shootingEntity = shooter;
    }

    public EntityAcidSpray(World world, double x, double y, double z) {
        super(world, x, y, z);
    }

    public EntityAcidSpray(World world, EntityLivingBase shooter, int damage) {
        super(world, shooter);
        this.damage = damage;
        this.shootingEntity = shooter;
    }

    @Override
    public float getDamageAmount() {
        return this.damage;
    }

    @Override
    public int getPiercing() {
        return 3;
    }

    @Override
    public Entity getShooter() {
        return this.shootingEntity;
    }

    @Override
    protected float func_70185_h() {
        // EntityAbsoluteZeroCannon returns 0 from this same method.
        return 0.02F;
    }

    @Override
    public void writeSpawnData(ByteBuf buffer) {
        // Send the shooter to the client
        int id = -1;
        if (this.shootingEntity != null) {
            id = this.shootingEntity.func_145782_y();
        }
        buffer.writeInt(id);
    }

    @Override
    public void readSpawnData(ByteBuf additionalData) {
        // Get the shooter from the server
        int id = additionalData.readInt();
        try {
            // Negative ids, including the -1 written for no shooter, are skipped. If the id
            // belongs to a non-living entity, the cast throws and the catch swallows it, leaving
            // shootingEntity unchanged.
            if (id >= 0) {
                this.shootingEntity = (EntityLivingBase) this.field_70170_p.func_73045_a(id);
            }
        } catch (Exception ignored) {

        }
    }

    @Override
    protected void func_70184_a(MovingObjectPosition hitPos) {
        GameRules gameRules = this.field_70170_p.func_82736_K();

        if (hitPos.field_72308_g != null && this.shootingEntity != null && hitPos.field_72308_g instanceof EntityLivingBase) {
            // A player target is damaged only by a player shooter. A non-player shooter hitting a
            // player does nothing here, unlike EntityAbsoluteZeroCannon.
            if (hitPos.field_72308_g instanceof EntityPlayer) {
                if (shootingEntity instanceof EntityPlayer) {
                    if (!(GuildHelper.isInSameGuild((EntityPlayer) shootingEntity, (EntityPlayer) hitPos.field_72308_g) || GuildHelper.isAllied((EntityPlayer) shootingEntity, (EntityPlayer) hitPos.field_72308_g))) {
                        DamageHelper.attack(hitPos.field_72308_g, this.shootingEntity, LegendsDamageSource.causeAcidDamage(hitPos.field_72308_g, shootingEntity, 5, true), DamageHelper.getProperDamage((EntityLivingBase) hitPos.field_72308_g, shootingEntity, damage, true, false));
                        // Player and non-player targets both receive addPoison with 100 and 1,
                        // after damage and only on the same branches that deal damage.
                        LegendsEffects.addPoison((EntityPlayer) hitPos.field_72308_g, 100, 1);
                    }
                }
            } else if (!(hitPos.field_72308_g instanceof EntityPlayer)) {
                // Same-alignment non-players are fully spared, taking no damage and no poison.
                if (!LegendsHelper.hasSameAlignment(shootingEntity, hitPos.field_72308_g)) {
                    DamageHelper.attack(hitPos.field_72308_g, this.shootingEntity, LegendsDamageSource.causeAcidDamage(hitPos.field_72308_g, shootingEntity, 5, true), DamageHelper.getProperDamage((EntityLivingBase) hitPos.field_72308_g, shootingEntity, damage, false, false));
                    LegendsEffects.addPoison((EntityLivingBase) hitPos.field_72308_g, 100, 1);
                }
            }
        }
        // This runs after the entity handling and for every hit type, entity hits included. It has
        // no separate game rule like the cannon's freezing rule.
        if (!this.field_70170_p.field_72995_K && !gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode) && !LegendsZones.isInLegendsZone(this)) {
            // Uses the projectile's own position, not the hit coordinates. The position is
            // floored, so x = -0.5 gives -1.
            int i = MathHelper.func_76128_c(this.field_70165_t);
            int j = MathHelper.func_76128_c(this.field_70163_u);
            int k = MathHelper.func_76128_c(this.field_70161_v);
            // Removes the block unless it is field_150357_h or its func_149712_f value is negative
            // or 3 or more. The projectile itself is not removed here.
            float hardness = this.field_70170_p.func_147439_a(i, j, k).func_149712_f(this.field_70170_p, i, j, k);
            if (this.field_70170_p.func_147439_a(i, j, k) != Blocks.field_150357_h && hardness >= 0 && hardness < 3) {
                this.field_70170_p.func_147449_b(i, j, k, Blocks.field_150350_a);
            }
        }
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // The trail is drawn at the coordinates as they stand after super.func_70071_h_ has run
        // for this tick.
        LegendsHelper.doOrangeAcidTrail(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v);
    }
}
