/*
 * Builds a client screen for a lightsaber bench where the player picks an emitter, switch, body
 * and pommel from four scrolling lists and sees a rotating preview of the result. The constructor
 * copies and sorts the registered lightsabers by name, and that one sorted list gives meaning to
 * every index that the list widgets pass to the select methods and the Selected checks. Each
 * select method writes the choice to the tile entity and, on a client-side world, sends a packet
 * with the tile's coordinates to the server when the choice changed. func_146976_a draws the
 * panels, labels, the preview of the stack in result slot 0, the part names and the lists. Zoom,
 * blade length and the saved slider value live in static fields, so they carry over when the
 * screen is opened again.
 */
package com.ralnonia.starwars.client.gui.saberforge;

import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.packets.PacketsHandler;
import com.ralnonia.legends.packets.SetSelectedLightsaberBodySithPacket;
import com.ralnonia.legends.packets.SetSelectedLightsaberEmitterSithPacket;
import com.ralnonia.legends.packets.SetSelectedLightsaberPommelSithPacket;
import com.ralnonia.legends.packets.SetSelectedLightsaberSwitchSithPacket;
import com.ralnonia.starwars.client.gui.GuiButtonSWZoomIn;
import com.ralnonia.starwars.client.gui.GuiButtonSWZoomOut;
import com.ralnonia.starwars.client.gui.GuiSliderSWRotation;
import com.ralnonia.starwars.items.weapons.ItemDoubleLightsaber;
import com.ralnonia.starwars.lightsabers.LightsaberPartType;
import com.ralnonia.starwars.items.weapons.ItemLightsaber;
import com.ralnonia.starwars.lightsabers.Lightsaber;
import com.ralnonia.starwars.management.CrystalHelper;
import com.ralnonia.starwars.management.LightsaberHelper;
import com.ralnonia.starwars.management.StarWarsLightsaberManager;
import com.ralnonia.starwars.management.StarWarsRenderHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

public class GuiSaberBenchSith extends GuiContainer
{	
	/** The ResourceLocation containing the texture for the GUI. */
    private ResourceLocation texture = new ResourceLocation("starwars", "textures/gui/saberforge/saberforge.png");
    
    /**
     * Drawn 214 to the left of the horizontal centre as the side panel under the "Hilt Design"
     * title.
     */
    private ResourceLocation texture2 = new ResourceLocation("starwars", "textures/gui/saberforge/hilt.png");
    
    /**
     * Drawn 114 to the right of the horizontal centre as the side panel under the "Saberstaff"
     * title.
     */
    private ResourceLocation texture3 = new ResourceLocation("starwars", "textures/gui/saberforge/staff.png");
    
	/**
	 * Tiled over the whole screen by drawBackground, repeating every 200 pixels.
	 */
	private ResourceLocation background = new ResourceLocation("starwars", "textures/gui/blackscreen.png");
    
    /** The Tile Entity of the inventory that uses this GUI. */
    private TileEntityLightsaberBenchSith tile;
    
    /**
     * Sent with every part-selection packet as the player making the change.
     */
    private EntityPlayer player;

    // GUI sliders
    public static GuiSliderSWRotation viewportSlider;

    /**
     * Static, so each func_73866_w_ call replaces these with new buttons whose ids 2 and 3 are the
     * cases handled in func_146284_a.
     */
    public static GuiButtonSWZoomIn zoomInButton;
    public static GuiButtonSWZoomOut zoomOutButton;
    
    private GuiHiltEmitterListSith emitterList;
    private GuiHiltSwitchListSith switchList;
    private GuiHiltBodyListSith bodyList;
    private GuiHiltPommelListSith pommelList;
    
	/**
	 * Name-sorted copy shared by the four list widgets; index i in any list means
	 * lightsabers.get(i) here.
	 */
	private List<Lightsaber> lightsabers;
    
    // Saved overlay option values
    public static NBTTagCompound maxRotationTag = new NBTTagCompound();
    public static NBTTagCompound bladeLengthTag = new NBTTagCompound();
    public static NBTTagCompound bladeLengthResetTag = new NBTTagCompound();
	
	/**
	 * Preview scale; func_73866_w_ resets it to 18, and the zoom buttons move it in steps of 3
	 * between 6 and 33.
	 */
	public static float zoomAmount = 15f;
	/**
	 * Blade length input; 50 when slot 8 is empty, otherwise 55 plus 5 per damage value of the
	 * item in slot 8.
	 */
	public static int length = 50;

