/*
 * Runs a suit energy meter for players who hold this passive ability. Each living tick it drains
 * energy during Speed-output flight and regenerates it under Balanced output or while on the
 * ground. On the server it also sends a one-time sonic boom effect and counts exposure to altitude
 * above the suit's ceiling or to deep water. All shutdown, cooldown and exposure state lives in
 * keys of the player's persistent data tag, so update, tickEnvironmentWeakness,
 * startEnvironmentShutdown and isEnvironmentShutdownBlocked coordinate only through those keys. A
 * shutdown starts either randomly at zero energy or after sustained exposure, grounds flight every
 * tick, and ends with a 30-energy reboot.
 */
package com.ralnonia.legends.superheroes.abilities.passives;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.character.LegendsCharacter;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.core.LegendsDamageTags;
import com.ralnonia.legends.data.player.ILegendsPlayer;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.armors.suits.ironman.IronMan;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.network.SuperHeroesNetworkManager;
import com.ralnonia.legends.superheroes.network.client.ClientPacketCompanionCue;
import com.ralnonia.legends.superheroes.network.client.ClientPacketIronManShutdown;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.superheroes.utils.interfaces.IIronMan;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.PlayerHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundRemoveMobEffectPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.network.PacketDistributor;

public class EnergySystemPassiveAbility extends LegendsPassiveAbility {

    /**
     * Shutdown counter that starts at 1 and counts up; any value above 0 pauses energy drain and
     * regeneration, and a removed key reads back as 0, meaning no shutdown.
     */
    private static final String shutdownTag = "IronManEnergyShutdown";
    /**
     * Length of the current shutdown: 60 for energy depletion and 100 for environmental shutdowns.
     * Reads are clamped to at least 60.
     */
    private static final String shutdownDurationTag = "IronManEnergyShutdownDuration";
    /**
     * Consecutive server ticks spent in the current hazard. It restarts when the hazard changes
     * and is removed when the hazard ends.
     */
    private static final String environmentExposureTag = "IronManEnvironmentExposure";
    private static final String environmentHazardTag = "IronManEnvironmentHazard";
    /**
     * Hazard and ceiling recorded when an environmental shutdown begins, so the reboot can be held
     * until the player leaves that hazard.
     */
    private static final String environmentShutdownHazardTag = "IronManEnvironmentShutdownHazard";
    private static final String environmentShutdownCeilingTag = "IronManEnvironmentShutdownCeiling";
    /**
     * Set to 300 when an environmental shutdown starts; exposure is not counted while it is above
     * 0.
     */
    private static final String environmentCooldownTag = "IronManEnvironmentCooldown";
    private static final String environmentWarningCooldownTag = "IronManEnvironmentWarningCooldown";
    private static final String damageWarningCooldownTag = "IronManDamageWarningCooldown";
    /**
     * While true, Grounded keeps being renewed for the whole shutdown.
     */
    private static final String freezingShutdownTag = "IronManFreezingShutdown";
    /**
     * Set once per sonic boom so the effect is sent only once until flight boost falls back to 100
     * or below.
     */
    private static final String sonicBoomFxActiveTag = "IronManSonicBoomFxActive";

    public EnergySystemPassiveAbility(String id, MobEffectCategory type) {
        super(id, type);
    }

