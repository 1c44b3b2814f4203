/*
 * A straight-flying laser shot that destroys or transforms the blocks it strikes, while its
 * living-target damage is dealt from the tick method rather than on contact. A block hit, when
 * field_72995_K is false, nonDestructiveMode is off and the laser is outside a LegendsZone,
 * rewrites the block and then removes the laser. Each update, a player shooter's aim picks a
 * target within 50. If func_70685_l allows it and guild or alignment rules permit, that target is
 * damaged on the update where field_70173_aa is 2. The shooter's entity id travels through spawn
 * data so shootingEntity can be restored.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;
import com.ralnonia.legends.maps.LegendsZones;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

public class EntityLaser extends EntityThrowable implements IEntityAdditionalSpawnData, ILegendsProjectile {

	/**
	 * Set by the shooter constructors or by readSpawnData, and null otherwise; all targeting in
	 * func_70071_h_ needs it to be an EntityPlayer.
	 */
	public EntityLivingBase shootingEntity;

	/**
	 * Base value passed to DamageHelper.getProperDamage; stays 10 unless the three-argument
	 * constructor overrides it.
	 */
	private float damage=10;
	private int breakingTime;
	private int prevBreakingTime;
	private int field_75358_j = -1;

	
	/**
	 * Leaves shootingEntity null for readSpawnData to fill; every constructor sets the same two
	 * fields, so a new one should too.
	 */
	public EntityLaser(World world) {
		super(world);
		this.field_70155_l = 10D;
		this.field_70158_ak = true;
	}
	
	public EntityLaser(World world, EntityLivingBase shooter) {
		super(world, shooter);
        this.shootingEntity=shooter;
		this.field_70155_l = 10D;
		this.field_70158_ak = true;
	}

	public EntityLaser(World world, EntityLivingBase shooter, float damage) {
		super(world, shooter);
        this.shootingEntity=shooter;
		this.damage=damage;
		this.field_70155_l = 10D;
		this.field_70158_ak = true;
	}

	public EntityLaser(World world, double x, double y, double z) {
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
		// Constant, independent of damage or shooter.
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
		// Fetched before the side check; used only to read the nonDestructiveMode rule.
		GameRules gameRules=this.field_70170_p.func_82736_K();
        			
        if (!field_70170_p.field_72995_K){
			if (!field_70170_p.field_72995_K&&!gameRules.func_82766_b(LegendsGameRules.nonDestructiveMode)) {
				if (hitPos.field_72313_a.equals(hitPos.field_72313_a.BLOCK)) {
					// Blocks inside a LegendsZone are never altered, though the laser is still
					// removed below.
					if (!LegendsZones.isInLegendsZone(this)){
						int x=hitPos.field_72311_b;
						int y=hitPos.field_72312_c;
						int z=hitPos.field_72309_d;
					Block hittingBlock=field_70170_p.func_147439_a(x, y, z);
					// field_150357_h is never replaced, nor is any block whose func_149712_f value
					// is negative or above 5.0. field_150354_m becomes field_150359_w, and every other
					// qualifying block becomes field_150480_ab.
					if (hittingBlock!=Blocks.field_150357_h&&hittingBlock.func_149712_f(field_70170_p, x, y, z)>=0&&hittingBlock.func_149712_f(field_70170_p, x, y, z)<=5.0){
						if (hittingBlock==Blocks.field_150354_m)this.field_70170_p.func_147449_b(x, y, z, Blocks.field_150359_w);
						else this.field_70170_p.func_147449_b(x, y, z, Blocks.field_150480_ab);
						}
					}
				}
			}
			// Runs for every block hit once field_72995_K is false, even when the rule or a zone
			// kept the block intact; other hit types leave the laser alive.
			if (hitPos!=null&&hitPos.field_72313_a.equals(hitPos.field_72313_a.BLOCK))this.func_70106_y();
        }
    }
    
    @Override
    	public void func_70071_h_()
    	{
    		super.func_70071_h_();				
    	       
    		// The method does not return here, so targeting below still runs in the same update
    		// that calls func_70106_y.
    		if (field_70173_aa>=100){
    			this.func_70106_y();	
    		}
    			
    	if (shootingEntity!=null&&shootingEntity instanceof EntityPlayer){
    		 
    			EntityPlayer player=(EntityPlayer) shootingEntity;
    			// The target comes from the shooter's aim, not from what the laser touched, so
    			// damage needs no collision.
    			EntityLivingBase target=LegendsHelper.getTarget(player, 50D);
                
                // getTarget is declared to return EntityLivingBase, so this test only rejects
                // null.
                if (target instanceof EntityLivingBase){
                
                    if (player.func_70685_l(target)){
    	            	
    	      	        if (target instanceof EntityPlayer){
    	      	        	
    	            	if (!GuildHelper.isInSameGuild(player,(EntityPlayer) target)){
    	            		
    	            		// Damage is dealt only on the update where field_70173_aa is 2; a
    	            		// target acquired on any later update is never hit.
    	            		if (field_70173_aa == 2) {
    	            		// Distance only changes the last causeLaserDamage argument: a player 8
    	            		// away gets 1, one 20 away gets 0; the damage amount is the same.
    	            		if (player.func_70032_d(target)<=10.0F){
    	            	        
    	                	 target.func_70097_a(LegendsDamageSource.causeLaserDamage(target, shootingEntity, 0, 1),DamageHelper.getProperDamage(target, shootingEntity, damage,true,false));

    	                }
                    	 else{

    	                	 target.func_70097_a(LegendsDamageSource.causeLaserDamage(target, shootingEntity, 0, 0),DamageHelper.getProperDamage(target, shootingEntity, damage,true,false));

    	                }
    	            	}
                    }
                }
                    
                    else {
	            		
                    // Non-player targets skip the guild and distance checks and are spared only
                    // when hasSameAlignment holds; DamageHelper gets false instead of true as its
                    // fourth argument.
                    if (!(target instanceof EntityPlayer)&&!LegendsHelper.hasSameAlignment(shootingEntity, target)){
                    	if (field_70173_aa == 2){
    	            		  target.func_70097_a(LegendsDamageSource.causeLaserDamage(target, shootingEntity, 0, 1),DamageHelper.getProperDamage(target, shootingEntity, damage,false,false));
    	          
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
        // Writes -1 when there is no shooter; readSpawnData must read exactly one int to stay in
        // step.
        buffer.writeInt(shootingEntity != null ? shootingEntity.func_145782_y() : -1);
    }

    @Override
	public void readSpawnData(ByteBuf buffer)
    {
        // If the id resolves to no living entity, shootingEntity keeps its previous value, which
        // is null after the world-only constructor.
        Entity shooter = field_70170_p.func_73045_a(buffer.readInt());
        if (shooter instanceof EntityLivingBase)
        {
            this.shootingEntity = (EntityLivingBase) shooter;
        }
    }

}
