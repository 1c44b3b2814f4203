/*
 * Gives the constant name, colors, parts and item offset of one design to code that uses
 * Lightsaber; it does not override getType, so the type comes from the base class's version.
 */
package com.ralnonia.starwars.lightsabers.designs;

import com.ralnonia.starwars.lightsabers.Lightsaber;
import com.ralnonia.starwars.lightsabers.LightsaberPart;
import com.ralnonia.starwars.lightsabers.LightsaberPartType;

public class LightsaberConsular extends Lightsaber{

    /**
     * Emitter number 13 is also used by LightsaberCatalyst and LightsaberGuardianV3; sharing a
     * number needs no coordination here since each instance builds its own part.
     */
    private LightsaberPart emitter = new LightsaberPart(LightsaberPartType.EMITTER, 13);
    private LightsaberPart switchPiece = new LightsaberPart(LightsaberPartType.SWITCH, 34);
    private LightsaberPart body = new LightsaberPart(LightsaberPartType.BODY, 46);
    private LightsaberPart pommel = new LightsaberPart(LightsaberPartType.POMMEL, 6);

    @Override
    public String getName() {
        return "Consular";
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
        return -0.1F;
    }
}
