/*
 * Client screen for a symbiote chamber block. It draws a 356×356 background, a small model of the
 * player and a description list, and offers Eject and Mutate buttons. func_73866_w_ builds the
 * list and the buttons. func_146284_a reads the chamber tile's symbiote type and either bonds the
 * player to it or sends an UpdateSymbioteChamberPacket for the tile's coordinates. Each frame
 * func_73863_a stores mouse offsets, which func_146976_a passes to drawPlayerModel so the model's
 * yaw and pitch follow the cursor.
 */
package com.ralnonia.superheroes.client.gui.symbiotechamber;

import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.morph.MorphHelper;
import com.ralnonia.legends.packets.PacketsHandler;
import com.ralnonia.legends.packets.UpdateSymbioteChamberPacket;
import com.ralnonia.superheroes.blocks.tileentities.TileEntitySymbioteChamber;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiOptionButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

@SideOnly(Side.CLIENT)
public class GuiSymbioteChamber extends GuiContainer {
	private final static ResourceLocation mainTexture = new ResourceLocation("sum", "textures/gui/symbiotechamber/symbiotechamber.png");

	/**
	 * The chamber whose symbioteType and coordinates drive both button actions.
	 */
	private TileEntitySymbioteChamber tile;
	/**
	 * Static, so every instance and the static drawPlayerModel use the player from the most
	 * recently constructed screen.
	 */
	public static EntityPlayer player;

	/**
	 * Mouse x minus 30 and mouse y minus 40, stored by func_73863_a and read by the background
	 * pass to angle the player model.
	 */
	private float xSizeFloat;
	private float ySizeFloat;

	/**
	 * Static and replaced on each func_73866_w_, so these point at the buttons of the most
	 * recently built screen.
	 */
	public static GuiOptionButton ejectButton;
	public static GuiOptionButton mutateButton;
	
	private GuiSymbioteChamberDescriptionList descriptionList;
	
