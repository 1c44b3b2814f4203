/*
 * Builds a player-shaped armor model for a Red Robin suit and draws it with two extras: a cape
 * made of thin strips and an eye overlay. The constructor creates the suit's boxes and hangs them
 * on the base model's head, arm, leg and body parts, so they follow those parts' poses. Each
 * render call draws the base model, poses it, then calls the static renderCape, which picks a
 * texture by the armor item's wear and gliding state and bends the cape from the wearer's
 * interpolated motion; the same method also draws a still cape for a stand entity. The eye overlay
 * comes last, only for a player wearing the suit while capeMovement holds, blue or white depending
 * on two ability properties.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class ModelRedRobin extends ModelPlayer {

	/**
	 * Cape textures come in three wear tiers (0, 1, 2) chosen in renderCape from the item's
	 * damage; the cape_gliding set replaces them while the player glides.
	 */
	private static ResourceLocation cape0 = new ResourceLocation("sum:textures/models/armors/redrobin/default/redrobin_cape_0.png");
	private static ResourceLocation cape1 = new ResourceLocation("sum:textures/models/armors/redrobin/default/redrobin_cape_1.png");
	private static ResourceLocation cape2 = new ResourceLocation("sum:textures/models/armors/redrobin/default/redrobin_cape_2.png");
	private static ResourceLocation cape_gliding0 = new ResourceLocation("sum:textures/models/armors/redrobin/default/redrobin_cape_gliding_0.png");
	private static ResourceLocation cape_gliding1 = new ResourceLocation("sum:textures/models/armors/redrobin/default/redrobin_cape_gliding_1.png");
	private static ResourceLocation cape_gliding2 = new ResourceLocation("sum:textures/models/armors/redrobin/default/redrobin_cape_gliding_2.png");
	/**
	 * renderEyes binds eyes_blue for the tag "blue" and eyes_white for any other tag.
	 */
	private static ResourceLocation eyes_blue = new ResourceLocation("sum:textures/models/armors/redrobin/default/redrobin_blue_eyes.png");
	private static ResourceLocation eyes_white = new ResourceLocation("sum:textures/models/armors/redrobin/default/redrobin_white_eyes.png");
	
			//Fields
		    public ModelRenderer Head;
		    public ModelRenderer Body;
		    public ModelRenderer RightArm;
		    public ModelRenderer LeftArm;
		    public ModelRenderer RightLeg;
		    public ModelRenderer LeftLeg;
		    public ModelRenderer Cape;
		    /**
		     * Belt, Logo and Connect pieces are the suit's detail boxes; every one of them is made
		     * a child of Body in the constructor.
		     */
		    public ModelRenderer Belt1;
		    public ModelRenderer Belt2;
		    public ModelRenderer Belt3;
		    public ModelRenderer Belt4;
		    public ModelRenderer Belt5;
		    public ModelRenderer Belt6;
		    public ModelRenderer Belt7;
		    public ModelRenderer Belt8;
		    public ModelRenderer Belt9;
		    public ModelRenderer Belt10;
		    public ModelRenderer Belt12;
		    public ModelRenderer Belt14;
		    public ModelRenderer Logo1;
		    public ModelRenderer Logo2;
		    public ModelRenderer Logo3;
		    public ModelRenderer Logo4;
		    public ModelRenderer Logo5;
		    public ModelRenderer Logo6;
		    public ModelRenderer Logo7;
		    public ModelRenderer Logo8;
		    public ModelRenderer Logo9;
		    public ModelRenderer Logo10;
		    public ModelRenderer Logo11;
		    public ModelRenderer Connect1;
		    public ModelRenderer Connect2;
		    public ModelRenderer Connect3;
		    public ModelRenderer Connect4;
		    public ModelRenderer Connect5;
		    public ModelRenderer Connect6;
		    public ModelRenderer Connect7;
		    public ModelRenderer Connect8;
		    public ModelRenderer Connect9;
		    public ModelRenderer Belt15;
		    public ModelRenderer Connect10;
		    public ModelRenderer Connect11;
		    public ModelRenderer Connect12;
		    public ModelRenderer Connect13;
		    public ModelRenderer Connect14;
		    public ModelRenderer Connect15;
		    public ModelRenderer Connect16;
		    public ModelRenderer Connect17;
		    public ModelRenderer Connect18;
		    public ModelRenderer Connect19;
		    public ModelRenderer Connect20;
		    public ModelRenderer Connect21;
		    public ModelRenderer Connect22;
		    public ModelRenderer Connect23;
		    public ModelRenderer Connect24;
		    public ModelRenderer Connect25;
		    public ModelRenderer Connect26;
		    public ModelRenderer Connect27;
		    public ModelRenderer Connect28;
  
		    /**
		     * Each part gets a texture offset (u, v), a pivot at its parent's origin and one box
		     * given by corner x, y, z and whole-pixel size with zero inflation. setRotation then
		     * sets its angles. The angles are radians: 0.2617994 is 15 degrees, 0.17453292 is 10,
		     * 0.43633232 is 25, 0.6981317 is 40, 0.7853982 is 45 and 0.87266463 is 50. Because
		     * every pivot sits at the origin, moving a box means editing its corner. Its rotation
		     * turns it about the parent's pivot, not its own centre.
		     */
		    public ModelRedRobin(float expand)
		    {
		    	super(expand, 0, 150, 100);
		        Logo9 = new ModelRenderer(this, 0, 40);
		        Logo9.func_78793_a(0, 0F, 0F);
		        // Logo pieces read texture at (0, 40), except Logo5, the 3 by 3 centre block,
		        // which reads at (20, 40).
		        Logo9.func_78790_a(-0.13F, 2.42F, -1.28F, 1, 1, 1, 0F);
		        setRotation(Logo9, -0.2617994F, 0F, 0F);
		        LeftLeg = new ModelRenderer(this, 0, 16);
		        // Mirroring flips the left leg's texture so it can share the right leg's texture
		        // area at (0, 16); the left arm does the same with (40, 16).
		        LeftLeg.field_78809_i = true;
		        LeftLeg.func_78793_a(0, 0F, 0F);
		        LeftLeg.func_78790_a(-2F, 0F, -2.1F, 4, 12, 4, 0F);
		        Logo8 = new ModelRenderer(this, 0, 40);
		        Logo8.func_78793_a(0, 0F, 0F);
		        Logo8.func_78790_a(-0.24F, 2.42F, -2.1799998F, 1, 1, 1, 0F);
		        setRotation(Logo8, 0F, 0.17453292F, 0F);
		        Connect6 = new ModelRenderer(this, 30, 50);
		        Connect6.func_78793_a(0, 0F, 0F);
		        Connect6.func_78790_a(3.02F, 5.95F, -2.12F, 1, 1, 4, 0F);
		        Belt15 = new ModelRenderer(this, 1, 60);
		        Belt15.func_78793_a(0, 0F, 0F);
		        Belt15.func_78790_a(-1F, 8.5F, -2.15F, 2, 2, 1, 0F);
		        Logo4 = new ModelRenderer(this, 0, 40);
		        Logo4.func_78793_a(0, 0F, 0F);
		        Logo4.func_78790_a(-1.5F, 4F, -2.9499998F, 3, 1, 1, 0F);
		        setRotation(Logo4, 0.17453292F, 0F, 0F);
		        Connect10 = new ModelRenderer(this, 30, 50);
		        Connect10.func_78793_a(0, 0F, 0F);
		        Connect10.func_78790_a(1.9F, 4.2F, -2.12F, 1, 2, 1, 0F);
		        setRotation(Connect10, 0F, 0F, 0.6981317F);
		        Connect8 = new ModelRenderer(this, 30, 50);
		        Connect8.func_78793_a(0, 0F, 0F);
		        Connect8.func_78790_a(-4F, 5.95F, 1.02F, 8, 1, 1, 0F);
		        Belt5 = new ModelRenderer(this, 1, 65);
		        Belt5.func_78793_a(0, 0F, 0F);
		        Belt5.func_78790_a(-1F, 7.7F, 1.6F, 2, 1, 1, 0F);
		        setRotation(Belt5, -0.43633232F, 0F, 0F);
		        Logo1 = new ModelRenderer(this, 0, 40);
		        Logo1.func_78793_a(0, 0F, 0F);
		        Logo1.func_78790_a(0.7F, 1.5F, -2.36F, 1, 3, 1, 0F);
		        setRotation(Logo1, 0F, -0.17453292F, 0F);
		        Cape = new ModelRenderer(this, 55, 57);
		        Cape.func_78793_a(0, 0F, 0F);
		        Cape.func_78790_a(-5.5F, 0.5F, 2F, 11, 22, 0, 0F);
		        setRotation(Cape, 0.10471976F, 0F, 0F);
		        Connect22 = new ModelRenderer(this, 0, 60);
		        Connect22.func_78793_a(0, 0F, 0F);
		        Connect22.func_78790_a(0.6F, 5.95F, -4.05F, 1, 1, 1, 0F);
		        setRotation(Connect22, 0F, -0.87266463F, 0F);
		        Connect5 = new ModelRenderer(this, 30, 50);
		        Connect5.func_78793_a(0, 0F, 0F);
		        Connect5.func_78790_a(3.42F, 4.93F, -2.12F, 1, 1, 1, 0F);
		        setRotation(Connect5, 0F, 0F, 0.2617994F);
		        Connect3 = new ModelRenderer(this, 30, 50);
		        Connect3.func_78793_a(0, 0F, 0F);
		        Connect3.func_78790_a(3.02F, 5.62F, -2.12F, 1, 1, 4, 0F);
		        Belt12 = new ModelRenderer(this, 0, 60);
		        Belt12.func_78793_a(0, 0F, 0F);
		        Belt12.func_78790_a(-0.3F, 8.5F, -2.75F, 1, 2, 1, 0F);
		        setRotation(Belt12, 0F, 0.87266463F, 0F);
		        Connect11 = new ModelRenderer(this, 30, 50);
		        Connect11.func_78793_a(0, 0F, 0F);
		        Connect11.func_78790_a(1.5F, 4.2F, -2.12F, 1, 2, 1, 0F);
		        setRotation(Connect11, 0F, 0F, 0.6981317F);
		        Connect9 = new ModelRenderer(this, 30, 50);
		        Connect9.func_78793_a(0, 0F, 0F);
		        Connect9.func_78790_a(-4F, 5.65F, 1.12F, 8, 1, 1, 0F);
		        // The right arm spans x from -3 to 1 and the left arm from -1 to 3, so the two are
		        // mirror images about their pivots.
		        RightArm = new ModelRenderer(this, 40, 16);
		        RightArm.func_78793_a(0, 0F, 0F);
		        RightArm.func_78790_a(-3F, -2F, -2F, 4, 12, 4, 0F);
		        setRotation(RightArm, 0F, 0F, 0F);
		        Connect15 = new ModelRenderer(this, 30, 50);
		        Connect15.func_78793_a(0, 0F, 0F);
		        Connect15.func_78790_a(-4.02F, 5.62F, -2.12F, 1, 1, 4, 0F);
		        Head = new ModelRenderer(this, 0, 0);
		        Head.func_78793_a(0, 0F, 0F);
		        Head.func_78790_a(-4F, -8F, -4F, 8, 8, 8, 0F);
		        Belt2 = new ModelRenderer(this, 0, 50);
		        Belt2.func_78793_a(0, 0F, 0F);
		        Belt2.func_78790_a(-4.1F, 8.5F, -2F, 1, 2, 4, 0F);
		        Connect7 = new ModelRenderer(this, 30, 50);
		        Connect7.func_78793_a(0, 0F, 0F);
		        Connect7.func_78790_a(3.7F, 4.93F, -2.12F, 1, 1, 1, 0F);
		        setRotation(Connect7, 0F, 0F, 0.2617994F);
		        Connect17 = new ModelRenderer(this, 0, 60);
		        Connect17.func_78793_a(0, 0F, 0F);
		        Connect17.func_78790_a(1.2F, 2.3F, -4.85F, 1, 1, 1, 0F);
		        setRotation(Connect17, 0F, -0.87266463F, 0.7853982F);
		        Connect13 = new ModelRenderer(this, 30, 50);
		        Connect13.func_78793_a(0, 0F, 0F);
		        Connect13.func_78790_a(-4.42F, 4.93F, -2.12F, 1, 1, 1, 0F);
		        setRotation(Connect13, 0F, 0F, -0.2617994F);
		        Connect23 = new ModelRenderer(this, 0, 60);
		        Connect23.func_78793_a(0, 0F, 0F);
		        Connect23.func_78790_a(-2.2F, 1.9F, -4.85F, 1, 1, 1, 0F);
		        setRotation(Connect23, 0F, 0.87266463F, -0.7853982F);
		        Connect27 = new ModelRenderer(this, 0, 60);
		        Connect27.func_78793_a(0, 0F, 0F);
		        Connect27.func_78790_a(-1.6F, 5.6F, -4.15F, 1, 1, 1, 0F);
		        setRotation(Connect27, 0F, 0.87266463F, 0F);
		        Logo7 = new ModelRenderer(this, 0, 40);
		        Logo7.func_78793_a(0, 0F, 0F);
		        Logo7.func_78790_a(-0.24F, 2.82F, -2.1799998F, 1, 1, 1, 0F);
		        setRotation(Logo7, 0F, 0.17453292F, 0F);
		        Belt6 = new ModelRenderer(this, 0, 65);
		        Belt6.func_78793_a(0, 0F, 0F);
		        Belt6.func_78790_a(-0.2F, 8.5F, -2.45F, 1, 2, 1, 0F);
		        setRotation(Belt6, 0F, -0.43633232F, 0F);
		        Logo5 = new ModelRenderer(this, 20, 40);
		        Logo5.func_78793_a(0, 0F, 0F);
		        Logo5.func_78790_a(-1.5F, 1.5F, -2.12F, 3, 3, 1, 0F);
		        Belt3 = new ModelRenderer(this, 0, 50);
		        Belt3.func_78793_a(0, 0F, 0F);
		        Belt3.func_78790_a(3.1F, 8.5F, -2F, 1, 2, 4, 0F);
		        Connect21 = new ModelRenderer(this, 0, 60);
		        Connect21.func_78793_a(0, 0F, 0F);
		        Connect21.func_78790_a(0.6F, 5.6F, -4.05F, 1, 1, 1, 0F);
		        setRotation(Connect21, 0F, -0.87266463F, 0F);
		        Belt9 = new ModelRenderer(this, 0, 60);
		        Belt9.func_78793_a(0, 0F, 0F);
		        Belt9.func_78790_a(-0.7F, 8.5F, -2.75F, 1, 2, 1, 0F);
		        setRotation(Belt9, 0F, -0.87266463F, 0F);
		        Connect18 = new ModelRenderer(this, 0, 60);
		        Connect18.func_78793_a(0, 0F, 0F);
		        Connect18.func_78790_a(1.2F, 1.9F, -4.85F, 1, 1, 1, 0F);
		        setRotation(Connect18, 0F, -0.87266463F, 0.7853982F);
		        Belt14 = new ModelRenderer(this, 0, 60);
		        Belt14.func_78793_a(0, 0F, 0F);
		        Belt14.func_78790_a(-1.6F, 8.5F, -4.25F, 1, 2, 1, 0F);
		        setRotation(Belt14, 0F, 0.87266463F, 0F);
		        Connect28 = new ModelRenderer(this, 0, 60);
		        Connect28.func_78793_a(0, 0F, 0F);
		        Connect28.func_78790_a(-1.6F, 5.95F, -4.05F, 1, 1, 1, 0F);
		        setRotation(Connect28, 0F, 0.87266463F, 0F);
		        LeftArm = new ModelRenderer(this, 40, 16);
		        LeftArm.field_78809_i = true;
		        LeftArm.func_78793_a(0, 0F, 0F);
		        LeftArm.func_78790_a(-1F, -2F, -2F, 4, 12, 4, 0F);
		        setRotation(LeftArm, 0F, 0F, 0F);
		        Body = new ModelRenderer(this, 16, 16);
		        Body.func_78793_a(0, 0F, 0F);
		        Body.func_78790_a(-4F, 0F, -2F, 8, 12, 4, 0F);
		        Connect20 = new ModelRenderer(this, 0, 60);
		        Connect20.func_78793_a(0, 0F, 0F);
		        Connect20.func_78790_a(1.3F, 4.2F, -4.9F, 1, 1, 1, 0F);
		        setRotation(Connect20, 0F, -0.87266463F, 0.43633232F);
		        Belt1 = new ModelRenderer(this, 0, 50);
		        Belt1.func_78793_a(0, 0F, 0F);
		        Belt1.func_78790_a(-4F, 8.5F, -2.1F, 8, 2, 1, 0F);
		        Logo2 = new ModelRenderer(this, 0, 40);
		        Logo2.func_78793_a(0, 0F, 0F);
		        Logo2.func_78790_a(-1.7F, 1.5F, -2.36F, 1, 3, 1, 0F);
		        setRotation(Logo2, 0F, 0.17453292F, 0F);
		        Logo6 = new ModelRenderer(this, 0, 40);
		        Logo6.func_78793_a(0, 0F, 0F);
		        Logo6.func_78790_a(-1F, 3.4F, -2.84F, 1, 1, 1, 0F);
		        setRotation(Logo6, 0.17453292F, 0F, 0F);
		        Logo11 = new ModelRenderer(this, 0, 40);
		        Logo11.func_78793_a(0, 0F, 0F);
		        Logo11.func_78790_a(0.28F, 2.12F, -1.4300001F, 1, 1, 1, 0F);
		        setRotation(Logo11, -0.2617994F, 0F, 0.17453292F);
		        Belt7 = new ModelRenderer(this, 0, 65);
		        Belt7.func_78793_a(0, 0F, 0F);
		        Belt7.func_78790_a(-0.8F, 8.5F, -2.45F, 1, 2, 1, 0F);
		        setRotation(Belt7, 0F, 0.43633232F, 0F);
		        Logo10 = new ModelRenderer(this, 0, 40);
		        Logo10.func_78793_a(0, 0F, 0F);
		        Logo10.func_78790_a(-0.38F, 3.38F, -2.84F, 1, 1, 1, 0F);
		        setRotation(Logo10, 0.17453292F, 0F, -0.08726646F);
		        Connect12 = new ModelRenderer(this, 30, 50);
		        Connect12.func_78793_a(0, 0F, 0F);
		        Connect12.func_78790_a(-4.65F, 4.61F, -2.12F, 1, 1, 1, 0F);
		        setRotation(Connect12, 0F, 0F, -0.2617994F);
		        Belt10 = new ModelRenderer(this, 0, 60);
		        Belt10.func_78793_a(0, 0F, 0F);
		        Belt10.func_78790_a(0.6F, 8.5F, -4.25F, 1, 2, 1, 0F);
		        setRotation(Belt10, 0F, -0.87266463F, 0F);
		        Connect1 = new ModelRenderer(this, 30, 50);
		        Connect1.func_78793_a(0, 0F, 0F);
		        Connect1.func_78790_a(-2.5F, 4.2F, -2.12F, 1, 2, 1, 0F);
		        setRotation(Connect1, 0F, 0F, -0.6981317F);
		        RightLeg = new ModelRenderer(this, 0, 16);
		        RightLeg.func_78793_a(0, 0F, 0F);
		        RightLeg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);
		        Logo3 = new ModelRenderer(this, 0, 40);
		        Logo3.func_78793_a(0, 0F, 0F);
		        Logo3.func_78790_a(-1.5F, 1.2F, -1.85F, 3, 1, 1, 0F);
		        setRotation(Logo3, -0.17453292F, 0F, 0F);
		        Connect24 = new ModelRenderer(this, 0, 60);
		        Connect24.func_78793_a(0, 0F, 0F);
		        Connect24.func_78790_a(-2.2F, 2.3F, -4.85F, 1, 1, 1, 0F);
		        setRotation(Connect24, 0F, 0.87266463F, -0.7853982F);
		        Connect25 = new ModelRenderer(this, 0, 60);
		        Connect25.func_78793_a(0, 0F, 0F);
		        Connect25.func_78790_a(-2.3F, 3.8F, -4.9F, 1, 1, 1, 0F);
		        setRotation(Connect25, 0F, 0.87266463F, -0.43633232F);
		        Connect4 = new ModelRenderer(this, 30, 50);
		        Connect4.func_78793_a(0, 0F, 0F);
		        Connect4.func_78790_a(-2.9F, 4.2F, -2.12F, 1, 2, 1, 0F);
		        setRotation(Connect4, 0F, 0F, -0.6981317F);
		        Connect26 = new ModelRenderer(this, 0, 60);
		        Connect26.func_78793_a(0, 0F, 0F);
		        Connect26.func_78790_a(-2.3F, 4.2F, -4.9F, 1, 1, 1, 0F);
		        setRotation(Connect26, 0F, 0.87266463F, -0.43633232F);
		        Belt8 = new ModelRenderer(this, 1, 60);
		        Belt8.func_78793_a(0, 0F, 0F);
		        Belt8.func_78790_a(-1F, 8.5F, -6.4F, 2, 1, 1, 0F);
		        setRotation(Belt8, 0.43633232F, 0F, 0F);
		        Belt4 = new ModelRenderer(this, 0, 50);
		        Belt4.func_78793_a(0, 0F, 0F);
		        Belt4.func_78790_a(-4F, 8.5F, 1.1F, 8, 2, 1, 0F);
		        Connect14 = new ModelRenderer(this, 30, 50);
		        Connect14.func_78793_a(0, 0F, 0F);
		        Connect14.func_78790_a(-4.7F, 4.93F, -2.12F, 1, 1, 1, 0F);
		        setRotation(Connect14, 0F, 0F, -0.2617994F);
		        Connect2 = new ModelRenderer(this, 30, 50);
		        Connect2.func_78793_a(0, 0F, 0F);
		        Connect2.func_78790_a(3.65F, 4.61F, -2.12F, 1, 1, 1, 0F);
		        setRotation(Connect2, 0F, 0F, 0.2617994F);
		        Connect16 = new ModelRenderer(this, 30, 50);
		        Connect16.func_78793_a(0, 0F, 0F);
		        Connect16.func_78790_a(-4.02F, 5.95F, -2.12F, 1, 1, 4, 0F);
		        Connect19 = new ModelRenderer(this, 0, 60);
		        Connect19.func_78793_a(0, 0F, 0F);
		        Connect19.func_78790_a(1.3F, 3.8F, -4.9F, 1, 1, 1, 0F);
		        setRotation(Connect19, 0F, -0.87266463F, 0.43633232F);
		        // Every detail piece becomes a child of Body, so it is drawn whenever Body is
		        // drawn and inherits Body's transform; a piece left out of this list would be
		        // built but never shown.
		        Body.func_78792_a(Logo9);
		        Body.func_78792_a(Logo8);
		        Body.func_78792_a(Connect6);
		        Body.func_78792_a(Belt15);
		        Body.func_78792_a(Logo4);
		        Body.func_78792_a(Connect10);
		        Body.func_78792_a(Connect8);
		        Body.func_78792_a(Belt5);
		        Body.func_78792_a(Logo1);
		        Body.func_78792_a(Connect22);
		        Body.func_78792_a(Connect5);
		        Body.func_78792_a(Connect3);
		        Body.func_78792_a(Belt12);
		        Body.func_78792_a(Connect11);
		        Body.func_78792_a(Connect9);
		        Body.func_78792_a(Connect15);
		        Body.func_78792_a(Belt2);
		        Body.func_78792_a(Connect7);
		        Body.func_78792_a(Connect17);
		        Body.func_78792_a(Connect13);
		        Body.func_78792_a(Connect23);
		        Body.func_78792_a(Connect27);
		        Body.func_78792_a(Logo7);
		        Body.func_78792_a(Belt6);
		        Body.func_78792_a(Logo5);
		        Body.func_78792_a(Belt3);
		        Body.func_78792_a(Connect21);
		        Body.func_78792_a(Belt9);
		        Body.func_78792_a(Connect18);
		        Body.func_78792_a(Belt14);
		        Body.func_78792_a(Connect28);
		        Body.func_78792_a(Connect20);
		        Body.func_78792_a(Belt1);
		        Body.func_78792_a(Logo2);
		        Body.func_78792_a(Logo6);
		        Body.func_78792_a(Logo11);
		        Body.func_78792_a(Belt7);
		        Body.func_78792_a(Logo10);
		        Body.func_78792_a(Connect12);
		        Body.func_78792_a(Belt10);
		        Body.func_78792_a(Connect1);
		        Body.func_78792_a(Logo3);
		        Body.func_78792_a(Connect24);
		        Body.func_78792_a(Connect25);
		        Body.func_78792_a(Connect4);
		        Body.func_78792_a(Connect26);
		        Body.func_78792_a(Belt8);
		        Body.func_78792_a(Belt4);
		        Body.func_78792_a(Connect14);
		        Body.func_78792_a(Connect2);
		        Body.func_78792_a(Connect16);
		        Body.func_78792_a(Connect19);

		        
		        // The custom head, limbs and body are hung on the base model's matching parts.
		        // Posing those parts moves them, and drawing those parts draws them too.
		        field_78116_c.func_78792_a(Head);
		        field_78112_f.func_78792_a(RightArm);
		        field_78113_g.func_78792_a(LeftArm);
		        field_78123_h.func_78792_a(RightLeg);
		        field_78124_i.func_78792_a(LeftLeg);
		        field_78115_e.func_78792_a(Body);
		    }
		    
		    
		    /**
		     * Draws the base model, runs the pose update with the same arguments, draws the cape
		     * at length 24 and finally the eye overlay. The cape and eye code push and pop the
		     * matrix around their own transforms.
		     */
		    @Override
		    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) 
		    {
		    	super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		        // 24 is the cape length in pixels. renderCape turns it into 1.5 model units of
		        // height split into 200 strips and uses 24/32 of the texture height.
		        ModelRedRobin.renderCape(this, entity, 24);
		        if (entity instanceof EntityPlayer)
		    	{
			    	EntityPlayer player = (EntityPlayer)entity;
			    	LegendsHelper.getCharacterFromArmor(player, 2);
			    	// Both checks must pass before either eye colour is considered. Detective mode
			    	// takes priority, and night vision only counts when detective mode is zero or
			    	// below.
			    	if (SuitCheckerHelper.isWearingRedRobin(player) && PlayerHelper.capeMovement(player)) 
			    	{
					    	// DETECTIVE_MODE is read as a number and counts as active above zero,
					    	// while NIGHT_VISION is read as a boolean.
					    	boolean abilityActive = LegendsProperties.DETECTIVE_MODE.get(player) > 0;
					    	if (abilityActive)
					    	{
					    		renderEyes(entity, "blue");
					    	}
					    	else
					    	{
					    		abilityActive = LegendsProperties.NIGHT_VISION.get(player);
					    		if (abilityActive)
				    			{
				    				renderEyes(entity, "white");
				    			}
					    	}
					}
		    	}
		    }
		    
		    /**
		     * Writes the three angles (radians, about x, y and z) straight into the part; they
		     * stay until something else overwrites them.
		     */
		    private void setRotation(ModelRenderer model, float x, float y, float z)
		    {
		    	model.field_78795_f = x;
		    	model.field_78796_g = y;
		    	model.field_78808_h = z;
		    }
		    
		    
		    
		    
		    
		    
		    
			/**
			 * Static so any ModelPlayer can reuse it with its own length. It draws only when
			 * model.armorSlot is 1 and returns before touching GL otherwise. It draws nothing for
			 * an entity that is neither a player nor an EntityStand. For a player, each face is a
			 * column of 200 thin quads, each turned a little further than the one above, so small
			 * per-strip angles add up to a curve. A stand gets the same strips without the
			 * per-strip bend.
			 */
			public static void renderCape(ModelPlayer model, Entity entity, int capeLength) 
			{
				Minecraft mc = Minecraft.func_71410_x();
				if(model.armorSlot != 1) return;
		
				// One sixteenth converts pixel counts to model units.
				float renderValue = 0.0625F;
				if (entity instanceof EntityPlayer) 
				{
					EntityPlayer player = (EntityPlayer) entity;
					
					LegendsHelper.getCharacterFromArmor(player, 2);
					
					// With no item in armor slot 2 there is no texture to choose, so nothing is
					// drawn.
					if (player.func_82169_q(2) == null) {
						return;
					}
					ItemStack stack = player.func_82169_q(2);
					// Wear tier from damage and max damage, using integer division: above half
					// plus a quarter gives 2, above half gives 1, otherwise 0. For max 100, damage
					// 80 gives 2, 60 gives 1 and exactly 50 gives 0, since both tests are strict.
					int damageAmount = stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4 ? 2 : stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0 ;
					// Gliding swaps in the gliding textures; the wear tier still picks among them.
					if (PlayerHelper.isGliding(player)) 
					{
						if (damageAmount == 1) {
							mc.field_71446_o.func_110577_a(cape_gliding1);
						} 
						else if (damageAmount == 2) {
							mc.field_71446_o.func_110577_a(cape_gliding2);
						} 
						else {
							mc.field_71446_o.func_110577_a(cape_gliding0);
						}
					} 
					else {
						if (damageAmount == 1) {
							mc.field_71446_o.func_110577_a(cape1);
						} 
						else if (damageAmount == 2) {
							mc.field_71446_o.func_110577_a(cape2);
						} 
						else {
							mc.field_71446_o.func_110577_a(cape0);
						}
					}
					Tessellator tessellator = Tessellator.field_78398_a;
					// This push is matched by the pop at the end of the branch. Culling is enabled
					// so each strip shows only its front, which is why the two faces are drawn in
					// separate passes with opposite vertex order.
					GL11.glPushMatrix();
					GL11.glEnable(GL11.GL_CULL_FACE);
					// Moves into the base body's frame, so the cape follows the torso's position
					// and rotation. The translate below puts the top edge 0.14 units behind and
					// just above that origin.
					model.field_78115_e.func_78794_c(renderValue);
					// sections counts strips per face. For a non-gliding player, width is 12/16 =
					// 0.75 units and each strip is 24/16/200 = 0.0075 units tall, 1.5 units in
					// all; gliding widens the quad to 56/16 = 3.5 units.
					float sections = 200;
					int texWidth = PlayerHelper.isGliding(player)? 56 : 12;
					float width = texWidth * renderValue;
					float length = capeLength * renderValue / sections;
					// The fraction between the last two ticks comes from the client event handler
					// rather than a parameter; every interpolation below uses it.
					float partialTicks = LegendsClientEventHandler.renderTick;
					GL11.glTranslatef(0, -0.01F, 0.14F);
					// Each of posX, posY and posZ is the interpolated trailing position kept by
					// the player minus the player's own interpolated position. The gap grows while
					// the player moves.
					double posX = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * partialTicks - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialTicks);
					double posY = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * partialTicks - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partialTicks);
					double posZ = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * partialTicks - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialTicks);
					// Body yaw is interpolated the same way. Its sine and negated cosine give the
					// facing direction in the horizontal plane, so flap measures how far the
					// trailing point lies along that direction.
					float renderYawOffset = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks;
					double yawSin = (double) MathHelper.func_76126_a(renderYawOffset * (float) Math.PI / 180.0F);
					double yawCos = (double) (-MathHelper.func_76134_b(renderYawOffset * (float) Math.PI / 180.0F));
					
					// The vertical gap counts ten per unit and the horizontal projection a hundred
					// per unit; the horizontal part is divided by three before the two are summed.
					float yModifier = (float) posY * 10.0F;
					float flap = (float) (posX * yawSin + posZ * yawCos) * 100.0F;
					float yawCamera = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * partialTicks;
					// Adds a bob that follows walk distance, scaled by the interpolated camera yaw
					// value, so the cape rises and falls in step with walking.
					yModifier += MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * partialTicks) * 1.5F) * 32.0F * yawCamera;
					// Clamped to 0..110, so flapModifier lies in 0..1.1. For example, a horizontal
					// term of 30 and yModifier of 2 give 30/3 + 2 = 12, and flapModifier 0.12.
					flap = MathHelper.func_76131_a(flap / 3.0F + yModifier, 0.0F, 110.0F);
					float flapModifier = flap / 100.0F;
					// Texture spans: 24/32 = 0.75 of the texture height, and 12/64 = 0.1875 (or
					// 56/128 = 0.4375 when gliding) of its width per face.
					float capeSize = capeLength / 32.0F;
					float capeWidth = texWidth / (PlayerHelper.isGliding(player)? 128.0F : 64.0F);
					// offset is fixed at 0.95, so the offset > 0 check below always passes; it
					// scales both the base tilt and the per-strip bend.
					float offset = 0.95F;
					
					if (PlayerHelper.capeMovement(player))
					{
						// Base tilt about x in degrees: flap 0 gives (6 + 0) * 0.95 + 6 = 11.7,
						// and flap 110 gives 116.2. Moving backwards adds 20 with no cap, a
						// swinging player is held to 25, and otherwise the tilt is capped at 90.
						float rotation = (6.0F + flap) * offset + 6.0F;
						if (player.field_70701_bs < 0.0F) 
						{
							GL11.glRotatef((6.0F + flap) * offset + 6.0F + 20.0F, 1.0F, 0.0F, 0.0F);
						} 
						else if (PlayerHelper.isSwinging(player))
						{
							GL11.glRotatef(rotation > 25 ? 25 : rotation, 1.0F, 0.0F, 0.0F);
						}
						else 
						{
							GL11.glRotatef(rotation > 90 ? 90 : rotation, 1.0F, 0.0F, 0.0F);
						}
					}
					else
					{
						// Without cape movement the base tilt is a fixed 5 degrees, whatever flap
						// came to.
						GL11.glRotatef(5.0F, 1.0F, 0.0F, 0.0F);
					}
					// Two passes, one per face. Each is wrapped in its own push and pop, so the
					// second face starts from the same base transform instead of the bottom of the
					// first.
					for (int side = 0; side < 2; side++) 
					{
						GL11.glPushMatrix();
						if (offset > 0.0F) 
						{
							// Rotations and translates inside this loop are not pushed, so they
							// accumulate: strip j is placed after j earlier bends and steps, which
							// is what curves the cape.
							for (int j = 0; j < sections; j++) 
							{
								if (PlayerHelper.capeMovement(player))
								{
									// Per-strip bend in degrees. For flapModifier 0.5, cos(1) *
									// 0.5 * 0.95 / 1.5 is about 0.171, near 34 degrees over 200
									// strips. Above about 0.785 the cosine turns negative and the
									// clamp below makes the bend 0, leaving the cape straight.
									float rotation = (float) Math.cos(flapModifier * 2.0F) * flapModifier / 1.0F * offset / 1.5f;
									if (player.field_70701_bs < 0.0F) 
									{
										// Moving backwards uses a fixed bend of cos(2) * 0.95 /
										// 12, about -0.033 degrees per strip or -6.6 over the full
										// length.
										GL11.glRotatef((float)Math.cos(2) * offset / 12.0F, 1.0F, 0.0F, 0.0F);
									}
									else 
									{
										GL11.glRotatef(rotation < 0.0F ? 0.0F : rotation, 1.0F, 0.0F, 0.0F);
									}
								}
								else
								{
									// A still cape bends by cos(2) * 0.95 / 8, about -0.049
									// degrees per strip or roughly -9.9 over 200 strips, curling
									// opposite to the flap bend.
									GL11.glRotatef((float)Math.cos(2) * offset / 8.0F, 1.0F, 0.0F, 0.0F);
								}
								// One quad per strip, with vertices carrying x, y, z and texture
								// u, v. v runs from capeSize * j / 200 to capeSize * (j + 1) /
								// 200, so the 200 strips together cover the cape's texture height
								// exactly once.
								tessellator.func_78382_b();
								if (side == 0) 
								{
									// The front face takes u from 0 to capeWidth, with +width/2
									// paired with u 0 and -width/2 with capeWidth.
									tessellator.func_78374_a(width / 2, 0, 0, 0.0D, capeSize / sections * j);
									tessellator.func_78374_a(width / 2, length, 0, 0.0D, capeSize / sections * (j + 1));
									tessellator.func_78374_a(-width / 2, length, 0, capeWidth, capeSize / sections * (j + 1));
									tessellator.func_78374_a(-width / 2, 0, 0, capeWidth, capeSize / sections * j);
								} 
								else 
								{
									// The back face uses the next texture column, capeWidth to 2 *
									// capeWidth, and lists its corners in the opposite turning
									// order, so with culling on it is the face seen from the other
									// side.
									tessellator.func_78374_a(-width / 2, length, 0, capeWidth, capeSize / sections * (j + 1));
									tessellator.func_78374_a(width / 2, length, 0, capeWidth * 2, capeSize / sections * (j + 1));
									tessellator.func_78374_a(width / 2, 0, 0, capeWidth * 2, capeSize / sections * j);
									tessellator.func_78374_a(-width / 2, 0, 0, capeWidth, capeSize / sections * j);
								}
								tessellator.func_78381_a();
								// Steps down one strip height in the current, already bent frame
								// before the next strip.
								GL11.glTranslatef(0, length, 0);
							}
						}
						GL11.glPopMatrix();
					}
					// Culling is switched off again before the final pop, matching the enable at
					// the start of the branch.
					GL11.glDisable(GL11.GL_CULL_FACE);
					GL11.glPopMatrix();
				}
				else if (entity instanceof EntityStand)
				{
					// Stands read equipment slot 3 instead of armor slot 2, have no gliding
					// textures and always use the 12-pixel width.
					EntityStand stand = (EntityStand) entity;
					if (stand.func_71124_b(3) == null) {
						return;
					}
					ItemStack stack = stand.func_71124_b(3);
					// Same wear tiers and thresholds as for a player.
					int damageAmount = stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4 ? 2 : stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0 ;
					if (damageAmount == 1) {
						mc.field_71446_o.func_110577_a(cape1);
					} 
					else if (damageAmount == 2) {
						mc.field_71446_o.func_110577_a(cape2);
					} 
					else {
						mc.field_71446_o.func_110577_a(cape0);
					}
					Tessellator tessellator = Tessellator.field_78398_a;
					GL11.glPushMatrix();
					GL11.glEnable(GL11.GL_CULL_FACE);
					model.field_78115_e.func_78794_c(renderValue);
					float sections = 200;
					int texWidth = 12;
					float width = texWidth * renderValue;
					float length = capeLength * renderValue / sections;
					float partialTicks = LegendsClientEventHandler.renderTick;
					GL11.glTranslatef(0, -0.01F, 0.14F);
					
					float capeSize = capeLength / 32.0F;
					float capeWidth = texWidth / 64.0F;
					// Evaluates to 1 - 0 = 1, so the strip loop below always runs.
					float offset = 1 - Math.min(0.0F, 1.0F);
					
					// Stands get only the fixed 5-degree tilt and no per-strip bend, so their cape
					// is a flat panel.
					GL11.glRotatef(5.0F, 1.0F, 0.0F, 0.0F);
					for (int side = 0; side < 2; side++) 
					{
						GL11.glPushMatrix();
						if (offset > 0.0F) 
						{
							for (int j = 0; j < sections; j++) 
							{
								tessellator.func_78382_b();
								if (side == 0) 
								{
									tessellator.func_78374_a(width / 2, 0, 0, 0.0D, capeSize / sections * j);
									tessellator.func_78374_a(width / 2, length, 0, 0.0D, capeSize / sections * (j + 1));
									tessellator.func_78374_a(-width / 2, length, 0, capeWidth, capeSize / sections * (j + 1));
									tessellator.func_78374_a(-width / 2, 0, 0, capeWidth, capeSize / sections * j);
								} 
								else 
								{
									tessellator.func_78374_a(-width / 2, length, 0, capeWidth, capeSize / sections * (j + 1));
									tessellator.func_78374_a(width / 2, length, 0, capeWidth * 2, capeSize / sections * (j + 1));
									tessellator.func_78374_a(width / 2, 0, 0, capeWidth * 2, capeSize / sections * j);
									tessellator.func_78374_a(-width / 2, 0, 0, capeWidth, capeSize / sections * j);
								}
								tessellator.func_78381_a();
								GL11.glTranslatef(0, length, 0);
							}
						}
						GL11.glPopMatrix();
					}
					GL11.glDisable(GL11.GL_CULL_FACE);
					GL11.glPopMatrix();
				}
			}
			
	/**
	 * Draws the head and headwear a second time with an eye texture on top of the head already
	 * drawn. The bound texture id is saved first so it can be bound back afterwards. Depth writes
	 * are off during the overlay and turned back on after the pop.
	 */
	public void renderEyes(Entity entity, String tagName)
	{
		int i = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
		Minecraft mc = Minecraft.func_71410_x();
		// Any tag other than "blue", including "white", selects the white texture; a null tag
		// throws here because equals is called on it.
		if (tagName.equals("blue"))
		{
			mc.field_71446_o.func_110577_a(eyes_blue);
		}
		else
		{
			mc.field_71446_o.func_110577_a(eyes_white);
		}
		GL11.glPushMatrix();
            GL11.glDepthMask(false);
            GL11.glEnable(GL11.GL_BLEND);
            // Ordinary alpha blending for the eye texture.
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            // A threshold of 1/255 lets any pixel that is not fully transparent through.
            GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);
            // Lighting is turned off and the helper's lighting applied, then reset and lighting
            // enabled again right after the two draws, so the change covers only the overlay.
            GL11.glDisable(GL11.GL_LIGHTING);
            LegendsRenderHelper.setLighting(61680);
            // Both draws use a fixed 1/16 scale rather than the scale passed to render.
            field_78116_c.func_78785_a(0.0625F);
            field_78114_d.func_78785_a(0.0625F);
            LegendsRenderHelper.resetLighting();
            GL11.glEnable(GL11.GL_LIGHTING);
            // Bind back the texture saved at entry.
            GL11.glBindTexture(GL11.GL_TEXTURE_2D, i);
            // Sets the alpha test back to a 0.1 threshold for drawing that follows.
            GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
		 GL11.glPopMatrix();
		GL11.glDepthMask(true);
	}
}
