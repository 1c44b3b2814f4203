/*
 * Builds an armour model for a caped suit out of many small boxes hung under six main parts, and
 * draws a cape and a glowing eye overlay on top of it. The constructor creates every part and
 * attaches each one to head, body, an arm or a leg. It then hangs those six under renderers
 * inherited from ModelPlayer. Each func_78088_a call first draws the inherited parts through
 * super, then calls renderCape, which does its own GL drawing only when the model's armorSlot is
 * 1, and may then call renderEyes for a player wearing the suit. renderCape is static and works
 * only from the model, entity and partial-tick value it is given, plus the shared static textures.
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
 * None of the shown methods reassigns the part fields after the constructor. Per-frame cape values
 * are local variables computed inside renderCape.
 */
public class ModelBatmanDarkKnight extends ModelPlayer {

    /**
     * Cape textures, one per wear level: suffix 0 is bound when damageAmount is 0, suffix 1 when
     * it is 1 and suffix 2 when it is 2, as chosen in renderCape. An EntityStand only ever gets
     * this non-gliding set.
     */
    private static ResourceLocation cape0 = new ResourceLocation("sum:textures/models/armors/batman/darkknight/batman_darkknight_cape_0.png");
    private static ResourceLocation cape1 = new ResourceLocation("sum:textures/models/armors/batman/darkknight/batman_darkknight_cape_1.png");
    private static ResourceLocation cape2 = new ResourceLocation("sum:textures/models/armors/batman/darkknight/batman_darkknight_cape_2.png");
    /**
     * Gliding textures replace the three above while PlayerHelper.isGliding is true. renderCape
     * maps them with the wider layout: u runs up to 56/128 per face instead of 12/64.
     */
    private static ResourceLocation cape_gliding0 = new ResourceLocation("sum:textures/models/armors/batman/darkknight/batman_darkknight_cape_gliding_0.png");
    private static ResourceLocation cape_gliding1 = new ResourceLocation("sum:textures/models/armors/batman/darkknight/batman_darkknight_cape_gliding_1.png");
    private static ResourceLocation cape_gliding2 = new ResourceLocation("sum:textures/models/armors/batman/darkknight/batman_darkknight_cape_gliding_2.png");

    /**
     * Overlays drawn over field_78116_c and field_78114_d by renderEyes: blue when DETECTIVE_MODE
     * is above zero, white when only NIGHT_VISION is on.
     */
    private static ResourceLocation eyes_blue = new ResourceLocation("sum:textures/models/armors/batman/darkknight/batman_blue_eyes.png");
    private static ResourceLocation eyes_white = new ResourceLocation("sum:textures/models/armors/batman/darkknight/batman_white_eyes.png");

