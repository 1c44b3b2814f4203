/*
 * Runs at the end of each unpaused client tick over every player in the level and keeps spider
 * traversal clips running through TraversalLoopAnimator. Each player's case is chosen from the
 * active animation's name and their movement state. The order of checks sets priority: players
 * attached by wall crawling are skipped, then tether crawling holds the perch clip, then the
 * slingshot charge chain, then a ceiling hang or a held air trick. Each branch either calls
 * keepLooping on a matching active loop already on the layer or installs a new loop. It installs
 * only over an empty or inactive layer, a clip with the same data, or, for the charge, any clip of
 * the charge chain.
 */
package com.ralnonia.legends.superheroes.client.systems.misc;

import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.animation.LegendsLibraryAnimation;
import com.ralnonia.legends.client.animation.util.LegendsPlayerAnimator;
import com.ralnonia.legends.superheroes.abilities.passives.SpiderWallCrawlingPassive;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.player.webswing.WebSwingProvider;
import com.ralnonia.legends.superheroes.entities.projectiles.TetherLine;
import com.ralnonia.legends.superheroes.utils.client.TraversalLoopAnimator;
import com.ralnonia.legends.superheroes.utils.movement.WebCeilingPerch;
import com.ralnonia.legends.utils.client.RenderHelper;

import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.core.data.KeyframeAnimation;
import dev.kosmx.playerAnim.impl.IAnimatedPlayer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Keeps spider traversal clips (tether crawl, slingshot charge, ceiling hang and
 * held air tricks) looping on the local animation layer.
 */
