/*
 * Keeps a per-entity count of tentacle-shot stacks, up to MAX_STACKS. Each addTentacleShot adds
 * one stack and arms decayDelay. tick, called every living tick by TentacleShotCapabilityHandler,
 * reapplies effects, counts the delay down and then clears all stacks at once with a particle
 * burst. The clear opens an invulnerability window during which addTentacleShot is ignored. The
 * window is 160 ticks from a full load and 80 otherwise.
 */
package com.ralnonia.legends.superheroes.data.capabilities;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.sekclib.capabilitysync.capabilitysync.annotation.Sync;
import com.ralnonia.legends.superheroes.client.particle.SuperHeroesParticles;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class TentacleShotData implements ITentacleShotData, ICapabilityProvider {

    @Sync(syncGlobally = true)
    private int tentacleShots = 0;
    private int decayDelay = 0;
    private int ticksAtMax = 0;
    private int tentacleInvulnerability = 0;

    private final int MAX_STACKS = 5;
    private final int MAX_INVULN = 160;

    @Override
    public @NotNull <T> LazyOptional<T> getCapability(@NotNull Capability<T> capability, @Nullable Direction direction) {
        // Returns this instance only for TENTACLE_SHOT_DATA and an empty LazyOptional for anything
        // else.
        return TentacleShotCapabilityHandler.TENTACLE_SHOT_DATA.orEmpty(capability, LazyOptional.of(() -> this));
    }

    @Override
    public net.minecraft.nbt.Tag serializeNBT() {
        CompoundTag tag = new CompoundTag();
        tag.m_128405_("tentacle_shots", tentacleShots);
        tag.m_128405_("tentacle_decay_delay", decayDelay);
        return tag;
    }

    @Override
    public void deserializeNBT(Tag tag) {
        if (tag instanceof CompoundTag compoundTag) {
            tentacleShots = compoundTag.m_128451_("tentacle_shots");
            decayDelay = compoundTag.m_128451_("tentacle_decay_delay");
        }
    }

    @Override
    public int getTentacleShots() {
        return tentacleShots;
    }

    @Override
    public void tick(LivingEntity entity) {
        if (tentacleShots > 0) {
            // Amplifier is tentacleShots + 2, capped at 10: 1 stack gives 3, 4 give 6.
            LegendsAbilities.addEffect(entity, MobEffects.f_19597_, 5, Math.min(tentacleShots + 2, 10));
        }

        if (tentacleInvulnerability > 0) {
            tentacleInvulnerability--;
        }

        // At exactly MAX_STACKS, f_19597_ is applied again at 10, and four more effects are added
        // at 10.
        if (tentacleShots == MAX_STACKS) {
            if (!entity.m_9236_().f_46443_) {
                LegendsAbilities.addEffect(entity, MobEffects.f_19597_, 5, 10);
                LegendsAbilities.addEffect(entity, LegendsAbilities.GROUNDED.get(), 5, 10);
                LegendsAbilities.addEffect(entity, LegendsAbilities.STAGGERED.get(), 5, 10);
                LegendsAbilities.addEffect(entity, MobEffects.f_19613_, 5, 10);
                LegendsAbilities.addEffect(entity, MobEffects.f_19610_, 5, 10);
            }
            ticksAtMax++;
        }

        if (decayDelay > 0) {
            decayDelay--;
        }

        // Each accepted shot re-arms the delay, so stacks clear only after 40 quiet ticks, or 100
        // once the fifth stack lands. The clear runs on the tick the delay reaches 0.
        if (decayDelay <= 0 && tentacleShots > 0) {
            // Longer invulnerability after decaying from a full load
            if (tentacleShots == MAX_STACKS) {
                // Set after this tick's countdown, so the full 160 or 80 ticks stay in force.
                tentacleInvulnerability = MAX_INVULN;
            } else {
                tentacleInvulnerability = 80;
            }
            tentacleShots = 0;

            if (entity.m_9236_() instanceof ServerLevel serverLevel) {
                serverLevel.m_8767_(SuperHeroesParticles.SYMBIOTE_CHUNK.get(),
                        entity.m_20185_(), entity.m_20186_() + entity.m_20206_() * 0.7f, entity.m_20189_(),
                        30, 0, 0, 0, 0.5);
            }
        }
    }

    @Override
    public void addTentacleShot() {
        if (tentacleInvulnerability > 0) return;

        // The step from 4 to 5 gives the longest decay, 100 ticks. At 5 neither branch runs and
        // the delay is not refreshed.
        if (tentacleShots == 4) {
            tentacleShots++; // Reaches the maximum
            decayDelay = 100;
        } else if (tentacleShots < MAX_STACKS) {
            tentacleShots++;
            decayDelay = 40;
        }
    }

}
