/*
 * Builds a fixed shape out of eleven ModelRenderer parts in the constructor and draws it when
 * asked. Nine parts are handed to ArcReactor through func_78792_a. Reactor4 and Reactor6 are
 * handed to Reactor3 and Reactor5 instead, so both draw methods call func_78785_a on ArcReactor
 * alone. The angles are written once, through setRotateAngle, during construction, and nothing in
 * this class changes them afterwards.
 */
package com.ralnonia.superheroes.client.models.legacy;

import com.ralnonia.legends.client.models.ModelPlayer;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

@SuppressWarnings("all")
public class ModelArcReactor2 extends ModelPlayer
{
    public ModelRenderer ArcReactor;
    public ModelRenderer Reactor2;
    public ModelRenderer Reactor3;
    public ModelRenderer Reactor5;
    public ModelRenderer Reactor7;
    public ModelRenderer Reactor8;
    public ModelRenderer Reactor9;
    /**
     * Java runs this field initializer after the super(...) call returns and before the first
     * statement of the constructor body, so Reactor10 already exists when the body configures it.
     * Its (0, 6) pair is the same one Reactor10_1 uses.
     */
    public ModelRenderer Reactor10 = new ModelRenderer(this, 0, 6);
    public ModelRenderer Reactor10_1;
    public ModelRenderer Reactor4;
    public ModelRenderer Reactor6;

    public ModelArcReactor2(float expand)
    {
        super(expand, 0, 16, 16);
        this.Reactor10.func_78793_a(0.0F, 0.0F, 0.0F);
        // Reactor10 and Reactor10_1 mirror each other: -1.30 + 1 = -0.30 and 0.30 + 1 = 1.30 give
        // x spans symmetric about zero, and their last angles are -0.54105204 and +0.54105204.
        this.Reactor10.func_78790_a(-1.30F, -0.7F, -1.02F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Reactor10, 0.0F, 0.0F, -0.54105204F);
        this.Reactor2 = new ModelRenderer(this, 7, 0);
        this.Reactor2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Reactor2.func_78790_a(-1.0F, -1.2F, -0.3F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Reactor2, 0.7853981633972967F, 0.0F, 0.0F);
        this.Reactor5 = new ModelRenderer(this, 7, 2);
        // field_78809_i is set on Reactor5, Reactor10_1, Reactor9 and Reactor6 only, and never on
        // their counterparts Reactor3, Reactor10, Reactor8 and Reactor4.
        this.Reactor5.field_78809_i = true;
        this.Reactor5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Reactor5.func_78790_a(-0.25F, -0.7F, -1.25F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Reactor5, 0.0F, -0.7853981633974448F, 0.546811641041374F);
        this.ArcReactor = new ModelRenderer(this, 0, 0);
        // ArcReactor is the only part given a non-zero first position, (0, 3, -1.5). Every other
        // part gets (0, 0, 0).
        this.ArcReactor.func_78793_a(0.0F, 3.0F, -1.5F);
        this.ArcReactor.func_78790_a(-1.0F, -1.0F, -1.0F, 2, 2, 1, 0.0F);
        this.Reactor7 = new ModelRenderer(this, 0, 4);
        this.Reactor7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Reactor7.func_78790_a(-0.5F, -0.95F, -0.5F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Reactor7, 0.7853981633972967F, 0.0F, 0.0F);
        this.Reactor8 = new ModelRenderer(this, 4, 4);
        this.Reactor8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Reactor8.func_78790_a(-0.47F, -0.53F, -0.93F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Reactor8, 0.0F, 0.7853981633974517F, -0.5468116410419811F);
        this.Reactor10_1 = new ModelRenderer(this, 0, 6);
        this.Reactor10_1.field_78809_i = true;
        this.Reactor10_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Reactor10_1.func_78790_a(0.30F, -0.7F, -1.02F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Reactor10_1, 0.0F, 0.0F, 0.54105204F);
        this.Reactor9 = new ModelRenderer(this, 4, 4);
        this.Reactor9.field_78809_i = true;
        this.Reactor9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Reactor9.func_78790_a(-0.53F, -0.53F, -0.93F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Reactor9, 0.0F, -0.7853981633981169F, 0.5468116410410774F);
        this.Reactor3 = new ModelRenderer(this, 7, 2);
        this.Reactor3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Reactor3.func_78790_a(-0.75F, -0.7F, -1.25F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Reactor3, 0.0F, 0.7853981633974527F, -0.5462881215209146F);
        this.Reactor4 = new ModelRenderer(this, 7, 2);
        this.Reactor4.func_78793_a(0.0F, 0.0F, 0.0F);
        // Reactor4 and Reactor6 get no setRotateAngle call, so their three angle fields keep the
        // values ModelRenderer starts them with.
        this.Reactor4.func_78790_a(-0.75F, -0.3F, -1.25F, 1, 1, 1, 0.0F);
        this.Reactor6 = new ModelRenderer(this, 7, 2);
        this.Reactor6.field_78809_i = true;
        this.Reactor6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Reactor6.func_78790_a(-0.25F, -0.3F, -1.25F, 1, 1, 1, 0.0F);
        // Linking comes after every part is built, because each field read here must already hold
        // its renderer. Reactor4 and Reactor6 sit one level deeper, under Reactor3 and Reactor5,
        // rather than directly under ArcReactor.
        this.ArcReactor.func_78792_a(this.Reactor10);
        this.ArcReactor.func_78792_a(this.Reactor2);
        this.ArcReactor.func_78792_a(this.Reactor5);
        this.ArcReactor.func_78792_a(this.Reactor7);
        this.ArcReactor.func_78792_a(this.Reactor8);
        this.ArcReactor.func_78792_a(this.Reactor10_1);
        this.ArcReactor.func_78792_a(this.Reactor9);
        this.ArcReactor.func_78792_a(this.Reactor3);
        this.Reactor3.func_78792_a(this.Reactor4);
        this.Reactor5.func_78792_a(this.Reactor6);
    }

    /**
     * Reads only scale and draws the ArcReactor tree, so the entity and pose arguments have no
     * effect on this shape.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        this.ArcReactor.func_78785_a(scale);
    }

    /**
     * Writes the three angle fields directly, with no bounds check and no return value.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
    {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    /**
     * Draws the same tree as func_78088_a, but passes partialTicks in the slot where that method
     * passes scale. The player argument is not read.
     */
    public void render(EntityPlayer player, float partialTicks)
    {
        this.ArcReactor.func_78785_a(partialTicks);
    }
}
