/*
 * Defines the third Guardian variant, which keeps the shared color but uses different part numbers
 * from V1 and V2 and a positive 0.6F offset instead of -0.7F.
 */
package com.ralnonia.starwars.lightsabers.designs;

import com.ralnonia.starwars.lightsabers.Lightsaber;
import com.ralnonia.starwars.lightsabers.LightsaberPart;
import com.ralnonia.starwars.lightsabers.LightsaberPartType;

public class LightsaberGuardianV3 extends Lightsaber {

    /**
     * Emitter 13 and switch 23 match LightsaberCatalyst, whose body is 63 where this one uses 61.
     */
    private LightsaberPart emitter = new LightsaberPart(LightsaberPartType.EMITTER, 13);
    private LightsaberPart switchPiece = new LightsaberPart(LightsaberPartType.SWITCH, 23);
    private LightsaberPart body = new LightsaberPart(LightsaberPartType.BODY, 61);
    /**
     * Pommel 18 matches LightsaberGuardianV2's.
     */
    private LightsaberPart pommel = new LightsaberPart(LightsaberPartType.POMMEL, 18);

    @Override
    public String getName() {
        return "Guardian (V3)";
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
        // Same offset as LightsaberCatalyst.
        return 0.6F;
    }
}
