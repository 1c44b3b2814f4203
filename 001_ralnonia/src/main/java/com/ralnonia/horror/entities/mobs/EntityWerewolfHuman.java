/*
 * Defines the human form of a werewolf, a weak hostile mob that hunts players and other creatures
 * that are not werewolf humans. On the server, whenever the world is not in daytime, it spawns an
 * EntityWerewolf of the same type at its position and removes itself. AI updates chase the current
 * target or search within 25 blocks. Living updates wander, decay the punch swing and step the
 * attack counter, and func_70071_h_ throttles calls to attack. Melee uses the same arm-then-hit
 * cycle as the ally, with a 1-block reach and ordinary mob damage.
 */
package com.ralnonia.horror.entities.mobs;

import com.ralnonia.legends.entities.mobs.EntitySmartCreature;
import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.management.interfaces.IHumanoid;
import com.ralnonia.legends.management.interfaces.ILegendsCreature;
import com.ralnonia.legends.management.interfaces.IVulnurableMob;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

public class EntityWerewolfHuman extends EntitySmartCreature implements ILegendsCreature, IVulnurableMob, IHumanoid {
    /**
     * These stats are read by func_110147_ax. moveSpeed is also reapplied every func_70071_h_, and
     * attackDamage is the amount attack deals.
     */
    public static float maxHealth = 20F;
    public static float attackDamage = 1F;
    public static float moveSpeed = 0.25F;
    public static float followRange = 40F;
    public static float knockbackResistance = 0F;

    //Data Watcher
    public final int TYPE_ID = 17;
    /**
     * The watcher ids are 17, 18, 22 and 24, with no owner slot. func_70088_a runs inside
     * super(world) before these initializers, and the Java defaults it sees equal the 0 and 0F
     * given here.
     */
    public int type_value = 0;
    public final int PUNCH_ID = 18;
    public float punch_value = 0F;
    public final int ATTACK_ID = 22;
    public int attack_id = 0;
    public final int ATTACK_TICKS_ID = 24;
    public int attack_ticks = 0;

    //Attacks
    public static final int ATTACK_NONE = 0;
    /**
     * Melee is the only attack in this form, and animationTicks gives it a 10-tick window.
     */
    public static final int ATTACK_MELEE = 1;


    /**
     * The type stays at the 0 registered in func_70088_a, and the experience value is 5.
     */
    public EntityWerewolfHuman(final World world) {
        super(world);
        this.func_70105_a(0.6f, 1.8f);
        field_70138_W = 1f;
        func_70661_as().func_75498_b(true);
        field_70728_aV = 5;

    }

    /**
     * This constructor keeps a given type and adds swimming at priority 0, but it leaves
     * experience at its default.
     */
    public EntityWerewolfHuman(final World world, final int type) {
        super(world);
        this.func_70105_a(0.6f, 1.8f);
        this.setType(type);
        field_70138_W = 1f;
        func_70661_as().func_75498_b(true);
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(maxHealth);
        func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(attackDamage);
        func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(moveSpeed);
        func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(followRange);
        func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(knockbackResistance);
    }

    @Override
    protected void func_70088_a() {
        // This must run before any getter or setter, since each one reads a registered slot.
        super.func_70088_a();
        this.field_70180_af.func_75682_a(TYPE_ID, type_value);
        this.field_70180_af.func_75682_a(PUNCH_ID, punch_value);
        this.field_70180_af.func_75682_a(ATTACK_ID, attack_id);
        this.field_70180_af.func_75682_a(ATTACK_TICKS_ID, attack_ticks);
    }

    @Override
    public void func_70014_b(NBTTagCompound nbttagcompound) {
        super.func_70014_b(nbttagcompound);
        nbttagcompound.func_74768_a("Type", this.getType());
        nbttagcompound.func_74776_a("Punch", this.getSwing());
        nbttagcompound.func_74768_a("CurrentAttack", this.getAttack());
        nbttagcompound.func_74768_a("AttackTicks", this.getAttackTicks());
    }

    @Override
    public void func_70037_a(NBTTagCompound nbttagcompound) {
        // Saved animation state is restored so a reload resumes where it stopped, and missing tags
        // read as 0.
        super.func_70037_a(nbttagcompound);
        this.setType(nbttagcompound.func_74762_e("Type"));
        this.setPunch(nbttagcompound.func_74760_g("Punch"));
        this.setAttack(nbttagcompound.func_74762_e("CurrentAttack"));
        this.setAttackTicks(nbttagcompound.func_74762_e("AttackTicks"));
    }

