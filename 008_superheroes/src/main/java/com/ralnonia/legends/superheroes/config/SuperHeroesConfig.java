/*
 * Defines two Forge config specs and helper reads for the web-swing and gliding features. SPEC
 * holds groundAssist and zipIndicator under webSwing. SERVER_SPEC holds airSwinging under
 * webSwing, plus naturalWindTunnels and windRoutes under gliding. Both are built once in the
 * static initializer. The three accessors check isLoaded before reading, so callers get a fixed
 * answer before the config has values.
 */
package com.ralnonia.legends.superheroes.config;

import com.ralnonia.legends.superheroes.utils.movement.GlideWindRoutes;

import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;

public final class SuperHeroesConfig {

    public static final ForgeConfigSpec SPEC;
    public static final ForgeConfigSpec SERVER_SPEC;
    public static final ForgeConfigSpec.BooleanValue AIR_SWINGING;
    public static final ForgeConfigSpec.BooleanValue NATURAL_WIND_TUNNELS;
    public static final ForgeConfigSpec.BooleanValue SWING_GROUND_ASSIST;
    public static final ForgeConfigSpec.BooleanValue ZIP_INDICATOR;
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> WIND_ROUTES;

    static {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
        // Each push must be matched by a pop before build, because defines are keyed under the
        // path currently pushed. The server builder pops webSwing before pushing gliding.
        builder.push("webSwing");
        SWING_GROUND_ASSIST = builder.comment(
                        "Shorten and tension the web near the ground and approaching roofs; soften glancing wall scrapes and align deliberate swing kicks with nearby glass openings. Does not lift standing players or prevent head-on impacts.",
                        "When disabled, web traversal uses downward impact speed for fall damage: catching and slowing your fall helps, while a slack web or late release does not grant immunity. This preference is sent to the server.")
                .define("groundAssist", true);
        ZIP_INDICATOR = builder.comment(
                        "Show a small translucent circle at the predicted Web Zip target, or a gold circle over an available ceiling-perch takedown target.")
                .define("zipIndicator", true);
        builder.pop();
        SPEC = builder.build();

        ForgeConfigSpec.Builder server = new ForgeConfigSpec.Builder();
        server.push("webSwing");
        AIR_SWINGING = server.comment(
                        "Allow normal web swings to attach to a fixed point in the air when no real anchor can be found. Does not provide slingshot, zip or perch anchors.")
                .define("airSwinging", false);
        server.pop();
        server.push("gliding");
        NATURAL_WIND_TUNNELS = server.comment(
                        "Create up to two wind tunnels at fixed locations around gliding players in sky dimensions. New entrances are 28-72 blocks away and require line of sight, open sky and clear space. Enter for a brief forward boost that fades; staying inside does not keep accelerating. Camera movement never relocates it.")
                .define("naturalWindTunnels", true);
        // An empty list is allowed. Each entry must be a String that GlideWindRoutes.valid
        // accepts, so the spec's validator rejects malformed corridors.
        WIND_ROUTES = server.comment(
                        "Placed wind corridors, visible only while gliding. Format: dimension x1 y1 z1 x2 y2 z2 radius acceleration. Vertical corridors are updrafts.",
                        "Example: minecraft:overworld 0 80 0 0 80 100 6 0.045. Empty by default; no invisible worldwide speed boost.")
                .defineListAllowEmpty("windRoutes", List.of(),
                        value -> value instanceof String text && GlideWindRoutes.valid(text));
        server.pop();
        SERVER_SPEC = server.build();
    }

    private SuperHeroesConfig() {
    }

    public static boolean airSwingingEnabled() {
        // Before SERVER_SPEC loads, this reports false, matching the airSwinging default. The &&
        // keeps AIR_SWINGING from being read early.
        return SERVER_SPEC.isLoaded() && AIR_SWINGING.get();
    }

    public static boolean zipIndicatorEnabled() {
        // Unlike the server flag, an unloaded SPEC yields true, which matches the defined default
        // for zipIndicator.
        return !SPEC.isLoaded() || ZIP_INDICATOR.get();
    }

    public static boolean groundAssistEnabled() {
        // Uses the same unloaded fallback of true as zipIndicatorEnabled, matching the
        // groundAssist default.
        return !SPEC.isLoaded() || SWING_GROUND_ASSIST.get();
    }
}
