/*
 * Supplies fixed values for a design that reports LightsaberType.DOUBLE instead of the base
 * class's getType; it shares that type and the -0.7F offset with LightsaberMauler.
 */
package com.ralnonia.starwars.lightsabers.designs;

import com.ralnonia.starwars.lightsabers.Lightsaber;
import com.ralnonia.starwars.lightsabers.LightsaberPart;
import com.ralnonia.starwars.lightsabers.LightsaberPartType;
import com.ralnonia.starwars.lightsabers.LightsaberType;

public class LightsaberOpress extends Lightsaber {

    /**
     * Pommel 2 is also used by several other designs; the four numbers are passed straight to
     * LightsaberPart and are not checked here.
     */
    private LightsaberPart emitter = new LightsaberPart(LightsaberPartType.EMITTER, 5);
    private LightsaberPart switchPiece = new LightsaberPart(LightsaberPartType.SWITCH, 26);
    private LightsaberPart body = new LightsaberPart(LightsaberPartType.BODY, 55);
    private LightsaberPart pommel = new LightsaberPart(LightsaberPartType.POMMEL, 2);

    @Override
    public String getName() {
        return "Opress";
    }

    @Override
    public int getColor() {
        // Six-hex-digit literal, so only the low 24 bits are set.
        return 0xB22222;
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
        // Returned on every call with no dependence on state.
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
