/*
 * A tameable flying bat summoned by a shooter; the three-argument constructor records the target
 * and shooter and makes the shooter's UUID string its owner. Each tick it damps vertical motion
 * and bleeds living entities within 4 blocks, sparing the shooter and, between players, the
 * shooter's guild mates. On the server it removes itself once older than 250 ticks. Its AI steers
 * toward a randomly re-picked nearby point, it rejects all incoming damage, and an angry bit in a
 * watcher byte is kept in NBT.
 */
package com.ralnonia.superheroes.entities.mobs;

import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.LegendsDamageSource;

import java.util.Calendar;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAIFollowOwner;
import net.minecraft.entity.ai.EntityAIOwnerHurtByTarget;
import net.minecraft.entity.ai.EntityAIOwnerHurtTarget;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class EntityAggresiveBat extends EntityTameable
{
    /**
     * Current wander destination; null until the first AI update picks one, and reset whenever it
     * becomes unusable.
     */
    private ChunkCoordinates spawnPosition;
    Entity targetEntity;
    EntityLivingBase shootingEntity;
    
    public EntityAggresiveBat(World world) {
        super(world);
        func_70105_a(0.5f, 0.9f);
        field_70714_bg.func_75776_a(4, new EntityAIAttackOnCollide(this, 1.0, true));
        field_70714_bg.func_75776_a(5, new EntityAIFollowOwner(this, 1.0, 2.0f, 1.0f));
        field_70715_bh.func_75776_a(1, new EntityAIOwnerHurtByTarget(this));
        field_70715_bh.func_75776_a(2, new EntityAIOwnerHurtTarget(this));
    }
    
    public EntityAggresiveBat(World world, Entity target, EntityLivingBase shooter) {
        super(world);
        func_70105_a(0.5f, 0.9f);
        field_70714_bg.func_75776_a(4, new EntityAIAttackOnCollide(this, 1.0, true));
        field_70714_bg.func_75776_a(5, new EntityAIFollowOwner(this, 1.0, 2.0f, 1.0f));
        field_70715_bh.func_75776_a(1, new EntityAIOwnerHurtByTarget(this));
        field_70715_bh.func_75776_a(2, new EntityAIOwnerHurtTarget(this));
        targetEntity = target;
        shootingEntity = shooter;
        // The shooter must be non-null here, since its UUID is read at once.
        func_152115_b(this.shootingEntity.func_110124_au().toString());
    }
    
    protected void func_70088_a() {
        super.func_70088_a();
    }
    
    protected float func_70599_aP() {
        return 0.1f;
    }
    
    protected float func_70647_i() {
        return super.func_70647_i() * 0.95f;
    }
    
    protected String func_70639_aQ() {
        return "mob.bat.idle";
    }
    
    protected String func_70621_aR() {
        return "mob.bat.hurt";
    }
    
    protected String func_70673_aS() {
        return "mob.bat.death";
    }
    
    public boolean func_70104_M() {
        return false;
    }
    
    /**
     * Bleeds a touching living entity only when the shooter is a player and the bat's tick count
     * is a multiple of 50, skipping players in the shooter's guild; the hit is 1 damage from a
     * bleeding source built with argument 10.
     */
    protected void func_82167_n(final Entity entity) {
        if (shootingEntity != null && shootingEntity instanceof EntityPlayer && entity != null && entity instanceof EntityLivingBase && field_70173_aa % 50 == 0) {
        	if(entity instanceof EntityPlayer && !GuildHelper.isInSameGuild((EntityPlayer) shootingEntity, (EntityPlayer) entity)) {
            	entity.func_70097_a(LegendsDamageSource.causeBleedingDamage(entity, shootingEntity, 10, false), 1);
        	}
        	else if(!(entity instanceof EntityPlayer)) {
            	entity.func_70097_a(LegendsDamageSource.causeBleedingDamage(entity, shootingEntity, 10, false), 1);
        	}
        }
    }
    
    protected void func_85033_bc() {
    }
    
    /**
     * Base max health is 20; func_70903_f overwrites it with 10 or 6 whenever it is called.
     */
    protected void func_110147_ax() {
        super.func_110147_ax();
        func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0);
    }
    
    protected boolean func_70650_aV() {
        return true;
    }
    
    public void func_70071_h_() {
        super.func_70071_h_();
        // Keeps 60% of vertical velocity each tick, damping the climb or dive that func_70619_bc
        // adds.
        this.field_70181_x *= 0.6000000238418579;
        // Bleed every living entity near the bat except the shooter and its guild mates
        List nearby = field_70170_p.func_72839_b(shootingEntity, field_70121_D.func_72314_b(4, 4, 4));
		for (int i = 0; i < nearby.size(); ++i) {
			Entity entity = (Entity)nearby.get(i);
			// Damage is applied only on the server, and other bats are never hit.
			if(!field_70170_p.field_72995_K && entity instanceof EntityLivingBase && !(entity instanceof EntityAggresiveBat) && shootingEntity != null && shootingEntity != entity) {
				if(entity instanceof EntityPlayer && shootingEntity instanceof EntityPlayer) {
					if(!GuildHelper.isInSameGuild((EntityPlayer) this.shootingEntity, (EntityPlayer) entity)) {
						entity.func_70097_a(LegendsDamageSource.causeBleedingDamage(entity, shootingEntity, 10, false), 1);
	                	LegendsEffects.addBleeding((EntityLivingBase) entity, 40, 1);

					}
				}
				else {
					entity.func_70097_a(LegendsDamageSource.causeBleedingDamage(entity, shootingEntity, 10, false), 1);
                	LegendsEffects.addBleeding((EntityLivingBase) entity, 40, 1);
				}
			}
		}
    	// Past 250 ticks the bat is removed on the server, bounding its lifetime.
    	if(!field_70170_p.field_72995_K && field_70173_aa > 250) {
    		func_70106_y();
    	}
    }
    
    protected void func_70619_bc() {
        super.func_70619_bc();
        // A destination that is no longer an air block or lies below y=1 is discarded so that a
        // new one is chosen.
        if (this.spawnPosition != null && (!this.field_70170_p.func_147437_c(this.spawnPosition.field_71574_a, this.spawnPosition.field_71572_b, this.spawnPosition.field_71573_c) || this.spawnPosition.field_71572_b < 1)) {
            this.spawnPosition = null;
        }
        // Re-picks when none is set, on a 1-in-30 chance, or once the squared distance to it drops
        // below 4.
        if (this.spawnPosition == null || this.field_70146_Z.nextInt(30) == 0 || this.spawnPosition.func_71569_e((int)this.field_70165_t, (int)this.field_70163_u, (int)this.field_70161_v) < 4.0f) {
            // The new point offsets x and z by nextInt(7)-nextInt(7), giving -6..6, and y by
            // nextInt(6)-2, giving -2..3.
            this.spawnPosition = new ChunkCoordinates((int)this.field_70165_t + this.field_70146_Z.nextInt(7) - this.field_70146_Z.nextInt(7), (int)this.field_70163_u + this.field_70146_Z.nextInt(6) - 2, (int)this.field_70161_v + this.field_70146_Z.nextInt(7) - this.field_70146_Z.nextInt(7));
        }
        final double dx = this.spawnPosition.field_71574_a + 0.5 - this.field_70165_t;
        final double dy = this.spawnPosition.field_71572_b + 0.1 - this.field_70163_u;
        final double dz = this.spawnPosition.field_71573_c + 0.5 - this.field_70161_v;
        // Each axis eases 10% toward a fixed speed in the target's direction, 0.5 horizontally and
        // 0.7 vertically; motion 0 with positive dx becomes 0 + (0.5 - 0) * 0.1 = 0.05.
        this.field_70159_w += (Math.signum(dx) * 0.5 - this.field_70159_w) * 0.10000000149011612;
        this.field_70181_x += (Math.signum(dy) * 0.699999988079071 - this.field_70181_x) * 0.10000000149011612;
        this.field_70179_y += (Math.signum(dz) * 0.5 - this.field_70179_y) * 0.10000000149011612;
        // Heading from horizontal motion in degrees, shifted by 90 so motion along +z gives
        // atan2(1, 0) = 90, minus 90 = yaw 0.
        final float angle = (float)(Math.atan2(this.field_70179_y, this.field_70159_w) * 180.0 / 3.141592653589793) - 90.0f;
        // The wrapped difference is added in full, so yaw snaps to the heading within one update.
        final float angleDiff = MathHelper.func_76142_g(angle - this.field_70177_z);
        this.field_70701_bs = 0.5f;
        this.field_70177_z += angleDiff;
    }
    
    protected boolean func_70041_e_() {
        return false;
    }
    
    protected void func_70069_a(final float distance) {
    }
    
    protected void func_70064_a(final double y, final boolean onGround) {
    }
    
    public boolean func_145773_az() {
        return true;
    }
    
    /**
     * Returns false for every source and amount, so no damage lowers the bat's health.
     */
    public boolean func_70097_a(final DamageSource source, final float amount) {
        return false;
    }
    
    public void func_70037_a(final NBTTagCompound nbt) {
        super.func_70037_a(nbt);
        this.setAngry(nbt.func_74767_n("Angry"));
    }
    
    public void func_70014_b(final NBTTagCompound nbt) {
        super.func_70014_b(nbt);
        nbt.func_74757_a("Angry", this.isAngry());
    }
    
    /**
     * Spawning is allowed only below y 63, and the light level must not exceed a random roll under
     * the threshold; with threshold 4 and light 3 only a roll of 3 passes, one chance in four.
     */
    public boolean func_70601_bi() {
        final int y = MathHelper.func_76128_c(this.field_70121_D.field_72338_b);
        if (y >= 63) {
            return false;
        }
        final int x = MathHelper.func_76128_c(this.field_70165_t);
        final int z = MathHelper.func_76128_c(this.field_70161_v);
        final int light = this.field_70170_p.func_72957_l(x, y, z);
        byte lightThreshold = 4;
        final Calendar calendar = this.field_70170_p.func_83015_S();
        // The calendar month is zero-based, hence +1; inside this month/day window the threshold
        // is 7, otherwise half of all attempts are refused before the light roll.
        if ((calendar.get(2) + 1 == 10 && calendar.get(5) >= 20) || (calendar.get(2) + 1 == 11 && calendar.get(5) <= 3)) {
            lightThreshold = 7;
        }
        else if (this.field_70146_Z.nextBoolean()) {
            return false;
        }
        return light <= this.field_70146_Z.nextInt(lightThreshold) && super.func_70601_bi();
    }
    
    public EntityAgeable func_90011_a(final EntityAgeable ageable) {
        return null;
    }
    
    /**
     * Clearing the target clears the angry bit; a new target sets it only while untamed.
     */
    public void func_70624_b(final EntityLivingBase target) {
        super.func_70624_b(target);
        if (target == null) {
            this.setAngry(false);
        }
        else if (!this.func_70909_n()) {
            this.setAngry(true);
        }
    }
    
    /**
     * Melee hits deal a fixed 30 mob damage attributed to the bat.
     */
    public boolean func_70652_k(final Entity entity) {
        final int damage = 30;
        return entity.func_70097_a(DamageSource.func_76358_a(this), (float)damage);
    }
    
    /**
     * The tame state picks max health: 10 when tamed, 6 otherwise.
     */
    public void func_70903_f(final boolean tamed) {
        super.func_70903_f(tamed);
        if (tamed) {
            this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10.0);
        }
        else {
            this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(6.0);
        }
    }
    
    /**
     * Angry is bit 0x2 of watcher byte 16.
     */
    public boolean isAngry() {
        return (this.field_70180_af.func_75683_a(16) & 0x2) != 0x0;
    }
    
    public void setAngry(final boolean angry) {
        final byte b0 = this.field_70180_af.func_75683_a(16);
        if (angry) {
            this.field_70180_af.func_75692_b(16, (byte)(b0 | 0x2));
        }
        else {
            // Masking with 0xFFFFFFFD clears only bit 0x2 and keeps the other flags in the same
            // byte.
            this.field_70180_af.func_75692_b(16, (byte)(b0 & 0xFFFFFFFD));
        }
    }
}
