/*
 * Defines a hostile mob that fights with a lightsaber. Its per-instance state (type, style, swing,
 * force timers and guard flag) lives in keyed slots of field_70180_af. That state is read and
 * written only through the getters and setters, and copied to and from NBT under matching names.
 * The constructors set the guard flag, pick or randomize type and style, and give the entity a
 * Sith lightsaber. Each call of func_70636_d keeps or finds a target, moves toward it, hits
 * non-player targets through attack and steps the swing and force timers down by 0.2, while
 * func_70071_h_ lights or shuts the blade to match whether a target exists. Incoming damage in
 * func_70097_a is filtered by isAlly and the force timer.
 */
package com.ralnonia.starwars.entities.mobs;

import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.management.AlignmentCategory;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.interfaces.ICanSpawnInLegendsZone;
import com.ralnonia.legends.management.interfaces.ICreditDrop;
import com.ralnonia.legends.management.interfaces.IDarksider;
import com.ralnonia.legends.management.interfaces.IVulnurableMob;
import com.ralnonia.legends.management.sounds.StarWarsSounds;
import com.ralnonia.starwars.items.weapons.ItemLightsaberBase;
import com.ralnonia.starwars.management.LightsaberHelper;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

public class EntitySith extends EntityLightsaberWielder implements ICreditDrop, IDarksider, ICanSpawnInLegendsZone,
        IVulnurableMob {
    /**
     * These are static, so every instance shares them; func_110147_ax copies all of them except
     * attackDamage into attributes, and attackDamage is passed directly into the damage calls in
     * attack and groundTarget.
     */
    public static float maxHealth = 100.0F;
    public static float attackDamage = 20.0F;
    public static float moveSpeed = 0.25F;
    public static float followRange = 40.0F;
    public static float knockbackResistance = 0.0F;
    /**
     * Keys 17 to 22 address the slots of field_70180_af; each *_value field after a key is only
     * the starting value handed over in func_70088_a, and the getters read the slot, not the
     * field.
     */
    public final int TYPE_ID = 17;
    public int type_value = 0;
    public final int SWING_ID = 18;
    public float swing_value = 0.0F;
    public final int STYLE_ID = 19;
    public int style_value = 0;
    public final int FORCE_TIMER_ID = 20;
    public float force_timer_value = 0.0F;
    public final int FORCE_TIMER_COOLDOWN_ID = 21;
    public float force_timer_cooldown_value = 0.0F;
    public final int IS_GUARD_ID = 22;

    public int guard_value = 0;

    public EntitySith(World world) {
        super(world);

        setGuard(false);
        // (int)(Math.random() * 12) truncates a value in [0, 12), so type and style land in 0 to
        // 11; for example 0.97 * 12 = 11.64 becomes 11.
        setType((int) (0 + Math.random() * 12));
        setFightingStyle((int) (0 + Math.random() * 12));

        this.func_70105_a(0.6F, 1.8F);
        this.field_70138_W = 1.0F;

        this.func_70661_as().func_75498_b(true);

        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));

        this.field_70728_aV = 10;
        this.spawnLightsaber();
    }

    /**
     * Same setup as the one-argument constructor except that the caller chooses the guard flag;
     * the next two overloads also fix the type, then both type and style, and leave the rest
     * random.
     */
    public EntitySith(World world, boolean isGuard) {
        super(world);

        setGuard(isGuard);
        setType((int) (0 + Math.random() * 12));
        setFightingStyle((int) (0 + Math.random() * 12));

        this.func_70105_a(0.6F, 1.8F);
        this.field_70138_W = 1.0F;

        this.func_70661_as().func_75498_b(true);

        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));

        this.field_70728_aV = 10;

        this.spawnLightsaber();
    }

    public EntitySith(World world, boolean isGuard, int type) {
        super(world);

        setGuard(isGuard);
        setType(type);
        setFightingStyle((int) (0 + Math.random() * 12));

        this.func_70105_a(0.6F, 1.8F);
        this.field_70138_W = 1.0F;

        this.func_70661_as().func_75498_b(true);

        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));

        this.field_70728_aV = 10;
        this.spawnLightsaber();
    }

    public EntitySith(World world, boolean isGuard, int type, int style) {
        super(world);

        setGuard(isGuard);
        setType(type);
        setFightingStyle(style);

        this.func_70105_a(0.6F, 1.8F);
        this.field_70138_W = 1.0F;

        this.func_70661_as().func_75498_b(true);

        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));

        this.field_70728_aV = 10;
        this.spawnLightsaber();
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        // The static values are read only when this runs, so later changes to them reach existing
        // entities only for moveSpeed, which func_70071_h_ writes again on every call.
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(maxHealth);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(moveSpeed);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(followRange);
        this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(knockbackResistance);
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();

        // Each key is registered with a starting value of the kind its getter reads back: int for
        // type, style and guard, float for swing and both force timers.
        this.field_70180_af.func_75682_a(TYPE_ID, type_value);
        this.field_70180_af.func_75682_a(SWING_ID, swing_value);
        this.field_70180_af.func_75682_a(STYLE_ID, style_value);
        this.field_70180_af.func_75682_a(FORCE_TIMER_ID, force_timer_value);
        this.field_70180_af.func_75682_a(FORCE_TIMER_COOLDOWN_ID, force_timer_cooldown_value);
        this.field_70180_af.func_75682_a(IS_GUARD_ID, guard_value);
    }

    @Override
    public int creditAmount() {
        // Math.random() * 500 is in [0, 500), so the result ranges from 100 to 599; for example
        // 0.5 gives 100 + 250 = 350.
        return (int) (100 + Math.random() * 500);
    }

    protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier) {
        // nextInt(100) < 1 is a 1 in 100 chance of one repair token; nextInt(5) < 1 is a 1 in 5
        // chance of a fabric stack of 1 or 2 (1 + random * 2, truncated) with damage value 10.
        if (this.field_70146_Z.nextInt(100) < 1) this.func_145779_a(RegisterItems.repairToken, 1);
        if (this.field_70146_Z.nextInt(5) < 1)
            this.func_70099_a(new ItemStack(RegisterItems.fabric, (int) (1 + Math.random() * 2), 10), 0.0F);
    }

    public int getType() {
        return this.field_70180_af.func_75679_c(TYPE_ID);
    }

    public void setType(int value) {
        this.field_70180_af.func_75692_b(TYPE_ID, value);
    }

    public float getSwing() {
        return this.field_70180_af.func_111145_d(SWING_ID);
    }

    public void setSwing(float value) {
        this.field_70180_af.func_75692_b(SWING_ID, value);
    }

    @Override
    public int getFightingStyle() {
        return this.field_70180_af.func_75679_c(STYLE_ID);
    }

    public void setFightingStyle(int value) {
        this.field_70180_af.func_75692_b(STYLE_ID, value);
    }

    public float getForceTimer() {
        return this.field_70180_af.func_111145_d(FORCE_TIMER_ID);
    }

    public void setForceTimer(float value) {
        this.field_70180_af.func_75692_b(FORCE_TIMER_ID, value);
    }

    public float getForceTimerCooldown() {
        return this.field_70180_af.func_111145_d(FORCE_TIMER_COOLDOWN_ID);
    }

    public void setForceTimerCooldown(float value) {
        this.field_70180_af.func_75692_b(FORCE_TIMER_COOLDOWN_ID, value);
    }

    /**
     * Returns the raw 0 or 1 that setGuard stores, so func_70014_b can write it as an int while
     * isGuard turns it into a boolean.
     */
    public int getIsGuard() {
        return this.field_70180_af.func_75679_c(IS_GUARD_ID);
    }

    public boolean isGuard() {
        return this.field_70180_af.func_75679_c(IS_GUARD_ID) == 1;
    }

    public void setGuard(boolean guard) {
        this.field_70180_af
                .func_75692_b(IS_GUARD_ID,
                        guard ? 1 : 0);
    }

    @Override
    public void func_70014_b(NBTTagCompound nbt) {
        super.func_70014_b(nbt);

        // These tag names must match the ones read back in func_70037_a.
        nbt.func_74768_a("Type", getType());
        nbt.func_74776_a("Swing", getSwing());
        nbt.func_74768_a("Style", getFightingStyle());
        nbt.func_74776_a("ForceTimer", getForceTimer());
        nbt.func_74776_a("ForceTimerCooldown", getForceTimerCooldown());
        nbt.func_74768_a("IsGuard", getIsGuard());
    }

    @Override
    public void func_70037_a(NBTTagCompound nbt) {
        super.func_70037_a(nbt);

        // Values are restored through the setters, and the guard flag comes back true only when
        // the stored int is exactly 1.
        setType(nbt.func_74762_e("Type"));
        setSwing(nbt.func_74760_g("Swing"));
        setFightingStyle(nbt.func_74762_e("Style"));
        setForceTimer(nbt.func_74760_g("ForceTimer"));
        setForceTimerCooldown(nbt.func_74760_g("ForceTimerCooldown"));
        setGuard(nbt.func_74762_e("IsGuard") == 1);
    }

    @Override
    public boolean isSuitableTarget(EntityLivingBase thisEntity, EntityLivingBase entity,
            boolean isMobAttacking) {
        // In this mode a player is a target only when it has legacy or a character and a
        // non-neutral alignment, EntityJedi is always a target, and any other mob is rejected.
        if (isMobAttacking) {
            if (entity == null || !entity.func_70089_S() || entity == this || entity == thisEntity
                    || ((entity instanceof EntitySith)))
                return false;
            else if ((entity instanceof EntityPlayer)) {
                EntityPlayer player = (EntityPlayer) entity;

                if (!isAlly(entity)) {
                    // All of these must hold: not an ally, legacy or a character, alignment not
                    // neutral, field_75098_d false and difficulty not PEACEFUL; any miss ends at
                    // the return false below.
                    if ((LegacyHelper.hasLegacy(player)) || (LegendsHelper.getCharacter(player) != null)) {
                        if ((LegendsHelper.getAlignment(player) != AlignmentCategory.neutral)
                                && (!player.field_71075_bZ.field_75098_d)
                                && (!this.field_70170_p.field_73013_u.equals(EnumDifficulty.PEACEFUL)))
                            return true;
                    }
                }
                return false;
            }
            // Only non-player living entities reach this check, and anything that is not an
            // EntityJedi falls through to the final false.
            if ((entity instanceof EntityJedi)) {
                return true;
            }
        } else {
            // In this mode the same basic rejections apply, but players skip the legacy and
            // alignment checks, and every other living entity qualifies.
            if (entity == null || !entity.func_70089_S() || entity == this || entity == thisEntity
                    || (entity instanceof EntitySith)) {
                return false;
            }
            if ((entity instanceof EntityPlayer)) {
                EntityPlayer player = (EntityPlayer) entity;

                if (!isAlly(entity)) {
                    // For example, a neutral player with field_75098_d false in a non-peaceful
                    // world is a target here but not in the attacking mode.
                    if ((!player.field_71075_bZ.field_75098_d)
                            && (!this.field_70170_p.field_73013_u.equals(EnumDifficulty.PEACEFUL)))
                        return true;
                }
                return false;
            }
            if ((entity instanceof EntityLivingBase)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isAlly(EntityLivingBase entity) {
        // Players count as allies only when dark aligned and field_75098_d is false; any other
        // entity is an ally when it is an EntitySith or dark aligned.
        if ((entity instanceof EntityPlayer))
            return (LegendsHelper.getAlignment((EntityPlayer) entity) == AlignmentCategory.dark)
                    && (!((EntityPlayer) entity).field_71075_bZ.field_75098_d);
        if ((!(entity instanceof EntitySith)) && (LegendsHelper.getAlignment(entity) != AlignmentCategory.dark))
            return false;

        return true;
    }

    @Override
    public boolean canAttackEntity(EntityLivingBase entity) {
        return (entity != null) && (entity != this) && (!(entity instanceof EntitySith));
    }

    @Override
    protected void func_70619_bc() {
        super.func_70619_bc();
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();

        // field_70143_R is set to zero on every call, before movement.
        this.field_70143_R = 0.0F;

        wander(1.0D, 50);
        swim(0.01D, 0.01F);
        // Both non-null branches of the nested choice pass the current target, so findTarget with
        // radius 25 runs only when there is no target.
        approachTarget(
                getTarget() != null && getTarget() instanceof EntityPlayer
                        ? getTarget()
                        : getTarget() != null
                                ? getTarget()
                                : findTarget(this, 25.0D),
                1.6D, 2.0F, -1.8F);
        // Player targets are not hit from this method.
        if (this.getTarget() != null && !(getTarget() instanceof EntityPlayer))
            attack(getTarget());
        forgetTarget(this, getTarget(), 50.0F);

        // Both animations run after attack, so a swing that attack starts in this call is already
        // stepped once, from 1.0 to 0.8.
        swingAnimation();

        forceAnimation();

        // While the counter field_70173_aa is below 10, the tracked target is cleared after all
        // the steps above, so targets picked in those first calls are dropped.
        if (this.field_70173_aa < 10) {
            setTargetToTrack(this, null);
        }
    }

    @Override
    public void func_70071_h_() {
        // Writing the shared speed on every call lets a change to the static moveSpeed reach live
        // entities.
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(moveSpeed);

        super.func_70071_h_();

        ItemStack heldItem = func_70694_bm();
        if ((heldItem != null) && ((heldItem.func_77973_b() instanceof ItemLightsaberBase))) {
            if (getTarget() != null) {
                // The blade is lit only when it is off and the target's field_70128_L is false.
                if (!ItemLightsaberBase.isActive(heldItem) && !getTarget().field_70128_L) {
                    LightsaberHelper.igniteWithoutRestriction(this, true, 50);
                }
            } else if ((getTarget() == null) && (ItemLightsaberBase.isActive(heldItem)) &&
                    (this.field_70173_aa % 25 == 0))
                LightsaberHelper.igniteWithoutRestriction(this, false, 0);
        }
        // Remove long-lived idle entities
        if ((getTarget() == null) && (this.field_70173_aa > 168000))
            func_70106_y();
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // Only a living source from func_76346_g can be filtered or retargeted; any other damage
        // triggers findTarget with radius 100 and then goes through.
        if (source.func_76346_g() != null && source.func_76346_g() instanceof EntityLivingBase) {
            if ((source.func_76346_g() instanceof EntityPlayer)) {
                // A hit from an allied player is dropped; any other attacker becomes the angered
                // target before the force-timer check.
                if ((isAlly((EntityLivingBase) source.func_76346_g())) &&
                        (!((EntityPlayer) source.func_76346_g()).field_71075_bZ.field_75098_d)) {
                    return false;
                }
                setAngeredTargetToTrack(this, (EntityLivingBase) source.func_76346_g());
                // While the force timer is above zero, hits from living sources are dropped after
                // retargeting, but hits with no living source still land.
                if (getForceTimer() > 0.0F) {
                    return false;
                }
            } else {
                if (isAlly((EntityLivingBase) source.func_76346_g())) {
                    return false;
                }
                setAngeredTargetToTrack(this, (EntityLivingBase) source.func_76346_g());
                if (getForceTimer() > 0.0F) {
                    return false;
                }
            }
        } else {
            findTarget(this, 100.0D);
        }
        return super.func_70097_a(source, amount);
    }

    @Override
    protected void func_70785_a(Entity entity, float distance) {
        // field_70724_aR is raised to 2, so later calls skip the attack until it is 1 or less
        // again.
        if (((entity instanceof EntityLivingBase)) && (this.field_70724_aR <= 1)) {
            this.field_70724_aR = 2;
            attack((EntityLivingBase) entity);
        }
    }

    /**
     * A force timer of 1.0 lasts about five forceAnimation calls, and a cooldown of 100 lasts
     * about 500 calls (100 / 0.2) before attack can choose this again; the parameter is an
     * EntityPlayer, so the damage is always 5.0.
     */
    public void groundTarget(EntityPlayer target, int duration) {
        setForceTimer(1.0F);
        setForceTimerCooldown(100.0F);
        this.field_70170_p.func_72956_a(target, StarWarsSounds.force_generic, 10.0F, 1.0F);
        target.func_70097_a(
                LegendsDamageSource.causeForceDamage(target, this, duration, false),
                (target instanceof EntityPlayer) ? 5.0F : attackDamage);
    }

    public void attack(EntityLivingBase entity) {
        if (canAttackEntity(entity)) {
            // nextInt(100) >= 90 holds for 90 to 99, which is 10 in 100; there is no distance
            // check, so this can fire at any range, and if any condition fails the melee check
            // runs instead.
            if (((entity instanceof EntityPlayer)) && (this.func_70681_au().nextInt(100) >= 90) &&
                    (getForceTimerCooldown() <= 0.0F) &&
                    (func_70685_l(entity))) {
                groundTarget((EntityPlayer) entity, 10);
            } else if (func_70032_d(entity) <= 2.0F) {
                // A new swing starts only when the last one has run out, so each swing runs its
                // full five steps.
                if (getSwing() <= 0.0F) {
                    setSwing(1.0F);
                }
                if ((entity instanceof EntityLightsaberWielder)) {
                    ItemStack heldItem = entity.func_70694_bm();
                    // An opponent swinging its own weapon at us blocks the hit most of the time
                    if ((heldItem == null) || (!entity.field_82175_bq) || (!entity.func_70685_l(this)) ||
                            (this.field_70173_aa % 100 <= 0)) {
                        entity.func_70097_a(
                                LegendsDamageSource.causeLightsaberDamage(entity, this, 0, false),
                                attackDamage);
                    } else if ((this.field_70173_aa % 4 == 0)) {
                        this.field_70170_p.func_72956_a(this, StarWarsSounds.lightsaber_clash, 1.0F, 1.0F);
                    }
                } else {
                    // Players take a fixed 5.0; every other entity takes attackDamage, 20 by
                    // default.
                    entity.func_70097_a(
                            LegendsDamageSource.causeLightsaberDamage(entity, this, 0, false),
                            (entity instanceof EntityPlayer) ? 5.0F : attackDamage);
                }
            }
        }
    }

    public void swingAnimation() {
        // From 1.0 the swing steps to 0.8, 0.6, 0.4 and 0.2; field_82175_bq stays true meanwhile,
        // and attack reads that flag on opposing wielders to decide whether a hit lands.
        if (getSwing() > 0.0F) {
            setSwing(getSwing() - 0.2F);
            this.field_82175_bq = true;
        } else {
            // Clamping to zero removes any small negative float left after the last 0.2 step.
            setSwing(0.0F);
            this.field_82175_bq = false;
        }
    }

    public void forceAnimation() {
        // The timers fall by the same 0.2 step as the swing and are clamped to zero, so a timer
        // set to 1.0 is above zero for about five calls.
        if (getForceTimer() > 0.0F) {
            setForceTimer(getForceTimer() - 0.2F);
        } else {
            setForceTimer(0.0F);
        }

        // A cooldown of 100 needs about 500 calls to reach zero, and attack can use the force move
        // again only at zero or below.
        if (getForceTimerCooldown() > 0.0F) {
            setForceTimerCooldown(getForceTimerCooldown() - 0.2F);
        } else
            setForceTimerCooldown(0.0F);
    }

    @Override
    public IEntityLivingData func_110161_a(IEntityLivingData data) {
        // spawnLightsaber fills slot 0 only when it is empty, so calling it here again keeps the
        // saber given in the constructor.
        spawnLightsaber();
        return super.func_110161_a(data);
    }

    // Keeps the age at zero so the entity never despawns naturally
    protected void func_70623_bb() {
        this.field_70708_bq = 0;
    }

    private void spawnLightsaber() {
        // Slot 0 gets a random "sith" lightsaber only if func_71124_b(0) returns null.
        if (func_71124_b(0) == null)

            func_70062_b(0, LightsaberHelper.createRandomLightsaber(this, this.field_70146_Z, "sith"));

        // Every entry of field_82174_bp is set to 0.0F, each time this runs.
        for (int i = 0; i < this.field_82174_bp.length; i++)
            this.field_82174_bp[i] = 0.0F;
    }
}
