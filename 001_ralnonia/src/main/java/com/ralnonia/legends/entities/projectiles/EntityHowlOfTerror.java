/*
 * A short-lived throwable that slows nearby entities instead of damaging them. Its damage defaults
 * to 0 and, in this class, is read only by getDamageAmount. With a player shooter, func_70071_h_
 * slows living entities in a small box around the projectile on each call, sparing players in the
 * shooter's guild or alliance. The projectile is removed from field_70173_aa 5 on, and
 * func_70184_a removes it on a block hit when field_72995_K is false. The shooter is synced by
 * entity id as in the other projectiles.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityHowlOfTerror extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile {

	public EntityLivingBase shootingEntity;
    private float damage = 0.0F;
    private int breakingTime;
    private int prevBreakingTime;
    private int field_75358_j = -1;


    public EntityHowlOfTerror(World world) {
        super(world);
        this.field_70155_l = 10.0D;
        field_70158_ak = true;
    }

    public EntityHowlOfTerror(World world, EntityLivingBase entity){
        super(world, entity);
        this.shootingEntity = entity;
        this.field_70155_l = 10.0D;
        field_70158_ak = true;
    }

    public EntityHowlOfTerror(World world, EntityLivingBase entity, float damage){
        super(world, entity);
        this.shootingEntity = entity;
        this.damage = damage;
        this.field_70155_l = 10.0D;
        field_70158_ak = true;
    }
    
    public EntityHowlOfTerror(World world, double x, double y, double z) {
        super(world, x, y, z);
        this.field_70155_l = 10.0D;
        field_70158_ak = true;
    }
    
    public float getDamageAmount() {
    	return damage;
    }
    
    @Override
	public int getPiercing() {
		return 3;
	}

    public Entity getShooter() { return shootingEntity; }
    
    protected float func_70182_d() {
        return 0.5F;
    }

    protected float func_70185_h() {
        return 0.0F;
    }

    protected void func_70184_a(MovingObjectPosition hitPos) {
        this.field_70170_p.func_82736_K();
        // The null check guards the field access; only block hits end the projectile here, so
        // entities are passed through.
        if (!this.field_70170_p.field_72995_K && hitPos != null && hitPos.field_72313_a.equals(MovingObjectPosition.MovingObjectType.BLOCK)) {
            this.func_70106_y();
        }
    }

    public void func_70071_h_() {
        super.func_70071_h_();
        
        // From age 5 on, func_70106_y is called, but the slowing loop below still runs on that
        // same call.
        if (this.field_70173_aa >= 5) {
            this.func_70106_y();
        }
        // No field_72995_K test guards this block, so it runs on whichever side has shootingEntity
        // set, including after readSpawnData fills it in.
        if (this.shootingEntity != null && this.shootingEntity instanceof EntityPlayer) {
            final EntityPlayer player = (EntityPlayer)this.shootingEntity;
            // The box is the projectile's bounding box grown by 2 on each axis, passing the player
            // to func_72839_b.
            List entityNearby = this.field_70170_p.func_72839_b((Entity)player, this.field_70121_D.func_72314_b(2.0, 2.0, 2.0));
            for (int n = 0; n < entityNearby.size(); ++n) {
                final Entity nearby = (Entity)entityNearby.get(n);
                if (nearby instanceof EntityLivingBase) {
                    if (nearby instanceof EntityPlayer) {
                        final EntityPlayer target = (EntityPlayer)nearby;
                        // Players are slowed only if they are outside the shooter's guild and
                        // alliance and LegendsHelper.canAOEHit allows it.
                        if (!GuildHelper.isInSameGuild(player, target) && !GuildHelper.isAllied(player, target) && LegendsHelper.canAOEHit(player, target)) {
                            LegendsEffects.addSlowness(target, 40, 5);
                        }
                    }
                    else if (!(nearby instanceof EntityPlayer) && LegendsHelper.canAOEHit(player, nearby)) {
                        // Non-players need only pass LegendsHelper.canAOEHit; each call reapplies
                        // slowness with the arguments 40 and 5.
                        LegendsEffects.addSlowness((EntityLivingBase)nearby, 40, 5);
                    }
                }
            }
        }
    }

    public void writeSpawnData(ByteBuf buffer) {
    	// Sends the shooter's entity id, or -1 when there is none.
    	buffer.writeInt(this.shootingEntity != null ? this.shootingEntity.func_145782_y() : -1);
    }

    public void readSpawnData(ByteBuf buffer) {
        // A failed lookup or a non-living entity leaves shootingEntity null, which turns off the
        // slowing in func_70071_h_.
        Entity shooter = field_70170_p.func_73045_a(buffer.readInt());
        if (shooter instanceof EntityLivingBase)
            this.shootingEntity = (EntityLivingBase) shooter;
    }
}
