/*
 * Defines a summoned werewolf companion that is bound to a player by a UUID string kept in the
 * data watcher. Each living update steps the attack counter, heals, follows the owner, picks or
 * drops a target and decays the punch swing. On the server it removes the entity once it is more
 * than 100 ticks old. func_70071_h_ throttles calls to attack, which first arms a melee attack and
 * on later calls deals bleeding damage, stagger and slowness while the 10-tick melee window lasts.
 * Targeting accepts only the entity the owner returns from func_110144_aD, never creative players,
 * guildmates or allies.
 */
package com.ralnonia.horror.entities.mobs;

import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.entities.mobs.EntitySmartCreature;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.interfaces.ILegendsCreature;
import com.ralnonia.legends.management.interfaces.IVulnurableMob;
import com.ralnonia.legends.management.properties.LegendsProperties;

import java.util.List;
import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.management.PreYggdrasilConverter;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityWerewolfAlly extends EntitySmartCreature implements ILegendsCreature, IVulnurableMob {
    /**
     * These stats are shared by all instances and read by func_110147_ax when attributes are
     * built. moveSpeed is also reapplied at the start of every func_70071_h_, and attackDamage is
     * the amount attack deals.
     */
    public static float maxHealth = 1000F;
    public static float attackDamage = 10F;
    public static float moveSpeed = 0.2F;
    public static float followRange = 40F;
    public static float knockbackResistance = 0F;

    //Data Watcher
    public final int PUNCH_ID = 18;
    /**
     * The ids 18, 20, 22, 24 and 25 name separate watcher slots, and the *_value fields only give
     * func_70088_a its initial values. That method runs inside super(world), before these
     * non-final initializers, so it sees Java defaults, which equal the 0 and 0F written here.
     */
    public float punch_value = 0F;
    public final int TYPE_ID = 20;
    public int type_value = 0;
    public final int ATTACK_ID = 22;
    public int attack_id = 0;
    public final int ATTACK_TICKS_ID = 24;
    public int attack_ticks = 0;
    /**
     * The slot holds the owner's UUID as a string; an empty string means no owner, and getOwner
     * turns it into null.
     */
    public final int PLAYER_ID = 25;

    //Attacks
    public static final int ATTACK_NONE = 0;
    /**
     * These attack states are stored in the ATTACK_ID slot, and animationTicks gives each one its
     * length in ticks: melee 10, bite 50.
     */
    public static final int ATTACK_MELEE = 1;
    public static final int ATTACK_BITE = 2;

    public EntityWerewolfAlly(final World world) {
        super(world);
        // (int)(Math.random() * 3) yields 0, 1 or 2, so the type is one of three at random. The
        // slot already exists because func_70088_a ran during super(world).
        this.setType((int) (0 + Math.random() * 3));
        // The hitbox is 0.8 wide and 2.4 tall, larger than the 0.6 by 1.8 used by the typed
        // constructor.
        this.func_70105_a(0.8f, 2.4f);
        field_70138_W = 1f;
        func_70661_as().func_75498_b(true);
        field_70728_aV = 20;
    }

    /**
     * This constructor takes the type explicitly and adds a swimming task at priority 0, but it
     * leaves the experience value at its default.
     */
    public EntityWerewolfAlly(final World world, final int type) {
        super(world);
        this.func_70105_a(0.6f, 1.8f);
        this.setType(type);
        field_70138_W = 1f;
        func_70661_as().func_75498_b(true);
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
    }

    @Override
    protected void func_110147_ax() {
        // Base attributes come from the static fields, so changes made at runtime reach only
        // entities created afterwards, except movement speed, which is reapplied every tick.
        super.func_110147_ax();
        func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(maxHealth);
        func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(attackDamage);
        func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(moveSpeed);
        func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(followRange);
        func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(knockbackResistance);
    }

    @Override
    protected void func_70088_a() {
        // This must run before any getter or setter touches a slot, and PLAYER_ID starts as the
        // empty string, meaning no owner.
        super.func_70088_a();
        this.field_70180_af.func_75682_a(TYPE_ID, type_value);
        this.field_70180_af.func_75682_a(PLAYER_ID, "");
        this.field_70180_af.func_75682_a(PUNCH_ID, punch_value);
        this.field_70180_af.func_75682_a(ATTACK_ID, attack_id);
        this.field_70180_af.func_75682_a(ATTACK_TICKS_ID, attack_ticks);
    }

    @Override
    public void func_70014_b(NBTTagCompound nbttagcompound) {
        super.func_70014_b(nbttagcompound);
        // Saving the attack state and swing lets a reloaded ally resume mid-animation; a missing
        // owner string is written as empty.
        nbttagcompound.func_74768_a("Type", this.getType());
        if (this.field_70180_af.func_75681_e(PLAYER_ID) == null) {
            nbttagcompound.func_74778_a("OwnerUUID", "");
        } else {
            nbttagcompound.func_74778_a("OwnerUUID", this.field_70180_af.func_75681_e(PLAYER_ID));
        }
        nbttagcompound.func_74776_a("Punch", this.getSwing());
        nbttagcompound.func_74768_a("CurrentAttack", this.getAttack());
        nbttagcompound.func_74768_a("AttackTicks", this.getAttackTicks());
    }

    @Override
    public void func_70037_a(NBTTagCompound nbttagcompound) {
        super.func_70037_a(nbttagcompound);
        String ownerUUID = "";

        // Tag type 8 is a string. When OwnerUUID is absent, the older Owner name tag is converted
        // to a UUID string through PreYggdrasilConverter.
        if (nbttagcompound.func_150297_b("OwnerUUID", 8))
        {
            ownerUUID = nbttagcompound.func_74779_i("OwnerUUID");
        }
        else
        {
            final String ownerName = nbttagcompound.func_74779_i("Owner");
            ownerUUID = PreYggdrasilConverter.func_152719_a(ownerName);
        }
        // The string is stored as is, and getOwner resolves it to a player only through the
        // world's UUID lookup.
        this.field_70180_af.func_75692_b(PLAYER_ID, ownerUUID);

        this.setType(nbttagcompound.func_74762_e("Type"));
        this.setPunch(nbttagcompound.func_74760_g("Punch"));
        this.setAttack(nbttagcompound.func_74762_e("CurrentAttack"));
        this.setAttackTicks(nbttagcompound.func_74762_e("AttackTicks"));
    }

    /**
     * Players are rejected first if they are creative, the owner, or share a guild or alliance
     * with the owner. After that, an entity is accepted only if it is what the owner's
     * func_110144_aD returns. With no owner, neither return-true branch can be reached.
     */
    @Override
    public boolean isSuitableTarget(final EntityLivingBase searcher, final EntityLivingBase entity,
                                    final boolean isLooking) {
        if (entity != null && entity.func_70089_S() && entity != this) {
            if (entity instanceof EntityPlayer) {
                final EntityPlayer player = (EntityPlayer) entity;
                if (player.field_71075_bZ.field_75098_d || player == getOwner()
                        || GuildHelper.isInSameGuild(player, getOwner())
                        || GuildHelper.isAllied(player, getOwner())) {
                    return false;
                }
                if (getOwner() != null && getOwner().func_110144_aD() != null
                        && entity == getOwner().func_110144_aD()) {
                    return true;
                }
            } else {
                if (getOwner() != null && getOwner().func_110144_aD() != null
                        && entity == getOwner().func_110144_aD()
                        && entity != this) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Among players only the owner counts, and every other EntityWerewolfAlly is an ally whoever
     * owns it.
     */
    @Override
    public boolean isAlly(final EntityLivingBase entity) {
        if (entity instanceof EntityPlayer) {
            return getOwner() != null && entity == getOwner();
        } else if (entity instanceof EntityWerewolfAlly) {
            return true;
        }
        return false;
    }

    /**
     * The target also needs line of sight through func_70685_l, which excludes targets behind
     * walls.
     */
    @Override
    public boolean canAttackEntity(final EntityLivingBase entity) {
        return entity != null && entity != this && !(entity instanceof EntityWerewolfAlly)
                && this.func_70685_l(entity) && !isAlly(entity);
    }

    @Override
    protected void func_70619_bc() {
        super.func_70619_bc();
    }

    /**
     * This entity drops no items of its own.
     */
    @Override
    protected void func_70628_a(final boolean wasRecentlyHit, final int lootingLevel) {
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();

        animationTicks();

        // Fall distance is cleared after the movement in super, so it cannot accumulate across
        // ticks.
        field_70143_R = 0.0F;
        // The flag is true only on ticks that are multiples of 200.
        regeneration(2, (field_70173_aa % 200) == 0);
        if (getOwner() != null) {
            followOwner(getOwner(), 1.2, 5, 20D);
        }

        swim(0.02, 0.04f);

        // A current player target keeps being chased; otherwise findTarget is called with radius
        // 25 on every update.
        approachTarget((getTarget() != null && getTarget() instanceof EntityPlayer) ? getTarget() : findTarget(this, 25.0), 2, 1.4f, -1.8F);
        forgetTarget(this, getTarget(), 50.0F);

        punchAnimation();

        stepAssist(0.1f);

        // On the server the ally is removed once it is past 100 ticks, about five seconds at 20
        // ticks per second.
        if (!field_70170_p.field_72995_K && field_70173_aa > 100) {
            this.func_70106_y();
        }

        // The target is cleared during the first 10 ticks, so any target found while spawning is
        // discarded.
        if (this.field_70173_aa < 10) {
            setTargetToTrack(this, null);
        }

        if (field_70173_aa % 500 == 0) {
            // (int)(1 + random * 2) is 1 or 2, which picks one of two roar sounds.
            field_70170_p.func_72956_a(this, "horror:werewolfroar" + (int) (1D + Math.random() * 2D), 2F, 1F);
        }


        // The box is grown by 10 horizontally and 50 vertically. Every player other than the owner
        // who is in the same realm and lacks COMPOSURE gets setGroundedClient(player, 1), and with
        // no owner nobody is affected.
        List<Entity> list = field_70170_p.func_72839_b(this, field_70121_D.func_72314_b(10D, 50D, 10D));
        for (int i = 0; i < list.size(); ++i) {
            Entity entity = list.get(i);
            if (entity instanceof EntityLivingBase) {
                EntityLivingBase living = (EntityLivingBase) entity;
                if (entity instanceof EntityPlayer) {
                    if (getOwner() != null && getOwner() != entity) {
                        EntityPlayer player = (EntityPlayer) entity;
                        if (PlayerHelper.isInSameRealm(player, this) && !LegendsProperties.COMPOSURE.get(player)) {
                            PlayerHelper.setGroundedClient(player, 1);
                        }
                    }
                }
            }
        }

    }

    @Override
    public void func_70071_h_() {
        // Speed is reset from the static field each tick, so changes to moveSpeed apply at once
        // and replace any other change to the base value.
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(moveSpeed);
        super.func_70071_h_();

        // The attack time works as a throttle: when it is 1 or less it is set back to 2, and
        // attack runs if the target is within 1.5 blocks.
        if (getTarget() != null && this.getTarget() instanceof EntityLivingBase && this.field_70724_aR <= 1) {
            this.field_70724_aR = 2;
            if (this.func_70032_d(getTarget()) <= 1.5) {
                attack(getTarget());
            }
        }
    }

    @Override
    public boolean func_85032_ar() {
        return true;
    }

    @Override
    public boolean func_70097_a(DamageSource source, float damage) {
        // Any living attacker becomes the tracked target, and otherwise a target is searched
        // within followRange (40). The damage then goes to the base handler unchanged.
        if (source.func_76346_g() != null && source.func_76346_g() instanceof EntityLivingBase) {
            setTargetToTrack(this, (EntityLivingBase) source.func_76346_g());
        } else {
            findTarget(this, (double) followRange);
        }
        return super.func_70097_a(source, damage);
    }

    /**
     * An idle call (no attack and ticks at 0 or less) only arms ATTACK_MELEE when within 1.5.
     * Later calls during the 10-tick window start the swing if it is idle. While the target is
     * within 1.5 they also deal attackDamage as bleeding damage plus stagger and slowness each
     * time, so several hits can land in one window.
     */
    public void attack(final EntityLivingBase entity) {
        if ((getAttack() == ATTACK_NONE) && (getAttackTicks() <= 0)) {
            if ((func_70032_d(entity) <= (1.5F))) {
                setAttack(ATTACK_MELEE);
            }
        } else {
            if ((getAttack() == ATTACK_MELEE)) {
                if ((getSwing() <= 0.0F)) {
                    setPunch(1F);
                }
                if (func_70032_d(entity) < 1.5F) {
                    entity.func_70097_a(LegendsDamageSource.causeBleedingDamage(entity, this, 0, false),
                            attackDamage);
                    PowersHandler.staggeredSync(entity, 5);
                    LegendsEffects.addSlowness(entity, 100, 100);
                }
            }
        }
    }

    /**
     * The swing shrinks by 0.1 per update, so a punch set to 1 fades over about 10 updates, and
     * anything at or below zero is clamped to 0.
     */
    public void punchAnimation() {
        if (getSwing() > 0F) {
            setPunch(getSwing() - 0.1F);
        } else {
            setPunch(0F);
        }
    }

    public float getSwing() {
        return field_70180_af.func_111145_d(PUNCH_ID);
    }

    public void setPunch(final float i) {
        field_70180_af.func_75692_b(PUNCH_ID, i);
    }


    /**
     * This advances the counter for the active attack; for ATTACK_NONE the counter is pinned at 0.
     */
    public void animationTicks() {
        if (getAttack() == ATTACK_NONE) {
            setAttackAnimation(0, 0);
        } else if (getAttack() == ATTACK_MELEE) {
            setAttackAnimation(0, 10);
        } else if (getAttack() == ATTACK_BITE) {
            setAttackAnimation(0, 50);
        }
    }

    /**
     * The counter climbs from start toward end, resets to start when outside that range, and ends
     * the attack once it reaches end. Example: a melee at 9 becomes 10, which meets end 10 and
     * sets ATTACK_NONE. The next call for NONE sees 10 outside [0, 0) and resets it to 0, so
     * attack can arm again.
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
     * The slot is written only when the value differs.
     */
    public void setAttack(final int id) {
        if (getAttack() != id) {
            field_70180_af.func_75692_b(ATTACK_ID, id);
        }
    }

    /**
     * The ally can despawn under the normal despawn rules.
     */
    @Override
    protected boolean func_70692_ba() {
        return true;
    }

    /**
     * An empty or malformed string makes UUID.fromString throw IllegalArgumentException, which
     * yields null. A valid UUID gives null when no such player is in this world.
     */
    public EntityPlayer getOwner() {
        try {
            final UUID uuid = UUID.fromString(this.field_70180_af.func_75681_e(PLAYER_ID));
            return uuid == null ? null : this.field_70170_p.func_152378_a(uuid);
        } catch (final IllegalArgumentException exception) {
            return null;
        }
    }

    /**
     * player must be non-null, since its UUID is read directly.
     */
    public void setOwner(EntityPlayer player) {
        this.field_70180_af.func_75692_b(PLAYER_ID, player.func_110124_au().toString());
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
}
