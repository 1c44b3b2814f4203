/*
 * Builds a player-shaped model that adds a head piece named hair and eleven shell plates on the
 * body. Each new part is hung as a child under one of the inherited part fields, so drawing that
 * parent also draws the part. At draw time a player whose SHELL_DEFENSE value is above zero gets a
 * tucked pose drawn here. Any other entity gets the superclass drawing. The constructor must
 * create every part before the linking block runs, because that block passes each part to
 * func_78792_a.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.management.properties.LegendsProperties;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

public class ModelTurtle extends ModelPlayer
{
  //fields
    public ModelRenderer head;
    public ModelRenderer body;
    public ModelRenderer rightarm;
    public ModelRenderer leftarm;
    public ModelRenderer rightleg;
    public ModelRenderer leftleg = new ModelRenderer(this, 0, 16);
    public ModelRenderer hair;
    public ModelRenderer chestshell1;
    public ModelRenderer chestshell2;
    public ModelRenderer chestshell3;
    public ModelRenderer chestshell4;
    public ModelRenderer chestshell5;
    public ModelRenderer chestshell6;
    public ModelRenderer chestshell7;
    public ModelRenderer backshell1;
    public ModelRenderer backshell2;
    public ModelRenderer backshell3;
    public ModelRenderer backshell4;
  
  /**
   * expand only reaches the superclass; every box added here passes 0.0F as its last argument.
   */
  public ModelTurtle(float expand) {
	  super(expand, 0, 72, 48);
    
      leftleg.func_78793_a(0.0F, 0.0F, 0.0F);
      leftleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
      
      head = new ModelRenderer(this, 0, 0);
      head.func_78793_a(0.0F, 0.0F, 0.0F);
      head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
      
      rightleg = new ModelRenderer(this, 0, 16);
      rightleg.func_78793_a(0.0F, 0.0F, 0.0F);
      rightleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
      
      // Every piece's pivot is set to the origin, so a child's pivot matches its parent's. A
      // setRotation tilt therefore swings a plate about the parent's origin, not its own centre.
      // backshell4 spans y 7.5 to 10.5, so its lower edge moves further than its top.
      chestshell3 = new ModelRenderer(this, 26,32);
      chestshell3.func_78793_a(0F, 0F, 0F);
      // chestshell3 (x -4.1 to -0.1) and chestshell4 (x 0.1 to 4.1) form an untilted left/right
      // pair.
      chestshell3.func_78790_a(-4.1F, 4F, -2.7F, 4, 3, 1, 0F);
      backshell1 = new ModelRenderer(this, 26,36);
      backshell1.func_78793_a(0F, 0F, 0F);
      backshell1.func_78790_a(-3F, 0.5F, 1.2F, 6, 3, 1, 0F);
      setRotation(backshell1, 0.20943952F, -0F, 0F);
      hair = new ModelRenderer(this, 0,32);
      hair.func_78793_a(0F, 0F, 0F);
      hair.func_78790_a(-4F, 0F, -1F, 8, 3, 5, 0F);
      backshell2 = new ModelRenderer(this, 26,36);
      backshell2.func_78793_a(0F, 0F, 0F);
      backshell2.func_78790_a(-3.5F, 2.5F, 0.9F, 7, 3, 1, 0F);
      setRotation(backshell2, 0.20943952F, -0F, 0F);
      chestshell7 = new ModelRenderer(this, 26,32);
      chestshell7.func_78793_a(0F, 0F, 0F);
      chestshell7.func_78790_a(-3.5F, 8.5F, -3.2F, 7, 2, 1, 0F);
      setRotation(chestshell7, 0.10471976F, -0F, 0F);
      chestshell6 = new ModelRenderer(this, 26,32);
      chestshell6.func_78793_a(0F, 0F, 0F);
      chestshell6.func_78790_a(0.55F, 6.5F, -3.2F, 4, 2, 1, 0F);
      setRotation(chestshell6, 0.08726646F, -0F, 0.06981317F);
      leftarm = new ModelRenderer(this, 40,16);
      leftarm.func_78793_a(0F, 0F, 0F);
      leftarm.func_78790_a(-1F, -2F, -2F, 4, 12, 4, 0F);
      rightarm = new ModelRenderer(this, 40,16);
      rightarm.func_78793_a(0F, 0F, 0F);
      rightarm.func_78790_a(-3F, -2F, -2F, 4, 12, 4, 0F);
      backshell4 = new ModelRenderer(this, 26,36);
      backshell4.func_78793_a(0F, 0F, 0F);
      backshell4.func_78790_a(-3F, 7.5F, 2.2F, 6, 3, 1, 0F);
      setRotation(backshell4, -0.06981317F, -0F, 0F);
      chestshell1 = new ModelRenderer(this, 26,32);
      chestshell1.func_78793_a(0F, 0F, 0F);
      chestshell1.func_78790_a(-4.2F, 1F, -2.5F, 4, 3, 1, 0F);
      // chestshell1 and chestshell2 mirror each other in x, and their z-tilts have opposite signs.
      // chestshell5 and chestshell6 are paired the same way.
      setRotation(chestshell1, -0.08726646F, -0F, -0.06981317F);
      chestshell5 = new ModelRenderer(this, 26,32);
      chestshell5.func_78793_a(0F, 0F, 0F);
      chestshell5.func_78790_a(-4.55F, 6.5F, -3.2F, 4, 2, 1, 0F);
      setRotation(chestshell5, 0.08726646F, -0F, -0.06981317F);
      backshell3 = new ModelRenderer(this, 26,36);
      backshell3.func_78793_a(0F, 0F, 0F);
      backshell3.func_78790_a(-3.5F, 5.3F, 0.2F, 7, 3, 2, 0F);
      setRotation(backshell3, 0.08726646F, -0F, 0F);
      chestshell4 = new ModelRenderer(this, 26,32);
      chestshell4.func_78793_a(0F, 0F, 0F);
      chestshell4.func_78790_a(0.1F, 4F, -2.7F, 4, 3, 1, 0F);
      body = new ModelRenderer(this, 16,16);
      body.func_78793_a(0F, 0F, 0F);
      body.func_78790_a(-4F, 0F, -2F, 8, 12, 4, 0F);
      chestshell2 = new ModelRenderer(this, 26,32);
      chestshell2.func_78793_a(0F, 0F, 0F);
      chestshell2.func_78790_a(0.2F, 1F, -2.5F, 4, 3, 1, 0F);
      setRotation(chestshell2, -0.08726646F, -0F, 0.06981317F);
      
      // Linking waits until every part exists. head goes under field_78116_c, and hair goes under
      // head.
      head.func_78792_a(hair);
      this.field_78116_c.func_78792_a(head);
      this.field_78112_f.func_78792_a(rightarm);
      this.field_78113_g.func_78792_a(leftarm);
      this.field_78123_h.func_78792_a(rightleg);
      this.field_78124_i.func_78792_a(leftleg);
      // All eleven plates hang from body, which itself hangs from field_78115_e. They take on its
      // angles, so the 0.5 body tilt in the shell pose carries them with it.
      body.func_78792_a(chestshell1);
      body.func_78792_a(chestshell2);
      body.func_78792_a(chestshell3);
      body.func_78792_a(chestshell4);
      body.func_78792_a(chestshell5);
      body.func_78792_a(chestshell6);
      body.func_78792_a(chestshell7);
      body.func_78792_a(backshell1);
      body.func_78792_a(backshell2);
      body.func_78792_a(backshell3);
      body.func_78792_a(backshell4);
      this.field_78115_e.func_78792_a(body);
  }
