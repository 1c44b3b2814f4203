/*
 * Defines a fixed set of named lightning trail colour presets and picks which one applies to a
 * living entity. Each preset is built once in a static field by chained setters. The setters
 * always keep the hex strings, and only when FML reports the client side do they also convert them
 * to Vec3 colours through LegendsRenderHelper. getTrailType(EntityLivingBase) checks the player's
 * suit, character and stored colour index to choose a preset, and getTrailType(int) maps a bare
 * index in the same 0 to 8 order. Blue is returned for every case that matches nothing.
 */
package com.ralnonia.legends.management.lightning;

import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.legends.management.interfaces.ISpeedster;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.Vec3;

public class LightningTrail
{
    /**
     * Both getTrailType methods use this index order: yellow 0, gold 1, red 2, blue 3, lightblue
     * 4, white 5, purple 6, pink 7, green 8. Adding or reordering a preset means keeping all three
     * ladders of index checks below in step.
     */
    public static LightningTrail yellow = new LightningTrail("yellow").setTrailColor("a3a304").setBlurColor("cccc00").setAlphaBlurColor(0.40F);
    public static LightningTrail gold = new LightningTrail("gold").setTrailColor("FF4D00").setBlurColor("FF0000").setAlphaBlurColor(1.0F);
    public static LightningTrail red = new LightningTrail("red").setTrailColor("FF0000").setBlurColor("FF0000").setAlphaBlurColor(1.0F);
    public static LightningTrail blue = new LightningTrail("blue").setTrailColor("0000FF").setBlurColor("0000FF").setAlphaBlurColor(1.0F);
    public static LightningTrail lightblue = new LightningTrail("lightblue").setTrailColor("6262fb").setBlurColor("6262fb").setAlphaBlurColor(0.50F);
    public static LightningTrail white = new LightningTrail("white").setTrailColor("818181").setBlurColor("C0C0C0").setAlphaBlurColor(0.60F);
    public static LightningTrail purple = new LightningTrail("purple").setTrailColor("800080").setBlurColor("4B0082").setAlphaBlurColor(1.0F);
    public static LightningTrail pink = new LightningTrail("pink").setTrailColor("f665e9").setBlurColor("ee2edc").setAlphaBlurColor(1.0F);
    public static LightningTrail green = new LightningTrail("green").setTrailColor("008000").setBlurColor("035103").setAlphaBlurColor(1.0F);
    
    public final String name;
    /**
     * Stays null on the server side, because only the client branch of setTrailColor fills it, so
     * server code has only trailColorHex to read.
     */
    public Vec3 trailColor;
    public String trailColorHex;
    public Vec3 blurColor;
    public String blurColorHex;
    /**
     * Alpha that goes with the blur colour; the presets above set it between 0.40 and 1.0.
     */
    public float alphaBlur;

    public LightningTrail(String name) {
        this.name = name;
    }
    
    public LightningTrail setTrailColor(String hex) {
        this.trailColorHex = hex;
        // The hex is stored on both sides, but the Vec3 conversion runs only when FML reports the
        // client, since setTrailColorClient is client-only. Both branches return this, so the
        // static initialisers can keep chaining.
        return FMLCommonHandler.instance().getSide() == Side.CLIENT ? this.setTrailColorClient(hex) : this;
    }

    @SideOnly(Side.CLIENT)
    protected LightningTrail setTrailColorClient(String hex) {
        this.trailColor = LegendsRenderHelper.getColorFromHex(hex);
        return this;
    }

    public Vec3 getTrailColor() {
        return this.trailColor;
    }

    public LightningTrail setBlurColor(String hex) {
        this.blurColorHex = hex;
        // Same side split as setTrailColor: blurColorHex is always set, blurColor only on the
        // client.
        return FMLCommonHandler.instance().getSide() == Side.CLIENT ? this.setBlurColorClient(hex) : this;
    }

    @SideOnly(Side.CLIENT)
    protected LightningTrail setBlurColorClient(String hex) {
        this.blurColor = LegendsRenderHelper.getColorFromHex(hex);
        return this;
    }

    public LightningTrail setAlphaBlurColor(float blur) {
        this.alphaBlur = blur;
        return this;
    }

