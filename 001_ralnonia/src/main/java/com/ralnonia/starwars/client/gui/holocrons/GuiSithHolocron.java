/*
 * Client-side screen for a Sith holocron tile that lists the legacies from
 * LegacyManager.getAllSithLegacies, previews the chosen legacy's description or its filtered
 * powers, and commits it as the player's class. The chosen legacy lives on the tile itself
 * (tile.legacy), not in this screen. The constructor and selectLegacy both refill classPowers from
 * that legacy, and the list widgets are handed this screen and that same list. Each frame the
 * mouse position is stored and then read by the background pass to turn the player preview drawn
 * over the texture.
 */
package com.ralnonia.starwars.client.gui.holocrons;

import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyManager;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.PowerType;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.quests.QuestHelper;
import com.ralnonia.starwars.blocks.tile.TileEntitySithHolocron;
import com.ralnonia.starwars.quests.StarWarsQuestRegistry;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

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

@SideOnly(Side.CLIENT)
public class GuiSithHolocron extends GuiContainer {
	private static final ResourceLocation mainTexture = new ResourceLocation("starwars", "textures/gui/holocrons/sith/holocron_main.png");
	private TileEntitySithHolocron tile;
	/**
	 * Static because the static drawPlayerModel reads its size and model flag; each new screen
	 * overwrites it with the opening player.
	 */
	public static EntityPlayer player;
	/**
	 * Mouse position offset by (30, 40), written every frame by the draw method and read by the
	 * background pass to aim the preview model.
	 */
	private float xSizeFloat, ySizeFloat;

	private List<LegendsLegacy> legacies;
	private GuiSithLegacies legacyList;

	/**
	 * This one instance goes to the powers list widget, so it is cleared and refilled in place
	 * rather than replaced.
	 */
	private LinkedList<LegacyPower> classPowers = new LinkedList<>();
	private GuiSithHolocronPowersList powersList;

	private LegacyPower selectedPower = null;

	public static GuiOptionButton commitButton, aboutButton, viewButton;

	private GuiSithHolocronDescriptionList descriptionList;
	/**
	 * False shows the description list, true the powers list; the About and View buttons set it.
	 */
	private boolean view = false;

	public GuiSithHolocron(InventoryPlayer inventoryPlayer, TileEntitySithHolocron tileentity) {
		super(new ContainerSithHolocron(inventoryPlayer, tileentity));

		tile = tileentity;
		player = inventoryPlayer.field_70458_d;

		// The background and panel area is 356 by 356, and widget positions below are offsets from
		// these sizes.
		field_146999_f = 356;
		field_147000_g = 356;

		// A fixed copy, so the indices used by selectLegacy and legacySelected refer to the same
		// entries for the life of this screen.
		legacies = new ArrayList<>(LegacyManager.getAllSithLegacies());

		classPowers.clear();
		// Skips null powers and any whose type for this player is customizable, classAbility or
		// classLearned; with no legacy the list stays empty.
		if (tileentity.legacy != null && !tileentity.legacy.getPowers().isEmpty()){
			for (LegacyPower power : tileentity.legacy.getPowers())
				if (power != null && power.getType(player) != PowerType.customizable
						&& power.getType(player) != PowerType.classAbility
						&& power.getType(player) != PowerType.classLearned)
				classPowers.add(power);
		}
	}

	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();

		// Each init drops the power selection and returns to the description view, while the
		// legacy on the tile is kept.
		selectedPower = null;
		view = false;

		int listWidth = 0;

		for (LegendsLegacy legacy : legacies)
			listWidth = Math.max(listWidth, getFontRenderer().func_78256_a(LegendsHelper.formatLegacy(legacy)) + 10);

		listWidth = Math.min(listWidth, 150);

