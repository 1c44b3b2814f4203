/*
 * Builds a player armour model for a caped suit and draws it, adding a cape strip and glowing eye
 * layers on top. The constructor makes one box per visible piece and hangs each piece under one of
 * six container parts: head, body, two arms and two legs. The constructor then attaches each
 * container to the matching part of the inherited biped model, so every piece follows that part's
 * pose. Each render call first draws the inherited model, then calls renderCape, then, for a
 * player in the suit, may call renderEyes. renderCape picks a cape texture from the chest stack's
 * wear and builds the cape from 200 thin quads. renderEyes draws the head again with an eye
 * texture and no lighting, then restores the texture and GL state it changed.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Each piece is a separate ModelRenderer created in the constructor; the pieces get their position
 * from the container they are attached to, not from where their field is declared.
 */
public class ModelBatmanSMUV2 extends ModelPlayer
{
    // fields
    private static ResourceLocation cape0 = new ResourceLocation("sum:textures/models/armors/batman/dcmuv2/batman_dcmuv2_cape_0.png");
    /**
     * Cape textures for three wear levels (0, 1 and 2), chosen in renderCape from how much of the
     * chest stack's durability is used up.
     */
    private static ResourceLocation cape1 = new ResourceLocation("sum:textures/models/armors/batman/dcmuv2/batman_dcmuv2_cape_1.png");
    private static ResourceLocation cape2 = new ResourceLocation("sum:textures/models/armors/batman/dcmuv2/batman_dcmuv2_cape_2.png");
    /**
     * Gliding versions of the three cape textures; renderCape reads them as 128 wide in u, against
     * 64 for the plain set (see capeWidth).
     */
    private static ResourceLocation cape_gliding0 = new ResourceLocation("sum:textures/models/armors/batman/dcmuv2/batman_dcmuv2_cape_gliding_0.png");
    private static ResourceLocation cape_gliding1 = new ResourceLocation("sum:textures/models/armors/batman/dcmuv2/batman_dcmuv2_cape_gliding_1.png");
    private static ResourceLocation cape_gliding2 = new ResourceLocation("sum:textures/models/armors/batman/dcmuv2/batman_dcmuv2_cape_gliding_2.png");

    /**
     * Overlay textures for renderEyes: blue while detective mode is above zero, white otherwise.
     */
    private static ResourceLocation eyes_blue = new ResourceLocation("sum:textures/models/armors/batman/dcmuv2/batman_blue_eyes.png");
    private static ResourceLocation eyes_white = new ResourceLocation("sum:textures/models/armors/batman/dcmuv2/batman_white_eyes.png");

    /**
     * Six container parts. They carry no pivot of their own (0,0,0), so their children's pivots
     * are measured directly in the frame of the inherited part they are attached to at the end of
     * the constructor.
     */
    public ModelRenderer head;
    public ModelRenderer body;
    public ModelRenderer rightarm;
    public ModelRenderer leftarm;
    public ModelRenderer rightleg;
    public ModelRenderer leftleg;
    /**
     * Detail pieces. Side words in the names do not match the container a piece hangs from: pieces
     * named Right... are added to leftarm or leftleg and Left... to rightarm or rightleg. Go by
     * the attach list, not the name.
     */
    public ModelRenderer Cowl1;
    public ModelRenderer Cowl2;
    public ModelRenderer Cowl3;
    public ModelRenderer Cowl6;
    public ModelRenderer Cowl7;
    public ModelRenderer Cowl8;
    public ModelRenderer Cowl9;
    public ModelRenderer Cowl10;
    public ModelRenderer Cowl11;
    public ModelRenderer Cowl12;
    public ModelRenderer Cowl13;
    public ModelRenderer Cowl14;
    public ModelRenderer CowlEarRight;
    public ModelRenderer CowlEarLeft;
    public ModelRenderer Emblem1;
    public ModelRenderer Emblem2;
    public ModelRenderer Emblem3;
    public ModelRenderer Emblem4;
    public ModelRenderer Emblem5;
    public ModelRenderer Emblem6;
    public ModelRenderer Emblem7;
    public ModelRenderer LeftAb1;
    public ModelRenderer RightAb1;
    public ModelRenderer BeltStrap1;
    public ModelRenderer LeftAb3;
    public ModelRenderer RightAb3;
    public ModelRenderer BeltBuckle1;
    public ModelRenderer Capsule;
    public ModelRenderer Pouch1;
    public ModelRenderer BeltStrap2;
    public ModelRenderer Pouch3;
    public ModelRenderer BeltStrap3;
    public ModelRenderer Cape9;
    public ModelRenderer Pouch6;
    public ModelRenderer Button5;
    public ModelRenderer Button6;
    public ModelRenderer BeltStrap4;
    public ModelRenderer Emblem8;
    public ModelRenderer Emblem9;
    public ModelRenderer Emblem10;
    public ModelRenderer Emblem11;
    public ModelRenderer Emblem12;
    public ModelRenderer Emblem13;
    public ModelRenderer Emblem14;
    public ModelRenderer Emblem15;
    public ModelRenderer Emblem16;
    public ModelRenderer Emblem17;
    public ModelRenderer Emblem18;
    public ModelRenderer Pec1;
    public ModelRenderer Pec2;
    public ModelRenderer Capsule2;
    public ModelRenderer Pouch2;
    public ModelRenderer BeltBuckle;
    public ModelRenderer Capsule3;
    public ModelRenderer Capsule4;
    public ModelRenderer Cape10;
    public ModelRenderer LeftShoulder1;
    public ModelRenderer LeftShoulder2;
    public ModelRenderer Cape11;
    public ModelRenderer Cape12;
    public ModelRenderer LeftShoulder3;
    public ModelRenderer Cape13;
    public ModelRenderer LeftShoulder4;
    public ModelRenderer LeftShoulder5;
    public ModelRenderer Cape14;
    public ModelRenderer Cape15;
    public ModelRenderer LeftBisep1;
    public ModelRenderer LeftBisep2;
    public ModelRenderer LeftBisep3;
    public ModelRenderer LeftBisep4;
    public ModelRenderer LeftBisep5;
    public ModelRenderer LeftGauntlet1;
    public ModelRenderer LeftGauntlet5;
    public ModelRenderer LeftGauntlet6;
    public ModelRenderer LeftGauntlet7;
    public ModelRenderer LeftGauntlet9;
    public ModelRenderer Fin7;
    public ModelRenderer Fin9;
    public ModelRenderer Fin11;
    public ModelRenderer LeftGauntlet12;
    public ModelRenderer RightShoulder1;
    public ModelRenderer RightShoulder2;
    public ModelRenderer Cape2;
    public ModelRenderer Cape3;
    public ModelRenderer RightBicep1;
    public ModelRenderer RightBisep2;
    public ModelRenderer RightGaunlet1;
    public ModelRenderer RightShoulder3;
    public ModelRenderer Cape5;
    public ModelRenderer RightBisep3;
    public ModelRenderer RightGauntlet5;
    public ModelRenderer RightGauntlet6;
    public ModelRenderer RightGauntlet7;
    public ModelRenderer Cape6;
    public ModelRenderer RightShoulder4;
    public ModelRenderer RightShoulder5;
    public ModelRenderer Cape7;
    public ModelRenderer Cape8;
    public ModelRenderer RightBisep4;
    public ModelRenderer RightGauntlet8;
    public ModelRenderer RightGauntlet9;
    public ModelRenderer RightGauntlet14;
    public ModelRenderer Fin1;
    public ModelRenderer Fin3;
    public ModelRenderer Fin5;
    public ModelRenderer RightBisep4_1;
    public ModelRenderer LeftLeg1;
    public ModelRenderer Leftleg4;
    public ModelRenderer LeftLeg5;
    public ModelRenderer LeftLeg6;
    public ModelRenderer LeftLeg8;
    public ModelRenderer LeftLeg9;
    public ModelRenderer LeftLeg10;
    public ModelRenderer LeftLeg11;
    public ModelRenderer LeftLeg13;
    public ModelRenderer LeftLeg15;
    public ModelRenderer LeftLeg16;
    public ModelRenderer LeftLeg17;
    public ModelRenderer LeftLeg18;
    public ModelRenderer LeftLeg19;
    public ModelRenderer LeftLeg20;
    public ModelRenderer LeftLeg21;
    public ModelRenderer LeftLeg26;
    public ModelRenderer RightLeg1;
    public ModelRenderer RightLeg2;
    public ModelRenderer RightLeg3;
    public ModelRenderer RightLeg7;
    public ModelRenderer RightLeg9;
    public ModelRenderer RightLeg11;
    public ModelRenderer RightLeg13;
    public ModelRenderer RightLeg15;
    public ModelRenderer RightLeg16;
    public ModelRenderer RightLeg17;
    public ModelRenderer RightLeg18;
    public ModelRenderer RightLeg19;
    public ModelRenderer RightLeg20;
    public ModelRenderer RightLeg21;
    public ModelRenderer RightLeg22;
    public ModelRenderer RightLeg23;
    public ModelRenderer RightLeg25;

