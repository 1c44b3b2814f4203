/*
 * Defines a small hostile blob that chases players, attacks them at close range and drops cosmic
 * chunks. It keeps no extra synced or saved state: its data and NBT methods only call the parent.
 * On the server side it removes itself after 12000 ticks or on peaceful difficulty. A player
 * holding an ItemEmptyTube can right-click it to turn it into a symbiote item, which removes the
 * blob.
 */
package com.ralnonia.superheroes.entities.mobs;

import com.ralnonia.legends.entities.mobs.EntitySmartCreature;
import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.management.interfaces.IHostile;
import com.ralnonia.legends.management.interfaces.ILegendsCreature;
import com.ralnonia.superheroes.items.ItemEmptyTube;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

public class EntitySymbioteBlob
extends EntitySmartCreature
implements ILegendsCreature, IHostile{
	
	/**
	 * These are static and shared by every blob; moveSpeed is copied back into the attribute on
	 * each func_70071_h_ call.
	 */
	public static float maxHealth = 50f;
	public static float attackDamage = 2f;
	public static float moveSpeed = 0.25f;
	public static float followRange = 40f;
	public static float knockbackResistance = 0.0f;
	
	
	
	
	public EntitySymbioteBlob(World world) {
		super(world);
		this.func_70105_a(0.4f, 0.4f);
		this.field_70138_W = 1.0f;
		this.func_70648_aU();
		this.field_70728_aV = 10;

		
	}
	
	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(maxHealth);
		func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(moveSpeed);
		func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(followRange);
		func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(knockbackResistance);

	}
	
	@Override
	protected void func_70088_a() {
		super.func_70088_a();
	}
	
	protected void func_70628_a(boolean recentlyHit, int lootingLevel) {
		// One chance in three to drop 1 to 3 cosmic chunks; Math.random()*3 is below 3, so the
		// cast gives 1, 2 or 3.
		if (field_70146_Z.nextInt(3) == 0)this.func_145779_a(RegisterItems.cosmicChunk, (int) (1+Math.random()*3));
	}
	
	@Override
	public void func_70014_b(NBTTagCompound nbt) {
		super.func_70014_b(nbt);
	}
	
	@Override
	public void func_70037_a(NBTTagCompound nbt) {
		super.func_70037_a(nbt);
	}

	@Override
	public boolean isSuitableTarget(EntityLivingBase searcher, EntityLivingBase entity, boolean isLooking) {
		// Only living players with field_75098_d false are accepted.
		if(entity != null && entity.func_70089_S()){
			if(entity instanceof EntityPlayer){
				EntityPlayer player = (EntityPlayer) entity;
				if (player.field_71075_bZ.field_75098_d) return false;
				else return true;
			}else return false;
		}
		return false;
	}
	
	@Override
	public boolean canAttackEntity(EntityLivingBase entity) {
		// Blobs never attack each other or themselves, and func_70685_l must pass.
		return entity != null && entity != this && !(entity instanceof EntitySymbioteBlob) && this.func_70685_l(entity);
	}
	
	@Override
	protected void func_70619_bc() {
		super.func_70619_bc();
		if (isFleeing(this)) {
			flee(this, 1.5, 50);
		}else{
			// Chases the target it already holds from getTarget rather than searching for one, so
			// it relies on func_70097_a having set a target.
			approachTarget(getTarget(), 1f, 1.0f, -1.8f);
		}
	}
	
	@Override
        public void func_70636_d() {
		super.func_70636_d();
		this.field_70143_R = 0f;
		regeneration(1.0f, field_70173_aa%10 == 0);
		if (!isFleeing(this)) {
			// The wander range is 5, much shorter than the 50 used by the flee call.
			wander(1.0, 5);
		}
		swim(0.05, 0.01f);
	}
	
	@Override
        public void func_70071_h_() {
		func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(moveSpeed);
		super.func_70071_h_();
		if (!field_70170_p.field_72995_K) {
			// despawns after 12000 ticks or on peaceful difficulty
			if (field_70173_aa > 12000 || field_70170_p.field_73013_u.equals(EnumDifficulty.PEACEFUL))func_70106_y();;
		}
		
	}
	
	@Override
        public boolean func_70097_a(DamageSource source, float damage) {
        	// Only a living damage source becomes the target; other sources leave the target
        	// unchanged.
        	if (source.func_76346_g() != null && source.func_76346_g() instanceof EntityLivingBase) {
        		setTargetToTrack(this, (EntityLivingBase) source.func_76346_g());
        		
        	}
        	return super.func_70097_a(source, damage);
	}
	
	@Override
        protected void func_70785_a(Entity entity, float distance) {
                
                // field_70724_aR works as a cooldown, set to 2 on each attempt, and a hit needs a
                // distance of 3 or less.
                if (entity instanceof EntityLivingBase && this.field_70724_aR <= 1) {
                    this.field_70724_aR = 2;
                    if (this.func_70032_d(entity) <= 3.0f) {
                        attack((EntityLivingBase) entity); 
                    }
                    
                }
        }

	public void attack(EntityLivingBase entity) {
		if (canAttackEntity(entity)){
			entity.func_70097_a(DamageSource.func_76358_a(this), attackDamage);
			
		}
	}

	
	
	
	private boolean isFleeing(EntitySymbioteBlob entity) {
		// For example, with a maximum health of 50 the blob flees below about 16.67.
		return entity.func_110143_aJ() < (entity.func_110138_aP()/3);
	}
	
	@Override
        public boolean func_70085_c(EntityPlayer player) {
		ItemStack itemstack = player.field_71071_by.func_70448_g();
		
                // The stack shrinks only when field_75098_d is false. The symbiote is added and
                // the blob removed in either case, and the method returns true even when no tube
                // is held.
                if (itemstack != null && itemstack.func_77973_b() instanceof ItemEmptyTube) {
                	if (!player.field_71075_bZ.field_75098_d) --itemstack.field_77994_a;
                	player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsSuperHeroes.symbiote, 1));
                	func_70106_y();
                }
                return true;
	}
	
	
	
}
