/*
 * Builds a player model whose six root parts (head, body, two arms and two legs) each carry many
 * small boxes, and hangs those roots on inherited part fields so they are drawn with them. The
 * constructor sets all the geometry: every piece is created, given its box and, where needed,
 * angled through setRotation before any parent link is made. func_78088_a draws the model through
 * the superclass. Then, for a player who wears this suit and is vibrating but not rotated, it
 * draws two translucent, shifted copies of field_78116_c and field_78114_d, each with an eyes pass
 * from renderEyes. Colour, depth-write, blend, alpha-test, lighting and texture state are put back
 * after each copy.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.handlers.LegendsCommonEventHandler;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Pieces are public fields named by body region and side; the numbers in their names only tell
 * pieces apart. No method shown here moves a box or changes a parent link after construction.
 * Changes from frame to frame come from inherited code and from the GL state set in func_78088_a
 * and renderEyes.
 */
public class ModelFlashDCEU extends ModelPlayer
{
    /**
     * Texture used only for the eyes pass. renderEyes binds it and swaps the earlier binding back
     * before it returns. It is static, so one ResourceLocation in the "sum" domain is shared by
     * every instance of this model.
     */
    private static ResourceLocation eyes = new ResourceLocation("sum", "textures/models/armors/effects/speedsters/speedster_flash_dceu_eyes.png");

    /**
     * The six root parts. Each gets a plain box and then collects its own pieces. At the end of
     * the constructor each root is passed to the func_78792_a of one inherited field: head to
     * field_78116_c, rightarm to field_78112_f, leftarm to field_78113_g, rightleg to
     * field_78123_h, leftleg to field_78124_i and body to field_78115_e.
     */
    public ModelRenderer rightarm;
    public ModelRenderer leftleg;
    public ModelRenderer head;
    public ModelRenderer body;
    public ModelRenderer leftarm;
    public ModelRenderer rightleg;

    /**
     * Shoulder1 to Shoulder9 and Arm1 to Arm8 all end up under rightarm, and all take (-5, 2, 0)
     * as the arguments of their first call. Their LShoulder and LArm counterparts under leftarm
     * use (5, 2, 0), the same numbers with x negated.
     */
    public ModelRenderer Shoulder1;
    public ModelRenderer Shoulder2;
    public ModelRenderer Shoulder3;
    public ModelRenderer Shoulder4;
    public ModelRenderer Shoulder5;
    public ModelRenderer Shoulder6;
    public ModelRenderer Shoulder7;
    public ModelRenderer Shoulder8;
    public ModelRenderer Shoulder9;
    public ModelRenderer Arm1;
    public ModelRenderer Arm2;
    public ModelRenderer Arm3;
    public ModelRenderer Arm4;
    public ModelRenderer Arm5;
    public ModelRenderer Arm6;
    public ModelRenderer Arm7;
    public ModelRenderer Arm8;
    /**
     * LLeg1 to LLeg25 all hang on leftleg and share the first-call arguments (2, 12, 0), while
     * Leg1 to Leg25 on rightleg use (-2, 12, 0). Many same-numbered Leg and LLeg pieces have box x
     * ranges that are negatives of each other; the pair notes in the constructor give the numbers.
     */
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
    public ModelRenderer LLeg14;
    public ModelRenderer LLeg15;
    public ModelRenderer LLeg16;
    public ModelRenderer LLeg17;
    public ModelRenderer LLeg18;
    public ModelRenderer LLeg19;
    public ModelRenderer LLeg20;
    public ModelRenderer LLeg21;
    public ModelRenderer LLeg22;
    public ModelRenderer LLeg23;
    public ModelRenderer LLeg24;
    public ModelRenderer LLeg25;

    /**
     * Helmet1 to Helmet30, Wings1 to Wings6 and ChinStrap all hang on head, 37 pieces in all. Like
     * every body piece, they take (0, 0, 0) in their first call, the same values head itself uses.
     */
    public ModelRenderer Helmet1;
    public ModelRenderer Helmet2;
    public ModelRenderer Helmet3;
    public ModelRenderer Helmet4;
    public ModelRenderer Helmet5;
    public ModelRenderer Helmet6;
    public ModelRenderer Helmet8;
    public ModelRenderer Helmet7;
    public ModelRenderer ChinStrap;
    public ModelRenderer Helmet9;
    public ModelRenderer Helmet10;
    public ModelRenderer Helmet11;
    public ModelRenderer Helmet12;
    public ModelRenderer Helmet13;
    public ModelRenderer Helmet14;
    public ModelRenderer Helmet15;
    public ModelRenderer Helmet16;
    public ModelRenderer Helmet17;
    public ModelRenderer Helmet18;
    public ModelRenderer Helmet19;
    public ModelRenderer Helmet20;
    public ModelRenderer Helmet21;
    public ModelRenderer Helmet22;
    public ModelRenderer Helmet23;
    public ModelRenderer Helmet24;
    public ModelRenderer Helmet25;
    public ModelRenderer Helmet26;
    public ModelRenderer Helmet27;
    public ModelRenderer Helmet28;
    public ModelRenderer Wings1;
    public ModelRenderer Wings2;
    public ModelRenderer Wings3;
    public ModelRenderer Wings4;
    public ModelRenderer Helmet29;
    public ModelRenderer Helmet30;
    public ModelRenderer Wings5;
    public ModelRenderer Wings6;
    /**
     * The Chest, LChest, Bolt (including Bolt2_1), Emblum, Neck, Ab, Belt1, Cover, Back and
     * BackPart fields, 73 in all, are each attached to body and to no other root.
     */
    public ModelRenderer Chest1;
    public ModelRenderer Chest3;
    public ModelRenderer Chest2;
    public ModelRenderer Chest4;
    public ModelRenderer Chest5;
    public ModelRenderer Chest6;
    public ModelRenderer Chest7;
    public ModelRenderer Chest8;
    public ModelRenderer LChest1;
    public ModelRenderer Bolt1;
    public ModelRenderer Bolt2;
    public ModelRenderer LChest2;
    public ModelRenderer LChest3;
    public ModelRenderer LChest4;
    public ModelRenderer LChest5;
    public ModelRenderer LChest6;
    public ModelRenderer LChest7;
    public ModelRenderer LChest8;
    public ModelRenderer Bolt3;
    public ModelRenderer Bolt2_1;
    public ModelRenderer Emblum1;
    public ModelRenderer Emblum2;
    public ModelRenderer Emblum3;
    public ModelRenderer Emblum4;
    public ModelRenderer Emblum5;
    public ModelRenderer Neck1;
    public ModelRenderer Neck2;
    public ModelRenderer Neck3;
    public ModelRenderer Neck4;
    public ModelRenderer Ab1;
    public ModelRenderer Ab2;
    public ModelRenderer Ab3;
    public ModelRenderer Ab4;
    public ModelRenderer Ab5;
    public ModelRenderer Ab6;
    public ModelRenderer Belt1;
    public ModelRenderer Neck5;
    public ModelRenderer Neck6;
    public ModelRenderer Cover1;
    public ModelRenderer Cover2;
    public ModelRenderer Cover3;
    public ModelRenderer Cover4;
    public ModelRenderer Cover5;
    public ModelRenderer Cover6;
    public ModelRenderer Cover7;
    public ModelRenderer Back1;
    public ModelRenderer Back2;
    public ModelRenderer Back3;
    public ModelRenderer Back4;
    public ModelRenderer Back6;
    public ModelRenderer Bolt5;
    public ModelRenderer Bolt6;
    public ModelRenderer Bolt7;
    public ModelRenderer Bolt8;
    public ModelRenderer Back5;
    public ModelRenderer BackPart1;
    public ModelRenderer Back7;
    public ModelRenderer Back8;
    public ModelRenderer Back9;
    public ModelRenderer Back10;
    public ModelRenderer Back11;
    public ModelRenderer Back12;
    public ModelRenderer Back13;
    public ModelRenderer Back14;
    public ModelRenderer BackPart2;
    public ModelRenderer Back15;
    public ModelRenderer Back16;
    public ModelRenderer Back17;
    public ModelRenderer Back18;
    public ModelRenderer Back19;
    public ModelRenderer Back20;
    public ModelRenderer Back21;
    public ModelRenderer Back22;
    /**
     * LShoulder1 to LShoulder9 and LArm1 to LArm8 go to leftarm. Leg1 to Leg25 below go to
     * rightleg, not to leftleg.
     */
    public ModelRenderer LShoulder1;
    public ModelRenderer LShoulder2;
    public ModelRenderer LShoulder3;
    public ModelRenderer LShoulder4;
    public ModelRenderer LShoulder5;
    public ModelRenderer LShoulder6;
    public ModelRenderer LShoulder7;
    public ModelRenderer LShoulder8;
    public ModelRenderer LShoulder9;
    public ModelRenderer LArm1;
    public ModelRenderer LArm2;
    public ModelRenderer LArm3;
    public ModelRenderer LArm4;
    public ModelRenderer LArm5;
    public ModelRenderer LArm6;
    public ModelRenderer LArm7;
    public ModelRenderer LArm8;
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
    public ModelRenderer Leg15;
    public ModelRenderer Leg16;
    public ModelRenderer Leg17;
    public ModelRenderer Leg18;
    public ModelRenderer Leg19;
    public ModelRenderer Leg20;
    public ModelRenderer Leg21;
    public ModelRenderer Leg22;
    public ModelRenderer Leg23;
    public ModelRenderer Leg24;
    public ModelRenderer Leg25;

