/*
 * Draws a client-side status screen for a player, showing a rendered model plus either their
 * current character, their legacy, or neither, along with three alignment buttons. Initialization
 * builds an info list and a stats list and the three buttons, each pre-selected by comparing the
 * player's current alignment. Each frame picks one of three layouts and draws the matching list or
 * a placeholder. Button clicks write the chosen alignment back through LegendsHelper. The player
 * is held in a static field set by the constructor, and the static entity-drawing overload also
 * reads that field, so the screen must be constructed before that overload is called.
 */
package com.ralnonia.legends.client.gui.pmd;

import com.ralnonia.legends.client.gui.GuiLegendsOptionButton;
import com.ralnonia.legends.client.models.characters.ModelAbomination;
import com.ralnonia.legends.client.models.characters.ModelHulk;
import com.ralnonia.legends.client.models.characters.ModelHulkRagnarok;
import com.ralnonia.legends.client.models.characters.ModelRedHulk;
import com.ralnonia.legends.entities.mobs.EntitySteveStand;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.management.AlignmentCategory;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.interfaces.IKiller;
import com.ralnonia.legends.management.interfaces.IronManMarkID;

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

public class GuiPMD extends GuiScreen {
	/**
	 * Static, so each new screen overwrites it for every instance and for the static drawing
	 * overload, which reads it for size and custom-model checks.
	 */
	private static EntityPlayer player;
	static final ResourceLocation texture = new ResourceLocation("legends:textures/gui/suit_scanner.png");

	/**
	 * Last mouse position, stored each frame and used to compute the offsets that turn the drawn
	 * model toward the cursor.
	 */
	private float xSize_lo;
	private float ySize_lo;

	private static int lastTagPosition;
	private static int lastTagPosition2;
	private GuiInfoList infoList;
	private GuiStatsList statsList;

	/**
	 * Static, but reassigned through the instance on every initialization, so they always refer to
	 * the most recently built screen's buttons.
	 */
	public static GuiButton lightButton;
	public static GuiButton neutralButton;
	public static GuiButton darkButton;

	/**
	 * Shared model instances reused by the armor-stand drawing overload; a flag on each is cleared
	 * before every render.
	 */
	public static ModelHulk modelHulk = new ModelHulk();
	public static ModelHulkRagnarok modelHulkRagnarok = new ModelHulkRagnarok();
	public static ModelRedHulk modelRedHulk = new ModelRedHulk();
	public static ModelAbomination modelAbomination = new ModelAbomination();

	public GuiPMD(EntityPlayer player) {
		GuiPMD.player = player;
	}

	/**
	 * Adds the buttons (and other controls) to the screen in question.
	 */
	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		int bookXBegin = (this.field_146294_l - 192) / 2;

		// Both lists get the same geometry arguments (screen height minus 250, and 174) and the
		// font renderer; the info list is built from the current character, which may be null.
		this.infoList = new GuiInfoList(this, LegendsHelper.getCharacter(player), this.field_146295_m - 250, 174,
				this.field_146289_q);
		this.statsList = new GuiStatsList(this, player, this.field_146295_m - 250, 174, this.field_146289_q);

		// The buttons are laid out around the horizontal centre: light spans -36 to -6, neutral -4
		// to 38, dark 40 to 70, leaving 2-pixel gaps. The final flag is true only for the button
		// matching the stored alignment, and ids 0 to 2 are what the click handler maps.
		this.lightButton = new GuiLegendsOptionButton(0, this.field_146294_l / 2 - 36, 39,
				new ResourceLocation("legends:textures/gui/button_17.png"), 30, 17, "Light",
				LegendsHelper.getAlignment(player) == AlignmentCategory.light);
		this.neutralButton = new GuiLegendsOptionButton(1, this.field_146294_l / 2 - 4, 39,
				new ResourceLocation("legends:textures/gui/button_17.png"), 42, 17, "Neutral",
				LegendsHelper.getAlignment(player) == AlignmentCategory.neutral);
		this.darkButton = new GuiLegendsOptionButton(2, this.field_146294_l / 2 + 40, 39,
				new ResourceLocation("legends:textures/gui/button_17.png"), 30, 17, "Dark",
				LegendsHelper.getAlignment(player) == AlignmentCategory.dark);

