/*
 * Builds a blocky armor model out of many small ModelRenderer parts and draws it on top of the
 * player-shaped base class, with an extra pass that draws the same parts with a lights texture
 * bound. The constructor creates the parts and gives each one its values through func_78793_a,
 * func_78790_a and setRotation. It then hangs sub-parts on a few group parts and finally attaches
 * six root parts to inherited fields, so each root is drawn and moved along with the matching
 * inherited part. func_78088_a chooses the pass sequence: an EntityIronManArmor that reports
 * flying is tilted first, a cloaking player gets one blended pass that returns early, and every
 * other entity gets the faceplate update, the base draw, func_78087_a and the lights pass.
 * renderFacePlate and func_78087_a write fields on parts held by this model, so the values they
 * leave carry over from one call to the next.
 */
package com.ralnonia.superheroes.client.models.characters.ironman;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.mobs.EntityIronManArmor;
import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.superheroes.management.ironman.IronMan;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Vec3;

import org.lwjgl.opengl.GL11;

public class ModelIronManMark14 extends ModelPlayer
{
    /**
     * Bound by renderLights before its second draw of the parts, so that pass draws the same
     * geometry with this texture instead of the one the caller bound. The resource is looked up in
     * the "sum" domain under the armors/ironman/mark14 path.
     */
    private static ResourceLocation lights = new ResourceLocation("sum", "textures/models/armors/ironman/mark14/mark14_lights.png");
    private static ResourceLocation guns = new ResourceLocation("sum", "textures/models/armors/ironman/mark14/mark14_guns.png");
    /**
     * These six parts are the roots of this model's part tree. The constructor's last six
     * statements attach them to inherited fields (head to field_78116_c, body to field_78115_e,
     * rightarm to field_78112_f, leftarm to field_78113_g, rightleg to field_78123_h, leftleg to
     * field_78124_i), so every other part follows whatever is done to those inherited fields.
     */
    public ModelRenderer head;
    public ModelRenderer body;
    public ModelRenderer rightarm;
    public ModelRenderer leftarm;
    public ModelRenderer rightleg;
    public ModelRenderer leftleg;
    /**
     * faceplate1 has faceplate2 and faceplate3 attached to it and is itself attached to head.
     * renderFacePlate rewrites its field_82907_q, field_82908_p and field_78795_f before each draw
     * for a player wearing the suit, so both child plates move together with it.
     */
    public ModelRenderer faceplate1;
    public ModelRenderer Helmet1;
    public ModelRenderer Helmet2;
    public ModelRenderer Helmet3;
    public ModelRenderer Helmet4;
    public ModelRenderer Helmet5;
    public ModelRenderer Helmet6;
    public ModelRenderer Ear1;
    public ModelRenderer Ear2;
    public ModelRenderer face1;
    public ModelRenderer face2;
    public ModelRenderer faceplate2;
    public ModelRenderer faceplate3;
    public ModelRenderer ArcReactor;
    public ModelRenderer Body1;
    public ModelRenderer Body2;
    public ModelRenderer Body3;
    public ModelRenderer Body5;
    public ModelRenderer Body7;
    public ModelRenderer Body8;
    public ModelRenderer Body9;
    public ModelRenderer Body10;
    public ModelRenderer Body16;
    public ModelRenderer Body17;
    public ModelRenderer Body18;
    public ModelRenderer Abs3;
    /**
     * Despite their names, ShoulderPad1 and ShoulderPad2 are attached to body, not to an arm, so
     * they and their children do not follow the arm fields that func_78087_a zeroes. ShoulderPad1
     * carries pads 3, 4, 7, 9 and 10, and ShoulderPad2 carries pads 5, 6, 8, 11 and 12.
     */
    public ModelRenderer ShoulderPad1;
    public ModelRenderer ShoulderPad2;
    /**
     * LowerBack5 is a group part on body, and LowerBack1 to LowerBack4 are attached to it.
     * Changing LowerBack5's fields therefore moves all five lower-back pieces at once.
     */
    public ModelRenderer LowerBack5;
    public ModelRenderer Back1;
    public ModelRenderer Back2;
    public ModelRenderer Back3;
    public ModelRenderer Back4;
    public ModelRenderer Back5;
    public ModelRenderer Back6;
    public ModelRenderer Back7;
    public ModelRenderer Back8;
    public ModelRenderer Back9;
    public ModelRenderer Back10;
    public ModelRenderer Back11;
    /**
     * Back12 is the only part built in its declaration. Java runs field initializers after the
     * super constructor returns and before the rest of the constructor body, so it is already
     * non-null when the constructor's first statement after super uses it.
     */
    public ModelRenderer Back12 = new ModelRenderer(this, 38, 39);
    public ModelRenderer Back13;
    /**
     * Lower1 is a group part attached to body. All eight LowerBody parts, all five Belt parts,
     * LowerChest and Lower2 are attached to Lower1, so its fields position the whole waist section
     * as one unit.
     */
    public ModelRenderer Lower1;
    public ModelRenderer Body4;
    public ModelRenderer Body6;
    public ModelRenderer ShoulderPad3;
    public ModelRenderer ShoulderPad4;
    public ModelRenderer ShoulderPad7;
    public ModelRenderer ShoulderPad9;
    public ModelRenderer ShoulderPad10;
    public ModelRenderer ShoulderPad5;
    public ModelRenderer ShoulderPad6;
    public ModelRenderer ShoulderPad8;
    public ModelRenderer ShoulderPad11;
    public ModelRenderer ShoulderPad12;
    public ModelRenderer LowerBack1;
    public ModelRenderer LowerBack2;
    public ModelRenderer LowerBack3;
    public ModelRenderer LowerBack4;
    public ModelRenderer Lower2;
    public ModelRenderer LowerBody1;
    public ModelRenderer LowerBody6;
    public ModelRenderer LowerBody2;
    public ModelRenderer LowerBody5;
    public ModelRenderer LowerBody3;
    public ModelRenderer LowerBody4;
    public ModelRenderer LowerBody7;
    public ModelRenderer LowerBody8;
    public ModelRenderer Belt1;
    public ModelRenderer Belt2;
    public ModelRenderer Belt3;
    public ModelRenderer Belt4;
    public ModelRenderer Belt5;
    public ModelRenderer LowerChest;
    /**
     * Shoulder1 to Shoulder5 and ArmPanel1 to ArmPanel11 are attached to rightarm. Shoulder6 to
     * Shoulder10 and ArmPanel12 to ArmPanel22 are attached to leftarm. Each left piece mirrors a
     * right piece, with the sign of its x start and of its third setRotation value flipped.
     */
    public ModelRenderer Shoulder1;
    public ModelRenderer Shoulder2;
    public ModelRenderer Shoulder3;
    public ModelRenderer Shoulder4;
    public ModelRenderer Shoulder5;
    public ModelRenderer ArmPanel2;
    public ModelRenderer ArmPanel3;
    public ModelRenderer ArmPanel4;
    public ModelRenderer ArmPanel6;
    public ModelRenderer ArmPanel7;
    public ModelRenderer ArmPanel8;
    public ModelRenderer ArmPanel9;
    public ModelRenderer ArmPanel10;
    public ModelRenderer ArmPanel11;
    public ModelRenderer ArmPanel5;
    public ModelRenderer ArmPanel1;
    public ModelRenderer Shoulder6;
    public ModelRenderer Shoulder7;
    public ModelRenderer Shoulder8;
    public ModelRenderer Shoulder9;
    public ModelRenderer Shoulder10;
    public ModelRenderer ArmPanel13;
    public ModelRenderer ArmPanel14;
    public ModelRenderer ArmPanel15;
    public ModelRenderer ArmPanel17;
    public ModelRenderer ArmPanel18;
    public ModelRenderer ArmPanel19;
    public ModelRenderer ArmPanel20;
    public ModelRenderer ArmPanel21;
    public ModelRenderer ArmPanel22;
    public ModelRenderer ArmPanel16;
    public ModelRenderer ArmPanel12;
    /**
     * All fourteen Leg parts are attached to rightleg, and all fourteen LLeg parts, including
     * LLeg13_1, are attached to leftleg.
     */
    public ModelRenderer Leg1;
    public ModelRenderer Leg2;
    public ModelRenderer Leg3;
    public ModelRenderer Leg4;
    public ModelRenderer Leg5;
    public ModelRenderer Leg6;
    public ModelRenderer Leg7;
    public ModelRenderer Leg8;
    public ModelRenderer Leg9;
    public ModelRenderer Leg10;
    public ModelRenderer Leg11;
    public ModelRenderer Leg12;
    public ModelRenderer Leg13;
    public ModelRenderer Leg14;
    public ModelRenderer LLeg1;
    public ModelRenderer LLeg2;
    public ModelRenderer LLeg3;
    public ModelRenderer LLeg4;
    public ModelRenderer LLeg5;
    public ModelRenderer LLeg6;
    public ModelRenderer LLeg7;
    public ModelRenderer LLeg8;
    public ModelRenderer LLeg9;
    public ModelRenderer LLeg10;
    public ModelRenderer LLeg11;
    public ModelRenderer LLeg12;
    public ModelRenderer LLeg13;
    public ModelRenderer LLeg13_1;
    /**
     * Missles1 is attached to rightarm and Missles2 to leftarm. Both use the same two integers and
     * mirrored values, so one draws on each arm.
     */
    public ModelRenderer Missles1;
    public ModelRenderer Missles2;

