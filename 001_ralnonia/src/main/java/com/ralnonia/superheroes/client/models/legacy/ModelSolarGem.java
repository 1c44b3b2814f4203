/*
 * Builds a crystal accessory worn on a player head. It is made of an 8-unit Head cube and four
 * 1-unit crystal cubes, all placed and angled once in the constructor and never changed after
 * that. Crystal2 holds the other three crystals as children. Both draw methods pass the scale to
 * Head and then to Crystal2.
 */
package com.ralnonia.superheroes.client.models.legacy;

import com.ralnonia.legends.client.models.ModelPlayer;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

public class ModelSolarGem extends ModelPlayer {
    public ModelRenderer Head;
    public ModelRenderer Crystal2;
    public ModelRenderer Crystal;
    public ModelRenderer Crystal3;
    /**
     * The field initializer runs after super(...) returns and before the constructor body, so this
     * part already exists when the constructor body first uses it.
     */
    public ModelRenderer Crystal4 = new ModelRenderer(this, 15, 80);
    
    public ModelSolarGem(float scale) {
    	super(scale, 0, 150, 100);
        	this.Crystal4.func_78793_a(0.0F, 0.0F, 0.0F);
        // The side pair mirror each other about x = 0 at the same y and z: Crystal4 spans x 2.43
        // to 3.43 and Crystal3 spans -3.43 to -2.43.
        this.Crystal4.func_78790_a(2.43F, -5.57F, -3.19F, 1, 1, 1, 0.0F);
        setRotateAngle(Crystal4, 0.0F, 0.6981317F, 0.0F);
        this.Head = new ModelRenderer(this, 0, 0);
        this.Head.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        this.Crystal = new ModelRenderer(this, 15, 80);
        this.Crystal.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Crystal.func_78790_a(-0.8F, -4.89F, -4.33F, 1, 1, 1, 0.0F);
        setRotateAngle(Crystal, 0.27030796F, 0.6035827F, 0.8236838F);
        this.Crystal2 = new ModelRenderer(this, 15, 80);
        this.Crystal2.func_78793_a(0.0F, 0.0F, 0.0F);
        // Crystal2 covers x -0.2 to 0.8 and Crystal covers -0.8 to 0.2, so the two centre crystals
        // overlap by 0.4 around x = 0.
        this.Crystal2.func_78790_a(-0.2F, -4.89F, -4.33F, 1, 1, 1, 0.0F);
        setRotateAngle(Crystal2, 0.0F, -0.34906584F, -0.34906584F);
        this.Crystal3 = new ModelRenderer(this, 15, 80);
        this.Crystal3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Crystal3.func_78790_a(-3.43F, -5.57F, -3.19F, 1, 1, 1, 0.0F);
        setRotateAngle(Crystal3, 0.22229676F, -0.075262904F, 0.6506925F);
        // Crystal2 is never added to Head. Because of that, each draw method must draw Head and
        // Crystal2 as two separate calls, or the cluster would not appear.
        this.Crystal2.func_78792_a(this.Crystal4);
        this.Crystal2.func_78792_a(this.Crystal);
        this.Crystal2.func_78792_a(this.Crystal3);
    }
    
    public void render(EntityPlayer player, float scale) {
        this.Head.func_78785_a(scale);
        this.Crystal2.func_78785_a(scale);
    }

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        this.Head.func_78785_a(scale);
        this.Crystal2.func_78785_a(scale);
	}
    
    /**
     * Writes the three floats as given, unchanged, into field_78795_f, field_78796_g and
     * field_78808_h of the part passed in.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
