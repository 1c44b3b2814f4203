/*
 * A tiny tameable ant that follows and fights for its owner and, while owned by a player, hurts
 * living entities within 2 blocks every fifth owner tick, sparing the owner, other ants, guild
 * mates and anything canAOEHit rejects. A player-owned ant removes itself on the server after 250
 * ticks unless ridden, and any ant is removed when its rider sneaks. The owner may mount it only
 * while playing AntMan at size 0.1 or less, and the same size rule lets func_70612_e steer it from
 * the rider's yaw and input. Damage to the ant is passed on to its rider, and watcher slots 18 and
 * 19 hold health and a 0/1 flag.
 */
package com.ralnonia.superheroes.entities.mobs;

import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.superheroes.characters.AntMan;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAIControlledByPlayer;
import net.minecraft.entity.ai.EntityAIFollowOwner;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIOwnerHurtByTarget;
import net.minecraft.entity.ai.EntityAIOwnerHurtTarget;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class EntityAnt extends EntityTameable {

    public EntityAnt(final World world) {
        super(world);
        this.func_70105_a(0.1f, 0.1f);
        this.field_70158_ak = true;
        this.field_70155_l = 10;
        this.func_70661_as().func_75491_a(true);
        this.field_70714_bg.func_75776_a(4, new EntityAIAttackOnCollide(this, 1.0, true));
        this.field_70714_bg.func_75776_a(5, new EntityAIFollowOwner(this, 1.0, 1.0f, 1.0f));
        this.field_70714_bg.func_75776_a(7, new EntityAIWander(this, 1.0));
        this.field_70714_bg.func_75776_a(9, new EntityAILookIdle(this));
        this.field_70715_bh.func_75776_a(1, new EntityAIOwnerHurtByTarget(this));
        this.field_70715_bh.func_75776_a(2, new EntityAIOwnerHurtTarget(this));
        this.field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, true));
        this.func_70903_f(false);
        this.field_70728_aV = -1;
    }
    
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2);
        // Max health is 100 if the ant is tamed when attributes are applied, else 5; the 0.2
        // movement speed feeds the ridden speed in func_70612_e.
        if (this.func_70909_n()) {
            this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100.0);
        }
        else {
            this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(5.0);
        }
    }
    
    public boolean func_70650_aV() {
        return true;
    }
    
    /**
     * Clearing the target clears angry; a new target sets it only while untamed.
     */
    public void func_70624_b(final EntityLivingBase entity) {
        super.func_70624_b(entity);
        if (entity == null) {
            this.setAngry(false);
        }
        else if (!this.func_70909_n()) {
            this.setAngry(true);
        }
    }
    
    protected void func_70629_bd() {
        // Copies current health into watcher slot 18 on every AI update.
        this.field_70180_af.func_75692_b(18, Float.valueOf(this.func_110143_aJ()));
    }
    
    protected void func_70088_a() {
        super.func_70088_a();
        // Registers slot 18 with current health and slot 19, the flag read by func_70922_bv, as 0.
        this.field_70180_af.func_75682_a(18, (Object)new Float(this.func_110143_aJ()));
        this.field_70180_af.func_75682_a(19, (Object)new Byte((byte)0));
    }
    
    public void func_70014_b(final NBTTagCompound nbt) {
        super.func_70014_b(nbt);
        nbt.func_74757_a("Angry", this.isAngry());
    }
    
    public void func_70037_a(final NBTTagCompound nbt) {
        super.func_70037_a(nbt);
        this.setAngry(nbt.func_74767_n("Angry"));
    }
    
    /**
     * Untamed ants drop the antenna item; tamed ones return the item looked up for id -1 instead.
     */
    protected Item func_146068_u() {
        if (this.func_70909_n()) {
            return Item.func_150899_d(-1);
        }
        return RegisterItems.antAnten;
    }
    
    public void func_70636_d() {
        super.func_70636_d();
        // Fall distance is reset every tick, so it never builds up while the ant moves.
        this.field_70143_R = 0.0f;
        if (func_70902_q() != null && func_70902_q() instanceof EntityPlayer) {
        	EntityPlayer player = (EntityPlayer) func_70902_q();
            // Server-side lifetime limit of 250 ticks, skipped while something rides the ant.
            if (!this.field_70170_p.field_72995_K && this.field_70173_aa >= 250 && field_70153_n == null) {
                this.func_70106_y();
            }
            // Periodically damage living entities around the ant, sparing the owner and guild mates
			List nearby = field_70170_p.func_72839_b(this, field_70121_D.func_72314_b(2, 2, 2));
			for (int i = 0; i < nearby.size(); ++i) {
				Entity entity = (Entity)nearby.get(i);
				if(entity instanceof EntityLivingBase && !(entity instanceof EntityAnt) && entity != this.func_70902_q()) {
					if(entity instanceof EntityPlayer) {
						EntityPlayer target = (EntityPlayer) entity;
						// Damage lands only on ticks where the owner's tick counter is a multiple
						// of 5, and the amount comes from getProperDamage with argument 2 against
						// the victim.
						if(!GuildHelper.isInSameGuild(player, target) && LegendsHelper.canAOEHit(player, target) && LegendsHelper.getTicks(player) % 5 == 0) {
			                target.func_70097_a(DamageSource.func_76358_a((EntityLivingBase)target), DamageHelper.getProperDamage(target, player, 2, true, false));							
						}
					}
					else {
						if(!(entity instanceof EntityPlayer) && LegendsHelper.canAOEHit(player, entity) && LegendsHelper.getTicks(player) % 5 == 0) {
			                entity.func_70097_a(DamageSource.func_76358_a((EntityLivingBase)entity), DamageHelper.getProperDamage((EntityLivingBase)entity, player, 2, true, false));
						}
					}
				}
			}
        }
        // A rider that sneaks causes the ant to be removed, on either side.
        if(field_70153_n != null && field_70153_n.func_70093_af()) {
        	func_70106_y();
        }
    }
    
    public void func_70071_h_() {
        super.func_70071_h_();
        // While the slot-19 flag is 1, the counter is held at 10 every tick.
        if (this.func_70922_bv()) {
            this.field_70700_bx = 10;
        }
    }
    
    public boolean func_70097_a(final DamageSource source, float damage) {
        // Invulnerable ants and hits whose source entity is the owner are ignored before any
        // damage reaches a rider.
        if (this.func_85032_ar()) {
            return false;
        }
        if (this.func_70902_q() != null && source.func_76346_g() == this.func_70902_q()) {
            return false;
        }
        source.func_76346_g();
        // The rider receives the same source and amount before the ant itself is damaged.
        if (field_70153_n != null){
        	field_70153_n.func_70097_a(source, damage);
        }
        return super.func_70097_a(source, damage);
    }
    
    /**
     * Melee hits deal 5 while ridden and 1 otherwise.
     */
    public boolean func_70652_k(final Entity entity) {
    	if(field_70153_n != null) {
    		return entity.func_70097_a(DamageSource.func_76358_a((EntityLivingBase)this), 5);
    	}
        return entity.func_70097_a(DamageSource.func_76358_a((EntityLivingBase)this), 1);
    }
    
    public void func_70903_f(final boolean tamed) {
        super.func_70903_f(tamed);
    }
    
    public boolean func_70104_M() {
        return false;
    }
    
    public boolean shouldDismountInWater(final Entity rider) {
        return false;
    }
    
    public boolean func_70085_c(final EntityPlayer player) {
        // Mounting needs all of these: tamed, server side, the interacting player is the owner,
        // their character is AntMan, and their size is at most 0.1; it returns true only when the
        // player mounts.
        if (this.func_70909_n() && !this.field_70170_p.field_72995_K && player.equals(this.func_70902_q()) && LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof AntMan && PlayerHelper.getSize((EntityPlayer)this.func_70902_q()) <= 0.1f) {
            player.func_70078_a((Entity)this);
            return true;
        }
        return false;
    }
    
    @SideOnly(Side.CLIENT)
    public void func_70103_a(final byte id) {
        super.func_70103_a(id);
    }
    
    public boolean isAngry() {
        return (this.field_70180_af.func_75683_a(16) & 0x2) != 0x0;
    }
    
    public void setAngry(final boolean angry) {
        final byte b0 = this.field_70180_af.func_75683_a(16);
        if (angry) {
            this.field_70180_af.func_75692_b(16, (byte)(b0 | 0x2));
        }
        else {
            this.field_70180_af.func_75692_b(16, (byte)(b0 & 0xFFFFFFFD));
        }
    }
    
    public void func_70918_i(final boolean flag) {
        if (flag) {
            this.field_70180_af.func_75692_b(19, (byte)1);
        }
        else {
            this.field_70180_af.func_75692_b(19, (byte)0);
        }
    }
    
    public boolean func_70922_bv() {
        return this.field_70180_af.func_75683_a(19) == 1;
    }
    
    /**
     * Only untamed ants older than 2400 ticks may despawn.
     */
    protected boolean func_70692_ba() {
        return !this.func_70909_n() && this.field_70173_aa > 2400;
    }
    
    public EntityAgeable func_90011_a(final EntityAgeable entity) {
        return null;
    }
    
    public boolean func_82171_bF() {
        // Steering needs the rider to be the owner player at size 0.1 or less, the same size rule
        // as mounting.
        return func_70902_q() != null && field_70153_n == this.func_70902_q() && func_70902_q() instanceof EntityPlayer && PlayerHelper.getSize((EntityPlayer)this.func_70902_q()) <= 0.1f;
    }
    
    public void func_70612_e(float moveStrafing, float moveForward) {
        if (field_70153_n != null && this.func_82171_bF()) {
            // The ant's yaw copies the rider's and its pitch is half the rider's; body and head
            // yaw follow, so the ant faces where the rider looks.
            field_70126_B = field_70177_z = this.field_70153_n.field_70177_z;
            field_70125_A = this.field_70153_n.field_70125_A * 0.5f;
            func_70101_b(this.field_70177_z, this.field_70125_A);
            field_70759_as = field_70761_aq = this.field_70177_z;
            moveStrafing = ((EntityLivingBase)field_70153_n).field_70702_br * 0.5f;
            moveForward = ((EntityLivingBase)field_70153_n).field_70701_bs;
            
            // Backward input is cut to 15%, so -1 becomes -0.15, while forward input passes
            // unchanged.
            if (moveForward <= 0.0f) {
                moveForward *= 0.15f;
            }
            
            if (this.field_70122_E) {
                this.field_70160_al = false;
                
                // On the ground, forward input adds a push of 0.008 along the yaw, with -sin and
                // cos giving the x and z of the facing.
                if (moveForward > 0.0f) {
                    final float sinYaw = MathHelper.func_76126_a(this.field_70177_z * 3.1415927f / 180.0f);
                    final float cosYaw = MathHelper.func_76134_b(this.field_70177_z * 3.1415927f / 180.0f);
                    this.field_70159_w += -0.008f * sinYaw;
                    this.field_70179_y += 0.008f * cosYaw;
                }
            }
            
            // Step height 1 lets it climb full blocks; air control scales with the ant's speed at
            // 10%.
            this.field_70138_W = 1.0f;
            this.field_70747_aH = this.func_70689_ay() * 0.1f;
            
            if (!this.field_70170_p.field_72995_K) {
                // Only the server applies the speed attribute and runs the base movement, so the
                // ridden motion comes from the server.
                this.func_70659_e((float)this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e());
                super.func_70612_e(moveStrafing, moveForward);
            }
            
            if (this.field_70122_E) {
                this.func_70637_d(false);
            }
        }
        else {
            // Unridden or unsteerable ants use step height 1 and air control of 0.02.
            this.field_70138_W = 1.0f;
            this.field_70747_aH = 0.02f;
            super.func_70612_e(moveStrafing, moveForward);
        }
    }
    
    public void func_70098_U() {
        // Assumes the ant is riding something; a dead mount is cleared and no further update
        // happens.
        if (this.field_70154_o.field_70128_L) {
            this.field_70154_o = null;
            return;
        }
        // Runs the ant's own tick, which may dismount it, so the mount is checked again before
        // repositioning.
        this.func_70071_h_();
        
        if (this.field_70154_o == null) {
            return;
        }
        this.field_70154_o.func_70043_V();
    }
    
    public void func_70043_V() {
        if (this.field_70153_n != null) {
            // The rider sits at the ant's y plus the mounted offset from func_70042_X plus the
            // rider's own y offset.
            this.field_70153_n.func_70107_b(this.field_70165_t, this.field_70163_u + this.func_70042_X() + this.field_70153_n.func_70033_W(), this.field_70161_v);
        }
    }
    
    public double func_70033_W() {
        // Y offset raised by 0.42 when this ant rides something.
        return this.field_70129_M + 0.41999998688697815;
    }
    
    public double func_70042_X() {
        // Height plus 0.42; at the 0.1 size set in the constructor that is 0.52.
        return this.field_70131_O + 0.41999998688697815;
    }
    
    public void func_70091_d(final double x, final double y, final double z) {
        super.func_70091_d(x, y, z);
    }
    
    public EntityAIControlledByPlayer getAIControlledByPlayer() {
        // No player-controlled AI object is supplied; steering goes through func_70612_e.
        return null;
    }
    

}
