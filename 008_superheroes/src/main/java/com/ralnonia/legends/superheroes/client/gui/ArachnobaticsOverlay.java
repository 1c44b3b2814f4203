/*
 * Draws a small translucent move list near the screen centre, showing each Arachnobatics combat
 * move with its input and its cooldown state, while the player has the effect and both hands are
 * empty. Each frame the overlay looks up to 7 blocks ahead for a target and reads the held switch
 * key. getLines then picks which moves apply from the target, ground, sprint and crouch state.
 * formatMove asks the passive ability for each move's cooldown, and renderLines sizes, places and
 * draws the scaled box. No state is kept between frames beyond the constants.
 */
package com.ralnonia.legends.superheroes.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.client.events.LegendsClientBusEvents;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.abilities.passives.ArachnobaticsPassiveAbility;
import com.ralnonia.legends.superheroes.mastery.RegisterSuperheroesPerks;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.MasteryUtil;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;

public final class ArachnobaticsOverlay {
    private static final Minecraft mc = Minecraft.getInstance();
    /**
     * Reach in blocks of the look ray cast; entities or blocks beyond this count as no hit.
     */
    private static final double targetRange = 7;
    private static final float scale = 0.8f;
    private static final int padding = 4;
    private static final int lineHeight = 10;
    /**
     * Length of the window right after a move starts in which its row is drawn as active; compared
     * against the move's maximum cooldown.
     */
    private static final int activationGlowTicks = 20;
    private static final int textColor = 0xFFE6E6E6; // UX grey.
    private static final int readyTextColor = 0xFF55FF77;
    private static final int activeTextColor = 0xFFFFD45A; // Yellowish for when in activation window.
    /**
     * Row tints share their RGB with the text colours but have low alpha bytes, so the row only
     * faintly shades the dark box behind it.
     */
    private static final int readyRowColor = 0x3323C85A;
    private static final int activeRowColor = 0x44E5A72B;

    private ArachnobaticsOverlay() {}

    // Render the HUD overlay on screen.
    public static final IGuiOverlay HUD_ARACHNOBATICS = ((gui, graphics, partialTick, width, height) -> {
        // Stops drawing when that client flag is set, when there is no player, or when that screen
        // field is non-null, so the prompts show only during plain gameplay.
        if (mc.f_91066_.f_92062_ || mc.f_91074_ == null || mc.f_91080_ != null) return;
        Player player = mc.f_91074_;
        // Prompts are for unarmed combat only, so any held item in either hand hides the overlay.
        if (!player.hasEffect(SuperHeroesAbilities.ARACHNOBATICS.get()) || !player.getMainHandItem().isEmpty() || !player.getOffhandItem().isEmpty()) return;
        Object passive = SuperHeroesAbilities.ARACHNOBATICS.get();
        // The registered effect must be the passive implementation, because its cooldown and
        // context queries are needed below.
        if (!(passive instanceof ArachnobaticsPassiveAbility arachnobaticsPassive)) return;
        HitResult hitResult = EntityHelper.getPosLookingAt(player, targetRange);
        LivingEntity target = getTarget(player, hitResult);
        // Key index 10 is the Arachnobatics switch key.
        boolean switchHeld = LegendsClientBusEvents.KEY_MAP.get(10);
        List<ArachnobaticsLine> lines = getLines(player, target, hitResult, arachnobaticsPassive, switchHeld);
        renderLines(graphics, width, height, lines);
    });

