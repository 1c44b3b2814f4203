/*
 * A laser bolt that breaks fragile blocks instead of transforming them, and passes durability and
 * grounding values into its damage source. A block hit, when field_72995_K is false,
 * nonDestructiveMode is off and the bolt is outside a LegendsZone, breaks the block if its
 * material is in breakableMaterials or the block is field_150329_H. Any block hit then removes the
 * bolt. Each update, a player shooter picks a target by aim, with the range doubled while a sniper
 * rifle is aimed. The target is damaged only on the update where field_70173_aa is 2. The shooter
 * id and type are carried through spawn data.
 */
package com.ralnonia.legends.entities.projectiles;

import com.google.common.collect.Lists;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;
import com.ralnonia.legends.maps.LegendsZones;
import com.ralnonia.starwars.items.weapons.ItemAmbanSniperRifle;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

public class EntityLaserBlast extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile {

	public EntityLivingBase shootingEntity;

	private float damage=10;
	/**
	 * Both default to 0 and are only set by the six-argument constructor; they are forwarded
	 * unchanged to causeLaserDamage.
	 */
	private int durability=0;	
	private int grounding=0;
	/**
	 * Public and carried through spawn data; no other logic in this class reads it.
	 */
	public int type=0;
	private int breakingTime;
	private int prevBreakingTime;
	private int field_75358_j = -1;

	
	public EntityLaserBlast(World world) {
		super(world);
		this.field_70155_l = 10D;
		this.field_70158_ak = true;
	}
	
	public EntityLaserBlast(World world, EntityLivingBase shooter) {
		super(world, shooter);
        this.shootingEntity=shooter;
		this.field_70155_l = 10D;
		this.field_70158_ak = true;
	}

	/**
	 * Argument order here is damage, durability, grounding, type, whereas causeLaserDamage below
	 * receives grounding before durability.
	 */
	public EntityLaserBlast(World world, EntityLivingBase shooter, float damage, int durability, int grounding, int type) {
		super(world, shooter);
        this.shootingEntity=shooter;
		this.damage=damage;
		this.durability=durability;
		this.grounding=grounding;
		this.type=type;
		this.field_70155_l = 10D;
		this.field_70158_ak = true;
	}

	public EntityLaserBlast(World world, double x, double y, double z) {
        super(world, x, y, z);
		this.field_70155_l = 10D;
		this.field_70158_ak = true;
	}

