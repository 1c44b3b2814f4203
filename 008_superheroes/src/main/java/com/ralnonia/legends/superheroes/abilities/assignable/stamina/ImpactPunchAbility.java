/*
 * Drives a dash punch that can only be started while SuperHeroesPlayerHelper.isHulkedOut holds.
 * Activation records the ability with range 10, or with range 15 when it spends a Gamma Fury
 * stack, and any recorded range above the base 10 later counts as the empowered state in getDamage
 * and getMaxExtraDamage. Timing follows getCurrentTick. On tick 6 the player is launched along the
 * look direction, and on ticks 7 to 15 update strikes anything within 1 block while execute sweeps
 * a look-aligned box for targets with a clear line. Both strike paths add knockback and Gamma Rage
 * and may grant a stack. execute also adds getDistanceScaledDamage, which is largest at point
 * blank and falls to zero at the recorded range.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.IOffhandAbility;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.DamageHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.ScreenShakeUtil;
import com.ralnonia.legends.utils.client.PhotonEffectHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class ImpactPunchAbility extends LegendsAssignableAbility implements IOffhandAbility {
    /**
     * Photon effect played on the struck entity after a contact hit, only when f_46443_ is true.
     */
    private static final ResourceLocation PARTICLE = ResourceLocation.fromNamespaceAndPath("legendsmod", "impact");

    /**
     * An 18-tick activation, of which ticks 7 to 15 deal damage.
     */
    private int duration = 18;
    private int damage = 10;
    /**
     * 18 + 80 = 98 ticks from activation; the description shows only the 80.
     */
    private int cooldown = duration + 80;
    /**
     * Base range; a recorded range above this marks the empowered state.
     */
    private float range = 10f;

    public ImpactPunchAbility(String name, MobEffectCategory type, AbilityCategory category, AbilityType abilityType, int defaultCost) {
        super(name, type, category, abilityType, defaultCost);
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "+" + damage + " to Attack Damage"));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Charge up an impact punch, then release to deal a devastating blow to anyone hit. Though damage depends on how close the enemy is to you. Knocks enemies back in the process. When hitting someone less than 5 blocks away, you will gain 1 Gamma Fury stack. However if you have a Gamma Fury stack, you can do +5 damage and range."));
        return list;
    }

    @Override
    public float getDamage(LivingEntity livingEntity) {
        // The second condition keeps the bonus after onActivate has spent the last stack but
        // recorded range 15; for example, melee damage of 7 gives 17 normally and 22 when
        // empowered.
        if (SuperHeroesPlayerHelper.getGammaFuryStacks(livingEntity) > 0 || (isActive(livingEntity) && getRange(livingEntity) > range)) {
            return (float) EntityHelper.getMeleeDamage(livingEntity) + damage + 5;
        }
        return (float) EntityHelper.getMeleeDamage(livingEntity) + damage;
    }

    public void onActivate(Player player, Map<Integer, Boolean> keyInfo) {
        // Returns before setAbility, so nothing is recorded and no state changes.
        if (!SuperHeroesPlayerHelper.isHulkedOut(player)) return;
        if (SuperHeroesPlayerHelper.getGammaFuryStacks(player) > 0) {
            // getDamage is evaluated while the stack is still held, so the recorded damage already
            // includes the +5.
            LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), getDamage(player), cooldown, range + 5.0f);
            if (!player.m_9236_().f_46443_) {
                // Spent only when f_46443_ is false, after the empowered range has been recorded.
                SuperHeroesPlayerHelper.decreaseGammaFuryStacks(player, 1);
            }
        } else {
            LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), getDamage(player), cooldown, range);
        }
        // While RAGED_FRENZY is active, a 15% roll adds a stack, so a stack just spent can come
        // straight back.
        if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.RAGED_FRENZY.get())) {
            if (player.m_9236_().m_213780_().m_188500_() < 0.15 && !player.m_9236_().f_46443_) {
                SuperHeroesPlayerHelper.addGammaFuryStacks(player, 1);
                LegendsSounds.playSoundAtEntity(player, SoundEvents.f_11871_, 0.5f, 1.0f);
            }
        }
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);

        if(event.getEntity() instanceof Player player && isActive(player)) {
            // Ticks 7 through 15 inclusive, that is nine ticks, all falling after the launch on
            // tick 6.
            if (getCurrentTick(player) > 6 && getCurrentTick(player) < 16) {
                // A box grown by only 1 picks up entities the dash runs into.
                List<LivingEntity> entities = player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(1f));
                for (LivingEntity entity : entities) {
                    if(!player.m_142582_(entity)) continue;
                    if(entity == player || player.m_7307_(entity)) continue;
                    if(entity instanceof ArmorStand as && as.m_31677_()) continue;
                    // A further check that uses the current recorded range as its limit.
                    if(!player.m_21040_(entity, TargetingConditions.f_26872_.m_148354_().m_26883_(getRange(player)))) continue;
                    // Sound, knockback, rage and stack gains follow only when m_6469_ returns
                    // true.
                    if (entity.m_6469_(LegendsDamageSource.bludgeoning(entity.m_9236_(), entity, player, 20, false, false), getDamage(player))) {
                        if (entity.m_9236_().f_46443_) {
                            PhotonEffectHelper.playEntityEffect(entity, PARTICLE, 2);
                        }
                        LegendsSounds.playSoundAtEntity(entity, LegendsSounds.IMPACT, 1f, 1f);
                        DamageHelper.knockback(entity, player, 1f);
                        if (!player.m_9236_().f_46443_) {
                            // Adds 2 Gamma Rage and sets 3 * 20 = 60 as the last-attacked value.
                            SuperHeroesPlayerHelper.addGammaRage(player, 2);
                            SuperHeroesPlayerHelper.setLastTimeGammaAttacked(player, 3 * 20);
                        }
                        // Grants a stack only when the player holds none, so this path never
                        // raises the count above one; unlike execute, it has no 5-block check.
                        if (!player.m_9236_().f_46443_ && SuperHeroesPlayerHelper.getGammaFuryStacks(player) <= 0) {
                            SuperHeroesPlayerHelper.addGammaFuryStacks(player, 1);
                            LegendsSounds.playSoundAtEntity(player, SoundEvents.f_11871_, 0.5f, 1.0f);
                        }
                    }
                }
            }

            // The launch adds 3.5 times the look x and z to the current velocity and divides the
            // vertical speed by 5; looking along +x adds 3.5 to x.
            if (getCurrentTick(player) == 6) {
                ScreenShakeUtil.triggerShake(15, 6f);
                Vec3 lookAngle = player.m_20154_();
                double speed = 3.5;
                // When movement is impaired only the push is skipped; the shake and both sounds
                // still play.
                if (!EntityHelper.isMovementImpaired(player)) {
                    player.m_20334_(
                            player.m_20184_().f_82479_ + lookAngle.f_82479_ * speed,
                            player.m_20184_().f_82480_ / 5,
                            player.m_20184_().f_82481_ + lookAngle.f_82481_ * speed
                    );
                }
                LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING_ALT, 1f, 1f);
                LegendsSounds.playSoundAtEntity(player, LegendsSounds.EXPLOSIVE_PUNCH, 1f, 1f);
            }
        }
    }

    @Override
    public void execute(LivingEntity entity) {
        super.execute(entity);
        // Set on every execute call, before the tick window check, from the recorded range of 10
        // or 15.
        double distance = getRange(entity);
        setDistance(entity, distance, false);

        if (entity instanceof Player player && (getCurrentTick(player) > 6 && getCurrentTick(player) < 16)) {
            Vec3 lookVec = entity.m_20252_(1.0F);
            if (!entity.m_9236_().f_46443_) {
                // lookVec is scaled by distance on all three axes before m_82369_ builds the box
                // from it, so the search reach follows where the player faces.
                AABB searchBox = entity.m_20191_().m_82369_(lookVec.m_82542_(distance, distance, distance));
                List<LivingEntity> entities = entity.m_9236_().m_45976_(LivingEntity.class, searchBox);

                for (LivingEntity target : entities) {
                    if(!entity.m_142582_(target)) continue;
                    if(target == entity || entity.m_7307_(target)) continue;
                    if(target instanceof ArmorStand as && as.m_31677_()) continue;

                    Vec3 origin = entity.m_146892_();
                    Vec3 targetEyes = target.m_146892_();
                    // The ray runs between the two m_146892_ points, counts block colliders and
                    // ignores fluids.
                    BlockHitResult clip = entity.m_9236_().m_45547_(new ClipContext(origin, targetEyes, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, entity));
                    // A target is struck if the ray hits no block, or if the block it hits shares
                    // the target's m_20183_ position.
                    if (clip.m_6662_() == HitResult.Type.MISS || clip.m_82425_().equals(target.m_20183_())) {
                        // With range 10 and a target 4 away, t = 0.6, giving 6 extra; with melee 7
                        // the total is 7 + 10 + 6 = 23.
                        float distanceDamage = getDistanceScaledDamage(player, target);
                        float totalDamage = getDamage(player) + distanceDamage;
                        // Passes 40 where the contact path in update passes 20.
                        if (target.m_6469_(LegendsDamageSource.bludgeoning(target.m_9236_(), target, player, 40, false, false), totalDamage)) {
                            LegendsSounds.playSoundAtEntity(target, LegendsSounds.IMPACT, 1f, 1f);
                            DamageHelper.knockback(target, player, 1f);
                            if (!player.m_9236_().f_46443_) {
                                SuperHeroesPlayerHelper.addGammaRage(player, 2);
                                SuperHeroesPlayerHelper.setLastTimeGammaAttacked(player, 3 * 20);
                            }
                            // A stack is granted only to a player holding none, and only for
                            // targets closer than 5.
                            if(player.m_20270_(target) < 5 && !player.m_9236_().f_46443_ && SuperHeroesPlayerHelper.getGammaFuryStacks(player) <= 0) {
                                SuperHeroesPlayerHelper.addGammaFuryStacks(player, 1);
                                LegendsSounds.playSoundAtEntity(player, SoundEvents.f_11871_, 0.5f, 1.0f);
                            }
                        }
                    }
                }
            }
        }
    }

    // Extra damage that falls off linearly with distance, up to the ability's range
    private float getDistanceScaledDamage(LivingEntity attacker, LivingEntity target) {
        double maxRange = getRange(attacker);
        double distance = attacker.m_20270_(target);
        float maxExtraDamage = getMaxExtraDamage(attacker);

        // Guards the division below against a zero range.
        if (maxRange <= 0)
            return 0f;

        double t = 1.0 - (distance / maxRange);
        // Clamps t, because the search box can reach past the range; a target 12 away with range
        // 10 gives -0.2, which becomes 0.
        t = Math.max(0.0, Math.min(1.0, t));

        // With range 15 and a target 3 away, t = 0.8 and the bonus is 15 × 0.8 = 12.
        return (float) (maxExtraDamage * t);
    }

    private float getMaxExtraDamage(LivingEntity entity) {
        // The same "range above base" test as getDamage: 15 when empowered, 10 otherwise.
        if (getRange(entity) > range) {
            return 15f;
        } else {
            return 10f;
        }
    }

    public boolean isOffhandActive(LivingEntity livingEntity) {
        // The off-hand state follows the ability's own active flag.
        return isActive(livingEntity);
    }

    public float getOffhandSwingProgress(AbstractClientPlayer abstractClientPlayer, float partialTick) {
        // Returns 0 whatever partialTick is.
        return 0;
    }
}
