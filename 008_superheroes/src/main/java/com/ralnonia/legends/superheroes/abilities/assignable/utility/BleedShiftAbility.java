/*
 * Runs a timed movement ability that lets a player dive through blocks, damage entities they pass
 * through, and dodge incoming hits. On each living tick, update counts down per-player timers and
 * starts a dive on a fresh crouch, or on a held crouch while sprinting. It then steers the dive
 * along the look vector and calls finishDive once the phase timer runs out. onHurt adds bonus
 * damage to the first hit after a dive or shift, cancels damage taken mid-dive, and otherwise
 * tries a sidestep that shrinks the hit. All per-player state lives in maps keyed by key(), and
 * resetTicks clears each of them.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IVoidMoves;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.utils.PhasingGameRuleHelper;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderBlockScreenEffectEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class BleedShiftAbility extends LegendsAssignableAbility implements IVoidMoves {

    /**
     * 160 ticks, which is 8 seconds at 20 ticks per second; onActivate also uses it to build the
     * 420 passed to setAbility.
     */
    private int duration = 20 * 8;
    /**
     * A dive stores 12 here and counts down once per tick; together with perfectShiftTicks = 4,
     * the phase values 12 down to 9 (greater than 8) form the perfect-shift window used for
     * particles and for the counter in onHurt.
     */
    private int phaseDuration = 12;
    private int perfectShiftTicks = 4;
    /**
     * Set together with phaseTicks in dive and counted down in the same tick, so it reaches zero
     * two ticks after the phase does (14 against 12).
     */
    private int diveCooldownDuration = 14;
    private int reactiveShiftCooldownDuration = 40;
    private int ambushDuration = 36;

    private double phaseSpeed = 1.55D;
    private double reactiveShiftDistance = 2.6D;

    private float phaseDamage = 4F;
    private float ambushDamage = 4F;
    /**
     * A reactive shift scales the incoming hit by this factor; for example, 10 damage becomes 4.5.
     */
    private float reactiveDamageMultiplier = 0.45F;

    private ResourceLocation glitchFx = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "beetle_glitch");
    private ResourceLocation slashImpactFx = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "beetle_slash_impact");

    /**
     * Holds the crouch state from the previous tick, so update can tell a fresh press from a held
     * key.
     */
    private final Map<UUID, Boolean> crouched = new ConcurrentHashMap<>();
    private final Map<UUID, Integer> phaseTicks = new ConcurrentHashMap<>();
    private final Map<UUID, Integer> diveCooldown = new ConcurrentHashMap<>();
    private final Map<UUID, Integer> reactiveShiftCooldown = new ConcurrentHashMap<>();
    private final Map<UUID, Integer> ambushTicks = new ConcurrentHashMap<>();
    /**
     * Last position where m_45756_ accepted the player's bounding box during the dive; finishDive
     * falls back to it.
     */
    private final Map<UUID, Vec3> lastSafePositions = new ConcurrentHashMap<>();
    /**
     * Ids of entities already damaged in the current dive; dive replaces the set and finishDive
     * removes it.
     */
    private final Map<UUID, Set<Integer>> phaseHits = new ConcurrentHashMap<>();

    public BleedShiftAbility(String registryName, MobEffectCategory category, AbilityCategory categoryType, AbilityType abilityType) {
        super(registryName, category, categoryType, abilityType, 0);
        // The overlay listener is registered only on the client distribution, matching the @OnlyIn
        // on the handler.
        if(FMLEnvironment.dist.isClient())
            MinecraftForge.EVENT_BUS.addListener(this::onRenderBlockOverlay);
    }

    public List<Component> getDescription() {
        return List.of(
                Component.m_237113_(ChatFormatting.GRAY +
                        "Open an 8-second link to the Bleed. Tap crouch to phase-dive through solid matter; hold sprint and crouch to chain dives. " +
                        "Crossing an enemy phase-burns them, and reappearing primes one ambush strike. " +
                        "Khaji Da can also desynchronize an incoming hit and shift you to a safe flank."
                )
        );
    }

    public void onActivate(Player owner, Map<Integer, Boolean> keyMap) {
        LegendsAbilities.setAbility(owner, this, duration, getDefaultCost(), 0F, duration + 260, 0F);
        // Seeding the current crouch state means a crouch already held at activation does not dive
        // at once unless the player is sprinting.
        crouched.put(key(owner), owner.m_6144_());
        // Drops any leftover ambush from an earlier activation, so only a dive or shift made
        // during this one can prime a strike.
        ambushTicks.remove(key(owner));
        if(!owner.m_9236_().f_46443_) {
            owner.m_5661_(Component.m_237113_(ChatFormatting.DARK_AQUA + "[KHAJI DA] " + ChatFormatting.AQUA + "Bleed link open. Crouch to shift."), true);
            SuperHeroesPlayerHelper.sendEntityEffect(owner, glitchFx, 0);
        }
        owner.m_5496_(SoundEvents.f_11852_, 0.75F, 1.4F);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if(!(event.getEntity() instanceof Player owner) || !isActive(owner))
            return;

        UUID uuid = key(owner);
        // previousPhase keeps the value from before the decrement, so the code below can detect
        // the tick on which a dive ends.
        int previousPhase = phaseTicks.getOrDefault(uuid, 0);
        int currentPhase = Math.max(0, previousPhase - 1);
        int currentCooldown = Math.max(0, diveCooldown.getOrDefault(uuid, 0) - 1);
        int currentReactiveCooldown = Math.max(0, reactiveShiftCooldown.getOrDefault(uuid, 0) - 1);
        // Each counter loses one per tick and is floored at zero.
        int currentAmbush = Math.max(0, ambushTicks.getOrDefault(uuid, 0) - 1);
        phaseTicks.put(uuid, currentPhase);
        diveCooldown.put(uuid, currentCooldown);
        reactiveShiftCooldown.put(uuid, currentReactiveCooldown);
        // Expired ambush entries are removed rather than kept at zero; onHurt's getOrDefault reads
        // a missing entry as 0 either way.
        if(currentAmbush > 0)
            ambushTicks.put(uuid, currentAmbush);
        else
            ambushTicks.remove(uuid);

        // A fresh crouch press starts a dive; holding sprint lets a held crouch chain dives
        boolean isCrouching = owner.m_6144_();
        // Example: crouch pressed with cooldown 0, no active phase and crouched false, so the dive
        // starts; if crouch stays held without sprint, no new dive starts until it is released and
        // pressed again.
        if(isCrouching && currentCooldown == 0 && currentPhase == 0 && (!crouched.getOrDefault(uuid, false) || owner.m_20142_())) {
            dive(owner);
            // This must match the value dive() stored, because the phaseTicks.put at the end of
            // this method writes currentPhase back over the map entry.
            currentPhase = phaseDuration;
        } else if(!isCrouching && currentPhase > 0) {
            // If endDive returns 0 here, previousPhase is still positive, so the else-if branch
            // further down runs finishDive in this same tick.
            currentPhase = endDive(owner, currentPhase);
        }
        crouched.put(uuid, isCrouching);

        if(currentPhase > 0) {
            // Re-applied every tick, so f_19794_ follows the phasing game rule even if it changes
            // mid-dive.
            owner.f_19794_ = !PhasingGameRuleHelper.isPhasingDisabled(owner.m_9236_());
            steerDive(owner);
            // f_19789_ is zeroed each tick of the dive.
            owner.f_19789_ = 0;
            if(owner.m_9236_() instanceof ServerLevel serverLevel) {
                updateSafeExitAndPhaseHits(owner);
                // Denser particles during the perfect-shift window: 12 while currentPhase is 9 to
                // 12, otherwise 7.
                int particleCount = currentPhase > phaseDuration - perfectShiftTicks ? 12 : 7;
                serverLevel.m_8767_(ParticleTypes.f_175830_, owner.m_20185_(), owner.m_20188_(), owner.m_20189_(), particleCount, 0.32D, 0.42D, 0.32D, 0.08D);
                serverLevel.m_8767_(ParticleTypes.f_123745_, owner.m_20185_(), owner.m_20186_() + owner.m_20206_() * 0.5D, owner.m_20189_(), 3, 0.25D, 0.3D, 0.25D, 0.02D);
            }
        } else if(previousPhase > 0) {
            // Runs once, on the first tick the phase is zero after being positive.
            finishDive(owner);
        }
        // Writes the final phase, including a reset to 12 after a new dive or to 0 after an early
        // release.
        phaseTicks.put(uuid, currentPhase);
    }

    private void dive(Player owner) {
        // Velocity is the unit look direction times phaseSpeed, so every dive launches at 1.55
        // whatever the pitch.
        Vec3 direction = safeDirection(owner.m_20154_());
        Vec3 velocity = direction.m_82490_(phaseSpeed);
        phaseTicks.put(key(owner), phaseDuration);
        diveCooldown.put(key(owner), diveCooldownDuration);
        // The start position seeds the safe-exit record before any tick has checked the space
        // during the dive.
        lastSafePositions.put(key(owner), owner.m_20182_());
        phaseHits.put(key(owner), new HashSet<>());
        owner.f_19794_ = !PhasingGameRuleHelper.isPhasingDisabled(owner.m_9236_());
        // Velocity is set both through PlayerUtil and through m_20256_, with f_19864_ flagged.
        PlayerUtil.setVelocity(owner, velocity.f_82479_, velocity.f_82480_, velocity.f_82481_, true);
        owner.m_20256_(velocity);
        owner.f_19864_ = true;
        LegendsSounds.playSoundAtEntity(owner, SoundEvents.f_11852_, 0.7F, 1.7F);
        if(!owner.m_9236_().f_46443_)
            SuperHeroesPlayerHelper.sendEntityEffect(owner, glitchFx, 2);
    }

    private void steerDive(Player owner) {
        Vec3 look = safeDirection(owner.m_20154_());
        Vec3 target = look.m_82490_(phaseSpeed);
        Vec3 currentVelocity = owner.m_20184_();
        // Blends 20% of the current velocity with 80% of the target; for example, current (0, 0,
        // 1.55) and target (1.55, 0, 0) give (1.24, 0, 0.31).
        Vec3 velocity = currentVelocity.m_82490_(0.2D).m_82549_(target.m_82490_(0.8D));
        PlayerUtil.setVelocity(owner, velocity.f_82479_, velocity.f_82480_, velocity.f_82481_, true);
        owner.m_20256_(velocity);
        owner.f_19864_ = true;
    }

    // Releasing crouch only cuts the dive short once its first few ticks have passed
    private int endDive(Player owner, int remainingPhase) {
        // Example: the dive stores 12, so releasing at 11 or 10 keeps the dive going, while at 9
        // or lower (12 - 3) it returns 0 and the dive ends.
        return remainingPhase <= phaseDuration - 3 ? 0 : remainingPhase;
    }

    private void finishDive(Player owner) {
        owner.f_19794_ = false;
        // If m_45756_ rejects the exit spot, the player is moved back to the last recorded
        // position; with no record, they stay where they are.
        if(!owner.m_9236_().m_45756_(owner, owner.m_20191_())) {
            Vec3 safe = lastSafePositions.get(key(owner));
            if(safe != null)
                owner.m_6034_(safe.f_82479_, safe.f_82480_, safe.f_82481_);
        }
        // Exit momentum is damped to 72% of the dive velocity.
        Vec3 exit = owner.m_20184_().m_82490_(0.72D);
        owner.m_20256_(exit);
        owner.f_19864_ = true;
        // Every completed dive primes an ambush for 36 ticks, which onHurt consumes on the next
        // qualifying hit.
        ambushTicks.put(key(owner), ambushDuration);
        if(!owner.m_9236_().f_46443_) {
            LegendsSounds.playSoundAtEntity(owner, SoundEvents.f_11852_, 0.35F, 2F);
            if(owner.m_9236_() instanceof ServerLevel serverLevel) {
                serverLevel.m_8767_(ParticleTypes.f_235902_, owner.m_20185_(), owner.m_20188_(), owner.m_20189_(), 1, 0D, 0D, 0D, 0D);
                serverLevel.m_8767_(ParticleTypes.f_175830_, owner.m_20185_(), owner.m_20188_(), owner.m_20189_(), 24, 0.45D, 0.55D, 0.45D, 0.14D);
            }
            owner.m_5661_(Component.m_237113_(ChatFormatting.DARK_AQUA + "[KHAJI DA] " + ChatFormatting.RED + "Ambush vector primed."), true);
        }
        lastSafePositions.remove(key(owner));
        phaseHits.remove(key(owner));
    }

    private void updateSafeExitAndPhaseHits(Player owner) {
        // Records the position only on ticks where m_45756_ accepts the current bounding box, so
        // the stored exit trails the dive.
        if(owner.m_9236_().m_45756_(owner, owner.m_20191_()))
            lastSafePositions.put(key(owner), owner.m_20182_());

        // Each entity is only hit once per dive
        Set<Integer> hit = phaseHits.computeIfAbsent(key(owner), ignored -> new HashSet<>());
        for(LivingEntity target : owner.m_9236_().m_45976_(LivingEntity.class, owner.m_20191_().m_82400_(0.9D))) {
            // hit.add returns false for an id already in the set, which makes the skip also cover
            // repeat contacts within one dive.
            if(target == owner || target instanceof ArmorStand || !target.m_6084_() || owner.m_7307_(target) || !hit.add(target.m_19879_()))
                continue;
            // f_19802_ on the target is zeroed right before the damage call.
            target.f_19802_ = 0;
            // The effects, bleeding and impact visual apply only when m_6469_ reports the damage
            // as dealt.
            if(target.m_6469_(SuperHeroesDamageSource.scarabWeaponry(target.m_9236_(), target, owner, 30, false, false), phaseDamage)) {
                LegendsAbilities.addEffect(target, MobEffects.f_19597_, 35, 3);
                LegendsAbilities.addEffect(target, LegendsAbilities.VULNERABLE.get(), 35, 8);
                if(EntityHelper.hasBlood(target))
                    EntityHelper.setBleeding(target, 20 * 2);
                SuperHeroesPlayerHelper.sendEntityEffect(target, slashImpactFx, 0);
            }
        }
    }

    private Vec3 safeDirection(Vec3 vec3) {
        // A near-zero vector (squared-length check against 1.0E-6) falls back to a fixed +Z
        // direction; anything else goes through m_82541_.
        return vec3.m_82556_() <= 1.0E-6D ? new Vec3(0D, 0D, 1D) : vec3.m_82541_();
    }

    // Client and server threads may tick the same player, so each side keeps its own entries
    private UUID key(Entity entity) {
        UUID uuid = entity.m_20148_();
        // Inverting the low 64 bits always changes them, so a client key can never equal the
        // server key for the same entity; inverting again would give back the original.
        return entity.m_9236_().f_46443_ ? new UUID(uuid.getMostSignificantBits(), ~uuid.getLeastSignificantBits()) : uuid;
    }

    public boolean isDiving(LivingEntity entity) {
        // Uses key(), so a client call reads the client-side timers and a server call reads the
        // server-side ones.
        return isActive(entity) && phaseTicks.getOrDefault(key(entity), 0) > 0;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void onRenderBlockOverlay(RenderBlockScreenEffectEvent event) {
        super.onRenderBlockOverlay(event);
        // The overlay is suppressed only when phasing is allowed by the game rule, matching the
        // f_19794_ setting in update.
        if(isDiving(event.getPlayer()) && !PhasingGameRuleHelper.isPhasingDisabled(event.getPlayer().m_9236_()))
            event.setCanceled(true);
    }

    @Override
    public void onHurt(LivingHurtEvent event) {
        super.onHurt(event);
        LivingEntity hurt = event.getEntity();
        // The ambush applies when the attacker is the player, is not hitting itself or an ally, is
        // not mid-dive, and still has primed ticks.
        if(event.getSource().m_7639_() instanceof Player attacker && hurt != attacker && !attacker.m_7307_(hurt) && isActive(attacker) && !isDiving(attacker) && ambushTicks.getOrDefault(key(attacker), 0) > 0) {
            event.setAmount(event.getAmount() + ambushDamage);
            // Removing the entry means only one hit per dive or shift gets the +4 bonus.
            ambushTicks.remove(key(attacker));
            if(!attacker.m_9236_().f_46443_) {
                // 20 * 3 / 2 is 30 ticks; bleeding below lasts 20 * 5 / 2 = 50 ticks.
                LegendsAbilities.addEffect(hurt, LegendsAbilities.VULNERABLE.get(), 20 * 3 / 2, 10);
                if(EntityHelper.hasBlood(hurt))
                    EntityHelper.setBleeding(hurt, 20 * 5 / 2);
                SuperHeroesPlayerHelper.sendEntityEffect(hurt, slashImpactFx, 0);
                LegendsSounds.playSoundAtEntity(hurt, LegendsSounds.SLASH, 0.8F, 1.35F);
            }
        }

        if(!(event.getEntity() instanceof Player owner) || !isActive(owner))
            return;

        int phase = phaseTicks.getOrDefault(key(owner), 0);
        Entity source = event.getSource().m_7639_();
        // When the source entity from m_7639_ is not a LivingEntity, the one from m_7640_ is tried
        // instead, so it can be the attacker for the checks below.
        if(!(source instanceof LivingEntity))
            source = event.getSource().m_7640_();

        // Damage is ignored mid-dive; being hit right after the dive starts punishes the attacker
        if(phase > 0) {
            event.setCanceled(true);
            // Phase 9 to 12 is the perfect window; the attacker gets a 50-tick effect and 12 ticks
            // of STAGGERED, applied only on the server.
            if(phase > phaseDuration - perfectShiftTicks && source instanceof LivingEntity attacker && attacker != owner && !owner.m_9236_().f_46443_) {
                LegendsAbilities.addEffect(attacker, MobEffects.f_19597_, 20 * 5 / 2, 5);
                LegendsAbilities.addEffect(attacker, LegendsAbilities.STAGGERED.get(), 12, 1);
            }
            return;
        }

        // The sidestep needs a living non-allied attacker, runs only on the server, and is blocked
        // for 40 ticks after the last shift.
        if(!(source instanceof LivingEntity attacker) || attacker == owner || owner.m_7307_(attacker) || owner.m_9236_().f_46443_ || reactiveShiftCooldown.getOrDefault(key(owner), 0) > 0)
            return;

        Vec3 safePosition = findReactiveShiftPosition(owner, attacker);
        if(safePosition == null)
            return;

        Vec3 oldPosition = owner.m_20182_();
        // The cooldown is set only after a position is found.
        reactiveShiftCooldown.put(key(owner), reactiveShiftCooldownDuration);
        event.setAmount(event.getAmount() * reactiveDamageMultiplier);
        owner.m_6021_(safePosition.f_82479_, safePosition.f_82480_, safePosition.f_82481_);
        owner.m_20256_(Vec3.f_82478_);
        owner.f_19864_ = true;
        owner.f_19789_ = 0F;
        // A successful shift primes the ambush for 36 ticks, the same as finishing a dive.
        ambushTicks.put(key(owner), ambushDuration);
        LegendsSounds.playSoundAtEntity(owner, SoundEvents.f_11852_, 0.55F, 1.85F);
        spawnReactiveShiftParticles(owner, oldPosition, safePosition);
        SuperHeroesPlayerHelper.sendEntityEffect(owner, glitchFx, 0);
    }

    // Tries flank, back and diagonal spots at several heights, alternating the preferred side over time
    private Vec3 findReactiveShiftPosition(Player owner, LivingEntity attacker) {
        // The direction from the attacker to the owner, flattened to the horizontal plane; if they
        // overlap, the reversed flattened look vector is used, and if that is also near zero, +Z
        // is used.
        Vec3 away = owner.m_20182_().m_82546_(attacker.m_20182_()).m_82542_(1.0D, 0.0D, 1.0D);
        if(away.m_82556_() <= 1.0E-6D)
            away = owner.m_20154_().m_82542_(-1.0D, 0.0D, -1.0D);
        if(away.m_82556_() <= 1.0E-6D)
            away = new Vec3(0D, 0D, 1D);
        away = away.m_82541_();

        // A horizontal perpendicular to away, for example away (0, 0, 1) gives side (-1, 0, 0).
        Vec3 side = new Vec3(-away.f_82481_, 0D, away.f_82479_);
        // The game-time term grows by one every 40 ticks and the entity id offsets it, so its
        // parity picks sideSign and different players can start on different sides.
        long turn = owner.m_9236_().m_46467_() / reactiveShiftCooldownDuration + owner.m_19879_();
        double sideSign = turn % 2L == 0L ? 1D : -1D;
        // Order: preferred flank, opposite flank, straight back, then a diagonal whose two
        // components are 2.6 * 0.65 = 1.69 each.
        Vec3[] directions = new Vec3[] {
                side.m_82490_(reactiveShiftDistance * sideSign),
                side.m_82490_(-reactiveShiftDistance * sideSign),
                away.m_82490_(reactiveShiftDistance),
                away.m_82490_(reactiveShiftDistance * 0.65D).m_82549_(side.m_82490_(reactiveShiftDistance * 0.65D * sideSign))
        };
        double[] heights = new double[] { 0D, 0.5D, -0.5D, 1D };

        for(Vec3 direction : directions) {
            for(double height : heights) {
                // Example: owner at (0, 64, 0), attacker at (0, 64, -5), sideSign 1 makes the
                // first candidate (-2.6, 64, 0).
                Vec3 target = owner.m_20182_().m_82549_(direction).m_82520_(0D, height, 0D);
                // The moved bounding box must pass m_45756_, and when phasing is disabled the
                // block path to it must also be clear; the first of the 16 candidates that passes
                // is returned.
                if(owner.m_9236_().m_45756_(owner, owner.m_20191_().m_82383_(target.m_82546_(owner.m_20182_())))
                        && (!PhasingGameRuleHelper.isPhasingDisabled(owner.m_9236_())
                        || PhasingGameRuleHelper.isBlockPathClear(owner, owner.m_20191_(), target.m_82546_(owner.m_20182_()))))
                    return target;
            }
        }
        return null;
    }

    private void spawnReactiveShiftParticles(Player owner, Vec3 oldPosition, Vec3 newPosition) {
        // Particles are spawned only through a ServerLevel, so a client call does nothing.
        if(!(owner.m_9236_() instanceof ServerLevel serverLevel))
            return;
        serverLevel.m_8767_(ParticleTypes.f_175830_, oldPosition.f_82479_, oldPosition.f_82480_ + owner.m_20206_() * 0.5D, oldPosition.f_82481_, 18, 0.3D, 0.45D, 0.3D, 0.1D);
        serverLevel.m_8767_(ParticleTypes.f_123745_, oldPosition.f_82479_, oldPosition.f_82480_ + owner.m_20206_() * 0.5D, oldPosition.f_82481_, 8, 0.25D, 0.4D, 0.25D, 0.035D);
        serverLevel.m_8767_(ParticleTypes.f_175830_, newPosition.f_82479_, newPosition.f_82480_ + owner.m_20206_() * 0.5D, newPosition.f_82481_, 18, 0.3D, 0.45D, 0.3D, 0.1D);
    }

    @Override
    public void resetTicks(LivingEntity entity, boolean executePostHandler) {
        super.resetTicks(entity, executePostHandler);
        // Removes only this side's key; entries for the other side stay until resetTicks runs
        // there.
        crouched.remove(key(entity));
        phaseTicks.remove(key(entity));
        diveCooldown.remove(key(entity));
        reactiveShiftCooldown.remove(key(entity));
        ambushTicks.remove(key(entity));
        lastSafePositions.remove(key(entity));
        phaseHits.remove(key(entity));
        // f_19794_ is cleared unless m_5833_ is true for the player.
        if(entity instanceof Player player && !player.m_5833_())
            player.f_19794_ = false;
    }
}
