/*
 * Supplies constant design values to Lightsaber callers; its body number 18 is the lowest among
 * these designs, and its offset is exactly zero.
 */
package com.ralnonia.starwars.lightsabers.designs;

import com.ralnonia.starwars.lightsabers.Lightsaber;
import com.ralnonia.starwars.lightsabers.LightsaberPart;
import com.ralnonia.starwars.lightsabers.LightsaberPartType;

public class LightsaberGrandmaster extends Lightsaber {

    /**
     * Each part field is private and non-final but never reassigned in this class, so the getters
     * always return the objects created at construction.
     */
    private LightsaberPart emitter = new LightsaberPart(LightsaberPartType.EMITTER, 2);
    private LightsaberPart switchPiece = new LightsaberPart(LightsaberPartType.SWITCH, 25);
    private LightsaberPart body = new LightsaberPart(LightsaberPartType.BODY, 18);
    private LightsaberPart pommel = new LightsaberPart(LightsaberPartType.POMMEL, 2);

    @Override
    public String getName() {
        return "Grandmaster";
    }

    @Override
    public int getColor() {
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
        // 0F and 0 give the same float value; both ChosenOne designs also return zero.
        return 0F;
    }
}
