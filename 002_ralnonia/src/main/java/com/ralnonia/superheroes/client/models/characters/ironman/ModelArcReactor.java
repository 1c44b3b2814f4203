/*
 * Builds a small chest model on top of ModelPlayer. It has one ArcReactor part with four cover
 * parts hung under it as children, plus a separate body part. Both render methods draw only
 * ArcReactor and body, so the covers are drawn through their parent, and any parts inherited from
 * ModelPlayer are not drawn here. The covers get fixed tilts through setRotateAngle in the
 * constructor, and nothing in this class changes them later.
 */
package com.ralnonia.superheroes.client.models.characters.ironman;

import com.ralnonia.legends.client.models.ModelPlayer;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelArcReactor extends ModelPlayer {
    
    /**
     * Created at declaration, so it already exists when the constructor body runs after super
     * returns.
     */
    public ModelRenderer ArcReactor = new ModelRenderer(this, 14, 43);
    public ModelRenderer ArcCover1;
    public ModelRenderer ArcCover2;
    public ModelRenderer ArcCover3;
    public ModelRenderer ArcCover4;
    public ModelRenderer body;
    
    public ModelArcReactor(float expand)
    {
    	super(expand, 0, 64, 64);
    	this.ArcReactor.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArcReactor.func_78790_a(-1F, 2F, -2.6F, 2, 2, 1, 0.0F);
        this.ArcCover4 = new ModelRenderer(this, 24, 43);
        // ArcCover4 and ArcCover2 set field_78809_i, while ArcCover3 and ArcCover1 share their
        // texture offsets and leave it unset.
        this.ArcCover4.field_78809_i = true;
        this.ArcCover4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArcCover4.func_78790_a(-1F, 4F, -1F, 2, 1, 1, 0.0F);
        // ArcCover3 gets this angle with the opposite sign on the same axis, and ArcCover1 and
        // ArcCover2 do the same on the second axis, so each pair tilts symmetrically.
        this.setRotateAngle(ArcCover4, -0.3642502F, 0.0F, 0.0F);
        this.ArcCover1 = new ModelRenderer(this, 20, 43);
        this.ArcCover1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArcCover1.func_78790_a(-2.7F, 2F, -2F, 1, 2, 1, 0.0F);
        this.setRotateAngle(ArcCover1, 0.0F, -0.3642502F, 0.0F);
        this.ArcCover3 = new ModelRenderer(this, 24, 43);
        this.ArcCover3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArcCover3.func_78790_a(-1F, 0.6F, -3F, 2, 1, 1, 0.0F);
        this.setRotateAngle(ArcCover3, 0.3642502F, 0.0F, 0.0F);
        this.body = new ModelRenderer(this, 16, 16);
        this.body.func_78793_a(0.0F, 0.0F, 0.0F);
        this.body.func_78790_a(-4F, 0.0F, -2F, 8, 12, 4, 0.0F);
        this.ArcCover2 = new ModelRenderer(this, 20, 43);
        this.ArcCover2.field_78809_i = true;
        this.ArcCover2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArcCover2.func_78790_a(1.7F, 2F, -2F, 1, 2, 1, 0.0F);
        this.setRotateAngle(ArcCover2, 0.0F, 0.3642502F, 0.0F);
        // Attaching the covers is what gets them drawn, because render and func_78088_a call only
        // ArcReactor and body; an unattached cover would never appear.
        this.ArcReactor.func_78792_a(this.ArcCover4);
        this.ArcReactor.func_78792_a(this.ArcCover1);
        this.ArcReactor.func_78792_a(this.ArcCover3);
        this.ArcReactor.func_78792_a(this.ArcCover2);
    }
    
    /**
     * Makes the same two calls as func_78088_a, taking only the entity and scale; the entity is
     * not used.
     */
    public void render(Entity entity, float scale)
    {
        this.ArcReactor.func_78785_a(scale);
        this.body.func_78785_a(scale);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        this.ArcReactor.func_78785_a(scale);
        this.body.func_78785_a(scale);
    }

    /**
     * Writes x, y and z straight into the part's three angle fields, replacing any earlier values.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
    {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
