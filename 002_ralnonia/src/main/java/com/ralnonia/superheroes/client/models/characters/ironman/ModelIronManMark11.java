package com.ralnonia.superheroes.client.models.characters.ironman;

import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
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

/**
 * Every part is a public field, so code outside this class can read or move any of them between
 * frames. Of the parts declared here, Faceplate1 is the only one whose pose the methods below
 * change after construction. The other writes in those methods go to the inherited parts' angles,
 * and the remaining parts keep the pivots, boxes and angles the constructor gives them.
 */
public class ModelIronManMark11 extends ModelPlayer
{
    /**
     * Glow texture that renderLights binds before it redraws the full model through the inherited
     * draw. The same parts and texture offsets are drawn with it, so its texels must line up with
     * the layout of the main armour texture. Texels whose alpha fails the alpha test set in
     * renderLights are dropped, and the rest are blended over the passes already drawn.
     */
    private static ResourceLocation lights = new ResourceLocation("sum", "textures/models/armors/ironman/mark11/mark11_lights.png");
    /**
     * Texture that renderShoulderGuns binds before it draws the two inherited arm parts. Those
     * draws take in every part hung under rightarm and leftarm, Missles1 and Missles2 included, so
     * this texture is read at the same offsets those arm parts use.
     */
    private static ResourceLocation guns = new ResourceLocation("sum", "textures/models/armors/ironman/mark11/mark11_guns.png");

    /**
     * rightarm, leftarm, body, rightleg1, leftleg1 and head are the roots. Each gets a full limb
     * box at a zero pivot, and the end of the constructor attaches each one to an inherited part.
     * Other parts are drawn along with a root when they hang under it, either directly or through
     * other parts.
     */
    public ModelRenderer rightarm;
    public ModelRenderer leftarm;
    public ModelRenderer body;
    public ModelRenderer Lower1;
    public ModelRenderer rightleg1;
    public ModelRenderer leftleg1;
    public ModelRenderer head;

    //head
    public ModelRenderer Panel13;
    public ModelRenderer Shoulder1;

    /**
     * Shoulder1–5 and ArmPanel1–11 hang under rightarm, and Shoulder6–10 and ArmPanel12–22 hang
     * under leftarm. Each left-arm part sets field_78809_i and no right-arm part does. Left and
     * right twins use negated x positions and negated y and z angles: ArmPanel1 spans x -3.3..-2.3
     * and ArmPanel12 spans 2.3..3.3, and ArmPanel3's y angle of -0.34906584 becomes 0.34906584 on
     * ArmPanel14. A change to one side needs the matching change on the other.
     */
    public ModelRenderer Shoulder2;
    public ModelRenderer Shoulder3;
    public ModelRenderer Shoulder4;
    public ModelRenderer Shoulder5;
    public ModelRenderer ArmPanel1;
    public ModelRenderer ArmPanel2;
    public ModelRenderer ArmPanel3;
    public ModelRenderer ArmPanel4;
    public ModelRenderer ArmPanel5;
    public ModelRenderer ArmPanel6;
    public ModelRenderer ArmPanel7;
    public ModelRenderer ArmPanel8;
    public ModelRenderer ArmPanel9;
    public ModelRenderer ArmPanel10;
    public ModelRenderer ArmPanel11;
    public ModelRenderer Shoulder6;
    public ModelRenderer Shoulder7;
    public ModelRenderer Shoulder8;
    public ModelRenderer Shoulder9;
    public ModelRenderer Shoulder10;
    public ModelRenderer ArmPanel12;
    public ModelRenderer ArmPanel13;
    public ModelRenderer ArmPanel14;
    public ModelRenderer ArmPanel15;
    public ModelRenderer ArmPanel16;
    public ModelRenderer ArmPanel17;
    public ModelRenderer ArmPanel18;
    public ModelRenderer ArmPanel19;
    public ModelRenderer ArmPanel20;
    public ModelRenderer ArmPanel21;
    public ModelRenderer ArmPanel22;
    public ModelRenderer ArcReactor;
    /**
     * Body1–18, Back1–13, ArcReactor, Abs3 and LowerBack5 are attached under body. Body4 hangs
     * under Body3 and Body6 under Body5, so those two also take their parent's z angle,
     * -0.13665928 and 0.13665928 respectively, although they set no angle of their own.
     */
    public ModelRenderer Body1;
    public ModelRenderer Body2;
    public ModelRenderer Body3;
    public ModelRenderer Body5;
    public ModelRenderer Body7;
    public ModelRenderer Body8;
    public ModelRenderer Body9;
    public ModelRenderer Body10;
    public ModelRenderer Body11;
    public ModelRenderer Body12;
    public ModelRenderer Body13;
    public ModelRenderer Body14;
    public ModelRenderer Body15;
    public ModelRenderer Body16;
    public ModelRenderer Body17;
    public ModelRenderer Body18;
    public ModelRenderer Abs3;
    /**
     * ShoulderPad1 and ShoulderPad2 hang under body, not under the arms. ShoulderPad1 carries
     * ShoulderPad3, 4, 7, 9 and 10, and ShoulderPad2 carries ShoulderPad5, 6, 8, 11 and 12. The
     * pads therefore follow body's pose and do not swing with the arms. Each child pad is turned
     * by its parent's z angle of -0.27925268 or 0.27925268 and then by its own x angle.
     */
    public ModelRenderer ShoulderPad1;
    public ModelRenderer ShoulderPad2;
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
    public ModelRenderer Back12;
    public ModelRenderer Back13;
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
    /**
     * LowerBack1–4 hang under LowerBack5, which sets no angles of its own and has a zero pivot. So
     * their own angles are also their net angles within body's frame.
     */
    public ModelRenderer LowerBack1;
    public ModelRenderer LowerBack2;
    public ModelRenderer LowerBack3;
    public ModelRenderer LowerBack4;
    /**
     * Lower2–6, LowerBody1–8 and Belt1–5 are all attached as children of Lower1, so any pivot or
     * angle given to Lower1 would carry to each of them.
     */
    public ModelRenderer Lower2;
    public ModelRenderer Lower3;
    public ModelRenderer Lower4;
    public ModelRenderer Lower5;
    public ModelRenderer Lower6;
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
    /**
     * The odd-numbered FrontLeg parts, BackLeg6–10, RightLeg1 and RightLeg2 hang under rightleg1.
     * The even-numbered FrontLeg parts, BackLeg1–5, LeftLeg1 and LeftLeg2 hang under leftleg1.
     * Side1, Vent1, Vent2 and RightLeg3 sit one level lower under RightLeg2, and Side2, Vent3,
     * Vent4 and LeftLeg3 sit under LeftLeg2.
     */
    public ModelRenderer FrontLeg3;
    public ModelRenderer FrontLeg5;
    public ModelRenderer FrontLeg7;
    public ModelRenderer FrontLeg9;
    public ModelRenderer FrontLeg11;
    public ModelRenderer FrontLeg13;
    public ModelRenderer RightLeg1;
    public ModelRenderer BackLeg6;
    public ModelRenderer BackLeg7;
    public ModelRenderer BackLeg8;
    public ModelRenderer BackLeg9;
    public ModelRenderer BackLeg10;
    public ModelRenderer RightLeg2;
    public ModelRenderer RightLeg3;
    public ModelRenderer Side1;
    public ModelRenderer Vent1;
    public ModelRenderer Vent2;
    public ModelRenderer FrontLeg4;
    public ModelRenderer FrontLeg6;
    public ModelRenderer FrontLeg8;
    public ModelRenderer FrontLeg10;
    public ModelRenderer FrontLeg12;
    public ModelRenderer FrontLeg14;
    public ModelRenderer LeftLeg1;
    public ModelRenderer BackLeg1;
    public ModelRenderer BackLeg2;
    public ModelRenderer BackLeg3;
    public ModelRenderer BackLeg4;
    public ModelRenderer BackLeg5;
    public ModelRenderer LeftLeg2;
    public ModelRenderer LeftLeg3;
    public ModelRenderer Side2;
    public ModelRenderer Vent3;
    public ModelRenderer Vent4;
    /**
     * Faceplate4, Upperfaceplate3–7 and the Helmet and Panel parts hang under head, directly or
     * through a sibling. The eye and Faceplatepart parts, Faceplate2, Faceplate3, UpperFaceplate1
     * and Upperfaceplate2 sit under Faceplate1, so the jaw pose that renderFacePlate writes
     * carries all of them along.
     */
    public ModelRenderer Faceplate1;
    public ModelRenderer Helmet3;
    public ModelRenderer Helmet4;
    public ModelRenderer Helmet1;
    public ModelRenderer Faceplate4;
    public ModelRenderer Upperfaceplate3;
    public ModelRenderer Upperfaceplate4;
    public ModelRenderer Helmet5;
    public ModelRenderer Panel1;
    public ModelRenderer Panel3;
    public ModelRenderer Panel5;
    public ModelRenderer Panel7;
    public ModelRenderer Upperfaceplate5;
    public ModelRenderer Upperfaceplate6;
    public ModelRenderer Upperfaceplate7;
    public ModelRenderer Panel9;
    public ModelRenderer Panel11;
    public ModelRenderer Faceplate2;
    public ModelRenderer eye1;
    public ModelRenderer eye2;
    public ModelRenderer Faceplatepart1;
    public ModelRenderer Faceplatepart2;
    public ModelRenderer Faceplate3;
    public ModelRenderer UpperFaceplate1;
    public ModelRenderer Upperfaceplate2;
    public ModelRenderer eye3;
    public ModelRenderer eye4;
    public ModelRenderer Faceplatepart3;
    public ModelRenderer Faceplatepart4;
    public ModelRenderer Helmet2;
    /**
     * Grey1 hangs under Helmet1 and carries Grey2, Grey4, Grey6 and Grey7. Grey3 sits under Grey2
     * and Grey5 under Grey4. Every pivot along this chain, and those of Helmet1 and head above it,
     * is zero, and only Grey6 and Grey7 are rotated. So each other Grey box corner can be read
     * directly as a position in head's frame.
     */
    public ModelRenderer Grey1;
    public ModelRenderer Grey2;
    public ModelRenderer Grey4;
    public ModelRenderer Grey6;
    public ModelRenderer Grey7;
    public ModelRenderer Grey3;
    public ModelRenderer Grey5;
    public ModelRenderer Vent5;
    public ModelRenderer Vent6;
    public ModelRenderer Helmet6;
    public ModelRenderer Helmet7;
    public ModelRenderer Helmet8;
    public ModelRenderer Panel2;
    public ModelRenderer Panel4;
    public ModelRenderer Panel6;
    public ModelRenderer Panel8;
    public ModelRenderer Panel10;
    public ModelRenderer Panel12;
    public ModelRenderer Panel14;
    /**
     * Missles1 hangs under rightarm and Missles2 under leftarm. They are therefore drawn in the
     * normal passes and again, with the guns texture, whenever renderShoulderGuns draws the arms.
     */
    public ModelRenderer Missles1;
    public ModelRenderer Missles2;

