/*
 * Defines a thrown ice projectile that, on the server, freezes the block it lands on and freezes
 * nearby living entities that are not friendly to the shooter. It also freezes the shooter's
 * current target on every tick it exists. func_70184_a runs three steps in order: it first changes
 * the struck block if the game rules and zone allow, then freezes entities around the projectile
 * with argument 2, and finally removes the projectile, but only for block hits. func_70071_h_
 * removes it after 100 ticks. The shooter reaches clients as an entity id through writeSpawnData
 * and readSpawnData.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.blocks.BlockIce;
import com.ralnonia.legends.blocks.RegisterBlocks;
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

public class EntityIceTomb extends EntityThrowable implements IEntityAdditionalSpawnData {

    /**
     * Set only by the shooter constructor or by readSpawnData. While it is null, both the area
     * freeze in func_70184_a and the target freeze in func_70071_h_ are skipped.
     */
    public Entity shootingEntity;
    private float damage = 2;

    /**
     * Leaves shootingEntity null; readSpawnData can fill it in afterwards.
     */
    public EntityIceTomb(World world) {
        super(world);
        field_70155_l = 10.0D; // render distance weight
        field_70158_ak = true; // ignore frustum check
    }

    public EntityIceTomb(World world, EntityLivingBase shooter) {
        super(world, shooter);
        this.shootingEntity = shooter;
        field_70155_l = 10.0D; // render distance weight
        field_70158_ak = true; // ignore frustum check
    }

    /**
     * shootingEntity stays null here, so on the server this projectile can change blocks but
     * freezes no entities.
     */
    public EntityIceTomb(World world, double x, double y, double z) {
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


        // The game rules are read once per hit and used only for the block change below.
        GameRules gameRules = this.field_70170_p.func_82736_K();
        // Block changes need a BLOCK hit and all four conditions: not field_72995_K, the freezing rule on,
        // nonDestructiveMode off, and this entity outside a Legends zone.
        if (hitPos.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK && !field_70170_p.field_72995_K && gameRules.func_82766_b(LegendsGameRules.freezing) && !gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode) && !LegendsZones.isInLegendsZone(this)) {
            Vec3 pos = Vec3.func_72443_a(hitPos.field_72311_b, hitPos.field_72312_c, hitPos.field_72309_d);
                // The branches are exclusive and tried in order. A block that is already
                // RegisterBlocks.ice is re-seeded through its tile entity instead of being
                // replaced. Otherwise, a block passing func_149721_r becomes ice. Otherwise,
                // Blocks.field_150355_j becomes Blocks.field_150432_aD. Any other block is left as
                // it is.
                if (field_70170_p.func_147439_a(hitPos.field_72311_b, hitPos.field_72312_c, hitPos.field_72309_d) == RegisterBlocks.ice) {
                    BlockIce.getTE(field_70170_p, pos).setSpread();
                    BlockIce.getTE(field_70170_p, pos).setOrigin(pos);
                } else if(field_70170_p.func_147439_a(hitPos.field_72311_b, hitPos.field_72312_c, hitPos.field_72309_d).func_149721_r()) {
                    // pos was built from whole block coordinates, so these int casts return
                    // exactly the block the branch tested.
                    Block oldBlock = field_70170_p.func_147439_a((int)pos.field_72450_a,(int)pos.field_72448_b, (int)pos.field_72449_c);
                    field_70170_p.func_147449_b((int)pos.field_72450_a,(int)pos.field_72448_b, (int)pos.field_72449_c, RegisterBlocks.ice);
                    // This must come after func_147449_b, because before that call the position
                    // still holds oldBlock rather than ice.
                    BlockIce.getTE(field_70170_p,pos).setOldBlock(oldBlock);
                }
                else if(field_70170_p.func_147439_a(hitPos.field_72311_b, hitPos.field_72312_c, hitPos.field_72309_d) == Blocks.field_150355_j) {
                    field_70170_p.func_147449_b((int)pos.field_72450_a,(int)pos.field_72448_b, (int)pos.field_72449_c, Blocks.field_150432_aD);
                }
            }

            // This runs for every hit type, whether or not the block branch ran. The search box is
            // the projectile's bounds grown by 4 along each axis, with the shooter excluded.
            // Example: a player in the box is frozen only when the shooter is also a player and
            // the two share neither a guild nor an alliance. A player near a non-player shooter
            // matches neither branch and is left alone.
            if (!this.field_70170_p.field_72995_K && this.shootingEntity != null) {
                List list = this.field_70170_p.func_72839_b(this.shootingEntity, this.field_70121_D.func_72314_b(4D, 4D, 4D));
                for (int i = 0; i < list.size(); ++i) {
                    Entity entity = (Entity) list.get(i);
                    if (entity instanceof EntityLivingBase && !(entity instanceof EntityStand)) {
                        if (entity instanceof EntityPlayer && this.shootingEntity != null && this.shootingEntity instanceof EntityPlayer) {
                            if (!GuildHelper.isInSameGuild((EntityPlayer) this.shootingEntity, (EntityPlayer) entity) && !GuildHelper.isAllied((EntityPlayer) this.shootingEntity, (EntityPlayer) entity)) {
                                PowersHandler.frozen((EntityPlayer) entity,2);
                            }
                        } else if (!(entity instanceof EntityPlayer) && !LegendsHelper.hasSameAlignment(this.shootingEntity, entity)) {
                            PowersHandler.frozen((EntityLivingBase) entity,2);
                        }
                    }
                }
            }


            // Only a block hit ends the projectile. After an entity hit it keeps flying until it
            // reaches a block or the 100-tick limit.
            if (hitPos != null){
                if (hitPos.field_72313_a.equals(MovingObjectPosition.MovingObjectType.BLOCK)) {
                    this.func_70106_y();
                }
            }
    }

    public void func_70071_h_() {
        super.func_70071_h_();
        // At 100 ticks the entity is marked dead, but the rest of this tick still runs, including
        // the target freeze below.
        if (this.field_70173_aa >= 100) {
            func_70106_y();
        }

        // This runs on every server tick while the projectile lives and depends only on the
        // shooter and its target, not on where the projectile is. A target from getTarget with 50,
        // for which player.func_70685_l(target) holds, is frozen with argument 2 on each tick. It
        // uses the same guild, alliance and alignment filter as the area freeze.
        if (!this.field_70170_p.field_72995_K && this.shootingEntity != null && this.shootingEntity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) this.shootingEntity;
            EntityLivingBase target = LegendsHelper.getTarget(player, 50);
            if (target != null && target instanceof EntityLivingBase && !(target instanceof EntityStand) && player.func_70685_l(target)) {
                if (target instanceof EntityPlayer) {
                    if (!GuildHelper.isInSameGuild(player, (EntityPlayer)target) && !GuildHelper.isAllied(player,(EntityPlayer)target)) {
                        PowersHandler.frozen((EntityPlayer) target,2);
                    }
                } else if (!(target instanceof EntityPlayer) && !LegendsHelper.hasSameAlignment(this.shootingEntity, target)) {
                    PowersHandler.frozen(target,2);
                }
            }
        }
    }

    public void writeSpawnData(ByteBuf buffer) {
        // -1 is written when there is no shooter, keeping the buffer layout fixed at one int.
        buffer.writeInt(this.shootingEntity != null ? this.shootingEntity.func_145782_y() : -1);
    }

    public void readSpawnData(ByteBuf buffer) {
        // shootingEntity changes only if the id resolves to an EntityLivingBase; otherwise it
        // keeps its current value.
        Entity shooter = this.field_70170_p.func_73045_a(buffer.readInt());
        if (shooter instanceof EntityLivingBase) {
            this.shootingEntity = (EntityLivingBase) shooter;
        }
    }
}
