/*
 * Draws three lines of world-space text beside the entity that StealthHudState names as the
 * takedown target, after that entity renders. The lines are the action from the takedown context
 * and profile, the hint from StealthHudState, and a witness count, coloured by readiness and by
 * witness count. The text is placed in a pushed pose stack, raised up the entity, rotated and
 * scaled by camera distance, then popped.
 */
package com.ralnonia.legends.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.passives.stealth.StealthProfile;
import com.ralnonia.legends.abilities.passives.stealth.StealthTakedownContext;
import com.ralnonia.legends.abilities.passives.stealth.StealthTakedownStatus;

import java.util.Locale;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Matrix4f;

@Mod.EventBusSubscriber(modid = "legendsmod", value = Dist.CLIENT)
public class StealthTakedownIndicator {
    @SubscribeEvent
    public static void render(RenderLivingEvent.Post<?, ?> event) {
        LivingEntity entity = event.getEntity();
        Minecraft minecraft = Minecraft.m_91087_();
        // Every living-entity render passes through here, so the id comparison limits drawing to
        // the one target.
        if (minecraft.f_91074_ == null
                || minecraft.f_91066_.f_92062_
                || !minecraft.f_91074_.m_21023_(LegendsAbilities.STEALTH.get())
                || !StealthHudState.shouldShowTakedown(minecraft.f_91074_.m_6144_())
                || entity.m_19879_() != StealthHudState.getTakedownTargetId()) {
            return;
        }

        PoseStack poseStack = event.getPoseStack();
        Font font = minecraft.f_91062_;
        // The distance from the m_109153_ position to the centre of the entity's box sets the text
        // size.
        double distance = minecraft.f_91063_.m_109153_().m_90583_()
                .m_82554_(entity.m_20191_().m_82399_());
        // distance * 0.004, clamped to 0.005..0.016: distance 2 gives 0.008, distance 1 gives
        // 0.005, distance 10 gives 0.016.
        float scale = (float) Math.max(0.005D, Math.min(0.016D, distance * 0.004D));

        poseStack.m_85836_();
        poseStack.m_85837_(0.0D, entity.m_20206_() * 0.65D, 0.0D);
        poseStack.m_252781_(minecraft.m_91290_().m_253208_());
        // The x offset below is divided by this scale so it stays a fixed world distance: width
        // 0.6 gives 0.6 * 0.707 + 0.25 = 0.674, and at scale 0.008 that is about 84 text units.
        poseStack.m_85841_(-scale, -scale, scale);

        // Places the text beside the entity rather than over it.
        float xOffset = (float) ((entity.m_20205_() * Math.sqrt(0.5D) + 0.25D) / scale);
        StealthProfile[] profiles = StealthProfile.values();
        // Indexes are clamped into each enum's range, so an out-of-range id (for example -1
        // becomes 0) cannot throw.
        int profileIndex = Math.max(0, Math.min(StealthHudState.getProfile(), profiles.length - 1));
        StealthTakedownContext[] contexts = StealthTakedownContext.values();
        int contextIndex = Math.max(0, Math.min(StealthHudState.getTakedownContext(), contexts.length - 1));
        // Strips the " READY" suffix, so the action text reads the same in every status.
        String action = contexts[contextIndex].getReadyText(profiles[profileIndex])
                .replace(" READY", "");
        // Only the READY status highlights the action; other statuses turn the hint gold instead.
        boolean ready = StealthHudState.getTakedownStatus() == StealthTakedownStatus.READY;
        int witnesses = StealthHudState.getTakedownWitnesses();

        Component actionText = Component.m_237113_(toTitleCase(action))
                .m_130940_(ready ? ChatFormatting.LIGHT_PURPLE : ChatFormatting.GRAY);
        Component keyText = Component.m_237113_(StealthHudState.getTakedownHint())
                .m_130940_(ready ? ChatFormatting.GRAY : ChatFormatting.GOLD);
        // 0 gives "Unwatched", 1 gives "1 witness", and any other count uses the plural.
        Component awareness = Component.m_237113_(witnesses == 0 ? "Unwatched"
                        : witnesses + (witnesses == 1 ? " witness" : " witnesses"))
                .m_130940_(witnesses == 0 ? ChatFormatting.GREEN : ChatFormatting.GOLD);

        Matrix4f matrix = poseStack.m_85850_().m_252922_();
        // The three lines sit at y -10, 0 and 10; the action line uses a stronger background alpha
        // than the other two.
        font.m_272077_(actionText, xOffset, -10.0F, 0xFFF0B8FF, false, matrix,
                event.getMultiBufferSource(), Font.DisplayMode.NORMAL, 0x680B0710, 0xF000F0);
        font.m_272077_(keyText, xOffset, 0.0F, 0xFFD8CDD9, false, matrix,
                event.getMultiBufferSource(), Font.DisplayMode.NORMAL, 0x580B0710, 0xF000F0);
        font.m_272077_(awareness, xOffset, 10.0F,
                witnesses == 0 ? 0xFF80E89B : 0xFFFFC857, false, matrix,
                event.getMultiBufferSource(), Font.DisplayMode.NORMAL, 0x580B0710, 0xF000F0);

        poseStack.m_85849_();
    }

    private static String toTitleCase(String text) {
        StringBuilder result = new StringBuilder();
        // Lowercases, splits on single spaces, skips empty parts from repeated spaces and
        // capitalises each word: "QUICK  STRIKE" becomes "Quick Strike".
        for (String part : text.toLowerCase(Locale.ROOT).split(" ")) {
            if (part.isEmpty()) {
                continue;
            }
            if (!result.isEmpty()) {
                result.append(' ');
            }
            result.append(Character.toUpperCase(part.charAt(0)))
                    .append(part.substring(1));
        }
        return result.toString();
    }

}