    public boolean shouldRenderIcon() {
        return false;
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();

        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));

        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Suit energy system. Regenerates energy while grounded. If Energy Output on Balanced, you can regenerate Energy while in flight just a bit slower. Flying with Speed output consumes 1 Energy every 5 seconds. Non-space-rated Iron Man armors have suit-specific operational ceilings. Early armors can freeze at their ceiling, and armor without aquatic protection can malfunction under sustained deep-water pressure. Affected armor cannot begin rebooting until it leaves the unsafe environment. If energy is fully depleted, the suit shuts down briefly before rebooting with partial power."));
        return list;
    }

    @Override
    public void m_6386_(LivingEntity pLivingEntity, AttributeMap pAttributeMap, int pAmplifier) {
        super.m_6386_(pLivingEntity, pAttributeMap, pAmplifier);
        // Tells players tracking this entity to drop the effect, since removal on the server alone
        // would leave their copy in place.
        PacketDistributor.TRACKING_ENTITY.with(() -> pLivingEntity).send(new ClientboundRemoveMobEffectPacket(pLivingEntity.m_19879_(), SuperHeroesAbilities.ENERGY_SYSTEM.get()));
    }

    @Override
    public void m_6385_(LivingEntity pLivingEntity, AttributeMap pAttributeMap, int pAmplifier) {
        super.m_6385_(pLivingEntity, pAttributeMap, pAmplifier);
        // Broadcasts a fresh instance with duration 1200 and all three boolean flags false, rather
        // than the entity's own instance.
        PacketDistributor.TRACKING_ENTITY.with(() -> pLivingEntity).send(new ClientboundUpdateMobEffectPacket(
                pLivingEntity.m_19879_(),  new MobEffectInstance(this, 1200, pAmplifier, false, false, false)));
    }

    @Override
    public void startTracking(PlayerEvent.StartTracking event, LivingEntity target) {
        super.startTracking(event, target);
        if(EntityHelper.hasAbility(target, this)) {
            // Update all players around when a player starts being tracked
            PacketDistributor.TRACKING_ENTITY.with(() -> target).send(new ClientboundUpdateMobEffectPacket(
                    target.m_19879_(),  target.m_21221_().get(SuperHeroesAbilities.ENERGY_SYSTEM.get())));
        }
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if(event.getEntity() instanceof Player player) {
            // Everything below runs only for players carrying this ability.
            if(!player.m_21023_(this)) return;

            // Local snapshot of the meter; the regeneration checks treat 100 as full.
            int energyMeter = SuperHeroesPlayerHelper.getEnergySystemMeter(player);
            CompoundTag playerData = player.getPersistentData();
            int shutdownTimer = playerData.m_128451_(shutdownTag);

            ISuperHeroesPlayer.EnergyOutputState energyType = SuperHeroesPlayerHelper.getEnergyOutputState(player);

            // Durability output occasionally clears grounded and slowness
            if (player.m_21023_(this) && energyType == ISuperHeroesPlayer.EnergyOutputState.DURABILITY) {
                if (player.f_19797_ % 20 == 0) {
                    // Skipped during a shutdown so it cannot strip the Grounded effect that a
                    // freezing shutdown keeps renewing.
                    if (shutdownTimer == 0 && player.m_217043_().m_188501_() < 0.2f) {
                        player.m_21195_(LegendsAbilities.GROUNDED.get());
                        player.m_21195_(MobEffects.f_19597_);
                    }
                }
            }

            // Energy consumption while flying
            if(energyType == ISuperHeroesPlayer.EnergyOutputState.SPEED) { // If output is set to speed
                if(EntityHelper.isFlying(player)) {
                    // Every 100 ticks, which is the 5 seconds named in the description.
                    if (energyMeter > 0 && player.f_19797_ % 100 == 0 && !player.m_9236_().f_46443_) { // If energy meter is not empty yet and flying and server side
                        if (shutdownTimer == 0) {
                            SuperHeroesPlayerHelper.decreaseEnergySystemMeter(player, 1);
                            // Keeps the snapshot in step so the regeneration checks below see the
                            // drained value.
                            energyMeter--;
                        }
                    }
                }
            }

            // Energy meter gradually regenerates while grounded (balanced gains passively)
            if ((energyType == ISuperHeroesPlayer.EnergyOutputState.BALANCED && !PlayerHelper.hasAbilityInUse(player) && energyMeter < 100 && player.f_19797_ % 8 == 0) && !player.m_9236_().f_46443_) {
                if (shutdownTimer == 0) {
                    SuperHeroesPlayerHelper.addEnergySystemMeter(player, 1);
                }
            }
            else if (player.m_20096_() && !PlayerHelper.hasAbilityInUse(player) && energyMeter < 100 && player.f_19797_ % 3 == 0 && !player.m_9236_().f_46443_) {
                if (shutdownTimer == 0) {
                    SuperHeroesPlayerHelper.addEnergySystemMeter(player, 1);
                }
            }

            if (!player.m_9236_().f_46443_) {
                // Environment handling runs only on the server. It may start a shutdown, so the
                // timer is read again in order that the shutdown branch acts on it in the same
                // tick.
                tickSonicBoomFx(player, playerData);
                tickEnvironmentWeakness(player, playerData, shutdownTimer);
                shutdownTimer = playerData.m_128451_(shutdownTag);
            }

            // Shutdown state and reboot regeneration
            if (shutdownTimer > 0) {
                // The client stops here; all shutdown progress is kept on the server.
                if (player.m_9236_().f_46443_) return;

                // Repeated every tick so flight cannot be restarted during the shutdown.
                disableSuitFlight(player);

                MobEffectInstance groundedEffect = player.m_21124_(LegendsAbilities.GROUNDED.get());
                // Renews Grounded for 20 when it is missing or its m_19557_ value falls below 10,
                // so a freezing shutdown never lets it lapse.
                if (playerData.m_128471_(freezingShutdownTag) && (groundedEffect == null || groundedEffect.m_19557_() < 10)) {
                    LegendsAbilities.addEffect(player, LegendsAbilities.GROUNDED.get(), 20, 1);
                }

                if (isEnvironmentShutdownBlocked(player, playerData)) {
                    // Pins the timer at 1 while the player is still in the hazard, so the full
                    // shutdown length only starts to count once they leave.
                    playerData.m_128405_(shutdownTag, 1);
                    return;
                }

                shutdownTimer++;
                // Missing duration falls back to 60. For an environmental shutdown the timer
                // climbs from 1 and reboots on the tick it reaches 100.
                int shutdownDuration = Math.max(60, playerData.m_128451_(shutdownDurationTag));
                if (shutdownTimer >= shutdownDuration) {
                    // Reboot complete: recharge 30 energy and restore control
                    SuperHeroesPlayerHelper.addEnergySystemMeter(player, 30);
                    LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.IRONMAN_RECHARGE, 0.5f, 1.0f);
                    // Clears every shutdown key so the next shutdown starts fresh.
                    // environmentCooldownTag is left to run out on its own.
                    playerData.m_128473_(shutdownTag);
                    playerData.m_128473_(shutdownDurationTag);
                    playerData.m_128473_(freezingShutdownTag);
                    playerData.m_128473_(environmentShutdownHazardTag);
                    playerData.m_128473_(environmentShutdownCeilingTag);
                    syncShutdown(player, false, false);
                } else {
                    playerData.m_128405_(shutdownTag, shutdownTimer);
                }
            }
            else if (energyMeter <= 0 && !player.m_9236_().f_46443_) {
                // Out of energy: chance to enter shutdown
                if(player.f_19797_ % 30 == 0 && player.m_217043_().m_188501_() < 0.15f) {
                    LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.IRONMAN_POWERDOWN, 0.5f, 1.0f);

                    if(!player.m_9236_().f_46443_) {
                        LegendsAbilities.addEffect(player, MobEffects.f_19610_, 60, 1); // Blindness
                        LegendsAbilities.addEffect(player, MobEffects.f_19597_, 60, 8); // Slowness
                        LegendsAbilities.addEffect(player, LegendsAbilities.STAGGERED.get(), 60, 1); // Stagger
                        LegendsAbilities.addEffect(player, LegendsAbilities.GROUNDED.get(), 60, 1); // Grounded
                    }

                    // The 60-tick duration matches the 60-tick effects above. The empty hazard key
                    // means isEnvironmentShutdownBlocked never holds this kind of shutdown.
                    playerData.m_128405_(shutdownTag, 1);
                    playerData.m_128405_(shutdownDurationTag, 60);
                    playerData.m_128379_(freezingShutdownTag, false);
                    disableSuitFlight(player);
                    syncShutdown(player, true, false);
                }
            }
            else {
                // With energy left and no shutdown running, any leftover shutdown keys are
                // removed.
                playerData.m_128473_(shutdownTag);
                playerData.m_128473_(shutdownDurationTag);
            }
        }
    }

    private void tickSonicBoomFx(Player player, CompoundTag playerData) {
        player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> {
            // The capability object is cast to ILegendsPlayer to read the flight boost.
            ILegendsPlayer superHeroesPlayer = (ILegendsPlayer) cap;
            boolean sonicBoomActive = superHeroesPlayer.getFlightBoost() > 100;

            if (!sonicBoomActive) {
                playerData.m_128473_(sonicBoomFxActiveTag);
                return;
            }

            if (playerData.m_128471_(sonicBoomFxActiveTag)) return;

            LegendsCharacter character = EntityHelper.getCharacter(player, LegendsCharacter.class);
            if (character instanceof IIronMan ironMan) {
                SuperHeroesPlayerHelper.sendEntityEffect(player, ironMan.getSonicBoomEffect(player), 2);
            }
            // Set even when the character is not IIronMan, so the send is not retried each tick
            // for the same boost.
            playerData.m_128379_(sonicBoomFxActiveTag, true);
        });
    }

    private void tickEnvironmentWeakness(Player player, CompoundTag playerData, int shutdownTimer) {
        // Cooldowns count down on every server tick, including during a shutdown.
        // damageWarningCooldownTag is decremented here too, and only while the player holds this
        // ability.
        decrementTag(playerData, environmentCooldownTag);
        decrementTag(playerData, environmentWarningCooldownTag);
        decrementTag(playerData, damageWarningCooldownTag);

        // Exposure never builds during a shutdown or during the 300-tick cooldown after an
        // environmental one.
        if (shutdownTimer > 0 || playerData.m_128451_(environmentCooldownTag) > 0) {
            resetEnvironmentExposure(playerData);
            return;
        }

        LegendsSuit suit = LegendsSuit.getSuit(player);
        if (suit == null || suit.getRegistryName() == null) {
            resetEnvironmentExposure(playerData);
            return;
        }

        if (!(suit instanceof IronMan)) {
            resetEnvironmentExposure(playerData);
            return;
        }

        IronMan ironman = (IronMan) suit;
        int ceiling = ironman.getOperationalCeiling();
        // A negative ceiling means the suit has no altitude limit.
        boolean altitude = ceiling >= 0 && player.m_20186_() > ceiling;
        boolean water = ironman.hasWaterWeakness() && isDeepUnderwater(player);
        // Altitude takes priority when both hazards apply.
        String hazard = altitude ? "altitude" : water ? "water" : "";

        if (hazard.isEmpty()) {
            resetEnvironmentExposure(playerData);
            return;
        }

        // Switching between hazards restarts the count, so exposure to one never carries over to
        // the other.
        if (!hazard.equals(playerData.m_128461_(environmentHazardTag))) {
            playerData.m_128359_(environmentHazardTag, hazard);
            playerData.m_128405_(environmentExposureTag, 0);
        }

        int exposure = playerData.m_128451_(environmentExposureTag) + 1;
        playerData.m_128405_(environmentExposureTag, exposure);

        // Warns only on the first tick of exposure, and at most once per 400 ticks.
        if (exposure == 1 && playerData.m_128451_(environmentWarningCooldownTag) == 0) {
            sendJarvisCue(player, altitude ? "weakness_altitude" : "weakness_water");
            playerData.m_128405_(environmentWarningCooldownTag, 20 * 20);
        }

        // Altitude always shuts down after 60 ticks. Water needs 100 ticks, then passes a 20% roll
        // once every 20 ticks.
        boolean altitudeShutdown = altitude && exposure >= 60;
        boolean waterShutdown = water && exposure >= 100 && player.f_19797_ % 20 == 0 && player.m_217043_().m_188501_() < 0.2f;

        if (altitudeShutdown || waterShutdown) {
            // Only altitude shutdowns on suits reporting hasIcingWeakness become freezing
            // shutdowns.
            boolean freezing = altitudeShutdown && ironman.hasIcingWeakness();
            if (freezing) {
                sendJarvisCue(player, "weakness_freezing");
            }
            startEnvironmentShutdown(player, playerData, hazard, freezing, ceiling);
        }
    }

    private boolean isDeepUnderwater(Player player) {
        if (!player.m_5842_()) return false;

        // Checks the eye block and the seven blocks above it; all eight must match fluid tag
        // f_13131_.
        BlockPos eyePos = BlockPos.m_274446_(player.m_146892_());
        for (int i = 0; i < 8; i++) {
            if (!player.m_9236_().m_6425_(eyePos.m_6630_(i)).m_205070_(FluidTags.f_13131_)) {
                return false;
            }
        }

        return true;
    }

    private void startEnvironmentShutdown(Player player, CompoundTag playerData, String hazard, boolean freezing, int ceiling) {
        // The meter drops to 0, so after the reboot it holds only the 30 that the reboot adds.
        SuperHeroesPlayerHelper.setEnergySystemMeter(player, 0);
        LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.IRONMAN_POWERDOWN, 0.5f, 1.0f);

        // Incapacitating effects apply only to freezing shutdowns and last 100 ticks, matching the
        // duration.
        if (freezing) {
            LegendsAbilities.addEffect(player, MobEffects.f_19610_, 100, 1);
            LegendsAbilities.addEffect(player, MobEffects.f_19597_, 100, 8);
            LegendsAbilities.addEffect(player, LegendsAbilities.STAGGERED.get(), 100, 1);
            LegendsAbilities.addEffect(player, LegendsAbilities.GROUNDED.get(), 100, 1);
        }

        disableSuitFlight(player);
        playerData.m_128405_(shutdownTag, 1);
        int shutdownDuration = 100;
        playerData.m_128405_(shutdownDurationTag, shutdownDuration);
        playerData.m_128379_(freezingShutdownTag, freezing);
        playerData.m_128359_(environmentShutdownHazardTag, hazard);
        if (hazard.equals("altitude")) {
            // The ceiling is stored so a later change of suit cannot alter when the reboot is
            // released.
            playerData.m_128405_(environmentShutdownCeilingTag, ceiling);
        } else {
            playerData.m_128473_(environmentShutdownCeilingTag);
        }
        playerData.m_128405_(environmentCooldownTag, 15 * 20);
        resetEnvironmentExposure(playerData);
        syncShutdown(player, true, freezing);
    }

    private boolean isEnvironmentShutdownBlocked(Player player, CompoundTag playerData) {
        String hazard = playerData.m_128461_(environmentShutdownHazardTag);
        if (hazard.equals("altitude")) {
            int ceiling = playerData.m_128451_(environmentShutdownCeilingTag);
            // A stored ceiling of 0 or below falls back to the ceiling of the suit currently worn.
            if (ceiling <= 0 && LegendsSuit.getSuit(player) instanceof IronMan ironMan) {
                ceiling = ironMan.getOperationalCeiling();
            }
            return ceiling >= 0 && player.m_20186_() > ceiling;
        }
        if (hazard.equals("water")) {
            // Release uses m_20069_, a different test from the m_5842_ and eight-block check that
            // started the shutdown.
            return player.m_20069_();
        }
        // Shutdowns without an environmental hazard, such as energy depletion, are never held.
        return false;
    }

    private void sendJarvisCue(Player player, String entryId) {
        // Does nothing for players that are not ServerPlayer.
        if (player instanceof ServerPlayer serverPlayer) {
            SuperHeroesNetworkManager.sendToPlayer(new ClientPacketCompanionCue("jarvis", entryId), serverPlayer);
        }
    }

    private void syncShutdown(Player player, boolean active, boolean freezing) {
        if (player instanceof ServerPlayer serverPlayer) {
            SuperHeroesNetworkManager.sendToPlayer(new ClientPacketIronManShutdown(active, freezing), serverPlayer);
        }
    }

    private void disableSuitFlight(Player player) {
        // Clears flight mode and any flight start-up ticks held in the capability before clearing
        // the player's own flags.
        player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> {
            ILegendsPlayer superHeroesPlayer = (ILegendsPlayer) cap;
            if (superHeroesPlayer.isInFlightMode()) {
                superHeroesPlayer.setFlightMode(false);
            }
            if (superHeroesPlayer.getStartingFlightTicks() > 0) {
                superHeroesPlayer.setStartingFlightTicks(0);
            }
        });
        player.m_6858_(false);
        // m_6885_ is called only when the f_35935_ flag actually changes.
        if (player.m_150110_().f_35935_) {
            player.m_150110_().f_35935_ = false;
            if (player instanceof ServerPlayer serverPlayer) {
                serverPlayer.m_6885_();
            }
        }
    }

    private void decrementTag(CompoundTag playerData, String tag) {
        int remaining = playerData.m_128451_(tag);
        // Counts down and removes the key instead of leaving 0, so 3 becomes 2 and 1 is removed.
        // Zero or a missing key is left untouched.
        if (remaining > 1) {
            playerData.m_128405_(tag, remaining - 1);
        } else if (remaining == 1) {
            playerData.m_128473_(tag);
        }
    }

    private void resetEnvironmentExposure(CompoundTag playerData) {
        playerData.m_128473_(environmentExposureTag);
        playerData.m_128473_(environmentHazardTag);
    }

    @Override
    public void onPlayerAttack(AttackEntityEvent event) {
        super.onPlayerAttack(event);
        if(EntityHelper.hasAbility(event.getEntity(), this)) {
            // The hit sound plays only when m_5776_ is false for the attacker's level.
            if (!event.getEntity().m_9236_().m_5776_()) {
                LegendsSounds.playSoundAtEntity(event.getEntity(), SuperHeroesSounds.IRONMAN_HIT, 1.0f, 1.0f);
            }
        }
    }

    @Override
    public void onHurt(LivingHurtEvent event) {
        super.onHurt(event);
        if (event.getEntity() instanceof ServerPlayer player && player.m_21023_(this)) {
            // Matching is by substring of the lower-cased id, so any id containing "emp" counts.
            // EMP is checked first, then electrical, then freezing.
            String sourceId = event.getSource().m_19385_().toLowerCase(Locale.ROOT);
            String entryId = null;

            if (sourceId.contains("emp") || sourceId.contains("electromagnetic")) {
                entryId = "weakness_emp";
            } else if (event.getSource().m_276093_(DamageTypes.f_268450_) || LegendsDamageSource.isShock(event.getSource())) {
                entryId = "weakness_electrical";
            } else if (LegendsDamageSource.isFreezing(event.getSource())) {
                entryId = "weakness_cold";
            }

            // One 300-tick cooldown is shared by all three warning kinds.
            if (entryId != null && player.getPersistentData().m_128451_(damageWarningCooldownTag) == 0) {
                sendJarvisCue(player, entryId);
                player.getPersistentData().m_128405_(damageWarningCooldownTag, 15 * 20);
            }
        }
        // Applies to any entity with this effect, not only server players. With Durability output,
        // 10 damage becomes 8.5 and costs 1 energy, unless the source bypasses damage reduction.
        if(event.getEntity().m_21023_(this)) {
            if(SuperHeroesPlayerHelper.getEnergyOutputState(event.getEntity()) == ISuperHeroesPlayer.EnergyOutputState.DURABILITY) {
                if(!event.getSource().m_269533_(LegendsDamageTags.BYPASSES_DAMAGE_REDUCTION)) {
                    event.setAmount(event.getAmount() * 0.85f);
                    SuperHeroesPlayerHelper.decreaseEnergySystemMeter(event.getEntity(), 1);
                }
            }
        }
    }
}
