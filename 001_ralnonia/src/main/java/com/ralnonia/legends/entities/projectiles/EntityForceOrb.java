/*
 * A force projectile tied to func_70090_H. On the server it calls func_70106_y once field_70173_aa
 * passes 100 or func_70090_H turns false. While a player shot it, each tick looks up that player's
 * target through LegendsHelper.getTarget. The target is damaged on the tick where field_70173_aa
 * equals 2, and only when both sides pass func_70090_H and the target is not a guild member, an
 * ally or a same-alignment mob. On collision it may call func_72876_a with strength 2.0 once per
 * qualifying test, calls func_70106_y on a block hit, and plays a sound at the shooter.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.interfaces.IForceProjectiles;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;
import com.ralnonia.legends.maps.LegendsZones;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

public class EntityForceOrb extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile, IForceProjectiles {

	public float arrowShake;
    /**
     * Set only by the shooter constructor or by readSpawnData. While it is null or not a player,
     * the tick never attacks.
     */
    public EntityLivingBase shootingEntity;
    /**
     * The default of 15 applies only to the world-only constructor, because the other two
     * overwrite it with damageResult. It is passed to getProperDamage in the tick-2 attack.
     */
    public float damage = 15.0f;

    public EntityForceOrb(World world) {
        super(world);
        this.func_70105_a(0.5F, 0.5F);
        this.field_70155_l = 10D;
        this.field_70158_ak = true;
    }

    public EntityForceOrb(World world, EntityLivingBase shooter, float damageResult) {
        super(world, shooter);
        this.func_70105_a(0.5F, 0.5F);
        this.shootingEntity = shooter;
        this.field_70155_l = 10D;
        this.field_70158_ak = true;
        this.damage = damageResult;
    }

    /**
     * This constructor leaves shootingEntity null, so the tick attack and the hit sound stay idle
     * unless readSpawnData later supplies a living shooter.
     */
    public EntityForceOrb(World world, double orbX, double orbY, double orbZ, float damageResult) {
        super(world, orbX, orbY, orbZ);
        this.func_70105_a(0.5F, 0.5F);
        this.field_70155_l = 10D;
        this.field_70158_ak = true;
        this.damage = damageResult;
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
        return shootingEntity;
    }

    protected float func_70185_h() {
        return 0.0F;
    }

    protected float func_70182_d() {
        // Set to 4.0 here, against 2.0 in EntityForcePush2 and 0.0 in EntityForceRepulse and
        // EntityForceSphere.
        return 4.0f;
    }

    public AxisAlignedBB func_70114_g(Entity entity) {
        // Returns null for whatever entity is passed in.
        return null;
    }

    protected void func_70088_a() {
        // Registers slot 10 of field_70180_af with a starting value of Integer 0.
        this.field_70180_af.func_75682_a(10, new Integer(0));
    }

    public void func_70071_h_() {
        super.func_70071_h_();

        // The orb only survives while underwater
        if (!this.field_70170_p.field_72995_K && (this.field_70173_aa > 100 || !this.func_70090_H())) {
            // Runs on the server only, where field_72995_K is false. Once field_70173_aa passes
            // 100 the call happens even if func_70090_H still holds.
            this.func_70106_y();
        }
        if(this.shootingEntity != null && this.shootingEntity instanceof EntityPlayer){
        	EntityPlayer player = (EntityPlayer)this.shootingEntity;
    		// getTarget is given 50.0. The instanceof test below also rejects a null result, since
    		// instanceof is false for null.
    		EntityLivingBase target = LegendsHelper.getTarget(player, 50.0);
    		if(target instanceof EntityLivingBase && player.func_70685_l(target)) {
    			// This returns from the whole tick, so if either the player or the target fails
    			// func_70090_H, nothing is dealt on this call.
    			if(!target.func_70090_H() || !player.func_70090_H()) return;
	    		if(target instanceof EntityPlayer) {
	    			if(!GuildHelper.isInSameGuild(player, (EntityPlayer)target)&& !GuildHelper.isAllied(player, (EntityPlayer)target)) {
	    				// Damage lands only when field_70173_aa is exactly 2. On any other value a
	    				// valid target is left alone.
	    				if(this.field_70173_aa == 2){
	    					// For player targets the fourth getProperDamage argument is true; the
	    					// mob branch below passes false. The gust source carries 10 and true.
	    					DamageHelper.attack(target, shootingEntity, LegendsDamageSource.causeGustDamage(target, shootingEntity, 10, true), DamageHelper.getProperDamage(target, shootingEntity, this.damage, true, false));
	    					this.func_70106_y();
	    				}
	    			}
	    		}
    			else if(!(target instanceof EntityPlayer) && !LegendsHelper.hasSameAlignment(shootingEntity, target)) {
    				if(this.field_70173_aa == 2){
    					DamageHelper.attack(target, shootingEntity, LegendsDamageSource.causeGustDamage(target, shootingEntity, 10, true), DamageHelper.getProperDamage(target, shootingEntity, this.damage, false, false));
    					this.func_70106_y();
    				}
    			}	
    		}
        }
    }

    @Override
	public void writeSpawnData(ByteBuf buffer) {
        // Sends one int: the shooter's func_145782_y value, or -1 when there is no shooter.
        buffer.writeInt((this.shootingEntity != null) ? this.shootingEntity.func_145782_y() : -1);
    }

    @Override
	public void readSpawnData(ByteBuf buffer) {
        Entity entity = this.field_70170_p.func_73045_a(buffer.readInt());
        // If the id is -1, unmatched or not living, shootingEntity keeps its value, which is null
        // for a world-only instance.
        if (entity instanceof EntityLivingBase) {
            this.shootingEntity = (EntityLivingBase)entity;
        }
    }

	@Override
	protected void func_70184_a(MovingObjectPosition hitPos) {
		final GameRules gameRules = field_70170_p.func_82736_K();
		// Only a hit on an entity runs these tests; a block hit goes straight to the removal
		// check.
		if (hitPos.field_72308_g != null){
			if(hitPos.field_72308_g instanceof EntityPlayer) {
						if(this.shootingEntity!= null && shootingEntity instanceof EntityPlayer){
							// A player hit needs a player shooter sharing no guild or alliance
							// with the victim. It also needs the server side, nonDestructiveMode
							// off, and isInLegendsZone false for the orb.
							if(!GuildHelper.isInSameGuild((EntityPlayer)this.shootingEntity, (EntityPlayer)hitPos.field_72308_g) && !GuildHelper.isAllied((EntityPlayer)this.shootingEntity, (EntityPlayer)hitPos.field_72308_g) && !field_70170_p.field_72995_K && !gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode)&& !LegendsZones.isInLegendsZone(this)) {
			            		float strength = 2.0F;
			            		this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, strength, true);
							}
						}
			}
			else{
				// For a non-player hit, the alignment test takes the place of the guild tests, and
				// the shooter need not be a player.
				if(!(hitPos.field_72308_g instanceof EntityPlayer) && !LegendsHelper.hasSameAlignment(shootingEntity, hitPos.field_72308_g) && !field_70170_p.field_72995_K && !gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode)&& !LegendsZones.isInLegendsZone(this)) {
					float strength = 2.0F;
            		this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, strength, true);
				}
			}
			// Scans a box grown by 5 on each axis around the orb, leaving out shootingEntity. For
			// every player found, the test runs against that player, so several nearby hostile
			// players mean several explosions at the orb's position.
			final List list = field_70170_p.func_72839_b((Entity)this.shootingEntity, this.field_70121_D.func_72314_b(5D, 5D, 5D));
			for (int i = 0; i < list.size(); ++i){
				Entity entityHit = (Entity)list.get(i);
				if(entityHit instanceof EntityPlayer){
					// This requires the directly hit entity to be a player too, so hitting a mob
					// never triggers the area pass.
					if(this.shootingEntity!= null && shootingEntity instanceof EntityPlayer && hitPos.field_72308_g instanceof EntityPlayer){
						if(!GuildHelper.isInSameGuild((EntityPlayer)this.shootingEntity, (EntityPlayer)entityHit)&& !GuildHelper.isAllied((EntityPlayer)this.shootingEntity, (EntityPlayer)entityHit) && !field_70170_p.field_72995_K && !gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode)&& !LegendsZones.isInLegendsZone(this)) {
		            		float strength = 2.0F;
		            		this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, strength, true);
						}
							
					}
				}
			}
		}
        // Only a block hit calls func_70106_y here; an entity hit leaves the orb in place.
        if (hitPos != null && hitPos.field_72313_a.equals(MovingObjectPosition.MovingObjectType.BLOCK))
        {
            this.func_70106_y();
        }
        if (this.shootingEntity != null) {
            // The pitch is 1.6 divided by a value in [0.8, 1.2), giving just over 1.33 up to 2.0.
            // For example, nextFloat() = 0.5 gives a divisor of 1.0 and a pitch of 1.6.
            field_70170_p.func_72956_a(this.shootingEntity, "random.explode", 1.0f, 1.6f / (this.field_70146_Z.nextFloat() * 0.4f + 0.8f));
        }
	}
}
