/*
 * Holds the colour presets for the lightning stream. Each preset keeps a name, the hex and Vec3
 * forms of a lightning colour and a blur colour, and a blur alpha, all set through chained
 * setters. getType picks a player's preset by checking, in order, a worn speedster suit with an
 * ISpeedster character, any ILightning character, a visible speedster trail colour index and an
 * active legacy speedster class, and it ends at lightblue. getLightningRenderer hands out the
 * client renderer.
 */
package com.ralnonia.legends.management.lightning;

import com.ralnonia.legends.client.renders.entities.projectiles.RenderLightningStream;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.legends.management.interfaces.ILightning;
import com.ralnonia.legends.management.interfaces.ISpeedster;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.Vec3;

public class LightningStream
{
	/**
	 * Same names, blur colours and alphas as the shield presets; only yellow's lightning colour
	 * differs.
	 */
	public static LightningStream yellow = new LightningStream("yellow").setLightningColor("a3a304").setBlurColor("cccc00").setAlphaBlurColor(0.4F);
	public static LightningStream gold = new LightningStream("gold").setLightningColor("FF4D00").setBlurColor("FF0000").setAlphaBlurColor(1.0F);
	public static LightningStream red = new LightningStream("red").setLightningColor("FF0000").setBlurColor("FF0000").setAlphaBlurColor(1.0F);
	public static LightningStream blue = new LightningStream("blue").setLightningColor("0000FF").setBlurColor("0000FF").setAlphaBlurColor(1.0F);
	public static LightningStream lightblue = new LightningStream("lightblue").setLightningColor("4141fd").setBlurColor("4141fd").setAlphaBlurColor(0.5F);
	public static LightningStream white = new LightningStream("white").setLightningColor("818181").setBlurColor("C0C0C0").setAlphaBlurColor(0.6F);
	public static LightningStream purple = new LightningStream("purple").setLightningColor("800080").setBlurColor("4B0082").setAlphaBlurColor(1.0F);
	public static LightningStream pink = new LightningStream("pink").setLightningColor("f665e9").setBlurColor("ee2edc").setAlphaBlurColor(1.0F);
	public static LightningStream green = new LightningStream("green").setLightningColor("008000").setBlurColor("035103").setAlphaBlurColor(1.0F);
	public final String name;
	public Vec3 lightningColor;
	public String lightningColorHex;
	public Vec3 blurColor;
	public String blurColorHex;
	public float alphaBlur;

	public LightningStream(String name)
	{
		this.name = name;
	}

	/**
	 * Stores the hex string first, then converts it; getLightningColor returns the Vec3, which is
	 * null until this has run.
	 */
	public LightningStream setLightningColor(String hex)
	{
		this.lightningColorHex = hex;
		return this.setLightningColorClient(hex);
	}

	protected LightningStream setLightningColorClient(String hex)
	{
		this.lightningColor = LegendsRenderHelper.getColorFromHex(hex);
		return this;
	}

	public Vec3 getLightningColor()
	{
		return this.lightningColor;
	}

	public LightningStream setBlurColor(String hex)
	{
		this.blurColorHex = hex;
		return this.setBlurColorClient(hex);
	}

	protected LightningStream setBlurColorClient(String hex)
	{
		this.blurColor = LegendsRenderHelper.getColorFromHex(hex);
		return this;
	}

	/**
	 * Kept as given with no range check; the presets use 0.4 to 1.0.
	 */
	public LightningStream setAlphaBlurColor(float blur)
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
	 * Client-only, with a new renderer built on each call.
	 */
	@SideOnly(Side.CLIENT)
	public RenderLightningStream getLightningRenderer()
	{
		return new RenderLightningStream();
	}

	/**
	 * A null player goes straight to the final return and gets lightblue.
	 */
	public static LightningStream getType(EntityPlayer player)
	{
		if (player != null)
		{
			LegendsCharacter character = LegendsHelper.getCharacter(player);
			// This branch needs both the suit check and an ISpeedster character; a worn suit with
			// any other character moves on to the ILightning check.
			if (SuitCheckerHelper.isWearingSpeedster(player) && (character != null && character instanceof ISpeedster))
			{
				return ((ISpeedster) character).getLightningColor(player);
			}
			else
			{
				// A character that is ILightning but not chosen above picks its own stream colour.
				if (character != null && character instanceof ILightning)
				{
					return ((ILightning) character).getLightningStreamColor(player);
				}
				else
				{
					// A visible trail's colour index picks a preset: 0 yellow, 1 gold, 2 red, 3
					// blue, 4 lightblue, 5 white, 6 purple, 7 pink, 8 green. Any other index
					// matches no branch and reaches the final return, so index 9, for example,
					// gives lightblue.
					if (PlayerHelper.isTrailVisible(player))
					{
						// getSpeedsterTrailColor is called again for each comparison, so index 8
						// takes nine calls.
						if (PlayerHelper.getSpeedsterTrailColor(player) == 0)
						{
							return yellow;
						}
						else if (PlayerHelper.getSpeedsterTrailColor(player) == 1)
						{
							return gold;
						}
						else if (PlayerHelper.getSpeedsterTrailColor(player) == 2)
						{
							return red;
						}
						else if (PlayerHelper.getSpeedsterTrailColor(player) == 3)
						{
							return blue;
						}
						else if (PlayerHelper.getSpeedsterTrailColor(player) == 4)
						{
							return lightblue;
						}
						else if (PlayerHelper.getSpeedsterTrailColor(player) == 5)
						{
							return white;
						}
						else if (PlayerHelper.getSpeedsterTrailColor(player) == 6)
						{
							return purple;
						}
						else if (PlayerHelper.getSpeedsterTrailColor(player) == 7)
						{
							return pink;
						}
						else if (PlayerHelper.getSpeedsterTrailColor(player) == 8)
						{
							return green;
						}
					}
					else
					{
						// Reached only when the trail is hidden. The legacy index uses the same 0
						// to 8 table, and any other value also ends at lightblue.
						if (LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) == LegacyRegistry.speedster)
						{
							if (LegacyHelper.getSpeedsterTrailColor(player) == 0)
							{
								return yellow;
							}
							else if (LegacyHelper.getSpeedsterTrailColor(player) == 1)
							{
								return gold;
							}
							else if (LegacyHelper.getSpeedsterTrailColor(player) == 2)
							{
								return red;
							}
							else if (LegacyHelper.getSpeedsterTrailColor(player) == 3)
							{
								return blue;
							}
							else if (LegacyHelper.getSpeedsterTrailColor(player) == 4)
							{
								return lightblue;
							}
							else if (LegacyHelper.getSpeedsterTrailColor(player) == 5)
							{
								return white;
							}
							else if (LegacyHelper.getSpeedsterTrailColor(player) == 6)
							{
								return purple;
							}
							else if (LegacyHelper.getSpeedsterTrailColor(player) == 7)
							{
								return pink;
							}
							else if (LegacyHelper.getSpeedsterTrailColor(player) == 8)
							{
								return green;
							}
						}
						else
						{
							// A hidden trail without an active legacy speedster class.
							return lightblue;
						}
					}
				}
			}
		}
		return lightblue;
	}
}
