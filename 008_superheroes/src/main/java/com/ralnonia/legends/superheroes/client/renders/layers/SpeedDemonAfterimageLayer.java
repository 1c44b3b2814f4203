/*
 * Draws fading armor-only afterimages behind a player wearing the SpeedDemon suit while they run
 * fast. A static map of deques keyed by player UUID holds each player's recent poses, newest
 * first, with at most six snapshots and at most one per game tick. Captures come from the
 * post-render player event, from the layer render, and, for a first-person local player, from
 * renderWorld. Both drawing paths skip the newest snapshot and draw up to four older ones, each
 * with lower alpha and a small drift, re-posing the suit's armor models from the stored part
 * rotations. When the suit is absent or the run conditions fail, that player's trail is dropped.
 */
package com.ralnonia.legends.superheroes.client.renders.layers;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.superheroes.abilities.passives.SpeedsterWallRunningPassive;
import com.ralnonia.legends.superheroes.armors.suits.speeddemon.SpeedDemon;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.PlayerHelper;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.ForgeHooksClient;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Quaternionf;

@Mod.EventBusSubscriber(modid = "legends_superheroes", value = Dist.CLIENT)
public class SpeedDemonAfterimageLayer extends RenderLayer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> {
   private static final EquipmentSlot[] ARMOR_SLOTS;
   /**
    * Player UUID to snapshot deque, with the newest snapshot at the head. One player's entry is
    * removed when the suit or run conditions fail, and the whole map is cleared when a client
    * level unloads.
    */
   private static final Map<UUID, Deque<PoseSnapshot>> SNAPSHOTS;
   private static final int MAX_SNAPSHOTS = 6;
   private static final int RENDERED_SNAPSHOTS = 4;
   private static final double MIN_SPEED_SQR = 0.0125D;
   private static final float BASE_ALPHA = 0.26F;

   public SpeedDemonAfterimageLayer(RenderLayerParent<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> renderLayerParent) {
      super(renderLayerParent);
   }

   @SubscribeEvent
   public static void captureRenderedPose(RenderPlayerEvent.Post event) {
      if (event.getEntity() instanceof AbstractClientPlayer player) {
         // After the player render, the renderer's model still holds the pose set up for this
         // frame. Because captureSnapshot keeps one entry per tick, this capture replaces the one
         // the layer render made for the same tick.
         if (LegendsSuit.getSuit(player) instanceof SpeedDemon && shouldRenderAfterimages(player)) {
            captureSnapshot(player, event.getRenderer().m_7200_(), event.getPartialTick(), SNAPSHOTS.computeIfAbsent(player.m_20148_(), (uuid) -> {
               return new ArrayDeque();
            }));
         }
      }
   }

   @SubscribeEvent
   public static void clearOnUnload(LevelEvent.Unload event) {
      // Only a client-side level unload clears every player's trail; other unloads leave the map
      // untouched.
      if (event.getLevel().m_5776_()) {
         SNAPSHOTS.clear();
      }

   }

