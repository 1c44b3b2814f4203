/*
 * Draws a two-page book screen whose content comes from the shared page list in Necronomicon,
 * indexed by the static pageIndex. The constructor loads the pages and a copy of the horror
 * characters sorted by display name. Initialisation builds the next and previous arrows, two
 * contents entries and one entry per character, and every click moves pageIndex and then refreshes
 * which buttons are visible. Each frame draws both page textures, hands off to the contents,
 * powers or character layout chosen by the current page's type, lets the base screen draw the
 * buttons, and prints the page numbers. Character pages render a stand entity wearing the
 * character's armour, or one of four static models.
 */
package com.ralnonia.horror.client.gui.necronomicon;

import com.ralnonia.horror.management.HorrorCharacterManager;
import com.ralnonia.legends.client.gui.ButtonGuiText;
import com.ralnonia.legends.client.models.characters.ModelAbomination;
import com.ralnonia.legends.client.models.characters.ModelHulk;
import com.ralnonia.legends.client.models.characters.ModelHulkRagnarok;
import com.ralnonia.legends.client.models.characters.ModelRedHulk;
import com.ralnonia.legends.entities.mobs.EntitySteveStand;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.legends.management.interfaces.ISize;
import com.ralnonia.superheroes.characters.Abomination;
import com.ralnonia.superheroes.characters.Hulk;
import com.ralnonia.superheroes.characters.RedHulk;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

public class GuiNecronomicon extends GuiScreen {
	
	/**
	 * Static, so the player passed to the latest constructor is the one every instance uses for
	 * the tier line.
	 */
	private static EntityPlayer player;
	
	static final ResourceLocation textureLeft = new ResourceLocation("horror:textures/gui/necronomicon/page_left.png");
	
	static final ResourceLocation textureRight = new ResourceLocation("horror:textures/gui/necronomicon/page_right.png");
	
	static final ResourceLocation textureIcon = new ResourceLocation("horror:textures/gui/necronomicon/page_icon.png");
	
	private static final int BUTTON_NEXT = 0;
	
	private static final int BUTTON_PREV = 1;
	
	/**
	 * Latest mouse position, recorded each frame by the draw method before the character layout
	 * passes it to the model call.
	 */
	private float xSize_lo;
	
	private float ySize_lo;
	
	/**
	 * Characters in display-name order; their list positions set the ids and rows of the contents
	 * entries.
	 */
	private List<LegendsCharacter> characters;
	
	/**
	 * Static, so the shown page outlives an instance until the next constructor overwrites it with
	 * its pos argument.
	 */
	private static int pageIndex = 0;
	
	private ButtonGuiChangePage nextPage;
	
	private ButtonGuiChangePage prevPage;
	
	private ButtonGuiText toc1;
	
	private ButtonGuiText toc2;
	
	/**
	 * Same list object that Necronomicon holds, so pages registered there show up here without
	 * copying.
	 */
	private static List<PageHorror> pages;
	
	private static int lastTagPosition = 0;
	
	private static int lastTagPosition2 = 0;
		
	/**
	 * The inherited button list, taken when the screen is built; buttons added through it are the
	 * ones the base screen draws and reports clicks for.
	 */
	List<GuiButton> buttons = this.field_146292_n;
	
    /**
     * Colour for all text drawn here; 0 gives black.
     */
    public int mainTextColor = 0;

    /**
     * Created in initialisation, so it is null until then; the character layout dresses and draws
     * it every frame.
     */
    private EntitySteveStand stand;
    
	/**
	 * Shared by every instance and used by the static model drawer for Hulk characters.
	 */
	public static ModelHulk modelHulk = new ModelHulk();
	
	public static ModelHulkRagnarok modelHulkRagnarok = new ModelHulkRagnarok();
	
	public static ModelRedHulk modelRedHulk = new ModelRedHulk();
	
