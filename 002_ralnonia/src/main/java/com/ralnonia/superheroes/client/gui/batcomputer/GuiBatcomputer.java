/*
 * Client-side container screen for a block entity that lets the player browse a codex of
 * characters, call a contact and buy gadgets. The constructor copies and sorts three source
 * collections, and the init method builds four buttons and three scrolling lists over them. The
 * list widgets call back into the select and selected methods, which keep the current choice in
 * the tile's character, contact and gadget fields and send a packet to the server when a choice
 * changes. The background draw paints the menu, a world-time clock and the lists, then a codex or
 * call overlay chosen by two flags that the button handler sets, and finally details of the item
 * in the tile's output slot.
 */
package com.ralnonia.superheroes.client.gui.batcomputer;

import com.ralnonia.legends.client.gui.GuiButtonLegends;
import com.ralnonia.legends.management.LegendsCharacterManager;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.legends.packets.PacketsHandler;
import com.ralnonia.legends.packets.PurchaseGadgetPacketSuperHeroes;
import com.ralnonia.legends.packets.SetSelectedBatgadgetPacket;
import com.ralnonia.legends.packets.SetSelectedCharacterPacketSuperHeroes;
import com.ralnonia.legends.packets.SetSelectedContactPacketSuperHeroes;
import com.ralnonia.legends.tokens.TokenManager;
import com.ralnonia.superheroes.blocks.tileentities.TileEntityBatcomputer;
import com.ralnonia.superheroes.management.BatcomputerHelper;
import com.ralnonia.superheroes.management.interfaces.IBatgadget;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.util.ForgeDirection;

import org.lwjgl.opengl.GL11;

@SideOnly(value= Side.CLIENT)
public class GuiBatcomputer extends GuiContainer{

	private static final ResourceLocation menuTexture = new ResourceLocation("sum","textures/gui/batcomputer/menu.png");
	private static final ResourceLocation windowTexture = new ResourceLocation("sum","textures/gui/batcomputer/call.png");
	private static final ResourceLocation codexTexture = new ResourceLocation("sum","textures/gui/batcomputer/codex.png");

	//Caller
	private static final ResourceLocation caller_fox_texture = new ResourceLocation("sum","textures/gui/batcomputer/caller/fox.png");

	
	/**
	 * Holds the shared selection state: the tile's character, contact and gadget fields are read
	 * while drawing and written by the select methods and the button handler.
	 */
	private TileEntityBatcomputer tile;
		
	private GuiCodexList characterList;
	private GuiContactList contactList;
	/**
	 * The list widgets address entries by index into these sorted copies, so the index order here
	 * is the order shown on screen.
	 */
	private List<LegendsCharacter> characters;
	private List<String> contacts;
	private List<IBatgadget> gadgets;

	/**
	 * These four buttons are static, so every instance shares them and they hold the buttons made
	 * by the most recent init call.
	 */
	public static GuiButton callButton;
	public static GuiButton buyButton;
	public static GuiButton homeButton;
	public static GuiButton openButton;


	/**
	 * The button handler keeps at most one of these two flags true. If both were set, the call
	 * overlay would be drawn over the codex because it is drawn second.
	 */
	private boolean window_call;
	private boolean window_codex;

	private GuiBatgadgetsList gadgetsList;
	