    /**
     * Six main parts: rightarm, leftleg, head, body, leftarm and rightleg. Each carries its own
     * set of small detail boxes and is attached under the matching inherited renderer at the end
     * of the constructor.
     */
    public ModelRenderer rightarm;
    public ModelRenderer leftleg;
    public ModelRenderer head;
    public ModelRenderer body;
    public ModelRenderer leftarm;
    public ModelRenderer rightleg;
    /**
     * Shoulder, Arm, Blade and Strap parts all belong to rightarm and all use the pivot (-5, 2, 0)
     * given to func_78793_a.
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
    public ModelRenderer Shoulder10;
    public ModelRenderer Shoulder11;
    public ModelRenderer Shoulder12;
    public ModelRenderer Shoulder13;
    public ModelRenderer Shoulder14;
    public ModelRenderer Arm1;
    public ModelRenderer Arm2;
    public ModelRenderer Blade1;
    public ModelRenderer Blade2;
    public ModelRenderer Blade3;
    public ModelRenderer Blade5;
    public ModelRenderer Blade6;
    public ModelRenderer Blade7;
    public ModelRenderer Arm3;
    public ModelRenderer Strap1;
    public ModelRenderer Strap2;
    public ModelRenderer Arm4;
    public ModelRenderer Strap3;
    public ModelRenderer Strap4;
    /**
     * LLeg and LBoot parts hang on leftleg from the pivot (2, 12, 0). They mirror the Leg and Boot
     * parts of rightleg, which use (-2, 12, 0).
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
    public ModelRenderer LBoot1;
    public ModelRenderer LBoot2;
    public ModelRenderer LBoot3;
    /**
     * Ear and Helmet parts are attached to head, with their func_78793_a pivot at the origin.
     */
    public ModelRenderer Ear1;
    public ModelRenderer Ear2;
    public ModelRenderer Ear3;
    public ModelRenderer Ear4;
    public ModelRenderer Helmet1;
    public ModelRenderer Helmet2;
    public ModelRenderer Helmet3;
    public ModelRenderer Helmet4;
    public ModelRenderer Helmet5;
    /**
     * Pec, Neck, Under, Chest, Ab, Lower, Belt, Beltpod and Cowl parts are attached to body and
     * placed directly in body's space from an origin pivot.
     */
    public ModelRenderer Pec1;
    public ModelRenderer Pec2;
    public ModelRenderer Pec3;
    public ModelRenderer Pec4;
    public ModelRenderer Neck;
    public ModelRenderer Under1;
    public ModelRenderer Under2;
    public ModelRenderer Under3;
    public ModelRenderer Chest1;
    public ModelRenderer Chest2;
    public ModelRenderer Chest3;
    public ModelRenderer Chest4;
    public ModelRenderer Chest5;
    public ModelRenderer Chest6;
    public ModelRenderer Chest7;
    public ModelRenderer Ab1;
    public ModelRenderer Ab2;
    public ModelRenderer Ab3;
    public ModelRenderer Ab4;
    public ModelRenderer Ab5;
    public ModelRenderer Ab6;
    public ModelRenderer Ab7;
    public ModelRenderer Ab8;
    public ModelRenderer Lower1;
    public ModelRenderer Lower2;
    public ModelRenderer Lower3;
    public ModelRenderer Lower4;
    public ModelRenderer Lower5;
    public ModelRenderer Lower6;
    public ModelRenderer Belt1;
    public ModelRenderer Belt2;
    public ModelRenderer Belt3;
    public ModelRenderer Belt4;
    public ModelRenderer BeltMiddle;
    public ModelRenderer Beltpod1;
    public ModelRenderer Beltpod2;
    public ModelRenderer Beltpod3;
    public ModelRenderer Cowl1;
    public ModelRenderer Cowl2;
    public ModelRenderer Cowl3;
    public ModelRenderer Cowl4;
    public ModelRenderer Cowl5;
    public ModelRenderer Cowl6;
    public ModelRenderer Cowl7;
    public ModelRenderer Cowl8;
    public ModelRenderer Cowl9;
    public ModelRenderer Cowl10;
    public ModelRenderer Cowl11;
    public ModelRenderer Cowl12;
    public ModelRenderer Belt5;
    public ModelRenderer Belt6;
    public ModelRenderer Belt7;
    public ModelRenderer Belt8;
    public ModelRenderer Belt9;
    public ModelRenderer Belt10;
    public ModelRenderer Belt11;
    public ModelRenderer BeltMiddle2;
    public ModelRenderer Beltpod4;
    public ModelRenderer Beltpod5;
    public ModelRenderer Beltpod6;
    public ModelRenderer Belt12;
    public ModelRenderer Belt13;
    public ModelRenderer Belt14;
    /**
     * LShoulder, LArm, LBlade and LStrap parts (including LArm3_1) hang on leftarm from the pivot
     * (5, 2, 0), mirroring the rightarm set.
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
    public ModelRenderer LShoulder10;
    public ModelRenderer LShoulder11;
    public ModelRenderer LShoulder12;
    public ModelRenderer LShoulder13;
    public ModelRenderer LShoulder14;
    public ModelRenderer LArm1;
    public ModelRenderer LArm2;
    public ModelRenderer LBlade1;
    public ModelRenderer LBlade2;
    public ModelRenderer LBlade3;
    public ModelRenderer LBlade5;
    public ModelRenderer LBlade6;
    public ModelRenderer LBlade7;
    public ModelRenderer LArm3;
    public ModelRenderer LArm3_1;
    public ModelRenderer LStrap1;
    public ModelRenderer LStrap2;
    public ModelRenderer LStrap3;
    public ModelRenderer LStrap4;
    /**
     * Leg1 to Leg17 and Boot1 to Boot3 hang on rightleg from (-2, 12, 0).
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
    public ModelRenderer Leg15;
    public ModelRenderer Leg16;
    public ModelRenderer Leg17;
    public ModelRenderer Boot1;
    public ModelRenderer Boot2;
    public ModelRenderer Boot3;

    /**
     * expand is forwarded to the ModelPlayer constructor together with 0, 64, 64. Every
     * func_78790_a call below passes 0.0F as its last argument, independent of expand. A part is
     * tied to a limb only by its func_78792_a call further down, so a new part must be both built
     * here and attached there; nothing shown draws an unattached part.
     */
    public ModelBatmanDarkKnight(float expand) {
        super(expand, 0, 64, 64);
        // Cowl parts, despite the name, are attached to body and not head, so they move with body
        // rather than with head.
        Cowl12 = new ModelRenderer(this, 0, 38);
        Cowl12.func_78793_a(0.0F, 0.0F, 0.0F);
        Cowl12.func_78790_a(-0.7F, 2.6F, -2.55F, 2, 1, 1, 0.0F);
        // Tilts come in opposite-sign pairs for left and right pieces, for example Cowl11 at
        // +0.08726646 against Cowl12 at -0.08726646, and Ab3 at -0.2617994 against Ab4 at
        // +0.2617994. This keeps the decoration symmetric, so change both members of a pair
        // together.
        setRotation(Cowl12, 0.0F, 0.0F, -0.08726646F);
        LShoulder3 = new ModelRenderer(this, 0, 40);
        // field_78809_i is set to true only on selected parts, among them leftleg and leftarm.
        // Keep the same flag when duplicating one of these parts so the copy matches.
        LShoulder3.field_78809_i = true;
        LShoulder3.func_78793_a(5.0F, 2.0F, 0.0F);
        LShoulder3.func_78790_a(-4.0F, -4.5F, -2.0F, 2, 1, 4, 0.0F);
        LShoulder14 = new ModelRenderer(this, 16, 32);
        LShoulder14.func_78793_a(5.0F, 2.0F, 0.0F);
        LShoulder14.func_78790_a(-5.7F, -4.3999996F, -1.5F, 2, 1, 3, 0.0F);
        // Leg details mirror each other about their pivots. Leg13 spans x -0.29 to 0.71 from (-2,
        // 12, 0), while LLeg13 spans -0.71 to 0.29 from (2, 12, 0). An edit to one side needs the
        // negated offset on the other.
        Leg13 = new ModelRenderer(this, 0, 60);
        Leg13.func_78793_a(-2.0F, 12.0F, 0.0F);
        Leg13.func_78790_a(-0.29000002F, -5.8F, -2.5F, 1, 1, 1, 0.0F);
        Belt8 = new ModelRenderer(this, 27, 32);
        Belt8.field_78809_i = true;
        Belt8.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt8.func_78790_a(-1.5F, 10.2F, 1.23F, 3, 1, 1, 0.0F);
        // Arm1 and LArm1 mirror the same way: Arm1 covers x 1.5 to 2.5 from (-5, 2, 0), and LArm1
        // covers -2.5 to -1.5 from (5, 2, 0).
        Arm1 = new ModelRenderer(this, 0, 41);
        Arm1.func_78793_a(-5.0F, 2.0F, 0.0F);
        Arm1.func_78790_a(1.5F, 2.0F, -1.5F, 1, 5, 3, 0.0F);
        Pec2 = new ModelRenderer(this, 0, 40);
        Pec2.field_78809_i = true;
        Pec2.func_78793_a(0.0F, 0.0F, 0.0F);
        Pec2.func_78790_a(0.0F, 1.1F, -2.4F, 4, 4, 1, 0.0F);
        setRotation(Pec2, 0.0F, 0.0F, -0.017453292F);
        Ab3 = new ModelRenderer(this, 0, 42);
        Ab3.func_78793_a(0.0F, 0.0F, 0.0F);
        Ab3.func_78790_a(-4.7F, 6.9F, -2.55F, 2, 1, 1, 0.0F);
        setRotation(Ab3, 0.0F, 0.0F, -0.2617994F);
        Shoulder11 = new ModelRenderer(this, 22, 37);
        Shoulder11.func_78793_a(-5.0F, 2.0F, 0.0F);
        Shoulder11.func_78790_a(1.5999999F, -0.4F, -1.99F, 1, 1, 4, 0.0F);
        LShoulder2 = new ModelRenderer(this, 0, 33);
        LShoulder2.func_78793_a(5.0F, 2.0F, 0.0F);
        LShoulder2.func_78790_a(-5.0F, -4.5F, -1.99F, 1, 1, 1, 0.0F);
        Cowl10 = new ModelRenderer(this, 0, 38);
        Cowl10.func_78793_a(0.0F, 0.0F, 0.0F);
        Cowl10.func_78790_a(1.6F, 1.35F, -2.55F, 1, 1, 1, 0.0F);
        setRotation(Cowl10, 0.0F, 0.0F, 0.7853982F);
        Shoulder7 = new ModelRenderer(this, 0, 40);
        Shoulder7.func_78793_a(-5.0F, 2.0F, 0.0F);
        Shoulder7.func_78790_a(2.0F, -4.0F, 1.5999999F, 2, 2, 1, 0.0F);
        Shoulder10 = new ModelRenderer(this, 16, 32);
        Shoulder10.func_78793_a(-5.0F, 2.0F, 0.0F);
        Shoulder10.func_78790_a(2.01F, -0.6F, -2.5F, 1, 1, 1, 0.0F);
        Cowl4 = new ModelRenderer(this, 0, 38);
        Cowl4.func_78793_a(0.0F, 0.0F, 0.0F);
        Cowl4.func_78790_a(-0.2F, 2.3F, -2.55F, 2, 1, 1, 0.0F);
        setRotation(Cowl4, 0.0F, 0.0F, -0.06981317F);
        // body's box is 8 by 12 by 4 from (-4, 0, -2) with texture offset 16,16. Detail parts with
        // an origin pivot are positioned in this same space, so Belt1 at y 10.2 sits near the
        // bottom of the 12-tall box.
        body = new ModelRenderer(this, 16, 16);
        body.func_78793_a(0.0F, 0.0F, 0.0F);
        body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        Leg5 = new ModelRenderer(this, 0, 60);
        Leg5.func_78793_a(-2.0F, 12.0F, 0.0F);
        Leg5.func_78790_a(-0.2F, -11.5F, -2.49F, 2, 1, 2, 0.0F);
        Arm4 = new ModelRenderer(this, 0, 40);
        Arm4.func_78793_a(-5.0F, 2.0F, 0.0F);
        Arm4.func_78790_a(1.5999999F, 2.0F, 1.1F, 1, 5, 1, 0.0F);
        // head's box spans y -8 to 0. The Ear parts, starting at y -10.8 and -10.1, therefore rise
        // above it by up to 2.8.
        head = new ModelRenderer(this, 0, 0);
        head.func_78793_a(0.0F, 0.0F, 0.0F);
        head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        Arm2 = new ModelRenderer(this, 0, 40);
        Arm2.func_78793_a(-5.0F, 2.0F, 0.0F);
        Arm2.func_78790_a(1.4F, 1.7F, -1.0F, 1, 4, 2, 0.0F);
        LArm3 = new ModelRenderer(this, 0, 40);
        LArm3.func_78793_a(5.0F, 2.0F, 0.0F);
        LArm3.func_78790_a(-2.6F, 2.0F, -2.1F, 1, 5, 1, 0.0F);
        LLeg2 = new ModelRenderer(this, 0, 60);
        LLeg2.func_78793_a(2.0F, 12.0F, 0.0F);
        LLeg2.func_78790_a(-1.5F, -12.2F, -2.5F, 1, 2, 1, 0.0F);
        setRotation(LLeg2, 0.0F, 0.0F, -0.12217305F);
        LLeg3 = new ModelRenderer(this, 0, 60);
        LLeg3.func_78793_a(2.0F, 12.0F, 0.0F);
        LLeg3.func_78790_a(-2.72F, -10.1F, -2.5F, 1, 1, 1, 0.0F);
        Leg14 = new ModelRenderer(this, 0, 60);
        Leg14.func_78793_a(-2.0F, 12.0F, 0.0F);
        Leg14.func_78790_a(4.25F, -2.2F, -2.49F, 1, 2, 1, 0.0F);
        // Leg14 and LLeg14 carry the largest tilts in the model, -1.0927507 and +1.0927507. Their
        // boxes start at x 4.25 and -5.25, which are mirror images for a box 1 wide (4.25 + 1 =
        // 5.25).
        setRotation(Leg14, 0.0F, 0.0F, -1.0927507F);
        // Belt pieces come in front and back pairs. BeltMiddle starts at z -2.51 and BeltMiddle2
        // at 1.31, each 1 deep, so they stand 0.51 and 0.31 beyond body's faces at z -2 and 2.
        BeltMiddle = new ModelRenderer(this, 0, 40);
        BeltMiddle.func_78793_a(0.0F, 0.0F, 0.0F);
        BeltMiddle.func_78790_a(-0.5F, 10.7F, -2.51F, 1, 1, 1, 0.0F);
        Blade7 = new ModelRenderer(this, 0, 10);
        Blade7.func_78793_a(-5.0F, 2.0F, 0.0F);
        Blade7.func_78790_a(-0.3F, 4.8F, -0.5F, 1, 1, 1, 0.0F);
        setRotation(Blade7, 0.0F, 0.0F, -0.13665928F);
        Belt13 = new ModelRenderer(this, 27, 33);
        Belt13.field_78809_i = true;
        Belt13.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt13.func_78790_a(0.7F, 10.9F, 1.19F, 3, 1, 1, 0.0F);
        setRotation(Belt13, 0.0F, 0.0F, -0.045553092F);
        Leg16 = new ModelRenderer(this, 0, 60);
        Leg16.func_78793_a(-2.0F, 12.0F, 0.0F);
        Leg16.func_78790_a(-0.5F, -7.0F, 0.0F, 1, 3, 1, 0.0F);
        Beltpod3 = new ModelRenderer(this, 36, 32);
        Beltpod3.func_78793_a(0.0F, 0.0F, 0.0F);
        Beltpod3.func_78790_a(1.4F, 10.2F, -2.4F, 2, 2, 1, 0.0F);
        setRotation(Beltpod3, 0.0F, 0.0F, -0.045553092F);
        // Helmet parts start at z -4.2 or -4.19, just in front of head's front face at z -4.
        Helmet1 = new ModelRenderer(this, 0, 31);
        Helmet1.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet1.func_78790_a(-3.0F, -7.99F, -4.2F, 6, 4, 1, 0.0F);
        Cowl9 = new ModelRenderer(this, 0, 38);
        Cowl9.func_78793_a(0.0F, 0.0F, 0.0F);
        Cowl9.func_78790_a(1.35F, 1.6F, -2.55F, 1, 1, 1, 0.0F);
        setRotation(Cowl9, 0.0F, 0.0F, 0.7853982F);
        LStrap4 = new ModelRenderer(this, 0, 32);
        LStrap4.field_78809_i = true;
        LStrap4.func_78793_a(5.0F, 2.0F, 0.0F);
        LStrap4.func_78790_a(-3.5F, 5.1F, 1.2F, 2, 1, 1, 0.0F);
        setRotation(LStrap4, 0.0F, 0.0F, 0.08726646F);
        Leg8 = new ModelRenderer(this, 0, 60);
        Leg8.func_78793_a(-2.0F, 12.0F, 0.0F);
        Leg8.func_78790_a(-0.5F, -8.9F, -2.19F, 1, 1, 1, 0.0F);
        Shoulder1 = new ModelRenderer(this, 0, 33);
        Shoulder1.func_78793_a(-5.0F, 2.0F, 0.0F);
        Shoulder1.func_78790_a(4.0F, -4.5F, 0.99F, 1, 1, 1, 0.0F);
        Belt6 = new ModelRenderer(this, 27, 33);
        Belt6.field_78809_i = true;
        Belt6.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt6.func_78790_a(0.7F, 10.9F, -2.29F, 3, 1, 1, 0.0F);
        setRotation(Belt6, 0.0F, 0.0F, -0.045553092F);
        LBoot1 = new ModelRenderer(this, 22, 47);
        LBoot1.field_78809_i = true;
        LBoot1.func_78793_a(2.0F, 12.0F, 0.0F);
        LBoot1.func_78790_a(-3.0F, -4.0F, -2.6F, 2, 4, 1, 0.0F);
        Ab7 = new ModelRenderer(this, 6, 37);
        Ab7.func_78793_a(0.0F, 0.0F, 0.0F);
        Ab7.func_78790_a(-2.1F, 7.29F, -2.54F, 1, 1, 1, 0.0F);
        setRotation(Ab7, 0.0F, 0.0F, -0.10471976F);
        Shoulder2 = new ModelRenderer(this, 0, 33);
        Shoulder2.func_78793_a(-5.0F, 2.0F, 0.0F);
        Shoulder2.func_78790_a(4.0F, -4.5F, -1.99F, 1, 1, 1, 0.0F);
        Strap1 = new ModelRenderer(this, 0, 32);
        Strap1.func_78793_a(-5.0F, 2.0F, 0.0F);
        Strap1.func_78790_a(1.6F, 3.2F, -2.5F, 2, 1, 1, 0.0F);
        setRotation(Strap1, 0.0F, 0.0F, -0.08726646F);
        Belt7 = new ModelRenderer(this, 27, 32);
        Belt7.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt7.func_78790_a(-1.5F, 10.9F, -2.32F, 3, 1, 1, 0.0F);
        Belt12 = new ModelRenderer(this, 27, 33);
        Belt12.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt12.func_78790_a(-3.7F, 10.9F, 1.19F, 3, 1, 1, 0.0F);
        setRotation(Belt12, 0.0F, 0.0F, 0.045553092F);
        Chest7 = new ModelRenderer(this, 17, 32);
        Chest7.func_78793_a(0.0F, 0.0F, 0.0F);
        Chest7.func_78790_a(-0.3F, 3.1F, -2.41F, 2, 1, 1, 0.0F);
        setRotation(Chest7, 0.0F, 0.0F, -0.05235988F);
        Cowl3 = new ModelRenderer(this, 0, 38);
        Cowl3.func_78793_a(0.0F, 0.0F, 0.0F);
        Cowl3.func_78790_a(-1.8F, 2.3F, -2.55F, 2, 1, 1, 0.0F);
        setRotation(Cowl3, 0.0F, 0.0F, 0.05235988F);
        Helmet5 = new ModelRenderer(this, 0, 33);
        Helmet5.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet5.func_78790_a(2.0F, -2.01F, -4.19F, 1, 2, 1, 0.0F);
        Blade5 = new ModelRenderer(this, 0, 10);
        Blade5.func_78793_a(-5.0F, 2.0F, 0.0F);
        Blade5.func_78790_a(-0.1F, 3.4F, -0.5F, 1, 1, 1, 0.0F);
        setRotation(Blade5, 0.0F, 0.0F, -0.13665928F);
        Leg12 = new ModelRenderer(this, 0, 60);
        Leg12.func_78793_a(-2.0F, 12.0F, 0.0F);
        Leg12.func_78790_a(1.8F, -7.0F, -2.49F, 2, 2, 1, 0.0F);
        // leftleg and rightleg share one 4 by 12 by 4 box shape at texture offset 0,16 with an
        // origin pivot. Their child parts carry the ±2, 12 pivots.
        leftleg = new ModelRenderer(this, 0, 16);
        leftleg.field_78809_i = true;
        leftleg.func_78793_a(0.0F, 0.0F, 0.0F);
        leftleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        LLeg13 = new ModelRenderer(this, 0, 60);
        LLeg13.func_78793_a(2.0F, 12.0F, 0.0F);
        LLeg13.func_78790_a(-0.71F, -5.8F, -2.5F, 1, 1, 1, 0.0F);
        Blade3 = new ModelRenderer(this, 0, 10);
        Blade3.func_78793_a(-5.0F, 2.0F, 0.0F);
        Blade3.func_78790_a(1.3F, 3.3F, -0.5F, 1, 1, 1, 0.0F);
        setRotation(Blade3, 0.0F, 0.0F, 0.13665928F);
        LBlade6 = new ModelRenderer(this, 0, 10);
        LBlade6.func_78793_a(5.0F, 2.0F, 0.0F);
        LBlade6.func_78790_a(-2.5F, 4.8F, -0.5F, 1, 1, 1, 0.0F);
        setRotation(LBlade6, 0.0F, 0.0F, -0.13665928F);
        Shoulder6 = new ModelRenderer(this, 0, 40);
        Shoulder6.func_78793_a(-5.0F, 2.0F, 0.0F);
        Shoulder6.func_78790_a(2.0F, -2.3F, -2.59F, 1, 2, 1, 0.0F);
        LLeg15 = new ModelRenderer(this, 0, 60);
        LLeg15.func_78793_a(2.0F, 12.0F, 0.0F);
        LLeg15.func_78790_a(-3.8F, -5.0F, -2.5F, 1, 1, 1, 0.0F);
        LShoulder6 = new ModelRenderer(this, 0, 40);
        LShoulder6.func_78793_a(5.0F, 2.0F, 0.0F);
        LShoulder6.func_78790_a(-3.0F, -2.3F, -2.59F, 1, 2, 1, 0.0F);
        Lower2 = new ModelRenderer(this, 0, 33);
        Lower2.func_78793_a(0.0F, 0.0F, 0.0F);
        Lower2.func_78790_a(5.1F, 7.2F, -2.5F, 1, 1, 1, 0.0F);
        setRotation(Lower2, 0.0F, 0.0F, 0.5235988F);
        Leg2 = new ModelRenderer(this, 0, 60);
        Leg2.func_78793_a(-2.0F, 12.0F, 0.0F);
        Leg2.func_78790_a(0.5F, -12.2F, -2.5F, 1, 2, 1, 0.0F);
        setRotation(Leg2, 0.0F, 0.0F, 0.12217305F);
        Ear3 = new ModelRenderer(this, 0, 32);
        Ear3.func_78793_a(0.0F, 0.0F, 0.0F);
        Ear3.func_78790_a(-2.9F, -10.8F, -0.4F, 1, 3, 1, 0.0F);
        setRotation(Ear3, 0.0F, 0.0F, -0.08726646F);
        Belt1 = new ModelRenderer(this, 27, 32);
        Belt1.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt1.func_78790_a(-1.5F, 10.2F, -2.33F, 3, 1, 1, 0.0F);
        Boot2 = new ModelRenderer(this, 21, 46);
        Boot2.func_78793_a(-2.0F, 12.0F, 0.0F);
        Boot2.func_78790_a(-0.5F, -3.0F, -2.59F, 2, 3, 4, 0.0F);
        Ear2 = new ModelRenderer(this, 0, 32);
        Ear2.func_78793_a(0.0F, 0.0F, 0.0F);
        Ear2.func_78790_a(1.9F, -10.8F, -0.4F, 1, 3, 1, 0.0F);
        setRotation(Ear2, 0.0F, 0.0F, 0.08726646F);
        Chest6 = new ModelRenderer(this, 17, 32);
        Chest6.func_78793_a(0.0F, 0.0F, 0.0F);
        Chest6.func_78790_a(-1.7F, 3.1F, -2.41F, 2, 1, 1, 0.0F);
        setRotation(Chest6, 0.0F, 0.0F, 0.05235988F);
        LLeg1 = new ModelRenderer(this, 0, 60);
        LLeg1.func_78793_a(2.0F, 12.0F, 0.0F);
        LLeg1.func_78790_a(-4.0F, -12.0F, -2.5F, 1, 2, 1, 0.0F);
        Beltpod1 = new ModelRenderer(this, 36, 32);
        Beltpod1.func_78793_a(0.0F, 0.0F, 0.0F);
        Beltpod1.func_78790_a(-2.2F, 10.2F, -2.4F, 1, 2, 1, 0.0F);
        setRotation(Beltpod1, 0.0F, 0.0F, 0.045553092F);
        Cowl7 = new ModelRenderer(this, 0, 38);
        Cowl7.func_78793_a(0.0F, 0.0F, 0.0F);
        Cowl7.func_78790_a(-2.6F, -0.1F, -3.45F, 2, 1, 1, 0.0F);
        setRotation(Cowl7, 0.7853982F, 0.0F, 0.05235988F);
        LShoulder1 = new ModelRenderer(this, 0, 33);
        LShoulder1.func_78793_a(5.0F, 2.0F, 0.0F);
        LShoulder1.func_78790_a(-5.0F, -4.5F, 0.99F, 1, 1, 1, 0.0F);
        Strap2 = new ModelRenderer(this, 0, 32);
        Strap2.func_78793_a(-5.0F, 2.0F, 0.0F);
        Strap2.func_78790_a(1.5F, 5.1F, -2.5F, 2, 1, 1, 0.0F);
        setRotation(Strap2, 0.0F, 0.0F, -0.08726646F);
        Ab1 = new ModelRenderer(this, 0, 42);
        Ab1.func_78793_a(0.0F, 0.0F, 0.0F);
        Ab1.func_78790_a(-4.5F, 5.4F, -2.55F, 2, 1, 1, 0.0F);
        setRotation(Ab1, 0.0F, 0.0F, -0.2617994F);
        Belt9 = new ModelRenderer(this, 27, 33);
        Belt9.field_78809_i = true;
        Belt9.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt9.func_78790_a(-3.5F, 10.5F, 1.2F, 3, 1, 1, 0.0F);
        setRotation(Belt9, 0.0F, 0.0F, 0.045553092F);
        Leg9 = new ModelRenderer(this, 0, 60);
        Leg9.func_78793_a(-2.0F, 12.0F, 0.0F);
        Leg9.func_78790_a(-0.5F, -10.0F, -1.0F, 1, 2, 2, 0.0F);
        Arm3 = new ModelRenderer(this, 0, 40);
        Arm3.func_78793_a(-5.0F, 2.0F, 0.0F);
        Arm3.func_78790_a(1.5999999F, 2.0F, -2.1F, 1, 5, 1, 0.0F);
        Shoulder14 = new ModelRenderer(this, 16, 32);
        Shoulder14.func_78793_a(-5.0F, 2.0F, 0.0F);
        Shoulder14.func_78790_a(3.7F, -4.3999996F, -1.5F, 2, 1, 3, 0.0F);
        Leg10 = new ModelRenderer(this, 0, 60);
        Leg10.func_78793_a(-2.0F, 12.0F, 0.0F);
        Leg10.func_78790_a(1.0F, -8.0F, -2.5F, 1, 2, 1, 0.0F);
        Lower6 = new ModelRenderer(this, 0, 34);
        Lower6.func_78793_a(0.0F, 0.0F, 0.0F);
        Lower6.func_78790_a(4.1F, 7.5F, -2.5F, 1, 1, 1, 0.0F);
        setRotation(Lower6, 0.0F, 0.0F, 0.13665928F);
        Leg7 = new ModelRenderer(this, 0, 60);
        Leg7.func_78793_a(-2.0F, 12.0F, 0.0F);
        Leg7.func_78790_a(0.1F, -9.9F, -2.5F, 1, 2, 1, 0.0F);
        Ab2 = new ModelRenderer(this, 0, 42);
        Ab2.field_78809_i = true;
        Ab2.func_78793_a(0.0F, 0.0F, 0.0F);
        Ab2.func_78790_a(2.5F, 5.4F, -2.55F, 2, 1, 1, 0.0F);
        setRotation(Ab2, 0.0F, 0.0F, 0.2617994F);
        LShoulder7 = new ModelRenderer(this, 0, 40);
        LShoulder7.field_78809_i = true;
        LShoulder7.func_78793_a(5.0F, 2.0F, 0.0F);
        LShoulder7.func_78790_a(-4.0F, -4.0F, 1.5999999F, 2, 2, 1, 0.0F);
        LArm2 = new ModelRenderer(this, 0, 40);
        LArm2.field_78809_i = true;
        LArm2.func_78793_a(5.0F, 2.0F, 0.0F);
        LArm2.func_78790_a(-2.3F, 1.7F, -1.0F, 1, 4, 2, 0.0F);
        Shoulder9 = new ModelRenderer(this, 16, 32);
        Shoulder9.func_78793_a(-5.0F, 2.0F, 0.0F);
        Shoulder9.func_78790_a(2.6F, -2.6F, -2.5F, 1, 3, 1, 0.0F);
        Under3 = new ModelRenderer(this, 2, 33);
        Under3.field_78809_i = true;
        Under3.func_78793_a(0.0F, 0.0F, 0.0F);
        Under3.func_78790_a(0.3F, 4.5F, -2.3500001F, 4, 1, 1, 0.0F);
        setRotation(Under3, 0.0F, 0.0F, 0.045553092F);
        Boot1 = new ModelRenderer(this, 22, 47);
        Boot1.func_78793_a(-2.0F, 12.0F, 0.0F);
        Boot1.func_78790_a(1.0F, -4.0F, -2.6F, 2, 4, 1, 0.0F);
        LStrap1 = new ModelRenderer(this, 0, 32);
        LStrap1.field_78809_i = true;
        LStrap1.func_78793_a(5.0F, 2.0F, 0.0F);
        LStrap1.func_78790_a(-3.6F, 3.2F, -2.5F, 2, 1, 1, 0.0F);
        setRotation(LStrap1, 0.0F, 0.0F, 0.08726646F);
        LLeg9 = new ModelRenderer(this, 0, 60);
        LLeg9.field_78809_i = true;
        LLeg9.func_78793_a(2.0F, 12.0F, 0.0F);
        LLeg9.func_78790_a(-0.5F, -10.0F, -1.0F, 1, 2, 2, 0.0F);
        Leg6 = new ModelRenderer(this, 0, 60);
        Leg6.func_78793_a(-2.0F, 12.0F, 0.0F);
        Leg6.func_78790_a(-0.49F, -12.0F, -1.0F, 1, 1, 2, 0.0F);
        Ear4 = new ModelRenderer(this, 0, 32);
        Ear4.func_78793_a(0.0F, 0.0F, 0.0F);
        Ear4.func_78790_a(-4.79F, -10.1F, -0.39F, 1, 3, 1, 0.0F);
        setRotation(Ear4, 0.0F, 0.0F, 0.08726646F);
        Lower4 = new ModelRenderer(this, 0, 34);
        Lower4.func_78793_a(0.0F, 0.0F, 0.0F);
        Lower4.func_78790_a(-5.1F, 7.5F, -2.5F, 1, 1, 1, 0.0F);
        setRotation(Lower4, 0.0F, 0.0F, -0.13665928F);
        Leg4 = new ModelRenderer(this, 0, 60);
        Leg4.func_78793_a(-2.0F, 12.0F, 0.0F);
        Leg4.func_78790_a(0.8F, -11.9F, -2.5F, 1, 1, 1, 0.0F);
        Neck = new ModelRenderer(this, 0, 33);
        Neck.func_78793_a(0.0F, 0.0F, 0.0F);
        Neck.func_78790_a(-2.0F, 0.3F, -2.25F, 4, 1, 1, 0.0F);
        Belt14 = new ModelRenderer(this, 27, 32);
        Belt14.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt14.func_78790_a(-1.5F, 10.9F, 1.22F, 3, 1, 1, 0.0F);
        LArm3_1 = new ModelRenderer(this, 0, 40);
        LArm3_1.func_78793_a(5.0F, 2.0F, 0.0F);
        LArm3_1.func_78790_a(-2.6F, 2.0F, 1.1F, 1, 5, 1, 0.0F);
        Helmet4 = new ModelRenderer(this, 0, 33);
        Helmet4.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet4.func_78790_a(-3.0F, -2.01F, -4.19F, 1, 2, 1, 0.0F);
        Helmet2 = new ModelRenderer(this, 2, 33);
        Helmet2.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet2.func_78790_a(-1.0F, -4.0F, -4.2F, 2, 1, 1, 0.0F);
        Chest5 = new ModelRenderer(this, 16, 32);
        Chest5.func_78793_a(0.0F, 0.0F, 0.0F);
        Chest5.func_78790_a(0.8F, 1.7F, -2.41F, 3, 1, 1, 0.0F);
        setRotation(Chest5, 0.0F, 0.0F, -0.10471976F);
        Leg1 = new ModelRenderer(this, 0, 60);
        Leg1.func_78793_a(-2.0F, 12.0F, 0.0F);
        Leg1.func_78790_a(3.0F, -12.0F, -2.5F, 1, 2, 1, 0.0F);
        Strap4 = new ModelRenderer(this, 0, 32);
        Strap4.func_78793_a(-5.0F, 2.0F, 0.0F);
        Strap4.func_78790_a(1.5F, 5.1F, 1.2F, 2, 1, 1, 0.0F);
        setRotation(Strap4, 0.0F, 0.0F, -0.08726646F);
        LLeg8 = new ModelRenderer(this, 0, 60);
        LLeg8.func_78793_a(2.0F, 12.0F, 0.0F);
        LLeg8.func_78790_a(-0.5F, -8.9F, -2.49F, 1, 1, 1, 0.0F);
        // leftarm's box runs x -1 to 3, while rightarm's below runs -3 to 1. The two mirror each
        // other with the same texture offset 40,16.
        leftarm = new ModelRenderer(this, 40, 16);
        leftarm.field_78809_i = true;
        leftarm.func_78793_a(0.0F, 0.0F, 0.0F);
        leftarm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        Belt4 = new ModelRenderer(this, 28, 34);
        Belt4.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt4.func_78790_a(-1.0F, 10.15F, -2.3F, 2, 2, 1, 0.0F);
        LBlade3 = new ModelRenderer(this, 0, 10);
        LBlade3.func_78793_a(5.0F, 2.0F, 0.0F);
        LBlade3.func_78790_a(-2.3F, 3.3F, -0.5F, 1, 1, 1, 0.0F);
        setRotation(LBlade3, 0.0F, 0.0F, -0.13665928F);
        Cowl6 = new ModelRenderer(this, 0, 38);
        Cowl6.func_78793_a(0.0F, 0.0F, 0.0F);
        Cowl6.func_78790_a(1.0F, 2.4F, -2.55F, 1, 1, 1, 0.0F);
        setRotation(Cowl6, 0.0F, 0.0F, -0.08726646F);
        Beltpod5 = new ModelRenderer(this, 36, 32);
        Beltpod5.func_78793_a(0.0F, 0.0F, 0.0F);
        Beltpod5.func_78790_a(-3.4F, 10.2F, 1.4F, 1, 2, 1, 0.0F);
        setRotation(Beltpod5, 0.0F, 0.0F, 0.045553092F);
        Boot3 = new ModelRenderer(this, 9, 33);
        Boot3.func_78793_a(-2.0F, 12.0F, 0.0F);
        Boot3.func_78790_a(2.5F, -3.0F, -2.49F, 1, 3, 1, 0.0F);
        Belt3 = new ModelRenderer(this, 27, 33);
        Belt3.field_78809_i = true;
        Belt3.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt3.func_78790_a(0.5F, 10.5F, -2.3F, 3, 1, 1, 0.0F);
        setRotation(Belt3, 0.0F, 0.0F, -0.045553092F);
        Cowl1 = new ModelRenderer(this, 0, 38);
        Cowl1.func_78793_a(0.0F, 0.0F, 0.0F);
        Cowl1.func_78790_a(-0.5F, 2.3F, -2.55F, 1, 1, 1, 0.0F);
        LBoot3 = new ModelRenderer(this, 9, 33);
        LBoot3.func_78793_a(2.0F, 12.0F, 0.0F);
        LBoot3.func_78790_a(-3.7F, -3.0F, -2.59F, 1, 3, 1, 0.0F);
        BeltMiddle2 = new ModelRenderer(this, 0, 40);
        BeltMiddle2.func_78793_a(0.0F, 0.0F, 0.0F);
        BeltMiddle2.func_78790_a(-0.5F, 10.7F, 1.31F, 1, 1, 1, 0.0F);
        Ear1 = new ModelRenderer(this, 0, 32);
        Ear1.func_78793_a(0.0F, 0.0F, 0.0F);
        Ear1.func_78790_a(3.79F, -10.1F, -0.39F, 1, 3, 1, 0.0F);
        setRotation(Ear1, 0.0F, 0.0F, -0.08726646F);
        Chest2 = new ModelRenderer(this, 16, 32);
        Chest2.func_78793_a(0.0F, 0.0F, 0.0F);
        Chest2.func_78790_a(-0.1F, 1.85F, -2.41F, 4, 2, 1, 0.0F);
        setRotation(Chest2, 0.0F, 0.0F, -0.05235988F);
        Strap3 = new ModelRenderer(this, 0, 32);
        Strap3.func_78793_a(-5.0F, 2.0F, 0.0F);
        Strap3.func_78790_a(1.6F, 3.2F, 1.2F, 2, 1, 1, 0.0F);
        setRotation(Strap3, 0.0F, 0.0F, -0.08726646F);
        LStrap2 = new ModelRenderer(this, 0, 32);
        LStrap2.field_78809_i = true;
        LStrap2.func_78793_a(5.0F, 2.0F, 0.0F);
        LStrap2.func_78790_a(-3.5F, 5.1F, -2.5F, 2, 1, 1, 0.0F);
        setRotation(LStrap2, 0.0F, 0.0F, 0.08726646F);
        Leg11 = new ModelRenderer(this, 0, 60);
        Leg11.func_78793_a(-2.0F, 12.0F, 0.0F);
        Leg11.func_78790_a(2.0F, -9.0F, -2.5F, 1, 2, 1, 0.0F);
        Shoulder13 = new ModelRenderer(this, 16, 32);
        Shoulder13.func_78793_a(-5.0F, 2.0F, 0.0F);
        Shoulder13.func_78790_a(2.01F, -0.6F, 1.5F, 1, 1, 1, 0.0F);
        Blade2 = new ModelRenderer(this, 0, 10);
        Blade2.func_78793_a(-5.0F, 2.0F, 0.0F);
        Blade2.func_78790_a(0.0F, 1.8F, -0.5F, 1, 1, 1, 0.0F);
        setRotation(Blade2, 0.0F, 0.0F, -0.13665928F);
        Chest4 = new ModelRenderer(this, 16, 32);
        Chest4.func_78793_a(0.0F, 0.0F, 0.0F);
        Chest4.func_78790_a(-3.8F, 1.7F, -2.41F, 3, 1, 1, 0.0F);
        setRotation(Chest4, 0.0F, 0.0F, 0.10471976F);
        Shoulder4 = new ModelRenderer(this, 0, 40);
        Shoulder4.func_78793_a(-5.0F, 2.0F, 0.0F);
        Shoulder4.func_78790_a(1.5F, -4.0F, -2.0F, 1, 4, 4, 0.0F);
        Ab6 = new ModelRenderer(this, 6, 37);
        Ab6.func_78793_a(0.0F, 0.0F, 0.0F);
        Ab6.func_78790_a(1.0F, 5.75F, -2.54F, 1, 1, 1, 0.0F);
        setRotation(Ab6, 0.0F, 0.0F, 0.10471976F);
        LShoulder9 = new ModelRenderer(this, 16, 32);
        LShoulder9.func_78793_a(5.0F, 2.0F, 0.0F);
        LShoulder9.func_78790_a(-3.6F, -2.6F, -2.5F, 1, 3, 1, 0.0F);
        rightarm = new ModelRenderer(this, 40, 16);
        rightarm.func_78793_a(0.0F, 0.0F, 0.0F);
        rightarm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        Beltpod2 = new ModelRenderer(this, 36, 32);
        Beltpod2.func_78793_a(0.0F, 0.0F, 0.0F);
        Beltpod2.func_78790_a(-3.4F, 10.2F, -2.4F, 1, 2, 1, 0.0F);
        setRotation(Beltpod2, 0.0F, 0.0F, 0.045553092F);
        LShoulder5 = new ModelRenderer(this, 0, 40);
        LShoulder5.field_78809_i = true;
        LShoulder5.func_78793_a(5.0F, 2.0F, 0.0F);
        LShoulder5.func_78790_a(-4.0F, -4.0F, -2.6F, 2, 2, 1, 0.0F);
        LStrap3 = new ModelRenderer(this, 0, 32);
        LStrap3.field_78809_i = true;
        LStrap3.func_78793_a(5.0F, 2.0F, 0.0F);
        LStrap3.func_78790_a(-3.6F, 3.2F, 1.2F, 2, 1, 1, 0.0F);
        setRotation(LStrap3, 0.0F, 0.0F, 0.08726646F);
        LLeg14 = new ModelRenderer(this, 0, 60);
        LLeg14.field_78809_i = true;
        LLeg14.func_78793_a(2.0F, 12.0F, 0.0F);
        LLeg14.func_78790_a(-5.25F, -2.2F, -2.5F, 1, 2, 1, 0.0F);
        setRotation(LLeg14, 0.0F, 0.0F, 1.0927507F);
        LBlade2 = new ModelRenderer(this, 0, 10);
        LBlade2.func_78793_a(5.0F, 2.0F, 0.0F);
        LBlade2.func_78790_a(-1.0F, 1.8F, -0.5F, 1, 1, 1, 0.0F);
        setRotation(LBlade2, 0.0F, 0.0F, 0.13665928F);
        LBoot2 = new ModelRenderer(this, 21, 46);
        LBoot2.func_78793_a(2.0F, 12.0F, 0.0F);
        LBoot2.func_78790_a(-1.5F, -3.0F, -2.59F, 2, 3, 4, 0.0F);
        LShoulder11 = new ModelRenderer(this, 22, 37);
        LShoulder11.func_78793_a(5.0F, 2.0F, 0.0F);
        LShoulder11.func_78790_a(-2.6F, -0.4F, -1.99F, 1, 1, 4, 0.0F);
        Leg17 = new ModelRenderer(this, 0, 60);
        Leg17.func_78793_a(-2.0F, 12.0F, 0.0F);
        Leg17.func_78790_a(-0.5F, -6.0F, -1.0F, 1, 3, 1, 0.0F);
        Belt5 = new ModelRenderer(this, 27, 33);
        Belt5.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt5.func_78790_a(-3.4F, 10.9F, -2.29F, 3, 1, 1, 0.0F);
        setRotation(Belt5, 0.0F, 0.0F, 0.045553092F);
        rightleg = new ModelRenderer(this, 0, 16);
        rightleg.func_78793_a(0.0F, 0.0F, 0.0F);
        rightleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        Under1 = new ModelRenderer(this, 1, 34);
        Under1.func_78793_a(0.0F, 0.0F, 0.0F);
        Under1.func_78790_a(-0.5F, 0.4F, -2.25F, 1, 5, 1, 0.0F);
        Chest1 = new ModelRenderer(this, 16, 32);
        Chest1.func_78793_a(0.0F, 0.0F, 0.0F);
        Chest1.func_78790_a(-3.9F, 1.85F, -2.41F, 4, 2, 1, 0.0F);
        setRotation(Chest1, 0.0F, 0.0F, 0.05235988F);
        LLeg12 = new ModelRenderer(this, 0, 60);
        LLeg12.field_78809_i = true;
        LLeg12.func_78793_a(2.0F, 12.0F, 0.0F);
        LLeg12.func_78790_a(-3.8F, -7.0F, -2.5F, 2, 2, 1, 0.0F);
        Ab8 = new ModelRenderer(this, 6, 37);
        Ab8.func_78793_a(0.0F, 0.0F, 0.0F);
        Ab8.func_78790_a(1.1F, 7.29F, -2.54F, 1, 1, 1, 0.0F);
        setRotation(Ab8, 0.0F, 0.0F, 0.10471976F);
        LLeg16 = new ModelRenderer(this, 0, 60);
        LLeg16.field_78809_i = true;
        LLeg16.func_78793_a(2.0F, 12.0F, 0.0F);
        LLeg16.func_78790_a(-0.5F, -7.0F, 0.0F, 1, 3, 1, 0.0F);
        Beltpod6 = new ModelRenderer(this, 36, 32);
        Beltpod6.func_78793_a(0.0F, 0.0F, 0.0F);
        Beltpod6.func_78790_a(1.4F, 10.2F, 1.4F, 2, 2, 1, 0.0F);
        setRotation(Beltpod6, 0.0F, 0.0F, -0.045553092F);
        LLeg5 = new ModelRenderer(this, 0, 60);
        LLeg5.field_78809_i = true;
        LLeg5.func_78793_a(2.0F, 12.0F, 0.0F);
        LLeg5.func_78790_a(-1.8F, -11.5F, -2.49F, 2, 1, 2, 0.0F);
        LBlade5 = new ModelRenderer(this, 0, 10);
        LBlade5.func_78793_a(5.0F, 2.0F, 0.0F);
        LBlade5.func_78790_a(-0.9F, 3.4F, -0.5F, 1, 1, 1, 0.0F);
        setRotation(LBlade5, 0.0F, 0.0F, 0.13665928F);
        LShoulder8 = new ModelRenderer(this, 0, 40);
        LShoulder8.func_78793_a(5.0F, 2.0F, 0.0F);
        LShoulder8.func_78790_a(-3.0F, -2.3F, 1.5899999F, 1, 2, 1, 0.0F);
        Shoulder3 = new ModelRenderer(this, 0, 40);
        Shoulder3.func_78793_a(-5.0F, 2.0F, 0.0F);
        Shoulder3.func_78790_a(2.0F, -4.5F, -2.0F, 2, 1, 4, 0.0F);
        Lower3 = new ModelRenderer(this, 0, 33);
        Lower3.func_78793_a(0.0F, 0.0F, 0.0F);
        Lower3.func_78790_a(-4.0F, 5.7F, -2.5F, 1, 2, 1, 0.0F);
        Cowl2 = new ModelRenderer(this, 0, 38);
        Cowl2.func_78793_a(0.0F, 0.0F, 0.0F);
        Cowl2.func_78790_a(1.8F, 1.8F, -2.55F, 1, 1, 1, 0.0F);
        setRotation(Cowl2, 0.0F, 0.0F, 0.7853982F);
        Lower1 = new ModelRenderer(this, 0, 33);
        Lower1.func_78793_a(0.0F, 0.0F, 0.0F);
        Lower1.func_78790_a(-6.1F, 7.2F, -2.5F, 1, 1, 1, 0.0F);
        setRotation(Lower1, 0.0F, 0.0F, -0.5235988F);
        Helmet3 = new ModelRenderer(this, 2, 33);
        Helmet3.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet3.func_78790_a(-3.0F, -3.0F, -4.2F, 6, 1, 1, 0.0F);
        Pec1 = new ModelRenderer(this, 0, 40);
        Pec1.func_78793_a(0.0F, 0.0F, 0.0F);
        Pec1.func_78790_a(-4.0F, 1.1F, -2.4F, 4, 4, 1, 0.0F);
        setRotation(Pec1, 0.0F, 0.0F, 0.017453292F);
        Shoulder5 = new ModelRenderer(this, 0, 40);
        Shoulder5.func_78793_a(-5.0F, 2.0F, 0.0F);
        Shoulder5.func_78790_a(2.0F, -4.0F, -2.6F, 2, 2, 1, 0.0F);
        LLeg4 = new ModelRenderer(this, 0, 60);
        LLeg4.func_78793_a(2.0F, 12.0F, 0.0F);
        LLeg4.func_78790_a(-1.8F, -12.1F, -2.5F, 1, 1, 1, 0.0F);
        LArm1 = new ModelRenderer(this, 0, 41);
        LArm1.field_78809_i = true;
        LArm1.func_78793_a(5.0F, 2.0F, 0.0F);
        LArm1.func_78790_a(-2.5F, 2.0F, -1.5F, 1, 5, 3, 0.0F);
        Belt10 = new ModelRenderer(this, 27, 33);
        Belt10.field_78809_i = true;
        Belt10.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt10.func_78790_a(0.5F, 10.5F, 1.2F, 3, 1, 1, 0.0F);
        setRotation(Belt10, 0.0F, 0.0F, -0.045553092F);
        Cowl11 = new ModelRenderer(this, 0, 38);
        Cowl11.func_78793_a(0.0F, 0.0F, 0.0F);
        Cowl11.func_78790_a(-1.3F, 2.6F, -2.55F, 2, 1, 1, 0.0F);
        setRotation(Cowl11, 0.0F, 0.0F, 0.08726646F);
        LShoulder12 = new ModelRenderer(this, 16, 32);
        LShoulder12.func_78793_a(5.0F, 2.0F, 0.0F);
        LShoulder12.func_78790_a(-3.6F, -2.6F, 1.5F, 1, 3, 1, 0.0F);
        Cowl5 = new ModelRenderer(this, 0, 38);
        Cowl5.func_78793_a(0.0F, 0.0F, 0.0F);
        Cowl5.func_78790_a(-2.0F, 2.4F, -2.55F, 1, 1, 1, 0.0F);
        setRotation(Cowl5, 0.0F, 0.0F, 0.08726646F);
        LShoulder10 = new ModelRenderer(this, 16, 32);
        LShoulder10.func_78793_a(5.0F, 2.0F, 0.0F);
        LShoulder10.func_78790_a(-2.81F, -0.6F, -2.5F, 1, 1, 1, 0.0F);
        Blade1 = new ModelRenderer(this, 0, 10);
        Blade1.func_78793_a(-5.0F, 2.0F, 0.0F);
        Blade1.func_78790_a(1.0F, 1.7F, -0.5F, 1, 1, 1, 0.0F);
        setRotation(Blade1, 0.0F, 0.0F, 0.13665928F);
        Blade6 = new ModelRenderer(this, 0, 10);
        Blade6.func_78793_a(-5.0F, 2.0F, 0.0F);
        Blade6.func_78790_a(1.5F, 4.8F, -0.5F, 1, 1, 1, 0.0F);
        setRotation(Blade6, 0.0F, 0.0F, 0.13665928F);
        Lower5 = new ModelRenderer(this, 0, 33);
        Lower5.func_78793_a(0.0F, 0.0F, 0.0F);
        Lower5.func_78790_a(3.0F, 5.7F, -2.5F, 1, 2, 1, 0.0F);
        Pec3 = new ModelRenderer(this, 0, 40);
        Pec3.func_78793_a(0.0F, 0.0F, 0.0F);
        Pec3.func_78790_a(-3.99F, 0.5F, -2.2F, 2, 1, 1, 0.0F);
        setRotation(Pec3, 0.0F, 0.0F, 0.017453292F);
        Chest3 = new ModelRenderer(this, 17, 32);
        Chest3.func_78793_a(0.0F, 0.0F, 0.0F);
        Chest3.func_78790_a(-0.5F, 1.9F, -2.29F, 1, 2, 1, 0.0F);
        LBlade7 = new ModelRenderer(this, 0, 10);
        LBlade7.func_78793_a(5.0F, 2.0F, 0.0F);
        LBlade7.func_78790_a(-0.7F, 4.8F, -0.5F, 1, 1, 1, 0.0F);
        setRotation(LBlade7, 0.0F, 0.0F, 0.13665928F);
        Belt2 = new ModelRenderer(this, 27, 33);
        Belt2.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt2.func_78790_a(-3.7F, 10.5F, -2.3F, 3, 1, 1, 0.0F);
        setRotation(Belt2, 0.0F, 0.0F, 0.045553092F);
        Leg3 = new ModelRenderer(this, 0, 60);
        Leg3.func_78793_a(-2.0F, 12.0F, 0.0F);
        Leg3.func_78790_a(1.72F, -10.1F, -2.5F, 1, 1, 1, 0.0F);
        Ab4 = new ModelRenderer(this, 0, 42);
        Ab4.field_78809_i = true;
        Ab4.func_78793_a(0.0F, 0.0F, 0.0F);
        Ab4.func_78790_a(2.7F, 6.9F, -2.55F, 2, 1, 1, 0.0F);
        setRotation(Ab4, 0.0F, 0.0F, 0.2617994F);
        Shoulder12 = new ModelRenderer(this, 16, 32);
        Shoulder12.func_78793_a(-5.0F, 2.0F, 0.0F);
        Shoulder12.func_78790_a(2.6F, -2.4F, 1.5F, 1, 3, 1, 0.0F);
        Under2 = new ModelRenderer(this, 2, 33);
        Under2.func_78793_a(0.0F, 0.0F, 0.0F);
        Under2.func_78790_a(-4.3F, 4.5F, -2.3500001F, 4, 1, 1, 0.0F);
        setRotation(Under2, 0.0F, 0.0F, -0.045553092F);
        Pec4 = new ModelRenderer(this, 0, 40);
        Pec4.field_78809_i = true;
        Pec4.func_78793_a(0.0F, 0.0F, 0.0F);
        Pec4.func_78790_a(1.99F, 0.5F, -2.2F, 2, 1, 1, 0.0F);
        setRotation(Pec4, 0.0F, 0.0F, -0.017453292F);
        Leg15 = new ModelRenderer(this, 0, 60);
        Leg15.func_78793_a(-2.0F, 12.0F, 0.0F);
        Leg15.func_78790_a(2.8F, -5.0F, -2.5F, 1, 1, 1, 0.0F);
        LShoulder13 = new ModelRenderer(this, 16, 32);
        LShoulder13.func_78793_a(5.0F, 2.0F, 0.0F);
        LShoulder13.func_78790_a(-3.0F, -0.6F, 1.5F, 1, 1, 1, 0.0F);
        LLeg10 = new ModelRenderer(this, 0, 60);
        LLeg10.func_78793_a(2.0F, 12.0F, 0.0F);
        LLeg10.func_78790_a(-2.0F, -8.0F, -2.5F, 1, 2, 1, 0.0F);
        Cowl8 = new ModelRenderer(this, 0, 38);
        Cowl8.func_78793_a(0.0F, 0.0F, 0.0F);
        Cowl8.func_78790_a(0.6F, -0.1F, -3.45F, 2, 1, 1, 0.0F);
        setRotation(Cowl8, 0.7853982F, 0.0F, -0.05235988F);
        Beltpod4 = new ModelRenderer(this, 36, 32);
        Beltpod4.func_78793_a(0.0F, 0.0F, 0.0F);
        Beltpod4.func_78790_a(-2.2F, 10.2F, 1.4F, 1, 2, 1, 0.0F);
        setRotation(Beltpod4, 0.0F, 0.0F, 0.045553092F);
        LLeg6 = new ModelRenderer(this, 0, 60);
        LLeg6.func_78793_a(2.0F, 12.0F, 0.0F);
        LLeg6.func_78790_a(-0.51F, -12.0F, -1.0F, 1, 1, 2, 0.0F);
        LShoulder4 = new ModelRenderer(this, 0, 40);
        LShoulder4.field_78809_i = true;
        LShoulder4.func_78793_a(5.0F, 2.0F, 0.0F);
        LShoulder4.func_78790_a(-2.5F, -4.0F, -2.0F, 1, 4, 4, 0.0F);
        LBlade1 = new ModelRenderer(this, 0, 10);
        LBlade1.func_78793_a(5.0F, 2.0F, 0.0F);
        LBlade1.func_78790_a(-2.0F, 1.7F, -0.5F, 1, 1, 1, 0.0F);
        setRotation(LBlade1, 0.0F, 0.0F, -0.13665928F);
        LLeg17 = new ModelRenderer(this, 0, 60);
        LLeg17.func_78793_a(2.0F, 12.0F, 0.0F);
        LLeg17.func_78790_a(-0.5F, -6.0F, -1.0F, 1, 3, 1, 0.0F);
        LLeg7 = new ModelRenderer(this, 0, 60);
        LLeg7.func_78793_a(2.0F, 12.0F, 0.0F);
        LLeg7.func_78790_a(-1.1F, -9.9F, -2.5F, 1, 2, 1, 0.0F);
        Belt11 = new ModelRenderer(this, 28, 34);
        Belt11.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt11.func_78790_a(-1.0F, 10.15F, 1.3F, 2, 2, 1, 0.0F);
        LLeg11 = new ModelRenderer(this, 0, 60);
        LLeg11.func_78793_a(2.0F, 12.0F, 0.0F);
        LLeg11.func_78790_a(-3.0F, -9.0F, -2.5F, 1, 2, 1, 0.0F);
        Ab5 = new ModelRenderer(this, 6, 37);
        Ab5.func_78793_a(0.0F, 0.0F, 0.0F);
        Ab5.func_78790_a(-2.0F, 5.75F, -2.54F, 1, 1, 1, 0.0F);
        setRotation(Ab5, 0.0F, 0.0F, -0.10471976F);
        Shoulder8 = new ModelRenderer(this, 0, 40);
        Shoulder8.func_78793_a(-5.0F, 2.0F, 0.0F);
        Shoulder8.func_78790_a(2.0F, -2.3F, 1.5899999F, 1, 2, 1, 0.0F);

        // Attachment decides which main part a detail follows. A part built above but missing from
        // this list is not drawn through this hierarchy.
        body.func_78792_a(Cowl12);
        leftarm.func_78792_a(LShoulder3);
        leftarm.func_78792_a(LShoulder14);
        rightleg.func_78792_a(Leg13);
        body.func_78792_a(Belt8);
        rightarm.func_78792_a(Arm1);
        body.func_78792_a(Pec2);
        body.func_78792_a(Ab3);
        rightarm.func_78792_a(Shoulder11);
        leftarm.func_78792_a(LShoulder2);
        body.func_78792_a(Cowl10);
        rightarm.func_78792_a(Shoulder7);
        rightarm.func_78792_a(Shoulder10);
        body.func_78792_a(Cowl4);
        rightleg.func_78792_a(Leg5);
        rightarm.func_78792_a(Arm4);
        rightarm.func_78792_a(Arm2);
        leftarm.func_78792_a(LArm3);
        leftleg.func_78792_a(LLeg2);
        leftleg.func_78792_a(LLeg3);
        rightleg.func_78792_a(Leg14);
        body.func_78792_a(BeltMiddle);
        rightarm.func_78792_a(Blade7);
        body.func_78792_a(Belt13);
        rightleg.func_78792_a(Leg16);
        body.func_78792_a(Beltpod3);
        head.func_78792_a(Helmet1);
        body.func_78792_a(Cowl9);
        leftarm.func_78792_a(LStrap4);
        rightleg.func_78792_a(Leg8);
        rightarm.func_78792_a(Shoulder1);
        body.func_78792_a(Belt6);
        leftleg.func_78792_a(LBoot1);
        body.func_78792_a(Ab7);
        rightarm.func_78792_a(Shoulder2);
        rightarm.func_78792_a(Strap1);
        body.func_78792_a(Belt7);
        body.func_78792_a(Belt12);
        body.func_78792_a(Chest7);
        body.func_78792_a(Cowl3);
        head.func_78792_a(Helmet5);
        rightarm.func_78792_a(Blade5);
        rightleg.func_78792_a(Leg12);
        leftleg.func_78792_a(LLeg13);
        rightarm.func_78792_a(Blade3);
        leftarm.func_78792_a(LBlade6);
        rightarm.func_78792_a(Shoulder6);
        leftleg.func_78792_a(LLeg15);
        leftarm.func_78792_a(LShoulder6);
        body.func_78792_a(Lower2);
        rightleg.func_78792_a(Leg2);
        head.func_78792_a(Ear3);
        body.func_78792_a(Belt1);
        rightleg.func_78792_a(Boot2);
        head.func_78792_a(Ear2);
        body.func_78792_a(Chest6);
        leftleg.func_78792_a(LLeg1);
        body.func_78792_a(Beltpod1);
        body.func_78792_a(Cowl7);
        leftarm.func_78792_a(LShoulder1);
        rightarm.func_78792_a(Strap2);
        body.func_78792_a(Ab1);
        body.func_78792_a(Belt9);
        rightleg.func_78792_a(Leg9);
        rightarm.func_78792_a(Arm3);
        rightarm.func_78792_a(Shoulder14);
        rightleg.func_78792_a(Leg10);
        body.func_78792_a(Lower6);
        rightleg.func_78792_a(Leg7);
        body.func_78792_a(Ab2);
        leftarm.func_78792_a(LShoulder7);
        leftarm.func_78792_a(LArm2);
        rightarm.func_78792_a(Shoulder9);
        body.func_78792_a(Under3);
        rightleg.func_78792_a(Boot1);
        leftarm.func_78792_a(LStrap1);
        leftleg.func_78792_a(LLeg9);
        rightleg.func_78792_a(Leg6);
        head.func_78792_a(Ear4);
        body.func_78792_a(Lower4);
        rightleg.func_78792_a(Leg4);
        body.func_78792_a(Neck);
        body.func_78792_a(Belt14);
        leftarm.func_78792_a(LArm3_1);
        head.func_78792_a(Helmet4);
        head.func_78792_a(Helmet2);
        body.func_78792_a(Chest5);
        rightleg.func_78792_a(Leg1);
        rightarm.func_78792_a(Strap4);
        leftleg.func_78792_a(LLeg8);
        body.func_78792_a(Belt4);
        leftarm.func_78792_a(LBlade3);
        body.func_78792_a(Cowl6);
        body.func_78792_a(Beltpod5);
        rightleg.func_78792_a(Boot3);
        body.func_78792_a(Belt3);
        body.func_78792_a(Cowl1);
        leftleg.func_78792_a(LBoot3);
        body.func_78792_a(BeltMiddle2);
        head.func_78792_a(Ear1);
        body.func_78792_a(Chest2);
        rightarm.func_78792_a(Strap3);
        leftarm.func_78792_a(LStrap2);
        rightleg.func_78792_a(Leg11);
        rightarm.func_78792_a(Shoulder13);
        rightarm.func_78792_a(Blade2);
        body.func_78792_a(Chest4);
        rightarm.func_78792_a(Shoulder4);
        body.func_78792_a(Ab6);
        leftarm.func_78792_a(LShoulder9);
        body.func_78792_a(Beltpod2);
        leftarm.func_78792_a(LShoulder5);
        leftarm.func_78792_a(LStrap3);
        leftleg.func_78792_a(LLeg14);
        leftarm.func_78792_a(LBlade2);
        leftleg.func_78792_a(LBoot2);
        leftarm.func_78792_a(LShoulder11);
        rightleg.func_78792_a(Leg17);
        body.func_78792_a(Belt5);
        body.func_78792_a(Under1);
        body.func_78792_a(Chest1);
        leftleg.func_78792_a(LLeg12);
        body.func_78792_a(Ab8);
        leftleg.func_78792_a(LLeg16);
        body.func_78792_a(Beltpod6);
        leftleg.func_78792_a(LLeg5);
        leftarm.func_78792_a(LBlade5);
        leftarm.func_78792_a(LShoulder8);
        rightarm.func_78792_a(Shoulder3);
        body.func_78792_a(Lower3);
        body.func_78792_a(Cowl2);
        body.func_78792_a(Lower1);
        head.func_78792_a(Helmet3);
        body.func_78792_a(Pec1);
        rightarm.func_78792_a(Shoulder5);
        leftleg.func_78792_a(LLeg4);
        leftarm.func_78792_a(LArm1);
        body.func_78792_a(Belt10);
        body.func_78792_a(Cowl11);
        leftarm.func_78792_a(LShoulder12);
        body.func_78792_a(Cowl5);
        leftarm.func_78792_a(LShoulder10);
        rightarm.func_78792_a(Blade1);
        rightarm.func_78792_a(Blade6);
        body.func_78792_a(Lower5);
        body.func_78792_a(Pec3);
        body.func_78792_a(Chest3);
        leftarm.func_78792_a(LBlade7);
        body.func_78792_a(Belt2);
        rightleg.func_78792_a(Leg3);
        body.func_78792_a(Ab4);
        rightarm.func_78792_a(Shoulder12);
        body.func_78792_a(Under2);
        body.func_78792_a(Pec4);
        rightleg.func_78792_a(Leg15);
        leftarm.func_78792_a(LShoulder13);
        leftleg.func_78792_a(LLeg10);
        body.func_78792_a(Cowl8);
        body.func_78792_a(Beltpod4);
        leftleg.func_78792_a(LLeg6);
        leftarm.func_78792_a(LShoulder4);
        leftarm.func_78792_a(LBlade1);
        leftleg.func_78792_a(LLeg17);
        leftleg.func_78792_a(LLeg7);
        body.func_78792_a(Belt11);
        leftleg.func_78792_a(LLeg11);
        body.func_78792_a(Ab5);
        rightarm.func_78792_a(Shoulder8);

        // The six assembled parts are hung under renderers inherited from ModelPlayer. head goes
        // under field_78116_c and body under field_78115_e, the same renderer renderCape uses to
        // position the cape.
        field_78116_c.func_78792_a(head);
        field_78115_e.func_78792_a(body);
        field_78113_g.func_78792_a(leftarm);
        field_78112_f.func_78792_a(rightarm);
        field_78124_i.func_78792_a(leftleg);
        field_78123_h.func_78792_a(rightleg);
    }

