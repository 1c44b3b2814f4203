/*
 * Drives the client side of a forming speed mirage. `travel` pushes the local player sideways
 * along the split, at most once per game tick. `renderGhosts` draws translucent copies of the
 * player, and any suit armour, between the player and the mirage. `renderConnection` draws six
 * wavy glowing ribbons from the mirage to its owner. All three read the same mirage's formation
 * age and yaw, so the push, the ghosts and the arcs follow one timeline. Two static fields
 * remember which mirage last moved the player and on which tick, and the client level unload
 * handler resets them together with the stored formations.
 */
package com.ralnonia.legends.superheroes.client.systems.misc;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.character.LegendsCharacter;
import com.ralnonia.legends.superheroes.entities.mobs.SpeedMirageEntity;
import com.ralnonia.legends.superheroes.utils.movement.SpeedMirageSplitMotion;
import com.ralnonia.legends.superheroes.utils.movement.SpeedMirageSplitTiming;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;
import com.ralnonia.legends.utils.interfaces.ILightningTrail;

import java.awt.Color;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.ForgeHooksClient;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Client-only presentation aspects of the Speed force clone system.
 */
@Mod.EventBusSubscriber(modid = "legends_superheroes", value = Dist.CLIENT)
public final class SpeedMirageFormationEffects {

    /**
     * Mirage that last moved the player. Together with lastMovementTick it turns repeat calls to
     * travel within the same game tick into no-ops.
     */
    private static SpeedMirageEntity movingMirage;
    /**
     * Long.MIN_VALUE cannot match a real game time, so the first call after a reset always moves
     * the player.
     */
    private static long lastMovementTick = Long.MIN_VALUE;

    private SpeedMirageFormationEffects() {
    }

    /**
     * Moves the local player sideways along the split while its mirage is forming,
     * at most once per game tick.
     */
    public static void travel(LocalPlayer player) {
        SpeedMirageEntity mirage = SpeedMirageEntity.formationFor(player);
        // Every case that does not move the player also forgets movingMirage, so a later formation
        // starts fresh even if it begins on the same tick.
        if (mirage == null || !mirage.isForming() || player.isPassenger() || !player.isAlive()) {
            movingMirage = null;
            return;
        }
        long tick = player.level().getGameTime();
        // Same mirage and same game time means this tick's step was already applied. For example,
        // two calls at game time 500 move the player only once.
        if (movingMirage == mirage && lastMovementTick == tick) return;
        movingMirage = mirage;
        lastMovementTick = tick;

        // Partial tick 0 takes the age at the whole tick, which matches a move that happens once
        // per tick.
        float age = mirage.formationAge(0.0F);
        double distance = SpeedMirageSplitTiming.step(age);
        Vec3 motion = SpeedMirageSplitMotion.right(mirage.formationYaw()).scale(distance);
        // safeStep is given the player and the raw motion, and its result is what is passed to
        // move, so the step goes through the player's normal self-movement.
        player.move(MoverType.SELF, SpeedMirageSplitMotion.safeStep(player, motion));
    }

    @SubscribeEvent
    public static void onUnload(LevelEvent.Unload event) {
        // Only client levels reset this state, because these statics and formations exist on the
        // client.
        if (event.getLevel().isClientSide()) {
            SpeedMirageEntity.clearFormations();
            movingMirage = null;
            lastMovementTick = Long.MIN_VALUE;
        }
    }

