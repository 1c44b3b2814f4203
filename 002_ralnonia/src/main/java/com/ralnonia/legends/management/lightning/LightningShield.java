/*
 * Defines the colour presets for the lightning shield. Each instance carries a name, a lightning
 * colour and a blur colour, and keeps both colours as the given hex string and as a Vec3 from
 * LegendsRenderHelper.getColorFromHex, along with a blur alpha. The setters return this, so each
 * static preset is built in one chained expression. getType picks the preset for an entity from
 * its character and falls back to lightblue, and getLightningRenderer supplies the renderer that
 * draws it.
 */
package com.ralnonia.legends.management.lightning;

import com.ralnonia.legends.client.renders.entities.projectiles.RenderLightningShield;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.legends.management.interfaces.ILightning;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.Vec3;

public class LightningShield
{
	/**
	 * Shared presets whose fields are public and not final, so a change to one is seen by every
	 * user of that preset.
	 */
	public static LightningShield yellow = new LightningShield("yellow").setLightningColor("FF4D00").setBlurColor("cccc00").setAlphaBlurColor(0.4F);
	public static LightningShield gold = new LightningShield("gold").setLightningColor("FF4D00").setBlurColor("FF0000").setAlphaBlurColor(1.0F);
	public static LightningShield red = new LightningShield("red").setLightningColor("FF0000").setBlurColor("FF0000").setAlphaBlurColor(1.0F);
	public static LightningShield blue = new LightningShield("blue").setLightningColor("0000FF").setBlurColor("0000FF").setAlphaBlurColor(1.0F);
	public static LightningShield lightblue = new LightningShield("lightblue").setLightningColor("4141fd").setBlurColor("4141fd").setAlphaBlurColor(0.5F);
	public static LightningShield white = new LightningShield("white").setLightningColor("818181").setBlurColor("C0C0C0").setAlphaBlurColor(0.6F);
	public static LightningShield purple = new LightningShield("purple").setLightningColor("800080").setBlurColor("4B0082").setAlphaBlurColor(1.0F);
	public static LightningShield pink = new LightningShield("pink").setLightningColor("f665e9").setBlurColor("ee2edc").setAlphaBlurColor(1.0F);
	public static LightningShield green = new LightningShield("green").setLightningColor("008000").setBlurColor("035103").setAlphaBlurColor(1.0F);
	public final String name;
	public Vec3 lightningColor;
	public String lightningColorHex;
	public Vec3 blurColor;
	public String blurColorHex;
	public float alphaBlur;

	public LightningShield(String name)
	{
		this.name = name;
	}

	public LightningShield setLightningColor(String hex)
	{
		this.lightningColorHex = hex;
		// The hex string is stored before conversion; getLightningColor returns the converted
		// Vec3, which stays null until this setter has run.
		return this.setLightningColorClient(hex);
	}

	protected LightningShield setLightningColorClient(String hex)
	{
		this.lightningColor = LegendsRenderHelper.getColorFromHex(hex);
		return this;
	}

	public Vec3 getLightningColor()
	{
		return this.lightningColor;
	}

	public LightningShield setBlurColor(String hex)
	{
		this.blurColorHex = hex;
		// Same order as the lightning colour: the hex string is kept, then the Vec3 form is set
		// for getBlurColor.
		return this.setBlurColorClient(hex);
	}

	protected LightningShield setBlurColorClient(String hex)
	{
		this.blurColor = LegendsRenderHelper.getColorFromHex(hex);
		return this;
	}

	/**
	 * Stored unchanged with no range check; the presets use values from 0.4 to 1.0.
	 */
	public LightningShield setAlphaBlurColor(float blur)
	{
		this.alphaBlur = blur;
		return this;
	}

	public Vec3 getBlurColor()
	{
		return this.blurColor;
	}

	public float getAlphaBlurColor()
	{
		return this.alphaBlur;
	}

	/**
	 * Client-only through SideOnly, and returns a new renderer on every call.
	 */
	@SideOnly(Side.CLIENT)
	public RenderLightningShield getLightningRenderer()
	{
		return new RenderLightningShield();
	}

	/**
	 * A null entity, a missing character, or a character that is not ILightning each give
	 * lightblue; otherwise the character's ILightning implementation chooses, and its result is
	 * returned as is.
	 */
	public static LightningShield getType(EntityLivingBase entity)
	{
		if (entity != null)
		{
			LegendsCharacter character = LegendsHelper.getCharacter(entity);
			if (character != null)
			{
				if (character instanceof ILightning)
				{
					return ((ILightning) character).getLightningShieldColor(entity);
				}
			}
			return lightblue;
		}
		return lightblue;
	}
}
