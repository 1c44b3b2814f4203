/*
 * start sets the EVANESCE property to c*20 on the side where field_72995_K is false. It requires
 * that the player can move, is not crawling and lacks the perception effect. Unlike Dodge,
 * recasting while EVANESCE is still counting resets it to the full value. The write is skipped
 * only when the value already equals c*20.
 */
package com.ralnonia.legends.abilities.timed;

import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import net.minecraft.entity.player.EntityPlayer;

public class AbilityEvanesce extends TimedAbility {

    public AbilityEvanesce(String n, String d) {
        super(n, d);
    }
    public AbilityEvanesce(String n, String d, int c) {
        super(n, d, c);
    }

    @Override
    public String getDescription() {
        return "Vanish in thin air, voiding incoming attacks before reappearing moments later elsewhere.";
    }

    @Override
    public void start(EntityPlayer p, int c) {
        super.start(p, c);

        if (!PlayerHelper.cantMove(p) && !p.field_70170_p.field_72995_K && !PlayerHelper.isCrawling(p)
                && !p.func_82165_m(LegendsEffects.perception.field_76415_H)) {
            if (LegendsProperties.EVANESCE.get(p) != c * 20) {
                LegendsProperties.EVANESCE.set(p, c * 20);
            }
        }
    }
}