    /**
     * All parts are created in the first block and linked in the second, and each creation step
     * touches only its own part. Creation lines can therefore be reordered freely as long as they
     * stay above the linking block. modelSize goes only to the super constructor. Every box here
     * is added with a last argument of 0.0F, so these parts do not grow with modelSize.
     */
    public ModelIronManMark11(float modelSize)
    {
        // Under the standard box unwrap, a box of width w, height h and depth d placed at (u, v)
        // covers u to u+2(w+d) and v to v+d+h. Missles1 is placed at (0, 77) with size 3×1×2, so
        // it covers u 0 to 10 and v 77 to 80. That upper value equals the last argument here.
        super(modelSize, 0, 64, 80);

        // Each part below follows the same steps. A new part is given a texture offset (u, v) and
        // a pivot. One box is added by corner x, y, z, then sizes, then 0.0F. Some parts set
        // field_78809_i, and setRotation gives fixed x, y and z angles. Pivots and corners are
        // read in the frame of the parent chosen in the linking block, so BackLeg9's numbers are
        // relative to rightleg1.
        this.BackLeg9 = new ModelRenderer(this, 0, 42);
        this.BackLeg9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BackLeg9.func_78790_a(0.1F, 2.5F, 1.1F, 1, 4, 1, 0.0F);
        // BackLeg9 and BackLeg8 both sit on rightleg1 with the same size, texture and x angle.
        // Their corners, 0.1 and -1.1, are negations of each other's span (0.1..1.1 against
        // -1.1..-0.1), and their y angles are ±0.38397244. BackLeg4 and BackLeg3 form the matching
        // pair on leftleg1 with corners 0.0 and -1.0.
        this.setRotation(BackLeg9, 0.034906585F, -0.38397244F, 0.0F);
        this.BackLeg5 = new ModelRenderer(this, 19, 40);
        this.BackLeg5.field_78809_i = true;
        this.BackLeg5.func_78793_a(0.0F, 0.0F, 0.0F);
        // BackLeg5 on leftleg1 and BackLeg10 on rightleg1 use identical numbers. Their box spans x
        // -1..1, so negating x leaves it unchanged, and the twin rule reduces to a copy.
        // FrontLeg11 and FrontLeg12 are the same kind of pair.
        this.BackLeg5.func_78790_a(-1.0F, 5.8F, 1.7F, 2, 3, 1, 0.0F);
        this.setRotation(BackLeg5, -0.05235988F, -0.0F, 0.0F);
        this.Upperfaceplate3 = new ModelRenderer(this, 21, 55);
        // Upperfaceplate3 is one of the few parts with a nonzero pivot. Its twin Upperfaceplate4
        // uses pivot x -0.2 instead of 0.2 and corner 0.7 instead of -2.7, so it spans 0.7..2.7
        // against -2.7..-0.7, and its y and z angles are negated. Vent5 and Vent6 ride on these
        // two, so a pivot change here moves the vent as well.
        this.Upperfaceplate3.func_78793_a(0.2F, 0.0F, -0.1F);
        this.Upperfaceplate3.func_78790_a(-2.7F, -8.4F, -4.1F, 2, 1, 8, 0.0F);
        this.setRotation(Upperfaceplate3, 0.0F, 0.045553092F, -0.043807764F);
        this.Grey4 = new ModelRenderer(this, 58, 70);
        this.Grey4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Grey4.func_78790_a(0.2F, -0.9F, -4.38F, 1, 1, 1, 0.0F);
        this.Vent1 = new ModelRenderer(this, 19, 45);
        this.Vent1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Vent1.func_78790_a(-2.5F, 5.5F, -1.8F, 1, 2, 2, 0.0F);
        // Vent1 is turned by RightLeg2's z angle of -0.017453292 before its own y and z angles.
        // Its twin Vent3 under LeftLeg2 spans x 1.5..2.5 against Vent1's -2.5..-1.5, with y and z
        // angles negated to match.
        this.setRotation(Vent1, 0.0F, 0.27314404F, 0.022340214F);
        this.Shoulder9 = new ModelRenderer(this, 0, 35);
        this.Shoulder9.field_78809_i = true;
        this.Shoulder9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shoulder9.func_78790_a(2.7F, 0.3F, -1.0F, 1, 1, 2, 0.0F);
        this.setRotation(Shoulder9, 0.0F, -0.0F, -0.05235988F);
        this.Back11 = new ModelRenderer(this, 0, 37);
        this.Back11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Back11.func_78790_a(-5.3F, 3.0F, 1.46F, 2, 4, 1, 0.0F);
        // Back11 spans x -5.3..-3.3 with a z angle of -0.429351, and Back10 spans 3.3..5.3 with
        // +0.429351. This is the left-right twin rule applied on body.
        this.setRotation(Back11, 0.0F, 0.0F, -0.429351F);
        this.LowerBack2 = new ModelRenderer(this, 4, 38);
        this.LowerBack2.field_78809_i = true;
        this.LowerBack2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LowerBack2.func_78790_a(-3.0F, 8.5F, 1.4F, 3, 2, 1, 0.0F);
        // LowerBack2 and its twin LowerBack1 share the x angle 0.008552114 and negate the y and z
        // angles (±0.06928957, ±0.122522116). LowerBack2 spans -3..0 and LowerBack1 spans 0..3.
        // The field_78809_i flag sits here on the negative-x twin, unlike on the arms.
        this.setRotation(LowerBack2, 0.008552114F, 0.06928957F, 0.122522116F);
        this.ArmPanel11 = new ModelRenderer(this, 37, 42);
        this.ArmPanel11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel11.func_78790_a(-2.5F, 4.1F, 2.0F, 3, 1, 1, 0.0F);
        this.setRotation(ArmPanel11, -0.12217305F, 0.0F, 0.0F);
        this.BackLeg4 = new ModelRenderer(this, 0, 42);
        this.BackLeg4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BackLeg4.func_78790_a(0.0F, 2.5F, 1.1F, 1, 4, 1, 0.0F);
        this.setRotation(BackLeg4, 0.034906585F, -0.38397244F, 0.0F);
        this.BackLeg7 = new ModelRenderer(this, 36, 40);
        this.BackLeg7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BackLeg7.func_78790_a(-1.5F, 2.0F, 1.1F, 3, 4, 1, 0.0F);
        this.setRotation(BackLeg7, 0.034906585F, -0.0F, 0.0F);
        this.ArmPanel7 = new ModelRenderer(this, 37, 40);
        this.ArmPanel7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel7.func_78790_a(-2.5F, 2.5F, -2.5F, 3, 2, 1, 0.0F);
        // body, like the other roots, has a zero pivot. That puts it at the origin of the
        // inherited part it is attached to at the end of the constructor, so it turns about that
        // part's pivot rather than one of its own.
        this.body = new ModelRenderer(this, 16, 16);
        this.body.func_78793_a(0.0F, 0.0F, 0.0F);
        this.body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        this.ArmPanel10 = new ModelRenderer(this, 10, 41);
        this.ArmPanel10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel10.func_78790_a(-2.5F, 2.5F, 1.5F, 3, 2, 1, 0.0F);
        this.FrontLeg7 = new ModelRenderer(this, 50, 45);
        this.FrontLeg7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FrontLeg7.func_78790_a(-0.7F, 1.0F, -2.6F, 1, 1, 1, 0.0F);
        // FrontLeg7 spans x -0.7..0.3 with a y angle of -0.6457718. Its leftleg1 twin FrontLeg8
        // spans -0.3..0.7 with +0.6457718. FrontLeg9 and FrontLeg10 repeat the pattern with
        // ±0.43633232, and FrontLeg5 and FrontLeg6 share the symmetric span -0.5..0.5 with
        // ±0.55850536.
        this.setRotation(FrontLeg7, 0.0F, -0.6457718F, 0.0F);
        this.Shoulder3 = new ModelRenderer(this, 1, 40);
        this.Shoulder3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shoulder3.func_78790_a(-3.8F, -2.0F, -2.5F, 3, 3, 5, 0.0F);
        // Shoulder3 spans x -3.8..-0.8 with z 0.10471976, and its twin Shoulder8 spans 0.8..3.8
        // with -0.10471976. Shoulder3's box runs from y -2 and starts at the same height as
        // rightarm's box.
        this.setRotation(Shoulder3, 0.0F, -0.0F, 0.10471976F);
        this.Upperfaceplate2 = new ModelRenderer(this, 36, 40);
        this.Upperfaceplate2.field_78809_i = true;
        this.Upperfaceplate2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Upperfaceplate2.func_78790_a(1.0F, -7.7F, -4.3F, 2, 1, 1, 0.0F);
        this.ArmPanel21 = new ModelRenderer(this, 10, 41);
        this.ArmPanel21.field_78809_i = true;
        this.ArmPanel21.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel21.func_78790_a(-0.5F, 2.5F, 1.5F, 3, 2, 1, 0.0F);
        this.Shoulder2 = new ModelRenderer(this, 0, 33);
        this.Shoulder2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shoulder2.func_78790_a(-3.2F, -3.0F, -2.0F, 3, 1, 4, 0.0F);
        this.setRotation(Shoulder2, 0.0F, -0.0F, -0.13962634F);
        this.Shoulder10 = new ModelRenderer(this, 0, 41);
        this.Shoulder10.field_78809_i = true;
        this.Shoulder10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shoulder10.func_78790_a(1.1F, 1.0F, -2.5F, 2, 1, 5, 0.0F);
        this.setRotation(Shoulder10, 0.0F, -0.0F, -0.12217305F);
        this.Upperfaceplate7 = new ModelRenderer(this, 37, 41);
        this.Upperfaceplate7.func_78793_a(0.0F, 0.0F, -0.2F);
        // Upperfaceplate5, 6 and 7 share a pivot z of -0.2, so their boxes sit 0.2 further toward
        // negative z than their corner values suggest; Upperfaceplate7 covers z 3.18..4.18.
        // Upperfaceplate5 and Upperfaceplate6 are twins with corners 0.1 and -2.1, y angles
        // ∓0.045553092 and z angles ±0.091106184.
        this.Upperfaceplate7.func_78790_a(-2.0F, -5.8F, 3.38F, 4, 4, 1, 0.0F);
        this.Helmet8 = new ModelRenderer(this, 0, 36);
        this.Helmet8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet8.func_78790_a(-0.65F, -8.4F, -2.5F, 1, 1, 3, 0.0F);
        // Helmet8 and Helmet7 hang under Helmet5 with zero pivots, and all three turn only about
        // x, so the angles add. The net x angle is 0.18203785 - 0.091106184 = 0.090931666. Helmet6
        // sets no angle, so its net x angle is Helmet5's -0.091106184.
        this.setRotation(Helmet8, 0.18203785F, 0.0F, 0.0F);
        this.Body2 = new ModelRenderer(this, 0, 36);
        this.Body2.field_78809_i = true;
        this.Body2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body2.func_78790_a(1.3F, 0.0F, -2.9F, 3, 2, 1, 0.0F);
        this.Body3 = new ModelRenderer(this, 0, 34);
        this.Body3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body3.func_78790_a(-4.6F, 0.9F, -3.3F, 3, 3, 1, 0.0F);
        this.setRotation(Body3, 0.0F, 0.0F, -0.13665928F);
        this.Grey6 = new ModelRenderer(this, 57, 70);
        this.Grey6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Grey6.func_78790_a(-3.0F, -0.4F, -4.34F, 2, 1, 1, 0.0F);
        // Grey6 spans x -3..-1 and its twin Grey7 spans 1..3. Both keep the same x angle of
        // -0.111352004, because twins negate only x positions and the y and z angles.
        this.setRotation(Grey6, -0.111352004F, 0.0F, 0.0F);
        this.Belt1 = new ModelRenderer(this, 0, 32);
        this.Belt1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt1.func_78790_a(-3.1F, 10.0F, -2.5F, 2, 2, 1, 0.0F);
        this.setRotation(Belt1, -0.045553092F, 0.0F, 0.0F);
        this.ArmPanel17 = new ModelRenderer(this, 39, 41);
        this.ArmPanel17.field_78809_i = true;
        this.ArmPanel17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel17.func_78790_a(-0.5F, 1.8F, -2.2F, 3, 1, 1, 0.0F);
        this.setRotation(ArmPanel17, -0.12217305F, -0.0F, 0.0F);
        this.BackLeg1 = new ModelRenderer(this, 37, 40);
        this.BackLeg1.field_78809_i = true;
        this.BackLeg1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BackLeg1.func_78790_a(-1.0F, 0.1F, 1.2F, 2, 2, 1, 0.0F);
        this.setRotation(BackLeg1, 0.05235988F, -0.0F, 0.0F);
        this.Grey3 = new ModelRenderer(this, 57, 70);
        this.Grey3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Grey3.func_78790_a(-1.2F, -0.9F, -4.38F, 1, 1, 1, 0.0F);
        this.Helmet7 = new ModelRenderer(this, 0, 36);
        this.Helmet7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet7.func_78790_a(-0.35F, -8.4F, -2.5F, 1, 1, 3, 0.0F);
        this.setRotation(Helmet7, 0.18203785F, 0.0F, 0.0F);
        // leftarm spans x -1..3 and rightarm spans -3..1, so each 4-wide box is shifted one unit
        // off centre in opposite directions. Of the two, only leftarm sets field_78809_i.
        this.leftarm = new ModelRenderer(this, 40, 16);
        this.leftarm.field_78809_i = true;
        this.leftarm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.leftarm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Belt4 = new ModelRenderer(this, 0, 33);
        this.Belt4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt4.func_78790_a(1.6F, 9.95F, -2.47F, 1, 2, 1, 0.0F);
        this.setRotation(Belt4, -0.045553092F, 0.0F, 0.27314404F);
        this.Back5 = new ModelRenderer(this, 36, 41);
        this.Back5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Back5.func_78790_a(-1.5F, 3.0F, 1.4F, 3, 3, 1, 0.0F);
        this.BackLeg6 = new ModelRenderer(this, 37, 40);
        this.BackLeg6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BackLeg6.func_78790_a(-1.0F, 0.1F, 1.2F, 2, 2, 1, 0.0F);
        this.setRotation(BackLeg6, 0.05235988F, -0.0F, 0.0F);
        this.eye2 = new ModelRenderer(this, 29, 70);
        this.eye2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.eye2.func_78790_a(1.0F, -4.7F, -4.27F, 2, 1, 1, 0.0F);
        this.Faceplatepart3 = new ModelRenderer(this, 40, 40);
        this.Faceplatepart3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Faceplatepart3.func_78790_a(-3.8F, -5.0F, -4.25F, 1, 2, 1, 0.0F);
        this.ArmPanel1 = new ModelRenderer(this, 10, 38);
        this.ArmPanel1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel1.func_78790_a(-3.3F, 4.5F, -1.5F, 1, 3, 3, 0.0F);
        this.Panel10 = new ModelRenderer(this, 36, 32);
        this.Panel10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Panel10.func_78790_a(-2.5F, -3.4F, 4.7F, 5, 1, 1, 0.0F);
        // Panel10 hangs under Panel9. Both pivots are zero and both turn only about x, so
        // Panel10's net x angle is 0.4098033 - 0.091106184 = 0.318697116 in head's frame, not the
        // 0.4098033 written here.
        this.setRotation(Panel10, 0.4098033F, 0.0F, 0.0F);
        this.RightLeg2 = new ModelRenderer(this, 10, 38);
        this.RightLeg2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightLeg2.func_78790_a(-2.4F, 5.0F, -1.5F, 1, 3, 3, 0.0F);
        this.setRotation(RightLeg2, 0.0F, -0.0F, -0.017453292F);
        this.ShoulderPad1 = new ModelRenderer(this, 0, 49);
        this.ShoulderPad1.field_78809_i = true;
        this.ShoulderPad1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ShoulderPad1.func_78790_a(-5.3F, -3.0F, -2.02F, 2, 2, 4, 0.0F);
        this.setRotation(ShoulderPad1, 0.0F, 0.0F, -0.27925268F);
        this.Lower3 = new ModelRenderer(this, 38, 40);
        this.Lower3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Lower3.func_78790_a(-7.4F, 3.3F, -2.82F, 1, 1, 1, 0.0F);
        // Lower3 and Lower6 span x -7.4..-6.4 and 6.4..7.4 with z angles of ∓0.7853982, and Lower4
        // and Lower5 repeat this further out at ±7.5..8.5. With a zero pivot the z angle swings
        // these boxes along an arc about the origin, so their corner x values do not show where
        // they end up.
        this.setRotation(Lower3, 0.0F, 0.0F, -0.7853982F);
        this.rightleg1 = new ModelRenderer(this, 0, 16);
        this.rightleg1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightleg1.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.ArmPanel2 = new ModelRenderer(this, 0, 35);
        this.ArmPanel2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel2.func_78790_a(-3.4F, 7.1F, -1.5F, 1, 3, 3, 0.0F);
        this.ArmPanel19 = new ModelRenderer(this, 38, 41);
        this.ArmPanel19.field_78809_i = true;
        this.ArmPanel19.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel19.func_78790_a(-0.5F, 4.1F, -3.0F, 3, 1, 1, 0.0F);
        this.setRotation(ArmPanel19, 0.12217305F, -0.0F, 0.0F);
        this.RightLeg3 = new ModelRenderer(this, 0, 38);
        this.RightLeg3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightLeg3.func_78790_a(-2.2F, 8.0F, -1.5F, 1, 3, 3, 0.0F);
        // RightLeg3 hangs under RightLeg2 with both pivots at zero. RightLeg2 turns by
        // -0.017453292 about z and RightLeg3 by 0.017453292, so RightLeg3's net z angle is 0 and
        // its box sits upright in rightleg1's frame.
        this.setRotation(RightLeg3, 0.0F, -0.0F, 0.017453292F);
        this.LeftLeg1 = new ModelRenderer(this, 9, 39);
        this.LeftLeg1.field_78809_i = true;
        this.LeftLeg1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftLeg1.func_78790_a(1.5F, 0.3F, -1.5F, 1, 4, 3, 0.0F);
        this.setRotation(LeftLeg1, 0.0F, -0.0F, 0.017453292F);
        this.ShoulderPad11 = new ModelRenderer(this, 0, 33);
        this.ShoulderPad11.field_78809_i = true;
        this.ShoulderPad11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ShoulderPad11.func_78790_a(2.6F, -0.8F, 0.9F, 2, 3, 2, 0.0F);
        this.setRotation(ShoulderPad11, 0.045553092F, 0.0F, 0.0F);
        this.FrontLeg5 = new ModelRenderer(this, 52, 43);
        this.FrontLeg5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FrontLeg5.func_78790_a(-0.5F, 2.0F, -2.6F, 1, 4, 1, 0.0F);
        this.setRotation(FrontLeg5, 0.0F, 0.55850536F, 0.0F);
        this.Side1 = new ModelRenderer(this, 35, 41);
        this.Side1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Side1.func_78790_a(-2.7F, 0.0F, -1.0F, 1, 3, 2, 0.0F);
        this.Back9 = new ModelRenderer(this, 0, 34);
        this.Back9.field_78809_i = true;
        this.Back9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Back9.func_78790_a(-3.9F, 2.9F, 1.5F, 3, 3, 1, 0.0F);
        this.ArmPanel15 = new ModelRenderer(this, 0, 45);
        this.ArmPanel15.field_78809_i = true;
        this.ArmPanel15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel15.func_78790_a(2.8F, 7.1F, 0.2F, 1, 3, 1, 0.0F);
        this.setRotation(ArmPanel15, 0.0F, -0.34906584F, 0.0F);
        this.Panel14 = new ModelRenderer(this, 36, 35);
        this.Panel14.field_78809_i = true;
        this.Panel14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Panel14.func_78790_a(2.1F, -3.45F, 4.4F, 2, 1, 1, 0.0F);
        // Panel14 and Panel12 hang under Panel13 and Panel11, whose pivot is (0, 0, 0.05). The
        // child pivots are zero, so they coincide with the parent's pivot. The x angles therefore
        // add: 0.4098033 - 0.091106184 = 0.318697116, as for Panel10.
        this.setRotation(Panel14, 0.4098033F, 0.0F, 0.0F);
        this.Grey2 = new ModelRenderer(this, 57, 70);
        this.Grey2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Grey2.func_78790_a(-1.2F, -0.9F, -4.38F, 1, 1, 1, 0.0F);
        this.Shoulder1 = new ModelRenderer(this, 0, 32);
        this.Shoulder1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shoulder1.func_78790_a(-3.2F, -2.0F, -2.0F, 2, 4, 4, 0.0F);
        this.setRotation(Shoulder1, 0.0F, -0.0F, 0.12217305F);
        this.Body15 = new ModelRenderer(this, 0, 34);
        this.Body15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body15.func_78790_a(2.9F, 4.0F, -2.9F, 1, 3, 1, 0.0F);
        this.ArmPanel14 = new ModelRenderer(this, 6, 42);
        this.ArmPanel14.field_78809_i = true;
        this.ArmPanel14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel14.func_78790_a(2.7F, 7.1F, -1.2F, 1, 3, 1, 0.0F);
        this.setRotation(ArmPanel14, 0.0F, 0.34906584F, 0.0F);
        this.Upperfaceplate5 = new ModelRenderer(this, 41, 39);
        this.Upperfaceplate5.field_78809_i = true;
        this.Upperfaceplate5.func_78793_a(0.0F, 0.0F, -0.2F);
        this.Upperfaceplate5.func_78790_a(0.1F, -8.4F, 3.4F, 2, 6, 1, 0.0F);
        this.setRotation(Upperfaceplate5, 0.0F, -0.045553092F, 0.091106184F);
        this.ArmPanel6 = new ModelRenderer(this, 39, 41);
        this.ArmPanel6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel6.func_78790_a(-2.5F, 1.8F, -2.2F, 3, 1, 1, 0.0F);
        this.setRotation(ArmPanel6, -0.12217305F, -0.0F, 0.0F);
        this.Body17 = new ModelRenderer(this, 0, 37);
        this.Body17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body17.func_78790_a(-1.0F, 10.0F, -2.4F, 2, 2, 1, 0.0F);
        this.Side2 = new ModelRenderer(this, 35, 41);
        this.Side2.field_78809_i = true;
        this.Side2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Side2.func_78790_a(1.7F, 0.0F, -1.0F, 1, 3, 2, 0.0F);
        this.Lower6 = new ModelRenderer(this, 38, 40);
        this.Lower6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Lower6.func_78790_a(6.4F, 3.3F, -2.82F, 1, 1, 1, 0.0F);
        this.setRotation(Lower6, 0.0F, 0.0F, 0.7853982F);
        this.Faceplatepart2 = new ModelRenderer(this, 39, 39);
        this.Faceplatepart2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Faceplatepart2.func_78790_a(2.5F, -3.0F, -4.1F, 1, 2, 1, 0.0F);
        this.Back3 = new ModelRenderer(this, 0, 33);
        this.Back3.field_78809_i = true;
        this.Back3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Back3.func_78790_a(1.5F, 2.0F, 1.6F, 1, 2, 1, 0.0F);
        this.LowerBody3 = new ModelRenderer(this, 0, 33);
        this.LowerBody3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LowerBody3.func_78790_a(-0.2F, 7.15F, -2.65F, 2, 1, 1, 0.0F);
        this.setRotation(LowerBody3, -0.045553092F, 0.0F, 0.5009095F);
        this.Vent6 = new ModelRenderer(this, 41, 70);
        this.Vent6.field_78809_i = true;
        this.Vent6.func_78793_a(0.0F, 0.0F, 0.0F);
        // Vent6 rides on Upperfaceplate4 and Vent5 on Upperfaceplate3. They take those parts'
        // pivot shift (x ±0.2, z -0.1) and small y and z angles, so the vents follow the upper
        // faceplates if those are repositioned.
        this.Vent6.func_78790_a(1.2F, -8.45F, -4.15F, 1, 1, 7, 0.0F);
        this.Back2 = new ModelRenderer(this, 0, 33);
        this.Back2.field_78809_i = true;
        this.Back2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Back2.func_78790_a(-2.5F, 2.0F, 1.6F, 1, 2, 1, 0.0F);
        this.Lower1 = new ModelRenderer(this, 0, 32);
        this.Lower1.field_78809_i = true;
        this.Lower1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Lower1.func_78790_a(-2.0F, 5.8F, -2.8F, 4, 2, 1, 0.0F);
        this.setRotation(Lower1, 0.045553092F, 0.0F, 0.0F);
        this.ShoulderPad8 = new ModelRenderer(this, 0, 59);
        this.ShoulderPad8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ShoulderPad8.func_78790_a(3.28F, -2.1F, 1.0F, 2, 3, 2, 0.0F);
        // ShoulderPad8 is turned by ShoulderPad2's z angle of 0.27925268 and then by its own x
        // angle of 0.34906584. Its twin ShoulderPad7 under ShoulderPad1 spans -5.28..-3.28 against
        // 3.28..5.28 and gets the opposite z angle from its parent.
        this.setRotation(ShoulderPad8, 0.34906584F, 0.0F, 0.0F);
        this.Body1 = new ModelRenderer(this, 0, 36);
        this.Body1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body1.func_78790_a(-4.3F, 0.0F, -3.1F, 3, 2, 1, 0.0F);
        this.Belt2 = new ModelRenderer(this, 0, 32);
        this.Belt2.field_78809_i = true;
        this.Belt2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt2.func_78790_a(1.1F, 10.0F, -2.5F, 2, 2, 1, 0.0F);
        this.setRotation(Belt2, -0.045553092F, 0.0F, 0.0F);
        this.FrontLeg13 = new ModelRenderer(this, 0, 42);
        this.FrontLeg13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FrontLeg13.func_78790_a(-1.0F, 8.7F, -1.4F, 2, 2, 1, 0.0F);
        this.setRotation(FrontLeg13, -0.12217305F, -0.0F, 0.0F);
        this.BackLeg3 = new ModelRenderer(this, 0, 42);
        this.BackLeg3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BackLeg3.func_78790_a(-1.0F, 2.5F, 1.1F, 1, 4, 1, 0.0F);
        this.setRotation(BackLeg3, 0.034906585F, 0.38397244F, 0.0F);
        this.ArmPanel20 = new ModelRenderer(this, 9, 44);
        this.ArmPanel20.field_78809_i = true;
        this.ArmPanel20.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel20.func_78790_a(-0.5F, 1.8F, 1.2F, 3, 1, 1, 0.0F);
        this.setRotation(ArmPanel20, 0.12217305F, 0.0F, 0.0F);
        this.ShoulderPad12 = new ModelRenderer(this, 0, 33);
        this.ShoulderPad12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ShoulderPad12.func_78790_a(2.6F, 1.1F, 1.4F, 1, 3, 2, 0.0F);
        this.setRotation(ShoulderPad12, -0.27314404F, 0.0F, 0.0F);
        this.Vent2 = new ModelRenderer(this, 19, 45);
        this.Vent2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Vent2.func_78790_a(-2.3F, 8.0F, -1.8F, 1, 1, 2, 0.0F);
        this.setRotation(Vent2, 0.0F, 0.27314404F, 0.022340214F);
        this.Faceplatepart4 = new ModelRenderer(this, 40, 40);
        this.Faceplatepart4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Faceplatepart4.func_78790_a(2.8F, -5.0F, -4.25F, 1, 2, 1, 0.0F);
        this.ArmPanel18 = new ModelRenderer(this, 37, 40);
        this.ArmPanel18.field_78809_i = true;
        this.ArmPanel18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel18.func_78790_a(-0.5F, 2.5F, -2.5F, 3, 2, 1, 0.0F);
        this.Shoulder8 = new ModelRenderer(this, 1, 40);
        this.Shoulder8.field_78809_i = true;
        this.Shoulder8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shoulder8.func_78790_a(0.8F, -2.0F, -2.5F, 3, 3, 5, 0.0F);
        this.setRotation(Shoulder8, 0.0F, -0.0F, -0.10471976F);
        this.Helmet2 = new ModelRenderer(this, 0, 35);
        this.Helmet2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet2.func_78790_a(-1.0F, -0.9F, -4.5F, 2, 1, 3, 0.0F);
        this.LowerBody5 = new ModelRenderer(this, 0, 32);
        this.LowerBody5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LowerBody5.func_78790_a(3.0F, 4.0F, -2.67F, 1, 3, 1, 0.0F);
        this.setRotation(LowerBody5, -0.045553092F, 0.0F, 0.0F);
        this.eye4 = new ModelRenderer(this, 38, 40);
        this.eye4.field_78809_i = true;
        this.eye4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.eye4.func_78790_a(1.3F, -5.4F, -4.29F, 2, 1, 1, 0.0F);
        // eye3 and eye4 hang under eye1 and eye2, which set no angles and have zero pivots. Their
        // own z angles of ±0.06684611 are therefore their net tilt within Faceplate1's frame, and
        // they still move with Faceplate1's jaw pose.
        this.setRotation(eye4, 0.0F, 0.0F, -0.06684611F);
        this.LowerBack1 = new ModelRenderer(this, 4, 43);
        this.LowerBack1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LowerBack1.func_78790_a(0.0F, 8.5F, 1.4F, 3, 2, 1, 0.0F);
        this.setRotation(LowerBack1, 0.008552114F, -0.06928957F, -0.122522116F);
        this.Vent3 = new ModelRenderer(this, 19, 45);
        this.Vent3.field_78809_i = true;
        this.Vent3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Vent3.func_78790_a(1.5F, 5.5F, -1.8F, 1, 2, 2, 0.0F);
        this.setRotation(Vent3, 0.0F, -0.27314404F, -0.022340214F);
        this.Helmet5 = new ModelRenderer(this, 0, 34);
        this.Helmet5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet5.func_78790_a(-0.2F, -8.4F, -1.1F, 1, 1, 4, 0.0F);
        this.setRotation(Helmet5, -0.091106184F, 0.0F, 0.0F);
        this.ArmPanel9 = new ModelRenderer(this, 9, 44);
        this.ArmPanel9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel9.func_78790_a(-2.5F, 1.8F, 1.2F, 3, 1, 1, 0.0F);
        this.setRotation(ArmPanel9, 0.12217305F, 0.0F, 0.0F);
        this.ShoulderPad4 = new ModelRenderer(this, 33, 47);
        this.ShoulderPad4.field_78809_i = true;
        this.ShoulderPad4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ShoulderPad4.func_78790_a(-5.26F, -2.7F, -1.8F, 2, 2, 1, 0.0F);
        this.setRotation(ShoulderPad4, 0.5462881F, 0.0F, 0.0F);
        this.Vent5 = new ModelRenderer(this, 41, 70);
        this.Vent5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Vent5.func_78790_a(-2.2F, -8.45F, -4.15F, 1, 1, 7, 0.0F);
        this.Panel11 = new ModelRenderer(this, 36, 35);
        this.Panel11.field_78809_i = true;
        this.Panel11.func_78793_a(0.0F, 0.0F, 0.05F);
        this.Panel11.func_78790_a(-4.1F, -4.45F, 3.0F, 2, 1, 1, 0.0F);
        this.setRotation(Panel11, -0.091106184F, 0.0F, 0.0F);
        this.Body11 = new ModelRenderer(this, 0, 32);
        this.Body11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body11.func_78790_a(-2.5F, 4.0F, -3.0F, 5, 2, 1, 0.0F);
        this.eye3 = new ModelRenderer(this, 38, 40);
        this.eye3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.eye3.func_78790_a(-3.3F, -5.4F, -4.29F, 2, 1, 1, 0.0F);
        this.setRotation(eye3, 0.0F, 0.0F, 0.06684611F);
        this.Back4 = new ModelRenderer(this, 0, 33);
        this.Back4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Back4.func_78790_a(-1.5F, 1.3F, 2.3F, 3, 1, 1, 0.0F);
        this.setRotation(Back4, -0.22759093F, 0.0F, 0.0F);
        this.LowerBody6 = new ModelRenderer(this, 0, 32);
        this.LowerBody6.field_78809_i = true;
        this.LowerBody6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LowerBody6.func_78790_a(-1.7F, 5.9F, -2.85F, 2, 1, 1, 0.0F);
        this.setRotation(LowerBody6, 0.0F, 0.0F, -0.5009095F);
        this.UpperFaceplate1 = new ModelRenderer(this, 36, 40);
        this.UpperFaceplate1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.UpperFaceplate1.func_78790_a(-3.0F, -7.7F, -4.3F, 2, 1, 1, 0.0F);
        this.Panel12 = new ModelRenderer(this, 36, 35);
        this.Panel12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Panel12.func_78790_a(-4.1F, -3.45F, 4.4F, 2, 1, 1, 0.0F);
        this.setRotation(Panel12, 0.4098033F, 0.0F, 0.0F);
        this.Body4 = new ModelRenderer(this, 0, 35);
        this.Body4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body4.func_78790_a(-3.7F, 3.8F, -3.2F, 3, 1, 1, 0.0F);
        this.BackLeg2 = new ModelRenderer(this, 35, 40);
        this.BackLeg2.field_78809_i = true;
        this.BackLeg2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BackLeg2.func_78790_a(-1.5F, 2.0F, 1.1F, 3, 4, 1, 0.0F);
        this.setRotation(BackLeg2, 0.034906585F, -0.0F, 0.0F);
        this.Panel9 = new ModelRenderer(this, 36, 32);
        this.Panel9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Panel9.func_78790_a(-2.5F, -4.5F, 3.3F, 5, 1, 1, 0.0F);
        this.setRotation(Panel9, -0.091106184F, 0.0F, 0.0F);
        this.Back8 = new ModelRenderer(this, 0, 34);
        this.Back8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Back8.func_78790_a(0.9F, 2.9F, 1.5F, 3, 3, 1, 0.0F);
        this.Panel4 = new ModelRenderer(this, 57, 74);
        this.Panel4.field_78809_i = true;
        this.Panel4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Panel4.func_78790_a(3.0F, -2.0F, -4.0F, 1, 1, 2, 0.0F);
        this.setRotation(Panel4, 0.0F, -0.13665928F, 0.0F);
        this.Back6 = new ModelRenderer(this, 0, 36);
        this.Back6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Back6.func_78790_a(-1.5F, 5.9F, 1.45F, 3, 1, 1, 0.0F);
        this.ShoulderPad6 = new ModelRenderer(this, 33, 47);
        this.ShoulderPad6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ShoulderPad6.func_78790_a(3.26F, -2.7F, -1.8F, 2, 2, 1, 0.0F);
        this.setRotation(ShoulderPad6, 0.5462881F, 0.0F, 0.0F);
        this.Faceplatepart1 = new ModelRenderer(this, 39, 39);
        this.Faceplatepart1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Faceplatepart1.func_78790_a(-3.5F, -3.0F, -4.1F, 1, 2, 1, 0.0F);
        this.ArcReactor = new ModelRenderer(this, 25, 32);
        this.ArcReactor.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArcReactor.func_78790_a(-1.0F, 2.0F, -2.9F, 2, 2, 1, 0.0F);
        this.Body10 = new ModelRenderer(this, 0, 35);
        this.Body10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body10.func_78790_a(-0.5F, 3.9F, -3.08F, 1, 1, 1, 0.0F);
        this.Shoulder4 = new ModelRenderer(this, 0, 35);
        this.Shoulder4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shoulder4.func_78790_a(-3.7F, 0.3F, -1.0F, 1, 1, 2, 0.0F);
        this.setRotation(Shoulder4, 0.0F, -0.0F, 0.05235988F);
        this.LowerBody8 = new ModelRenderer(this, 0, 32);
        this.LowerBody8.field_78809_i = true;
        this.LowerBody8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LowerBody8.func_78790_a(1.88F, 7.08F, -2.56F, 2, 5, 1, 0.0F);
        this.setRotation(LowerBody8, -0.045553092F, 0.0F, 0.0F);
        this.Panel5 = new ModelRenderer(this, 33, 56);
        this.Panel5.func_78793_a(0.3F, -0.5F, 0.0F);
        this.Panel5.func_78790_a(-4.4F, -4.0F, -2.1F, 1, 1, 6, 0.0F);
        // Panel5's pivot (0.3, -0.5, 0) is mirrored by Panel7 at (-0.3, -0.5, 0). Panel6 under
        // Panel5 turns by 0.4098033 about z on top of Panel5's -0.091106184, for a net z of
        // 0.318697116. Panel8 under Panel7 nets -0.318697116.
        this.setRotation(Panel5, 0.0F, 0.0F, -0.091106184F);
        this.FrontLeg11 = new ModelRenderer(this, 19, 40);
        this.FrontLeg11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FrontLeg11.func_78790_a(-1.0F, 4.5F, -2.8F, 2, 4, 1, 0.0F);
        this.setRotation(FrontLeg11, 0.034906585F, -0.0F, 0.0F);
        this.FrontLeg12 = new ModelRenderer(this, 19, 40);
        this.FrontLeg12.field_78809_i = true;
        this.FrontLeg12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FrontLeg12.func_78790_a(-1.0F, 4.5F, -2.8F, 2, 4, 1, 0.0F);
        this.setRotation(FrontLeg12, 0.034906585F, -0.0F, 0.0F);
        this.Helmet6 = new ModelRenderer(this, 0, 34);
        this.Helmet6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet6.func_78790_a(-0.8F, -8.4F, -1.1F, 1, 1, 4, 0.0F);
        this.LowerBody7 = new ModelRenderer(this, 0, 33);
        this.LowerBody7.field_78809_i = true;
        this.LowerBody7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LowerBody7.func_78790_a(-1.8F, 7.15F, -2.65F, 2, 1, 1, 0.0F);
        this.setRotation(LowerBody7, -0.045553092F, 0.0F, -0.5009095F);
        this.Belt5 = new ModelRenderer(this, 0, 33);
        this.Belt5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt5.func_78790_a(-2.6F, 9.95F, -2.47F, 1, 2, 1, 0.0F);
        this.setRotation(Belt5, -0.045553092F, 0.0F, -0.27314404F);
        this.LowerBack5 = new ModelRenderer(this, 1, 44);
        this.LowerBack5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LowerBack5.func_78790_a(-1.5F, 8.3F, 1.7F, 3, 3, 1, 0.0F);
        this.Panel2 = new ModelRenderer(this, 57, 74);
        this.Panel2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Panel2.func_78790_a(-4.0F, -2.0F, -4.0F, 1, 1, 2, 0.0F);
        this.setRotation(Panel2, 0.0F, 0.13665928F, 0.0F);
        this.FrontLeg8 = new ModelRenderer(this, 50, 45);
        this.FrontLeg8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FrontLeg8.func_78790_a(-0.3F, 1.0F, -2.6F, 1, 1, 1, 0.0F);
        this.setRotation(FrontLeg8, 0.0F, 0.6457718F, 0.0F);
        this.Back1 = new ModelRenderer(this, 0, 40);
        this.Back1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Back1.func_78790_a(-3.0F, 0.0F, 1.9F, 6, 2, 1, 0.0F);
        this.ShoulderPad9 = new ModelRenderer(this, 0, 33);
        this.ShoulderPad9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ShoulderPad9.func_78790_a(-4.6F, -0.8F, 0.9F, 2, 3, 2, 0.0F);
        this.setRotation(ShoulderPad9, 0.045553092F, 0.0F, 0.0F);
        this.ArmPanel22 = new ModelRenderer(this, 37, 42);
        this.ArmPanel22.field_78809_i = true;
        this.ArmPanel22.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel22.func_78790_a(-0.5F, 4.1F, 2.0F, 3, 1, 1, 0.0F);
        this.setRotation(ArmPanel22, -0.12217305F, 0.0F, 0.0F);
        this.Faceplate2 = new ModelRenderer(this, 29, 67);
        this.Faceplate2.func_78793_a(0.0F, 0.0F, 0.0F);
        // Faceplate2 is a child of Faceplate1, like eye1, eye2 and Faceplate3. Any offset or x
        // angle that renderFacePlate writes to Faceplate1 moves this strip with the jaw, even
        // though its own pose is fixed.
        this.Faceplate2.func_78790_a(-3.0F, -6.7F, -4.31F, 6, 2, 1, 0.0F);
        this.Grey1 = new ModelRenderer(this, 57, 70);
        this.Grey1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Grey1.func_78790_a(-1.0F, -1.0F, -4.38F, 2, 1, 1, 0.0F);
        this.Shoulder7 = new ModelRenderer(this, 0, 33);
        this.Shoulder7.field_78809_i = true;
        this.Shoulder7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shoulder7.func_78790_a(0.2F, -3.0F, -2.0F, 3, 1, 4, 0.0F);
        this.setRotation(Shoulder7, 0.0F, -0.0F, 0.13962634F);
        this.ArmPanel13 = new ModelRenderer(this, 0, 35);
        this.ArmPanel13.field_78809_i = true;
        this.ArmPanel13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel13.func_78790_a(2.4F, 7.1F, -1.5F, 1, 3, 3, 0.0F);
        this.ShoulderPad5 = new ModelRenderer(this, 0, 55);
        this.ShoulderPad5.field_78809_i = true;
        this.ShoulderPad5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ShoulderPad5.func_78790_a(3.28F, -1.7F, -3.3F, 2, 2, 2, 0.0F);
        this.setRotation(ShoulderPad5, -0.5009095F, 0.0F, 0.0F);
        this.ArmPanel4 = new ModelRenderer(this, 0, 45);
        this.ArmPanel4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel4.func_78790_a(-3.8F, 7.1F, 0.2F, 1, 3, 1, 0.0F);
        this.setRotation(ArmPanel4, 0.0F, 0.34906584F, 0.0F);
        this.Lower2 = new ModelRenderer(this, 0, 32);
        this.Lower2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Lower2.func_78790_a(-2.0F, 7.8F, -2.9F, 4, 3, 1, 0.0F);
        this.Faceplate1 = new ModelRenderer(this, 34, 73);
        this.Faceplate1.func_78793_a(0.0F, 0.0F, 0.0F);
        // Faceplate1 spans x -3..3, y -3.7..-0.7 and z -4.31..-3.31, just past head's front face
        // at z -4. Its offsets and x angle start at zero and are rewritten by renderFacePlate
        // before each draw of a player wearing the suit or of any non-player.
        this.Faceplate1.func_78790_a(-3.0F, -3.7F, -4.31F, 6, 3, 1, 0.0F);
        this.Panel13 = new ModelRenderer(this, 36, 35);
        this.Panel13.field_78809_i = true;
        this.Panel13.func_78793_a(0.0F, 0.0F, 0.05F);
        this.Panel13.func_78790_a(2.1F, -4.45F, 3.0F, 2, 1, 1, 0.0F);
        this.setRotation(Panel13, -0.091106184F, 0.0F, 0.0F);
        this.Belt3 = new ModelRenderer(this, 0, 32);
        this.Belt3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt3.func_78790_a(-1.0F, 10.2F, -2.45F, 2, 2, 1, 0.0F);
        this.setRotation(Belt3, -0.045553092F, 0.0F, 0.0F);
        this.LeftLeg3 = new ModelRenderer(this, 0, 38);
        this.LeftLeg3.field_78809_i = true;
        this.LeftLeg3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftLeg3.func_78790_a(1.2F, 8.0F, -1.5F, 1, 3, 3, 0.0F);
        // LeftLeg3 cancels LeftLeg2's z angle in the same way as RightLeg3 does under RightLeg2:
        // 0.017453292 - 0.017453292 = 0. Its span 1.2..2.2 is the negation of RightLeg3's
        // -2.2..-1.2.
        this.setRotation(LeftLeg3, 0.0F, -0.0F, -0.017453292F);
        this.eye1 = new ModelRenderer(this, 29, 70);
        this.eye1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.eye1.func_78790_a(-3.0F, -4.7F, -4.27F, 2, 1, 1, 0.0F);
        this.Body16 = new ModelRenderer(this, 0, 39);
        this.Body16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body16.func_78790_a(-4.0F, 10.5F, -2.4F, 3, 1, 1, 0.0F);
        this.Panel3 = new ModelRenderer(this, 57, 71);
        this.Panel3.field_78809_i = true;
        this.Panel3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Panel3.func_78790_a(3.2F, -3.0F, -3.5F, 1, 1, 2, 0.0F);
        this.ShoulderPad2 = new ModelRenderer(this, 0, 49);
        this.ShoulderPad2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ShoulderPad2.func_78790_a(3.3F, -3.0F, -2.02F, 2, 2, 4, 0.0F);
        this.setRotation(ShoulderPad2, 0.0F, 0.0F, 0.27925268F);
        this.Helmet4 = new ModelRenderer(this, 19, 58);
        this.Helmet4.field_78809_i = true;
        this.Helmet4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet4.func_78790_a(1.02F, -0.8F, -4.36F, 2, 1, 3, 0.0F);
        this.Grey5 = new ModelRenderer(this, 57, 70);
        this.Grey5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Grey5.func_78790_a(0.2F, -0.8F, -4.38F, 1, 1, 1, 0.0F);
        this.BackLeg10 = new ModelRenderer(this, 19, 40);
        this.BackLeg10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BackLeg10.func_78790_a(-1.0F, 5.8F, 1.7F, 2, 3, 1, 0.0F);
        this.setRotation(BackLeg10, -0.05235988F, -0.0F, 0.0F);
        this.Shoulder5 = new ModelRenderer(this, 0, 41);
        this.Shoulder5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shoulder5.func_78790_a(-3.1F, 1.0F, -2.5F, 2, 1, 5, 0.0F);
        this.setRotation(Shoulder5, 0.0F, -0.0F, 0.12217305F);
        this.Body6 = new ModelRenderer(this, 0, 35);
        this.Body6.field_78809_i = true;
        this.Body6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body6.func_78790_a(0.7F, 3.8F, -3.2F, 3, 1, 1, 0.0F);
        this.ShoulderPad7 = new ModelRenderer(this, 0, 59);
        this.ShoulderPad7.field_78809_i = true;
        this.ShoulderPad7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ShoulderPad7.func_78790_a(-5.28F, -2.1F, 1.0F, 2, 3, 2, 0.0F);
        this.setRotation(ShoulderPad7, 0.34906584F, 0.0F, 0.0F);
        this.Body14 = new ModelRenderer(this, 0, 34);
        this.Body14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body14.func_78790_a(-4.0F, 4.0F, -2.9F, 1, 3, 1, 0.0F);
        this.Lower4 = new ModelRenderer(this, 38, 40);
        this.Lower4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Lower4.func_78790_a(-8.5F, 4.4F, -2.92F, 1, 1, 1, 0.0F);
        this.setRotation(Lower4, 0.0F, 0.0F, -0.7853982F);
        this.Body18 = new ModelRenderer(this, 0, 39);
        this.Body18.field_78809_i = true;
        this.Body18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body18.func_78790_a(1.0F, 10.5F, -2.4F, 3, 1, 1, 0.0F);
        this.FrontLeg14 = new ModelRenderer(this, 0, 42);
        this.FrontLeg14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FrontLeg14.func_78790_a(-1.0F, 8.7F, -1.4F, 2, 2, 1, 0.0F);
        this.setRotation(FrontLeg14, -0.12217305F, -0.0F, 0.0F);
        this.Body7 = new ModelRenderer(this, 0, 36);
        this.Body7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body7.func_78790_a(-1.5F, 1.0F, -3.2F, 3, 1, 1, 0.0F);
        this.Panel7 = new ModelRenderer(this, 33, 56);
        this.Panel7.field_78809_i = true;
        this.Panel7.func_78793_a(-0.3F, -0.5F, 0.0F);
        this.Panel7.func_78790_a(3.4F, -4.0F, -2.1F, 1, 1, 6, 0.0F);
        this.setRotation(Panel7, 0.0F, 0.0F, 0.091106184F);
        this.Vent4 = new ModelRenderer(this, 19, 45);
        this.Vent4.field_78809_i = true;
        this.Vent4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Vent4.func_78790_a(1.3F, 8.0F, -1.8F, 1, 1, 2, 0.0F);
        this.setRotation(Vent4, 0.0F, -0.27314404F, -0.022340214F);
        this.ArmPanel3 = new ModelRenderer(this, 6, 42);
        this.ArmPanel3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel3.func_78790_a(-3.7F, 7.1F, -1.2F, 1, 3, 1, 0.0F);
        this.setRotation(ArmPanel3, 0.0F, -0.34906584F, 0.0F);
        this.LowerBody1 = new ModelRenderer(this, 0, 32);
        this.LowerBody1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LowerBody1.func_78790_a(-0.3F, 5.9F, -2.85F, 2, 1, 1, 0.0F);
        this.setRotation(LowerBody1, 0.0F, 0.0F, 0.5009095F);
        this.FrontLeg3 = new ModelRenderer(this, 50, 44);
        this.FrontLeg3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FrontLeg3.func_78790_a(-1.0F, 1.0F, -2.5F, 2, 4, 1, 0.0F);
        this.Lower5 = new ModelRenderer(this, 38, 40);
        this.Lower5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Lower5.func_78790_a(7.5F, 4.4F, -2.92F, 1, 1, 1, 0.0F);
        this.setRotation(Lower5, 0.0F, 0.0F, 0.7853982F);
        this.leftleg1 = new ModelRenderer(this, 0, 16);
        this.leftleg1.field_78809_i = true;
        this.leftleg1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.leftleg1.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Back7 = new ModelRenderer(this, 0, 35);
        this.Back7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Back7.func_78790_a(-1.5F, 6.9F, 1.35F, 3, 2, 1, 0.0F);
        this.Back10 = new ModelRenderer(this, 0, 37);
        this.Back10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Back10.func_78790_a(3.3F, 3.0F, 1.46F, 2, 4, 1, 0.0F);
        this.setRotation(Back10, 0.0F, 0.0F, 0.429351F);
        this.ArmPanel5 = new ModelRenderer(this, 6, 37);
        this.ArmPanel5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel5.func_78790_a(-3.9F, 2.5F, -1.0F, 2, 4, 2, 0.0F);
        this.setRotation(ArmPanel5, 0.0F, 0.0F, -0.080634214F);
        this.Body5 = new ModelRenderer(this, 0, 34);
        this.Body5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body5.func_78790_a(1.6F, 0.9F, -3.3F, 3, 3, 1, 0.0F);
        this.setRotation(Body5, 0.0F, 0.0F, 0.13665928F);
        this.Upperfaceplate4 = new ModelRenderer(this, 21, 55);
        this.Upperfaceplate4.field_78809_i = true;
        this.Upperfaceplate4.func_78793_a(-0.2F, 0.0F, -0.1F);
        this.Upperfaceplate4.func_78790_a(0.7F, -8.4F, -4.1F, 2, 1, 8, 0.0F);
        this.setRotation(Upperfaceplate4, 0.0F, -0.045553092F, 0.043807764F);
        this.FrontLeg4 = new ModelRenderer(this, 50, 44);
        this.FrontLeg4.field_78809_i = true;
        this.FrontLeg4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FrontLeg4.func_78790_a(-1.0F, 1.0F, -2.5F, 2, 4, 1, 0.0F);
        this.BackLeg8 = new ModelRenderer(this, 0, 42);
        this.BackLeg8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BackLeg8.func_78790_a(-1.1F, 2.5F, 1.1F, 1, 4, 1, 0.0F);
        this.setRotation(BackLeg8, 0.034906585F, 0.38397244F, 0.0F);
        this.Helmet1 = new ModelRenderer(this, 0, 35);
        this.Helmet1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet1.func_78790_a(-1.0F, -0.6F, -4.5F, 2, 1, 3, 0.0F);
        this.Panel8 = new ModelRenderer(this, 33, 56);
        this.Panel8.field_78809_i = true;
        this.Panel8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Panel8.func_78790_a(4.6F, -2.9F, -2.08F, 1, 1, 6, 0.0F);
        this.setRotation(Panel8, 0.0F, 0.0F, -0.4098033F);
        this.FrontLeg9 = new ModelRenderer(this, 50, 45);
        this.FrontLeg9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FrontLeg9.func_78790_a(-0.1F, 2.0F, -2.6F, 1, 3, 1, 0.0F);
        this.setRotation(FrontLeg9, 0.0F, -0.43633232F, 0.0F);
        this.head = new ModelRenderer(this, 0, 0);
        this.head.func_78793_a(0.0F, 0.0F, 0.0F);
        // head spans x and z -4..4 and y -8..0 at a zero pivot. The face parts sit at z around
        // -4.3 and the top parts at y around -8.4, just outside this box.
        this.head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        this.Helmet3 = new ModelRenderer(this, 19, 58);
        this.Helmet3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet3.func_78790_a(-3.02F, -0.8F, -4.36F, 2, 1, 3, 0.0F);
        this.ArmPanel12 = new ModelRenderer(this, 10, 38);
        this.ArmPanel12.field_78809_i = true;
        this.ArmPanel12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel12.func_78790_a(2.3F, 4.5F, -1.5F, 1, 3, 3, 0.0F);
        this.ArmPanel16 = new ModelRenderer(this, 6, 38);
        this.ArmPanel16.field_78809_i = true;
        this.ArmPanel16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel16.func_78790_a(1.9F, 2.5F, -1.0F, 2, 4, 2, 0.0F);
        this.setRotation(ArmPanel16, 0.0F, 0.0F, 0.080634214F);
        this.LowerBody2 = new ModelRenderer(this, 0, 32);
        this.LowerBody2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LowerBody2.func_78790_a(-4.1F, 4.0F, -2.67F, 1, 3, 1, 0.0F);
        this.setRotation(LowerBody2, -0.045553092F, 0.0F, 0.0F);
        this.Back12 = new ModelRenderer(this, 38, 39);
        this.Back12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Back12.func_78790_a(-3.7F, 5.4F, 1.2F, 2, 3, 1, 0.0F);
        this.ShoulderPad10 = new ModelRenderer(this, 0, 33);
        this.ShoulderPad10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ShoulderPad10.func_78790_a(-3.6F, 1.1F, 1.4F, 1, 3, 2, 0.0F);
        this.setRotation(ShoulderPad10, -0.27314404F, 0.0F, 0.0F);
        this.Upperfaceplate6 = new ModelRenderer(this, 41, 39);
        this.Upperfaceplate6.func_78793_a(0.0F, 0.0F, -0.2F);
        this.Upperfaceplate6.func_78790_a(-2.1F, -8.4F, 3.4F, 2, 6, 1, 0.0F);
        this.setRotation(Upperfaceplate6, 0.0F, 0.045553092F, -0.091106184F);
        this.LowerBody4 = new ModelRenderer(this, 0, 32);
        this.LowerBody4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LowerBody4.func_78790_a(-3.88F, 7.08F, -2.56F, 2, 5, 1, 0.0F);
        this.setRotation(LowerBody4, -0.045553092F, 0.0F, 0.0F);
        this.Faceplate3 = new ModelRenderer(this, 35, 70);
        this.Faceplate3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Faceplate3.func_78790_a(-1.0F, -4.7F, -4.3F, 2, 1, 1, 0.0F);
        this.LowerBack3 = new ModelRenderer(this, 1, 36);
        this.LowerBack3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LowerBack3.func_78790_a(5.8F, 6.3F, 1.6F, 2, 2, 1, 0.0F);
        // LowerBack3 spans 5.8..7.8 with a z angle of 0.62831855, and LowerBack4 mirrors it at
        // -7.8..-5.8 with -0.62831855. With LowerBack5's zero pivot these large angles swing the
        // boxes about body's origin, so changing either the corner or the angle moves the box
        // along an arc.
        this.setRotation(LowerBack3, 0.0F, -0.0F, 0.62831855F);
        this.Shoulder6 = new ModelRenderer(this, 0, 32);
        this.Shoulder6.field_78809_i = true;
        this.Shoulder6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shoulder6.func_78790_a(1.2F, -2.0F, -2.0F, 2, 4, 4, 0.0F);
        this.setRotation(Shoulder6, 0.0F, -0.0F, -0.12217305F);
        this.ShoulderPad3 = new ModelRenderer(this, 0, 55);
        this.ShoulderPad3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ShoulderPad3.func_78790_a(-5.28F, -1.7F, -3.3F, 2, 2, 2, 0.0F);
        this.setRotation(ShoulderPad3, -0.5009095F, 0.0F, 0.0F);
        this.Back13 = new ModelRenderer(this, 38, 39);
        this.Back13.field_78809_i = true;
        this.Back13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Back13.func_78790_a(1.7F, 5.4F, 1.2F, 2, 3, 1, 0.0F);
        this.Grey7 = new ModelRenderer(this, 57, 70);
        this.Grey7.field_78809_i = true;
        this.Grey7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Grey7.func_78790_a(1.0F, -0.4F, -4.34F, 2, 1, 1, 0.0F);
        this.setRotation(Grey7, -0.111352004F, 0.0F, 0.0F);
        this.Faceplate4 = new ModelRenderer(this, 36, 40);
        this.Faceplate4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Faceplate4.func_78790_a(-3.8F, -5.0F, -4.5F, 1, 2, 2, 0.0F);
        this.setRotation(Faceplate4, 0.0F, 0.091106184F, 0.0F);
        this.Body12 = new ModelRenderer(this, 36, 42);
        this.Body12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body12.func_78790_a(-6.1F, 2.4F, -2.8F, 3, 2, 1, 0.0F);
        // Body12 spans x -6.1..-3.1 with a z angle of -0.5462881, and its twin Body13 spans
        // 3.1..6.1 with +0.5462881. As with LowerBack3 and LowerBack4, the zero pivot turns these
        // boxes about body's origin rather than about their own centres.
        this.setRotation(Body12, 0.0F, 0.0F, -0.5462881F);
        this.RightLeg1 = new ModelRenderer(this, 10, 40);
        this.RightLeg1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightLeg1.func_78790_a(-2.5F, 0.3F, -1.5F, 1, 4, 3, 0.0F);
        this.FrontLeg10 = new ModelRenderer(this, 50, 45);
        this.FrontLeg10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FrontLeg10.func_78790_a(-0.9F, 2.0F, -2.6F, 1, 3, 1, 0.0F);
        this.setRotation(FrontLeg10, 0.0F, 0.43633232F, 0.0F);
        this.Body8 = new ModelRenderer(this, 0, 37);
        this.Body8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body8.func_78790_a(-2.0F, 2.0F, -3.2F, 1, 2, 1, 0.0F);
        this.LeftLeg2 = new ModelRenderer(this, 5, 43);
        this.LeftLeg2.field_78809_i = true;
        this.LeftLeg2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftLeg2.func_78790_a(1.4F, 5.0F, -1.5F, 1, 3, 3, 0.0F);
        this.setRotation(LeftLeg2, 0.0F, -0.0F, 0.017453292F);
        this.Panel1 = new ModelRenderer(this, 57, 71);
        this.Panel1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Panel1.func_78790_a(-4.2F, -3.0F, -3.5F, 1, 1, 2, 0.0F);
        this.rightarm = new ModelRenderer(this, 40, 16);
        this.rightarm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightarm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Abs3 = new ModelRenderer(this, 0, 34);
        this.Abs3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Abs3.func_78790_a(-2.0F, 9.5F, -2.3F, 4, 1, 1, 0.0F);
        this.Body9 = new ModelRenderer(this, 0, 37);
        this.Body9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body9.func_78790_a(1.0F, 2.0F, -3.1F, 1, 2, 1, 0.0F);
        this.FrontLeg6 = new ModelRenderer(this, 52, 43);
        this.FrontLeg6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FrontLeg6.func_78790_a(-0.5F, 2.0F, -2.6F, 1, 4, 1, 0.0F);
        this.setRotation(FrontLeg6, 0.0F, -0.55850536F, 0.0F);
        this.Body13 = new ModelRenderer(this, 36, 42);
        this.Body13.field_78809_i = true;
        this.Body13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body13.func_78790_a(3.1F, 2.4F, -2.8F, 3, 2, 1, 0.0F);
        this.setRotation(Body13, 0.0F, 0.0F, 0.5462881F);
        this.Panel6 = new ModelRenderer(this, 33, 56);
        this.Panel6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Panel6.func_78790_a(-5.6F, -2.9F, -2.08F, 1, 1, 6, 0.0F);
        this.setRotation(Panel6, 0.0F, 0.0F, 0.4098033F);
        this.LowerBack4 = new ModelRenderer(this, 1, 36);
        this.LowerBack4.field_78809_i = true;
        this.LowerBack4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LowerBack4.func_78790_a(-7.8F, 6.3F, 1.6F, 2, 2, 1, 0.0F);
        this.setRotation(LowerBack4, 0.0F, -0.0F, -0.62831855F);
        this.ArmPanel8 = new ModelRenderer(this, 38, 41);
        this.ArmPanel8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel8.func_78790_a(-2.5F, 4.1F, -3.0F, 3, 1, 1, 0.0F);
        this.setRotation(ArmPanel8, 0.12217305F, -0.0F, 0.0F);
        this.Missles2 = new ModelRenderer(this, 0, 77);
        this.Missles2.field_78809_i = true;
        this.Missles2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Missles2.func_78790_a(-0.5F, -3.0F, -2.0F, 3, 1, 2, 0.0F);
        // Missles2 spans x -0.5..2.5 and Missles1 spans -2.5..0.5. Both share an x angle of
        // -0.34906584, and their z angles are ±0.15707964. Their boxes cover y -3..-2, one unit
        // above the top of the arm boxes at -2.
        this.setRotation(Missles2, -0.34906584F, 0.0F, 0.15707964F);
        this.Missles1 = new ModelRenderer(this, 0, 77);
        this.Missles1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Missles1.func_78790_a(-2.5F, -3.0F, -2.0F, 3, 1, 2, 0.0F);
        this.setRotation(Missles1, -0.34906584F, 0.0F, -0.15707964F);
        
        // Each call below hangs its argument under the receiving part. A child's pivot, box and
        // angles are read inside its parent's frame, so angles along a chain compose. When parent
        // and child pivots coincide and both turn about one axis, the angles simply add, as with
        // RightLeg2's -0.017453292 and RightLeg3's 0.017453292 giving 0.
        this.rightleg1.func_78792_a(this.BackLeg9);
        this.leftleg1.func_78792_a(this.BackLeg5);
        this.head.func_78792_a(this.Upperfaceplate3);
        // Linking order does not have to follow the tree. Grey4 joins Grey1 here, long before
        // Grey1 joins Helmet1 further down, because each call records the reference and the tree
        // is only walked when it is drawn.
        this.Grey1.func_78792_a(this.Grey4);
        this.RightLeg2.func_78792_a(this.Vent1);
        this.leftarm.func_78792_a(this.Shoulder9);
        this.body.func_78792_a(this.Back11);
        this.LowerBack5.func_78792_a(this.LowerBack2);
        this.rightarm.func_78792_a(this.ArmPanel11);
        this.leftleg1.func_78792_a(this.BackLeg4);
        this.rightleg1.func_78792_a(this.BackLeg7);
        this.rightarm.func_78792_a(this.ArmPanel7);
        this.rightarm.func_78792_a(this.ArmPanel10);
        this.rightleg1.func_78792_a(this.FrontLeg7);
        this.rightarm.func_78792_a(this.Shoulder3);
        // Faceplate1 receives eight children across this block: Upperfaceplate2, eye2,
        // Faceplatepart2, UpperFaceplate1, Faceplatepart1, Faceplate2, eye1 and Faceplate3. Four
        // more hang one level below them, so renderFacePlate moves all of them as one piece.
        this.Faceplate1.func_78792_a(this.Upperfaceplate2);
        this.leftarm.func_78792_a(this.ArmPanel21);
        this.rightarm.func_78792_a(this.Shoulder2);
        this.leftarm.func_78792_a(this.Shoulder10);
        this.head.func_78792_a(this.Upperfaceplate7);
        this.Helmet5.func_78792_a(this.Helmet8);
        this.body.func_78792_a(this.Body2);
        this.body.func_78792_a(this.Body3);
        this.Grey1.func_78792_a(this.Grey6);
        this.Lower1.func_78792_a(this.Belt1);
        this.leftarm.func_78792_a(this.ArmPanel17);
        this.leftleg1.func_78792_a(this.BackLeg1);
        this.Grey2.func_78792_a(this.Grey3);
        this.Helmet5.func_78792_a(this.Helmet7);
        this.Lower1.func_78792_a(this.Belt4);
        this.body.func_78792_a(this.Back5);
        this.rightleg1.func_78792_a(this.BackLeg6);
        this.Faceplate1.func_78792_a(this.eye2);
        this.Faceplatepart1.func_78792_a(this.Faceplatepart3);
        this.rightarm.func_78792_a(this.ArmPanel1);
        this.Panel9.func_78792_a(this.Panel10);
        this.rightleg1.func_78792_a(this.RightLeg2);
        // ShoulderPad1, and ShoulderPad2 further down, are hung on body rather than on an arm.
        // This keeps the pads out of the renderShoulderGuns pass, which draws only the inherited
        // arm parts and what hangs under them.
        this.body.func_78792_a(this.ShoulderPad1);
        this.Lower1.func_78792_a(this.Lower3);
        this.rightarm.func_78792_a(this.ArmPanel2);
        this.leftarm.func_78792_a(this.ArmPanel19);
        this.RightLeg2.func_78792_a(this.RightLeg3);
        this.leftleg1.func_78792_a(this.LeftLeg1);
        this.ShoulderPad2.func_78792_a(this.ShoulderPad11);
        this.rightleg1.func_78792_a(this.FrontLeg5);
        this.RightLeg2.func_78792_a(this.Side1);
        this.body.func_78792_a(this.Back9);
        this.leftarm.func_78792_a(this.ArmPanel15);
        this.Panel13.func_78792_a(this.Panel14);
        this.Grey1.func_78792_a(this.Grey2);
        this.rightarm.func_78792_a(this.Shoulder1);
        this.body.func_78792_a(this.Body15);
        this.leftarm.func_78792_a(this.ArmPanel14);
        this.head.func_78792_a(this.Upperfaceplate5);
        this.rightarm.func_78792_a(this.ArmPanel6);
        this.body.func_78792_a(this.Body17);
        this.LeftLeg2.func_78792_a(this.Side2);
        this.Lower1.func_78792_a(this.Lower6);
        this.Faceplate1.func_78792_a(this.Faceplatepart2);
        this.body.func_78792_a(this.Back3);
        this.Lower1.func_78792_a(this.LowerBody3);
        this.Upperfaceplate4.func_78792_a(this.Vent6);
        this.body.func_78792_a(this.Back2);
        this.ShoulderPad2.func_78792_a(this.ShoulderPad8);
        this.body.func_78792_a(this.Body1);
        this.Lower1.func_78792_a(this.Belt2);
        this.rightleg1.func_78792_a(this.FrontLeg13);
        this.leftleg1.func_78792_a(this.BackLeg3);
        this.leftarm.func_78792_a(this.ArmPanel20);
        this.ShoulderPad2.func_78792_a(this.ShoulderPad12);
        this.RightLeg2.func_78792_a(this.Vent2);
        this.Faceplatepart2.func_78792_a(this.Faceplatepart4);
        this.leftarm.func_78792_a(this.ArmPanel18);
        this.leftarm.func_78792_a(this.Shoulder8);
        this.Helmet1.func_78792_a(this.Helmet2);
        this.Lower1.func_78792_a(this.LowerBody5);
        this.eye2.func_78792_a(this.eye4);
        this.LowerBack5.func_78792_a(this.LowerBack1);
        this.LeftLeg2.func_78792_a(this.Vent3);
        this.head.func_78792_a(this.Helmet5);
        this.rightarm.func_78792_a(this.ArmPanel9);
        this.ShoulderPad1.func_78792_a(this.ShoulderPad4);
        this.Upperfaceplate3.func_78792_a(this.Vent5);
        this.head.func_78792_a(this.Panel11);
        this.body.func_78792_a(this.Body11);
        this.eye1.func_78792_a(this.eye3);
        this.body.func_78792_a(this.Back4);
        this.Lower1.func_78792_a(this.LowerBody6);
        this.Faceplate1.func_78792_a(this.UpperFaceplate1);
        this.Panel11.func_78792_a(this.Panel12);
        this.Body3.func_78792_a(this.Body4);
        this.leftleg1.func_78792_a(this.BackLeg2);
        this.head.func_78792_a(this.Panel9);
        this.body.func_78792_a(this.Back8);
        this.Panel3.func_78792_a(this.Panel4);
        this.body.func_78792_a(this.Back6);
        this.ShoulderPad2.func_78792_a(this.ShoulderPad6);
        this.Faceplate1.func_78792_a(this.Faceplatepart1);
        this.body.func_78792_a(this.ArcReactor);
        this.body.func_78792_a(this.Body10);
        this.rightarm.func_78792_a(this.Shoulder4);
        this.Lower1.func_78792_a(this.LowerBody8);
        this.head.func_78792_a(this.Panel5);
        this.rightleg1.func_78792_a(this.FrontLeg11);
        this.leftleg1.func_78792_a(this.FrontLeg12);
        this.Helmet5.func_78792_a(this.Helmet6);
        this.Lower1.func_78792_a(this.LowerBody7);
        this.Lower1.func_78792_a(this.Belt5);
        this.body.func_78792_a(this.LowerBack5);
        this.Panel1.func_78792_a(this.Panel2);
        this.leftleg1.func_78792_a(this.FrontLeg8);
        this.body.func_78792_a(this.Back1);
        this.ShoulderPad1.func_78792_a(this.ShoulderPad9);
        this.leftarm.func_78792_a(this.ArmPanel22);
        this.Faceplate1.func_78792_a(this.Faceplate2);
        this.Helmet1.func_78792_a(this.Grey1);
        this.leftarm.func_78792_a(this.Shoulder7);
        this.leftarm.func_78792_a(this.ArmPanel13);
        this.ShoulderPad2.func_78792_a(this.ShoulderPad5);
        this.rightarm.func_78792_a(this.ArmPanel4);
        this.Lower1.func_78792_a(this.Lower2);
        this.head.func_78792_a(this.Faceplate1);
        this.Lower1.func_78792_a(this.Belt3);
        this.LeftLeg2.func_78792_a(this.LeftLeg3);
        this.Faceplate1.func_78792_a(this.eye1);
        this.body.func_78792_a(this.Body16);
        this.head.func_78792_a(this.Panel3);
        this.body.func_78792_a(this.ShoulderPad2);
        this.head.func_78792_a(this.Helmet4);
        this.Grey4.func_78792_a(this.Grey5);
        this.rightleg1.func_78792_a(this.BackLeg10);
        this.rightarm.func_78792_a(this.Shoulder5);
        this.Body5.func_78792_a(this.Body6);
        this.ShoulderPad1.func_78792_a(this.ShoulderPad7);
        this.body.func_78792_a(this.Body14);
        this.Lower1.func_78792_a(this.Lower4);
        this.body.func_78792_a(this.Body18);
        this.leftleg1.func_78792_a(this.FrontLeg14);
        this.body.func_78792_a(this.Body7);
        this.head.func_78792_a(this.Panel7);
        this.LeftLeg2.func_78792_a(this.Vent4);
        this.rightarm.func_78792_a(this.ArmPanel3);
        this.Lower1.func_78792_a(this.LowerBody1);
        this.rightleg1.func_78792_a(this.FrontLeg3);
        this.Lower1.func_78792_a(this.Lower5);
        this.body.func_78792_a(this.Back7);
        this.body.func_78792_a(this.Back10);
        this.rightarm.func_78792_a(this.ArmPanel5);
        this.body.func_78792_a(this.Body5);
        this.head.func_78792_a(this.Upperfaceplate4);
        this.leftleg1.func_78792_a(this.FrontLeg4);
        this.rightleg1.func_78792_a(this.BackLeg8);
        this.head.func_78792_a(this.Helmet1);
        this.Panel7.func_78792_a(this.Panel8);
        this.rightleg1.func_78792_a(this.FrontLeg9);
        this.head.func_78792_a(this.Helmet3);
        this.leftarm.func_78792_a(this.ArmPanel12);
        this.leftarm.func_78792_a(this.ArmPanel16);
        this.Lower1.func_78792_a(this.LowerBody2);
        this.body.func_78792_a(this.Back12);
        this.ShoulderPad1.func_78792_a(this.ShoulderPad10);
        this.head.func_78792_a(this.Upperfaceplate6);
        this.Lower1.func_78792_a(this.LowerBody4);
        this.Faceplate1.func_78792_a(this.Faceplate3);
        this.LowerBack5.func_78792_a(this.LowerBack3);
        this.leftarm.func_78792_a(this.Shoulder6);
        this.ShoulderPad1.func_78792_a(this.ShoulderPad3);
        this.body.func_78792_a(this.Back13);
        this.Grey1.func_78792_a(this.Grey7);
        this.head.func_78792_a(this.Faceplate4);
        this.body.func_78792_a(this.Body12);
        this.rightleg1.func_78792_a(this.RightLeg1);
        this.leftleg1.func_78792_a(this.FrontLeg10);
        this.body.func_78792_a(this.Body8);
        this.leftleg1.func_78792_a(this.LeftLeg2);
        this.head.func_78792_a(this.Panel1);
        this.body.func_78792_a(this.Abs3);
        this.body.func_78792_a(this.Body9);
        this.leftleg1.func_78792_a(this.FrontLeg6);
        this.body.func_78792_a(this.Body13);
        this.Panel5.func_78792_a(this.Panel6);
        this.LowerBack5.func_78792_a(this.LowerBack4);
        this.rightarm.func_78792_a(this.ArmPanel8);
        this.head.func_78792_a(this.Panel13);
        this.leftarm.func_78792_a(this.Missles2);
        // Missles1 joins rightarm and Missles2 joins leftarm, which puts both in the trees that
        // renderShoulderGuns draws with the guns texture.
        this.rightarm.func_78792_a(this.Missles1);
        // The roots are attached to the inherited parts last. func_78087_a and renderShoulderGuns
        // set angles on these inherited parts, so each root and everything under it turns with
        // them. A root left out of these calls would also take its children out of every pass that
        // draws through the inherited parts.
        this.field_78116_c.func_78792_a(this.head);
        this.field_78115_e.func_78792_a(this.body);
        this.field_78112_f.func_78792_a(this.rightarm);
        this.field_78113_g.func_78792_a(this.leftarm);
        this.field_78123_h.func_78792_a(this.rightleg1);
        this.field_78124_i.func_78792_a(this.leftleg1);
    }