		legacyList = new GuiSithLegacies(this, legacies, field_146999_f / 2 + 10, field_147000_g - 318, 105);
		// The powers list is only built when a legacy exists, so powersList can stay null until
		// selectLegacy sets one.
		if (tile.legacy != null)
			powersList = new GuiSithHolocronPowersList(this, classPowers, field_146999_f / 2 - 84, field_147000_g - 82, 177, tile.legacy, player);
		descriptionList = new GuiSithHolocronDescriptionList(this, player, tile.legacy, field_146999_f - 199, field_147000_g - 60, 174);
		// Ids 0 to 2 match the cases in the button handler; positions are offsets from screen
		// centre, so on a 427 by 240 screen Commit sits at x 103, y 93.
		field_146292_n.add(commitButton = new GuiOptionButton(0, field_146294_l / 2 - 110, field_146295_m / 2 - 27, 45, 20, "Commit"));
		field_146292_n.add(aboutButton = new GuiOptionButton(1, field_146294_l / 2 + 40, field_146295_m / 2 + 3, 70, 20, "About"));
		field_146292_n.add(viewButton = new GuiOptionButton(2, field_146294_l / 2 + 40, field_146295_m / 2 + 27, 70, 20, "View"));
	}

	public FontRenderer getFontRenderer() {
		return this.field_146289_q;
	}

	/**
	 * An index outside 0 to size-1, such as -1, clears the tile's legacy; classPowers then stays
	 * empty and the old widgets are kept but not drawn, because the background pass checks
	 * tile.legacy.
	 */
	public void selectLegacy(int index){
		classPowers.clear();

		LegendsLegacy prevLegacy = tile.legacy;
        if (index >= 0 && index < legacies.size())
			tile.legacy = legacies.get(index);
        else
			tile.legacy = null;

        if (tile.legacy != null){
			if (tile.legacy != null && !tile.legacy.getPowers().isEmpty()){
				for (LegacyPower power : tile.legacy.getPowers())
					if (power != null && power.getType(player) != PowerType.customizable
							&& power.getType(player) != PowerType.classAbility
							&& power.getType(player) != PowerType.classLearned)
						classPowers.add(power);
			}
			// Rebuilt so both widgets take the newly chosen legacy.
			powersList = new GuiSithHolocronPowersList(this, classPowers, field_146999_f / 2 - 84, field_147000_g - 82, 177, tile.legacy, player);

			descriptionList = new GuiSithHolocronDescriptionList(this, player, tile.legacy, field_146999_f - 199, field_147000_g - 60, 174);
		}
	}

	/**
	 * Compares by reference; the index must be inside legacies or get throws.
	 */
	public boolean legacySelected(int index){
		return legacies.get(index) == tile.legacy;
	}

	/**
	 * An out-of-range index deselects, leaving selectedPower null.
	 */
	public void selectPower(int index) {
		LegacyPower prevPower = selectedPower;

		if (index >= 0 && index < classPowers.size())
			selectedPower = classPowers.get(index);
		else
			selectedPower = null;
	}

	public boolean powerSelected(int index){
		return classPowers.get(index) == selectedPower;
	}

	@Override
	protected void func_146284_a(GuiButton button) {
		switch (button.field_146127_k) {
			// Commit needs a selected legacy and a player with no class yet, plus either the
			// completed sithInitiation quest or player.field_71075_bZ.field_75098_d being set.
			case 0:
				if (tile.legacy != null) {
					if (LegacyHelper.getLegacyClass(player) == null) {
						if (!QuestHelper.hasCompletedQuest(player, StarWarsQuestRegistry.sithInitiation.getName())
								&& !player.field_71075_bZ.field_75098_d) {
							LegacyHelper.sendErrorMessage(player, "You must enlist in the Sith Empire first.");
							LegacyHelper.sendMessage(player, LegendsChatFormat.red + "See Darth Evo at the Sith Temple to enlist.");
							// Leaves the switch without assigning the class.
							break;
						}
						LegacyHelper.setClass(tile.legacy, player);
					}
					else
						LegacyHelper.sendErrorMessage(player, "You are already apart of a legacy. Reset to change.");
				}
				else
					LegacyHelper.sendErrorMessage(player, "No legacy selected.");
				break;
			// About and View only flip which list the background pass draws.
			case 1:
				view = false;
				break;
			case 2:
				view = true;
				break;
		}
	}

	@Override
	public void func_73863_a(int x, int y, float partialTicks)
	{
		super.func_73863_a(x, y, partialTicks);

		int transX = (field_146294_l - 228) / 2;
		int transY = (field_146295_m - 228) / 2;

        // With the mouse at (130, 90) these become 100 and 50.
        this.xSizeFloat = (float)(x - 30);
		this.ySizeFloat = (float)(y - 40);
	}

	@Override
	protected void func_146979_b(int x, int y)
	{
		field_146289_q.func_78276_b(LegendsChatFormat.yellow + "Legacies ", (field_146999_f / 2) - 57 - 9, 186, -1);
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
		// Centres the panel; on a 427 by 240 screen left is 35 and top is -58, so the background
		// starts at (91, -6).
		int left = (this.field_146294_l - this.field_146999_f) / 2;
		int top = (this.field_146295_m - this.field_147000_g) / 2;

		drawTexturedRect(left + 56, top + 52, 0, 0, field_146999_f, field_147000_g, field_146999_f, field_147000_g);

		drawPlayerModel(left + 90, top + 128, 21, left + 59 - xSizeFloat, top + 75 - 20 - ySizeFloat, field_146297_k.field_71439_g);
		legacyList.drawScreen(mouseX, mouseY, partialTicks);
		if (tile.legacy != null) {
			// If view is set but no powers list was ever built, the description is shown instead.
			if (view && powersList != null)
				powersList.drawScreen(mouseX, mouseY, partialTicks);
			else
				descriptionList.drawScreen(mouseX, mouseY, partialTicks);
		}
	}

	/**
	 * UVs are pixel coordinates divided by the texture size, so passing the texture size as width
	 * and height maps the whole image; mainTexture is bound on each call.
	 */
	public void drawTexturedRect(int x, int y, int u, int v, int width, int height, int textureWidth,
								 int textureHeight) {
		float uScale = 1.0F / textureWidth;
		float vScale = 1.0F / textureHeight;
		Tessellator tessellator = Tessellator.field_78398_a;
		GL11.glColor4f(1, 1, 1, 1);
		field_146297_k.func_110434_K().func_110577_a(mainTexture);
		tessellator.func_78382_b();
		tessellator.func_78374_a(x, y + height, 0D, u * uScale, (v + height) * vScale);
		tessellator.func_78374_a(x + width, y + height, 0D, (u + width) * uScale, (v + height) * vScale);
		tessellator.func_78374_a(x + width, y, 0D, (u + width) * uScale, v * vScale);
		tessellator.func_78374_a(x, y, 0D, u * uScale, v * vScale);
		tessellator.func_78381_a();
	}

	/**
	 * Four black copies offset by one pixel on each side, then the coloured text on top, give a
	 * one-pixel outline.
	 */
	public void drawOutlinedString(String s, int x, int y, int color){
		field_146289_q.func_78276_b(s, x + 1, y, 0);
		field_146289_q.func_78276_b(s, x - 1, y, 0);
		field_146289_q.func_78276_b(s, x, y + 1, 0);
		field_146289_q.func_78276_b(s, x, y - 1, 0);
		field_146289_q.func_78276_b(s, x, y, color);
	}

	/**
	 * Temporarily points the entity's body, head and pitch angles at values derived from the two
	 * offsets, renders it, then restores them. When PlayerHelper.getSize is above 1 the scale is
	 * divided by it and the model shifted; size 3 turns scale 21 into 7 and moves it by 7 - 30 =
	 * -23.
	 */
	public static void drawPlayerModel(int x, int y, int scale, float heightScale, float depthScale, EntityLivingBase entity)
	{
		GL11.glEnable(GL11.GL_COLOR_MATERIAL);
		GL11.glPushMatrix();
		GL11.glTranslatef(x, y, 50F);
		if (PlayerHelper.getSize(player) > 1){
			scale /= PlayerHelper.getSize(player);
			GL11.glTranslatef(0F, scale-30, 0F);
		}
		GL11.glScalef(-scale, scale, scale);
		GL11.glRotatef(180F, 0F, 0F, 1F);
		// Rendering reads these live fields, so they are saved and put back after the draw.
		float savedBodyYaw = entity.field_70761_aq;
		float savedYaw = entity.field_70177_z;
		float savedPitch = entity.field_70125_A;
		float savedPrevHeadYaw = entity.field_70758_at;
		float savedHeadYaw = entity.field_70759_as;
		GL11.glRotatef(135F, 0.0F, 1.0F, 0.0F);
		RenderHelper.func_74519_b();
		GL11.glRotatef(-135F, 0.0F, 1.0F, 0.0F);
		// An offset of 40 tilts by atan(1) * 20, about 15.7 degrees; yaw uses factor 40, so
		// turning is twice as strong as tilt.
		GL11.glRotatef(-(float) Math.atan((double) (depthScale / 40F)) * 20F, 1.0F, 0.0F, 0.0F);
		entity.field_70761_aq = (float) Math.atan((double) (heightScale / 40F)) * 20F;
		// With a custom model the real yaw is kept, and both head yaws below copy whichever yaw is
		// in effect.
		if (!PlayerHelper.hasCustomModel(player))
			entity.field_70177_z = (float) Math.atan((double) (heightScale / 40F)) * 40F;
		entity.field_70125_A = -(float) Math.atan((double) (depthScale / 40F)) * 20F;
		entity.field_70759_as = entity.field_70177_z;
		entity.field_70758_at = entity.field_70177_z;
		GL11.glTranslatef(0.0F, entity.field_70129_M, 0.0F);
		RenderManager.field_78727_a.field_78735_i = 180F;
		RenderManager.field_78727_a.func_147940_a(entity, 0.0D, 0.0D, 0.0D, 0.0F, 1.0F);
		entity.field_70761_aq = savedBodyYaw;
		entity.field_70177_z = savedYaw;
		entity.field_70125_A = savedPitch;
		entity.field_70758_at = savedPrevHeadYaw;
		entity.field_70759_as = savedHeadYaw;
		GL11.glPopMatrix();
		// Turns lighting back off and switches texturing off on the second texture unit before
		// returning to the first, for the drawing that follows.
		RenderHelper.func_74518_a();
		GL11.glDisable(32826 /* GL_RESCALE_NORMAL */);
		OpenGlHelper.func_77473_a(OpenGlHelper.field_77476_b);
		GL11.glDisable(3553 /* GL_TEXTURE_2D */);
		OpenGlHelper.func_77473_a(OpenGlHelper.field_77478_a);
	}
}
