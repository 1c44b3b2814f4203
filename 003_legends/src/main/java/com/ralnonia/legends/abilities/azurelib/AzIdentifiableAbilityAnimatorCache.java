/*
 * Keeps one shared map from an ability's animation tag to its animator, reached through
 * getInstance().
 */
package com.ralnonia.legends.abilities.azurelib;

import java.util.HashMap;
import java.util.Map;

import mod.azure.azurelib.animation.AzAnimator;

import org.jetbrains.annotations.Nullable;

/**
 * A singleton cache. Do not instantiate via constructor.
 * Maps ability animation tags to their animators.
 */
public class AzIdentifiableAbilityAnimatorCache {
    private static final AzIdentifiableAbilityAnimatorCache INSTANCE = new AzIdentifiableAbilityAnimatorCache();
    /**
     * Static, so the map is shared by the whole process regardless of instance.
     */
    private static final Map<String,AzAnimator<String,IAzAnimatedAbility>> ANIMATORS_BY_STRING = new HashMap<>();

    public static AzIdentifiableAbilityAnimatorCache getInstance() { return INSTANCE; }

    private AzIdentifiableAbilityAnimatorCache() {}

    public void add(IAzAnimatedAbility ability, AzAnimator<String,IAzAnimatedAbility> animator){
        // Keyed by the ability's current tag, so a second ability with the same tag replaces the
        // animator stored for the first.
        ANIMATORS_BY_STRING.put(ability.getAnimationTag(),animator);
    }

    @Nullable
    public AzAnimator<String, IAzAnimatedAbility> getOrNull(String UUID){
        return UUID==null ? null : ANIMATORS_BY_STRING.get(UUID);
    }
}