	public static ModelAbomination modelAbomination = new ModelAbomination();

	
	/**
	 * pos must lie between 0 and pages.size()-1; it is stored unchecked, and the first draw looks
	 * it up with get.
	 */
	public GuiNecronomicon (int pos, EntityPlayer player) {
		pages = Necronomicon.getAllPages();
		pageIndex = pos;
		GuiNecronomicon.player = player;
		characters = new ArrayList<>(HorrorCharacterManager.getAllCharacters());
        // Sorting fixes the order of the contents entries, and with it which button id leads to
        // which character.
        Collections.sort(characters, new Comparator() {
            public int compare(LegendsCharacter arg0, LegendsCharacter arg1) {
                return arg0.getName().compareTo(arg1.getName());
            }

            @Override
            public int compare(Object arg0, Object arg1) {
                // Collections.sort calls this overload through the raw Comparator type, so display
                // names, not getName, decide the order.
                return ((LegendsCharacter) arg0).getDisplayName().compareTo(((LegendsCharacter) arg1).getDisplayName());
            }
        });
	}
	
	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		// A fresh stand for the current world each time the screen is set up, reused every frame
		// for the model drawing.
		this.stand = new EntitySteveStand(this.field_146297_k.field_71441_e, true);
		
        // Centres a 192-wide book: a 480-wide screen gives 144, so the next arrow sits at x 259
        // and the previous arrow at -46.
        int bookXBegin = (this.field_146294_l - 192) / 2;
		
