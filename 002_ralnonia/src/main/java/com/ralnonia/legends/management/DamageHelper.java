/*
 * Static helpers that scale incoming damage, wear and restore the four armor stacks a player holds
 * in slots 0 to 3, and push entities away from an attacker. getProperDamage turns a raw amount
 * into a final one. damageArmor and damageArmorUntilHalf run the same chain of nested guards on
 * the player's abilities, held shield, lightsaber and the DamageSource name before picking a
 * multiplier and wearing every non-null piece. The repair methods pass negative amounts to
 * func_77972_a, each behind its own threshold. knockback sets horizontal motion and sends it to a
 * server-side player in a velocity packet. The class keeps no state of its own; everything is read
 * from and written to the objects passed in or the helper classes it calls.
 */
package com.ralnonia.legends.management;

import com.ralnonia.horror.characters.BlackLagoon;
import com.ralnonia.horror.characters.Dracula;
import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.items.weapons.ItemShield;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.management.properties.LegendsPropertyModifier;
import com.ralnonia.legends.morph.MorphHelper;
import com.ralnonia.starwars.items.weapons.ItemLightsaberBase;
import com.ralnonia.starwars.management.LightsaberHelper;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntitySnowball;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.server.S12PacketEntityVelocity;
import net.minecraft.util.DamageSource;
import net.minecraft.world.GameRules;

/**
 * Only static members, so callers never build an instance and every method acts on its arguments.
 */
public class DamageHelper {

    /**
     * Three ascending piercing levels, HIGH 3 down to LOW 1, so callers can compare them
     * numerically (HIGH > MEDIUM > LOW).
     */
    public final static int PIERCING_HIGH = 3;
    public final static int PIERCING_MEDIUM = 2;
    public final static int PIERCING_LOW = 1;

    /**
     * Both branches end in the same tail: cap at 28 when isCapped, else double when shootingEntity
     * is focused. Only a Force hit on a target with Force defense is halved first. The cap is
     * tested before the doubling, so a focused shooter can still produce up to 56. For example, 40
     * Force damage on a defended target becomes 20, passes the cap test and returns 40 if the
     * shooter is focused. The same 40 on an undefended target returns 28.
     */
    public static float getProperDamage(EntityLivingBase entity, Entity shootingEntity, float damage, boolean isCapped, boolean isForce){
        // Halving comes before the cap test, so a defended target only hits the cap when the raw
        // amount is above 56.
        if(isForce && LegendsEffects.hasForceDefense(entity)){
            damage /= 2;

            if(isCapped && damage > 28){
                return 28;
            }
            else{
                if(PlayerHelper.isFocused(shootingEntity)){
                    return damage * 2;
                }
                else{
                    return damage;
                }
            }
        }
        else{
            // Same tail with the unhalved amount: 20 from a focused shooter returns 40, while 30
            // with isCapped returns 28 and is never doubled.
            if(isCapped && damage > 28){
                return 28;
            }
            else{
                if(PlayerHelper.isFocused(shootingEntity)){
                    return damage * 2;
                }
                else{
                    return damage;
                }
            }
        }
    }

    /**
     * Wears the stack through func_77972_a only while func_77960_j plus damage stays at or below
     * 900. Otherwise it sets func_77964_b(900) directly, so this path never lifts the value past
     * 900. Example: at 880 a hit of 30 gives 910, which is over 900, so the value becomes 900 and
     * func_77972_a is not called with the entity. The 900 ceiling matches the below-900 test in
     * isProtected, so a piece pushed to the ceiling stops counting as protecting.
     */
    public static void applySafeDamage(ItemStack armor, int damage, EntityLivingBase entity){
        if(armor.func_77960_j() + damage <= 900){
            armor.func_77972_a(damage, entity);
        }
        else {
            armor.func_77964_b(900);
        }
    }

    /**
     * True only when the suit check passes and slots 0, 1 and 2 each hold a stack whose
     * func_77960_j is below 900; slot 3 is not examined. The null test for each slot comes before
     * its read, and && short-circuits, so an empty slot returns false without a
     * NullPointerException.
     */
    public static boolean isProtected(EntityPlayer entity){
        return SuitCheckerHelper.isWearingALegendsSuit(entity) && entity.func_82169_q(0) != null && entity.func_82169_q(0).func_77960_j() < 900 && entity.func_82169_q(1) != null && entity.func_82169_q(1).func_77960_j() < 900 && entity.func_82169_q(2) != null && entity.func_82169_q(2).func_77960_j() < 900;
    }

    /**
     * Reads slot 2 only. An empty slot returns 0, the same as a piece whose func_77960_j is 0, so
     * callers cannot tell the two apart from this value.
     */
    public static int getSuitDamage(EntityPlayer player){
        int damage = 0;

        if(player.func_82169_q(2) != null){
            damage = player.func_82169_q(2).func_77960_j();
        }

        return damage;
    }

    /**
     * Reads func_77958_k of slot 2 and returns 0 when the slot is empty; a caller that divides by
     * this result must handle zero itself.
     */
    public static int getSuitMaxDamage(EntityPlayer player){
        int damage = 0;

        if(player.func_82169_q(2) != null){
            damage = player.func_82169_q(2).func_77958_k();
        }

        return damage;
    }

