/*
 * Builds a detailed armour model on top of ModelPlayer and draws it in several passes each frame.
 * The constructor creates many small boxes, tilts them with setRotation and hangs them off six
 * full-size base parts. Those base parts are attached to the inherited head, body, arm and leg
 * parts, so the whole suit follows whatever pose those parts are given. func_78088_a optionally
 * tilts flying armour entities, poses the faceplate, draws the shoulder guns with their own
 * texture, draws the model, applies the fixed armour pose and then draws a glowing lights pass
 * over the result. faceplate1 and the inherited limb angles are shared state: renderFacePlate,
 * renderShoulderGuns and func_78087_a change them, and the later draws read them.
 */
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

public class ModelIronManMark13 extends ModelPlayer {

    /**
     * Texture bound by renderLights for its second, full-bright, translucent pass over the whole
     * model. The resource domain is "sum".
     */
    private static ResourceLocation lights = new ResourceLocation("sum", "textures/models/armors/ironman/mark13/mark13_lights.png");
    /**
     * Texture bound by renderShoulderGuns while the two inherited arm parts are drawn, so it also
     * covers every piece hanging from rightarm and leftarm, the Missles boxes included.
     */
    private static ResourceLocation guns = new ResourceLocation("sum", "textures/models/armors/ironman/mark13/mark13_guns.png");

    /**
     * Full-size base boxes: each arm and leg is 4 by 12 by 4, the head 8 by 8 by 8 and the body 8
     * by 12 by 4. The constructor hangs each one from the matching inherited part and hangs the
     * detail pieces from these or from each other.
     */
    public ModelRenderer rightarm;
    public ModelRenderer leftleg;
    public ModelRenderer leftarm;
    public ModelRenderer rightleg;
    public ModelRenderer head;
    public ModelRenderer body;

    /**
     * Detail pieces. Their names only hint at placement: ShoulderPad1 and ShoulderPad2 hang from
     * body, RightLeg1 sits under FrontLeg3 on rightleg, and LeftLeg1 sits under FrontLeg4 on
     * leftleg. Check the attachment list at the end of the constructor before moving or deleting a
     * piece, because children move with their parent.
     */
    public ModelRenderer Back1;
    public ModelRenderer Shoulder4;
    public ModelRenderer ArmPanel7;
    public ModelRenderer RightHand1;
    public ModelRenderer Shoulder3;
    public ModelRenderer Shoulder1;
    public ModelRenderer Shoulder2;
    public ModelRenderer Shoulder5;
    public ModelRenderer ArmPanel6;
    public ModelRenderer ArmPanel8;
    public ModelRenderer ArmPanel9;
    public ModelRenderer ArmPanel10;
    public ModelRenderer ArmPanel11;
    public ModelRenderer ArmPanel12;
    public ModelRenderer ArmPanel13;
    public ModelRenderer ArmPanel14;
    public ModelRenderer ArmPanel15;
    public ModelRenderer RightHand2;
    public ModelRenderer RightHand3;
    public ModelRenderer RightHand4;
    public ModelRenderer ArmCannon3;
    public ModelRenderer RightArm;
    public ModelRenderer FrontLeg4;
    public ModelRenderer LLeg3;
    public ModelRenderer FrontLeg2;
    public ModelRenderer FrontLeg6;
    public ModelRenderer FrontLeg8;
    public ModelRenderer FrontLeg10;
    public ModelRenderer LeftLeg1;
    public ModelRenderer BackLeg1;
    public ModelRenderer BackLeg2;
    public ModelRenderer BackLeg3;
    public ModelRenderer BackLeg4;
    public ModelRenderer LLeg4;
    public ModelRenderer LLeg5;
    public ModelRenderer LLeg7;
    public ModelRenderer LLeg8;
    public ModelRenderer LLeg12;
    public ModelRenderer Shoulder9;
    public ModelRenderer ArmPanel22;
    public ModelRenderer LeftHand1;
    public ModelRenderer Shoulder6;
    public ModelRenderer Shoulder7;
    public ModelRenderer Shoulder8;
    public ModelRenderer Shoulder10;
    public ModelRenderer ArmPanel21;
    public ModelRenderer ArmPanel23;
    public ModelRenderer ArmPanel24;
    public ModelRenderer ArmPanel25;
    public ModelRenderer ArmPanel26;
    public ModelRenderer ArmPanel27;
    public ModelRenderer ArmPanel28;
    public ModelRenderer ArmPanel29;
    public ModelRenderer ArmPanel30;
    public ModelRenderer LeftHand2;
    public ModelRenderer LeftHand3;
    public ModelRenderer LeftHand4;
    public ModelRenderer ArmCannon1;
    public ModelRenderer LeftArm;
    public ModelRenderer FrontLeg3;
    public ModelRenderer Leg3;
    public ModelRenderer FrontLeg1;
    public ModelRenderer FrontLeg5;
    public ModelRenderer FrontLeg7;
    public ModelRenderer FrontLeg9;
    public ModelRenderer RightLeg1;
    public ModelRenderer BackLeg6;
    public ModelRenderer BackLeg7;
    public ModelRenderer BackLeg8;
    public ModelRenderer BackLeg9;
    public ModelRenderer Leg4;
    public ModelRenderer Leg5;
    public ModelRenderer Leg7;
    public ModelRenderer Leg8;
    public ModelRenderer Leg12;
    public ModelRenderer faceplate1;
    public ModelRenderer Helmet1;
    public ModelRenderer Helmet2;
    public ModelRenderer Helmet3;
    public ModelRenderer Helmet4;
    public ModelRenderer Helmet5;
    public ModelRenderer Helmet6;
    public ModelRenderer Ear1;
    public ModelRenderer Ear2;
    public ModelRenderer faceplate2;
    public ModelRenderer faceplate3;
    public ModelRenderer ShoulderPad1;
    public ModelRenderer ShoulderPad2;
    public ModelRenderer LowerBack5;
    public ModelRenderer Abs1;
    public ModelRenderer ArcReactor;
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
    public ModelRenderer Abs2;
    public ModelRenderer Abs3;
    public ModelRenderer Abs4;
    public ModelRenderer Abs5;
    public ModelRenderer Abs6;
    public ModelRenderer Abs7;
    public ModelRenderer Body16;
    public ModelRenderer Body17;
    public ModelRenderer Body18;
    public ModelRenderer Silver1;
    public ModelRenderer Chest1;
    public ModelRenderer Chest2;
    public ModelRenderer Chest3;
    public ModelRenderer Chest5;
    public ModelRenderer Chest7;
    public ModelRenderer Chest8;
    public ModelRenderer Chest9;
    public ModelRenderer Chest10;
    public ModelRenderer Chest11;
    public ModelRenderer Chest13;
    public ModelRenderer Chest15;
    public ModelRenderer Side1;
    public ModelRenderer Side2;
    public ModelRenderer Chest16;
    public ModelRenderer Chest17;
    public ModelRenderer Grey1;
    public ModelRenderer Chest18;
    public ModelRenderer Chest20;
    public ModelRenderer Chest4;
    public ModelRenderer Chest6;
    public ModelRenderer Chest12;
    public ModelRenderer Chest14;
    public ModelRenderer Chest19;
    public ModelRenderer Chest21;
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
    /**
     * The Missles boxes hang from rightarm and leftarm, so they are drawn with the guns texture
     * whenever renderShoulderGuns draws the inherited arm parts.
     */
    public ModelRenderer Missles1;
    public ModelRenderer Missles2;

