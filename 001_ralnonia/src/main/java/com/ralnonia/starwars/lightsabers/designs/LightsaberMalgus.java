/*
 * Returns constant values for one design through the Lightsaber overrides and inherits getType and
 * getFocusingCrystals from the base class unchanged.
 */
package com.ralnonia.starwars.lightsabers.designs;

import com.ralnonia.starwars.lightsabers.Lightsaber;
import com.ralnonia.starwars.lightsabers.LightsaberPart;
import com.ralnonia.starwars.lightsabers.LightsaberPartType;

public class LightsaberMalgus extends Lightsaber {

    /**
     * Switch number 13 is shared with LightsaberGuardianV1 and V2; the other three numbers differ
     * from theirs.
     */
    private LightsaberPart emitter = new LightsaberPart(LightsaberPartType.EMITTER, 18);
    private LightsaberPart switchPiece = new LightsaberPart(LightsaberPartType.SWITCH, 13);
    private LightsaberPart body = new LightsaberPart(LightsaberPartType.BODY, 50);
    private LightsaberPart pommel = new LightsaberPart(LightsaberPartType.POMMEL, 5);

    @Override
    public String getName() {
        return "Malgus";
    }

    @Override
    public int getColor() {
        // Same color literal as LightsaberMauler.
        return 0xff0000;
    }

    @Override
    public int getColor2() {
        return 0x000000;
    }

    @Override
    public int getColorCore() {
        // Second and core colors are zero here, as in every other design.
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
        return 0.4F;
    }
}