    /**
     * Runs the draw passes for one frame in a fixed order. renderFacePlate comes before the
     * inherited draw so that the jaw pose is in place when head's tree is drawn. renderLights
     * comes last so that its blended glow, which writes no depth, lands over the solid passes
     * already drawn. Every pass gets the same arguments. The cloaking block adds a translucent run
     * ahead of the normal one rather than replacing it.
     */
    @Override
    public void func_78088_a(Entity entity, float modelSpeed, float updateCounter, float rotationFloat, float rotationFloatVertical, float rotationFloatHead, float scale)
    {
        // Set to false before any pass runs, so every draw made from this call sees the same
        // value.
        this.field_78091_s = false;

        if (entity instanceof EntityIronManArmor)
        {
            EntityIronManArmor armor = (EntityIronManArmor) entity;
            // isFlying() returns an int. Only the value 1 tilts the model, and any other value
            // leaves the matrix untouched.
            if (armor.isFlying() == 1)
            {
                Vec3 vec3 = armor.func_70676_i(LegendsClientEventHandler.renderTick);
                double speedSq = armor.field_70159_w * armor.field_70159_w + armor.field_70179_y * armor.field_70179_y;
                double lookSq = vec3.field_72450_a * vec3.field_72450_a + vec3.field_72449_c * vec3.field_72449_c;
                // The difference field_70163_u minus field_70167_r is scaled by 45 and clamped to
                // -55..55. A difference of 0.5 gives 22.5, so the model turns 112.5 degrees about
                // x. A difference of 2.0 gives 90, clamped to 55, for 145 degrees. A difference of
                // -1.5 gives -67.5, clamped to -55, for 35 degrees.
                float rotateYAmount = MathHelper.func_76131_a(((float)armor.field_70163_u - (float)armor.field_70167_r) * 45.0F, -55.0F, 55.0F);
                // No push surrounds this rotation, so it stays on the current matrix for every
                // pass below in this call, including the guns, main and glow draws.
                GL11.glRotatef(90.0F + rotateYAmount, 1.0F, 0.0F, 0.0F);
            }
        }

        if (entity instanceof EntityPlayer)
        {
            // A cloaking player is drawn twice: once here, tinted by the transparency amount, and
            // again by the normal passes below, which run whether or not this block did.
            if (PlayerHelper.isCloaking((EntityPlayer)entity))
            {
                GL11.glPushMatrix();
                // Ordinary alpha blending for the passes drawn in this block.
                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                GL11.glEnable(GL11.GL_BLEND);
                // Sets the colour's alpha for the passes in this block from getTransparencyAmount.
                // With the blend function above, lower values let more of what lies behind show
                // through.
                GL11.glColor4f(1.0F, 1.0F, 1.0F, PlayerHelper.getTransparencyAmount((EntityPlayer)entity));
                renderFacePlate(entity, modelSpeed, updateCounter, rotationFloat, rotationFloatVertical, rotationFloatHead, scale);
                renderShoulderGuns(entity, modelSpeed, updateCounter, rotationFloat, rotationFloatVertical, rotationFloatHead, scale);
                renderLights(entity, modelSpeed, updateCounter, rotationFloat, rotationFloatVertical, rotationFloatHead, scale);
                // In the cloaking run the inherited draw comes after renderLights, unlike in the
                // normal run below, and func_78087_a is not called here.
                super.func_78088_a(entity, modelSpeed, updateCounter, rotationFloat, rotationFloatVertical, rotationFloatHead, scale);
                // glPopMatrix restores only the matrix stack. The colour and the blending set
                // above stay in force after the block and apply to the passes that follow it.
                GL11.glPopMatrix();
            }
        }

        // This is the normal run, taken for every entity. For a non-player, renderFacePlate resets
        // Faceplate1 to zero offsets and angle, and renderShoulderGuns draws nothing.
        renderFacePlate(entity, modelSpeed, updateCounter, rotationFloat, rotationFloatVertical, rotationFloatHead, scale);
        // Runs before the inherited draw. Because it rebinds the texture it found, the inherited
        // draw still uses the texture that was bound before it.
        renderShoulderGuns(entity, modelSpeed, updateCounter, rotationFloat, rotationFloatVertical, rotationFloatHead, scale);
        super.func_78088_a(entity, modelSpeed, updateCounter, rotationFloat, rotationFloatVertical, rotationFloatHead, scale);
        // Called after the main pass, so the angles it sets are the ones renderLights draws with
        // in this call. For an EntityIronManArmor it writes head, arm and leg angles directly. For
        // any other entity it defers to the inherited logic.
        this.func_78087_a(modelSpeed, updateCounter, rotationFloat, rotationFloatVertical, rotationFloatHead, scale, entity);
        // This is the last pass. It sees the part angles left by func_78087_a and the matrix left
        // by any flying tilt, and it draws through the same inherited parts again.
        renderLights(entity, modelSpeed, updateCounter, rotationFloat, rotationFloatVertical, rotationFloatHead, scale);
    }

