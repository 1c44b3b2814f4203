/*
 * Named lightning aura colour presets. Each preset keeps hex strings plus Vec3 colours converted
 * through LegendsRenderHelper.getColorFromHex, and a blur alpha, all set through chainable
 * setters. getType chooses a preset for an entity in a fixed order of precedence: an active
 * lightningAura ability with a nonzero amplifier, then a character implementing ILightning, then
 * ISpeedster, then an active speedster legacy's trail colour index. Light blue is the fallback.
 */
package com.ralnonia.legends.management.lightning;

import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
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

public class Lightning
{

    /**
     * Base types for a Lightning Aura
     */
    public static Lightning yellow = new Lightning("yellow").setLightningColor("a3a304").setBlurColor("cccc00").setAlphaBlurColor(.40f);
    public static Lightning gold = new Lightning("gold").setLightningColor("FF4D00").setBlurColor("FF0000").setAlphaBlurColor(1.0f);
    public static Lightning red = new Lightning("red").setLightningColor("FF0000").setBlurColor("FF0000").setAlphaBlurColor(1.0f);
    public static Lightning blue = new Lightning("blue").setLightningColor("0000FF").setBlurColor("0000FF").setAlphaBlurColor(1.0f);
    public static Lightning lightblue = new Lightning("lightblue").setLightningColor("4141fd").setBlurColor("4141fd").setAlphaBlurColor(.50f);
    public static Lightning white = new Lightning("white").setLightningColor("818181").setBlurColor("C0C0C0").setAlphaBlurColor(0.6f);
    public static Lightning purple = new Lightning("purple").setLightningColor("800080").setBlurColor("4B0082").setAlphaBlurColor(1.0f);
    public static Lightning pink = new Lightning("pink").setLightningColor("f665e9").setBlurColor("ee2edc").setAlphaBlurColor(1.0f);
    public static Lightning green = new Lightning("green").setLightningColor("008000").setBlurColor("035103").setAlphaBlurColor(1.0f);

    public final String name;
    /**
     * Converted form of lightningColorHex, filled only through setLightningColorClient.
     */
    public Vec3 lightningColor;
    public String lightningColorHex;
    public Vec3 blurColor;
    public String blurColorHex;
    public float alphaBlur;

    public Lightning(String name)
    {
        this.name = name;
    }

    /**
     * Sets the lightning color
     */
    public Lightning setLightningColor(String i)
    {
        this.lightningColorHex = i;
        return setLightningColorClient(i);
    }

    protected Lightning setLightningColorClient(String i)
    {
        this.lightningColor = LegendsRenderHelper.getColorFromHex(i);
        return this;
    }

    public Vec3 getLightningColor()
    {
        return this.lightningColor;
    }

    /**
     * Same two-step pattern as setLightningColor, for the blur colour.
     */
    public Lightning setBlurColor(String i)
    {
        this.blurColorHex = i;
        return setBlurColorClient(i);
    }

    protected Lightning setBlurColorClient(String i)
    {
        this.blurColor = LegendsRenderHelper.getColorFromHex(i);
        return this;
    }

    /**
     * Stored as given with no conversion or range check; the presets use values from 0.40 to 1.0.
     */
    public Lightning setAlphaBlurColor(float i)
    {
        this.alphaBlur = i;
        return this;
    }

    public Vec3 getBlurColor()
    {
        return this.blurColor;
    }

    /**
     * Transparency for the Blur
     */
    public float getAlphaBlurColor()
    {
        return this.alphaBlur;
    }

    /**
     * Marked client-only, so it exists only in client builds. A new renderer is created on every
     * call.
     */
    @SideOnly(Side.CLIENT)
    public RenderLightningAura getLightningRenderer()
    {
        return new RenderLightningAura();
    }

    /**
     * Returns the Lightning color based on Abilities or player Legacy
     */
    public static Lightning getType(EntityLivingBase player)
    {
        // A null entity falls through to the light blue fallback.
        if (player != null)
        {

            LegendsCharacter c = LegendsHelper.getCharacter(player);

            // An amplifier of 0 counts as no override and falls through to the character checks. 1
            // gives yellow, 2 gives green, and any other nonzero value, such as 3, gives light
            // blue.
            if (AbilityHelper.isAbilityActive(player, Ability.lightningAura) && AbilityHelper.getEffect(player, Ability.lightningAura.id).amplifier != 0)
            {
                if (AbilityHelper.getEffect(player, Ability.lightningAura.id).amplifier == 1)
                    return yellow;
                // green
                else if (AbilityHelper.getEffect(player, Ability.lightningAura.id).amplifier == 2)
                    return green;
                    // defaults to light blue otherwise
                else
                    return lightblue;
            } else if (c != null && c instanceof ILightning)
            {
                return ((ILightning) c).getLightningAuraColor(player);
            } else if (c != null && c instanceof ISpeedster)
            {
                return ((ISpeedster) c).getAuraColor(player);
            } else if (player instanceof EntityPlayer && LegacyHelper.isActive((EntityPlayer) player) && LegacyHelper.getLegacyClass((EntityPlayer) player) == LegacyRegistry.speedster)
            {
                if (LegacyHelper.getSpeedsterTrailColor((EntityPlayer) player) == 0)
                {
                    return yellow;
                } else if (LegacyHelper.getSpeedsterTrailColor((EntityPlayer) player) == 1)
                {
                    return gold;
                } else if (LegacyHelper.getSpeedsterTrailColor((EntityPlayer) player) == 2)
                {
                    return red;
                } else if (LegacyHelper.getSpeedsterTrailColor((EntityPlayer) player) == 3)
                {
                    return blue;
                } else if (LegacyHelper.getSpeedsterTrailColor((EntityPlayer) player) == 4)
                {
                    return lightblue;
                } else if (LegacyHelper.getSpeedsterTrailColor((EntityPlayer) player) == 5)
                {
                    return white;
                } else if (LegacyHelper.getSpeedsterTrailColor((EntityPlayer) player) == 6)
                {
                    return purple;
                } else if (LegacyHelper.getSpeedsterTrailColor((EntityPlayer) player) == 7)
                {
                    return pink;
                } else if (LegacyHelper.getSpeedsterTrailColor((EntityPlayer) player) == 8)
                {
                    return green;
                }
            }
        }
        return lightblue;
    }

}
