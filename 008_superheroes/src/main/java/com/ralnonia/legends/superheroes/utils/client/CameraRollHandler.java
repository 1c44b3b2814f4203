package com.ralnonia.legends.superheroes.utils.client;

import com.ralnonia.legends.superheroes.abilities.assignable.mana.WebShootersAbility;

import net.minecraft.client.Minecraft;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Rolls the player's camera a few degrees into sharp turns while web swinging.
 *
 * <p>The roll is derived from the player's velocity projected onto the view's
 * right vector. The result is smoothed once per tick and linearly
 * interpolated between ticks.
 */
@Mod.EventBusSubscriber(modid = "legends_superheroes", value = Dist.CLIENT)
public final class CameraRollHandler {

    /** Maximum tilt in first person (degrees). */
    private static final float MAX_ROLL_DEGREES = 14.0F;

    /** Smoothing factor per tick. */
    private static final float ROLL_SMOOTHING = 0.18F;

    /** How much lateral speed maps to a degree of roll. */
    private static final float LATERAL_TO_DEGREES = 4.5F;

    /**
     * Roll at the end of the previous and the current tick. The render hook interpolates between
     * them.
     */
    private static float prevRoll = 0.0F;
    private static float currentRoll = 0.0F;

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.END) {
            return;
        }

        Minecraft mc = Minecraft.m_91087_();
        Player player = mc.f_91074_;

        // Taken before the update, so interpolation always spans exactly one tick.
        prevRoll = currentRoll;

        if (player == null || !WebShootersAbility.isSwingVisuallyActive(player)) {
            // Eases back toward zero instead of snapping. Each tick closes 18% of the gap, e.g.
            // 10° becomes 8.2°.
            currentRoll = Mth.m_14179_(ROLL_SMOOTHING, currentRoll, 0.0F);
            return;
        }

        float targetRoll = computeTargetRoll(player);
        currentRoll = Mth.m_14179_(ROLL_SMOOTHING, currentRoll, targetRoll);
    }

    @SubscribeEvent
    public static void onComputeCameraAngles(ViewportEvent.ComputeCameraAngles event) {
        double partialTick = event.getPartialTick();
        float interpolated = Mth.m_14179_((float) partialTick, prevRoll, currentRoll);
        // A zero roll would add nothing.
        if (interpolated != 0.0F) {
            event.setRoll(event.getRoll() + interpolated);
        }
    }

    private static float computeTargetRoll(Player player) {
        Vec3 movement = player.m_20184_();
        float yawRadians = player.m_146908_() * 0.017453292F;

        // Horizontal unit vector derived from yaw. Its dot product with velocity gives the
        // sideways speed in blocks per tick, e.g. 0.5 gives -2.25° before the other terms.
        Vec3 right = new Vec3(Mth.m_14089_(yawRadians), 0.0, Mth.m_14031_(yawRadians));

        double rightSpeed = movement.m_82526_(right);

        float bodyRoll = WebShootersAbility.getSwingVisualRoll(player, 1.0F) * 0.14F;
        float swingStrafeRoll = WebShootersAbility.getSwingStrafeInput(player) * 2.0F;
        // Sideways speed along the right vector tilts the roll negative, and strafe input
        // subtracts 2° per unit.
        float roll = (float) (-rightSpeed * LATERAL_TO_DEGREES) + bodyRoll - swingStrafeRoll;

        boolean thirdPerson = !Minecraft.m_91087_().f_91066_.m_92176_().m_90612_();
        if (thirdPerson) {
            // Third person tilts 20% more and clamps at 16° instead of 14°.
            roll *= 1.20F;
        }

        float clampLimit = thirdPerson ? MAX_ROLL_DEGREES + 2.0F : MAX_ROLL_DEGREES;
        return Mth.m_14036_(roll, -clampLimit, clampLimit);
    }
}