	/**
	 * Both dimensions are set to 356, which equals the texture size that drawTexturedRect divides
	 * by, so the whole image maps onto the quad.
	 */
	public GuiSymbioteChamber(InventoryPlayer inventoryPlayer, TileEntitySymbioteChamber tileentity) {
		super(new ContainerSymbioteChamber(inventoryPlayer, tileentity));
		this.tile = tileentity;
		this.player = inventoryPlayer.field_70458_d;
		this.field_146999_f = 356;
		this.field_147000_g = 356;
	}
	
	
	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();
		// With both dimensions at 356, the list is given 157, 296 and 174.
		this.descriptionList = new GuiSymbioteChamberDescriptionList(this, this.player, LegacyRegistry.symbiote, this.field_146999_f-199, this.field_147000_g-60, 174);
		// Ids 0 and 1 select the cases in func_146284_a. Each button is 70 wide and centred by
		// taking 35 from half the screen width, with Mutate 24 pixels above Eject.
		this.field_146292_n.add(ejectButton = new GuiOptionButton(0, this.field_146294_l/2-35, this.field_146295_m/2 + 26, 70, 20, "Eject"));
		this.field_146292_n.add(mutateButton = new GuiOptionButton(1, this.field_146294_l/2-35, this.field_146295_m/2 + 2, 70, 20, "Mutate"));
	}
	
	public FontRenderer getFontRenderer() { return this.field_146289_q; }
	
	/**
	 * Rebuilds the list with the same arguments as func_73866_w_; listID is not read.
	 */
	public void selectLegacy(int listID)
	{
		this.descriptionList = new GuiSymbioteChamberDescriptionList(this, player, LegacyRegistry.symbiote, this.field_146999_f-199, this.field_147000_g-60, 174);			
	}
	
	@Override
	protected void func_146284_a(GuiButton button)
	{
		switch (button.field_146127_k)
		{
		case 0:
			// A null type and an empty type are both reported as an empty chamber.
			if(this.tile.symbioteType == null || this.tile.symbioteType.equals(""))
			{
				LegacyHelper.sendErrorMessage(player, "No symbiote deposited.");
				break;
			}
			// A type that the morph helper does not list gets the same message as an empty
			// chamber.
			if(!MorphHelper.getSymbioteTypes().contains(this.tile.symbioteType)){
				LegacyHelper.sendErrorMessage(player, "No symbiote deposited.");
				break;
			}
			
			// An active webcrawler legacy is replaced: the class is reset before symbiote is set,
			// and the type becomes "venom" whatever the chamber held. An inactive webcrawler still
			// has a class, so it reaches the error branch.
			if(LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) == LegacyRegistry.webcrawler){
				LegacyHelper.resetClass(player);
				LegacyHelper.setClass(LegacyRegistry.symbiote, player);
				PlayerHelper.setSymbioteType(player, "venom");
				LegacyHelper.sendMessage(player, "Symbiote ejected...but something is different about this one.");
				PacketsHandler.NETWORK.sendToServer(new UpdateSymbioteChamberPacket(player, this.tile.field_145851_c, this.tile.field_145848_d, this.tile.field_145849_e, ""));
			}
			
			else if(LegacyHelper.getLegacyClass(player) == null){
				LegacyHelper.setClass(LegacyRegistry.symbiote, player);
				PlayerHelper.setSymbioteType(player, this.tile.symbioteType);
				LegacyHelper.sendMessage(player, "Symbiote ejected.");
				PacketsHandler.NETWORK.sendToServer(new UpdateSymbioteChamberPacket(player, this.tile.field_145851_c, this.tile.field_145848_d, this.tile.field_145849_e, ""));
			}
			else{
				LegacyHelper.sendErrorMessage(player, "You already have a legacy. Can't bond with symbiote.");
			}
			break;	
			
		case 1:
			System.out.println(this.tile.symbioteType);
			// Only null counts as empty here. An empty string goes on, and it ends in the else
			// branch below unless the morph helper lists it.
			if(this.tile.symbioteType == null){
				player.func_71053_j();
				LegacyHelper.sendErrorMessage(player, "No subject to mutate.");
				break;
			}
			// Mutation moves a listed type one step along the cycle black, green, orange, red,
			// white, purple, then back to black; for example, a red chamber is sent "white". A
			// listed type outside these six sends no packet but still runs func_71053_j.
			if(MorphHelper.getSymbioteTypes().contains(this.tile.symbioteType)){
				if(this.tile.getSymbiote().equals("black")){
					PacketsHandler.NETWORK.sendToServer(new UpdateSymbioteChamberPacket(player, this.tile.field_145851_c, this.tile.field_145848_d, this.tile.field_145849_e, "green"));
				}
				else if(this.tile.getSymbiote().equals("green")){
					PacketsHandler.NETWORK.sendToServer(new UpdateSymbioteChamberPacket(player, this.tile.field_145851_c, this.tile.field_145848_d, this.tile.field_145849_e, "orange"));
				}
				else if(this.tile.getSymbiote().equals("orange")){
					PacketsHandler.NETWORK.sendToServer(new UpdateSymbioteChamberPacket(player, this.tile.field_145851_c, this.tile.field_145848_d, this.tile.field_145849_e, "red"));
				}
				else if(this.tile.getSymbiote().equals("red")){
					PacketsHandler.NETWORK.sendToServer(new UpdateSymbioteChamberPacket(player, this.tile.field_145851_c, this.tile.field_145848_d, this.tile.field_145849_e, "white"));
				}
				else if(this.tile.getSymbiote().equals("white")){
					PacketsHandler.NETWORK.sendToServer(new UpdateSymbioteChamberPacket(player, this.tile.field_145851_c, this.tile.field_145848_d, this.tile.field_145849_e, "purple"));
				}
				else if(this.tile.getSymbiote().equals("purple")){
					PacketsHandler.NETWORK.sendToServer(new UpdateSymbioteChamberPacket(player, this.tile.field_145851_c, this.tile.field_145848_d, this.tile.field_145849_e, "black"));
				}
				player.func_71053_j();
				break;
			}
			else{
				player.func_71053_j();
				LegacyHelper.sendErrorMessage(player, "No subject to mutate.");
			}           
			break;
		}
	}


	@Override
	public void func_73863_a(int x, int y, float partialTicks)
	{
		super.func_73863_a(x, y, partialTicks);
		int guiLeft = (this.field_146294_l - 228) / 2;
		int guiTop = (this.field_146295_m - 228) / 2;
		// These are stored after super.func_73863_a returns, so anything drawn during that call
		// uses the previous frame's values.
		this.xSizeFloat = x - 30f;
		this.ySizeFloat = y - 40f;		
	}

	@Override
	protected void func_146979_b(int x, int y)
	{

	}

	@Override
	protected void func_146976_a(float partialTicks, int x, int y)
	{
		// Centres the 356-wide background. On a 400-wide screen guiLeft is (400 − 356) / 2 = 22,
		// and the texture starts at x 78.
		int guiLeft = (this.field_146294_l - this.field_146999_f) / 2;
		int guiTop = (this.field_146295_m - this.field_147000_g) / 2;	 	

		//draw main GUI
		drawTexturedRect(guiLeft + 56, guiTop + 52, 0, 0, field_146999_f, field_147000_g, field_146999_f, field_147000_g);
		// With guiLeft 22 and the mouse at x 100, xSizeFloat is 70, so the fourth argument is 22 +
		// 59 − 70 = 11. That argument sets yaw and the fifth sets pitch.
		drawPlayerModel(guiLeft + 90 , guiTop  + 138 , 21, guiLeft + 59 - xSizeFloat, guiTop + 84- 20 - ySizeFloat, field_146297_k.field_71439_g);

		//draw description
		this.descriptionList.drawScreen(x, y, partialTicks);

	}

	/**
	 * Draw a textured rect
	 * @param x position x of rect
	 * @param y position y of rect
	 * @param u texture position x
	 * @param v texture position y
	 * @param width rect width
	 * @param height rect height
	 * @param textureWidth texture width
	 * @param textureHeight texture height
	 */
	public void drawTexturedRect(int x, int y, int u, int v, int width, int height, int textureWidth, int textureHeight) {
		// Dividing pixel positions by the texture size gives texture coordinates from 0 to 1. With
		// u 0, width 356 and textureWidth 356, the right edge maps to exactly 1.
		float uScale = 1F / textureWidth;
		float vScale = 1F / textureHeight;

		Tessellator tessellator = Tessellator.field_78398_a;
		// Resets the colour to opaque white so an earlier tint does not colour the texture.
		GL11.glColor4f(1F, 1F, 1F, 1F);
		// mainTexture is bound whatever the arguments are, so this method only draws from that
		// image.
		field_146297_k.func_110434_K().func_110577_a(mainTexture);
		tessellator.func_78382_b();
		// Vertices go bottom-left, bottom-right, top-right, top-left, and each takes the matching
		// corner of the texture region.
		tessellator.func_78374_a((double) (x), (double) (y + height), (double) 0,  (double) ( u  * uScale), (double) ((v + height) * vScale));
		tessellator.func_78374_a((double) (x + width), (double) (y + height), (double) 0,  (double) ((u + width) * uScale), (double) ((v + height) * vScale));
		tessellator.func_78374_a((double) (x + width), (double) (y), (double) 0,  (double) ((u + width) * uScale), (double) (v  * vScale));
		tessellator.func_78374_a((double) (x), (double) (y), (double) 0,  (double) (u  * uScale), (double) (v  * vScale));
		tessellator.func_78381_a();
	}

	/**
	 * Draws the text in black one pixel left, right, above and below, then in the given colour on
	 * top, which leaves a one-pixel black outline.
	 */
	public void drawOutlinedString(String s, int x, int y, int color)
	{
		field_146289_q.func_78276_b(s, x + 1, y, 0x0);
		field_146289_q.func_78276_b(s, x - 1, y, 0x0);
		field_146289_q.func_78276_b(s, x, y + 1, 0x0);
		field_146289_q.func_78276_b(s, x, y - 1, 0x0);
		field_146289_q.func_78276_b(s, x, y, color);
	}

	/**
	 * Draws entity at x, y with scale widthScale. heightScale sets body and head yaw and
	 * depthScale sets pitch, each through atan(value / 40). The size check and the custom-model
	 * check read the static player field, not entity.
	 */
	public static void drawPlayerModel(int x, int y, int widthScale, float heightScale, float depthScale, EntityLivingBase entity)
	{            
		GL11.glEnable(GL11.GL_COLOR_MATERIAL);
		GL11.glPushMatrix();
		GL11.glTranslatef(x, y, 50F);

		// For sizes above 1, the scale is divided and truncated to an int and the model is
		// shifted. A scale of 21 at size 2 becomes 10, with a shift of −20.
		if(PlayerHelper.getSize(player) > 1)
		{
			widthScale /= PlayerHelper.getSize(player);
			GL11.glTranslatef(0, widthScale-30, 0);
		}
		GL11.glScalef(-widthScale, widthScale, widthScale);
		GL11.glRotatef(180.0F, 0.0F, 0.0F, 1.0F);
		// The five rotation values are saved here and restored after rendering, so the entity in
		// the world is not left turned by this preview.
		float savedBodyYaw = entity.field_70761_aq;
		float savedYaw = entity.field_70177_z;
		float savedPitch = entity.field_70125_A;
		float savedPrevHeadYaw = entity.field_70758_at;
		float savedHeadYaw = entity.field_70759_as;

		// The helper call runs in a frame rotated by 135 degrees, and that rotation is undone
		// right after it.
		GL11.glRotatef(135.0F, 0.0F, 1.0F, 0.0F);
		RenderHelper.func_74519_b();
		GL11.glRotatef(-135.0F, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(-((float)Math.atan((double)(depthScale / 40.0F))) * 20.0F, 1.0F, 0.0F, 0.0F);

		// With heightScale 11, the body yaw is atan(0.275) × 20 ≈ 5.4. The yaw gets twice that,
		// about 10.7, unless the player has a custom model, in which case the current yaw is kept.
		// Both head yaws copy the resulting yaw.
		entity.field_70761_aq = (float)Math.atan((double)(heightScale / 40.0F)) * 20.0F;
		if(!PlayerHelper.hasCustomModel(player))entity.field_70177_z = (float)Math.atan((double)(heightScale / 40.0F)) * 40.0F;
		entity.field_70125_A = -((float)Math.atan((double)(depthScale / 40.0F))) * 20.0F;
		entity.field_70759_as = entity.field_70177_z;
		entity.field_70758_at = entity.field_70177_z;

		GL11.glTranslatef(0.0F, entity.field_70129_M, 0.0F);

		RenderManager.field_78727_a.field_78735_i = 180.0F;
		RenderManager.field_78727_a.func_147940_a(entity, 0.0D, 0.0D, 0.0D, 0.0F, 1.0F);

		entity.field_70761_aq = savedBodyYaw;
		entity.field_70177_z = savedYaw;
		entity.field_70125_A = savedPitch;
		entity.field_70758_at = savedPrevHeadYaw;
		entity.field_70759_as = savedHeadYaw;

		// After the pop, GL_RESCALE_NORMAL is disabled, and GL_TEXTURE_2D is disabled on the unit
		// selected by field_77476_b before field_77478_a is selected again.
		GL11.glPopMatrix();
		RenderHelper.func_74518_a();
		GL11.glDisable(GL12.GL_RESCALE_NORMAL);
		OpenGlHelper.func_77473_a(OpenGlHelper.field_77476_b);
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		OpenGlHelper.func_77473_a(OpenGlHelper.field_77478_a);
	}
}
