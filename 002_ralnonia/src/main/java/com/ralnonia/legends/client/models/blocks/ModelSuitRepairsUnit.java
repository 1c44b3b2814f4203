/*
 * Builds a fixed, unanimated block model from 28 box parts and draws them. The constructor creates
 * every part, sets three floats on it with func_78793_a, passes func_78790_a three floats, three
 * integers and 0F, and hands three more values to setRotateAngle for most parts. Five right-hand
 * parts also set field_78809_i. Parts have no parent, so func_78088_a and renderModel each draw
 * the full list themselves, in the same order, and use only scale. The only state is the part
 * fields, which are written once in the constructor and only read afterwards.
 */
package com.ralnonia.legends.client.models.blocks;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelSuitRepairsUnit extends ModelBase {

    /**
     * There is one field per part, and all 28 are built in the constructor and drawn by both
     * render methods, so a new part needs an entry in all three places.
     */
    public ModelRenderer Base1;
    public ModelRenderer Base2;
    public ModelRenderer Base3;
    public ModelRenderer Base4;
    public ModelRenderer Base5;
    public ModelRenderer Base6;
    public ModelRenderer Base7;
    public ModelRenderer Pole1;
    public ModelRenderer Pole2;
    public ModelRenderer Pole3;
    public ModelRenderer Unit1;
    public ModelRenderer Unit2;
    public ModelRenderer Unit3;
    public ModelRenderer Unit4;
    public ModelRenderer SideThing1;
    public ModelRenderer SideThing2;
    public ModelRenderer SideThing3;
    public ModelRenderer SideThing4;
    public ModelRenderer Unit5;
    public ModelRenderer Unit6;
    public ModelRenderer Panel1;
    public ModelRenderer Panel2;
    public ModelRenderer Pipe1;
    public ModelRenderer Pipe2;
    public ModelRenderer Pipe3;
    public ModelRenderer Pipe4;
    public ModelRenderer Pipe5;
    public ModelRenderer Base8;

    /**
     * Builds the parts in the same order the render methods draw them; the declaration order of
     * the fields differs and has no effect.
     */
    public ModelSuitRepairsUnit()
    {
        // These two model fields are assigned before any part exists, so they are already set when
        // each part below is constructed with this model.
        field_78090_t = 128;
        field_78089_u = 64;

        Base3 = new ModelRenderer(this, 0, 30);
        Base3.func_78793_a(0F, 22F, -6.7F);
        Base3.func_78790_a(-4F, -1.8F, -3.7F, 8, 4, 4, 0F);
        setRotateAngle(Base3, -0.091106184F, 0F, 0F);
        Pole2 = new ModelRenderer(this, 43, 11);
        Pole2.func_78793_a(0F, 8.9F, 0F);
        Pole2.func_78790_a(-3F, -2F, -5.8F, 6, 3, 11, 0F);
        // Panel1 and Panel2 mirror each other about x = 0. The first-call x and the y value given
        // to setRotateAngle change sign, and the second call's start x moves from -7 to -1. Adding
        // first-call x to the range from start to start plus 8 gives -12.8..-4.8 and 4.8..12.8
        // before any angle is applied.
        Panel1 = new ModelRenderer(this, 76, 35);
        Panel1.func_78793_a(-5.8F, -1F, -6F);
        Panel1.func_78790_a(-7F, -5F, 0F, 8, 13, 2, 0F);
        setRotateAngle(Panel1, -0.13665928F, -0.18203785F, 0F);
        Unit2 = new ModelRenderer(this, 57, 41);
        Unit2.func_78793_a(0F, -2.7F, -3.3F);
        Unit2.func_78790_a(-2F, -3.7F, -4F, 4, 13, 10, 0F);
        setRotateAngle(Unit2, -0.091106184F, 0F, 0F);
        Base1 = new ModelRenderer(this, 0, 0);
        Base1.func_78793_a(0F, 20.5F, 0F);
        Base1.func_78790_a(-6F, -3.5F, -7.5F, 12, 7, 15, 0F);
        // Unit5 and Unit6 share texture offset, first-call values and setRotateAngle values. They
        // differ only in second-call start x: -5.8 with the integer 4 covers -5.8..-1.8, while 1.8
        // covers 1.8..5.8, one block on each side of x = 0.
        Unit6 = new ModelRenderer(this, 85, 39);
        Unit6.field_78809_i = true;
        Unit6.func_78793_a(0F, -2.7F, -3.3F);
        Unit6.func_78790_a(1.8F, -3.5F, -4.7F, 4, 14, 11, 0F);
        setRotateAngle(Unit6, -0.18203785F, 0F, 0F);
        Unit4 = new ModelRenderer(this, 39, 1);
        Unit4.func_78793_a(0F, -2.7F, -3.3F);
        Unit4.func_78790_a(-4F, -4.3F, -3.2F, 8, 1, 8, 0F);
        setRotateAngle(Unit4, -0.18203785F, 0F, 0F);
        SideThing4 = new ModelRenderer(this, 78, 15);
        // SideThing2/SideThing4 and SideThing1/SideThing3 are mirrored pairs. First-call x and the
        // z value for setRotateAngle change sign, and second-call start x moves from -4 to -1. For
        // example, SideThing2 covers -3 + (-4..1) = -7..-2 and SideThing4 covers 3 + (-1..4) =
        // 2..7.
        SideThing4.field_78809_i = true;
        SideThing4.func_78793_a(3F, 3.5F, 10F);
        SideThing4.func_78790_a(-1F, -4F, -2.5F, 5, 9, 5, 0F);
        setRotateAngle(SideThing4, -0.13665928F, 0F, 0.045553092F);
        // Pipe1 to Pipe4 share texture offset and second-call values. Pipe1/Pipe4 and Pipe2/Pipe3
        // are mirrored pairs in which first-call x and the z value for setRotateAngle change sign.
        // Unlike the other right-hand parts, Pipe3 and Pipe4 do not set field_78809_i.
        Pipe1 = new ModelRenderer(this, 98, 26);
        Pipe1.func_78793_a(-5.5F, 7F, 3F);
        Pipe1.func_78790_a(-1F, 0F, -1F, 2, 11, 2, 0F);
        setRotateAngle(Pipe1, -0.27314404F, 0F, -0.091106184F);
        SideThing2 = new ModelRenderer(this, 78, 15);
        SideThing2.func_78793_a(-3F, 3.5F, 10F);
        SideThing2.func_78790_a(-4F, -4F, -2.5F, 5, 9, 5, 0F);
        setRotateAngle(SideThing2, -0.13665928F, 0F, -0.045553092F);
        Base7 = new ModelRenderer(this, 0, 38);
        // Base7 and Base6 have identical second-call values and never go through setRotateAngle;
        // only first-call x differs, 6.5 against -6.5.
        Base7.field_78809_i = true;
        Base7.func_78793_a(6.5F, 20.5F, 2.1F);
        Base7.func_78790_a(-1F, -2.51F, -4.5F, 2, 6, 9, 0F);
        Panel2 = new ModelRenderer(this, 76, 35);
        Panel2.field_78809_i = true;
        Panel2.func_78793_a(5.8F, -1F, -6F);
        Panel2.func_78790_a(-1F, -5F, 0F, 8, 13, 2, 0F);
        setRotateAngle(Panel2, -0.13665928F, 0.18203785F, 0F);
        Base5 = new ModelRenderer(this, 24, 30);
        Base5.func_78793_a(0F, 22F, 6.7F);
        Base5.func_78790_a(-5F, -1.8F, -0.3F, 10, 4, 4, 0F);
        setRotateAngle(Base5, 0.091106184F, 0F, 0F);
        Unit3 = new ModelRenderer(this, 66, 0);
        Unit3.func_78793_a(0F, -1.1F, 2F);
        Unit3.func_78790_a(-3F, -3F, -0.8F, 6, 4, 11, 0F);
        setRotateAngle(Unit3, -0.5009095F, 0F, 0F);
        Pole3 = new ModelRenderer(this, 66, 15);
        Pole3.func_78793_a(0F, 6.7F, -5.4F);
        Pole3.func_78790_a(-1.5F, -0.9F, -1.7F, 3, 4, 3, 0F);
        setRotateAngle(Pole3, 0.4098033F, 0F, 0F);
        Base8 = new ModelRenderer(this, 93, 8);
        Base8.func_78793_a(0F, 20.5F, -1.7F);
        Base8.func_78790_a(-3F, -6F, -3.2F, 6, 3, 9, 0F);
        setRotateAngle(Base8, 0.091106184F, 0F, 0F);
        Pipe2 = new ModelRenderer(this, 98, 26);
        Pipe2.func_78793_a(-4.5F, 7F, 9.2F);
        Pipe2.func_78790_a(-1F, 0F, -1F, 2, 11, 2, 0F);
        setRotateAngle(Pipe2, -0.22759093F, 0F, -0.091106184F);
        Pipe4 = new ModelRenderer(this, 98, 26);
        Pipe4.func_78793_a(5.5F, 7F, 3F);
        Pipe4.func_78790_a(-1F, 0F, -1F, 2, 11, 2, 0F);
        setRotateAngle(Pipe4, -0.27314404F, 0F, 0.091106184F);
        Unit1 = new ModelRenderer(this, 9, 40);
        Unit1.func_78793_a(0F, 4.3F, 0.9F);
        Unit1.func_78790_a(-5.5F, -3F, -1.9F, 11, 6, 13, 0F);
        setRotateAngle(Unit1, -0.13665928F, 0F, 0F);
        SideThing1 = new ModelRenderer(this, 78, 15);
        SideThing1.func_78793_a(-3.7F, 2.5F, 3.6F);
        SideThing1.func_78790_a(-4F, -3.7F, -2.5F, 5, 9, 5, 0F);
        setRotateAngle(SideThing1, -0.13665928F, 0F, -0.045553092F);
        Base2 = new ModelRenderer(this, 0, 22);
        Base2.func_78793_a(0F, 20.5F, -6.7F);
        Base2.func_78790_a(-3F, -3.5F, -3F, 6, 4, 4, 0F);
        setRotateAngle(Base2, -0.22759093F, 0F, 0F);
        // Pipe5 is the only pipe with first-call x of 0, and it uses its own texture offset and
        // the integer 12 where the other pipes use 11.
        Pipe5 = new ModelRenderer(this, 106, 25);
        Pipe5.func_78793_a(0F, 7.7F, 10.3F);
        Pipe5.func_78790_a(-1F, 0F, -1F, 2, 12, 2, 0F);
        setRotateAngle(Pipe5, -0.13665928F, 0F, 0F);
        Pole1 = new ModelRenderer(this, 52, 25);
        Pole1.func_78793_a(0F, 17.1F, 5.4F);
        Pole1.func_78790_a(-3.5F, -10F, -2.5F, 7, 11, 5, 0F);
        setRotateAngle(Pole1, 0.27314404F, 0F, 0F);
        Base4 = new ModelRenderer(this, 20, 22);
        Base4.func_78793_a(0F, 20.5F, 6.7F);
        Base4.func_78790_a(-4.5F, -3.5F, -1F, 9, 4, 4, 0F);
        setRotateAngle(Base4, 0.22759093F, 0F, 0F);
        Unit5 = new ModelRenderer(this, 85, 39);
        Unit5.func_78793_a(0F, -2.7F, -3.3F);
        Unit5.func_78790_a(-5.8F, -3.5F, -4.7F, 4, 14, 11, 0F);
        setRotateAngle(Unit5, -0.18203785F, 0F, 0F);
        Pipe3 = new ModelRenderer(this, 98, 26);
        Pipe3.func_78793_a(4.5F, 7F, 9.2F);
        Pipe3.func_78790_a(-1F, 0F, -1F, 2, 11, 2, 0F);
        setRotateAngle(Pipe3, -0.22759093F, 0F, 0.091106184F);
        Base6 = new ModelRenderer(this, 0, 38);
        Base6.func_78793_a(-6.5F, 20.5F, 2.1F);
        Base6.func_78790_a(-1F, -2.51F, -4.5F, 2, 6, 9, 0F);
        SideThing3 = new ModelRenderer(this, 78, 15);
        SideThing3.field_78809_i = true;
        SideThing3.func_78793_a(3.7F, 2.5F, 3.6F);
        SideThing3.func_78790_a(-1F, -3.7F, -2.5F, 5, 9, 5, 0F);
        setRotateAngle(SideThing3, -0.13665928F, 0F, 0.045553092F);
    }

    /**
     * Draws every part scaled by scale, ignoring the entity and animation arguments. Because
     * parts have no parent, a part that is built but not listed here is never drawn.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Each part is drawn in the order listed and with the same scale; rotation and placement
        // come entirely from values fixed in the constructor.
        Base3.func_78785_a(scale);
        Pole2.func_78785_a(scale);
        Panel1.func_78785_a(scale);
        Unit2.func_78785_a(scale);
        Base1.func_78785_a(scale);
        Unit6.func_78785_a(scale);
        Unit4.func_78785_a(scale);
        SideThing4.func_78785_a(scale);
        Pipe1.func_78785_a(scale);
        SideThing2.func_78785_a(scale);
        Base7.func_78785_a(scale);
        Panel2.func_78785_a(scale);
        Base5.func_78785_a(scale);
        Unit3.func_78785_a(scale);
        Pole3.func_78785_a(scale);
        Base8.func_78785_a(scale);
        Pipe2.func_78785_a(scale);
        Pipe4.func_78785_a(scale);
        Unit1.func_78785_a(scale);
        SideThing1.func_78785_a(scale);
        Base2.func_78785_a(scale);
        Pipe5.func_78785_a(scale);
        Pole1.func_78785_a(scale);
        Base4.func_78785_a(scale);
        Unit5.func_78785_a(scale);
        Pipe3.func_78785_a(scale);
        Base6.func_78785_a(scale);
        SideThing3.func_78785_a(scale);
    }

    /**
     * Overwrites all three fields on every call, so passing 0F for y and z clears anything set
     * there before. Pole2, Base1, Base6 and Base7 never pass through here and keep whatever those
     * fields hold after construction.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
    {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    /**
     * Draws the same 28 parts, in the same order, as func_78088_a but takes only scale, so it can
     * be called with no entity at hand. If either list changes and the other does not, the two
     * paths draw different models.
     */
    public void renderModel(float scale){
        Base3.func_78785_a(scale);
        Pole2.func_78785_a(scale);
        Panel1.func_78785_a(scale);
        Unit2.func_78785_a(scale);
        Base1.func_78785_a(scale);
        Unit6.func_78785_a(scale);
        Unit4.func_78785_a(scale);
        SideThing4.func_78785_a(scale);
        Pipe1.func_78785_a(scale);
        SideThing2.func_78785_a(scale);
        Base7.func_78785_a(scale);
        Panel2.func_78785_a(scale);
        Base5.func_78785_a(scale);
        Unit3.func_78785_a(scale);
        Pole3.func_78785_a(scale);
        Base8.func_78785_a(scale);
        Pipe2.func_78785_a(scale);
        Pipe4.func_78785_a(scale);
        Unit1.func_78785_a(scale);
        SideThing1.func_78785_a(scale);
        Base2.func_78785_a(scale);
        Pipe5.func_78785_a(scale);
        Pole1.func_78785_a(scale);
        Base4.func_78785_a(scale);
        Unit5.func_78785_a(scale);
        Pipe3.func_78785_a(scale);
        Base6.func_78785_a(scale);
        SideThing3.func_78785_a(scale);
    }

}
