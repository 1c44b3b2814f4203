/*
 * Implements a charged willpower blast for players, handled on the server side. onActivate spends
 * 3 willpower and starts the hold; executeHold plays the loop animation and sends particles from
 * the hand that grow with charge. onHoldRelease turns the held ticks into a bolt count, damage,
 * tracking strength and target, and saves them in the per-player releases map. executeRelease then
 * takes that entry out and fires the bolts. onResetAbility clears the entry, so a saved release is
 * used at most once.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.passives.WillpowerPassiveAbility;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.client.particle.SuperHeroesParticles;
import com.ralnonia.legends.superheroes.entities.projectiles.LanternBlastThrown;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class WillPowerBlastAbility extends LegendsAssignableAbility {
    
    /**
     * A hold of 60 ticks gives full charge; the description's "up to 3 seconds" assumes 20 ticks
     * per second.
     */
    private int maxChargeTicks = 60;
    private int baseDamage = 15;
    private int maxDamage = 25;
    private int baseCooldown = 40;
    private double trackingRange = 35.0;
    /**
     * Keyed by player UUID and filled in onHoldRelease. The entry is removed either by
     * executeRelease or by onResetAbility, so an aborted release does not carry over to the next
     * cast.
     */
    private final Map<UUID, BlastRelease> releases = new HashMap<>();
    
    public WillPowerBlastAbility(String abilityName, MobEffectCategory effect, AbilityCategory categoryType, AbilityType type, int cost) {
        super(abilityName, effect, categoryType, type, cost);
        
    }
    
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY+this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Category: "+ChatFormatting.BLUE+this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Type: "+ChatFormatting.BLUE+this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Cost: "+ChatFormatting.BLUE+this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Willpower: "+ChatFormatting.GREEN+"3-9"));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Damage: "+ChatFormatting.BLUE+baseDamage+"-"+maxDamage));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Charge Time: "+ChatFormatting.BLUE+"Up to 3 seconds"));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Bolts: "+ChatFormatting.BLUE+"1-4"));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Cooldown: "+ChatFormatting.BLUE+"2-4 seconds"));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Hold to condense Willpower, then release a tracking volley. Longer charges form more bolts, increase damage and improve target correction."));
        
        return list;
    }
    
    public void onActivate(Player player, Map<Integer, Boolean> keyMap) {
        // A failed payment returns before setAbility, so the ability never starts.
        if (!WillpowerPassiveAbility.consume(player, 3)) {
            return;
        }
        LegendsAbilities.setAbility(player, this, maxChargeTicks, getDefaultCost(), baseDamage, baseCooldown + 40, (float) trackingRange);
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.LANTERN_BLAST_START);
    }
    
    @Override
    public void executeHold(LivingEntity entity) {
        super.executeHold(entity);
        if (!(entity instanceof Player player) || player.m_9236_().f_46443_) return;
        int tick = getCurrentTick(player);
        // Tick 5 switches from the start animation to the loop animation.
        if (tick == 5) {
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.LANTERN_BLAST_LOOP);
        }
        // Particles are sent only on every fourth tick. At full charge each burst has 2 + 5 = 7
        // particles with a spread of 0.16.
        if (!(player.m_9236_() instanceof ServerLevel server) || tick % 4 != 0) {
            return;
        }
        float charge = Mth.m_14036_((float) tick / maxChargeTicks, 0.0F, 1.0F);
        Vec3 hand = getRingHandPosition(player);
        server.m_8767_(SuperHeroesParticles.WILLPOWER_PARTICLE.get(), hand.f_82479_, hand.f_82480_, hand.f_82481_, 2 + Mth.m_14143_(charge * 5.0F), 0.06 + charge * 0.1, 0.06 + charge * 0.1, 0.06 + charge * 0.1, 0.015);
    }
    
    public void onHoldRelease(LivingEntity entity, int currentTick) {
        if (!(entity instanceof Player player) || player.m_9236_().f_46443_) return;
        
        // The charge is the held ticks divided by 60, bounded to 0..1. For example, 30 ticks gives
        // 0.5.
        float charge = Mth.m_14036_((float) currentTick / maxChargeTicks, 0.0F, 1.0F);
        // A charge of 0.5 gives 1 + 1.5, which is 2 bolts. Only a full charge reaches 4 bolts,
        // matching the described 1-4 range.
        int bolts = 1 + Mth.m_14143_(charge * 3.0F);
        
        // drop bolts until the player can pay for the extra ones
        int additionalCost = (bolts - 1) * 2;
        // Each bolt beyond the first costs 2 more willpower. Four bolts ask for 6; if the player
        // can't pay, the ask drops to 4, then 2, and finally 0 with a single bolt.
        while (bolts > 1 && !WillpowerPassiveAbility.hasWillpower(player, additionalCost)) {
            bolts--;
            additionalCost = (bolts - 1) * 2;
        }
        if (additionalCost > 0) {
            WillpowerPassiveAbility.consume(player, additionalCost);
        }
        
        // Damage scales from 15 to 25. At charge 0.5 it is 20 in total, and executeRelease splits
        // it across the bolts.
        float damage = this.baseDamage + charge * (this.maxDamage - this.baseDamage);
        // Tracking runs from 0.08 to 0.28 and also raises the launch speed in executeRelease.
        float tracking = 0.08f + charge * 0.20F;
        LivingEntity target = this.findTrackingTarget(player);
        // Only the target's UUID is stored. executeRelease looks the entity up again later, so a
        // target that has gone by then is simply skipped.
        this.releases.put(player.m_20148_(), new BlastRelease(bolts, damage, tracking, target == null ? null : target.m_20148_()));
        
        // The cooldown grows with charge: 40 ticks plus up to 40, so 60 at charge 0.5.
        setCooldown(player, baseCooldown + Mth.m_14143_(charge * 40F), false);
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.LANTERN_BLAST_SHOOT);
    }
    
    // release after we see shoot animation, when the current tick is 1
    public void executeRelease(LivingEntity entity) {
        // Runs only on tick 1 of the release phase. This makes the volley fire once instead of on
        // every release tick.
        if (!(entity instanceof Player player) || player.m_9236_().f_46443_ || getCurrentTick(player) != 1) return;
        
        BlastRelease release = this.releases.remove(player.m_20148_());
        if (release == null) return;
        
        // The saved UUID is resolved through the ServerLevel. If there is no saved target, the
        // level isn't a ServerLevel, or the entity isn't living, the bolts fly without a lock.
        LivingEntity trackedTarget = release.target == null || !(player.m_9236_() instanceof ServerLevel server) ? null : server.m_8791_(release.target) instanceof LivingEntity living ? living : null;
        Vec3 origin = getRingHandPosition(player);
        // The bolts fan out 4.5 degrees apart around the aim. With 4 bolts the center is 1.5,
        // giving offsets of -6.75, -2.25, 2.25 and 6.75 degrees.
        float center = (release.boltCount - 1) * 0.5F;
        float boltDamage = release.damage / release.boltCount;
        for (int index = 0; index < release.boltCount; index++) {
            float yaw = (index - center) * 4.5F;
            LanternBlastThrown blast = new LanternBlastThrown(player.m_9236_(), player, boltDamage);
            blast.m_6034_(origin.f_82479_, origin.f_82480_, origin.f_82481_);
            blast.m_37251_(player, player.m_146909_(), player.m_146908_() + yaw, 0.0F, 4.4F + release.tracking, 0.0F);
            // The target's state is checked again for each bolt before it locks on.
            if (trackedTarget != null && trackedTarget.m_6084_()) {
                blast.lockOnto(trackedTarget, release.tracking);
            }
            player.m_9236_().m_7967_(blast);
        }
        // The pitch rises with bolt count, from 0.96 for one bolt to 1.08 for four.
        LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.LANTERN_BLAST, 1.0F, 0.92F + release.boltCount * 0.04F);
    }
    
    /**
     * The release phase lasts 10 ticks whatever the charge.
     */
    public int getReleaseDuration(LivingEntity entity, int currentTick) {
        return 10;
    }
    
    @Override
    public void onResetAbility(LivingEntity entity) {
        this.releases.remove(entity.m_20148_());
        if (entity instanceof Player player) {
            AnimationHelper.resetFramework(player);
        }
    }
    
    private LivingEntity findTrackingTarget(Player player) {
        // The passive's focused target takes priority when it passes the same checks. Otherwise
        // the code scans a box of radius 35 around the eyes.
        LivingEntity focused = WillpowerPassiveAbility.getFocusedTarget(player);
        if (isTrackingTarget(player,focused)) {
            return focused;
        }
        Vec3 eye = player.m_146892_();
        Vec3 look = player.m_20154_().m_82541_();
        return player.m_9236_().m_6443_(LivingEntity.class, new AABB(eye, eye).m_82400_(this.trackingRange), living -> {
            return isTrackingTarget(player,living);
        }).stream().filter(living -> {
            Vec3 direction = living.m_146892_().m_82546_(eye).m_82541_();
            // Keeps only candidates whose normalized direction from the eyes scores above 0.72
            // against the look vector. The nearest of these by squared distance wins, and the
            // result is null if none pass.
            return look.m_82526_(direction) > 0.72;
        }).min(Comparator.comparingDouble(player::m_20280_)).orElse(null);
    }
    
    private boolean isTrackingTarget(Player player, LivingEntity target) {

        // Distance is compared squared, against 35 × 35 = 1225. The checks also exclude the
        // player, tamable animals owned by the player, and armor stands for which m_31677_ is
        // true.
        return target != null && target != player && target.m_6084_() && !target.m_5833_() && target.m_20280_(player) <= this.trackingRange * this.trackingRange && player.m_142582_(target) && !player.m_7307_(target) && !(target instanceof TamableAnimal tame && tame.m_269323_() == player) && (!(target instanceof ArmorStand stand) || !stand.m_31677_()) && player.m_21040_(target, TargetingConditions.m_148352_().m_26883_(this.trackingRange));
    }
    
    private Vec3 getRingHandPosition(Player player) {
        

        Vec3 look = player.m_20154_().m_82541_();
        // This side vector comes from the look vector and world up. It degenerates when the player
        // looks straight up or down, so a fixed x axis replaces it.
        Vec3 right = look.m_82537_(new Vec3(0.0, 1.0, 0.0));
        if (right.m_82556_() < 1.0E-5) {
            right = new Vec3(1.0, 0.0, 0.0);
        }
        // The bolt origin is 0.45 ahead of the eyes, 0.28 to the side and 0.22 lower.
        return player.m_146892_().m_82549_(look.m_82490_(0.45)).m_82549_(right.m_82541_().m_82490_(0.28)).m_82520_(0.0, -0.22, 0.0);
    }
    
    /**
     * Holds what onHoldRelease computed, for executeRelease to use a few ticks later.
     */
    private record BlastRelease(int boltCount, float damage, float tracking, UUID target) {}
}