    public Vec3 getBlurColor() {
        return this.blurColor;
    }

    public float getAlphaBlurColor() {
        return this.alphaBlur;
    }

    @SideOnly(Side.CLIENT)
    public RenderLightningTrail getTrailRenderer() {
        return new RenderLightningTrail();
    }

    /**
     * Decision order: a null entity or any non-player gets blue. A player in a speedster suit
     * whose character implements ISpeedster gets the character's own choice. Otherwise, if the
     * trail is visible, a stored index picks the preset, read from LegacyHelper when the active
     * legacy class is the speedster and from PlayerHelper in all other cases. A hidden trail, or
     * an index outside 0 to 8, falls through to blue at the end.
     */
    public static LightningTrail getTrailType(EntityLivingBase entity) {
        if (entity != null) {
            if (!(entity instanceof EntityPlayer)) {
                return LightningTrail.blue;
            } else {
                EntityPlayer player = (EntityPlayer) entity;
                LegendsCharacter character = LegendsHelper.getCharacter(player);
                if (SuitCheckerHelper.isWearingSpeedster(player) && character != null && character instanceof ISpeedster) {
                    return ((ISpeedster) character).getTrailColor(player);
                } else if (PlayerHelper.isTrailVisible(player)) {
                    if (LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) == LegacyRegistry.speedster) {
                        // Example: a legacy speedster whose stored index is 4 gets lightblue,
                        // while index 9 matches none of these lines and reaches the final return
                        // of blue.
                        if (LegacyHelper.getSpeedsterTrailColor(player) == 0) return LightningTrail.yellow;
                        if (LegacyHelper.getSpeedsterTrailColor(player) == 1) return LightningTrail.gold;
                        if (LegacyHelper.getSpeedsterTrailColor(player) == 2) return LightningTrail.red;
                        if (LegacyHelper.getSpeedsterTrailColor(player) == 3) return LightningTrail.blue;
                        if (LegacyHelper.getSpeedsterTrailColor(player) == 4) return LightningTrail.lightblue;
                        if (LegacyHelper.getSpeedsterTrailColor(player) == 5) return LightningTrail.white;
                        if (LegacyHelper.getSpeedsterTrailColor(player) == 6) return LightningTrail.purple;
                        if (LegacyHelper.getSpeedsterTrailColor(player) == 7) return LightningTrail.pink;
                        if (LegacyHelper.getSpeedsterTrailColor(player) == 8) return LightningTrail.green;
                    } else {
                        if (PlayerHelper.getSpeedsterTrailColor(player) == 0) return LightningTrail.yellow;
                        if (PlayerHelper.getSpeedsterTrailColor(player) == 1) return LightningTrail.gold;
                        if (PlayerHelper.getSpeedsterTrailColor(player) == 2) return LightningTrail.red;
                        if (PlayerHelper.getSpeedsterTrailColor(player) == 3) return LightningTrail.blue;
                        if (PlayerHelper.getSpeedsterTrailColor(player) == 4) return LightningTrail.lightblue;
                        if (PlayerHelper.getSpeedsterTrailColor(player) == 5) return LightningTrail.white;
                        if (PlayerHelper.getSpeedsterTrailColor(player) == 6) return LightningTrail.purple;
                        if (PlayerHelper.getSpeedsterTrailColor(player) == 7) return LightningTrail.pink;
                        if (PlayerHelper.getSpeedsterTrailColor(player) == 8) return LightningTrail.green;
                    }
                }
            }
        }

        return LightningTrail.blue;
    }
    
    /**
     * Same index mapping as the player ladders above, with blue for any other value, so -1 and 9
     * both give blue, and 3 also gives blue explicitly.
     */
    public static LightningTrail getTrailType(int type) {
        if (type == 0) return LightningTrail.yellow;
        if (type == 1) return LightningTrail.gold;
        if (type == 2) return LightningTrail.red;
        if (type == 3) return LightningTrail.blue;
        if (type == 4) return LightningTrail.lightblue;
        if (type == 5) return LightningTrail.white;
        if (type == 6) return LightningTrail.purple;
        if (type == 7) return LightningTrail.pink;
        if (type == 8) return LightningTrail.green;

        return LightningTrail.blue;
    }

}
