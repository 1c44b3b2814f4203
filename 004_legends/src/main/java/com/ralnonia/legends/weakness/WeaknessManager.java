/*
 * Gathers each entity's weaknesses from registered suit profiles and from active effects. It
 * triggers them on the server in two ways: through damage that matches a weakness, which also
 * raises that hit, and through a state check every 20 ticks. Both paths go through expose, which
 * keeps a cooldown for each weakness in the entity's persistent data, posts WeaknessExposureEvent,
 * rolls the chance and then runs the reaction.
 */
package com.ralnonia.legends.weakness;

import com.ralnonia.legends.armors.LegendsSuit;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.jetbrains.annotations.Nullable;

@Mod.EventBusSubscriber(modid = "legendsmod")
public final class WeaknessManager {
    private record SuitProfile(Predicate<LegendsSuit> matches, Supplier<List<WeaknessAbility>> weaknesses) {}
    /**
     * Profiles are scanned, and weaknesses are listed, in the order they were registered.
     */
    private static final Map<String, SuitProfile> PROFILES = new LinkedHashMap<>();
    private static final String STATE = "LegendsWeaknessCooldowns";
    private WeaknessManager() {}

    public static void registerSuitProfile(String id, Predicate<LegendsSuit> matches, Supplier<List<WeaknessAbility>> weaknesses) {
        // putIfAbsent keeps the first profile registered for an id, and the exception rejects any
        // later one.
        if (PROFILES.putIfAbsent(id, new SuitProfile(matches, weaknesses)) != null) throw new IllegalArgumentException("Duplicate weakness profile: " + id);
    }

    public static List<WeaknessAbility> getWeaknesses(@Nullable LegendsSuit suit) {
        if (suit == null) return List.of();
        LinkedHashSet<WeaknessAbility> result = new LinkedHashSet<>();
        // A weakness named by several matching profiles appears only once, at its first position;
        // each supplier is called again on every lookup.
        for (SuitProfile profile : PROFILES.values()) if (profile.matches.test(suit)) result.addAll(profile.weaknesses.get());
        return List.copyOf(result);
    }

    public static List<WeaknessAbility> getWeaknesses(LivingEntity entity) {
        LinkedHashSet<WeaknessAbility> result = new LinkedHashSet<>(getWeaknesses(LegendsSuit.getSuit(entity)));
        // Effects whose type is a WeaknessAbility are added after the suit's weaknesses, so they
        // count even when getSuit yields no suit.
        for (MobEffectInstance effect : entity.m_21220_()) if (effect.m_19544_() instanceof WeaknessAbility weakness) result.add(weakness);
        return List.copyOf(result);
    }

    /**
     * LOWEST priority lets this handler see the amount after other listeners have changed it.
     * Cancelled hits, non-finite or non-positive amounts and levels with f_46443_ set are skipped.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void onDamage(LivingDamageEvent event) {
        LivingEntity target = event.getEntity(); float damage = event.getAmount();
        if (event.isCanceled() || !Float.isFinite(damage) || damage <= 0 || target.m_9236_().f_46443_) return;
        boolean triggered = false;
        for (WeaknessAbility weakness : getWeaknesses(target))
            if (weakness.matches(event.getSource()) && expose(target, weakness, event.getSource())) triggered = true;
        // The bonus is applied once however many weaknesses triggered: 50 damage becomes 55, and
        // 20 becomes 21.
        if (triggered) event.setAmount(damage * (damage >= 40 ? 1.1f : 1.05f));
    }

    @SubscribeEvent
    public static void tick(LivingEvent.LivingTickEvent event) {
        LivingEntity entity = event.getEntity();
        if (entity.m_9236_().f_46443_ || entity.f_19797_ % 20 != 0) return;
        for (WeaknessAbility weakness : getWeaknesses(entity))
            if (weakness.isExposed(entity)) expose(entity, weakness);
    }

    public static boolean expose(LivingEntity target, WeaknessAbility weakness) { return expose(target, weakness, null); }

    public static boolean expose(LivingEntity target, WeaknessAbility weakness, @Nullable DamageSource source) {
        // The target must currently hold this weakness, so a public caller cannot trigger one that
        // it lacks.
        if (target.m_9236_().f_46443_ || !target.m_6084_() || target instanceof Player player && (player.m_7500_() || player.m_5833_())
                || !getWeaknesses(target).contains(weakness)) return false;
        CompoundTag root = target.getPersistentData(); CompoundTag state = root.m_128469_(STATE); long now = target.m_9236_().m_46467_();
        String key = weakness.getAbilityID();
        // The stored value is the game time at which the next attempt is allowed. With a cooldown
        // of 80, a success at time 1000 blocks the weakness until 1080, while a failed or
        // cancelled roll blocks it only until 1020.
        if (now < state.m_128454_(key)) return false;
        // short guard before the roll; replaced by the full cooldown once the weakness triggers
        state.m_128356_(key, now + 20L); root.m_128365_(STATE, state);
        WeaknessExposureEvent event = new WeaknessExposureEvent(target, weakness, source);
        if (MinecraftForge.EVENT_BUS.post(event) || target.m_217043_().m_188501_() >= weakness.getTriggerChance() * event.getChanceMultiplier()) return false;
        // state is the same tag already placed under STATE, so this later write needs no second
        // put.
        state.m_128356_(key, now + weakness.getTriggerCooldown()); weakness.applyReaction(target); return true;
    }
}