	public GuiSaberBenchSith(InventoryPlayer invPlayer, World world, int x, int y, int z, TileEntityLightsaberBenchSith tileentity)
    {
        super(new ContainerSaberBenchSith(invPlayer, world, x, y, z, tileentity));
        // The player is kept so the select methods can name it in their packets.
        this.player = invPlayer.field_70458_d;
        this.tile = tileentity;
        
        // Size of the inventory GUI
        this.field_146999_f = 371;
        // Together with the 371 set above, these two values are used in func_73866_w_ to centre
        // the screen and to size the part lists.
        this.field_147000_g = 245;
        
        // Copied into a new list so that sorting here leaves the manager's own list in its order.
        lightsabers = new ArrayList(StarWarsLightsaberManager.getLightsabers());
		
		Collections.sort(lightsabers, new Comparator<Lightsaber>()
		{
			@Override
			public int compare(Lightsaber first, Lightsaber second)
			{
				// Plain String ordering, so it is case-sensitive: "Zeta" sorts before "alpha".
				return first.getName().compareTo(second.getName());
			}
		});
    }
	
	@SuppressWarnings("unchecked")
    public void func_73866_w_()
    {
        super.func_73866_w_();
        // The client player's field_71070_bA is pointed at this screen's container field_147002_h
        // so both refer to the same container while the screen is open.
        this.field_146297_k.field_71439_g.field_71070_bA = this.field_147002_h;
        
        // Centres the screen; with field_146294_l of 427, (427 - 371) / 2 gives 28. func_146976_a
        // recomputes the same value as guiLeft.
        this.field_147003_i = (this.field_146294_l - this.field_146999_f) / 2;
        this.field_147009_r = (this.field_146295_m - this.field_147000_g) / 2;
        
        // Every opening starts the preview at zoom 18, whatever the static value was left at.
        zoomAmount = 18;
        
        int listWidth = 0;
        for (Lightsaber lightsaber : lightsabers)
        {
            listWidth = Math.max(listWidth, getFontRenderer().func_78256_a(LightsaberHelper.formatName(lightsaber)) + 10);
        }
        listWidth = Math.min(listWidth, 150);
        
		/* Main Render Slider */
    	viewportSlider = new GuiSliderSWRotation(0, this.field_146294_l / 2 - 53, this.field_146295_m / 2 - 101, "Rotation", 1f, 1f, 360f, 106, 10, true);
    	this.field_146292_n.add(viewportSlider);
		// Restores the slider to the value stored under "MaxRotation" when the slider was last
		// pressed, so the preview angle survives reopening the screen.
		viewportSlider.sliderValue = this.maxRotationTag.func_74760_g("MaxRotation");
    	
    	// Zoom buttons sit 10 apart vertically on the left edge; their ids 2 and 3 select the
    	// matching branches in func_146284_a.
    	this.zoomInButton = new GuiButtonSWZoomIn(2, this.field_146294_l / 2 - 116, this.field_146295_m / 2 - 79, new ResourceLocation("starwars:textures/gui/widgets.png"));
		this.field_146292_n.add(zoomInButton);
		this.zoomOutButton = new GuiButtonSWZoomOut(3, this.field_146294_l / 2 - 116, this.field_146295_m / 2 - 69, new ResourceLocation("starwars:textures/gui/widgets.png"));
        this.field_146292_n.add(zoomOutButton);

        // The four lists are 50 apart: with field_146999_f / 2 = 185, emitter gets 185 + 334 + 3 -
        // 71 = 451, switch 401, body 351 and pommel 301.
        emitterList = new GuiHiltEmitterListSith(this, lightsabers, this.field_146999_f / 2 + 334 + 3 - 71, field_147000_g - 100, 25);
        switchList = new GuiHiltSwitchListSith(this, lightsabers, this.field_146999_f / 2 + 284 + 3 - 71, field_147000_g - 100, 25);
        bodyList = new GuiHiltBodyListSith(this, lightsabers, this.field_146999_f / 2 + 234 + 3 - 71, field_147000_g - 100, 25);
        pommelList = new GuiHiltPommelListSith(this, lightsabers, this.field_146999_f / 2 + 184 + 3 - 71, field_147000_g - 100, 25);
    }
    
    public FontRenderer getFontRenderer()
    {
        return this.field_146289_q;
    }
    
	/**
	 * Any index outside 0 to lightsabers.size() - 1, such as -1, clears the emitter to null
	 * instead of throwing.
	 */
	public void selectLightsaberEmitter(int index)
	{
		Lightsaber prevLightsaber = tile.lightsaberEmitter;
		if (index >= 0 && index < lightsabers.size()) {
			tile.lightsaberEmitter = lightsabers.get(index);
		} else {
			tile.lightsaberEmitter = null;
		}

		// Compares references, so reselecting the same entry sends nothing; the packet goes only
		// when the tile's world reports field_72995_K, so the server learns of the change.
		if ((prevLightsaber != tile.lightsaberEmitter) && tile.func_145831_w().field_72995_K) {
		    PacketsHandler.NETWORK.sendToServer(new SetSelectedLightsaberEmitterSithPacket(player, tile.field_145851_c, tile.field_145848_d, tile.field_145849_e, tile.lightsaberEmitter));
		}
	}
	
