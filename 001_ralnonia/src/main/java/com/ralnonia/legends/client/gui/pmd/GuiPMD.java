/*
 * Draws a three-mode client screen for the player's current character: a main page with alignment
 * choices and character info, a rank page with rank, skill points and progression, and a help
 * popup. func_73866_w_ builds the three list panels and eight buttons and resets to the main page.
 * func_73863_a picks the background texture and text from the current mode each frame.
 * func_146284_a switches modes by changing which buttons have field_146125_m set. The mode lives
 * in static state, rankPage plus the Back button's flag read by getPopUp, so every instance shares
 * it. Both drawPlayerModel overloads draw an entity inside a pushed GL matrix, save and restore
 * its rotation fields around rendering, and reset GL state afterwards.
 */
package com.ralnonia.legends.client.gui.pmd;

import com.ralnonia.legends.client.gui.GuiLegendsOptionButton;
import com.ralnonia.legends.client.models.characters.ModelAbomination;
import com.ralnonia.legends.client.models.characters.ModelHulk;
import com.ralnonia.legends.client.models.characters.ModelHulkRagnarok;
import com.ralnonia.legends.client.models.characters.ModelRedHulk;
import com.ralnonia.legends.client.models.characters.ModelVenom2099;
import com.ralnonia.legends.client.models.characters.ModelVenomLeePrice;
import com.ralnonia.legends.client.models.characters.ModelVenomUltimate;
import com.ralnonia.legends.entities.mobs.EntitySteveStand;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.management.AlignmentCategory;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.interfaces.IKiller;
import com.ralnonia.legends.management.interfaces.IMaxRank;
import com.ralnonia.legends.management.interfaces.IronManMarkID;
import com.ralnonia.superheroes.client.models.legacy.ModelSymbioteVenom;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

public class GuiPMD extends GuiScreen
{
	/**
	 * Static, so each constructor call overwrites it for all instances; the six-argument
	 * drawPlayerModel reads it for the size and custom-model checks, so a GuiPMD must be
	 * constructed before that overload is called.
	 */
	private static EntityPlayer player;
	
	/**
	 * Background for the main page; texture_rank and texture_popup replace it on the rank page and
	 * in the help popup, chosen at the start of func_73863_a.
	 */
	static final ResourceLocation texture = new ResourceLocation("legends:textures/gui/suit_scanner.png");
	static final ResourceLocation texture_rank = new ResourceLocation("legends:textures/gui/suit_scanner_rank.png");
	static final ResourceLocation texture_popup = new ResourceLocation("legends:textures/gui/suit_scanner_popup.png");
	/**
	 * Last mouse position as floats, stored at the start of each frame and used to aim the drawn
	 * model toward the cursor.
	 */
	private float xSize_lo;
    private float ySize_lo;
    
    private static int lastTagPosition = 0;
    private static int lastTagPosition2 = 0;
	
	private GuiInfoList infoList;
	private GuiStatsList statsList;
	private GuiProgressionList progressionList;
	
    /**
     * The button fields are static and replaced on each func_73866_w_ call, so all instances share
     * the most recently built set; the ids 0 to 7 given there are what func_146284_a switches on.
     */
    public static GuiButton lightButton;
    public static GuiButton neutralButton;
    public static GuiButton darkButton;
    
    public static GuiButton rankButton;
    
    /**
     * True while the rank page is showing; it is static like the buttons, so func_73866_w_ resets
     * it to false to open on the main page.
     */
    public static boolean rankPage = false;
    
    public static GuiButton infoButton;//go back to the info page
    public static GuiButton rankUpButton;
    
    public static GuiButton rankInfoButton;
    public static GuiButton popUpBackButton;
	
	/**
	 * Shared model instances built once when the class loads and used only by the EntitySteveStand
	 * overload of drawPlayerModel to draw special suits in place of the normal renderer.
	 */
	public static ModelHulk modelHulk = new ModelHulk();
	public static ModelHulkRagnarok modelHulkRagnarok = new ModelHulkRagnarok();
	public static ModelRedHulk modelRedHulk = new ModelRedHulk();
	public static ModelAbomination modelAbomination = new ModelAbomination();
	
	public static ModelSymbioteVenom modelVenom = new ModelSymbioteVenom();
	public static ModelVenomUltimate modelUltimateVenom = new ModelVenomUltimate();
	public static ModelVenomLeePrice modelVenomLeePrice = new ModelVenomLeePrice();
	public static ModelVenom2099 modelVenom2099 = new ModelVenom2099();
	
