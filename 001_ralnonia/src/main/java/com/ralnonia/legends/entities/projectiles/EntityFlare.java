/*
 * Flare that launches with no speed and falls under light gravity. Each tick it is pushed toward
 * wherever its shooter is currently facing. Every tick it draws a trail and flashes foes within 8
 * blocks of its box, and it dies after 150 ticks. When it strikes a living entity, valid foes take
 * burn damage and 5 seconds of fire. Then, outside non-destructive mode and zones, the server
 * makes a small explosion, and the flare removes itself. A foe is a player outside the shooter's
 * guild and alliances (only when the shooter is a player), or any other entity whose alignment
 * differs from the shooter's.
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

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

public class EntityFlare extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile {
    /**
     * Base value handed to getProperDamage. It is 5 unless the three-argument constructor sets
     * another value.
     */
    public int damage = 5;
    /**
     * Null unless set by a thrower constructor or restored by readSpawnData. While it is null,
     * steering, flashes and hit handling do nothing.
     */
    public EntityLivingBase shootingEntity;

    public EntityFlare(World worldIn) {
        super(worldIn);
    }

    public EntityFlare(World worldIn, EntityLivingBase throwerIn) {
        super(worldIn, throwerIn);
        this.shootingEntity = throwerIn;
    }

    public EntityFlare(World worldIn, double x, double y, double z) {
        super(worldIn, x, y, z);
    }

    public EntityFlare(World worldIn, EntityLivingBase throwerIn, int damage) {
        super(worldIn, throwerIn);
        this.shootingEntity = throwerIn;
        this.damage = damage;
    }

    public float getDamageAmount(){
        return damage;
    }

    public int getPiercing(){
        return 1;
    }

    public Entity getShooter(){ return shootingEntity;}

    /**
     * Zero launch speed, so the thrower constructor aims the flare but gives it no motion. All
     * movement comes from gravity and the per-tick push in the update method.
     */
    protected float func_70182_d() {
        return 0F;
    }

    /**
     * Gravity of 0.05 per tick pulls the flare down while it is steered.
     */
    protected float func_70185_h() {
        return 0.05F;
    }

    protected void func_70184_a(MovingObjectPosition movingObject) {

        GameRules rules = field_70170_p.func_82736_K();
            // Only living entities hit while the shooter is known are handled here. Block hits run
            // no code in this method.
            if (movingObject.field_72308_g != null && shootingEntity != null && movingObject.field_72308_g instanceof EntityLivingBase) {
                if (movingObject.field_72308_g instanceof EntityPlayer) {
                    // A player is damaged only by a player shooter from another guild and not
                    // allied. A non-player shooter never hurts players, but the flare still
                    // explodes and vanishes.
                    if (shootingEntity instanceof EntityPlayer && !GuildHelper.isInSameGuild((EntityPlayer) shootingEntity, (EntityPlayer) movingObject.field_72308_g) && !GuildHelper.isAllied((EntityPlayer) shootingEntity, (EntityPlayer) movingObject.field_72308_g)) {
                        DamageHelper.attack((EntityPlayer) movingObject.field_72308_g, shootingEntity, LegendsDamageSource.causeBurnDamage(movingObject.field_72308_g, shootingEntity, 0, true), DamageHelper.getProperDamage((EntityLivingBase)movingObject.field_72308_g, shootingEntity, damage, true, false));
                        movingObject.field_72308_g.func_70015_d(5);
                    }
                } else if (!(movingObject.field_72308_g instanceof EntityPlayer) && !LegendsHelper.hasSameAlignment(shootingEntity, movingObject.field_72308_g)) {
                    DamageHelper.attack(movingObject.field_72308_g, shootingEntity, LegendsDamageSource.causeBurnDamage(movingObject.field_72308_g, shootingEntity, 0, true),DamageHelper.getProperDamage((EntityLivingBase)movingObject.field_72308_g, shootingEntity, damage, false, false));
                    movingObject.field_72308_g.func_70015_d(5);
                }

                // The removal happens for any living hit, friendly or not. The explosion is
                // skipped in non-destructive mode or inside a zone.
                if(!field_70170_p.field_72995_K && !rules.func_82766_b(LegendsGameRules.nonDestructiveMode) && !LegendsZones.isInLegendsZone(this)) {
                    float power = 0.1F;
                    // A power of 0.1 gives a very small blast centred on the flare, with the flare
                    // as its source.
                    field_70170_p.func_72876_a(this, field_70165_t, field_70163_u, field_70161_v, power, true);
                }
                func_70106_y();
            }
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        LegendsHelper.doFlareTrail(field_70170_p, field_70165_t, field_70163_u, field_70161_v);

        // Removed once older than 150 ticks, that is, on tick 151.
        if (field_70173_aa > 150) {
            func_70106_y();
        }

        if(shootingEntity != null) {
            // Converts the shooter's current yaw to radians, then adds 0.5 to motion every tick.
            // At yaw 0, motionZ rises by 0.5 per tick; at yaw 90, motionX drops by 0.5.
            float yawRadians = shootingEntity.field_70177_z * 0.017453292F;
            // Motion builds up instead of being replaced, so when the shooter turns, the flare's
            // path bends gradually.
            field_70159_w -= MathHelper.func_76126_a(yawRadians) * 0.5;
            field_70179_y += MathHelper.func_76134_b(yawRadians) * 0.5;
        }

        if(shootingEntity != null) {
            // Searches the flare's box grown by 8 on each side and leaves out the shooter. There
            // is no side check, so this runs every tick on both sides and flashes are reapplied
            // while foes stay near.
            List list = field_70170_p.func_72839_b(shootingEntity, field_70121_D.func_72314_b(8, 8, 8));

            for (int i = 0; i < list.size(); ++i) {
                Entity entity1 = (Entity)list.get(i);
                if(entity1 instanceof EntityLivingBase) {
                    if (entity1 instanceof EntityPlayer) {
                        EntityPlayer playerHit = (EntityPlayer) entity1;
                        if (shootingEntity instanceof EntityPlayer && !GuildHelper.isInSameGuild((EntityPlayer) shootingEntity, playerHit) && !GuildHelper.isAllied((EntityPlayer) shootingEntity, playerHit)) {
                            LegendsEffects.addFlash(playerHit, 60, 1);
                        }
                    } else if (!LegendsHelper.hasSameAlignment(shootingEntity, entity1)) {
                        // A non-player, non-aligned living entity gets the same flash as players:
                        // addFlash with 60 and 1.
                        LegendsEffects.addFlash((EntityLivingBase) entity1, 60, 1);
                    }
                }
            }
        }
    }

    @Override
    public void writeSpawnData(ByteBuf buffer) {
        // Sends the shooter's entity id, or -1 when there is none. It must match the single int
        // read in readSpawnData.
        buffer.writeInt(this.shootingEntity != null ? this.shootingEntity.func_145782_y() : -1);
    }

    @Override
    public void readSpawnData(ByteBuf additionalData) {
        // If the id is unknown or names a non-living entity, shootingEntity stays null on the
        // client, so that copy neither steers nor flashes.
        Entity entity = this.field_70170_p.func_73045_a(additionalData.readInt());
        if (entity instanceof EntityLivingBase) {
            this.shootingEntity = (EntityLivingBase) entity;
        }
    }
}
