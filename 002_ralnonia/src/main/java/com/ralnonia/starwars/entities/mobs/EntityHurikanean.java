/*
 * Defines a hostile mob that keeps its current attack and that attack's animation counter in data
 * watcher slots, saves both to NBT and restores them on load. Each living update runs the
 * animation counter, regenerates, wanders, picks or keeps a target and strikes in melee. An attack
 * sets the attack id to 1, which starts a 30-tick count that returns the id to 0. Incoming damage
 * turns the mob against its living attacker, except other Hurikaneans, and rare kyber crystal
 * drops are rolled when it dies.
 */
package com.ralnonia.starwars.entities.mobs;

import com.ralnonia.legends.entities.mobs.EntitySmartCreature;
import com.ralnonia.legends.management.interfaces.ICustomDurDamage;
import com.ralnonia.legends.management.interfaces.ILegendsCreature;
import com.ralnonia.legends.management.interfaces.ITokenDrop;
import com.ralnonia.starwars.items.RegisterItemsStarWars;
import com.ralnonia.starwars.management.CrystalHelper;
import com.ralnonia.starwars.management.LightsaberColorIndex;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

public class EntityHurikanean extends EntitySmartCreature implements ILegendsCreature, ITokenDrop, ICustomDurDamage {
    public final int ATTACK_ID = 22;
    public int attack_id = 0;
    public final int ATTACK_TICKS_ID = 24;
    public int attack_ticks = 0;
    /**
     * These stats are static, so they are shared by every instance; func_110147_ax applies them,
     * and moveSpeed is reapplied each tick in func_70071_h_, so changing it affects mobs already
     * spawned.
     */
    public static float maxHealth = 20.0F;
    /**
     * Not applied as an attribute; attack() passes this value straight to the damage call.
     */
    public static float attackDamage = 2.0F;
    public static float moveSpeed = 0.22F;
    public static float followRange = 40.0F;
    public static float knockbackResistance = 0.0F;

    public EntityHurikanean(World world) {
        super(world);
        this.func_70105_a(0.6F, 2.8F);
        this.field_70138_W = 1.0F;
        this.func_70661_as().func_75498_b(true);
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
    }

    public EntityHurikanean(World world, boolean isGuard) {
        super(world);
        this.func_70105_a(0.6F, 1.8F);
        this.field_70138_W = 1.0F;
        this.func_70661_as().func_75498_b(true);
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
    }

    public EntityHurikanean(World world, boolean isGuard, int type) {
        super(world);
        this.func_70105_a(0.6F, 1.8F);
        this.field_70138_W = 1.0F;
        this.func_70661_as().func_75498_b(true);
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
    }

    public EntityHurikanean(World world, boolean isGuard, int type, int style) {
        super(world);
        this.func_70105_a(0.6F, 1.8F);
        this.field_70138_W = 1.0F;
        this.func_70661_as().func_75498_b(true);
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
    }