	public GuiPMD(EntityPlayer player)
	{
		this.player = player;
	}
	
	/**
     * Adds the buttons (and other controls) to the screen in question. Called when the GUI is displayed and when the
     * window resizes, the buttonList is cleared beforehand.
     */
    public void func_73866_w_()
    {
    	super.func_73866_w_();
        int bookXBegin = (this.field_146294_l - 192) / 2;
    	
    	// The three list panels are rebuilt on every call with the character looked up at that
    	// moment, which may be null; a resize therefore also picks up a character change.
    	this.infoList = new GuiInfoList(this, LegendsHelper.getCharacter(player), this.field_146295_m - 250, 174, this.field_146289_q);
    	this.statsList = new GuiStatsList(this, this.player, this.field_146295_m - 250, 174, this.field_146289_q);
    	this.progressionList = new GuiProgressionList(this, LegendsHelper.getCharacter(player), this.field_146295_m - 250, 174, this.field_146289_q);
    	
    	// The last argument is true only for the button matching the player's current alignment;
    	// Rank, Info, Rank Up, ? and Back always get true.
    	this.lightButton = new GuiLegendsOptionButton(0, this.field_146294_l / 2 - 36, 39, new ResourceLocation("legends:textures/gui/button_17.png"), 30, 17, "Light", LegendsHelper.getAlignment(player) == AlignmentCategory.light);
    	this.neutralButton = new GuiLegendsOptionButton(1, this.field_146294_l / 2 - 4, 39, new ResourceLocation("legends:textures/gui/button_17.png"), 42, 17, "Neutral", LegendsHelper.getAlignment(player) == AlignmentCategory.neutral);
    	this.darkButton = new GuiLegendsOptionButton(2, this.field_146294_l / 2 + 40, 39, new ResourceLocation("legends:textures/gui/button_17.png"), 30, 17, "Dark", LegendsHelper.getAlignment(player) == AlignmentCategory.dark);
    	
    	// rankButton and popUpBackButton share the same position, field_146294_l / 2 + 18 and y
    	// -45, so Back appears where Rank was while the popup is open.
    	this.rankButton = new GuiLegendsOptionButton(3, this.field_146294_l / 2 + 18, 2 - 47, new ResourceLocation("legends:textures/gui/button_20.png"), 52, 20, "Rank", true);
    	this.infoButton = new GuiLegendsOptionButton(4, this.field_146294_l / 2 - 42, -17, new ResourceLocation("legends:textures/gui/button_17.png"), 60, 17, "Info", true);
    	this.rankUpButton = new GuiLegendsOptionButton(5, this.field_146294_l / 2 - 10, 29, new ResourceLocation("legends:textures/gui/button_20.png"), 52, 20, "Rank Up", true);
    	
        this.rankInfoButton = new GuiLegendsOptionButton(6, this.field_146294_l / 2 + 7, 1, new ResourceLocation("legends:textures/gui/button_17.png"), 10, 17, "?", true);
        this.popUpBackButton = new GuiLegendsOptionButton(7, this.field_146294_l / 2 + 18, 2 - 47, new ResourceLocation("legends:textures/gui/button_20.png"), 52, 20, "Back", true);
    	
    	// The initial state is the main page: the alignment and Rank buttons are on and every
    	// other button is off, which also means getPopUp starts false.
    	lightButton.field_146125_m = true;
    	neutralButton.field_146125_m = true;
    	darkButton.field_146125_m = true;
    	
    	rankButton.field_146125_m = true;
    	
    	infoButton.field_146125_m = false;
    	rankUpButton.field_146125_m = false;
    
    	rankInfoButton.field_146125_m = false;
    	popUpBackButton.field_146125_m = false;
    	
    	// Resetting it here means reopening or resizing always lands on the main page, even if the
    	// rank page was open before.
    	this.rankPage = false;
    	
        // Every button is added whatever its flag, so toggling field_146125_m in func_146284_a is
        // enough to change pages without rebuilding the list.
        field_146292_n.add(this.lightButton);
        field_146292_n.add(this.neutralButton);
        field_146292_n.add(this.darkButton);
        
        field_146292_n.add(this.rankButton);
        
        field_146292_n.add(this.infoButton);
        field_146292_n.add(this.rankUpButton);
        
        field_146292_n.add(this.rankInfoButton);
        field_146292_n.add(this.popUpBackButton);
    }
    
