/*
 * Builds a static humanoid model covered in angled blocks and draws it. The constructor first
 * makes every part: its texture offset, pivot, box and rotation. It then attaches the blocks under
 * seven small anchor cubes. Both render methods draw only the thirteen top-level parts, and each
 * anchor draws its attached blocks inside its own transform. No call here reads the entity or
 * animation arguments, and nothing changes a rotation after construction, so the pose is fixed at
 * build time.
 */
package com.ralnonia.legends.client.models;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

/**
 * The parts are public fields, so other code can move or hide them. Any rotation it sets stays in
 * place, because this class never resets one.
 */
public class ModelFrozen extends ModelBase
{
    /**
     * The six limb parts are plain humanoid boxes with no rotation. Each is drawn directly by the
     * render methods, not through an anchor.
     */
    public ModelRenderer head;
	public ModelRenderer body;
    public ModelRenderer rightarm;
    public ModelRenderer leftarm;
    public ModelRenderer rightleg;
    public ModelRenderer leftleg;
    /**
     * Anchor cubes, each one unit wide and textured from offset (0,0). They are the only block
     * parts drawn directly, so an anchor's pivot and rotation place every block attached below it.
     * There is no ChunkBase5.
     */
    public ModelRenderer ChunkBase1;
    public ModelRenderer ChunkBase2;
    public ModelRenderer ChunkBase3;
    public ModelRenderer ChunkBase4;
    public ModelRenderer ChunkBase6;
    public ModelRenderer ChunkBase7;
    public ModelRenderer ChunkBase8;
    /**
     * Block parts are drawn only through a parent anchor or spike segment. Several share the same
     * pivot, box and angles and differ only by parent. For example, Chunk20, Chunk40, Chunk60,
     * Chunk70 and Chunk85 are identical but sit under five different anchors.
     */
    public ModelRenderer Chunk1;
    public ModelRenderer Chunk2;
    public ModelRenderer ChunkM4;
    public ModelRenderer ChunkM3;
    public ModelRenderer ChunkM4_1;
    public ModelRenderer Chunk11;
    public ModelRenderer Chunk12;
    public ModelRenderer Chunk13;
    public ModelRenderer Chunk15;
    public ModelRenderer Chunk17;
    public ModelRenderer Chunk19;
    public ModelRenderer Chunk20;
    public ModelRenderer ChunkM4_2;
    public ModelRenderer ChunkM3_1;
    public ModelRenderer ChunkM4_3;
    public ModelRenderer Chunk22;
    public ModelRenderer Chunk27;
    public ModelRenderer Chunk31;
    public ModelRenderer Chunk32;
    public ModelRenderer Chunk34;
    public ModelRenderer Chunk35;
    public ModelRenderer Chunk36;
    public ModelRenderer Chunk38;
    public ModelRenderer Chunk39;
    public ModelRenderer Chunk40;
    public ModelRenderer Chunk52;
    public ModelRenderer Chunk56;
    public ModelRenderer Chunk57;
    public ModelRenderer Chunk58;
    public ModelRenderer Chunk60;
    public ModelRenderer Chunk52C1;
    public ModelRenderer Chunk52C2;
    public ModelRenderer ChunkM4_4;
    public ModelRenderer ChunkM3_2;
    public ModelRenderer ChunkM4_5;
    public ModelRenderer Chunk61;
    public ModelRenderer Chunk62;
    public ModelRenderer Chunk63;
    public ModelRenderer Chunk65;
    public ModelRenderer Chunk66;
    public ModelRenderer Chunk69;
    public ModelRenderer Chunk70;
    public ModelRenderer Chunk81;
    public ModelRenderer Chunk84;
    public ModelRenderer Chunk85;
    public ModelRenderer ChunkM4_6;
    public ModelRenderer ChunkM3_3;
    public ModelRenderer ChunkM4_7;

