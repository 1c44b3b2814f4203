/*
 * Client-side container screen for a batcomputer block. It lets the player browse sorted lists of
 * characters, contacts, gadgets and batsuits, read details about them, and request purchases. Each
 * selection is written onto the tile entity and, when it changes in a client world, sent to the
 * server in a packet; purchases are also sent only as packets. Three window flags decide which
 * overlay panel the background pass draws, the button handler switches them, and the panels turn
 * the buy and view buttons on or off each frame. The background also draws an in-game clock and
 * stats for the item in output slot 0, and a static helper renders a spinning armour stand dressed
 * as a batsuit.
 */
package com.ralnonia.superheroes.client.gui.batcomputer;

import com.ralnonia.legends.client.gui.GuiButtonLegends;
import com.ralnonia.legends.entities.mobs.EntitySteveStand;
import com.ralnonia.legends.management.CraftingHelper;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.legends.management.interfaces.ISize;
import com.ralnonia.legends.packets.CraftBatsuitPacket;
import com.ralnonia.legends.packets.PacketsHandler;
import com.ralnonia.legends.packets.PurchaseGadgetPacketSuperHeroes;
import com.ralnonia.legends.packets.SetSelectedBatgadgetPacket;
import com.ralnonia.legends.packets.SetSelectedBatsuitPacket;
import com.ralnonia.legends.packets.SetSelectedCharacterPacket;
import com.ralnonia.legends.packets.SetSelectedContactPacketSuperHeroes;
import com.ralnonia.legends.tokens.TokenManager;
import com.ralnonia.superheroes.blocks.tileentities.TileEntityBatcomputer;
import com.ralnonia.superheroes.management.BatcomputerHelper;
import com.ralnonia.superheroes.management.SuperHeroesCharacterManager;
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
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.util.ForgeDirection;

import org.apache.commons.lang3.StringUtils;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

@SideOnly(Side.CLIENT)
public class GuiBatcomputer extends GuiContainer {

	/**
	 * Texture locations in the "sum" domain, bound just before each full-size panel is blitted
	 * over the menu.
	 */
	private final static ResourceLocation menuTexture = new ResourceLocation("sum",
			"textures/gui/batcomputer/menu.png");

	private final static ResourceLocation windowTexture = new ResourceLocation("sum",
			"textures/gui/batcomputer/call.png");

	private final static ResourceLocation codexTexture = new ResourceLocation("sum",
			"textures/gui/batcomputer/codex.png");

	private final static ResourceLocation suitsTexture = new ResourceLocation("sum",
			"textures/gui/batcomputer/suits.png");

	private final static ResourceLocation caller_fox_texture = new ResourceLocation("sum",
			"textures/gui/batcomputer/caller/fox.png");

	/**
	 * Holds the shared selection state: character, contact, gadget and batsuit live on the tile,
	 * not in this screen, so selections persist on the block.
	 */
	private TileEntityBatcomputer tile;
	private GuiCodexList characterList;
	private GuiContactList contactList;

	private GuiBatsuitList batsuitList;

	/**
	 * Private sorted copies; the list widgets receive these same instances, so an index from a
	 * widget maps directly onto these lists.
	 */
	private List<LegendsCharacter> characters;
	private List<String> contacts;
	private List<IBatgadget> gadgets;
	private List<LegendsCharacter> batsuits;

	/**
	 * Static and reassigned on every init, so the references always point at the buttons of the
	 * most recently initialised screen.
	 */
	public static GuiButton	callButton;
	public static GuiButton	buyButton;
	public static GuiButton	homeButton;
	public static GuiButton	openButton;
	public static GuiButton	viewButton;
	public static GuiButton	buySuitButton;

	/**
	 * Which overlay panel is open; the button handler sets at most one of them true at a time.
	 */
	private boolean					window_call;
	private boolean					window_codex;
	private boolean					window_batsuit;
	private GuiBatgadgetsList	gadgetsList;
	private EntityPlayer		player;

