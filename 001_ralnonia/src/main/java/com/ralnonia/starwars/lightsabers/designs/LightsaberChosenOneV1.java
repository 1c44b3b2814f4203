/*
 * Holds the constants for the V1 variant of this design; it differs from LightsaberChosenOneV2
 * only in the switch number (33 against 34), the color and the name.
 */
package com.ralnonia.starwars.lightsabers.designs;

import com.ralnonia.starwars.lightsabers.Lightsaber;
import com.ralnonia.starwars.lightsabers.LightsaberPart;
import com.ralnonia.starwars.lightsabers.LightsaberPartType;

public class LightsaberChosenOneV1 extends Lightsaber {

    /**
     * Built once per instance; the getters return these same objects, so all callers share one
     * object per part.
     */
    private LightsaberPart emitter = new LightsaberPart(LightsaberPartType.EMITTER, 7);
    private LightsaberPart switchPiece = new LightsaberPart(LightsaberPartType.SWITCH, 33);
    private LightsaberPart body = new LightsaberPart(LightsaberPartType.BODY, 52);
    private LightsaberPart pommel = new LightsaberPart(LightsaberPartType.POMMEL, 2);

    @Override
    public String getName() {
        return "Chosen One (V1)";
    }

    @Override
    public int getColor() {
        return 0x2323ff;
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
        // Returns zero as an int literal, which Java widens to 0.0F.
        return 0;
    }
}
