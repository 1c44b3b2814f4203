/*
 * Returns the fixed name, colors, parts and item offset of one design; getType and
 * getFocusingCrystals are not overridden, so they keep the base Lightsaber behaviour.
 */
package com.ralnonia.starwars.lightsabers.designs;

import com.ralnonia.starwars.lightsabers.Lightsaber;
import com.ralnonia.starwars.lightsabers.LightsaberPart;
import com.ralnonia.starwars.lightsabers.LightsaberPartType;

public class LightsaberTano extends Lightsaber {

    /**
     * The four fields are the only per-instance state and are never reassigned after construction.
     */
    private LightsaberPart emitter = new LightsaberPart(LightsaberPartType.EMITTER, 4);
    private LightsaberPart switchPiece = new LightsaberPart(LightsaberPartType.SWITCH, 42);
    private LightsaberPart body = new LightsaberPart(LightsaberPartType.BODY, 40);
    private LightsaberPart pommel = new LightsaberPart(LightsaberPartType.POMMEL, 12);

    @Override
    public String getName() {
        return "Tano";
    }

    @Override
    public int getColor() {
        // getColor2 and getColorCore below both return zero, matching every other design here.
        return 0x32CD32;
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
        // Negative offset of -0.4F, between LightsaberConsular's -0.1F and the -0.7F used by
        // Guardian V1 and V2.
        return -0.4F;
    }
}