	/**
	 * Sets the GUI to 230 by 245 pixels, then builds each list from its manager or helper and
	 * sorts it by name with case-sensitive String.compareTo, so uppercase letters sort before
	 * lowercase.
	 */
	public GuiBatcomputer (InventoryPlayer inventoryPlayer, TileEntityBatcomputer tileentity) {
		super(new ContainerBatcomputer(inventoryPlayer, tileentity));
		this.player = inventoryPlayer.field_70458_d;
		this.tile = tileentity;

		this.field_146999_f = 230;
		this.field_147000_g = 245;

		// Sorting happens once here, so later changes in the manager are not seen until a new
		// screen is opened.
		this.characters = new ArrayList<LegendsCharacter>(SuperHeroesCharacterManager.getAllCharacters());
		Collections.sort(this.characters, new Comparator() {
			public int compare (LegendsCharacter arg0, LegendsCharacter arg1) {
				return arg0.getDisplayName().compareTo(arg1.getDisplayName());
			}

			@Override
			public int compare (Object arg0, Object arg1) {
				return ((LegendsCharacter) arg0).getDisplayName().compareTo(((LegendsCharacter) arg1).getDisplayName());
			}
		});

		this.contacts = new ArrayList<String>(BatcomputerHelper.getContacts());
		Collections.sort(this.contacts, new Comparator() {
			public int compare (String arg0, String arg1) {
				return arg0.compareTo(arg1);
			}

			@Override
			public int compare (Object arg0, Object arg1) {
				return ((String) arg0).compareTo((String) arg1);
			}
		});

		this.gadgets = new ArrayList<IBatgadget>(BatcomputerHelper.getGadgets());
		Collections.sort(this.gadgets, new Comparator() {

			public int compare (IBatgadget arg0, IBatgadget arg1) {
				return arg0.getName().compareTo(arg1.getName());
			}

			@Override
			public int compare (Object o1, Object o2) {
				return ((IBatgadget) o1).getName().compareTo(((IBatgadget) o2).getName());
			}
		});

		this.batsuits = new ArrayList<LegendsCharacter>(SuperHeroesCharacterManager.getAllBatsuits());
		Collections.sort(this.batsuits, new Comparator() {
			public int compare (LegendsCharacter arg0, LegendsCharacter arg1) {
				return arg0.getDisplayName().compareTo(arg1.getDisplayName());
			}

			@Override
			public int compare (Object arg0, Object arg1) {
				return ((LegendsCharacter) arg0).getDisplayName().compareTo(((LegendsCharacter) arg1).getDisplayName());
			}
		});
	}

	/**
	 * Places six textured buttons around the screen centre, using ids 0 to 5 that the button
	 * handler's switch matches on, then builds the list widgets from offsets of the GUI size.
	 */
	@Override
	public void func_73866_w_ () {
		super.func_73866_w_();
		int listWidth = 0;

		for (LegendsCharacter character : this.characters) {
			listWidth = Math.max(listWidth, getFontRenderer().func_78256_a(LegendsHelper.formatCharacter(character)) + 10);
		}

		this.callButton = new GuiButtonLegends(0, this.field_146294_l / 2 - 15, this.field_146295_m / 2 - 59, new ResourceLocation(
				"sum:textures/gui/batcomputer/widgets.png"), "Call", 30, 20);
		this.field_146292_n.add(this.callButton);

		this.buyButton = new GuiButtonLegends(1, this.field_146294_l / 2 - 54, this.field_146295_m / 2 + 10, new ResourceLocation(
				"sum:textures/gui/batcomputer/widgets.png"), "Buy", 21, 12);
		this.field_146292_n.add(this.buyButton);
		// Buy, View and the suit Buy button start hidden; only the panel drawing code and the View
		// action turn them on.
		this.buyButton.field_146125_m = false;

		this.homeButton = new GuiButtonLegends(2, this.field_146294_l / 2 - 25, this.field_146295_m / 2 + 24, new ResourceLocation(
				"sum:textures/gui/batcomputer/widgets.png"), "Desktop", 50, 15);
		this.field_146292_n.add(this.homeButton);

		this.openButton = new GuiButtonLegends(3, this.field_146294_l / 2 - 94, this.field_146295_m / 2 - 59, new ResourceLocation(
				"sum:textures/gui/batcomputer/widgets.png"), "Open", 30, 20);
		this.field_146292_n.add(this.openButton);

		this.viewButton = new GuiButtonLegends(4, this.field_146294_l / 2 + 52, this.field_146295_m / 2 + 10, new ResourceLocation(
				"sum:textures/gui/batcomputer/widgets.png"), "View", 24, 12);
		this.field_146292_n.add(this.viewButton);
		this.viewButton.field_146125_m = false;

		this.buySuitButton = new GuiButtonLegends(5, this.field_146294_l / 2 + 74, this.field_146295_m / 2 - 10,
				new ResourceLocation("sum:textures/gui/batcomputer/widgets.png"), "Buy", 23, 20);
		this.field_146292_n.add(this.buySuitButton);
		this.buySuitButton.field_146125_m = false;

		listWidth = Math.min(listWidth, 150);
		// The width and height arguments are offsets from the 230 by 245 GUI size, for example 230
		// + 7 = 237 and 245 - 15 = 230 for the codex list.
		this.characterList = new GuiCodexList(this, this.characters, this.field_146999_f + 7, this.field_147000_g - 15, 49);
		this.contactList = new GuiContactList(this, this.contacts, this.field_146999_f - 152, this.field_147000_g + 78, 56);

		// Re-init, for example after a resize, closes every panel but leaves the tile's selections
		// as they were.
		this.window_call = false;
		this.window_codex = false;
		this.window_batsuit = false;
		this.gadgetsList = new GuiBatgadgetsList(this, this.gadgets, this.field_146999_f - 135, this.field_147000_g - 205, 90);

		this.batsuitList = new GuiBatsuitList(this, this.batsuits, this.field_146999_f - 153, this.field_147000_g - 92, 80);
	}

	public FontRenderer getFontRenderer () {
		return this.field_146289_q;
	}