    /**
     * Per call, the draw order is: the inherited parts via super, then func_78087_a with the same
     * values, then the cape at length 24, then possibly the eye overlay. The overlay needs all of
     * these: the entity is an EntityPlayer, SuitCheckerHelper.isWearingBatman is true,
     * PlayerHelper.capeMovement is true, and one of the two properties is set.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale){
        super.func_78088_a(entity,limbSwing,limbSwingAmount,ageInTicks,netHeadYaw,headPitch,scale);

        // func_78087_a receives the same arguments as this call, with entity moved to the end.
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        // 24 is capeLengthMax. With the 0.0625 scale in renderCape it gives a cape 1.5 units long
        // in 200 strips of 0.0075 each, with v running from 0 to 0.75.
        renderCape(this,entity,24);

        // Only players can get eyes. Other entities still went through renderCape above, which
        // also draws for an EntityStand.
        if(entity instanceof EntityPlayer){
            EntityPlayer player = (EntityPlayer) entity;
            LegendsHelper.getCharacterFromArmor(player, 2);

            if (SuitCheckerHelper.isWearingBatman(player)) {
                // The eyes also depend on capeMovement, so when it is false no overlay is drawn
                // even with DETECTIVE_MODE or NIGHT_VISION on.
                if (PlayerHelper.capeMovement(player)) {
                    // DETECTIVE_MODE is read as a number and counts as on for any value above
                    // zero. It is tested first, so a player with both properties set gets blue
                    // eyes.
                    if (LegendsProperties.DETECTIVE_MODE.get(player) > 0) {
                        renderEyes(entity, "blue");
                    } else if (LegendsProperties.NIGHT_VISION.get(player)) {
                        renderEyes(entity, "white");
                    }
                }
            }
        }
    }

    /**
     * Writes x, y and z straight into field_78795_f, field_78796_g and field_78808_h, overwriting
     * earlier values. The constructor calls it once per tilted part; untilted parts keep whatever
     * ModelRenderer starts them with.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z) {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }


    /**
     * Draws a two-sided cape as a chain of thin quads for an EntityPlayer or an EntityStand. Other
     * entity types, a null item in the checked slot, or a model whose armorSlot is not 1 draw
     * nothing. For players the cape is textured by wear level and gliding state and bent by a
     * computed swing; for stands it is a fixed, unbent cape. Every GL matrix push in both branches
     * is matched by a pop before returning.
     */
    public static void renderCape(ModelPlayer model, Entity entity, int capeLengthMax) {
        Minecraft mc = Minecraft.func_71410_x();

        // The armorSlot check comes first, so a call for any other armour layer returns before
        // binding a texture or touching GL state.
        if (model.armorSlot != 1) {
            return;
        }

        // 0.0625 is the scale passed to func_78794_c below. It is also the factor that turns
        // texWidth and capeLengthMax into model units, for example 12 * 0.0625 = 0.75 wide.
        float renderValue = 0.0625F;

        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            LegendsHelper.getCharacterFromArmor(player, 2);

            // Slot 2 is read through func_82169_q and fetched again on the next line. A null
            // result skips the whole cape for players.
            if (player.func_82169_q(2) != null) {

                ItemStack stack = player.func_82169_q(2);
                int damageAmount = 0;
                // Wear level compares the stack's func_77960_j against func_77958_k using integer
                // division. With func_77958_k 400 the cut points are 300 and 200: 310 gives 2, 250
                // gives 1, and exactly 200 gives 0. With func_77958_k 0 both bounds are 0, so any
                // positive func_77960_j gives 2.
                if (stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4) {
                    damageAmount = 2;
                } else if (stack.func_77960_j() > stack.func_77958_k() / 2) {
                    damageAmount = 1;
                }

                // isGliding is checked here and again for texWidth and capeWidth. All three must
                // agree, since the gliding textures are mapped with the 56-wide, 128-based
                // coordinates.
                if (PlayerHelper.isGliding(player)) {
                    if (damageAmount == 1) {
                        mc.field_71446_o.func_110577_a(cape_gliding1);
                    } else if (damageAmount == 2) {
                        mc.field_71446_o.func_110577_a(cape_gliding2);
                    } else {
                        mc.field_71446_o.func_110577_a(cape_gliding0);
                    }
                } else {
                    if (damageAmount == 1) {
                        mc.field_71446_o.func_110577_a(cape1);
                    } else if (damageAmount == 2) {
                        mc.field_71446_o.func_110577_a(cape2);
                    } else {
                        mc.field_71446_o.func_110577_a(cape0);
                    }
                }


                // The shared Tessellator.field_78398_a instance is used, so each strip must finish
                // its batch with func_78381_a before the next func_78382_b begins.
                Tessellator tessellator = Tessellator.field_78398_a;

                // This push is matched by the pop at the end of the branch. GL_CULL_FACE stays on
                // until then, so each face of the cape shows from only one direction.
                GL11.glPushMatrix();
                GL11.glEnable(GL11.GL_CULL_FACE);
                // func_78794_c on field_78115_e runs inside the pushed matrix. Whatever transform
                // it applies to place the cape is undone by the closing pop.
                model.field_78115_e.func_78794_c(renderValue);

                // While gliding, texWidth 56 gives a cape 3.5 units wide with u up to 56/128 =
                // 0.4375 per face. Otherwise 12 gives 0.75 wide and 12/64 = 0.1875. length is a
                // single strip: 24 * 0.0625 / 200 = 0.0075.
                int texWidth = PlayerHelper.isGliding(player) ? 56 : 12;
                float sections = 200F;
                float width = texWidth * renderValue;
                float length = capeLengthMax * renderValue / sections;
                // partialTicks comes from a static field in LegendsClientEventHandler, not from
                // the render call. Every previous/current pair below is blended as prev + (cur -
                // prev) * partialTicks.
                float partialTicks = LegendsClientEventHandler.renderTick;

                // Shifts the cape's top edge by -0.01 along y and 0.14 along z before any
                // rotation. The rotations below then swing the cape about this shifted point.
                GL11.glTranslatef(0F, -0.01F, 0.14F);

                // Each of posX, posY and posZ is the gap between two interpolated positions of the
                // player: the first field group minus the entity's own interpolated position. posY
                // feeds yModifier, and posX and posZ feed flap.
                double posX = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * partialTicks - (player.field_70169_q +
                        (player.field_70165_t - player.field_70169_q) * partialTicks);
                double posY = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * partialTicks - (player.field_70167_r +
                        (player.field_70163_u - player.field_70167_r) * partialTicks);
                double posZ = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * partialTicks - (player.field_70166_s +
                        (player.field_70161_v - player.field_70166_s) * partialTicks);

                // yaw is interpolated and converted to radians for MathHelper. Because yawCos is
                // negated, flap is 100 times the dot product of the horizontal gap with (sin yaw,
                // -cos yaw). At yaw 0 this reduces to -posZ * 100, so posZ -0.02 gives flap 2.
                float yaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks;
                double yawSin = MathHelper.func_76126_a(yaw * (float) Math.PI / 180F);
                double yawCos = -MathHelper.func_76134_b(yaw * (float) Math.PI / 180F);

                // yModifier starts at posY * 10. It then adds the sine of 1.5 times the
                // interpolated field_70141_P/field_70140_Q value, times 32 and times yawCamera.
                // When yawCamera is 0 the sine term adds nothing.
                float yModifier = (float) posY * 10F;
                float flap = (float) (posX * yawSin + posZ * yawCos) * 100F;
                float yawCamera = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * partialTicks;

                yModifier += MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * partialTicks) * 1.5F) * 32F * yawCamera;

