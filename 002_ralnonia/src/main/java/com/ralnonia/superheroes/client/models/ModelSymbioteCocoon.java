/*
 * Builds a fixed humanoid-shaped model for the Minecraft client out of ModelRenderer boxes: a
 * head, body, two arms, two legs, three Droop pieces and five base pieces that each carry ten
 * Chunk boxes. The constructor does all the work: it creates every part with its texture offsets,
 * origin, box and angles, then hands the fifty Chunks to their bases, so each base's own settings
 * place and turn its whole cluster. Both render methods then draw the same fourteen top-level
 * parts at the given scale. No entity, limb or head inputs are read, and nothing in this class
 * changes a part after construction, so the pose stays as built.
 */
package com.ralnonia.superheroes.client.models;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelSymbioteCocoon extends ModelBase {

    /**
     * The six body parts belong to no base and are drawn by name in both render methods; their
     * boxes use the standard biped sizes (8 cube head, 8 by 12 by 4 body, 4 by 12 by 4 limbs).
     */
    public ModelRenderer head;
    public ModelRenderer body;
    public ModelRenderer rightarm;
    public ModelRenderer leftarm;
    public ModelRenderer rightleg;
    public ModelRenderer leftleg;
    /**
     * Each base is a one-unit box that receives exactly ten Chunks in the constructor; the bases
     * differ from each other only in origin and angles, which is what spreads the five clusters
     * apart.
     */
    public ModelRenderer ChunkBase1;
    public ModelRenderer ChunkBase2;
    public ModelRenderer ChunkBase3;
    public ModelRenderer ChunkBase4;
    public ModelRenderer ChunkBase5;
    /**
     * Drawn directly like the body parts but never passed to setRotateAngle, so they keep whatever
     * angles a new ModelRenderer starts with.
     */
    public ModelRenderer Droop1;
    public ModelRenderer Droop2;
    public ModelRenderer Droop3;
    /**
     * Fifty boxes in five groups of ten: Chunk k, k+10, k+20, k+30 and k+40 are built with the
     * same origin, box and angles, apart from Chunk1 and Chunk11. The ten-piece cluster therefore
     * repeats under each base. No Chunk is drawn by name; each appears only as the argument to
     * func_78792_a on one base.
     */
    public ModelRenderer Chunk1;
    public ModelRenderer Chunk2;
    public ModelRenderer Chunk3;
    public ModelRenderer Chunk4;
    public ModelRenderer Chunk5;
    public ModelRenderer Chunk6;
    public ModelRenderer Chunk7;
    public ModelRenderer Chunk8;
    public ModelRenderer Chunk9;
    public ModelRenderer Chunk10;
    public ModelRenderer Chunk11;
    public ModelRenderer Chunk12;
    public ModelRenderer Chunk13;
    public ModelRenderer Chunk14;
    public ModelRenderer Chunk15;
    public ModelRenderer Chunk16;
    public ModelRenderer Chunk17;
    public ModelRenderer Chunk18;
    public ModelRenderer Chunk19;
    public ModelRenderer Chunk20;
    public ModelRenderer Chunk21;
    public ModelRenderer Chunk22;
    public ModelRenderer Chunk23;
    public ModelRenderer Chunk24;
    public ModelRenderer Chunk25;
    public ModelRenderer Chunk26;
    public ModelRenderer Chunk27;
    public ModelRenderer Chunk28;
    public ModelRenderer Chunk29;
    public ModelRenderer Chunk30;
    public ModelRenderer Chunk31;
    public ModelRenderer Chunk32;
    public ModelRenderer Chunk33;
    public ModelRenderer Chunk34;
    public ModelRenderer Chunk35;
    public ModelRenderer Chunk36;
    public ModelRenderer Chunk37;
    public ModelRenderer Chunk38;
    public ModelRenderer Chunk39;
    public ModelRenderer Chunk40;
    public ModelRenderer Chunk41;
    public ModelRenderer Chunk42;
    public ModelRenderer Chunk43;
    public ModelRenderer Chunk44;
    public ModelRenderer Chunk45;
    public ModelRenderer Chunk46;
    public ModelRenderer Chunk47;
    public ModelRenderer Chunk48;
    public ModelRenderer Chunk49;
    public ModelRenderer Chunk50;

    /**
     * Creates every part first, in scattered order, and only then links Chunks to bases. Each link
     * call reads both fields, so moving one above the line that creates either part would pass
     * null into it.
     */
    public ModelSymbioteCocoon() {
        // Both values are assigned before any part is constructed with this model passed in; keep
        // them ahead of the first new ModelRenderer(this, ...) line.
        this.field_78090_t = 64;
        this.field_78089_u = 32;


        // Every Chunk follows one pattern: a constructor with two texture offsets, func_78793_a
        // with a float origin, func_78790_a with a float corner, three integer sizes and 0.0F,
        // then setRotateAngle with x, y and z angles. Chunk22, at 5 by 5 by 7, is the largest box
        // in its cluster.
        this.Chunk22 = new ModelRenderer(this, 40, 0);
        this.Chunk22.func_78793_a(-2.3F, 0.8F, 0.0F);
        this.Chunk22.func_78790_a(-1.7F, -1.8F, -2.9F, 5, 5, 7, 0.0F);
        this.setRotateAngle(Chunk22, 0.091106184F, 0.0F, -0.4553564F);

        this.Chunk24 = new ModelRenderer(this, 40, 0);
        this.Chunk24.func_78793_a(0.1F, 3.8F, 1.7F);
        this.Chunk24.func_78790_a(-0.8F, -1.8F, -2.9F, 2, 3, 7, 0.0F);
        this.setRotateAngle(Chunk24, 0.22759093F, 0.0F, -0.4553564F);

        // Chunk11 departs from its group: Chunk21, Chunk31 and Chunk41 are 4 wide with origin (0,
        // 0, 0), while this one is 2 wide at (0.1, 0.7, 0.6), so the cluster under ChunkBase2 is
        // not an exact copy of the others.
        this.Chunk11 = new ModelRenderer(this, 40, 0);
        this.Chunk11.func_78793_a(0.1F, 0.7F, 0.6F);
        this.Chunk11.func_78790_a(-0.7F, -1.8F, -1.1F, 2, 5, 5, 0.0F);
        this.setRotateAngle(Chunk11, 0.31869712F, 0.0F, 0.18203785F);

        this.Chunk27 = new ModelRenderer(this, 40, 0);
        this.Chunk27.func_78793_a(-1.3F, 0.8F, 3.6F);
        this.Chunk27.func_78790_a(-1.5F, -1.8F, -1.3F, 3, 2, 5, 0.0F);
        this.setRotateAngle(Chunk27, -0.3642502F, 0.0F, -0.4098033F);

        this.Chunk45 = new ModelRenderer(this, 40, 0);
        this.Chunk45.func_78793_a(-2.3F, 4.4F, 1.7F);
        this.Chunk45.func_78790_a(-0.8F, -1.8F, -2.9F, 2, 2, 7, 0.0F);
        this.setRotateAngle(Chunk45, 0.22759093F, 0.22759093F, 0.27314404F);

        // Droop2 uses texture offsets (32, 0) and a 1 by 7 by 2 box; Droop3 later uses (32, 7),
        // seven further on the second offset, matching the 7 in the second size of both boxes.
        this.Droop2 = new ModelRenderer(this, 32, 0);
        this.Droop2.func_78793_a(1.5F, 8.7F, -4.3F);
        this.Droop2.func_78790_a(-0.5F, -1.4F, 0.0F, 1, 7, 2, 0.0F);

        this.Chunk14 = new ModelRenderer(this, 40, 0);
        this.Chunk14.func_78793_a(0.1F, 3.8F, 1.7F);
        this.Chunk14.func_78790_a(-0.8F, -1.8F, -2.9F, 2, 3, 7, 0.0F);
        this.setRotateAngle(Chunk14, 0.22759093F, 0.0F, -0.4553564F);

        // All five bases use the same 1 by 1 by 1 box at texture (0, 0). Their x angles all lie
        // between -1.821251 (this one, the most negative) and -1.4114478 (ChunkBase5), so every
        // cluster is tipped strongly the same way about the first axis.
        this.ChunkBase4 = new ModelRenderer(this, 0, 0);
        this.ChunkBase4.func_78793_a(3.7F, 3.9F, 0.5F);
        this.ChunkBase4.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
        this.setRotateAngle(ChunkBase4, -1.821251F, 0.091106184F, 0.22759093F);

        // The legs start 12 along the second axis, exactly where the body's 12-high box ends.
        // Origins at -2 and 2 with boxes 4 wide starting at -2 give spans of -4 to 0 and 0 to 4,
        // so the two legs meet on the centre line and together cover the body's width.
        this.rightleg = new ModelRenderer(this, 0, 16);
        this.rightleg.func_78793_a(-2.0F, 12.0F, 0.0F);
        this.rightleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);

        this.ChunkBase1 = new ModelRenderer(this, 0, 0);
        this.ChunkBase1.func_78793_a(0.0F, 6.8F, 3.3F);
        this.ChunkBase1.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
        // ChunkBase1 sits highest of the bases on the second axis at 6.8 except ChunkBase4 at 3.9;
        // the others are at 9.9, 12.6 and 16.7, so the clusters are stacked along the body's
        // length.
        this.setRotateAngle(ChunkBase1, -1.775698F, 0.091106184F, 0.13665928F);

        this.Chunk43 = new ModelRenderer(this, 40, 0);
        this.Chunk43.func_78793_a(-0.7F, -1.1F, 0.0F);
        this.Chunk43.func_78790_a(0.0F, -1.4F, -4.7F, 3, 3, 3, 0.0F);
        this.setRotateAngle(Chunk43, 0.91053826F, 0.0F, 0.4553564F);

        this.Chunk33 = new ModelRenderer(this, 40, 0);
        this.Chunk33.func_78793_a(-0.7F, -1.1F, 0.0F);
        this.Chunk33.func_78790_a(0.0F, -1.4F, -4.7F, 3, 3, 3, 0.0F);
        this.setRotateAngle(Chunk33, 0.91053826F, 0.0F, 0.4553564F);

        this.Chunk44 = new ModelRenderer(this, 40, 0);
        this.Chunk44.func_78793_a(0.1F, 3.8F, 1.7F);
        this.Chunk44.func_78790_a(-0.8F, -1.8F, -2.9F, 2, 3, 7, 0.0F);
        this.setRotateAngle(Chunk44, 0.22759093F, 0.0F, -0.4553564F);

        // Right arm: origin x -5 plus box start -3 gives -8, and width 4 ends it at -4, flush with
        // the body's edge. The left arm is the mirror image: 5 plus -1 gives 4, ending at 8.
        this.rightarm = new ModelRenderer(this, 40, 16);
        this.rightarm.func_78793_a(-5.0F, 2.0F, 0.0F);
        this.rightarm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);

        this.Chunk7 = new ModelRenderer(this, 40, 0);
        this.Chunk7.func_78793_a(-1.3F, 0.8F, 3.6F);
        this.Chunk7.func_78790_a(-1.5F, -1.8F, -1.3F, 3, 2, 5, 0.0F);
        this.setRotateAngle(Chunk7, -0.3642502F, 0.0F, -0.4098033F);

        this.Chunk8 = new ModelRenderer(this, 40, 0);
        this.Chunk8.func_78793_a(0.7F, 4.0F, 3.6F);
        this.Chunk8.func_78790_a(-1.1F, -1.8F, -1.3F, 4, 2, 5, 0.0F);
        this.setRotateAngle(Chunk8, 0.5462881F, 0.0F, -0.4553564F);

        this.Chunk15 = new ModelRenderer(this, 40, 0);
        this.Chunk15.func_78793_a(-2.3F, 4.4F, 1.7F);
        this.Chunk15.func_78790_a(-0.8F, -1.8F, -2.9F, 2, 2, 7, 0.0F);
        this.setRotateAngle(Chunk15, 0.22759093F, 0.22759093F, 0.27314404F);

        this.ChunkBase3 = new ModelRenderer(this, 0, 0);
        this.ChunkBase3.func_78793_a(-3.3F, 9.9F, 0.4F);
        this.ChunkBase3.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
        this.setRotateAngle(ChunkBase3, -1.7301449F, 0.31869712F, -0.22759093F);

        this.Chunk18 = new ModelRenderer(this, 40, 0);
        this.Chunk18.func_78793_a(0.7F, 4.0F, 3.6F);
        this.Chunk18.func_78790_a(-1.1F, -1.8F, -1.3F, 4, 2, 5, 0.0F);
        this.setRotateAngle(Chunk18, 0.5462881F, 0.0F, -0.4553564F);

        this.Chunk32 = new ModelRenderer(this, 40, 0);
        this.Chunk32.func_78793_a(-2.3F, 0.8F, 0.0F);
        this.Chunk32.func_78790_a(-1.7F, -1.8F, -2.9F, 5, 5, 7, 0.0F);
        this.setRotateAngle(Chunk32, 0.091106184F, 0.0F, -0.4553564F);

        this.Chunk36 = new ModelRenderer(this, 40, 0);
        this.Chunk36.func_78793_a(0.7F, -0.1F, 3.6F);
        this.Chunk36.func_78790_a(-1.5F, -1.8F, -1.3F, 3, 2, 5, 0.0F);
        this.setRotateAngle(Chunk36, -0.3642502F, 0.0F, 0.22759093F);

        this.Chunk49 = new ModelRenderer(this, 40, 0);
        this.Chunk49.func_78793_a(-1.0F, 5.1F, 0.3F);
        this.Chunk49.func_78790_a(-0.8F, -1.8F, -2.9F, 2, 2, 3, 0.0F);
        this.setRotateAngle(Chunk49, -0.22759093F, 0.0F, 0.045553092F);

        // The body box runs from -4 to 4 across, 0 to 12 on the second axis and -2 to 2 in depth;
        // the head, arms and legs are all placed against these edges.
        this.body = new ModelRenderer(this, 16, 16);
        this.body.func_78793_a(0.0F, 0.0F, 0.0F);
        this.body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);

        this.leftarm = new ModelRenderer(this, 40, 16);
        // Only the left arm and left leg set field_78809_i, and each shares its texture offsets
        // with its right-hand twin, (40, 16) for arms and (0, 16) for legs; apart from placement,
        // this flag is the one setting that separates each pair.
        this.leftarm.field_78809_i = true;
        this.leftarm.func_78793_a(5.0F, 2.0F, 0.0F);
        this.leftarm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);

        this.Chunk31 = new ModelRenderer(this, 40, 0);
        this.Chunk31.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chunk31.func_78790_a(-0.7F, -1.8F, -1.1F, 4, 5, 5, 0.0F);
        this.setRotateAngle(Chunk31, 0.31869712F, 0.0F, 0.18203785F);

        // Droop1 has its origin at (5.6, 16.4, 0), beyond the left arm's outer edge at 8 minus its
        // box start of -1.8, with a 3 by 7 by 1 box from texture offsets (24, 0).
        this.Droop1 = new ModelRenderer(this, 24, 0);
        this.Droop1.func_78793_a(5.6F, 16.4F, 0.0F);
        this.Droop1.func_78790_a(-1.8F, -1.4F, 0.0F, 3, 7, 1, 0.0F);

        // Chunk1 takes texture offsets (46, 0) while every other Chunk uses (40, 0); its origin,
        // box and angles match Chunk21, Chunk31 and Chunk41.
        this.Chunk1 = new ModelRenderer(this, 46, 0);
        this.Chunk1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chunk1.func_78790_a(-0.7F, -1.8F, -1.1F, 4, 5, 5, 0.0F);
        this.setRotateAngle(Chunk1, 0.31869712F, 0.0F, 0.18203785F);

        this.Chunk12 = new ModelRenderer(this, 40, 0);
        this.Chunk12.func_78793_a(-2.3F, 0.8F, 0.0F);
        this.Chunk12.func_78790_a(-1.7F, -1.8F, -2.9F, 5, 5, 7, 0.0F);
        this.setRotateAngle(Chunk12, 0.091106184F, 0.0F, -0.4553564F);

        this.Chunk29 = new ModelRenderer(this, 40, 0);
        this.Chunk29.func_78793_a(-1.0F, 5.1F, 0.3F);
        this.Chunk29.func_78790_a(-0.8F, -1.8F, -2.9F, 2, 2, 3, 0.0F);
        this.setRotateAngle(Chunk29, -0.22759093F, 0.0F, 0.045553092F);

        // The head box spans -8 to 0 on the second axis, the side of the shared origin opposite
        // the legs, and shares origin (0, 0, 0) with the body, so it sits directly on the body's
        // top face.
        this.head = new ModelRenderer(this, 0, 0);
        this.head.func_78793_a(0.0F, 0.0F, 0.0F);
        this.head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);

        this.Chunk6 = new ModelRenderer(this, 40, 0);
        this.Chunk6.func_78793_a(0.7F, -0.1F, 3.6F);
        this.Chunk6.func_78790_a(-1.5F, -1.8F, -1.3F, 3, 2, 5, 0.0F);
        this.setRotateAngle(Chunk6, -0.3642502F, 0.0F, 0.22759093F);

        this.Chunk48 = new ModelRenderer(this, 40, 0);
        this.Chunk48.func_78793_a(0.7F, 4.0F, 3.6F);
        this.Chunk48.func_78790_a(-1.1F, -1.8F, -1.3F, 4, 2, 5, 0.0F);
        this.setRotateAngle(Chunk48, 0.5462881F, 0.0F, -0.4553564F);

        this.Chunk50 = new ModelRenderer(this, 40, 0);
        this.Chunk50.func_78793_a(-1.0F, 4.4F, 3.1F);
        this.Chunk50.func_78790_a(-0.8F, -1.8F, -2.9F, 2, 2, 4, 0.0F);
        this.setRotateAngle(Chunk50, 0.27314404F, 0.0F, 0.0F);

        this.Chunk38 = new ModelRenderer(this, 40, 0);
        this.Chunk38.func_78793_a(0.7F, 4.0F, 3.6F);
        this.Chunk38.func_78790_a(-1.1F, -1.8F, -1.3F, 4, 2, 5, 0.0F);
        this.setRotateAngle(Chunk38, 0.5462881F, 0.0F, -0.4553564F);

        this.Chunk47 = new ModelRenderer(this, 40, 0);
        this.Chunk47.func_78793_a(-1.3F, 0.8F, 3.6F);
        this.Chunk47.func_78790_a(-1.5F, -1.8F, -1.3F, 3, 2, 5, 0.0F);
        this.setRotateAngle(Chunk47, -0.3642502F, 0.0F, -0.4098033F);

        // Mirrors rightleg: the same texture offsets and box, the origin flipped to x = 2, and
        // field_78809_i set as on the left arm.
        this.leftleg = new ModelRenderer(this, 0, 16);
        this.leftleg.field_78809_i = true;
        this.leftleg.func_78793_a(2.0F, 12.0F, 0.0F);
        this.leftleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);

        this.Chunk5 = new ModelRenderer(this, 40, 0);
        this.Chunk5.func_78793_a(-2.3F, 4.4F, 1.7F);
        this.Chunk5.func_78790_a(-0.8F, -1.8F, -2.9F, 2, 2, 7, 0.0F);
        this.setRotateAngle(Chunk5, 0.22759093F, 0.22759093F, 0.27314404F);

        this.Chunk39 = new ModelRenderer(this, 40, 0);
        this.Chunk39.func_78793_a(-1.0F, 5.1F, 0.3F);
        this.Chunk39.func_78790_a(-0.8F, -1.8F, -2.9F, 2, 2, 3, 0.0F);
        this.setRotateAngle(Chunk39, -0.22759093F, 0.0F, 0.045553092F);

        this.Chunk16 = new ModelRenderer(this, 40, 0);
        this.Chunk16.func_78793_a(0.7F, -0.1F, 3.6F);
        this.Chunk16.func_78790_a(-1.5F, -1.8F, -1.3F, 3, 2, 5, 0.0F);
        this.setRotateAngle(Chunk16, -0.3642502F, 0.0F, 0.22759093F);

        this.Chunk21 = new ModelRenderer(this, 40, 0);
        this.Chunk21.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chunk21.func_78790_a(-0.7F, -1.8F, -1.1F, 4, 5, 5, 0.0F);
        this.setRotateAngle(Chunk21, 0.31869712F, 0.0F, 0.18203785F);

        this.Chunk37 = new ModelRenderer(this, 40, 0);
        this.Chunk37.func_78793_a(-1.3F, 0.8F, 3.6F);
        this.Chunk37.func_78790_a(-1.5F, -1.8F, -1.3F, 3, 2, 5, 0.0F);
        this.setRotateAngle(Chunk37, -0.3642502F, 0.0F, -0.4098033F);

        this.Chunk35 = new ModelRenderer(this, 40, 0);
        this.Chunk35.func_78793_a(-2.3F, 4.4F, 1.7F);
        this.Chunk35.func_78790_a(-0.8F, -1.8F, -2.9F, 2, 2, 7, 0.0F);
        this.setRotateAngle(Chunk35, 0.22759093F, 0.22759093F, 0.27314404F);

        this.Chunk20 = new ModelRenderer(this, 40, 0);
        this.Chunk20.func_78793_a(-1.0F, 4.4F, 3.1F);
        this.Chunk20.func_78790_a(-0.8F, -1.8F, -2.9F, 2, 2, 4, 0.0F);
        this.setRotateAngle(Chunk20, 0.27314404F, 0.0F, 0.0F);

        this.Chunk26 = new ModelRenderer(this, 40, 0);
        this.Chunk26.func_78793_a(0.7F, -0.1F, 3.6F);
        this.Chunk26.func_78790_a(-1.5F, -1.8F, -1.3F, 3, 2, 5, 0.0F);
        this.setRotateAngle(Chunk26, -0.3642502F, 0.0F, 0.22759093F);

        this.Chunk34 = new ModelRenderer(this, 40, 0);
        this.Chunk34.func_78793_a(0.1F, 3.8F, 1.7F);
        this.Chunk34.func_78790_a(-0.8F, -1.8F, -2.9F, 2, 3, 7, 0.0F);
        this.setRotateAngle(Chunk34, 0.22759093F, 0.0F, -0.4553564F);

        // ChunkBase2 has by far the largest second angle, 2.276433, against 0.091106184 for
        // ChunkBase1 and ChunkBase4 and 0.31869712 for ChunkBase3, so its ten Chunks are turned
        // well away from the others despite sharing their shapes.
        this.ChunkBase2 = new ModelRenderer(this, 0, 0);
        this.ChunkBase2.func_78793_a(4.7F, 12.6F, -1.7F);
        this.ChunkBase2.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
        this.setRotateAngle(ChunkBase2, -1.775698F, 2.276433F, 0.13665928F);

        this.Chunk9 = new ModelRenderer(this, 40, 0);
        this.Chunk9.func_78793_a(-1.0F, 5.1F, 0.3F);
        this.Chunk9.func_78790_a(-0.8F, -1.8F, -2.9F, 2, 2, 3, 0.0F);
        this.setRotateAngle(Chunk9, -0.22759093F, 0.0F, 0.045553092F);

        this.Chunk23 = new ModelRenderer(this, 40, 0);
        this.Chunk23.func_78793_a(-0.7F, -1.1F, 0.0F);
        this.Chunk23.func_78790_a(0.0F, -1.4F, -4.7F, 3, 3, 3, 0.0F);
        this.setRotateAngle(Chunk23, 0.91053826F, 0.0F, 0.4553564F);

        // Droop3 is the only Droop with a negative depth start, -1.0, and its origin depth of 3.4
        // places it behind the body, whose depth ends at 2.
        this.Droop3 = new ModelRenderer(this, 32, 7);
        this.Droop3.func_78793_a(-2.6F, 11.2F, 3.4F);
        this.Droop3.func_78790_a(-0.5F, -1.4F, -1.0F, 1, 7, 2, 0.0F);

        this.Chunk30 = new ModelRenderer(this, 40, 0);
        this.Chunk30.func_78793_a(-1.0F, 4.4F, 3.1F);
        this.Chunk30.func_78790_a(-0.8F, -1.8F, -2.9F, 2, 2, 4, 0.0F);
        this.setRotateAngle(Chunk30, 0.27314404F, 0.0F, 0.0F);

        // ChunkBase5 sits furthest along the second axis, at 16.7, and is the only base with a
        // negative second angle, -1.1383038.
        this.ChunkBase5 = new ModelRenderer(this, 0, 0);
        this.ChunkBase5.func_78793_a(-3.1F, 16.7F, -0.4F);
        this.ChunkBase5.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
        this.setRotateAngle(ChunkBase5, -1.4114478F, -1.1383038F, 0.13665928F);

        this.Chunk4 = new ModelRenderer(this, 40, 0);
        this.Chunk4.func_78793_a(0.1F, 3.8F, 1.7F);
        this.Chunk4.func_78790_a(-0.8F, -1.8F, -2.9F, 2, 3, 7, 0.0F);
        this.setRotateAngle(Chunk4, 0.22759093F, 0.0F, -0.4553564F);

        this.Chunk42 = new ModelRenderer(this, 40, 0);
        this.Chunk42.func_78793_a(-2.3F, 0.8F, 0.0F);
        this.Chunk42.func_78790_a(-1.7F, -1.8F, -2.9F, 5, 5, 7, 0.0F);
        this.setRotateAngle(Chunk42, 0.091106184F, 0.0F, -0.4553564F);

        this.Chunk13 = new ModelRenderer(this, 40, 0);
        this.Chunk13.func_78793_a(-0.7F, -1.1F, 0.0F);
        this.Chunk13.func_78790_a(0.0F, -1.4F, -4.7F, 3, 3, 3, 0.0F);
        this.setRotateAngle(Chunk13, 0.91053826F, 0.0F, 0.4553564F);

        this.Chunk10 = new ModelRenderer(this, 40, 0);
        this.Chunk10.func_78793_a(-1.0F, 4.4F, 3.1F);
        this.Chunk10.func_78790_a(-0.8F, -1.8F, -2.9F, 2, 2, 4, 0.0F);
        this.setRotateAngle(Chunk10, 0.27314404F, 0.0F, 0.0F);

        this.Chunk46 = new ModelRenderer(this, 40, 0);
        this.Chunk46.func_78793_a(0.7F, -0.1F, 3.6F);
        this.Chunk46.func_78790_a(-1.5F, -1.8F, -1.3F, 3, 2, 5, 0.0F);
        this.setRotateAngle(Chunk46, -0.3642502F, 0.0F, 0.22759093F);

        this.Chunk2 = new ModelRenderer(this, 40, 0);
        this.Chunk2.func_78793_a(-2.3F, 0.8F, 0.0F);
        this.Chunk2.func_78790_a(-1.7F, -1.8F, -2.9F, 5, 5, 7, 0.0F);
        this.setRotateAngle(Chunk2, 0.091106184F, 0.0F, -0.4553564F);

        this.Chunk3 = new ModelRenderer(this, 40, 0);
        this.Chunk3.func_78793_a(-0.7F, -1.1F, 0.0F);
        this.Chunk3.func_78790_a(0.0F, -1.4F, -4.7F, 3, 3, 3, 0.0F);
        this.setRotateAngle(Chunk3, 0.91053826F, 0.0F, 0.4553564F);

        this.Chunk25 = new ModelRenderer(this, 40, 0);
        this.Chunk25.func_78793_a(-2.3F, 4.4F, 1.7F);
        this.Chunk25.func_78790_a(-0.8F, -1.8F, -2.9F, 2, 2, 7, 0.0F);
        this.setRotateAngle(Chunk25, 0.22759093F, 0.22759093F, 0.27314404F);

        this.Chunk19 = new ModelRenderer(this, 40, 0);
        this.Chunk19.func_78793_a(-1.0F, 5.1F, 0.3F);
        this.Chunk19.func_78790_a(-0.8F, -1.8F, -2.9F, 2, 2, 3, 0.0F);
        this.setRotateAngle(Chunk19, -0.22759093F, 0.0F, 0.045553092F);

        this.Chunk40 = new ModelRenderer(this, 40, 0);
        this.Chunk40.func_78793_a(-1.0F, 4.4F, 3.1F);
        this.Chunk40.func_78790_a(-0.8F, -1.8F, -2.9F, 2, 2, 4, 0.0F);
        this.setRotateAngle(Chunk40, 0.27314404F, 0.0F, 0.0F);

        this.Chunk28 = new ModelRenderer(this, 40, 0);
        this.Chunk28.func_78793_a(0.7F, 4.0F, 3.6F);
        this.Chunk28.func_78790_a(-1.1F, -1.8F, -1.3F, 4, 2, 5, 0.0F);
        this.setRotateAngle(Chunk28, 0.5462881F, 0.0F, -0.4553564F);

        this.Chunk41 = new ModelRenderer(this, 40, 0);
        this.Chunk41.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chunk41.func_78790_a(-0.7F, -1.8F, -1.1F, 4, 5, 5, 0.0F);
        this.setRotateAngle(Chunk41, 0.31869712F, 0.0F, 0.18203785F);

        this.Chunk17 = new ModelRenderer(this, 40, 0);
        this.Chunk17.func_78793_a(-1.3F, 0.8F, 3.6F);
        this.Chunk17.func_78790_a(-1.5F, -1.8F, -1.3F, 3, 2, 5, 0.0F);
        this.setRotateAngle(Chunk17, -0.3642502F, 0.0F, -0.4098033F);


        // Links each Chunk to exactly one base: Chunk1 to Chunk10 go to ChunkBase1, 11 to 20 to
        // ChunkBase2, 21 to 30 to ChunkBase3, 31 to 40 to ChunkBase4 and 41 to 50 to ChunkBase5,
        // ten per base. The Chunks are absent from both render methods, so this block is the only
        // place they are tied to a part that is drawn; linking one Chunk to two bases, or also
        // listing it for drawing, would put it on screen more than once.
        ChunkBase3.func_78792_a(Chunk22);
        ChunkBase3.func_78792_a(Chunk24);
        ChunkBase2.func_78792_a(Chunk11);
        ChunkBase3.func_78792_a(Chunk27);
        ChunkBase5.func_78792_a(Chunk45);
        ChunkBase2.func_78792_a(Chunk14);
        ChunkBase5.func_78792_a(Chunk43);
        ChunkBase4.func_78792_a(Chunk33);
        ChunkBase5.func_78792_a(Chunk44);
        ChunkBase1.func_78792_a(Chunk7);
        ChunkBase1.func_78792_a(Chunk8);
        ChunkBase2.func_78792_a(Chunk15);
        ChunkBase2.func_78792_a(Chunk18);
        ChunkBase4.func_78792_a(Chunk32);
        ChunkBase4.func_78792_a(Chunk36);
        ChunkBase5.func_78792_a(Chunk49);
        ChunkBase4.func_78792_a(Chunk31);
        ChunkBase1.func_78792_a(Chunk1);
        ChunkBase2.func_78792_a(Chunk12);
        ChunkBase3.func_78792_a(Chunk29);
        ChunkBase1.func_78792_a(Chunk6);
        ChunkBase5.func_78792_a(Chunk48);
        ChunkBase5.func_78792_a(Chunk50);
        ChunkBase4.func_78792_a(Chunk38);
        ChunkBase5.func_78792_a(Chunk47);
        ChunkBase1.func_78792_a(Chunk5);
        ChunkBase4.func_78792_a(Chunk39);
        ChunkBase2.func_78792_a(Chunk16);
        ChunkBase3.func_78792_a(Chunk21);
        ChunkBase4.func_78792_a(Chunk37);
        ChunkBase4.func_78792_a(Chunk35);
        ChunkBase2.func_78792_a(Chunk20);
        ChunkBase3.func_78792_a(Chunk26);
        ChunkBase4.func_78792_a(Chunk34);
        ChunkBase1.func_78792_a(Chunk9);
        ChunkBase3.func_78792_a(Chunk23);
        ChunkBase3.func_78792_a(Chunk30);
        ChunkBase1.func_78792_a(Chunk4);
        ChunkBase5.func_78792_a(Chunk42);
        ChunkBase2.func_78792_a(Chunk13);
        ChunkBase1.func_78792_a(Chunk10);
        ChunkBase5.func_78792_a(Chunk46);
        ChunkBase1.func_78792_a(Chunk2);
        ChunkBase1.func_78792_a(Chunk3);
        ChunkBase3.func_78792_a(Chunk25);
        ChunkBase2.func_78792_a(Chunk19);
        ChunkBase4.func_78792_a(Chunk40);
        ChunkBase3.func_78792_a(Chunk28);
        ChunkBase5.func_78792_a(Chunk41);
        ChunkBase2.func_78792_a(Chunk17);
    }

    /**
     * Overrides the ModelBase draw entry point. Of its seven arguments only scale is used, so limb
     * swing, age and head angles have no effect and the model keeps the pose set in the
     * constructor. It calls func_78785_a on fourteen top-level parts: the six body parts, the
     * three Droops and the five bases.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // This list must stay identical to the one in render(Entity, float) below; a part added to
        // only one of them makes the two entry points draw different shapes.
        this.Droop2.func_78785_a(scale);
        this.ChunkBase4.func_78785_a(scale);
        this.rightleg.func_78785_a(scale);
        this.ChunkBase1.func_78785_a(scale);
        this.rightarm.func_78785_a(scale);
        this.ChunkBase3.func_78785_a(scale);
        this.body.func_78785_a(scale);
        this.leftarm.func_78785_a(scale);
        this.Droop1.func_78785_a(scale);
        this.head.func_78785_a(scale);
        this.leftleg.func_78785_a(scale);
        this.ChunkBase2.func_78785_a(scale);
        this.Droop3.func_78785_a(scale);
        this.ChunkBase5.func_78785_a(scale);
    }

    /**
     * Writes the three angles straight into the part's fields with no range check or unit
     * conversion, replacing any earlier values, so a second call on the same part keeps only the
     * last one. Within this class it is called only from the constructor, once per rotated part.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    public void render(Entity entity,
                          float scale) {
        // Starts with Droop2 and ends with ChunkBase5, exactly as in func_78088_a; each base's
        // call is what carries its ten linked Chunks to the screen.
        this.Droop2.func_78785_a(scale);
        this.ChunkBase4.func_78785_a(scale);
        this.rightleg.func_78785_a(scale);
        this.ChunkBase1.func_78785_a(scale);
        this.rightarm.func_78785_a(scale);
        this.ChunkBase3.func_78785_a(scale);
        this.body.func_78785_a(scale);
        this.leftarm.func_78785_a(scale);
        this.Droop1.func_78785_a(scale);
        this.head.func_78785_a(scale);
        this.leftleg.func_78785_a(scale);
        this.ChunkBase2.func_78785_a(scale);
        this.Droop3.func_78785_a(scale);
        this.ChunkBase5.func_78785_a(scale);
    }


}
