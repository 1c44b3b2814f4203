/*
 * Creates a summoned humanoid that follows its owning player and only targets whatever last
 * attacked that owner. The owner's UUID string and the swing progress are kept in watched slots 17
 * and 18, so they reach clients. The type number travels in the spawn data and NBT. On each tick,
 * movement speed is set from any slowness effects, and the creature is removed after 200 ticks or
 * once its owner cannot be found in its world. Attribute values come from static fields shared by
 * every instance.
 */
package com.ralnonia.legends.entities.mobs;

import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.interfaces.IHumanoid;
import com.ralnonia.legends.management.interfaces.ILegendsCreature;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.util.UUID;

import net.minecraft.entity.DataWatcher;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.management.PreYggdrasilConverter;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityBodyDouble extends EntitySmartCreature implements ILegendsCreature, IEntityAdditionalSpawnData, IHumanoid
{
    /**
     * No owner is set here, so unless an owner UUID is restored from NBT or watched data, the
     * first tick removes the creature.
     */
    public EntityBodyDouble(World world) {
        super(world);
        this.func_70105_a(0.6F, 1.8F);
        this.field_70138_W = 10.0F;
        this.field_70143_R = 0.0F;
        this.func_70661_as().func_75498_b(true);
        this.field_70728_aV = -1;
        this.field_70158_ak = true;
        this.field_70155_l = 1000.0D;
    }

    public EntityBodyDouble(World world, EntityPlayer player) {
        super(world);
        this.func_70105_a(0.6F, 1.8F);
        // setOwner needs a non-null player. It works here because the inherited constructor has
        // already registered slot 17 in func_70088_a.
        this.setOwner(player);
        this.field_70138_W = 1.0F;
        this.field_70143_R = 0.0F;
        this.func_70661_as().func_75498_b(true);
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        this.field_70158_ak = true;
        this.field_70155_l = 1000.0D;
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        // These statics are read when attributes are set up. Later changes only reach new
        // creatures, except moveSpeed, which the tick writes again every time.
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(maxHealth);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(attackDamage);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(moveSpeed);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(followRange);
        this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(knockbackResistance);
    }

    public final int PLAYER_ID = 17;

    public static float maxHealth = 1000F, attackDamage = 1F, moveSpeed = 0.25F, followRange = 100F, knockbackResistance = 0F;

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        // Slot 17 starts as an empty string, which UUID.fromString rejects, so getOwner returns
        // null until an owner is set.
        this.field_70180_af.func_75682_a(PLAYER_ID, "");
        this.field_70180_af.func_75682_a(SWING_ID, swing_value);
    }

    // The owner is stored as a UUID string; an empty or invalid value means no owner
    public EntityPlayer getOwner() {
        try {
            // The UUID is looked up among players in this creature's world, so an owner who is
            // elsewhere yields null.
            UUID uuid = UUID.fromString(this.field_70180_af.func_75681_e(PLAYER_ID));
            return uuid == null ? null : this.field_70170_p.func_152378_a(uuid);
        } catch (IllegalArgumentException exception) {
            return null;
        }
    }

    public void setOwner(EntityPlayer player) {
        this.field_70180_af.func_75692_b(PLAYER_ID, player.func_110124_au().toString());
    }


    // IHumanoid implementation

    public final int SWING_ID = 18;
    public float swing_value = 0;

    @Override
    public float getSwing() {
        return this.field_70180_af.func_111145_d(SWING_ID);
    }

    public void setSwing(float value) {
        this.field_70180_af.func_75692_b(SWING_ID, value);
    }

    @Override
    public void func_70014_b(NBTTagCompound nbt) {
        super.func_70014_b(nbt);

        if (this.field_70180_af.func_75681_e(PLAYER_ID) == null)
            nbt.func_74778_a("OwnerUUID", "");

        else
            nbt.func_74778_a("OwnerUUID", this.field_70180_af.func_75681_e(PLAYER_ID));
        nbt.func_74776_a("Swing", getSwing());
        nbt.func_74768_a("Type", getType());
    }

    @Override
    public void func_70037_a(NBTTagCompound nbt) {
        super.func_70037_a(nbt);
        String s = "";
        // Tag type 8 is an NBT string. Without OwnerUUID, an older Owner name is converted to a
        // UUID string, and an empty result leaves the slot unchanged.
        if (nbt.func_150297_b("OwnerUUID", 8))
            s = nbt.func_74779_i("OwnerUUID");
        else {
            String s1 = nbt.func_74779_i("Owner");
            s = PreYggdrasilConverter.func_152719_a(s1);
        }
        if (s.length() > 0)
            this.field_70180_af.func_75692_b(PLAYER_ID, s);
        setSwing(nbt.func_74760_g("Swing"));
        setType(nbt.func_74762_e("Type"));
    }

    // Only the owner's current attacker is a suitable target
    @Override
    public boolean isSuitableTarget(EntityLivingBase searcher, EntityLivingBase entity, boolean isLooking) {
        if (entity != null && entity.func_70089_S()) {
            if (entity instanceof EntityPlayer) {
                EntityPlayer player = (EntityPlayer) entity;
                // Players in creative mode, the owner, and the owner's guild mates and allies are
                // excluded. Any other entity qualifies only when it is the owner's last attacker.
                return !player.field_71075_bZ.field_75098_d && player != getOwner() && !GuildHelper.isInSameGuild(player, getOwner()) && !GuildHelper.isAllied(player, getOwner()) && getOwner() != null && getOwner().func_110144_aD() != null && entity == getOwner().func_110144_aD();
            } else {
                return getOwner() != null && getOwner().func_110144_aD() != null && entity == getOwner().func_110144_aD();
            }
        }
        return false;
    }

    @Override
    public boolean canAttackEntity(EntityLivingBase target) {
        // Other body doubles are never attacked, and the target must be visible.
        return target != null && target != this && !(target instanceof  EntityBodyDouble) && func_70685_l(target);
    }

    @Override
    protected void func_70619_bc() {
        super.func_70619_bc();
        EntityLivingBase target = findTarget(this, 25.0);
        approachTarget(target, 1.5, 1.0F, -1.8F);
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();
        // Fall distance is reset on every living update, so it never builds up into fall damage.
        this.field_70143_R = 0.0F;

        if (getOwner() != null)
            followOwner(getOwner(), 3.0, 3, 20.0);

        swim(0.02, 0.04F);

        swingAnimation();
    }

    @Override
    public void func_70071_h_() {
        // Stunned slowness is checked first and wins. With the default 0.25, speed becomes 0.0025
        // when stunned, 0.125 when slowed, and 0.25 otherwise.
        if (LegendsEffects.hasStunnedSlowness(this))
            this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(moveSpeed / 100);
        else if (LegendsEffects.hasSlowness(this))
            this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(moveSpeed / 2);
        else this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(moveSpeed);

        super.func_70071_h_();

        // 200 ticks is about ten seconds. The tracked target is cleared before removal.
        if (this.field_70173_aa > 200 || getOwner() == null) {
            setTargetToTrack(this, null);
            this.func_70106_y();
        }
    }

    @Override
    public boolean func_70097_a(DamageSource source, float damage) {
        // Damage from the owner is refused outright.
        if (source.func_76346_g() != null && source.func_76346_g() == getOwner())
            return false;

        // Only a non-zero type searches for a target when hurt, and the search result is not used
        // here.
        if (getType() != 0)
            findTarget(this, 100.0);

        return super.func_70097_a(source, damage);
    }

    @Override
    protected void func_70785_a(Entity target, float distanceToEntity) {
        // Type 0 never attacks through this path. The cooldown is set to 2 so another attack waits
        // until it falls back to 1 or less, and the range is 1 block of plain distance.
        if (target instanceof EntityLivingBase && this.field_70724_aR <= 1 && getType() != 0) {
            this.field_70724_aR = 2;

            if (this.func_70032_d(target) <= 1f)
                this.attack((EntityLivingBase) target);
        }
    }

    public void attack(EntityLivingBase target) {

        if (canAttackEntity(target)) {
            // Swing restarts at 1 only once the previous swing has finished. swingAnimation then
            // lowers it by 0.2 per update, so a swing lasts about five updates.
            if (getSwing() <= 0)
                setSwing(1);
            // Damage comes from the static attackDamage, not from the attribute.
            target.func_70097_a(DamageSource.func_76358_a(this), attackDamage);
        }
    }

    public void swingAnimation() {
        if (getSwing() > 0) {
            setSwing(getSwing() - 0.2f);
            this.field_82175_bq = true;
        } else {
            setSwing(0);
            this.field_82175_bq = false;
        }
    }

    /**
     * type is not a watched value, so clients learn it only through the spawn data.
     */
    public int type = 0;

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    @Override
    public void writeSpawnData(ByteBuf buffer) {
        buffer.writeInt(type);
    }

    @Override
    public void readSpawnData(ByteBuf buffer) {
        type = buffer.readInt();
    }
}