	/**
	 * Stores the sorted list's element at index on the tile, or null for a negative index. A
	 * packet goes out only when the stored reference changed and the tile's world is client-side,
	 * so a repeated click or a second clear sends nothing.
	 */
	public void selectCharacter (int index) {
		LegendsCharacter prevLegendsCharacter = this.tile.character;
		if ((index >= 0) && (index <= this.characters.size())) {
			this.tile.character = this.characters.get(index);
		} else {
			this.tile.character = null;
		}

		if (prevLegendsCharacter != this.tile.character) {
			if (this.tile.func_145831_w().field_72995_K) {
				PacketsHandler.NETWORK.sendToServer(new SetSelectedCharacterPacket(this.tile.field_145851_c, this.tile.field_145848_d, this.tile.field_145849_e, this.tile.character));
			}
		}

	}

	/**
	 * Reference comparison against the tile's choice; index must be valid for the list or get
	 * throws.
	 */
	public boolean characterSelected (int index) {
		return this.characters.get(index) == this.tile.character;
	}

	/**
	 * Same pattern as selectCharacter for contacts: the change test compares references, and a
	 * negative index clears the contact to null.
	 */
	public void selectContact (int index) {
		String contact = this.tile.contact;
		if ((index >= 0) && (index <= this.contacts.size())) {
			this.tile.contact = this.contacts.get(index);
		} else {
			this.tile.contact = null;
		}

		if (contact != this.tile.contact) {
			if (this.tile.func_145831_w().field_72995_K) {
				PacketsHandler.NETWORK.sendToServer(new SetSelectedContactPacketSuperHeroes(this.tile.field_145851_c, this.tile.field_145848_d, this.tile.field_145849_e, this.tile.contact));
			}
		}

	}

	/**
	 * Same pattern for batsuits, sending the tile position and the new batsuit, or null, to the
	 * server.
	 */
	public void selectBatsuit (int index) {
		LegendsCharacter prevSuperHeroesCharacter = this.tile.batsuit;
		if ((index >= 0) && (index <= this.batsuits.size())) {
			this.tile.batsuit = this.batsuits.get(index);
		} else {
			this.tile.batsuit = null;
		}

		if (prevSuperHeroesCharacter != this.tile.batsuit) {
			if (this.tile.func_145831_w().field_72995_K) {
				PacketsHandler.NETWORK.sendToServer(new SetSelectedBatsuitPacket(this.tile.field_145851_c, this.tile.field_145848_d, this.tile.field_145849_e, this.tile.batsuit));
			}
		}
	}

	/**
	 * True only when the tile holds the very same String instance taken from the sorted list, not
	 * merely an equal one.
	 */
	public boolean contactSelected (int index) {
		return this.contacts.get(index) == this.tile.contact;
	}

	/**
	 * Unlike the other selectors, the gadget packet also carries the client's own player along
	 * with the tile position.
	 */
	public void selectGadget (int index) {
		IBatgadget prevItemBatgadget = this.tile.gadget;
		if ((index >= 0) && (index <= this.gadgets.size())) {
			this.tile.gadget = this.gadgets.get(index);
		} else {
			this.tile.gadget = null;
		}

		if (prevItemBatgadget != this.tile.gadget) {
			if (this.tile.func_145831_w().field_72995_K) {
				PacketsHandler.NETWORK.sendToServer(new SetSelectedBatgadgetPacket(this.field_146297_k.field_71439_g, this.tile.field_145851_c, this.tile.field_145848_d, this.tile.field_145849_e, this.tile.gadget));
			}
		}

	}

	public boolean gadgetSelected (int index) {
		return this.gadgets.get(index) == this.tile.gadget;
	}

	public boolean batsuitSelected (int index) {
		return this.batsuits.get(index) == this.tile.batsuit;
	}

	@Override
	public void func_73863_a (int mouseX, int mouseY, float partialTicks) {
		super.func_73863_a(mouseX, mouseY, partialTicks);
		int transX = (this.field_146294_l - 228) / 2;
		int transY = (this.field_146295_m - 228) / 2;

	}

	/**
	 * Draws the three column headings in GUI-relative coordinates; with width 230 the x positions
	 * come to 21, 94 and 174.
	 */
	@Override
	protected void func_146979_b (int mouseX, int mouseY) {
		this.field_146289_q.func_78276_b("Codex", this.field_146999_f / 2 - 94, 14, -1);
		this.field_146289_q.func_78276_b("Contacts", this.field_146999_f / 2 - 21, 14, -1);
		this.field_146289_q.func_78276_b("Analysis", this.field_146999_f / 2 + 59, 13, -1);

	}