@Mod.EventBusSubscriber(modid = "legends_superheroes", value = Dist.CLIENT)
public final class SpiderTraversalLoops {
    @SubscribeEvent
    public static void tick(TickEvent.ClientTickEvent event) {
        Minecraft minecraft = Minecraft.getInstance();
        // Only the END phase of unpaused ticks with a loaded level does any work.
        if (event.phase != TickEvent.Phase.END || minecraft.f_91073_ == null || minecraft.isPaused()) return;

        for (AbstractClientPlayer player : minecraft.f_91073_.players()) {
            String playingAnimation = AnimationHelper.getActiveAnimation(player);
            // Keep the off hand rendered while the local player charges a slingshot.
            if (player == minecraft.f_91074_ && playingAnimation.contains("spider_slingshot_charge")) {
                RenderHelper.setOffHandRenderTicks(player, 3);
            }
            // Players attached by wall crawling are left entirely to that passive.
            if (SpiderWallCrawlingPassive.attached(player)) continue;
            if (!(player instanceof IAnimatedPlayer animated)) continue;
            @SuppressWarnings("unchecked")
            ModifierLayer<LegendsPlayerAnimator> layer = (ModifierLayer<LegendsPlayerAnimator>)animated.playerAnimator_getAnimation(ResourceLocation.fromNamespaceAndPath("legendsmod", "layer_loc"));
            if (layer == null) continue;
            LegendsPlayerAnimator current = layer.getAnimation();

            // Crawling along a tether holds the perch clip.
            boolean tetherCrawl = playingAnimation.equals(SuperHeroesAnimations.PERCH.getName())
                    || playingAnimation.equals(LegendsAnimations.WALL_CLIMBING.getName())
                    || playingAnimation.equals(LegendsAnimations.WALL_CLIMBING_STILL.getName());
            // The perch is held only when the active name is perch or a wall climb and the player
            // is on a tether line.
            if (tetherCrawl && TetherLine.crawlingLine(player) != null) {
                LegendsLibraryAnimation crawl = SuperHeroesAnimations.PERCH;
                KeyframeAnimation crawlData = LegendsAnimations.LIBRARY_ANIMATION_MAP
                        .get(ResourceLocation.fromNamespaceAndPath(crawl.getModID(), crawl.getName()));
                if (crawlData != null) {
                    if (current instanceof TraversalLoopAnimator pinned && pinned.getData() == crawlData) {
                        pinned.keepLooping();
                    } else if (current == null || !current.isActive() || current.getData() == crawlData) {
                        layer.setAnimation(new TraversalLoopAnimator(crawlData, player, crawl.getCategory(),
                                current != null && current.getData() == crawlData ? current.getCurrentTick() : 0));
                    }
                }
                // This skips the charge and hang checks, so the tether crawl wins over them.
                continue;
            }

            // Ground and air use separate charge loops.
            LegendsLibraryAnimation desired = playingAnimation.equals(SuperHeroesAnimations.SPIDER_SLINGSHOT_CHARGE_LOOP.getName())
                    ? SuperHeroesAnimations.SPIDER_SLINGSHOT_CHARGE_LOOP
                    : playingAnimation.equals(SuperHeroesAnimations.SPIDER_SLINGSHOT_CHARGE_AIR_LOOP.getName())
                    ? SuperHeroesAnimations.SPIDER_SLINGSHOT_CHARGE_AIR_LOOP : null;
            KeyframeAnimation slingshotIntro = LegendsAnimations.LIBRARY_ANIMATION_MAP
                    .get(ResourceLocation.fromNamespaceAndPath("legends_superheroes", SuperHeroesAnimations.SPIDER_SLINGSHOT_CHARGE.getName()));
            KeyframeAnimation slingshotAir = LegendsAnimations.LIBRARY_ANIMATION_MAP
                    .get(ResourceLocation.fromNamespaceAndPath("legends_superheroes", SuperHeroesAnimations.SPIDER_SLINGSHOT_CHARGE_AIR.getName()));
            boolean slingshotIntroPlaying = playingAnimation.equals(SuperHeroesAnimations.SPIDER_SLINGSHOT_CHARGE.getName())
                    || playingAnimation.equals(SuperHeroesAnimations.SPIDER_SLINGSHOT_CHARGE_AIR.getName());
            if (slingshotIntroPlaying && current != null) {
                boolean holdingCharge = current instanceof TraversalLoopAnimator pinned
                        && pinned.isActive()
                        && (pinned.getData() == LegendsAnimations.LIBRARY_ANIMATION_MAP.get(ResourceLocation.fromNamespaceAndPath(
                                "legends_superheroes", SuperHeroesAnimations.SPIDER_SLINGSHOT_CHARGE_LOOP.getName()))
                        || pinned.getData() == LegendsAnimations.LIBRARY_ANIMATION_MAP.get(ResourceLocation.fromNamespaceAndPath(
                                "legends_superheroes", SuperHeroesAnimations.SPIDER_SLINGSHOT_CHARGE_AIR_LOOP.getName())));
                // A pinned, active charge loop is kept even while the reported name is an intro.
                if (holdingCharge) {
                    ((TraversalLoopAnimator)current).keepLooping();
                    continue;
                }
                if (current.getData() == slingshotIntro || current.getData() == slingshotAir) {
                    // An intro about to end hands over to its loop.
                    if (current.getCurrentTick() >= current.getStopTick() - 2) {
                        desired = current.getData() == slingshotIntro
                                ? SuperHeroesAnimations.SPIDER_SLINGSHOT_CHARGE_LOOP
                                : SuperHeroesAnimations.SPIDER_SLINGSHOT_CHARGE_AIR_LOOP;
                    }
                }
            }
            if (desired != null) {
                KeyframeAnimation data = LegendsAnimations.LIBRARY_ANIMATION_MAP
                        .get(ResourceLocation.fromNamespaceAndPath(desired.getModID(), desired.getName()));
                // Besides an empty or inactive layer, any playing clip of the charge chain may be
                // replaced, so the intro can hand over to its loop.
                boolean canReplace = current == null || !current.isActive();
                // Any clip of the charge chain may be replaced.
                for (LegendsLibraryAnimation chain : new LegendsLibraryAnimation[] {
                        SuperHeroesAnimations.SPIDER_SLINGSHOT_CHARGE,
                        SuperHeroesAnimations.SPIDER_SLINGSHOT_CHARGE_AIR,
                        SuperHeroesAnimations.SPIDER_SLINGSHOT_CHARGE_LOOP,
                        SuperHeroesAnimations.SPIDER_SLINGSHOT_CHARGE_AIR_LOOP}) {
                    KeyframeAnimation chainData = LegendsAnimations.LIBRARY_ANIMATION_MAP
                            .get(ResourceLocation.fromNamespaceAndPath(chain.getModID(), chain.getName()));
                    canReplace |= current != null && current.getData() == chainData;
                }
                if (data != null && canReplace) {
                    if (current instanceof TraversalLoopAnimator pinned && pinned.getData() == data && pinned.isActive()) {
                        pinned.keepLooping();
                    } else {
                        // Charge loops always start from tick 0.
                        layer.setAnimation(new TraversalLoopAnimator(data, player, desired.getCategory(), 0));
                    }
                }
                continue;
            }

            // A held trick counts as 0 while web swinging, so a ceiling hang or swinging
            // suppresses it.
            boolean hanging = WebCeilingPerch.find(player) != null;
            int heldTrick = player.getCapability(WebSwingProvider.CAPABILITY)
                    .map(data -> data.isWebSwinging() ? 0 : data.getHeldAirTrick())
                    .orElse(0);
            LegendsLibraryAnimation direct = hanging
                    ? SuperHeroesAnimations.CEILING_HANG
                    : heldTrick > 0 ? SuperHeroesAnimations.webAerialAnimation(heldTrick) : null;
            KeyframeAnimation directData = direct == null ? null : LegendsAnimations.LIBRARY_ANIMATION_MAP
                    .get(ResourceLocation.fromNamespaceAndPath(direct.getModID(), direct.getName()));

            // An active loop left from an earlier branch is kept only if it is the wanted hang or
            // trick. Otherwise finishCycle is called on it instead of replacing it here, and no
            // new loop starts this tick.
            if (current instanceof TraversalLoopAnimator loop && loop.isActive()) {
                if (directData != null && loop.getData() == directData) {
                    loop.keepLooping();
                } else {
                    loop.finishCycle();
                }
                continue;
            }

            // An active clip with other data blocks installing the hang or trick.
            if (directData != null && (current == null || !current.isActive() || current.getData() == directData)) {
                layer.setAnimation(new TraversalLoopAnimator(directData, player, direct.getCategory(),
                        current != null && current.getData() == directData ? current.getCurrentTick() : 0,
                        // A held trick stops at its final frame.
                        !hanging && heldTrick > 0 ? direct.getMaxFrame() : directData.stopTick,
                        !hanging && heldTrick > 0));
            }
        }
    }
}
