/*
 * Adds bonus Cosmic damage to Shock hits and Mjolnir impacts, and drives a chained lightning
 * strike while lightning is being called. The damage listeners only queue BonusHit entries in the
 * shared static PENDING deque. finishShockHits drains that deque at the end of each server tick
 * and deals the bonus with the dedicated HERALD_DAMAGE type. onShockDamage rejects that type, so
 * bonus damage never spawns another bonus. All tuning values come from the single registered
 * ability instance through settings(), not from per-player state.
 */
package com.ralnonia.legends.superheroes.abilities.passives;

import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.CosmicJudgementAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.ThorLightningBlastAbility;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageTypes;
import com.ralnonia.legends.superheroes.entities.projectiles.MjolnirMCUThrown;
import com.ralnonia.legends.superheroes.entities.projectiles.MjolnirThrown;
import com.ralnonia.legends.superheroes.network.SuperHeroesNetworkManager;
import com.ralnonia.legends.superheroes.network.client.ClientPacketThunderControl;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.server.ServerStoppedEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "legends_superheroes")
public class HeraldOfThunderPassiveAbility extends LegendsPassiveAbility {
    /**
     * Compared against one random float per Shock hit, so 0.75 grants the bonus on roughly three
     * hits in four.
     */
    private float cosmicChance = 0.75f;
    private float cosmicDamage = 2.0f;
    /**
     * Base bonus for a hammer impact at zero charge; chargedHammerBonus is added in proportion to
     * charge, up to the full amount at charge 100.
     */
    private float hammerCosmicDamage = 1.0f;
    private float chargedHammerBonus = 1.0f;
    private float godBlastCosmicMultiplier = 0.25f;
    /**
     * callLightning strikes only when elapsed is a multiple of this value, so with 20 it fires at
     * elapsed 20, 40, 60 and so on.
     */
    private int chainInterval = 20;
    /**
     * Counts the first strike too, so 3 means one strike within callRange plus at most two jumps
     * within chainRange.
     */
    private int chainTargets = 3;
    private double callRange = 8.0;
    private double chainRange = 4.0;
    private float callDamage = 2.0f;
    /**
     * Every bonus hit uses this type, and onShockDamage skips sources of this type so bonus damage
     * cannot queue yet another bonus.
     */
    private static final ResourceKey<DamageType> HERALD_DAMAGE = ResourceKey.m_135785_(Registries.f_268580_,
            ResourceLocation.fromNamespaceAndPath("legends_superheroes",
            "herald_of_thunder"));
    // Bonus hits are queued and applied at the end of the server tick, outside the original damage event
    private static final ArrayDeque<BonusHit> PENDING = new ArrayDeque<>();

