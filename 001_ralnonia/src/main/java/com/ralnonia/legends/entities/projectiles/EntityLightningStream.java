/*
 * Defines a short-lived thrown lightning projectile that belongs to a player and carries a
 * LightningStream type, a damage value and twenty random factors. The player constructors fill the
 * factors once, and getLightningPosVector reads them in pairs to spread points across the entity's
 * width at field_70163_u. Each tick func_70071_h_ counts progress. Once progress passes 30, the
 * entity calls func_70106_y and removes itself from the shooter's list kept by
 * LightningStreamEventHandler, then puts that list back into streamDataMap. Spawn data holds only
 * the shooter's entity id, so readSpawnData restores shootingEntity and nothing else.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.management.interfaces.ILegendsProjectile;
import com.ralnonia.legends.management.interfaces.ILightningProperty;
import com.ralnonia.legends.management.lightning.LightningStream;
import com.ralnonia.legends.management.lightning.LightningStreamEventHandler;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;

import java.util.LinkedList;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class EntityLightningStream extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile, ILightningProperty {
	public EntityPlayer shootingEntity;
	public LightningStream type;
	/**
	 * Index i (0 to 9) feeds the x offset and index 10+i feeds the z offset in
	 * getLightningPosVector, so both halves must keep the same length. Only the three player
	 * constructors fill this array.
	 */
	public float [] lightningFactor ;
	/**
	 * Counted by func_70071_h_ and not written to the spawn data, so each side keeps its own
	 * count.
	 */
	public int progress;
	/**
	 * Stays 0 unless a constructor is given a damage argument. getDamageAmount returns it as a
	 * float.
	 */
	int damage = 0;

	public EntityLightningStream(World world)
	{
		super(world);
		this.field_70155_l = 10;
		field_70158_ak = true;
	}
	
	public EntityLightningStream(World world, EntityPlayer throwingEntity)
	{
	    super(world, throwingEntity);
	    func_70105_a(0.5f, 0.5f);
		this.shootingEntity = throwingEntity;
		this.field_70145_X = true;

	    this.field_70155_l = 10;
	    this.field_70158_ak = true;
	    if(shootingEntity!=null)
	    type = LightningStream.getType(shootingEntity);
	    lightningFactor = new float [20];
	    for(int i=0;i<lightningFactor.length;i++)
	    	lightningFactor[i] = this.field_70146_Z.nextFloat();
	}
	
	public EntityLightningStream(World world, EntityPlayer throwingEntity, int damage)
	{
	    super(world, throwingEntity);
	    func_70105_a(0.5f, 0.5f);
		this.shootingEntity = throwingEntity;
		this.field_70145_X = true;

	    this.field_70155_l = 10;
	    this.field_70158_ak = true;
	    if(shootingEntity!=null)
	    type = LightningStream.getType(shootingEntity);
	    lightningFactor = new float [20];
	    for(int i=0;i<lightningFactor.length;i++)
	    	lightningFactor[i] = this.field_70146_Z.nextFloat();
	    this.damage = damage;
	}
	
	public EntityLightningStream(World world, EntityPlayer throwingEntity, int type, int damage)
	{
	    super(world, throwingEntity);
	    func_70105_a(0.5f, 0.5f);
		this.shootingEntity = throwingEntity;
		this.field_70145_X = true;

	    this.field_70155_l = 10;
	    this.field_70158_ak = true;
	    if(shootingEntity!=null)
	    this.type = LightningStream.getType(type);
	    lightningFactor = new float [20];
	    for(int i=0;i<lightningFactor.length;i++)
	    	lightningFactor[i] = this.field_70146_Z.nextFloat();
	    this.damage = damage;
	}

	public EntityLightningStream(World world, double x, double y, double z)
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
	    return 3.0f;
	  }

	  /**
	   * Gets the amount of gravity to apply to the thrown entity with each tick.
	   */
	  @Override
	  protected float func_70185_h()
	  {
	    return 0.0F;
	  }

	  /**
	   * Valid i runs from 0 to 9, because index 10+i must fit the 20-entry array. Each axis starts
	   * half a width below the centre and adds factor times width. With field_70130_N 0.5,
	   * field_70165_t 100 and lightningFactor[i] 0.2, x is 100 - 0.25 + 0.1 = 99.85. The y value
	   * is field_70163_u unchanged.
	   */
	  public Vec3 getLightningPosVector(int i){
		  float halfWidth = field_70130_N/2;
		  return Vec3.func_72443_a(this.field_70165_t - halfWidth + lightningFactor[i] * this.field_70130_N, this.field_70163_u , this.field_70161_v - halfWidth + lightningFactor[10+i] * field_70130_N );
	  }

	  @Override
	  protected void func_70184_a(MovingObjectPosition hitPos)
	  {
	    // Only block hits end the stream, and only while field_72995_K is false. Entity hits pass
	    // through with no effect here.
	    if (!field_70170_p.field_72995_K && hitPos != null && hitPos.field_72313_a.equals(MovingObjectPosition.MovingObjectType.BLOCK)){
	    	func_70106_y();
	    }
	  }
	  
	  public void func_70071_h_() 
	  {
	    super.func_70071_h_();
	    // The compare uses progress from before the increment. Calls 1 to 31 pass, and the 32nd
	    // call, which sees 31, is the first to end the entity. Every later call repeats the
	    // removal.
	    if(progress++>30)
	    {
	    	func_70106_y();
	    	// The list is put back into streamDataMap under the shooter only when this entity was
	    	// in it. This keeps the handler's per-player list in step with the streams that are
	    	// still alive.
	    	LinkedList<EntityLightningStream> list = LightningStreamEventHandler.getLightningFromPlayer(shootingEntity);
	    	if(list.contains(this))
	    	{
	    		list.remove(this);
	    		LightningStreamEventHandler.streamDataMap.put(shootingEntity, list);
	    	}
	    }
	  }
	  
	  @Override
	  public boolean shouldRenderInPass(int pass)
	  {
		  return pass == 1;
	  }

	  @SideOnly(Side.CLIENT)
	  public Vec3 getPosition(float partialTicks)
	  {
		  // At partialTicks of 1 the current position is returned as is. Otherwise each axis blends
		  // previous into current: previous 10, current 14, partialTicks 0.25 gives 11.
		  if (partialTicks == 1.0F)
	        {
	            return Vec3.func_72443_a(this.field_70165_t, this.field_70163_u, this.field_70161_v);
	        }
	        else
	        {
	            double x = this.field_70169_q + (this.field_70165_t - this.field_70169_q) * (double)partialTicks;
	            double y = this.field_70167_r + (this.field_70163_u - this.field_70167_r) * (double)partialTicks;
	            double z = this.field_70166_s + (this.field_70161_v - this.field_70166_s) * (double)partialTicks;
	            return Vec3.func_72443_a(x, y, z);
	        }
	  }
	  

	  @Override
	  public void writeSpawnData(ByteBuf buffer) {
	    // -1 marks that there is no shooter. readSpawnData must read exactly this one int, in the
	    // same order.
	    buffer.writeInt( (shootingEntity != null ? shootingEntity.func_145782_y() : -1) );
	  }

	  @Override
	  public void readSpawnData(ByteBuf buffer) {
	    Entity tmpEntity = field_70170_p.func_73045_a(buffer.readInt());
	    // An id that does not resolve to an EntityPlayer leaves shootingEntity as it was.
	    if (tmpEntity instanceof EntityPlayer) {
	      shootingEntity = (EntityPlayer)tmpEntity;
	    }
	  }

}
