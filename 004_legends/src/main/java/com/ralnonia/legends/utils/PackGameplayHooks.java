/*
 * Keeps static, process-wide lists of callbacks that other code registers to influence gameplay
 * checks, and answers queries by consulting every registered callback. The boolean queries return
 * true if any callback agrees, the damage query multiplies all factors in turn, and the
 * wall-climbing query takes the first callback that returns a non-null answer. Callbacks are only
 * ever appended and kept for the life of the class. A callback affects a query only if it was
 * registered before that query runs.
 */
package com.ralnonia.legends.utils;

import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiPredicate;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.ToDoubleFunction;

import net.minecraft.world.entity.player.Player;

/**
 * Extension points where other code can register predicates and modifiers
 * for gameplay checks.
 */
public final class PackGameplayHooks {

    /**
     * CopyOnWriteArrayList lets registration and iteration happen on different threads without a
     * ConcurrentModificationException; each add copies the backing array, and duplicates are kept.
     */
    private static final List<BiPredicate<Player, LegendsAssignableAbility>> EQUIPMENT_ABILITIES =
            new CopyOnWriteArrayList<>();
    private static final List<Predicate<String>> TRAVERSAL_ANIMATIONS =
            new CopyOnWriteArrayList<>();
    private static final List<Function<Player, Boolean>> CLIMBING =
            new CopyOnWriteArrayList<>();
    private static final List<ToDoubleFunction<Player>> TRAVERSAL_DAMAGE =
            new CopyOnWriteArrayList<>();
    private static final List<Predicate<Player>> SPEEDSTER_CARRIES =
            new CopyOnWriteArrayList<>();

    private PackGameplayHooks() {}

    public static void registerEquipmentAbilities(BiPredicate<Player, LegendsAssignableAbility> provider) {
        EQUIPMENT_ABILITIES.add(provider);
    }

    /**
     * anyMatch returns false when no provider is registered and stops at the first provider that
     * returns true.
     */
    public static boolean isEquipmentAbility(Player player, LegendsAssignableAbility ability) {
        return EQUIPMENT_ABILITIES.stream().anyMatch(provider -> provider.test(player, ability));
    }

    public static void registerTraversalAnimations(Predicate<String> predicate) {
        TRAVERSAL_ANIMATIONS.add(predicate);
    }

    /**
     * The animation string is handed to each predicate unchanged, null included.
     */
    public static boolean permitsAbilityDuringAnimation(String animation) {
        return TRAVERSAL_ANIMATIONS.stream().anyMatch(predicate -> predicate.test(animation));
    }

    public static void registerSpeedsterCarry(Predicate<Player> provider) {
        SPEEDSTER_CARRIES.add(provider);
    }

    public static boolean usesSpeedsterCarry(Player player) {
        return SPEEDSTER_CARRIES.stream().anyMatch(provider -> provider.test(player));
    }

    public static void registerTraversalDamage(ToDoubleFunction<Player> provider) {
        TRAVERSAL_DAMAGE.add(provider);
    }

    /**
     * Factors compound in registration order and each product is narrowed to float, e.g. damage 10
     * with factors 0.5 then 1.2 gives 5.0 then 6.0; with no providers the input comes back
     * unchanged, and any factor of 0 makes the result 0.
     */
    public static float traversalDamage(Player player, float damage) {
        for (ToDoubleFunction<Player> provider : TRAVERSAL_DAMAGE) {
            damage *= (float) provider.applyAsDouble(player);
        }
        return damage;
    }

    public static void registerWallClimbing(Function<Player, Boolean> provider) {
        CLIMBING.add(provider);
    }

    /**
     * Resolves whether a player can grip a wall.
     *
     * Providers are asked in registration order. The first non-null result
     * wins; null is returned when no provider decides.
     */
    public static Boolean wallClimbingOverride(Player player) {
        for (Function<Player, Boolean> provider : CLIMBING) {
            Boolean result = provider.apply(player);
            if (result != null) return result;
        }
        return null;
    }
}