	/**
	 * No range check: the index must be within the sorted list or get throws.
	 */
	public boolean lightsaberEmitterSelected(int index)
	{
		return  lightsabers.get(index) == tile.lightsaberEmitter;
	}
	
    /**
     * Same pattern as selectLightsaberEmitter, for the switch part and its own packet type.
     */
    public void selectLightsaberSwitch(int index)
    {
    	Lightsaber prevLightsaber = tile.lightsaberSwitch;
        if (index >= 0 && index < lightsabers.size())
        {
			tile.lightsaberSwitch = lightsabers.get(index);
        }
        else
        {
        	tile.lightsaberSwitch = null;
        }
        
        if ((prevLightsaber != tile.lightsaberSwitch) && tile.func_145831_w().field_72995_K) {
            PacketsHandler.NETWORK.sendToServer(new SetSelectedLightsaberSwitchSithPacket(player, tile.field_145851_c, tile.field_145848_d, tile.field_145849_e, tile.lightsaberSwitch));
        }
    }
    
    /**
     * Index must be within the sorted list; compares by reference against the tile's current
     * switch.
     */
    public boolean lightsaberSwitchSelected(int index)
    {
        return lightsabers.get(index) == tile.lightsaberSwitch;
    }
    
    /**
     * Same pattern as selectLightsaberEmitter, for the body part and its own packet type.
     */
    public void selectLightsaberBody(int index)
    {
    	Lightsaber prevLightsaber = tile.lightsaberBody;
    	if (index >= 0 && index < lightsabers.size())
        {
			tile.lightsaberBody = lightsabers.get(index);
        }
        else
        {
        	tile.lightsaberBody = null;
        }
        
    	if ((prevLightsaber != tile.lightsaberBody) && this.tile.func_145831_w().field_72995_K) {
            PacketsHandler.NETWORK.sendToServer(new SetSelectedLightsaberBodySithPacket(this.player, this.tile.field_145851_c, this.tile.field_145848_d, this.tile.field_145849_e, this.tile.lightsaberBody));
        }
    }
    
    /**
     * Index must be within the sorted list; compares by reference against the tile's current body.
     */
    public boolean lightsaberBodySelected(int index)
    {
        return this.lightsabers.get(index) == this.tile.lightsaberBody;
    }
    
    /**
     * Same pattern as selectLightsaberEmitter, for the pommel part and its own packet type.
     */
    public void selectLightsaberPommel(int index)
    {
    	Lightsaber prevLightsaber = tile.lightsaberPommel;
    	if (index >= 0 && index < lightsabers.size())
        {
			tile.lightsaberPommel = lightsabers.get(index);
        }
        else
        {
        	tile.lightsaberPommel = null;
        }
        
        if ((prevLightsaber != tile.lightsaberPommel) && tile.func_145831_w().field_72995_K) {
            PacketsHandler.NETWORK.sendToServer(new SetSelectedLightsaberPommelSithPacket(player, tile.field_145851_c, tile.field_145848_d, tile.field_145849_e, tile.lightsaberPommel));
        }
    }
    
    /**
     * Index must be within the sorted list; compares by reference against the tile's current
     * pommel.
     */
    public boolean lightsaberPommelSelected(int index)
    {
        return lightsabers.get(index) == tile.lightsaberPommel;
    }
    
    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
    	// Runs before the superclass draw so the tiled backdrop sits behind everything the
    	// container draws.
    	drawBackground();
         // Draws the different layers of the GUI.
         super.func_73863_a(mouseX, mouseY, partialTicks);
         
