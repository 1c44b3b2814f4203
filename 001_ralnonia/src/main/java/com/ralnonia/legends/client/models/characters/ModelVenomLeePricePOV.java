/*
 * Builds and draws a box model: a head, a torso carrying many small attached pieces, two-segment
 * arms and legs, two wing trees and six seven-segment tentacle chains. The constructor shapes each
 * MowzieModelRenderer part, links children to parents, registers parts in the inherited parts list
 * and ends with setInitPose. Each frame, func_78088_a resets the pose through func_78087_a,
 * branches on entity type and the player's SCALE value, and calls renderModel, which binds the
 * texture and draws the six roots. renderLeftArm and renderRightArm switch claws, blades and a
 * tentacle arm from player state; these flags stay on the part fields until rewritten.
 */
package com.ralnonia.legends.client.models.characters;

import com.ralnonia.legends.client.animation.MowzieModelBase;
import com.ralnonia.legends.client.animation.MowzieModelRenderer;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import org.lwjgl.opengl.GL11;

/**
 * Parts are public fields. Parent links are made only in the constructor, while visibility flags
 * (field_78806_j, the base renderer's showModel) and the tentacle-arm offsets are rewritten during
 * drawing, so a part's flag reflects the last frame that touched it. The claw, blade and
 * tentacle-arm fields are declared after the constructor but are members like the rest.
 */
public class ModelVenomLeePricePOV extends MowzieModelBase {
    /**
     * Root of the torso tree, pivoted at the model origin with a box spanning x -5.5 to 5.5, y
     * -3.5 to 2.5 and z -3 to 4. The logos, Back, Body2, Body3, Back1000, Crotch, both wing
     * anchors and TentacleAttackBase are its children, so they move with it and share the 0.95
     * horizontal squash that renderModel applies around it.
     */
    public MowzieModelRenderer body;
    /**
     * Root drawn on its own by renderModel rather than as a child of body. It carries the eye,
     * teeth, spike and cheek pieces, Headdown, the HeadBelow strips, HeadChin and the Tongue2
     * chain, so all of them follow Head's pose.
     */
    public MowzieModelRenderer Head;
    /**
     * Upper right arm and root of the right arm tree. With pivot (-5, -1.5, 0) and box x -4.5 to
     * -0.5, it covers x -9.5 to -5.5 in model space, just outside body's -5.5 edge. Rightarm2 and
     * four Muscle pieces hang from it.
     */
    public MowzieModelRenderer RightArm;
    /**
     * Partner of RightArm: pivot x +5 and box x 0.5 to 4.5 give model x 5.5 to 9.5. The mirror
     * flag set in the constructor flips its texture, so both arms share one texture area at (62,
     * 45).
     */
    public MowzieModelRenderer LeftArm;
    /**
     * Right thigh root at pivot (-2, 10.9, 1.5). Y grows downward in this model, so 10.9 puts the
     * hips below body, whose own box ends at y 2.5, and near the lower edge of Body3 at about y
     * 11.1.
     */
    public MowzieModelRenderer rightleg;
    public MowzieModelRenderer leftleg;
    /**
     * Right shin, child of rightleg with pivot (0, 6, 0). The thigh box runs y 0 to 6, so the
     * shin's joint sits at the thigh's lower end and bends by its own X angle of 0.2276 rad, about
     * 13 degrees.
     */
    public MowzieModelRenderer rightleg2;
    public MowzieModelRenderer leftleg2;
    /**
     * Middle torso block, y 2.3 to 7.3 in body space; it overlaps body's lower edge at 2.5 so no
     * gap shows between the two.
     */
    public MowzieModelRenderer Body2;
    /**
     * Lowest torso block, y 7.1 to 11.1 under body's pivot, tilted about 1.2 degrees on X (0.0209
     * rad).
     */
    public MowzieModelRenderer Body3;
    public MowzieModelRenderer Back;
    /**
     * A 2 by 1 by 5 bridge at y 11 to 12, joining Body3's lower edge near 11.1 to the thigh pivots
     * at 10.9.
     */
    public MowzieModelRenderer Crotch;
    public MowzieModelRenderer Logo1;
    public MowzieModelRenderer Logo3;
    public MowzieModelRenderer Logo9;
    public MowzieModelRenderer Logo10;
    public MowzieModelRenderer Logo12;
    public MowzieModelRenderer Logo18;
    public MowzieModelRenderer Logo19;
    public MowzieModelRenderer Logo25;
    public MowzieModelRenderer Logo26;
    /**
     * Lower back plate, 8 by 4 at y 7.1 to 11.1 and z 2.5 to 3.5, tilted 4 degrees on X like Back
     * and Body2 so the rear pieces lean together.
     */
    public MowzieModelRenderer Back1000;
    public MowzieModelRenderer Logolol1;
    public MowzieModelRenderer Logolol2;
    public MowzieModelRenderer LeeLogo1;
    public MowzieModelRenderer LeeLogo2;
    public MowzieModelRenderer LeeLogo3;
    public MowzieModelRenderer LeeLogo4;
    public MowzieModelRenderer LeeLogo5;
    public MowzieModelRenderer LeeLogo6;
    public MowzieModelRenderer LeeLogo7;
    public MowzieModelRenderer LeeLogo8;
    public MowzieModelRenderer LeeLogo9;
    public MowzieModelRenderer LeeLogo10;
    public MowzieModelRenderer LeeLogo11;
    public MowzieModelRenderer LeeLogo12;
    public MowzieModelRenderer LeeLogo13;
    public MowzieModelRenderer LeeLogo14;
    public MowzieModelRenderer LeeLogo15;
    public MowzieModelRenderer LeeLogo16;
    public MowzieModelRenderer LeeLogo17;
    public MowzieModelRenderer LeeLogo18;
    public MowzieModelRenderer LeeLogo19;
    public MowzieModelRenderer LeeLogo20;
    public MowzieModelRenderer LeeLogo21;
    public MowzieModelRenderer LeeLogo22;
    public MowzieModelRenderer LeeLogo23;
    public MowzieModelRenderer LeeLogo24;
    public MowzieModelRenderer LeeLogo25;
    public MowzieModelRenderer LeeLogo26;
    public MowzieModelRenderer LeeLogo27;
    public MowzieModelRenderer LeeLogo28;
    public MowzieModelRenderer LeeLogo29;
    public MowzieModelRenderer LeeLogo30;
    public MowzieModelRenderer LeeLogo31;
    public MowzieModelRenderer LeeLogo32;
    public MowzieModelRenderer LeeLogo33;
    public MowzieModelRenderer LeeLogo34;
    public MowzieModelRenderer LeeLogo35;
    public MowzieModelRenderer LeeLogo36;
    public MowzieModelRenderer LeeLog37;
    public MowzieModelRenderer Logolol38;
    public MowzieModelRenderer Logolol39;
    public MowzieModelRenderer LeeLogo40;
    public MowzieModelRenderer LeeLogo41;
    public MowzieModelRenderer LeeLogo42;
    public MowzieModelRenderer LeeLogo43;
    public MowzieModelRenderer LeeLogo44;
    public MowzieModelRenderer LeeLogo45;
    public MowzieModelRenderer LeeLogo46;
    public MowzieModelRenderer LeeLogo47;
    public MowzieModelRenderer LeeLogo48;
    public MowzieModelRenderer LeeLogo49;
    public MowzieModelRenderer LeeLogo50;
    public MowzieModelRenderer LeeLogo51;
    public MowzieModelRenderer LeeLogo52;
    public MowzieModelRenderer LeeLogo53;
    public MowzieModelRenderer LeeLogo54;
    public MowzieModelRenderer LeeLogo55;
    public MowzieModelRenderer LeeLogo56;
    public MowzieModelRenderer LeeLogo57;
    public MowzieModelRenderer LeeLogo58;
    public MowzieModelRenderer LeeLogo59;
    /**
     * Unit-cube anchor for the right wing at (-2.5, -2, 3.1) on body, near body's back face at z
     * 4. Its one child, WingRight2, holds the rest of the right wing. renderModel clears this
     * anchor's visibility every frame, and the base ModelRenderer draws children only through a
     * shown parent.
     */
    public MowzieModelRenderer WingRight1;
    /**
     * Left-wing counterpart of WingRight1 at (2.5, -2, 3.1), parent of WingLeft2 and hidden the
     * same way in renderModel.
     */
    public MowzieModelRenderer WingLeft1;
    /**
     * Hub under body for the six tentacle chains; its children are the first segments
     * TentacleAttack1, 8, 15, 22, 29 and 36. renderModel hides it each frame, which keeps all six
     * chains off screen in this model.
     */
    public MowzieModelRenderer TentacleAttackBase;
    /**
     * Main right wing bone, child of WingRight1 at zero offset. Every other WingRight piece from 3
     * to 36 is attached directly to it, so its angles (about 8, 15 and 26 degrees on X, Y and Z)
     * swing the whole wing as one rigid set.
     */
    public MowzieModelRenderer WingRight2;
    public MowzieModelRenderer WingRight3;
    public MowzieModelRenderer WingRight4;
    public MowzieModelRenderer WingRight5;
    public MowzieModelRenderer WingRight6;
    public MowzieModelRenderer WingRight7;
    public MowzieModelRenderer WingRight8;
    public MowzieModelRenderer WingRight9;
    public MowzieModelRenderer WingRight10;
    public MowzieModelRenderer WingRight11;
    public MowzieModelRenderer WingRight12;
    public MowzieModelRenderer WingRight13;
    public MowzieModelRenderer WingRight14;
    public MowzieModelRenderer WingRight15;
    public MowzieModelRenderer WingRight16;
    public MowzieModelRenderer WingRight17;
    public MowzieModelRenderer NEWEyes30;
    public MowzieModelRenderer Tongue4;
    public MowzieModelRenderer LegLogo4;
    public MowzieModelRenderer WingLeft6;
    public MowzieModelRenderer TentacleAttack41;
    public MowzieModelRenderer WingRight34;
    public MowzieModelRenderer Teeth40;
    public MowzieModelRenderer LogoArm3_1;
    public MowzieModelRenderer Teeth9;
    public MowzieModelRenderer Teeth18;
    public MowzieModelRenderer Muscle5_1;
    public MowzieModelRenderer Chin6;
    public MowzieModelRenderer LegMuscle1_1;
    public MowzieModelRenderer TentacleAttack19;
    public MowzieModelRenderer Muscle4_1;
    public MowzieModelRenderer TentacleAttack27;
    public MowzieModelRenderer WingRight24;
    public MowzieModelRenderer Tongue3;
    public MowzieModelRenderer TentacleAttack3;
    public MowzieModelRenderer TentacleAttack12;
    public MowzieModelRenderer Chin3;
    public MowzieModelRenderer LegMuscle1;
    public MowzieModelRenderer WingLeft4;
    public MowzieModelRenderer NEWEyes40;
    public MowzieModelRenderer TentacleAttack1;
    public MowzieModelRenderer NEWEyes29;
    public MowzieModelRenderer TentacleAttack5;
    public MowzieModelRenderer Fix1;
    public MowzieModelRenderer TentacleAttack25;
    public MowzieModelRenderer NEWEyes42;
    public MowzieModelRenderer HeadSpike1;
    public MowzieModelRenderer NEWEyes38;
    public MowzieModelRenderer WingRight22;
    public MowzieModelRenderer WingRight31;
    public MowzieModelRenderer WingLeft17;
    public MowzieModelRenderer Cheek2;
    public MowzieModelRenderer Chin7;
    public MowzieModelRenderer TentacleAttack11;
    public MowzieModelRenderer WingLeft32;
    public MowzieModelRenderer NEWEyes22;
    public MowzieModelRenderer TentacleAttack29;
    public MowzieModelRenderer LogoArm1_1;
    public MowzieModelRenderer Teeth41;
    public MowzieModelRenderer TentacleAttack22;
    public MowzieModelRenderer Chin2;
    public MowzieModelRenderer HeadSpike41;
    public MowzieModelRenderer Muscle3_1;
    public MowzieModelRenderer LogoArm2_1;
    public MowzieModelRenderer HeadSpike3;
    public MowzieModelRenderer HeadBelow2;
    public MowzieModelRenderer TentacleAttack4;
    public MowzieModelRenderer NEWEyes25;
    public MowzieModelRenderer NEWEyes31;
    public MowzieModelRenderer WingRight20;
    public MowzieModelRenderer WingLeft35;
    public MowzieModelRenderer WingRight30;
    public MowzieModelRenderer WingRight19;
    public MowzieModelRenderer TentacleAttack30;
    /**
     * Lower head block, 7 by 4 by 6 at y -4 to 0 in Head space; with Head's pivot at -3.5 its
     * bottom meets body's top edge at y -3.5.
     */
    public MowzieModelRenderer Headdown;
    public MowzieModelRenderer TentacleAttack36;
    public MowzieModelRenderer NewEye17;
    public MowzieModelRenderer WingLeft25;
    public MowzieModelRenderer WingLeft21;
    public MowzieModelRenderer TentacleAttack2;
    public MowzieModelRenderer WingLeft34;
    public MowzieModelRenderer Teeth34;
    public MowzieModelRenderer WingLeft27;
    public MowzieModelRenderer WingLeft2;
    public MowzieModelRenderer Fix2;
    public MowzieModelRenderer LegLogo1;
    public MowzieModelRenderer WingLeft36;
    public MowzieModelRenderer WingLeft24;
    public MowzieModelRenderer Teeth39;
    public MowzieModelRenderer Teeth36;
    public MowzieModelRenderer Teeth24;
    public MowzieModelRenderer Chin1;
    public MowzieModelRenderer WingLeft28;
    public MowzieModelRenderer WingRight29;
    public MowzieModelRenderer Teeth20;
    public MowzieModelRenderer WingLeft26;
    public MowzieModelRenderer Muscle2_1;
    public MowzieModelRenderer NEWEyes24;
    public MowzieModelRenderer TentacleAttack6;
    public MowzieModelRenderer Teeth38;
    public MowzieModelRenderer WingLeft11;
    public MowzieModelRenderer NEWEyes36;
    public MowzieModelRenderer WingLeft20;
    public MowzieModelRenderer WingLeft33;
    public MowzieModelRenderer LegMuscle2;
    public MowzieModelRenderer WingLeft9;
    public MowzieModelRenderer TentacleAttack32;
    public MowzieModelRenderer Muscle4;
    public MowzieModelRenderer WingRight36;
    public MowzieModelRenderer WingLeft19;
    public MowzieModelRenderer WingLeft30;
    public MowzieModelRenderer TentacleAttack18;
    public MowzieModelRenderer LogoArm4_1;
    public MowzieModelRenderer NEWEyes23;
    public MowzieModelRenderer Muscle3;
    public MowzieModelRenderer WingLeft18;
    public MowzieModelRenderer LogoArm4;
    public MowzieModelRenderer LegLogo2;
    public MowzieModelRenderer Chin4;
    public MowzieModelRenderer WingRight28;
    public MowzieModelRenderer TentacleAttack9;
    public MowzieModelRenderer TentacleAttack40;
    public MowzieModelRenderer TentacleAttack15;
    public MowzieModelRenderer TentacleAttack28;
    public MowzieModelRenderer WingRight21;
    public MowzieModelRenderer WingLeft15;
    public MowzieModelRenderer TentacleAttack21;
    public MowzieModelRenderer NEWEyes35;
    public MowzieModelRenderer Teeth37;
    public MowzieModelRenderer LogoArm2;
    public MowzieModelRenderer WingRight33;
    public MowzieModelRenderer Muscle1;
    public MowzieModelRenderer TentacleAttack34;
    public MowzieModelRenderer WingLeft3;
    public MowzieModelRenderer NEWEyes44;
    public MowzieModelRenderer NEWEyes37;
    public MowzieModelRenderer WingLeft14;
    public MowzieModelRenderer WingRight27;
    public MowzieModelRenderer WingLeft5;
    public MowzieModelRenderer TentacleAttack37;
    public MowzieModelRenderer TentacleAttack17;
    /**
     * Jaw hub on Head: the teeth strips, chin pieces and Fix1/Fix2 hang from it, so its 17-degree
     * X tilt moves that whole lower set together.
     */
    public MowzieModelRenderer HeadChin;
    public MowzieModelRenderer Teeth33;
    public MowzieModelRenderer WingLeft22;
    public MowzieModelRenderer TentacleAttack38;
    public MowzieModelRenderer LegMuscle2_1;
    public MowzieModelRenderer NEWEyes32;
    public MowzieModelRenderer WingLeft7;
    public MowzieModelRenderer TentacleAttack13;
    public MowzieModelRenderer TentacleAttack14;
    public MowzieModelRenderer NEWEyes26;
    public MowzieModelRenderer LogoArm3;
    public MowzieModelRenderer WingLeft23;
    public MowzieModelRenderer Tongue2;
    public MowzieModelRenderer TentacleAttack24;
    public MowzieModelRenderer NEWEyes39;
    public MowzieModelRenderer TentacleAttack10;
    public MowzieModelRenderer TentacleAttack7;
    /**
     * Right forearm, child of RightArm; it carries the right claws, blades, logo pieces, Muscle4
     * and the tentacle-arm chain.
     */
    public MowzieModelRenderer Rightarm2;
    public MowzieModelRenderer TentacleAttack35;
    public MowzieModelRenderer WingLeft16;
    public MowzieModelRenderer Teeth35;
    public MowzieModelRenderer TentacleAttack31;
    public MowzieModelRenderer LegLogo3;
    public MowzieModelRenderer HeadBelow;
    public MowzieModelRenderer WingLeft12;
    public MowzieModelRenderer TentacleAttack26;
    public MowzieModelRenderer WingRight25;
    public MowzieModelRenderer TentacleAttack39;
    public MowzieModelRenderer WingLeft10;
    public MowzieModelRenderer Teeth10;
    public MowzieModelRenderer TentacleAttack16;
    public MowzieModelRenderer WingRight23;
    public MowzieModelRenderer Cheek1;
    public MowzieModelRenderer Muscle2;
    public MowzieModelRenderer TentacleAttack23;
    public MowzieModelRenderer NEWEyes27;
    public MowzieModelRenderer NEWEyes34;
    public MowzieModelRenderer WingLeft13;
    public MowzieModelRenderer Chin5;
    public MowzieModelRenderer Muscle1_1;
    public MowzieModelRenderer WingRight26;
    /**
     * Left forearm, child of LeftArm; it carries the _1 claws, logo and muscle twins and the five
     * LeftBlade pieces, but no tentacle arm.
     */
    public MowzieModelRenderer Leftarm2;
    public MowzieModelRenderer TentacleAttack42;
    public MowzieModelRenderer WingLeft31;
    public MowzieModelRenderer WingLeft8;
    public MowzieModelRenderer WingRight35;
    public MowzieModelRenderer TentacleAttack33;
    public MowzieModelRenderer LogoArm1;
    public MowzieModelRenderer HeadSpike2;
    public MowzieModelRenderer TentacleAttack8;
    public MowzieModelRenderer NEWEyes33;
    public MowzieModelRenderer WingRight18;
    public MowzieModelRenderer NewEyeNotEye;
    public MowzieModelRenderer TentacleAttack20;
    public MowzieModelRenderer WingLeft29;
    public MowzieModelRenderer WingRight32;
    public MowzieModelRenderer Muscle5;