                // flapBounds = flap / 3 + yModifier, held to 0 through 110 by
                // MathHelper.func_76131_a; for example, flap 60 and yModifier 10 give 30.
                // flapModifier then ranges from 0 to 1.1. capeSize 24 / 32 = 0.75 is the v extent
                // of the texture used.
                float flapBounds = MathHelper.func_76131_a(flap / 3F + yModifier, 0F, 110F);
                float flapModifier = flapBounds / 100F;
                float capeSize = capeLengthMax / 32F;
                float capeWidth = texWidth / (PlayerHelper.isGliding(player) ? 128F : 64F);

                // offset is fixed at 0.95 for players. It scales both the initial tilt and the
                // per-strip bend.
                float offset = 0.95F;

                // Initial tilt about x, in degrees. With movement it is (6 + flapBounds) * 0.95 +
                // 6, so flapBounds 30 gives 40.2. A negative field_70701_bs adds 20 with no cap
                // (40.2 becomes 60.2, at most 136.2). A swinging player is capped at 25, and the
                // cap is otherwise 90. Without movement the cape just leans 5.
                if (PlayerHelper.capeMovement(player)) {
                    float rotation = (6.0F + flapBounds) * offset + 6.0F;
                    if (player.field_70701_bs < 0.0F) {
                        GL11.glRotatef((6.0F + flapBounds) * offset + 6.0F + 20F, 1.0F, 0.0F, 0.0F);
                    } else if (PlayerHelper.isSwinging(player)) {
                        GL11.glRotatef(rotation > 25F ? 25F : rotation, 1.0F, 0.0F, 0.0F);
                    } else {
                        GL11.glRotatef(rotation > 90F ? 90F : rotation, 1.0F, 0.0F, 0.0F);
                    }
                } else {
                    GL11.glRotatef(5.0F, 1.0F, 0.0F, 0.0F);
                }            
                // Two passes draw the cape's two faces from the same start point. Each pass pushes
                // its own matrix, so side 0's accumulated bends and translations are discarded
                // before side 1 starts.
                for (int side = 0; side < 2; side++) {
                    GL11.glPushMatrix();

                    // offset is 0.95 in this branch, so this check always passes for players.
                    if (offset > 0.0F) {

                        // Strips are chained: each iteration rotates, draws one quad from y 0 to
                        // length, then translates by length. Rotations therefore accumulate and
                        // the cape curls more along each of its 200 strips.
                        for (int j = 0; j < sections; j++) {

                            if (PlayerHelper.capeMovement(player)) {

                                // Per-strip bend = cos(2 * flapModifier) * flapModifier * 0.95 /
                                // 1.5 degrees. For flapModifier 0.5, cos(1) ≈ 0.540, giving ≈
                                // 0.171 per strip and ≈ 34 over 200 strips. Above about 0.785 the
                                // cosine turns negative and the bend is clamped to 0, so the
                                // widest swings leave the cape straight after the initial tilt.
                                float rotation = ((float) Math.cos((double) (flapModifier * 2F)) * flapModifier / 1F * offset / 1.5F);

                                if (player.field_70701_bs < 0.0F) {
                                    // A negative field_70701_bs uses a fixed cos(2) * 0.95 / 12 ≈
                                    // -0.033 per strip. That is about -6.6 over the whole cape,
                                    // opposite in sign to the larger initial tilt.
                                    GL11.glRotatef((float) Math.cos((double) 2) * offset / 12F, 1.0F, 0.0F, 0.0F);
                                } else {
                                    GL11.glRotatef(rotation < 0F ? 0F : rotation, 1.0F, 0.0F, 0.0F);
                                }
                            } else {
                                // Without movement, each strip rotates by cos(2) * 0.95 / 8 ≈
                                // -0.049. That totals about -9.9 over 200 strips, against the
                                // initial lean of 5.
                                GL11.glRotatef((float) Math.cos((double) 2) * offset / 8F, 1.0F, 0.0F, 0.0F);
                            }

                            // Each strip is its own func_78382_b/func_78381_a batch of four
                            // func_78374_a vertices. The last two arguments run u across the
                            // cape's width and v by capeSize/sections per strip; with capeSize
                            // 0.75, strip 10 covers v 0.0375 to 0.04125.
                            tessellator.func_78382_b();
                            // Side 0 uses u from 0 to capeWidth and side 1 from capeWidth to 2 *
                            // capeWidth, so the texture holds the two faces side by side. The two
                            // vertex orders wind in opposite directions, so with GL_CULL_FACE on
                            // each face is seen from one side only.
                            if (side == 0) {
                                tessellator.func_78374_a((width / 2F), 0.0D, 0.0D, 0.0D, (double) (capeSize / sections * j));
                                tessellator.func_78374_a((width / 2F), (double) length, 0.0D, 0.0D, (double) (capeSize / sections * (j + 1)));
                                tessellator.func_78374_a((-width / 2F), (double) length, 0.0D, (double) capeWidth, (double) (capeSize / sections * (j + 1)));
                                tessellator.func_78374_a((-width / 2F), 0.0D, 0.0D, (double) capeWidth, (double) (capeSize / sections * j));
                            } else {
                                tessellator.func_78374_a((-width / 2F), (double) length, 0.0D, (double) capeWidth, (double) (capeSize / sections * (j + 1)));
                                tessellator.func_78374_a((width / 2F), (double) length, 0.0D, (double) (capeWidth * 2F), (double) (capeSize / sections * (j + 1)));
                                tessellator.func_78374_a((width / 2F), 0.0D, 0.0D, (double) (capeWidth * 2F), (double) (capeSize / sections * j));
                                tessellator.func_78374_a((-width / 2F), 0.0D, 0.0D, (double) capeWidth, (double) (capeSize / sections * j));
                            }
                            tessellator.func_78381_a();
                            // Moving by length after each strip makes the next strip start at this
                            // strip's far edge, in the newly rotated frame. Without it all 200
                            // quads would lie on top of each other.
                            GL11.glTranslatef(0.0F, length, 0.0F);
                        }

                    }

                    GL11.glPopMatrix();
                }

