/*
 * Builds a many-part creature model whose parts hang from five root renderers (head, body,
 * rightarm, leftarm, rightleg) and draws it for players and for other entities. The constructor
 * gives each part its texture offset, box, starting angles and parent, adds every part to parts,
 * and then calls setInitPose. Each frame func_78088_a first calls func_78087_a, which calls
 * setToInitPose and, for players only, layers idle sway, leg motion, punching, sneaking, aiming,
 * flying, sitting or swimming, and ability poses onto the shared part angles. renderModel then
 * draws the roots. For players, func_78088_a also adds transparency, a seat shift, effects from
 * PlayerRenderHelper, and a second head pass with an eye texture.
 */
package com.ralnonia.superheroes.client.models;

import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.client.animation.MowzieModelBase;
import com.ralnonia.legends.client.animation.MowzieModelRenderer;
import com.ralnonia.legends.management.LegendsMathHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.PlayerRenderHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * The model has one leg root, rightleg, with no left counterpart. Below it hangs a chain of six
 * rightlegBottom segments, and each segment's point sits 0.65 units inside the bottom of its
 * parent's box. Part angles are shared mutable state: any value set outside func_78087_a holds
 * only until the next call to it, which starts with setToInitPose.
 */
public class ModelMartianSnake extends MowzieModelBase {
	/**
	 * The roots are head, body, rightarm, leftarm and rightleg; every other field is a descendant
	 * linked in the constructor. renderModel, renderEyes and the single-arm methods render only
	 * roots, so a descendant reaches the screen through its root.
	 */
	public MowzieModelRenderer head;
	public MowzieModelRenderer body;
	public MowzieModelRenderer rightarm;
	public MowzieModelRenderer rightleg;
	public MowzieModelRenderer leftarm;
	public MowzieModelRenderer head2;
	public MowzieModelRenderer head12;
	public MowzieModelRenderer Cheek1;
	public MowzieModelRenderer Eyebrow1;
	public MowzieModelRenderer Cheek2;
	public MowzieModelRenderer Eyebrow2;
	public MowzieModelRenderer head13;
	public MowzieModelRenderer Eye1;
	public MowzieModelRenderer Eye2;
	public MowzieModelRenderer Cheek3;
	public MowzieModelRenderer Cheek4;
	public MowzieModelRenderer head3;
	public MowzieModelRenderer head4;
	public MowzieModelRenderer head5;
	public MowzieModelRenderer head6;
	public MowzieModelRenderer head7;
	public MowzieModelRenderer head8;
    public MowzieModelRenderer head13_1;
    public MowzieModelRenderer head14;
	public MowzieModelRenderer head9;
	public MowzieModelRenderer head10;
	public MowzieModelRenderer head11;
	public MowzieModelRenderer Chest1;
	public MowzieModelRenderer Under1;
	public MowzieModelRenderer Under2;
	public MowzieModelRenderer Under3;
	public MowzieModelRenderer Body2;
	public MowzieModelRenderer Chest13;
	public MowzieModelRenderer Chest2;
	public MowzieModelRenderer Chest3;
	public MowzieModelRenderer Chest4;
	public MowzieModelRenderer Chest6;
	public MowzieModelRenderer Chest8;
	public MowzieModelRenderer Chest9;
	public MowzieModelRenderer Chest10;
	public MowzieModelRenderer Chest11;
	public MowzieModelRenderer Chest12;
	public MowzieModelRenderer Chest14;
	public MowzieModelRenderer Chest15;
	public MowzieModelRenderer Chest16;
	public MowzieModelRenderer Body4;
	public MowzieModelRenderer rightarm1;
	public MowzieModelRenderer rightarm2;
	public MowzieModelRenderer rightarm3;
	public MowzieModelRenderer rightarmMiddle1;
	public MowzieModelRenderer rightarmBottom1;
	public MowzieModelRenderer rightarmMiddle2;
	public MowzieModelRenderer rightarmMiddle3;
	public MowzieModelRenderer rightarmBottom8;
	public MowzieModelRenderer rightarmBottom9;
	public MowzieModelRenderer rightarmBottom12;
	public MowzieModelRenderer Claws1;
	public MowzieModelRenderer Claws2;
	public MowzieModelRenderer Claws4;
	public MowzieModelRenderer Claws3;
	public MowzieModelRenderer rightlegBottom1;
	public MowzieModelRenderer rightleg3;
	public MowzieModelRenderer rightleg4;
	public MowzieModelRenderer rightlegP1;
	public MowzieModelRenderer rightlegBottom2;
	public MowzieModelRenderer rightlegP7;
	public MowzieModelRenderer rightlegP2;
	public MowzieModelRenderer rightlegBottom3;
	public MowzieModelRenderer rightlegP8;
	public MowzieModelRenderer rightlegP3;
	public MowzieModelRenderer rightlegBottom4;
	public MowzieModelRenderer rightlegP9;
	public MowzieModelRenderer rightlegP4;
	public MowzieModelRenderer rightlegBottom5;
	public MowzieModelRenderer rightlegP10;
	public MowzieModelRenderer rightlegP5;
	public MowzieModelRenderer rightlegBottom6;
	public MowzieModelRenderer rightlegP11;
	public MowzieModelRenderer rightlegP6;
	public MowzieModelRenderer rightlegP12;
	public MowzieModelRenderer leftarm1;
	public MowzieModelRenderer leftarm3;
	public MowzieModelRenderer leftarm2;
	public MowzieModelRenderer leftarmMiddle1;
	public MowzieModelRenderer leftarmBottom1;
	public MowzieModelRenderer leftarmMiddle2;
	public MowzieModelRenderer leftarmMiddle3;
	public MowzieModelRenderer leftarmBottom8;
	public MowzieModelRenderer leftarmBottom12;
	public MowzieModelRenderer Claws1_1;
	public MowzieModelRenderer Claws2_1;
	public MowzieModelRenderer Claws4_1;
	public MowzieModelRenderer Claws3_1;
	public MowzieModelRenderer leftarmBottom9;

    /**
     * Overlay textures shared by every instance. renderEyes binds eyes_yellow only for the tag
     * "yellow" and binds eyes for any other tag, including the "red" that func_78088_a passes for
     * heat vision.
     */
    private static ResourceLocation eyes = new ResourceLocation("sum", "textures/models/mobs/martian_snake/eyes.png");
    private static ResourceLocation eyes_yellow = new ResourceLocation("sum", "textures/models/mobs/martian_snake/eyes_yellow.png");