	private EntityPlayer player;

	
	/**
	 * The two size fields set here, 230 and 245, are the width and height used to center and draw
	 * every panel texture and to place the lists in init.
	 */
	public GuiBatcomputer(InventoryPlayer inventoryPlayer, TileEntityBatcomputer tileentity){
		super(new ContainerBatcomputer(inventoryPlayer, tileentity));
		this.player=inventoryPlayer.field_70458_d;
		this.tile=tileentity;
		this.field_146999_f=230;
		this.field_147000_g=245;
		
		// Each source is copied into a new ArrayList before sorting, so the collections returned
		// by the managers are not reordered.
		this.characters = new ArrayList<LegendsCharacter>(LegendsCharacterManager.getAllCharacters());
		// String.compareTo orders by character code and is case-sensitive, so "Zed" sorts before
		// "alpha".
		Collections.sort(this.characters, new Comparator<LegendsCharacter>() {
			@Override
			public int compare(LegendsCharacter arg0, LegendsCharacter arg1) {
				return arg0.getDisplayName().compareTo(arg1.getDisplayName());
			}
		});
		this.contacts = new ArrayList<String>(BatcomputerHelper.getContacts());
		Collections.sort(this.contacts, new Comparator<String>()
		{
			public int compare(String arg0, String arg1)
			{
				return arg0.compareTo(arg1);
			}
		});
		// Gadgets are sorted by getName, the same name that purchaseGadget later sends to the
		// server.
		this.gadgets = new ArrayList<IBatgadget>(BatcomputerHelper.getGadgets());
		Collections.sort(this.gadgets, new Comparator<IBatgadget>()
		{
			public int compare(IBatgadget arg0, IBatgadget arg1)
			{
				return arg0.getName().compareTo((arg1).getName());
			}
		});
	
	}
	
	
	   public void func_73866_w_(){
		    super.func_73866_w_();
		    int listWidth = 0;

		    for (LegendsCharacter character : this.characters){
		    	listWidth = Math.max(listWidth, this.getFontRenderer().func_78256_a(LegendsHelper.formatCharacter(character)) + 10);
		    }
		    
		    
		    // Button ids 0 to 3 are the cases handled in func_146284_a. Positions are offsets from
		    // half the screen size, so the buttons move with the screen center.
		    this.callButton = new GuiButtonLegends(0, this.field_146294_l / 2 - 15, this.field_146295_m / 2 - 59, new ResourceLocation("sum" + ":textures/gui/batcomputer/widgets.png"), "Call", 30, 20);
			this.field_146292_n.add(this.callButton);
			
		    this.buyButton = new GuiButtonLegends(1, this.field_146294_l / 2 - 54, this.field_146295_m / 2 +8, new ResourceLocation("sum" + ":textures/gui/batcomputer/widgets.png"), "Buy", 21, 12);
			this.field_146292_n.add(this.buyButton);
			// The buy button starts hidden. Only drawWindow makes it visible, and only for one
			// contact.
			this.buyButton.field_146125_m=false;
		    
			this.homeButton = new GuiButtonLegends(2, this.field_146294_l / 2 - 25, this.field_146295_m / 2 +24, new ResourceLocation("sum" + ":textures/gui/batcomputer/widgets.png"), "Desktop", 50, 15);
			this.field_146292_n.add(this.homeButton);
		    
		    
		    this.openButton = new GuiButtonLegends(3, this.field_146294_l / 2 - 94, this.field_146295_m / 2 - 59, new ResourceLocation("sum" + ":textures/gui/batcomputer/widgets.png"), "Open", 30, 20);
			this.field_146292_n.add(this.openButton);
		    	    
		    listWidth = Math.min(listWidth, 150);
		    
		    // List placement is derived from the panel size. The character list gets 230+7=237 and
		    // 245-15=230, the contact list 230-152=78 and 245+78=323, and the gadget list below
		    // gets 230-135=95 and 245-205=40.
		    this.characterList = new GuiCodexList(this, characters, this.field_146999_f+7, this.field_147000_g-15, 49);
		    this.contactList = new GuiContactList(this, contacts, this.field_146999_f-152, this.field_147000_g+78, 56);

		    // Both overlays are closed each time init runs, so the screen always opens on the
		    // desktop view.
		    this.window_call=false;
		    this.window_codex=false;

		    this.gadgetsList = new GuiBatgadgetsList(this, gadgets, this.field_146999_f-135, this.field_147000_g-205, 90);
	   }

	   public FontRenderer getFontRenderer() {
			return this.field_146289_q;
		}
	   
