/*
 * Client overlay that draws the companion's speech box and, while a companion speaker is active,
 * runs a timed "weapon scan" over nearby living entities. Each tick, tick passes the player to the
 * director and then updates scan state: weapons held within range are keyed per entity, hand and
 * item, and new ones start a scan. The scan grows markers for a fixed number of ticks, reports a
 * summary back to the director, and then fades out. Rendering reads that shared marker map and the
 * director's message state each frame, and projects marked hands onto the screen.
 */
package com.ralnonia.legends.superheroes.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.superheroes.client.systems.companion.CompanionDirector;
import com.ralnonia.legends.superheroes.client.systems.companion.CompanionMessage;
import com.ralnonia.legends.superheroes.client.systems.companion.CompanionSpeaker;
import com.ralnonia.legends.superheroes.client.systems.companion.MatchupForecast;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ProjectileWeaponItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.TridentItem;
import net.minecraft.world.phys.Vec3;

import org.joml.Matrix4f;
import org.joml.Vector3f;

public class CompanionOverlayGUI implements PlayerGUI {
    /**
     * A scan sends its report when weaponScanTicks reaches this value, then fades over the next
     * weaponScanFadeTicks ticks; the scan ends when the counter passes 38 + 16 = 54.
     */
    private static final int weaponScanAcquireTicks = 38;
    private static final int weaponScanFadeTicks = 16;

    private final Minecraft minecraft;
    private final CompanionDirector director = CompanionDirector.getInstance();
    /**
     * Markers for the current scan, keyed by markerKey; filled by tickWeaponMarkers and read by
     * renderWeaponMarkers each frame.
     */
    private final Map<String, WeaponMarker> weaponMarkers = new HashMap<>();
    /**
     * Keys already reported by a finished scan, so the same held weapon does not start another
     * scan while it stays in range.
     */
    private final Set<String> scannedWeaponKeys = new HashSet<>();
    /**
     * -1 means idle; otherwise this counts ticks since the scan began.
     */
    private int weaponScanTicks = -1;
    private int weaponScanCooldown;
    /**
     * The speaker the markers belong to; a change of speaker resets all scan state.
     */
    private CompanionSpeaker markerSpeaker = CompanionSpeaker.NONE;