		// The order of these adds matters: ids 0 to 3 and list positions 0 to 3 hold the two
		// arrows and the two contents entries, and updateButtonState treats positions 4 onward as
		// character entries.
		this.buttons.add(this.nextPage = new ButtonGuiChangePage(BUTTON_NEXT, bookXBegin + 115, 156, false));
        this.buttons.add(this.prevPage = new ButtonGuiChangePage(BUTTON_PREV, bookXBegin - 190, 156, true));
        this.buttons.add(this.toc1 = new ButtonGuiText(2, bookXBegin - 257, -33, "- Soul Essence", Color.ORANGE.getRGB(), 140, 10));
        this.buttons.add(this.toc2 = new ButtonGuiText(3, bookXBegin - 257, -23, "- Dossiers", Color.ORANGE.getRGB(), 140, 10));
        for (int i=0; i<this.characters.size(); i++) {
			// Entry i gets id i+4 and row -13+i*10, so the third character in sorted order (i=2)
			// has id 6 and row 7.
			this.buttons.add(new ButtonGuiText(i+4, bookXBegin - 257, -13 + i*10, "- " + this.characters.get(i).getDisplayName(), Color.ORANGE.getRGB(), 140, 10));
		}
		// Sets the starting visibility for the pageIndex the constructor stored.
		this.updateButtonState();
	}
	
	@Override
	protected void func_146284_a(GuiButton button) {
		
		PageHorror page = pages.get(pageIndex);
		
		// Ids 2 and up jump straight to fixed list indices; each character case assumes the
		// character at that sorted position is the one whose first page sits at that index in
		// Necronomicon's registration order.
		switch (button.field_146127_k) {
		
			case BUTTON_NEXT:
				// Stops at the last page; with the 26 registered pages pageIndex tops out at 25.
				if (pageIndex < Necronomicon.getAllPages().size()-1) {
					pageIndex++;
				}
				break;
		
			case BUTTON_PREV:
				// Keeps pageIndex from going below 0.
				if (pageIndex >= 1) {
					pageIndex--;
				}
				break;
			
			case 2: pageIndex = 1; break; /** SoulEssence **/
			
			case 3: pageIndex = 2; break; /** Dossiers **/
				
			// Id 4 is the first sorted character entry; index 2 is the first Chucky page, the same
			// index the Dossiers entry opens.
			case 4: pageIndex = 2; break; /** Chucky **/
			
			case 5: pageIndex = 4; break; /** Dracula **/
			
			case 6: pageIndex = 7; break; /** Dracula Castlevania **/
			
			case 7: pageIndex = 10; break; /** Freddy Krueger **/
			
			case 8: pageIndex = 14; break; /** Gill Man **/
			
			case 9: pageIndex = 16; break; /** Jason Voorhees **/
			
			case 10: pageIndex = 18; break; /** Leatherface **/
			
			case 11: pageIndex = 20; break; /** Michael Myers **/
			
			case 12: pageIndex = 22; break; /** The Creeper **/
			
			case 13: pageIndex = 24; break; /** Wolf Man **/
			
			default: break;
			
		}
		
		// Runs after every click, so the arrows hide at either end and the contents entries vanish
		// once the book leaves page 0.
		this.updateButtonState();
	}
	
	/**
	 * Next shows while a later page exists, previous while pageIndex is at least 1, and the
	 * contents entries plus every character entry only on page 0.
	 */
	private void updateButtonState() {
				
		if (pageIndex < Necronomicon.getAllPages().size()-1) {
			this.nextPage.field_146125_m = true;
		} else {
			this.nextPage.field_146125_m = false;
		}
		
		if (pageIndex >= 1) {
			this.prevPage.field_146125_m = true;
		} else {
			this.prevPage.field_146125_m = false;
		}
		
		if (pageIndex < 1) {
			this.toc1.field_146125_m = this.toc2.field_146125_m = true;
			// Starts at 4 to skip the two arrows and the two contents entries.
			for (int i=4; i<this.buttons.size(); i++) {
				this.buttons.get(i).field_146125_m = true;
			}
		} else {
			this.toc1.field_146125_m = this.toc2.field_146125_m = false;
			for (int i=4; i<this.buttons.size(); i++) {
				this.buttons.get(i).field_146125_m = false;
			}
		}
	}
	
	@Override
	public void func_73863_a(int mouseX, int mouseY, float renderPartials) {
				
		// On a 480-wide screen the left page starts at x 51 and the right page at x 239.
		int bookLeftXStart = (this.field_146294_l - 360) / 2 - 9;
		int bookRightXStart = (this.field_146294_l + 16) / 2 - 9;
		this.xSize_lo = (float) mouseX;
        this.ySize_lo = (float) mouseY;
        
        PageHorror page = pages.get(pageIndex);
		
		this.field_146297_k.field_71446_o.func_110577_a(textureLeft);
		this.func_73729_b(bookLeftXStart, 1, 0, 0, 200, 250);
				
		this.field_146297_k.field_71446_o.func_110577_a(textureRight);
		this.func_73729_b(bookRightXStart, 1, 11, 0, 200, 250);
				
		// A page whose type is none of these three gets only the backgrounds and page numbers.
		if (page.getType() == PageType.TOC) {
			drawScreenTOC(mouseX, mouseY, renderPartials, page, bookLeftXStart, bookRightXStart);
		}
		
		else if (page.getType() == PageType.POWERS) {
			// The cast requires every POWERS page to be a PageHorrorPowers; a plain PageHorror
			// with that type would throw here.
			this.drawScreenPowers(mouseX, mouseY, renderPartials, (PageHorrorPowers) page, bookLeftXStart, bookRightXStart);
		}
		
		else if (page.getType() == PageType.CHARACTER) {
			this.drawScreenCharacterPage(mouseX, mouseY, renderPartials, (PageHorrorCharacter) page, bookLeftXStart, bookRightXStart);
		}
		
		// Drawn after the page content so the buttons appear on top of it.
		super.func_73863_a(mouseX, mouseY, renderPartials);
		
		// Each spread derives two numbers from the page number n, 2n+1 on the left and 2n+2 on the
		// right, so page 3 prints 7 and 8.
		this.field_146289_q.func_78276_b(String.valueOf(page.getPageNumber() + 1 + page.getPageNumber()), bookLeftXStart + 95, 218, this.mainTextColor);
		this.field_146289_q.func_78276_b(String.valueOf(page.getPageNumber() + 2 + page.getPageNumber()), bookRightXStart + 88, 218, this.mainTextColor);
		
	}

	/**
	 * Lays the icon texture over the right page at the same spot and source offset as its
	 * background, then writes the heading; the clickable entries are the buttons themselves.
	 */
	public void drawScreenTOC(int mouseX, int mouseY, float renderPartials, PageHorror page, int bookLeftXStart, int bookRightXStart) {

		this.field_146297_k.field_71446_o.func_110577_a(textureIcon);
		this.func_73729_b(bookRightXStart, 1, 11, 0, 200, 250);
		
		this.field_146289_q.func_78276_b(LegendsChatFormat.bold + LegendsChatFormat.underline + "TABLE OF CONTENTS", bookLeftXStart + 40, 20, this.mainTextColor);
		
	}
	
	/**
	 * Four header-and-list blocks, two per page at heights 20 and 120, with the list lines drawn
	 * at half size.
	 */
	public void drawScreenPowers(int mouseX, int mouseY, float renderPartials, PageHorrorPowers page, int bookLeftXStart, int bookRightXStart) {

		
		int offsetX = (this.field_146294_l - 230) / 2;
		
		this.field_146289_q.func_78279_b(page.generateHeader(), bookLeftXStart + 25, 20, 447, this.mainTextColor);
		for (int i=0; i<page.generateText().size(); i++) {
			// Each line gets its own push and pop so the half scale and the shift do not build up
			// from one line to the next.
			GL11.glPushMatrix();
			GL11.glScalef(0.5F, 0.5F, 0);
			GL11.glTranslated(offsetX+125, 20, 0);
			// Under the 0.5 scale every coordinate counts double: line i=2 sits at y 12+20+30 plus
			// the shift of 20, which is 82, or 41 pixels on screen, and width 447 wraps at about
			// 223 screen pixels.
			this.field_146289_q.func_78279_b(page.generateText().get(i).toString(), bookLeftXStart - 150, 12+(i*10)+30, 447, this.mainTextColor);
			GL11.glPopMatrix();
		}
		
		this.field_146289_q.func_78279_b(page.generateHeader2(), bookLeftXStart + 25, 120, 447, this.mainTextColor);
		for (int i=0; i<page.generateText2().size(); i++) {
			GL11.glPushMatrix();
			GL11.glScalef(0.5F, 0.5F, 0);
			GL11.glTranslated(offsetX+125, 20, 0);
			this.field_146289_q.func_78279_b(page.generateText2().get(i).toString(), bookLeftXStart - 150, 12+(i*10)+230, 447, this.mainTextColor);
			GL11.glPopMatrix();
		}
		
		this.field_146289_q.func_78279_b(page.generateHeader3(), bookRightXStart + 15, 20, 447, this.mainTextColor);
		for (int i=0; i<page.generateText3().size(); i++) {
			GL11.glPushMatrix();
			GL11.glScalef(0.5F, 0.5F, 0);
			GL11.glTranslated(offsetX+125, 20, 0);
			this.field_146289_q.func_78279_b(page.generateText3().get(i).toString(), bookRightXStart + 18, 12+(i*10)+30, 447, this.mainTextColor);
			GL11.glPopMatrix();
		}
		
		this.field_146289_q.func_78279_b(page.generateHeader4(), bookRightXStart + 15, 120, 447, this.mainTextColor);
		for (int i=0; i<page.generateText4().size(); i++) {
			GL11.glPushMatrix();
			GL11.glScalef(0.5F, 0.5F, 0);
			GL11.glTranslated(offsetX+125, 20, 0);
			this.field_146289_q.func_78279_b(page.generateText4().get(i).toString(), bookRightXStart + 18, 12+(i*10)+230, 447, this.mainTextColor);
			GL11.glPopMatrix();
		}
	}
	
	/**
	 * Name at the top, the model in the middle, then title, defense and tier on the left page; the
	 * right page lists one powers set chosen by getPageAddon.
	 */
	public void drawScreenCharacterPage(int mouseX, int mouseY, float renderPartials, PageHorrorCharacter page, int bookLeftXStart, int bookRightXStart) {

		this.field_146289_q.func_78276_b("Name: " + page.getDisplayName(), bookLeftXStart + 23, 20, this.mainTextColor);
		// Resets the GL colour to opaque white before the model is drawn.
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		
		int offsetX = (this.field_146294_l - 230) / 2;
		int offsetY = 50;
		// ISize characters widen each axis by four times their icon size: an x of 2 gives 38
		// instead of the default 30, which drawPlayerModel then doubles to 76.
		if (page.getCharacter() instanceof ISize) {
			this.drawPlayerModel(offsetX+25, offsetY+110, (30.0F + (float)((ISize) page.getCharacter()).getIconSize().field_72450_a * 4.0F), (30.0F + (float)((ISize) page.getCharacter()).getIconSize().field_72448_b * 4.0F), (30.0F + (float)((ISize) page.getCharacter()).getIconSize().field_72449_c * 4.0F), (float)(offsetX + 51) - this.xSize_lo, (float)(offsetY + 75 - 50) - this.ySize_lo, this.stand, page);
		} else {
			this.drawPlayerModel(offsetX+25, offsetY+110, 30.0F, 30.0F, 30.0F, (float)(offsetX + 51) - this.xSize_lo, (float)(offsetY + 75 - 50) - this.ySize_lo, this.stand, page);
		}
		
		this.field_146289_q.func_78279_b("Title: " + page.getTitle(), bookLeftXStart + 23, 172, 160, this.mainTextColor);
		this.field_146289_q.func_78279_b("Defense: " + page.getDefense(page.getCharacter()), bookLeftXStart + 23, 183, 160, this.mainTextColor);
		// Tier depends on the static player and on the page's alt value.
		this.field_146289_q.func_78279_b("Tier: " + String.valueOf(page.getTier(player, page.getAlt())), bookLeftXStart + 23, 195, 160, this.mainTextColor);
		
		// Addons 1 to 3 pick a numbered tag list; any other value, including the 0 PageHorror
		// returns by default, falls to generatePowersTag.
		if (page.getPageAddon() == 1) {
			for (int i=0; i<page.generatePowersTag1().size(); i++) {
				GL11.glPushMatrix();
				GL11.glScalef(0.5F, 0.5F, 0);
				GL11.glTranslated(offsetX+125, 5, 0);
				this.field_146289_q.func_78279_b(page.generatePowersTag1().get(i).toString(), bookRightXStart + 15, 12+(i*10)+13, 447, this.mainTextColor);
				GL11.glPopMatrix();
			}
		} else if (page.getPageAddon() == 2) {
			for (int i=0; i<page.generatePowersTag2().size(); i++) {
				GL11.glPushMatrix();
				GL11.glScalef(0.5F, 0.5F, 0);
				GL11.glTranslated(offsetX+125, 5, 0);
				this.field_146289_q.func_78279_b(page.generatePowersTag2().get(i).toString(), bookRightXStart + 15, 12+(i*10)+13, 447, this.mainTextColor);
				GL11.glPopMatrix();
			}
		} else if (page.getPageAddon() == 3) {
			for (int i=0; i<page.generatePowersTag3().size(); i++) {
				GL11.glPushMatrix();
				GL11.glScalef(0.5F, 0.5F, 0);
				GL11.glTranslated(offsetX+125, 5, 0);
				this.field_146289_q.func_78279_b(page.generatePowersTag3().get(i).toString(), bookRightXStart + 15, 12+(i*10)+13, 447, this.mainTextColor);
				GL11.glPopMatrix();
			}
		} else {
			for (int i=0; i<page.generatePowersTag().size(); i++) {
				GL11.glPushMatrix();
				GL11.glScalef(0.5F, 0.5F, 0);
				GL11.glTranslated(offsetX+125, 5, 0);
				this.field_146289_q.func_78279_b(page.generatePowersTag().get(i).toString(), bookRightXStart + 15, 12+(i*10)+13, 447, this.mainTextColor);
				GL11.glPopMatrix();
			}
		}
	}
	
	/**
	 * Returning false keeps the game running while the book is open.
	 */
	@Override
	public boolean func_73868_f() {
		
		return false;
	}
	
    /**
     * Renders the entity facing the forward direction.
     */
	public static void drawPlayerModel(int posX, int posY, float scale, float scale2, float scale3, float mouseX, float mouseY, EntitySteveStand ent, PageHorrorCharacter page)
    {

		// 90 + 270 is a full 360-degree turn, so the Y rotation below leaves the model's facing
		// unchanged.
		float spin = 270;
		
        GL11.glEnable(GL11.GL_COLOR_MATERIAL);
        
        GL11.glPushMatrix();
        GL11.glTranslatef((float)posX, (float)(posY + 1), 50.0F);
        // The negative X mirrors the model, and each axis is doubled, so a scale of 30 becomes 60.
        GL11.glScalef((-scale * 2.0F), (scale2 * 2.0F), (scale3 * 2.0F));
        GL11.glRotatef(180.0F, 0.0F, 0.0F, 1.0F);
        GL11.glRotatef(90 + spin, 0.0F, 1.0F, 0.0F);

        // Rotation fields are saved here and written back after drawing, so whatever the render
        // changes does not carry into the next frame.
        float savedRenderYawOffset = ent.field_70761_aq;
        float savedRotationYaw = ent.field_70177_z;
        float savedRotationPitch = ent.field_70125_A;
        float savedPrevRotationYawHead = ent.field_70758_at;
        float savedRotationYawHead = ent.field_70759_as;
        
        // Lighting is set up while turned 135 degrees and the turn is then undone, so the light
        // direction differs from the model's facing.
        GL11.glRotatef(135.0F, 0.0F, 1.0F, 0.0F);
        RenderHelper.func_74519_b();
        GL11.glRotatef(-135.0F, 0.0F, 1.0F, 0.0F);
        
        // Sets a shared render manager field to 180; it stays set after this method returns.
        RenderManager.field_78727_a.field_78735_i = 180.0F;
        
        // Slots 4 down to 1 get helmet, chestplate, leggings and boots, so the stand is dressed as
        // the page's character on every frame.
        ent.func_70062_b(4, new ItemStack(page.getCharacter().getHelmet()));
        ent.func_70062_b(3, new ItemStack(page.getCharacter().getChestplate()));
        ent.func_70062_b(2, new ItemStack(page.getCharacter().getLeggings()));
        ent.func_70062_b(1, new ItemStack(page.getCharacter().getBoots()));
        
        // Hulk-type characters draw their own model after a flip about X and a 1.4 drop, at 0.0625
        // per unit; every other character goes through the ordinary entity render.
        if (page.getCharacter() instanceof Hulk) {
    		// Checks the armour just put on the stand above.
    		if (SuitCheckerHelper.isWearingHulkRagnarok(ent)) {
    			GL11.glPushMatrix();
    	        RenderHelper.func_74518_a();
    	        GL11.glRotatef(180.0F, 1.0F, 0.0F, 0.0F);
    	        GL11.glTranslatef(0.0F, -1.4F, 0.0F);
    	        modelHulkRagnarok.field_78091_s = false;
    	        modelHulkRagnarok.func_78088_a(ent, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
    	        GL11.glPopMatrix();
    		} else {
    			GL11.glPushMatrix();
    	        RenderHelper.func_74518_a();
    	        GL11.glRotatef(180.0F, 1.0F, 0.0F, 0.0F);
    	        GL11.glTranslatef(0.0F, -1.4F, 0.0F);
    	        modelHulk.field_78091_s = false;
    	        modelHulk.func_78088_a(ent, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
    	        GL11.glPopMatrix();
    		}
        } else if (page.getCharacter() instanceof RedHulk) {
        	GL11.glPushMatrix();
	        RenderHelper.func_74518_a();
	        GL11.glRotatef(180.0F, 1.0F, 0.0F, 0.0F);
	        GL11.glTranslatef(0.0F, -1.4F, 0.0F);
	        modelRedHulk.field_78091_s = false;
	        modelRedHulk.func_78088_a(ent, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
	        GL11.glPopMatrix();
        } else if (page.getCharacter() instanceof Abomination) {
    		GL11.glPushMatrix();
	        RenderHelper.func_74518_a();
	        GL11.glRotatef(180.0F, 1.0F, 0.0F, 0.0F);
	        GL11.glTranslatef(0.0F, -1.4F, 0.0F);
	        modelAbomination.field_78091_s = false;
	        modelAbomination.func_78088_a(ent, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
	        GL11.glPopMatrix();
        } else {
	        RenderManager.field_78727_a.func_147940_a(ent, 0.0D, 0.0D, 0.0D, 0.0F, 0.0F);
        }
        
        ent.field_70761_aq = savedRenderYawOffset;
        ent.field_70177_z = savedRotationYaw;
        ent.field_70125_A = savedRotationPitch;
        ent.field_70758_at = savedPrevRotationYawHead;
        ent.field_70759_as = savedRotationYawHead;
        
        // Pops the matrix pushed at the start, turns lighting and rescaling off, then selects
        // another texture unit, disables 2D texturing on it and switches back.
        GL11.glPopMatrix();
        RenderHelper.func_74518_a();
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        OpenGlHelper.func_77473_a(OpenGlHelper.field_77476_b);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        OpenGlHelper.func_77473_a(OpenGlHelper.field_77478_a);
    }
}
