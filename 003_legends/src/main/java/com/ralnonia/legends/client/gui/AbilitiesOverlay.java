/*
 * Draws a list of the player's bound abilities near the top-left of the HUD, with one text row per
 * key and an optional cooldown bar and marker icon. HUD_ABILITIES walks
 * LegendsAbilities.getSortedActiveAssignableAbilities in order and keeps only the first ability
 * for each valid key. For weapon-wheel abilities it shows the ability in the selected slot
 * instead. Each row pushes and pops its own pose and profiler section, so one row's scale does not
 * carry over into the next.
 */
package com.ralnonia.legends.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.assignable.LegendsWeaponWheelAbility;
import com.ralnonia.legends.config.LegendsClientConfig;
import com.ralnonia.legends.utils.LegendsTextFormat;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;

public class AbilitiesOverlay {

    private static Minecraft mc = Minecraft.m_91087_();

    private static final ResourceLocation BARS = ResourceLocation.fromNamespaceAndPath("legendsmod", "textures/gui/bars.png");
    private static final ResourceLocation ICONS = ResourceLocation.fromNamespaceAndPath("legendsmod", "textures/gui/icons.png");

    public static final IGuiOverlay HUD_ABILITIES = ((gui, poseStack, partialTick, screenWidth, screenHeight) -> {
        if (mc.f_91066_.f_92062_) return;

        if (!(mc.m_91288_() instanceof Player player)) return;
        // Rows start one sixteenth in from the top-left corner, e.g. at 20,15 on a 320x240 screen,
        // and each drawn row moves y down by 15.
        int x = screenWidth / 16, y = screenHeight / 16;
        Set<Integer> renderedKeys = new HashSet<>();

        for (LegendsAssignableAbility ability : LegendsAbilities.getSortedActiveAssignableAbilities(player)) {
            assert player != null;
            // Only keys 1 to 12 get a row; -1, 0 and anything from 13 up are skipped before
            // renderedKeys is touched.
            int key = ability.getKey(player);
            // each key is only shown once, for the first ability bound to it
            if (key == -1 || key == 0 || key >= 13 || !renderedKeys.add(key)) continue;

            PoseStack pose = poseStack.m_280168_();
            pose.m_85836_();
            // The config value is in tenths, so 10 gives scale 1.0 and 15 gives 1.5; only x and y
            // are scaled, and the pop at the end undoes it.
            pose.m_85841_((float) LegendsClientConfig.ABILITY_DISPLAY_SCALE.get().intValue() * 0.1f, (float) LegendsClientConfig.ABILITY_DISPLAY_SCALE.get().intValue() * 0.1f, 1f);

            mc.m_91307_().m_6180_("abilityBar");
            RenderSystem.enableBlend();

            LegendsAssignableAbility displayedAbility = ability;
            // For a wheel, the cooldown, name and active colour come from the ability in the
            // selected slot; if that slot yields null, the wheel itself is shown.
            if (ability instanceof LegendsWeaponWheelAbility wheelAbility) {
                LegendsAssignableAbility selectedAbility = wheelAbility.getWheelAbility(player, wheelAbility.getSelectedSlot(player));
                if (selectedAbility != null) {
                    displayedAbility = selectedAbility;
                }
            }

            int cooldown = displayedAbility.getCooldown(player);
            float cooldownMax = displayedAbility.getMaxCooldown(player);
            var name = displayedAbility.m_19482_().getString();

            if (cooldown > 0) {
                // Bar width is the remaining fraction of 47 pixels, e.g. cooldown 30 of 60 gives
                // 23 after truncating 23.5.
                poseStack.m_280218_(BARS, x, y + 8, 0, 167, (int) ((float) cooldown / cooldownMax * 47f), 5);
            }

            // Markers are chosen from the outer ability, not the displayed one, and the swapped
            // marker wins when both would apply.
            if (ability.getSwappedAbility(player) != null) {
                poseStack.m_280218_(BARS, x - 15, y, 0, 244, 14, 9);
            } else if (ability instanceof LegendsWeaponWheelAbility) {
                poseStack.m_280218_(BARS, x - 16, y - 6, 14, 240, 14, 16);
            }

            // Uses colour 5635925 while the displayed ability is active and white otherwise.
            poseStack.m_280488_(Minecraft.m_91087_().f_91062_, LegendsTextFormat.getKeyName(key) + ": " + name, x, y, displayedAbility.isActive(player) ? 5635925 : 0xFFFFFF);

            y += 15;

            RenderSystem.disableBlend();
            mc.m_91307_().m_7238_();
            pose.m_85849_();
        }
    });
}