    /**
     * expand is passed only to the superclass. Every box here is added with a growth of 0.0F, so
     * expand does not enlarge these pieces.
     */
    public ModelBatmanSMUV2(float expand)
    {
        // The superclass receives expand, 0, 96 and 80. Each piece's texture offset below (the two
        // ints after this) is a pixel position in the texture the superclass sets up.
        super(expand, 0, 96, 80);

        // Each piece follows the same steps: create it at a texture offset, optionally mirror it,
        // set its pivot, add one box (offset x,y,z then whole-pixel sizes), and optionally tilt
        // it.
        this.RightAb3 = new ModelRenderer(this, 0, 58);
        // Mirroring flips the texture of this box left to right, so one patch of the sheet can
        // skin pieces on both sides of the body.
        this.RightAb3.field_78809_i = true;
        // Body pieces keep a pivot of (0,0,0), so their box offsets are plain positions in the
        // body frame. The body box spans x -4..4, y 0..12, z -2..2.
        this.RightAb3.func_78793_a(0.0F, 0.0F, 0.0F);
        // Box from (0,7.5,-2.25), size 2x1x1. Its front face at z -2.25 sits in front of the
        // body's front face at z -2, so the two faces never share a plane.
        this.RightAb3.func_78790_a(0.0F, 7.5F, -2.25F, 2, 1, 1, 0.0F);
        // Tilt around z in radians: 0.05235988 is 3 degrees. The matching LeftAb pieces use +3
        // degrees, so the pair leans outward symmetrically.
        this.setRotation(this.RightAb3, 0.0F, 0.0F, -0.05235988F);
        // Arm pieces use a pivot of (5,2,0) or (-5,2,0), and the pivot plus the box offset gives
        // the position in the arm frame. For Cape7, (5,2,0) + (-6,-4,1.35) gives x -1..3, y
        // -2..-1, which lines up with the top of the leftarm box (x -1..3, y -2..10).
        this.Cape7 = new ModelRenderer(this, 8, 40);
        this.Cape7.func_78793_a(5.0F, 2.0F, 0.0F);
        this.Cape7.func_78790_a(-6.0F, -4.0F, 1.35F, 4, 1, 1, 0.0F);
        // Leg pieces use a pivot of (±2,12,0). For RightLeg23 (on leftleg), (2,12,0) +
        // (-2,-11.5,1.1) gives x 0..2, y 0.5..3.5 and z 1.1..2.1, so it sticks out past the back
        // of the leftleg box (z -2..2).
        this.RightLeg23 = new ModelRenderer(this, 56, 59);
        this.RightLeg23.func_78793_a(2.0F, 12.0F, 0.0F);
        this.RightLeg23.func_78790_a(-2.0F, -11.5F, 1.1F, 2, 3, 1, 0.0F);
        this.Capsule4 = new ModelRenderer(this, 19, 41);
        this.Capsule4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Capsule4.func_78790_a(2.0F, 8.5F, 1.55F, 1, 3, 1, 0.0F);
        this.Fin11 = new ModelRenderer(this, 31, 65);
        this.Fin11.field_78809_i = true;
        this.Fin11.func_78793_a(-5.0F, 2.0F, 0.0F);
        this.Fin11.func_78790_a(1.1F, 5.95F, -0.5F, 1, 1, 1, 0.0F);
        this.Pouch6 = new ModelRenderer(this, 27, 69);
        this.Pouch6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Pouch6.func_78790_a(-4.35F, 9.0F, -1.0F, 1, 2, 2, 0.0F);
        this.RightLeg2 = new ModelRenderer(this, 57, 59);
        this.RightLeg2.func_78793_a(2.0F, 12.0F, 0.0F);
        this.RightLeg2.func_78790_a(-3.3F, -10.5F, -2.1F, 3, 4, 1, 0.0F);
        this.BeltBuckle = new ModelRenderer(this, 19, 37);
        this.BeltBuckle.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BeltBuckle.func_78790_a(-1.0F, 9.0F, 1.5F, 2, 2, 1, 0.0F);
        this.LeftLeg15 = new ModelRenderer(this, 56, 59);
        this.LeftLeg15.func_78793_a(-2.0F, 12.0F, 0.0F);
        this.LeftLeg15.func_78790_a(-0.1F, -11.5F, -2.0F, 1, 3, 4, 0.0F);
        // Leg containers span x -2..2, y 0..12, z -2..2, which is the frame the leg pieces'
        // pivot-plus-offset sums land in.
        this.leftleg = new ModelRenderer(this, 0, 16);
        this.leftleg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.leftleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.RightLeg18 = new ModelRenderer(this, 46, 40);
        this.RightLeg18.func_78793_a(2.0F, 12.0F, 0.0F);
        this.RightLeg18.func_78790_a(-0.9F, -11.0F, -2.15F, 1, 2, 1, 0.0F);
        this.LeftGauntlet7 = new ModelRenderer(this, 68, 20);
        this.LeftGauntlet7.func_78793_a(-5.0F, 2.0F, 0.0F);
        this.LeftGauntlet7.func_78790_a(1.82F, 3.0F, 1.0F, 1, 4, 1, 0.0F);
        this.Fin9 = new ModelRenderer(this, 31, 65);
        this.Fin9.field_78809_i = true;
        this.Fin9.func_78793_a(-5.0F, 2.0F, 0.0F);
        this.Fin9.func_78790_a(1.05F, 4.3F, -0.5F, 1, 1, 1, 0.0F);
        this.LeftBisep4 = new ModelRenderer(this, 5, 54);
        this.LeftBisep4.func_78793_a(-5.0F, 2.0F, 0.0F);
        this.LeftBisep4.func_78790_a(2.0F, -0.75F, 1.25F, 4, 2, 1, 0.0F);
        this.Pec1 = new ModelRenderer(this, 0, 34);
        this.Pec1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Pec1.func_78790_a(-4.0F, 1.1F, -2.3F, 4, 4, 1, 0.0F);
        // 0.034906585 rad is 2 degrees. Pec2 uses -2 degrees and is mirrored, so the two plates
        // angle toward each other.
        this.setRotation(this.Pec1, 0.0F, 0.0F, 0.034906585F);
        this.rightleg = new ModelRenderer(this, 0, 16);
        this.rightleg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.RightShoulder3 = new ModelRenderer(this, 13, 72);
        this.RightShoulder3.func_78793_a(5.0F, 2.0F, 0.0F);
        this.RightShoulder3.func_78790_a(-2.8500001F, -4.0F, -2.0F, 1, 3, 4, 0.0F);
        this.RightGauntlet14 = new ModelRenderer(this, 36, 48);
        this.RightGauntlet14.func_78793_a(5.0F, 2.0F, 0.0F);
        this.RightGauntlet14.func_78790_a(-2.55F, 2.5F, -1.0F, 1, 5, 2, 0.0F);
        this.Cape8 = new ModelRenderer(this, 8, 46);
        this.Cape8.func_78793_a(5.0F, 2.0F, 0.0F);
        this.Cape8.func_78790_a(-6.0F, -3.0F, 1.35F, 4, 1, 1, 0.0F);
        this.Emblem17 = new ModelRenderer(this, 0, 52);
        this.Emblem17.field_78809_i = true;
        this.Emblem17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Emblem17.func_78790_a(1.0F, 1.4F, -2.34F, 1, 1, 1, 0.0F);
        // 0.7853982 rad is 45 degrees. The 1x1x1 emblem pieces turned this way stand on a corner.
        // Their z of -2.34, -2.33 or -2.32 keeps overlapping emblem faces off each other's planes.
        this.setRotation(this.Emblem17, 0.0F, 0.0F, 0.7853982F);
        this.LeftShoulder1 = new ModelRenderer(this, 9, 50);
        this.LeftShoulder1.func_78793_a(-5.0F, 2.0F, 0.0F);
        this.LeftShoulder1.func_78790_a(2.0F, -4.0F, -2.25F, 4, 2, 1, 0.0F);
        this.BeltStrap3 = new ModelRenderer(this, 19, 33);
        this.BeltStrap3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BeltStrap3.func_78790_a(-4.0F, 9.0F, 1.1F, 8, 2, 1, 0.0F);
        this.Emblem8 = new ModelRenderer(this, 0, 52);
        this.Emblem8.field_78809_i = true;
        this.Emblem8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Emblem8.func_78790_a(-3.1F, 2.1F, -2.34F, 3, 1, 1, 0.0F);
        // 0.18203785 rad is about 10.4 degrees. Emblem9 uses the negative of it, making the two
        // bars mirror images.
        this.setRotation(this.Emblem8, 0.0F, 0.0F, 0.18203785F);
        this.Cowl8 = new ModelRenderer(this, 47, 73);
        this.Cowl8.func_78793_a(0.0F, 0.0F, 0.0F);
        // The z of -4.05 puts this cowl face 0.05 in front of the head box's front face (z -4), so
        // the two faces do not share a plane. Cowl10, Cowl11, Cowl12 and Cowl13 use the same 0.05
        // step on the other sides.
        this.Cowl8.func_78790_a(-4.0F, -4.0F, -4.05F, 1, 1, 1, 0.0F);
        this.LeftAb1 = new ModelRenderer(this, 0, 58);
        this.LeftAb1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftAb1.func_78790_a(-2.2F, 5.3F, -2.25F, 2, 2, 1, 0.0F);
        this.setRotation(this.LeftAb1, 0.0F, 0.0F, 0.05235988F);
        this.Emblem10 = new ModelRenderer(this, 0, 52);
        this.Emblem10.field_78809_i = true;
        this.Emblem10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Emblem10.func_78790_a(-5.15F, 1.0F, -2.34F, 2, 1, 1, 0.0F);
        // 0.5235988 rad is 30 degrees. Emblem pieces with +30 and -30 degrees pair up across the
        // chest.
        this.setRotation(this.Emblem10, 0.0F, 0.0F, -0.5235988F);
        this.Capsule2 = new ModelRenderer(this, 19, 41);
        this.Capsule2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Capsule2.func_78790_a(1.6F, 8.5F, -2.55F, 1, 3, 1, 0.0F);
        this.Cowl12 = new ModelRenderer(this, 77, 23);
        this.Cowl12.func_78793_a(0.0F, 0.0F, 0.0F);
        // An 8x8x1 plate from z 3.05 to 4.05 covers the back of the head box (z -4..4) with 0.05
        // to spare.
        this.Cowl12.func_78790_a(-4.0F, -8.0F, 3.05F, 8, 8, 1, 0.0F);
        this.Cowl1 = new ModelRenderer(this, 1, 62);
        this.Cowl1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cowl1.func_78790_a(-4.0F, -3.0F, -4.05F, 8, 1, 1, 0.0F);
        this.CowlEarLeft = new ModelRenderer(this, 47, 66);
        this.CowlEarLeft.field_78809_i = true;
        this.CowlEarLeft.func_78793_a(0.0F, 0.0F, 0.0F);
        this.CowlEarLeft.func_78790_a(-4.0F, -9.6F, -1.2F, 1, 2, 1, 0.0F);
        // Both ears tip back by the same angle around x, 0.13665928 rad, about 7.8 degrees.
        // Changing one without the other breaks the symmetry.
        this.setRotation(this.CowlEarLeft, -0.13665928F, 0.0F, 0.0F);
        this.RightLeg1 = new ModelRenderer(this, 58, 25);
        this.RightLeg1.func_78793_a(2.0F, 12.0F, 0.0F);
        this.RightLeg1.func_78790_a(-2.0F, -11.5F, -2.1F, 2, 3, 1, 0.0F);
        this.RightGauntlet6 = new ModelRenderer(this, 68, 20);
        this.RightGauntlet6.func_78793_a(5.0F, 2.0F, 0.0F);
        this.RightGauntlet6.func_78790_a(-2.82F, 3.0F, -2.0F, 1, 4, 1, 0.0F);
        this.Cowl14 = new ModelRenderer(this, 63, 34);
        this.Cowl14.func_78793_a(0.0F, 0.0F, 0.0F);
        // A plate 1 deep spanning y -0.95..0.05 across the 8x7 underside of the head, the only
        // head piece that extends below y 0.
        this.Cowl14.func_78790_a(-4.0F, -0.95F, -3.0F, 8, 1, 7, 0.0F);
        this.Cape15 = new ModelRenderer(this, 8, 46);
        this.Cape15.func_78793_a(-5.0F, 2.0F, 0.0F);
        this.Cape15.func_78790_a(2.0F, -3.0F, 1.4F, 4, 1, 1, 0.0F);
        this.RightLeg15 = new ModelRenderer(this, 26, 37);
        this.RightLeg15.field_78809_i = true;
        this.RightLeg15.func_78793_a(2.0F, 12.0F, 0.0F);
        this.RightLeg15.func_78790_a(-3.9F, -2.0F, -2.3F, 4, 1, 1, 0.0F);
        this.BeltStrap4 = new ModelRenderer(this, 50, 33);
        this.BeltStrap4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BeltStrap4.func_78790_a(-4.1F, 9.0F, -2.0F, 1, 2, 4, 0.0F);
        this.LeftLeg21 = new ModelRenderer(this, 86, 54);
        this.LeftLeg21.func_78793_a(-2.0F, 12.0F, 0.0F);
        this.LeftLeg21.func_78790_a(0.0F, -6.1F, 1.2F, 4, 6, 1, 0.0F);
        this.Emblem2 = new ModelRenderer(this, 0, 49);
        this.Emblem2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Emblem2.func_78790_a(0.9F, 2.3F, -2.35F, 3, 1, 1, 0.0F);
        this.Emblem11 = new ModelRenderer(this, 0, 52);
        this.Emblem11.field_78809_i = true;
        this.Emblem11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Emblem11.func_78790_a(-0.5F, 3.2F, -2.33F, 2, 1, 1, 0.0F);
        this.setRotation(this.Emblem11, 0.0F, 0.0F, 0.5235988F);
        this.RightBisep2 = new ModelRenderer(this, 25, 75);
        this.RightBisep2.func_78793_a(5.0F, 2.0F, 0.0F);
        this.RightBisep2.func_78790_a(-6.0F, 1.25F, -2.25F, 3, 1, 1, 0.0F);
        this.RightLeg21 = new ModelRenderer(this, 46, 40);
        this.RightLeg21.func_78793_a(2.0F, 12.0F, 0.0F);
        this.RightLeg21.func_78790_a(-0.85F, -11.0F, -2.0F, 1, 2, 1, 0.0F);
        this.LeftGauntlet1 = new ModelRenderer(this, 38, 33);
        this.LeftGauntlet1.field_78809_i = true;
        this.LeftGauntlet1.func_78793_a(-5.0F, 2.0F, 0.0F);
        this.LeftGauntlet1.func_78790_a(2.0F, 3.0F, -2.25F, 4, 5, 1, 0.0F);
        this.Cape10 = new ModelRenderer(this, 32, 40);
        this.Cape10.field_78809_i = true;
        this.Cape10.func_78793_a(-5.0F, 2.0F, 0.0F);
        this.Cape10.func_78790_a(2.0F, -4.3F, -2.0F, 4, 1, 4, 0.0F);
        this.LeftLeg10 = new ModelRenderer(this, 46, 40);
        this.LeftLeg10.func_78793_a(-2.0F, 12.0F, 0.0F);
        this.LeftLeg10.func_78790_a(-0.2F, -11.0F, -2.15F, 1, 2, 1, 0.0F);
        this.LeftGauntlet12 = new ModelRenderer(this, 38, 33);
        this.LeftGauntlet12.func_78793_a(-5.0F, 2.0F, 0.0F);
        this.LeftGauntlet12.func_78790_a(2.0F, 3.0F, 1.25F, 4, 5, 1, 0.0F);
        this.RightLeg22 = new ModelRenderer(this, 46, 40);
        this.RightLeg22.func_78793_a(2.0F, 12.0F, 0.0F);
        this.RightLeg22.func_78790_a(-0.85F, -11.0F, 0.3F, 1, 1, 1, 0.0F);
        this.Pouch2 = new ModelRenderer(this, 44, 54);
        this.Pouch2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Pouch2.func_78790_a(-4.0F, 9.0F, 1.35F, 8, 2, 1, 0.0F);
        this.LeftLeg13 = new ModelRenderer(this, 4, 34);
        this.LeftLeg13.func_78793_a(-2.0F, 12.0F, 0.0F);
        this.LeftLeg13.func_78790_a(0.75F, -10.0F, -2.15F, 2, 3, 1, 0.0F);
        this.LeftShoulder3 = new ModelRenderer(this, 13, 72);
        this.LeftShoulder3.func_78793_a(-5.0F, 2.0F, 0.0F);
        this.LeftShoulder3.func_78790_a(1.85F, -4.0F, -2.0F, 1, 3, 4, 0.0F);
        this.LeftBisep5 = new ModelRenderer(this, 25, 75);
        this.LeftBisep5.func_78793_a(-5.0F, 2.0F, 0.0F);
        this.LeftBisep5.func_78790_a(3.0F, 1.25F, 1.25F, 3, 1, 1, 0.0F);
        this.LeftLeg18 = new ModelRenderer(this, 83, 44);
        this.LeftLeg18.func_78793_a(-2.0F, 12.0F, 0.0F);
        this.LeftLeg18.func_78790_a(-0.15F, -11.0F, 0.25F, 1, 1, 1, 0.0F);
        this.LeftGauntlet5 = new ModelRenderer(this, 1, 65);
        this.LeftGauntlet5.func_78793_a(-5.0F, 2.0F, 0.0F);
        this.LeftGauntlet5.func_78790_a(1.8F, 3.0F, -2.0F, 1, 5, 4, 0.0F);
        this.Fin7 = new ModelRenderer(this, 31, 65);
        this.Fin7.field_78809_i = true;
        this.Fin7.func_78793_a(-5.0F, 2.0F, 0.0F);
        this.Fin7.func_78790_a(1.05F, 2.65F, -0.5F, 1, 1, 1, 0.0F);
        this.Leftleg4 = new ModelRenderer(this, 43, 49);
        this.Leftleg4.func_78793_a(-2.0F, 12.0F, 0.0F);
        this.Leftleg4.func_78790_a(0.5F, -5.5F, -2.3F, 3, 3, 1, 0.0F);
        this.Cape6 = new ModelRenderer(this, 32, 40);
        this.Cape6.func_78793_a(5.0F, 2.0F, 0.0F);
        this.Cape6.func_78790_a(-6.0F, -4.3F, -2.0F, 4, 1, 4, 0.0F);
        this.RightShoulder1 = new ModelRenderer(this, 9, 50);
        this.RightShoulder1.field_78809_i = true;
        this.RightShoulder1.func_78793_a(5.0F, 2.0F, 0.0F);
        this.RightShoulder1.func_78790_a(-6.0F, -4.0F, -2.25F, 4, 2, 1, 0.0F);
        this.LeftShoulder5 = new ModelRenderer(this, 20, 50);
        this.LeftShoulder5.func_78793_a(-5.0F, 2.0F, 0.0F);
        this.LeftShoulder5.func_78790_a(2.0F, -2.0F, 1.25F, 3, 1, 1, 0.0F);
        this.Button6 = new ModelRenderer(this, 27, 52);
        this.Button6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Button6.func_78790_a(-4.38F, 9.25F, -0.5F, 1, 1, 1, 0.0F);
        this.RightGauntlet7 = new ModelRenderer(this, 20, 54);
        this.RightGauntlet7.func_78793_a(5.0F, 2.0F, 0.0F);
        this.RightGauntlet7.func_78790_a(-2.75F, 2.45F, -1.0F, 1, 5, 2, 0.0F);
        this.Emblem5 = new ModelRenderer(this, 0, 49);
        this.Emblem5.field_78809_i = true;
        this.Emblem5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Emblem5.func_78790_a(-3.9F, 2.3F, -2.35F, 3, 1, 1, 0.0F);
        this.LeftLeg20 = new ModelRenderer(this, 74, 51);
        this.LeftLeg20.func_78793_a(-2.0F, 12.0F, 0.0F);
        this.LeftLeg20.func_78790_a(-0.2F, -6.1F, -2.0F, 1, 6, 4, 0.0F);
        this.CowlEarRight = new ModelRenderer(this, 47, 66);
        this.CowlEarRight.func_78793_a(0.0F, 0.0F, 0.0F);
        this.CowlEarRight.func_78790_a(3.0F, -9.6F, -1.2F, 1, 2, 1, 0.0F);
        this.setRotation(this.CowlEarRight, -0.13665928F, 0.0F, 0.0F);
        this.RightShoulder5 = new ModelRenderer(this, 20, 50);
        this.RightShoulder5.func_78793_a(5.0F, 2.0F, 0.0F);
        this.RightShoulder5.func_78790_a(-5.0F, -2.0F, 1.25F, 3, 1, 1, 0.0F);
        this.Cowl7 = new ModelRenderer(this, 47, 73);
        this.Cowl7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cowl7.func_78790_a(3.0F, -4.0F, -4.05F, 1, 1, 1, 0.0F);
        this.RightLeg17 = new ModelRenderer(this, 56, 59);
        this.RightLeg17.func_78793_a(2.0F, 12.0F, 0.0F);
        this.RightLeg17.func_78790_a(-0.9F, -11.5F, -2.0F, 1, 3, 4, 0.0F);
        this.LeftAb3 = new ModelRenderer(this, 0, 58);
        this.LeftAb3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftAb3.func_78790_a(-2.0F, 7.5F, -2.25F, 2, 1, 1, 0.0F);
        this.setRotation(this.LeftAb3, 0.0F, 0.0F, 0.05235988F);
        this.LeftShoulder4 = new ModelRenderer(this, 9, 50);
        this.LeftShoulder4.func_78793_a(-5.0F, 2.0F, 0.0F);
        this.LeftShoulder4.func_78790_a(2.0F, -4.0F, 1.25F, 4, 2, 1, 0.0F);
        this.RightGaunlet1 = new ModelRenderer(this, 38, 33);
        this.RightGaunlet1.func_78793_a(5.0F, 2.0F, 0.0F);
        this.RightGaunlet1.func_78790_a(-6.0F, 3.0F, -2.25F, 4, 5, 1, 0.0F);
        this.RightBisep4_1 = new ModelRenderer(this, 25, 75);
        this.RightBisep4_1.func_78793_a(5.0F, 2.0F, 0.0F);
        this.RightBisep4_1.func_78790_a(-6.0F, 1.25F, 1.35F, 3, 1, 1, 0.0F);
        this.RightLeg25 = new ModelRenderer(this, 86, 54);
        this.RightLeg25.func_78793_a(2.0F, 12.0F, 0.0F);
        this.RightLeg25.func_78790_a(-4.0F, -6.1F, 1.2F, 4, 6, 1, 0.0F);
        this.LeftBisep1 = new ModelRenderer(this, 5, 54);
        this.LeftBisep1.field_78809_i = true;
        this.LeftBisep1.func_78793_a(-5.0F, 2.0F, 0.0F);
        this.LeftBisep1.func_78790_a(2.0F, -0.75F, -2.25F, 4, 2, 1, 0.0F);
        this.RightBisep3 = new ModelRenderer(this, 35, 70);
        this.RightBisep3.func_78793_a(5.0F, 2.0F, 0.0F);
        this.RightBisep3.func_78790_a(-2.8F, -0.75F, -2.0F, 1, 2, 4, 0.0F);
        this.RightLeg16 = new ModelRenderer(this, 74, 51);
        this.RightLeg16.func_78793_a(2.0F, 12.0F, 0.0F);
        this.RightLeg16.func_78790_a(-0.8F, -6.1F, -2.0F, 1, 6, 4, 0.0F);
        this.Cape12 = new ModelRenderer(this, 8, 43);
        this.Cape12.field_78809_i = true;
        this.Cape12.func_78793_a(-5.0F, 2.0F, 0.0F);
        this.Cape12.func_78790_a(2.0F, -3.0F, -2.4F, 2, 1, 1, 0.0F);
        // Head container box spans x -4..4, y -8..0, z -4..4. Every cowl offset is measured
        // against it.
        this.head = new ModelRenderer(this, 0, 0);
        this.head.func_78793_a(0.0F, 0.0F, 0.0F);
        this.head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        this.Emblem6 = new ModelRenderer(this, 0, 52);
        this.Emblem6.field_78809_i = true;
        this.Emblem6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Emblem6.func_78790_a(-2.2F, 2.9F, -2.36F, 1, 1, 1, 0.0F);
        this.setRotation(this.Emblem6, 0.0F, 0.0F, 0.5235988F);
        this.Pec2 = new ModelRenderer(this, 0, 34);
        this.Pec2.field_78809_i = true;
        this.Pec2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Pec2.func_78790_a(0.0F, 1.1F, -2.3F, 4, 4, 1, 0.0F);
        this.setRotation(this.Pec2, 0.0F, 0.0F, -0.034906585F);
        this.RightGauntlet9 = new ModelRenderer(this, 68, 20);
        this.RightGauntlet9.func_78793_a(5.0F, 2.0F, 0.0F);
        this.RightGauntlet9.func_78790_a(-2.82F, 3.0F, 1.0F, 1, 4, 1, 0.0F);
        this.Emblem7 = new ModelRenderer(this, 0, 55);
        this.Emblem7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Emblem7.func_78790_a(-3.9F, 2.6F, -2.35F, 1, 1, 1, 0.0F);
        this.Button5 = new ModelRenderer(this, 27, 52);
        this.Button5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Button5.func_78790_a(3.38F, 9.25F, -0.5F, 1, 1, 1, 0.0F);
        this.LeftShoulder2 = new ModelRenderer(this, 20, 50);
        this.LeftShoulder2.field_78809_i = true;
        this.LeftShoulder2.func_78793_a(-5.0F, 2.0F, 0.0F);
        this.LeftShoulder2.func_78790_a(2.0F, -2.0F, -2.25F, 3, 1, 1, 0.0F);
        this.Emblem1 = new ModelRenderer(this, 0, 40);
        this.Emblem1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Emblem1.func_78790_a(-1.0F, 2.1F, -2.35F, 2, 2, 1, 0.0F);
        this.Capsule3 = new ModelRenderer(this, 19, 41);
        this.Capsule3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Capsule3.func_78790_a(-3.0F, 8.5F, 1.55F, 1, 3, 1, 0.0F);
        this.Emblem18 = new ModelRenderer(this, 0, 52);
        this.Emblem18.field_78809_i = true;
        this.Emblem18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Emblem18.func_78790_a(1.4F, 1.0F, -2.34F, 1, 1, 1, 0.0F);
        this.setRotation(this.Emblem18, 0.0F, 0.0F, 0.7853982F);
        this.Cape13 = new ModelRenderer(this, 14, 65);
        this.Cape13.func_78793_a(-5.0F, 2.0F, 0.0F);
        this.Cape13.func_78790_a(1.8F, -4.0F, -2.0F, 1, 2, 4, 0.0F);
        this.RightShoulder4 = new ModelRenderer(this, 9, 50);
        this.RightShoulder4.field_78809_i = true;
        this.RightShoulder4.func_78793_a(5.0F, 2.0F, 0.0F);
        this.RightShoulder4.func_78790_a(-6.0F, -4.0F, 1.25F, 4, 2, 1, 0.0F);
        this.Fin5 = new ModelRenderer(this, 31, 65);
        this.Fin5.func_78793_a(5.0F, 2.0F, 0.0F);
        this.Fin5.func_78790_a(-2.05F, 6.05F, -0.5F, 1, 1, 1, 0.0F);
        this.leftarm = new ModelRenderer(this, 40, 16);
        this.leftarm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.leftarm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.RightLeg11 = new ModelRenderer(this, 38, 56);
        this.RightLeg11.func_78793_a(2.0F, 12.0F, 0.0F);
        this.RightLeg11.func_78790_a(-2.5F, -5.3F, -2.4F, 1, 1, 1, 0.0F);
        this.Cowl2 = new ModelRenderer(this, 75, 45);
        this.Cowl2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cowl2.func_78790_a(-4.0F, -2.0F, -4.05F, 1, 2, 1, 0.0F);
        this.LeftLeg11 = new ModelRenderer(this, 57, 59);
        this.LeftLeg11.func_78793_a(-2.0F, 12.0F, 0.0F);
        this.LeftLeg11.func_78790_a(0.3F, -10.5F, -2.1F, 3, 4, 1, 0.0F);
        this.Cape9 = new ModelRenderer(this, 0, 46);
        this.Cape9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cape9.func_78790_a(-4.0F, 0.0F, 1.35F, 8, 1, 1, 0.0F);
        this.RightBisep4 = new ModelRenderer(this, 5, 54);
        this.RightBisep4.func_78793_a(5.0F, 2.0F, 0.0F);
        this.RightBisep4.func_78790_a(-6.0F, -0.75F, 1.25F, 4, 2, 1, 0.0F);
        this.RightLeg7 = new ModelRenderer(this, 1, 34);
        this.RightLeg7.func_78793_a(2.0F, 12.0F, 0.0F);
        this.RightLeg7.func_78790_a(-2.85F, -10.0F, -2.15F, 2, 3, 1, 0.0F);
        this.LeftGauntlet9 = new ModelRenderer(this, 36, 48);
        this.LeftGauntlet9.func_78793_a(-5.0F, 2.0F, 0.0F);
        this.LeftGauntlet9.func_78790_a(1.55F, 2.5F, -1.0F, 1, 5, 2, 0.0F);
        this.Cowl6 = new ModelRenderer(this, 45, 70);
        this.Cowl6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cowl6.func_78790_a(-1.0F, -4.0F, -4.05F, 2, 1, 1, 0.0F);
        this.Capsule = new ModelRenderer(this, 19, 41);
        this.Capsule.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Capsule.func_78790_a(-3.0F, 8.5F, -2.55F, 1, 3, 1, 0.0F);
        this.Cowl9 = new ModelRenderer(this, 33, 60);
        this.Cowl9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cowl9.func_78790_a(-4.0F, -8.0F, -4.05F, 8, 4, 1, 0.0F);
        this.RightGauntlet5 = new ModelRenderer(this, 1, 65);
        this.RightGauntlet5.func_78793_a(5.0F, 2.0F, 0.0F);
        this.RightGauntlet5.func_78790_a(-2.85F, 3.0F, -2.0F, 1, 5, 4, 0.0F);
        this.LeftLeg6 = new ModelRenderer(this, 38, 56);
        this.LeftLeg6.func_78793_a(-2.0F, 12.0F, 0.0F);
        this.LeftLeg6.func_78790_a(1.5F, -3.7F, -2.4F, 1, 1, 1, 0.0F);
        this.Cape3 = new ModelRenderer(this, 8, 43);
        this.Cape3.func_78793_a(5.0F, 2.0F, 0.0F);
        this.Cape3.func_78790_a(-4.0F, -3.0F, -2.4F, 2, 1, 1, 0.0F);
        this.RightBicep1 = new ModelRenderer(this, 5, 54);
        this.RightBicep1.func_78793_a(5.0F, 2.0F, 0.0F);
        this.RightBicep1.func_78790_a(-6.0F, -0.75F, -2.25F, 4, 2, 1, 0.0F);
        this.BeltStrap1 = new ModelRenderer(this, 19, 33);
        this.BeltStrap1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BeltStrap1.func_78790_a(-4.0F, 9.0F, -2.1F, 8, 2, 1, 0.0F);
        this.LeftGauntlet6 = new ModelRenderer(this, 68, 20);
        this.LeftGauntlet6.func_78793_a(-5.0F, 2.0F, 0.0F);
        this.LeftGauntlet6.func_78790_a(1.82F, 3.0F, -2.0F, 1, 4, 1, 0.0F);
        this.Emblem15 = new ModelRenderer(this, 0, 52);
        this.Emblem15.field_78809_i = true;
        this.Emblem15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Emblem15.func_78790_a(3.7F, 0.4F, -2.32F, 1, 1, 1, 0.0F);
        this.setRotation(this.Emblem15, 0.0F, 0.0F, 0.7853982F);
        this.RightShoulder2 = new ModelRenderer(this, 20, 50);
        this.RightShoulder2.func_78793_a(5.0F, 2.0F, 0.0F);
        this.RightShoulder2.func_78790_a(-5.0F, -2.0F, -2.25F, 3, 1, 1, 0.0F);
        // Body container box spans x -4..4, y 0..12, z -2..2. Pieces are placed just outside these
        // faces.
        this.body = new ModelRenderer(this, 16, 16);
        this.body.func_78793_a(0.0F, 0.0F, 0.0F);
        this.body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        this.Pouch1 = new ModelRenderer(this, 44, 54);
        this.Pouch1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Pouch1.func_78790_a(-3.9F, 9.0F, -2.35F, 8, 2, 1, 0.0F);
        this.LeftLeg1 = new ModelRenderer(this, 86, 54);
        this.LeftLeg1.field_78809_i = true;
        this.LeftLeg1.func_78793_a(-2.0F, 12.0F, 0.0F);
        this.LeftLeg1.func_78790_a(0.0F, -6.1F, -2.2F, 4, 6, 1, 0.0F);
        this.Emblem12 = new ModelRenderer(this, 0, 52);
        this.Emblem12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Emblem12.func_78790_a(3.1F, 1.0F, -2.34F, 2, 1, 1, 0.0F);
        this.setRotation(this.Emblem12, 0.0F, 0.0F, 0.5235988F);
        this.LeftBisep3 = new ModelRenderer(this, 35, 70);
        this.LeftBisep3.func_78793_a(-5.0F, 2.0F, 0.0F);
        this.LeftBisep3.func_78790_a(1.85F, -0.75F, -2.0F, 1, 2, 4, 0.0F);
        this.Cowl10 = new ModelRenderer(this, 77, 64);
        this.Cowl10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cowl10.func_78790_a(-4.05F, -8.0F, -4.0F, 1, 8, 8, 0.0F);
        this.LeftLeg17 = new ModelRenderer(this, 83, 44);
        this.LeftLeg17.func_78793_a(-2.0F, 12.0F, 0.0F);
        this.LeftLeg17.func_78790_a(-0.15F, -11.0F, 1.0F, 1, 2, 1, 0.0F);
        this.Cape11 = new ModelRenderer(this, 8, 40);
        this.Cape11.field_78809_i = true;
        this.Cape11.func_78793_a(-5.0F, 2.0F, 0.0F);
        this.Cape11.func_78790_a(2.0F, -4.0F, -2.4F, 4, 1, 1, 0.0F);
        this.Cowl13 = new ModelRenderer(this, 62, 33);
        this.Cowl13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cowl13.func_78790_a(-4.0F, -8.05F, -4.0F, 8, 1, 8, 0.0F);
        this.LeftLeg16 = new ModelRenderer(this, 83, 44);
        this.LeftLeg16.func_78793_a(-2.0F, 12.0F, 0.0F);
        this.LeftLeg16.func_78790_a(-0.15F, -11.0F, -2.0F, 1, 1, 1, 0.0F);
        this.Emblem3 = new ModelRenderer(this, 0, 52);
        this.Emblem3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Emblem3.func_78790_a(1.2F, 2.9F, -2.35F, 1, 1, 1, 0.0F);
        this.setRotation(this.Emblem3, 0.0F, 0.0F, -0.5235988F);
        this.LeftLeg8 = new ModelRenderer(this, 26, 37);
        this.LeftLeg8.func_78793_a(-2.0F, 12.0F, 0.0F);
        this.LeftLeg8.func_78790_a(-0.1F, -2.0F, -2.3F, 4, 1, 1, 0.0F);
        this.RightLeg3 = new ModelRenderer(this, 86, 54);
        this.RightLeg3.func_78793_a(2.0F, 12.0F, 0.0F);
        this.RightLeg3.func_78790_a(-4.0F, -6.1F, -2.2F, 4, 6, 1, 0.0F);
        this.LeftLeg5 = new ModelRenderer(this, 38, 56);
        this.LeftLeg5.func_78793_a(-2.0F, 12.0F, 0.0F);
        this.LeftLeg5.func_78790_a(1.5F, -5.3F, -2.4F, 1, 1, 1, 0.0F);
        this.RightAb1 = new ModelRenderer(this, 0, 58);
        this.RightAb1.field_78809_i = true;
        this.RightAb1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightAb1.func_78790_a(0.2F, 5.3F, -2.25F, 2, 2, 1, 0.0F);
        this.setRotation(this.RightAb1, 0.0F, 0.0F, -0.05235988F);
        this.Cowl11 = new ModelRenderer(this, 77, 64);
        this.Cowl11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cowl11.func_78790_a(3.05F, -8.0F, -4.0F, 1, 8, 8, 0.0F);
        this.Cowl3 = new ModelRenderer(this, 75, 45);
        this.Cowl3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cowl3.func_78790_a(3.0F, -2.0F, -4.05F, 1, 2, 1, 0.0F);
        this.Emblem16 = new ModelRenderer(this, 0, 52);
        this.Emblem16.field_78809_i = true;
        this.Emblem16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Emblem16.func_78790_a(2.4F, 2.3F, -2.34F, 1, 1, 1, 0.0F);
        this.setRotation(this.Emblem16, 0.0F, 0.0F, 0.7853982F);
        this.Cape2 = new ModelRenderer(this, 8, 40);
        this.Cape2.func_78793_a(4.0F, 2.0F, 0.0F);
        this.Cape2.func_78790_a(-5.0F, -4.0F, -2.4F, 4, 1, 1, 0.0F);
        this.RightGauntlet8 = new ModelRenderer(this, 38, 33);
        this.RightGauntlet8.func_78793_a(5.0F, 2.0F, 0.0F);
        this.RightGauntlet8.func_78790_a(-6.0F, 3.0F, 1.25F, 4, 5, 1, 0.0F);
        this.RightLeg19 = new ModelRenderer(this, 46, 40);
        this.RightLeg19.func_78793_a(2.0F, 12.0F, 0.0F);
        this.RightLeg19.func_78790_a(-0.85F, -11.0F, -1.25F, 1, 1, 1, 0.0F);
        this.BeltBuckle1 = new ModelRenderer(this, 19, 37);
        this.BeltBuckle1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BeltBuckle1.func_78790_a(-1.1F, 9.1F, -2.5F, 2, 2, 1, 0.0F);
        this.LeftLeg9 = new ModelRenderer(this, 58, 25);
        this.LeftLeg9.func_78793_a(-2.0F, 12.0F, 0.0F);
        this.LeftLeg9.func_78790_a(0.0F, -11.5F, -2.1F, 2, 3, 1, 0.0F);
        this.RightLeg13 = new ModelRenderer(this, 38, 56);
        this.RightLeg13.func_78793_a(2.0F, 12.0F, 0.0F);
        this.RightLeg13.func_78790_a(-2.5F, -3.7F, -2.4F, 1, 1, 1, 0.0F);
        this.Emblem4 = new ModelRenderer(this, 0, 55);
        this.Emblem4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Emblem4.func_78790_a(2.9F, 2.5F, -2.35F, 1, 1, 1, 0.0F);
        this.Emblem14 = new ModelRenderer(this, 0, 52);
        this.Emblem14.field_78809_i = true;
        this.Emblem14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Emblem14.func_78790_a(0.4F, 3.6F, -2.32F, 1, 1, 1, 0.0F);
        this.setRotation(this.Emblem14, 0.0F, 0.0F, 0.7853982F);
        this.RightLeg20 = new ModelRenderer(this, 46, 40);
        this.RightLeg20.func_78793_a(2.0F, 12.0F, 0.0F);
        this.RightLeg20.func_78790_a(-0.85F, -11.0F, 1.0F, 1, 2, 1, 0.0F);
        this.BeltStrap2 = new ModelRenderer(this, 50, 33);
        this.BeltStrap2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BeltStrap2.func_78790_a(3.1F, 9.0F, -2.0F, 1, 2, 4, 0.0F);
        this.RightLeg9 = new ModelRenderer(this, 43, 49);
        this.RightLeg9.field_78809_i = true;
        this.RightLeg9.func_78793_a(2.0F, 12.0F, 0.0F);
        this.RightLeg9.func_78790_a(-3.5F, -5.5F, -2.3F, 3, 3, 1, 0.0F);
        this.Emblem13 = new ModelRenderer(this, 0, 52);
        this.Emblem13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Emblem13.func_78790_a(-1.4F, 3.2F, -2.33F, 2, 1, 1, 0.0F);
        this.setRotation(this.Emblem13, 0.0F, 0.0F, -0.5235988F);
        this.Cape5 = new ModelRenderer(this, 14, 65);
        this.Cape5.func_78793_a(5.0F, 2.0F, 0.0F);
        this.Cape5.func_78790_a(-2.8F, -4.0F, -2.0F, 1, 2, 4, 0.0F);
        this.Emblem9 = new ModelRenderer(this, 0, 52);
        this.Emblem9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Emblem9.func_78790_a(-0.1F, 2.1F, -2.34F, 3, 1, 1, 0.0F);
        this.setRotation(this.Emblem9, 0.0F, 0.0F, -0.18203785F);
        this.Cape14 = new ModelRenderer(this, 8, 40);
        this.Cape14.func_78793_a(-5.0F, 2.0F, 0.0F);
        this.Cape14.func_78790_a(2.0F, -4.0F, 1.4F, 4, 1, 1, 0.0F);
        this.Pouch3 = new ModelRenderer(this, 27, 69);
        this.Pouch3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Pouch3.func_78790_a(3.35F, 9.0F, -1.0F, 1, 2, 2, 0.0F);
        this.Fin1 = new ModelRenderer(this, 31, 66);
        this.Fin1.func_78793_a(5.0F, 2.0F, 0.0F);
        this.Fin1.func_78790_a(-2.05F, 2.65F, -0.5F, 1, 1, 1, 0.0F);
        this.Fin3 = new ModelRenderer(this, 31, 65);
        this.Fin3.func_78793_a(5.0F, 2.0F, 0.0F);
        this.Fin3.func_78790_a(-2.05F, 4.3F, -0.5F, 1, 1, 1, 0.0F);
        this.LeftLeg19 = new ModelRenderer(this, 83, 44);
        this.LeftLeg19.func_78793_a(-2.0F, 12.0F, 0.0F);
        this.LeftLeg19.func_78790_a(-0.15F, -11.0F, -1.25F, 1, 1, 1, 0.0F);
        this.rightarm = new ModelRenderer(this, 40, 16);
        this.rightarm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightarm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.LeftBisep2 = new ModelRenderer(this, 25, 75);
        this.LeftBisep2.field_78809_i = true;
        this.LeftBisep2.func_78793_a(-5.0F, 2.0F, 0.0F);
        this.LeftBisep2.func_78790_a(3.0F, 1.25F, -2.25F, 3, 1, 1, 0.0F);
        this.LeftLeg26 = new ModelRenderer(this, 56, 59);
        this.LeftLeg26.func_78793_a(-2.0F, 12.0F, 0.0F);
        this.LeftLeg26.func_78790_a(0.0F, -11.5F, 1.1F, 2, 3, 1, 0.0F);
        // Attach list. This is the only place that decides which container a piece moves with. A
        // piece missing here is never drawn, and a piece added twice is drawn twice.
        this.body.func_78792_a(this.RightAb3);
        this.leftarm.func_78792_a(this.Cape7);
        this.leftleg.func_78792_a(this.RightLeg23);
        this.body.func_78792_a(this.Capsule4);
        this.rightarm.func_78792_a(this.Fin11);
        this.body.func_78792_a(this.Pouch6);
        this.leftleg.func_78792_a(this.RightLeg2);
        this.body.func_78792_a(this.BeltBuckle);
        this.rightleg.func_78792_a(this.LeftLeg15);
        this.leftleg.func_78792_a(this.RightLeg18);
        this.rightarm.func_78792_a(this.LeftGauntlet7);
        this.rightarm.func_78792_a(this.Fin9);
        this.rightarm.func_78792_a(this.LeftBisep4);
        this.body.func_78792_a(this.Pec1);
        this.leftarm.func_78792_a(this.RightShoulder3);
        this.leftarm.func_78792_a(this.RightGauntlet14);
        this.leftarm.func_78792_a(this.Cape8);
        this.body.func_78792_a(this.Emblem17);
        this.rightarm.func_78792_a(this.LeftShoulder1);
        this.body.func_78792_a(this.BeltStrap3);
        this.body.func_78792_a(this.Emblem8);
        this.head.func_78792_a(this.Cowl8);
        this.body.func_78792_a(this.LeftAb1);
        this.body.func_78792_a(this.Emblem10);
        this.body.func_78792_a(this.Capsule2);
        this.head.func_78792_a(this.Cowl12);
        this.head.func_78792_a(this.Cowl1);
        this.head.func_78792_a(this.CowlEarLeft);
        this.leftleg.func_78792_a(this.RightLeg1);
        this.leftarm.func_78792_a(this.RightGauntlet6);
        this.head.func_78792_a(this.Cowl14);
        this.rightarm.func_78792_a(this.Cape15);
        this.leftleg.func_78792_a(this.RightLeg15);
        this.body.func_78792_a(this.BeltStrap4);
        this.rightleg.func_78792_a(this.LeftLeg21);
        this.body.func_78792_a(this.Emblem2);
        this.body.func_78792_a(this.Emblem11);
        this.leftarm.func_78792_a(this.RightBisep2);
        this.leftleg.func_78792_a(this.RightLeg21);
        this.rightarm.func_78792_a(this.LeftGauntlet1);
        this.rightarm.func_78792_a(this.Cape10);
        this.rightleg.func_78792_a(this.LeftLeg10);
        this.rightarm.func_78792_a(this.LeftGauntlet12);
        this.leftleg.func_78792_a(this.RightLeg22);
        this.body.func_78792_a(this.Pouch2);
        this.rightleg.func_78792_a(this.LeftLeg13);
        this.rightarm.func_78792_a(this.LeftShoulder3);
        this.rightarm.func_78792_a(this.LeftBisep5);
        this.rightleg.func_78792_a(this.LeftLeg18);
        this.rightarm.func_78792_a(this.LeftGauntlet5);
        this.rightarm.func_78792_a(this.Fin7);
        this.rightleg.func_78792_a(this.Leftleg4);
        this.leftarm.func_78792_a(this.Cape6);
        this.leftarm.func_78792_a(this.RightShoulder1);
        this.rightarm.func_78792_a(this.LeftShoulder5);
        this.body.func_78792_a(this.Button6);
        this.leftarm.func_78792_a(this.RightGauntlet7);
        this.body.func_78792_a(this.Emblem5);
        this.rightleg.func_78792_a(this.LeftLeg20);
        this.head.func_78792_a(this.CowlEarRight);
        this.leftarm.func_78792_a(this.RightShoulder5);
        this.head.func_78792_a(this.Cowl7);
        this.leftleg.func_78792_a(this.RightLeg17);
        this.body.func_78792_a(this.LeftAb3);
        this.rightarm.func_78792_a(this.LeftShoulder4);
        this.leftarm.func_78792_a(this.RightGaunlet1);
        this.leftarm.func_78792_a(this.RightBisep4_1);
        this.leftleg.func_78792_a(this.RightLeg25);
        this.rightarm.func_78792_a(this.LeftBisep1);
        this.leftarm.func_78792_a(this.RightBisep3);
        this.leftleg.func_78792_a(this.RightLeg16);
        this.rightarm.func_78792_a(this.Cape12);
        this.body.func_78792_a(this.Emblem6);
        this.body.func_78792_a(this.Pec2);
        this.leftarm.func_78792_a(this.RightGauntlet9);
        this.body.func_78792_a(this.Emblem7);
        this.body.func_78792_a(this.Button5);
        this.rightarm.func_78792_a(this.LeftShoulder2);
        this.body.func_78792_a(this.Emblem1);
        this.body.func_78792_a(this.Capsule3);
        this.body.func_78792_a(this.Emblem18);
        this.rightarm.func_78792_a(this.Cape13);
        this.leftarm.func_78792_a(this.RightShoulder4);
        this.leftarm.func_78792_a(this.Fin5);
        this.leftleg.func_78792_a(this.RightLeg11);
        this.head.func_78792_a(this.Cowl2);
        this.rightleg.func_78792_a(this.LeftLeg11);
        this.body.func_78792_a(this.Cape9);
        this.leftarm.func_78792_a(this.RightBisep4);
        this.leftleg.func_78792_a(this.RightLeg7);
        this.rightarm.func_78792_a(this.LeftGauntlet9);
        this.head.func_78792_a(this.Cowl6);
        this.body.func_78792_a(this.Capsule);
        this.head.func_78792_a(this.Cowl9);
        this.leftarm.func_78792_a(this.RightGauntlet5);
        this.rightleg.func_78792_a(this.LeftLeg6);
        this.leftarm.func_78792_a(this.Cape3);
        this.leftarm.func_78792_a(this.RightBicep1);
        this.body.func_78792_a(this.BeltStrap1);
        this.rightarm.func_78792_a(this.LeftGauntlet6);
        this.body.func_78792_a(this.Emblem15);
        this.leftarm.func_78792_a(this.RightShoulder2);
        this.body.func_78792_a(this.Pouch1);
        this.rightleg.func_78792_a(this.LeftLeg1);
        this.body.func_78792_a(this.Emblem12);
        this.rightarm.func_78792_a(this.LeftBisep3);
        this.head.func_78792_a(this.Cowl10);
        this.rightleg.func_78792_a(this.LeftLeg17);
        this.rightarm.func_78792_a(this.Cape11);
        this.head.func_78792_a(this.Cowl13);
        this.rightleg.func_78792_a(this.LeftLeg16);
        this.body.func_78792_a(this.Emblem3);
        this.rightleg.func_78792_a(this.LeftLeg8);
        this.leftleg.func_78792_a(this.RightLeg3);
        this.rightleg.func_78792_a(this.LeftLeg5);
        this.body.func_78792_a(this.RightAb1);
        this.head.func_78792_a(this.Cowl11);
        this.head.func_78792_a(this.Cowl3);
        this.body.func_78792_a(this.Emblem16);
        this.leftarm.func_78792_a(this.Cape2);
        this.leftarm.func_78792_a(this.RightGauntlet8);
        this.leftleg.func_78792_a(this.RightLeg19);
        this.body.func_78792_a(this.BeltBuckle1);
        this.rightleg.func_78792_a(this.LeftLeg9);
        this.leftleg.func_78792_a(this.RightLeg13);
        this.body.func_78792_a(this.Emblem4);
        this.body.func_78792_a(this.Emblem14);
        this.leftleg.func_78792_a(this.RightLeg20);
        this.body.func_78792_a(this.BeltStrap2);
        this.leftleg.func_78792_a(this.RightLeg9);
        this.body.func_78792_a(this.Emblem13);
        this.leftarm.func_78792_a(this.Cape5);
        this.body.func_78792_a(this.Emblem9);
        this.rightarm.func_78792_a(this.Cape14);
        this.body.func_78792_a(this.Pouch3);
        this.leftarm.func_78792_a(this.Fin1);
        this.leftarm.func_78792_a(this.Fin3);
        this.rightleg.func_78792_a(this.LeftLeg19);
        this.rightarm.func_78792_a(this.LeftBisep2);
        this.rightleg.func_78792_a(this.LeftLeg26);
        // Hook the six containers into the inherited biped parts. These parts are posed and
        // rendered by the superclass, so all pieces above inherit their motion.
        this.field_78116_c.func_78792_a(this.head);
        this.field_78115_e.func_78792_a(this.body);
        this.field_78113_g.func_78792_a(this.leftarm);
        this.field_78112_f.func_78792_a(this.rightarm);
        this.field_78124_i.func_78792_a(this.leftleg);
        this.field_78123_h.func_78792_a(this.rightleg);
    }