	/**
	 * Draws the centred menu texture, the optional batsuit panel, the clock, both lists, the codex
	 * and call panels, then output-slot stats, so each later layer paints over the earlier ones.
	 */
	@Override
	protected void func_146976_a (float partialTicks, int mouseX, int mouseY) {
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_146297_k.func_110434_K().func_110577_a(this.menuTexture);
		// Centres the GUI; on a 480 by 270 screen this gives left 125 and top 12.
		int guiLeft = (this.field_146294_l - this.field_146999_f) / 2;
		int guiTop = (this.field_146295_m - this.field_147000_g) / 2;
		func_73729_b(guiLeft, guiTop, 0, 0, this.field_146999_f, this.field_147000_g);
		// Converts world time to a clock where time 0 is 6:00. For example 13250 gives hour (13 +
		// 6) % 24 = 19 and minute 250 * 60 / 1000 = 15, shown as 7:15 PM; 18000 gives hour 0,
		// shown as 12:00 AM.
		int time = (int) (this.field_146297_k.field_71441_e.func_72820_D() % 24000L);
		int hour = (time / 1000 + 6) % 24;
		int minute = time % 1000 * 60 / 1000;
		int hour1 = 0;
		String timeOfDay = "";

		if (hour >= 12) {
			hour1 = hour == 12 ? 12 : hour - 12;
			timeOfDay = "PM";
		} else {
			timeOfDay = "AM";
			if (hour == 0) {
				hour1 = 12;
			} else {
				hour1 = hour;
			}
		}
		// The suit Buy button is hidden whenever the batsuit panel is closed or has no batsuit, so
		// it cannot fire for a panel that is not drawn.
		if (this.window_batsuit) {
			drawBatsuit(partialTicks, mouseX, mouseY);
			if (this.tile.batsuit == null) {
				this.buySuitButton.field_146125_m = false;
			}
		} else {
			this.buySuitButton.field_146125_m = false;
		}

		// Text drawn under glScalef(0.5) lands at half the given coordinates, so every offset
		// inside these blocks is in doubled units; this is how the small text is produced.
		GL11.glPushMatrix();
		GL11.glScalef(0.5F, 0.5F, 0.0F);
		GL11.glTranslated(this.field_146294_l / 2 + 94.0F, 296 + this.field_146295_m / 2, 0.0D);
		// A two-digit hour starts 3 half-pixels further left (126 versus 129), keeping the line
		// roughly aligned.
		func_73731_b(this.field_146289_q, hour1 + ":" + String.format("%02d", new Object[] { Integer.valueOf(minute) }) + " " + timeOfDay, this.field_147003_i
				+ (hour1 >= 10 ? 126 : 129), this.field_147009_r - 98 - this.field_146289_q.field_78288_b, -1);
		GL11.glPopMatrix();
		this.characterList.drawScreen(mouseX, mouseY, partialTicks);
		this.contactList.drawScreen(mouseX, mouseY, partialTicks);
		if (this.window_codex) {
			drawCodex(partialTicks, mouseX, mouseY);
		}
		// When the call panel is closed its Buy and View buttons are hidden here every frame,
		// because drawWindow only ever turns them on.
		if (this.window_call) {
			drawWindow(partialTicks, mouseX, mouseY);
		} else {
			this.buyButton.field_146125_m = false;
			this.viewButton.field_146125_m = false;
		}
		ContainerBatcomputer container = (ContainerBatcomputer) this.field_147002_h;
		// Reads only slot 0 of the output of the container's tileentity.
		ItemStack itemstack = container.tileentity.output.func_70301_a(0);
		if (itemstack != null) {
			GL11.glPushMatrix();
			GL11.glScalef(0.5F, 0.5F, 0.0F);
			GL11.glTranslated(this.field_146294_l / 2 + 100.0F, 35 + this.field_146295_m / 2, 0.0D);
			func_73731_b(this.field_146289_q, "Name: " + LegendsHelper.formatString(itemstack.func_82833_r(), 65, this.field_146289_q),
					this.field_147003_i + 129, this.field_147009_r - 98 - this.field_146289_q.field_78288_b, -1);
			GL11.glPopMatrix();
			// Block items show block stats and other items show item stats; each row sits 10
			// half-scale units, or 5 pixels, below the previous one, starting at offset 35 for the
			// name.
			if ((itemstack.func_77973_b() instanceof ItemBlock)) {
				Block block = Block.func_149634_a(itemstack.func_77973_b());
				GL11.glPushMatrix();
				GL11.glScalef(0.5F, 0.5F, 0.0F);
				GL11.glTranslated(this.field_146294_l / 2 + 100.0F, 45 + this.field_146295_m / 2, 0.0D);
				func_73731_b(this.field_146289_q, "ID: " + Block.func_149682_b(block), this.field_147003_i + 129, this.field_147009_r - 98 - this.field_146289_q.field_78288_b, -1);
				GL11.glPopMatrix();
				GL11.glPushMatrix();
				GL11.glScalef(0.5F, 0.5F, 0.0F);
				GL11.glTranslated(this.field_146294_l / 2 + 100.0F, 55 + this.field_146295_m / 2, 0.0D);
				// Harvest level is queried for metadata 0 only.
				func_73731_b(this.field_146289_q, "Harvest Level: " + block.getHarvestLevel(0), this.field_147003_i + 129, this.field_147009_r - 98
						- this.field_146289_q.field_78288_b, -1);
				GL11.glPopMatrix();
				GL11.glPushMatrix();
				GL11.glScalef(0.5F, 0.5F, 0.0F);
				GL11.glTranslated(this.field_146294_l / 2 + 100.0F, 65 + this.field_146295_m / 2, 0.0D);
				// Hardness and flammability are evaluated at the player's integer position in the
				// current world, with an unknown face for flammability, rather than at any placed
				// block.
				func_73731_b(this.field_146289_q,
						"Hardness: " + block.func_149712_f(this.field_146297_k.field_71441_e, (int) this.field_146297_k.field_71439_g.field_70165_t,
								(int) this.field_146297_k.field_71439_g.field_70163_u, (int) this.field_146297_k.field_71439_g.field_70161_v), this.field_147003_i + 129, this.field_147009_r
								- 98 - this.field_146289_q.field_78288_b, -1);
				GL11.glPopMatrix();
				GL11.glPushMatrix();
				GL11.glScalef(0.5F, 0.5F, 0.0F);
				GL11.glTranslated(this.field_146294_l / 2 + 100.0F, 75 + this.field_146295_m / 2, 0.0D);
				func_73731_b(this.field_146289_q, "Slipperiness: " + block.field_149765_K, this.field_147003_i + 129, this.field_147009_r - 98 - this.field_146289_q.field_78288_b, -1);
				GL11.glPopMatrix();
				GL11.glPushMatrix();
				GL11.glScalef(0.5F, 0.5F, 0.0F);
				GL11.glTranslated(this.field_146294_l / 2 + 100.0F, 85 + this.field_146295_m / 2, 0.0D);
				func_73731_b(
						this.field_146289_q,
						"Flammable: "
								+ block.isFlammable(this.field_146297_k.field_71441_e, (int) this.field_146297_k.field_71439_g.field_70165_t, (int) this.field_146297_k.field_71439_g.field_70163_u,
										(int) this.field_146297_k.field_71439_g.field_70161_v, ForgeDirection.UNKNOWN), this.field_147003_i + 129, this.field_147009_r - 98
										- this.field_146289_q.field_78288_b, -1);
				GL11.glPopMatrix();
			} else {
				Item item = itemstack.func_77973_b();
				GL11.glPushMatrix();
				GL11.glScalef(0.5F, 0.5F, 0.0F);
				GL11.glTranslated(this.field_146294_l / 2 + 100.0F, 45 + this.field_146295_m / 2, 0.0D);
				func_73731_b(this.field_146289_q, "ID: " + Item.func_150891_b(item), this.field_147003_i + 129, this.field_147009_r - 98 - this.field_146289_q.field_78288_b, -1);
				GL11.glPopMatrix();
				GL11.glPushMatrix();
				GL11.glScalef(0.5F, 0.5F, 0.0F);
				// Remaining durability is max damage minus current damage, for example 250 - 40 =
				// 210.
				GL11.glTranslated(this.field_146294_l / 2 + 100.0F, 65 + this.field_146295_m / 2, 0.0D);
				func_73731_b(this.field_146289_q, "Durability: " + (item.func_77612_l() - item.getDamage(itemstack)), this.field_147003_i + 129, this.field_147009_r - 98
						- this.field_146289_q.field_78288_b, -1);
				GL11.glPopMatrix();
				GL11.glPushMatrix();
				GL11.glScalef(0.5F, 0.5F, 0.0F);
				GL11.glTranslated(this.field_146294_l / 2 + 100.0F, 55 + this.field_146295_m / 2, 0.0D);
				func_73731_b(this.field_146289_q, "Enchantability: " + item.func_77619_b(), this.field_147003_i + 129, this.field_147009_r - 98 - this.field_146289_q.field_78288_b,
						-1);
				GL11.glPopMatrix();
			}
		}
	}

