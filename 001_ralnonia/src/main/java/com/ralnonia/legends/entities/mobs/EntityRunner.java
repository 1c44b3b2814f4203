/*
 * Defines a hostile creature that finds a target within 25 on each func_70619_bc update and closes
 * in through approachTarget. It then strikes from func_70071_h_ once within distance 1.
 * isSuitableTarget admits players whose field_75098_d is false, who are not invisible and who are
 * solid, plus iron golems, villagers and any IVulnurableMob. Being hit redirects it toward a
 * living attacker. Under the conditions in func_70636_d it takes the burn path unless slot 4 holds
 * an item, and a death by field_76369_e leaves an EntityDrowned in its place.
 */
package com.ralnonia.legends.entities.mobs;

import com.ralnonia.legends.handlers.PowersHandler;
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
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

public class EntityRunner
        extends EntitySmartCreature
        implements ILegendsCreature, IHostile, INightSpawn

{

    /**
     * These are static, so one value serves every runner. func_110147_ax copies them into
     * attributes, but attack reads attackDamage directly on each hit. func_70636_d uses
     * followRange, cast to int (40), as the wander range.
     */
    public static float maxHealth = 20.0f;
    public static float attackDamage = 3.0f;
    public static float moveSpeed = 0.4f;
    public static float followRange = 40f;
    public static float knockbackResistance = 0.0f;

    public EntityRunner(World world) {
        super(world);
        func_70105_a(0.6F, 1.8F);
        func_70661_as().func_75498_b(true);

        field_70138_W = 1F;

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

        // Adds 2 to the superclass value and caps the result at 20. A base of 19 gives 21,
        // returned as 20, while a base of 5 gives 7.
        int i = super.func_70658_aO() + 2;

        if (i > 20) {
            i = 20;
        }

        return i;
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
    public boolean isSuitableTarget(
            EntityLivingBase searcher, EntityLivingBase entity,
            boolean isLooking) {
        // A null or dead candidate is rejected before any type test. A player passes only when all
        // three player checks hold, and any type other than the three listed is refused.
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
        // Excludes itself and every EntityRunner, subclasses included, so runners never strike
        // each other through attack.
        if (entity != null && entity != this &&
            !(entity instanceof EntityRunner) &&
            func_70685_l(entity))
        {
            return true;
        }

        return false;
    }

    @Override
    protected void func_70619_bc() {
        super.func_70619_bc();

        // The search radius here is a fixed 25, smaller than the followRange of 40 used when
        // retaliating in func_70097_a.
        approachTarget(findTarget(this, 25D), 1, 1F, -1.8F);
    }

    @Override
    public void func_70636_d() {
        // Runs only on the server, when func_72935_r holds, and not when func_70631_g_ holds. With
        // brightness = 1.0 the chance is (1.0 - 0.4) * 2 / 30 = 4% per tick. brightness must exceed 0.5, so 0.5
        // itself never triggers.
        if (field_70170_p.func_72935_r() && !field_70170_p.field_72995_K &&
            !func_70631_g_())
        {
            float brightness = func_70013_c(1.0F);

            if (brightness > 0.5F &&
                field_70146_Z.nextFloat() * 30.0F < (brightness - 0.4F) * 2.0F &&
                field_70170_p.func_72937_j(MathHelper.func_76128_c(field_70165_t),
                        MathHelper.func_76128_c(field_70163_u),
                        MathHelper.func_76128_c(field_70161_v)))
            {
                boolean burn = true;
                // Any item in slot 4 prevents the burn. A damageable item gains 0 or 1 damage per
                // trigger from nextInt(2). Once that damage reaches func_77958_k, the item goes to
                // func_70669_a and the slot is emptied. An item that is not damageable blocks the
                // burn without any wear.
                ItemStack itemstack = func_71124_b(4);

                if (itemstack != null) {
                    if (itemstack.func_77984_f()) {
                        itemstack.func_77964_b(itemstack.func_77952_i() +
                                               field_70146_Z.nextInt(2));

                        if (itemstack.func_77952_i() >= itemstack
                                .func_77958_k())
                        {
                            func_70669_a(itemstack);
                            func_70062_b(4, (ItemStack) null);
                        }
                    }

                    burn = false;
                }

                if (burn) {
                    func_70015_d(8);
                }
            }
        }

        // The superclass update runs after the burn check. stepAssist, wander and swim then run on
        // every call, whatever the burn check decided.
        super.func_70636_d();
        stepAssist(0.1f);
        wander(1, (int) followRange);
        swim(0.01, 0.03F);
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();

        // field_70724_aR is set to 2 whenever a target exists and the value is at most 1, even
        // when the target is out of reach. attack is tried only at a distance of 1 or less.
        if (getTarget() != null &&
            getTarget() instanceof EntityLivingBase &&
            field_70724_aR <= 1)
        {
            field_70724_aR = 2;

            if (func_70032_d(getTarget()) <= 1) {
                attack(getTarget());
            }
        }
    }

    @Override
    public boolean func_70097_a(DamageSource source, float damage) {
        // A living attacker becomes the tracked target. Any other source, including one with no
        // attacker, falls back to a search over followRange. Either way the damage still reaches
        // the superclass.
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

            // nextInt(100) < 5 matches 5 of 100 values, a 5% chance per hit that applies to
            // players only. The damage dealt is the static attackDamage, not the attribute value.
            if (entity instanceof EntityPlayer &&
                field_70170_p.field_73012_v.nextInt(100) < 5)
            {
                PowersHandler.staggeredSync(entity, 5);
            }

            entity.func_70097_a(
                    DamageSource.func_76358_a(this), attackDamage);
        }
    }

    @Override
    public void func_70645_a(DamageSource source) {
        super.func_70645_a(source);

        // Damage types are compared by their name strings. Only a death from field_76369_e, and
        // only where field_72995_K is false, spawns the replacement at this entity's position and
        // angles.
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
        // The argument is ignored, and nextInt(3) picks one of three items with equal odds.
        int j = field_70146_Z.nextInt(3);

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
        }
    }

    @Override
    protected void func_82164_bB() {
        super.func_82164_bB();

        // The chance is 5% on HARD and 1% otherwise. nextInt(3) then gives field_151040_l one time
        // in three and field_151037_a two times in three, so on HARD the first lands about 0.05 ×
        // 1/3 ≈ 1.7% of the time.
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
    public EnumCreatureAttribute func_70668_bt() {
        return EnumCreatureAttribute.UNDEAD;
    }

}
