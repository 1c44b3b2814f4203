/*
 * Describes a workbench model made of twenty top-level parts plus a lamp arm chained under Lamp2.
 * The constructor builds every box, tilts the lamp pieces through setRotateAngle and links the
 * chain. func_78088_a and renderModel then draw the same twenty roots in the same order, and Lamp3
 * to Lamp7 appear only through Lamp2. renderModel needs only a scale, so it can be used where no
 * entity is at hand.
 */
package com.ralnonia.legends.client.models.blocks;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelLegacyWorkbench extends ModelBase {
    public ModelRenderer Table1;
    public ModelRenderer TableLeg1;
    public ModelRenderer TableLeg2;
    public ModelRenderer TableLeg3;
    public ModelRenderer TableLeg4;
    public ModelRenderer Table2;
    public ModelRenderer FrontDoor1;
    public ModelRenderer FrontDoor2;
    public ModelRenderer BackDoor1;
    public ModelRenderer BackDoor2;
    public ModelRenderer SideDoor1;
    public ModelRenderer SideDoor2;
    public ModelRenderer Top;
    public ModelRenderer Plate;
    public ModelRenderer Holder1;
    public ModelRenderer Holder2;
    public ModelRenderer Holder3;
    public ModelRenderer Holder4;
    public ModelRenderer Lamp1;
    public ModelRenderer Lamp2;
    public ModelRenderer Lamp3;
    public ModelRenderer Lamp4;
    public ModelRenderer Lamp5;
    public ModelRenderer Lamp6;
    public ModelRenderer Lamp7;

    public ModelLegacyWorkbench() {
        // Assigned before the first part is created, so the texture size is in place for every
        // ModelRenderer built with this model below.
        field_78090_t = 120;
        field_78089_u = 80;

        Plate = new ModelRenderer(this, 46, 40);
        // Most parts share the pivot 0,5,0, so their boxes are offset 5 along y. Table1 at y 0
        // with height 1 spans 5 to 6, Table2 at y 14 spans 19 to 20, and the legs from y 1 with
        // height 18 run from 6 to 24.
        Plate.func_78793_a(0F, 5F, 0F);
        Plate.func_78790_a(-20.4F, -0.5F, -2.7F, 13, 1, 7, 0F);
        TableLeg3 = new ModelRenderer(this, 0, 34);
        // field_78809_i is set only on TableLeg3, TableLeg2, FrontDoor2 and BackDoor2. Each shares
        // its texture offset (0,34 or 8,34) with an unflagged twin: TableLeg1, TableLeg4,
        // FrontDoor1 or BackDoor1.
        TableLeg3.field_78809_i = true;
        TableLeg3.func_78793_a(0F, 5F, 0F);
        TableLeg3.func_78790_a(-19.5F, 1F, -7.5F, 2, 18, 2, 0F);
        Holder1 = new ModelRenderer(this, 79, 42);
        Holder1.func_78793_a(0F, 5F, 0F);
        Holder1.func_78790_a(10.1F, -2.7F, -9.3F, 5, 3, 2, 0F);
        Lamp6 = new ModelRenderer(this, 54, 60);
        // Lamp6, Lamp5 and Lamp7 pivot at 0,0,0, so they sit at Lamp4's joint and share its turn.
        // Lamp6 (y -9.3 to -8.3) and Lamp7 (y 0.3 to 1.3) cap the two ends of Lamp5, which spans
        // -9 to 1.
        Lamp6.func_78793_a(0F, 0F, 0F);
        Lamp6.func_78790_a(-1.5F, -9.3F, -1.6F, 3, 1, 1, 0F);
        Lamp4 = new ModelRenderer(this, 36, 60);
        // As a child of Lamp3, this pivot is taken relative to Lamp3's. It repeats Lamp3's own
        // 0,-6.9,-0.2 offset, moving the joint another 6.9 along y.
        Lamp4.func_78793_a(0F, -6.9F, -0.2F);
        Lamp4.func_78790_a(-2F, -9.5F, -1F, 4, 11, 2, 0F);
        setRotateAngle(Lamp4, 0F, 0.7285004F, 0F);
        BackDoor1 = new ModelRenderer(this, 8, 34);
        BackDoor1.func_78793_a(0F, 5F, 0F);
        BackDoor1.func_78790_a(-18F, 1F, 5.7F, 18, 13, 1, 0F);
        Holder3 = new ModelRenderer(this, 67, 35);
        Holder3.func_78793_a(0F, 5F, 0F);
        Holder3.func_78790_a(11.5F, -0.4F, -10.2F, 2, 1, 4, 0F);
        Table1 = new ModelRenderer(this, 0, 17);
        Table1.func_78793_a(0F, 5F, 0F);
        Table1.func_78790_a(-20F, 0F, -8F, 40, 1, 16, 0F);
        SideDoor2 = new ModelRenderer(this, 0, 48);
        SideDoor2.func_78793_a(0F, 5F, 0F);
        SideDoor2.func_78790_a(17.3F, 0.5F, -6F, 1, 14, 12, 0F);
        Top = new ModelRenderer(this, 14, 48);
        Top.func_78793_a(0F, 5F, 0F);
        // Starting at y -11 with height 11 and pivot 5, Top spans -6 to 5. It ends exactly where
        // Table1 begins and stands at the back at z 6.5.
        Top.func_78790_a(-19.5F, -11F, 6.5F, 39, 11, 1, 0F);
        SideDoor1 = new ModelRenderer(this, 0, 48);
        SideDoor1.func_78793_a(0F, 5F, 0F);
        SideDoor1.func_78790_a(-18.3F, 0.5F, -6F, 1, 14, 12, 0F);
        Holder2 = new ModelRenderer(this, 79, 37);
        Holder2.func_78793_a(0F, 5F, 0F);
        Holder2.func_78790_a(10.1F, -2.7F, -6.3F, 5, 3, 2, 0F);
        FrontDoor2 = new ModelRenderer(this, 8, 34);
        FrontDoor2.field_78809_i = true;
        FrontDoor2.func_78793_a(0F, 5F, 0F);
        FrontDoor2.func_78790_a(0F, 1F, -6.7F, 18, 13, 1, 0F);
        TableLeg4 = new ModelRenderer(this, 0, 34);
        TableLeg4.func_78793_a(0F, 5F, 0F);
        TableLeg4.func_78790_a(17.5F, 1F, -7.5F, 2, 18, 2, 0F);
        FrontDoor1 = new ModelRenderer(this, 8, 34);
        FrontDoor1.func_78793_a(0F, 5F, 0F);
        FrontDoor1.func_78790_a(-18F, 1F, -6.7F, 18, 13, 1, 0F);
        TableLeg2 = new ModelRenderer(this, 0, 34);
        TableLeg2.field_78809_i = true;
        TableLeg2.func_78793_a(0F, 5F, 0F);
        TableLeg2.func_78790_a(17.5F, 1F, 5.5F, 2, 18, 2, 0F);
        Lamp3 = new ModelRenderer(this, 32, 64);
        Lamp3.func_78793_a(0F, -6.9F, -0.2F);
        Lamp3.func_78790_a(-0.5F, -7.5F, -0.5F, 1, 8, 1, 0F);
        setRotateAngle(Lamp3, 0F, 0F, -1.3658947F);
        Lamp5 = new ModelRenderer(this, 48, 60);
        Lamp5.func_78793_a(0F, 0F, 0F);
        Lamp5.func_78790_a(-1F, -9F, -1.5F, 2, 10, 1, 0F);
        TableLeg1 = new ModelRenderer(this, 0, 34);
        TableLeg1.func_78793_a(0F, 5F, 0F);
        TableLeg1.func_78790_a(-19.5F, 1F, 5.5F, 2, 18, 2, 0F);
        Lamp2 = new ModelRenderer(this, 26, 64);
        // Lamp2 is the root of the arm. Its pivot 14.6,-6.4,7.1 lies inside Lamp1's block, which
        // with pivot 5 spans x 13.3 to 16.3, y -6.6 to -4.6 and z 6 to 8, so the arm rises from
        // that base.
        Lamp2.func_78793_a(14.6F, -6.4F, 7.1F);
        Lamp2.func_78790_a(-1F, -7.5F, -0.5F, 2, 8, 1, 0F);
        // 0.774 radians is about 44 degrees about x. Lamp3 then adds about -78 degrees about z,
        // and Lamp4 about 42 degrees about y, each turn applied on top of its parent's.
        setRotateAngle(Lamp2, 0.7740535F, 0F, 0F);
        Lamp1 = new ModelRenderer(this, 26, 60);
        Lamp1.func_78793_a(0F, 5F, 0F);
        Lamp1.func_78790_a(13.3F, -11.6F, 6F, 3, 2, 2, 0F);
        Holder4 = new ModelRenderer(this, 63, 34);
        Holder4.func_78793_a(0F, 5F, 0F);
        Holder4.func_78790_a(12F, -0.8F, -10.8F, 1, 5, 1, 0F);
        Lamp7 = new ModelRenderer(this, 54, 60);
        Lamp7.func_78793_a(0F, 0F, 0F);
        Lamp7.func_78790_a(-1.5F, 0.3F, -1.6F, 3, 1, 1, 0F);
        BackDoor2 = new ModelRenderer(this, 8, 34);
        BackDoor2.field_78809_i = true;
        BackDoor2.func_78793_a(0F, 5F, 0F);
        BackDoor2.func_78790_a(0F, 1F, 5.7F, 18, 13, 1, 0F);
        Table2 = new ModelRenderer(this, 0, 0);
        Table2.func_78793_a(0F, 5F, 0F);
        Table2.func_78790_a(-20F, 14F, -8F, 40, 1, 16, 0F);


        // Links are made by reference, so Lamp5 can take Lamp6 before Lamp4 takes Lamp5. The
        // resulting chain is Lamp2, Lamp3, Lamp4, Lamp5, with Lamp6 and Lamp7 both under Lamp5.
        // Drawing any of these children directly as well would add a second copy.
        Lamp5.func_78792_a(Lamp6);
        Lamp3.func_78792_a(Lamp4);
        Lamp2.func_78792_a(Lamp3);
        Lamp4.func_78792_a(Lamp5);
        Lamp5.func_78792_a(Lamp7);
    }




    /**
     * The twenty calls here and in renderModel are separate copies of the same list. A part added
     * later must be listed in both, or the two ways of drawing will differ.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
                       float netHeadYaw, float headPitch, float scale)
    {
        Plate.func_78785_a(scale);
        TableLeg3.func_78785_a(scale);
        Holder1.func_78785_a(scale);
        BackDoor1.func_78785_a(scale);
        Holder3.func_78785_a(scale);
        Table1.func_78785_a(scale);
        SideDoor2.func_78785_a(scale);
        Top.func_78785_a(scale);
        SideDoor1.func_78785_a(scale);
        Holder2.func_78785_a(scale);
        FrontDoor2.func_78785_a(scale);
        TableLeg4.func_78785_a(scale);
        FrontDoor1.func_78785_a(scale);
        TableLeg2.func_78785_a(scale);
        TableLeg1.func_78785_a(scale);
        // This one call also draws Lamp3 to Lamp7, through the links made in the constructor.
        Lamp2.func_78785_a(scale);
        Lamp1.func_78785_a(scale);
        Holder4.func_78785_a(scale);
        BackDoor2.func_78785_a(scale);
        Table2.func_78785_a(scale);

    }

    /**
     * Overwrites the three angle fields of the given part. The constructor calls this after each
     * lamp box is added, and nothing here resets the values, so they hold for every later draw.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
    {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    /**
     * Issues the same twenty calls as func_78088_a, for callers that have a scale but no entity or
     * motion values.
     */
    public void renderModel(float scale){
        Plate.func_78785_a(scale);
        TableLeg3.func_78785_a(scale);
        Holder1.func_78785_a(scale);
        BackDoor1.func_78785_a(scale);
        Holder3.func_78785_a(scale);
        Table1.func_78785_a(scale);
        SideDoor2.func_78785_a(scale);
        Top.func_78785_a(scale);
        SideDoor1.func_78785_a(scale);
        Holder2.func_78785_a(scale);
        FrontDoor2.func_78785_a(scale);
        TableLeg4.func_78785_a(scale);
        FrontDoor1.func_78785_a(scale);
        TableLeg2.func_78785_a(scale);
        TableLeg1.func_78785_a(scale);
        Lamp2.func_78785_a(scale);
        Lamp1.func_78785_a(scale);
        Holder4.func_78785_a(scale);
        BackDoor2.func_78785_a(scale);
        Table2.func_78785_a(scale);
    }
}
