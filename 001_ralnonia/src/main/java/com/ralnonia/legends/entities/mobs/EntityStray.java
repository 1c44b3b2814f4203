/*
 * The stray chooses targets with isSuitableTarget and checks each shot with canAttackEntity. On
 * every AI update it closes in on a target, and each living tick it wanders and swims. When a
 * living attacker hurts it, that attacker becomes its tracked target before the damage is applied.
 * Its static stats feed the attribute setup. followRange also bounds wandering, so changing it
 * moves both.
 */
package com.ralnonia.legends.entities.mobs;

import com.ralnonia.legends.entities.projectiles.EntityArrowSlowness;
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
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/**
 * The stray, an undead archer of the cold and of the soul valley: it keeps its distance and shoots
 * slowness arrows at its target. Targets and wandering work as the husk's do.
 */
public class EntityStray extends EntitySmartCreature implements ILegendsCreature, IHostile {
	/**
	 * These are static, so every stray shares them; they are read whenever a stray's attributes
	 * are set up, and a change only reaches strays set up afterwards.
	 */
	public static float maxHealth = 20;
	public static float moveSpeed = 0.25F;
	public static float followRange = 40;

	public EntityStray(World world) {
		super(world);
		this.func_70105_a(0.6F, 1.99F);
		this.func_70661_as().func_75498_b(true);
		this.field_70728_aV = 5;
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(maxHealth);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(moveSpeed);
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(followRange);
	}

	@Override
	public boolean isSuitableTarget(EntityLivingBase searcher, EntityLivingBase entity, boolean isLooking) {
		if (entity != null && entity.func_70089_S()) {
			if (entity instanceof EntityPlayer) {
				EntityPlayer player = (EntityPlayer) entity;
				// Players in creative mode are never targets; any other player must also pass both
				// PlayerHelper checks.
				return !player.field_71075_bZ.field_75098_d && !PlayerHelper.isInvisible(player) && PlayerHelper.isSolid(player);
			}
			// Among non-players, only iron golems, villagers and IVulnurableMob mobs qualify; a
			// null or dead entity gives false.
			return entity instanceof EntityIronGolem || entity instanceof EntityVillager || entity instanceof IVulnurableMob;
		}
		return false;
	}

	/**
	 * It also needs line of sight to the target, so the attack hook holds fire when blocks are in
	 * the way.
	 */
	@Override
	public boolean canAttackEntity(EntityLivingBase entity) {
		// Other strays are never valid, so strays do not shoot each other.
		return entity != null && entity != this && !(entity instanceof EntityStray) && this.func_70685_l(entity);
	}

	@Override
	protected void func_70619_bc() {
		super.func_70619_bc();
		// Closes in to about 10 blocks and shoots from there.
		approachTarget(findTarget(this, 25), 1.0, 10.0f, -1.8f);
	}

	@Override
	public void func_70636_d() {
		super.func_70636_d();
		// The float range is cast to int, so 40.0 gives 40 and a range like 40.9 would also give
		// 40.
		wander(1.0, (int) followRange);
		swim(0.01D, 0.03F);
	}

	@Override
	public boolean func_70097_a(DamageSource source, float damage) {
		if (source.func_76346_g() instanceof EntityLivingBase) {
			// The attacker is tracked before super runs, so it is tracked even when the damage
			// itself is rejected.
			setTargetToTrack(this, (EntityLivingBase) source.func_76346_g());
		}
		return super.func_70097_a(source, damage);
	}

	/** One slowness arrow every 40 ticks at a target within 15 blocks. */
	@Override
	protected void func_70785_a(Entity entity, float distance) {
		if (entity instanceof EntityLivingBase && this.field_70724_aR <= 0 && distance <= 15.0F && canAttackEntity((EntityLivingBase) entity)) {
			// The cooldown is set before the side check, so client and server both wait 40 ticks
			// (2 seconds) between shots.
			this.field_70724_aR = 40;
			// Only the server spawns the arrow and plays the sound, so each shot makes one arrow.
			if (!this.field_70170_p.field_72995_K) {
				this.func_70625_a(entity, 30.0F, 30.0F);
				// EntityEnemyThrowable multiplies the 1.6 by 1.5, so the arrow leaves at 2.4.
				this.field_70170_p.func_72838_d(new EntityArrowSlowness(this.field_70170_p, this, 1.6F));
				// The pitch is 1 divided by a value from 0.8 to 1.2, which gives about 0.83 to
				// 1.25.
				this.func_85030_a("random.bow", 1.0F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
			}
		}
	}

	@Override
	protected String func_70639_aQ() {
		return "mob.skeleton.say";
	}

	@Override
	protected String func_70621_aR() {
		return "mob.skeleton.hurt";
	}

	@Override
	protected String func_70673_aS() {
		return "mob.skeleton.death";
	}

	protected void func_145780_a(int x, int y, int z, Block block) {
		this.func_85030_a("mob.skeleton.step", 0.15F, 1.0F);
	}

	protected Item func_146068_u() {
		return Items.field_151032_g;
	}

	@Override
	public EnumCreatureAttribute func_70668_bt() {
		return EnumCreatureAttribute.UNDEAD;
	}
}
