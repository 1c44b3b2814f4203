/*
 * Defines a design that, beyond the constant name, colors, parts and offset, also overrides
 * getFocusingCrystals to name two crystal ids. All values are fixed; only that array is created
 * anew on each call.
 */
package com.ralnonia.starwars.lightsabers.designs;

import com.ralnonia.starwars.lightsabers.Lightsaber;
import com.ralnonia.starwars.lightsabers.LightsaberPart;
import com.ralnonia.starwars.lightsabers.LightsaberPartType;

public class LightsaberDarksaber extends Lightsaber {

    private LightsaberPart emitter = new LightsaberPart(LightsaberPartType.EMITTER, 5);
    private LightsaberPart switchPiece = new LightsaberPart(LightsaberPartType.SWITCH, 32);
    private LightsaberPart body = new LightsaberPart(LightsaberPartType.BODY, 54);
    private LightsaberPart pommel = new LightsaberPart(LightsaberPartType.POMMEL, 5);

    @Override
    public String getName() {
        return "Darksaber";
    }

    @Override
    public int getColor() {
        return 0x6B6B6B;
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
    public String[] getFocusingCrystals() {
        // A new array is built on every call, so a caller that edits the result cannot affect
        // later calls or other callers; the order is blade_lens first, then
        // corrupt_focusing_crystal.
        return new String[]{"blade_lens", "corrupt_focusing_crystal"};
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
        return 0.2F;
    }
}