    /**
     * Each piece gets a texture offset, a pivot of (0, 0, 0), a box given as a corner and a size,
     * and optionally a tilt in radians through setRotation. Every pivot here is the origin, so a
     * tilted piece turns about its parent's origin rather than about its own centre. A tilt
     * therefore also moves the box, and boxes far from the origin move the most.
     */
    public ModelIronManMark13(float scale) {
        super(scale, 0, 64, 64);
        // The creation order below has no effect on the result. Placement depends only on each
        // piece's parent in the attachment list. For example, FrontLeg4 hangs from leftleg, and
        // its 2 by 4 by 1 box spans z -2.5 to -1.5, so it stands half a unit proud of the leg
        // box's front face at z -2.
        this.FrontLeg4 = new ModelRenderer(this, 50, 44);
        this.FrontLeg4.field_78809_i = true;
        this.FrontLeg4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FrontLeg4.func_78790_a(-1.0F, 1.0F, -2.5F, 2, 4, 1, 0.0F);
        // Chest10 mirrors Chest9. Their boxes span x 3.8 to 5.8 and -5.8 to -3.8, and their z
        // tilts are +0.63739425 and -0.63739425 rad (about 36.5 degrees). Both hang from
        // ArcReactor, so the pair stays symmetric about the chest centre.
        this.Chest10 = new ModelRenderer(this, 22, 34);
        this.Chest10.field_78809_i = true;
        this.Chest10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chest10.func_78790_a(3.8F, 3.0F, -3.1F, 2, 1, 1, 0.0F);
        setRotation(Chest10, 0.045553092F, 0.0F, 0.63739425F);
        // BackLeg6 and BackLeg1 share the same box and the same 0.05235988 rad (3 degree) x tilt.
        // BackLeg6 hangs from FrontLeg3 on rightleg and BackLeg1 from FrontLeg4 on leftleg, so
        // identical numbers place one piece on each leg.
        this.BackLeg6 = new ModelRenderer(this, 37, 40);
        this.BackLeg6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BackLeg6.func_78790_a(-1.0F, 0.1F, 1.2F, 2, 2, 1, 0.0F);
        setRotation(BackLeg6, 0.05235988F, -0.0F, 0.0F);
        // ShoulderPad3 is a child of ShoulderPad1. Its own -0.5009095 rad (about -28.7 degree) x
        // tilt is applied after ShoulderPad1's -0.27925268 rad (-16 degree) z tilt, so changing
        // ShoulderPad1's angle moves this pad too.
        this.ShoulderPad3 = new ModelRenderer(this, 0, 55);
        this.ShoulderPad3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ShoulderPad3.func_78790_a(-5.28F, -1.7F, -3.3F, 2, 2, 2, 0.0F);
        setRotation(ShoulderPad3, -0.5009095F, 0.0F, 0.0F);
        // Back1 is attached to body and carries Back2 to Back13. Moving, tilting or removing Back1
        // therefore takes the whole back plate with it.
        this.Back1 = new ModelRenderer(this, 35, 41);
        this.Back1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Back1.func_78790_a(-3.0F, 0.0F, 1.9F, 6, 2, 1, 0.0F);
        // Chest4 is a child of Chest3, not of ArcReactor. Both pivots are the origin and both
        // tilts are about z, so the angles add: Chest3's +0.071733035 rad (about 4.1 degrees) plus
        // Chest4's -0.22759093 rad (about -13 degrees) leaves Chest4 near -8.9 degrees relative to
        // ArcReactor.
        this.Chest4 = new ModelRenderer(this, 22, 34);
        this.Chest4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chest4.func_78790_a(-3.9F, 0.4F, -2.88F, 3, 1, 1, 0.0F);
        setRotation(Chest4, 0.0F, 0.0F, -0.22759093F);
        // ShoulderPad4 and ShoulderPad6 form a mirrored pair. Their boxes span x -5.26 to -3.26
        // and 3.26 to 5.26, each with a 0.5462881 rad (about 31.3 degree) x tilt. ShoulderPad4
        // hangs from ShoulderPad1 and ShoulderPad6 from ShoulderPad2, whose z tilts are opposite.
        this.ShoulderPad4 = new ModelRenderer(this, 33, 47);
        this.ShoulderPad4.field_78809_i = true;
        this.ShoulderPad4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ShoulderPad4.func_78790_a(-5.26F, -2.7F, -1.8F, 2, 2, 1, 0.0F);
        setRotation(ShoulderPad4, 0.5462881F, 0.0F, 0.0F);
        // LLeg5 hangs from LLeg3 on leftleg. Leg5 uses the same box under Leg3 on rightleg. The
        // box runs y 9.3 to 11.3, inside the 12-unit leg height.
        this.LLeg5 = new ModelRenderer(this, 24, 45);
        this.LLeg5.field_78809_i = true;
        this.LLeg5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LLeg5.func_78790_a(-1.0F, 9.3F, -2.4F, 2, 2, 1, 0.0F);
        // Back10 and Back11 are mirror tilts of +0.429351 and -0.429351 rad (about 24.6 degrees)
        // about z. Their boxes span x 3.3 to 5.3 and -5.3 to -3.3, so the swing about the origin
        // carries both the same distance on opposite sides.
        this.Back10 = new ModelRenderer(this, 39, 40);
        this.Back10.field_78809_i = true;
        this.Back10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Back10.func_78790_a(3.3F, 3.0F, 1.46F, 2, 4, 1, 0.0F);
        setRotation(Back10, 0.0F, 0.0F, 0.429351F);
        // RightHand2 and RightHand3 hang from RightHand1 with yaws of -0.34906584 and +0.34906584
        // rad (20 degrees). LeftHand2 and LeftHand3 repeat this on LeftHand1 with the signs
        // swapped.
        this.RightHand2 = new ModelRenderer(this, 45, 50);
        this.RightHand2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightHand2.func_78790_a(-3.8F, 6.8F, -1.2F, 1, 3, 1, 0.0F);
        setRotation(RightHand2, 0.0F, -0.34906584F, 0.0F);
        this.LLeg7 = new ModelRenderer(this, 0, 33);
        this.LLeg7.field_78809_i = true;
        this.LLeg7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LLeg7.func_78790_a(1.3F, 4.3F, -1.0F, 1, 5, 2, 0.0F);
        // BackLeg8 (under FrontLeg3) and BackLeg3 (under FrontLeg4) both yaw by 0.38397244 rad (22
        // degrees). BackLeg9 and BackLeg4 use -22 degrees under the same two parents.
        this.BackLeg8 = new ModelRenderer(this, 0, 42);
        this.BackLeg8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BackLeg8.func_78790_a(-1.1F, 2.5F, 1.1F, 1, 4, 1, 0.0F);
        setRotation(BackLeg8, 0.034906585F, 0.38397244F, 0.0F);
        // Shoulder2 hangs from Shoulder4 on rightarm and tilts -0.13962634 rad (-8 degrees) about
        // z. Shoulder7 on the left arm uses +8 degrees.
        this.Shoulder2 = new ModelRenderer(this, 0, 33);
        this.Shoulder2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shoulder2.func_78790_a(-3.2F, -3.0F, -2.0F, 3, 1, 4, 0.0F);
        setRotation(Shoulder2, 0.0F, -0.0F, -0.13962634F);
        // faceplate3 and faceplate2 are children of faceplate1, so the pose renderFacePlate gives
        // faceplate1 carries both of them along.
        this.faceplate3 = new ModelRenderer(this, 50, 38);
        this.faceplate3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.faceplate3.func_78790_a(1.0F, -7.7F, -4.3F, 2, 1, 1, 0.0F);
        this.Helmet3 = new ModelRenderer(this, 2, 34);
        this.Helmet3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet3.func_78790_a(-1.5F, -0.6F, -4.5F, 3, 1, 3, 0.0F);
        this.ArmPanel24 = new ModelRenderer(this, 9, 44);
        this.ArmPanel24.field_78809_i = true;
        this.ArmPanel24.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel24.func_78790_a(0.0F, 1.8F, 1.2F, 2, 1, 1, 0.0F);
        setRotation(ArmPanel24, 0.12217305F, 0.0F, 0.0F);
        this.Back9 = new ModelRenderer(this, 0, 34);
        this.Back9.field_78809_i = true;
        this.Back9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Back9.func_78790_a(-4.0F, 2.9F, 1.5F, 3, 3, 1, 0.0F);
        this.FrontLeg1 = new ModelRenderer(this, 51, 47);
        this.FrontLeg1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FrontLeg1.func_78790_a(-1.3F, 0.3F, -2.2F, 2, 1, 1, 0.0F);
        setRotation(FrontLeg1, -0.12217305F, -0.0F, 0.0F);
        this.Leg8 = new ModelRenderer(this, 23, 49);
        this.Leg8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg8.func_78790_a(-2.31F, 3.8F, -0.5F, 1, 5, 1, 0.0F);
        this.Chest17 = new ModelRenderer(this, 22, 34);
        this.Chest17.field_78809_i = true;
        this.Chest17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chest17.func_78790_a(2.8F, 5.5F, -3.2F, 2, 1, 1, 0.0F);
        setRotation(Chest17, 0.045553092F, 0.0F, 0.091106184F);
        this.ArmPanel11 = new ModelRenderer(this, 15, 49);
        this.ArmPanel11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel11.func_78790_a(-2.0F, 4.1F, 2.0F, 2, 1, 1, 0.0F);
        setRotation(ArmPanel11, -0.12217305F, 0.0F, 0.0F);
        this.Chest15 = new ModelRenderer(this, 25, 32);
        this.Chest15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chest15.func_78790_a(-1.0F, 3.9F, -2.4F, 2, 2, 1, 0.0F);
        setRotation(Chest15, -0.091106184F, 0.0F, 0.0F);
        // The leg boxes run y 0 to 12 and x and z -2 to 2. Every FrontLeg, BackLeg and Leg piece
        // on a leg is placed relative to this frame through FrontLeg3 or Leg3 (right) and
        // FrontLeg4 or LLeg3 (left).
        this.rightleg = new ModelRenderer(this, 0, 16);
        this.rightleg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        // LeftHand1 is the parent of ArmCannon1, LeftArm and LeftHand2 to LeftHand4. RightHand1
        // does the same for ArmCannon3, RightArm and RightHand2 to RightHand4. Each box spans y 6
        // to 10, the lower part of the 12-unit arm.
        this.LeftHand1 = new ModelRenderer(this, 45, 50);
        this.LeftHand1.field_78809_i = true;
        this.LeftHand1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftHand1.func_78790_a(2.5F, 6.0F, -1.5F, 1, 4, 3, 0.0F);
        this.RightHand1 = new ModelRenderer(this, 45, 50);
        this.RightHand1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightHand1.func_78790_a(-3.5F, 6.0F, -1.5F, 1, 4, 3, 0.0F);
        this.BackLeg3 = new ModelRenderer(this, 0, 42);
        this.BackLeg3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BackLeg3.func_78790_a(-1.0F, 2.5F, 1.1F, 1, 4, 1, 0.0F);
        setRotation(BackLeg3, 0.034906585F, 0.38397244F, 0.0F);
        this.Shoulder7 = new ModelRenderer(this, 0, 33);
        this.Shoulder7.field_78809_i = true;
        this.Shoulder7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shoulder7.func_78790_a(0.2F, -3.0F, -2.0F, 3, 1, 4, 0.0F);
        setRotation(Shoulder7, 0.0F, -0.0F, 0.13962634F);
        // FrontLeg3 hangs from rightleg and carries FrontLeg1, FrontLeg5, FrontLeg7, FrontLeg9,
        // BackLeg6 to BackLeg9 and RightLeg1. FrontLeg4 carries the left-leg counterparts.
        // Changing either one moves nine pieces.
        this.FrontLeg3 = new ModelRenderer(this, 50, 44);
        this.FrontLeg3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FrontLeg3.func_78790_a(-1.0F, 1.0F, -2.5F, 2, 4, 1, 0.0F);
        // Shoulder9 hangs from leftarm and is the parent of Shoulder6, Shoulder7, Shoulder8 and
        // Shoulder10. Shoulder4 plays the same role on rightarm for Shoulder1, Shoulder2,
        // Shoulder3 and Shoulder5.
        this.Shoulder9 = new ModelRenderer(this, 0, 35);
        this.Shoulder9.field_78809_i = true;
        this.Shoulder9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shoulder9.func_78790_a(2.7F, 0.3F, -1.0F, 1, 1, 2, 0.0F);
        this.ArmPanel25 = new ModelRenderer(this, 14, 48);
        this.ArmPanel25.field_78809_i = true;
        this.ArmPanel25.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel25.func_78790_a(0.0F, 2.5F, 1.5F, 2, 2, 1, 0.0F);
        this.Chest19 = new ModelRenderer(this, 23, 32);
        this.Chest19.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chest19.func_78790_a(-2.3F, 3.9F, -3.18F, 1, 2, 1, 0.0F);
        setRotation(Chest19, 0.045553092F, 0.0F, 0.0F);
        this.ArmPanel29 = new ModelRenderer(this, 18, 38);
        this.ArmPanel29.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel29.func_78790_a(0.3F, 1.5F, 1.1F, 1, 4, 1, 0.0F);
        setRotation(ArmPanel29, 0.0F, -0.5462881F, 0.0F);
        // ArmCannon3 spans x -3.9 to -1.9 on the right hand. ArmCannon1 spans 1.9 to 3.9 on the
        // left. Both run y 3 to 7 and z -1 to 1.
        this.ArmCannon3 = new ModelRenderer(this, 46, 53);
        this.ArmCannon3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmCannon3.func_78790_a(-3.9F, 3.0F, -1.0F, 2, 4, 2, 0.0F);
        this.ShoulderPad9 = new ModelRenderer(this, 0, 33);
        this.ShoulderPad9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ShoulderPad9.func_78790_a(-4.6F, -0.8F, 0.9F, 2, 3, 2, 0.0F);
        setRotation(ShoulderPad9, 0.045553092F, 0.0F, 0.0F);
        this.FrontLeg9 = new ModelRenderer(this, 50, 45);
        this.FrontLeg9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FrontLeg9.func_78790_a(-0.1F, 2.0F, -2.6F, 1, 3, 1, 0.0F);
        setRotation(FrontLeg9, 0.0F, -0.43633232F, 0.0F);
        // Leg4 and LLeg4 tilt -0.34906584 rad (-20 degrees) about x around the leg origin. Because
        // the box sits 5.5 units down, the tilt also shifts it forward or back rather than only
        // turning it.
        this.Leg4 = new ModelRenderer(this, 0, 32);
        this.Leg4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg4.func_78790_a(-1.0F, 5.5F, -0.3F, 2, 1, 1, 0.0F);
        setRotation(Leg4, -0.34906584F, 0.0F, 0.0F);
        this.ArmPanel23 = new ModelRenderer(this, 14, 49);
        this.ArmPanel23.field_78809_i = true;
        this.ArmPanel23.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel23.func_78790_a(0.0F, 4.1F, -3.0F, 2, 1, 1, 0.0F);
        setRotation(ArmPanel23, 0.12217305F, -0.0F, 0.0F);
        this.Shoulder8 = new ModelRenderer(this, 1, 39);
        this.Shoulder8.field_78809_i = true;
        this.Shoulder8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shoulder8.func_78790_a(0.8F, -2.0F, -2.5F, 3, 3, 5, 0.0F);
        setRotation(Shoulder8, 0.0F, -0.0F, -0.10471976F);
        this.ArmPanel12 = new ModelRenderer(this, 17, 49);
        this.ArmPanel12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel12.func_78790_a(-1.4F, 1.4F, -3.1F, 1, 4, 1, 0.0F);
        setRotation(ArmPanel12, 0.0F, 0.5462881F, 0.0F);
        // FrontLeg7 and FrontLeg8 yaw by -0.6457718 and +0.6457718 rad (about 37 degrees) and hang
        // from FrontLeg3 and FrontLeg4 respectively.
        this.FrontLeg7 = new ModelRenderer(this, 50, 45);
        this.FrontLeg7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FrontLeg7.func_78790_a(-0.7F, 1.0F, -2.6F, 1, 1, 1, 0.0F);
        setRotation(FrontLeg7, 0.0F, -0.6457718F, 0.0F);
        // The head box spans -4 to 4 in x and z and -8 to 0 in y. The helmet, ear and faceplate
        // pieces are placed just outside these faces; for example, the ears span x ±3.3 to ±4.3.
        this.head = new ModelRenderer(this, 0, 0);
        this.head.func_78793_a(0.0F, 0.0F, 0.0F);
        this.head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        // leftarm's box runs x -1 to 3 and rightarm's runs -3 to 1. Each arm's bulk therefore lies
        // to the outer side of its own pivot.
        this.leftarm = new ModelRenderer(this, 40, 16);
        this.leftarm.field_78809_i = true;
        this.leftarm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.leftarm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.ArmPanel21 = new ModelRenderer(this, 14, 49);
        this.ArmPanel21.field_78809_i = true;
        this.ArmPanel21.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel21.func_78790_a(0.0F, 1.8F, -2.2F, 2, 1, 1, 0.0F);
        setRotation(ArmPanel21, -0.12217305F, -0.0F, 0.0F);
        // ShoulderPad8 and ShoulderPad7 mirror each other at x 3.28 to 5.28 and -5.28 to -3.28,
        // both tilted 0.34906584 rad (20 degrees) about x. ShoulderPad8 hangs from ShoulderPad2
        // and ShoulderPad7 from ShoulderPad1.
        this.ShoulderPad8 = new ModelRenderer(this, 0, 59);
        this.ShoulderPad8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ShoulderPad8.func_78790_a(3.28F, -2.1F, 1.0F, 2, 3, 2, 0.0F);
        setRotation(ShoulderPad8, 0.34906584F, 0.0F, 0.0F);
        this.ArmPanel14 = new ModelRenderer(this, 18, 38);
        this.ArmPanel14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel14.func_78790_a(-1.3F, 1.5F, 1.1F, 1, 4, 1, 0.0F);
        setRotation(ArmPanel14, 0.0F, 0.5462881F, 0.0F);
        this.ShoulderPad2 = new ModelRenderer(this, 0, 49);
        this.ShoulderPad2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ShoulderPad2.func_78790_a(3.3F, -3.0F, -2.02F, 2, 2, 4, 0.0F);
        setRotation(ShoulderPad2, 0.0F, 0.0F, 0.27925268F);
        this.ShoulderPad11 = new ModelRenderer(this, 0, 33);
        this.ShoulderPad11.field_78809_i = true;
        this.ShoulderPad11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ShoulderPad11.func_78790_a(2.6F, -0.8F, 0.9F, 2, 3, 2, 0.0F);
        setRotation(ShoulderPad11, 0.045553092F, 0.0F, 0.0F);
        this.Abs7 = new ModelRenderer(this, 9, 49);
        this.Abs7.field_78809_i = true;
        this.Abs7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Abs7.func_78790_a(-3.8F, 8.4F, -2.2F, 2, 2, 1, 0.0F);
        this.RightHand4 = new ModelRenderer(this, 45, 53);
        this.RightHand4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightHand4.func_78790_a(-5.95F, 8.7F, -1.5F, 1, 1, 3, 0.0F);
        setRotation(RightHand4, 0.0F, -0.0F, -0.2617994F);
        this.ArmPanel6 = new ModelRenderer(this, 14, 49);
        this.ArmPanel6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel6.func_78790_a(-2.0F, 1.8F, -2.2F, 2, 1, 1, 0.0F);
        setRotation(ArmPanel6, -0.12217305F, -0.0F, 0.0F);
        this.Abs5 = new ModelRenderer(this, 9, 49);
        this.Abs5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Abs5.func_78790_a(1.8F, 8.4F, -2.2F, 2, 2, 1, 0.0F);
        // LowerBack1 and LowerBack2 share the same x tilt but have opposite y and z tilts, and
        // their boxes span x 0 to 3 and -3 to 0. The two plates therefore fold symmetrically about
        // the body centre under LowerBack5.
        this.LowerBack1 = new ModelRenderer(this, 4, 38);
        this.LowerBack1.field_78809_i = true;
        this.LowerBack1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LowerBack1.func_78790_a(0.0F, 8.5F, 1.4F, 3, 2, 1, 0.0F);
        setRotation(LowerBack1, 0.008552114F, -0.06928957F, -0.122522116F);
        this.ArmPanel10 = new ModelRenderer(this, 14, 48);
        this.ArmPanel10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel10.func_78790_a(-2.0F, 2.5F, 1.5F, 2, 2, 1, 0.0F);
        this.ShoulderPad7 = new ModelRenderer(this, 0, 59);
        this.ShoulderPad7.field_78809_i = true;
        this.ShoulderPad7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ShoulderPad7.func_78790_a(-5.28F, -2.1F, 1.0F, 2, 3, 2, 0.0F);
        setRotation(ShoulderPad7, 0.34906584F, 0.0F, 0.0F);
        this.Back8 = new ModelRenderer(this, 0, 34);
        this.Back8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Back8.func_78790_a(0.8F, 2.9F, 1.5F, 3, 3, 1, 0.0F);
        // Leg12 and LLeg12 lean back by 0.045553092 rad (about 2.6 degrees). Many chest pieces
        // also use this small x tilt.
        this.Leg12 = new ModelRenderer(this, 6, 34);
        this.Leg12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg12.func_78790_a(-1.5F, 7.0F, 1.8F, 3, 5, 1, 0.0F);
        setRotation(Leg12, -0.045553092F, 0.0F, 0.0F);
        this.FrontLeg6 = new ModelRenderer(this, 52, 43);
        this.FrontLeg6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FrontLeg6.func_78790_a(-0.5F, 1.0F, -2.6F, 1, 5, 1, 0.0F);
        setRotation(FrontLeg6, 0.0F, -0.55850536F, 0.0F);
        // Leg3 is the second branch under rightleg. It carries Leg4, Leg5, Leg7, Leg8 and Leg12.
        // LLeg3 carries the matching LLeg pieces under leftleg.
        this.Leg3 = new ModelRenderer(this, 6, 32);
        this.Leg3.field_78809_i = true;
        this.Leg3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg3.func_78790_a(-1.5F, 6.0F, -2.3F, 3, 5, 1, 0.0F);
        // The body box spans x -4 to 4, y 0 to 12 and z -2 to 2. Front pieces such as Abs1 at z
        // -2.7 and back pieces such as Back1 at z 1.9 sit on or just past its faces.
        this.body = new ModelRenderer(this, 16, 16);
        this.body.func_78793_a(0.0F, 0.0F, 0.0F);
        this.body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        this.Chest18 = new ModelRenderer(this, 23, 32);
        this.Chest18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chest18.func_78790_a(-3.3F, 2.3F, -3.0F, 2, 2, 1, 0.0F);
        this.rightarm = new ModelRenderer(this, 40, 16);
        this.rightarm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightarm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        // Helmet5 and Helmet6 sit at x -4.2 and 3.2, with widths of 1 that reach 0.2 past the head
        // box sides. Both tilt 0.12217305 rad (7 degrees) about x.
        this.Helmet5 = new ModelRenderer(this, 0, 36);
        this.Helmet5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet5.func_78790_a(-4.2F, -1.0F, -2.1F, 1, 1, 4, 0.0F);
        setRotation(Helmet5, 0.12217305F, 0.0F, 0.0F);
        this.ArmPanel15 = new ModelRenderer(this, 18, 38);
        this.ArmPanel15.field_78809_i = true;
        this.ArmPanel15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel15.func_78790_a(-1.4F, 1.5F, 2.1F, 1, 4, 1, 0.0F);
        setRotation(ArmPanel15, 0.0F, -0.5462881F, 0.0F);
        this.ArmPanel27 = new ModelRenderer(this, 17, 49);
        this.ArmPanel27.field_78809_i = true;
        this.ArmPanel27.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel27.func_78790_a(0.4F, 1.4F, -3.1F, 1, 4, 1, 0.0F);
        setRotation(ArmPanel27, 0.0F, -0.5462881F, 0.0F);
        this.Chest9 = new ModelRenderer(this, 22, 34);
        this.Chest9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chest9.func_78790_a(-5.8F, 3.0F, -3.1F, 2, 1, 1, 0.0F);
        setRotation(Chest9, 0.045553092F, 0.0F, -0.63739425F);
        // ShoulderPad1 hangs from body and is the parent of ShoulderPad3, ShoulderPad4,
        // ShoulderPad7, ShoulderPad9 and ShoulderPad10. Its -16 degree z tilt is passed on to all
        // of them, and ShoulderPad2 does the same at +16 degrees on the other side.
        this.ShoulderPad1 = new ModelRenderer(this, 0, 49);
        this.ShoulderPad1.field_78809_i = true;
        this.ShoulderPad1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ShoulderPad1.func_78790_a(-5.3F, -3.0F, -2.02F, 2, 2, 4, 0.0F);
        setRotation(ShoulderPad1, 0.0F, 0.0F, -0.27925268F);
        this.Body18 = new ModelRenderer(this, 0, 39);
        this.Body18.field_78809_i = true;
        this.Body18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body18.func_78790_a(1.0F, 10.5F, -2.4F, 3, 1, 1, 0.0F);
        this.ArmPanel28 = new ModelRenderer(this, 17, 49);
        this.ArmPanel28.field_78809_i = true;
        this.ArmPanel28.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel28.func_78790_a(0.3F, 1.5F, -2.1F, 1, 4, 1, 0.0F);
        setRotation(ArmPanel28, 0.0F, 0.5462881F, 0.0F);
        // Shoulder6 and Shoulder1 are a mirrored pair. They span x 1.2 to 3.2 and -3.2 to -1.2,
        // with z tilts of -7 and +7 degrees, under Shoulder9 and Shoulder4.
        this.Shoulder6 = new ModelRenderer(this, 0, 32);
        this.Shoulder6.field_78809_i = true;
        this.Shoulder6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shoulder6.func_78790_a(1.2F, -2.0F, -2.0F, 2, 4, 4, 0.0F);
        setRotation(Shoulder6, 0.0F, -0.0F, -0.12217305F);
        this.Leg5 = new ModelRenderer(this, 24, 45);
        this.Leg5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg5.func_78790_a(-1.0F, 9.3F, -2.4F, 2, 2, 1, 0.0F);
        this.Chest1 = new ModelRenderer(this, 22, 32);
        this.Chest1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chest1.func_78790_a(-1.8F, 1.4F, -3.2F, 1, 4, 1, 0.0F);
        setRotation(Chest1, 0.045553092F, 0.0F, -0.045553092F);
        // Abs1 hangs from body and carries Abs2 to Abs7 and Body16 to Body18. Its own box is 4 by
        // 2 by 1 at y 5.5.
        this.Abs1 = new ModelRenderer(this, 9, 48);
        this.Abs1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Abs1.func_78790_a(-2.0F, 5.5F, -2.7F, 4, 2, 1, 0.0F);
        this.LowerBack4 = new ModelRenderer(this, 1, 36);
        this.LowerBack4.field_78809_i = true;
        this.LowerBack4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LowerBack4.func_78790_a(-7.8F, 6.3F, 1.6F, 2, 2, 1, 0.0F);
        setRotation(LowerBack4, 0.0F, -0.0F, -0.62831855F);
        this.Leg7 = new ModelRenderer(this, 0, 33);
        this.Leg7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg7.func_78790_a(-2.3F, 4.3F, -1.0F, 1, 5, 2, 0.0F);
        this.RightArm = new ModelRenderer(this, 0, 34);
        this.RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightArm.func_78790_a(-3.3F, 2.4F, -1.01F, 1, 3, 2, 0.0F);
        this.BackLeg2 = new ModelRenderer(this, 35, 40);
        this.BackLeg2.field_78809_i = true;
        this.BackLeg2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BackLeg2.func_78790_a(-1.5F, 2.0F, 1.1F, 3, 4, 1, 0.0F);
        setRotation(BackLeg2, 0.034906585F, -0.0F, 0.0F);
        this.Back13 = new ModelRenderer(this, 6, 39);
        this.Back13.field_78809_i = true;
        this.Back13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Back13.func_78790_a(1.7F, 5.4F, 1.2F, 2, 3, 1, 0.0F);
        this.Ear2 = new ModelRenderer(this, 8, 36);
        this.Ear2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ear2.func_78790_a(3.3F, -5.0F, -1.0F, 1, 2, 2, 0.0F);
        this.Abs4 = new ModelRenderer(this, 9, 49);
        this.Abs4.field_78809_i = true;
        this.Abs4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Abs4.func_78790_a(-3.9F, 6.4F, -2.4F, 2, 2, 1, 0.0F);
        this.Back5 = new ModelRenderer(this, 6, 41);
        this.Back5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Back5.func_78790_a(-1.5F, 3.0F, 1.4F, 3, 3, 1, 0.0F);
        this.Back7 = new ModelRenderer(this, 0, 35);
        this.Back7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Back7.func_78790_a(-1.5F, 6.9F, 1.35F, 3, 2, 1, 0.0F);
        this.BackLeg4 = new ModelRenderer(this, 0, 42);
        this.BackLeg4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BackLeg4.func_78790_a(0.0F, 2.5F, 1.1F, 1, 4, 1, 0.0F);
        setRotation(BackLeg4, 0.034906585F, -0.38397244F, 0.0F);
        this.ArmPanel13 = new ModelRenderer(this, 17, 49);
        this.ArmPanel13.field_78809_i = true;
        this.ArmPanel13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel13.func_78790_a(-1.3F, 1.5F, -2.1F, 1, 4, 1, 0.0F);
        setRotation(ArmPanel13, 0.0F, -0.5462881F, 0.0F);
        this.ShoulderPad12 = new ModelRenderer(this, 0, 33);
        this.ShoulderPad12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ShoulderPad12.func_78790_a(2.6F, 1.1F, 1.4F, 1, 3, 2, 0.0F);
        setRotation(ShoulderPad12, -0.27314404F, 0.0F, 0.0F);
        this.Shoulder4 = new ModelRenderer(this, 0, 35);
        this.Shoulder4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shoulder4.func_78790_a(-3.7F, 0.3F, -1.0F, 1, 1, 2, 0.0F);
        this.Back3 = new ModelRenderer(this, 0, 33);
        this.Back3.field_78809_i = true;
        this.Back3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Back3.func_78790_a(1.5F, 2.0F, 1.6F, 1, 2, 1, 0.0F);
        this.Abs2 = new ModelRenderer(this, 9, 49);
        this.Abs2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Abs2.func_78790_a(-2.0F, 7.5F, -2.5F, 4, 2, 1, 0.0F);
        this.Silver1 = new ModelRenderer(this, 52, 32);
        this.Silver1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Silver1.func_78790_a(-1.0F, 0.0F, -2.8F, 2, 2, 1, 0.0F);
        this.Chest3 = new ModelRenderer(this, 22, 32);
        this.Chest3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chest3.func_78790_a(-3.9F, 1.5F, -3.08F, 3, 1, 1, 0.0F);
        setRotation(Chest3, 0.0F, 0.0F, 0.071733035F);
        this.Abs6 = new ModelRenderer(this, 9, 49);
        this.Abs6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Abs6.func_78790_a(1.9F, 6.4F, -2.4F, 2, 2, 1, 0.0F);
        this.Side2 = new ModelRenderer(this, 18, 38);
        this.Side2.field_78809_i = true;
        this.Side2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Side2.func_78790_a(2.9F, 2.4F, -3.0F, 1, 4, 1, 0.0F);
        setRotation(Side2, 0.045553092F, 0.0F, -0.045553092F);
        // The 6 by 6 by 1 faceplate box spans z -4.3 to -3.3 and overlaps the head's front face at
        // z -4. renderFacePlate overwrites its x angle and the two field_829 values on each call
        // for a player wearing the suit.
        this.faceplate1 = new ModelRenderer(this, 35, 32);
        this.faceplate1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.faceplate1.func_78790_a(-3.0F, -6.7F, -4.3F, 6, 6, 1, 0.0F);
        this.BackLeg1 = new ModelRenderer(this, 37, 40);
        this.BackLeg1.field_78809_i = true;
        this.BackLeg1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BackLeg1.func_78790_a(-1.0F, 0.1F, 1.2F, 2, 2, 1, 0.0F);
        setRotation(BackLeg1, 0.05235988F, -0.0F, 0.0F);
        this.FrontLeg10 = new ModelRenderer(this, 50, 45);
        this.FrontLeg10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FrontLeg10.func_78790_a(-0.9F, 2.0F, -2.6F, 1, 3, 1, 0.0F);
        setRotation(FrontLeg10, 0.0F, 0.43633232F, 0.0F);
        this.ArmCannon1 = new ModelRenderer(this, 46, 53);
        this.ArmCannon1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmCannon1.func_78790_a(1.9F, 3.0F, -1.0F, 2, 4, 2, 0.0F);
        this.Abs3 = new ModelRenderer(this, 0, 34);
        this.Abs3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Abs3.func_78790_a(-2.0F, 9.5F, -2.3F, 4, 1, 1, 0.0F);
        this.Chest6 = new ModelRenderer(this, 22, 34);
        this.Chest6.field_78809_i = true;
        this.Chest6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chest6.func_78790_a(0.9F, 0.4F, -2.88F, 3, 1, 1, 0.0F);
        setRotation(Chest6, 0.0F, 0.0F, 0.22759093F);
        this.ShoulderPad5 = new ModelRenderer(this, 0, 55);
        this.ShoulderPad5.field_78809_i = true;
        this.ShoulderPad5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ShoulderPad5.func_78790_a(3.28F, -1.7F, -3.3F, 2, 2, 2, 0.0F);
        setRotation(ShoulderPad5, -0.5009095F, 0.0F, 0.0F);
        this.Body17 = new ModelRenderer(this, 0, 38);
        this.Body17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body17.func_78790_a(-1.0F, 10.0F, -2.4F, 2, 2, 1, 0.0F);
        this.LLeg8 = new ModelRenderer(this, 23, 49);
        this.LLeg8.field_78809_i = true;
        this.LLeg8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LLeg8.func_78790_a(1.31F, 3.8F, -0.5F, 1, 5, 1, 0.0F);
        this.Side1 = new ModelRenderer(this, 18, 38);
        this.Side1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Side1.func_78790_a(-3.9F, 2.4F, -3.0F, 1, 4, 1, 0.0F);
        setRotation(Side1, 0.045553092F, 0.0F, 0.045553092F);
        this.ShoulderPad6 = new ModelRenderer(this, 33, 47);
        this.ShoulderPad6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ShoulderPad6.func_78790_a(3.26F, -2.7F, -1.8F, 2, 2, 1, 0.0F);
        setRotation(ShoulderPad6, 0.5462881F, 0.0F, 0.0F);
        this.Chest11 = new ModelRenderer(this, 22, 34);
        this.Chest11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chest11.func_78790_a(-5.2F, 0.7F, -3.1F, 1, 2, 1, 0.0F);
        setRotation(Chest11, 0.0F, 0.0F, -0.5462881F);
        this.Chest5 = new ModelRenderer(this, 22, 32);
        this.Chest5.field_78809_i = true;
        this.Chest5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chest5.func_78790_a(0.9F, 1.5F, -3.08F, 3, 1, 1, 0.0F);
        setRotation(Chest5, 0.0F, 0.0F, -0.071733035F);
        this.LLeg4 = new ModelRenderer(this, 0, 32);
        this.LLeg4.field_78809_i = true;
        this.LLeg4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LLeg4.func_78790_a(-1.0F, 5.5F, -0.3F, 2, 1, 1, 0.0F);
        setRotation(LLeg4, -0.34906584F, 0.0F, 0.0F);
        this.Back2 = new ModelRenderer(this, 0, 33);
        this.Back2.field_78809_i = true;
        this.Back2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Back2.func_78790_a(-2.5F, 2.0F, 1.6F, 1, 2, 1, 0.0F);
        this.Back4 = new ModelRenderer(this, 36, 41);
        this.Back4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Back4.func_78790_a(-1.5F, 1.3F, 2.3F, 3, 1, 1, 0.0F);
        setRotation(Back4, -0.22759093F, 0.0F, 0.0F);
        this.faceplate2 = new ModelRenderer(this, 50, 36);
        this.faceplate2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.faceplate2.func_78790_a(-3.0F, -7.7F, -4.3F, 2, 1, 1, 0.0F);
        this.Back12 = new ModelRenderer(this, 6, 39);
        this.Back12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Back12.func_78790_a(-3.7F, 5.4F, 1.2F, 2, 3, 1, 0.0F);
        this.leftleg = new ModelRenderer(this, 0, 16);
        this.leftleg.field_78809_i = true;
        this.leftleg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.leftleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Chest8 = new ModelRenderer(this, 23, 33);
        this.Chest8.field_78809_i = true;
        this.Chest8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chest8.func_78790_a(3.1F, 1.3F, -3.06F, 1, 2, 1, 0.0F);
        this.Chest21 = new ModelRenderer(this, 23, 32);
        this.Chest21.field_78809_i = true;
        this.Chest21.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chest21.func_78790_a(1.3F, 3.9F, -3.18F, 1, 2, 1, 0.0F);
        setRotation(Chest21, 0.045553092F, 0.0F, 0.0F);
        this.Helmet6 = new ModelRenderer(this, 0, 36);
        this.Helmet6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet6.func_78790_a(3.2F, -1.0F, -2.1F, 1, 1, 4, 0.0F);
        setRotation(Helmet6, 0.12217305F, 0.0F, 0.0F);
        this.Shoulder5 = new ModelRenderer(this, 0, 41);
        this.Shoulder5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shoulder5.func_78790_a(-3.1F, 1.0F, -2.5F, 2, 1, 5, 0.0F);
        setRotation(Shoulder5, 0.0F, -0.0F, 0.12217305F);
        this.RightHand3 = new ModelRenderer(this, 45, 50);
        this.RightHand3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightHand3.func_78790_a(-3.8F, 6.8F, 0.2F, 1, 3, 1, 0.0F);
        setRotation(RightHand3, 0.0F, 0.34906584F, 0.0F);
        this.Chest14 = new ModelRenderer(this, 24, 34);
        this.Chest14.field_78809_i = true;
        this.Chest14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chest14.func_78790_a(1.8F, 4.6F, -3.28F, 1, 2, 1, 0.0F);
        setRotation(Chest14, 0.045553092F, 0.0F, -0.63739425F);
        this.Back6 = new ModelRenderer(this, 0, 36);
        this.Back6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Back6.func_78790_a(-1.5F, 5.9F, 1.45F, 3, 1, 1, 0.0F);
        this.LeftArm = new ModelRenderer(this, 0, 34);
        this.LeftArm.field_78809_i = true;
        this.LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftArm.func_78790_a(2.3F, 2.4F, -1.01F, 1, 3, 2, 0.0F);
        this.Shoulder3 = new ModelRenderer(this, 1, 39);
        this.Shoulder3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shoulder3.func_78790_a(-3.8F, -2.0F, -2.5F, 3, 3, 5, 0.0F);
        setRotation(Shoulder3, 0.0F, -0.0F, 0.10471976F);
        this.ArmPanel9 = new ModelRenderer(this, 9, 44);
        this.ArmPanel9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel9.func_78790_a(-2.0F, 1.8F, 1.2F, 2, 1, 1, 0.0F);
        setRotation(ArmPanel9, 0.12217305F, 0.0F, 0.0F);
        this.Chest20 = new ModelRenderer(this, 23, 32);
        this.Chest20.field_78809_i = true;
        this.Chest20.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chest20.func_78790_a(1.3F, 2.3F, -3.0F, 2, 2, 1, 0.0F);
        this.ArmPanel30 = new ModelRenderer(this, 18, 38);
        this.ArmPanel30.field_78809_i = true;
        this.ArmPanel30.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel30.func_78790_a(0.4F, 1.5F, 2.1F, 1, 4, 1, 0.0F);
        setRotation(ArmPanel30, 0.0F, 0.5462881F, 0.0F);
        this.LeftHand2 = new ModelRenderer(this, 45, 50);
        this.LeftHand2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftHand2.func_78790_a(2.8F, 6.8F, -1.2F, 1, 3, 1, 0.0F);
        setRotation(LeftHand2, 0.0F, 0.34906584F, 0.0F);
        this.RightLeg1 = new ModelRenderer(this, 10, 40);
        this.RightLeg1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightLeg1.func_78790_a(-2.5F, 0.3F, -1.5F, 1, 4, 3, 0.0F);
        // ArmPanel7 hangs from rightarm and carries ArmPanel6 and ArmPanel8 to ArmPanel15.
        // ArmPanel22 does the same on leftarm for ArmPanel21 and ArmPanel23 to ArmPanel30. The
        // paired boxes are shifted by 2 in x, for example -2 to 0 on the right and 0 to 2 on the
        // left.
        this.ArmPanel7 = new ModelRenderer(this, 10, 48);
        this.ArmPanel7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel7.func_78790_a(-2.0F, 2.5F, -2.5F, 2, 2, 1, 0.0F);
        this.BackLeg7 = new ModelRenderer(this, 36, 40);
        this.BackLeg7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BackLeg7.func_78790_a(-1.5F, 2.0F, 1.1F, 3, 4, 1, 0.0F);
        setRotation(BackLeg7, 0.034906585F, -0.0F, 0.0F);
        this.LowerBack2 = new ModelRenderer(this, 4, 38);
        this.LowerBack2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LowerBack2.func_78790_a(-3.0F, 8.5F, 1.4F, 3, 2, 1, 0.0F);
        setRotation(LowerBack2, 0.008552114F, 0.06928957F, 0.122522116F);
        this.ShoulderPad10 = new ModelRenderer(this, 0, 33);
        this.ShoulderPad10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ShoulderPad10.func_78790_a(-3.6F, 1.1F, 1.4F, 1, 3, 2, 0.0F);
        setRotation(ShoulderPad10, -0.27314404F, 0.0F, 0.0F);
        // LowerBack3 and LowerBack4 start far out at x 5.8 and -7.8 and tilt ±0.62831855 rad (36
        // degrees) about the origin, so the tilt pulls them well inward. In model coordinates, a
        // point at x 6.8, y 7.3 rotated +36 degrees about z ends up near x 1.2, y 9.9.
        this.LowerBack3 = new ModelRenderer(this, 1, 36);
        this.LowerBack3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LowerBack3.func_78790_a(5.8F, 6.3F, 1.6F, 2, 2, 1, 0.0F);
        setRotation(LowerBack3, 0.0F, -0.0F, 0.62831855F);
        this.FrontLeg2 = new ModelRenderer(this, 51, 47);
        this.FrontLeg2.field_78809_i = true;
        this.FrontLeg2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FrontLeg2.func_78790_a(-0.7F, 0.3F, -2.2F, 2, 1, 1, 0.0F);
        setRotation(FrontLeg2, -0.12217305F, -0.0F, 0.0F);
        this.LowerBack5 = new ModelRenderer(this, 1, 44);
        this.LowerBack5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LowerBack5.func_78790_a(-1.5F, 8.3F, 1.7F, 3, 3, 1, 0.0F);
        this.LLeg3 = new ModelRenderer(this, 6, 32);
        this.LLeg3.field_78809_i = true;
        this.LLeg3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LLeg3.func_78790_a(-1.5F, 6.0F, -2.3F, 3, 5, 1, 0.0F);
        this.Chest2 = new ModelRenderer(this, 22, 32);
        this.Chest2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chest2.func_78790_a(0.8F, 1.4F, -3.2F, 1, 4, 1, 0.0F);
        setRotation(Chest2, 0.045553092F, 0.0F, 0.045553092F);
        this.LLeg12 = new ModelRenderer(this, 6, 34);
        this.LLeg12.field_78809_i = true;
        this.LLeg12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LLeg12.func_78790_a(-1.5F, 7.0F, 1.8F, 3, 5, 1, 0.0F);
        setRotation(LLeg12, -0.045553092F, 0.0F, 0.0F);
        this.Helmet1 = new ModelRenderer(this, 0, 33);
        this.Helmet1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet1.func_78790_a(-4.1F, -0.7F, -4.4F, 4, 1, 3, 0.0F);
        this.Helmet4 = new ModelRenderer(this, 7, 32);
        this.Helmet4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet4.func_78790_a(-1.5F, -1.2F, -4.42F, 3, 1, 1, 0.0F);
        this.BackLeg9 = new ModelRenderer(this, 0, 42);
        this.BackLeg9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BackLeg9.func_78790_a(0.1F, 2.5F, 1.1F, 1, 4, 1, 0.0F);
        setRotation(BackLeg9, 0.034906585F, -0.38397244F, 0.0F);
        this.Back11 = new ModelRenderer(this, 39, 40);
        this.Back11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Back11.func_78790_a(-5.3F, 3.0F, 1.46F, 2, 4, 1, 0.0F);
        setRotation(Back11, 0.0F, 0.0F, -0.429351F);
        this.Chest12 = new ModelRenderer(this, 24, 34);
        this.Chest12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chest12.func_78790_a(-2.8F, 4.6F, -3.28F, 1, 2, 1, 0.0F);
        setRotation(Chest12, 0.045553092F, 0.0F, 0.63739425F);
        this.Chest7 = new ModelRenderer(this, 23, 33);
        this.Chest7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chest7.func_78790_a(-4.1F, 1.3F, -3.06F, 1, 2, 1, 0.0F);
        this.Grey1 = new ModelRenderer(this, 0, 34);
        this.Grey1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Grey1.func_78790_a(-1.0F, 1.8F, -2.85F, 2, 1, 1, 0.0F);
        this.Body16 = new ModelRenderer(this, 0, 39);
        this.Body16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body16.func_78790_a(-4.0F, 10.5F, -2.4F, 3, 1, 1, 0.0F);
        this.Ear1 = new ModelRenderer(this, 8, 36);
        this.Ear1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ear1.func_78790_a(-4.3F, -5.0F, -1.0F, 1, 2, 2, 0.0F);
        this.ArmPanel26 = new ModelRenderer(this, 15, 49);
        this.ArmPanel26.field_78809_i = true;
        this.ArmPanel26.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel26.func_78790_a(0.0F, 4.1F, 2.0F, 2, 1, 1, 0.0F);
        setRotation(ArmPanel26, -0.12217305F, 0.0F, 0.0F);
        // ArcReactor hangs from body and is the parent of most chest pieces, including Silver1,
        // Grey1, Side1 and Side2. Chest4, Chest6, Chest12, Chest14, Chest19 and Chest21 hang one
        // level lower, under another Chest piece.
        this.ArcReactor = new ModelRenderer(this, 24, 40);
        this.ArcReactor.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArcReactor.func_78790_a(-1.0F, 2.3F, -2.9F, 2, 2, 1, 0.0F);
        this.FrontLeg5 = new ModelRenderer(this, 52, 43);
        this.FrontLeg5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FrontLeg5.func_78790_a(-0.5F, 1.0F, -2.6F, 1, 5, 1, 0.0F);
        setRotation(FrontLeg5, 0.0F, 0.55850536F, 0.0F);
        // LeftLeg1's 0.017453292 rad z tilt is 1 degree. Its counterpart RightLeg1 has no tilt.
        this.LeftLeg1 = new ModelRenderer(this, 9, 40);
        this.LeftLeg1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftLeg1.func_78790_a(1.5F, 0.3F, -1.5F, 1, 4, 3, 0.0F);
        setRotation(LeftLeg1, 0.0F, -0.0F, 0.017453292F);
        this.LeftHand3 = new ModelRenderer(this, 45, 50);
        this.LeftHand3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftHand3.func_78790_a(2.8F, 6.8F, 0.2F, 1, 3, 1, 0.0F);
        setRotation(LeftHand3, 0.0F, -0.34906584F, 0.0F);
        this.ArmPanel8 = new ModelRenderer(this, 14, 49);
        this.ArmPanel8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel8.func_78790_a(-2.0F, 4.1F, -3.0F, 2, 1, 1, 0.0F);
        setRotation(ArmPanel8, 0.12217305F, -0.0F, 0.0F);
        this.Shoulder1 = new ModelRenderer(this, 0, 32);
        this.Shoulder1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shoulder1.func_78790_a(-3.2F, -2.0F, -2.0F, 2, 4, 4, 0.0F);
        setRotation(Shoulder1, 0.0F, -0.0F, 0.12217305F);
        this.ArmPanel22 = new ModelRenderer(this, 10, 48);
        this.ArmPanel22.field_78809_i = true;
        this.ArmPanel22.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel22.func_78790_a(0.0F, 2.5F, -2.5F, 2, 2, 1, 0.0F);
        this.FrontLeg8 = new ModelRenderer(this, 50, 45);
        this.FrontLeg8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FrontLeg8.func_78790_a(-0.3F, 1.0F, -2.6F, 1, 1, 1, 0.0F);
        setRotation(FrontLeg8, 0.0F, 0.6457718F, 0.0F);
        this.Helmet2 = new ModelRenderer(this, 0, 33);
        this.Helmet2.field_78809_i = true;
        this.Helmet2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet2.func_78790_a(0.1F, -0.7F, -4.4F, 4, 1, 3, 0.0F);
        this.LeftHand4 = new ModelRenderer(this, 45, 53);
        this.LeftHand4.field_78809_i = true;
        this.LeftHand4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftHand4.func_78790_a(4.95F, 8.7F, -1.5F, 1, 1, 3, 0.0F);
        setRotation(LeftHand4, 0.0F, -0.0F, 0.2617994F);
        this.Chest16 = new ModelRenderer(this, 22, 34);
        this.Chest16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chest16.func_78790_a(-4.8F, 5.5F, -3.2F, 2, 1, 1, 0.0F);
        setRotation(Chest16, 0.045553092F, 0.0F, -0.091106184F);
        this.Shoulder10 = new ModelRenderer(this, 0, 41);
        this.Shoulder10.field_78809_i = true;
        this.Shoulder10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shoulder10.func_78790_a(1.1F, 1.0F, -2.5F, 2, 1, 5, 0.0F);
        setRotation(Shoulder10, 0.0F, -0.0F, -0.12217305F);
        this.Chest13 = new ModelRenderer(this, 22, 34);
        this.Chest13.field_78809_i = true;
        this.Chest13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chest13.func_78790_a(4.2F, 0.7F, -3.1F, 1, 2, 1, 0.0F);
        setRotation(Chest13, 0.0F, 0.0F, 0.5462881F);
        // Missles2 and Missles1 mirror each other at x -0.5 to 2.5 and -2.5 to 0.5. Both tilt -20
        // degrees about x, with opposite 9 degree z tilts.
        this.Missles2 = new ModelRenderer(this, 54, 61);
        this.Missles2.field_78809_i = true;
        this.Missles2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Missles2.func_78790_a(-0.5F, -3.0F, -2.0F, 3, 1, 2, 0.0F);
        setRotation(Missles2, -0.34906584F, 0.0F, 0.15707964F);
        this.Missles1 = new ModelRenderer(this, 54, 61);
        this.Missles1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Missles1.func_78790_a(-2.5F, -3.0F, -2.0F, 3, 1, 2, 0.0F);
        setRotation(Missles1, -0.34906584F, 0.0F, -0.15707964F);
        // A child is drawn through its parent and takes on the parent's placement and rotation
        // before its own. Chains such as rightleg, then FrontLeg3, then BackLeg6 therefore compose
        // their tilts. Attaching children before their parents are themselves attached is fine,
        // because only the finished tree is used when drawing.
        this.leftleg.func_78792_a(this.FrontLeg4);
        this.ArcReactor.func_78792_a(this.Chest10);
        this.FrontLeg3.func_78792_a(this.BackLeg6);
        this.ShoulderPad1.func_78792_a(this.ShoulderPad3);
        this.Chest3.func_78792_a(this.Chest4);
        this.ShoulderPad1.func_78792_a(this.ShoulderPad4);
        this.LLeg3.func_78792_a(this.LLeg5);
        this.Back1.func_78792_a(this.Back10);
        this.RightHand1.func_78792_a(this.RightHand2);
        this.LLeg3.func_78792_a(this.LLeg7);
        this.FrontLeg3.func_78792_a(this.BackLeg8);
        this.Shoulder4.func_78792_a(this.Shoulder2);
        this.faceplate1.func_78792_a(this.faceplate3);
        this.head.func_78792_a(this.Helmet3);
        this.ArmPanel22.func_78792_a(this.ArmPanel24);
        this.Back1.func_78792_a(this.Back9);
        this.FrontLeg3.func_78792_a(this.FrontLeg1);
        this.Leg3.func_78792_a(this.Leg8);
        this.ArcReactor.func_78792_a(this.Chest17);
        this.ArmPanel7.func_78792_a(this.ArmPanel11);
        this.ArcReactor.func_78792_a(this.Chest15);
        this.leftarm.func_78792_a(this.LeftHand1);
        this.rightarm.func_78792_a(this.RightHand1);
        this.FrontLeg4.func_78792_a(this.BackLeg3);
        this.Shoulder9.func_78792_a(this.Shoulder7);
        this.rightleg.func_78792_a(this.FrontLeg3);
        this.leftarm.func_78792_a(this.Shoulder9);
        this.ArmPanel22.func_78792_a(this.ArmPanel25);
        this.Chest18.func_78792_a(this.Chest19);
        this.ArmPanel22.func_78792_a(this.ArmPanel29);
        this.RightHand1.func_78792_a(this.ArmCannon3);
        this.ShoulderPad1.func_78792_a(this.ShoulderPad9);
        this.FrontLeg3.func_78792_a(this.FrontLeg9);
        this.Leg3.func_78792_a(this.Leg4);
        this.ArmPanel22.func_78792_a(this.ArmPanel23);
        this.Shoulder9.func_78792_a(this.Shoulder8);
        this.ArmPanel7.func_78792_a(this.ArmPanel12);
        this.FrontLeg3.func_78792_a(this.FrontLeg7);
        this.ArmPanel22.func_78792_a(this.ArmPanel21);
        this.ShoulderPad2.func_78792_a(this.ShoulderPad8);
        this.ArmPanel7.func_78792_a(this.ArmPanel14);
        this.body.func_78792_a(this.ShoulderPad2);
        this.ShoulderPad2.func_78792_a(this.ShoulderPad11);
        this.Abs1.func_78792_a(this.Abs7);
        this.RightHand1.func_78792_a(this.RightHand4);
        this.ArmPanel7.func_78792_a(this.ArmPanel6);
        this.Abs1.func_78792_a(this.Abs5);
        this.LowerBack5.func_78792_a(this.LowerBack1);
        this.ArmPanel7.func_78792_a(this.ArmPanel10);
        this.ShoulderPad1.func_78792_a(this.ShoulderPad7);
        this.Back1.func_78792_a(this.Back8);
        this.Leg3.func_78792_a(this.Leg12);
        this.FrontLeg4.func_78792_a(this.FrontLeg6);
        this.rightleg.func_78792_a(this.Leg3);
        this.ArcReactor.func_78792_a(this.Chest18);
        this.head.func_78792_a(this.Helmet5);
        this.ArmPanel7.func_78792_a(this.ArmPanel15);
        this.ArmPanel22.func_78792_a(this.ArmPanel27);
        this.ArcReactor.func_78792_a(this.Chest9);
        this.body.func_78792_a(this.ShoulderPad1);
        this.Abs1.func_78792_a(this.Body18);
        this.ArmPanel22.func_78792_a(this.ArmPanel28);
        this.Shoulder9.func_78792_a(this.Shoulder6);
        this.Leg3.func_78792_a(this.Leg5);
        this.ArcReactor.func_78792_a(this.Chest1);
        this.body.func_78792_a(this.Abs1);
        this.LowerBack5.func_78792_a(this.LowerBack4);
        this.Leg3.func_78792_a(this.Leg7);
        this.RightHand1.func_78792_a(this.RightArm);
        this.FrontLeg4.func_78792_a(this.BackLeg2);
        this.Back1.func_78792_a(this.Back13);
        this.head.func_78792_a(this.Ear2);
        this.Abs1.func_78792_a(this.Abs4);
        this.Back1.func_78792_a(this.Back5);
        this.Back1.func_78792_a(this.Back7);
        this.FrontLeg4.func_78792_a(this.BackLeg4);
        this.ArmPanel7.func_78792_a(this.ArmPanel13);
        this.ShoulderPad2.func_78792_a(this.ShoulderPad12);
        this.rightarm.func_78792_a(this.Shoulder4);
        this.Back1.func_78792_a(this.Back3);
        this.Abs1.func_78792_a(this.Abs2);
        this.ArcReactor.func_78792_a(this.Silver1);
        this.ArcReactor.func_78792_a(this.Chest3);
        this.Abs1.func_78792_a(this.Abs6);
        this.ArcReactor.func_78792_a(this.Side2);
        this.head.func_78792_a(this.faceplate1);
        this.FrontLeg4.func_78792_a(this.BackLeg1);
        this.FrontLeg4.func_78792_a(this.FrontLeg10);
        this.LeftHand1.func_78792_a(this.ArmCannon1);
        this.Abs1.func_78792_a(this.Abs3);
        this.Chest5.func_78792_a(this.Chest6);
        this.ShoulderPad2.func_78792_a(this.ShoulderPad5);
        this.Abs1.func_78792_a(this.Body17);
        this.LLeg3.func_78792_a(this.LLeg8);
        this.ArcReactor.func_78792_a(this.Side1);
        this.ShoulderPad2.func_78792_a(this.ShoulderPad6);
        this.ArcReactor.func_78792_a(this.Chest11);
        this.ArcReactor.func_78792_a(this.Chest5);
        this.LLeg3.func_78792_a(this.LLeg4);
        this.Back1.func_78792_a(this.Back2);
        this.Back1.func_78792_a(this.Back4);
        this.faceplate1.func_78792_a(this.faceplate2);
        this.Back1.func_78792_a(this.Back12);
        this.ArcReactor.func_78792_a(this.Chest8);
        this.Chest20.func_78792_a(this.Chest21);
        this.head.func_78792_a(this.Helmet6);
        this.Shoulder4.func_78792_a(this.Shoulder5);
        this.RightHand1.func_78792_a(this.RightHand3);
        this.Chest13.func_78792_a(this.Chest14);
        this.Back1.func_78792_a(this.Back6);
        this.LeftHand1.func_78792_a(this.LeftArm);
        this.Shoulder4.func_78792_a(this.Shoulder3);
        this.ArmPanel7.func_78792_a(this.ArmPanel9);
        this.ArcReactor.func_78792_a(this.Chest20);
        this.ArmPanel22.func_78792_a(this.ArmPanel30);
        this.LeftHand1.func_78792_a(this.LeftHand2);
        this.FrontLeg3.func_78792_a(this.RightLeg1);
        this.rightarm.func_78792_a(this.ArmPanel7);
        this.FrontLeg3.func_78792_a(this.BackLeg7);
        this.LowerBack5.func_78792_a(this.LowerBack2);
        this.ShoulderPad1.func_78792_a(this.ShoulderPad10);
        this.LowerBack5.func_78792_a(this.LowerBack3);
        this.FrontLeg4.func_78792_a(this.FrontLeg2);
        this.body.func_78792_a(this.LowerBack5);
        this.leftleg.func_78792_a(this.LLeg3);
        this.ArcReactor.func_78792_a(this.Chest2);
        this.LLeg3.func_78792_a(this.LLeg12);
        this.head.func_78792_a(this.Helmet1);
        this.head.func_78792_a(this.Helmet4);
        this.FrontLeg3.func_78792_a(this.BackLeg9);
        this.Back1.func_78792_a(this.Back11);
        this.Chest11.func_78792_a(this.Chest12);
        this.ArcReactor.func_78792_a(this.Chest7);
        this.ArcReactor.func_78792_a(this.Grey1);
        this.Abs1.func_78792_a(this.Body16);
        this.head.func_78792_a(this.Ear1);
        this.ArmPanel22.func_78792_a(this.ArmPanel26);
        this.body.func_78792_a(this.ArcReactor);
        this.body.func_78792_a(this.Back1);
        this.FrontLeg3.func_78792_a(this.FrontLeg5);
        this.FrontLeg4.func_78792_a(this.LeftLeg1);
        this.LeftHand1.func_78792_a(this.LeftHand3);
        this.ArmPanel7.func_78792_a(this.ArmPanel8);
        this.Shoulder4.func_78792_a(this.Shoulder1);
        this.leftarm.func_78792_a(this.ArmPanel22);
        this.FrontLeg4.func_78792_a(this.FrontLeg8);
        this.head.func_78792_a(this.Helmet2);
        this.LeftHand1.func_78792_a(this.LeftHand4);
        this.ArcReactor.func_78792_a(this.Chest16);
        this.Shoulder9.func_78792_a(this.Shoulder10);
        this.ArcReactor.func_78792_a(this.Chest13);
        this.leftarm.func_78792_a(this.Missles2);
        this.rightarm.func_78792_a(this.Missles1);
        // Hooks the six base parts under the inherited parts. Any angle set on field_78116_c,
        // field_78112_f and the others moves the matching branch of detail pieces. func_78087_a
        // and renderShoulderGuns set such angles, while the base parts themselves keep rotation 0.
        this.field_78116_c.func_78792_a(this.head);
        this.field_78115_e.func_78792_a(this.body);
        this.field_78112_f.func_78792_a(this.rightarm);
        this.field_78113_g.func_78792_a(this.leftarm);
        this.field_78123_h.func_78792_a(this.rightleg);
        this.field_78124_i.func_78792_a(this.leftleg);
    }