    public CompanionOverlayGUI(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    @Override
    public void tick(Player player) {
        // The director ticks first, so the speaker check in tickWeaponMarkers sees this tick's
        // speaker.
        this.director.tick(player);
        this.tickWeaponMarkers(player);
    }

    @Override
    public void render(GuiGraphics graphics, Matrix4f worldMatrix, Vec3 cameraPos) {
        if (this.minecraft.f_91066_.f_92062_) return;
        // Weapon markers are drawn before the message checks, so they appear even when no message
        // is showing.
        this.renderWeaponMarkers(graphics);

        CompanionMessage message = this.director.getActiveMessage();
        if (message == null) return;

        float alpha = this.director.getMessageAlpha();
        if (alpha <= 0.01F) return;

        Font font = this.minecraft.f_91062_;
        int screenW = this.minecraft.m_91268_().m_85445_();
        int screenH = this.minecraft.m_91268_().m_85446_();
        // The box is 28% of the screen width, kept between 220 and 310 pixels; at 1000 pixels wide
        // it is 280.
        int width = Mth.m_14045_(Math.round(screenW * 0.28F), 220, 310);
        int innerWidth = width - 20;
        List<FormattedCharSequence> allLines = font.m_92923_(Component.m_237113_(message.text()), innerWidth);
        int maxLinesPerPage = 3;
        // Ceiling division into pages of three lines. For example, 7 wrapped lines give (7 + 2) /
        // 3 = 3 pages.
        int pageCount = Math.max(1, (allLines.size() + maxLinesPerPage - 1) / maxLinesPerPage);
        int pageDuration = Math.max(1, this.director.getMessageDurationTicks() / pageCount);
        int page = Math.min(pageCount - 1, this.director.getMessageAgeTicks() / pageDuration);
        int startLine = page * maxLinesPerPage;
        int endLine = Math.min(startLine + maxLinesPerPage, allLines.size());
        // Height is sized for a full page even when the current page is shorter, so the box does
        // not shrink on the last page.
        int height = 20 + Math.min(maxLinesPerPage, allLines.size()) * 10;
        int x = (screenW - width) / 2;
        // At 480 pixels high, the box sits at round(50.4) = 50; it is never placed above 42.
        int targetY = Math.max(42, Math.round(screenH * 0.105F));
        // Slide 0 draws the box 8 pixels above its resting spot, and slide 1 places it exactly at
        // targetY.
        int y = targetY - Math.round((1.0F - this.director.getMessageSlide()) * 8.0F);

        CompanionSpeaker speaker = message.speaker();
        int background = this.withAlpha(speaker.backgroundColor(), Math.round(alpha * 210.0F));
        int accent = this.withAlpha(speaker.accentColor(), Math.round(alpha * 255.0F));
        int body = this.withAlpha(0xFFEAFBFF, Math.round(alpha * 255.0F));

        PoseStack pose = graphics.m_280168_();
        pose.m_85836_();
        // Background, a 3-pixel accent bar on the left, a line along the top edge, and a 42-pixel
        // accent stroke at the right of the bottom edge.
        graphics.m_280509_(x, y, x + width, y + height, background);
        graphics.m_280509_(x, y, x + 3, y + height, accent);
        graphics.m_280656_(x + 3, x + width - 1, y, this.withAlpha(speaker.accentColor(), Math.round(alpha * 175.0F)));
        graphics.m_280656_(x + width - 42, x + width - 1, y + height - 1, accent);

        graphics.m_280056_(font, speaker.displayName(), x + 9, y + 5, accent, false);
        if (pageCount > 1) {
            String pageLabel = (page + 1) + "/" + pageCount;
            graphics.m_280056_(font, pageLabel, x + width - font.m_92895_(pageLabel) - 8, y + 5, accent, false);
        }

        // Only the current page's slice is drawn, 10 pixels per line below the speaker name.
        for (int index = 0; index < endLine - startLine; index++) {
            graphics.m_280649_(font, allLines.get(startLine + index), x + 9, y + 16 + index * 10, body, false);
        }
        pose.m_85849_();
    }

    private void tickWeaponMarkers(Player host) {
        CompanionSpeaker current = this.director.getSpeaker();
        // With no speaker, everything is reset, including the cooldown, so the next speaker can
        // scan straight away.
        if (current == CompanionSpeaker.NONE) {
            this.clearWeaponScan();
            return;
        }
        if (current != this.markerSpeaker) {
            this.clearWeaponScan();
            this.markerSpeaker = current;
        }
        if (this.weaponScanCooldown > 0) this.weaponScanCooldown--;

        // Same filter as renderWeaponMarkers, without the host check on entity; that check is
        // applied per weapon in collectWeapon instead.
        List<LivingEntity> candidates = new ArrayList<>(host.m_9236_().m_6443_(
                LivingEntity.class,
                host.m_20191_().m_82400_(44.0D),
                entity -> entity != host && entity.m_6084_() && !entity.m_5833_()
                        && !(entity instanceof ArmorStand) && !host.m_7307_(entity)
        ));
        candidates.sort(Comparator.comparingDouble(host::m_20280_));

        Set<String> visibleKeys = new HashSet<>();
        List<WeaponCandidate> assigned = new ArrayList<>();
        for (LivingEntity entity : candidates) {
            this.collectWeapon(entity, InteractionHand.MAIN_HAND, host, visibleKeys, assigned);
            this.collectWeapon(entity, InteractionHand.OFF_HAND, host, visibleKeys, assigned);
        }

        // Reported keys are forgotten once their weapon leaves range or the hand, so the weapon
        // starts a new scan if it comes back.
        this.scannedWeaponKeys.retainAll(visibleKeys);
        // A scan starts only when idle and off cooldown, and only when some weapon that passed the
        // host check has not been reported yet.
        if (this.weaponScanTicks < 0 && this.weaponScanCooldown <= 0) {
            boolean hasNewWeapon = assigned.stream()
                    .anyMatch(weapon -> !this.scannedWeaponKeys.contains(weapon.key()));
            if (hasNewWeapon) {
                this.weaponMarkers.clear();
                this.weaponScanTicks = 0;
            }
        }
        if (this.weaponScanTicks < 0) return;
        // The counter is incremented in the same tick the scan starts, so the first scanning tick
        // counts as 1.
        this.weaponScanTicks++;

        // Weapons that appear in the middle of a scan also get markers. Age grows only on ticks
        // where the weapon passes the host check, and danger keeps its highest value.
        for (WeaponCandidate candidate : assigned) {
            WeaponMarker marker = this.weaponMarkers.computeIfAbsent(
                    candidate.key(),
                    ignored -> new WeaponMarker(candidate.entity().m_20148_(), candidate.hand(),
                            candidate.itemKey(), candidate.itemName(), candidate.danger())
            );
            marker.age++;
            marker.danger = Math.max(marker.danger, candidate.danger());
        }

        // The report is sent once, at the tick the counter reaches 38. If no marker exists by
        // then, no report is sent for that scan.
        if (this.weaponScanTicks == weaponScanAcquireTicks && !this.weaponMarkers.isEmpty()) {
            this.completeWeaponScan(host);
        }
        // At counter 55, this scan's keys are marked as reported, markers are cleared, and a
        // 100-tick cooldown begins.
        if (this.weaponScanTicks > weaponScanAcquireTicks + weaponScanFadeTicks) {
            this.scannedWeaponKeys.addAll(this.weaponMarkers.keySet());
            this.weaponMarkers.clear();
            this.weaponScanTicks = -1;
            this.weaponScanCooldown = 100;
        }
    }

    private void collectWeapon(LivingEntity entity, InteractionHand hand, Player host, Set<String> visibleKeys,
                               List<WeaponCandidate> assigned) {
        ItemStack stack = entity.m_21120_(hand);
        if (!this.isLikelyWeapon(stack)) return;
        String itemKey = BuiltInRegistries.f_257033_.m_7981_(stack.m_41720_()).toString();
        String key = this.markerKey(entity.m_20148_(), hand, itemKey);
        // The key is recorded as visible before the host check, so a weapon that is in range but
        // fails the check keeps its reported status.
        visibleKeys.add(key);
        if (!host.m_142582_(entity)) return;
        float danger = this.weaponDanger(entity, stack, host);
        assigned.add(new WeaponCandidate(key, entity, hand, itemKey, stack.m_41786_().getString(), danger));
    }

    private void renderWeaponMarkers(GuiGraphics graphics) {
        Player host = this.minecraft.f_91074_;
        // Markers are only drawn for an active speaker and during a running scan.
        if (host == null || this.minecraft.f_91073_ == null || this.director.getSpeaker() == CompanionSpeaker.NONE) return;

        int screenW = this.minecraft.m_91268_().m_85445_();
        int screenH = this.minecraft.m_91268_().m_85446_();
        if (this.weaponScanTicks < 0) return;

        // Fade is full during acquisition, then falls linearly. At counter 46, fade = 1 - 8/16 =
        // 0.5.
        float fade = this.weaponScanTicks <= weaponScanAcquireTicks
                ? 1.0F
                : 1.0F - Mth.m_14036_((this.weaponScanTicks - weaponScanAcquireTicks) / (float) weaponScanFadeTicks, 0.0F, 1.0F);
        for (LivingEntity entity : this.minecraft.f_91073_.m_6443_(
                LivingEntity.class,
                host.m_20191_().m_82400_(44.0D),
                target -> target != host && target.m_6084_() && !target.m_5833_()
                        && !(target instanceof ArmorStand) && !host.m_7307_(target)
                        && host.m_142582_(target)
        )) {
            this.renderWeaponHand(graphics, entity, InteractionHand.MAIN_HAND, screenW, screenH, fade);
            this.renderWeaponHand(graphics, entity, InteractionHand.OFF_HAND, screenW, screenH, fade);
        }
    }

    private void renderWeaponHand(GuiGraphics graphics, LivingEntity entity, InteractionHand hand,
                                  int screenW, int screenH, float fade) {
        ItemStack stack = entity.m_21120_(hand);
        if (!this.isLikelyWeapon(stack)) return;
        String itemKey = BuiltInRegistries.f_257033_.m_7981_(stack.m_41720_()).toString();
        // Only hands with a marker from this scan are drawn, and only if the same item is still
        // held.
        WeaponMarker marker = this.weaponMarkers.get(this.markerKey(entity.m_20148_(), hand, itemKey));
        if (marker == null) return;

        ScreenPoint point = this.projectHand(entity, hand, screenW, screenH);
        if (point == null) return;

        // Acquire goes from 0 to 1 over 28 ticks of age, eased. At age 14 it is smoothStep(0.5) =
        // 0.5, giving a radius of about 6.5 plus up to 1.2 from the pulse.
        float acquire = this.smoothStep(Mth.m_14036_(marker.age / 28.0F, 0.0F, 1.0F));
        float pulse = 0.5F + 0.5F * Mth.m_14031_((entity.f_19797_ + this.minecraft.m_91296_()) * 0.32F);
        int radius = Math.round(Mth.m_14179_(acquire, 4.0F, 9.0F) + pulse * 1.2F);
        // The color blends from (45, 229, 255) at acquire 0 to (255, 48, 62) at acquire 1.
        int red = Math.round(Mth.m_14179_(acquire, 45.0F, 255.0F));
        int green = Math.round(Mth.m_14179_(acquire, 229.0F, 48.0F));
        int blue = Math.round(Mth.m_14179_(acquire, 255.0F, 62.0F));
        int color = (Math.round(215.0F * fade) << 24) | (red << 16) | (green << 8) | blue;
        int faint = (Math.round(92.0F * fade) << 24) | (red << 16) | (green << 8) | blue;
        this.drawCircle(graphics, Math.round(point.x), Math.round(point.y), radius, color);
        // The outer, fainter ring appears only once acquire passes 0.45.
        if (acquire > 0.45F) this.drawCircle(graphics, Math.round(point.x), Math.round(point.y), radius + 3, faint);
        graphics.m_280509_(Math.round(point.x) - 1, Math.round(point.y) - 1,
                Math.round(point.x) + 2, Math.round(point.y) + 2, color);
    }

    // Projects the approximate hand position of the entity onto GUI coordinates using the camera basis.
    private ScreenPoint projectHand(LivingEntity entity, InteractionHand hand, int screenW, int screenH) {
        float partialTicks = this.minecraft.m_91296_();
        // Position is interpolated by partial tick between the previous and current coordinates,
        // then raised by 0.62 of the m_20206_ value.
        double entityX = Mth.m_14139_(partialTicks, entity.f_19790_, entity.m_20185_());
        double entityY = Mth.m_14139_(partialTicks, entity.f_19791_, entity.m_20186_()) + entity.m_20206_() * 0.62D;
        double entityZ = Mth.m_14139_(partialTicks, entity.f_19792_, entity.m_20189_());
        float yaw = Mth.m_14179_(partialTicks, entity.f_20884_, entity.f_20883_);
        Vec3 forward = Vec3.m_82498_(0.0F, yaw);
        // Horizontal vector perpendicular to forward: (-fz, 0, fx). The hand is offset 0.38 along
        // it, positive for the right arm and negative for the left.
        Vec3 side = new Vec3(-forward.f_82481_, 0.0D, forward.f_82479_);
        boolean mainRight = entity.m_5737_() == HumanoidArm.RIGHT;
        // The main hand is on the main arm, and the off hand is on the other arm.
        boolean rightHand = hand == InteractionHand.MAIN_HAND ? mainRight : !mainRight;
        Vec3 world = new Vec3(entityX, entityY, entityZ)
                .m_82549_(side.m_82490_(rightHand ? 0.38D : -0.38D));

        Camera camera = this.minecraft.f_91063_.m_109153_();
        Vec3 relative = world.m_82546_(camera.m_90583_());
        Vector3f cameraForward = camera.m_253058_();
        Vector3f cameraUp = camera.m_253028_();
        Vector3f cameraLeft = camera.m_252775_();
        Vec3 forward3 = new Vec3(cameraForward.x(), cameraForward.y(), cameraForward.z()).m_82541_();
        Vec3 up = new Vec3(cameraUp.x(), cameraUp.y(), cameraUp.z()).m_82541_();
        Vec3 left = new Vec3(cameraLeft.x(), cameraLeft.y(), cameraLeft.z()).m_82541_();
        // Depth along the camera's forward axis. Points at or below 0.05 are behind or too near
        // the camera and yield null.
        double depth = relative.m_82526_(forward3);
        if (depth <= 0.05D) return null;

        // The sign is flipped because the basis axis points left while screen X grows rightward.
        float ndcX = (float) (-(relative.m_82526_(left) / depth) * SuperheroesInGameGUI.getProjectionScaleX());
        float ndcY = (float) ((relative.m_82526_(up) / depth) * SuperheroesInGameGUI.getProjectionScaleY());
        // Points more than 5% outside the view on either axis are dropped.
        if (ndcX < -1.05F || ndcX > 1.05F || ndcY < -1.05F || ndcY > 1.05F) return null;
        // Maps -1..1 onto the screen, with Y inverted. For example, ndcX 0.5 on an 800-pixel-wide
        // screen gives x = 600.
        return new ScreenPoint((ndcX * 0.5F + 0.5F) * screenW, (0.5F - ndcY * 0.5F) * screenH);
    }

    private boolean isLikelyWeapon(ItemStack stack) {
        // Empty stacks are never weapons. The tests run in order: item type first, then a
        // main-hand attack-damage modifier above 0.5, then name substrings.
        if (stack.m_41619_()) return false;
        if (stack.m_41720_() instanceof SwordItem
                || stack.m_41720_() instanceof AxeItem
                || stack.m_41720_() instanceof ProjectileWeaponItem
                || stack.m_41720_() instanceof TridentItem) {
            return true;
        }

        boolean damage = stack.m_41638_(EquipmentSlot.MAINHAND)
                .get(Attributes.f_22281_).stream()
                .anyMatch(modifier -> modifier.m_22218_() > 0.5D);
        if (damage) return true;

        String name = stack.m_41786_().getString().toLowerCase(Locale.ROOT);
        return name.contains("gun") || name.contains("blade") || name.contains("sword")
                || name.contains("mace") || name.contains("hammer") || name.contains("cannon")
                || name.contains("rifle") || name.contains("bow") || name.contains("staff");
    }

    /**
     * Sums the positive attack-damage modifiers, adds bonuses for ranged items, tridents and mobs
     * whose m_5448_ is the host, adds threat heat times 8, then scales by 1/14 into 0..1. For
     * example, a 6-damage item held by such a mob with heat 0.25 gives (6 + 5 + 2) / 14 ≈ 0.93.
     */
    private float weaponDanger(LivingEntity holder, ItemStack stack, Player host) {
        double attackDamage = stack.m_41638_(EquipmentSlot.MAINHAND)
                .get(Attributes.f_22281_).stream()
                .mapToDouble(modifier -> Math.max(0.0D, modifier.m_22218_()))
                .sum();
        if (stack.m_41720_() instanceof ProjectileWeaponItem) attackDamage += 5.0D;
        if (stack.m_41720_() instanceof TridentItem) attackDamage += 7.0D;
        if (holder instanceof Mob mob && mob.m_5448_() == host) {
            attackDamage += 5.0D;
        }
        attackDamage += this.director.getWeaponThreatHeat(holder.m_20148_()) * 8.0D;
        return Mth.m_14036_((float) (attackDamage / 14.0D), 0.0F, 1.0F);
    }

    private void completeWeaponScan(Player host) {
        Map<String, Integer> counts = new HashMap<>();
        Map<String, String> names = new HashMap<>();
        Map<String, Float> itemDanger = new HashMap<>();
        List<LivingEntity> holders = new ArrayList<>();
        Set<UUID> seenHolders = new HashSet<>();
        // Groups markers by item type. Count is the number of markers, the name is whichever
        // marker was seen last, and danger is the highest. Holders are added once per UUID and
        // only if they are still found alive.
        for (WeaponMarker marker : this.weaponMarkers.values()) {
            counts.merge(marker.itemKey, 1, Integer::sum);
            names.put(marker.itemKey, marker.itemName);
            itemDanger.merge(marker.itemKey, marker.danger, Math::max);
            LivingEntity holder = this.findLiving(marker.entityId);
            if (holder != null && seenHolders.add(holder.m_20148_())) holders.add(holder);
        }

        String inventory = counts.entrySet().stream()
                .sorted((left, right) -> {
                    int danger = Float.compare(
                            itemDanger.getOrDefault(right.getKey(), 0.0F),
                            itemDanger.getOrDefault(left.getKey(), 0.0F)
                    );
                    if (danger != 0) return danger;
                    return Integer.compare(right.getValue(), left.getValue());
                })
                .limit(3)
                .map(entry -> entry.getValue() + "x " + names.getOrDefault(entry.getKey(), "weapon"))
                .collect(Collectors.joining(", "));
        int omittedTypes = Math.max(0, counts.size() - 3);
        // For example, five item types give the suffix " + 2 more types".
        if (omittedTypes > 0) inventory += " + " + omittedTypes + " more type" + (omittedTypes == 1 ? "" : "s");

        // Sorting by key makes the signature independent of map order, so the same set of weapons
        // always hashes to the same hex string. The format is "a=2|b=1".
        String weaponSignature = counts.entrySet().stream()
                .sorted(Map.Entry.comparingByKey())
                .map(entry -> entry.getKey() + "=" + entry.getValue())
                .collect(Collectors.joining("|"));
        MatchupForecast forecast = this.director.forecast(host, holders);
        this.director.submitWeaponScanReport(
                Integer.toHexString(weaponSignature.hashCode()),
                inventory,
                forecast,
                seenHolders
        );
    }

    private LivingEntity findLiving(UUID entityId) {
        if (this.minecraft.f_91073_ == null) return null;
        // Linear search through the entities that m_104735_ returns; an entity that is gone or
        // dead yields null.
        for (Entity entity : this.minecraft.f_91073_.m_104735_()) {
            if (entityId.equals(entity.m_20148_()) && entity instanceof LivingEntity living && living.m_6084_()) {
                return living;
            }
        }
        return null;
    }

    private void clearWeaponScan() {
        this.weaponMarkers.clear();
        this.scannedWeaponKeys.clear();
        this.weaponScanTicks = -1;
        this.weaponScanCooldown = 0;
    }

    private int withAlpha(int color, int alpha) {
        // Clamps alpha to 0..255 and replaces the top byte. For example, withAlpha(0xFF112233,
        // 105) gives 0x69112233.
        return (Mth.m_14045_(alpha, 0, 255) << 24) | (color & 0x00FFFFFF);
    }

    private float smoothStep(float value) {
        // Cubic ease 3v² - 2v³: 0.25 becomes 0.15625, and 0.5 stays 0.5.
        return value * value * (3.0F - 2.0F * value);
    }

    private void drawCircle(GuiGraphics graphics, int centerX, int centerY, int radius, int color) {
        // Approximates a ring with 24 two-by-two squares placed 15 degrees apart.
        for (int index = 0; index < 24; index++) {
            double angle = Math.PI * 2.0D * index / 24.0D;
            int x = centerX + (int) Math.round(Math.cos(angle) * radius);
            int y = centerY + (int) Math.round(Math.sin(angle) * radius);
            graphics.m_280509_(x, y, x + 2, y + 2, color);
        }
    }

    private String markerKey(UUID entityId, InteractionHand hand, String itemKey) {
        // The key combines the entity UUID, hand name and item registry key, so the same item in
        // the other hand gets its own marker.
        return entityId + ":" + hand.name() + ":" + itemKey;
    }

    /**
     * A weapon that passed the host check this tick, along with its computed danger.
     */
    private record WeaponCandidate(String key, LivingEntity entity, InteractionHand hand,
                                   String itemKey, String itemName, float danger) {}

    /**
     * Per-scan state for one entity, hand and item combination; entityId is used to find holders
     * again for the report.
     */
    private static final class WeaponMarker {
        private final UUID entityId;
        private final InteractionHand hand;
        private final String itemKey;
        private final String itemName;
        private float danger;
        /**
         * Number of scan ticks on which this weapon passed the host check; it drives the acquire
         * animation.
         */
        private int age;

        private WeaponMarker(UUID entityId, InteractionHand hand, String itemKey,
                             String itemName, float danger) {
            this.entityId = entityId;
            this.hand = hand;
            this.itemKey = itemKey;
            this.itemName = itemName;
            this.danger = danger;
        }
    }

    /**
     * GUI-space position produced by projectHand.
     */
    private record ScreenPoint(float x, float y) {}
}