	// Damage amount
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
        return 4.0F;
	}
	
	//getGravityVelocity
    @Override
	protected float func_70185_h()
	{
        return 0.0F;
	}

    /**
     * Called when this Throwable hits a block or entity.
     */
    @Override
	protected void func_70184_a(MovingObjectPosition hitPos)
    {
    	
		GameRules gameRules=this.field_70170_p.func_82736_K();
        			
        if (!field_70170_p.field_72995_K){
			if (!field_70170_p.field_72995_K&&!gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode)) {
				if (hitPos.field_72313_a.equals(hitPos.field_72313_a.BLOCK)) {
					// Blocks inside a LegendsZone are never broken, though the bolt is still
					// removed below.
					if (!LegendsZones.isInLegendsZone(this)){
						int i=hitPos.field_72311_b;
						int j=hitPos.field_72312_c;
						int k=hitPos.field_72309_d;
	                    // Material is compared with contains, so only the eight listed materials
	                    // qualify, plus the single block field_150329_H whatever its material.
	                    if (breakableMaterials().contains(field_70170_p.func_147439_a(i, j, k).func_149688_o())||field_70170_p.func_147439_a(i, j, k)==Blocks.field_150329_H){
	                        // The metadata argument is read before func_147449_b replaces the
	                        // block; swapping the two lines would pass the replacement's data
	                        // instead.
	                        field_70170_p.func_147439_a(i, j, k).func_149697_b(field_70170_p, i, j, k, field_70170_p.func_72805_g(i, j, k), 0);
	                        field_70170_p.func_147449_b(i, j, k, Blocks.field_150350_a);
	                    }
					}
				}
			}
	        // Removes the bolt after any block hit once field_72995_K is false, even when the rule
	        // or a zone left the block standing.
	        if (hitPos!=null&&hitPos.field_72313_a.equals(hitPos.field_72313_a.BLOCK))this.func_70106_y();
        }
    }

    @Override
	public void func_70071_h_()
	{
		super.func_70071_h_();				
	       
		// No return follows, so targeting still runs in the update that calls func_70106_y.
		if (field_70173_aa>=100){
			this.func_70106_y();		
		}
	    		
	    		if (shootingEntity!=null&&shootingEntity instanceof EntityPlayer){
	    			
	    			EntityPlayer player=(EntityPlayer)shootingEntity;
	    			
	    			// A sniper rifle that is being aimed doubles the targeting range
	    			EntityLivingBase target=LegendsHelper.getTarget(player, (player.func_71045_bC()!=null&&player.func_71045_bC().func_77973_b() instanceof ItemAmbanSniperRifle&&player.func_71039_bw())?100D:50D);
	              
	                // getTarget is declared to return EntityLivingBase, so this only filters null;
	                // with no held item the range stays 50.
	                if (target instanceof EntityLivingBase){
	                
	                    if (player.func_70685_l(target)){
	    	            
	    	      	        if (target instanceof EntityPlayer){
	    	      	        	
	    	            	if (!GuildHelper.isInSameGuild(player,(EntityPlayer) target)){
	    	            	                    		
	    	            		// Unlike EntityLaser, player targets get no distance split: any
	    	            		// non-guild player in sight on the update where field_70173_aa is
	    	            		// 2 takes the same hit.
	    	            		if (field_70173_aa == 2) {

	    	            	 // The fourth DamageHelper argument is true for players and false for
	    	            	 // the non-player branch below.
	    	            	 target.func_70097_a(LegendsDamageSource.causeLaserDamage(target, shootingEntity, grounding, durability),DamageHelper.getProperDamage(target, shootingEntity, damage,true,false));

                    	}
	                    }
	    	      	        }
                   
                    else {
	            		
                    // Non-player targets bypass guild checks and are spared only by sharing the
                    // shooter's alignment.
                    if (!(target instanceof EntityPlayer)&&!LegendsHelper.hasSameAlignment(shootingEntity, target)){
                    	if (field_70173_aa == 2){
                    	target.func_70097_a(LegendsDamageSource.causeLaserDamage(target, shootingEntity, grounding, durability),DamageHelper.getProperDamage(target, shootingEntity, damage,false,false));
	          
                    	}
                    }
                   }
                }
            }
        }
    
    }
    
    @Override
	public void writeSpawnData(ByteBuf buffer)
    {
        buffer.writeInt(shootingEntity != null ? shootingEntity.func_145782_y() : -1);
        // Written after the shooter id; readSpawnData must read the two ints in this order or type
        // would receive the id.
        buffer.writeInt(type);
    }

    @Override
	public void readSpawnData(ByteBuf buffer)
    {
        Entity shooter = field_70170_p.func_73045_a(buffer.readInt());
        if (shooter instanceof EntityLivingBase)
        {
            this.shootingEntity = (EntityLivingBase) shooter;
        }
        // Read even when the shooter lookup fails, keeping the buffer position consistent.
        type=buffer.readInt();
    }
    
    /**
     * Builds a new list of eight Material constants on each call, so each block hit allocates one
     * and callers may change it without affecting others.
     */
    public static List breakableMaterials(){
    	List<Material> materials=Lists.newArrayList();
    	materials.add(Material.field_151589_v);
    	materials.add(Material.field_151592_s);
    	materials.add(Material.field_151572_C);
    	materials.add(Material.field_151584_j);
    	materials.add(Material.field_151585_k);
    	materials.add(Material.field_151597_y);
    	materials.add(Material.field_151582_l);
    	materials.add(Material.field_151569_G);
    	return materials;
    }

}