    /**
     * Called by the controls from the buttonList when activated. (Mouse pressed for buttons)
     */
    @Override
    protected void func_146284_a(GuiButton button)
    {
    	// Ids 0 to 2 only store the chosen alignment through LegendsHelper; the main page warns
    	// the player that this resets progress.
    	if (button.field_146127_k == 0)
		{
			LegendsHelper.setAlignment(player, AlignmentCategory.light);
		}
		else if (button.field_146127_k == 1)
		{
			LegendsHelper.setAlignment(player, AlignmentCategory.neutral);
		}
		else if (button.field_146127_k == 2)
		{
			LegendsHelper.setAlignment(player, AlignmentCategory.dark);
		}
		else if (button.field_146127_k == 3)
		{
			// Without a character the click does nothing, so a player with only a legacy, or
			// nothing, never reaches the rank page.
			if (LegendsHelper.getCharacter(player) != null)
			{
				this.rankPage = true;
				
				this.lightButton.field_146125_m = false;
				this.neutralButton.field_146125_m = false;
				this.darkButton.field_146125_m = false;
				
				// rankButton is left on, so the rank page shows Rank, Info, Rank Up and ? while
				// the alignment buttons are off.
				infoButton.field_146125_m = true;
				rankUpButton.field_146125_m = true;
				
				rankInfoButton.field_146125_m = true;
			}
		}
		else if (button.field_146127_k == 4)
		{
			// Id 4 reverses id 3 flag for flag, returning to the main-page button set.
			this.rankPage = false;
			
			this.lightButton.field_146125_m = true;
			this.neutralButton.field_146125_m = true;
			this.darkButton.field_146125_m = true;
			
			infoButton.field_146125_m = false;
			rankUpButton.field_146125_m = false;
			
			rankInfoButton.field_146125_m = false;
		}
		else if (button.field_146127_k == 5)
		{
			// No skill-point check happens here; when a character exists the click goes straight
			// to PlayerHelper.rankUpCharacter.
			if (LegendsHelper.getCharacter(player) != null)
			{
				PlayerHelper.rankUpCharacter(player);
			}
		}
		else if (button.field_146127_k == 6)
		{
			// Id 6 opens the help popup: every button except Back is switched off and rankPage is
			// cleared, and turning Back on is what makes getPopUp return true.
			this.rankPage = false;
			rankButton.field_146125_m = false;
			
			popUpBackButton.field_146125_m = true;
			
			lightButton.field_146125_m = false;
			neutralButton.field_146125_m = false;
			darkButton.field_146125_m = false;
			
			infoButton.field_146125_m = false;
			rankUpButton.field_146125_m = false;
			rankInfoButton.field_146125_m = false;
		}
		else if (button.field_146127_k == 7)
		{
			// Id 7 restores the main-page set rather than the page the popup was opened from, so
			// leaving help from the rank page lands on the main page; rankPage is already false
			// from id 6.
			rankButton.field_146125_m = true;
			
			popUpBackButton.field_146125_m = false;
			
			rankInfoButton.field_146125_m = false;
			
			lightButton.field_146125_m = true;
			neutralButton.field_146125_m = true;
			darkButton.field_146125_m = true;
		}
    }
	
    /**
     * The popup has no flag of its own; its state is the Back button's field_146125_m, which only
     * ids 6 and 7 change after init.
     */
    private boolean getPopUp()
    {
    	return this.popUpBackButton.field_146125_m;
    }
	