	/**
	 * Draws the call panel shifted 45 pixels left. The detail layers, the gadget list, the token
	 * and cost text, and a second batsuit panel appear only when the selected contact equals one
	 * fixed name; this is also where Buy and View become visible. The call action sets window_call
	 * only after checking that a contact is selected.
	 */
	private void drawWindow (float partialTicks, int mouseX, int mouseY) {
		GL11.glPushMatrix();
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		GL11.glTranslatef(-45.0F, 0.0F, 0.0F);
		this.field_146297_k.func_110434_K().func_110577_a(this.windowTexture);
		int guiLeft = (this.field_146294_l - this.field_146999_f) / 2;
		int guiTop = (this.field_146295_m - this.field_147000_g) / 2;
		func_73729_b(guiLeft, guiTop, 0, 0, this.field_146999_f, this.field_147000_g);
		if (this.tile.contact.equals("Lucius Fox")) {
			IBatgadget gadget = this.tile.gadget;
			this.buyButton.field_146125_m = true;
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			this.field_146297_k.func_110434_K().func_110577_a(this.caller_fox_texture);
			func_73729_b(guiLeft, guiTop, 0, 0, this.field_146999_f, this.field_147000_g);
			this.gadgetsList.drawScreen(mouseX, mouseY, partialTicks);
			GL11.glPushMatrix();
			GL11.glScalef(0.5F, 0.5F, 0.0F);
			GL11.glTranslated(this.field_146294_l / 2 + 100.0F, 45 + this.field_146295_m / 2, 0.0D);
			func_73731_b(this.field_146289_q, "Cost", this.field_147003_i - 84, this.field_147009_r + 85 - this.field_146289_q.field_78288_b, -1);
			GL11.glPopMatrix();
			GL11.glPushMatrix();
			GL11.glScalef(0.5F, 0.5F, 0.0F);
			GL11.glTranslated(this.field_146294_l / 2 + 100.0F, 45 + this.field_146295_m / 2, 0.0D);
			func_73731_b(this.field_146289_q, "Your Tokens: " + String.valueOf(TokenManager.getTokens(this.player)), this.field_147003_i - 100, this.field_147009_r + 24
					- this.field_146289_q.field_78288_b, -1);
			// Gadget cost appears only once a gadget is selected; a cost of 10 or more starts 4
			// half-pixels further left.
			if (gadget != null) {
				func_73731_b(this.field_146289_q, String.valueOf(gadget.getCost()), this.field_147003_i - (gadget.getCost() >= 10 ? 79 : 75), this.field_147009_r + 95
						- this.field_146289_q.field_78288_b, -1);
			}
			GL11.glPopMatrix();
		}
		GL11.glPopMatrix();
		// Runs after the -45 shift is popped, so the suits panel is offset only by its own +48.
		if (this.tile.contact.equals("Lucius Fox")) {
			GL11.glPushMatrix();
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			GL11.glTranslatef(48.0F, 0.0F, 0.0F);
			this.field_146297_k.func_110434_K().func_110577_a(this.suitsTexture);
			func_73729_b(guiLeft, guiTop, 0, 0, this.field_146999_f, this.field_147000_g);

			this.viewButton.field_146125_m = true;
			this.batsuitList.drawScreen(mouseX, mouseY, partialTicks);
			GL11.glPopMatrix();
		}
	}

