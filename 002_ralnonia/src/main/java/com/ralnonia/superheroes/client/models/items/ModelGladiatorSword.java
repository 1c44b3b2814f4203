/*
 * Builds and draws a fixed model made of many textured boxes: a long blade box above a ringed
 * handle, with wide base pieces between them. The constructor creates every part, gives each one
 * box and, for some, a fixed tilt. It then links all the parts into one tree whose root is Base1.
 * Base1 holds the base pieces, Handle1 and Blade1. Blade1 holds the other blade pieces and
 * Pattern1, whose trim in turn holds Pattern16 and its mirror-image trim. Both draw methods render
 * only Base1, so the whole tree is drawn from there, and no angle is changed after construction.
 */
package com.ralnonia.superheroes.client.models.items;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelGladiatorSword extends ModelBase {
    /**
     * Base1 is the root of the part tree. Every other field is linked under it, either directly or
     * through another part, and it is the only part the draw methods render. Its rotation point
     * (0, -2, 0) is the origin from which its children's points are measured.
     */
    public ModelRenderer Base1;
    public ModelRenderer Base2;
    public ModelRenderer Base5;
    public ModelRenderer Base8;
    public ModelRenderer Base9;
    public ModelRenderer Base10;
    public ModelRenderer Base11;
    public ModelRenderer Base12;
    public ModelRenderer Base14;
    public ModelRenderer Base16;
    public ModelRenderer Base18;
    /**
     * Handle1 is the parent of all ten ring parts Handle2 to Handle11 and of HandleBase1. Its own
     * box is a 4 by 20 by 4 column running from y 0 to 20 in its local frame.
     */
    public ModelRenderer Handle1;
    /**
     * Blade1 is the parent of Blade2 to Blade7 and of Pattern1, so the whole trim tree sits in the
     * blade's frame.
     */
    public ModelRenderer Blade1;
    public ModelRenderer Base3;
    public ModelRenderer Base4;
    public ModelRenderer Base6;
    public ModelRenderer Base7;
    public ModelRenderer Base13;
    public ModelRenderer Base15;
    public ModelRenderer Base17;
    public ModelRenderer Base19;
    public ModelRenderer HandleBase1;
    public ModelRenderer Handle2;
    public ModelRenderer Handle3;
    public ModelRenderer Handle4;
    public ModelRenderer Handle5;
    public ModelRenderer Handle6;
    public ModelRenderer Handle7;
    public ModelRenderer Handle8;
    public ModelRenderer Handle9;
    public ModelRenderer Handle10;
    public ModelRenderer Handle11;
    public ModelRenderer HandleBase2;
    public ModelRenderer Blade2;
    public ModelRenderer Blade3;
    public ModelRenderer Blade4;
    public ModelRenderer Blade5;
    public ModelRenderer Blade6;
    public ModelRenderer Blade7;
    /**
     * Pattern1 is the parent of Pattern2 and of Pattern4 through Pattern16. Its one-wide boxes sit
     * at x 1.1 to 2.1, just outside one face of the blade.
     */
    public ModelRenderer Pattern1;
    public ModelRenderer Pattern2;
    public ModelRenderer Pattern4;
    public ModelRenderer Pattern5;
    public ModelRenderer Pattern6;
    public ModelRenderer Pattern7;
    public ModelRenderer Pattern8;
    public ModelRenderer Pattern9;
    public ModelRenderer Pattern10;
    public ModelRenderer Pattern11;
    public ModelRenderer Pattern12;
    public ModelRenderer Pattern13;
    public ModelRenderer Pattern14;
    public ModelRenderer Pattern15;
    /**
     * Pattern16 is the parent of Pattern17 through Pattern29 and repeats Pattern1's layout on the
     * opposite blade face: x 1.1 to 2.1 becomes -2.1 to -1.1, with y, z, sizes and angles
     * unchanged.
     */
    public ModelRenderer Pattern16;
    public ModelRenderer Pattern17;
    public ModelRenderer Pattern18;
    public ModelRenderer Pattern19;
    public ModelRenderer Pattern20;
    public ModelRenderer Pattern21;
    public ModelRenderer Pattern22;
    public ModelRenderer Pattern23;
    public ModelRenderer Pattern24;
    public ModelRenderer Pattern25;
    public ModelRenderer Pattern26;
    public ModelRenderer Pattern27;
    public ModelRenderer Pattern28;
    public ModelRenderer Pattern29;
    
    public ModelGladiatorSword() {
        // Each ModelRenderer reads these two values when it is constructed, so they must be
        // assigned before the first part below is created. A part built earlier would keep the
        // default size and map its texture differently.
        this.field_78090_t = 96;
        this.field_78089_u = 96;
        
        // Every part follows the same steps: construct it with this model and a texture offset (u,
        // v), set its rotation point, then add one box. The box arguments are the corner offset
        // from that point, three integer sizes, and a zero inflation. Worked example for Handle7:
        // corner (-2.5, 5, -2.5) with size 5 by 1 by 5 spans x -2.5 to 2.5, half a unit wider on
        // each side than Handle1's -2 to 2 core.
        Handle7 = new ModelRenderer(this, 0, 0);
        Handle7.func_78793_a(0.0F, 0.0F, 0.0F);
        Handle7.func_78790_a(-2.5F, 5.0F, -2.5F, 5, 1, 5, 0.0F);
        
        Base10 = new ModelRenderer(this, 0, 31);
        // field_78809_i is read when the box is added, so it has to be set before func_78790_a;
        // setting it afterwards would not affect this box. Base3, Base7, Base9, Base10, Base14,
        // Base15, Base16 and Base17 get the flag.
        Base10.field_78809_i = true;
        Base10.func_78793_a(0.0F, 0.0F, 0.0F);
        Base10.func_78790_a(-3.0F, -1.02F, -10.3F, 6, 2, 20, 0.0F);
        
        Handle6 = new ModelRenderer(this, 0, 0);
        Handle6.func_78793_a(0.0F, 0.0F, 0.0F);
        Handle6.func_78790_a(-2.5F, 7.0F, -2.5F, 5, 1, 5, 0.0F);
        
        // The tilt is applied about the part's rotation point, which is zero in Blade1's frame. So
        // the offset (y -37.9, z -29.9) is where the box sits before rotating, not where it ends
        // up.
        Blade4 = new ModelRenderer(this, 39, 54);
        Blade4.func_78793_a(0.0F, 0.0F, 0.0F);
        Blade4.func_78790_a(-2.02F, -37.9F, -29.9F, 4, 10, 14, 0.0F);
        // setRotateAngle takes radians, so -0.68294734 is about -39 degrees about the x axis.
        setRotateAngle(Blade4, -0.68294734F, 0.0F, 0.0F);
        
        // Pattern1 spans y -41 to 0, one unit shorter than Blade1's 42. Its x range of 1.1 to 2.1
        // pokes 0.1 past Blade1's face at x 2, so the trim shows on the surface.
        Pattern1 = new ModelRenderer(this, 32, 54);
        Pattern1.func_78793_a(0.0F, 0.0F, 0.0F);
        Pattern1.func_78790_a(1.1F, -41.0F, 0.0F, 1, 41, 1, 0.0F);
        
        Handle2 = new ModelRenderer(this, 0, 0);
        Handle2.func_78793_a(0.0F, 0.0F, 0.0F);
        Handle2.func_78790_a(-2.5F, 15.0F, -2.5F, 5, 1, 5, 0.0F);
        
        // Pattern2 and Pattern17 are a pair, at (1.1, -10, 4) and (-2.1, -10, 4). One-wide pairs
        // swap 1.1 for -2.1. Four-wide pairs such as Pattern7 (-1.9) and Pattern21 (-2.1) shift by
        // 0.2 instead, so they span -1.9 to 2.1 and -2.1 to 1.9.
        Pattern2 = new ModelRenderer(this, 32, 54);
        Pattern2.func_78793_a(0.0F, 0.0F, 0.0F);
        Pattern2.func_78790_a(1.1F, -10.0F, 4.0F, 1, 10, 1, 0.0F);
        
        // Blade2 and Blade4 start at x -2.02, Blade6 and Blade5 at -2.04, and Blade7 at -2.06.
        // Each is 4 wide, so its side faces lie 0.02 to 0.06 outside Blade1's -2 to 2 and do not
        // share a plane with Blade1's faces.
        Blade6 = new ModelRenderer(this, 0, 54);
        Blade6.func_78793_a(0.0F, 0.0F, 0.0F);
        Blade6.func_78790_a(-2.04F, -47.4F, -1.5F, 4, 5, 9, 0.0F);
        
        // Handle1's point (0, 3, 0) is added to Base1's (0, -2, 0), so its column runs from y 1 to
        // 21 in model space. All the rings and HandleBase1 are measured from that frame.
        Handle1 = new ModelRenderer(this, 0, 0);
        Handle1.func_78793_a(0.0F, 3.0F, 0.0F);
        Handle1.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 20, 4, 0.0F);
        
        // Base17 has no angle of its own but is linked under Base16, so it inherits Base16's
        // -0.33161256 yaw. Base13 under Base12, Base15 under Base14 and Base19 under Base18 work
        // the same way.
        Base17 = new ModelRenderer(this, 0, 29);
        Base17.field_78809_i = true;
        Base17.func_78793_a(0.0F, 0.0F, 0.0F);
        Base17.func_78790_a(-6.18F, -0.94F, -8.8F, 1, 2, 1, 0.0F);
        
        Base11 = new ModelRenderer(this, 0, 39);
        Base11.func_78793_a(0.0F, 0.0F, 0.0F);
        Base11.func_78790_a(-3.0F, -1.0F, 9.3F, 6, 2, 1, 0.0F);
        
        // Pattern15 and Pattern29 share y, z, size and angle, and differ only in x (-1.9 against
        // -2.1).
        Pattern15 = new ModelRenderer(this, 32, 54);
        Pattern15.func_78793_a(0.0F, 0.0F, 0.0F);
        Pattern15.func_78790_a(-1.9F, -51.1F, -21.0F, 4, 1, 1, 0.0F);
        setRotateAngle(Pattern15, -0.4553564F, 0.0F, 0.0F);
        
        // Blade3 tilts by a positive x angle while Blade2 and Blade4 tilt negatively, so these
        // pieces lean toward opposite z sides.
        Blade3 = new ModelRenderer(this, 39, 0);
        Blade3.func_78793_a(0.0F, 0.0F, 0.0F);
        Blade3.func_78790_a(-2.0F, -47.7F, 23.3F, 4, 16, 3, 0.0F);
        setRotateAngle(Blade3, 0.4098033F, 0.0F, 0.0F);
        
        Pattern29 = new ModelRenderer(this, 32, 54);
        Pattern29.func_78793_a(0.0F, 0.0F, 0.0F);
        Pattern29.func_78790_a(-2.1F, -51.1F, -21.0F, 4, 1, 1, 0.0F);
        setRotateAngle(Pattern29, -0.4553564F, 0.0F, 0.0F);
        
        // HandleBase1's point is zero, so HandleBase2's y 22.7 to 23.7 is in the same frame as
        // HandleBase1's 20 to 23 and overlaps its last 0.3 unit.
        HandleBase2 = new ModelRenderer(this, 0, 28);
        HandleBase2.func_78793_a(0.0F, 0.0F, 0.0F);
        HandleBase2.func_78790_a(-2.5F, 22.7F, -3.0F, 5, 1, 6, 0.0F);
        
        Pattern25 = new ModelRenderer(this, 27, 54);
        Pattern25.func_78793_a(0.0F, 0.0F, 0.0F);
        Pattern25.func_78790_a(-2.1F, -40.0F, -3.5F, 1, 1, 10, 0.0F);
        setRotateAngle(Pattern25, -0.091106184F, 0.0F, 0.0F);
        
        // Base13 and Base15 are 1 wide, at x -6.18 and 5.18. They span -6.18 to -5.18 and 5.18 to
        // 6.18, mirror images about x 0.
        Base13 = new ModelRenderer(this, 0, 29);
        Base13.func_78793_a(0.0F, 0.0F, 0.0F);
        Base13.func_78790_a(-6.18F, -0.94F, 7.8F, 1, 2, 1, 0.0F);
        
        Pattern4 = new ModelRenderer(this, 32, 54);
        Pattern4.func_78793_a(0.0F, 0.0F, 0.0F);
        Pattern4.func_78790_a(1.1F, -11.0F, -2.0F, 1, 1, 4, 0.0F);
        setRotateAngle(Pattern4, -0.27314404F, 0.0F, 0.0F);
        
        Blade7 = new ModelRenderer(this, 0, 69);
        Blade7.func_78793_a(0.0F, 0.0F, 0.0F);
        Blade7.func_78790_a(-2.06F, -51.4F, -3.8F, 4, 5, 5, 0.0F);
        setRotateAngle(Blade7, -0.091106184F, 0.0F, 0.0F);
        
        // Base5 (z 5.8 to 9.8) is the parent of Base6 and Base7, and Base2 (z -9.8 to -5.8) is the
        // parent of Base3 and Base4. Each four-box group sits at one end of Base1's length.
        Base5 = new ModelRenderer(this, 0, 29);
        Base5.func_78793_a(0.0F, 0.0F, 0.0F);
        Base5.func_78790_a(-2.5F, 0.02F, 5.8F, 5, 3, 4, 0.0F);
        
        Pattern8 = new ModelRenderer(this, 28, 54);
        Pattern8.func_78793_a(0.0F, 0.0F, 0.0F);
        Pattern8.func_78790_a(-1.9F, -21.0F, -10.6F, 4, 1, 6, 0.0F);
        setRotateAngle(Pattern8, -0.2268928F, 0.0F, 0.0F);
        
        // Base1's box runs from y 0 to 3 off its point at -2, so it spans y -2 to 1 in model
        // space. Blade1's point -1 adds to -2, putting the blade's 42-tall box at y -45 to -3.
        Base1 = new ModelRenderer(this, 0, 29);
        Base1.func_78793_a(0.0F, -2.0F, 0.0F);
        Base1.func_78790_a(-4.0F, 0.0F, -6.0F, 8, 3, 12, 0.0F);
        
        Base14 = new ModelRenderer(this, 0, 29);
        Base14.field_78809_i = true;
        Base14.func_78793_a(0.0F, 0.0F, 0.0F);
        // Base12, Base14, Base16 and Base18 sit at the corners x -6.2 or 4.2 and z 4.2 or -8.2.
        // Diagonal corners share an angle: Base14 and Base16 use -0.33161256, while Base12 and
        // Base18 use +0.33161256.
        Base14.func_78790_a(4.2F, -0.96F, 4.2F, 2, 2, 4, 0.0F);
        setRotateAngle(Base14, 0.0F, -0.33161256F, 0.0F);
        
        Blade5 = new ModelRenderer(this, 76, 55);
        Blade5.func_78793_a(0.0F, 0.0F, 0.0F);
        Blade5.func_78790_a(-2.04F, -35.7F, 0.2F, 4, 23, 3, 0.0F);
        setRotateAngle(Blade5, -0.13665928F, 0.0F, 0.0F);
        
        Pattern10 = new ModelRenderer(this, 27, 54);
        Pattern10.func_78793_a(0.0F, 0.0F, 0.0F);
        Pattern10.func_78790_a(1.1F, -30.4F, -8.0F, 1, 1, 4, 0.0F);
        setRotateAngle(Pattern10, -0.27314404F, 0.0F, 0.0F);
        
        Pattern27 = new ModelRenderer(this, 27, 54);
        Pattern27.func_78793_a(0.0F, 0.0F, 0.0F);
        Pattern27.func_78790_a(-2.1F, -41.0F, -9.4F, 4, 1, 7, 0.0F);
        setRotateAngle(Pattern27, -0.091106184F, 0.0F, 0.0F);
        
        Pattern6 = new ModelRenderer(this, 32, 54);
        Pattern6.func_78793_a(0.0F, 0.0F, 0.0F);
        Pattern6.func_78790_a(1.1F, -15.2F, 0.2F, 1, 1, 4, 0.0F);
        setRotateAngle(Pattern6, 0.27314404F, 0.0F, 0.0F);
        
        Pattern16 = new ModelRenderer(this, 32, 54);
        Pattern16.func_78793_a(0.0F, 0.0F, 0.0F);
        Pattern16.func_78790_a(-2.1F, -41.0F, 0.0F, 1, 41, 1, 0.0F);
        
        Pattern20 = new ModelRenderer(this, 32, 54);
        Pattern20.func_78793_a(0.0F, 0.0F, 0.0F);
        Pattern20.func_78790_a(-2.1F, -15.2F, 0.2F, 1, 1, 4, 0.0F);
        setRotateAngle(Pattern20, 0.27314404F, 0.0F, 0.0F);
        
        Handle5 = new ModelRenderer(this, 0, 0);
        Handle5.func_78793_a(0.0F, 0.0F, 0.0F);
        Handle5.func_78790_a(-2.5F, 9.0F, -2.5F, 5, 1, 5, 0.0F);
        
        Blade1 = new ModelRenderer(this, 53, 0);
        Blade1.func_78793_a(0.0F, -1.0F, 0.0F);
        Blade1.func_78790_a(-2.0F, -42.0F, -5.5F, 4, 42, 11, 0.0F);
        
        Handle3 = new ModelRenderer(this, 0, 0);
        Handle3.func_78793_a(0.0F, 0.0F, 0.0F);
        Handle3.func_78790_a(-2.5F, 13.0F, -2.5F, 5, 1, 5, 0.0F);
        
        Pattern26 = new ModelRenderer(this, 27, 54);
        Pattern26.func_78793_a(0.0F, 0.0F, 0.0F);
        Pattern26.func_78790_a(-2.1F, -39.7F, -8.2F, 4, 1, 1, 0.0F);
        setRotateAngle(Pattern26, -0.4553564F, 0.0F, 0.0F);
        
        Base16 = new ModelRenderer(this, 0, 29);
        Base16.field_78809_i = true;
        Base16.func_78793_a(0.0F, 0.0F, 0.0F);
        Base16.func_78790_a(-6.2F, -0.96F, -8.2F, 2, 2, 4, 0.0F);
        setRotateAngle(Base16, 0.0F, -0.33161256F, 0.0F);
        
        Pattern14 = new ModelRenderer(this, 32, 54);
        Pattern14.func_78793_a(0.0F, 0.0F, 0.0F);
        Pattern14.func_78790_a(1.1F, -54.6F, 3.4F, 1, 15, 1, 0.0F);
        
        // Base3, Base4, Base6 and Base7 follow the same corner scheme with ±0.3642502. Base4 and
        // Base6 are positive, Base3 and Base7 negative.
        Base6 = new ModelRenderer(this, 0, 29);
        Base6.func_78793_a(0.0F, 0.0F, 0.0F);
        Base6.func_78790_a(-5.9F, 0.04F, 4.2F, 2, 3, 4, 0.0F);
        setRotateAngle(Base6, 0.0F, 0.3642502F, 0.0F);
        
        Pattern11 = new ModelRenderer(this, 27, 54);
        Pattern11.func_78793_a(0.0F, 0.0F, 0.0F);
        Pattern11.func_78790_a(1.1F, -40.0F, -3.5F, 1, 1, 10, 0.0F);
        setRotateAngle(Pattern11, -0.091106184F, 0.0F, 0.0F);
        
        Base15 = new ModelRenderer(this, 0, 29);
        Base15.field_78809_i = true;
        Base15.func_78793_a(0.0F, 0.0F, 0.0F);
        Base15.func_78790_a(5.18F, -0.94F, 7.8F, 1, 2, 1, 0.0F);
        
        Pattern21 = new ModelRenderer(this, 27, 54);
        Pattern21.func_78793_a(0.0F, 0.0F, 0.0F);
        Pattern21.func_78790_a(-2.1F, -19.1F, -5.2F, 4, 1, 6, 0.0F);
        setRotateAngle(Pattern21, -0.27314404F, 0.0F, 0.0F);
        
        // Base8 and Base9 are matching 2 by 2 by 12 strips at x -4.5 to -2.5 and 2.5 to 4.5, using
        // the same texture offset (3, 30). Only Base9 is flagged.
        Base8 = new ModelRenderer(this, 3, 30);
        Base8.func_78793_a(0.0F, 0.0F, 0.0F);
        Base8.func_78790_a(-4.5F, -1.0F, -6.0F, 2, 2, 12, 0.0F);
        
        Base2 = new ModelRenderer(this, 0, 29);
        Base2.func_78793_a(0.0F, 0.0F, 0.0F);
        Base2.func_78790_a(-2.5F, 0.02F, -9.8F, 5, 3, 4, 0.0F);
        
        Pattern13 = new ModelRenderer(this, 27, 54);
        Pattern13.func_78793_a(0.0F, 0.0F, 0.0F);
        Pattern13.func_78790_a(-1.9F, -41.0F, -9.4F, 4, 1, 7, 0.0F);
        setRotateAngle(Pattern13, -0.091106184F, 0.0F, 0.0F);
        
        Pattern22 = new ModelRenderer(this, 28, 54);
        Pattern22.func_78793_a(0.0F, 0.0F, 0.0F);
        Pattern22.func_78790_a(-2.1F, -21.0F, -10.6F, 4, 1, 6, 0.0F);
        setRotateAngle(Pattern22, -0.2268928F, 0.0F, 0.0F);
        
        Base12 = new ModelRenderer(this, 0, 29);
        Base12.func_78793_a(0.0F, 0.0F, 0.0F);
        Base12.func_78790_a(-6.2F, -0.96F, 4.2F, 2, 2, 4, 0.0F);
        setRotateAngle(Base12, 0.0F, 0.33161256F, 0.0F);
        
        Base19 = new ModelRenderer(this, 0, 29);
        Base19.func_78793_a(0.0F, 0.0F, 0.0F);
        Base19.func_78790_a(5.18F, -0.94F, -8.8F, 1, 2, 1, 0.0F);
        
        Handle4 = new ModelRenderer(this, 0, 0);
        Handle4.func_78793_a(0.0F, 0.0F, 0.0F);
        Handle4.func_78790_a(-2.5F, 11.0F, -2.5F, 5, 1, 5, 0.0F);
        
        // The rings sit two units apart at odd y from 1 to 19, in this order: Handle9, 8, 7, 6, 5,
        // 4, 3, 2, 10, 11. A new ring needs its own field, box, and a link under Handle1.
        Handle9 = new ModelRenderer(this, 0, 0);
        Handle9.func_78793_a(0.0F, 0.0F, 0.0F);
        Handle9.func_78790_a(-2.5F, 1.0F, -2.5F, 5, 1, 5, 0.0F);
        
        Base3 = new ModelRenderer(this, 0, 29);
        Base3.field_78809_i = true;
        Base3.func_78793_a(0.0F, 0.0F, 0.0F);
        Base3.func_78790_a(-5.9F, 0.04F, -8.2F, 2, 3, 4, 0.0F);
        setRotateAngle(Base3, 0.0F, -0.3642502F, 0.0F);
        
        Handle8 = new ModelRenderer(this, 0, 0);
        Handle8.func_78793_a(0.0F, 0.0F, 0.0F);
        Handle8.func_78790_a(-2.5F, 3.0F, -2.5F, 5, 1, 5, 0.0F);
        
        Pattern5 = new ModelRenderer(this, 32, 54);
        Pattern5.func_78793_a(0.0F, 0.0F, 0.0F);
        Pattern5.func_78790_a(1.1F, -15.0F, -2.5F, 1, 15, 1, 0.0F);
        setRotateAngle(Pattern5, 0.091106184F, 0.0F, 0.0F);
        
        Base7 = new ModelRenderer(this, 0, 29);
        Base7.field_78809_i = true;
        Base7.func_78793_a(0.0F, 0.0F, 0.0F);
        Base7.func_78790_a(3.9F, 0.04F, 4.2F, 2, 3, 4, 0.0F);
        setRotateAngle(Base7, 0.0F, -0.3642502F, 0.0F);
        
        Handle10 = new ModelRenderer(this, 0, 0);
        Handle10.func_78793_a(0.0F, 0.0F, 0.0F);
        Handle10.func_78790_a(-2.5F, 17.0F, -2.5F, 5, 1, 5, 0.0F);
        
        Pattern28 = new ModelRenderer(this, 32, 54);
        Pattern28.func_78793_a(0.0F, 0.0F, 0.0F);
        Pattern28.func_78790_a(-2.1F, -54.6F, 3.4F, 1, 15, 1, 0.0F);
        
        Base9 = new ModelRenderer(this, 3, 30);
        Base9.field_78809_i = true;
        Base9.func_78793_a(0.0F, 0.0F, 0.0F);
        Base9.func_78790_a(2.5F, -1.0F, -6.0F, 2, 2, 12, 0.0F);
        
        // HandleBase1's y 20 to 23 begins exactly where Handle1's 20-long column ends.
        HandleBase1 = new ModelRenderer(this, 0, 28);
        HandleBase1.func_78793_a(0.0F, 0.0F, 0.0F);
        HandleBase1.func_78790_a(-3.0F, 20.0F, -3.5F, 6, 3, 7, 0.0F);
        
        Pattern17 = new ModelRenderer(this, 32, 54);
        Pattern17.func_78793_a(0.0F, 0.0F, 0.0F);
        Pattern17.func_78790_a(-2.1F, -10.0F, 4.0F, 1, 10, 1, 0.0F);
        
        Pattern18 = new ModelRenderer(this, 32, 54);
        Pattern18.func_78793_a(0.0F, 0.0F, 0.0F);
        Pattern18.func_78790_a(-2.1F, -11.0F, -2.0F, 1, 1, 4, 0.0F);
        setRotateAngle(Pattern18, -0.27314404F, 0.0F, 0.0F);
        
        Blade2 = new ModelRenderer(this, 39, 22);
        Blade2.func_78793_a(0.0F, 0.0F, 0.0F);
        Blade2.func_78790_a(-2.02F, -47.8F, -28.0F, 4, 16, 2, 0.0F);
        setRotateAngle(Blade2, -0.59184116F, 0.0F, 0.0F);
        
        Pattern23 = new ModelRenderer(this, 32, 54);
        Pattern23.func_78793_a(0.0F, 0.0F, 0.0F);
        Pattern23.func_78790_a(-2.1F, -30.4F, 3.4F, 1, 12, 1, 0.0F);
        
        Pattern19 = new ModelRenderer(this, 32, 54);
        Pattern19.func_78793_a(0.0F, 0.0F, 0.0F);
        Pattern19.func_78790_a(-2.1F, -15.0F, -2.5F, 1, 15, 1, 0.0F);
        setRotateAngle(Pattern19, 0.091106184F, 0.0F, 0.0F);
        
        Base4 = new ModelRenderer(this, 0, 29);
        Base4.func_78793_a(0.0F, 0.0F, 0.0F);
        Base4.func_78790_a(3.9F, 0.04F, -8.2F, 2, 3, 4, 0.0F);
        setRotateAngle(Base4, 0.0F, 0.3642502F, 0.0F);
        
        Base18 = new ModelRenderer(this, 0, 29);
        Base18.func_78793_a(0.0F, 0.0F, 0.0F);
        Base18.func_78790_a(4.2F, -0.96F, -8.2F, 2, 2, 4, 0.0F);
        setRotateAngle(Base18, 0.0F, 0.33161256F, 0.0F);
        
        Pattern7 = new ModelRenderer(this, 27, 54);
        Pattern7.func_78793_a(0.0F, 0.0F, 0.0F);
        Pattern7.func_78790_a(-1.9F, -19.1F, -5.2F, 4, 1, 6, 0.0F);
        setRotateAngle(Pattern7, -0.27314404F, 0.0F, 0.0F);
        
        Handle11 = new ModelRenderer(this, 0, 0);
        Handle11.func_78793_a(0.0F, 0.0F, 0.0F);
        Handle11.func_78790_a(-2.5F, 19.0F, -2.5F, 5, 1, 5, 0.0F);
        
        Pattern9 = new ModelRenderer(this, 32, 54);
        Pattern9.func_78793_a(0.0F, 0.0F, 0.0F);
        Pattern9.func_78790_a(1.1F, -30.4F, 3.4F, 1, 12, 1, 0.0F);
        
        Pattern24 = new ModelRenderer(this, 27, 54);
        Pattern24.func_78793_a(0.0F, 0.0F, 0.0F);
        Pattern24.func_78790_a(-2.1F, -30.4F, -8.0F, 1, 1, 4, 0.0F);
        setRotateAngle(Pattern24, -0.27314404F, 0.0F, 0.0F);
        
        Pattern12 = new ModelRenderer(this, 27, 54);
        Pattern12.func_78793_a(0.0F, 0.0F, 0.0F);
        Pattern12.func_78790_a(-1.9F, -39.7F, -8.2F, 4, 1, 1, 0.0F);
        setRotateAngle(Pattern12, -0.4553564F, 0.0F, 0.0F);
        
        
        // Each call makes its argument a child of the receiver, so the child is drawn along with
        // the parent and in the parent's frame. A part never linked would never be drawn, because
        // only Base1 is rendered. Link order does not matter for the final tree, since every link
        // is made before any drawing. For example, Pattern16 gains children before it is itself
        // linked to Pattern1.
        Handle1.func_78792_a(Handle7);
        Base1.func_78792_a(Base10);
        Handle1.func_78792_a(Handle6);
        Blade1.func_78792_a(Blade4);
        Blade1.func_78792_a(Pattern1);
        Handle1.func_78792_a(Handle2);
        Pattern1.func_78792_a(Pattern2);
        Blade1.func_78792_a(Blade6);
        // Linking Handle1 under Base1 adds Handle1's (0, 3, 0) to Base1's (0, -2, 0) for the whole
        // handle subtree.
        Base1.func_78792_a(Handle1);
        Base16.func_78792_a(Base17);
        Base1.func_78792_a(Base11);
        Pattern1.func_78792_a(Pattern15);
        Blade1.func_78792_a(Blade3);
        Pattern16.func_78792_a(Pattern29);
        HandleBase1.func_78792_a(HandleBase2);
        Pattern16.func_78792_a(Pattern25);
        Base12.func_78792_a(Base13);
        Pattern1.func_78792_a(Pattern4);
        Blade1.func_78792_a(Blade7);
        Base1.func_78792_a(Base5);
        Pattern1.func_78792_a(Pattern8);
        Base1.func_78792_a(Base14);
        Blade1.func_78792_a(Blade5);
        Pattern1.func_78792_a(Pattern10);
        Pattern16.func_78792_a(Pattern27);
        Pattern1.func_78792_a(Pattern6);
        // Pattern16 hangs under Pattern1 rather than directly under Blade1. Both points are zero,
        // so its frame is unchanged, and the mirrored trim is drawn whenever Pattern1 is.
        Pattern1.func_78792_a(Pattern16);
        Pattern16.func_78792_a(Pattern20);
        Handle1.func_78792_a(Handle5);
        // Blade1 becomes a child of Base1, so its point (0, -1, 0) is measured from Base1's point.
        Base1.func_78792_a(Blade1);
        Handle1.func_78792_a(Handle3);
        Pattern16.func_78792_a(Pattern26);
        Base1.func_78792_a(Base16);
        Pattern1.func_78792_a(Pattern14);
        Base5.func_78792_a(Base6);
        Pattern1.func_78792_a(Pattern11);
        Base14.func_78792_a(Base15);
        Pattern16.func_78792_a(Pattern21);
        Base1.func_78792_a(Base8);
        Base1.func_78792_a(Base2);
        Pattern1.func_78792_a(Pattern13);
        Pattern16.func_78792_a(Pattern22);
        Base1.func_78792_a(Base12);
        Base18.func_78792_a(Base19);
        Handle1.func_78792_a(Handle4);
        Handle1.func_78792_a(Handle9);
        Base2.func_78792_a(Base3);
        Handle1.func_78792_a(Handle8);
        Pattern1.func_78792_a(Pattern5);
        Base5.func_78792_a(Base7);
        Handle1.func_78792_a(Handle10);
        Pattern16.func_78792_a(Pattern28);
        Base1.func_78792_a(Base9);
        // HandleBase1 is linked under Handle1, not Base1, so it picks up Handle1's extra offset of
        // 3 along y.
        Handle1.func_78792_a(HandleBase1);
        Pattern16.func_78792_a(Pattern17);
        Pattern16.func_78792_a(Pattern18);
        Blade1.func_78792_a(Blade2);
        Pattern16.func_78792_a(Pattern23);
        Pattern16.func_78792_a(Pattern19);
        Base2.func_78792_a(Base4);
        Base1.func_78792_a(Base18);
        Pattern1.func_78792_a(Pattern7);
        Handle1.func_78792_a(Handle11);
        Pattern1.func_78792_a(Pattern9);
        Pattern16.func_78792_a(Pattern24);
        Pattern1.func_78792_a(Pattern12);
    }
    
    @Override
    public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        Base1.func_78785_a(scale);
    }
    
    /**
     * All three angles are replaced rather than added to, so a second call on the same part keeps
     * only the last values. The constructor passes only x for blade and trim parts and only y for
     * base parts.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
    
    /**
     * This draws the same tree as func_78088_a but needs no entity. The scale multiplies every box
     * size and offset.
     */
    public void render(float scale) {
        Base1.func_78785_a(scale);
    }
}
