/*
 * Keeps a per-entity count of web stacks, held between 0 and MAX_STACKS by the Math.min and
 * Math.max guards. Three add methods raise the count by different amounts and arm decayDelay for
 * 40 or 80 ticks. tick, called every living tick by WebShotCapabilityHandler, reapplies effects
 * and counts the delay down. When the delay runs out, it clears every stack and opens an
 * invulnerability window that blocks all three add methods. clearWebControl resets everything at
 * once without particles. NBT stores the count and the delay.
 */
package com.ralnonia.legends.superheroes.data.capabilities;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.sekclib.capabilitysync.capabilitysync.annotation.Sync;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;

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

public class WebShotData implements IWebShotData, ICapabilityProvider {

    @Sync(syncGlobally = true)
    private int webShots = 0;
    private int decayDelay = 0;
    private int ticksAtMax = 0;
    private int webInvulnerability = 0;

    private final int MAX_STACKS = 5;
    private final int MAX_INVULN = 160;

    @Override
    public @NotNull <T> LazyOptional<T> getCapability(@NotNull Capability<T> capability, @Nullable Direction direction) {
        // Returns this instance only for WEB_SHOT_DATA; any other capability gets an empty
        // LazyOptional.
        return WebShotCapabilityHandler.WEB_SHOT_DATA.orEmpty(capability, LazyOptional.of(() -> this));
    }

    @Override
    public net.minecraft.nbt.Tag serializeNBT() {
        CompoundTag tag = new CompoundTag();
        tag.m_128405_("web_shots", webShots);
        tag.m_128405_("decay_delay", decayDelay);
        return tag;
    }

    @Override
    public void deserializeNBT(Tag tag) {
        if (tag instanceof CompoundTag compoundTag) {
            // The loaded count is clamped into 0..MAX_STACKS: a stored 9 becomes 5 and -2 becomes
            // 0. decayDelay is taken as stored.
            webShots = Math.max(0, Math.min(MAX_STACKS, compoundTag.m_128451_("web_shots")));
            decayDelay = compoundTag.m_128451_("decay_delay");
        }
    }

    @Override
    public int getWebShots() {
        return webShots;
    }

    @Override
    public void tick(LivingEntity entity) {
        if (webShots > 0) {
            // Amplifier is webShots + 1, capped at 10: 2 stacks give 3. At 5 stacks the block
            // below reapplies the same effect at 10.
            LegendsAbilities.addEffect(entity, MobEffects.f_19597_, 5, Math.min(webShots + 1, 10));
        }

        if (webInvulnerability > 0) {
            webInvulnerability--;
        }

        // The full-load effects apply only at exactly MAX_STACKS; WEBBED_UP gets 1 where the
        // others get 10.
        if (webShots == MAX_STACKS) {
            if (!entity.m_9236_().f_46443_) {
                LegendsAbilities.addEffect(entity, MobEffects.f_19597_, 5, 10);
                LegendsAbilities.addEffect(entity, LegendsAbilities.GROUNDED.get(), 5, 10);
                LegendsAbilities.addEffect(entity, LegendsAbilities.STAGGERED.get(), 5, 10);
                LegendsAbilities.addEffect(entity, MobEffects.f_19613_, 5, 10);
                LegendsAbilities.addEffect(entity, SuperHeroesAbilities.WEBBED_UP.get(), 5, 1);
            }
            ticksAtMax++;
        }

        if (decayDelay > 0) {
            decayDelay--;
        }

        // Runs on the tick the delay reaches 0. Ending from a full load grants 160 ticks of
        // invulnerability, and ending from fewer stacks grants 80.
        if (decayDelay <= 0 && webShots > 0) {
            // Longer invulnerability after decaying from a full load
            if (webShots == MAX_STACKS) {
                webInvulnerability = MAX_INVULN;
            } else {
                webInvulnerability = 80;
            }
            webShots = 0;

            if (entity.m_9236_() instanceof ServerLevel serverLevel) {
                serverLevel.m_8767_(ParticleTypes.f_123759_,
                        entity.m_20185_(), entity.m_20186_() + entity.m_20206_() * 0.7f, entity.m_20189_(),
                        30, 0, 0, 0, 0.5);
            }
        }
    }

    @Override
    public void addWebShot() {
        if (webInvulnerability > 0) return;

        // 4 to 5 arms 80 ticks; any lower count rises by one with 40 ticks. At 5 nothing changes
        // and the delay is not refreshed.
        if (webShots == 4) {
            webShots = Math.min(MAX_STACKS, webShots + 1); // Reaches the maximum
            decayDelay = 80; // Longer decay at the maximum
        } else if (webShots < MAX_STACKS) {
            webShots = Math.min(MAX_STACKS, webShots + 1);
            decayDelay = 40;
        }
    }

    @Override
    public void addImpactShot() {
        if (webInvulnerability > 0) return;

        // With stacks already present, add one and arm 80 ticks; at 5 this still re-arms the
        // delay. From 0, jump to 4 with only 40 ticks.
        if (webShots >= 1) {
            webShots = Math.min(MAX_STACKS, webShots + 1);
            decayDelay = 80;
        } else {
            webShots = Math.min(MAX_STACKS, webShots + 4);
            decayDelay = 40;
        }
    }

    @Override
    public void addWebBomb() {
        if (webInvulnerability > 0) return;

        // Always adds 3, capped; only the delay depends on the prior count. 2 goes to 5 with 80
        // ticks, and 1 goes to 4 with 40.
        if (webShots >= 2) {
            webShots = Math.min(MAX_STACKS, webShots + 3);
            decayDelay = 80;
        } else {
            webShots = Math.min(MAX_STACKS, webShots + 3);
            decayDelay = 40;
        }
    }

    @Override
    public void clearWebControl(int invulnerabilityTicks) {
        // Zeroing decayDelay and the count together leaves tick nothing to decay, so no
        // decay-based invulnerability or particles follow.
        webShots = 0;
        decayDelay = 0;
        ticksAtMax = 0;
        // Only raises the window: an existing 120 stays when 40 is passed, and 0 leaves the
        // current value.
        webInvulnerability = Math.max(webInvulnerability, invulnerabilityTicks);
    }

}
