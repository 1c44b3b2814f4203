/*
 * Builds a fixed model of textured boxes and draws all of it with one call. The constructor
 * creates every ModelRenderer and gives each one box. It turns eight of the parts about X, then
 * links all of them with func_78792_a into one tree whose root is BodyBase1. func_78088_a draws
 * only BodyBase1, so a part appears on screen only if it can be reached from BodyBase1 through
 * those links. The shape does not depend on the entity or motion arguments of func_78088_a.
 * Callers can change it between draws through the public fields or setRotateAngle.
 */
package com.ralnonia.starwars.client.models.lightsabers;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

import org.lwjgl.opengl.GL11;

public class ModelSpectreBody extends ModelBase {

    /**
     * Root of the whole tree and the only part drawn directly. Its 10 by 32 by 10 box spans x and
     * z from -5 to 5. BodyPart2 to BodyPart5 add a 1-unit panel from 5 to 6 on each of its four
     * sides.
     */
    public ModelRenderer BodyBase1;
    public ModelRenderer BodyPart2;
    public ModelRenderer BodyPart3;
    public ModelRenderer BodyPart4;
    public ModelRenderer BodyPart5;
    /**
     * Handle1 to Handle31 (there is no Handle5) are all linked directly under BodyBase1. Handle6
     * is a 12-unit core from y 16 to 32, with Handle1 to Handle4 on its faces. Above it, five
     * discs start at y 0, 4, 7, 10 and 13, and each has four strips reaching out to plus or minus
     * 7. This leaves 1-unit gaps between the bands, such as y 3 to 4.
     */
    public ModelRenderer Handle1;
    public ModelRenderer Handle2;
    public ModelRenderer Handle3;
    public ModelRenderer Handle4;
    public ModelRenderer Handle6;
    public ModelRenderer Handle7;
    public ModelRenderer Handle8;
    public ModelRenderer Handle9;
    public ModelRenderer Handle10;
    public ModelRenderer Handle11;
    public ModelRenderer Handle12;
    public ModelRenderer Handle13;
    public ModelRenderer Handle14;
    public ModelRenderer Handle15;
    public ModelRenderer Handle16;
    public ModelRenderer Handle17;
    public ModelRenderer Handle18;
    public ModelRenderer Handle19;
    public ModelRenderer Handle20;
    public ModelRenderer Handle21;
    public ModelRenderer Handle22;
    public ModelRenderer Handle23;
    public ModelRenderer Handle24;
    public ModelRenderer Handle25;
    public ModelRenderer Handle26;
    public ModelRenderer Handle27;
    public ModelRenderer Handle28;
    public ModelRenderer Handle29;
    public ModelRenderer Handle30;
    public ModelRenderer Handle31;
    /**
     * ExtraMain is the only link between BodyBase1 and the Extra parts. Extra1, Extra3 and Extra5
     * hang from it, and every other Extra part hangs from one of those three, sometimes several
     * levels down, as in Extra5, Extra6, Extra24, Extra25.
     */
    public ModelRenderer ExtraMain;
    public ModelRenderer Extra1;
    public ModelRenderer Extra3;
    public ModelRenderer Extra5;
    public ModelRenderer Extra2;
    public ModelRenderer Extra26;
    public ModelRenderer Extra28;
    public ModelRenderer Extra4;
    public ModelRenderer Extra27;
    public ModelRenderer Extra29;
    public ModelRenderer Extra6;
    public ModelRenderer Extra7;
    public ModelRenderer Extra8;
    public ModelRenderer Extra9;
    public ModelRenderer Extra10;
    public ModelRenderer Extra11;
    public ModelRenderer Extra12;
    public ModelRenderer Extra17;
    public ModelRenderer Extra20;
    public ModelRenderer Extra23;
    public ModelRenderer Extra24;
    public ModelRenderer Extra25;
    public ModelRenderer Extra15;
    public ModelRenderer Extra13;
    public ModelRenderer Extra14;
    public ModelRenderer Extra16;
    public ModelRenderer Extra18;
    public ModelRenderer Extra19;
    public ModelRenderer Extra21;
    public ModelRenderer Extra22;

