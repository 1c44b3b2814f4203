/*
 * Defines a hostile creature with the runner's targeting, wandering and retaliation, but with a
 * timed two-attack cycle. The current attack and its tick counter live in field_70180_af under ids
 * 22 and 24. animationTicks, run on every func_70636_d call, advances the counter within each
 * attack's frame window and falls back to ATTACK_NONE when the window ends. attack, called from
 * func_70071_h_, starts a melee within distance 3 or occasionally a spit, then deals poisoned
 * melee damage or launches acid at frame 49. It refuses damage from other spitters, acid
 * projectiles and acid or poison damage, and strips two poison effects every tick.
 */
package com.ralnonia.legends.entities.mobs;

import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.entities.projectiles.EntityJokerAcid;
import com.ralnonia.legends.entities.projectiles.mobs.EntityAcidSpit;
import com.ralnonia.legends.handlers.MobPowersHandler;
import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.interfaces.IHostile;
import com.ralnonia.legends.management.interfaces.ILegendsCreature;
import com.ralnonia.legends.management.interfaces.INightSpawn;
import com.ralnonia.legends.management.interfaces.IVulnurableMob;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityIronGolem;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.util.DamageSource;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

public class EntitySpitter
        extends EntitySmartCreature
        implements ILegendsCreature, IHostile, INightSpawn

