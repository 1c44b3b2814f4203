/*
 * Defines an ice projectile built on EntityFreezeBeam that, on the server, turns a struck block to
 * ice. When the struck block is already RegisterBlocks.ice, it raises a six-high wall of ice whose
 * axis is picked from LegendsHelper.getDirectionLooking. func_70184_a does this block work under
 * the same game-rule and zone checks as EntityIceTomb, then removes the projectile after every
 * hit. func_70071_h_ removes it after 100 ticks and, on each server tick, deals 5 freeze damage to
 * the shooter's target if that target is at least 15 away and passes the guild, alliance and
 * alignment filter. The shooter is synced to clients as an entity id.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.blocks.BlockIce;
import com.ralnonia.legends.blocks.RegisterBlocks;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.maps.LegendsZones;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

public class EntityIceWall extends EntityFreezeBeam implements IEntityAdditionalSpawnData {

    /**
     * This class's own shooter field, set by the shooter constructor or by readSpawnData.
     * func_70071_h_ reads it, so no damage is dealt while it is null.
     */
    public EntityLivingBase shootingEntity;

    public EntityIceWall(World world) {
        super(world);
        field_70155_l = 10.0D; // render distance weight
        field_70158_ak = true; // ignore frustum check
    }

    public EntityIceWall(World world, EntityLivingBase shooter) {
        super(world, shooter);
        this.shootingEntity = shooter;
        field_70155_l = 10.0D; // render distance weight
        field_70158_ak = true; // ignore frustum check
    }

    /**
     * shootingEntity stays null here, so this projectile only changes blocks and never deals
     * damage.
     */
    public EntityIceWall(World world, double x, double y, double z) {
        super(world, x, y, z);
        field_70155_l = 10.0D; // render distance weight
        field_70158_ak = true; // ignore frustum check
    }

    protected float func_70182_d() {
        return 8.0F;
    }

    protected float func_70185_h() {
        return 0.0F;
    }

    @Override
    protected void func_70184_a(MovingObjectPosition hitPos) {

        GameRules gameRules = this.field_70170_p.func_82736_K();
        // Same four conditions as the block changes in EntityIceTomb, for a block hit.
        if (!field_70170_p.field_72995_K && hitPos.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK && gameRules.func_82766_b(LegendsGameRules.freezing) && !gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode) && !LegendsZones.isInLegendsZone(this)) {
            Vec3 pos = Vec3.func_72443_a(hitPos.field_72311_b, hitPos.field_72312_c, hitPos.field_72309_d);
            // The branches are exclusive and tried in order. Only this first one builds a wall;
            // the other two change just the struck block.
            if (field_70170_p.func_147439_a(hitPos.field_72311_b, hitPos.field_72312_c, hitPos.field_72309_d) == RegisterBlocks.ice) {
                    BlockIce.getTE(field_70170_p, pos).setSpread();
                    BlockIce.getTE(field_70170_p, pos).setOrigin(pos);

                // build a wall of ice across the flight direction
                for (int r = 0; r <= 5; r++) {
                    for (int c = 0; c <= 5; c++) {
                        if ((LegendsHelper.getDirectionLooking(this) == 2 || LegendsHelper.getDirectionLooking(this) == 0)) {
                            field_70170_p.func_147449_b((int) pos.field_72450_a + r, (int) pos.field_72448_b + c, (int) pos.field_72449_c, RegisterBlocks.ice);
                            field_70170_p.func_147449_b((int) pos.field_72450_a - r, (int) pos.field_72448_b + c, (int) pos.field_72449_c, RegisterBlocks.ice);
                        } else if (LegendsHelper.getDirectionLooking(this) == 3 || LegendsHelper.getDirectionLooking(this) == 1) {
                            field_70170_p.func_147449_b((int) pos.field_72450_a, (int) pos.field_72448_b + c, (int) pos.field_72449_c + r, RegisterBlocks.ice);
                            field_70170_p.func_147449_b((int) pos.field_72450_a, (int) pos.field_72448_b + c, (int) pos.field_72449_c - r, RegisterBlocks.ice);
                        }
                    }
                }
            } else if(field_70170_p.func_147439_a(hitPos.field_72311_b, hitPos.field_72312_c, hitPos.field_72309_d).func_149721_r()) {
                Block oldBlock = field_70170_p.func_147439_a((int)pos.field_72450_a,(int)pos.field_72448_b, (int)pos.field_72449_c);
                field_70170_p.func_147449_b((int)pos.field_72450_a,(int)pos.field_72448_b, (int)pos.field_72449_c, RegisterBlocks.ice);
                // Looked up after func_147449_b, because before that call the position still holds
                // oldBlock.
                BlockIce.getTE(field_70170_p,pos).setOldBlock(oldBlock);
            }
            else if(field_70170_p.func_147439_a(hitPos.field_72311_b, hitPos.field_72312_c, hitPos.field_72309_d) == Blocks.field_150355_j) {
                // Unlike EntityIceTomb, water here becomes RegisterBlocks.ice, and no old block is
                // stored for it.
                field_70170_p.func_147449_b((int)pos.field_72450_a,(int)pos.field_72448_b, (int)pos.field_72449_c, RegisterBlocks.ice);
            }
        }
        // This sits outside the if, so any hit removes the projectile, whether it struck an entity
        // or a block and on either side, even when no block changed.
        this.func_70106_y();
    }

    public void func_70071_h_() {
        super.func_70071_h_();

        // The entity is marked dead at 100 ticks, but the damage step below still runs for this
        // tick.
        if (this.field_70173_aa >= 100) {
            func_70106_y();
        }

        // Unlike EntityIceTomb, there is no func_70685_l check here; instead,
        // target.func_70032_d(player) must be at least 15. A null target fails the instanceof
        // test. The 5 freeze damage goes through DamageHelper.attack and repeats on every tick the
        // target qualifies.
        if (!this.field_70170_p.field_72995_K && this.shootingEntity != null && this.shootingEntity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) this.shootingEntity;
            EntityLivingBase target = LegendsHelper.getTarget(player, 50);
            if (target instanceof EntityLivingBase && !(target instanceof EntityStand) && target.func_70032_d(player)>=15) {
                if (target instanceof EntityPlayer) {
                    if (!GuildHelper.isInSameGuild(player, (EntityPlayer)target) && !GuildHelper.isAllied(player,(EntityPlayer)target)) {
                        DamageHelper.attack((EntityPlayer)target,player, LegendsDamageSource.causeFreezeDamage(target,shootingEntity,5,false),5);
                    }
                } else if (!(target instanceof EntityPlayer) && !LegendsHelper.hasSameAlignment(this.shootingEntity, target)) {
                    DamageHelper.attack(target,player, LegendsDamageSource.causeFreezeDamage(target,shootingEntity,5,false),5);
                }
            }
        }
    }

    public void writeSpawnData(ByteBuf buffer) {
        // -1 is written when there is no shooter, so readSpawnData always has one int to read.
        buffer.writeInt(this.shootingEntity != null ? this.shootingEntity.func_145782_y() : -1);
    }

    public void readSpawnData(ByteBuf buffer) {
        // shootingEntity is replaced only if the id resolves to an EntityLivingBase; otherwise it
        // keeps its current value.
        Entity shooter = this.field_70170_p.func_73045_a(buffer.readInt());
        if (shooter instanceof EntityLivingBase) {
            this.shootingEntity = (EntityLivingBase) shooter;
        }
    }
}