	/**
	 * Builds the parts, then links them, then registers them. Each part gets a MowzieModelRenderer
	 * with a texture offset, an optional field_78809_i flag, a point from func_78793_a, a box from
	 * func_78790_a and, for most parts, starting angles from setRotateAngle. Linking comes after
	 * every part exists because each link call reads two fields that must already be set.
	 * setInitPose comes last, so it runs after all angles are set and all parts are registered.
	 */
	public ModelMartianSnake() {
        field_78090_t = 150;
        field_78089_u = 100;
        // Parts built with the same texture offset draw from the same area of the texture, so
        // editing that area changes all of them together. Examples are 40, 16 for most arm pieces,
        // 6, 23 for the rightlegP panels and 22, 0 for the head spikes.
        this.leftarmMiddle3 = new MowzieModelRenderer(this, 40, 16);
        this.leftarmMiddle3.field_78809_i = true;
        this.leftarmMiddle3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.leftarmMiddle3.func_78790_a(-1.0F, 0.5F, 0.95F, 2, 4, 1, 0.0F);
        this.head8 = new MowzieModelRenderer(this, 22, 0);
        this.head8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.head8.func_78790_a(-1.0F, -5.5F, -4.9F, 2, 5, 2, 0.0F);
        // Angles are radians. Recurring values: 0.08726646 is 5 degrees, 0.17453292 is 10,
        // 0.2617994 is 15, 0.5235988 is 30, 0.7853982 is 45 and 0.19198622 is 11.
        this.setRotateAngle(head8, -0.22759093F, 0.0F, 0.0F);
        // The rightlegP panels come in pairs, one pair per leg segment: P1/P7, P2/P8, P3/P9,
        // P4/P10, P5/P11 and P6/P12. A 1-wide panel at x on the negative side matches one at -(x +
        // 1) on the other, for example -3.45 and 2.45. Each pair takes opposite 5-degree Z angles,
        // and the field_78809_i flag is set on the positive-side panel.
        this.rightlegP11 = new MowzieModelRenderer(this, 6, 23);
        this.rightlegP11.field_78809_i = true;
        this.rightlegP11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightlegP11.func_78790_a(0.55F, -0.25F, -1.4F, 1, 6, 3, 0.0F);
        this.setRotateAngle(rightlegP11, 0.0F, 0.0F, 0.08726646F);
        this.Chest1 = new MowzieModelRenderer(this, 0, 34);
        this.Chest1.func_78793_a(0.0F, 0.0F, -0.2F);
        this.Chest1.func_78790_a(-5.0F, -0.2F, -2.5F, 3, 3, 5, 0.0F);
        this.rightarmMiddle1 = new MowzieModelRenderer(this, 40, 16);
        // rightarmMiddle1 and leftarmMiddle1 share the X angle -0.62831855 (-36 degrees) and take
        // opposite Z angles of 0.9599311 (55 degrees). func_78087_a, punching, aiming, swimming
        // and blocking all write these two parts, so keep their values mirrored when changing
        // either.
        this.rightarmMiddle1.func_78793_a(-2.5F, 1.0F, 0.0F);
        this.rightarmMiddle1.func_78790_a(-1.6F, -0.5F, -1.5F, 3, 6, 3, 0.0F);
        this.setRotateAngle(rightarmMiddle1, -0.62831855F, 0.0F, 0.9599311F);
        // Each leg segment adds another 11 degrees of X tilt to its parent's. By rightlegBottom6
        // the six segments have turned 66 degrees in total before animation, while widths narrow
        // 5, 5, 4, 3, 2, 1 down the chain. For example, rightlegBottom2's point at 5.35 lies 0.65
        // above the bottom of the 6-tall rightlegBottom1.
        this.rightlegBottom2 = new MowzieModelRenderer(this, 0, 24);
        this.rightlegBottom2.func_78793_a(0.0F, 5.35F, 0.0F);
        this.rightlegBottom2.func_78790_a(-2.5F, 0.0F, -2.0F, 5, 5, 4, 0.0F);
        this.setRotateAngle(rightlegBottom2, 0.19198622F, 0.0F, 0.0F);
        this.rightlegP9 = new MowzieModelRenderer(this, 6, 23);
        this.rightlegP9.field_78809_i = true;
        this.rightlegP9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightlegP9.func_78790_a(1.55F, -0.25F, -1.8F, 1, 6, 4, 0.0F);
        this.setRotateAngle(rightlegP9, 0.0F, 0.0F, 0.08726646F);
        this.leftarmBottom8 = new MowzieModelRenderer(this, 40, 16);
        this.leftarmBottom8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.leftarmBottom8.func_78790_a(0.55F, 0.25F, -1.76F, 1, 3, 1, 0.0F);
        this.setRotateAngle(leftarmBottom8, 0.0F, 0.0F, 0.2617994F);
        this.head14 = new MowzieModelRenderer(this, 22, 0);
        this.head14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.head14.func_78790_a(0.25F, -5.5F, -6.0F, 1, 5, 3, 0.0F);
        this.setRotateAngle(head14, -0.2268928F, 0.0F, 0.13665928F);
        this.rightlegP10 = new MowzieModelRenderer(this, 6, 23);
        this.rightlegP10.field_78809_i = true;
        this.rightlegP10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightlegP10.func_78790_a(1.05F, -0.25F, -1.8F, 1, 6, 4, 0.0F);
        this.setRotateAngle(rightlegP10, 0.0F, 0.0F, 0.08726646F);
        this.rightlegP8 = new MowzieModelRenderer(this, 6, 23);
        this.rightlegP8.field_78809_i = true;
        this.rightlegP8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightlegP8.func_78790_a(1.9F, -0.25F, -1.8F, 1, 5, 4, 0.0F);
        this.setRotateAngle(rightlegP8, 0.0F, 0.0F, 0.08726646F);
        this.head6 = new MowzieModelRenderer(this, 22, 0);
        this.head6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.head6.func_78790_a(-2.9F, -9.4F, -4.6F, 1, 4, 3, 0.0F);
        this.setRotateAngle(head6, 0.0F, 0.0F, 0.13665928F);
        // The shoulder roots sit at X -4.5 and 4.5, and their boxes grow outward: -4 to 0 for the
        // right, 0 to 4 for the left. They carry opposite 10-degree Z angles. The idle sway in
        // func_78087_a adds to these starting values rather than replacing them.
        this.rightarm = new MowzieModelRenderer(this, 40, 16);
        this.rightarm.func_78793_a(-4.5F, 1.3F, 0.0F);
        this.rightarm.func_78790_a(-4.0F, -2.0F, -2.0F, 4, 3, 4, 0.0F);
        this.setRotateAngle(rightarm, 0.0F, 0.0F, 0.17453292F);
        this.rightlegP2 = new MowzieModelRenderer(this, 6, 23);
        this.rightlegP2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightlegP2.func_78790_a(-2.9F, -0.25F, -1.8F, 1, 5, 4, 0.0F);
        this.setRotateAngle(rightlegP2, 0.0F, 0.0F, -0.08726646F);
        this.leftarm2 = new MowzieModelRenderer(this, 40, 16);
        this.leftarm2.field_78809_i = true;
        this.leftarm2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.leftarm2.func_78790_a(0.5F, -1.15F, -1.98F, 3, 2, 4, 0.0F);
        this.setRotateAngle(leftarm2, 0.0F, 0.0F, 0.5235988F);
        this.head13_1 = new MowzieModelRenderer(this, 22, 0);
        this.head13_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.head13_1.func_78790_a(-1.25F, -5.5F, -6.0F, 1, 5, 3, 0.0F);
        this.setRotateAngle(head13_1, -0.2268928F, 0.0F, -0.13665928F);
        this.Chest11 = new MowzieModelRenderer(this, 0, 34);
        this.Chest11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chest11.func_78790_a(3.2F, -0.9F, -2.3F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Chest11, 0.0F, 0.0F, 0.63739425F);
        this.rightarm3 = new MowzieModelRenderer(this, 40, 16);
        this.rightarm3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightarm3.func_78790_a(-4.25F, -1.0F, -1.98F, 1, 1, 4, 0.0F);
        this.setRotateAngle(rightarm3, 0.0F, 0.0F, -0.7853982F);
        // Paired face parts mirror each other by negating the point's X and the Y and Z angles
        // while keeping the X angle. Eyebrow1 sits at -2.2 with (-0.273, 0.0456, 0.182), and
        // Eyebrow2 sits at 2.2 with (-0.273, -0.0456, -0.182). Cheek1/Cheek2 and Cheek3/Cheek4
        // follow the same rule, while Eye1/Eye2 negate only Z.
        this.Eyebrow2 = new MowzieModelRenderer(this, 23, 0);
        this.Eyebrow2.field_78809_i = true;
        this.Eyebrow2.func_78793_a(2.2F, -5.1F, -3.3F);
        this.Eyebrow2.func_78790_a(-2.0F, -1.5F, -0.1F, 3, 2, 2, 0.0F);
        this.setRotateAngle(Eyebrow2, -0.27314404F, -0.045553092F, -0.18203785F);
        this.head13 = new MowzieModelRenderer(this, 25, 0);
        this.head13.func_78793_a(0.0F, -1.5F, -0.8F);
        this.head13.func_78790_a(-1.5F, -4.05F, -3.05F, 3, 3, 2, 0.0F);
        this.setRotateAngle(head13, -0.18203785F, 0.0F, 0.0F);
        this.Chest9 = new MowzieModelRenderer(this, 0, 34);
        this.Chest9.field_78809_i = true;
        this.Chest9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chest9.func_78790_a(1.5F, 0.3F, -2.96F, 3, 4, 1, 0.0F);
        this.setRotateAngle(Chest9, 0.0F, 0.0F, 0.13665928F);
        this.Cheek2 = new MowzieModelRenderer(this, 40, 0);
        this.Cheek2.field_78809_i = true;
        this.Cheek2.func_78793_a(2.2F, -2.8F, -3.45F);
        this.Cheek2.func_78790_a(-1.0F, -0.5F, 0.0F, 2, 1, 2, 0.0F);
        this.setRotateAngle(Cheek2, 0.18203785F, -0.045553092F, -0.27314404F);
        this.Under1 = new MowzieModelRenderer(this, 0, 36);
        this.Under1.field_78809_i = true;
        this.Under1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Under1.func_78790_a(2.1F, 2.3F, -2.78F, 2, 2, 1, 0.0F);
        this.setRotateAngle(Under1, 0.0F, 0.0F, 0.63739425F);
        // The first leg segment and the only one hung directly from rightleg: its point at 6.35
        // sits 0.65 inside rightleg's 7-tall box. func_78087_a drives this segment and
        // rightlegBottom2 with walk calls in both of its leg branches.
        this.rightlegBottom1 = new MowzieModelRenderer(this, 0, 24);
        this.rightlegBottom1.func_78793_a(0.0F, 6.35F, 0.0F);
        this.rightlegBottom1.func_78790_a(-2.5F, 0.0F, -2.0F, 5, 6, 4, 0.0F);
        this.setRotateAngle(rightlegBottom1, 0.19198622F, 0.0F, 0.0F);
        this.Chest14 = new MowzieModelRenderer(this, 0, 50);
        this.Chest14.field_78809_i = true;
        this.Chest14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chest14.func_78790_a(3.65F, 3.8F, -2.5F, 2, 5, 5, 0.0F);
        this.setRotateAngle(Chest14, 0.0F, 0.0F, 0.17453292F);
        this.Chest15 = new MowzieModelRenderer(this, 0, 34);
        this.Chest15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chest15.func_78790_a(-1.0F, 1.2F, -2.94F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Chest15, 0.0F, 0.0F, 0.5235988F);
        this.rightleg3 = new MowzieModelRenderer(this, 0, 16);
        this.rightleg3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightleg3.func_78790_a(-4.0F, -0.35F, -1.98F, 1, 7, 4, 0.0F);
        this.setRotateAngle(rightleg3, 0.0F, 0.0F, -0.08726646F);
        this.rightlegP12 = new MowzieModelRenderer(this, 6, 23);
        this.rightlegP12.field_78809_i = true;
        this.rightlegP12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightlegP12.func_78790_a(0.05F, -0.25F, -0.9F, 1, 6, 2, 0.0F);
        this.setRotateAngle(rightlegP12, 0.0F, 0.0F, 0.08726646F);
        this.Chest10 = new MowzieModelRenderer(this, 0, 63);
        this.Chest10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chest10.func_78790_a(2.25F, 2.3F, -2.44F, 3, 2, 5, 0.0F);
        this.setRotateAngle(Chest10, 0.0F, 0.0F, 0.08726646F);
        this.Chest3 = new MowzieModelRenderer(this, 0, 34);
        this.Chest3.field_78809_i = true;
        this.Chest3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chest3.func_78790_a(-4.5F, 0.3F, -2.96F, 3, 4, 1, 0.0F);
        this.setRotateAngle(Chest3, 0.0F, 0.0F, -0.13665928F);
        this.head10 = new MowzieModelRenderer(this, 22, 0);
        this.head10.field_78809_i = true;
        this.head10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.head10.func_78790_a(-0.5F, -10.5F, -10.3F, 2, 2, 5, 0.0F);
        this.setRotateAngle(head10, 0.0F, 0.0F, -0.13665928F);
        this.Under3 = new MowzieModelRenderer(this, 0, 36);
        this.Under3.field_78809_i = true;
        this.Under3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Under3.func_78790_a(3.65F, 3.65F, -2.76F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Under3, 0.0F, 0.0F, 0.7853982F);
        this.leftarm3 = new MowzieModelRenderer(this, 40, 16);
        this.leftarm3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.leftarm3.func_78790_a(3.25F, -1.0F, -1.98F, 1, 1, 4, 0.0F);
        this.setRotateAngle(leftarm3, 0.0F, 0.0F, 0.7853982F);
        this.head3 = new MowzieModelRenderer(this, 22, 0);
        this.head3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.head3.func_78790_a(-3.2F, -6.8F, -5.4F, 1, 3, 4, 0.0F);
        this.setRotateAngle(head3, 0.0F, 0.0F, 0.13665928F);
        this.Claws2_1 = new MowzieModelRenderer(this, 40, 45);
        this.Claws2_1.field_78809_i = true;
        this.Claws2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Claws2_1.func_78790_a(1.8F, 4.9F, 0.15F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Claws2_1, 0.0F, 0.0F, 0.20943952F);
        this.Cheek1 = new MowzieModelRenderer(this, 40, 0);
        this.Cheek1.func_78793_a(-2.2F, -2.8F, -3.45F);
        this.Cheek1.func_78790_a(-1.0F, -0.5F, 0.0F, 2, 1, 2, 0.0F);
        this.setRotateAngle(Cheek1, 0.18203785F, 0.045553092F, 0.27314404F);
        this.rightarmBottom9 = new MowzieModelRenderer(this, 40, 16);
        this.rightarmBottom9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightarmBottom9.func_78790_a(0.35F, -1.05F, -1.86F, 1, 5, 1, 0.0F);
        this.setRotateAngle(rightarmBottom9, 0.0F, 0.0F, 0.2617994F);
        // body has no starting angle. sneakingAnimation sets its X angle to 0.5 outright, and
        // renderModel stretches it 1.1 times on Y around its point (0, -0.8, 0). Its 11-tall box
        // starting at -0.8, plus the 1-tall Body4 beneath, ends at 11.2, which is the Y of
        // rightleg's point.
        this.body = new MowzieModelRenderer(this, 16, 16);
        this.body.func_78793_a(0.0F, -0.8F, 0.0F);
        this.body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 11, 4, 0.0F);
        this.Claws3 = new MowzieModelRenderer(this, 40, 45);
        this.Claws3.field_78809_i = true;
        this.Claws3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Claws3.func_78790_a(0.12F, 5.1F, -0.75F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Claws3, 0.0F, 0.34906584F, -0.08726646F);
        this.rightlegP7 = new MowzieModelRenderer(this, 6, 23);
        this.rightlegP7.field_78809_i = true;
        this.rightlegP7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightlegP7.func_78790_a(2.45F, -0.25F, -1.8F, 1, 6, 4, 0.0F);
        this.setRotateAngle(rightlegP7, 0.0F, 0.0F, 0.08726646F);
        // Eye1 and Eye2 use texture offset 70, 3, unlike the other head parts. As children of head
        // they are drawn in the main pass and again in the renderEyes overlay pass.
        this.Eye2 = new MowzieModelRenderer(this, 70, 3);
        this.Eye2.func_78793_a(1.8F, -3.8F, -3.3F);
        this.Eye2.func_78790_a(-1.0F, -0.5F, 0.0F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Eye2, 0.0F, 0.0F, -0.22759093F);
        this.Eye1 = new MowzieModelRenderer(this, 70, 3);
        this.Eye1.func_78793_a(-1.8F, -3.8F, -3.3F);
        this.Eye1.func_78790_a(-1.0F, -0.5F, 0.0F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Eye1, 0.0F, 0.0F, 0.22759093F);
        this.Claws4 = new MowzieModelRenderer(this, 40, 45);
        this.Claws4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Claws4.func_78790_a(-2.98F, 4.8F, 1.65F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Claws4, 0.0F, 0.0F, -0.2617994F);
        this.rightlegP5 = new MowzieModelRenderer(this, 6, 23);
        this.rightlegP5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightlegP5.func_78790_a(-1.55F, -0.25F, -1.4F, 1, 6, 3, 0.0F);
        this.setRotateAngle(rightlegP5, 0.0F, 0.0F, -0.08726646F);
        this.rightlegP6 = new MowzieModelRenderer(this, 6, 23);
        this.rightlegP6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightlegP6.func_78790_a(-1.05F, -0.25F, -0.9F, 1, 6, 2, 0.0F);
        this.setRotateAngle(rightlegP6, 0.0F, 0.0F, -0.08726646F);
        this.Claws4_1 = new MowzieModelRenderer(this, 40, 45);
        this.Claws4_1.field_78809_i = true;
        this.Claws4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Claws4_1.func_78790_a(1.98F, 4.8F, 1.65F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Claws4_1, 0.0F, 0.0F, 0.2617994F);
        this.rightarmMiddle3 = new MowzieModelRenderer(this, 40, 16);
        this.rightarmMiddle3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightarmMiddle3.func_78790_a(-1.0F, 0.5F, 0.95F, 2, 4, 1, 0.0F);
        this.Claws3_1 = new MowzieModelRenderer(this, 40, 45);
        this.Claws3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Claws3_1.func_78790_a(-1.12F, 5.1F, -0.75F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Claws3_1, 0.0F, -0.34906584F, 0.08726646F);
        this.Claws1 = new MowzieModelRenderer(this, 40, 45);
        this.Claws1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Claws1.func_78790_a(-2.48F, 5.0F, -1.05F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Claws1, 0.0F, 0.0F, -0.13962634F);
        this.leftarm = new MowzieModelRenderer(this, 40, 16);
        this.leftarm.field_78809_i = true;
        this.leftarm.func_78793_a(4.5F, 1.3F, 0.0F);
        this.leftarm.func_78790_a(0.0F, -2.0F, -2.0F, 4, 3, 4, 0.0F);
        this.setRotateAngle(leftarm, 0.0F, 0.0F, -0.17453292F);
        this.Cheek3 = new MowzieModelRenderer(this, 23, 0);
        this.Cheek3.func_78793_a(-2.0F, -2.1F, -3.3F);
        this.Cheek3.func_78790_a(-0.5F, -1.0F, 0.0F, 1, 3, 2, 0.0F);
        this.setRotateAngle(Cheek3, 0.13665928F, 0.045553092F, -0.22759093F);
        this.Chest6 = new MowzieModelRenderer(this, 0, 34);
        this.Chest6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chest6.func_78790_a(-1.5F, 1.45F, -3.0F, 3, 3, 1, 0.0F);
        // Body4 hangs off Body2 rather than body, but Body2 has a zero point and no angles.
        // Body4's box therefore sits in body's space, directly under the 11-tall body box.
        this.Body4 = new MowzieModelRenderer(this, 6, 34);
        this.Body4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body4.func_78790_a(-4.0F, 11.0F, -2.0F, 8, 1, 4, 0.0F);
        this.Cheek4 = new MowzieModelRenderer(this, 23, 0);
        this.Cheek4.func_78793_a(2.0F, -2.1F, -3.3F);
        this.Cheek4.func_78790_a(-0.5F, -1.0F, 0.0F, 1, 3, 2, 0.0F);
        this.setRotateAngle(Cheek4, 0.13665928F, -0.045553092F, 0.22759093F);
        this.leftarmBottom1 = new MowzieModelRenderer(this, 40, 16);
        this.leftarmBottom1.func_78793_a(-0.1F, 4.8F, -0.1F);
        this.leftarmBottom1.func_78790_a(-1.5F, -0.85F, -1.5F, 3, 6, 3, 0.0F);
        this.setRotateAngle(leftarmBottom1, -1.0210177F, 0.0F, 0.13194689F);
        this.rightlegP3 = new MowzieModelRenderer(this, 6, 23);
        this.rightlegP3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightlegP3.func_78790_a(-2.55F, -0.25F, -1.8F, 1, 6, 4, 0.0F);
        this.setRotateAngle(rightlegP3, 0.0F, 0.0F, -0.08726646F);
        this.leftarmBottom9 = new MowzieModelRenderer(this, 40, 16);
        this.leftarmBottom9.field_78809_i = true;
        this.leftarmBottom9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.leftarmBottom9.func_78790_a(-1.35F, 0.05F, -1.86F, 1, 4, 1, 0.0F);
        this.setRotateAngle(leftarmBottom9, 0.0F, 0.0F, -0.2617994F);
        this.head2 = new MowzieModelRenderer(this, 22, 0);
        this.head2.func_78793_a(0.0F, -0.6F, 1.3F);
        this.head2.func_78790_a(-2.0F, -7.2F, -6.0F, 4, 3, 5, 0.0F);
        this.setRotateAngle(head2, -0.31869712F, 0.0F, 0.0F);
        this.Chest13 = new MowzieModelRenderer(this, 0, 34);
        this.Chest13.func_78793_a(0.0F, 0.0F, -0.2F);
        this.Chest13.func_78790_a(2.0F, -0.2F, -2.5F, 3, 3, 5, 0.0F);
        this.rightlegBottom3 = new MowzieModelRenderer(this, 0, 24);
        this.rightlegBottom3.func_78793_a(0.0F, 4.35F, 0.0F);
        this.rightlegBottom3.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 6, 4, 0.0F);
        this.setRotateAngle(rightlegBottom3, 0.19198622F, 0.0F, 0.0F);
        this.rightlegBottom4 = new MowzieModelRenderer(this, 0, 24);
        this.rightlegBottom4.func_78793_a(0.0F, 5.35F, 0.0F);
        this.rightlegBottom4.func_78790_a(-1.5F, 0.0F, -2.0F, 3, 6, 4, 0.0F);
        this.setRotateAngle(rightlegBottom4, 0.19198622F, 0.0F, 0.0F);
        this.Eyebrow1 = new MowzieModelRenderer(this, 23, 0);
        this.Eyebrow1.func_78793_a(-2.2F, -5.1F, -3.3F);
        this.Eyebrow1.func_78790_a(-1.0F, -1.5F, -0.1F, 3, 2, 2, 0.0F);
        this.setRotateAngle(Eyebrow1, -0.27314404F, 0.045553092F, 0.18203785F);
        this.head4 = new MowzieModelRenderer(this, 22, 0);
        this.head4.field_78809_i = true;
        this.head4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.head4.func_78790_a(2.2F, -6.8F, -5.4F, 1, 3, 4, 0.0F);
        this.setRotateAngle(head4, 0.0F, 0.0F, -0.13665928F);
        this.Chest16 = new MowzieModelRenderer(this, 0, 34);
        this.Chest16.field_78809_i = true;
        this.Chest16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chest16.func_78790_a(-1.0F, 1.2F, -2.94F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Chest16, 0.0F, 0.0F, -0.5235988F);
        this.rightarmBottom8 = new MowzieModelRenderer(this, 40, 16);
        this.rightarmBottom8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightarmBottom8.func_78790_a(-1.55F, 0.25F, -1.76F, 1, 3, 1, 0.0F);
        this.setRotateAngle(rightarmBottom8, 0.0F, 0.0F, -0.2617994F);
        this.Body2 = new MowzieModelRenderer(this, 6, 34);
        this.Body2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body2.func_78790_a(-3.0F, 3.4F, -2.5F, 6, 6, 1, 0.0F);
        this.head5 = new MowzieModelRenderer(this, 22, 0);
        this.head5.func_78793_a(0.0F, 2.2F, 5.7F);
        this.head5.func_78790_a(-1.5F, -9.8F, -5.5F, 3, 4, 4, 0.0F);
        this.setRotateAngle(head5, 0.2617994F, 0.0F, 0.0F);
        this.rightarmBottom12 = new MowzieModelRenderer(this, 48, 20);
        this.rightarmBottom12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightarmBottom12.func_78790_a(-1.28F, 3.5F, -1.3F, 1, 2, 3, 0.0F);
        this.setRotateAngle(rightarmBottom12, 0.0F, 0.0F, 0.06981317F);
        this.head12 = new MowzieModelRenderer(this, 53, 0);
        this.head12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.head12.func_78790_a(-1.5F, -3.1F, -3.6F, 3, 3, 2, 0.0F);
        this.Under2 = new MowzieModelRenderer(this, 0, 36);
        this.Under2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Under2.func_78790_a(-4.1F, 2.3F, -2.8F, 2, 2, 1, 0.0F);
        this.setRotateAngle(Under2, 0.0F, 0.0F, -0.63739425F);
        this.Chest2 = new MowzieModelRenderer(this, 0, 34);
        this.Chest2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chest2.func_78790_a(-2.3F, 0.2F, -2.45F, 3, 3, 1, 0.0F);
        this.setRotateAngle(Chest2, 0.0F, 0.0F, 0.17453292F);
        this.rightlegP1 = new MowzieModelRenderer(this, 6, 23);
        this.rightlegP1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightlegP1.func_78790_a(-3.45F, -0.25F, -1.8F, 1, 6, 4, 0.0F);
        this.setRotateAngle(rightlegP1, 0.0F, 0.0F, -0.08726646F);
        this.rightleg4 = new MowzieModelRenderer(this, 0, 16);
        this.rightleg4.field_78809_i = true;
        this.rightleg4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightleg4.func_78790_a(3.0F, -0.35F, -1.98F, 1, 7, 4, 0.0F);
        this.setRotateAngle(rightleg4, 0.0F, 0.0F, 0.08726646F);
        this.rightlegP4 = new MowzieModelRenderer(this, 6, 23);
        this.rightlegP4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightlegP4.func_78790_a(-2.05F, -0.25F, -1.8F, 1, 6, 4, 0.0F);
        this.setRotateAngle(rightlegP4, 0.0F, 0.0F, -0.08726646F);
        this.leftarm1 = new MowzieModelRenderer(this, 40, 16);
        this.leftarm1.field_78809_i = true;
        this.leftarm1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.leftarm1.func_78790_a(3.0F, 1.0F, -2.0F, 1, 2, 4, 0.0F);
        this.leftarmBottom12 = new MowzieModelRenderer(this, 48, 20);
        this.leftarmBottom12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.leftarmBottom12.func_78790_a(0.28F, 3.5F, -1.3F, 1, 2, 3, 0.0F);
        this.setRotateAngle(leftarmBottom12, 0.0F, 0.0F, -0.06981317F);
        // rightleg is a root, not a child of body, so body's sneak tilt and renderModel's 1.1 Y
        // stretch do not carry it along. Its point (0, 11.2, 0) is placed where body and Body4
        // end. After the stretch those boxes reach 1.2 units past that point, so the top of the
        // leg overlaps the body. sneakingAnimation writes 9 and 4 into its field_78797_d and
        // field_78798_e.
        this.rightleg = new MowzieModelRenderer(this, 1, 16);
        this.rightleg.func_78793_a(0.0F, 11.2F, 0.0F);
        this.rightleg.func_78790_a(-3.0F, 0.0F, -2.0F, 6, 7, 4, 0.0F);
        this.head9 = new MowzieModelRenderer(this, 22, 0);
        this.head9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.head9.func_78790_a(-1.5F, -10.5F, -10.3F, 2, 2, 5, 0.0F);
        this.setRotateAngle(head9, 0.0F, 0.0F, 0.13665928F);
        this.rightlegBottom6 = new MowzieModelRenderer(this, 0, 24);
        this.rightlegBottom6.func_78793_a(0.0F, 5.35F, 0.0F);
        this.rightlegBottom6.func_78790_a(-0.5F, 0.0F, -1.0F, 1, 6, 2, 0.0F);
        this.setRotateAngle(rightlegBottom6, 0.19198622F, 0.0F, 0.0F);
        this.rightlegBottom5 = new MowzieModelRenderer(this, 0, 24);
        this.rightlegBottom5.func_78793_a(0.0F, 5.35F, 0.0F);
        this.rightlegBottom5.func_78790_a(-1.0F, 0.0F, -1.5F, 2, 6, 3, 0.0F);
        this.setRotateAngle(rightlegBottom5, 0.19198622F, 0.0F, 0.0F);
        this.leftarmMiddle1 = new MowzieModelRenderer(this, 40, 16);
        this.leftarmMiddle1.field_78809_i = true;
        this.leftarmMiddle1.func_78793_a(2.0F, 1.0F, 0.0F);
        this.leftarmMiddle1.func_78790_a(-1.4F, -0.5F, -1.5F, 3, 6, 3, 0.0F);
        this.setRotateAngle(leftarmMiddle1, -0.62831855F, 0.0F, -0.9599311F);
        this.Chest12 = new MowzieModelRenderer(this, 0, 50);
        this.Chest12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chest12.func_78790_a(-5.65F, 3.8F, -2.5F, 2, 5, 5, 0.0F);
        this.setRotateAngle(Chest12, 0.0F, 0.0F, -0.17453292F);
        // The forearm segments start bent at -1.0210177 on X, about -58.5 degrees, and each
        // carries the claws and rightarmBottom or leftarmBottom pieces on its side. func_78087_a
        // sets both forearm X angles to 0 for players, so for players this bend is replaced every
        // frame.
        this.rightarmBottom1 = new MowzieModelRenderer(this, 40, 16);
        this.rightarmBottom1.func_78793_a(-0.1F, 4.8F, -0.1F);
        this.rightarmBottom1.func_78790_a(-1.5F, -0.85F, -1.5F, 3, 6, 3, 0.0F);
        this.setRotateAngle(rightarmBottom1, -1.0210177F, 0.0F, -0.13194689F);
        this.Chest8 = new MowzieModelRenderer(this, 0, 34);
        this.Chest8.field_78809_i = true;
        this.Chest8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chest8.func_78790_a(-0.7F, 0.2F, -2.44F, 3, 3, 1, 0.0F);
        this.setRotateAngle(Chest8, 0.0F, 0.0F, -0.17453292F);
        this.rightarm1 = new MowzieModelRenderer(this, 40, 16);
        this.rightarm1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightarm1.func_78790_a(-4.0F, 1.0F, -2.0F, 1, 2, 4, 0.0F);
        this.leftarmMiddle2 = new MowzieModelRenderer(this, 40, 16);
        this.leftarmMiddle2.field_78809_i = true;
        this.leftarmMiddle2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.leftarmMiddle2.func_78790_a(-1.0F, 0.0F, -1.85F, 2, 4, 1, 0.0F);
        this.Chest4 = new MowzieModelRenderer(this, 0, 63);
        this.Chest4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chest4.func_78790_a(-5.25F, 2.3F, -2.44F, 3, 2, 5, 0.0F);
        this.setRotateAngle(Chest4, 0.0F, 0.0F, -0.08726646F);
        // head parents all the face parts and head2. head2 carries head3, head4 and head5; head5
        // carries head6, head7, head8, head13_1 and head14; head8 carries head9, head10 and
        // head11. Changing head's angles moves all of these, and renderEyes redraws this entire
        // tree.
        this.head = new MowzieModelRenderer(this, 0, 0);
        this.head.func_78793_a(0.0F, -0.5F, 0.5F);
        this.head.func_78790_a(-3.0F, -6.5F, -3.0F, 6, 6, 5, 0.0F);
        this.head11 = new MowzieModelRenderer(this, 22, 0);
        this.head11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.head11.func_78790_a(-1.5F, -11.0F, 2.1F, 3, 2, 2, 0.0F);
        this.setRotateAngle(head11, 0.8196066F, 0.0F, 0.0F);
        this.Claws2 = new MowzieModelRenderer(this, 40, 45);
        this.Claws2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Claws2.func_78790_a(-2.8F, 4.9F, 0.15F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Claws2, 0.0F, 0.0F, -0.20943952F);
        this.rightarm2 = new MowzieModelRenderer(this, 40, 16);
        this.rightarm2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightarm2.func_78790_a(-3.5F, -1.15F, -1.98F, 3, 2, 4, 0.0F);
        this.setRotateAngle(rightarm2, 0.0F, 0.0F, -0.5235988F);
        this.rightarmMiddle2 = new MowzieModelRenderer(this, 40, 16);
        this.rightarmMiddle2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightarmMiddle2.func_78790_a(-1.0F, 0.0F, -1.85F, 2, 4, 1, 0.0F);
        this.Claws1_1 = new MowzieModelRenderer(this, 40, 45);
        this.Claws1_1.field_78809_i = true;
        this.Claws1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Claws1_1.func_78790_a(1.48F, 5.0F, -1.05F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Claws1_1, 0.0F, 0.0F, 0.13962634F);
        this.head7 = new MowzieModelRenderer(this, 22, 0);
        this.head7.field_78809_i = true;
        this.head7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.head7.func_78790_a(1.9F, -9.4F, -4.6F, 1, 4, 3, 0.0F);
        this.setRotateAngle(head7, 0.0F, 0.0F, -0.13665928F);
        // Each call takes a parent and adds one child part. Arms run from the shoulder root to
        // rightarmMiddle1 or leftarmMiddle1, then to rightarmBottom1 or leftarmBottom1, which
        // holds the four Claws parts on that side. body holds the Chest, Under and Body pieces,
        // and most chest plates sit under Chest6, which sits under Chest1.
        this.leftarmMiddle1.func_78792_a(this.leftarmMiddle3);
        this.head5.func_78792_a(this.head8);
        this.rightlegBottom5.func_78792_a(this.rightlegP11);
        this.body.func_78792_a(this.Chest1);
        this.rightarm.func_78792_a(this.rightarmMiddle1);
        this.rightlegBottom1.func_78792_a(this.rightlegBottom2);
        this.rightlegBottom3.func_78792_a(this.rightlegP9);
        this.leftarmBottom1.func_78792_a(this.leftarmBottom8);
        this.head5.func_78792_a(this.head14);
        this.rightlegBottom4.func_78792_a(this.rightlegP10);
        this.rightlegBottom2.func_78792_a(this.rightlegP8);
        this.head5.func_78792_a(this.head6);
        this.rightlegBottom2.func_78792_a(this.rightlegP2);
        this.leftarm.func_78792_a(this.leftarm2);
        this.head5.func_78792_a(this.head13_1);
        this.Chest6.func_78792_a(this.Chest11);
        this.rightarm.func_78792_a(this.rightarm3);
        this.head.func_78792_a(this.Eyebrow2);
        this.head.func_78792_a(this.head13);
        this.Chest6.func_78792_a(this.Chest9);
        this.head.func_78792_a(this.Cheek2);
        this.body.func_78792_a(this.Under1);
        this.rightleg.func_78792_a(this.rightlegBottom1);
        this.Chest6.func_78792_a(this.Chest14);
        this.Chest6.func_78792_a(this.Chest15);
        this.rightleg.func_78792_a(this.rightleg3);
        this.rightlegBottom6.func_78792_a(this.rightlegP12);
        this.Chest6.func_78792_a(this.Chest10);
        this.Chest1.func_78792_a(this.Chest3);
        this.head8.func_78792_a(this.head10);
        this.body.func_78792_a(this.Under3);
        this.leftarm.func_78792_a(this.leftarm3);
        this.head2.func_78792_a(this.head3);
        this.leftarmBottom1.func_78792_a(this.Claws2_1);
        this.head.func_78792_a(this.Cheek1);
        this.rightarmBottom1.func_78792_a(this.rightarmBottom9);
        this.rightarmBottom1.func_78792_a(this.Claws3);
        this.rightlegBottom1.func_78792_a(this.rightlegP7);
        this.head.func_78792_a(this.Eye2);
        this.head.func_78792_a(this.Eye1);
        this.rightarmBottom1.func_78792_a(this.Claws4);
        this.rightlegBottom5.func_78792_a(this.rightlegP5);
        this.rightlegBottom6.func_78792_a(this.rightlegP6);
        this.leftarmBottom1.func_78792_a(this.Claws4_1);
        this.rightarmMiddle1.func_78792_a(this.rightarmMiddle3);
        this.leftarmBottom1.func_78792_a(this.Claws3_1);
        this.rightarmBottom1.func_78792_a(this.Claws1);
        this.head.func_78792_a(this.Cheek3);
        this.Chest1.func_78792_a(this.Chest6);
        this.Body2.func_78792_a(this.Body4);
        this.head.func_78792_a(this.Cheek4);
        this.leftarmMiddle1.func_78792_a(this.leftarmBottom1);
        this.rightlegBottom3.func_78792_a(this.rightlegP3);
        this.leftarmBottom1.func_78792_a(this.leftarmBottom9);
        this.head.func_78792_a(this.head2);
        this.body.func_78792_a(this.Chest13);
        this.rightlegBottom2.func_78792_a(this.rightlegBottom3);
        this.rightlegBottom3.func_78792_a(this.rightlegBottom4);
        this.head.func_78792_a(this.Eyebrow1);
        this.head2.func_78792_a(this.head4);
        this.Chest6.func_78792_a(this.Chest16);
        this.rightarmBottom1.func_78792_a(this.rightarmBottom8);
        this.body.func_78792_a(this.Body2);
        this.head2.func_78792_a(this.head5);
        this.rightarmBottom1.func_78792_a(this.rightarmBottom12);
        this.head.func_78792_a(this.head12);
        this.body.func_78792_a(this.Under2);
        this.Chest1.func_78792_a(this.Chest2);
        this.rightlegBottom1.func_78792_a(this.rightlegP1);
        this.rightleg.func_78792_a(this.rightleg4);
        this.rightlegBottom4.func_78792_a(this.rightlegP4);
        this.leftarm.func_78792_a(this.leftarm1);
        this.leftarmBottom1.func_78792_a(this.leftarmBottom12);
        this.head8.func_78792_a(this.head9);
        this.rightlegBottom5.func_78792_a(this.rightlegBottom6);
        this.rightlegBottom4.func_78792_a(this.rightlegBottom5);
        this.leftarm.func_78792_a(this.leftarmMiddle1);
        this.Chest6.func_78792_a(this.Chest12);
        this.rightarmMiddle1.func_78792_a(this.rightarmBottom1);
        this.Chest6.func_78792_a(this.Chest8);
        this.rightarm.func_78792_a(this.rightarm1);
        this.leftarmMiddle1.func_78792_a(this.leftarmMiddle2);
        this.Chest1.func_78792_a(this.Chest4);
        this.head8.func_78792_a(this.head11);
        this.rightarmBottom1.func_78792_a(this.Claws2);
        this.rightarm.func_78792_a(this.rightarm2);
        this.rightarmMiddle1.func_78792_a(this.rightarmMiddle2);
        this.leftarmBottom1.func_78792_a(this.Claws1_1);
        this.head5.func_78792_a(this.head7);

        // Every part field is registered here, children as well as roots, in the same order as the
        // field declarations. New parts belong in this list as well, ahead of the setInitPose
        // call.
        this.parts.add(this.head);
        this.parts.add(this.body);
        this.parts.add(this.rightarm);
        this.parts.add(this.rightleg);
        this.parts.add(this.leftarm);
        this.parts.add(this.head2);
        this.parts.add(this.head12);
        this.parts.add(this.Cheek1);
        this.parts.add(this.Eyebrow1);
        this.parts.add(this.Cheek2);
        this.parts.add(this.Eyebrow2);
        this.parts.add(this.head13);
        this.parts.add(this.Eye1);
        this.parts.add(this.Eye2);
        this.parts.add(this.Cheek3);
        this.parts.add(this.Cheek4);
        this.parts.add(this.head3);
        this.parts.add(this.head4);
        this.parts.add(this.head5);
        this.parts.add(this.head6);
        this.parts.add(this.head7);
        this.parts.add(this.head8);
        this.parts.add(this.head13_1);
        this.parts.add(this.head14);
        this.parts.add(this.head9);
        this.parts.add(this.head10);
        this.parts.add(this.head11);
        this.parts.add(this.Chest1);
        this.parts.add(this.Under1);
        this.parts.add(this.Under2);
        this.parts.add(this.Under3);
        this.parts.add(this.Body2);
        this.parts.add(this.Chest13);
        this.parts.add(this.Chest2);
        this.parts.add(this.Chest3);
        this.parts.add(this.Chest4);
        this.parts.add(this.Chest6);
        this.parts.add(this.Chest8);
        this.parts.add(this.Chest9);
        this.parts.add(this.Chest10);
        this.parts.add(this.Chest11);
        this.parts.add(this.Chest12);
        this.parts.add(this.Chest14);
        this.parts.add(this.Chest15);
        this.parts.add(this.Chest16);
        this.parts.add(this.Body4);
        this.parts.add(this.rightarm1);
        this.parts.add(this.rightarm2);
        this.parts.add(this.rightarm3);
        this.parts.add(this.rightarmMiddle1);
        this.parts.add(this.rightarmBottom1);
        this.parts.add(this.rightarmMiddle2);
        this.parts.add(this.rightarmMiddle3);
        this.parts.add(this.rightarmBottom8);
        this.parts.add(this.rightarmBottom9);
        this.parts.add(this.rightarmBottom12);
        this.parts.add(this.Claws1);
        this.parts.add(this.Claws2);
        this.parts.add(this.Claws4);
        this.parts.add(this.Claws3);
        this.parts.add(this.rightlegBottom1);
        this.parts.add(this.rightleg3);
        this.parts.add(this.rightleg4);
        this.parts.add(this.rightlegP1);
        this.parts.add(this.rightlegBottom2);
        this.parts.add(this.rightlegP7);
        this.parts.add(this.rightlegP2);
        this.parts.add(this.rightlegBottom3);
        this.parts.add(this.rightlegP8);
        this.parts.add(this.rightlegP3);
        this.parts.add(this.rightlegBottom4);
        this.parts.add(this.rightlegP9);
        this.parts.add(this.rightlegP4);
        this.parts.add(this.rightlegBottom5);
        this.parts.add(this.rightlegP10);
        this.parts.add(this.rightlegP5);
        this.parts.add(this.rightlegBottom6);
        this.parts.add(this.rightlegP11);
        this.parts.add(this.rightlegP6);
        this.parts.add(this.rightlegP12);
        this.parts.add(this.leftarm1);
        this.parts.add(this.leftarm3);
        this.parts.add(this.leftarm2);
        this.parts.add(this.leftarmMiddle1);
        this.parts.add(this.leftarmBottom1);
        this.parts.add(this.leftarmMiddle2);
        this.parts.add(this.leftarmMiddle3);
        this.parts.add(this.leftarmBottom8);
        this.parts.add(this.leftarmBottom12);
        this.parts.add(this.Claws1_1);
        this.parts.add(this.Claws2_1);
        this.parts.add(this.Claws4_1);
        this.parts.add(this.Claws3_1);
        this.parts.add(this.leftarmBottom9);

        setInitPose();
	}

    /**
     * Poses the parts, then draws them. A player gets one of two body passes chosen by
     * PlayerHelper.isSolid, then effects, then at most one glowing eye pass; other entities draw
     * through super.func_78088_a and then renderModel. Every GL push here is matched by a pop in
     * the same branch, so the matrix stack ends at the depth it started at.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Runs for every entity, but only the player block of func_78087_a changes angles beyond
        // super's call and setToInitPose. The renderModel calls below therefore draw this frame's
        // pose.
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            // A player who is not solid is drawn blended, with the alpha read from
            // LegendsProperties.TRANSPARENCY. Colour goes back to opaque white and blending is
            // switched off afterwards, so later draws in the frame are not faded as well. This
            // branch does not apply the seat shift used in the solid branch.
            if (!PlayerHelper.isSolid(player)) {
                GL11.glPushMatrix();
                // Standard alpha blending.
                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                GL11.glEnable(GL11.GL_BLEND);
                GL11.glColor4f(1.0F, 1.0F, 1.0F, LegendsProperties.TRANSPARENCY.get(player).floatValue());
                renderModel(scale, player);
                GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                GL11.glDisable(GL11.GL_BLEND);
                GL11.glPopMatrix();
            } else {
                GL11.glPushMatrix();
                // When sitting or riding, the draw is shifted on Y before rendering: by 0.2 when
                // field_70154_o is non-null, and by 0.1 when only PlayerHelper.isSitting holds.
                // func_78087_a runs sittingAnimation under the same condition.
                if (!PlayerHelper.isSitting(player) && player.field_70154_o == null) {
                    renderModel(scale, entity);
                } else {
                    GL11.glPushMatrix();
                    GL11.glTranslatef(0, player.field_70154_o != null ? 0.2F : 0.1F, 0);
                    renderModel(scale, entity);
                    GL11.glPopMatrix();
                }
                GL11.glPopMatrix();
            }
            // Effects are drawn after the body for solid and transparent players alike, with
            // colour already back at opaque white, and they see the parts as func_78087_a posed
            // them.
            renderEffects(player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
            // HEAT_VISION is tested first, so when both it and TELEPATHIC_ASSAULT are above zero,
            // only the red pass runs. "red" reaches renderEyes as a tag other than "yellow" and
            // binds the plain eyes texture. setLighting and resetLighting bracket the pass here
            // and again inside renderEyes.
            if (LegendsProperties.HEAT_VISION.get(player) > 0) {
                GL11.glPushMatrix();
                GL11.glEnable(GL11.GL_BLEND);
                LegendsRenderHelper.setLighting(61680);
                renderEyes(entity, "red");
                LegendsRenderHelper.resetLighting();
                GL11.glDisable(GL11.GL_BLEND);
                GL11.glPopMatrix();
            } else if (LegendsProperties.TELEPATHIC_ASSAULT.get(player) > 0) {
                GL11.glPushMatrix();
                GL11.glEnable(GL11.GL_BLEND);
                LegendsRenderHelper.setLighting(61680);
                renderEyes(entity, "yellow");
                LegendsRenderHelper.resetLighting();
                GL11.glDisable(GL11.GL_BLEND);
                GL11.glPopMatrix();
            }
        } else {
            // Non-players call the superclass draw before renderModel. func_78087_a already ran
            // for them at the top, but its player-only block did not, so they keep the pose left
            // by setToInitPose apart from any change made by super.func_78087_a.
            super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
            GL11.glPushMatrix();
            renderModel(scale, entity);
            GL11.glPopMatrix();
        }
    }

    /**
     * Hands this model and the same animation arguments to PlayerRenderHelper.renderEffects, so
     * the helper works with parts that func_78087_a has already posed.
     */
    public void renderEffects(EntityPlayer player, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        PlayerRenderHelper.renderEffects(this, player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    }
	/**
	 * Sets the rotation of a model part.
	 */
	public void setRotateAngle(MowzieModelRenderer modelRenderer, float x, float y, float z) {
        // The three values land in field_78795_f, field_78796_g and field_78808_h, the X, Y and Z
        // angle fields that the animation methods in this class also write directly.
        modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

    /**
     * Draws head first, inside a push that wraps the whole call, and then the remaining roots
     * depending on player state. A player with SHIFTER_DODGE above zero shows only head, and
     * CONSTRICT above zero hides only rightleg. Non-players draw all five roots, arms before the
     * leg.
     */
    public void renderModel(float scale, Entity entity) {
        GL11.glPushMatrix();
        head.func_78785_a(scale);
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            if (LegendsProperties.SHIFTER_DODGE.get(player) <= 0) {
                if (LegendsProperties.CONSTRICT.get(player) <= 0) rightleg.func_78785_a(scale);
                leftarm.func_78785_a(scale);
                rightarm.func_78785_a(scale);
                // The translates move the origin to body's offset and point, and glScaled
                // stretches Y by 1.1 around that spot before moving back, so body grows downward
                // from its own point rather than from the model origin. With scale 1/16 and body's
                // point at y -0.8, the origin shifts by -0.05. Body and Body4 reach 12 units, or
                // 0.75, below the point, and after stretching they reach 0.825.
                GL11.glPushMatrix();
                GL11.glTranslatef(body.field_82906_o, body.field_82908_p, body.field_82907_q);
                GL11.glTranslatef(body.field_78800_c * scale, body.field_78797_d * scale, body.field_78798_e * scale);
                GL11.glScaled(1, 1.1, 1);
                GL11.glTranslatef(-body.field_82906_o, -body.field_82908_p, -body.field_82907_q);
                GL11.glTranslatef(-body.field_78800_c * scale, -body.field_78797_d * scale, -body.field_78798_e * scale);
                body.func_78785_a(scale);
                GL11.glPopMatrix();
            }
        } else {
            leftarm.func_78785_a(scale);
            rightarm.func_78785_a(scale);
            rightleg.func_78785_a(scale);
            // Same 1.1 Y stretch around body's point as in the player branch; the two copies have
            // to be changed together to keep players and other entities alike.
            GL11.glPushMatrix();
            GL11.glTranslatef(body.field_82906_o, body.field_82908_p, body.field_82907_q);
            GL11.glTranslatef(body.field_78800_c * scale, body.field_78797_d * scale, body.field_78798_e * scale);
            GL11.glScaled(1, 1.1, 1);
            GL11.glTranslatef(-body.field_82906_o, -body.field_82908_p, -body.field_82907_q);
            GL11.glTranslatef(-body.field_78800_c * scale, -body.field_78797_d * scale, -body.field_78798_e * scale);
            body.func_78785_a(scale);
            GL11.glPopMatrix();
        }
        GL11.glPopMatrix();
    }

    /**
     * Draws only the leftarm root and its children at the given scale, with no push, stretch or
     * transparency. player is not read, and the pose is whatever the parts hold from the last
     * func_78087_a.
     */
    public void renderLeftArm(EntityPlayer player, float scale) {
        leftarm.func_78785_a(scale);
    }

    /**
     * Counterpart of renderLeftArm for the rightarm root and its children, with the same absence
     * of extra transforms and the same unread player argument.
     */
    public void renderRightArm(EntityPlayer player, float scale) {
        rightarm.func_78785_a(scale);
    }

    /**
     * Saves the bound 2D texture id and binds an eye texture. It then redraws the full head
     * subtree with GL lighting off, restores lighting, and rebinds the saved id so the next draw
     * uses the texture it expected. The scale passed to head here is fixed at 1/16, not the scale
     * func_78088_a received.
     */
    public void renderEyes(Entity entity, String tag) {
        int previousTexture = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
        Minecraft mc = Minecraft.func_71410_x();
        if (tag.equals("yellow")) mc.field_71446_o.func_110577_a(eyes_yellow);
        else mc.field_71446_o.func_110577_a(eyes);
        GL11.glDisable(GL11.GL_LIGHTING);
        LegendsRenderHelper.setLighting(61680);
        head.func_78785_a(1/16F);
        LegendsRenderHelper.resetLighting();
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, previousTexture);
    }

	/**
	 * Calls super, calls setToInitPose, and for players applies poses in a fixed order in which
	 * later steps win: head and idle sway, legs, punching, sneaking, aiming, flying, sitting or
	 * swimming, the right-arm ability pose, and telepathic assault. Steps that use += build on
	 * earlier ones, while steps that use = discard earlier values for that angle, so reordering
	 * steps changes which poses survive.
	 */
	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
		super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		setToInitPose();

        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            // Converts degrees to radians, since 57.29577951308232 is degrees per radian: a
            // netHeadYaw of 90 gives 1.5708. aimingAnimation, punchingAnimation and
            // flyingAnimation later read head.field_78795_f as it is set here.
            head.field_78796_g = netHeadYaw / 57.29577951308232F;
            head.field_78795_f = headPitch / 57.29577951308232F;
            // Cleared on every player frame; sneakingAnimation, later in this method, sets it to
            // -1 while sneaking.
            head.field_78798_e = 0;

            // Slow idle sway layered on the starting angles. The right arm's Z gains
            // cos(ageInTicks * 0.09) * 0.1 - 0.6, and the left subtracts the same amount. With the
            // starting 0.1745, the right arm therefore moves between about -0.53 and -0.33 while
            // the left mirrors it, and one cycle takes 2π/0.09, about 70 ticks.
            rightarm.field_78808_h += MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.1F - 0.6F;
            leftarm.field_78808_h -= MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.1F - 0.6F;
            // Both arms gain 0.5 on X plus a 0.05 wobble at rate 0.067, about 94 ticks per cycle.
            // The left line subtracts (sin * 0.05 - 0.5), which still adds 0.5 but inverts the
            // wobble.
            rightarm.field_78795_f += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F + 0.5F;
            leftarm.field_78795_f -= MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F - 0.5F;
            // The elbows follow the shoulder Z sway in phase, with a 0.1 amplitude and no offset;
            // the right adds the wave and the left subtracts it.
            rightarmMiddle1.field_78808_h += MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.1F;
            leftarmMiddle1.field_78808_h -= MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.1F;

            // Both forearm X angles become 0 for players, replacing the constructor's -1.0210177
            // bend before any later step adds to them.
            leftarmBottom1.field_78795_f = rightarmBottom1.field_78795_f = 0;
            // Leg motion comes from one of two sets of walk calls, chosen by
            // LegendsMathHelper.underBlockCheckerFlight. Both sets put player.field_70173_aa and a
            // fixed 1.5 in the slots where walkingAnimation passes limbSwing and limbSwingAmount,
            // so this motion does not depend on limbSwingAmount. Only the swing on rightleg at the
            // end of the false branch uses the real limbSwing and limbSwingAmount.
            if (!LegendsMathHelper.underBlockCheckerFlight(player)) {
            	walk(rightleg, 0.1F, 0.05f, true, 0F, 0.0F, player.field_70173_aa, 1.5F);
        		walk(rightlegBottom1, 0.05f, 0.05f, true, 0.1F, 0.15F, player.field_70173_aa, 1.5F);
        		walk(rightlegBottom2, 0.05f, 0.05f, true, 0.1F, 0.10F, player.field_70173_aa, 1.5F);
        		// In this branch rightlegBottom3 is held at X 1.0, about 57 degrees, instead of
        		// its starting 0.19198622, and the segments below it inherit that bend. The other
        		// branch animates it with walk instead.
        		rightlegBottom3.field_78795_f = 1F;
                swing(rightleg, 1F, 0.05f, true, 0F, 0.0F, limbSwing, limbSwingAmount);
            } else {
            	// The true branch uses larger degrees, 0.1 for most segments and 0.3 for
            	// rightlegBottom4, and walks two more segments than the false branch:
            	// rightlegBottom3 and rightlegBottom4.
            	walk(rightleg, 0.1F, 0.1f, true, 0F, 0.0F, player.field_70173_aa, 1.5F);
        		walk(rightlegBottom1, 0.05f, 0.1f, true, 0.1F, 0.0F, player.field_70173_aa, 1.5F);
        		walk(rightlegBottom2, 0.05f, 0.1f, true, 0.1F, -0.1F, player.field_70173_aa, 1.5F);
        		walk(rightlegBottom3, 0.05f, 0.1f, true, 0.2F, 0.0F, player.field_70173_aa, 1.5F);
        		walk(rightlegBottom4, 0.05f, 0.3f, true, 0.1F, 0.0F, player.field_70173_aa, 1.5F);
            }
            // field_82175_bq starts the punch. punchingAnimation receives body as the chest and
            // the two elbow segments as the lower arms, and its changes add on top of the sway
            // above.
            if (player.field_82175_bq) {
                punchingAnimation(head, body, leftarm, rightarm, leftarmMiddle1, rightarmMiddle1, player);
            }
            if (player.func_70093_af()) {
                sneakingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
            }
            // The six aiming checks are independent, so each arm takes a pose by its own aiming
            // type: 0 gives the forward pose, 1 the side pose and 2 the raised pose, while other
            // values leave the arm as it is. Each aimingAnimation call zeroes both elbow segments,
            // including the one on the arm that is not aiming.
            if (PlayerHelper.isAimingRightArm(player) && PlayerHelper.getRightArmAimingType(player) == 0) {
                aimingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player, "right");
            }
            if (PlayerHelper.isAimingRightArm(player) && PlayerHelper.getRightArmAimingType(player) == 1) {
                aimingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player, "rightSide");
            }
            if (PlayerHelper.isAimingRightArm(player) && PlayerHelper.getRightArmAimingType(player) == 2) {
                aimingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player, "rightUp");
            }
            if (PlayerHelper.isAimingLeftArm(player) && PlayerHelper.getLeftArmAimingType(player) == 0) {
                aimingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player, "left");
            }
            if (PlayerHelper.isAimingLeftArm(player) && PlayerHelper.getLeftArmAimingType(player) == 1) {
                aimingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player, "leftSide");
            }
            if (PlayerHelper.isAimingLeftArm(player) && PlayerHelper.getLeftArmAimingType(player) == 2) {
                aimingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player, "leftUp");
            }
            // flyingAnimation runs on every player frame and tests flight itself. Because it comes
            // after the aiming calls, its flying branch replaces both arm X angles whether or not
            // they were aimed.
            flyingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
            // Sitting or riding takes precedence over swimming. The condition matches the one
            // func_78088_a uses for its seat shift.
            if (PlayerHelper.isSitting(player) || player.field_70154_o != null) {
                sittingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
            } else if (PlayerHelper.isSwimming(player)) {
                swimmingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
            }
            // Any of these ability states sets the right arm's X and Y to the same value,
            // cos(animationTicks * 0.2) * 1.2 - 1.1, and zeroes the right elbow's X. That value
            // runs from -2.3 to 0.1 and is 0.1 at tick 0. BAT_SLAM must exceed 10 rather than 0.
            // Running after aiming and sitting, this overrides their right-arm X and Y.
            if (LegendsProperties.VIBRATING_HAND.get(player) || LegendsProperties.FATAL_TOUCH.get(player) || LegendsProperties.DISRUPTOR.get(player) ||
            	LegendsProperties.SNAPPY_SHOCKWAVE.get(player) > 0 || 
            	LegendsProperties.BAT_SLAM.get(player) > 10) {
                rightarm.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * .2f) * 1.2f - 1.1f;
                rightarm.field_78796_g = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * .2f) * 1.2f - 1.1f;
	            rightarmMiddle1.field_78795_f = 0;
            }
            // Applied last, this sets both shoulders outright, with Y at ±0.8 and forearm Z at
            // ±0.5. It overrides every earlier arm pose except the right shoulder's Z, which it
            // leaves untouched. While flying, both shoulder X angles drop by a further 1.0, to
            // -1.7.
            if (LegendsProperties.TELEPATHIC_ASSAULT.get(player) > 0) {
                leftarm.field_78795_f = -0.70000005F;
                leftarm.field_78808_h = 0.4F;
                leftarm.field_78796_g = 0.8F;
                leftarmBottom1.field_78808_h = 0.5F;
                rightarm.field_78795_f = -0.70000005F;
                rightarm.field_78796_g = -0.8F;
                rightarmBottom1.field_78808_h = -0.5F;
                if (PlayerHelper.isFlying(player)) {
                    leftarm.field_78795_f += -1.0F;
                    rightarm.field_78795_f += -1.0F;
                }
            }
        }
	}

    /**
     * When func_70051_ag returns true, speed rises from 0.55 to 0.7 and degree from 1.0 to 1.2 for
     * every walk call here. The legs move for any entity, but the arms move only for players, and
     * the left and right arms use opposite invert flags so they swing in opposite phase. The right
     * arm and elbow move only while field_82175_bq, the flag that triggers punchingAnimation, is
     * false.
     */
    private void walkingAnimation(final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scale, final Entity entity) {
		float globalSpeed = (entity.func_70051_ag() ? 0.7F : 0.55F);
		final float globalHeight = 0.1F;
		float globalDegree = (entity.func_70051_ag() ? 1.2F : 1.0F);
        walk(rightleg, 1.0f * globalSpeed, 1.0f * globalDegree, true, 0.0F, 0.1F, limbSwing, limbSwingAmount);
		walk(rightlegBottom1, 1 * globalSpeed, 0.4f * globalDegree, true, -0.5F, 0.2F, limbSwing, limbSwingAmount);
        if (entity instanceof EntityPlayer) {
            if (!((EntityPlayer)entity).field_82175_bq) {
                walk(rightarm, 1.0f * globalSpeed, 0.7f * globalDegree, false, 0.5F, 0, limbSwing, limbSwingAmount);
                walk(rightarmMiddle1, 1.0f * globalSpeed, 0.3f * globalDegree, false, 0.1F, -0.2F, limbSwing, limbSwingAmount);
            }
            walk(leftarm, 1.0f * globalSpeed, 0.7f * globalDegree, true, 0.5F, 0, limbSwing, limbSwingAmount);
            walk(leftarmMiddle1, 1.0f * globalSpeed, 0.3f * globalDegree, true, 0.1F, -0.2F, limbSwing, limbSwingAmount);
        }
	}

    /**
     * Sets body's X outright to 0.5 and adds 0.4 to each shoulder's X on top of the earlier sway.
     * rightleg's field_78797_d and field_78798_e become 9 and 4 in place of 11.2 and 0, and head's
     * become -0.1 and -1.0 in place of -0.5 and 0.5.
     */
    private void sneakingAnimation(final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scale, final Entity entity) {
        body.field_78795_f = 0.5F;
        rightarm.field_78795_f += 0.4f;
        leftarm.field_78795_f += 0.4f;
        rightleg.field_78798_e = 4.0f;
        rightleg.field_78797_d = 9.0f;
        head.field_78797_d = -0.1f;
        head.field_78798_e = -1.0F;
    }

	/**
	 * Raises both arms and sets rightleg's X to -0.3. When sneaking, the arms stay fixed at -2.5;
	 * otherwise they start at -2.3 and bob for players who have moved. Upside-down climbing
	 * compares field_70165_t with field_70169_q and field_70161_v with field_70166_s, while normal
	 * climbing compares only field_70163_u with field_70167_r.
	 */
	private void climbingAnimation(float limbSwing, float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scale, final Entity entity) {
		float globalSpeed = (entity.func_70051_ag() ? 0.7F : 0.55F);
		final float globalHeight = 0.1F;
		float globalDegree = (entity.func_70051_ag() ? 1.2F : 1.0F);
		float inverted = 1;
		float weight = 0.20f;
	    // Replaces the incoming swing with field_70173_aa at a fixed amount of 0.5, so the bob
	    // follows that counter rather than walking speed.
	    limbSwing = entity.field_70173_aa;
	    limbSwingAmount = 0.5f;
        if (entity.func_70093_af()) {
            leftarm.field_78795_f = -2.5f;
            rightarm.field_78795_f = -2.5f;
            rightleg.field_78795_f = -0.3f;
        }
        else {
            leftarm.field_78795_f = -2.3f;
            rightarm.field_78795_f = -2.3f;
            rightleg.field_78795_f = -0.3f;
            if (entity instanceof EntityPlayer) {
                EntityPlayer player = (EntityPlayer)entity;
                boolean shouldBob = false;
                if (PlayerHelper.isClimbingUpsidedown(player)) {
                    if (player.field_70165_t != player.field_70169_q || player.field_70161_v != player.field_70166_s) {
                        shouldBob = true;
                    }
                }
                else if (player.field_70163_u != player.field_70167_r) {
                	shouldBob = true;
                }
                if (shouldBob) {
                    // Without sprint, the left arm becomes -2.3 + 0.5 * cos(0.55 t) + 0.1, which
                    // ranges from -2.7 to -1.7. inverted then flips to -1 so the right arm moves
                    // in opposite phase. The leg uses speed 0.4, degree -0.5, weight 0 and
                    // inverted -1, giving -0.3 + 0.25 * cos(0.4 t).
                    leftarm.field_78795_f += MathHelper.func_76134_b(limbSwing * globalSpeed) * globalDegree * inverted * limbSwingAmount + weight * limbSwingAmount;
                    inverted = -1;
                    rightarm.field_78795_f += MathHelper.func_76134_b(limbSwing * globalSpeed) * globalDegree * inverted * limbSwingAmount + weight * limbSwingAmount;
                    globalSpeed = 0.4F;
                    globalDegree = -0.5F;
                    inverted = 1;
                    weight = 0f;
                    inverted = -1;
                    rightleg.field_78795_f += MathHelper.func_76134_b(limbSwing * globalSpeed) * globalDegree * inverted * limbSwingAmount + weight * limbSwingAmount;
                }
            }
        }
	}

    /**
     * For players, every angle follows c = cos(animationTicks * 0.2). The right shoulder takes c *
     * 1.2 minus 1.1, 0.7 and 1.0 on X, Y and Z, and the left takes the same X with Y and Z
     * negated, so the arms mirror. At c = 1 the right shoulder reads (0.1, 0.5, 0.2) and both
     * elbows -0.1. Other entities get a fixed pose of -1.1 on X and ±1.0 on Y and Z.
     */
    private void blockingAnimation(final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scale, final Entity entity) {
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            leftarm.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * .2f) * 1.2f - 1.1f;
            leftarm.field_78796_g = -(MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * .2f) * 1.2f - 0.7f);
            leftarm.field_78808_h = -(MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * .2f) * 1.2f - 1.0f);
            rightarm.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * .2f) * 1.2f - 1.1f;
            rightarm.field_78796_g = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * .2f) * 1.2f - 0.7f;
            rightarm.field_78808_h = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * .2f) * 1.2f - 1.0f;
            rightarmMiddle1.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * .2f) * 0.2f - 0.3f;
            leftarmMiddle1.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * .2f) * 0.2f - 0.3f;
        }
        else {
            leftarm.field_78795_f = -1.1f;
            leftarm.field_78796_g = 1.0f;
            leftarm.field_78808_h = 1.0f;
            rightarm.field_78795_f = -1.1f;
            rightarm.field_78796_g = -1.0f;
            rightarm.field_78808_h = -1.0f;
        }
    }

    /**
     * field_70122_E picks the pose. When it is true, head X goes to 0.5 and both arms and rightleg
     * go to -1.3 on X; when it is false, the arms go to -2.3 and the leg to 0.3. Every value is
     * absolute and replaces earlier values for that angle.
     */
    private void rollAnimation(final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scale, final Entity entity) {
        if (entity.field_70122_E) {
            head.field_78795_f = 0.5f;
            leftarm.field_78795_f = -1.3F;
            rightarm.field_78795_f = -1.3F;
            rightleg.field_78795_f = -1.3F;
        }
        else {
            leftarm.field_78795_f = -2.3F;
            rightarm.field_78795_f = -2.3F;
            rightleg.field_78795_f = 0.3F;
        }
    }

    /**
     * Sets both arms to X -1.3 and Y ±0.5, then adds the same in-phase wave to both. With the
     * amount fixed at 0.5 the wave is cos(limbSwing * 0.3) * 0.15 + 0.1, so X ranges from -1.35 to
     * -1.05. Unlike the climbing and aiming code, it keeps the incoming limbSwing.
     */
    private void healAnimation(final float limbSwing, float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scale, final Entity entity) {
        leftarm.field_78795_f = -1.3F;
        leftarm.field_78796_g = 0.5F;
        rightarm.field_78795_f = -1.3F;
        rightarm.field_78796_g = -0.5F;
        limbSwingAmount = 0.5f;
        float speed = 0.3f;
        float degree = 0.3f;
        float weight = 0.2f;
        float offset = 0;
        float inverted = 1;
        leftarm.field_78795_f += MathHelper.func_76134_b(limbSwing * speed + offset) * degree * inverted * limbSwingAmount + weight * limbSwingAmount;
        rightarm.field_78795_f += MathHelper.func_76134_b(limbSwing * speed + offset) * degree * inverted * limbSwingAmount + weight * limbSwingAmount;
    }

    /**
     * Every tag first zeroes both elbow segments, then rebuilds one shoulder from zero. The X
     * angle is the sum of two terms: cos(animationTicks * 0.2) * 1.2 - 1.2, which ranges from -2.4
     * to 0, and a head-pitch term built on cos(1.2 * |head X - π/2|) that each tag scales and
     * shifts differently; 1.5707964 is π/2. The Y angle then adds head's Y, so the arm turns with
     * the head.
     */
    private void aimingAnimation(float limbSwing, float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scale, final EntityPlayer player, final String tag) {
		leftarmMiddle1.field_78795_f = 0;
		leftarmMiddle1.field_78796_g = 0;
		leftarmMiddle1.field_78808_h = 0;
	    rightarmMiddle1.field_78795_f = 0;
	    rightarmMiddle1.field_78796_g = 0;
	    rightarmMiddle1.field_78808_h = 0;
        if (tag.equals("left")) {
        	leftarm.field_78795_f = 0;
			leftarm.field_78796_g = 0;
			leftarm.field_78808_h = 0;
			float speed = 0.4f;
	        float degree = 0.5f;
	        float weight = 0f;
	        float offset = 0f;
	        float inverted = 1;
	        limbSwing = player.field_70173_aa;
	        limbSwingAmount = 0.5f;
            // Worked case with animationTicks 0 and head X 0: the first term is 0, and 1.2 * |0 -
            // π/2| is 1.885, whose cosine is -0.309. Multiplying by 1.2 and subtracting 1.2 gives
            // -1.571, and the usual +1.5 leaves the arm's X at -0.071. Web shooting without
            // swinging drops the +1.5, giving -1.571, and flying subtracts a further 0.9 in either
            // case.
            leftarm.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * .2f) * 1.2f - 1.2f;
        	if(!StatHelper.isAbilityActive(player, Stat.swinging) && StatHelper.isAbilityActive(player, Stat.webShooting)) {
        		leftarm.field_78795_f += MathHelper.func_76134_b(Math.abs(-(head.field_78795_f - 1.5707964f) * 6f)* .2f) * 1.2f - 1.2f - (PlayerHelper.isFlying(player) ? 0.9f:0f);	
        	} else {
        		leftarm.field_78795_f += MathHelper.func_76134_b(Math.abs(-(head.field_78795_f - 1.5707964f) * 6f)* .2f) * 1.2f - 1.2f - (PlayerHelper.isFlying(player) ? 0.9f:0f) + 1.5f;	
        	}
			leftarm.field_78796_g += head.field_78796_g;
            // Gliding lowers the X angle by a further 0.5 after the head yaw has been added.
            if (PlayerHelper.isGliding(player)) {
				leftarm.field_78795_f -= 0.5f;
            }
		}
		if (tag.equals("right")) {
			rightarm.field_78795_f = 0;
			rightarm.field_78796_g = 0;
			rightarm.field_78808_h = 0;
			float speed = 0.4f;
	        float degree = 0.5f;
	        float weight = 0f;
	        float offset = 0f;
	        float inverted = 1;
	        limbSwing = player.field_70173_aa;
	        limbSwingAmount = 0.5f;
	        rightarm.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * .2f) * 1.2f - 1.2f;
	        // Same as the left forward pose, with one more case between the two. When HAMMER_THROW
	        // is set and the SuitCheckerHelper check passes, the shift is +2.5 instead of +1.5, so
	        // the arm sits a full radian further along X. The web-shooting case is tested first
	        // and wins when both hold.
	        if(!StatHelper.isAbilityActive(player, Stat.swinging) && StatHelper.isAbilityActive(player, Stat.webShooting)) {
        		rightarm.field_78795_f += MathHelper.func_76134_b(Math.abs(-(head.field_78795_f - 1.5707964f) * 6f)* .2f) * 1.2f - 1.2f - (PlayerHelper.isFlying(player) ? 0.9f:0f);	
        	} else if(LegendsProperties.HAMMER_THROW.get(player) && SuitCheckerHelper.isWearingThorEndgame(player)) {
        		rightarm.field_78795_f += MathHelper.func_76134_b(Math.abs(-(head.field_78795_f - 1.5707964f) * 6f)* .2f) * 1.2f - 1.2f - (PlayerHelper.isFlying(player) ? 0.9f:0f) + 2.5f;	
        	} else {
        		rightarm.field_78795_f += MathHelper.func_76134_b(Math.abs(-(head.field_78795_f - 1.5707964f) * 6f)* .2f) * 1.2f - 1.2f - (PlayerHelper.isFlying(player) ? 0.9f:0f) + 1.5f;	
	        }
	        rightarm.field_78796_g += head.field_78796_g;
            if (PlayerHelper.isGliding(player)) {
            	rightarm.field_78795_f -= 0.5f;
            }
		}
		// Side poses start the shoulder's Y at -0.5 on the left and +0.5 on the right before head
		// yaw is added, and they apply no flying or gliding adjustment. The shift is +2.0 when the
		// laser value in LegendsProperties is above zero and +1.5 otherwise; with head X 0 and
		// animationTicks 0, these give 0.429 and -0.071.
		if (tag.equals("leftSide")) {
        	leftarm.field_78795_f = 0;
			leftarm.field_78796_g = -0.5f;
			leftarm.field_78808_h = 0;
			float speed = 0.4f;
	        float degree = 0.5f;
	        float weight = 0f;
	        float offset = 0f;
	        float inverted = 1;
	        limbSwing = player.field_70173_aa;
	        limbSwingAmount = 0.5f;
	        leftarm.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * .2f) * 1.2f - 1.2f;
	        if(LegendsProperties.IRONMAN_LASER.get(player) > 0) {
	        	leftarm.field_78795_f += MathHelper.func_76134_b(Math.abs(-(head.field_78795_f - 1.5707964f) * 6f)* .2f) * 1.2f - 1.2f + 2.0f;	
	        } else {
	        	leftarm.field_78795_f += MathHelper.func_76134_b(Math.abs(-(head.field_78795_f - 1.5707964f) * 6f)* .2f) * 1.2f - 1.2f + 1.5f;	
	        }
			leftarm.field_78796_g += head.field_78796_g;
		}
		if (tag.equals("rightSide")) {
			rightarm.field_78795_f = 0;
			rightarm.field_78796_g = 0.5f;
			rightarm.field_78808_h = 0;
			float speed = 0.4f;
	        float degree = 0.5f;
	        float weight = 0f;
	        float offset = 0f;
	        float inverted = 1;
	        limbSwing = player.field_70173_aa;
	        limbSwingAmount = 0.5f;
	        rightarm.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * .2f) * 1.2f - 1.2f;
	        if(LegendsProperties.IRONMAN_LASER.get(player) > 0) {
				rightarm.field_78795_f += MathHelper.func_76134_b(Math.abs(-(head.field_78795_f - 1.5707964f) * 6f)* .2f) * 1.2f - 1.2f + 2.0f;	
	        } else {
	        	rightarm.field_78795_f += MathHelper.func_76134_b(Math.abs(-(head.field_78795_f - 1.5707964f) * 6f)* .2f) * 1.2f - 1.2f + 1.5f;			        	
	        }
	        rightarm.field_78796_g += head.field_78796_g;
		}
		// Raised poses scale the head term by 1.0 instead of 1.2 and shift it by -2.3 + 1.5 =
		// -0.8, then add 0.2 to Z on the left and -0.2 on the right. With head X 0 and
		// animationTicks 0, the X angle is -0.309 - 0.8 = -1.109.
		if (tag.equals("leftUp")) {
        	leftarm.field_78795_f = 0;
			leftarm.field_78796_g = 0;
			leftarm.field_78808_h = 0;
			float speed = 0.4f;
	        float degree = 0.5f;
	        float weight = 0f;
	        float offset = 0f;
	        float inverted = 1;
	        limbSwing = player.field_70173_aa;
	        limbSwingAmount = 0.5f;
	        leftarm.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * .2f) * 1.2f - 1.2f;
        	leftarm.field_78795_f += MathHelper.func_76134_b(Math.abs(-(head.field_78795_f - 1.5707964f) * 6f)* .2f) * 1.0f - 2.3f + 1.5f;	
			leftarm.field_78796_g += head.field_78796_g;
			leftarm.field_78808_h += 0.2;
		}
		if (tag.equals("rightUp")) {
        	rightarm.field_78795_f = 0;
			rightarm.field_78796_g = 0;
			rightarm.field_78808_h = 0;
			float speed = 0.4f;
	        float degree = 0.5f;
	        float weight = 0f;
	        float offset = 0f;
	        float inverted = 1;
	        limbSwing = player.field_70173_aa;
	        limbSwingAmount = 0.5f;
	        rightarm.field_78795_f = MathHelper.func_76134_b(PlayerHelper.getAnimationTicks(player) * .2f) * 1.2f - 1.2f;
        	rightarm.field_78795_f += MathHelper.func_76134_b(Math.abs(-(head.field_78795_f - 1.5707964f) * 6f)* .2f) * 1.0f - 2.3f + 1.5f;	
			rightarm.field_78796_g += head.field_78796_g;
			rightarm.field_78808_h += -0.2;
		}
	}

    /**
     * Adds -0.62831855 (-36 degrees) to both shoulders' X on top of earlier poses, and sets
     * rightleg outright to X -1.4566371 (about -83.5 degrees) and Y 0.31415927 (18 degrees).
     */
    private void sittingAnimation(final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scale, final Entity entity) {
	    rightarm.field_78795_f += -0.62831855F;
	    leftarm.field_78795_f += -0.62831855F;
	    rightleg.field_78795_f = -1.4566371F;
	    rightleg.field_78796_g = 0.31415927F;
    }

    /**
     * The still branch runs when field_70165_t equals field_70169_q and field_70161_v equals
     * field_70166_s. Shoulders and forearms then rest at X 0 and paddle on Z: cos(t * 0.3 + π)
     * equals -cos(t * 0.3), so the right Z is 0.5 * cos(0.3 t) and the left is its negative.
     */
    private void swimmingAnimation(final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scale, final Entity entity) {
    	if (entity.field_70165_t == entity.field_70169_q && entity.field_70161_v == entity.field_70166_s) {
        	rightarm.field_78795_f = leftarm.field_78795_f = rightarmBottom1.field_78795_f = leftarmBottom1.field_78795_f = 0.0F;
    	    rightarm.field_78808_h = -MathHelper.func_76134_b(entity.field_70173_aa * 0.3F + 3.1415927F) * 0.5F;
    	    leftarm.field_78808_h = MathHelper.func_76134_b(entity.field_70173_aa * 0.3F + 3.1415927F) * 0.5F;
    	    // The leg idles at -0.3 ± 0.05 on X. rightlegBottom2 to rightlegBottom4 lose their X
    	    // bend, while rightlegBottom1, 5 and 6 keep theirs.
    	    rightleg.field_78795_f = MathHelper.func_76134_b(entity.field_70173_aa * 0.6662F) * 0.1F / 2.0F - 0.3F;
    	    rightlegBottom2.field_78795_f = rightlegBottom3.field_78795_f = rightlegBottom4.field_78795_f = 0.0F;
    	}
    	else {
            // headPitch is divided by 85.943665, which is 1.5 times degrees per radian, so the
            // head tilts by two thirds of the look angle and is then offset by -1.3. A headPitch
            // of 0 gives -1.3, and 30 gives about -0.95. The arms paddle on Z with amplitude 0.75
            // at rate 0.6662 of limbSwing, in opposite signs, and rightleg kicks with amplitude
            // 0.5 * limbSwingAmount.
            head.field_78795_f = headPitch / 85.943665F - 1.3F;
            head.field_78796_g = netHeadYaw / 57.29577951308232F;
            rightarm.field_78795_f = leftarm.field_78795_f = rightarmMiddle1.field_78795_f = rightarmBottom1.field_78795_f = leftarmMiddle1.field_78795_f = leftarmBottom1.field_78795_f = 0.0F;
            rightarm.field_78808_h = -MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * 1.5F * 0.5F;
            leftarm.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * 1.5F * 0.5F;
            rightleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 0.5F * limbSwingAmount;
            rightleg.field_78796_g = rightleg.field_78808_h = 0.0F;
            rightlegBottom2.field_78795_f = rightlegBottom3.field_78795_f = rightlegBottom4.field_78795_f = 0.0F;
    	}
    }

    /**
     * Works from field_78095_p, read here as p, and does nothing when p is at or below -9990. The
     * first stage twists: change = sin(√p · 2π) · 0.2, which is 0.2 at p = 0.0625 and 0 at p =
     * 0.25. Half of change goes to the arms' X and Y angles and all of it to the chest's Y. The
     * right upper and lower arm each receive two half-sized Y additions, a full change in total.
     */
    protected void punchingAnimation(final ModelRenderer head, final ModelRenderer chest, final ModelRenderer upperArmL, final ModelRenderer upperArmR, final ModelRenderer lowerArmL, final ModelRenderer lowerArmR, final EntityPlayer player) {
        if (this.field_78095_p > -9990.0f) {
            float hitAnimation = this.field_78095_p;
            final float change = MathHelper.func_76126_a(MathHelper.func_76129_c(hitAnimation) * 3.1415927f * 2.0f) * 0.2f;
            chest.field_78796_g += change;
            upperArmR.field_78796_g += (float)(change * 0.5);
            upperArmR.field_78796_g += (float)(change * 0.5);
            upperArmR.field_78795_f += (float)(change * 0.5);
            lowerArmR.field_78796_g += (float)(change * 0.5);
            lowerArmR.field_78796_g += (float)(change * 0.5);
            lowerArmR.field_78795_f += (float)(change * 0.5);
            upperArmL.field_78796_g += (float)(change * 0.5);
            upperArmL.field_78795_f += (float)(change * 0.5);
            lowerArmL.field_78796_g += (float)(change * 0.5);
            lowerArmL.field_78795_f += (float)(change * 0.5);
            rightarmBottom1.field_78796_g += (float)(change * 0.5);
            rightarmBottom1.field_78795_f += (float)(change * 0.5);
            // Eases p as 1 - (1 - p)^4 and takes the sine: at p = 0.5 the eased value is 1 -
            // 0.0625 = 0.9375, and swingCurve = sin(0.9375π), about 0.195. swingOffset is sin(pπ)
            // * (0.7 - head X) * 0.75, so with head X 0 and p = 0.5 it is 0.525.
            hitAnimation = 1.0f - this.field_78095_p;
            hitAnimation *= hitAnimation;
            hitAnimation *= hitAnimation;
            hitAnimation = 1.0f - hitAnimation;
            final float swingCurve = MathHelper.func_76126_a(hitAnimation * 3.1415927f);
            final float swingOffset = MathHelper.func_76126_a(this.field_78095_p * 3.1415927f) * -(head.field_78795_f - 0.7f) * 0.75f;
            // Each X change is the arm's current X, which already includes the first stage, minus
            // swingCurve * 1.2 + swingOffset. The right arm takes half of that difference and the
            // left takes all of it. With the numbers above, that target is 0.759, so a right arm
            // at X 0.5 gains (0.5 - 0.759) * 0.5, about -0.13.
            final float armRXChange = (float)(upperArmR.field_78795_f - (swingCurve * 1.2 + swingOffset)) * 0.5f;
            final float armRZChange = MathHelper.func_76126_a(this.field_78095_p * 3.1415927f) * -0.4f * 0.5f;
            final float armLXChange = (float)(upperArmL.field_78795_f - (swingCurve * 1.2 + swingOffset)) * 1.0f;
            final float armLZChange = MathHelper.func_76126_a(this.field_78095_p * 3.1415927f) * -0.4f * 0.5f;
            upperArmR.field_78795_f += armRXChange;
            upperArmR.field_78796_g += (float)(change * 2.0f * 1.0);
            upperArmR.field_78808_h += armRZChange;
            lowerArmR.field_78795_f += armRXChange;
            lowerArmR.field_78796_g += (float)(change * 2.0f * 0.5);
            lowerArmR.field_78808_h += armRZChange;
            rightarmBottom1.field_78796_g += (float)(change * 2.0f * 0.5);
            rightarmBottom1.field_78795_f += armRXChange;
            rightarmBottom1.field_78808_h += armRZChange;
            // The left arm gets the second stage only when PlayerHelper.isUsingBothHands holds,
            // with Y and Z signs flipped relative to the right; otherwise it keeps only the
            // first-stage twist.
            if (PlayerHelper.isUsingBothHands(player)) {
                upperArmL.field_78795_f += armLXChange;
                upperArmL.field_78796_g += (float)(-change * 2.0f * 1.0);
                upperArmL.field_78808_h += -armLZChange;
                lowerArmL.field_78795_f += armLXChange;
                lowerArmL.field_78796_g += (float)(-change * 2.0f * 0.5);
                lowerArmL.field_78808_h += -armLZChange;
                leftarmBottom1.field_78796_g += (float)(-change * 2.0f * 0.5);
                leftarmBottom1.field_78795_f += armLXChange;
                leftarmBottom1.field_78808_h += -armLZChange;
            }
        }
	}

    /**
     * When PlayerHelper.isFlying holds, head's X becomes 4.7 plus its current value, clamped to
     * the range 3.9 to 7: head X 0 gives 4.7, and -1.0 gives 3.7, which is clamped to 3.9. The
     * head's Y is zeroed and its Z takes the negated yaw in radians, so netHeadYaw 45 gives Z
     * -0.785. rightleg's X is cleared as well.
     */
    private void flyingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityPlayer player) {
        if (PlayerHelper.isFlying(player)) {
        	head.field_78795_f = (float) Math.min(Math.max(4.7F + head.field_78795_f, 3.9), 7);
            head.field_78796_g = 0;
            head.field_78808_h = - (netHeadYaw / 57.29577951308232F);
        	rightleg.field_78795_f = 0;
                if (StatHelper.isAbilityActive(player, Stat.webShooting)) {
                    // In the web-shooting case, the chained assignment adds -1.2 to the right
                    // arm's X and copies the result to the left. The assignment that follows sets
                    // both arm X angles and both forearm X angles to 0 in either case.
                    leftarm.field_78795_f = rightarm.field_78795_f += -1.2F;
                } else {
                    leftarm.field_78795_f = rightarm.field_78795_f = 0;
                }
                rightarmBottom1.field_78795_f = leftarmBottom1.field_78795_f = rightarm.field_78795_f = leftarm.field_78795_f = 0.0F;
                final float globalSpeed = 0.2F;
        		final float globalHeight = 1.0F;
        		final float globalDegree = 4.0F;
        	    limbSwing = player.field_70173_aa;
        	    limbSwingAmount = 1.5f;
        } else if (LegendsMathHelper.underBlockChecker2(player)) {
    		final float globalSpeed = 0.2F;
    		final float globalHeight = 1.0F;
    		final float globalDegree = 4.0F;
    	    limbSwing = player.field_70173_aa;
    	    limbSwingAmount = 1.5f;
        }
    }
}