	/**
	 * Draws the codex panel with the selected character's name, alias and bio lines; each part is
	 * skipped when no character is selected.
	 */
	private void drawCodex (float partialTicks, int mouseX, int mouseY) {
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_146297_k.func_110434_K().func_110577_a(this.codexTexture);
		int guiLeft = (this.field_146294_l - this.field_146999_f) / 2;
		int guiTop = (this.field_146295_m - this.field_147000_g) / 2;
		func_73729_b(guiLeft, guiTop, 0, 0, this.field_146999_f, this.field_147000_g);

		GL11.glPushMatrix();
		GL11.glScalef(0.5F, 0.5F, 0.0F);
		GL11.glTranslated(this.field_146294_l / 2 + 90.0F, 10 + this.field_146295_m / 2, 0.0D);
		// One specific display name is shown with a shortened fixed label instead of the display
		// name.
		if ((this.tile.character != null) && this.tile.character.getDisplayName().equals("Iron Man's (Mark 1)")) {
			func_73731_b(this.field_146289_q, "Name: Iron Man", this.field_147003_i - 84, this.field_147009_r + 75 - this.field_146289_q.field_78288_b, -1);
		} else if (this.tile.character != null) {
			func_73731_b(this.field_146289_q, "Name: " + (this.tile.character != null ? this.tile.character.getDisplayName() : ""), this.field_147003_i - 84, this.field_147009_r + 75
					- this.field_146289_q.field_78288_b, -1);
		}
		GL11.glPopMatrix();

		GL11.glPushMatrix();
		GL11.glScalef(0.5F, 0.5F, 0.0F);
		GL11.glTranslated(this.field_146294_l / 2 + 90.0F, 20 + this.field_146295_m / 2, 0.0D);
		if ((this.tile.character != null) && (this.tile.character instanceof LegendsCharacter)) {
			func_73731_b(this.field_146289_q, "Alter-Ego: " + this.tile.character.getAlias(), this.field_147003_i - 84, this.field_147009_r + 75 - this.field_146289_q.field_78288_b, -1);
		}
		GL11.glPopMatrix();

		// Each bio entry is wrapped to 447 half-scale units, about 223 pixels, and starts 10 units
		// below the previous entry's first line.
		if (this.tile.character != null) {
			for (int i = 0; i < this.tile.character.getBio().size(); i++) {
				GL11.glPushMatrix();
				GL11.glScalef(0.5F, 0.5F, 0.0F);
				GL11.glTranslated(this.field_146294_l / 2 + 90.0F, 30 + this.field_146295_m / 2, 0.0D);
				this.field_146289_q.func_78279_b(this.tile.character.getBio().get(i).toString(), this.field_147003_i - 84, this.field_147009_r + 75 - this.field_146289_q.field_78288_b + i * 10, 447,
						16771818);
				GL11.glPopMatrix();
			}
		}
	}

