/*
 * Defines named lightning-stream color presets and picks one for a player. Each preset stores its
 * lightning and blur colors as hex strings on both sides, plus Vec3 values converted from them on
 * the client only, and a blur alpha. The two getType methods share one index order, 0 yellow
 * through 8 green, with lightblue as the fallback for anything else.
 */
package com.ralnonia.legends.management.lightning;

import com.ralnonia.legends.client.renders.entities.projectiles.RenderLightningStream;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.legends.management.interfaces.ILightning;
import com.ralnonia.legends.management.interfaces.ISpeedster;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.Vec3;

public class LightningStream {

    /**
     * Presets are built with chained setters; because the setters convert colors only on the
     * client, the Vec3 fields of these shared instances stay null on a server.
     */
    public static LightningStream yellow = new LightningStream("yellow").setLightningColor("a3a304").setBlurColor("cccc00").setAlphaBlurColor(0.4F);
    public static LightningStream gold = new LightningStream("gold").setLightningColor("FF4D00").setBlurColor("FF0000").setAlphaBlurColor(1F);
    public static LightningStream red = new LightningStream("red").setLightningColor("FF0000").setBlurColor("FF0000").setAlphaBlurColor(1F);
    public static LightningStream blue = new LightningStream("blue").setLightningColor("0000FF").setBlurColor("0000FF").setAlphaBlurColor(1F);
    public static LightningStream lightblue = new LightningStream("lightblue").setLightningColor("4141fd").setBlurColor("4141fd").setAlphaBlurColor(0.5F);
    public static LightningStream white = new LightningStream("white").setLightningColor("818181").setBlurColor("C0C0C0").setAlphaBlurColor(0.6F);
    public static LightningStream purple = new LightningStream("purple").setLightningColor("800080").setBlurColor("4B0082").setAlphaBlurColor(1F);
    public static LightningStream pink = new LightningStream("pink").setLightningColor("f665e9").setBlurColor("ee2edc").setAlphaBlurColor(1F);
    public static LightningStream green = new LightningStream("green").setLightningColor("008000").setBlurColor("035103").setAlphaBlurColor(1F);
    public final String name;
    /**
     * Set only on the client and null otherwise, as is blurColor.
     */
    public Vec3 lightningColor;
    public String lightningColorHex;
    public Vec3 blurColor;
    public String blurColorHex;
    /**
     * Stored as given with no range check, e.g. 0.4F for yellow and 1F for gold or red.
     */
    public float alphaBlur;

    public LightningStream(String name){
        this.name = name;
    }

    /**
     * Stores the hex string, then converts it on the client. Returns this so calls can be chained.
     */
    public LightningStream setLightningColor(String hex){
        this.lightningColorHex = hex;
        // The client check keeps the call to the client-only method, and so getColorFromHex, off
        // the server side.
        if(FMLCommonHandler.instance().getSide().isClient())
            return this.setLightningColorClient(hex);
        return this;
    }

    @SideOnly(Side.CLIENT)
    protected LightningStream setLightningColorClient(String hex){
        this.lightningColor = LegendsRenderHelper.getColorFromHex(hex);
        return this;
    }

    /**
     * Returns null wherever the color was never converted, that is, on the server side.
     */
    public Vec3 getLightningColor(){
        return this.lightningColor;
    }

    /**
     * Works like setLightningColor, but for the blur color.
     */
    public LightningStream setBlurColor(String hex){
        this.blurColorHex = hex;
        if(FMLCommonHandler.instance().getSide().isClient())
            return this.setBlurColorClient(hex);
        return this;
    }

    @SideOnly(Side.CLIENT)
    protected LightningStream setBlurColorClient(String hex){
        this.blurColor = LegendsRenderHelper.getColorFromHex(hex);
        return this;
    }

    public LightningStream setAlphaBlurColor(float blur){
        this.alphaBlur = blur;
        return this;
    }

    public Vec3 getBlurColor(){
        return this.blurColor;
    }

    public float getAlphaBlurColor(){
        return alphaBlur;
    }

    @SideOnly(Side.CLIENT)
    public RenderLightningStream getLightningRenderer(){
        return new RenderLightningStream();
    }

    /**
     * Checks in order: a character implementing ISpeedster, then one implementing ILightning, then
     * an active legacy speedster class; a character implementing both interfaces gets the
     * ISpeedster color.
     */
    public static LightningStream getType(EntityPlayer player){
        if(player != null) {
            LegendsCharacter character = LegendsHelper.getCharacter(player);
            if(character != null && character instanceof ISpeedster)
                return ((ISpeedster)character).getLightningColor(player);
			else if(character != null && character instanceof ILightning)
				return ((ILightning)character).getLightningStreamColor(player);
            else if (LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) == LegacyRegistry.speedster) {
                // Trail colors 0 to 8 map exactly as in getType(int); any other value leaves this
                // chain and ends at lightblue, e.g. 9 returns lightblue.
                if (LegacyHelper.getSpeedsterTrailColor(player) == 0)
                    return yellow;
                if (LegacyHelper.getSpeedsterTrailColor(player) == 1)
                    return gold;
                if (LegacyHelper.getSpeedsterTrailColor(player) == 2)
                    return red;
                if (LegacyHelper.getSpeedsterTrailColor(player) == 3)
                    return blue;
                if (LegacyHelper.getSpeedsterTrailColor(player) == 4)
                    return lightblue;
                if (LegacyHelper.getSpeedsterTrailColor(player) == 5)
                    return white;
                if (LegacyHelper.getSpeedsterTrailColor(player) == 6)
                    return purple;
                if (LegacyHelper.getSpeedsterTrailColor(player) == 7)
                    return pink;
                if (LegacyHelper.getSpeedsterTrailColor(player) == 8)
                    return green;
            }
        }
        // Also reached for a null player or for a player matching none of the branches above.
        return lightblue;
    }

    /**
     * Both getType methods return the shared static instances, so callers can compare their
     * results by reference with == and !=.
     */
    public static LightningStream getType(int type){
        if (type == 0)
            return yellow;
        if (type == 1)
            return gold;
        if (type == 2)
            return red;
        if (type == 3)
            return blue;
        if (type == 4)
            return lightblue;
        if (type == 5)
            return white;
        if (type == 6)
            return purple;
        if (type == 7)
            return pink;
        if (type == 8)
            return green;
        return lightblue;
    }
}