    /**
     * Parts are created in no particular order. Every part must exist before the attachment block
     * near the end of this constructor links children to parents, so new parts belong above those
     * calls.
     */
    public ModelFrozen()
    {
        // The two texture-size fields are set before any ModelRenderer is built. Each renderer
        // reads the model's texture size when it is created, so assigning these later would leave
        // the parts mapped to the wrong sheet size.
        this.field_78090_t = 64;
        this.field_78089_u = 32;
        // The constructor arguments are the part's texture offset. A box of width w, height h and
        // depth d takes a 2*(w+d) by (d+h) area starting there. For the 8x12x4 body at (16,16)
        // that is 24 by 16, covering u 16..40 and v 16..32 of the 64x32 sheet.
        this.body = new ModelRenderer(this, 16, 16);
        this.body.func_78793_a(0.0F, 0.0F, 0.0F);
        // func_78793_a sets the pivot. func_78790_a adds a box given its corner relative to that
        // pivot, then width, height, depth and inflation. Here the body spans x -4..4, y 0..12 and
        // z -2..2 around a pivot at the origin.
        this.body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        this.Chunk63 = new ModelRenderer(this, 40, 0);
        this.Chunk63.func_78793_a(-0.7F, -1.2F, 0.0F);
        this.Chunk63.func_78790_a(0.0F, -2.7F, -4.7F, 3, 5, 3, 0.0F);
        // Angles are in radians and apply about the pivot on the previous line. Because Chunk63
        // hangs under ChunkBase7, this rotation is added on top of ChunkBase7's rotation.
        this.setRotateAngle(Chunk63, 0.91053826F, 0.0F, 0.4553564F);
        this.leftarm = new ModelRenderer(this, 40, 16);
        // Only the left arm and left leg set this flag. They use the same texture offsets as their
        // right-hand partners, (40,16) and (0,16), so one texture area serves both sides.
        this.leftarm.field_78809_i = true;
        this.leftarm.func_78793_a(5.0F, 2.0F, 0.0F);
        this.leftarm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        // Spike tip: its pivot is zero and it has no rotation, so it sits at the parent segment's
        // pivot and angle. Its 2x1x1 box runs from x 13.5 to 15.5 along the parent's local X axis.
        this.ChunkM4_1 = new ModelRenderer(this, 38, 0);
        this.ChunkM4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ChunkM4_1.func_78790_a(13.5F, -0.5F, -0.5F, 2, 1, 1, 0.0F);
        this.ChunkBase4 = new ModelRenderer(this, 0, 0);
        this.ChunkBase4.func_78793_a(3.7F, 3.9F, 0.5F);
        this.ChunkBase4.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
        // Each anchor cube carries a large rotation, about -1.8 radians on X here. Every block
        // under ChunkBase4 inherits this turn, so its own small angles are relative to this tilted
        // frame.
        this.setRotateAngle(ChunkBase4, -1.821251F, 0.091106184F, 0.22759093F);
        this.ChunkM4_7 = new ModelRenderer(this, 38, 0);
        this.ChunkM4_7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ChunkM4_7.func_78790_a(13.5F, -0.5F, -0.5F, 2, 1, 1, 0.0F);
        this.Chunk20 = new ModelRenderer(this, 40, 0);
        this.Chunk20.func_78793_a(-1.0F, 4.4F, 3.1F);
        this.Chunk20.func_78790_a(-0.8F, -1.8F, -2.9F, 2, 2, 4, 0.0F);
        // Only an X rotation is set, so the box tilts forward about its pivot. The pivot itself is
        // placed in the frame of whichever anchor it is attached to.
        this.setRotateAngle(Chunk20, 0.27314404F, 0.0F, 0.0F);
        this.ChunkM4_5 = new ModelRenderer(this, 38, 0);
        this.ChunkM4_5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ChunkM4_5.func_78790_a(13.5F, -0.5F, -0.5F, 2, 1, 1, 0.0F);
        // Unlike ChunkM4_1, this spike base has its own pivot and rotation, because it attaches
        // directly to anchor ChunkBase2. Its 3x3 box covers x 9.5..11.5, pushing the whole spike
        // out along the rotated local X axis.
        this.ChunkM4_2 = new ModelRenderer(this, 38, 0);
        this.ChunkM4_2.func_78793_a(-1.0F, 8.6F, 2.0F);
        this.ChunkM4_2.func_78790_a(9.5F, -1.5F, -1.5F, 2, 3, 3, 0.0F);
        this.setRotateAngle(ChunkM4_2, 0.31869712F, 0.28867745F, -1.5725417F);
        // Middle spike segment: 4 long with a 2x2 cross-section, spanning x 9.8..13.8. With a zero
        // pivot and no rotation it overlaps the 3x3 base and reaches the 1x1 tip, so the spike
        // narrows 3, 2, 1 along its length.
        this.ChunkM3_1 = new ModelRenderer(this, 38, 0);
        this.ChunkM3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ChunkM3_1.func_78790_a(9.8F, -1.0F, -1.0F, 4, 2, 2, 0.0F);
        this.Chunk81 = new ModelRenderer(this, 40, 0);
        this.Chunk81.func_78793_a(0.1F, 3.0F, 1.8F);
        this.Chunk81.func_78790_a(-1.6F, -1.8F, -2.9F, 5, 4, 7, 0.0F);
        this.setRotateAngle(Chunk81, 0.22759093F, 0.0F, -0.4553564F);
        this.Chunk31 = new ModelRenderer(this, 40, 0);
        this.Chunk31.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chunk31.func_78790_a(-0.7F, -1.8F, -1.1F, 4, 5, 5, 0.0F);
        this.setRotateAngle(Chunk31, 0.31869712F, 0.0F, 0.18203785F);
        this.Chunk38 = new ModelRenderer(this, 40, 0);
        this.Chunk38.func_78793_a(0.7F, 4.0F, 3.6F);
        this.Chunk38.func_78790_a(-1.1F, -2.7F, -1.3F, 6, 4, 6, 0.0F);
        this.setRotateAngle(Chunk38, 0.5462881F, 0.0F, -0.4553564F);
        this.Chunk19 = new ModelRenderer(this, 40, 0);
        this.Chunk19.func_78793_a(-1.0F, 5.1F, 0.3F);
        this.Chunk19.func_78790_a(-0.8F, -1.8F, -2.9F, 2, 2, 3, 0.0F);
        this.setRotateAngle(Chunk19, -0.22759093F, 0.0F, 0.045553092F);
        this.ChunkBase3 = new ModelRenderer(this, 0, 0);
        this.ChunkBase3.func_78793_a(-3.3F, 9.9F, 0.4F);
        this.ChunkBase3.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
        this.setRotateAngle(ChunkBase3, -1.7301449F, 0.31869712F, -0.22759093F);
        this.Chunk40 = new ModelRenderer(this, 40, 0);
        this.Chunk40.func_78793_a(-1.0F, 4.4F, 3.1F);
        this.Chunk40.func_78790_a(-0.8F, -1.8F, -2.9F, 2, 2, 4, 0.0F);
        this.setRotateAngle(Chunk40, 0.27314404F, 0.0F, 0.0F);
        this.ChunkM3 = new ModelRenderer(this, 38, 0);
        this.ChunkM3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ChunkM3.func_78790_a(9.8F, -1.0F, -1.0F, 4, 2, 2, 0.0F);
        this.Chunk56 = new ModelRenderer(this, 40, 0);
        this.Chunk56.func_78793_a(0.7F, -0.1F, 3.6F);
        this.Chunk56.func_78790_a(-1.5F, -1.8F, -1.3F, 3, 2, 5, 0.0F);
        this.setRotateAngle(Chunk56, -0.3642502F, 0.0F, 0.22759093F);
        this.Chunk22 = new ModelRenderer(this, 40, 0);
        this.Chunk22.func_78793_a(-1.1F, 0.8F, 0.0F);
        this.Chunk22.func_78790_a(-0.5F, -2.5F, -2.3F, 5, 6, 7, 0.0F);
        this.setRotateAngle(Chunk22, 0.091106184F, 0.0F, -0.4553564F);
        this.Chunk35 = new ModelRenderer(this, 40, 0);
        this.Chunk35.func_78793_a(-2.3F, 4.4F, 1.7F);
        this.Chunk35.func_78790_a(-0.8F, -1.8F, -2.9F, 2, 2, 7, 0.0F);
        this.setRotateAngle(Chunk35, 0.22759093F, 0.22759093F, 0.27314404F);
        this.ChunkM4 = new ModelRenderer(this, 38, 0);
        // ChunkM4 heads the spike under ChunkBase1. Its chain, ChunkM4 then ChunkM3 then
        // ChunkM4_1, goes four levels deep counting the anchor.
        this.ChunkM4.func_78793_a(-0.6F, 3.7F, 0.1F);
        this.ChunkM4.func_78790_a(9.9F, -1.5F, -1.5F, 2, 3, 3, 0.0F);
        this.setRotateAngle(ChunkM4, 0.31869712F, 0.28867745F, -0.07016224F);
        this.ChunkBase6 = new ModelRenderer(this, 0, 0);
        this.ChunkBase6.func_78793_a(-4.5F, 0.8F, -0.6F);
        this.ChunkBase6.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
        this.setRotateAngle(ChunkBase6, -0.2617994F, -0.05375614F, 0.22759093F);
        this.ChunkM4_3 = new ModelRenderer(this, 38, 0);
        this.ChunkM4_3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ChunkM4_3.func_78790_a(13.5F, -0.5F, -0.5F, 2, 1, 1, 0.0F);
        // The head is a plain 8x8x8 cube on the origin pivot. Its texture area at (0,0) is 32 by
        // 16, and the anchor cubes also sample the corner of that area.
        this.head = new ModelRenderer(this, 0, 0);
        this.head.func_78793_a(0.0F, 0.0F, 0.0F);
        this.head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        // Anchor cubes use texture offset (0,0) like the head, so their one-unit faces show pixels
        // from the head's texture area.
        this.ChunkBase1 = new ModelRenderer(this, 0, 0);
        this.ChunkBase1.func_78793_a(0.0F, 6.8F, 3.3F);
        this.ChunkBase1.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
        this.setRotateAngle(ChunkBase1, -1.775698F, 0.091106184F, 0.13665928F);
        this.ChunkBase7 = new ModelRenderer(this, 0, 0);
        this.ChunkBase7.func_78793_a(4.7F, 0.0F, 0.4F);
        this.ChunkBase7.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
        this.setRotateAngle(ChunkBase7, -1.775698F, 2.4298325F, 0.36675856F);
        this.Chunk52C2 = new ModelRenderer(this, 40, 0);
        this.Chunk52C2.func_78793_a(-2.3F, 0.8F, 0.0F);
        this.Chunk52C2.func_78790_a(0.5F, -4.8F, -2.0F, 2, 4, 2, 0.0F);
        this.setRotateAngle(Chunk52C2, 0.5071927F, 0.0F, -0.06387905F);
        this.Chunk1 = new ModelRenderer(this, 38, 0);
        this.Chunk1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chunk1.func_78790_a(4.0F, -2.3F, -6.4F, 6, 5, 9, 0.0F);
        this.setRotateAngle(Chunk1, 0.31869712F, 0.0F, 0.18203785F);
        this.Chunk58 = new ModelRenderer(this, 40, 0);
        this.Chunk58.func_78793_a(0.7F, 4.0F, 3.6F);
        this.Chunk58.func_78790_a(-1.1F, -1.8F, -1.3F, 4, 2, 5, 0.0F);
        this.setRotateAngle(Chunk58, 0.5462881F, 0.0F, -0.4553564F);
        this.Chunk70 = new ModelRenderer(this, 40, 0);
        this.Chunk70.func_78793_a(-1.0F, 4.4F, 3.1F);
        this.Chunk70.func_78790_a(-0.8F, -1.8F, -2.9F, 2, 2, 4, 0.0F);
        this.setRotateAngle(Chunk70, 0.27314404F, 0.0F, 0.0F);
        this.ChunkBase2 = new ModelRenderer(this, 0, 0);
        this.ChunkBase2.func_78793_a(4.7F, 12.6F, -1.7F);
        this.ChunkBase2.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
        this.setRotateAngle(ChunkBase2, -1.775698F, 2.276433F, 0.13665928F);
        this.ChunkM3_2 = new ModelRenderer(this, 38, 0);
        this.ChunkM3_2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ChunkM3_2.func_78790_a(9.8F, -1.0F, -1.0F, 4, 2, 2, 0.0F);
        this.ChunkBase8 = new ModelRenderer(this, 0, 0);
        this.ChunkBase8.func_78793_a(-1.1F, 16.7F, 0.2F);
        this.ChunkBase8.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
        this.setRotateAngle(ChunkBase8, -1.4114478F, 1.9011872F, 0.07278023F);
        // The only part with texture offset 36. A 6x10x7 box there uses 26 by 17 of the sheet,
        // covering u 36..62 and v 0..17.
        this.Chunk52 = new ModelRenderer(this, 36, 0);
        this.Chunk52.func_78793_a(-3.5F, 0.3F, 0.0F);
        this.Chunk52.func_78790_a(-1.7F, -0.9F, -2.0F, 6, 10, 7, 0.0F);
        this.setRotateAngle(Chunk52, 0.091106184F, 0.0F, -0.4553564F);
        this.Chunk13 = new ModelRenderer(this, 40, 0);
        this.Chunk13.func_78793_a(-0.7F, -1.1F, 0.0F);
        this.Chunk13.func_78790_a(0.0F, -1.4F, -4.7F, 3, 3, 3, 0.0F);
        this.setRotateAngle(Chunk13, 0.91053826F, 0.0F, 0.4553564F);
        this.leftleg = new ModelRenderer(this, 0, 16);
        this.leftleg.field_78809_i = true;
        this.leftleg.func_78793_a(2.0F, 12.0F, 0.0F);
        this.leftleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Chunk69 = new ModelRenderer(this, 40, 0);
        this.Chunk69.func_78793_a(-1.0F, 5.1F, 0.3F);
        this.Chunk69.func_78790_a(-0.8F, -1.8F, -2.9F, 2, 2, 3, 0.0F);
        this.setRotateAngle(Chunk69, -0.22759093F, 0.0F, 0.045553092F);
        this.Chunk66 = new ModelRenderer(this, 40, 0);
        this.Chunk66.func_78793_a(0.7F, -0.1F, 3.6F);
        this.Chunk66.func_78790_a(-1.5F, -1.8F, -1.3F, 3, 2, 5, 0.0F);
        this.setRotateAngle(Chunk66, -0.3642502F, 0.0F, 0.22759093F);
        this.Chunk2 = new ModelRenderer(this, 40, 0);
        this.Chunk2.func_78793_a(-2.3F, 0.8F, 0.0F);
        this.Chunk2.func_78790_a(-0.3F, -0.9F, -4.6F, 6, 5, 8, 0.0F);
        this.setRotateAngle(Chunk2, 0.091106184F, 0.0F, -0.4553564F);
        this.Chunk61 = new ModelRenderer(this, 40, 0);
        this.Chunk61.func_78793_a(0.1F, 0.7F, 0.6F);
        this.Chunk61.func_78790_a(-0.7F, -1.8F, -1.1F, 2, 5, 5, 0.0F);
        this.setRotateAngle(Chunk61, 0.31869712F, 0.0F, 0.18203785F);
        this.Chunk36 = new ModelRenderer(this, 40, 0);
        this.Chunk36.func_78793_a(0.7F, -0.1F, 3.6F);
        this.Chunk36.func_78790_a(-1.5F, -1.8F, -1.3F, 3, 2, 5, 0.0F);
        this.setRotateAngle(Chunk36, -0.3642502F, 0.0F, 0.22759093F);
        // The right leg and right arm leave the mirror flag unset. Their left partners set it and
        // share the same texture offset.
        this.rightleg = new ModelRenderer(this, 0, 16);
        this.rightleg.func_78793_a(-2.0F, 12.0F, 0.0F);
        this.rightleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Chunk17 = new ModelRenderer(this, 40, 0);
        this.Chunk17.func_78793_a(-1.3F, 0.8F, 3.6F);
        this.Chunk17.func_78790_a(-1.5F, -1.8F, -1.3F, 3, 2, 5, 0.0F);
        this.setRotateAngle(Chunk17, -0.3642502F, 0.0F, -0.4098033F);
        this.Chunk85 = new ModelRenderer(this, 40, 0);
        this.Chunk85.func_78793_a(-1.0F, 4.4F, 3.1F);
        this.Chunk85.func_78790_a(-0.8F, -1.8F, -2.9F, 2, 2, 4, 0.0F);
        this.setRotateAngle(Chunk85, 0.27314404F, 0.0F, 0.0F);
        this.Chunk27 = new ModelRenderer(this, 40, 0);
        this.Chunk27.func_78793_a(-1.3F, 0.8F, 3.6F);
        this.Chunk27.func_78790_a(-1.5F, -1.8F, -1.3F, 3, 2, 5, 0.0F);
        this.setRotateAngle(Chunk27, -0.3642502F, 0.0F, -0.4098033F);
        this.rightarm = new ModelRenderer(this, 40, 16);
        this.rightarm.func_78793_a(-5.0F, 2.0F, 0.0F);
        this.rightarm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        // This spike base carries a -π radian Y rotation, a half turn. It flips the box from the
        // local +X side (7.5..11.5) to the -X side of its pivot, and its child ChunkM3_2 and
        // grandchild ChunkM4_5 are flipped with it.
        this.ChunkM4_4 = new ModelRenderer(this, 38, 0);
        this.ChunkM4_4.func_78793_a(5.1F, 4.8F, 1.6F);
        this.ChunkM4_4.func_78790_a(7.5F, -1.5F, -1.5F, 4, 3, 3, 0.0F);
        this.setRotateAngle(ChunkM4_4, 0.0008726646F, -3.1415927F, 0.27217856F);
        this.Chunk11 = new ModelRenderer(this, 40, 0);
        this.Chunk11.func_78793_a(0.1F, 0.7F, 0.6F);
        this.Chunk11.func_78790_a(-0.7F, -1.8F, -1.1F, 2, 5, 5, 0.0F);
        this.setRotateAngle(Chunk11, 0.31869712F, 0.0F, 0.18203785F);
        this.Chunk52C1 = new ModelRenderer(this, 40, 0);
        this.Chunk52C1.func_78793_a(-2.3F, 0.8F, 0.0F);
        this.Chunk52C1.func_78790_a(-0.2F, -2.8F, -2.9F, 3, 4, 3, 0.0F);
        this.setRotateAngle(Chunk52C1, 0.5071807F, 0.0F, -0.06387905F);
        this.Chunk15 = new ModelRenderer(this, 40, 0);
        this.Chunk15.func_78793_a(-2.3F, 4.4F, 1.7F);
        this.Chunk15.func_78790_a(-0.8F, -1.8F, -2.9F, 2, 2, 7, 0.0F);
        this.setRotateAngle(Chunk15, 0.22759093F, 0.22759093F, 0.27314404F);
        this.Chunk39 = new ModelRenderer(this, 40, 0);
        this.Chunk39.func_78793_a(-1.0F, 5.1F, 0.3F);
        this.Chunk39.func_78790_a(-0.8F, -1.8F, -2.9F, 2, 2, 3, 0.0F);
        this.setRotateAngle(Chunk39, -0.22759093F, 0.0F, 0.045553092F);
        this.Chunk12 = new ModelRenderer(this, 40, 0);
        this.Chunk12.func_78793_a(-2.0F, 0.8F, 0.0F);
        this.Chunk12.func_78790_a(-1.5F, -1.8F, -2.9F, 5, 4, 8, 0.0F);
        this.setRotateAngle(Chunk12, 0.091106184F, 0.0F, -0.4553564F);
        this.Chunk34 = new ModelRenderer(this, 40, 0);
        this.Chunk34.func_78793_a(0.1F, 3.8F, 1.7F);
        this.Chunk34.func_78790_a(-0.8F, -1.8F, -2.9F, 2, 3, 7, 0.0F);
        this.setRotateAngle(Chunk34, 0.22759093F, 0.0F, -0.4553564F);
        this.ChunkM3_3 = new ModelRenderer(this, 38, 0);
        this.ChunkM3_3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ChunkM3_3.func_78790_a(9.8F, -1.0F, -1.0F, 4, 2, 2, 0.0F);
        this.Chunk57 = new ModelRenderer(this, 40, 0);
        this.Chunk57.func_78793_a(-1.3F, 0.8F, 3.6F);
        this.Chunk57.func_78790_a(-1.5F, -1.8F, -1.3F, 3, 2, 5, 0.0F);
        this.setRotateAngle(Chunk57, -0.3642502F, 0.0F, -0.4098033F);
        this.Chunk65 = new ModelRenderer(this, 40, 0);
        this.Chunk65.func_78793_a(-2.3F, 4.4F, 1.7F);
        this.Chunk65.func_78790_a(-0.8F, -1.8F, -2.9F, 2, 2, 7, 0.0F);
        this.setRotateAngle(Chunk65, 0.22759093F, 0.22759093F, 0.27314404F);
        this.Chunk62 = new ModelRenderer(this, 40, 0);
        this.Chunk62.func_78793_a(-1.5F, 0.8F, 0.0F);
        this.Chunk62.func_78790_a(-1.5F, -1.8F, -2.9F, 4, 3, 7, 0.0F);
        this.setRotateAngle(Chunk62, 0.091106184F, 0.0F, -0.4553564F);
        this.Chunk84 = new ModelRenderer(this, 40, 0);
        this.Chunk84.func_78793_a(-1.0F, 5.1F, 0.3F);
        this.Chunk84.func_78790_a(-0.8F, -1.8F, -2.9F, 2, 2, 3, 0.0F);
        this.setRotateAngle(Chunk84, -0.22759093F, 0.0F, 0.045553092F);
        this.Chunk60 = new ModelRenderer(this, 40, 0);
        this.Chunk60.func_78793_a(-1.0F, 4.4F, 3.1F);
        this.Chunk60.func_78790_a(-0.8F, -1.8F, -2.9F, 2, 2, 4, 0.0F);
        this.setRotateAngle(Chunk60, 0.27314404F, 0.0F, 0.0F);
        this.Chunk32 = new ModelRenderer(this, 40, 0);
        this.Chunk32.func_78793_a(-2.3F, 0.8F, 0.0F);
        this.Chunk32.func_78790_a(-1.7F, -1.8F, -2.9F, 5, 5, 7, 0.0F);
        this.setRotateAngle(Chunk32, 0.091106184F, 0.0F, -0.4553564F);
        // The spike base under ChunkBase8 uses a Y angle past a half turn plus a large Z tilt.
        // With ChunkBase8's own rotation, this aims the spike a different way from the other
        // three.
        this.ChunkM4_6 = new ModelRenderer(this, 38, 0);
        this.ChunkM4_6.func_78793_a(0.5F, -2.5F, 6.7F);
        this.ChunkM4_6.func_78790_a(7.5F, -1.5F, -1.5F, 4, 3, 3, 0.0F);
        this.setRotateAngle(ChunkM4_6, 0.0008726646F, -3.9107592F, -1.7114699F);
        // func_78792_a attaches the argument as a child of the receiver. Each child is drawn in
        // the parent's transform whenever the parent renders, so every block not in the render
        // methods must appear here once or it is never drawn. Attaching a part twice would draw it
        // twice.
        this.ChunkBase7.func_78792_a(Chunk63);
        this.ChunkM3.func_78792_a(ChunkM4_1);
        this.ChunkM3_3.func_78792_a(ChunkM4_7);
        this.ChunkBase2.func_78792_a(Chunk20);
        this.ChunkM3_2.func_78792_a(ChunkM4_5);
        this.ChunkBase2.func_78792_a(ChunkM4_2);
        this.ChunkM4_2.func_78792_a(ChunkM3_1);
        this.ChunkBase8.func_78792_a(Chunk81);
        this.ChunkBase4.func_78792_a(Chunk31);
        this.ChunkBase4.func_78792_a(Chunk38);
        this.ChunkBase2.func_78792_a(Chunk19);
        this.ChunkBase4.func_78792_a(Chunk40);
        // Spike segments are chained rather than all attached to the anchor. ChunkM3 under ChunkM4
        // and ChunkM4_1 under ChunkM3 pick up the base segment's pivot and rotation, which is why
        // their own pivots are zero.
        this.ChunkM4.func_78792_a(ChunkM3);
        this.ChunkBase6.func_78792_a(Chunk56);
        this.ChunkBase3.func_78792_a(Chunk22);
        this.ChunkBase4.func_78792_a(Chunk35);
        this.ChunkBase1.func_78792_a(ChunkM4);
        this.ChunkM3_1.func_78792_a(ChunkM4_3);
        this.ChunkBase6.func_78792_a(Chunk52C2);
        this.ChunkBase1.func_78792_a(Chunk1);
        this.ChunkBase6.func_78792_a(Chunk58);
        this.ChunkBase7.func_78792_a(Chunk70);
        this.ChunkM4_4.func_78792_a(ChunkM3_2);
        this.ChunkBase6.func_78792_a(Chunk52);
        this.ChunkBase2.func_78792_a(Chunk13);
        this.ChunkBase7.func_78792_a(Chunk69);
        this.ChunkBase7.func_78792_a(Chunk66);
        this.ChunkBase1.func_78792_a(Chunk2);
        this.ChunkBase7.func_78792_a(Chunk61);
        this.ChunkBase4.func_78792_a(Chunk36);
        this.ChunkBase2.func_78792_a(Chunk17);
        this.ChunkBase8.func_78792_a(Chunk85);
        this.ChunkBase3.func_78792_a(Chunk27);
        this.ChunkBase6.func_78792_a(ChunkM4_4);
        this.ChunkBase2.func_78792_a(Chunk11);
        this.ChunkBase6.func_78792_a(Chunk52C1);
        this.ChunkBase2.func_78792_a(Chunk15);
        this.ChunkBase4.func_78792_a(Chunk39);
        this.ChunkBase2.func_78792_a(Chunk12);
        this.ChunkBase4.func_78792_a(Chunk34);
        this.ChunkM4_6.func_78792_a(ChunkM3_3);
        this.ChunkBase6.func_78792_a(Chunk57);
        this.ChunkBase7.func_78792_a(Chunk65);
        this.ChunkBase7.func_78792_a(Chunk62);
        this.ChunkBase8.func_78792_a(Chunk84);
        this.ChunkBase6.func_78792_a(Chunk60);
        this.ChunkBase4.func_78792_a(Chunk32);
        // Last attachment: every block and spike segment now hangs under one of the seven anchors,
        // directly or through a chain.
        this.ChunkBase8.func_78792_a(ChunkM4_6);
    }
    /**
     * The entity, limb, age and head-angle arguments are ignored, and only scale is passed on to
     * each part. Draws the same thirteen top-level parts in the same order as render below.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        // Each func_78785_a call draws one top-level part and then its attached children at the
        // given scale. Drawing the seven anchors therefore draws all the attached blocks.
        this.body.func_78785_a(scale);
        this.leftarm.func_78785_a(scale);
        this.ChunkBase4.func_78785_a(scale);
        this.ChunkBase3.func_78785_a(scale);
        this.ChunkBase6.func_78785_a(scale);
        this.head.func_78785_a(scale);
        this.ChunkBase1.func_78785_a(scale);
        this.ChunkBase7.func_78785_a(scale);
        this.ChunkBase2.func_78785_a(scale);
        this.ChunkBase8.func_78785_a(scale);
        this.leftleg.func_78785_a(scale);
        this.rightleg.func_78785_a(scale);
        this.rightarm.func_78785_a(scale);
    }

    /**
     * Writes the three rotation fields directly on the given part. It does not check for null and
     * does not touch the pivot, so the pivot set earlier stays the center of rotation.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
    {
        // Order of the arguments: x goes to field_78795_f, y to field_78796_g and z to
        // field_78808_h, matching the (x, y, z) order used by every call in the constructor.
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    /**
     * Same draw list as func_78088_a but takes only an entity and a scale. The entity is not read,
     * so callers without animation values can still draw the model.
     */
    public void render(EntityLivingBase player, float scale)
    {
        // This list mirrors func_78088_a. A part added to one render method and not the other will
        // be missing from that path.
        this.body.func_78785_a(scale);
        this.leftarm.func_78785_a(scale);
        this.ChunkBase4.func_78785_a(scale);
        this.ChunkBase3.func_78785_a(scale);
        this.ChunkBase6.func_78785_a(scale);
        this.head.func_78785_a(scale);
        this.ChunkBase1.func_78785_a(scale);
        this.ChunkBase7.func_78785_a(scale);
        this.ChunkBase2.func_78785_a(scale);
        this.ChunkBase8.func_78785_a(scale);
        this.leftleg.func_78785_a(scale);
        this.rightleg.func_78785_a(scale);
        this.rightarm.func_78785_a(scale);
    }
}