    /**
     * When isLooking is true, every case returns false: non-players are rejected and players fall
     * through to the final return. When it is false, a player qualifies if not creative, not an
     * ally and the difficulty is not peaceful. Other living entities qualify if canAttackEntity
     * accepts them.
     */
    @Override
    public boolean isSuitableTarget(final EntityLivingBase searcher, final EntityLivingBase entity,
                                    final boolean isLooking) {
        if (isLooking) {
            if (entity == null || !entity.func_70089_S()
                    || entity == this || entity == searcher || entity instanceof EntityWerewolfHuman) {
                return false;
            }
            if (entity instanceof EntityPlayer) {
                final EntityPlayer player = (EntityPlayer) entity;

            } else {
                return false;
            }
        } else {
            if (entity == null || !entity.func_70089_S()
                    || entity == this || entity == searcher || entity instanceof EntityWerewolfHuman) {
                return false;
            }
            if (entity instanceof EntityPlayer) {
                final EntityPlayer player = (EntityPlayer) entity;
                if (!this.isAlly(entity) && !player.field_71075_bZ.field_75098_d
                        && !(this.field_70170_p.field_73013_u.equals(EnumDifficulty.PEACEFUL))) {
                    return true;
                }
                return false;
            } else if (entity instanceof EntityLivingBase) {
                return canAttackEntity(entity);
            }
        }
        return false;
    }

    @Override
    public boolean isAlly(final EntityLivingBase entity) {
        // Only other EntityWerewolfHuman count as allies, so no player is ever an ally.
        if (entity instanceof EntityWerewolfHuman) {
            return true;
        }
        return false;
    }

    @Override
    public boolean canAttackEntity(final EntityLivingBase entity) {
        // The target also needs line of sight through func_70685_l.
        return entity != null && entity != this && !(entity instanceof EntityWerewolfHuman)
                && this.func_70685_l(entity) && !isAlly(entity);
    }

    @Override
    protected void func_70619_bc() {
        // isFleeing always returns false, so the approach branch always runs. An existing target
        // is kept, otherwise findTarget searches 25 blocks, and approachTarget moves at 1.5.
        super.func_70619_bc();
        if (isFleeing(this)) {
            flee(this, 1.5, 50);
        } else {
            approachTarget((getTarget() != null && getTarget() instanceof EntityPlayer) ? getTarget() :
                    (getTarget() != null) ? getTarget() : findTarget(this, 25), 1.5F, 1F, -1.8F);
        }
    }

    @Override
    protected void func_70628_a(final boolean wasRecentlyHit, final int lootingLevel) {
        // There are two separate draws. One in 40 gives one organ; otherwise a second draw gives
        // four, with chance 39/40 × 1/40, about 2.4%. Looting and recent hits are ignored.
        if (field_70146_Z.nextInt(40) == 1) {
            func_145779_a(RegisterItems.organ, 1);
        } else if (field_70146_Z.nextInt(40) == 2) {
            func_145779_a(RegisterItems.organ, 4);
        }
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();

        animationTicks();

        // Fall distance is reset after movement, so it never accumulates across ticks.
        field_70143_R = 0.0F;
        if (!isFleeing(this)) {
            wander(1, 25);
        }
        swim(0.02, 0.04f);
        forgetTarget(this, getTarget(), 50.0F);

        punchAnimation();

        // On the server, whenever func_72935_r reports it is not day, a new EntityWerewolf of this
        // type takes this entity's position and rotation, is spawned, and this human is removed.
        if (!field_70170_p.func_72935_r() && !field_70170_p.field_72995_K) {
            EntityWerewolf human = new EntityWerewolf(field_70170_p, getType());

            human.func_70080_a(field_70165_t, field_70163_u, field_70161_v, field_70177_z, field_70125_A);
            field_70170_p.func_72838_d(human);

            func_70106_y();
        }
    }

    @Override
    public void func_70071_h_() {
        // Speed is reset from the static field every tick.
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(moveSpeed);

        super.func_70071_h_();

        // This is the same throttle as the ally's, but with a 1-block reach.
        if (getTarget() != null && this.getTarget() instanceof EntityLivingBase && this.field_70724_aR <= 1) {
            this.field_70724_aR = 2;
            if (this.func_70032_d(getTarget()) <= 1) {
                attack(getTarget());
            }
        }
    }

