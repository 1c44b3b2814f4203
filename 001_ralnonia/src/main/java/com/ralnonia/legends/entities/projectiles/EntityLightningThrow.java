/*
 * Runs a thrown lightning bolt that ends after 20 ticks, or on a block hit while field_72995_K is
 * false. On each tick of its life it hurts and slows living targets near it on behalf of a player
 * shooter. Each target found in field_70121_D grown by 3 on every axis must first pass
 * LegendsHelper.canAOEHit. Players outside the shooter's guild and alliances then take lightning
 * damage, a stagger of 5 and slowness. Non-players that do not share the shooter's alignment take
 * damage and slowness but no stagger. A shooter that is not an EntityPlayer, or no shooter at all,
 * leaves the bolt harmless.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.abilities.timed.TimedAbility;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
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

public class EntityLightningThrow extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile{
	public EntityLivingBase shootingEntity;
	/**
	 * Default when no damage is passed. A target beyond distance 20 is hit for 1 instead.
	 */
	private float damage = 95;
	private int breakingTime;
	private int prevBreakingTime;
	private int field_75358_j = -1;

	public EntityLightningThrow(World world)
	{
		super(world);
		this.field_70155_l = 10;
		field_70158_ak = true;
	}
	
	public EntityLightningThrow(World world, EntityLivingBase throwingEntity)
	{
	    super(world, throwingEntity);
		this.shootingEntity = throwingEntity;

	    this.field_70155_l = 10;
	    this.field_70158_ak = true;
	}
	
	public EntityLightningThrow(World world, EntityLivingBase throwingEntity, float damage)
	{
	    super(world, throwingEntity);
		this.shootingEntity = throwingEntity;
		this.damage = damage;

	    this.field_70155_l = 10;
	    this.field_70158_ak = true;
	}

	public EntityLightningThrow(World world, double x, double y, double z)
	{
		super(world, x, y, z);
	    this.field_70155_l = 10;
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
	  protected float func_70182_d()
	  {
	    return 2.0f;
	  }

	  /**
	   * Gets the amount of gravity to apply to the thrown entity with each tick.
	   */
	  @Override
	  protected float func_70185_h()
	  {
	    return 0.0F;
	  }

	  @Override
	  protected void func_70184_a(MovingObjectPosition hitPos)
	  {
	    this.field_70170_p.func_82736_K();
	    // Block hits end the bolt only while field_72995_K is false. Entity hits do nothing here,
	    // because damage comes from the box scan in func_70071_h_.
	    if (!this.field_70170_p.field_72995_K && hitPos != null)
	    {
	      if (hitPos.field_72313_a.equals(MovingObjectPosition.MovingObjectType.BLOCK)){
	    	  func_70106_y();
	      }
	    }
	  }
	  
	  public void func_70071_h_() 
	  {
	    super.func_70071_h_();
	    // The lifetime check does not return, so the tick that calls func_70106_y at
	    // field_70173_aa 20 still runs the damage pass below.
	    if(field_70173_aa>=20)func_70106_y();
 		
	    if(shootingEntity!=null && shootingEntity instanceof EntityPlayer){
	    	EntityPlayer player = (EntityPlayer) shootingEntity;
		    List list = this.field_70170_p.func_72839_b(player, this.field_70121_D.func_72314_b(3.0D, 3.0D, 3.0D));
		    // Constant passed to every causeLightningDamage call in this loop.
		    int grounding = 5;
		    for (int i = 0; i < list.size(); i++){
		      Entity hitentity = (Entity)list.get(i);
		      // canAOEHit is checked before the guild and alignment rules, so a target it rejects
		      // gets no damage, stagger or slowness.
		      if ((hitentity instanceof EntityLivingBase) && LegendsHelper.canAOEHit(this.shootingEntity, hitentity)){

		    	  if ((hitentity instanceof EntityPlayer)){
		    		  EntityPlayer hitPlayer = (EntityPlayer) hitentity;
			    	  // Guild mates and allies get nothing at all. This class has no shield
			    	  // response, unlike the strike projectile.
			    	  if(!GuildHelper.isInSameGuild(player, hitPlayer) && !GuildHelper.isAllied(player, hitPlayer))
			    	  {
			    		  if(player.func_70032_d(hitPlayer)<=20)
			    		  {
				    			DamageHelper.attack(hitPlayer, player, LegendsDamageSource.causeLightningDamage(hitPlayer, player, grounding, true),
				    					DamageHelper.getProperDamage(hitPlayer, player, damage, true , false));
			    		  }
				    	  else
				    		{
				    	    	// Only this hit uses 1; the field keeps its value.
				    	    	float reducedDamage = 1;
				    	    	
				    		DamageHelper.attack(hitPlayer, player, LegendsDamageSource.causeLightningDamage(hitPlayer, player, grounding, true),
				    				DamageHelper.getProperDamage(hitPlayer, player, reducedDamage, true , false));
			    		  }
				    		// Stagger and slowness follow every enemy player hit, whether the full
				    		// or the reduced damage was used. Because there is no record of
				    		// earlier hits, they are applied again on each tick the player stays
				    		// in range.
				    		TimedAbility.stagger.start(hitPlayer, 5);
				    		LegendsEffects.addSlowness(hitPlayer, 50, 100);
		    	  }
			    	  
		    	  
		    	  }
		    	  else{
		    	  // Same-alignment mobs are skipped. The rest take damage and slowness but never
		    	  // the stagger that players get.
		    	  if(!(hitentity instanceof EntityPlayer)&&!LegendsHelper.hasSameAlignment(player, hitentity)){
		    		  if(player.func_70032_d(hitentity)<=20)
		    		  {
			    			DamageHelper.attack(hitentity, player, LegendsDamageSource.causeLightningDamage(hitentity, player, grounding, true),
			    					DamageHelper.getProperDamage((EntityLivingBase) hitentity, player, damage, false , false));
					
		    		  }
			    	  else
			    		{
			    	    	float reducedDamage = 1;
			    	    	
			    		DamageHelper.attack(hitentity, player, LegendsDamageSource.causeLightningDamage(hitentity, player, grounding, true),
			    				DamageHelper.getProperDamage((EntityLivingBase) hitentity, player, reducedDamage, false , false));
		    		  }

		    		  // Uses the same slowness arguments, 50 and 100, as the player branch.
		    		  LegendsEffects.addSlowness((EntityLivingBase) hitentity, 50, 100);

		    	  }
		    	  }
			}
		}
	  }
	  }

	  @Override
	  public void writeSpawnData(ByteBuf buffer) {
	    // -1 when there is no shooter. readSpawnData consumes exactly this one int.
	    buffer.writeInt( (shootingEntity != null ? shootingEntity.func_145782_y() : -1) );
	  }

	  @Override
	  public void readSpawnData(ByteBuf buffer) {
	    Entity tmpEntity = field_70170_p.func_73045_a(buffer.readInt());
	    // An id that does not resolve to an EntityLivingBase leaves shootingEntity unchanged.
	    if (tmpEntity instanceof EntityLivingBase) {
	      shootingEntity = (EntityLivingBase)tmpEntity;
	    }
	  }

}
