/*
 * While the local player has the finger microphone ability active, each received chat line is
 * split into sender and message, the sender is matched by exact display name to a player in the
 * client world, and lines from players within HEAR_RANGE blocks are pushed to BeyondInterfaceGUI
 * with an arrow giving the sender's direction.
 */
package com.ralnonia.legends.superheroes.client.mic;

import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.gui.BeyondInterfaceGUI;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ClientChatReceivedEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(value = Dist.CLIENT)
public class FingerMicChatListener {

    /**
     * Tried first: "<Steve> hi there" gives sender "Steve" and message "hi there"; the message
     * group may be empty.
     */
    private static final Pattern ANGLE_NAME = Pattern.compile("^<([^>]+)>\\s*(.*)$");
    /**
     * Fallback for "Steve: hi"; the name is everything before the first colon, up to 32
     * characters, so "[Server] Admin: hi" yields "[Server] Admin", which then fails the player
     * lookup.
     */
    private static final Pattern COLON_NAME = Pattern.compile("^([^:]{1,32}):\\s*(.*)$");
    private static final double HEAR_RANGE = 25.0D;

    @SubscribeEvent
    public static void onChatReceived(ClientChatReceivedEvent event) {
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null || mc.f_91073_ == null) return;

        Player self = mc.f_91074_;
        if (!EntityHelper.checkAbilityActive(self,
                SuperHeroesAbilities.FINGER_MICROPHONE.get())) return;

        String full = event.getMessage().getString();
        if (full == null || full.isEmpty()) return;

        ParsedChat parsed = parseChat(full);
        if (parsed == null) return;

        Player sender = mc.f_91073_.m_6907_().stream()
                .filter(p -> p != null && p.m_7755_().getString().equals(parsed.sender))
                .findFirst()
                .orElse(null);

        // Lines whose parsed name matches no player, such as system messages, end here.
        if (sender == null) return;

        if (sender.m_20270_(self) > HEAR_RANGE) return;

        String dir = directionArrow(self, sender);
        BeyondInterfaceGUI.pushMicLog(dir + " [CHAT] " + parsed.sender + ": " + parsed.message);
    }

    private static ParsedChat parseChat(String s) {
        Matcher m = ANGLE_NAME.matcher(s);
        if (m.find()) return new ParsedChat(m.group(1), m.group(2));

        m = COLON_NAME.matcher(s);
        if (m.find()) return new ParsedChat(m.group(1), m.group(2));

        return null;
    }

    /**
     * A dot above 0.65 (within about 49 degrees of the look direction) gives ↑, below -0.25
     * (beyond about 104 degrees) gives ↓, and anything in between uses the sign of crossY to pick
     * a side.
     */
    private static String directionArrow(Player self, Player sender) {
        Vec3 look = self.m_20154_().m_82541_();
        Vec3 to = sender.m_20182_().m_82546_(self.m_20182_()).m_82541_();
        double dot = look.m_82526_(to);
        double crossY = look.f_82479_ * to.f_82481_ - look.f_82481_ * to.f_82479_;
        if (dot > 0.65) return "↑";
        if (dot < -0.25) return "↓";
        return crossY > 0 ? "→" : "←";
    }

    private static class ParsedChat {
        final String sender;
        final String message;

        ParsedChat(String sender, String message) {
            this.sender = sender;
            this.message = message;
        }
    }
}
