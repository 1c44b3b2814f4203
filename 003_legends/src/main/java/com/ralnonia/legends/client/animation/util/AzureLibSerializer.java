package com.ralnonia.legends.client.animation.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import dev.kosmx.playerAnim.core.data.AnimationFormat;
import dev.kosmx.playerAnim.core.data.KeyframeAnimation;
import dev.kosmx.playerAnim.core.util.Ease;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Turns an AzureLib animation file ({"animations": {name: {"loop", "animation_length", "bones":
 * {bone: {"rotation"|"position": {seconds: value}}}}}}) into player animations. Seconds become
 * ticks (20 a second), rotations go from degrees to radians, and bones are matched to the
 * player's parts by name. Each animation's name is kept in extraData under "name".
 */
public final class AzureLibSerializer {

    private AzureLibSerializer() {
    }

    public static List<KeyframeAnimation> serialize(JsonObject json) {
        List<KeyframeAnimation> animations = new ArrayList<>();
        if (!json.has("animations")) return animations;
        for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject("animations").entrySet()) {
            JsonObject animation = entry.getValue().getAsJsonObject();
            KeyframeAnimation.AnimationBuilder builder = new KeyframeAnimation.AnimationBuilder(AnimationFormat.JSON_MC_ANIM);
            builder.extraData.put("name", entry.getKey());
            int length = animation.has("animation_length") ? toTick(animation.get("animation_length").getAsFloat()) : 0;
            if (animation.has("bones")) {
                for (Map.Entry<String, JsonElement> bone : animation.getAsJsonObject("bones").entrySet()) {
                    KeyframeAnimation.StateCollection part = builder.getPart(partName(bone.getKey()));
                    JsonObject channels = bone.getValue().getAsJsonObject();
                    if (channels.has("rotation")) {
                        length = Math.max(length, read(channels.get("rotation"), part.pitch, part.yaw, part.roll, true));
                    }
                    if (channels.has("position")) {
                        length = Math.max(length, read(channels.get("position"), part.x, part.y, part.z, false));
                    }
                }
            }
            builder.beginTick = 0;
            builder.endTick = length;
            builder.stopTick = length + 1;
            JsonElement loop = animation.get("loop");
            if (loop != null && loop.isJsonPrimitive() && loop.getAsJsonPrimitive().isString()) {
                // "hold_on_last_frame" keeps the last pose until the animation is replaced.
                builder.isLooped = loop.getAsString().equals("hold_on_last_frame");
                builder.returnTick = length;
            } else {
                builder.isLooped = loop != null && loop.getAsBoolean();
                builder.returnTick = 0;
            }
            animations.add(builder.build());
        }
        return animations;
    }

    /** Bone names in either snake or camel case map to the player's parts; others keep their name. */
    private static String partName(String bone) {
        switch (bone.toLowerCase(Locale.ROOT).replace("_", "")) {
            case "head": return "head";
            case "body":
            case "torso": return "body";
            case "rightarm": return "rightArm";
            case "leftarm": return "leftArm";
            case "rightleg": return "rightLeg";
            case "leftleg": return "leftLeg";
            default: return bone;
        }
    }

    /**
     * Adds the keyframes of one channel and returns its last tick. A bare value holds for the whole
     * animation, at tick 0.
     */
    private static int read(JsonElement channel, KeyframeAnimation.StateCollection.State x, KeyframeAnimation.StateCollection.State y,
                            KeyframeAnimation.StateCollection.State z, boolean rotation) {
        int last = 0;
        if (!channel.isJsonObject()) {
            add(0, channel, Ease.LINEAR, x, y, z, rotation);
            return last;
        }
        for (Map.Entry<String, JsonElement> key : channel.getAsJsonObject().entrySet()) {
            int tick;
            try {
                tick = toTick(Float.parseFloat(key.getKey()));
            } catch (NumberFormatException notATime) {
                continue;
            }
            JsonElement value = key.getValue();
            Ease ease = Ease.LINEAR;
            if (value.isJsonObject()) {
                JsonObject frame = value.getAsJsonObject();
                ease = ease(frame.has("easing") ? frame.get("easing").getAsString() : "linear");
                value = frame.has("vector") ? frame.get("vector") : frame.has("post") ? frame.get("post") : frame.get("pre");
            }
            if (value == null) continue;
            add(tick, value, ease, x, y, z, rotation);
            last = Math.max(last, tick);
        }
        return last;
    }

    /** Rotations are in degrees, with X and Y turned the other way than the player model's. */
    private static void add(int tick, JsonElement value, Ease ease, KeyframeAnimation.StateCollection.State x,
                            KeyframeAnimation.StateCollection.State y, KeyframeAnimation.StateCollection.State z, boolean rotation) {
        float[] v = vector(value);
        if (rotation) {
            x.addKeyFrame(tick, (float) Math.toRadians(-v[0]), ease);
            y.addKeyFrame(tick, (float) Math.toRadians(-v[1]), ease);
            z.addKeyFrame(tick, (float) Math.toRadians(v[2]), ease);
        } else {
            x.addKeyFrame(tick, v[0], ease);
            y.addKeyFrame(tick, v[1], ease);
            z.addKeyFrame(tick, v[2], ease);
        }
    }

    /** Three numbers from an array or one number for all three; an entry that is not a number counts as 0. */
    private static float[] vector(JsonElement value) {
        float[] v = new float[3];
        if (value.isJsonArray()) {
            JsonArray array = value.getAsJsonArray();
            for (int i = 0; i < 3 && i < array.size(); i++) v[i] = number(array.get(i));
        } else {
            float n = number(value);
            v[0] = v[1] = v[2] = n;
        }
        return v;
    }

    private static float number(JsonElement element) {
        try {
            return element.getAsFloat();
        } catch (RuntimeException notANumber) {
            return 0.0F;
        }
    }

    private static Ease ease(String name) {
        switch (name) {
            case "easeInSine": return Ease.INSINE;
            case "easeOutSine": return Ease.OUTSINE;
            case "easeInOutSine": return Ease.INOUTSINE;
            case "step": return Ease.CONSTANT;
            default: return Ease.LINEAR;
        }
    }

    private static int toTick(float seconds) {
        return Math.round(seconds * 20.0F);
    }
}
