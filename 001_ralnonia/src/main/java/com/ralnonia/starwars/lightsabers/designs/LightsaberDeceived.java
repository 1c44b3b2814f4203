/*
 * Returns the fixed settings for one design through the Lightsaber getters and inherits getType
 * and getFocusingCrystals from the base class; the four LightsaberPart fields are the only state
 * and are set once when the instance is created.
 */
package com.ralnonia.starwars.lightsabers.designs;

import com.ralnonia.starwars.lightsabers.Lightsaber;
import com.ralnonia.starwars.lightsabers.LightsaberPart;
import com.ralnonia.starwars.lightsabers.LightsaberPartType;

public class LightsaberDeceived extends Lightsaber {

    private LightsaberPart emitter = new LightsaberPart(LightsaberPartType.EMITTER, 3);
    private LightsaberPart switchPiece = new LightsaberPart(LightsaberPartType.SWITCH, 25);
    private LightsaberPart body = new LightsaberPart(LightsaberPartType.BODY, 57);
    private LightsaberPart pommel = new LightsaberPart(LightsaberPartType.POMMEL, 10);

    @Override
    public String getName() {
        return "Deceived";
    }

    @Override
    public int getColor() {
        // Same value as getColor in LightsaberCatalyst, LightsaberConsular and
        // LightsaberGrandmaster.
        return 0x008000;
    }

    @Override
    public int getColor2() {
        return 0x000000;
    }

    @Override
    public int getColorCore() {
        return 0x000000;
    }

    @Override
    public LightsaberPart getEmitter() {
        return emitter;
    }

    @Override
    public LightsaberPart getSwitch() {
        return switchPiece;
    }

    @Override
    public LightsaberPart getBody() {
        return body;
    }

    @Override
    public LightsaberPart getPommel() {
        return pommel;
    }

    @Override
    public float getItemTranslation() {
        // 0.7F is the largest positive offset among these designs.
        return 0.7F;
    }
}