	   /**
	    * Any index outside the list, such as the -1 passed by the button handler, clears the
	    * selection to null. A packet is sent only when the stored reference actually changes and
	    * the tile's world flag field_72995_K is set, so clicking the same entry twice sends one
	    * packet.
	    */
	   public void selectCharacter(int index) {
		   LegendsCharacter prevLegendsCharacter = this.tile.character;
	    	if ((index >= 0) && (index < this.characters.size())) {
	    		this.tile.character = (LegendsCharacter)this.characters.get(index);
	    	}else {
	    		this.tile.character = null;
	    	}
	    	if ((prevLegendsCharacter != this.tile.character) && (this.tile.func_145831_w().field_72995_K))
	    	      PacketsHandler.NETWORK.sendToServer(new SetSelectedCharacterPacketSuperHeroes(this.tile.field_145851_c, 
	    	        this.tile.field_145848_d, this.tile.field_145849_e, this.tile.character));
		}
	   
		/**
		 * Uses reference equality against the tile's field. The index must be within the list, or
		 * List.get throws IndexOutOfBoundsException.
		 */
		public boolean characterSelected(int index){
			return this.characters.get(index) == this.tile.character;
	   }
		
		/**
		 * Follows the same pattern as selectCharacter. The change test uses != on Strings, so it
		 * compares references. Choosing the same index again yields the same list element and
		 * sends nothing.
		 */
		public void selectContact(int index) {
			   String contact = this.tile.contact;
		    	if ((index >= 0) && (index < this.contacts.size())) {
		    		this.tile.contact = (String)this.contacts.get(index);
		    	}else {
		    		this.tile.contact = null;
		    	}
		    	if ((contact != this.tile.contact) && (this.tile.func_145831_w().field_72995_K))
		    	      PacketsHandler.NETWORK.sendToServer(new SetSelectedContactPacketSuperHeroes(this.tile.field_145851_c, 
		    	        this.tile.field_145848_d, this.tile.field_145849_e, this.tile.contact));
			}
		
		
		/**
		 * Only true when tile.contact is the very String instance from this list, as stored by
		 * selectContact. An equal String held elsewhere would not match.
		 */
		public boolean contactSelected(int index){
			   return this.contacts.get(index) == this.tile.contact;
		   }
		
		/**
		 * Unlike the other two select methods, this packet also carries the client's own player
		 * along with the tile position and gadget.
		 */
		public void selectGadget(int index) {
			   IBatgadget prevItemBatgadget = this.tile.gadget;
		    	if ((index >= 0) && (index < this.gadgets.size())) {
		    		this.tile.gadget = (IBatgadget)this.gadgets.get(index);
		    	}else {
		    		this.tile.gadget = null;
		    	}
		    	if ((prevItemBatgadget != this.tile.gadget) && (this.tile.func_145831_w().field_72995_K))
		    	      PacketsHandler.NETWORK.sendToServer(new SetSelectedBatgadgetPacket(this.field_146297_k.field_71439_g, 
		    	        this.tile.field_145851_c, this.tile.field_145848_d, this.tile.field_145849_e, this.tile.gadget));
			}
		
	   
		public boolean gadgetSelected(int index){
			return this.gadgets.get(index) == this.tile.gadget;
	   }

	    @Override
	    public void func_73863_a(int mouseX, int mouseY, float partialTicks){
	        // The superclass call performs the actual drawing, which includes the background and
	        // foreground methods defined below.
	        super.func_73863_a(mouseX, mouseY, partialTicks);
	        
	        int transX = (this.field_146294_l - 228) / 2;
	        int transY = (this.field_146295_m - 228) / 2;
	        
	    }
	    
	    @Override
	    protected void func_146979_b(int mouseX, int mouseY){
	        // Color -1 has every bit set, which draws opaque white. With half-width 115, the x
	        // positions work out to 21, 94 and 174.
	        field_146289_q.func_78276_b("Codex", (this.field_146999_f/2)-94, 14, -1);
	        field_146289_q.func_78276_b("Contacts", (this.field_146999_f/2)-21, 14, -1);
	        field_146289_q.func_78276_b("Analysis", (this.field_146999_f/2)+59, 13, -1);
	    }

