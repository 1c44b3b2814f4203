/*
 * Builds a fourteen-part model on a 32 by 32 texture and draws it from a single root. The
 * constructor creates each part, calls func_78793_a and func_78790_a on it and sets its angles,
 * then attaches the thirteen other parts to ChunkBase1. func_78088_a draws by calling func_78785_a
 * on ChunkBase1 alone and passes along only the scale. setRotateAngle is the one helper: it writes
 * three angle fields on whatever part it is given.
 */
package com.ralnonia.superheroes.client.models;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelSymbioteChunk extends ModelBase
{
    /**
     * Root part with a 1, 1, 1 box at the origin and no setRotateAngle call. func_78088_a names
     * only this field, and every other field is attached under it.
     */
    public ModelRenderer ChunkBase1;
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
    public ModelRenderer Trail1;
    public ModelRenderer Trail2;
    public ModelRenderer Trail3;

    public ModelSymbioteChunk()
    {
        this.field_78090_t = 32;
        this.field_78089_u = 32;

        // Each part takes the same steps: new ModelRenderer with two ints, func_78793_a with three
        // floats, func_78790_a with three floats, three ints and a final 0.0F, then
        // setRotateAngle. All ten Chunk parts pass 0, 0 as the two ints; only the Trail parts use
        // other values: 2, 12, then 0, 14, then 10, 12.
        this.Chunk1 = new ModelRenderer(this, 0, 0);
        this.Chunk1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chunk1.func_78790_a(-0.7F, -1.8F, -1.1F, 4, 5, 5, 0.0F);
        this.setRotateAngle(Chunk1, 0.31869712F, 0.0F, 0.18203785F);
        this.Chunk3 = new ModelRenderer(this, 0, 0);
        this.Chunk3.func_78793_a(-0.7F, -1.1F, 0.0F);
        this.Chunk3.func_78790_a(0.0F, -1.4F, -4.7F, 3, 3, 3, 0.0F);
        this.setRotateAngle(Chunk3, 0.91053826F, 0.0F, 0.4553564F);
        this.Trail2 = new ModelRenderer(this, 2, 12);
        this.Trail2.func_78793_a(-2.7F, 1.2F, 6.4F);
        this.Trail2.func_78790_a(0.0F, -1.8F, -2.4F, 1, 4, 7, 0.0F);
        this.setRotateAngle(Trail2, 0.0F, 0.0F, -0.22759093F);
        this.Chunk6 = new ModelRenderer(this, 0, 0);
        this.Chunk6.func_78793_a(0.7F, -0.1F, 3.6F);
        this.Chunk6.func_78790_a(-1.5F, -1.8F, -1.3F, 3, 2, 5, 0.0F);
        this.setRotateAngle(Chunk6, -0.3642502F, 0.0F, 0.22759093F);
        this.Chunk9 = new ModelRenderer(this, 0, 0);
        this.Chunk9.func_78793_a(-1.0F, 5.1F, 0.3F);
        this.Chunk9.func_78790_a(-0.8F, -1.8F, -2.9F, 2, 2, 3, 0.0F);
        this.setRotateAngle(Chunk9, -0.22759093F, 0.0F, 0.045553092F);
        // ChunkBase1 is created here, in the middle of its children. The order does not matter,
        // because the attach calls at the end run only after all fourteen fields are set.
        this.ChunkBase1 = new ModelRenderer(this, 0, 0);
        this.ChunkBase1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ChunkBase1.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
        this.Chunk7 = new ModelRenderer(this, 0, 0);
        this.Chunk7.func_78793_a(-1.3F, 0.8F, 3.6F);
        this.Chunk7.func_78790_a(-1.5F, -1.8F, -1.3F, 3, 2, 5, 0.0F);
        this.setRotateAngle(Chunk7, -0.3642502F, 0.0F, -0.4098033F);
        this.Chunk10 = new ModelRenderer(this, 0, 0);
        this.Chunk10.func_78793_a(-1.0F, 4.4F, 3.1F);
        this.Chunk10.func_78790_a(-0.8F, -1.8F, -2.9F, 2, 2, 4, 0.0F);
        this.setRotateAngle(Chunk10, 0.27314404F, 0.0F, 0.0F);
        this.Chunk4 = new ModelRenderer(this, 0, 0);
        this.Chunk4.func_78793_a(0.1F, 3.8F, 1.7F);
        this.Chunk4.func_78790_a(-0.8F, -1.8F, -2.9F, 2, 3, 7, 0.0F);
        this.setRotateAngle(Chunk4, 0.22759093F, 0.0F, -0.4553564F);
        // Trail1 is the only part besides ChunkBase1 that is never passed to setRotateAngle, so
        // its three angle fields keep the values a new ModelRenderer starts with.
        this.Trail1 = new ModelRenderer(this, 0, 14);
        this.Trail1.func_78793_a(0.0F, 0.7F, 7.4F);
        this.Trail1.func_78790_a(0.0F, -2.5F, -2.4F, 1, 6, 9, 0.0F);
        this.Chunk8 = new ModelRenderer(this, 0, 0);
        this.Chunk8.func_78793_a(0.7F, 4.0F, 3.6F);
        this.Chunk8.func_78790_a(-1.1F, -1.8F, -1.3F, 4, 2, 5, 0.0F);
        this.setRotateAngle(Chunk8, 0.5462881F, 0.0F, -0.4553564F);
        this.Trail3 = new ModelRenderer(this, 10, 12);
        this.Trail3.func_78793_a(2.0F, 0.1F, 5.3F);
        this.Trail3.func_78790_a(0.0F, -1.8F, -2.4F, 1, 4, 7, 0.0F);
        this.setRotateAngle(Trail3, 0.18203785F, 0.091106184F, 0.27314404F);
        this.Chunk2 = new ModelRenderer(this, 0, 0);
        this.Chunk2.func_78793_a(-2.3F, 0.8F, 0.0F);
        this.Chunk2.func_78790_a(-1.7F, -1.8F, -2.9F, 5, 5, 7, 0.0F);
        this.setRotateAngle(Chunk2, 0.091106184F, 0.0F, -0.4553564F);
        this.Chunk5 = new ModelRenderer(this, 0, 0);
        this.Chunk5.func_78793_a(-2.3F, 4.4F, 1.7F);
        this.Chunk5.func_78790_a(-0.8F, -1.8F, -2.9F, 2, 2, 7, 0.0F);
        this.setRotateAngle(Chunk5, 0.22759093F, 0.22759093F, 0.27314404F);
        // Attaches all thirteen non-root parts to ChunkBase1, after every one of them has been
        // created. A new part must also be attached here, because func_78088_a itself names only
        // ChunkBase1.
        this.ChunkBase1.func_78792_a(this.Chunk1);
        this.ChunkBase1.func_78792_a(this.Chunk3);
        this.ChunkBase1.func_78792_a(this.Trail2);
        this.ChunkBase1.func_78792_a(this.Chunk6);
        this.ChunkBase1.func_78792_a(this.Chunk9);
        this.ChunkBase1.func_78792_a(this.Chunk7);
        this.ChunkBase1.func_78792_a(this.Chunk10);
        this.ChunkBase1.func_78792_a(this.Chunk4);
        this.ChunkBase1.func_78792_a(this.Trail1);
        this.ChunkBase1.func_78792_a(this.Chunk8);
        this.ChunkBase1.func_78792_a(this.Trail3);
        this.ChunkBase1.func_78792_a(this.Chunk2);
        this.ChunkBase1.func_78792_a(this.Chunk5);
    }

    /**
     * Only scale is used; the entity, limb, age and head arguments are ignored, and nothing here
     * changes any part's angles. Unlike ModelBatchair.func_78088_a, it makes no super call.
     */
    @Override
    public void func_78088_a(final Entity entity, final float limbSwing, final float limbSwingAmount, final float ageInTicks,
                       final float netHeadYaw, final float headPitch, final float scale) {

        this.ChunkBase1.func_78785_a(scale);
    }

    /**
     * Sets the rotation of a model part.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        // All three fields are overwritten, so a y of 0.0F replaces any earlier value. Ten of the
        // twelve calls above pass 0.0F for y; only Trail3 and Chunk5 do not.
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

}
