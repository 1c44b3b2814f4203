/*
 * Runs the client-side buy-only shop screen for the Wuher NPC tile. The player picks a stock item
 * from a name-sorted list and sends a purchase request to the server. The constructor loads and
 * sorts the stock, func_73866_w_ builds the list and the single button, and the draw methods paint
 * the backdrop, panel, list and labels. The tile's itemstack field holds the current choice:
 * selectPart sets it, and partSelected, the cost label and the button handler read it.
 */
package com.ralnonia.starwars.blocks.npcs;

import com.ralnonia.legends.client.gui.GuiLegendsButton;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.ShopManager;
import com.ralnonia.legends.packets.BuyItemPacket;
import com.ralnonia.legends.packets.PacketsHandler;
import com.ralnonia.starwars.management.CreditManager;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class GuiWuher extends GuiContainer
{
	private static final ResourceLocation guiTexture = new ResourceLocation("starwars","textures/gui/npc/wuher.png");
	private ResourceLocation background = new ResourceLocation("starwars","textures/gui/blackscreen.png");
	private EntityPlayer player;
	private TileEntityNPCWuher tile;
	private GuiWuherItemsList itemsList;
	private List<ItemStack> items;
	public static GuiButton buyButton;
	public static NBTTagCompound maxRotationTag = new NBTTagCompound();
	
    private float xSize_lo;
    private float ySize_lo;

    public GuiWuher(InventoryPlayer inventoryPlayer, TileEntityNPCWuher tileentity)
    {
        super(new ContainerNPCWuher(inventoryPlayer, tileentity));
        this.player = inventoryPlayer.field_70458_d;
		tile = tileentity;
		// Set before func_73866_w_ runs, because the list size and panel centring depend on these
		// two values.
		field_146999_f = 230;
		field_147000_g = 245;
		// Sorts a copied list by the String from func_82833_r with case-sensitive
		// String.compareTo; ShopManager's own collection keeps its order.
		this.items=new ArrayList(ShopManager.getAllWuherItems());
		Collections.sort(this.items,new Comparator<ItemStack>(){
			public int compare(ItemStack first,ItemStack second){
				return first.func_82833_r().compareTo(second.func_82833_r());
			}
		});
    }
	
	public void func_73866_w_(){
		super.func_73866_w_();
		int listWidth=0;
		listWidth=Math.min(listWidth,150);
		// Recreated on every func_73866_w_ call, with 190, 174 and 160 derived from the sizes
		// above.
		this.itemsList=new GuiWuherItemsList(this,this.items,this.field_146999_f-40,this.field_147000_g-71,160);
		// Placed at width/2 + 51 and height/2 + 26, so a 480 by 300 screen puts it at 291, 176. Id
		// 0 is the only id func_146284_a handles.
		this.buyButton=new GuiLegendsButton(0,this.field_146294_l/2+1+50,this.field_146295_m/2-44+70,new ResourceLocation("legends:textures/gui/button_13.png"),30,13,"Buy");
		this.field_146292_n.add(this.buyButton);
	}
	
	public FontRenderer getFontRenderer(){
		return this.field_146289_q;
	}
	
	/**
	 * Returns false with no selection. Otherwise only the item is compared, so stacks of one item
	 * match whatever else differs. i must be a valid index into items.
	 */
	public boolean partSelected(int i){
		if(this.tile.itemstack!=null){
			return this.items.get(i).func_77973_b()==this.tile.itemstack.func_77973_b();
		}
		return false;
	}
	
	/**
	 * Indexes outside 0..size-1 clear the selection rather than throwing.
	 */
	public void selectPart(int i){
		ItemStack old=this.tile.itemstack;
		if(i>=0 && i<this.items.size()){
			this.tile.itemstack=this.items.get(i);
		}
		else{
			this.tile.itemstack=null;
		}
	}
	
	/**
	 * With no selection, func_71053_j is called on the player and a red chat error is shown
	 * instead of a packet. The packet carries the tile's three coordinate fields and the selected
	 * stack.
	 */
	protected void func_146284_a(GuiButton button){
		if (button.field_146127_k == 0){
			if(this.tile.itemstack!=null){
				PacketsHandler.NETWORK.sendToServer(new BuyItemPacket(this.player,this.tile.field_145851_c,this.tile.field_145848_d,this.tile.field_145849_e,this.tile.itemstack,"force"));
			}
			else{
				this.player.func_71053_j();
				this.player.func_145747_a(new ChatComponentText(LegendsChatFormat.red+"ERROR: No item selected."));
			}
		}
	}
	
	/**
	 * Drawing the backdrop first keeps it behind everything super renders.
	 */
	public void func_73863_a(int x, int y, float i){
        drawBackground();
		super.func_73863_a(x,y,i);
		int k=(this.field_146294_l-228)/2;
		int l=(this.field_146295_m-228)/2;
	}
	
	/**
	 * One screen-sized quad with texture coordinates of pixels divided by 200, so the backdrop
	 * tiles every 200 pixels; 600 pixels wide spans u 0 to 3.
	 */
	public void drawBackground()
    {
        final Tessellator tessellator = Tessellator.field_78398_a;
        this.field_146297_k.func_110434_K().func_110577_a(this.background);
        final float textureScale = 200.0f;
        GL11.glColor4f(1.0f,1.0f,1.0f,1.0f);
        tessellator.func_78382_b();
        tessellator.func_78378_d(-1);
        tessellator.func_78374_a(0.0, this.field_146295_m, 0.0, 0.0, this.field_146295_m /textureScale + 1.0f);
        tessellator.func_78374_a(this.field_146294_l, this.field_146295_m, 0.0, this.field_146294_l /textureScale, this.field_146295_m /textureScale + 1.0f);
        tessellator.func_78374_a(this.field_146294_l, 0.0, 0.0, this.field_146294_l /textureScale, 1.0);
        tessellator.func_78374_a(0.0, 0.0, 0.0, 0.0, 1.0);
        tessellator.func_78381_a();
    }
	
	protected void func_146979_b(int mouseX, int mouseY)
    {
        // Custom names are drawn directly, others are translated as keys; the x centres the text
        // on the panel.
        String s = this.tile.hasCustomInventoryName() ? this.tile.getInventoryName() : I18n.func_135052_a(this.tile.getInventoryName(), new Object[0]);
        this.field_146289_q.func_78276_b(LegendsChatFormat.white+s, this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2, 18, 4210752);
		
		String customCost=LegendsChatFormat.white+"Current Balance: "+CreditManager.getCredits(this.player);
		// The balance is cut to 130 pixels minus the width of "...", with "..." appended only if
		// text was removed.
		String costFixed=this.getFontRenderer().func_78269_a(customCost,130-this.getFontRenderer().func_78256_a("..."));
		if(this.getFontRenderer().func_78256_a(customCost)>this.getFontRenderer().func_78256_a(costFixed)){ 
			costFixed+="..."; 
		}
        this.field_146289_q.func_78276_b(costFixed,36,this.field_147000_g-94,4210752);
		
		// Empty amount when nothing is selected; trimmed the same way to 92 pixels.
		customCost="Credits: "+(this.tile.itemstack!=null? ShopManager.getCost(this.tile.itemstack):"");
		costFixed=this.getFontRenderer().func_78269_a(customCost,92-this.getFontRenderer().func_78256_a("..."));
		if(this.getFontRenderer().func_78256_a(customCost)>this.getFontRenderer().func_78256_a(costFixed)){ 
			costFixed+="..."; 
		}
        this.field_146289_q.func_78276_b(costFixed,this.field_146999_f / 2 -10,48, -1);
    }

    /**
     * Draw the background layer for the GuiContainer (everything behind the items)
     */
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
    {
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_146297_k.func_110434_K().func_110577_a(guiTexture);
        // Centring: a 480-wide screen gives k = (480 - 230) / 2 = 125.
        int k = (this.field_146294_l - this.field_146999_f) / 2;
        int l = (this.field_146295_m - this.field_147000_g) / 2;
        this.xSize_lo = (float)mouseX;
        this.ySize_lo = (float)mouseY;
        this.func_73729_b(k, l, 0, 0, this.field_146999_f, this.field_147000_g);
		// Drawn after the panel texture, so the list appears over it.
		this.itemsList.drawScreen(mouseX,mouseY,partialTicks);
    }
}
