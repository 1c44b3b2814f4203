/*
 * Defines named speedster trail colour presets and picks the one to use for a player. Each preset
 * keeps its trail and blur colours as hex strings and, on the client only, as Vec3 values
 * converted by LegendsRenderHelper. It also keeps a blur alpha. getTrailType first asks a
 * speedster character in a speedster suit for its colour. Otherwise it maps a numeric colour index
 * from the legacy or player settings onto the presets, and falls back to blue.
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

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.Vec3;

public class LightningTrail {
    /**
     * Each preset is built by chaining setters that return the same instance. The hex strings are
     * stored as given, and the alpha ranges from 0.4 to 1.
     */
    public static LightningTrail yellow = new LightningTrail("yellow").setTrailColor("a3a304").setBlurColor("cccc00").setAlphaBlurColor(0.4f);
    public static LightningTrail gold = new LightningTrail("gold").setTrailColor("FF4D00").setBlurColor("FF0000").setAlphaBlurColor(1f);
    public static LightningTrail red =  new LightningTrail("red").setTrailColor("FF0000").setBlurColor("FF0000").setAlphaBlurColor(1f);
    public static LightningTrail blue = new LightningTrail("blue").setTrailColor("0000FF").setBlurColor("0000FF").setAlphaBlurColor(1f);
    public static LightningTrail lightblue = new LightningTrail("lightblue").setTrailColor("6262fb").setBlurColor("6262fb").setAlphaBlurColor(0.5f);
    public static LightningTrail white = new LightningTrail("white").setTrailColor("818181").setBlurColor("C0C0C0").setAlphaBlurColor(0.6f);
    public static LightningTrail purple = new LightningTrail("purple").setTrailColor("800080").setBlurColor("4B0082").setAlphaBlurColor(1f);
    public static LightningTrail pink = new LightningTrail("pink").setTrailColor("f665e9").setBlurColor("ee2edc").setAlphaBlurColor(1f);
    public static LightningTrail green = new LightningTrail("green").setTrailColor("008000").setBlurColor("035103").setAlphaBlurColor(1f);

    public final String name;
    /**
     * Vec3 colour fields are filled only on the client side and stay null on a server. The hex
     * fields are set on both sides.
     */
    public Vec3 trailColor;
    public String trailColorHex;
    public Vec3 blurColor;
    public String blurColorHex;
    public float alphaBlur;


    public LightningTrail(String name){
        this.name = name;
    }


    public LightningTrail setTrailColor(String hex){
        this.trailColorHex = hex;
        // The side check keeps a server from calling setTrailColorClient, which FML strips from
        // non-client builds because of @SideOnly. On the server the method returns this unchanged,
        // so the builder chain still works.
        return FMLCommonHandler.instance().getSide() == Side.CLIENT ? setTrailColorClient(hex) : this;
    }

    @SideOnly(Side.CLIENT)
    protected LightningTrail setTrailColorClient(String hex){
        this.trailColor = LegendsRenderHelper.getColorFromHex(hex);
        return this;
    }

    public Vec3 getTrailColor(){
        return trailColor;
    }

    public LightningTrail setBlurColor(String hex){
        this.blurColorHex = hex;
        return FMLCommonHandler.instance().getSide() == Side.CLIENT ? setBlurColorClient(hex) : this;
    }

    @SideOnly(Side.CLIENT)
    protected LightningTrail setBlurColorClient(String hex){
        this.blurColor = LegendsRenderHelper.getColorFromHex(hex);
        return this;
    }

    /**
     * Unlike the colour setters, the alpha is a plain float and is set on every side.
     */
    public LightningTrail setAlphaBlurColor(float blur){
        this.alphaBlur = blur;
        return this;
    }

    public Vec3 getBlurColor(){
        return blurColor;
    }

    public float getAlphaBlurColor(){
        return alphaBlur;
    }


    @SideOnly(Side.CLIENT)
    public RenderLightningTrail getTrailRenderer(){
        return new RenderLightningTrail();
    }

    /**
     * A null player or a hidden trail falls straight through to blue.
     */
    public static LightningTrail getTrailType(EntityPlayer player) {
        if (player != null){
            LegendsCharacter character = LegendsHelper.getCharacter(player);
            // The suit and character check comes first, so a speedster character's own colour
            // overrides both visibility and any stored colour index.
            if (SuitCheckerHelper.isWearingSpeedster(player) && character != null && character instanceof ISpeedster) {
                return ((ISpeedster) character).getTrailColor(player);
            }

            if (PlayerHelper.isTrailVisible(player)) {

                if (LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) == LegacyRegistry.speedster) {

                    // The index picks a preset in order 0 to 8, from yellow through green. For
                    // example, 2 gives red. Any other value leaves the chain and ends at blue.
                    if (LegacyHelper.getSpeedsterTrailColor(player) == 0) {
                        return yellow;
                    } else if (LegacyHelper.getSpeedsterTrailColor(player) == 1) {
                        return gold;
                    } else if (LegacyHelper.getSpeedsterTrailColor(player) == 2) {
                        return red;
                    } else if (LegacyHelper.getSpeedsterTrailColor(player) == 3) {
                        return blue;
                    } else if (LegacyHelper.getSpeedsterTrailColor(player) == 4) {
                        return lightblue;
                    } else if (LegacyHelper.getSpeedsterTrailColor(player) == 5) {
                        return white;
                    } else if (LegacyHelper.getSpeedsterTrailColor(player) == 6) {
                        return purple;
                    } else if (LegacyHelper.getSpeedsterTrailColor(player) == 7) {
                        return pink;
                    } else if (LegacyHelper.getSpeedsterTrailColor(player) == 8) {
                        return green;
                    }
                } else {
                    if (PlayerHelper.getSpeedsterTrailColor(player) == 0) {
                        return yellow;
                    } else if (PlayerHelper.getSpeedsterTrailColor(player) == 1) {
                        return gold;
                    } else if (PlayerHelper.getSpeedsterTrailColor(player) == 2) {
                        return red;
                    } else if (PlayerHelper.getSpeedsterTrailColor(player) == 3) {
                        return blue;
                    } else if (PlayerHelper.getSpeedsterTrailColor(player) == 4) {
                        return lightblue;
                    } else if (PlayerHelper.getSpeedsterTrailColor(player) == 5) {
                        return white;
                    } else if (PlayerHelper.getSpeedsterTrailColor(player) == 6) {
                        return purple;
                    } else if (PlayerHelper.getSpeedsterTrailColor(player) == 7) {
                        return pink;
                    } else if (PlayerHelper.getSpeedsterTrailColor(player) == 8) {
                        return green;
                    }
                }
            }
        }


        // Blue is the fallback for null players, invisible trails and colour indexes outside 0 to
        // 8.
        return blue;
    }


}