    // Build the combat info lines for the current state.
    private static List<ArachnobaticsLine> getLines(Player player, LivingEntity target, HitResult hitResult, ArachnobaticsPassiveAbility arachnobaticsPassive, boolean switchHeld) {
        List<ArachnobaticsLine> lines = new ArrayList<>();
        if (target != null) {
            if (player.onGround()) {
                lines.add(formatMove(player, arachnobaticsPassive, ArachnobaticsPassiveAbility.HudMove.SPIDER_SWEEP, "Spider Sweep", "Sh+LMB"));
                lines.add(formatMove(player, arachnobaticsPassive, ArachnobaticsPassiveAbility.HudMove.RISING_STRIKE, "Rising Strike", "Spr+LMB"));
                lines.add(formatMove(player, arachnobaticsPassive, ArachnobaticsPassiveAbility.HudMove.BACKFLIP_DOUBLE_KICK, "Double Kick", "Sw+LMB"));
                lines.add(formatMove(player, arachnobaticsPassive, ArachnobaticsPassiveAbility.HudMove.REBOUND_KICK, "Rebound Kick", "Spr+RMB"));
                lines.add(formatMove(player, arachnobaticsPassive, ArachnobaticsPassiveAbility.HudMove.REPOSITION, "Dodge/Vault", "Sh+RMB"));
                // The perk only renames the handspring row. The same move and cooldown are used
                // either way.
                boolean cannonPerk = MasteryUtil.getPlayerCharacterPerks(player).contains(RegisterSuperheroesPerks.SPIDER_PHYSIQUE.get());
                lines.add(formatMove(player, arachnobaticsPassive, ArachnobaticsPassiveAbility.HudMove.HANDSPRING_LAUNCH, cannonPerk ? "Spider Cannon" : "Handspring", "Spr+Sh+RMB"));
                lines.add(formatMove(player, arachnobaticsPassive, ArachnobaticsPassiveAbility.HudMove.WEB_PIVOT_KICK, "Web Pivot", "Sw+Sh+RMB"));
            } else if (player.isSprinting() && player.isCrouching()) {
                // Airborne-only kick set: diving kick
                lines.add(formatMove(player, arachnobaticsPassive, ArachnobaticsPassiveAbility.HudMove.FLYING_KICK, "Flying/Dive Kick", "Spr+Sh+RMB"));
            }
            // Shared: target switch is shown while grounded or airborne.
            if (switchHeld) {
                lines.add(formatMove(player, arachnobaticsPassive, ArachnobaticsPassiveAbility.HudMove.TARGET_SWITCH, "Target Switch", "Sw+RMB"));
            }
        } else {
            if (!player.onGround() && player.isSprinting() && player.isCrouching()) {
                // Airborne-only kick set: diving kick
                lines.add(formatMove(player, arachnobaticsPassive, ArachnobaticsPassiveAbility.HudMove.FLYING_KICK, "Flying/Dive Kick", "Spr+Sh+RMB"));
            }
            // Shared: target switch is shown while grounded or airborne.
            if (switchHeld) {
                lines.add(formatMove(player, arachnobaticsPassive, ArachnobaticsPassiveAbility.HudMove.TARGET_SWITCH, "Target Switch", "Sw+RMB"));
            }
            // Utility set: linked rebound/leap.
            if (arachnobaticsPassive.hasLeapOffTarget(player)) {
                lines.add(formatMove(player, arachnobaticsPassive, ArachnobaticsPassiveAbility.HudMove.LEAP_OFF, "Leap Off", "Sw+Jump"));
            }
            // Wall Rebound needs both the switch key and a block under the crosshair. With an
            // entity or nothing in view it is not offered.
            if (switchHeld && hitResult.getType() == HitResult.Type.BLOCK) {
                lines.add(formatMove(player, arachnobaticsPassive, ArachnobaticsPassiveAbility.HudMove.WALL_REBOUND, "Wall Rebound", "Sw+Jump"));
            }
        }

        // Show perfect dodge line if there is combat context, regardless of ground/air state.
        if (arachnobaticsPassive.hasCombatContext(player)) {
            lines.add(formatMove(player, arachnobaticsPassive, ArachnobaticsPassiveAbility.HudMove.PERFECT_DODGE, "Perfect Dodge", "RMB"));
        }
        return lines;
    }

