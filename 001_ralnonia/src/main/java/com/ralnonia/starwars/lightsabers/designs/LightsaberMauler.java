/*
 * Defines a design that overrides getType to report LightsaberType.DOUBLE, one of two designs here
 * to do so along with LightsaberOpress; the rest are fixed name, color, part and offset constants.
 */
package com.ralnonia.starwars.lightsabers.designs;

import com.ralnonia.starwars.lightsabers.Lightsaber;
import com.ralnonia.starwars.lightsabers.LightsaberPart;
import com.ralnonia.starwars.lightsabers.LightsaberPartType;
import com.ralnonia.starwars.lightsabers.LightsaberType;

public class LightsaberMauler extends Lightsaber {

    /**
     * Each part is built once with the instance and returned as-is by its getter.
     */
    private LightsaberPart emitter = new LightsaberPart(LightsaberPartType.EMITTER, 20);
    private LightsaberPart switchPiece = new LightsaberPart(LightsaberPartType.SWITCH, 44);
    private LightsaberPart body = new LightsaberPart(LightsaberPartType.BODY, 39);
    private LightsaberPart pommel = new LightsaberPart(LightsaberPartType.POMMEL, 2);

    @Override
    public String getName() {
        return "Mauler";
    }

    @Override
    public int getColor() {
        return 0xff0000;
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
    public LightsaberType getType() {
        // A constant, so the type never changes for an instance; designs that omit this override
        // use whatever the base class returns.
        return LightsaberType.DOUBLE;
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
        return -0.7F;
    }
}
