/*
 * Draws the client-side shatterdome screen over a ContainerShatterdome and turns button clicks
 * into packets for the server. Build sends an update request once the container has marked a
 * recipe match, Deploy either stations Kiryu at this tile or launches the tile's mech, and Repair
 * sends a request when the player's tokens cover the cost. The container, player and buttons are
 * static, so the newest screen overwrites them for every reader. Each frame draws the background
 * texture and then the repair cost line, clipped to 96 pixels.
 */
package com.ralnonia.kaiju.client.gui.shatterdome;

import com.ralnonia.kaiju.blocks.tileentities.TileEntityShatterdome;
import com.ralnonia.kaiju.management.KaijuHelper;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.packets.DeployMechPacket;
import com.ralnonia.legends.packets.PacketsHandler;
import com.ralnonia.legends.packets.RepairMechPacket;
import com.ralnonia.legends.packets.SetShatterdomeMechPacket;
import com.ralnonia.legends.packets.UpdateShatterdomePacket;
import com.ralnonia.legends.tokens.TokenManager;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiOptionButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class GuiShatterdome extends GuiContainer
{

	private static final ResourceLocation mainTexture = new ResourceLocation("kaiju", "textures/gui/shatterdome/shatterdome.png");

	private TileEntityShatterdome tile;
	public static EntityPlayer player;

	private float xSizeFloat;
	private float ySizeFloat;

	public static GuiOptionButton commitButton;
	public static GuiOptionButton deployButton;
	public static GuiOptionButton rechargeButton;
	public static GuiOptionButton repairButton;
	private boolean view = false;
	static ContainerShatterdome container;
	
	public GuiShatterdome(InventoryPlayer inventoryPlayer, TileEntityShatterdome tileentity)
	{
		// The container is stored in the static field inside the super call, since the constructor
		// cannot use instance state before super returns; func_146284_a reads the slots through
		// that field.
		super(container = new ContainerShatterdome(inventoryPlayer, tileentity));
		this.tile = tileentity;
		this.player = inventoryPlayer.field_70458_d;
		// Both are 256, so func_146976_a centers a 256 by 256 panel and maps the whole texture
		// onto it.
		this.field_146999_f = 256;
		this.field_147000_g = 256;
	}

	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();
		view = false;

		// Buttons are placed relative to the screen center and get new static instances on every
		// call; their ids are the values func_146284_a switches on.
		this.field_146292_n.add(commitButton = new GuiOptionButton(0, this.field_146294_l / 2 - 80, this.field_146295_m / 2 - 27, 33, 14, "Build"));
		this.field_146292_n.add(deployButton = new GuiOptionButton(1, field_146294_l / 2 + 29, field_146295_m / 2 - 77, 33, 14, "Deploy"));
		this.field_146292_n.add(rechargeButton = new GuiOptionButton(2, field_146294_l / 2 + 20, field_146295_m / 2 - 61, 51, 14, "Upgrade"));
		this.field_146292_n.add(repairButton = new GuiOptionButton(3, field_146294_l / 2 + 29, field_146295_m / 2 - 43, 33, 14, "Repair"));
	}

	public FontRenderer getFontRenderer()
	{
		return field_146289_q;
	}

	/**
	 * Handles the button click. buttonId is the ID of the button clicked.
	 **/
	@Override
	protected void func_146284_a(GuiButton button)
	{
		switch (button.field_146127_k)
		{
			case 0:
				// Build does nothing until ContainerShatterdome has set a mech name and the
				// materials flag on this tile.
				if (container != null && tile.getMech() != null && !tile.getMech().equals("") && tile.hasMaterials())
				{
					PacketsHandler.NETWORK.sendToServer(new UpdateShatterdomePacket(player, tile.field_145851_c, tile.field_145848_d, tile.field_145849_e));
				}
				break;
			case 1:
				// Deploy acts only when all eight matrix slots are empty.
				if (container != null && container.craftMatrix.func_70301_a(0) == null && container.craftMatrix.func_70301_a(1) == null && container.craftMatrix.func_70301_a(2) == null
						&& container.craftMatrix.func_70301_a(3) == null && container.craftMatrix.func_70301_a(4) == null && container.craftMatrix.func_70301_a(5) == null
						&& container.craftMatrix.func_70301_a(6) == null && container.craftMatrix.func_70301_a(7) == null)
				{
					// A stationed Kiryu is brought to a tile whose mech is null or empty: the tile
					// is set to "kiryu", an update is requested, and the stationed state is
					// cleared with stationKiryu(player, false).
					if (( KaijuHelper.isKiryuStationed(player) && tile.getMech() == null) || ( tile.getMech() != null && tile.getMech().equals("") && KaijuHelper.isKiryuStationed(player)))
					{
						PacketsHandler.NETWORK.sendToServer(new SetShatterdomeMechPacket(player, tile.field_145851_c, tile.field_145848_d, tile.field_145849_e, "kiryu"));
						PacketsHandler.NETWORK.sendToServer(new UpdateShatterdomePacket(player, tile.field_145851_c, tile.field_145848_d, tile.field_145849_e));
						KaijuHelper.stationKiryu(player, false);
					}
					else if (tile.getMech() != null && !tile.getMech().equals(""))
					{
						// Launching needs func_71124_b to return null for indices 1 to 4, the
						// check behind the armor message; after DeployMechPacket, a second packet
						// sets the tile's mech to the empty string.
						if (player.func_71124_b(4) == null && player.func_71124_b(3) == null && player.func_71124_b(2) == null && player.func_71124_b(1) == null)
						{
							PacketsHandler.NETWORK.sendToServer(new DeployMechPacket(player, tile.getMech(), tile.field_145851_c, tile.field_145848_d, tile.field_145849_e));
							PacketsHandler.NETWORK.sendToServer(new SetShatterdomeMechPacket(player, tile.field_145851_c, tile.field_145848_d, tile.field_145849_e,""));
						}
						else
						{
							player.func_71053_j();
							player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Can't deploy with armor on."));
						}
					}
				}
				// Runs after every Deploy click, whichever branch ran.
				player.func_71053_j();

				break;
			case 3:
				if (tile.getMech() != null && !tile.getMech().equals(""))
				{
					// The check is skipped when the player's field_75098_d flag is set. Example:
					// with 40 tokens and a cost of 50, the click shows the funds message and sends
					// no packet.
					if (TokenManager.getTokens(player) < KaijuHelper.getMechRepairCost(player, tile.getMech()) && !player.field_71075_bZ.field_75098_d)
					{
						player.func_71053_j();
						player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "Insufficent funds."));
					}
					else
					{
						PacketsHandler.NETWORK.sendToServer(new RepairMechPacket(player, tile.field_145851_c, tile.field_145848_d, tile.field_145849_e));
					}

				}
				else
				{
					player.func_71053_j();
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "No mech to repair. Deploy one first."));
				}
				break;
		}
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		super.func_73863_a(mouseX, mouseY, partialTicks);
		int translatedx = (this.field_146294_l - 228) / 2;
		int translatedy = (this.field_146295_m - 228) / 2;
		this.xSizeFloat = (float) (mouseX - 30);
		this.ySizeFloat = (float) (mouseY - 40);
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY)
	{
		String cost = "Cost: " + KaijuHelper.getMechRepairCost(player, tile.getMech());
		// The cost text is cut to 96 pixels minus the width of "...", and the ellipsis is added
		// only if the cut shortened it. If "..." is 9 pixels wide and the full text is 120, the
		// cut text is at most 87 pixels, so the result fits in 96.
		String format = this.getFontRenderer().func_78269_a(cost, 96 - this.getFontRenderer().func_78256_a("..."));

		if (this.getFontRenderer().func_78256_a(cost) > this.getFontRenderer().func_78256_a(format))
			format += "...";

		field_146289_q.func_78276_b(format, field_146999_f / 2 + 20, 105, -1);
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
		// Centers the panel on screen, then shifts it 40 pixels right and 30 down.
		int xpos = (field_146294_l - field_146999_f) / 2;
		int ypos = (field_146295_m - field_147000_g) / 2;
		drawTexturedRect(xpos + 40, ypos + 30, 0, 0, field_146999_f, field_147000_g, field_146999_f, field_147000_g);

	}

	public void drawTexturedRect(int x0, int y0, int u0, int v0, int xs, int ys, int textureXSize, int textureYSize)
	{
		// Texture coordinates are pixel positions divided by the texture size; with u0 and v0 at 0
		// and xs equal to textureXSize, the quad spans the texture from 0 to 1.
		float texf = 1f / textureXSize;
		float texf2 = 1f / textureYSize;
		Tessellator t = Tessellator.field_78398_a;
		// Resets the tint to opaque white and binds mainTexture on each call, so every rectangle
		// drawn here uses that texture.
		GL11.glColor4f(1F, 1F, 1F, 1F);
		field_146297_k.func_110434_K().func_110577_a(mainTexture);
		t.func_78382_b();
		t.func_78374_a(x0, y0 + ys, 0D, (u0) * texf, (v0 + ys) * texf2);
		t.func_78374_a(x0 + xs, y0 + ys, 0D, (u0 + xs) * texf, (v0 + ys) * texf2);
		t.func_78374_a(x0 + xs, y0, 0D, (u0 + xs) * texf, (v0) * texf2);
		t.func_78374_a(x0, y0, 0D, (u0) * texf, (v0) * texf2);

		t.func_78381_a();
	}

	public void drawOutlinedString(String s, int x, int y, int color)
	{
		// Four black copies offset by one pixel are drawn first, so the colored copy drawn last
		// sits on a dark outline.
		field_146289_q.func_78276_b(s, x + 1, y, 0);
		field_146289_q.func_78276_b(s, x - 1, y, 0);
		field_146289_q.func_78276_b(s, x, y + 1, 0);
		field_146289_q.func_78276_b(s, x, y - 1, 0);
		field_146289_q.func_78276_b(s, x, y, color);
	}
}