	      protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	      {
	      	GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
	      	this.field_146297_k.func_110434_K().func_110577_a(menuTexture);     
	          // Centers the panel on screen. For example, a width of 480 gives (480-230)/2 = 125.
	          int k = (this.field_146294_l - this.field_146999_f) / 2;
	          int l = (this.field_146295_m - this.field_147000_g) / 2;
	          this.func_73729_b(k,l, 0, 0, this.field_146999_f, this.field_147000_g); 
			    
	         
	          // Each 1000 ticks is one hour, offset by 6 so tick 0 reads 6:00. For example, tick
	          // 18500 gives hour (18+6)%24 = 0 and minute 500*60/1000 = 30, which displays as
	          // 12:30 AM.
	          int time = (int)(this.field_146297_k.field_71441_e.func_72820_D() % 24000L);
	          int hour = time / 1000 + 6;
	          hour %= 24;
	          int minute = time % 1000 * 60 / 1000;
	          int hour1=0;
	          String timeOfDay="";
	          // Converts to a 12-hour clock: 12 stays 12 PM, 13 becomes 1 PM and 0 becomes 12 AM.
	          if(hour>=12){
	          	hour1=hour==12?12:hour-12;
	          	timeOfDay="PM";
	          }else{
	          	timeOfDay="AM";
	          	if(hour==0){
	          		hour1=12;
	          	}else{
	          		hour1=hour;
	          	}
	          }
	          GL11.glPushMatrix();
	          // Text is drawn at half scale. The translate and the draw coordinates after it are
	          // both in this scaled space, and the pop restores the previous matrix.
	          GL11.glScalef(0.5F, 0.5F, 0.0F);
	          GL11.glTranslated(this.field_146294_l / 2 + 94, 296 + this.field_146295_m / 2, 0.0D);
	          // Two-digit hours start 3 units further left (126 instead of 129) than one-digit
	          // hours. 16777215 is 0xFFFFFF, which is white.
	          func_73731_b(this.field_146289_q, 
	          hour1 + ":" + String.format("%02d", new Object[] { Integer.valueOf(minute) })+ " " +timeOfDay, this.field_147003_i + (hour1>=10?126:129), this.field_147009_r - 98 - this.field_146289_q.field_78288_b, 16777215);
	          GL11.glPopMatrix();
	          
	          // The lists are drawn before the overlays, so an open codex or call window covers
	          // them.
	          this.characterList.drawScreen(mouseX, mouseY, partialTicks);
	          this.contactList.drawScreen(mouseX, mouseY, partialTicks);
	          if(this.window_codex){
				    this.drawCodex(partialTicks, mouseX, mouseY);
	          }
	          if(this.window_call){
				    this.drawWindow(partialTicks, mouseX, mouseY);
	          }else{
	        	 // Re-hiding the buy button every frame means it disappears as soon as the call
	        	 // window closes.
	        	 this.buyButton.field_146125_m=false;
	          }
		    
	        	ContainerBatcomputer container = (ContainerBatcomputer)this.field_147002_h;
	        	// Slot 0 of the tile's output inventory. A null stack means the slot is empty, and
	        	// then no details are drawn.
	        	ItemStack itemstack = container.tileentity.output.func_70301_a(0);
	        	if(itemstack!=null){

		          GL11.glPushMatrix();
		          GL11.glScalef(0.5F, 0.5F, 0.0F);
		          // Each detail line uses the same half scale and x position. Only the translated
		          // y changes, in steps of 10 from 35 down to 85.
		          GL11.glTranslated(this.field_146294_l / 2 + 100, 35 + this.field_146295_m / 2, 0.0D);
		          func_73731_b(this.field_146289_q, 
		          "Name: " + LegendsHelper.formatString(itemstack.func_82833_r(), 65, this.field_146289_q), this.field_147003_i + 129, this.field_147009_r - 98 - this.field_146289_q.field_78288_b, 16777215);
		          GL11.glPopMatrix();
		          
	        		// Block items show block properties. Every other item shows ID, enchantability
	        		// and durability.
	        		if(itemstack.func_77973_b() instanceof ItemBlock){
	        			Block block = Block.func_149634_a(itemstack.func_77973_b());
				          GL11.glPushMatrix();
				          GL11.glScalef(0.5F, 0.5F, 0.0F);
				          GL11.glTranslated(this.field_146294_l / 2 + 100, 45 + this.field_146295_m / 2, 0.0D);
				          func_73731_b(this.field_146289_q, 
				          "ID: " + Block.func_149682_b(block), this.field_147003_i + 129, this.field_147009_r - 98 - this.field_146289_q.field_78288_b, 16777215);
				          GL11.glPopMatrix();
	        			
				          GL11.glPushMatrix();
				          GL11.glScalef(0.5F, 0.5F, 0.0F);
				          GL11.glTranslated(this.field_146294_l / 2 + 100, 55 + this.field_146295_m / 2, 0.0D);
				          func_73731_b(this.field_146289_q, 
				          "Harvest Level: " +  block.getHarvestLevel(0), this.field_147003_i + 129, this.field_147009_r - 98 - this.field_146289_q.field_78288_b, 16777215);
				          GL11.glPopMatrix();
				            					          
				          GL11.glPushMatrix();
				          GL11.glScalef(0.5F, 0.5F, 0.0F);
				          GL11.glTranslated(this.field_146294_l / 2 + 100, 65 + this.field_146295_m / 2, 0.0D);
				          // Hardness and flammability are queried at the player's position cast to
				          // int. The cast truncates toward zero, so x = -0.5 becomes 0, not -1.
				          func_73731_b(this.field_146289_q, 
				          "Hardness: " +  block.func_149712_f(this.field_146297_k.field_71441_e, (int)this.field_146297_k.field_71439_g.field_70165_t, (int)this.field_146297_k.field_71439_g.field_70163_u, (int)this.field_146297_k.field_71439_g.field_70161_v), this.field_147003_i + 129, this.field_147009_r - 98 - this.field_146289_q.field_78288_b, 16777215);
				          GL11.glPopMatrix();
				        
				          GL11.glPushMatrix();
				          GL11.glScalef(0.5F, 0.5F, 0.0F);
				          GL11.glTranslated(this.field_146294_l / 2 + 100, 75 + this.field_146295_m / 2, 0.0D);
				          func_73731_b(this.field_146289_q, 
				          "Slipperiness: "+block.field_149765_K, this.field_147003_i + 129, this.field_147009_r - 98 - this.field_146289_q.field_78288_b, 16777215);
				          GL11.glPopMatrix();
				         
				          GL11.glPushMatrix();
				          GL11.glScalef(0.5F, 0.5F, 0.0F);
				          GL11.glTranslated(this.field_146294_l / 2 + 100, 85 + this.field_146295_m / 2, 0.0D);
				          func_73731_b(this.field_146289_q, 
				          "Flammable: "+block.isFlammable(this.field_146297_k.field_71441_e, (int)this.field_146297_k.field_71439_g.field_70165_t, (int)this.field_146297_k.field_71439_g.field_70163_u, (int)this.field_146297_k.field_71439_g.field_70161_v,ForgeDirection.UNKNOWN), this.field_147003_i + 129, this.field_147009_r - 98 - this.field_146289_q.field_78288_b, 16777215);
				          GL11.glPopMatrix();

	        		}else{
	        			// In this branch, the translated y values are 45 for ID, 65 for durability
	        			// and 55 for enchantability, so enchantability appears above durability
	        			// even though it is drawn last.
	        			Item item = (Item)itemstack.func_77973_b();
				          GL11.glPushMatrix();
				          GL11.glScalef(0.5F, 0.5F, 0.0F);
				          GL11.glTranslated(this.field_146294_l / 2 + 100, 45 + this.field_146295_m / 2, 0.0D);
				          func_73731_b(this.field_146289_q, 
				          "ID: " + Item.func_150891_b(item), this.field_147003_i + 129, this.field_147009_r - 98 - this.field_146289_q.field_78288_b, 16777215);
				          GL11.glPopMatrix();
				          

				          GL11.glPushMatrix();
				          GL11.glScalef(0.5F, 0.5F, 0.0F);
				          GL11.glTranslated(this.field_146294_l / 2 + 100, 65 + this.field_146295_m / 2, 0.0D);
				          func_73731_b(this.field_146289_q, 
				          "Durability: " +((item.func_77612_l() - item.getDamage(itemstack))), this.field_147003_i + 129, this.field_147009_r - 98 - this.field_146289_q.field_78288_b, 16777215);
				          GL11.glPopMatrix();

				          GL11.glPushMatrix();
				          GL11.glScalef(0.5F, 0.5F, 0.0F);
				          GL11.glTranslated(this.field_146294_l / 2 + 100, 55 + this.field_146295_m / 2, 0.0D);
				          func_73731_b(this.field_146289_q, 
				          "Enchantability: " + ((Item)itemstack.func_77973_b()).func_77619_b(), this.field_147003_i + 129, this.field_147009_r - 98 - this.field_146289_q.field_78288_b, 16777215);
				          GL11.glPopMatrix();
	        		}

	        	}
	        }

