/*
 * A 0.1 by 0.1 entity whose func_70071_h_ increments field_70173_aa itself, without calling super,
 * and calls func_70106_y once the count passes 2. From zero, that is the third call. It takes its
 * position and rotation from the shooter through func_70012_b and sends the shooter id in spawn
 * data. Its func_70088_a, func_70037_a and func_70014_b bodies are empty, so this class keeps no
 * NBT data.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.management.interfaces.ILightningProperty;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityLightningBlast extends Entity implements IEntityAdditionalSpawnData, ILightningProperty {
   public EntityLivingBase shootingEntity;

   public EntityLightningBlast(World world) {
      super(world);
      this.func_70105_a(0.1F, 0.1F);
      this.field_70158_ak = true;
      this.field_70155_l = 100.0D;
   }

   public EntityLightningBlast(World world, EntityLivingBase shooter) {
      this(world);
      this.shootingEntity = shooter;
      if (this.shootingEntity != null) {
         // The y value is the shooter's field_70163_u plus half of field_70131_O; a shooter at
         // 64.0 with a height of 1.8F puts it at 64.9. A null shooter skips this, leaving the
         // default position.
         this.func_70012_b(this.shootingEntity.field_70165_t, this.shootingEntity.field_70163_u + (double)(this.shootingEntity.field_70131_O / 2.0F), this.shootingEntity.field_70161_v, this.shootingEntity.field_70177_z, this.shootingEntity.field_70125_A);
      }

   }

   protected void func_70088_a() {
   }

   public void func_70071_h_() {
      ++this.field_70173_aa;
      if(this.field_70173_aa > 2) {
         this.func_70106_y();
      }

   }

   public void writeSpawnData(ByteBuf buffer) {
      buffer.writeInt(this.shootingEntity != null ? this.shootingEntity.func_145782_y() : -1);
   }

   public void readSpawnData(ByteBuf buffer) {
      // A -1 or unknown id leaves shootingEntity null.
      Entity shooter = this.field_70170_p.func_73045_a(buffer.readInt());
      if (shooter instanceof EntityLivingBase) {
         this.shootingEntity = (EntityLivingBase)shooter;
      }

   }

   public void func_70037_a(NBTTagCompound nbt) {
   }

   public void func_70014_b(NBTTagCompound nbt) {
   }
}
