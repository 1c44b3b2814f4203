/*
 * Overrides two entity-renderer steps for the local player: the eye-position setup and the search
 * for what the crosshair points at. The first temporarily rewrites the player's field_70129_M from
 * the standing face, pose and custom size. It then delegates to the superclass and restores 1.62.
 * The second recomputes the reach for entities from the scale ASMHooks reports. It then writes the
 * chosen hit and pointed entity into the Minecraft instance's fields, where the rest of the game
 * reads them.
 */
package com.ralnonia.legends.management;

import com.ralnonia.legends.management.asm.ASMHooks;
import com.ralnonia.legends.management.interfaces.ICustomSize;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItemFrame;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;

public class LegendsEntityRenderer extends EntityRenderer {
    private final Minecraft mc;
    /** The pointed entity. This is eg the entity the crosshair is over. This is used to determine what action to take when the right mouse button is clicked. */
    private Entity pointedEntity;

    public LegendsEntityRenderer(Minecraft mc) {
        super(mc, mc.func_110442_L());
        this.mc = mc;
    }

    /**
     * Sets up player's eye position
     */
    @Override
    public void func_78480_b(float partialTick) {
        EntityPlayer player = this.mc.field_71439_g;
        // With no player, or when func_70608_bn is true, vanilla behavior runs unchanged and
        // field_70129_M is left alone.
        if (player == null || player.func_70608_bn()) {
            super.func_78480_b(partialTick);
            return;
        }

        // Only face 1 uses the size formula, 1.62 * (2 - size): size 1 gives 1.62, size 2 gives 0
        // and size 0.5 gives 2.43. Any other face gives 1.62 + (1.62 - 0.15) = 3.09.
        int face = LegendsRenderHelper.getSideStandingOn(player);
        float size = PlayerHelper.getSize(player);
        if (face != 1) {
            float eyeHeight = 0.15F;
            player.field_70129_M = 1.62F + (1.62F - eyeHeight);
        } else player.field_70129_M = -(size - 1) * 1.62F + 1.62F;

        // The pose adjustments are independent ifs, so a player both sitting and lying would get
        // 0.6 + 0.8 = 1.4 added.
        if (PlayerHelper.isSitting(player) || PlayerHelper.isMeditating(player)) {
            player.field_70129_M += 0.6F;
        }

        if (PlayerHelper.isLying(player) || PlayerHelper.isCrawling(player)) {
            player.field_70129_M += 0.8F;
        }

        if (PlayerHelper.hasCustomSize(player)) {
            // The cast relies on hasCustomSize being true only when the character implements
            // ICustomSize; any other character would throw ClassCastException here.
            ICustomSize character = (ICustomSize) LegendsHelper.getCharacter(player);
            player.field_70129_M -= character.getPlayerOffset(player);
        }

        super.func_78480_b(partialTick);

        // Restoring 1.62 after rendering keeps the adjusted value confined to this call, so other
        // code reading the field sees the usual value.
        player.field_70129_M = 1.62F;
    }