	    /**
	     * Draws the call frame for any contact. The caller image, gadget list, token count and
	     * cost appear only for the one contact name tested below.
	     */
	    private void drawWindow(float partialTicks, int mouseX, int mouseY){
	        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
	        this.field_146297_k.func_110434_K().func_110577_a(windowTexture);
	        int k = (this.field_146294_l - this.field_146999_f) / 2;
	        int l = (this.field_146295_m - this.field_147000_g) / 2;
	        this.func_73729_b(k, l, 0, 0, this.field_146999_f, this.field_147000_g);
	        
	        // This test uses equals, so it matches by content, unlike the reference test in
	        // contactSelected.
	        if(this.tile.contact.equals("Lucius Fox")){
	            IBatgadget gadget = this.tile.gadget;
	            // Made visible on every frame this branch runs. The background draw hides it again
	            // once window_call is false.
	            this.buyButton.field_146125_m = true;

	    		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
	    		this.field_146297_k.func_110434_K().func_110577_a(caller_fox_texture);

	    		this.func_73729_b(k, l, 0, 0, this.field_146999_f, this.field_147000_g);
	    		
	    		this.gadgetsList.drawScreen(mouseX, mouseY, partialTicks);

		          GL11.glPushMatrix();
		          GL11.glScalef(0.5F, 0.5F, 0.0F);
		          GL11.glTranslated(this.field_146294_l / 2 + 100, 45 + this.field_146295_m / 2, 0.0D);
		          func_73731_b(this.field_146289_q, 
		          "Cost", this.field_147003_i - 84, this.field_147009_r + 85 - this.field_146289_q.field_78288_b, 16777215);
		          GL11.glPopMatrix();

		          GL11.glPushMatrix();
		          GL11.glScalef(0.5F, 0.5F, 0.0F);
		          GL11.glTranslated(this.field_146294_l / 2 + 100, 45 + this.field_146295_m / 2, 0.0D);
		          // The token count and the cost share one pushed matrix, so both use the same
		          // half scale and translation.
		          func_73731_b(this.field_146289_q, 
		          "Your Tokens: " + String.valueOf(TokenManager.getTokens(player)), this.field_147003_i - 100, this.field_147009_r +24 - this.field_146289_q.field_78288_b, 16777215);
		          // The cost is drawn only while a gadget is selected. Costs of 10 or more start 4
		          // units further left (79 instead of 75).
		          if(gadget!=null)
		          func_73731_b(this.field_146289_q, 
		          String.valueOf(gadget.getCost()), this.field_147003_i -(gadget.getCost()>=10 ? 79 : 75), this.field_147009_r +95 - this.field_146289_q.field_78288_b, 16777215);
		          GL11.glPopMatrix();

	        }
	    }
	    
