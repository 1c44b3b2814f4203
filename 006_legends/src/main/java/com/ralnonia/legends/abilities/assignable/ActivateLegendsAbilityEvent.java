/*
 * Forge event-bus events that carry the player and the assignable ability around an ability's
 * activation: a cancelable Pre, a Post, and a ResourceCost whose amount listeners may change.
 */
package com.ralnonia.legends.abilities.assignable;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

public abstract class ActivateLegendsAbilityEvent extends Event {
    private final Player player;
    private final LegendsAssignableAbility ability;

    /**
     * This constructor is package-private, so these events can only be built inside this package,
     * through the nested subclasses.
     */
    ActivateLegendsAbilityEvent(Player player, LegendsAssignableAbility ability) {
        this.player = player;
        this.ability = ability;
    }

    public LegendsAssignableAbility getAbility() {
        return ability;
    }

    public Player getPlayer() {
        return player;
    }

    @Cancelable
    public static class Pre extends ActivateLegendsAbilityEvent {
        public Pre(Player player, LegendsAssignableAbility ability) {
            super(player, ability);
        }
    }
    public static class Post extends ActivateLegendsAbilityEvent {
        public Post(Player player, LegendsAssignableAbility ability) {
            super(player, ability);
        }
    }
    public static class ResourceCost extends ActivateLegendsAbilityEvent {
        private int cost;
        public ResourceCost(Player player, LegendsAssignableAbility ability, int cost) {
            super(player, ability);
            this.cost = cost;
        }

        public int getCost() {
            return cost;
        }

        public void setCost(int cost) {
            // Negative values become zero: setCost(-5) stores 0 and setCost(3) stores 3.
            this.cost = Math.max(0, cost);
        }
    }


}
