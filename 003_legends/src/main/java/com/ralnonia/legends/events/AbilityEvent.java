/*
 * Player event that carries the ability it concerns and always reports itself as cancelable
 * through the overridden isCancelable. The nested key-input event holds two key maps. Per-key
 * queries read one map, and the ability's own press state is read from index -1 of the other.
 */
package com.ralnonia.legends.events;

import com.ralnonia.legends.abilities.LegendsAbility;
import com.ralnonia.legends.utils.KeyMap;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.player.PlayerEvent;

public abstract class AbilityEvent extends PlayerEvent {

    protected final LegendsAbility ability;

    public AbilityEvent(Player player, LegendsAbility ability) {
        super(player);
        this.ability = ability;
    }

    public LegendsAbility getAbility() {
        return ability;
    }

    public boolean isCancelable() {
        return true;
    }

    public static class KeyInput extends AbilityEvent {

        private final KeyMap originalMap;
        private final KeyMap map;

        public KeyInput(Player player, LegendsAbility ability,
                        KeyMap originalMap, KeyMap map) {
            super(player, ability);
            this.originalMap = originalMap;
            this.map = map;
        }

        public boolean isPressed(int key) {
            // Looks the key code up in the original map, not in the per-ability map.
            return originalMap.get(key);
        }

        public boolean isPressed() {
            return map.get(-1);
        }

    }

}