                // Culling is disabled before the pop, so GL_CULL_FACE is off on return whatever
                // its state was on entry.
                GL11.glDisable(GL11.GL_CULL_FACE);
                // Matches the push at the start of the player branch.
                GL11.glPopMatrix();
            }
        } else if (entity instanceof EntityStand) {
            // Stands read slot 3 through func_71124_b and always use the non-gliding textures.
            EntityStand stand = (EntityStand) entity;
            if (stand.func_71124_b(3) != null) {
                ItemStack stack = stand.func_71124_b(3);
                int damageAmount = 0;
                // These are the same wear thresholds as in the player branch. Both copies must
                // change together so players and stands show the same cape for the same stack.
                if (stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4) {
                    damageAmount = 2;
                } else if (stack.func_77960_j() > stack.func_77958_k() / 2) {
                    damageAmount = 1;
                }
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

                // The stand cape uses fixed 12-wide values: 0.75 units wide, with u up to 0.1875
                // per face.
                int texWidth = 12;
                float sections = 200F;
                float width = texWidth * renderValue;
                float length = capeLengthMax * renderValue / sections;
                float partialTicks = LegendsClientEventHandler.renderTick;

                GL11.glTranslatef(0F, -0.01F, 0.14F);

                // With capeLengthMax 24 this is the same 0.75 v extent the player cape uses.
                float capeSize = capeLengthMax / 32F;
                float capeWidth = texWidth / 64F;

                // offset works out to 1 - 0 = 1, so the strip loop below always runs.
                float offset = 1F - Math.min(0F, 1F);
                // The stand cape gets a fixed lean of 5 and no per-strip rotation, so its 200
                // strips line up into one flat cape 1.5 units long.
                GL11.glRotatef(5.0F, 1.0F, 0.0F, 0.0F);
                for (int side = 0; side < 2; side++) {
                    GL11.glPushMatrix();
                    if (offset > 0.0F) {
                        for (int j = 0; j < sections; j++) {
                            tessellator.func_78382_b();
                            if (side == 0) {
                                tessellator.func_78374_a((width / 2F), 0.0D, 0.0D, 0.0D, (double) (capeSize / sections * j));
                                tessellator.func_78374_a((width / 2F), (double) length, 0.0D, 0.0D, (double) (capeSize / sections * (j + 1)));
                                tessellator.func_78374_a((-width / 2F), (double) length, 0.0D, (double) capeWidth, (double) (capeSize / sections * (j + 1)));
                                tessellator.func_78374_a((-width / 2F), 0.0D, 0.0D, (double) capeWidth, (double) (capeSize / sections * j));
                            } else {
                                tessellator.func_78374_a((-width / 2F), (double) length, 0.0D, (double) capeWidth, (double) (capeSize / sections * (j + 1)));
                                tessellator.func_78374_a((width / 2F), (double) length, 0.0D, (double) (capeWidth * 2F), (double) (capeSize / sections * (j + 1)));
                                tessellator.func_78374_a((width / 2F), 0.0D, 0.0D, (double) (capeWidth * 2F), (double) (capeSize / sections * j));
                                tessellator.func_78374_a((-width / 2F), 0.0D, 0.0D, (double) capeWidth, (double) (capeSize / sections * j));
                            }
                            tessellator.func_78381_a();
                            GL11.glTranslatef(0.0F, length, 0.0F);
                        }
                    }
                    // Each face pass is wrapped in its own push and pop, as in the player branch,
                    // so side 1 starts from the untranslated origin.
                    GL11.glPopMatrix();
                }
                GL11.glDisable(GL11.GL_CULL_FACE);
                GL11.glPopMatrix();
            }
        }
    }

    /**
     * Draws field_78116_c and field_78114_d a second time with an eye texture, blended and without
     * depth writes, then restores the texture binding it saved. Any name other than "blue" selects
     * the white texture. Afterwards it sets blending, the alpha test and lighting to fixed values,
     * not to the ones found on entry.
     */
    public void renderEyes(Entity entity, String name) {
        // The current 2D binding is read from GL before the eye texture is bound and restored with
        // glBindTexture at the end, so the caller's texture is bound again afterwards.
        int currentTexture = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
        Minecraft mc = Minecraft.func_71410_x();
        if (name.equals("blue")) {
            mc.field_71446_o.func_110577_a(eyes_blue);
        } else {
            mc.field_71446_o.func_110577_a(eyes_white);
        }
        GL11.glPushMatrix();
        // Depth writes are off while the overlay draws and are turned back on only after the
        // matrix pop.
        GL11.glDepthMask(false);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        // The alpha test threshold is lowered for the overlay and set back to 0.1 once it is
        // drawn.
        GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);
        GL11.glDisable(GL11.GL_LIGHTING);
        // GL lighting is disabled and LegendsRenderHelper.setLighting is given a fixed value for
        // the overlay. resetLighting and re-enabling GL lighting undo both once the two parts are
        // drawn.
        LegendsRenderHelper.setLighting(61680);
        // The overlay reuses the inherited part geometry at the usual 0.0625 scale, so it lines up
        // with the parts it covers.
        field_78116_c.func_78785_a(0.0625F);
        field_78114_d.func_78785_a(0.0625F);
        LegendsRenderHelper.resetLighting();
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, currentTexture);
        GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();
        GL11.glDepthMask(true);
    }
}