    /**
     * Returns false when the player has no forming mirage or is invisible. Otherwise it returns
     * true, even if every ghost was skipped for low alpha.
     */
    public static boolean renderGhosts(AbstractClientPlayer player, HumanoidModel<?> parentModel,
                                       PoseStack poseStack, MultiBufferSource bufferSource,
                                       int packedLight, float partialTick) {
        SpeedMirageEntity mirage = SpeedMirageEntity.formationFor(player);
        if (mirage == null || player.isInvisible()) return false;

        float formationTick = mirage.formationAge(partialTick);
        Vec3 right = SpeedMirageSplitMotion.right(mirage.formationYaw());
        // Vector from the player to the mirage at this partial tick. Ghosts from age 6 on are
        // placed along it.
        Vec3 connection = mirage.getPosition(partialTick).subtract(player.getPosition(partialTick));
        float connectionAlpha = SpeedMirageSplitTiming.connectionAlpha(formationTick);
        // Body yaw interpolated between the player's two yaw fields, then turned into radians as
        // 180 minus yaw so world offsets can be rotated into the model's frame.
        float yaw = Mth.rotLerp(partialTick, player.f_20884_, player.f_20883_);
        double yawRadians = Math.toRadians(180.0F - yaw);
        LegendsSuit suit = LegendsSuit.getSuit(player);

        // Before age 6 two ghosts jitter on either side of the player. From age 6 on three ghosts
        // spread along the connection: at fractions 0.25, 0.5 and 0.75 of the way to the mirage.
        int ghostCount = formationTick < 6.0F ? 2 : 3;
        for (int clone = 0; clone < ghostCount; clone++) {
            Vec3 offset;
            float alpha;
            if (formationTick < 6.0F) {
                double side = clone == 0 ? -1.0 : 1.0;
                // The offset size swings between 0.01 and 0.12 along the right axis, and side
                // mirrors it so the two ghosts move opposite each other.
                offset = right.scale(side * (0.065 + 0.055 * Math.sin(formationTick * 4.4)));
                alpha = 0.23F;
            } else {
                float fraction = (clone + 1.0F) / (ghostCount + 1.0F);
                offset = connection.scale(fraction).add(right.scale(Math.sin(formationTick * 4.4 + clone * 1.7) * 0.055));
                // The middle ghost is strongest. At fraction 0.5 alpha is connectionAlpha times
                // 0.20, and at 0.25 or 0.75 it is connectionAlpha times 0.17.
                alpha = connectionAlpha * (0.20F - Math.abs(fraction - 0.5F) * 0.12F);
            }
            // Nearly invisible ghosts are skipped before any pose is pushed.
            if (alpha <= 0.005F) continue;

            poseStack.pushPose();
            // Rotate the world-space offset into the model's body space.
            double rx = offset.f_82479_ * Math.cos(yawRadians) - offset.f_82481_ * Math.sin(yawRadians);
            double rz = offset.f_82479_ * Math.sin(yawRadians) + offset.f_82481_ * Math.cos(yawRadians);
            // The translation is applied in the pose stack's current model space, which is why the
            // offset was first rotated by body yaw. popPose below undoes it for each ghost.
            poseStack.translate(-rx / 0.9375, -offset.f_82480_ / 0.9375, rz / 0.9375);
            // The body is drawn with the player's skin at 0.65 of the ghost alpha, while the
            // armour pass below uses the full ghost alpha.
            VertexConsumer body = bufferSource.getBuffer(LegendsRenderTypes.getTransparentLight(player.getSkinTextureLocation()));
            parentModel.renderToBuffer(poseStack, body, packedLight, OverlayTexture.NO_OVERLAY,
                                       1.0F, 1.0F, 1.0F, alpha * 0.65F);

            // Armour ghosts are drawn only while the player wears a LegendsSuit, and only for
            // armour slots holding an item.
            if (suit != null) {
                for (EquipmentSlot slot : EquipmentSlot.values()) {
                    if (slot.getType() != EquipmentSlot.Type.ARMOR || player.getItemBySlot(slot).isEmpty()) continue;
                    // The armour model comes from Forge's hook, and the parent model's properties
                    // are copied onto it so its limbs match the pose just drawn.
                    HumanoidModel<AbstractClientPlayer> armor = (HumanoidModel<AbstractClientPlayer>) ForgeHooksClient.getArmorModel(player, player.getItemBySlot(slot), slot, parentModel);
                    ((HumanoidModel<AbstractClientPlayer>) parentModel).copyPropertiesTo(armor);
                    ResourceLocation texture = ResourceLocation.tryParse(suit.getSuitTexture(player, slot));
                    // A suit texture string that does not parse leaves this slot undrawn.
                    if (texture != null) {
                        // The visibility of all seven parts is saved, then all are hidden and only
                        // the parts the slot covers are shown. The loop after rendering restores
                        // the saved flags, so the model is left as it was found.
                        ModelPart[] parts = {armor.f_102808_, armor.f_102809_, armor.f_102810_, armor.f_102811_, armor.f_102812_, armor.f_102813_, armor.f_102814_};
                        boolean[] visibility = new boolean[parts.length];
                        for (int i = 0; i < parts.length; i++) {
                            visibility[i] = parts[i].f_104207_;
                            parts[i].f_104207_ = false;
                        }
                        switch (slot) {
                            case HEAD -> {
                                armor.f_102808_.f_104207_ = true;
                                armor.f_102809_.f_104207_ = true;
                            }
                            case CHEST -> {
                                armor.f_102810_.f_104207_ = true;
                                armor.f_102811_.f_104207_ = true;
                                armor.f_102812_.f_104207_ = true;
                            }
                            case LEGS -> {
                                armor.f_102810_.f_104207_ = true;
                                armor.f_102813_.f_104207_ = true;
                                armor.f_102814_.f_104207_ = true;
                            }
                            case FEET -> {
                                armor.f_102813_.f_104207_ = true;
                                armor.f_102814_.f_104207_ = true;
                            }
                            default -> {
                            }
                        }
                        armor.renderToBuffer(poseStack,
                                             bufferSource.getBuffer(LegendsRenderTypes.getTransparentLight(texture)),
                                             packedLight, OverlayTexture.NO_OVERLAY,
                                             1.0F, 1.0F, 1.0F, alpha);
                        for (int i = 0; i < parts.length; i++) {
                            parts[i].f_104207_ = visibility[i];
                        }
                    }
                }
            }
            // One push and one pop per drawn ghost keep the caller's pose stack balanced. Skipped
            // ghosts push nothing.
            poseStack.popPose();
        }
        return true;
    }

