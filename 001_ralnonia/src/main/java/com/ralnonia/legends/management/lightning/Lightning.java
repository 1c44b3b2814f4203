/*
 * Holds named colour presets for lightning and blur effects and picks one for an entity. Each
 * preset stores its hex strings alongside Vec3 colours converted through LegendsRenderHelper, plus
 * a blur alpha. Setters return the instance, so each preset is built in one chained expression.
 * getType tries its sources in a fixed order: an active lightningAura effect, then the character's
 * ILightning or ISpeedster interface, then a legacy speedster trail colour, with lightblue as the
 * fallback.
 */
package com.ralnonia.legends.management.lightning;

import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.legends.management.interfaces.ILightning;
import com.ralnonia.legends.management.interfaces.ISpeedster;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.Vec3;

public class Lightning {

    /**
     * The presets are public, mutable shared instances, so changing a field on one changes it for
     * every caller that receives it from getType.
     */
    public static Lightning yellow = new Lightning("yellow").setLightningColor("a3a304").setBlurColor("cccc00").setAlphaBlurColor(0.4F);
    public static Lightning gold = new Lightning("gold").setLightningColor("FF4D00").setBlurColor("FF0000").setAlphaBlurColor(1F);
    public static Lightning red = new Lightning("red").setLightningColor("FF0000").setBlurColor("FF0000").setAlphaBlurColor(1F);
    public static Lightning blue = new Lightning("blue").setLightningColor("0000FF").setBlurColor("0000FF").setAlphaBlurColor(1F);
    public static Lightning lightblue = new Lightning("lightblue").setLightningColor("4141fd").setBlurColor("4141fd").setAlphaBlurColor(0.5F);
    public static Lightning white = new Lightning("white").setLightningColor("818181").setBlurColor("C0C0C0").setAlphaBlurColor(0.6F);
    public static Lightning purple = new Lightning("purple").setLightningColor("800080").setBlurColor("4B0082").setAlphaBlurColor(1F);
    public static Lightning pink = new Lightning("pink").setLightningColor("f665e9").setBlurColor("ee2edc").setAlphaBlurColor(1F);
    public static Lightning green = new Lightning("green").setLightningColor("008000").setBlurColor("035103").setAlphaBlurColor(1F);

    public final String name;
    /**
     * Vec3 form of the hex colour, filled in by setLightningColorClient.
     */
    public Vec3 lightningColor;
    public String lightningColorHex;
    public Vec3 blurColor;
    public String blurColorHex;
    public float alphaBlur;

    public Lightning(String name) {
        this.name = name;
    }

    /**
     * Keeps the raw hex and delegates the Vec3 conversion to the protected helper, which also
     * supplies the chained return value.
     */
    public Lightning setLightningColor(String sstring) {
        lightningColorHex = sstring;
        return setLightningColorClient(sstring);
    }

    protected Lightning setLightningColorClient(String sstring) {
        lightningColor = LegendsRenderHelper.getColorFromHex(sstring);
        return this;
    }

    public Vec3 getLightningColor() {
        return lightningColor;
    }

    public Lightning setBlurColor(String sstring) {
        blurColorHex = sstring;
        return setBlurColorClient(sstring);
    }

    protected Lightning setBlurColorClient(String sstring) {
        blurColor = LegendsRenderHelper.getColorFromHex(sstring);
        return this;
    }

    /**
     * Stored as given, with no range check.
     */
    public Lightning setAlphaBlurColor(float alpha) {
        alphaBlur = alpha;
        return this;
    }

    public Vec3 getBlurColor() {
        return blurColor;
    }

    public float getAlphaBlurColor() {
        return alphaBlur;
    }

    /**
     * Gets the Renderer
     */
    @SideOnly(Side.CLIENT)
    public RenderLightningAura getLightningRenderer() {
        // A new renderer is built on every call, and the method exists only on the client side.
        return new RenderLightningAura();
    }

    /**
     * Get the Lightning type of an entity
     */
    public static Lightning getType(EntityLivingBase player) {
        // A null entity skips every check and gets the final lightblue fallback.
        if(player != null) {
            // The character is looked up before the aura check but is used only when no aura
            // applies.
            LegendsCharacter character = LegendsHelper.getCharacter(player);
            // Amplifier 0 does not count as an active aura and falls through to the character
            // checks. Amplifiers 1 to 9 map in order from yellow to green, so 3 gives red, and any
            // other value gives lightblue.
            if(StatHelper.isAbilityActive(player, Stat.lightningAura) && StatHelper.getEffect(player, Stat.lightningAura).amplifier != 0) {
                if(StatHelper.getEffect(player, Stat.lightningAura).amplifier == 1) return yellow;
                else if(StatHelper.getEffect(player, Stat.lightningAura).amplifier == 2) return gold;
                else if(StatHelper.getEffect(player, Stat.lightningAura).amplifier == 3) return red;
                else if(StatHelper.getEffect(player, Stat.lightningAura).amplifier == 4) return blue;
                else if(StatHelper.getEffect(player, Stat.lightningAura).amplifier == 5) return lightblue;
                else if(StatHelper.getEffect(player, Stat.lightningAura).amplifier == 6) return white;
                else if(StatHelper.getEffect(player, Stat.lightningAura).amplifier == 7) return purple;
                else if(StatHelper.getEffect(player, Stat.lightningAura).amplifier == 8) return pink;
                else if(StatHelper.getEffect(player, Stat.lightningAura).amplifier == 9) return green;
                else {
                    return lightblue;
                }
            }

            else if(character != null && character instanceof ILightning) return ((ILightning) character).getLightningAuraColor(player);

            else if(character != null && character instanceof ISpeedster) return ((ISpeedster) character).getAuraColor(player);
            else if(player instanceof EntityPlayer && LegacyHelper.isActive((EntityPlayer) player) && LegacyHelper.getLegacyClass((EntityPlayer) player) == LegacyRegistry.speedster) {
                // Legacy trail colours are zero-based, one less than the aura amplifiers: 0 gives
                // yellow and 3 gives blue, whereas amplifier 3 gave red. A colour outside 0 to 8
                // leaves this block and reaches the lightblue fallback.
                if(LegacyHelper.getSpeedsterTrailColor((EntityPlayer) player) == 0) return yellow;
                else if(LegacyHelper.getSpeedsterTrailColor((EntityPlayer) player) == 1) return gold;
                else if(LegacyHelper.getSpeedsterTrailColor((EntityPlayer) player) == 2) return red;
                else if(LegacyHelper.getSpeedsterTrailColor((EntityPlayer) player) == 3) return blue;
                else if(LegacyHelper.getSpeedsterTrailColor((EntityPlayer) player) == 4) return lightblue;
                else if(LegacyHelper.getSpeedsterTrailColor((EntityPlayer) player) == 5) return white;
                else if(LegacyHelper.getSpeedsterTrailColor((EntityPlayer) player) == 6) return purple;
                else if(LegacyHelper.getSpeedsterTrailColor((EntityPlayer) player) == 7) return pink;
                else if(LegacyHelper.getSpeedsterTrailColor((EntityPlayer) player) == 8) return green;
            }
        }

        // Reached for null entities, for entities that match no source, and for unmatched legacy
        // colours.
        return lightblue;
    }
}