    /**
     * expand is passed to the base constructor together with 0, 64 and 64, and nothing else here
     * uses it. Every func_78790_a call below passes 0 as its last argument, so the added parts
     * ignore expand.
     */
    public ModelIronManMark14(float expand)
    {
        super(expand, 0, 64, 64);
        // Back12 already exists from its declaration, so it only needs its values here, unlike
        // every other part, which is constructed in this body.
        this.Back12.func_78793_a(0, 0, 0);
        this.Back12.func_78790_a(-3.7f, 5.4f, 1.2f, 2, 3, 1, 0);
        // Every other part follows the same steps: construct it with this model and two integers,
        // optionally set field_78809_i to true, call func_78793_a and func_78790_a, and for some
        // parts call setRotation. The order of these blocks has no effect on the tree, because no
        // part is attached to another until the attach calls further down, after all parts exist.
        this.ShoulderPad4 = new ModelRenderer(this, 33, 47);
        this.ShoulderPad4.field_78809_i = true;
        this.ShoulderPad4.func_78793_a(0, 0, 0);
        this.ShoulderPad4.func_78790_a(-5.26f, -2.7f, -1.8f, 2, 2, 1, 0);
        this.setRotation(this.ShoulderPad4, 0.5462881f, 0, 0);
        this.ArmPanel13 = new ModelRenderer(this, 0, 35);
        this.ArmPanel13.field_78809_i = true;
        this.ArmPanel13.func_78793_a(0, 0, 0);
        this.ArmPanel13.func_78790_a(2.4f, 7.1f, -1.5f, 1, 3, 3, 0);
        this.Leg14 = new ModelRenderer(this, 25, 43);
        // Every Leg part passes (-2, 12, 0) to func_78793_a, every LLeg part passes (2, 12, 0),
        // and every other part passes (0, 0, 0). Their func_78790_a values are mirrored. For
        // example, Leg1's first value 0.5 plus its first integer 3 gives 3.5, while LLeg1's -3.5
        // plus 3 gives -0.5, the negation of Leg1's starting 0.5.
        this.Leg14.func_78793_a(-2, 12, 0);
        this.Leg14.func_78790_a(2.5f, -6.7f, 1.3f, 1, 1, 1, 0);
        this.Back3 = new ModelRenderer(this, 0, 33);
        this.Back3.field_78809_i = true;
        this.Back3.func_78793_a(0, 0, 0);
        this.Back3.func_78790_a(1.5f, 2, 1.6f, 1, 2, 1, 0);
        this.Helmet1 = new ModelRenderer(this, 0, 33);
        this.Helmet1.func_78793_a(0, 0, 0);
        this.Helmet1.func_78790_a(-4.1f, -0.7f, -4.4f, 4, 1, 3, 0);
        this.Back13 = new ModelRenderer(this, 38, 39);
        this.Back13.field_78809_i = true;
        this.Back13.func_78793_a(0, 0, 0);
        this.Back13.func_78790_a(1.7f, 5.4f, 1.2f, 2, 3, 1, 0);
        this.Helmet3 = new ModelRenderer(this, 0, 35);
        this.Helmet3.func_78793_a(0, 0, 0);
        this.Helmet3.func_78790_a(-1.5f, -0.6f, -4.5f, 3, 1, 3, 0);
        this.LowerBody2 = new ModelRenderer(this, 0, 32);
        this.LowerBody2.func_78793_a(0, 0, 0);
        this.LowerBody2.func_78790_a(-4.0f, 4.0f, -2.67f, 1, 3, 1, 0);
        // -0.045553092 is the first setRotation value shared by LowerBody2, 3, 4, 5, 7 and 8,
        // Belt1 to Belt5, Leg12 and LLeg12. Lower1, the group that most of these hang on, gets the
        // positive 0.045553092.
        this.setRotation(this.LowerBody2, -0.045553092f, 0.0f, 0.0f);
        this.Body6 = new ModelRenderer(this, 0, 35);
        this.Body6.field_78809_i = true;
        this.Body6.func_78793_a(0, 0, 0);
        this.Body6.func_78790_a(0.7f, 3.8f, -3.2f, 3, 1, 1, 0);
        this.ArmPanel12 = new ModelRenderer(this, 10, 38);
        this.ArmPanel12.field_78809_i = true;
        this.ArmPanel12.func_78793_a(0, 0, 0);
        this.ArmPanel12.func_78790_a(2.3f, 1.5f, -1, 1, 2, 2, 0);
        this.LLeg11 = new ModelRenderer(this, 25, 43);
        this.LLeg11.field_78809_i = true;
        this.LLeg11.func_78793_a(2, 12, 0);
        this.LLeg11.func_78790_a(-2.5f, -11.5f, 1.3f, 2, 1, 1, 0);
        this.Back7 = new ModelRenderer(this, 0, 35);
        this.Back7.func_78793_a(0, 0, 0);
        this.Back7.func_78790_a(-1.5f, 6.9f, 1.35f, 3, 2, 1, 0);
        this.Belt2 = new ModelRenderer(this, 0, 32);
        this.Belt2.field_78809_i = true;
        this.Belt2.func_78793_a(0, 0, 0);
        this.Belt2.func_78790_a(1.1f, 10.0f, -2.5f, 2, 2, 1, 0);
        this.setRotation(this.Belt2, -0.045553092f, 0.0f, 0.0f);
        this.Shoulder8 = new ModelRenderer(this, 1, 40);
        this.Shoulder8.field_78809_i = true;
        this.Shoulder8.func_78793_a(0, 0, 0);
        this.Shoulder8.func_78790_a(0.8f, -2.0f, -2.5f, 3, 3, 5, 0);
        // Shoulder8 is the left twin of Shoulder3. Its x start 0.8 plus width 3 gives 3.8, the
        // negation of Shoulder3's -3.8, and its third setRotation value -0.10471976 is the
        // negation of Shoulder3's 0.10471976.
        this.setRotation(this.Shoulder8, 0.0f, -0.0f, -0.10471976f);
        this.faceplate3 = new ModelRenderer(this, 38, 36);
        this.faceplate3.field_78809_i = true;
        this.faceplate3.func_78793_a(0, 0, 0);
        this.faceplate3.func_78790_a(1.0f, -7.7f, -4.3f, 2, 1, 1, 0);
        this.Body4 = new ModelRenderer(this, 0, 35);
        this.Body4.func_78793_a(0, 0, 0);
        this.Body4.func_78790_a(-3.7f, 3.8f, -3.2f, 3, 1, 1, 0);
        this.Body17 = new ModelRenderer(this, 0, 37);
        this.Body17.func_78793_a(0, 0, 0);
        this.Body17.func_78790_a(-1.0f, 10.0f, -2.4f, 2, 2, 1, 0);
        this.ArmPanel19 = new ModelRenderer(this, 5, 42);
        this.ArmPanel19.field_78809_i = true;
        this.ArmPanel19.func_78793_a(0, 0, 0);
        this.ArmPanel19.func_78790_a(-0.5f, 4.1f, -3.0f, 3, 1, 1, 0);
        this.setRotation(this.ArmPanel19, 0.12217305f, -0.0f, 0.0f);
        this.LLeg4 = new ModelRenderer(this, 0, 32);
        this.LLeg4.field_78809_i = true;
        this.LLeg4.func_78793_a(2, 12, 0);
        this.LLeg4.func_78790_a(-3.0f, -5.8f, -4.4f, 2, 1, 1, 0);
        this.setRotation(this.LLeg4, -0.34906584f, 0.0f, 0.0f);
        this.head = new ModelRenderer(this, 0, 0);
        this.head.func_78793_a(0, 0, 0);
        // head gets the two integers (0, 0) and values whose x and z start at -4 with all three
        // integers equal to 8. The x start plus width therefore gives 4, making head symmetric
        // around zero like body, whose x runs from -4.0 to -4.0 + 8 = 4.
        this.head.func_78790_a(-4.0f, -8.0f, -4.0f, 8, 8, 8, 0);
        this.LLeg8 = new ModelRenderer(this, 23, 43);
        this.LLeg8.func_78793_a(2, 12, 0);
        this.LLeg8.func_78790_a(-0.69f, -9.2f, -0.5f, 1, 5, 1, 0);
        this.ArmPanel3 = new ModelRenderer(this, 6, 42);
        this.ArmPanel3.func_78793_a(0, 0, 0);
        this.ArmPanel3.func_78790_a(-3.7f, 7.1f, -1.2f, 1, 3, 1, 0);
        this.setRotation(this.ArmPanel3, 0.0f, -0.34906584f, 0.0f);
        this.LLeg1 = new ModelRenderer(this, 0, 32);
        this.LLeg1.field_78809_i = true;
        this.LLeg1.func_78793_a(2, 12, 0);
        this.LLeg1.func_78790_a(-3.5f, -11.3f, -2.4f, 3, 5, 1, 0);
        this.ArmPanel6 = new ModelRenderer(this, 5, 41);
        this.ArmPanel6.func_78793_a(0, 0, 0);
        this.ArmPanel6.func_78790_a(-2.5f, 1.8f, -2.2f, 3, 1, 1, 0);
        this.setRotation(this.ArmPanel6, -0.12217305f, -0.0f, 0.0f);
        this.LowerBack5 = new ModelRenderer(this, 1, 44);
        this.LowerBack5.func_78793_a(0, 0, 0);
        this.LowerBack5.func_78790_a(-1.5f, 8.3f, 1.7f, 3, 3, 1, 0);
        this.ArmPanel8 = new ModelRenderer(this, 5, 42);
        this.ArmPanel8.func_78793_a(0, 0, 0);
        this.ArmPanel8.func_78790_a(-2.5f, 4.1f, -3.0f, 3, 1, 1, 0);
        this.setRotation(this.ArmPanel8, 0.12217305f, -0.0f, 0.0f);
        this.face2 = new ModelRenderer(this, 48, 54);
        this.face2.field_78809_i = true;
        this.face2.func_78793_a(0, 0, 0);
        this.face2.func_78790_a(2.7f, -3.0f, -4.6f, 1, 2, 2, 0);
        this.setRotation(this.face2, 0.0f, -0.12217305f, 0.0f);
        this.LowerChest = new ModelRenderer(this, 0, 33);
        this.LowerChest.func_78793_a(0, 0, 0);
        this.LowerChest.func_78790_a(-1.5f, 4.6f, -3.5f, 3, 1, 1, 0);
        this.setRotation(this.LowerChest, 0.091106184f, 0.0f, 0.0f);
        this.Leg3 = new ModelRenderer(this, 6, 32);
        this.Leg3.field_78809_i = true;
        this.Leg3.func_78793_a(-2, 12, 0);
        this.Leg3.func_78790_a(0.5f, -6.0f, -2.3f, 3, 5, 1, 0);
        this.ShoulderPad2 = new ModelRenderer(this, 0, 49);
        this.ShoulderPad2.func_78793_a(0, 0, 0);
        this.ShoulderPad2.func_78790_a(3.3f, -3.0f, -2.02f, 2, 2, 4, 0);
        this.setRotation(this.ShoulderPad2, 0, 0, 0.27925268f);
        this.Back8 = new ModelRenderer(this, 0, 34);
        this.Back8.func_78793_a(0, 0, 0);
        this.Back8.func_78790_a(1.0f, 2.9f, 1.5f, 3, 3, 1, 0);
        this.LowerBody1 = new ModelRenderer(this, 0, 32);
        this.LowerBody1.func_78793_a(0, 0, 0);
        this.LowerBody1.func_78790_a(-0.3f, 5.9f, -2.85f, 2, 1, 1, 0);
        // LowerBody1 and LowerBody6 are a mirrored pair. Their x starts are -0.3 and -1.7, each
        // two wide, so -0.3 + 2 = 1.7 mirrors -1.7. Their third setRotation values are 0.5009095
        // and -0.5009095.
        this.setRotation(this.LowerBody1, 0.0f, 0, 0.5009095f);
        this.Leg10 = new ModelRenderer(this, 25, 43);
        this.Leg10.func_78793_a(-2, 12, 0);
        this.Leg10.func_78790_a(0.5f, -11.0f, 1.4f, 3, 5, 1, 0);
        this.Back5 = new ModelRenderer(this, 11, 45);
        this.Back5.func_78793_a(0, 0, 0);
        this.Back5.func_78790_a(-1.5f, 3.0f, 1.4f, 3, 3, 1, 0);
        this.Belt5 = new ModelRenderer(this, 0, 33);
        this.Belt5.func_78793_a(0, 0, 0);
        this.Belt5.func_78790_a(-2.6f, 9.95f, -2.47f, 1, 2, 1, 0);
        this.setRotation(this.Belt5, -0.045553092f, 0, -0.27314404f);
        this.Back1 = new ModelRenderer(this, 0, 40);
        this.Back1.func_78793_a(0, 0, 0);
        this.Back1.func_78790_a(-3.0f, 0.0f, 1.9f, 6, 2, 1, 0);
        this.Body5 = new ModelRenderer(this, 0, 34);
        this.Body5.func_78793_a(0, 0, 0);
        this.Body5.func_78790_a(1.6f, 0.9f, -3.3f, 3, 3, 1, 0);
        this.setRotation(this.Body5, 0, 0, 0.13665928f);
        this.ShoulderPad6 = new ModelRenderer(this, 33, 47);
        this.ShoulderPad6.func_78793_a(0, 0, 0);
        // ShoulderPad6 mirrors ShoulderPad4. Its x start 3.26 and width 2 reach 5.26, while
        // ShoulderPad4's -5.26 plus 2 reaches -3.26. Both pass the same first setRotation value
        // 0.5462881, and they hang on the opposite group pads ShoulderPad2 and ShoulderPad1.
        this.ShoulderPad6.func_78790_a(3.26f, -2.7f, -1.8f, 2, 2, 1, 0);
        this.setRotation(this.ShoulderPad6, 0.5462881f, 0, 0);
        this.Leg6 = new ModelRenderer(this, 0, 33);
        this.Leg6.func_78793_a(-2, 12, 0);
        this.Leg6.func_78790_a(-0.45f, -11.5f, -1.5f, 1, 3, 3, 0);
        this.Back9 = new ModelRenderer(this, 0, 34);
        this.Back9.field_78809_i = true;
        this.Back9.func_78793_a(0, 0, 0);
        this.Back9.func_78790_a(-4.0f, 2.9f, 1.5f, 3, 3, 1, 0);
        this.ArmPanel1 = new ModelRenderer(this, 10, 38);
        this.ArmPanel1.func_78793_a(0, 0, 0);
        this.ArmPanel1.func_78790_a(-3.5f, 1.5f, -1, 1, 2, 2, 0);
        this.LowerBack4 = new ModelRenderer(this, 1, 36);
        this.LowerBack4.field_78809_i = true;
        this.LowerBack4.func_78793_a(0, 0, 0);
        this.LowerBack4.func_78790_a(-7.8f, 6.3f, 1.6f, 2, 2, 1, 0);
        // LowerBack4 and LowerBack3 are an outer pair. They start at -7.8 and 5.8 with width 2, so
        // -7.8 + 2 = -5.8 mirrors 5.8. Their third setRotation values are -0.62831855 and
        // 0.62831855.
        this.setRotation(this.LowerBack4, 0, -0.0f, -0.62831855f);
        this.ArmPanel10 = new ModelRenderer(this, 5, 41);
        this.ArmPanel10.func_78793_a(0, 0, 0);
        this.ArmPanel10.func_78790_a(-2.5f, 2.5f, 1.5f, 3, 2, 1, 0);
        this.ShoulderPad8 = new ModelRenderer(this, 0, 59);
        this.ShoulderPad8.func_78793_a(0, 0, 0);
        this.ShoulderPad8.func_78790_a(3.28f, -2.1f, 1.0f, 2, 3, 2, 0);
        this.setRotation(this.ShoulderPad8, 0.34906584f, 0, 0);
        this.Back6 = new ModelRenderer(this, 0, 36);
        this.Back6.func_78793_a(0, 0, 0);
        this.Back6.func_78790_a(-1.5f, 5.9f, 1.45f, 3, 1, 1, 0);
        this.Shoulder7 = new ModelRenderer(this, 0, 33);
        this.Shoulder7.field_78809_i = true;
        this.Shoulder7.func_78793_a(0, 0, 0);
        this.Shoulder7.func_78790_a(0.2f, -3.0f, -2.0f, 3, 1, 4, 0);
        this.setRotation(this.Shoulder7, 0, -0.0f, 0.13962634f);
        this.Body1 = new ModelRenderer(this, 0, 36);
        this.Body1.func_78793_a(0, 0, 0);
        this.Body1.func_78790_a(-4.3f, 0.0f, -3.1f, 3, 2, 1, 0);
        this.LowerBody4 = new ModelRenderer(this, 0, 32);
        this.LowerBody4.func_78793_a(0, 0, 0);
        this.LowerBody4.func_78790_a(-3.88f, 7.08f, -2.56f, 2, 5, 1, 0);
        this.setRotation(this.LowerBody4, -0.045553092f, 0.0f, 0.0f);
        this.ShoulderPad5 = new ModelRenderer(this, 0, 55);
        this.ShoulderPad5.field_78809_i = true;
        this.ShoulderPad5.func_78793_a(0, 0, 0);
        this.ShoulderPad5.func_78790_a(3.28f, -1.7f, -3.3f, 2, 2, 2, 0);
        this.setRotation(this.ShoulderPad5, -0.5009095f, 0.0f, 0.0f);
        this.ArcReactor = new ModelRenderer(this, 25, 32);
        this.ArcReactor.func_78793_a(0, 0, 0);
        this.ArcReactor.func_78790_a(-1.0f, 2.0f, -2.9f, 2, 2, 1, 0);
        this.ArmPanel15 = new ModelRenderer(this, 0, 45);
        this.ArmPanel15.field_78809_i = true;
        this.ArmPanel15.func_78793_a(0, 0, 0);
        this.ArmPanel15.func_78790_a(2.8f, 7.1f, 0.2f, 1, 3, 1, 0);
        this.setRotation(this.ArmPanel15, 0, -0.34906584f, 0.0f);
        this.Shoulder9 = new ModelRenderer(this, 0, 35);
        this.Shoulder9.field_78809_i = true;
        this.Shoulder9.func_78793_a(0, 0, 0);
        this.Shoulder9.func_78790_a(2.7f, 0.3f, -1.0f, 1, 1, 2, 0);
        this.setRotation(this.Shoulder9, 0, -0.0f, -0.05235988f);
        this.Helmet2 = new ModelRenderer(this, 0, 33);
        this.Helmet2.field_78809_i = true;
        this.Helmet2.func_78793_a(0, 0, 0);
        this.Helmet2.func_78790_a(0.1f, -0.7f, -4.4f, 4, 1, 3, 0);
        this.face1 = new ModelRenderer(this, 48, 54);
        this.face1.func_78793_a(0, 0, 0);
        this.face1.func_78790_a(-3.7f, -3.0f, -4.6f, 1, 2, 2, 0);
        this.setRotation(this.face1, 0, 0.12217305f, 0.0f);
        this.LowerBody8 = new ModelRenderer(this, 0, 32);
        this.LowerBody8.field_78809_i = true;
        this.LowerBody8.func_78793_a(0, 0, 0);
        this.LowerBody8.func_78790_a(1.88f, 7.08f, -2.56f, 2, 5, 1, 0);
        this.setRotation(this.LowerBody8, -0.045553092f, 0.0f, 0.0f);
        this.Shoulder1 = new ModelRenderer(this, 0, 32);
        this.Shoulder1.func_78793_a(0, 0, 0);
        this.Shoulder1.func_78790_a(-3.2f, -2.0f, -2.0f, 2, 4, 4, 0);
        this.setRotation(this.Shoulder1, 0, -0.0f, 0.12217305f);
        this.Shoulder6 = new ModelRenderer(this, 0, 32);
        this.Shoulder6.field_78809_i = true;
        this.Shoulder6.func_78793_a(0, 0, 0);
        this.Shoulder6.func_78790_a(1.2f, -2.0f, -2.0f, 2, 4, 4, 0);
        this.setRotation(this.Shoulder6, 0, -0.0f, -0.12217305f);
        this.Leg8 = new ModelRenderer(this, 23, 43);
        this.Leg8.func_78793_a(-2, 12, 0);
        this.Leg8.func_78790_a(-0.41f, -9.2f, -0.5f, 1, 5, 1, 0);
        this.LowerBody5 = new ModelRenderer(this, 0, 32);
        this.LowerBody5.func_78793_a(0, 0, 0);
        this.LowerBody5.func_78790_a(3.0f, 4.0f, -2.67f, 1, 3, 1, 0);
        this.setRotation(this.LowerBody5, -0.045553092f, 0.0f, 0.0f);
        this.ArmPanel5 = new ModelRenderer(this, 6, 40);
        this.ArmPanel5.func_78793_a(0, 0, 0);
        this.ArmPanel5.func_78790_a(-3.9f, 3.7f, -1.5f, 2, 4, 3, 0);
        this.LLeg7 = new ModelRenderer(this, 0, 33);
        this.LLeg7.field_78809_i = true;
        this.LLeg7.func_78793_a(2, 12, 0);
        this.LLeg7.func_78790_a(-0.7f, -8.7f, -1.0f, 1, 5, 2, 0);
        this.LowerBody3 = new ModelRenderer(this, 0, 33);
        this.LowerBody3.func_78793_a(0, 0, 0);
        this.LowerBody3.func_78790_a(-0.2f, 7.15f, -2.65f, 2, 1, 1, 0);
        this.setRotation(this.LowerBody3, -0.045553092f, 0.0f, 0.5009095f);
        this.Leg11 = new ModelRenderer(this, 25, 43);
        this.Leg11.func_78793_a(-2, 12, 0);
        this.Leg11.func_78790_a(0.5f, -11.5f, 1.3f, 2, 1, 1, 0);
        this.Shoulder4 = new ModelRenderer(this, 0, 35);
        this.Shoulder4.func_78793_a(0, 0, 0);
        this.Shoulder4.func_78790_a(-3.7f, 0.3f, -1.0f, 1, 1, 2, 0);
        this.setRotation(this.Shoulder4, 0, -0.0f, 0.05235988f);
        this.Abs3 = new ModelRenderer(this, 0, 34);
        this.Abs3.func_78793_a(0, 0, 0);
        this.Abs3.func_78790_a(-2.0f, 9.5f, -2.3f, 4, 1, 1, 0);
        this.Shoulder10 = new ModelRenderer(this, 0, 41);
        this.Shoulder10.field_78809_i = true;
        this.Shoulder10.func_78793_a(0, 0, 0);
        this.Shoulder10.func_78790_a(1.1f, 1.0f, -2.5f, 2, 1, 5, 0);
        this.setRotation(this.Shoulder10, 0, -0.0f, -0.12217305f);
        this.Leg4 = new ModelRenderer(this, 0, 32);
        this.Leg4.func_78793_a(-2, 12, 0);
        this.Leg4.func_78790_a(1.0f, -5.8f, -4.4f, 2, 1, 1, 0);
        this.setRotation(this.Leg4, -0.34906584f, 0.0f, 0.0f);
        this.Helmet4 = new ModelRenderer(this, 4, 32);
        this.Helmet4.func_78793_a(0, 0, 0);
        this.Helmet4.func_78790_a(-1.5f, -1.2f, -4.42f, 3, 1, 1, 0);
        this.rightleg = new ModelRenderer(this, 0, 16);
        this.rightleg.func_78793_a(0, 0, 0);
        this.rightleg.func_78790_a(-2.0f, 0.0f, -2.0f, 4, 12, 4, 0);
        this.Back2 = new ModelRenderer(this, 0, 33);
        this.Back2.field_78809_i = true;
        this.Back2.func_78793_a(0, 0, 0);
        this.Back2.func_78790_a(-2.5f, 2, 1.6f, 1, 2, 1, 0);
        this.Back10 = new ModelRenderer(this, 0, 37);
        this.Back10.func_78793_a(0, 0, 0);
        this.Back10.func_78790_a(3.3f, 3.0f, 1.46f, 2, 4, 1, 0);
        // Back10 and Back11 mirror each other. 3.3 + 2 = 5.3 matches Back11's start of -5.3, and
        // their third setRotation values are 0.429351 and -0.429351.
        this.setRotation(this.Back10, 0, 0, 0.429351f);
        this.Body8 = new ModelRenderer(this, 0, 37);
        this.Body8.func_78793_a(0, 0, 0);
        this.Body8.func_78790_a(-2.0f, 2, -3.2f, 1, 2, 1, 0);
        this.rightarm = new ModelRenderer(this, 40, 16);
        this.rightarm.func_78793_a(0, 0, 0);
        this.rightarm.func_78790_a(-3.0f, -2.0f, -2.0f, 4, 12, 4, 0);
        this.Leg7 = new ModelRenderer(this, 0, 33);
        this.Leg7.func_78793_a(-2, 12, 0);
        this.Leg7.func_78790_a(-0.3f, -8.7f, -1.0f, 1, 5, 2, 0);
        this.LLeg10 = new ModelRenderer(this, 25, 43);
        this.LLeg10.field_78809_i = true;
        this.LLeg10.func_78793_a(2, 12, 0);
        this.LLeg10.func_78790_a(-3.5f, -11.0f, 1.4f, 3, 5, 1, 0);
        this.LLeg5 = new ModelRenderer(this, 24, 45);
        this.LLeg5.field_78809_i = true;
        this.LLeg5.func_78793_a(2, 12, 0);
        this.LLeg5.func_78790_a(-3.0f, -2.7f, -2.4f, 2, 2, 1, 0);
        this.Lower1 = new ModelRenderer(this, 0, 32);
        this.Lower1.field_78809_i = true;
        this.Lower1.func_78793_a(0, 0, 0);
        this.Lower1.func_78790_a(-2.0f, 5.8f, -2.8f, 4, 2, 1, 0);
        this.setRotation(this.Lower1, 0.045553092f, 0.0f, 0.0f);
        this.ShoulderPad9 = new ModelRenderer(this, 0, 33);
        this.ShoulderPad9.func_78793_a(0, 0, 0);
        this.ShoulderPad9.func_78790_a(-4.6f, -0.8f, 0.9f, 2, 3, 2, 0);
        this.setRotation(this.ShoulderPad9, 0.045553092f, 0.0f, 0.0f);
        this.Back4 = new ModelRenderer(this, 0, 33);
        this.Back4.func_78793_a(0, 0, 0);
        this.Back4.func_78790_a(-1.5f, 1.3f, 2.3f, 3, 1, 1, 0);
        this.setRotation(this.Back4, -0.22759093f, 0.0f, 0.0f);
        this.ShoulderPad12 = new ModelRenderer(this, 0, 33);
        this.ShoulderPad12.func_78793_a(0, 0, 0);
        this.ShoulderPad12.func_78790_a(2.6f, 1.1f, 1.4f, 1, 3, 2, 0);
        this.setRotation(this.ShoulderPad12, -0.27314404f, 0.0f, 0.0f);
        this.Helmet6 = new ModelRenderer(this, 0, 36);
        this.Helmet6.func_78793_a(0, 0, 0);
        this.Helmet6.func_78790_a(3.2f, -1.0f, -2.1f, 1, 1, 4, 0);
        this.setRotation(this.Helmet6, 0.12217305f, 0.0f, 0.0f);
        this.Body18 = new ModelRenderer(this, 0, 39);
        this.Body18.field_78809_i = true;
        this.Body18.func_78793_a(0, 0, 0);
        this.Body18.func_78790_a(1.0f, 10.5f, -2.4f, 3, 1, 1, 0);
        this.LLeg13_1 = new ModelRenderer(this, 25, 43);
        this.LLeg13_1.func_78793_a(2, 12, 0);
        this.LLeg13_1.func_78790_a(-1.5f, -6.7f, 1.3f, 1, 1, 1, 0);
        this.Leg5 = new ModelRenderer(this, 24, 45);
        this.Leg5.func_78793_a(-2, 12, 0);
        this.Leg5.func_78790_a(1.0f, -2.7f, -2.4f, 2, 2, 1, 0);
        this.Body16 = new ModelRenderer(this, 0, 39);
        this.Body16.func_78793_a(0, 0, 0);
        this.Body16.func_78790_a(-4.0f, 10.5f, -2.4f, 3, 1, 1, 0);
        this.Belt3 = new ModelRenderer(this, 0, 32);
        this.Belt3.func_78793_a(0, 0, 0);
        this.Belt3.func_78790_a(-1.0f, 10.2f, -2.45f, 2, 2, 1, 0);
        this.setRotation(this.Belt3, -0.045553092f, 0.0f, 0.0f);
        this.Belt4 = new ModelRenderer(this, 0, 33);
        this.Belt4.func_78793_a(0, 0, 0);
        this.Belt4.func_78790_a(1.6f, 9.95f, -2.47f, 1, 2, 1, 0);
        this.setRotation(this.Belt4, -0.045553092f, 0.0f, 0.27314404f);
        this.Leg13 = new ModelRenderer(this, 25, 43);
        this.Leg13.func_78793_a(-2, 12, 0);
        this.Leg13.func_78790_a(0.5f, -6.7f, 1.3f, 1, 1, 1, 0);
        this.leftarm = new ModelRenderer(this, 40, 16);
        this.leftarm.field_78809_i = true;
        this.leftarm.func_78793_a(0, 0, 0);
        this.leftarm.func_78790_a(-1.0f, -2.0f, -2.0f, 4, 12, 4, 0);
        this.faceplate2 = new ModelRenderer(this, 14, 32);
        this.faceplate2.func_78793_a(0, 0, 0);
        this.faceplate2.func_78790_a(-3.0f, -7.7f, -4.3f, 2, 1, 1, 0);
        this.Shoulder2 = new ModelRenderer(this, 0, 33);
        this.Shoulder2.func_78793_a(0, 0, 0);
        this.Shoulder2.func_78790_a(-3.2f, -3.0f, -2.0f, 3, 1, 4, 0);
        this.setRotation(this.Shoulder2, 0, -0.0f, -0.13962634f);
        this.Body2 = new ModelRenderer(this, 0, 36);
        this.Body2.field_78809_i = true;
        this.Body2.func_78793_a(0, 0, 0);
        this.Body2.func_78790_a(1.3f, 0.0f, -2.9f, 3, 2, 1, 0);
        this.Belt1 = new ModelRenderer(this, 0, 32);
        this.Belt1.func_78793_a(0, 0, 0);
        this.Belt1.func_78790_a(-3.1f, 10.0f, -2.5f, 2, 2, 1, 0);
        this.setRotation(this.Belt1, -0.045553092f, 0.0f, 0.0f);
        this.ShoulderPad11 = new ModelRenderer(this, 0, 33);
        this.ShoulderPad11.field_78809_i = true;
        this.ShoulderPad11.func_78793_a(0, 0, 0);
        this.ShoulderPad11.func_78790_a(2.6f, -0.8f, 0.9f, 2, 3, 2, 0);
        this.setRotation(this.ShoulderPad11, 0.045553092f, 0.0f, 0.0f);
        this.LLeg2 = new ModelRenderer(this, 24, 43);
        this.LLeg2.func_78793_a(2, 12, 0);
        this.LLeg2.func_78790_a(-2.7f, -10.8f, -2.5f, 1, 4, 1, 0);
        this.LowerBody6 = new ModelRenderer(this, 0, 32);
        this.LowerBody6.field_78809_i = true;
        this.LowerBody6.func_78793_a(0, 0, 0);
        this.LowerBody6.func_78790_a(-1.7f, 5.9f, -2.85f, 2, 1, 1, 0);
        this.setRotation(this.LowerBody6, 0, 0.0f, -0.5009095f);
        this.Ear2 = new ModelRenderer(this, 14, 49);
        this.Ear2.func_78793_a(0, 0, 0);
        this.Ear2.func_78790_a(3.4f, -5.0f, -0.9f, 1, 2, 3, 0);
        this.Shoulder5 = new ModelRenderer(this, 0, 41);
        this.Shoulder5.func_78793_a(0, 0, 0);
        this.Shoulder5.func_78790_a(-3.1f, 1.0f, -2.5f, 2, 1, 5, 0);
        this.setRotation(this.Shoulder5, 0, -0.0f, 0.12217305f);
        this.LowerBack1 = new ModelRenderer(this, 4, 43);
        this.LowerBack1.func_78793_a(0, 0, 0);
        this.LowerBack1.func_78790_a(0.0f, 8.5f, 1.4f, 3, 2, 1, 0);
        // LowerBack1 and LowerBack2 share the first setRotation value 0.008552114, but their
        // second and third values have opposite signs, so the two plates mirror only in those two
        // values.
        this.setRotation(this.LowerBack1, 0.008552114f, -0.06928957f, -0.122522116f);
        this.ShoulderPad3 = new ModelRenderer(this, 0, 55);
        this.ShoulderPad3.func_78793_a(0, 0, 0);
        this.ShoulderPad3.func_78790_a(-5.28f, -1.7f, -3.3f, 2, 2, 2, 0);
        this.setRotation(this.ShoulderPad3, -0.5009095f, 0.0f, 0.0f);
        this.ShoulderPad1 = new ModelRenderer(this, 0, 49);
        this.ShoulderPad1.field_78809_i = true;
        this.ShoulderPad1.func_78793_a(0, 0, 0);
        this.ShoulderPad1.func_78790_a(-5.3f, -3.0f, -2.02f, 2, 2, 4, 0);
        this.setRotation(this.ShoulderPad1, 0, 0, -0.27925268f);
        this.LowerBack2 = new ModelRenderer(this, 4, 38);
        this.LowerBack2.field_78809_i = true;
        this.LowerBack2.func_78793_a(0, 0, 0);
        this.LowerBack2.func_78790_a(-3.0f, 8.5f, 1.4f, 3, 2, 1, 0);
        this.setRotation(this.LowerBack2, 0.008552114f, 0.06928957f, 0.122522116f);
        this.LLeg9 = new ModelRenderer(this, 23, 45);
        this.LLeg9.func_78793_a(2, 12, 0);
        this.LLeg9.func_78790_a(-0.5f, -10.5f, -1.0f, 1, 2, 2, 0);
        this.ArmPanel18 = new ModelRenderer(this, 5, 40);
        this.ArmPanel18.field_78809_i = true;
        this.ArmPanel18.func_78793_a(0, 0, 0);
        this.ArmPanel18.func_78790_a(-0.5f, 2.5f, -2.5f, 3, 2, 1, 0);
        this.LLeg12 = new ModelRenderer(this, 6, 32);
        this.LLeg12.field_78809_i = true;
        this.LLeg12.func_78793_a(2, 12, 0);
        this.LLeg12.func_78790_a(-3.5f, -5.0f, 1.2f, 3, 5, 1, 0);
        this.setRotation(this.LLeg12, -0.045553092f, 0.0f, 0.0f);
        this.LLeg6 = new ModelRenderer(this, 0, 33);
        this.LLeg6.field_78809_i = true;
        this.LLeg6.func_78793_a(2, 12, 0);
        this.LLeg6.func_78790_a(-0.55f, -11.5f, -1.5f, 1, 3, 3, 0);
        this.Body7 = new ModelRenderer(this, 0, 36);
        this.Body7.func_78793_a(0, 0, 0);
        this.Body7.func_78790_a(-1.5f, 1.0f, -3.2f, 3, 1, 1, 0);
        this.LowerBack3 = new ModelRenderer(this, 1, 36);
        this.LowerBack3.func_78793_a(0, 0, 0);
        this.LowerBack3.func_78790_a(5.8f, 6.3f, 1.6f, 2, 2, 1, 0);
        this.setRotation(this.LowerBack3, 0, -0.0f, 0.62831855f);
        this.body = new ModelRenderer(this, 16, 16);
        this.body.func_78793_a(0, 0, 0);
        this.body.func_78790_a(-4.0f, 0.0f, -2.0f, 8, 12, 4, 0);
        this.faceplate1 = new ModelRenderer(this, 35, 32);
        this.faceplate1.func_78793_a(0, 0, 0);
        // faceplate1 is constructed after faceplate2 and faceplate3, which is fine because they
        // are attached to it only later, once all three exist.
        this.faceplate1.func_78790_a(-3.0f, -6.7f, -4.3f, 6, 6, 1, 0);
        this.Body3 = new ModelRenderer(this, 0, 34);
        this.Body3.func_78793_a(0, 0, 0);
        this.Body3.func_78790_a(-4.6f, 0.9f, -3.3f, 3, 3, 1, 0);
        this.setRotation(this.Body3, 0, 0, -0.13665928f);
        this.ArmPanel7 = new ModelRenderer(this, 5, 40);
        this.ArmPanel7.func_78793_a(0, 0, 0);
        this.ArmPanel7.func_78790_a(-2.5f, 2.5f, -2.5f, 3, 2, 1, 0);
        this.leftleg = new ModelRenderer(this, 0, 16);
        this.leftleg.field_78809_i = true;
        this.leftleg.func_78793_a(0, 0, 0);
        this.leftleg.func_78790_a(-2.0f, 0.0f, -2.0f, 4, 12, 4, 0);
        this.LLeg13 = new ModelRenderer(this, 25, 43);
        this.LLeg13.func_78793_a(2, 12, 0);
        this.LLeg13.func_78790_a(-3.5f, -6.7f, 1.3f, 1, 1, 1, 0);
        this.Leg1 = new ModelRenderer(this, 0, 32);
        this.Leg1.func_78793_a(-2, 12, 0);
        this.Leg1.func_78790_a(0.5f, -11.3f, -2.4f, 3, 5, 1, 0);
        this.Helmet5 = new ModelRenderer(this, 0, 36);
        this.Helmet5.func_78793_a(0, 0, 0);
        this.Helmet5.func_78790_a(-4.2f, -1.0f, -2.1f, 1, 1, 4, 0);
        this.setRotation(this.Helmet5, 0.12217305f, 0.0f, 0.0f);
        this.ArmPanel17 = new ModelRenderer(this, 5, 41);
        this.ArmPanel17.field_78809_i = true;
        this.ArmPanel17.func_78793_a(0, 0, 0);
        this.ArmPanel17.func_78790_a(-0.5f, 1.8f, -2.2f, 3, 1, 1, 0);
        this.setRotation(this.ArmPanel17, -0.12217305f, -0.0f, 0.0f);
        this.Lower2 = new ModelRenderer(this, 0, 32);
        this.Lower2.func_78793_a(0, 0, 0);
        this.Lower2.func_78790_a(-2.0f, 7.8f, -2.9f, 4, 3, 1, 0);
        this.Leg12 = new ModelRenderer(this, 6, 32);
        this.Leg12.func_78793_a(-2, 12, 0);
        this.Leg12.func_78790_a(0.5f, -5.0f, 1.2f, 3, 5, 1, 0);
        this.setRotation(this.Leg12, -0.045553092f, 0.0f, 0.0f);
        this.ArmPanel2 = new ModelRenderer(this, 0, 35);
        this.ArmPanel2.func_78793_a(0, 0, 0);
        this.ArmPanel2.func_78790_a(-3.4f, 7.1f, -1.5f, 1, 3, 3, 0);
        this.ShoulderPad10 = new ModelRenderer(this, 0, 33);
        this.ShoulderPad10.func_78793_a(0, 0, 0);
        this.ShoulderPad10.func_78790_a(-3.6f, 1.1f, 1.4f, 1, 3, 2, 0);
        this.setRotation(this.ShoulderPad10, -0.27314404f, 0.0f, 0.0f);
        this.Body10 = new ModelRenderer(this, 0, 35);
        this.Body10.func_78793_a(0, 0, 0);
        this.Body10.func_78790_a(-0.5f, 3.9f, -3.08f, 1, 1, 1, 0);
        this.ArmPanel21 = new ModelRenderer(this, 5, 41);
        this.ArmPanel21.field_78809_i = true;
        this.ArmPanel21.func_78793_a(0, 0, 0);
        this.ArmPanel21.func_78790_a(-0.5f, 2.5f, 1.5f, 3, 2, 1, 0);
        this.Leg9 = new ModelRenderer(this, 23, 45);
        this.Leg9.func_78793_a(-2, 12, 0);
        this.Leg9.func_78790_a(-0.5f, -10.5f, -1.0f, 1, 2, 2, 0);
        this.ShoulderPad7 = new ModelRenderer(this, 0, 59);
        this.ShoulderPad7.field_78809_i = true;
        this.ShoulderPad7.func_78793_a(0, 0, 0);
        this.ShoulderPad7.func_78790_a(-5.28f, -2.1f, 1.0f, 2, 3, 2, 0);
        this.setRotation(this.ShoulderPad7, 0.34906584f, 0, 0);
        this.Back11 = new ModelRenderer(this, 0, 37);
        this.Back11.func_78793_a(0, 0, 0);
        this.Back11.func_78790_a(-5.3f, 3.0f, 1.46f, 2, 4, 1, 0);
        this.setRotation(this.Back11, 0, 0, -0.429351f);
        this.LowerBody7 = new ModelRenderer(this, 0, 33);
        this.LowerBody7.field_78809_i = true;
        this.LowerBody7.func_78793_a(0, 0, 0);
        this.LowerBody7.func_78790_a(-1.8f, 7.15f, -2.65f, 2, 1, 1, 0);
        this.setRotation(this.LowerBody7, -0.045553092f, 0.0f, -0.5009095f);
        this.ArmPanel4 = new ModelRenderer(this, 0, 45);
        this.ArmPanel4.func_78793_a(0, 0, 0);
        this.ArmPanel4.func_78790_a(-3.8f, 7.1f, 0.2f, 1, 3, 1, 0);
        this.setRotation(this.ArmPanel4, 0, 0.34906584f, 0.0f);
        this.ArmPanel16 = new ModelRenderer(this, 6, 40);
        this.ArmPanel16.field_78809_i = true;
        this.ArmPanel16.func_78793_a(0, 0, 0);
        this.ArmPanel16.func_78790_a(1.9f, 3.7f, -1.5f, 2, 4, 3, 0);
        this.ArmPanel9 = new ModelRenderer(this, 5, 44);
        this.ArmPanel9.func_78793_a(0, 0, 0);
        this.ArmPanel9.func_78790_a(-2.5f, 1.8f, 1.2f, 3, 1, 1, 0);
        this.setRotation(this.ArmPanel9, 0.12217305f, 0.0f, 0.0f);
        this.ArmPanel14 = new ModelRenderer(this, 6, 42);
        this.ArmPanel14.field_78809_i = true;
        this.ArmPanel14.func_78793_a(0, 0, 0);
        this.ArmPanel14.func_78790_a(2.7f, 7.1f, -1.2f, 1, 3, 1, 0);
        this.setRotation(this.ArmPanel14, 0, 0.34906584f, 0.0f);
        this.ArmPanel20 = new ModelRenderer(this, 5, 44);
        this.ArmPanel20.field_78809_i = true;
        this.ArmPanel20.func_78793_a(0, 0, 0);
        this.ArmPanel20.func_78790_a(-0.5f, 1.8f, 1.2f, 3, 1, 1, 0);
        this.setRotation(this.ArmPanel20, 0.12217305f, 0.0f, 0.0f);
        this.Leg2 = new ModelRenderer(this, 24, 43);
        this.Leg2.func_78793_a(-2, 12, 0);
        this.Leg2.func_78790_a(1.7f, -10.8f, -2.5f, 1, 4, 1, 0);
        this.LLeg3 = new ModelRenderer(this, 6, 32);
        this.LLeg3.func_78793_a(2, 12, 0);
        this.LLeg3.func_78790_a(-3.5f, -6.0f, -2.3f, 3, 5, 1, 0);
        this.ArmPanel11 = new ModelRenderer(this, 5, 42);
        this.ArmPanel11.func_78793_a(0, 0, 0);
        this.ArmPanel11.func_78790_a(-2.5f, 4.1f, 2.0f, 3, 1, 1, 0);
        this.setRotation(this.ArmPanel11, -0.12217305f, 0.0f, 0.0f);
        this.Ear1 = new ModelRenderer(this, 14, 49);
        this.Ear1.func_78793_a(0, 0, 0);
        this.Ear1.func_78790_a(-4.4f, -5.0f, -0.9f, 1, 2, 3, 0);
        this.Body9 = new ModelRenderer(this, 0, 37);
        this.Body9.func_78793_a(0, 0, 0);
        this.Body9.func_78790_a(1.0f, 2, -3.1f, 1, 2, 1, 0);
        this.Shoulder3 = new ModelRenderer(this, 1, 40);
        this.Shoulder3.func_78793_a(0, 0, 0);
        this.Shoulder3.func_78790_a(-3.8f, -2.0f, -2.5f, 3, 3, 5, 0);
        this.setRotation(this.Shoulder3, 0, -0.0f, 0.10471976f);
        this.ArmPanel22 = new ModelRenderer(this, 5, 42);
        this.ArmPanel22.field_78809_i = true;
        this.ArmPanel22.func_78793_a(0, 0, 0);
        this.ArmPanel22.func_78790_a(-0.5f, 4.1f, 2.0f, 3, 1, 1, 0);
        this.setRotation(this.ArmPanel22, -0.12217305f, 0.0f, 0.0f);
        this.Missles2 = new ModelRenderer(this, 54, 61);
        this.Missles2.field_78809_i = true;
        this.Missles2.func_78793_a(0, 0, 0);
        this.Missles2.func_78790_a(-0.5f, -3.0f, -2.0f, 3, 1, 2, 0);
        // The two Missles parts share the first setRotation value -0.34906584 and use opposite
        // third values ±0.15707964. Missles2's x start -0.5 plus width 3 gives 2.5, the negation
        // of Missles1's -2.5.
        this.setRotation(this.Missles2, -0.34906584f, 0.0f, 0.15707964f);
        this.Missles1 = new ModelRenderer(this, 54, 61);
        this.Missles1.func_78793_a(0, 0, 0);
        this.Missles1.func_78790_a(-2.5f, -3.0f, -2.0f, 3, 1, 2, 0);
        this.setRotation(this.Missles1, -0.34906584f, 0.0f, -0.15707964f);
        // From here on each part is given a parent with func_78792_a. These calls need both the
        // receiver and the argument already constructed, which is why they all come after the
        // build blocks above. A part hung on a group part, such as LowerBody2 on Lower1, only
        // reaches body through that group once the group itself is attached.
        this.body.func_78792_a(this.Back12);
        this.ShoulderPad1.func_78792_a(this.ShoulderPad4);
        this.leftarm.func_78792_a(this.ArmPanel13);
        this.rightleg.func_78792_a(this.Leg14);
        this.body.func_78792_a(this.Back3);
        this.head.func_78792_a(this.Helmet1);
        this.body.func_78792_a(this.Back13);
        this.head.func_78792_a(this.Helmet3);
        this.Lower1.func_78792_a(this.LowerBody2);
        this.Body5.func_78792_a(this.Body6);
        this.leftarm.func_78792_a(this.ArmPanel12);
        this.leftleg.func_78792_a(this.LLeg11);
        this.body.func_78792_a(this.Back7);
        this.Lower1.func_78792_a(this.Belt2);
        this.leftarm.func_78792_a(this.Shoulder8);
        this.faceplate1.func_78792_a(this.faceplate3);
        this.Body3.func_78792_a(this.Body4);
        this.body.func_78792_a(this.Body17);
        this.leftarm.func_78792_a(this.ArmPanel19);
        this.leftleg.func_78792_a(this.LLeg4);
        this.leftleg.func_78792_a(this.LLeg8);
        this.rightarm.func_78792_a(this.ArmPanel3);
        this.leftleg.func_78792_a(this.LLeg1);
        this.rightarm.func_78792_a(this.ArmPanel6);
        this.body.func_78792_a(this.LowerBack5);
        this.rightarm.func_78792_a(this.ArmPanel8);
        this.head.func_78792_a(this.face2);
        this.Lower1.func_78792_a(this.LowerChest);
        this.rightleg.func_78792_a(this.Leg3);
        this.body.func_78792_a(this.ShoulderPad2);
        this.body.func_78792_a(this.Back8);
        this.Lower1.func_78792_a(this.LowerBody1);
        this.rightleg.func_78792_a(this.Leg10);
        this.body.func_78792_a(this.Back5);
        this.Lower1.func_78792_a(this.Belt5);
        this.body.func_78792_a(this.Back1);
        this.body.func_78792_a(this.Body5);
        this.ShoulderPad2.func_78792_a(this.ShoulderPad6);
        this.rightleg.func_78792_a(this.Leg6);
        this.body.func_78792_a(this.Back9);
        this.rightarm.func_78792_a(this.ArmPanel1);
        this.LowerBack5.func_78792_a(this.LowerBack4);
        this.rightarm.func_78792_a(this.ArmPanel10);
        this.ShoulderPad2.func_78792_a(this.ShoulderPad8);
        this.body.func_78792_a(this.Back6);
        this.leftarm.func_78792_a(this.Shoulder7);
        this.body.func_78792_a(this.Body1);
        this.Lower1.func_78792_a(this.LowerBody4);
        this.ShoulderPad2.func_78792_a(this.ShoulderPad5);
        this.body.func_78792_a(this.ArcReactor);
        this.leftarm.func_78792_a(this.ArmPanel15);
        this.leftarm.func_78792_a(this.Shoulder9);
        this.head.func_78792_a(this.Helmet2);
        this.head.func_78792_a(this.face1);
        this.Lower1.func_78792_a(this.LowerBody8);
        this.rightarm.func_78792_a(this.Shoulder1);
        this.leftarm.func_78792_a(this.Shoulder6);
        this.rightleg.func_78792_a(this.Leg8);
        this.Lower1.func_78792_a(this.LowerBody5);
        this.rightarm.func_78792_a(this.ArmPanel5);
        this.leftleg.func_78792_a(this.LLeg7);
        this.Lower1.func_78792_a(this.LowerBody3);
        this.rightleg.func_78792_a(this.Leg11);
        this.rightarm.func_78792_a(this.Shoulder4);
        this.body.func_78792_a(this.Abs3);
        this.leftarm.func_78792_a(this.Shoulder10);
        this.rightleg.func_78792_a(this.Leg4);
        this.head.func_78792_a(this.Helmet4);
        this.body.func_78792_a(this.Back2);
        this.body.func_78792_a(this.Back10);
        this.body.func_78792_a(this.Body8);
        this.rightleg.func_78792_a(this.Leg7);
        this.leftleg.func_78792_a(this.LLeg10);
        this.leftleg.func_78792_a(this.LLeg5);
        this.body.func_78792_a(this.Lower1);
        this.ShoulderPad1.func_78792_a(this.ShoulderPad9);
        this.body.func_78792_a(this.Back4);
        this.ShoulderPad2.func_78792_a(this.ShoulderPad12);
        this.head.func_78792_a(this.Helmet6);
        this.body.func_78792_a(this.Body18);
        this.leftleg.func_78792_a(this.LLeg13_1);
        this.rightleg.func_78792_a(this.Leg5);
        this.body.func_78792_a(this.Body16);
        this.Lower1.func_78792_a(this.Belt3);
        this.Lower1.func_78792_a(this.Belt4);
        this.rightleg.func_78792_a(this.Leg13);
        this.faceplate1.func_78792_a(this.faceplate2);
        this.rightarm.func_78792_a(this.Shoulder2);
        this.body.func_78792_a(this.Body2);
        this.Lower1.func_78792_a(this.Belt1);
        this.ShoulderPad2.func_78792_a(this.ShoulderPad11);
        this.leftleg.func_78792_a(this.LLeg2);
        this.Lower1.func_78792_a(this.LowerBody6);
        this.head.func_78792_a(this.Ear2);
        this.rightarm.func_78792_a(this.Shoulder5);
        this.LowerBack5.func_78792_a(this.LowerBack1);
        this.ShoulderPad1.func_78792_a(this.ShoulderPad3);
        this.body.func_78792_a(this.ShoulderPad1);
        this.LowerBack5.func_78792_a(this.LowerBack2);
        this.leftleg.func_78792_a(this.LLeg9);
        this.leftarm.func_78792_a(this.ArmPanel18);
        this.leftleg.func_78792_a(this.LLeg12);
        this.leftleg.func_78792_a(this.LLeg6);
        this.body.func_78792_a(this.Body7);
        this.LowerBack5.func_78792_a(this.LowerBack3);
        this.head.func_78792_a(this.faceplate1);
        this.body.func_78792_a(this.Body3);
        this.rightarm.func_78792_a(this.ArmPanel7);
        this.leftleg.func_78792_a(this.LLeg13);
        this.rightleg.func_78792_a(this.Leg1);
        this.head.func_78792_a(this.Helmet5);
        this.leftarm.func_78792_a(this.ArmPanel17);
        this.Lower1.func_78792_a(this.Lower2);
        this.rightleg.func_78792_a(this.Leg12);
        this.rightarm.func_78792_a(this.ArmPanel2);
        this.ShoulderPad1.func_78792_a(this.ShoulderPad10);
        this.body.func_78792_a(this.Body10);
        this.leftarm.func_78792_a(this.ArmPanel21);
        this.rightleg.func_78792_a(this.Leg9);
        this.ShoulderPad1.func_78792_a(this.ShoulderPad7);
        this.body.func_78792_a(this.Back11);
        this.Lower1.func_78792_a(this.LowerBody7);
        this.rightarm.func_78792_a(this.ArmPanel4);
        this.leftarm.func_78792_a(this.ArmPanel16);
        this.rightarm.func_78792_a(this.ArmPanel9);
        this.leftarm.func_78792_a(this.ArmPanel14);
        this.leftarm.func_78792_a(this.ArmPanel20);
        this.rightleg.func_78792_a(this.Leg2);
        this.leftleg.func_78792_a(this.LLeg3);
        this.rightarm.func_78792_a(this.ArmPanel11);
        this.head.func_78792_a(this.Ear1);
        this.body.func_78792_a(this.Body9);
        this.rightarm.func_78792_a(this.Shoulder3);
        this.leftarm.func_78792_a(this.ArmPanel22);
        this.leftarm.func_78792_a(this.Missles2);
        this.rightarm.func_78792_a(this.Missles1);
        // The six roots are attached to the base class's inherited fields rather than drawn by
        // this class. Anything written to field_78116_c, field_78115_e, field_78112_f,
        // field_78113_g, field_78123_h or field_78124_i, including what func_78087_a writes,
        // therefore also moves the armor parts hanging from them.
        this.field_78116_c.func_78792_a(this.head);
        this.field_78115_e.func_78792_a(this.body);
        this.field_78112_f.func_78792_a(this.rightarm);
        this.field_78113_g.func_78792_a(this.leftarm);
        this.field_78123_h.func_78792_a(this.rightleg);
        this.field_78124_i.func_78792_a(this.leftleg);
    }

