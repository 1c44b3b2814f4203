/*
 * Supplies the fixed values of another design through the Lightsaber overrides; no method takes
 * input or reads state beyond the four part fields set when the object is built.
 */
package com.ralnonia.starwars.lightsabers.designs;

import com.ralnonia.starwars.lightsabers.Lightsaber;
import com.ralnonia.starwars.lightsabers.LightsaberPart;
import com.ralnonia.starwars.lightsabers.LightsaberPartType;

public class LightsaberChampion extends Lightsaber {

    /**
     * Each field pairs a LightsaberPartType with a number passed to the LightsaberPart
     * constructor, and is fixed for the life of the instance.
     */
    private LightsaberPart emitter = new LightsaberPart(LightsaberPartType.EMITTER, 3);
    private LightsaberPart switchPiece = new LightsaberPart(LightsaberPartType.SWITCH, 38);
    private LightsaberPart body = new LightsaberPart(LightsaberPartType.BODY, 39);
    private LightsaberPart pommel = new LightsaberPart(LightsaberPartType.POMMEL, 2);

    @Override
    public String getName() {
        return "Champion";
    }

    @Override
    public int getColor() {
        return 0x9966CC;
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
        // -1.2F is the largest-magnitude offset among these designs; LightsaberSpectre is next at
        // -1.1F.
        return -1.2F;
    }
}