	    /**
	     * Draws the codex texture and then the selected character's name, alias and bio lines.
	     * Each block is skipped when no character is selected.
	     */
	    private void drawCodex(float partialTicks, int mouseX, int mouseY){
	        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
	        this.field_146297_k.func_110434_K().func_110577_a(codexTexture);
	        int k = (this.field_146294_l - this.field_146999_f) / 2;
	        int l = (this.field_146295_m - this.field_147000_g) / 2;
	        this.func_73729_b(k, l, 0, 0, this.field_146999_f, this.field_147000_g);
	        
	        
	        GL11.glPushMatrix();
	          GL11.glScalef(0.5F, 0.5F, 0.0F);
	          GL11.glTranslated(this.field_146294_l / 2 + 90, 10 + this.field_146295_m / 2, 0.0D);
	          // One specific display name is replaced by a fixed shorter name. Every other
	          // character shows its display name as returned.
	          if(this.tile.character!=null && (this.tile.character.getDisplayName()).equals("Iron Man's (Mark 1)")){
		          func_73731_b(this.field_146289_q, 
		          "Name: Iron Man", this.field_147003_i - 84, this.field_147009_r + 75 - this.field_146289_q.field_78288_b, 16777215);
	          }else{
	        	  if(this.tile.character!=null){
	        		  func_73731_b(this.field_146289_q, 
	        				  "Name: " + (this.tile.character!=null ? this.tile.character.getDisplayName() : ""), this.field_147003_i - 84, this.field_147009_r + 75 - this.field_146289_q.field_78288_b, 16777215);
	        	  }
	          }
	          GL11.glPopMatrix();
	          GL11.glPushMatrix();

	          GL11.glScalef(0.5F, 0.5F, 0.0F);
	          GL11.glTranslated(this.field_146294_l / 2 + 90, 20 + this.field_146295_m / 2, 0.0D);
	          // The alias line sits 10 scaled units below the name line.
	          if(this.tile.character!=null && this.tile.character instanceof LegendsCharacter){
		          func_73731_b(this.field_146289_q, 
		          "Alter-Ego: " + this.tile.character.getAlias(), this.field_147003_i - 84, this.field_147009_r + 75 - this.field_146289_q.field_78288_b, 16777215);
	          }
	          GL11.glPopMatrix();
	          if(this.tile.character!=null){
	              // Each bio entry is converted with toString and starts 10 scaled units below the
	              // previous one, at 16771818 color with 447 passed as the wrap argument to
	              // func_78279_b.
	              for (int i = 0; i < this.tile.character.getBio().size(); i++){
					          GL11.glPushMatrix();
					          GL11.glScalef(0.5F, 0.5F, 0.0F);
					          GL11.glTranslated(this.field_146294_l / 2 + 90, 30 + this.field_146295_m / 2, 0.0D);
					          this.field_146289_q.func_78279_b(this.tile.character.getBio().get(i).toString(), this.field_147003_i - 84, this.field_147009_r + 75 - this.field_146289_q.field_78288_b + (i * 10), 447, 16771818);
					          GL11.glPopMatrix();
	              }

	          }
	    }