    public HeraldOfThunderPassiveAbility(String name, MobEffectCategory category) {
        super(name, category);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType()));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "The Power Cosmic courses through the God of Thunder. Successful Shock hits have a 75% chance to inflict 2 additional Cosmic damage. Calling Lightning through Mjolnir strikes a nearby enemy within 8 blocks once per second, chaining to up to 2 additional enemies within 4 blocks of the previous target. Each strike deals 2 Shock damage. Your body and Mjolnir continuously crackle with cosmic lightning."));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Direct Mjolnir melee and thrown impacts also deal 1-2 Cosmic damage based on hammer charge, enhanced by Power Cosmic. Charged melee adds 1 physical damage instead of the regular 4; cosmic empowerment does not stack both full bonuses."));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Herald's protection: holding Mjolnir or Stormbreaker grants 10% energy resistance even without Overcharge. During Overcharge, its normal 25% resistance replaces this protection rather than stacking with it."));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "God Blast gains additional Cosmic damage equal to 25% of its Shock pulse damage. This cosmic empowerment belongs to Herald of Thunder, independently of Thorforce. Drawback is Cost increased for Warriors Fury to 20, Lightning Blast to 25, and Lightning Strike to 60."));
        return list;
    }

    /**
     * LOWEST priority lets other listeners cancel the event or change its amount before the chance
     * roll. The hit must be a positive, uncancelled Shock hit on the server, from a living Player
     * attacker who has this ability, against a valid target.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void onShockDamage(LivingDamageEvent event) {
        if (!event.isCanceled() && !event.getEntity().m_9236_().f_46443_ && !(event.getAmount() <= 0.0f)
                && LegendsDamageSource.isShock(event.getSource())
                && !event.getSource().m_276093_(HERALD_DAMAGE)
                && event.getSource().m_7639_() instanceof Player attacker
                && attacker.m_6084_() && !attacker.m_5833_()
                && EntityHelper.hasAbility(attacker, SuperHeroesAbilities.HERALD_OF_THUNDER.get())
                && SuperHeroesPlayerHelper.isPotentialTarget(attacker, event.getEntity())) {
            HeraldOfThunderPassiveAbility ability = settings();
            if (attacker.m_217043_().m_188501_() < ability.cosmicChance) {
                // The event object is kept rather than a copy of its amount, so finishShockHits
                // can see whether later handling cancelled it or reduced it to zero.
                PENDING.addLast(new BonusHit(event, attacker, ability.cosmicDamage));
            }
        }
    }

    /**
     * Entry point for Mjolnir hits, both melee and thrown (thrownImpact calls it). The early
     * checks apply to Thorforce as well, but Thorforce is triggered before the Herald check, so an
     * attacker with only Thorforce still gets that effect.
     */
    public static void hammerImpact(LivingDamageEvent event, Player attacker, int charge) {
        if (event.isCanceled() || event.getAmount() <= 0.0f || attacker.m_9236_().f_46443_
                || !attacker.m_6084_() || attacker.m_5833_()
                || !SuperHeroesPlayerHelper.isPotentialTarget(attacker, event.getEntity())) {
            return;
        }
        ThorforcePassiveAbility.hammerImpact(attacker, charge);
        if (!EntityHelper.hasAbility(attacker, SuperHeroesAbilities.HERALD_OF_THUNDER.get())) return;
        HeraldOfThunderPassiveAbility ability = settings();
        // Charge is clamped to 0..100 first; charge 50 gives 1.0 + 1.0 * 50 / 100 = 1.5, charge
        // 150 gives 2.0, and a negative charge gives 1.0.
        PENDING.addLast(new BonusHit(event, attacker, ability.hammerCosmicDamage
                + ability.chargedHammerBonus * Math.max(0, Math.min(100, charge)) / 100.0f));
    }

    /**
     * Only MJOLNIR_PROJECTILE damage with a Player as the source's causing entity is handled. The
     * direct entity is then matched against the two thrown hammer classes; any other direct entity
     * gets no bonus.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void thrownImpact(LivingDamageEvent event) {
        if (!event.getSource().m_276093_(SuperHeroesDamageTypes.MJOLNIR_PROJECTILE)
                || !(event.getSource().m_7639_() instanceof Player player)) return;
        if (event.getSource().m_7640_() instanceof MjolnirThrown hammer)
            hammerImpact(event, player, hammer.getImpactCharge());
        else if (event.getSource().m_7640_() instanceof MjolnirMCUThrown mcuHammer)
            hammerImpact(event, player, mcuHammer.getImpactCharge());
    }

    @SubscribeEvent
    public static void finishShockHits(TickEvent.ServerTickEvent event) {
        // The tick event fires for both phases, so only the END phase drains the queue.
        if (event.phase != TickEvent.Phase.END) return;
        // The size is read once, so entries added while the loop deals damage wait for the next
        // tick instead of being drained in this pass.
        int count = PENDING.size();
        for (int i = 0; i < count; i++) {
            BonusHit bonus = PENDING.removeFirst();
            LivingEntity target = bonus.hit().getEntity();
            Player attacker = bonus.attacker();
            // Each queued hit is checked again, because the original event or either entity may
            // have changed since it was queued. A hit is dropped if the event was cancelled or
            // zeroed, if either entity is dead or removed, if they are now in different levels, or
            // if the target is no longer valid.
            if (bonus.hit().isCanceled() || bonus.hit().getAmount() <= 0.0f || !target.m_6084_()
                    || target.m_213877_() || !attacker.m_6084_() || attacker.m_213877_()
                    || attacker.m_9236_() != target.m_9236_()
                    || !SuperHeroesPlayerHelper.isPotentialTarget(attacker, target)) continue;
            DamageSource source = LegendsDamageSource.attributed(target.m_9236_(), HERALD_DAMAGE, attacker);
            // The new source takes over the damage budget and pulse data of the triggering hit, so
            // those limits carry over to the bonus damage.
            CosmicJudgementAbility.inheritDamageBudget(bonus.hit().getSource(), source);
            ThorLightningBlastAbility.inheritPulse(bonus.hit().getSource(), source);
            target.m_6469_(source, bonus.damage());
        }
    }

    /**
     * PENDING is static and outlives a server, so clearing it stops stale events and entities from
     * being processed after a later start.
     */
    @SubscribeEvent
    public static void clearPendingHits(ServerStoppedEvent event) {
        PENDING.clear();
    }

    /**
     * Uses the player as the strike source, which means only a Herald holder passes the permission
     * check below.
     */
    public static void callLightning(Player player, int elapsed) {
        callLightning(player, player, elapsed);
    }

    public static void callLightning(Player player, Entity source, int elapsed) {
        if (!(player instanceof ServerPlayer serverPlayer) || elapsed <= 0) return;
        // A Herald holder may always call lightning. A Thorforce holder may call it only when the
        // strike comes from an entity other than the player.
        if (!EntityHelper.hasAbility(player, SuperHeroesAbilities.HERALD_OF_THUNDER.get())
                && (source == player || !EntityHelper.hasAbility(player, SuperHeroesAbilities.THORFORCE.get())))
            return;
        HeraldOfThunderPassiveAbility ability = settings();
        if (elapsed % ability.chainInterval != 0) return;
        Set<LivingEntity> hit = new HashSet<>();
        Entity previous = source;
        // Each jump searches around the centre of the previous entity, so the chain walks outward
        // from target to target.
        for (int jump = 0; jump < ability.chainTargets; jump++) {
            Vec3 origin = previous.m_20191_().m_82399_();
            double radius = jump == 0 ? ability.callRange : ability.chainRange;
            Entity from = previous;
            // The box is a cube, so the squared-distance test trims it to a sphere. The
            // block-collider ray from origin must reach the candidate's centre unobstructed, with
            // fluids ignored. Targets already struck are excluded, and the nearest remaining
            // candidate is chosen.
            LivingEntity target = player.m_9236_().m_6443_(LivingEntity.class,
                    new AABB(origin, origin).m_82400_(radius),
                    candidate -> !hit.contains(candidate)
                            && SuperHeroesPlayerHelper.isPotentialTarget(player, candidate)
                            && candidate.m_20191_().m_82399_().m_82557_(origin) <= radius * radius
                            && player.m_9236_().m_45547_(new ClipContext(origin,
                                    candidate.m_20191_().m_82399_(), ClipContext.Block.COLLIDER,
                                    ClipContext.Fluid.NONE, from)).m_6662_() == HitResult.Type.MISS)
                    .stream().min(Comparator.comparingDouble(candidate -> candidate.m_20191_().m_82399_().m_82557_(origin)))
                    .orElse(null);
            // The chain stops at the first jump that finds nobody, so fewer than chainTargets
            // strikes can occur.
            if (target == null) break;
            // The target is recorded before the damage result is known, so a target that resists
            // the strike is still never chosen twice.
            hit.add(target);
            // The visual packet is sent only when the damage call reports success. The chain still
            // continues from this target either way.
            if (target.m_6469_(LegendsDamageSource.shock(target.m_9236_(), target, player, 0, false, true),
                    ability.callDamage)) {
                SuperHeroesNetworkManager.sendToAllPlayerTrackingThisEntityWithSelf(
                        new ClientPacketThunderControl(previous.m_19879_(), target.m_19879_(), 0, true),
                        serverPlayer);
            }
            previous = target;
        }
    }

    /**
     * Assumes the registered HERALD_OF_THUNDER ability is an instance of this class; the cast
     * fails otherwise.
     */
    private static HeraldOfThunderPassiveAbility settings() {
        return (HeraldOfThunderPassiveAbility) SuperHeroesAbilities.HERALD_OF_THUNDER.get();
    }

    /**
     * Negative Shock damage is clamped to zero first; 8 Shock damage gives 8 * 0.25 = 2 Cosmic,
     * and players without the ability get 0.
     */
    public static float godBlastCosmicDamage(Player player, float shockDamage) {
        return EntityHelper.hasAbility(player, SuperHeroesAbilities.HERALD_OF_THUNDER.get())
                ? Math.max(0.0f, shockDamage) * settings().godBlastCosmicMultiplier : 0.0f;
    }

    private record BonusHit(net.minecraftforge.event.entity.living.LivingDamageEvent hit,
                            Player attacker, float damage) {}

    @Override
    public boolean shouldRenderIcon() {
        return false;
    }
}
