/*
 * Turns nearby sounds and chat lines into text entries for BeyondInterfaceGUI.pushMicLog while the
 * local player has FINGER_MICROPHONE active. Sounds within HEAR_RANGE are attributed to an entity
 * and labeled HOSTILE or NEUTRAL. Each gets an arrow showing its direction relative to where the
 * player looks. Chat lines are split into sender and message, and the sender is matched to a
 * player in range for the arrow, or given "•" when none matches.
 */
package com.ralnonia.legends.superheroes.client.systems.misc;

import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.gui.BeyondInterfaceGUI;
import com.ralnonia.legends.utils.EntityHelper;

import java.lang.reflect.Field;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.EntityBoundSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ClientChatReceivedEvent;
import net.minecraftforge.client.event.sound.PlaySoundEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class FingerMicChatListener {
    /**
     * Used squared against sound positions, but as a plain distance for chat senders.
     */
    private static final double HEAR_RANGE = 25.0D;


    /**
     * "<Alex> hi there" yields sender Alex and message "hi there".
     */
    private static final Pattern ANGLE_NAME = Pattern.compile("^<([^>]+)>\\s*(.*)$");

    /**
     * Fallback form: 1 to 32 non-colon characters before the first colon, so "Server: hello"
     * yields Server and hello.
     */
    private static final Pattern COLON_NAME = Pattern.compile("^([^:]{1,32}):\\s*(.*)$");


    @SubscribeEvent
    public static void onPlaySound(PlaySoundEvent event) {
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null || mc.f_91073_ == null) return;

        Player self = mc.f_91074_;
        if (!EntityHelper.checkAbilityActive(self, SuperHeroesAbilities.FINGER_MICROPHONE.get())) return;

        SoundInstance s = event.getSound();
        if (s == null) return;

        double range = HEAR_RANGE;
        Vec3 soundPos = new Vec3(s.m_7772_(), s.m_7780_(), s.m_7778_());
        if (self.m_20238_(soundPos) > range * range) return;

        ResourceLocation id = s.m_7904_();
        String soundId = (id == null) ? "unknown" : id.toString();

        String subtitle = "";
        if (id != null) {
            // The key uses only the id's path. If the looked-up text comes back equal to the key,
            // it is treated as untranslated and the subtitle stays empty.
            String key = "subtitles." + id.m_135815_();
            String translated = Component.m_237115_(key).getString();
            if (!translated.equals(key)) subtitle = translated;
        }

        Entity sourceEntity = tryGetEntityFromSound(s);
        // Fallback: the nearest entity other than the player passing m_6084_ inside a box reaching
        // 15 blocks along each axis from the sound.
        if (sourceEntity == null) sourceEntity = findNearestEntityAt(soundPos, 15.0D);
        // Sounds attributed to the player are never logged.
        if (sourceEntity != null && sourceEntity == self) return;
        // Sounds within 0.75 blocks are also skipped, whatever their source.
        if (self.m_20238_(soundPos) <= 0.75D * 0.75D) return;
        String name = sourceEntity != null ? sourceEntity.m_7755_().getString() : "UNKNOWN";
        String intent = (sourceEntity != null && isHostile(sourceEntity)) ? "HOSTILE" : "NEUTRAL";
        String dir = directionArrow(self, soundPos);


        // Produces lines like "← [SND] UNKNOWN (NEUTRAL) - " followed by the sound id, with " | "
        // and the subtitle appended when present.
        String line = dir + " [SND] " + name + " (" + intent + ") - " + soundId;
        if (!subtitle.isEmpty()) line = line + " | " + subtitle;
        BeyondInterfaceGUI.pushMicLog(line);
    }

    private static boolean isHostile(Entity e) {
        if (e instanceof Monster) return true;
        if (e instanceof LivingEntity le) {
            // A Monster subclass or any living entity whose type's category is MONSTER counts as
            // hostile; everything else is neutral.
            return le.m_6095_().m_20674_() == MobCategory.MONSTER;
        }
        return false;
    }

    private static Entity findNearestEntityAt(Vec3 pos, double radius) {
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91073_ == null) return null;

        AABB box = new AABB(pos, pos).m_82400_(radius);
        List<Entity> list = mc.f_91073_.m_6249_(mc.f_91074_, box, ent -> ent.m_6084_());

        Entity best = null;
        double bestD = Double.MAX_VALUE;
        for (Entity e : list) {
            // Picks the smallest squared distance from the entity's position; on ties the first in
            // the list wins.
            double d = e.m_20182_().m_82557_(pos);
            if (d < bestD) {
                bestD = d;
                best = e;
            }
        }
        return best;
    }

    // The bound entity is not exposed, so look it up through the instance's declared fields.
    private static Entity tryGetEntityFromSound(SoundInstance s) {
        // Scans only fields declared on the runtime class and returns the first one that holds an
        // Entity. Any reflection failure yields null, so the caller falls back to the
        // nearest-entity search.
        if (s instanceof EntityBoundSoundInstance ebs) {
            try {
                for (Field f : ebs.getClass().getDeclaredFields()) {
                    if (Entity.class.isAssignableFrom(f.getType())) {
                        f.setAccessible(true);
                        Object val = f.get(ebs);
                        if (val instanceof Entity ent) return ent;
                    }
                }
            } catch (Throwable ignored) {
            }
        }
        return null;
    }


    private static class ParsedChat {
        final String sender;
        final String message;

        ParsedChat(String sender, String message) {
            this.sender = sender;
            this.message = message;
        }
    }

    private static ParsedChat parseChat(String s) {
        Matcher m = ANGLE_NAME.matcher(s);
        // The angle form is tried first, so "<A> b: c" yields sender A and message "b: c".
        if (m.find()) {
            return new ParsedChat(m.group(1), m.group(2));
        }
        m = COLON_NAME.matcher(s);
        if (m.find()) {
            return new ParsedChat(m.group(1), m.group(2));
        }
        return null;
    }

    private static String directionArrow(Player self, Player sender) {
        var look = self.m_20154_().m_82541_();
        var to = sender.m_20182_().m_82546_(self.m_20182_()).m_82541_();

        double dot = look.m_82526_(to);

        double crossY = look.f_82479_ * to.f_82481_ - look.f_82481_ * to.f_82479_;

        // Above 0.65 the source is counted as ahead and below −0.25 as behind. Otherwise the sign
        // of the Y cross term picks the side: with look (0,0,1) and target (1,0,0), crossY is −1,
        // giving "←".
        if (dot > 0.65) return "↑";
        if (dot < -0.25) return "↓";
        return crossY > 0 ? "→" : "←";

    }


    @SubscribeEvent
    public static void onChatReceived(ClientChatReceivedEvent event) {
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null || mc.f_91073_ == null) return;

        Player self = mc.f_91074_;
        if (!EntityHelper.checkAbilityActive(self, SuperHeroesAbilities.FINGER_MICROPHONE.get())) return;

        String full = event.getMessage().getString();
        // Empty messages never reach the parser.
        if (full == null || full.isEmpty()) return;

        ParsedChat parsed = parseChat(full);
        if (parsed == null) return;

        // Takes the first other player within range whose name exactly matches the parsed sender;
        // no match leaves the arrow as "•".
        Player sender = mc.f_91073_.m_6907_().stream()
                .filter(p -> p != null)
                .filter(p -> p != self)
                .filter(p -> p.m_20270_(self) <= HEAR_RANGE)
                .filter(p -> p.m_7755_().getString().equals(parsed.sender))
                .findFirst().orElse(null);

        String dir = (sender != null) ? directionArrow(self, sender) : "•";

        BeyondInterfaceGUI.pushMicLog(dir + " [CHAT] " + parsed.sender + ": " + parsed.message);
    }

    /**
     * Same thresholds as the player overload, aimed at a raw position instead of another player.
     */
    private static String directionArrow(Player self, Vec3 sourcePos) {
        var look = self.m_20154_().m_82541_();
        var to = sourcePos.m_82546_(self.m_20182_()).m_82541_();

        double dot = look.m_82526_(to);
        double crossY = look.f_82479_ * to.f_82481_ - look.f_82481_ * to.f_82479_; // sign picks left or right

        if (dot > 0.65) return "↑";
        if (dot < -0.25) return "↓";
        return crossY > 0 ? "→" : "←";
    }
}
