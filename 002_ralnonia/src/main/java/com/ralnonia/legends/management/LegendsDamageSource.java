/*
 * Builds the DamageSource objects that the mod's attacks pass to Minecraft, and applies the side
 * effects of a hit while each source is made. Most cause methods first ground an attacked player
 * through PlayerHelper. The overloads that take durabilityDamage then wear that player's armor
 * through DamageHelper.damageArmor, with the amount scaled by AbilityHelper checks for magic and
 * forceDefense. Each method returns a shared static source when the attacker is null, or for
 * combat, choke and emp in every case; otherwise it returns a new source naming the attacker. The
 * counter-list methods copy the names of the shared sources into new string lists.
 */
package com.ralnonia.legends.management;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.effects.LegendsEffects;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSourceIndirect;

/**
 * Every member is static, so all callers share the same DamageSource objects and the same name
 * strings declared below.
 */
public class LegendsDamageSource
{
    /**
     * These shared instances are public, non-final and changed at runtime. Most cause methods call
     * func_76349_b on them whenever isProjectile is true, and nothing here clears that flag. After
     * one projectile call, the shared instance reports projectile for every later user.
     */
    public static DamageSource burn = new DamageSource("burn");
    /**
     * These plain sources are built from a name only. A cause method returns one of them unchanged
     * whenever its attacker is null, so the result names no entity and getEntity on it returns
     * null.
     */
    public static DamageSource freeze = new DamageSource("freeze");
    public static DamageSource water = new DamageSource("water");
    public static DamageSource air = new DamageSource("air");
    public static DamageSource electric = new DamageSource("electric");
    public static DamageSource lightning = new DamageSource("lightning");
    public static DamageSource sound = new DamageSource("sound");
    public static DamageSource psychic = new DamageSource("psychic");
    /**
     * func_82726_p sets the magic-damage flag on these three shared instances only. The
     * EntityDamageSourceIndirect objects that causeMagicDamage, causeForceDamage and
     * causeNightmareDamage build for a non-null attacker are made without it, so whether the
     * returned source carries the flag depends on whether an attacker was supplied.
     */
    public static DamageSource magic = (new DamageSource("magic")).func_82726_p();
    public static DamageSource force = (new DamageSource("force")).func_82726_p();
    public static DamageSource nightmare = (new DamageSource("nightmare")).func_82726_p();
    public static DamageSource willpower = new DamageSource("willpower");
    public static DamageSource interdimentional = new DamageSource("interdimentional");
    public static DamageSource kinetic = new DamageSource("kinetic");
    public static DamageSource radioactive = new DamageSource("radioactive");
    public static DamageSource atomic = new DamageSource("atomic");
    public static DamageSource bluntForce = new DamageSource("bluntForce");
    public static DamageSource bleeding = new DamageSource("bleeding");
    public static DamageSource acid = new DamageSource("acid");
    public static DamageSource suffocate = new DamageSource("suffocate");
    public static DamageSource combat = new DamageSource("combat");
    public static DamageSource choke = new DamageSource("choke");
    public static DamageSource stab = new DamageSource("stab");
    public static DamageSource crush = new DamageSource("crush");
    public static DamageSource emp = new DamageSource("emp");

    /**
     * These seven start out projectile-flagged. Their cause methods take no isProjectile argument
     * and flag the attributed source they return, so the result is projectile whether or not an
     * attacker is given.
     */
    public static DamageSource bullet = (new DamageSource("bullet")).func_76349_b();
    public static DamageSource batarang = (new DamageSource("batarang")).func_76349_b();
    public static DamageSource grapplingHook = (new DamageSource("grapplinghook")).func_76349_b();
    public static DamageSource laser = (new DamageSource("laser")).func_76349_b();
    public static DamageSource repulsor = (new DamageSource("repulsor")).func_76349_b();
    public static DamageSource stinger = (new DamageSource("stinger")).func_76349_b();
    public static DamageSource web = (new DamageSource("web")).func_76349_b();

    /**
     * godBlast also starts projectile-flagged, and causeGodBlastDamage follows the same
     * always-projectile return as the group above.
     */
    public static DamageSource godBlast = (new DamageSource("godblast")).func_76349_b();
    /**
     * lightsaber and light start unflagged. light can gain the projectile flag through
     * causeLightDamage, while no method in this class calls func_76349_b on lightsaber.
     */
    public static DamageSource lightsaber = new DamageSource("lightsaber");
    public static DamageSource light = new DamageSource("light");

