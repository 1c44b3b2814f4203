/*
 * Describes one fixed lightsaber design for code that works with the Lightsaber base type: each
 * override returns a constant name, color int, part or offset, and no state changes after
 * construction.
 */
package com.ralnonia.starwars.lightsabers.designs;

import com.ralnonia.starwars.lightsabers.Lightsaber;
import com.ralnonia.starwars.lightsabers.LightsaberPart;
import com.ralnonia.starwars.lightsabers.LightsaberPartType;

public class LightsaberCatalyst extends Lightsaber {

    /**
     * Parts are created once per instance, so each getter returns the same LightsaberPart object
     * on every call.
     */
    private LightsaberPart emitter = new LightsaberPart(LightsaberPartType.EMITTER, 13);
    private LightsaberPart switchPiece = new LightsaberPart(LightsaberPartType.SWITCH, 23);
    private LightsaberPart body = new LightsaberPart(LightsaberPartType.BODY, 63);
    private LightsaberPart pommel = new LightsaberPart(LightsaberPartType.POMMEL, 13);

    @Override
    public String getName() {
        return "Catalyst";
    }

    @Override
    public int getColor() {
        // Six-digit hex literal, so its top byte is zero; getColor2 and getColorCore both return
        // zero.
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
        return 0.6F;
    }
}
