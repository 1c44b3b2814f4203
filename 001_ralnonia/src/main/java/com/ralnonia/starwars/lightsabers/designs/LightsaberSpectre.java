/*
 * Provides one design's constants through the Lightsaber overrides; its switch number 46 is the
 * highest among these designs and its body number 32 the second lowest after
 * LightsaberGrandmaster's 18.
 */
package com.ralnonia.starwars.lightsabers.designs;

import com.ralnonia.starwars.lightsabers.Lightsaber;
import com.ralnonia.starwars.lightsabers.LightsaberPart;
import com.ralnonia.starwars.lightsabers.LightsaberPartType;

public class LightsaberSpectre extends Lightsaber {

    /**
     * Parts are created per instance, so two LightsaberSpectre objects hold separate parts built
     * from the same arguments.
     */
    private LightsaberPart emitter = new LightsaberPart(LightsaberPartType.EMITTER, 5);
    private LightsaberPart switchPiece = new LightsaberPart(LightsaberPartType.SWITCH, 46);
    private LightsaberPart body = new LightsaberPart(LightsaberPartType.BODY, 32);
    private LightsaberPart pommel = new LightsaberPart(LightsaberPartType.POMMEL, 2);

    @Override
    public String getName() {
        return "Spectre";
    }

    @Override
    public int getColor() {
        return 0x59B9FF;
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
        // -1.1F is second in magnitude only to LightsaberChampion's -1.2F.
        return -1.1F;
    }
}