    /**
     * Creates, places and angles all 194 pieces and the six roots in one mixed sequence, and only
     * then links pieces to roots and roots to the inherited fields. Every linking call comes after
     * the last field is assigned. If a creation statement were moved below the links, a field that
     * is still null would be passed to func_78792_a. The roots are created partway through the
     * list and are linked only in the final six calls.
     */
    public ModelFlashDCEU(float expand)
    {
        // expand is used only in this call. Every box call below ends with 0F instead, so nothing
        // else in the constructor reads expand.
        super(expand, 0, 64, 64);
        // The two integers after this are the piece's texture offset in ModelRenderer. Many pieces
        // share (0, 33) or (0, 32), so they sample the same texture region and differ only in
        // shape, placement and angle.
        Helmet19 = new ModelRenderer(this, 0, 33);
        Helmet19.func_78793_a(0F, 0F, 0F);
        Helmet19.func_78790_a(-3.9F, -8.19F, -4F, 1, 1, 4, 0F);
        // leftleg's box matches rightleg's exactly: start (-2, 0, -2), extents 4, 12, 4 and
        // texture offset (0, 16). Only leftleg sets field_78809_i. leftarm and rightarm are split
        // the same way, with only leftarm setting it.
        leftleg = new ModelRenderer(this, 0, 16);
        leftleg.field_78809_i = true;
        leftleg.func_78793_a(0F, 0F, 0F);
        leftleg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);
        // LChest1 and Chest1 are a reflected pair. Chest1 starts at x -1.3 with extent 2, reaching
        // 0.7; LChest1 starts at -0.7 and reaches 1.3, so each span is the other negated. Their z
        // angles are 0.5462881 and -0.5462881.
        LChest1 = new ModelRenderer(this, 0, 33);
        LChest1.field_78809_i = true;
        LChest1.func_78793_a(0F, 0F, 0F);
        LChest1.func_78790_a(-0.7F, 1.6F, -2.3F, 2, 3, 1, 0F);
        // Only the z argument is non-zero here. Pieces that never pass through setRotation keep
        // the angles ModelRenderer gives them at creation.
        setRotation(LChest1, 0F, 0F, -0.5462881F);
        // Back14 and Back6 are a reflected pair on body. -3.7 plus extent 1 gives -2.7, the
        // negation of Back6's start of 2.7. Both use y 5.3 and z 1.19, and their z angles are
        // -0.18203785 and 0.18203785, so editing one without the other breaks the match.
        Back14 = new ModelRenderer(this, 5, 32);
        Back14.func_78793_a(0F, 0F, 0F);
        Back14.func_78790_a(-3.7F, 5.3F, 1.19F, 1, 4, 1, 0F);
        setRotation(Back14, 0F, 0F, -0.18203785F);
        // LLeg14's box x runs from -0.81 to 0.19, and Leg14's from -0.19 to 0.81, with equal y and
        // z values. Their first-call x values, 2 and -2, are negatives of each other too.
        LLeg14 = new ModelRenderer(this, 27, 38);
        LLeg14.field_78809_i = true;
        LLeg14.func_78793_a(2F, 12F, 0F);
        LLeg14.func_78790_a(-0.81F, -11.3F, 0.99F, 1, 4, 1, 0F);
        Helmet21 = new ModelRenderer(this, 0, 32);
        Helmet21.func_78793_a(0F, 0F, 0F);
        Helmet21.func_78790_a(-4F, -8.18F, -0.3F, 8, 1, 1, 0F);
        Chest3 = new ModelRenderer(this, 0, 33);
        Chest3.func_78793_a(0F, 0F, 0F);
        Chest3.func_78790_a(-3.9F, 2.3F, -5.4F, 3, 1, 1, 0F);
        setRotation(Chest3, 0.7853982F, 0F, -0.091106184F);
        // Leg22 spans x -0.9 to 1.1 and LLeg22 spans -1.1 to 0.9, both at y -9.8 and z 1.09. Their
        // z angles, 0.13665928 and -0.13665928, flip sign with the side.
        Leg22 = new ModelRenderer(this, 39, 40);
        Leg22.func_78793_a(-2F, 12F, 0F);
        Leg22.func_78790_a(-0.9F, -9.8F, 1.09F, 2, 3, 1, 0F);
        setRotation(Leg22, 0F, 0F, 0.13665928F);
        // Shoulder3's box spans x 1.9 to 4.9 under a first-call x of -5. LShoulder3 spans -4.9 to
        // -1.9 under 5, so both the box and the first-call values are negated across the pair.
        LShoulder3 = new ModelRenderer(this, 0, 33);
        LShoulder3.field_78809_i = true;
        LShoulder3.func_78793_a(5F, 2F, 0F);
        LShoulder3.func_78790_a(-4.9F, -4F, -2.2F, 3, 3, 1, 0F);
        // Head pieces share head's (0, 0, 0) first-call values, so their box numbers compare
        // directly with head's start (-4, -8, -4) and extents 8, 8, 8. Helmet1's z of -4.2 lies
        // 0.2 beyond head's -4.
        Helmet1 = new ModelRenderer(this, 0, 32);
        Helmet1.func_78793_a(0F, 0F, 0F);
        Helmet1.func_78790_a(-3.5F, -8F, -4.2F, 7, 4, 1, 0F);
        Back13 = new ModelRenderer(this, 5, 32);
        Back13.field_78809_i = true;
        Back13.func_78793_a(0F, 0F, 0F);
        Back13.func_78790_a(-6.8F, 3.7F, 1.18F, 1, 4, 1, 0F);
        setRotation(Back13, 0F, 0F, -0.5462881F);
        Helmet14 = new ModelRenderer(this, 0, 32);
        Helmet14.func_78793_a(0F, 0F, 0F);
        Helmet14.func_78790_a(-4.19F, -2F, -1.7F, 1, 1, 1, 0F);
        // Back1 spans x 1.8 to 3.8 and Back9 spans -3.8 to -1.8, both at y 1 and z 1.3. Their z
        // angles are -0.22759093 and 0.22759093.
        Back1 = new ModelRenderer(this, 0, 32);
        Back1.func_78793_a(0F, 0F, 0F);
        Back1.func_78790_a(1.8F, 1F, 1.3F, 2, 1, 1, 0F);
        setRotation(Back1, 0F, 0F, -0.22759093F);
        Shoulder8 = new ModelRenderer(this, 0, 33);
        Shoulder8.field_78809_i = true;
        Shoulder8.func_78793_a(-5F, 2F, 0F);
        Shoulder8.func_78790_a(2F, -0.6F, 1.19F, 3, 1, 1, 0F);
        setRotation(Shoulder8, 0F, 0F, -0.2284636F);
        // Cover4 spans x 3.9 to 4.9 and Cover3 spans -4.9 to -3.9, both at y 10.65 and z -2.21,
        // with z angles 0.31869712 and -0.31869712. Cover5, Cover6 and Cover7 sit near x 0 and
        // have no reflected partner.
        Cover4 = new ModelRenderer(this, 0, 32);
        Cover4.func_78793_a(0F, 0F, 0F);
        Cover4.func_78790_a(3.9F, 10.65F, -2.21F, 1, 2, 1, 0F);
        setRotation(Cover4, 0F, 0F, 0.31869712F);
        LLeg19 = new ModelRenderer(this, 31, 40);
        LLeg19.field_78809_i = true;
        LLeg19.func_78793_a(2F, 12F, 0F);
        LLeg19.func_78790_a(-1.01F, -11.3F, 1.2F, 1, 4, 1, 0F);
        // Leg9's box x of 3 to 4 and LLeg9's -4 to -3 are negatives, as are their first-call x
        // values -2 and 2. Every Leg and LLeg piece passes 12 as the first-call y.
        Leg9 = new ModelRenderer(this, 2, 36);
        Leg9.func_78793_a(-2F, 12F, 0F);
        Leg9.func_78790_a(3F, -4.5F, -2.2F, 1, 4, 1, 0F);
        // Helmet12 spans x -4.19 to -3.19 and Helmet23 spans 3.19 to 4.19, with the same y -5, z
        // -3.7 and extents 1, 3, 5. Of the pair, only Helmet23 sets field_78809_i.
        Helmet12 = new ModelRenderer(this, 0, 35);
        Helmet12.func_78793_a(0F, 0F, 0F);
        Helmet12.func_78790_a(-4.19F, -5F, -3.7F, 1, 3, 5, 0F);
        Helmet2 = new ModelRenderer(this, 0, 37);
        Helmet2.func_78793_a(0F, 0F, 0F);
        Helmet2.func_78790_a(-3.9F, -5.3F, -4.19F, 1, 3, 1, 0F);
        LShoulder1 = new ModelRenderer(this, 0, 33);
        LShoulder1.field_78809_i = true;
        LShoulder1.func_78793_a(5F, 2F, 0F);
        LShoulder1.func_78790_a(-4F, -4.3F, -2F, 2, 1, 4, 0F);
        Helmet6 = new ModelRenderer(this, 0, 36);
        Helmet6.func_78793_a(0F, 0F, 0F);
        // Helmet6 spans x 0.9 to 3.9 and Helmet5 spans -3.9 to -0.9, both at y -3 and z -4.2.
        // Helmet5 is the one of the two that sets field_78809_i.
        Helmet6.func_78790_a(0.9F, -3F, -4.2F, 3, 1, 1, 0F);
        Helmet23 = new ModelRenderer(this, 0, 35);
        Helmet23.field_78809_i = true;
        Helmet23.func_78793_a(0F, 0F, 0F);
        Helmet23.func_78790_a(3.19F, -5F, -3.7F, 1, 3, 5, 0F);
        Helmet16 = new ModelRenderer(this, 0, 33);
        Helmet16.func_78793_a(0F, 0F, 0F);
        Helmet16.func_78790_a(-4.18F, -4.5F, 1.1F, 1, 2, 1, 0F);
        LLeg24 = new ModelRenderer(this, 0, 45);
        LLeg24.func_78793_a(2F, 12F, 0F);
        LLeg24.func_78790_a(-0.8F, -4.9F, 1.3F, 1, 1, 1, 0F);
        Leg13 = new ModelRenderer(this, 27, 38);
        Leg13.func_78793_a(-2F, 12F, 0F);
        Leg13.func_78790_a(-0.2F, -11.3F, -1.99F, 1, 4, 3, 0F);
        Chest4 = new ModelRenderer(this, 0, 33);
        Chest4.func_78793_a(0F, 0F, 0F);
        Chest4.func_78790_a(-4.6F, 5.5F, -2.3F, 2, 1, 1, 0F);
        setRotation(Chest4, 0F, 0F, -0.091106184F);
        LChest6 = new ModelRenderer(this, 0, 33);
        LChest6.func_78793_a(0F, 0F, 0F);
        LChest6.func_78790_a(4F, 3F, -2.19F, 1, 2, 1, 0F);
        setRotation(LChest6, 0F, 0F, 0.27314404F);
        // Arm6's box x runs 2 to 5 under first-call x -5, and LArm6's runs -5 to -2 under 5, both
        // at y 3.1 and z 1.2. Arm4 and LArm4 repeat this at z -2.2.
        Arm6 = new ModelRenderer(this, 0, 33);
        Arm6.func_78793_a(-5F, 2F, 0F);
        Arm6.func_78790_a(2F, 3.1F, 1.2F, 3, 5, 1, 0F);
        Shoulder4 = new ModelRenderer(this, 0, 33);
        Shoulder4.func_78793_a(-5F, 2F, 0F);
        Shoulder4.func_78790_a(2F, -0.6F, -2.19F, 3, 1, 1, 0F);
        setRotation(Shoulder4, 0F, 0F, -0.22759093F);
        Leg12 = new ModelRenderer(this, 11, 36);
        Leg12.func_78793_a(-2F, 12F, 0F);
        Leg12.func_78790_a(-0.16F, -5.5F, 0.2F, 2, 2, 2, 0F);
        LChest8 = new ModelRenderer(this, 0, 33);
        LChest8.func_78793_a(0F, 0F, 0F);
        LChest8.func_78790_a(3.3F, 8F, -2.25F, 1, 1, 1, 0F);
        setRotation(LChest8, 0F, 0F, 0.13665928F);
        Back12 = new ModelRenderer(this, 5, 32);
        Back12.field_78809_i = true;
        Back12.func_78793_a(0F, 0F, 0F);
        Back12.func_78790_a(-5F, 4.4F, 1.2F, 2, 2, 1, 0F);
        setRotation(Back12, 0F, 0F, -0.18203785F);
        Back21 = new ModelRenderer(this, 7, 34);
        Back21.func_78793_a(0F, 0F, 0F);
        Back21.func_78790_a(0.95F, 6.3F, 1.11F, 1, 2, 1, 0F);
        setRotation(Back21, 0F, 0F, 0.22759093F);
        Helmet13 = new ModelRenderer(this, 0, 37);
        Helmet13.field_78809_i = true;
        Helmet13.func_78793_a(0F, 0F, 0F);
        Helmet13.func_78790_a(-4.19F, -8F, -3.4F, 1, 3, 4, 0F);
        Helmet29 = new ModelRenderer(this, 0, 32);
        Helmet29.func_78793_a(0F, 0F, 0F);
        Helmet29.func_78790_a(-3F, -8.18F, 0.7F, 6, 1, 1, 0F);
        Arm3 = new ModelRenderer(this, 0, 33);
        Arm3.field_78809_i = true;
        Arm3.func_78793_a(-5F, 2F, 0F);
        Arm3.func_78790_a(1.8F, 0.7F, 1.1F, 3, 2, 1, 0F);
        setRotation(Arm3, 0F, 0F, -0.045553092F);
        Neck6 = new ModelRenderer(this, 10, 50);
        Neck6.func_78793_a(0F, 0F, 0F);
        Neck6.func_78790_a(1.7F, 3F, -2.1F, 1, 1, 1, 0F);
        setRotation(Neck6, 0F, 0F, -0.4098033F);
        LShoulder5 = new ModelRenderer(this, 0, 33);
        LShoulder5.field_78809_i = true;
        LShoulder5.func_78793_a(5F, 2F, 0F);
        LShoulder5.func_78790_a(-2.7F, -0.6F, -1.5F, 1, 1, 3, 0F);
        Leg24 = new ModelRenderer(this, 0, 45);
        Leg24.func_78793_a(-2F, 12F, 0F);
        Leg24.func_78790_a(-0.2F, -4.9F, 1.3F, 1, 1, 1, 0F);
        Helmet5 = new ModelRenderer(this, 0, 36);
        Helmet5.field_78809_i = true;
        Helmet5.func_78793_a(0F, 0F, 0F);
        Helmet5.func_78790_a(-3.9F, -3F, -4.2F, 3, 1, 1, 0F);
        LLeg20 = new ModelRenderer(this, 30, 40);
        LLeg20.field_78809_i = true;
        LLeg20.func_78793_a(2F, 12F, 0F);
        LLeg20.func_78790_a(-1.3F, -11F, 1.19F, 1, 3, 1, 0F);
        Helmet24 = new ModelRenderer(this, 0, 37);
        Helmet24.func_78793_a(0F, 0F, 0F);
        Helmet24.func_78790_a(3.19F, -8F, -3.4F, 1, 3, 4, 0F);
        LArm5 = new ModelRenderer(this, 0, 33);
        LArm5.field_78809_i = true;
        LArm5.func_78793_a(5F, 2F, 0F);
        LArm5.func_78790_a(-4.8F, 3.2F, -2F, 3, 5, 4, 0F);
        Leg18 = new ModelRenderer(this, 27, 45);
        Leg18.func_78793_a(-2F, 12F, 0F);
        Leg18.func_78790_a(-0.3F, -10.1F, 0.4F, 1, 1, 2, 0F);
        setRotation(Leg18, 0.13665928F, 0F, 0F);
        Chest6 = new ModelRenderer(this, 0, 33);
        Chest6.func_78793_a(0F, 0F, 0F);
        Chest6.func_78790_a(-5.1F, 3F, -2.19F, 1, 2, 1, 0F);
        setRotation(Chest6, 0F, 0F, -0.27314404F);
        LArm3 = new ModelRenderer(this, 0, 33);
        LArm3.func_78793_a(5F, 2F, 0F);
        LArm3.func_78790_a(-4.9F, 0.7F, 1.1F, 3, 2, 1, 0F);
        setRotation(LArm3, 0F, 0F, 0.045553092F);
        // Emblum1, Emblum4 and Emblum5 pass 0.7853982 as setRotation's y argument together with a
        // z of 0.4098033 or 0.5462881. Emblum2 and Emblum3 pass 0.7853982 as x with a z of
        // 0.091106184. None of the five has a reflected partner.
        Emblum1 = new ModelRenderer(this, 0, 45);
        Emblum1.func_78793_a(0F, 0F, 0F);
        Emblum1.func_78790_a(0.9F, 1.2F, -1.2F, 1, 1, 1, 0F);
        setRotation(Emblum1, 0F, 0.7853982F, 0.4098033F);
        LShoulder6 = new ModelRenderer(this, 0, 33);
        LShoulder6.field_78809_i = true;
        LShoulder6.func_78793_a(5F, 2F, 0F);
        LShoulder6.func_78790_a(-4.6F, -4.2F, -1.5F, 1, 1, 3, 0F);
        Arm8 = new ModelRenderer(this, 0, 33);
        Arm8.func_78793_a(-5F, 2F, 0F);
        Arm8.func_78790_a(1.65F, 4F, -1F, 1, 4, 2, 0F);
        Leg5 = new ModelRenderer(this, 36, 42);
        Leg5.func_78793_a(-2F, 12F, 0F);
        Leg5.func_78790_a(-1.7F, -8.9F, -2.08F, 2, 1, 1, 0F);
        setRotation(Leg5, 0F, 0F, 0.22759093F);
        Leg23 = new ModelRenderer(this, 37, 41);
        Leg23.func_78793_a(-2F, 12F, 0F);
        Leg23.func_78790_a(0.5F, -8.5F, 1.08F, 3, 2, 1, 0F);
        Back16 = new ModelRenderer(this, 9, 52);
        Back16.field_78809_i = true;
        Back16.func_78793_a(0F, 0F, 0F);
        Back16.func_78790_a(-3.5F, 0.3F, 1.2F, 3, 1, 1, 0F);
        setRotation(Back16, 0F, 0F, 0.091106184F);
        // Wings6 spans x 3.21 to 4.21 and Wings5 spans -4.21 to -3.21, and both use x angle
        // 0.4553564. Pairs turned through setRotation's x argument keep the same value on both
        // sides; only pairs turned through z take opposite signs.
        Wings6 = new ModelRenderer(this, 0, 55);
        Wings6.field_78809_i = true;
        Wings6.func_78793_a(0F, 0F, 0F);
        Wings6.func_78790_a(3.21F, -4F, 0.8F, 1, 1, 4, 0F);
        setRotation(Wings6, 0.4553564F, 0F, 0F);
        Emblum4 = new ModelRenderer(this, 0, 45);
        Emblum4.func_78793_a(0F, 0F, 0F);
        Emblum4.func_78790_a(1.8F, 2.7F, -0.3F, 1, 2, 1, 0F);
        setRotation(Emblum4, 0F, 0.7853982F, 0.4098033F);
        LShoulder9 = new ModelRenderer(this, 0, 34);
        LShoulder9.field_78809_i = true;
        LShoulder9.func_78793_a(5F, 2F, 0F);
        LShoulder9.func_78790_a(-6.5F, -4.5F, -1.5F, 1, 1, 3, 0F);
        Back9 = new ModelRenderer(this, 0, 32);
        Back9.field_78809_i = true;
        Back9.func_78793_a(0F, 0F, 0F);
        Back9.func_78790_a(-3.8F, 1F, 1.3F, 2, 1, 1, 0F);
        setRotation(Back9, 0F, 0F, 0.22759093F);
        LLeg11 = new ModelRenderer(this, 10, 48);
        LLeg11.field_78809_i = true;
        LLeg11.func_78793_a(2F, 12F, 0F);
        LLeg11.func_78790_a(-0.85F, -4.8F, -1.2F, 1, 4, 3, 0F);
        Arm1 = new ModelRenderer(this, 0, 33);
        Arm1.func_78793_a(-5F, 2F, 0F);
        Arm1.func_78790_a(1.9F, 0.7F, -2.1F, 3, 2, 1, 0F);
        setRotation(Arm1, 0F, 0F, -0.045553092F);
        // head itself is an 8 by 8 by 8 box from texture offset (0, 0), starting at (-4, -8, -4).
        // All thirty Helmet pieces, the six Wings and ChinStrap are attached to it, not directly
        // to the inherited field.
        head = new ModelRenderer(this, 0, 0);
        head.func_78793_a(0F, 0F, 0F);
        head.func_78790_a(-4F, -8F, -4F, 8, 8, 8, 0F);
        Ab2 = new ModelRenderer(this, 10, 50);
        Ab2.func_78793_a(0F, 0F, 0F);
        Ab2.func_78790_a(-1.9F, 7.3F, -2.1F, 2, 1, 1, 0F);
        setRotation(Ab2, 0F, 0F, 0.045553092F);
        // Neck1 spans x -1.9 to -0.9 and Neck2 spans 0.9 to 1.9, with z angles -0.13665928 and
        // 0.13665928. Neck3 and Neck4 (-3.4 to -2.4 and 2.4 to 3.4, angles ∓0.5462881) and Neck5
        // and Neck6 (-2.7 to -1.7 and 1.7 to 2.7, angles ±0.4098033) follow the same pattern.
        Neck1 = new ModelRenderer(this, 10, 50);
        Neck1.func_78793_a(0F, 0F, 0F);
        Neck1.func_78790_a(-1.9F, -0.1F, -2.1F, 1, 2, 1, 0F);
        setRotation(Neck1, 0F, 0F, -0.13665928F);
        LArm4 = new ModelRenderer(this, 0, 33);
        LArm4.field_78809_i = true;
        LArm4.func_78793_a(5F, 2F, 0F);
        LArm4.func_78790_a(-5F, 3.1F, -2.2F, 3, 5, 1, 0F);
        Leg10 = new ModelRenderer(this, 2, 36);
        Leg10.func_78793_a(-2F, 12F, 0F);
        Leg10.func_78790_a(2.6F, -4.2F, -2.19F, 1, 2, 1, 0F);
        Cover5 = new ModelRenderer(this, 0, 32);
        Cover5.func_78793_a(0F, 0F, 0F);
        Cover5.func_78790_a(-0.5F, 11.65F, -2.2F, 1, 1, 1, 0F);
        LLeg12 = new ModelRenderer(this, 11, 36);
        LLeg12.field_78809_i = true;
        LLeg12.func_78793_a(2F, 12F, 0F);
        LLeg12.func_78790_a(-1.84F, -5.5F, 0.2F, 2, 2, 2, 0F);
        Back8 = new ModelRenderer(this, 9, 52);
        Back8.func_78793_a(0F, 0F, 0F);
        Back8.func_78790_a(0.5F, 0.3F, 1.1F, 3, 1, 1, 0F);
        setRotation(Back8, 0F, 0F, -0.091106184F);
        Chest1 = new ModelRenderer(this, 0, 33);
        Chest1.func_78793_a(0F, 0F, 0F);
        Chest1.func_78790_a(-1.3F, 1.6F, -2.3F, 2, 3, 1, 0F);
        setRotation(Chest1, 0F, 0F, 0.5462881F);
        Back15 = new ModelRenderer(this, 11, 50);
        Back15.func_78793_a(0F, 0F, 0F);
        Back15.func_78790_a(-6.5F, 4.7F, 1.1F, 1, 3, 1, 0F);
        setRotation(Back15, 0F, 0F, -0.4098033F);
        Back18 = new ModelRenderer(this, 5, 32);
        Back18.func_78793_a(0F, 0F, 0F);
        Back18.func_78790_a(1.8F, 7.9F, 1.14F, 1, 2, 1, 0F);
        setRotation(Back18, 0F, 0F, 0.22759093F);
        Leg7 = new ModelRenderer(this, 28, 40);
        Leg7.func_78793_a(-2F, 12F, 0F);
        Leg7.func_78790_a(1F, -7F, -2.2F, 2, 2, 1, 0F);
        Back5 = new ModelRenderer(this, 5, 32);
        Back5.func_78793_a(0F, 0F, 0F);
        Back5.func_78790_a(5.8F, 3.7F, 1.18F, 1, 4, 1, 0F);
        setRotation(Back5, 0F, 0F, 0.5462881F);
        Helmet30 = new ModelRenderer(this, 0, 32);
        Helmet30.func_78793_a(0F, 0F, 0F);
        Helmet30.func_78790_a(-0.5F, -8.25F, -4.25F, 1, 5, 6, 0F);
        Shoulder3 = new ModelRenderer(this, 0, 33);
        Shoulder3.func_78793_a(-5F, 2F, 0F);
        Shoulder3.func_78790_a(1.9F, -4F, -2.2F, 3, 3, 1, 0F);
        Helmet11 = new ModelRenderer(this, 0, 32);
        Helmet11.func_78793_a(0F, 0F, 0F);
        Helmet11.func_78790_a(2.9F, -8F, -4.18F, 1, 3, 1, 0F);
        Shoulder6 = new ModelRenderer(this, 0, 33);
        Shoulder6.func_78793_a(-5F, 2F, 0F);
        Shoulder6.func_78790_a(3.6F, -4.2F, -1.5F, 1, 1, 3, 0F);
        // Helmet8 spans x -2 to 0 with z angle 0.45518187. Its partner Helmet7 spans 0 to 2 with
        // -0.4553564, so these two angles differ slightly in size as well as in sign.
        Helmet8 = new ModelRenderer(this, 0, 37);
        Helmet8.func_78793_a(0F, 0F, 0F);
        Helmet8.func_78790_a(-2F, -3.2F, -4.19F, 2, 1, 1, 0F);
        setRotation(Helmet8, 0F, 0F, 0.45518187F);
        Leg17 = new ModelRenderer(this, 27, 45);
        Leg17.func_78793_a(-2F, 12F, 0F);
        Leg17.func_78790_a(-0.3F, -10.7F, 1.2F, 1, 1, 2, 0F);
        setRotation(Leg17, 0.13665928F, 0F, 0F);
        Helmet18 = new ModelRenderer(this, 0, 34);
        Helmet18.func_78793_a(0F, 0F, 0F);
        Helmet18.func_78790_a(-3.5F, -8.2F, -4F, 7, 1, 4, 0F);
        Helmet20 = new ModelRenderer(this, 0, 33);
        Helmet20.func_78793_a(0F, 0F, 0F);
        Helmet20.func_78790_a(2.9F, -8.19F, -4F, 1, 1, 4, 0F);
        LLeg3 = new ModelRenderer(this, 36, 40);
        LLeg3.field_78809_i = true;
        LLeg3.func_78793_a(2F, 12F, 0F);
        LLeg3.func_78790_a(-5.7F, -10.3F, -2.1F, 1, 2, 1, 0F);
        setRotation(LLeg3, 0F, 0F, 0.4098033F);
        Chest5 = new ModelRenderer(this, 0, 33);
        Chest5.func_78793_a(0F, 0F, 0F);
        Chest5.func_78790_a(-4.1F, 4F, -2.2F, 1, 2, 1, 0F);
        LLeg2 = new ModelRenderer(this, 30, 40);
        LLeg2.field_78809_i = true;
        LLeg2.func_78793_a(2F, 12F, 0F);
        LLeg2.func_78790_a(-1.3F, -11F, -2.19F, 1, 3, 1, 0F);
        LLeg16 = new ModelRenderer(this, 27, 40);
        LLeg16.field_78809_i = true;
        LLeg16.func_78793_a(2F, 12F, 0F);
        LLeg16.func_78790_a(-0.85F, -7.8F, -1.5F, 1, 1, 3, 0F);
        // Wings1 spans x -4.3 to -3.3 and Wings3 spans 3.3 to 4.3, both with the same x angle of
        // -0.5462881. Wings2 and Wings4 have near but unequal x starts, -4.29 and 3.3, with a
        // shared angle of 0.13665928.
        Wings1 = new ModelRenderer(this, 0, 45);
        Wings1.func_78793_a(0F, 0F, 0F);
        Wings1.func_78790_a(-4.3F, -4.8F, -2.95F, 1, 2, 1, 0F);
        setRotation(Wings1, -0.5462881F, 0F, 0F);
        Leg20 = new ModelRenderer(this, 30, 40);
        Leg20.func_78793_a(-2F, 12F, 0F);
        Leg20.func_78790_a(0.3F, -11.1F, 1.19F, 1, 3, 1, 0F);
        Bolt6 = new ModelRenderer(this, 0, 45);
        Bolt6.func_78793_a(0F, 0F, 0F);
        Bolt6.func_78790_a(-1.4F, 10.4F, 1.2F, 2, 1, 1, 0F);
        setRotation(Bolt6, 0F, 0F, 0.13665928F);
        Back2 = new ModelRenderer(this, 6, 36);
        Back2.field_78809_i = true;
        Back2.func_78793_a(0F, 0F, 0F);
        Back2.func_78790_a(1.3F, 0.3F, 1.29F, 3, 2, 1, 0F);
        setRotation(Back2, 0F, 0F, 0.22759093F);
        Neck3 = new ModelRenderer(this, 10, 50);
        Neck3.func_78793_a(0F, 0F, 0F);
        Neck3.func_78790_a(-3.4F, -1.7F, -2.1F, 1, 3, 1, 0F);
        setRotation(Neck3, 0F, 0F, -0.5462881F);
        Wings5 = new ModelRenderer(this, 0, 55);
        Wings5.func_78793_a(0F, 0F, 0F);
        Wings5.func_78790_a(-4.21F, -4F, 0.8F, 1, 1, 4, 0F);
        setRotation(Wings5, 0.4553564F, 0F, 0F);
        Helmet3 = new ModelRenderer(this, 0, 37);
        Helmet3.func_78793_a(0F, 0F, 0F);
        Helmet3.func_78790_a(2.9F, -5.3F, -4.19F, 1, 3, 1, 0F);
        Chest7 = new ModelRenderer(this, 0, 34);
        Chest7.func_78793_a(0F, 0F, 0F);
        Chest7.func_78790_a(-3.4F, 7.1F, -2.29F, 2, 2, 1, 0F);
        setRotation(Chest7, 0F, 0F, 0.091106184F);
        Shoulder5 = new ModelRenderer(this, 0, 33);
        Shoulder5.func_78793_a(-5F, 2F, 0F);
        Shoulder5.func_78790_a(1.7F, -0.6F, -1.5F, 1, 1, 3, 0F);
        Shoulder1 = new ModelRenderer(this, 0, 33);
        Shoulder1.func_78793_a(-5F, 2F, 0F);
        Shoulder1.func_78790_a(2F, -4.3F, -2F, 2, 1, 4, 0F);
        LLeg18 = new ModelRenderer(this, 27, 45);
        LLeg18.func_78793_a(2F, 12F, 0F);
        LLeg18.func_78790_a(-0.7F, -10.1F, 0.4F, 1, 1, 2, 0F);
        setRotation(LLeg18, 0.13665928F, 0F, 0F);
        Leg6 = new ModelRenderer(this, 36, 40);
        Leg6.func_78793_a(-2F, 12F, 0F);
        Leg6.func_78790_a(2.8F, -9.2F, -2.08F, 1, 2, 1, 0F);
        // Helmet9 spans x -4.2 to -3.2 and Helmet22 spans 3.2 to 4.2. Each reaches 7 along z from
        // -3, and both share the x angle 0.4553564 used by Helmet15, Helmet26, Wings5 and Wings6.
        Helmet9 = new ModelRenderer(this, 0, 33);
        Helmet9.func_78793_a(0F, 0F, 0F);
        Helmet9.func_78790_a(-4.2F, -2.15F, -3F, 1, 1, 7, 0F);
        setRotation(Helmet9, 0.4553564F, 0F, 0F);
        Cover7 = new ModelRenderer(this, 0, 32);
        Cover7.func_78793_a(0F, 0F, 0F);
        Cover7.func_78790_a(-0.3F, 12.6F, -2.2F, 1, 1, 1, 0F);
        LLeg23 = new ModelRenderer(this, 37, 41);
        LLeg23.field_78809_i = true;
        LLeg23.func_78793_a(2F, 12F, 0F);
        LLeg23.func_78790_a(-3.5F, -8.5F, 1.08F, 3, 2, 1, 0F);
        LLeg1 = new ModelRenderer(this, 30, 39);
        LLeg1.field_78809_i = true;
        LLeg1.func_78793_a(2F, 12F, 0F);
        LLeg1.func_78790_a(-1.01F, -11.3F, -2.2F, 1, 4, 1, 0F);
        Cover1 = new ModelRenderer(this, 0, 35);
        Cover1.func_78793_a(0F, 0F, 0F);
        Cover1.func_78790_a(2.2F, 10.4F, -2.2F, 1, 1, 1, 0F);
        setRotation(Cover1, 0F, 0F, 0.27314404F);
        Chest8 = new ModelRenderer(this, 0, 33);
        Chest8.func_78793_a(0F, 0F, 0F);
        Chest8.func_78790_a(-4.3F, 8F, -2.25F, 1, 1, 1, 0F);
        setRotation(Chest8, 0F, 0F, -0.13665928F);
        LArm8 = new ModelRenderer(this, 0, 45);
        LArm8.field_78809_i = true;
        LArm8.func_78793_a(5F, 2F, 0F);
        LArm8.func_78790_a(-2.6F, 3F, -1.5F, 1, 1, 3, 0F);
        Leg2 = new ModelRenderer(this, 30, 40);
        Leg2.func_78793_a(-2F, 12F, 0F);
        Leg2.func_78790_a(0.3F, -11.1F, -2.19F, 1, 3, 1, 0F);
        Back6 = new ModelRenderer(this, 5, 32);
        Back6.func_78793_a(0F, 0F, 0F);
        Back6.func_78790_a(2.7F, 5.3F, 1.19F, 1, 4, 1, 0F);
        setRotation(Back6, 0F, 0F, 0.18203785F);
        LLeg13 = new ModelRenderer(this, 27, 38);
        LLeg13.field_78809_i = true;
        LLeg13.func_78793_a(2F, 12F, 0F);
        LLeg13.func_78790_a(-0.8F, -11.3F, -1.99F, 1, 4, 3, 0F);
        Arm4 = new ModelRenderer(this, 0, 33);
        Arm4.func_78793_a(-5F, 2F, 0F);
        Arm4.func_78790_a(2F, 3.1F, -2.2F, 3, 5, 1, 0F);
        Shoulder2 = new ModelRenderer(this, 0, 33);
        Shoulder2.func_78793_a(-5F, 2F, 0F);
        Shoulder2.func_78790_a(1.6F, -4.1F, -2F, 1, 4, 4, 0F);
        Leg11 = new ModelRenderer(this, 10, 48);
        Leg11.func_78793_a(-2F, 12F, 0F);
        Leg11.func_78790_a(-0.15F, -4.8F, -1.2F, 1, 4, 3, 0F);
        LShoulder2 = new ModelRenderer(this, 0, 33);
        LShoulder2.func_78793_a(5F, 2F, 0F);
        LShoulder2.func_78790_a(-2.6F, -4.1F, -2F, 1, 4, 4, 0F);
        Wings3 = new ModelRenderer(this, 0, 45);
        Wings3.func_78793_a(0F, 0F, 0F);
        Wings3.func_78790_a(3.3F, -4.8F, -2.95F, 1, 2, 1, 0F);
        setRotation(Wings3, -0.5462881F, 0F, 0F);
        LArm1 = new ModelRenderer(this, 0, 33);
        LArm1.field_78809_i = true;
        LArm1.func_78793_a(5F, 2F, 0F);
        LArm1.func_78790_a(-4.9F, 0.7F, -2.1F, 3, 2, 1, 0F);
        setRotation(LArm1, 0F, 0F, 0.045553092F);
        Helmet26 = new ModelRenderer(this, 2, 33);
        Helmet26.field_78809_i = true;
        Helmet26.func_78793_a(0F, 0F, 0F);
        Helmet26.func_78790_a(3.2F, -7.1F, 3F, 1, 5, 1, 0F);
        setRotation(Helmet26, 0.4553564F, 0F, 0F);
        LShoulder7 = new ModelRenderer(this, 0, 33);
        LShoulder7.func_78793_a(5F, 2F, 0F);
        LShoulder7.func_78790_a(-4.9F, -4F, 1.2F, 3, 3, 1, 0F);
        // leftarm's box x of -1 to 3 is the negation of rightarm's -3 to 1. Both take texture
        // offset (40, 16) and first-call values (0, 0, 0).
        leftarm = new ModelRenderer(this, 40, 16);
        leftarm.field_78809_i = true;
        leftarm.func_78793_a(0F, 0F, 0F);
        leftarm.func_78790_a(-1F, -2F, -2F, 4, 12, 4, 0F);
        LLeg10 = new ModelRenderer(this, 2, 36);
        LLeg10.field_78809_i = true;
        LLeg10.func_78793_a(2F, 12F, 0F);
        LLeg10.func_78790_a(-3.6F, -4.2F, -2.19F, 1, 2, 1, 0F);
        LLeg21 = new ModelRenderer(this, 38, 38);
        LLeg21.field_78809_i = true;
        LLeg21.func_78793_a(2F, 12F, 0F);
        LLeg21.func_78790_a(-3.7F, -11F, 1.1F, 2, 2, 1, 0F);
        setRotation(LLeg21, 0F, 0F, 0.13665928F);
        LLeg17 = new ModelRenderer(this, 27, 45);
        LLeg17.func_78793_a(2F, 12F, 0F);
        LLeg17.func_78790_a(-0.7F, -10.7F, 1.2F, 1, 1, 2, 0F);
        setRotation(LLeg17, 0.13665928F, 0F, 0F);
        Bolt8 = new ModelRenderer(this, 0, 45);
        Bolt8.func_78793_a(0F, 0F, 0F);
        Bolt8.func_78790_a(-0.6F, 10.4F, 1.2F, 2, 1, 1, 0F);
        setRotation(Bolt8, 0F, 0F, -0.13665928F);
        Arm7 = new ModelRenderer(this, 0, 45);
        Arm7.func_78793_a(-5F, 2F, 0F);
        Arm7.func_78790_a(1.6F, 3F, -1.5F, 1, 1, 3, 0F);
        Leg16 = new ModelRenderer(this, 27, 40);
        Leg16.func_78793_a(-2F, 12F, 0F);
        Leg16.func_78790_a(-0.15F, -7.8F, -1.5F, 1, 1, 3, 0F);
        Bolt2 = new ModelRenderer(this, 0, 45);
        Bolt2.func_78793_a(0F, 0F, 0F);
        Bolt2.func_78790_a(-1.5F, 10.4F, -2.2F, 2, 1, 1, 0F);
        setRotation(Bolt2, 0F, 0F, 0.13665928F);
        Helmet17 = new ModelRenderer(this, 0, 33);
        Helmet17.func_78793_a(0F, 0F, 0F);
        Helmet17.func_78790_a(-4.18F, -5.7F, 0F, 1, 1, 1, 0F);
        LLeg25 = new ModelRenderer(this, 0, 45);
        LLeg25.func_78793_a(2F, 12F, 0F);
        LLeg25.func_78790_a(-0.7F, -4.9F, 1.2F, 1, 1, 1, 0F);
        LLeg22 = new ModelRenderer(this, 39, 40);
        LLeg22.field_78809_i = true;
        LLeg22.func_78793_a(2F, 12F, 0F);
        LLeg22.func_78790_a(-1.1F, -9.8F, 1.09F, 2, 3, 1, 0F);
        setRotation(LLeg22, 0F, 0F, -0.13665928F);
        Shoulder9 = new ModelRenderer(this, 0, 34);
        Shoulder9.func_78793_a(-5F, 2F, 0F);
        Shoulder9.func_78790_a(5.5F, -4.4F, -1.5F, 1, 1, 3, 0F);
        LChest5 = new ModelRenderer(this, 0, 33);
        LChest5.func_78793_a(0F, 0F, 0F);
        LChest5.func_78790_a(3.1F, 4F, -2.2F, 1, 2, 1, 0F);
        Arm2 = new ModelRenderer(this, 0, 33);
        Arm2.func_78793_a(-5F, 2F, 0F);
        Arm2.func_78790_a(1.8F, 0.6F, -2F, 1, 2, 4, 0F);
        Neck2 = new ModelRenderer(this, 10, 50);
        Neck2.func_78793_a(0F, 0F, 0F);
        Neck2.func_78790_a(0.9F, -0.1F, -2.1F, 1, 2, 1, 0F);
        setRotation(Neck2, 0F, 0F, 0.13665928F);
        Emblum5 = new ModelRenderer(this, 0, 45);
        Emblum5.func_78793_a(0F, 0F, 0F);
        Emblum5.func_78790_a(1.6F, 1.7F, -0.5F, 1, 1, 1, 0F);
        setRotation(Emblum5, 0F, 0.7853982F, 0.5462881F);
        Shoulder7 = new ModelRenderer(this, 0, 33);
        Shoulder7.field_78809_i = true;
        Shoulder7.func_78793_a(-5F, 2F, 0F);
        Shoulder7.func_78790_a(1.9F, -4F, 1.2F, 3, 3, 1, 0F);
        // Bolt1 spans x -2.6 to -0.6 with z angle 0.13665928, and Bolt3 spans 0.6 to 2.6 with
        // -0.13665928. Bolt5 and Bolt7 repeat this at z 1.2, Bolt2 and Bolt2_1 use -1.5 to 0.5 and
        // -0.5 to 1.5, and Bolt6 and Bolt8 use -1.4 to 0.6 and -0.6 to 1.4.
        Bolt1 = new ModelRenderer(this, 0, 45);
        Bolt1.func_78793_a(0F, 0F, 0F);
        Bolt1.func_78790_a(-2.6F, 10F, -2.2F, 2, 1, 1, 0F);
        setRotation(Bolt1, 0F, 0F, 0.13665928F);
        Leg1 = new ModelRenderer(this, 30, 39);
        Leg1.func_78793_a(-2F, 12F, 0F);
        Leg1.func_78790_a(0.01F, -11.3F, -2.2F, 1, 4, 1, 0F);
        Back17 = new ModelRenderer(this, 5, 32);
        Back17.func_78793_a(0F, 0F, 0F);
        Back17.func_78790_a(-0.5F, 10F, 1.15F, 1, 1, 1, 0F);
        Helmet27 = new ModelRenderer(this, 0, 33);
        Helmet27.func_78793_a(0F, 0F, 0F);
        Helmet27.func_78790_a(3.18F, -4.5F, 0.8F, 1, 2, 1, 0F);
        Leg8 = new ModelRenderer(this, 10, 49);
        Leg8.func_78793_a(-2F, 12F, 0F);
        Leg8.func_78790_a(-0.2F, -4.4F, -2.2F, 2, 4, 2, 0F);
        LLeg4 = new ModelRenderer(this, 36, 38);
        LLeg4.field_78809_i = true;
        LLeg4.func_78793_a(2F, 12F, 0F);
        LLeg4.func_78790_a(0.3F, -9.8F, -2.09F, 3, 2, 1, 0F);
        setRotation(LLeg4, 0F, 0F, -0.4553564F);
        rightarm = new ModelRenderer(this, 40, 16);
        rightarm.func_78793_a(0F, 0F, 0F);
        rightarm.func_78790_a(-3F, -2F, -2F, 4, 12, 4, 0F);
        Back3 = new ModelRenderer(this, 0, 32);
        Back3.func_78793_a(0F, 0F, 0F);
        Back3.func_78790_a(0.55F, 2.6F, 1.28F, 3, 3, 1, 0F);
        setRotation(Back3, 0F, 0F, -0.091106184F);
        Helmet4 = new ModelRenderer(this, 0, 36);
        Helmet4.func_78793_a(0F, 0F, 0F);
        Helmet4.func_78790_a(-0.5F, -4F, -4.2F, 1, 1, 1, 0F);
        // Chest2 spans x -4.9 to -2.9 and LChest2 spans 2.9 to 4.9 at y -0.3, with z angles
        // -0.7285004 and 0.7285004, the largest z turns in the constructor.
        Chest2 = new ModelRenderer(this, 0, 33);
        Chest2.field_78809_i = true;
        Chest2.func_78793_a(0F, 0F, 0F);
        Chest2.func_78790_a(-4.9F, -0.3F, -2.29F, 2, 3, 1, 0F);
        setRotation(Chest2, 0F, 0F, -0.7285004F);
        // Ab1 spans x -3 to 0 and Ab4 spans 0 to 3 at y 6, with z angles ±0.045553092. Ab3 and Ab6
        // repeat this at y 8.6, and Ab2 and Ab5 use -1.9 to 0.1 and -0.1 to 1.9 at y 7.3.
        Ab1 = new ModelRenderer(this, 9, 50);
        Ab1.func_78793_a(0F, 0F, 0F);
        Ab1.func_78790_a(-3F, 6F, -2.1F, 3, 1, 1, 0F);
        setRotation(Ab1, 0F, 0F, 0.045553092F);
        Leg3 = new ModelRenderer(this, 36, 40);
        Leg3.func_78793_a(-2F, 12F, 0F);
        Leg3.func_78790_a(4.7F, -10.3F, -2.1F, 1, 2, 1, 0F);
        setRotation(Leg3, 0F, 0F, -0.4098033F);
        Ab3 = new ModelRenderer(this, 9, 53);
        Ab3.func_78793_a(0F, 0F, 0F);
        Ab3.func_78790_a(-3F, 8.6F, -2.1F, 3, 1, 1, 0F);
        setRotation(Ab3, 0F, 0F, 0.045553092F);
        Helmet25 = new ModelRenderer(this, 0, 32);
        Helmet25.func_78793_a(0F, 0F, 0F);
        Helmet25.func_78790_a(3.18F, -2F, -2F, 1, 1, 1, 0F);
        LLeg9 = new ModelRenderer(this, 2, 36);
        LLeg9.field_78809_i = true;
        LLeg9.func_78793_a(2F, 12F, 0F);
        LLeg9.func_78790_a(-4F, -4.5F, -2.2F, 1, 4, 1, 0F);
        Back11 = new ModelRenderer(this, 0, 32);
        Back11.func_78793_a(0F, 0F, 0F);
        Back11.func_78790_a(-3.55F, 2.6F, 1.28F, 3, 3, 1, 0F);
        setRotation(Back11, 0F, 0F, 0.091106184F);
        LChest7 = new ModelRenderer(this, 0, 34);
        LChest7.field_78809_i = true;
        LChest7.func_78793_a(0F, 0F, 0F);
        LChest7.func_78790_a(1.4F, 7.1F, -2.29F, 2, 2, 1, 0F);
        setRotation(LChest7, 0F, 0F, -0.091106184F);
        Leg21 = new ModelRenderer(this, 38, 38);
        Leg21.func_78793_a(-2F, 12F, 0F);
        Leg21.func_78790_a(1.7F, -11.1F, 1.1F, 2, 2, 1, 0F);
        setRotation(Leg21, 0F, 0F, -0.13665928F);
        Back7 = new ModelRenderer(this, 11, 50);
        Back7.func_78793_a(0F, 0F, 0F);
        Back7.func_78790_a(5.5F, 4.7F, 1.1F, 1, 3, 1, 0F);
        setRotation(Back7, 0F, 0F, 0.4098033F);
        Emblum2 = new ModelRenderer(this, 0, 45);
        Emblum2.func_78793_a(0F, 0F, 0F);
        Emblum2.func_78790_a(-0.4F, 0F, -3.1F, 1, 1, 1, 0F);
        setRotation(Emblum2, 0.7853982F, 0F, 0.091106184F);
        Ab5 = new ModelRenderer(this, 10, 50);
        Ab5.field_78809_i = true;
        Ab5.func_78793_a(0F, 0F, 0F);
        Ab5.func_78790_a(-0.1F, 7.3F, -2.1F, 2, 1, 1, 0F);
        setRotation(Ab5, 0F, 0F, -0.045553092F);
        Cover6 = new ModelRenderer(this, 0, 32);
        Cover6.func_78793_a(0F, 0F, 0F);
        Cover6.func_78790_a(-0.7F, 12.6F, -2.2F, 1, 1, 1, 0F);
        Helmet28 = new ModelRenderer(this, 0, 33);
        Helmet28.func_78793_a(0F, 0F, 0F);
        Helmet28.func_78790_a(3.18F, -5.7F, 0F, 1, 1, 1, 0F);
        LLeg8 = new ModelRenderer(this, 10, 49);
        LLeg8.field_78809_i = true;
        LLeg8.func_78793_a(2F, 12F, 0F);
        LLeg8.func_78790_a(-1.8F, -4.4F, -2.2F, 2, 4, 2, 0F);
        LLeg6 = new ModelRenderer(this, 36, 38);
        LLeg6.field_78809_i = true;
        LLeg6.func_78793_a(2F, 12F, 0F);
        LLeg6.func_78790_a(-3.8F, -9.2F, -2.08F, 1, 2, 1, 0F);
        Leg14 = new ModelRenderer(this, 27, 38);
        Leg14.func_78793_a(-2F, 12F, 0F);
        Leg14.func_78790_a(-0.19F, -11.3F, 0.99F, 1, 4, 1, 0F);
        Helmet10 = new ModelRenderer(this, 0, 32);
        Helmet10.func_78793_a(0F, 0F, 0F);
        Helmet10.func_78790_a(-3.9F, -8F, -4.18F, 1, 3, 1, 0F);
        Emblum3 = new ModelRenderer(this, 0, 45);
        Emblum3.func_78793_a(0F, 0F, 0F);
        Emblum3.func_78790_a(0F, 0.7F, -3.8F, 1, 1, 1, 0F);
        setRotation(Emblum3, 0.7853982F, 0F, 0.091106184F);
        Bolt5 = new ModelRenderer(this, 0, 45);
        Bolt5.func_78793_a(0F, 0F, 0F);
        Bolt5.func_78790_a(-2.6F, 10F, 1.2F, 2, 1, 1, 0F);
        setRotation(Bolt5, 0F, 0F, 0.13665928F);
        LChest3 = new ModelRenderer(this, 0, 33);
        LChest3.func_78793_a(0F, 0F, 0F);
        LChest3.func_78790_a(1.1F, 2.3F, -5.4F, 3, 1, 1, 0F);
        setRotation(LChest3, 0.7853982F, 0F, 0.091106184F);
        Neck4 = new ModelRenderer(this, 10, 50);
        Neck4.func_78793_a(0F, 0F, 0F);
        Neck4.func_78790_a(2.4F, -1.7F, -2.1F, 1, 3, 1, 0F);
        setRotation(Neck4, 0F, 0F, 0.5462881F);
        LLeg15 = new ModelRenderer(this, 27, 40);
        LLeg15.field_78809_i = true;
        LLeg15.func_78793_a(2F, 12F, 0F);
        LLeg15.func_78790_a(-0.85F, -11.8F, -1.5F, 1, 1, 3, 0F);
        LChest4 = new ModelRenderer(this, 0, 33);
        LChest4.field_78809_i = true;
        LChest4.func_78793_a(0F, 0F, 0F);
        LChest4.func_78790_a(2.6F, 5.5F, -2.3F, 2, 1, 1, 0F);
        setRotation(LChest4, 0F, 0F, 0.091106184F);
        Cover2 = new ModelRenderer(this, 0, 35);
        Cover2.func_78793_a(0F, 0F, 0F);
        Cover2.func_78790_a(-3.2F, 10.4F, -2.2F, 1, 1, 1, 0F);
        setRotation(Cover2, 0F, 0F, -0.27314404F);
        Ab6 = new ModelRenderer(this, 9, 53);
        Ab6.field_78809_i = true;
        Ab6.func_78793_a(0F, 0F, 0F);
        Ab6.func_78790_a(0F, 8.6F, -2.1F, 3, 1, 1, 0F);
        setRotation(Ab6, 0F, 0F, -0.045553092F);
        BackPart1 = new ModelRenderer(this, 5, 32);
        BackPart1.func_78793_a(0F, 0F, 0F);
        BackPart1.func_78790_a(1.9F, 6.1F, 1.18F, 1, 1, 1, 0F);
        Neck5 = new ModelRenderer(this, 10, 50);
        Neck5.func_78793_a(0F, 0F, 0F);
        Neck5.func_78790_a(-2.7F, 3F, -2.1F, 1, 1, 1, 0F);
        setRotation(Neck5, 0F, 0F, 0.4098033F);
        Arm5 = new ModelRenderer(this, 0, 33);
        Arm5.func_78793_a(-5F, 2F, 0F);
        Arm5.func_78790_a(1.8F, 3.2F, -2F, 3, 5, 4, 0F);
        Bolt7 = new ModelRenderer(this, 0, 45);
        Bolt7.func_78793_a(0F, 0F, 0F);
        Bolt7.func_78790_a(0.6F, 10F, 1.2F, 2, 1, 1, 0F);
        setRotation(Bolt7, 0F, 0F, -0.13665928F);
        Leg25 = new ModelRenderer(this, 0, 45);
        Leg25.func_78793_a(-2F, 12F, 0F);
        Leg25.func_78790_a(-0.3F, -4.9F, 1.2F, 1, 1, 1, 0F);
        Back10 = new ModelRenderer(this, 7, 36);
        Back10.func_78793_a(0F, 0F, 0F);
        Back10.func_78790_a(-4.3F, 0.3F, 1.29F, 3, 2, 1, 0F);
        setRotation(Back10, 0F, 0F, -0.22759093F);
        Back22 = new ModelRenderer(this, 7, 34);
        Back22.func_78793_a(0F, 0F, 0F);
        Back22.func_78790_a(-0.5F, 6.3F, 1.1F, 1, 1, 1, 0F);
        rightleg = new ModelRenderer(this, 0, 16);
        rightleg.func_78793_a(0F, 0F, 0F);
        rightleg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);
        Back4 = new ModelRenderer(this, 5, 32);
        Back4.func_78793_a(0F, 0F, 0F);
        Back4.func_78790_a(3F, 4.4F, 1.2F, 2, 2, 1, 0F);
        setRotation(Back4, 0F, 0F, 0.18203785F);
        Helmet7 = new ModelRenderer(this, 0, 37);
        Helmet7.func_78793_a(0F, 0F, 0F);
        Helmet7.func_78790_a(0F, -3.2F, -4.19F, 2, 1, 1, 0F);
        setRotation(Helmet7, 0F, 0F, -0.4553564F);
        LArm2 = new ModelRenderer(this, 0, 33);
        LArm2.field_78809_i = true;
        LArm2.func_78793_a(5F, 2F, 0F);
        LArm2.func_78790_a(-2.8F, 0.6F, -2F, 1, 2, 4, 0F);
        // body's box is (-4, 0, -2) with extents 8, 12, 4 from texture offset (16, 16). Unlike the
        // other five roots, its pieces cover the front and back with many small parts, so most of
        // the 194 links below go to it.
        body = new ModelRenderer(this, 16, 16);
        body.func_78793_a(0F, 0F, 0F);
        body.func_78790_a(-4F, 0F, -2F, 8, 12, 4, 0F);
        LArm7 = new ModelRenderer(this, 0, 33);
        LArm7.field_78809_i = true;
        LArm7.func_78793_a(5F, 2F, 0F);
        LArm7.func_78790_a(-2.65F, 4F, -1F, 1, 4, 2, 0F);
        Bolt3 = new ModelRenderer(this, 0, 45);
        Bolt3.func_78793_a(0F, 0F, 0F);
        Bolt3.func_78790_a(0.6F, 10F, -2.2F, 2, 1, 1, 0F);
        setRotation(Bolt3, 0F, 0F, -0.13665928F);
        Leg15 = new ModelRenderer(this, 27, 40);
        Leg15.func_78793_a(-2F, 12F, 0F);
        Leg15.func_78790_a(-0.15F, -11.8F, -1.5F, 1, 1, 3, 0F);
        LChest2 = new ModelRenderer(this, 0, 33);
        LChest2.field_78809_i = true;
        LChest2.func_78793_a(0F, 0F, 0F);
        LChest2.func_78790_a(2.9F, -0.3F, -2.29F, 2, 3, 1, 0F);
        setRotation(LChest2, 0F, 0F, 0.7285004F);
        LArm6 = new ModelRenderer(this, 0, 33);
        LArm6.field_78809_i = true;
        LArm6.func_78793_a(5F, 2F, 0F);
        LArm6.func_78790_a(-5F, 3.1F, 1.2F, 3, 5, 1, 0F);
        Bolt2_1 = new ModelRenderer(this, 0, 45);
        Bolt2_1.func_78793_a(0F, 0F, 0F);
        Bolt2_1.func_78790_a(-0.5F, 10.4F, -2.2F, 2, 1, 1, 0F);
        setRotation(Bolt2_1, 0F, 0F, -0.13665928F);
        Ab4 = new ModelRenderer(this, 9, 50);
        Ab4.field_78809_i = true;
        Ab4.func_78793_a(0F, 0F, 0F);
        Ab4.func_78790_a(0F, 6F, -2.1F, 3, 1, 1, 0F);
        setRotation(Ab4, 0F, 0F, -0.045553092F);
        // Leg4 spans x -3.3 to -0.3 and LLeg4 spans 0.3 to 3.3 at y -9.8. Their z angles are
        // 0.4553564 and -0.4553564.
        Leg4 = new ModelRenderer(this, 36, 38);
        Leg4.func_78793_a(-2F, 12F, 0F);
        Leg4.func_78790_a(-3.3F, -9.8F, -2.09F, 3, 2, 1, 0F);
        setRotation(Leg4, 0F, 0F, 0.4553564F);
        LShoulder4 = new ModelRenderer(this, 0, 33);
        LShoulder4.field_78809_i = true;
        LShoulder4.func_78793_a(5F, 2F, 0F);
        LShoulder4.func_78790_a(-5F, -0.6F, -2.19F, 3, 1, 1, 0F);
        setRotation(LShoulder4, 0F, 0F, 0.22759093F);
        Wings4 = new ModelRenderer(this, 0, 45);
        Wings4.func_78793_a(0F, 0F, 0F);
        Wings4.func_78790_a(3.3F, -5.6F, 0.75F, 1, 1, 2, 0F);
        setRotation(Wings4, 0.13665928F, 0F, 0F);
        Helmet22 = new ModelRenderer(this, 0, 33);
        Helmet22.field_78809_i = true;
        Helmet22.func_78793_a(0F, 0F, 0F);
        Helmet22.func_78790_a(3.2F, -2.15F, -3F, 1, 1, 7, 0F);
        setRotation(Helmet22, 0.4553564F, 0F, 0F);
        BackPart2 = new ModelRenderer(this, 5, 32);
        BackPart2.func_78793_a(0F, 0F, 0F);
        BackPart2.func_78790_a(-3.1F, 6.1F, 1.17F, 1, 1, 1, 0F);
        Belt1 = new ModelRenderer(this, 10, 50);
        Belt1.func_78793_a(0F, 0F, 0F);
        Belt1.func_78790_a(-1F, 10F, -2.05F, 2, 2, 1, 0F);
        Helmet15 = new ModelRenderer(this, 2, 33);
        Helmet15.func_78793_a(0F, 0F, 0F);
        Helmet15.func_78790_a(-4.2F, -7.1F, 3F, 1, 5, 1, 0F);
        setRotation(Helmet15, 0.4553564F, 0F, 0F);
        LShoulder8 = new ModelRenderer(this, 0, 33);
        LShoulder8.func_78793_a(5F, 2F, 0F);
        LShoulder8.func_78790_a(-5F, -0.6F, 1.19F, 3, 1, 1, 0F);
        setRotation(LShoulder8, 0F, 0F, 0.2284636F);
        LLeg7 = new ModelRenderer(this, 28, 40);
        LLeg7.field_78809_i = true;
        LLeg7.func_78793_a(2F, 12F, 0F);
        LLeg7.func_78790_a(-3F, -7F, -2.2F, 2, 2, 1, 0F);
        // ChinStrap runs x -4 to 4, the full width of head's box, at y -0.8 and z -3.5.
        ChinStrap = new ModelRenderer(this, 0, 33);
        ChinStrap.func_78793_a(0F, 0F, 0F);
        ChinStrap.func_78790_a(-4F, -0.8F, -3.5F, 8, 1, 1, 0F);
        Back19 = new ModelRenderer(this, 5, 32);
        Back19.func_78793_a(0F, 0F, 0F);
        Back19.func_78790_a(-2.8F, 7.9F, 1.13F, 1, 2, 1, 0F);
        setRotation(Back19, 0F, 0F, -0.22759093F);
        LLeg5 = new ModelRenderer(this, 36, 42);
        LLeg5.field_78809_i = true;
        LLeg5.func_78793_a(2F, 12F, 0F);
        LLeg5.func_78790_a(-0.7F, -8.9F, -2.08F, 2, 1, 1, 0F);
        setRotation(LLeg5, 0F, 0F, -0.22759093F);
        Back20 = new ModelRenderer(this, 7, 34);
        Back20.func_78793_a(0F, 0F, 0F);
        Back20.func_78790_a(-1.95F, 6.3F, 1.12F, 1, 2, 1, 0F);
        setRotation(Back20, 0F, 0F, -0.22759093F);
        Wings2 = new ModelRenderer(this, 0, 45);
        Wings2.func_78793_a(0F, 0F, 0F);
        Wings2.func_78790_a(-4.29F, -5.55F, 0.75F, 1, 1, 2, 0F);
        setRotation(Wings2, 0.13665928F, 0F, 0F);
        Leg19 = new ModelRenderer(this, 31, 40);
        Leg19.func_78793_a(-2F, 12F, 0F);
        Leg19.func_78790_a(0F, -11.3F, 1.2F, 1, 4, 1, 0F);
        Cover3 = new ModelRenderer(this, 0, 32);
        Cover3.func_78793_a(0F, 0F, 0F);
        Cover3.func_78790_a(-4.9F, 10.65F, -2.21F, 1, 2, 1, 0F);
        setRotation(Cover3, 0F, 0F, -0.31869712F);
        // Linking starts only here, once all 200 fields are assigned. Each piece appears in
        // exactly one of these 194 calls, and which root it goes to is set only by which root's
        // func_78792_a is called.
        head.func_78792_a(Helmet19);
        body.func_78792_a(LChest1);
        body.func_78792_a(Back14);
        leftleg.func_78792_a(LLeg14);
        head.func_78792_a(Helmet21);
        body.func_78792_a(Chest3);
        rightleg.func_78792_a(Leg22);
        leftarm.func_78792_a(LShoulder3);
        head.func_78792_a(Helmet1);
        body.func_78792_a(Back13);
        head.func_78792_a(Helmet14);
        body.func_78792_a(Back1);
        rightarm.func_78792_a(Shoulder8);
        body.func_78792_a(Cover4);
        leftleg.func_78792_a(LLeg19);
        rightleg.func_78792_a(Leg9);
        head.func_78792_a(Helmet12);
        head.func_78792_a(Helmet2);
        leftarm.func_78792_a(LShoulder1);
        head.func_78792_a(Helmet6);
        head.func_78792_a(Helmet23);
        head.func_78792_a(Helmet16);
        leftleg.func_78792_a(LLeg24);
        rightleg.func_78792_a(Leg13);
        body.func_78792_a(Chest4);
        body.func_78792_a(LChest6);
        rightarm.func_78792_a(Arm6);
        rightarm.func_78792_a(Shoulder4);
        rightleg.func_78792_a(Leg12);
        body.func_78792_a(LChest8);
        body.func_78792_a(Back12);
        body.func_78792_a(Back21);
        head.func_78792_a(Helmet13);
        head.func_78792_a(Helmet29);
        rightarm.func_78792_a(Arm3);
        body.func_78792_a(Neck6);
        leftarm.func_78792_a(LShoulder5);
        rightleg.func_78792_a(Leg24);
        head.func_78792_a(Helmet5);
        leftleg.func_78792_a(LLeg20);
        head.func_78792_a(Helmet24);
        leftarm.func_78792_a(LArm5);
        rightleg.func_78792_a(Leg18);
        body.func_78792_a(Chest6);
        leftarm.func_78792_a(LArm3);
        body.func_78792_a(Emblum1);
        leftarm.func_78792_a(LShoulder6);
        rightarm.func_78792_a(Arm8);
        rightleg.func_78792_a(Leg5);
        rightleg.func_78792_a(Leg23);
        body.func_78792_a(Back16);
        head.func_78792_a(Wings6);
        body.func_78792_a(Emblum4);
        leftarm.func_78792_a(LShoulder9);
        body.func_78792_a(Back9);
        leftleg.func_78792_a(LLeg11);
        rightarm.func_78792_a(Arm1);
        body.func_78792_a(Ab2);
        body.func_78792_a(Neck1);
        leftarm.func_78792_a(LArm4);
        rightleg.func_78792_a(Leg10);
        body.func_78792_a(Cover5);
        leftleg.func_78792_a(LLeg12);
        body.func_78792_a(Back8);
        body.func_78792_a(Chest1);
        body.func_78792_a(Back15);
        body.func_78792_a(Back18);
        rightleg.func_78792_a(Leg7);
        body.func_78792_a(Back5);
        head.func_78792_a(Helmet30);
        rightarm.func_78792_a(Shoulder3);
        head.func_78792_a(Helmet11);
        rightarm.func_78792_a(Shoulder6);
        head.func_78792_a(Helmet8);
        rightleg.func_78792_a(Leg17);
        head.func_78792_a(Helmet18);
        head.func_78792_a(Helmet20);
        leftleg.func_78792_a(LLeg3);
        body.func_78792_a(Chest5);
        leftleg.func_78792_a(LLeg2);
        leftleg.func_78792_a(LLeg16);
        head.func_78792_a(Wings1);
        rightleg.func_78792_a(Leg20);
        body.func_78792_a(Bolt6);
        body.func_78792_a(Back2);
        body.func_78792_a(Neck3);
        head.func_78792_a(Wings5);
        head.func_78792_a(Helmet3);
        body.func_78792_a(Chest7);
        rightarm.func_78792_a(Shoulder5);
        rightarm.func_78792_a(Shoulder1);
        leftleg.func_78792_a(LLeg18);
        rightleg.func_78792_a(Leg6);
        head.func_78792_a(Helmet9);
        body.func_78792_a(Cover7);
        leftleg.func_78792_a(LLeg23);
        leftleg.func_78792_a(LLeg1);
        body.func_78792_a(Cover1);
        body.func_78792_a(Chest8);
        leftarm.func_78792_a(LArm8);
        rightleg.func_78792_a(Leg2);
        body.func_78792_a(Back6);
        leftleg.func_78792_a(LLeg13);
        rightarm.func_78792_a(Arm4);
        rightarm.func_78792_a(Shoulder2);
        rightleg.func_78792_a(Leg11);
        leftarm.func_78792_a(LShoulder2);
        head.func_78792_a(Wings3);
        leftarm.func_78792_a(LArm1);
        head.func_78792_a(Helmet26);
        leftarm.func_78792_a(LShoulder7);
        leftleg.func_78792_a(LLeg10);
        leftleg.func_78792_a(LLeg21);
        leftleg.func_78792_a(LLeg17);
        body.func_78792_a(Bolt8);
        rightarm.func_78792_a(Arm7);
        rightleg.func_78792_a(Leg16);
        body.func_78792_a(Bolt2);
        head.func_78792_a(Helmet17);
        leftleg.func_78792_a(LLeg25);
        leftleg.func_78792_a(LLeg22);
        rightarm.func_78792_a(Shoulder9);
        body.func_78792_a(LChest5);
        rightarm.func_78792_a(Arm2);
        body.func_78792_a(Neck2);
        body.func_78792_a(Emblum5);
        rightarm.func_78792_a(Shoulder7);
        body.func_78792_a(Bolt1);
        rightleg.func_78792_a(Leg1);
        body.func_78792_a(Back17);
        head.func_78792_a(Helmet27);
        rightleg.func_78792_a(Leg8);
        leftleg.func_78792_a(LLeg4);
        body.func_78792_a(Back3);
        head.func_78792_a(Helmet4);
        body.func_78792_a(Chest2);
        body.func_78792_a(Ab1);
        rightleg.func_78792_a(Leg3);
        body.func_78792_a(Ab3);
        head.func_78792_a(Helmet25);
        leftleg.func_78792_a(LLeg9);
        body.func_78792_a(Back11);
        body.func_78792_a(LChest7);
        rightleg.func_78792_a(Leg21);
        body.func_78792_a(Back7);
        body.func_78792_a(Emblum2);
        body.func_78792_a(Ab5);
        body.func_78792_a(Cover6);
        head.func_78792_a(Helmet28);
        leftleg.func_78792_a(LLeg8);
        leftleg.func_78792_a(LLeg6);
        rightleg.func_78792_a(Leg14);
        head.func_78792_a(Helmet10);
        body.func_78792_a(Emblum3);
        body.func_78792_a(Bolt5);
        body.func_78792_a(LChest3);
        body.func_78792_a(Neck4);
        leftleg.func_78792_a(LLeg15);
        body.func_78792_a(LChest4);
        body.func_78792_a(Cover2);
        body.func_78792_a(Ab6);
        body.func_78792_a(BackPart1);
        body.func_78792_a(Neck5);
        rightarm.func_78792_a(Arm5);
        body.func_78792_a(Bolt7);
        rightleg.func_78792_a(Leg25);
        body.func_78792_a(Back10);
        body.func_78792_a(Back22);
        body.func_78792_a(Back4);
        head.func_78792_a(Helmet7);
        leftarm.func_78792_a(LArm2);
        leftarm.func_78792_a(LArm7);
        body.func_78792_a(Bolt3);
        rightleg.func_78792_a(Leg15);
        body.func_78792_a(LChest2);
        leftarm.func_78792_a(LArm6);
        body.func_78792_a(Bolt2_1);
        body.func_78792_a(Ab4);
        rightleg.func_78792_a(Leg4);
        leftarm.func_78792_a(LShoulder4);
        head.func_78792_a(Wings4);
        head.func_78792_a(Helmet22);
        body.func_78792_a(BackPart2);
        body.func_78792_a(Belt1);
        head.func_78792_a(Helmet15);
        leftarm.func_78792_a(LShoulder8);
        leftleg.func_78792_a(LLeg7);
        head.func_78792_a(ChinStrap);
        body.func_78792_a(Back19);
        leftleg.func_78792_a(LLeg5);
        body.func_78792_a(Back20);
        head.func_78792_a(Wings2);
        rightleg.func_78792_a(Leg19);
        body.func_78792_a(Cover3);
        // Roots are linked last, to inherited fields. Each call dereferences its field, so all six
        // must be non-null by this point. field_78116_c, which receives head, is the field that
        // func_78088_a and renderEyes draw again for the copies; field_78114_d, drawn alongside
        // it, gets no root here.
        field_78116_c.func_78792_a(head);
        field_78112_f.func_78792_a(rightarm);
        field_78113_g.func_78792_a(leftarm);
        field_78123_h.func_78792_a(rightleg);
        field_78124_i.func_78792_a(leftleg);
        field_78115_e.func_78792_a(body);
    }

    /**
     * Draws the model normally, and for a qualifying player adds two translucent, shifted copies
     * of field_78116_c and field_78114_d, each with an eyes pass. All GL state changed for a copy,
     * except the lighting that renderEyes turns back on, is reset before the next copy or the
     * return, so callers see colour, blend, depth writes and alpha test at the values set at the
     * end of each iteration.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        // The full model is drawn once at normal colour before any extra pass, so the copies are
        // always layered over an already drawn model.
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        // func_78087_a gets the same values with entity moved to the last position. It runs after
        // super's draw has finished, so within this call only the copies drawn below come after
        // it.
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

        // Non-player entities, and players who fail any of the three checks below, get only the
        // single normal draw above.
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            if (SuitCheckerHelper.isWearingFlashDCEU(player)) {
                // The loop bound below is 2 whether LegendsGameRules.fpsBoost is true or false, so
                // exactly two copies are drawn, at indexes 0 and 1. Each of the three blurOffsets
                // arrays must hold at least two entries, or indexing throws
                // ArrayIndexOutOfBoundsException.
                if (PlayerHelper.isVibrating(player) && !PlayerHelper.isRotated(player)) {
                    // Translucent, offset copies of the head give the vibrating blur
                    for (int i = 0; i < (LegendsGameRules.fpsBoost ? 2 : 2); i++) {
                        // The push is matched by the pop at the end of the iteration, which undoes
                        // the translate. Without it, copy 1's offset would be added to copy 0's
                        // instead of being measured from the model's own position.
                        GL11.glPushMatrix();
                        // Alpha 0.2 scales what the copy draws, and it is set fresh at the start
                        // of each iteration because renderEyes and the end-of-loop reset both
                        // change the colour.
                        GL11.glColor4f(1f, 1f, 1f, 0.2f);
                        // Depth writes are off, so the mostly see-through copy records no depth.
                        // Otherwise it could hide the second copy or later geometry behind it.
                        GL11.glDepthMask(false);
                        GL11.glEnable(GL11.GL_BLEND);
                        // Standard source-alpha blending. With alpha 0.2, an opaque white texel
                        // drawn over a background value of 0.5 gives 0.2 * 1.0 + 0.8 * 0.5 = 0.6.
                        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                        // The alpha-test threshold is lowered for the copy. A texel with alpha 0.4
                        // scaled by 0.2 becomes 0.08, which would fail the 0.1 threshold restored
                        // below but passes this lower one, so faint parts of the texture still
                        // show where alpha testing is on.
                        GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569f);
                        // Each copy's shift comes from the shared LegendsCommonEventHandler
                        // arrays, using the same index i for x, y and z. Nothing in this file
                        // writes those arrays.
                        GL11.glTranslatef(LegendsCommonEventHandler.blurOffsetsX[i], LegendsCommonEventHandler.blurOffsetsY[i], LegendsCommonEventHandler.blurOffsetsZ[i]);

                        // Both parts are drawn at the fixed 0.0625F rather than the scale
                        // argument. head, with its Helmet, Wings and ChinStrap pieces, was passed
                        // to field_78116_c.func_78792_a in the constructor, which ties this call
                        // to that geometry.
                        field_78116_c.func_78785_a(0.0625F);
                        field_78114_d.func_78785_a(0.0625F);

                        // The eyes pass runs inside the same pushed matrix and translate, so it
                        // lines up with the shifted copy, not the normal model. It leaves the
                        // colour at alpha 0.3 and lighting on when it returns.
                        renderEyes(entity);

                        // Restores the 0.1 threshold so the lowered value from the start of the
                        // iteration does not carry into other rendering.
                        GL11.glAlphaFunc(GL11.GL_GREATER, 0.1f);
                        // The pop restores only the matrix. Depth mask, blending and colour are
                        // not on the matrix stack, so they are reset one by one below.
                        GL11.glPopMatrix();
                        // Depth writes, blending off and opaque white colour are set after every
                        // copy, so the next iteration and whatever draws after this model start
                        // from these values. Blending is left disabled even if it was enabled
                        // before this method ran.
                        GL11.glDepthMask(true);
                        GL11.glDisable(GL11.GL_BLEND);
                        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                    }
                }
            }
        }
    }

    /**
     * Draws field_78116_c and field_78114_d again with the eyes texture, unlit and at alpha 0.3,
     * then turns lighting back on and restores the caller's texture. Its only caller is the blur
     * loop, where blending is on and depth writes are off, so this pass blends over what is
     * already drawn. It leaves the matrix untouched and leaves the colour at alpha 0.3 for the
     * caller to reset.
     */
    public void renderEyes(Entity entity) {
        // The texture bound on entry is saved as a raw GL name. Rebinding it at the end lets later
        // draw calls keep sampling whatever texture the caller had bound, rather than the eyes
        // image.
        int i = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71446_o.func_110577_a(eyes);
        // Lighting is off so the eyes keep their texture colours whatever the scene light. It is
        // switched back on at the end unconditionally, even if it was off on entry.
        GL11.glDisable(GL11.GL_LIGHTING);
        // Replaces the caller's 0.2 alpha with 0.3 for this pass; the blur loop resets the colour
        // to opaque white after the iteration.
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.3F);


        // The same two parts at the same 0.0625F as the blur copy, so the eyes image is applied to
        // that geometry in the same place.
        this.field_78116_c.func_78785_a(0.0625F);
        this.field_78114_d.func_78785_a(0.0625F);
        GL11.glEnable(GL11.GL_LIGHTING);
        // glBindTexture with the saved name goes around the texture manager and restores exactly
        // the binding found on entry.
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, i);
    }


    /**
     * Sets a piece's three angles in one line of the constructor. It overwrites all three fields,
     * so a second call for the same piece would replace the earlier angles, not add to them.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z)
    {
        // x goes to field_78795_f, y to field_78796_g and z to field_78808_h. The constructor
        // passes 0F for each axis it does not turn.
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

}
