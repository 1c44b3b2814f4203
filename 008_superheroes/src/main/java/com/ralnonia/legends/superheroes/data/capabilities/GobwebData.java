/*
 * Keeps a per-entity count of gobweb stacks that addGobweb raises and tick clears. Each addGobweb
 * arms an 80-tick decayDelay. tick, driven by GobwebCapabilityHandler every living tick, reapplies
 * effects scaled by the count and counts the delay down. When the delay reaches zero, it drops
 * every stack at once and emits particles. Clearing from exactly MAX_STACKS opens a 120-tick
 * window in which addGobweb is ignored. The class is its own capability provider and reads and
 * writes gobWebs and decayDelay as NBT.
 */
package com.ralnonia.legends.superheroes.data.capabilities;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.sekclib.capabilitysync.capabilitysync.annotation.Sync;

import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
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

public class GobwebData implements IGobwebData, ICapabilityProvider {

    @Sync(syncGlobally = true)
    private int gobWebs = 0;
    private int decayDelay = 0;
    private int ticksAtMax = 0;
    private int tentacleInvulnerability = 0;

    private final int MAX_STACKS = 5;
    private final int MAX_INVULN = 120;

    @Override
    public @NotNull <T> LazyOptional<T> getCapability(@NotNull Capability<T> capability, @Nullable Direction direction) {
        // Hands out this instance only for GOBWEB_DATA; any other capability gets an empty
        // LazyOptional.
        return GobwebCapabilityHandler.GOBWEB_DATA.orEmpty(capability, LazyOptional.of(() -> this));
    }

    @Override
    public net.minecraft.nbt.Tag serializeNBT() {
        CompoundTag tag = new CompoundTag();
        tag.m_128405_("gobwebs", gobWebs);
        tag.m_128405_("gobweb_decay_delay", decayDelay);
        return tag;
    }

    @Override
    public void deserializeNBT(Tag tag) {
        // A tag that is not a CompoundTag is ignored and the current values stay.
        if (tag instanceof CompoundTag compoundTag) {
            gobWebs = compoundTag.m_128451_("gobwebs");
            decayDelay = compoundTag.m_128451_("gobweb_decay_delay");
        }
    }

    @Override
    public int getGobwebs() {
        return gobWebs;
    }

    @Override
    public void tick(LivingEntity entity) {
        if (gobWebs > 0) {
            // The last argument is gobWebs * 2 capped at 10: 1 stack gives 2, 3 give 6, 5 give 10.
            // It is reapplied every tick while any stack remains.
            LegendsAbilities.addEffect(entity, MobEffects.f_19597_, 5, Math.min(gobWebs * 2, 10));
        }

        if (tentacleInvulnerability > 0) {
            // Counted down before the decay step below, so a window set there keeps its full 120
            // ticks into the next tick.
            tentacleInvulnerability--;
        }

        if (gobWebs == MAX_STACKS) {
            if (!entity.m_9236_().f_46443_) {
                LegendsAbilities.addEffect(entity, LegendsAbilities.GROUNDED.get(), 5, 10);
                LegendsAbilities.addEffect(entity, MobEffects.f_19613_, 5, 10);
            }
            ticksAtMax++;
        }

        if (decayDelay > 0) {
            decayDelay--;
        }

        // The delay reaches 0 on the 80th tick after the last accepted addGobweb, and the clear
        // happens on that same tick. Stacks loaded with a zero delay clear on the first tick.
        if (decayDelay <= 0 && gobWebs > 0) {
            // Extra invulnerability after decaying from a full load
            if (gobWebs == MAX_STACKS) {
                tentacleInvulnerability = MAX_INVULN;
            }
            // All stacks go together, not one per tick.
            gobWebs = 0;

            if (entity.m_9236_() instanceof ServerLevel serverLevel) {
                serverLevel.m_8767_(ParticleTypes.f_123764_,
                        entity.m_20185_(), entity.m_20186_() + entity.m_20206_() * 0.7f, entity.m_20189_(),
                        30, 0, 0, 0, 0.5);
            }
        }
    }

    @Override
    public void addGobweb() {
        // While the window is open a new gobweb neither adds a stack nor refreshes decayDelay.
        if (tentacleInvulnerability > 0) return;

        // From 4, one step reaches 5; from 0, the else branch adds 5 at once. At MAX_STACKS
        // neither branch runs, so the load still clears 80 ticks after it was reached.
        if (gobWebs == 4) {
            gobWebs++; // Reaches the maximum
            decayDelay = 80;
        } else if (gobWebs < MAX_STACKS) {
            gobWebs += 5; // Jumps straight to a full load
            decayDelay = 80;
        }
    }

}