    @Override
    public boolean func_85032_ar() {
        return false;
    }

    @Override
    public boolean func_70097_a(DamageSource source, float damage) {
        // Damage from an attacker counted as an ally is refused by returning false before the base
        // handler. For players that check never passes, because isAlly is false for them, so
        // player attackers always become the angered target. Other living attackers do too unless
        // they are werewolf humans, and with no living attacker a target is searched within
        // followRange.
        if (source.func_76346_g() != null && source.func_76346_g() instanceof EntityLivingBase) {
            if (source.func_76346_g() instanceof EntityPlayer) {
                if (isAlly((EntityLivingBase) source.func_76346_g()) && !((EntityPlayer) source.func_76346_g()).field_71075_bZ.field_75098_d) {
                    return false;
                } else {
                    setAngeredTargetToTrack(this, (EntityLivingBase) source.func_76346_g());
                }
            } else if (isAlly((EntityLivingBase) source.func_76346_g())) {
                return false;
            } else {
                setAngeredTargetToTrack(this, (EntityLivingBase) source.func_76346_g());
            }
        } else {
            findTarget(this, (double) followRange);
        }
        return super.func_70097_a(source, damage);
    }

    /**
     * An idle call arms melee when the target is within 1 block. Later calls during the 10-tick
     * window start the swing if it is idle and deal attackDamage as mob damage to a target closer
     * than 1.
     */
    public void attack(final EntityLivingBase entity) {
        if ((getAttack() == ATTACK_NONE) && (getAttackTicks() <= 0)) {
            if ((func_70032_d(entity) <= (1F))) {
                setAttack(ATTACK_MELEE);
            }
        } else {
            if ((getAttack() == ATTACK_MELEE)) {
                if ((getSwing() <= 0.0F)) {
                    setPunch(1F);
                }
                if (func_70032_d(entity) < 1F) {
                    entity.func_70097_a(DamageSource.func_76358_a(this), attackDamage);
                }
            }
        }
    }

    /**
     * The swing drops by 0.1 per update from 1 to 0, and anything at or below zero is clamped to
     * 0.
     */
    public void punchAnimation() {
        if (getSwing() > 0F) {
            setPunch(getSwing() - 0.1F);
        } else {
            setPunch(0F);
        }
    }

    @Override
    public float getSwing() {
        return field_70180_af.func_111145_d(PUNCH_ID);
    }

    public void setPunch(final float i) {
        field_70180_af.func_75692_b(PUNCH_ID, i);
    }


    public void animationTicks() {
        if (getAttack() == ATTACK_NONE) {
            setAttackAnimation(0, 0);
        } else if (getAttack() == ATTACK_MELEE) {
            setAttackAnimation(0, 10);
        }
    }

    /**
     * The ticks climb to 10 during melee, which then returns to ATTACK_NONE, and the next update
     * resets the counter to 0 so attack can arm again.
     */
    public void setAttackAnimation(final int start, final int end) {
        if (getAttackTicks() >= start && getAttackTicks() < end) {
            setAttackTicks(getAttackTicks() + 1);
        } else {
            setAttackTicks(start);
        }

        if (getAttackTicks() >= end) {
            setAttack(ATTACK_NONE);
        }
    }

    public int getAttack() {
        return field_70180_af.func_75679_c(ATTACK_ID);
    }

    /**
     * The slot is written only on change.
     */
    public void setAttack(final int id) {
        if (getAttack() != id) {
            field_70180_af.func_75692_b(ATTACK_ID, id);
        }
    }

    public int getType() {
        return field_70180_af.func_75679_c(TYPE_ID);
    }

    public void setType(final int i) {
        field_70180_af.func_75692_b(TYPE_ID, i);
    }

    public int getAttackTicks() {
        return this.field_70180_af.func_75679_c(ATTACK_TICKS_ID);
    }

    public void setAttackTicks(final int id) {
        this.field_70180_af.func_75692_b(ATTACK_TICKS_ID, id);
    }

    /**
     * This always returns false, so func_70619_bc never flees and func_70636_d always wanders.
     */
    private boolean isFleeing(final EntityWerewolfHuman entity) {
        return false;
    }

    /**
     * The mob can despawn under the normal despawn rules.
     */
    @Override
    protected boolean func_70692_ba() {
        return true;
    }
}