{

    public static float maxHealth = 80.0f;
    public static float attackDamage = 20.0f;
    public static float moveSpeed = 0.23f;
    public static float followRange = 40f;
    public static float knockbackResistance = 0.5f;
    // Attack variables
    public final int ATTACK_ID = 22;
    public int attack_id = 0;
    public final int ATTACK_TICKS_ID = 24;
    public int attack_ticks = 0;
    /**
     * These values are stored under ATTACK_ID. animationTicks gives NONE an empty window, MELEE
     * frames 0 to 10 and SPIT frames 1 to 50.
     */
    public static final int ATTACK_NONE = 0;
    public static final int ATTACK_MELEE = 1;
    public static final int ATTACK_SPIT = 2;

    public EntitySpitter(World world) {
        super(world);
        func_70105_a(0.6F, 1.8F);

        field_70138_W = 1F;
        func_70661_as().func_75498_b(true);

        field_70728_aV = 5;
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        func_110148_a(SharedMonsterAttributes.field_111267_a)
                .func_111128_a(maxHealth);
        func_110148_a(SharedMonsterAttributes.field_111264_e)
                .func_111128_a(attackDamage);
        func_110148_a(SharedMonsterAttributes.field_111263_d)
                .func_111128_a(moveSpeed);
        func_110148_a(SharedMonsterAttributes.field_111265_b)
                .func_111128_a(followRange);
        func_110148_a(SharedMonsterAttributes.field_111266_c)
                .func_111128_a(knockbackResistance);
    }

    @Override
    public int func_70658_aO() {

        // Adds 4 to the superclass value and caps the result at 20, so a base of 18 gives 22,
        // returned as 20.
        int i = super.func_70658_aO() + 4;

        if (i > 20) {
            i = 20;
        }

        return i;
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();

        // Seeds both slots with the starting values of 0. The getters read these slots with
        // func_75679_c, and the setters overwrite them with func_75692_b.
        this.field_70180_af.func_75682_a(this.ATTACK_ID, this.attack_id);
        this.field_70180_af.func_75682_a(
                this.ATTACK_TICKS_ID, this.attack_ticks);
    }

    public int getAttack() {
        return this.field_70180_af.func_75679_c(this.ATTACK_ID);
    }

    public void setAttack(int id) {
        // Writes only when the id changes, whereas setAttackTicks writes on every call.
        if (this.getAttack() != id) {
            this.field_70180_af.func_75692_b(this.ATTACK_ID, id);
        }
    }

    public int getAttackTicks() {
        return this.field_70180_af.func_75679_c(this.ATTACK_TICKS_ID);
    }

    public void setAttackTicks(int id) {
        this.field_70180_af.func_75692_b(this.ATTACK_TICKS_ID, id);
    }

    @Override
    public void func_70014_b(NBTTagCompound nbt) {
        super.func_70014_b(nbt);

        // Saving both values lets an attack in progress resume at the same frame after loading.
        nbt.func_74768_a("CurrentAttack", this.getAttack());
        nbt.func_74768_a("AttackTicks", this.getAttackTicks());
    }

    @Override
    public void func_70037_a(NBTTagCompound nbt) {
        super.func_70037_a(nbt);

        this.setAttack(nbt.func_74762_e("CurrentAttack"));
        this.setAttackTicks(nbt.func_74762_e("AttackTicks"));
    }

    @Override
    public boolean isSuitableTarget(
            EntityLivingBase searcher, EntityLivingBase entity,
            boolean isLooking) {
        if (entity != null && entity.func_70089_S()) {
            if (entity instanceof EntityPlayer) {
                EntityPlayer player = (EntityPlayer) entity;

                if (player.field_71075_bZ.field_75098_d == false &&
                    !PlayerHelper.isInvisible(player) &&
                    PlayerHelper.isSolid(player))
                {
                    return true;
                }

                return false;
            } else if (entity instanceof EntityIronGolem ||
                    entity instanceof EntityVillager ||
                    entity instanceof IVulnurableMob)
            {
                return true;
            }

            return false;
        }

        return false;
    }

    @Override
    public boolean canAttackEntity(EntityLivingBase entity) {
        if (entity != null && entity != this &&
            !(entity instanceof EntitySpitter) &&
            func_70685_l(entity))
        {
            return true;
        }

        return false;
    }

    @Override
    protected void func_70619_bc() {
        super.func_70619_bc();

        approachTarget(findTarget(this, 25D), 1, 1F, -1.8F);
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();
        this.animationTicks();
        wander(1, (int) followRange);
        swim(0.01, 0.03F);

        // Both poison effects are removed by id on every call, so a poison applied to a spitter
        // lasts at most until its next update.
        if (this.func_70644_a(Potion.field_76436_u)) {
            this.func_82170_o(Potion.field_76436_u.field_76415_H);
        }

        if (this.func_70644_a(LegendsEffects.poison)) {
            this.func_82170_o(LegendsEffects.poison.field_76415_H);
        }
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();

        // Unlike the runner, this has no reach check: attack decides by distance itself, so a spit
        // can start from any range.
        if (getTarget() != null &&
            getTarget() instanceof EntityLivingBase &&
            field_70724_aR <= 1)
        {
            field_70724_aR = 2;

            attack(getTarget());
        }
    }

    @Override
    public boolean func_70097_a(DamageSource source, float damage) {
        // These checks return false before any retargeting, so blocked sources neither hurt nor
        // provoke the spitter. func_76346_g catches another spitter, func_76364_f catches the two
        // acid projectiles, and the two name comparisons catch the acid and poison types.
        if ((source.func_76346_g() != null &&
             source.func_76346_g() instanceof EntitySpitter) ||
            source.func_76364_f() instanceof EntityAcidSpit ||
            source.func_76364_f() instanceof EntityJokerAcid ||
            source.field_76373_n.equals(
                    LegendsDamageSource.acid.field_76373_n) ||
            source.field_76373_n.equals(
                    LegendsDamageSource.poison.field_76373_n))
        {
            return false;
        }

        if (source.func_76346_g() != null &&
            source.func_76346_g() instanceof EntityLivingBase)
        {
            setTargetToTrack(
                    this, (EntityLivingBase) source.func_76346_g());
        } else {
            findTarget(this, followRange);
        }

        return super.func_70097_a(source, damage);
    }

    public void attack(EntityLivingBase entity) {
        if (canAttackEntity(entity)) {
            // A new attack starts only from ATTACK_NONE with the counter at 0 or less, which
            // animationTicks restores on its next idle call. Below distance 3 a melee starts at
            // once. Farther away, each call has a 2 in 100 chance of starting a spit.
            if (this.getAttack() == EntitySpitter.ATTACK_NONE &&
                this.getAttackTicks() <= 0)
            {
                if (this.func_70032_d(entity) < 3.0F) {
                    this.setAttack(EntitySpitter.ATTACK_MELEE);
                } else {// Spit attack if too far from target
                    if (this.func_70681_au()
                                    .nextInt(100) < 2)
                    {
                        this.setAttack(EntitySpitter.ATTACK_SPIT);
                    }
                }
            } else if (this.getAttack() == EntitySpitter.ATTACK_MELEE) {
                // During the melee window, every attack call within distance 2 applies poison
                // (100, 1) and deals the static attackDamage of 20, so one window can hit more
                // than once. A target between 2 and 3 away may let the window run out with no hit.
                if (this.func_70032_d(entity) < 2.0F) {
                    LegendsEffects.addPoison(entity, 100, 1);
                    entity.func_70097_a(
                            DamageSource.func_76358_a(this), attackDamage);
                }
            } else if (this.getAttack() == EntitySpitter.ATTACK_SPIT) {
                if (this.getAttackTicks() >= 49) {// Last frame of the spit animation, where the projectile is launched
                    // Reaching 50 returns the spitter to ATTACK_NONE in the same animationTicks
                    // step, so the spit fires only on an attack call made while the counter reads
                    // 49.
                    MobPowersHandler.acidSpit(this, entity);
                }
            }

        }
    }

    @Override
    public void func_70645_a(DamageSource source) {
        super.func_70645_a(source);

        // This is the same replacement as the runner's: it needs a damage type name matching
        // field_76369_e, and field_72995_K false.
        if (source.field_76373_n.equals(
                DamageSource.field_76369_e.field_76373_n) &&
            !field_70170_p.field_72995_K)
        {
            EntityDrowned entity = new EntityDrowned(field_70170_p);
            entity.func_70012_b(this.field_70165_t,
                    this.field_70163_u, this.field_70161_v, field_70177_z, field_70125_A);
            field_70170_p.func_72838_d(entity);
        }
    }

    @Override
    protected String func_70639_aQ() {
        return "mob.zombie.say";
    }

    @Override
    protected String func_70621_aR() {
        return "mob.zombie.hurt";
    }

    @Override
    protected String func_70673_aS() {
        return "mob.zombie.death";
    }

    @Override
    protected void func_145780_a(
            int x, int y, int z, Block block) {
        func_85030_a(
                "mob.zombie.step", 0.15F, 1.0F);
    }

    @Override
    protected Item func_146068_u() {
        return Items.field_151078_bh;
    }

    @Override
    protected void func_70600_l(int i) {
        // nextInt(4) gives each case a 1 in 4 chance. Case 3 drops RegisterItems.organ with damage
        // value 2 through func_70099_a rather than func_145779_a.
        int j = field_70146_Z.nextInt(4);

        switch (j) {
            case 0:
                this.func_145779_a(Items.field_151042_j, 1);
                break;
            case 1:
                this.func_145779_a(Items.field_151172_bF, 1);
                break;
            case 2:
                this.func_145779_a(Items.field_151174_bG, 1);
                break;
            case 3:
                this.func_70099_a(new ItemStack(RegisterItems.organ, 1, 2), 1F);
                break;
        }
    }

    @Override
    protected void func_82164_bB() {
        super.func_82164_bB();

        // The chance is 5% on HARD and 1% otherwise. Slot 0 then gets field_151040_l one time in
        // three and field_151037_a two times in three.
        if (field_70146_Z.nextFloat() < (
            field_70170_p.field_73013_u == EnumDifficulty.HARD ?
                    0.05F :
                    0.01F))
        {
            int i = field_70146_Z.nextInt(3);

            if (i == 0) {
                func_70062_b(0, new ItemStack(Items.field_151040_l));
            } else {
                func_70062_b(0, new ItemStack(Items.field_151037_a));
            }
        }
    }

    @Override
    public EnumCreatureAttribute func_70668_bt()

    {
        return EnumCreatureAttribute.UNDEAD;
    }

    public void animationTicks() {
        // NONE has a window from 0 to 0, so each idle update resets the counter to 0 and holds it
        // there.
        if (this.getAttack() == EntitySpitter.ATTACK_NONE) {
            this.setAttackAnimation(0, 0);
        } else if (this.getAttack() == EntitySpitter.ATTACK_MELEE) {
            this.setAttackAnimation(0, 10);
        } else if (this.getAttack() == EntitySpitter.ATTACK_SPIT) {// 50 ticks, 2.5 seconds of animation
            this.setAttackAnimation(1, 50);
        }
    }

    public void setAttackAnimation(int firstFrame, int lastFrame) {
        // A counter inside [firstFrame, lastFrame) steps up by one, and anything else restarts at
        // firstFrame. A spit begun at 0 jumps to 1, then climbs to 50 over 49 more calls, and a
        // melee climbs from 0 to 10. Reaching lastFrame returns the attack to ATTACK_NONE.
        if (this.getAttackTicks() >= firstFrame &&
            this.getAttackTicks() < lastFrame)
        {
            this.setAttackTicks(this.getAttackTicks() + 1);
        } else {
            this.setAttackTicks(firstFrame);
        }

        if (this.getAttackTicks() >= lastFrame) {
            this.setAttack(EntitySpitter.ATTACK_NONE);
        }
    }
}
