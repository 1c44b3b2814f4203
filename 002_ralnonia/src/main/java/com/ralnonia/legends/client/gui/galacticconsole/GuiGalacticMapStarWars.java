/*
 * Client-only screen, the Star Wars counterpart of the general galactic map, listing the Star Wars
 * planet manager's planets sorted by name. It reuses the general map's container and the tile
 * entity's planet field, so both screens read and write the same selection; changes made here go
 * to the server in the Star Wars selection packet. Travel and Info run the same checks as on the
 * general map, and Back reopens the general map on the same tile. Building the list and changing
 * the selection both depend on the Star Wars pack flag.
 */
package com.ralnonia.legends.client.gui.galacticconsole;

import com.ralnonia.legends.blocks.tileentities.TileEntityGalacticMap;
import com.ralnonia.legends.client.gui.GuiButtonGalactic;
import com.ralnonia.legends.main.Main;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsPacks;
import com.ralnonia.legends.management.dimensions.Planet;
import com.ralnonia.legends.management.dimensions.RegisterDimensions;
import com.ralnonia.legends.packets.PacketsHandler;
import com.ralnonia.legends.packets.SetSelectedPlanetStarWarsPacket;
import com.ralnonia.legends.packets.TravelToPlanetPacket;
import com.ralnonia.legends.tokens.TokenManager;
import com.ralnonia.starwars.client.gui.GuiPlanetListStarWars;
import com.ralnonia.starwars.galactic.management.PlanetStarWars;
import com.ralnonia.starwars.galactic.management.StarWarsPlanetManager;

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
public class GuiGalacticMapStarWars extends GuiContainer
{
	
	private EntityPlayer player;
	private static final ResourceLocation guiTextures = new ResourceLocation("legends", "textures/gui/galacticmap.png");
	private TileEntityGalacticMap tile;
	private GuiPlanetListStarWars planetList;
	private List<PlanetStarWars> planets;
	public static GuiButton travelButton;
	public static GuiButton infoButton;
	public static GuiButton nextButton;
  public static GuiButton backButton;