    /**
     * For an EntityIronManArmor this replaces the inherited angle logic entirely, and none of the
     * float arguments are read. The head's x angle follows isFlying(), and the arms' and legs' x
     * and z angles are set to 0. Their y angles are not written here, so they keep whatever value
     * they last held.
     */
    @Override
    public void func_78087_a(float modelSpeed, float updateCounter, float rotationFloat, float rotationFloatVertical, float rotationFloatHead, float scale, Entity entity)
    {
        if (entity instanceof EntityIronManArmor)
        {
            EntityIronManArmor armor = (EntityIronManArmor) entity;

            if (armor.isFlying() == 1)
            {
                // 4.7 applies only while isFlying() returns 1. Any other value puts the head's x
                // angle back to 0, so leaving flight resets it on the next call.
                this.field_78116_c.field_78795_f = 4.7F;
            }
            else
            {
                this.field_78116_c.field_78795_f = 0.0F;
            }

            // There are eight writes, z then x for each arm and then for each leg. Because
            // modelSpeed and the other inputs are ignored in this branch, the limbs of an armour
            // entity do not swing with movement.
            this.field_78112_f.field_78808_h = 0.0F;
            this.field_78113_g.field_78808_h = 0.0F;
            this.field_78112_f.field_78795_f = 0.0F;
            this.field_78113_g.field_78795_f = 0.0F;
            this.field_78123_h.field_78808_h = 0.0F;
            this.field_78124_i.field_78808_h = 0.0F;
            this.field_78123_h.field_78795_f = 0.0F;
            this.field_78124_i.field_78795_f = 0.0F;
        }
        else
        {
            // Every entity other than an EntityIronManArmor, players included, gets the inherited
            // angle logic with the arguments passed through unchanged.
            super.func_78087_a(modelSpeed, updateCounter, rotationFloat, rotationFloatVertical, rotationFloatHead, scale, entity);
        }
    }

