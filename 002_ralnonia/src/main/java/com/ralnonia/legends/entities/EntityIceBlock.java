/*
 * A living block of ice that traps an entity by making it ride the block, holding it in place and
 * slowing it until the block breaks. Each tick it pins its own motion so it can only fall, resizes
 * with its health, and removes itself when the rider leaves or after 300 ticks. Riding mobs that
 * can attack slowly chip away its health, while riding players have their armour worn down. On
 * death it throws the rider upward and bursts into particles.
 */
package com.ralnonia.legends.entities;

import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class EntityIceBlock extends EntityLiving
{
    public EntityIceBlock(World world)
    {
        super(world);
		this.func_70606_j(10.0F);
    }
    
    public EntityIceBlock(World world, EntityLivingBase caughtEntity)
    {
    	this(world);
    	
    	// The caught entity becomes the rider, which the update loop depends on; without a rider,
    	// the server removes the block on its next tick.
    	caughtEntity.func_70078_a(this);
		this.func_70012_b(caughtEntity.field_70165_t, caughtEntity.field_70163_u, caughtEntity.field_70161_v, caughtEntity.field_70125_A, caughtEntity.field_70177_z);
    }
    
    @Override
    public double func_70042_X()
    {
        // Places the rider a quarter of the block's height up, inside the ice.
        return (double)(this.field_70131_O / 4.0F);
    }
    
    @Override
	public void func_70030_z(){
		super.func_70030_z();
		// Runs after the base update so any motion it added is cleared: no sliding, no rising, and
		// no turning or fall distance builds up.
		this.field_70159_w = 0;
		if (this.field_70181_x > 0) this.field_70181_x = 0;
		this.field_70179_y = 0;
		this.field_70759_as = 0.0f;
		this.field_70125_A = 0.0f;
		this.field_70177_z = 0.0f;
		this.field_70143_R = 0.0f;		
	}
    
    @Override
    protected void func_70609_aI(){
    	// Pushes the rider up by 0.2, then removes the block on its first death tick instead of
    	// playing a longer death animation.
    	if(this.field_70153_n != null) { this.field_70153_n.field_70181_x += 0.2;}
        this.func_70106_y();

        for (int i = 0; i < 20; ++i)
        {
            double velocityX = this.field_70146_Z.nextGaussian() * 0.02D;
            double velocityY = this.field_70146_Z.nextGaussian() * 0.02D;
            double velocityZ = this.field_70146_Z.nextGaussian() * 0.02D;
            // Each of the 20 particles appears at a random point within one width of the centre
            // horizontally and within the block's height vertically.
            this.field_70170_p.func_72869_a("explode", this.field_70165_t + (double)(this.field_70146_Z.nextFloat() * this.field_70130_N * 2.0F) - (double)this.field_70130_N, this.field_70163_u + (double)(this.field_70146_Z.nextFloat() * this.field_70131_O), this.field_70161_v + (double)(this.field_70146_Z.nextFloat() * this.field_70130_N * 2.0F) - (double)this.field_70130_N, velocityX, velocityY, velocityZ);
        }
    }
    
    @Override
    public void func_70071_h_() {
    	if (this.field_70153_n != null) {
    		EntityLivingBase entity = (EntityLivingBase)this.field_70153_n;
    		// While the block is airborne, the rider is moved to it each tick; on the ground, the
    		// rider is left where it is.
    		if (!this.field_70122_E) {
    			entity.func_70634_a(this.field_70165_t, this.field_70163_u, this.field_70161_v);
    		}
    		LegendsEffects.addSlowness(entity, 10, 100);
    		// This unbraced if governs the next if: a non-player rider with an attack damage
    		// attribute has a 1-in-15 chance each tick to cost the block 1 health.
    		if (entity.field_70170_p.field_73012_v.nextInt(15) == 0 && !(entity instanceof EntityPlayer))
    		if (!(entity.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)) {
    			this.func_70606_j(this.func_110143_aJ() - 1.0F);
    		}
    		if (!this.field_70128_L) {
    			AbilityHelper.removeEffect(entity, Ability.frozen);
    		}
    		if (entity instanceof EntityPlayer) {
    			EntityPlayer player = (EntityPlayer)entity;
    			// Every 10 ticks of the block's age, a player rider's armour is damaged through
    			// DamageHelper.
    			if (this.field_70173_aa % 10 == 0) {
    				DamageHelper.damageArmorUntilHalf(player, 1, this, LegendsDamageSource.causeFreezeDamage(player, this, 5, false));
    			}
    		}
    	} else {
    		// Only the server removes a riderless block.
    		if (!this.field_70170_p.field_72995_K) {
    			this.func_70106_y();
    		}
    	}
    	
    	if (this.field_70173_aa > 300) {
			this.func_70106_y();
		}
    	
    	// Size tracks health: at the starting 10 health the block is 2.15 wide and 3.15 tall, and
    	// at 5 health it is 2.075 by 3.075.
    	this.func_70105_a(2.0F + (0.15F * (this.func_110143_aJ() / 10.0F)), 3.0F + (0.15F * (this.func_110143_aJ() / 10.0F)));
    	
    	
    	// Motion is clamped before the base update so the block only ever falls; onEntityUpdate
    	// clamps it again afterwards.
    	this.field_70159_w = 0;
		if (this.field_70181_x > 0) this.field_70181_x = 0;
		this.field_70179_y = 0;
		super.func_70071_h_();
    }
    
    @Override
    public boolean func_85031_j(Entity entity)
    {
    	// Clears motion when struck, then returns false, which lets the attack go ahead as normal.
    	this.field_70159_w = 0;
		if (this.field_70181_x > 0) this.field_70181_x = 0;
		this.field_70179_y = 0;
        return false;
    }
}