	/**
	 * Draws the batsuit panel using the codex texture: tokens, cost, a rotating preview model and
	 * a required-materials list. None of it is drawn when no batsuit is selected.
	 */
	private void drawBatsuit (float partialTicks, int mouseX, int mouseY) {
		if (this.tile.batsuit != null) {
			this.field_146297_k.func_110434_K().func_110577_a(this.codexTexture);
			int guiLeft = (this.field_146294_l - this.field_146999_f) / 2;
			int guiTop = (this.field_146295_m - this.field_147000_g) / 2;
			func_73729_b(guiLeft, guiTop, 0, 0, this.field_146999_f, this.field_147000_g);

			GL11.glPushMatrix();
			GL11.glScalef(0.5F, 0.5F, 0.0F);
			GL11.glTranslated(this.field_146294_l / 2 + 6.0F, 45 + this.field_146295_m / 2, 0.0D);
			func_73731_b(this.field_146289_q, "Your Tokens: " + String.valueOf(TokenManager.getTokens(this.player)), this.field_147003_i - 96, this.field_147009_r + 24
					- this.field_146289_q.field_78288_b, -1);

			func_73731_b(this.field_146289_q, "Cost: " + String.valueOf(this.tile.batsuit.getCost()), this.field_147003_i - (this.tile.batsuit.getCost() >= 10 ? 75 : 75), this.field_147009_r
					+ 135 - this.field_146289_q.field_78288_b, -1);
			GL11.glPopMatrix();

			// Batsuits implementing ISize get a per-axis model scale of 20 + icon size × 4; for
			// example an icon width of 1.5 gives 26. Others use 20 on all axes.
			if ((this.tile.batsuit) instanceof ISize) {
				drawPlayerModel(guiLeft + 36, guiTop + 138, 20.0F + (float) ((ISize) this.tile.batsuit).getIconSize().field_72450_a * 4.0F, 20.0F + (float) ((ISize) this.tile.batsuit).getIconSize().field_72448_b
						* 4.0F, 20.0F + (float) ((ISize) this.tile.batsuit).getIconSize().field_72449_c * 4.0F, guiLeft + 51 - mouseX, guiTop + 75 - 50 - mouseY,
						new EntitySteveStand(this.field_146297_k.field_71441_e, true), this.tile.batsuit, "", partialTicks);
			} else {
				drawPlayerModel(guiLeft + 36, guiTop + 138, 20.0F, 20.0F, 20.0F, guiLeft + 51 - mouseX, guiTop + 75 - 50 - mouseY, new EntitySteveStand(this.field_146297_k.field_71441_e, true),
						this.tile.batsuit, "", partialTicks);
			}

			// Both counters are incremented before use, so the first material row sits at 55 and
			// each later row 10 half-scale units lower.
			int matPosY = 45;
			int amountPosY = 45;

			// The material list is fetched again on every frame for the "Default" variant and the
			// current player.
			List<ItemStack> requiredMat = CraftingHelper.getMaterials(this.tile.batsuit, "Default", this.player);
			for (ItemStack item : requiredMat) {
				GL11.glPushMatrix();
				GL11.glTranslated(-118D, 29D, 0D);
				GL11.glPushMatrix();
				GL11.glScalef(0.5F, 0.5F, 0.0F);
				GL11.glTranslated(this.field_146294_l / 2 + 25.0F, 65 + this.field_146295_m / 2, 0.0D);
				func_73731_b(this.field_146289_q, item.func_82833_r(), this.field_147003_i + 222, this.field_147009_r - 91 - this.field_146289_q.field_78288_b + (matPosY += 10), -1);
				GL11.glPopMatrix();
				GL11.glPushMatrix();
				GL11.glScalef(0.5F, 0.5F, 0.0F);
				GL11.glTranslated(this.field_146294_l / 2 + 105.0F, 65 + this.field_146295_m / 2, 0.0D);
				// Shows min(held, needed)/needed, centred to 5 characters when needed is 10 or
				// more and to 7 otherwise. Needing 4 while holding 1 gives "1/4" padded to "  1/4
				// " in the shortage colour; needing 12 while holding 20 gives "12/12" at x offset
				// 326 in colour -1.
				this.field_146289_q.func_78276_b(
						StringUtils
								.center(String.valueOf(LegendsHelper.getAmountInInventory(this.field_146297_k.field_71439_g, item) <= item.field_77994_a ? LegendsHelper.getAmountInInventory(
										this.field_146297_k.field_71439_g, item) : item.field_77994_a)
										+ "/" + String.valueOf(item.field_77994_a), item.field_77994_a >= 10 ? 5 : 7),
						this.field_147003_i + (item.field_77994_a >= 10 && item.field_77994_a <= 99 ? 326 : 324), this.field_147009_r - 91 - this.field_146289_q.field_78288_b
								+ (amountPosY += 10), LegendsHelper.getAmountInInventory(this.field_146297_k.field_71439_g, item) < item.field_77994_a ? 16711680 : -1);
				GL11.glPopMatrix();
				GL11.glPopMatrix();
			}
		}
	}

