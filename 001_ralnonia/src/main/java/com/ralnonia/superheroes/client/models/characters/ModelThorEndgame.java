/*
 * Builds an armor model from many small textured boxes hung on the standard biped limbs, and draws
 * a soft cape behind the torso with direct tessellator calls. The constructor creates each box and
 * sets its texture offset, mirroring and tilt. It then parents the box to body, an arm or another
 * box, and finally hangs the six main parts on the inherited biped parts so they follow the usual
 * limb animation. Each render call poses the limbs, lets ModelPlayer draw, then calls renderCape.
 * renderCape picks one of three cape textures from chest armor wear; for players it bends 200 thin
 * strips by how far the chasing cape position lags the body, and armor stands get a straight cape.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;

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
 * Every box built here ends up below one of the inherited biped parts, so ModelRenderer's child
 * rendering draws it wherever that part is drawn; this class has no per-box render call.
 */
public class ModelThorEndgame extends ModelPlayer {

    /**
     * renderCape chooses one of these three by chest armor wear. cape0 is used at or below half of
     * max damage, cape1 above half, and cape2 above three quarters.
     */
    private static ResourceLocation cape0 = new ResourceLocation("sum:textures/models/armors/thor/endgame/thor_cape_0.png");
    private static ResourceLocation cape1 = new ResourceLocation("sum:textures/models/armors/thor/endgame/thor_cape_1.png");
    private static ResourceLocation cape2 = new ResourceLocation("sum:textures/models/armors/thor/endgame/thor_cape_2.png");

    /**
     * The six main boxes get the vanilla biped sizes (8x8x8 head, 4x12x4 limbs, 8x12x4 torso) at a
     * zero pivot. Each is attached to the matching inherited biped part, so it takes that part's
     * pivot and pose every frame.
     */
    public ModelRenderer rightarm;
    public ModelRenderer leftleg;
    public ModelRenderer head;
    public ModelRenderer body;
    public ModelRenderer rightleg;
    public ModelRenderer leftarm;
    public ModelRenderer Cape;
    /**
     * From here on the fields hold detail boxes. Except Cape, the constructor parents each one to
     * body, an arm or another detail box, so it is drawn only through that parent and moves with
     * it.
     */
    public ModelRenderer Arm1;
    public ModelRenderer Arm2;
    public ModelRenderer Arm3;
    public ModelRenderer Arm4;
    public ModelRenderer Arm5;
    public ModelRenderer Arm6;
    public ModelRenderer Arm7;
    public ModelRenderer Arm9;
    public ModelRenderer Arm11;
    public ModelRenderer Muscle1;
    public ModelRenderer Muscle6;
    public ModelRenderer Muscle4;
    public ModelRenderer Arm8;
    public ModelRenderer Arm10;
    public ModelRenderer Collar1;
    public ModelRenderer Collar2;
    public ModelRenderer Collar4;
    public ModelRenderer Collar5;
    public ModelRenderer Collar6;
    public ModelRenderer Collar7;
    public ModelRenderer Chest1;
    public ModelRenderer Body2;
    public ModelRenderer Body3;
    public ModelRenderer Body4;
    public ModelRenderer Body5;
    public ModelRenderer Body6;
    public ModelRenderer Body8;
    public ModelRenderer Collar9;
    /**
     * Built in its field initializer, which Java runs after super(...) returns and before the
     * constructor body, so the object already exists when the body sets its mirror flag and adds
     * its box. Unlike the others it is not reassigned in the constructor.
     */
    public ModelRenderer Collar10 = new ModelRenderer(this, 0, 32);
    public ModelRenderer Body10;
    public ModelRenderer Body11;
    public ModelRenderer Body12;
    public ModelRenderer Body13;
    public ModelRenderer Body14;
    public ModelRenderer Body15;
    public ModelRenderer Body16;
    public ModelRenderer Collar14;
    public ModelRenderer Collar15;
    public ModelRenderer Collar16;
    public ModelRenderer Collar17;
    public ModelRenderer Back6;
    public ModelRenderer Back7;
    public ModelRenderer Back11;
    public ModelRenderer BackMain;
    public ModelRenderer Belly;
    public ModelRenderer Armor1;
    public ModelRenderer Armor2;
    public ModelRenderer Button13;
    public ModelRenderer Button14;
    public ModelRenderer Circle1;
    public ModelRenderer Button11;
    public ModelRenderer Button12;
    public ModelRenderer WeirdThing1;
    public ModelRenderer WeirdThing2;
    public ModelRenderer Armor3;
    public ModelRenderer Armor4;
    public ModelRenderer WeirdThing3;
    public ModelRenderer WeirdThing4;
    public ModelRenderer Body1;
    public ModelRenderer WeirdThing5;
    public ModelRenderer WeirdThing6;
    public ModelRenderer BottomBody1;
    public ModelRenderer BottomBody2;
    public ModelRenderer BottomBody3;
    public ModelRenderer BottomBody4;
    public ModelRenderer BottomBody5;
    public ModelRenderer BottomBody6;
    public ModelRenderer BottomBody7;
    public ModelRenderer BottomBody8;
    public ModelRenderer BottomBody9;

    public ModelRenderer Circle7;
    public ModelRenderer CircleNext1;
    public ModelRenderer BottomBody10;
    public ModelRenderer BottomBody11;
    public ModelRenderer BottomBody12;
    public ModelRenderer BottomBody13;
    public ModelRenderer BottomBody14;
    public ModelRenderer BottomBody15;
    public ModelRenderer BottomBody16;
    public ModelRenderer BottomBody17;
    public ModelRenderer CircleNext2;
    public ModelRenderer CircleSmall1;
    public ModelRenderer CircleSmall2;
    public ModelRenderer CircleSmall3;
    public ModelRenderer CircleSmall4;
    public ModelRenderer ChestPartS1;
    public ModelRenderer Collar3;
    public ModelRenderer ChestPartS2;
    public ModelRenderer ChestPartS3;
    public ModelRenderer Collar20;
    public ModelRenderer Collar21;
    public ModelRenderer Back5;
    public ModelRenderer Back4;
    public ModelRenderer Back3;
    public ModelRenderer Back2;
    public ModelRenderer Back1;
    public ModelRenderer Back;
    public ModelRenderer Back8;
    public ModelRenderer Back9;
    public ModelRenderer Back10;
    public ModelRenderer Back12;
    public ModelRenderer Back13;
    public ModelRenderer Back14;
    public ModelRenderer Arm12;
    public ModelRenderer Arm13;
    public ModelRenderer Arm14;
    public ModelRenderer Arm15;
    public ModelRenderer Arm16;
    public ModelRenderer Arm17;
    public ModelRenderer Arm18;
    public ModelRenderer Arm20;
    public ModelRenderer Arm22;
    public ModelRenderer Muscle2;
    public ModelRenderer Muscle5;
    public ModelRenderer Muscle3;
    public ModelRenderer Arm19;
    public ModelRenderer Arm21;

    /**
     * expand goes only to ModelPlayer. Every addBox call here passes 0 as its own inflation, so
     * the detail boxes keep their exact pixel sizes whatever expand is.
     */
    public ModelThorEndgame(float expand)
    {
        super(expand, 0, 150, 100);

        // The mirror flag must be set before addBox, because addBox reads the renderer's current
        // mirror flag when it creates the box. Setting it afterwards would leave the texture
        // unflipped. The same order holds for every mirrored box below.
        this.Collar10.field_78809_i = true;
        // Every box in this constructor uses a rotation point of 0,0,0. Its position therefore
        // comes wholly from the addBox offsets in its parent's frame, and any tilt set later
        // pivots about the parent's origin, not about the box's own centre.
        Collar10.func_78793_a(0F, 0F, 0F);
        // addBox takes the corner x, y, z and the width, height and depth in model pixels (1/16
        // block), then an inflation. This piece spans x 4 to 6 at the neck line, just outside the
        // torso's x range of -4 to 4.
        Collar10.func_78790_a(4F, -0.3F, -2.3F, 2, 1, 1, 0F);

        // The two numbers after this select where on the armor texture the box's unfolded faces
        // are read. Many detail boxes share offsets such as 0,32 and so repeat the same patch of
        // texture.
        this.WeirdThing1 = new ModelRenderer(this, 19, 25);
        this.WeirdThing1.func_78793_a(0F, 0F, 0F);
        this.WeirdThing1.func_78790_a(-2.45F, 0.5F, -2.6F, 2, 4, 1, 0F);
        // setRotateAngle takes radians: 0.06981317 is 4 degrees about Z. WeirdThing2 gets -4
        // degrees at the mirrored x offset, so the two front plates lean symmetrically.
        this.setRotateAngle(WeirdThing1, 0F, 0F, 0.06981317F);
        this.Arm18 = new ModelRenderer(this, 0, 32);
        this.Arm18.func_78793_a(0F, 0F, 0F);
        this.Arm18.func_78790_a(-1.2F, 6F, -2F, 1, 2, 4, 0F);
        // BottomBody8 and BottomBody16 are a left/right pair. Offsets 0.9 and -1.9 with width 1
        // give spans 0.9 to 1.9 and -1.9 to -0.9, both hanging from y 9.45 in front of the lower
        // torso.
        this.BottomBody8 = new ModelRenderer(this, 1, 57);
        this.BottomBody8.func_78793_a(0F, 0F, 0F);
        this.BottomBody8.func_78790_a(0.9F, 9.45F, -3.47F, 1, 2, 1, 0F);

        // Matches the vanilla head at texture 0,0: centred on x and z, rising 8 pixels above the
        // neck pivot.
        this.head = new ModelRenderer(this, 0, 0);
        this.head.func_78793_a(0.0F, 0.0F, 0.0F);
        this.head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);