    private static void renderLines(GuiGraphics graphics, int screenWidth, int screenHeight, List<ArachnobaticsLine> lines) {
        // With no lines nothing is drawn, not even an empty box.
        if (lines.isEmpty()) return;
        int boxWidth = 0;
        for (ArachnobaticsLine line : lines) {
            boxWidth = Math.max(boxWidth, mc.f_91062_.width(line.text));
        }
        boxWidth += padding * 2;
        // Height is rows times 10 plus padding on both sides. For example, 3 lines give 3*10+8 =
        // 38, and scaling by 0.8 gives ceil(30.4) = 31 screen pixels.
        int boxHeight = (lines.size() * lineHeight) + (padding * 2);

        int scaledWidth = Mth.ceil(boxWidth * scale);
        int scaledHeight = Mth.ceil(boxHeight * scale);

        // The box sits left of and below the crosshair. The clamps keep it at least 4 pixels
        // inside every edge, and Math.max stops the upper bound dropping below 4 when the box is
        // wider or taller than the screen.
        int x = (screenWidth / 2) - scaledWidth - 34;
        int y = (screenHeight / 2) + 18;
        x = Mth.clamp(x, padding, Math.max(padding, screenWidth - scaledWidth - padding));
        y = Mth.clamp(y, padding, Math.max(padding, screenHeight - scaledHeight - padding));

        PoseStack pose = graphics.pose();
        pose.pushPose();
        pose.translate(x, y, 0);
        // Translate comes before scale, so everything after is drawn in unscaled box units
        // starting at 0,0 and shrinks toward the clamped corner.
        pose.scale(scale, scale, 1.0f);

        RenderSystem.enableBlend();
        graphics.fill(0, 0, boxWidth, boxHeight, 0x99000000);
        graphics.renderOutline(0, 0, boxWidth, boxHeight, 0x55FFFFFF);

        for (int i = 0; i < lines.size(); i++) {
            ArachnobaticsLine line = lines.get(i);
            int rowY = padding + (i * lineHeight);
            if (line.active) {
                // Rows are filled two pixels in from the box sides and start one pixel above the
                // text baseline, so tints fit inside the outline.
                graphics.fill(2, rowY - 1, boxWidth - 2, rowY + lineHeight - 1, activeRowColor);
            } else if (line.ready) {
                graphics.fill(2, rowY - 1, boxWidth - 2, rowY + lineHeight - 1, readyRowColor);
            }
            int color = line.active ? activeTextColor : line.ready ? readyTextColor : textColor;
            graphics.drawString(mc.f_91062_, line.text, padding, rowY, color, true);
        }
        RenderSystem.disableBlend();
        // Popping restores the pose, so the translate and scale do not leak into overlays drawn
        // after this one.
        pose.popPose();
    }

    // Resolve a valid entity target for move prompts.
    private static LivingEntity getTarget(Player player, HitResult result) {
        if (!(result instanceof EntityHitResult entityHit)) return null;
        if (!(entityHit.getEntity() instanceof LivingEntity target)) return null;
        // Self, dead and spectating entities are never prompted as targets.
        if (target == player || !target.isAlive() || target.isSpectator()) return null;
        if (player.isAlliedTo(target) || target instanceof AbstractVillager) return null;
        if (target instanceof ArmorStand armorStand && armorStand.isMarker()) return null;
        // Only tamed animals owned by this player are excluded. Other players' pets remain valid
        // targets.
        if (target instanceof TamableAnimal tamable && tamable.isTame() && tamable.getOwner() == player) return null;
        return target;
    }

    // Convert a HUD move into a drawable line.
    private static ArachnobaticsLine formatMove(Player player, ArachnobaticsPassiveAbility ability, ArachnobaticsPassiveAbility.HudMove move, String label, String input) {
        int cooldownTicks = ability.getCooldownTicks(player, move);
        // Ticks are rounded up to whole seconds, so any remaining cooldown shows at least 1s. For
        // example, 21 ticks gives (21+19)/20 = 2 and 20 ticks gives 1.
        int seconds = cooldownTicks <= 0 ? 0 : (cooldownTicks + 19) / 20;
        int max = ability.getMaxCooldownTicks(move);
        // Active means the move started within the last 20 ticks. With a maximum of 100, remaining
        // cooldowns of 81 to 100 are active and 80 is not.
        boolean active = cooldownTicks > 0 && cooldownTicks > max - activationGlowTicks;
        String value = cooldownTicks <= 0 ? "Ready" : seconds + "s";
        return new ArachnobaticsLine(label + " " + input + ": " + value, cooldownTicks <= 0, active);
    }

    /**
     * ready is true when no cooldown remains, and active marks the glow window. renderLines lets
     * active override ready for both tint and text colour.
     */
    private record ArachnobaticsLine(String text, boolean ready, boolean active) {}
}