    /**
     * Grounds an attacked player, then returns one of three kinds of result: a new projectile burn
     * source with no entity, the shared burn with no entity, or a new source attributed to the
     * attacker. This is the only isProjectile cause method that has no step calling func_76349_b
     * on its shared instance.
     */
    public static DamageSource causeBurnDamage(Entity target, EntityLivingBase attacker, int duration, boolean isProjectile)
    {
        // Grounding needs a non-null attacker and a player target. duration is multiplied by 20
        // and compared with the player's current grounded timer. With duration 3 the product is
        // 60, so a timer of 45 leads to setGrounded(target, 3), while a timer of 80 is left as it
        // is. setGrounded receives the raw duration, not the product.
        if (target != null && attacker != null && target instanceof EntityPlayer
                && duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
        {
            PlayerHelper.setGrounded((EntityPlayer) target, duration);
        }

        // a null attacker gets a fresh projectile copy, leaving the shared source unflagged
        if (isProjectile && attacker == null)
            return new DamageSource("burn").func_76349_b();
        // With a null attacker, the shared burn instance (or a fresh projectile copy) is returned
        // with no entity attribution.
        // Otherwise the target is passed as the direct entity and the attacker as the indirect
        // one, so getEntity on the result yields the attacker.
        return attacker == null ? burn
                : (isProjectile ? new EntityDamageSourceIndirect("burn", target, attacker).func_76349_b()
                        : new EntityDamageSourceIndirect("burn", target, attacker));
    }

    /**
     * Grounds the player as the four-argument form does, then wears the player's armor by
     * durabilityDamage. The amount is halved only when attacker and target both have magic active.
     * The armor call gets its own source object, so when an attacker exists it is never the same
     * instance as the returned source.
     */
    public static DamageSource causeBurnDamage(Entity target, EntityLivingBase attacker, int duration, boolean isProjectile,
            int durabilityDamage)
    {
        // A null target, a null attacker or a non-player target skips this whole block, armor wear
        // included. The method then only produces the returned source.
        if (target != null && attacker != null && target instanceof EntityPlayer)
        {
            if (duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
            {
                PlayerHelper.setGrounded((EntityPlayer) target, duration);
            }

            // Halving needs magic on both sides. Attacker magic alone, or target magic alone,
            // keeps the full amount. Integer division rounds down, so durabilityDamage 7 becomes 3
            // and 1 becomes 0.
            if (AbilityHelper.isAbilityActive(attacker, Ability.magic))
            {
                // Both branches below build a separate attributed burn source for the armor call.
                // Only the amount passed to damageArmor differs between them.
                if (AbilityHelper.isAbilityActive((EntityPlayer) target, Ability.magic))
                    DamageHelper.damageArmor((EntityPlayer) target, durabilityDamage / 2, attacker,
                            attacker == null ? burn
                                    : (isProjectile ? new EntityDamageSourceIndirect("burn", target, attacker)
                                            .func_76349_b()
                                            : new EntityDamageSourceIndirect("burn", target, attacker)));
                else
                    DamageHelper.damageArmor((EntityPlayer) target, durabilityDamage, attacker,
                            attacker == null ? burn
                                    : (isProjectile ? new EntityDamageSourceIndirect("burn", target, attacker)
                                            .func_76349_b()
                                            : new EntityDamageSourceIndirect("burn", target, attacker)));
            }
            else
                DamageHelper.damageArmor((EntityPlayer) target, durabilityDamage, attacker,
                        attacker == null ? burn
                                : (isProjectile ? new EntityDamageSourceIndirect("burn", target, attacker)
                                        .func_76349_b()
                                        : new EntityDamageSourceIndirect("burn", target, attacker)));
        }

        // This form flags the shared burn whenever isProjectile is true. That includes calls with
        // an attacker, where the shared instance is not what gets returned.
        if (isProjectile)
            burn.func_76349_b();
        // Each attributed source is a new object, so calling func_76349_b on it marks only this
        // hit as a projectile.
        return attacker == null ? burn
                : (isProjectile ? new EntityDamageSourceIndirect("burn", target, attacker).func_76349_b()
                        : new EntityDamageSourceIndirect("burn", target, attacker));
    }

    /**
     * Applies the grounding rule from causeBurnDamage and nothing else: no armor wear, aura or
     * effect.
     */
    public static DamageSource causeFreezeDamage(Entity target, EntityLivingBase attacker, int duration, boolean isProjectile)
    {

        // duration * 20 is int arithmetic. A duration above 107,374,182 wraps to a negative
        // product, which is below any non-negative timer, so grounding is skipped.
        if (target != null && attacker != null && target instanceof EntityPlayer
                && duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
        {
            PlayerHelper.setGrounded((EntityPlayer) target, duration);
        }

        // The shared freeze is flagged before the return, so a null-attacker projectile call
        // receives it already marked as a projectile.
        if (isProjectile)
            freeze.func_76349_b();
        return attacker == null ? freeze
                : (isProjectile ? new EntityDamageSourceIndirect("freeze", target, attacker).func_76349_b()
                        : new EntityDamageSourceIndirect("freeze", target, attacker));
    }

    /**
     * Follows the five-argument burn form with the freeze name: grounding, armor wear halved only
     * when attacker and target both have magic, the projectile step on the shared instance, then
     * the return.
     */
    public static DamageSource causeFreezeDamage(Entity target, EntityLivingBase attacker, int duration, boolean isProjectile,
            int durabilityDamage)
    {
        if (target != null && attacker != null && target instanceof EntityPlayer)
        {
            if (duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
            {
                PlayerHelper.setGrounded((EntityPlayer) target, duration);
            }

            // Example: durabilityDamage 10 with magic on both sides wears 5; attacker magic
            // against a non-magic target wears 10; a non-magic attacker wears 10 whatever the
            // target has active.
            if (AbilityHelper.isAbilityActive(attacker, Ability.magic))
            {
                if (AbilityHelper.isAbilityActive((EntityPlayer) target, Ability.magic))
                    DamageHelper.damageArmor((EntityPlayer) target, durabilityDamage / 2, attacker,
                            attacker == null ? freeze
                                    : (isProjectile ? new EntityDamageSourceIndirect("freeze", target, attacker)
                                            .func_76349_b()
                                            : new EntityDamageSourceIndirect("freeze", target, attacker)));
                else
                    DamageHelper.damageArmor((EntityPlayer) target, durabilityDamage, attacker,
                            attacker == null ? freeze
                                    : (isProjectile ? new EntityDamageSourceIndirect("freeze", target, attacker)
                                            .func_76349_b()
                                            : new EntityDamageSourceIndirect("freeze", target, attacker)));
            }
            else
                DamageHelper.damageArmor((EntityPlayer) target, durabilityDamage, attacker,
                        attacker == null ? freeze
                                : (isProjectile ? new EntityDamageSourceIndirect("freeze", target, attacker)
                                        .func_76349_b()
                                        : new EntityDamageSourceIndirect("freeze", target, attacker)));
        }

        // As in the burn form, this flags the shared freeze even on attributed calls that never
        // return it.
        if (isProjectile)
            freeze.func_76349_b();
        // A null attacker can reach this return only when the block above was skipped, so
        // null-attacker calls never wear armor.
        return attacker == null ? freeze
                : (isProjectile ? new EntityDamageSourceIndirect("freeze", target, attacker).func_76349_b()
                        : new EntityDamageSourceIndirect("freeze", target, attacker));
    }

    /**
     * The only side effect is grounding. The result is the shared water for a null attacker,
     * otherwise a new source with the target as the direct entity and the attacker as the indirect
     * one.
     */
    public static DamageSource causeWaterDamage(Entity target, EntityLivingBase attacker, int duration, boolean isProjectile)
    {
        if (target != null && attacker != null && target instanceof EntityPlayer)
        {
            // This cast applies only when the attacker is an EntityPlayer. A non-player living
            // attacker leaves player null, and grounding still happens.
            EntityPlayer player = attacker instanceof EntityPlayer ? (EntityPlayer) attacker : null;
            if (duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
            {
                PlayerHelper.setGrounded((EntityPlayer) target, duration);
            }

        }

        if (isProjectile)
            water.func_76349_b();
        // getEntity on the attributed result gives the attacker, whatever the attacker's type.
        return attacker == null ? water
                : (isProjectile ? new EntityDamageSourceIndirect("water", target, attacker).func_76349_b()
                        : new EntityDamageSourceIndirect("water", target, attacker));
    }

    /**
     * Adds armor wear to the four-argument water form, with the same magic rule as burn: half only
     * when attacker and target both have magic active, for example 9 becoming 4.
     */
    public static DamageSource causeWaterDamage(Entity target, EntityLivingBase attacker, int duration, boolean isProjectile,
            int durabilityDamage)
    {
        if (target != null && attacker != null && target instanceof EntityPlayer)
        {
            // Same cast as the four-argument water form. A non-player attacker leaves player
            // null, and grounding and armor wear still happen.
            EntityPlayer player = attacker instanceof EntityPlayer ? (EntityPlayer) attacker : null;
            if (duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
            {
                PlayerHelper.setGrounded((EntityPlayer) target, duration);
            }

            // The attacker's ability is read even when the attacker is a mob. Only the target has
            // to be a player for this block to run.
            if (AbilityHelper.isAbilityActive(attacker, Ability.magic))
            {
                if (AbilityHelper.isAbilityActive((EntityPlayer) target, Ability.magic))
                    DamageHelper.damageArmor((EntityPlayer) target, durabilityDamage / 2, attacker,
                            attacker == null ? water
                                    : (isProjectile ? new EntityDamageSourceIndirect("water", target, attacker)
                                            .func_76349_b()
                                            : new EntityDamageSourceIndirect("water", target, attacker)));
                else
                    DamageHelper.damageArmor((EntityPlayer) target, durabilityDamage, attacker,
                            attacker == null ? water
                                    : (isProjectile ? new EntityDamageSourceIndirect("water", target, attacker)
                                            .func_76349_b()
                                            : new EntityDamageSourceIndirect("water", target, attacker)));
            }
            else
                DamageHelper.damageArmor((EntityPlayer) target, durabilityDamage, attacker,
                        attacker == null ? water
                                : (isProjectile ? new EntityDamageSourceIndirect("water", target, attacker)
                                        .func_76349_b()
                                        : new EntityDamageSourceIndirect("water", target, attacker)));
        }

        // The shared water gets the projectile flag here even when the method returns an
        // attributed source.
        if (isProjectile)
            water.func_76349_b();
        return attacker == null ? water
                : (isProjectile ? new EntityDamageSourceIndirect("water", target, attacker).func_76349_b()
                        : new EntityDamageSourceIndirect("water", target, attacker));
    }

    /**
     * Grounding, then the projectile step and the return; air adds nothing else in this overload.
     */
    public static DamageSource causeAirDamage(Entity target, EntityLivingBase attacker, int duration, boolean isProjectile)
    {

        if (target != null && attacker != null && target instanceof EntityPlayer)
        {
            // Same cast rule as the water variants: a non-player attacker leaves player null.
            EntityPlayer player = attacker instanceof EntityPlayer ? (EntityPlayer) attacker : null;
            if (duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
            {
                PlayerHelper.setGrounded((EntityPlayer) target, duration);
            }
        }

        // The flag is set on the shared air before the ternary is evaluated, so a null-attacker
        // projectile call returns it already flagged.
        if (isProjectile)
            air.func_76349_b();
        return attacker == null ? air
                : (isProjectile ? new EntityDamageSourceIndirect("air", target, attacker).func_76349_b()
                        : new EntityDamageSourceIndirect("air", target, attacker));
    }

    /**
     * Unlike burn, freeze and water, air wear ignores magic: the player's armor always takes the
     * full durabilityDamage.
     */
    public static DamageSource causeAirDamage(Entity target, EntityLivingBase attacker, int duration, boolean isProjectile,
            int durabilityDamage)
    {
        if (target != null && attacker != null && target instanceof EntityPlayer)
        {
            // Same cast rule. A non-player attacker leaves player null, and grounding and the
            // armor wear below still happen.
            EntityPlayer player = attacker instanceof EntityPlayer ? (EntityPlayer) attacker : null;
            if (duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
            {
                PlayerHelper.setGrounded((EntityPlayer) target, duration);
            }

            // The armor source is built here and the returned one is built again below. A
            // projectile call with an attacker therefore creates two separate flagged sources.
            DamageHelper.damageArmor((EntityPlayer) target, durabilityDamage, attacker,
                    attacker == null ? air
                            : (isProjectile ? new EntityDamageSourceIndirect("air", target, attacker).func_76349_b()
                                    : new EntityDamageSourceIndirect("air", target, attacker)));
        }

        // Flags the shared air on every projectile call, attributed or not.
        if (isProjectile)
            air.func_76349_b();
        return attacker == null ? air
                : (isProjectile ? new EntityDamageSourceIndirect("air", target, attacker).func_76349_b()
                        : new EntityDamageSourceIndirect("air", target, attacker));
    }

    /**
     * Grounds a player target and gives it a lightning aura with type 0, plays the electricity
     * sound at the target, then returns the source. The sound step does not depend on the player
     * check.
     */
    public static DamageSource causeElectricDamage(Entity target, EntityLivingBase attacker, int duration, boolean isProjectile)
    {

        // The aura is set under the same condition as grounding: a non-null attacker and a player
        // target.
        if (target != null && attacker != null && target instanceof EntityPlayer)
        {
            if (duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
            {
                PlayerHelper.setGrounded((EntityPlayer) target, duration);
            }

            // The aura length uses the same scaling as the grounding comparison. Duration 4 gives
            // 80, and the aura is set even when grounding was skipped because a longer timer was
            // already running.
            PlayerHelper.setLightningAura((EntityPlayer) target, duration * 20, 0);
        }

        // target must be non-null here, since its world is read unconditionally. The sound plays
        // at volume 0.2 and pitch 1.0 on every call, including non-player targets and null
        // attackers.
        target.field_70170_p.func_72956_a(target, "legends:electricity", 0.2F, 1.0F);

        // The projectile step comes after the sound, so the sound plays whether or not this is a
        // projectile hit.
        if (isProjectile)
            electric.func_76349_b();
        // With an attacker the result is a new indirect source, so the electric name and
        // attribution belong to this call only.
        return attacker == null ? electric
                : (isProjectile ? new EntityDamageSourceIndirect("electric", target, attacker).func_76349_b()
                        : new EntityDamageSourceIndirect("electric", target, attacker));
    }

    /**
     * Same grounding and aura as the four-argument form plus magic-scaled armor wear, but with no
     * electricity sound.
     */
    public static DamageSource causeElectricDamage(Entity target, EntityLivingBase attacker, int duration, boolean isProjectile,
            int durabilityDamage)
    {
        if (target != null && attacker != null && target instanceof EntityPlayer)
        {
            if (duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
            {
                PlayerHelper.setGrounded((EntityPlayer) target, duration);
            }
            // The aura is set before any armor wear and uses type 0, as in the four-argument form.
            PlayerHelper.setLightningAura((EntityPlayer) target, duration * 20, 0);

            // Electric armor wear follows the burn rule: halved only when attacker and target both
            // have magic active.
            if (AbilityHelper.isAbilityActive(attacker, Ability.magic))
            {
                if (AbilityHelper.isAbilityActive((EntityPlayer) target, Ability.magic))
                    DamageHelper.damageArmor((EntityPlayer) target, durabilityDamage / 2, attacker,
                            attacker == null ? electric
                                    : (isProjectile ? new EntityDamageSourceIndirect("electric", target, attacker)
                                            .func_76349_b()
                                            : new EntityDamageSourceIndirect("electric", target, attacker)));
                else
                    DamageHelper.damageArmor((EntityPlayer) target, durabilityDamage, attacker,
                            attacker == null ? electric
                                    : (isProjectile ? new EntityDamageSourceIndirect("electric", target, attacker)
                                            .func_76349_b()
                                            : new EntityDamageSourceIndirect("electric", target, attacker)));
            }
            else
                DamageHelper.damageArmor((EntityPlayer) target, durabilityDamage, attacker,
                        attacker == null ? electric
                                : (isProjectile ? new EntityDamageSourceIndirect("electric", target, attacker)
                                        .func_76349_b()
                                        : new EntityDamageSourceIndirect("electric", target, attacker)));
        }

        // This flags the shared electric even on attributed calls.
        if (isProjectile)
            electric.func_76349_b();
        return attacker == null ? electric
                : (isProjectile ? new EntityDamageSourceIndirect("electric", target, attacker).func_76349_b()
                        : new EntityDamageSourceIndirect("electric", target, attacker));
    }

    /**
     * Same as the four-argument electric form without the sound: grounding plus an aura of
     * duration * 20 with type 0.
     */
    public static DamageSource causeLightningDamage(Entity target, EntityLivingBase attacker, int duration, boolean isProjectile)
    {

        if (target != null && attacker != null && target instanceof EntityPlayer)
        {
            if (duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
            {
                PlayerHelper.setGrounded((EntityPlayer) target, duration);
            }

            // Duration 5 gives an aura of 100; the call is skipped for non-player targets and null
            // attackers.
            PlayerHelper.setLightningAura((EntityPlayer) target, duration * 20, 0);
        }

        if (isProjectile)
            lightning.func_76349_b();
        // Returns the shared lightning for a null attacker, already flagged if isProjectile was
        // true.
        return attacker == null ? lightning
                : (isProjectile ? new EntityDamageSourceIndirect("lightning", target, attacker).func_76349_b()
                        : new EntityDamageSourceIndirect("lightning", target, attacker));
    }

    /**
     * Fixes the aura type at 0. The six-argument overload below is the same except that the caller
     * picks the type.
     */
    public static DamageSource causeLightningDamage(Entity target, EntityLivingBase attacker, int duration, boolean isProjectile,
            int durabilityDamage)
    {
        if (target != null && attacker != null && target instanceof EntityPlayer)
        {
            if (duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
            {
                PlayerHelper.setGrounded((EntityPlayer) target, duration);
            }
            // The aura is set after the grounding check and does not depend on its outcome.
            PlayerHelper.setLightningAura((EntityPlayer) target, duration * 20, 0);

            // Same magic halving as burn; example: 12 becomes 6 when both sides have magic active.
            if (AbilityHelper.isAbilityActive(attacker, Ability.magic))
            {
                if (AbilityHelper.isAbilityActive((EntityPlayer) target, Ability.magic))
                    DamageHelper.damageArmor((EntityPlayer) target, durabilityDamage / 2, attacker,
                            attacker == null ? lightning
                                    : (isProjectile ? new EntityDamageSourceIndirect("lightning", target, attacker)
                                            .func_76349_b()
                                            : new EntityDamageSourceIndirect("lightning", target, attacker)));
                else
                    DamageHelper.damageArmor((EntityPlayer) target, durabilityDamage, attacker,
                            attacker == null ? lightning
                                    : (isProjectile ? new EntityDamageSourceIndirect("lightning", target, attacker)
                                            .func_76349_b()
                                            : new EntityDamageSourceIndirect("lightning", target, attacker)));
            }
            else
                DamageHelper.damageArmor((EntityPlayer) target, durabilityDamage, attacker,
                        attacker == null ? lightning
                                : (isProjectile ? new EntityDamageSourceIndirect("lightning", target, attacker)
                                        .func_76349_b()
                                        : new EntityDamageSourceIndirect("lightning", target, attacker)));
        }

        if (isProjectile)
            lightning.func_76349_b();
        return attacker == null ? lightning
                : (isProjectile ? new EntityDamageSourceIndirect("lightning", target, attacker).func_76349_b()
                        : new EntityDamageSourceIndirect("lightning", target, attacker));
    }

    /**
     * type goes straight to setLightningAura. This class puts no range on it, and nothing else in
     * the method reads it.
     */
    public static DamageSource causeLightningDamage(Entity target, EntityLivingBase attacker, int duration, boolean isProjectile,
            int durabilityDamage, int type)
    {
        if (target != null && attacker != null && target instanceof EntityPlayer)
        {
            if (duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
            {
                PlayerHelper.setGrounded((EntityPlayer) target, duration);
            }
            // Example: duration 2 with type 1 sets an aura of 40 with type 1 on the player target.
            PlayerHelper.setLightningAura((EntityPlayer) target, duration * 20, type);

            // Armor wear follows the same magic rule as the five-argument lightning form.
            if (AbilityHelper.isAbilityActive(attacker, Ability.magic))
            {
                if (AbilityHelper.isAbilityActive((EntityPlayer) target, Ability.magic))
                    DamageHelper.damageArmor((EntityPlayer) target, durabilityDamage / 2, attacker,
                            attacker == null ? lightning
                                    : (isProjectile ? new EntityDamageSourceIndirect("lightning", target, attacker)
                                            .func_76349_b()
                                            : new EntityDamageSourceIndirect("lightning", target, attacker)));
                else
                    DamageHelper.damageArmor((EntityPlayer) target, durabilityDamage, attacker,
                            attacker == null ? lightning
                                    : (isProjectile ? new EntityDamageSourceIndirect("lightning", target, attacker)
                                            .func_76349_b()
                                            : new EntityDamageSourceIndirect("lightning", target, attacker)));
            }
            else
                DamageHelper.damageArmor((EntityPlayer) target, durabilityDamage, attacker,
                        attacker == null ? lightning
                                : (isProjectile ? new EntityDamageSourceIndirect("lightning", target, attacker)
                                        .func_76349_b()
                                        : new EntityDamageSourceIndirect("lightning", target, attacker)));
        }

        // The shared lightning is flagged here on any projectile call, attributed or not.
        if (isProjectile)
            lightning.func_76349_b();
        return attacker == null ? lightning
                : (isProjectile ? new EntityDamageSourceIndirect("lightning", target, attacker).func_76349_b()
                        : new EntityDamageSourceIndirect("lightning", target, attacker));
    }

    /**
     * Grounds a player target like the other cause methods, then applies the soundAttack ability
     * effect to any living target.
     */
    public static DamageSource causeSonicDamage(Entity target, EntityLivingBase attacker, int duration, boolean isProjectile)
    {

        if (target != null && attacker != null && target instanceof EntityPlayer)
        {
            if (duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
            {
                PlayerHelper.setGrounded((EntityPlayer) target, duration);
            }
        }

        // Unlike grounding, this step needs only a living target. Mobs receive it too, and a null
        // attacker does not prevent it. The arguments 40 and 0 are fixed and do not depend on
        // duration.
        if (target != null && target instanceof EntityLivingBase)
            AbilityHelper.addEffect((EntityLivingBase) target, Ability.soundAttack.id, 40, 0);

        // The effect step runs before the projectile step, so the effect is applied on projectile
        // and non-projectile hits alike.
        if (isProjectile)
            sound.func_76349_b();
        return attacker == null ? sound
                : (isProjectile ? new EntityDamageSourceIndirect("sound", target, attacker).func_76349_b()
                        : new EntityDamageSourceIndirect("sound", target, attacker));
    }

    /**
     * Armor wear and the soundAttack effect are independent: the effect still runs when the
     * player-only armor block is skipped.
     */
    public static DamageSource causeSonicDamage(Entity target, EntityLivingBase attacker, int duration, boolean isProjectile,
            int durabilityDamage)
    {
        if (target != null && attacker != null && target instanceof EntityPlayer)
        {
            if (duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
            {
                PlayerHelper.setGrounded((EntityPlayer) target, duration);
            }

            // Sound wear follows the burn rule: half only when attacker and target both have magic
            // active.
            if (AbilityHelper.isAbilityActive(attacker, Ability.magic))
            {
                if (AbilityHelper.isAbilityActive((EntityPlayer) target, Ability.magic))
                    DamageHelper.damageArmor((EntityPlayer) target, durabilityDamage / 2, attacker,
                            attacker == null ? sound
                                    : (isProjectile ? new EntityDamageSourceIndirect("sound", target, attacker)
                                            .func_76349_b()
                                            : new EntityDamageSourceIndirect("sound", target, attacker)));
                else
                    DamageHelper.damageArmor((EntityPlayer) target, durabilityDamage, attacker,
                            attacker == null ? sound
                                    : (isProjectile ? new EntityDamageSourceIndirect("sound", target, attacker)
                                            .func_76349_b()
                                            : new EntityDamageSourceIndirect("sound", target, attacker)));
            }
            else
                DamageHelper.damageArmor((EntityPlayer) target, durabilityDamage, attacker,
                        attacker == null ? sound
                                : (isProjectile ? new EntityDamageSourceIndirect("sound", target, attacker)
                                        .func_76349_b()
                                        : new EntityDamageSourceIndirect("sound", target, attacker)));
        }

        // Runs after armor wear and needs only a living target, as in the four-argument form.
        if (target != null && target instanceof EntityLivingBase)
            AbilityHelper.addEffect((EntityLivingBase) target, Ability.soundAttack.id, 40, 0);

        if (isProjectile)
            sound.func_76349_b();
        return attacker == null ? sound
                : (isProjectile ? new EntityDamageSourceIndirect("sound", target, attacker).func_76349_b()
                        : new EntityDamageSourceIndirect("sound", target, attacker));
    }

    /**
     * Grounding only, then the projectile step and the return under the psychic name.
     */
    public static DamageSource causePsychicDamage(Entity target, EntityLivingBase attacker, int duration, boolean isProjectile)
    {

        // A player target with a null attacker is not grounded; only the returned shared source
        // reflects that hit.
        if (target != null && attacker != null && target instanceof EntityPlayer)
        {
            if (duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
            {
                PlayerHelper.setGrounded((EntityPlayer) target, duration);
            }
        }

        // Flags the shared psychic before the return on any projectile call.
        if (isProjectile)
            psychic.func_76349_b();
        return attacker == null ? psychic
                : (isProjectile ? new EntityDamageSourceIndirect("psychic", target, attacker).func_76349_b()
                        : new EntityDamageSourceIndirect("psychic", target, attacker));
    }

    /**
     * Adds armor wear with the burn magic rule to the four-argument psychic form.
     */
    public static DamageSource causePsychicDamage(Entity target, EntityLivingBase attacker, int duration, boolean isProjectile,
            int durabilityDamage)
    {
        if (target != null && attacker != null && target instanceof EntityPlayer)
        {
            if (duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
            {
                PlayerHelper.setGrounded((EntityPlayer) target, duration);
            }

            // Example: durabilityDamage 5 wears 2 when attacker and target both have magic active,
            // and 5 otherwise.
            if (AbilityHelper.isAbilityActive(attacker, Ability.magic))
            {
                if (AbilityHelper.isAbilityActive((EntityPlayer) target, Ability.magic))
                    DamageHelper.damageArmor((EntityPlayer) target, durabilityDamage / 2, attacker,
                            attacker == null ? psychic
                                    : (isProjectile ? new EntityDamageSourceIndirect("psychic", target, attacker)
                                            .func_76349_b()
                                            : new EntityDamageSourceIndirect("psychic", target, attacker)));
                else
                    DamageHelper.damageArmor((EntityPlayer) target, durabilityDamage, attacker,
                            attacker == null ? psychic
                                    : (isProjectile ? new EntityDamageSourceIndirect("psychic", target, attacker)
                                            .func_76349_b()
                                            : new EntityDamageSourceIndirect("psychic", target, attacker)));
            }
            else
                DamageHelper.damageArmor((EntityPlayer) target, durabilityDamage, attacker,
                        attacker == null ? psychic
                                : (isProjectile ? new EntityDamageSourceIndirect("psychic", target, attacker)
                                        .func_76349_b()
                                        : new EntityDamageSourceIndirect("psychic", target, attacker)));
        }

        // The shared psychic is flagged here even when an attributed source is returned.
        if (isProjectile)
            psychic.func_76349_b();
        return attacker == null ? psychic
                : (isProjectile ? new EntityDamageSourceIndirect("psychic", target, attacker).func_76349_b()
                        : new EntityDamageSourceIndirect("psychic", target, attacker));
    }

    /**
     * Has only a five-argument form. Armor wear depends on the target alone: a target with magic
     * active takes a quarter, otherwise the full amount, and the attacker's abilities are not
     * read. Example: 10 gives 2 against a magic user and 10 otherwise.
     */
    public static DamageSource causeMagicDamage(Entity target, EntityLivingBase attacker, int duration, boolean isProjectile,
            int durabilityDamage)
    {
        if (target != null && attacker != null && target instanceof EntityPlayer)
        {
            if (duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
            {
                PlayerHelper.setGrounded((EntityPlayer) target, duration);
            }

            // Here the divisor is 4, not the 2 the other magic checks use; any durabilityDamage
            // below 4 wears nothing on a magic target.
            if (AbilityHelper.isAbilityActive((EntityPlayer) target, Ability.magic))
                DamageHelper.damageArmor((EntityPlayer) target, durabilityDamage / 4, attacker,
                        attacker == null ? magic
                                : (isProjectile ? new EntityDamageSourceIndirect("magic", target, attacker).func_76349_b()
                                        : new EntityDamageSourceIndirect("magic", target, attacker)));
            else
                DamageHelper.damageArmor((EntityPlayer) target, durabilityDamage, attacker,
                        attacker == null ? magic
                                : (isProjectile ? new EntityDamageSourceIndirect("magic", target, attacker).func_76349_b()
                                        : new EntityDamageSourceIndirect("magic", target, attacker)));
        }

        // The shared magic already carries the magic flag from its declaration and may gain the
        // projectile flag here too.
        if (isProjectile)
            magic.func_76349_b();
        // An attributed result is built without the magic flag, as noted at the declarations.
        return attacker == null ? magic
                : (isProjectile ? new EntityDamageSourceIndirect("magic", target, attacker).func_76349_b()
                        : new EntityDamageSourceIndirect("magic", target, attacker));
    }

    /**
     * Grounding only, then the projectile step and the return under the force name.
     */
    public static DamageSource causeForceDamage(Entity target, EntityLivingBase attacker, int duration, boolean isProjectile)
    {

        if (target != null && attacker != null && target instanceof EntityPlayer)
        {
            if (duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
            {
                PlayerHelper.setGrounded((EntityPlayer) target, duration);
            }

        }

        // The shared force keeps its magic flag from the declaration and may also be flagged
        // projectile here.
        if (isProjectile)
            force.func_76349_b();
        return attacker == null ? force
                : (isProjectile ? new EntityDamageSourceIndirect("force", target, attacker).func_76349_b()
                        : new EntityDamageSourceIndirect("force", target, attacker));
    }

    /**
     * Armor wear tries forceDefense first: a target with it active has a one-in-four chance, when
     * the world's random nextInt(4) returns 0, of halving the wear. If the ability is off or the
     * roll misses, the usual attacker-and-target magic halving applies instead.
     */
    public static DamageSource causeForceDamage(Entity target, EntityLivingBase attacker, int duration, boolean isProjectile,
            int durabilityDamage)
    {
        if (target != null && attacker != null && target instanceof EntityPlayer)
        {
            if (duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
            {
                PlayerHelper.setGrounded((EntityPlayer) target, duration);
            }

            // The ability is tested before the roll, so the && short-circuit draws from the
            // world's random generator only for targets with forceDefense active.
            if (AbilityHelper.isAbilityActive((EntityPlayer) target, Ability.forceDefense)
                    && target.field_70170_p.field_73012_v.nextInt(4) == 0)
            {
                // This branch passes the shared force instance rather than an attributed one, so
                // this armor wear names no attacker entity even though an attacker exists.
                DamageHelper.damageArmor((EntityPlayer) target, durabilityDamage / 2, attacker, LegendsDamageSource.force);
            }
            else if (AbilityHelper.isAbilityActive(attacker, Ability.magic))
            {
                if (AbilityHelper.isAbilityActive((EntityPlayer) target, Ability.magic))
                    DamageHelper.damageArmor((EntityPlayer) target, durabilityDamage / 2, attacker,
                            attacker == null ? force
                                    : (isProjectile ? new EntityDamageSourceIndirect("force", target, attacker)
                                            .func_76349_b()
                                            : new EntityDamageSourceIndirect("force", target, attacker)));
                else
                    DamageHelper.damageArmor((EntityPlayer) target, durabilityDamage, attacker,
                            attacker == null ? force
                                    : (isProjectile ? new EntityDamageSourceIndirect("force", target, attacker)
                                            .func_76349_b()
                                            : new EntityDamageSourceIndirect("force", target, attacker)));
            }
            else
                DamageHelper.damageArmor((EntityPlayer) target, durabilityDamage, attacker,
                        attacker == null ? force
                                : (isProjectile ? new EntityDamageSourceIndirect("force", target, attacker)
                                        .func_76349_b()
                                        : new EntityDamageSourceIndirect("force", target, attacker)));
        }

        // Flags the shared force on any projectile call, including the ones that return an
        // attributed source.
        if (isProjectile)
            force.func_76349_b();
        return attacker == null ? force
                : (isProjectile ? new EntityDamageSourceIndirect("force", target, attacker).func_76349_b()
                        : new EntityDamageSourceIndirect("force", target, attacker));
    }

    /**
     * Grounding only, then the projectile step and the return under the nightmare name.
     */
    public static DamageSource causeNightmareDamage(Entity target, EntityLivingBase attacker, int duration, boolean isProjectile)
    {

        if (target != null && attacker != null && target instanceof EntityPlayer)
        {
            if (duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
            {
                PlayerHelper.setGrounded((EntityPlayer) target, duration);
            }

        }

        // The shared nightmare carries the magic flag from its declaration and may also be flagged
        // projectile here.
        if (isProjectile)
            nightmare.func_76349_b();
        return attacker == null ? nightmare
                : (isProjectile ? new EntityDamageSourceIndirect("nightmare", target, attacker).func_76349_b()
                        : new EntityDamageSourceIndirect("nightmare", target, attacker));
    }

    /**
     * Adds armor wear with the burn magic rule to the four-argument nightmare form.
     */
    public static DamageSource causeNightmareDamage(Entity target, EntityLivingBase attacker, int duration, boolean isProjectile,
            int durabilityDamage)
    {
        if (target != null && attacker != null && target instanceof EntityPlayer)
        {
            if (duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
            {
                PlayerHelper.setGrounded((EntityPlayer) target, duration);
            }

            // Half wear only when both sides have magic active; otherwise the full
            // durabilityDamage.
            if (AbilityHelper.isAbilityActive(attacker, Ability.magic))
            {
                if (AbilityHelper.isAbilityActive((EntityPlayer) target, Ability.magic))
                    DamageHelper.damageArmor((EntityPlayer) target, durabilityDamage / 2, attacker,
                            attacker == null ? nightmare
                                    : (isProjectile ? new EntityDamageSourceIndirect("nightmare", target, attacker)
                                            .func_76349_b()
                                            : new EntityDamageSourceIndirect("nightmare", target, attacker)));
                else
                    DamageHelper.damageArmor((EntityPlayer) target, durabilityDamage, attacker,
                            attacker == null ? nightmare
                                    : (isProjectile ? new EntityDamageSourceIndirect("nightmare", target, attacker)
                                            .func_76349_b()
                                            : new EntityDamageSourceIndirect("nightmare", target, attacker)));
            }
            else
                DamageHelper.damageArmor((EntityPlayer) target, durabilityDamage, attacker,
                        attacker == null ? nightmare
                                : (isProjectile ? new EntityDamageSourceIndirect("nightmare", target, attacker)
                                        .func_76349_b()
                                        : new EntityDamageSourceIndirect("nightmare", target, attacker)));
        }

        // The shared nightmare is flagged even on calls that return an attributed source.
        if (isProjectile)
            nightmare.func_76349_b();
        return attacker == null ? nightmare
                : (isProjectile ? new EntityDamageSourceIndirect("nightmare", target, attacker).func_76349_b()
                        : new EntityDamageSourceIndirect("nightmare", target, attacker));
    }

    /**
     * Grounding only, then the projectile step and the return under the willpower name.
     */
    public static DamageSource causeWillpowerDamage(Entity target, EntityLivingBase attacker, int duration, boolean isProjectile)
    {

        if (target != null && attacker != null && target instanceof EntityPlayer)
        {
            if (duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
            {
                PlayerHelper.setGrounded((EntityPlayer) target, duration);
            }

        }

        // Flags the shared willpower before the return on any projectile call.
        if (isProjectile)
            willpower.func_76349_b();
        return attacker == null ? willpower
                : (isProjectile ? new EntityDamageSourceIndirect("willpower", target, attacker).func_76349_b()
                        : new EntityDamageSourceIndirect("willpower", target, attacker));
    }

    /**
     * Adds armor wear with the burn magic rule to the four-argument willpower form.
     */
    public static DamageSource causeWillpowerDamage(Entity target, EntityLivingBase attacker, int duration, boolean isProjectile,
            int durabilityDamage)
    {
        if (target != null && attacker != null && target instanceof EntityPlayer)
        {
            if (duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
            {
                PlayerHelper.setGrounded((EntityPlayer) target, duration);
            }

            // Example: durabilityDamage 3 wears 1 when attacker and target both have magic active.
            if (AbilityHelper.isAbilityActive(attacker, Ability.magic))
            {
                if (AbilityHelper.isAbilityActive((EntityPlayer) target, Ability.magic))
                    DamageHelper.damageArmor((EntityPlayer) target, durabilityDamage / 2, attacker,
                            attacker == null ? willpower
                                    : (isProjectile ? new EntityDamageSourceIndirect("willpower", target, attacker)
                                            .func_76349_b()
                                            : new EntityDamageSourceIndirect("willpower", target, attacker)));
                else
                    DamageHelper.damageArmor((EntityPlayer) target, durabilityDamage, attacker,
                            attacker == null ? willpower
                                    : (isProjectile ? new EntityDamageSourceIndirect("willpower", target, attacker)
                                            .func_76349_b()
                                            : new EntityDamageSourceIndirect("willpower", target, attacker)));
            }
            else
                DamageHelper.damageArmor((EntityPlayer) target, durabilityDamage, attacker,
                        attacker == null ? willpower
                                : (isProjectile ? new EntityDamageSourceIndirect("willpower", target, attacker)
                                        .func_76349_b()
                                        : new EntityDamageSourceIndirect("willpower", target, attacker)));
        }

        // The shared willpower is flagged here even when it is not what gets returned.
        if (isProjectile)
            willpower.func_76349_b();
        return attacker == null ? willpower
                : (isProjectile ? new EntityDamageSourceIndirect("willpower", target, attacker).func_76349_b()
                        : new EntityDamageSourceIndirect("willpower", target, attacker));
    }

    /**
     * Grounding only, then the projectile step and the return under the interdimentional name.
     */
    public static DamageSource causeInterdimentionalDamage(Entity target, EntityLivingBase attacker, int duration,
            boolean isProjectile)
    {

        if (target != null && attacker != null && target instanceof EntityPlayer)
        {
            if (duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
            {
                PlayerHelper.setGrounded((EntityPlayer) target, duration);
            }

        }

        // Flags the shared interdimentional on any projectile call.
        if (isProjectile)
            interdimentional.func_76349_b();
        return attacker == null ? interdimentional
                : (isProjectile ? new EntityDamageSourceIndirect("interdimentional", target, attacker).func_76349_b()
                        : new EntityDamageSourceIndirect("interdimentional", target, attacker));
    }

    /**
     * Adds armor wear with the burn magic rule to the four-argument interdimentional form.
     */
    public static DamageSource causeInterdimentionalDamage(Entity target, EntityLivingBase attacker, int duration,
            boolean isProjectile, int durabilityDamage)
    {
        if (target != null && attacker != null && target instanceof EntityPlayer)
        {
            if (duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
            {
                PlayerHelper.setGrounded((EntityPlayer) target, duration);
            }

            // Half wear needs magic on both attacker and target; either one alone keeps the full
            // amount.
            if (AbilityHelper.isAbilityActive(attacker, Ability.magic))
            {
                if (AbilityHelper.isAbilityActive((EntityPlayer) target, Ability.magic))
                    DamageHelper.damageArmor((EntityPlayer) target, durabilityDamage / 2, attacker,
                            attacker == null ? interdimentional
                                    : (isProjectile
                                            ? new EntityDamageSourceIndirect("interdimentional", target, attacker)
                                                    .func_76349_b()
                                            : new EntityDamageSourceIndirect("interdimentional", target, attacker)));
                else
                    DamageHelper.damageArmor((EntityPlayer) target, durabilityDamage, attacker,
                            attacker == null ? interdimentional
                                    : (isProjectile
                                            ? new EntityDamageSourceIndirect("interdimentional", target, attacker)
                                                    .func_76349_b()
                                            : new EntityDamageSourceIndirect("interdimentional", target, attacker)));
            }
            else
                DamageHelper.damageArmor((EntityPlayer) target, durabilityDamage, attacker,
                        attacker == null ? interdimentional
                                : (isProjectile ? new EntityDamageSourceIndirect("interdimentional", target, attacker)
                                        .func_76349_b()
                                        : new EntityDamageSourceIndirect("interdimentional", target, attacker)));
        }

        // The shared instance is flagged even when an attributed source is returned.
        if (isProjectile)
            interdimentional.func_76349_b();
        return attacker == null ? interdimentional
                : (isProjectile ? new EntityDamageSourceIndirect("interdimentional", target, attacker).func_76349_b()
                        : new EntityDamageSourceIndirect("interdimentional", target, attacker));
    }

    /**
     * Grounding only, then the projectile step and the return under the kinetic name.
     */
    public static DamageSource causeKineticDamage(Entity target, EntityLivingBase attacker, int duration, boolean isProjectile)
    {

        if (target != null && attacker != null && target instanceof EntityPlayer)
        {
            if (duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
            {
                PlayerHelper.setGrounded((EntityPlayer) target, duration);
            }

        }

        // The flag lands on the shared kinetic before the return, so a null-attacker projectile
        // call receives it flagged.
        if (isProjectile)
            kinetic.func_76349_b();
        return attacker == null ? kinetic
                : (isProjectile ? new EntityDamageSourceIndirect("kinetic", target, attacker).func_76349_b()
                        : new EntityDamageSourceIndirect("kinetic", target, attacker));
    }

    /**
     * Adds armor wear with the burn magic rule to the four-argument kinetic form.
     */
    public static DamageSource causeKineticDamage(Entity target, EntityLivingBase attacker, int duration, boolean isProjectile,
            int durabilityDamage)
    {
        if (target != null && attacker != null && target instanceof EntityPlayer)
        {
            if (duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
            {
                PlayerHelper.setGrounded((EntityPlayer) target, duration);
            }

            // Example: durabilityDamage 8 wears 4 with magic on both sides, 8 otherwise.
            if (AbilityHelper.isAbilityActive(attacker, Ability.magic))
            {
                if (AbilityHelper.isAbilityActive((EntityPlayer) target, Ability.magic))
                    DamageHelper.damageArmor((EntityPlayer) target, durabilityDamage / 2, attacker,
                            attacker == null ? kinetic
                                    : (isProjectile ? new EntityDamageSourceIndirect("kinetic", target, attacker)
                                            .func_76349_b()
                                            : new EntityDamageSourceIndirect("kinetic", target, attacker)));
                else
                    DamageHelper.damageArmor((EntityPlayer) target, durabilityDamage, attacker,
                            attacker == null ? kinetic
                                    : (isProjectile ? new EntityDamageSourceIndirect("kinetic", target, attacker)
                                            .func_76349_b()
                                            : new EntityDamageSourceIndirect("kinetic", target, attacker)));
            }
            else
                DamageHelper.damageArmor((EntityPlayer) target, durabilityDamage, attacker,
                        attacker == null ? kinetic
                                : (isProjectile ? new EntityDamageSourceIndirect("kinetic", target, attacker)
                                        .func_76349_b()
                                        : new EntityDamageSourceIndirect("kinetic", target, attacker)));
        }

        // The shared kinetic is flagged on every projectile call, attributed or not.
        if (isProjectile)
            kinetic.func_76349_b();
        return attacker == null ? kinetic
                : (isProjectile ? new EntityDamageSourceIndirect("kinetic", target, attacker).func_76349_b()
                        : new EntityDamageSourceIndirect("kinetic", target, attacker));
    }

    /**
     * Grounding only, then the projectile step and the return under the radioactive name.
     */
    public static DamageSource causeRadioactiveDamage(Entity target, EntityLivingBase attacker, int duration,
            boolean isProjectile)
    {

        if (target != null && attacker != null && target instanceof EntityPlayer)
        {
            if (duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
            {
                PlayerHelper.setGrounded((EntityPlayer) target, duration);
            }

        }

        // Flags the shared radioactive before the return on any projectile call.
        if (isProjectile)
            radioactive.func_76349_b();
        return attacker == null ? radioactive
                : (isProjectile ? new EntityDamageSourceIndirect("radioactive", target, attacker).func_76349_b()
                        : new EntityDamageSourceIndirect("radioactive", target, attacker));
    }

    /**
     * Adds armor wear with the burn magic rule to the four-argument radioactive form.
     */
    public static DamageSource causeRadioactiveDamage(Entity target, EntityLivingBase attacker, int duration,
            boolean isProjectile, int durabilityDamage)
    {
        if (target != null && attacker != null && target instanceof EntityPlayer)
        {
            if (duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
            {
                PlayerHelper.setGrounded((EntityPlayer) target, duration);
            }

            // Half wear only when attacker and target both have magic active.
            if (AbilityHelper.isAbilityActive(attacker, Ability.magic))
            {
                if (AbilityHelper.isAbilityActive((EntityPlayer) target, Ability.magic))
                    DamageHelper.damageArmor((EntityPlayer) target, durabilityDamage / 2, attacker,
                            attacker == null ? radioactive
                                    : (isProjectile ? new EntityDamageSourceIndirect("radioactive", target, attacker)
                                            .func_76349_b()
                                            : new EntityDamageSourceIndirect("radioactive", target, attacker)));
                else
                    DamageHelper.damageArmor((EntityPlayer) target, durabilityDamage, attacker,
                            attacker == null ? radioactive
                                    : (isProjectile ? new EntityDamageSourceIndirect("radioactive", target, attacker)
                                            .func_76349_b()
                                            : new EntityDamageSourceIndirect("radioactive", target, attacker)));
            }
            else
                DamageHelper.damageArmor((EntityPlayer) target, durabilityDamage, attacker,
                        attacker == null ? radioactive
                                : (isProjectile ? new EntityDamageSourceIndirect("radioactive", target, attacker)
                                        .func_76349_b()
                                        : new EntityDamageSourceIndirect("radioactive", target, attacker)));
        }

        // The shared radioactive is flagged here even when an attributed source is returned.
        if (isProjectile)
            radioactive.func_76349_b();
        return attacker == null ? radioactive
                : (isProjectile ? new EntityDamageSourceIndirect("radioactive", target, attacker).func_76349_b()
                        : new EntityDamageSourceIndirect("radioactive", target, attacker));
    }

    /**
     * Grounding only, then the projectile step and the return under the atomic name.
     */
    public static DamageSource causeAtomicDamage(Entity target, EntityLivingBase attacker, int duration, boolean isProjectile)
    {

        if (target != null && attacker != null && target instanceof EntityPlayer)
        {
            if (duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
            {
                PlayerHelper.setGrounded((EntityPlayer) target, duration);
            }

        }

        // Flags the shared atomic on any projectile call.
        if (isProjectile)
            atomic.func_76349_b();
        return attacker == null ? atomic
                : (isProjectile ? new EntityDamageSourceIndirect("atomic", target, attacker).func_76349_b()
                        : new EntityDamageSourceIndirect("atomic", target, attacker));
    }

    /**
     * Adds armor wear with the burn magic rule to the four-argument atomic form.
     */
    public static DamageSource causeAtomicDamage(Entity target, EntityLivingBase attacker, int duration, boolean isProjectile,
            int durabilityDamage)
    {
        if (target != null && attacker != null && target instanceof EntityPlayer)
        {
            if (duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
            {
                PlayerHelper.setGrounded((EntityPlayer) target, duration);
            }

            // Example: durabilityDamage 11 wears 5 with magic on both sides, because integer
            // division drops the remainder.
            if (AbilityHelper.isAbilityActive(attacker, Ability.magic))
            {
                if (AbilityHelper.isAbilityActive((EntityPlayer) target, Ability.magic))
                    DamageHelper.damageArmor((EntityPlayer) target, durabilityDamage / 2, attacker,
                            attacker == null ? atomic
                                    : (isProjectile ? new EntityDamageSourceIndirect("atomic", target, attacker)
                                            .func_76349_b()
                                            : new EntityDamageSourceIndirect("atomic", target, attacker)));
                else
                    DamageHelper.damageArmor((EntityPlayer) target, durabilityDamage, attacker,
                            attacker == null ? atomic
                                    : (isProjectile ? new EntityDamageSourceIndirect("atomic", target, attacker)
                                            .func_76349_b()
                                            : new EntityDamageSourceIndirect("atomic", target, attacker)));
            }
            else
                DamageHelper.damageArmor((EntityPlayer) target, durabilityDamage, attacker,
                        attacker == null ? atomic
                                : (isProjectile ? new EntityDamageSourceIndirect("atomic", target, attacker)
                                        .func_76349_b()
                                        : new EntityDamageSourceIndirect("atomic", target, attacker)));
        }

        // The shared atomic is flagged even when the method returns an attributed source.
        if (isProjectile)
            atomic.func_76349_b();
        return attacker == null ? atomic
                : (isProjectile ? new EntityDamageSourceIndirect("atomic", target, attacker).func_76349_b()
                        : new EntityDamageSourceIndirect("atomic", target, attacker));
    }

    /**
     * Grounding only, then the projectile step and the return under the bluntForce name.
     */
    public static DamageSource causeBluntForceDamage(Entity target, EntityLivingBase attacker, int duration,
            boolean isProjectile)
    {

        if (target != null && attacker != null && target instanceof EntityPlayer)
        {
            if (duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
            {
                PlayerHelper.setGrounded((EntityPlayer) target, duration);
            }

        }

        // Flags the shared bluntForce before the return on any projectile call.
        if (isProjectile)
            bluntForce.func_76349_b();
        return attacker == null ? bluntForce
                : (isProjectile ? new EntityDamageSourceIndirect("bluntForce", target, attacker).func_76349_b()
                        : new EntityDamageSourceIndirect("bluntForce", target, attacker));
    }

    /**
     * Blunt-force wear ignores magic: a player target always loses the full durabilityDamage.
     */
    public static DamageSource causeBluntForceDamage(Entity target, EntityLivingBase attacker, int duration,
            boolean isProjectile, int durabilityDamage)
    {
        if (target != null && attacker != null && target instanceof EntityPlayer)
        {
            if (duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
            {
                PlayerHelper.setGrounded((EntityPlayer) target, duration);
            }

            // Builds its own attributed source for the armor call, separate from the returned one.
            DamageHelper
                    .damageArmor(
                            (EntityPlayer) target,
                            durabilityDamage,
                            attacker,
                            attacker == null ? bluntForce
                                    : (isProjectile ? new EntityDamageSourceIndirect("bluntForce", target, attacker)
                                            .func_76349_b()
                                            : new EntityDamageSourceIndirect("bluntForce", target, attacker)));
        }

        // The shared bluntForce is flagged here even on attributed calls.
        if (isProjectile)
            bluntForce.func_76349_b();
        return attacker == null ? bluntForce
                : (isProjectile ? new EntityDamageSourceIndirect("bluntForce", target, attacker).func_76349_b()
                        : new EntityDamageSourceIndirect("bluntForce", target, attacker));
    }

    /**
     * On the client side, the world's isRemote flag, spawns bleeding particles at the target, then
     * grounds a player target and returns the source. Grounding itself does not depend on the
     * side.
     */
    public static DamageSource causeBleedingDamage(Entity target, EntityLivingBase attacker, int duration, boolean isProjectile)
    {
        // Callers must pass a non-null target, since its world is read here first. The particle
        // height is posY minus getProperEntityTranslation(target, 1.5F), so the spawn point is
        // shifted for each entity.
        if (target.field_70170_p.field_72995_K)
            LegendsHelper.doBleedingParticles(
                    target.field_70170_p,
                    target.field_70165_t,
                    target.field_70163_u - LegendsRenderHelper.getProperEntityTranslation(target, 1.5F),
                    target.field_70161_v);

        // The grounding condition is the same as in the other cause methods and is checked on both
        // sides.
        if (target != null && attacker != null && target instanceof EntityPlayer)
        {
            if (duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
            {
                PlayerHelper.setGrounded((EntityPlayer) target, duration);
            }

        }

        // Flags the shared bleeding before the return on any projectile call.
        if (isProjectile)
            bleeding.func_76349_b();
        return attacker == null ? bleeding
                : (isProjectile ? new EntityDamageSourceIndirect("bleeding", target, attacker).func_76349_b()
                        : new EntityDamageSourceIndirect("bleeding", target, attacker));
    }

    /**
     * The particles here use the raw posY with no translation offset, unlike the four-argument
     * form. Armor wear is always the full amount, with no magic check.
     */
    public static DamageSource causeBleedingDamage(Entity target, EntityLivingBase attacker, int duration, boolean isProjectile,
            int durabilityDamage)
    {
        // This also requires a non-null target, because the world is read before anything else.
        if (target.field_70170_p.field_72995_K)
            LegendsHelper.doBleedingParticles(target.field_70170_p, target.field_70165_t, target.field_70163_u, target.field_70161_v);

        if (target != null && attacker != null && target instanceof EntityPlayer)
        {
            if (duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
            {
                PlayerHelper.setGrounded((EntityPlayer) target, duration);
            }

            // The armor call gets a separate attributed bleeding source.
            DamageHelper.damageArmor(
                    (EntityPlayer) target,
                    durabilityDamage,
                    attacker,
                    attacker == null ? bleeding
                            : (isProjectile ? new EntityDamageSourceIndirect("bleeding", target, attacker).func_76349_b()
                                    : new EntityDamageSourceIndirect("bleeding", target, attacker)));
        }

        // The shared bleeding is flagged even when an attributed source is returned.
        if (isProjectile)
            bleeding.func_76349_b();
        return attacker == null ? bleeding
                : (isProjectile ? new EntityDamageSourceIndirect("bleeding", target, attacker).func_76349_b()
                        : new EntityDamageSourceIndirect("bleeding", target, attacker));
    }

    /**
     * Grounding only, then the projectile step and the return under the acid name.
     */
    public static DamageSource causeAcidDamage(Entity target, EntityLivingBase attacker, int duration, boolean isProjectile)
    {

        if (target != null && attacker != null && target instanceof EntityPlayer)
        {
            if (duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
            {
                PlayerHelper.setGrounded((EntityPlayer) target, duration);
            }

        }

        // Flags the shared acid on any projectile call.
        if (isProjectile)
            acid.func_76349_b();
        return attacker == null ? acid
                : (isProjectile ? new EntityDamageSourceIndirect("acid", target, attacker).func_76349_b()
                        : new EntityDamageSourceIndirect("acid", target, attacker));
    }

    /**
     * Acid wear ignores magic: the full durabilityDamage is applied to the player's armor.
     */
    public static DamageSource causeAcidDamage(Entity target, EntityLivingBase attacker, int duration, boolean isProjectile,
            int durabilityDamage)
    {
        if (target != null && attacker != null && target instanceof EntityPlayer)
        {
            if (duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
            {
                PlayerHelper.setGrounded((EntityPlayer) target, duration);
            }

            // A separate attributed acid source goes to damageArmor; the one returned below is
            // built again.
            DamageHelper.damageArmor((EntityPlayer) target, durabilityDamage, attacker,
                    attacker == null ? acid
                            : (isProjectile ? new EntityDamageSourceIndirect("acid", target, attacker).func_76349_b()
                                    : new EntityDamageSourceIndirect("acid", target, attacker)));
        }

        // The shared acid is flagged here even when an attributed source is returned.
        if (isProjectile)
            acid.func_76349_b();
        return attacker == null ? acid
                : (isProjectile ? new EntityDamageSourceIndirect("acid", target, attacker).func_76349_b()
                        : new EntityDamageSourceIndirect("acid", target, attacker));
    }

    /**
     * Takes no isProjectile argument, so neither the shared suffocate nor the attributed source is
     * flagged projectile here.
     */
    public static DamageSource causeSuffocateDamage(Entity target, EntityLivingBase attacker, int duration)
    {

        if (target != null && attacker != null && target instanceof EntityPlayer)
        {
            if (duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
            {
                PlayerHelper.setGrounded((EntityPlayer) target, duration);
            }
        }

        // The shared field is named through the class here, which picks the same static instance
        // as the bare name used elsewhere.
        return attacker == null ? LegendsDamageSource.suffocate
                : new EntityDamageSourceIndirect("suffocate", target, attacker);
    }

    /**
     * Adds full armor wear, with no magic check, to the three-argument suffocate form.
     */
    public static DamageSource causeSuffocateDamage(Entity target, EntityLivingBase attacker, int duration, int durabilityDamage)
    {
        if (target != null && attacker != null && target instanceof EntityPlayer)
        {
            if (duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
            {
                PlayerHelper.setGrounded((EntityPlayer) target, duration);
            }

            // The armor source is attributed to the attacker when one exists, in the same way as
            // the returned source.
            DamageHelper.damageArmor((EntityPlayer) target, durabilityDamage, attacker,
                    attacker == null ? LegendsDamageSource.suffocate
                            : new EntityDamageSourceIndirect("suffocate", target, attacker));
        }

        // Returns a new attributed suffocate source, or the shared one for a null attacker.
        return attacker == null ? LegendsDamageSource.suffocate
                : new EntityDamageSourceIndirect("suffocate", target, attacker);
    }

    /**
     * Always returns the shared combat instance, even with an attacker, so the result never names
     * the attacker entity.
     */
    public static DamageSource causeCombatDamage(Entity target, EntityLivingBase attacker, int duration)
    {

        if (target != null && attacker != null && target instanceof EntityPlayer)
        {
            if (duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
            {
                PlayerHelper.setGrounded((EntityPlayer) target, duration);
            }
        }

        // The shared combat is never flagged projectile by this class, since neither combat
        // overload takes isProjectile.
        return combat;
    }

    /**
     * Adds full armor wear to the three-argument combat form, with no magic check.
     */
    public static DamageSource causeCombatDamage(Entity target, EntityLivingBase attacker, int duration, int durabilityDamage)
    {
        if (target != null && attacker != null && target instanceof EntityPlayer)
        {
            if (duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
            {
                PlayerHelper.setGrounded((EntityPlayer) target, duration);
            }

            // Armor wear also uses the shared combat instance rather than an attributed one.
            DamageHelper.damageArmor((EntityPlayer) target, durabilityDamage, attacker, combat);
        }

        // The returned source is the same shared instance on every call.
        return combat;
    }

    /**
     * Grounds a player target, then stops the target's motion and rotation on every call, for
     * players and other entities alike, and returns the shared choke. target must be non-null
     * because its fields are written unconditionally.
     */
    public static DamageSource causeChokeDamage(Entity target, EntityLivingBase attacker, int duration)
    {

        if (target != null && attacker != null && target instanceof EntityPlayer)
        {
            if (duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
            {
                PlayerHelper.setGrounded((EntityPlayer) target, duration);
            }

        }

        // hold the target in place and freeze its rotation
        target.field_70159_w = 0.0D;
        // Horizontal motion is zeroed and vertical motion is set to a small downward value, the
        // double form of -0.1F.
        target.field_70181_x = -0.10000000149011612D;
        target.field_70179_y = 0.0D;
        // Copying the previous tick's pitch and yaw into the current ones undoes any turn made
        // since then.
        target.field_70125_A = target.field_70127_C;
        target.field_70177_z = target.field_70126_B;

        // Always the shared choke, even with an attacker; the result names no entity.
        return choke;
    }

    /**
     * Same motion and rotation lock as the three-argument form, applied after armor wear that uses
     * the shared choke source. target must be non-null for the field writes below.
     */
    public static DamageSource causeChokeDamage(Entity target, EntityLivingBase attacker, int duration, int durabilityDamage)
    {
        if (target != null && attacker != null && target instanceof EntityPlayer)
        {
            if (duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
            {
                PlayerHelper.setGrounded((EntityPlayer) target, duration);
            }

            // The shared choke goes to damageArmor, so this wear is not attributed to the
            // attacker.
            DamageHelper.damageArmor((EntityPlayer) target, durabilityDamage, attacker, choke);
        }

        // This lock runs whether or not the player block above ran, so mobs are held in place too.
        target.field_70159_w = 0.0D;
        target.field_70181_x = -0.10000000149011612D;
        target.field_70179_y = 0.0D;
        target.field_70125_A = target.field_70127_C;
        target.field_70177_z = target.field_70126_B;

        // Returns the same shared instance that the armor call received.
        return choke;
    }

    /**
     * Grounding only, then the projectile step and the return under the stab name.
     */
    public static DamageSource causeStabDamage(Entity target, EntityLivingBase attacker, int duration, boolean isProjectile)
    {

        if (target != null && attacker != null && target instanceof EntityPlayer)
        {
            if (duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
            {
                PlayerHelper.setGrounded((EntityPlayer) target, duration);
            }

        }

        // Flags the shared stab on any projectile call.
        if (isProjectile)
            stab.func_76349_b();
        return attacker == null ? stab
                : (isProjectile ? new EntityDamageSourceIndirect("stab", target, attacker).func_76349_b()
                        : new EntityDamageSourceIndirect("stab", target, attacker));
    }

    /**
     * Stab wear ignores magic: the player's armor takes the full durabilityDamage.
     */
    public static DamageSource causeStabDamage(Entity target, EntityLivingBase attacker, int duration, boolean isProjectile,
            int durabilityDamage)
    {
        if (target != null && attacker != null && target instanceof EntityPlayer)
        {
            if (duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
            {
                PlayerHelper.setGrounded((EntityPlayer) target, duration);
            }

            // A separate attributed stab source is built for the armor call.
            DamageHelper.damageArmor((EntityPlayer) target, durabilityDamage, attacker,
                    attacker == null ? stab
                            : (isProjectile ? new EntityDamageSourceIndirect("stab", target, attacker).func_76349_b()
                                    : new EntityDamageSourceIndirect("stab", target, attacker)));
        }

        // The shared stab is flagged here even when an attributed source is returned.
        if (isProjectile)
            stab.func_76349_b();
        return attacker == null ? stab
                : (isProjectile ? new EntityDamageSourceIndirect("stab", target, attacker).func_76349_b()
                        : new EntityDamageSourceIndirect("stab", target, attacker));
    }

    /**
     * With an attacker this form returns an EntityDamageSourceIndirect. The four-argument form
     * below returns a DamageSourceBidirect built from the name and the attacker only, so the two
     * overloads give different source types for the same kind of hit.
     */
    public static DamageSource causeCrushDamage(Entity target, EntityLivingBase attacker, int duration)
    {

        if (target != null && attacker != null && target instanceof EntityPlayer)
        {
            if (duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
            {
                PlayerHelper.setGrounded((EntityPlayer) target, duration);
            }

        }

        // The shared crush is never flagged projectile, since neither crush overload takes
        // isProjectile.
        return attacker == null ? crush : new EntityDamageSourceIndirect("crush", target, attacker);
    }

    /**
     * Adds full armor wear to the grounding, using DamageSourceBidirect for both the armor source
     * and the returned one.
     */
    public static DamageSource causeCrushDamage(Entity target, EntityLivingBase attacker, int duration, int durabilityDamage)
    {
        if (target != null && attacker != null && target instanceof EntityPlayer)
        {
            if (duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
            {
                PlayerHelper.setGrounded((EntityPlayer) target, duration);
            }

            // DamageSourceBidirect takes no target argument, unlike EntityDamageSourceIndirect.
            DamageHelper.damageArmor((EntityPlayer) target, durabilityDamage, attacker,
                    attacker == null ? crush : new DamageSourceBidirect("crush", attacker));
        }

        // A new DamageSourceBidirect is built for the return, separate from the one passed to
        // damageArmor.
        return attacker == null ? crush : new DamageSourceBidirect("crush", attacker);
    }

    /**
     * Has no shared fallback: a new EntityDamageSourceIndirect is returned even for a null
     * attacker, and then its indirect entity, and so getEntity, is null.
     */
    public static DamageSource causeChestbursterDamage(Entity target, EntityLivingBase attacker, int duration)
    {

        if (target != null && attacker != null && target instanceof EntityPlayer)
        {
            if (duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
            {
                PlayerHelper.setGrounded((EntityPlayer) target, duration);
            }

        }

        // A new object on every call, never flagged projectile.
        return new EntityDamageSourceIndirect("chestburster", target, attacker);
    }

    /**
     * Adds full armor wear, with no magic check, to the three-argument chestburster form.
     */
    public static DamageSource causeChestbursterDamage(Entity target, EntityLivingBase attacker, int duration, int durabilityDamage)
    {
        if (target != null && attacker != null && target instanceof EntityPlayer)
        {
            if (duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
            {
                PlayerHelper.setGrounded((EntityPlayer) target, duration);
            }

            // The armor source is built only inside this block, so the attacker is non-null there.
            DamageHelper.damageArmor((EntityPlayer) target, durabilityDamage, attacker,
                    new EntityDamageSourceIndirect("chestburster", target, attacker));
        }

        // Returned for every call, including ones where the block above was skipped.
        return new EntityDamageSourceIndirect("chestburster", target, attacker);
    }

    /**
     * Does no grounding; duration is used only for the emp potion effect.
     */
    public static DamageSource causeEMPDamage(Entity target, EntityLivingBase attacker, int duration)
    {
        if (target != null && attacker != null && target instanceof EntityPlayer)
        {
            // The effect is applied only to players with empWeakness active, and only when an
            // attacker exists. PotionEffect gets duration unscaled as its tick length, with
            // amplifier 50, so duration 100 means 100 ticks, while grounding elsewhere compares
            // duration * 20.
            if (AbilityHelper.isAbilityActive((EntityPlayer) target, Ability.empWeakness))
            {
                ((EntityPlayer) target).func_70690_d(new PotionEffect(LegendsEffects.emp.field_76415_H, duration, 50));
            }
        }

        // Always the shared emp instance; no attributed source is built.
        return emp;
    }

    /**
     * Adds full armor wear to the three-argument EMP form and, like it, does no grounding.
     */
    public static DamageSource causeEMPDamage(Entity target, EntityLivingBase attacker, int duration, int durabilityDamage)
    {
        if (target != null && attacker != null && target instanceof EntityPlayer)
        {
            // Uses the same empWeakness gate and the same unscaled duration as the three-argument
            // form.
            if (AbilityHelper.isAbilityActive((EntityPlayer) target, Ability.empWeakness))
            {
                ((EntityPlayer) target).func_70690_d(new PotionEffect(LegendsEffects.emp.field_76415_H, duration, 50));
            }

            // Armor wear uses the shared emp instance, so it names no attacker even though one
            // exists.
            DamageHelper.damageArmor((EntityPlayer) target, durabilityDamage, attacker, emp);
        }

        // Returns the same shared instance that damageArmor received.
        return emp;
    }

    /**
     * Takes no isProjectile argument. The returned attributed source is always flagged projectile,
     * and the shared bullet starts flagged.
     */
    public static DamageSource causeBulletDamage(Entity target, EntityLivingBase attacker, int duration)
    {

        if (target != null && attacker != null && target instanceof EntityPlayer)
        {
            if (duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
            {
                PlayerHelper.setGrounded((EntityPlayer) target, duration);
            }

        }

        // func_76349_b is chained onto the new source, so only this hit's object gains the flag.
        return attacker == null ? bullet
                : new EntityDamageSourceIndirect("bullet", target, attacker).func_76349_b();
    }

    /**
     * Adds full armor wear to the three-argument bullet form.
     */
    public static DamageSource causeBulletDamage(Entity target, EntityLivingBase attacker, int duration, int durabilityDamage)
    {
        if (target != null && attacker != null && target instanceof EntityPlayer)
        {
            if (duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
            {
                PlayerHelper.setGrounded((EntityPlayer) target, duration);
            }

            // The armor source is built without func_76349_b, so damageArmor sees a non-projectile
            // source while the returned one is projectile.
            DamageHelper.damageArmor((EntityPlayer) target, durabilityDamage, attacker,
                    attacker == null ? bullet : new EntityDamageSourceIndirect("bullet", target, attacker));
        }

        // Returns a separately built, projectile-flagged bullet source for an attacker, or the
        // pre-flagged shared bullet.
        return attacker == null ? bullet
                : new EntityDamageSourceIndirect("bullet", target, attacker).func_76349_b();
    }

    /**
     * Grounding, then an always-projectile result: the pre-flagged shared batarang for a null
     * attacker, or a new flagged attributed source.
     */
    public static DamageSource causeBatarangDamage(Entity target, EntityLivingBase attacker, int duration)
    {

        if (target != null && attacker != null && target instanceof EntityPlayer)
        {
            if (duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
            {
                PlayerHelper.setGrounded((EntityPlayer) target, duration);
            }

        }

        // No projectile step touches the shared batarang here; it carries the flag from its
        // declaration.
        return attacker == null ? batarang
                : new EntityDamageSourceIndirect("batarang", target, attacker).func_76349_b();
    }

    /**
     * Adds full armor wear to the three-argument batarang form.
     */
    public static DamageSource causeBatarangDamage(Entity target, EntityLivingBase attacker, int duration, int durabilityDamage)
    {
        if (target != null && attacker != null && target instanceof EntityPlayer)
        {
            if (duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
            {
                PlayerHelper.setGrounded((EntityPlayer) target, duration);
            }

            // As in the bullet form, the armor source is not flagged projectile, unlike the
            // returned one.
            DamageHelper
                    .damageArmor((EntityPlayer) target, durabilityDamage, attacker,
                            attacker == null ? batarang : new EntityDamageSourceIndirect("batarang", target, attacker));
        }

        // The return builds a fresh attributed source rather than reusing the one given to
        // damageArmor.
        return attacker == null ? batarang
                : new EntityDamageSourceIndirect("batarang", target, attacker).func_76349_b();
    }

    /**
     * Grounding, then an always-projectile result under the grappling name, using the pre-flagged
     * shared grapplingHook when the attacker is null.
     */
    public static DamageSource causeGrapplingDamage(Entity target, EntityLivingBase attacker, int duration)
    {

        if (target != null && attacker != null && target instanceof EntityPlayer)
        {
            if (duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
            {
                PlayerHelper.setGrounded((EntityPlayer) target, duration);
            }

        }

        // The attributed name is passed here as a literal; the shared instance's name comes from
        // its declaration above.
        return attacker == null ? grapplingHook
                : new EntityDamageSourceIndirect("grapplingHook", target, attacker).func_76349_b();
    }

    /**
     * Adds full armor wear to the three-argument grappling form.
     */
    public static DamageSource causeGrapplingDamage(Entity target, EntityLivingBase attacker, int duration, int durabilityDamage)
    {
        if (target != null && attacker != null && target instanceof EntityPlayer)
        {
            if (duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
            {
                PlayerHelper.setGrounded((EntityPlayer) target, duration);
            }

            // The armor source carries no projectile flag, while the returned one does.
            DamageHelper.damageArmor((EntityPlayer) target, durabilityDamage, attacker,
                    attacker == null ? grapplingHook : new EntityDamageSourceIndirect("grapplingHook", target, attacker));
        }

        // A new flagged source for an attacker, or the pre-flagged shared one otherwise.
        return attacker == null ? grapplingHook
                : new EntityDamageSourceIndirect("grapplingHook", target, attacker).func_76349_b();
    }

    /**
     * Grounding, then an always-projectile result: the pre-flagged shared laser, or a new flagged
     * attributed source.
     */
    public static DamageSource causeLaserDamage(Entity target, EntityLivingBase attacker, int duration)
    {

        if (target != null && attacker != null && target instanceof EntityPlayer)
        {
            if (duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
            {
                PlayerHelper.setGrounded((EntityPlayer) target, duration);
            }

        }

        // The shared laser is not changed here, so it keeps only the flag set at its declaration.
        return attacker == null ? laser
                : new EntityDamageSourceIndirect("laser", target, attacker).func_76349_b();
    }

    /**
     * Adds full armor wear to the three-argument laser form.
     */
    public static DamageSource causeLaserDamage(Entity target, EntityLivingBase attacker, int duration, int durabilityDamage)
    {
        if (target != null && attacker != null && target instanceof EntityPlayer)
        {
            if (duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
            {
                PlayerHelper.setGrounded((EntityPlayer) target, duration);
            }

            // Unflagged attributed source for the armor call; the returned one is flagged.
            DamageHelper.damageArmor((EntityPlayer) target, durabilityDamage, attacker,
                    attacker == null ? laser : new EntityDamageSourceIndirect("laser", target, attacker));
        }

        return attacker == null ? laser
                : new EntityDamageSourceIndirect("laser", target, attacker).func_76349_b();
    }

    /**
     * Grounding, then an always-projectile result under the repulsor name.
     */
    public static DamageSource causeRepulsorDamage(Entity target, EntityLivingBase attacker, int duration)
    {

        if (target != null && attacker != null && target instanceof EntityPlayer)
        {
            if (duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
            {
                PlayerHelper.setGrounded((EntityPlayer) target, duration);
            }

        }

        // A null attacker gets the pre-flagged shared repulsor; otherwise a new flagged source
        // attributed to the attacker.
        return attacker == null ? repulsor
                : new EntityDamageSourceIndirect("repulsor", target, attacker).func_76349_b();
    }

    /**
     * Adds full armor wear to the three-argument repulsor form.
     */
    public static DamageSource causeRepulsorDamage(Entity target, EntityLivingBase attacker, int duration, int durabilityDamage)
    {
        if (target != null && attacker != null && target instanceof EntityPlayer)
        {
            if (duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
            {
                PlayerHelper.setGrounded((EntityPlayer) target, duration);
            }

            // The armor source is not flagged projectile, unlike the returned one.
            DamageHelper.damageArmor((EntityPlayer) target, durabilityDamage, attacker,
                    attacker == null ? repulsor : new EntityDamageSourceIndirect("repulsor", target, attacker));
        }

        return attacker == null ? repulsor
                : new EntityDamageSourceIndirect("repulsor", target, attacker).func_76349_b();
    }

    /**
     * Grounding, then an always-projectile result under the stinger name.
     */
    public static DamageSource causeStingerDamage(Entity target, EntityLivingBase attacker, int duration)
    {

        if (target != null && attacker != null && target instanceof EntityPlayer)
        {
            if (duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
            {
                PlayerHelper.setGrounded((EntityPlayer) target, duration);
            }

        }

        // The shared stinger is returned as declared, with the projectile flag it started with.
        return attacker == null ? stinger
                : new EntityDamageSourceIndirect("stinger", target, attacker).func_76349_b();
    }

    /**
     * Adds full armor wear to the three-argument stinger form.
     */
    public static DamageSource causeStingerDamage(Entity target, EntityLivingBase attacker, int duration, int durabilityDamage)
    {
        if (target != null && attacker != null && target instanceof EntityPlayer)
        {
            if (duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
            {
                PlayerHelper.setGrounded((EntityPlayer) target, duration);
            }

            // The armor source is built without the projectile flag.
            DamageHelper.damageArmor((EntityPlayer) target, durabilityDamage, attacker,
                    attacker == null ? stinger : new EntityDamageSourceIndirect("stinger", target, attacker));
        }

        return attacker == null ? stinger
                : new EntityDamageSourceIndirect("stinger", target, attacker).func_76349_b();
    }

    /**
     * Grounding, then an always-projectile result under the web name.
     */
    public static DamageSource causeWebDamage(Entity target, EntityLivingBase attacker, int duration)
    {

        if (target != null && attacker != null && target instanceof EntityPlayer)
        {
            if (duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
            {
                PlayerHelper.setGrounded((EntityPlayer) target, duration);
            }

        }

        // A null attacker gets the pre-flagged shared web; otherwise a new flagged attributed
        // source.
        return attacker == null ? web
                : new EntityDamageSourceIndirect("web", target, attacker).func_76349_b();
    }

    /**
     * Adds full armor wear to the three-argument web form.
     */
    public static DamageSource causeWebDamage(Entity target, EntityLivingBase attacker, int duration, int durabilityDamage)
    {
        if (target != null && attacker != null && target instanceof EntityPlayer)
        {
            if (duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
            {
                PlayerHelper.setGrounded((EntityPlayer) target, duration);
            }

            // The armor source is not flagged projectile, while the returned one is.
            DamageHelper.damageArmor((EntityPlayer) target, durabilityDamage, attacker,
                    attacker == null ? web : new EntityDamageSourceIndirect("web", target, attacker));
        }

        return attacker == null ? web
                : new EntityDamageSourceIndirect("web", target, attacker).func_76349_b();
    }

    /**
     * Grounding, then an always-projectile result under the god blast name.
     */
    public static DamageSource causeGodBlastDamage(Entity target, EntityLivingBase attacker, int duration)
    {

        if (target != null && attacker != null && target instanceof EntityPlayer)
        {
            if (duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
            {
                PlayerHelper.setGrounded((EntityPlayer) target, duration);
            }

        }

        // The attributed source is built from the literal passed here and is flagged projectile on
        // every call.
        return attacker == null ? godBlast
                : new EntityDamageSourceIndirect("godBlast", target, attacker).func_76349_b();
    }

    /**
     * Adds full armor wear to the three-argument god blast form.
     */
    public static DamageSource causeGodBlastDamage(Entity target, EntityLivingBase attacker, int duration, int durabilityDamage)
    {
        if (target != null && attacker != null && target instanceof EntityPlayer)
        {
            if (duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
            {
                PlayerHelper.setGrounded((EntityPlayer) target, duration);
            }

            // The armor source is unflagged; the returned one is flagged.
            DamageHelper.damageArmor((EntityPlayer) target, durabilityDamage, attacker,
                    attacker == null ? godBlast : new EntityDamageSourceIndirect("godBlast", target, attacker));
        }

        return attacker == null ? godBlast
                : new EntityDamageSourceIndirect("godBlast", target, attacker).func_76349_b();
    }

    /**
     * Wraps the given entity in a new DamageSourceLightsaber named lightsaber; this overload does
     * nothing else, and the entity is passed on without a null check.
     */
    public static DamageSource causeLightsaberDamage(Entity entity)
    {
        return new DamageSourceLightsaber("lightsaber", entity);
    }

    /**
     * Applies no grounding and no armor wear.
     */
    public static DamageSource causeLightsaberDamage(Entity target, EntityLivingBase shootingEntity, int duration)
    {
        if (shootingEntity != null && shootingEntity instanceof EntityPlayer)
        {

            if (target != null && target instanceof EntityPlayer)
            {

                EntityPlayer player = (EntityPlayer) shootingEntity;
            }

        }

        // The shared lightsaber for a null shooter, or a new DamageSourceBidirect naming the
        // shooter.
        return shootingEntity == null ? lightsaber : new DamageSourceBidirect("lightsaber", shootingEntity);
    }

    /**
     * Grounds the player target without comparing against the current grounded timer, unlike the
     * other cause methods, then wears armor by the full durabilityDamage.
     */
    public static DamageSource causeLightsaberDamage(Entity target, EntityLivingBase attacker, int duration, int durabilityDamage)
    {
        if (attacker != null && target != null && target instanceof EntityPlayer)
        {
            // setGrounded runs on every hit that enters this block, whatever the player's current
            // timer is.
            PlayerHelper.setGrounded((EntityPlayer) target, duration);
            // The armor source is a DamageSourceBidirect naming the attacker, built separately
            // from the returned one.
            DamageHelper
                    .damageArmor((EntityPlayer) target, durabilityDamage, attacker,
                            attacker == null ? lightsaber : new DamageSourceBidirect("lightsaber", attacker));
        }

        // Returns the shared lightsaber only when the attacker is null; it is never flagged
        // projectile here.
        return attacker == null ? lightsaber : new DamageSourceBidirect("lightsaber", attacker);
    }

    /**
     * Grounding only, then the projectile step and the return under the light name.
     */
    public static DamageSource causeLightDamage(Entity target, EntityLivingBase attacker, int duration, boolean isProjectile)
    {

        if (target != null && attacker != null && target instanceof EntityPlayer)
        {
            if (duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
            {
                PlayerHelper.setGrounded((EntityPlayer) target, duration);
            }

        }

        // This is the only place besides the five-argument form that can flag the shared light,
        // which starts unflagged.
        if (isProjectile)
            light.func_76349_b();
        // With an attacker, a new attributed light source, flagged only when isProjectile is true.
        return attacker == null ? light
                : (isProjectile ? new EntityDamageSourceIndirect("light", target, attacker).func_76349_b()
                        : new EntityDamageSourceIndirect("light", target, attacker));
    }

    /**
     * Light wear ignores magic: the player's armor takes the full durabilityDamage.
     */
    public static DamageSource causeLightDamage(Entity target, EntityLivingBase attacker, int duration, boolean isProjectile,
            int durabilityDamage)
    {
        if (target != null && attacker != null && target instanceof EntityPlayer)
        {
            if (duration * 20 >= PlayerHelper.getGroundedTimer((EntityPlayer) target))
            {
                PlayerHelper.setGrounded((EntityPlayer) target, duration);
            }

            // A separate attributed light source goes to damageArmor.
            DamageHelper.damageArmor((EntityPlayer) target, durabilityDamage, attacker,
                    attacker == null ? light
                            : (isProjectile ? new EntityDamageSourceIndirect("light", target, attacker).func_76349_b()
                                    : new EntityDamageSourceIndirect("light", target, attacker)));
        }

        // The shared light is flagged here even when an attributed source is returned.
        if (isProjectile)
            light.func_76349_b();
        return attacker == null ? light
                : (isProjectile ? new EntityDamageSourceIndirect("light", target, attacker).func_76349_b()
                        : new EntityDamageSourceIndirect("light", target, attacker));
    }

    /**
     * Returns a new ArrayList on each call holding the names of nine shared sources, with no
     * duplicates, so callers may change it without affecting later calls. The names are read from
     * the static fields at call time.
     */
    public static List<String> getPhasingCounters()
    {
        // Guava's Lists.newArrayList gives a new, empty, mutable ArrayList.
        List<String> sources = Lists.newArrayList();

        // field_76373_n is the name string each shared source was built with.
        sources.add(atomic.field_76373_n);
        sources.add(electric.field_76373_n);
        sources.add(force.field_76373_n);
        sources.add(freeze.field_76373_n);
        sources.add(lightning.field_76373_n);
        sources.add(psychic.field_76373_n);
        sources.add(magic.field_76373_n);
        sources.add(nightmare.field_76373_n);
        sources.add(sound.field_76373_n);

        return sources;
    }

    /**
     * A fresh list with the names of six shared sources: force, interdimentional, magic,
     * nightmare, psychic and willpower.
     */
    public static List<String> getNightmareCounters()
    {
        List<String> sources = Lists.newArrayList();

        sources.add(force.field_76373_n);
        sources.add(interdimentional.field_76373_n);
        sources.add(magic.field_76373_n);
        sources.add(nightmare.field_76373_n);
        sources.add(psychic.field_76373_n);
        sources.add(willpower.field_76373_n);

        return sources;
    }

    /**
     * A fresh list with the names of seven shared sources. Nightmare, psychic and light are also
     * in other lists here.
     */
    public static List<String> getPrecognitionCounters()
    {
        List<String> sources = Lists.newArrayList();

        sources.add(bleeding.field_76373_n);
        sources.add(choke.field_76373_n);
        sources.add(crush.field_76373_n);
        sources.add(nightmare.field_76373_n);
        sources.add(psychic.field_76373_n);
        sources.add(stab.field_76373_n);
        sources.add(light.field_76373_n);

        return sources;
    }

    /**
     * A fresh list with the names of 19 of the 35 shared sources. Left out are freeze, water,
     * electric, lightning, nightmare, willpower, bluntForce, stab, lightsaber and every
     * projectile-flagged source except godBlast.
     */
    public static List<String> getLightsaberDeflectionExceptions()
    {
        List<String> sources = Lists.newArrayList();
        sources.add(acid.field_76373_n);
        sources.add(air.field_76373_n);
        sources.add(atomic.field_76373_n);
        sources.add(bleeding.field_76373_n);
        sources.add(burn.field_76373_n);
        sources.add(choke.field_76373_n);
        sources.add(combat.field_76373_n);
        sources.add(crush.field_76373_n);
        sources.add(emp.field_76373_n);
        sources.add(force.field_76373_n);
        sources.add(godBlast.field_76373_n);
        sources.add(interdimentional.field_76373_n);
        sources.add(kinetic.field_76373_n);
        sources.add(magic.field_76373_n);
        sources.add(psychic.field_76373_n);
        sources.add(radioactive.field_76373_n);
        sources.add(sound.field_76373_n);
        sources.add(suffocate.field_76373_n);
        sources.add(light.field_76373_n);

        return sources;
    }
}
