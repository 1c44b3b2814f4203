/*
 * Defines a hostile melee mob whose stats come from static fields shared by every husk and copied
 * into attributes by func_110147_ax. isSuitableTarget decides who may be chased, and
 * canAttackEntity decides who may be hit. func_70619_bc and func_70636_d pursue a target, wander
 * and swim, while func_70785_a and attack deal damage plus hunger to targets within distance 1.
 * Taking damage redirects targeting, and death by one damage type spawns a zombie in the husk's
 * place.
 */
package com.ralnonia.legends.entities.mobs;

import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.interfaces.IHostile;
import com.ralnonia.legends.management.interfaces.ILegendsCreature;
import com.ralnonia.legends.management.interfaces.IVulnurableMob;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityIronGolem;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

public class EntityHusk extends EntitySmartCreature implements ILegendsCreature, IHostile {
	/**
	 * These values are static, so changing one affects every husk; attack, wander and func_70097_a
	 * also read attackDamage or followRange directly.
	 */
	public static float maxHealth = 20;
	public static float attackDamage = 3;
	public static float moveSpeed = 0.23F;
	public static float followRange = 40;
	public static float knockbackResistance = 0.0F;

	public EntityHusk(World world) {
		super(world);
		this.func_70105_a(0.6F, 1.8F);
		this.field_70138_W = 1;
		this.func_70661_as().func_75498_b(true);
		this.field_70728_aV = 5;
	}
	@Override
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(this.maxHealth);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(this.attackDamage);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(this.moveSpeed);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(this.followRange);
        this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(this.knockbackResistance);
    }
	
	 @Override
	    public int func_70658_aO() {
	        // Adds two to the inherited value and caps the total at 20, e.g. an inherited 19
	        // becomes 21 and is cut to 20.
	        int armor = super.func_70658_aO() + 2;
	        if (armor > 20) {
	            armor = 20;
	        }
	        return armor;
	    }
	 
	

	@Override
	protected void func_70088_a() {
		super.func_70088_a();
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
	public boolean isSuitableTarget(EntityLivingBase searcher,
			EntityLivingBase entity, boolean isLooking) {

		// Null entities and those for which func_70089_S is false are never targets.
		if (entity != null && entity.func_70089_S()) {
			if (entity instanceof EntityPlayer) {
				EntityPlayer player = (EntityPlayer) entity;
				// A player qualifies only when field_75098_d is false, PlayerHelper reports them
				// not invisible, and they are solid; failing any check returns false.
				if (!player.field_71075_bZ.field_75098_d
						&& !PlayerHelper.isInvisible(player)
						&& PlayerHelper.isSolid(player)) {

					return true;
				}
				return false;
			} else if (entity instanceof EntityIronGolem
					|| entity instanceof EntityVillager
					|| entity instanceof IVulnurableMob) {
				// Iron golems, villagers and any IVulnurableMob pass with no further checks;
				// searcher and isLooking are not consulted.
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean canAttackEntity(EntityLivingBase entity) {
		// The husk itself and all other husks are excluded, and func_70685_l must also hold for
		// the target.
		return entity != null 
				&& entity != this
				&& !(entity instanceof EntityHusk)
				&& this.func_70685_l(entity);
	}

	@Override
	protected void func_70619_bc() {
		super.func_70619_bc();

		// The search radius is a fixed 25 rather than followRange (40), and whatever findTarget
		// returns goes straight to approachTarget.
		approachTarget(findTarget(this, 25), 1.0, 1.0f, -1.8f);
	}

	@Override
	public void func_70636_d() {
		super.func_70636_d();
		// followRange is cast to int, so the default 40.0 becomes 40.
		wander(1.0, (int) this.followRange);
		swim(0.01D, 0.03F);
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
	}

	@Override
	public boolean func_70097_a(DamageSource source, float damage) {
		if (source.func_76346_g() != null
				&& source.func_76346_g() instanceof EntityLivingBase) {
			// Retaliate against the attacker
			setTargetToTrack(this, (EntityLivingBase) source.func_76346_g());
		} else {
			// With no living source, a fresh search at followRange runs, but its result is not
			// used here.
			findTarget(this, this.followRange);
		}
		// Targeting is updated before super handles the damage, whatever super then returns.
		return super.func_70097_a(source, damage);
	}

	@Override
	protected void func_70785_a(Entity entity, float distance) {
		if (entity instanceof EntityLivingBase) {
			// field_70724_aR works as a cooldown: at 1 or below it resets to 2 even if the target
			// is beyond distance 1, so an out-of-reach call still spends the turn.
			if (field_70724_aR <= 1) {
				field_70724_aR = 2;
				if (func_70032_d(entity) <= 1) {
					attack((EntityLivingBase) entity);
				}
			}
		}
	}

	public void attack(EntityLivingBase entity) {
		if (canAttackEntity(entity)) {
			entity.func_70097_a(DamageSource.func_76358_a(this), this.attackDamage);
			// Hunger duration scales with func_151525_a on the world's difficulty, e.g. a result
			// of 2 gives 140 × 2 = 280.
			LegendsEffects.addHunger(entity, 140 * this.field_70170_p.field_73013_u.func_151525_a(), 1);
		}
	}

	@Override
	public void func_70645_a(DamageSource source) {
		super.func_70645_a(source);
		// A drowned husk comes back as a zombie
		if (source.field_76373_n.equals(DamageSource.field_76369_e.field_76373_n)) {
			// The zombie is only created when field_72995_K is false, and it takes the husk's
			// position and both rotation fields.
			if (!this.field_70170_p.field_72995_K) {
				EntityZombie entity = new EntityZombie(this.field_70170_p);
				entity.func_70012_b(this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70177_z, this.field_70125_A);
				this.field_70170_p.func_72838_d(entity);
			}
		}
	}

	/**
	 * Returns the sound this mob makes while it's alive.
	 */
	@Override
	protected String func_70639_aQ() {
		// nextInt(3) gives 0 to 2, so the suffix runs 1 to 3, e.g. "legends:husk_groan2".
		return "legends:husk_groan" + (1 + this.field_70170_p.field_73012_v.nextInt(3));
	}

	/**
	 * Returns the sound this mob makes when it is hurt.
	 */
	@Override
	protected String func_70621_aR() {
		// The suffix is 1 or 2.
		return "legends:husk_hurt" + (1 + this.field_70170_p.field_73012_v.nextInt(2));
	}

	/**
	 * Returns the sound this mob makes on death.
	 */
	@Override
	protected String func_70673_aS() {
		return "legends:husk_death" + (1 + this.field_70170_p.field_73012_v.nextInt(2));
	}

	protected void func_145780_a(int x, int y, int z, Block block) {
		// The suffix runs 1 to 5.
		this.func_85030_a("legends:husk_step"
				+ (1 + this.field_70170_p.field_73012_v.nextInt(5)), 0.15F, 1.0F);
	}

	protected Item func_146068_u() {
		return Items.field_151078_bh;
	}

	/**
	 * Drops one randomly chosen rare item.
	 */
	@Override
	protected void func_70600_l(int i) {
		// Each of the three cases drops one item, so every call drops exactly one; the argument i
		// is ignored.
		switch (this.field_70146_Z.nextInt(3)) {
		case 0:
			this.func_145779_a(Items.field_151042_j, 1);
			break;
		case 1:
			this.func_145779_a(Items.field_151172_bF, 1);
			break;
		case 2:
			this.func_145779_a(Items.field_151174_bG, 1);
			break;
		}

	}

	/**
	 * Occasionally equips a held item, more often on hard difficulty.
	 */
	@Override
	protected void func_82164_bB() {
		super.func_82164_bB();
		if (this.field_70146_Z.nextFloat() < (this.field_70170_p.field_73013_u == EnumDifficulty.HARD ? 0.05F : 0.01F)) {
			// Only type 0, one chance in three, gives the first item; types 1 and 2 both give the
			// second, e.g. on HARD 0.05 × 1/3 ≈ 1.7% for the first.
			int type = this.field_70146_Z.nextInt(3);
			if (type == 0) {
				this.func_70062_b(0, new ItemStack(Items.field_151040_l));
			} else {
				this.func_70062_b(0, new ItemStack(Items.field_151037_a));
			}


		}
	}
	
	@Override
    public EnumCreatureAttribute func_70668_bt()
    {
        return EnumCreatureAttribute.UNDEAD;
    }

}