    /**
     * Renders the model for one entity. The order of calls matters: the cape is placed relative to
     * the body's transform and drawn after the body, and the eyes are drawn last so they blend
     * over what is already there.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        // Draws the inherited biped parts and, through them, every attached piece.
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        // Recomputes part angles from the same inputs after drawing. renderCape, called next,
        // reads the body's transform through postRender.
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        // The cape is 24 pixels long here. renderCape returns at once unless this model's
        // armorSlot is 1.
        renderCape(this, entity, 24);
        if (entity instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer) entity;
            LegendsHelper.getCharacterFromArmor(player, 2);
            // Eyes are drawn only when both helper checks pass. These are the same suit and
            // cape-movement checks the cape code uses for its swaying.
            if (SuitCheckerHelper.isWearingBatman(player) && PlayerHelper.capeMovement(player))
            {
                // Detective mode wins over night vision: a value above 0 picks blue. A zero or
                // negative value falls through to the night-vision flag.
                if (LegendsProperties.DETECTIVE_MODE.get(player) > 0)
                {
                    this.renderEyes(entity, "blue");
                } else if (LegendsProperties.NIGHT_VISION.get(player))
                {
                    // With both off, no eye layer is drawn.
                    this.renderEyes(entity, "white");
                }
            }
        }
    }

    /**
     * Writes the three rotation angles (radians) directly onto the part. It is used only during
     * construction, so the values stay in place unless other code changes them later.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z)
    {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

    /**
     * Static, so other armour models can call it with their own ModelPlayer and length. capeLength
     * is in model pixels: 24 gives 24 × 0.0625 = 1.5 units of cape. It draws for a player, or for
     * an EntityStand that has a stack in equipment slot 3, and does nothing for other entities.
     */
    public static void renderCape(ModelPlayer model, Entity entity, int capeLength)
    {
        Minecraft mc = Minecraft.func_71410_x();
        // Only the model for armour slot 1 draws the cape. This stops the other pieces of a set,
        // which share this call path, from drawing it again.
        if (model.armorSlot != 1)
        {
            return;
        }
        // One model pixel in render units (1/16). It is used both for postRender and for scaling
        // pixel sizes.
        float renderValue = 0.0625F;
        if (entity instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer) entity;
            LegendsHelper.getCharacterFromArmor(player, 2);
            // Without a stack in armour slot 2 nothing is drawn, so no texture is bound and no
            // matrix is pushed.
            if (player.func_82169_q(2) != null)
            {
                ItemStack stack = player.func_82169_q(2);
                // Wear level from damage against max damage, both integers. With max 100, anything
                // over 75 gives 2, over 50 gives 1, else 0. So damage 80 → 2, 60 → 1, 50 → 0.
                // Integer division rounds each threshold down: max 10 gives 5 + 2 = 7.
                int damageAmount = stack.func_77960_j() > (stack.func_77958_k() / 2) + (stack.func_77958_k() / 4) ?
                        2 :
                        stack.func_77960_j() > (stack.func_77958_k() / 2) ? 1 : 0;
                // Gliding selects both the gliding texture set here and a four-times-wider strip
                // below (texWidth 56 instead of 14).
                if (PlayerHelper.isGliding(player))
                {
                    if (damageAmount == 1)
                    {
                        mc.field_71446_o.func_110577_a(cape_gliding1);
                    } else if (damageAmount == 2)
                    {
                        mc.field_71446_o.func_110577_a(cape_gliding2);
                    } else
                    {
                        mc.field_71446_o.func_110577_a(cape_gliding0);
                    }
                } else
                {
                    if (damageAmount == 1)
                    {
                        mc.field_71446_o.func_110577_a(cape1);
                    } else if (damageAmount == 2)
                    {
                        mc.field_71446_o.func_110577_a(cape2);
                    } else
                    {
                        mc.field_71446_o.func_110577_a(cape0);
                    }
                }
                // Everything after this push and before the matching pop at the end of the branch
                // is local to the cape, so the body transform and rotations do not leak into later
                // rendering.
                Tessellator tessellator = Tessellator.field_78398_a;
                GL11.glPushMatrix();
                // With face culling on, each quad shows from one side only. This is why the strip
                // is drawn twice below with opposite vertex order.
                GL11.glEnable(GL11.GL_CULL_FACE);
                // Moves the matrix onto the body part's pivot and rotation, so the cape follows
                // the body's pose.
                model.field_78115_e.func_78794_c(renderValue);
                // Width in pixels: 56 while gliding, 14 otherwise. It is used both for the quad
                // width and for the texture span.
                int texWidth = PlayerHelper.isGliding(player) ? 56 : 14;
                // Number of strips along the cape. More strips make the curve smoother but cost
                // one draw call each, drawn twice.
                float sections = 200;
                // Quad width in units: 14 × 0.0625 = 0.875, or 56 × 0.0625 = 3.5 while gliding.
                float width = texWidth * renderValue;
                // Height of one strip: with capeLength 24, 24 × 0.0625 / 200 = 0.0075 units. The
                // 200 strips add up to 1.5.
                float length = capeLength * renderValue / sections;
                // Partial tick read from the client event handler. It blends each previous/current
                // pair below so motion stays smooth between ticks.
                float partialTicks = LegendsClientEventHandler.renderTick;
                // Shifts the cape slightly down and 0.14 back. The back face of the 4-deep body
                // box declared in the constructor sits at 2 × 0.0625 = 0.125, so this puts the
                // cape 0.015 behind it.
                GL11.glTranslatef(0, -0.01F, 0.14f);
                // posX, posY and posZ are the difference between two interpolated positions on the
                // player: a second tracked position minus the entity's own interpolated position.
                double posX = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * partialTicks
                        - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialTicks);
                double posY = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * partialTicks
                        - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partialTicks);
                double posZ = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * partialTicks
                        - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialTicks);
                // Interpolated body yaw in degrees, converted to radians for the two trig calls
                // below.
                float yaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks;
                double yawSin = MathHelper.func_76126_a(yaw * (float) Math.PI / 180.0F);
                // Negating cos makes the dot product below point along the way the body faces.
                double yawCos = -MathHelper.func_76134_b(yaw * (float) Math.PI / 180.0F);
                // Vertical lag lifts the flap: a difference of 0.5 in posY adds 5.
                float yModifier = (float) posY * 10.0F;
                // Projects the horizontal lag onto the facing direction and scales by 100. A lag
                // of 0.3 straight along that direction gives a flap of 30.
                float flap = (float) (posX * yawSin + posZ * yawCos) * 100.0F;
                // Interpolated camera yaw (bob amount). It scales the walking bob added next, so
                // the bob vanishes when this is 0.
                float yawCamera = player.field_71107_bF
                        + (player.field_71109_bG - player.field_71107_bF) * partialTicks;
                // Adds a sine of the interpolated walked distance × 1.5, times 32 × camera yaw,
                // making the cape bounce in step with walking.
                yModifier += MathHelper
                        .func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * partialTicks)
                                * 1.5f)
                        * 32.0f * yawCamera;
                // Combined flap clamped to 0..110. With flap 30 and yModifier 5: 30/3 + 5 = 15. A
                // backward lag (negative sum) gives 0.
                float flapBounds = MathHelper.func_76131_a(flap / 3.0F + yModifier, 0.0F, 110F);
                // Flap as a fraction, 0..1.1, used for the per-strip curl.
                float flapModifier = flapBounds / 100;
                // Vertical texture span: 24/32 = 0.75 of the texture height, split evenly across
                // the 200 strips.
                float capeSize = capeLength / 32f;
                // Horizontal texture span for one face: 14/64 = 0.21875, or 56/128 = 0.4375 while
                // gliding. The second face uses the next span of the same width.
                float capeWidth = texWidth / (PlayerHelper.isGliding(player) ? 128f : 64f);
                // Scale on every rotation below. Because it is positive, the strip loops always
                // run.
                float offset = 0.95f;
                // Whole-cape lift around x. Without cape movement the cape hangs at a fixed 5
                // degrees.
                if (PlayerHelper.capeMovement(player))
                {
                    // With flapBounds 15: (6 + 15) × 0.95 + 6 = 25.95 degrees. Bounds 0 gives
                    // 11.7, and bounds 110 gives 116.2.
                    float rotation = (6.0f + flapBounds) * offset + 6.0f;
                    // Moving backward adds 20 degrees and skips both caps, so flapBounds 0 gives
                    // 31.7, and bounds 110 gives 136.2.
                    if (player.field_70701_bs < 0.0F)
                    {
                        GL11.glRotatef((6.0f + flapBounds) * offset + 6.0f + 20.0f, 1.0f, 0.0f, 0.0f);
                    } else if (PlayerHelper.isSwinging(player))
                    {
                        // While swinging, the lift is capped at 25 degrees, so 25.95 is drawn as
                        // 25.
                        GL11.glRotatef(rotation > 25.0F ? 25.0F : rotation, 1.0F, 0.0F, 0.0F);
                    } else
                    {
                        // Otherwise it is capped at 90 degrees, so at bounds 110 the computed
                        // 116.2 is drawn as 90.
                        GL11.glRotatef(rotation > 90.0F ? 90.0F : rotation, 1.0F, 0.0F, 0.0F);
                    }
                } else
                {
                    GL11.glRotatef(5.0F, 1.0F, 0.0F, 0.0F);
                }
                // Side 0 and side 1 are the two faces of the cape. Each is drawn in its own matrix
                // push so both start from the same origin.
                for (int side = 0; side < 2; side++)
                {
                    // The rotations and translations from the strip loop build up inside this
                    // push. The pop at the end of the side undoes them before the other face.
                    GL11.glPushMatrix();
                    if (offset > 0)
                    {
                        // Each pass draws one strip, tilts, then moves down one strip height, so
                        // the strips chain into a curve with the tilts adding up.
                        for (int j = 0; j < sections; j++)
                        {
                            if (PlayerHelper.capeMovement(player))
                            {
                                // Per-strip curl in degrees: cos(2f) × f × 0.95 / 1.5. For f =
                                // 0.5, 0.5403 × 0.5 × 0.6333 gives about 0.171, about 34 degrees
                                // over 200 strips. Once 2f passes π/2 (f above about 0.785) the
                                // cosine is negative and the clamp below makes it 0.
                                float rotation = ((float) Math.cos((flapModifier * 2.0F))) * flapModifier / 1.0f
                                        * offset / 1.5f;
                                if (player.field_70701_bs < 0.0F)
                                {
                                    // Moving backward uses a fixed tilt: cos(2) is about -0.416,
                                    // so about -0.033 degrees per strip, about -6.6 degrees over
                                    // 200 strips, curling the other way.
                                    GL11.glRotatef((float) Math.cos(2) * offset / 12.0f, 1.0f, 0.0f, 0.0f);
                                } else
                                {
                                    // Negative curl is clamped to 0, so a large flap leaves the
                                    // strips straight rather than bending them back.
                                    GL11.glRotatef(rotation < 0.0F ? 0.0F : rotation, 1.0F, 0.0F, 0.0F);
                                }
                            } else
                            {
                                // Without cape movement: -0.416 × 0.95 / 8, about -0.049 degrees
                                // per strip, about -9.9 degrees in total.
                                GL11.glRotatef((float) Math.cos(2) * offset / 8.0f, 1.0f, 0.0f, 0.0f);
                            }
                            // Each strip is its own quad batch, drawn before the next translate,
                            // so it picks up the matrix as it stands at that point.
                            tessellator.func_78382_b();
                            if (side == 0)
                            {
                                // Front face: u runs 0..capeWidth across, and v runs from strip j
                                // to j + 1. With capeSize 0.75, strip 10 covers v
                                // 0.0375..0.039375.
                                tessellator.func_78374_a(width / 2f, 0, 0.0D, (double) 0, capeSize / sections * j);
                                tessellator.func_78374_a(width / 2f, length, 0.0D, (double) 0,
                                        capeSize / sections * (j + 1));
                                tessellator.func_78374_a(-width / 2f, length, 0.0D, (double) capeWidth,
                                        capeSize / sections * (j + 1));
                                tessellator.func_78374_a(-width / 2f, 0, 0.0D, (double) capeWidth,
                                        capeSize / sections * j);
                            } else
                            {
                                // Back face: the same four corners in the opposite order, so
                                // culling keeps this face for the other side. Its u span is
                                // capeWidth..2 × capeWidth, the texture region just after the
                                // front face's.
                                tessellator.func_78374_a(-width / 2f, length, 0.0D, (double) capeWidth,
                                        capeSize / sections * (j + 1));
                                tessellator.func_78374_a(width / 2f, length, 0.0D, capeWidth * 2.0D,
                                        capeSize / sections * (j + 1));
                                tessellator.func_78374_a(width / 2f, 0, 0.0D, capeWidth * 2.0D,
                                        capeSize / sections * j);
                                tessellator.func_78374_a(-width / 2f, 0, 0.0D, (double) capeWidth,
                                        capeSize / sections * j);
                            }
                            // Draws the strip now, while the matrix still holds this strip's tilt
                            // and offset.
                            tessellator.func_78381_a();
                            // Moves the origin to the bottom edge of this strip, where the next
                            // strip starts.
                            GL11.glTranslatef(0f, length, 0f);
                        }
                    }
                    // Restores the matrix from before this face's strips, so the next face starts
                    // at the cape's top again.
                    GL11.glPopMatrix();
                }
                // Disables culling again after the cape, then pops the cape's matrix.
                GL11.glDisable(GL11.GL_CULL_FACE);
                GL11.glPopMatrix();
            }
        } else if (entity instanceof EntityStand)
        {
            // Stand branch: the same strip drawing as the player branch, but with no gliding, no
            // flapping and no per-strip curl.
            EntityStand stand = (EntityStand) entity;
            // The stand's stack is read from equipment slot 3, not armour slot 2, and nothing is
            // drawn when it is empty.
            if (stand.func_71124_b(3) != null)
            {
                ItemStack stack = stand.func_71124_b(3);
                // Same wear thresholds as the player branch: over three quarters of max damage
                // gives 2, over half gives 1.
                int damageAmount = stack.func_77960_j() > (stack.func_77958_k() / 2) + (stack.func_77958_k() / 4) ?
                        2 :
                        stack.func_77960_j() > (stack.func_77958_k() / 2) ? 1 : 0;

                // Only the three plain cape textures are used here; the gliding set is not.
                if (damageAmount == 1)
                {
                    mc.field_71446_o.func_110577_a(cape1);
                } else if (damageAmount == 2)
                {
                    mc.field_71446_o.func_110577_a(cape2);
                } else
                {
                    mc.field_71446_o.func_110577_a(cape0);
                }
                Tessellator tessellator = Tessellator.field_78398_a;
                GL11.glPushMatrix();
                GL11.glEnable(GL11.GL_CULL_FACE);
                // Moves the matrix onto the body part's transform and applies the same 0.14 back
                // offset as for players.
                model.field_78115_e.func_78794_c(renderValue);
                // Fixed width of 14 pixels: 0.875 units wide with a u span of 14/64.
                int texWidth = 14;
                float sections = 200;
                float width = texWidth * renderValue;
                float length = capeLength * renderValue / sections;
                float partialTicks = LegendsClientEventHandler.renderTick;
                GL11.glTranslatef(0, -0.01F, 0.14f);
                float capeSize = capeLength / 32f;
                float capeWidth = texWidth / 64f;
                // Evaluates to 1 - 0 = 1, so the positive check below always lets the strips draw.
                float offset = 1 - Math.min(0F, 1);
                // The only tilt for a stand: a flat 5 degrees. With no per-strip rotation, the 200
                // strips form one straight 1.5 unit panel at capeLength 24.
                GL11.glRotatef(5.0F, 1.0F, 0.0F, 0.0F);
                // Two opposite-wound faces under culling, texture spans 0..capeWidth and
                // capeWidth..2 × capeWidth, as for players.
                for (int side = 0; side < 2; side++)
                {
                    GL11.glPushMatrix();
                    if (offset > 0)
                    {
                        for (int j = 0; j < sections; j++)
                        {
                            tessellator.func_78382_b();
                            if (side == 0)
                            {
                                tessellator.func_78374_a(width / 2f, 0, 0.0D, (double) 0, capeSize / sections * j);
                                tessellator.func_78374_a(width / 2f, length, 0.0D, (double) 0,
                                        capeSize / sections * (j + 1));
                                tessellator.func_78374_a(-width / 2f, length, 0.0D, (double) capeWidth,
                                        capeSize / sections * (j + 1));
                                tessellator.func_78374_a(-width / 2f, 0, 0.0D, (double) capeWidth,
                                        capeSize / sections * j);
                            } else
                            {
                                tessellator.func_78374_a(-width / 2f, length, 0.0D, (double) capeWidth,
                                        capeSize / sections * (j + 1));
                                tessellator.func_78374_a(width / 2f, length, 0.0D, capeWidth * 2.0D,
                                        capeSize / sections * (j + 1));
                                tessellator.func_78374_a(width / 2f, 0, 0.0D, capeWidth * 2.0D,
                                        capeSize / sections * j);
                                tessellator.func_78374_a(-width / 2f, 0, 0.0D, (double) capeWidth,
                                        capeSize / sections * j);
                            }
                            tessellator.func_78381_a();
                            // Steps down one strip height (0.0075 at length 24) so the strips sit
                            // end to end.
                            GL11.glTranslatef(0f, length, 0f);
                        }
                    }

                    // Resets to the cape origin before the second face. Culling is disabled and
                    // the outer matrix popped after both faces.
                    GL11.glPopMatrix();
                }

                GL11.glDisable(GL11.GL_CULL_FACE);
                GL11.glPopMatrix();
            }
        }
    }

    /**
     * Draws the inherited head and headwear parts again with an eye texture, unlit and blended
     * over the suit already drawn. Any tagName other than "blue" gives the white texture.
     */
    public void renderEyes(Entity entity, String tagName)
    {
        // Saves the texture bound before the call, so it can be bound again once the eyes are
        // drawn.
        int textureId = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
        Minecraft mc = Minecraft.func_71410_x();

        if (tagName.equals("blue"))
        {
            mc.field_71446_o.func_110577_a(eyes_blue);
        } else
        {
            mc.field_71446_o.func_110577_a(eyes_white);
        }
        GL11.glPushMatrix();
        // Turning depth writes off lets the overlay blend onto the head without hiding things
        // drawn after it at the same depth. Depth writes are turned back on as the last step.
        GL11.glDepthMask(false);
        // Standard alpha blending: the eye texture's alpha controls how much of the surface
        // underneath shows through.
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        // 0.003921569 is 1/255, so any pixel with even one step of alpha passes the alpha test.
        GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569f);
        // With lighting off and the lightmap set by the helper, the eyes do not darken with the
        // world's light.
        GL11.glDisable(GL11.GL_LIGHTING);
        LegendsRenderHelper.setLighting(0xf0f0);
        // Draws the head part, with all its attached cowl pieces, at the usual 1/16 scale, now
        // with the eye texture.
        this.field_78116_c.func_78785_a(0.0625F);
        // Also draws the headwear part with the same eye texture.
        this.field_78114_d.func_78785_a(0.0625F);
        // Puts the lightmap back through the helper, then turns lighting on, whatever its state
        // was before this method.
        LegendsRenderHelper.resetLighting();
        GL11.glEnable(GL11.GL_LIGHTING);
        // Binds the saved texture again, so later drawing is not skinned with the eye texture.
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, textureId);
        // Sets the alpha test back to a 0.1 cutoff and blending off, then pops the matrix and
        // re-enables depth writes.
        GL11.glAlphaFunc(GL11.GL_GREATER, 0.1f);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();
        GL11.glDepthMask(true);
    }
}