    @Override
    public void func_73863_a(int mouseX, int mouseY, float renderPartials)
    {
    	// The background is 256 wide and centred: with field_146294_l of 400, bookXStart is (400 -
    	// 256) / 2 = 72.
    	int bookXStart = (this.field_146294_l - 256) / 2;
    	this.xSize_lo = (float)mouseX;
    	this.ySize_lo = (float)mouseY;
    	
    	// Popup takes priority over the rank page, which takes priority over the main texture; the
    	// chosen one is then drawn as a 256 by 250 region at bookXStart, y 3.
    	if (this.getPopUp())
    	{
    		this.field_146297_k.field_71446_o.func_110577_a(texture_popup);
    	}
    	else if (this.rankPage)
    	{
    		this.field_146297_k.field_71446_o.func_110577_a(texture_rank);
    	}
    	else
    	{
    		this.field_146297_k.field_71446_o.func_110577_a(texture);
    	}
        this.func_73729_b(bookXStart, 3, 0, 0, 256, 250);
        String title = "Portable Modular Device";
        // The title is centred on field_146294_l / 2 by subtracting half its width, then moved 5
        // to the right.
        field_146289_q.func_78276_b(LegendsChatFormat.aqua + title,
        		this.field_146294_l / 2 - field_146289_q.func_78256_a(title) / 2 + 5, 10, 4210752);
        
        if (this.getPopUp())
        {
        	// Help lines are drawn 10 apart from y 60, all starting at field_146294_l / 2 - 116.
        	this.func_73731_b(field_146289_q, "Each character has 6 ranks. At rank 1,", this.field_146294_l / 2 - 116, 60, -1);
        	this.func_73731_b(field_146289_q, "characters have three default abilities, with", this.field_146294_l / 2 - 116, 60 + 10, -1);
        	this.func_73731_b(field_146289_q, "each rank unlocking a new ability. To rank up,", this.field_146294_l / 2 - 116, 60 + 20, -1);
        	this.func_73731_b(field_146289_q, "you must gain skill points for that character.", this.field_146294_l / 2 - 116, 60 + 30, -1);
        	this.func_73731_b(field_146289_q, "Skill points are acquired by playing as the", this.field_146294_l / 2 - 116, 60 + 40, -1);
        	this.func_73731_b(field_146289_q, "character and fighting mobs, with higher", this.field_146294_l / 2 - 116, 60 + 50, -1);
        	this.func_73731_b(field_146289_q, "tiered mobs giving more skill points upon", this.field_146294_l / 2 - 116, 60 + 60, -1);
        	this.func_73731_b(field_146289_q, "death. There is a 20% chance a mob will count", this.field_146294_l / 2 - 116, 60 + 70, -1);
        	this.func_73731_b(field_146289_q, "towards your skill progression when slain.", this.field_146294_l / 2 - 116, 60 + 80, -1);
        }

        // Everything below is skipped in the popup, so the help text replaces the model and all
        // page details.
        if (!this.getPopUp())
        {
        	GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        	int playerX = bookXStart + 45;
        	int playerY = 55;
        	// The model is placed at (bookXStart + 71, 125) with scale 30; the two float arguments
        	// are the cursor's offset from (bookXStart + 96, 80), so a mouse exactly there gives
        	// zero angles.
        	drawPlayerModel(playerX + 26, playerY + 70, 30, playerX + 51 - this.xSize_lo, playerY + 75 - 50 - this.ySize_lo, this.field_146297_k.field_71439_g);

        	// The alignment label and reset warning belong only to the main page, next to the
        	// alignment buttons.
        	if (!rankPage)
        	{
        		field_146289_q.func_78276_b("Alignment", this.field_146294_l / 2 + 47, 98, -1);
        		field_146289_q.func_78276_b(LegendsChatFormat.red + LegendsChatFormat.bold + "WARNING!", this.field_146294_l / 2 + 45, 126, -1);
        		field_146289_q.func_78276_b("Will reset progress", this.field_146294_l / 2 + 19, 133, -1);
        	}
        	if (LegendsHelper.getCharacter(player) != null)
        	{
        		// For an IronManMarkID character the label uses getIndex(), so an index of 3 gives
        		// "Character: Iron Man's (Mark 3)"; other characters use getDisplayName().
        		String name = "Character: " + (LegendsHelper.getCharacter(player) != null ? LegendsHelper.getCharacter(player) instanceof IronManMarkID ? "Iron Man's (Mark " + ((IronManMarkID)LegendsHelper.getCharacter(player)).getIndex() + ")" : LegendsHelper.getCharacter(player).getDisplayName() : "None");
                // The name is cut to 175 minus the width of "...", and the ellipsis is added only
                // when the cut text is narrower than the full name, so the label fits in 175 with
                // or without it.
                String nameFormat = field_146289_q.func_78269_a(name, 175 - field_146289_q.func_78256_a("..."));

                if (field_146289_q.func_78256_a(name) > field_146289_q.func_78256_a(nameFormat))
                {
                    nameFormat = nameFormat + "...";
                }
                field_146289_q.func_78276_b(LegendsChatFormat.aqua + nameFormat, this.field_146294_l / 2 - 115, 30, 4210752);

        		if (rankPage)
        		{
        			field_146289_q.func_78276_b("Rank: " + PlayerHelper.getCharacterRank(this.field_146297_k.field_71439_g), this.field_146294_l / 2 + 12, 75, -1);
        			
        			String skillLevel = "Skill Points: " + PlayerHelper.getCharacterSkillPoints(player);
                    // Same truncation as the character label but with a limit of 110; the result
                    // is not drawn once the rank reaches 6.
                    String skillLevelFormat = field_146289_q.func_78269_a(skillLevel, 110 - field_146289_q.func_78256_a("..."));

                    if (field_146289_q.func_78256_a(skillLevel) > field_146289_q.func_78256_a(skillLevelFormat))
                    {
                        skillLevelFormat = skillLevelFormat + "...";
                    }
                    
                    // At rank 6 or more the point count is replaced by "Maxed"; both rank reads
                    // here use field_146297_k.field_71439_g rather than the stored player.
                    if (PlayerHelper.getCharacterRank(this.field_146297_k.field_71439_g) >= 6)
                    {
                    	field_146289_q.func_78276_b("Skill Points: Maxed", this.field_146294_l / 2 + 15, 131, -1);
                    }
                    else
                    {
                    	field_146289_q.func_78276_b(skillLevelFormat, this.field_146294_l / 2 + 15, 131, -1);
                    }
        			// IMaxRank characters get a fixed message in place of the progression list.
        			if (LegendsHelper.getCharacter(player) != null && !(LegendsHelper.getCharacter(player) instanceof IMaxRank))
            		{
            			this.progressionList.drawScreen(mouseX, mouseY, renderPartials);
            		}
            		else
            		{
            			field_146289_q.func_78276_b(LegendsChatFormat.bold + "No rankups needed", this.field_146294_l / 2 - 61, 185, -1);
            		}
        		}
        		else
        		{
        			field_146289_q.func_78276_b("Tier: " + (LegendsHelper.getCharacter(player) != null ? (Integer)LegendsHelper.getCharacter(player).getTier(player, SuitCheckerHelper.getProperAltName(player)) : ""), this.field_146294_l / 2 + 12, 57, -1);
        			// Only the first character of getDefense is shown, so it must return a
        			// non-empty string or substring throws.
        			field_146289_q.func_78276_b("Defense: " + (LegendsHelper.getCharacter(player) != null ? LegendsHelper.getCharacter(player).getDefense(LegendsHelper.getCharacter(player)).substring(0, 1) : ""), this.field_146294_l / 2 + 12, 75, -1);
        			// IKiller characters get a pointer text in place of the info list.
        			if (!(LegendsHelper.getCharacter(player) instanceof IKiller))
        			{
        				this.infoList.drawScreen(mouseX, mouseY, renderPartials);
        			}
        			else
        			{
        				field_146289_q.func_78276_b(LegendsChatFormat.aqua + "[SEE NECRONOMICON]", this.field_146294_l / 2 - 52, 185, 4210752);
        			}
        		}
        	}
        	else if (LegacyHelper.hasLegacy(player))
        	{
        		// Reached when there is no character but a legacy: the label names the legacy,
        		// Tier and Defense read N/A, and statsList fills the lower panel.
        		String name = "Legacy: " + (LegacyHelper.hasLegacy(player) ? LegacyHelper.getLegacyClass(player).getDisplayName() : "None");
                String nameFormat = field_146289_q.func_78269_a(name, 175 - field_146289_q.func_78256_a("..."));

                if (field_146289_q.func_78256_a(name) > field_146289_q.func_78256_a(nameFormat))
                {
                    nameFormat = nameFormat + "...";
                }
                field_146289_q.func_78276_b(LegendsChatFormat.aqua + nameFormat, this.field_146294_l / 2 - 115, 30, 4210752);

        		field_146289_q.func_78276_b("N/A", this.field_146294_l / 2 + 28, 57, -1);
        		field_146289_q.func_78276_b("N/A", this.field_146294_l / 2 + 28, 75, -1);
        		
        		this.statsList.drawScreen(mouseX, mouseY, renderPartials);//always drawn for this
        	}
        	else
        	{
        		// With neither a character nor a legacy the ternary falls to "None", and a no-info
        		// notice replaces any list.
        		String name = "Legacy: " + (LegacyHelper.hasLegacy(player) ? LegacyHelper.getLegacyClass(player).getDisplayName() : "None");
                String nameFormat = field_146289_q.func_78269_a(name, 175 - field_146289_q.func_78256_a("..."));

                if (field_146289_q.func_78256_a(name) > field_146289_q.func_78256_a(nameFormat))
                {
                    nameFormat = nameFormat + "...";
                }
                field_146289_q.func_78276_b(LegendsChatFormat.aqua + nameFormat, this.field_146294_l / 2 - 115, 30, 4210752);

        		field_146289_q.func_78276_b("N/A", this.field_146294_l / 2 + 28, 57, -1);
        		field_146289_q.func_78276_b("N/A", this.field_146294_l / 2 + 28, 75, -1);
        		field_146289_q.func_78276_b(LegendsChatFormat.aqua + "[NO INFO TO DISPLAY]", this.field_146294_l / 2 - 55, 185, 4210752);
        	}
        }

        // The superclass draw runs after all custom drawing, so whatever it draws lands on top.
        super.func_73863_a(mouseX, mouseY, renderPartials);
    }