		this.field_146292_n.add(this.lightButton);
		this.field_146292_n.add(this.neutralButton);
		this.field_146292_n.add(this.darkButton);
	}

	/**
	 * Called by the controls from the buttonList when activated. (Mouse pressed
	 * for buttons)
	 */
	@Override
	protected void func_146284_a(GuiButton button) {
		// Ids are grouped by remainder after dividing by three, for ids 0 to 8 only: 0, 3 and 6
		// mean light, 1, 4 and 7 mean neutral, and 2, 5 and 8 mean dark; any other id is ignored.
		if ((button.field_146127_k == 0) || (button.field_146127_k == 3) || (button.field_146127_k == 6)) {
			LegendsHelper.setAlignment(player, AlignmentCategory.light);
		} else if ((button.field_146127_k == 1) || (button.field_146127_k == 4) || (button.field_146127_k == 7)) {
			LegendsHelper.setAlignment(player, AlignmentCategory.neutral);
		} else if ((button.field_146127_k == 2) || (button.field_146127_k == 5) || (button.field_146127_k == 8)) {
			LegendsHelper.setAlignment(player, AlignmentCategory.dark);
		}
	}

	/**
	 * Draws the screen and all the components in it.
	 */
	@Override
	public void func_73863_a(int x, int y, float renderPartials) {
		// The 256-pixel-wide background is centred, and a 256 by 250 region of the texture is
		// drawn 3 pixels from the top.
		int bookXStart = (this.field_146294_l - 256) / 2;
		this.xSize_lo = x;
		this.ySize_lo = y;

		this.field_146297_k.field_71446_o.func_110577_a(texture);
		func_73729_b(bookXStart, 3, 0, 0, 256, 250);

		String name = "Portable Modular Device";

		// The title is centred on the width of the plain name, then nudged 5 pixels right; the
		// colour prefix is added only for drawing.
		this.field_146289_q.func_78276_b(LegendsChatFormat.aqua + name,
				this.field_146294_l / 2 - this.field_146289_q.func_78256_a(name) / 2 + 5, 10, 4210752);

		// Resets the GL colour to white before the model is drawn, since the text drawn just
		// before can leave a different colour set.
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		int x_p = bookXStart + 45;
		int y_p = 55;

		// Look offsets are relative to a point at x_p + 51 and a y of 80, so with the mouse there
		// the model faces straight ahead. The horizontal offset feeds the overload's yaw parameter
		// and the vertical offset its pitch parameter. The client's own player entity is drawn,
		// not the static player.
		drawPlayerModel(x_p + 26, y_p + 70, 30, x_p + 51 - this.xSize_lo, y_p + 75 - 50 - this.ySize_lo,
				field_146297_k.field_71439_g);

		this.field_146289_q.func_78276_b("Alignment", this.field_146294_l / 2 + 47, 98, 16777215);
		this.field_146289_q.func_78276_b(
				LegendsChatFormat.red + LegendsChatFormat.bold + "WARNING!", this.field_146294_l / 2 + 45, 126, 16777215);
		this.field_146289_q.func_78276_b("Will reset progress", this.field_146294_l / 2 + 19, 133, 16777215);

		// Three layouts: a character with tier, defense and info list; a legacy with rank and
		// stats list; or neither, with placeholders.
		if (LegendsHelper.getCharacter(player) != null) {
			// Iron Man marks show their mark index instead of a display name.
			String s = "Character: "
					+ (LegendsHelper.getCharacter(player) != null
							? (LegendsHelper.getCharacter(player) instanceof IronManMarkID
									? "Iron Man's (Mk "
											+ ((IronManMarkID) LegendsHelper.getCharacter(player)).getIndex() + ")"
									: LegendsHelper.getCharacter(player).getDisplayName())
							: "None");

			// Trims the label to 175 pixels minus the width of "..." and appends the ellipsis only
			// when something was cut, so the result never exceeds 175 pixels. A 200-pixel label
			// becomes a trimmed prefix plus "...", while a 100-pixel label is left unchanged.
			String s2 = this.field_146289_q.func_78269_a(s, 175 - this.field_146289_q.func_78256_a("..."));
			if(this.field_146289_q.func_78256_a(s) > this.field_146289_q.func_78256_a(s2)) s2 += "...";
			
			this.field_146289_q.func_78276_b(LegendsChatFormat.aqua + s2, this.field_146294_l / 2 - 115, 30, 4210752);

			this.field_146289_q.func_78276_b("Tier: "
					+ (LegendsHelper.getCharacter(player) != null ? LegendsHelper.getCharacter(player).getTier() : ""),
					this.field_146294_l / 2 + 12, 57, 16777215);
			// Only the first character of the defense string is shown.
			this.field_146289_q.func_78276_b("Defense: "
					+ (LegendsHelper.getCharacter(player) != null
							? LegendsHelper.getCharacter(player).getDefense(LegendsHelper.getCharacter(player)).substring(0, 1)
							: ""),
					this.field_146294_l / 2 + 12, 75, 16777215);

			// Characters implementing IKiller get a text placeholder in place of the info list.
			if (!(LegendsHelper.getCharacter(player) instanceof IKiller)) {
				infoList.drawScreen(x, y, renderPartials);
			} else {
				this.field_146289_q.func_78276_b(LegendsChatFormat.aqua + "[SEE NECRONOMICON]",
						this.field_146294_l / 2 - 48, 185, 4210752);
			}
		} else {
			if (LegacyHelper.hasLegacy(player)) {
				String s = "Legacy: "
						+ (LegacyHelper.hasLegacy(player) ? LegacyHelper.getLegacyClass(player).getDisplayName()
								: "None");

				String s2 = this.field_146289_q.func_78269_a(s, 175 - this.field_146289_q.func_78256_a("..."));
				if(this.field_146289_q.func_78256_a(s) > this.field_146289_q.func_78256_a(s2)) s2 += "...";
				
				this.field_146289_q.func_78276_b(LegendsChatFormat.aqua + s2, this.field_146294_l / 2 - 115, 30, 4210752);

				// A rank of 0 is shown as an empty value.
				this.field_146289_q.func_78276_b("Rank: "
						+ (LegacyHelper.getRank(player) != 0 ? Integer.valueOf(LegacyHelper.getRank(player)) : ""),
						this.field_146294_l / 2 + 12, 57, 16777215);
				this.field_146289_q.func_78276_b("N/A", this.field_146294_l / 2 + 28, 75, 16777215);

				statsList.drawScreen(x, y, renderPartials);
			} else {
				// Here hasLegacy is false, so the label always reads "Legacy: None".
				String s = "Legacy: "
						+ (LegacyHelper.hasLegacy(player) ? LegacyHelper.getLegacyClass(player).getDisplayName()
								: "None");

				String s2 = this.field_146289_q.func_78269_a(s, 175 - this.field_146289_q.func_78256_a("..."));
				if(this.field_146289_q.func_78256_a(s) > this.field_146289_q.func_78256_a(s2)) s2 += "...";
				
				this.field_146289_q.func_78276_b(LegendsChatFormat.aqua + s2,
						this.field_146294_l / 2 - 115, 30, 4210752);

				this.field_146289_q.func_78276_b("N/A", this.field_146294_l / 2 + 28, 57, 16777215);
				this.field_146289_q.func_78276_b("N/A", this.field_146294_l / 2 + 28, 75, 16777215);

				this.field_146289_q.func_78276_b(LegendsChatFormat.aqua + "[NO INFO TO DISPLAY]",
						this.field_146294_l / 2 - 55, 185, 4210752);
			}
		}

		// Called last so the buttons are drawn over the background and text.
		super.func_73863_a(x, y, renderPartials);
	}

	/**
	 * Returns true if this GUI should pause the game when it is displayed in
	 * single-player
	 */
	@Override
	public boolean func_73868_f() {
		// Returning false keeps the game running while the screen is open in single player.
		return false;
	}

	/**
	 * Fired when a key is typed. This is the equivalent of
	 * KeyListener.keyTyped(KeyEvent e).
	 */
	@Override
	protected void func_73869_a(char cc, int c) {
		Character.toLowerCase(cc);

		// LWJGL key code 1 is Escape; displaying a null screen closes this one.
		if (c == 1)
			this.field_146297_k.func_147108_a(null);
	}

	/**
	 * Draws the given stand entity inside the GUI, wearing the player's armor.
	 */
	public static void drawPlayerModel(EntityPlayer player, int x, int y, float widthScale, float heightScale,
			float depthScale, float yaw, float pitch, EntitySteveStand entity) {
		// Dresses a stand entity in the player's four armor pieces and draws it. Hulk-family suits
		// are rendered straight through the shared models, flipped 180 degrees about X and shifted
		// 1.4 units with lighting off; anything else goes through the normal entity renderer. The
		// stand's rotation fields are saved and restored around the render.
		GL11.glEnable(GL11.GL_COLOR_MATERIAL);
		GL11.glPushMatrix();

		GL11.glTranslatef((float) x, (float) y + 1, 50.0F);
		// The negative X scale, combined with the 180-degree Z rotation, turns the model upright
		// and facing the viewer in GUI coordinates.
		GL11.glScalef(-widthScale, heightScale, depthScale);
		GL11.glRotatef(180.0F, 0.0F, 0.0F, 1.0F);

		float savedBodyYaw = entity.field_70761_aq;
		float savedYaw = entity.field_70177_z;
		float savedPitch = entity.field_70125_A;
		float savedPrevHeadYaw = entity.field_70758_at;
		float savedHeadYaw = entity.field_70759_as;

		// Lighting is set up in a frame rotated 135 degrees about Y, and the rotation is undone,
		// so only the light direction is affected.
		GL11.glRotatef(135.0F, 0.0F, 1.0F, 0.0F);
		RenderHelper.func_74519_b();
		GL11.glRotatef(-135.0F, 0.0F, 1.0F, 0.0F);
		RenderManager.field_78727_a.field_78735_i = 180.0F;

		// Player armor indices 3 down to 0 map to entity equipment slots 4 down to 1, because
		// equipment slot 0 is the held item.
		entity.func_70062_b(4, player.func_82169_q(3));
		entity.func_70062_b(3, player.func_82169_q(2));
		entity.func_70062_b(2, player.func_82169_q(1));
		entity.func_70062_b(1, player.func_82169_q(0));

		// Ragnarok is only checked inside the Hulk branch, so it is drawn only when the plain Hulk
		// check also passes.
		if (SuitCheckerHelper.isWearingHulk(entity)) {
			GL11.glPushMatrix();
			RenderHelper.func_74518_a();
			GL11.glRotatef(180.0F, 1.0F, 0.0F, 0.0F);
			GL11.glTranslatef(0.0F, -1.4F, 0.0F);
			if (SuitCheckerHelper.isWearingHulkRagnarok(entity)) {
				modelHulkRagnarok.field_78091_s = false;
				modelHulkRagnarok.func_78088_a(entity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
			} else {
				modelHulk.field_78091_s = false;
				modelHulk.func_78088_a(entity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
			}
			GL11.glPopMatrix();
		} else if (SuitCheckerHelper.isWearingRedHulk(entity)) {
			GL11.glPushMatrix();
			RenderHelper.func_74518_a();
			GL11.glRotatef(180.0F, 1.0F, 0.0F, 0.0F);
			GL11.glTranslatef(0.0F, -1.4F, 0.0F);
			modelRedHulk.field_78091_s = false;
			modelRedHulk.func_78088_a(entity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
			GL11.glPopMatrix();
		} else if (SuitCheckerHelper.isWearingAbomination(entity)) {
			GL11.glPushMatrix();
			RenderHelper.func_74518_a();
			GL11.glRotatef(180.0F, 1.0F, 0.0F, 0.0F);
			GL11.glTranslatef(0.0F, -1.4F, 0.0F);
			modelAbomination.field_78091_s = false;
			modelAbomination.func_78088_a(entity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
			GL11.glPopMatrix();
		} else {
			RenderManager.field_78727_a.func_147940_a(entity, 0.0D, 0.0D, 0.0D, 0.0F, 0.0F);
		}

		entity.field_70761_aq = savedBodyYaw;
		entity.field_70177_z = savedYaw;
		entity.field_70125_A = savedPitch;
		entity.field_70758_at = savedPrevHeadYaw;
		entity.field_70759_as = savedHeadYaw;

		GL11.glPopMatrix();

		// Turns lighting and normal rescaling off and disables texturing on the lightmap unit
		// before switching back to the default unit, so later GUI drawing is not lit or
		// lightmapped.
		RenderHelper.func_74518_a();
		GL11.glDisable(GL12.GL_RESCALE_NORMAL);
		OpenGlHelper.func_77473_a(OpenGlHelper.field_77476_b);
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		OpenGlHelper.func_77473_a(OpenGlHelper.field_77478_a);
	}

	/**
	 * Draws an entity inside the GUI, turned towards the given mouse offsets.
	 */
	public static void drawPlayerModel(int x, int y, int widthScale, float heightScale, float depthScale,
			EntityLivingBase entity) {
		// Draws any living entity turned toward the given offsets. heightScale drives yaw and
		// depthScale drives pitch, each through an arctangent so large offsets level off. Players
		// larger than size 1 are scaled down.
		GL11.glEnable(GL11.GL_COLOR_MATERIAL);
		GL11.glPushMatrix();

		GL11.glTranslatef((float) x, (float) y, 50.0F);

		// For size 2 a scale of 30 becomes 15 and the model moves up 15 pixels (15 - 30). The int
		// cast truncates, so size 1.5 gives 20 and an upward shift of 10.
		if (PlayerHelper.getSize(player) > 1.0F) {
			widthScale = (int) (widthScale / PlayerHelper.getSize(player));
			GL11.glTranslatef(0F, (float) (widthScale - 30F), 0F);
		}

		GL11.glScalef(-widthScale, widthScale, widthScale);

		GL11.glRotatef(180.0F, 0.0F, 0.0F, 1.0F);

		float savedBodyYaw = entity.field_70761_aq;
		float savedYaw = entity.field_70177_z;
		float savedPitch = entity.field_70125_A;
		float savedPrevHeadYaw = entity.field_70758_at;
		float savedHeadYaw = entity.field_70759_as;

		GL11.glRotatef(135.0F, 0.0F, 1.0F, 0.0F);
		RenderHelper.func_74519_b();
		GL11.glRotatef(-135.0F, 0.0F, 1.0F, 0.0F);
		// Tilts the whole model by the same pitch given to the entity. For example, a depth offset
		// of -40 gives atan(-1) of about -0.785, times 20 is -15.7, and negated gives a tilt of
		// about 15.7 degrees.
		GL11.glRotatef(-(float) Math.atan(depthScale / 40.0F) * 20.0F, 1.0F, 0.0F, 0.0F);

		// With a height offset of 40, atan(1) is about 0.785, so the body yaw is about 15.7 and
		// the yaw and both head yaws are about 31.4, turning the head twice as far as the body.
		entity.field_70761_aq = (float) Math.atan(heightScale / 40.0F) * 20.0F;
		entity.field_70177_z = (float) Math.atan(heightScale / 40.0F) * 40.0F;
		entity.field_70125_A = -(float) Math.atan(depthScale / 40.0F) * 20.0F;
		entity.field_70759_as = entity.field_70177_z;
		entity.field_70758_at = entity.field_70177_z;

		// Shifts by the entity's vertical offset field so the model sits at the anchor point.
		GL11.glTranslatef(0.0F, entity.field_70129_M, 0.0F);
		RenderManager.field_78727_a.field_78735_i = 180.0F;

		// Players with a custom model are rendered with 2.0 as the final argument instead of 1;
		// both branches then restore the saved rotations.
		if (PlayerHelper.hasCustomModel(player)) {
			RenderManager.field_78727_a.func_147940_a(entity, 0, 0, 0, 0.0F, 2.0F);
			entity.field_70761_aq = savedBodyYaw;
			entity.field_70177_z = savedYaw;
			entity.field_70125_A = savedPitch;
			entity.field_70758_at = savedPrevHeadYaw;
			entity.field_70759_as = savedHeadYaw;
		} else {
			RenderManager.field_78727_a.func_147940_a(entity, 0, 0, 0, 0.0F, 1);
			entity.field_70761_aq = savedBodyYaw;
			entity.field_70177_z = savedYaw;
			entity.field_70125_A = savedPitch;
			entity.field_70758_at = savedPrevHeadYaw;
			entity.field_70759_as = savedHeadYaw;
		}

		GL11.glPopMatrix();

		RenderHelper.func_74518_a();
		GL11.glDisable(GL12.GL_RESCALE_NORMAL);
		OpenGlHelper.func_77473_a(OpenGlHelper.field_77476_b);
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		OpenGlHelper.func_77473_a(OpenGlHelper.field_77478_a);
	}
}
