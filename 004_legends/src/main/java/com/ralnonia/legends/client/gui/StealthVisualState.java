/*
 * Keeps per-entity stealth display state on the client. update feeds each entry a concealment
 * value, a focus value and a short stealth-invisibility flag, and renderers read it through
 * getDisplayedConcealment, getOpacity, showSilhouette and isFullyConcealed. Entries sit in a
 * static map keyed by entity id. Every stealth method first calls checkLevel, which empties the
 * map whenever the client level object changes. The displayed concealment eases toward its target
 * on each read, and an entry is dropped once it has settled at zero with no open invisibility
 * window. hideCoveredSkin is separate: it hides player model parts under worn suit armor and
 * returns their prior visibility so the caller can restore it.
 */
package com.ralnonia.legends.client.gui;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.passives.stealth.StealthExposureRules;
import com.ralnonia.legends.armors.LegendsArmorItem;
import com.ralnonia.legends.client.renders.settings.SuitSkinType;
import com.ralnonia.legends.config.LegendsClientConfig;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class StealthVisualState {
    /**
     * Entries are created by update, removed by getDisplayedConcealment once fully faded, and
     * cleared all at once by checkLevel.
     */
    private static Map<Integer, VisualEntry> entries = new HashMap<>();
    /**
     * Compared only by reference in checkLevel, so a plain Object is enough.
     */
    private static Object currentLevel;

    private StealthVisualState() {}

    public static void update(int entityId, int concealment) {
        // The shorter overloads pass focus 0 and a false invisibility flag, so calling them also
        // closes any open stealth-invisibility window.
        update(entityId, concealment, 0);
    }

    public static void update(int entityId, int concealment, int focus) {
        update(entityId, concealment, focus, false);
    }

    public static void update(int entityId, int concealment, int focus, boolean stealthInvisibility) {
        checkLevel();
        final int target = Mth.m_14045_(concealment, 0, 100);
        VisualEntry entry = entries.computeIfAbsent(entityId, ignored -> new VisualEntry());
        // A new entry starts displayed at its target, so an entity first seen already concealed
        // does not fade in from 0.
        if (!entry.initialized) {
            entry.displayed = target;
            entry.initialized = true;
        }
        entry.target = target;
        entry.focus = Mth.m_14045_(focus, 0, 100);
        ClientLevel level = Minecraft.m_91087_().f_91073_;
        // The window ends 8 past the level's current m_46467_ value and is reset to 0 by any
        // update without the flag, so the flag must keep arriving to hold it open.
        entry.stealthInvisibilityUntil = stealthInvisibility && level != null
                ? level.m_46467_() + 8L : 0L;
    }

    public static float getDisplayedConcealment(int entityId) {
        checkLevel();
        VisualEntry entry = entries.get(entityId);
        if (entry == null) return 0.0F;

        // Each call closes 18% of the gap, so with target 100 and displayed 0 successive reads
        // give 18, 32.76, 44.86; the rate is per call, not per unit of time.
        entry.displayed += (entry.target - entry.displayed) * 0.18F;
        // Snapping lets displayed equal the target exactly, which the removal test below needs.
        if (Math.abs(entry.target - entry.displayed) < 0.05F) {
            entry.displayed = entry.target;
        }
        // Removal waits for the invisibility window to pass, so shouldRevealInvisibility can still
        // find the entry during it.
        if (entry.target == 0 && entry.displayed == 0.0F
                && (Minecraft.m_91087_().f_91073_ == null
                || entry.stealthInvisibilityUntil <= Minecraft.m_91087_().f_91073_.m_46467_())) {
            entries.remove(entityId);
        }
        // Easing and pruning still run when visuals are disabled; only the returned value is
        // zeroed.
        return areVisualsEnabled(entityId) ? entry.displayed : 0.0F;
    }

    public static float getOpacity(int entityId) {
        checkLevel();
        if (!areVisualsEnabled(entityId)) return 1.0F;

        Entity entity = Minecraft.m_91087_().f_91073_ == null
                ? null : Minecraft.m_91087_().f_91073_.m_6815_(entityId);
        // When m_20145_ is true the stealth entry is ignored and opacity is 1.0 or 0.0 depending
        // on m_142038_.
        if (entity != null && entity.m_20145_()) {
            return entity.m_142038_() ? 1.0F : 0.0F;
        }

        VisualEntry entry = entries.get(entityId);
        if (entry == null) return 1.0F;
        // At full concealment the local player sees their own body at 0.25; others vanish unless a
        // silhouette shows.
        if (entry.target >= 100) {
            if (Minecraft.m_91087_().f_91074_ != null
                    && Minecraft.m_91087_().f_91074_.m_19879_() == entityId) {
                return 0.25F;
            }
            long now = Minecraft.m_91087_().f_91073_.m_46467_();
            // The gap since the last call, bounded to 0..20, sets how far focus catches up, 1 -
            // 0.65^elapsed: 35% after 1, about 58% after 2, nearly all after a long gap.
            long elapsed = Math.max(0L, Math.min(20L, now - entry.focusTick));
            entry.displayedFocus += (entry.focus - entry.displayedFocus)
                    * (float) (1.0D - Math.pow(0.65D, elapsed));
            entry.focusTick = now;
            return showSilhouette(entityId)
                    ? StealthExposureRules.silhouetteOpacity(entry.displayedFocus) : 0.0F;
        }
        // Below 20 nothing fades; above it opacity falls linearly from 0.9, e.g. displayed 60
        // gives progress 0.5 and opacity 0.5, and a silhouette keeps it at 0.4 or more.
        if (entry.displayed < 20.0F) return 1.0F;
        float progress = (entry.displayed - 20.0F) / 80.0F;
        float opacity = Mth.m_14036_(0.9F - progress * 0.8F, 0.1F, 0.9F);
        return showSilhouette(entityId) ? Math.max(0.4F, opacity) : opacity;
    }

    public static boolean showSilhouette(int entityId) {
        checkLevel();
        if (!areVisualsEnabled(entityId)) return false;

        Minecraft minecraft = Minecraft.m_91087_();
        if (minecraft.f_91073_ == null || minecraft.f_91074_ == null) return false;

        Entity target = minecraft.f_91073_.m_6815_(entityId);
        VisualEntry entry = entries.get(entityId);
        if (target == null || target.m_20145_() || entry == null || entry.target < 20) {
            return false;
        }
        // Target is an int, so targets 20 to 99, the local player's own entity and m_142038_
        // entities get a silhouette without the gaze test.
        if (target == minecraft.f_91074_ || entry.target < 99.5F || target.m_142038_()) return true;
        // The gaze test, reached only at target 100 or more, fails outright while the viewer has
        // f_19610_ or FLASHED or is unconscious.
        if (minecraft.f_91074_.m_21023_(MobEffects.f_19610_)
                || minecraft.f_91074_.m_21023_(LegendsAbilities.FLASHED.get())
                || EntityHelper.isUnconscious(minecraft.f_91074_)) {
            return false;
        }

        Vec3 toTarget = target.m_20191_().m_82399_()
                .m_82546_(minecraft.f_91074_.m_146892_());
        // A near-zero offset counts as alignment 1.0 instead of being passed through m_82541_.
        double alignment = toTarget.m_82556_() < 1.0E-6D ? 1.0D
                : minecraft.f_91074_.m_20154_().m_82541_()
                .m_82526_(toTarget.m_82541_());
        return StealthExposureRules.isLookingDirectly(
                target.m_20280_(minecraft.f_91074_),
                alignment,
                minecraft.f_91074_.m_142582_(target));
    }

    public static boolean isFullyConcealed(int entityId) {
        checkLevel();
        VisualEntry entry = entries.get(entityId);
        return areVisualsEnabled(entityId) && entry != null && entry.target >= 100;
    }

    private static boolean areVisualsEnabled(int entityId) {
        LocalPlayer player = Minecraft.m_91087_().f_91074_;
        // Visuals always apply to other entities and when there is no player; for the local player
        // they follow STEALTH_VISUALS_SELF.
        return player == null || player.m_19879_() != entityId
                || LegendsClientConfig.STEALTH_VISUALS_SELF.get();
    }

    public static boolean shouldRevealInvisibility(Entity entity) {
        checkLevel();
        if (entity != Minecraft.m_91087_().f_91074_) return false;
        // With own stealth visuals turned off, the player still sees through stealth-only invisibility;
        // real invisibility effects stay hidden.
        if (areVisualsEnabled(entity.m_19879_()) || !entity.m_20145_()) return false;

        VisualEntry entry = entries.get(entity.m_19879_());
        ClientLevel level = Minecraft.m_91087_().f_91073_;
        if (entry == null || level == null || entry.stealthInvisibilityUntil <= level.m_46467_()) {
            return false;
        }
        if (entity instanceof LivingEntity living) {
            MobEffectInstance effect = living.m_21124_(MobEffects.f_19609_);
            // An f_19609_ effect counts as stealth-only only when its m_19557_ is 0 to 8 and its
            // m_19564_ is 0, matching the 8 window set in update.
            if (effect != null && (effect.m_19557_() < 0 || effect.m_19557_() > 8
                    || effect.m_19564_() != 0)) {
                return false;
            }
        }
        return true;
    }

    /** Hides the player's base body skin where a matching suit piece is worn. */
    public static Map<ModelPart, Boolean> hideCoveredSkin(LivingEntity entity, PlayerModel<?> model) {
        // Other skin types leave the model untouched and return an immutable empty map, so there
        // is nothing to restore.
        if (!LegendsClientConfig.SKIN_TYPE.get().equals(SuitSkinType.DEFAULT.name())) {
            return Map.of();
        }

        // Records each changed part's original visibility so the caller can restore it.
        Map<ModelPart, Boolean> visibility = new IdentityHashMap<>();
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            // Only armor-type slots holding a LegendsArmorItem whose m_40402_ equals that slot
            // hide skin.
            if (slot.m_20743_() != EquipmentSlot.Type.ARMOR) continue;
            if (!(entity.m_6844_(slot).m_41720_() instanceof LegendsArmorItem armor)
                    || armor.m_40402_() != slot) continue;
            if (slot == EquipmentSlot.HEAD
                    && EntityHelper.checkAbilityActive(entity, LegendsAbilities.TOGGLE_HELMET.get())) {
                continue; // Helmet is toggled off, so the head skin stays visible.
            }
            hideCoveredSlot(model, slot, visibility);
        }
        return visibility;
    }

    private static void hideCoveredSlot(PlayerModel<?> model, EquipmentSlot slot,
                                        Map<ModelPart, Boolean> visibility) {
        ModelPart[] parts;
        switch (slot) {
            case HEAD -> parts = new ModelPart[]{model.f_102808_, model.f_102809_};
            case CHEST -> parts = new ModelPart[]{model.f_102810_, model.f_103378_, model.f_102811_,
                    model.f_102812_, model.f_103375_, model.f_103374_};
            case LEGS, FEET -> parts = new ModelPart[]{model.f_102813_, model.f_102814_,
                    model.f_103377_, model.f_103376_};
            default -> parts = new ModelPart[0];
        }
        for (ModelPart part : parts) {
            // LEGS and FEET share the same four parts, so putIfAbsent keeps the state recorded
            // first and the FEET pass does not record the false set by LEGS.
            visibility.putIfAbsent(part, part.f_104207_);
            part.f_104207_ = false;
        }
    }

    private static void checkLevel() {
        Object level = Minecraft.m_91087_().f_91073_;
        // Any new level object, including a change to or from null, discards all entries so ids
        // from the previous level cannot match.
        if (currentLevel != level) {
            entries.clear();
            currentLevel = level;
        }
    }

    /**
     * displayed and displayedFocus are smoothed copies of target and focus; focusTick holds the
     * level time of the last focus smoothing.
     */
    private static class VisualEntry {
        private float displayed;
        private int target;
        private int focus;
        private float displayedFocus;
        private long focusTick;
        private boolean initialized;
        private long stealthInvisibilityUntil;
    }
}