    /**
     * Draws one frame in a fixed order: flight tilt, faceplate pose, shoulder guns, main model,
     * armour pose, then the lights pass. renderFacePlate only sets faceplate1's pose, so it must
     * come before the main draw. The pose call comes before renderLights because that pass draws
     * the model a second time.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        this.field_78091_s = false;
        // Only armour entities whose isFlying() returns 1 get the tilt. Every other case leaves
        // the matrix as it came in.
        if (entity instanceof EntityIronManArmor) {
            EntityIronManArmor ironMan = (EntityIronManArmor) entity;
            if (ironMan.isFlying() == 1) {
                Vec3 look = ironMan.func_70676_i(LegendsClientEventHandler.renderTick);
                double speedSq = ironMan.field_70159_w * ironMan.field_70159_w + ironMan.field_70179_y * ironMan.field_70179_y;
                double lookSq = look.field_72450_a * look.field_72450_a + look.field_72449_c * look.field_72449_c;
                // The tilt follows vertical movement. The difference between field_70163_u and
                // field_70167_r is scaled by 45 and clamped to ±55. A rise of 0.5 gives 22.5, a
                // fall of 0.5 gives -22.5, and a rise of 2 gives 90, which is clamped to 55.
                float rotateYAmount = MathHelper.func_76131_a(((float) ironMan.field_70163_u - (float) ironMan.field_70167_r) * 45.0F, -55.0F, 55.0F);
                // Turns about x by 90 plus that amount, so level flight gives 90 degrees, a rise
                // of 0.5 gives 112.5, and the clamp keeps the total between 35 and 145. The matrix
                // is not pushed here, so the rotation applies to every draw that follows in this
                // method, the lights pass included.
                GL11.glRotatef(90.0F + rotateYAmount, 1.0f, 0.0f, 0.0f);
            }
        }
        // Sets faceplate1's pose only and draws nothing. The main draw below picks the pose up
        // through head.
        this.renderFacePlate(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        // Draws the arms with the guns texture inside its own matrix push, before the main model.
        this.renderShoulderGuns(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        // For armour entities this forces the flight head angle and zeroes the arm and leg angles
        // ahead of the lights pass. For other entities it defers to ModelPlayer.
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        // Second pass over the same geometry with the lights texture. It blends over the main draw
        // without writing depth.
        this.renderLights(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    }

    /**
     * Armour entities get a fixed pose that ignores limbSwing and the other arguments. Their head
     * x angle is 4.7 rad (about 269 degrees) while isFlying() returns 1 and 0 otherwise, and both
     * arms and legs have their x and z angles set to 0. Y angles are left untouched. Every other
     * entity falls through to ModelPlayer's own posing.
     */
    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
        if (entityIn instanceof EntityIronManArmor) {
            EntityIronManArmor ironMan = (EntityIronManArmor) entityIn;
            if (ironMan.isFlying() == 1) {
                this.field_78116_c.field_78795_f = 4.7F;
            } else {
                this.field_78116_c.field_78795_f = 0.0F;
            }
            // These resets run on every call for an armour entity. Whatever limb angles an earlier
            // call left on these parts are cleared before the armour draws.
            this.field_78112_f.field_78808_h = 0.0F;
            this.field_78113_g.field_78808_h = 0.0F;
            this.field_78112_f.field_78795_f = 0.0F;
            this.field_78113_g.field_78795_f = 0.0F;
            this.field_78123_h.field_78808_h = 0.0F;
            this.field_78124_i.field_78808_h = 0.0F;
            this.field_78123_h.field_78795_f = 0.0F;
            this.field_78124_i.field_78795_f = 0.0F;
        } else {
            super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
        }
    }

    /**
     * Sets all three angles at once, in radians, overwriting any earlier rotation of the piece.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z) {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

    /**
     * Draws the model again at full brightness with the lights texture, blended over what is
     * already there. A player gets the pass only when their character is IronMan and the stack in
     * armour slot 2 carries a tag whose "Powered" integer is 0. Any entity that is not a player
     * always gets it.
     */
    public void renderLights(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Saved so the previously bound texture can be rebound after the pass draws.
        int previousTexture = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71446_o.func_110577_a(lights);
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            if (LegendsHelper.getCharacter(player) instanceof IronMan) {
                // Armour slot index 2 decides whether the lights show; the helmet and other slots
                // play no part.
                ItemStack armorStack = player.func_82169_q(2);
                // The null and tag checks come first, so "Powered" is only read from a stack that
                // has a tag. A value other than 0 skips the pass.
                if (armorStack != null && armorStack.func_77942_o() && armorStack.func_77978_p().func_74762_e("Powered") == 0) {
                    GL11.glPushMatrix();
                    // Depth writes are off, so the translucent layer does not hide anything drawn
                    // after it. The mask is turned back on after the pop.
                    GL11.glDepthMask(false);
                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    // The alpha cut-off drops to 1/255 so even faint texels of the lights texture
                    // are kept. It is reset to 0.1 afterwards, so a texel with alpha 0.05 shows in
                    // this pass but not in normal drawing.
                    GL11.glAlphaFunc(GL11.GL_GREATER, 1 / 255f);
                    // Lighting is switched off so scene shading does not darken the glow. It is
                    // switched back on after the draw.
                    GL11.glDisable(GL11.GL_LIGHTING);
                    // Full-bright pass so the lights texture glows
                    LegendsRenderHelper.setLighting(61680);
                    // Draws through ModelPlayer rather than this class's override. Calling this
                    // class's own render here would loop back into renderLights, and the tilt,
                    // faceplate and shoulder-gun steps would run again.
                    super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                    LegendsRenderHelper.resetLighting();
                    GL11.glEnable(GL11.GL_LIGHTING);
                    GL11.glBindTexture(GL11.GL_TEXTURE_2D, previousTexture);
                    // Puts the alpha cut-off back to 0.1 so later draws discard nearly transparent
                    // texels again.
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
                    GL11.glPopMatrix();
                    GL11.glDepthMask(true);
                }
            }
        } else {
            // Entities that are not players skip the character and armour checks and always get
            // the same lights pass.
            GL11.glPushMatrix();
            GL11.glDepthMask(false);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            GL11.glAlphaFunc(GL11.GL_GREATER, 1 / 255f);
            GL11.glDisable(GL11.GL_LIGHTING);
            LegendsRenderHelper.setLighting(61680);
            super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
            LegendsRenderHelper.resetLighting();
            GL11.glEnable(GL11.GL_LIGHTING);
            GL11.glBindTexture(GL11.GL_TEXTURE_2D, previousTexture);
            GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
            GL11.glPopMatrix();
            GL11.glDepthMask(true);
        }
    }

    /**
     * Poses faceplate1, and with it faceplate2 and faceplate3, from the player's helmet stage; it
     * draws nothing itself. Stages 1, 2 and 3 tilt it by -0.1, -0.5 and -1.0 rad about x, with
     * field_82907_q set to -0.1, -0.2 and -0.4 and field_82908_p set to -0.05, -0.05 and -0.1.
     * Stage 4 reuses the stage 3 values.
     */
    public void renderFacePlate(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            // Players not wearing the suit are skipped, so faceplate1 keeps whatever values the
            // previous call set.
            if (SuitCheckerHelper.isWearingIronMan(player)) {
                // getHelmetStage is called again for each comparison. A stage of 0, a negative
                // stage or one above 4 falls to the final else and resets all three values to 0.
                if (PlayerHelper.getHelmetStage(player) == 1) {
                    faceplate1.field_82907_q = -0.1F;
                    faceplate1.field_82908_p = -0.05F;
                    faceplate1.field_78795_f = -0.1F;
                } else if (PlayerHelper.getHelmetStage(player) == 2) {
                    faceplate1.field_82907_q = -0.2F;
                    faceplate1.field_82908_p = -0.05F;
                    faceplate1.field_78795_f = -0.5F;
                } else if (PlayerHelper.getHelmetStage(player) == 3) {
                    faceplate1.field_82907_q = -0.4F;
                    faceplate1.field_82908_p = -0.1F;
                    faceplate1.field_78795_f = -1.0F;
                } else if (PlayerHelper.getHelmetStage(player) == 4) {
                    faceplate1.field_82907_q = -0.4F;
                    faceplate1.field_82908_p = -0.1F;
                    faceplate1.field_78795_f = -1.0F;
                } else {
                    faceplate1.field_82907_q = 0.0F;
                    faceplate1.field_82908_p = 0.0F;
                    faceplate1.field_78795_f = 0.0F;
                }
            }
        } else {
            // Entities that are not players always get the faceplate reset to 0 on all three
            // values.
            faceplate1.field_82907_q = 0.0F;
            faceplate1.field_82908_p = 0.0F;
            faceplate1.field_78795_f = 0.0F;
        }
    }

    /**
     * When a player wearing the suit has the shoulderGuns ability active, draws the two inherited
     * arm parts and all their children with the guns texture. In every other case nothing is drawn
     * or changed.
     */
    public void renderShoulderGuns(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            if (SuitCheckerHelper.isWearingIronMan(player)) {
                if (StatHelper.isAbilityActive(player, Stat.shoulderGuns)) {
                    GL11.glPushMatrix();
                    // The texture is saved inside the push, because the push only covers the
                    // matrix, not the bound texture.
                    int previousTexture = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
                    Minecraft mc = Minecraft.func_71410_x();
                    mc.field_71446_o.func_110577_a(guns);
                    // While the player flies, both arm x angles are zeroed before drawing. The
                    // angles are not restored afterwards, so the main draw that follows in
                    // func_78088_a sees them at 0 as well.
                    if (PlayerHelper.isFlying(player)) {
                        this.field_78113_g.field_78795_f = 0.0F;
                        this.field_78112_f.field_78795_f = 0.0F;
                    }
                    // Drawn at a fixed 0.0625 (1/16) rather than the scale argument, which this
                    // method does not use.
                    this.field_78113_g.func_78785_a(0.0625F);
                    this.field_78112_f.func_78785_a(0.0625F);
                    // Rebinds the texture that was bound before the guns pass, so the main draw
                    // that follows does not use the guns texture.
                    GL11.glBindTexture(GL11.GL_TEXTURE_2D, previousTexture);
                    GL11.glPopMatrix();
                }
            }
        }
    }

}