        int transX = (this.field_146294_l - 228) / 2;
        int transY = (this.field_146295_m - 228) / 2;
    }
    
    public void func_146281_b()
    {
        super.func_146281_b();
    }
    
    /**
     * Draw the background layer for the GuiContainer (everything behind the items)
     */
    protected void drawGuiBackgroundLayer()
    {
	     // Main panel is placed 115 left and 123 up from the screen centre; each 256 by 256 panel
	     // below uses the same vertical offset.
	     int x = (this.field_146294_l / 2) - 115;
	     int y = (this.field_146295_m / 2) - 123;
        
        /* main base */
	    GL11.glPushMatrix();
	    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
	
	    Minecraft.func_71410_x().func_110434_K().func_110577_a(this.texture);
	    this.func_73729_b(x, y, 0, 0, 256, 256);
	    GL11.glPopMatrix();

	    /* hilt */
	    GL11.glPushMatrix();
	    x = (this.field_146294_l / 2) - 214;
	    y = (this.field_146295_m / 2) - 123;
	    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

	    Minecraft.func_71410_x().func_110434_K().func_110577_a(this.texture2);
	    
	    this.func_73729_b(x, y, 0, 0, 256, 256);
	    GL11.glPopMatrix();
	    /* saberstaff */
	    GL11.glPushMatrix();
	    x = (this.field_146294_l / 2) + 114;
	    y = (this.field_146295_m / 2) - 123;
	    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

	    Minecraft.func_71410_x().func_110434_K().func_110577_a(this.texture3);
	    
	    this.func_73729_b(x, y, 0, 0, 256, 256);
	    GL11.glPopMatrix();
	    
	    // DISPLAY TITLES
	    // hilt
	    GL11.glPushMatrix();
	    // Half scale on x and y, so the translate and text positions that follow are in doubled
	    // units.
	    GL11.glScalef(0.5F, 0.5F, 0.0F);
	    GL11.glTranslated(this.field_146294_l / 2 - 367 + 71, 35 + this.field_146295_m / 2, 0);
	    this.func_73731_b(field_146289_q, "Hilt Design", field_147003_i + 129, field_147009_r - 98 - field_146289_q.field_78288_b, -1);
	    GL11.glPopMatrix();
	    
	    // saberstaff
	    GL11.glPushMatrix();
	    GL11.glScalef(0.5F, 0.5F, 0.0F);
	    GL11.glTranslated(this.field_146294_l / 2 + 286 + 71, 35 + this.field_146295_m / 2, 0);
	    this.func_73731_b(field_146289_q, "Saberstaff", field_147003_i + 129, field_147009_r - 98 - field_146289_q.field_78288_b, -1);
	    GL11.glPopMatrix();
    }
    
    /*
     * main base background
     */
    public void drawBackground() {
        // Draws one quad over the whole screen with texture coordinates divided by 200, so the
        // background image repeats every 200 pixels.
        Tessellator tessellator = Tessellator.field_78398_a;
        this.field_146297_k.func_110434_K().func_110577_a(this.background);
        GL11.glColor4f(1, 1, 1, 1);
        float ts = 200f;
        
        tessellator.func_78382_b();
        tessellator.func_78378_d(-1);
        // V runs from 1 at the top to field_146295_m / 200 + 1 at the bottom; for a height of 240
        // that is 2.2.
        tessellator.func_78374_a(0, this.field_146295_m, 0, 0, this.field_146295_m / ts + 1f);
        tessellator.func_78374_a(this.field_146294_l, this.field_146295_m, 0, this.field_146294_l / ts, this.field_146295_m / ts + 1f);
        tessellator.func_78374_a(this.field_146294_l, 0, 0, this.field_146294_l / ts, 1);
        tessellator.func_78374_a(0, 0, 0, 0, 1);
        tessellator.func_78381_a();
    }
    
	@Override
	protected void func_146979_b(int mouseX, int mouseY)
	{
	}
	
	@Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
    {
	     // Panels and their titles are drawn first so the labels, preview and lists below land on
	     // top of them.
	     drawGuiBackgroundLayer();
	     GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
	     this.field_146297_k.func_110434_K().func_110577_a(this.texture);
	     int guiLeft = (this.field_146294_l - this.field_146999_f) / 2;
	     int guiTop = (this.field_146295_m - this.field_147000_g) / 2;
	     
	     // Slot 0 of the container's craftResult holds the stack the preview and blade length text
	     // are built from; null means nothing to show.
	     ItemStack itemstack = ((ContainerSaberBenchSith) field_147002_h).craftResult.func_70301_a(0);
	     
	     // properties
		GL11.glPushMatrix();
		// Every label block below is drawn at half scale, each inside its own push and pop so the
		// scale does not build up.
		GL11.glScalef(0.5F, 0.5F, 0.0F);
		GL11.glTranslated(this.field_146294_l / 2 + 125 + 71, 35 + this.field_146295_m / 2, 0);
		this.func_73731_b(field_146289_q, "Properties", field_147003_i + 129, field_147009_r - 98 - field_146289_q.field_78288_b, -1);
		GL11.glPopMatrix();
		
		/* BLADE ELEMENTS */
		// pointed
		GL11.glPushMatrix();
		GL11.glScalef(0.5F, 0.5F, 0.0F);
		GL11.glTranslated(this.field_146294_l / 2 + 125 + 71, 30 + this.field_146295_m / 2, 0);
		this.func_73731_b(field_146289_q, "Pointed:", field_147003_i + 110, field_147009_r - 72 - field_146289_q.field_78288_b, -1);
		GL11.glPopMatrix();
		// shoto
		GL11.glPushMatrix();
		GL11.glScalef(0.5F, 0.5F, 0.0F);
		GL11.glTranslated(this.field_146294_l / 2 + 125 + 71, 30 + this.field_146295_m / 2, 0);
		this.func_73731_b(field_146289_q, "Shoto:", field_147003_i + 110, field_147009_r - 39 - field_146289_q.field_78288_b, -1);
		GL11.glPopMatrix();
		// dualphase
		GL11.glPushMatrix();
		GL11.glScalef(0.5F, 0.5F, 0.0F);
		GL11.glTranslated(this.field_146294_l / 2 + 125 + 71, 79 + this.field_146295_m / 2, 0);
		this.func_73731_b(field_146289_q, "Dual-Phase:", field_147003_i + 110, field_147009_r - 48 - field_146289_q.field_78288_b, -1);
		GL11.glPopMatrix();
		
		/* GEM ELEMENTS */
		// waterproof
		GL11.glPushMatrix();
		GL11.glScalef(0.5F, 0.5F, 0.0F);
		GL11.glTranslated(this.field_146294_l / 2 + 125 + 71, 79 + this.field_146295_m / 2, 0);
		this.func_73731_b(field_146289_q, "Waterproof:", field_147003_i + 110, field_147009_r - 12 - field_146289_q.field_78288_b, -1);
		this.func_73731_b(field_146289_q, "Casing:", field_147003_i + 110, field_147009_r - 2 - field_146289_q.field_78288_b, -1);
		GL11.glPopMatrix();
		// secondary focus
		GL11.glPushMatrix();
		GL11.glScalef(0.5F, 0.5F, 0.0F);
		GL11.glTranslated(this.field_146294_l / 2 + 125 + 71, 79 + this.field_146295_m / 2, 0);
		this.func_73731_b(field_146289_q, "Secondary:", field_147003_i + 110, field_147009_r + 24 - field_146289_q.field_78288_b, -1);
		this.func_73731_b(field_146289_q, "Crystal:", field_147003_i + 110, field_147009_r + 34 - field_146289_q.field_78288_b, -1);
		GL11.glPopMatrix();
		
		 // The preview is drawn only for a stack with a tag whose item is a single lightsaber;
		 // double lightsabers and untagged stacks fall to the plain "Blade Length:" label.
		 if (itemstack != null && itemstack.func_77942_o() && itemstack.func_77973_b() instanceof ItemLightsaber && !(itemstack.func_77973_b() instanceof ItemDoubleLightsaber)) {
		    	// Shows length doubled minus 9; the default length of 50 gives "91cm" and 60 gives
		    	// "111cm".
		    	int displayLength = (length * 2) - 9;
				GL11.glPushMatrix();
				GL11.glScalef(0.5F, 0.5F, 0.0F);
				GL11.glTranslated(this.field_146294_l / 2 - 101 + 71, 94 + this.field_146295_m / 2, 0);
				this.func_73731_b(field_146289_q, "Blade Length: " + displayLength + "cm", field_147003_i + 110, field_147009_r + 24 - field_146289_q.field_78288_b, -1);
				GL11.glPopMatrix();
				
				// The tag edits below, setting "active" and the blade lengths, are made on the
				// stack returned by func_77946_l.
				itemstack = itemstack.func_77946_l();
				itemstack.func_77978_p().func_74757_a("active", true);
				NBTTagCompound stackTag = itemstack.func_77978_p();
				NBTTagCompound lightsaberTag = stackTag.func_74775_l("Lightsaber");
				// Values up to 51 pass through; above that only half the excess counts: 50 gives
				// 50, 52 gives 25 + 26 = 51, 65 gives 25 + 32 = 57. It reads length before the
				// slot 8 update below, so that update shows one frame later.
				int lengthFormula = (length > 51 ? 25 + (length / 2) : length);
		    	
		    	// Blade length follows the item in slot 8
				if (field_147002_h.func_75139_a(8).func_75216_d()) {
					// An item with damage value 2 in slot 8 gives 55 + 2 * 5 = 65.
					length = 55 + ((field_147002_h.func_75139_a(8).func_75211_c().func_77960_j()) * 5);
				} else {
					length = 50;
				}
		    	
		    	// The same reduced value goes into "BladeLength", "BladeLengthMin" and
		    	// "CurrentBladeLength", so the rendered blade matches the computed length.
		    	lightsaberTag.func_74768_a("BladeLength", (lengthFormula));
				lightsaberTag.func_74768_a("BladeLengthMin", (lengthFormula));
				
				itemstack.func_77978_p().func_74768_a("CurrentBladeLength", (lengthFormula));
						
				// render here
				// slider read value
				float spin = (viewportSlider.sliderValue * 360) - 90F;
				
				// Tips the saber 90 degrees about the z axis so it lies across the preview box.
				float rotation = -90F;
				
				// light
				short lightmapX = 240;
		        short lightmapY = 240;
				
				GL11.glEnable(GL12.GL_RESCALE_NORMAL);
				// Sets the lightmap coordinates to 240, 240 for the preview render.
				OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, (float) lightmapX / 1.0F, (float) lightmapY / 1.0F);
				GL11.glEnable(GL11.GL_COLOR_MATERIAL);
				
				// render
				GL11.glPushMatrix();
				// Clips the preview to a 104 by 70 box starting at field_147003_i + 134,
				// field_147009_r + 36; endGlScissor near the end of this branch closes it.
				LegendsRenderHelper.startGlScissor(field_147003_i + 63 + 71, field_147009_r + 36, 104, 70);
				GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
				GL11.glTranslatef(guiLeft + 147+71, guiTop + 69, 50F);
				// Adds a small wobble of at most 2.5 degrees about the y axis, following the sine
				// of spin / 45.
				GL11.glRotatef((float) Math.sin((double) (spin / 45F)) * 2.5F, 0.0F, 1.0F, 0.0F);
				GL11.glRotatef(rotation, 0.0F, 0.0F, 1.0F);
				// With a slider value of 0.5, spin is 0.5 * 360 - 90 = 90, so this turn is -90 +
				// 90 = 0 degrees.
				GL11.glRotatef(-90F + spin, 0.0F, 1.0F, 0.0F);
				RenderHelper.func_74520_c();
				
				// Sums the heights of all four hilt parts read from the stack; each getPart call
				// must return a part for this to work.
				float height = LightsaberHelper.getPart(itemstack, LightsaberPartType.EMITTER).getEmitter().height + LightsaberHelper.getPart(itemstack, LightsaberPartType.SWITCH).getSwitch().height + LightsaberHelper.getPart(itemstack, LightsaberPartType.BODY).getBody().height + LightsaberHelper.getPart(itemstack, LightsaberPartType.POMMEL).getPommel().height;
			    // Shifts by half the hilt height minus the body and pommel, times 0.0625; with
			    // heights 4, 4, 6 and 2, height is 16 and offsetY is (-8 + 8) * 0.0625 = 0.
			    float offsetY = (-(LightsaberHelper.getPart(itemstack, LightsaberPartType.BODY).getBody().height + LightsaberHelper.getPart(itemstack, LightsaberPartType.POMMEL).getPommel().height) + (height) * 0.5f) * 0.0625F;
				
				// saber render
			    // Lightsaber scale
			    float scale = zoomAmount;
		        // Negative x scale mirrors the model horizontally at the current zoom.
		        GL11.glScalef(-scale, scale, scale);
		        
			    // Below zoom 21 no extra shift is applied; from 21 to 27 it is offsetY, and from
			    // 27 upward it grows by 0.1 every 3 steps, reaching offsetY + 0.3 at 33.
			    if(zoomAmount >= 21 && zoomAmount < 24)
            		GL11.glTranslatef(0F, offsetY - 0.0F, 0F);
		        else if(zoomAmount >= 24 && zoomAmount < 27)
            		GL11.glTranslatef(0F, offsetY - 0.0F, 0F);
		        else if(zoomAmount >= 27 && zoomAmount < 30)
            		GL11.glTranslatef(0F, offsetY + 0.1F, 0F);
		        else if(zoomAmount >= 30 && zoomAmount < 33)
            		GL11.glTranslatef(0F, offsetY + 0.2F, 0F);
		        else if(zoomAmount >= 33)
            		GL11.glTranslatef(0F, offsetY + 0.3F, 0F);
			    
			    /* HILT */
			    	GL11.glPushMatrix();
			    
			    	// global hilt position
			    	// Hilt scale
			    	scale = 0.45F;
			    	// The hilt is drawn at 0.45 scale inside its own push and pop so the blade
			    	// below starts from the same zoomed transform.
			    	GL11.glScalef(scale, scale, scale);
		        	GL11.glTranslatef(0F, offsetY - 0.1F, 0F);
		        	
			    	StarWarsRenderHelper.renderLightsaberHilt(itemstack);
					GL11.glPopMatrix();
				
				/* SABER */
				GL11.glPushMatrix();
				
				// global saber position
		        // Hilt scale
		    	scale = 0.45F;
		    	GL11.glScalef(scale, scale, scale);
		        // Center the saber
	        	GL11.glTranslatef(0F, offsetY, 0F);
	        	// Undoes the 0.45 scale so the blade keeps only the offsetY shift made while
	        	// scaled.
	        	GL11.glScalef(1 / scale, 1 / scale, 1 / scale);
		    	
	        	scale = 2.295f;
			    
		        // shoto
		    	GL11.glScalef(scale, LightsaberHelper.isShoto(itemstack) ?  (scale / 3) + 0.2F : scale , scale);
		    	
			    // Moves the blade down by its rendered height times 0.0625, scaled by 0.3 for a
			    // shoto and 0.14 otherwise.
			    GL11.glTranslatef(0F, ((-LightsaberHelper.getRenderedLightsaberHeight(itemstack)) * 0.0625F * (LightsaberHelper.isShoto(itemstack) ?  0.3F : 0.14F)), 0F);
		        
		        // mirrored blade lens
		        if(CrystalHelper.hasFocusingCrystal(itemstack, "blade_lens")) {
		        // With a "blade_lens" focusing crystal the blade is turned 180 degrees about y and
		        // shifted by -0.01 on x.
		        GL11.glRotatef(180F, 0.0F, 1.0F, 0.0F);
				GL11.glTranslatef(-0.01F, 0F, 0F);
		        }
		        
		    	StarWarsRenderHelper.renderLightsaberBlade(itemstack);
				GL11.glPopMatrix();
				LegendsRenderHelper.endGlScissor();
				GL11.glPopMatrix();
				// Pops the preview transform and closes the scissor before the lighting call so
				// the text that follows is drawn unclipped.
				RenderHelper.func_74518_a();
				
		    } else {
		    	GL11.glPushMatrix();
		    	GL11.glScalef(0.5F, 0.5F, 0.0F);
		    	GL11.glTranslated(this.field_146294_l / 2 - 101 + 71, 94 + this.field_146295_m / 2, 0);
		    	this.func_73731_b(field_146289_q, "Blade Length:", field_147003_i + 110, field_147009_r + 24 - field_146289_q.field_78288_b, -1);
		    	GL11.glPopMatrix();
		    }
		 
		 // FOR EMITER
		 Lightsaber lightsaberEmitter = this.tile.lightsaberEmitter;
		 if (lightsaberEmitter != null)
		     {
		       int matPosY = 24;
		       int amountPosY = 24;

		       GL11.glPushMatrix();
		     	GL11.glScalef(0.5F, 0.5F, 0.0F);
		     	GL11.glTranslated(this.field_146294_l / 2 - 127 + 71, 135 + this.field_146295_m / 2, 0);
		       String label = "Emitter: " + LightsaberHelper.formatName(lightsaberEmitter);
		       // Leaves room for "..." inside 150 units, then cuts the label to that width with
		       // func_78269_a.
		       int adjustedLength = 150 - this.field_146289_q.func_78256_a("...");
		       String cutOffFileName = this.field_146289_q.func_78269_a(label, adjustedLength);

		       // Appends "..." only if the cut removed something, judged by the cut text being
		       // narrower than the full label.
		       if (this.field_146289_q.func_78256_a(label) > this.field_146289_q.func_78256_a(cutOffFileName))
		       {
		         cutOffFileName = cutOffFileName + "...";
		       }
		       func_73731_b(this.field_146289_q, cutOffFileName, this.field_147003_i + 110, this.field_147009_r + 24 - this.field_146289_q.field_78288_b, -1);

		       GL11.glPopMatrix();
		     } else if (lightsaberEmitter == null) {
		       GL11.glPushMatrix();
		       GL11.glScalef(0.5F, 0.5F, 0.0F);
		       GL11.glTranslated(this.field_146294_l / 2 - 127 + 71, 135 + this.field_146295_m / 2, 0);
		       // With no emitter chosen, only the "Emitter: " prefix is shown.
		       func_73731_b(this.field_146289_q, "Emitter: ", this.field_147003_i + 110, this.field_147009_r + 24 - this.field_146289_q.field_78288_b, -1);
		       GL11.glPopMatrix();
		     }
		 
		 // *****************
		 // FOR SWITCH
		 // *****************
		 Lightsaber lightsaberSwitch = this.tile.lightsaberSwitch;
		 if (lightsaberSwitch != null)
		     {
		       int matPosY = 24;
		       int amountPosY = 24;

		       GL11.glPushMatrix();
		     	GL11.glScalef(0.5F, 0.5F, 0.0F);
		     	GL11.glTranslated(this.field_146294_l / 2 - 127 + 71, 145 + this.field_146295_m / 2, 0);
		       String label = "Switch: " + LightsaberHelper.formatName(lightsaberSwitch);
		       int adjustedLength = 150 - this.field_146289_q.func_78256_a("...");
		       String cutOffFileName = this.field_146289_q.func_78269_a(label, adjustedLength);

		       if (this.field_146289_q.func_78256_a(label) > this.field_146289_q.func_78256_a(cutOffFileName))
		       {
		         cutOffFileName = cutOffFileName + "...";
		       }
		       func_73731_b(this.field_146289_q, cutOffFileName, this.field_147003_i + 110, this.field_147009_r + 24 - this.field_146289_q.field_78288_b, -1);

		       GL11.glPopMatrix();
		     } else if (lightsaberSwitch == null) {
		       GL11.glPushMatrix();
		       GL11.glScalef(0.5F, 0.5F, 0.0F);
		       GL11.glTranslated(this.field_146294_l / 2 - 127 + 71, 145 + this.field_146295_m / 2, 0);
		       func_73731_b(this.field_146289_q, "Switch: ", this.field_147003_i + 110, this.field_147009_r + 24 - this.field_146289_q.field_78288_b, -1);
		       GL11.glPopMatrix();
		     }
		 
		 // *****************
		 // FOR BODY
		 // *****************
		 Lightsaber lightsaberBody = this.tile.lightsaberBody;
		 if (lightsaberBody != null)
		     {
		       int matPosY = 24;
		       int amountPosY = 24;

		       GL11.glPushMatrix();
		     	GL11.glScalef(0.5F, 0.5F, 0.0F);
		     	GL11.glTranslated(this.field_146294_l / 2 - 127 + 71, 155 + this.field_146295_m / 2, 0);
		       String label = "Body: " + LightsaberHelper.formatName(lightsaberBody);
		       int adjustedLength = 150 - this.field_146289_q.func_78256_a("...");
		       String cutOffFileName = this.field_146289_q.func_78269_a(label, adjustedLength);

		       if (this.field_146289_q.func_78256_a(label) > this.field_146289_q.func_78256_a(cutOffFileName))
		       {
		         cutOffFileName = cutOffFileName + "...";
		       }
		       func_73731_b(this.field_146289_q, cutOffFileName, this.field_147003_i + 110, this.field_147009_r + 24 - this.field_146289_q.field_78288_b, -1);

		       GL11.glPopMatrix();
		     } else if (lightsaberBody == null) {
		       GL11.glPushMatrix();
		       GL11.glScalef(0.5F, 0.5F, 0.0F);
		       GL11.glTranslated(this.field_146294_l / 2 - 127 + 71, 155 + this.field_146295_m / 2, 0);
		       func_73731_b(this.field_146289_q, "Body: ", this.field_147003_i + 110, this.field_147009_r + 24 - this.field_146289_q.field_78288_b, -1);
		       GL11.glPopMatrix();
		     }
		 
		 // *****************
		 // FOR POMMEL
		 // *****************
		 Lightsaber lightsaberPommel = this.tile.lightsaberPommel;
		 if (lightsaberPommel != null)
		     {
		       int matPosY = 24;
		       int amountPosY = 24;

		       GL11.glPushMatrix();
		     	GL11.glScalef(0.5F, 0.5F, 0.0F);
		     	GL11.glTranslated(this.field_146294_l / 2 - 127 + 71, 165 + this.field_146295_m / 2, 0);
		       String label = "Pommel: " + LightsaberHelper.formatName(lightsaberPommel);
		       int adjustedLength = 150 - this.field_146289_q.func_78256_a("...");
		       String cutOffFileName = this.field_146289_q.func_78269_a(label, adjustedLength);

		       if (this.field_146289_q.func_78256_a(label) > this.field_146289_q.func_78256_a(cutOffFileName))
		       {
		         cutOffFileName = cutOffFileName + "...";
		       }
		       func_73731_b(this.field_146289_q, cutOffFileName, this.field_147003_i + 110, this.field_147009_r + 24 - this.field_146289_q.field_78288_b, -1);

		       GL11.glPopMatrix();
		     } else if (lightsaberPommel == null) {
		       GL11.glPushMatrix();
		       GL11.glScalef(0.5F, 0.5F, 0.0F);
		       GL11.glTranslated(this.field_146294_l / 2 - 127 + 71, 165 + this.field_146295_m / 2, 0);
		       func_73731_b(this.field_146289_q, "Pommel: ", this.field_147003_i + 110, this.field_147009_r + 24 - this.field_146289_q.field_78288_b, -1);
		       GL11.glPopMatrix();
		     }       
		 
		 // The lists are drawn last so they sit on top of the panels and labels.
		 this.emitterList.drawScreen(mouseX, mouseY, partialTicks);
		 this.switchList.drawScreen(mouseX, mouseY, partialTicks);
		 this.bodyList.drawScreen(mouseX, mouseY, partialTicks);
		 this.pommelList.drawScreen(mouseX, mouseY, partialTicks);
    }
	
	@Override
    protected void func_146284_a(GuiButton guibutton)
    {
		switch(guibutton.field_146127_k)
	    {
	    	case 0:
	    		// Pressing the slider stores its value, so the next init starts the slider there.
	    		this.maxRotationTag.func_74776_a("MaxRotation", this.viewportSlider.sliderValue);
		    break;
		    
		    case 2:
		    	// Zoom in stops at 33: from 18 it steps 21, 24, 27, 30, 33, and at 33 the check
		    	// fails.
		    	if(this.zoomAmount < 33f) {
    				this.zoomAmount += 3f;
				}
		    break;
		        
		    case 3:
		    	// Zoom out stops at 6: from 18 it steps 15, 12, 9, 6, and 6 is not above 7.
		    	if(this.zoomAmount > 7f) {
    				this.zoomAmount -= 3f;
				}
		    break;

		    default:
		    break;
	    }
    }
}
