/*
 * Extends the player model with two bracelets, each made of four thin boxes at height 7 to 8 that
 * form a rectangular band. One group is rooted at bracelet1 and attached to the inherited part
 * field_78112_f. The other is rooted at bracelet5 and attached to field_78113_g, so each bracelet
 * follows that part's pivot and rotation. The class draws nothing itself: the bracelets appear
 * only when the superclass renders those two parts.
 */
package com.ralnonia.superheroes.client.models.items;

import com.ralnonia.legends.client.models.ModelPlayer;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelStarkBracelets extends ModelPlayer {

    ModelRenderer bracelet1;
    ModelRenderer bracelet2;
    ModelRenderer bracelet3;
    ModelRenderer bracelet4;
    ModelRenderer bracelet5;
    ModelRenderer bracelet6;
    ModelRenderer bracelet7;
    ModelRenderer bracelet8;


    public ModelStarkBracelets(float modelSize)
    {
        // The 64 by 32 passed here matches the texture size set on every bracelet part below.
        super(modelSize, 0, 64, 32);

            // All pivots are (0, 0, 0), so the child boxes share their root's space. In the first
            // bracelet, bracelet1 spans z -2.2 to -1.2 and bracelet2 spans z 1.2 to 2.2, both
            // across x -3 to 1. bracelet3 (x -3.1 to -2.1) and bracelet4 (x 0.2 to 1.2) close the
            // sides from z -2 to 2.
            bracelet1 = new ModelRenderer(this, 40, 13);
            bracelet1.func_78789_a(-3F, 7F, -2.2F, 4, 1, 1);
            bracelet1.func_78793_a(0F, 0F, 0F);
            bracelet1.func_78787_b(64, 32);
            bracelet1.field_78809_i = true;
            setRotation(bracelet1, 0F, 0F, 0F);
            bracelet2 = new ModelRenderer(this, 40, 13);
            bracelet2.func_78789_a(-3F, 7F, 1.2F, 4, 1, 1);
            bracelet2.func_78793_a(0F, 0F, 0F);
            bracelet2.func_78787_b(64, 32);
            bracelet2.field_78809_i = true;
            setRotation(bracelet2, 0F, 0F, 0F);
            bracelet3 = new ModelRenderer(this, 40, 7);
            bracelet3.func_78789_a(-3.1F, 7F, -2F, 1, 1, 4);
            bracelet3.func_78793_a(0F, 0F, 0F);
            bracelet3.func_78787_b(64, 32);
            bracelet3.field_78809_i = true;
            setRotation(bracelet3, 0F, 0F, 0F);
            bracelet4 = new ModelRenderer(this, 40, 7);
            bracelet4.func_78789_a(0.2F, 7F, -2F, 1, 1, 4);
            bracelet4.func_78793_a(0F, 0F, 0F);
            bracelet4.func_78787_b(64, 32);
            bracelet4.field_78809_i = true;
            setRotation(bracelet4, 0F, 0F, 0F);
            // The second group repeats the first shape shifted 2 units along +x, so bracelet7
            // spans x -1.1 to -0.1 and bracelet8 spans x 2.2 to 3.2. Its back strip starts at z
            // 1.1 instead of 1.2.
            bracelet5 = new ModelRenderer(this, 40, 13);
            bracelet5.func_78789_a(-1F, 7F, -2.2F, 4, 1, 1);
            bracelet5.func_78793_a(0F, 0F, 0F);
            bracelet5.func_78787_b(64, 32);
            bracelet5.field_78809_i = true;
            setRotation(bracelet5, 0F, 0F, 0F);
            bracelet6 = new ModelRenderer(this, 40, 13);
            bracelet6.func_78789_a(-1F, 7F, 1.1F, 4, 1, 1);
            bracelet6.func_78793_a(0F, 0F, 0F);
            bracelet6.func_78787_b(64, 32);
            bracelet6.field_78809_i = true;
            setRotation(bracelet6, 0F, 0F, 0F);
            bracelet7 = new ModelRenderer(this, 40, 7);
            bracelet7.func_78789_a(-1.1F, 7F, -2F, 1, 1, 4);
            bracelet7.func_78793_a(0F, 0F, 0F);
            bracelet7.func_78787_b(64, 32);
            bracelet7.field_78809_i = true;
            setRotation(bracelet7, 0F, 0F, 0F);
            bracelet8 = new ModelRenderer(this, 40, 7);
            bracelet8.func_78789_a(2.2F, 7F, -2F, 1, 1, 4);
            bracelet8.func_78793_a(0F, 0F, 0F);
            bracelet8.func_78787_b(64, 32);
            bracelet8.field_78809_i = true;
            setRotation(bracelet8, 0F, 0F, 0F);

       // bracelet2 to bracelet4 become children of bracelet1, and bracelet1 then becomes a child
       // of field_78112_f, so the whole group moves with that part.
       bracelet1.func_78792_a(bracelet2);
       bracelet1.func_78792_a(bracelet3);
       bracelet1.func_78792_a(bracelet4);
       field_78112_f.func_78792_a(bracelet1);

       bracelet5.func_78792_a(bracelet6);
       bracelet5.func_78792_a(bracelet7);
       bracelet5.func_78792_a(bracelet8);
       field_78113_g.func_78792_a(bracelet5);

    }

    /**
     * Delegates drawing to the superclass and then calls func_78087_a with the same arguments. No
     * bracelet part is drawn directly here.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

    }

    /**
     * Writes the three rotation angles in radians. Every call in this class passes zeros, which
     * keeps each part unrotated.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z)
    {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }
}
