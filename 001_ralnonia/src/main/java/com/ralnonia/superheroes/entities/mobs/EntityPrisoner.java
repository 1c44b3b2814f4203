/*
 * Defines a weaker hostile creature that hunts eligible players, punches them at close range and
 * drops loot when it dies. Its type and swing are kept in field_70180_af under TYPE_ID and
 * PUNCH_ID, and both are saved to and restored from NBT. Each func_70636_d call decays the swing
 * that attack() sets to 1. Each func_70619_bc call either flees at low health or searches again
 * for a target.
 */
package com.ralnonia.superheroes.entities.mobs;

import com.ralnonia.legends.entities.mobs.EntitySmartCreature;
import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.interfaces.IHostile;
import com.ralnonia.legends.management.interfaces.ILegendsCreature;
import com.ralnonia.legends.management.interfaces.IVulnurableMob;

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

public class EntityPrisoner extends EntitySmartCreature implements ILegendsCreature, IHostile, IVulnurableMob {
	
	/**
	 * These values are static and shared by all instances. attack() uses attackDamage directly,
	 * even though it is also assigned to the damage attribute.
	 */
	public static float maxHealth = 40;
	public static float attackDamage = 1;
	public static float moveSpeed = .25F;
	public static float followRange = 40;
	public static float knockbackResistance = 0;
	
	public final int TYPE_ID = 17;	
	
	public int type_value = 0; 
	
	public final int PUNCH_ID = 18;
	public float punch_value = 0.0F;
	
	public EntityPrisoner(World world) {
		super(world);	
		
		// (int)(Math.random() * 18) yields a type from 0 to 17.
		this.setType((int)(0 + Math.random() * 18));
		
		this.func_70105_a(0.6F, 1.8F);		
		this.field_70138_W = 1;		
		this.func_70661_as().func_75498_b(true);
		
		this.field_70728_aV = 10;
	}
	
