/*
 * Builds a player-shaped model out of many small textured boxes, then adds a translucent redraw of
 * the head using a separate eyes texture. The constructor works in three steps. It creates each
 * box with a texture offset, a pivot, its bounds and, for some, a mirror flag and rotation. It
 * links the boxes into trees rooted at head, body, leftarm, rightarm, leftleg and rightleg. Last,
 * it hangs those six roots under the inherited biped parts so they move with them. func_78088_a
 * renders through the superclass, calls func_78087_a, and then decides per entity whether to call
 * renderEyes, which saves and restores the bound texture around its blended redraw.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.management.PlayerHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class ModelAntMan2018  extends ModelPlayer
{
	/**
	 * Bound only inside renderEyes, and replaced by the saved binding before that method returns.
	 * The field is static, so every instance shares this one location, resolved in the "sum"
	 * resource domain with the given path.
	 */
	private static ResourceLocation eyes = new ResourceLocation("sum", "textures/models/armors/antman/2018/eyes.png");
    //fields
    public ModelRenderer rightarm;
    /**
     * rightarm, leftleg, body, leftarm, rightleg and head are the six roots the constructor hangs
     * under inherited parts. The other linked parts hang from them, either directly or through
     * intermediate parts such as Mouth1, Mouth9, Helmetback1, Headback1, Backpack1, Leg1 and Leg2.
     * Replacing one of these public fields after construction does not change what is drawn,
     * because the trees keep the references that were taken while the constructor ran.
     */
    public ModelRenderer leftleg;
    public ModelRenderer body;
    public ModelRenderer leftarm;
    public ModelRenderer rightleg;
    public ModelRenderer head;
    /**
     * Helmetback1 is an intermediate node. Helmetback2 to Helmetback6 and Mouth17 hang under it,
     * and Mouth17 in turn carries Mouth18 to Mouth24, MouthLower5 and MouthLower6. Helmetback1 has
     * a 0,0,0 pivot and no angles, so its direct children are placed in head coordinates; only
     * Mouth17 moves its own subtree elsewhere.
     */
    public ModelRenderer Helmetback1;
    public ModelRenderer Stripe3;
    public ModelRenderer Shoulder1;
    public ModelRenderer Shoulder2;
    public ModelRenderer Shoulder3;
    public ModelRenderer Shoulder4;
    public ModelRenderer Shoulder5;
    public ModelRenderer ArmSilver1;
    public ModelRenderer ArmSilver2;
    public ModelRenderer ArmSilver3;
    public ModelRenderer Button1;
    public ModelRenderer ArmTop;
    public ModelRenderer Shoulder6;
    public ModelRenderer Shoulder7;
    public ModelRenderer Shoulderpad1;
    public ModelRenderer Shoulderpad2;
    public ModelRenderer Shoulderpad3;
    public ModelRenderer Shoulderpad4;
    public ModelRenderer Shoulderpad5;
    public ModelRenderer Armpad1;
    public ModelRenderer ArmSilver5;
    public ModelRenderer ArmSilver6;
    public ModelRenderer ArmSilver8;
    public ModelRenderer ArmSilver9;
    public ModelRenderer Particle1;
    public ModelRenderer Silver1;
    public ModelRenderer Belt1;
    public ModelRenderer LLeg3;
    public ModelRenderer LLeg4;
    public ModelRenderer LLeg5;
    public ModelRenderer LLeg6;
    public ModelRenderer LLeg7;
    public ModelRenderer LLeg8;
    public ModelRenderer LLeg9;
    public ModelRenderer LLeg10;
    public ModelRenderer LLeg11;
    public ModelRenderer SilverMain;
    public ModelRenderer Silver3;
    public ModelRenderer Silver4;
    public ModelRenderer Body1;
    public ModelRenderer Body2;
    public ModelRenderer Body3;
    public ModelRenderer Body4;
    public ModelRenderer Grey1;
    public ModelRenderer Grey2;
    public ModelRenderer Grey3;
    public ModelRenderer Lower1;
    public ModelRenderer Lower2;
    public ModelRenderer Lower3;
    public ModelRenderer Lower4;
    public ModelRenderer Red5;
    public ModelRenderer Red6;
    public ModelRenderer Backpack1;
    public ModelRenderer BackSilver1;
    public ModelRenderer BackSilver2;
    public ModelRenderer BackBlack1;
    public ModelRenderer BackBlack2;
    public ModelRenderer BackBlack3;
    public ModelRenderer BackBlack4;
    public ModelRenderer BackBlack5;
    public ModelRenderer BackBlack6;
    public ModelRenderer Belt2;
    public ModelRenderer Belt3;
    public ModelRenderer Belt4;
    public ModelRenderer Belt5;
    public ModelRenderer Belt6;
    public ModelRenderer Leg1;
    public ModelRenderer Leg2;
    public ModelRenderer Body5;
    public ModelRenderer Zip1;
    public ModelRenderer Grey3_1;
    public ModelRenderer Lower5;
    public ModelRenderer Lower6;
    public ModelRenderer Lower7;
    public ModelRenderer Lower8;
    public ModelRenderer Lower9;
    public ModelRenderer Lower10;
    public ModelRenderer Bodygrey1;
    public ModelRenderer Bodygrey2;
    public ModelRenderer Bodygrey3;
    public ModelRenderer Bodygrey4;
    public ModelRenderer Bodygrey5;
    public ModelRenderer Bodygrey6;
    public ModelRenderer Body5_1;
    public ModelRenderer Body6;
    public ModelRenderer Particle3;
    public ModelRenderer Particle4;
    public ModelRenderer Particle5;
    public ModelRenderer Particle6;
    public ModelRenderer Particle7;
    public ModelRenderer Backbelt1;
    public ModelRenderer Backbelt2;
    public ModelRenderer Backbelt3;
    public ModelRenderer Backbelt4;
    public ModelRenderer BackBlack7;
    public ModelRenderer BackBlack8;
    public ModelRenderer BackBlack9;
    public ModelRenderer BackBlack10;
    public ModelRenderer BackBlack11;
    public ModelRenderer Backpack2;
    public ModelRenderer Backpack3;
    public ModelRenderer BackpackMiddle;
    public ModelRenderer Backpack4;
    public ModelRenderer Backpack5;
    public ModelRenderer BackpackBase;
    public ModelRenderer Strap1;
    public ModelRenderer Strap2;
    public ModelRenderer Strap3;
    public ModelRenderer Strap4;
    public ModelRenderer BackParticle1;
    public ModelRenderer Leg15;
    public ModelRenderer BackParticle2;
    public ModelRenderer Leg25;
    public ModelRenderer BackParticle3;
    public ModelRenderer BackParticle4;
    public ModelRenderer LShoulder1;
    public ModelRenderer LShoulder2;
    public ModelRenderer LShoulder3;
    public ModelRenderer LShoulder4;
    /**
     * Field initializers run after super(...) returns and before the constructor body. That means
     * this part is created with the same model texture settings as the parts built in the body,
     * and it already exists when the constructor configures it.
     */
    public ModelRenderer LShoulder5 = new ModelRenderer(this, 14, 32);
    public ModelRenderer LArmSilver1;
    public ModelRenderer LArmSilver2;
    public ModelRenderer LArmSilver3;
    public ModelRenderer Button2;
    public ModelRenderer ArmTop2;
    public ModelRenderer LShoulder6;
    public ModelRenderer LShoulder7;
    public ModelRenderer LShoulderpad1;
    public ModelRenderer LShoulderpad2;
    public ModelRenderer LShoulderpad3;
    public ModelRenderer LShoulderpad4;
    public ModelRenderer LShoulderpad5;
    public ModelRenderer LArmpad1;
    public ModelRenderer LArmSilver5;
    public ModelRenderer LArmSilver6;
    public ModelRenderer LArmSilver8;
    public ModelRenderer LArmSilver9;
    public ModelRenderer Particle2;
    public ModelRenderer Silver2;
    public ModelRenderer Belt7;
    public ModelRenderer Leg3;
    public ModelRenderer Leg4;
    public ModelRenderer Leg5;
    public ModelRenderer Leg6;
    public ModelRenderer Leg7;
    public ModelRenderer Leg8;
    public ModelRenderer Leg9;
    public ModelRenderer Leg10;
    public ModelRenderer Leg11;
    /**
     * Mouth1 is the parent of Head1 to Head5, Head10, Head11, Mouth2 to Mouth6, Antenna1 and
     * Antenna2. Mouth1 has a 0,0,0 pivot and no angles of its own, so its children's coordinates
     * and rotations act as if they were relative to head. The grouping only matters if Mouth1 is
     * later moved or turned.
     */
    public ModelRenderer Mouth1;
    public ModelRenderer Eye1;
    public ModelRenderer Head6;
    public ModelRenderer Head7;
    public ModelRenderer Head8;
    public ModelRenderer Head9;
    public ModelRenderer Head12;
    public ModelRenderer Head13;
    public ModelRenderer Head14;
    public ModelRenderer Eye2;
    public ModelRenderer Head15;
    public ModelRenderer Head16;
    public ModelRenderer Head17;
    public ModelRenderer Mouth7;
    public ModelRenderer Mouth8;
    public ModelRenderer Head18;
    public ModelRenderer Stripe1;
    public ModelRenderer Stripe3_1;
    public ModelRenderer Head19;
    public ModelRenderer Head20;
    public ModelRenderer Head21;
    public ModelRenderer Stripe5;
    public ModelRenderer Stripe7;
    public ModelRenderer Antenna3;
    public ModelRenderer Antenna4;
    public ModelRenderer Head22;
    public ModelRenderer Eyeliner1;
    public ModelRenderer Eyeliner2;
    public ModelRenderer Eyeliner3;
    public ModelRenderer Eyeliner4;
    public ModelRenderer Eyeliner5;
    public ModelRenderer Eyeliner6;
    public ModelRenderer Eyeliner7;
    public ModelRenderer Eyeliner8;
    public ModelRenderer Eyeliner9;
    public ModelRenderer Eyeliner10;
    public ModelRenderer Eyeliner11;
    public ModelRenderer Eyeliner12;
    public ModelRenderer Head22_1;
    public ModelRenderer Antenna5;
    public ModelRenderer Antenna6;
    public ModelRenderer Antenna7;
    public ModelRenderer Antenna8;
    public ModelRenderer Head23;
    public ModelRenderer Head24;
    public ModelRenderer Disk1;
    public ModelRenderer Disk2;
    public ModelRenderer Disk3;
    public ModelRenderer Disk4;
    public ModelRenderer Disk5;
    public ModelRenderer Ring1;
    public ModelRenderer Ring2;
    public ModelRenderer Ring3;
    public ModelRenderer Ring4;
    public ModelRenderer Antenna9;
    public ModelRenderer Antenna10;
    public ModelRenderer Antenna11;
    public ModelRenderer Antenna12;
    public ModelRenderer Disk6;
    public ModelRenderer Disk7;
    public ModelRenderer Disk8;
    public ModelRenderer Disk9;
    public ModelRenderer Disk10;
    public ModelRenderer Ring5;
    public ModelRenderer Ring6;
    public ModelRenderer Ring7;
    public ModelRenderer Ring8;
    public ModelRenderer HeadTop1;
    public ModelRenderer HeadTop2;
    /**
     * Mouth9 is the parent of Mouth10 to Mouth16, MouthLower1 and MouthLower2, and like Mouth1 it
     * has no pivot offset or angles. The boxes under Mouth17 repeat this subtree's box coordinates
     * one for one, but use different texture offsets.
     */
    public ModelRenderer Mouth9;
    public ModelRenderer EyebrowThingy1;
    public ModelRenderer MouthLower3;
    public ModelRenderer MouthLower4;
    /**
     * Headback1 carries Headback2 and Headback3. Both are turned 45 degrees about Y around the
     * head origin, and that turn is what carries them from their start near x -2.6 onto the
     * centreline behind the head.
     */
    public ModelRenderer Headback1;
    public ModelRenderer Head1;
    public ModelRenderer Mouth2;
    public ModelRenderer Mouth3;
    public ModelRenderer Head2;
    public ModelRenderer Head3;
    public ModelRenderer Antenna1;
    public ModelRenderer Mouth4;
    public ModelRenderer Mouth5;
    public ModelRenderer Mouth6;
    public ModelRenderer Antenna2;
    public ModelRenderer Head4;
    public ModelRenderer Head5;
    public ModelRenderer Head10;
    public ModelRenderer Head11;
    public ModelRenderer Eyestrip1;
    public ModelRenderer Eyestrip2;
    public ModelRenderer Eyestrip3;
    public ModelRenderer Eyestrip4;
    public ModelRenderer Mouth10;
    public ModelRenderer Mouth11;
    public ModelRenderer Mouth12;
    public ModelRenderer Mouth13;
    public ModelRenderer Mouth14;
    public ModelRenderer Mouth15;
    public ModelRenderer Mouth16;
    public ModelRenderer MouthLower1;
    public ModelRenderer MouthLower2;
    public ModelRenderer Light1;
    public ModelRenderer Light2;
    public ModelRenderer Headback2;
    public ModelRenderer Headback3;
    public ModelRenderer Helmetback2;
    public ModelRenderer Helmetback3;
    public ModelRenderer Mouth17;
    public ModelRenderer Helmetback4;
    public ModelRenderer Helmetback5;
    public ModelRenderer Helmetback6;
    public ModelRenderer Mouth18;
    public ModelRenderer Mouth19;
    public ModelRenderer Mouth20;
    public ModelRenderer Mouth21;
    public ModelRenderer Mouth22;
    public ModelRenderer Mouth23;
    public ModelRenderer Mouth24;
    public ModelRenderer MouthLower5;
    public ModelRenderer MouthLower6;

    /**
     * The work happens in three phases that must stay in this order: create and shape every box,
     * link the boxes into parent and child trees, then add the six roots to the inherited biped
     * parts. A link made before its child field is assigned would pass null into the tree.
     * modelSize reaches only the super call; every box below is added with a 0.0F last argument.
     */
    public ModelAntMan2018(float modelSize)
    {
        super(modelSize, 0,64,96);
        // LShoulder5 was already created by its field initializer, so only its pivot and box are
        // set here. With pivot (5, 2, 0) and box start (-2.4, -3.6, -1.5), the box spans x
        // 2.6..3.6, y -1.6..1.4 and z -1.5..1.5 in leftarm's frame. That is the mirror position of
        // Shoulder5 under rightarm, which spans x -3.6..-2.6.
        this.LShoulder5.func_78793_a(5.0F, 2.0F, 0.0F);
        this.LShoulder5.func_78790_a(-2.4F, -3.6F, -1.5F, 1, 3, 3, 0.0F);
        // Head3 pairs with Head2, which is built further down. Before rotation they span x
        // -1.3..0.7 and -0.7..1.3, mirror images about x = 0. Both start at z -5.15, ahead of the
        // head's front face at z -4, and both are later attached to Mouth1.
        this.Head3 = new ModelRenderer(this, 8, 84);
        // The mirror flag is set before func_78790_a because a ModelRenderer applies it to boxes
        // as they are added; setting it afterwards would leave this box's texture unflipped.
        // Mirroring only changes how the texture is laid on the faces, not where the box sits.
        this.Head3.field_78809_i = true;
        this.Head3.func_78793_a(0.0F, 0.0F, 0.0F);
        // The arguments are the start x, y and z, then the size in whole units, then the
        // inflation. This box therefore runs from (-1.3, -1.0, -5.15) to (0.7, 1.0, -4.15).
        this.Head3.func_78790_a(-1.3F, -1.0F, -5.15F, 2, 2, 1, 0.0F);
        // Angles are in radians: -0.40142572 is -23 degrees about X and 0.4537856 is 26 degrees
        // about Z. Head2 uses the same X angle and -0.4553564 about Z, about -26.09 degrees, so
        // the two pieces tilt away from each other.
        this.setRotateAngle(Head3, -0.40142572F, 0.0F, 0.4537856F);
        // BackParticle1 goes under Leg1 rather than straight under body. Leg1 has a 0,0,0 pivot
        // and no angles, so these values are still body coordinates: x -3.9..-2.9, y 11.59..12.59,
        // z 1.21..2.21. That reaches 0.21 past the body's back face at z 2.
        this.BackParticle1 = new ModelRenderer(this, 45, 40);
        this.BackParticle1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BackParticle1.func_78790_a(-3.9F, 11.59F, 1.21F, 1, 1, 1, 0.0F);
        // Helmetback6 spans z 3.5..4.5, reaching 0.5 past the head's back face at z 4. It sits at
        // y -0.3..0.7, across the bottom edge of the head box at y 0.
        this.Helmetback6 = new ModelRenderer(this, 43, 36);
        this.Helmetback6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmetback6.func_78790_a(-1.0F, -0.3F, 3.5F, 2, 1, 1, 0.0F);
        // BackSilver2 and BackSilver1 are a left/right pair at x -3.7..-0.7 and 0.7..3.7, with the
        // same y and z. Both turn 45 degrees about X and about 13.04 degrees about Z in opposite
        // senses. Because the pivot is the body origin, the X turn swings each box around that
        // point rather than around the box's own centre.
        this.BackSilver2 = new ModelRenderer(this, 0, 32);
        this.BackSilver2.field_78809_i = true;
        this.BackSilver2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BackSilver2.func_78790_a(-3.7F, 2.5F, -1.3F, 3, 1, 1, 0.0F);
        this.setRotateAngle(BackSilver2, 0.7853982F, 0.0F, 0.22759093F);
        // Body3 (x -2..0) and Body4 (x 0..2) meet at the centreline. They start at z -2.19, 0.19
        // in front of the body's front face at z -2; Body4 is the mirrored one.
        this.Body3 = new ModelRenderer(this, 12, 43);
        this.Body3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body3.func_78790_a(-2.0F, 2.0F, -2.19F, 2, 2, 1, 0.0F);
        // Ring5 to Ring8 repeat Ring1 to Ring4 on the other side of the head. Ring5 and Ring6
        // start at x 3.27 where Ring1 and Ring2 start at -4.27, so both sets stand 0.27 past the
        // head's side faces at x -4 and 4. Ring5 takes y -6.9..-4.9 and Ring6 takes y -3.5..-1.5.
        this.Ring5 = new ModelRenderer(this, 52, 77);
        this.Ring5.field_78809_i = true;
        this.Ring5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ring5.func_78790_a(3.27F, -6.9F, -2.0F, 1, 2, 4, 0.0F);
        // LLeg7 keeps a 0,0,0 pivot while most leftleg pieces use (2, 12, 0), so its numbers are
        // read directly in leftleg's frame: x -0.6..1.4, y 0..6, z -2.12..-1.12. Giving it the (2,
        // 12, 0) pivot would move the box by that amount.
        this.LLeg7 = new ModelRenderer(this, 21, 42);
        this.LLeg7.field_78809_i = true;
        this.LLeg7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LLeg7.func_78790_a(-0.6F, 0.0F, -2.12F, 2, 6, 1, 0.0F);
        this.Ring6 = new ModelRenderer(this, 52, 77);
        this.Ring6.field_78809_i = true;
        this.Ring6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ring6.func_78790_a(3.27F, -3.5F, -2.0F, 1, 2, 4, 0.0F);
        this.Mouth9 = new ModelRenderer(this, 19, 83);
        this.Mouth9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mouth9.func_78790_a(-0.5F, -1.8F, -5.2F, 1, 1, 1, 0.0F);
        this.Belt2 = new ModelRenderer(this, 0, 32);
        this.Belt2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt2.func_78790_a(-2.0F, 11.0F, -2.35F, 1, 1, 1, 0.0F);
        this.Ring4 = new ModelRenderer(this, 13, 73);
        this.Ring4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ring4.func_78790_a(-4.24F, -6.15F, -2.9F, 1, 4, 2, 0.0F);
        // With pivot (2, 12, 0), LLeg6's box lands at x -1.5..1.5, y 6.9..11.9, z -2.2..-1.2 in
        // leftleg's frame. Leg8 on rightleg uses pivot (-2, 12, 0) with a start x of 0.5, which
        // gives the same x -1.5..1.5. The opposite pivots and start values cancel out, so the two
        // legs carry alike pieces.
        this.LLeg6 = new ModelRenderer(this, 27, 32);
        this.LLeg6.func_78793_a(2.0F, 12.0F, 0.0F);
        this.LLeg6.func_78790_a(-3.5F, -5.1F, -2.2F, 3, 5, 1, 0.0F);
        this.Stripe5 = new ModelRenderer(this, 1, 81);
        this.Stripe5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Stripe5.func_78790_a(2.2F, -8.3F, -4.3F, 1, 3, 2, 0.0F);
        this.BackBlack4 = new ModelRenderer(this, 21, 42);
        this.BackBlack4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BackBlack4.func_78790_a(-2.0F, 7.0F, 1.1F, 1, 5, 1, 0.0F);
        // Head5 pairs with Head11. Before rotation they span x -3.6..0.4 and -0.4..3.6, both at y
        // -0.4..0.6 and z -5.18..-4.18. Their Y and Z angles have opposite signs (±13.04 degrees,
        // then about 21.27 and -20.87 degrees), and both share the -13.04-degree X tilt.
        this.Head5 = new ModelRenderer(this, 0, 93);
        this.Head5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head5.func_78790_a(-3.6F, -0.4F, -5.18F, 4, 1, 1, 0.0F);
        this.setRotateAngle(Head5, -0.22759093F, 0.22759093F, 0.37123153F);
        this.Mouth3 = new ModelRenderer(this, 14, 88);
        this.Mouth3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mouth3.func_78790_a(-0.7F, -2.0F, -5.11F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Mouth3, 0.0F, 0.0F, 0.5462881F);
        // leftleg repeats rightleg's 4x12x4 box and (0, 16) texture offset; the mirror flag lets
        // that one texture region serve both legs. Its 0,0,0 pivot makes leftleg's frame coincide
        // with the inherited part it is later added to, so the leg pieces are placed relative to
        // that part's pivot.
        this.leftleg = new ModelRenderer(this, 0, 16);
        this.leftleg.field_78809_i = true;
        this.leftleg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.leftleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        // With pivot (-5, 2, 0), ArmSilver6 spans x -3..-1, y 5.1..6.1 and z -2.2..-1.2 relative
        // to rightarm, 0.2 in front of the arm's front face at z -2. LArmSilver6 uses pivot (5, 2,
        // 0) and start x -4 to land at x 1..3 on leftarm.
        this.ArmSilver6 = new ModelRenderer(this, 0, 41);
        this.ArmSilver6.func_78793_a(-5.0F, 2.0F, 0.0F);
        this.ArmSilver6.func_78790_a(2.0F, 3.1F, -2.2F, 2, 1, 1, 0.0F);
        this.Head22_1 = new ModelRenderer(this, 44, 86);
        this.Head22_1.field_78809_i = true;
        this.Head22_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head22_1.func_78790_a(3.01F, -8.2F, -4.2F, 1, 3, 2, 0.0F);
        // Body2 (x 0.25..3.25) and Body1 (x -3.4..-0.4) both sit at y 1.1..4.1. They are tilted
        // 0.091106184 rad, about 5.22 degrees, about Z in opposite directions around the body
        // origin.
        this.Body2 = new ModelRenderer(this, 13, 44);
        this.Body2.field_78809_i = true;
        this.Body2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body2.func_78790_a(0.25F, 1.1F, -2.2F, 3, 3, 1, 0.0F);
        this.setRotateAngle(Body2, 0.0F, 0.0F, -0.091106184F);
        // ArmSilver5 spans x -3..-1, y 6.6..8.6 and z -2.2..-1.2, just under ArmSilver6's y
        // 5.1..6.1 with a 0.5 gap between them.
        this.ArmSilver5 = new ModelRenderer(this, 0, 41);
        this.ArmSilver5.func_78793_a(-5.0F, 2.0F, 0.0F);
        this.ArmSilver5.func_78790_a(2.0F, 4.6F, -2.2F, 2, 2, 1, 0.0F);
        this.Lower10 = new ModelRenderer(this, 14, 43);
        this.Lower10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Lower10.func_78790_a(0.4F, 8.8F, -2.1F, 1, 2, 1, 0.0F);
        // leftarm's box spans x -1..3, while rightarm's spans -3..1. Each arm box reaches 3 units
        // outward from its pivot and 1 unit toward the body, and the mirror flag lets both share
        // the (40, 16) texture region.
        this.leftarm = new ModelRenderer(this, 40, 16);
        this.leftarm.field_78809_i = true;
        this.leftarm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.leftarm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Head6 = new ModelRenderer(this, 37, 82);
        this.Head6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head6.func_78790_a(-0.5F, -5.1F, -4.3F, 1, 2, 1, 0.0F);
        this.Mouth12 = new ModelRenderer(this, 16, 84);
        this.Mouth12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mouth12.func_78790_a(-0.25F, -1.6F, -5.2F, 1, 1, 1, 0.0F);
        this.Antenna4 = new ModelRenderer(this, 43, 83);
        this.Antenna4.field_78809_i = true;
        this.Antenna4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Antenna4.func_78790_a(0.0F, -1.2F, -5.0F, 3, 1, 1, 0.0F);
        this.setRotateAngle(Antenna4, 0.0F, -0.22759093F, -0.045553092F);
        // Armpad1 spans x -3.2..-2.2, y 2.2..5.2 and z -1.5..1.5 relative to rightarm. It overlaps
        // the arm box's outer face at x -3 and stands 0.2 beyond it. LArmpad1 uses pivot 5 and
        // start -2.8 to take the mirror position at x 2.2..3.2.
        this.Armpad1 = new ModelRenderer(this, 18, 33);
        this.Armpad1.func_78793_a(-5.0F, 2.0F, 0.0F);
        this.Armpad1.func_78790_a(1.8F, 0.2F, -1.5F, 1, 3, 3, 0.0F);
        // ArmSilver2 spans y 9.12..10.12, so it crosses rightarm's bottom face at y 10 by 0.12, at
        // x -3.3..-1.3. LArmSilver2 has the same y range at x 1.3..3.3 on leftarm.
        this.ArmSilver2 = new ModelRenderer(this, 0, 32);
        this.ArmSilver2.func_78793_a(-5.0F, 2.0F, 0.0F);
        this.ArmSilver2.func_78790_a(1.7F, 7.12F, -1.5F, 2, 1, 3, 0.0F);
        this.Mouth24 = new ModelRenderer(this, 36, 32);
        this.Mouth24.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mouth24.func_78790_a(-0.35F, -1.45F, -5.19F, 1, 1, 1, 0.0F);
        this.Leg8 = new ModelRenderer(this, 27, 32);
        this.Leg8.func_78793_a(-2.0F, 12.0F, 0.0F);
        this.Leg8.func_78790_a(0.5F, -5.1F, -2.2F, 3, 5, 1, 0.0F);
        // HeadTop2 is a 6x6x1 plate at x -3..3, y -8.05..-2.05, z 3.1..4.1. It sits inside the
        // head box, with its back face 0.1 past the head's back face at z 4.
        this.HeadTop2 = new ModelRenderer(this, 40, 56);
        this.HeadTop2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.HeadTop2.func_78790_a(-3.0F, -8.05F, 3.1F, 6, 6, 1, 0.0F);
        // Silver1 hangs under Shoulder5, so the two pivots add up: (-5, 2, 0) + (5, 2, 0) = (0, 4,
        // 0) relative to rightarm. The box therefore spans x -3.5..-2.5, y 0.6..1.6, z -1..1.
        // Silver2 under LShoulder5 adds (5, 2, 0) twice to reach (10, 4, 0), and its start x of
        // -7.5 brings it to x 2.5..3.5, the mirror spot.
        this.Silver1 = new ModelRenderer(this, 0, 32);
        this.Silver1.func_78793_a(5.0F, 2.0F, 0.0F);
        this.Silver1.func_78790_a(-3.5F, -3.4F, -1.0F, 1, 1, 2, 0.0F);
        // Backpack5 has only an X angle of -0.091106184 and hangs under Backpack1, whose X angle
        // is +0.091106184 about the same origin. The two turns cancel, so Backpack5 is drawn
        // unrotated in body coordinates. Backpack4, BackpackMiddle and BackpackBase follow the
        // same pattern.
        this.Backpack5 = new ModelRenderer(this, 0, 32);
        this.Backpack5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Backpack5.func_78790_a(-1.2F, 1.7F, 1.49F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Backpack5, -0.091106184F, 0.0F, 0.0F);
        // Particle1 and Particle2 sit on the outer faces of their arms: Particle1 at x -3.1..-2.1
        // on rightarm and Particle2 at x 2.1..3.1 on leftarm. Both span y 7.7..8.7 and z
        // -1.5..1.5.
        this.Particle2 = new ModelRenderer(this, 45, 40);
        this.Particle2.func_78793_a(5.0F, 2.0F, 0.0F);
        this.Particle2.func_78790_a(-2.9F, 5.7F, -1.5F, 1, 1, 3, 0.0F);
        // Head9 and Head14 are the same 1x3x1 bar, placed at x -4.1..-3.1 and 3.1..4.1. Each is
        // tilted 3 degrees (0.05235988 rad) about X around the head origin.
        this.Head9 = new ModelRenderer(this, 37, 76);
        this.Head9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head9.func_78790_a(-4.1F, -5.4F, -4.0F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Head9, 0.05235988F, 0.0F, 0.0F);
        // Eye1 (x -3.2..-0.2) and Eye2 (x 0.2..3.2) share texture offset (0, 50), y -4.6..-2.6 and
        // z -4.1..-3.1. That leaves a 0.4 gap at the centre and puts them 0.1 in front of the
        // face. The Eyeliner boxes start at z -4.11, 0.01 further forward, so their faces are not
        // coplanar with the eyes.
        this.Eye2 = new ModelRenderer(this, 0, 50);
        this.Eye2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Eye2.func_78790_a(0.2F, -4.6F, -4.1F, 3, 2, 1, 0.0F);
        // Shoulderpad1 spans x -2.2..-0.2 and y -0.9..1.1, with its front at z -2.07. Shoulderpad5
        // is the same box at z 1.07..2.07 on the back. The 0.07 overhang past the arm's front and
        // back faces keeps both outside the arm box.
        this.Shoulderpad1 = new ModelRenderer(this, 33, 45);
        this.Shoulderpad1.func_78793_a(-5.0F, 2.0F, 0.0F);
        this.Shoulderpad1.func_78790_a(2.8F, -2.9F, -2.07F, 2, 2, 1, 0.0F);
        this.Belt4 = new ModelRenderer(this, 0, 34);
        this.Belt4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt4.func_78790_a(-1.0F, 11.0F, -2.35F, 2, 2, 1, 0.0F);
        // Eyeliner2 (x -0.5..1.5) and Eyeliner9 (x -1.5..0.5) overlap at the centre before
        // rotation. They then tilt about 26.09 degrees about Z in opposite directions around the
        // head origin.
        this.Eyeliner2 = new ModelRenderer(this, 27, 86);
        this.Eyeliner2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Eyeliner2.func_78790_a(-0.5F, -3.15F, -4.11F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Eyeliner2, 0.0F, 0.0F, -0.4553564F);
        // Disk1 to Disk5 fill the square outlined by Ring1 to Ring4 on the head's side near x
        // -4.5. Disk1 is the 3x3 centre at y -5.7..-2.7, z -1.3..1.7. Disk2, Disk3, Disk4 and
        // Disk5 add one-unit pieces above, in front of, behind and below it. Disk6 to Disk10 take
        // the matching places near x 3.5.
        this.Disk2 = new ModelRenderer(this, 55, 59);
        this.Disk2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Disk2.func_78790_a(-4.49F, -6.0F, -0.8F, 1, 1, 2, 0.0F);
        // The pivot is the body origin, not the box, so the 42.73-degree Z turn swings the box
        // along an arc. Its centre (6.0, 2.9) maps to about (2.44, 6.20), which is how a start x
        // of 5.5, outside the body's -4..4 range, ends up over the back. BackBlack5, with start
        // -6.6 and about -43.73 degrees, lands near (-2.40, 6.31) on the other side.
        this.BackBlack2 = new ModelRenderer(this, 21, 43);
        this.BackBlack2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BackBlack2.func_78790_a(5.5F, 1.4F, 1.09F, 1, 3, 1, 0.0F);
        this.setRotateAngle(BackBlack2, 0.0F, 0.0F, 0.7457792F);
        // Head17 and Head21 are 1x2x1 bars at x -4.28..-3.28 and 3.28..4.28, y -5.8..-3.8, z
        // -3.4..-2.4. Each stands 0.28 past a side face of the head.
        this.Head17 = new ModelRenderer(this, 57, 42);
        this.Head17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head17.func_78790_a(-4.28F, -5.8F, -3.4F, 1, 2, 1, 0.0F);
        this.Mouth22 = new ModelRenderer(this, 36, 32);
        this.Mouth22.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mouth22.func_78790_a(-0.65F, -1.75F, -5.19F, 1, 1, 1, 0.0F);
        // Head10 and Head4 form the upper pair of 4x1x1 bars under Mouth1, at y -0.7..0.3. Head5
        // and Head11 form the lower pair at -0.4..0.6. Each pair turns in all three axes, with
        // opposite Y and Z signs between its two sides.
        this.Head10 = new ModelRenderer(this, 44, 92);
        this.Head10.field_78809_i = true;
        this.Head10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head10.func_78790_a(-0.4F, -0.7F, -5.2F, 4, 1, 1, 0.0F);
        this.setRotateAngle(Head10, -0.2268928F, -0.22759093F, -0.3642502F);
        this.LLeg11 = new ModelRenderer(this, 22, 58);
        this.LLeg11.func_78793_a(-2.0F, 12.0F, 0.0F);
        this.LLeg11.func_78790_a(0.4F, -9.6F, 1.2F, 2, 4, 1, 0.0F);
        // Head16 and Head20 span x -4.29..-3.29 and 3.29..4.29, y -8.01..-5.01, z -4.01..-2.01.
        // They cover the upper front corners of the head box, overhanging the side by 0.29 and the
        // top and front by 0.01.
        this.Head20 = new ModelRenderer(this, 20, 73);
        this.Head20.field_78809_i = true;
        this.Head20.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head20.func_78790_a(3.29F, -8.01F, -4.01F, 1, 3, 2, 0.0F);
        this.Stripe3 = new ModelRenderer(this, 1, 87);
        this.Stripe3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Stripe3.func_78790_a(-2.8F, -8.29F, -4.31F, 1, 3, 2, 0.0F);
        // MouthLower6 shares MouthLower2's box and its 40-degree X angle (0.6981317 rad). Under
        // Mouth17 that turn is added to Mouth17's own, so the two copies end up in different
        // places.
        this.MouthLower6 = new ModelRenderer(this, 43, 36);
        this.MouthLower6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.MouthLower6.func_78790_a(-0.5F, 1.9F, -4.5F, 1, 1, 1, 0.0F);
        this.setRotateAngle(MouthLower6, -0.6981317F, 0.0F, 0.0F);
        // Leg7 and LLeg10 are the same 2x2x1 box. Leg7 lands at x -1..1 through pivot -2 and start
        // 1; LLeg10 lands at x -1..1 through pivot 2 and start -3. Both span y 5.5..7.5 and tilt
        // about 2.61 degrees about X around their own pivot at y 12.
        this.Leg7 = new ModelRenderer(this, 27, 38);
        this.Leg7.func_78793_a(-2.0F, 12.0F, 0.0F);
        this.Leg7.func_78790_a(1.0F, -6.5F, -2.1F, 2, 2, 1, 0.0F);
        this.setRotateAngle(Leg7, 0.045553092F, 0.0F, 0.0F);
        this.Leg5 = new ModelRenderer(this, 11, 61);
        this.Leg5.func_78793_a(-2.0F, 12.0F, 0.0F);
        this.Leg5.func_78790_a(-0.19F, -6.0F, -1.1F, 1, 1, 2, 0.0F);
        this.Mouth21 = new ModelRenderer(this, 36, 32);
        this.Mouth21.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mouth21.func_78790_a(-0.35F, -1.75F, -5.19F, 1, 1, 1, 0.0F);
        // Particle3 is a centred cube at x -0.5..0.5, y 11.5..12.5, z -2.4..-1.4, reaching 0.5
        // below the body's bottom face at y 12. Particle4 to Particle7 add two stacked cubes near
        // each front corner, at y 11.19 and 11.59.
        this.Particle3 = new ModelRenderer(this, 53, 40);
        this.Particle3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Particle3.func_78790_a(-0.5F, 11.5F, -2.4F, 1, 1, 1, 0.0F);
        // Stripe7 (x 1.8..2.8) and Stripe3_1 (x -2.8..-1.8) form the inner pair, and Stripe5
        // (2.2..3.2) and Stripe1 (-3.2..-2.2) the outer pair. All start at about y -8.3 and z
        // -4.3, so they wrap over the top front edge of the head box.
        this.Stripe7 = new ModelRenderer(this, 1, 87);
        this.Stripe7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Stripe7.func_78790_a(1.8F, -8.29F, -4.31F, 1, 3, 2, 0.0F);
        this.Disk3 = new ModelRenderer(this, 57, 46);
        this.Disk3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Disk3.func_78790_a(-4.49F, -5.3F, -1.7F, 1, 2, 1, 0.0F);
        this.Mouth2 = new ModelRenderer(this, 14, 88);
        this.Mouth2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mouth2.func_78790_a(-0.3F, -2.0F, -5.11F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Mouth2, 0.0F, 0.0F, -0.5462881F);
        // Ring1 (y -6.9..-4.9) and Ring2 (y -3.5..-1.5) are the top and bottom rails at z -2..2.
        // Ring3 (z 0.9..2.9) and Ring4 (z -2.9..-0.9) are the back and front rails at y
        // -6.15..-2.15. Together they outline the square the Disk boxes fill.
        this.Ring2 = new ModelRenderer(this, 52, 77);
        this.Ring2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ring2.func_78790_a(-4.27F, -3.5F, -2.0F, 1, 2, 4, 0.0F);
        // BackBlack9 and BackBlack7 run from y 7.7 to 12.7, so each hangs 0.7 below the body's
        // bottom face at y 12. BackBlack4 and BackBlack1, further in at x -2..-1 and 1..2, stop at
        // y 12.
        this.BackBlack9 = new ModelRenderer(this, 21, 42);
        this.BackBlack9.field_78809_i = true;
        this.BackBlack9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BackBlack9.func_78790_a(-3.3F, 7.7F, 1.1F, 1, 5, 1, 0.0F);
        this.Disk9 = new ModelRenderer(this, 57, 46);
        this.Disk9.field_78809_i = true;
        this.Disk9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Disk9.func_78790_a(3.49F, -5.3F, -1.7F, 1, 2, 1, 0.0F);
        // Helmetback2 reaches z 4.4 and Helmetback6 reaches 4.5, both past Helmetback1's back at z
        // 3.9.
        this.Helmetback2 = new ModelRenderer(this, 41, 34);
        this.Helmetback2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmetback2.func_78790_a(-1.5F, -0.2F, 2.4F, 3, 1, 2, 0.0F);
        this.Grey3 = new ModelRenderer(this, 28, 40);
        this.Grey3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Grey3.func_78790_a(-1.5F, 4.4F, -2.1F, 3, 1, 1, 0.0F);
        this.LArmSilver6 = new ModelRenderer(this, 0, 41);
        this.LArmSilver6.field_78809_i = true;
        this.LArmSilver6.func_78793_a(5.0F, 2.0F, 0.0F);
        this.LArmSilver6.func_78790_a(-4.0F, 3.1F, -2.2F, 2, 1, 1, 0.0F);
        // Headback1 is a 5x3x1 plate at y -3.2..-0.2 whose back face at z 4.2 stands 0.2 behind
        // the head. Headback1 has no pivot offset or angles, so the frame its children use is the
        // head's frame.
        this.Headback1 = new ModelRenderer(this, 0, 67);
        this.Headback1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Headback1.func_78790_a(-2.5F, -3.2F, 3.2F, 5, 3, 1, 0.0F);
        // Bodygrey1 (x -3.2..-0.2) and Bodygrey4 (x 0.2..3.2) repeat the opposite 7.83-degree Z
        // tilts of Grey1 and Grey2 one unit lower, at y 5..6. Their fronts sit at z -2.06 rather
        // than -2.1.
        this.Bodygrey1 = new ModelRenderer(this, 37, 40);
        this.Bodygrey1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Bodygrey1.func_78790_a(-3.2F, 5.0F, -2.06F, 3, 1, 1, 0.0F);
        this.setRotateAngle(Bodygrey1, 0.0F, 0.0F, 0.13665928F);
        this.Silver2 = new ModelRenderer(this, 0, 32);
        this.Silver2.func_78793_a(5.0F, 2.0F, 0.0F);
        this.Silver2.func_78790_a(-7.5F, -3.4F, -1.0F, 1, 1, 2, 0.0F);
        // Helmetback3's 20.87-degree X turn is about the head origin, so its centre (0, 1.9, 2.7)
        // moves to about (0, 0.81, 3.20), up and back. A larger angle would carry it further along
        // that arc.
        this.Helmetback3 = new ModelRenderer(this, 43, 36);
        this.Helmetback3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmetback3.func_78790_a(-1.0F, 1.4F, 1.7F, 2, 1, 2, 0.0F);
        this.setRotateAngle(Helmetback3, 0.3642502F, 0.0F, 0.0F);
        // LLeg8 and Leg9 are 1x4x1 bars on the back of each leg. LLeg8 lands at x 0.8..1.8 through
        // pivot 2 and start -1.2; Leg9 lands at x -1.8..-0.8 through pivot -2 and start 0.2. Both
        // span y 1.8..5.8 and z 1.2..2.2.
        this.LLeg8 = new ModelRenderer(this, 22, 58);
        this.LLeg8.field_78809_i = true;
        this.LLeg8.func_78793_a(2.0F, 12.0F, 0.0F);
        this.LLeg8.func_78790_a(-1.2F, -10.2F, 1.2F, 1, 4, 1, 0.0F);
        // Eyestrip3 (x 1.7..2.7, y -5.6..-4.6) and Eyestrip4 (x 1.3..2.3, y -5.5..-4.5) overlap
        // with a 0.1 step. Eyestrip1 and Eyestrip2 repeat that layout on the other side of the
        // face.
        this.Eyestrip3 = new ModelRenderer(this, 0, 78);
        this.Eyestrip3.field_78809_i = true;
        this.Eyestrip3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Eyestrip3.func_78790_a(1.7F, -5.6F, -4.3F, 1, 1, 1, 0.0F);
        this.Head23 = new ModelRenderer(this, 53, 83);
        this.Head23.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head23.func_78790_a(-2.0F, -8.26F, -2.9F, 4, 1, 1, 0.0F);
        // Disk5 is the lower side piece at y -3.3..-2.3, with z -0.8..1.2; Disk8 takes the same
        // place on the other side at x 3.49.
        this.Disk5 = new ModelRenderer(this, 36, 72);
        this.Disk5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Disk5.func_78790_a(-4.49F, -3.3F, -0.8F, 1, 1, 2, 0.0F);
        this.LArmSilver1 = new ModelRenderer(this, 0, 41);
        this.LArmSilver1.field_78809_i = true;
        this.LArmSilver1.func_78793_a(5.0F, 2.0F, 0.0F);
        this.LArmSilver1.func_78790_a(-2.7F, 3.1F, -2.0F, 1, 1, 4, 0.0F);
        // Eyeliner6 (x -3..-2) and Eyeliner12 (x 1.9..2.9), both at y -4.5..-3.5, turn about 20.87
        // degrees about Z in opposite directions around the head origin. Where they end up
        // therefore depends on their distance from that origin, not only on their start values.
        this.Eyeliner6 = new ModelRenderer(this, 33, 88);
        this.Eyeliner6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Eyeliner6.func_78790_a(-3.0F, -4.5F, -4.11F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Eyeliner6, 0.0F, 0.0F, 0.3642502F);
        this.Mouth13 = new ModelRenderer(this, 19, 83);
        this.Mouth13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mouth13.func_78790_a(-0.35F, -1.75F, -5.19F, 1, 1, 1, 0.0F);
        // Strap2 inherits Backpack1's +5.22-degree X turn before applying its own Z, then Y, then
        // X turns. Since its own X turn is -5.22 degrees, the net result is its 20.87-degree Z
        // turn taken about an axis tilted 5.22 degrees by Backpack1, not a plain Z turn. Strap1,
        // Strap3 and Strap4 behave the same way.
        this.Strap2 = new ModelRenderer(this, 0, 32);
        this.Strap2.field_78809_i = true;
        this.Strap2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Strap2.func_78790_a(-3.5F, 0.6F, 1.3F, 4, 2, 1, 0.0F);
        this.setRotateAngle(Strap2, -0.091106184F, 0.0F, 0.3642502F);
        this.Shoulderpad3 = new ModelRenderer(this, 34, 46);
        this.Shoulderpad3.func_78793_a(-5.0F, 2.0F, 0.0F);
        this.Shoulderpad3.func_78790_a(1.9F, -2.4F, -2.08F, 2, 2, 1, 0.0F);
        this.Mouth4 = new ModelRenderer(this, 19, 88);
        this.Mouth4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mouth4.func_78790_a(-1.3F, -0.9F, -5.1F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Mouth4, 0.0F, 0.0F, 0.5462881F);
        this.Strap4 = new ModelRenderer(this, 0, 33);
        this.Strap4.field_78809_i = true;
        this.Strap4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Strap4.func_78790_a(-2.8F, 1.1F, 1.4F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Strap4, -0.091106184F, 0.0F, 0.3642502F);
        this.LArmSilver8 = new ModelRenderer(this, 0, 41);
        this.LArmSilver8.func_78793_a(5.0F, 2.0F, 0.0F);
        this.LArmSilver8.func_78790_a(-4.0F, 4.6F, 1.2F, 2, 2, 1, 0.0F);
        // Lower4 (front at z -2.09) and Lower2 (front at z -2.1) overlap in x from -1.2 to -0.4 at
        // the same y 6.7..8.7. The 0.01 z difference keeps their front faces from sharing a plane.
        // Lower7 with Lower8, Lower5 with Lower6, and Lower9 with Lower10 use the same pattern.
        this.Lower4 = new ModelRenderer(this, 14, 43);
        this.Lower4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Lower4.func_78790_a(-1.2F, 6.7F, -2.09F, 1, 2, 1, 0.0F);
        // Leg25 spans x 3.29..4.29, y 10.89..12.89, z 1.2..2.2, on the back edge of Leg2, which
        // spans x 2.31..4.31. Leg15 takes the matching place at x -4.29..-3.29 on Leg1.
        this.Leg25 = new ModelRenderer(this, 2, 42);
        this.Leg25.field_78809_i = true;
        this.Leg25.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg25.func_78790_a(3.29F, 10.89F, 1.2F, 1, 2, 1, 0.0F);
        this.Lower5 = new ModelRenderer(this, 14, 43);
        this.Lower5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Lower5.func_78790_a(-1.2F, 8.8F, -2.09F, 1, 2, 1, 0.0F);
        // Zip1 turns 45 degrees about Y around the body origin, moving its centre from (1.05, 3.2,
        // -1.15) to about (-0.07, 3.2, -1.56). A turned 1x1 cross-section reaches about 0.71 from
        // its centre, so the front edge sits near z -2.26, ahead of the body's front face at -2.
        // SilverMain's -45-degree turn brings it to about (-0.07, 1.6, -1.63) the same way.
        this.Zip1 = new ModelRenderer(this, 16, 33);
        this.Zip1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Zip1.func_78790_a(0.55F, 1.7F, -1.65F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Zip1, 0.0F, 0.7853982F, 0.0F);
        this.Head11 = new ModelRenderer(this, 0, 93);
        this.Head11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head11.func_78790_a(-0.4F, -0.4F, -5.18F, 4, 1, 1, 0.0F);
        this.setRotateAngle(Head11, -0.22759093F, -0.22759093F, -0.3642502F);
        // LShoulderpad3 (x 2.2..3.2, y 1..2) and Shoulderpad2 (x -3.2..-2.2, y 1..2) are the
        // lowest pieces of each pad. LShoulderpad4 and LShoulderpad5 are back plates whose fronts
        // start at z 1.09 and 1.07.
        this.LShoulderpad3 = new ModelRenderer(this, 32, 45);
        this.LShoulderpad3.field_78809_i = true;
        this.LShoulderpad3.func_78793_a(5.0F, 2.0F, 0.0F);
        this.LShoulderpad3.func_78790_a(-2.8F, -1.0F, -1.5F, 1, 1, 3, 0.0F);
        this.LShoulderpad4 = new ModelRenderer(this, 32, 45);
        this.LShoulderpad4.func_78793_a(5.0F, 2.0F, 0.0F);
        this.LShoulderpad4.func_78790_a(-3.9F, -2.4F, 1.09F, 2, 2, 1, 0.0F);
        this.LShoulderpad5 = new ModelRenderer(this, 31, 47);
        this.LShoulderpad5.func_78793_a(5.0F, 2.0F, 0.0F);
        this.LShoulderpad5.func_78790_a(-4.9F, -2.9F, 1.07F, 2, 2, 1, 0.0F);
        this.Disk10 = new ModelRenderer(this, 33, 64);
        this.Disk10.field_78809_i = true;
        this.Disk10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Disk10.func_78790_a(3.49F, -5.3F, 1.2F, 1, 2, 1, 0.0F);
        // ArmTop spans x -0.5..0.5 and y -2.5..-1.5 relative to rightarm, resting 0.5 above the
        // arm box's top face at y -2. ArmTop2 on leftarm reaches the same x -0.5..0.5 through
        // pivot 5 and start -5.5.
        this.ArmTop = new ModelRenderer(this, 12, 50);
        this.ArmTop.func_78793_a(-5.0F, 2.0F, 0.0F);
        this.ArmTop.func_78790_a(4.5F, -4.5F, -1.5F, 1, 1, 3, 0.0F);
        this.Particle7 = new ModelRenderer(this, 45, 40);
        this.Particle7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Particle7.func_78790_a(2.9F, 11.59F, -2.21F, 1, 1, 1, 0.0F);
        this.Head16 = new ModelRenderer(this, 20, 73);
        this.Head16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head16.func_78790_a(-4.29F, -8.01F, -4.01F, 1, 3, 2, 0.0F);
        // Red5 (x -3.2..-0.2) and Red6 (x 0.2..3.2) span y 4.4..5.4 with fronts at z -2.08. They
        // carry the same opposite 7.83-degree Z tilts as Grey1 and Grey2 and share texture offset
        // (14, 42).
        this.Red5 = new ModelRenderer(this, 14, 42);
        this.Red5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Red5.func_78790_a(-3.2F, 4.4F, -2.08F, 3, 1, 1, 0.0F);
        this.setRotateAngle(Red5, 0.0F, 0.0F, 0.13665928F);
        // Worked example: Headback2's centre (-2.6, -1.5, 2.6), turned 45 degrees about Y around
        // the head origin, lands at about (0, -1.5, 3.68), on the centreline behind Headback1's
        // plate. Headback3 follows the same path 0.7 lower.
        this.Headback2 = new ModelRenderer(this, 0, 72);
        this.Headback2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Headback2.func_78790_a(-3.1F, -2.0F, 2.1F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Headback2, 0.0F, 0.7853982F, 0.0F);
        // Antenna6 and Antenna10 share a 26-degree X turn with 3-degree Y turns of opposite sign.
        // Antenna7 and Antenna11 use the same 26 degrees with the small Y turns reversed. Antenna8
        // and Antenna12 turn 52 degrees about X. Antenna7's box runs to z 7 before rotation, 3
        // past the head's back face.
        this.Antenna6 = new ModelRenderer(this, 12, 65);
        this.Antenna6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Antenna6.func_78790_a(-4.9F, -3.8F, -1.5F, 1, 2, 5, 0.0F);
        this.setRotateAngle(Antenna6, 0.4537856F, -0.05235988F, 0.0F);
        this.Antenna7 = new ModelRenderer(this, 51, 71);
        this.Antenna7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Antenna7.func_78790_a(-5.05F, -4.0F, 3.0F, 1, 1, 4, 0.0F);
        this.setRotateAngle(Antenna7, 0.4537856F, 0.05235988F, 0.0F);
        this.Head24 = new ModelRenderer(this, 44, 77);
        this.Head24.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head24.func_78790_a(-1.5F, -8.25F, -2.6F, 3, 1, 1, 0.0F);
        this.Silver3 = new ModelRenderer(this, 0, 32);
        this.Silver3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Silver3.func_78790_a(-4.1F, 0.01F, -2.03F, 1, 5, 1, 0.0F);
        this.Particle6 = new ModelRenderer(this, 45, 40);
        this.Particle6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Particle6.func_78790_a(2.9F, 11.19F, -2.21F, 1, 1, 1, 0.0F);
        // BackBlack11's centre (-1.1, 8.6, 1.1), turned 45 degrees about Y, lands at about (0,
        // 8.6, 1.56), on the spine line. One corner reaches near z 2.26, just behind the back face
        // at z 2.
        this.BackBlack11 = new ModelRenderer(this, 21, 42);
        this.BackBlack11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BackBlack11.func_78790_a(-1.6F, 5.1F, 0.6F, 1, 7, 1, 0.0F);
        this.setRotateAngle(BackBlack11, 0.0F, 0.7853982F, 0.0F);
        // Backbelt1 and Backbelt2 sit at x 1.4..3.4 and -3.4..-1.4 on the back (z 1.4..2.4). They
        // match Belt6 and Belt5 on the front (z -2.5..-1.5), at the same x and at y 10.85..12.85.
        this.Backbelt1 = new ModelRenderer(this, 0, 33);
        this.Backbelt1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Backbelt1.func_78790_a(1.4F, 10.85F, 1.4F, 2, 2, 1, 0.0F);
        this.LArmpad1 = new ModelRenderer(this, 18, 33);
        this.LArmpad1.field_78809_i = true;
        this.LArmpad1.func_78793_a(5.0F, 2.0F, 0.0F);
        this.LArmpad1.func_78790_a(-2.8F, 0.2F, -1.5F, 1, 3, 3, 0.0F);
        this.BackParticle3 = new ModelRenderer(this, 45, 40);
        this.BackParticle3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BackParticle3.func_78790_a(2.9F, 11.19F, 1.21F, 1, 1, 1, 0.0F);
        this.Backbelt2 = new ModelRenderer(this, 0, 33);
        this.Backbelt2.field_78809_i = true;
        this.Backbelt2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Backbelt2.func_78790_a(-3.4F, 10.85F, 1.4F, 2, 2, 1, 0.0F);
        this.LArmSilver3 = new ModelRenderer(this, 0, 32);
        this.LArmSilver3.func_78793_a(5.0F, 2.0F, 0.0F);
        this.LArmSilver3.func_78790_a(-2.7F, 4.6F, -2.0F, 1, 2, 4, 0.0F);
        // Eyeliner11 and Eyeliner5 are the upper strips, at x 0.2..3.2 and -2.8..0.2 and y
        // -5.4..-4.4, turned about 5.22 degrees about Z in opposite senses. Near the centre they
        // overlap EyebrowThingy1's span of x -1..1, y -5.5..-4.5.
        this.Eyeliner11 = new ModelRenderer(this, 30, 93);
        this.Eyeliner11.field_78809_i = true;
        this.Eyeliner11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Eyeliner11.func_78790_a(0.2F, -5.4F, -4.11F, 3, 1, 1, 0.0F);
        this.setRotateAngle(Eyeliner11, 0.0F, 0.0F, 0.091106184F);
        this.BackParticle4 = new ModelRenderer(this, 45, 40);
        this.BackParticle4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BackParticle4.func_78790_a(2.9F, 11.59F, 1.21F, 1, 1, 1, 0.0F);
        // MouthLower2 and MouthLower1 turn -40 degrees about X around the head origin, which lifts
        // boxes placed below the face up in front of it. For example, MouthLower1's centre (0,
        // 1.8, -4.5) maps to about (0, -1.51, -4.60).
        this.MouthLower2 = new ModelRenderer(this, 25, 89);
        this.MouthLower2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.MouthLower2.func_78790_a(-0.5F, 1.9F, -4.5F, 1, 1, 1, 0.0F);
        this.setRotateAngle(MouthLower2, -0.6981317F, 0.0F, 0.0F);
        // Grey1 and Grey2 form a band at y 4..5, each 3 wide and tilted 7.83 degrees about Z in
        // opposite senses. Grey3 is the centred 3x1 piece at y 4.4..5.4, and Grey3_1 is a 1x3
        // strip down the middle at y 4.8..7.8.
        this.Grey2 = new ModelRenderer(this, 28, 41);
        this.Grey2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Grey2.func_78790_a(0.2F, 4.0F, -2.1F, 3, 1, 1, 0.0F);
        this.setRotateAngle(Grey2, 0.0F, 0.0F, -0.13665928F);
        this.Helmetback1 = new ModelRenderer(this, 41, 34);
        this.Helmetback1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmetback1.func_78790_a(-2.5F, -0.3F, 1.9F, 5, 1, 2, 0.0F);
        this.BackBlack1 = new ModelRenderer(this, 21, 42);
        this.BackBlack1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BackBlack1.func_78790_a(1.0F, 7.0F, 1.1F, 1, 5, 1, 0.0F);
        this.ArmSilver1 = new ModelRenderer(this, 0, 41);
        this.ArmSilver1.func_78793_a(-5.0F, 2.0F, 0.0F);
        this.ArmSilver1.func_78790_a(1.7F, 3.1F, -2.0F, 1, 1, 4, 0.0F);
        // Head7 and Head12 are single cubes at x -2.6..-1.6 and 1.6..2.6 and y -4.85..-3.85, with
        // fronts at z -4.29. They tilt about 18.26 degrees about Z in opposite senses.
        this.Head7 = new ModelRenderer(this, 32, 78);
        this.Head7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head7.func_78790_a(-2.6F, -4.85F, -4.29F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Head7, 0.0F, 0.0F, 0.31869712F);
        // Mouth1's box spans y -2.1..-0.1 and z -5.12..-4.12, up to 1.12 in front of the face. It
        // is later linked to head, and its many children are linked to it.
        this.Mouth1 = new ModelRenderer(this, 55, 65);
        this.Mouth1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mouth1.func_78790_a(-0.5F, -2.1F, -5.12F, 1, 2, 1, 0.0F);
        this.BackBlack8 = new ModelRenderer(this, 21, 43);
        this.BackBlack8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BackBlack8.func_78790_a(7.0F, 2.2F, 1.09F, 1, 2, 1, 0.0F);
        this.setRotateAngle(BackBlack8, 0.0F, 0.0F, 0.7457792F);
        this.ArmTop2 = new ModelRenderer(this, 12, 50);
        this.ArmTop2.func_78793_a(5.0F, 2.0F, 0.0F);
        this.ArmTop2.func_78790_a(-5.5F, -4.5F, -1.5F, 1, 1, 3, 0.0F);
        this.Shoulder4 = new ModelRenderer(this, 13, 32);
        this.Shoulder4.func_78793_a(-5.0F, 2.0F, 0.0F);
        this.Shoulder4.func_78790_a(2.0F, -4.1F, 1.1F, 1, 3, 1, 0.0F);
        // Button1 spans x -2.6..-1.6, y 9.3..10.3, z -1.4..-0.4 relative to rightarm, and Button2
        // lands at x 1.6..2.6 on leftarm. The pair is symmetric about x = 0 in the arms' frames,
        // not about each arm box's centre at -1 and 1.
        this.Button1 = new ModelRenderer(this, 8, 39);
        this.Button1.func_78793_a(-5.0F, 2.0F, 0.0F);
        this.Button1.func_78790_a(2.4F, 7.3F, -1.4F, 1, 1, 1, 0.0F);
        this.Eyeliner8 = new ModelRenderer(this, 30, 91);
        this.Eyeliner8.field_78809_i = true;
        this.Eyeliner8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Eyeliner8.func_78790_a(1.4F, -2.05F, -4.11F, 3, 1, 1, 0.0F);
        this.setRotateAngle(Eyeliner8, 0.0F, 0.0F, -0.3642502F);
        this.LShoulderpad2 = new ModelRenderer(this, 34, 46);
        this.LShoulderpad2.field_78809_i = true;
        this.LShoulderpad2.func_78793_a(5.0F, 2.0F, 0.0F);
        this.LShoulderpad2.func_78790_a(-3.9F, -2.4F, -2.08F, 2, 2, 1, 0.0F);
        this.Eyeliner7 = new ModelRenderer(this, 25, 92);
        this.Eyeliner7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Eyeliner7.func_78790_a(-0.3F, -4.7F, -4.11F, 1, 2, 1, 0.0F);
        this.BackBlack3 = new ModelRenderer(this, 21, 45);
        this.BackBlack3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BackBlack3.func_78790_a(3.0F, 4.8F, 1.07F, 1, 1, 1, 0.0F);
        this.BackBlack7 = new ModelRenderer(this, 21, 42);
        this.BackBlack7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BackBlack7.func_78790_a(2.3F, 7.7F, 1.1F, 1, 5, 1, 0.0F);
        this.Body1 = new ModelRenderer(this, 13, 44);
        this.Body1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body1.func_78790_a(-3.4F, 1.1F, -2.2F, 3, 3, 1, 0.0F);
        this.setRotateAngle(Body1, 0.0F, 0.0F, 0.091106184F);
        this.ArmSilver3 = new ModelRenderer(this, 0, 32);
        this.ArmSilver3.func_78793_a(-5.0F, 2.0F, 0.0F);
        this.ArmSilver3.func_78790_a(1.7F, 4.6F, -2.0F, 1, 2, 4, 0.0F);
        this.Shoulderpad2 = new ModelRenderer(this, 32, 45);
        this.Shoulderpad2.func_78793_a(-5.0F, 2.0F, 0.0F);
        this.Shoulderpad2.func_78790_a(1.8F, -1.0F, -1.5F, 1, 1, 3, 0.0F);
        // Strap1 (x -0.5..3.5) and Strap2 (x -3.5..0.5) are 4x2x1 at y 0.6..2.6 and z 1.3..2.3.
        // Before Backpack1's tilt, Strap2's Z turn of about 20.87 degrees lifts its outer end at
        // (-3.5, 1.6) to about y 0.25. Strap1 turns the opposite way, so its outer end at (3.5,
        // 1.6) rises to the same height.
        this.Strap1 = new ModelRenderer(this, 0, 32);
        this.Strap1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Strap1.func_78790_a(-0.5F, 0.6F, 1.3F, 4, 2, 1, 0.0F);
        this.setRotateAngle(Strap1, -0.091106184F, 0.0F, -0.3642502F);
        this.Leg11 = new ModelRenderer(this, 22, 58);
        this.Leg11.field_78809_i = true;
        this.Leg11.func_78793_a(-2.0F, 12.0F, 0.0F);
        this.Leg11.func_78790_a(1.6F, -9.6F, 1.2F, 2, 4, 1, 0.0F);
        this.Mouth6 = new ModelRenderer(this, 19, 88);
        this.Mouth6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mouth6.func_78790_a(0.3F, -1.0F, -5.1F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Mouth6, 0.0F, 0.0F, -0.5462881F);
        this.Grey1 = new ModelRenderer(this, 28, 40);
        this.Grey1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Grey1.func_78790_a(-3.2F, 4.0F, -2.1F, 3, 1, 1, 0.0F);
        this.setRotateAngle(Grey1, 0.0F, 0.0F, 0.13665928F);
        this.Head12 = new ModelRenderer(this, 32, 78);
        this.Head12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head12.func_78790_a(1.6F, -4.85F, -4.29F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Head12, 0.0F, 0.0F, -0.31869712F);
        this.Body4 = new ModelRenderer(this, 12, 43);
        this.Body4.field_78809_i = true;
        this.Body4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body4.func_78790_a(0.0F, 2.0F, -2.19F, 2, 2, 1, 0.0F);
        // Belt5 and Belt6 frame the belt front at x -3.4..-1.4 and 1.4..3.4. Belt2, Belt3 and the
        // 2x2 Belt4 sit between them at z -2.35, while Belt5 and Belt6 stand further out with
        // fronts at z -2.5.
        this.Belt5 = new ModelRenderer(this, 0, 33);
        this.Belt5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt5.func_78790_a(-3.4F, 10.85F, -2.5F, 2, 2, 1, 0.0F);
        this.Eyeliner1 = new ModelRenderer(this, 30, 91);
        this.Eyeliner1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Eyeliner1.func_78790_a(-4.0F, -2.05F, -4.11F, 3, 1, 1, 0.0F);
        this.setRotateAngle(Eyeliner1, 0.0F, 0.0F, 0.3642502F);
        this.Eyeliner3 = new ModelRenderer(this, 25, 92);
        this.Eyeliner3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Eyeliner3.func_78790_a(-0.7F, -4.8F, -4.11F, 1, 2, 1, 0.0F);
        this.Lower9 = new ModelRenderer(this, 14, 43);
        this.Lower9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Lower9.func_78790_a(0.2F, 8.8F, -2.09F, 1, 2, 1, 0.0F);
        this.Belt3 = new ModelRenderer(this, 0, 32);
        this.Belt3.field_78809_i = true;
        this.Belt3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt3.func_78790_a(1.0F, 11.0F, -2.35F, 1, 1, 1, 0.0F);
        this.Head19 = new ModelRenderer(this, 27, 72);
        this.Head19.field_78809_i = true;
        this.Head19.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head19.func_78790_a(3.3F, -5.6F, -4.0F, 1, 4, 1, 0.0F);
        // Head22 is the 4x3x2 block on the top front of the head, at x -2..2, y -8.27..-5.27, z
        // -4.27..-2.27. Head18 and Head22_1 are its 1x3x2 side pieces at the head's side faces.
        this.Head22 = new ModelRenderer(this, 51, 86);
        this.Head22.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head22.func_78790_a(-2.0F, -8.27F, -4.27F, 4, 3, 2, 0.0F);
        this.Disk4 = new ModelRenderer(this, 33, 64);
        this.Disk4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Disk4.func_78790_a(-4.49F, -5.3F, 1.2F, 1, 2, 1, 0.0F);
        // Head13 (x 0.4..3.4) and Head8 (x -3.4..-0.4) are bars at y -5.55..-4.55, z -4.28..-3.28.
        // The two Eyestrip chains hang from them, so those chains take their placement from these
        // bars.
        this.Head13 = new ModelRenderer(this, 18, 81);
        this.Head13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head13.func_78790_a(0.4F, -5.55F, -4.28F, 3, 1, 1, 0.0F);
        this.setRotateAngle(Head13, 0.0F, 0.0F, 0.091106184F);
        // LShoulder1 spans x 0..3, y -2.2..-1.2 on leftarm, and Shoulder1 spans x -3.1..-0.1 on
        // rightarm. Each rests 0.2 above its arm's top face at y -2.
        this.LShoulder1 = new ModelRenderer(this, 14, 37);
        this.LShoulder1.field_78809_i = true;
        this.LShoulder1.func_78793_a(5.0F, 2.0F, 0.0F);
        this.LShoulder1.func_78790_a(-5.0F, -4.2F, -1.5F, 3, 1, 3, 0.0F);
        // Antenna1 and Antenna2 hang under Mouth1, while Antenna3 and Antenna4 hang on head
        // directly. Both pairs sit ahead of the face (z from -5.23 and from -5.0) and meet at x =
        // 0. The Mouth1 pair turns in X, Y and Z, the head pair in Y and Z only.
        this.Antenna1 = new ModelRenderer(this, 41, 80);
        this.Antenna1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Antenna1.func_78790_a(-4.0F, -1.5F, -5.23F, 4, 1, 1, 0.0F);
        this.setRotateAngle(Antenna1, 0.040491637F, 0.20559978F, 0.19617501F);
        this.Red6 = new ModelRenderer(this, 14, 42);
        this.Red6.field_78809_i = true;
        this.Red6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Red6.func_78790_a(0.2F, 4.4F, -2.08F, 3, 1, 1, 0.0F);
        this.setRotateAngle(Red6, 0.0F, 0.0F, -0.13665928F);
        this.Mouth14 = new ModelRenderer(this, 19, 83);
        this.Mouth14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mouth14.func_78790_a(-0.65F, -1.75F, -5.19F, 1, 1, 1, 0.0F);
        this.Mouth19 = new ModelRenderer(this, 36, 32);
        this.Mouth19.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mouth19.func_78790_a(-0.75F, -1.6F, -5.2F, 1, 1, 1, 0.0F);
        // Bodygrey2 and Bodygrey5 start at the body's sides (x -4.3..-3.3 and 3.3..4.3, y
        // 4.1..6.1) and turn about 22.08 degrees about Z in opposite senses around the body
        // origin. That swings them inward: Bodygrey2's centre (-3.8, 5.1) lands at about (-1.60,
        // 6.16).
        this.Bodygrey2 = new ModelRenderer(this, 37, 40);
        this.Bodygrey2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Bodygrey2.func_78790_a(-4.3F, 4.1F, -2.07F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Bodygrey2, 0.0F, 0.0F, -0.3853687F);
        this.LLeg10 = new ModelRenderer(this, 27, 38);
        this.LLeg10.field_78809_i = true;
        this.LLeg10.func_78793_a(2.0F, 12.0F, 0.0F);
        this.LLeg10.func_78790_a(-3.0F, -6.5F, -2.1F, 2, 2, 1, 0.0F);
        this.setRotateAngle(LLeg10, 0.045553092F, 0.0F, 0.0F);
        // MouthLower3 and MouthLower4 are 2x1x1 bars at x -3.2..-1.2 and 1.2..3.2, in front of the
        // face. They turn 11 degrees about Y and about 11.24 degrees about Z, in opposite senses.
        this.MouthLower3 = new ModelRenderer(this, 54, 91);
        this.MouthLower3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.MouthLower3.func_78790_a(-3.2F, -1.5F, -5.1F, 2, 1, 1, 0.0F);
        this.setRotateAngle(MouthLower3, 0.0F, 0.19198622F, 0.19617501F);
        // Helmetback5 and Helmetback4 share Helmetback3's 20.87-degree X turn. They add opposite Y
        // turns of about 2.61 degrees and Z turns of about 28.70 degrees, and sit either side of
        // centre at x 0..1 and -1..0.
        this.Helmetback5 = new ModelRenderer(this, 43, 36);
        this.Helmetback5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmetback5.func_78790_a(0.0F, 1.7F, 1.4F, 1, 1, 2, 0.0F);
        this.setRotateAngle(Helmetback5, 0.3642502F, 0.045553092F, -0.5009095F);
        this.BackBlack6 = new ModelRenderer(this, 21, 45);
        this.BackBlack6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BackBlack6.func_78790_a(-4.0F, 4.9F, 1.07F, 1, 1, 1, 0.0F);
        // Mouth7 and Mouth8 are 1x1x3 bars running back from z -4.9 to -1.9, at x -1.2..-0.2 and
        // 0.2..1.2. Mouth5, between them under Mouth1, has the same depth. All three share the
        // -14-degree X turn, and Mouth7 and Mouth8 add opposite Y and Z turns.
        this.Mouth7 = new ModelRenderer(this, 9, 92);
        this.Mouth7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mouth7.func_78790_a(-1.2F, 0.23F, -4.9F, 1, 1, 3, 0.0F);
        this.setRotateAngle(Mouth7, -0.2443461F, 0.045553092F, 0.27314404F);
        this.Bodygrey4 = new ModelRenderer(this, 37, 40);
        this.Bodygrey4.field_78809_i = true;
        this.Bodygrey4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Bodygrey4.func_78790_a(0.2F, 5.0F, -2.06F, 3, 1, 1, 0.0F);
        this.setRotateAngle(Bodygrey4, 0.0F, 0.0F, -0.13665928F);
        this.Backpack2 = new ModelRenderer(this, 0, 33);
        this.Backpack2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Backpack2.func_78790_a(0.6F, 1.7F, 1.5F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Backpack2, -0.091106184F, 0.0F, 0.045553092F);
        this.BackSilver1 = new ModelRenderer(this, 0, 32);
        this.BackSilver1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BackSilver1.func_78790_a(0.7F, 2.5F, -1.3F, 3, 1, 1, 0.0F);
        this.setRotateAngle(BackSilver1, 0.7853982F, 0.0F, -0.22759093F);
        this.Bodygrey6 = new ModelRenderer(this, 37, 51);
        this.Bodygrey6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Bodygrey6.func_78790_a(1.0F, 6.3F, -2.06F, 1, 5, 1, 0.0F);
        this.Ring7 = new ModelRenderer(this, 6, 73);
        this.Ring7.field_78809_i = true;
        this.Ring7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ring7.func_78790_a(3.25F, -6.15F, 0.9F, 1, 4, 2, 0.0F);
        // body is the 8x12x4 torso box at texture offset (16, 16), spanning x -4..4, y 0..12, z
        // -2..2. The body-tree placements in this constructor are measured against these faces.
        this.body = new ModelRenderer(this, 16, 16);
        this.body.func_78793_a(0.0F, 0.0F, 0.0F);
        this.body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        this.Backpack3 = new ModelRenderer(this, 0, 33);
        this.Backpack3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Backpack3.func_78790_a(-1.6F, 1.7F, 1.5F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Backpack3, -0.091106184F, 0.0F, -0.045553092F);
        this.Eyestrip2 = new ModelRenderer(this, 0, 78);
        this.Eyestrip2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Eyestrip2.func_78790_a(-2.3F, -5.5F, -4.3F, 1, 1, 1, 0.0F);
        this.Strap3 = new ModelRenderer(this, 0, 33);
        this.Strap3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Strap3.func_78790_a(0.8F, 1.1F, 1.4F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Strap3, -0.091106184F, 0.0F, -0.3642502F);
        this.Mouth16 = new ModelRenderer(this, 27, 80);
        this.Mouth16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mouth16.func_78790_a(-0.35F, -1.45F, -5.19F, 1, 1, 1, 0.0F);
        this.Headback3 = new ModelRenderer(this, 0, 75);
        this.Headback3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Headback3.func_78790_a(-3.1F, -1.3F, 2.1F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Headback3, 0.0F, 0.7853982F, 0.0F);
        this.MouthLower1 = new ModelRenderer(this, 27, 83);
        this.MouthLower1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.MouthLower1.func_78790_a(-0.5F, 1.3F, -5.0F, 1, 1, 1, 0.0F);
        this.setRotateAngle(MouthLower1, -0.6981317F, 0.0F, 0.0F);
        this.Eyeliner10 = new ModelRenderer(this, 32, 82);
        this.Eyeliner10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Eyeliner10.func_78790_a(2.9F, -5.0F, -4.11F, 1, 2, 1, 0.0F);
        this.Button2 = new ModelRenderer(this, 8, 39);
        this.Button2.func_78793_a(5.0F, 2.0F, 0.0F);
        this.Button2.func_78790_a(-3.4F, 7.3F, -1.4F, 1, 1, 1, 0.0F);
        this.Eyestrip1 = new ModelRenderer(this, 0, 78);
        this.Eyestrip1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Eyestrip1.func_78790_a(-2.7F, -5.6F, -4.3F, 1, 1, 1, 0.0F);
        this.Eye1 = new ModelRenderer(this, 0, 50);
        this.Eye1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Eye1.func_78790_a(-3.2F, -4.6F, -4.1F, 3, 2, 1, 0.0F);
        // Light1 and Light2 share texture offset (25, 54) and sit at x -2.7..-1.7 and 1.7..2.7, y
        // -1.4..-0.4. Light1 starts at z -5.15 and Light2 at -5.2.
        this.Light1 = new ModelRenderer(this, 25, 54);
        this.Light1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Light1.func_78790_a(-2.7F, -1.4F, -5.15F, 1, 1, 1, 0.0F);
        this.Bodygrey3 = new ModelRenderer(this, 37, 51);
        this.Bodygrey3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Bodygrey3.func_78790_a(-2.0F, 6.3F, -2.06F, 1, 5, 1, 0.0F);
        this.Belt6 = new ModelRenderer(this, 0, 33);
        this.Belt6.field_78809_i = true;
        this.Belt6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt6.func_78790_a(1.4F, 10.85F, -2.5F, 2, 2, 1, 0.0F);
        this.Eyeliner9 = new ModelRenderer(this, 27, 86);
        this.Eyeliner9.field_78809_i = true;
        this.Eyeliner9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Eyeliner9.func_78790_a(-1.5F, -3.15F, -4.11F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Eyeliner9, 0.0F, 0.0F, 0.4553564F);
        this.Ring1 = new ModelRenderer(this, 52, 77);
        this.Ring1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ring1.func_78790_a(-4.27F, -6.9F, -2.0F, 1, 2, 4, 0.0F);
        this.Mouth8 = new ModelRenderer(this, 9, 92);
        this.Mouth8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mouth8.func_78790_a(0.2F, 0.23F, -4.9F, 1, 1, 3, 0.0F);
        this.setRotateAngle(Mouth8, -0.2443461F, -0.045553092F, -0.27314404F);
        this.Mouth23 = new ModelRenderer(this, 36, 32);
        this.Mouth23.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mouth23.func_78790_a(-0.65F, -1.45F, -5.19F, 1, 1, 1, 0.0F);
        // LLeg4 and Leg4 are 1x5x1 front bars, at x 1..2 and -2..-1 in their legs' frames. Both
        // span y 1.1..6.1 and z -2.3..-1.3, standing 0.3 in front of the leg box.
        this.LLeg4 = new ModelRenderer(this, 13, 58);
        this.LLeg4.func_78793_a(2.0F, 12.0F, 0.0F);
        this.LLeg4.func_78790_a(-1.0F, -10.9F, -2.3F, 1, 5, 1, 0.0F);
        this.LShoulder7 = new ModelRenderer(this, 13, 34);
        this.LShoulder7.field_78809_i = true;
        this.LShoulder7.func_78793_a(5.0F, 2.0F, 0.0F);
        this.LShoulder7.func_78790_a(-5.0F, -4.1F, 1.1F, 2, 2, 1, 0.0F);
        this.Shoulderpad5 = new ModelRenderer(this, 31, 47);
        this.Shoulderpad5.field_78809_i = true;
        this.Shoulderpad5.func_78793_a(-5.0F, 2.0F, 0.0F);
        this.Shoulderpad5.func_78790_a(2.8F, -2.9F, 1.07F, 2, 2, 1, 0.0F);
        // Head1 runs down the face centre (x -0.51..0.49, y -3.5..0.5) and turns -23.48 degrees
        // about X around the head origin, the largest X angle among Mouth1's children. Its centre
        // (0, -1.5, -4.82) ends near (0, -3.30, -3.82).
        this.Head1 = new ModelRenderer(this, 39, 89);
        this.Head1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head1.func_78790_a(-0.51F, -3.5F, -5.32F, 1, 4, 1, 0.0F);
        this.setRotateAngle(Head1, -0.4098033F, 0.0F, 0.0F);
        this.Eyeliner12 = new ModelRenderer(this, 33, 88);
        this.Eyeliner12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Eyeliner12.func_78790_a(1.9F, -4.5F, -4.11F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Eyeliner12, 0.0F, 0.0F, -0.3642502F);
        this.BackBlack5 = new ModelRenderer(this, 21, 43);
        this.BackBlack5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BackBlack5.func_78790_a(-6.6F, 1.4F, 1.09F, 1, 3, 1, 0.0F);
        this.setRotateAngle(BackBlack5, 0.0F, 0.0F, -0.76323247F);
        this.Leg9 = new ModelRenderer(this, 22, 58);
        this.Leg9.func_78793_a(-2.0F, 12.0F, 0.0F);
        this.Leg9.func_78790_a(0.2F, -10.2F, 1.2F, 1, 4, 1, 0.0F);
        // EyebrowThingy1 is a 2x1x1 piece at x -1..1, y -5.5..-4.5, z -4.26..-3.26, centred
        // between the two Eyestrip pairs.
        this.EyebrowThingy1 = new ModelRenderer(this, 10, 80);
        this.EyebrowThingy1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EyebrowThingy1.func_78790_a(-1.0F, -5.5F, -4.26F, 2, 1, 1, 0.0F);
        this.Disk7 = new ModelRenderer(this, 55, 59);
        this.Disk7.field_78809_i = true;
        this.Disk7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Disk7.func_78790_a(3.49F, -6.0F, -0.8F, 1, 1, 2, 0.0F);
        this.LShoulder3 = new ModelRenderer(this, 13, 32);
        this.LShoulder3.func_78793_a(5.0F, 2.0F, 0.0F);
        this.LShoulder3.func_78790_a(-3.0F, -4.1F, -2.1F, 1, 3, 1, 0.0F);
        this.ArmSilver9 = new ModelRenderer(this, 0, 41);
        this.ArmSilver9.field_78809_i = true;
        this.ArmSilver9.func_78793_a(-5.0F, 2.0F, 0.0F);
        this.ArmSilver9.func_78790_a(2.0F, 3.1F, 1.2F, 2, 1, 1, 0.0F);
        this.Leg4 = new ModelRenderer(this, 13, 58);
        this.Leg4.func_78793_a(-2.0F, 12.0F, 0.0F);
        this.Leg4.func_78790_a(0.0F, -10.9F, -2.3F, 1, 5, 1, 0.0F);
        this.Ring3 = new ModelRenderer(this, 6, 73);
        this.Ring3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ring3.func_78790_a(-4.24F, -6.15F, 0.9F, 1, 4, 2, 0.0F);
        this.Backpack4 = new ModelRenderer(this, 0, 32);
        this.Backpack4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Backpack4.func_78790_a(0.2F, 1.7F, 1.49F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Backpack4, -0.091106184F, 0.0F, 0.0F);
        // LLeg3 (x 1.2..2.2) and Leg3 (x -2.2..-1.2) are 1x6x3 side pieces at y 0.4..6.4 and z
        // -2.1..0.9. Each stands 0.2 past its leg box's outer face at x ±2.
        this.LLeg3 = new ModelRenderer(this, 12, 55);
        this.LLeg3.func_78793_a(2.0F, 12.0F, 0.0F);
        this.LLeg3.func_78790_a(-0.8F, -11.6F, -2.1F, 1, 6, 3, 0.0F);
        this.Head15 = new ModelRenderer(this, 27, 72);
        this.Head15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head15.func_78790_a(-4.3F, -5.6F, -4.0F, 1, 4, 1, 0.0F);
        // HeadTop1 is a 6x1x6 plate at y -8.15..-7.15 covering z -2.2..3.8. Its top stands 0.15
        // above the head's top face at y -8.
        this.HeadTop1 = new ModelRenderer(this, 35, 63);
        this.HeadTop1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.HeadTop1.func_78790_a(-3.0F, -8.15F, -2.2F, 6, 1, 6, 0.0F);
        // Leg1 (x -4.31..-2.31) and Leg2 (x 2.31..4.31) are 2x2x4 blocks at z -2.2..1.8 and y
        // 10.89..12.89. They overhang the body's sides by 0.31 and its front by 0.2.
        this.Leg2 = new ModelRenderer(this, 0, 42);
        this.Leg2.field_78809_i = true;
        this.Leg2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg2.func_78790_a(2.31F, 10.89F, -2.2F, 2, 2, 4, 0.0F);
        this.LArmSilver9 = new ModelRenderer(this, 0, 41);
        this.LArmSilver9.func_78793_a(5.0F, 2.0F, 0.0F);
        this.LArmSilver9.func_78790_a(-4.0F, 3.1F, 1.2F, 2, 1, 1, 0.0F);
        this.BackParticle2 = new ModelRenderer(this, 45, 40);
        this.BackParticle2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BackParticle2.func_78790_a(-3.9F, 11.19F, 1.21F, 1, 1, 1, 0.0F);
        this.LShoulder2 = new ModelRenderer(this, 14, 32);
        this.LShoulder2.func_78793_a(5.0F, 2.0F, 0.0F);
        this.LShoulder2.func_78790_a(-2.7F, -4.0F, -2.0F, 1, 3, 4, 0.0F);
        this.Stripe3_1 = new ModelRenderer(this, 1, 87);
        this.Stripe3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Stripe3_1.func_78790_a(-2.8F, -8.29F, -4.31F, 1, 3, 2, 0.0F);
        // Backpack1 is a 3x1x1 bar at x -1.5..1.5, y 1..2, z 1.35..2.35. It is the parent of every
        // other Backpack piece and of Strap1 to Strap4, and its +5.22-degree X turn is applied to
        // all of them before their own.
        this.Backpack1 = new ModelRenderer(this, 0, 33);
        this.Backpack1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Backpack1.func_78790_a(-1.5F, 1.0F, 1.35F, 3, 1, 1, 0.0F);
        this.setRotateAngle(Backpack1, 0.091106184F, 0.0F, 0.0F);
        this.Head2 = new ModelRenderer(this, 8, 84);
        this.Head2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head2.func_78790_a(-0.7F, -1.0F, -5.15F, 2, 2, 1, 0.0F);
        this.setRotateAngle(Head2, -0.40142572F, 0.0F, -0.4553564F);
        this.Disk1 = new ModelRenderer(this, 26, 65);
        this.Disk1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Disk1.func_78790_a(-4.5F, -5.7F, -1.3F, 1, 3, 3, 0.0F);
        this.Light2 = new ModelRenderer(this, 25, 54);
        this.Light2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Light2.func_78790_a(1.7F, -1.4F, -5.2F, 1, 1, 1, 0.0F);
        // Antenna8 and Antenna12 are 1x1x2 boxes starting at z 3.7, beyond the head's back face.
        // Their 52-degree X turn around the head origin moves Antenna8's centre from (y -0.9, z
        // 4.7) to about (y -4.26, z 2.18), up the side of the head.
        this.Antenna8 = new ModelRenderer(this, 55, 55);
        this.Antenna8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Antenna8.func_78790_a(-5.05F, -1.4F, 3.7F, 1, 1, 2, 0.0F);
        this.setRotateAngle(Antenna8, 0.9075712F, 0.034906585F, 0.0F);
        this.Eyeliner5 = new ModelRenderer(this, 30, 93);
        this.Eyeliner5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Eyeliner5.func_78790_a(-2.8F, -5.4F, -4.11F, 3, 1, 1, 0.0F);
        this.setRotateAngle(Eyeliner5, 0.0F, 0.0F, -0.091106184F);
        this.Disk6 = new ModelRenderer(this, 26, 65);
        this.Disk6.field_78809_i = true;
        this.Disk6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Disk6.func_78790_a(3.5F, -5.7F, -1.3F, 1, 3, 3, 0.0F);
        this.Mouth18 = new ModelRenderer(this, 36, 32);
        this.Mouth18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mouth18.func_78790_a(-0.5F, -1.4F, -5.2F, 1, 1, 1, 0.0F);
        this.Head14 = new ModelRenderer(this, 37, 76);
        this.Head14.field_78809_i = true;
        this.Head14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head14.func_78790_a(3.1F, -5.4F, -4.0F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Head14, 0.05235988F, 0.0F, 0.0F);
        this.Antenna5 = new ModelRenderer(this, 43, 72);
        this.Antenna5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Antenna5.func_78790_a(-4.7F, -3.4F, -3.1F, 1, 1, 2, 0.0F);
        this.setRotateAngle(Antenna5, 0.36651915F, -0.0F, 0.0F);
        this.Lower2 = new ModelRenderer(this, 14, 43);
        this.Lower2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Lower2.func_78790_a(-1.4F, 6.7F, -2.1F, 1, 2, 1, 0.0F);
        // Belt7 on rightleg (pivot -2, 12, 0) spans x -0.1..0.9, y -0.3..0.7, z -2.34..-1.34, at
        // the top of the leg. Belt1 on leftleg reaches x -0.9..0.1 through pivot (2, 12, 0) and
        // start -2.9. Being in the leg trees, both swing with the legs, unlike the belt pieces
        // attached to body.
        this.Belt7 = new ModelRenderer(this, 0, 34);
        this.Belt7.func_78793_a(-2.0F, 12.0F, 0.0F);
        this.Belt7.func_78790_a(1.9F, -12.3F, -2.34F, 1, 1, 1, 0.0F);
        // Leg10 and LLeg9 both land at x -1..1 in their legs' frames, through pivots -2 and 2 and
        // starts 1 and -3. Both span y 8.6..11.6 on the back of the leg at z 1.2..2.2.
        this.Leg10 = new ModelRenderer(this, 31, 53);
        this.Leg10.field_78809_i = true;
        this.Leg10.func_78793_a(-2.0F, 12.0F, 0.0F);
        this.Leg10.func_78790_a(1.0F, -3.4F, 1.2F, 2, 3, 1, 0.0F);
        this.Leg3 = new ModelRenderer(this, 12, 55);
        this.Leg3.func_78793_a(-2.0F, 12.0F, 0.0F);
        this.Leg3.func_78790_a(-0.2F, -11.6F, -2.1F, 1, 6, 3, 0.0F);
        this.Mouth10 = new ModelRenderer(this, 19, 83);
        this.Mouth10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mouth10.func_78790_a(-0.5F, -1.4F, -5.2F, 1, 1, 1, 0.0F);
        this.Head18 = new ModelRenderer(this, 44, 86);
        this.Head18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head18.func_78790_a(-4.01F, -8.2F, -4.2F, 1, 3, 2, 0.0F);
        this.Ring8 = new ModelRenderer(this, 13, 73);
        this.Ring8.field_78809_i = true;
        this.Ring8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ring8.func_78790_a(3.25F, -6.15F, -2.9F, 1, 4, 2, 0.0F);
        this.LLeg5 = new ModelRenderer(this, 11, 60);
        this.LLeg5.field_78809_i = true;
        this.LLeg5.func_78793_a(2.0F, 12.0F, 0.0F);
        this.LLeg5.func_78790_a(-0.81F, -6.0F, -1.1F, 1, 1, 2, 0.0F);
        this.Silver4 = new ModelRenderer(this, 0, 32);
        this.Silver4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Silver4.func_78790_a(3.1F, 0.01F, -2.04F, 1, 5, 1, 0.0F);
        this.Grey3_1 = new ModelRenderer(this, 32, 39);
        this.Grey3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Grey3_1.func_78790_a(-0.5F, 4.8F, -2.08F, 1, 3, 1, 0.0F);
        this.Antenna3 = new ModelRenderer(this, 43, 83);
        this.Antenna3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Antenna3.func_78790_a(-3.0F, -1.2F, -5.0F, 3, 1, 1, 0.0F);
        this.setRotateAngle(Antenna3, 0.0F, 0.22759093F, 0.045553092F);
        this.Antenna2 = new ModelRenderer(this, 41, 80);
        this.Antenna2.field_78809_i = true;
        this.Antenna2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Antenna2.func_78790_a(0.0F, -1.5F, -5.23F, 4, 1, 1, 0.0F);
        this.setRotateAngle(Antenna2, 0.040491637F, -0.20559978F, -0.19617501F);
        this.LShoulder6 = new ModelRenderer(this, 13, 34);
        this.LShoulder6.field_78809_i = true;
        this.LShoulder6.func_78793_a(5.0F, 2.0F, 0.0F);
        this.LShoulder6.func_78790_a(-5.0F, -4.1F, -2.1F, 2, 2, 1, 0.0F);
        this.Disk8 = new ModelRenderer(this, 33, 72);
        this.Disk8.field_78809_i = true;
        this.Disk8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Disk8.func_78790_a(3.49F, -3.3F, -0.8F, 1, 1, 2, 0.0F);
        this.Head4 = new ModelRenderer(this, 44, 92);
        this.Head4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head4.func_78790_a(-3.6F, -0.7F, -5.2F, 4, 1, 1, 0.0F);
        this.setRotateAngle(Head4, -0.22759093F, 0.22759093F, 0.3642502F);
        // rightleg repeats leftleg's box and texture offset without the mirror flag, with its
        // frame at the inherited right leg part's pivot.
        this.rightleg = new ModelRenderer(this, 0, 16);
        this.rightleg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Shoulder2 = new ModelRenderer(this, 14, 32);
        this.Shoulder2.func_78793_a(-5.0F, 2.0F, 0.0F);
        this.Shoulder2.func_78790_a(1.7F, -4.0F, -2.0F, 1, 3, 4, 0.0F);
        this.Lower8 = new ModelRenderer(this, 14, 43);
        this.Lower8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Lower8.func_78790_a(0.4F, 6.7F, -2.1F, 1, 2, 1, 0.0F);
        this.Shoulder5 = new ModelRenderer(this, 14, 32);
        this.Shoulder5.func_78793_a(-5.0F, 2.0F, 0.0F);
        this.Shoulder5.func_78790_a(1.4F, -3.6F, -1.5F, 1, 3, 3, 0.0F);
        this.Leg6 = new ModelRenderer(this, 21, 42);
        this.Leg6.func_78793_a(-2.0F, 12.0F, 0.0F);
        this.Leg6.func_78790_a(0.6F, -11.2F, -2.12F, 2, 6, 1, 0.0F);
        this.Eyeliner4 = new ModelRenderer(this, 32, 82);
        this.Eyeliner4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Eyeliner4.func_78790_a(-3.9F, -5.0F, -4.11F, 1, 2, 1, 0.0F);
        this.BackBlack10 = new ModelRenderer(this, 21, 43);
        this.BackBlack10.field_78809_i = true;
        this.BackBlack10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BackBlack10.func_78790_a(-8.0F, 2.2F, 1.09F, 1, 2, 1, 0.0F);
        this.setRotateAngle(BackBlack10, 0.0F, 0.0F, -0.7457792F);
        this.LLeg9 = new ModelRenderer(this, 31, 53);
        this.LLeg9.func_78793_a(2.0F, 12.0F, 0.0F);
        this.LLeg9.func_78790_a(-3.0F, -3.4F, 1.2F, 2, 3, 1, 0.0F);
        this.Bodygrey5 = new ModelRenderer(this, 37, 40);
        this.Bodygrey5.field_78809_i = true;
        this.Bodygrey5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Bodygrey5.func_78790_a(3.3F, 4.1F, -2.07F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Bodygrey5, 0.0F, 0.0F, 0.3853687F);
        this.Mouth11 = new ModelRenderer(this, 16, 84);
        this.Mouth11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mouth11.func_78790_a(-0.75F, -1.6F, -5.2F, 1, 1, 1, 0.0F);
        this.Shoulder3 = new ModelRenderer(this, 13, 32);
        this.Shoulder3.func_78793_a(-5.0F, 2.0F, 0.0F);
        this.Shoulder3.func_78790_a(2.0F, -4.1F, -2.1F, 1, 3, 1, 0.0F);
        // Body5_1 (x -3.9..-2.9) and Body6 (x 2.9..3.9) are 1x3x1 strips at y 0.8..3.8 with fronts
        // at z -2.19. Body5 adds a centred 3x1 bar at y 3.7..4.7 just under Body3 and Body4.
        this.Body5_1 = new ModelRenderer(this, 13, 37);
        this.Body5_1.field_78809_i = true;
        this.Body5_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body5_1.func_78790_a(-3.9F, 0.8F, -2.19F, 1, 3, 1, 0.0F);
        // BackpackMiddle uses texture offset (56, 28), while the other Backpack pieces use (0, 32)
        // or (0, 33). Its box at x -0.5..0.5 is centred between Backpack5 and Backpack4.
        this.BackpackMiddle = new ModelRenderer(this, 56, 28);
        this.BackpackMiddle.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BackpackMiddle.func_78790_a(-0.5F, 1.5F, 1.48F, 1, 3, 1, 0.0F);
        this.setRotateAngle(BackpackMiddle, -0.091106184F, 0.0F, 0.0F);
        this.Body5 = new ModelRenderer(this, 16, 39);
        this.Body5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body5.func_78790_a(-1.5F, 3.7F, -2.18F, 3, 1, 1, 0.0F);
        this.LArmSilver5 = new ModelRenderer(this, 0, 41);
        this.LArmSilver5.field_78809_i = true;
        this.LArmSilver5.func_78793_a(5.0F, 2.0F, 0.0F);
        this.LArmSilver5.func_78790_a(-4.0F, 4.6F, -2.3F, 2, 2, 1, 0.0F);
        this.Shoulder7 = new ModelRenderer(this, 13, 33);
        this.Shoulder7.field_78809_i = true;
        this.Shoulder7.func_78793_a(-5.0F, 2.0F, 0.0F);
        this.Shoulder7.func_78790_a(3.0F, -4.1F, 1.1F, 2, 2, 1, 0.0F);
        this.Stripe1 = new ModelRenderer(this, 1, 81);
        this.Stripe1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Stripe1.func_78790_a(-3.2F, -8.3F, -4.3F, 1, 3, 2, 0.0F);
        // Lower3 and Lower1 are 1x2x1 at x 2.3..3.3 and -3.3..-2.3, y 4.35..6.35. Their
        // 18.26-degree Z turns pull them inward: Lower1's centre (-2.8, 5.35) lands at about
        // (-0.98, 5.96).
        this.Lower3 = new ModelRenderer(this, 8, 38);
        this.Lower3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Lower3.func_78790_a(2.3F, 4.35F, -2.15F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Lower3, 0.0F, 0.0F, 0.31869712F);
        this.Leg1 = new ModelRenderer(this, 0, 42);
        this.Leg1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg1.func_78790_a(-4.31F, 10.89F, -2.2F, 2, 2, 4, 0.0F);
        this.Shoulder6 = new ModelRenderer(this, 13, 34);
        this.Shoulder6.func_78793_a(-5.0F, 2.0F, 0.0F);
        this.Shoulder6.func_78790_a(3.0F, -4.1F, -2.1F, 2, 2, 1, 0.0F);
        this.ArmSilver8 = new ModelRenderer(this, 0, 41);
        this.ArmSilver8.field_78809_i = true;
        this.ArmSilver8.func_78793_a(-5.0F, 2.0F, 0.0F);
        this.ArmSilver8.func_78790_a(2.0F, 4.6F, 1.2F, 2, 2, 1, 0.0F);
        this.Lower7 = new ModelRenderer(this, 14, 43);
        this.Lower7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Lower7.func_78790_a(0.2F, 6.7F, -2.09F, 1, 2, 1, 0.0F);
        this.Particle5 = new ModelRenderer(this, 45, 40);
        this.Particle5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Particle5.func_78790_a(-3.9F, 11.59F, -2.21F, 1, 1, 1, 0.0F);
        this.Belt1 = new ModelRenderer(this, 0, 34);
        this.Belt1.field_78809_i = true;
        this.Belt1.func_78793_a(2.0F, 12.0F, 0.0F);
        this.Belt1.func_78790_a(-2.9F, -12.3F, -2.34F, 1, 1, 1, 0.0F);
        this.Particle4 = new ModelRenderer(this, 45, 40);
        this.Particle4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Particle4.func_78790_a(-3.9F, 11.19F, -2.21F, 1, 1, 1, 0.0F);
        // rightarm spans x -3..1 and y -2..10. With a 0,0,0 pivot, its frame matches the inherited
        // right arm part it is later added to.
        this.rightarm = new ModelRenderer(this, 40, 16);
        this.rightarm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightarm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        // BackpackBase, 2x4x1 at y 1.1..5.1, is the tallest backpack piece. Its X angle cancels
        // Backpack1's, as with Backpack5.
        this.BackpackBase = new ModelRenderer(this, 0, 33);
        this.BackpackBase.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BackpackBase.func_78790_a(-1.0F, 1.1F, 1.47F, 2, 4, 1, 0.0F);
        this.setRotateAngle(BackpackBase, -0.091106184F, 0.0F, 0.0F);
        // Mouth5 spans y 0.1..1.1 and z -4.9..-1.9, below the head box's bottom at y 0. Its
        // -14-degree X turn around the head origin lifts the front end from (0, 0.6, -4.9) to
        // about (0, -0.60, -4.90).
        this.Mouth5 = new ModelRenderer(this, 16, 91);
        this.Mouth5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mouth5.func_78790_a(-0.5F, 0.1F, -4.9F, 1, 1, 3, 0.0F);
        this.setRotateAngle(Mouth5, -0.2443461F, 0.0F, 0.0F);
        this.LArmSilver2 = new ModelRenderer(this, 0, 32);
        this.LArmSilver2.func_78793_a(5.0F, 2.0F, 0.0F);
        this.LArmSilver2.func_78790_a(-3.7F, 7.12F, -1.5F, 2, 1, 3, 0.0F);
        // The chain body → Leg1 → Leg15 → BackParticle2 has no pivot offsets or angles, so
        // BackParticle2's box at x -3.9..-2.9, y 11.19..12.19, z 1.21..2.21 is read in body
        // coordinates.
        this.Leg15 = new ModelRenderer(this, 2, 42);
        this.Leg15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg15.func_78790_a(-4.29F, 10.89F, 1.2F, 1, 2, 1, 0.0F);
        this.Backbelt4 = new ModelRenderer(this, 0, 33);
        this.Backbelt4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Backbelt4.func_78790_a(-2.0F, 11.7F, 1.24F, 4, 1, 1, 0.0F);
        this.Body6 = new ModelRenderer(this, 13, 37);
        this.Body6.field_78809_i = true;
        this.Body6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body6.func_78790_a(2.9F, 0.8F, -2.19F, 1, 3, 1, 0.0F);
        this.LShoulderpad1 = new ModelRenderer(this, 33, 45);
        this.LShoulderpad1.field_78809_i = true;
        this.LShoulderpad1.func_78793_a(5.0F, 2.0F, 0.0F);
        this.LShoulderpad1.func_78790_a(-4.8F, -2.9F, -2.08F, 2, 2, 1, 0.0F);
        this.Helmetback4 = new ModelRenderer(this, 43, 36);
        this.Helmetback4.field_78809_i = true;
        this.Helmetback4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmetback4.func_78790_a(-1.0F, 1.7F, 1.4F, 1, 1, 2, 0.0F);
        this.setRotateAngle(Helmetback4, 0.3642502F, -0.045553092F, 0.5009095F);
        this.Lower6 = new ModelRenderer(this, 14, 43);
        this.Lower6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Lower6.func_78790_a(-1.4F, 8.8F, -2.1F, 1, 2, 1, 0.0F);
        // head is the 8x8x8 box at texture offset (0, 0), spanning x -4..4, y -8..0, z -4..4. y 0
        // is its bottom face, so negative y values in the head tree lie above the neck.
        this.head = new ModelRenderer(this, 0, 0);
        this.head.func_78793_a(0.0F, 0.0F, 0.0F);
        this.head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        // Backbelt3 and Backbelt4 are full-width 4x1x1 bars at y 11.3..12.3 and 11.7..12.7, with z
        // 1.35..2.35 and 1.24..2.24. Each step down sits a little further in across the back of
        // the belt.
        this.Backbelt3 = new ModelRenderer(this, 0, 33);
        this.Backbelt3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Backbelt3.func_78790_a(-2.0F, 11.3F, 1.35F, 4, 1, 1, 0.0F);
        this.Antenna12 = new ModelRenderer(this, 55, 55);
        this.Antenna12.field_78809_i = true;
        this.Antenna12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Antenna12.func_78790_a(4.05F, -1.4F, 3.7F, 1, 1, 2, 0.0F);
        this.setRotateAngle(Antenna12, 0.9075712F, -0.034906585F, 0.0F);
        this.Mouth15 = new ModelRenderer(this, 27, 80);
        this.Mouth15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mouth15.func_78790_a(-0.65F, -1.45F, -5.19F, 1, 1, 1, 0.0F);
        this.MouthLower5 = new ModelRenderer(this, 43, 36);
        this.MouthLower5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.MouthLower5.func_78790_a(-0.5F, 1.3F, -5.0F, 1, 1, 1, 0.0F);
        this.setRotateAngle(MouthLower5, -0.6981317F, 0.0F, 0.0F);
        this.Eyestrip4 = new ModelRenderer(this, 0, 78);
        this.Eyestrip4.field_78809_i = true;
        this.Eyestrip4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Eyestrip4.func_78790_a(1.3F, -5.5F, -4.3F, 1, 1, 1, 0.0F);
        this.Particle1 = new ModelRenderer(this, 45, 40);
        this.Particle1.func_78793_a(-5.0F, 2.0F, 0.0F);
        this.Particle1.func_78790_a(1.9F, 5.7F, -1.5F, 1, 1, 3, 0.0F);
        this.Head21 = new ModelRenderer(this, 57, 42);
        this.Head21.field_78809_i = true;
        this.Head21.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head21.func_78790_a(3.28F, -5.8F, -3.4F, 1, 2, 1, 0.0F);
        this.Antenna9 = new ModelRenderer(this, 43, 72);
        this.Antenna9.field_78809_i = true;
        this.Antenna9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Antenna9.func_78790_a(3.7F, -3.4F, -3.1F, 1, 1, 2, 0.0F);
        this.setRotateAngle(Antenna9, 0.36651915F, 0.0F, 0.0F);
        this.MouthLower4 = new ModelRenderer(this, 54, 91);
        this.MouthLower4.field_78809_i = true;
        this.MouthLower4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.MouthLower4.func_78790_a(1.2F, -1.5F, -5.1F, 2, 1, 1, 0.0F);
        this.setRotateAngle(MouthLower4, 0.0F, -0.19198622F, -0.19617501F);
        this.Shoulder1 = new ModelRenderer(this, 15, 37);
        this.Shoulder1.func_78793_a(-5.0F, 2.0F, 0.0F);
        this.Shoulder1.func_78790_a(1.9F, -4.2F, -1.5F, 3, 1, 3, 0.0F);
        // Mouth17 is the only head-tree part whose pivot is not 0,0,0. Its box repeats Mouth9's
        // and its children repeat Mouth9's children, but everything turns about (0, -3.6, 2.3).
        // Trace: the box centre (0, -1.3, -4.7), relative to the pivot, turns to about (0, 4.86,
        // 0.35). The copy therefore lands near (0, 1.26, 2.65) in head coordinates, behind and
        // below the head box rather than on the face.
        this.Mouth17 = new ModelRenderer(this, 36, 32);
        this.Mouth17.func_78793_a(0.0F, -3.6F, 2.3F);
        this.Mouth17.func_78790_a(-0.5F, -1.8F, -5.2F, 1, 1, 1, 0.0F);
        // 1.9123572 rad is about 109.6 degrees about X. Every child attached to Mouth17 in the
        // linking block below inherits this turn on top of its own.
        this.setRotateAngle(Mouth17, 1.9123572F, 0.0F, 0.0F);
        this.Antenna10 = new ModelRenderer(this, 12, 65);
        this.Antenna10.field_78809_i = true;
        this.Antenna10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Antenna10.func_78790_a(3.9F, -3.8F, -1.5F, 1, 2, 5, 0.0F);
        this.setRotateAngle(Antenna10, 0.4537856F, 0.05235988F, 0.0F);
        this.Shoulderpad4 = new ModelRenderer(this, 32, 45);
        this.Shoulderpad4.field_78809_i = true;
        this.Shoulderpad4.func_78793_a(-5.0F, 2.0F, 0.0F);
        this.Shoulderpad4.func_78790_a(1.9F, -2.4F, 1.08F, 2, 2, 1, 0.0F);
        this.LShoulder4 = new ModelRenderer(this, 13, 32);
        this.LShoulder4.func_78793_a(5.0F, 2.0F, 0.0F);
        this.LShoulder4.func_78790_a(-3.0F, -4.1F, 1.2F, 1, 3, 1, 0.0F);
        this.Head8 = new ModelRenderer(this, 18, 81);
        this.Head8.field_78809_i = true;
        this.Head8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head8.func_78790_a(-3.4F, -5.55F, -4.28F, 3, 1, 1, 0.0F);
        this.setRotateAngle(Head8, 0.0F, 0.0F, -0.091106184F);
        this.Antenna11 = new ModelRenderer(this, 51, 71);
        this.Antenna11.field_78809_i = true;
        this.Antenna11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Antenna11.func_78790_a(4.05F, -4.0F, 3.0F, 1, 1, 4, 0.0F);
        this.setRotateAngle(Antenna11, 0.4537856F, -0.05235988F, 0.0F);
        // Before its -45-degree Y turn, SilverMain spans x -1.7..-0.7, y 1.1..2.1, z -1.6..-0.6;
        // the turn brings it onto the centreline in front of the chest.
        this.SilverMain = new ModelRenderer(this, 0, 33);
        this.SilverMain.func_78793_a(0.0F, 0.0F, 0.0F);
        this.SilverMain.func_78790_a(-1.7F, 1.1F, -1.6F, 1, 1, 1, 0.0F);
        this.setRotateAngle(SilverMain, 0.0F, -0.7853982F, 0.0F);
        this.Lower1 = new ModelRenderer(this, 8, 38);
        this.Lower1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Lower1.func_78790_a(-3.3F, 4.35F, -2.15F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Lower1, 0.0F, 0.0F, -0.31869712F);
        this.Mouth20 = new ModelRenderer(this, 36, 32);
        this.Mouth20.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Mouth20.func_78790_a(-0.25F, -1.6F, -5.2F, 1, 1, 1, 0.0F);
        // The linking calls only store references. Their order among siblings affects only the
        // order in which siblings are drawn, not where they are placed; placement comes from each
        // child's own pivot and angles plus its parent chain.
        this.leftarm.func_78792_a(this.LShoulder5);
        // Head3 joins Mouth1 here, before Mouth1 joins head further down; either order gives the
        // same tree.
        this.Mouth1.func_78792_a(this.Head3);
        // Leg1 and Leg2 are attached to body further below, not to the legs. The boxes under
        // them stay with the torso when the legs swing.
        this.Leg1.func_78792_a(this.BackParticle1);
        this.Helmetback1.func_78792_a(this.Helmetback6);
        // Children of body move only with the inherited body part. None of them follow leg swing,
        // which is why Belt2 to Belt6 and the Lower and Bodygrey pieces stay fixed to the torso.
        this.body.func_78792_a(this.BackSilver2);
        this.body.func_78792_a(this.Body3);
        // Children of head, whether added directly or through Mouth1, Mouth9 and the other
        // head-tree parents, inherit whatever rotation the inherited head part is given when it is
        // drawn.
        this.head.func_78792_a(this.Ring5);
        this.leftleg.func_78792_a(this.LLeg7);
        this.head.func_78792_a(this.Ring6);
        this.head.func_78792_a(this.Mouth9);
        this.body.func_78792_a(this.Belt2);
        this.head.func_78792_a(this.Ring4);
        this.leftleg.func_78792_a(this.LLeg6);
        this.head.func_78792_a(this.Stripe5);
        this.body.func_78792_a(this.BackBlack4);
        this.Mouth1.func_78792_a(this.Head5);
        this.Mouth1.func_78792_a(this.Mouth3);
        this.rightarm.func_78792_a(this.ArmSilver6);
        this.head.func_78792_a(this.Head22_1);
        this.body.func_78792_a(this.Body2);
        this.rightarm.func_78792_a(this.ArmSilver5);
        this.body.func_78792_a(this.Lower10);
        this.head.func_78792_a(this.Head6);
        // Mouth9's children are attached one by one. Mouth9 itself joins head a few lines up, and
        // that earlier link is what brings this whole subtree into the drawn tree.
        this.Mouth9.func_78792_a(this.Mouth12);
        this.head.func_78792_a(this.Antenna4);
        this.rightarm.func_78792_a(this.Armpad1);
        this.rightarm.func_78792_a(this.ArmSilver2);
        // Children can be added to Mouth17 before Mouth17 itself is attached to Helmetback1
        // further below, because only references are stored.
        this.Mouth17.func_78792_a(this.Mouth24);
        this.rightleg.func_78792_a(this.Leg8);
        this.head.func_78792_a(this.HeadTop2);
        // Silver1's parent is Shoulder5, not rightarm, so Silver1's pivot is added on top of
        // Shoulder5's. This link is what produces the combined (0, 4, 0) pivot.
        this.Shoulder5.func_78792_a(this.Silver1);
        // Backpack1 collects its children here, well before it is added to body; none of them are
        // drawn until that later link exists.
        this.Backpack1.func_78792_a(this.Backpack5);
        this.leftarm.func_78792_a(this.Particle2);
        this.head.func_78792_a(this.Head9);
        this.head.func_78792_a(this.Eye2);
        this.rightarm.func_78792_a(this.Shoulderpad1);
        this.body.func_78792_a(this.Belt4);
        this.head.func_78792_a(this.Eyeliner2);
        this.head.func_78792_a(this.Disk2);
        this.body.func_78792_a(this.BackBlack2);
        this.head.func_78792_a(this.Head17);
        this.Mouth17.func_78792_a(this.Mouth22);
        this.Mouth1.func_78792_a(this.Head10);
        this.leftleg.func_78792_a(this.LLeg11);
        this.head.func_78792_a(this.Head20);
        this.Mouth17.func_78792_a(this.MouthLower6);
        this.rightleg.func_78792_a(this.Leg7);
        this.rightleg.func_78792_a(this.Leg5);
        this.Mouth17.func_78792_a(this.Mouth21);
        this.body.func_78792_a(this.Particle3);
        this.head.func_78792_a(this.Stripe7);
        this.head.func_78792_a(this.Disk3);
        this.Mouth1.func_78792_a(this.Mouth2);
        this.head.func_78792_a(this.Ring2);
        this.body.func_78792_a(this.BackBlack9);
        this.head.func_78792_a(this.Disk9);
        this.Helmetback1.func_78792_a(this.Helmetback2);
        this.body.func_78792_a(this.Grey3);
        this.leftarm.func_78792_a(this.LArmSilver6);
        this.head.func_78792_a(this.Headback1);
        this.body.func_78792_a(this.Bodygrey1);
        // Silver2 goes under LShoulder5 as Silver1 went under Shoulder5. LShoulder5 itself was
        // linked to leftarm at the start of this block.
        this.LShoulder5.func_78792_a(this.Silver2);
        this.Helmetback1.func_78792_a(this.Helmetback3);
        this.leftleg.func_78792_a(this.LLeg8);
        // Eyestrip3, and through its own child link below also Eyestrip4, hang under
        // Head13. They inherit Head13's 0.091106184 rad Z tilt.
        this.Head13.func_78792_a(this.Eyestrip3);
        this.head.func_78792_a(this.Head23);
        this.head.func_78792_a(this.Disk5);
        this.leftarm.func_78792_a(this.LArmSilver1);
        this.head.func_78792_a(this.Eyeliner6);
        this.Mouth9.func_78792_a(this.Mouth13);
        this.Backpack1.func_78792_a(this.Strap2);
        this.rightarm.func_78792_a(this.Shoulderpad3);
        this.Mouth1.func_78792_a(this.Mouth4);
        this.Backpack1.func_78792_a(this.Strap4);
        this.leftarm.func_78792_a(this.LArmSilver8);
        this.body.func_78792_a(this.Lower4);
        // Attached under Leg2, Leg25 shares Leg2's frame, which is body's frame since Leg2 has no
        // pivot offset or angles.
        this.Leg2.func_78792_a(this.Leg25);
        this.body.func_78792_a(this.Lower5);
        this.body.func_78792_a(this.Zip1);
        this.Mouth1.func_78792_a(this.Head11);
        this.leftarm.func_78792_a(this.LShoulderpad3);
        this.leftarm.func_78792_a(this.LShoulderpad4);
        this.leftarm.func_78792_a(this.LShoulderpad5);
        this.head.func_78792_a(this.Disk10);
        this.rightarm.func_78792_a(this.ArmTop);
        this.body.func_78792_a(this.Particle7);
        this.head.func_78792_a(this.Head16);
        this.body.func_78792_a(this.Red5);
        // Headback2 and Headback3 inherit Headback1's frame. Headback1 is unrotated, so their
        // 45-degree Y turns are the only rotation they get within the head.
        this.Headback1.func_78792_a(this.Headback2);
        this.head.func_78792_a(this.Antenna6);
        this.head.func_78792_a(this.Antenna7);
        this.head.func_78792_a(this.Head24);
        this.body.func_78792_a(this.Silver3);
        this.body.func_78792_a(this.Particle6);
        this.body.func_78792_a(this.BackBlack11);
        this.body.func_78792_a(this.Backbelt1);
        this.leftarm.func_78792_a(this.LArmpad1);
        this.Leg2.func_78792_a(this.BackParticle3);
        this.body.func_78792_a(this.Backbelt2);
        this.leftarm.func_78792_a(this.LArmSilver3);
        this.head.func_78792_a(this.Eyeliner11);
        this.Leg2.func_78792_a(this.BackParticle4);
        this.Mouth9.func_78792_a(this.MouthLower2);
        this.body.func_78792_a(this.Grey2);
        this.body.func_78792_a(this.BackBlack1);
        this.rightarm.func_78792_a(this.ArmSilver1);
        this.head.func_78792_a(this.Head7);
        // Mouth1 joins head here, after several of its children were attached; this single link
        // brings the whole Mouth1 subtree into the head tree.
        this.head.func_78792_a(this.Mouth1);
        this.body.func_78792_a(this.BackBlack8);
        this.leftarm.func_78792_a(this.ArmTop2);
        this.rightarm.func_78792_a(this.Shoulder4);
        this.rightarm.func_78792_a(this.Button1);
        this.head.func_78792_a(this.Eyeliner8);
        this.leftarm.func_78792_a(this.LShoulderpad2);
        this.head.func_78792_a(this.Eyeliner7);
        this.body.func_78792_a(this.BackBlack3);
        this.body.func_78792_a(this.BackBlack7);
        this.body.func_78792_a(this.Body1);
        this.rightarm.func_78792_a(this.ArmSilver3);
        this.rightarm.func_78792_a(this.Shoulderpad2);
        this.Backpack1.func_78792_a(this.Strap1);
        this.rightleg.func_78792_a(this.Leg11);
        this.Mouth1.func_78792_a(this.Mouth6);
        this.body.func_78792_a(this.Grey1);
        this.head.func_78792_a(this.Head12);
        this.body.func_78792_a(this.Body4);
        this.body.func_78792_a(this.Belt5);
        this.head.func_78792_a(this.Eyeliner1);
        this.head.func_78792_a(this.Eyeliner3);
        this.body.func_78792_a(this.Lower9);
        this.body.func_78792_a(this.Belt3);
        this.head.func_78792_a(this.Head19);
        this.head.func_78792_a(this.Head22);
        this.head.func_78792_a(this.Disk4);
        // Linking Head13 to head completes the chain head → Head13 → Eyestrip3 → Eyestrip4.
        this.head.func_78792_a(this.Head13);
        this.leftarm.func_78792_a(this.LShoulder1);
        this.Mouth1.func_78792_a(this.Antenna1);
        this.body.func_78792_a(this.Red6);
        this.Mouth9.func_78792_a(this.Mouth14);
        this.Mouth17.func_78792_a(this.Mouth19);
        this.body.func_78792_a(this.Bodygrey2);
        this.leftleg.func_78792_a(this.LLeg10);
        this.head.func_78792_a(this.MouthLower3);
        this.Helmetback1.func_78792_a(this.Helmetback5);
        this.body.func_78792_a(this.BackBlack6);
        this.head.func_78792_a(this.Mouth7);
        this.body.func_78792_a(this.Bodygrey4);
        this.Backpack1.func_78792_a(this.Backpack2);
        this.body.func_78792_a(this.BackSilver1);
        this.body.func_78792_a(this.Bodygrey6);
        this.head.func_78792_a(this.Ring7);
        this.Backpack1.func_78792_a(this.Backpack3);
        this.Eyestrip1.func_78792_a(this.Eyestrip2);
        this.Backpack1.func_78792_a(this.Strap3);
        this.Mouth9.func_78792_a(this.Mouth16);
        this.Headback1.func_78792_a(this.Headback3);
        this.Mouth9.func_78792_a(this.MouthLower1);
        this.head.func_78792_a(this.Eyeliner10);
        this.leftarm.func_78792_a(this.Button2);
        // Eyestrip1 joins Head8. With Eyestrip2 already under Eyestrip1 and Head8 linked to head
        // further down, this forms head → Head8 → Eyestrip1 → Eyestrip2, the other side's
        // counterpart to the Head13 chain.
        this.Head8.func_78792_a(this.Eyestrip1);
        this.head.func_78792_a(this.Eye1);
        // Light1 inherits MouthLower3's Y and Z turns, and Light2, attached below, inherits
        // MouthLower4's opposite turns. Changing either parent's angles moves its light too.
        this.MouthLower3.func_78792_a(this.Light1);
        this.body.func_78792_a(this.Bodygrey3);
        this.body.func_78792_a(this.Belt6);
        this.head.func_78792_a(this.Eyeliner9);
        this.head.func_78792_a(this.Ring1);
        this.head.func_78792_a(this.Mouth8);
        this.Mouth17.func_78792_a(this.Mouth23);
        this.leftleg.func_78792_a(this.LLeg4);
        this.leftarm.func_78792_a(this.LShoulder7);
        this.rightarm.func_78792_a(this.Shoulderpad5);
        this.Mouth1.func_78792_a(this.Head1);
        this.head.func_78792_a(this.Eyeliner12);
        this.body.func_78792_a(this.BackBlack5);
        this.rightleg.func_78792_a(this.Leg9);
        this.head.func_78792_a(this.EyebrowThingy1);
        this.head.func_78792_a(this.Disk7);
        this.leftarm.func_78792_a(this.LShoulder3);
        this.rightarm.func_78792_a(this.ArmSilver9);
        this.rightleg.func_78792_a(this.Leg4);
        this.head.func_78792_a(this.Ring3);
        this.Backpack1.func_78792_a(this.Backpack4);
        this.leftleg.func_78792_a(this.LLeg3);
        this.head.func_78792_a(this.Head15);
        this.head.func_78792_a(this.HeadTop1);
        // Leg2 (and Leg1, attached further below) sit in the body frame at y 10.89..12.89, just
        // above the hip line. They carry the BackParticle boxes.
        this.body.func_78792_a(this.Leg2);
        this.leftarm.func_78792_a(this.LArmSilver9);
        // BackParticle2 joins Leg15, which later joins Leg1, which then joins body: a three-level
        // chain with no pivots or angles along the way.
        this.Leg15.func_78792_a(this.BackParticle2);
        this.leftarm.func_78792_a(this.LShoulder2);
        this.head.func_78792_a(this.Stripe3_1);
        // Linking Backpack1 to body brings its ten children, the Backpack pieces and the Straps,
        // into the body tree at once.
        this.body.func_78792_a(this.Backpack1);
        this.Mouth1.func_78792_a(this.Head2);
        this.head.func_78792_a(this.Disk1);
        this.MouthLower4.func_78792_a(this.Light2);
        this.head.func_78792_a(this.Antenna8);
        this.head.func_78792_a(this.Eyeliner5);
        this.head.func_78792_a(this.Disk6);
        this.Mouth17.func_78792_a(this.Mouth18);
        this.head.func_78792_a(this.Head14);
        this.head.func_78792_a(this.Antenna5);
        this.body.func_78792_a(this.Lower2);
        this.rightleg.func_78792_a(this.Belt7);
        this.rightleg.func_78792_a(this.Leg10);
        this.rightleg.func_78792_a(this.Leg3);
        this.Mouth9.func_78792_a(this.Mouth10);
        this.head.func_78792_a(this.Head18);
        this.head.func_78792_a(this.Ring8);
        this.leftleg.func_78792_a(this.LLeg5);
        this.body.func_78792_a(this.Silver4);
        this.body.func_78792_a(this.Grey3_1);
        this.head.func_78792_a(this.Antenna3);
        this.Mouth1.func_78792_a(this.Antenna2);
        this.leftarm.func_78792_a(this.LShoulder6);
        this.head.func_78792_a(this.Disk8);
        this.Mouth1.func_78792_a(this.Head4);
        this.rightarm.func_78792_a(this.Shoulder2);
        this.body.func_78792_a(this.Lower8);
        this.rightarm.func_78792_a(this.Shoulder5);
        this.rightleg.func_78792_a(this.Leg6);
        this.head.func_78792_a(this.Eyeliner4);
        this.body.func_78792_a(this.BackBlack10);
        this.leftleg.func_78792_a(this.LLeg9);
        this.body.func_78792_a(this.Bodygrey5);
        this.Mouth9.func_78792_a(this.Mouth11);
        this.rightarm.func_78792_a(this.Shoulder3);
        this.body.func_78792_a(this.Body5_1);
        this.Backpack1.func_78792_a(this.BackpackMiddle);
        this.body.func_78792_a(this.Body5);
        this.leftarm.func_78792_a(this.LArmSilver5);
        this.rightarm.func_78792_a(this.Shoulder7);
        this.head.func_78792_a(this.Stripe1);
        this.body.func_78792_a(this.Lower3);
        // Leg1 joins body only here, after BackParticle1 was already attached to it and before
        // Leg15 is.
        this.body.func_78792_a(this.Leg1);
        this.rightarm.func_78792_a(this.Shoulder6);
        this.rightarm.func_78792_a(this.ArmSilver8);
        this.body.func_78792_a(this.Lower7);
        this.body.func_78792_a(this.Particle5);
        this.leftleg.func_78792_a(this.Belt1);
        this.body.func_78792_a(this.Particle4);
        this.Backpack1.func_78792_a(this.BackpackBase);
        this.Mouth1.func_78792_a(this.Mouth5);
        this.leftarm.func_78792_a(this.LArmSilver2);
        this.Leg1.func_78792_a(this.Leg15);
        this.body.func_78792_a(this.Backbelt4);
        this.body.func_78792_a(this.Body6);
        this.leftarm.func_78792_a(this.LShoulderpad1);
        this.Helmetback1.func_78792_a(this.Helmetback4);
        this.body.func_78792_a(this.Lower6);
        this.body.func_78792_a(this.Backbelt3);
        this.head.func_78792_a(this.Antenna12);
        this.Mouth9.func_78792_a(this.Mouth15);
        this.Mouth17.func_78792_a(this.MouthLower5);
        this.Eyestrip3.func_78792_a(this.Eyestrip4);
        this.rightarm.func_78792_a(this.Particle1);
        this.head.func_78792_a(this.Head21);
        this.head.func_78792_a(this.Antenna9);
        this.head.func_78792_a(this.MouthLower4);
        this.rightarm.func_78792_a(this.Shoulder1);
        // Mouth17 joins Helmetback1 after all of its children. Its pivot and angle then compose
        // with Helmetback1's frame, which equals the head's.
        this.Helmetback1.func_78792_a(this.Mouth17);
        this.head.func_78792_a(this.Antenna10);
        this.rightarm.func_78792_a(this.Shoulderpad4);
        this.leftarm.func_78792_a(this.LShoulder4);
        this.head.func_78792_a(this.Head8);
        this.head.func_78792_a(this.Antenna11);
        this.body.func_78792_a(this.SilverMain);
        this.body.func_78792_a(this.Lower1);
        this.Mouth17.func_78792_a(this.Mouth20);
        // Helmetback1 is the last child added to head, bringing Helmetback2 to Helmetback6 and the
        // Mouth17 subtree with it.
        this.head.func_78792_a(this.Helmetback1);

        // Attach the parts to the base biped model
        this.field_78116_c.func_78792_a(this.head);
        // Each of the six custom roots pivots at 0,0,0 with no angles, so it takes the inherited
        // part's pivot and rotation as its own frame.
        this.field_78115_e.func_78792_a(this.body);
        // leftarm, whose pieces are built around pivot x +5, goes under field_78113_g, and
        // rightarm, built around x -5, under field_78112_f. Swapping these two targets would put
        // each arm's pieces against the other arm's box.
        this.field_78113_g.func_78792_a(this.leftarm);
        this.field_78112_f.func_78792_a(this.rightarm);
        // The legs follow the same pairing: leftleg, whose pieces mostly use pivot x +2, goes
        // under field_78124_i, and rightleg, built around x -2, under field_78123_h.
        this.field_78124_i.func_78792_a(this.leftleg);
        this.field_78123_h.func_78792_a(this.rightleg);
    }

    /**
     * Renders the model for one entity: first the superclass render, then func_78087_a with the
     * same arguments, then an optional eyes pass. The custom boxes have no render calls of their
     * own in this class; they appear only as children of the inherited parts. The scale argument
     * reaches both calls but not renderEyes, which uses a fixed scale.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        // This call comes after the superclass render has returned, so any angles it sets can
        // affect only the renderEyes redraw in this call and later frames.
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

        // Players get the eyes pass only if they pass the PlayerHelper check below; every other
        // entity gets it unconditionally.
        if (entity instanceof EntityPlayer){
            // Example: stage 30 draws the eyes whatever capeMovement returns; stage 0 draws them
            // only when capeMovement returns true; any other stage, such as 15, skips them.
            // getAntManStage is called a second time whenever the first result is not 30.
            if (PlayerHelper.getAntManStage((EntityPlayer) entity) == 30 || (PlayerHelper.getAntManStage((EntityPlayer) entity) == 0 && PlayerHelper.capeMovement((EntityPlayer) entity)))
                renderEyes(entity);
        }
        else {
            // Every entity that is not an EntityPlayer reaches this branch, with no stage check at
            // all.
            renderEyes(entity);
        }
    }

    /**
     * Stores three angles, in radians, on the given part. The angles are read at render time, so
     * it does not matter whether this runs before or after the box is added. The renderer applies
     * them about the part's pivot, Z first, then Y, then X, on top of any parent's rotation. The
     * part is not checked; a null part throws NullPointerException.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
    {
        // x goes to field_78795_f, y to field_78796_g and z to field_78808_h. For example,
        // setRotateAngle(Zip1, 0, 0.7853982, 0) is a pure 45-degree turn about Y.
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    /**
     * Redraws the inherited head part, and with it the whole custom head tree, plus the inherited
     * hat part, a second time with the eyes texture, blended at up to 60 percent. It relies on the
     * parts' current angles. It leaves blending off, the alpha threshold at 0.1, the colour white
     * and the previous texture bound.
     */
    public void renderEyes(Entity entity){
        GL11.glPushMatrix();
        // The texture bound before this pass is read now, before the eyes texture replaces it, so
        // the glBindTexture near the end can put it back.
        int glBindTexturePrevious = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
        // Minecraft.func_71410_x returns the running client; it is used here only for its texture
        // manager, field_71446_o.
        Minecraft mc = Minecraft.func_71410_x();

        // The 0.6 alpha is multiplied into each texel's alpha, so a fully opaque texel in the eyes
        // texture is drawn at 60 percent over what is already on screen.
        GL11.glColor4f(255.0F, 1.0F, 1.0F, 0.6F);
        // Blending must be on for the 0.6 alpha to mix with the first-pass pixels; without it the
        // eyes pass would overwrite them.
        GL11.glEnable(GL11.GL_BLEND);
        // SRC_ALPHA with ONE_MINUS_SRC_ALPHA gives result = a × eyes + (1 - a) × existing. With a
        // = 0.6, an existing value of 0.5 and an eyes value of 1.0, the result is 0.6 + 0.2 = 0.8.
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA,GL11.GL_ONE_MINUS_SRC_ALPHA);
        // Fragments with alpha of 1/255 or less are discarded. A texel with alpha 0 stays 0 after
        // the 0.6 multiply and is dropped, so transparent areas of the eyes texture leave the
        // first pass untouched. Any texel whose alpha times 0.6 is above about 0.004 is kept.
        GL11.glAlphaFunc(GL11.GL_GREATER, 1.0f/255f);

        // Every draw from here to the glBindTexture near the end samples the eyes texture, so
        // its layout must line up with the u,v offsets of the head-tree boxes.
        mc.field_71446_o.func_110577_a(eyes);

        // 0.0625 is 1/16, so one box unit is one sixteenth of a block. This is a fixed value, not
        // the scale passed to func_78088_a. head is a child of this base part, so the whole
        // custom helmet, including Mouth1, Mouth9, Helmetback1 and their children, is drawn again
        // here.
        field_78116_c.func_78785_a(0.0625f);
        // The inherited hat part is redrawn with the eyes texture too, at the same fixed 1/16
        // scale.
        field_78114_d.func_78785_a(0.0625f); // hat

        // Rebinds the texture read at the top of this method, so the renderer sees the same
        // binding it had before this call.
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, glBindTexturePrevious);
        // The alpha threshold is set to a fixed 0.1 rather than to a value read before the pass,
        // so draws after this method run with that threshold.
        GL11.glAlphaFunc(GL11.GL_GREATER,0.1f);
        // Blending is switched off unconditionally, so draws after this method see it disabled
        // whatever its state before the call.
        GL11.glDisable(GL11.GL_BLEND);
        // Colour goes back to opaque white, so the 0.6 alpha set above does not tint later draws.
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        // Pairs with the push at the top of this method, so the matrix after this call matches
        // the one before it.
        GL11.glPopMatrix();
    }
}