    /**
     * Each nested guard can skip the whole method, and the first branch that matches at the
     * multiplier stage wins. That order is focused attacker ×2, double damage ×2, redirect to the
     * attacker's armor ×2, kaiju /4, isObession ×2, else ×1. The blocking-style states instead
     * halve the amount. Only the field_75098_d flag of field_71075_bZ and the world's
     * field_72995_K flag must both be false for anything to run. Every wear goes through
     * applySafeDamage, so the 900 ceiling holds on every path.
     */
    public static void damageArmor(EntityPlayer player, int damage, EntityLivingBase entity, DamageSource source){
        if(!player.field_71075_bZ.field_75098_d && !player.field_70170_p.field_72995_K) {

            // A non-solid player only takes armor wear when the source's field_76373_n appears in
            // the phasing-counter list; a solid player passes on any source.
            if (PlayerHelper.canDamageArmor(player, entity) && (PlayerHelper.isSolid(player) || LegendsDamageSource.getPhasingCounters().contains(source.field_76373_n))) {

                // With bulletProof active, only bullet-named sources and sources whose
                // func_76364_f is an arrow or snowball are stopped; every other source continues.
                if (!AbilityHelper.isAbilityActive(player, Ability.bulletProof) || (!source.field_76373_n.equals(LegendsDamageSource.bullet.field_76373_n) && !(source.func_76364_f() instanceof EntityArrow) && !(source.func_76364_f() instanceof EntitySnowball))) {

                    // && binds tighter than ||, so this reads as "none of the four abilities is
                    // active, or func_76352_a() is true". With projectileImmunity on, a source
                    // where func_76352_a is false leaves the armor untouched.
                    if (!AbilityHelper.isAbilityActive(player, Ability.projectileImmunity) && !AbilityHelper.isAbilityActive(player, Ability.forceDeflection) && !AbilityHelper.isAbilityActive(player, Ability.katanaBlitz) && !AbilityHelper.isAbilityActive(player, Ability.asgardianButcher) || (source.func_76352_a())) {

                        // The armor is spared while the held func_71045_bC item is an ItemShield
                        // and func_71039_bw is true. A source where func_76352_a is true still
                        // gets through unless its name is nightmare, psychic or force.
                        if (!(player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemShield && player.func_71039_bw()) || (source.func_76352_a() && !source.field_76373_n.equals(LegendsDamageSource.nightmare.field_76373_n) && !source.field_76373_n.equals(LegendsDamageSource.psychic.field_76373_n) && !source.field_76373_n.equals(LegendsDamageSource.force.field_76373_n))) {

                            // Wear is skipped only when a current lightsaber exists, is active and
                            // the player is deflecting. Even then, a func_76352_a source whose
                            // name is outside the deflection-exception list still passes.
                            if ((LightsaberHelper.getCurrentLightsaber(player) == null || !ItemLightsaberBase.isActive(LightsaberHelper.getCurrentLightsaber(player)) || !LightsaberHelper.isDeflecting(player) || (source.func_76352_a() && !LegendsDamageSource.getLightsaberDeflectionExceptions().contains(source.field_76373_n)))) {

                                // The opposite sense of the test at 104: while lift, choke, crush
                                // or lightningLift is active, only sources where func_76352_a is
                                // true are stopped, and all others pass.
                                if (!AbilityHelper.isAbilityActive(player, Ability.forceLift) && !AbilityHelper.isAbilityActive(player, Ability.forceChoke) && !AbilityHelper.isAbilityActive(player, Ability.forceCrush) && !AbilityHelper.isAbilityActive(player, Ability.lightningLift) || !source.func_76352_a()) {
                                    // slowMotion stops exactly four named types (psychic, force,
                                    // kinetic, nightmare); any other source continues.
                                    if (!AbilityHelper.isAbilityActive(player, Ability.slowMotion) || (!source.field_76373_n.equals(LegendsDamageSource.psychic.field_76373_n) && !source.field_76373_n.equals(LegendsDamageSource.force.field_76373_n) && !source.field_76373_n.equals(LegendsDamageSource.kinetic.field_76373_n) && !source.field_76373_n.equals(LegendsDamageSource.nightmare.field_76373_n))) {
                                        // Property 35 grows by the raw, unmultiplied damage before
                                        // the limit test, so the hit that crosses 200 is counted
                                        // but wears nothing. At 190, a 15-point hit makes 205 and
                                        // every later hit is skipped. Nothing in this class lowers
                                        // the counter.
                                        LegendsPropertyModifier.incr(player, 35, damage);
                                        if (LegendsProperties.getInt(player, 35) <= 200) {
                                            // Any one of these sends the hit to the halving
                                            // branch: blocking, shellDefense, giant,
                                            // moonlightMadness, an invisible speedster, or a
                                            // Dracula character in vampire-beast form on a tick
                                            // that is a multiple of 20. The Dracula clause only
                                            // applies on one tick in twenty.
                                            if (!PlayerHelper.isBlocking(player) && !AbilityHelper.isAbilityActive(player, Ability.shellDefense) && !AbilityHelper.isAbilityActive(player, Ability.giant) && !AbilityHelper.isAbilityActive(player, Ability.moonlightMadness) && (LegendsHelper.getCharacter(player) == null || !(LegendsHelper.getCharacter(player) instanceof Dracula) || !MorphHelper.isVampireBeast(player) || LegendsHelper.getTicks(player) % 20 != 0) && (!PlayerHelper.isSpeedster(player) || !PlayerHelper.isInvisible(player))) {
                                                // The focused test reads the attacker, while
                                                // solarBeam is checked on the hit player. When
                                                // damage * 2 exceeds 200, the amount is not capped;
                                                // the hit falls through to the later tests instead.
                                                // For example, 120 from a focused attacker can end
                                                // in the plain ×1 branch.
                                                if (PlayerHelper.isFocused(entity) && damage * 2 <= 200 && !AbilityHelper.isAbilityActive(player, Ability.solarBeam)) {
                                                    if (player.func_82169_q(0) != null) {
                                                        applySafeDamage(player.func_82169_q(0), damage * 2, entity);
                                                    }

                                                    if (player.func_82169_q(1) != null) {
                                                        applySafeDamage(player.func_82169_q(1), damage * 2, entity);
                                                    }

                                                    if (player.func_82169_q(2) != null) {
                                                        applySafeDamage(player.func_82169_q(2), damage * 2, entity);
                                                    }

                                                    if (player.func_82169_q(3) != null) {
                                                        applySafeDamage(player.func_82169_q(3), damage * 2, entity);
                                                    }
                                                } else if (PlayerHelper.isTakingDoubleDamage(player) && damage * 2 <= 200) {
                                                    if (player.func_82169_q(0) != null) {
                                                        applySafeDamage(player.func_82169_q(0), damage * 2, entity);
                                                    }

                                                    if (player.func_82169_q(1) != null) {
                                                        applySafeDamage(player.func_82169_q(1), damage * 2, entity);
                                                    }

                                                    if (player.func_82169_q(2) != null) {
                                                        applySafeDamage(player.func_82169_q(2), damage * 2, entity);
                                                    }

                                                    if (player.func_82169_q(3) != null) {
                                                        applySafeDamage(player.func_82169_q(3), damage * 2, entity);
                                                    }
                                                } else if (PlayerHelper.isRedirecting(player)) {
                                                    // A non-player attacker has no armor slots to read
                                                    // here, so a redirected hit from a mob wears nothing
                                                    // at all.
                                                    if (entity instanceof EntityPlayer) {
                                                        if (((EntityPlayer) entity).func_82169_q(0) != null) {
                                                            applySafeDamage(((EntityPlayer) entity).func_82169_q(0), damage * 2, entity);
                                                        }

                                                        if (((EntityPlayer) entity).func_82169_q(1) != null) {
                                                            applySafeDamage(((EntityPlayer) entity).func_82169_q(1), damage * 2, entity);
                                                        }

                                                        if (((EntityPlayer) entity).func_82169_q(2) != null) {
                                                            applySafeDamage(((EntityPlayer) entity).func_82169_q(2), damage * 2, entity);
                                                        }

                                                        if (((EntityPlayer) entity).func_82169_q(3) != null) {
                                                            applySafeDamage(((EntityPlayer) entity).func_82169_q(3), damage * 2, entity);
                                                        }
                                                    }
                                                } else if (PlayerHelper.isKaiju(player)) {
                                                    if (player.func_82169_q(0) != null) {
                                                        applySafeDamage(player.func_82169_q(0), damage / 4, entity);
                                                    }

                                                    if (player.func_82169_q(1) != null) {
                                                        applySafeDamage(player.func_82169_q(1), damage / 4, entity);
                                                    }

                                                    if (player.func_82169_q(2) != null) {
                                                        applySafeDamage(player.func_82169_q(2), damage / 4, entity);
                                                    }

                                                    if (player.func_82169_q(3) != null) {
                                                        applySafeDamage(player.func_82169_q(3), damage / 4, entity);
                                                    }
                                                } else if (PlayerHelper.isObession(player, entity) && damage * 2 <= 200) {
                                                    if (player.func_82169_q(0) != null) {
                                                        applySafeDamage(player.func_82169_q(0), damage * 2, entity);
                                                    }

                                                    if (player.func_82169_q(1) != null) {
                                                        applySafeDamage(player.func_82169_q(1), damage * 2, entity);
                                                    }

                                                    if (player.func_82169_q(2) != null) {
                                                        applySafeDamage(player.func_82169_q(2), damage * 2, entity);
                                                    }

                                                    if (player.func_82169_q(3) != null) {
                                                        applySafeDamage(player.func_82169_q(3), damage * 2, entity);
                                                    }
                                                } else {
                                                    if (player.func_82169_q(0) != null) {
                                                        applySafeDamage(player.func_82169_q(0), damage, entity);
                                                    }

                                                    if (player.func_82169_q(1) != null) {
                                                        applySafeDamage(player.func_82169_q(1), damage, entity);
                                                    }

                                                    if (player.func_82169_q(2) != null) {
                                                        applySafeDamage(player.func_82169_q(2), damage, entity);
                                                    }

                                                    if (player.func_82169_q(3) != null) {
                                                        applySafeDamage(player.func_82169_q(3), damage, entity);
                                                    }
                                                }
                                            } else {
                                                if (player.func_82169_q(0) != null) {
                                                    applySafeDamage(player.func_82169_q(0), damage / 2, entity);
                                                }

                                                if (player.func_82169_q(1) != null) {
                                                    applySafeDamage(player.func_82169_q(1), damage / 2, entity);
                                                }

                                                if (player.func_82169_q(2) != null) {
                                                    applySafeDamage(player.func_82169_q(2), damage / 2, entity);
                                                }

                                                if (player.func_82169_q(3) != null) {
                                                    applySafeDamage(player.func_82169_q(3), damage / 2, entity);
                                                }
                                            }
                                        }
                                    }

                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs the same guard chain as damageArmor but with no property-35 counter, no 200 limit and
     * no isObession branch. An isObession hit therefore lands in the plain ×1 branch. Each piece
     * is worn directly through func_77972_a, with no 900 ceiling, and only while func_77958_k
     * minus func_77960_j is strictly above half of func_77958_k. Because the test is made before
     * the hit, one large hit can carry a piece well below half.
     */
    public static void damageArmorUntilHalf(EntityPlayer player, int damage, EntityLivingBase entity, DamageSource source){
        if(!player.field_71075_bZ.field_75098_d && !player.field_70170_p.field_72995_K) {

            if (PlayerHelper.canDamageArmor(player, entity) && (PlayerHelper.isSolid(player) || LegendsDamageSource.getPhasingCounters().contains(source.field_76373_n))) {

                if (!AbilityHelper.isAbilityActive(player, Ability.bulletProof) || (!source.field_76373_n.equals(LegendsDamageSource.bullet.field_76373_n) && !(source.func_76364_f() instanceof EntityArrow) && !(source.func_76364_f() instanceof EntitySnowball))) {

                    if (!AbilityHelper.isAbilityActive(player, Ability.projectileImmunity) && !AbilityHelper.isAbilityActive(player, Ability.forceDeflection) && !AbilityHelper.isAbilityActive(player, Ability.katanaBlitz) && !AbilityHelper.isAbilityActive(player, Ability.asgardianButcher) || (source.func_76352_a())) {

                        if (!(player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemShield && player.func_71039_bw()) || (source.func_76352_a() && !source.field_76373_n.equals(LegendsDamageSource.nightmare.field_76373_n) && !source.field_76373_n.equals(LegendsDamageSource.psychic.field_76373_n) && !source.field_76373_n.equals(LegendsDamageSource.force.field_76373_n))) {

                            if ((LightsaberHelper.getCurrentLightsaber(player) == null || !ItemLightsaberBase.isActive(LightsaberHelper.getCurrentLightsaber(player)) || !LightsaberHelper.isDeflecting(player) || (source.func_76352_a() && !LegendsDamageSource.getLightsaberDeflectionExceptions().contains(source.field_76373_n)))) {

                                if (!AbilityHelper.isAbilityActive(player, Ability.forceLift) && !AbilityHelper.isAbilityActive(player, Ability.forceChoke) && !AbilityHelper.isAbilityActive(player, Ability.forceCrush) && !AbilityHelper.isAbilityActive(player, Ability.lightningLift) || !source.func_76352_a()) {
                                    if (!AbilityHelper.isAbilityActive(player, Ability.slowMotion) || (!source.field_76373_n.equals(LegendsDamageSource.psychic.field_76373_n) && !source.field_76373_n.equals(LegendsDamageSource.force.field_76373_n) && !source.field_76373_n.equals(LegendsDamageSource.kinetic.field_76373_n) && !source.field_76373_n.equals(LegendsDamageSource.nightmare.field_76373_n))) {
                                        // Unlike damageArmor, this goes straight to the blocking
                                        // test with no counter, so repeated hits are never cut off
                                        // by an accumulated total.
                                        if (!PlayerHelper.isBlocking(player) && !AbilityHelper.isAbilityActive(player, Ability.shellDefense) && !AbilityHelper.isAbilityActive(player, Ability.giant) && !AbilityHelper.isAbilityActive(player, Ability.moonlightMadness) && (LegendsHelper.getCharacter(player) == null || !(LegendsHelper.getCharacter(player) instanceof Dracula) || !MorphHelper.isVampireBeast(player) || LegendsHelper.getTicks(player) % 20 != 0) && (!PlayerHelper.isSpeedster(player) || !PlayerHelper.isInvisible(player))) {
                                            // Same multiplier order as damageArmor, minus the
                                            // isObession branch.
                                            if (PlayerHelper.isFocused(entity) && damage * 2 <= 200 && !AbilityHelper.isAbilityActive(player, Ability.solarBeam)) {
                                                // Half test with integer division: with func_77958_k
                                                // 100 and func_77960_j 49, 51 > 50 so the piece is
                                                // worn. At 50 it reads 50 > 50, which is false, so
                                                // the piece is skipped.
                                                if (player.func_82169_q(0) != null && (player.func_82169_q(0).func_77958_k() - player.func_82169_q(0).func_77960_j()) > (player.func_82169_q(0).func_77958_k() / 2)) {
                                                    player.func_82169_q(0).func_77972_a(damage * 2, entity);
                                                }

                                                if (player.func_82169_q(1) != null && (player.func_82169_q(1).func_77958_k() - player.func_82169_q(1).func_77960_j()) > (player.func_82169_q(1).func_77958_k() / 2)) {
                                                    player.func_82169_q(1).func_77972_a(damage * 2, entity);
                                                }

                                                if (player.func_82169_q(2) != null && (player.func_82169_q(2).func_77958_k() - player.func_82169_q(2).func_77960_j()) > (player.func_82169_q(2).func_77958_k() / 2)) {
                                                    player.func_82169_q(2).func_77972_a(damage * 2, entity);
                                                }

                                                if (player.func_82169_q(3) != null && (player.func_82169_q(3).func_77958_k() - player.func_82169_q(3).func_77960_j()) > (player.func_82169_q(3).func_77958_k() / 2)) {
                                                    player.func_82169_q(3).func_77972_a(damage * 2, entity);
                                                }
                                            } else if (PlayerHelper.isTakingDoubleDamage(player) && damage * 2 <= 200) {
                                                if (player.func_82169_q(0) != null && (player.func_82169_q(0).func_77958_k() - player.func_82169_q(0).func_77960_j()) > (player.func_82169_q(0).func_77958_k() / 2)) {
                                                    player.func_82169_q(0).func_77972_a(damage * 2, entity);
                                                }

                                                if (player.func_82169_q(1) != null && (player.func_82169_q(1).func_77958_k() - player.func_82169_q(1).func_77960_j()) > (player.func_82169_q(1).func_77958_k() / 2)) {
                                                    player.func_82169_q(1).func_77972_a(damage * 2, entity);
                                                }

                                                if (player.func_82169_q(2) != null && (player.func_82169_q(2).func_77958_k() - player.func_82169_q(2).func_77960_j()) > (player.func_82169_q(2).func_77958_k() / 2)) {
                                                    player.func_82169_q(2).func_77972_a(damage * 2, entity);
                                                }

                                                if (player.func_82169_q(3) != null && (player.func_82169_q(3).func_77958_k() - player.func_82169_q(3).func_77960_j()) > (player.func_82169_q(3).func_77958_k() / 2)) {
                                                    player.func_82169_q(3).func_77972_a(damage * 2, entity);
                                                }
                                            } else if (PlayerHelper.isRedirecting(player)) {
                                                // A non-player attacker skips this branch entirely;
                                                // the half test here reads the attacker's own
                                                // pieces, not the hit player's.
                                                if (entity instanceof EntityPlayer) {
                                                    // As in damageArmor, the attacker's armor here is
                                                    // damaged with the attacker passed as the second
                                                    // argument.
                                                    if (((EntityPlayer) entity).func_82169_q(0) != null && (((EntityPlayer) entity).func_82169_q(0).func_77958_k() - ((EntityPlayer) entity).func_82169_q(0).func_77960_j()) > (((EntityPlayer) entity).func_82169_q(0).func_77958_k() / 2)) {
                                                        ((EntityPlayer) entity).func_82169_q(0).func_77972_a(damage * 2, entity);
                                                    }

                                                    if (((EntityPlayer) entity).func_82169_q(1) != null && (((EntityPlayer) entity).func_82169_q(1).func_77958_k() - ((EntityPlayer) entity).func_82169_q(1).func_77960_j()) > (((EntityPlayer) entity).func_82169_q(1).func_77958_k() / 2)) {
                                                        ((EntityPlayer) entity).func_82169_q(1).func_77972_a(damage * 2, entity);
                                                    }

                                                    if (((EntityPlayer) entity).func_82169_q(2) != null && (((EntityPlayer) entity).func_82169_q(2).func_77958_k() - ((EntityPlayer) entity).func_82169_q(2).func_77960_j()) > (((EntityPlayer) entity).func_82169_q(2).func_77958_k() / 2)) {
                                                        ((EntityPlayer) entity).func_82169_q(2).func_77972_a(damage * 2, entity);
                                                    }

                                                    if (((EntityPlayer) entity).func_82169_q(3) != null && (((EntityPlayer) entity).func_82169_q(3).func_77958_k() - ((EntityPlayer) entity).func_82169_q(3).func_77960_j()) > (((EntityPlayer) entity).func_82169_q(3).func_77958_k() / 2)) {
                                                        ((EntityPlayer) entity).func_82169_q(3).func_77972_a(damage * 2, entity);
                                                    }
                                                }
                                            } else if (PlayerHelper.isKaiju(player)) {
                                                if (player.func_82169_q(0) != null && (player.func_82169_q(0).func_77958_k() - player.func_82169_q(0).func_77960_j()) > (player.func_82169_q(0).func_77958_k() / 2)) {
                                                    player.func_82169_q(0).func_77972_a(damage / 4, entity);
                                                }

                                                if (player.func_82169_q(1) != null && (player.func_82169_q(1).func_77958_k() - player.func_82169_q(1).func_77960_j()) > (player.func_82169_q(1).func_77958_k() / 2)) {
                                                    player.func_82169_q(1).func_77972_a(damage / 4, entity);
                                                }

                                                if (player.func_82169_q(2) != null && (player.func_82169_q(2).func_77958_k() - player.func_82169_q(2).func_77960_j()) > (player.func_82169_q(2).func_77958_k() / 2)) {
                                                    player.func_82169_q(2).func_77972_a(damage / 4, entity);
                                                }

                                                if (player.func_82169_q(3) != null && (player.func_82169_q(3).func_77958_k() - player.func_82169_q(3).func_77960_j()) > (player.func_82169_q(3).func_77958_k() / 2)) {
                                                    player.func_82169_q(3).func_77972_a(damage / 4, entity);
                                                }
                                            } else {
                                                if (player.func_82169_q(0) != null && (player.func_82169_q(0).func_77958_k() - player.func_82169_q(0).func_77960_j()) > (player.func_82169_q(0).func_77958_k() / 2)) {
                                                    player.func_82169_q(0).func_77972_a(damage, entity);
                                                }

                                                if (player.func_82169_q(1) != null && (player.func_82169_q(1).func_77958_k() - player.func_82169_q(1).func_77960_j()) > (player.func_82169_q(1).func_77958_k() / 2)) {
                                                    player.func_82169_q(1).func_77972_a(damage, entity);
                                                }

                                                if (player.func_82169_q(2) != null && (player.func_82169_q(2).func_77958_k() - player.func_82169_q(2).func_77960_j()) > (player.func_82169_q(2).func_77958_k() / 2)) {
                                                    player.func_82169_q(2).func_77972_a(damage, entity);
                                                }

                                                if (player.func_82169_q(3) != null && (player.func_82169_q(3).func_77958_k() - player.func_82169_q(3).func_77960_j()) > (player.func_82169_q(3).func_77958_k() / 2)) {
                                                    player.func_82169_q(3).func_77972_a(damage, entity);
                                                }
                                            }
                                        } else {
                                            if (player.func_82169_q(0) != null && (player.func_82169_q(0).func_77958_k() - player.func_82169_q(0).func_77960_j()) > (player.func_82169_q(0).func_77958_k() / 2)) {
                                                player.func_82169_q(0).func_77972_a(damage / 2, entity);
                                            }

                                            if (player.func_82169_q(1) != null && (player.func_82169_q(1).func_77958_k() - player.func_82169_q(1).func_77960_j()) > (player.func_82169_q(1).func_77958_k() / 2)) {
                                                player.func_82169_q(1).func_77972_a(damage / 2, entity);
                                            }

                                            if (player.func_82169_q(2) != null && (player.func_82169_q(2).func_77958_k() - player.func_82169_q(2).func_77960_j()) > (player.func_82169_q(2).func_77958_k() / 2)) {
                                                player.func_82169_q(2).func_77972_a(damage / 2, entity);
                                            }

                                            if (player.func_82169_q(3) != null && (player.func_82169_q(3).func_77958_k() - player.func_82169_q(3).func_77960_j()) > (player.func_82169_q(3).func_77958_k() / 2)) {
                                                player.func_82169_q(3).func_77972_a(damage / 2, entity);
                                            }
                                        }
                                    }

                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Passes the negated amount to func_77972_a on slots 0 to 3 with the player as the entity.
     * Only the field_72995_K flag is checked, not field_75098_d, so this also runs for players the
     * damage methods skip. A repair of 0 changes nothing, and a negative repair adds wear instead.
     */
    public static void repairArmor(EntityPlayer player, int repair){
        if(!player.field_70170_p.field_72995_K) {
            if (player.func_82169_q(0) != null) {
                player.func_82169_q(0).func_77972_a(-repair, player);
            }

            if (player.func_82169_q(1) != null) {
                player.func_82169_q(1).func_77972_a(-repair, player);
            }

            if (player.func_82169_q(2) != null) {
                player.func_82169_q(2).func_77972_a(-repair, player);
            }

            if (player.func_82169_q(3) != null) {
                player.func_82169_q(3).func_77972_a(-repair, player);
            }
        }
    }

    /**
     * Same as repairArmor but only acts when ticks is true, so callers can pass a per-tick
     * condition to spread repairs over time.
     */
    public static void repairArmorOvertime(EntityPlayer player, int repair, boolean ticks){
        if(!player.field_70170_p.field_72995_K) {
            if(ticks) {
                if (player.func_82169_q(0) != null) {
                    player.func_82169_q(0).func_77972_a(-repair, player);
                }

                if (player.func_82169_q(1) != null) {
                    player.func_82169_q(1).func_77972_a(-repair, player);
                }

                if (player.func_82169_q(2) != null) {
                    player.func_82169_q(2).func_77972_a(-repair, player);
                }

                if (player.func_82169_q(3) != null) {
                    player.func_82169_q(3).func_77972_a(-repair, player);
                }
            }
        }
    }

    /**
     * Repairs only pieces whose func_77958_k minus func_77960_j is at most half of func_77958_k.
     * This is the exact complement of the strict > test in damageArmorUntilHalf, so no piece is
     * eligible for both at once. Example: with 100 and 60, 40 ≤ 50, so the piece is repaired; one
     * large repair can overshoot half.
     */
    public static void repairArmorUntilHalf(EntityPlayer player, int repair, boolean ticks){
        if(!player.field_70170_p.field_72995_K) {
            if(ticks) {
                if (player.func_82169_q(0) != null && (player.func_82169_q(0).func_77958_k() - player.func_82169_q(0).func_77960_j()) <= (player.func_82169_q(0).func_77958_k() / 2)) {
                    player.func_82169_q(0).func_77972_a(-repair, player);
                }

                if (player.func_82169_q(1) != null && (player.func_82169_q(1).func_77958_k() - player.func_82169_q(1).func_77960_j()) <= (player.func_82169_q(1).func_77958_k() / 2)) {
                    player.func_82169_q(1).func_77972_a(-repair, player);
                }

                if (player.func_82169_q(2) != null && (player.func_82169_q(2).func_77958_k() - player.func_82169_q(2).func_77960_j()) <= (player.func_82169_q(2).func_77958_k() / 2)) {
                    player.func_82169_q(2).func_77972_a(-repair, player);
                }

                if (player.func_82169_q(3) != null && (player.func_82169_q(3).func_77958_k() - player.func_82169_q(3).func_77960_j()) <= (player.func_82169_q(3).func_77958_k() / 2)) {
                    player.func_82169_q(3).func_77972_a(-repair, player);
                }
            }
        }
    }

    /**
     * Threshold is a third by integer division: a func_77958_k of 90 gives 30, and 100 gives 33,
     * so 34 remaining is not repaired.
     */
    public static void repairArmorUntilThird(EntityPlayer player, int repair, boolean ticks){
        if(!player.field_70170_p.field_72995_K) {
            if(ticks) {
                if (player.func_82169_q(0) != null && (player.func_82169_q(0).func_77958_k() - player.func_82169_q(0).func_77960_j()) <= (player.func_82169_q(0).func_77958_k() / 3)) {
                    player.func_82169_q(0).func_77972_a(-repair, player);
                }

                if (player.func_82169_q(1) != null && (player.func_82169_q(1).func_77958_k() - player.func_82169_q(1).func_77960_j()) <= (player.func_82169_q(1).func_77958_k() / 3)) {
                    player.func_82169_q(1).func_77972_a(-repair, player);
                }

                if (player.func_82169_q(2) != null && (player.func_82169_q(2).func_77958_k() - player.func_82169_q(2).func_77960_j()) <= (player.func_82169_q(2).func_77958_k() / 3)) {
                    player.func_82169_q(2).func_77972_a(-repair, player);
                }

                if (player.func_82169_q(3) != null && (player.func_82169_q(3).func_77958_k() - player.func_82169_q(3).func_77960_j()) <= (player.func_82169_q(3).func_77958_k() / 3)) {
                    player.func_82169_q(3).func_77972_a(-repair, player);
                }
            }
        }
    }

    /**
     * Threshold is a quarter by integer division: 100 gives 25, so a piece with 26 remaining is
     * not repaired.
     */
    public static void repairArmorUntilQuarter(EntityPlayer player, int repair, boolean ticks){
        if(!player.field_70170_p.field_72995_K) {
            if(ticks) {
                if (player.func_82169_q(0) != null && (player.func_82169_q(0).func_77958_k() - player.func_82169_q(0).func_77960_j()) <= (player.func_82169_q(0).func_77958_k() / 4)) {
                    player.func_82169_q(0).func_77972_a(-repair, player);
                }

                if (player.func_82169_q(1) != null && (player.func_82169_q(1).func_77958_k() - player.func_82169_q(1).func_77960_j()) <= (player.func_82169_q(1).func_77958_k() / 4)) {
                    player.func_82169_q(1).func_77972_a(-repair, player);
                }

                if (player.func_82169_q(2) != null && (player.func_82169_q(2).func_77958_k() - player.func_82169_q(2).func_77960_j()) <= (player.func_82169_q(2).func_77958_k() / 4)) {
                    player.func_82169_q(2).func_77972_a(-repair, player);
                }

                if (player.func_82169_q(3) != null && (player.func_82169_q(3).func_77958_k() - player.func_82169_q(3).func_77960_j()) <= (player.func_82169_q(3).func_77958_k() / 4)) {
                    player.func_82169_q(3).func_77972_a(-repair, player);
                }
            }
        }
    }

    /**
     * dam is an absolute remaining amount, not a fraction. A piece is repaired while func_77958_k
     * minus func_77960_j is at most dam, and a dam at or above func_77958_k makes every present
     * piece eligible.
     */
    public static void repairArmorUntilAmount(EntityPlayer player, int repair, int dam, boolean ticks){
        if(!player.field_70170_p.field_72995_K) {
            if(ticks) {
                if (player.func_82169_q(0) != null && (player.func_82169_q(0).func_77958_k() - player.func_82169_q(0).func_77960_j()) <= (dam)) {
                    player.func_82169_q(0).func_77972_a(-repair, player);
                }

                if (player.func_82169_q(1) != null && (player.func_82169_q(1).func_77958_k() - player.func_82169_q(1).func_77960_j()) <= (dam)) {
                    player.func_82169_q(1).func_77972_a(-repair, player);
                }

                if (player.func_82169_q(2) != null && (player.func_82169_q(2).func_77958_k() - player.func_82169_q(2).func_77960_j()) <= (dam)) {
                    player.func_82169_q(2).func_77972_a(-repair, player);
                }

                if (player.func_82169_q(3) != null && (player.func_82169_q(3).func_77958_k() - player.func_82169_q(3).func_77960_j()) <= (dam)) {
                    player.func_82169_q(3).func_77972_a(-repair, player);
                }
            }
        }
    }

    /**
     * The argument -(j + k - j) reduces to the negative of func_77958_k. For example, a
     * func_77958_k of 500 passes -500 to func_77964_b. Pieces whose func_77960_j is already 0 are
     * skipped, and slots are visited from 3 down to 0.
     */
    public static void repairArmorToMax(EntityPlayer player){
        if(!player.field_70170_p.field_72995_K) {
            if (player.func_82169_q(3) != null && player.func_82169_q(3).func_77960_j() != 0) {
                player.func_82169_q(3).func_77964_b(-(player.func_82169_q(3).func_77960_j() + player.func_82169_q(3).func_77958_k() - player.func_82169_q(3).func_77960_j()));
            }

            if (player.func_82169_q(2) != null && player.func_82169_q(2).func_77960_j() != 0) {
                player.func_82169_q(2).func_77964_b(-(player.func_82169_q(2).func_77960_j() + player.func_82169_q(2).func_77958_k() - player.func_82169_q(2).func_77960_j()));
            }

            if (player.func_82169_q(1) != null && player.func_82169_q(1).func_77960_j() != 0) {
                player.func_82169_q(1).func_77964_b(-(player.func_82169_q(1).func_77960_j() + player.func_82169_q(1).func_77958_k() - player.func_82169_q(1).func_77960_j()));
            }

            if (player.func_82169_q(0) != null && player.func_82169_q(0).func_77960_j() != 0) {
                player.func_82169_q(0).func_77964_b(-(player.func_82169_q(0).func_77960_j() + player.func_82169_q(0).func_77958_k() - player.func_82169_q(0).func_77960_j()));
            }
        }
    }

    /**
     * Does nothing unless the knockback game rule is on. The push runs along the horizontal offset
     * from player to hit, scaled by 0.05, a distance band and force capped at 3. Example: a
     * func_70032_d value of 3 gives multi 20, so with dx 2 and force 5 the new motion is 2 × 0.05
     * × 20 × 3 = 6. Vertical motion is left alone.
     */
    public static void knockback(Entity hit, EntityLivingBase player, double force){
        GameRules gameRules = hit.field_70170_p.func_82736_K();

        if(gameRules.func_82766_b(LegendsGameRules.knockback)) {

            if (hit instanceof EntityLivingBase) {
                EntityLivingBase entity = (EntityLivingBase) hit;

                // Targets that fail canLiftTarget, have projectileImmunity active or are a
                // BlackLagoon character keep their motion. A server-side player in that case still
                // receives the velocity packet below.
                if (LegendsHelper.canLiftTarget(entity) && !AbilityHelper.isAbilityActive(entity, Ability.projectileImmunity) && (LegendsHelper.getCharacter(entity) == null || !(LegendsHelper.getCharacter(entity) instanceof BlackLagoon))) {
                    double dx = entity.field_70165_t - player.field_70165_t;
                    double dz = entity.field_70161_v - player.field_70161_v;
                    double multi = 2;

                    // Bands on the func_70032_d value: up to 4 gives 20, above 4 up to 8 gives 10,
                    // above 8 up to 10 gives 5, and anything beyond gives 1. Closer targets are
                    // pushed harder, with a larger offset on top of the larger band.
                    if (Math.abs(entity.func_70032_d(player)) <= 4) {
                        multi = 20;
                    } else if (Math.abs(entity.func_70032_d(player)) > 4 && Math.abs(entity.func_70032_d(player)) <= 8) {
                        multi = 10;
                    } else if (Math.abs(entity.func_70032_d(player)) > 8 && Math.abs(entity.func_70032_d(player)) <= 10) {
                        multi = 5;
                    } else {
                        multi = 1;
                    }

                    // Players also need canDamageArmor and canBeTouched from the attacker. Both
                    // kinds of target must be within 20, so those between 10 and 20 get only the
                    // ×1 band.
                    if (entity instanceof EntityPlayer) {
                        if (PlayerHelper.canDamageArmor((EntityPlayer) entity, player) && PlayerHelper.canBeTouched((EntityPlayer) entity, player) && Math.abs(entity.func_70032_d(player)) <= 20) {
                            // The < 3 test is signed, so any negative current motion also gets
                            // overwritten. Each axis is checked and set on its own, so one can
                            // change while the other keeps its value.
                            if (entity.field_70159_w < 3) {
                                entity.field_70159_w = dx * 0.05 * multi * Math.min(force, 3);
                            }

                            if (entity.field_70179_y < 3) {
                                entity.field_70179_y = dz * 0.05 * multi * Math.min(force, 3);
                            }
                        }
                    } else {
                        if (Math.abs(entity.func_70032_d(player)) <= 20) {
                            if (entity.field_70159_w < 3) {
                                entity.field_70159_w = dx * 0.05 * multi * Math.min(force, 3);
                            }

                            if (entity.field_70179_y < 3) {
                                entity.field_70179_y = dz * 0.05 * multi * Math.min(force, 3);
                            }
                        }
                    }
                }

                // The new motion is sent through field_71135_a so that this player's connection
                // gets the updated field_70159_w, field_70181_x and field_70179_y values. The
                // packet goes out whenever the hit is an EntityPlayerMP, even when the guards
                // above left the motion unchanged.
                if (hit instanceof EntityPlayerMP) {
                    EntityPlayerMP mp = (EntityPlayerMP) hit;
                    mp.field_71135_a.func_147359_a(new S12PacketEntityVelocity(mp.func_145782_y(), mp.field_70159_w, mp.field_70181_x, mp.field_70179_y));
                }
            }
        }
    }

    /**
     * Looks only at whether the given player's own soundAttack ability is active; no damage source
     * is inspected.
     */
    public static boolean wasHitWithSound(EntityPlayer player){
        return AbilityHelper.isAbilityActive(player, Ability.soundAttack);
    }
}