    /**
     * Creation order, link order and field order all differ. Only the parent chosen in each
     * func_78792_a call decides the tree. Every part is created before the first link, so each
     * link receives a built part.
     */
    public ModelSpectreBody() {
        // Both 200 values are set before the first new ModelRenderer(this, ...), and every part is
        // built with this model as its owner. The texture offsets used below go up to 160 and 150,
        // which lies inside this 200 by 200 range.
        field_78090_t = 200;
        field_78089_u = 200;
        // Every part follows the same steps: construct it with two texture offsets, call
        // func_78793_a, then add one box with func_78790_a. The box takes a float corner and three
        // integer sizes. For example, Handle14 starts at (-3, 7, 6) with sizes 6, 2, 1, so it ends
        // at (3, 9, 7).
        Handle14 = new ModelRenderer(this, 102, 40);
        Handle14.func_78793_a(0.0F, 0.0F, 0.0F);
        Handle14.func_78790_a(-3.0F, 7.0F, 6.0F, 6, 2, 1, 0.0F);
        Handle20 = new ModelRenderer(this, 104, 40);
        Handle20.func_78793_a(0.0F, 0.0F, 0.0F);
        Handle20.func_78790_a(-7.0F, 4.0F, -3.0F, 1, 2, 6, 0.0F);
        // Extra6 runs from z -37 to -26, meeting the front face of Extra5 at -26. Because it is
        // linked under Extra5, it moves with Extra5.
        Extra6 = new ModelRenderer(this, 70, 102);
        Extra6.func_78793_a(0.0F, 0.0F, 0.0F);
        Extra6.func_78790_a(-4.5F, 1.0F, -37.0F, 9, 27, 11, 0.0F);
        Extra16 = new ModelRenderer(this, 154, 0);
        Extra16.func_78793_a(0.0F, 0.0F, 0.0F);
        Extra16.func_78790_a(-3.5F, 66.0F, -26.1F, 7, 10, 1, 0.0F);
        Handle16 = new ModelRenderer(this, 102, 40);
        Handle16.func_78793_a(0.0F, 0.0F, 0.0F);
        Handle16.func_78790_a(-3.0F, 0.0F, 6.0F, 6, 3, 1, 0.0F);
        Extra22 = new ModelRenderer(this, 159, 85);
        Extra22.func_78793_a(0.0F, 0.0F, 0.0F);
        Extra22.func_78790_a(-7.0F, 66.0F, -32.0F, 3, 7, 5, 0.0F);
        Handle12 = new ModelRenderer(this, 102, 40);
        Handle12.func_78793_a(0.0F, 0.0F, 0.0F);
        Handle12.func_78790_a(-3.0F, 13.0F, 6.0F, 6, 2, 1, 0.0F);
        Extra19 = new ModelRenderer(this, 159, 85);
        Extra19.func_78793_a(0.0F, 0.0F, 0.0F);
        Extra19.func_78790_a(4.0F, 66.0F, -32.0F, 3, 7, 5, 0.0F);
        Handle15 = new ModelRenderer(this, 104, 40);
        Handle15.func_78793_a(0.0F, 0.0F, 0.0F);
        Handle15.func_78790_a(-3.0F, 4.0F, 6.0F, 6, 2, 1, 0.0F);
        Extra1 = new ModelRenderer(this, 0, 90);
        Extra1.func_78793_a(0.0F, 0.0F, 0.0F);
        // Extra1 spans x 4.5 to 7.5, and Extra3 spans -7.5 to -4.5. They form a left and right
        // pair of 3 by 20 by 30 slabs either side of Extra5, whose 9-wide box covers -4.5 to 4.5.
        Extra1.func_78790_a(4.5F, 0.0F, -23.0F, 3, 20, 30, 0.0F);
        Extra29 = new ModelRenderer(this, 0, 0);
        // field_78809_i is set before the box call on each of the six parts that use it: Extra29,
        // Handle8, Extra3, Handle30, Handle28 and Extra27. Keep it ahead of func_78790_a when
        // editing, since in the library a box takes the flag's value when it is added.
        Extra29.field_78809_i = true;
        Extra29.func_78793_a(0.0F, 0.0F, 0.0F);
        // Extra29 spans x -8.3 to -7.3, the mirror of Extra28's 7.3 to 8.3. Both get the same X
        // angle, but Extra29 hangs from Extra3 and Extra28 hangs from Extra1.
        Extra29.func_78790_a(-8.3F, 3.3F, -10.9F, 1, 2, 2, 0.0F);
        // All eight setRotateAngle calls here pass 0 for y and z, so each tilt is about X only.
        // Calling it after the box is added works because it only writes angle fields.
        setRotateAngle(Extra29, 0.7853982F, 0.0F, 0.0F);
        Handle2 = new ModelRenderer(this, 0, 35);
        Handle2.func_78793_a(0.0F, 0.0F, 0.0F);
        Handle2.func_78790_a(-3.0F, 16.0F, 6.0F, 6, 16, 1, 0.0F);
        Handle3 = new ModelRenderer(this, 1, 35);
        Handle3.func_78793_a(0.0F, 0.0F, 0.0F);
        Handle3.func_78790_a(6.0F, 16.0F, -3.0F, 1, 16, 6, 0.0F);
        // Handle31 is the tallest disc, 3 units from y 0 to 3; the four discs below it are 2 units
        // each. Its four side strips, Handle16, Handle26, Handle21 and Handle11, are 3 units tall
        // to match.
        Handle31 = new ModelRenderer(this, 102, 35);
        Handle31.func_78793_a(0.0F, 0.0F, 0.0F);
        Handle31.func_78790_a(-6.0F, 0.0F, -6.0F, 12, 3, 12, 0.0F);
        Handle1 = new ModelRenderer(this, 0, 35);
        Handle1.func_78793_a(0.0F, 0.0F, 0.0F);
        Handle1.func_78790_a(-3.0F, 16.0F, -7.0F, 6, 16, 1, 0.0F);
        Handle21 = new ModelRenderer(this, 102, 40);
        Handle21.func_78793_a(0.0F, 0.0F, 0.0F);
        Handle21.func_78790_a(-7.0F, 0.0F, -3.0F, 1, 3, 6, 0.0F);
        Extra25 = new ModelRenderer(this, 60, 55);
        Extra25.func_78793_a(0.0F, 0.0F, 0.0F);
        Extra25.func_78790_a(-3.0F, 8.0F, -38.6F, 6, 6, 1, 0.0F);
        Extra5 = new ModelRenderer(this, 0, 107);
        Extra5.func_78793_a(0.0F, 0.0F, 0.0F);
        Extra5.func_78790_a(-4.5F, 1.0F, -26.0F, 9, 17, 21, 0.0F);
        Extra2 = new ModelRenderer(this, 0, 104);
        Extra2.func_78793_a(0.0F, 0.0F, 0.0F);
        Extra2.func_78790_a(4.6F, 4.0F, -26.0F, 3, 12, 8, 0.0F);
        // Extra2 (x 4.6 to 7.6) and Extra4 (x -7.6 to -4.6) share the same negative X angle and
        // sit on Extra1 and Extra3 respectively. Change both together to keep the sides symmetric.
        // Extra11 uses the same size of angle with the opposite sign.
        setRotateAngle(Extra2, -0.22759093F, 0.0F, 0.0F);
        Extra15 = new ModelRenderer(this, 154, 0);
        Extra15.func_78793_a(0.0F, 0.0F, 0.0F);
        Extra15.func_78790_a(-3.5F, 43.0F, -35.0F, 7, 33, 1, 0.0F);
        // Only ExtraMain and BodyBase1 get non-zero values in func_78793_a. ExtraMain's -46 on y
        // applies within BodyBase1, whose own -8 comes first. So moving BodyBase1 moves the whole
        // model, while changing ExtraMain's value shifts only the Extra subtree.
        ExtraMain = new ModelRenderer(this, 0, 104);
        ExtraMain.func_78793_a(0.0F, -46.0F, 0.0F);
        ExtraMain.func_78790_a(-6.5F, 0.0F, 6.0F, 13, 21, 2, 0.0F);
        Handle27 = new ModelRenderer(this, 102, 34);
        Handle27.func_78793_a(0.0F, 0.0F, 0.0F);
        Handle27.func_78790_a(-6.0F, 13.0F, -6.0F, 12, 2, 12, 0.0F);
        Handle18 = new ModelRenderer(this, 104, 40);
        Handle18.func_78793_a(0.0F, 0.0F, 0.0F);
        Handle18.func_78790_a(-7.0F, 10.0F, -3.0F, 1, 2, 6, 0.0F);
        Handle23 = new ModelRenderer(this, 104, 40);
        Handle23.func_78793_a(0.0F, 0.0F, 0.0F);
        Handle23.func_78790_a(-3.0F, 10.0F, -7.0F, 6, 2, 1, 0.0F);
        Handle9 = new ModelRenderer(this, 102, 40);
        Handle9.func_78793_a(0.0F, 0.0F, 0.0F);
        Handle9.func_78790_a(6.0F, 7.0F, -3.0F, 1, 2, 6, 0.0F);
        BodyPart4 = new ModelRenderer(this, 140, 150);
        BodyPart4.func_78793_a(0.0F, 0.0F, 0.0F);
        BodyPart4.func_78790_a(-6.0F, 0.0F, -3.0F, 1, 32, 6, 0.0F);
        Extra11 = new ModelRenderer(this, 112, 28);
        Extra11.func_78793_a(0.0F, 0.0F, 0.0F);
        Extra11.func_78790_a(-5.02F, -8.4F, -38.1F, 10, 7, 2, 0.0F);
        setRotateAngle(Extra11, 0.22759093F, 0.0F, 0.0F);
        Extra24 = new ModelRenderer(this, 42, 55);
        Extra24.func_78793_a(0.0F, 0.0F, 0.0F);
        Extra24.func_78790_a(-3.5F, 7.5F, -38.0F, 7, 7, 1, 0.0F);
        Extra18 = new ModelRenderer(this, 159, 85);
        Extra18.func_78793_a(0.0F, 0.0F, 0.0F);
        Extra18.func_78790_a(4.0F, 65.0F, -27.0F, 3, 9, 8, 0.0F);
        // Handle6 fills x and z from -6 to 6. Handle1 to Handle4 are 1-unit panels on its faces at
        // plus or minus 6 to 7, over the same y 16 to 32.
        Handle6 = new ModelRenderer(this, 149, 53);
        Handle6.func_78793_a(0.0F, 0.0F, 0.0F);
        Handle6.func_78790_a(-6.0F, 16.0F, -6.0F, 12, 16, 12, 0.0F);
        Handle4 = new ModelRenderer(this, 0, 35);
        Handle4.func_78793_a(0.0F, 0.0F, 0.0F);
        Handle4.func_78790_a(-7.0F, 16.0F, -3.0F, 1, 16, 6, 0.0F);
        Extra23 = new ModelRenderer(this, 159, 85);
        Extra23.func_78793_a(0.0F, 0.0F, 0.0F);
        Extra23.func_78790_a(-4.0F, 64.5F, -14.0F, 8, 7, 8, 0.0F);
        Extra9 = new ModelRenderer(this, 75, 123);
        Extra9.func_78793_a(0.0F, 0.0F, 0.0F);
        Extra9.func_78790_a(-4.52F, 10.8F, -45.0F, 9, 10, 6, 0.0F);
        setRotateAngle(Extra9, 0.4098033F, 0.0F, 0.0F);
        // Extra17, Extra18 and Extra19 form a chain on the +x side at x 4 to 7, each linked under
        // the one before. Extra20, Extra21 and Extra22 mirror it at -7 to -4 and are chained the
        // same way. Both chains hang from Extra5.
        Extra17 = new ModelRenderer(this, 159, 85);
        Extra17.func_78793_a(0.0F, 0.0F, 0.0F);
        Extra17.func_78790_a(4.0F, 64.5F, -19.0F, 3, 10, 16, 0.0F);
        // The -8 on y applies to the root, so it offsets every part in the tree.
        BodyBase1 = new ModelRenderer(this, 89, 150);
        BodyBase1.func_78793_a(0.0F, -8.0F, 0.0F);
        BodyBase1.func_78790_a(-5.0F, 0.0F, -5.0F, 10, 32, 10, 0.0F);
        Handle7 = new ModelRenderer(this, 102, 40);
        Handle7.func_78793_a(0.0F, 0.0F, 0.0F);
        Handle7.func_78790_a(6.0F, 13.0F, -3.0F, 1, 2, 6, 0.0F);
        Handle29 = new ModelRenderer(this, 102, 35);
        Handle29.func_78793_a(0.0F, 0.0F, 0.0F);
        Handle29.func_78790_a(-6.0F, 7.0F, -6.0F, 12, 2, 12, 0.0F);
        Extra28 = new ModelRenderer(this, 0, 0);
        Extra28.func_78793_a(0.0F, 0.0F, 0.0F);
        Extra28.func_78790_a(7.3F, 3.3F, -10.9F, 1, 2, 2, 0.0F);
        setRotateAngle(Extra28, 0.7853982F, 0.0F, 0.0F);
        Handle8 = new ModelRenderer(this, 104, 40);
        Handle8.field_78809_i = true;
        Handle8.func_78793_a(0.0F, 0.0F, 0.0F);
        Handle8.func_78790_a(6.0F, 10.0F, -3.0F, 1, 2, 6, 0.0F);
        BodyPart2 = new ModelRenderer(this, 160, 150);
        BodyPart2.func_78793_a(0.0F, 0.0F, 0.0F);
        BodyPart2.func_78790_a(-3.0F, 0.0F, -6.0F, 6, 32, 1, 0.0F);
        Handle25 = new ModelRenderer(this, 104, 40);
        Handle25.func_78793_a(0.0F, 0.0F, 0.0F);
        Handle25.func_78790_a(-3.0F, 4.0F, -7.0F, 6, 2, 1, 0.0F);
        Extra21 = new ModelRenderer(this, 159, 85);
        Extra21.func_78793_a(0.0F, 0.0F, 0.0F);
        Extra21.func_78790_a(-7.0F, 65.0F, -27.0F, 3, 9, 8, 0.0F);
        BodyPart5 = new ModelRenderer(this, 140, 150);
        BodyPart5.func_78793_a(0.0F, 0.0F, 0.0F);
        BodyPart5.func_78790_a(5.0F, 0.0F, -3.0F, 1, 32, 6, 0.0F);
        Handle10 = new ModelRenderer(this, 104, 40);
        Handle10.func_78793_a(0.0F, 0.0F, 0.0F);
        Handle10.func_78790_a(6.0F, 4.0F, -3.0F, 1, 2, 6, 0.0F);
        Extra26 = new ModelRenderer(this, 0, 30);
        Extra26.func_78793_a(0.0F, 0.0F, 0.0F);
        Extra26.func_78790_a(7.0F, 8.0F, -6.0F, 1, 4, 4, 0.0F);
        Extra10 = new ModelRenderer(this, 112, 28);
        Extra10.func_78793_a(0.0F, 0.0F, 0.0F);
        Extra10.func_78790_a(-5.0F, 0.0F, -37.0F, 10, 7, 10, 0.0F);
        Handle24 = new ModelRenderer(this, 102, 40);
        Handle24.func_78793_a(0.0F, 0.0F, 0.0F);
        Handle24.func_78790_a(-3.0F, 7.0F, -7.0F, 6, 2, 1, 0.0F);
        Handle11 = new ModelRenderer(this, 102, 40);
        Handle11.func_78793_a(0.0F, 0.0F, 0.0F);
        Handle11.func_78790_a(6.0F, 0.0F, -3.0F, 1, 3, 6, 0.0F);
        // Extra12 is the parent of Extra13 to Extra16. Its box runs 40 units down from y 37 to 77,
        // and its four children lie between y 37 and 76.
        Extra12 = new ModelRenderer(this, 154, 0);
        Extra12.func_78793_a(0.0F, 0.0F, 0.0F);
        Extra12.func_78790_a(-3.5F, 37.0F, -34.1F, 7, 40, 8, 0.0F);
        BodyPart3 = new ModelRenderer(this, 160, 150);
        BodyPart3.func_78793_a(0.0F, 0.0F, 0.0F);
        BodyPart3.func_78790_a(-3.0F, 0.0F, 5.0F, 6, 32, 1, 0.0F);
        Handle22 = new ModelRenderer(this, 102, 40);
        Handle22.func_78793_a(0.0F, 0.0F, 0.0F);
        Handle22.func_78790_a(-3.0F, 13.0F, -7.0F, 6, 2, 1, 0.0F);
        Handle26 = new ModelRenderer(this, 102, 40);
        Handle26.func_78793_a(0.0F, 0.0F, 0.0F);
        Handle26.func_78790_a(-3.0F, 0.0F, -7.0F, 6, 3, 1, 0.0F);
        Extra14 = new ModelRenderer(this, 154, 0);
        Extra14.func_78793_a(0.0F, 0.0F, 0.0F);
        Extra14.func_78790_a(-3.5F, 37.0F, -26.1F, 7, 27, 1, 0.0F);
        Extra13 = new ModelRenderer(this, 154, 0);
        Extra13.func_78793_a(0.0F, 0.0F, 0.0F);
        Extra13.func_78790_a(-3.5F, 50.5F, -10.0F, 7, 4, 1, 0.0F);
        // Extra13 is the only child of Extra12 with an angle. Its parent stays unturned, so the
        // tilt affects Extra13 alone.
        setRotateAngle(Extra13, -0.5009095F, 0.0F, 0.0F);
        Handle17 = new ModelRenderer(this, 102, 40);
        Handle17.func_78793_a(0.0F, 0.0F, 0.0F);
        Handle17.func_78790_a(-7.0F, 13.0F, -3.0F, 1, 2, 6, 0.0F);
        // Extra3 carries the flag and mirrors Extra1 in position. Its children Extra29, Extra4 and
        // Extra27 are likewise the x-mirrors of Extra1's children Extra28, Extra2 and Extra26.
        Extra3 = new ModelRenderer(this, 0, 90);
        Extra3.field_78809_i = true;
        Extra3.func_78793_a(0.0F, 0.0F, 0.0F);
        Extra3.func_78790_a(-7.5F, 0.0F, -23.0F, 3, 20, 30, 0.0F);
        Extra7 = new ModelRenderer(this, 117, 103);
        Extra7.func_78793_a(0.0F, 0.0F, 0.0F);
        Extra7.func_78790_a(-4.52F, -4.8F, -36.5F, 9, 6, 13, 0.0F);
        setRotateAngle(Extra7, 0.68294734F, 0.0F, 0.0F);
        Handle30 = new ModelRenderer(this, 102, 35);
        Handle30.field_78809_i = true;
        Handle30.func_78793_a(0.0F, 0.0F, 0.0F);
        Handle30.func_78790_a(-6.0F, 4.0F, -6.0F, 12, 2, 12, 0.0F);
        Extra4 = new ModelRenderer(this, 0, 104);
        Extra4.func_78793_a(0.0F, 0.0F, 0.0F);
        Extra4.func_78790_a(-7.6F, 4.0F, -26.0F, 3, 12, 8, 0.0F);
        setRotateAngle(Extra4, -0.22759093F, 0.0F, 0.0F);
        Handle28 = new ModelRenderer(this, 102, 34);
        Handle28.field_78809_i = true;
        Handle28.func_78793_a(0.0F, 0.0F, 0.0F);
        Handle28.func_78790_a(-6.0F, 10.0F, -6.0F, 12, 2, 12, 0.0F);
        Handle19 = new ModelRenderer(this, 102, 40);
        Handle19.func_78793_a(0.0F, 0.0F, 0.0F);
        Handle19.func_78790_a(-7.0F, 7.0F, -3.0F, 1, 2, 6, 0.0F);
        Extra20 = new ModelRenderer(this, 159, 85);
        Extra20.func_78793_a(0.0F, 0.0F, 0.0F);
        Extra20.func_78790_a(-7.0F, 64.5F, -19.0F, 3, 10, 16, 0.0F);
        Extra27 = new ModelRenderer(this, 0, 30);
        Extra27.field_78809_i = true;
        Extra27.func_78793_a(0.0F, 0.0F, 0.0F);
        Extra27.func_78790_a(-8.0F, 8.0F, -6.0F, 1, 4, 4, 0.0F);
        Extra8 = new ModelRenderer(this, 112, 79);
        Extra8.func_78793_a(0.0F, 0.0F, 0.0F);
        Extra8.func_78790_a(-4.5F, 28.0F, -34.0F, 9, 12, 8, 0.0F);
        Handle13 = new ModelRenderer(this, 104, 40);
        Handle13.func_78793_a(0.0F, 0.0F, 0.0F);
        Handle13.func_78790_a(-3.0F, 10.0F, 6.0F, 6, 2, 1, 0.0F);

        // Each of the 64 parts other than BodyBase1 is linked exactly once, so every part has one
        // parent. A part left out of this block would be created but never drawn.
        BodyBase1.func_78792_a(Handle14);
        BodyBase1.func_78792_a(Handle20);
        Extra5.func_78792_a(Extra6);
        Extra12.func_78792_a(Extra16);
        BodyBase1.func_78792_a(Handle16);
        Extra21.func_78792_a(Extra22);
        BodyBase1.func_78792_a(Handle12);
        Extra18.func_78792_a(Extra19);
        BodyBase1.func_78792_a(Handle15);
        ExtraMain.func_78792_a(Extra1);
        Extra3.func_78792_a(Extra29);
        BodyBase1.func_78792_a(Handle2);
        BodyBase1.func_78792_a(Handle3);
        BodyBase1.func_78792_a(Handle31);
        BodyBase1.func_78792_a(Handle1);
        BodyBase1.func_78792_a(Handle21);
        Extra24.func_78792_a(Extra25);
        ExtraMain.func_78792_a(Extra5);
        Extra1.func_78792_a(Extra2);
        Extra12.func_78792_a(Extra15);
        // This is the only link for ExtraMain, so removing it detaches every Extra part from
        // drawing.
        BodyBase1.func_78792_a(ExtraMain);
        BodyBase1.func_78792_a(Handle27);
        BodyBase1.func_78792_a(Handle18);
        BodyBase1.func_78792_a(Handle23);
        BodyBase1.func_78792_a(Handle9);
        BodyBase1.func_78792_a(BodyPart4);
        Extra5.func_78792_a(Extra11);
        Extra6.func_78792_a(Extra24);
        Extra17.func_78792_a(Extra18);
        BodyBase1.func_78792_a(Handle6);
        BodyBase1.func_78792_a(Handle4);
        Extra5.func_78792_a(Extra23);
        Extra5.func_78792_a(Extra9);
        Extra5.func_78792_a(Extra17);
        BodyBase1.func_78792_a(Handle7);
        BodyBase1.func_78792_a(Handle29);
        Extra1.func_78792_a(Extra28);
        BodyBase1.func_78792_a(Handle8);
        BodyBase1.func_78792_a(BodyPart2);
        BodyBase1.func_78792_a(Handle25);
        Extra20.func_78792_a(Extra21);
        BodyBase1.func_78792_a(BodyPart5);
        BodyBase1.func_78792_a(Handle10);
        Extra1.func_78792_a(Extra26);
        Extra5.func_78792_a(Extra10);
        BodyBase1.func_78792_a(Handle24);
        BodyBase1.func_78792_a(Handle11);
        // Extra12 is linked under Extra5 after its own four children were attached. The order does
        // not matter because drawing happens only later, in func_78088_a.
        Extra5.func_78792_a(Extra12);
        BodyBase1.func_78792_a(BodyPart3);
        BodyBase1.func_78792_a(Handle22);
        BodyBase1.func_78792_a(Handle26);
        Extra12.func_78792_a(Extra14);
        Extra12.func_78792_a(Extra13);
        BodyBase1.func_78792_a(Handle17);
        ExtraMain.func_78792_a(Extra3);
        Extra5.func_78792_a(Extra7);
        BodyBase1.func_78792_a(Handle30);
        Extra3.func_78792_a(Extra4);
        BodyBase1.func_78792_a(Handle28);
        BodyBase1.func_78792_a(Handle19);
        Extra5.func_78792_a(Extra20);
        Extra3.func_78792_a(Extra27);
        Extra5.func_78792_a(Extra8);
        BodyBase1.func_78792_a(Handle13);
    }

    /**
     * Draws the whole model by drawing its root. Of the arguments, only scale is passed on.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // The push and pop around the draw keep any GL matrix changes made while drawing the tree
        // from carrying over to whatever is drawn next.
        GL11.glPushMatrix();
        // Drawing BodyBase1 also draws its children, and through them all 65 parts. scale reaches
        // each of them through this one call.
        this.BodyBase1.func_78785_a(scale);
        GL11.glPopMatrix();
    }

    /**
     * Writes the three angle fields directly, replacing any earlier values rather than adding to
     * them. It is public, so callers can also change a part's angles after construction, before
     * the next draw.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
