/*
 * Starts a lunge by writing duration * 20 into LUNGING, only when field_72995_K is false. The
 * player must be able to move and must not be flying, func_70090_H must be false, and the
 * perception effect must be absent.
 */
package com.ralnonia.legends.abilities.timed;

import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import net.minecraft.entity.player.EntityPlayer;

public class AbilityLunge extends TimedAbility {
    public AbilityLunge(String name, String displayName) {
        super(name, displayName);
    }

    public AbilityLunge(String name, String displayName, int duration) {
        super(name, displayName, duration);
    }

    @Override
    public String getDescription() {
        return "Lunge forwards, slashing at the pursuing victim. Deals 5 to 10 damage while voiding incoming attacks.";
    }

    @Override
    public void start(EntityPlayer player, int duration) {
        super.start(player, duration);
        if (!PlayerHelper.cantMove(player) && !player.field_70170_p.field_72995_K) {
            if (!PlayerHelper.isFlying(player) && !player.func_70090_H()) {
                // LUNGING is rewritten only when it differs from the new value. For example,
                // duration 2 gives 40, and a repeat start while it still holds 40 changes nothing.
                if (!player.func_82165_m(LegendsEffects.perception.field_76415_H) && LegendsProperties.LUNGING.get(player) != duration * 20)
                    LegendsProperties.LUNGING.set(player, duration * 20);
            }
        }
    }
}