    /**
     * Finds the block or entity the mouse is over, with reach scaled by the player's size
     */
    public void func_78473_a(float partialTicks) {
        // Does nothing until both a view entity and a world exist.
        if (this.mc.field_71451_h != null && this.mc.field_71441_e != null) {
            // Clearing the game's pointed-entity field first means that, if no living entity or
            // item frame is chosen below, last frame's target does not stay selected.
            this.mc.field_147125_j = null;
            double reach = (double) this.mc.field_71442_b.func_78757_d();
            // The block ray trace uses the unmodified controller reach, before the size scaling
            // below is applied.
            this.mc.field_71476_x = this.mc.field_71451_h.func_70614_a(reach, partialTicks);
            double hitDistance = reach;
            Vec3 eyePos = this.mc.field_71451_h.func_70666_h(partialTicks);
            // In extended-reach mode both values become 6 + scale - 1, so scale 2 gives 7.
            // Otherwise the entity reach is capped at 3 + scale - 1: scale 1 caps at the vanilla 3
            // and scale 3 caps at 5, and a smaller controller reach is kept as is.
            if (this.mc.field_71442_b.func_78749_i()) {
                reach = 6.0D + ASMHooks.getModifiedEntityScale(this.mc.field_71439_g) - 1;
                hitDistance = 6.0D + ASMHooks.getModifiedEntityScale(this.mc.field_71439_g) - 1;
            } else {
                if (reach > 3.0D + ASMHooks.getModifiedEntityScale(this.mc.field_71439_g) - 1) {
                    hitDistance = 3.0D + ASMHooks.getModifiedEntityScale(this.mc.field_71439_g) - 1;
                }

                // From here on, reach is the possibly capped distance, and it sets the length of
                // the entity ray and search box.
                reach = hitDistance;
            }

            // When a block was hit, hitDistance becomes the eye-to-block distance, so an entity
            // can only win if it is nearer than that block.
            if (this.mc.field_71476_x != null) {
                hitDistance = this.mc.field_71476_x.field_72307_f.func_72438_d(eyePos);
            }

            Vec3 lookVec = this.mc.field_71451_h.func_70676_i(partialTicks);
            Vec3 endVec = eyePos.func_72441_c(lookVec.field_72450_a * reach, lookVec.field_72448_b * reach, lookVec.field_72449_c * reach);
            this.pointedEntity = null;
            Vec3 hitVec = null;
            float expand = 1.0F;
            // Candidates are the entities whose boxes touch the viewer's box stretched along the
            // look vector and grown by 1 on every side.
            List entities = this.mc.field_71441_e.func_72839_b(this.mc.field_71451_h, this.mc.field_71451_h.field_70121_D.func_72321_a(lookVec.field_72450_a * reach, lookVec.field_72448_b * reach, lookVec.field_72449_c * reach).func_72314_b(expand, expand, expand));
            double closestDistance = hitDistance;

            for (Object obj : entities) {
                Entity entity = (Entity) obj;
                if (entity.func_70067_L()) {
                    float borderSize = entity.func_70111_Y();
                    AxisAlignedBB aabb = entity.field_70121_D.func_72314_b(borderSize, borderSize, borderSize);
                    MovingObjectPosition hit = aabb.func_72327_a(eyePos, endVec);
                    // An entity whose box already contains the eye is taken at distance 0. The
                    // test passes whenever closestDistance is not negative, and setting it to 0
                    // makes later entities win only through the == 0 branches.
                    if (aabb.func_72318_a(eyePos)) {
                        if (0.0D < closestDistance || closestDistance == 0.0D) {
                            this.pointedEntity = entity;
                            hitVec = hit == null ? eyePos : hit.field_72307_f;
                            closestDistance = 0.0D;
                        }
                    } else if (hit != null) {
                        double distance = eyePos.func_72438_d(hit.field_72307_f);
                        if (distance < closestDistance || closestDistance == 0.0D) {
                            // The entity the viewer rides, if it refuses rider interaction, is
                            // picked only while closestDistance is still 0, and it never lowers
                            // closestDistance. Any other entity nearer than the current best
                            // replaces it.
                            if (entity == this.mc.field_71451_h.field_70154_o && !entity.canRiderInteract()) {
                                if (closestDistance == 0.0D) {
                                    this.pointedEntity = entity;
                                    hitVec = hit.field_72307_f;
                                }
                            } else {
                                this.pointedEntity = entity;
                                hitVec = hit.field_72307_f;
                                closestDistance = distance;
                            }
                        }
                    }
                }
            }

            // The entity replaces the block hit only if it is nearer than the block or no block
            // was hit. Only living entities and item frames also become the game's pointed entity.
            if (this.pointedEntity != null && (closestDistance < hitDistance || this.mc.field_71476_x == null)) {
                this.mc.field_71476_x = new MovingObjectPosition(this.pointedEntity, hitVec);
                if (this.pointedEntity instanceof EntityLivingBase || this.pointedEntity instanceof EntityItemFrame) {
                    this.mc.field_147125_j = this.pointedEntity;
                }
            }

        }
    }
}