    /**
     * Writes the x, y and z angles, in that order, into field_78795_f, field_78796_g and
     * field_78808_h. It is called from the constructor to give each part its fixed starting
     * angles. The angle writes elsewhere in this class set these same fields directly instead of
     * calling it.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z)
    {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

    /**
     * Draws the whole model a second time with the lights texture, unlit and blended. For a player
     * this happens only when the character is an IronMan and the stack from func_82169_q(2) has a
     * tag whose "Powered" value is 0. For any other entity it happens on every call. Both branches
     * run the same GL steps and must be changed together.
     */
    public void renderLights(Entity entity, float modelSpeed, float updateCounter, float rotationFloat, float rotationFloatVertical, float rotationFloatHead, float scale)
    {
        // Read before any binding, so the value is the texture the earlier passes used. It is read
        // even when the player checks below fail and nothing is drawn.
        int texture = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
        Minecraft mc = Minecraft.func_71410_x();

        if (entity instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer) entity;
            // A player whose character is not an IronMan gets no glow, whatever armour is worn.
            if (LegendsHelper.getCharacter(player) instanceof IronMan)
            {
                ItemStack items = player.func_82169_q(2);
                // Both tests must pass. A stack for which func_77942_o() is false skips the glow,
                // and so does a tag whose "Powered" value is anything other than 0.
                if (items.func_77942_o() && items.func_77978_p().func_74762_e("Powered") == 0)
                {
                    GL11.glPushMatrix();
                    mc.field_71446_o.func_110577_a(lights);
                    // Depth writes are turned off for the glow so that it does not hide later
                    // draws by depth. glDepthMask(true) at the end turns them back on after the
                    // pop, because the matrix stack does not hold this flag.
                    GL11.glDepthMask(false);
                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    // A texel passes only with alpha above 0.003921569 (1/255), so texels at 0 or
                    // 1/255 are dropped. The reset below writes a fixed GL_GREATER 0.1, not the
                    // test that was in force before this call.
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);
                    // Lighting is off so the glow layer skips OpenGL's fixed-function
                    // lighting; it is turned back on right after the draw. setLighting and
                    // resetLighting must stay paired around the same draw.
                    GL11.glDisable(GL11.GL_LIGHTING);
                    LegendsRenderHelper.setLighting(0xF0F0);
                    // The inherited draw renders every attached part again, not just the lit
                    // areas. What actually shows is decided by the lights texture's alpha and the
                    // alpha test set above.
                    super.func_78088_a(entity, modelSpeed, updateCounter, rotationFloat, rotationFloatVertical, rotationFloatHead, scale);
                    LegendsRenderHelper.resetLighting();
                    GL11.glEnable(GL11.GL_LIGHTING);
                    // This rebinds the texture read at the top so the next draw does not use
                    // lights.
                    GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
                    // The pop undoes only matrix changes made inside this block. Blending stays
                    // enabled after return, because this method never disables it.
                    GL11.glPopMatrix();
                    GL11.glDepthMask(true);
                }
            }
        }
        else
        {
            // Non-player entities, EntityIronManArmor included, skip the character and armour
            // checks and get the glow on every call. The steps below repeat the player branch one
            // for one.
            GL11.glPushMatrix();
            mc.field_71446_o.func_110577_a(lights);
            GL11.glDepthMask(false);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);
            GL11.glDisable(GL11.GL_LIGHTING);
            LegendsRenderHelper.setLighting(0xF0F0);
            super.func_78088_a(entity, modelSpeed, updateCounter, rotationFloat, rotationFloatVertical, rotationFloatHead, scale);
            LegendsRenderHelper.resetLighting();
            GL11.glEnable(GL11.GL_LIGHTING);
            GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture);
            GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
            GL11.glPopMatrix();
            GL11.glDepthMask(true);
        }
    }


    /**
     * Sets the pose of Faceplate1, and with it every part hung under it, from the player's helmet
     * stage. It draws nothing, so the pose shows in the next draw of head's tree. For a player not
     * wearing Iron Man armour nothing is written, and Faceplate1 keeps the pose from the last
     * call, whichever entity that call was for. Any non-player entity resets the pose to zero.
     */
    public void renderFacePlate(Entity entity, float modelSpeed, float updateCounter, float rotationFloat, float rotationFloatVertical, float rotationFloatHead, float scale)
    {
        if (entity instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer) entity;
            if (SuitCheckerHelper.isWearingIronMan(player))
            {
                // getHelmetStage is called again for each branch, up to four times per call.
                // Stages 1 to 3 step field_82907_q through -0.1, -0.2 and -0.4, field_82908_p
                // through -0.05, -0.05 and -0.1, and the x angle through -0.1, -0.5 and -1.0.
                if (PlayerHelper.getHelmetStage(player) == 1)
                {
                    //Lower jaw moves
                    this.Faceplate1.field_82907_q = ( -0.1F);
                    this.Faceplate1.field_82908_p = ( -0.05F);
                    this.Faceplate1.field_78795_f = ( -0.1F);
                }
                else if (PlayerHelper.getHelmetStage(player) == 2)
                {
                    //Lower jaw moves more
                    this.Faceplate1.field_82907_q = ( -0.2F);
                    this.Faceplate1.field_82908_p = ( -0.05F);
                    this.Faceplate1.field_78795_f = ( -0.5F);
                }
                else if (PlayerHelper.getHelmetStage(player) == 3)
                {
                    //Lower jaw opens
                    this.Faceplate1.field_82907_q = ( -0.4F);
                    this.Faceplate1.field_82908_p = ( -0.1F);
                    this.Faceplate1.field_78795_f = ( -1.0F);
                }
                else if (PlayerHelper.getHelmetStage(player) == 4)
                {
                    //same as above
                    this.Faceplate1.field_82907_q = ( -0.4F);
                    this.Faceplate1.field_82908_p = ( -0.1F);
                    this.Faceplate1.field_78795_f = ( -1.0F);
                }
                else
                {
                    // Any stage outside 1..4, including 0, negative values and values above 4,
                    // puts the faceplate back to zero offsets and a zero angle.
                    this.Faceplate1.field_82907_q = 0.0F;
                    this.Faceplate1.field_82908_p = 0.0F;
                    this.Faceplate1.field_78795_f = 0.0F;
                }
            }
        }
        else
        {
            // Non-players reset the pose on every call. A player drawn afterwards who is not
            // wearing the suit is then drawn with this zeroed pose, because that branch writes
            // nothing.
            this.Faceplate1.field_82907_q = 0.0F;
            this.Faceplate1.field_82908_p = 0.0F;
            this.Faceplate1.field_78795_f = 0.0F;
        }
    }

    /**
     * Redraws the two inherited arm parts, with every part under rightarm and leftarm, using the
     * guns texture. It runs only for a player who wears Iron Man armour and has the shoulderGuns
     * ability active, and it leaves the earlier texture bound when it returns.
     */
    public void renderShoulderGuns(Entity entity, float modelSpeed, float updateCounter, float rotationFloat, float rotationFloatVertical, float rotationFloatHead, float scale)
    {
        if (entity instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer) entity;
            if (SuitCheckerHelper.isWearingIronMan(player) && StatHelper.isAbilityActive(player, Stat.shoulderGuns))
            {
                GL11.glPushMatrix();
                // The binding is read before guns is bound, because glPushMatrix and glPopMatrix
                // do not save texture bindings. The glBindTexture below puts the earlier texture
                // back for whatever draws next.
                int texture = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
                Minecraft mc = Minecraft.func_71410_x();
                mc.field_71446_o.func_110577_a(guns);
                // When the player is flying, both arms' x angles are set to 0 before the draw.
                // These writes are not undone here, so they remain on the shared inherited parts
                // after this method returns.
                if (PlayerHelper.isFlying(player))
                {
                    this.field_78113_g.field_78795_f = 0.0F;
                    this.field_78112_f.field_78795_f = 0.0F;
                }
                // Left arm first, then right, each drawn with the literal 0.0625 (1/16) rather
                // than the scale argument. Each call walks the arm's whole child tree, so
                // Shoulder, ArmPanel and Missles parts are all drawn with the guns texture.
                this.field_78113_g.func_78785_a(0.0625F);
                this.field_78112_f.func_78785_a(0.0625F);
                GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture);
                GL11.glPopMatrix();
            }
        }
    }
}
