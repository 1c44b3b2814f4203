/*
 * Draws the quest dialog for a prompter tile entity and turns button clicks into quest-stage
 * changes through QuestHelper. The buttons are built in func_73866_w_ and then re-shown or hidden
 * after each click, based on the player's current stage, the quest's prompt index and whether the
 * quest asks a question at that stage. Drawing is done by hand: a tiled black backdrop, the menu
 * texture, the stage text and prompter name, and then the buttons and labels. The player and
 * button fields are static, so they are shared by every instance, and each init replaces them.
 */
package com.ralnonia.legends.quests;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiLabel;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class GuiQuestMenu extends GuiContainer
{
	private static final ResourceLocation mainTexture = new ResourceLocation("legends:textures/gui/quest/menu.png");
    private static final ResourceLocation infoTexture = new ResourceLocation("legends:textures/gui/quest/info.png");

    private ResourceLocation background;//location of the black backdrop texture
    private TileEntityQuestPrompter tile;
    /**
     * Static, so the constructor's this.player assignment overwrites the value for all instances.
     */
    public static EntityPlayer player;
    
    //GUI Item Buttons
    public static GuiButton nextButton;
    /**
     * Accept and Yes sit at the same position, as do Decline and No, so the visibility rules must
     * keep only one of each pair shown.
     */
    public static GuiButton acceptButton;
    public static GuiButton declineButton;
    public static GuiButton yesButton;
    public static GuiButton noButton;
    
    public GuiQuestMenu(InventoryPlayer inventoryPlayer, TileEntityQuestPrompter tileentity) 
    {
    	// The container puts the player inventory off to the side, so the only visible content is
    	// what this class draws.
    	super(new ContainerQuestMenu(inventoryPlayer, tileentity));
    	this.background = new ResourceLocation("legends:textures/gui/blackscreen.png");
        this.tile = tileentity;
        this.player = inventoryPlayer.field_70458_d;
        //Set the width and height of the gui.  Should match the size of the texture!
        this.field_146999_f = 356;
        this.field_147000_g = 216;
    }
    
    public void func_73866_w_()
    {
    	super.func_73866_w_();
    	// Positions are offsets from the screen centre. On a 480-wide screen, Next starts at 240 -
    	// 28 = 212 and spans 54 pixels, ending at 266. Accept and Yes start at 353, and Decline
    	// and No at 73.
    	nextButton = new GuiButton(0, this.field_146294_l / 2 - 28, this.field_146295_m / 2 + 83, 54, 20, "Next");
        acceptButton = new GuiButton(1, this.field_146294_l / 2 + 113, this.field_146295_m / 2 + 83, 54, 20, "Accept");
        declineButton = new GuiButton(2, this.field_146294_l / 2 - 167, this.field_146295_m / 2 + 83, 54, 20, "Decline");
        yesButton = new GuiButton(3, this.field_146294_l / 2 + 113, this.field_146295_m / 2 + 83, 54, 20, "Yes");
        noButton = new GuiButton(4, this.field_146294_l / 2 - 167, this.field_146295_m / 2 + 83, 54, 20, "No");
        
    	// A completed quest hides and disables every button, leaving only the text.
    	if(QuestHelper.hasCompletedQuest(this.player, this.tile.getQuest()))
    	{
    		nextButton.field_146125_m = false;
    		nextButton.field_146124_l = false;
    		yesButton.field_146125_m = false;
    		yesButton.field_146124_l = false;
    		noButton.field_146125_m = yesButton.field_146125_m;
    		noButton.field_146124_l = yesButton.field_146124_l;
    		acceptButton.field_146125_m = false;
    		acceptButton.field_146124_l = false;
    		declineButton.field_146125_m = acceptButton.field_146125_m;
    		declineButton.field_146124_l = acceptButton.field_146124_l;
    	}
    	else
    	{
    		// Yes and No appear when the quest asks a question at the current stage. Accept and
    		// Decline appear at the prompt stage. Next appears only when neither pair is shown.
    		yesButton.field_146125_m = this.tile.getQuest().isAskingQuestion(this.player, QuestHelper.getQuestStage(this.player, this.tile.getQuest())) ? true : false;
    		yesButton.field_146124_l = this.tile.getQuest().isAskingQuestion(this.player, QuestHelper.getQuestStage(this.player, this.tile.getQuest())) ? true : false;
    		noButton.field_146125_m = yesButton.field_146125_m;
    		noButton.field_146124_l = yesButton.field_146124_l;
    		acceptButton.field_146125_m = QuestHelper.getQuestStage(this.player, this.tile.getQuest()) == this.tile.getQuest().getPromptIndex() ? true : false;
    		acceptButton.field_146124_l = QuestHelper.getQuestStage(this.player, this.tile.getQuest()) == this.tile.getQuest().getPromptIndex() ? true : false;
    		declineButton.field_146125_m = acceptButton.field_146125_m;
    		declineButton.field_146124_l = acceptButton.field_146124_l;
    		
    		nextButton.field_146125_m = yesButton.field_146125_m || acceptButton.field_146125_m ? false : true;
    		nextButton.field_146124_l = yesButton.field_146124_l || acceptButton.field_146124_l ? false : true;
    	}
    	
        // The buttons are added even when hidden, so their ids 0 to 4 stay registered for
        // func_146284_a.
        this.field_146292_n.add(nextButton);
        this.field_146292_n.add(acceptButton);
        this.field_146292_n.add(declineButton);
        this.field_146292_n.add(yesButton);
        this.field_146292_n.add(noButton);
    }
    
    public FontRenderer getFontRenderer()
    {
    	return this.field_146289_q;
    }
    
    @SuppressWarnings("static-access")
	protected void func_146284_a(GuiButton button)
    {
    	// Id 0 is Next, 1 is Accept, 2 is Decline, 3 is Yes and 4 is No.
    	if(button.field_146127_k == 0)
    	{
    		//If it hasn't hit the prompt time yet, cycle through the displays
    		if(QuestHelper.getQuestStage(this.player, this.tile.getQuest()) != this.tile.getQuest().getPromptIndex())
    			QuestHelper.setToNextStage(this.player, this.tile.getQuest());
    	}
    	else if(button.field_146127_k == 1)
    	{
    		// Accepting moves the stage to the prompt index plus one and hides Accept and Decline
    		// at once. When the requirements fail, the quest's own unauthorized message is used
    		// and the stage stays the same.
    		if(this.tile.getQuest().getRequirements(this.player))
			{
    			QuestHelper.acceptQuest(this.player, this.tile.getQuest());
    			this.promptQuest(false);			
			}
			else
			{
				this.tile.getQuest().getUnauthorizedMessage(this.player);
			}
		}
    	else if(button.field_146127_k == 2)
    	{
    		// Declining resets the stage to 0, the same value as a quest never started.
    		QuestHelper.cancelQuest(this.player, this.tile.getQuest());
    	}
    	else if(button.field_146127_k == 3)
    	{
    		QuestHelper.setToNextStage(this.player, this.tile.getQuest());
    	}
    	else if(button.field_146127_k == 4)
    	{
    		// No lets the quest react through refusal before the stage is reset to 0.
    		this.tile.getQuest().refusal(this.player);
    		QuestHelper.cancelQuest(this.player, this.tile.getQuest());
    	}
    	
    	// Button states are recomputed after every click. Unlike init, Yes and No stay hidden at
    	// the prompt stage even if the quest asks a question there, because Accept and Decline
    	// take that spot. Next is hidden whenever Yes is shown or the prompt stage is reached.
    	if(QuestHelper.hasCompletedQuest(this.player, this.tile.getQuest()))
    	{
    		nextButton.field_146125_m = false;
    		nextButton.field_146124_l = false;
    		yesButton.field_146125_m = false;
    		yesButton.field_146124_l = false;
    		noButton.field_146125_m = yesButton.field_146125_m;
    		noButton.field_146124_l = yesButton.field_146124_l;
    		acceptButton.field_146125_m = false;
    		acceptButton.field_146124_l = false;
    		declineButton.field_146125_m = acceptButton.field_146125_m;
    		declineButton.field_146124_l = acceptButton.field_146124_l;
    	}
    	else
    	{
    		yesButton.field_146125_m = this.tile.getQuest().isAskingQuestion(this.player, QuestHelper.getQuestStage(this.player, this.tile.getQuest())) && QuestHelper.getQuestStage(this.player, this.tile.getQuest()) != this.tile.getQuest().getPromptIndex() ? true : false;
    		yesButton.field_146124_l = this.tile.getQuest().isAskingQuestion(this.player, QuestHelper.getQuestStage(this.player, this.tile.getQuest())) && QuestHelper.getQuestStage(this.player, this.tile.getQuest()) != this.tile.getQuest().getPromptIndex() ? true : false;
    		noButton.field_146125_m = yesButton.field_146125_m;
    		noButton.field_146124_l = yesButton.field_146124_l;
    		
    		nextButton.field_146125_m = yesButton.field_146125_m || QuestHelper.getQuestStage(this.player, this.tile.getQuest()) == this.tile.getQuest().getPromptIndex() ? false : true;
    		nextButton.field_146124_l = yesButton.field_146124_l || QuestHelper.getQuestStage(this.player, this.tile.getQuest()) == this.tile.getQuest().getPromptIndex() ? false : true;
    		
    		acceptButton.field_146125_m = QuestHelper.getQuestStage(this.player, this.tile.getQuest()) == this.tile.getQuest().getPromptIndex() ? true : false;
    		acceptButton.field_146124_l = QuestHelper.getQuestStage(this.player, this.tile.getQuest()) == this.tile.getQuest().getPromptIndex() ? true : false;
    		declineButton.field_146125_m = acceptButton.field_146125_m;
    		declineButton.field_146124_l = acceptButton.field_146124_l;
    	}
    	
    	// The reward check runs after every click, so it fires on whichever action first makes
    	// canGiveReward true.
    	if(this.tile.getQuest().canGiveReward(this.player))
    		this.tile.getQuest().giveReward(this.player);
    }
    
    /**
     * Shows or hides Accept and Decline together, always keeping them in step.
     */
    public void promptQuest(boolean show)
    {
    	this.acceptButton.field_146124_l = show;
    	this.acceptButton.field_146125_m = show;
		this.declineButton.field_146124_l = this.acceptButton.field_146124_l;
    	this.declineButton.field_146125_m = this.acceptButton.field_146125_m;
    }
    
    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
    	// These centre a 228-pixel box, which anchors the text. On a 480 by 300 screen, transX is
    	// 126 and transY is 36.
    	int transX = (field_146294_l - 228) / 2;//subtracting out the amount of pixels of the original's width so that it can focus on the menu
    	int transY = (field_146295_m - 228) / 2;//subtracting out the amount of pixels of the original's height so that it can focus on the menu

    	// These centre the full 356 by 216 menu. On the same 480 by 300 screen, x is 62 and y is
    	// 42.
    	int x = (this.field_146294_l - this.field_146999_f) / 2;//subtracting out the amount of pixels of the temporary's width so that it can focus on the menu
        int y = (this.field_146295_m - this.field_147000_g) / 2;//subtracting out the amount of pixels of the temporary's height so that it can focus on the menu
        
        this.drawBackground();
        this.drawTexturedRect(x, y, 0, 0, field_146999_f, field_147000_g, field_146999_f, field_147000_g);
        // The current stage text wraps at 330 pixels and is drawn in colour 0.
        this.field_146289_q.func_78279_b(this.tile.getQuest().getCurrentDisplay(this.player), transX - 50, transY + 96, 330, 0);
        // Each quest supplies its own horizontal offset for the prompter name.
        this.field_146289_q.func_78279_b(this.tile.getQuest().getPrompterName(), transX + this.tile.getQuest().getPrompterNameOffset(), transY + 38, 330, 0);
        // This method does not call super, so buttons and labels are drawn here by hand.
        renderButtons(mouseX, mouseY, partialTicks);
    }
    
    private void renderButtons(int mouseX, int mouseY, float partialTicks)
    {
    	int i;
        // Buttons are drawn in list order, followed by any labels.
        for(i = 0; i < this.field_146292_n.size(); i++)
            ((GuiButton) this.field_146292_n.get(i)).func_146112_a(field_146297_k, mouseX, mouseY);
        
        for(i = 0; i < this.field_146293_o.size(); ++i)
            ((GuiLabel)this.field_146293_o.get(i)).func_146159_a(field_146297_k, mouseX, mouseY);
    }
    
    /**
     * Covers the whole screen with one quad whose texture coordinates repeat every 200 pixels. On
     * a 400-pixel-wide screen, u runs from 0 to 2, so the texture tiles twice across. v runs from
     * 1 down to 1 plus height/200.
     */
    public void drawBackground() 
    {
        final Tessellator tessellator = Tessellator.field_78398_a;
        field_146297_k.func_110434_K().func_110577_a(background);
        GL11.glColor4f(1F, 1F, 1F, 1F);
        final float tileSize = 200f;
        tessellator.func_78382_b();
        tessellator.func_78378_d(0xffffffff);
        tessellator.func_78374_a(0, field_146295_m, 0, 0, field_146295_m / tileSize + 1);
        tessellator.func_78374_a(field_146294_l, field_146295_m, 0, field_146294_l / tileSize, field_146295_m / tileSize + 1);
        tessellator.func_78374_a(field_146294_l, 0, 0, field_146294_l / tileSize, 1);
        tessellator.func_78374_a(0, 0, 0, 0, 1);
        tessellator.func_78381_a();
    }
    
    protected void func_146979_b(int x, int y)
    {
    	//Draw hardcoded text like gui name here
    }
    
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
    {
    }
    
    public boolean func_73868_f()
    {
    	return false;//False so the game doesn't pause
    }
    
    /**
     * Texture coordinates are pixel positions divided by the texture size. The single call passes
     * u and v of 0 with width and height equal to the texture size, so the whole texture maps once
     * onto the menu. This method always binds mainTexture, whatever the arguments.
     */
    public void drawTexturedRect(int x, int y, int u, int v, int width, int height, int textureWidth, int textureHeight) 
    {
        final float uScale = 1f / textureWidth;
        final float vScale = 1f / textureHeight;
        final Tessellator tessellator = Tessellator.field_78398_a;
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_146297_k.func_110434_K().func_110577_a(mainTexture);
        tessellator.func_78382_b();
        tessellator.func_78374_a(x, y + height, 0, u * uScale, (v + height) * vScale);
        tessellator.func_78374_a(x + width, y + height, 0, (u + width) * uScale, (v + height) * vScale);
        tessellator.func_78374_a(x + width, y, 0, (u + width) * uScale, v * vScale);
        tessellator.func_78374_a(x, y, 0, u * uScale, v * vScale);
        tessellator.func_78381_a();
    }
}
