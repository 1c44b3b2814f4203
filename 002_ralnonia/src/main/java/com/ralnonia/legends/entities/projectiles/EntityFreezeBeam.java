/*
 * A throwable that freezes living things for its shooter in two ways. On each tick it freezes the
 * player shooter's current target within 50.0 if func_70685_l confirms it; on impact it may turn
 * the struck block to ice and then freezes living entities within 4 of its own box. Both paths
 * spare stands, raise an EntityIceBlock by 0.5 through func_70606_j instead of freezing it, spare
 * players of the shooter's guild and non-players of the same alignment. The beam is removed after
 * a block hit or at age 100.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.blocks.BlockIce;
import com.ralnonia.legends.blocks.RegisterBlocks;
import com.ralnonia.legends.entities.EntityIceBlock;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.maps.LegendsZones;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.util.List;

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

public class EntityFreezeBeam extends EntityThrowable implements IEntityAdditionalSpawnData {

    /**
     * Typed Entity but only ever assigned an EntityLivingBase; left null by the world-only and
     * position constructors, which turns off both the area freeze and the per-tick targeting.
     */
    public Entity shootingEntity;

    public EntityFreezeBeam(final World world) {
        super(world);

        field_70155_l = 10.0D;

        field_70158_ak = true;
    }

    public EntityFreezeBeam(final World world,
                            final EntityLivingBase shooter) {
        super(world, shooter);

        shootingEntity = shooter;

        field_70155_l = 10.0D;

        field_70158_ak = true;
    }

    public EntityFreezeBeam(final World world, final double x, final double y,
                           final double z) {
        super(world, x, y, z);

        field_70155_l = 10.0D;

        field_70158_ak = true;
    }

    @Override
    protected float func_70182_d() {
        return 8.0F;
    }

    @Override
    protected float func_70185_h() {
        return 0.0F;
    }

    @Override
    protected void func_70184_a(final MovingObjectPosition hit) {
        GameRules gameRules = this.field_70170_p.func_82736_K();

        // Blocks change only on a block hit when field_72995_K is false, the freezing rule is on,
        // nonDestructiveMode is off and the beam is outside a legends zone.
        if (!this.field_70170_p.field_72995_K && hit.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK && gameRules.func_82766_b(LegendsGameRules.freezing) && !gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode) && !LegendsZones.isInLegendsZone(this)) {
            Vec3 pos = Vec3.func_72443_a(hit.field_72311_b, hit.field_72312_c, hit.field_72309_d);

            // Three block cases, checked in order: existing ice from RegisterBlocks has its tile
            // entity set to spread with this position as origin; any other block for which
            // func_149721_r is true becomes that ice; Blocks.field_150355_j becomes
            // Blocks.field_150432_aD; anything else is left alone.
            if (this.field_70170_p.func_147439_a(hit.field_72311_b, hit.field_72312_c, hit.field_72309_d) == RegisterBlocks.ice) {
                BlockIce.getTE(this.field_70170_p, pos).setSpread();
                BlockIce.getTE(this.field_70170_p, pos).setOrigin(pos);
            } else if (this.field_70170_p.func_147439_a(hit.field_72311_b, hit.field_72312_c, hit.field_72309_d).func_149721_r()) {
                // The old block must be read before func_147449_b replaces it, or the tile entity
                // would be told its old block was the ice itself.
                Block oldBlock = this.field_70170_p.func_147439_a((int)pos.field_72450_a, (int)pos.field_72448_b, (int)pos.field_72449_c);

                this.field_70170_p.func_147449_b((int)pos.field_72450_a, (int)pos.field_72448_b, (int)pos.field_72449_c, RegisterBlocks.ice);

                BlockIce.getTE(this.field_70170_p, pos).setOldBlock(oldBlock);
            } else if (this.field_70170_p.func_147439_a(hit.field_72311_b, hit.field_72312_c, hit.field_72309_d) == Blocks.field_150355_j) {
                this.field_70170_p.func_147449_b((int)pos.field_72450_a, (int)pos.field_72448_b, (int)pos.field_72449_c, Blocks.field_150432_aD);
            }
        }

        if(!field_70170_p.field_72995_K && shootingEntity != null) {
            float distance = 4.0f;
            // The box is the beam's own field_70121_D grown by 4 per axis, so this area is centred
            // on where the beam is at impact, not on the shooter.
            List nearby = field_70170_p.func_72839_b(shootingEntity, field_70121_D.func_72314_b(distance,distance,distance));
            for(int i = 0; i < nearby.size(); ++i)
            {
                Entity entity = (Entity)nearby.get(i);

                if(entity instanceof EntityLivingBase)
                {
                    // Stands are never frozen, and an EntityIceBlock gets func_70606_j with its
                    // func_110143_aJ plus 0.5 and is then skipped, so it is never frozen.
                    if(entity instanceof EntityStand) continue;

                    if(entity instanceof EntityIceBlock) {
                        ((EntityIceBlock) entity).func_70606_j(((EntityIceBlock) entity).func_110143_aJ() + 0.5f);
                        continue;
                    }

                    // A player is frozen only by a player shooter in another guild; a player next
                    // to a non-player shooter falls to the else branch, which excludes players, so
                    // it is not frozen.
                    if(entity instanceof EntityPlayer && shootingEntity != null && shootingEntity instanceof EntityPlayer) {
                        if (!GuildHelper.isInSameGuild((EntityPlayer) shootingEntity, (EntityPlayer) entity)) {
                            PowersHandler.frozen((EntityPlayer) entity, 1);
                        }
                    }
                    else if(!(entity instanceof EntityPlayer) && !LegendsHelper.hasSameAlignment(shootingEntity, entity)) {
                        PowersHandler.frozen((EntityLivingBase) entity, 1);
                    }
                }
            }
        }

        // Only a block hit removes the beam; an entity hit does not remove it here.
        if (hit != null) {
            if (hit.field_72313_a.equals(MovingObjectPosition.MovingObjectType.BLOCK)) {
                func_70106_y();
            }
        }
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();

        // Age cap of 100 ticks; the targeting below still runs on the tick the beam is removed.
        if (field_70173_aa >= 100) {
            func_70106_y();
        }

        if(!field_70170_p.field_72995_K && shootingEntity instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer) shootingEntity;

            // The target comes from the player's aim within 50.0, independent of where the beam
            // is, so this freeze can land on something far from the projectile.
            EntityLivingBase target = LegendsHelper.getTarget(player, 50.0D);

            if(target instanceof EntityLivingBase && !(target instanceof EntityStand) && player.func_70685_l(target)) {
                if(target instanceof EntityIceBlock) {
                    ((EntityIceBlock) target).func_70606_j(((EntityIceBlock) target).func_110143_aJ() + 0.5f);
                    return;
                }

                // Here the shooter is already known to be a player, so a player target only needs
                // the guild check.
                if(target instanceof EntityPlayer) {
                    if (!GuildHelper.isInSameGuild(player, (EntityPlayer) target)) {
                        PowersHandler.frozen((EntityPlayer) target, 1);
                    }
                }
                else if(!(target instanceof EntityPlayer) && !LegendsHelper.hasSameAlignment(shootingEntity, target)) {
                    PowersHandler.frozen(target, 1);
                }
            }
        }
    }

    @Override
    public void writeSpawnData(ByteBuf buffer) {
        // -1 stands for no shooter; readSpawnData sets shootingEntity only when the id resolves to
        // an EntityLivingBase.
        buffer.writeInt(shootingEntity != null ? shootingEntity.func_145782_y() : -1);
    }

    @Override
    public void readSpawnData(ByteBuf additionalData) {
        Entity e = field_70170_p.func_73045_a(additionalData.readInt());

        if(e instanceof EntityLivingBase) shootingEntity = (EntityLivingBase) e;
    }

}
