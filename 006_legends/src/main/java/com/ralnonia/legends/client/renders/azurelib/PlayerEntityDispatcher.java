package com.ralnonia.legends.client.renders.azurelib;

import java.util.List;
import net.minecraft.world.entity.player.Player;

/** A player's dispatcher that plays the animations a suit asks for, each on its own controller. */
public class PlayerEntityDispatcher extends DynamicLivingEntityDispatcher {

    public PlayerEntityDispatcher(Player player) {
        super(player);
    }

    public void callAnimationByName(List<LegendsAzSuitData> animations) {
        for (LegendsAzSuitData animation : animations) {
            callAnimationByName(animation.getController(), animation.getAnimation(), animation.getPlayBehavior());
        }
    }
}