   /**
    * Draws trails in world space for every player in the client level when given the
    * AFTER_ENTITIES stage. Positions are made relative to the camera, and the living-entity
    * transform is rebuilt by hand for each ghost. All ghost geometry goes into the main buffer
    * source, which is flushed once after the last player.
    */
   public static void renderWorld(RenderLevelStageEvent event) {
      if (event.getStage() == RenderLevelStageEvent.Stage.AFTER_ENTITIES) {
         Minecraft minecraft = Minecraft.m_91087_();
         if (minecraft.f_91073_ != null) {
            Vec3 camera = minecraft.f_91063_.m_109153_().m_90583_();
            PoseStack poseStack = event.getPoseStack();
            MultiBufferSource.BufferSource buffer = minecraft.m_91269_().m_110104_();
            Iterator playerIterator = minecraft.f_91073_.m_6907_().iterator();

            while(true) {
               while(true) {
                  Player nextPlayer;
                  do {
                     if (!playerIterator.hasNext()) {
                        // Ends the batch so the queued ghost geometry is drawn in this stage.
                        buffer.m_109911_();
                        return;
                     }

                     nextPlayer = (Player)playerIterator.next();
                  } while(!(nextPlayer instanceof AbstractClientPlayer));

                  AbstractClientPlayer player = (AbstractClientPlayer)nextPlayer;
                  // Players whose renderer is not a PlayerRenderer are skipped without touching
                  // their trail.
                  EntityRenderer entityRenderer = minecraft.m_91290_().m_114382_(player);
                  if (entityRenderer instanceof PlayerRenderer) {
                     PlayerRenderer renderer = (PlayerRenderer)entityRenderer;
                     // With no suit, or when the run conditions fail, the trail is dropped, so a
                     // later run does not join up with stale poses.
                     if (!(LegendsSuit.getSuit(player) instanceof SpeedDemon speedDemon)) {
                        SNAPSHOTS.remove(player.m_20148_());
                     } else if (!shouldRenderAfterimages(player)) {
                        SNAPSHOTS.remove(player.m_20148_());
                     } else {
                        Deque<PoseSnapshot> snapshots = (Deque)SNAPSHOTS.computeIfAbsent(player.m_20148_(), (uuid) -> {
                           return new ArrayDeque();
                        });
                        // In first person the player model is not rendered, so pose it here to keep capturing snapshots
                        if (player == minecraft.f_91074_ && minecraft.f_91066_.m_92176_().m_90612_()) {
                           PlayerModel<AbstractClientPlayer> model = renderer.m_7200_();
                           // Runs the model's animation setup with the inputs a normal render
                           // uses: interpolated walk position and speed, age in ticks plus partial
                           // tick, head yaw relative to body yaw, and pitch. This makes the
                           // captured rotations match what third person would show.
                           model.m_6973_(player, player.f_267362_.m_267590_(event.getPartialTick()), player.f_267362_.m_267711_(event.getPartialTick()), (float)player.f_19797_ + event.getPartialTick(), player.m_6080_() - player.f_20883_, player.m_146909_());
                           captureSnapshot(player, model, event.getPartialTick(), snapshots);
                        }

                        // At least two snapshots are needed, because the newest one is the live
                        // pose and is never drawn as a ghost.
                        if (snapshots.size() >= 2) {
                           PoseSnapshot currentSnapshot = snapshots.peekFirst();
                           // If the newest snapshot is more than two ticks behind the player's
                           // tick count, capturing has stopped and nothing is drawn. For example,
                           // a head at tick 100 with the player at tick 103 gives 3 > 2.
                           if (currentSnapshot != null && (long)player.f_19797_ - (long)currentSnapshot.tick <= 2L) {
                              int rendered = 0;
                              int index = 0;
                              Iterator snapshotIterator = snapshots.iterator();

                              while(snapshotIterator.hasNext()) {
                                 PoseSnapshot snapshot = (PoseSnapshot)snapshotIterator.next();
                                 // Index 0, the newest snapshot, is skipped. The rendered counter
                                 // limits the count to four ghosts and also gives each ghost its
                                 // age, starting at 1.
                                 if (index++ != 0) {
                                    if (rendered >= 4) {
                                       break;
                                    }

                                    // Alpha falls linearly with rank: rendered values 0 to 3 give
                                    // fade 0.8, 0.6, 0.4 and 0.2, so alpha is 0.208, 0.156, 0.104
                                    // and 0.052.
                                    float fade = 1.0F - ((float)rendered + 1.0F) / 5.0F;
                                    float alpha = 0.26F * fade;
                                    if (alpha <= 0.02F) {
                                       ++rendered;
                                    } else {
                                       // The ghost sits at the snapshot's render position, which
                                       // uses the ground-anchored height unless it was airborne. A
                                       // world-space drift that grows with age is added.
                                       Vec3 worldPos = snapshot.renderPosition().m_82549_(computeMirageDriftWorld(player, currentSnapshot, snapshot, rendered + 1, event.getPartialTick()));
                                       // Push and pop bracket each ghost so its transforms do not
                                       // carry into the next one.
                                       poseStack.m_85836_();
                                       poseStack.m_85837_(worldPos.f_82479_ - camera.f_82479_, worldPos.f_82480_ - camera.f_82480_, worldPos.f_82481_ - camera.f_82481_);
                                       // The wall-running surface rotation is applied first. Then
                                       // come the body-yaw turn, the (-1,-1,1) flip and the -1.501
                                       // drop used by the vanilla living-entity renderer, so armor
                                       // model units land where the player model's would.
                                       poseStack.m_252781_(snapshot.surfaceRotation);
                                       poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F - snapshot.bodyYaw));
                                       poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
                                       poseStack.m_85837_(0.0D, -1.501D, 0.0D);
                                       renderGhostArmor(poseStack, buffer, player, renderer, speedDemon, snapshot, alpha);
                                       poseStack.m_85849_();
                                       ++rendered;
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
   }

   /**
    * The pose stack here is already in the live player's model space. Each ghost is placed by
    * converting its world offset into that space with the newest snapshot's body yaw, then turning
    * it by the yaw difference. Before drawing, this method captures the parent model's pose for
    * this frame, and ghosts are lit with the frame's packed light.
    */
   @Override
   public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int packedLight, AbstractClientPlayer player, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
      if (!(LegendsSuit.getSuit(player) instanceof SpeedDemon speedDemon)) {
         SNAPSHOTS.remove(player.m_20148_());
      } else if (!shouldRenderAfterimages(player)) {
         SNAPSHOTS.remove(player.m_20148_());
      } else {
         Deque<PoseSnapshot> snapshots = (Deque)SNAPSHOTS.computeIfAbsent(player.m_20148_(), (uuid) -> {
            return new ArrayDeque();
         });
         // Captures from the parent model, which already holds this frame's animated pose.
         captureSnapshot(player, this.m_117386_(), partialTick, snapshots);
         if (snapshots.size() >= 2) {
            PoseSnapshot currentSnapshot = snapshots.peekFirst();
            if (currentSnapshot != null) {
               // The newest snapshot's yaw, not the player's current yaw, is the frame used to
               // convert every offset.
               float bodyYaw = currentSnapshot.bodyYaw;
               int rendered = 0;
               int index = 0;
               Iterator snapshotIterator = snapshots.iterator();

               while(snapshotIterator.hasNext()) {
                  PoseSnapshot snapshot = (PoseSnapshot)snapshotIterator.next();
                  if (index++ != 0) {
                     if (rendered >= 4) {
                        break;
                     }

                     float fade = 1.0F - ((float)rendered + 1.0F) / 5.0F;
                     float alpha = 0.26F * fade;
                     if (alpha <= 0.02F) {
                        ++rendered;
                     } else {
                        // The offset from the live pose to the ghost is taken in world axes and
                        // converted to render space. The drift is added to it and is already
                        // converted inside computeMirageDrift.
                        Vec3 offset = getSnapshotOffset(currentSnapshot, snapshot);
                        Vec3 relativeOffset = transformWorldOffsetToRenderSpace(offset, bodyYaw);
                        Vec3 drift = computeMirageDrift(player, currentSnapshot, snapshot, rendered + 1, partialTick, bodyYaw);
                        poseStack.m_85836_();
                        poseStack.m_85837_(relativeOffset.f_82479_ + drift.f_82479_, relativeOffset.f_82480_ + drift.f_82480_, relativeOffset.f_82481_ + drift.f_82481_);
                        // Turns the ghost by how far its body yaw differs from the newest
                        // snapshot's. For example, if the body has since turned 30 degrees, the
                        // ghost is rotated 30 degrees the other way relative to it.
                        poseStack.m_252781_(Axis.f_252436_.m_252977_(snapshot.bodyYaw - currentSnapshot.bodyYaw));
                        EquipmentSlot[] slots = ARMOR_SLOTS;
                        int slotCount = slots.length;

                        for(int slotIndex = 0; slotIndex < slotCount; ++slotIndex) {
                           EquipmentSlot slot = slots[slotIndex];
                           // Empty armor slots draw nothing; only worn pieces get a ghost.
                           if (!player.m_6844_(slot).m_41619_()) {
                              HumanoidModel<AbstractClientPlayer> armorModel = (HumanoidModel)ForgeHooksClient.getArmorModel(player, player.m_6844_(slot), slot, this.m_117386_());
                              // The parent model's properties are copied first. Then the pivots
                              // are reset and the snapshot rotations applied, so the ghost takes
                              // the stored pose rather than the live one.
                              this.m_117386_().m_102872_(armorModel);
                              resetModelAnchors(armorModel);
                              snapshot.applyTo(armorModel);
                              // The hat part follows the snapshot's head rotation, since applyTo
                              // does not set it.
                              armorModel.f_102809_.m_104315_(armorModel.f_102808_);
                              // If the texture path cannot be parsed, the result is null and that
                              // slot is skipped.
                              ResourceLocation texture = ResourceLocation.m_135820_(speedDemon.getSuitTexture(player, slot));
                              if (texture != null) {
                                 armorModel.m_7695_(poseStack, buffer.m_6299_(LegendsRenderTypes.getTransparentLight(texture)), packedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, alpha);
                              }
                           }
                        }

                        poseStack.m_85849_();
                        ++rendered;
                     }
                  }
               }

            }
         }
      }
   }

   /**
    * Pass the deque from SNAPSHOTS for the same player. After this returns, the head is the
    * capture just made.
    */
   private static void captureSnapshot(AbstractClientPlayer player, PlayerModel<AbstractClientPlayer> model, float partialTick, Deque<PoseSnapshot> snapshots) {
      PoseSnapshot snapshot = PoseSnapshot.capture(player, model, partialTick);
      PoseSnapshot current = snapshots.peekFirst();
      // Only one snapshot per tick; a newer capture replaces the one from the same tick
      if (current != null && current.tick == snapshot.tick) {
         snapshots.removeFirst();
      }

      snapshots.addFirst(snapshot);

      // Trims the oldest entries from the tail. With one snapshot per tick, this keeps at most six
      // ticks of history.
      while(snapshots.size() > 6) {
         snapshots.removeLast();
      }

   }

   /**
    * Requires a visible non-spectator who is moving within a speed window. The player must also
    * either be flagged as speedster-running by the capability or be sprinting without flying or
    * crouching. A missing capability counts as not flagged.
    */
   private static boolean shouldRenderAfterimages(AbstractClientPlayer player) {
      if (!player.m_5833_() && !player.m_20145_()) {
         boolean wasSpeedsterRunning = (Boolean)player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).map(ISuperHeroesPlayer::wasSpeedsterRunning).orElse(false);
         boolean meetsRunConditions = player.m_20142_() && !PlayerHelper.isFlying(player) && !player.m_6047_();
         // The local player's velocity is read directly. Other players use the distance moved
         // since the previous tick's position.
         Vec3 movement = player == Minecraft.m_91087_().f_91074_ ? player.m_20184_() : player.m_20182_().m_82546_(new Vec3(player.f_19854_, player.f_19855_, player.f_19856_));
         // Squared speed must be above 0.0125, about 0.11 blocks per tick, and below 256, which is
         // 16 blocks per tick. The upper bound leaves out very large one-tick position jumps.
         return (wasSpeedsterRunning || meetsRunConditions) && movement.m_82556_() > 0.0125D && movement.m_82556_() < 256.0D;
      } else {
         return false;
      }
   }

   /**
    * Draws each worn armor piece of one ghost in world space with a fixed packed light instead of
    * the world light. It uses the armor model Forge returns for that slot, re-posed from the
    * snapshot. Unlike the layer path, nothing is copied from the parent model first.
    */
   private static void renderGhostArmor(PoseStack poseStack, MultiBufferSource buffer, AbstractClientPlayer player, PlayerRenderer renderer, SpeedDemon speedDemon, PoseSnapshot snapshot, float alpha) {
      EquipmentSlot[] slots = ARMOR_SLOTS;
      int slotCount = slots.length;

      for(int slotIndex = 0; slotIndex < slotCount; ++slotIndex) {
         EquipmentSlot slot = slots[slotIndex];
         if (!player.m_6844_(slot).m_41619_()) {
            HumanoidModel<AbstractClientPlayer> armorModel = (HumanoidModel)ForgeHooksClient.getArmorModel(player, player.m_6844_(slot), slot, (HumanoidModel)renderer.m_7200_());
            resetModelAnchors(armorModel);
            snapshot.applyTo(armorModel);
            armorModel.f_102809_.m_104315_(armorModel.f_102808_);
            ResourceLocation texture = ResourceLocation.m_135820_(speedDemon.getSuitTexture(player, slot));
            if (texture != null) {
               armorModel.m_7695_(poseStack, buffer.m_6299_(LegendsRenderTypes.getTransparentLight(texture)), 15728880, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, alpha);
            }
         }
      }

   }

   /**
    * Computes the offset that separates and animates a ghost, in render space, for the layer path.
    * The trail runs horizontally from the newest pose toward the old one. If that trail is shorter
    * than 0.01 blocks, the reverse look direction is used instead. If that also has no horizontal
    * part, as when looking straight up or down, no drift is applied.
    */
   private static Vec3 computeMirageDrift(AbstractClientPlayer player, PoseSnapshot currentSnapshot, PoseSnapshot snapshot, int age, float partialTick, float bodyYaw) {
      Vec3 trailDirection = getSnapshotOffset(currentSnapshot, snapshot);
      Vec3 horizontalTrail = new Vec3(trailDirection.f_82479_, 0.0D, trailDirection.f_82481_);
      if (horizontalTrail.m_82556_() < 1.0E-4D) {
         Vec3 look = player.m_20154_();
         horizontalTrail = new Vec3(-look.f_82479_, 0.0D, -look.f_82481_);
      }

      if (horizontalTrail.m_82556_() < 1.0E-4D) {
         return Vec3.f_82478_;
      } else {
         Vec3 trailNormal = horizontalTrail.m_82541_();
         Vec3 side = new Vec3(-trailNormal.f_82481_, 0.0D, trailNormal.f_82479_);
         // Sideways sway oscillates with time and age, with amplitude 0.03 + 0.01 * age: 0.04 for
         // the first ghost and 0.07 for the fourth.
         double sway = Math.sin((double)((float)player.f_19797_ + partialTick) * 0.9D + (double)age * 1.45D) * (0.03D + (double)age * 0.01D);
         // Pushes older ghosts further along the trail: 0.035 blocks at age 1 and 0.14 blocks at
         // age 4.
         Vec3 separation = trailNormal.m_82490_(0.035D * (double)age);
         // Adds a circular jitter of radius 0.025 blocks, with the phase shifted by age so the
         // ghosts do not move in step.
         Vec3 vibrateOffset = new Vec3(Math.sin(((double)((float)player.f_19797_ + partialTick) + (double)age) * 3.6D) * 0.025D, 0.0D, Math.cos(((double)((float)player.f_19797_ + partialTick) + (double)age) * 3.6D) * 0.025D);
         // The result is rotated into render space with the given yaw, unlike the world-space
         // variant below.
         return transformWorldOffsetToRenderSpace(separation.m_82549_(side.m_82490_(sway)).m_82549_(vibrateOffset), bodyYaw);
      }
   }

   /**
    * Same drift as computeMirageDrift but left in world axes for the world-space path. The trail
    * direction is taken from the two render positions.
    */
   private static Vec3 computeMirageDriftWorld(AbstractClientPlayer player, PoseSnapshot currentSnapshot, PoseSnapshot snapshot, int age, float partialTick) {
      Vec3 trailDirection = snapshot.renderPosition().m_82546_(currentSnapshot.renderPosition());
      Vec3 horizontalTrail = new Vec3(trailDirection.f_82479_, 0.0D, trailDirection.f_82481_);
      if (horizontalTrail.m_82556_() < 1.0E-4D) {
         Vec3 look = player.m_20154_();
         horizontalTrail = new Vec3(-look.f_82479_, 0.0D, -look.f_82481_);
      }

      if (horizontalTrail.m_82556_() < 1.0E-4D) {
         return Vec3.f_82478_;
      } else {
         Vec3 trailNormal = horizontalTrail.m_82541_();
         Vec3 side = new Vec3(-trailNormal.f_82481_, 0.0D, trailNormal.f_82479_);
         double sway = Math.sin((double)((float)player.f_19797_ + partialTick) * 0.9D + (double)age * 1.45D) * (0.03D + (double)age * 0.01D);
         Vec3 separation = trailNormal.m_82490_(0.035D * (double)age);
         Vec3 vibrateOffset = new Vec3(Math.sin(((double)((float)player.f_19797_ + partialTick) + (double)age) * 3.6D) * 0.025D, 0.0D, Math.cos(((double)((float)player.f_19797_ + partialTick) + (double)age) * 3.6D) * 0.025D);
         return separation.m_82549_(side.m_82490_(sway)).m_82549_(vibrateOffset);
      }
   }

   /**
    * Rotates the horizontal part of an offset about the vertical axis by 180 minus the body yaw,
    * in degrees; y is unchanged. For example, yaw 180 gives angle 0, so the offset stays the same.
    * Yaw 90 gives 90 degrees, so (1, 0, 0) becomes (0, 0, 1).
    */
   private static Vec3 transformWorldOffsetToRenderSpace(Vec3 worldOffset, float bodyYaw) {
      float radians = (180.0F - bodyYaw) * 0.017453292F;
      double cos = Math.cos((double)radians);
      double sin = Math.sin((double)radians);
      return new Vec3(worldOffset.f_82479_ * cos - worldOffset.f_82481_ * sin, worldOffset.f_82480_, worldOffset.f_82479_ * sin + worldOffset.f_82481_ * cos);
   }

   /**
    * The horizontal parts use raw positions, while the height uses renderY. This way, ghosts of a
    * grounded runner share the ground height instead of bobbing.
    */
   private static Vec3 getSnapshotOffset(PoseSnapshot currentSnapshot, PoseSnapshot snapshot) {
      double currentY = currentSnapshot.renderY();
      double snapshotY = snapshot.renderY();
      double offsetY = snapshotY - currentY;
      return new Vec3(snapshot.position.f_82479_ - currentSnapshot.position.f_82479_, offsetY, snapshot.position.f_82481_ - currentSnapshot.position.f_82481_);
   }

   // Highest collision top near the feet that is not far above y; falls back to y when nothing is found
   private static double sampleGroundAnchorY(AbstractClientPlayer player, double x, double y, double z) {
      BlockPos feet = BlockPos.m_274561_(x, y - 0.05D, z);
      double bestTop = Double.NEGATIVE_INFINITY;

      // Checks four blocks, from one above the feet block down to two below. The feet block is
      // taken 0.05 below y, so a player standing exactly on a block top uses the block underneath.
      for(int dy = 1; dy >= -2; --dy) {
         BlockPos pos = feet.m_7918_(0, dy, 0);
         VoxelShape shape = player.m_9236_().m_8055_(pos).m_60812_(player.m_9236_(), pos);
         if (!shape.m_83281_()) {
            double top = (double)pos.m_123342_() + shape.m_83297_(Direction.Axis.Y);
            // Tops more than 0.25 above y are ignored. For example, at y 64.0 a slab top at 64.5
            // is rejected, but a full block below with its top at 64.0 is accepted.
            if (top <= y + 0.25D && top > bestTop) {
               bestTop = top;
            }
         }
      }

      return bestTop == Double.NEGATIVE_INFINITY ? y : bestTop;
   }

   /**
    * Puts the pivots back to standing humanoid positions: head and body at the origin, arms at x
    * ±5 and y 2, legs at x ±1.9 and y 12. The snapshot's rotations then act about fixed pivots
    * rather than whatever positions the model was left with.
    */
   private static void resetModelAnchors(HumanoidModel<?> model) {
      model.f_102808_.m_104227_(0.0F, 0.0F, 0.0F);
      model.f_102809_.m_104227_(0.0F, 0.0F, 0.0F);
      model.f_102810_.m_104227_(0.0F, 0.0F, 0.0F);
      model.f_102811_.m_104227_(-5.0F, 2.0F, 0.0F);
      model.f_102812_.m_104227_(5.0F, 2.0F, 0.0F);
      model.f_102813_.m_104227_(-1.9F, 12.0F, 0.0F);
      model.f_102814_.m_104227_(1.9F, 12.0F, 0.0F);
   }

   static {
      ARMOR_SLOTS = new EquipmentSlot[]{EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET};
      SNAPSHOTS = new HashMap();
   }

   /**
    * One captured pose holds the tick, the interpolated position, the ground height below it and
    * whether it was airborne. It also holds the surface rotation, the body yaw, and the rotations
    * and visibility of six model parts.
    */
   private static record PoseSnapshot(int tick, Vec3 position, double groundAnchorY, boolean airborne, Quaternionf surfaceRotation, float bodyYaw, PartRotation head, PartRotation body, PartRotation leftArm, PartRotation rightArm, PartRotation leftLeg, PartRotation rightLeg) {
      /**
       * Gives the height to draw at: the real y while airborne, otherwise the sampled ground
       * height.
       */
      private double renderY() {
         return this.airborne ? this.position.f_82480_ : this.groundAnchorY;
      }

      private Vec3 renderPosition() {
         return new Vec3(this.position.f_82479_, this.renderY(), this.position.f_82481_);
      }

      /**
       * Writes the stored rotations and visibility back onto the matching parts. The hat is not
       * covered, so callers copy it from the head afterwards.
       */
      private void applyTo(HumanoidModel<?> model) {
         this.head.apply(model.f_102808_);
         this.body.apply(model.f_102810_);
         this.leftArm.apply(model.f_102812_);
         this.rightArm.apply(model.f_102811_);
         this.leftLeg.apply(model.f_102814_);
         this.rightLeg.apply(model.f_102813_);
      }

      private static PoseSnapshot capture(AbstractClientPlayer player, PlayerModel<AbstractClientPlayer> model, float partialTick) {
         double x = Mth.m_14139_(partialTick, player.f_19854_, player.m_20185_());
         double y = Mth.m_14139_(partialTick, player.f_19855_, player.m_20186_());
         double z = Mth.m_14139_(partialTick, player.f_19856_, player.m_20189_());
         double groundAnchorY = SpeedDemonAfterimageLayer.sampleGroundAnchorY(player, x, y, z);
         // A snapshot is airborne only when it is more than 0.35 above the ground height and the
         // player is not water running. For example, y 64.2 over ground 64.0 is grounded and
         // renders at 64.0, while y 64.6 is airborne and renders at 64.6.
         boolean airborne = !EntityHelper.isWaterRunning(player) && y - groundAnchorY > 0.35D;
         // Position and body yaw are interpolated between their previous and current values by the
         // partial tick. Part rotations are stored as plain values, so later animation of the
         // model does not change them.
         return new PoseSnapshot(player.f_19797_, new Vec3(x, y, z), groundAnchorY, airborne, SpeedsterWallRunningPassive.surfaceRotation(player, partialTick), Mth.m_14189_(partialTick, player.f_20884_, player.f_20883_), PartRotation.capture(model.f_102808_), PartRotation.capture(model.f_102810_), PartRotation.capture(model.f_102812_), PartRotation.capture(model.f_102811_), PartRotation.capture(model.f_102814_), PartRotation.capture(model.f_102813_));
      }
   }

   /**
    * Holds the rotation angles and visibility of one model part; pivot positions are not stored.
    */
   private static record PartRotation(float xRot, float yRot, float zRot, boolean visible) {
      private static PartRotation capture(ModelPart part) {
         return new PartRotation(part.f_104203_, part.f_104204_, part.f_104205_, part.f_104207_);
      }

      private void apply(ModelPart part) {
         part.f_104203_ = this.xRot;
         part.f_104204_ = this.yRot;
         part.f_104205_ = this.zRot;
         part.f_104207_ = this.visible;
      }
   }
}