    /**
     * Returns true if this GUI should pause the game when it is displayed in single-player
     */
    public boolean func_73868_f()
    {
        return false;
    }

    @Override
    protected void func_73869_a(char c, int key)
    {
    	Character.toLowerCase(c);
        // Key code 1 is Escape in LWJGL, and passing null to func_147108_a closes this screen;
        // other keys are ignored because the superclass handler is not called.
        if (key == 1)
        {
            this.field_146297_k.func_147108_a((GuiScreen)null);
        }
    }
    
    /**
     * Draws an EntitySteveStand dressed in the player's armour, using a shared suit model for
     * Hulk, Red Hulk, Abomination and Venom suits and the normal RenderManager path otherwise.
     */
    public static void drawPlayerModel(EntityPlayer player, int x, int y, float widthScale, float heightScale, float depthScale, float yaw, float pitch, EntitySteveStand entity)
    {
        
        GL11.glEnable(GL11.GL_COLOR_MATERIAL);
        GL11.glPushMatrix();
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glTranslatef(x, y + 1, 50.0F);
        // The negative X scale and the 180-degree Z turn together negate only Y: a model point (1,
        // 1) becomes (-1, -1) after the turn and (widthScale, -heightScale) after the scale.
        GL11.glScalef(-widthScale, heightScale, depthScale);
        GL11.glRotatef(180.0F, 0.0F, 0.0F, 1.0F);
        
        // The five angle fields are saved before anything else so they can be written back once
        // rendering is done.
        float savedYawOffset = entity.field_70761_aq;
        float savedYaw = entity.field_70177_z;
        float savedPitch = entity.field_70125_A;
        float savedPrevHeadYaw = entity.field_70758_at;
        float savedHeadYaw = entity.field_70759_as;
        // The lighting call runs under a 135-degree yaw that is undone straight after, so only the
        // lighting setup sees that rotation, not the model.
        GL11.glRotatef(135.0F, 0.0F, 1.0F, 0.0F);
        RenderHelper.func_74519_b();
        GL11.glRotatef(-135.0F, 0.0F, 1.0F, 0.0F);
        
        RenderManager.field_78727_a.field_78735_i = 180.0F;
        // copy the player's armour onto the stand
        entity.func_70062_b(4, player.func_82169_q(3));
		// Stand slot n takes the player's index n - 1, so slot 4 gets func_82169_q(3) and slot 1
		// gets func_82169_q(0).
		entity.func_70062_b(3, player.func_82169_q(2));
		entity.func_70062_b(2, player.func_82169_q(1));
		entity.func_70062_b(1, player.func_82169_q(0));
        // The suit checks run on the stand after the armour copy, so they see the player's armour;
        // the first match wins, and Ragnarok is only checked inside the Hulk branch.
        if (SuitCheckerHelper.isWearingHulk(entity))
		{
			// Each custom model is drawn in its own pushed matrix, flipped 180 degrees about X and
			// moved by -1.4, with 0.0625 as the last render argument and field_78091_s cleared
			// first.
			GL11.glPushMatrix();
			RenderHelper.func_74518_a();
			GL11.glRotatef(180.0F, 1.0F, 0.0F, 0.0F);
			GL11.glTranslatef(0.0F, -1.4F, 0.0F);
			if (SuitCheckerHelper.isWearingHulkRagnarok(entity))
			{
				modelHulkRagnarok.field_78091_s = false;
				
				modelHulkRagnarok.func_78088_a(entity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
			}
			else
			{
				modelHulk.field_78091_s = false;
				
				modelHulk.func_78088_a(entity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
			}
			GL11.glPopMatrix();
		}
		else if (SuitCheckerHelper.isWearingRedHulk(entity))
		{
			GL11.glPushMatrix();
			RenderHelper.func_74518_a();
			GL11.glRotatef(180.0F, 1.0F, 0.0F, 0.0F);
			GL11.glTranslatef(0.0F, -1.4F, 0.0F);
			modelRedHulk.field_78091_s = false;
			
			modelRedHulk.func_78088_a(entity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
			GL11.glPopMatrix();
		}
		else if (SuitCheckerHelper.isWearingAbomination(entity))
		{
			GL11.glPushMatrix();
			RenderHelper.func_74518_a();
			GL11.glRotatef(180.0F, 1.0F, 0.0F, 0.0F);
			GL11.glTranslatef(0.0F, -1.4F, 0.0F);
			modelAbomination.field_78091_s = false;
			
			modelAbomination.func_78088_a(entity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
			GL11.glPopMatrix();
		}
		else if (SuitCheckerHelper.isWearingVenom(entity))
		{
			// Venom variants are tried in the order Ultimate, Lee Price, 2099, with the base
			// ModelSymbioteVenom as the fallback.
			if (SuitCheckerHelper.isWearingVenomUltimate(entity))
			{
				GL11.glPushMatrix();
				RenderHelper.func_74518_a();
				GL11.glRotatef(180.0F, 1.0F, 0.0F, 0.0F);
				GL11.glTranslatef(0.0F, -1.4F, 0.0F);
				modelUltimateVenom.field_78091_s = false;
				
				modelUltimateVenom.func_78088_a(entity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
				GL11.glPopMatrix();
			}
			else if (SuitCheckerHelper.isWearingVenomLeePrice(entity))
			{
				GL11.glPushMatrix();
				RenderHelper.func_74518_a();
				GL11.glRotatef(180.0F, 1.0F, 0.0F, 0.0F);
				GL11.glTranslatef(0.0F, -1.4F, 0.0F);
				modelVenomLeePrice.field_78091_s = false;
				
				modelVenomLeePrice.func_78088_a(entity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
				GL11.glPopMatrix();
			}
			else if (SuitCheckerHelper.isWearingVenom2099(entity))
			{
				GL11.glPushMatrix();
				RenderHelper.func_74518_a();
				GL11.glRotatef(180.0F, 1.0F, 0.0F, 0.0F);
				GL11.glTranslatef(0.0F, -1.4F, 0.0F);
				modelVenom2099.field_78091_s = false;
				
				modelVenom2099.func_78088_a(entity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
				GL11.glPopMatrix();
			}
			else
			{
				GL11.glPushMatrix();
				RenderHelper.func_74518_a();
				GL11.glRotatef(180.0F, 1.0F, 0.0F, 0.0F);
				GL11.glTranslatef(0.0F, -1.4F, 0.0F);
				modelVenom.field_78091_s = false;
				
				modelVenom.func_78088_a(entity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
				GL11.glPopMatrix();
			}
		}
		else if (!SuitCheckerHelper.isWearingKiryu(entity))
		{
			// Any other suit goes through the normal entity renderer; a Kiryu suit matches no
			// branch, so nothing is drawn.
			RenderManager.field_78727_a.func_147940_a(entity, 0.0D, 0.0D, 0.0D, 0.0F, 0.0F);
		}
        
		// restore the saved rotations
		entity.field_70761_aq = savedYawOffset;
		entity.field_70177_z = savedYaw;
		entity.field_70125_A = savedPitch;
		entity.field_70758_at = savedPrevHeadYaw;
		entity.field_70759_as = savedHeadYaw;
        // The teardown pops the matrix, calls func_74518_a, turns off GL_RESCALE_NORMAL, and
        // disables GL_TEXTURE_2D between the two func_77473_a calls, so later GUI drawing starts
        // from a known state.
        GL11.glPopMatrix();
        RenderHelper.func_74518_a();
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        OpenGlHelper.func_77473_a(OpenGlHelper.field_77476_b);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        OpenGlHelper.func_77473_a(OpenGlHelper.field_77478_a);
        
    }
    
    /**
     * Draws a living entity turned toward the cursor: heightScale and depthScale are cursor
     * offsets that atan turns into bounded yaw and pitch, while the size and custom-model checks
     * read the static player, not entity.
     */
    public static void drawPlayerModel(int x, int y, int widthScale, float heightScale, float depthScale, EntityLivingBase entity)
    {
        GL11.glEnable(GL11.GL_COLOR_MATERIAL);
        GL11.glPushMatrix();
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glTranslatef(x, y, 50.0F);
        // shrink the model for players larger than normal size
        if (PlayerHelper.getSize(player) > 1.0F)
        {
        	// The compound division keeps widthScale an int: a size of 2.0 turns 30 into 15 and
        	// shifts Y by 15 - 30 = -15, and a size of 1.5 gives 20 and -10.
        	widthScale /= PlayerHelper.getSize(player);
        	GL11.glTranslatef(0.0F, widthScale - 30, 0.0F);
        }
        // One scale is used on all three axes here, because heightScale and depthScale are used as
        // angles instead.
        GL11.glScalef(-widthScale, widthScale, widthScale);
        GL11.glRotatef(180.0F, 0.0F, 0.0F, 1.0F);

        float savedYawOffset = entity.field_70761_aq;
        float savedYaw = entity.field_70177_z;
        float savedPitch = entity.field_70125_A;
        float savedPrevHeadYaw = entity.field_70758_at;
        float savedHeadYaw = entity.field_70759_as;
        GL11.glRotatef(135.0F, 0.0F, 1.0F, 0.0F);
        RenderHelper.func_74519_b();
        GL11.glRotatef(-135.0F, 0.0F, 1.0F, 0.0F);
        // The whole model is tilted by the pitch angle; atan stays below pi/2, so the tilt never
        // passes about 31.4 either way.
        GL11.glRotatef(-(float)Math.atan((double)(depthScale / 40.0F)) * 20.0F, 1.0F, 0.0F, 0.0F);
        if (!PlayerHelper.hasCustomModel(player))
        {
        	// An offset of 40 gives atan(1), about 0.785, so the body yaw offset is about 15.7 and
        	// the yaw about 31.4; no offset can push them past about 31.4 and 62.8, and both head
        	// yaws copy the yaw.
        	entity.field_70761_aq = (float)Math.atan((double)(heightScale / 40.0F)) * 20.0F;
            entity.field_70177_z = (float)Math.atan((double)(heightScale / 40.0F)) * 40.0F;
            entity.field_70125_A = -(float)Math.atan((double)(depthScale / 40.0F)) * 20.0F;
    	    entity.field_70759_as = entity.field_70177_z;
            entity.field_70758_at = entity.field_70177_z;
        }
        else
        {
        	// Custom models are drawn with every angle at zero rather than following the cursor.
        	entity.field_70761_aq = 0.0F;
            entity.field_70177_z = 0.0F;
            entity.field_70125_A = 0.0F;
            entity.field_70759_as = 0.0F;
            entity.field_70758_at = 0.0F;
        }
		
        GL11.glTranslatef(0.0F, entity.field_70129_M, 0.0F);
        RenderManager.field_78727_a.field_78735_i = 180.0F;
        if (!SuitCheckerHelper.isWearingKiryu(entity))
        {
        	// Custom models get only the yaw offset restored here; all saved angles are restored
        	// again after this block. When isWearingKiryu is true, nothing is drawn
        	// here.
        	if (PlayerHelper.hasCustomModel(player))
        	{
        		RenderManager.field_78727_a.func_147940_a(entity, 0.0D, 0.0D, 0.0D, 0.0F, 1.0F);
        		entity.field_70761_aq = savedYawOffset;
        	}
    		else
    		{
    			RenderManager.field_78727_a.func_147940_a(entity, 0.0D, 0.0D, 0.0D, 0.0F, 1.0F);
    			entity.field_70761_aq = savedYawOffset;
    			entity.field_70177_z = savedYaw;
    			entity.field_70125_A = savedPitch;
    			entity.field_70758_at = savedPrevHeadYaw;
    			entity.field_70759_as = savedHeadYaw;
    		}
        }
        // These restores run on every path, including the Kiryu case where nothing is drawn, so
        // the entity never keeps the cursor-driven angles.
        entity.field_70761_aq = savedYawOffset;
        entity.field_70177_z = savedYaw;
        entity.field_70125_A = savedPitch;
        entity.field_70758_at = savedPrevHeadYaw;
        entity.field_70759_as = savedHeadYaw;
        // Same GL teardown as in the EntitySteveStand overload.
        GL11.glPopMatrix();
        RenderHelper.func_74518_a();
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        OpenGlHelper.func_77473_a(OpenGlHelper.field_77476_b);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        OpenGlHelper.func_77473_a(OpenGlHelper.field_77478_a);
        
    }
}