    /**
     * Entry point for drawing. A flying EntityIronManArmor first gets a tilt applied to the
     * current GL matrix. A player for whom PlayerHelper reports cloaking is drawn once with
     * blending and the method returns early. Every other case runs the faceplate update, the base
     * draw, func_78087_a and the lights pass, in that order.
     */
    @Override
    public void func_78088_a(final Entity entity, final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scale)
    {
        field_78091_s = false;
        if (entity instanceof EntityIronManArmor)
        {
            final EntityIronManArmor armor = (EntityIronManArmor)entity;
            // isFlying returns a number, and only the value 1 causes the tilt. Any other value
            // skips the rotation entirely, and this branch has no effect for entities that are not
            // EntityIronManArmor.
            if (armor.isFlying() == 1)
            {
                final Vec3 vec = armor.func_70676_i(LegendsClientEventHandler.renderTick);
                final double speedSq = armor.field_70159_w * armor.field_70159_w + armor.field_70179_y * armor.field_70179_y;
                final double lookSq = vec.field_72450_a * vec.field_72450_a + vec.field_72449_c * vec.field_72449_c;
                // The difference between armor.field_70163_u and armor.field_70167_r is scaled by
                // 45 and clamped to [-55, 55]. For example, a difference of 0.5 gives 22.5, so
                // glRotatef turns 112.5 degrees. A difference of 2 gives 90, which is clamped to
                // 55, for 145 degrees. A difference of 0 leaves exactly 90 degrees.
                final float rotateYAmount = MathHelper.func_76131_a(((float)armor.field_70163_u - (float)armor.field_70167_r) * 45.0f, -55.0f, 55.0f);
                // glRotatef multiplies the current GL matrix about the x axis with no push here.
                // The tilt therefore applies to every draw that follows in this call, including
                // the faceplate, base and lights passes.
                GL11.glRotatef(90.0f + rotateYAmount, 1.0f, 0.0f, 0.0f);
            }
        }
        if (entity instanceof EntityPlayer)
        {
            final EntityPlayer player = (EntityPlayer)entity;
            // The cloaking branch draws the lights before the base model, the reverse of the
            // normal path's order. It also skips func_78087_a, so the inherited parts keep
            // whatever values the base draw and earlier calls left in them.
            if (PlayerHelper.isCloaking(player))
            {
                GL11.glPushMatrix();
                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                GL11.glEnable(GL11.GL_BLEND);
                // The transparency value is set before this branch's draws so it applies to them.
                GL11.glColor4f(1.0f, 1.0f, 1.0f, PlayerHelper.getTransparencyAmount(player));
                // Inside this branch the faceplate, lights and base model are drawn with GL_BLEND
                // on and GL_SRC_ALPHA / GL_ONE_MINUS_SRC_ALPHA blending. The color and blend
                // enable are reset after the draws, and the matrix is restored by the pop below.
                this.renderFacePlate(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                this.renderLights(entity, "mark14", limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
                GL11.glDisable(GL11.GL_BLEND);
                GL11.glPopMatrix();
                // Returning here prevents the normal pass below from drawing the model a second
                // time, unblended, over the transparent one.
                return;
            }
        }
        // This pass runs for every entity except a cloaking player, which is drawn once in the
        // branch above.
        this.renderFacePlate(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        // renderFacePlate must run before the base draw, because the faceplate1 fields it sets are
        // read when head and its children are drawn.
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        // This call runs after the base draw and before renderLights. The values it writes to the
        // inherited parts are therefore in place for the lights pass's draw, keeping the glowing
        // overlay posed the same as the armor it covers.
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        // renderLights draws the parts a second time with the lights texture bound, blended over
        // what the base draw produced.
        this.renderLights(entity, "mark14", limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    }

    /**
     * For an EntityIronManArmor this replaces the base pose entirely: the base implementation is
     * not called, and the limb and head inputs are ignored. Every other entity is posed by the
     * base class.
     */
    @Override
    public void func_78087_a(final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scale, final Entity entity)
    {
        if (entity instanceof EntityIronManArmor)
        {
            final EntityIronManArmor armor = (EntityIronManArmor)entity;
            if (armor.isFlying() == 1)
            {
                // field_78795_f on field_78116_c is set to 4.7 while flying and back to 0
                // otherwise. Because both branches assign it, a value left from a flying frame
                // never persists into a grounded one.
                this.field_78116_c.field_78795_f = 4.7f;
            }
            else
            {
                this.field_78116_c.field_78795_f = 0.0f;
            }
            // Both arm fields and both leg fields are forced to 0 on every call, so an armor
            // entity always stands with straight limbs, whatever limbSwing and limbSwingAmount
            // hold.
            this.field_78112_f.field_78808_h = 0.0f;
            this.field_78113_g.field_78808_h = 0.0f;
            this.field_78112_f.field_78795_f = 0.0f;
            this.field_78113_g.field_78795_f = 0.0f;
            this.field_78123_h.field_78808_h = 0.0f;
            this.field_78124_i.field_78808_h = 0.0f;
            this.field_78123_h.field_78795_f = 0.0f;
            this.field_78124_i.field_78795_f = 0.0f;
        }
        else
        {
            super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        }
    }

    /**
     * Copies the three values into the part's field_78795_f, field_78796_g and field_78808_h. It
     * is private and, in the code shown, called only while the constructor builds parts.
     */
    private void setRotation(final ModelRenderer model, final float x, final float y, final float z)
    {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

    /**
     * Draws the whole model again with the lights texture bound, using blending, a lower alpha
     * threshold, depth writes off and GL lighting off. For a player, this happens only when the
     * character is IronMan and the armor stack from func_82169_q(2) has a tag whose "Powered"
     * integer is 0. Any other entity always gets the overlay. tagName does not affect the result.
     */
    public void renderLights(final Entity entity, final String tagName, final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scale)
    {
        // The texture bound before this call is saved here and rebound after the overlay is
        // drawn.
        final int previousTexture = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
        final Minecraft mc = Minecraft.func_71410_x();
        // The lights texture is bound before the checks, so even when a player fails them and
        // nothing is drawn, the binding still changes. The final glBindTexture at the end of the
        // method undoes that.
        mc.field_71446_o.func_110577_a(ModelIronManMark14.lights);
        if (entity instanceof EntityPlayer)
        {
            final EntityPlayer player = (EntityPlayer)entity;
            if (LegendsHelper.getCharacter(player) instanceof IronMan)
            {
                // Several conditions must all hold for a player to get the overlay. The character
                // must be IronMan, the slot-2 stack must answer true to func_77942_o, and its
                // "Powered" value must be 0. Failing any of them skips the draw but still reaches
                // the rebind at the end.
                final ItemStack armor = player.func_82169_q(2);
                if (armor.func_77942_o() && armor.func_77978_p().func_74762_e("Powered") == 0)
                {
                    GL11.glPushMatrix();
                    // Depth writes are turned off so the overlay does not block geometry drawn
                    // behind it later. They are turned back on after the matrix pop.
                    GL11.glDepthMask(false);
                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    // GL_GREATER passes only fragments whose alpha is above the threshold. The
                    // threshold is lowered for this draw so faint texels of the lights texture
                    // still show, and afterwards it is set to 0.1, not to whatever it was before.
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569f);
                    // GL lighting is switched off so the overlay is not shaded by it, and
                    // switched back on right after the draw.
                    GL11.glDisable(GL11.GL_LIGHTING);
                    // setLighting(61680) and resetLighting bracket the draw, so the lighting value
                    // set here applies only to this second draw of the model.
                    LegendsRenderHelper.setLighting(61680);
                    // The base class's draw is called directly, bypassing this class's
                    // func_78088_a. That avoids running renderFacePlate and renderLights again
                    // from inside the lights pass.
                    super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                    LegendsRenderHelper.resetLighting();
                    GL11.glEnable(GL11.GL_LIGHTING);
                    // This restores the binding saved at the start of the method.
                    GL11.glBindTexture(GL11.GL_TEXTURE_2D, previousTexture);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.1f);
                    GL11.glPopMatrix();
                    GL11.glDepthMask(true);
                }
            }
        }
        else
        {
            // Non-player entities, such as an armor entity, skip the character and "Powered"
            // checks and take the same overlay steps as a qualifying player.
            GL11.glPushMatrix();
            GL11.glDepthMask(false);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569f);
            GL11.glDisable(GL11.GL_LIGHTING);
            LegendsRenderHelper.setLighting(61680);
            super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
            LegendsRenderHelper.resetLighting();
            GL11.glEnable(GL11.GL_LIGHTING);
            GL11.glBindTexture(GL11.GL_TEXTURE_2D, previousTexture);
            GL11.glAlphaFunc(GL11.GL_GREATER, 0.1f);
            GL11.glPopMatrix();
            GL11.glDepthMask(true);
        }
        // This rebind covers every path, including a player who failed the checks, so the caller
        // always gets back the texture that was bound on entry.
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, previousTexture);
    }

    /**
     * Sets faceplate1's three fields from PlayerHelper.getHelmetStage for a player wearing the
     * suit. Non-players get zeros. A player not wearing the suit leaves the fields unchanged, so
     * they keep whatever the last call wrote.
     */
    public void renderFacePlate(final Entity entity, final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scale)
    {
        if (entity instanceof EntityPlayer)
        {
            final EntityPlayer player = (EntityPlayer)entity;
            if (SuitCheckerHelper.isWearingIronMan(player))
            {
                // getHelmetStage is called again for each comparison, up to four times per call.
                // Stage 1 writes -0.1, -0.05 and -0.1. Stage 2 writes -0.2, -0.05 and -0.5. Stages
                // 3 and 4 both write -0.4, -0.1 and -1.0.
                if (PlayerHelper.getHelmetStage(player) == 1)
                {
                    this.faceplate1.field_82907_q = -0.1f;
                    this.faceplate1.field_82908_p = -0.05f;
                    this.faceplate1.field_78795_f = -0.1f;
                }
                else if (PlayerHelper.getHelmetStage(player) == 2)
                {
                    this.faceplate1.field_82907_q = -0.2f;
                    this.faceplate1.field_82908_p = -0.05f;
                    this.faceplate1.field_78795_f = -0.5f;
                }
                else if (PlayerHelper.getHelmetStage(player) == 3)
                {
                    this.faceplate1.field_82907_q = -0.4f;
                    this.faceplate1.field_82908_p = -0.1f;
                    this.faceplate1.field_78795_f = -1.0f;
                }
                else if (PlayerHelper.getHelmetStage(player) == 4)
                {
                    // Stage 4 writes exactly the same values as stage 3, so the two stages draw
                    // the faceplate identically.
                    this.faceplate1.field_82907_q = -0.4f;
                    this.faceplate1.field_82908_p = -0.1f;
                    this.faceplate1.field_78795_f = -1.0f;
                }
                else
                {
                    // Any stage other than 1 to 4, including 0 and negative values, puts all three
                    // faceplate fields back to 0.
                    this.faceplate1.field_82907_q = 0.0f;
                    this.faceplate1.field_82908_p = 0.0f;
                    this.faceplate1.field_78795_f = 0.0f;
                }
            }
        }
        else
        {
            // Non-player entities always reset the faceplate to 0. This stops an offset left by a
            // player's earlier draw from showing on them, since faceplate1 is a field of this
            // model.
            this.faceplate1.field_82907_q = 0.0f;
            this.faceplate1.field_82908_p = 0.0f;
            this.faceplate1.field_78795_f = 0.0f;
        }
    }
}
