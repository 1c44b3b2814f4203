/*
 * Defines a hostile undead water mob whose base stats come from public static fields. It picks
 * prey through isSuitableTarget and canAttackEntity, and strikes at melee range for a fixed
 * damage. Each AI update searches for a target and approaches it, then clears a target that fails
 * func_70090_H while func_72935_r holds on the server. Each movement update calls wanderToWater
 * and may call swim. Being hurt by a living source makes that source the tracked target, and
 * sounds, drops and rare spawn equipment are picked by random index.
 */
package com.ralnonia.legends.entities.mobs;

import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsMathHelper;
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
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

public class EntityDrowned extends EntitySmartWaterCreature implements ILegendsCreature, IHostile
{
    /**
     * These fields are static and not final: func_110147_ax reads them to set the attributes, and
     * attack reads attackDamage again on every hit.
     */
    public static float maxHealth = 20f;
    public static float attackDamage = 11f;
    public static float moveSpeed = 0.23f;
    public static float followRange = 40f;
    public static float knockbackResistance = 0.2f;

    public EntityDrowned(World world)
    {
        super(world);
        this.func_70105_a(0.6f, 1.8f);
        this.field_70138_W = 1.0f;
        this.func_70050_g(100);
        this.field_70728_aV = 5;
    }

    @Override
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a((double)maxHealth);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a((double)attackDamage);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a((double)moveSpeed);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a((double)followRange);
        this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a((double)knockbackResistance);
    }
    
    @Override
    public int func_70658_aO()
    {
        // Adds 2 to the parent's value and caps the sum at 20, so a parent value of 19 becomes 21
        // and is clamped to 20.
        int i = super.func_70658_aO() + 2;
        if (i > 20)
        {
            i = 20;
        }
        return i;
    }
    
    @Override
    protected void func_70088_a()
    {
        super.func_70088_a();
    }
    
    @Override
    public void func_70014_b(NBTTagCompound nbt)
    {
        super.func_70014_b(nbt);
    }
    
    @Override
    public void func_70037_a(NBTTagCompound nbt)
    {
        super.func_70037_a(nbt);
    }
    
    @Override
    public boolean isSuitableTarget(EntityLivingBase searcher, EntityLivingBase entity, boolean isLooking)
    {
        // Only entities that pass func_70089_S qualify; null and everything else fall through to
        // false.
        if(entity != null && entity.func_70089_S())
        {
            if(entity instanceof EntityPlayer)
            {
                EntityPlayer player = (EntityPlayer)entity;
                // A player is rejected when its field_75098_d capability flag is set, when
                // PlayerHelper reports it invisible, or when it is not solid.
                if(!player.field_71075_bZ.field_75098_d && !PlayerHelper.isInvisible(player) && PlayerHelper.isSolid(player))
                {
                    // A qualifying player is always a target while func_70090_H holds for it;
                    // otherwise it is one only when LegendsHelper.isNight is true for this world.
                    return player.func_70090_H() ? true : LegendsHelper.isNight(this.field_70170_p);
                }
                return false;
            }
            else if(entity instanceof EntityIronGolem || entity instanceof EntityVillager || entity instanceof IVulnurableMob)
            {
                // Iron golems, villagers and IVulnurableMob types are accepted without any water
                // or time check.
                return true;
            }
        }
        return false;
    }

    
    @Override
    public boolean canAttackEntity(EntityLivingBase entity)
    {
        // Also refuses itself and every other EntityDrowned, so drowned never attack each other,
        // and requires func_70685_l to pass for the entity.
        return entity != null && entity != this && !(entity instanceof EntityDrowned) && this.func_70685_l(entity);
    }
    
    @Override
    public boolean canBreatheOnLand()
    {
        return true;
    }
    
    @Override
    protected void func_70619_bc()
    {
        super.func_70619_bc();
        // Searches anew on every call with range 25, narrower than the followRange of 40 used when
        // hurt, and hands the result straight to approachTarget.
        this.approachTarget(this.findTarget(this, 25), 1D, 1.0F, -1.8f);
        // During the day, give up on targets that have left the water
        if(this.hasTarget() && !this.getTarget().func_70090_H() && this.field_70170_p.func_72935_r() && !this.field_70170_p.field_72995_K) this.setTargetToTrack(this, null);
    }
    
    @Override
    public void func_70636_d()
    {
        super.func_70636_d();
        // Casting followRange gives 40 as the range passed to wanderToWater.
        this.wanderToWater(1d, (int)followRange);
        // Because && binds tighter than ||, this swims either when func_72935_r is false on the
        // server, or whenever a target exists and this mob's field_70163_u is below the target's.
        if(!this.field_70170_p.func_72935_r() && !this.field_70170_p.field_72995_K || this.hasTarget() && this.field_70163_u < this.getTarget().field_70163_u) this.swim(0.01D, 0.03F);
    }
    
    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();
    }

    @Override
    public boolean func_70097_a(DamageSource source, float damage)
    {
        // Only a living damage source becomes the tracked target.
        if(source.func_76346_g() != null && source.func_76346_g() instanceof EntityLivingBase)
        {
            this.setTargetToTrack(this, (EntityLivingBase )source.func_76346_g());
        }
        else
        {
            // A non-living or absent source instead triggers a search with the wider range of 40.
            this.findTarget(this, followRange);
        }
        // The damage always reaches the parent in both branches, so retargeting never cancels the
        // hit.
        return super.func_70097_a(source, damage);
    }
    
    @Override
    protected void func_70785_a(Entity entity, float distance)
    {
        // field_70724_aR acts as a cooldown: an attempt happens only at 1 or below and always
        // resets it to 2, even when the entity turns out to be too far away.
        if(entity instanceof EntityLivingBase && this.field_70724_aR <= 1)
        {
            this.field_70724_aR = 2;
            // A hit needs func_70032_d to be at most 1.0, regardless of the distance argument.
            if (this.func_70032_d(entity) <= 1.0F)
            {
                this.attack((EntityLivingBase)entity);
            }
        }
    }
    
    public void attack(EntityLivingBase entity)
    {
        if(this.canAttackEntity(entity))
        {
            // The damage is the static attackDamage (11 by default), not the attribute value set
            // in func_110147_ax.
            entity.func_70097_a(DamageSource.func_76358_a(this), attackDamage);
        }
    }
    
    @Override
    public void func_70645_a(DamageSource source)
    {
        super.func_70645_a(source);
    }
    
    @Override
    protected String func_70639_aQ()
    {
        // nextInt(4) plus 1 gives suffixes 1 to 4 under water, while the land variant below uses 1
        // to 5.
        if(LegendsMathHelper.isUnderwater(this)) return "legends:drowned_ambient_water" + (1 + this.field_70170_p.field_73012_v.nextInt(4));
        return "legends:drowned_ambient" + (1 + this.field_70170_p.field_73012_v.nextInt(5));
    }
    
    @Override
    protected String func_70621_aR()
    {
        // Hurt sounds use suffixes 1 to 3, and death sounds below use 1 to 2.
        return "legends:drowned_hurt" + (1 + this.field_70170_p.field_73012_v.nextInt(3));
    }
    
    @Override
    protected String func_70673_aS()
    {
        return "legends:drowned_death" + (1 + this.field_70170_p.field_73012_v.nextInt(2));
    }
    
    @Override
    protected void func_145780_a(int x, int y, int z, Block block)
    {
        // func_70090_H chooses swim over step sounds, and both pick a suffix from 1 to 5.
        if(this.func_70090_H()) this.func_85030_a("legends:drowned_swim" + (1 + this.field_70170_p.field_73012_v.nextInt(5)), 0.15F, 1.0F);
        else this.func_85030_a("legends:drowned_step" + (1 + this.field_70170_p.field_73012_v.nextInt(5)), 0.15F, 1.0F);
    }
    
    @Override
    protected Item func_146068_u()
    {
        return Items.field_151078_bh;
    }
    
    @Override
    protected void func_70600_l(int i)
    {
        // Exactly one of the four drops is chosen, each with a 1 in 4 chance.
        switch(field_70146_Z.nextInt(4))
        {
            case 0:
                this.func_145779_a(Items.field_151043_k, 1);
                break;
            case 1:
                this.func_145779_a(Items.field_151112_aM, 1);
                break;
            case 2:
                this.func_145779_a(RegisterItems.eyePatch, 1);
                break;
            case 3:
                // The organ drops as a stack with damage value 1 through func_70099_a, unlike the
                // other three drops, which use func_145779_a.
                this.func_70099_a(new ItemStack(RegisterItems.organ, 1, 1), 1F);
                break;
        }
    }
    
    @Override
    protected void func_82164_bB()
    {
        super.func_82164_bB();
        // Equipment is given with chance 0.05 on HARD and 0.01 on any other difficulty.
        if(this.field_70146_Z.nextFloat() < (this.field_70170_p.field_73013_u == EnumDifficulty.HARD ? 0.05F : 0.01F))
        {
            // nextInt(3) yields 0, 1 or 2, so the first item has a 1 in 3 chance and the second a
            // 2 in 3 chance. On HARD that is about 0.017 and 0.033 overall, and both go into slot
            // 0.
            int i = this.field_70146_Z.nextInt(3);
            if(i == 0)
            {
                this.func_70062_b(0, new ItemStack(Items.field_151040_l));
            }
            else
            {
                this.func_70062_b(0, new ItemStack(Items.field_151112_aM));
            }
        }
    }
    
    @Override
    public EnumCreatureAttribute func_70668_bt()
    {
        return EnumCreatureAttribute.UNDEAD;
    }
}