@Override
  public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
          float netHeadYaw, float headPitch, float scale)
  {
      // The instanceof test comes before the cast, so non-player entities skip the cast and take
      // the else branch. Zero or negative values do the same.
      if (entity instanceof EntityPlayer && LegendsProperties.SHELL_DEFENSE.get((EntityPlayer) entity).intValue() > 0) {
	      
	      //draw the in shell model
		  
	      func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
	      this.field_78115_e.field_78795_f = 0.5F;
	      // += keeps the computed arm swing and adds to it, so an angle of 0.2 becomes 0.6. The
	      // body and legs get fixed values instead.
	      this.field_78112_f.field_78795_f += 0.4F;
	      this.field_78113_g.field_78795_f += 0.4F;
	      this.field_78123_h.field_78795_f = 0;
	      this.field_78124_i.field_78795_f = 0;
	      // Both legs get the same fixed values, 4 and 9, whatever the computed pose held.
	      this.field_78123_h.field_78798_e = 4;
	      this.field_78124_i.field_78798_e = 4;
	      this.field_78123_h.field_78797_d = 9;
	      this.field_78124_i.field_78797_d = 9;
	      // The head and field_78114_d are changed here, but neither is drawn in this branch.
	      this.field_78116_c.field_78797_d = 1;
	      this.field_78114_d.field_78797_d = 1;
	      
	      //render
	      
	      this.field_78115_e.func_78785_a(0.0625F);
	      this.field_78112_f.func_78785_a(0.0625F);
	      this.field_78113_g.func_78785_a(0.0625F);
	      this.field_78123_h.func_78785_a(0.0625F);
	      this.field_78124_i.func_78785_a(0.0625F);
      }
      else {
    	  // With no shell state active, drawing is left entirely to the superclass.
    	  super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
      }
      // This runs after drawing in both branches. In the shell branch the pose is recomputed
      // first, so the parts are drawn with this entity's angles plus the changes above.
      // This method does not undo those changes.
      func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
  }
  
  /**
   * Replaces all three angles outright and does not add to earlier values. It is called only while
   * building the shell plates.
   */
  private void setRotation(ModelRenderer model, float x, float y, float z)
  {
    model.field_78795_f = x;
    model.field_78796_g = y;
    model.field_78808_h = z;
  }

}
