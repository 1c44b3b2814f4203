/*
 * Supplies the second Guardian variant's fixed values through the Lightsaber overrides; nothing
 * here takes arguments or depends on call order.
 */
package com.ralnonia.starwars.lightsabers.designs;

import com.ralnonia.starwars.lightsabers.Lightsaber;
import com.ralnonia.starwars.lightsabers.LightsaberPart;
import com.ralnonia.starwars.lightsabers.LightsaberPartType;

public class LightsaberGuardianV2 extends Lightsaber {

    /**
     * Emitter 20 matches LightsaberMauler and pommel 18 matches LightsaberGuardianV3, yet each
     * instance still builds its own LightsaberPart objects.
     */
    private LightsaberPart emitter = new LightsaberPart(LightsaberPartType.EMITTER, 20);
    private LightsaberPart switchPiece = new LightsaberPart(LightsaberPartType.SWITCH, 13);
    private LightsaberPart body = new LightsaberPart(LightsaberPartType.BODY, 42);
    private LightsaberPart pommel = new LightsaberPart(LightsaberPartType.POMMEL, 18);

    @Override
    public String getName() {
        return "Guardian (V2)";
    }

    @Override
    public int getColor() {
        return 0x2323ff;
    }

    @Override
    public int getColor2() {
        // Second and core colors are both zero, as in every design shown.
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
        // Same -0.7F offset as LightsaberGuardianV1, LightsaberMauler and LightsaberOpress.
        return -0.7F;
    }
}