	public EntityPrisoner(World world, int type) {
		super(world);
		
		this.setType(type);
		
		this.func_70105_a(0.6F, 1.8F);		
		this.field_70138_W = 1;		
		this.func_70661_as().func_75498_b(true);
		// Only this constructor adds an EntityAISwimming task.
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
	}
	
	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();		
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a((double)maxHealth);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a((double)attackDamage);        
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a((double)moveSpeed);
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a((double)followRange);
		this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a((double)knockbackResistance);		
    }
			
	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		this.field_70180_af.func_75682_a(TYPE_ID, this.type_value);
		this.field_70180_af.func_75682_a(PUNCH_ID, this.punch_value);
	}
	
	@Override
	public boolean dependsOnLightLevel() {
		return false;
	}
	
	@Override
	protected void func_70628_a(boolean recentlyHit, int looting) {
		// There is a 1-in-2 chance of 1–2 field_151074_bl, a 1-in-3 chance of 1–3 field_151042_j,
		// and a 1-in-100 chance of one repairToken. Each roll is independent.
		if(field_70146_Z.nextInt(2) == 0) func_145779_a(Items.field_151074_bl, 1 + (int)(Math.random() * 2));
		if(field_70146_Z.nextInt(3) == 0) func_145779_a(Items.field_151042_j, 1 + (int)(Math.random() * 3));		
		if(field_70146_Z.nextInt(100) == 0) func_145779_a(RegisterItems.repairToken, 1);
	}
	
	public int getType() {		
		return this.field_70180_af.func_75679_c(TYPE_ID);
	}
	
	public void setType(int value) {
		this.field_70180_af.func_75692_b(TYPE_ID, value);
	}
	
	public float getSwing() {
		return this.field_70180_af.func_111145_d(PUNCH_ID);
	}
	
	public void setPunch(float value) {
		this.field_70180_af.func_75692_b(PUNCH_ID, value);
	}
	
	@Override
	public void func_70014_b(NBTTagCompound nbt) {
		super.func_70014_b(nbt);
		nbt.func_74768_a("Type", this.getType());
		nbt.func_74776_a("Punch", this.getSwing());
	}
	
	@Override
	public void func_70037_a(NBTTagCompound nbt) {
		super.func_70037_a(nbt);
		this.setType(nbt.func_74762_e("Type"));
		this.setPunch(nbt.func_74760_g("Punch"));
	}
	
	@Override
	public boolean isSuitableTarget(EntityLivingBase searcher, EntityLivingBase entity, boolean isLooking) {
		// Only living players qualify, and only if they lack field_75098_d, are not invisible and
		// are solid. The isLooking flag does not change the result.
		if(entity == null || !entity.func_70089_S()) return false;
		
		if(entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer)entity;
			if(!player.field_71075_bZ.field_75098_d && !PlayerHelper.isInvisible(player) && PlayerHelper.isSolid(player)) return true;
		}
		return false;
	}
	
	/**
	 * For EntitySmartCreature
	 */
	@Override
	public boolean canAttackEntity(EntityLivingBase entity) {
		// The final func_70685_l check must also pass before a hit lands.
		return entity != null && entity != this && !(entity instanceof EntityPrisoner) && this.func_70685_l(entity);
	}
	
	@Override
	protected void func_70619_bc() {
		super.func_70619_bc();
		
		// Unlike a creature that keeps its target, this one searches again within 25 blocks on
		// every call.
		if(isFleeing(this)) flee(this, 1.5D, 50);
		else approachTarget(findTarget(this, 25.0D), 1.5D, 1.0F, -1.8F);
	}
	
	@Override 
	public void func_70636_d() {
		super.func_70636_d();
		
		this.field_70143_R = 0.0F;
		
		if(!isFleeing(this)) wander(1.0D, 50);
		this.swim(.02D, .04F);
		punchAnimation();
	}
	
	@Override
	public void func_70071_h_() {
		// Reapplying the static moveSpeed here lets a changed value take effect on the next
		// update.
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a((double)moveSpeed);
		super.func_70071_h_();
		
		// On the server, PEACEFUL difficulty leads to a func_70106_y call on each update.
		if(!this.field_70170_p.field_72995_K && this.field_70170_p.field_73013_u.equals(EnumDifficulty.PEACEFUL)) this.func_70106_y();
	}
	
	@Override
	public boolean func_70097_a(DamageSource source, float damage) {	
		// Any living attacker becomes the tracked target. Other damage sources trigger a wide
		// 100-block search.
		if(source.func_76346_g() != null && source.func_76346_g() instanceof EntityLivingBase) this.setAngeredTargetToTrack(this, (EntityLivingBase)source.func_76346_g());
		else findTarget(this, 100.0D);		
		return super.func_70097_a(source, damage);
	}
	
	@Override
	protected void func_70785_a(Entity entity, float distance) {
		if(entity instanceof EntityLivingBase && this.field_70724_aR <= 1) {
			this.field_70724_aR = 2;
			// Range is checked here rather than in attack(), so attack() itself works at any
			// distance.
			if(this.func_70032_d(entity) <= 1.0F) this.attack((EntityLivingBase)entity);
		}		
	}
	
	public void attack(EntityLivingBase entity) {
		if(this.canAttackEntity(entity)) {
			if(getSwing() <= 0) setPunch(1);				
			// The swing is restarted only once the previous one has decayed to 0.
			entity.func_70097_a(DamageSource.func_76358_a(this), attackDamage);
		}
	}
	
	public void punchAnimation() {
		// Starting from 1, the swing reaches 0 after about ten calls and is then held at 0.
		if(getSwing() > 0) setPunch(getSwing() - 0.1F);
		else setPunch(0);
	}
	
	private boolean isFleeing(EntityPrisoner entity) {
		// With maxHealth 40, fleeing starts below about 13.3 health.
		return entity.func_110143_aJ() < entity.func_110138_aP() / 3.0F;
	}
	
}
