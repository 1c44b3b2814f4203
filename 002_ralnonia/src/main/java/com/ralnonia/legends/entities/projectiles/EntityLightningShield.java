/*
 * A brief lightning overlay that mirrors a living entity's position, size, pose and held items.
 * Spread points are produced from a table of random factors fixed when it is built. The
 * EntityLightning position methods place strikes across the wrapped entity's width. After about a
 * dozen updates it dies and takes itself out of the LightningShieldEventHandler list for that
 * entity. Damage, equipment writes and collisions are ignored.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.management.lightning.EntityLightning;
import com.ralnonia.legends.management.lightning.Lightning;
import com.ralnonia.legends.management.lightning.LightningShieldEventHandler;

import java.util.LinkedList;
import java.util.Random;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class EntityLightningShield extends EntityLightning {


	/**
	 * Null after the world-only constructor; the equipment getters check for that, but the update
	 * method passes it straight to LightningShieldEventHandler.
	 */
	public EntityLivingBase entity=null;
	public Lightning type;
    public int progress;
	/**
	 * Fifty values in [0, 1) drawn once per shield, so its strike points stay fixed for its life;
	 * only the entity constructor allocates it.
	 */
	public float[] lightningFactor;   
	private Random rand = new Random();

	public EntityLightningShield(World world) {
		super(world);
		this.func_70105_a(0.1F, 0.1F);
		this.field_70145_X = true;		
		this.field_70155_l = 10.0D;
		this.field_70158_ak = true;
	}
	
	public EntityLightningShield(World world, EntityLivingBase entity){
		super(world);
		this.entity=entity;
		this.field_70145_X = true;		
		this.field_70155_l = 10.0D;
		this.field_70158_ak = true;

	    type=Lightning.getType(this.entity);
        this.lightningFactor=new float[50];	  
 	    for (int i=0;i<(lightningFactor.length);i++){
	         lightningFactor[i]=rand.nextFloat();
	    }
		
    	// Placed 1.62 below the entity's field_70163_u and sized to its field_70130_N and
    	// field_70131_O, which getPosVector uses to spread points.
    	this.func_70080_a(this.entity.field_70165_t, this.entity.field_70163_u - 1.6200000047683716D, this.entity.field_70161_v, this.entity.field_70177_z, this.entity.field_70125_A);
    	this.func_70105_a(entity.field_70130_N,entity.field_70131_O);
    	// Each pair below is assigned from one source field of entity, so both members start
    	// equal; field_70754_ba copies a single value.
    	this.field_70733_aJ=this.entity.field_70733_aJ;
        this.field_70732_aI=this.entity.field_70733_aJ;        	
        this.field_70760_ar=this.entity.field_70761_aq;
        this.field_70761_aq=this.entity.field_70761_aq;
        this.field_70758_at=this.entity.field_70759_as;
        this.field_70759_as=this.entity.field_70759_as;
        this.field_70127_C=this.entity.field_70125_A;
        this.field_70125_A=this.entity.field_70125_A;
        this.field_70721_aZ=this.entity.field_70721_aZ;
        this.field_70722_aY=this.entity.field_70721_aZ;
        this.field_70754_ba=this.entity.field_70754_ba;
	}

	@Override
	public Vec3 getPosVector(int i){
		// Offsets span the full width: with width 0.6 a factor of 0 gives x minus 0.3, 0.5 gives
		// the centre. Index 10+i must stay below 50, so i may be at most 39.
		float halfWidth = this.field_70130_N / 2.0F;
		return Vec3.func_72443_a(field_70165_t - halfWidth + (lightningFactor[i] * field_70130_N), field_70163_u, field_70161_v - halfWidth + (lightningFactor[10+i] * field_70130_N));
	    
	
	}
	
	@Override
	public Vec3 getAuraPosVector(int i){
		Random rand=new Random();
		float halfWidth = this.field_70130_N / 2.0F;
		// Same spread as getPosVector but reads lightningFactor[i+5] for x, so aura points differ
		// from strike points; i is again limited to 39.
		return Vec3.func_72443_a(field_70165_t - halfWidth + (lightningFactor[i+5] * field_70130_N), field_70163_u, field_70161_v - halfWidth + (lightningFactor[10+i] * field_70130_N));
	    
	}
	
	@Override
	public Vec3 getBlurPosVector(int i){
		return Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v);	
	}

	@Override
	public Vec3 getPlayerPosVector(EntityPlayer entity){
		return Vec3.func_72443_a(field_70165_t -entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
	
	}
	
	@Override
	public void func_70071_h_() {
	     
	        // After a short lifetime, die and remove this shield from the handler's list for the entity
	        if (progress++>10){
	        // progress++ compares the old value, so starting from 0 this runs on the 12th update;
	        // func_70071_h_ never calls the parent update.
	        func_70106_y();
	        LinkedList<EntityLightningShield> list=LightningShieldEventHandler.getLightningFromEntity(entity);
	      
	        // The list is written back to entityDataMap only when this shield was actually in it.
	        if (list.contains(this)){
	            list.remove(this);
	            LightningShieldEventHandler.entityDataMap.put(entity, list);}
	        return;
	      
	        }
	    	   	    	
	    }
	
	
	@Override
    public boolean shouldRenderInPass(int pass) {


        // Renders only in pass 1, not pass 0.
        return pass==1;

    }
         
	@Override
    public boolean func_70067_L() {
        // Together with func_70104_M, these overrides return fixed values so the shield never
        // reacts to collisions or pushing.
        return false;
    }
	
    @Override
    public boolean func_70104_M() {
        return false;
    }

    @Override
    public boolean func_70089_S() {
        // Depends only on field_70128_L, so the shield counts as alive until func_70106_y runs,
        // regardless of health.
        return !this.field_70128_L;
    }

    @Override
    public void func_70606_j(float health) {
      // Ignores every health change, so damage cannot alter the shield.
      return;
    }
      
    @Override
    public boolean func_98035_c(NBTTagCompound nbt) {
        return false;
    }
    
	@Override
	protected void func_70088_a()
    {
		super.func_70088_a();
       
    }
    
    @Override
    public ItemStack func_70694_bm()
    {		
		// Equipment queries pass through to the wrapped entity so the shield reports the same
		// items; without one they return null.
		if (entity!=null)return this.entity.func_70694_bm();
		else return null;
    	
    	}
 

         @Override
         public ItemStack func_71124_b(int slot) {
        	
         if (entity!=null)return entity.func_71124_b(slot);
         else return null;
        }

        /**
         * Writes are discarded; equipment is only mirrored from the wrapped entity.
         */
        @Override
        public void func_70062_b(int slot, ItemStack stack) {
     		
     	}

        @Override
        public ItemStack[] func_70035_c() {
        	// A fresh empty array per call, so nothing is exposed for callers to modify.
        	return new ItemStack[0];
        }
	
}
