/*
 * Client-only container screen that lists every planet from the dimension manager, sorted by name,
 * and lets the player pick one and travel to it. The chosen planet lives in the tile entity's
 * planet field. selectPlanet writes that field, the draw and button code read it, and each change
 * is sent to the server in a packet. Travel checks funds and the Earth and outer-space route rules
 * on the client, deducts tokens and sends a travel packet. Info opens the planet info screen, and
 * Next swaps to the Star Wars map on the same tile.
 */
package com.ralnonia.legends.client.gui.galacticconsole;

import com.ralnonia.legends.blocks.tileentities.TileEntityGalacticMap;
import com.ralnonia.legends.client.gui.GuiButtonGalactic;
import com.ralnonia.legends.main.Main;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsPacks;
import com.ralnonia.legends.management.dimensions.LegendsDimensionManager;
import com.ralnonia.legends.management.dimensions.Planet;
import com.ralnonia.legends.management.dimensions.RegisterDimensions;
import com.ralnonia.legends.packets.PacketsHandler;
import com.ralnonia.legends.packets.SetSelectedPlanetPacket;
import com.ralnonia.legends.packets.TravelToPlanetPacket;
import com.ralnonia.legends.tokens.TokenManager;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class GuiGalacticMap extends GuiContainer
{
	
	private EntityPlayer player;
	private static final ResourceLocation guiTextures = new ResourceLocation("legends", "textures/gui/galacticmap.png");
	private TileEntityGalacticMap tile;
	private GuiPlanetList planetList;
	private List<Planet> planets;
	

	public static GuiButton travelButton;
	public static GuiButton infoButton;
	public static GuiButton nextButton;

	/**
	 * Copies the manager's planets into a new list, so sorting leaves the manager's collection
	 * alone. It then sorts by getName with String.compareTo, which is case-sensitive: "Zed" comes
	 * before "alpha" because 'Z' (90) is below 'a' (97).
	 */
	public GuiGalacticMap(InventoryPlayer inventoryPlayer, TileEntityGalacticMap tileentity) 
	{
		super(new ContainerGalacticConsole(inventoryPlayer, tileentity));
		this.tile = tileentity;
		// The panel is 194 by 194, and the background layer centres it: a 480-wide screen puts its
		// left edge at (480 - 194) / 2 = 143.
		this.field_146999_f = 194;
		this.field_147000_g = 194;
		this.player = inventoryPlayer.field_70458_d;
		
		planets = new ArrayList<Planet>(LegendsDimensionManager.getAllPlanets());
	    Collections.sort(planets, new Comparator()
	    {
	      public int compare(Object arg0, Object arg1)
	      {
	        return ((Planet)arg0).getName().compareTo(((Planet)arg1).getName());
	      }
	    });		
	}
	
	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();
        int listWidth = 0;
        for (Planet planet : planets)
        {
          listWidth = Math.max(listWidth, this.getFontRenderer().func_78256_a(LegendsHelper.formatDimension(planet)) + 10);
        }
        listWidth = Math.min(listWidth, 150);
		
		// Buttons are placed from the screen centre, not from the panel's corner: Travel sits at
		// the centre, Info 140 pixels left of it and Next 70 pixels left, all at half the screen
		// height.
		travelButton = new GuiButtonGalactic(0, this.field_146294_l / 2, this.field_146295_m / 2, new ResourceLocation("minecraft:textures/gui/widgets.png"), "Travel");
		this.field_146292_n.add(travelButton);
		
		infoButton = new GuiButtonGalactic(1, this.field_146294_l / 2 - 140, this.field_146295_m / 2, new ResourceLocation("minecraft:textures/gui/widgets.png"), "Info");
		this.field_146292_n.add(infoButton);
		
		nextButton = new GuiButtonGalactic(2, this.field_146294_l / 2 - 70, this.field_146295_m / 2, new ResourceLocation("minecraft:textures/gui/widgets.png"), "Next");
		// Next is hidden unless the Star Wars pack is reported installed, and a hidden button
		// cannot be clicked, so the Star Wars map cannot be reached from here without the pack.
		nextButton.field_146125_m = LegendsHelper.isPackInstalled(LegendsPacks.starwars);
		this.field_146292_n.add(nextButton);

		// The list gets this same sorted list instance, the one that selectPlanet and
		// planetSelected index into.
		planetList = new GuiPlanetList(this, planets, this.field_146999_f / 2 + 25, this.field_147000_g - 30, 95);
	}
	
	  public FontRenderer getFontRenderer()
     {
	    return this.field_146289_q;
	  }
	
	  /**
	   * Any index outside 0..size-1, such as -1, clears the selection. A packet with the tile's
	   * coordinates and the new planet (which may be null) goes out only when the planet reference
	   * changed and the tile's world is client-side, so picking the same row again sends nothing.
	   */
	  public void selectPlanet(int index)
	    {
	      Planet prevPlanet = tile.planet;
	      if (index >= 0 && index < planets.size()) {
	        tile.planet = ((Planet)planets.get(index));
	      } else {
	        tile.planet = null;
	      }
	      if ((prevPlanet != tile.planet) && tile.func_145831_w().field_72995_K) {
	        PacketsHandler.NETWORK.sendToServer(new SetSelectedPlanetPacket(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e, tile.planet));
	      }
	    }
	  /**
	   * Compares by reference, not by name; an index outside the list throws
	   * IndexOutOfBoundsException from List.get.
	   */
	  public boolean planetSelected(int index)
	  {
	    return planets.get(index) == tile.planet;
	  }
	  

  @Override
  protected void func_146979_b(int mouseX, int mouseY)
  {
	    // Uses the tile's custom name as it is; otherwise the default name is treated as a
	    // translation key.
	    String s = this.tile.hasCustomInventoryName() ? this.tile.getInventoryName() : I18n.func_135052_a(this.tile.getInventoryName(), new Object[0]);
	    this.field_146289_q.func_78276_b(s, this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2 + 2, 7, -1);
	    // Every label is offset from the left edge of the centred title, so a longer title moves
	    // all of them.
	    this.field_146289_q.func_78276_b("Locations", this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2 - 10, 28, -1);
	    this.field_146289_q.func_78276_b("Tokens", this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2 + 78, 28, -1);
	    this.field_146289_q.func_78276_b("Your Tokens: " + TokenManager.getTokens(this.field_146297_k.field_71439_g), this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2 - 35, 147, -1);
  }

  @Override
  protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
  {
	    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
	    this.field_146297_k.func_110434_K().func_110577_a(guiTextures);
	    int k = (this.field_146294_l - this.field_146999_f) / 2;
	    int l = (this.field_146295_m - this.field_147000_g) / 2;
	    func_73729_b(k, l, 0, 0, this.field_146999_f, this.field_147000_g);
	    Planet planet = tile.planet;
	    if (planet != null)
	    {
	      int matPosY = 24;
	      int i = 24;
	    }
	    
	    // Drawn after the background texture, so the list appears on top of it.
	    planetList.drawScreen(mouseX, mouseY, partialTicks);
  }
  
  /**
   * Travel runs its checks in a fixed order: a selection exists, the player is not already in that
   * dimension, the player has enough tokens, then the route rules. Creative mode skips only the
   * funds check. With cost 5 and balance 3, a survival player gets "Not enough funds!" and nothing
   * is sent, while a creative player goes on to the route rules. Each break leaves the whole
   * switch.
   */
  protected void func_146284_a(GuiButton guibutton)
  {
    switch (guibutton.field_146127_k)
    {
    case 0:
      if (tile.planet != null)
      {
        if (player.field_71093_bK != tile.planet.getID())
        {
          if ((TokenManager.getTokens(player) < tile.planet.getTravelCost()) && (!player.field_71075_bZ.field_75098_d)) {
            this.player.func_145747_a(new ChatComponentText(LegendsChatFormat.blue + "GALACTIC CONSOLE:" + LegendsChatFormat.red + " Not enough funds!"));
            break;
          }
          // From Earth the only allowed destination is outer space; any other target just prints
          // the Observatory message and charges nothing.
          if (player.field_71093_bK == RegisterDimensions.earth.getID())
          {
            if (tile.planet.getID() == RegisterDimensions.outerspace.getID())
            {
              // Tokens are removed on the client before the travel packet is sent.
              TokenManager.removeTokens(player, tile.planet.getTravelCost(), true);
              PacketsHandler.NETWORK.sendToServer(new TravelToPlanetPacket(player, player.field_71093_bK, tile.planet.getID()));
            }
            else
            {
              this.player.func_145747_a(new ChatComponentText(LegendsChatFormat.blue + "GALACTIC CONSOLE:" + LegendsChatFormat.red + " Must go to The Observatory to travel"));
              this.player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "elsewhere."));
            }
            break;
          }
          // Earth in turn can only be reached from outer space.
          if (tile.planet.getID() == RegisterDimensions.earth.getID())
          {
            if (player.field_71093_bK == RegisterDimensions.outerspace.getID())
            {
            
              TokenManager.removeTokens(player, tile.planet.getTravelCost(), true);
              PacketsHandler.NETWORK.sendToServer(new TravelToPlanetPacket(player, player.field_71093_bK, tile.planet.getID()));
            }
            else
            {
              this.player.func_145747_a(new ChatComponentText(LegendsChatFormat.blue + "GALACTIC CONSOLE:" + LegendsChatFormat.red + " Must go to The Observatory to travel to"));
              this.player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Earth."));
            }
            break;
          }
          
          // A trip that touches neither Earth rule is charged and sent from any dimension.
          TokenManager.removeTokens(player, tile.planet.getTravelCost(), true);
          PacketsHandler.NETWORK.sendToServer(new TravelToPlanetPacket(player, player.field_71093_bK, tile.planet.getID()));
        }
        else
        {
          this.player.func_145747_a(new ChatComponentText(LegendsChatFormat.blue + "GALACTIC CONSOLE:" + LegendsChatFormat.red + " Already at destination!"));
        }
      }
      else {
        this.player.func_145747_a(new ChatComponentText(LegendsChatFormat.blue + "GALACTIC CONSOLE:" + LegendsChatFormat.red + " No destination selected!"));
      }
      break;
    case 1: 
      // Info also needs a client-side world; without one, the "No destination selected!" message
      // appears even when a planet is chosen.
      if ((tile.planet != null) && (player.field_70170_p.field_72995_K)) {
        Main.proxy.openPlanetInfo(tile.planet);
      } else {
        this.player.func_145747_a(new ChatComponentText(LegendsChatFormat.blue + "GALACTIC CONSOLE:" + LegendsChatFormat.red + " No destination selected!"));
      }
      break;
    case 2: 
    	 // Opens the Star Wars map on the same tile entity, so the selection stored in tile.planet
    	 // carries over.
    	 Minecraft.func_71410_x().func_147108_a(new GuiGalacticMapStarWars(player.field_71071_by, tile));  	  
    }
  }
}
