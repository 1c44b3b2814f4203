/*
 * Shows a panel for a block entity: sorted lists of characters, contacts and gadgets, a clock, and
 * details of the item in the output slot, with a call window and a codex window drawn over the
 * menu. Choosing an entry in a list goes through selectCharacter, selectContact or selectGadget.
 * These store the choice on the shared tile, and send a packet to the server when it changes and
 * the tile world's field_72995_K is true. Buttons 0 to 3 set the window_call and window_codex
 * flags, and func_146976_a reads those flags on each frame to choose what to draw. buyButton's
 * visibility is set during drawing: drawWindow shows it, and func_146976_a hides it whenever the
 * call window is closed.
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
import com.ralnonia.superheroes.blocks.tileentities.TileEntityBatcomputer2;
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

@SideOnly(Side.CLIENT) public class GuiBatcomputer2 extends GuiContainer {
	private static final ResourceLocation menuTexture = new ResourceLocation("sum","textures/gui/batcomputer/menu.png");
	private static final ResourceLocation windowTexture = new ResourceLocation("sum","textures/gui/batcomputer/call.png");
	private static final ResourceLocation codexTexture = new ResourceLocation("sum","textures/gui/batcomputer/codex.png");
	private static final ResourceLocation caller_fox_texture = new ResourceLocation("sum","textures/gui/batcomputer/caller/fox.png");
	/**
	 * Holds the current character, contact and gadget choices. Every select method writes to it,
	 * and the draw methods read from it.
	 */
	private TileEntityBatcomputer2 tile;
	private GuiCodexList2 characterList;
	private GuiContactList2 contactList;
	private List<LegendsCharacter> characters;
	private List<String> contacts;
	private List<IBatgadget> gadgets;
	/**
	 * These buttons are static, so each run of func_73866_w_ replaces them for every instance.
	 * They are kept static because drawing code toggles buyButton through the static field.
	 */
	public static GuiButton callButton;
	public static GuiButton buyButton;
	public static GuiButton homeButton;
	public static GuiButton openButton;
	private boolean window_call;
	private boolean window_codex;
	private GuiBatgadgetsList2 gadgetsList;
	private EntityPlayer player;
	/**
	 * Each list is copied into a new ArrayList before sorting, so the manager and helper
	 * collections keep their own order. The list indexes used by the select methods refer to these
	 * sorted copies, which are also passed to the list widgets.
	 */
	public GuiBatcomputer2(InventoryPlayer inventoryPlayer, TileEntityBatcomputer2 tileentity){
		super(new ContainerBatcomputer2(inventoryPlayer,tileentity));
		this.player = inventoryPlayer.field_70458_d;
		this.tile = tileentity;
		this.field_146999_f = 230;
		this.field_147000_g = 245;
		 characters = new ArrayList<LegendsCharacter>(LegendsCharacterManager.getAllCharacters());
		 Collections.sort(characters, new Comparator<LegendsCharacter>(){
			 public int compare(LegendsCharacter arg0, LegendsCharacter arg1) {
				 // Sorts by String.compareTo on display names. This is case-sensitive, so every
				 // uppercase initial sorts before any lowercase one.
				 return arg0.getDisplayName().compareTo(arg1.getDisplayName());
			 }
		 });
		 contacts = new ArrayList<String>(BatcomputerHelper.getContacts());
		 Collections.sort(contacts, new Comparator<String>(){
			 public int compare(String arg0, String arg1) {
				 return arg0.compareTo(arg1);
			 }
		 });
		 gadgets = new ArrayList<IBatgadget>(BatcomputerHelper.getGadgets());
		 Collections.sort(gadgets, new Comparator<IBatgadget>(){
			 public int compare(IBatgadget arg0, IBatgadget arg1) {
				 return arg0.getName().compareTo(arg1.getName());
			 }
		 });
	}
	@Override
	public void func_73866_w_(){
		super.func_73866_w_();
		int listWidth = 0;
		for(LegendsCharacter character : characters) {
			listWidth = Math.max(listWidth,getFontRenderer().func_78256_a(LegendsHelper.formatCharacter(character))+10);
		}
		callButton = new GuiButtonLegends(0,field_146294_l/2-15,field_146295_m/2-59,new ResourceLocation("sum:textures/gui/batcomputer/widgets.png"),"Call",30,20);
		field_146292_n.add(callButton);
		buyButton = new GuiButtonLegends(1,field_146294_l/2-54,field_146295_m/2+8,new ResourceLocation("sum:textures/gui/batcomputer/widgets.png"),"Buy",21,12);
		field_146292_n.add(buyButton);
		// Buy starts hidden. It only becomes visible while the call window shows the contact that
		// sells gadgets.
		buyButton.field_146125_m = false;
		homeButton = new GuiButtonLegends(2,field_146294_l/2-25,field_146295_m/2+24,new ResourceLocation("sum:textures/gui/batcomputer/widgets.png"),"Desktop",50,15);
		field_146292_n.add(homeButton);
		openButton = new GuiButtonLegends(3,field_146294_l/2-94,field_146295_m/2-59,new ResourceLocation("sum:textures/gui/batcomputer/widgets.png"),"Open",30,20);
		field_146292_n.add(openButton);
		listWidth = Math.min(listWidth, 150);
		characterList = new GuiCodexList2(this,characters,field_146999_f+7,field_147000_g-15,49);
		contactList = new GuiContactList2(this,contacts,field_146999_f-152,field_147000_g+78,56);
		this.window_call = false;
		this.window_codex = false;
		gadgetsList= new GuiBatgadgetsList2(this,gadgets,field_146999_f-135,field_147000_g-205,90);
	}
	public FontRenderer getFontRenderer() {
		return this.field_146289_q;
	}
	/**
	 * A valid index picks that character; any other index, such as -1, clears the choice to null.
	 * The check uses reference comparison, so a packet goes out only when a different object or
	 * null is stored. Selecting the same character twice sends nothing.
	 */
	public void selectCharacter(int i) {
		LegendsCharacter prevLegendsCharacter = tile.character;
		if (i >= 0 && i < characters.size()){
			tile.character = characters.get(i);
		} else {
			tile.character = null;
		}
		// Sending only on a change stops repeated clicks from flooding the server. The packet
		// carries the tile coordinates so the server can find the same block entity.
		if (prevLegendsCharacter != tile.character){
			if(tile.func_145831_w().field_72995_K){
				PacketsHandler.NETWORK.sendToServer(new SetSelectedCharacterPacketSuperHeroes(tile.field_145851_c,tile.field_145848_d,tile.field_145849_e,tile.character));
			}
		}
	}
	/**
	 * i must be a valid index into characters, or List.get throws. The match is by identity with
	 * the tile's character.
	 */
	public boolean characterSelected(int i) {
		return characters.get(i) == this.tile.character;
	}
	/**
	 * Follows the same rules as selectCharacter. Contacts are compared by reference, so an equal
	 * string from another source still counts as a change.
	 */
	public void selectContact(int i){
		String contact = tile.contact;
		if (i>=0 && i< contacts.size()){
			tile.contact = contacts.get(i);
		} else {
			tile.contact = null;
		}
		if(contact != tile.contact){
			if(tile.func_145831_w().field_72995_K){
				PacketsHandler.NETWORK.sendToServer(new SetSelectedContactPacketSuperHeroes(tile.field_145851_c,tile.field_145848_d,tile.field_145849_e,tile.contact));
			}
		}
	}
	public boolean contactSelected(int i){
		return contacts.get(i) == this.tile.contact;
	}
	/**
	 * Follows the same rules as selectCharacter. The gadget packet also carries the client player,
	 * unlike the character and contact packets.
	 */
	public void selectGadget(int i){
		IBatgadget prevItemBatgadget = tile.gadget;
		if(i >= 0 && i < gadgets.size()){
			tile.gadget = gadgets.get(i);
		} else {
			tile.gadget = null;
		}
		if(prevItemBatgadget != tile.gadget){
			if(tile.func_145831_w().field_72995_K){
				PacketsHandler.NETWORK.sendToServer(new SetSelectedBatgadgetPacket(field_146297_k.field_71439_g,tile.field_145851_c,tile.field_145848_d,tile.field_145849_e,tile.gadget));
			}
		}
	}
	public boolean gadgetSelected(int i){
		return gadgets.get(i)==this.tile.gadget;
	}
	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks){
		super.func_73863_a(mouseX, mouseY, partialTicks);
		int transX = (this.field_146294_l - 228)/2;
		int transY = (this.field_146295_m - 228)/2;
	}
	/**
	 * Draws the three tab headings at fixed offsets from half of field_146999_f.
	 */
	protected void func_146979_b(int mouseX, int mouseY){
		this.field_146289_q.func_78276_b("Codex", this.field_146999_f / 2 - 94, 14, -1);
		this.field_146289_q.func_78276_b("Contacts", this.field_146999_f / 2 - 21, 14, -1);
		this.field_146289_q.func_78276_b("Analysis", field_146999_f / 2 + 59, 13, -1);
	}
	@SuppressWarnings("rawtypes")
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY){
		GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
		this.field_146297_k.func_110434_K().func_110577_a(menuTexture);
		int k = (this.field_146294_l - this.field_146999_f) / 2;
		int l = (this.field_146295_m - this.field_147000_g) / 2;

		this.func_73729_b(k, l, 0, 0, this.field_146999_f, this.field_147000_g);

		// Converts world time into a 12-hour clock in which time 0 reads 6:00 AM. For example,
		// 13500 gives hour (13+6)%24 = 19 and minute 500*60/1000 = 30, so it shows 7:30 PM. A
		// value of 18000 gives hour 0, which shows as 12 AM.
		int time = (int)(this.field_146297_k.field_71441_e.func_72820_D() % 24000L);
		int hour = (time / 1000 + 6) % 24;
		int minute = time % 1000 * 60 / 1000;
		int hour1 = 0;
		String timeOfDay = "";
		if (hour >= 12) {
			hour1 = hour == 12 ? 12 : hour - 12;
			timeOfDay = "PM";
		} else {
			timeOfDay = "AM";
			if (hour == 0)
				hour1 = 12;
			else {
				hour1 = hour;
			}
		}
		GL11.glPushMatrix();
		// Text inside the push/pop pair is drawn at half size, so the translate and the draw
		// coordinates are in the scaled space. Each pop restores the matrix so later drawing is
		// not shrunk.
		GL11.glScalef(0.5F, 0.5F, 0.0F);
		GL11.glTranslated(this.field_146294_l / 2 + 94.0F, 296 + this.field_146295_m / 2, 0.0D);
		// An hour of two digits moves the text 3 units left, so times such as 10:05 and 9:05 line
		// up on the right.
		this.func_73731_b(this.field_146289_q, hour1 + ":" + String.format("%02d", new Object[]{Integer.valueOf(minute)}) + " " + timeOfDay, this.field_147003_i + (hour1 >= 10 ? 126 : 129), this.field_147009_r - 98 - this.field_146289_q.field_78288_b, -1);
		GL11.glPopMatrix();
		this.characterList.drawScreen(mouseX, mouseY,partialTicks);
		this.contactList.drawScreen(mouseX, mouseY,partialTicks);
		if(this.window_codex){
			this.drawCodex(partialTicks, mouseX, mouseY);
		}
		if(this.window_call){
			this.drawWindow(partialTicks, mouseX, mouseY);
		} else {
			// Hides Buy whenever the call window is closed, so it can't stay clickable after
			// Desktop or Open.
			buyButton.field_146125_m = false;
		}
		ContainerBatcomputer2 container = (ContainerBatcomputer2)this.field_147002_h;
		ItemStack itemstack = container.tileentity.output.func_70301_a(0);
		
		if (null != itemstack){
			GL11.glPushMatrix();
			GL11.glScalef(0.5F, 0.5F, 0.0F);
			GL11.glTranslated(this.field_146294_l / 2 + 100.0F, 35 + this.field_146295_m / 2, 0.0D);
			this.func_73731_b(this.field_146289_q, "Name: " + LegendsHelper.formatString(itemstack.func_82833_r(), 65, this.field_146289_q), this.field_147003_i + 129, this.field_147009_r - 98 - this.field_146289_q.field_78288_b, -1);
			GL11.glPopMatrix();
			// Block items show block properties, and other items show item properties. Hardness
			// and flammability are read at the player's position, truncated to ints, not at the
			// tile's position.
			if (itemstack.func_77973_b() instanceof ItemBlock){
				Block block = Block.func_149634_a(itemstack.func_77973_b());
				GL11.glPushMatrix();
				GL11.glScalef(0.5F, 0.5F, 0.0F);
				// Rows are placed by the translate offset, 10 scaled units apart, starting at 35
				// for the name, whatever order the code draws them in.
				GL11.glTranslated(this.field_146294_l / 2 + 100.0F, 45 + this.field_146295_m / 2, 0.0D);
				this.func_73731_b(this.field_146289_q, "ID: " + Block.func_149682_b(block), this.field_147003_i + 129, this.field_147009_r - 98 - this.field_146289_q.field_78288_b, -1);
				GL11.glPopMatrix();
				GL11.glPushMatrix();
				GL11.glScalef(0.5F, 0.5F, 0.0F);
				GL11.glTranslated(this.field_146294_l / 2 + 100.0F, 55 + this.field_146295_m / 2, 0.0D);
				this.func_73731_b(this.field_146289_q, "Harvest Level: " + block.getHarvestLevel(0), this.field_147003_i + 129, this.field_147009_r - 98 - this.field_146289_q.field_78288_b, -1);
				GL11.glPopMatrix();
				GL11.glPushMatrix();
				GL11.glScalef(0.5F, 0.5F, 0.0F);
				GL11.glTranslated(this.field_146294_l / 2 + 100.0F, 65 + this.field_146295_m / 2, 0.0D);
				this.func_73731_b(this.field_146289_q, "Hardness: " + block.func_149712_f(this.field_146297_k.field_71441_e, (int)this.field_146297_k.field_71439_g.field_70165_t, (int)this.field_146297_k.field_71439_g.field_70163_u, (int)this.field_146297_k.field_71439_g.field_70161_v), this.field_147003_i + 129, this.field_147009_r - 98 - this.field_146289_q.field_78288_b, -1);
				GL11.glPopMatrix();
				GL11.glPushMatrix();
				GL11.glScalef(0.5F, 0.5F, 0.0F);
				GL11.glTranslated(this.field_146294_l / 2 + 100.0F, 75 + this.field_146295_m / 2, 0.0D);
				this.func_73731_b(this.field_146289_q, "Slipperiness: " + block.field_149765_K, this.field_147003_i + 129, this.field_147009_r - 98 - this.field_146289_q.field_78288_b, -1);
				GL11.glPopMatrix();
				GL11.glPushMatrix();
				GL11.glScalef(0.5F, 0.5F, 0.0F);
				GL11.glTranslated(this.field_146294_l / 2 + 100.0F, 85 + this.field_146295_m / 2, 0.0D);
				this.func_73731_b(this.field_146289_q, "Flammable: " + block.isFlammable(this.field_146297_k.field_71441_e, (int)this.field_146297_k.field_71439_g.field_70165_t, (int)this.field_146297_k.field_71439_g.field_70163_u, (int)this.field_146297_k.field_71439_g.field_70161_v, ForgeDirection.UNKNOWN), this.field_147003_i + 129, this.field_147009_r - 98 - this.field_146289_q.field_78288_b, -1);
				GL11.glPopMatrix();
			} else {
				Item item = itemstack.func_77973_b();
				GL11.glPushMatrix();
				GL11.glScalef(0.5F, 0.5F, 0.0F);
				GL11.glTranslated(this.field_146294_l / 2 + 100.0F, 45 + this.field_146295_m / 2, 0.0D);
				this.func_73731_b(this.field_146289_q, "ID: " + Item.func_150891_b(item), this.field_147003_i + 129, this.field_147009_r - 98 - this.field_146289_q.field_78288_b, -1);
				GL11.glPopMatrix();
				GL11.glPushMatrix();
				GL11.glScalef(0.5F, 0.5F, 0.0F);
				GL11.glTranslated(this.field_146294_l / 2 + 100.0F, 65 + this.field_146295_m / 2, 0.0D);
				// Durability is func_77612_l of the item minus the stack's damage.
				this.func_73731_b(this.field_146289_q, "Durability: " + (item.func_77612_l() - item.getDamage(itemstack)), this.field_147003_i + 129, this.field_147009_r - 98 - this.field_146289_q.field_78288_b, -1);
				GL11.glPopMatrix();
				GL11.glPushMatrix();
				GL11.glScalef(0.5F, 0.5F, 0.0F);
				// The offset of 55 puts Enchantability above Durability on screen, even though it
				// is drawn after it.
				GL11.glTranslated(this.field_146294_l / 2 + 100.0F, 55 + this.field_146295_m / 2, 0.0D);
				this.func_73731_b(this.field_146289_q, "Enchantability: " + item.func_77619_b(), this.field_147003_i + 129, this.field_147009_r - 98 - this.field_146289_q.field_78288_b, -1);
				GL11.glPopMatrix();
			}
		}
	}
	/**
	 * Draws the call background over the whole panel. The gadget shop appears only for the "Lucius
	 * Fox" contact: the Buy button, the caller image, the gadget list, the token count and the
	 * cost of the chosen gadget. For any other contact, only the background is drawn.
	 */
	private void drawWindow(float partialTicks, int mouseX, int mouseY) {
		
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_146297_k.func_110434_K().func_110577_a(windowTexture);

		int k = (this.field_146294_l - this.field_146999_f) / 2;
		int l = (this.field_146295_m - this.field_147000_g) / 2;

		this.func_73729_b(k, l, 0, 0, this.field_146999_f, this.field_147000_g);
		// This is only reached when window_call is true, which button 0 sets only after checking
		// that tile.contact is non-null.
		if (this.tile.contact.equals("Lucius Fox")) {
			IBatgadget gadget = tile.gadget;
			buyButton.field_146125_m = true;
			GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
			this.field_146297_k.func_110434_K().func_110577_a(caller_fox_texture);
			func_73729_b(k, l, 0, 0, field_146999_f, field_147000_g);
			this.gadgetsList.drawScreen(mouseX, mouseY, partialTicks);
			GL11.glPushMatrix();
			GL11.glScalef(0.5F, 0.5F, 0.0F);
			GL11.glTranslated(this.field_146294_l / 2 + 100.0F, 45 + this.field_146295_m / 2, 0.0D);
			this.func_73731_b(this.field_146289_q, "Cost", this.field_147003_i - 84, this.field_147009_r + 85 - this.field_146289_q.field_78288_b, -1);
			GL11.glPopMatrix();
			GL11.glPushMatrix();
			GL11.glScalef(0.5F, 0.5F, 0.0F);
			GL11.glTranslated(this.field_146294_l / 2 + 100.0F, 45 + this.field_146295_m / 2, 0.0D);
			this.func_73731_b(this.field_146289_q, "Your Tokens: " + String.valueOf(TokenManager.getTokens(this.player)), this.field_147003_i - 100, this.field_147009_r + 24 - this.field_146289_q.field_78288_b, -1);
			// The cost appears only once a gadget is chosen. Costs of 10 or more start 4 units
			// further left, to make room for the extra digit.
			if (gadget != null) {
				this.func_73731_b(this.field_146289_q, String.valueOf(gadget.getCost()), this.field_147003_i - (gadget.getCost() >= 10 ? 79 : 75), this.field_147009_r + 95 - this.field_146289_q.field_78288_b, -1);
			}
			GL11.glPopMatrix();
		}
	}
	/**
	 * Draws the codex background, then the chosen character's name, alias and bio lines. Each part
	 * is skipped when no character is chosen.
	 */
	private void drawCodex(float partialTicks, int mouseX, int mouseY) {
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_146297_k.func_110434_K().func_110577_a(codexTexture);

		int k = (this.field_146294_l - this.field_146999_f) / 2;
		int l = (this.field_146295_m - this.field_147000_g) / 2;


		this.func_73729_b(k, l, 0, 0, this.field_146999_f, this.field_147000_g);
		GL11.glPushMatrix();
		GL11.glScalef(0.5F, 0.5F, 0.0F);
		GL11.glTranslated(this.field_146294_l / 2 + 90.0F, 10 + this.field_146295_m / 2, 0.0D);
		// A character whose display name is exactly "Iron Man's (Mark 1)" is shown with the name
		// "Iron Man". Any other character shows its display name unchanged.
		if (tile.character != null && tile.character.getDisplayName().equals("Iron Man's (Mark 1)")) {
			this.func_73731_b(this.field_146289_q, "Name: " + "Iron Man", this.field_147003_i - 84, this.field_147009_r + 75 - this.field_146289_q.field_78288_b, -1);
		} else if (tile.character != null) {
			this.func_73731_b(this.field_146289_q, "Name: " + (tile.character != null ? tile.character.getDisplayName() : ""), this.field_147003_i - 84, this.field_147009_r + 75 - this.field_146289_q.field_78288_b, -1);
		}

		GL11.glPopMatrix();
		GL11.glPushMatrix();
		GL11.glScalef(0.5F, 0.5F, 0.0F);
		GL11.glTranslated(this.field_146294_l / 2 + 90.0F, 20 + this.field_146295_m / 2, 0.0D);
		if ((tile.character != null) && ((tile.character instanceof LegendsCharacter))) {
			this.func_73731_b(this.field_146289_q, "Alter-Ego: " + tile.character.getAlias(), this.field_147003_i - 84, this.field_147009_r + 75 - this.field_146289_q.field_78288_b, -1);
		}

		GL11.glPopMatrix();
		if (tile.character != null) {
			// Each bio entry is drawn with func_78279_b at width 447, 10 units below the previous
			// one. An entry that wraps onto more lines can overlap the next one.
			for (int i = 0; i < tile.character.getBio().size(); i++) {
				GL11.glPushMatrix();
				GL11.glScalef(0.5F, 0.5F, 0.0F);
				GL11.glTranslated(this.field_146294_l / 2 + 90.0F, 30 + this.field_146295_m / 2, 0.0D);
				this.field_146289_q.func_78279_b(tile.character.getBio().get(i).toString(), this.field_147003_i - 84, this.field_147009_r + 75 - this.field_146289_q.field_78288_b + i * 10, 447, 16771818);
				GL11.glPopMatrix();
			}
		}
	}
	@SuppressWarnings("incomplete-switch")
	protected void func_146284_a(GuiButton guibutton) {
        switch (guibutton.field_146127_k){
        case 0:
        	// Call does nothing until a contact is chosen. It plays the sound at the player, and
        	// the call window then reads tile.contact on each frame.
        	if (tile.contact != null) {
        		player.field_70170_p.func_72956_a(player, "sum:cellphone", 2.0f, 1.0f);
        		window_codex = false;
        		this.selectCharacter(-1);
        		window_call = true;
        	}
        	break;
        case 1:
        	// Buy requires a chosen gadget, because purchaseGadget reads tile.gadget's name
        	// without checking it.
        	if (tile.gadget != null) {
        		purchaseGadget();
        	}
        	break;
        case 2:
        	window_call = false;
        	window_codex = false;
        	this.selectCharacter(-1);
        	this.selectContact(-1);
        	break;
        case 3:
        	// Open requires a chosen character, because the codex window shows details of
        	// tile.character.
        	if (tile.character != null) {
        		window_call = false;
        		this.selectContact(-1);
        		window_codex = true;
        	}
        	break;
        }
        		
	}
	/**
	 * Sends only the player and the gadget's name. Token checks and cost are left to whatever
	 * handles the packet on the server. Callers must make sure tile.gadget is non-null.
	 */
	private void purchaseGadget() {
		 PacketsHandler.NETWORK.sendToServer(new PurchaseGadgetPacketSuperHeroes(player,tile.gadget.getName()));
	}
}