    /**
     * Sets base attribute values from the static stats; with the defaults that is 20 health, 0.22
     * speed, 40 follow range and no knockback resistance.
     */
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a((double)maxHealth);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a((double)moveSpeed);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a((double)followRange);
        this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a((double)knockbackResistance);
    }

    /**
     * The same value of 3 is returned whatever the entity is.
     */
    public int durabilityDamage(EntityLivingBase entity) {
        return 3;
    }

    // Data watcher slots: 22 holds the current attack, 24 its animation ticks
    protected void func_70088_a() {
        super.func_70088_a();
        this.field_70180_af.func_75682_a(22, this.attack_id);
        this.field_70180_af.func_75682_a(24, this.attack_ticks);
    }

    public int isAttacking() {
        return this.field_70180_af.func_75679_c(22);
    }

    /**
     * Writes to the watcher only when the id changes, so calling it with 1 while an attack is
     * playing does not restart the animation counter.
     */
    public void setAttacking(int id) {
        if (this.isAttacking() != id) {
            this.field_70180_af.func_75692_b(22, id);
        }

    }

    public int getAttackTicks() {
        return this.field_70180_af.func_75679_c(24);
    }

    public void setAttackTicks(int id) {
        this.field_70180_af.func_75692_b(24, id);
    }

    /**
     * Math.random() is in [0, 1), so the result ranges over 2 to 6; for example 0.99 gives 2 +
     * 4.95 = 6.95, truncated to 6.
     */
    public int dropAmount() {
        return (int)(2.0D + Math.random() * 5.0D);
    }

    // Each purple kyber crystal has its own rare, independent drop roll
    protected void func_70628_a(boolean recentlyHit, int lootingLevel) {
        // Each check draws a fresh nextInt(500), so each crystal has a 1 in 500 chance no matter
        // which value is compared, and more than one can drop on the same death.
        if (this.field_70146_Z.nextInt(500) == 0) {
            this.func_70099_a(CrystalHelper.createCrystalItem(RegisterItemsStarWars.kyberCrystal, LightsaberColorIndex.purple_amethyst), 1.0F);
        }

        if (this.field_70146_Z.nextInt(500) == 1) {
            this.func_70099_a(CrystalHelper.createCrystalItem(RegisterItemsStarWars.kyberCrystal, LightsaberColorIndex.purple_derelict), 1.0F);
        }

        if (this.field_70146_Z.nextInt(500) == 2) {
            this.func_70099_a(CrystalHelper.createCrystalItem(RegisterItemsStarWars.kyberCrystal, LightsaberColorIndex.purple), 1.0F);
        }

    }

    public void func_70014_b(NBTTagCompound nbt) {
        super.func_70014_b(nbt);
        nbt.func_74768_a("CurrentAttack", this.isAttacking());
        nbt.func_74768_a("AttackTicks", this.getAttackTicks());
    }

    /**
     * Restores through the setters, so the loaded values go back into the watcher slots and not
     * just the fields.
     */
    public void func_70037_a(NBTTagCompound nbt) {
        super.func_70037_a(nbt);
        this.setAttacking(nbt.func_74762_e("CurrentAttack"));
        this.setAttackTicks(nbt.func_74762_e("AttackTicks"));
    }

    /**
     * Both branches reject the same cases: null, failing func_70089_S, this mob, the searcher, any
     * Hurikanean, an ally, a player with field_75098_d set, and a player on peaceful difficulty.
     * They differ only for other living entities: with isLooking true a non-player such as a cow
     * falls through to false, while with isLooking false it is accepted.
     */
    public boolean isSuitableTarget(EntityLivingBase searcher, EntityLivingBase entity, boolean isLooking) {
        if (isLooking) {
            if (entity == null) {
                return false;
            } else if (!entity.func_70089_S()) {
                return false;
            } else if (entity == this) {
                return false;
            } else if (entity == searcher) {
                return false;
            } else if (entity instanceof EntityHurikanean) {
                return false;
            } else if (entity instanceof EntityPlayer) {
                EntityPlayer player = (EntityPlayer)entity;
                if (this.isAlly(entity)) {
                    return false;
                } else if (player.field_71075_bZ.field_75098_d) {
                    return false;
                } else {
                    return this.field_70170_p.field_73013_u.equals(EnumDifficulty.PEACEFUL) ? false : true;
                }
            }
        } else {
            if (entity == null) {
                return false;
            }

            if (!entity.func_70089_S()) {
                return false;
            }

            if (entity == this) {
                return false;
            }

            if (entity == searcher) {
                return false;
            }

            if (entity instanceof EntityHurikanean) {
                return false;
            }

            if (entity instanceof EntityPlayer) {
                EntityPlayer player = (EntityPlayer)entity;
                if (this.isAlly(entity)) {
                    return false;
                }

                if (player.field_71075_bZ.field_75098_d) {
                    return false;
                }

                if (this.field_70170_p.field_73013_u.equals(EnumDifficulty.PEACEFUL)) {
                    return false;
                }

                return true;
            }

            if (entity instanceof EntityLivingBase) {
                return true;
            }
        }

        return false;
    }

    /**
     * Only other Hurikaneans count as allies.
     */
    public boolean isAlly(EntityLivingBase entity) {
        return entity instanceof EntityHurikanean;
    }

    public boolean canAttackEntity(EntityLivingBase entity) {
        return entity != null && entity != this && !(entity instanceof EntityHurikanean);
    }

    protected void func_70619_bc() {
        super.func_70619_bc();
    }

    /**
     * Steps run in order each update: advance the attack animation, reset field_70143_R,
     * regenerate on every tenth tick, wander, swim, then approach a player target, or otherwise
     * whatever findTarget returns within 25 blocks.
     */
    public void func_70636_d() {
        super.func_70636_d();
        this.animationTicks();
        this.field_70143_R = 0.0F;
        this.regeneration(1.0F, this.field_70173_aa % 10 == 0);
        this.wander(1.0D, 50);
        this.swim(0.01D, 0.01F);
        this.approachTarget(this.getTarget() != null && this.getTarget() instanceof EntityPlayer ? this.getTarget() : this.findTarget(this, 25.0D), 1.6D, 2.0F, -1.7F);
        // Non-player targets are struck here each update, but attack() only hits within 2 blocks.
        if (this.getTarget() != null && !(this.getTarget() instanceof EntityPlayer)) {
            this.attack(this.getTarget());
        }

        this.forgetTarget(this, this.getTarget(), 50.0F);
        // During the first ten ticks of existence any tracked target is cleared.
        if (this.field_70173_aa < 10) {
            this.setTargetToTrack(this, (EntityLivingBase)null);
        }

    }

    public void func_70071_h_() {
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a((double)moveSpeed);
        super.func_70071_h_();
    }

    /**
     * A living attacker that is an ally is refused, unless it is a player with field_75098_d set;
     * any other living attacker becomes the angered target. Damage with no living source calls
     * findTarget with a 100-block range instead. Accepted hits always go on to the superclass.
     */
    public boolean func_70097_a(DamageSource source, float damage) {
        if (source.func_76346_g() != null && source.func_76346_g() instanceof EntityLivingBase) {
            if (source.func_76346_g() instanceof EntityPlayer) {
                if (this.isAlly((EntityLivingBase)source.func_76346_g()) && !((EntityPlayer)source.func_76346_g()).field_71075_bZ.field_75098_d) {
                    return false;
                }

                this.setAngeredTargetToTrack(this, (EntityLivingBase)source.func_76346_g());
            } else {
                if (this.isAlly((EntityLivingBase)source.func_76346_g())) {
                    return false;
                }

                this.setAngeredTargetToTrack(this, (EntityLivingBase)source.func_76346_g());
            }
        } else {
            this.findTarget(this, 100.0D);
        }

        return super.func_70097_a(source, damage);
    }

    protected void func_70785_a(Entity entity, float distance) {
        // field_70724_aR acts as a cooldown here: a strike is allowed only when it is 1 or less,
        // and setting it to 2 spaces out the hits.
        if (entity instanceof EntityLivingBase && this.field_70724_aR <= 1) {
            this.field_70724_aR = 2;
            this.attack((EntityLivingBase)entity);
        }

    }

    /**
     * Setting the attack id to 1 starts the 30-tick animation in animationTicks; damage is applied
     * in the same call.
     */
    public void attack(EntityLivingBase entity) {
        if (this.canAttackEntity(entity) && this.func_70032_d(entity) <= 2.0F) {
            this.setAttacking(1);
            entity.func_70097_a(DamageSource.func_76358_a(this), attackDamage);
        }

    }

    protected void func_70623_bb() {
        this.field_70708_bq = 0;
    }

    /**
     * With id 0, setAttackAnimation(0, 0) keeps the ticks at 0. With id 1 the ticks count up from
     * 0, and when they reach 30 the id goes back to 0; the next update then resets them to 0.
     */
    public void animationTicks() {
        if (this.isAttacking() == 0) {
            this.setAttackAnimation(0, 0);
        } else if (this.isAttacking() == 1) {
            this.setAttackAnimation(0, 30);
        }

    }

    // Advances the attack ticks within [firstFrame, lastFrame) and ends the attack once lastFrame is reached
    public void setAttackAnimation(int firstFrame, int lastFrame) {
        // Ticks outside the range snap back to firstFrame, so an attack starting with leftover
        // ticks still begins its count at the first frame.
        if (this.getAttackTicks() >= firstFrame && this.getAttackTicks() < lastFrame) {
            this.setAttackTicks(this.getAttackTicks() + 1);
        } else {
            this.setAttackTicks(firstFrame);
        }

        // For example, with lastFrame 30, ticks at 29 become 30, which ends the attack on that
        // same call.
        if (this.getAttackTicks() >= lastFrame) {
            this.setAttacking(0);
        }

    }
}