        // Arm14 on leftarm and Arm3 on rightarm are matching 4x1x1 bands at y 4.3 on the front of
        // each sleeve. Arm21 and Arm10 repeat them at the back, z 1.2.
        this.Arm14 = new ModelRenderer(this, 0, 33);
        this.Arm14.func_78793_a(0F, 0F, 0F);
        this.Arm14.func_78790_a(-1F, 4.3F, -2.2F, 4, 1, 1, 0F);
        this.Collar16 = new ModelRenderer(this, 1, 35);
        this.Collar16.func_78793_a(0F, 0F, 0F);
        this.Collar16.func_78790_a(4F, -0.3F, 1.5F, 2, 1, 1, 0F);
        this.BottomBody3 = new ModelRenderer(this, 0, 68);
        this.BottomBody3.func_78793_a(0F, 0F, 0F);
        this.BottomBody3.func_78790_a(7.92F, 6.88F, -3.1F, 1, 1, 1, 0F);
        // 0.7853982 is 45 degrees about Z, turned about the body origin at the neck. The far-out
        // offset is therefore needed: the corner at (7.92, 6.88) becomes x = (7.92 - 6.88) * 0.707
        // ≈ 0.74 and y = (7.92 + 6.88) * 0.707 ≈ 10.5, near the lower front centre.
        this.setRotateAngle(BottomBody3, 0F, 0F, 0.7853982F);
        this.Back13 = new ModelRenderer(this, 0, 42);
        this.Back13.func_78793_a(0F, 0F, 0F);
        this.Back13.func_78790_a(-0.8F, 9.75F, 1.23F, 1, 1, 1, 0F);
        // About -10.4 degrees, mirroring Back9's +10.4 degrees. Both sit on the lower back at y
        // 9.75 and z 1.23.
        this.setRotateAngle(Back13, 0F, 0F, -0.18203785F);
        this.CircleSmall4 = new ModelRenderer(this, 72, 88);
        // Paired with CircleSmall3: spans 1.75 to 2.75 and -2.75 to -1.75 at the same height. The
        // mirror flag flips this copy's texture so the pair reads as reflections.
        this.CircleSmall4.field_78809_i = true;
        this.CircleSmall4.func_78793_a(0F, 0F, 0F);
        this.CircleSmall4.func_78790_a(1.75F, 9.3F, -3.85F, 1, 1, 1, 0F);
        this.Arm3 = new ModelRenderer(this, 0, 33);
        this.Arm3.func_78793_a(0F, 0F, 0F);
        this.Arm3.func_78790_a(-3F, 4.3F, -2.2F, 4, 1, 1, 0F);
        this.Body6 = new ModelRenderer(this, 6, 60);
        this.Body6.func_78793_a(0F, 0F, 0F);
        this.Body6.func_78790_a(0.47F, 5.38F, -2.96F, 1, 1, 1, 0F);
        // 0.71959925 radians is about 41.2 degrees. Body5 and Body6 lean one way and Body13 and
        // Body14 the other by the same angle, at mirrored x offsets.
        this.setRotateAngle(Body6, 0F, 0F, 0.71959925F);
        this.Arm13 = new ModelRenderer(this, 0, 33);
        this.Arm13.field_78809_i = true;
        this.Arm13.func_78793_a(0F, 0F, 0F);
        this.Arm13.func_78790_a(2.2F, 4.1F, -2F, 1, 1, 4, 0F);
        this.Body14 = new ModelRenderer(this, 6, 60);
        this.Body14.func_78793_a(0F, 0F, 0F);
        this.Body14.func_78790_a(-1.47F, 5.38F, -2.96F, 1, 1, 1, 0F);
        this.setRotateAngle(Body14, 0F, 0F, -0.71959925F);
        this.WeirdThing3 = new ModelRenderer(this, 3, 32);
        this.WeirdThing3.field_78809_i = true;
        this.WeirdThing3.func_78793_a(0F, 0F, 0F);
        // WeirdThing3 to WeirdThing6 are four 1-pixel cubes along the neck line at x -4.5, -2.5,
        // 1.5 and 3.5. The two on the positive side tilt +10 degrees and the two on the negative
        // side -10 degrees.
        this.WeirdThing3.func_78790_a(1.5F, -0.5F, -3.2F, 1, 1, 1, 0F);
        this.setRotateAngle(WeirdThing3, 0F, 0F, 0.17453292F);
        this.Back4 = new ModelRenderer(this, 2, 34);
        this.Back4.func_78793_a(0F, 0F, 0F);
        this.Back4.func_78790_a(0.5F, 1.8F, 1.32F, 2, 5, 1, 0F);
        // About 7.8 degrees. Back5 takes the opposite angle at the mirrored offset, giving a V of
        // two 2x5 plates on the upper back.
        this.setRotateAngle(Back4, 0F, 0F, 0.13665928F);
        this.WeirdThing6 = new ModelRenderer(this, 3, 32);
        this.WeirdThing6.field_78809_i = true;
        this.WeirdThing6.func_78793_a(0F, 0F, 0F);
        this.WeirdThing6.func_78790_a(-4.5F, -0.5F, -3.2F, 1, 1, 1, 0F);
        this.setRotateAngle(WeirdThing6, 0F, 0F, -0.17453292F);
        this.Back5 = new ModelRenderer(this, 2, 34);
        this.Back5.func_78793_a(0F, 0F, 0F);
        this.Back5.func_78790_a(-2.5F, 1.8F, 1.3F, 2, 5, 1, 0F);
        this.setRotateAngle(Back5, 0F, 0F, -0.13665928F);
        this.Arm10 = new ModelRenderer(this, 0, 33);
        this.Arm10.func_78793_a(0F, 0F, 0F);
        this.Arm10.func_78790_a(-3F, 4.3F, 1.2F, 4, 1, 1, 0F);
        this.WeirdThing2 = new ModelRenderer(this, 19, 25);
        this.WeirdThing2.func_78793_a(0F, 0F, 0F);
        this.WeirdThing2.func_78790_a(0.45F, 0.5F, -2.6F, 2, 4, 1, 0F);
        this.setRotateAngle(WeirdThing2, 0F, 0F, -0.06981317F);
        this.Arm20 = new ModelRenderer(this, 1, 32);
        this.Arm20.func_78793_a(0F, 0F, 0F);
        this.Arm20.func_78790_a(-1F, 6F, 1.2F, 4, 2, 1, 0F);
        this.Collar2 = new ModelRenderer(this, 0, 46);
        this.Collar2.func_78793_a(0F, 0F, 0F);
        this.Collar2.func_78790_a(-4F, 0F, 1.5F, 8, 2, 1, 0F);
        this.Collar5 = new ModelRenderer(this, 0, 32);
        this.Collar5.field_78809_i = true;
        this.Collar5.func_78793_a(0F, 0F, 0F);
        this.Collar5.func_78790_a(2.5F, -0.7F, -1.8F, 2, 1, 1, 0F);
        this.Arm21 = new ModelRenderer(this, 0, 33);
        this.Arm21.func_78793_a(0F, 0F, 0F);
        this.Arm21.func_78790_a(-1F, 4.3F, 1.2F, 4, 1, 1, 0F);
        this.Arm7 = new ModelRenderer(this, 0, 32);
        this.Arm7.func_78793_a(0F, 0F, 0F);
        this.Arm7.func_78790_a(0.2F, 6F, -2F, 1, 2, 4, 0F);
        this.Back7 = new ModelRenderer(this, 0, 32);
        this.Back7.func_78793_a(0F, 0F, 0F);
        this.Back7.func_78790_a(-4F, 10.1F, 1.3F, 3, 2, 1, 0F);

