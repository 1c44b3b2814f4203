/*
 * Runs a lightning projectile that, on every tick of its life, hits living things around it on
 * behalf of the player who threw it. func_70071_h_ first sets the lifetime: 10 ticks when the
 * shooter's THUNDER_POUND value is above 0, otherwise 20. It then traces a ray to the position
 * plus the three motion fields and, on a hit, resets field_70181_x to the vertical gap to the hit
 * point. Finally it scans field_70121_D grown by func_72314_b(3, 3, 3). Players outside the
 * shooter's guild and alliances take lightning damage, unless a held ItemCapShield condition
 * answers with PowersHandler.shockWave instead. Non-player targets take damage unless they share
 * the shooter's alignment.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.superheroes.items.weapons.ItemCapShield;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class EntityLightningStrike extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile{
	public EntityLivingBase shootingEntity;
	/**
	 * Default of 5 used when no damage is passed to a constructor.
	 */
	private float damage = 5;
	private int breakingTime;
	private int prevBreakingTime;
	private int field_75358_j = -1;

	public EntityLightningStrike(World world)
	{
		super(world);
		this.field_70155_l = 10;
		field_70158_ak = true;
	}
	
	public EntityLightningStrike(World world, EntityLivingBase throwingEntity)
	{
	    super(world, throwingEntity);
		this.shootingEntity = throwingEntity;

	    this.field_70155_l = 10;
	    this.field_70158_ak = true;
	}
	
	public EntityLightningStrike(World world, EntityLivingBase throwingEntity, float damage)
	{
	    super(world, throwingEntity);
		this.shootingEntity = throwingEntity;
		this.damage = damage;

	    this.field_70155_l = 10;
	    this.field_70158_ak = true;
	}

	public EntityLightningStrike(World world, double x, double y, double z)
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
	    return 0.0f;
	  }

	  /**
	   * Gets the amount of gravity to apply to the thrown entity with each tick.
	   */
	  @Override
	  protected float func_70185_h()
	  {
	    return 1.0F;
	  }

	  @Override
	  protected void func_70184_a(MovingObjectPosition hit){
		this.field_70170_p.func_82736_K();
	  }
	  
	  public void func_70071_h_() 
	  {
	    super.func_70071_h_();
	    // func_70106_y is called but the method carries on, so the ray trace and the damage pass
	    // below still run on the tick the entity ends. With THUNDER_POUND at 2 the call comes at
	    // field_70173_aa 10; with 0 it waits until 20.
	    if(shootingEntity != null && shootingEntity instanceof EntityPlayer)
	    {
	    	EntityPlayer player = (EntityPlayer) shootingEntity;
		    if(LegendsProperties.THUNDER_POUND.get(player) > 0)
		    {

			    if (field_70173_aa >= 10) {
			        func_70106_y();
			      }
		    }
		    else
		    {

			    if (field_70173_aa >= 20) {
			        func_70106_y();
			      }
		    }
	    }
	    else if (field_70173_aa >= 20) {
	        func_70106_y();
	      }
 	    Vec3 startVec = Vec3.func_72443_a(this.field_70165_t, this.field_70163_u, this.field_70161_v);
	    Vec3 endVec = Vec3.func_72443_a(this.field_70165_t + this.field_70159_w, this.field_70163_u + this.field_70181_x, this.field_70161_v + this.field_70179_y);
	    MovingObjectPosition hit = this.field_70170_p.func_147447_a(startVec, endVec, false, true, false);
		if(hit!=null)
			field_70181_x = (float) (hit.field_72307_f.field_72448_b-this.field_70163_u);
	    // The area pass runs only for a player shooter; any other shooter deals no hits. Nothing
	    // records earlier hits, so a target that stays inside the box is attacked again on each
	    // tick until the entity ends.
	    if(shootingEntity!=null && shootingEntity instanceof EntityPlayer){
	    	EntityPlayer player = (EntityPlayer) shootingEntity;
		    List list = this.field_70170_p.func_72839_b(player, this.field_70121_D.func_72314_b(3.0D, 3.0D, 3.0D));
		    // Fixed value passed to every causeLightningDamage call below.
		    int grounding = 5;
		    for (int i = 0; i < list.size(); i++){
		      Entity hitentity = (Entity)list.get(i);
		      if ((hitentity instanceof EntityLivingBase)){

		    	  if ((hitentity instanceof EntityPlayer)){
		    		  EntityPlayer hitPlayer = (EntityPlayer) hitentity;
			    	  // Guild mates and allies go to the else branch further down, where only the
			    	  // shield response applies and no damage is dealt.
			    	  if(!GuildHelper.isInSameGuild(player, hitPlayer) && !GuildHelper.isAllied(player, hitPlayer))
			    	  {
			    		  // The shield case replaces damage entirely. A hit player holding an
			    		  // ItemCapShield, with func_71039_bw() true and LegendsHelper.getTarget
			    		  // within 10 returning the shooter, takes no damage.
			    		  if ((hitPlayer.func_71045_bC()!=null)&&(hitPlayer.func_71045_bC().func_77973_b() instanceof ItemCapShield) && (hitPlayer.func_71039_bw())&&(LegendsHelper.getTarget(hitPlayer, 10)!=null)&&(LegendsHelper.getTarget(hitPlayer, 10) == player)){
									// Responds only when LegendsHelper.getTicks(player) is a
									// multiple of 20, such as 40 or 60 but not 41 to 59. On all
									// other ticks the shielded player gets neither a shockWave nor
									// damage.
									if(LegendsHelper.getTicks(player)%20 == 0)
									{
				    		  			PowersHandler.shockWave(hitPlayer, 10);
				    		  			field_70170_p.func_72956_a(player, "sum:shieldhit1", 0.5F, 1.1F / (field_70146_Z.nextFloat() * 0.4F + 0.8F));
									}
			    		  }
			    		  else{
				    		  // Full damage applies when player.func_70032_d to the target is at
				    		  // most 20. The box is only 3 wider than the entity, so the reduced
				    		  // branch needs the strike itself to be far from the shooter.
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
			    		  }
			    	  }
			    	  else
			    	  {
		    		  if ((hitPlayer.func_71045_bC()!=null)&&(hitPlayer.func_71045_bC().func_77973_b() instanceof ItemCapShield) && (hitPlayer.func_71039_bw())&&(LegendsHelper.getTarget(hitPlayer, 10)!=null)&&(LegendsHelper.getTarget(hitPlayer, 10) == player))
		    		  {
			  				if(LegendsHelper.getTicks(player)%20 == 0)
			  				{
		    		  			PowersHandler.shockWave(hitPlayer, 10);
		    		  			field_70170_p.func_72956_a(player, "sum:shieldhit1", 0.5F, 1.1F / (field_70146_Z.nextFloat() * 0.4F + 0.8F));
			  				}
		    		  
		    		  }
	    	  
			    	  }
	    	  
		    	  }
		    	  else{
		    	  // Non-player living targets that share the shooter's alignment are skipped. The
		    	  // rest take full damage within 20 of the shooter and 1 beyond it, with false as
		    	  // the fourth getProperDamage argument, where players get true.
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
			    	  
		    	  }
		    	  }
			}
		}
	  }
	  }

	  @Override
	  public void writeSpawnData(ByteBuf buffer) {
	    // -1 stands for no shooter. readSpawnData reads back this single int.
	    buffer.writeInt( (shootingEntity != null ? shootingEntity.func_145782_y() : -1) );
	  }

	  @Override
	  public void readSpawnData(ByteBuf buffer) {
	    Entity tmpEntity = field_70170_p.func_73045_a(buffer.readInt());
	    // Any EntityLivingBase is accepted as shooter here, but the damage pass in func_70071_h_
	    // runs only when it is an EntityPlayer.
	    if (tmpEntity instanceof EntityLivingBase) {
	      shootingEntity = (EntityLivingBase)tmpEntity;
	    }
	  }

}
