/*
 * Defines a hostile humanoid mob that picks a type from 0 to 17 at spawn, targets players, and
 * punches them at close range. The type and a punch value are kept in field_70180_af under keys 17
 * and 18, and they are saved to and loaded from NBT. attack starts the punch value at 1, and
 * punchAnimation, called each func_70636_d update, lowers it back to 0. When health drops below a
 * third of its maximum the mob flees, and otherwise it chases and wanders.
 */
package com.ralnonia.superheroes.entities.mobs;

import com.ralnonia.legends.entities.mobs.EntitySmartCreature;
import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.management.interfaces.ICustomDurDamage;
import com.ralnonia.legends.management.interfaces.IHostile;
import com.ralnonia.legends.management.interfaces.ILegendsCreature;
import com.ralnonia.legends.management.interfaces.ITokenDrop;

import net.minecraft.entity.DataWatcher;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

public class EntityPrisoner
extends EntitySmartCreature
implements ILegendsCreature, IHostile, ITokenDrop, ICustomDurDamage{
	
	/**
	 * These are static, so a change applies to every prisoner; func_70071_h_ copies moveSpeed into
	 * the attribute on each call.
	 */
	public static float maxHealth = 40f;
	public static float attackDamage = 2f;
	public static float moveSpeed = 0.25f;
	public static float followRange = 40f;
	public static float knockbackResistance = 0.0f;
	
	/**
	 * Key under which the type lives in field_70180_af, registered in func_70088_a with type_value
	 * as its starting value.
	 */
	public final int TYPE_ID = 17;
	public int type_value = 0;
	
	public final int PUNCH_ID = 18;
	public float punch_value = 0.0f;
	
	
	
	public EntityPrisoner(World world) {
		super(world);
		// Math.random()*18 is below 18, so the cast gives 0 to 17; for example, 0.99 gives 17.82,
		// which becomes 17.
		setType( (int) (0+ Math.random()*18) );
		this.func_70105_a(0.6f, 1.8f);
		this.field_70138_W = 1.0f;
		this.func_70661_as().func_75498_b(true);
		this.field_70728_aV = 10;
	}
	
	/**
	 * Unlike the first constructor, this one takes the type from the caller, leaves field_70728_aV
	 * unset, and adds an EntityAISwimming task at priority 0.
	 */
	public EntityPrisoner(World world, int type) {
		super(world);
		setType(type);
		this.func_70105_a(0.6f, 1.8f);
		this.field_70138_W = 1.0f;
		this.func_70661_as().func_75498_b(true);

		field_70714_bg.func_75776_a(0 , new EntityAISwimming(this));

		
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
		
		this.field_70180_af.func_75682_a(TYPE_ID, type_value);
		this.field_70180_af.func_75682_a(PUNCH_ID, punch_value);

	}
	
	
	@Override
	public int durabilityDamage(EntityLivingBase player) {
		return 1;
	}

	@Override
	public int dropAmount() {
		// Math.random()*10 is below 10, so the result is 5 to 14; for example, 0.95 gives 14.5,
		// which becomes 14.
		return (int) (5+Math.random()*10);
	}

	protected void func_70628_a(boolean recentlyHit, int lootingLevel) {
		
		
		// Each drop rolls on its own: a half chance of 1 or 2 of the first item, a one-in-three
		// chance of 1 to 3 of the second, and a one-in-100 chance of a repair token.
		if (field_70146_Z.nextInt(2) == 0)this.func_145779_a(Items.field_151074_bl, (int) (1+Math.random()*2));
		if (field_70146_Z.nextInt(3) == 0)this.func_145779_a(Items.field_151042_j, (int) (1+Math.random()*3));
		if (field_70146_Z.nextInt(100)==0) this.func_145779_a(RegisterItems.repairToken, 1);
		
	}
	
	public int getType() {
		return this.field_70180_af.func_75679_c(TYPE_ID);
	}
	
	public void setType(int value) {
		this.field_70180_af.func_75692_b(TYPE_ID, value);
	}
	
	public float getPunch() {
		return this.field_70180_af.func_111145_d(PUNCH_ID);
	}
	
	public void setPunch(float value) {
		this.field_70180_af.func_75692_b(PUNCH_ID, value);
	}
	
	
	@Override
	public void func_70014_b(NBTTagCompound nbt) {
		super.func_70014_b(nbt);
		
		// The keys "Type" and "Punch" must match the ones read back in func_70037_a.
		nbt.func_74768_a("Type", getType());
		nbt.func_74776_a("Punch", getPunch());

	}
	
	@Override
	public void func_70037_a(NBTTagCompound nbt) {
		super.func_70037_a(nbt);
		
		setType(nbt.func_74762_e("Type"));
		setPunch(nbt.func_74760_g("Punch"));

	}

	@Override
	public boolean isSuitableTarget(EntityLivingBase searcher, EntityLivingBase entity, boolean isLooking) {
		// Only living players with field_75098_d false qualify; every other entity, or null, is
		// rejected.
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
		// Rules out null, itself and any other prisoner, and also requires func_70685_l to pass.
		return entity != null  && entity != this && !(entity instanceof EntityPrisoner) && this.func_70685_l(entity);

	}
	
	@Override
	protected void func_70619_bc() {
		super.func_70619_bc();
		if (isFleeing(this)) {
			flee(this, 1.5, 50);
		}else{
			// Looks for a new target within 25 on every call of this method, rather than keeping
			// the current one.
			approachTarget(findTarget(this, 25), 1.5, 1.0f, -1.8f);
		}
	}
	
	@Override
        public void func_70636_d() {
		super.func_70636_d();
		this.field_70143_R = 0f;
		// The second argument is true only on every tenth value of field_70173_aa, such as 0, 10
		// and 20.
		regeneration(1.0f, field_70173_aa%10 == 0);
		if (!isFleeing(this)) {
			wander(1.0, 50);
		}
		swim(0.02, 0.04f);
		// Runs once per call, so a punch of 1 takes about ten calls to fall back to 0.
		punchAnimation();
	}
	
	@Override
        public void func_70071_h_() {
		func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(moveSpeed);
		super.func_70071_h_();
		if (!field_70170_p.field_72995_K) {
			// This only runs when field_72995_K is false, and it removes the mob whenever the
			// difficulty is peaceful.
			if (field_70170_p.field_73013_u.equals(EnumDifficulty.PEACEFUL))func_70106_y();;
		}
		
	}
	
	@Override
        public boolean func_70097_a(DamageSource source, float damage) {
		
        	if (source.func_76346_g() != null && source.func_76346_g() instanceof EntityLivingBase) {
        		// The living source of the damage becomes the tracked target. Any other source
        		// triggers a wider search with range 100 instead.
        		setTargetToTrack(this, (EntityLivingBase) source.func_76346_g());
        		
        	}
        	else findTarget(this, 100);
        	
		return super.func_70097_a(source, damage);
	}
	
	@Override
        protected void func_70785_a(Entity entity, float distance) {
                
                // Setting field_70724_aR to 2 holds off the next attempt until it is back at 1 or
                // less, and a hit needs a distance of 3 or less.
                if (entity instanceof EntityLivingBase && this.field_70724_aR <= 1) {
                    this.field_70724_aR = 2;
                    if (this.func_70032_d(entity) <= 3.0f) {
                        attack((EntityLivingBase) entity); 
                    }
                    
                }
        }

	public void attack(EntityLivingBase entity) {
		if (canAttackEntity(entity)){
			// A punch already in progress is not restarted, so repeated hits do not reset the
			// animation.
			if (getPunch() <= 0)setPunch(1);
			entity.func_70097_a(DamageSource.func_76358_a(this), attackDamage);
			
		}
	}

	
	public void punchAnimation() {
		if (getPunch() > 0) {
			setPunch(getPunch()-0.1f);
		}else setPunch(0);
	}
	
	private boolean isFleeing(EntityPrisoner entity) {
		// For example, with a maximum health of 40 the mob flees below about 13.33.
		return entity.func_110143_aJ() < (entity.func_110138_aP()/3);
	}

}
