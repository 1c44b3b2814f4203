package com.ralnonia.legends.abilities.azurelib;

import com.ralnonia.legends.abilities.IAnimatedAbility;

import java.util.Optional;

import mod.azure.azurelib.animation.AzAnimator;
import mod.azure.azurelib.animation.AzAnimatorAccessor;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.FMLEnvironment;

import org.jetbrains.annotations.Nullable;

/**
 * An animated ability identified by a unique animation tag.
 */
public interface IAzAnimatedAbility extends IAnimatedAbility, AzAnimatorAccessor<String,IAzAnimatedAbility> {

    /**
     * Creates the AzureLib renderer for this ability from its renderer config.
     * Returns null outside the client.
     */
    default AzAbilityRenderer createAbilityRenderer(){
        // Returns null whenever the physical side is not the client, so no renderer is constructed
        // on a dedicated server.
        if (FMLEnvironment.dist != Dist.CLIENT) return null;
        return new AzAbilityRenderer(createRendererConfig());
    }

    AzAbilityRendererConfig createRendererConfig();


    /**
     * Empty when no animator could be created.
     */
    default Optional<AzAnimator<String,IAzAnimatedAbility>> getAnimator(){
        return Optional.ofNullable(getAnimatorOrNull());
    }

    @Override
    default String getAnimationTag(Player player) {
        // The player is ignored, so every player resolves the same tag and therefore the same
        // cached animator.
        return getAnimationTag();
    }

    /**
     * The tag this ability's animator is cached under.
     * It must stay stable, or the cached animator can no longer be found.
     */
    String getAnimationTag();

    /**
     * Gets the cached animator for this ability's tag, creating and caching
     * one from the renderer config if none is cached yet.
     * @return the animator, or null if none could be created.
     */
    @Nullable
    default AzAnimator<String,IAzAnimatedAbility> getAnimatorOrNull() {
        AzAnimator<String,IAzAnimatedAbility> animator =
                AzIdentifiableAbilityAnimatorCache.getInstance().getOrNull(getAnimationTag());

        // Caches only when the config can produce an animator; otherwise null is returned and
        // creation is retried on the next call.
        if (animator==null && createRendererConfig().createAnimator()!=null) {
            AzIdentifiableAbilityAnimatorCache.getInstance().add(this, createRendererConfig().createAnimator());
            // Re-reads the cache so the caller receives the instance stored under the tag.
            return AzIdentifiableAbilityAnimatorCache.getInstance().getOrNull(getAnimationTag());
        } else {
            return animator;
        }
    }
}