	/**
	 * Copies and sorts the planets by name, case-sensitively, so "Hoth" comes before "endor"
	 * because uppercase letters sort before lowercase ones.
	 */
	public GuiGalacticMapStarWars(InventoryPlayer inventoryPlayer, TileEntityGalacticMap tileentity) 
	{
		super(new ContainerGalacticConsole(inventoryPlayer, tileentity));
		this.tile = tileentity;
		this.field_146999_f = 194;
		this.field_147000_g = 194;
		this.player = inventoryPlayer.field_70458_d;
		this.planets = new ArrayList<PlanetStarWars>(StarWarsPlanetManager.getAllPlanets());
		Collections.sort(this.planets, new Comparator()
		{
			// With a raw Comparator, Collections.sort calls only the Object overload below. That
			// overload casts both arguments to Planet and delegates here, so a non-Planet element
			// would throw ClassCastException.
			public int compare(Planet arg0, Planet arg1)
			{
				return arg0.getName().compareTo(arg1.getName());
			}

			@Override
			public int compare(Object arg0, Object arg1)
			{
				return compare((Planet)arg0, (Planet)arg1);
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
		
		// All four buttons sit at half the screen height, measured from the horizontal centre:
		// Travel at 0, Next at -50, Back at -91 and Info at -140.
		travelButton = new GuiButtonGalactic(0, this.field_146294_l / 2, this.field_146295_m / 2, new ResourceLocation("minecraft:textures/gui/widgets.png"), "Travel");
		this.field_146292_n.add(travelButton);
        
		infoButton = new GuiButtonGalactic(1, this.field_146294_l / 2 - 140, this.field_146295_m / 2, new ResourceLocation("minecraft:textures/gui/widgets.png"), "Info");
		this.field_146292_n.add(infoButton);
        
		nextButton = new GuiButtonGalactic(2, this.field_146294_l / 2 - 50, this.field_146295_m / 2, new ResourceLocation("minecraft:textures/gui/widgets.png"), "Next");
		this.field_146292_n.add(nextButton);
        
		backButton = new GuiButtonGalactic(3, this.field_146294_l / 2 - 91, this.field_146295_m / 2, new ResourceLocation("minecraft:textures/gui/widgets.png"), "Back");
		this.field_146292_n.add(backButton);
		if (LegendsPacks.starwars) {
			planetList = new GuiPlanetListStarWars(this, this.planets, this.field_146999_f / 2 + 25, this.field_147000_g - 40, 95);
		}
	}
  
  public FontRenderer getFontRenderer()
  {
    return this.field_146289_q;
  }
  
  /**
   * Does nothing while the Star Wars pack flag is off. Otherwise, as on the general map, an
   * out-of-range index such as -1 clears the selection, and a packet goes out only when the
   * reference changed on a client-side world.
   */
  public void selectPlanet(int index)
  {
	  if (LegendsPacks.starwars) {
		  Planet prevPlanet = this.tile.planet;
		    if ((index >= 0) && (index < this.planets.size())) {
		      this.tile.planet = ((PlanetStarWars)this.planets.get(index));
		    }
		    else {
		    	this.tile.planet = null;
		    }
	        if ((prevPlanet != this.tile.planet) && (this.tile.func_145831_w().field_72995_K)) {
	        	// Sends the Star Wars selection packet rather than the general one, carrying the
	        	// tile's x, y, z and the new planet, which may be null.
	        	PacketsHandler.NETWORK.sendToServer(new SetSelectedPlanetStarWarsPacket(this.tile.field_145851_c, this.tile.field_145848_d, this.tile.field_145849_e, this.tile.planet));
	        }
	  }
  }
  
  /**
   * Reference comparison: a planet chosen on the general map shows as selected here only if it is
   * the very same object.
   */
  public boolean planetSelected(int index)
  {
    return this.planets.get(index) == this.tile.planet;
  }
  
  protected void func_146979_b(int mouseX, int mouseY)
  {
    // The labels below are placed relative to this title's width, so a longer title moves them
    // all.
    String s = this.tile.hasCustomInventoryName() ? this.tile.getInventoryName() : I18n.func_135052_a(this.tile.getInventoryName(), new Object[0]);
    this.field_146289_q.func_78276_b(s, this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2 + 2, 7, -1);
    this.field_146289_q.func_78276_b("Locations", this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2 - 10, 28, -1);
    this.field_146289_q.func_78276_b("Tokens", this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2 + 78, 28, -1);
    
    // The token balance is read from the client player each time the foreground layer is drawn.
    this.field_146289_q.func_78276_b("Your Tokens: " + TokenManager.getTokens(this.field_146297_k.field_71439_g), this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2 - 35, 147, -1);
  }
  
  protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
  {
    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
    this.field_146297_k.func_110434_K().func_110577_a(guiTextures);
    // Centres the panel: on a 480x270 screen, k = (480 - 194) / 2 = 143 and l = (270 - 194) / 2 =
    // 38.
    int k = (this.field_146294_l - this.field_146999_f) / 2;
    int l = (this.field_146295_m - this.field_147000_g) / 2;
    func_73729_b(k, l, 0, 0, this.field_146999_f, this.field_147000_g);
    Planet planet = this.tile.planet;
    if (planet != null)
    {
      int matPosY = 24;
      int i = 24;
    }
    // The list is drawn after the panel texture, so it sits on top.
    this.planetList.drawScreen(mouseX, mouseY, partialTicks);
  }
  
  /**
   * Travel (id 0) checks, in order, that a selection exists, that the player is not already in
   * that dimension and that the balance covers the cost unless in creative; then it applies the
   * route rules. Each failed check only prints a chat message. For example, standing on Earth and
   * choosing anything but outer space prints the Observatory message and charges nothing.
   */
  protected void func_146284_a(GuiButton guibutton)
  {
    switch (guibutton.field_146127_k)
    {
    case 0: 
      if (this.tile.planet != null)
      {
        if (this.player.field_71093_bK != this.tile.planet.getID())
        {
          if ((TokenManager.getTokens(this.player) < this.tile.planet.getTravelCost()) && (!this.player.field_71075_bZ.field_75098_d)) {
            this.player.func_145747_a(new ChatComponentText(LegendsChatFormat.blue + "GALACTIC CONSOLE:" + LegendsChatFormat.red + " Not enough funds!"));
            break;
          }
          // From Earth only outer space is reachable; tokens are deducted on the client right
          // before the travel packet is sent.
          if (this.player.field_71093_bK == RegisterDimensions.earth.getID())
          {
            if (this.tile.planet.getID() == RegisterDimensions.outerspace.getID())
            {
              TokenManager.removeTokens(this.player, this.tile.planet.getTravelCost(), true);
              PacketsHandler.NETWORK.sendToServer(new TravelToPlanetPacket(this.player, this.player.field_71093_bK, this.tile.planet.getID()));
            }
            else
            {
              this.player.func_145747_a(new ChatComponentText(LegendsChatFormat.blue + "GALACTIC CONSOLE:" + LegendsChatFormat.red + " Must go to The Observatory to travel"));
              this.player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "elsewhere."));
            }
            break;
          }
          // Earth can only be reached from outer space.
          if (this.tile.planet.getID() == RegisterDimensions.earth.getID())
          {
            if (this.player.field_71093_bK == RegisterDimensions.outerspace.getID())
            {
              TokenManager.removeTokens(this.player, this.tile.planet.getTravelCost(), true);
      
              PacketsHandler.NETWORK.sendToServer(new TravelToPlanetPacket(this.player, this.player.field_71093_bK, this.tile.planet.getID()));
            }
            else
            {
              this.player.func_145747_a(new ChatComponentText(LegendsChatFormat.blue + "GALACTIC CONSOLE:" + LegendsChatFormat.red + " Must go to The Observatory to travel to"));
              this.player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Earth."));
            }
            break;
          }
          
          // Any other pair of dimensions is charged and travelled directly.
          TokenManager.removeTokens(this.player, this.tile.planet.getTravelCost(), true);
          PacketsHandler.NETWORK.sendToServer(new TravelToPlanetPacket(this.player, this.player.field_71093_bK, this.tile.planet.getID()));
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
      // Needs both a selection and a client-side world; if either is missing, "No destination
      // selected!" is shown.
      if ((this.tile.planet != null) && (this.player.field_70170_p.field_72995_K)) {
        Main.proxy.openPlanetInfo(this.tile.planet);
      } else {
        this.player.func_145747_a(new ChatComponentText(LegendsChatFormat.blue + "GALACTIC CONSOLE:" + LegendsChatFormat.red + " No destination selected!"));
      }
      break;
    case 3: 
      // Back reopens the general map on the same tile entity, keeping the selection stored in
      // tile.planet.
      Minecraft.func_71410_x().func_147108_a(new GuiGalacticMap(this.player.field_71071_by, this.tile));
    }
  }
}
