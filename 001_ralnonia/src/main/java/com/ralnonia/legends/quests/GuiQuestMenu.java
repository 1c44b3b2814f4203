/*
 * Client screen that walks a player through the quest held by a TileEntityQuestPrompter.
 * func_73866_w_ builds five buttons and sets each one's two flags from the player's stage, read
 * through QuestHelper. func_146284_a applies the clicked button's stage change, then recomputes
 * the same flags, so the screen follows the new stage without reopening. func_73863_a draws a
 * tiled backdrop, the menu texture, the quest's current text and prompter name, and then the
 * buttons. The buttons and player are static fields, so every instance shares them.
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
public class GuiQuestMenu extends GuiContainer {

	private static final ResourceLocation mainTexture = new ResourceLocation("legends:textures/gui/quest/menu.png");
	private static final ResourceLocation infoTexture = new ResourceLocation("legends:textures/gui/quest/info.png");
	/**
	 * Tiled over the whole screen by drawBackground, while mainTexture is stretched over the menu
	 * rectangle by drawTexturedRect.
	 */
	private ResourceLocation background = new ResourceLocation("legends:textures/gui/blackscreen.png");
	private TileEntityQuestPrompter tile;
	public static EntityPlayer player;
	public static GuiButton nextButton;
	public static GuiButton acceptButton;
	public static GuiButton declineButton;
	public static GuiButton yesButton;
	public static GuiButton noButton;
	
	public GuiQuestMenu(InventoryPlayer inventoryPlayer, TileEntityQuestPrompter tileentity) 
	{
		super(new ContainerQuestMenu(inventoryPlayer, tileentity));
		this.tile = tileentity;
		this.player = inventoryPlayer.field_70458_d;
		// Menu size 356 by 216, which func_73863_a uses to centre the menu and passes as both
		// drawn and texture size.
		this.field_146999_f = 356;
		this.field_147000_g = 216;
	}

	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		// Positions are offsets from half of field_146294_l and field_146295_m. With
		// field_146294_l = 400, Decline and No sit at x 33, Next at 172, and Accept and Yes at
		// 313, all at half of field_146295_m plus 83. Yes/No share their places with
		// Accept/Decline, so the flags decide which of each pair appears.
		this.nextButton = new GuiButton(0, this.field_146294_l / 2 - 28, this.field_146295_m / 2 + 83, 54, 20, "Next");
		this.acceptButton = new GuiButton(1, this.field_146294_l / 2 + 113, this.field_146295_m / 2 + 83, 54, 20, "Accept");
		this.declineButton = new GuiButton(2, this.field_146294_l / 2 - 167, this.field_146295_m / 2 + 83, 54, 20, "Decline");
		this.yesButton = new GuiButton(3, this.field_146294_l / 2 + 113, this.field_146295_m / 2 + 83, 54, 20, "Yes");
		this.noButton = new GuiButton(4, this.field_146294_l / 2 - 167, this.field_146295_m / 2 + 83, 54, 20, "No");
		if(tile != null) {
			// A finished quest turns off both flags, field_146125_m and field_146124_l, on all
			// five buttons.
			if(QuestHelper.hasCompletedQuest(player, this.tile.getQuest())) {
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
			else {
				// Yes/No follow isAskingQuestion for the current stage, Accept/Decline are on only
				// at getPromptIndex, and Next only when neither pair is on.
				yesButton.field_146125_m = this.tile.getQuest().isAskingQuestion(player, QuestHelper.getQuestStage(player, this.tile.getQuest()));
				yesButton.field_146124_l = this.tile.getQuest().isAskingQuestion(player, QuestHelper.getQuestStage(player, this.tile.getQuest()));
				noButton.field_146125_m = yesButton.field_146125_m;
				noButton.field_146124_l = yesButton.field_146124_l;
				acceptButton.field_146125_m = QuestHelper.getQuestStage(player, this.tile.getQuest()) == this.tile.getQuest().getPromptIndex();
				acceptButton.field_146124_l = QuestHelper.getQuestStage(player, this.tile.getQuest()) == this.tile.getQuest().getPromptIndex();
				declineButton.field_146125_m = acceptButton.field_146125_m;
				declineButton.field_146124_l = acceptButton.field_146124_l;
				nextButton.field_146125_m = yesButton.field_146125_m == false && acceptButton.field_146125_m == false;
				nextButton.field_146124_l = yesButton.field_146124_l == false && acceptButton.field_146124_l == false;
			}
		}
		this.field_146292_n.add(nextButton);
		this.field_146292_n.add(acceptButton);
		this.field_146292_n.add(declineButton);
		this.field_146292_n.add(yesButton);
		this.field_146292_n.add(noButton);
	}

	public FontRenderer getFontRenderer()
	{
		return field_146289_q;
	}

	/**
	 * Dispatches on the number given as the first GuiButton argument in func_73866_w_: 0 Next, 1
	 * Accept, 2 Decline, 3 Yes, 4 No.
	 */
	protected void func_146284_a(GuiButton button)
	{
		if(button.field_146127_k == 0) {
			// Next does nothing at the prompt stage, so that stage can only be left through Accept
			// or Decline.
			if(QuestHelper.getQuestStage(player, tile.getQuest()) != tile.getQuest().getPromptIndex())
				QuestHelper.setToNextStage(player, tile.getQuest());
		}
		else if(button.field_146127_k == 1) {
			// On success acceptQuest jumps the stage to getPromptIndex() + 1; otherwise the stage
			// stays and getUnauthorizedMessage is called.
			if(this.tile.getQuest().getRequirements(this.player)) {
				QuestHelper.acceptQuest(player, tile.getQuest());
				this.promptQuest(false);
			}
			else
				this.tile.getQuest().getUnauthorizedMessage(player);
		}
		else if(button.field_146127_k == 2)
			QuestHelper.cancelQuest(player, tile.getQuest());
		else if(button.field_146127_k == 3)
			QuestHelper.setToNextStage(player, tile.getQuest());
		else if(button.field_146127_k == 4) {
			// refusal runs before cancelQuest resets the stage to 0, so it can still read the old
			// stage.
			this.tile.getQuest().refusal(player);
			QuestHelper.cancelQuest(player, tile.getQuest());
		}
		
		if(QuestHelper.hasCompletedQuest(player, this.tile.getQuest())) {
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
		else {
			// Unlike func_73866_w_, Yes/No here also need the stage to differ from getPromptIndex,
			// so they are never on together with Accept/Decline. Example with getPromptIndex 2: at
			// stage 1 with no question only Next is on. Clicking it moves to stage 2, which turns
			// Next off and Accept/Decline on, and Accept then sets stage 3.
			yesButton.field_146125_m = this.tile.getQuest().isAskingQuestion(player, QuestHelper.getQuestStage(player, tile.getQuest())) && QuestHelper.getQuestStage(player, tile.getQuest()) != tile.getQuest().getPromptIndex();
			yesButton.field_146124_l = this.tile.getQuest().isAskingQuestion(player, QuestHelper.getQuestStage(player, tile.getQuest())) && QuestHelper.getQuestStage(player, tile.getQuest()) != tile.getQuest().getPromptIndex();
			noButton.field_146125_m = yesButton.field_146125_m;
			noButton.field_146124_l = yesButton.field_146124_l;
			nextButton.field_146125_m = yesButton.field_146125_m == false && QuestHelper.getQuestStage(player, tile.getQuest()) != tile.getQuest().getPromptIndex();
			nextButton.field_146124_l = yesButton.field_146124_l == false && QuestHelper.getQuestStage(player, tile.getQuest()) != tile.getQuest().getPromptIndex();
			acceptButton.field_146125_m = QuestHelper.getQuestStage(player, tile.getQuest()) == tile.getQuest().getPromptIndex();
			acceptButton.field_146124_l = QuestHelper.getQuestStage(player, tile.getQuest()) == tile.getQuest().getPromptIndex();
			declineButton.field_146125_m = acceptButton.field_146125_m;
			declineButton.field_146124_l = acceptButton.field_146124_l;
		}
		
		// Checked after every click whichever button was pressed, so giveReward is called again on
		// each later click while canGiveReward still holds.
		if(this.tile.getQuest().canGiveReward(this.player))
			this.tile.getQuest().giveReward(this.player, this.tile);
	}

	public void promptQuest(boolean show) 
	{
		acceptButton.field_146125_m = show;
		acceptButton.field_146124_l = show;
		declineButton.field_146124_l = acceptButton.field_146124_l;
		declineButton.field_146125_m = acceptButton.field_146125_m;
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) 
	{ 
		// transX/transY centre a 228-wide box used to place the text, and left/top centre the
		// menu; with field_146294_l = 456, transX is 114 and left is 50.
		int transX = (this.field_146294_l - 228) / 2;
		int transY = (this.field_146295_m - 228) / 2;
		int left = (this.field_146294_l - this.field_146999_f) / 2; 
		int top = (this.field_146295_m - this.field_147000_g) / 2;

		// Nothing here calls the superclass drawing, so the order is set here: backdrop, menu,
		// text, then buttons through renderButtons.
		drawBackground(); 
		drawTexturedRect(left, top, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g); 
		this.field_146289_q.func_78279_b(this.tile.getQuest().getCurrentDisplay(player), transX - 50, transY + 96, 330, 0);
		this.field_146289_q.func_78279_b(this.tile.getQuest().getPrompterName(), transX + this.tile.getQuest().getPrompterNameOffset(), transY + 38, 330, 0);
		renderButtons(mouseX, mouseY, partialTicks); 
	} 

	private void renderButtons(int mouseX, int mouseY, float partialTicks) 
	{ 
		int i;

		for (i = 0; i < this.field_146292_n.size(); ++i) { 
			((GuiButton)this.field_146292_n.get(i)).func_146112_a(this.field_146297_k, mouseX, mouseY);
		}

		for (i = 0; i < this.field_146293_o.size(); ++i) {
			((GuiLabel)this.field_146293_o.get(i)).func_146159_a(this.field_146297_k, mouseX, mouseY);
		}
	} 

	public void drawBackground() 
	{ 
		Tessellator tessellator = Tessellator.field_78398_a;
		this.field_146297_k.func_110434_K().func_110577_a(background); 
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		// Scales screen units to texture units. u runs from 0 to field_146294_l / 200 and v from 1
		// to field_146295_m / 200 + 1, so a 400-wide screen spans 2 texture widths.
		float textureSize = 200.0f;
		tessellator.func_78382_b(); 
		tessellator.func_78378_d(-1);
		tessellator.func_78374_a(0, this.field_146295_m, 0, 0, this.field_146295_m / textureSize + 1);
		tessellator.func_78374_a(this.field_146294_l, this.field_146295_m, 0, this.field_146294_l / textureSize, this.field_146295_m / textureSize + 1);
		tessellator.func_78374_a(this.field_146294_l, 0, 0, this.field_146294_l / textureSize, 1);
		tessellator.func_78374_a(0, 0, 0, 0, 1);
		tessellator.func_78381_a();
	}

	/**
	 * Empty because func_73863_a draws everything itself and calls neither of these.
	 */
	protected void func_146979_b(int mouseX, int mouseY) {}

	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {}

	

	@Override
	public boolean func_73868_f() { return false; }

	public void drawTexturedRect(int x, int y, int u, int v, 
			int width, int height, int textureWidth, int textureHeight) {
		
		// Maps pixel offsets into the 0 to 1 texture range. With u 0, width 356 and textureWidth
		// 356, as func_73863_a passes, u runs from 0 to 1 and the whole texture fills the menu.
		final float normalizedU = 1f / textureWidth;
		final float normalizedV = 1f / textureHeight;
		
			final Tessellator t = Tessellator.field_78398_a;
			GL11.glColor4f(1f, 1f, 1f, 1f);
			// Rebound on each call because drawBackground binds the backdrop just before.
			field_146297_k.func_110434_K().func_110577_a(mainTexture);
			t.func_78382_b();
				t.func_78374_a(x, y + height, 0, u * normalizedU, (v + height) * normalizedV);
				t.func_78374_a(x + width, y + height, 0, (u + width) * normalizedU, (v + height) * normalizedV);
				t.func_78374_a(x + width, y, 0, (u + width) * normalizedU, v * normalizedV);
				t.func_78374_a(x, y, 0, u * normalizedU, v * normalizedV);
			t.func_78381_a();
	}
}