	/**
	 * Handles the six buttons by id; each action that opens a panel also closes the other two and
	 * clears selections that belong to them.
	 */
	@Override
	protected void func_146284_a (GuiButton guibutton) {
		switch (guibutton.field_146127_k) {
			// Call: requires a contact; plays the phone sound at the player, closes the other
			// panels and clears the character before opening the call panel.
			case 0: {
				if (this.tile.contact != null) {
					this.player.field_70170_p.func_72956_a(this.player, "sum:cellphone", 2, 1.0F);
					this.window_codex = false;
					this.window_batsuit = false;
					selectCharacter(-1);
					this.window_call = true;
				}
				break;
			}
			// Buy gadget: acts only if a gadget is selected, because purchaseGadget reads the
			// gadget's name.
			case 1: {
				if (this.tile.gadget != null) {
					purchaseGadget();
				}
				break;
			}
			// Desktop: closes every panel and clears the character and contact, each clear sending
			// a packet if the value changed.
			case 2: {
				this.window_call = false;
				this.window_codex = false;
				this.window_batsuit = false;
				selectCharacter(-1);
				selectContact(-1);
				break;
			}
			// Open: requires a selected character; clears the contact so the codex replaces any
			// call panel.
			case 3: {
				if (this.tile.character != null) {
					this.window_call = false;
					this.window_batsuit = false;
					selectContact(-1);
					this.window_codex = true;
				}
				break;
			}
			// View: clears contact and character, so the call panel whose button triggered this
			// will not redraw, then opens the batsuit panel and shows its Buy button at once.
			case 4: {
				this.window_call = false;
				this.window_codex = false;
				selectContact(-1);
				selectCharacter(-1);
				this.window_batsuit = true;
				this.buySuitButton.field_146125_m = true;
				break;
			}
			// Buy suit: acts only when a batsuit is selected, because purchaseSuit reads its name.
			case 5: {
				if (this.tile.batsuit != null) {
					purchaseSuit();
				}
				break;
			}
		}
	}

	/**
	 * Sends only a purchase request naming the gadget; any token change comes from the server
	 * side.
	 */
	private void purchaseGadget () {
		PacketsHandler.NETWORK.sendToServer(new PurchaseGadgetPacketSuperHeroes(this.player, this.tile.gadget.getName()));
	}

	/**
	 * Requests crafting of the selected batsuit's "Default" variant; the client does not check
	 * here whether the player has the materials.
	 */
	private void purchaseSuit () {
		PacketsHandler.NETWORK.sendToServer(new CraftBatsuitPacket(this.player, this.tile.batsuit.getName(), "Default", false));
	}

	/**
	 * Renders the entity wearing the given character's armour at screen point (x, y), spinning
	 * about its vertical axis. The entity's rotation fields are restored afterwards, and the
	 * lighting and texture-unit state is reset.
	 */
	public static void drawPlayerModel (final int x, final int y, final float widthScale, final float heightScale,
			final float depthScale, final float yaw, final float pitch, final EntitySteveStand entity, LegendsCharacter character, String name, float partialTicks) {
		// The spin is time-based rather than tick-based: one step per 25 ms, wrapping at 359, so a
		// full turn takes about 9 seconds.
		final float spin = System.currentTimeMillis() / 25L % 359L;
		GL11.glEnable(GL11.GL_COLOR_MATERIAL);
		GL11.glPushMatrix();
		GL11.glTranslatef(x, y + 1, 50.0f);
		// Negating x and then rotating 180° about z leaves x unchanged and flips y, which stands
		// the model upright in the GUI's downward-pointing y axis.
		GL11.glScalef(-widthScale, heightScale, depthScale);
		GL11.glRotatef(180.0f, 0.0f, 0.0f, 1.0f);
		GL11.glRotatef(spin, 0.0f, 1.0f, 0.0f);
		// These rotation fields are saved before rendering and written back afterwards, so
		// rendering the preview leaves the entity's orientation unchanged.
		final float savedRenderYawOffset = entity.field_70761_aq;
		final float savedRotationYaw = entity.field_70177_z;
		final float savedRotationPitch = entity.field_70125_A;
		final float savedPrevRotationYawHead = entity.field_70758_at;
		final float savedRotationYawHead = entity.field_70759_as;
		// Lighting is enabled while rotated by 135° and the rotation is then undone, so only the
		// light direction is turned, not the model.
		GL11.glRotatef(135.0f, 0.0f, 1.0f, 0.0f);
		RenderHelper.func_74519_b();
		GL11.glRotatef(-135.0f, 0.0f, 1.0f, 0.0f);
		RenderManager.field_78727_a.field_78735_i = 180.0f;

		// Dresses the entity as the given character before the render call reads its equipment.
		LegendsHelper.setProperArmor(entity, character, name);

		RenderManager.field_78727_a.func_147940_a(entity, 0.0, 0.0, 0.0, 0.0f, 0.0f);

		entity.field_70761_aq = savedRenderYawOffset;
		entity.field_70177_z = savedRotationYaw;
		entity.field_70125_A = savedRotationPitch;
		entity.field_70758_at = savedPrevRotationYawHead;
		entity.field_70759_as = savedRotationYawHead;
		GL11.glPopMatrix();
		// Turns off lighting and rescaling, then switches to the lightmap texture unit to disable
		// 2D texturing there and switches back to the default unit, so later GUI drawing is not
		// affected.
		RenderHelper.func_74518_a();
		GL11.glDisable(GL12.GL_RESCALE_NORMAL);
		OpenGlHelper.func_77473_a(OpenGlHelper.field_77476_b);
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		OpenGlHelper.func_77473_a(OpenGlHelper.field_77478_a);
	}
}
