/*
 * Translates chat for a player who has an active BlueBeetle HUD or wears an IWillpower suit.
 * Outgoing chat is cancelled, sent through VoiceLexiconService, and re-sent on the client thread
 * as the translation, or as the original text on failure. Incoming lines of the form "<name> text"
 * or "name: text" are translated, and a styled translated line is added below them. When originals
 * are hidden, the original line is put back if translation fails or changes nothing. The
 * sendingTranslation flag stops the listener's own re-send from being translated again.
 */
package com.ralnonia.legends.superheroes.client.systems.misc;

import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.superheroes.client.gui.BlueBeetleInterfaceGUI;
import com.ralnonia.legends.superheroes.client.systems.lexicon.VoiceLexiconLanguage;
import com.ralnonia.legends.superheroes.client.systems.lexicon.VoiceLexiconService;
import com.ralnonia.legends.superheroes.client.systems.lexicon.VoiceLexiconSettings;
import com.ralnonia.legends.superheroes.utils.interfaces.IWillpower;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ClientChatEvent;
import net.minecraftforge.client.event.ClientChatReceivedEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public final class KhajiDaLexiconListener {
    /**
     * Matches "<Player1> hola amigo" as speaker "Player1" and message "hola amigo".
     */
    private static final Pattern angleChat = Pattern.compile("^<([^>]+)>\\s*(.+)$");
    /**
     * Fallback form, such as "Player1: bonjour"; the speaker is 1 to 32 non-colon characters, so
     * the first colon ends it.
     */
    private static final Pattern colonChat = Pattern.compile("^([^:]{1,32}):\\s*(.+)$");

    /**
     * True only while this class is sending its own text, so that onChatSent lets any chat event
     * raised in that window pass untranslated.
     */
    private static boolean sendingTranslation;

    private KhajiDaLexiconListener() {
    }

    @SubscribeEvent
    public static void onChatSent(ClientChatEvent event) {
        Minecraft minecraft = Minecraft.m_91087_();
        LocalPlayer player = minecraft.f_91074_;
        VoiceLexiconSettings settings = VoiceLexiconSettings.get();
        // Runs only for a wearer who has a player and f_108617_, and only outside the listener's
        // own re-send.
        if (sendingTranslation || player == null || player.f_108617_ == null || !isLexiconWearer(player)) {
            return;
        }
        if (!settings.isEnabled() || !settings.isTransmissionEnabled()) {
            return;
        }

        String original = event.getMessage().trim();
        // Commands, blank text and text with fewer than two letters go out unchanged.
        if (original.isBlank() || original.startsWith("/") || !hasTranslatableText(original)) {
            return;
        }

        // The original send is cancelled here, so the message only goes out later from the
        // completion callback, either translated or, on failure, unchanged.
        event.setCanceled(true);
        VoiceLexiconLanguage target = settings.getTransmissionLanguage();
        String activity = "SENDING AS " + target.displayName().toUpperCase(Locale.ROOT);
        if (BlueBeetleInterfaceGUI.isHudActive(player)) {
            BlueBeetleInterfaceGUI.signalLexiconTranslation("TRANSMISSION");
        }
        VoiceLexiconService.get().translate(original, target, activity).whenComplete((translation, throwable) ->
                minecraft.execute(() -> {
                    if (minecraft.f_91074_ == null || minecraft.f_91074_.f_108617_ == null) {
                        return;
                    }
                    String outgoing = throwable == null && translation != null ? translation.text() : original;
                    // Outgoing text is cut to its first 256 characters, so a 300-character
                    // translation loses its last 44.
                    if (outgoing.length() > 256) {
                        outgoing = outgoing.substring(0, 256);
                    }
                    // finally clears the flag even if the send throws, so later messages are still
                    // translated.
                    sendingTranslation = true;
                    try {
                        minecraft.f_91074_.f_108617_.m_246175_(outgoing);
                    } finally {
                        sendingTranslation = false;
                    }
                    if (throwable != null) {
                        minecraft.f_91074_.m_5661_(Component.m_237113_(lexiconPrefix(player) + "Translation core unavailable; original transmission sent.").m_130940_(ChatFormatting.YELLOW), true);
                    } else {
                        VoiceLexiconService.get().showActivity("SENT AS " + target.displayName().toUpperCase(Locale.ROOT), 2600L);
                    }
                }));
    }

    @SubscribeEvent
    public static void onChatReceived(ClientChatReceivedEvent event) {
        Minecraft minecraft = Minecraft.m_91087_();
        Player self = minecraft.f_91074_;
        VoiceLexiconSettings settings = VoiceLexiconSettings.get();
        // Reception needs a player, a level, a wearer, and both the enabled and reception settings
        // turned on.
        if (self == null || minecraft.f_91073_ == null
                || !isLexiconWearer(self)
                || !settings.isEnabled() || !settings.isReceptionEnabled()) {
            return;
        }

        String incoming = event.getMessage().getString();
        ParsedChat parsed = parse(incoming);
        // Lines that do not parse, the wearer's own messages (name compared ignoring case) and
        // text without two letters are left alone.
        if (parsed == null || parsed.speaker().equalsIgnoreCase(self.m_7755_().getString()) || !hasTranslatableText(parsed.message())) {
            return;
        }

        // When originals are hidden, the received line is cancelled up front and handed back to
        // chat on every path that shows no translation.
        boolean suppressOriginal = !settings.isShowOriginal();
        if (suppressOriginal) {
            event.setCanceled(true);
        }
        VoiceLexiconLanguage target = settings.getReceptionLanguage();
        if (BlueBeetleInterfaceGUI.isHudActive(self)) {
            BlueBeetleInterfaceGUI.signalLexiconTranslation(parsed.speaker());
        }
        VoiceLexiconService.get().translate(parsed.message(), target,
                "READING AS " + target.displayName().toUpperCase(Locale.ROOT)).whenComplete((translation, throwable) ->
                minecraft.execute(() -> {
                    if (minecraft.f_91074_ == null) {
                        return;
                    }
                    if (throwable != null || translation == null) {
                        if (suppressOriginal) {
                            minecraft.f_91065_.m_93076_().m_93785_(event.getMessage());
                        }
                        minecraft.f_91074_.m_5661_(Component.m_237113_(lexiconPrefix(self) + "Incoming translation link failed.").m_130940_(ChatFormatting.YELLOW), true);
                        return;
                    }
                    String detected = translation.detectedLanguage();
                    // No translated line is added when the detected language equals the target
                    // code, or when the text comes back the same ignoring case.
                    boolean sameLanguage = detected != null && detected.equalsIgnoreCase(target.code());
                    boolean sameText = translation.text().equalsIgnoreCase(parsed.message());
                    if (sameLanguage || sameText) {
                        if (suppressOriginal) {
                            minecraft.f_91065_.m_93076_().m_93785_(event.getMessage());
                        }
                        return;
                    }
                    // A source that is missing, blank or "auto" is shown as "??".
                    String fromCode = detected == null || detected.isBlank() || detected.equalsIgnoreCase("auto")
                            ? "??"
                            : detected.toUpperCase(Locale.ROOT);
                    // Wearers with an IWillpower suit get green styling and the ring label; all
                    // others get aqua and the KHAJI DA label.
                    boolean willpowerRing = LegendsSuit.getSuit(self) instanceof IWillpower;
                    String label = willpowerRing ? "WILLPOWER RING | " : "KHAJI DA // ";
                    Component translated = Component.m_237113_("  ↳ [" + label + fromCode + "→"
                            + target.code().toUpperCase(Locale.ROOT) + "] " + parsed.speaker() + ": ")
                            .m_130940_(willpowerRing ? ChatFormatting.DARK_GREEN : ChatFormatting.DARK_AQUA)
                            .m_7220_(Component.m_237113_(translation.text())
                                    .m_130940_(willpowerRing ? ChatFormatting.GREEN : ChatFormatting.AQUA));
                    minecraft.f_91065_.m_93076_().m_93785_(translated);
                    VoiceLexiconService.get().showActivity("READING AS " + target.displayName().toUpperCase(Locale.ROOT), 2800L);
                }));
    }

    /**
     * Tries the angle-bracket form first, then the colon form, and returns null for null, blank or
     * unmatched lines.
     */
    private static ParsedChat parse(String raw) {
        if (raw == null || raw.isBlank()) {
            return null;
        }
        Matcher matcher = angleChat.matcher(raw);
        if (matcher.matches()) {
            return new ParsedChat(matcher.group(1), matcher.group(2));
        }
        matcher = colonChat.matcher(raw);
        if (matcher.matches()) {
            return new ParsedChat(matcher.group(1), matcher.group(2));
        }
        return null;
    }

    /**
     * Stops as soon as the second letter is found: "ok" gives true, while "a1!" and an empty
     * string give false.
     */
    private static boolean hasTranslatableText(String message) {
        int letters = 0;
        for (int i = 0; i < message.length(); i++) {
            if (Character.isLetter(message.charAt(i)) && ++letters >= 2) {
                return true;
            }
        }
        return false;
    }

    /**
     * Either an active BlueBeetle HUD or an IWillpower suit turns translation on.
     */
    private static boolean isLexiconWearer(Player player) {
        return BlueBeetleInterfaceGUI.isHudActive(player)
                || LegendsSuit.getSuit(player) instanceof IWillpower;
    }

    private static String lexiconPrefix(Player player) {
        return LegendsSuit.getSuit(player) instanceof IWillpower
                ? "Willpower Ring: "
                : "KHAJI DA // ";
    }

    private record ParsedChat(String speaker, String message) {
    }
}
