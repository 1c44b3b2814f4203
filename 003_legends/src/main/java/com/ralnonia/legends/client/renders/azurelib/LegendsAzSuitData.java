/*
 * Immutable holder pairing an animation controller name with an animation name and the
 * AzPlayBehavior to play it with. All three values are set once in the constructor and only read
 * through getters afterwards.
 */
package com.ralnonia.legends.client.renders.azurelib;

import mod.azure.azurelib.animation.play_behavior.AzPlayBehavior;

public class LegendsAzSuitData {


    private final String controller;
    private final String animation;
    private final AzPlayBehavior playBehavior;

    public LegendsAzSuitData(String controller, String animation, AzPlayBehavior playBehavior){
        this.controller = controller;
        this.animation = animation;
        this.playBehavior = playBehavior;
    }

    public AzPlayBehavior getPlayBehavior() {
        return playBehavior;
    }

    public String getAnimation() {
        return animation;
    }

    public String getController() {
        return controller;
    }
}