        /**
         * The switch keys on the button ids assigned in init. Ids with no case, if any, are
         * ignored.
         */
        protected void func_146284_a(GuiButton guibutton){
    		switch (guibutton.field_146127_k){
            case 0:
            	//call
            	if(this.tile.contact!=null){
        	        // The sound plays from the player's world at the player before the call window
        	        // opens. Opening the call closes the codex and clears the character, which may
        	        // send a packet.
        	        player.field_70170_p.func_72956_a(player, "sum:cellphone", 2.0F,1.0F);
        			this.window_codex=false;
            		this.selectCharacter(-1);
            		this.window_call = true;
            	}
                break;
            case 1:
            	//buy
            	if(this.tile.gadget!=null)
            		this.purchaseGadget();
                break;
            case 2:
            	//home
        		this.window_call=false;
        		this.window_codex=false;
        		this.selectCharacter(-1);
        		this.selectContact(-1);
                break;
            case 3:
            	// The codex opens only with a character selected. It closes the call window and
            	// clears the contact first.
            	if(this.tile.character!=null){
                	//Display information
            		this.window_call = false;
            		
            		this.selectContact(-1);
		        	this.window_codex=true;
	            }
                break;

    		}
    	}
    
       /**
        * Sends the player and the gadget's name. The client only requests the purchase here;
        * tokens are shown by TokenManager in drawWindow, not changed.
        */
       private void purchaseGadget(){
           PacketsHandler.NETWORK.sendToServer(new PurchaseGadgetPacketSuperHeroes(this.player, tile.gadget.getName()));
         }

}
