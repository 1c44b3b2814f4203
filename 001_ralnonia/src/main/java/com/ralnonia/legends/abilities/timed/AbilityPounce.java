/*
 * Starts a pounce on the server side by loading duration * 20 into POUNCE and resetting the
 * animation with PlayerHelper.setAnimationTicks(player, 0, 9, 2). It needs a player who is free to
 * move, has no slowness and no perception effect, and for whom func_70090_H is false.
 */
package com.ralnonia.legends.abilities.timed;

import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import net.minecraft.entity.player.EntityPlayer;

public class AbilityPounce extends TimedAbility {
    public AbilityPounce(String name, String displayName) {
        super(name, displayName);
    }

    public AbilityPounce(String name, String displayName, int duration) {
        super(name, displayName, duration);
    }

    @Override
    public String getDescription() {
        return "Pounce at opponents, countering their attack. Stuns affect targets for 2 second. Grounds for 5 seconds. Deals 4 damage.";
    }

    @Override
    public void start(EntityPlayer player, int duration) {
        super.start(player, duration);
        if (!player.field_70170_p.field_72995_K) {
            if (!PlayerHelper.cantMove(player) && !LegendsEffects.hasSlowness(player)) {
                if (!player.func_82165_m(LegendsEffects.perception.field_76415_H) && !player.func_70090_H()) {
                    // Both writes happen only when POUNCE differs from duration * 20. For example,
                    // duration 1 gives 20, so a repeat start while it still holds 20 neither
                    // rewrites it nor replays the animation.
                    if (LegendsProperties.POUNCE.get(player) != duration * 20) {
                        LegendsProperties.POUNCE.set(player, duration * 20);
                        PlayerHelper.setAnimationTicks(player, 0, 9, 2);
                    }
                }
            }
        }
    }

}