        this.CircleSmall3 = new ModelRenderer(this, 72, 88);
        this.CircleSmall3.func_78793_a(0F, 0F, 0F);
        this.CircleSmall3.func_78790_a(-2.75F, 9.3F, -3.85F, 1, 1, 1, 0F);
        // Same box as the vanilla right arm, at texture 40,16. Detail boxes under it use this
        // frame, so its sleeve pieces sit at x offsets from about -3.2 to 1.
        this.rightarm = new ModelRenderer(this, 40, 16);
        this.rightarm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightarm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);

        this.Button14 = new ModelRenderer(this, 40, 88);
        this.Button14.func_78793_a(0F, 0F, 0F);
        this.Button14.func_78790_a(1.1F, 1.2F, -3.25F, 3, 3, 1, 0F);
        this.setRotateAngle(Button14, 0F, -0F, 0.08726646F);
        this.Arm6 = new ModelRenderer(this, 0, 33);
        this.Arm6.func_78793_a(0F, 0F, 0F);
        this.Arm6.func_78790_a(-3.1F, 4.1F, 1.1F, 1, 1, 1, 0F);
        // An 8x4x1 plate across the lower front torso, y 8 to 12, one pixel in front of the torso
        // face at z -2.
        this.Belly = new ModelRenderer(this, 19, 25);
        this.Belly.func_78793_a(0F, 0F, 0F);
        this.Belly.func_78790_a(-4F, 8F, -3F, 8, 4, 1, 0F);
        this.Back1 = new ModelRenderer(this, 4, 33);
        this.Back1.field_78809_i = true;
        this.Back1.func_78793_a(0F, 0F, 0F);
        this.Back1.func_78790_a(2F, 1F, 1.38F, 2, 2, 1, 0F);
        this.BottomBody12 = new ModelRenderer(this, 0, 68);
        this.BottomBody12.func_78793_a(0F, 0F, 0F);
        this.BottomBody12.func_78790_a(-8.92F, 6.88F, -3.1F, 1, 1, 1, 0F);
        // The mirror of BottomBody3: -45 degrees at x -8.92 brings the corner to about x -1.44, y
        // 11.2, beside its twin.
        this.setRotateAngle(BottomBody12, 0F, 0F, -0.7853982F);
        this.Body3 = new ModelRenderer(this, 2, 57);
        this.Body3.func_78793_a(0F, 0F, 0F);
        this.Body3.func_78790_a(-4F, 4F, -3F, 3, 1, 1, 0F);
        this.Collar7 = new ModelRenderer(this, 0, 32);
        this.Collar7.func_78793_a(0F, 0F, 0F);
        this.Collar7.func_78790_a(-6F, -0.3F, -2.5F, 2, 1, 1, 0F);
        this.Body5 = new ModelRenderer(this, 6, 60);
        this.Body5.func_78793_a(0F, 0F, 0F);
        this.Body5.func_78790_a(0.3F, 5.38F, -2.96F, 1, 1, 1, 0F);
        this.setRotateAngle(Body5, 0F, 0F, 0.71959925F);
        this.Collar3 = new ModelRenderer(this, 0, 32);
        this.Collar3.field_78809_i = true;
        this.Collar3.func_78793_a(0F, 0F, 0F);
        this.Collar3.func_78790_a(1.8F, -1F, -1F, 3, 1, 3, 0F);
        this.Back = new ModelRenderer(this, 8, 34);
        this.Back.func_78793_a(0F, 0F, 0F);
        this.Back.func_78790_a(-4F, 1F, 1.38F, 2, 2, 1, 0F);
        // The mirrored twin of rightarm: the box offset is -1 instead of -3 and the mirror flag is
        // set. Its children therefore sit at positive x offsets such as 2.1 to 3.2.
        this.leftarm = new ModelRenderer(this, 40, 16);
        this.leftarm.field_78809_i = true;
        this.leftarm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.leftarm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);

        this.BottomBody13 = new ModelRenderer(this, 1, 53);
        this.BottomBody13.func_78793_a(0F, 0F, 0F);
        this.BottomBody13.func_78790_a(-4.4F, 7.95F, -3.4F, 2, 3, 1, 0F);
        this.setRotateAngle(BottomBody13, 0F, 0F, -0.08726646F);
        // The arm pads use texture 60,19 or 60,22. Each arm gets a 3x5x1 pad on the front (z -2.4)
        // and on the back (z 1.4), plus a 1x5x3 side pad: x -3.4 on rightarm and x 2.4 on leftarm.
        this.Muscle3 = new ModelRenderer(this, 60, 22);
        this.Muscle3.func_78793_a(0F, 0F, 0F);
        this.Muscle3.func_78790_a(-0.5F, -1F, 1.4F, 3, 5, 1, 0F);
        this.Collar21 = new ModelRenderer(this, 0, 32);
        this.Collar21.field_78809_i = true;
        this.Collar21.func_78793_a(0F, 0F, 0F);
        this.Collar21.func_78790_a(-5F, 0.7F, -2.3F, 1, 2, 1, 0F);
        this.Muscle5 = new ModelRenderer(this, 60, 19);
        this.Muscle5.field_78809_i = true;
        this.Muscle5.func_78793_a(0F, 0F, 0F);
        this.Muscle5.func_78790_a(2.4F, -1.5F, -1.5F, 1, 5, 3, 0F);
        this.Back12 = new ModelRenderer(this, 0, 42);
        this.Back12.field_78809_i = true;
        this.Back12.func_78793_a(0F, 0F, 0F);
        this.Back12.func_78790_a(3.7F, 9F, 1.25F, 2, 1, 1, 0F);
        this.setRotateAngle(Back12, 0F, 0F, 0.18203785F);
        this.Body11 = new ModelRenderer(this, 2, 57);
        this.Body11.field_78809_i = true;
        this.Body11.func_78793_a(0F, 0F, 0F);
        this.Body11.func_78790_a(1F, 4F, -3F, 3, 1, 1, 0F);
        this.Body8 = new ModelRenderer(this, 7, 55);
        this.Body8.func_78793_a(0F, 0F, 0F);
        this.Body8.func_78790_a(-4.3F, 0.1F, -2.9F, 3, 2, 1, 0F);
        this.setRotateAngle(Body8, 0F, 0F, -0.13665928F);
        this.Arm1 = new ModelRenderer(this, 0, 32);
        this.Arm1.func_78793_a(0F, 0F, 0F);
        this.Arm1.func_78790_a(-3.2F, 6F, -2F, 1, 2, 4, 0F);
        this.Arm9 = new ModelRenderer(this, 1, 32);
        this.Arm9.func_78793_a(0F, 0F, 0F);
        this.Arm9.func_78790_a(-3F, 6F, 1.2F, 4, 2, 1, 0F);
        this.Body4 = new ModelRenderer(this, 7, 56);
        this.Body4.func_78793_a(0F, 0F, 0F);
        this.Body4.func_78790_a(-3.1F, 4.8F, -2.98F, 2, 1, 1, 0F);
        this.Armor2 = new ModelRenderer(this, 2, 57);
        this.Armor2.field_78809_i = true;
        this.Armor2.func_78793_a(0F, 0F, 0F);
        this.Armor2.func_78790_a(-2.37F, 4.1F, -2.85F, 2, 1, 1, 0F);
        this.setRotateAngle(Armor2, 0F, 0F, -0.43633232F);
        // Vanilla torso at texture 16,16: x -4 to 4, y 0 to 12, z -2 to 2. Front details therefore
        // use z below -2, and back details start near z 1.2 and reach past the back face at z 2.
        this.body = new ModelRenderer(this, 16, 16);
        this.body.func_78793_a(0.0F, 0.0F, 0.0F);
        this.body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);

        this.Body2 = new ModelRenderer(this, 5, 56);
        this.Body2.func_78793_a(0F, 0F, 0F);
        this.Body2.func_78790_a(-4F, 1.1F, -2.98F, 1, 3, 1, 0F);
        this.WeirdThing5 = new ModelRenderer(this, 3, 32);
        this.WeirdThing5.field_78809_i = true;
        this.WeirdThing5.func_78793_a(0F, 0F, 0F);
        this.WeirdThing5.func_78790_a(-2.5F, -0.5F, -3.2F, 1, 1, 1, 0F);
        this.setRotateAngle(WeirdThing5, 0F, 0F, -0.17453292F);
        this.ChestPartS1 = new ModelRenderer(this, 2, 53);
        this.ChestPartS1.func_78793_a(0F, 0F, 0F);
        this.ChestPartS1.func_78790_a(-0.5F, 4.8F, -1.05F, 1, 3, 1, 0F);
        // -15 degrees about X swings the lower end forward from the neck pivot. Chest1 gets the
        // same tilt, so the two chest pieces stay parallel.
        this.setRotateAngle(ChestPartS1, -0.2617994F, 0F, 0F);

        // No detail box hangs from either leg. Leg armor therefore comes only from this box, its
        // mirrored twin and the texture.
        this.rightleg = new ModelRenderer(this, 0, 16);
        this.rightleg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);

        this.Circle1 = new ModelRenderer(this, 70, 76);
        this.Circle1.func_78793_a(0F, 0F, 0F);
        this.Circle1.func_78790_a(-3.45F, 6F, -3.2F, 2, 2, 3, 0F);
        this.Muscle6 = new ModelRenderer(this, 60, 19);
        this.Muscle6.field_78809_i = true;
        this.Muscle6.func_78793_a(0F, 0F, 0F);
        this.Muscle6.func_78790_a(-3.4F, -1.5F, -1.5F, 1, 5, 3, 0F);
        this.Circle7 = new ModelRenderer(this, 70, 76);
        this.Circle7.field_78809_i = true;
        this.Circle7.func_78793_a(0F, 0F, 0F);
        this.Circle7.func_78790_a(1.2F, 8.8F, -3.65F, 2, 2, 3, 0F);
        this.Collar9 = new ModelRenderer(this, 0, 33);
        this.Collar9.field_78809_i = true;
        this.Collar9.func_78793_a(0F, 0F, 0F);
        this.Collar9.func_78790_a(4F, -0.5F, -2F, 2, 1, 4, 0F);
        this.Back11 = new ModelRenderer(this, 0, 32);
        this.Back11.field_78809_i = true;
        this.Back11.func_78793_a(0F, 0F, 0F);
        this.Back11.func_78790_a(1F, 10.1F, 1.3F, 3, 2, 1, 0F);
        this.BottomBody7 = new ModelRenderer(this, 1, 52);
        this.BottomBody7.func_78793_a(0F, 0F, 0F);
        this.BottomBody7.func_78790_a(6.32F, 7.86F, -3.4F, 1, 1, 1, 0F);
        this.setRotateAngle(BottomBody7, 0F, 0F, 0.61086524F);
        this.BottomBody16 = new ModelRenderer(this, 1, 57);
        this.BottomBody16.func_78793_a(0F, 0F, 0F);
        this.BottomBody16.func_78790_a(-1.9F, 9.45F, -3.47F, 1, 2, 1, 0F);
        this.BottomBody17 = new ModelRenderer(this, 1, 52);
        this.BottomBody17.func_78793_a(0F, 0F, 0F);
        this.BottomBody17.func_78790_a(-7.32F, 7.86F, -3.4F, 1, 1, 1, 0F);
        this.setRotateAngle(BottomBody17, 0F, 0F, -0.61086524F);
        this.BottomBody11 = new ModelRenderer(this, 0, 68);
        this.BottomBody11.field_78809_i = true;
        this.BottomBody11.func_78793_a(0F, 0F, 0F);
        this.BottomBody11.func_78790_a(-2.7F, 10.9F, -3.1F, 3, 1, 1, 0F);
        this.setRotateAngle(BottomBody11, 0F, 0F, 0.08726646F);
        this.Arm17 = new ModelRenderer(this, 0, 33);
        this.Arm17.func_78793_a(0F, 0F, 0F);
        this.Arm17.func_78790_a(2.1F, 4.1F, 1.1F, 1, 1, 1, 0F);
        this.Armor1 = new ModelRenderer(this, 2, 57);
        this.Armor1.func_78793_a(0F, 0F, 0F);
        this.Armor1.func_78790_a(0.37F, 4.1F, -2.85F, 2, 1, 1, 0F);
        this.setRotateAngle(Armor1, 0F, 0F, 0.43633232F);
        this.BottomBody2 = new ModelRenderer(this, 0, 68);
        this.BottomBody2.func_78793_a(0F, 0F, 0F);
        this.BottomBody2.func_78790_a(3.75F, 8.25F, -3.12F, 1, 3, 1, 0F);
        this.setRotateAngle(BottomBody2, 0F, 0F, 0.08726646F);
        this.WeirdThing4 = new ModelRenderer(this, 3, 32);
        this.WeirdThing4.field_78809_i = true;
        this.WeirdThing4.func_78793_a(0F, 0F, 0F);
        this.WeirdThing4.func_78790_a(3.5F, -0.5F, -3.2F, 1, 1, 1, 0F);
        this.setRotateAngle(WeirdThing4, 0F, 0F, 0.17453292F);
        this.Arm12 = new ModelRenderer(this, 0, 32);
        this.Arm12.func_78793_a(0F, 0F, 0F);
        this.Arm12.func_78790_a(2.2F, 6F, -2F, 1, 2, 4, 0F);
        this.BottomBody6 = new ModelRenderer(this, 1, 54);
        this.BottomBody6.field_78809_i = true;
        this.BottomBody6.func_78793_a(0F, 0F, 0F);
        this.BottomBody6.func_78790_a(0.43F, 8.55F, -3.45F, 2, 3, 1, 0F);
        this.setRotateAngle(BottomBody6, 0F, 0F, -0.08726646F);
        this.BottomBody10 = new ModelRenderer(this, 0, 68);
        this.BottomBody10.func_78793_a(0F, 0F, 0F);
        this.BottomBody10.func_78790_a(-4.75F, 8.25F, -3.12F, 1, 3, 1, 0F);
        this.setRotateAngle(BottomBody10, 0F, 0F, -0.08726646F);
        // An 8x3x1 plate across the upper back, z 1.6 to 2.6, with texture mirrored. The Back6
        // group of smaller plates hangs below it.
        this.BackMain = new ModelRenderer(this, 0, 50);
        this.BackMain.field_78809_i = true;
        this.BackMain.func_78793_a(0F, 0F, 0F);
        this.BackMain.func_78790_a(-4F, 1.3F, 1.6F, 8, 3, 1, 0F);
        this.Arm4 = new ModelRenderer(this, 1, 32);
        this.Arm4.func_78793_a(0F, 0F, 0F);
        this.Arm4.func_78790_a(-3F, 6F, -2.2F, 4, 2, 1, 0F);
        this.Arm5 = new ModelRenderer(this, 0, 33);
        this.Arm5.func_78793_a(0F, 0F, 0F);
        this.Arm5.func_78790_a(-3.1F, 4.1F, -2.15F, 1, 1, 1, 0F);
        this.Button12 = new ModelRenderer(this, 54, 79);
        this.Button12.field_78809_i = true;
        this.Button12.func_78793_a(0F, 0F, 0F);
        this.Button12.func_78790_a(1.6F, 1.7F, -3.35F, 2, 2, 1, 0F);
        this.setRotateAngle(Button12, 0F, -0F, 0.08726646F);
        this.Back3 = new ModelRenderer(this, 3, 34);
        this.Back3.field_78809_i = true;
        this.Back3.func_78793_a(0F, 0F, 0F);
        this.Back3.func_78790_a(-1.2F, 1.7F, 1.35F, 2, 2, 1, 0F);
        this.setRotateAngle(Back3, 0F, 0F, 0.5462881F);
        this.Arm11 = new ModelRenderer(this, 0, 42);
        this.Arm11.func_78793_a(0F, 0F, 0F);
        this.Arm11.func_78790_a(-3.05F, 5F, -2F, 1, 1, 4, 0F);
        this.Arm2 = new ModelRenderer(this, 0, 33);
        this.Arm2.func_78793_a(0F, 0F, 0F);
        this.Arm2.func_78790_a(-3.2F, 4.1F, -2F, 1, 1, 4, 0F);
        this.Armor3 = new ModelRenderer(this, 2, 48);
        this.Armor3.field_78809_i = true;
        this.Armor3.func_78793_a(0F, 0F, 0F);
        this.Armor3.func_78790_a(-2.37F, 3.1F, -2.55F, 2, 1, 1, 0F);
        this.setRotateAngle(Armor3, 0F, 0F, -0.43633232F);
        this.leftleg = new ModelRenderer(this, 0, 16);
        this.leftleg.field_78809_i = true;
        this.leftleg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.leftleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);

        this.BottomBody15 = new ModelRenderer(this, 1, 55);
        this.BottomBody15.func_78793_a(0F, 0F, 0F);
        this.BottomBody15.func_78790_a(-4.8F, 7.15F, -3.35F, 1, 3, 1, 0F);
        this.setRotateAngle(BottomBody15, 0F, 0F, -0.34906584F);
        this.Arm16 = new ModelRenderer(this, 0, 33);
        this.Arm16.func_78793_a(0F, 0F, 0F);
        this.Arm16.func_78790_a(2.1F, 4.1F, -2.15F, 1, 1, 1, 0F);
        this.Muscle2 = new ModelRenderer(this, 60, 22);
        this.Muscle2.field_78809_i = true;
        this.Muscle2.func_78793_a(0F, 0F, 0F);
        this.Muscle2.func_78790_a(-0.5F, -1F, -2.4F, 3, 5, 1, 0F);
        this.Back9 = new ModelRenderer(this, 0, 42);
        this.Back9.func_78793_a(0F, 0F, 0F);
        this.Back9.func_78790_a(-0.2F, 9.75F, 1.23F, 1, 1, 1, 0F);
        this.setRotateAngle(Back9, 0F, 0F, 0.18203785F);
        this.Collar20 = new ModelRenderer(this, 0, 32);
        this.Collar20.field_78809_i = true;
        this.Collar20.func_78793_a(0F, 0F, 0F);
        this.Collar20.func_78790_a(4F, 0.7F, -2.3F, 1, 2, 1, 0F);
        this.Muscle4 = new ModelRenderer(this, 60, 22);
        this.Muscle4.func_78793_a(0F, 0F, 0F);
        this.Muscle4.func_78790_a(-2.5F, -1F, 1.4F, 3, 5, 1, 0F);
        this.BottomBody1 = new ModelRenderer(this, 0, 68);
        this.BottomBody1.func_78793_a(0F, 0F, 0F);
        this.BottomBody1.func_78790_a(-0.3F, 10.9F, -3.1F, 3, 1, 1, 0F);
        this.setRotateAngle(BottomBody1, 0F, 0F, -0.08726646F);
        this.CircleNext2 = new ModelRenderer(this, 70, 76);
        this.CircleNext2.func_78793_a(0F, 0F, 0F);
        this.CircleNext2.func_78790_a(-3.2F, 8.8F, -3.65F, 2, 2, 3, 0F);
        this.Back2 = new ModelRenderer(this, 3, 34);
        this.Back2.func_78793_a(0F, 0F, 0F);
        this.Back2.func_78790_a(-0.8F, 1.7F, 1.35F, 2, 2, 1, 0F);
        this.setRotateAngle(Back2, 0F, 0F, -0.5462881F);
        this.BottomBody14 = new ModelRenderer(this, 1, 54);
        this.BottomBody14.func_78793_a(0F, 0F, 0F);
        this.BottomBody14.func_78790_a(-2.43F, 8.55F, -3.45F, 2, 3, 1, 0F);
        this.setRotateAngle(BottomBody14, 0F, 0F, 0.08726646F);
        this.Body13 = new ModelRenderer(this, 6, 60);
        this.Body13.func_78793_a(0F, 0F, 0F);
        this.Body13.func_78790_a(-1.3F, 5.38F, -2.96F, 1, 1, 1, 0F);
        this.setRotateAngle(Body13, 0F, 0F, -0.71959925F);
        this.BottomBody4 = new ModelRenderer(this, 3, 36);
        this.BottomBody4.func_78793_a(0F, 0F, 0F);
        this.BottomBody4.func_78790_a(-0.5F, 8.75F, -3.2F, 1, 3, 1, 0F);
        this.Body1 = new ModelRenderer(this, 3, 32);
        this.Body1.func_78793_a(0F, 0F, 0F);
        // A 3x1x5 shoulder strip tilted -10 degrees. Body15 is its mirrored twin at +10 degrees,
        // so the pair slopes down toward each shoulder.
        this.Body1.func_78790_a(-4.5F, -0.9F, -3F, 3, 1, 5, 0F);
        this.setRotateAngle(Body1, 0F, 0F, -0.17453292F);
        this.Back8 = new ModelRenderer(this, 0, 42);
        this.Back8.func_78793_a(0F, 0F, 0F);
        this.Back8.func_78790_a(-5.7F, 9F, 1.25F, 2, 1, 1, 0F);
        this.setRotateAngle(Back8, 0F, 0F, -0.18203785F);
        this.Collar4 = new ModelRenderer(this, 0, 32);
        this.Collar4.field_78809_i = true;
        this.Collar4.func_78793_a(0F, 0F, 0F);
        this.Collar4.func_78790_a(-4.5F, -0.8F, -1.8F, 2, 1, 1, 0F);
        this.CircleSmall1 = new ModelRenderer(this, 72, 88);
        this.CircleSmall1.func_78793_a(0F, 0F, 0F);
        this.CircleSmall1.func_78790_a(-2.95F, 6.5F, -3.35F, 1, 1, 1, 0F);
        this.BottomBody5 = new ModelRenderer(this, 1, 53);
        this.BottomBody5.field_78809_i = true;
        this.BottomBody5.func_78793_a(0F, 0F, 0F);
        this.BottomBody5.func_78790_a(2.4F, 7.95F, -3.4F, 2, 3, 1, 0F);
        this.setRotateAngle(BottomBody5, 0F, 0F, 0.08726646F);
        this.Collar17 = new ModelRenderer(this, 4, 32);
        this.Collar17.field_78809_i = true;
        this.Collar17.func_78793_a(0F, 0F, 0F);
        this.Collar17.func_78790_a(3.75F, -1.75F, 1.5F, 2, 4, 1, 0F);
        this.setRotateAngle(Collar17, 0F, 0F, 0.34906584F);
        this.ChestPartS2 = new ModelRenderer(this, 2, 53);
        this.ChestPartS2.field_78809_i = true;
        this.ChestPartS2.func_78793_a(0F, 0F, 0F);
        this.ChestPartS2.func_78790_a(1.2F, 6F, -2.23F, 2, 2, 1, 0F);
        this.setRotateAngle(ChestPartS2, -0.08726646F, 0F, 0F);
        this.CircleNext1 = new ModelRenderer(this, 70, 76);
        this.CircleNext1.field_78809_i = true;
        this.CircleNext1.func_78793_a(0F, 0F, 0F);
        this.CircleNext1.func_78790_a(1.45F, 6F, -3.2F, 2, 2, 3, 0F);
        this.Back10 = new ModelRenderer(this, 0, 43);
        this.Back10.func_78793_a(0F, 0F, 0F);
        this.Back10.func_78790_a(-4F, 9.45F, 1.23F, 1, 2, 1, 0F);
        this.setRotateAngle(Back10, 0F, 0F, -0.22759093F);
        this.Body12 = new ModelRenderer(this, 7, 56);
        this.Body12.field_78809_i = true;
        this.Body12.func_78793_a(0F, 0F, 0F);
        this.Body12.func_78790_a(1.1F, 4.8F, -2.98F, 2, 1, 1, 0F);
        this.Button11 = new ModelRenderer(this, 54, 79);
        this.Button11.func_78793_a(0F, 0F, 0F);
        this.Button11.func_78790_a(-3.6F, 1.7F, -3.35F, 2, 2, 1, 0F);
        this.setRotateAngle(Button11, 0F, -0F, -0.08726646F);
        this.Arm8 = new ModelRenderer(this, 0, 33);
        this.Arm8.func_78793_a(0F, 0F, 0F);
        this.Arm8.func_78790_a(0.2F, 4.3F, -2F, 1, 1, 4, 0F);
        this.ChestPartS3 = new ModelRenderer(this, 2, 53);
        this.ChestPartS3.func_78793_a(0F, 0F, 0F);
        this.ChestPartS3.func_78790_a(-3.2F, 6F, -2.23F, 2, 2, 1, 0F);
        this.setRotateAngle(ChestPartS3, -0.08726646F, 0F, 0F);
        this.Arm22 = new ModelRenderer(this, 0, 42);
        this.Arm22.func_78793_a(0F, 0F, 0F);
        this.Arm22.func_78790_a(2.05F, 5F, -2F, 1, 1, 4, 0F);
        this.Body16 = new ModelRenderer(this, 7, 55);
        this.Body16.field_78809_i = true;
        this.Body16.func_78793_a(0F, 0F, 0F);
        this.Body16.func_78790_a(1.3F, 0.1F, -2.9F, 3, 2, 1, 0F);
        this.setRotateAngle(Body16, 0F, 0F, 0.13665928F);
        this.Button13 = new ModelRenderer(this, 40, 88);
        this.Button13.func_78793_a(0F, 0F, 0F);
        this.Button13.func_78790_a(-4.1F, 1.2F, -3.25F, 3, 3, 1, 0F);
        this.setRotateAngle(Button13, 0F, -0F, -0.08726646F);
        this.Arm19 = new ModelRenderer(this, 0, 33);
        this.Arm19.func_78793_a(0F, 0F, 0F);
        this.Arm19.func_78790_a(-1.2F, 4.3F, -2F, 1, 1, 4, 0F);
        this.BottomBody9 = new ModelRenderer(this, 1, 55);
        this.BottomBody9.func_78793_a(0F, 0F, 0F);
        this.BottomBody9.func_78790_a(3.8F, 7.15F, -3.35F, 1, 3, 1, 0F);
        this.setRotateAngle(BottomBody9, 0F, 0F, 0.34906584F);
        this.Cape = new ModelRenderer(this, 99, 50);
        this.Cape.func_78793_a(0F, 0F, 0F);
        this.Cape.func_78790_a(-6F, 0.3F, 2.45F, 12, 24, 0, 0F);
        this.setRotateAngle(Cape, 0.19198622F, -0F, 0F);
        this.Collar1 = new ModelRenderer(this, 0, 32);
        this.Collar1.field_78809_i = true;
        this.Collar1.func_78793_a(0F, 0F, 0F);
        this.Collar1.func_78790_a(-4.8F, -1F, -1F, 3, 1, 3, 0F);
        this.Arm15 = new ModelRenderer(this, 1, 32);
        this.Arm15.func_78793_a(0F, 0F, 0F);
        this.Arm15.func_78790_a(-1F, 6F, -2.2F, 4, 2, 1, 0F);
        this.Collar15 = new ModelRenderer(this, 4, 32);
        this.Collar15.func_78793_a(0F, 0F, 0F);
        this.Collar15.func_78790_a(-5.75F, -1.75F, 1.5F, 2, 4, 1, 0F);
        // Collar15 and Collar17 are 2x4x1 plates at the back of the neck, z 1.5, tilted -20 and
        // +20 degrees so they fan outward.
        this.setRotateAngle(Collar15, 0F, 0F, -0.34906584F);
        this.Collar6 = new ModelRenderer(this, 0, 33);
        this.Collar6.func_78793_a(0F, 0F, 0F);
        this.Collar6.func_78790_a(-6F, -0.5F, -2F, 2, 1, 4, 0F);
        this.Body10 = new ModelRenderer(this, 5, 56);
        this.Body10.func_78793_a(0F, 0F, 0F);
        this.Body10.func_78790_a(3F, 1.1F, -2.98F, 1, 3, 1, 0F);
        this.Body15 = new ModelRenderer(this, 3, 32);
        this.Body15.field_78809_i = true;
        this.Body15.func_78793_a(0F, 0F, 0F);
        this.Body15.func_78790_a(1.5F, -0.9F, -3F, 3, 1, 5, 0F);
        this.setRotateAngle(Body15, 0F, 0F, 0.17453292F);
        this.Back6 = new ModelRenderer(this, 2, 34);
        this.Back6.func_78793_a(0F, 0F, 0F);
        this.Back6.func_78790_a(-1.5F, 6.4F, 1.28F, 3, 1, 1, 0F);
        this.CircleSmall2 = new ModelRenderer(this, 72, 88);
        this.CircleSmall2.field_78809_i = true;
        this.CircleSmall2.func_78793_a(0F, 0F, 0F);
        this.CircleSmall2.func_78790_a(1.95F, 6.5F, -3.35F, 1, 1, 1, 0F);
        this.Armor4 = new ModelRenderer(this, 2, 48);
        this.Armor4.field_78809_i = true;
        this.Armor4.func_78793_a(0F, 0F, 0F);
        this.Armor4.func_78790_a(0.33F, 3.1F, -2.55F, 2, 1, 1, 0F);
        this.setRotateAngle(Armor4, 0F, 0F, 0.43633232F);
        this.Chest1 = new ModelRenderer(this, 0, 32);
        this.Chest1.func_78793_a(0F, 0F, 0F);
        this.Chest1.func_78790_a(-4.02F, 3.5F, -0.85F, 8, 5, 1, 0F);
        // -15 degrees about X turns Chest1's bottom front corner at y 8.5, z -0.85 to about y 8.0,
        // z -3.0. That clears the torso front at z -2, although the unrotated box starts inside
        // the torso.
        this.setRotateAngle(Chest1, -0.2617994F, 0F, 0F);
        this.Muscle1 = new ModelRenderer(this, 60, 22);
        this.Muscle1.func_78793_a(0F, 0F, 0F);
        this.Muscle1.func_78790_a(-2.5F, -1F, -2.4F, 3, 5, 1, 0F);
        this.Collar14 = new ModelRenderer(this, 1, 35);
        this.Collar14.field_78809_i = true;
        this.Collar14.func_78793_a(0F, 0F, 0F);
        this.Collar14.func_78790_a(-6F, -0.3F, 1.5F, 2, 1, 1, 0F);
        this.Back14 = new ModelRenderer(this, 0, 44);
        this.Back14.func_78793_a(0F, 0F, 0F);
        this.Back14.func_78790_a(3F, 9.45F, 1.23F, 1, 2, 1, 0F);
        this.setRotateAngle(Back14, 0F, 0F, 0.22759093F);
        // Parenting starts here. A child renders inside its parent's transform, so these calls
        // decide which limb each piece follows: torso pieces go on body, sleeve and pad pieces on
        // rightarm or leftarm.
        this.body.func_78792_a(this.Collar10);
        this.body.func_78792_a(this.WeirdThing1);
        this.leftarm.func_78792_a(this.Arm18);
        this.body.func_78792_a(this.BottomBody8);
        this.leftarm.func_78792_a(this.Arm14);
        this.body.func_78792_a(this.Collar16);
        this.body.func_78792_a(this.BottomBody3);
        // Back13 hangs from Back11 rather than body. Back11 has a zero pivot and no tilt, so this
        // placement equals attaching it to body directly. Any tilt later given to Back11 would
        // also carry Back12, Back13 and Back14. Back6, Back7, Arm9, Arm20, Arm7 and Arm18 group
        // their children the same way.
        this.Back11.func_78792_a(this.Back13);
        this.body.func_78792_a(this.CircleSmall4);
        this.rightarm.func_78792_a(this.Arm3);
        this.body.func_78792_a(this.Body6);
        this.leftarm.func_78792_a(this.Arm13);
        this.body.func_78792_a(this.Body14);
        this.body.func_78792_a(this.WeirdThing3);
        this.Back6.func_78792_a(this.Back4);
        this.body.func_78792_a(this.WeirdThing6);
        this.Back6.func_78792_a(this.Back5);
        this.Arm9.func_78792_a(this.Arm10);
        this.body.func_78792_a(this.WeirdThing2);
        this.leftarm.func_78792_a(this.Arm20);
        this.body.func_78792_a(this.Collar2);
        this.body.func_78792_a(this.Collar5);
        this.Arm20.func_78792_a(this.Arm21);
        this.rightarm.func_78792_a(this.Arm7);
        this.body.func_78792_a(this.Back7);
        this.body.func_78792_a(this.CircleSmall3);
        this.body.func_78792_a(this.Button14);
        this.rightarm.func_78792_a(this.Arm6);
        this.body.func_78792_a(this.Belly);
        this.Back6.func_78792_a(this.Back1);
        this.body.func_78792_a(this.BottomBody12);
        this.body.func_78792_a(this.Body3);
        this.body.func_78792_a(this.Collar7);
        this.body.func_78792_a(this.Body5);
        this.body.func_78792_a(this.Collar3);
        this.Back6.func_78792_a(this.Back);
        this.body.func_78792_a(this.BottomBody13);
        this.leftarm.func_78792_a(this.Muscle3);
        this.body.func_78792_a(this.Collar21);
        this.leftarm.func_78792_a(this.Muscle5);
        this.Back11.func_78792_a(this.Back12);
        this.body.func_78792_a(this.Body11);
        this.body.func_78792_a(this.Body8);
        this.rightarm.func_78792_a(this.Arm1);
        this.rightarm.func_78792_a(this.Arm9);
        this.body.func_78792_a(this.Body4);
        this.body.func_78792_a(this.Armor2);
        this.body.func_78792_a(this.Body2);
        this.body.func_78792_a(this.WeirdThing5);
        this.body.func_78792_a(this.ChestPartS1);
        this.body.func_78792_a(this.Circle1);
        this.rightarm.func_78792_a(this.Muscle6);
        this.body.func_78792_a(this.Circle7);
        this.body.func_78792_a(this.Collar9);
        this.body.func_78792_a(this.Back11);
        this.body.func_78792_a(this.BottomBody7);
        this.body.func_78792_a(this.BottomBody16);
        this.body.func_78792_a(this.BottomBody17);
        this.body.func_78792_a(this.BottomBody11);
        this.leftarm.func_78792_a(this.Arm17);
        this.body.func_78792_a(this.Armor1);
        this.body.func_78792_a(this.BottomBody2);
        this.body.func_78792_a(this.WeirdThing4);
        this.leftarm.func_78792_a(this.Arm12);
        this.body.func_78792_a(this.BottomBody6);
        this.body.func_78792_a(this.BottomBody10);
        this.body.func_78792_a(this.BackMain);
        this.rightarm.func_78792_a(this.Arm4);
        this.rightarm.func_78792_a(this.Arm5);
        this.body.func_78792_a(this.Button12);
        this.Back6.func_78792_a(this.Back3);
        this.rightarm.func_78792_a(this.Arm11);
        this.rightarm.func_78792_a(this.Arm2);
        this.body.func_78792_a(this.Armor3);
        this.body.func_78792_a(this.BottomBody15);
        this.leftarm.func_78792_a(this.Arm16);
        this.leftarm.func_78792_a(this.Muscle2);
        this.Back7.func_78792_a(this.Back9);
        this.body.func_78792_a(this.Collar20);
        this.rightarm.func_78792_a(this.Muscle4);
        this.body.func_78792_a(this.BottomBody1);
        this.body.func_78792_a(this.CircleNext2);
        this.Back6.func_78792_a(this.Back2);
        this.body.func_78792_a(this.BottomBody14);
        this.body.func_78792_a(this.Body13);
        this.body.func_78792_a(this.BottomBody4);
        this.body.func_78792_a(this.Body1);
        this.Back7.func_78792_a(this.Back8);
        this.body.func_78792_a(this.Collar4);
        this.body.func_78792_a(this.CircleSmall1);
        this.body.func_78792_a(this.BottomBody5);
        this.body.func_78792_a(this.Collar17);
        this.body.func_78792_a(this.ChestPartS2);
        this.body.func_78792_a(this.CircleNext1);
        this.Back7.func_78792_a(this.Back10);
        this.body.func_78792_a(this.Body12);
        this.body.func_78792_a(this.Button11);
        this.Arm7.func_78792_a(this.Arm8);
        this.body.func_78792_a(this.ChestPartS3);
        this.leftarm.func_78792_a(this.Arm22);
        this.body.func_78792_a(this.Body16);
        this.body.func_78792_a(this.Button13);
        this.Arm18.func_78792_a(this.Arm19);
        this.body.func_78792_a(this.BottomBody9);
        this.body.func_78792_a(this.Collar1);
        this.leftarm.func_78792_a(this.Arm15);
        this.body.func_78792_a(this.Collar15);
        this.body.func_78792_a(this.Collar6);
        this.body.func_78792_a(this.Body10);
        this.body.func_78792_a(this.Body15);
        this.body.func_78792_a(this.Back6);
        this.body.func_78792_a(this.CircleSmall2);
        this.body.func_78792_a(this.Armor4);
        this.body.func_78792_a(this.Chest1);
        this.rightarm.func_78792_a(this.Muscle1);
        this.body.func_78792_a(this.Collar14);
        this.Back11.func_78792_a(this.Back14);
        // The main boxes go on the inherited biped parts last. Those parts keep their own pivots
        // and the angles set each frame, and each main box carries its whole subtree through them.
        this.field_78116_c.func_78792_a(this.head);
        this.field_78112_f.func_78792_a(this.rightarm);
        this.field_78113_g.func_78792_a(this.leftarm);
        this.field_78123_h.func_78792_a(this.rightleg);
        this.field_78124_i.func_78792_a(this.leftleg);
        this.field_78115_e.func_78792_a(this.body);
    }

    /**
     * Poses the limbs from the swing, yaw and pitch inputs, lets ModelPlayer draw, then draws the
     * cape with a length of 24 pixels.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        // Posing first means the parts already carry this frame's angles when super draws them.
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);


        // Must come after posing: renderCape reads body's current pivot and angles through
        // postRender. The 24 becomes capeLength: 24 / 16 = 1.5 blocks of cape, split into 200
        // strips.
        renderCape(this, entity, 24);
        if(entity instanceof EntityPlayer){
            EntityPlayer player = (EntityPlayer) entity;
        }
	}

	/**
	 * Stores three angles in radians about X, Y and Z. ModelRenderer turns the box about its
	 * rotation point, which is the parent origin for every box here.
	 */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
	{
	    modelRenderer.field_78795_f = x;
	    modelRenderer.field_78796_g = y;
	    modelRenderer.field_78808_h = z;
	}

    /**
     * Works from the passed model rather than this, reading only its armorSlot and its inherited
     * body part. Steps: return unless the armor slot matches, bind a texture by wear, move into
     * the body frame, apply a base tilt, then draw two faces of 200 strips each. For players each
     * strip is turned a little more than the last, so the cape curls.
     */
    public static void renderCape(ModelPlayer model, Entity entity, int capeLength) {

        Minecraft mc = Minecraft.func_71410_x();
        // armorSlot belongs to ModelPlayer. The cape is drawn only when it equals 1, so an
        // instance used for any other slot draws none even though render calls this every time.
        if(model.armorSlot != 1){
            return;
        }
        // One model pixel, 1/16 block. postRender takes it as the scale, and the cape sizes below
        // convert pixels to blocks with it.
        float renderValue = 0.0625F;
        // Players get the moving cape and armor stands the fixed one. Any other entity gets no
        // cape.
        if(entity instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer)entity;
            LegendsHelper.getCharacterFromArmor(player, 2);
            // getCurrentArmor(2) reads the player's chest armor slot, since the armor array runs
            // boots 0 to helmet 3. An empty slot skips the cape entirely.
            if(player.func_82169_q(2) != null)
            {
                ItemStack stack = player.func_82169_q(2);
                // 0 = intact, 1 = over half damaged, 2 = over three quarters damaged
                int damageAmount = stack.func_77960_j() > stack.func_77958_k()/2 + stack.func_77958_k()/4 ? 2 : stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0;
                // The thresholds use integer division on max damage, and both tests are strict.
                // With a max of 400, damage 301 and above gives 2, 201 to 300 gives 1, and 0 to
                // 200 gives 0. With a max of 0 both thresholds are 0, so any positive damage gives
                // 2.
                if(damageAmount == 1)
                {
                    mc.field_71446_o.func_110577_a(cape1);
                }
                else if(damageAmount == 2)
                {
                    mc.field_71446_o.func_110577_a(cape2);
                }
                else
                {
                    mc.field_71446_o.func_110577_a(cape0);
                }
                // The tessellator is a single shared instance, and each strip below is its own
                // begin/draw pair. No other tessellator drawing may be open when this runs.
                Tessellator tessellator = Tessellator.field_78398_a;
                // The outer push lets the matching pop undo every translate and rotate below,
                // including the 400 per-strip transforms. Culling makes each side's vertex winding
                // decide which face shows.
                GL11.glPushMatrix();
                GL11.glEnable(GL11.GL_CULL_FACE);
                // postRender applies body's pivot and angles at 1/16 scale, so the cape origin
                // follows the torso's position and lean.
                model.field_78115_e.func_78794_c(renderValue);
                int texWidth = 12;
                float sections = 200F;
                // width = 12 * 0.0625 = 0.75 block. length = 24 * 0.0625 / 200 = 0.0075 block per
                // strip, so the 200 strips total 1.5 blocks.
                float width = texWidth*renderValue;
                float length = capeLength*renderValue/sections;
                // The client handler's stored render tick, used to blend each previous and current
                // value below for smooth motion between ticks.
                float partialTicks = LegendsClientEventHandler.renderTick;


                // Moves the origin 0.14 block back (2.24 pixels, just past the torso's back face
                // at 2 pixels) and 0.01 block up, so the cape starts behind the body and not
                // inside it.
                GL11.glTranslatef(0F, -0.01F, 0.14F);

                // Each of the three offsets is the interpolated chasing cape position minus the
                // interpolated player position: how far the trailing cape point lags on that axis.
                double posX = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * partialTicks - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialTicks);
                double posY = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * partialTicks - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partialTicks);
                double posZ = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * partialTicks - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialTicks);
                // Interpolated body yaw in degrees. posX2 and posY2 are its sine and negated
                // cosine after conversion to radians, a horizontal unit vector for projecting the
                // lag onto the body's facing.
                float yaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks;
                double posX2 = MathHelper.func_76126_a(yaw * 3.1415927F / 180.0F);
                double posY2 = -MathHelper.func_76134_b(yaw * 3.1415927F / 180.0F);