    /**
     * Builds the part tree in three passes: create and shape every part, attach children with
     * func_78792_a, then register parts and call setInitPose. A part must exist before it is
     * linked, and setInitPose comes last so every pivot, box and angle below is already in place
     * when it runs.
     */
    public ModelVenomLeePricePOV() {
        // The texture sheet is 160 by 100 pixels. These sizes must be set before any part is
        // created, because the base ModelRenderer constructor copies the model's texture width and
        // height into each part; the (u, v) pairs given to each constructor below are pixel
        // origins on this sheet.
        field_78090_t = 160;
        field_78089_u = 100;

        // Every part follows the same pattern: construct it with its texture origin, set its pivot
        // with func_78793_a (in the parent's space once linked, in model space for a root), then
        // add a box with func_78790_a given as corner x, y, z, then width, height and depth in
        // pixels, and a zero inflate. NEWEyes30 ends up as a 1-pixel cube at (0.5, -5.3, -3.72) in
        // Head space, at Head's front face, z -3.7.
        this.NEWEyes30 = new MowzieModelRenderer(this, 0, 53);
        this.NEWEyes30.func_78793_a(0.0F, 0.0F, 0.0F);
        this.NEWEyes30.func_78790_a(0.5F, -5.3F, -3.72F, 1, 1, 1, 0.0F);
        this.Tongue4 = new MowzieModelRenderer(this, 0, 75);
        this.Tongue4.func_78793_a(0.0F, 0.0F, -2.5F);
        this.Tongue4.func_78790_a(-0.5F, -0.5F, -3.9F, 1, 1, 4, 0.0F);
        // setRotateAngle takes radians for X, Y and Z: -0.858 is about -49 degrees and -0.467
        // about -27. Tongue4's pivot (0, 0, -2.5) in Tongue3's space lies near Tongue3's far end,
        // whose box reaches z -2.9, so this piece continues the tongue.
        this.setRotateAngle(Tongue4, -0.85800385F, -0.46670103F, 0.0F);
        this.LegLogo4 = new MowzieModelRenderer(this, 14, 66);
        this.LegLogo4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegLogo4.func_78790_a(-1.3F, 2.85F, 0.27F, 2, 1, 1, 0.0F);
        // Many rest angles are whole degrees: 0.17453292 is 10, 0.08726646 is 5 and 0.43633232 is
        // 25. This leg logo is therefore tilted 10, -5 and -25 degrees on X, Y and Z against the
        // left thigh it is attached to.
        this.setRotateAngle(LegLogo4, 0.17453292F, -0.08726646F, -0.43633232F);
        this.WingLeft6 = new MowzieModelRenderer(this, 0, 0);
        // Left wing pieces reuse the pivots of their right-wing twins, here (-30.1, -7.8, 0.1) as
        // on WingRight6. They land on the opposite side only because their parent WingLeft2 is
        // yawed about 164 degrees; turned that far about Y, x -30.1 becomes roughly +29.
        this.WingLeft6.func_78793_a(-30.1F, -7.8F, 0.1F);
        this.WingLeft6.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 11, 1, 0.0F);
        this.setRotateAngle(WingLeft6, 0.0F, 0.045553092F, 1.3658947F);
        this.TentacleAttack41 = new MowzieModelRenderer(this, 104, 60);
        this.TentacleAttack41.func_78793_a(0.0F, -14.3F, 0.0F);
        // Tentacle segment boxes run from y -17 to y 1, and child pivots sit 6 to 14.3 pixels up
        // the parent's -Y axis. With this pivot at -14.3, the box's lower end at -13.3 overlaps
        // the parent's top at -17 by 3.7 pixels, so joints show no gap when bent.
        this.TentacleAttack41.func_78790_a(-1.0F, -17.0F, -1.0F, 2, 18, 2, 0.0F);
        this.setRotateAngle(TentacleAttack41, 0.18203785F, 0.0F, 0.0F);
        this.LeeLogo50 = new MowzieModelRenderer(this, 14, 66);
        this.LeeLogo50.func_78793_a(0.0F, 0.0F, 0.0F);
        // Logo pieces take texture origin (14, 66) and a pivot at body's origin, so each is placed
        // only by its box corner and angles. Body spans z -3 to 4: corners near z -3.3 land on the
        // front, and those from about z 2.4 to 4, like this one, on the back.
        this.LeeLogo50.func_78790_a(0.35F, -0.55F, 3.15F, 2, 1, 1, 0.0F);
        this.setRotateAngle(LeeLogo50, -0.2617994F, 0.0F, -0.61086524F);
        // LeeLogo1 and LeeLogo2 are paired by position rather than by the mirror flag: 2-wide
        // boxes at x 2.05 and -4.05 are symmetric about x 0, and their Z rolls are opposite at
        // plus and minus 20 degrees.
        this.LeeLogo2 = new MowzieModelRenderer(this, 14, 66);
        this.LeeLogo2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeeLogo2.func_78790_a(-4.05F, 5.0F, -3.3F, 2, 2, 1, 0.0F);
        this.setRotateAngle(LeeLogo2, 0.08726646F, 0.0F, -0.34906584F);
        this.WingRight34 = new MowzieModelRenderer(this, 78, 0);
        this.WingRight34.func_78793_a(-46.8F, 5.1F, 0.0F);
        // Wing membranes use their own texture areas instead of (0, 0) and are one pixel thick.
        // This is a 16 by 10 sheet rolled about 10 degrees, matching WingLeft34 in shape and
        // angle.
        this.WingRight34.func_78790_a(-5.7F, -3.9F, -0.0F, 16, 10, 1, 0.0F);
        this.setRotateAngle(WingRight34, 0.0F, 0.0F, 0.18203785F);
        this.Teeth40 = new MowzieModelRenderer(this, 34, 59);
        this.Teeth40.func_78793_a(0.0F, 0.0F, 0.0F);
        // A width of 0 turns this box into a flat card in the YZ plane. Teeth at x ±3.45 sit just
        // inside Head's sides at x ±3.5.
        this.Teeth40.func_78790_a(-3.45F, -3.6F, -3.2F, 0, 1, 1, 0.0F);
        this.LogoArm3_1 = new MowzieModelRenderer(this, 17, 66);
        this.LogoArm3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        // Arm logo pieces come as right/left twins: LogoArm1 to 4 on Rightarm2 and the _1 pieces
        // on Leftarm2, sharing texture and X tilt while each _1 twin takes the opposite roll and a
        // shifted x corner.
        this.LogoArm3_1.func_78790_a(0.6F, 0.65F, -1.45F, 1, 4, 1, 0.0F);
        this.setRotateAngle(LogoArm3_1, 0.08726646F, 0.0F, 0.0F);
        this.LeeLogo1 = new MowzieModelRenderer(this, 14, 66);
        this.LeeLogo1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeeLogo1.func_78790_a(2.05F, 5.0F, -3.3F, 2, 2, 1, 0.0F);
        this.setRotateAngle(LeeLogo1, 0.08726646F, 0.0F, 0.34906584F);
        this.Teeth9 = new MowzieModelRenderer(this, 34, 59);
        this.Teeth9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Teeth9.func_78790_a(3.45F, -3.55F, -3.9F, 0, 1, 1, 0.0F);
        this.Teeth18 = new MowzieModelRenderer(this, 47, 59);
        this.Teeth18.func_78793_a(0.0F, 0.0F, 0.0F);
        // Zero depth gives a flat 7 by 2 strip facing forward across the full head width. It hangs
        // from HeadChin, so it follows the jaw's tilt, while the matching Teeth10 strip hangs from
        // Head.
        this.Teeth18.func_78790_a(-3.5F, -3.1F, -3.7F, 7, 2, 0, 0.0F);
        this.Muscle5_1 = new MowzieModelRenderer(this, 0, 49);
        this.Muscle5_1.func_78793_a(0.0F, 0.0F, 0.0F);
        // Muscle pieces sit on the upper arms: Muscle1, 2, 3 and 5 on RightArm and their _1 twins
        // on LeftArm; Muscle4 and Muscle4_1 sit on the forearms.
        this.Muscle5_1.func_78790_a(0.1F, -1.7F, -1.5F, 4, 1, 4, 0.0F);
        this.Chin6 = new MowzieModelRenderer(this, 0, 46);
        // field_78809_i is the base renderer's mirror flag, which flips the box's texture left to
        // right. Chin6 and Chin7 share texture origin (0, 46), x corners 0.3 and -3.3 with width
        // 3, and opposite 15-degree rolls, so the flag lets one image serve both sides.
        this.Chin6.field_78809_i = true;
        this.Chin6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chin6.func_78790_a(0.3F, -0.15F, -3.85F, 3, 1, 3, 0.0F);
        this.setRotateAngle(Chin6, 0.0F, 0.0F, -0.2617994F);
        // The Claw fields used here are declared after the constructor, which Java allows because
        // fields are class members wherever they appear in the text. The _1 claws attach to
        // Leftarm2 and the plain ones to Rightarm2.
        this.Claw5_1 = new MowzieModelRenderer(this, 30, 90);
        this.Claw5_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Claw5_1.func_78790_a(-1.75F, 7.7F, -1.4F, 2, 2, 1, 0.0F);
        this.setRotateAngle(Claw5_1, 0.0F, 0.0F, 0.17453292F);
        this.LegMuscle1_1 = new MowzieModelRenderer(this, 0, 88);
        this.LegMuscle1_1.field_78809_i = true;
        this.LegMuscle1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        // Thigh muscle strips: LegMuscle1 on rightleg and LegMuscle1_1 on leftleg, each 1 wide on
        // the outer side, with LegMuscle2 and LegMuscle2_1 repeating this on the shins.
        this.LegMuscle1_1.func_78790_a(2.0F, 0.5F, -2.9F, 1, 5, 4, 0.0F);
        this.LeeLogo7 = new MowzieModelRenderer(this, 14, 66);
        this.LeeLogo7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeeLogo7.func_78790_a(2.0F, -3.28F, -1.6F, 2, 1, 1, 0.0F);
        this.setRotateAngle(LeeLogo7, 0.34906584F, 0.17453292F, 0.0F);
        this.Claw4 = new MowzieModelRenderer(this, 30, 90);
        this.Claw4.func_78793_a(0.0F, 0.0F, 0.0F);
        // Claw boxes start between y 7.2 and 7.7 and are 2 tall, while Rightarm2's box spans y
        // -1.4 to 7.6, so the claws stick out past the forearm's end by roughly 2 pixels.
        this.Claw4.func_78790_a(-2.0F, 7.2F, 1.9F, 2, 2, 1, 0.0F);
        this.setRotateAngle(Claw4, 0.0F, 0.0F, -0.19198622F);
        this.LeeLogo22 = new MowzieModelRenderer(this, 14, 66);
        this.LeeLogo22.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeeLogo22.func_78790_a(2.24F, 1.85F, -2.58F, 1, 1, 1, 0.0F);
        this.setRotateAngle(LeeLogo22, 0.0F, 0.17453292F, -0.17453292F);
        this.TentacleAttack19 = new MowzieModelRenderer(this, 104, 59);
        this.TentacleAttack19.func_78793_a(0.0F, -10.7F, 0.0F);
        // Cross-sections along every chain run 5, 6, 5, 4, 3, 2 and 1 pixels while lengths run 9,
        // 8, 14, 14, 18, 18 and 18, so each chain tapers toward its tip.
        this.TentacleAttack19.func_78790_a(-1.5F, -17.0F, -1.5F, 3, 18, 3, 0.0F);
        this.setRotateAngle(TentacleAttack19, 0.31869712F, 0.0F, 0.0F);
        this.Muscle4_1 = new MowzieModelRenderer(this, 0, 49);
        this.Muscle4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle4_1.func_78790_a(0.5F, 0.5F, -2.5F, 1, 4, 4, 0.0F);
        this.LeeLogo13 = new MowzieModelRenderer(this, 14, 66);
        this.LeeLogo13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeeLogo13.func_78790_a(-3.9F, 0.3F, -4.03F, 1, 2, 1, 0.0F);
        this.setRotateAngle(LeeLogo13, 0.0F, 0.2617994F, 0.6981317F);
        this.TentacleAttack27 = new MowzieModelRenderer(this, 104, 60);
        this.TentacleAttack27.func_78793_a(0.0F, -14.3F, 0.0F);
        this.TentacleAttack27.func_78790_a(-1.0F, -17.0F, -1.0F, 2, 18, 2, 0.0F);
        this.setRotateAngle(TentacleAttack27, 0.18203785F, 0.0F, 0.0F);
        // RightBlade1, 2 and 5 share pivot (0.9, 7.3, -0.5) on Rightarm2, so they stack from one
        // joint: RightBlade1's base at y 0 to 2, this piece at y 2 to 5, and RightBlade5's plate
        // from y 3 onward.
        this.RightBlade2 = new MowzieModelRenderer(this, 135, 82);
        this.RightBlade2.func_78793_a(0.9F, 7.3F, -0.5F);
        this.RightBlade2.func_78790_a(-1.0F, 2.0F, -1.0F, 2, 3, 2, 0.0F);
        this.Head = new MowzieModelRenderer(this, 80, 39);
        this.Head.func_78793_a(0.0F, -3.5F, 0.0F);
        // Head's pivot is (0, -3.5, 0), so its 3-high box at y -7 to -4 covers y -10.5 to -7.5 in
        // model space; Headdown, at y -4 to 0 in Head space, fills the rest down to body's top at
        // -3.5.
        this.Head.func_78790_a(-3.5F, -7.0F, -3.7F, 7, 3, 8, 0.0F);
        this.WingRight24 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight24.func_78793_a(-48.7F, 0.0F, -0.6F);
        this.WingRight24.func_78790_a(-0.2F, 0.0F, 0.0F, 7, 1, 1, 0.0F);
        this.setRotateAngle(WingRight24, 0.0F, 0.0F, 0.18203785F);
        this.Tongue3 = new MowzieModelRenderer(this, 0, 75);
        this.Tongue3.func_78793_a(-0.3F, -0.1F, -2.3F);
        this.Tongue3.func_78790_a(-1.0F, -0.5F, -2.9F, 2, 1, 3, 0.0F);
        this.setRotateAngle(Tongue3, 0.80861104F, -0.27436575F, -0.17907079F);
        this.TentacleAttack3 = new MowzieModelRenderer(this, 104, 61);
        this.TentacleAttack3.func_78793_a(0.0F, -6.0F, -0.7F);
        this.TentacleAttack3.func_78790_a(-2.5F, -12.0F, -2.5F, 5, 14, 5, 0.0F);
        // Below each chain root the six segments bend on X by 0.546, 0.820, 0.364, 0.319, 0.182
        // and 0.137 rad. Since these all turn about the parent's X axis, they add up to about 2.37
        // rad (136 degrees), so each chain curls strongly at rest.
        this.setRotateAngle(TentacleAttack3, 0.8196066F, 0.0F, 0.0F);
        this.TentacleAttack12 = new MowzieModelRenderer(this, 104, 59);
        this.TentacleAttack12.func_78793_a(0.0F, -10.7F, 0.0F);
        this.TentacleAttack12.func_78790_a(-1.5F, -17.0F, -1.5F, 3, 18, 3, 0.0F);
        this.setRotateAngle(TentacleAttack12, 0.31869712F, 0.0F, 0.0F);
        this.Logo10 = new MowzieModelRenderer(this, 14, 66);
        this.Logo10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo10.func_78790_a(-1.8F, 0.35F, -2.9F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Logo10, -0.34906584F, 0.0F, 0.6981317F);
        this.Chin3 = new MowzieModelRenderer(this, 0, 44);
        this.Chin3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chin3.func_78790_a(-3.4F, -4.05F, -3.65F, 3, 1, 3, 0.0F);
        // Chin3 and Chin4 hang directly from Head and pair by corner (x -3.4 and 0.4, width 3) and
        // by roll (plus and minus 8 degrees), while Chin1, Chin2, Chin5, Chin6 and Chin7 hang from
        // HeadChin.
        this.setRotateAngle(Chin3, 0.0F, 0.0F, 0.13962634F);
        this.LegMuscle1 = new MowzieModelRenderer(this, 0, 88);
        this.LegMuscle1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegMuscle1.func_78790_a(-3.0F, 0.5F, -2.9F, 1, 5, 4, 0.0F);
        this.Logo12 = new MowzieModelRenderer(this, 14, 66);
        this.Logo12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo12.func_78790_a(0.0F, -0.98F, -3.45F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Logo12, -0.20699605F, 0.7853982F, 0.6981317F);
        this.WingLeft4 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft4.func_78793_a(-18.3F, -1.0F, 0.1F);
        // Wing bones draw from texture origin (0, 0) and are thin rods; this one is 9 by 2 by 1,
        // placed 18.3 to the side of WingLeft2's pivot before WingLeft2's yaw carries it across.
        this.WingLeft4.func_78790_a(-7.6F, -0.8F, -0.5F, 9, 2, 1, 0.0F);
        this.setRotateAngle(WingLeft4, 0.0F, 0.0F, 0.3642502F);
        this.WingRight2 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.WingRight2.func_78790_a(-8.6F, -0.8F, -1.0F, 10, 2, 2, 0.0F);
        // Right wing main bone at zero offset from WingRight1. WingLeft2 has the same X and Z
        // angles negated and a Y angle near 164 degrees instead of 15, which is what turns the
        // shared child positions to the other side.
        this.setRotateAngle(WingRight2, 0.13962634F, 0.2617994F, 0.4537856F);
        this.NEWEyes40 = new MowzieModelRenderer(this, 0, 70);
        this.NEWEyes40.func_78793_a(0.0F, 0.0F, 0.0F);
        // NEWEyes40 and NEWEyes44 pair across x 0 (corners -0.13 and -0.87, width 1) with opposite
        // Y and Z angles; most NEWEyes pieces come in such pairs.
        this.NEWEyes40.func_78790_a(-0.13F, -8.0F, -3.78F, 1, 1, 1, 0.0F);
        this.setRotateAngle(NEWEyes40, 0.0F, -0.17453292F, -0.43633232F);
        this.LeeLogo11 = new MowzieModelRenderer(this, 14, 66);
        this.LeeLogo11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeeLogo11.func_78790_a(-1.6F, -3.5F, -3.41F, 1, 2, 1, 0.0F);
        this.setRotateAngle(LeeLogo11, 0.0F, 0.2617994F, -0.43633232F);
        this.Back = new MowzieModelRenderer(this, 74, 77);
        this.Back.func_78793_a(0.0F, 0.0F, 0.0F);
        // Back plate, 11 by 5 by 1 at z 2.62 to 3.62, inside body's rear face at 4, tilted 4
        // degrees on X like Body2 and Back1000.
        this.Back.func_78790_a(-5.51F, 2.4F, 2.62F, 11, 5, 1, 0.0F);
        this.setRotateAngle(Back, 0.06981317F, -0.0F, 0.0F);
        this.TentacleAttack1 = new MowzieModelRenderer(this, 104, 66);
        this.TentacleAttack1.func_78793_a(-3.1F, 0.6F, 2.9F);
        this.TentacleAttack1.func_78790_a(-2.5F, -6.4F, -2.5F, 5, 9, 5, 0.0F);
        // Chain roots sit at x ±3.1 and z 2.9 on body's back, at heights y 0.6, 3.7 and 7.6, all
        // with a -0.41 rad (-23 degree) X angle. Their Z rolls of ±0.59, ±1.55 and ±2.28 rad
        // (about 34, 89 and 130 degrees) fan the six chains out in pairs, one per side.
        this.setRotateAngle(TentacleAttack1, -0.4098033F, 0.0F, -0.59184116F);
        this.Logo26 = new MowzieModelRenderer(this, 14, 66);
        this.Logo26.func_78793_a(0.0F, 0.0F, 0.0F);
        // Logo25 and Logo26 pair on the front: 2-wide boxes at x -1.7 and -0.3 span -1.7 to 0.3
        // and -0.3 to 1.7, with 15-degree rolls of opposite sign; LeeLogo34 and LeeLogo35 repeat
        // them on the back at z 3.35.
        this.Logo26.func_78790_a(-0.3F, 2.4F, -3.35F, 2, 4, 1, 0.0F);
        this.setRotateAngle(Logo26, 0.08726646F, 0.0F, 0.2617994F);
        this.LeeLogo34 = new MowzieModelRenderer(this, 14, 66);
        this.LeeLogo34.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeeLogo34.func_78790_a(-1.7F, 2.4F, 3.35F, 2, 4, 1, 0.0F);
        this.setRotateAngle(LeeLogo34, 0.0F, 0.0F, -0.2617994F);
        this.NEWEyes29 = new MowzieModelRenderer(this, 0, 70);
        this.NEWEyes29.func_78793_a(0.0F, 0.0F, 0.0F);
        this.NEWEyes29.func_78790_a(2.56F, -3.85F, -4.13F, 1, 1, 1, 0.0F);
        this.setRotateAngle(NEWEyes29, -0.08726646F, -0.05235988F, -0.34906584F);
        this.TentacleAttack5 = new MowzieModelRenderer(this, 104, 59);
        this.TentacleAttack5.func_78793_a(0.0F, -10.7F, 0.0F);
        this.TentacleAttack5.func_78790_a(-1.5F, -17.0F, -1.5F, 3, 18, 3, 0.0F);
        this.setRotateAngle(TentacleAttack5, 0.31869712F, 0.0F, 0.0F);
        this.Fix1 = new MowzieModelRenderer(this, 108, 18);
        this.Fix1.field_78809_i = true;
        this.Fix1.func_78793_a(0.0F, 0.0F, 0.0F);
        // Fix1 and Fix2 share texture (108, 18) and sit at x 2.53 and -3.53 with width 1,
        // symmetric about x 0; Fix1 carries the mirror flag so the one image is flipped for it.
        // Both hang from HeadChin at a 20-degree X tilt.
        this.Fix1.func_78790_a(2.53F, -2.66F, -2.95F, 1, 1, 2, 0.0F);
        this.setRotateAngle(Fix1, 0.34906584F, 0.0F, 0.0F);
        this.TentacleAttack25 = new MowzieModelRenderer(this, 104, 62);
        this.TentacleAttack25.func_78793_a(0.0F, -10.7F, 0.0F);
        this.TentacleAttack25.func_78790_a(-2.0F, -13.0F, -2.0F, 4, 14, 4, 0.0F);
        // Fourth segment shape, 4 by 14 by 4, pivoted 10.7 up its parent's axis and bent 0.364
        // rad, about 21 degrees.
        this.setRotateAngle(TentacleAttack25, 0.3642502F, 0.0F, 0.0F);
        this.LeftArm = new MowzieModelRenderer(this, 62, 45);
        this.LeftArm.field_78809_i = true;
        this.LeftArm.func_78793_a(5.0F, -1.5F, 0.0F);
        this.LeftArm.func_78790_a(0.5F, -0.9F, -2.0F, 4, 9, 5, 0.0F);
        // LeftArm's rest angles of -3 degrees on X and -6.5 on Z mirror RightArm's -3 and +6.5, so
        // the two arms hang symmetrically about the model's centre plane.
        this.setRotateAngle(LeftArm, -0.05235988F, -0.0F, -0.1134464F);
        this.TentacleAttackBase = new MowzieModelRenderer(this, 0, 0);
        this.TentacleAttackBase.func_78793_a(0.0F, 0.0F, 0.0F);
        // Its own geometry is a single 1-pixel cube at body's origin; it serves as the shared
        // joint for the six chain roots.
        this.TentacleAttackBase.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
        this.NEWEyes42 = new MowzieModelRenderer(this, 0, 70);
        this.NEWEyes42.func_78793_a(0.0F, 0.0F, 0.0F);
        this.NEWEyes42.func_78790_a(-0.13F, -7.05F, -3.65F, 1, 1, 1, 0.0F);
        this.setRotateAngle(NEWEyes42, 0.0F, 0.17453292F, 0.34906584F);
        this.LeeLogo20 = new MowzieModelRenderer(this, 14, 66);
        this.LeeLogo20.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeeLogo20.func_78790_a(-3.24F, 1.85F, -2.58F, 1, 1, 1, 0.0F);
        this.setRotateAngle(LeeLogo20, 0.0F, -0.17453292F, 0.17453292F);
        this.HeadSpike1 = new MowzieModelRenderer(this, 0, 70);
        this.HeadSpike1.func_78793_a(0.0F, 0.0F, 0.0F);
        // HeadSpike1 and HeadSpike3 overlap on the crown at x -0.41 and -0.61, with Y angles of
        // minus and plus 15 degrees and Z angles of plus and minus 5.
        this.HeadSpike1.func_78790_a(-0.41F, -8.1F, -3.18F, 1, 2, 1, 0.0F);
        this.setRotateAngle(HeadSpike1, 0.08726646F, -0.2617994F, 0.08726646F);
        this.NEWEyes38 = new MowzieModelRenderer(this, 0, 70);
        this.NEWEyes38.func_78793_a(0.0F, 0.0F, 0.0F);
        this.NEWEyes38.func_78790_a(-3.56F, -3.85F, -4.13F, 1, 1, 1, 0.0F);
        this.setRotateAngle(NEWEyes38, -0.08726646F, 0.05235988F, 0.34906584F);
        this.WingRight22 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight22.func_78793_a(-37.7F, 10.0F, -0.5F);
        this.WingRight22.func_78790_a(-0.2F, 0.0F, 0.0F, 7, 1, 1, 0.0F);
        this.setRotateAngle(WingRight22, 0.0F, 0.0F, -0.18203785F);
        this.WingRight31 = new MowzieModelRenderer(this, 22, 21);
        this.WingRight31.func_78793_a(-35.4F, -5.4F, 0.0F);
        this.WingRight31.func_78790_a(-4.1F, -3.2F, -0.03F, 14, 8, 1, 0.0F);
        this.setRotateAngle(WingRight31, 0.0F, 0.0F, 0.4098033F);
        this.WingLeft17 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft17.func_78793_a(-35.5F, 0.6F, -0.5F);
        this.WingLeft17.func_78790_a(-0.2F, 0.0F, 0.0F, 4, 1, 1, 0.0F);
        this.setRotateAngle(WingLeft17, 0.0F, 0.0F, -0.18203785F);
        this.WingRight3 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight3.func_78793_a(-9.6F, 0.0F, 0.1F);
        this.WingRight3.func_78790_a(-8.5F, -0.8F, -1.0F, 10, 2, 2, 0.0F);
        this.setRotateAngle(WingRight3, 0.0F, 0.0F, 0.091106184F);
        this.Cheek2 = new MowzieModelRenderer(this, 73, 21);
        this.Cheek2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cheek2.func_78790_a(2.52F, -4.2F, -3.0F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Cheek2, 0.05235988F, -0.0F, 0.0F);
        this.LeeLogo5 = new MowzieModelRenderer(this, 14, 66);
        this.LeeLogo5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeeLogo5.func_78790_a(0.3F, -0.45F, -3.15F, 2, 1, 1, 0.0F);
        this.setRotateAngle(LeeLogo5, 0.2617994F, 0.0F, -0.61086524F);
        this.Chin7 = new MowzieModelRenderer(this, 0, 46);
        this.Chin7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chin7.func_78790_a(-3.3F, -0.15F, -3.85F, 3, 1, 3, 0.0F);
        this.setRotateAngle(Chin7, 0.0F, 0.0F, 0.2617994F);
        this.WingRight16 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight16.func_78793_a(-27.1F, 2.3F, -0.6F);
        this.WingRight16.func_78790_a(0.0F, 0.0F, 0.0F, 10, 1, 1, 0.0F);
        this.setRotateAngle(WingRight16, 0.0F, 0.0F, -0.27314404F);
        this.TentacleAttack11 = new MowzieModelRenderer(this, 104, 62);
        this.TentacleAttack11.func_78793_a(0.0F, -10.7F, 0.0F);
        this.TentacleAttack11.func_78790_a(-2.0F, -13.0F, -2.0F, 4, 14, 4, 0.0F);
        this.setRotateAngle(TentacleAttack11, 0.3642502F, 0.0F, 0.0F);
        this.WingLeft32 = new MowzieModelRenderer(this, 39, 11);
        this.WingLeft32.func_78793_a(-31.5F, 4.4F, 0.0F);
        this.WingLeft32.func_78790_a(-5.4F, -3.3F, 0.02F, 14, 9, 1, 0.0F);
        // WingLeft32 and WingRight32 are one of many pairs that match exactly in texture origin,
        // pivot, box and angles, differing only in which main bone holds them.
        this.setRotateAngle(WingLeft32, 0.0F, 0.0F, 0.091106184F);
        this.NEWEyes22 = new MowzieModelRenderer(this, 0, 70);
        this.NEWEyes22.func_78793_a(0.0F, 0.0F, 0.0F);
        this.NEWEyes22.func_78790_a(-1.19F, -5.5F, -3.82F, 1, 2, 1, 0.0F);
        this.setRotateAngle(NEWEyes22, -0.05235988F, -0.43633232F, 0.0F);
        this.Logolol2 = new MowzieModelRenderer(this, 14, 66);
        this.Logolol2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logolol2.func_78790_a(3.05F, 7.15F, -2.64F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Logolol2, 0.17453292F, 0.34906584F, 0.2617994F);
        this.LeeLogo56 = new MowzieModelRenderer(this, 14, 66);
        this.LeeLogo56.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeeLogo56.func_78790_a(3.47F, 0.05F, 2.4F, 1, 3, 1, 0.0F);
        this.setRotateAngle(LeeLogo56, 0.0F, -0.17453292F, -0.17453292F);
        this.TentacleAttack29 = new MowzieModelRenderer(this, 104, 66);
        this.TentacleAttack29.func_78793_a(-3.1F, 7.6F, 2.9F);
        this.TentacleAttack29.func_78790_a(-2.5F, -6.4F, -2.5F, 5, 9, 5, 0.0F);
        this.setRotateAngle(TentacleAttack29, -0.4098033F, 0.0F, -2.276433F);
        this.LogoArm1_1 = new MowzieModelRenderer(this, 17, 66);
        this.LogoArm1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoArm1_1.func_78790_a(0.6F, 0.72F, -0.35F, 1, 4, 1, 0.0F);
        this.setRotateAngle(LogoArm1_1, -0.08726646F, 0.0F, 0.0F);
        this.LeeLogo28 = new MowzieModelRenderer(this, 14, 66);
        this.LeeLogo28.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeeLogo28.func_78790_a(-1.26F, 1.01F, 3.33F, 1, 2, 1, 0.0F);
        this.setRotateAngle(LeeLogo28, 0.0F, -0.06981317F, -0.17453292F);
        this.RightBlade1 = new MowzieModelRenderer(this, 135, 82);
        this.RightBlade1.func_78793_a(0.9F, 7.3F, -0.5F);
        this.RightBlade1.func_78790_a(-1.5F, 0.0F, -1.5F, 3, 2, 3, 0.0F);
        this.Teeth41 = new MowzieModelRenderer(this, 34, 59);
        this.Teeth41.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Teeth41.func_78790_a(-3.45F, -3.8F, -2.49F, 0, 1, 1, 0.0F);
        this.TentacleAttack22 = new MowzieModelRenderer(this, 104, 66);
        this.TentacleAttack22.func_78793_a(3.1F, 3.7F, 2.9F);
        this.TentacleAttack22.func_78790_a(-2.5F, -6.4F, -2.5F, 5, 9, 5, 0.0F);
        this.setRotateAngle(TentacleAttack22, -0.4098033F, 0.0F, 1.548107F);
        this.Chin2 = new MowzieModelRenderer(this, 0, 44);
        this.Chin2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chin2.func_78790_a(-3.6F, -1.05F, -3.75F, 4, 1, 3, 0.0F);
        this.setRotateAngle(Chin2, 0.0F, 0.0F, 0.13962634F);
        this.HeadSpike41 = new MowzieModelRenderer(this, 15, 66);
        this.HeadSpike41.func_78793_a(0.0F, 0.0F, 0.0F);
        // HeadSpike41 and HeadSpike2 are 1 by 1 by 4 strips on the crown at x 1.87 and -2.87,
        // rolled minus and plus 30 degrees (0.5236 rad).
        this.HeadSpike41.func_78790_a(1.87F, -7.55F, -3.68F, 1, 1, 4, 0.0F);
        this.setRotateAngle(HeadSpike41, 0.0F, 0.0F, -0.5235988F);
        this.Muscle3_1 = new MowzieModelRenderer(this, 0, 49);
        this.Muscle3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle3_1.func_78790_a(1.0F, 0.0F, 2.5F, 3, 7, 1, 0.0F);
        this.LogoArm2_1 = new MowzieModelRenderer(this, 27, 71);
        this.LogoArm2_1.field_78809_i = true;
        this.LogoArm2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoArm2_1.func_78790_a(0.75F, -3.55F, -1.35F, 1, 4, 1, 0.0F);
        this.setRotateAngle(LogoArm2_1, -0.08726646F, 0.0F, 0.2617994F);
        this.HeadSpike3 = new MowzieModelRenderer(this, 0, 70);
        this.HeadSpike3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.HeadSpike3.func_78790_a(-0.61F, -8.1F, -3.18F, 1, 2, 1, 0.0F);
        this.setRotateAngle(HeadSpike3, 0.08726646F, 0.2617994F, -0.08726646F);
        this.WingLeft1 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft1.func_78793_a(2.5F, -2.0F, 3.1F);
        // Left wing anchor at x +2.5 against WingRight1's -2.5; both sit at y -2, inside the top
        // of body, whose box starts at -3.5.
        this.WingLeft1.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
        this.HeadBelow2 = new MowzieModelRenderer(this, 70, 36);
        this.HeadBelow2.func_78793_a(0.0F, 0.0F, 0.0F);
        // HeadBelow2 (x -2.52 to 3.48) and HeadBelow (x -3.48 to -2.48) together span the head's
        // full width at y -4.5 with a 0.04 overlap, using different texture areas.
        this.HeadBelow2.func_78790_a(-2.52F, -4.5F, -3.68F, 6, 1, 2, 0.0F);
        this.TentacleAttack4 = new MowzieModelRenderer(this, 104, 62);
        this.TentacleAttack4.func_78793_a(0.0F, -10.7F, 0.0F);
        this.TentacleAttack4.func_78790_a(-2.0F, -13.0F, -2.0F, 4, 14, 4, 0.0F);
        this.setRotateAngle(TentacleAttack4, 0.3642502F, 0.0F, 0.0F);
        this.LeeLogo27 = new MowzieModelRenderer(this, 14, 66);
        this.LeeLogo27.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeeLogo27.func_78790_a(-1.11F, -0.52F, 3.28F, 1, 2, 1, 0.0F);
        this.setRotateAngle(LeeLogo27, 0.0F, 0.0F, 0.17453292F);
        this.NEWEyes25 = new MowzieModelRenderer(this, 0, 70);
        this.NEWEyes25.func_78793_a(0.0F, 0.0F, 0.0F);
        // NEWEyes25 and NEWEyes35 pair by corner (x 4.1 and -6.1, width 2) and by angle (Y of
        // minus and plus 2 degrees, Z of minus and plus 35), placed near Head's front face around
        // z -4.
        this.NEWEyes25.func_78790_a(4.1F, -3.68F, -4.17F, 2, 1, 1, 0.0F);
        this.setRotateAngle(NEWEyes25, -0.08726646F, -0.034906585F, -0.61086524F);
        this.NEWEyes31 = new MowzieModelRenderer(this, 0, 70);
        this.NEWEyes31.func_78793_a(0.0F, 0.0F, 0.0F);
        this.NEWEyes31.func_78790_a(0.19F, -5.5F, -3.82F, 1, 2, 1, 0.0F);
        this.setRotateAngle(NEWEyes31, -0.05235988F, 0.43633232F, 0.0F);
        this.WingRight20 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight20.func_78793_a(-37.0F, -3.6F, -0.6F);
        this.WingRight20.func_78790_a(-0.2F, 0.0F, 0.0F, 5, 1, 1, 0.0F);
        this.setRotateAngle(WingRight20, 0.0F, 0.0F, 1.0927507F);
        this.WingLeft35 = new MowzieModelRenderer(this, 114, 0);
        this.WingLeft35.func_78793_a(-49.5F, 13.5F, 0.0F);
        // The largest membrane, 19 by 22, pivoted furthest down at y 13.5 on the wing.
        this.WingLeft35.func_78790_a(-5.7F, -3.9F, -0.01F, 19, 22, 1, 0.0F);
        this.setRotateAngle(WingLeft35, 0.0F, 0.0F, 0.091106184F);
        this.WingRight30 = new MowzieModelRenderer(this, 4, 21);
        this.WingRight30.func_78793_a(-24.1F, -3.7F, 0.0F);
        this.WingRight30.func_78790_a(-4.4F, -3.5F, -0.01F, 8, 9, 1, 0.0F);
        this.setRotateAngle(WingRight30, 0.0F, 0.0F, -0.27314404F);
        this.TentacleArm1 = new MowzieModelRenderer(this, 81, 61);
        this.TentacleArm1.func_78793_a(0.0F, 0.0F, 0.0F);
        // First of four chained tentacle-arm pieces under Rightarm2: 3 by 11 by 4 from y 3 to 14,
        // overlapping the forearm, with TentacleArm2 to 4 each narrower and reaching further down.
        // Their Y offsets are rewritten every frame in renderRightArm.
        this.TentacleArm1.func_78790_a(-0.8F, 3.0F, -2.01F, 3, 11, 4, 0.0F);
        this.WingRight19 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight19.func_78793_a(-39.8F, -6.0F, -0.5F);
        this.WingRight19.func_78790_a(-0.2F, 0.0F, 0.0F, 4, 1, 1, 0.0F);
        this.setRotateAngle(WingRight19, 0.0F, 0.0F, 0.7285004F);
        this.Logolol39 = new MowzieModelRenderer(this, 14, 66);
        this.Logolol39.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logolol39.func_78790_a(3.5F, 6.85F, 2.63F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Logolol39, -0.08726646F, -0.34906584F, 0.2617994F);
        this.TentacleAttack30 = new MowzieModelRenderer(this, 104, 66);
        this.TentacleAttack30.func_78793_a(0.0F, -6.6F, -0.5F);
        this.TentacleAttack30.func_78790_a(-3.0F, -6.4F, -3.0F, 6, 8, 6, 0.0F);
        this.setRotateAngle(TentacleAttack30, 0.5462881F, 0.0F, 0.0F);
        this.Headdown = new MowzieModelRenderer(this, 71, 19);
        this.Headdown.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Headdown.func_78790_a(-3.5F, -4.0F, -1.7F, 7, 4, 6, 0.0F);
        this.LeeLogo40 = new MowzieModelRenderer(this, 14, 66);
        this.LeeLogo40.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeeLogo40.func_78790_a(-2.35F, -0.55F, 3.15F, 2, 1, 1, 0.0F);
        this.setRotateAngle(LeeLogo40, -0.2617994F, 0.0F, 0.61086524F);
        this.LeeLogo18 = new MowzieModelRenderer(this, 14, 66);
        this.LeeLogo18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeeLogo18.func_78790_a(3.29F, 0.05F, -2.41F, 1, 3, 1, 0.0F);
        this.setRotateAngle(LeeLogo18, 0.0F, 0.17453292F, -0.17453292F);
        this.TentacleAttack36 = new MowzieModelRenderer(this, 104, 66);
        this.TentacleAttack36.func_78793_a(3.1F, 7.6F, 2.9F);
        this.TentacleAttack36.func_78790_a(-2.5F, -6.4F, -2.5F, 5, 9, 5, 0.0F);
        this.setRotateAngle(TentacleAttack36, -0.4098033F, 0.0F, 2.276433F);
        this.NewEye17 = new MowzieModelRenderer(this, 0, 52);
        this.NewEye17.func_78793_a(0.0F, 0.0F, 0.0F);
        // NewEye17 is a 6 by 1 by 8 plate at y -7.65 to -6.65, straddling the top of Head's box at
        // y -7; NewEyeNotEye fills the one-pixel strip beside it at x 2.45 to 3.45.
        this.NewEye17.func_78790_a(-3.45F, -7.65F, -3.69F, 6, 1, 8, 0.0F);
        this.TentacleArm3 = new MowzieModelRenderer(this, 81, 61);
        this.TentacleArm3.func_78793_a(0.0F, 0.0F, 0.0F);
        // TentacleArm3: 1 by 10 by 2 at y 15.1 to 25.1, a child of TentacleArm2 at zero pivot, so
        // it shares TentacleArm2's frame and moves with its offset.
        this.TentacleArm3.func_78790_a(0.2F, 15.1F, -1.0F, 1, 10, 2, 0.0F);
        this.LeeLogo4 = new MowzieModelRenderer(this, 14, 66);
        this.LeeLogo4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeeLogo4.func_78790_a(-1.0F, -0.98F, -3.45F, 1, 2, 1, 0.0F);
        this.setRotateAngle(LeeLogo4, -0.20699605F, -0.7853982F, -0.6981317F);
        this.WingRight8 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight8.func_78793_a(-48.8F, 0.3F, 0.0F);
        this.WingRight8.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 13, 1, 0.0F);
        this.setRotateAngle(WingRight8, 0.0F, 0.0F, 0.5009095F);
        this.WingLeft25 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft25.func_78793_a(-41.7F, 1.3F, -0.6F);
        this.WingLeft25.func_78790_a(-0.3F, 0.0F, 0.0F, 7, 1, 1, 0.0F);
        this.setRotateAngle(WingLeft25, 0.0F, 0.0F, 0.63739425F);
        this.WingLeft21 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft21.func_78793_a(-23.1F, 10.8F, -0.6F);
        // An 18-pixel rod starting at its pivot and rolled -0.637 rad, about -37 degrees.
        this.WingLeft21.func_78790_a(0.0F, 0.0F, 0.0F, 18, 1, 1, 0.0F);
        this.setRotateAngle(WingLeft21, 0.0F, 0.0F, -0.63739425F);
        this.TentacleAttack2 = new MowzieModelRenderer(this, 104, 66);
        this.TentacleAttack2.func_78793_a(0.0F, -6.6F, -0.5F);
        this.TentacleAttack2.func_78790_a(-3.0F, -6.4F, -3.0F, 6, 8, 6, 0.0F);
        this.setRotateAngle(TentacleAttack2, 0.5462881F, 0.0F, 0.0F);
        this.WingLeft34 = new MowzieModelRenderer(this, 78, 0);
        this.WingLeft34.func_78793_a(-46.8F, 5.1F, 0.0F);
        this.WingLeft34.func_78790_a(-5.7F, -3.9F, -0.0F, 16, 10, 1, 0.0F);
        this.setRotateAngle(WingLeft34, 0.0F, 0.0F, 0.18203785F);
        this.Teeth34 = new MowzieModelRenderer(this, 34, 59);
        this.Teeth34.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Teeth34.func_78790_a(3.45F, -3.8F, -2.49F, 0, 1, 1, 0.0F);
        this.WingLeft27 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft27.func_78793_a(-45.7F, 8.9F, -0.1F);
        this.WingLeft27.func_78790_a(-0.2F, 0.0F, 0.01F, 8, 1, 1, 0.0F);
        this.setRotateAngle(WingLeft27, 0.0F, 0.0F, 0.27314404F);
        this.WingLeft2 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.WingLeft2.func_78790_a(-8.6F, -0.8F, -1.0F, 10, 2, 2, 0.0F);
        // WingLeft2's Y angle of 2.868 rad is about 164 degrees. With X and Z the negatives of
        // WingRight2's, it swings the left wing's children, built with the same negative-x pivots
        // as the right wing's, round to the positive-x side.
        this.setRotateAngle(WingLeft2, -0.13962634F, 2.8684487F, -0.4537856F);
        this.Fix2 = new MowzieModelRenderer(this, 108, 18);
        this.Fix2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Fix2.func_78790_a(-3.53F, -2.66F, -2.95F, 1, 1, 2, 0.0F);
        this.setRotateAngle(Fix2, 0.34906584F, 0.0F, 0.0F);
        this.LeeLogo54 = new MowzieModelRenderer(this, 14, 66);
        this.LeeLogo54.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeeLogo54.func_78790_a(5.0F, -1.95F, 1.65F, 1, 3, 1, 0.0F);
        this.setRotateAngle(LeeLogo54, -0.08726646F, -0.2617994F, 0.0F);
        this.RightBlade4 = new MowzieModelRenderer(this, 135, 78);
        this.RightBlade4.func_78793_a(1.5F, 9.5F, 0.0F);
        // RightBlade3 and 4 hang from pivot (1.5, 9.5) at X angles of minus and plus 0.865 rad
        // (about 50 degrees), making two 8-pixel rods that spread apart below the forearm;
        // LeftBlade3 and 4 repeat this at x -0.4.
        this.RightBlade4.func_78790_a(-1.0F, 0.0F, -0.5F, 1, 8, 1, 0.0F);
        this.setRotateAngle(RightBlade4, 0.8651597F, 0.0F, 0.0F);
        this.LeeLogo31 = new MowzieModelRenderer(this, 14, 66);
        this.LeeLogo31.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeeLogo31.func_78790_a(-4.25F, -0.98F, 0.65F, 1, 2, 1, 0.0F);
        this.setRotateAngle(LeeLogo31, 0.20943952F, 0.7853982F, 0.87266463F);
        this.LegLogo1 = new MowzieModelRenderer(this, 14, 66);
        this.LegLogo1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegLogo1.func_78790_a(-1.35F, 3.22F, -2.57F, 2, 1, 1, 0.0F);
        // LegLogo1 and LegLogo3 sit on the right thigh and LegLogo2 and LegLogo4 on the left, each
        // rolled plus or minus 25 degrees.
        this.setRotateAngle(LegLogo1, -0.17453292F, -0.08726646F, 0.43633232F);
        this.WingLeft36 = new MowzieModelRenderer(this, 115, 23);
        this.WingLeft36.func_78793_a(-33.0F, 12.8F, 0.0F);
        // Matches WingRight36 in shape, pivot and angle, but its box starts at z 0.03 where the
        // right one starts at -0.03.
        this.WingLeft36.func_78790_a(-6.1F, -3.3F, 0.03F, 19, 11, 1, 0.0F);
        this.setRotateAngle(WingLeft36, 0.0F, 0.0F, -0.27314404F);
        this.WingLeft24 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft24.func_78793_a(-48.7F, 0.0F, -0.6F);
        this.WingLeft24.func_78790_a(-0.2F, 0.0F, 0.0F, 7, 1, 1, 0.0F);
        this.setRotateAngle(WingLeft24, 0.0F, 0.0F, 0.18203785F);
        this.Logo18 = new MowzieModelRenderer(this, 14, 66);
        this.Logo18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo18.func_78790_a(-0.24F, 1.01F, -3.05F, 2, 2, 1, 0.0F);
        this.setRotateAngle(Logo18, 0.0F, 0.06981317F, 0.17453292F);
        this.WingRight13 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight13.func_78793_a(-30.1F, -7.8F, 0.1F);
        this.WingRight13.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 11, 1, 0.0F);
        this.setRotateAngle(WingRight13, 0.0F, 0.045553092F, -0.27314404F);
        this.leftleg = new MowzieModelRenderer(this, 0, 35);
        this.leftleg.field_78809_i = true;
        this.leftleg.func_78793_a(2.0F, 10.9F, 1.5F);
        // Left thigh: mirror flag set, pivot x +2 against rightleg's -2, and box corner -1.4
        // against -2.6 with width 4, so the two boxes are symmetric in model space at 0.6 to 4.6
        // and -4.6 to -0.6.
        this.leftleg.func_78790_a(-1.4F, 0.0F, -3.2F, 4, 6, 5, 0.0F);
        this.setRotateAngle(leftleg, -0.18203785F, -0.13665928F, -0.034906585F);
        this.Logo25 = new MowzieModelRenderer(this, 14, 66);
        this.Logo25.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo25.func_78790_a(-1.7F, 2.4F, -3.35F, 2, 4, 1, 0.0F);
        this.setRotateAngle(Logo25, 0.08726646F, 0.0F, -0.2617994F);
        this.Teeth39 = new MowzieModelRenderer(this, 34, 59);
        this.Teeth39.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Teeth39.func_78790_a(-3.45F, -3.55F, -3.9F, 0, 1, 1, 0.0F);
        this.Teeth36 = new MowzieModelRenderer(this, 35, 67);
        this.Teeth36.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Teeth36.func_78790_a(3.45F, -2.7F, -2.55F, 0, 1, 1, 0.0F);
        this.Teeth24 = new MowzieModelRenderer(this, 35, 67);
        this.Teeth24.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Teeth24.func_78790_a(-3.4F, -2.7F, -2.55F, 0, 1, 1, 0.0F);
        this.Chin1 = new MowzieModelRenderer(this, 0, 44);
        this.Chin1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chin1.func_78790_a(-0.4F, -1.05F, -3.75F, 4, 1, 3, 0.0F);
        this.setRotateAngle(Chin1, 0.0F, 0.0F, -0.13962634F);
        this.LeftBlade5 = new MowzieModelRenderer(this, 120, 60);
        this.LeftBlade5.func_78793_a(-0.9F, 7.3F, -0.5F);
        // A 1-pixel-wide plate 13 tall and 27 deep, from z -13 to 14 and y 3 to 16 relative to its
        // pivot on Leftarm2, shown only while combat is active; RightBlade5 is identical at pivot
        // x 0.9.
        this.LeftBlade5.func_78790_a(0.0F, 3.0F, -13.0F, 1, 13, 27, 0.0F);
        this.WingLeft28 = new MowzieModelRenderer(this, 4, 4);
        this.WingLeft28.func_78793_a(-12.2F, 7.8F, 0.0F);
        this.WingLeft28.func_78790_a(-10.0F, -3.5F, 0.0F, 25, 7, 1, 0.0F);
        // WingLeft28 and WingRight28 are the widest membranes at 25 pixels, sitting nearest the
        // main bone at x -12.2 with a -34 degree roll.
        this.setRotateAngle(WingLeft28, 0.0F, 0.0F, -0.59184116F);
        this.WingRight29 = new MowzieModelRenderer(this, 4, 12);
        this.WingRight29.func_78793_a(-18.8F, 4.2F, 0.0F);
        this.WingRight29.func_78790_a(-7.2F, -3.5F, 0.01F, 17, 8, 1, 0.0F);
        this.setRotateAngle(WingRight29, 0.0F, 0.0F, -0.27314404F);
        this.Teeth20 = new MowzieModelRenderer(this, 35, 67);
        this.Teeth20.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Teeth20.func_78790_a(3.45F, -2.4F, -3.8F, 0, 1, 1, 0.0F);
        this.WingLeft26 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft26.func_78793_a(-54.3F, 10.1F, -0.3F);
        this.WingLeft26.func_78790_a(-0.2F, 0.0F, 0.0F, 9, 1, 1, 0.0F);
        this.setRotateAngle(WingLeft26, 0.0F, 0.0F, -0.13665928F);
        this.LeeLogo8 = new MowzieModelRenderer(this, 14, 66);
        this.LeeLogo8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeeLogo8.func_78790_a(2.9F, 0.3F, -4.03F, 1, 2, 1, 0.0F);
        this.setRotateAngle(LeeLogo8, 0.0F, -0.2617994F, -0.6981317F);
        this.Muscle2_1 = new MowzieModelRenderer(this, 0, 49);
        this.Muscle2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle2_1.func_78790_a(1.0F, -0.4F, -2.5F, 3, 7, 1, 0.0F);
        this.LeeLogo51 = new MowzieModelRenderer(this, 14, 66);
        this.LeeLogo51.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeeLogo51.func_78790_a(0.5F, -3.5F, 3.41F, 1, 2, 1, 0.0F);
        this.setRotateAngle(LeeLogo51, 0.0F, 0.2617994F, 0.43633232F);
        this.LeeLogo59 = new MowzieModelRenderer(this, 14, 66);
        this.LeeLogo59.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeeLogo59.func_78790_a(2.4F, 1.55F, 3.65F, 3, 1, 1, 0.0F);
        this.setRotateAngle(LeeLogo59, -0.2617994F, -0.017453292F, 0.43633232F);
        this.NEWEyes24 = new MowzieModelRenderer(this, 0, 70);
        this.NEWEyes24.func_78793_a(0.0F, 0.0F, 0.0F);
        this.NEWEyes24.func_78790_a(3.56F, -3.2F, -3.99F, 1, 1, 1, 0.0F);
        this.setRotateAngle(NEWEyes24, -0.08726646F, 0.0F, -0.61086524F);
        this.TentacleAttack6 = new MowzieModelRenderer(this, 104, 60);
        this.TentacleAttack6.func_78793_a(0.0F, -14.3F, 0.0F);
        this.TentacleAttack6.func_78790_a(-1.0F, -17.0F, -1.0F, 2, 18, 2, 0.0F);
        this.setRotateAngle(TentacleAttack6, 0.18203785F, 0.0F, 0.0F);
        this.TentacleArm2 = new MowzieModelRenderer(this, 81, 61);
        this.TentacleArm2.func_78793_a(0.0F, 0.0F, 0.0F);
        // TentacleArm2: 2 by 11 by 3 at y 8.3 to 19.3 in TentacleArm1's space.
        this.TentacleArm2.func_78790_a(-0.3F, 8.3F, -1.5F, 2, 11, 3, 0.0F);
        this.WingRight6 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight6.func_78793_a(-30.1F, -7.8F, 0.1F);
        this.WingRight6.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 11, 1, 0.0F);
        this.setRotateAngle(WingRight6, 0.0F, 0.045553092F, 1.3658947F);
        this.LeeLogo3 = new MowzieModelRenderer(this, 14, 66);
        this.LeeLogo3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeeLogo3.func_78790_a(0.8F, 0.35F, -2.9F, 1, 1, 1, 0.0F);
        this.setRotateAngle(LeeLogo3, -0.34906584F, 0.0F, -0.6981317F);
        this.LeeLogo55 = new MowzieModelRenderer(this, 14, 66);
        this.LeeLogo55.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeeLogo55.func_78790_a(0.3F, -0.15F, 3.3F, 3, 1, 1, 0.0F);
        this.setRotateAngle(LeeLogo55, -0.2617994F, 0.0F, -0.43633232F);
        this.Claw2_1 = new MowzieModelRenderer(this, 30, 90);
        this.Claw2_1.field_78809_i = true;
        this.Claw2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Claw2_1.func_78790_a(-1.35F, 7.5F, -1.1F, 2, 2, 1, 0.0F);
        this.setRotateAngle(Claw2_1, 0.0F, 0.0F, -0.05235988F);
        this.Teeth38 = new MowzieModelRenderer(this, 35, 67);
        this.Teeth38.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Teeth38.func_78790_a(-3.4F, -2.5F, -3.15F, 0, 1, 1, 0.0F);
        this.LeftBlade4 = new MowzieModelRenderer(this, 135, 78);
        this.LeftBlade4.func_78793_a(-0.4F, 9.5F, 0.0F);
        this.LeftBlade4.func_78790_a(-1.0F, 0.0F, -0.5F, 1, 8, 1, 0.0F);
        this.setRotateAngle(LeftBlade4, 0.8651597F, 0.0F, 0.0F);
        this.LeeLogo29 = new MowzieModelRenderer(this, 14, 66);
        this.LeeLogo29.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeeLogo29.func_78790_a(0.26F, 1.01F, 3.33F, 1, 2, 1, 0.0F);
        this.setRotateAngle(LeeLogo29, 0.0F, 0.06981317F, 0.17453292F);
        this.WingLeft11 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft11.func_78793_a(-35.3F, 0.9F, 0.1F);
        this.WingLeft11.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 11, 1, 0.0F);
        this.setRotateAngle(WingLeft11, 0.0F, 0.045553092F, 0.27314404F);
        this.NEWEyes36 = new MowzieModelRenderer(this, 0, 70);
        this.NEWEyes36.func_78793_a(0.0F, 0.0F, 0.0F);
        this.NEWEyes36.func_78790_a(-5.06F, -4.02F, -4.16F, 1, 1, 1, 0.0F);
        this.setRotateAngle(NEWEyes36, -0.08726646F, 0.034906585F, 0.43633232F);
        this.WingLeft20 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft20.func_78793_a(-37.0F, -3.6F, -0.6F);
        this.WingLeft20.func_78790_a(-0.2F, 0.0F, 0.0F, 5, 1, 1, 0.0F);
        this.setRotateAngle(WingLeft20, 0.0F, 0.0F, 1.0927507F);
        this.WingLeft33 = new MowzieModelRenderer(this, 55, 2);
        this.WingLeft33.func_78793_a(-40.0F, -1.4F, 0.0F);
        this.WingLeft33.func_78790_a(-5.7F, -3.2F, -0.02F, 11, 8, 1, 0.0F);
        this.setRotateAngle(WingLeft33, 0.0F, 0.0F, 0.4098033F);
        this.LegMuscle2 = new MowzieModelRenderer(this, 0, 50);
        this.LegMuscle2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegMuscle2.func_78790_a(-3.0F, 0.0F, -2.9F, 1, 6, 4, 0.0F);
        this.body = new MowzieModelRenderer(this, 36, 69);
        this.body.func_78793_a(0.0F, 0.0F, 0.0F);
        // body's own box is 11 by 6 by 7; the torso below it is built from Body2 (y 2.3 to 7.3),
        // Body3 (7.1 to 11.1) and Crotch (11 to 12), all children sharing body's pivot.
        this.body.func_78790_a(-5.5F, -3.5F, -3.0F, 11, 6, 7, 0.0F);
        this.LeeLogo36 = new MowzieModelRenderer(this, 14, 66);
        this.LeeLogo36.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeeLogo36.func_78790_a(-3.9F, 5.06F, 3.3F, 2, 2, 1, 0.0F);
        this.setRotateAngle(LeeLogo36, 0.0F, 0.0F, -0.34906584F);
        this.WingLeft9 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft9.func_78793_a(-54.6F, 10.8F, 0.0F);
        // WingLeft9 and WingRight9 are the longest rods at 23 pixels, pivoted furthest out at x
        // -54.6.
        this.WingLeft9.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 23, 1, 0.0F);
        this.setRotateAngle(WingLeft9, 0.0F, 0.0F, 0.13665928F);
        this.TentacleAttack32 = new MowzieModelRenderer(this, 104, 62);
        this.TentacleAttack32.func_78793_a(0.0F, -10.7F, 0.0F);
        this.TentacleAttack32.func_78790_a(-2.0F, -13.0F, -2.0F, 4, 14, 4, 0.0F);
        this.setRotateAngle(TentacleAttack32, 0.3642502F, 0.0F, 0.0F);
        this.WingRight7 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight7.func_78793_a(-40.3F, -5.5F, 0.1F);
        this.WingRight7.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 11, 1, 0.0F);
        this.setRotateAngle(WingRight7, 0.0F, 0.045553092F, 0.95609134F);
        this.Muscle4 = new MowzieModelRenderer(this, 0, 49);
        this.Muscle4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle4.func_78790_a(-1.5F, 0.5F, -2.5F, 1, 4, 4, 0.0F);
        this.WingRight36 = new MowzieModelRenderer(this, 115, 23);
        this.WingRight36.func_78793_a(-33.0F, 12.8F, 0.0F);
        this.WingRight36.func_78790_a(-6.1F, -3.3F, -0.03F, 19, 11, 1, 0.0F);
        this.setRotateAngle(WingRight36, 0.0F, 0.0F, -0.27314404F);
        this.WingLeft19 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft19.func_78793_a(-39.8F, -6.0F, -0.5F);
        this.WingLeft19.func_78790_a(-0.2F, 0.0F, 0.0F, 4, 1, 1, 0.0F);
        this.setRotateAngle(WingLeft19, 0.0F, 0.0F, 0.7285004F);
        this.WingLeft30 = new MowzieModelRenderer(this, 4, 21);
        this.WingLeft30.func_78793_a(-24.1F, -3.7F, 0.0F);
        this.WingLeft30.func_78790_a(-4.4F, -3.5F, -0.01F, 8, 9, 1, 0.0F);
        this.setRotateAngle(WingLeft30, 0.0F, 0.0F, -0.27314404F);
        this.TentacleAttack18 = new MowzieModelRenderer(this, 104, 62);
        this.TentacleAttack18.func_78793_a(0.0F, -10.7F, 0.0F);
        this.TentacleAttack18.func_78790_a(-2.0F, -13.0F, -2.0F, 4, 14, 4, 0.0F);
        this.setRotateAngle(TentacleAttack18, 0.3642502F, 0.0F, 0.0F);
        this.LeftBlade3 = new MowzieModelRenderer(this, 135, 78);
        this.LeftBlade3.func_78793_a(-0.4F, 9.5F, -1.1F);
        this.LeftBlade3.func_78790_a(-1.0F, 0.0F, -0.5F, 1, 8, 1, 0.0F);
        this.setRotateAngle(LeftBlade3, -0.8651597F, 0.0F, 0.0F);
        this.LogoArm4_1 = new MowzieModelRenderer(this, 32, 71);
        this.LogoArm4_1.field_78809_i = true;
        this.LogoArm4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoArm4_1.func_78790_a(0.75F, -3.6F, -0.45F, 1, 4, 1, 0.0F);
        this.setRotateAngle(LogoArm4_1, 0.08726646F, 0.0F, 0.2617994F);
        this.NEWEyes23 = new MowzieModelRenderer(this, 0, 70);
        this.NEWEyes23.func_78793_a(0.0F, 0.0F, 0.0F);
        this.NEWEyes23.func_78790_a(2.26F, -3.9F, -4.02F, 1, 1, 1, 0.0F);
        this.setRotateAngle(NEWEyes23, -0.08726646F, 0.0F, -0.43633232F);
        this.LeeLogo6 = new MowzieModelRenderer(this, 14, 66);
        this.LeeLogo6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeeLogo6.func_78790_a(0.6F, -3.5F, -3.41F, 1, 2, 1, 0.0F);
        this.setRotateAngle(LeeLogo6, 0.0F, -0.2617994F, 0.43633232F);
        this.Muscle3 = new MowzieModelRenderer(this, 0, 49);
        this.Muscle3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle3.func_78790_a(-4.0F, 0.0F, 2.5F, 3, 7, 1, 0.0F);
        this.WingRight5 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight5.func_78793_a(-25.9F, -3.8F, 0.2F);
        this.WingRight5.func_78790_a(-6.1F, -0.5F, -0.5F, 7, 1, 1, 0.0F);
        this.setRotateAngle(WingRight5, 0.0F, 0.045553092F, 0.7740535F);
        this.WingLeft18 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft18.func_78793_a(-31.6F, -0.1F, -0.4F);
        this.WingLeft18.func_78790_a(-0.2F, 0.0F, 0.0F, 6, 1, 1, 0.0F);
        this.setRotateAngle(WingLeft18, 0.0F, 0.0F, 0.5009095F);
        this.LogoArm4 = new MowzieModelRenderer(this, 32, 71);
        this.LogoArm4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoArm4.func_78790_a(-1.75F, -3.6F, -0.45F, 1, 4, 1, 0.0F);
        this.setRotateAngle(LogoArm4, 0.08726646F, 0.0F, -0.2617994F);
        this.LegLogo2 = new MowzieModelRenderer(this, 14, 66);
        this.LegLogo2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegLogo2.func_78790_a(-0.65F, 3.22F, -2.57F, 2, 1, 1, 0.0F);
        this.setRotateAngle(LegLogo2, -0.17453292F, 0.08726646F, -0.43633232F);
        this.Chin4 = new MowzieModelRenderer(this, 0, 44);
        this.Chin4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chin4.func_78790_a(0.4F, -4.05F, -3.65F, 3, 1, 3, 0.0F);
        this.setRotateAngle(Chin4, 0.0F, 0.0F, -0.13962634F);
        this.Back1000 = new MowzieModelRenderer(this, 14, 94);
        this.Back1000.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Back1000.func_78790_a(-4.0F, 7.1F, 2.5F, 8, 4, 1, 0.0F);
        this.setRotateAngle(Back1000, 0.06981317F, 0.0F, 0.0F);
        this.RightArm = new MowzieModelRenderer(this, 62, 45);
        this.RightArm.func_78793_a(-5.0F, -1.5F, 0.0F);
        this.RightArm.func_78790_a(-4.5F, -0.9F, -2.0F, 4, 9, 5, 0.0F);
        // RightArm hangs at -3 degrees on X and +6.5 degrees on Z (0.0524 and 0.1134 rad).
        this.setRotateAngle(RightArm, -0.05235988F, 0.0F, 0.1134464F);
        this.WingRight28 = new MowzieModelRenderer(this, 4, 4);
        this.WingRight28.func_78793_a(-12.2F, 7.8F, 0.0F);
        this.WingRight28.func_78790_a(-10.0F, -3.5F, 0.0F, 25, 7, 1, 0.0F);
        this.setRotateAngle(WingRight28, 0.0F, 0.0F, -0.59184116F);
        this.Logo1 = new MowzieModelRenderer(this, 14, 66);
        this.Logo1.func_78793_a(0.0F, 0.0F, 0.0F);
        // Logo1 and LeeLogo25 are the unrotated centre pieces, 2 by 4 at x -1 to 1, on the front
        // at z -3.2 and on the back at z 3.3.
        this.Logo1.func_78790_a(-1.0F, -0.7F, -3.2F, 2, 4, 1, 0.0F);
        this.TentacleAttack9 = new MowzieModelRenderer(this, 104, 66);
        this.TentacleAttack9.func_78793_a(0.0F, -6.6F, -0.5F);
        this.TentacleAttack9.func_78790_a(-3.0F, -6.4F, -3.0F, 6, 8, 6, 0.0F);
        this.setRotateAngle(TentacleAttack9, 0.5462881F, 0.0F, 0.0F);
        this.LeeLogo17 = new MowzieModelRenderer(this, 14, 66);
        this.LeeLogo17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeeLogo17.func_78790_a(0.5F, 0.05F, -3.3F, 3, 1, 1, 0.0F);
        this.setRotateAngle(LeeLogo17, 0.2617994F, 0.0F, -0.43633232F);
        this.Claw1 = new MowzieModelRenderer(this, 30, 90);
        this.Claw1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Claw1.func_78790_a(-0.2F, 7.45F, -2.85F, 2, 2, 1, 0.0F);
        this.setRotateAngle(Claw1, 0.0F, 0.0F, 0.12217305F);
        this.Crotch = new MowzieModelRenderer(this, 16, 52);
        this.Crotch.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Crotch.func_78790_a(-1.0F, 11.0F, -2.0F, 2, 1, 5, 0.0F);
        this.TentacleAttack40 = new MowzieModelRenderer(this, 104, 59);
        this.TentacleAttack40.func_78793_a(0.0F, -10.7F, 0.0F);
        this.TentacleAttack40.func_78790_a(-1.5F, -17.0F, -1.5F, 3, 18, 3, 0.0F);
        this.setRotateAngle(TentacleAttack40, 0.31869712F, 0.0F, 0.0F);
        this.rightleg2 = new MowzieModelRenderer(this, 0, 45);
        this.rightleg2.func_78793_a(0.0F, 6.0F, 0.0F);
        // rightleg2's box starts at y -0.8, so it overlaps the thigh by 0.8 pixels above its
        // joint, and its corner x -2.61 against the thigh's -2.6 keeps the shin flush with it.
        this.rightleg2.func_78790_a(-2.61F, -0.8F, -3.2F, 4, 8, 5, 0.0F);
        this.setRotateAngle(rightleg2, 0.22759093F, 0.0F, 0.0F);
        this.TentacleAttack15 = new MowzieModelRenderer(this, 104, 66);
        this.TentacleAttack15.func_78793_a(-3.1F, 3.7F, 2.9F);
        this.TentacleAttack15.func_78790_a(-2.5F, -6.4F, -2.5F, 5, 9, 5, 0.0F);
        this.setRotateAngle(TentacleAttack15, -0.4098033F, 0.0F, -1.548107F);
        this.TentacleAttack28 = new MowzieModelRenderer(this, 104, 61);
        this.TentacleAttack28.func_78793_a(0.0F, -14.0F, 0.0F);
        this.TentacleAttack28.func_78790_a(-0.5F, -17.0F, -0.5F, 1, 18, 1, 0.0F);
        this.setRotateAngle(TentacleAttack28, 0.13665928F, 0.0F, 0.0F);
        this.LeeLogo21 = new MowzieModelRenderer(this, 14, 66);
        this.LeeLogo21.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeeLogo21.func_78790_a(0.75F, 0.85F, -3.5F, 2, 1, 1, 0.0F);
        this.setRotateAngle(LeeLogo21, 0.2617994F, 0.0F, -0.17453292F);
        this.WingRight21 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight21.func_78793_a(-23.1F, 10.8F, -0.6F);
        this.WingRight21.func_78790_a(0.0F, 0.0F, 0.0F, 18, 1, 1, 0.0F);
        this.setRotateAngle(WingRight21, 0.0F, 0.0F, -0.63739425F);
        this.WingLeft15 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft15.func_78793_a(-22.6F, 10.8F, 0.0F);
        this.WingLeft15.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 8, 1, 0.0F);
        this.setRotateAngle(WingLeft15, 0.0F, 0.045553092F, -0.8196066F);
        this.TentacleAttack21 = new MowzieModelRenderer(this, 104, 61);
        this.TentacleAttack21.func_78793_a(0.0F, -14.0F, 0.0F);
        this.TentacleAttack21.func_78790_a(-0.5F, -17.0F, -0.5F, 1, 18, 1, 0.0F);
        this.setRotateAngle(TentacleAttack21, 0.13665928F, 0.0F, 0.0F);
        this.LeftBlade1 = new MowzieModelRenderer(this, 135, 82);
        this.LeftBlade1.func_78793_a(-0.9F, 7.3F, -0.5F);
        this.LeftBlade1.func_78790_a(-1.5F, 0.0F, -1.5F, 3, 2, 3, 0.0F);
        this.NEWEyes35 = new MowzieModelRenderer(this, 0, 70);
        this.NEWEyes35.func_78793_a(0.0F, 0.0F, 0.0F);
        this.NEWEyes35.func_78790_a(-6.1F, -3.68F, -4.17F, 2, 1, 1, 0.0F);
        this.setRotateAngle(NEWEyes35, -0.08726646F, 0.034906585F, 0.61086524F);
        this.Teeth37 = new MowzieModelRenderer(this, 35, 67);
        this.Teeth37.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Teeth37.func_78790_a(-3.45F, -2.4F, -3.8F, 0, 1, 1, 0.0F);
        this.LogoArm2 = new MowzieModelRenderer(this, 27, 71);
        this.LogoArm2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoArm2.func_78790_a(-1.75F, -3.55F, -1.35F, 1, 4, 1, 0.0F);
        this.setRotateAngle(LogoArm2, -0.08726646F, 0.0F, -0.2617994F);
        this.LeeLogo44 = new MowzieModelRenderer(this, 14, 66);
        this.LeeLogo44.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeeLogo44.func_78790_a(-6.0F, -1.95F, 1.65F, 1, 3, 1, 0.0F);
        this.setRotateAngle(LeeLogo44, -0.08726646F, 0.2617994F, 0.0F);
        this.WingRight33 = new MowzieModelRenderer(this, 55, 2);
        this.WingRight33.func_78793_a(-40.0F, -1.4F, 0.0F);
        this.WingRight33.func_78790_a(-5.7F, -3.2F, -0.02F, 11, 8, 1, 0.0F);
        this.setRotateAngle(WingRight33, 0.0F, 0.0F, 0.4098033F);
        this.Muscle1 = new MowzieModelRenderer(this, 0, 49);
        this.Muscle1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle1.func_78790_a(-5.2F, 0.0F, -1.5F, 1, 7, 4, 0.0F);
        this.TentacleAttack34 = new MowzieModelRenderer(this, 104, 60);
        this.TentacleAttack34.func_78793_a(0.0F, -14.3F, 0.0F);
        this.TentacleAttack34.func_78790_a(-1.0F, -17.0F, -1.0F, 2, 18, 2, 0.0F);
        this.setRotateAngle(TentacleAttack34, 0.18203785F, 0.0F, 0.0F);
        this.WingLeft3 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft3.func_78793_a(-9.6F, 0.0F, 0.1F);
        this.WingLeft3.func_78790_a(-8.5F, -0.8F, -1.0F, 10, 2, 2, 0.0F);
        this.setRotateAngle(WingLeft3, 0.0F, 0.0F, 0.091106184F);
        this.LeeLog37 = new MowzieModelRenderer(this, 14, 66);
        this.LeeLog37.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeeLog37.func_78790_a(1.9F, 5.06F, 3.3F, 2, 2, 1, 0.0F);
        this.setRotateAngle(LeeLog37, 0.0F, 0.0F, 0.34906584F);
        this.WingRight9 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight9.func_78793_a(-54.6F, 10.8F, 0.0F);
        this.WingRight9.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 23, 1, 0.0F);
        this.setRotateAngle(WingRight9, 0.0F, 0.0F, 0.13665928F);
        this.NEWEyes44 = new MowzieModelRenderer(this, 0, 70);
        this.NEWEyes44.func_78793_a(0.0F, 0.0F, 0.0F);
        this.NEWEyes44.func_78790_a(-0.87F, -8.0F, -3.78F, 1, 1, 1, 0.0F);
        this.setRotateAngle(NEWEyes44, 0.0F, 0.17453292F, 0.43633232F);
        this.rightleg = new MowzieModelRenderer(this, 0, 35);
        this.rightleg.func_78793_a(-2.0F, 10.9F, 1.5F);
        this.rightleg.func_78790_a(-2.6F, 0.0F, -3.2F, 4, 6, 5, 0.0F);
        this.setRotateAngle(rightleg, -0.18203785F, 0.13665928F, 0.037152734F);
        this.NEWEyes37 = new MowzieModelRenderer(this, 0, 70);
        this.NEWEyes37.func_78793_a(0.0F, 0.0F, 0.0F);
        this.NEWEyes37.func_78790_a(-4.46F, -4.05F, -4.2F, 1, 1, 1, 0.0F);
        this.setRotateAngle(NEWEyes37, -0.08726646F, 0.05235988F, 0.34906584F);
        this.LeeLogo15 = new MowzieModelRenderer(this, 14, 66);
        this.LeeLogo15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeeLogo15.func_78790_a(-3.5F, 0.05F, -3.3F, 3, 1, 1, 0.0F);
        this.setRotateAngle(LeeLogo15, 0.2617994F, 0.0F, 0.43633232F);
        this.WingLeft14 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft14.func_78793_a(-27.3F, 2.3F, -0.1F);
        this.WingLeft14.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 10, 1, 0.0F);
        this.setRotateAngle(WingLeft14, 0.0F, 0.045553092F, -0.5009095F);
        this.WingRight27 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight27.func_78793_a(-45.7F, 8.9F, -0.1F);
        this.WingRight27.func_78790_a(-0.2F, 0.0F, 0.01F, 8, 1, 1, 0.0F);
        this.setRotateAngle(WingRight27, 0.0F, 0.0F, 0.27314404F);
        this.WingLeft5 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft5.func_78793_a(-25.9F, -3.8F, 0.2F);
        this.WingLeft5.func_78790_a(-6.1F, -0.5F, -0.5F, 7, 1, 1, 0.0F);
        this.setRotateAngle(WingLeft5, 0.0F, 0.045553092F, 0.7740535F);
        this.LeeLogo48 = new MowzieModelRenderer(this, 14, 66);
        this.LeeLogo48.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeeLogo48.func_78790_a(-3.41F, 1.85F, 2.57F, 1, 1, 1, 0.0F);
        this.setRotateAngle(LeeLogo48, 0.0F, 0.17453292F, 0.17453292F);
        this.TentacleAttack37 = new MowzieModelRenderer(this, 104, 66);
        this.TentacleAttack37.func_78793_a(0.0F, -6.6F, -0.5F);
        this.TentacleAttack37.func_78790_a(-3.0F, -6.4F, -3.0F, 6, 8, 6, 0.0F);
        this.setRotateAngle(TentacleAttack37, 0.5462881F, 0.0F, 0.0F);
        this.TentacleAttack17 = new MowzieModelRenderer(this, 104, 61);
        this.TentacleAttack17.func_78793_a(0.0F, -6.0F, -0.7F);
        this.TentacleAttack17.func_78790_a(-2.5F, -12.0F, -2.5F, 5, 14, 5, 0.0F);
        this.setRotateAngle(TentacleAttack17, 0.8196066F, 0.0F, 0.0F);
        this.LeeLogo32 = new MowzieModelRenderer(this, 14, 66);
        this.LeeLogo32.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeeLogo32.func_78790_a(0.8F, 0.75F, 2.8F, 1, 1, 1, 0.0F);
        this.setRotateAngle(LeeLogo32, 0.34906584F, 0.0F, -0.6981317F);
        this.LeeLogo10 = new MowzieModelRenderer(this, 14, 66);
        this.LeeLogo10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeeLogo10.func_78790_a(-2.3F, -0.45F, -3.15F, 2, 1, 1, 0.0F);
        this.setRotateAngle(LeeLogo10, 0.2617994F, 0.0F, 0.61086524F);
        this.HeadChin = new MowzieModelRenderer(this, 90, 52);
        this.HeadChin.func_78793_a(0.0F, 0.0F, 0.0F);
        this.HeadChin.func_78790_a(-3.5F, -1.0F, -3.8F, 7, 1, 3, 0.0F);
        // HeadChin is tilted 0.2967 rad (17 degrees) on X; the teeth strips, chin pieces and
        // Fix1/Fix2 attached to it take this tilt on top of their own angles.
        this.setRotateAngle(HeadChin, 0.29670596F, 0.0F, 0.0F);
        this.Teeth33 = new MowzieModelRenderer(this, 34, 59);
        this.Teeth33.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Teeth33.func_78790_a(3.45F, -3.6F, -3.2F, 0, 1, 1, 0.0F);
        this.WingLeft22 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft22.func_78793_a(-37.7F, 10.0F, -0.5F);
        this.WingLeft22.func_78790_a(-0.2F, 0.0F, 0.0F, 7, 1, 1, 0.0F);
        this.setRotateAngle(WingLeft22, 0.0F, 0.0F, -0.18203785F);
        this.WingRight12 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight12.func_78793_a(-37.9F, 11.1F, 0.0F);
        this.WingRight12.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 16, 1, 0.0F);
        this.setRotateAngle(WingRight12, 0.0F, 0.0F, -0.045553092F);
        this.TentacleAttack38 = new MowzieModelRenderer(this, 104, 61);
        this.TentacleAttack38.func_78793_a(0.0F, -6.0F, -0.7F);
        this.TentacleAttack38.func_78790_a(-2.5F, -12.0F, -2.5F, 5, 14, 5, 0.0F);
        this.setRotateAngle(TentacleAttack38, 0.8196066F, 0.0F, 0.0F);
        this.LegMuscle2_1 = new MowzieModelRenderer(this, 0, 50);
        this.LegMuscle2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegMuscle2_1.func_78790_a(2.0F, 0.0F, -2.9F, 1, 6, 4, 0.0F);
        this.NEWEyes32 = new MowzieModelRenderer(this, 0, 70);
        this.NEWEyes32.func_78793_a(0.0F, 0.0F, 0.0F);
        this.NEWEyes32.func_78790_a(-3.26F, -3.9F, -4.02F, 1, 1, 1, 0.0F);
        this.setRotateAngle(NEWEyes32, -0.08726646F, 0.0F, 0.43633232F);
        this.LeeLogo42 = new MowzieModelRenderer(this, 14, 66);
        this.LeeLogo42.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeeLogo42.func_78790_a(-4.3F, -3.7F, 1.55F, 2, 1, 1, 0.0F);
        this.setRotateAngle(LeeLogo42, -0.34906584F, 0.17453292F, 0.0F);
        this.WingRight17 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight17.func_78793_a(-35.5F, 0.6F, -0.5F);
        this.WingRight17.func_78790_a(-0.2F, 0.0F, 0.0F, 4, 1, 1, 0.0F);
        this.setRotateAngle(WingRight17, 0.0F, 0.0F, -0.18203785F);
        this.LeeLogo41 = new MowzieModelRenderer(this, 14, 66);
        this.LeeLogo41.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeeLogo41.func_78790_a(-1.5F, -3.5F, 3.41F, 1, 2, 1, 0.0F);
        this.setRotateAngle(LeeLogo41, 0.0F, -0.2617994F, -0.43633232F);
        this.Claw4_1 = new MowzieModelRenderer(this, 30, 90);
        this.Claw4_1.field_78809_i = true;
        this.Claw4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Claw4_1.func_78790_a(0.2F, 7.2F, 1.9F, 2, 2, 1, 0.0F);
        this.setRotateAngle(Claw4_1, 0.0F, 0.0F, 0.19198622F);
        this.RightBlade3 = new MowzieModelRenderer(this, 135, 78);
        this.RightBlade3.func_78793_a(1.5F, 9.5F, -1.1F);
        this.RightBlade3.func_78790_a(-1.0F, 0.0F, -0.5F, 1, 8, 1, 0.0F);
        this.setRotateAngle(RightBlade3, -0.8651597F, 0.0F, 0.0F);
        this.LeeLogo16 = new MowzieModelRenderer(this, 14, 66);
        this.LeeLogo16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeeLogo16.func_78790_a(-4.29F, 0.05F, -2.41F, 1, 3, 1, 0.0F);
        this.setRotateAngle(LeeLogo16, 0.0F, -0.17453292F, 0.17453292F);
        this.WingLeft7 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft7.func_78793_a(-40.3F, -5.5F, 0.1F);
        this.WingLeft7.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 11, 1, 0.0F);
        this.setRotateAngle(WingLeft7, 0.0F, 0.045553092F, 0.95609134F);
        this.TentacleAttack13 = new MowzieModelRenderer(this, 104, 60);
        this.TentacleAttack13.func_78793_a(0.0F, -14.3F, 0.0F);
        this.TentacleAttack13.func_78790_a(-1.0F, -17.0F, -1.0F, 2, 18, 2, 0.0F);
        this.setRotateAngle(TentacleAttack13, 0.18203785F, 0.0F, 0.0F);
        this.LeeLogo14 = new MowzieModelRenderer(this, 14, 66);
        this.LeeLogo14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeeLogo14.func_78790_a(-5.7F, -1.95F, -1.69F, 1, 3, 1, 0.0F);
        this.setRotateAngle(LeeLogo14, 0.08726646F, -0.2617994F, 0.0F);
        this.TentacleAttack14 = new MowzieModelRenderer(this, 104, 61);
        this.TentacleAttack14.func_78793_a(0.0F, -14.0F, 0.0F);
        this.TentacleAttack14.func_78790_a(-0.5F, -17.0F, -0.5F, 1, 18, 1, 0.0F);
        this.setRotateAngle(TentacleAttack14, 0.13665928F, 0.0F, 0.0F);
        this.Claw2 = new MowzieModelRenderer(this, 30, 90);
        this.Claw2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Claw2.func_78790_a(-0.65F, 7.5F, -1.1F, 2, 2, 1, 0.0F);
        this.setRotateAngle(Claw2, 0.0F, 0.0F, 0.05235988F);
        this.NEWEyes26 = new MowzieModelRenderer(this, 0, 70);
        this.NEWEyes26.func_78793_a(0.0F, 0.0F, 0.0F);
        this.NEWEyes26.func_78790_a(4.06F, -4.02F, -4.16F, 1, 1, 1, 0.0F);
        this.setRotateAngle(NEWEyes26, -0.08726646F, -0.034906585F, -0.43633232F);
        this.LogoArm3 = new MowzieModelRenderer(this, 17, 66);
        this.LogoArm3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoArm3.func_78790_a(-1.6F, 0.65F, -1.45F, 1, 4, 1, 0.0F);
        this.setRotateAngle(LogoArm3, 0.08726646F, 0.0F, 0.0F);
        this.WingRight4 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight4.func_78793_a(-18.3F, -1.0F, 0.1F);
        this.WingRight4.func_78790_a(-7.6F, -0.8F, -0.5F, 9, 2, 1, 0.0F);
        this.setRotateAngle(WingRight4, 0.0F, 0.0F, 0.3642502F);
        this.WingLeft23 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft23.func_78793_a(-30.9F, 8.8F, -0.4F);
        this.WingLeft23.func_78790_a(-0.2F, 0.0F, 0.0F, 9, 1, 1, 0.0F);
        this.setRotateAngle(WingLeft23, 0.0F, 0.0F, 0.22759093F);
        this.Tongue2 = new MowzieModelRenderer(this, 0, 75);
        this.Tongue2.func_78793_a(0.0F, -0.5F, -1.9F);
        this.Tongue2.func_78790_a(-1.6F, -0.5F, -2.8F, 3, 1, 4, 0.0F);
        // Tongue chain: Tongue2 on Head, Tongue3 on Tongue2, Tongue4 on Tongue3, each pivot about
        // 2 pixels forward (negative z) of the previous origin, with X angles of -0.454, +0.809
        // and -0.858 rad alternating in sign.
        this.setRotateAngle(Tongue2, -0.4537856F, -0.27646014F, 0.0F);
        this.TentacleAttack24 = new MowzieModelRenderer(this, 104, 61);
        this.TentacleAttack24.func_78793_a(0.0F, -6.0F, -0.7F);
        this.TentacleAttack24.func_78790_a(-2.5F, -12.0F, -2.5F, 5, 14, 5, 0.0F);
        this.setRotateAngle(TentacleAttack24, 0.8196066F, 0.0F, 0.0F);
        this.NEWEyes39 = new MowzieModelRenderer(this, 0, 70);
        this.NEWEyes39.func_78793_a(0.0F, 0.0F, 0.0F);
        this.NEWEyes39.func_78790_a(-0.87F, -7.05F, -3.65F, 1, 1, 1, 0.0F);
        this.setRotateAngle(NEWEyes39, 0.0F, -0.17453292F, -0.34906584F);
        this.TentacleAttack10 = new MowzieModelRenderer(this, 104, 61);
        this.TentacleAttack10.func_78793_a(0.0F, -6.0F, -0.7F);
        this.TentacleAttack10.func_78790_a(-2.5F, -12.0F, -2.5F, 5, 14, 5, 0.0F);
        this.setRotateAngle(TentacleAttack10, 0.8196066F, 0.0F, 0.0F);
        this.LeeLogo43 = new MowzieModelRenderer(this, 14, 66);
        this.LeeLogo43.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeeLogo43.func_78790_a(-3.65F, 0.3F, 4.04F, 1, 2, 1, 0.0F);
        this.setRotateAngle(LeeLogo43, 0.0F, -0.2617994F, 0.6981317F);
        this.WingRight14 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight14.func_78793_a(-27.3F, 2.3F, -0.1F);
        this.WingRight14.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 10, 1, 0.0F);
        this.setRotateAngle(WingRight14, 0.0F, 0.045553092F, -0.5009095F);
        this.TentacleAttack7 = new MowzieModelRenderer(this, 104, 61);
        this.TentacleAttack7.func_78793_a(0.0F, -14.0F, 0.0F);
        this.TentacleAttack7.func_78790_a(-0.5F, -17.0F, -0.5F, 1, 18, 1, 0.0F);
        this.setRotateAngle(TentacleAttack7, 0.13665928F, 0.0F, 0.0F);
        this.Rightarm2 = new MowzieModelRenderer(this, 30, 38);
        this.Rightarm2.func_78793_a(-3.5F, 8.0F, 0.5F);
        // Forearm pivot (-3.5, 8, 0.5) in RightArm's space sits at the upper arm's lower end,
        // whose box runs y -0.9 to 8.1. Box corner -1.01 then makes the forearm cover x -4.51 to
        // -0.51, flush with the upper arm's -4.5 to -0.5. It leans -18 degrees on X (-0.314 rad).
        this.Rightarm2.func_78790_a(-1.01F, -1.4F, -2.9F, 4, 9, 5, 0.0F);
        this.setRotateAngle(Rightarm2, -0.31415927F, 0.0F, 0.0F);
        this.TentacleAttack35 = new MowzieModelRenderer(this, 104, 61);
        this.TentacleAttack35.func_78793_a(0.0F, -14.0F, 0.0F);
        this.TentacleAttack35.func_78790_a(-0.5F, -17.0F, -0.5F, 1, 18, 1, 0.0F);
        this.setRotateAngle(TentacleAttack35, 0.13665928F, 0.0F, 0.0F);
        this.LeeLogo53 = new MowzieModelRenderer(this, 14, 66);
        this.LeeLogo53.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeeLogo53.func_78790_a(2.65F, 0.3F, 4.04F, 1, 2, 1, 0.0F);
        this.setRotateAngle(LeeLogo53, 0.0F, 0.2617994F, -0.6981317F);
        this.WingLeft16 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft16.func_78793_a(-27.1F, 2.3F, -0.6F);
        this.WingLeft16.func_78790_a(0.0F, 0.0F, 0.0F, 10, 1, 1, 0.0F);
        this.setRotateAngle(WingLeft16, 0.0F, 0.0F, -0.27314404F);
        this.Teeth35 = new MowzieModelRenderer(this, 35, 67);
        this.Teeth35.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Teeth35.func_78790_a(3.45F, -2.5F, -3.15F, 0, 1, 1, 0.0F);
        this.LeeLogo47 = new MowzieModelRenderer(this, 14, 66);
        this.LeeLogo47.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeeLogo47.func_78790_a(-2.75F, 0.55F, 3.45F, 2, 1, 1, 0.0F);
        this.setRotateAngle(LeeLogo47, -0.2617994F, 0.0F, 0.17453292F);
        this.TentacleAttack31 = new MowzieModelRenderer(this, 104, 61);
        this.TentacleAttack31.func_78793_a(0.0F, -6.0F, -0.7F);
        this.TentacleAttack31.func_78790_a(-2.5F, -12.0F, -2.5F, 5, 14, 5, 0.0F);
        this.setRotateAngle(TentacleAttack31, 0.8196066F, 0.0F, 0.0F);
        this.LegLogo3 = new MowzieModelRenderer(this, 14, 66);
        this.LegLogo3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegLogo3.func_78790_a(-0.7F, 2.85F, 0.27F, 2, 1, 1, 0.0F);
        this.setRotateAngle(LegLogo3, 0.17453292F, 0.08726646F, 0.43633232F);
        this.LeeLogo45 = new MowzieModelRenderer(this, 14, 66);
        this.LeeLogo45.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeeLogo45.func_78790_a(-3.3F, -0.15F, 3.3F, 3, 1, 1, 0.0F);
        this.setRotateAngle(LeeLogo45, -0.2617994F, 0.0F, 0.43633232F);
        this.LeeLogo19 = new MowzieModelRenderer(this, 14, 66);
        this.LeeLogo19.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeeLogo19.func_78790_a(-2.75F, 0.85F, -3.5F, 2, 1, 1, 0.0F);
        this.setRotateAngle(LeeLogo19, 0.2617994F, 0.0F, 0.17453292F);
        this.HeadBelow = new MowzieModelRenderer(this, 59, 36);
        this.HeadBelow.func_78793_a(0.0F, 0.0F, 0.0F);
        this.HeadBelow.func_78790_a(-3.48F, -4.5F, -3.68F, 1, 1, 2, 0.0F);
        this.Logo3 = new MowzieModelRenderer(this, 14, 66);
        this.Logo3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo3.func_78790_a(0.11F, -0.52F, -3.2F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Logo3, 0.0F, 0.0F, -0.17453292F);
        this.WingLeft12 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft12.func_78793_a(-37.9F, 11.1F, 0.0F);
        this.WingLeft12.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 16, 1, 0.0F);
        this.setRotateAngle(WingLeft12, 0.0F, 0.0F, -0.045553092F);
        this.TentacleAttack26 = new MowzieModelRenderer(this, 104, 59);
        this.TentacleAttack26.func_78793_a(0.0F, -10.7F, 0.0F);
        this.TentacleAttack26.func_78790_a(-1.5F, -17.0F, -1.5F, 3, 18, 3, 0.0F);
        this.setRotateAngle(TentacleAttack26, 0.31869712F, 0.0F, 0.0F);
        this.WingRight25 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight25.func_78793_a(-41.7F, 1.3F, -0.6F);
        this.WingRight25.func_78790_a(-0.3F, 0.0F, 0.0F, 7, 1, 1, 0.0F);
        this.setRotateAngle(WingRight25, 0.0F, 0.0F, 0.63739425F);
        this.TentacleAttack39 = new MowzieModelRenderer(this, 104, 62);
        this.TentacleAttack39.func_78793_a(0.0F, -10.7F, 0.0F);
        this.TentacleAttack39.func_78790_a(-2.0F, -13.0F, -2.0F, 4, 14, 4, 0.0F);
        this.setRotateAngle(TentacleAttack39, 0.3642502F, 0.0F, 0.0F);
        this.WingLeft10 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft10.func_78793_a(-30.1F, -7.8F, 0.1F);
        this.WingLeft10.func_78790_a(-0.5F, -0.5F, -0.4F, 1, 11, 1, 0.0F);
        this.setRotateAngle(WingLeft10, 0.0F, 0.045553092F, 0.5462881F);
        this.Teeth10 = new MowzieModelRenderer(this, 50, 67);
        this.Teeth10.func_78793_a(0.0F, 0.0F, 0.0F);
        // Head-side teeth strip, 7 by 2 with zero depth at z -3.63; the HeadChin-side strip
        // Teeth18 sits at z -3.7 and follows the jaw tilt instead.
        this.Teeth10.func_78790_a(-3.5F, -3.6F, -3.63F, 7, 2, 0, 0.0F);
        this.LeeLogo58 = new MowzieModelRenderer(this, 14, 66);
        this.LeeLogo58.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeeLogo58.func_78790_a(2.41F, 1.85F, 2.57F, 1, 1, 1, 0.0F);
        this.setRotateAngle(LeeLogo58, 0.0F, -0.17453292F, -0.17453292F);
        this.TentacleAttack16 = new MowzieModelRenderer(this, 104, 66);
        this.TentacleAttack16.func_78793_a(0.0F, -6.6F, -0.5F);
        this.TentacleAttack16.func_78790_a(-3.0F, -6.4F, -3.0F, 6, 8, 6, 0.0F);
        this.setRotateAngle(TentacleAttack16, 0.5462881F, 0.0F, 0.0F);
        this.LeeLogo9 = new MowzieModelRenderer(this, 14, 66);
        this.LeeLogo9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeeLogo9.func_78790_a(4.7F, -1.95F, -1.69F, 1, 3, 1, 0.0F);
        this.setRotateAngle(LeeLogo9, 0.08726646F, 0.2617994F, 0.0F);
        this.WingRight1 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight1.func_78793_a(-2.5F, -2.0F, 3.1F);
        this.WingRight1.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
        this.Logo19 = new MowzieModelRenderer(this, 14, 66);
        this.Logo19.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo19.func_78790_a(-1.76F, 1.01F, -3.05F, 2, 2, 1, 0.0F);
        this.setRotateAngle(Logo19, 0.0F, -0.06981317F, -0.17453292F);
        this.Body3 = new MowzieModelRenderer(this, 47, 85);
        this.Body3.func_78793_a(0.0F, 0.0F, 0.0F);
        // Lowest torso block, y 7.1 to 11.1, tilted 1.2 degrees on X, less than Body2's 4.
        this.Body3.func_78790_a(-5.0F, 7.1F, -2.5F, 10, 4, 6, 0.0F);
        this.setRotateAngle(Body3, 0.02094395F, 0.0F, 0.0F);
        this.WingRight23 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight23.func_78793_a(-30.9F, 8.8F, -0.4F);
        this.WingRight23.func_78790_a(-0.2F, 0.0F, 0.0F, 9, 1, 1, 0.0F);
        this.setRotateAngle(WingRight23, 0.0F, 0.0F, 0.22759093F);
        this.Cheek1 = new MowzieModelRenderer(this, 73, 21);
        this.Cheek1.func_78793_a(0.0F, 0.0F, 0.0F);
        // Cheek1 and Cheek2 share texture (73, 21) and sit symmetric in x (-3.52 and 2.52, width
        // 1), but differ in y and z corners and in X tilt, about 21 degrees here and 3 on Cheek2.
        this.Cheek1.func_78790_a(-3.52F, -4.6F, -2.1F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Cheek1, 0.3642502F, -0.0F, 0.0F);
        this.Muscle2 = new MowzieModelRenderer(this, 0, 49);
        this.Muscle2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle2.func_78790_a(-4.0F, -0.4F, -2.5F, 3, 7, 1, 0.0F);
        this.leftleg2 = new MowzieModelRenderer(this, 0, 45);
        this.leftleg2.field_78809_i = true;
        this.leftleg2.func_78793_a(0.0F, 6.0F, 0.0F);
        // Left shin: mirror flag plus corner -1.39 against rightleg2's -2.61, so once the thighs'
        // ±2 pivots are added the shins cover 0.61 to 4.61 and -4.61 to -0.61 in x, symmetric
        // about x 0.
        this.leftleg2.func_78790_a(-1.39F, -0.8F, -3.2F, 4, 8, 5, 0.0F);
        this.setRotateAngle(leftleg2, 0.22759093F, 0.0F, 0.0F);
        this.LeeLogo33 = new MowzieModelRenderer(this, 14, 66);
        this.LeeLogo33.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeeLogo33.func_78790_a(3.25F, -0.98F, 0.65F, 1, 2, 1, 0.0F);
        this.setRotateAngle(LeeLogo33, 0.20943952F, -0.7853982F, -0.87266463F);
        this.Logolol38 = new MowzieModelRenderer(this, 14, 66);
        this.Logolol38.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logolol38.func_78790_a(-4.5F, 6.85F, 2.63F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Logolol38, -0.08726646F, 0.34906584F, -0.2617994F);
        this.Claw5 = new MowzieModelRenderer(this, 30, 90);
        this.Claw5.field_78809_i = true;
        this.Claw5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Claw5.func_78790_a(-0.25F, 7.7F, -1.4F, 2, 2, 1, 0.0F);
        this.setRotateAngle(Claw5, 0.0F, 0.0F, -0.17453292F);
        this.LeftBlade2 = new MowzieModelRenderer(this, 135, 82);
        this.LeftBlade2.func_78793_a(-0.9F, 7.3F, -0.5F);
        this.LeftBlade2.func_78790_a(-1.0F, 2.0F, -1.0F, 2, 3, 2, 0.0F);
        this.TentacleAttack23 = new MowzieModelRenderer(this, 104, 66);
        this.TentacleAttack23.func_78793_a(0.0F, -6.6F, -0.5F);
        this.TentacleAttack23.func_78790_a(-3.0F, -6.4F, -3.0F, 6, 8, 6, 0.0F);
        this.setRotateAngle(TentacleAttack23, 0.5462881F, 0.0F, 0.0F);
        this.Claw3_1 = new MowzieModelRenderer(this, 30, 90);
        this.Claw3_1.field_78809_i = true;
        this.Claw3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Claw3_1.func_78790_a(-0.7F, 7.4F, 0.3F, 2, 2, 1, 0.0F);
        this.setRotateAngle(Claw3_1, 0.0F, 0.0F, 0.05235988F);
        this.Logo9 = new MowzieModelRenderer(this, 14, 66);
        this.Logo9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo9.func_78790_a(-1.11F, -0.52F, -3.2F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Logo9, 0.0F, 0.0F, 0.17453292F);
        this.LeeLogo57 = new MowzieModelRenderer(this, 14, 66);
        this.LeeLogo57.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeeLogo57.func_78790_a(0.75F, 0.55F, 3.45F, 2, 1, 1, 0.0F);
        this.setRotateAngle(LeeLogo57, -0.2617994F, 0.0F, -0.17453292F);
        this.WingRight10 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight10.func_78793_a(-30.1F, -7.8F, 0.1F);
        this.WingRight10.func_78790_a(-0.5F, -0.5F, -0.4F, 1, 11, 1, 0.0F);
        this.setRotateAngle(WingRight10, 0.0F, 0.045553092F, 0.5462881F);
        this.LeeLogo35 = new MowzieModelRenderer(this, 14, 66);
        this.LeeLogo35.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeeLogo35.func_78790_a(-0.3F, 2.4F, 3.35F, 2, 4, 1, 0.0F);
        this.setRotateAngle(LeeLogo35, 0.0F, 0.0F, 0.2617994F);
        this.NEWEyes27 = new MowzieModelRenderer(this, 0, 70);
        this.NEWEyes27.func_78793_a(0.0F, 0.0F, 0.0F);
        this.NEWEyes27.func_78790_a(3.46F, -4.05F, -4.2F, 1, 1, 1, 0.0F);
        this.setRotateAngle(NEWEyes27, -0.08726646F, -0.05235988F, -0.34906584F);
        this.NEWEyes34 = new MowzieModelRenderer(this, 0, 70);
        this.NEWEyes34.func_78793_a(0.0F, 0.0F, 0.0F);
        this.NEWEyes34.func_78790_a(-4.56F, -3.2F, -3.99F, 1, 1, 1, 0.0F);
        this.setRotateAngle(NEWEyes34, -0.08726646F, 0.0F, 0.61086524F);
        this.WingLeft13 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft13.func_78793_a(-30.1F, -7.8F, 0.1F);
        this.WingLeft13.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 11, 1, 0.0F);
        this.setRotateAngle(WingLeft13, 0.0F, 0.045553092F, -0.27314404F);
        this.LeeLogo24 = new MowzieModelRenderer(this, 14, 66);
        this.LeeLogo24.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeeLogo24.func_78790_a(2.65F, 1.95F, -3.55F, 3, 1, 1, 0.0F);
        this.setRotateAngle(LeeLogo24, 0.2617994F, -0.017453292F, 0.43633232F);
        this.Claw3 = new MowzieModelRenderer(this, 30, 90);
        this.Claw3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Claw3.func_78790_a(-1.3F, 7.4F, 0.3F, 2, 2, 1, 0.0F);
        this.setRotateAngle(Claw3, 0.0F, 0.0F, -0.05235988F);
        this.Chin5 = new MowzieModelRenderer(this, 0, 46);
        this.Chin5.func_78793_a(0.0F, 0.0F, 0.0F);
        // Chin5 is a 2 by 2 by 1 centre piece at the very front of the jaw, z -4.15, with no
        // rotation of its own beyond HeadChin's.
        this.Chin5.func_78790_a(-1.0F, -1.15F, -4.15F, 2, 2, 1, 0.0F);
        this.Muscle1_1 = new MowzieModelRenderer(this, 0, 49);
        this.Muscle1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle1_1.func_78790_a(4.2F, 0.0F, -1.5F, 1, 7, 4, 0.0F);
        this.WingRight26 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight26.func_78793_a(-54.3F, 10.1F, -0.3F);
        this.WingRight26.func_78790_a(-0.2F, 0.0F, 0.0F, 9, 1, 1, 0.0F);
        this.setRotateAngle(WingRight26, 0.0F, 0.0F, -0.13665928F);
        this.WingRight11 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight11.func_78793_a(-35.3F, 0.9F, 0.1F);
        this.WingRight11.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 11, 1, 0.0F);
        this.setRotateAngle(WingRight11, 0.0F, 0.045553092F, 0.27314404F);
        this.Leftarm2 = new MowzieModelRenderer(this, 30, 38);
        this.Leftarm2.field_78809_i = true;
        this.Leftarm2.func_78793_a(3.5F, 8.0F, 0.5F);
        // Left forearm mirrors Rightarm2: pivot x 3.5 and corner -2.99 give x 0.51 to 4.51 in
        // LeftArm's space, flush with LeftArm's 0.5 to 4.5; mirror flag set and the same -18
        // degree lean.
        this.Leftarm2.func_78790_a(-2.99F, -1.4F, -2.9F, 4, 9, 5, 0.0F);
        this.setRotateAngle(Leftarm2, -0.31415927F, 0.0F, 0.0F);
        this.LeeLogo46 = new MowzieModelRenderer(this, 14, 66);
        this.LeeLogo46.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeeLogo46.func_78790_a(-4.47F, 0.05F, 2.4F, 1, 3, 1, 0.0F);
        this.setRotateAngle(LeeLogo46, 0.0F, 0.17453292F, 0.17453292F);
        this.LeeLogo49 = new MowzieModelRenderer(this, 14, 66);
        this.LeeLogo49.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeeLogo49.func_78790_a(-5.4F, 1.55F, 3.65F, 3, 1, 1, 0.0F);
        this.setRotateAngle(LeeLogo49, -0.2617994F, 0.017453292F, -0.43633232F);
        this.TentacleAttack42 = new MowzieModelRenderer(this, 104, 61);
        this.TentacleAttack42.func_78793_a(0.0F, -14.0F, 0.0F);
        this.TentacleAttack42.func_78790_a(-0.5F, -17.0F, -0.5F, 1, 18, 1, 0.0F);
        this.setRotateAngle(TentacleAttack42, 0.13665928F, 0.0F, 0.0F);
        this.LeeLogo23 = new MowzieModelRenderer(this, 14, 66);
        this.LeeLogo23.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeeLogo23.func_78790_a(-5.65F, 1.95F, -3.55F, 3, 1, 1, 0.0F);
        this.setRotateAngle(LeeLogo23, 0.2617994F, 0.017453292F, -0.43633232F);
        this.WingLeft31 = new MowzieModelRenderer(this, 22, 21);
        this.WingLeft31.func_78793_a(-35.4F, -5.4F, 0.0F);
        this.WingLeft31.func_78790_a(-4.1F, -3.2F, -0.03F, 14, 8, 1, 0.0F);
        this.setRotateAngle(WingLeft31, 0.0F, 0.0F, 0.4098033F);
        this.TentacleArm4 = new MowzieModelRenderer(this, 81, 61);
        this.TentacleArm4.func_78793_a(0.0F, 6.8F, 0.0F);
        // TentacleArm4 is the only tentacle-arm piece with a nonzero pivot, 6.8 down from
        // TentacleArm3's origin, which puts its 12-pixel box at y 20 to 32 in that space.
        this.TentacleArm4.func_78790_a(0.21F, 13.2F, -0.5F, 1, 12, 1, 0.0F);
        this.WingLeft8 = new MowzieModelRenderer(this, 0, 0);
        this.WingLeft8.func_78793_a(-48.8F, 0.3F, 0.0F);
        this.WingLeft8.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 13, 1, 0.0F);
        this.setRotateAngle(WingLeft8, 0.0F, 0.0F, 0.5009095F);
        this.WingRight35 = new MowzieModelRenderer(this, 114, 0);
        this.WingRight35.func_78793_a(-49.5F, 13.5F, 0.0F);
        this.WingRight35.func_78790_a(-5.7F, -3.9F, -0.01F, 19, 22, 1, 0.0F);
        this.setRotateAngle(WingRight35, 0.0F, 0.0F, 0.091106184F);
        this.TentacleAttack33 = new MowzieModelRenderer(this, 104, 59);
        this.TentacleAttack33.func_78793_a(0.0F, -10.7F, 0.0F);
        this.TentacleAttack33.func_78790_a(-1.5F, -17.0F, -1.5F, 3, 18, 3, 0.0F);
        this.setRotateAngle(TentacleAttack33, 0.31869712F, 0.0F, 0.0F);
        this.Body2 = new MowzieModelRenderer(this, 9, 76);
        this.Body2.func_78793_a(0.0F, 0.0F, 0.0F);
        // Body2 overlaps body's lower edge at 2.5 and leans 4 degrees on X, the same tilt as Back.
        this.Body2.func_78790_a(-5.5F, 2.3F, -3.0F, 11, 5, 6, 0.0F);
        this.setRotateAngle(Body2, 0.06981317F, 0.0F, 0.0F);
        this.LogoArm1 = new MowzieModelRenderer(this, 17, 66);
        this.LogoArm1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoArm1.func_78790_a(-1.6F, 0.72F, -0.35F, 1, 4, 1, 0.0F);
        this.setRotateAngle(LogoArm1, -0.08726646F, 0.0F, 0.0F);
        this.LeeLogo12 = new MowzieModelRenderer(this, 14, 66);
        this.LeeLogo12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeeLogo12.func_78790_a(-4.0F, -3.28F, -1.6F, 2, 1, 1, 0.0F);
        this.setRotateAngle(LeeLogo12, 0.34906584F, -0.17453292F, 0.0F);
        this.HeadSpike2 = new MowzieModelRenderer(this, 15, 66);
        this.HeadSpike2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.HeadSpike2.func_78790_a(-2.87F, -7.55F, -3.68F, 1, 1, 4, 0.0F);
        this.setRotateAngle(HeadSpike2, 0.0F, 0.0F, 0.5235988F);
        this.WingRight15 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight15.func_78793_a(-22.6F, 10.8F, 0.0F);
        this.WingRight15.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 8, 1, 0.0F);
        this.setRotateAngle(WingRight15, 0.0F, 0.045553092F, -0.8196066F);
        this.TentacleAttack8 = new MowzieModelRenderer(this, 104, 66);
        this.TentacleAttack8.func_78793_a(3.1F, 0.6F, 2.9F);
        this.TentacleAttack8.func_78790_a(-2.5F, -6.4F, -2.5F, 5, 9, 5, 0.0F);
        this.setRotateAngle(TentacleAttack8, -0.4098033F, 0.0F, 0.59184116F);
        this.NEWEyes33 = new MowzieModelRenderer(this, 0, 53);
        this.NEWEyes33.func_78793_a(0.0F, 0.0F, 0.0F);
        this.NEWEyes33.func_78790_a(-1.5F, -5.3F, -3.72F, 1, 1, 1, 0.0F);
        this.WingRight18 = new MowzieModelRenderer(this, 0, 0);
        this.WingRight18.func_78793_a(-31.6F, -0.1F, -0.4F);
        this.WingRight18.func_78790_a(-0.2F, 0.0F, 0.0F, 6, 1, 1, 0.0F);
        this.setRotateAngle(WingRight18, 0.0F, 0.0F, 0.5009095F);
        this.NewEyeNotEye = new MowzieModelRenderer(this, 0, 52);
        this.NewEyeNotEye.func_78793_a(0.0F, 0.0F, 0.0F);
        this.NewEyeNotEye.func_78790_a(2.45F, -7.65F, -3.69F, 1, 1, 8, 0.0F);
        this.Claw1_1 = new MowzieModelRenderer(this, 30, 90);
        this.Claw1_1.field_78809_i = true;
        this.Claw1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Claw1_1.func_78790_a(-1.8F, 7.45F, -2.85F, 2, 2, 1, 0.0F);
        this.setRotateAngle(Claw1_1, 0.0F, 0.0F, -0.12217305F);
        this.LeeLogo52 = new MowzieModelRenderer(this, 14, 66);
        this.LeeLogo52.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeeLogo52.func_78790_a(2.3F, -3.7F, 1.55F, 2, 1, 1, 0.0F);
        this.setRotateAngle(LeeLogo52, -0.34906584F, -0.17453292F, 0.0F);
        this.TentacleAttack20 = new MowzieModelRenderer(this, 104, 60);
        this.TentacleAttack20.func_78793_a(0.0F, -14.3F, 0.0F);
        this.TentacleAttack20.func_78790_a(-1.0F, -17.0F, -1.0F, 2, 18, 2, 0.0F);
        this.setRotateAngle(TentacleAttack20, 0.18203785F, 0.0F, 0.0F);
        this.WingLeft29 = new MowzieModelRenderer(this, 4, 12);
        this.WingLeft29.func_78793_a(-18.8F, 4.2F, 0.0F);
        this.WingLeft29.func_78790_a(-7.2F, -3.5F, 0.01F, 17, 8, 1, 0.0F);
        this.setRotateAngle(WingLeft29, 0.0F, 0.0F, -0.27314404F);
        this.RightBlade5 = new MowzieModelRenderer(this, 120, 60);
        this.RightBlade5.func_78793_a(0.9F, 7.3F, -0.5F);
        this.RightBlade5.func_78790_a(0.0F, 3.0F, -13.0F, 1, 13, 27, 0.0F);
        this.WingRight32 = new MowzieModelRenderer(this, 39, 11);
        this.WingRight32.func_78793_a(-31.5F, 4.4F, 0.0F);
        this.WingRight32.func_78790_a(-5.4F, -3.3F, 0.02F, 14, 9, 1, 0.0F);
        this.setRotateAngle(WingRight32, 0.0F, 0.0F, 0.091106184F);
        this.LeeLogo25 = new MowzieModelRenderer(this, 14, 66);
        this.LeeLogo25.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeeLogo25.func_78790_a(-1.0F, -0.7F, 3.3F, 2, 4, 1, 0.0F);
        this.LeeLogo26 = new MowzieModelRenderer(this, 14, 66);
        this.LeeLogo26.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeeLogo26.func_78790_a(0.11F, -0.52F, 3.28F, 1, 2, 1, 0.0F);
        this.setRotateAngle(LeeLogo26, 0.0F, 0.0F, -0.17453292F);
        this.LeeLogo30 = new MowzieModelRenderer(this, 14, 66);
        this.LeeLogo30.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeeLogo30.func_78790_a(-1.8F, 0.75F, 2.8F, 1, 1, 1, 0.0F);
        this.setRotateAngle(LeeLogo30, 0.34906584F, 0.0F, 0.6981317F);
        this.Muscle5 = new MowzieModelRenderer(this, 0, 49);
        this.Muscle5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle5.func_78790_a(-4.1F, -1.7F, -1.5F, 4, 1, 4, 0.0F);
        this.Logolol1 = new MowzieModelRenderer(this, 14, 66);
        this.Logolol1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logolol1.func_78790_a(-4.05F, 7.15F, -2.64F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Logolol1, 0.17453292F, -0.34906584F, -0.2617994F);
        // Second pass: func_78792_a adds the argument to the caller's child list, so the child is
        // drawn inside the parent's transform and its pivot, offsets and angles are read in the
        // parent's space. The order of calls only fixes the draw order among siblings.
        this.Head.func_78792_a(this.NEWEyes30);
        this.Tongue3.func_78792_a(this.Tongue4);
        // Leg logos and muscles attach to the thigh or shin they sit on, so leg turns in
        // renderModel carry them along.
        this.leftleg.func_78792_a(this.LegLogo4);
        this.WingLeft2.func_78792_a(this.WingLeft6);
        this.TentacleAttack40.func_78792_a(this.TentacleAttack41);
        this.body.func_78792_a(this.LeeLogo50);
        this.body.func_78792_a(this.LeeLogo2);
        this.WingRight2.func_78792_a(this.WingRight34);
        this.Head.func_78792_a(this.Teeth40);
        this.Leftarm2.func_78792_a(this.LogoArm3_1);
        this.body.func_78792_a(this.LeeLogo1);
        this.Head.func_78792_a(this.Teeth9);
        // Teeth18, the chin pieces and teeth 20, 24 and 35 to 38 go on HeadChin instead of Head,
        // so they share the jaw's tilt.
        this.HeadChin.func_78792_a(this.Teeth18);
        this.LeftArm.func_78792_a(this.Muscle5_1);
        this.HeadChin.func_78792_a(this.Chin6);
        this.Leftarm2.func_78792_a(this.Claw5_1);
        this.leftleg.func_78792_a(this.LegMuscle1_1);
        this.body.func_78792_a(this.LeeLogo7);
        // Right claws attach to the forearm, so they move with it and are drawn whenever RightArm
        // is drawn and their own flag allows.
        this.Rightarm2.func_78792_a(this.Claw4);
        this.body.func_78792_a(this.LeeLogo22);
        this.TentacleAttack18.func_78792_a(this.TentacleAttack19);
        this.Leftarm2.func_78792_a(this.Muscle4_1);
        this.body.func_78792_a(this.LeeLogo13);
        this.TentacleAttack26.func_78792_a(this.TentacleAttack27);
        this.Rightarm2.func_78792_a(this.RightBlade2);
        this.WingRight2.func_78792_a(this.WingRight24);
        this.Tongue2.func_78792_a(this.Tongue3);
        this.TentacleAttack2.func_78792_a(this.TentacleAttack3);
        this.TentacleAttack11.func_78792_a(this.TentacleAttack12);
        this.body.func_78792_a(this.Logo10);
        this.Head.func_78792_a(this.Chin3);
        this.rightleg.func_78792_a(this.LegMuscle1);
        this.body.func_78792_a(this.Logo12);
        this.WingLeft2.func_78792_a(this.WingLeft4);
        // Links the right wing's main bone under its anchor; the anchor itself is attached to body
        // further down, so the whole right wing ends up in body's tree.
        this.WingRight1.func_78792_a(this.WingRight2);
        this.Head.func_78792_a(this.NEWEyes40);
        this.body.func_78792_a(this.LeeLogo11);
        this.body.func_78792_a(this.Back);
        // First link of the first tentacle chain. Each chain is built by attaching segment n+1 to
        // segment n: TentacleAttack1 to 7, 8 to 14, 15 to 21, 22 to 28, 29 to 35 and 36 to 42.
        this.TentacleAttackBase.func_78792_a(this.TentacleAttack1);
        this.body.func_78792_a(this.Logo26);
        this.body.func_78792_a(this.LeeLogo34);
        this.Head.func_78792_a(this.NEWEyes29);
        this.TentacleAttack4.func_78792_a(this.TentacleAttack5);
        this.HeadChin.func_78792_a(this.Fix1);
        this.TentacleAttack24.func_78792_a(this.TentacleAttack25);
        // The hub goes under body, so the chains follow body's transform, including the 0.95 x
        // squash in renderModel.
        this.body.func_78792_a(this.TentacleAttackBase);
        this.Head.func_78792_a(this.NEWEyes42);
        this.body.func_78792_a(this.LeeLogo20);
        this.Head.func_78792_a(this.HeadSpike1);
        this.Head.func_78792_a(this.NEWEyes38);
        this.WingRight2.func_78792_a(this.WingRight22);
        this.WingRight2.func_78792_a(this.WingRight31);
        this.WingLeft2.func_78792_a(this.WingLeft17);
        this.WingRight2.func_78792_a(this.WingRight3);
        this.Head.func_78792_a(this.Cheek2);
        this.body.func_78792_a(this.LeeLogo5);
        this.HeadChin.func_78792_a(this.Chin7);
        this.WingRight2.func_78792_a(this.WingRight16);
        this.TentacleAttack10.func_78792_a(this.TentacleAttack11);
        this.WingLeft2.func_78792_a(this.WingLeft32);
        this.Head.func_78792_a(this.NEWEyes22);
        this.body.func_78792_a(this.Logolol2);
        this.body.func_78792_a(this.LeeLogo56);
        this.TentacleAttackBase.func_78792_a(this.TentacleAttack29);
        this.Leftarm2.func_78792_a(this.LogoArm1_1);
        this.body.func_78792_a(this.LeeLogo28);
        this.Rightarm2.func_78792_a(this.RightBlade1);
        this.Head.func_78792_a(this.Teeth41);
        this.TentacleAttackBase.func_78792_a(this.TentacleAttack22);
        this.HeadChin.func_78792_a(this.Chin2);
        this.Head.func_78792_a(this.HeadSpike41);
        this.LeftArm.func_78792_a(this.Muscle3_1);
        this.Leftarm2.func_78792_a(this.LogoArm2_1);
        this.Head.func_78792_a(this.HeadSpike3);
        this.body.func_78792_a(this.WingLeft1);
        this.Head.func_78792_a(this.HeadBelow2);
        this.TentacleAttack3.func_78792_a(this.TentacleAttack4);
        this.body.func_78792_a(this.LeeLogo27);
        this.Head.func_78792_a(this.NEWEyes25);
        this.Head.func_78792_a(this.NEWEyes31);
        this.WingRight2.func_78792_a(this.WingRight20);
        this.WingLeft2.func_78792_a(this.WingLeft35);
        this.WingRight2.func_78792_a(this.WingRight30);
        // Starts the tentacle-arm chain on the right forearm; TentacleArm2, 3 and 4 follow, each
        // attached to the one before, so a piece's offset also carries the pieces below it.
        this.Rightarm2.func_78792_a(this.TentacleArm1);
        this.WingRight2.func_78792_a(this.WingRight19);
        this.body.func_78792_a(this.Logolol39);
        this.TentacleAttack29.func_78792_a(this.TentacleAttack30);
        this.Head.func_78792_a(this.Headdown);
        this.body.func_78792_a(this.LeeLogo40);
        this.body.func_78792_a(this.LeeLogo18);
        this.TentacleAttackBase.func_78792_a(this.TentacleAttack36);
        this.Head.func_78792_a(this.NewEye17);
        this.TentacleArm2.func_78792_a(this.TentacleArm3);
        this.body.func_78792_a(this.LeeLogo4);
        this.WingRight2.func_78792_a(this.WingRight8);
        this.WingLeft2.func_78792_a(this.WingLeft25);
        this.WingLeft2.func_78792_a(this.WingLeft21);
        this.TentacleAttack1.func_78792_a(this.TentacleAttack2);
        this.WingLeft2.func_78792_a(this.WingLeft34);
        this.Head.func_78792_a(this.Teeth34);
        this.WingLeft2.func_78792_a(this.WingLeft27);
        // Left main bone under its anchor; the left wing pieces were already attached to
        // WingLeft2, so the whole left wing now hangs from WingLeft1.
        this.WingLeft1.func_78792_a(this.WingLeft2);
        this.HeadChin.func_78792_a(this.Fix2);
        this.body.func_78792_a(this.LeeLogo54);
        this.Rightarm2.func_78792_a(this.RightBlade4);
        this.body.func_78792_a(this.LeeLogo31);
        this.rightleg.func_78792_a(this.LegLogo1);
        this.WingLeft2.func_78792_a(this.WingLeft36);
        this.WingLeft2.func_78792_a(this.WingLeft24);
        this.body.func_78792_a(this.Logo18);
        this.WingRight2.func_78792_a(this.WingRight13);
        this.body.func_78792_a(this.Logo25);
        this.Head.func_78792_a(this.Teeth39);
        this.HeadChin.func_78792_a(this.Teeth36);
        this.HeadChin.func_78792_a(this.Teeth24);
        this.HeadChin.func_78792_a(this.Chin1);
        // All five left blades attach to Leftarm2 at pivots mirroring the right blades' x, so they
        // follow the left forearm.
        this.Leftarm2.func_78792_a(this.LeftBlade5);
        this.WingLeft2.func_78792_a(this.WingLeft28);
        this.WingRight2.func_78792_a(this.WingRight29);
        this.HeadChin.func_78792_a(this.Teeth20);
        this.WingLeft2.func_78792_a(this.WingLeft26);
        this.body.func_78792_a(this.LeeLogo8);
        this.LeftArm.func_78792_a(this.Muscle2_1);
        this.body.func_78792_a(this.LeeLogo51);
        this.body.func_78792_a(this.LeeLogo59);
        this.Head.func_78792_a(this.NEWEyes24);
        this.TentacleAttack5.func_78792_a(this.TentacleAttack6);
        this.TentacleArm1.func_78792_a(this.TentacleArm2);
        this.WingRight2.func_78792_a(this.WingRight6);
        this.body.func_78792_a(this.LeeLogo3);
        this.body.func_78792_a(this.LeeLogo55);
        this.Leftarm2.func_78792_a(this.Claw2_1);
        this.HeadChin.func_78792_a(this.Teeth38);
        this.Leftarm2.func_78792_a(this.LeftBlade4);
        this.body.func_78792_a(this.LeeLogo29);
        this.WingLeft2.func_78792_a(this.WingLeft11);
        this.Head.func_78792_a(this.NEWEyes36);
        this.WingLeft2.func_78792_a(this.WingLeft20);
        this.WingLeft2.func_78792_a(this.WingLeft33);
        this.rightleg2.func_78792_a(this.LegMuscle2);
        this.body.func_78792_a(this.LeeLogo36);
        this.WingLeft2.func_78792_a(this.WingLeft9);
        this.TentacleAttack31.func_78792_a(this.TentacleAttack32);
        this.WingRight2.func_78792_a(this.WingRight7);
        this.Rightarm2.func_78792_a(this.Muscle4);
        this.WingRight2.func_78792_a(this.WingRight36);
        this.WingLeft2.func_78792_a(this.WingLeft19);
        this.WingLeft2.func_78792_a(this.WingLeft30);
        this.TentacleAttack17.func_78792_a(this.TentacleAttack18);
        this.Leftarm2.func_78792_a(this.LeftBlade3);
        this.Leftarm2.func_78792_a(this.LogoArm4_1);
        this.Head.func_78792_a(this.NEWEyes23);
        this.body.func_78792_a(this.LeeLogo6);
        this.RightArm.func_78792_a(this.Muscle3);
        this.WingRight2.func_78792_a(this.WingRight5);
        this.WingLeft2.func_78792_a(this.WingLeft18);
        this.Rightarm2.func_78792_a(this.LogoArm4);
        this.leftleg.func_78792_a(this.LegLogo2);
        this.Head.func_78792_a(this.Chin4);
        this.body.func_78792_a(this.Back1000);
        this.WingRight2.func_78792_a(this.WingRight28);
        this.body.func_78792_a(this.Logo1);
        this.TentacleAttack8.func_78792_a(this.TentacleAttack9);
        this.body.func_78792_a(this.LeeLogo17);
        this.Rightarm2.func_78792_a(this.Claw1);
        this.body.func_78792_a(this.Crotch);
        this.TentacleAttack39.func_78792_a(this.TentacleAttack40);
        // Shin under thigh: drawing rightleg in renderModel also draws rightleg2 and LegMuscle2.
        this.rightleg.func_78792_a(this.rightleg2);
        this.TentacleAttackBase.func_78792_a(this.TentacleAttack15);
        this.TentacleAttack27.func_78792_a(this.TentacleAttack28);
        this.body.func_78792_a(this.LeeLogo21);
        this.WingRight2.func_78792_a(this.WingRight21);
        this.WingLeft2.func_78792_a(this.WingLeft15);
        this.TentacleAttack20.func_78792_a(this.TentacleAttack21);
        this.Leftarm2.func_78792_a(this.LeftBlade1);
        this.Head.func_78792_a(this.NEWEyes35);
        this.HeadChin.func_78792_a(this.Teeth37);
        this.Rightarm2.func_78792_a(this.LogoArm2);
        this.body.func_78792_a(this.LeeLogo44);
        this.WingRight2.func_78792_a(this.WingRight33);
        this.RightArm.func_78792_a(this.Muscle1);
        this.TentacleAttack33.func_78792_a(this.TentacleAttack34);
        this.WingLeft2.func_78792_a(this.WingLeft3);
        this.body.func_78792_a(this.LeeLog37);
        this.WingRight2.func_78792_a(this.WingRight9);
        this.Head.func_78792_a(this.NEWEyes44);
        this.Head.func_78792_a(this.NEWEyes37);
        this.body.func_78792_a(this.LeeLogo15);
        this.WingLeft2.func_78792_a(this.WingLeft14);
        this.WingRight2.func_78792_a(this.WingRight27);
        this.WingLeft2.func_78792_a(this.WingLeft5);
        this.body.func_78792_a(this.LeeLogo48);
        this.TentacleAttack36.func_78792_a(this.TentacleAttack37);
        this.TentacleAttack16.func_78792_a(this.TentacleAttack17);
        this.body.func_78792_a(this.LeeLogo32);
        this.body.func_78792_a(this.LeeLogo10);
        // Jaw hub under Head; its own children are linked to it anywhere in this pass, as only the
        // finished tree matters.
        this.Head.func_78792_a(this.HeadChin);
        this.Head.func_78792_a(this.Teeth33);
        this.WingLeft2.func_78792_a(this.WingLeft22);
        this.WingRight2.func_78792_a(this.WingRight12);
        this.TentacleAttack37.func_78792_a(this.TentacleAttack38);
        this.leftleg2.func_78792_a(this.LegMuscle2_1);
        this.Head.func_78792_a(this.NEWEyes32);
        this.body.func_78792_a(this.LeeLogo42);
        this.WingRight2.func_78792_a(this.WingRight17);
        this.body.func_78792_a(this.LeeLogo41);
        this.Leftarm2.func_78792_a(this.Claw4_1);
        this.Rightarm2.func_78792_a(this.RightBlade3);
        this.body.func_78792_a(this.LeeLogo16);
        this.WingLeft2.func_78792_a(this.WingLeft7);
        this.TentacleAttack12.func_78792_a(this.TentacleAttack13);
        this.body.func_78792_a(this.LeeLogo14);
        this.TentacleAttack13.func_78792_a(this.TentacleAttack14);
        this.Rightarm2.func_78792_a(this.Claw2);
        this.Head.func_78792_a(this.NEWEyes26);
        this.Rightarm2.func_78792_a(this.LogoArm3);
        this.WingRight2.func_78792_a(this.WingRight4);
        this.WingLeft2.func_78792_a(this.WingLeft23);
        // Head holds Tongue2, which holds Tongue3 and, through it, Tongue4.
        this.Head.func_78792_a(this.Tongue2);
        this.TentacleAttack23.func_78792_a(this.TentacleAttack24);
        this.Head.func_78792_a(this.NEWEyes39);
        this.TentacleAttack9.func_78792_a(this.TentacleAttack10);
        this.body.func_78792_a(this.LeeLogo43);
        this.WingRight2.func_78792_a(this.WingRight14);
        this.TentacleAttack6.func_78792_a(this.TentacleAttack7);
        // Forearm under the upper arm, so drawing RightArm draws the whole right arm including
        // claws, blades and tentacle arm.
        this.RightArm.func_78792_a(this.Rightarm2);
        this.TentacleAttack34.func_78792_a(this.TentacleAttack35);
        this.body.func_78792_a(this.LeeLogo53);
        this.WingLeft2.func_78792_a(this.WingLeft16);
        this.HeadChin.func_78792_a(this.Teeth35);
        this.body.func_78792_a(this.LeeLogo47);
        this.TentacleAttack30.func_78792_a(this.TentacleAttack31);
        this.rightleg.func_78792_a(this.LegLogo3);
        this.body.func_78792_a(this.LeeLogo45);
        this.body.func_78792_a(this.LeeLogo19);
        this.Head.func_78792_a(this.HeadBelow);
        this.body.func_78792_a(this.Logo3);
        this.WingLeft2.func_78792_a(this.WingLeft12);
        this.TentacleAttack25.func_78792_a(this.TentacleAttack26);
        this.WingRight2.func_78792_a(this.WingRight25);
        this.TentacleAttack38.func_78792_a(this.TentacleAttack39);
        this.WingLeft2.func_78792_a(this.WingLeft10);
        this.Head.func_78792_a(this.Teeth10);
        this.body.func_78792_a(this.LeeLogo58);
        this.TentacleAttack15.func_78792_a(this.TentacleAttack16);
        this.body.func_78792_a(this.LeeLogo9);
        // Right wing anchor under body, near its back face.
        this.body.func_78792_a(this.WingRight1);
        this.body.func_78792_a(this.Logo19);
        this.body.func_78792_a(this.Body3);
        this.WingRight2.func_78792_a(this.WingRight23);
        this.Head.func_78792_a(this.Cheek1);
        this.RightArm.func_78792_a(this.Muscle2);
        this.leftleg.func_78792_a(this.leftleg2);
        this.body.func_78792_a(this.LeeLogo33);
        this.body.func_78792_a(this.Logolol38);
        this.Rightarm2.func_78792_a(this.Claw5);
        this.Leftarm2.func_78792_a(this.LeftBlade2);
        this.TentacleAttack22.func_78792_a(this.TentacleAttack23);
        this.Leftarm2.func_78792_a(this.Claw3_1);
        this.body.func_78792_a(this.Logo9);
        this.body.func_78792_a(this.LeeLogo57);
        this.WingRight2.func_78792_a(this.WingRight10);
        this.body.func_78792_a(this.LeeLogo35);
        this.Head.func_78792_a(this.NEWEyes27);
        this.Head.func_78792_a(this.NEWEyes34);
        this.WingLeft2.func_78792_a(this.WingLeft13);
        this.body.func_78792_a(this.LeeLogo24);
        this.Rightarm2.func_78792_a(this.Claw3);
        this.HeadChin.func_78792_a(this.Chin5);
        this.LeftArm.func_78792_a(this.Muscle1_1);
        this.WingRight2.func_78792_a(this.WingRight26);
        this.WingRight2.func_78792_a(this.WingRight11);
        // Left forearm under LeftArm, completing the left arm tree that renderLeftArm draws.
        this.LeftArm.func_78792_a(this.Leftarm2);
        this.body.func_78792_a(this.LeeLogo46);
        this.body.func_78792_a(this.LeeLogo49);
        this.TentacleAttack41.func_78792_a(this.TentacleAttack42);
        this.body.func_78792_a(this.LeeLogo23);
        this.WingLeft2.func_78792_a(this.WingLeft31);
        // Last link of the tentacle-arm chain: TentacleArm1, 2, 3, 4 now nest in that order under
        // Rightarm2.
        this.TentacleArm3.func_78792_a(this.TentacleArm4);
        this.WingLeft2.func_78792_a(this.WingLeft8);
        this.WingRight2.func_78792_a(this.WingRight35);
        this.TentacleAttack32.func_78792_a(this.TentacleAttack33);
        this.body.func_78792_a(this.Body2);
        this.Rightarm2.func_78792_a(this.LogoArm1);
        this.body.func_78792_a(this.LeeLogo12);
        this.Head.func_78792_a(this.HeadSpike2);
        this.WingRight2.func_78792_a(this.WingRight15);
        this.TentacleAttackBase.func_78792_a(this.TentacleAttack8);
        this.Head.func_78792_a(this.NEWEyes33);
        this.WingRight2.func_78792_a(this.WingRight18);
        this.Head.func_78792_a(this.NewEyeNotEye);
        this.Leftarm2.func_78792_a(this.Claw1_1);
        this.body.func_78792_a(this.LeeLogo52);
        this.TentacleAttack19.func_78792_a(this.TentacleAttack20);
        this.WingLeft2.func_78792_a(this.WingLeft29);
        this.Rightarm2.func_78792_a(this.RightBlade5);
        this.WingRight2.func_78792_a(this.WingRight32);
        this.body.func_78792_a(this.LeeLogo25);
        this.body.func_78792_a(this.LeeLogo26);
        this.body.func_78792_a(this.LeeLogo30);
        this.RightArm.func_78792_a(this.Muscle5);
        this.body.func_78792_a(this.Logolol1);
        // Third pass: roots and children alike go into parts, the list inherited from
        // MowzieModelBase. Its order is unrelated to the tree; the chain roots, for instance, are
        // listed ahead of the rest of their segments.
        this.parts.add(this.body);
        this.parts.add(this.Head);
        this.parts.add(this.RightArm);
        this.parts.add(this.LeftArm);
        this.parts.add(this.rightleg);
        this.parts.add(this.leftleg);
        this.parts.add(this.Body2);
        this.parts.add(this.Body3);
        this.parts.add(this.Back);
        this.parts.add(this.Crotch);
        this.parts.add(this.Logo1);
        this.parts.add(this.Logo3);
        this.parts.add(this.Logo9);
        this.parts.add(this.Logo10);
        this.parts.add(this.Logo12);
        this.parts.add(this.Logo18);
        this.parts.add(this.Logo19);
        this.parts.add(this.Logo25);
        this.parts.add(this.Logo26);
        this.parts.add(this.Back1000);
        this.parts.add(this.Logolol1);
        this.parts.add(this.Logolol2);
        this.parts.add(this.LeeLogo1);
        this.parts.add(this.LeeLogo2);
        this.parts.add(this.LeeLogo3);
        this.parts.add(this.LeeLogo4);
        this.parts.add(this.LeeLogo5);
        this.parts.add(this.LeeLogo6);
        this.parts.add(this.LeeLogo7);
        this.parts.add(this.LeeLogo8);
        this.parts.add(this.LeeLogo9);
        this.parts.add(this.LeeLogo10);
        this.parts.add(this.LeeLogo11);
        this.parts.add(this.LeeLogo12);
        this.parts.add(this.LeeLogo13);
        this.parts.add(this.LeeLogo14);
        this.parts.add(this.LeeLogo15);
        this.parts.add(this.LeeLogo16);
        this.parts.add(this.LeeLogo17);
        this.parts.add(this.LeeLogo18);
        this.parts.add(this.LeeLogo19);
        this.parts.add(this.LeeLogo20);
        this.parts.add(this.LeeLogo21);
        this.parts.add(this.LeeLogo22);
        this.parts.add(this.LeeLogo23);
        this.parts.add(this.LeeLogo24);
        this.parts.add(this.LeeLogo25);
        this.parts.add(this.LeeLogo26);
        this.parts.add(this.LeeLogo27);
        this.parts.add(this.LeeLogo28);
        this.parts.add(this.LeeLogo29);
        this.parts.add(this.LeeLogo30);
        this.parts.add(this.LeeLogo31);
        this.parts.add(this.LeeLogo32);
        this.parts.add(this.LeeLogo33);
        this.parts.add(this.LeeLogo34);
        this.parts.add(this.LeeLogo35);
        this.parts.add(this.LeeLogo36);
        this.parts.add(this.LeeLog37);
        this.parts.add(this.Logolol38);
        this.parts.add(this.Logolol39);
        this.parts.add(this.LeeLogo40);
        this.parts.add(this.LeeLogo41);
        this.parts.add(this.LeeLogo42);
        this.parts.add(this.LeeLogo43);
        this.parts.add(this.LeeLogo44);
        this.parts.add(this.LeeLogo45);
        this.parts.add(this.LeeLogo46);
        this.parts.add(this.LeeLogo47);
        this.parts.add(this.LeeLogo48);
        this.parts.add(this.LeeLogo49);
        this.parts.add(this.LeeLogo50);
        this.parts.add(this.LeeLogo51);
        this.parts.add(this.LeeLogo52);
        this.parts.add(this.LeeLogo53);
        this.parts.add(this.LeeLogo54);
        this.parts.add(this.LeeLogo55);
        this.parts.add(this.LeeLogo56);
        this.parts.add(this.LeeLogo57);
        this.parts.add(this.LeeLogo58);
        this.parts.add(this.LeeLogo59);
        this.parts.add(this.WingRight1);
        this.parts.add(this.WingLeft1);
        this.parts.add(this.TentacleAttackBase);
        this.parts.add(this.WingRight2);
        this.parts.add(this.WingRight3);
        this.parts.add(this.WingRight4);
        this.parts.add(this.WingRight5);
        this.parts.add(this.WingRight6);
        this.parts.add(this.WingRight7);
        this.parts.add(this.WingRight8);
        this.parts.add(this.WingRight9);
        this.parts.add(this.WingRight10);
        this.parts.add(this.WingRight11);
        this.parts.add(this.WingRight12);
        this.parts.add(this.WingRight13);
        this.parts.add(this.WingRight14);
        this.parts.add(this.WingRight15);
        this.parts.add(this.WingRight16);
        this.parts.add(this.WingRight17);
        this.parts.add(this.WingRight18);
        this.parts.add(this.WingRight19);
        this.parts.add(this.WingRight20);
        this.parts.add(this.WingRight21);
        this.parts.add(this.WingRight22);
        this.parts.add(this.WingRight23);
        this.parts.add(this.WingRight24);
        this.parts.add(this.WingRight25);
        this.parts.add(this.WingRight26);
        this.parts.add(this.WingRight27);
        this.parts.add(this.WingRight28);
        this.parts.add(this.WingRight29);
        this.parts.add(this.WingRight30);
        this.parts.add(this.WingRight31);
        this.parts.add(this.WingRight32);
        this.parts.add(this.WingRight33);
        this.parts.add(this.WingRight34);
        this.parts.add(this.WingRight35);
        this.parts.add(this.WingRight36);
        this.parts.add(this.WingLeft2);
        this.parts.add(this.WingLeft3);
        this.parts.add(this.WingLeft4);
        this.parts.add(this.WingLeft5);
        this.parts.add(this.WingLeft6);
        this.parts.add(this.WingLeft7);
        this.parts.add(this.WingLeft8);
        this.parts.add(this.WingLeft9);
        this.parts.add(this.WingLeft10);
        this.parts.add(this.WingLeft11);
        this.parts.add(this.WingLeft12);
        this.parts.add(this.WingLeft13);
        this.parts.add(this.WingLeft14);
        this.parts.add(this.WingLeft15);
        this.parts.add(this.WingLeft16);
        this.parts.add(this.WingLeft17);
        this.parts.add(this.WingLeft18);
        this.parts.add(this.WingLeft19);
        this.parts.add(this.WingLeft20);
        this.parts.add(this.WingLeft21);
        this.parts.add(this.WingLeft22);
        this.parts.add(this.WingLeft23);
        this.parts.add(this.WingLeft24);
        this.parts.add(this.WingLeft25);
        this.parts.add(this.WingLeft26);
        this.parts.add(this.WingLeft27);
        this.parts.add(this.WingLeft28);
        this.parts.add(this.WingLeft29);
        this.parts.add(this.WingLeft30);
        this.parts.add(this.WingLeft31);
        this.parts.add(this.WingLeft32);
        this.parts.add(this.WingLeft33);
        this.parts.add(this.WingLeft34);
        this.parts.add(this.WingLeft35);
        this.parts.add(this.WingLeft36);
        // Chain roots registered as a group before their remaining segments; position in this list
        // has no tree meaning.
        this.parts.add(this.TentacleAttack1);
        this.parts.add(this.TentacleAttack8);
        this.parts.add(this.TentacleAttack15);
        this.parts.add(this.TentacleAttack22);
        this.parts.add(this.TentacleAttack29);
        this.parts.add(this.TentacleAttack36);
        this.parts.add(this.TentacleAttack2);
        this.parts.add(this.TentacleAttack3);
        this.parts.add(this.TentacleAttack4);
        this.parts.add(this.TentacleAttack5);
        this.parts.add(this.TentacleAttack6);
        this.parts.add(this.TentacleAttack7);
        this.parts.add(this.TentacleAttack9);
        this.parts.add(this.TentacleAttack10);
        this.parts.add(this.TentacleAttack11);
        this.parts.add(this.TentacleAttack12);
        this.parts.add(this.TentacleAttack13);
        this.parts.add(this.TentacleAttack14);
        this.parts.add(this.TentacleAttack16);
        this.parts.add(this.TentacleAttack17);
        this.parts.add(this.TentacleAttack18);
        this.parts.add(this.TentacleAttack19);
        this.parts.add(this.TentacleAttack20);
        this.parts.add(this.TentacleAttack21);
        this.parts.add(this.TentacleAttack23);
        this.parts.add(this.TentacleAttack24);
        this.parts.add(this.TentacleAttack25);
        this.parts.add(this.TentacleAttack26);
        this.parts.add(this.TentacleAttack27);
        this.parts.add(this.TentacleAttack28);
        this.parts.add(this.TentacleAttack30);
        this.parts.add(this.TentacleAttack31);
        this.parts.add(this.TentacleAttack32);
        this.parts.add(this.TentacleAttack33);
        this.parts.add(this.TentacleAttack34);
        this.parts.add(this.TentacleAttack35);
        this.parts.add(this.TentacleAttack37);
        this.parts.add(this.TentacleAttack38);
        this.parts.add(this.TentacleAttack39);
        this.parts.add(this.TentacleAttack40);
        this.parts.add(this.TentacleAttack41);
        this.parts.add(this.TentacleAttack42);
        this.parts.add(this.Headdown);
        this.parts.add(this.HeadChin);
        this.parts.add(this.Teeth9);
        this.parts.add(this.Teeth10);
        this.parts.add(this.HeadBelow);
        this.parts.add(this.HeadBelow2);
        this.parts.add(this.Teeth33);
        this.parts.add(this.Teeth34);
        this.parts.add(this.Teeth39);
        this.parts.add(this.Teeth40);
        this.parts.add(this.Teeth41);
        this.parts.add(this.Cheek1);
        this.parts.add(this.NewEye17);
        this.parts.add(this.NewEyeNotEye);
        this.parts.add(this.Chin3);
        this.parts.add(this.Chin4);
        this.parts.add(this.Cheek2);
        this.parts.add(this.HeadSpike1);
        this.parts.add(this.HeadSpike2);
        this.parts.add(this.NEWEyes22);
        this.parts.add(this.NEWEyes23);
        this.parts.add(this.NEWEyes24);
        this.parts.add(this.NEWEyes25);
        this.parts.add(this.NEWEyes26);
        this.parts.add(this.NEWEyes27);
        this.parts.add(this.NEWEyes29);
        this.parts.add(this.NEWEyes30);
        this.parts.add(this.NEWEyes31);
        this.parts.add(this.NEWEyes32);
        this.parts.add(this.NEWEyes33);
        this.parts.add(this.NEWEyes34);
        this.parts.add(this.NEWEyes35);
        this.parts.add(this.NEWEyes36);
        this.parts.add(this.NEWEyes37);
        this.parts.add(this.NEWEyes38);
        this.parts.add(this.HeadSpike3);
        this.parts.add(this.NEWEyes39);
        this.parts.add(this.NEWEyes40);
        this.parts.add(this.HeadSpike41);
        this.parts.add(this.NEWEyes42);
        this.parts.add(this.NEWEyes44);
        this.parts.add(this.Tongue2);
        this.parts.add(this.Teeth18);
        this.parts.add(this.Teeth20);
        this.parts.add(this.Teeth24);
        this.parts.add(this.Teeth35);
        this.parts.add(this.Teeth36);
        this.parts.add(this.Fix1);
        this.parts.add(this.Fix2);
        this.parts.add(this.Teeth37);
        this.parts.add(this.Teeth38);
        this.parts.add(this.Chin1);
        this.parts.add(this.Chin2);
        this.parts.add(this.Chin5);
        this.parts.add(this.Chin6);
        this.parts.add(this.Chin7);
        this.parts.add(this.Tongue3);
        this.parts.add(this.Tongue4);
        this.parts.add(this.Muscle1);
        this.parts.add(this.Muscle2);
        this.parts.add(this.Muscle3);
        this.parts.add(this.Muscle5);
        this.parts.add(this.Rightarm2);
        this.parts.add(this.Muscle4);
        this.parts.add(this.Claw1);
        this.parts.add(this.Claw2);
        this.parts.add(this.Claw3);
        this.parts.add(this.Claw4);
        this.parts.add(this.Claw5);
        this.parts.add(this.LogoArm1);
        this.parts.add(this.LogoArm2);
        this.parts.add(this.LogoArm3);
        this.parts.add(this.LogoArm4);
        this.parts.add(this.TentacleArm1);
        this.parts.add(this.RightBlade1);
        this.parts.add(this.RightBlade2);
        this.parts.add(this.RightBlade3);
        this.parts.add(this.RightBlade4);
        this.parts.add(this.RightBlade5);
        this.parts.add(this.TentacleArm2);
        this.parts.add(this.TentacleArm3);
        this.parts.add(this.TentacleArm4);
        this.parts.add(this.Muscle1_1);
        this.parts.add(this.Muscle2_1);
        this.parts.add(this.Muscle3_1);
        this.parts.add(this.Muscle5_1);
        this.parts.add(this.Leftarm2);
        this.parts.add(this.Muscle4_1);
        this.parts.add(this.Claw1_1);
        this.parts.add(this.Claw2_1);
        this.parts.add(this.Claw3_1);
        this.parts.add(this.Claw4_1);
        this.parts.add(this.Claw5_1);
        this.parts.add(this.LogoArm3_1);
        this.parts.add(this.LogoArm1_1);
        this.parts.add(this.LogoArm2_1);
        this.parts.add(this.LogoArm4_1);
        this.parts.add(this.LeftBlade1);
        this.parts.add(this.LeftBlade2);
        this.parts.add(this.LeftBlade3);
        this.parts.add(this.LeftBlade4);
        this.parts.add(this.LeftBlade5);
        this.parts.add(this.rightleg2);
        this.parts.add(this.LegMuscle1);
        this.parts.add(this.LegLogo1);
        this.parts.add(this.LegLogo3);
        this.parts.add(this.LegMuscle2);
        this.parts.add(this.leftleg2);
        this.parts.add(this.LegMuscle1_1);
        this.parts.add(this.LegLogo2);
        this.parts.add(this.LegLogo4);
        this.parts.add(this.LegMuscle2_1);
        // Called once every part has its pivot, box and angles and is listed in parts;
        // func_78087_a pairs it with setToInitPose on every frame.
        this.setInitPose();
    }
    /**
     * Texture bound before and after the non-player draw path. Instance initializers run before
     * the constructor body, so this is set by the time the constructor runs even though it appears
     * after it.
     */
    public ResourceLocation blank = new ResourceLocation("legends:textures/models/blank.png");
    /**
     * Right-hand claws on Rightarm2. renderModel and renderRightArm both hide them while the right
     * arm is aiming or ARM_BLADES is above 0, and show them otherwise.
     */
    public MowzieModelRenderer Claw1;
    public MowzieModelRenderer Claw2;
    public MowzieModelRenderer Claw3;
    public MowzieModelRenderer Claw4;
    public MowzieModelRenderer Claw5;
    /**
     * Head of the four-piece tentacle arm on Rightarm2; only renderRightArm changes its visibility
     * and Y offsets.
     */
    public MowzieModelRenderer TentacleArm1;
    /**
     * Right forearm blade pieces, shown only while isUsingCombat holds for the player and hidden
     * for any other entity.
     */
    public MowzieModelRenderer RightBlade1;
    public MowzieModelRenderer RightBlade2;
    public MowzieModelRenderer RightBlade3;
    public MowzieModelRenderer RightBlade4;
    public MowzieModelRenderer RightBlade5;
    public MowzieModelRenderer TentacleArm2;
    public MowzieModelRenderer TentacleArm3;
    public MowzieModelRenderer TentacleArm4;
    /**
     * Left-hand claws on Leftarm2, the _1 twins of Claw1 to Claw5, driven by isAimingLeftArm and
     * ARM_BLADES.
     */
    public MowzieModelRenderer Claw1_1;
    public MowzieModelRenderer Claw2_1;
    public MowzieModelRenderer Claw3_1;
    public MowzieModelRenderer Claw4_1;
    public MowzieModelRenderer Claw5_1;
    /**
     * Left forearm blades, driven by isUsingCombat in renderLeftArm.
     */
    public MowzieModelRenderer LeftBlade1;
    public MowzieModelRenderer LeftBlade2;
    public MowzieModelRenderer LeftBlade3;
    public MowzieModelRenderer LeftBlade4;
    public MowzieModelRenderer LeftBlade5;

    /**
     * Draw entry. For a player it takes one of three paths keyed on SCALE and on sitting or
     * riding; for any other entity it binds the blank texture, calls the superclass draw, then
     * renderModel. Each glPushMatrix here has a matching pop on the same path.
     */
    @Override
    public void func_78088_a(Entity e, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		// The pose reset comes first so the draw below starts from the rest pose; the entity is
		// passed last, as func_78087_a's parameter list expects.
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, e);
        if(e instanceof EntityPlayer) {
        	// Below a SCALE of 1.3 the model is drawn translucent, with its alpha derived from
        	// SCALE.
        	if(LegendsProperties.SCALE.get((EntityPlayer)e) < 1.3f) {
                GL11.glPushMatrix();
                // Blending is switched on so the alpha set next can take effect, and depth testing
                // is switched on for this draw.
                GL11.glEnable(GL11.GL_BLEND);
                GL11.glEnable(GL11.GL_DEPTH_TEST);
                // Alpha is SCALE times 3 minus 3: SCALE 1.1 gives 0.3, 1.2 gives 0.6 and 1.29
                // gives 0.87, while a SCALE of 1.0 or below gives an alpha of 0 or less. From 1.3
                // upward the opaque path below is taken instead.
                GL11.glColor4f(1f, 1f, 1f, LegendsProperties.SCALE.get((EntityPlayer)e) * 3F - 3F);
                    renderModel(scale, e);
                // Colour goes back to opaque white so later draws that share this GL state are not
                // faded.
                GL11.glColor4f(1f, 1f, 1f, 1f);
                GL11.glDisable(GL11.GL_BLEND);
        		GL11.glPopMatrix();
        	}
        	else {
                GL11.glPushMatrix();
                // field_70154_o is the entity being ridden; a sitting or riding player gets a
                // small translate before drawing.
                if (PlayerHelper.isSitting((EntityPlayer)e) || ((EntityPlayer)e).field_70154_o != null) {
                    // The inner push keeps the translate local, and with the two pops that follow,
                    // both pushes on this path are balanced.
                    GL11.glPushMatrix();
                    // Shifts along +Y, the direction the legs extend in this model (the thighs
                    // pivot at y 10.9), by 0.2 when riding and 0.1 when only sitting.
                    GL11.glTranslatef(0, ((EntityPlayer)e).field_70154_o != null ? 0.2f : 0.1f, 0);
                    renderModel(scale, e);
                    GL11.glPopMatrix();
                    GL11.glPopMatrix();
                }
                else {
                    // Standing player: a plain draw inside the outer push, closed by the single
                    // pop after it.
                    renderModel(scale, e);
                    GL11.glPopMatrix();
                }
        	}
        }
        else {

    		// Non-player path: the blank texture is bound before the superclass draw, so whatever
    		// that draw renders uses it; renderModel later binds its own texture.
    		RenderManager.field_78727_a.field_78724_e.func_110577_a(blank);
            super.func_78088_a(e, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
            // renderModel then draws the full model for this entity; with no player state, the arm
            // helpers hide the blades and the tentacle arm.
            GL11.glPushMatrix();
            renderModel(scale, e);
            GL11.glPopMatrix();

    		// Blank is bound again afterwards, so the texture left bound after this path is blank
    		// rather than the model's.
    		RenderManager.field_78727_a.field_78724_e.func_110577_a(blank);
        }
    }

	/**
	 * Draws the six roots in a fixed order inside one push/pop: Head, left arm, right arm, body
	 * under a 95% x scale, then each leg turned 8 degrees about Y in its own push. Hub visibility
	 * and claw flags are set first so every root sees this frame's values.
	 */
	private void renderModel(float scale, Entity e) {
        GL11.glPushMatrix();
        // The tentacle hub and both wing anchors are hidden every frame; since the base renderer
        // draws children only through a shown parent, this keeps the wings and tentacle chains out
        // of this model.
        this.TentacleAttackBase.field_78806_j = false;
        this.WingLeft1.field_78806_j = false;
        this.WingRight1.field_78806_j = false;

        // Claw rule for both hands, also applied inside renderLeftArm and renderRightArm; those
        // helpers are public and set their own flags before drawing, and both copies give the same
        // result.
        if(e instanceof EntityPlayer) {
            // Right claws hide while the right arm aims or ARM_BLADES is positive; with ARM_BLADES
            // at 0 and no aim they show.
            if(PlayerHelper.isAimingRightArm((EntityPlayer) e) || LegendsProperties.ARM_BLADES.get((EntityPlayer) e) > 0) {
                this.Claw1.field_78806_j = false;
                this.Claw2.field_78806_j = false;
                this.Claw3.field_78806_j = false;
                this.Claw4.field_78806_j = false;
                this.Claw5.field_78806_j = false;
            }
            else {
                this.Claw1.field_78806_j = true;
                this.Claw2.field_78806_j = true;
                this.Claw3.field_78806_j = true;
                this.Claw4.field_78806_j = true;
                this.Claw5.field_78806_j = true;
            }

            // Same rule for the left hand, using isAimingLeftArm.
            if(PlayerHelper.isAimingLeftArm((EntityPlayer) e) || LegendsProperties.ARM_BLADES.get((EntityPlayer) e) > 0) {
                this.Claw1_1.field_78806_j = false;
                this.Claw2_1.field_78806_j = false;
                this.Claw3_1.field_78806_j = false;
                this.Claw4_1.field_78806_j = false;
                this.Claw5_1.field_78806_j = false;
            }
            else {
                this.Claw1_1.field_78806_j = true;
                this.Claw2_1.field_78806_j = true;
                this.Claw3_1.field_78806_j = true;
                this.Claw4_1.field_78806_j = true;
                this.Claw5_1.field_78806_j = true;
            }
        }

        // Binds the model texture for everything drawn in this method; a new ResourceLocation is
        // built on each call.
        RenderManager.field_78727_a.field_78724_e.func_110577_a(new ResourceLocation("legends:textures/models/legacy/symbiotes/venom/ultimate/default.png"));
        // Head is a separate root, so it is drawn here with its own tree of eyes, teeth, jaw and
        // tongue.
        this.Head.func_78785_a(scale);
        // Each helper sets claw, blade and, on the right, tentacle-arm flags immediately before
        // drawing its arm root.
        this.renderLeftArm(e, scale);
        this.renderRightArm(e, scale);

        GL11.glPushMatrix();
        // Narrows body and all its children to 95% of their width, so body's half-width of 5.5
        // draws as 5.225; the pop restores full width before the legs.
        GL11.glScalef(0.95f, 1f, 1f);
        this.body.func_78785_a(scale);
        GL11.glPopMatrix();

        GL11.glPushMatrix();
        // -8 degrees about Y for the right leg and +8 for the left, each inside its own push and
        // pop so neither turn reaches the other leg.
        GL11.glRotatef(-8f,0,1,0);
        this.rightleg.func_78785_a(scale);
        GL11.glPopMatrix();
        GL11.glPushMatrix();
        GL11.glRotatef(8f,0,1,0);
        this.leftleg.func_78785_a(scale);
        GL11.glPopMatrix();

        // Closes the push made at the start of this method.
        GL11.glPopMatrix();
	}
	
	/**
	 * Sets the left hand's claw and blade visibility from player state, then draws LeftArm with
	 * its whole tree.
	 */
	public void renderLeftArm(Entity e, float scale) {
        if(e instanceof EntityPlayer) {
            // Hidden while the left arm aims or ARM_BLADES is above 0, shown otherwise;
            // renderModel applies the same rule earlier in the frame.
            if(PlayerHelper.isAimingLeftArm((EntityPlayer) e) || LegendsProperties.ARM_BLADES.get((EntityPlayer) e) > 0) {
                this.Claw1_1.field_78806_j = false;
                this.Claw2_1.field_78806_j = false;
                this.Claw3_1.field_78806_j = false;
                this.Claw4_1.field_78806_j = false;
                this.Claw5_1.field_78806_j = false;
            }
            else {
                this.Claw1_1.field_78806_j = true;
                this.Claw2_1.field_78806_j = true;
                this.Claw3_1.field_78806_j = true;
                this.Claw4_1.field_78806_j = true;
                this.Claw5_1.field_78806_j = true;
            }

            // Combat state shows all five left blades and rotates the current matrix before the
            // arm is drawn.
            if(PlayerHelper.isUsingCombat((EntityPlayer)e)) {
                this.LeftBlade1.field_78806_j = true;
                this.LeftBlade2.field_78806_j = true;
                this.LeftBlade3.field_78806_j = true;
                this.LeftBlade4.field_78806_j = true;
                this.LeftBlade5.field_78806_j = true;
                
                // Rotates the current matrix -50 degrees about the Y axis before LeftArm is drawn.
                GL11.glRotatef(-50,0,1,0);
            }
            else {
                this.LeftBlade1.field_78806_j = false;
                this.LeftBlade2.field_78806_j = false;
                this.LeftBlade3.field_78806_j = false;
                this.LeftBlade4.field_78806_j = false;
                this.LeftBlade5.field_78806_j = false;
            }
        }
        else {
	        // For a non-player entity only the blades are switched off; the left claws keep
	        // whatever visibility they last had.
	        this.LeftBlade1.field_78806_j = false;
	        this.LeftBlade2.field_78806_j = false;
	        this.LeftBlade3.field_78806_j = false;
	        this.LeftBlade4.field_78806_j = false;
	        this.LeftBlade5.field_78806_j = false;
        }
        // Drawing LeftArm also draws Leftarm2 and everything attached to it, using the flags just
        // set.
        this.LeftArm.func_78785_a(scale);
	}
	
	/**
	 * Sets the right hand's claws, tentacle arm and blades from player state, positions the
	 * tentacle arm with per-piece Y offsets, then draws RightArm.
	 */
	public void renderRightArm(Entity e, float scale) {
        if(e instanceof EntityPlayer) {
            // Same claw rule as in renderModel, with isAimingRightArm.
            if(PlayerHelper.isAimingRightArm((EntityPlayer) e) || LegendsProperties.ARM_BLADES.get((EntityPlayer) e) > 0) {
                this.Claw1.field_78806_j = false;
                this.Claw2.field_78806_j = false;
                this.Claw3.field_78806_j = false;
                this.Claw4.field_78806_j = false;
                this.Claw5.field_78806_j = false;
            }
            else {
                this.Claw1.field_78806_j = true;
                this.Claw2.field_78806_j = true;
                this.Claw3.field_78806_j = true;
                this.Claw4.field_78806_j = true;
                this.Claw5.field_78806_j = true;
            }
    		// Aiming shows the tentacle arm; the arm-length check after this block can still hide
    		// it, which is why that check must come after.
    		if(PlayerHelper.isAiming(((EntityPlayer) e))) {
                this.TentacleArm1.field_78806_j = true;
                this.TentacleArm2.field_78806_j = true;
                this.TentacleArm3.field_78806_j = true;
                this.TentacleArm4.field_78806_j = true;
    		}
    		else {
                this.TentacleArm1.field_78806_j = false;
                this.TentacleArm2.field_78806_j = false;
                this.TentacleArm3.field_78806_j = false;
                this.TentacleArm4.field_78806_j = false;
    		}
    		
    		// An arm length under 1.2 keeps the visibility just set and positions the pieces; 1.2
    		// or more hides all four regardless of aiming.
    		if(PlayerHelper.getSymbioteArmLength((EntityPlayer)e) < 1.2f) {
    			float offset = PlayerHelper.getSymbioteArmLength((EntityPlayer)e);
    			
    			// field_82908_p is the base renderer's Y offset. Above 0.3, every piece gets 0.3
    			// minus the length, so a length of 0.8 gives -0.5 on each; at 0.3 or below the
    			// pieces are spaced out, so a length of 0.1 gives 0.1, 0.2, 0.3 and 0.3. Each
    			// piece is a child of the one before, so a parent's offset also moves the pieces
    			// below it.
    			if(offset > 0.3f) {
        			this.TentacleArm1.field_82908_p = 0.3f - offset;
        			this.TentacleArm2.field_82908_p = 0.3f - offset;
        			this.TentacleArm3.field_82908_p = 0.3f - offset;
        			this.TentacleArm4.field_82908_p = 0.3f - offset;
    			}
    			else {
        			this.TentacleArm1.field_82908_p = offset;
        			this.TentacleArm2.field_82908_p = offset + 0.1f;
        			this.TentacleArm3.field_82908_p = offset + 0.2f;
        			this.TentacleArm4.field_82908_p = offset + 0.2f;
    			}
    		}
    		else {
            	// Hides the whole tentacle arm when the length is 1.2 or more, overriding the
            	// aiming check above; the offsets keep their last values.
            	this.TentacleArm1.field_78806_j = false;
            	this.TentacleArm2.field_78806_j = false;
            	this.TentacleArm3.field_78806_j = false;
            	this.TentacleArm4.field_78806_j = false;
        	}

            // Combat shows all five right blades and rotates the current matrix before the arm is
            // drawn.
            if(PlayerHelper.isUsingCombat((EntityPlayer)e)) {
                this.RightBlade1.field_78806_j = true;
                this.RightBlade2.field_78806_j = true;
                this.RightBlade3.field_78806_j = true;
                this.RightBlade4.field_78806_j = true;
                this.RightBlade5.field_78806_j = true;	
                
                // Rotates -32 degrees about the axis (-1, 1, 1), which OpenGL normalizes, before
                // RightArm is drawn.
                GL11.glRotatef(-32,-1,1,1);
                
            }
            else {
                this.RightBlade1.field_78806_j = false;
                this.RightBlade2.field_78806_j = false;
                this.RightBlade3.field_78806_j = false;
                this.RightBlade4.field_78806_j = false;
                this.RightBlade5.field_78806_j = false;
            }
        }
        else {
        	// For a non-player entity the tentacle arm and blades are hidden; the right claws keep
        	// their last visibility.
        	this.TentacleArm1.field_78806_j = false;
	    	this.TentacleArm2.field_78806_j = false;
	    	this.TentacleArm3.field_78806_j = false;
	    	this.TentacleArm4.field_78806_j = false;

            this.RightBlade1.field_78806_j = false;
            this.RightBlade2.field_78806_j = false;
            this.RightBlade3.field_78806_j = false;
            this.RightBlade4.field_78806_j = false;
            this.RightBlade5.field_78806_j = false;
        }
        // Draws RightArm with Rightarm2, the claws, blades, muscle and logo pieces and the
        // tentacle-arm chain.
        this.RightArm.func_78785_a(scale);
	}
	
    /**
     * Writes the three rest angles, in radians, straight into the part's X, Y and Z rotation
     * fields (field_78795_f, field_78796_g, field_78808_h); the constructor sets every rest angle
     * through it before setInitPose runs.
     */
    @Override
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	/**
	 * Runs the superclass step, then setToInitPose, the counterpart of the constructor's final
	 * setInitPose call; func_78088_a calls this first on every draw.
	 */
	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
                             float headPitch, float scaleFactor, Entity entityIn) {
		super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
		setToInitPose();
	}
}