    /**
     * Returns early when the connection alpha is zero or less, the owner is missing or invisible,
     * the owner is more than 10 blocks away (squared distance 100), or the owner and mirage are
     * within 0.1 of each other.
     */
    public static void renderConnection(SpeedMirageEntity mirage, PoseStack poseStack,
                                        MultiBufferSource bufferSource, float partialTick) {
        float formationTick = mirage.formationAge(partialTick);
        float connectionAlpha = SpeedMirageSplitTiming.connectionAlpha(formationTick);
        if (connectionAlpha <= 0.0F) return;
        Player player = mirage.getOwner();
        if (player == null || player.isInvisible()
                || mirage.distanceToSqr(player) > 100.0) return;
        // Points run from the pose stack origin at fraction 0 to span at fraction 1, so each arc
        // starts at the current origin and ends at the owner.
        Vec3 span = player.getPosition(partialTick).subtract(mirage.getPosition(partialTick));
        if (span.lengthSqr() < 0.01) return;
        // The arc colour comes from the owner's character when it implements ILightningTrail, and
        // is yellow otherwise.
        Color color = EntityHelper.getCharacter(player, LegendsCharacter.class) instanceof ILightningTrail trail
                ? trail.getEffectColor()
                : Color.YELLOW;
        VertexConsumer buffer = bufferSource.getBuffer(LegendsRenderTypes.GLOW_TRAIL);
        // The split's right vector turned a quarter turn about the vertical axis, used as the
        // sideways wobble direction.
        Vec3 right = SpeedMirageSplitMotion.right(mirage.formationYaw()).yRot((float) Math.PI / 2.0F);

        for (int arc = 0; arc < 6; arc++) {
            Vec3 previous = null;
            // The arcs are stacked by height: arc 0 sits 0.22 up and arc 5 sits 1.57 up.
            float verticalBase = 0.22F + arc * 0.27F;
            for (int segment = 0; segment <= 16; segment++) {
                double fraction = segment / 16.0;
                // The envelope is 0 at both ends and 1 in the middle, so the wobble pins to the
                // endpoints. At fraction 0.5 the full 0.055 vertical and 0.060 sideways swings
                // apply.
                double envelope = Math.sin(fraction * Math.PI);
                Vec3 point = span.scale(fraction)
                        .add(0.0, verticalBase + Math.sin(fraction * 19.0 - formationTick * 2.1 + arc) * 0.055 * envelope, 0.0)
                        .add(right.scale(Math.sin(fraction * 23.0 + formationTick * 2.8 + arc) * 0.060 * envelope));
                // Each of the 16 segments becomes one quad 0.028 tall between the previous point
                // and this one, giving 96 quads across the six arcs.
                if (previous != null) {
                    float alpha = connectionAlpha * 0.32F;
                    vertex(buffer, poseStack, previous.add(0.0, -0.014, 0.0), color, alpha);
                    vertex(buffer, poseStack, point.add(0.0, -0.014, 0.0), color, alpha);
                    vertex(buffer, poseStack, point.add(0.0, 0.014, 0.0), color, alpha);
                    vertex(buffer, poseStack, previous.add(0.0, 0.014, 0.0), color, alpha);
                }
                previous = point;
            }
        }
    }

    /**
     * Alpha is scaled to 0 to 255 and truncated. For example, a connection alpha of 1 times 0.32
     * gives 81.
     */
    private static void vertex(VertexConsumer buffer, PoseStack poseStack, Vec3 point, Color color, float alpha) {
        buffer.vertex(poseStack.last().pose(), (float) point.f_82479_, (float) point.f_82480_, (float) point.f_82481_)
                .color(color.getRed(), color.getGreen(), color.getBlue(), (int)(255.0F * alpha))
                .uv2(15728880)
                .endVertex();
    }
}