// Vertical Modifier - Lower this to reduce cape flap
                float yModifier = (float) posY * 10.0F;


                // The lag projected on that vector, times 100. Example: yaw 0 gives (0, -1), so dx
                // 0.2 and dz -0.3 give flap = (0.2 * 0 + -0.3 * -1) * 100 = 30.
                float flap = (float)(posX * posX2 + posZ * posY2) * 100.0F;
                float yawCamera = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * partialTicks;
                // yawCamera blends the player's previous and current cameraYaw. The walk-cycle
                // sine, times 32 and that value, adds a bounce on top of yModifier, which started
                // as the vertical lag times 10.
                yModifier += MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * partialTicks) * 1.5F) * 32.0F * yawCamera;
                // Clamped to 0 through 110. Example: flap 30 and yModifier 2 give 12, kept as is,
                // while flap 400 gives over 133 and is cut to 110. flapModifier is the result over
                // 100: 0.12 or 1.1.
                float flapBounds = MathHelper.func_76131_a(flap / 3.0F + yModifier, 0.0F, 110.0F);
                float flapModifier = flapBounds / 100;
                // These are fractions of texture space. capeSize = 24 / 32 = 0.75 matches 24 rows
                // out of 32, and capeWidth = 12 / 64 = 0.1875 matches 12 columns out of 64.
                float capeSize = (float)capeLength / 32;
                float capeWidth = (float)texWidth / 64;
                // Damps every bend below. Because it is above 0, the strip loop in this branch
                // always runs.
                float offset = 0.95F;

                // When PlayerHelper reports no cape movement, the cape takes a fixed 5 degree tilt
                // here and a fixed small curl per strip.
                if(PlayerHelper.capeMovement(player)) {
                    // Base tilt about X in degrees. Example: flapBounds 12 gives (6 + 12) * 0.95 +
                    // 6 = 23.1. At the 110 limit it is 116.2, capped to 90 unless moveForward is
                    // below 0. In that case the cap is skipped and 20 is added, up to 136.2.
                    float rotation = (6.0F + flapBounds) * offset + 6.0F;
                    if (player.field_70701_bs < 0.0f) // Moving backwards
                        GL11.glRotatef((6.0F + flapBounds) * offset + 6.0F + 20F, 1.0F, 0.0F, 0.0F);
                    else
                        GL11.glRotatef(rotation > 90.0f ? 90.0f : rotation, 1.0F, 0.0F, 0.0F);

                }
                else
                    GL11.glRotatef(5.0F, 1.0F, 0.0F, 0.0F);



                // Two passes over the same strips. Side 0 draws one face with U 0 to 0.1875. Side
                // 1 lists the same corners in reverse winding with U 0.1875 to 0.375. With culling
                // on, each face shows from one side only, so inside and outside read different
                // texture columns.
                for (int side = 0; side < 2; side++) {
                    // Saving here lets side 0's 200 rotations and translations be undone, so side
                    // 1 starts again at the top edge.
                    GL11.glPushMatrix();

                    if (offset > 0.0f) {
                        // Each strip turns the frame slightly about X, draws, then steps down one
                        // strip length. The turns add up, so the cape bends more toward its hem.
                        // Without cape movement the turn is cos(2.0) * 0.95 / 8 ≈ -0.049 degrees,
                        // about -9.9 degrees over 200 strips.
                        for (int j = 0; j < sections; j++) {
                            if(PlayerHelper.capeMovement(player)) {
                                // Per-strip bend in degrees. Example: flapModifier 0.12 gives
                                // cos(0.24) * 0.12 * 0.95 / 1.5 ≈ 0.074, about 14.8 degrees over
                                // the cape. Above about 0.785, cos(2x) turns negative and the
                                // clamp sets the bend to 0, so a strong flap leaves the cape
                                // straight below its base tilt.
                                float rotation = (float)Math.cos(flapModifier * 2.0F) * flapModifier / 1.0F * offset / 1.5F;
                                // Backward, cos(2.0) ≈ -0.416 gives about -0.033 degrees per
                                // strip, roughly -6.6 degrees in total, curling the opposite way
                                // from forward motion.
                                if (player.field_70701_bs < 0.0f) // Moving backwards
                                    GL11.glRotatef((float)Math.cos(2.0) * offset / 12F, 1.0F, 0.0F, 0.0F);
                                else
                                    GL11.glRotatef(rotation < 0.0F ? 0.0F : rotation, 1.0F, 0.0F, 0.0F);
                            }

                            else
                                GL11.glRotatef((float)Math.cos(2.0) * offset / 8F, 1.0F, 0.0F, 0.0F);

                            // One quad per strip, from x -0.375 to 0.375 and y 0 to 0.0075. V runs
                            // from j * 0.00375 to (j + 1) * 0.00375, since capeSize / sections =
                            // 0.75 / 200, so strip j reads its own slice of the 24 texture rows.
                            tessellator.func_78382_b();
                            if (side == 0) {
                                tessellator.func_78374_a(width/2, 0.0, 0.0, 0.0, capeSize / sections * j);
                                tessellator.func_78374_a(width/2, length, 0.0, 0.0, capeSize / sections * (j + 1));
                                tessellator.func_78374_a(-width/2, length, 0, capeWidth, capeSize / sections * (j + 1));
                                tessellator.func_78374_a(-width/2, 0.0, 0.0, capeWidth, capeSize / sections * j);
                            }
                            else
                            {
                                tessellator.func_78374_a(-width/2, length, 0, capeWidth, capeSize / sections * (j + 1));
                                tessellator.func_78374_a(width/2, length, 0, capeWidth*2, capeSize / sections * (j + 1));
                                tessellator.func_78374_a(width/2, 0.0, 0.0, capeWidth*2, capeSize / sections * j);
                                tessellator.func_78374_a(-width/2, 0.0, 0.0, capeWidth, capeSize / sections * j);
                            }
                            // Drawing each strip on its own makes it use the rotation and
                            // translation in effect right now. Batching several strips into one
                            // draw would give them all the same transform and lose the curve.
                            tessellator.func_78381_a();

                            // Stepping down one strip length puts the next strip's top edge on
                            // this strip's bottom edge, in the turned frame, so the strips join
                            // into one curve.
                            GL11.glTranslatef(0F, length, 0F);
                        }
                    }
                    GL11.glPopMatrix();
                }
                // Enable state is not saved by the matrix stack, so culling is turned off here
                // explicitly before the pop.
                GL11.glDisable(GL11.GL_CULL_FACE);
                GL11.glPopMatrix();
            }
        }

        else if(entity instanceof EntityStand) {
            // Armor stands share the texture choice and strip layout but have no motion input: a
            // fixed 5 degree tilt and no per-strip bend, so the cape hangs as one flat 1.5-block
            // sheet.
            EntityStand stand = (EntityStand) entity;
            // In vanilla getEquipmentInSlot, slot 0 is the held item and 1 to 4 run boots to
            // helmet. Slot 3 is therefore the chest, the same piece as a player's armor slot 2
            // above.
            if (stand.func_71124_b(3) != null) {
                ItemStack stack = stand.func_71124_b(3);
                // Same wear thresholds as the player branch: above three quarters of max damage
                // gives 2, above half gives 1.
                int damageAmount = stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4 ? 2 : stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0;
                if (damageAmount == 1) {
                    mc.field_71446_o.func_110577_a(cape1);
                } else if (damageAmount == 2) {
                    mc.field_71446_o.func_110577_a(cape2);
                } else {
                    mc.field_71446_o.func_110577_a(cape0);
                }
                Tessellator tessellator = Tessellator.field_78398_a;
                GL11.glPushMatrix();
                GL11.glEnable(GL11.GL_CULL_FACE);
                model.field_78115_e.func_78794_c(renderValue);
                int texWidth = 12;
                float sections = 200F;
                float width = texWidth * renderValue;
                float length = capeLength * renderValue / sections;
                float partialTicks = LegendsClientEventHandler.renderTick;


                GL11.glTranslatef(0F, -0.01F, 0.14F);


                float capeSize = (float) capeLength / 32;
                float capeWidth = (float) texWidth / 64;
                // Math.min(0.0f, 1.0f) is 0, so offset is 1 and the strip loop below always runs.
                float offset = 1.0f - Math.min(0.0f, 1.0f);

                GL11.glRotatef(5.0F, 1.0F, 0.0F, 0.0F);


                for (int side = 0; side < 2; side++) {
                    GL11.glPushMatrix();

                    if (offset > 0.0f) {
                        // No rotation happens between strips here, so the 200 translates simply
                        // stack the strips end to end along the tilted y axis.
                        for (int j = 0; j < sections; j++) {

                            tessellator.func_78382_b();
                            if (side == 0) {
                                tessellator.func_78374_a(width / 2, 0.0, 0.0, 0.0, capeSize / sections * j);
                                tessellator.func_78374_a(width / 2, length, 0.0, 0.0, capeSize / sections * (j + 1));
                                tessellator.func_78374_a(-width / 2, length, 0, capeWidth, capeSize / sections * (j + 1));
                                tessellator.func_78374_a(-width / 2, 0.0, 0.0, capeWidth, capeSize / sections * j);
                            } else {
                                tessellator.func_78374_a(-width / 2, length, 0, capeWidth, capeSize / sections * (j + 1));
                                tessellator.func_78374_a(width / 2, length, 0, capeWidth * 2, capeSize / sections * (j + 1));
                                tessellator.func_78374_a(width / 2, 0.0, 0.0, capeWidth * 2, capeSize / sections * j);
                                tessellator.func_78374_a(-width / 2, 0.0, 0.0, capeWidth, capeSize / sections * j);
                            }
                            tessellator.func_78381_a();

                            GL11.glTranslatef(0F, length, 0F);
                        }
                    }
                    GL11.glPopMatrix();
                }
                GL11.glDisable(GL11.GL_CULL_FACE);
                GL11.glPopMatrix();
            }
        }
    }
}
