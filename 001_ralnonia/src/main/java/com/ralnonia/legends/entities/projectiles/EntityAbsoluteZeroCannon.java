/*
 * A projectile entity that may freeze the block it strikes and that damages, slows and freezes a
 * living entity it hits. On impact, the damage path depends on whether the shooter and the target
 * are players. On every tick it also asks LegendsHelper.getTarget for a target of a player
 * shooter, using the argument 150. Only on tick 2 does it apply freeze damage, slowness and
 * freezing to that target, and only if the target is visible and is not a guildmate, ally or
 * same-alignment entity. writeSpawnData and readSpawnData must keep the same single-int layout,
 * because the client rebuilds shootingEntity from that entity id.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.blocks.BlockIce;
import com.ralnonia.legends.blocks.RegisterBlocks;
import com.ralnonia.legends.effects.LegendsEffects;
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

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

public class EntityAbsoluteZeroCannon extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile {

    /**
     * Stays null under the world-only and coordinate constructors until readSpawnData resolves a
     * living entity. While it is null, func_70184_a applies no entity damage and func_70071_h_
     * skips the target lookup.
     */
    public EntityLivingBase shootingEntity;
    /**
     * For player-on-player hits this value passes through DamageHelper.getProperDamage first. A
     * non-player shooter hitting a player deals the raw value, for example the full 100.
     */
    public float damage = 100;

    public EntityAbsoluteZeroCannon(World world) {
        super(world);
        // All three constructors repeat these same three settings, so a change here must be copied
        // into the other two.
        func_70105_a(4.0F, 4.0F);
        this.field_70155_l = 10.0D;
        this.field_70158_ak = true;
    }

    public EntityAbsoluteZeroCannon(World world, EntityLivingBase shooter) {
        super(world, shooter);
        func_70105_a(4.0F, 4.0F);
        shootingEntity = shooter;
        this.field_70155_l = 10.0D;
        this.field_70158_ak = true;
    }

    public EntityAbsoluteZeroCannon(World world, double x, double y, double z) {
        super(world, x, y, z);
        func_70105_a(4.0F, 4.0F);
        this.field_70155_l = 10.0D;
        this.field_70158_ak = true;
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
    protected float func_70182_d() {
        return 8F;
    }

    @Override
    protected float func_70185_h() {
        // This returns 0 where EntityAcidSpray returns 0.02 from the same method.
        return 0F;
    }

    @Override
    protected void func_70184_a(MovingObjectPosition hitPos) {
        GameRules gameRules = this.field_70170_p.func_82736_K();
        // Blocks change only on a block hit when field_72995_K is false, the freezing rule is on,
        // nonDestructiveMode is off and the projectile is outside a Legends zone.
        if (!this.field_70170_p.field_72995_K && hitPos.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK && gameRules.func_82766_b(LegendsGameRules.freezing) && !gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode) && !LegendsZones.isInLegendsZone(this)) {
            Vec3 pos = Vec3.func_72443_a(hitPos.field_72311_b, hitPos.field_72312_c, hitPos.field_72309_d);
            // The three branches exclude each other. A block that is already RegisterBlocks.ice is
            // not replaced; only its tile entity gets setSpread and an origin at the hit position.
            if (this.field_70170_p.func_147439_a(hitPos.field_72311_b, hitPos.field_72312_c, hitPos.field_72309_d) == RegisterBlocks.ice) {
                BlockIce.getTE(this.field_70170_p, pos).setSpread();
                BlockIce.getTE(this.field_70170_p, pos).setOrigin(pos);
            } else if (this.field_70170_p.func_147439_a(hitPos.field_72311_b, hitPos.field_72312_c, hitPos.field_72309_d).func_149721_r()) {
                // The old block must be read before func_147449_b replaces it. In the reverse
                // order, setOldBlock would record RegisterBlocks.ice itself.
                Block oldBlock = this.field_70170_p.func_147439_a((int) pos.field_72450_a, (int) pos.field_72448_b, (int) pos.field_72449_c);
                this.field_70170_p.func_147449_b((int) pos.field_72450_a, (int) pos.field_72448_b, (int) pos.field_72449_c, RegisterBlocks.ice);
                BlockIce.getTE(this.field_70170_p, pos).setOldBlock(oldBlock);
            } else if (this.field_70170_p.func_147439_a(hitPos.field_72311_b, hitPos.field_72312_c, hitPos.field_72309_d) == Blocks.field_150355_j) {
                // This swap needs no tile entity bookkeeping, unlike the RegisterBlocks.ice
                // branch.
                this.field_70170_p.func_147449_b((int) pos.field_72450_a, (int) pos.field_72448_b, (int) pos.field_72449_c, Blocks.field_150432_aD);
            }
        }
        // Entity handling has no field_72995_K check, so it runs on both sides. It is also
        // independent of the game rules and zone test that gate the block changes.
        if (hitPos.field_72308_g != null && hitPos.field_72308_g instanceof EntityLivingBase && shootingEntity != null) {
            if ((hitPos.field_72308_g instanceof EntityPlayer) && (shootingEntity instanceof EntityPlayer)) {
                // Guildmates and allies take nothing from this path, neither damage nor slowness
                // nor freezing.
                if (!(GuildHelper.isInSameGuild((EntityPlayer) shootingEntity, (EntityPlayer) hitPos.field_72308_g) || GuildHelper.isAllied((EntityPlayer) shootingEntity, (EntityPlayer) hitPos.field_72308_g))) {
                    DamageHelper.attack(hitPos.field_72308_g, this.shootingEntity, LegendsDamageSource.causeFreezeDamage(hitPos.field_72308_g, shootingEntity, 0, true), DamageHelper.getProperDamage((EntityLivingBase) hitPos.field_72308_g, shootingEntity, damage, true, false));
                    LegendsEffects.addSlowness((EntityPlayer) hitPos.field_72308_g, 100, 10);
                    PowersHandler.frozen((EntityPlayer) hitPos.field_72308_g, 5);
                }
            } else if ((hitPos.field_72308_g instanceof EntityPlayer) && !(shootingEntity instanceof EntityPlayer)) {
                // A non-player shooter's damage skips getProperDamage, so the base value is
                // applied as is.
                DamageHelper.attack(hitPos.field_72308_g, this.shootingEntity, LegendsDamageSource.causeFreezeDamage(hitPos.field_72308_g, shootingEntity, 0, true), damage);
                LegendsEffects.addSlowness((EntityLivingBase) hitPos.field_72308_g, 100, 10);
                PowersHandler.frozen((EntityLivingBase) hitPos.field_72308_g, 5);
            } else if (!(hitPos.field_72308_g instanceof EntityPlayer)) {
                // Non-player targets get blunt force damage through func_70097_a with no alignment
                // check, slowness or freezing. For example, a player shooter hitting a zombie
                // deals 100 blunt damage and nothing else.
                hitPos.field_72308_g.func_70097_a(LegendsDamageSource.causeBluntForceDamage(hitPos.field_72308_g, shootingEntity, 0, true), damage);
            }
        }
        if (hitPos != null) {
            LegendsHelper.doBlueSmoke(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v);
        }
        // Only block hits reach func_70106_y here, so an entity hit does not end the projectile in
        // this method.
        if (hitPos != null && hitPos.field_72313_a.equals(MovingObjectPosition.MovingObjectType.BLOCK)) {
            this.func_70106_y();
        }
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        this.field_70170_p.func_82736_K();
        // Independently of any hit, func_70106_y is called once field_70173_aa reaches 100.
        if (this.field_70173_aa >= 100) {
            this.func_70106_y();
        }
        // This lookup runs every tick for a player shooter, but the hits below fire only when
        // field_70173_aa equals 2. A target seen on any other tick is ignored.
        if (shootingEntity != null && (shootingEntity instanceof EntityPlayer)) {
            EntityPlayer player = (EntityPlayer) shootingEntity;
            EntityLivingBase target = LegendsHelper.getTarget(player, 150);
            if (target instanceof EntityLivingBase && player.func_70685_l(target)) {
                if (target instanceof EntityPlayer) {
                    if (!GuildHelper.isInSameGuild(player, (EntityPlayer) target) && !GuildHelper.isAllied(player, (EntityPlayer) target)) {
                        // Because the tick count must equal exactly 2, each projectile applies
                        // this damage at most once. It also uses a freeze source value of 5
                        // instead of the 0 used on impact.
                        if (this.field_70173_aa == 2) {
                            DamageHelper.attack(target, this.shootingEntity, LegendsDamageSource.causeFreezeDamage(target, player, 5, true), DamageHelper.getProperDamage((EntityPlayer) target, player, damage, true, false));
                            LegendsEffects.addSlowness((EntityPlayer) target, 100, 10);
                            PowersHandler.frozen((EntityPlayer) target, 5);
                        }
                    }
                } else if (!(target instanceof EntityPlayer) && !LegendsHelper.hasSameAlignment(shootingEntity, target) && this.field_70173_aa == 2) {
                    // Non-player targets are also hit only when field_70173_aa equals 2, while
                    // they are visible and of a different alignment.
                    DamageHelper.attack(target, shootingEntity, LegendsDamageSource.causeFreezeDamage(target, player, 5, true), DamageHelper.getProperDamage(target, player, damage, false, false));
                    LegendsEffects.addSlowness(target, 100, 10);
                    PowersHandler.frozen(target, 5);
                }
            }
        }
    }

    @Override
    public void writeSpawnData(ByteBuf buffer) {
        // A -1 is written when there is no shooter, so the reader always consumes exactly one int.
        buffer.writeInt(shootingEntity != null ? shootingEntity.func_145782_y() : -1);
    }

    @Override
    public void readSpawnData(ByteBuf buffer) {
        Entity shooter = this.field_70170_p.func_73045_a(buffer.readInt());
        // If the id resolves to nothing living, shootingEntity keeps its current value, which is
        // null on a freshly built client entity.
        if (shooter instanceof EntityLivingBase) {
            this.shootingEntity = (EntityLivingBase) shooter;
        }
    }

}
